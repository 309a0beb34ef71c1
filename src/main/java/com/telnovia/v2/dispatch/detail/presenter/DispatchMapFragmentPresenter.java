/*
 * Serves the dispatch map fragment. It asks a model it creates for a dispatch's source,
 * destination and stops, and for a vehicle's GPS trail between two dates, passing itself as the
 * callback each time. The model answers through dispatchSourceDestination and
 * getGpsTrailVehLogList. These forward the dispatch, its stops, the vehicle log points and the
 * stop icon events to the fragment when it is set.
 */
package com.telnovia.v2.dispatch.detail.presenter;

import com.telnovia.v2.dispatch.detail.model.DispatchMapFragmentModal;
import com.telnovia.v2.dispatch.detail.model.IDispatchMapFragmentModal;
import com.telnovia.v2.dispatch.detail.view.DispatchMapFragment;
import com.telnovia.v2.dispatch.detail.view.IDispatchMapFragmentView;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;

import java.util.Date;
import java.util.List;

public class DispatchMapFragmentPresenter implements IDispatchMapFragmentPresenter, IDispatchMapFragmentModal.IDispatchSourceDetiByDispId{

    private IDispatchMapFragmentView view;
    private IDispatchMapFragmentModal modal;



    public DispatchMapFragmentPresenter(DispatchMapFragment activity) {
        this.view = activity;
        modal = new DispatchMapFragmentModal();

    }

    @Override
    public void getdDispatchSourceDesti(String dispId) {
        if(modal != null) {
            // The model reports back through dispatchSourceDestination on this object.
            modal.getDispSourceDestiFromDB(dispId, this);
        }
    }

    @Override
    public void getGpsTrailsVehicleData(String vinNumber, Date startDate, Date endDate) {
        if(modal != null){
            // The VIN and both dates go to the model unchanged; the result returns through
            // getGpsTrailVehLogList.
            modal.getGpsTrailsVehicleData(vinNumber, startDate, endDate,this);
        }
    }


    @Override
    public void dispatchSourceDestination(DispatchDTO fetchedDispatches, List<StopsDTORealm> stops) {
        if(view != null){
            view.setDispatchSourceDesti(fetchedDispatches,stops);
        }
    }

    @Override
    public void getGpsTrailVehLogList(List<VehicleLogRealmObject> vehicleLogList, List<LogEventsDTO> stopiconList) {
        // Despite its getter-like name, this is the model pushing results; the fragment receives
        // both lists in one call.
        if(view != null) {
            view.getGpsTrailVehLogList(vehicleLogList,stopiconList);
        }
    }


}
