/*
 * Contract for loading submitted orders for a stop and date, returned with a Realm.
 */
package com.telnovia.v2.pod.model;

import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import io.realm.Realm;

import java.util.List;

public interface ISubmittedPodModel {
    void getSubmitOrderFromDB(String deliveryStopId,String deliveryDate, ISubmitOrdeFromDB iSubmittedPodFromDB);

    interface ISubmitOrdeFromDB{
        void submittedOrderDetailListFromDB(List<OrderDetailRealm> submittedPodList, Realm realm);
    }
}
