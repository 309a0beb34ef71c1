/*
 * Presenter that requests a date's dispatches from DispatchListModel and passes the parsed list to
 * the Deliveries view. It registers itself as the model's WSResponse listener, so response is the
 * only listener method that does any work; the others are empty.
 */
package com.telnovia.v2.dispatch.list.presenter;

import com.telnovia.v2.dispatch.list.model.DispatchListModel;
import com.telnovia.v2.dispatch.list.model.IDispatchListModel;
import com.telnovia.v2.dispatch.list.view.Deliveries;
import com.telnovia.v2.dispatch.list.view.IDeliveriesView;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.realmdbmodels.DispatchDTO;

import java.util.List;

import org.json.JSONObject;

public class DeliveriesPresenter implements IDeliveriesPresenter, ILoginModal.WSResponse {

    private IDispatchListModel model;
    private IDeliveriesView view;

    public DeliveriesPresenter(Deliveries view) {
        this.view = view;
        model = new DispatchListModel();
    }

    @Override
    public void getDispatchList(String dispatchedDate) {
        // With no view, no request is made.
        if (view != null)
            model.getDispatchList(dispatchedDate, this);
    }

    @Override
    public void hideLoading() {
        //Not using this
    }

    @Override
    public void versionChecked(Object data, int statusCode) {
        //Not using
    }

    @Override
    public void response(Object data, int statusCode) {
        if (view != null) {
            // Null data comes from failures and non-200 replies, and the view gets setUpList(null)
            // for them.
            if (data != null) {
                try {
                    List<DispatchDTO> dispatchDTOList = model.getListFromResponse((JSONObject) data);
                    view.setUpList(dispatchDTOList);
                } catch (Exception e) {
                    // A parse failure is only printed, and the view is not updated at all.
                    e.printStackTrace();
                }
            } else
                view.setUpList(null);
        }
    }

    @Override
    public void validate(JSONObject userJsonObj) {
        //Not using
    }

    @Override
    public void responseOfCoDriverSelection(Object data, int statusCode) {
        //Not using
    }
}
