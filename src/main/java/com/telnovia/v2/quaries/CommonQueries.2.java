package com.telnovia.v2.quaries;

import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotTypeIdRealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Writes DOT duty status records to Realm, closing the previous open record and adding the next
 * one. Both methods then call syncDotLogTask for the driver.
 */
public class CommonQueries implements IAlertCallback {

    private AppPreferences prefs;
    private DotLogSyncRealm syncRealm;

    // Closes the last unsynced DOT record of the day and stores a new automatic status record
    // derived from logTypeCode; if no previous record exists, a first record is created instead.
    private void syncForAutoOffDuty(String dotDriverId, String startTimeStamp, String logTypeCode, VehicleLogRealmObject dotLogLastRecord, Realm realm, String dateInucrement, DotTypeIdRealm dotTypeIdLogin, float vehicleSpeedInGps) {

        // Callers must hold an open write transaction on realm; every write below relies on it.
        String compId = prefs.getStringValue("COMPANY_ID", "");
        String vehId = prefs.getStringValue("VEHICLE_ID", "");
        String lDevId = prefs.getStringValue("DEVICE_ID", "");
        String inervalTime = prefs.getStringValue("LOG_CAPTURE_INTERVAL", "-99");
        String insertFormatDot = CommonUtils.getProfileDateTimeFormat(prefs);
        SimpleDateFormat sdf = new SimpleDateFormat(insertFormatDot, Locale.US);
        FirebaseCrashlytics.getInstance().log("CommonQueries: syncForAutoOffDuty: insertFormatDot: " + insertFormatDot + "sdf: " + sdf);

        // tm stays null when startTimeStamp does not match the profile format; the failure is only
        // printed.
        Date tm = null;
        try {
            tm = sdf.parse(startTimeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Two spaces separate date and time here, unlike the single space in the temp timestamp of
        // changeCurrentDotStatus. Anything parsing insertTimeLocalTemp must accept both.
        SimpleDateFormat sdfInsertTempFormat = new SimpleDateFormat("dd/MM/yyyy  hh:mm:ss a", Locale.US);
        String tempDate = sdfInsertTempFormat.format(new Date());

        // Picks the newest unsynced record of the same day, driver and company that started
        // strictly before the event time. Descending order makes index 0 the record to close.
        RealmResults<DotLogSyncRealm> dotLogSyncLastRecordArr = realm.where(DotLogSyncRealm.class).equalTo("dotCurrentDate", dateInucrement).equalTo("dotDriverId", dotDriverId).equalTo("dotCompanyId", compId).equalTo("dotSyncFlag", "NOT_SYNC").lessThan("startTimeD", tm).findAllSorted("startTimeD", Sort.DESCENDING);

        // syncRealm is an instance field shared by calls. It is reset here so a record from an
        // earlier call is never reused.
        syncRealm = null;
        if (dotLogSyncLastRecordArr != null && !dotLogSyncLastRecordArr.isEmpty() && dotLogSyncLastRecordArr.size() > 0) {
            syncRealm = dotLogSyncLastRecordArr.get(0);
        }

        // Set when a previous record was found; decides below whether a new local id is drawn.
        boolean existingRecordAlreadyTrue = false;
        if (syncRealm == null) {
            syncRealm = new DotLogSyncRealm();
        } else {
            boolean isTrue = false;
            existingRecordAlreadyTrue = true;

            // Only these codes, and LOGIN after a record that is not ON_DUTY, close the previous
            // record and add a new one. For any other code the found record is left open and
            // nothing new is written here.
            if (logTypeCode.equalsIgnoreCase("LOGOUT") || logTypeCode.equalsIgnoreCase("DRIVING_SPEED_UP") || logTypeCode.equalsIgnoreCase("DRIVING_SPEED_LOW")) {
                isTrue = true;

                syncRealm.setEndTimeD(tm);
                syncRealm.setInsertTimeLocalTemp(tempDate);

                syncRealm.setDotCurrentDate(dateInucrement);

                // syncRealm came from a query and is already managed, so the setters above take
                // effect in the open transaction.
                realm.copyToRealmOrUpdate(syncRealm);

            } else if (logTypeCode.equalsIgnoreCase("LOGIN")) {

                // LOGIN while the last record is already ON_DUTY keeps that record open and adds
                // no new one.
                if (!syncRealm.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                    isTrue = true;

                    syncRealm.setEndTimeD(tm);
                    syncRealm.setInsertTimeLocalTemp(tempDate);

                    realm.copyToRealmOrUpdate(syncRealm);
                }

            }
            if (isTrue) {

                String newState = "ON_DUTY";
                if (!syncRealm.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                    if (logTypeCode.equalsIgnoreCase("LOGIN")) {
                    }
                }
                if (logTypeCode.equalsIgnoreCase("LOGOUT")) {
                    newState = "OFF_DUTY";
                }

                if (logTypeCode.equalsIgnoreCase("AUTO_OFF_DUTY")) {
                    newState = "OFF_DUTY";

                    YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(0);
                    YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0);
                }

                if (logTypeCode.equalsIgnoreCase("OFF_DUTY_MANUAL_TO_ON_DUTY")) {
                    // Driver manually set to On Duty
                    YLogApplication.userGlobalData.setAutoDotOnDutyTimeStamp(0);
                    YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(tm.getTime());
                    newState = "ON_DUTY";
                }
                if (logTypeCode.equalsIgnoreCase("DRIVING_SPEED_UP")) {
                    YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(tm.getTime());
                    // we move the driver from On-duty to driving
                    newState = "DRIVING";
                }
                if (logTypeCode.equalsIgnoreCase("DRIVING_SPEED_LOW")) {
                    // we move the driver from driving back to On-duty
                    newState = "ON_DUTY";
                }

                // Any move into ON_DUTY stores the current time, read through the profile format,
                // as the auto off duty timestamp. For OFF_DUTY_MANUAL_TO_ON_DUTY this overwrites
                // the value set just above.
                if (newState.equalsIgnoreCase("ON_DUTY")) {
                    SimpleDateFormat sdf1 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                    Date tmT;
                    try {
                        tmT = sdf1.parse(CommonUtils.getThisTime());
                        YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(tmT.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }


                // Needs a DotTypeIdRealm row with source DriverLog for newState. findFirst returns
                // null when none exists, and the getCode call below then throws.
                DotTypeIdRealm dotTypeIdAutoLogin = realm.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", newState).findFirst();
                DotLogGridRealm dotLogGridRealmRecord;
                dotLogGridRealmRecord = new DotLogGridRealm();
                dotLogGridRealmRecord.setStartTimeD(CommonUtils.getGMT());
                dotLogGridRealmRecord.setEndTimeD(CommonUtils.getGMT());
                dotLogGridRealmRecord.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                dotLogGridRealmRecord.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                dotLogGridRealmRecord.setInsertTimeLocal(CommonUtils.getGMT().toString());
                dotLogGridRealmRecord.setDotCompanyId(compId);
                dotLogGridRealmRecord.setDotDriverId(dotDriverId);
                dotLogGridRealmRecord.setDotCurrentDate(dateInucrement);

                dotLogGridRealmRecord.setLogTypeCode(dotTypeIdAutoLogin.getCode());
                dotLogGridRealmRecord.setLogTypeId(dotTypeIdAutoLogin.getKey());
                dotLogGridRealmRecord.setLogTypeName(dotTypeIdAutoLogin.getValue());
                dotLogGridRealmRecord.setMethodName("syncForAutoOffDuty: Line: 692");

                realm.copyToRealm(dotLogGridRealmRecord);

                DotLogSyncRealm dotLogSyncNewRealmRecord;
                dotLogSyncNewRealmRecord = new DotLogSyncRealm();
                dotLogSyncNewRealmRecord.setCompanyId(compId);
                dotLogSyncNewRealmRecord.setDotCompanyId(compId);
                dotLogSyncNewRealmRecord.setDeviceId(lDevId);
                dotLogSyncNewRealmRecord.setVehicleId(vehId);
                dotLogSyncNewRealmRecord.setDriverId(dotDriverId);
                dotLogSyncNewRealmRecord.setDotDriverId(dotDriverId);

                dotLogSyncNewRealmRecord.setStartTimeD(CommonUtils.getGMT());
                dotLogSyncNewRealmRecord.setEndTimeD(CommonUtils.getGMT());
                dotLogSyncNewRealmRecord.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                dotLogSyncNewRealmRecord.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                dotLogSyncNewRealmRecord.setInsertTimeLocalTemp(tempDate);
                if (dotLogLastRecord != null) {
                    dotLogSyncNewRealmRecord.setStartVehicleLogId("" + dotLogLastRecord.getID());
                    Timber.e("manoj 3 setStartVehicleLogId: %s", dotLogLastRecord.getID());
                }
                dotLogSyncNewRealmRecord.setLogTypeCode(dotTypeIdAutoLogin.getCode());
                dotLogSyncNewRealmRecord.setLogTypeId(dotTypeIdAutoLogin.getKey());
                dotLogSyncNewRealmRecord.setLogTypeName(dotTypeIdAutoLogin.getValue());

                dotLogSyncNewRealmRecord.setDotSyncFlag("NOT_SYNC");
                dotLogSyncNewRealmRecord.setDotCurrentDate(dateInucrement);

                // Start and end are the same moment; the record only gets a real end when a later
                // status closes it.
                dotLogSyncNewRealmRecord.setLogStartTime(startTimeStamp);
                dotLogSyncNewRealmRecord.setLogEndTime(startTimeStamp);
                // Throws NumberFormatException if the stored interval is not an integer; an unset
                // preference gives -99.
                dotLogSyncNewRealmRecord.setIntervalThatTime(Integer.parseInt(inervalTime));
                dotLogSyncNewRealmRecord.setDotRecordTYPE("AUTO_CHANGED");
                dotLogSyncNewRealmRecord.setSpeedThatTime(vehicleSpeedInGps);
                dotLogSyncNewRealmRecord.setDotRecordDateFormat(insertFormatDot);


                // Ids continue from the maximum over every DotLogSyncRealm row, not just this
                // driver or date. With a largest id of 41 the new record gets 42, and an empty
                // table gives 1. Uniqueness relies on the read and the insert sharing one write
                // transaction.
                int localDriverLogI = 1;
                Number localDriverLogIdis = realm.where(DotLogSyncRealm.class).max("localDriverLogId");
                if (localDriverLogIdis == null) {
                    localDriverLogI = 1;
                } else {
                    localDriverLogI = localDriverLogIdis.intValue() + 1;
                }
                dotLogSyncNewRealmRecord.setInsertedOnDate(dateInucrement);
                dotLogSyncNewRealmRecord.setLocalDriverLogId(localDriverLogI);

                realm.copyToRealmOrUpdate(dotLogSyncNewRealmRecord);
            }

        }

        // This branch runs for the fresh object from the null case, whose company and driver ids
        // were never set. A record found by the query carries the same dotCompanyId and
        // dotDriverId it was queried with, so it lands here only when both compId and dotDriverId
        // are empty.
        if (TextUtils.isEmpty(syncRealm.getDotCompanyId()) && TextUtils.isEmpty(syncRealm.getDotDriverId())) {

            // Each insert has its own try, so a failure in the grid record still lets the sync
            // record be stored. Both failures are only reported to Crashlytics.
            try {
                DotLogGridRealm dotLogGridRealmRecord = new DotLogGridRealm();
                dotLogGridRealmRecord.setStartTimeD(CommonUtils.getGMT());
                dotLogGridRealmRecord.setEndTimeD(CommonUtils.getGMT());
                dotLogGridRealmRecord.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                dotLogGridRealmRecord.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                dotLogGridRealmRecord.setInsertTimeLocal(tempDate);
                dotLogGridRealmRecord.setStartTime(tempDate);
                dotLogGridRealmRecord.setEndTime(tempDate);
                dotLogGridRealmRecord.setDotCompanyId(compId);
                dotLogGridRealmRecord.setDotDriverId(dotDriverId);
                dotLogGridRealmRecord.setDotCurrentDate(dateInucrement);
                dotLogGridRealmRecord.setLogTypeCode(dotTypeIdLogin.getCode());
                dotLogGridRealmRecord.setLogTypeId(dotTypeIdLogin.getKey());
                dotLogGridRealmRecord.setLogTypeName(dotTypeIdLogin.getValue());
                dotLogGridRealmRecord.setMethodName("syncForAutoOffDuty: Line: 754");
                realm.copyToRealm(dotLogGridRealmRecord);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                syncRealm = new DotLogSyncRealm();
                syncRealm.setCompanyId(compId);
                syncRealm.setDotCompanyId(compId);
                syncRealm.setDeviceId(lDevId);
                syncRealm.setVehicleId(vehId);
                syncRealm.setDriverId(dotDriverId);
                syncRealm.setDotDriverId(dotDriverId);

                syncRealm.setStartTimeD(CommonUtils.getGMT());
                syncRealm.setEndTimeD(CommonUtils.getGMT());
                syncRealm.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                syncRealm.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                syncRealm.setInsertTimeLocalTemp(tempDate);

                syncRealm.setDotRecordDateFormat(insertFormatDot);
                if (dotLogLastRecord != null) {
                    syncRealm.setStartVehicleLogId("" + dotLogLastRecord.getID());
                    Timber.e("manoj 4 setStartVehicleLogId: %s", dotLogLastRecord.getID());
                }
                syncRealm.setLogTypeCode(dotTypeIdLogin.getCode());
                syncRealm.setLogTypeId(dotTypeIdLogin.getKey());
                syncRealm.setLogTypeName(dotTypeIdLogin.getValue());
                syncRealm.setDotSyncFlag("NOT_SYNC");
                syncRealm.setDotCurrentDate(dateInucrement);
                syncRealm.setLogStartTime(startTimeStamp);
                syncRealm.setLogEndTime(startTimeStamp);
                syncRealm.setIntervalThatTime(Integer.parseInt(inervalTime));
                syncRealm.setSpeedThatTime(vehicleSpeedInGps);
                syncRealm.setDotRecordTYPE("AUTO_CHANGED");
                // A new local id is drawn only when no previous record was found; otherwise the
                // new object keeps its default.
                if (!existingRecordAlreadyTrue) {
                    int localDriverLogHHI = 1;
                    Number localDriverLogIdHHIs = realm.where(DotLogSyncRealm.class).max("localDriverLogId");
                    if (localDriverLogIdHHIs == null) {
                        localDriverLogHHI = 1;
                    } else {
                        localDriverLogHHI = localDriverLogIdHHIs.intValue() + 1;
                    }

                    syncRealm.setLocalDriverLogId(localDriverLogHHI);
                }
                syncRealm.setInsertedOnDate(dateInucrement);
                realm.copyToRealmOrUpdate(syncRealm);

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Timber.e("syncForAutoOffDuty: syncRealm exception : %s", e.getLocalizedMessage());
            }

        }

        // Both branches sync; only events other than LOGIN and LOGOUT also refresh the live view.
        if (logTypeCode.equalsIgnoreCase("LOGOUT") || logTypeCode.equalsIgnoreCase("LOGIN")) {
            Timber.e("manoj syncDotLogTask: Line: 814");
            syncDotLogTask(dotDriverId);
        } else {
            Timber.e("manoj syncDotLogTask: Line: 817");
            syncDotLogTask(dotDriverId);

            // Refresh the live DOT view only when the record belongs to today
            SimpleDateFormat sdInfo = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            try {
                String insertedOnDate = dateInucrement;
                Date strDate = new Date();
                String today = sdInfo.format(strDate);
                Date dateTODAY = sdInfo.parse(today);
                Date dateInsertedOn = sdInfo.parse(insertedOnDate);

                if (dateTODAY.compareTo(dateInsertedOn) == 0) {
                    // The sleep runs on a new thread, so this method does not wait for it; an
                    // interrupt cancels the broadcast.
                    Thread intentThread = new Thread(new Runnable() {
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                Intent intent = new Intent();
                                intent.setAction("com.telnovia.v2.dotLive");
                                YLogApplication.getInstance().getApplicationContext().sendBroadcast(intent);

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    intentThread.start();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Changes the current DOT status (ON_DUTY, OFF_DUTY, DRIVING) of the driver for the given date
     * and stores it as a manually changed record.
     */
    public synchronized void changeCurrentDotStatus(String newState, AppPreferences sharedPreferences, String dateInucrement, String strstartTimeStamp, String dotMethodType, String dotDriverId) {
        // synchronized serializes calls on the same CommonQueries instance only.
        Timber.d("changeCurrentDotStatus: newStateCode: %s, dateDot: %s, dotDriverId: %s, syncStatus: %s, sTimeStamp: %s", newState, dateInucrement, dotDriverId, dotMethodType, strstartTimeStamp);

        // executeTransaction commits when the body returns, and cancels and rethrows when it
        // throws. A failure anywhere therefore discards every write of this call, and this outer
        // catch only prints it.
        try {
            // The transaction body reads this local, not the prefs field.
            AppPreferences prefs = sharedPreferences;
            String compId = prefs.getStringValue("COMPANY_ID", "");
            String vehId = prefs.getStringValue("VEHICLE_ID", "");
            Timber.d("changeCurrentDotStatus: companyId: %s, vehicleId: %s, driverId: %s", compId, vehId, dotDriverId);
            String first_driver_idss = prefs.getStringValue("user_id", "");
            String second_driver_idss = prefs.getStringValue("second_driver_id", "");
            String third_driver_idss = prefs.getStringValue("third_driver_id", "");
            String lDevId = prefs.getStringValue("DEVICE_ID", "");
            String inervalTime = prefs.getStringValue("LOG_CAPTURE_INTERVAL", "-9");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
            SimpleDateFormat simpleDateFormatY = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date tm = new Date();

            // Current time in the device's GMT offset zone as dd/MM/yyyy hh:mm:ss a. It becomes
            // insertTimeLocalTemp, while logStartTime keeps the caller's strstartTimeStamp.
            String startTimeStamp = CommonUtils.convertMillisIntoDateTimeString(System.currentTimeMillis(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(true, YLogApplication.getInstance().getApplicationContext()));
            Timber.d("changeCurrentDotStatus: inertTempStr: [%s], new Date: [%s]", startTimeStamp, tm);
            // Created outside the transaction and filled only when an earlier grid record of the
            // day exists.
            DotLogSyncRealm syncNewStateRecord = new DotLogSyncRealm();

            YLogApplication.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    String insertFormatDotState = CommonUtils.getProfileDateTimeFormat(prefs);
                    SimpleDateFormat sdf = new SimpleDateFormat(insertFormatDotState, Locale.US);
                    Timber.e("changeCurrentDotStatus: insertFormatDotState: %s, sdf: %s", insertFormatDotState, sdf);
                    FirebaseCrashlytics.getInstance().log("CommonQueries: changeCurrentDotStatus: insertFormatDotState: " + insertFormatDotState + "sdf: " + sdf);

                    // Shadows the outer tm; null when strstartTimeStamp does not match the profile
                    // format.
                    Date tm = null;
                    try {
                        tm = sdf.parse(strstartTimeStamp);
                        Timber.e("changeCurrentDotStatus:   tm: [%s], strstartTimeStamp : [%s]", tm, strstartTimeStamp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    RealmResults<DotLogSyncRealm> dotLogSyncLastRecordArr = realm.where(DotLogSyncRealm.class).equalTo("dotCurrentDate", dateInucrement).equalTo("dotDriverId", dotDriverId).equalTo("dotCompanyId", compId).equalTo("dotSyncFlag", "NOT_SYNC").lessThan("startTimeD", tm).findAllSorted("startTimeD", Sort.DESCENDING);
                    Timber.e("changeCurrentDotStatus:   tm: [%s], Last Sync DotLogSyncRealm size : [%s]", tm, dotLogSyncLastRecordArr.size());

                    DotLogGridRealm dotloglastRecord = null;
                    try {
                        // first() throws when nothing matches. The catch turns that into a null
                        // dotloglastRecord, which skips the whole state change below.
                        dotloglastRecord = realm.where(DotLogGridRealm.class).equalTo("dotCurrentDate", dateInucrement).equalTo("dotDriverId", dotDriverId).equalTo("dotCompanyId", compId).lessThan("startTimeD", tm).findAllSorted("startTimeD", Sort.DESCENDING).first();

                        Timber.e("dotloglastRecord: %s, tm: [%s]", dotloglastRecord.getLogTypeCode(), tm);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Timber.e("dotloglastRecord:  Exception : %s", e.getLocalizedMessage());
                    }
                    if (dotloglastRecord != null) {

                        DotTypeIdRealm dotTypeIdNew = realm.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", newState).findFirst();

                        // Latest vehicle log of the day, trying the sync states in turn
                        Number vehicleLogIds = realm.where(VehicleLogRealmObject.class)
                                .equalTo("COMPANY_ID", compId)
                                .equalTo("FIRST_DRIVER_ID", first_driver_idss)
                                .equalTo("SECOND_DRIVER_ID", second_driver_idss)
                                .equalTo("THIRD_DRIVER_ID", third_driver_idss)
                                .equalTo("insertDateforDotUse", dateInucrement)
                                .equalTo("SYNC_AVAILABILITY", "Y")
                                .equalTo("SYNC_FLAG", "N")
                                .max("ID");
                        // Falls back to pending logs with SYNC_AVAILABILITY N, then to synced logs
                        // with an empty SYNC_AVAILABILITY. The first set with any match supplies
                        // the highest ID. All three driver slots must match exactly, so an empty
                        // slot matches only an empty stored value.
                        if (vehicleLogIds == null) {
                            vehicleLogIds = realm.where(VehicleLogRealmObject.class)
                                    .equalTo("COMPANY_ID", compId)
                                    .equalTo("FIRST_DRIVER_ID", first_driver_idss)
                                    .equalTo("SECOND_DRIVER_ID", second_driver_idss)
                                    .equalTo("THIRD_DRIVER_ID", third_driver_idss)
                                    .equalTo("insertDateforDotUse", dateInucrement)
                                    .equalTo("SYNC_AVAILABILITY", "N")
                                    .equalTo("SYNC_FLAG", "N")
                                    .max("ID");

                        }
                        if (vehicleLogIds == null) {
                            vehicleLogIds = realm.where(VehicleLogRealmObject.class)
                                    .equalTo("COMPANY_ID", compId)
                                    .equalTo("FIRST_DRIVER_ID", first_driver_idss)
                                    .equalTo("SECOND_DRIVER_ID", second_driver_idss)
                                    .equalTo("THIRD_DRIVER_ID", third_driver_idss)
                                    .equalTo("insertDateforDotUse", dateInucrement)
                                    .equalTo("SYNC_AVAILABILITY", "")
                                    .equalTo("SYNC_FLAG", "Y")
                                    .max("ID");

                        }
                        VehicleLogRealmObject vehicleLogRealmObject = null;
                        if (vehicleLogIds != null) {
                            vehicleLogRealmObject = realm.where(VehicleLogRealmObject.class).equalTo("ID", vehicleLogIds.intValue()).findFirst();
                        }

                        // DRIVING starts the driving timer at the requested time and clears the
                        // auto off duty timer. ON_DUTY and OFF_DUTY below use the current time
                        // instead.
                        if (newState.equalsIgnoreCase("DRIVING")) {
                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(tm.getTime());
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0);
                        }

                        if (newState.equalsIgnoreCase("ON_DUTY")) {
                            SimpleDateFormat sdf1 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                            Date tmT;
                            try {
                                tmT = sdf1.parse(CommonUtils.getThisTime());
                                YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(tmT.getTime());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // OFF_DUTY moves the current time into the auto on duty timer and clears
                        // the auto off duty one.
                        if (newState.equalsIgnoreCase("OFF_DUTY")) {
                            SimpleDateFormat sdf1 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                            Date tmT;
                            try {
                                tmT = sdf1.parse(CommonUtils.getThisTime());
                                YLogApplication.userGlobalData.setAutoDotOnDutyTimeStamp(tmT.getTime());
                                YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }

                        // The newest unsynced record before tm is managed, so setting its end here
                        // writes it in this transaction.
                        if (dotLogSyncLastRecordArr.size() > 0) {
                            dotLogSyncLastRecordArr.get(0).setEndTimeD(tm);

                        }
                        dotloglastRecord.setEndTimeD(CommonUtils.getGMT());

                        realm.copyToRealm(dotloglastRecord);

                        syncNewStateRecord.setCompanyId(compId);
                        syncNewStateRecord.setDotCompanyId(compId);
                        syncNewStateRecord.setDeviceId(lDevId);
                        syncNewStateRecord.setVehicleId(vehId);
                        syncNewStateRecord.setDriverId(dotDriverId);
                        syncNewStateRecord.setDotDriverId(dotDriverId);


                        syncNewStateRecord.setStartTimeD(CommonUtils.getGMT());
                        syncNewStateRecord.setEndTimeD(CommonUtils.getGMT());
                        syncNewStateRecord.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        syncNewStateRecord.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        syncNewStateRecord.setInsertTimeLocalTemp(startTimeStamp);
                        syncNewStateRecord.setDotRecordDateFormat(insertFormatDotState);
                        if (vehicleLogRealmObject != null) {
                            syncNewStateRecord.setStartVehicleLogId("" + vehicleLogRealmObject.getID());
                            Timber.e("manoj 5 setStartVehicleLogId: %s", vehicleLogRealmObject.getID());
                        }

                        syncNewStateRecord.setLogTypeCode(dotTypeIdNew.getCode());
                        syncNewStateRecord.setLogTypeId(dotTypeIdNew.getKey());
                        syncNewStateRecord.setLogTypeName(dotTypeIdNew.getValue());

                        // The flag comes from the caller, while automatic records are always
                        // NOT_SYNC. The queries above only look at NOT_SYNC records, so a record
                        // stored with another flag is never closed by a later call.
                        syncNewStateRecord.setDotSyncFlag(dotMethodType);
                        syncNewStateRecord.setDotCurrentDate(dateInucrement);
                        syncNewStateRecord.setIntervalThatTime(Integer.parseInt(inervalTime));
                        // Manual changes always record zero speed.
                        syncNewStateRecord.setSpeedThatTime(Float.parseFloat("0.0"));
                        syncNewStateRecord.setDotRecordTYPE("MANUAL_CHANGED");

                        // Same max plus one numbering as the automatic path, counted across all
                        // drivers and dates.
                        int localDriverLogIs = 1;
                        Number localDriverLogIds = realm.where(DotLogSyncRealm.class).max("localDriverLogId");
                        if (localDriverLogIds == null) {
                            localDriverLogIs = 1;
                        } else {
                            localDriverLogIs = localDriverLogIds.intValue() + 1;
                        }

                        syncNewStateRecord.setInsertedOnDate(dateInucrement);
                        syncNewStateRecord.setLogStartTime(strstartTimeStamp);
                        syncNewStateRecord.setLogEndTime(strstartTimeStamp);
                        syncNewStateRecord.setLocalDriverLogId(localDriverLogIs);
                    }

                    Timber.e("changeCurrentDotStatus: syncNewStateRecord: %s", syncNewStateRecord.toString());
                    realm.copyToRealmOrUpdate(syncNewStateRecord);

                    Timber.e("manoj syncDotLogTask: Line: 1065");
                    // Runs while the write transaction is still open, before the new record is
                    // committed.
                    syncDotLogTask(dotDriverId);


                    // Same calendar day check as in syncForAutoOffDuty; the broadcast thread
                    // sleeps one second and is not awaited.
                    SimpleDateFormat sdInfo = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    try {
                        String insertedOnDate = dateInucrement;
                        Date strDate = new Date();
                        String today = sdInfo.format(strDate);
                        Date dateTODAY = sdInfo.parse(today);
                        Date dateInsertedOn = sdInfo.parse(insertedOnDate);

                        if (dateTODAY.compareTo(dateInsertedOn) == 0) {
                            Thread intentThread = new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                        Intent intent = new Intent();
                                        intent.setAction("com.telnovia.v2.dotLive");
                                        YLogApplication.getInstance().getApplicationContext().sendBroadcast(intent);

                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            intentThread.start();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
