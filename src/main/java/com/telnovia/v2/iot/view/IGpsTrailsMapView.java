/*
 * Callbacks a GPS trails map screen implements to receive filter criteria, loading and
 * empty-result signals, and the log data to draw.
 */
package com.telnovia.v2.iot.view;

import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogGeofence;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;

import java.util.List;

public interface IGpsTrailsMapView {

    public void getFilterData(List<LogEventsDTO> events, String startTime, String endTime);
    public void showLoadingCornerImage(boolean showImage);
    public void showMoreDataAlert();
    public void noDataAvailable();

    /**
     * Delivers GPS logs and device logs as separate lists, together with the events and
     * VehicleLogGeofence entries for the same display.
     */
    public void setVehicleLogRealamObjData(List<VehicleLogRealmObject> logsFromGps,
                                           List<VehicleLogRealmObject> logsFromDevice,
                                           List<LogEventsDTO> events,
                                           List<VehicleLogGeofence> vehicleLogGeofences);
}
