/*
 * Connects a driver-behaviour view to its model. Each request first shows the view's progress
 * dialog and then calls the model, passing this presenter as the callback. The model later answers
 * through hideProgressDialog and responseCallBack, and both hand their results straight to the
 * view.
 */
package com.telnovia.v2.tep.presenter;

import com.telnovia.v2.tep.model.DriverBehaviourModel;
import com.telnovia.v2.tep.model.IDriverBehaviourModel;
import com.telnovia.v2.tep.view.IDriverBehaviourView;

import org.json.JSONObject;

public class DriverBehaviourPresenter implements IDriverBehaviourPresenter, IDriverBehaviourModel.DriverBehaviourWsResponse {

    private IDriverBehaviourModel iDriverBehaviourModel;
    private IDriverBehaviourView driverBehaviourView;

    public DriverBehaviourPresenter(IDriverBehaviourView driverBehaviourView) {
        this.driverBehaviourView = driverBehaviourView;
        iDriverBehaviourModel = new DriverBehaviourModel();
    }

    @Override
    public void hideProgressDialog() {
        if (driverBehaviourView != null)
            driverBehaviourView.hideProgressDialog();
    }

    @Override
    public void responseCallBack(JSONObject jsonObject) {
        driverBehaviourView.responseCallBack(jsonObject);
    }

    @Override
    public void GetDriverBehaviourData(String apiType, String fromDate, String toDate) {
        if (iDriverBehaviourModel != null) {
            // The dialog is shown before the model call so the model's later hideProgressDialog
            // callback has a dialog to dismiss.
            driverBehaviourView.showProgressDialog();
            iDriverBehaviourModel.GetDriverBehaviourData(apiType, fromDate, toDate,this);
        }
    }

    @Override
    public void GetTEPEventData(String apiType, String fromDate, String toDate, String vehicle_id) {
        if (iDriverBehaviourModel != null) {
            driverBehaviourView.showProgressDialog();
            iDriverBehaviourModel.GetTEPEventData(apiType, fromDate, toDate, vehicle_id,this);
        }
    }
}
