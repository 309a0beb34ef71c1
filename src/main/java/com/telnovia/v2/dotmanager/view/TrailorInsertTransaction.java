/*
 * A Realm transaction that writes the given trailer list and then starts InspectionActivityDot
 * from the supplied DotFragment. Both steps share one try block, so a failed write skips the
 * launch, and any failure is logged and recorded in Crashlytics.
 */
package com.telnovia.v2.dotmanager.view;

import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.inspection.InspectionActivityDot;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.utils.CommonUtils;

import io.realm.Realm;

import java.util.ArrayList;

class TrailorInsertTransaction implements Realm.Transaction {
    final DotFragment dotFragment;
    final ArrayList trailerBeans;

    TrailorInsertTransaction(DotFragment dotFragment, ArrayList trailer_beans) {
        this.dotFragment = dotFragment;
        this.trailerBeans = trailer_beans;
    }

    @Override
    public void execute(Realm realm) {
        try {
            // insertOrUpdate adds new objects and overwrites existing ones that have the same
            // primary key.
            realm.insertOrUpdate(this.trailerBeans);
            // This runs inside execute, so the activity is started before the transaction commits.
            dotFragment.startActivity(new Intent(dotFragment._this, InspectionActivityDot.class));
        } catch (Exception e) {
            CommonUtils.appendLog(LoginModal.class.getSimpleName() + ":: "
                    + CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
