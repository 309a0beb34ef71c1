/*
 * Loads the lookup data for building a dispatch and posts the new dispatch: departments, vehicles
 * for given department ids, driver users of a department, geofence details of an address, and
 * per-leg distance and time from a direction URL. Results come back asynchronously through the
 * caller's IAddDispatchModel.WSResponse, never as return values. All methods except getUserList
 * build a JsonBodyRequest, give it a 90-second timeout with no retries, and add it to the
 * application-wide Volley queue. getUserList hands a JSON body to CommonWSModel instead. Success
 * handlers check the status code and deserialize the "results" array with Gson, and since the
 * class keeps no shared state the methods may be called in any order.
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
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.commonmvpview.IShowAlert;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AddDispatchModel implements IAddDispatchModel {

    public static final String TAG = "AddDispatchModel";

    /**
     * This method can be used to get list of departments
     *
     * @param listener object callback
     */
    @Override
    public void getDepartmentList(final WSResponse listener) {
        JsonBodyRequest getDepartmentRequest = new JsonBodyRequest(Request.Method.GET,
                "https://v2.dispatchhub.example/CoreAPI/utility/list/department", null, "utility/list/department",
                Enums.ApiModule.Dispatch.name(), response -> {
            // The status code comes from CommonUtils.getStatusCode on the parsed response; any
            // value but 200 is turned into text by CommonUtils.getErrorMsg and sent to
            // errorResponse instead of departmentResponse.
            if (CommonUtils.getStatusCode(response) == 200) {
                List<KeyValueCodeBean> userDepartmentList = new ArrayList<>();
                try {
                    // The anonymous TypeToken subclass keeps the full generic type
                    // ArrayList<KeyValueCodeBean>, which erasure would otherwise lose, so Gson
                    // builds a list of beans and the cast below holds.
                    Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // If "results" is missing or not an array, getJSONArray throws and the
                    // exception is only printed, so the listener gets no callback; an empty array
                    // yields an empty list that is still passed on.
                    userDepartmentList = GsonInstrumentation.fromJson(gson,JSONArrayInstrumentation.toString(response.getJSONArray("results")), type);
                    listener.departmentResponse((ArrayList<KeyValueCodeBean>) userDepartmentList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                listener.errorResponse(CommonUtils.getErrorMsg(CommonUtils.getStatusCode(response)));
            }
        }, error -> {
            // Volley errors that carry no network response, such as a timeout or no connection,
            // reach no callback here; only errors with an HTTP status are reported.
            if (error.networkResponse != null) {
                listener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });
        // 90000 ms socket timeout, 0 retries, and a backoff multiplier of 1.0, so a slow request
        // fails once after 90 seconds rather than being sent again.
        getDepartmentRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                0, 1.0F));
        YLogApplication.getInstance().addToRequestQueue(getDepartmentRequest);
    }

    /**
     * This method can be used to get list of vehicle from Utility module
     *
     * @param ids array of department id
     * @param wsResponse callback object
     */
    @Override
    public void getVehicleList(String ids, final WSResponse wsResponse) {
        // ids is appended to the query string unencoded, so it must already be valid URL text.
        JsonBodyRequest vehicleListRequest = new JsonBodyRequest(Request.Method.GET,
                "https://v2.dispatchhub.example/CoreAPI/utility/list/vehicle?idsForList=" + ids, null,
                "utility/list/vehicle?idsForList=",
                Enums.ApiModule.Dispatch.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                List<KeyValueCodeBean> userVehicleList = new ArrayList<>();
                try {
                    Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    userVehicleList = GsonInstrumentation.fromJson(gson,JSONArrayInstrumentation.toString(response.getJSONArray("results")), type);
                    wsResponse.vehicleResponse((ArrayList<KeyValueCodeBean>) userVehicleList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A non-200 status is reported as vehicleResponse(null), not through
                // errorResponse, so the receiver of vehicleResponse must accept null.
                wsResponse.vehicleResponse(null);
            }
        }, error -> {
            if (error.networkResponse != null) {
                wsResponse.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });
        vehicleListRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                0, 1.0F));
        YLogApplication.getInstance().addToRequestQueue(vehicleListRequest);
    }

    /**
     * This method can be used to get the list of driver users of a department
     *
     * @param departmentId id of department
     * @param listener callback object
     */
    @Override
    public void getUserList(String departmentId, final WSResponse listener) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("userRole", "Driver");
        // Integer.valueOf throws NumberFormatException for a null or non-numeric id before any
        // request is made; for "7" the body becomes an object with userRole "Driver" and
        // departmentId [7].
        Integer[] deptIdArr = {Integer.valueOf(departmentId)};
        body.put("departmentId", deptIdArr);
        Gson gson = new Gson();
        String jsonString = GsonInstrumentation.toJson(gson,body);
        // The request itself is made by CommonWSModel.getListOfUser; its generic callback can
        // deliver any type, so the response type is checked before use.
        CommonWSModel.getListOfUser(jsonString, new IDataTable() {
            @Override
            public <T> void dataTableCallback(T response) {
                if (response instanceof JSONObject){
                    // The outer catch also takes runtime failures, such as Gson rejecting
                    // malformed items or an exception thrown by the listener, so none escape this
                    // callback.
                    try {
                        List<KeyValueCodeBean> userList = new ArrayList<>();
                        try {
                            Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            Gson gson = new Gson();
                            userList = GsonInstrumentation.fromJson(gson, JSONArrayInstrumentation.toString(((JSONObject) response).getJSONArray("results")), type);
                            listener.getDriverUserList((ArrayList<KeyValueCodeBean>) userList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void errorResponse(String errorMsg) {
                // Null error messages are dropped, so the listener sees no callback in that case.
                if (errorMsg != null) {
                    listener.errorResponse(errorMsg);
                }
            }
        });
    }

    /**
     * This method can be used to get Address Detail
     * @param addressId : addressId need to find detail address
     * @param response :Interface Callback
     */
    @Override
    public void getAddressDetails(final String addressId, final WSResponse response) {

        // addressId is appended to the query unencoded, and the result is parsed into Realm model
        // objects through Gson rather than read from the database.
        JsonBodyRequest getAddressRequest = new JsonBodyRequest(Request.Method.GET,
                "https://v2.dispatchhub.example/CoreAPI//utility/getAddressDetails?addressId=" + addressId, null,
                "/utility/getAddressDetails", Enums.ApiModule.Dispatch.name(), response1 -> {

            if (CommonUtils.getStatusCode(response1) == 200) {
                try {
                    List<GeofenceDetailsRealmObject> addressListObj = new ArrayList<>();
                    Type type = new TypeToken<ArrayList<GeofenceDetailsRealmObject>>() {
                    }.getType();
                    Gson gson = new Gson();
                    addressListObj = GsonInstrumentation.fromJson(gson,JSONArrayInstrumentation.toString(response1.getJSONArray("results")), type);
                    // A null or empty list produces no callback at all, so a caller waiting on
                    // getGeofenceDetails hears nothing for an unknown address.
                    if (addressListObj != null && !addressListObj.isEmpty()){
                        response.getGeofenceDetails(addressListObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error5 -> {
            // The shared progress loader is hidden only on failure here; a 401 status triggers the
            // login broadcast, and no other error reaches the WSResponse.
            CommonProgressDialog.hideLoader();
            if (error5.networkResponse != null) {
                if (error5.networkResponse.statusCode == 401) {
                    CommonUtils.callLoginBroadCast();
                }
            }
        });
        getAddressRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                0, 1.0F));
        YLogApplication.getInstance().addToRequestQueue(getAddressRequest);
    }

    /**
     * This method can be used to submit add Disptach data and get appropriate callback
     *
     * @param requestBody post data(Mandatory)
     * @param response response callback for success or failure
     * @param alert shows the alert when there is no internet connection
     */
    public void submitAddDispatchRequest(final String requestBody, final WSResponse response,
                                         IShowAlert alert) {

        // Connectivity is checked first; when offline, no request is built, the no_internet alert
        // is shown and the loader is hidden, and the WSResponse is not called.
        if (CommonUtils.isOnline(YLogApplication.getInstance().getApplicationContext())) {
            JsonBodyRequest addDispatchRequest = new JsonBodyRequest(Request.Method.POST,
                    "https://v2.dispatchhub.example/CoreAPI/dispatch/add", requestBody, "dispatch/add",
                    Enums.ApiModule.Dispatch.name(), addDispatchobject -> {
                // Only 201 counts as success, and "results" is read as a string for alertMessage;
                // any other success status produces no callback.
                if (CommonUtils.getStatusCode(addDispatchobject) == 201) {
                    try {
                        Timber.e("submitAddDispatchRequest: results: %s", addDispatchobject.getString("results"));
                        response.alertMessage(addDispatchobject.getString("results"));
                        Log.e(TAG, "AddDispatchmodel : add dispatch api call ");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {
                if (error.networkResponse != null) {
                    // For 412 the error body is parsed: {"results":{"msg":"X"}} reports "X"; if
                    // results is a plain string such as {"results":"Y"}, getJSONObject throws and
                    // the catch reports "Y"; if neither read works, getErrorMsg(0) is reported.
                    if (error.networkResponse.statusCode == 412) {
                        JSONObject jsonObject = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                        try {
                            if (jsonObject.getJSONObject("results") != null) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("results");
                                response.errorResponse(jsonObject1.getString("msg"));
                            }else {
                                response.errorResponse(jsonObject.getString("results"));
                            }
                        }  catch (JSONException e) {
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
                    // Without a network response, a TimeoutError maps to getErrorMsg(0) and every
                    // other failure to getErrorMsg(500), so the caller always gets one message.
                    if (error instanceof TimeoutError) {
                        response.errorResponse(CommonUtils.getErrorMsg(0));
                    } else
                        response.errorResponse(CommonUtils.getErrorMsg(500));
                }
            });

            addDispatchRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                    0, 1.0F));
            YLogApplication.getInstance().addToRequestQueue(addDispatchRequest);
        } else {
            alert.showAlert(R.string.no_internet, 0);
            CommonProgressDialog.hideLoader();
        }

    }

    @Override
    public void getDistanceTimeDirection(final String url, final WSResponse response) {
        // url is the complete request URL built by the caller, and no relative path is passed
        // alongside it.
        JsonBodyRequest getDirectionRequest = new JsonBodyRequest(Request.Method.GET, url, null,
                null, Enums.ApiModule.Dispatch.name(), asJsonObject -> {

            // Statuses other than 200 lead to no callback.
            if (CommonUtils.getStatusCode(asJsonObject) == 200) {

                try {
                    JSONArray stopFeatureArray;
                    JSONArray stopArray;
                    ArrayList<StopDetailBean> stopDetailBeanArrayList = new ArrayList<>();
                    // When the body's status is not "OK", the empty list is still delivered
                    // together with the raw JSON.
                    if (asJsonObject.getString("status").toString().equalsIgnoreCase("OK")) {
                        stopArray = asJsonObject.getJSONArray("routes");
                        // routes must hold at least one entry; an empty array throws JSONException
                        // and is reported through errorResponse.
                        stopFeatureArray = ((JSONObject) stopArray.get(0)).getJSONArray("legs");

                        // One bean per leg of the first route, in leg order: a route with two legs
                        // yields two beans, each holding that leg's distance and duration "value"
                        // strings copied without unit conversion.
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
                    // The whole response text is passed along with the parsed legs so that the
                    // caller can keep the raw direction payload.
                    response.getDistanceTime(stopDetailBeanArrayList, JSONObjectInstrumentation.toString(asJsonObject));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any missing key or wrong type in the walk above ends here and is reported as
                    // getErrorMsg(0); no partial list is delivered.
                    response.errorResponse(CommonUtils.getErrorMsg(0));
                }
            }
        }, error -> {
            // Every failure is written to the app log with its message first; the callback follows
            // only when an HTTP status is present.
            CommonUtils.appendLog("GEO_FENCE_URL error response ::: " + error.getMessage());
            if (error.networkResponse != null) {
                response.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });
        getDirectionRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0F));
        YLogApplication.getInstance().addToRequestQueue(getDirectionRequest);

    }
}
