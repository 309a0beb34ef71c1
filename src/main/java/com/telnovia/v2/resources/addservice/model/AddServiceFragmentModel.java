/*
 * Sends the two add-service web calls with Volley: a GET of a named lookup list and a POST of a
 * new vehicle service record. Each method builds a JsonBodyRequest, gives it a 90-second timeout
 * with no retries, and queues it on the application's request queue. Results therefore arrive
 * later through the WSResponseAddService callback passed in. When the response's status code is
 * 200, the callback gets hideProgressDialog and then servcieListDataJSON; on any other code or a
 * Volley error it gets hideProgressDialog alone.
 */
package com.telnovia.v2.resources.addservice.model;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of requests; each call carries its own
 * callback.
 */
public class AddServiceFragmentModel implements IAddServiceFragmentModel {


    /**
     * The url argument is relative: it is appended to the fixed API base and is also passed to the
     * request as a separate argument. The tag comes back unchanged with the response, so one
     * callback can tell which list arrived.
     */
    @Override
    public void getServiceList(String url, String tag,
                               final WSResponseAddService wsResponseSaveuserByeSign) {
        try {
            JsonBodyRequest jsonRequest = new JsonBodyRequest(
                    Request.Method.GET, "https://api.example/api/" + url, null, url,
                    Enums.ApiModule.Dispatch.name(),
                    response -> {
                        // Only a body whose status code reads 200 reaches the data callback; any other
                        // code only dismisses the progress dialog.
                        if (CommonUtils.getStatusCode(response) == 200) {
                            wsResponseSaveuserByeSign.hideProgressDialog();
                            wsResponseSaveuserByeSign.servcieListDataJSON(response, tag);
                        } else {
                            wsResponseSaveuserByeSign.hideProgressDialog();
                        }
                    },
                    error -> {
                        int code;
                        // Failures are logged and the progress dialog is dismissed.
                        wsResponseSaveuserByeSign.hideProgressDialog();
                        CommonUtils.appendLog("STOP_LIST error response ::: " + error.getMessage());
                        if (error.networkResponse != null) {
                            code = error.networkResponse.statusCode;
                        }

                    });
            // Volley's DefaultRetryPolicy with 90000 ms and 0 retries sends the request once and
            // waits up to 90 seconds before the error listener runs.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            YLogApplication.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception exp) {
            // An exception while building or queuing the request is recorded and swallowed, so the
            // callback then receives no call at all, not even hideProgressDialog.
            FirebaseCrashlytics.getInstance().recordException(exp);
            exp.printStackTrace();
        }
    }

    /**
     * Posts the JSON body to the fixed addService path; a 200 response comes back tagged
     * UPDATE_SERVICE through the same data callback used for lists.
     */
    @Override
    public void updateAddService(String json, final WSResponseAddService wsResponseUpdateService) {
        try {
            JsonBodyRequest jsonRequest = new JsonBodyRequest(
                    Request.Method.POST, "https://api.example/api//vehicle/addService", json, "/vehicle/addService",
                    Enums.ApiModule.Dispatch.name(),
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            if (CommonUtils.getStatusCode(response) == 200) {
                                wsResponseUpdateService.hideProgressDialog();
                                wsResponseUpdateService.servcieListDataJSON(response, "UPDATE_SERVICE");
                            } else {
                                wsResponseUpdateService.hideProgressDialog();
                            }
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            int code;
                            wsResponseUpdateService.hideProgressDialog();
                            CommonUtils.appendLog("STOP_LIST error response ::: " + error.getMessage());
                            if (error.networkResponse != null) {
                                code = error.networkResponse.statusCode;
                            }
                        }
                    });
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            YLogApplication.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception exp) {
            FirebaseCrashlytics.getInstance().recordException(exp);
            exp.printStackTrace();
        }
    }

}
