/*
 * Sends two driver-behaviour report queries to the server as JSON table requests through the app's
 * Volley queue. Each method builds a body with paging and sorting fields, a column list, a
 * matching list of empty search strings and filters holding the driver and date range. It then
 * posts the body with a 90-second timeout and no retry. Success hides the progress dialog and
 * passes the JSON on. An error records the exception to Crashlytics and passes null, and on HTTP
 * 401 it broadcasts the login action.
 */
package com.telnovia.v2.tep.model;

import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.LoginBroadCast;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import org.json.JSONArray;
import org.json.JSONObject;

public class DriverBehaviourModel implements IDriverBehaviourModel {
    /**
     * Requests the score summary for one driver, putting driverId and the start and end dates in
     * cFilter and leaving betweenFilter empty.
     */
    @Override
    public void GetDriverBehaviourData(String startDate, String endDate, String driverId, final DriverBehaviourWsResponse driverBehaviourWsResponse) {
        try

        {
            // The puts sit inside the try because JSONObject.put declares JSONException. Any
            // failure while building skips the request and goes to the catch block.
            JSONObject jobj = new JSONObject();
            jobj.put("sEcho", 3);
            jobj.put("iColumns", 12);
            jobj.put("iDisplayStart", 0);
            jobj.put("iDisplayLength", -1);
            jobj.put("sSearch", "");
            jobj.put("iSortCol_0", 2);
            jobj.put("sSortDir_0", "desc");
            jobj.put("iSortingCols", 1);

            JSONArray dcCol = new JSONArray();
            dcCol.put("slNo");
            dcCol.put("startDate");
            dcCol.put("fullName");
            dcCol.put("actualScore");
            dcCol.put("cumulativeSafetyScore");
            dcCol.put("averageVsFleet");
            dcCol.put("distance");
            dcCol.put("penaltyPoint");
            dcCol.put("bonusPoint");
            dcCol.put("noOfPenaltyEvent");
            dcCol.put("noOfBonusEvent");
            dcCol.put("noOfTrips");

            // One empty search string per column, twelve in all, matching the twelve names in
            // columnNames and iColumns.
            JSONArray searchdcCol = new JSONArray();
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");

            jobj.put("columnNames", dcCol);
            jobj.put("searchColumnNamesWithText", searchdcCol);

            JSONObject cFilter = new JSONObject();
            cFilter.put("flag", true);

            JSONArray cFilterData = new JSONArray();
            JSONObject cFilterObj = new JSONObject();
            cFilterObj.put("startDate", startDate);
            cFilterObj.put("endDate", endDate);
            cFilterObj.put("driverId", driverId);
            cFilterData.put(cFilterObj);
            cFilter.put("data", cFilterData);
            jobj.put("cFilter", cFilter);

            JSONObject betweenfilter = new JSONObject();
            jobj.put("betweenFilter", betweenfilter);

            // The listName query parameter is fixed to ScoreDetails here. The success callback
            // hides the dialog first, and an exception thrown by the receiver's callback is logged
            // instead of reaching Volley.
            JsonBodyRequest jsonObject = new JsonBodyRequest("https://api.service.example/api/driverBehaviour/event/dataTable?listName=ScoreDetails",jobj.toString(),"driverBehaviour/event/dataTable", Enums.ApiModule.Others.name(), response15 -> {
                if (driverBehaviourWsResponse != null) {
                    driverBehaviourWsResponse.hideProgressDialog();
                    try {
                        driverBehaviourWsResponse.responseCallBack(response15);
                    } catch (Exception es) {
                        es.printStackTrace();
                    }
                }
            },error->{
                FirebaseCrashlytics.getInstance().recordException(error);
                if (driverBehaviourWsResponse != null) {
                    // The receiver gets null before the dialog is hidden, so its callback must
                    // accept a null response.
                    driverBehaviourWsResponse.responseCallBack(null);
                    driverBehaviourWsResponse.hideProgressDialog();
                    if (error.networkResponse != null) {
                        // Only an HTTP 401 that arrived with a network response triggers the
                        // broadcast to LoginBroadCast. Errors without a network response, such as
                        // a timeout, do not.
                        if (error.networkResponse.statusCode == 401) {
                            Intent broadcastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                            broadcastIntent.setAction("com.telnovia.v2.login");
                            YLogApplication.getInstance().getApplicationContext().sendBroadcast(broadcastIntent);
                        }

                    }
                }
            });
            // With Volley's DefaultRetryPolicy this means a 90000 ms timeout, zero retries and a
            // backoff multiplier of 1, so a slow server yields a single error callback after 90
            // seconds.
            jsonObject.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
            YLogApplication.getInstance().addToRequestQueue(jsonObject);
        } catch (
                Exception e)

        {
            // A body-building failure never reaches the network. Only the progress dialog is
            // hidden, and responseCallBack is not called.
            e.printStackTrace();
            driverBehaviourWsResponse.hideProgressDialog();
        }
    }

    /**
     * Requests event rows named by eventName for one driver. The driver goes in cFilter as
     * firstDriverId, while the dates go in betweenFilter under dateTime.
     */
    @Override
    public void GetTEPEventData(String startDate, String endDate, String driverId, String eventName, DriverBehaviourWsResponse driverBehaviourWsResponse) {
        try

        {
            JSONObject jobj = new JSONObject();
            jobj.put("sEcho", 1);
            jobj.put("iColumns", 7);
            jobj.put("iDisplayStart", 0);
            jobj.put("iDisplayLength", -1);
            jobj.put("sSearch", "");
            jobj.put("iSortCol_0", 3);
            // AllTripsEvent sorts ascending and every other event name descending. A null
            // eventName throws here and falls to the catch block, so no request is sent.
            if(eventName.equals("AllTripsEvent")){
                jobj.put("sSortDir_0", "asc");
            }else {
                jobj.put("sSortDir_0", "desc");
            }
            jobj.put("iSortingCols", 1);

            JSONArray dcCol = new JSONArray();
            dcCol.put("");
            dcCol.put("eventType");
            dcCol.put("formattedName");
            dcCol.put("formattedDateTime");
            dcCol.put("vehicleNumber");
            dcCol.put("geofenceName");
            dcCol.put("severity");

            JSONArray searchdcCol = new JSONArray();
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");
            searchdcCol.put("");

            jobj.put("columnNames", dcCol);
            jobj.put("searchColumnNamesWithText", searchdcCol);

            JSONObject cFilter = new JSONObject();
            cFilter.put("flag", true);

            JSONArray cFilterData = new JSONArray();
            JSONObject cFilterObj = new JSONObject();
            cFilterObj.put("firstDriverId", driverId);
            cFilterData.put(cFilterObj);
            cFilter.put("data", cFilterData);
            jobj.put("cFilter", cFilter);

            // Unlike the score query, this betweenFilter is enabled and holds one dateTime range
            // from startDate to endDate, with isDate false.
            JSONObject betweenfilter = new JSONObject();
            betweenfilter.put("flag", true);
            betweenfilter.put("isDate", false);

            JSONArray filterDataarry = new JSONArray();
            JSONObject filterDataobj = new JSONObject();

            JSONObject fildata = new JSONObject();
            fildata.put("from", startDate);
            fildata.put("to", endDate);
            filterDataobj.put("dateTime", fildata);

            filterDataarry.put(filterDataobj);
            betweenfilter.put("data", filterDataarry);
            jobj.put("betweenFilter", betweenfilter);


            // eventName is joined to the query string by plain concatenation.
            JsonBodyRequest jsonObject = new JsonBodyRequest("https://api.service.example/api/driverBehaviour/event/dataTable?listName="+eventName,jobj.toString(),"driverBehaviour/event/dataTable", Enums.ApiModule.Others.name(), response15 -> {
                if (driverBehaviourWsResponse != null) {
                    driverBehaviourWsResponse.hideProgressDialog();
                    try {
                        driverBehaviourWsResponse.responseCallBack(response15);
                    } catch (Exception es) {
                        es.printStackTrace();
                    }
                }
            },error->{
                FirebaseCrashlytics.getInstance().recordException(error);
                if (driverBehaviourWsResponse != null) {
                    // Same error order as the score query: null goes to the receiver, then the
                    // dialog is hidden, then the login broadcast is sent on 401.
                    driverBehaviourWsResponse.responseCallBack(null);
                    driverBehaviourWsResponse.hideProgressDialog();
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            Intent broadcastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                            broadcastIntent.setAction("com.telnovia.v2.login");
                            YLogApplication.getInstance().getApplicationContext().sendBroadcast(broadcastIntent);
                        }

                    }
                }
            });
            jsonObject.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
            YLogApplication.getInstance().addToRequestQueue(jsonObject);
        } catch (
                Exception e)

        {
            e.printStackTrace();
            driverBehaviourWsResponse.hideProgressDialog();
        }
    }
}
