/*
 * Loads the orders of one stop that carry a given header id, together with their line items, and
 * returns detached copies through a callback. The query runs in an async Realm transaction on a
 * background thread, and the callback is called from inside it. The fields hold the results of the
 * last call.
 */
package com.telnovia.v2.pod.model;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmittedPodDetailModel implements ISubmittedPodDetailModel {

    private List<OrderDetailRealm> orderDetailRealmList;
    private List<ItemListRealm> itemListRealmList;
    /**
     * Replaced on each call, so only entries of the current call are returned.
     */
    private Map<String, List<ItemListRealm>> itemlistmap = new HashMap<>();


    @Override
    public void getSubmittedOrderDetailFromDb(String deliveryStopId, int orderHeaderId, ISubmitOrdeDeailFromDB iSubmittedPodFromDB) {
        Log.d(SubmittedPodDetailModel.class.getSimpleName(), "getSubmittedOrderDetailFromDb: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    //submitted order detail
                    orderDetailRealmList = realm.where(OrderDetailRealm.class).equalTo("stopId", deliveryStopId).equalTo("orderHeaderId", String.valueOf(orderHeaderId)).findAll();
                    // Detached copies let the callback keep the orders after the transaction's
                    // Realm closes.
                    orderDetailRealmList = realm.copyFromRealm(orderDetailRealmList);
                    // When nothing matches, the callback is not called at all, so the caller
                    // receives no answer.
                    if (orderDetailRealmList.size() > 0) {
                        itemlistmap = new HashMap<>();
                        for (int i = 0; i < orderDetailRealmList.size(); i++) {
                            itemListRealmList = realm.where(ItemListRealm.class).equalTo("orderLocalId", orderDetailRealmList.get(i).getOrderLocalId()).findAll();
                            itemListRealmList = realm.copyFromRealm(itemListRealmList);
                            // Every matched order shares the queried header id, so each iteration
                            // writes the same key. With two matching orders, the map ends up with
                            // one entry holding the second order's items.
                            itemlistmap.put(orderDetailRealmList.get(i).getOrderHeaderId(), itemListRealmList);
                        }
                        iSubmittedPodFromDB.submittedOrderDetailFromDB(orderDetailRealmList, itemlistmap);
                    }
                } catch (Exception e) {
                    CommonUtils.appendLog(SubmittedPodDetailModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        },null,null);
    }

}
