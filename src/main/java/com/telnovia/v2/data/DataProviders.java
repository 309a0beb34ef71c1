/*
 * Turns locally stored Realm records into the payloads sent to the server: a vehicle log as a
 * JSONObject, proof-of-delivery records with their order lines handed to a callback, and a DOT
 * driver log either as a list of maps or as a JSONObject with a nested vehicle log bean.
 * getDotLogRequest nests the map from getDotVehicleLogMap, and getDotLogJSONObject nests the
 * object from getVehicleLogBeanDotJSONObject, so the two DOT forms build nearly the same vehicle
 * fields twice. The vehicle log builders read AppPreferences values and the first entry of the
 * app-wide address list in YLogApplication.userGlobalData, which they read right after calling
 * CommonUtils.getAddressProvider with the record's coordinates. Timestamps go through
 * CommonUtils.convertMillisIntoDateTimeString with the pattern dd/MM/yyyy hh:mm:ss a and a zone of
 * "GMT" plus CommonUtils.getTimeZones. podsToSync is the asynchronous path: it chains two Realm
 * async queries and answers only from inside their listeners.
 */
package com.telnovia.v2.data;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IObjectCallback;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Holds no instance state, so one instance can build any number of payloads. Each method takes the
 * Realm records and a Context from its caller and returns or delivers a fresh object.
 */
public class DataProviders {

    /**
     * Used as the prefix of the Crashlytics breadcrumb lines written by getDotLogJSONObject.
     */
    public static final String TAG = "DataProviders";

    public DataProviders() {
    }

    /**
     * Builds the flat vehicle log payload from one stored record. Any parse failure propagates to
     * the caller: a null or non-numeric device id, latitude, longitude, battery, distance, speed
     * or odometer string throws. A JSONException from put also propagates, and no partial object
     * is returned.
     */
    public JSONObject getVehicleLogJSONObject(VehicleLogRealmObject todoTaskRealmObject, Context context) throws Exception {

        WeakReference<Context> wrContext = new WeakReference<>(context);
        JSONObject dataObjectLog = new JSONObject();
        AppPreferences appPreferences = AppPreferences.getAppPreferences(wrContext.get());

        // The OBD fields are always sent as empty strings. They are written first, so no later put
        // depends on them.
        dataObjectLog.put("obdFuelLevel", "");
        dataObjectLog.put("obdFuelRate", "");
        dataObjectLog.put("obdGPSLatitude", "");
        dataObjectLog.put("obdGPSLongitude", "");
        dataObjectLog.put("obdVehicleSpeed", "");
        dataObjectLog.put("obdCoolantTemprature", "");
        dataObjectLog.put("obdDeviceUdid", "");
        dataObjectLog.put("obdOdometer", "");
        dataObjectLog.put("obdThrottlePosition", "");
        dataObjectLog.put("obdGPSSpeed", "");
        dataObjectLog.put("dataUsageId", "");
        dataObjectLog.put("obdEngineRPM", "");

        // An empty or null altitude is sent as "" rather than omitted, so the key is always
        // present.
        if (!TextUtils.isEmpty(todoTaskRealmObject.getALTITUDE())) {
            dataObjectLog.put("altitude", todoTaskRealmObject.getALTITUDE());
        } else {
            dataObjectLog.put("altitude", "");
        }

        dataObjectLog.put("obdVIN", "");

        // Accelerometer axes are fixed at "0" and never read from the record.
        dataObjectLog.put("accelerometerX", "0");

        dataObjectLog.put("accelerometerY", "0");

        dataObjectLog.put("accelerometerZ", "0");

        dataObjectLog.put("address1", todoTaskRealmObject.getADDRESS1());

        dataObjectLog.put("address2", todoTaskRealmObject.getADDRESS2());

        // The addressFlag set here is replaced later by the put that reads getAddressFlag, because
        // JSONObject.put overwrites an existing key. Only that later value is sent.
        dataObjectLog.put("addressFlag", todoTaskRealmObject.getADDRESS_FLAG());

        // A present battery string is parsed and raised by one, and an empty one falls back to 10.
        // Because the ternary mixes double and int, both branches are doubles: "55" becomes
        // "56.0", and an empty value becomes "10.0".
        dataObjectLog.put("batteryPercentage", String.valueOf(!TextUtils.isEmpty(todoTaskRealmObject.getBATTERY_PERCANTAGE()) ? Double.parseDouble(todoTaskRealmObject.getBATTERY_PERCANTAGE()) + 1 : 10));

        dataObjectLog.put("batteryStatus", todoTaskRealmObject.getBATTERY_STATUS());

        dataObjectLog.put("commStatus", todoTaskRealmObject.getCOMM_STATUS());

        dataObjectLog.put("companyId", todoTaskRealmObject.getCOMPANY_ID());

        dataObjectLog.put("courseOfGround", (TextUtils.isEmpty(todoTaskRealmObject.getCOURSE_OF_GROUND()) ? "" : todoTaskRealmObject.getCOURSE_OF_GROUND()));

        // isEmpty is called directly, so a null device id throws NullPointerException. A non-empty
        // one must parse as an int, and an empty one leaves the deviceId key out entirely.
        if (!todoTaskRealmObject.getDEVICE_ID().isEmpty()) {
            dataObjectLog.put("deviceId", Integer.parseInt(todoTaskRealmObject.getDEVICE_ID()));
        }

        dataObjectLog.put("direction", todoTaskRealmObject.getDIRECTION());

        dataObjectLog.put("dispatchId", todoTaskRealmObject.getDISPATCH_ID());

        dataObjectLog.put("dispatchStatus", todoTaskRealmObject.getDISPATCH_STATUS());

        // Both coordinates must parse as doubles or this throws before any address field is
        // written. Only the first entry of the global address list is read afterwards, so the
        // values sent are whatever that list holds when this line returns.
        CommonUtils.getAddressProvider(Double.parseDouble(todoTaskRealmObject.getLATITUDE()), Double.parseDouble(todoTaskRealmObject.getLONGITUDE()));
        String locality = "", subLocality = "", city = "", postalCode = "";
        // When the list is null or empty, every address field stays "". Otherwise the first
        // Address supplies the sub-admin area, admin area, country name and postal code.
        if (YLogApplication.userGlobalData.getUserGlobalAddress() != null && !YLogApplication.userGlobalData.getUserGlobalAddress().isEmpty() && YLogApplication.userGlobalData.getUserGlobalAddress().size() > 0) {
            locality = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getSubAdminArea();
            subLocality = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getAdminArea();
            city = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getCountryName();
            postalCode = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getPostalCode();
        }
        // The key names and the variables do not line up: "state" gets the admin area, "city" gets
        // the sub-admin area, and "country" gets the country name held in the variable called
        // city.
        dataObjectLog.put("state", subLocality);
        dataObjectLog.put("city", locality);
        // A null postal code is sent as an empty string.
        dataObjectLog.put("zip", postalCode == null ? "" : postalCode); //This is basically zip code
        dataObjectLog.put("country", city);

        // There are three cases. Null sends "0", and the text "NaN" parses to NaN and also sends
        // "0". Any other value, including an empty string (which skips the NaN test), is sent as
        // stored, and a non-numeric non-empty string throws NumberFormatException.
        if (todoTaskRealmObject.getDISTANCE() == null) {
            dataObjectLog.put("distance", "0");
        } else if (!TextUtils.isEmpty(todoTaskRealmObject.getDISTANCE()) && Double.isNaN(Double.parseDouble(todoTaskRealmObject.getDISTANCE()))) {
            dataObjectLog.put("distance", "0");
        } else {
            dataObjectLog.put("distance", todoTaskRealmObject.getDISTANCE());
        }

        // shipToDistance and stopDistance below follow the same null, NaN and pass-through rule as
        // distance.
        if (todoTaskRealmObject.getShipToDistance() == null) {
            dataObjectLog.put("shipToDistance", "0");
        } else if (!TextUtils.isEmpty(todoTaskRealmObject.getShipToDistance()) && Double.isNaN(Double.parseDouble(todoTaskRealmObject.getShipToDistance()))) {
            dataObjectLog.put("shipToDistance", "0");
        } else {
            dataObjectLog.put("shipToDistance", todoTaskRealmObject.getShipToDistance());
        }

        if (todoTaskRealmObject.getStopDistance() == null) {
            dataObjectLog.put("stopDistance", "0");
        } else if (!TextUtils.isEmpty(todoTaskRealmObject.getStopDistance()) && Double.isNaN(Double.parseDouble(todoTaskRealmObject.getStopDistance()))) {
            dataObjectLog.put("stopDistance", "0");
        } else {
            dataObjectLog.put("stopDistance", todoTaskRealmObject.getStopDistance());
        }

        dataObjectLog.put("emergencyLight", "");

        // startDate comes from the GPS time and endDate from the transmit time. Both use a 12-hour
        // clock with an AM/PM marker in the GMT offset from CommonUtils.getTimeZones.
        dataObjectLog.put("startDate", CommonUtils.convertMillisIntoDateTimeString(todoTaskRealmObject.getGPS_DATE_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));
        dataObjectLog.put("endDate", CommonUtils.convertMillisIntoDateTimeString(todoTaskRealmObject.getTRANSMIT_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));

        // Engine and vehicle status share one rule: a speed that parses above zero gives "1".
        // Zero, negative or empty speed gives "0", and "12.5" gives "1".
        dataObjectLog.put("engineStatus", (!TextUtils.isEmpty(todoTaskRealmObject.getSPEED()) && Double.parseDouble(todoTaskRealmObject.getSPEED()) > 0 ? "1" : "0"));
        dataObjectLog.put("vehicleStatus", (!TextUtils.isEmpty(todoTaskRealmObject.getSPEED()) && Double.parseDouble(todoTaskRealmObject.getSPEED()) > 0 ? "1" : "0"));
        dataObjectLog.put("eventId", (TextUtils.isEmpty(todoTaskRealmObject.getEVENT_ID()) ? "" : todoTaskRealmObject.getEVENT_ID()));

        // The nested eventBean repeats company and driver ids from the record. It takes the device
        // id and push token from preferences, not from the record, and sends its fuel, end-date
        // and login fields empty.
        JSONObject eventBean = new JSONObject();
        eventBean.put("appName", wrContext.get().getString(R.string.app_name));
        eventBean.put("appVersion", "5.4.8");
        eventBean.put("companyId", todoTaskRealmObject.getCOMPANY_ID());
        eventBean.put("userId", todoTaskRealmObject.getFIRST_DRIVER_ID());
        eventBean.put("deviceId", appPreferences.getStringValue("DEVICE_ID", ""));
        eventBean.put("deviceToken", appPreferences.getStringValue("PUSH_NOTIFICATION_TOKEN", ""));
        // dateTime uses the same GPS time and zone as startDate, so the two strings match.
        eventBean.put("dateTime", CommonUtils.convertMillisIntoDateTimeString(todoTaskRealmObject.getGPS_DATE_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));
        eventBean.put("endDate", "");
        eventBean.put("fuelAmount", "");
        eventBean.put("fuelOdometer", "");
        eventBean.put("fuelVolume", "");
        eventBean.put("loginTime", "");
        dataObjectLog.put("eventBean", eventBean);
        dataObjectLog.put("firstDriverId", todoTaskRealmObject.getFIRST_DRIVER_ID());

        dataObjectLog.put("gpsDateTime", CommonUtils.convertMillisIntoDateTimeString(todoTaskRealmObject.getGPS_DATE_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));
        dataObjectLog.put("gpsStatus", todoTaskRealmObject.getGPS_STATUS());

        // An unset geofence preference is sent as "".
        dataObjectLog.put("geofenceId", appPreferences.getStringValue("GEOFENCE_ID", ""));
        dataObjectLog.put("indicator", "");
        dataObjectLog.put("latitude", todoTaskRealmObject.getLATITUDE());

        dataObjectLog.put("localVehicleLogId", todoTaskRealmObject.getID());
        dataObjectLog.put("longitude", todoTaskRealmObject.getLONGITUDE());

        dataObjectLog.put("rssi", todoTaskRealmObject.getRSSI());
        dataObjectLog.put("siren", "");
        dataObjectLog.put("speed", todoTaskRealmObject.getSPEED());
        dataObjectLog.put("status", "A");
        // Second and third driver ids are added only when the stored co-driver selection list
        // exists and has at least one entry. Otherwise both keys are absent.
        AppPreferences preferences = AppPreferences.getAppPreferences(context);
        if (preferences.getCoDriverSelList("coDriverSelList") != null && preferences.getCoDriverSelList("coDriverSelList").size() > 0) {
            dataObjectLog.put("thirdDriverId", todoTaskRealmObject.getTHIRD_DRIVER_ID());
            dataObjectLog.put("secondDriverId", todoTaskRealmObject.getSECOND_DRIVER_ID());
        }

        dataObjectLog.put("transmitTime", CommonUtils.convertMillisIntoDateTimeString(todoTaskRealmObject.getTRANSMIT_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));
        dataObjectLog.put("userId", todoTaskRealmObject.getUSER_ID());
        dataObjectLog.put("vehicleId", todoTaskRealmObject.getVEHICLE_ID());

        dataObjectLog.put("vehicleLogId", (TextUtils.isEmpty(todoTaskRealmObject.getVehicleLogId()) ? "" : todoTaskRealmObject.getVehicleLogId()));
        // This replaces the gpsStatus taken from the record above with "", so the sent value is
        // always empty.
        dataObjectLog.put("gpsStatus", "");
        dataObjectLog.put("frontSnapshotThunbnail", "");
        dataObjectLog.put("rearSnapshotThunbnail", "");
        dataObjectLog.put("frontSnapshot", "");
        dataObjectLog.put("rearSnapshot", "");
        dataObjectLog.put("direction", todoTaskRealmObject.getDIRECTION());
        dataObjectLog.put("addressFlag", todoTaskRealmObject.getAddressFlag());

        // The pattern %2f sets a minimum width of two and keeps the default six decimals, so
        // "1234.5" becomes "1234.500000". String.format here uses the device's default locale for
        // the decimal separator.
        String odoReading = TextUtils.isEmpty(todoTaskRealmObject.getODO_METER_READING()) ? "0.0" : String.format("%2f", Double.parseDouble(todoTaskRealmObject.getODO_METER_READING()));
        dataObjectLog.put("odoMeter", odoReading);

        // The instanceof test is always true for this non-null JSONObject, so the
        // JSONObjectInstrumentation branch is the one taken.
        System.out.println("getVehicleLogJSONObject :: " + (!(dataObjectLog instanceof JSONObject) ? dataObjectLog.toString() : JSONObjectInstrumentation.toString(dataObjectLog)));

        return dataObjectLog;

    } // End getVehicleLogJSONObject()

    /**
     * Collects at most one unsynced pod per call and delivers it through objectCallback. The pod
     * must have syncFlag "N", syncAvailability "Y" and no podDbID. The callback receives an object
     * with key "1" holding the pod id array and key "2" holding the pod array, or null when
     * building the pod fails. It is not called when nothing matches or when opening the Realm
     * fails.
     */
    public void podsToSync(Context context, IObjectCallback objectCallback) {

        JSONObject jsonObject = new JSONObject();
        JSONArray podArray = new JSONArray();
        WeakReference<Context> wrContext = new WeakReference<>(context);

        try {
            // The Realm opened here is closed inside the listeners on every handled path, so it
            // must stay open until the nested query answers. Realm async queries and change
            // listeners need a thread with a Looper.
            Realm realm = Realm.getDefaultInstance();
            RealmResults<PodDTO> results = realm.where(PodDTO.class).equalTo("syncFlag", "N").equalTo("syncAvailability", "Y").isNull("podDbID").findAllAsync();
            results.addChangeListener(results1 -> {
                // Removing the listeners on the first delivery makes this a one-shot read, so
                // later database changes do not rebuild or resend the payload.
                results.removeAllChangeListeners();
                try {
                    if (results1 != null && !results1.isEmpty()) {
                        // Only the first matching pod is sent per call, for example one of five
                        // pending pods. The rest wait for later calls.
                        List<PodDTO> result = results1.subList(0, 1);
                        JSONArray podIdArray = new JSONArray();
                        for (PodDTO podDTO : result) {
                            JSONObject oPod = new JSONObject();
                            // The local pod id goes both into the id list under key "1" and into
                            // the pod object as podLocalId.
                            podIdArray.put(podDTO.getPodID());
                            oPod.put("dispatchId", podDTO.getDispatchId());
                            oPod.put("dispatchStopId", podDTO.getDispatchStopId());
                            oPod.put("headerId", podDTO.getHeaderDBId());
                            // The image is read only when a path is stored. An empty path sends
                            // "".
                            oPod.put("physicalPodImage", (TextUtils.isEmpty(podDTO.getPhysicalpod()) ? "" : CommonUtils.readImageFile(podDTO.getPhysicalpod())));
                            // The drop-off flag is the inverse of the pick flag: pickflag "Y" (any
                            // case) gives "N", anything else gives "Y". A null pickflag throws
                            // NullPointerException, which the catch below reports as a null
                            // payload.
                            oPod.put("podDropOffFlag", (podDTO.getPickflag().equalsIgnoreCase("Y") ? "N" : "Y"));
                            oPod.put("podLocalId", podDTO.getPodID());
                            // The signature is read through internal storage with the caller's
                            // Context. That Context is held weakly, so it must still be alive when
                            // this listener runs.
                            oPod.put("signature", (TextUtils.isEmpty(podDTO.getSignature()) ? "" : CommonUtils.readImageFileFromInternalMemory(podDTO.getSignature(), wrContext.get())));
                            oPod.put("signatureTimeStamp", podDTO.getSignatureTimeStamp());
                            String pickedNote = "";
                            if (!TextUtils.isEmpty(podDTO.getSigneeComment())) {
                                pickedNote = podDTO.getSigneeComment();
                            }
                            oPod.put("signeeComment", pickedNote);
                            oPod.put("signeeFName", podDTO.getSigneeFname());
                            oPod.put("signeeLName", podDTO.getSigneeLname());
                            oPod.put("signeeMName", podDTO.getSigneeMname());
                            oPod.put("signeeRelation", podDTO.getSigneeRealtion());
                            // Pod Order Lines
                            JSONArray lineArray = new JSONArray();

                            // Order lines are looked up with getHeaderId parsed to an int, while
                            // the headerId key above carries getHeaderDBId. A non-numeric header
                            // id throws here, and the outer catch reports null.
                            realm.where(ItemListRealm.class).equalTo("orderLocalId", Integer.parseInt(podDTO.getHeaderId())).findAllAsync().addChangeListener(items -> {
                                if (items != null) {
                                    // Removing the item listener on its first run means the
                                    // finally block below, and so the callback, runs once.
                                    items.removeAllChangeListeners();
                                    try {

                                        JSONObject oLine;
                                        if (!items.isEmpty()) {
                                            for (ItemListRealm tableOrderLine : items) {
                                                oLine = new JSONObject();
                                                // When no accepted quantity is stored, the ordered
                                                // quantity is sent instead, so a line with an order
                                                // of 5 and no acceptance is sent as 5 accepted.
                                                oLine.put("accepetdQuantity", (TextUtils.isEmpty(tableOrderLine.getAcceptQuantity()) ? tableOrderLine.getOrderQuantity() : tableOrderLine.getAcceptQuantity()));

                                                oLine.put("lineCommentId", tableOrderLine.getReasonId());
                                                oLine.put("lineImage", (TextUtils.isEmpty(tableOrderLine.getLineImage()) ? "" : CommonUtils.readImageFile(tableOrderLine.getLineImage())));

                                                oLine.put("orderLineId", tableOrderLine.getOrderLineId());
                                                // The line's local id is always sent as "0".
                                                oLine.put("orderLineLocalId", "0");

                                                lineArray.put(oLine);

                                            }
                                        }
                                        // An empty item result still attaches an empty
                                        // orderLineList and adds the pod to the array.
                                        oPod.put("orderLineList", lineArray);
                                        podArray.put(oPod);
                                    }

                                    catch (JSONException e) {
                                        CommonUtils.appendLog(DataProviders.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                        e.printStackTrace();
                                    }
                                    finally {
                                        // The callback fires from inside the item listener, which
                                        // is removed on its first run, so the payload is sent
                                        // once and the Realm is then closed.
                                        try {
                                            // The keys are the literal strings "1" and "2", which
                                            // the callback's consumer must read by those names.
                                            jsonObject.put("1", podIdArray);
                                            jsonObject.put("2", podArray);
                                            objectCallback.inObjectCallback(jsonObject);
                                        } catch (JSONException e) {
                                            CommonUtils.appendLog(DataProviders.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                            e.printStackTrace();
                                        }
                                        realm.close();
                                    }
                                }
                            });
                        }

                    } else {
                        // With no matching pod, the Realm is closed and the callback is never
                        // invoked.
                        realm.close();
                    }
                } catch (Exception e) {
                    CommonUtils.appendLog(DataProviders.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                    // A failure while building the pod fields reports null to the caller
                    // instead of a payload.
                    objectCallback.inObjectCallback(null);
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    realm.close();
                }
            });
        } catch (Exception e) {
            // A failure before the listener is attached, such as opening the Realm, is only
            // logged, and the caller gets no callback.
            CommonUtils.appendLog(DataProviders.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    /**
     * Builds the DOT log request as a one-element list holding a map. The map form allows null
     * values to stay in place. isBackgroundSync does not affect the result.
     */
    public ArrayList<Map<String, Object>> getDotLogRequest(DotLogSyncRealm dotLogSyncRealm, VehicleLogRealmObject vehicleLogRealmObject, Context context, boolean isBackgroundSync) {
        Map<String, Object> dataObjDotLogSyncMap = new HashMap<>();
        WeakReference<Context> wrContext = new WeakReference<>(context);
        AppPreferences appPreferences = AppPreferences.getAppPreferences(wrContext.get());
        Timber.d("getDotLogRequest: getStartTimeD: [%s]", dotLogSyncRealm.getStartTimeD());
        Timber.d("getDotLogRequest: getSyncDateTimeFormat getStartTimeD: [%s]", CommonUtils.getSyncDateTimeFormat(dotLogSyncRealm.getStartTimeD()));
        // The start time here comes from the GMT millis field. getDotLogJSONObject derives it from
        // getStartTimeD instead, so the two forms can differ.
        String strtTime = CommonUtils.convertMillisIntoDateTimeString(dotLogSyncRealm.getStartTimeGmt(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext()));
        Timber.d("getDotLogRequest: strtTime: [%s]", strtTime);
        dataObjDotLogSyncMap.put("startDate", strtTime);
        // startDate and startTime carry the same formatted string.
        dataObjDotLogSyncMap.put("startTime", strtTime);
        // The start odometer reading is the fixed string "100.0" in this form, not a value from
        // either record.
        dataObjDotLogSyncMap.put("odometerStartReading", "100.0");
        Timber.e("getDotLogJSONObject: logout vehicleId: %s", dotLogSyncRealm.getVehicleId());
        dataObjDotLogSyncMap.put("vehicleId", dotLogSyncRealm.getVehicleId());
        dataObjDotLogSyncMap.put("confirmFlag", "N");
        dataObjDotLogSyncMap.put("driverLogStatus", dotLogSyncRealm.getDriverLogStatus());
        dataObjDotLogSyncMap.put("driverId", dotLogSyncRealm.getDriverId());
        dataObjDotLogSyncMap.put("odometerEndReading", dotLogSyncRealm.getOdomerterReadingEnd());

        dataObjDotLogSyncMap.put("deviceId", dotLogSyncRealm.getDeviceId());
        // Concatenating with "" sends the local log id as a string whatever its stored type.
        dataObjDotLogSyncMap.put("localDriverLogId", dotLogSyncRealm.getLocalDriverLogId() + "");

        dataObjDotLogSyncMap.put("logTotalMiles", dotLogSyncRealm.getLogTotalMiles());
        dataObjDotLogSyncMap.put("status", "A");
        dataObjDotLogSyncMap.put("logType", dotLogSyncRealm.getLogTypeCode());
        dataObjDotLogSyncMap.put("logTypeId", dotLogSyncRealm.getLogTypeId());
        JSONArray vehicleLogBeanarry = new JSONArray();
        String geofenceID = appPreferences.getStringValue("GEOFENCE_ID", "");

        // A null vehicle log leaves vehicleLogBean out. Any exception while building it is
        // swallowed, and the request is still returned without that key.
        if (vehicleLogRealmObject != null) {
            try {
                vehicleLogBeanarry.put(getVehicleLogBeanDotJSONObject(dotLogSyncRealm, wrContext, vehicleLogRealmObject, geofenceID));
                // vehicleLogBean holds the one-element list from getDotVehicleLogMap, so it nests
                // as an array of one map.
                dataObjDotLogSyncMap.put("vehicleLogBean", getDotVehicleLogMap(dotLogSyncRealm, wrContext, vehicleLogRealmObject, geofenceID));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The caller always receives exactly one map in the list.
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        list.add(dataObjDotLogSyncMap);
        return list;
    }

    /**
     * JSON twin of getDotLogRequest. Every exception is caught and logged, so the caller always
     * gets an object back. After a failure that object holds only the keys put before the throw.
     * A null vehicleLogRealmObject leaves out only the vehicle log fields.
     */
    public JSONObject getDotLogJSONObject(DotLogSyncRealm dotLogSyncRealm, VehicleLogRealmObject vehicleLogRealmObject, Context context, boolean isBackgroundSync) {
        JSONObject dataObjDotLogSync = new JSONObject();
        try {
            Timber.w("getDotLogJSONObject: DotLogSyncRealm: %s", (!(new Gson() instanceof Gson) ? new Gson().toJson(dotLogSyncRealm, DotLogSyncRealm.class) : GsonInstrumentation.toJson(new Gson(), dotLogSyncRealm, DotLogSyncRealm.class)));
            Timber.w("getDotLogJSONObject: VehicleLogRealmObject: %s", (!(new Gson() instanceof Gson) ? new Gson().toJson(vehicleLogRealmObject, VehicleLogRealmObject.class) : GsonInstrumentation.toJson(new Gson(), vehicleLogRealmObject, VehicleLogRealmObject.class)));
            WeakReference<Context> wrContext = new WeakReference<>(context);
            AppPreferences appPreferences = AppPreferences.getAppPreferences(wrContext.get());
            String strtTime = "";
            try {
                // Any failure converting the start time leaves strtTime as "", and both start
                // fields are then sent empty instead of aborting the object.
                strtTime = CommonUtils.getSyncProfileDateTime(CommonUtils.getSyncDateTimeFormat(dotLogSyncRealm.getStartTimeD()));
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("getDotLogJSONObject: strtTime: [%s], Exception: [%s]", strtTime, e.getLocalizedMessage());
            }
            dataObjDotLogSync.put("startDate", strtTime);
            dataObjDotLogSync.put("startTime", strtTime);
            // With no vehicle log the start reading is sent as an empty string.
            dataObjDotLogSync.put("odometerStartReading", vehicleLogRealmObject == null ? "" : vehicleLogRealmObject.getODO_METER_READING());
            // JSONObject.put with a null value removes the key, so a null vehicle id, status or
            // driver id leaves that key out here, unlike the map form.
            dataObjDotLogSync.put("vehicleId", dotLogSyncRealm.getVehicleId());
            dataObjDotLogSync.put("confirmFlag", "N");
            dataObjDotLogSync.put("driverLogStatus", dotLogSyncRealm.getDriverLogStatus());
            dataObjDotLogSync.put("driverId", dotLogSyncRealm.getDriverId());
            dataObjDotLogSync.put("odometerEndReading", dotLogSyncRealm.getOdomerterReadingEnd());

            dataObjDotLogSync.put("deviceId", dotLogSyncRealm.getDeviceId());
            dataObjDotLogSync.put("localDriverLogId", dotLogSyncRealm.getLocalDriverLogId() + "");

            dataObjDotLogSync.put("logTotalMiles", dotLogSyncRealm.getLogTotalMiles());
            dataObjDotLogSync.put("status", "A");
            dataObjDotLogSync.put("logType", dotLogSyncRealm.getLogTypeCode());
            dataObjDotLogSync.put("logTypeId", dotLogSyncRealm.getLogTypeId());

            JSONArray vehicleLogBeanarry = new JSONArray();
            String geofenceID = appPreferences.getStringValue("GEOFENCE_ID", "");
            // The bean is wrapped in a one-element JSONArray to mirror the list shape of
            // getDotLogRequest.
            if (vehicleLogRealmObject != null) {
                vehicleLogBeanarry.put(getVehicleLogBeanDotJSONObject(dotLogSyncRealm, wrContext, vehicleLogRealmObject, geofenceID));
                dataObjDotLogSync.put("vehicleLogBean", vehicleLogBeanarry);
            }
            // Both breadcrumbs are written only after every put succeeded. A failure jumps to the
            // catch before them.
            FirebaseCrashlytics.getInstance().log(TAG + ": getDotLogJSONObject: dataObjDotLogSync: " + (!(dataObjDotLogSync instanceof JSONObject) ? dataObjDotLogSync.toString() : JSONObjectInstrumentation.toString(dataObjDotLogSync)));
            FirebaseCrashlytics.getInstance().log(TAG + ": getDotLogJSONObject: vehicleLogBeanarry: " + (!(vehicleLogBeanarry instanceof JSONArray) ? vehicleLogBeanarry.toString() : JSONArrayInstrumentation.toString(vehicleLogBeanarry)));
            Timber.e("getDotLogJSONObject: vehicleLogBean: %s", (!(vehicleLogBeanarry instanceof JSONArray) ? vehicleLogBeanarry.toString() : JSONArrayInstrumentation.toString(vehicleLogBeanarry)));
            Timber.e("getDotLogJSONObject: dataObjDotLogSync: %s", (!(dataObjDotLogSync instanceof JSONObject) ? dataObjDotLogSync.toString() : JSONObjectInstrumentation.toString(dataObjDotLogSync)));
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e("getDotLogJSONObject: JSONException: %s", e.getLocalizedMessage());
            CommonUtils.appendLog(DataProviders.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e("getDotLogJSONObject: Exception: %s", e.getLocalizedMessage());
            CommonUtils.appendLog(DataProviders.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
        return dataObjDotLogSync;
    }

    /**
     * Builds one vehicle log entry for the DOT JSON payload. Many fields are fixed constants or
     * fall back to preferences instead of coming from the record. Parse failures in odometer,
     * battery, distance, device id, coordinates or speed propagate to the caller. Keys whose value
     * is null are dropped by JSONObject.put.
     */
    public JSONObject getVehicleLogBeanDotJSONObject(DotLogSyncRealm dotLogSyncRealm, WeakReference<Context> wrContext, VehicleLogRealmObject vehicleLogRealmObject, String geoFenceId) throws Exception {
        JSONObject dataObjectLog = new JSONObject();
        AppPreferences appPreferences = AppPreferences.getAppPreferences(wrContext.get());

        // Same formatting as the flat vehicle log: "1234.5" becomes "1234.500000", and empty
        // becomes "0.0".
        String odoReading = TextUtils.isEmpty(vehicleLogRealmObject.getODO_METER_READING()) ? "0.0" : String.format("%2f", Double.parseDouble(vehicleLogRealmObject.getODO_METER_READING()));
        dataObjectLog.put("odoMeter", odoReading);

        // Same three-way rule as elsewhere: null or the text "NaN" sends "0", and anything else is
        // sent as stored.
        if (vehicleLogRealmObject.getDISTANCE() == null) {
            dataObjectLog.put("distance", "0");
        } else if (!TextUtils.isEmpty(vehicleLogRealmObject.getDISTANCE()) && Double.isNaN(Double.parseDouble(vehicleLogRealmObject.getDISTANCE()))) {
            dataObjectLog.put("distance", "0");
        } else {
            dataObjectLog.put("distance", vehicleLogRealmObject.getDISTANCE());
        }

        // Altitude and indicator are fixed at "0" in this payload regardless of the record.
        dataObjectLog.put("altitude", "0");
        // An empty first driver id falls back to the stored user_id preference, which itself
        // defaults to "".
        dataObjectLog.put("firstDriverId", TextUtils.isEmpty(vehicleLogRealmObject.getFIRST_DRIVER_ID()) ? appPreferences.getStringValue("user_id", "") : vehicleLogRealmObject.getFIRST_DRIVER_ID());
        dataObjectLog.put("indicator", "0");
        // startDate and endDate are both taken from the transmit time, so they always match. The
        // map twin uses the GPS time for both.
        String startTimeArgret = CommonUtils.convertMillisIntoDateTimeString(vehicleLogRealmObject.getTRANSMIT_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext()));
        dataObjectLog.put("startDate", startTimeArgret);
        // Same battery rule: "55" sends "56.0", and empty sends "10.0".
        dataObjectLog.put("batteryPercentage", String.valueOf(!TextUtils.isEmpty(vehicleLogRealmObject.getBATTERY_PERCANTAGE()) ? Double.parseDouble(vehicleLogRealmObject.getBATTERY_PERCANTAGE()) + 1 : 10));
        dataObjectLog.put("status", "A");
        String endTimeArgret = CommonUtils.convertMillisIntoDateTimeString(vehicleLogRealmObject.getTRANSMIT_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext()));
        dataObjectLog.put("endDate", endTimeArgret);

        dataObjectLog.put("obdCoolantTemprature", "");
        dataObjectLog.put("vehicleLogId", (TextUtils.isEmpty(vehicleLogRealmObject.getVehicleLogId()) ? "" : vehicleLogRealmObject.getVehicleLogId()));

        dataObjectLog.put("obdVIN", "");

        dataObjectLog.put("address1", vehicleLogRealmObject.getADDRESS1());

        dataObjectLog.put("address2", vehicleLogRealmObject.getADDRESS2());

        // addressFlag is always "Y" here, and the record's own flag is not read.
        dataObjectLog.put("addressFlag", "Y");

        dataObjectLog.put("rssi", TextUtils.isEmpty(vehicleLogRealmObject.getRSSI()) ? "" : vehicleLogRealmObject.getRSSI());

        dataObjectLog.put("courseOfGround", (TextUtils.isEmpty(vehicleLogRealmObject.getCOURSE_OF_GROUND()) ? "0" : vehicleLogRealmObject.getCOURSE_OF_GROUND()));

        // The device id comes from the DOT log, not the vehicle log. Empty sends "", and otherwise
        // it is sent as an int, so a non-numeric id throws NumberFormatException.
        dataObjectLog.put("deviceId", TextUtils.isEmpty(dotLogSyncRealm.getDeviceId()) ? "" : Integer.parseInt(dotLogSyncRealm.getDeviceId()));

        dataObjectLog.put("direction", (TextUtils.isEmpty(vehicleLogRealmObject.getDIRECTION()) ? "" : vehicleLogRealmObject.getDIRECTION()));

        dataObjectLog.put("siren", "0");

        // stopDistance and shipToDistance are fixed at "0" here, unlike the flat vehicle log,
        // which reads them from the record.
        dataObjectLog.put("stopDistance", "0");

        dataObjectLog.put("obdDeviceUdid", "");
        dataObjectLog.put("batteryStatus", "1");

        dataObjectLog.put("frontSnapshot", "");

        dataObjectLog.put("frontSnapshotThunbnail", "");

        dataObjectLog.put("rearSnapshot", "");

        dataObjectLog.put("rearSnapshotThunbnail", "");

        dataObjectLog.put("localVehicleLogId", vehicleLogRealmObject.getID());

        dataObjectLog.put("companyId", (TextUtils.isEmpty(vehicleLogRealmObject.getCOMPANY_ID()) ? "" : vehicleLogRealmObject.getCOMPANY_ID()));

        dataObjectLog.put("gpsStatus", (TextUtils.isEmpty(vehicleLogRealmObject.getGPS_STATUS()) ? "" : vehicleLogRealmObject.getGPS_STATUS()));

        dataObjectLog.put("commStatus", (TextUtils.isEmpty(vehicleLogRealmObject.getCOMM_STATUS()) ? "" : vehicleLogRealmObject.getCOMM_STATUS()));

        dataObjectLog.put("obdVehicleSpeed", "");

        dataObjectLog.put("dataUsageId", "");

        dataObjectLog.put("shipToDistance", "0");

        // The record's vehicle id is used unless its string form is empty, in which case the DOT
        // log's vehicle id is sent as a string.
        dataObjectLog.put("vehicleId", (TextUtils.isEmpty(String.valueOf(vehicleLogRealmObject.getVEHICLE_ID())) ? ("" + dotLogSyncRealm.getVehicleId()) : vehicleLogRealmObject.getVEHICLE_ID()));
        dataObjectLog.put("dispatchStatus", vehicleLogRealmObject.getDISPATCH_STATUS());
        dataObjectLog.put("accelerometerX", "0");
        dataObjectLog.put("accelerometerY", "0");
        dataObjectLog.put("accelerometerZ", "0");

        dataObjectLog.put("obdOdometer", "");
        String locality = "", subLocality = "", city = "", postalCode = "";
        // The address lookup runs only when both coordinates are present. Empty coordinates are
        // sent as "" below.
        if (!TextUtils.isEmpty(vehicleLogRealmObject.getLATITUDE()) && !TextUtils.isEmpty(vehicleLogRealmObject.getLONGITUDE())) {
            // Coordinates are parsed only inside this guard, so an empty latitude or longitude
            // skips the lookup instead of throwing. The address list is then read as it stands.
            CommonUtils.getAddressProvider(Double.parseDouble(vehicleLogRealmObject.getLATITUDE()), Double.parseDouble(vehicleLogRealmObject.getLONGITUDE()));
        }
        if (YLogApplication.userGlobalData.getUserGlobalAddress() != null && !YLogApplication.userGlobalData.getUserGlobalAddress().isEmpty() && YLogApplication.userGlobalData.getUserGlobalAddress().size() > 0) {
            locality = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getSubAdminArea();
            subLocality = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getAdminArea();
            city = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getCountryName();
            postalCode = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getPostalCode();
        }
        // Coordinates are sent as their stored strings, not the parsed doubles.
        dataObjectLog.put("latitude", (TextUtils.isEmpty(vehicleLogRealmObject.getLATITUDE()) ? "" : vehicleLogRealmObject.getLATITUDE()));
        dataObjectLog.put("longitude", (TextUtils.isEmpty(vehicleLogRealmObject.getLONGITUDE()) ? "" : vehicleLogRealmObject.getLONGITUDE()));
        dataObjectLog.put("country", city);
        dataObjectLog.put("state", subLocality);
        dataObjectLog.put("city", locality);
        dataObjectLog.put("zip", postalCode == null ? "" : postalCode); //This is basically zip code

        Calendar cal = Calendar.getInstance();

        Date currentLocalTime = cal.getTime();

        AppPreferences appPreferences1 = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());

        new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(currentLocalTime);

        // gpsDateTime uses the GPS time while transmitTime below uses the transmit time, both in
        // the same zone and pattern.
        dataObjectLog.put("gpsDateTime", CommonUtils.convertMillisIntoDateTimeString(vehicleLogRealmObject.getGPS_DATE_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));
        dataObjectLog.put("dispatchId", vehicleLogRealmObject.getDISPATCH_ID());
        dataObjectLog.put("speed", (TextUtils.isEmpty(vehicleLogRealmObject.getSPEED()) ? "" : vehicleLogRealmObject.getSPEED()));
        dataObjectLog.put("obdGPSLatitude", "");
        dataObjectLog.put("transmitTime", CommonUtils.convertMillisIntoDateTimeString(vehicleLogRealmObject.getTRANSMIT_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));
        dataObjectLog.put("userId", (TextUtils.isEmpty(vehicleLogRealmObject.getUSER_ID()) ? "" : vehicleLogRealmObject.getUSER_ID()));
        dataObjectLog.put("obdFuelRate", "");
        dataObjectLog.put("eventId", (TextUtils.isEmpty(vehicleLogRealmObject.getEVENT_ID()) ? "" : vehicleLogRealmObject.getEVENT_ID()));
        dataObjectLog.put("obdGPSLongitude", "");
        dataObjectLog.put("obdEngineRPM", "");
        // The geofence id is whatever the caller passes. Both DOT builders read it from the
        // GEOFENCE_ID preference.
        dataObjectLog.put("geofenceId", geoFenceId);
        dataObjectLog.put("obdGPSSpeed", "");
        dataObjectLog.put("emergencyLight", "");
        dataObjectLog.put("obdFuelLevel", "");
        dataObjectLog.put("obdThrottlePosition", "");

        // Speed above zero gives "1" for both statuses. Empty or zero gives "0", and a non-numeric
        // speed throws.
        dataObjectLog.put("engineStatus", (!TextUtils.isEmpty(vehicleLogRealmObject.getSPEED()) && Double.parseDouble(vehicleLogRealmObject.getSPEED()) > 0 ? "1" : "0"));
        dataObjectLog.put("vehicleStatus", (!TextUtils.isEmpty(vehicleLogRealmObject.getSPEED()) && Double.parseDouble(vehicleLogRealmObject.getSPEED()) > 0 ? "1" : "0"));
        // Co-driver ids are added only when the co-driver selection list is non-empty. Each falls
        // back to its stored preference when the record's value is empty.
        if (appPreferences1.getCoDriverSelList("coDriverSelList") != null && appPreferences1.getCoDriverSelList("coDriverSelList").size() > 0) {
            dataObjectLog.put("thirdDriverId", (TextUtils.isEmpty(vehicleLogRealmObject.getTHIRD_DRIVER_ID()) ? appPreferences.getStringValue("third_driver_id", "") : vehicleLogRealmObject.getTHIRD_DRIVER_ID()));
            dataObjectLog.put("secondDriverId", (TextUtils.isEmpty(vehicleLogRealmObject.getSECOND_DRIVER_ID()) ? appPreferences.getStringValue("second_driver_id", "") : vehicleLogRealmObject.getSECOND_DRIVER_ID()));
        }
        // The instanceof test is always true for this object, so the instrumented toString is used
        // for the console line.
        System.out.println("getVehicleLogBeanDotJSONObject :: " + (!(dataObjectLog instanceof JSONObject) ? dataObjectLog.toString() : JSONObjectInstrumentation.toString(dataObjectLog)));

        return dataObjectLog;
    }

    /**
     * Map twin of getVehicleLogBeanDotJSONObject, used by getDotLogRequest. Unlike the JSON form,
     * HashMap.put keeps null values, so keys with null record values stay present with null. Parse
     * failures propagate as in the JSON form.
     */
    public ArrayList<Map<String, Object>> getDotVehicleLogMap(DotLogSyncRealm dotLogSyncRealm, WeakReference<Context> wrContext, VehicleLogRealmObject vehicleLogRealmObject, String geofenceID) throws Exception {
        Map<String, Object> dataObjectLog = new HashMap<>();
        AppPreferences appPreferences = AppPreferences.getAppPreferences(wrContext.get());
        // Same odometer formatting as the JSON form: "1234.5" becomes "1234.500000".
        String odoReading = TextUtils.isEmpty(vehicleLogRealmObject.getODO_METER_READING()) ? "0.0" : String.format("%2f", Double.parseDouble(vehicleLogRealmObject.getODO_METER_READING()));
        dataObjectLog.put("odoMeter", odoReading);

        if (vehicleLogRealmObject.getDISTANCE() == null) {
            dataObjectLog.put("distance", "0");
        } else if (!TextUtils.isEmpty(vehicleLogRealmObject.getDISTANCE()) && Double.isNaN(Double.parseDouble(vehicleLogRealmObject.getDISTANCE()))) {
            dataObjectLog.put("distance", "0");
        } else {
            dataObjectLog.put("distance", vehicleLogRealmObject.getDISTANCE());
        }

        dataObjectLog.put("altitude", "0");
        dataObjectLog.put("firstDriverId", TextUtils.isEmpty(vehicleLogRealmObject.getFIRST_DRIVER_ID()) ? appPreferences.getStringValue("user_id", "") : vehicleLogRealmObject.getFIRST_DRIVER_ID());
        dataObjectLog.put("indicator", "0");
        // Here startDate and endDate both come from the GPS time, so they match each other but can
        // differ from the transmit-time dates in the JSON form.
        String startTimeArgret = CommonUtils.convertMillisIntoDateTimeString(vehicleLogRealmObject.getGPS_DATE_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext()));
        dataObjectLog.put("startDate", startTimeArgret);
        // Empty battery sends "10.0", and otherwise the parsed value plus one, so "55" sends
        // "56.0".
        dataObjectLog.put("batteryPercentage", String.valueOf(!TextUtils.isEmpty(vehicleLogRealmObject.getBATTERY_PERCANTAGE()) ? Double.parseDouble(vehicleLogRealmObject.getBATTERY_PERCANTAGE()) + 1 : 10));
        dataObjectLog.put("status", "A");
        String endTimeArgret = CommonUtils.convertMillisIntoDateTimeString(vehicleLogRealmObject.getGPS_DATE_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext()));
        dataObjectLog.put("endDate", endTimeArgret);
        dataObjectLog.put("obdCoolantTemprature", "");
        dataObjectLog.put("vehicleLogId", (TextUtils.isEmpty(vehicleLogRealmObject.getVehicleLogId()) ? "" : vehicleLogRealmObject.getVehicleLogId()));
        dataObjectLog.put("obdVIN", "");

        dataObjectLog.put("address1", vehicleLogRealmObject.getADDRESS1());

        dataObjectLog.put("address2", vehicleLogRealmObject.getADDRESS2());

        dataObjectLog.put("addressFlag", "Y");

        dataObjectLog.put("rssi", TextUtils.isEmpty(vehicleLogRealmObject.getRSSI()) ? "" : vehicleLogRealmObject.getRSSI());

        dataObjectLog.put("courseOfGround", (TextUtils.isEmpty(vehicleLogRealmObject.getCOURSE_OF_GROUND()) ? "0" : vehicleLogRealmObject.getCOURSE_OF_GROUND()));

        // Empty device id sends "", and otherwise it is parsed to an int, which throws on
        // non-numeric text.
        dataObjectLog.put("deviceId", TextUtils.isEmpty(dotLogSyncRealm.getDeviceId()) ? "" : Integer.parseInt(dotLogSyncRealm.getDeviceId()));

        dataObjectLog.put("direction", (TextUtils.isEmpty(vehicleLogRealmObject.getDIRECTION()) ? "" : vehicleLogRealmObject.getDIRECTION()));

        dataObjectLog.put("siren", "0");

        dataObjectLog.put("stopDistance", "0");

        dataObjectLog.put("obdDeviceUdid", "");
        dataObjectLog.put("batteryStatus", "1");

        dataObjectLog.put("frontSnapshot", "");

        dataObjectLog.put("frontSnapshotThunbnail", "");

        dataObjectLog.put("rearSnapshot", "");

        dataObjectLog.put("rearSnapshotThunbnail", "");

        dataObjectLog.put("localVehicleLogId", vehicleLogRealmObject.getID());

        dataObjectLog.put("companyId", (TextUtils.isEmpty(vehicleLogRealmObject.getCOMPANY_ID()) ? "" : vehicleLogRealmObject.getCOMPANY_ID()));

        dataObjectLog.put("gpsStatus", (TextUtils.isEmpty(vehicleLogRealmObject.getGPS_STATUS()) ? "" : vehicleLogRealmObject.getGPS_STATUS()));

        dataObjectLog.put("commStatus", (TextUtils.isEmpty(vehicleLogRealmObject.getCOMM_STATUS()) ? "" : vehicleLogRealmObject.getCOMM_STATUS()));

        dataObjectLog.put("obdVehicleSpeed", "");

        dataObjectLog.put("dataUsageId", "");

        dataObjectLog.put("shipToDistance", "0");

        // Falls back to the DOT log's vehicle id only when the record's id has an empty string
        // form.
        dataObjectLog.put("vehicleId", (TextUtils.isEmpty(String.valueOf(vehicleLogRealmObject.getVEHICLE_ID())) ? ("" + dotLogSyncRealm.getVehicleId()) : vehicleLogRealmObject.getVEHICLE_ID()));
        dataObjectLog.put("dispatchStatus", vehicleLogRealmObject.getDISPATCH_STATUS());
        dataObjectLog.put("accelerometerX", "0");

        dataObjectLog.put("accelerometerY", "0");

        dataObjectLog.put("accelerometerZ", "0");

        dataObjectLog.put("obdOdometer", "");
        String locality = "", subLocality = "", city = "", postalCode = "";
        // The address lookup runs only when both coordinates are present. The address values that
        // follow come from whatever the global address list holds at this moment.
        if (!TextUtils.isEmpty(vehicleLogRealmObject.getLATITUDE()) && !TextUtils.isEmpty(vehicleLogRealmObject.getLONGITUDE())) {
            CommonUtils.getAddressProvider(Double.parseDouble(vehicleLogRealmObject.getLATITUDE()), Double.parseDouble(vehicleLogRealmObject.getLONGITUDE()));
        }
        if (YLogApplication.userGlobalData.getUserGlobalAddress() != null && !YLogApplication.userGlobalData.getUserGlobalAddress().isEmpty() && YLogApplication.userGlobalData.getUserGlobalAddress().size() > 0) {
            locality = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getSubAdminArea();
            subLocality = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getAdminArea();
            city = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getCountryName();
            postalCode = YLogApplication.userGlobalData.getUserGlobalAddress().get(0).getPostalCode();
        }
        dataObjectLog.put("latitude", (TextUtils.isEmpty(vehicleLogRealmObject.getLATITUDE()) ? "" : vehicleLogRealmObject.getLATITUDE()));
        dataObjectLog.put("longitude", (TextUtils.isEmpty(vehicleLogRealmObject.getLONGITUDE()) ? "" : vehicleLogRealmObject.getLONGITUDE()));
        dataObjectLog.put("country", city);
        dataObjectLog.put("state", subLocality);
        dataObjectLog.put("city", locality);
        // A null postal code is sent as an empty string.
        dataObjectLog.put("zip", postalCode == null ? "" : postalCode); //This is basically zip code

        Calendar cal = Calendar.getInstance();

        Date currentLocalTime = cal.getTime();

        AppPreferences appPreferences1 = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());

        new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(currentLocalTime);

        // gpsDateTime and transmitTime keep their separate sources, matching the JSON form.
        dataObjectLog.put("gpsDateTime", CommonUtils.convertMillisIntoDateTimeString(vehicleLogRealmObject.getGPS_DATE_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));
        dataObjectLog.put("dispatchId", vehicleLogRealmObject.getDISPATCH_ID());
        dataObjectLog.put("speed", (TextUtils.isEmpty(vehicleLogRealmObject.getSPEED()) ? "" : vehicleLogRealmObject.getSPEED()));
        dataObjectLog.put("obdGPSLatitude", "");
        dataObjectLog.put("transmitTime", CommonUtils.convertMillisIntoDateTimeString(vehicleLogRealmObject.getTRANSMIT_TIME_LONG(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));
        dataObjectLog.put("userId", (TextUtils.isEmpty(vehicleLogRealmObject.getUSER_ID()) ? "" : vehicleLogRealmObject.getUSER_ID()));
        dataObjectLog.put("obdFuelRate", "");
        dataObjectLog.put("eventId", (TextUtils.isEmpty(vehicleLogRealmObject.getEVENT_ID()) ? "" : vehicleLogRealmObject.getEVENT_ID()));
        dataObjectLog.put("obdGPSLongitude", "");
        dataObjectLog.put("obdEngineRPM", "");
        // The geofence id passed in is stored as given, including "" when the preference is unset.
        dataObjectLog.put("geofenceId", geofenceID);
        dataObjectLog.put("obdGPSSpeed", "");
        dataObjectLog.put("emergencyLight", "");
        dataObjectLog.put("obdFuelLevel", "");
        dataObjectLog.put("obdThrottlePosition", "");

        // A speed above zero sets both statuses to "1". Zero or empty sets "0".
        dataObjectLog.put("engineStatus", (!TextUtils.isEmpty(vehicleLogRealmObject.getSPEED()) && Double.parseDouble(vehicleLogRealmObject.getSPEED()) > 0 ? "1" : "0"));
        dataObjectLog.put("vehicleStatus", (!TextUtils.isEmpty(vehicleLogRealmObject.getSPEED()) && Double.parseDouble(vehicleLogRealmObject.getSPEED()) > 0 ? "1" : "0"));
        // Second and third driver ids appear only with a non-empty co-driver selection, falling
        // back to stored preferences when the record's values are empty.
        if (appPreferences1.getCoDriverSelList("coDriverSelList") != null && appPreferences1.getCoDriverSelList("coDriverSelList").size() > 0) {
            dataObjectLog.put("thirdDriverId", (TextUtils.isEmpty(vehicleLogRealmObject.getTHIRD_DRIVER_ID()) ? appPreferences.getStringValue("third_driver_id", "") : vehicleLogRealmObject.getTHIRD_DRIVER_ID()));
            dataObjectLog.put("secondDriverId", (TextUtils.isEmpty(vehicleLogRealmObject.getSECOND_DRIVER_ID()) ? appPreferences.getStringValue("second_driver_id", "") : vehicleLogRealmObject.getSECOND_DRIVER_ID()));
        }
        // The single map is wrapped in a list so getDotLogRequest can send vehicleLogBean as an
        // array of one.
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        list.add(dataObjectLog);
        // The instanceof test is always true for a new Gson, so the GsonInstrumentation path
        // serializes the list for the console line.
        System.out.println("dotVehicleLogList :: " + (!(new Gson() instanceof Gson) ? new Gson().toJson(list) : GsonInstrumentation.toJson(new Gson(), list)));
        return list;
    }
}
