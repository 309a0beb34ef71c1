/*
 * Declares reads of a dispatch's route and GPS trail from local storage. Each query method reports
 * through its own callback on the nested IDispatchSourceDetiByDispId listener.
 */
package com.telnovia.v2.dispatch.detail.model;

import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;

import java.util.Date;
import java.util.List;

public interface IDispatchMapFragmentModal {

    void getDispSourceDestiFromDB(String dispatchID, IDispatchSourceDetiByDispId iDispatchSourceDetiByDispId);

    /**
     * The two dates limit, by creation time, which vehicle logs are returned.
     */
    void getGpsTrailsVehicleData(String selectedDispatchID, Date fromDate, Date toDate, IDispatchMapFragmentModal.IDispatchSourceDetiByDispId iDispatchSourceDetiByDispId);

    public interface IDispatchSourceDetiByDispId{
        void dispatchSourceDestination(DispatchDTO dispatchDTO, List<StopsDTORealm> stopsList);

        void getGpsTrailVehLogList(List<VehicleLogRealmObject> vehicleLogsDTOS, List<LogEventsDTO> logEventsDTOList);
    }
}
