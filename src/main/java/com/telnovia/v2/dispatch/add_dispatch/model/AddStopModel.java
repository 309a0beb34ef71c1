/*
 * Serves the add-stop flow with three Volley calls whose results return asynchronously through
 * IAddStopModel.WsResponse. It looks up geofence details for an address id, posts a dispatch, and
 * turns a direction response into per-leg distance and time beans. Each method builds a
 * JsonBodyRequest with a 90-second timeout and no retries and adds it to the application-wide
 * queue. The class holds no state, so calls are independent of order.
 */
package com.telnovia.v2.dispatch.add_dispatch.model;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.dispatch.detail.model.DispatchDetailActivityModel;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStopModel implements IAddStopModel {

    @Override
    public void getAddressDetailDB(final String address, final WsResponse response) {

        // address is appended to the query unencoded; the "results" array is deserialized with
        // Gson into Realm model objects.
        JsonBodyRequest getAddressRequest = new JsonBodyRequest(Request.Method.GET,
                "https://v2.dispatchhub.example/CoreAPI//utility/getAddressDetails?addressId=" + address, null,
                "/utility/getAddressDetails", Enums.ApiModule.Dispatch.name(), response1 -> {

            if (CommonUtils.getStatusCode(response1) == 200) {
                try {
                    List<GeofenceDetailsRealmObject> addressListObj = new ArrayList<>();
                    Type type = new TypeToken<ArrayList<GeofenceDetailsRealmObject>>() {
                    }.getType();
                    Gson gson = new Gson();
                    addressListObj = GsonInstrumentation.fromJson(gson,JSONArrayInstrumentation.toString(response1.getJSONArray("results")), type);
                    // Null or empty results give no callback, so addressListDB is called only with
                    // at least one entry.
                    if (addressListObj != null && !addressListObj.isEmpty()) {
                        // Logs how many Realm instances are open for the application configuration
                        // on this thread before the list is handed off; the log tag is taken from
                        // DispatchDetailActivityModel.
                        Log.d(DispatchDetailActivityModel.class.getSimpleName(), "getGeoDetails: Realm Connection count is :: " +
                                Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                        response.addressListDB(addressListObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error5 -> {
            // Failure hides the shared progress loader and sends the login broadcast on 401; other
            // errors reach no callback.
            CommonProgressDialog.hideLoader();
            if (error5.networkResponse != null) {
                if (error5.networkResponse.statusCode == 401) {
                    CommonUtils.callLoginBroadCast();
                }
            }
        });
        // 90000 ms timeout, 0 retries and multiplier 1.0, so a stalled request fails once after 90
        // seconds.
        getAddressRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                0, 1.0F));
        YLogApplication.getInstance().addToRequestQueue(getAddressRequest);
    }

    /**
     * This method can be used to submit add Disptach data and get appropriate callback
     *
     * @param requestBody post data(Mandatory)
     * @param response    response callback for success or failure
     */
    public void submitAddDispatchRequest(final String requestBody, final WsResponse response) {

        // When offline, nothing happens at all: no request is sent, no alert is shown and no
        // callback is made.
        if (CommonUtils.isOnline(YLogApplication.getInstance().getApplicationContext())) {
            JsonBodyRequest addDispatchRequest = new JsonBodyRequest(Request.Method.POST,
                    "https://v2.dispatchhub.example/CoreAPI/dispatch/add", requestBody, "dispatch/add",
                    Enums.ApiModule.Dispatch.name(), addDispatchobject -> {
                // Only status 201 is treated as success, and its "results" string is passed to
                // alertMessage; other statuses produce no callback.
                if (CommonUtils.getStatusCode(addDispatchobject) == 201) {
                    try {
                        response.alertMessage(addDispatchobject.getString("results"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {
                if (error.networkResponse != null) {
                    // A 412 body yields results.msg when results is an object, the results string
                    // when getJSONObject throws on a plain string, and getErrorMsg(0) when neither
                    // can be read.
                    if (error.networkResponse.statusCode == 412) {
                        JSONObject jsonObject = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                        try {
                            if (jsonObject.getJSONObject("results") != null) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("results");
                                response.errorResponse(jsonObject1.getString("msg"));
                            } else {
                                response.errorResponse(jsonObject.getString("results"));
                            }
                        } catch (JSONException e) {
                            try {
                                response.errorResponse(jsonObject.getString("results"));
                            } catch (JSONException ex) {
                                response.errorResponse(CommonUtils.getErrorMsg(0));
                                ex.printStackTrace();
                            }
                            e.printStackTrace();
                        }
                    } else {
                        response.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
                    }
                } else {
                    // With no network response, a TimeoutError maps to getErrorMsg(0) and every
                    // other failure to getErrorMsg(500).
                    if (error instanceof TimeoutError) {
                        response.errorResponse(CommonUtils.getErrorMsg(0));
                    } else
                        response.errorResponse(CommonUtils.getErrorMsg(500));
                }
            });

            addDispatchRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                    0, 1.0F));
            YLogApplication.getInstance().addToRequestQueue(addDispatchRequest);
        }
    }

    /**
     * Reads the first route only and builds one StopDetailBean per leg from the distance and
     * duration "value" strings. A non-"OK" status still calls back with an empty list; an empty
     * routes array or a malformed leg is reported through errorResponse.
     */
    @Override
    public void getDistanceTimeDirection(final String url, final WsResponse response) {

        // url is the full request URL supplied by the caller, with no relative path passed
        // alongside it.
        JsonBodyRequest getDirectionRequest = new JsonBodyRequest(Request.Method.GET, url, null,
                null, Enums.ApiModule.Dispatch.name(), asJsonObject -> {

            // Non-200 statuses give no callback.
            if (CommonUtils.getStatusCode(asJsonObject) == 200) {
                try {
                    JSONArray stopFeatureArray;
                    JSONArray stopArray;
                    ArrayList<StopDetailBean> stopDetailBeanArrayList = new ArrayList<>();
                    if (asJsonObject.getString("status").toString().equalsIgnoreCase("OK")) {
                        stopArray = asJsonObject.getJSONArray("routes");
                        stopFeatureArray = ((JSONObject) stopArray.get(0)).getJSONArray("legs");

                        for (int i = 0; i < stopFeatureArray.length(); i++) {
                            StopDetailBean stopDetailBean = new StopDetailBean();
                            JSONObject disatanceObject = stopFeatureArray.getJSONObject(i).getJSONObject("distance");
                            JSONObject duration = stopFeatureArray.getJSONObject(i).getJSONObject("duration");
                            String distance = disatanceObject.getString("value");
                            String distanceTravelTime = duration.getString("value");
                            stopDetailBean.setDistance(distance);
                            stopDetailBean.setDistanceTravelTime(distanceTravelTime);
                            stopDetailBeanArrayList.add(stopDetailBean);
                        }
                    }
                    // The raw response text accompanies the parsed legs, even when the list is
                    // empty because status was not "OK".
                    response.getDistanceTime(stopDetailBeanArrayList, JSONObjectInstrumentation.toString(asJsonObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                    response.errorResponse(CommonUtils.getErrorMsg(0));
                }
            }
        }, error -> {
            // The error message is always appended to the app log; errorResponse follows only when
            // an HTTP status is available.
            CommonUtils.appendLog("GEO_FENCE_URL error response ::: " + error.getMessage());
            if (error.networkResponse != null) {
                response.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });
        getDirectionRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                0, 1.0F));
        YLogApplication.getInstance().addToRequestQueue(getDirectionRequest);

    }
}
