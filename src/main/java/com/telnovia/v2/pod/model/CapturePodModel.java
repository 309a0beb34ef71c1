/*
 * Downloads the completed proof-of-delivery orders for a dispatch and ship date and merges them
 * into the local Realm database. getPODOrderList posts the request through the application's
 * Volley queue. A 200 response is parsed with Gson into CompletedPodDTO objects and handed to
 * addItemListIntoDB, which runs one background Realm transaction. For each downloaded order that
 * matches a local order whose POD flag is not yet Y, that transaction updates the order's line
 * items, decodes base64 images into saved files, and creates or updates PodDTO records. The shared
 * progress loader is hidden when the response is not 200, when parsing fails, on a network error,
 * and at the end of the transaction.
 */
package com.telnovia.v2.pod.model;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dtos.podCompletedBean.CompletedPodDTO;
import com.telnovia.v2.dtos.podCompletedBean.ItemListBean;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.PodReasonsDTO;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class CapturePodModel implements ICapturePodModel {

    @Override
    public void getPODOrderList(String shipdate, String dipatchId) {
        // Gson serialises this map into the POST body, a JSON object with the keys dispatchId and
        // shipDate.
        Map<String,String> map = new HashMap<>();
        map.put("dispatchId",dipatchId);
        map.put("shipDate",shipdate);
        Gson gson = new Gson();
        String bodyparam = gson.toJson(map);
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(Request.Method.POST, "https://api.delivery-app.example/DeliveryAPI/order/getCompletedOrder", bodyparam, "order/getCompletedOrder", Enums.ApiModule.Dispatch.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // Only a 200 status from CommonUtils.getStatusCode leads to storage. Any other
                // status just hides the loader, and local data stays untouched.
                if (CommonUtils.getStatusCode(response) == 200) {
                    // Completed pod detail or order list
                    ArrayList<CompletedPodDTO> itemlist = new ArrayList<>();
                    try {
                        Type type = new TypeToken<ArrayList<CompletedPodDTO>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // A missing "results" array or a malformed element throws here and is
                        // caught below, so nothing is stored.
                        itemlist = gson.fromJson(response.getJSONArray("results").toString(), type);
                        // Storing runs asynchronously. On success the loader is hidden from inside
                        // that transaction, not here.
                        addItemListIntoDB(itemlist,shipdate);
                    } catch (Exception e) {
                        // The loader must be hidden here because no transaction was started that
                        // would hide it.
                        CommonProgressDialog.hideLoader();
                        CommonUtils.appendLog(CapturePodModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                        e.printStackTrace();
                    }
                } else {
                    CommonProgressDialog.hideLoader();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonProgressDialog.hideLoader();
                FirebaseCrashlytics.getInstance().recordException(error);
                // A 401 triggers the login broadcast. Other failures are only recorded in
                // Crashlytics, and no error reaches the caller.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    CommonUtils.callLoginBroadCast();
                }
            }
        });

        // 90-second timeout with zero retries, so a slow response is not sent to the server a
        // second time.
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }

    /**
     * Runs as an async Realm write off the calling thread. Exceptions are logged and rethrown,
     * so the whole transaction is rolled back and nothing from a failed import commits.
     */
    private void addItemListIntoDB(ArrayList<CompletedPodDTO> itemlist, String shipdate) {
        Log.d(CapturePodModel.class.getSimpleName(), "addItemListIntoDB: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        // The lambda runs on a background thread with its own Realm instance, so `itemlist` and
        // `shipdate` are read from the captured arguments rather than from UI state.
        YLogApplication.getRealm().executeTransactionAsync(realm -> {
            try {
                for (int i = 0; i < itemlist.size(); i++) {
                    OrderDetailRealm orderDetailRealm;
                    // Stays "N" when the order matches on its ship-to address. It becomes "Y" only
                    // when the match is made through the ship-from address, which selects the pick
                    // fields and the pick flag below.
                    String isPick="N";
                    //check item with ship-to address id and then ship-from address id ------------
                    orderDetailRealm = realm.where(OrderDetailRealm.class).equalTo("orderHeaderId", itemlist.get(i).getHeaderId()).equalTo("shipToAddressId", itemlist.get(i).getStopAddressId()).equalTo("stopId", itemlist.get(i).getDispatchStopId()).findFirst();
                    if (orderDetailRealm==null){
                        orderDetailRealm = realm.where(OrderDetailRealm.class).equalTo("orderHeaderId", itemlist.get(i).getHeaderId()).equalTo("shipFromAddressId", itemlist.get(i).getStopAddressId()).equalTo("stopId", itemlist.get(i).getDispatchStopId()).findFirst();
                        if(orderDetailRealm!=null){
                            isPick="Y";
                        }
                    }
                    if (orderDetailRealm != null) {
                        // Orders already flagged "Y" are skipped entirely, so importing the same
                        // dispatch twice leaves their items and PODs as they are.
                        if (!orderDetailRealm.getPodflag().equalsIgnoreCase("Y")) {
                            orderDetailRealm.setPodflag("Y");
                            //add orderlinedetail in db (ItemListRealm)
                            for (int k = 0; k < itemlist.get(i).getLineBean().size(); k++) {
                                // Server lines without a matching local item for this order are
                                // ignored, and no item row is created.
                                ItemListRealm itemListRealm = realm.where(ItemListRealm.class).equalTo("orderLocalId", orderDetailRealm.getOrderLocalId()).equalTo("orderLineId", itemlist.get(i).getLineBean().get(k).getOrderLineId()).findFirst();
                                if (itemListRealm == null) {
                                    continue;
                                }
                                //add delivered item quantity, pick item quantity according to pick flag
                                String lineImage,quantity,reasonId;
                                ItemListBean itemListBean = itemlist.get(i).getLineBean().get(k);
                                // Pick stops take the pick image, quantity and reason. Delivery
                                // stops take the delivered image, delivered quantity and reason.
                                if (isPick.equalsIgnoreCase("Y")){
                                    lineImage=itemListBean.getPickLineImage();
                                    quantity=itemListBean.getPickQuantity();
                                    reasonId=itemListBean.getPickReasonId();
                                }else {
                                    lineImage=itemListBean.getLineImage();
                                    quantity=itemListBean.getDeliveredQuantity();
                                    reasonId=itemListBean.getReasonId();
                                }
                                //saving lineimage in gallery if Image is present and setting imagename to linkBean
                                if (!TextUtils.isEmpty(lineImage)) {
                                    Bitmap bitmap = CommonUtils.getBitmapFrom64(lineImage);
                                    String imageName = CommonUtils.savebitmap(bitmap);
                                    itemListRealm.setLineImage(imageName);
                                } else {
                                    itemListRealm.setLineImage(lineImage);
                                }
                                itemListRealm.setAcceptQuantity(quantity);
                                itemListRealm.setReasonId(reasonId);

                                //fetching Reason and adding in DB
                                String reasonSelected = "";
                                // The reason text comes from the local PodReasonsDTO table. An
                                // unknown or missing reason id leaves the comment as an empty
                                // string.
                                PodReasonsDTO podReasonsDTO = realm.where(PodReasonsDTO.class).equalTo("reasonId", reasonId).findFirst();
                                if (podReasonsDTO != null) {
                                    reasonSelected = podReasonsDTO.getReasonDescription();
                                }
                                itemListRealm.setReasonComment(reasonSelected);
                            }
                            //add pod in db
                            for (int j = 0; j < itemlist.get(i).getPodBean().size(); j++) {
                                // Looks up an existing local POD by the server's POD id. When one
                                // is found it is reused with its podID, and only a new record gets
                                // a fresh key.
                                PodDTO podDTO = realm.where(PodDTO.class).equalTo("podDbID", itemlist.get(i).getPodBean().get(j).getPodId()).findFirst();
                                if (podDTO == null) {
                                    podDTO = new PodDTO();
                                    // The next key is the current maximum plus one, and 1 when the
                                    // table is empty. For example, a max of 7 gives 8. Each
                                    // copyToRealmOrUpdate below happens inside the same
                                    // transaction, so the next new POD in this loop sees 8 and
                                    // gets 9.
                                    Number number = realm.where(PodDTO.class).max("podID");
                                    int podPrimaryKey;
                                    if (number == null) {
                                        podPrimaryKey = 1;
                                    } else {
                                        podPrimaryKey = number.intValue() + 1;
                                    }
                                    podDTO.setPodID(podPrimaryKey);
                                }
                                //pod address details
                                podDTO.setHeaderId(String.valueOf(orderDetailRealm.getOrderLocalId()));
                                podDTO.setHeaderId(String.valueOf(orderDetailRealm.getOrderLocalId()));
                                podDTO.setCompanyID(itemlist.get(i).getCompanyId());
                                podDTO.setDispatchId(itemlist.get(i).getDispatchId());

                                //Pod details
                                podDTO.setSigneeFname(itemlist.get(i).getPodBean().get(j).getSigneeFName());
                                podDTO.setSigneeLname(itemlist.get(i).getPodBean().get(j).getSigneeLName());
                                podDTO.setSigneeMname(itemlist.get(i).getPodBean().get(j).getSigneeMName());
                                podDTO.setSigneeRealtion(itemlist.get(i).getPodBean().get(j).getSigneeRelation());
                                podDTO.setSigneeComment(itemlist.get(i).getPodBean().get(j).getSigneeComment());
                                podDTO.setPickflag(isPick);


                                //saving signature in gallery and setting imagename to podDTO
                                Bitmap signbitmap = CommonUtils.getBitmapFrom64(itemlist.get(i).getPodBean().get(j).getSignature());
                                String sigimageName = System.currentTimeMillis() + ".png";
                                String signpath = CommonUtils.saveSign(sigimageName, signbitmap);
                                podDTO.setSignature(signpath);

                                //saving physicalPodImage in gallery if physical pod image is present and setting imagename to podDTO
                                String restrictImageName = itemlist.get(i).getPodBean().get(j).getPhysicalPodImage();
                                if (!TextUtils.isEmpty(restrictImageName)) {
                                    Bitmap restrictbitmap = CommonUtils.getBitmapFrom64(itemlist.get(i).getPodBean().get(j).getPhysicalPodImage());
                                    String imageName = CommonUtils.savebitmap(restrictbitmap);
                                    podDTO.setPhysicalpod(imageName);
                                } else {
                                    podDTO.setPhysicalpod(restrictImageName);
                                }
                                // Imported PODs get sync flag "Y" and an empty sync availability,
                                // while PODs captured locally in PendingPodModel get "N" and "Y".
                                podDTO.setSyncFlag("Y");
                                podDTO.setSyncAvailability("");
                                podDTO.setHeaderDBId(itemlist.get(i).getHeaderId());
                                podDTO.setDispatchStopId(itemlist.get(i).getDispatchStopId());
                                podDTO.setPodDbID(itemlist.get(i).getPodBean().get(j).getPodId());
                                // The capture date is set to the ship date. PendingPodModel
                                // matches PODs by captureDate against the delivery date, so
                                // imported PODs are treated as submitted there.
                                podDTO.setCaptureDate(shipdate);
                                // The timestamp records the time of import, not the original
                                // signing time. It uses a 12-hour clock with an AM/PM marker, so
                                // 14:07:09 is written as 02:07:09 PM, and Locale.US keeps the
                                // marker in English.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
                                String currentDateAndTime = sdf.format(new Date());
                                podDTO.setSignatureTimeStamp(currentDateAndTime);
                                realm.copyToRealmOrUpdate(podDTO);

                            }
                        }
                    }
                }
                // Hidden before the transaction commits, because it runs inside the transaction
                // body.
                CommonProgressDialog.hideLoader();
            } catch (Exception e) {
                CommonProgressDialog.hideLoader();
                CommonUtils.appendLog(CapturePodModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }, null, error -> Log.e(CapturePodModel.class.getSimpleName(), "addItemListIntoDB failed", error));
    }


    @Override
    public void insertPoddataInDB() {

    }
}
