/*
 * View contract for the dispatch map: receives vehicle log points and log events for the GPS
 * trail, and the dispatch with its stops.
 */
package com.telnovia.v2.dispatch.detail.view;

import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;

import java.util.List;

public interface IDispatchMapFragmentView {
    void getGpsTrailVehLogList(List<VehicleLogRealmObject> vehLogList, List<LogEventsDTO> vehLogList2);
    void setDispatchSourceDesti(DispatchDTO dispatch, List<StopsDTORealm> stops);
}
