/*
 * Callback that gives a view the submitted orders together with a Realm instance.
 */
package com.telnovia.v2.pod.view;

import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import io.realm.Realm;

import java.util.List;

public interface  ISubmittedPodView {
    void setSubmittedPodList(List<OrderDetailRealm> orderDetailRealms, Realm realmInstance);
}
