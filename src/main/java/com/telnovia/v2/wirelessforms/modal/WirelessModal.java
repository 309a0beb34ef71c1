/*
 * Sends wireless-form requests through the application's shared Volley queue and turns the JSON
 * replies into WirelessResponse callbacks. Every method follows one pattern: it builds a
 * JsonBodyRequest against the forms API, sets a 90-second timeout with no retries and queues it.
 * On success the handler hides the shared progress dialog and parses the reply. On error it
 * broadcasts a login intent for HTTP 401, records the error with Crashlytics and reports the
 * status through hideLoading. The four form-loading methods differ only in their URL and all feed
 * parseDataToGenerateViews. The class keeps no fields, so each call stands alone.
 */
package com.telnovia.v2.wirelessforms.modal;

import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.LoginBroadCast;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WirelessModal implements IWirelessModal {

    @Override
    public void getWirelessFormData(final String formId, final WirelessModal.WirelessResponse listener) {
        // GET with no body, keyed by menuId, whereas the metaData endpoints below are keyed by
        // formId.
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
                Request.Method.GET,
                "https://api.formsapp.example/FormsAPI/" + "wirelessForms/data" + "?menuId=" + formId,
                null,
                "wirelessForms/data",
                Enums.ApiModule.Wireless_Forms.name(),
                jsonObject -> {
                    CommonProgressDialog.hideLoader();
                    parseDataToGenerateViews(jsonObject, listener);
                }, error -> {
            // A 401 sends an explicit broadcast to LoginBroadCast with the login action. The
            // remaining error handling still runs afterwards.
            if (error.networkResponse != null && (error.networkResponse.statusCode == 401)) {
                Intent loginBroadCastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                loginBroadCastIntent.setAction("com.telnovia.v2.login");
                YLogApplication.getInstance().getApplicationContext().sendBroadcast(loginBroadCastIntent);
            }
            FirebaseCrashlytics.getInstance().recordException(error);
            CommonProgressDialog.hideLoader();
            // networkResponse is null when no HTTP reply arrived, such as a timeout or a lost
            // connection, so the listener receives 0 instead of a status code.
            listener.hideLoading(error.networkResponse != null ? error.networkResponse.statusCode : 0);
        });
        // A 90 000 ms timeout with 0 retries makes a slow request fail once after 90 s instead of
        // being resent. With no retries, the backoff multiplier never applies.
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(90),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }

    @Override
    public void getWirelessFormDataForDispatchSection(String formId, WirelessResponse listener) {
        // Handled the same way as getWirelessFormData, but it calls the metaData endpoint keyed by
        // formId, while the tag passed on is still "wirelessForms/data".
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
                Request.Method.GET,
                "https://api.formsapp.example/FormsAPI/" + "wirelessForms/metaData" + "?formId=" + formId,
                null,
                "wirelessForms/data",
                Enums.ApiModule.Wireless_Forms.name(),
                jsonObject -> {
                    CommonProgressDialog.hideLoader();
                    parseDataToGenerateViews(jsonObject, listener);
                }, error -> {
            if (error.networkResponse != null && (error.networkResponse.statusCode == 401)) {
                Intent loginBroadCastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                loginBroadCastIntent.setAction("com.telnovia.v2.login");
                YLogApplication.getInstance().getApplicationContext().sendBroadcast(loginBroadCastIntent);
            }
            FirebaseCrashlytics.getInstance().recordException(error);
            CommonProgressDialog.hideLoader();
            listener.hideLoading(error.networkResponse != null ? error.networkResponse.statusCode : 0);
        });
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(90),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }

    @Override
    public void getDispatchFormDataFromModalWithActionTypeFormId(String formId, String actionType, WirelessResponse listener) {
        // actionType is added as a second query parameter: formId 7 and actionType "edit" produce
        // ".../wirelessForms/metaData?formId=7&actionType=edit".
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
                Request.Method.GET,
                "https://api.formsapp.example/FormsAPI/" + "wirelessForms/metaData" + "?formId=" + formId + "&actionType=" + actionType,
                null,
                "wirelessForms/data",
                Enums.ApiModule.Wireless_Forms.name(),
                jsonObject -> {
                    CommonProgressDialog.hideLoader();
                    parseDataToGenerateViews(jsonObject, listener);
                }, error -> {
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                Intent loginBroadCastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                loginBroadCastIntent.setAction("com.telnovia.v2.login");
                YLogApplication.getInstance().getApplicationContext().sendBroadcast(loginBroadCastIntent);
            }
            FirebaseCrashlytics.getInstance().recordException(error);
            CommonProgressDialog.hideLoader();
            listener.hideLoading(error.networkResponse != null ? error.networkResponse.statusCode : 0);
        });
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(90),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }

    @Override
    public void getWirelessFormDataWithActionType(String formId, String actionType, WirelessResponse listener) {
        // Calls the data endpoint keyed by menuId plus actionType, and its reply goes through the
        // same two-pass parsing as the other three loaders.
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
                Request.Method.GET,
                "https://api.formsapp.example/FormsAPI/" + "wirelessForms/data" + "?menuId=" + formId + "&actionType=" + actionType,
                null,
                "wirelessForms/data",
                Enums.ApiModule.Wireless_Forms.name(),
                jsonObject -> {
                    CommonProgressDialog.hideLoader();
                    parseDataToGenerateViews(jsonObject, listener);
                }, error -> {
            if (error.networkResponse != null && (error.networkResponse.statusCode == 401)) {
                Intent loginBroadCastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                loginBroadCastIntent.setAction("com.telnovia.v2.login");
                YLogApplication.getInstance().getApplicationContext().sendBroadcast(loginBroadCastIntent);
            }
            FirebaseCrashlytics.getInstance().recordException(error);
            CommonProgressDialog.hideLoader();
            listener.hideLoading(error.networkResponse != null ? error.networkResponse.statusCode : 0);
        });
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(90),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }

    /**
     * Expects {"results": {"formId": ..., "metaData": [...]}}. Each metaData element becomes a
     * MetaDataDTO and is reported through generateAddableViewList. Only after every element is
     * converted does a second pass call generateView on each in the same order, followed by a
     * single viewGenerationComplete. With three elements the listener sees three addable calls,
     * then three view calls, then completion.
     */
    private void parseDataToGenerateViews(JSONObject response, WirelessResponse listener) {
        try {
            JSONArray jsonArray = response.getJSONObject("results").getJSONArray("metaData");
            // formId comes from the reply, not from the caller's argument, and is the value passed
            // to every callback.
            String formId = response.getJSONObject("results").getString("formId");
            ArrayList<MetaDataDTO> fieldsArray = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Gson gson = new Gson();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getJSONObject throws instead of returning null, so the element is always a
                // JSONObject here and the instrumentation helper produces the string Gson maps.
                String jsonString = (!(jsonObject instanceof JSONObject)) ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject);
                MetaDataDTO metaObject = !(gson instanceof Gson) ? gson.fromJson(jsonString, MetaDataDTO.class) : GsonInstrumentation.fromJson(gson, jsonString, MetaDataDTO.class);
                fieldsArray.add(metaObject);
                // A field whose values are absent is given an empty list, so neither callback here
                // receives a null values list.
                if (metaObject.getValues() != null) {
                    listener.generateAddableViewList(formId, metaObject, metaObject.getValues());
                } else
                    listener.generateAddableViewList(formId, metaObject, new ArrayList<>());
            }
            // The second pass reads the list built above, not the JSON, so both callbacks receive
            // the same DTO instances.
            for (int i = 0; i < fieldsArray.size(); i++) {
                if (fieldsArray.get(i).getValues() != null) {
                    listener.generateView(formId, fieldsArray.get(i), fieldsArray.get(i).getValues());
                } else
                    listener.generateView(formId, fieldsArray.get(i), new ArrayList<>());
            }
            listener.viewGenerationComplete();
        } catch (Exception exception) {
            // Any parse failure, such as a missing "results" key or a bad element, is only
            // printed. Callbacks already made stand, viewGenerationComplete is skipped and
            // hideLoading is not called, so the listener gets no failure signal.
            exception.printStackTrace();
        }
    }

    @Override
    public void submitFuelDetails(final JSONObject params, final WirelessResponse listener, final boolean isUpdate) {
        Timber.e("submitFuelDetails: params : %s", params);
        // isUpdate picks both the verb and the path: PUT to data/update or POST to data/add, with
        // params serialized as the body.
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
                isUpdate ? Request.Method.PUT : Request.Method.POST,
                "https://api.formsapp.example/FormsAPI/" + (isUpdate ? "wirelessForms/data/update" : "wirelessForms/data/add"),
                !(params instanceof JSONObject) ? params.toString() : JSONObjectInstrumentation.toString(params),
                isUpdate ? "wirelessForms/data/update" : "wirelessForms/data/add",
                Enums.ApiModule.Wireless_Forms.name(),
                response -> {
                    CommonProgressDialog.hideLoader();
                    // Success is judged by the status CommonUtils reads from the reply, not by
                    // HTTP success alone, and any value other than 200 is reported as null.
                    if (CommonUtils.getStatusCode(response) == 200) {
                        listener.onFormSubmission("Successfully submitted.");
                    } else {
                        listener.onFormSubmission(null);
                    }
                },
                error -> {
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        Intent loginBroadCastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                        loginBroadCastIntent.setAction("com.telnovia.v2.login");
                        YLogApplication.getInstance().getApplicationContext().sendBroadcast(loginBroadCastIntent);
                    }
                    FirebaseCrashlytics.getInstance().recordException(error);
                    CommonProgressDialog.hideLoader();
                    listener.hideLoading(error.networkResponse != null ? error.networkResponse.statusCode : 0);
                    // A network error gives the listener two callbacks in order: hideLoading with
                    // the status, then onFormSubmission with null.
                    listener.onFormSubmission(null);
                });
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(90),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }

    @Override
    public void getLastUpdatedRecord(String attribName, String attribValue, String formId, WirelessResponse listener) {
        try {
            // Builds a body such as {"attribName":"a","attribValue":"b","formId":"f"}. With
            // Android's JSONObject, putting a null value removes the key instead of storing null.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("attribName", attribName);
            jsonObject.put("attribValue", attribValue);
            jsonObject.put("formId", formId);
            // This constructor takes no method argument, so the HTTP verb is whatever this
            // JsonBodyRequest overload uses.
            JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
                    "https://api.formsapp.example/FormsAPI/" + "wirelessForms/data/lastAttribData",
                    !(jsonObject instanceof JSONObject) ? jsonObject.toString() : JSONObjectInstrumentation.toString(jsonObject),
                    "wirelessForms/data/lastAttribData",
                    Enums.ApiModule.Wireless_Forms.name(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            CommonProgressDialog.hideLoader();
                            // The whole reply, not just "results", is passed on, with no status
                            // check.
                            listener.lastRecord(response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (error.networkResponse != null && (error.networkResponse.statusCode == 401)) {
                        Intent loginBroadCastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                        loginBroadCastIntent.setAction("com.telnovia.v2.login");
                        YLogApplication.getInstance().getApplicationContext().sendBroadcast(loginBroadCastIntent);
                    }
                    FirebaseCrashlytics.getInstance().recordException(error);
                    // Unlike the other error handlers, this one does not call
                    // CommonProgressDialog.hideLoader, so only the listener is told.
                    listener.hideLoading(error.networkResponse != null ? error.networkResponse.statusCode : 0);
                }
            });
            jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(90),
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));
            YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
        } catch (Exception exception) {
            // Failures while building the body or queueing the request are printed, and none of
            // them reach the listener.
            exception.printStackTrace();
        }
    }

    @Override
    public void getFormDataByAttibuteId(String attribDataId, String formId, WirelessResponse listener) {
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
                Request.Method.GET,
                "https://api.formsapp.example/FormsAPI/" + "wirelessForms/data/formDataByAttribId" + "?attribDataId=" + attribDataId + "&formId=" + formId,
                null,
                "wirelessForms/data/formDataByAttribId",
                Enums.ApiModule.Wireless_Forms.name(),
                jsonObject -> {
                    CommonProgressDialog.hideLoader();
                    try {
                        // Only status 200 reaches formDataByAttribID, with the "results" object.
                        // Any other status gives no callback at all, and a missing "results" key
                        // is printed and dropped.
                        if (CommonUtils.getStatusCode(jsonObject) == 200) {
                            listener.formDataByAttribID(jsonObject.getJSONObject("results"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                Intent loginBroadCastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                loginBroadCastIntent.setAction("com.telnovia.v2.login");
                YLogApplication.getInstance().getApplicationContext().sendBroadcast(loginBroadCastIntent);
            }
            FirebaseCrashlytics.getInstance().recordException(error);
            CommonProgressDialog.hideLoader();
            listener.hideLoading(error.networkResponse != null ? error.networkResponse.statusCode : 0);
        });
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(90),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }

    @Override
    public void getDependableData(String fetchId, String fetchUrl, MetaDataDTO metaDataDTO, boolean isPost, String formId, WirelessResponse listener) {
        // params stays null for GET and is built only when isPost is true.
        JSONObject params = null;
        if (isPost) {
            JSONArray jsonArray = new JSONArray();
            // The single fetchId is wrapped in an array, giving a body like
            // {"attribName":"city","entityId":["42"],"formId":"9"}.
            jsonArray.put(fetchId);
            params = new JSONObject();
            try {
                params.put("attribName", metaDataDTO.getFieldName());
                params.put("entityId", jsonArray);
                params.put("formId", formId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(
                isPost ? Request.Method.POST : Request.Method.GET,
                isPost ? ("https://api.formsapp.example/FormsAPI/" + fetchUrl) : "https://api.formsapp.example/FormsAPI/" + fetchUrl + fetchId,
                isPost ? (!(params instanceof JSONObject)) ? params.toString() : JSONObjectInstrumentation.toString(params) : null,
                fetchUrl,
                Enums.ApiModule.Wireless_Forms.name(),
                response -> {
                    CommonProgressDialog.hideLoader();
                    try {
                        if (CommonUtils.getStatusCode(response) == 200) {
                            // POST replies carry "results" as an object and GET replies carry it
                            // as an array. The listener receives either one as a plain Object,
                            // together with the DTO of the field that asked.
                            if (isPost) {
                                listener.dependableData(response.getJSONObject("results"), metaDataDTO);
                            } else {
                                listener.dependableData(response.getJSONArray("results"), metaDataDTO);
                            }
                        } else {
                            // A non-200 status still produces a callback, with null data, while a
                            // JSONException while reading "results" produces no callback.
                            listener.dependableData(null, metaDataDTO);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                Intent loginBroadCastIntent = new Intent(YLogApplication.getInstance().getApplicationContext(), LoginBroadCast.class);
                loginBroadCastIntent.setAction("com.telnovia.v2.login");
                YLogApplication.getInstance().getApplicationContext().sendBroadcast(loginBroadCastIntent);
            }
            FirebaseCrashlytics.getInstance().recordException(error);
            CommonProgressDialog.hideLoader();
            listener.hideLoading(error.networkResponse != null ? error.networkResponse.statusCode : 0);
        });
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(90),
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
    }
}
