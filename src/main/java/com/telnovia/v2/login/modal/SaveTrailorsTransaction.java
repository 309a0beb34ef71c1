/*
 * Realm transaction that writes the whole trailer list in one insertOrUpdate call. Rows whose
 * primary key already exists are updated, and the rest are inserted.
 */
package com.telnovia.v2.login.modal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.utils.CommonUtils;

import io.realm.Realm;

import java.util.ArrayList;

class SaveTrailorsTransaction implements Realm.Transaction {

    final LoginModal loginModal;
    final ArrayList trailerBeans;

    SaveTrailorsTransaction(LoginModal loginModal, ArrayList trailerBeans) {
        this.loginModal = loginModal;
        this.trailerBeans = trailerBeans;
    }

    @Override
    public void execute(Realm bgRealm) {
        try {
            // Any failure is caught, recorded to the app log and Crashlytics, and not rethrown, so
            // the exception never reaches Realm's transaction handling.
            bgRealm.insertOrUpdate(trailerBeans);
        } catch (Exception e) {
            CommonUtils.appendLog(LoginModal.class.getSimpleName()+":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
