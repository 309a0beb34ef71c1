/*
 * Callbacks for the GPS trails map screen. They deliver vehicle logs in both orders with log
 * events and geofences, toggle a loading indicator, pass filtered data with a file path and token,
 * and report more-data or no-data states.
 */
package com.telnovia.v2.logs.gpstrails.view;

import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogGeofence;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;

import java.util.List;

/**
 * Interface methods for GpsTrailsMapFragment
 */

public interface IGpsTrailsMapView {
    void setVehicleLogRealamObjData(List<VehicleLogRealmObject> vehicleLogRealmObjectListAsc,
                                    List<VehicleLogRealmObject> vehicleLogRealmObjectListDesc, List<LogEventsDTO> logEventsDTOList, List<VehicleLogGeofence> vehicleLogGeofenceList);
    void showLoadingCornerImage(boolean show);
    void getFilterData(List<LogEventsDTO> logEventsDTOList, String filePath, String token);
    void showMoreDataAlert();
    void noDataAvailable();
}
