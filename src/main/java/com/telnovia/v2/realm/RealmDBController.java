package com.telnovia.v2.realm;

import android.util.Log;

import com.telnovia.v2.realmdbmodels.LoginRealmObject;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.File;

/**
 * Class handles the Commonly used Realm DB operations
 */
public class RealmDBController {
    private final String TAG = RealmDBController.class.getSimpleName();

    private static RealmDBController instance;

    /**
     * Lazily creates the shared controller on the first call. Later calls return that same
     * instance.
     */
    public static RealmDBController getInstance() {
        if (instance == null)
            instance = new RealmDBController();

        return instance;
    }

    /**
     * Delete Method used to delete the table via table or model class
     *
     * @param model -- Model Class of RealmObject
     */
    public static void deleteDataFromTbl(final Class<? extends RealmObject> model) {
        // Logs how many Realm instances this thread holds for the app configuration.
        Log.d("RealmDBController", "deleteDataFromTbl: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        // Deletes every row of the given model in one transaction. The app's Realm is left open.
        Realm realm = YLogApplication.getRealm();
        realm.beginTransaction();
        realm.delete(model);
        realm.commitTransaction();
    }

    /**
     * Get Login person detail from the LoginRealmObject table
     *
     * @param personId : User Id
     * @return Login Object model
     */
    public LoginRealmObject getPersonProfileDetail(String personId) {
        Log.d("RealmDBController", "getPersonProfileDetail: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        Realm realm = YLogApplication.getRealm();
        realm.beginTransaction();
        // findFirst returns null when no row has this userId, and only the first match when
        // several do. The result is a live object tied to the app's Realm.
        LoginRealmObject profileObj = realm.where(LoginRealmObject.class).equalTo("userId", personId).findFirst();
        realm.commitTransaction();
        return profileObj;
    }

    /**
     * Writes a copy of the given Realm into the cache directory and closes it
     */
    public void pullDb(Realm realm) {
        Log.d(TAG, "Realm DB Path = " + realm.getPath());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    File copyFile = CommonUtils.createDirAndFileInCache("TelnoViaV2.realm");
                    boolean isFileDeleted = true;

                    // If an older copy cannot be deleted, no new copy is written. The outcome is
                    // only logged.
                    if (copyFile.exists()) {
                        isFileDeleted = copyFile.delete();
                    }

                    Log.d(TAG, "execute: File deleted::: " + isFileDeleted);
                    if (isFileDeleted) {
                        realm.writeCopyTo(copyFile);
                    }

                } catch (Exception e) {
                    CommonUtils.appendLog(RealmDBController.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                    e.printStackTrace();
                }
            }
        });
        // Closes the Realm the caller passed in, so the caller must not use it afterwards.
        realm.close();
    }
}
