package com.telnovia.v2.pod.presenter;

import com.telnovia.v2.pod.model.ISubmittedPodDetailModel;
import com.telnovia.v2.pod.model.SubmittedPodDetailModel;
import com.telnovia.v2.pod.view.ISubmitPodDetailView;
import com.telnovia.v2.pod.view.SubmittedPodDetailActivity;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import java.util.List;
import java.util.Map;

/**
 * Sends requests to the model and passes the model's formatted results back to the activity.
 */
public class SubmittedPodDetailPresenter implements ISubmittedPodDetailPresenter, ISubmittedPodDetailModel.ISubmitOrdeDeailFromDB {

    private ISubmitPodDetailView view;
    private ISubmittedPodDetailModel model;

    public SubmittedPodDetailPresenter(SubmittedPodDetailActivity activity) {
        this.view = activity;
        this.model = new SubmittedPodDetailModel();
    }

    /**
     * Get the POD detail using the sub model and call back the view.
     */
    @Override
    public void getSubmitOrderDetail(String orderId, int dBid) {
        // The interface names these currentDate and position, but here they reach the model as
        // order id and database id.
        if (null != this.view) {
            model.getSubmittedOrderDetailFromDb(orderId, dBid, this);
        }
    }

    /*===========================ISubmitOrdeDeailFromDB Methods========================================*/
    /**
     * @param orderDetailRealmList Get well formatted order detail list from model.
     * @param itemListRealmMap Get well formatted item list from model with respect to order.
     */
    @Override
    public void submittedOrderDetailFromDB(List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemListRealmMap) {
        if (null != this.view) {
            // With no view, the result is dropped.
            this.view.setSubmittedPodDetail(orderDetailRealmList, itemListRealmMap);
        }
    }
}
