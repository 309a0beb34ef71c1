package com.telnovia.v2.quaries;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.StopsDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Holds the context weakly, so weakContext.get() can return null once the context is collected.
 * Two preference handles are used: prefs supplies the user ID and profile format, and preferences
 * comes from the current context.
 */
public class CommonQueries implements IAlertCallback {
    public static final String TAG = CommonQueries.class.getSimpleName();
    private WeakReference<Context> weakContext;
    private AppPreferences prefs;
    private CommonUtils commonUtils;

    /**
     * Builds one vehicle log row for a GPS fix and rolls the stored last position and odometer
     * forward. When DOT logging is on, it also adds duty-status records. The realm must already be
     * in a write transaction, because copyToRealmOrUpdate requires one. A LogEventsDTO row with
     * code TRIP_COMPLETE must exist, and a LOGOUT row must exist whenever a LOGIN row does. Their
     * keys are dereferenced without a null check. Being synchronized only serializes calls made
     * through the same instance.
     */
    public synchronized void insertVehicleLog(Realm realm, double latitude, double longitude, float speed, float bearing, String eventId, AddressDTO addressDTO, String date) {
        double distance;
        String dispatchId;

        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        dateFormat.format(CommonUtils.getGMT());
        final SimpleDateFormat dateFormatSpeed = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);

        Timber.d("insertVehicleLog: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        Timber.d("insertVehicleLog: lat: %s, long: %s, Speed: %s, bearing: %s, eventId: %s, AddressDTO: %s, date: %s", latitude, longitude, speed, bearing, eventId, new Gson().toJson(addressDTO), date);
        // userId is the default driver for the auto transitions when no co-driver matches.
        String userId = prefs.getStringValue("user_id", "");
        AppPreferences preferences = AppPreferences.getAppPreferences(weakContext.get());
        VehicleLogRealmObject object = new VehicleLogRealmObject();
        double LATITUDE_LAST = Double.parseDouble(preferences.getStringValue("LATITUDE_LAST", "0.0"));
        double LONGITUDE_LAST = Double.parseDouble(preferences.getStringValue("LONGITUDE_LAST", "0.0"));

        // The distance is measured from the previous fix, which is read before it is overwritten
        // just below. On the first call the previous position defaults to 0.0, 0.0.
        distance = CommonUtils.getDistance(latitude, longitude, LATITUDE_LAST, LONGITUDE_LAST);
        preferences.putStringValue("LATITUDE_LAST", latitude + "");
        preferences.putStringValue("LONGITUDE_LAST", longitude + "");
        preferences.putStringValue("LATITUDE", latitude + "");
        preferences.putStringValue("LONGITUDE", longitude + "");

        String engineStatus = "0";
        String vehicleStatus = "0";
        // Any positive speed marks both the engine and the vehicle as running. A zero or negative
        // speed leaves both at "0".
        if (speed > 0) {
            vehicleStatus = engineStatus = "1";
        }

        // With no address, each address field is stored as an empty string.
        object.setADDRESS1(addressDTO == null ? "" : addressDTO.getAddress1());
        object.setADDRESS2(addressDTO == null ? "" : addressDTO.getAddress2());
        object.setCITY(addressDTO == null ? "" : addressDTO.getCity());
        object.setSTATE(addressDTO == null ? "" : addressDTO.getState());
        object.setCOUNTRY(addressDTO == null ? "" : addressDTO.getCountry());
        object.setFULL_ADDRESS(addressDTO == null ? "" : addressDTO.getFullAddress());
        object.setZIP(addressDTO == null ? "" : addressDTO.getZip());

        if (addressDTO != null) {
            if (TextUtils.isEmpty(addressDTO.getAddress1()) && addressDTO.getAddress1() == null) {
                object.setAddressFlag("N");
            } else {
                object.setAddressFlag("Y");
            }
        } else {
            object.setAddressFlag("N");
        }
        object.setDIRECTION(getDirection(bearing));
        dispatchId = preferences.getStringValue("DISPATCH_ID", "");
        if (!TextUtils.isEmpty(dispatchId)) {
            DispatchDTO dispatchDTO = realm.where(DispatchDTO.class)
                    .equalTo("dispatchId", dispatchId)
                    .findFirst();
            if (dispatchDTO != null) {
                // STOP_SEQ may be null. The stop distance is then skipped, but the destination
                // estimate is still computed.
                StopsDTO stopsObj = (StopsDTO) (AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "STOP_SEQ"));
                double distanceTo = calculateDestinationETA(latitude, longitude, stopsObj, dispatchDTO, realm);
                // a stationary vehicle is assumed to move at 18 for the estimate
                object.setShipToDistance(String.valueOf(distanceTo / (speed == 0 ? 18 : speed)));
                if (stopsObj != null) {
                    double distanceFrom = CommonUtils.getDistance(latitude, longitude, Double.valueOf(stopsObj.getStopLat()), Double.valueOf(stopsObj.getStopLong()));
                    object.setStopDistance(String.valueOf(distanceFrom / (speed == 0 ? 18 : speed)));

                }
            }
        }

        object.setCOMPANY_ID(preferences.getStringValue("COMPANY_ID", ""));
        object.setVEHICLE_ID(preferences.getStringValue("VEHICLE_ID", ""));
        Timber.d("insertVehicleLog: Vehicle id pref1: %s", preferences.getStringValue("VEHICLE_ID", ""));
        object.setDISPATCH_ID(dispatchId);
        object.setGPS_DATE_TIME(CommonUtils.getGMTString());
        object.setTRANSMIT_TIME(CommonUtils.getGMTString());
        object.setGPS_DATE_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        object.setTRANSMIT_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        Timber.d("insertVehicleLog: VehicleLogRealmObject DIRECT GMT time1: %s", date);
        // This parser reads CommonUtils.getThisTime() in the transition branches below. That
        // string must match the profile date-time format, or the parse fails.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);

        try {
            dateFormat1.parse(CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), dateFormat.format(CommonUtils.getGMT())));
        } catch (ParseException e) {
            CommonUtils.appendLog(CommonQueries.class.getSimpleName() + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
        object.setCreatedOn(CommonUtils.getGMT());
        // This date uses the device time zone, while createdOn is in GMT. Near midnight the two
        // can fall on different days.
        object.setInsertDateforDotUse(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        DispatchMappingEnum object1 = (DispatchMappingEnum) AppPreferences.getObjectFromPref(weakContext.get(), "dispatch_status");
        if (object1 == null) {
            object.setDISPATCH_STATUS("");
            Log.e(TAG, "object.setDispatchStatus :");
        }

        object.setVEHICLE_STATUS(vehicleStatus);

        // The odometer is a running sum of per-fix distances kept in preferences. For example, a
        // stored "100.0" plus a distance of 2.5 stores "102.5". A non-numeric stored value throws
        // NumberFormatException here.
        String odoMeterReading = String.valueOf(distance + Double.valueOf(preferences.getStringValue("ODOMETERREADING", "0.0")));
        object.setODO_METER_READING(odoMeterReading);
        preferences.putStringValue("ODOMETERREADING", odoMeterReading);

        object.setUSER_ID(preferences.getStringValue("user_id", ""));
        object.setFIRST_DRIVER_ID(preferences.getStringValue("user_id", ""));
        object.setSECOND_DRIVER_ID(preferences.getStringValue("second_driver_id", ""));
        object.setTHIRD_DRIVER_ID(preferences.getStringValue("third_driver_id", ""));
        object.setDEVICE_ID(preferences.getStringValue("DEVICE_ID", ""));
        object.setVEHICLE_NUMBER(preferences.getStringValue("VEHICLE_NUMBER", ""));
        object.setGEOFENCE_ID(preferences.getStringValue("GEOFENCE_ID", ""));
        object.setLATITUDE(String.valueOf(latitude));
        object.setLONGITUDE(String.valueOf(longitude));
        object.setSPEED(String.valueOf(speed));
        object.setDISTANCE(String.valueOf(distance));
        object.setCOURSE_OF_GROUND(String.valueOf(bearing));
        object.setENGINE_STATUS(engineStatus);
        object.setBATTERY_STATUS(preferences.getStringValue("BATTERY_STATUS", "0"));
        object.setBATTERY_PERCANTAGE(preferences.getStringValue("BATTERY_PERCENTAGE", "0"));
        // A row is flagged N when the vehicle is moving or an event is attached, and W otherwise.
        // The broadcast below uses the same condition.
        if (speed > 0 || !TextUtils.isEmpty(eventId)) {
            object.setSYNC_FLAG("N");
        } else {
            object.setSYNC_FLAG("W");
        }
        object.setSYNC_AVAILABILITY("Y");
        object.setACCELEROMETER_X(preferences.getStringValue("ACCELERATION_X", "0.0"));
        object.setACCELEROMETER_Y(preferences.getStringValue("ACCELERATION_Y", "0.0"));
        object.setACCELEROMETER_Z(preferences.getStringValue("ACCELERATION_Z", "0.0"));
        object.setALTITUDE(preferences.getStringValue("ALTITUDE", "0.0"));
        object.setDriverName(preferences.getStringValue("driver_name", ""));
        String[] commStatus = commonUtils.getCommStatus();
        if (commStatus != null) {
            // If commStatus is null, RSSI and COMM_STATUS stay unset. If it is shorter than
            // expected, the fallback strings apply instead.
            object.setRSSI(commStatus.length != 0 ? commStatus[0] : "-113");
            object.setCOMM_STATUS(commStatus.length > 1 ? commStatus[1] : "Not Available, No Data Service, Connection Down");
        }
        Timber.w("setEVENT_ID: %s, Date: %s", eventId != null && !eventId.equalsIgnoreCase("0") ? eventId : "", new Date());
        // A null or "0" event ID is stored as an empty string.
        object.setEVENT_ID(eventId != null && !eventId.equalsIgnoreCase("0") ? eventId : "");
        LogEventsDTO realmResults = realm.where(LogEventsDTO.class)
                .equalTo("code", "TRIP_COMPLETE")
                .findFirst();
        String key = realmResults.getKey();
        if (eventId != null) {
            // The sensor UDID is attached to one row only. It is cleared afterwards so the next
            // fix does not repeat it.
            if (!TextUtils.isEmpty(Constants.SENSOR_UDID)) {
                object.setAccum32(Constants.SENSOR_UDID);
                Constants.SENSOR_UDID = "";
            }
            LogEventsDTO obj = realm.where(LogEventsDTO.class).equalTo("key", eventId).findFirst();
            if (obj != null) {
                // While moving, a HEARTBEAT event is dropped by blanking EVENT_ID and leaving the
                // event name unset. When stationary, every matching event keeps its name.
                if (speed > 0) {
                    if (!obj.getValue().equalsIgnoreCase("HEARTBEAT")) {
                        object.setEventname(obj.getValue());
                    } else {
                        object.setEVENT_ID("");
                    }
                } else {
                    object.setEventname(obj.getValue());
                }
            }
            // Completing the trip clears the stored dispatch status.
            if (key.equalsIgnoreCase(eventId)) {
                AppPreferences.putObjectIntoPref(weakContext.get(), null, "dispatch_status");
            }
        }

        // The row ID is the current max plus one, and an empty table starts at 1. For example, a
        // max ID of 41 gives 42. Two writers on different instances or realms could compute the
        // same value.
        Number counter = realm.where(VehicleLogRealmObject.class).max("ID");
        int n;
        if (counter == null) {
            n = 1;
        } else {
            n = counter.intValue() + 1;
        }
        object.setID(n);
        Timber.d("insertVehicleLog: VehicleLogRealmObject: %s", new Gson().toJson(object));
        // Nothing is written to the realm before this point. Every later copyToRealmOrUpdate of
        // this same object keeps ID n, so it overwrites this row instead of adding another.
        realm.copyToRealmOrUpdate(object);
        Timber.e("insertVehicleLog: vehicle log data inserted with index:: %s", n);
        // After the insert, the current position is rewritten and LOG_EVENT is cleared.
        preferences.putStringInPreferences(new String[]{
                        "LATITUDE",
                        "LONGITUDE",
                        "LOG_EVENT",},
                new String[]{
                        latitude + "",
                        longitude + "",
                        "",});

        // The map trail is refreshed only for rows flagged N above.
        if (speed > 0 || !TextUtils.isEmpty(eventId)) {
            final Intent intent = new Intent();
            intent.setAction("refreshMapGPSTrails");
            LocalBroadcastManager.getInstance(YLogApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }

        // Duty-status automation below runs only in DOT mode.
        if (preferences.getBooleanValue("IS_DOTLOG")) {
            List<CoDriverSelectionDto.ResultsBean> coDriverSelList = new ArrayList<>();
            // With no stored co-driver list, the list stays empty and only the primary driver is
            // handled.
            if (preferences.getCoDriverSelList("coDriverSelList") != null && preferences.getCoDriverSelList("coDriverSelList").size() > 0) {
                coDriverSelList = preferences.getCoDriverSelList("coDriverSelList");
            }
            LogEventsDTO realmResults2 = realm.where(LogEventsDTO.class)
                    .equalTo("code", "LOGIN")
                    .findFirst();
            if (realmResults2 != null) {
                String key2 = realmResults2.getKey();
                // LOGIN writes ON_DUTY, and LOGOUT writes OFF_DUTY. The record goes to the primary
                // driver and then to every co-driver in list order.
                if (key2.equalsIgnoreCase(eventId)) { // on duty
                    addOnDutyAllDriverRecordSyncTable(realm, "ON_DUTY", "LOGIN", speed, preferences.getStringValue("user_id", ""));
                    for (int i = 0; i < coDriverSelList.size(); i++) {
                        addOnDutyAllDriverRecordSyncTable(realm, "ON_DUTY", "LOGIN", speed, coDriverSelList.get(i).getCodriverId());
                    }
                } else {
                    LogEventsDTO realmResults3 = realm.where(LogEventsDTO.class)
                            .equalTo("code", "LOGOUT")
                            .findFirst();
                    String key3 = realmResults3.getKey();
                    if (key3.equalsIgnoreCase(eventId)) {//off duty
                        addOnDutyAllDriverRecordSyncTable(realm, "OFF_DUTY", "LOGOUT", speed, preferences.getStringValue("user_id", ""));
                        for (int i = 0; i < coDriverSelList.size(); i++) {
                            addOnDutyAllDriverRecordSyncTable(realm, "OFF_DUTY", "LOGOUT", speed, coDriverSelList.get(i).getCodriverId());
                        }
                    }
                }
            }

            // Today's bounds are built as local 00:00:00 and 23:59:59. They go through the profile
            // date-time format and are then converted to GMT, so the range query compares against
            // GMT start times.
            SimpleDateFormat dotLastDrivingRecordCheckDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date todayDate = new Date();
            String todayDateSet = dotLastDrivingRecordCheckDate.format(todayDate);
            Date morningDate = null, eveningDate = null;
            try {
                Date todaySelect = new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(todayDateSet);
                Calendar calendarMorning = Calendar.getInstance();
                calendarMorning.setTime(todaySelect);
                calendarMorning.set(Calendar.HOUR_OF_DAY, 00);
                calendarMorning.set(Calendar.MINUTE, 00);
                calendarMorning.set(Calendar.SECOND, 00);
                Date todayMorningDefault = calendarMorning.getTime();
                String toatlMorningDate = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US).format(todayMorningDefault);
                morningDate = CommonUtils.convertLocalDateIntoGmt(toatlMorningDate);
                Calendar calendarEvening = Calendar.getInstance();
                // The evening bound uses the current calendar day rather than the parsed date. The
                // two agree because both come from the same day.
                calendarEvening.set(Calendar.HOUR_OF_DAY, 23);
                calendarEvening.set(Calendar.MINUTE, 59);
                calendarEvening.set(Calendar.SECOND, 59);
                Date todayEveningDefault = calendarEvening.getTime();
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
                String totalEveningDate = simpleDateFormat1.format(todayEveningDefault);
                eveningDate = CommonUtils.convertLocalDateIntoGmt(simpleDateFormat1.format(simpleDateFormat1.parse(totalEveningDate)));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // today's records of the driver, or the previous day's when today has none
            RealmResults<DotLogSyncRealm> dotLASTDrivingRecordCheck = realm.where(DotLogSyncRealm.class)
                    .equalTo("dotCurrentDate", todayDateSet)
                    .equalTo("dotDriverId", YLogApplication.userGlobalData.getuGlobleId())
                    .equalTo("dotCompanyId", YLogApplication.userGlobalData.getuCompanyId())
                    .between("startTimeD", morningDate, eveningDate)
                    .findAllSorted("startTimeD", Sort.DESCENDING);
            Timber.d("dotLASTDrivingRecordCheck: [%s]", dotLASTDrivingRecordCheck.size());

            // If the driver has nothing today, the query falls back to the whole previous day with
            // no time range. setDate(-1) on the 1st rolls back into the previous month.
            if (dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.size() == 0) {
                todayDate.setDate(todayDate.getDate() - 1);
                String prevDate = dotLastDrivingRecordCheckDate.format(todayDate);
                Timber.d("morningDate: [%s], eveningDate: [%s], prevDate: [%s]", morningDate, eveningDate, prevDate);
                dotLASTDrivingRecordCheck = realm.where(DotLogSyncRealm.class)
                        .equalTo("dotCurrentDate", prevDate)
                        .equalTo("dotDriverId", YLogApplication.userGlobalData.getuGlobleId())
                        .equalTo("dotCompanyId", YLogApplication.userGlobalData.getuCompanyId())
                        .findAllSorted("startTimeD", Sort.DESCENDING);
            }
            // Both co-driver results stay null when there is no co-driver.
            RealmResults<DotLogSyncRealm> dotLASTDrivingRecordCheck1 = null;
            RealmResults<DotLogSyncRealm> dotLASTDrivingRecordCheck2 = null;
            String coDriverId1 = null;
            String coDriverId2 = null;
            // The first co-driver fills check 1. Each later co-driver overwrites check 2, so with
            // three co-drivers index 2 ends up in check 2.
            for (int q = 0; q < coDriverSelList.size(); q++) {
                CoDriverSelectionDto.ResultsBean resultsBean = coDriverSelList.get(q);
                if (q == 0) {
                    coDriverId1 = resultsBean.getCodriverId();
                    String selectedDriverId = resultsBean.getCodriverId();
                    dotLASTDrivingRecordCheck1 = getDotLastDrivingLogRecord(selectedDriverId, morningDate, eveningDate, realm);
                } else {
                    coDriverId2 = resultsBean.getCodriverId();
                    String selectedDriverId2 = resultsBean.getCodriverId();
                    dotLASTDrivingRecordCheck2 = getDotLastDrivingLogRecord(selectedDriverId2, morningDate, eveningDate, realm);
                }
            }

            // Speeding-up handling requires the profile speed check in "true" mode and at least 7
            // counted speed samples. It also requires an existing record for the primary driver.
            if (YLogApplication.userGlobalData != null && YLogApplication.userGlobalData.getuProfileSpeed() != null) {
                String speedCheck = YLogApplication.userGlobalData.getuProfileSpeed();
                if (CommonUtils.speedConvertInProfileValue(speed, speedCheck, true)) {
                    if (YLogApplication.speedCount >= 7) {
                        if (dotLASTDrivingRecordCheck != null && !dotLASTDrivingRecordCheck.isEmpty() && dotLASTDrivingRecordCheck.size() > 0) {
                            DotLogSyncRealm realmResults1 = dotLASTDrivingRecordCheck.get(0);
                            DotLogSyncRealm realmResults4 = null, realmResults5 = null;
                            if (dotLASTDrivingRecordCheck1 != null && !dotLASTDrivingRecordCheck1.isEmpty() && dotLASTDrivingRecordCheck1.size() > 0) {
                                realmResults4 = dotLASTDrivingRecordCheck1.get(0);
                            }
                            if (dotLASTDrivingRecordCheck2 != null && !dotLASTDrivingRecordCheck2.isEmpty() && dotLASTDrivingRecordCheck2.size() > 0) {
                                realmResults5 = dotLASTDrivingRecordCheck2.get(0);
                            }
                            if (realmResults1 != null) {
                                try {
                                    if (realmResults5 != null) {
                                        Timber.d("syncRealmSpeedRecordSec: starTimeD: [%s], endTimeD: [%s]", realmResults5.getStartTimeD(), realmResults5.getEndTimeD());
                                    }
                                    // If the primary driver, co-driver 1 or co-driver 2 is already
                                    // DRIVING, only the driving-to-on-duty timer restarts.
                                    // Otherwise a new DRIVING record is added for the primary
                                    // driver.
                                    if (realmResults1.getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                        SimpleDateFormat dateFormat5 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
                                        try {
                                            Date date5 = dateFormat5.parse(CommonUtils.getThisTime());
                                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(date5.getTime());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (realmResults4 != null && realmResults4.getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                        SimpleDateFormat dateFormat5 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
                                        try {
                                            Date date5 = dateFormat5.parse(CommonUtils.getThisTime());
                                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(date5.getTime());

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (realmResults5 != null && realmResults5.getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                        SimpleDateFormat dateFormat5 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
                                        try {
                                            Date date5 = dateFormat5.parse(CommonUtils.getThisTime());
                                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(date5.getTime());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        addOnDutyRecordSyncTable(realm, "DRIVING", "DRIVING_SPEED_UP", speed);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    // This slow or stopped branch runs when speed is exactly 0 or the profile
                    // check passes in "false" mode.
                    if (speed == 0 || CommonUtils.speedConvertInProfileValue(speed, YLogApplication.userGlobalData.getuProfileSpeed(), false)) {
                        // Driving to auto on-duty needs a non-"0" profile speed, a running driving
                        // timer and a configured minute threshold. If any is missing, the manual
                        // off-duty path below is tried instead.
                        if (!YLogApplication.userGlobalData.getuProfileSpeed().equalsIgnoreCase("0") && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0 && !TextUtils.isEmpty(YLogApplication.userGlobalData.getUdrivingToOnDutyTime())) {

                            if (((dotLASTDrivingRecordCheck != null && !dotLASTDrivingRecordCheck.isEmpty() && dotLASTDrivingRecordCheck.size() > 0)
                                    || (dotLASTDrivingRecordCheck1 != null && !dotLASTDrivingRecordCheck1.isEmpty() && dotLASTDrivingRecordCheck1.size() > 0) || (dotLASTDrivingRecordCheck2 != null && !dotLASTDrivingRecordCheck2.isEmpty() && dotLASTDrivingRecordCheck2.size() > 0))
                                    && !YLogApplication.userGlobalData.getuProfileSpeed().equalsIgnoreCase("0")
                                    && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0 && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0) {

                                if ((dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.size() > 0 && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) || (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) || (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING"))) {
                                    String TimeStr = CommonUtils.getThisTime();
                                    Date date1 = null;
                                    try {
                                        date1 = dateFormat1.parse(TimeStr);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }


                                    // The elapsed value from the timer is compared with the
                                    // configured minutes. A difference of 0 never triggers. For
                                    // example, a timer started at 10:00, a check at 10:07 and a
                                    // threshold of "5" gives 7 ≥ 5 and switches to on-duty.
                                    String time = CommonUtils.geDifferentByMinutes(date1.getTime(), YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp());
                                    System.out.println(time);

                                    int min = Integer.parseInt(YLogApplication.userGlobalData.getUdrivingToOnDutyTime());

                                    if (Integer.parseInt(time) != 0) {

                                        if (Integer.parseInt(time) >= min) {

                                            if ((dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) || (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) || (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING"))) {
                                                String driverId = userId;
                                                // Driver priority is primary, then co-driver 1, then
                                                // co-driver 2. If none matches, the logged-in user
                                                // ID applies.
                                                if (dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                                    driverId = preferences.getStringValue("user_id", "");
                                                } else if (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                                    driverId = coDriverId1;
                                                } else if (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                                    driverId = coDriverId2;
                                                }
                                                SimpleDateFormat dateFormat6 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
                                                try {
                                                    Date date6 = dateFormat6.parse(CommonUtils.getThisTime());
                                                    // Starting the auto-off-duty timer here lets the
                                                    // ON_DUTY check below later move this driver to
                                                    // OFF_DUTY.
                                                    YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(date6.getTime());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                // This rewrites the row saved above with the same
                                                // ID, now flagged for sync and tagged with the auto
                                                // on-duty event.
                                                object.setSYNC_FLAG("N");

                                                realmResults = realm.where(LogEventsDTO.class)
                                                        .equalTo("code", "DRIVING TO AUTO ON DUTY")
                                                        .findFirst();
                                                // If the event lookup finds nothing, the row is
                                                // stored with a null event ID and a null event name.
                                                key = null;
                                                String value = null;
                                                if (realmResults != null) {
                                                    key = realmResults.getKey();
                                                    value = realmResults.getValue();
                                                }
                                                Timber.w("setEVENT_ID: %s, Date: %s", key, new Date());
                                                object.setEVENT_ID(key);
                                                object.setEventname(value);

                                                realm.copyToRealmOrUpdate(object);
                                                addOnDutyAllDriverRecordSyncTable(realm, "ON_DUTY", "DRIVING_SPEED_LOW", speed, driverId);
                                            }

                                        }

                                    }

                                }

                            }
                        } else {
                            // A manually set OFF_DUTY turns into ON_DUTY once the on-duty interval
                            // has passed since the auto-on-duty timer started.
                            if (((dotLASTDrivingRecordCheck != null && !dotLASTDrivingRecordCheck.isEmpty() && dotLASTDrivingRecordCheck.size() > 0)
                                    || (dotLASTDrivingRecordCheck1 != null && !dotLASTDrivingRecordCheck1.isEmpty() && dotLASTDrivingRecordCheck1.size() > 0) || (dotLASTDrivingRecordCheck2 != null && !dotLASTDrivingRecordCheck2.isEmpty() && dotLASTDrivingRecordCheck2.size() > 0))
                                    && YLogApplication.userGlobalData.getAutoDotOnDutyTimeStamp() != 0 && !TextUtils.isEmpty(YLogApplication.userGlobalData.getuOnDutyinterval())) {
                                try {
                                    if ((dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) || (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck1.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) || (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck2.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED"))) {
                                        String TimeStr = CommonUtils.getThisTime();
                                        Date date1 = null;
                                        try {
                                            date1 = dateFormat1.parse(TimeStr);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }


                                        String time = CommonUtils.geDifferentByMinutes(date1.getTime(), YLogApplication.userGlobalData.getAutoDotOnDutyTimeStamp());
                                        System.out.println(time);

                                        int min = Integer.parseInt(YLogApplication.userGlobalData.getuOnDutyinterval());

                                        if (Integer.parseInt(time) != 0) {

                                            if (Integer.parseInt(time) >= min) {

                                                if ((dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) || (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck1.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) || (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck2.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED"))) {
                                                    String driverId = userId;
                                                    // Here co-drivers are checked first, by OFF_DUTY
                                                    // alone. If neither matches, the logged-in user is
                                                    // used.
                                                    if ((dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY"))) {
                                                        driverId = coDriverId1;
                                                    } else if (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY")) {
                                                        driverId = coDriverId2;
                                                    }
                                                    // Zeroing the timer stops this transition from
                                                    // firing again until the timer is set anew, because
                                                    // the guard above needs a non-zero value.
                                                    YLogApplication.userGlobalData.setAutoDotOnDutyTimeStamp(0);

                                                    object.setSYNC_FLAG("N");
                                                    realmResults = realm.where(LogEventsDTO.class)
                                                            .equalTo("code", "OFF DUTY TO AUTO ON DUTY")
                                                            .findFirst();
                                                    key = null;
                                                    String value = null;
                                                    if (realmResults != null) {
                                                        key = realmResults.getKey();
                                                        value = realmResults.getValue();
                                                    }
                                                    Timber.w("setEVENT_ID: %s, Date: %s", key, new Date());
                                                    object.setEVENT_ID(key);
                                                    object.setEventname(value);
                                                    realm.copyToRealmOrUpdate(object);
                                                    addOnDutyAllDriverRecordSyncTable(realm, "ON_DUTY", "OFF_DUTY_MANUAL_TO_ON_DUTY", speed, driverId);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        // Auto off-duty looks only at the primary driver's latest record. After
                        // the off-duty interval, an ON_DUTY record gets an OFF_DUTY record, and
                        // the timer is zeroed so it fires once.
                        if (dotLASTDrivingRecordCheck != null && !dotLASTDrivingRecordCheck.isEmpty() && dotLASTDrivingRecordCheck.size() > 0 && YLogApplication.userGlobalData.getAutoOffDutyTimeStamp() != 0 && !TextUtils.isEmpty(YLogApplication.userGlobalData.getuOffDutyinterval())) {
                            if (dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                                String TimeStr = CommonUtils.getThisTime();
                                Date date1 = null;
                                try {
                                    date1 = dateFormat1.parse(TimeStr);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                                String time = CommonUtils.geDifferentByMinutes(date1.getTime(), YLogApplication.userGlobalData.getAutoOffDutyTimeStamp());
                                System.out.println(time);

                                int min = Integer.parseInt(YLogApplication.userGlobalData.getuOffDutyinterval());
                                if (Integer.parseInt(time) != 0) {

                                    if (Integer.parseInt(time) >= min) {

                                        if (dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {

                                            object.setSYNC_FLAG("N");

                                            // As in the other transitions, this rewrites the row
                                            // with ID n, now carrying the auto off-duty event.
                                            realmResults = realm.where(LogEventsDTO.class)
                                                    .equalTo("code", "ON DUTY TO AUTO OFF DUTY")
                                                    .findFirst();
                                            key = null;
                                            String value = null;
                                            if (realmResults != null) {
                                                key = realmResults.getKey();
                                                value = realmResults.getValue();
                                            }
                                            Timber.w("setEVENT_ID: %s, Date: %s", key, new Date());
                                            object.setEVENT_ID(key);
                                            object.setEventname(value);
                                            realm.copyToRealmOrUpdate(object);
                                            addOnDutyRecordSyncTable(realm, "OFF_DUTY", "AUTO_OFF_DUTY", speed);
                                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0);
                                        }
                                    }

                                }

                            }

                        }
                    }
                }
            }
        }

    }
}
