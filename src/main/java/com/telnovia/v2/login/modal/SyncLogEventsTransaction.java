/*
 * Realm transaction that reconciles a freshly received log event list with the stored LogEventsDTO
 * rows by position. Where the codes at the same index differ, the received event overwrites the
 * stored one, and received events beyond the stored count are inserted. Each written event gets
 * the given company id and LoginModal's updatedDate. Stored rows past the length of the received
 * list are left untouched.
 */
package com.telnovia.v2.login.modal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.utils.CommonUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

class SyncLogEventsTransaction implements Realm.Transaction {
    final LoginModal loginModal;
    final ArrayList logEventsList;
    final String companyId;

    SyncLogEventsTransaction(LoginModal loginModal, ArrayList logEventsList, String companyId) {
        this.loginModal = loginModal;
        this.logEventsList = logEventsList;
        this.companyId = companyId;
    }

    @Override
    public void execute(Realm bgRealm) {
        try {
            List<LogEventsDTO> dbLogEvents = bgRealm.where(LogEventsDTO.class).findAll();
            // With no stored rows the update pass is skipped and every received event is
            // inserted.
            if (dbLogEvents != null) {
                // Events are paired by index in findAll order; for example, 5 received and 3
                // stored compares indexes 0 to 2 only.
                for (int i = 0; i < logEventsList.size() && i < dbLogEvents.size(); i++) {
                    // check if any change in LogEventsDTO from local db then update
                    if (!((LogEventsDTO) logEventsList.get(i)).getCode().equals(dbLogEvents.get(i).getCode())) {
                        LogEventsDTO logEventsDTO = (LogEventsDTO) logEventsList.get(i);
                        logEventsDTO.setCompanyID(companyId);
                        logEventsDTO.setLastUpdatedOn(loginModal.updatedDate);
                        bgRealm.insertOrUpdate(logEventsDTO);
                    }
                }

                // check if anything new to insert into list then insert
                if (logEventsList.size() > dbLogEvents.size()) {
                    int loopSize = dbLogEvents.size();
                    // With 5 received and 3 stored, loopSize is 3, so index 4 and then index 3 are
                    // inserted, last first.
                    for (int i = logEventsList.size() - 1; i >= loopSize; i--) {
                        LogEventsDTO logEventsDTO = (LogEventsDTO) logEventsList.get(i);
                        logEventsDTO.setCompanyID(companyId);
                        logEventsDTO.setLastUpdatedOn(loginModal.updatedDate);
                        // This uses insert, not insertOrUpdate, so an event whose primary key
                        // already exists makes Realm throw and ends the pass through the catch.
                        bgRealm.insert(logEventsDTO);
                    }
                }
            }
        } catch (Exception e) {
            // Errors are swallowed after logging, so events written before the failure remain part
            // of the transaction.
            CommonUtils.appendLog(LoginModal.class.getSimpleName()+":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
