/*
 * Links the pending POD fragment to PendingPodModel in both directions. Load and save requests go
 * from the view to the model. The model answers through the two callback interfaces this presenter
 * implements, and the presenter passes each answer on to the view. Loading and both callbacks do
 * nothing while the view is null, but saving is forwarded without that check.
 */
package com.telnovia.v2.pod.presenter;

import com.telnovia.v2.pod.intefaces.IPODCallback;
import com.telnovia.v2.pod.model.IPendingPodModel;
import com.telnovia.v2.pod.model.PendingPodModel;
import com.telnovia.v2.pod.view.IPendingPodView;
import com.telnovia.v2.pod.view.PendingPodFragment;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class PendingPodPresenter implements IPendingPodPresenter, IPendingPodModel.IPendingOrderDetailFromDB, IPODCallback {
    private IPendingPodView view;
    private IPendingPodModel model;

    /**
     * Each presenter creates its own PendingPodModel, so no model state is shared between
     * presenters.
     */
    public PendingPodPresenter(PendingPodFragment fragment) {
        this.view = fragment;
        this.model = new PendingPodModel();
    }

    /*====================================IPendingPodPresenter Methods==================================*/

    @Override
    public void getOrderDetailFromModel(String stopId, String date) {
        if (null != view) {
            model.getPendingOrderDetailFromDB(stopId, date, this);
        }
    }

    @Override
    public void addPODdataInDB(String messageId, String emailId, String nameOfReceiver, String comments, String originalSignatureSVG, String mirorSignatureSVG, String driverId, String captureDate, String stopId, String time, List<OrderDetailRealm> orderDetailRealmList, String isOfflineVal) {
        // The presenter passes itself as the IPODCallback, so the save result comes back through
        // podInserted. The model expects the callback before time and the list, which is a
        // different order from this method's parameters.
        model.addPODinDB(messageId, emailId, nameOfReceiver, comments, originalSignatureSVG, mirorSignatureSVG, driverId, captureDate, stopId, this, time, orderDetailRealmList, isOfflineVal);
    }

    /*====================================IPendingOrderDetailFromDB method=================================*/

    @Override
    public void pendingOrderDetailListFromDB(List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemListRealmMap, Realm realm) {
        if (null != view) {
            // The Realm is passed on unchanged, so the view gets the same instance the model used
            // for its query.
            view.setPendingOrderDetails(orderDetailRealmList, itemListRealmMap, realm);
        }
    }

    /*=======================================IPODCallback method===========================================*/

    @Override
    public void podInserted(String podImageJsonData, Realm realm, OrderDetailRealm orderDetailRealm, String response) {
        if (null != view) {
            view.podSubmitted(podImageJsonData, realm, orderDetailRealm, response);
        }
    }
}
