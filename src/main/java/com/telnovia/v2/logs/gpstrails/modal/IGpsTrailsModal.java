/*
 * Contracts between the GPS trails model and its callers: IGpsTrailsModal is what the presenter
 * calls, ISetVehicleLogRealamObjData carries results and loading state back, and
 * IVehicleLogRealamObjData is the local reload hook.
 */
package com.telnovia.v2.logs.gpstrails.modal;

import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogGeofence;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

public interface IGpsTrailsModal {

    void getGpsTrailsVehicleData(Date start, Date end, String userId, String vehicleHeaderID, ISetVehicleLogRealamObjData listener, boolean isLogRefreshCall);

    void insertMoreDataInDB(Date startdate, Date enddate);

    interface ISetVehicleLogRealamObjData {
        /**
         * Both lists hold the same records in opposite createdOn order; the last three may be
         * null.
         */
        void setVehicleLogRealamObjData(List<VehicleLogRealmObject> vehicleLogRealmObjListAsc,
                                        List<VehicleLogRealmObject> vehicleLogRealmObjListdsc
                , List<LogEventsDTO> logEventsDTOList, List<VehicleLogGeofence> vehicleLogGeofenceList);

        void noDataAvailable();

        void showMoreLoadingOnMap();

        /**
         * isMoreData is true when the server holds more logs than the local store.
         */
        void hideMoreLoadingOnMap(boolean isMoreData);
    }

    interface IVehicleLogRealamObjData {
        void getVehicleLogRealamObjData(Realm realm, Date start, Date end);

        void getNoData(String msg);
    }
}
