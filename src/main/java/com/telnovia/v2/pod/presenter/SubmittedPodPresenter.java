/*
 * Links the submitted POD fragment to SubmittedPodModel. A request for a stop and date goes to the
 * model with this presenter as the listener. The model answers asynchronously with detached
 * orders, or null when no POD exists, plus a Realm. The presenter forwards that answer to the
 * view, provided the view is not null.
 */
package com.telnovia.v2.pod.presenter;

import com.telnovia.v2.pod.model.ISubmittedPodModel;
import com.telnovia.v2.pod.model.SubmittedPodModel;
import com.telnovia.v2.pod.view.ISubmittedPodView;
import com.telnovia.v2.pod.view.SubmittedPodFragment;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import io.realm.Realm;

import java.util.List;

public class SubmittedPodPresenter implements ISubmittedPodPresenter, ISubmittedPodModel.ISubmitOrdeFromDB {

    private ISubmittedPodView view;
    private ISubmittedPodModel model;

    public SubmittedPodPresenter(SubmittedPodFragment fragment) {
        this.view = fragment;
        this.model = new SubmittedPodModel();
    }

    /**
     * Get the POD from model for the stop id and date.
     */
    @Override
    public void getSubmitOrderFromModel(String stopId, String date) {
        if (null != view) {
            // The reply arrives later, from inside the model's background Realm transaction, not
            // before this call returns.
            model.getSubmitOrderFromDB(stopId, date, this);
        }
    }


    /*===========================ISubmitOrdeFromDB method=============================================*/
    @Override
    public void submittedOrderDetailListFromDB(List<OrderDetailRealm> orderDetailRealmList, Realm realm) {
        if (null != view) {
            // A null list is passed through as is, so the view must handle the no-POD case itself.
            view.setSubmittedPodList(orderDetailRealmList, realm);
        }
    }
}
