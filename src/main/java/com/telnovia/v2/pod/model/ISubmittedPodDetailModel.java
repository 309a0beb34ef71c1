/*
 * Contract for loading one submitted order's details and its item lists by stop and header.
 */
package com.telnovia.v2.pod.model;

import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import java.util.List;
import java.util.Map;

public interface ISubmittedPodDetailModel {
    void getSubmittedOrderDetailFromDb(String stopId, int podDbId, ISubmitOrdeDeailFromDB iSubmittedPodFromDB);

    /**
     * Receives copies of the orders and their items, keyed by header id.
     */
    interface ISubmitOrdeDeailFromDB {
        void submittedOrderDetailFromDB(List<OrderDetailRealm> submittedPodList, Map<String, List<ItemListRealm>> itemListRealmArrayList);
    }
}
