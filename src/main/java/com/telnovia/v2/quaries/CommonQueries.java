package com.telnovia.v2.quaries;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotTypeIdRealm;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.VehicleLogDTO;
import com.telnovia.v2.logs.gpstrails.modal.IGpsTrailsModal;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Writes vehicle logs and DOT duty-status sync records into Realm. The context is held weakly, so
 * weakContext.get() can return null once the caller's context has been collected.
 */
public class CommonQueries implements IAlertCallback {
    public static final String TAG = "CommonQueries";
    private int LOGOUT = 101;
    private WeakReference<Context> weakContext;
    private DotLogSyncRealm syncRealm;
    private CommonUtils commonUtils;
    private AppPreferences prefs;

    public CommonQueries(Context context) {
        this.weakContext = new WeakReference<>(context);
        commonUtils = new CommonUtils(weakContext.get());
        prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
    }

    /**
     * Inserts each dispatch entry as a VehicleLogRealmObject inside an async Realm transaction.
     * Entries whose vehicleLogId already exists are skipped, so sending the same list again adds
     * nothing. The static synchronized lock covers only the scheduling, because
     * executeTransactionAsync returns before the transaction runs.
     */
    public synchronized static void insertVehicleLogRealObject(Date startDate, Date endDate, List<VehicleLogDTO> dispatchList, IGpsTrailsModal.IVehicleLogRealamObjData iVehicleLogRealamObjData) {
        AppPreferences prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        // Bound to the main looper so the callback runs on the UI thread, whichever thread runs
        // the transaction.
        Handler handler = new Handler(Looper.getMainLooper());
        YLogApplication.getRealm().executeTransactionAsync(bgRealm -> {
            AppPreferences prefs1 = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
            for (int i = 0; i < dispatchList.size(); i++) {
                Log.e(TAG, "the list of dispatchlist : " + dispatchList);
                Number currentLocalId = bgRealm.where(VehicleLogRealmObject.class).max("ID");
                if (currentLocalId != null) {
                    VehicleLogRealmObject checkRealmObject = bgRealm.where(VehicleLogRealmObject.class).equalTo("vehicleLogId",dispatchList.get(i).getVehicleLogId()).findFirst();
                    if (checkRealmObject == null) {
                        VehicleLogRealmObject vl = new VehicleLogRealmObject();
                        Timber.e("VehicleLogId: %s", dispatchList.get(i).getVehicleLogId());
                        vl.setVehicleLogId(dispatchList.get(i).getVehicleLogId());
                        vl.setADDRESS1(dispatchList.get(i).getAddress());
                        vl.setCOMPANY_ID(prefs.getStringValue("COMPANY_ID", ""));
                        Log.e("vehicle id list: ", dispatchList.get(i).getVehicleId());
                        vl.setVEHICLE_ID(dispatchList.get(i).getVehicleId());
                        vl.setDISPATCH_ID(dispatchList.get(i).getDispatchId());
                        vl.setGPS_DATE_TIME(CommonUtils.getGMTString());
                        vl.setTRANSMIT_TIME(CommonUtils.getGMTString());
                        vl.setGPS_DATE_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
                        vl.setTRANSMIT_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
                        prefs1.getStringValue("DATE_FORMAT", "");
                        vl.setCreatedOn(CommonUtils.getGMT());
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        Date date = new Date();
                        String insertDate = sdf.format(date);
                        vl.setInsertDateforDotUse(insertDate);
                        if (CommonUtils.getDispatchStatusObjFromStringStatus(dispatchList.get(i).getDispatchStatus()) != null) {
                            vl.setDISPATCH_STATUS(String.valueOf(CommonUtils.getDispatchStatusObjFromStringStatus(dispatchList.get(i).getDispatchStatus()).getDispatchStatusVal()));
                        } else {
                            vl.setDISPATCH_STATUS(dispatchList.get(i).getDispatchStatus());
                        }
                        vl.setVEHICLE_STATUS(dispatchList.get(i).getVehicleStatus());
                        vl.setODO_METER_READING(dispatchList.get(i).getOdometerReading());
                        vl.setUSER_ID(dispatchList.get(i).getDriverId());
                        vl.setFIRST_DRIVER_ID(dispatchList.get(i).getDriverId());
                        vl.setDEVICE_ID(dispatchList.get(i).getDeviceId());
                        vl.setVEHICLE_NUMBER(dispatchList.get(i).getVehicleNumber());
                        vl.setGEOFENCE_ID("");
                        vl.setLATITUDE(dispatchList.get(i).getLatitude());
                        vl.setLONGITUDE(dispatchList.get(i).getLongitude());
                        // A null speed or a non-numeric speed throws here. Realm then cancels the
                        // whole async transaction, so no entry from this list is committed and the
                        // callback below is never posted.
                        vl.setSPEED(CommonUtils.convertSpeedMeterPerSecond(Double.parseDouble(dispatchList.get(i).getSpeed())));
                        vl.setDISTANCE(dispatchList.get(i).getDistance());
                        vl.setCOURSE_OF_GROUND(dispatchList.get(i).getCourseOfGround());
                        vl.setENGINE_STATUS(dispatchList.get(i).getEngineStatus());
                        vl.setBATTERY_STATUS(dispatchList.get(i).getBatteryStatus());
                        vl.setBATTERY_PERCANTAGE(dispatchList.get(i).getBatteryPercentage());
                        vl.setSYNC_FLAG("Y");
                        vl.setSYNC_AVAILABILITY("");
                        vl.setACCELEROMETER_X("0");
                        vl.setACCELEROMETER_Y("0");
                        vl.setACCELEROMETER_Z("0");
                        vl.setALTITUDE("0.0");
                        vl.setRSSI(dispatchList.get(i).getRssi());
                        vl.setCOMM_STATUS(dispatchList.get(i).getCommStatus());
                        Timber.w("setEVENT_ID: %s, Date: %s",dispatchList.get(i).getEventId() != null && !dispatchList.get(i).getEventId().equalsIgnoreCase("0") ? dispatchList.get(i).getEventId() : "",new Date());
                        // An event id that is null or "0" is stored as an empty string.
                        vl.setEVENT_ID(dispatchList.get(i).getEventId() != null && !dispatchList.get(i).getEventId().equalsIgnoreCase("0") ? dispatchList.get(i).getEventId() : "");
                        if (!TextUtils.isEmpty(dispatchList.get(i).getEventName())) {
                            vl.setEventname(dispatchList.get(i).getEventName());
                        }
                        vl.setDriverName(dispatchList.get(i).getDriverName());
                        // The ID is max + 1, read inside the same transaction, so rows added
                        // earlier in this loop count. For example, with max 41 the first new row
                        // gets 42 and the next gets 43.
                        Number ID = bgRealm.where(VehicleLogRealmObject.class).max("ID");
                        int nextID = (ID == null) ? 1 : ID.intValue() + 1;
                        vl.setID(nextID);
                        bgRealm.copyToRealmOrUpdate(vl);
                        Timber.e("CommonQueries data inserted successfully :: vehicleID " + dispatchList.get(i).getVehicleLogId()+"DBLOCAL_ID: "+nextID);
                    }

                }

            }
            // The callback runs on the main thread. It receives null as the data, with only the
            // date range passed through.
            handler.post(() -> iVehicleLogRealamObjData.getVehicleLogRealamObjData(null, startDate, endDate));
        });
    }

    /**
     * Stamps today's date in dd/MM/yyyy and the current time, then delegates. Exceptions are
     * written to the app log and swallowed.
     */
    public void addOnDutyRecordSyncTable(Realm dotRealmDB,String dotStatusCode,String codeEventDotNewRecord,float dotSpeed){
        try {
            final Realm realmBgTask = dotRealmDB;
            // This must stay the same dd/MM/yyyy pattern used for insertDateforDotUse and
            // dotCurrentDate, because the equalTo queries match these strings exactly.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date = new Date();
            String dotCurrentDate = sdf.format(date).toString();
            AppPreferences prefs = AppPreferences.getAppPreferences(weakContext.get());
            String thisTime = CommonUtils.getThisTime();
            String dotStatCode = dotStatusCode;
            String eventCode = codeEventDotNewRecord;
            String currentDate = dotCurrentDate;
            float speed  = dotSpeed;
            insertNewDOTSyncRecorLog(realmBgTask,dotStatCode,speed,thisTime,currentDate,prefs,eventCode);
        } catch (Exception e) {
            CommonUtils.appendLog("CommonQueries:: "+CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }

    /**
     * Records one duty-status event for the logged-in driver. It is synchronized per instance
     * because it reuses the syncRealm field on every call. The caller must already be in a write
     * transaction on dotRealmDB, because Realm's copyToRealm and copyToRealmOrUpdate require one.
     */
    public synchronized void insertNewDOTSyncRecorLog(Realm dotRealmDB,
                                                      String dotStatCode,
                                                      float speed,
                                                      String thisTime,
                                                      String currentDate,
                                                      AppPreferences prefs,
                                                      String codeEventDotNewRecord) {
        Timber.e("insertNewDOTSyncRecorLog: dotstatCode: %s, startTimeStamp: %s, currentDate: %s, eventCode: %s",dotStatCode,thisTime,currentDate,codeEventDotNewRecord);
        try {
            String companyId = prefs.getStringValue("COMPANY_ID", "");
            String vehicleId = prefs.getStringValue("VEHICLE_ID", "");
            String userId = prefs.getStringValue("user_id", "");
            String driverId = prefs.getStringValue("user_id", "");
            String secondDriverId = prefs.getStringValue("second_driver_id", "");
            String thirdDriverId = prefs.getStringValue("third_driver_id", "");
            String deviceId = prefs.getStringValue("DEVICE_ID", "");
            // The default "-99" is later given to Integer.parseInt. A non-numeric stored value
            // throws there, the outer catch takes it, and the rest of this call is skipped.
            final String logCaptureInterval = prefs.getStringValue("LOG_CAPTURE_INTERVAL", "-99");
            DotTypeIdRealm dotTyperealmObjectOldLogType = dotRealmDB.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", dotStatCode).findFirst();
            // Picks today's newest vehicle log for this driver in a fixed fallback order. It tries
            // SYNC_AVAILABILITY "Y" with SYNC_FLAG "N", then "N"/"N", then ""/"Y", which is the
            // shape insertVehicleLogRealObject writes. The highest ID in the first group that has
            // any row wins.
            Number vehicleLogRealmObjectMaxId = dotRealmDB.where(VehicleLogRealmObject.class)
                    .equalTo("COMPANY_ID", companyId)
                    .equalTo("FIRST_DRIVER_ID", driverId)
                    .equalTo("insertDateforDotUse", currentDate)
                    .equalTo("SYNC_AVAILABILITY", "Y")
                    .equalTo("SYNC_FLAG", "N")
                    .max("ID");
            if(vehicleLogRealmObjectMaxId == null){
                vehicleLogRealmObjectMaxId = dotRealmDB.where(VehicleLogRealmObject.class)
                        .equalTo("COMPANY_ID", companyId)
                        .equalTo("FIRST_DRIVER_ID", driverId)
                        .equalTo("insertDateforDotUse", currentDate)
                        .equalTo("SYNC_AVAILABILITY", "N")
                        .equalTo("SYNC_FLAG", "N")
                        .max("ID");
            }
            if(vehicleLogRealmObjectMaxId == null){
                vehicleLogRealmObjectMaxId = dotRealmDB.where(VehicleLogRealmObject.class)
                        .equalTo("COMPANY_ID", companyId)
                        .equalTo("FIRST_DRIVER_ID", driverId)
                        .equalTo("insertDateforDotUse", currentDate)
                        .equalTo("SYNC_AVAILABILITY", "")
                        .equalTo("SYNC_FLAG", "Y")
                        .max("ID");
            }

            final VehicleLogRealmObject vehicleLog = vehicleLogRealmObjectMaxId != null ? dotRealmDB.where(VehicleLogRealmObject.class).equalTo("ID", vehicleLogRealmObjectMaxId.intValue()).findFirst() : null;
            String insertFormatDot = CommonUtils.getProfileDateTimeFormat(prefs);
            SimpleDateFormat sdf = new SimpleDateFormat(insertFormatDot, Locale.US);
            FirebaseCrashlytics.getInstance().log("CommonQueries: insertNewDOTSyncRecorLog: insertFormatDot: "+insertFormatDot+"sdf: "+sdf);
            // Stays null when thisTime does not parse with the profile date-time format.
            Date startTimeD = null;
            try {
                startTimeD = sdf.parse(thisTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The two spaces between date and time are part of the pattern. The hour uses a
            // 12-hour clock with an AM/PM marker.
            SimpleDateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy  hh:mm:ss a", Locale.US);
            Date date = new Date();
            String insertTimeLocalTemp = inFormat.format(date);
            String eventCode = codeEventDotNewRecord;

            // AUTO_OFF_DUTY is applied to the main driver immediately. Each saved co-driver gets
            // it 5 seconds later.
            if(eventCode.equalsIgnoreCase("AUTO_OFF_DUTY")) {
                syncForAutoOffDuty(userId, thisTime, eventCode, vehicleLog, dotRealmDB, currentDate, dotTyperealmObjectOldLogType, speed);
                // The calling thread must have a Looper. Otherwise myLooper() returns null and the
                // Handler cannot be created.
                Handler mHandler = new Handler(Looper.myLooper());
                // This runs after the method has returned, on the calling thread's looper.
                // dotRealmDB and vehicleLog must still be usable at that time.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(prefs.getCoDriverSelList("coDriverSelList") != null) {
                            List<CoDriverSelectionDto.ResultsBean> coDriverSelList = new ArrayList<>();
                            coDriverSelList = prefs.getCoDriverSelList("coDriverSelList");
                            for(int i= 0; i< coDriverSelList.size(); i++){
                                CoDriverSelectionDto.ResultsBean resultsBean = coDriverSelList.get(i);
                                Timber.e("sync auto off for all: true");
                                syncForAutoOffDuty(resultsBean.getCodriverId(),thisTime,eventCode,vehicleLog,dotRealmDB,currentDate,dotTyperealmObjectOldLogType,speed);
                            }
                        }

                    }
                }, 5000);
            }else {
                // Finds today's not-yet-synced records for this driver that start before the new
                // event. They are sorted newest first, so index 0 is the record the new event
                // closes.
                RealmResults<DotLogSyncRealm> realmResultsDotSync = dotRealmDB.where(DotLogSyncRealm.class)
                        .equalTo("dotCurrentDate", currentDate)
                        .equalTo("dotDriverId", userId)
                        .equalTo("dotCompanyId", companyId)
                        .equalTo("dotSyncFlag", "NOT_SYNC")
                        .lessThan("startTimeD", startTimeD)
                        .findAllSorted("startTimeD", Sort.DESCENDING);

                // get the top result ie, last log for today.
                syncRealm = null;
                if (realmResultsDotSync != null && !realmResultsDotSync.isEmpty()) {
                    if (realmResultsDotSync.size() > 0) {
                        syncRealm = realmResultsDotSync.get(0);
                    }
                }

                boolean dataExist = false;
                // if there is no logs for today then data will be null.
                if (syncRealm == null) {
                    syncRealm = new DotLogSyncRealm();
                    dataExist = false;
                } else {
                    dataExist = true;
                    boolean performAdd = true;
                    // LOGOUT and the two speed events always close the previous record at
                    // startTimeD and open a new one. LOGIN does this only when the previous record
                    // is not already ON_DUTY. Any other event code writes nothing here.
                    if (eventCode.equalsIgnoreCase("LOGOUT") || eventCode.equalsIgnoreCase("DRIVING_SPEED_UP") || eventCode.equalsIgnoreCase("DRIVING_SPEED_LOW")) {
                        syncRealm.setEndTimeD(startTimeD);
                        syncRealm.setInsertTimeLocalTemp(insertTimeLocalTemp);
                        syncRealm.setDotCurrentDate(currentDate);
                        dotRealmDB.copyToRealmOrUpdate(syncRealm);
                        performAdd = true;
                    } else if (eventCode.equalsIgnoreCase("LOGIN")) {
                        if (!syncRealm.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                            syncRealm.setEndTimeD(startTimeD);
                            syncRealm.setInsertTimeLocalTemp(insertTimeLocalTemp);
                            dotRealmDB.copyToRealmOrUpdate(syncRealm);
                            performAdd = true;
                        }else {
                            performAdd = false;
                        }
                    } else {
                        performAdd = false;
                    }
                    if (performAdd) {
                        // Maps the event code to the new status. LOGIN and DRIVING_SPEED_LOW give
                        // ON_DUTY, LOGOUT gives OFF_DUTY, and DRIVING_SPEED_UP gives DRIVING.
                        String newDotStatusCode = "ON_DUTY";
                        if (!syncRealm.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                            if (eventCode.equalsIgnoreCase("LOGIN")) {
                                newDotStatusCode = "ON_DUTY";
                            }
                        }
                        if (eventCode.equalsIgnoreCase("LOGOUT")) {
                            newDotStatusCode = "OFF_DUTY";
                        }
                        if (eventCode.equalsIgnoreCase("AUTO_OFF_DUTY")) {
                            newDotStatusCode = "OFF_DUTY";
                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(0l);
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0l);
                        }
                        if (eventCode.equalsIgnoreCase("OFF_DUTY_MANUAL_TO_ON_DUTY")) {
                            newDotStatusCode = "ON_DUTY";
                            YLogApplication.userGlobalData.setAutoDotOnDutyTimeStamp(0l);
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(startTimeD.getTime());
                        }
                        if (eventCode.equalsIgnoreCase("DRIVING_SPEED_UP")) {
                            newDotStatusCode = "DRIVING";
                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(startTimeD.getTime());
                        } if (eventCode.equalsIgnoreCase("DRIVING_SPEED_LOW")) {
                            newDotStatusCode = "ON_DUTY";
                        }

                        // to handle automated off duty to on duty
                        if (newDotStatusCode.equalsIgnoreCase("ON_DUTY")) {
                            SimpleDateFormat sdfx = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                            try {
                                Date cDate = sdfx.parse(CommonUtils.getThisTime());
                                YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(cDate.getTime());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // The status code must exist in DotTypeIdRealm under source "DriverLog".
                        // Otherwise getCode() below throws, and the outer catch ends the call
                        // after the earlier record was already closed.
                        DotTypeIdRealm dotTyperealmObjectNewLogType = dotRealmDB.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", newDotStatusCode).findFirst();
                        DotLogSyncRealm dotSyncNew = new DotLogSyncRealm();
                        dotSyncNew.setCompanyId(companyId);
                        dotSyncNew.setDotCompanyId(companyId);
                        dotSyncNew.setDeviceId(deviceId);
                        dotSyncNew.setVehicleId(vehicleId);
                        dotSyncNew.setDriverId(userId);
                        dotSyncNew.setDotDriverId(userId);
                        dotSyncNew.setStartTimeD(CommonUtils.getGMT());
                        dotSyncNew.setEndTimeD(CommonUtils.getGMT());
                        dotSyncNew.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        dotSyncNew.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        dotSyncNew.setInsertTimeLocalTemp(insertTimeLocalTemp);
                        if (vehicleLog != null) {
                            dotSyncNew.setStartVehicleLogId(vehicleLog.getID() + "");
                            Timber.e("manoj 1 setStartVehicleLogId: %s", vehicleLog.getID());
                        }
                        dotSyncNew.setLogTypeCode(dotTyperealmObjectNewLogType.getCode());
                        dotSyncNew.setLogTypeId(dotTyperealmObjectNewLogType.getKey());
                        dotSyncNew.setLogTypeName(dotTyperealmObjectNewLogType.getValue());
                        dotSyncNew.setDotSyncFlag("NOT_SYNC");
                        dotSyncNew.setDotCurrentDate(currentDate);
                        dotSyncNew.setLogStartTime(thisTime);
                        dotSyncNew.setLogEndTime(thisTime);
                        dotSyncNew.setIntervalThatTime(Integer.parseInt(logCaptureInterval));
                        dotSyncNew.setDotRecordTYPE("AUTO_CHANGED");
                        dotSyncNew.setSpeedThatTime(speed);
                        dotSyncNew.setDotRecordDateFormat(insertFormatDot);
                        // Generate a sequential primary key ID
                        Number maxId = dotRealmDB.where(DotLogSyncRealm.class).max("localDriverLogId");
                        int nextId = (maxId == null) ? 1 : maxId.intValue() + 1;
                        dotSyncNew.setInsertedOnDate(currentDate);
                        dotSyncNew.setLocalDriverLogId(nextId);
                        dotRealmDB.copyToRealmOrUpdate(dotSyncNew);
                    }
                }

                // if there is no log for today then new grid log will be added.
                if (TextUtils.isEmpty(syncRealm.getDotCompanyId()) && TextUtils.isEmpty(syncRealm.getDotDriverId())) {
                    DotLogGridRealm dotLogGridData = new DotLogGridRealm();
                    dotLogGridData.setStartTimeD(CommonUtils.getGMT());
                    dotLogGridData.setEndTimeD(CommonUtils.getGMT());
                    dotLogGridData.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                    dotLogGridData.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                    dotLogGridData.setInsertTimeLocal(CommonUtils.getGMT().toString());
                    dotLogGridData.setDotCompanyId(companyId);
                    dotLogGridData.setDotDriverId(userId);
                    dotLogGridData.setDotCurrentDate(currentDate);
                    // Throws if dotStatCode has no DriverLog entry in DotTypeIdRealm, and the grid
                    // row above is then the only write of this block.
                    dotLogGridData.setLogTypeCode(dotTyperealmObjectOldLogType.getCode());
                    dotLogGridData.setLogTypeId(dotTyperealmObjectOldLogType.getKey());
                    dotLogGridData.setLogTypeName(dotTyperealmObjectOldLogType.getValue());
                    dotLogGridData.setMethodName("insertNewDOTSyncRecorLog: Line: 496");
                    dotRealmDB.copyToRealm(dotLogGridData);

                    syncRealm = new DotLogSyncRealm();
                    syncRealm.setCompanyId(companyId);
                    syncRealm.setDotCompanyId(companyId);
                    syncRealm.setDeviceId(deviceId);
                    syncRealm.setVehicleId(vehicleId);
                    syncRealm.setDriverId(userId);
                    syncRealm.setDotDriverId(userId);
                    syncRealm.setStartTimeD(CommonUtils.getGMT());
                    syncRealm.setEndTimeD(CommonUtils.getGMT());
                    syncRealm.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                    syncRealm.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                    syncRealm.setInsertTimeLocalTemp(insertTimeLocalTemp);
                    syncRealm.setDotRecordDateFormat(insertFormatDot);
                    if (vehicleLog != null) {
                        syncRealm.setStartVehicleLogId(vehicleLog.getID() + "");
                        Timber.e("manoj 2 setStartVehicleLogId: %s", vehicleLog.getID());
                    }
                    syncRealm.setLogTypeCode(dotTyperealmObjectOldLogType.getCode());
                    syncRealm.setLogTypeId(dotTyperealmObjectOldLogType.getKey());
                    syncRealm.setLogTypeName(dotTyperealmObjectOldLogType.getValue());
                    syncRealm.setDotSyncFlag("NOT_SYNC");
                    syncRealm.setDotCurrentDate(currentDate);
                    syncRealm.setLogStartTime(thisTime);
                    syncRealm.setLogEndTime(thisTime);
                    syncRealm.setIntervalThatTime(Integer.parseInt(logCaptureInterval));
                    syncRealm.setSpeedThatTime(speed);
                    syncRealm.setDotRecordTYPE("AUTO_CHANGED");
                    if (!dataExist) {
                        // Generate a sequential primary key ID
                        Number maxId = dotRealmDB.where(DotLogSyncRealm.class).max("localDriverLogId");
                        int nextId = (maxId == null) ? 1 : maxId.intValue() + 1;
                        syncRealm.setLocalDriverLogId(nextId);
                    }
                    syncRealm.setInsertedOnDate(currentDate);
                    dotRealmDB.copyToRealmOrUpdate(syncRealm);
                    // A first record of the day that is ON_DUTY also starts the auto-off-duty
                    // timer.
                    if (dotStatCode.equalsIgnoreCase("ON_DUTY")) {
                        SimpleDateFormat sdfx = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                        try {
                            Date cDate = sdfx.parse(CommonUtils.getThisTime());
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(cDate.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // LOGIN and LOGOUT only trigger the sync. Other events also broadcast a live
                // update, but only when the record's date is today.
                if (!codeEventDotNewRecord.equalsIgnoreCase("LOGOUT") && !codeEventDotNewRecord.equalsIgnoreCase("LOGIN")) {
                    Timber.e("manoj syncDotLogTask: Line: 554");
                    syncDotLogTask(userId);
                    SimpleDateFormat logDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    String lastDotSyncDate = logDateFormat.format(new Date());
                    // Formatting and re-parsing today's date drops the time of day, so compareTo
                    // compares calendar days only. A result of 0 means currentDate is today.
                    Date systemDate = logDateFormat.parse(lastDotSyncDate);
                    Date dotLogDate = logDateFormat.parse(currentDate);
                    int noDiffInDates = systemDate.compareTo(dotLogDate);
                    if (noDiffInDates == 0) {
                        // The broadcast is sent from a separate thread after a 1-second sleep, so
                        // the calling thread does not wait for it.
                        Thread th1 = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Intent intent = new Intent();
                                    // The broadcast is implicit and carries only the action.
                                    // Receivers registered for "com.telnovia.v2.dotLive" get it.
                                    intent.setAction("com.telnovia.v2.dotLive");
                                    // send broadcast
                                    YLogApplication.getInstance().getApplicationContext().sendBroadcast(intent);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        th1.start();
                    }
                } else {
                    Timber.e("manoj syncDotLogTask: Line: 551");
                    syncDotLogTask(userId);
                }
            }
        }   catch (Exception  e) {
            e.printStackTrace();
        }
    }
}
