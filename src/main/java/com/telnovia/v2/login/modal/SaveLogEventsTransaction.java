/*
 * Realm transaction that stores a received list of log events. It stamps each event with
 * LoginModal's current date and the given company id, then writes it with copyToRealmOrUpdate, so
 * a row whose primary key already exists is updated rather than duplicated.
 */
package com.telnovia.v2.login.modal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.utils.CommonUtils;

import io.realm.Realm;

import java.util.ArrayList;

class SaveLogEventsTransaction implements Realm.Transaction {
    final LoginModal loginModal;
    final ArrayList logEventsList;
    final String companyId;

    SaveLogEventsTransaction(LoginModal loginModal, ArrayList logEventsList, String companyId) {
        this.loginModal = loginModal;
        this.logEventsList = logEventsList;
        this.companyId = companyId;
    }

    @Override
    public void execute(Realm bgRealm) {
        try {
            // Elements are cast because the list is a raw ArrayList. A non-LogEventsDTO element
            // throws, and the loop stops with the earlier events already written.
            for (Object logEventsDTO : logEventsList) {
                ((LogEventsDTO) logEventsDTO).setLastUpdatedOn(loginModal.getCurrentDate());
                ((LogEventsDTO) logEventsDTO).setCompanyID(companyId);
                bgRealm.copyToRealmOrUpdate((LogEventsDTO) logEventsDTO);

            }
        } catch (Exception e) {
            // The failure is logged to the app log and Crashlytics but not rethrown, so it never
            // reaches Realm's transaction handling.
            CommonUtils.appendLog(LoginModal.class.getSimpleName()+":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
