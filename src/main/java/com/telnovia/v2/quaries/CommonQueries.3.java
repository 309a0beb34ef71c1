package com.telnovia.v2.quaries;

import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotTypeIdRealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IAlertCallback;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Handles the midnight rollover of the driver's DOT log for the signed-in driver, company and
 * vehicle.
 */
public class CommonQueries implements IAlertCallback {

    /**
     * Closes the latest entries on currentDate that start before prevDDLogTime, then opens a grid
     * row and a sync record stamped with currentDate1 and lastLogCode. Calls to copyToRealm need
     * an open Realm write transaction.
     */
    public synchronized void insertNewRecordInMidNight(Realm realmInstance, String lastLogCode, AppPreferences appPreferences, String currentDate, String currentDate1, String prevDDLogTime, String ddLogTime) {
        String compID = appPreferences.getStringValue("COMPANY_ID", "");
        String vehicleId = appPreferences.getStringValue("VEHICLE_ID", "");
        String userId = appPreferences.getStringValue("user_id", "");
        String deviceId = appPreferences.getStringValue("DEVICE_ID", "");
        // The value feeds Integer.parseInt below, so a stored non-numeric value throws
        // NumberFormatException there.
        String logCaptureInterval = appPreferences.getStringValue("LOG_CAPTURE_INTERVAL", "-9");
        // Locale.US keeps the AM/PM marker in English. This fixed pattern is used only for the
        // local time strings on the new rows.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy  hh:mm:ss a",
                Locale.US);

        Date currentDDate = new Date();
        String formattedForDDLogDeviceDateTime = dateFormat.format(currentDDate);
        DotLogSyncRealm dotLogSyncInsertRealm = new DotLogSyncRealm();
        String dateTimeFormat = CommonUtils.getProfileDateTimeFormat(appPreferences);
        // The incoming times are in the driver's profile format, not the fixed pattern above.
        dateFormat = new SimpleDateFormat(dateTimeFormat, Locale.US);
        Date prevTm = null;
        try {
            prevTm = dateFormat.parse(prevDDLogTime);
            dateFormat.parse(ddLogTime);
        } catch (ParseException e) {
            // On a parse failure prevTm stays null and the queries below run with it.
            e.printStackTrace();
        }
        RealmResults<DotLogSyncRealm> prevRealmResult;
        DotLogGridRealm prevDDLogRealm;
        DotLogGridRealm ddLogRealm;
        Timber.d("prevTm: [%s]", prevTm);
        // The results are sorted newest first, so index 0 is the latest unsynced record that
        // started before prevTm.
        prevRealmResult = realmInstance.where(DotLogSyncRealm.class).equalTo("dotCurrentDate", currentDate).equalTo("dotDriverId", userId).equalTo("dotCompanyId", compID).equalTo("dotSyncFlag", "NOT_SYNC").lessThan("startTimeD", prevTm).findAllSorted("startTimeD", Sort.DESCENDING);
        prevDDLogRealm=realmInstance.where(DotLogGridRealm.class).equalTo("dotCurrentDate", currentDate).equalTo("dotDriverId", userId).equalTo("dotCompanyId",compID).lessThan("startTimeD", prevTm).findAllSorted("startTimeD", Sort.DESCENDING).
                first();



        if (prevDDLogRealm != null) {

            DotTypeIdRealm lastDotTypeIdRealm;
            lastDotTypeIdRealm = realmInstance.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", lastLogCode).findFirst();

            // The lookup tries pending records with availability "Y" first, then "N", then synced
            // records with empty availability. The highest ID in the first group found is used.
            Number numberID = realmInstance.where(VehicleLogRealmObject.class).equalTo("COMPANY_ID", compID).equalTo("FIRST_DRIVER_ID", userId).equalTo("insertDateforDotUse", currentDate).equalTo("SYNC_AVAILABILITY", "Y").equalTo("SYNC_FLAG", "N").max("ID");

            if (numberID == null) {
                numberID = realmInstance.where(VehicleLogRealmObject.class).equalTo("COMPANY_ID", compID).equalTo("FIRST_DRIVER_ID", userId).equalTo("insertDateforDotUse", currentDate).equalTo("SYNC_AVAILABILITY", "N").equalTo("SYNC_FLAG", "N").max("ID");
            }
            if (numberID == null) {
                numberID = realmInstance.where(VehicleLogRealmObject.class).equalTo("COMPANY_ID", compID).equalTo("FIRST_DRIVER_ID", userId).equalTo("insertDateforDotUse", currentDate).equalTo("SYNC_AVAILABILITY", "").equalTo("SYNC_FLAG", "Y").max("ID");
            }
            VehicleLogRealmObject vehicleLogRealmObject = null;
            if (numberID != null) {
                vehicleLogRealmObject = realmInstance.where(VehicleLogRealmObject.class).equalTo("ID", numberID.intValue())
                        .findFirst();
            }


            // Close the previous day's records at the previous log time
            if (prevRealmResult != null && prevRealmResult.size() > 0) {
                // Only the latest unsynced record is closed. Older ones keep their end times.
                prevRealmResult.get(0).setEndTimeD(prevTm);
            }
            prevDDLogRealm.setEndTimeD(prevTm);
            realmInstance.copyToRealm(prevDDLogRealm);
            ddLogRealm = new DotLogGridRealm();
            ddLogRealm.setStartTimeD(CommonUtils.getGMT());
            ddLogRealm.setEndTimeD(CommonUtils.getGMT());
            ddLogRealm.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
            ddLogRealm.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
            ddLogRealm.setInsertTimeLocal(formattedForDDLogDeviceDateTime);
            ddLogRealm.setEndTime(formattedForDDLogDeviceDateTime                                                    );
            ddLogRealm.setStartTime(formattedForDDLogDeviceDateTime);
            ddLogRealm.setDotCompanyId(compID);
            ddLogRealm.setDotDriverId(userId);
            ddLogRealm.setDotCurrentDate(currentDate1);
            ddLogRealm.setLogTypeCode(lastDotTypeIdRealm.getCode());
            ddLogRealm.setLogTypeId(lastDotTypeIdRealm.getKey());
            ddLogRealm.setLogTypeName(lastDotTypeIdRealm.getValue());
            // The number is fixed text, not computed.
            ddLogRealm.setMethodName("insertNewRecordInMidNight: Line: "  + 1411);
            realmInstance.copyToRealm(ddLogRealm);

            // Fill the new DOT sync record
            dotLogSyncInsertRealm.setCompanyId(compID);
            dotLogSyncInsertRealm.setDotCompanyId(compID);
            dotLogSyncInsertRealm.setDeviceId(deviceId);
            dotLogSyncInsertRealm.setVehicleId(vehicleId);
            dotLogSyncInsertRealm.setDriverId(userId);
            dotLogSyncInsertRealm.setDotDriverId(userId);
            dotLogSyncInsertRealm.setStartTimeD(CommonUtils.getGMT());
            dotLogSyncInsertRealm.setEndTimeD(CommonUtils.getGMT());
            dotLogSyncInsertRealm.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
            dotLogSyncInsertRealm.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());

            dotLogSyncInsertRealm.setInsertTimeLocalTemp(formattedForDDLogDeviceDateTime);
            dotLogSyncInsertRealm.setDotRecordDateFormat(dateTimeFormat);
            if (vehicleLogRealmObject != null) {
                dotLogSyncInsertRealm.setStartVehicleLogId(vehicleLogRealmObject.getID() + "");
                Timber.e("alex 6 setStartVehicleLogId: %s", vehicleLogRealmObject.getID());
            }
            dotLogSyncInsertRealm.setLogTypeCode(lastDotTypeIdRealm.getCode());
            dotLogSyncInsertRealm.setLogTypeId(lastDotTypeIdRealm.getKey());
            dotLogSyncInsertRealm.setLogTypeName(lastDotTypeIdRealm.getValue());
            dotLogSyncInsertRealm.setDotSyncFlag("NOT_SYNC");
            dotLogSyncInsertRealm.setDotCurrentDate(currentDate1);
            // With the default, the interval is stored as -9.
            dotLogSyncInsertRealm.setIntervalThatTime(Integer.parseInt(logCaptureInterval));
            dotLogSyncInsertRealm.setSpeedThatTime(Float.parseFloat("0.0"));
            dotLogSyncInsertRealm.setDotRecordTYPE("AUTO_CHANGED");

            // The maximum is taken over all drivers, so IDs are unique table-wide. For example, a
            // maximum of 41 gives 42, and an empty table gives 1. The synchronized method keeps
            // two callers on this instance from taking the same value.
            Number maxId = realmInstance.where(DotLogSyncRealm.class).max("localDriverLogId");
            int nextLocalDriverLogId;
            if (maxId == null) {
                nextLocalDriverLogId = 1;
            } else {
                nextLocalDriverLogId = maxId.intValue() + 1;
            }
            dotLogSyncInsertRealm.setInsertedOnDate(currentDate1);
            dotLogSyncInsertRealm.setLocalDriverLogId(nextLocalDriverLogId);

        }

        // This runs whether or not the block above ran.
        realmInstance.copyToRealmOrUpdate(dotLogSyncInsertRealm);
        Timber.e("alex syncDotLogTask: Line: " + 1451);
        // Syncing after the save lets the new NOT_SYNC record be included.
        syncDotLogTask(userId);
    }

}
