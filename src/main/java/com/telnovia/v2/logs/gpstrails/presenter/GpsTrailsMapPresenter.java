/*
 * Presenter linking the GPS trails map fragment to GpsTrailsModal. It shows the progress dialog,
 * starts the model load and relays model callbacks to the view. The fragment serves as both view
 * and loader, and each presenter creates its own model.
 */
package com.telnovia.v2.logs.gpstrails.presenter;

import com.telnovia.v2.commonmvpview.ILoader;
import com.telnovia.v2.logs.gpstrails.modal.GpsTrailsModal;
import com.telnovia.v2.logs.gpstrails.modal.IGpsTrailsModal;
import com.telnovia.v2.logs.gpstrails.view.GpsTrailsMapFragment;
import com.telnovia.v2.logs.gpstrails.view.IGpsSearch;
import com.telnovia.v2.logs.gpstrails.view.IGpsTrailsMapView;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogGeofence;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class GpsTrailsMapPresenter implements IGpsTrailsMapPresenter, IGpsTrailsModal.ISetVehicleLogRealamObjData, IGpsSearch {
    private IGpsTrailsMapView view;
    private IGpsTrailsModal modal;
    private ILoader loader;

    public GpsTrailsMapPresenter(GpsTrailsMapFragment fragment)
    {
        view=fragment;
        loader=fragment;
        modal=new GpsTrailsModal();
    }

    @Override
    public void getGpsTrailsVehicleData(Date start, Date end, String userID, String activeVehicleId, boolean isLogRefreshCall) {
        Timber.e("getGpsTrailsVehicleData");
        // The load starts only while a view is set; this presenter hides the progress dialog only
        // on null results or noDataAvailable.
        if(view!=null)
        {
            loader.showProgressDialog();
            modal.getGpsTrailsVehicleData(start,end,userID,activeVehicleId,this,isLogRefreshCall);
        }

    }

    @Override
    public void moreDataAlertAction(boolean isMoreData, Date startdate, Date enddate) {
        Timber.e("moreDataAlertAction");
        // Only a true answer writes the held server logs; false does nothing.
        if(isMoreData)
        {
            if(modal!=null)
            {
                modal.insertMoreDataInDB(startdate,enddate);
            }
        }

    }

    @Override
    public void setVehicleLogRealamObjData(List<VehicleLogRealmObject> vehicleLogRealmObjListAsc, List<VehicleLogRealmObject> vehicleLogRealmObjListdsc, List<LogEventsDTO> logEventsDTOList, List<VehicleLogGeofence> vehicleLogGeofenceList) {
        Timber.e("setVehicleLogRealamObjData");

        // A non-null ascending list, even an empty one, goes straight to the view; null hides the
        // dialog and clears the view.
        if(vehicleLogRealmObjListAsc!=null)
        {
            Timber.e("setVehicleLogRealamObjData: Not null");
            view.setVehicleLogRealamObjData(vehicleLogRealmObjListAsc,vehicleLogRealmObjListdsc,logEventsDTOList,vehicleLogGeofenceList);
        }
        else
        {
            Timber.e("setVehicleLogRealamObjData: Null");
            loader.hideProgressDialog();
            view.setVehicleLogRealamObjData(null,null,null,null);
        }
    }

    @Override
    public void noDataAvailable() {
        Timber.e("noDataAvailable");
        loader.hideProgressDialog();
        view.noDataAvailable();
    }

    @Override
    public void showMoreLoadingOnMap() {
        Timber.e("showMoreLoadingOnMap");

        // The flag is the reverse of the method name: false here, true in hideMoreLoadingOnMap.
        if(view!=null)
        view.showLoadingCornerImage(false);

    }

    @Override
    public void hideMoreLoadingOnMap(boolean isMoreData) {
        Timber.e("hideMoreLoadingOnMap");
        if(view!=null)
        {
            view.showLoadingCornerImage(true);
            // The alert appears only when the model found more server logs than local records.
            if(isMoreData)
                view.showMoreDataAlert();
        }


    }

    @Override
    public void searchGpsData(Date start, Date end, ISearchGpsData iSearchGpsData) {

    }
}
