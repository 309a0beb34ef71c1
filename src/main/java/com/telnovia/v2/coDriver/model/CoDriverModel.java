/*
 * Fetches the available-driver list with a single GET request, queued on the application's Volley
 * queue. Success is decided by a status code inside the JSON body: 200 is parsed with Gson and its
 * results go to resOfCoDriver. Any other body code, or a failure to parse, goes to errorResponse,
 * where 0 means no code was available. A 401 transport error sends the login broadcast instead of
 * calling the callback.
 */
package com.telnovia.v2.coDriver.model;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.dtos.CoDriverListDTO;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import org.json.JSONObject;

public class CoDriverModel implements ICoDriverModel {
    /**
     * Get co driver list from the API service.
     *
     * @param wsResponse listener to return results to presenter
     */
    @Override
    public void getCoDriverList(ICoDriverCallback wsResponse) {

        // GET with a null body; the listeners below turn the response into exactly one callback
        // call, except on a 401.
        JsonBodyRequest jsonObjReqCoDriver=new JsonBodyRequest(Request.Method.GET, "https://v2.fleet.example/FleetAPI/utility/list/AvailableDrivers", null, "utility/list/AvailableDrivers",
                Enums.ApiModule.Settings.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only a status of 200 inside the body produces a result. Any other value is
                // reported through errorResponse.
                if (CommonUtils.getStatusCode(response) == 200) {
                    try {
                        Gson gson=new Gson();
                        // The instrumentation helper turns the JSONObject into text for Gson.
                        CoDriverListDTO assetList=gson.fromJson((response instanceof JSONObject?JSONObjectInstrumentation.toString(response):response.toString()), CoDriverListDTO.class);

                        wsResponse.resOfCoDriver(assetList.getResults());

                    } catch (Exception e) {
                        // Parse failures are printed and reported through errorResponse.
                        e.printStackTrace();
                        wsResponse.errorResponse(0);
                    }
                } else {
                    wsResponse.errorResponse(CommonUtils.getStatusCode(response));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley error is recorded to Crashlytics before deciding what to report.
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error.networkResponse != null) {
                    // On 401 the callback is not called on this path.
                    if (error.networkResponse.statusCode == 401) {
                        CommonUtils.callLoginBroadCast();
                    } else {
                        wsResponse.errorResponse(error.networkResponse.statusCode);
                    }
                } else {
                    wsResponse.errorResponse(0);
                }
            }
        });

        // Timeout of 90000 ms with 0 retries: a single attempt that waits up to 90 seconds.
        jsonObjReqCoDriver.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonObjReqCoDriver);
    }
}
