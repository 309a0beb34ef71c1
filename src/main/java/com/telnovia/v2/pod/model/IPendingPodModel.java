/*
 * Contract for reading pending orders of one stop and date and for writing POD records. Results
 * come back through the nested callback or through IPODCallback.
 */
package com.telnovia.v2.pod.model;

import com.telnovia.v2.pod.intefaces.IPODCallback;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public interface IPendingPodModel {
    void getPendingOrderDetailFromDB(String deleveryStopId, String deliveryDate, IPendingOrderDetailFromDB iPendingOrderDetailFromDB);
    void addPODinDB(String signeeFname, String signeeMname, String signeeLname, String signeeRelation, String signeeComment, String signature, String physicalPod, String compId, String dispatchId, IPODCallback ipodCallback,String podPickFlag,List<OrderDetailRealm> orderDetailRealmList, String captureDate);


    /**
     * Receives the orders and a map from header id to item lists; either value may be null.
     */
    interface IPendingOrderDetailFromDB{
        void pendingOrderDetailListFromDB(List<OrderDetailRealm> pendingOrderDetailList, Map<String, List<ItemListRealm>> itemListRealmArrayList, Realm realm);
    }
}
