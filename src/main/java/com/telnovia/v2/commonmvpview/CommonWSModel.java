/*
 * Static helpers that build JsonBodyRequest calls against one fixed API base, put them on the
 * application's Volley request queue, and send the answers either to caller callbacks or into
 * Realm records. Read calls (lists, data tables, actions) pass the parsed JSON or the VolleyError
 * straight to an IDataTable or IListCallBack. Sync calls track stored rows through flag pairs.
 * Vehicle logs and dispatches are set to SYNC_FLAG "N" with availability "N" while in flight;
 * vehicle logs and PODs go to ("Y","") on success and to ("N","Y") on failure; DOT logs switch
 * between "DOT_SYNCED" and "NOT_SYNC"; a stoppage holds availability "N" while its request is out.
 * Several error listeners send a login broadcast on HTTP 401, and every request gets a 90-second
 * timeout, with one retry only for the vehicle log and DOT log uploads.
 */
package com.telnovia.v2.commonmvpview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.data.DataProviders;
import com.telnovia.v2.dispatch.detail.model.DispatchDetailActivityModel;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IListCallBack;
import com.telnovia.v2.utils.IObjectCallback;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Holds no instance state: every member is static and the only field is TAG, so any state the
 * methods share lives outside this class, in the application object, Realm and preferences.
 */
public class CommonWSModel {
    /**
     * Used as the Android log tag and as a prefix on lines that the vehicle log sync writes with
     * CommonUtils.appendLog.
     */
    public static final String TAG = "CommonWSModel";

    /*For DataTable Purpose*/
    public static void getDataTable(String method, String param, final IDataTable dataTable) {

        // Sends the caller's param string as the body to the endpoint named by method, which is
        // also passed as the path argument and filed under the Dispatch module. The same
        // dataTableCallback receives either the parsed JSONObject or the VolleyError, so the
        // implementer has to check the argument's type. A successful response is forwarded without
        // any status check.
        final JsonBodyRequest getWS = new JsonBodyRequest("https://api.fleetsync.example/FleetAPI/" + method, param, method, Enums.ApiModule.Dispatch.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                dataTable.dataTableCallback(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is recorded in Crashlytics before the callback runs, and a 401 also
                // triggers CommonUtils.callLoginBroadCast after the caller has been told.
                FirebaseCrashlytics.getInstance().recordException(error);
                dataTable.dataTableCallback(error);
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 401)
                        CommonUtils.callLoginBroadCast();
                }
            }
        });
        // Volley's DefaultRetryPolicy takes a timeout in milliseconds, a retry count and a backoff
        // multiplier, so 90000 and zero retries give a single attempt that fails with a
        // TimeoutError after 90 seconds.
        getWS.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue...
        YLogApplication.getInstance().addToRequestQueue(getWS);
    }

    /*Vehicle Type*/
    public static void getVehicleTypes(final IDataTable dataTable) {
        // GET with no body, filed under the Others module. As in getDataTable, the callback gets
        // the JSONObject on success or the VolleyError on failure; here the failure is written to
        // the app log and Timber instead of Crashlytics.
        final JsonBodyRequest getWS = new JsonBodyRequest(Request.Method.GET, ("https://api.fleetsync.example/FleetAPI/" + "utility/list/vehicleType"), null, "utility/list/vehicleType", Enums.ApiModule.Others.name(),
                response -> dataTable.dataTableCallback(response)
                , error -> {
            dataTable.dataTableCallback(error);
            CommonUtils.appendLog("VEHICLE_TYPES error response ::: " + error.getMessage());
            Timber.e("getVehicleTypes: error: %s", CommonUtils.apiResponseError(error));
            if (error.networkResponse != null) {
                if (error.networkResponse.statusCode == 401)
                    CommonUtils.callLoginBroadCast();
            }
        });
        getWS.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue...
        YLogApplication.getInstance().addToRequestQueue(getWS);
    }

    //Sync Vehicle Log Data to Server

    public static synchronized void syncVehicleLogData(Context mContext, int[] id, List<VehicleLogRealmObject> listLog) {
        // Serializes every log in listLog with DataProviders, marks each one ("N","N") so it
        // counts as in flight, and sends the whole array as one request. Success entries are
        // matched back by localVehicleLogId, but the failure paths reset rows by the int values in
        // id, so id must hold the Realm IDs of the logs in listLog; otherwise some logs keep
        // ("N","N") after a failed send. The synchronized lock covers only building and queuing,
        // because the responses arrive later, outside it.
        try {
            WeakReference weakReference = new WeakReference<Context>(mContext);

            JSONArray dotSyncLogArray = new JSONArray();

            DataProviders dataProviders = new DataProviders();
            VehicleLogRealmObject logObj;

            // A log's flags change as soon as it is serialized. If serializing a later log throws,
            // the outer catch ends the method, the request is never queued, and the logs already
            // handled stay at ("N","N").
            for (int i = 0; i < listLog.size(); i++) {
                logObj = listLog.get(i);
                // mContext stays strongly reachable through the parameter, so get() cannot return
                // null while this loop runs.
                dotSyncLogArray.put(dataProviders.getVehicleLogJSONObject(logObj, (Context) weakReference.get()));
                changeLogFlags(logObj, "N", "N");
            }

            // dotSyncLogArray is always a JSONArray here, so the body comes from
            // JSONArrayInstrumentation.toString; the same string is logged and sent.
            final String body = !(dotSyncLogArray instanceof JSONArray) ? dotSyncLogArray.toString() : JSONArrayInstrumentation.toString(dotSyncLogArray);
            CommonUtils.appendLog(TAG + "-------------------------------------------------------------------");
            CommonUtils.appendLog(TAG + "SYNC_VEHICLE_LOG :: " + body);
            Timber.e("syncLogData: SYNC_VEHICLE_LOG REQUEST: paramsValues: %s", body);
            final JsonBodyRequest getWS = new JsonBodyRequest("https://api.fleetsync.example/FleetAPI/" + "logSync/syncVehiclelog", body, "logSync/syncVehiclelog", Enums.ApiModule.GPS_Trails.name(), new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    // CommonUtils.getStatusCode reads the status from the parsed JSON body, not
                    // the HTTP status line. Any value other than 200 goes to the else branch,
                    // which resets every sent id.
                    int statusCode = CommonUtils.getStatusCode(response);
                    if (statusCode == 200) {
                        try {
                            Timber.e("Api hit: %s, Date: %s", "logSync/syncVehiclelog", CommonUtils.newDate());
                            // The first 200 from this endpoint sets the is_login_event_sync
                            // preference to true; later successes find it already set and skip the
                            // write.
                            if (!AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getBooleanValue("is_login_event_sync")) {
                                AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_login_event_sync", true);
                            }
                            CommonUtils.appendLog(TAG);
                            // Each results entry needs result, localVehicleLogId and vehicleLogId.
                            // A missing key throws out to the outer catch, which skips the
                            // remaining entries and the reset loop below.
                            JSONArray array = response.getJSONArray("results");
                            Timber.e("syncVehicleLogData response: Size of array: %s, Date: %s", array.length(), CommonUtils.newDate());
                            String geofenceId;

                            ArrayList<GeofenceDetailsRealmObject> geofenceDetailsRealmObjects = new ArrayList<>();
                            // Collects the local IDs confirmed as success, so the loop after this
                            // one can tell which sent ids were not confirmed.
                            List<Integer> syncedIds = new ArrayList<>();

                            for (int i = 0; i < array.length(); i++) {
                                final JSONObject statusResult = array.getJSONObject(i);

                                // The comparison ignores case, so "Success" and "SUCCESS" both
                                // count; any other value leaves that log to the reset loop.
                                if (statusResult.getString("result").equalsIgnoreCase("success")) {
                                    final int localVehicleLogId = statusResult.getInt("localVehicleLogId");
                                    syncedIds.add(localVehicleLogId);

                                    final String vehicleLogId = statusResult.getString("vehicleLogId");

                                    try {
                                        // A missing or unreadable geofenceId is stored as "-1".
                                        if (statusResult.has("geofenceId")) {
                                            geofenceId = statusResult.getString("geofenceId");
                                        } else geofenceId = "-1";
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        geofenceId = "-1";
                                    }

                                    // The transaction lambda below can only capture effectively
                                    // final variables, and geofenceId is reassigned on each pass,
                                    // so its value is copied into a final local.
                                    final String finalGeofenceId = geofenceId;
                                    Timber.e("syncVehicleLogData response: Realm Connection count is :: %s, Date: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()), CommonUtils.newDate());
                                    Realm realm = YLogApplication.getRealm();

                                    // The row is looked up again by local ID in the application's
                                    // Realm. If no row matches, selectedVehicleLog1 is null and
                                    // the transaction throws. Realm cancels it, and the catch
                                    // below records the error before the loop moves on to the next
                                    // entry.
                                    final VehicleLogRealmObject selectedVehicleLog1 = realm.where(VehicleLogRealmObject.class)
                                            .equalTo("ID", localVehicleLogId)
                                            .findFirst();
                                    try {
                                        // executeTransaction runs synchronously, so the server
                                        // vehicleLogId, the ("Y","") flags and the geofence ID are
                                        // written before the next result is handled and before the
                                        // reset loop runs.
                                        realm.executeTransaction(realm1 -> {
                                            Timber.e("VehicleLogId: %s", vehicleLogId);
                                            selectedVehicleLog1.setVehicleLogId(vehicleLogId);
                                            selectedVehicleLog1.setSYNC_FLAG("Y");
                                            selectedVehicleLog1.setGeofenceId(finalGeofenceId);
                                            selectedVehicleLog1.setSYNC_AVAILABILITY("");
                                            realm1.copyToRealmOrUpdate(selectedVehicleLog1);
                                        });
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Logs sent but not reported as a success go back to ("N","Y").
                            for (int i : id) {
                                // Example: with id {5, 6, 7} and success reported for 5 and 7
                                // only, just 6 is reset. A synced ID that is not in id is never
                                // touched here. changeLogFlags needs a non-null row: if ID i no
                                // longer exists, getID throws into the outer catch and the later
                                // ids are skipped.
                                if (!syncedIds.contains(i)) {
                                    changeLogFlags(YLogApplication.getRealm().where(VehicleLogRealmObject.class).equalTo("ID", i).findFirst(), "N", "Y");
                                }
                            }
                            if (geofenceDetailsRealmObjects.size() > 0) {
                                addGeoFenceDetailDB(geofenceDetailsRealmObjects);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            CommonUtils.appendLog(TAG + ":syncLogData Exception :: " + e.toString());
                            e.printStackTrace();
                            Timber.e("syncLogData: Exception: getLocalizedMessage(): %s", e.getLocalizedMessage());
                        }
                    } else {
                        // With any status other than 200, no log counts as synced, and each sent
                        // id is reset to ("N","Y"). The response is always a JSONObject here, so
                        // it is logged through JSONObjectInstrumentation.toString.
                        Timber.e("syncLogData response not get 200 :: %s", !(response instanceof JSONObject) ? response.toString() : JSONObjectInstrumentation.toString(response));
                        try {
                            Realm realm = YLogApplication.getRealm();
                            int ll = id.length;
                            // One missing row makes changeLogFlags throw, and the catch ends the
                            // loop, so the ids after it keep their current flags.
                            for (int kk = 0; kk < ll; kk++) {
                                int i = id[kk];
                                final VehicleLogRealmObject selectedVehicleLog1 = realm.where(VehicleLogRealmObject.class)
                                        .equalTo("ID", i)
                                        .findFirst();
                                changeLogFlags(selectedVehicleLog1, "N", "Y");
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    }
                }
            }, error -> {
                // A transport or HTTP error first resets every sent id to ("N","Y"), whatever the
                // error type, and only then checks for 401.
                Timber.e("syncLogData: error: %s", CommonUtils.apiResponseError(error));
                CommonUtils.appendLog(TAG + ":syncLogData error response :: " + error.toString());
                try {
                    Realm realm = YLogApplication.getRealm();
                    for (int i : id) {
                        final VehicleLogRealmObject selectedVehicleLog1 = realm.where(VehicleLogRealmObject.class)
                                .equalTo("ID", i)
                                .findFirst();
                        changeLogFlags(selectedVehicleLog1, "N", "Y");
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
                try {
                    // The type-specific log lines run only when the error carries a
                    // networkResponse; an error without one is logged only by the two lines at the
                    // top of this listener.
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            CommonUtils.callLoginBroadCast();
                        }
                        // Volley's NoConnectionError extends NetworkError, so it must be tested
                        // before NetworkError or it would be logged under the wrong type.
                        if (error instanceof NoConnectionError) {
                            Timber.e("syncLogData: error:: VolleyError NoConnectionError: %s", error.networkResponse.statusCode);
                        } else if (error instanceof TimeoutError) {
                            Timber.e("syncLogData: error:: VolleyError TimeoutError: %s", error.networkResponse.statusCode);
                        } else if (error instanceof AuthFailureError) {
                            Timber.e("syncLogData: error:: VolleyError AuthFailureError: %s", error.networkResponse.statusCode);
                        } else if (error instanceof ServerError) {
                            Timber.e("syncLogData: error:: VolleyError ServerError: %s", error.networkResponse.statusCode);
                        } else if (error instanceof NetworkError) {
                            Timber.e("syncLogData: error:: VolleyError NetworkError: %s", error.networkResponse.statusCode);
                        } else if (error instanceof ParseError) {
                            Timber.e("syncLogData: error:: VolleyError ParseError: %s", error.networkResponse.statusCode);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            });

            // One retry. With DEFAULT_BACKOFF_MULT of 1, Volley adds timeout × multiplier on each
            // retry, so the first attempt waits 90 s and the retry 180 s before a TimeoutError
            // reaches the listener.
            getWS.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Add the request to the queue...
            YLogApplication.getInstance().addToRequestQueue(getWS);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /*Add geofence details...*/
    public static void addGeoFenceDetailDB(ArrayList<GeofenceDetailsRealmObject> geofenceDetailsRealmObjects) {
        // Upserts each geofence by geofenceId in one asynchronous transaction with no callbacks,
        // marking it travelled "Y" and copying the listed fields from the input. Null or empty
        // input does nothing. The caller gets no signal when the write ends. An exception inside
        // the loop is caught within the transaction, so the geofences already written are
        // committed and the rest of the list is skipped.
        if (geofenceDetailsRealmObjects != null && !geofenceDetailsRealmObjects.isEmpty()) {
            Log.d(DispatchDetailActivityModel.class.getSimpleName(), "addStopsInDB: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            YLogApplication.getRealm()
                    .executeTransactionAsync(new Realm.Transaction() {
                                                 @Override
                                                 public void execute(Realm realm) {
                                                     try {
                                                         for (GeofenceDetailsRealmObject geofenceDetailsRealmObject : geofenceDetailsRealmObjects) {
                                                             GeofenceDetailsRealmObject geofenceDetailsDb = realm.where(GeofenceDetailsRealmObject.class)
                                                                     .equalTo("geofenceId", geofenceDetailsRealmObject.getGeofenceId())
                                                                     .findFirst();
                                                             // A geofence not yet stored is built unmanaged with
                                                             // the input's geofenceId and saved by the
                                                             // copyToRealmOrUpdate at the end of the loop body;
                                                             // an existing managed row is changed in place.
                                                             if (geofenceDetailsDb == null) {
                                                                 geofenceDetailsDb = new GeofenceDetailsRealmObject();
                                                                 geofenceDetailsDb.setGeofenceId(geofenceDetailsRealmObject.getGeofenceId());
                                                             }
                                                             geofenceDetailsDb.setGeofenceTravelled("Y");
                                                             geofenceDetailsDb.setAddress1(geofenceDetailsRealmObject.getAddress1());
                                                             geofenceDetailsDb.setAddress2(geofenceDetailsRealmObject.getAddress2());
                                                             geofenceDetailsDb.setAddressId(geofenceDetailsRealmObject.getAddressId());
                                                             geofenceDetailsDb.setCity(geofenceDetailsRealmObject.getCity());
                                                             geofenceDetailsDb.setCountryName(geofenceDetailsRealmObject.getCountryName());
                                                             geofenceDetailsDb.setCountryId(geofenceDetailsRealmObject.getCountryId());
                                                             geofenceDetailsDb.setStateName(geofenceDetailsRealmObject.getStateName());
                                                             geofenceDetailsDb.setStateId(geofenceDetailsRealmObject.getStateId());
                                                             geofenceDetailsDb.setFullAddress(geofenceDetailsRealmObject.getFullAddress());
                                                             geofenceDetailsDb.setGeofenceCenterLatitude(geofenceDetailsRealmObject.getGeofenceCenterLatitude());
                                                             geofenceDetailsDb.setGeofenceCenterLongitude(geofenceDetailsRealmObject.getGeofenceCenterLongitude());
                                                             geofenceDetailsDb.setGeofenceBorderColor(geofenceDetailsRealmObject.getGeofenceBorderColor());
                                                             geofenceDetailsDb.setGeofenceBorderOpacity(geofenceDetailsRealmObject.getGeofenceBorderOpacity());
                                                             geofenceDetailsDb.setGeofenceColor(geofenceDetailsRealmObject.getGeofenceColor());
                                                             geofenceDetailsDb.setGeofenceName(geofenceDetailsRealmObject.getGeofenceName());
                                                             geofenceDetailsDb.setGeofenceCode(geofenceDetailsRealmObject.getGeofenceCode());
                                                             geofenceDetailsDb.setGeofenceOpacity(geofenceDetailsRealmObject.getGeofenceOpacity());
                                                             geofenceDetailsDb.setZipCode(geofenceDetailsRealmObject.getZipCode());
                                                             geofenceDetailsDb.setGeofenceRadius(geofenceDetailsRealmObject.getGeofenceRadius());

                                                             // Coordinates are replaced only when the input has
                                                             // at least one, so a null or empty list leaves this
                                                             // geofence's stored coordinates untouched.
                                                             if (geofenceDetailsRealmObject.getCoordinatesDto() != null && geofenceDetailsRealmObject.getCoordinatesDto().size() > 0) {
                                                                 realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", geofenceDetailsRealmObject.getGeofenceId()).findAll().deleteAllFromRealm();
                                                                 for (int i = 0; i < geofenceDetailsRealmObject.getCoordinatesDto().size(); i++) {
                                                                     // The lookup matches on the coordinate's own
                                                                     // geofenceId. At index 0 a row found here is reused
                                                                     // and keeps its ID, which can only happen when that
                                                                     // ID differs from the parent's, whose rows were just
                                                                     // deleted. At later indexes a found row is ignored
                                                                     // and a new object is built.
                                                                     GeofenceCoordinateRealmObject geoCordDto = realm.where(GeofenceCoordinateRealmObject.class)
                                                                             .equalTo("geofenceId", geofenceDetailsRealmObject.getCoordinatesDto().get(i).getGeofenceId())
                                                                             .findFirst();

                                                                     // The stored coordinates of this geofence were
                                                                     // removed above, so every index becomes a new row
                                                                     // with a fresh ID.
                                                                     boolean isPrimaryKeyADefined = true;

                                                                     if (geoCordDto == null) {
                                                                         isPrimaryKeyADefined = false;
                                                                         geoCordDto = new GeofenceCoordinateRealmObject();
                                                                     } else if (geoCordDto != null && i > 0) {
                                                                         geoCordDto = new GeofenceCoordinateRealmObject();
                                                                         isPrimaryKeyADefined = false;
                                                                     }
                                                                     // A reused row has these six fields overwritten and
                                                                     // keeps its ID.
                                                                     geoCordDto.setSequenceNumber(geofenceDetailsRealmObject.getCoordinatesDto().get(i).getSequenceNumber());
                                                                     geoCordDto.setGeoCordLatitude(geofenceDetailsRealmObject.getCoordinatesDto().get(i).getGeoCordLatitude());
                                                                     geoCordDto.setGeoCordLongitude(geofenceDetailsRealmObject.getCoordinatesDto().get(i).getGeoCordLongitude());
                                                                     geoCordDto.setGeofenceCenterLatitude(geofenceDetailsRealmObject.getCoordinatesDto().get(i).getGeofenceCenterLatitude());
                                                                     geoCordDto.setGeofenceCenterLongitude(geofenceDetailsRealmObject.getCoordinatesDto().get(i).getGeofenceCenterLongitude());
                                                                     geoCordDto.setGeofenceId(geofenceDetailsRealmObject.getCoordinatesDto().get(i).getGeofenceId());

                                                                     // The next ID is max(ID) + 1, or 1 when the table is
                                                                     // empty. Each copy happens in the same transaction,
                                                                     // so the next lookup already sees it. Example: max
                                                                     // 41 and three coordinates with no existing row give
                                                                     // IDs 42, 43 and 44.
                                                                     Number currentIdNum = realm.where(GeofenceCoordinateRealmObject.class).max("ID");

                                                                     Log.i("TAG : INDEX", currentIdNum + "GEOFENCE_ID at DISPATCH " + geofenceDetailsRealmObject.getCoordinatesDto().get(i).getGeofenceId());

                                                                     int nextid;

                                                                     if (currentIdNum == null) {
                                                                         nextid = 1;
                                                                     } else {
                                                                         nextid = currentIdNum.intValue() + 1;
                                                                     }

                                                                     // A reused row keeps its existing ID, so
                                                                     // copyToRealmOrUpdate updates it in place; a new
                                                                     // object takes nextid.
                                                                     if (!isPrimaryKeyADefined) {
                                                                         geoCordDto.setID(nextid);
                                                                     }
                                                                     realm.copyToRealmOrUpdate(geoCordDto);
                                                                 }
                                                             }
                                                             // The geofence row is saved after its coordinates,
                                                             // inside the same transaction, so both commit
                                                             // together.
                                                             realm.copyToRealmOrUpdate(geofenceDetailsDb);
                                                         }
                                                     } catch (Exception e) {
                                                         FirebaseCrashlytics.getInstance().recordException(e);
                                                         e.printStackTrace();
                                                     }
                                                 }
                                             }, null
                                            , null);
        }
    }


    /**
     * Sets SYNC_FLAG and SYNC_AVAILABILITY synchronously on the stored vehicle log with logObj's
     * ID, using its own default Realm instance, which is closed in finally on every path. logObj
     * supplies only its ID, but it must not be null: getID is read before the try, so a null
     * throws to the caller. A row deleted in the meantime fails isValid and is left alone. If no
     * row matches, the transaction throws and the error is recorded.
     */
    public static void changeLogFlags(VehicleLogRealmObject logObj, final String syncFlag, final String syncAvailablity) {
        int id = logObj.getID();
        Realm realm = Realm.getDefaultInstance();

        try {
            Timber.e("changeLogFlags: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            // Querying through this instance gives an object bound to it, so the transaction below
            // edits a row of the same instance it runs on.
            final VehicleLogRealmObject realmObject = realm.where(VehicleLogRealmObject.class).
                    equalTo("ID", id).findFirst();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm yLogDb) {
                    if (realmObject.isValid()) {
                        realmObject.setSYNC_FLAG(syncFlag);
                        realmObject.setSYNC_AVAILABILITY(syncAvailablity);
                        yLogDb.copyToRealmOrUpdate(realmObject);
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } finally {
            realm.close();
        }
    }

    /*Flag dispatch data for sync...*/

    public static void syncDispatchStatus(final Context mContext, final ActualDipatchDTO dataObj) {
        // Only marks the dispatch ("N","N") through changeDispatchFlags; no request is sent here,
        // and any exception is recorded.
        try {
            WeakReference weakReference = new WeakReference<Context>(mContext);
            changeDispatchFlags(dataObj, "N", "N");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Writes the two flags onto dataObj and saves it with copyToRealmOrUpdate in a background
     * transaction. executeTransactionAsync needs the default instance opened here until it reports
     * back, so the instance is closed in each of the two callbacks rather than at once. Exceptions
     * inside the transaction are caught there, so Realm commits whatever was written and calls
     * onSuccess.
     */
    private static void changeDispatchFlags(final ActualDipatchDTO dataObj, final String syncFlag, final String syncAvail) {
        Log.d(TAG, "changeDispatchFlags: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        Log.d(TAG, "changeDispatchFlags: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
                                          @Override
                                          public void execute(Realm yLogDb) {
                                              try {
                                                  dataObj.setSyncFlag(syncFlag);
                                                  dataObj.setSyncAvailability(syncAvail);
                                                  yLogDb.copyToRealmOrUpdate(dataObj);
                                              } catch (Exception e) {
                                                  FirebaseCrashlytics.getInstance().recordException(e);
                                                  e.printStackTrace();
                                              }
                                          }
                                      },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        realm.close();
                    }
                },
                new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        realm.close();
                    }
                });
    }

    //This is used to Sync Local POD Data to Server...
    public static synchronized void syncPOD(final Context mCtx) {
        // Asks DataProviders.podsToSync for the PODs to send. The callback gets a JSONObject: its
        // "2" entry is the array sent as the body, and its "1" entry lists the local POD IDs reset
        // after a transport error. Nothing is sent when "2" is absent. Results are applied in
        // separate asynchronous transactions, one per result entry.
        try {
            Timber.e("syncPOD");
            Timber.e("syncPOD: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            try {
                WeakReference weakReference = new WeakReference<Context>(mCtx);
                new DataProviders().podsToSync((Context) weakReference.get(), new IObjectCallback() {
                    @Override
                    public <T> void inObjectCallback(T arrayData) {
                        try {
                            final JSONObject podProvider = (JSONObject) arrayData;

                            // Any exception while building or queuing the request is caught here,
                            // so no request is queued and no POD flag changes.
                            if (podProvider.has("2")) {
                                JSONArray sync1 = podProvider.getJSONArray("2");

                                final JsonBodyRequest getWS = new JsonBodyRequest("https://api.fleetsync.example/FleetAPI/" + "logSync/syncPod", CommonUtils.getInputStreamFromObj(sync1), "logSync/syncPod", Enums.ApiModule.Dispatch.name(), new Response.Listener<JSONObject>() {

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        // The loader is hidden on every response, including
                                        // non-200 ones, which change no POD row.
                                        CommonProgressDialog.hideLoader();
                                        int statusCode = CommonUtils.getStatusCode(response);
                                        if (statusCode == 200) {
                                            try {
                                                JSONArray arr = response.getJSONArray("results");
                                                for (int i = 0; i < arr.length(); i++) {
                                                    final JSONObject jsonObject = arr.getJSONObject(i);
                                                    Timber.e("syncPOD response: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                                                    // Each result gets its own asynchronous transaction
                                                    // with no callbacks, so a failure in one entry
                                                    // leaves the other entries' writes committed.
                                                    YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                                                                                                           @Override
                                                                                                           public void execute(Realm realm) {
                                                                                                               try {
                                                                                                                   int localPodId;
                                                                                                                   String syncFlag, syncAvailability, podId;
                                                                                                                   // Success in any case gives ("Y","") plus the server
                                                                                                                   // podId, and a missing podId throws, so that entry
                                                                                                                   // changes nothing. Any other result clears both
                                                                                                                   // flags and passes an empty podId, which
                                                                                                                   // changePodFlag ignores because syncFlag is not "Y".
                                                                                                                   if (jsonObject.getString("result").equalsIgnoreCase("Success")) {
                                                                                                                       syncFlag = "Y";
                                                                                                                       syncAvailability = "";
                                                                                                                       podId = jsonObject.getString("podId");
                                                                                                                   } else {
                                                                                                                       syncFlag = "";
                                                                                                                       syncAvailability = "";
                                                                                                                       podId = "";
                                                                                                                   }
                                                                                                                   // localPodId is read after the branch, so a missing
                                                                                                                   // key throws inside the transaction and that entry's
                                                                                                                   // transaction changes nothing.
                                                                                                                   localPodId = jsonObject.getInt("localPodId");
                                                                                                                   changePodFlag(realm, localPodId, syncFlag, syncAvailability, podId);
                                                                                                               } catch (Exception e) {
                                                                                                                   FirebaseCrashlytics.getInstance().recordException(e);
                                                                                                                   e.printStackTrace();
                                                                                                               }
                                                                                                           }
                                                                                                       }
                                                            , null
                                                            , null);
                                                }

                                            } catch (Exception e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }, error -> {
                                    CommonProgressDialog.hideLoader();
                                    Timber.e("syncPOD: error: %s", CommonUtils.apiResponseError(error));
                                    Timber.e("syncPOD response: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                                    // On a transport or HTTP error, the IDs listed under "1" are
                                    // reset to ("N","Y") with podId null. The entries are strings
                                    // parsed as ints; a non-numeric one stops the loop, and the
                                    // resets made before it still commit.
                                    YLogApplication.getRealm().executeTransactionAsync(realm -> {
                                                                                           try {
                                                                                               JSONArray error2 = podProvider.getJSONArray("1");
                                                                                               for (int i = 0; i < error2.length(); i++) {
                                                                                                   changePodFlag(realm, Integer.parseInt(error2.getString(i)), "N", "Y", null);
                                                                                               }
                                                                                           } catch (Exception e) {
                                                                                               FirebaseCrashlytics.getInstance().recordException(e);
                                                                                               e.printStackTrace();
                                                                                           }
                                                                                       }
                                            , null
                                            , null);
                                    // The login broadcast for a 401 comes after the reset
                                    // transaction has been started, so the PODs are reset even
                                    // when the session has expired.
                                    if (error.networkResponse != null) {
                                        if (error.networkResponse.statusCode == 401)
                                            CommonUtils.callLoginBroadCast();
                                    }
                                });
                                getWS.setRetryPolicy(new DefaultRetryPolicy(
                                        90000,
                                        0,
                                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                                // Add the request to the queue...
                                YLogApplication.getInstance().addToRequestQueue(getWS);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }


    /**
     * Edits a POD that must already exist, and must run inside a transaction on yLogDb, since it
     * changes a managed object without opening one; both callers pass the Realm given to their
     * transaction. A missing podID row leaves pod null and the first setter throws. podId is
     * written to podDbID only when syncFlag is "Y" in any case; otherwise the stored podDbID is
     * kept.
     */
    static void changePodFlag(Realm yLogDb, int localPodId, String syncFlag, String syncAvailability, String podId) throws Exception {
        PodDTO pod = yLogDb.where(PodDTO.class)
                .equalTo("podID", localPodId)
                .findFirst();

        if (syncFlag.equalsIgnoreCase("Y"))
            pod.setPodDbID(podId);

        pod.setSyncFlag(syncFlag);
        pod.setSyncAvailability(syncAvailability);
    }

    public static void getTypeBySource(String source, final IDataTable listener) {

        // The source value is appended to the query string as given, and the path argument repeats
        // it with the query included. A success passes the JSON to the callback unchecked. An
        // error goes to the same callback after it is recorded in Crashlytics.
        String url = "https://api.fleetsync.example/FleetAPI/" + "utility/list/getTypeBySource?source=" + source;
        final JsonBodyRequest getWS = new JsonBodyRequest(Request.Method.GET, url, null, "utility/list/getTypeBySource?source=" + source, Enums.ApiModule.Dispatch.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                listener.dataTableCallback(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                listener.dataTableCallback(error);
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == 401)
                        CommonUtils.callLoginBroadCast();
                }
            }
        });
        getWS.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue...
        YLogApplication.getInstance().addToRequestQueue(getWS);
    }


    /**
     * Builds at most one DOT log entry, because realmObject is the only list element; id lists the
     * localDriverLogId values to flag "NOT_SYNC" when the server answers with an error status.
     * realmObject must be a valid managed object, because Realm.copyFromRealm rejects unmanaged or
     * deleted ones. The detached copy stays readable after the instance opened here is closed in
     * finally, and the response handlers, which run after that close, use YLogApplication.getRealm
     * instead.
     */
    public static void syncDotLogData(Context mContext, int id[], DotLogSyncRealm realmObject) {
        Timber.d("syncDotLogData: calling...");
        Realm realm = null;
        try {
            List<DotLogSyncRealm> dotLogSyncRealmArrayList = new ArrayList<>();
            dotLogSyncRealmArrayList.add(realmObject);
            Timber.d("syncDotLogTask: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            realm = Realm.getDefaultInstance();

            WeakReference weakReference = new WeakReference<Context>(mContext);
            JSONArray dotSyncLogArray = new JSONArray();

            DataProviders dataProviders = new DataProviders();

            List<DotLogSyncRealm> dotLogSyncRealmObject = realm.copyFromRealm(dotLogSyncRealmArrayList);
            VehicleLogRealmObject lastRecordVehicleLog = null;

            for (int v = 0; v < dotLogSyncRealmObject.size(); v++) {
                DotLogSyncRealm hosDataDTO = dotLogSyncRealmObject.get(v);
                // An explicit start vehicle log ID wins. It must parse as an int, and a row with
                // that ID must exist: the log line below dereferences it, and a missing row or bad
                // number ends the method in the outer catch with nothing sent.
                if (hosDataDTO != null && !TextUtils.isEmpty(hosDataDTO.getStartVehicleLogId()) && hosDataDTO.getStartVehicleLogId() != null) {
                    int vehicleLogId = Integer.parseInt(hosDataDTO.getStartVehicleLogId());
                    lastRecordVehicleLog = realm.where(VehicleLogRealmObject.class)
                            .equalTo("ID", vehicleLogId)
                            .findFirst();
                    Timber.e("syncDotLogTask: first if block: lastRecordVehicleLog: %s", lastRecordVehicleLog.getVehicleLogId());
                } else {
                    // Latest log of the day: pending first, then unavailable, then already synced
                    Number currentNum = realm.where(VehicleLogRealmObject.class)
                            .equalTo("COMPANY_ID", hosDataDTO.getCompanyId())
                            .equalTo("FIRST_DRIVER_ID", AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("user_id", ""))
                            .equalTo("insertDateforDotUse", hosDataDTO.getDotCurrentDate())
                            .equalTo("SYNC_AVAILABILITY", "Y")
                            .equalTo("SYNC_FLAG", "N")
                            .max("ID");
                    // Each query keeps the same company, the driver saved as user_id and the DOT
                    // date, and takes the highest ID. Example: log 10 at ("", "Y") and log 12 at
                    // ("N","N") with no ("Y","N") row make the first query return null and the
                    // second return 12, so the third is skipped.
                    if (currentNum == null) {
                        currentNum = realm.where(VehicleLogRealmObject.class)
                                .equalTo("COMPANY_ID", hosDataDTO.getCompanyId())
                                .equalTo("FIRST_DRIVER_ID", AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("user_id", ""))
                                .equalTo("insertDateforDotUse", hosDataDTO.getDotCurrentDate())
                                .equalTo("SYNC_AVAILABILITY", "N")
                                .equalTo("SYNC_FLAG", "N")
                                .max("ID");
                    }
                    if (currentNum == null) {
                        currentNum = realm.where(VehicleLogRealmObject.class)
                                .equalTo("COMPANY_ID", hosDataDTO.getCompanyId())
                                .equalTo("FIRST_DRIVER_ID", AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("user_id", ""))
                                .equalTo("insertDateforDotUse", hosDataDTO.getDotCurrentDate())
                                .equalTo("SYNC_AVAILABILITY", "")
                                .equalTo("SYNC_FLAG", "Y")
                                .max("ID");
                    }
                    // When none of the three queries matches, lastRecordVehicleLog stays null and
                    // nothing is sent.
                    if (currentNum != null) {
                        lastRecordVehicleLog = realm.where(VehicleLogRealmObject.class).equalTo("ID", currentNum.intValue()).findFirst();
                    }
                }
                if (lastRecordVehicleLog != null) {
                    JSONObject objPutAsServerSimulator = dataProviders.getDotLogJSONObject(hosDataDTO, lastRecordVehicleLog, (Context) weakReference.get(), false);
                    dotSyncLogArray.put(objPutAsServerSimulator);
                    Timber.e("syncDotLogTask: line 688: dotSyncLogArray: %s", dotSyncLogArray.length());
                }
            }

            // With a single input the array holds one entry or none, so this either sends one
            // entry or sends nothing; the instance is closed in finally either way.
            if (lastRecordVehicleLog != null && dotSyncLogArray.length() > 0) {
                final String body = !(dotSyncLogArray instanceof JSONArray) ? dotSyncLogArray.toString() : JSONArrayInstrumentation.toString(dotSyncLogArray);

                Timber.d("syncDotLogTask: url: %s, %s", "https://api.fleetsync.example/FleetAPI/", "logSync/driverLogs");
                Timber.d("syncDotLogTask: paramsValues: %s", body);
                // The body is attached to the Crashlytics log and appended to the request log, and
                // the error path below appends it again with the status code.
                FirebaseCrashlytics.getInstance().log("syncDotLogTask: body: " + body);
                CommonUtils.appendRequestLog("syncDotLogData :: " + body);
                CommonUtils.appendRequestLog("**************************** **************");

                final JsonBodyRequest getWS = new JsonBodyRequest("https://api.fleetsync.example/FleetAPI/" + "logSync/driverLogs", body, "logSync/driverLogs", Enums.ApiModule.DOT.name(), new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        int statusCode = CommonUtils.getStatusCode(response);

                        // The status comes from the JSON body. Only 200 changes any record, so
                        // another status leaves every DOT flag as it was.
                        if (statusCode == 200) {
                            Timber.d("syncDotLogTask response: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                            // Marks every localDriverLogId listed in results as "DOT_SYNCED" in
                            // one asynchronous transaction with no callbacks. A listed ID with no
                            // stored row leaves selectedDotLog null; the exception is caught
                            // inside the transaction, so the entries before it commit and the
                            // later ones are skipped. IDs in id that the server does not list keep
                            // their current flag.
                            YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    try {
                                        JSONArray array = response.getJSONArray("results");
                                        CommonUtils.appendRequestLog("syncDotLogData Response ::   "
                                                + (!(response instanceof JSONObject) ? response.toString() : JSONObjectInstrumentation.toString(response)));
                                        CommonUtils.appendRequestLog("******************************************");
                                        for (int i = 0; i < array.length(); i++) {
                                            final JSONObject statusResult = array.getJSONObject(i);

                                            final int localDriverLogId = statusResult.getInt("localDriverLogId");

                                            DotLogSyncRealm selectedDotLog = realm.where(DotLogSyncRealm.class)
                                                    .equalTo("localDriverLogId", localDriverLogId)
                                                    .findFirst();
                                            selectedDotLog.setDotSyncFlag("DOT_SYNCED");
                                            realm.copyToRealmOrUpdate(selectedDotLog);

                                            Timber.d("syncDotLogTask response: localDriverLogId :: %s, realmObject.getDotSyncFlag(): %s", localDriverLogId, selectedDotLog.getDotSyncFlag());

                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        Timber.e("syncDotLogTask execute: Exception :: %s", e.getLocalizedMessage());
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }, error -> {
                    // Only errors that carry an HTTP status reach the flag updates; an error with
                    // no networkResponse leaves each record's flag as it was. For a 401 the ids
                    // are set to "NOT_SYNC" once and the login broadcast is sent. For any other
                    // status the second loop runs again with the same value, so the end state is
                    // also "NOT_SYNC".
                    if (error != null && error.networkResponse != null && error.networkResponse.statusCode > 0) {
                        Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
                        Timber.e("syncDotLogTask: onErrorResponse: %s", CommonUtils.apiResponseError(error));
                        FirebaseCrashlytics.getInstance().log("syncDotLogTask: onErrorResponse: " + CommonUtils.apiResponseError(error));
                        for (int i : id) {
                            final DotLogSyncRealm selectedDotLog;
                            selectedDotLog = YLogApplication.getRealm().where(DotLogSyncRealm.class)
                                    .equalTo("localDriverLogId", i)
                                    .findFirst();
                            changeDotSyncFlags(selectedDotLog, "NOT_SYNC");

                            CommonUtils.appendRequestLog("syncDotLogData error :: code " + error.networkResponse.statusCode + "     ##      " + body);
                            CommonUtils.appendRequestLog("**************************** **************");
                        }

                        if (error.networkResponse != null) {
                            if (error.networkResponse.statusCode == 401) {
                                CommonUtils.callLoginBroadCast();
                            } else {

                                for (int i : id) {
                                    final DotLogSyncRealm selectedDotLog;
                                    selectedDotLog = YLogApplication.getRealm().where(DotLogSyncRealm.class)
                                            .equalTo("localDriverLogId", i)
                                            .findFirst();
                                    changeDotSyncFlags(selectedDotLog, "NOT_SYNC");

                                    CommonUtils.appendRequestLog("syncDotLogData error :: " + error.networkResponse.statusCode + "      " + body);
                                    CommonUtils.appendRequestLog("**************************** **************");
                                }
                            }
                        }
                    }
                });

                getWS.setRetryPolicy(new DefaultRetryPolicy(
                        90000,
                        1,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Add the request to the queue...
                YLogApplication.getInstance().addToRequestQueue(getWS);
            }
        } catch (Exception e) {
            Timber.e("syncDotLogData: Exception: %s", e.getMessage());
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Sets the DOT sync status through a background transaction. A managed obj is first copied out
     * with copyFromRealm, because Realm objects are tied to their instance's thread and the async
     * transaction runs on another. copyToRealmOrUpdate then writes every field of the copy over
     * the stored row with the same primary key, so changes made to that row in between are
     * overwritten. synchronized orders only the starting of transactions, and whichever callback
     * fires closes the opened instance.
     */
    private synchronized static void changeDotSyncFlags(final DotLogSyncRealm obj, final String syncStatus) {
        final Realm realm = Realm.getDefaultInstance();
        final DotLogSyncRealm detached = RealmObject.isManaged(obj) ? realm.copyFromRealm(obj) : obj;
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm1) {
                detached.setDotSyncFlag(syncStatus);
                realm1.copyToRealmOrUpdate(detached);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
    }

    //Sync Stoppage Data

    public static void syncStoppage(Context mContext) {
        // Sends at most one stoppage per call: the first one with syncFlag "N", dispatchType
        // "STOP" and syncAvailablity "Y". Building and queuing the request both run inside a
        // background transaction. Its commit stores availability "N", so a later call passes over
        // this stoppage and takes the next pending one.
        Timber.e("syncStoppage");
        WeakReference weakReference = new WeakReference<Context>(mContext);
        AppPreferences appPreferences = AppPreferences.getAppPreferences((Context) weakReference.get());
        try {
            int count = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
            Timber.e("syncStoppage: Realm Connection count is :: %s", count);
            // Example: with two local instances open the count is 2 and the sync runs; with three,
            // nothing is done.
            if (count <= 2) {
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                                                  @Override
                                                  public void execute(Realm realm1) {
                                                      StoppageAcutals localStoppageActual = null;
                                                      GeofenceDetailsRealmObject geofenceDTOR = null;
                                                      // If no stoppage is pending, findFirst returns null
                                                      // and getGeofenceId throws outside the try below.
                                                      // The transaction is then cancelled, and the error
                                                      // callback only closes the instance.
                                                      localStoppageActual = realm1.where(StoppageAcutals.class)
                                                              .equalTo("syncFlag", "N")
                                                              .equalTo("dispatchType", "STOP")
                                                              .equalTo("syncAvailablity", "Y")
                                                              .findFirst();
                                                      geofenceDTOR = realm1.where(GeofenceDetailsRealmObject.class)
                                                              .equalTo("geofenceId", localStoppageActual.getGeofenceId())
                                                              .findFirst();
                                                      // The row is marked in flight when the transaction
                                                      // commits. The error listener and the catch below
                                                      // are the only paths here that set it back to "Y";
                                                      // on a successful response this method changes
                                                      // neither flag.
                                                      localStoppageActual.setSyncAvailablity("N");
                                                      // The listener runs after this transaction has
                                                      // ended, so only this plain String ID is carried
                                                      // into it, and resetStoppageAvailability matches
                                                      // rows against it as a string.
                                                      final String sentStoppageId = String.valueOf(localStoppageActual.getId());
                                                      try {
                                                          JSONObject object = new JSONObject();

                                                          object.put("arrivalTime", localStoppageActual.getArrivalTime());
                                                          object.put("departureTime", TextUtils.isEmpty(localStoppageActual.getDepartureTime()) ? "" : localStoppageActual.getDepartureTime());
                                                          object.put("deviceId", appPreferences.getStringValue("DEVICE_ID", ""));
                                                          object.put("dispatchActualId", localStoppageActual.getDispatchActualId());
                                                          object.put("dispatchId", localStoppageActual.getDispatchId());
                                                          object.put("dispatchStopId", localStoppageActual.getDispatchStopId());
                                                          // geofenceDTOR is null when no geofence has the
                                                          // stoppage's geofenceId. The call then throws into
                                                          // the catch below, which restores availability "Y",
                                                          // and nothing is sent.
                                                          object.put("geofanceType", geofenceDTOR.getGeofenceCode());
                                                          object.put("localStoppageActualId", localStoppageActual.getId());
                                                          object.put("stoppageActualId", "");
                                                          object.put("stoppageStatus", localStoppageActual.getStopStatus());

                                                          final JsonBodyRequest getWS = new JsonBodyRequest("https://api.fleetsync.example/FleetAPI/" + "Stoppage/CheckInCheckOut",

                                                                  (!(object instanceof JSONObject) ? object.toString() : JSONObjectInstrumentation.toString(object)), "Stoppage/CheckInCheckOut", Enums.ApiModule.GPS_Trails.name(), new Response.Listener<JSONObject>() {
                                                              @Override
                                                              public void onResponse(JSONObject response) {
                                                                  CommonUtils.appendLog("STOPPAGE_CHECK_IN_OUT SUCCESSFUL response :: RESULT ");
                                                              }
                                                          }, new Response.ErrorListener() {
                                                              @Override
                                                              public void onErrorResponse(VolleyError error) {
                                                                  Timber.e("syncStoppage: error: %s", CommonUtils.apiResponseError(error));
                                                                  CommonUtils.appendLog("STOPPAGE_CHECK_IN_OUT error response ::: " + error.getMessage());
                                                                  // Any transport or HTTP error puts the stoppage back
                                                                  // to availability "Y" in a separate transaction,
                                                                  // because the one that sent it has already
                                                                  // committed.
                                                                  resetStoppageAvailability(sentStoppageId);
                                                                  if (error.networkResponse != null) {
                                                                      if (error.networkResponse.statusCode == 401)
                                                                          CommonUtils.callLoginBroadCast();
                                                                  }
                                                              }
                                                          });
                                                          getWS.setRetryPolicy(new DefaultRetryPolicy(
                                                                  90000,
                                                                  0,
                                                                  DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                                                          // Add the request to the queue...
                                                          YLogApplication.getInstance().addToRequestQueue(getWS);
                                                      } catch (Exception e) {
                                                          FirebaseCrashlytics.getInstance().recordException(e);
                                                          e.printStackTrace();
                                                          // Runs inside the still-open transaction, so the
                                                          // restored "Y" is committed together with it.
                                                          localStoppageActual.setSyncAvailablity("Y");
                                                      }
                                                  }
                                              }
                        , () -> realm.close()
                        , error -> realm.close());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Restores availability "Y" on the stoppage whose ID, as a string, equals stoppageId, scanning
     * every row currently at "N". Example: "57" matches only the row with ID 57. If that row is no
     * longer at "N", nothing changes. Runs asynchronously with no callbacks.
     */
    private static void resetStoppageAvailability(final String stoppageId) {
        YLogApplication.getRealm().executeTransactionAsync(realm -> {
            for (StoppageAcutals stoppage : realm.where(StoppageAcutals.class).equalTo("syncAvailablity", "N").findAll()) {
                if (String.valueOf(stoppage.getId()).equals(stoppageId)) {
                    stoppage.setSyncAvailablity("Y");
                }
            }
        }, null, null);
    }

    public static void updateTheme(String theme) {
        try {
            // The body always carries profileName "USER THEME CLASS" and the given theme. The
            // reply is only logged, so the caller learns nothing about success or failure.
            JSONObject themeParam = new JSONObject();
            themeParam.put("profileName", "USER THEME CLASS");
            themeParam.put("themeValue", theme);

            // Sent as PUT; the path argument starts with a slash and is appended to the base
            // exactly as written.
            final JsonBodyRequest getWS = new JsonBodyRequest(Request.Method.PUT, "https://api.fleetsync.example/FleetAPI/" + "/setting/update/theme", (!(themeParam instanceof JSONObject) ? themeParam.toString() : JSONObjectInstrumentation.toString(themeParam)), "/setting/update/theme", Enums.ApiModule.Others.name(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    int statusCode = CommonUtils.getStatusCode(response);
                    if (statusCode == 200) {
                        Log.d(TAG, "onResponse: theme Update done.");
                    } else {
                        Log.d(TAG, "onResponse: theme Update failed.");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Timber.e("updateTheme: error: %s", CommonUtils.apiResponseError(error));
                    CommonUtils.appendLog("THEME_UPDATE error response ::: " + error.getMessage());
                    Log.d(TAG, "onResponse: theme Update failed.");
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401)
                            CommonUtils.callLoginBroadCast();
                    }
                }
            });


            getWS.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Add the request to the queue...
            YLogApplication.getInstance().addToRequestQueue(getWS);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /*For Address Purpose*/
    public static void getListOfPreDefineAddress(String module, final IDataTable dataTable) {
        // The module string comes from the caller rather than a fixed Enums value. Only a status
        // of 200 in the JSON is forwarded. Any other status, and any error without a
        // networkResponse, ends with no callback at all, so the caller must not wait on one.
        // Errors that have a status go to errorResponse with the text CommonUtils.getErrorMsg
        // gives for that code, and no 401 check is made.
        String url = "https://api.fleetsync.example/FleetAPI/" + "utility/list/address";

        final JsonBodyRequest getWS = new JsonBodyRequest(Request.Method.GET, url, null, "utility/list/address", module, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (CommonUtils.getStatusCode(response) == 200) {
                    dataTable.dataTableCallback(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e("getListOfPreDefineAddress: error: %s", CommonUtils.apiResponseError(error));
                CommonUtils.appendLog("ADDRESS error response ::: " + error.getMessage());
                if (error.networkResponse != null)
                    dataTable.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });


        getWS.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue...
        YLogApplication.getInstance().addToRequestQueue(getWS);
    }


    public static void getListOfUser(String param, final IDataTable dataTable) {
        // Sends the caller's param as a POST body, with the same callback rules as
        // getListOfPreDefineAddress: a 200 goes to dataTableCallback, other statuses go to
        // errorResponse, and errors without a networkResponse get no call.
        final JsonBodyRequest getWS = new JsonBodyRequest(Request.Method.POST, "https://api.fleetsync.example/FleetAPI/" + "utility/list/user", param, "utility/list/user", Enums.ApiModule.Dispatch.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (CommonUtils.getStatusCode(response) == 200) {
                    dataTable.dataTableCallback(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e("getListOfUser: error: %s", CommonUtils.apiResponseError(error));
                CommonUtils.appendLog("USER error response ::: " + error.getMessage());
                if (error.networkResponse != null)
                    dataTable.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });


        getWS.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue...
        YLogApplication.getInstance().addToRequestQueue(getWS);
    }

    public static void getListOfDepartment(final IDataTable dataTable) {
        String url = "https://api.fleetsync.example/FleetAPI/" + "utility/list/department";
        // Same callback rules as the address list; errors are written to the app log only, not to
        // Timber.
        final JsonBodyRequest getWS = new JsonBodyRequest(Request.Method.GET, url, null, "utility/list/department", Enums.ApiModule.Others.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (CommonUtils.getStatusCode(response) == 200) {
                    dataTable.dataTableCallback(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonUtils.appendLog("DEPARTMENT error response ::: " + error.getMessage());
                if (error.networkResponse != null)
                    dataTable.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });


        getWS.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue...
        YLogApplication.getInstance().addToRequestQueue(getWS);
    }


    public static void getListOfFuelType(final IDataTable dataTable) {

        String url = "https://api.fleetsync.example/FleetAPI/" + "utility/list/fuelType";

        // Same rules as the department list, but filed under the Dispatch module.
        final JsonBodyRequest getWS = new JsonBodyRequest(Request.Method.GET, url, null, "utility/list/fuelType", Enums.ApiModule.Dispatch.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (CommonUtils.getStatusCode(response) == 200) {
                    dataTable.dataTableCallback(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CommonUtils.appendLog("FUEL error response ::: " + error.getMessage());
                if (error.networkResponse != null)
                    dataTable.errorResponse(CommonUtils.getErrorMsg(error.networkResponse.statusCode));
            }
        });


        getWS.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue...
        YLogApplication.getInstance().addToRequestQueue(getWS);
    }

    /*For Actions Purpose*/
    public static void getActions(final String parentId, final IListCallBack listCallBack) {

        // parentId is appended to the query, while the path argument leaves the query out. Success
        // and failure both go to listCallBack, so the implementer gets either the JSONObject or
        // the VolleyError and must check which. No status or 401 check is made here.
        String url = "https://api.fleetsync.example/FleetAPI/" + "role/list/actions?parentId=" + parentId;
        final JsonBodyRequest getRequest = new JsonBodyRequest(Request.Method.GET, url, null, "role/list/actions", Enums.ApiModule.Wireless_Forms.name(), data -> {
            listCallBack.listCallBack(data);
        }, error -> {
            listCallBack.listCallBack(error);
        });

        getRequest.setRetryPolicy(new DefaultRetryPolicy(
                90000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Add the request to the queue...
        YLogApplication.getInstance().addToRequestQueue(getRequest);
    }
}
