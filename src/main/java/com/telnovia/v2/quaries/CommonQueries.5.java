package com.telnovia.v2.quaries;

import android.content.Context;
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

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Realm reads and writes for driver duty log records. syncRealm holds the chosen earlier record
 * while one insert call runs.
 */
public class CommonQueries implements IAlertCallback{

    private WeakReference<Context> weakContext;
    private DotLogSyncRealm syncRealm = null;

    /**
     * Returns this driver's and company's records for today inside the given window, newest start
     * first. When there are none, it returns yesterday's records with no window.
     */
    private RealmResults<DotLogSyncRealm> getDotLastDrivingLogRecord(String driverId, Date calendarStartDate1, Date calendarEndDate, Realm realm) {
        // The dd/MM/yyyy text must match the form stored in dotCurrentDate. A new formatter is
        // built per call because SimpleDateFormat keeps internal state.
        java.text.SimpleDateFormat calendardf = new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date todayDate = new Date();
        String insertDate = calendardf.format(todayDate);

        RealmResults<DotLogSyncRealm> dotResult = realm.where(DotLogSyncRealm.class)
                .equalTo("dotCurrentDate", insertDate)
                .equalTo("dotDriverId", driverId)
                .equalTo("dotCompanyId", YLogApplication.userGlobalData.getuCompanyId())
                .between("startTimeD", calendarStartDate1, calendarEndDate)
                .findAllSorted("startTimeD", Sort.DESCENDING);

        // Nothing today: fall back to all of yesterday's records
        if (dotResult != null && dotResult.size() == 0) {
            // Date rolls day zero into the previous month. For example, the 1st of a month becomes
            // that previous month's last day.
            todayDate.setDate(todayDate.getDate() - 1);
            insertDate = calendardf.format(todayDate);
            dotResult = realm.where(DotLogSyncRealm.class)
                    .equalTo("dotCurrentDate", insertDate)
                    .equalTo("dotDriverId", driverId)
                    .equalTo("dotCompanyId", YLogApplication.userGlobalData.getuCompanyId())
                    .findAllSorted("startTimeD", Sort.DESCENDING);
        }

        return dotResult;
    }

    /**
     * Stamps the record with today's dd/MM/yyyy date and the current time from CommonUtils.
     * Failures are written to the app log rather than thrown.
     */
    public void addOnDutyAllDriverRecordSyncTable(Realm realm,
                                                  String code,
                                                  String method,
                                                  float mSpeedMeterPatS,
                                                  String driverId) {
        try {
            String insertDate = null;

            java.text.SimpleDateFormat calendardf = new java.text.SimpleDateFormat("dd/MM/yyyy", Locale.US);
            insertDate = calendardf.format(new Date()).toString();

            insertNewAllDriverDOTSyncRecorLog(realm, code, mSpeedMeterPatS,
                    CommonUtils.getThisTime(), insertDate, AppPreferences.getAppPreferences(weakContext.get()),
                    method, driverId);

        } catch (Exception e) {
            CommonUtils.appendLog("CommonQueries:: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    /**
     * synchronized only serialises calls on this instance. It covers the shared syncRealm field
     * and the read-max-then-insert id steps below. Callers on other instances or threads are not
     * held back.
     */
    public synchronized void insertNewAllDriverDOTSyncRecorLog(Realm realm, String code, float mSpeedMeterPatS, String insertTime, String insertDate, AppPreferences appPreferences, String method, String driverId) {
        try {
            String companyId = appPreferences.getStringValue("COMPANY_ID", "");
            String vehicleId = appPreferences.getStringValue("VEHICLE_ID", "");
            String mFirstDriverId = appPreferences.getStringValue("user_id", "");
            appPreferences.getStringValue("second_driver_id", "");
            appPreferences.getStringValue("third_driver_id", "");
            String deviceId = appPreferences.getStringValue("DEVICE_ID", "");

            // "-99" keeps Integer.parseInt working when the preference is missing. A stored
            // non-numeric value throws and the outer catch ends the call.
            String DELTA_DISTANCE_CAPTURE_INTERVAL = appPreferences.getStringValue("LOG_CAPTURE_INTERVAL", "-99");

            final DotTypeIdRealm dotTypeIdRealm = realm.where(DotTypeIdRealm.class)
                    .equalTo("source", "DriverLog")
                    .equalTo("code", code)
                    .findFirst();

            //Find last Ignition on for drive is on trip.
            Number currentIdNum = realm.where(VehicleLogRealmObject.class)
                    .equalTo("COMPANY_ID", companyId)
                    .equalTo("FIRST_DRIVER_ID", mFirstDriverId)
                    .equalTo("insertDateforDotUse", insertDate)
                    .equalTo("SYNC_AVAILABILITY", "Y")
                    .equalTo("SYNC_FLAG", "N")
                    .max("ID");

            // Precedence is unsynced with availability "Y", then unsynced with "N", then synced
            // with empty availability. Within the first set that matches, the highest ID wins.
            if (currentIdNum == null)
                currentIdNum = realm.where(VehicleLogRealmObject.class)
                        .equalTo("COMPANY_ID", companyId)
                        .equalTo("FIRST_DRIVER_ID", mFirstDriverId)
                        .equalTo("insertDateforDotUse", insertDate)
                        .equalTo("SYNC_AVAILABILITY", "N")
                        .equalTo("SYNC_FLAG", "N")
                        .max("ID");

            if (currentIdNum == null)
                currentIdNum = realm.where(VehicleLogRealmObject.class)
                        .equalTo("COMPANY_ID", companyId)
                        .equalTo("FIRST_DRIVER_ID", mFirstDriverId)
                        .equalTo("insertDateforDotUse", insertDate)
                        .equalTo("SYNC_AVAILABILITY", "")
                        .equalTo("SYNC_FLAG", "Y")
                        .max("ID");

            // This stays null when no vehicle log exists for the date. The new record then gets no
            // start vehicle log id.
            VehicleLogRealmObject currentLog = null;
            if (currentIdNum != null) {
                currentLog = realm.where(VehicleLogRealmObject.class)
                        .equalTo("ID", currentIdNum.intValue())
                        .findFirst();
            }

            String sdfDotFormat = CommonUtils.getProfileDateTimeFormat(appPreferences);
            SimpleDateFormat sdf = new SimpleDateFormat(sdfDotFormat, Locale.US);

            FirebaseCrashlytics.getInstance().log("CommonQueries: insertNewAllDriverDOTSyncRecorLog: " + "insertFormatDot: " + sdfDotFormat + "sdf: " + sdf);
            // If insertTime does not fit the profile format, date1 stays null. DRIVING_SPEED_UP
            // then throws at date1.getTime() and the outer catch ends the call.
            Date date1 = null;
            try {
                date1 = sdf.parse(insertTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Insert time local
            java.text.SimpleDateFormat calendardf = new java.text.SimpleDateFormat("dd/MM/yyyy  hh:mm:ss a", Locale.US);
            String localTime = calendardf.format(new Date());

            // AUTO_OFF_DUTY is handled entirely by syncForAutoOffDuty. Nothing below runs for it.
            if (method.equalsIgnoreCase("AUTO_OFF_DUTY")) {
                syncForAutoOffDuty(driverId, insertTime, method, currentLog, realm, insertDate, dotTypeIdRealm, mSpeedMeterPatS);
            } else {
                // Latest unsynced record of this driver that starts before the new record
                RealmResults<DotLogSyncRealm> lastAvailRecord = realm.where(DotLogSyncRealm.class)
                        .equalTo("dotCurrentDate", insertDate)
                        .equalTo("dotDriverId", driverId)
                        .equalTo("dotCompanyId", companyId)
                        .equalTo("dotSyncFlag", "NOT_SYNC")
                        .lessThan("startTimeD", date1)
                        .findAllSorted("startTimeD", Sort.DESCENDING);

                // syncRealm is an instance field, so it is cleared to keep a record from an
                // earlier call from being reused.
                syncRealm = null;
                boolean newLogAdded = false;
                // The candidate is the newest unsynced record for this driver, company and date
                // that starts before date1.
                if (lastAvailRecord != null && !lastAvailRecord.isEmpty() && lastAvailRecord.size() > 0) {
                    syncRealm = lastAvailRecord.get(0);
                }

                // With no earlier unsynced record, a new unmanaged object goes on to the empty-id
                // check at 306.
                if (syncRealm == null) {
                    syncRealm = new DotLogSyncRealm();
                } else {
                    // Only LOGOUT, the two DRIVING_SPEED methods and LOGIN close the earlier
                    // record at date1. Any other method leaves it open and adds no record.
                    boolean isExistRecord = false;
                    if (method.equalsIgnoreCase("LOGOUT")) {
                        isExistRecord = true;
                        syncRealm.setEndTimeD(date1);
                        syncRealm.setInsertTimeLocalTemp(localTime);
                        syncRealm.setDotCurrentDate(insertDate);
                        realm.copyToRealmOrUpdate(syncRealm);
                    } else if (method.equalsIgnoreCase("DRIVING_SPEED_UP") ||
                            method.equalsIgnoreCase("DRIVING_SPEED_LOW")) {
                        isExistRecord = true;
                        syncRealm.setEndTimeD(date1);
                        syncRealm.setInsertTimeLocalTemp(localTime);
                        syncRealm.setDotCurrentDate(insertDate);
                        realm.copyToRealmOrUpdate(syncRealm);
                    } else if (method.equalsIgnoreCase("LOGIN")) {
                        // A repeat LOGIN while already ON_DUTY neither splits nor closes the
                        // current record. getLogTypeCode must not be null here, or the outer catch
                        // ends the call.
                        if (!syncRealm.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                            isExistRecord = true;
                            syncRealm.setEndTimeD(date1);
                            syncRealm.setInsertTimeLocalTemp(localTime);
                            realm.copyToRealmOrUpdate(syncRealm);
                        }
                    }

                    if (isExistRecord) {
                        String exitRecordLogTypeCode = syncRealm.getLogTypeCode();

                        // ON_DUTY is the default, so LOGIN and DRIVING_SPEED_LOW both open an
                        // ON_DUTY record.
                        String newLogType = "ON_DUTY";
                        if (!exitRecordLogTypeCode.equalsIgnoreCase("ON_DUTY") && method.equalsIgnoreCase("LOGIN")) {
                            newLogType = "ON_DUTY";
                        }

                        if (method.equalsIgnoreCase("LOGOUT")) {
                            newLogType = "OFF_DUTY";
                        }

                        if (method.equalsIgnoreCase("AUTO_OFF_DUTY")) {
                            newLogType = "OFF_DUTY";

                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(0);
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0);
                        }

                        if (method.equalsIgnoreCase("OFF_DUTY_MANUAL_TO_ON_DUTY")) {
                            YLogApplication.userGlobalData.setAutoDotOnDutyTimeStamp(0);
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(date1.getTime());
                            newLogType = "ON_DUTY";
                        }

                        if (method.equalsIgnoreCase("DRIVING_SPEED_UP")) {
                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(date1.getTime());
                            newLogType = "DRIVING";
                        }

                        if (method.equalsIgnoreCase("DRIVING_SPEED_LOW")) {
                            newLogType = "ON_DUTY";
                        }

                        // Any switch to ON_DUTY restarts the auto-off-duty clock at the current
                        // time, read back through the profile format.
                        if (newLogType.equalsIgnoreCase("ON_DUTY")) {
                            try {
                                SimpleDateFormat simpleDate = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);
                                Date de = simpleDate.parse(CommonUtils.getThisTime());

                                YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(de.getTime());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        //Make new record
                        DotTypeIdRealm logType = realm.where(DotTypeIdRealm.class)
                                .equalTo("source", "DriverLog")
                                .equalTo("code", newLogType)
                                .findFirst();

                        // This is a display grid row stamped with the current GMT time, not date1.
                        // Start and end are equal until a later update.
                        DotLogGridRealm dotLogGridRealm;
                        dotLogGridRealm = new DotLogGridRealm();

                        dotLogGridRealm.setStartTimeD(CommonUtils.getGMT());
                        dotLogGridRealm.setEndTimeD(CommonUtils.getGMT());
                        dotLogGridRealm.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        dotLogGridRealm.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        dotLogGridRealm.setInsertTimeLocal(localTime);
                        dotLogGridRealm.setDotCompanyId(companyId);
                        dotLogGridRealm.setDotDriverId(driverId);
                        dotLogGridRealm.setDotCurrentDate(insertDate);
                        dotLogGridRealm.setLogTypeCode(logType.getCode());
                        dotLogGridRealm.setLogTypeId(logType.getKey());
                        dotLogGridRealm.setLogTypeName(logType.getValue());
                        dotLogGridRealm.setMethodName("insertNewAllDriverDOTSyncRecorLog: Line: 2311");
                        realm.copyToRealm(dotLogGridRealm);

                        final DotLogSyncRealm dotLogSyncRealm = new DotLogSyncRealm();

                        dotLogSyncRealm.setCompanyId(companyId);
                        dotLogSyncRealm.setDotCompanyId(companyId);
                        dotLogSyncRealm.setDeviceId(deviceId);

                        dotLogSyncRealm.setVehicleId(vehicleId);
                        dotLogSyncRealm.setDriverId(driverId);
                        dotLogSyncRealm.setDotDriverId(driverId);
                        dotLogSyncRealm.setStartTimeD(CommonUtils.getGMT());
                        dotLogSyncRealm.setEndTimeD(CommonUtils.getGMT());
                        dotLogSyncRealm.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        dotLogSyncRealm.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        dotLogSyncRealm.setInsertTimeLocalTemp(localTime);

                        if (currentLog != null) {
                            dotLogSyncRealm.setStartVehicleLogId(currentLog.getID() + "");
                            Timber.e("jdoe 7 setStartVehicleLogId: %s", currentLog.getID());
                        }
                        dotLogSyncRealm.setLogTypeCode(logType.getCode());
                        dotLogSyncRealm.setLogTypeId(logType.getKey());
                        dotLogSyncRealm.setLogTypeName(logType.getValue());
                        dotLogSyncRealm.setDotSyncFlag("NOT_SYNC");
                        dotLogSyncRealm.setDotCurrentDate(insertDate);
                        dotLogSyncRealm.setLogStartTime(insertTime);
                        dotLogSyncRealm.setLogEndTime(insertTime);
                        dotLogSyncRealm.setIntervalThatTime(Integer.parseInt(DELTA_DISTANCE_CAPTURE_INTERVAL));

                        dotLogSyncRealm.setDotRecordTYPE("AUTO_CHANGED");
                        dotLogSyncRealm.setSpeedThatTime(mSpeedMeterPatS);
                        dotLogSyncRealm.setDotRecordDateFormat(sdfDotFormat);

                        Number currentIdNum1;
                        int nextID1;
                        // The next local id is the highest localDriverLogId in the whole table
                        // plus one, over all drivers and dates. For example, a max of 41 gives 42,
                        // and an empty table gives 1.
                        currentIdNum1 = realm.where(DotLogSyncRealm.class).max("localDriverLogId");
                        if (currentIdNum1 == null) {
                            nextID1 = 1;
                        } else {
                            nextID1 = currentIdNum1.intValue() + 1;
                        }

                        dotLogSyncRealm.setInsertedOnDate(insertDate);
                        dotLogSyncRealm.setLocalDriverLogId(nextID1);
                        realm.copyToRealmOrUpdate(dotLogSyncRealm);
                    }
                    // This is set whenever an earlier record was found, even when the method
                    // closed nothing and inserted nothing. It stops a fresh id being drawn at 337.
                    newLogAdded = true;
                }
                // TextUtils.isEmpty treats null and "" alike. A record lacking both ids is
                // replaced by a fresh one whose type comes from code, not from method.
                if (TextUtils.isEmpty(syncRealm.getDotCompanyId()) && TextUtils.isEmpty(syncRealm.getDotDriverId())) {
                    syncRealm = new DotLogSyncRealm();

                    syncRealm.setCompanyId(companyId);
                    syncRealm.setDotCompanyId(companyId);
                    syncRealm.setDeviceId(deviceId);
                    syncRealm.setVehicleId(vehicleId);
                    syncRealm.setDriverId(driverId);
                    syncRealm.setDotDriverId(driverId);
                    syncRealm.setStartTimeD(CommonUtils.getGMT());
                    syncRealm.setEndTimeD(CommonUtils.getGMT());
                    syncRealm.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                    syncRealm.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                    syncRealm.setInsertTimeLocalTemp(localTime);
                    syncRealm.setDotRecordDateFormat(sdfDotFormat);

                    if (currentLog != null) {
                        syncRealm.setStartVehicleLogId(currentLog.getID() + "");
                        Timber.e("jdoe 8 setStartVehicleLogId: %s", currentLog.getID());
                    }
                    syncRealm.setLogTypeCode(dotTypeIdRealm.getCode());
                    syncRealm.setLogTypeId(dotTypeIdRealm.getKey());
                    syncRealm.setLogTypeName(dotTypeIdRealm.getValue());
                    syncRealm.setDotSyncFlag("NOT_SYNC");
                    syncRealm.setDotCurrentDate(insertDate);
                    syncRealm.setLogStartTime(insertTime);
                    syncRealm.setLogEndTime(insertTime);
                    syncRealm.setIntervalThatTime(Integer.parseInt(DELTA_DISTANCE_CAPTURE_INTERVAL));
                    syncRealm.setSpeedThatTime(mSpeedMeterPatS);
                    syncRealm.setDotRecordTYPE("AUTO_CHANGED");

                    // A new id is drawn only when no earlier record existed. Otherwise the
                    // replacement object keeps its default localDriverLogId.
                    if (!newLogAdded) {
                        Number currentIdNum11;
                        int nextID11;
                        currentIdNum11 = realm.where(DotLogSyncRealm.class).max("localDriverLogId");
                        if (currentIdNum11 == null) {
                            nextID11 = 1;
                        } else {
                            nextID11 = currentIdNum11.intValue() + 1;
                        }
                        syncRealm.setLocalDriverLogId(nextID11);
                    }
                    syncRealm.setInsertedOnDate(insertDate);
                    realm.copyToRealmOrUpdate(syncRealm);

                    // This tests code rather than newLogType, because this record's type was taken
                    // from code.
                    if (code.equalsIgnoreCase("ON_DUTY")) {
                        try {
                            SimpleDateFormat simpleDate = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);
                            Date de = simpleDate.parse(CommonUtils.getThisTime());

                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(de.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Every method triggers syncDotLogTask. Only methods other than LOGIN and LOGOUT
                // also refresh the live screen.
                if (!method.equalsIgnoreCase("LOGOUT") && !method.equalsIgnoreCase("LOGIN")) {
                    Timber.e("jdoe syncDotLogTask: Line: 2431");
                    syncDotLogTask(driverId);
                    SimpleDateFormat sdfTemp = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    // Formatting and re-parsing with dd/MM/yyyy drops the clock time. Both dates
                    // are midnight, so compareTo is 0 only on the same calendar day.
                    Date todayDate = sdfTemp.parse(sdfTemp.format(new Date()));
                    Date dbDate = sdfTemp.parse(insertDate);
                    int result = todayDate.compareTo(dbDate);
                    //Refresh the live screen when the record date is today.
                    if (result == 0) {
                        // The broadcast waits one second on its own thread, so this call returns
                        // without waiting for it.
                        new Thread(new Runnable() {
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
                        }).start();
                    }
                } else {
                    Timber.e("jdoe syncDotLogTask: Line: 2427");
                    syncDotLogTask(driverId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
