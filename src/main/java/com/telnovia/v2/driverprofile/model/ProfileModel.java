/*
 * Implements the profile screen's model with two kinds of method: network calls queued on the
 * application's shared Volley queue, and synchronous validation helpers that return integer codes.
 * Each network method builds a JsonBodyRequest. Its success listener checks
 * CommonUtils.getStatusCode for 200 and turns the "results" payload into strings, DTOs or
 * Gson-parsed lists before handing them to a callback interface. Its error listener logs the
 * failure and reports it through the same callback. Results arrive asynchronously, so callers must
 * wait for those callbacks. Each validation helper returns 0 when every checked field passes,
 * otherwise the position of the first failing field.
 */
package com.telnovia.v2.driverprofile.model;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.AddressAssociationDto;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * <p> Model has responsibility of defining all required operation for Profile screen like
 * 1. Checks the validation.
 * 2. Get latitude and longitude of an address from the API and validate an address with google geo coding.
 * 3. check the Geofence name is unique or not from API.
 * 4. API call for update the details on the server.
 * 5. API call for get country ISD list.
 * 6. API call for get country list.
 * 7. API call for get state list
 * 8. API call for get address association
 */

public class ProfileModel implements IProfileModel {

    /**
     * Posts the caller-built JSON to the address lat/long endpoint and, on a 200 status, reads
     * results.latitude and results.longitude as strings. If latitude is missing, the JSONException
     * is caught and the callback still runs with both values empty. If only longitude is missing,
     * it gets latitude plus an empty longitude. A body whose status is not 200 produces no
     * callback at all.
     */
    @Override
    public void reverseGeoCoding(String requestObject, IProfileAddressCallback wsResponse) {
        JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST,
                "https://api.fleetlogs.example/FleetAPI/address/list/latlong",
                requestObject, "address/list/latlong", Enums.ApiModule.Settings.name(),new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (CommonUtils.getStatusCode(response) == 200) {
                    String lat = "", longi = "";
                    try {
                        lat = response.getJSONObject("results").get("latitude").toString();
                        longi = response.getJSONObject("results").get("longitude").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    wsResponse.successReverseGeoCode(lat, longi);
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                // Only failures that carry an HTTP response reach the callback. Timeouts and
                // connectivity errors have a null networkResponse, so they are only recorded to
                // Crashlytics and the caller hears nothing.
                if (error.networkResponse != null) {
                    wsResponse.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
                }
            }
        });

        // 90-second initial timeout, zero retries, backoff multiplier 1.0. With no retries the
        // multiplier has no effect, and a POST is sent only once. Every request in this class uses
        // the same policy.
        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        // Queuing dispatches the request asynchronously, so this method returns before either
        // listener runs.
        YLogApplication.getInstance().addToRequestQueue(request);


    }

    /**
     * Asks the server whether a geofence name is already in use. Uniqueness is inferred purely
     * from the outcome: a 200 status reports true, and any HTTP error response reports false. A
     * non-200 body, or an error without a network response, produces no callback.
     */
    @Override
    public void checkUniqueGeofenceValue(String value, final IProfileAddressCallback wsResponse) {
        HashMap<String, String> params = new HashMap<>();
        params.put("callBy", "GEOFENCENAME");
        params.put("value", value);
        Gson gson = new Gson();
        // Gson serialises the map into a flat object such as
        // {"callBy":"GEOFENCENAME","value":"Depot A"}. Key order is not fixed because the source
        // is a HashMap.
        String requestObject = gson.toJson(params);

        JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST,
                "https://api.fleetlogs.example/FleetAPI/utility/checkUniqueValue",
                requestObject, "utility/checkUniqueValue",
                Enums.ApiModule.Settings.name(),new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (CommonUtils.getStatusCode(response) == 200) {
                    wsResponse.isUniqueGeofenceName(true);
                }
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error.networkResponse != null) {
                    // Every HTTP error status is reported as "not unique", including server or
                    // auth failures, not only a name clash.
                    wsResponse.isUniqueGeofenceName(false);

                }
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(request);

    }


    /**
     * Sends caller-serialised profile JSON with PUT. Success is signalled as response(null, 200).
     * On failure, the callback gets the network response body with its status, or the VolleyError
     * with code 0 when no HTTP response exists. Callers therefore tell the cases apart by the int
     * code.
     */
    @Override
    public void submitProfileDetail(final String personalData, final WSResponse response) {

        JsonBodyRequest request = new JsonBodyRequest(Request.Method.PUT,
                "https://api.fleetlogs.example/FleetAPI/user/update",
                personalData, "user/update", Enums.ApiModule.Settings.name(),
                result -> {
            if (CommonUtils.getStatusCode(result) == 200) {
                response.response(null, 200);
            }
        }, error -> {
            Timber.e("submitProfileDetail: error: %s", CommonUtils.apiResponseError(error));
            CommonUtils.appendLog("UPDATE_PROFILE error response ::: " + error.getMessage());

            if (error.networkResponse != null) {
                Log.d(ProfileModel.class.getSimpleName(),
                        "response: error:: " + CommonUtils.getDataFromNetworkRes(error.networkResponse));
                response.response(CommonUtils.getDataFromNetworkRes(error.networkResponse),
                        error.networkResponse.statusCode);
                // The callback has already been notified by the time a 401 fires the login
                // broadcast. Listeners should expect the error first and the re-login second.
                if (error.networkResponse.statusCode == 401) {
                    CommonUtils.callLoginBroadCast();
                }
            } else {
                response.response(error, 0);
            }

        });

        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(request);
    }


    /**
     * Queries the Google Geocoding API for a coordinate pair. latLong is concatenated into the URL
     * without encoding, so it must already be in the "lat,lng" form the API expects, for example
     * "12.97,77.59".
     */
    @Override
    public void getValidAddressGeofence(String latLong, IProfileAddressCallback callback) {

        JsonBodyRequest request = new JsonBodyRequest(Request.Method.GET, "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + latLong + "&key=YOUR_GOOGLE_MAPS_API_KEY", null,
                null, Enums.ApiModule.Settings.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                try {
                    // A status of "OK" means the geocoder found at least one result. Any other
                    // status, such as "ZERO_RESULTS", is reported as invalid with a null DTO.
                    if (response.getString("status").toString().equalsIgnoreCase("OK")) {
                        JSONArray results = response.getJSONArray("results");
                        AddressDTO dto = new AddressDTO();
                        String addr1 = "", addr2 = "", country = "", zip = "", state = "", city = "";
                        Log.i("i", "0," + results.length());

                        // Only the first (best) result is mapped. Each component is classified by
                        // its first listed type alone. A component with a matching type later in
                        // its types array is skipped, and a later component of the same type
                        // overwrites an earlier one. Components that never appear leave the
                        // matching DTO field unset.
                        JSONArray address = results.getJSONObject(0).getJSONArray("address_components");
                        for (int j = 0; j < address.length(); j++) {
                            JSONObject addressObj = address.getJSONObject(j);
                            String type = addressObj.getJSONArray("types").get(0).toString();
                            // street_number goes into address2 and route into address1, so a
                            // geocoded "12 Main St" yields address1 "Main St" and address2 "12".
                            if (type.equalsIgnoreCase("street_number")) {
                                addr2 = addressObj.getString("long_name");
                                dto.setAddress2(addr2);
                            } else if (type.equalsIgnoreCase("postal_code")) {
                                zip = addressObj.getString("long_name");
                                dto.setZip(zip);
                            } else if (type.equalsIgnoreCase("country")) {
                                country = addressObj.getString("long_name");
                                dto.setCountry(country);
                            } else if (type.equalsIgnoreCase("route")) {
                                addr1 = addressObj.getString("long_name");
                                dto.setAddress1(addr1);
                            } else if (type.equalsIgnoreCase("administrative_area_level_1")) {
                                state = addressObj.getString("long_name");
                                dto.setState(state);
                            } else if (type.equalsIgnoreCase("locality")) {
                                city = addressObj.getString("long_name");
                                dto.setCity(city);
                            }
                        }
                        System.out.println(addr2 + zip + country + addr1 + state + city);
                        callback.isValidAddressGeofence(true, dto);

                    } else {
                        callback.isValidAddressGeofence(false, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            Timber.e("getValidAddressGeofence: error: %s", CommonUtils.apiResponseError(error));
            CommonUtils.appendLog("GEO_FENCE_URL error response ::: " + error.getMessage());

            if (error.networkResponse != null) {
                callback.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(request);
    }


    /**
     * Fetches the country ISD code list and deserialises results into KeyValueCodeBean objects.
     * This is the only list call that also reports a non-200 body, using the 204 message. Catching
     * Exception covers both a missing "results" array and Gson mapping failures, which are
     * reported with the 500 message.
     */
    @Override
    public void getCountryISD(IProfilePersonalCallback callback) {
        JsonBodyRequest countryISD = new JsonBodyRequest(Request.Method.GET,
                "https://api.fleetlogs.example/FleetAPI/utility/list/countryIsd", null,
                "utility/list/countryIsd", Enums.ApiModule.Settings.name(),response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                try {
                    JSONArray results = response.getJSONArray("results");
                    Type listType = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<KeyValueCodeBean> credentialDetails = gson.fromJson(results.toString(), listType);
                    callback.successCountryISDList(credentialDetails);

                } catch (Exception e) {
                    callback.errorResponse(CommonUtils.getErrorMsg(500));
                    e.printStackTrace();
                }
            } else
                callback.errorResponse(CommonUtils.getErrorMsg(204));
        }, error -> {
            Timber.e("getCountryISD: error: %s", CommonUtils.apiResponseError(error));
            CommonUtils.appendLog("COUNTRY_ISD error response ::: " + error.getMessage());

            if (error.networkResponse != null) {
                // Errors without an HTTP response fall back to the 500 message, so the caller is
                // always notified.
                callback.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            } else
                callback.errorResponse(CommonUtils.getErrorMsg(500));
        });
        countryISD.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(countryISD);
    }


    /**
     * Same parsing and error mapping as getCountryISD, except that a body whose status is not 200
     * produces no callback.
     */
    @Override
    public void getCountryList(IProfileAddressCallback callback) {
        JsonBodyRequest country = new JsonBodyRequest(Request.Method.GET, "https://api.fleetlogs.example/FleetAPI/utility/list/Country", null, "utility/list/Country", Enums.ApiModule.Settings.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                try {
                    JSONArray results = response.getJSONArray("results");
                    Type listType = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<KeyValueCodeBean> credentialDetails = gson.fromJson(results.toString(), listType);
                    callback.successCountryList(credentialDetails);

                } catch (Exception e) {
                    callback.errorResponse(CommonUtils.getErrorMsg(500));
                    e.printStackTrace();
                }
            }
        }, error -> {
            Timber.e("getCountryList: error: %s", CommonUtils.apiResponseError(error));
            CommonUtils.appendLog("COUNTRY error response ::: " + error.getMessage());

            if (error.networkResponse != null) {
                callback.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            } else {
                callback.errorResponse(CommonUtils.getErrorMsg(500));
            }
        });
        country.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(country);
    }

    @Override
    public void getStateList(String countryIds, IProfileAddressCallback callback) {
        // countryIds is appended without URL encoding, so it must already be query-safe in
        // whatever form the idsForList parameter accepts.
        String complete_url = "?idsForList=" + countryIds;
        JsonBodyRequest stateList = new JsonBodyRequest(Request.Method.GET,
                "https://api.fleetlogs.example/FleetAPI/utility/list/State" + complete_url,
                null, "utility/list/State", Enums.ApiModule.Settings.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                try {
                    JSONArray results = response.getJSONArray("results");
                    Type listType = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                    }.getType();
                    Gson gson = new Gson();
                    ArrayList<KeyValueCodeBean> credentialDetails = gson.fromJson(results.toString(), listType);
                    callback.successStateList(credentialDetails);

                } catch (Exception e) {
                    callback.errorResponse(CommonUtils.getErrorMsg(500));
                    e.printStackTrace();
                }
            }
        }, error -> {
            Timber.e("getStateList: error: %s", CommonUtils.apiResponseError(error));
            CommonUtils.appendLog("STATE error response ::: " + error.getMessage());

            if (error.networkResponse != null) {
                callback.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            } else {
                callback.errorResponse(CommonUtils.getErrorMsg(500));
            }
        });
        stateList.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(stateList);
    }


    /**
     * Fetches the associations for one address id and hands them on as a Gson-parsed list. JSON
     * failures are logged without a callback, and so are errors lacking an HTTP response.
     */
    @Override
    public void getAddressAssociation(String addressId, final IProfileAddressCallback callback) {
        String completeURL = "https://api.fleetlogs.example/FleetAPI/address/getAddressAssociation" + "?addressId=" + addressId;
        JsonBodyRequest ad = new JsonBodyRequest(Request.Method.GET, completeURL, null, "utility/list/address", Enums.ApiModule.Settings.name(), response -> {
            if (CommonUtils.getStatusCode(response) == 200) {
                try {
                    ArrayList<AddressAssociationDto> addressDto1 = new ArrayList<>();
                    Type listType = new TypeToken<ArrayList<AddressAssociationDto>>() {
                    }.getType();
                    Gson gson = new Gson();
                    JSONArray results = response.getJSONArray("results");
                    // The empty list created above is replaced by whatever Gson returns for the
                    // results array.
                    addressDto1 = gson.fromJson(results.toString(), listType);
                    callback.successAddressAssociation(addressDto1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            Timber.e("getAddressAssociation: error: %s", CommonUtils.apiResponseError(error));
            CommonUtils.appendLog("ADDRESS_ASSOCIATION error response ::: " + error.getMessage());

            if (error.networkResponse != null) {
                callback.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });
        ad.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(ad);
    }

    /**
     * Posts {"browserDate": date, "userName": userName} and maps results into a LoginResponseDTO.
     * The callback runs before the profile is written through CommonQueries.addProfileInDB. If the
     * callback throws, the catch below swallows it and the database write is skipped.
     */
    @Override
    public void getUpdatedDetail(String userName, String date, WSResponse response) {
        HashMap<String, String> param = new HashMap<>();
        param.put("browserDate", date);
        param.put("userName", userName);
        Gson gson = new Gson();
        String req = gson.toJson(param);
        JsonBodyRequest updateDetail = new JsonBodyRequest(Request.Method.POST, "https://api.fleetlogs.example/FleetAPI/user/details", req, "user/details", Enums.ApiModule.Settings.name(), result -> {
            if (CommonUtils.getStatusCode(result) == 200) {
                try {
                    Gson gson1 = new Gson();
                    JSONObject jsonObject = result.getJSONObject("results");
                    LoginResponseDTO res = gson1.fromJson(jsonObject.toString(), LoginResponseDTO.class);
                    Timber.e("getUpdatedDetail: LoginResponseDTO: %s", new Gson().toJson(res));
                    response.successUpdatedDetailData(res);
                    CommonQueries.addProfileInDB(res);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            Timber.e("getUpdatedDetail: error: %s", CommonUtils.apiResponseError(error));
            CommonUtils.appendLog("UPDATED_DETAIL error response ::: " + error.getMessage());

            if (error.networkResponse != null) {
                // The error path passes a null body with the HTTP status, so callers must rely on
                // the status alone.
                response.response(null, error.networkResponse.statusCode);
            }
        });
        updateDetail.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(updateDetail);
    }

    /**
     * Codes: 1 empty user name, 2 empty password, 3 empty confirmation, 4 mismatch, 5 shorter than
     * 6 characters, 0 valid. The order decides which code wins: "abc"/"abd" returns 4 rather than
     * 5, while "abc12"/"abc12" returns 5. TextUtils.isEmpty treats null and "" as empty, but not
     * whitespace.
     */
    @Override
    public int checkValidationLogin(String userName, String password, String confirmPassword) {
        if (TextUtils.isEmpty(userName)) {
            return 1;
        } else if (TextUtils.isEmpty(password)) {
            return 2;
        } else if (TextUtils.isEmpty(confirmPassword)) {
            return 3;
        } else if (!password.equals(confirmPassword)) {
            return 4;
        } else if ((password.length() < 6) || (confirmPassword.length() < 6)) {
            return 5;
        }
        return 0;
    }

    /**
     * Returns 1, 2 or 3 for the first empty argument in parameter order, or 0 when all three are
     * non-empty.
     */
    @Override
    public int checkValidationPersonal(String fName, String password_eye, String time) {
        if (TextUtils.isEmpty(fName)) {
            return 1;
        } else if (TextUtils.isEmpty(password_eye)) {
            return 2;
        } else if (TextUtils.isEmpty(time)) {
            return 3;
        }
        return 0;
    }

    /**
     * Returns 1 to 4 for the first empty argument in parameter order: address line, country,
     * state, timezone. Returns 0 when none is empty.
     */
    @Override
    public int checkValidationAddress(String add1, String country, String state, String timezone) {
        if (TextUtils.isEmpty(add1)) {
            return 1;
        } else if (TextUtils.isEmpty(country)) {
            return 2;
        } else if (TextUtils.isEmpty(state)) {
            return 3;
        } else if (TextUtils.isEmpty(timezone)) {
            return 4;
        }
        return 0;
    }

    /**
     * Computes age in whole years as the difference in calendar years, reduced by one when this
     * year's birthday is still ahead. For example, checked in March against an August birthday
     * with years 30 apart, the result is 29.
     */
    @Override
    public int checkAgeValidation(Date dob) {
        GregorianCalendar today = new GregorianCalendar();
        GregorianCalendar birthDate = new GregorianCalendar();

        GregorianCalendar birthDay = new GregorianCalendar();

        birthDate.setTime(dob);
        birthDay.setTime(dob);
        // Moving the birth date into the current year keeps its time of day, and the comparison
        // below uses milliseconds. On the birthday itself, if the stored time is later than now,
        // the age is still one less. Under the default lenient calendar, a 29 February birth in a
        // non-leap year rolls to 1 March.
        birthDay.set(GregorianCalendar.YEAR, today.get(GregorianCalendar.YEAR));

        int age = today.get(GregorianCalendar.YEAR) - birthDate.get(GregorianCalendar.YEAR);
        if (today.getTimeInMillis() < birthDay.getTimeInMillis()) {
            age--;
        }
        return age;
    }

    /**
     * Returns 1 to 5 for the first empty argument in parameter order: url, username, password,
     * auth token, device id. Returns 0 when all are present.
     */
    @Override
    public int checkValidationGeofenceAPI(String url, String username, String password, String authToken, String deviceID) {
        if (TextUtils.isEmpty(url)) {
            return 1;
        } else if (TextUtils.isEmpty(username)) {
            return 2;
        } else if (TextUtils.isEmpty(password)) {
            return 3;
        } else if (TextUtils.isEmpty(authToken)) {
            return 4;
        } else if (TextUtils.isEmpty(deviceID)) {
            return 5;
        }
        return 0;
    }
}
