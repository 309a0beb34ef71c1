/*
 * Finds the orders that already have a submitted POD for one stop and capture date.
 * getSubmitOrderFromDB runs an async Realm transaction with no success or error callback. The
 * transaction queries PodDTO rows matching both stop and date, then looks up the OrderDetailRealm
 * for each row by its header id and the stop. It hands detached copies of those orders, together
 * with the transaction's Realm, to the listener. Intermediate results are kept in instance fields,
 * so each call overwrites what the previous call stored.
 */
package com.telnovia.v2.pod.model;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SubmittedPodModel implements ISubmittedPodModel {

    private List<PodDTO> podDTOList;
    private OrderDetailRealm orderDetailRealm;
    private List<ItemListRealm> itemListRealmList;
    private List<OrderDetailRealm> orderDetailRealmList;
    private String _stopId;
    private boolean isPendingPresent = false;

    /**
     * Get stop id and capture date to get the POD from DB.
     * @param stopId         stop id to get POD from DB.
     * @param captureDate    captured date to get POD from DB.
     * @param listener       register listener or callback to send data.
     */
    @Override
    public void getSubmitOrderFromDB(final String stopId, final String captureDate, final ISubmitOrdeFromDB listener) {
        Log.d(SubmittedPodModel.class.getSimpleName(), "getSubmitOrderFromDB: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        // The listener is called from inside execute, which Realm runs off the calling thread,
        // while the transaction is still open.
        YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    orderDetailRealmList = new ArrayList<>();
                    // Both filters are exact matches, so a POD counts only if its dispatchStopId
                    // and captureDate equal the arguments.
                    podDTOList = realm.where(PodDTO.class).equalTo("dispatchStopId", stopId).equalTo("captureDate", captureDate).findAll();
                    _stopId = stopId;
                    if (podDTOList.size() > 0) {

                        // try to find out orderDetailRealm by stopId and orderHeaderId
                        for (int i = 0; i < podDTOList.size(); i++) {
                            // findFirst yields at most one order per POD, and a POD whose order is
                            // not on this stop is skipped. The result list can therefore be
                            // shorter than podDTOList, or even empty.
                            orderDetailRealm = realm.where(OrderDetailRealm.class).equalTo("orderHeaderId", podDTOList.get(i).getHeaderDBId()).equalTo("stopId", _stopId).findFirst();
                            if (null != orderDetailRealm) {
                                // copyFromRealm detaches the order, so the list stays usable after
                                // the transaction's Realm is gone.
                                orderDetailRealm = realm.copyFromRealm(orderDetailRealm);
                                orderDetailRealmList.add(orderDetailRealm);
                            }
                        }
                        listener.submittedOrderDetailListFromDB(orderDetailRealmList, realm);
                    } else {
                        // When no POD matches, the listener receives null rather than an empty
                        // list.
                        listener.submittedOrderDetailListFromDB(null, realm);
                    }

                } catch (Exception e) {
                    // On any exception the error is logged and sent to Crashlytics, and the
                    // listener is never called, so the caller gets no reply at all.
                    CommonUtils.appendLog(SubmittedPodModel.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        }, null, null);
    }
}
