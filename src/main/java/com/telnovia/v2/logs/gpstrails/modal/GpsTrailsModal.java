/*
 * Loads a vehicle's GPS trail for a date range from the local Realm store and compares it with the
 * remote trail service. getGpsTrailsVehicleData queries locally on a background thread and hands
 * ascending and descending copies, plus all events and geofences, to the presenter listener.
 * Unless the call is a refresh, it also posts a request to the server. If the server returns more
 * logs than dataCount local records, they are held in itemList and mlistener until
 * insertMoreDataInDB writes them through CommonQueries. When the server reports no logs, or an
 * error carries a network response, getVehicleLogRealamObjData reruns the local query in an async
 * transaction.
 */
package com.telnovia.v2.logs.gpstrails.modal;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dtos.VehicleLogDTO;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogGeofence;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as its own IVehicleLogRealamObjData, so the server handlers can route local reloads back
 * into this instance.
 */
public class GpsTrailsModal implements IGpsTrailsModal, IGpsTrailsModal.IVehicleLogRealamObjData {

    /**
     * Presenter callback stored on each load; getVehicleLogRealamObjData reports through this
     * field rather than a parameter.
     */
    private ISetVehicleLogRealamObjData listener;
    private String vehicleId;
    private String userID;
    /**
     * Both are set to the request start when the server holds more data.
     */
    private Date curretDate, endDate;
    /**
     * Set only when the server has more data; passed to CommonQueries on insert.
     */
    private IVehicleLogRealamObjData mlistener;
    /**
     * Server logs from the latest response whose count exceeded the local count; read by
     * insertMoreDataInDB.
     */
    private List<VehicleLogDTO> itemList;
    /**
     * Set to false on an HTTP 200 response, and to true when that response has no logs key.
     */
    private boolean isNoData;
    /**
     * Local record count from the current load, compared against the server count.
     */
    private int dataCount;

    @Override
    public void getGpsTrailsVehicleData(final Date startDate, final Date end, String userId,
                                        String activeVehicleId, final ISetVehicleLogRealamObjData listener, boolean isLogRefreshCall) {


        // Later callbacks read these fields rather than the parameters, so they see whatever the
        // most recent call stored.
        this.vehicleId = activeVehicleId;
        this.userID = userId;
        this.listener = listener;
        // Reset so a load that finds no local rows compares against zero, and any non-empty server
        // list then counts as more data.
        this.dataCount = 0;

        // Runs the Realm query off the caller's thread; the instance opened inside is closed in
        // finally and not shared.
        Thread gpsdta = new Thread(new Runnable() {
            public void run() {
                Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
                Realm _realm = Realm.getDefaultInstance();
                try {
                    // Keeps rows with createdOn between startDate and end, the matching VEHICLE_ID
                    // and SYNC_FLAG other than "W", oldest first.
                    RealmResults<VehicleLogRealmObject> vehicleLogRealmObjs = _realm.where(VehicleLogRealmObject.class)
                            .between("createdOn", startDate, end)
                            .equalTo("VEHICLE_ID", vehicleId)
                            .notEqualTo("SYNC_FLAG", "W")
                            .findAllSorted("createdOn", Sort.ASCENDING);

                    if (vehicleLogRealmObjs != null && !vehicleLogRealmObjs.isEmpty()) {

                        // copyFromRealm detaches the objects so the lists stay usable after _realm
                        // is closed in finally.
                        List<VehicleLogRealmObject> vehicleLogRealmObjListAsc = _realm.copyFromRealm(vehicleLogRealmObjs);
                        // A reversed shallow copy, so both lists hold the same detached objects in
                        // opposite order.
                        List<VehicleLogRealmObject> vehicleLogRealmObjListdsc = new ArrayList<VehicleLogRealmObject>(vehicleLogRealmObjListAsc);
                        Collections.reverse(vehicleLogRealmObjListdsc);

                        // Set before the request is built; the request captures this value as
                        // tempDataCount.
                        dataCount = vehicleLogRealmObjListAsc.size();
                        Timber.w("getGpsTrailsVehicleData: dataCount: %s", dataCount);

                        // Events and geofences are loaded whole, not filtered by vehicle or date.
                        RealmResults<LogEventsDTO> eventsDTO = _realm.where(LogEventsDTO.class).findAll();
                        List<LogEventsDTO> logEventsDTOList = null;

                        if (eventsDTO != null) {
                            logEventsDTOList = _realm.copyFromRealm(eventsDTO);
                        }

                        RealmResults<VehicleLogGeofence> vehicleLogGeofences = _realm.where(VehicleLogGeofence.class).findAll();
                        List<VehicleLogGeofence> vehicleLogGeofenceList = null;

                        if (vehicleLogGeofences != null)
                            vehicleLogGeofenceList = _realm.copyFromRealm(vehicleLogGeofences);

                        // Refresh calls skip the server and only show local data; the request is
                        // only queued here and answers later through Volley callbacks.
                        if (!isLogRefreshCall)
                            getGpsTrailsVehicleDataFromWs(startDate, end, GpsTrailsModal.this, listener);

                        Timber.w("getGpsTrailsVehicleData: show vehicleLogRealmObjListAsc on map listener");
                        listener.setVehicleLogRealamObjData(vehicleLogRealmObjListAsc, vehicleLogRealmObjListdsc
                                , logEventsDTOList, vehicleLogGeofenceList);
                    } else {
                        // With no local rows nothing reaches the listener here; display then
                        // depends on the server path.
                        if (!isLogRefreshCall)
                            getGpsTrailsVehicleDataFromWs(startDate, end, GpsTrailsModal.this, listener);
                    }
                } catch (Exception e) {
                    // Exceptions are only logged; the listener gets no callback from this path.
                    e.printStackTrace();
                    Timber.e("getGpsTrailsVehicleData: Exception: %s", e.getLocalizedMessage());
                } finally {
                    // Closing in finally releases this thread's instance on success and on
                    // failure.
                    _realm.close();
                }
            }
        });
        gpsdta.start();
    }

    @Override
    public void insertMoreDataInDB(final Date startdate, final Date endDate) {
        Timber.e("insertMoreDataInDB: List<VehicleLogDTO>: %s", new Gson().toJson(itemList));
        // Writes the logs kept from the last response with more entries than the local store; the
        // presenter calls this only when moreDataAlertAction receives true.
        CommonQueries.insertVehicleLogRealObject(startdate, endDate, itemList, mlistener);
    }

    /**
     * Get GPS trails Vehicle Data
     */
    private void getGpsTrailsVehicleDataFromWs(final Date start, final Date end, IVehicleLogRealamObjData listener
            , final ISetVehicleLogRealamObjData moreDataListener) {
        try {
            // Day/month/year with a 12-hour clock and AM/PM marker in US locale; for example, a
            // time of 14:07:09 is sent as 02:07:09 PM.
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
            String startDate = df.format(start);
            String endDate = df.format(end);

            // JSON Pramas
            JSONObject params = new JSONObject();
            // Fixed filters: speed 0 to 200, entity type vehicle and default false; entityId is
            // the vehicleId from the latest load.
            params.put("lowerSpeed", "0");
            params.put("upperSpeed", "200");
            params.put("entityType", "vehicle");
            params.put("default", "false");
            params.put("entityId", vehicleId);
            params.put("startDateTime", startDate);
            params.put("endDateTime", endDate);

            // Copied into a final local so the lambda compares against the count at send time.
            final int tempDataCount = dataCount;
            final JsonBodyRequest vehicleLogApi = new JsonBodyRequest(Request.Method.POST, "https://api.example/trackapi/gpsTrails/data", params.toString(), "gpsTrails/data",
                    Enums.ApiModule.GPS_Trails.name(), response -> {
                try {
                    //Hide the progress Dialog
                    CommonProgressDialog.hideLoader();
                    int statusCode = CommonUtils.getStatusCode(response);
                    // Only status 200 is handled further; other statuses end after the loader is
                    // hidden.
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        isNoData = false;
                        if (response.getJSONObject("results").has("logs")) {
                            Type listType = new TypeToken<ArrayList<VehicleLogDTO>>() {
                            }.getType();
                            JSONArray logsArray = response.getJSONObject("results")
                                    .getJSONArray("logs");

                            // Reads vehicleType from the first vehicleGpsBean into a global; if
                            // that path is absent, the JSONException lands in the catch below and
                            // the logs are not kept.
                            Constants.VEHICLE_IMAGE_ICON = response.getJSONObject("results")
                                    .getJSONObject("gpsTrailsDefault").getJSONArray("vehicleGpsBean")
                                    .getJSONObject(0).getString("vehicleType");

                            Gson gson = new Gson();
                            List<VehicleLogDTO> logList = gson.fromJson(logsArray.toString(),
                                    listType);

                            Timber.e("getGpsTrailsVehicleDataFromWs: tempDataCount : %s", tempDataCount);
                            // Only counts are compared, not contents: with 40 local rows, a server
                            // list of 55 is kept and the alert is requested, while 40 or fewer are
                            // dropped.
                            if (logList.size() > 0 && logList.size() > tempDataCount) {

                                curretDate = start;
                                this.endDate = start;
                                itemList = logList;
                                mlistener = listener;
                                // true asks the presenter to show the more-data alert.
                                moreDataListener.hideMoreLoadingOnMap(true);
                            } else {
                                moreDataListener.hideMoreLoadingOnMap(false);
                            }
                        } else {
                            isNoData = true;
                            moreDataListener.hideMoreLoadingOnMap(false);
                            // Passes a new default Realm, which getVehicleLogRealamObjData closes
                            // when its transaction succeeds or fails.
                            listener.getVehicleLogRealamObjData(Realm.getDefaultInstance(), start, end);
                        }
                    }
                } catch (Exception e) {
                    // On a parse failure both loaders are hidden and no local reload happens.
                    CommonProgressDialog.hideLoader();
                    moreDataListener.hideMoreLoadingOnMap(false);
                    e.printStackTrace();
                }
            }, volleyError -> {
                CommonProgressDialog.hideLoader();
                FirebaseCrashlytics.getInstance().recordException(volleyError);
                Timber.e("getGpsTrailsVehicleDataFromWs: error: %s", CommonUtils.apiResponseError(volleyError));
                moreDataListener.hideMoreLoadingOnMap(false);

                // Only errors that carry an HTTP response reload local data, so connection
                // failures without one do not; a 401 also fires the login broadcast first.
                if (null != volleyError.networkResponse) {
                    if (volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        CommonUtils.callLoginBroadCast();
                    }
                    listener.getVehicleLogRealamObjData(Realm.getDefaultInstance(), start, end);
                }
            });
            // A 90-second timeout with zero retries, so a slow POST fails once instead of being
            // resent.
            vehicleLogApi.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued on the app-wide request queue; the callbacks above run when it completes.
            YLogApplication.getInstance().addToRequestQueue(vehicleLogApi);
        } catch (Exception e) {
            // A failure while building params or the request is only logged, and no callback is
            // made.
            e.printStackTrace();
        }
    }

    @Override
    public void getNoData(String msg) {

    }

    /**
     * Reruns the local query for start to end inside an async transaction and reports through the
     * stored presenter listener.
     */
    @Override
    public void getVehicleLogRealamObjData(Realm _realm, Date start, Date end) {
        // A null argument is replaced with the default instance; either way, the instance is
        // closed after the transaction.
        if (_realm == null)
            _realm = Realm.getDefaultInstance();

        // An effectively final copy so the anonymous callbacks can close it.
        Realm finalRealm = _realm;
        _realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Timber.e("getVehicleLogRealamObjData: getting sorted list callback.");
                // Same filter as the initial load, using the vehicleId field.
                RealmResults<VehicleLogRealmObject> vehicleLogRealmObjs = realm.where(VehicleLogRealmObject.class).between("createdOn", start, end)
                        .equalTo("VEHICLE_ID", vehicleId).notEqualTo("SYNC_FLAG", "W").findAllSorted("createdOn", Sort.ASCENDING);
                // When empty, the managed empty results go to the listener with null companions;
                // because that list is not null, the presenter forwards it to the view instead of
                // taking its null branch.
                if (vehicleLogRealmObjs != null && !vehicleLogRealmObjs.isEmpty()) {
                    RealmResults<LogEventsDTO> eventsDTO = realm.where(LogEventsDTO.class).findAll();
                    List<LogEventsDTO> logEventsDTOList = null;

                    if (eventsDTO != null) {
                        logEventsDTOList = realm.copyFromRealm(eventsDTO);
                    }

                    RealmResults<VehicleLogGeofence> vehicleLogGeofences = realm.where(VehicleLogGeofence.class).findAll();
                    List<VehicleLogGeofence> vehicleLogGeofenceList = null;

                    if (vehicleLogGeofences != null)
                        vehicleLogGeofenceList = realm.copyFromRealm(vehicleLogGeofences);

                    // Copied because the managed results belong to the transaction's Realm.
                    List<VehicleLogRealmObject> vehicleLogRealmObjListAsc =
                            realm.copyFromRealm(vehicleLogRealmObjs);

                    List<VehicleLogRealmObject> vehicleLogRealmObjListdsc = new ArrayList<>(vehicleLogRealmObjListAsc);
                    Collections.reverse(vehicleLogRealmObjListdsc);
                    listener.setVehicleLogRealamObjData(vehicleLogRealmObjListAsc,
                            vehicleLogRealmObjListdsc, logEventsDTOList, vehicleLogGeofenceList);
                } else
                    listener.setVehicleLogRealamObjData(vehicleLogRealmObjs,
                            null, null, null);

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Closes the Realm passed in or opened above once the transaction commits.
                finalRealm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Also closes it on failure, so the instance is released either way.
                finalRealm.close();
            }
        });
    }
}
