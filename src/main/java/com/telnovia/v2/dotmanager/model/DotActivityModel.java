/*
 * Sends three DOT log requests through the app-wide Volley queue and reports the results through
 * an IDotActivityModel.dotWsResponse listener. getDotData and approveRejectEditDot send a JSON
 * body built from their arguments. checkExceptionAndUpdate sends a GET with the driver id in the
 * query string. Each request gets a 90-second timeout and no retries. Each listener callback
 * carries the driverId the call was made with. A 401 from the first two endpoints sends a login
 * broadcast to LoginBroadCast, and every Volley error is recorded with Crashlytics.
 */
package com.telnovia.v2.dotmanager.model;

import android.content.Intent;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.LoginBroadCast;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DotActivityModel implements IDotActivityModel {
    /**
     * Log tag, used only by the Log.e call in getDotData.
     */
    public static final String TAG = "DotActivityModel";

    @Override
    public void getDotData(String driverId, String date, String period, String dotLogType, dotWsResponse dotWsResponseListner) {

        // Any exception while building the body or enqueueing the request falls to the catch
        // below, which hides the progress dialog so the screen is not left waiting.
        try {
            JSONObject params = new JSONObject();
            params.put("date", date);
            params.put("driverId", driverId);
            params.put("period", period);
            params.put("dotLogType", dotLogType);
            Timber.e("getDotData: object: %s", params);
            Log.e(TAG, "calling Dot Log Data Api");

            // The body is the params object serialized to a string, for example
            // {"date":…,"driverId":…,"period":…,"dotLogType":…}. The third and fourth arguments
            // give JsonBodyRequest a path label and the DOT module name.
            JsonBodyRequest req = new JsonBodyRequest("https://v2.eldlogs.example/LogAPI/DOT/logData", params.toString(), "DOT/logData", Enums.ApiModule.DOT.name(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject loginResponse) {

                    // hide progress bar
                    if (dotWsResponseListner != null) {
                        // The progress dialog is hidden before the data is delivered. A throw from
                        // the listener's callback is caught and logged here, so it does not escape
                        // into Volley's response delivery.
                        dotWsResponseListner.hideProgressDialog();
                        try {
                            dotWsResponseListner.dotResponseCallBack(loginResponse, driverId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Timber.e("getDotData: onResponse: Exception: %s", e.getLocalizedMessage());
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error path logs the Volley error and records it, then delivers a null
                    // response with the same driverId, so the view gets a data callback on failure
                    // too.
                    Timber.e("onErrorResponse: %s", CommonUtils.apiResponseError(error));
                    FirebaseCrashlytics.getInstance().recordException(error);
                    dotWsResponseListner.dotResponseCallBack(null, driverId);

                    if (dotWsResponseListner != null) {
                        // hide progress bar
                        dotWsResponseListner.hideProgressDialog();

                        // Only an error that carries a server response with status 401 triggers
                        // the login broadcast. Timeouts and connection failures have no
                        // networkResponse and skip it.
                        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                            Intent logIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                            logIntent.setAction("com.telnovia.v2.login");
                            YLogApplication.getInstance().getApplicationContext().sendBroadcast(logIntent);
                        }
                    }
                }
            });
            // A 90000 ms timeout with 0 retries and a backoff multiplier of 1.0 means one attempt
            // that waits up to 90 seconds.
            req.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            // The request is only queued here, so this method returns before any listener call.
            // The callbacks run later, when Volley delivers the response.
            YLogApplication.getInstance().addToRequestQueue(req);

        } catch (Exception e) {
            e.printStackTrace();
            // Building or queueing failed, so no callback will ever come; hiding the dialog here
            // ends the wait.
            dotWsResponseListner.hideProgressDialog();
        }
    }

    /**
     * Sends the approval status and comment for one driver's log date. Both success bodies and
     * parsable error bodies reach editDotResponseCallBack.
     */
    @Override
    public void approveRejectEditDot(String comment, String approvalStatus, String date, String driverId, dotWsResponse dotWsResponseListner) {

        try {
            JSONObject params = new JSONObject();
            params.put("date", date);
            params.put("driverId", driverId);
            params.put("approvalStatus", approvalStatus);
            params.put("comment", comment);

            JsonBodyRequest req = new JsonBodyRequest("https://v2.eldlogs.example/LogAPI/DOT/log/approval", params.toString(), "DOT/log/approval", Enums.ApiModule.DOT.name(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject loginResponse) {

                    // hide progress bar
                    if (dotWsResponseListner != null) {
                        dotWsResponseListner.hideProgressDialog();
                        try {
                            dotWsResponseListner.editDotResponseCallBack(loginResponse, driverId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    FirebaseCrashlytics.getInstance().recordException(error);

                    if (dotWsResponseListner != null) {
                        // hide progress bar
                        dotWsResponseListner.hideProgressDialog();

                        // When the server answered with an error,
                        // CommonUtils.getDataFromNetworkRes turns its body into JSON. If that
                        // gives an object, it goes to editDotResponseCallBack like a success, so
                        // the view can show the server's reply. An error with no response only
                        // hides the dialog.
                        if (error.networkResponse != null) {
                            JSONObject resObj = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                            if (resObj != null) {
                                try {
                                    dotWsResponseListner.editDotResponseCallBack(resObj, driverId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The 401 check runs whether or not the error body could be parsed.
                            if (error.networkResponse.statusCode == 401) {
                                Intent logIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                                logIntent.setAction("com.telnovia.v2.login");
                                YLogApplication.getInstance().getApplicationContext().sendBroadcast(logIntent);
                            }
                        }
                    }
                }
            });
            // Same single attempt with a 90-second limit as getDotData.
            req.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(req);

        } catch (Exception e) {
            e.printStackTrace();
            dotWsResponseListner.hideProgressDialog();
        }
    }

    /**
     * The isYardMoves argument is not read here. On success this path does not call
     * hideProgressDialog.
     */
    @Override
    public void checkExceptionAndUpdate(String driverId, boolean isYardMoves, dotWsResponse dotWsResponseListner) {

        try {
            // driverId is appended as given; for driverId "42" the request goes to the endpoint
            // with "?driverId=42".
            final String postData = "?driverId=" + driverId;
            // A GET with a null body; everything the server needs is in the query string.
            JsonBodyRequest postRequest = new JsonBodyRequest(Request.Method.GET, "https://v2.eldlogs.example/LogAPI/DOT/exceptionLog" + postData, null, "DOT/exceptionLog", Enums.ApiModule.DOT.name(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject loginResponse) {
                    try {
                        // The result is forwarded only when the JSON field statusCode equals
                        // "200", ignoring case. If the field is missing, JSONException is thrown
                        // and printed, and the listener hears nothing.
                        if (loginResponse.getString("statusCode").equalsIgnoreCase("200")) {
                            dotWsResponseListner.exceptionResponseCallBack(loginResponse, driverId);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // On error the failure is recorded and the dialog hidden, but no data callback
                    // is made.
                    FirebaseCrashlytics.getInstance().recordException(error);

                    if (dotWsResponseListner != null) {
                        // hide progress bar
                        dotWsResponseListner.hideProgressDialog();

                        if (error.networkResponse != null) {
                            int statusCode = error.networkResponse.statusCode;
                        }
                    }
                }
            });
            // One attempt, up to 90 seconds, as with the other two requests.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(postRequest);

        } catch (Exception e) {
            e.printStackTrace();
            dotWsResponseListner.hideProgressDialog();
        }
    }
}
