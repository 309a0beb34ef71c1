/*
 * Sits between the dispatch detail fragment and a dispatch-detail model that it creates. Fetch,
 * mandatory-form and start-dispatch requests go to the model with this object as the callback. The
 * model's results come back through the callback overrides, which hand dispatch data, daily flags
 * and error messages to the fragment. Most paths do nothing when the view or model is null.
 * Start/stop saves are relayed straight to the view along with the Realm instance supplied by the
 * caller.
 */
package com.telnovia.v2.dispatch.detail.presenter;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dispatch.detail.model.DispatchDetailModel;
import com.telnovia.v2.dispatch.detail.model.IDispatchDetailModel;
import com.telnovia.v2.dispatch.detail.view.DispatchDetailFragment;
import com.telnovia.v2.dispatch.detail.view.IDispatchDetailView;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.List;

import timber.log.Timber;

/**
 * Implements both the presenter contract the fragment calls and the model's IDispatchDeatilById
 * callback, so one object carries requests out and results back.
 */
public class DispatchDetailPresenter implements IDispatchDetailPresenter, IDispatchDetailModel.IDispatchDeatilById {

    private IDispatchDetailView view;
    private IDispatchDetailModel model;
    public DispatchDetailPresenter(DispatchDetailFragment dispatchDetailFragment) {
        this.view = dispatchDetailFragment;
        model = new DispatchDetailModel();

    }

    @Override
    public void getDispatchDetailByDispatchID(String actualDispID, String lang, String userId, String token) {
        if(model != null) {
            // Passing this lets the model report back through dispatchesdetailById,
            // dispatchDailyFlag or errorResponse below.
            model.getDispatchDetail(actualDispID, this, lang, userId, token);
        }
    }

    @Override
    public void getMandatoryFormsList(String dispatchId, String userID) {
        if (model != null){
            model.getMandatoryFormsList(dispatchId,userID,this);
        }
    }

    @Override
    public ActualDipatchDTO getDispatchDateValue(String actualDispatchPK) {
        // Unlike the other requests, this one is synchronous and returns the model's value
        // directly, with no null check; the constructor always assigns model.
        return model.getDateFromTable(actualDispatchPK);
    }

    @Override
    public void getDispatchDetailByDispatchActualID(String actualDispID, String lang, String userId, String token) {
        if(model != null) {
            model.getDispatchDetailByActualID(actualDispID, this, lang, userId, token);
        }
    }

    @Override
    public void getYlogFormsList(List<String> ylogFormTypes) {
        if (ylogFormTypes != null && ylogFormTypes.size()>0){
        }
    }

    @Override
    public void saveValueOfStartAndStop(String actualDispPK, boolean isStop, String dispDetailPK, String actualPK, String currentStatus, String dispatchFlag, Realm realm) {
        Timber.e("saveValueOfStartAndStop: isStartDispatch: %s", isStop);
        // Relays to the view without a view null check, so this must only be called while the
        // fragment is attached; the Realm instance passes through untouched.
        view.saveValueOfStartAndStop(actualDispPK, isStop, actualPK, dispDetailPK, currentStatus, dispatchFlag, realm);
    }

    @Override
    public void saveValueOfStartAndStop(String actualDispPK, String dispDetailPK, String actualPK, String currentStatus) {
        Timber.e("saveValueOfStartAndStop: dispatchStatus: %s", currentStatus);
        view.saveValueOfStartAndStop(actualDispPK, actualPK, dispDetailPK, currentStatus);
    }

    @Override
    public void dispatchesdetailById(DispatchDTO dispatchDTO) {
        if(view!=null){
            view.setDispatchDetail(dispatchDTO);
        }
    }

    @Override
    public void dispatchDailyFlag(ActualDipatchDTO actualDispatchToUpdate) {
        if(view != null) {
            view.setDispatchDailyFlag(actualDispatchToUpdate);
        }
    }

    @Override
    public void hideLoader() {
    }

    @Override
    public void onStartDispatch(String actualDispatchPK, Object requestObject, boolean passFlag, String status, int apiType) {
        if (view != null){
            // Records a Crashlytics breadcrumb with the dispatch key, status and API type before
            // the request, so a later crash report shows which start/stop call preceded it.
            FirebaseCrashlytics.getInstance().log("onStartDispatch: dispatchId: "+actualDispatchPK + ", dispatchStatus: "+status + ", dispatchStatusCode" +apiType);
            model.onStartDispatch(actualDispatchPK,requestObject,passFlag,status,apiType,this);
        }
    }

    @Override
    public void errorResponse(VolleyError response) {
        if (view != null){
            // Falls back to the generic message; for example a 412 response maps to
            // pre_condition_failed, a 500 to internal_server_error, and a 404 or an error with no
            // network response keeps something_went_wrong.
            int msgId = R.string.something_went_wrong;
            if (response.networkResponse != null) {
                switch (response.networkResponse.statusCode) {
                    case HttpURLConnection.HTTP_PRECON_FAILED:
                        msgId = R.string.pre_condition_failed;
                        break;
                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        msgId = R.string.internal_server_error;
                        break;
                }
            }
            view.showAlert(msgId);
        }
    }
}
