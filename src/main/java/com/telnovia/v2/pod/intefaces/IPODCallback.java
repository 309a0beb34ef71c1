/*
 * Callback for after a POD is saved, receiving an event key, Realm, first order and pick flag.
 */
package com.telnovia.v2.pod.intefaces;

import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import io.realm.Realm;

public interface IPODCallback {
    void podInserted(String key, Realm realm, OrderDetailRealm orderDetailRealm,String podPickFlag);
}
