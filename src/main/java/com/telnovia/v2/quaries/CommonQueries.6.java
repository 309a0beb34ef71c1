package com.telnovia.v2.quaries;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dtos.AddressDTO;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class CommonQueries implements IAlertCallback {

    private CommonUtils commonUtils;

    private WeakReference<Context> weakContext;

    public static final String TAG = CommonQueries.class.getSimpleName();

    /**
     * Insert vehicle log as driver id
     *
     * @param realm the realm
     * @param lat   the lat
     * @param lng   the lng
     * @param speed speed
     * @param COG   the cog
     */
    public synchronized void insertVehicleLogAsDriverId(Realm realm, double lat, double lng, float speed, float COG, String eventId, AddressDTO objAddressDTO, String date, String driverId) {
        Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
        Timber.e("insertVehicleLogAsDriverId: realm: %s, lat: %s, lng: %s, eventId: %s, date: %s, driverId: %s", realm, lat, lng, eventId, date, driverId);
        AppPreferences appPreferences = AppPreferences.getAppPreferences(weakContext.get());
        VehicleLogRealmObject vLog = new VehicleLogRealmObject();
        // Distance is measured from the previous fix stored in LATITUDE_LAST/LONGITUDE_LAST, so it
        // must be read before the next two lines overwrite them. On the very first call both
        // default to "0.0", so the distance is measured from 0,0.
        double distance = CommonUtils.getDistance(lat, lng, Double.parseDouble(appPreferences.getStringValue("LATITUDE_LAST", "0.0")), Double.parseDouble(appPreferences.getStringValue("LONGITUDE_LAST", "0.0")));
        appPreferences.putStringValue("LATITUDE_LAST", "" + lat);
        appPreferences.putStringValue("LONGITUDE_LAST", "" + lng);
        appPreferences.putStringValue("LATITUDE", "" + lng);
        appPreferences.putStringValue("LONGITUDE", "" + lng);
        String engineStatus = "0";
        String vechileStatus = "0";
        if (speed > 0) {
            engineStatus = "1";
            vechileStatus = "1";
        }
        vLog.setADDRESS1(objAddressDTO == null ? "" : objAddressDTO.getAddress1());
        vLog.setADDRESS2(objAddressDTO == null ? "" : objAddressDTO.getAddress2());
        vLog.setCITY(objAddressDTO == null ? "" : objAddressDTO.getCity());
        vLog.setSTATE(objAddressDTO == null ? "" : objAddressDTO.getState());
        vLog.setCOUNTRY(objAddressDTO == null ? "" : objAddressDTO.getCountry());
        vLog.setFULL_ADDRESS(objAddressDTO == null ? "" : objAddressDTO.getFullAddress());
        vLog.setZIP(objAddressDTO == null ? "" : objAddressDTO.getZip());
        if (objAddressDTO != null) {
            if (!TextUtils.isEmpty(objAddressDTO.getAddress1()) || objAddressDTO.getAddress1() != null) {
                vLog.setAddressFlag("Y");
            } else {
                vLog.setAddressFlag("N");
            }
        } else {
            vLog.setAddressFlag("N");
        }
        vLog.setDIRECTION(getDirection(COG));
        String dispatchId = appPreferences.getStringValue("DISPATCH_ID", "");
        if (!TextUtils.isEmpty(dispatchId)) {
            DispatchDTO objDispatchDTO = realm.where(DispatchDTO.class).equalTo("dispatchId", dispatchId).findFirst();
            if (objDispatchDTO != null) {
                StopsDTO objStopsDTO = (StopsDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "STOP_SEQ");
                //calculate ETA
                double destinationDistance = calculateDestinationETA(lat, lng, objStopsDTO, objDispatchDTO, realm);
                // Speed is the divisor. Exactly zero speed falls back to 18 to avoid dividing by
                // zero, so a destination distance of 36 gives "2.0".
                vLog.setShipToDistance(String.valueOf(destinationDistance / (speed == 0 ? 18f : speed)));
                // A stop distance is only set when a stop sequence object was saved in
                // preferences; otherwise the field is left unset.
                if (objStopsDTO != null)
                    vLog.setStopDistance(String.valueOf(CommonUtils.getDistance(lat, lng, Double.valueOf(objStopsDTO.getStopLat()), Double.valueOf(objStopsDTO.getStopLong())) / (speed == 0 ? 18f : speed)));
            }
        }
        vLog.setCOMPANY_ID(appPreferences.getStringValue("COMPANY_ID", ""));
        vLog.setVEHICLE_ID(appPreferences.getStringValue("VEHICLE_ID", ""));
        Log.e("Vehicle id pref2: ", appPreferences.getStringValue("VEHICLE_ID", ""));
        vLog.setDISPATCH_ID(dispatchId);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        String dateTimes = CommonUtils.getGMTString();
        vLog.setGPS_DATE_TIME(dateTimes);
        vLog.setGPS_DATE_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        vLog.setTRANSMIT_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        vLog.setTRANSMIT_TIME(CommonUtils.getSyncDateTimeString());
        System.out.println("VehicleLogRealmObject DIRECT GMT time 2: " + date);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);

        try {
            // This parsed creation time is only logged. CreatedOn is set from getGMT below, so a
            // ParseException here is logged and does not stop the insert.
            String getCreatedOnDateTimeString = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences), dateFormat.format(new Date()));
            Date createdOnDate = simpleDateFormat.parse(getCreatedOnDateTimeString);
            Timber.e("insertVehicleLogAsDriverId: createdon: %s", createdOnDate);

        } catch (ParseException ex) {
            String errorMsg = "CommonQueries" + CommonUtils.stackTrackInString(ex);
            CommonUtils.appendLog(errorMsg);
            ex.printStackTrace();
        }
        vLog.setCreatedOn(CommonUtils.getGMT());


        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        vLog.setInsertDateforDotUse(sdf.format(new Date()));

        DispatchMappingEnum status = (DispatchMappingEnum) AppPreferences.getObjectFromPref(weakContext.get(), "dispatch_status");
        if (status == null) {
            vLog.setDISPATCH_STATUS("");
            Log.e(TAG, "object.setDispatchStatus 2:");
        } else {
            vLog.setDISPATCH_STATUS(String.valueOf(status.getDispatchStatusVal()));
            Log.e(TAG, "object.setDispatchStatus 4" + String.valueOf(status.getDispatchStatusVal()));
        }
        vLog.setVEHICLE_STATUS(vechileStatus);
        // The odometer grows with every call. For example, a stored "120.5" plus a distance of 0.3
        // gives "120.8". The total is written back below, so the next call adds on top of it.
        String odoMeter = String.valueOf(distance + Double.valueOf(appPreferences.getStringValue("ODOMETERREADING", "0.0")));
        vLog.setODO_METER_READING(odoMeter);
        appPreferences.putStringValue("ODOMETERREADING", odoMeter);
        vLog.setUSER_ID(appPreferences.getStringValue("user_id", ""));
        vLog.setFIRST_DRIVER_ID(appPreferences.getStringValue("user_id", ""));
        vLog.setDriverName(appPreferences.getStringValue("user_name", ""));
        vLog.setSECOND_DRIVER_ID(appPreferences.getStringValue("second_driver_id", ""));
        vLog.setTHIRD_DRIVER_ID(appPreferences.getStringValue("third_driver_id", ""));
        vLog.setDEVICE_ID(appPreferences.getStringValue("DEVICE_ID", ""));
        vLog.setVEHICLE_NUMBER(appPreferences.getStringValue("VEHICLE_NUMBER", ""));
        vLog.setGEOFENCE_ID(appPreferences.getStringValue("GEOFENCE_ID", ""));
        vLog.setLATITUDE(String.valueOf(lat));
        vLog.setLONGITUDE(String.valueOf(lng));
        vLog.setSPEED(String.valueOf(speed));
        vLog.setDISTANCE(String.valueOf(distance));
        vLog.setCOURSE_OF_GROUND(String.valueOf(COG));
        vLog.setENGINE_STATUS(engineStatus);
        vLog.setBATTERY_STATUS(appPreferences.getStringValue("BATTERY_STATUS", "0"));
        vLog.setBATTERY_PERCANTAGE(appPreferences.getStringValue("BATTERY_PERCENTAGE", "0"));
        // Records that are moving or carry an event are flagged "N"; idle records without an event
        // get "W". The auto duty changes further down set "N" again on the same row.
        if (speed > 0 || !TextUtils.isEmpty(eventId)) {
            vLog.setSYNC_FLAG("N");
        } else {
            vLog.setSYNC_FLAG("W");
        }
        vLog.setSYNC_AVAILABILITY("Y");
        vLog.setACCELEROMETER_X(appPreferences.getStringValue("ACCELERATION_X", "0.0"));
        vLog.setACCELEROMETER_Y(appPreferences.getStringValue("ACCELERATION_Y", "0.0"));
        vLog.setACCELEROMETER_Z(appPreferences.getStringValue("ACCELERATION_Z", "0.0"));
        vLog.setALTITUDE(appPreferences.getStringValue("ALTITUDE", "0.0"));

        /*RSSI & COMMUNICATION STATUS*/
        String commStatusData[] = commonUtils.getCommStatus();
        if (commStatusData != null) {
            // When the comm status array is empty, RSSI defaults to "-113". When it has fewer than
            // two entries, the status text defaults. A null array leaves both fields unset.
            vLog.setRSSI((commStatusData.length == 0) ? "-113" : commStatusData[0]);
            vLog.setCOMM_STATUS(commStatusData.length > 1 ? commStatusData[1] : "Not Available, No Data Service, Connection Down");
        }

          Timber.w("setEVENT_ID: %s, Date: %s", (eventId == null || eventId.equalsIgnoreCase("0") ? "" : eventId), new Date());

        // An event id of "0" counts as no event and is stored as an empty string.
        vLog.setEVENT_ID(eventId == null || eventId.equalsIgnoreCase("0") ? "" : eventId);

        // The TRIP_COMPLETE key is read first because objEventDTO is reused below for the lookup
        // of the current event.
        LogEventsDTO objEventDTO = realm.where(LogEventsDTO.class).equalTo("code", "TRIP_COMPLETE").findFirst();
        String complete = objEventDTO.getKey();
        if (eventId != null) {
            if (!TextUtils.isEmpty(Constants.SENSOR_UDID)) {
                // The sensor UDID is attached to one record that has an event id, then cleared so
                // later records do not repeat it.
                vLog.setAccum32(Constants.SENSOR_UDID);
                Constants.SENSOR_UDID = "";
            }
            objEventDTO = realm.where(LogEventsDTO.class).equalTo("key", eventId).findFirst();
            if (objEventDTO != null) {
                if (speed > 0) {
                    // While moving, a HEARTBEAT event gets no name and its event id is blanked.
                    // When stationary, the heartbeat name is kept.
                    if (!objEventDTO.getValue().equalsIgnoreCase("HEARTBEAT")) {
                        vLog.setEventname(objEventDTO.getValue());
                    } else {
                        vLog.setEVENT_ID("");
                    }
                } else {
                    vLog.setEventname(objEventDTO.getValue());
                }
            }
            if (complete.equalsIgnoreCase(eventId)) {
                // Completing the trip clears the saved dispatch status, so later records get an
                // empty DISPATCH_STATUS from the null branch above.
                AppPreferences.putObjectIntoPref(weakContext.get(), null, "dispatch_status");
            }
        }
        //generate primary key
        Number maxId = realm.where(VehicleLogRealmObject.class).max("ID");
        // IDs are max plus one, starting at 1 on an empty table. Because the method is
        // synchronized, two calls on the same instance cannot read the same max.
        int id = 1;
        if (maxId != null) {
            id = maxId.intValue() + 1;
        }
        vLog.setID(id);
        // The auto duty branches below call copyToRealmOrUpdate again with this same ID. That
        // updates this row with the new event and sync flag instead of adding a second row.
        realm.copyToRealmOrUpdate(vLog);
        Timber.i("insertVehicleLog: vehicle log data inserted with index:: %s", id);
        // After the insert, LATITUDE and LONGITUDE are rewritten with this fix, and LOG_EVENT is
        // cleared.
        appPreferences.putStringInPreferences(new String[]{"LATITUDE", "LONGITUDE", "LOG_EVENT"},
                new String[]{"" + lat, "" + lng, ""});
        // The map trail is only refreshed for moving records or records with an event, the same
        // rule as the "N" sync flag.
        if((speed>0) || !TextUtils.isEmpty(eventId))  {
            Intent intent = new Intent();
            intent.setAction("refreshMapGPSTrails");
            LocalBroadcastManager.getInstance(YLogApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }


        // Everything below maintains the duty status records and only runs when IS_DOTLOG is set.
        if (appPreferences.getBooleanValue("IS_DOTLOG")) {
            LogEventsDTO objLogEventsDTO;
            objLogEventsDTO = realm.where(LogEventsDTO.class).equalTo("code", "LOGIN").findFirst();
            if (objLogEventsDTO != null) {
                // A LOGIN event adds an ON_DUTY record. Otherwise a LOGOUT event adds an OFF_DUTY
                // record.
                if (objLogEventsDTO.getKey().equalsIgnoreCase(eventId)) {
                    //Login sync record genrate for dotlog
                    addOnDutyAllDriverRecordSyncTable(realm, "ON_DUTY", "LOGIN", speed, driverId);
                } else {
                    objLogEventsDTO = realm.where(LogEventsDTO.class).equalTo("code", "LOGOUT").findFirst();
                    if (objLogEventsDTO.getKey().equalsIgnoreCase(eventId)) {
                        addOnDutyAllDriverRecordSyncTable(realm, "OFF_DUTY", "LOGOUT", speed, driverId);
                    }
                }
            }

            SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date nowTime = new Date();
            String strTimeStamp = simpleDate.format(nowTime);

            Date morningDate = null;
            Date eveningDate = null;

            // today's range from 00:00:00 to 23:59:59, converted to GMT
            try {
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                String dateInString = strTimeStamp;
                Date dayDate = dayFormat.parse(dateInString);

                Calendar cal = Calendar.getInstance();
                cal.setTime(dayDate);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                dayDate = cal.getTime();

                SimpleDateFormat profileFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);
                String dateInString1 = profileFormat.format(dayDate);
                morningDate = CommonUtils.convertLocalDateIntoGmt(dateInString1);


                cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 23);
                cal.set(Calendar.MINUTE, 59);
                cal.set(Calendar.SECOND, 59);
                dayDate = cal.getTime();

                SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);
                String dateFormatted = formatter.format(dayDate);
                dayDate = formatter.parse(dateFormatted);
                eveningDate = CommonUtils.convertLocalDateIntoGmt(formatter.format(dayDate));
                Timber.d("sam line number: 2523: morningDate: [%s], eveningDate: [%s]", morningDate, eveningDate);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }

            RealmResults<DotLogSyncRealm> dotLogSyncRealmRealmResults = realm.where(DotLogSyncRealm.class)
                    .equalTo("dotCurrentDate", strTimeStamp)
                    .equalTo("dotDriverId", driverId)
                    .equalTo("dotCompanyId", YLogApplication.userGlobalData.getuCompanyId())
                    .between("startTimeD", morningDate, eveningDate)
                    .findAllSorted("startTimeD", Sort.DESCENDING);
            // With no records for today, yesterday's records are used without a time window, so a
            // status that began before midnight still counts. A day value of 0 makes Date roll
            // back into the previous month.
            if(dotLogSyncRealmRealmResults != null && dotLogSyncRealmRealmResults.size() == 0) {
                Date yesterday = new Date();
                yesterday.setDate(nowTime.getDate() - 1);

                strTimeStamp = simpleDate.format(yesterday);
                dotLogSyncRealmRealmResults = realm.where(DotLogSyncRealm.class).equalTo("dotCurrentDate", strTimeStamp).equalTo("dotDriverId", driverId)
                        .equalTo("dotCompanyId", YLogApplication.userGlobalData.getuCompanyId())
                        .findAllSorted("startTimeD", Sort.DESCENDING);
            }

            if (YLogApplication.userGlobalData != null && YLogApplication.userGlobalData.getuProfileSpeed() != null) {
                if (CommonUtils.speedConvertInProfileValue(speed, YLogApplication.userGlobalData.getuProfileSpeed(), true)) {
                    // Switching to DRIVING needs the speed above the profile speed and a
                    // speedCount of at least 7.
                    if (YLogApplication.speedCount >= 7) {
                        if (!dotLogSyncRealmRealmResults.isEmpty() && dotLogSyncRealmRealmResults.size() > 0) {
                            DotLogSyncRealm logSyncRealm = dotLogSyncRealmRealmResults.get(0);

                            if (logSyncRealm != null) {
                                try {
                                    String logTypeCd = logSyncRealm.getLogTypeCode();
                                    // When already DRIVING, the current time is saved as the start
                                    // of the driving-to-on-duty window. Otherwise a DRIVING record
                                    // is added.
                                    if (logTypeCd.equalsIgnoreCase("DRIVING")) {
                                        SimpleDateFormat profileFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);
                                        try {
                                            Date tmDrivingToOndutyAuto = profileFormat.parse(CommonUtils.getThisTime());
                                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(tmDrivingToOndutyAuto.getTime());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        addOnDutyAllDriverRecordSyncTable(realm, "DRIVING", "DRIVING_SPEED_UP", speed, driverId);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else if (speed == 0 || CommonUtils.speedConvertInProfileValue(speed, YLogApplication.userGlobalData.getuProfileSpeed(), false)) {
                    // Auto on-duty after driving needs a profile speed other than "0", a saved
                    // driving timestamp and a configured interval.
                    if ((!YLogApplication.userGlobalData.getuProfileSpeed().equalsIgnoreCase("0") && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0)
                            && (!TextUtils.isEmpty(YLogApplication.userGlobalData.getUdrivingToOnDutyTime()))) {
                        if (!dotLogSyncRealmRealmResults.isEmpty() && dotLogSyncRealmRealmResults.size() > 0) {
                            if (!YLogApplication.userGlobalData.getuProfileSpeed().equalsIgnoreCase("0") && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0 && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0 && dotLogSyncRealmRealmResults.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                String strStartTimeStamp = CommonUtils.getThisTime();
                                Date tmOffDutyAuto = null;
                                try {

                                    tmOffDutyAuto = simpleDateFormat.parse(strStartTimeStamp);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                String strDiff = CommonUtils.geDifferentByMinutes(tmOffDutyAuto.getTime(), YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp());

                                System.out.println(strDiff);
                                int uOnDutyminutes = Integer.parseInt(YLogApplication.userGlobalData.getUdrivingToOnDutyTime());

                                // The minute difference must be non-zero and at least the
                                // configured interval. With an interval of "5", a difference of
                                // "7" switches to ON_DUTY, while "0" never does.
                                if (Integer.parseInt(strDiff) != 0 && Integer.parseInt(strDiff) >= uOnDutyminutes && dotLogSyncRealmRealmResults.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                    //auto turn On duty state
                                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);
                                    try {
                                        Date tmDrivingToOndutyAuto = simpleDateFormat2.parse(CommonUtils.getThisTime());
                                        YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(tmDrivingToOndutyAuto.getTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // This overrides the row stored above: it gets a "N" flag and
                                    // the auto on-duty event, and it is saved again under the same
                                    // ID.
                                    vLog.setSYNC_FLAG("N");
                                    objEventDTO = realm.where(LogEventsDTO.class).equalTo("code", "DRIVING TO AUTO ON DUTY").findFirst();
                                    String eventIdd = null;
                                    String event_name = null;
                                    if (objEventDTO != null) {
                                        eventIdd = objEventDTO.getKey();
                                        event_name = objEventDTO.getValue();
                                    }
                                    Timber.w("getEVENT_ID: %s, Date: %s", eventIdd, new Date());
                                    vLog.setEVENT_ID(eventIdd);
                                    vLog.setEventname(event_name);
                                    realm.copyToRealmOrUpdate(vLog);
                                    addOnDutyAllDriverRecordSyncTable(realm, "ON_DUTY", "DRIVING_SPEED_LOW", speed,driverId);
                                }
                            }
                        }
                    } else {
                        // A manually set OFF_DUTY record turns into ON_DUTY once
                        // getuOnDutyinterval minutes have passed since the saved timestamp.
                        if (!dotLogSyncRealmRealmResults.isEmpty() && dotLogSyncRealmRealmResults.size() > 0 && (YLogApplication.userGlobalData.getAutoDotOnDutyTimeStamp() != 0 && !TextUtils.isEmpty(YLogApplication.userGlobalData.getuOnDutyinterval())) && dotLogSyncRealmRealmResults.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY")
                                && dotLogSyncRealmRealmResults.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) {
                            String strStartTimeStamp = CommonUtils.getThisTime();

                            Date tmOffDutyAuto = null;
                            try {
                                tmOffDutyAuto = simpleDateFormat.parse(strStartTimeStamp);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String strDiff = CommonUtils.geDifferentByMinutes(tmOffDutyAuto.getTime(), YLogApplication.userGlobalData.getAutoDotOnDutyTimeStamp());
                            System.out.println(strDiff);
                            int uOnDutyminutes = Integer.parseInt(YLogApplication.userGlobalData.getuOnDutyinterval());

                            if (Integer.parseInt(strDiff) != 0 && Integer.parseInt(strDiff) >= uOnDutyminutes && dotLogSyncRealmRealmResults.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY")
                                    && dotLogSyncRealmRealmResults.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) {
                                //auto turn On duty state
                                YLogApplication.userGlobalData.setAutoDotOnDutyTimeStamp(0);
                                vLog.setSYNC_FLAG("N");
                                objEventDTO = realm.where(LogEventsDTO.class).equalTo("code", "OFF DUTY TO AUTO ON DUTY").findFirst();
                                String eventIdd = null;
                                String event_name = null;
                                if (objEventDTO != null) {
                                    eventIdd = objEventDTO.getKey();
                                    event_name = objEventDTO.getValue();
                                }
                                Timber.w("getEVENT_ID: %s, Date: %s", eventIdd, new Date());
                                vLog.setEVENT_ID(eventIdd);
                                vLog.setEventname(event_name);
                                realm.copyToRealmOrUpdate(vLog);
                                addOnDutyAllDriverRecordSyncTable(realm, "ON_DUTY", "OFF_DUTY_MANUAL_TO_ON_DUTY", speed,driverId);
                            }
                        }
                    }
                    // An ON_DUTY record turns into OFF_DUTY once getuOffDutyinterval minutes have
                    // passed since the auto off-duty timestamp.
                    if (!dotLogSyncRealmRealmResults.isEmpty() && dotLogSyncRealmRealmResults.size() > 0 && (YLogApplication.userGlobalData.getAutoOffDutyTimeStamp() != 0 && !TextUtils.isEmpty(YLogApplication.userGlobalData.getuOffDutyinterval())) && dotLogSyncRealmRealmResults.get(0).getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                        String strStartTimeStamp = CommonUtils.getThisTime();
                        Timber.e("autooffduty : strStartTimeStamp %s", strStartTimeStamp);

                        Date tmOffDutyAuto = null;
                        try {

                            tmOffDutyAuto = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US).parse(strStartTimeStamp);
                            Timber.e("autooffduty : tmOffDutyAuto %s", tmOffDutyAuto);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String strDiff = CommonUtils.geDifferentByMinutes(tmOffDutyAuto.getTime(), YLogApplication.userGlobalData.getAutoOffDutyTimeStamp());
                        Timber.e("autooffduty : tmOffDutyAuto.getTime() %s", tmOffDutyAuto.getTime());
                        Timber.e("autooffduty : getAutoOffDutyTimeStamp() %s", YLogApplication.userGlobalData.getAutoOffDutyTimeStamp());
                        System.out.println(strDiff);
                        int uOffDutyminutes = Integer.parseInt(YLogApplication.userGlobalData.getuOffDutyinterval());
                        if (Integer.parseInt(strDiff) != 0 && Integer.parseInt(strDiff) >= uOffDutyminutes
                                && dotLogSyncRealmRealmResults.get(0).getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                            //auto turn Off duty state
                            vLog.setSYNC_FLAG("N");
                            objEventDTO = realm.where(LogEventsDTO.class).equalTo("code", "ON DUTY TO AUTO OFF DUTY").findFirst();
                            String eventIdd = null;
                            String event_name = null;
                            if (objEventDTO != null) {
                                eventIdd = objEventDTO.getKey();
                                event_name = objEventDTO.getValue();
                            }
                            Timber.w("getEVENT_ID: %s, Date: %s", eventIdd, new Date());

                            vLog.setEVENT_ID(eventIdd);
                            vLog.setEventname(event_name);
                            realm.copyToRealmOrUpdate(vLog);
                            addOnDutyAllDriverRecordSyncTable(realm, "OFF_DUTY", "AUTO_OFF_DUTY", speed,driverId);
                            // Cleared after use so the off-duty switch does not repeat on the next
                            // fix.
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0);
                        }
                    }
                }
            }
        }
    }

}
