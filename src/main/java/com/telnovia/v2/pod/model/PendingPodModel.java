/*
 * Reads the orders of one delivery stop and date to find those that still lack a proof of
 * delivery, and writes new PodDTO records for the orders the user checked. Both methods run as
 * async Realm transactions and report back through callbacks that are called inside the
 * transaction, on its background thread, with its Realm. getPendingOrderDetailFromDB stores the
 * stop id in _stopId, and addPODinDB reads it for its duplicate check and stop lookup, so the read
 * must have run on the same instance before a POD is added. Exceptions in either method are logged
 * and not rethrown, so each transaction commits whatever it wrote before the failure.
 */
package com.telnovia.v2.pod.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.pod.intefaces.IPODCallback;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PendingPodModel implements IPendingPodModel {

    /**
     * Holds the managed query results of the last read, which are passed to the callback without
     * being copied.
     */
    private List<OrderDetailRealm> orderDetailRealmList;
    private List<ItemListRealm> itemListRealmList;
    /**
     * The map and isPendingPresent are reset at the start of each read, so values from an
     * earlier call on this instance do not carry over.
     */
    private Map<String, List<ItemListRealm>> itemlistmap = new HashMap<>();
    /**
     * Written by getPendingOrderDetailFromDB and read by addPODinDB. It stays null until a read
     * has executed on this instance.
     */
    private String _stopId;
    /**
     * Becomes true when at least one order of the stop has no matching POD.
     */
    private boolean isPendingPresent=false;

    @Override
    public void getPendingOrderDetailFromDB(String deleveryStopId, String deliveryDate, IPendingOrderDetailFromDB iPendingOrderDetailFromDB) {
        Log.d(PendingPodModel.class.getSimpleName(), "getPendingOrderDetailFromDB: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        YLogApplication.getRealm().executeTransactionAsync(realm -> {
            try {
                itemlistmap = new HashMap<>();
                isPendingPresent = false;

                orderDetailRealmList = realm.where(OrderDetailRealm.class).equalTo("stopId", deleveryStopId).equalTo("orderDate", deliveryDate).findAll();

                _stopId=deleveryStopId;
                if (orderDetailRealmList!=null && orderDetailRealmList.size()>0)
                {
                    //Submitted pod and pending detail
                    for (int i = 0; i < orderDetailRealmList.size(); i++) {
                        // An order counts as pending when no PodDTO matches the stop, the date and
                        // its header id as a string. For example, with three orders of which one
                        // already has a POD, two entries go into the map.
                        RealmResults<PodDTO> podList=realm.where(PodDTO.class).equalTo("dispatchStopId",deleveryStopId).equalTo("captureDate",deliveryDate).equalTo("headerDBId",String.valueOf(orderDetailRealmList.get(i).getOrderHeaderId())).findAll();
                        if (podList.size()==0){
                            isPendingPresent=true;
                            itemListRealmList = realm.where(ItemListRealm.class).equalTo("orderLocalId",orderDetailRealmList.get(i).getOrderLocalId()).findAll();
                            if (itemListRealmList!=null){
                                // Item lists are detached copies, so they remain usable after the
                                // transaction's Realm closes.
                                itemListRealmList = realm.copyFromRealm(itemListRealmList);
                                itemlistmap.put(orderDetailRealmList.get(i).getOrderHeaderId(), itemListRealmList);
                            }
                        }

                    }
                    // The map is passed only when something is pending. A null map with a non-null
                    // list means every order has a POD, and a null list means the stop has no
                    // orders on that date.
                    if (isPendingPresent) {
                        // Called inside the transaction, so any writes the callback makes through
                        // `realm` commit together with it.
                        iPendingOrderDetailFromDB.pendingOrderDetailListFromDB(orderDetailRealmList, itemlistmap, realm);
                    } else {
                        iPendingOrderDetailFromDB.pendingOrderDetailListFromDB(orderDetailRealmList, null,realm);
                    }
                } else {
                    iPendingOrderDetailFromDB.pendingOrderDetailListFromDB(null, null, realm);
                }

            } catch (Exception e) {
                CommonUtils.appendLog(PendingPodModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        },null, null);
    }

        /**
         * Creates one PodDTO for each checked order that has no POD yet for `_stopId` and
         * `captureDate`, sharing the same signee data across all of them.
         */
        @Override
        public void addPODinDB(String signeeFname, String signeeMname, String signeeLname, String signeeRelation, String signeeComment, String signature, String physicalPod, String compId, String dispatchId, IPODCallback ipodCallback,String podPickFlag,List<OrderDetailRealm> orderDetailRealmList,String captureDate) {
            Log.d(PendingPodModel.class.getSimpleName(), "addPODinDB: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            YLogApplication.getRealm().executeTransactionAsync(realm -> {
                try {
                    // The actuals of this dispatch and stop decide whether the POD is recorded as
                    // IN or OUT.
                    StoppageAcutals realmStoppageAcutals=realm.where(StoppageAcutals.class).equalTo("dispatchId",dispatchId).equalTo("dispatchStopId",_stopId).findFirst();


                    // One formatter is shared by every POD of this call. It uses a 12-hour clock
                    // with an AM/PM marker.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
                    for (int i = 0; i < orderDetailRealmList.size(); i++) {

                        PodDTO podDTOLocalDB = null;
                        boolean shouldPodBeCreated=false;

                        // Both branches run the same query. An order with neither a ship-to nor a
                        // ship-from address id keeps shouldPodBeCreated false and is skipped.
                        if (!TextUtils.isEmpty(orderDetailRealmList.get(i).getShipToAddressId())) {
                            shouldPodBeCreated=realm.where(PodDTO.class).equalTo("dispatchStopId", _stopId).equalTo("captureDate", captureDate).equalTo("headerDBId", orderDetailRealmList.get(i).getOrderHeaderId()+"").findAll().size()==0;
                        } else if (!TextUtils.isEmpty(orderDetailRealmList.get(i).getShipFromAddressId())) {
                            shouldPodBeCreated=realm.where(PodDTO.class).equalTo("dispatchStopId", _stopId).equalTo("captureDate", captureDate).equalTo("headerDBId", orderDetailRealmList.get(i).getOrderHeaderId()+"").findAll().size()==0;
                        }

                        // Requiring no existing POD means that submitting the same stop, date and
                        // order again creates no second record.
                        if (orderDetailRealmList.get(i).isChecked() && shouldPodBeCreated) {
                            podDTOLocalDB = new PodDTO();
                            //pod details
                            podDTOLocalDB.setCompanyID(compId);
                            podDTOLocalDB.setDispatchId(dispatchId);
                            //single day operation set captureDate in podDTO
                            podDTOLocalDB.setCaptureDate(captureDate);
                            podDTOLocalDB.setSigneeFname(signeeFname);
                            podDTOLocalDB.setSigneeMname(signeeMname);
                            podDTOLocalDB.setSigneeLname(signeeLname);
                            podDTOLocalDB.setSigneeRealtion(signeeRelation);
                            podDTOLocalDB.setSigneeComment(signeeComment);
                            podDTOLocalDB.setSignature(signature);
                            podDTOLocalDB.setPickflag(podPickFlag);
                            podDTOLocalDB.setSignatureTimeStamp(sdf.format(new Date()));
                            podDTOLocalDB.setPhysicalpod(physicalPod);
                            // Local POD records start with sync flag "N" and availability "Y", the
                            // opposite of records imported by CapturePodModel.
                            podDTOLocalDB.setSyncFlag("N");
                            podDTOLocalDB.setSyncAvailability("Y");

                            //pod address details
                            podDTOLocalDB.setHeaderId(String.valueOf(orderDetailRealmList.get(i).getOrderLocalId()));

                            podDTOLocalDB.setHeaderDBId(orderDetailRealmList.get(i).getOrderHeaderId());
                            podDTOLocalDB.setDispatchStopId(orderDetailRealmList.get(i).getStopId());

                            // OUT when the stop status is COMPLETE in any letter case, or when
                            // there are no actuals or no status. Any other status gives IN.
                            if (realmStoppageAcutals != null && realmStoppageAcutals.getStopStatus() != null) {
                                if (realmStoppageAcutals.getStopStatus().equalsIgnoreCase("COMPLETE"))
                                    podDTOLocalDB.setPodInOut("OUT");
                                else
                                    podDTOLocalDB.setPodInOut("IN");
                            } else
                                podDTOLocalDB.setPodInOut("OUT");

                            // The next key is the max plus one, or 1 for an empty table. Each
                            // earlier copyToRealm in this loop is visible to this query, so the
                            // keys keep rising within one call.
                            Number number = realm.where(PodDTO.class).max("podID");

                            int podPrimaryKey;
                            if (number == null) {
                                podPrimaryKey = 1;
                            } else {
                                podPrimaryKey = number.intValue() + 1;
                            }
                            podDTOLocalDB.setPodID(podPrimaryKey);
                            realm.copyToRealm(podDTOLocalDB);
                            // The order is flagged in the same transaction as its POD, so both
                            // commit together.
                            orderDetailRealmList.get(i).setPodflag("Y");

                        }
                    }
                    // Passes the key of the "ORDER DELIVERED" event and the first order. An empty
                    // order list or a missing event throws inside the try, so the callback is not
                    // called and the error is only logged.
                    if (ipodCallback != null)
                        ipodCallback.podInserted(realm.where(LogEventsDTO.class).equalTo("code", "ORDER DELIVERED").findFirst().getKey(), realm, orderDetailRealmList.get(0),podPickFlag);
                } catch (Exception e) {
                    CommonUtils.appendLog(PendingPodModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            },null,null);
        }
    }
