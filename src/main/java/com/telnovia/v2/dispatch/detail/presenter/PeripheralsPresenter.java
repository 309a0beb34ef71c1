/*
 * One presenter serves six peripheral screens: lock lists for a dispatch or a stop, and form tabs
 * for dispatch, stop and order forms. Each constructor stores its screen in one typed view field
 * and builds its own model, leaving the other five fields null. Every callback therefore checks
 * its target field and acts only for the screen that created the presenter. Requests go to the
 * model, mostly with this object as the WSResponse callback. Lock lists, form lists, unlock
 * hardware IDs, tokens and alerts come back through the overrides below.
 */
package com.telnovia.v2.dispatch.detail.presenter;

import com.telnovia.v2.dispatch.detail.model.IPeripheralsModel;
import com.telnovia.v2.dispatch.detail.model.PeripheralsModel;
import com.telnovia.v2.dispatch.detail.view.lock_view.FormsDispatchTab;
import com.telnovia.v2.dispatch.detail.view.lock_view.FormsOrdersTab;
import com.telnovia.v2.dispatch.detail.view.lock_view.FormsStopsTab;
import com.telnovia.v2.dispatch.detail.view.lock_view.IperipheralsView;
import com.telnovia.v2.dispatch.detail.view.lock_view.NokeDispatchFragment;
import com.telnovia.v2.dispatch.detail.view.lock_view.NokeStopFragment;
import com.telnovia.v2.dispatch.detail.view.lock_view.PeripheralsFragment;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.LockDetailObject;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Callbacks for every screen type share this single WSResponse implementation, so each one must
 * null-check the view field it targets.
 */
public class PeripheralsPresenter implements IPeripheralsPresenter, IPeripheralsModel.WSResponse {

    /**
     * At most one of these six view fields is non-null, chosen by the constructor; none is
     * reassigned afterwards.
     */
    private IperipheralsView.PeripheralView peripheralView;
    private IperipheralsView.NokeStopPeripheralView nokestopview;
    private IperipheralsView.NokePeripheralView nokeview;

    private IperipheralsView.YlogFormsDispatchView ylogFormsDispatchView;
    private IperipheralsView.YlogFormsStopsView ylogFormsStopsView;
    private IperipheralsView.YlogFormsOrderView ylogFormsOrderView;

    private IPeripheralsModel model;

    /**
     * Each constructor differs only in which view field it fills; all of them create a fresh
     * model.
     */
    public PeripheralsPresenter(PeripheralsFragment peripheralsFragment) {
        this.peripheralView = peripheralsFragment;
        model = new PeripheralsModel();
    }

    public PeripheralsPresenter(NokeStopFragment nokeStopFragment) {
        this.nokestopview = nokeStopFragment;
        model = new PeripheralsModel();
    }

    public PeripheralsPresenter(NokeDispatchFragment nokeDispatchFragment) {
        this.nokeview = nokeDispatchFragment;
        model = new PeripheralsModel();
    }

    public PeripheralsPresenter(FormsOrdersTab formsOrdersTab) {
        this.ylogFormsOrderView = formsOrdersTab;
        model = new PeripheralsModel();
    }

    public PeripheralsPresenter(FormsDispatchTab formsDispatchTab) {
        this.ylogFormsDispatchView = formsDispatchTab;
        model = new PeripheralsModel();
    }

    public PeripheralsPresenter(FormsStopsTab formsStopsTab) {
        this.ylogFormsStopsView = formsStopsTab;
        model = new PeripheralsModel();
    }




    @Override
    public void getNokeLockList(String accessToken, int id) {
        if (model != null){
            // Passing this routes the model's results to setNokeLockList or setNokeStopLockList,
            // whichever view field is set.
            model.getNokeLockList(accessToken, id,this);
        }
    }

    @Override
    public void getLockList(String accessToken, String dispatchId) {
        if(model != null){
            model.getLockList(accessToken , dispatchId, this);
        }
    }


    @Override
    public void getYLogFormsList(String capturedFrom, String opsPkCode) {
        if(model != null){
            // Unlike the int overload, no callback is passed here, so the model is not handed this
            // presenter for this request.
            model.getFormsList(capturedFrom, opsPkCode);
        }
    }


    @Override
    public void getYLogFormsOrderList(String userId, String stopsPkCode, String functionCode) {
        if(model != null){
            // Also passes no callback, unlike the lock and unlock requests.
            model.getOrdersFormsList(userId,stopsPkCode, functionCode);
        }
    }

    @Override
    public void getYLogFormsList(String capturedFrom, int formType) {
        if(model != null){
            // This overload passes this, so form results can reach setFormsDispatchList,
            // setFormsStopsList or setFormsOrdersList.
            model.getYFormsList(capturedFrom,formType, this);
        }
    }

    @Override
    public void unlockNokeAPI(String head, boolean token) {
        if (model != null){
            // Both arguments go to the model unchanged, with this as the callback; the outcome
            // arrives through unlockAPIResult, unlockTokenAPI or one of the alert methods.
            model.callLockUnlockAPI(head, token,this);
        }
    }

    @Override
    public void overrideUnlockNokeAPI(String head, boolean token) {
        if (model != null){
            model.callOverrideLockUnlockAPI(head, token,this);
        }
    }




    @Override
    public void setNokeLockList(List<LockDetailObject> lockDetailList, Realm realm) {
        // Only the dispatch-level lock screen consumes this; the list is passed to the view
        // together with the Realm instance.
        if (nokeview != null){
            nokeview.setLockList(lockDetailList,realm);
        }
    }

    @Override
    public void setNokeStopLockList(List<LockDetailObject> lockDetailList, Realm realm) {
        if (nokestopview != null){
            nokestopview.setLockList(lockDetailList,realm);
        }
    }

    @Override
    public void setFormsDispatchList(List<FormsDetailObject> formsList, Realm realm) {
        if(ylogFormsDispatchView!= null) ylogFormsDispatchView.getYlogFormsDispatchList(formsList,realm);
    }

    @Override
    public void setFormsStopsList(List<FormsDetailObject> formsfinalList, Realm realm) {
        if (ylogFormsStopsView != null) ylogFormsStopsView.getYlogFormsStopsList(formsfinalList,realm);
    }

    @Override
    public void setFormsOrdersList(List<FormsOrderDetails> orderIDList, Realm realm) {
        if (ylogFormsOrderView != null) ylogFormsOrderView.getYlogFormsOrdersList(orderIDList,realm);
    }


    @Override
    public void unlockAPIResult(String hwid) {
        // Both Noke views are checked, but only the one set by the constructor can be non-null, so
        // the hardware ID reaches exactly one screen or none.
        if (nokeview != null) nokeview.setUnlockCmd(hwid);
        if (nokestopview != null) nokestopview.setUnlockCmd(hwid);
    }

    @Override
    public void response(int responseType) {
        if (peripheralView != null){

            // Only 200 and 204 count as success and are passed on to the peripherals screen; any
            // other code, for example 500, shows that screen's alert instead.
            if(responseType == HttpURLConnection.HTTP_OK || responseType == HttpURLConnection.HTTP_NO_CONTENT){
                peripheralView.responseResult(responseType);
            }else {
                peripheralView.showAlert("");
            }
        }
    }

    @Override
    public void showAlert(String message) {
        // Alerts go only to the two Noke lock screens; the form tabs and the peripherals screen
        // get nothing from this method.
        if (nokeview != null){
            nokeview.showAlert(message);
        }
        if (nokestopview != null) {
            nokestopview.showAlert(message);
        }
    }

    @Override
    public void showAlertMessage(String message, boolean errorTitle) {
        if (nokeview != null){
            nokeview.showAlertMsg(message, errorTitle);
        }
        if (nokestopview != null) {
            nokestopview.showAlertMsg(message, errorTitle);
        }

    }

    @Override
    public void showAlertMessage(String message, String error, String warning) {
        if (nokeview != null){
            nokeview.showAlertMsg(message, error, warning );
        }
        if (nokestopview != null) {
            nokestopview.showAlertMsg(message, error, warning);
        }
    }

    @Override
    public void unlockTokenAPI(String token) {
        // The token goes to whichever Noke screen created this presenter, using the same
        // single-target rule as unlockAPIResult.
        if (nokeview != null) nokeview.unlockTokenAPI(token);
        if (nokestopview != null) nokestopview.unlockTokenAPI(token);
    }

}
