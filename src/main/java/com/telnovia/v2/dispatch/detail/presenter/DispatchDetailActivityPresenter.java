/*
 * Forwards a stop-list request from the dispatch detail activity to a model the presenter creates
 * itself. The activity is kept as the view, and the request goes to the model only while that
 * reference is non-null. No callback is handed to the model, so no result comes back to the view
 * through this class.
 */
package com.telnovia.v2.dispatch.detail.presenter;

import com.telnovia.v2.dispatch.detail.model.DispatchDetailActivityModel;
import com.telnovia.v2.dispatch.detail.model.IDispatchDetailActivityModel;
import com.telnovia.v2.dispatch.detail.view.DispatchDetailActivity;
import com.telnovia.v2.dispatch.detail.view.IDispatchDetailActivityView;

public class DispatchDetailActivityPresenter implements IDispatchDetailActivityPresenter{

    private IDispatchDetailActivityView view;
    private IDispatchDetailActivityModel model;

    public DispatchDetailActivityPresenter(DispatchDetailActivity activity) {
        this.view = activity;
        model = new DispatchDetailActivityModel();
    }

    @Override
    public void getStopList(String dispatchDetail, String actualPKDispatch, boolean getFromRealm) {
        if (view != null){
            model.getStopList(dispatchDetail,actualPKDispatch, getFromRealm);
        }
    }

}
