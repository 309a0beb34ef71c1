/*
 * Fetches four sets of settings values from the server, sends a profile value update and reloads
 * the user's details, each as an asynchronous Volley request added to the application's shared
 * request queue. Each success listener checks the status code inside the JSON body, maps the
 * payload with Gson and hands it to the caller's callback. Each error listener records the failure
 * with Crashlytics, turns a 401 into a login broadcast and reports other failures as a numeric
 * code. Callbacks run later, after the calling method has returned. Three synchronous helpers
 * convert numbers to range labels and between image size options and sizes.
 */
package com.telnovia.v2.profilevalues.model;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.DateDefaultDtos;
import com.telnovia.v2.dtos.profileBean.GeoFenceSettingDtos;
import com.telnovia.v2.dtos.profileBean.MileageDtos;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.utils.BaseValueModel;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Holds no fields, so calls share no state; every request builds its own Gson instance and its own
 * listeners.
 */
public class ProfileValuesModel implements IProfileValuesModel {

    /**
     * Unlike the other fetch methods, maps the whole response object rather than its "results"
     * member. It also catches any Exception, so a Gson mapping failure ends in errorResponse(500)
     * as well.
     */
    @Override
    public void getListBaseValueList(IProfileValuesCallback wsResponse) {

        JsonBodyRequest jsObjectRequest = new JsonBodyRequest(com.android.volley.Request.Method.GET,
                "https://api.example/ServiceAPI/setting/list/baseValues",
                null,"setting/list/baseValues",
                Enums.ApiModule.Settings.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseObj) {
                // Success is decided by the status code read from the JSON body, and parsing runs
                // only when that code equals 200.
                if (CommonUtils.getStatusCode(responseObj) == 200) {
                    try {
                        final Gson mGson = new Gson();
                        final BaseValueModel mResponse = mGson.fromJson(responseObj.toString(), BaseValueModel.class);
                        wsResponse.successBaseValuesList(mResponse);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        wsResponse.errorResponse(500);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                // With a network response, a 401 sends the login broadcast and any other status is
                // passed to the callback as it is. With no network response at all, the code
                // reported is 0.
                if (error.networkResponse != null) {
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
        // A 90000 ms timeout with 0 retries and a backoff multiplier of 1 gives the server one
        // attempt of up to 90 seconds.
        jsObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        // Adding the request to the queue starts it, and this method returns before either
        // listener runs.
        YLogApplication.getInstance().addToRequestQueue(jsObjectRequest);
    }

    /**
     * Maps only the "results" member of the response into GeoFenceSettingDtos.
     */
    @Override
    public void getListGeoSettings(IProfileValuesCallback wsResponse) {

        JsonBodyRequest jsObjectRequest = new JsonBodyRequest(Request.Method.GET,
                "https://api.example/ServiceAPI/setting/list/geoSettingValues",
                null, "setting/list/geoSettingValues",
                Enums.ApiModule.Settings.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseObj) {
                if (CommonUtils.getStatusCode(responseObj) == 200) {
                    try {
                        final Gson mGson = new Gson();
                        // getJSONObject throws when "results" is absent or not an object, which
                        // ends in the catch with an error callback.
                        JSONObject resultObj = responseObj.getJSONObject("results");
                        final GeoFenceSettingDtos mResponse =
                                mGson.fromJson(resultObj.toString(), GeoFenceSettingDtos.class);
                        wsResponse.successGeoSettingList(mResponse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        wsResponse.errorResponse(500);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error.networkResponse != null) {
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

        jsObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        YLogApplication.getInstance().addToRequestQueue(jsObjectRequest);
    }

    @Override
    public void getListDefaultTimeValues(IProfileValuesCallback wsResponse) {
        Timber.w( "getListDefaultTimeValues" );
        JsonBodyRequest jsObjectRequest = new JsonBodyRequest(Request.Method.GET,
                "https://api.example/ServiceAPI/setting/list/defaultsTimeValues",
                null, "setting/list/defaultsTimeValues",
                Enums.ApiModule.Settings.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                Log.d("time ", response.toString());
                try {
                    final Gson mGson = new Gson();
                    JSONObject resultObj = response.getJSONObject("results");
                    final DateDefaultDtos mResponse =
                            mGson.fromJson(resultObj.toString(), DateDefaultDtos.class);
                    wsResponse.successDefaultTimeList(mResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    wsResponse.errorResponse(500);
                }
            }
        }, error -> {
            FirebaseCrashlytics.getInstance().recordException(error);
            // Unlike the first two methods, a missing network response is split by type: a
            // TimeoutError reports 0 and any other error reports 500.
            if (error.networkResponse != null) {
                Timber.e( "getListDefaultTimeValues: error: %s", error.networkResponse.statusCode );
                if (error.networkResponse.statusCode == 401) {
                    CommonUtils.callLoginBroadCast();
                } else {
                    wsResponse.errorResponse(error.networkResponse.statusCode);
                }
            }
            else if(error instanceof TimeoutError){
                wsResponse.errorResponse(0);
            }
            else {
                wsResponse.errorResponse(500);
            }
        });

        jsObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        YLogApplication.getInstance().addToRequestQueue(jsObjectRequest);
    }

    /**
     * Same flow as getListDefaultTimeValues, mapping "results" into MileageDtos and reporting
     * through successMileageValuesList.
     */
    @Override
    public void getListMileageValues(IProfileValuesCallback wsResponse) {

        JsonBodyRequest jsObjectRequest = new JsonBodyRequest(Request.Method.GET,
                "https://api.example/ServiceAPI/setting/list/mileageValues",
                null,"setting/list/mileageValues",
                Enums.ApiModule.Settings.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                try {
                    final Gson mGson = new Gson();
                    JSONObject resultObj = response.getJSONObject("results");
                    final MileageDtos mResponse =
                            mGson.fromJson(resultObj.toString(), MileageDtos.class);
                    wsResponse.successMileageValuesList(mResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                    wsResponse.errorResponse(500);
                }
            }
        }, error -> {
            FirebaseCrashlytics.getInstance().recordException(error);
            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode == 401) {
                    CommonUtils.callLoginBroadCast();
                } else {
                    wsResponse.errorResponse(error.networkResponse.statusCode);
                }
            }
            else if(error instanceof TimeoutError){
                wsResponse.errorResponse(0);
            }
            else {
                wsResponse.errorResponse(500);
            }
        });

        jsObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        YLogApplication.getInstance().addToRequestQueue(jsObjectRequest);
    }

    /**
     * Sends the caller's already serialised JSON string as the PUT body. The response body is not
     * mapped, so success reports (null, 200), and failures report a null object with a code chosen
     * the same way as in getListDefaultTimeValues.
     */
    @Override
    public void updateProfileValues(String updateProfileDataRequestStr, WSResponse responseListener) {
        Timber.e( "updateProfileValues" );
        JsonBodyRequest jsObjectRequest = new JsonBodyRequest(Request.Method.PUT,
                "https://api.example/ServiceAPI/setting/update/profileValue",
                updateProfileDataRequestStr,
                "setting/update/profileValue", Enums.ApiModule.Settings.name(),
                response -> {
                    if (CommonUtils.getStatusCode(response) == 200) {
                        responseListener.response(null, 200);
                    }
                },
                error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            CommonUtils.callLoginBroadCast();
                        } else {
                            responseListener.response(null, error.networkResponse.statusCode);
                        }

                    } else if (error instanceof TimeoutError) {
                        responseListener.response(null, 0);
                    } else {
                        responseListener.response(null, 500);
                    }
                });
        jsObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1f));
        YLogApplication.getInstance().addToRequestQueue(jsObjectRequest);
    }

    /**
     * Posts requestBody, maps "results" into a LoginResponseDTO and also stores it through
     * CommonQueries.addProfileInDB. Catching Exception here covers Gson mapping failures and
     * failures of the store, not only JSON errors.
     */
    @Override
    public void getUpdatedDetail(String requestBody, IProfileValuesCallback responseListener) {
        Timber.e( "getUpdatedDetail" );
        JsonBodyRequest jsObjectRequest = new JsonBodyRequest(Request.Method.POST,
                "https://api.example/ServiceAPI/user/details",
                requestBody,
                "user/details", Enums.ApiModule.Settings.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject responseObj) {
                if (CommonUtils.getStatusCode(responseObj) == 200) {
                    try {
                        final Gson mGson = new Gson();
                        JSONObject resultObj = responseObj.getJSONObject("results");
                        final LoginResponseDTO loginResponseDTO =
                                mGson.fromJson(resultObj.toString(), LoginResponseDTO.class);
                        // The listener runs before addProfileInDB. If that call throws, the catch
                        // reports an error after the listener already has the DTO.
                        responseListener.successUpdatedDetailData(loginResponseDTO);
                        CommonQueries.addProfileInDB(loginResponseDTO);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        responseListener.errorResponse(500);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 401) {
                        CommonUtils.callLoginBroadCast();
                    } else {
                        responseListener.errorResponse(error.networkResponse.statusCode);
                    }
                } else if (error instanceof TimeoutError) {
                    responseListener.errorResponse(0);
                } else {
                    responseListener.errorResponse(500);
                }
            }
        });
        jsObjectRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                0, 1f));
        YLogApplication.getInstance().addToRequestQueue(jsObjectRequest);
    }

    /**
     * Maps a value from 0 to 21 onto a named scope in bands: 0 World, 1–5 Country, 6–10 State,
     * 11–15 City, 16–18 Town, 19–20 Street, 21 Building. For example, 12 falls in the 11–15 band
     * and yields "City". A negative value or one above 21 matches no band and returns the empty
     * string.
     */
    @Override
    public String checkRangeValue(int value) {
        String rangeValue = "";
        if (value == 0) {
            rangeValue = "World";
        } else if (value >= 1 && value < 6) {
            rangeValue = "Country";
        } else if (value >= 6 && value < 11) {
            rangeValue = "State";
        } else if (value >= 11 && value < 16) {
            rangeValue = "City";
        } else if (value >= 16 && value < 19) {
            rangeValue = "Town";
        } else if (value >= 19 && value < 21) {
            rangeValue = "Street";
        } else if (value == 21) {
            rangeValue = "Building";
        }
        return rangeValue;
    }

    /**
     * Turns an option index into a size in steps of 25: 0 gives 25, 1 gives 50, 2 gives 75 and 3
     * gives 100.
     */
    @Override
    public int getImageSize(int i) {
        // Any option other than 0, 1 or 2 maps to the full size
        int size = 100;
        switch (i) {
            case 0:
                size = 25;
                break;
            case 1:
                size = 50;
                break;
            case 2:
                size = 75;
                break;
            case 3:
                size = 100;
        }
        return size;
    }

    /**
     * Inverse of getImageSize for the four sizes it produces, so
     * getImageSizeOption(getImageSize(2)) returns 2. Any other size, for example 60, matches no
     * case and returns 0, the same option as 25.
     */
    @Override
    public int getImageSizeOption(int imageValueSize) {
        int option = 0;
        switch (imageValueSize) {
            case 25:
                option = 0;
                break;
            case 50:
                option = 1;
                break;
            case 75:
                option = 2;
                break;
            case 100:
                option = 3;
        }
        return option;
    }
}
