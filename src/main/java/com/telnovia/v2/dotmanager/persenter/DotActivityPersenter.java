/*
 * Sits between DotFragment and DotActivityModel. It passes requests to the model with itself as
 * the model's listener, then hands each callback on to the view. Requests are dropped when no view
 * is set. Only approveRejectEditDot shows a progress dialog before calling the model.
 */
package com.telnovia.v2.dotmanager.persenter;

import com.telnovia.v2.dotmanager.model.DotActivityModel;
import com.telnovia.v2.dotmanager.model.IDotActivityModel;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.dotmanager.view.IDotActivityView;

import org.json.JSONObject;

public class DotActivityPersenter implements IDotActivityPersenter, IDotActivityModel.dotWsResponse {

    private IDotActivityView dotActivityView;
    private IDotActivityModel iDotActivityModel;

    /**
     * Each presenter builds its own DotActivityModel. The view is passed in as a DotFragment but
     * kept only as an IDotActivityView.
     */
    public DotActivityPersenter(DotFragment dotActivityView) {
        this.dotActivityView = dotActivityView;
        this.iDotActivityModel = new DotActivityModel();
    }

    @Override
    public void getDotData(String driverId, String date, String period, String dotLogType) {
        if (dotActivityView != null) {
            // No progress dialog is shown here, though the model still calls hideProgressDialog
            // when it finishes.
            iDotActivityModel.getDotData(driverId, date, period, dotLogType, this);
        }
    }

    @Override
    public void approveRejectEditDot(String comment, String approvalStatus, String date, String driverId) {
        if (dotActivityView != null) {
            dotActivityView.showProgressDialog();
            iDotActivityModel.approveRejectEditDot(comment, approvalStatus, date, driverId, this);
        }
    }

    @Override
    public void checkExceptionAndUpdate(String driverId, boolean isYardMoves) {
        if (dotActivityView != null) {
            iDotActivityModel.checkExceptionAndUpdate(driverId, isYardMoves, this);
        }
    }

    @Override
    public void hideProgressDialog() {
        // hide progress dialog
        if (dotActivityView != null) {
            dotActivityView.hideProgressDialog();
        }
    }

    @Override
    public void dotResponseCallBack(JSONObject jsonResponse, String driverId) {
        // On getDotData's error path a null jsonResponse arrives here and is forwarded unchanged,
        // with no null check on the view.
        dotActivityView.dotResponseCallBack(jsonResponse, driverId);
    }

    @Override
    public void editDotResponseCallBack(JSONObject jsonResponse, String driverId) {
        dotActivityView.editDotResponseCallBack(jsonResponse, driverId);
    }

    @Override
    public void exceptionResponseCallBack(JSONObject jsonResponse, String driverId) {
        // Unlike the other two data callbacks, a null response is dropped here instead of
        // forwarded.
        if (jsonResponse != null) {
            dotActivityView.exceptionResponseCallBack(jsonResponse, driverId);
        }
    }

}
