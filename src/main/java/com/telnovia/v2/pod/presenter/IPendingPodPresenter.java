package com.telnovia.v2.pod.presenter;

import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import java.util.List;

/**
 * Requests of the pending POD screen: its orders from the DB, and a captured POD to store.
 */
public interface IPendingPodPresenter {

    void getOrderDetailFromModel(String stopId, String date);

    void addPODdataInDB(String signeeFname, String signeeMname, String signeeLname, String signeeRelation, String signeeComment, String signature, String physicalPod, String compId, String dispatchId, String podPickFlag, List<OrderDetailRealm> orderDetailRealmList, String captureDate);
}
