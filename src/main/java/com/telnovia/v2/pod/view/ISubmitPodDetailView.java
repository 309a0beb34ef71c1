/*
 * Single callback that gives a view the submitted orders and their items grouped by string key.
 */
package com.telnovia.v2.pod.view;

import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import java.util.List;
import java.util.Map;

public interface ISubmitPodDetailView {

    void  setSubmittedPodDetail(List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemDetailMap);
}
