/*
 * Fetches and updates dispatch order data over HTTP and hands the parsed results to callback
 * listeners. Each method builds a Volley JsonBodyRequest, sets its retry policy and adds it to the
 * application-wide queue from YLogApplication, then returns at once. Replies arrive later on the
 * listener, where the "results" field of the JSON is mapped with Gson into DTO or bean types.
 * getUserList instead goes through CommonWSModel.getListOfUser and receives its reply through an
 * IDataTable. The class keeps no state, so its methods can be called in any order.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.modal;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dtos.EditOrderDIspatchDTO;
import com.telnovia.v2.dtos.EditOrderDTO;
import com.telnovia.v2.dtos.orderBean.DispatchStopBean;
import com.telnovia.v2.dtos.orderBean.DispatchStops;
import com.telnovia.v2.dtos.orderBean.DispatchTimeBean;
import com.telnovia.v2.dtos.orderBean.PredefineContactBean;
import com.telnovia.v2.dtos.orderBean.PredefineOrderItemBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so every call is independent, and what a caller learns about success or failure
 * depends only on which listener methods each handler below chooses to call.
 */
public class OrderEditModal implements IOrderEditModal {
    /**
     * Loads one order by header id; a 200 reply yields an EditOrderDTO with code 200, and any
     * other status, including 204, yields a null DTO with that status.
     */
    @Override
    public void getEditOrderData(String headerId, ILoginModal.WSResponse callBackResponse) {

        try {

            // The id is joined into the query as given, so a header id of "42" gives
            // "...byHeaderId?id=42", and a null id becomes the text "null" through string
            // concatenation.
            String mURL = "https://dispatch.example/api/order/byHeaderId?id=" + headerId;

            JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.GET, mURL, null,
                    "order/byHeaderId", Enums.ApiModule.Dispatch.name(), response -> {
                try {
                    if (response != null && CommonUtils.getStatusCode(response) == 200) {
                        Gson gson = new Gson();

                        // If "results" is missing or is not an object, this throws. The catch
                        // below logs it and hides the loading indicator; no response call is made.
                        JSONObject object = response.getJSONObject("results");

                        // getJSONObject never returns null (it throws instead), so the instanceof
                        // test always picks the instrumented toString, which renders the same JSON
                        // text for Gson.
                        EditOrderDTO dra =
                                GsonInstrumentation.fromJson(gson, (object instanceof JSONObject ? JSONObjectInstrumentation.toString(object)
                                        : object.toString()), EditOrderDTO.class);
                        callBackResponse.response(dra, 200);
                    } else {
                        callBackResponse.response(null, CommonUtils.getStatusCode(response));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBackResponse.hideLoading();
                }
            }, error -> {
                // Volley leaves networkResponse null when no HTTP reply came back (for example a
                // timeout or no connection); in that case only hideLoading runs and no response
                // call is made.
                if (callBackResponse != null) {
                    callBackResponse.hideLoading();
                    if (error.networkResponse != null)
                        callBackResponse.response(null, error.networkResponse.statusCode);
                }
            });
            // A 90000 ms initial timeout, zero retries and a backoff multiplier of 1 mean the
            // request is sent once and fails after 90 seconds with no reply; every method below
            // uses the same policy.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
            YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists dispatch orders for a sales rep, ship date and order type, reading the array under
     * results and the key "dispatctList", spelled exactly so, into EditOrderDIspatchDTO items.
     */
    @Override
    public void getDispatchListData(String salesRepId, String orderShipDate, String orderTypeName, IDispatchListData responseCallBack) {
        String mURL = "https://dispatch.example/api/order/getDispatchList"
                + "?salesRepId=" + salesRepId +
                "&orderShipDate=" + orderShipDate +
                "&orderTypeName=" + orderTypeName;
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.GET, mURL, null,
                "order/getDispatchList", Enums.ApiModule.Dispatch.name(), response -> {
            // Only 200 and 204 lead to a callback here; a reply that reaches this handler with any
            // other status gets no call on the listener.
            if (CommonUtils.getStatusCode(response) == 200) {
                try {

                    // optJSONObject returns null when "results" is missing, so the next line then
                    // throws NullPointerException; the broad catch turns that, or a missing array
                    // key, into the message for code 500.
                    JSONObject responseObj = response.optJSONObject("results");
                    JSONArray jsonArray = responseObj.getJSONArray("dispatctList");
                    Type type = new TypeToken<ArrayList<EditOrderDIspatchDTO>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<EditOrderDIspatchDTO> dra =
                            GsonInstrumentation.fromJson(gson, jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString(jsonArray)
                                    : jsonArray.toString(), type);
                    responseCallBack.getDispatchListDataRes(dra);
                } catch (Exception e) {
                    e.printStackTrace();
                    responseCallBack.errorResponse(CommonUtils.getErrorMsg(500));
                }

            } else if (CommonUtils.getStatusCode(response) == 204) {
                responseCallBack.errorResponse(CommonUtils.getErrorMsg(CommonUtils.getStatusCode(response)));
            }
        }, error -> {
            if (responseCallBack != null) {
                // Unlike getEditOrderData, this handler always reports an error when the listener
                // is present, using code 0 for the message when no HTTP status is known.
                if (error.networkResponse != null)
                    responseCallBack.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
                else
                    responseCallBack.errorResponse(CommonUtils.getErrorMsg(0));
            }
        });

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }


    /**
     * Fetches the predefined tag numbers, a plain array under "results" mapped to KeyValueCodeBean
     * items and passed to getPreDefineTagList.
     */
    @Override
    public void getTagNumber(IDispatchListData callBackListener) {
        String url = "https://dispatch.example/api/utility/list/TagNumber";
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.GET, url, null,
                "utility/list/TagNumber", Enums.ApiModule.Dispatch.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                // The empty list is replaced by the parsed one before it is delivered; if parsing
                // fails, the listener receives neither a list nor an error.
                ArrayList<KeyValueCodeBean> preTagList = new ArrayList<>();
                // JSONException and Gson parse errors are both caught here.
                try {
                    Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    JSONArray jsonArray = response.getJSONArray("results");
                    preTagList =
                            GsonInstrumentation.fromJson(gson, jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString(jsonArray)
                                    : jsonArray.toString(), type);
                    callBackListener.getPreDefineTagList(preTagList);
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                }
            } else if (CommonUtils.getStatusCode(response) == 204) {
                callBackListener.errorResponse(CommonUtils.getErrorMsg(CommonUtils.getStatusCode(response)));
            }
        }, error -> {
            // Errors without an HTTP response, such as the 90-second timeout, produce no callback
            // here.
            if (error.networkResponse != null)
                callBackListener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Loads the stops of one dispatch: stopId is sent as the dispatchId query value and the POST
     * carries no body, with the stops read from results.data as DispatchStopBean items.
     */
    @Override
    public void getStopList(String stopId, String dispatchDate, IDispatchListData responseCallBack) {

        try {
            String mURL = "https://dispatch.example/api/dispatch/stopDetails" + "?dispatchId=" + stopId + "&dispatchDate=" + dispatchDate;

            JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.POST, mURL, null,
                    "dispatch/stopDetails", Enums.ApiModule.Dispatch.name(), response -> {
                try {
                    // A 204 delivers null rather than an empty list, so the listener must treat
                    // null as "no stops"; other statuses and parse failures deliver nothing.
                    if (CommonUtils.getStatusCode(response) == 200) {
                        Type type = new TypeToken<ArrayList<DispatchStopBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        JSONArray jsonArray = response.getJSONObject("results").getJSONArray("data");
                        ArrayList<DispatchStopBean> dra =
                                GsonInstrumentation.fromJson(gson, jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString(jsonArray)
                                        : jsonArray.toString(), type);
                        responseCallBack.getStopList(dra);
                    } else if (CommonUtils.getStatusCode(response) == 204)
                        responseCallBack.getStopList(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, error -> {
                // error.getMessage() may be null, which string concatenation writes as "null" in
                // the log line.
                CommonUtils.appendLog("STOP_LIST error response ::: " + error.getMessage());
                if (error.networkResponse != null) {
                    // Every failure is written to the log and then reported to the listener.
                    responseCallBack.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
                } else {
                    responseCallBack.errorResponse(CommonUtils.getErrorMsg(0));
                }
            });

            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
            YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for users with the role "Driver"; the body is the Gson form of the map, holding
     * userRole "Driver" and departmentId as the one-element array [0].
     */
    @Override
    public void getUserList(IDispatchListData callBackListener) {
        HashMap<String, Object> hmap = new HashMap<>();
        hmap.put("userRole", "Driver");
        Integer[] departmentArray = {0};
        hmap.put("departmentId", departmentArray);
        Gson gson = new Gson();
        String param = GsonInstrumentation.toJson(gson, hmap);
        CommonWSModel.getListOfUser(param, new IDataTable() {
            @Override
            public <T> void dataTableCallback(T response) {
                // Replies of any other type are ignored, so the listener hears nothing for them.
                if (response instanceof JSONObject) {
                    try {
                        ArrayList<KeyValueCodeBean> preTagList = new ArrayList<>();
                        // The inner catch handles a missing or non-array "results"; the outer
                        // catch takes anything else, such as a Gson parse error, and in both cases
                        // no list is delivered.
                        try {
                            Type type = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            Gson gson1 = new Gson();
                            JSONArray jsonArray = ((JSONObject) response).getJSONArray("results");
                            preTagList =
                                    GsonInstrumentation.fromJson(gson1, jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString(jsonArray)
                                            : jsonArray.toString(), type);
                            callBackListener.getDriverUserList(preTagList);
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
                // A null error message is dropped instead of being passed on.
                if (errorMsg != null) {
                    callBackListener.errorResponse(errorMsg);
                }
            }
        });
    }

    /**
     * Fetches predefined contacts as PredefineContactBean items; unlike getTagNumber, a 204 or any
     * status other than 200 produces no callback.
     */
    @Override
    public void getContactList(IDispatchListData callBackListener) {
        String url = "https://dispatch.example/api/utility/list/contact";
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.GET, url, null,
                "utility/list/contact", Enums.ApiModule.Dispatch.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                ArrayList<PredefineContactBean> preContactList = new ArrayList<>();
                try {
                    Type type = new TypeToken<ArrayList<PredefineContactBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    JSONArray jsonArray = response.getJSONArray("results");
                    preContactList =
                            GsonInstrumentation.fromJson(gson, jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString(jsonArray)
                                    : jsonArray.toString(), type);
                    callBackListener.getPreDefineContactList(preContactList);
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            if (error.networkResponse != null)
                callBackListener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Fetches the predefined order items as PredefineOrderItemBean items under "results"; status
     * and error handling match getContactList.
     */
    @Override
    public void getOrderItemList(IDispatchListData callBackListener) {
        String url = "https://dispatch.example/api/items/list";
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.GET, url, null,
                "items/list", Enums.ApiModule.Dispatch.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                ArrayList<PredefineOrderItemBean> preContactList = new ArrayList<>();
                try {
                    Type type = new TypeToken<ArrayList<PredefineOrderItemBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    JSONArray jsonArray = response.getJSONArray("results");
                    preContactList =
                            GsonInstrumentation.fromJson(gson, jsonArray instanceof JSONArray ? JSONArrayInstrumentation.toString(jsonArray)
                                    : jsonArray.toString(), type);
                    callBackListener.getPreDefineOrderItemList(preContactList);
                } catch (JSONException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            if (error.networkResponse != null)
                callBackListener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Sends the order JSON as given with PUT; the listener sees (true, 200) on success or (false,
     * status) on an HTTP error.
     */
    @Override
    public void updateOrderData(String orderData, IDispatchListData callBackListener) {
        String mURL = "https://dispatch.example/api/order/update";

        // The caller's OrderUpdateBean JSON is the PUT's body.
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.PUT, mURL, orderData,
                "order/update", Enums.ApiModule.Dispatch.name(), response -> {
            // A success reply with a status other than 200, or an error without a network
            // response, leaves the listener without any call.
            if (CommonUtils.getStatusCode(response) == 200) {
                callBackListener.updateOrderData(true, 200);
            }
        }, error -> {
            if (error.networkResponse != null)
                callBackListener.updateOrderData(false, error.networkResponse.statusCode);
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Posts dispatchId, salesRepId and shipDate as a JSON object and maps the "results" object to
     * a DispatchTimeBean.
     */
    @Override
    public void getDispatchTime(String dispatchId, String salesRepId, String shipDate, IDispatchListData callBackListener) {
        String mURL = "https://dispatch.example/api/order/getDispatchTime";
        HashMap<String, String> hmap = new HashMap<>();
        hmap.put("dispatchId", dispatchId);
        hmap.put("salesRepId", salesRepId);
        hmap.put("shipDate", shipDate);
        String param = GsonInstrumentation.toJson(new Gson(), hmap);
        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.POST, mURL, param,
                "order/getDispatchTime", Enums.ApiModule.Dispatch.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                try {
                    Gson gson = new Gson();
                    JSONObject object = response.getJSONObject("results");
                    DispatchTimeBean largestBranchRes =
                            GsonInstrumentation.fromJson(gson, object instanceof JSONObject ? JSONObjectInstrumentation.toString(object)
                                    : object.toString(), DispatchTimeBean.class);
                    callBackListener.getDispatchTimeValue(largestBranchRes);
                } catch (Exception e) {
                    // Any parse failure is reported as a null bean, so the listener cannot tell
                    // malformed data apart from a missing value.
                    e.printStackTrace();
                    callBackListener.getDispatchTimeValue(null);
                }
            }
        }, error -> {
            if (error.networkResponse != null)
                callBackListener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
        });
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Calls the Google Directions API with only an origin in the query, then turns the legs of the
     * first route into DispatchStops holding the distance and travel time.
     */
    @Override
    public void getDistanceTimeDirection(String assignLocValue, IDispatchListData callBackListener) {
        String GEO_FENCE_URL = "https://maps.googleapis.com/maps/api/directions/json?" +
                "origin=" + assignLocValue + "&key=" + "YOUR_GOOGLE_MAPS_API_KEY";

        JsonBodyRequest jsonObjReq = new JsonBodyRequest(Request.Method.GET, GEO_FENCE_URL, null,
                null, Enums.ApiModule.Dispatch.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                try {
                    ArrayList<DispatchStops> dispatchStopsArrayList = new ArrayList<>();
                    String status = response.getString("status");
                    // When the status is not "OK", the list stays empty but is still delivered, so
                    // an empty list means no usable route.
                    if (status.toString().equalsIgnoreCase("OK")) {
                        JSONArray routeArray = response.getJSONArray("routes");
                        // JSONArray.get throws JSONException when "routes" is empty; that is
                        // caught below and the listener then gets no call.
                        JSONObject routes = (JSONObject) routeArray.get(0);
                        JSONArray legsArray = routes.getJSONArray("legs");

                        // One entry per leg of the first route, holding its distance and duration values
                        for (int i = 0; i < legsArray.length(); i++) {
                            DispatchStops dispatchStops = new DispatchStops();
                            JSONObject locationObj = legsArray.getJSONObject(i).getJSONObject("distance");
                            JSONObject locationObj1 = legsArray.getJSONObject(i).getJSONObject("duration");
                            // getString turns the numeric "value" fields into text; in the
                            // Directions API these are metres and seconds, so a leg of 1234 metres
                            // taking 180 seconds stores "1234" and "180".
                            String distance = locationObj.getString("value");
                            String duration = locationObj1.getString("value");
                            dispatchStops.setDistance(distance);
                            dispatchStops.setDistanceTravelTime(duration);
                            dispatchStopsArrayList.add(dispatchStops);
                        }
                    }

                    callBackListener.getDistanceTime(dispatchStopsArrayList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            CommonUtils.appendLog("GEO_FENCE_URL error response ::: " + error.getMessage());
            if (error.networkResponse != null)
                callBackListener.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
        });

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Returns its argument unchanged, and null for null; although it declares Exception, the body
     * itself throws nothing.
     */
    @Override
    public EditOrderDTO getJsonObjFromResponse(EditOrderDTO jsonObj) throws Exception {
        if (jsonObj != null) {
            return jsonObj;
        }
        return null;
    }


}
