/*
 * Loads a dispatch's stops from the fleet API, stores them and their orders, geofences and order
 * items in Realm, and starts the follow-up requests each step needs. getStopList is the entry
 * point: it writes stops and order rows through addStopsInDB, which then calls getGeoDetails, and
 * it sends the header ids to getOrderDetail, whose reply addOrderDetailsInDB merges into the
 * stored order rows before the POD order list is requested. Every step runs in Volley callbacks or
 * Realm async transactions, so each public call returns at once. The steps share state through app
 * preferences: ORDER_ID_STRING, DISPATCH_ADDRESS_IDS, DISPATCH_ID, dispatch_actual_id and
 * IS_DISPATCH_STARTED_FROM_THIS_DEVICE. Every request allows one attempt of up to 90 seconds; on
 * failure it hides the progress loader and sends the login broadcast for a 401 reply.
 */
package com.telnovia.v2.dispatch.detail.model;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.telnovia.v2.pod.model.CapturePodModel;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Use this model is used to call the dispatch details APIs.
 */
public class DispatchDetailActivityModel implements IDispatchDetailActivityModel {
    /**
     * Sends the dispatch id and date as query parameters with no body and returns at once; all
     * work happens in the listeners. A 200 reply parses the stops, joins their order ids, may
     * start the forms requests, stores stops and orders, then requests order items when any order
     * exists. A 204 reply clears the stored stops and form-order rows. Any other status code
     * changes nothing, and the loader stays shown. An exception while building or queuing the
     * request is printed and swallowed.
     */
    @Override
    /**
     * api is to get the stop list.
     */
    public void getStopList(final String dispatchId, final String dispatchDate, final boolean isNeedToCallGetDataAsyncMethod) {
        try {
            JsonBodyRequest getStops = new JsonBodyRequest(com.android.volley.Request.Method.POST, "https://api.fleet.example/FleetAPI/dispatch/stopDetails?dispatchId=" + dispatchId + "&dispatchDate=" + dispatchDate, null, "dispatch/stopDetails", Enums.ApiModule.Dispatch.name(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Fetched once, because both the 200 and the 204 branch write
                                // ORDER_ID_STRING.
                                AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
                                if (CommonUtils.getStatusCode(response) == 200) {
                                    // Gson needs the full generic type, since the element type of
                                    // a plain List class is erased; without it the elements would
                                    // not be built as StopsDTORealm objects.
                                    Type type = new TypeToken<ArrayList<StopsDTORealm>>() {
                                    }.getType();
                                    Gson gson = new Gson();
                                    // Only results.data is read. If either key is missing, a
                                    // JSONException is thrown and caught at the end of the
                                    // listener, so nothing is stored and the loader stays shown.
                                    List<StopsDTORealm> stopsDTORealmList = gson.fromJson(JSONArrayInstrumentation.toString(response.getJSONObject("results").getJSONArray("data")), type);

                                    // Two parallel comma lists are built across all stops: header
                                    // ids for the item request and order ids for the forms
                                    // request. Example: stop 0 with orders (H1, O1) and (H2, O2),
                                    // stop 1 with null order details, and stop 2 with (H3, O3)
                                    // gives "H1,H2,H3" and "O1,O2,O3".
                                    String orderHeaderId = "";
                                    String orderId = "";
                                    for (int i = 0; i < stopsDTORealmList.size(); i++) {
                                        // A stop with null order details adds nothing. The i == 0
                                        // test only matches the first stop, so when stop 0 has no
                                        // orders, the empty-string checks in the else branch start
                                        // each list at the first stop that does have them.
                                        if (stopsDTORealmList.get(i).getOrderDetails() != null) {
                                            String tempId = "";
                                            String tempOrderId = "";
                                            for (int j = 0; j < stopsDTORealmList.get(i).getOrderDetails().size(); j++) {
                                                // The first order of a stop starts that stop's list
                                                // with no leading comma; each later order adds a
                                                // comma and its id.
                                                if (j == 0) {
                                                    tempId = stopsDTORealmList.get(i).getOrderDetails().get(j).getOrderHeaderId();
                                                    tempOrderId = stopsDTORealmList.get(i).getOrderDetails().get(j).getOrdersId();
                                                } else {
                                                    tempId = tempId + "," + stopsDTORealmList.get(i).getOrderDetails().get(j).getOrderHeaderId();
                                                    tempOrderId = tempOrderId + "," + stopsDTORealmList.get(i).getOrderDetails().get(j).getOrdersId();
                                                }
                                            }
                                            if (i == 0) {
                                                orderHeaderId = tempId;
                                                orderId = tempOrderId;
                                            } else {
                                                if (orderHeaderId.equalsIgnoreCase("")) {
                                                    orderHeaderId = tempId;
                                                } else {
                                                    orderHeaderId = orderHeaderId + "," + tempId;
                                                }

                                                // Once orderId is null, it stays as it is, and the
                                                // order ids of later stops are not added to it.
                                                if (orderId != null) {
                                                    if (!orderId.equalsIgnoreCase("")) {
                                                        orderId = orderId + "," + tempOrderId;
                                                    } else {
                                                        orderId = tempOrderId;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Both forms requests run only when the caller asks for them.
                                    // When they do run, the general forms list for the dispatch is
                                    // requested whether or not the stops carry orders.
                                    if (isNeedToCallGetDataAsyncMethod) {
                                        new PeripheralsModel().getFormsList(dispatchId, dispatchDate);
                                        // Splitting an empty string gives one empty element, so an
                                        // empty orderIds[0] means the stops carry no orders. In
                                        // that case ORDER_ID_STRING is cleared and the form-order
                                        // table is emptied, which removes form rows stored by an
                                        // earlier load.
                                        String[] orderIds = orderId.split(",");
                                        if (orderIds.length > 0 && !orderIds[0].equalsIgnoreCase("")) {
                                            appPreferences.putStringValue("ORDER_ID_STRING", orderId);
                                            new PeripheralsModel().getOrdersFormsList(orderId, dispatchId, dispatchDate);
                                        } else {
                                            appPreferences.putStringValue("ORDER_ID_STRING", "");
                                            RealmDBController.deleteDataFromTbl(FormsOrderDetails.class);
                                        }

                                    }

                                    // Queued before the item request is sent. addOrderDetailsInDB
                                    // later only updates order rows it finds by header id, and
                                    // addStopsInDB is the step that creates those rows.
                                    addStopsInDB(stopsDTORealmList, dispatchDate);

                                    String[] orderIdArray = orderHeaderId.split(",");
                                    // Uses the same empty-first-element test as above. With no
                                    // orders, no later step in this chain hides the loader, so it
                                    // is hidden here. With orders, the loader stays shown while
                                    // the item request runs.
                                    if (orderIdArray.length > 0 && !orderIdArray[0].equalsIgnoreCase("")) {
                                        getOrderDetail(dispatchId, dispatchDate, orderIdArray);
                                    } else {
                                        CommonProgressDialog.hideLoader();
                                    }

                                } else if (CommonUtils.getStatusCode(response) == 204) {
                                    // The stops table is emptied here because addStopsInDB with a
                                    // null list does not clear it. The geofence request then uses
                                    // the ids saved earlier under DISPATCH_ADDRESS_IDS.
                                    RealmDBController.deleteDataFromTbl(StopsDTORealm.class);
                                    appPreferences.putStringValue("ORDER_ID_STRING", "");
                                    RealmDBController.deleteDataFromTbl(FormsOrderDetails.class);
                                    CommonProgressDialog.hideLoader();
                                    addStopsInDB(null, dispatchDate);
                                    // Unlike the 200 branch, the general forms list is requested
                                    // here whatever isNeedToCallGetDataAsyncMethod says.
                                    new PeripheralsModel().getFormsList(dispatchId, dispatchDate);
                                }
                            } catch (Exception e) {
                                // Only printed: stored data may be partly updated, and the loader
                                // is not hidden on this path.
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The loader is hidden for every failure. Only an error that carries an HTTP
                    // response with status 401 sends the login broadcast; timeouts and connection
                    // errors have no networkResponse, so they only hide the loader.
                    CommonProgressDialog.hideLoader();
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        CommonUtils.callLoginBroadCast();
                    }
                }
            });

            // The arguments are a 90000 ms timeout, 0 retries and the default backoff multiplier,
            // so the request is tried once and waits up to 90 seconds. The multiplier has no
            // effect with zero retries.
            getStops.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            YLogApplication.getInstance().addToRequestQueue(getStops);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * API to get the order items for the given order ids
     *
     * @param dispatchId
     * @param dispatchDate
     * @param orderidArray
     */
    private void getOrderDetail(final String dispatchId, final String dispatchDate, String[] orderidArray) {
        // The ids go in a JSON body rather than the URL. Gson writes the String array as a JSON
        // array, so ["H1","H2"] becomes {"orderIds":["H1","H2"]}.
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("orderIds", orderidArray);
            Gson gson = new Gson();
            String jsonOrdersIDs = gson.toJson(params);
            // The reply's status code is not checked; the results array is read directly. If it is
            // missing, a JSONException is thrown, the loader is hidden and the POD order list is
            // not requested.
            JsonBodyRequest getOrdersItems = new JsonBodyRequest("https://api.fleet.example/FleetAPI/order/item/byOrderIds", jsonOrdersIDs, "order/item/byOrderIds", Enums.ApiModule.Dispatch.name(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Type type = new TypeToken<ArrayList<OrderDetailRealm>>() {
                                }.getType();
                                Gson gson = new Gson();
                                // Gson keeps the order of the JSON array. addOrderDetailsInDB
                                // relies on this to find each record's itemsList in the raw
                                // response by its index.
                                List<OrderDetailRealm> orderDetailRealmList = gson.fromJson(JSONArrayInstrumentation.toString(response.getJSONArray("results")), type);
                                // This call only queues an async Realm write and returns. The POD
                                // order list request below is therefore sent without waiting for
                                // those writes to commit.
                                addOrderDetailsInDB(orderDetailRealmList, response, dispatchDate);
                                //get the list of pods or orders
                                new CapturePodModel().getPODOrderList(dispatchDate, dispatchId);
                            } catch (JSONException e) {
                                CommonProgressDialog.hideLoader();
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Same handling as the stop list request: the loader is hidden, and a 401
                    // reply sends the login broadcast.
                    CommonProgressDialog.hideLoader();
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        CommonUtils.callLoginBroadCast();
                    }
                }
            });

            // One attempt with a 90 second timeout, the same as the other requests in this class.
            getOrdersItems.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            YLogApplication.getInstance().addToRequestQueue(getOrdersItems);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     *To add the order details in  DB
     *
     * @param orderDetailRealmList
     * @param response
     * @param dispatchDate
     */
    private void addOrderDetailsInDB(final List<OrderDetailRealm> orderDetailRealmList, final JSONObject response, final String dispatchDate) {
        // A null or empty list writes nothing. The transaction is passed null success and error
        // callbacks, so no one is told when it finishes. Because every exception is caught inside
        // execute, Realm commits whatever was written before the failure.
        if (orderDetailRealmList != null && !orderDetailRealmList.isEmpty()) {
            Log.d(DispatchDetailActivityModel.class.getSimpleName(), "addOrderDetailsInDB: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        int count = 0;
                        // count is the record's index in the response's results array. local keeps
                        // a copy of it so the itemsList of the same record can be read further
                        // down.
                        for (OrderDetailRealm record : orderDetailRealmList) {
                            int local = count;
                            // Several stored rows can share one header id, one per stop, because
                            // addStopsInDB keys order rows by header id and stop id; each of them
                            // is updated. findAll returns an empty result, not null, so a header
                            // with no stored rows skips the inner loop.
                            RealmResults<OrderDetailRealm> list = realm.where(OrderDetailRealm.class).equalTo("orderHeaderId", record.getOrderHeaderId()).findAll();
                            if (list != null) {
                                // Both flags are reset for each record but carry over between that
                                // record's stored rows. Once shipToFilled is set, it stays set for
                                // the record's later rows and changes which quantity the item
                                // filter checks.
                                boolean oneStopArrived = false;
                                boolean shipToFilled = false;
                                for (int i = 0; i < list.size(); i++) {
                                    OrderDetailRealm obje = list.get(i);
                                    // Only when both address ids are present do the flags change.
                                    // Otherwise the ids are copied as they are, even when they are
                                    // empty.
                                    if (!TextUtils.isEmpty(record.getShipToAddressId()) && !TextUtils.isEmpty(record.getShipFromAddressId())) {

                                        StopsDTORealm stopsDTORealm1 = realm.where(StopsDTORealm.class).equalTo("addressId", record.getShipToAddressId()).findFirst();
                                        // Both branches write the same ids and differ only in the
                                        // flag they set. Example: header H1 is stored at two stops
                                        // and its ship-to address matches a stored stop. The first
                                        // row sets oneStopArrived, and the second sets
                                        // shipToFilled. If no stored stop matches, both rows set
                                        // shipToFilled.
                                        if (stopsDTORealm1 != null && !oneStopArrived) {
                                            obje.setShipToAddressId(record.getShipToAddressId());
                                            obje.setShipFromAddressId(record.getShipFromAddressId());
                                            oneStopArrived = true;
                                        } else {
                                            obje.setShipToAddressId(record.getShipToAddressId());
                                            obje.setShipFromAddressId(record.getShipFromAddressId());
                                            shipToFilled = true;
                                        }
                                    } else {
                                        obje.setShipToAddressId(record.getShipToAddressId());
                                        obje.setShipFromAddressId(record.getShipFromAddressId());
                                    }

                                    // A POD row for this header, stop and dispatch date means the
                                    // row's items are left untouched. The header fields below are
                                    // still written, and podflag becomes "Y".
                                    PodDTO podDTO = null;
                                    try {
                                        podDTO = realm.where(PodDTO.class).equalTo("headerDBId", record.getOrderHeaderId()).equalTo("dispatchStopId", obje.getStopId()).equalTo("captureDate", dispatchDate).findFirst();
                                        if (podDTO == null) {
                                            Type type = new TypeToken<ArrayList<ItemListRealm>>() {
                                            }.getType();
                                            List<ItemListRealm> orderDetailRealmList = new ArrayList<>();
                                            // getJSONArray throws a JSONException when itemsList
                                            // is missing; it does not return null. The catch below
                                            // then skips the items, but the header fields after it
                                            // are still written.
                                            if (response.getJSONArray("results").getJSONObject(local).getJSONArray("itemsList") != null) {
                                                Gson gson = new Gson();
                                                orderDetailRealmList = gson.fromJson(JSONArrayInstrumentation.toString(response.getJSONArray("results").getJSONObject(local).getJSONArray("itemsList")), type);
                                                for (ItemListRealm itemListRealm : orderDetailRealmList) {

                                                    // An item is skipped only when its order quantity is
                                                    // "0" and the quantity checked here is empty. Rows
                                                    // marked shipToFilled check the pick quantity; other
                                                    // rows check the delivered quantity. Example: order
                                                    // "0" and delivered "" on an arrived row is skipped.
                                                    // Order "0" and delivered "3" is kept.
                                                    if (!itemListRealm.getOrderQuantity().equalsIgnoreCase("0") || !(
                                                            (shipToFilled ? TextUtils.isEmpty(itemListRealm.getPickQuantity()) :
                                                                    TextUtils.isEmpty(itemListRealm.getDeliveredQuantity())))) {
                                                        // Items are keyed by the row's orderLocalId and the
                                                        // order line id. The same line under two stop rows
                                                        // of one header is therefore stored twice, once per
                                                        // row.
                                                        ItemListRealm itemListRealm1 = realm.where(ItemListRealm.class).equalTo("orderLocalId", obje.getOrderLocalId()).equalTo("orderLineId", itemListRealm.getOrderLineId()).findFirst();
                                                        boolean isUpdateItem = true;
                                                        if (itemListRealm1 == null) {
                                                            itemListRealm1 = new ItemListRealm();
                                                            isUpdateItem = false;
                                                        }

                                                        itemListRealm1.setOrderLocalId(obje.getOrderLocalId());
                                                        itemListRealm1.setOrderHeaderId(record.getOrderHeaderId());
                                                        itemListRealm1.setOrderLineId(itemListRealm.getOrderLineId());
                                                        itemListRealm1.setItemId(itemListRealm.getItemId());
                                                        itemListRealm1.setItemNumber(itemListRealm.getItemNumber());
                                                        itemListRealm1.setItemDescription(itemListRealm.getItemDescription());
                                                        itemListRealm1.setOrderQuantity(itemListRealm.getOrderQuantity());
                                                        // A line with order quantity "0" accepts its
                                                        // delivered quantity; any other line accepts its
                                                        // full order quantity. Example: order "5" gives
                                                        // accept "5", while order "0" with delivered "3"
                                                        // gives accept "3".
                                                        itemListRealm1.setAcceptQuantity(itemListRealm.getOrderQuantity().equalsIgnoreCase("0") ? itemListRealm.getDeliveredQuantity() : itemListRealm.getOrderQuantity());
                                                        itemListRealm1.setDeliveredQuantity(itemListRealm.getDeliveredQuantity());
                                                        itemListRealm1.setUnitPrice(itemListRealm.getUnitPrice());
                                                        itemListRealm1.setUnitVolume(itemListRealm.getUnitVolume());
                                                        itemListRealm1.setLineTax1(itemListRealm.getLineTax1());
                                                        itemListRealm1.setLineTax2(itemListRealm.getLineTax2());
                                                        itemListRealm1.setUnitWeight(itemListRealm.getUnitWeight());
                                                        itemListRealm1.setLineImage(itemListRealm.getLineImage());
                                                        itemListRealm1.setCasePack(itemListRealm.getCasePack());
                                                        itemListRealm1.setShippedQuantity(itemListRealm.getShippedQuantity());
                                                        itemListRealm1.setNumberPerCase(itemListRealm.getNumberPerCase());
                                                        itemListRealm1.setReasonId(itemListRealm.getReasonId());
                                                        itemListRealm1.setClassTypeCode(itemListRealm.getClassTypeCode());
                                                        itemListRealm1.setClassTypeName(itemListRealm.getClassTypeName());
                                                        itemListRealm1.setUpcNumber(itemListRealm.getUpcNumber());

                                                        if (!isUpdateItem) {
                                                            // A query inside a write transaction also sees the
                                                            // rows added earlier in that transaction. New items
                                                            // therefore get consecutive ids: if the stored
                                                            // maximum is 7, the next two new items get 8 and 9.
                                                            // An empty table starts at 1.
                                                            Number currentIdNum = realm.where(ItemListRealm.class).max("itemLocalId");
                                                            int nextItemLocalId;
                                                            if (currentIdNum == null) {
                                                                nextItemLocalId = 1;
                                                            } else {
                                                                nextItemLocalId = currentIdNum.intValue() + 1;
                                                            }
                                                            itemListRealm1.setItemLocalId(nextItemLocalId);
                                                        }
                                                        realm.copyToRealmOrUpdate(itemListRealm1);
                                                    }
                                                }
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // These fields are written on every path, whether a POD exists
                                    // or the items failed to parse.
                                    obje.setShipToFullAddress(record.getShipToFullAddress());
                                    obje.setShipFromFullAddress(record.getShipFromFullAddress());
                                    obje.setShipToAddress1(record.getShipToAddress1());
                                    obje.setShipToAddress2(record.getShipToAddress2());
                                    obje.setShipToAddress3(record.getShipToAddress3());
                                    obje.setShipToCity(record.getShipToCity());
                                    obje.setShipToState(record.getShipToState());
                                    obje.setShipToCountry(record.getShipToCountry());
                                    obje.setShipToZipCode(record.getShipToZipCode());
                                    obje.setShipFromAddress1(record.getShipFromAddress1());
                                    obje.setShipFromAddress2(record.getShipFromAddress2());
                                    obje.setShipFromAddress3(record.getShipFromAddress3());
                                    obje.setShipFromCity(record.getShipFromCity());
                                    obje.setShipFromState(record.getShipFromState());
                                    obje.setShipFromCountry(record.getShipFromCountry());
                                    obje.setShipFromZipCode(record.getShipFromZipCode());
                                    obje.setOrderType(record.getOrderType());
                                    obje.setEmail(record.getEmail());
                                    // The order date comes from the dispatch date passed in, not
                                    // from the reply.
                                    obje.setOrderDate(dispatchDate);
                                    obje.setOrderLabel(record.getOrderNumber());
                                    // These three fields are overwritten only when the reply has a
                                    // value. This keeps what addStopsInDB stored from the stop
                                    // list when the reply leaves them out.
                                    if (record.getCustomerNumber() != null)
                                        obje.setCustomerNumber(record.getCustomerNumber());
                                    obje.setPoNumber(record.getPoNumber());
                                    if (record.getContactNumber() != null)
                                        obje.setContactNumber(record.getContactNumber());
                                    if (record.getShipAddress() != null)
                                        obje.setShipAddress(record.getShipAddress());
                                    obje.setCustomerId(record.getCustomerId());
                                    obje.setOrderTypeId(record.getOrderTypeId());
                                    obje.setPaymentTerm(record.getPaymentTerm());
                                    obje.setPackingIns(record.getPackingIns());
                                    obje.setShippingIns(record.getShippingIns());
                                    obje.setSalesRepId(record.getSalesRepId());
                                    obje.setContactId(record.getContactId());
                                    obje.setCustomerFullName(record.getCustomerFullName());
                                    obje.setMobileNumber(record.getMobileNumber());
                                    obje.setContactName(record.getContactName());
                                    obje.setSalesRepName(record.getSalesRepName());
                                    obje.setScheduleShipDate(record.getScheduleShipDate());
                                    obje.setExcelUrl(record.getExcelUrl());
                                    obje.setPdfUrl(record.getPdfUrl());
                                    obje.setFormattedContact(record.getFormattedContact());
                                    obje.setCustomerFirstName(record.getCustomerFirstName());
                                    obje.setCustomerMiddleName(record.getCustomerMiddleName());
                                    obje.setCustomerLastName(record.getCustomerLastName());
                                    obje.setOrderImage(record.getOrderImage());
                                    obje.setOrderImageThumbnail(record.getOrderImageThumbnail());
                                    // podflag uses the same POD lookup that decided whether the
                                    // items were synced.
                                    obje.setPodflag(podDTO == null ? "N" : "Y");
                                    realm.copyToRealmOrUpdate(obje);
                                }
                            }
                            // count moves on once per record, even when no stored rows matched, so
                            // that local stays equal to the record's index in results.
                            count++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, null);
        }
    }


    /***
     *To insert thh stop details in  DB
     *
     * @param stopsDTORealmList
     * @param dispatchDate

     */
    private void addStopsInDB(final List<StopsDTORealm> stopsDTORealmList, final String dispatchDate) {
        // Replaces all stored stops in one async write, creating or updating an order row for each
        // order of each stop, then requests geofences. With a null or empty list the stops table
        // is left as it is and only the geofence request runs. With stops, the id list is the
        // dispatch's start and end ids (addressIdsGlobal) followed by the stops' ids; otherwise it
        // is the ids saved under DISPATCH_ADDRESS_IDS.
        String tempIds = AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("DISPATCH_ADDRESS_IDS", "");
        // Declared final so that the transaction running on another thread can append to it. The
        // saved ids it starts with are used only on the path with no stops.
        final StringBuilder stringBuilder = new StringBuilder(tempIds);
        if (stopsDTORealmList != null && !stopsDTORealmList.isEmpty()) {
            stringBuilder.setLength(0);
            // The stop ids are appended straight after this value, each followed by a comma.
            stringBuilder.append(YLogApplication.addressIdsGlobal);
            Log.d(DispatchDetailActivityModel.class.getSimpleName(), "addStopsInDB: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {

                        // Deleting and re-inserting inside one transaction means other Realm
                        // readers see either the old stops or the new ones, never a half-built
                        // table. It also makes the ID counter below start again from 1.
                        realm.delete(StopsDTORealm.class);

                        for (StopsDTORealm stopsDTORealm : stopsDTORealmList) {

                            StopsDTORealm stopsDTORealm_realm = new StopsDTORealm();
                            stopsDTORealm_realm.setCompanyId(stopsDTORealm.getCompanyId());
                            stopsDTORealm_realm.setAddressId(stopsDTORealm.getAddressId());

                            // Each id is followed by a comma, so the list ends with a comma, for
                            // example "A1,A2,". getGeoDetails removes that last comma.
                            stringBuilder.append(stopsDTORealm.getAddressId() + ",");

                            stopsDTORealm_realm.setDispatchId(stopsDTORealm.getDispatchId());
                            stopsDTORealm_realm.setStopSeq(stopsDTORealm.getStopSeq());
                            stopsDTORealm_realm.setStopId(stopsDTORealm.getStopId());
                            stopsDTORealm_realm.setStopName(stopsDTORealm.getStopName());
                            stopsDTORealm_realm.setStopAddress(stopsDTORealm.getStopAddress());
                            stopsDTORealm_realm.setStopLat(stopsDTORealm.getStopLat());
                            stopsDTORealm_realm.setStopLong(stopsDTORealm.getStopLong());
                            stopsDTORealm_realm.setStopDesc(stopsDTORealm.getStopDesc());
                            stopsDTORealm_realm.setStopStartTime(stopsDTORealm.getStopStartTime());
                            stopsDTORealm_realm.setStopEndTime(stopsDTORealm.getStopEndTime());
                            stopsDTORealm_realm.setStopLoadingTime(stopsDTORealm.getStopLoadingTime());
                            stopsDTORealm_realm.setStopStartDate(stopsDTORealm.getStopStartDate());
                            stopsDTORealm_realm.setStopEndDate(stopsDTORealm.getStopEndDate());
                            stopsDTORealm_realm.setDistance(stopsDTORealm.getDistance());
                            stopsDTORealm_realm.setGeofenceId(stopsDTORealm.getGeofenceId());
                            stopsDTORealm_realm.setGeofence(stopsDTORealm.getGeofence());
                            stopsDTORealm_realm.setArrivalTime(stopsDTORealm.getArrivalTime());
                            stopsDTORealm_realm.setDepartureTime(stopsDTORealm.getDepartureTime());
                            stopsDTORealm_realm.setStopTypeId(stopsDTORealm.getStopTypeId());
                            stopsDTORealm_realm.setStopTypeCode(stopsDTORealm.getStopTypeCode());
                            stopsDTORealm_realm.setStopTypeName(stopsDTORealm.getStopTypeName());
                            stopsDTORealm_realm.setNoOfOrders(stopsDTORealm.getNoOfOrders());
                            stopsDTORealm_realm.setOrderId(stopsDTORealm.getOrderId());
                            stopsDTORealm_realm.setStopType(stopsDTORealm.getStopType());
                            stopsDTORealm_realm.setScheduleVehicle(stopsDTORealm.getScheduleVehicle());
                            stopsDTORealm_realm.setActualVehicle(stopsDTORealm.getActualVehicle());

                            // Order rows are not deleted along with the stops. Each one is looked
                            // up by its header id and this stop's id, then updated in place or
                            // created.
                            if (stopsDTORealm.getOrderDetails() != null) {

                                for (int i = 0; i < stopsDTORealm.getOrderDetails().size(); i++) {
                                    OrderDetailRealm orderDetailRealm = realm.where(OrderDetailRealm.class).equalTo("orderHeaderId", stopsDTORealm.getOrderDetails().get(i).getOrderHeaderId()).equalTo("stopId", stopsDTORealm.getStopId()).findFirst();

                                    boolean isUpdateOrder = true;
                                    if (orderDetailRealm == null) {
                                        orderDetailRealm = new OrderDetailRealm();
                                        isUpdateOrder = false;
                                    }
                                    orderDetailRealm.setOrderDate(dispatchDate);
                                    orderDetailRealm.setOrderNumber(stopsDTORealm.getOrderDetails().get(i).getOrderNumber());
                                    orderDetailRealm.setActualOrderNumber(stopsDTORealm.getOrderDetails().get(i).getActualOrderNumber());
                                    orderDetailRealm.setCustomerNumber(stopsDTORealm.getOrderDetails().get(i).getCustomerNumber());
                                    orderDetailRealm.setPoNumber(stopsDTORealm.getOrderDetails().get(i).getPoNumber());
                                    orderDetailRealm.setContactNumber(stopsDTORealm.getOrderDetails().get(i).getContactNumber());
                                    orderDetailRealm.setShipAddress(stopsDTORealm.getOrderDetails().get(i).getShipAddress());
                                    orderDetailRealm.setOrderHeaderId(stopsDTORealm.getOrderDetails().get(i).getOrderHeaderId());
                                    orderDetailRealm.setOrderStatus(stopsDTORealm.getOrderDetails().get(i).getOrderStatus());
                                    orderDetailRealm.setStopId(stopsDTORealm.getOrderDetails().get(i).getStopId());
                                    orderDetailRealm.setOrdersId(stopsDTORealm.getOrderDetails().get(i).getOrdersId());
                                    orderDetailRealm.setShipToGeofence(stopsDTORealm.getOrderDetails().get(i).getShipToGeofence());


                                    // The maximum is computed for every order but only used for
                                    // new rows. An existing row keeps its orderLocalId, which its
                                    // stored item rows are keyed on.
                                    Number currentIdNum = realm.where(OrderDetailRealm.class).max("orderLocalId");
                                    int nextOrderLocalId;
                                    if (currentIdNum == null) {
                                        nextOrderLocalId = 1;
                                    } else {
                                        nextOrderLocalId = currentIdNum.intValue() + 1;
                                    }

                                    if (!isUpdateOrder) {
                                        orderDetailRealm.setOrderLocalId(nextOrderLocalId);
                                    }

                                    realm.copyToRealmOrUpdate(orderDetailRealm);

                                }
                            }

                            // The table was emptied at the start of this transaction, so the first
                            // stop gets ID 1. Three stops in the reply get 1, 2 and 3 in reply
                            // order.
                            Number currentIdNum = realm.where(StopsDTORealm.class).max("ID");
                            int nextAssignedId;
                            if (currentIdNum == null) {
                                nextAssignedId = 1;
                            } else {
                                nextAssignedId = currentIdNum.intValue() + 1;
                            }

                            stopsDTORealm_realm.setID(nextAssignedId);
                            // A plain insert is used because each stop is a new object with a new
                            // ID.
                            realm.copyToRealm(stopsDTORealm_realm); // Persist it
                        }

                        // Posted to the main looper from inside execute, so it can run before this
                        // transaction commits; getGeoDetails uses only the id string, not the
                        // stops table. If the loop throws, the catch below skips this post, and no
                        // geofence request is sent.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                getGeoDetails(stringBuilder.toString(), dispatchDate);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, null, null);
        } else {
            // With no stops, the request is made at once on the calling thread, using the ids
            // saved under DISPATCH_ADDRESS_IDS.
            getGeoDetails(stringBuilder.toString(), dispatchDate);
        }
    }


    /***
     * web service for Get The GEO Fence Details according to stop Address Ids
     *
     * @param addressIds
     * @param dispatchDate
     */
    private void getGeoDetails(String addressIds, final String dispatchDate) {
        // One trailing comma is removed, so "12,34," becomes "12,34". The empty check keeps charAt
        // from being called with index -1; an empty list is saved and sent as it is.
        if (!addressIds.isEmpty()) {
            String lastChar = "" + addressIds.charAt(addressIds.length() - 1);
            if (lastChar.equalsIgnoreCase(",")) {
                addressIds = addressIds.substring(0, addressIds.length() - 1);
            }
        }

        // The stripped list is saved here, and the next addStopsInDB call without stops starts
        // from it.
        AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putStringValue("DISPATCH_ADDRESS_IDS", addressIds);

        final String finalAddressIds = addressIds;
        // The id list goes into the query string. The request is sent even when the list is empty.
        JsonBodyRequest getGeoDetails = new JsonBodyRequest(com.android.volley.Request.Method.GET, "https://api.fleet.example/FleetAPI//utility/getAddressDetails?addressId=" + finalAddressIds, null, "/utility/getAddressDetails", Enums.ApiModule.Dispatch.name(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Any status code other than 200 stores nothing, and the loader is not
                        // hidden on that path.
                        if (CommonUtils.getStatusCode(response) == 200) {
                            try {
                                Type type = new TypeToken<ArrayList<GeofenceDetailsRealmObject>>() {
                                }.getType();
                                Gson gson = new Gson();
                                final List<GeofenceDetailsRealmObject> geofenceDetailsRealmList = gson.fromJson(JSONArrayInstrumentation.toString(response.getJSONArray("results")), type);
                                // A null or empty list writes nothing, and the dispatch
                                // preferences below are then not checked.
                                if (geofenceDetailsRealmList != null && !geofenceDetailsRealmList.isEmpty()) {
                                    Log.d(DispatchDetailActivityModel.class.getSimpleName(), "getGeoDetails: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                                    YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                                        @Override
                                        public void execute(Realm realm) {
                                            try {
                                                for (int j = 0; j < geofenceDetailsRealmList.size(); j++) {

                                                    GeofenceDetailsRealmObject geofenceData = geofenceDetailsRealmList.get(j);

                                                    // Geofences are upserted by geofenceId. A new object
                                                    // gets its id set once, and an existing one keeps it
                                                    // while every other field is overwritten.
                                                    GeofenceDetailsRealmObject objRealmGeofenceDetail = realm.where(GeofenceDetailsRealmObject.class).equalTo("geofenceId", geofenceData.getGeofenceId()).findFirst();
                                                    if (objRealmGeofenceDetail == null) {
                                                        objRealmGeofenceDetail = new GeofenceDetailsRealmObject();
                                                        objRealmGeofenceDetail.setGeofenceId(geofenceData.getGeofenceId());
                                                    }

                                                    objRealmGeofenceDetail.setAddress1(geofenceData.getAddress1());
                                                    objRealmGeofenceDetail.setAddress2(geofenceData.getAddress2());
                                                    objRealmGeofenceDetail.setAddressId(geofenceData.getAddressId());
                                                    objRealmGeofenceDetail.setCity(geofenceData.getCity());
                                                    objRealmGeofenceDetail.setFullAddress(geofenceData.getFullAddress());
                                                    objRealmGeofenceDetail.setStateId(geofenceData.getStateId());
                                                    objRealmGeofenceDetail.setCountryId(geofenceData.getCountryId());
                                                    objRealmGeofenceDetail.setStateName(geofenceData.getStateName());
                                                    objRealmGeofenceDetail.setZipCode(geofenceData.getZipCode());
                                                    objRealmGeofenceDetail.setCountryName(geofenceData.getCountryName());
                                                    objRealmGeofenceDetail.setGeofenceCode(geofenceData.getGeofenceCode());
                                                    objRealmGeofenceDetail.setGeofenceName(geofenceData.getGeofenceName());
                                                    objRealmGeofenceDetail.setGeofenceRadius(geofenceData.getGeofenceRadius());
                                                    objRealmGeofenceDetail.setGeofenceColor(geofenceData.getGeofenceColor());
                                                    objRealmGeofenceDetail.setGeofenceOpacity(geofenceData.getGeofenceOpacity());
                                                    objRealmGeofenceDetail.setGeofenceBorderColor(geofenceData.getGeofenceBorderColor());
                                                    objRealmGeofenceDetail.setGeofenceBorderOpacity(geofenceData.getGeofenceBorderOpacity());
                                                    objRealmGeofenceDetail.setGeofenceCenterLatitude(geofenceData.getGeofenceCenterLatitude());
                                                    objRealmGeofenceDetail.setGeofenceCenterLongitude(geofenceData.getGeofenceCenterLongitude());

                                                    // The stored coordinates of this geofence are
                                                    // removed first, so each coordinate becomes a new
                                                    // row with the next free ID.
                                                    realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", geofenceData.getGeofenceId()).findAll().deleteAllFromRealm();
                                                    // Example: a geofence with three coordinates and a
                                                    // stored maximum coordinate ID of 40 writes rows 41,
                                                    // 42 and 43. A null coordinate list throws, and the
                                                    // exception is caught at the end of the transaction.
                                                    for (int k = 0; k < geofenceData.getCoordinatesDto().size(); k++) {
                                                        GeofenceCoordinateRealmObject objRealmGeofenceCoordinates = realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", geofenceData.getCoordinatesDto().get(k).getGeofenceId()).findFirst();
                                                        boolean updateGeoDetails = true;
                                                        if (objRealmGeofenceCoordinates == null) {
                                                            objRealmGeofenceCoordinates = new GeofenceCoordinateRealmObject();
                                                            updateGeoDetails = false;
                                                        } else if (objRealmGeofenceCoordinates != null && k > 0) {
                                                            objRealmGeofenceCoordinates = new GeofenceCoordinateRealmObject();
                                                            updateGeoDetails = false;
                                                        }
                                                        objRealmGeofenceCoordinates.setSequenceNumber(geofenceData.getCoordinatesDto().get(k).getSequenceNumber());
                                                        objRealmGeofenceCoordinates.setGeoCordLatitude(geofenceData.getCoordinatesDto().get(k).getGeoCordLatitude());
                                                        objRealmGeofenceCoordinates.setGeoCordLongitude(geofenceData.getCoordinatesDto().get(k).getGeoCordLongitude());
                                                        objRealmGeofenceCoordinates.setGeofenceCenterLatitude(geofenceData.getCoordinatesDto().get(k).getGeofenceCenterLatitude());
                                                        objRealmGeofenceCoordinates.setGeofenceCenterLongitude(geofenceData.getCoordinatesDto().get(k).getGeofenceCenterLongitude());
                                                        objRealmGeofenceCoordinates.setGeofenceId(geofenceData.getCoordinatesDto().get(k).getGeofenceId());

                                                        int nextAssignedId;
                                                        // This query sees the coordinates inserted earlier
                                                        // in this same transaction, so the IDs keep rising
                                                        // within one reply.
                                                        Number currentIdNum = realm.where(GeofenceCoordinateRealmObject.class).max("ID");
                                                        if (currentIdNum == null) {
                                                            nextAssignedId = 1;
                                                        } else {
                                                            nextAssignedId = currentIdNum.intValue() + 1;
                                                        }
                                                        if (!updateGeoDetails) {
                                                            objRealmGeofenceCoordinates.setID(nextAssignedId);
                                                        }
                                                        realm.copyToRealmOrUpdate(objRealmGeofenceCoordinates); //Persist it

                                                    }

                                                    // The geofence is written after its coordinates, but
                                                    // both are part of one transaction, so readers see
                                                    // them together.
                                                    realm.copyToRealmOrUpdate(objRealmGeofenceDetail);
                                                }

                                                // Preferences are read here on the transaction's
                                                // background thread, after all geofences have been
                                                // written.
                                                AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
                                                String dispatchId = appPreferences.getStringValue("DISPATCH_ID", "");
                                                String dispatchActualId = appPreferences.getStringValue("dispatch_actual_id", "");

                                                // An empty DISPATCH_ID skips this step. A stored
                                                // actual dispatch row must match both the saved
                                                // dispatch id and the saved actual id.
                                                if (!TextUtils.isEmpty(dispatchId)) {
                                                    ActualDipatchDTO actualDipatchDTO = realm.where(ActualDipatchDTO.class).equalTo("dispatchId", dispatchId).equalTo("dispatchActualId", dispatchActualId).findFirst();
                                                    if (actualDipatchDTO != null) {
                                                        appPreferences.putBooleanValue("IS_DISPATCH_STARTED_FROM_THIS_DEVICE", true);
                                                        // The helper is handed this transaction's Realm
                                                        // instance and the actual dispatch's ids, along with
                                                        // the dispatch date passed into getGeoDetails.
                                                        DispatchDetailModel.insertIntoStoppageActuals(realm, actualDipatchDTO.getDispatchActualId(), actualDipatchDTO.getDispatchId(), actualDipatchDTO.getCompanyId(), dispatchDate);
                                                    }
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, null, null);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // As in the other requests, the loader is hidden for any failure, and only a 401
                // response sends the login broadcast.
                CommonProgressDialog.hideLoader();
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    CommonUtils.callLoginBroadCast();
                }
            }
        });

        // One attempt with a 90 second timeout and no retries, matching the other requests in this
        // class.
        getGeoDetails.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the application's shared request queue; the method returns before any reply
        // arrives.
        YLogApplication.getInstance().addToRequestQueue(getGeoDetails);
    }


}
