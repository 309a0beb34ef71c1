/*
 * Reads a dispatch, its stops and its vehicle GPS logs from the app's Realm database and passes
 * them to a listener supplied by the caller. Each method runs its queries inside
 * executeTransaction on the shared application Realm. It calls the listener from inside that
 * transaction, so the callback runs on the calling thread before the method returns.
 */
package com.telnovia.v2.dispatch.detail.model;

import android.util.Log;

import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

public class DispatchMapFragmentModal implements IDispatchMapFragmentModal {
    @Override
    public void getDispSourceDestiFromDB(String dispatchID, IDispatchSourceDetiByDispId iDispatchSourceDetiByDispId) {
        // Logs, as a diagnostic only, how many Realm instances are open on this thread for the app
        // configuration.
        Log.d(DispatchMapFragmentModal.class.getSimpleName(), "getDispSourceDestiFromDB: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        YLogApplication.getRealm().executeTransaction((realm -> {
            try {
                // copyFromRealm detaches the objects so they stay usable after the transaction. If
                // no dispatch matches, the listener receives null for the dispatch.
                DispatchDTO managedDispatch = realm.where(DispatchDTO.class).equalTo("dispatchId", dispatchID).findFirst();
                DispatchDTO dispatchDTO = managedDispatch != null ? realm.copyFromRealm(managedDispatch) : null;
                List<StopsDTORealm> stopsList = realm.copyFromRealm(realm.where(StopsDTORealm.class).equalTo("dispatchId", dispatchID).findAll());
                iDispatchSourceDetiByDispId.dispatchSourceDestination(dispatchDTO, stopsList);
            } catch (Exception e) {
                // A failure here is only printed, including one thrown by the listener, and the
                // listener is then not called. The transaction still commits because the exception
                // never leaves the lambda.
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void getGpsTrailsVehicleData(String dispatchID, Date startDate, Date endDate, IDispatchSourceDetiByDispId iDispatchSourceDetiByDispId) {
        Log.d(DispatchMapFragmentModal.class.getSimpleName(), "getGpsTrailsVehicleData: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        YLogApplication.getRealm().executeTransaction(realm -> {
            try {
                // Vehicle logs are limited to this dispatch and to createdOn between startDate and
                // endDate. They are passed on as query results, not detached copies.
                List<VehicleLogRealmObject> vehicleLogs = realm.where(VehicleLogRealmObject.class)
                        .equalTo("DISPATCH_ID", dispatchID)
                        .between("createdOn", startDate, endDate)
                        .findAll();
                // Event rows are not filtered, so every LogEventsDTO stored is handed to the
                // listener.
                List<LogEventsDTO> logEventsDTOList = realm.where(LogEventsDTO.class)
                        .findAll();
                iDispatchSourceDetiByDispId.getGpsTrailVehLogList(vehicleLogs, logEventsDTOList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
