/*
 * Callbacks a pending-POD screen implements: pending orders, their items grouped by string key and
 * the Realm instance, plus reporting a submitted POD.
 */
package com.telnovia.v2.pod.view;

import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public interface IPendingPodView {

    void setPendingOrderDetails(List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemDetailMap, Realm realmInstance);

    void podSubmitted(String reason, Realm data, OrderDetailRealm orderDetailRealm,String physicalPodPath);
}
