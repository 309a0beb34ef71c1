package com.telnovia.v2.quaries;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bosch.phyd.sdk.DeviceManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.Network.RetrofitClient;
import com.telnovia.v2.R;
import com.telnovia.v2.backgroundtasks.TrackingService;
import com.telnovia.v2.ble.services.BleService;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.data.DataProviders;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotTypeIdRealm;
import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.GpsAvailabilityBean;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.StopsDTO;
import com.telnovia.v2.dtos.VehicleLogDTO;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.logs.gpstrails.modal.IGpsTrailsModal;
import com.telnovia.v2.models.logout_sync_model.ResponseLogoutSync;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.LoginRealmObject;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.LogUtils;
import com.telnovia.v2.volley.JsonBodyRequest;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Writes vehicle logs and DOT duty-status sync records into Realm. The context is held weakly, so
 * weakContext.get() can return null once the caller's context has been collected.
 *
 * Writes DOT duty status records to Realm, closing the previous open record and adding the next
 * one. Both methods then call syncDotLogTask for the driver.
 *
 * Handles the midnight rollover of the driver's DOT log for the signed-in driver, company and
 * vehicle.
 *
 * Holds the context weakly, so weakContext.get() can return null once the context is collected.
 * Two preference handles are used: prefs supplies the user ID and profile format, and preferences
 * comes from the current context.
 *
 * Realm reads and writes for driver duty log records. syncRealm holds the chosen earlier record
 * while one insert call runs.
 *
 * Holds the logout sync and DOT log sync helpers. It implements IAlertCallback so that every retry
 * or dismiss alert shown here reports back to this instance, tagged with the LOGOUT request code
 * 101. The prefs and weakContext fields are dereferenced without checks, so both must be set
 * before any instance method runs.
 */
public class CommonQueries implements IAlertCallback {
    public static final String TAG = "CommonQueries";
    private int LOGOUT = 101;
    /**
     * Read again each time a method needs preferences, the saved dispatch status or the online
     * check, so a collected context reaches those calls as null instead of failing in the
     * constructor.
     */
    private WeakReference<Context> weakContext;
    /**
     * insertNewDOTSyncRecorLog, insertNewAllDriverDOTSyncRecorLog and syncForAutoOffDuty each set
     * this to null before their lookup, then to the newest matching managed record or a fresh
     * unmanaged placeholder. They read it only within the same call, so no value carries from one
     * call to the next.
     */
    private DotLogSyncRealm syncRealm;
    /**
     * Supplies getCommStatus for the RSSI and communication-status fields of each vehicle-log row
     * written by the instance methods.
     */
    private CommonUtils commonUtils;
    /**
     * Bound to the application context rather than weakContext, so it keeps working after the
     * caller's context is gone. It supplies user_id in insertVehicleLog, the company, vehicle,
     * device and interval settings in syncForAutoOffDuty, and the values the logout methods read
     * and clear.
     */
    private AppPreferences prefs;

    /**
     * Builds the CommonUtils helper from the passed context while the caller still holds it
     * strongly; the preferences come from the application context whichever context is passed.
     */
    public CommonQueries(Context context) {
        this.weakContext = new WeakReference<>(context);
        commonUtils = new CommonUtils(weakContext.get());
        prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
    }

    /**
     * Stores vehicle-log rows received from the server in one background transaction and then
     * hands the searched date range back on the main thread. The method is static and
     * synchronized, so it locks on the class, but executeTransactionAsync returns at once and the
     * body runs later on Realm's background thread, so the lock covers only the scheduling. Rows
     * whose vehicleLogId is already stored are skipped, so fetching the same range twice adds
     * nothing. An exception in any row ends the body before the final post, so the callback is
     * then never called.
     */
    public synchronized static void insertVehicleLogRealObject(Date startDate, Date endDate, List<VehicleLogDTO> dispatchList, IGpsTrailsModal.IVehicleLogRealamObjData iVehicleLogRealamObjData) {
        AppPreferences prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        // Created on the calling thread but bound to the main looper, so the callback posted at
        // the end of the background transaction always runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        YLogApplication.getRealm().executeTransactionAsync(bgRealm -> {
            AppPreferences prefs1 = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
            for (int i = 0; i < dispatchList.size(); i++) {
                Log.e(TAG, "the list of dispatchlist : " + dispatchList);
                Number currentLocalId = bgRealm.where(VehicleLogRealmObject.class).max("ID");
                {
                    // Looks up the server's vehicleLogId first; a match means an earlier fetch
                    // already stored this row, and the item is skipped whole rather than updated,
                    // so local changes to that row are kept.
                    VehicleLogRealmObject checkRealmObject = bgRealm.where(VehicleLogRealmObject.class).equalTo("vehicleLogId",dispatchList.get(i).getVehicleLogId()).findFirst();
                    if (checkRealmObject == null) {
                        VehicleLogRealmObject vl = new VehicleLogRealmObject();
                        Timber.e("VehicleLogId: %s", dispatchList.get(i).getVehicleLogId());
                        vl.setVehicleLogId(dispatchList.get(i).getVehicleLogId());
                        vl.setADDRESS1(dispatchList.get(i).getAddress());
                        // COMPANY_ID comes from the signed-in user's preferences, not from the
                        // DTO, so these rows are found by the COMPANY_ID filters of the DOT
                        // vehicle-log lookups for the current company.
                        vl.setCOMPANY_ID(prefs.getStringValue("COMPANY_ID", ""));
                        Log.e("vehicle id list: ", String.valueOf(dispatchList.get(i).getVehicleId()));
                        vl.setVEHICLE_ID(dispatchList.get(i).getVehicleId());
                        vl.setDISPATCH_ID(dispatchList.get(i).getDispatchId());
                        // The GPS and transmit fields get the current GMT time, not the server's
                        // gpsDateTime; only createdOn, set below, carries the time the server
                        // logged.
                        vl.setGPS_DATE_TIME(CommonUtils.getGMTString());
                        vl.setTRANSMIT_TIME(CommonUtils.getGMTString());
                        vl.setGPS_DATE_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
                        vl.setTRANSMIT_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
                        prefs1.getStringValue("DATE_FORMAT", "");
                        // The trail is read back by createdOn over the searched range, so the row
                        // keeps the time the server logged it at.
                        vl.setCreatedOn(CommonUtils.getGMTDateFromServerDoteRecord(dispatchList.get(i).getGpsDateTime()));
                        // insertDateforDotUse is the device's local date as dd/MM/yyyy at insert
                        // time, the key the DOT methods filter on. A trail downloaded now is
                        // therefore matched against today's DOT records, whatever its own GPS date
                        // was.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                        Date date = new Date();
                        String insertDate = sdf.format(date);
                        vl.setInsertDateforDotUse(insertDate);
                        // A status string that maps to a known dispatch status object is stored as
                        // that object's numeric value; a string the lookup does not recognise is
                        // stored unchanged. The lookup runs a second time for the mapped value.
                        if (CommonUtils.getDispatchStatusObjFromStringStatus(dispatchList.get(i).getDispatchStatus()) != null) {
                            vl.setDISPATCH_STATUS(String.valueOf(CommonUtils.getDispatchStatusObjFromStringStatus(dispatchList.get(i).getDispatchStatus()).getDispatchStatusVal()));
                        } else {
                            vl.setDISPATCH_STATUS(dispatchList.get(i).getDispatchStatus());
                        }
                        vl.setVEHICLE_STATUS(dispatchList.get(i).getVehicleStatus());
                        vl.setODO_METER_READING(dispatchList.get(i).getOdometerReading());
                        // USER_ID and FIRST_DRIVER_ID both take the DTO's driver ID, so the DOT
                        // lookups that filter FIRST_DRIVER_ID by the signed-in user find these
                        // rows only when that ID is the signed-in user.
                        vl.setUSER_ID(dispatchList.get(i).getDriverId());
                        vl.setFIRST_DRIVER_ID(dispatchList.get(i).getDriverId());
                        vl.setDEVICE_ID(dispatchList.get(i).getDeviceId());
                        vl.setVEHICLE_NUMBER(dispatchList.get(i).getVehicleNumber());
                        vl.setGEOFENCE_ID("");
                        vl.setLATITUDE(dispatchList.get(i).getLatitude());
                        vl.setLONGITUDE(dispatchList.get(i).getLongitude());
                        // The speed arrives as a string and is parsed before conversion; a null or
                        // non-numeric speed throws here and ends the transaction for the whole
                        // list, not just this item.
                        vl.setSPEED(CommonUtils.convertSpeedMeterPerSecond(Double.parseDouble(dispatchList.get(i).getSpeed())));
                        vl.setDISTANCE(dispatchList.get(i).getDistance());
                        vl.setCOURSE_OF_GROUND(dispatchList.get(i).getCourseOfGround());
                        vl.setENGINE_STATUS(dispatchList.get(i).getEngineStatus());
                        vl.setBATTERY_STATUS(dispatchList.get(i).getBatteryStatus());
                        vl.setBATTERY_PERCANTAGE(dispatchList.get(i).getBatteryPercentage());
                        // SYNC_FLAG Y with an empty SYNC_AVAILABILITY marks rows that came from
                        // the server. The third vehicle-log query in the DOT methods searches
                        // exactly this pair, so such a row becomes the start vehicle log of a DOT
                        // record only when the day has no locally captured row.
                        vl.setSYNC_FLAG("Y");
                        vl.setSYNC_AVAILABILITY("");
                        // The server rows carry no accelerometer or altitude readings, so fixed
                        // zero strings are stored in those fields.
                        vl.setACCELEROMETER_X("0");
                        vl.setACCELEROMETER_Y("0");
                        vl.setACCELEROMETER_Z("0");
                        vl.setALTITUDE("0.0");
                        vl.setRSSI(dispatchList.get(i).getRssi());
                        vl.setCOMM_STATUS(dispatchList.get(i).getCommStatus());
                        Timber.w("setEVENT_ID: %s, Date: %s",dispatchList.get(i).getEventId() != null && !dispatchList.get(i).getEventId().equalsIgnoreCase("0") ? dispatchList.get(i).getEventId() : "",new Date());
                        // A null event ID or the value "0" is stored as an empty string, so every
                        // row without an event has the same stored form.
                        vl.setEVENT_ID(dispatchList.get(i).getEventId() != null && !dispatchList.get(i).getEventId().equalsIgnoreCase("0") ? dispatchList.get(i).getEventId() : "");
                        // An empty event name leaves the field unset rather than storing the empty
                        // text.
                        if (!TextUtils.isEmpty(dispatchList.get(i).getEventName())) {
                            vl.setEventname(dispatchList.get(i).getEventName());
                        }
                        vl.setDriverName(dispatchList.get(i).getDriverName());
                        // The maximum ID is read again for each inserted row, so rows written in
                        // the same loop get consecutive IDs; with an empty table the first row
                        // gets 1 and the next 2.
                        Number ID = bgRealm.where(VehicleLogRealmObject.class).max("ID");
                        int nextID = (ID == null) ? 1 : ID.intValue() + 1;
                        vl.setID(nextID);
                        bgRealm.copyToRealmOrUpdate(vl);
                        Timber.e("CommonQueries data inserted successfully :: vehicleID " + dispatchList.get(i).getVehicleLogId()+"DBLOCAL_ID: "+nextID);
                    }

                }

            }
            // The callback receives null instead of the stored rows, so the receiver has to query
            // Realm for the range itself once the transaction has committed.
            handler.post(() -> iVehicleLogRealamObjData.getVehicleLogRealamObjData(null, startDate, endDate));
        });
    }

    /**
     * Stamps the event with today's device date as dd/MM/yyyy and the current time from
     * getThisTime, then writes it for the signed-in driver through insertNewDOTSyncRecorLog. The
     * first argument is the duty status code and the second the event code that decides what the
     * insert does, such as DRIVING with DRIVING_SPEED_UP or OFF_DUTY with AUTO_OFF_DUTY.
     * Exceptions are appended to the app log and swallowed, so the caller's transaction goes on.
     */
    public void addOnDutyRecordSyncTable(Realm dotRealmDB,String dotStatusCode,String codeEventDotNewRecord,float dotSpeed){
        try {
            final Realm realmBgTask = dotRealmDB;
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date = new Date();
            String dotCurrentDate = sdf.format(date).toString();
            // Preferences come from the weakly held context here, not from the prefs field.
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
     * Records one duty event for the signed-in driver, user_id. AUTO_OFF_DUTY is handed to
     * syncForAutoOffDuty and repeated for each saved co-driver five seconds later. Every other
     * event closes the driver's latest open record of the day when the event's rule allows, and
     * adds the follow-up status. When the day has no earlier record, a first grid row and sync
     * record are made from dotStatCode. dotRealmDB must be in a write transaction; every exception
     * is swallowed, so a failure part-way leaves the earlier writes in that transaction.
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
            // userId and driverId read the same key: userId names the driver on the DOT records,
            // and driverId filters the vehicle logs by FIRST_DRIVER_ID.
            String companyId = prefs.getStringValue("COMPANY_ID", "");
            String vehicleId = prefs.getStringValue("VEHICLE_ID", "");
            String userId = prefs.getStringValue("user_id", "");
            String driverId = prefs.getStringValue("user_id", "");
            String secondDriverId = prefs.getStringValue("second_driver_id", "");
            String thirdDriverId = prefs.getStringValue("third_driver_id", "");
            String deviceId = prefs.getStringValue("DEVICE_ID", "");
            // Turned into a number with Integer.parseInt when a record is built; with no setting
            // the interval becomes -99, and a non-numeric value throws into the outer catch.
            final String logCaptureInterval = prefs.getStringValue("LOG_CAPTURE_INTERVAL", "-99");
            // Type row for the incoming status code; it is read only when the day has no earlier
            // record, and a missing row there throws when getCode is called.
            DotTypeIdRealm dotTyperealmObjectOldLogType = dotRealmDB.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", dotStatCode).findFirst();
            // Finds the newest vehicle log of the day for this driver and company by trying three
            // flag pairs in turn: unsynced live rows (Y, N), then (N, N), then server rows stored
            // by insertVehicleLogRealObject (empty, Y). max of ID gives the newest because every
            // insert takes the maximum plus one. The found row's ID becomes the new record's start
            // vehicle log ID.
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
            // startTimeD is the event time parsed with the profile's date-time format. It bounds
            // the lookup for the previous record with a strict less-than, so a record starting at
            // the same instant is not taken. A parse failure leaves it null.
            String insertFormatDot = CommonUtils.getProfileDateTimeFormat(prefs);
            SimpleDateFormat sdf = new SimpleDateFormat(insertFormatDot, Locale.US);
            FirebaseCrashlytics.getInstance().log("CommonQueries: insertNewDOTSyncRecorLog: insertFormatDot: "+insertFormatDot+"sdf: "+sdf);
            Date startTimeD = null;
            try {
                startTimeD = sdf.parse(thisTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The local insert time puts two spaces between date and time, as syncForAutoOffDuty
            // and the midnight and all-driver inserts do.
            SimpleDateFormat inFormat = new SimpleDateFormat("dd/MM/yyyy  hh:mm:ss a", Locale.US);
            Date date = new Date();
            String insertTimeLocalTemp = inFormat.format(date);
            String eventCode = codeEventDotNewRecord;

            // Auto off-duty skips the close-and-add logic below: syncForAutoOffDuty does that work
            // for the signed-in driver inside the caller's transaction, using the vehicle log and
            // status type found above.
            if(eventCode.equalsIgnoreCase("AUTO_OFF_DUTY")) {
                syncForAutoOffDuty(userId, thisTime, eventCode, vehicleLog, dotRealmDB, currentDate, dotTyperealmObjectOldLogType, speed);
                // Handler(Looper.myLooper()) needs a Looper on the calling thread; without one the
                // constructor throws, and the outer catch swallows it after the signed-in driver's
                // records have already been written.
                Handler mHandler = new Handler(Looper.myLooper());
                final Number vehicleLogMaxId = vehicleLogRealmObjectMaxId;
                // This runs after the method has returned, on the calling thread's looper, so the
                // co-driver records are written in a transaction of their own.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The co-driver list is read when the runnable fires, so changes made
                        // within the five seconds are taken into account; a null list means no
                        // co-driver records are written.
                        if(prefs.getCoDriverSelList("coDriverSelList") != null) {
                            List<CoDriverSelectionDto.ResultsBean> coDriverSelList = new ArrayList<>();
                            coDriverSelList = prefs.getCoDriverSelList("coDriverSelList");
                            final List<CoDriverSelectionDto.ResultsBean> coDrivers = coDriverSelList;
                            // Closed in the finally block whether or not the transaction throws,
                            // so the delayed pass leaves no Realm instance open on this looper
                            // thread.
                            Realm coDriverRealm = Realm.getDefaultInstance();
                            try {
                                coDriverRealm.executeTransaction(coRealm -> {
                                    // The vehicle log and status type are fetched again by ID and
                                    // by code inside coRealm, because managed objects read through
                                    // dotRealmDB belong to that instance and cannot be used in
                                    // another one.
                                    VehicleLogRealmObject coVehicleLog = vehicleLogMaxId != null ? coRealm.where(VehicleLogRealmObject.class).equalTo("ID", vehicleLogMaxId.intValue()).findFirst() : null;
                                    DotTypeIdRealm coOldLogType = coRealm.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", dotStatCode).findFirst();
                                    for(int i= 0; i< coDrivers.size(); i++){
                                        CoDriverSelectionDto.ResultsBean resultsBean = coDrivers.get(i);
                                        Timber.e("sync auto off for all: true");
                                        // Each co-driver gets the signed-in driver's event time,
                                        // date, speed and start vehicle log, but its own previous
                                        // record and its own first-of-day handling inside
                                        // syncForAutoOffDuty.
                                        syncForAutoOffDuty(resultsBean.getCodriverId(),thisTime,eventCode,coVehicleLog,coRealm,currentDate,coOldLogType,speed);
                                    }
                                });
                            } finally {
                                coDriverRealm.close();
                            }
                        }

                    }
                }, 5000);
            }else {
                // Candidates for the record to close: today's NOT_SYNC records of this driver and
                // company that started before the event, newest first. Records already queued or
                // synced are never reopened here.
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

                // dataExist decides, in the first-of-day branch below, whether the new record
                // takes a fresh localDriverLogId.
                boolean dataExist = false;
                // if there is no logs for today then data will be null.
                if (syncRealm == null) {
                    // With no earlier record today an empty unmanaged placeholder stands in; the
                    // first-of-day check below recognises it by its empty company and driver IDs.
                    syncRealm = new DotLogSyncRealm();
                    dataExist = false;
                } else {
                    dataExist = true;
                    boolean performAdd = true;
                    // Logout and the two speed events always close the previous record at the
                    // event time and refresh its local insert time and date, whatever status that
                    // record has.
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
                        // Any other event code leaves the previous record open and writes no new
                        // record here; only the upload call at the end runs.
                        performAdd = false;
                    }
                    // Maps the event to the follow-up status: LOGIN and DRIVING_SPEED_LOW give
                    // ON_DUTY, LOGOUT gives OFF_DUTY, DRIVING_SPEED_UP gives DRIVING. Example: a
                    // DRIVING_SPEED_UP event closes the open ON_DUTY record at the event time and
                    // adds a DRIVING record.
                    if (performAdd) {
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
                            // Starts the driving timer at the event time. The insertVehicleLog
                            // methods compare the minutes since this stamp with the
                            // driving-to-on-duty setting to fall back to ON_DUTY, and push the
                            // stamp forward while speed stays up.
                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(startTimeD.getTime());
                        } if (eventCode.equalsIgnoreCase("DRIVING_SPEED_LOW")) {
                            newDotStatusCode = "ON_DUTY";
                        }

                        // to handle automated off duty to on duty
                        if (newDotStatusCode.equalsIgnoreCase("ON_DUTY")) {
                            // Each new ON_DUTY record restarts the auto off-duty timer at the
                            // current time; the insertVehicleLog methods raise AUTO_OFF_DUTY once
                            // the minutes since this stamp reach the off-duty interval while the
                            // latest record is still ON_DUTY.
                            SimpleDateFormat sdfx = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                            try {
                                Date cDate = sdfx.parse(CommonUtils.getThisTime());
                                YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(cDate.getTime());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // Type row for the follow-up status; if no DriverLog row has this code,
                        // getCode throws below and the outer catch swallows it, with the previous
                        // record already closed.
                        DotTypeIdRealm dotTyperealmObjectNewLogType = dotRealmDB.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", newDotStatusCode).findFirst();
                        DotLogSyncRealm dotSyncNew = new DotLogSyncRealm();
                        dotSyncNew.setCompanyId(companyId);
                        dotSyncNew.setDotCompanyId(companyId);
                        dotSyncNew.setDeviceId(deviceId);
                        dotSyncNew.setVehicleId(vehicleId);
                        dotSyncNew.setDriverId(userId);
                        dotSyncNew.setDotDriverId(userId);
                        // Start and end are both the current GMT time, not the parsed event time;
                        // the event time is kept only in the logStartTime and logEndTime strings.
                        // The end moves when the next event closes this record.
                        dotSyncNew.setStartTimeD(CommonUtils.getGMT());
                        dotSyncNew.setEndTimeD(CommonUtils.getGMT());
                        dotSyncNew.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        dotSyncNew.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                        dotSyncNew.setInsertTimeLocalTemp(insertTimeLocalTemp);
                        // Links the record to the newest vehicle log found above; without one the
                        // field stays unset, and logoutWebservice then falls back to the driver's
                        // latest vehicle log.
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
                        // AUTO_CHANGED sets these records apart from the MANUAL_CHANGED ones
                        // written by changeCurrentDotStatus; the off-duty-to-on-duty rule in the
                        // insertVehicleLog methods acts only on an OFF_DUTY record marked
                        // MANUAL_CHANGED.
                        dotSyncNew.setDotRecordTYPE("AUTO_CHANGED");
                        dotSyncNew.setSpeedThatTime(speed);
                        dotSyncNew.setDotRecordDateFormat(insertFormatDot);
                        // Generate a sequential primary key ID
                        Number maxId = dotRealmDB.where(DotLogSyncRealm.class).max("localDriverLogId");
                        // localDriverLogId is one more than the highest across all drivers and
                        // dates, so IDs are unique over the table: an empty table gives 1, a
                        // maximum of 41 gives 42. syncDotLogTask later hands this ID to the
                        // upload.
                        int nextId = (maxId == null) ? 1 : maxId.intValue() + 1;
                        dotSyncNew.setInsertedOnDate(currentDate);
                        dotSyncNew.setLocalDriverLogId(nextId);
                        // The record is written into the caller's open transaction and becomes
                        // visible to other threads only when the caller commits.
                        dotRealmDB.copyToRealmOrUpdate(dotSyncNew);
                    }
                }

                // if there is no log for today then new grid log will be added.
                if (TextUtils.isEmpty(syncRealm.getDotCompanyId()) && TextUtils.isEmpty(syncRealm.getDotDriverId())) {
                    // The day's first grid row uses the incoming status from dotStatCode rather
                    // than a mapped follow-up status, and opens the driver's timeline for
                    // currentDate.
                    DotLogGridRealm dotLogGridData = new DotLogGridRealm();
                    dotLogGridData.setStartTimeD(CommonUtils.getGMT());
                    dotLogGridData.setEndTimeD(CommonUtils.getGMT());
                    dotLogGridData.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                    dotLogGridData.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                    dotLogGridData.setInsertTimeLocal(CommonUtils.getGMT().toString());
                    dotLogGridData.setDotCompanyId(companyId);
                    dotLogGridData.setDotDriverId(userId);
                    dotLogGridData.setDotCurrentDate(currentDate);
                    dotLogGridData.setLogTypeCode(dotTyperealmObjectOldLogType.getCode());
                    dotLogGridData.setLogTypeId(dotTyperealmObjectOldLogType.getKey());
                    dotLogGridData.setLogTypeName(dotTyperealmObjectOldLogType.getValue());
                    // Each grid writer in this class stores its own method tag on the row, so the
                    // writer of any timeline row can be told from the data.
                    dotLogGridData.setMethodName("insertNewDOTSyncRecorLog: Line: 496");
                    dotRealmDB.copyToRealm(dotLogGridData);

                    // A new unmanaged record replaces the placeholder and gets the same identity
                    // and time fields as a follow-up record, but with the incoming status type.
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
                    // When no earlier record was found, dataExist is false and the record gets the
                    // next table-wide localDriverLogId.
                    if (!dataExist) {
                        // Generate a sequential primary key ID
                        Number maxId = dotRealmDB.where(DotLogSyncRealm.class).max("localDriverLogId");
                        int nextId = (maxId == null) ? 1 : maxId.intValue() + 1;
                        syncRealm.setLocalDriverLogId(nextId);
                    }
                    syncRealm.setInsertedOnDate(currentDate);
                    dotRealmDB.copyToRealmOrUpdate(syncRealm);
                    // A first record of the day that starts ON_DUTY also starts the auto off-duty
                    // timer, as a follow-up ON_DUTY record does above.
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

                // LOGIN and LOGOUT only queue a record for upload; every other event also
                // refreshes the live DOT view when the record's date is today.
                if (!codeEventDotNewRecord.equalsIgnoreCase("LOGOUT") && !codeEventDotNewRecord.equalsIgnoreCase("LOGIN")) {
                    Timber.e("manoj syncDotLogTask: Line: 554");
                    syncDotLogTask(userId);
                    SimpleDateFormat logDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    // Both dates pass through the same dd/MM/yyyy format, so each parses to local
                    // midnight and compareTo gives 0 only for the same calendar day. A record
                    // stored under the previous date after midnight gives a non-zero result and no
                    // broadcast.
                    String lastDotSyncDate = logDateFormat.format(new Date());
                    Date systemDate = logDateFormat.parse(lastDotSyncDate);
                    Date dotLogDate = logDateFormat.parse(currentDate);
                    int noDiffInDates = systemDate.compareTo(dotLogDate);
                    if (noDiffInDates == 0) {
                        // The broadcast goes out from a new thread after a one-second sleep, so
                        // the calling thread, which may hold an open transaction, is not held up;
                        // an interrupt during the sleep drops the broadcast.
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
            // Every exception above, such as a missing type row, a bad interval or a thread
            // without a Looper, is printed and swallowed, so the caller cannot tell whether a
            // record was written.
            e.printStackTrace();
        }
    }

    // Closes the last unsynced DOT record of the day and stores a new automatic status record
    // derived from logTypeCode; if no previous record exists, a first record is created instead.
    private void syncForAutoOffDuty(String dotDriverId, String startTimeStamp, String logTypeCode, VehicleLogRealmObject dotLogLastRecord, Realm realm, String dateInucrement, DotTypeIdRealm dotTypeIdLogin, float vehicleSpeedInGps) {

        // Company, vehicle, device and interval come from the prefs field, so each driver handled
        // here, co-drivers included, gets the signed-in driver's company, vehicle and device.
        String compId = prefs.getStringValue("COMPANY_ID", "");
        String vehId = prefs.getStringValue("VEHICLE_ID", "");
        String lDevId = prefs.getStringValue("DEVICE_ID", "");
        String inervalTime = prefs.getStringValue("LOG_CAPTURE_INTERVAL", "-99");
        String insertFormatDot = CommonUtils.getProfileDateTimeFormat(prefs);
        SimpleDateFormat sdf = new SimpleDateFormat(insertFormatDot, Locale.US);
        FirebaseCrashlytics.getInstance().log("CommonQueries: syncForAutoOffDuty: insertFormatDot: " + insertFormatDot + "sdf: " + sdf);

        // tm is the event time in the profile format; it bounds the previous-record query and
        // becomes the closing end time. If parsing fails it stays null, and the timer branches
        // below that call tm.getTime throw out of this method to the caller's catch.
        Date tm = null;
        try {
            tm = sdf.parse(startTimeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdfInsertTempFormat = new SimpleDateFormat("dd/MM/yyyy  hh:mm:ss a", Locale.US);
        String tempDate = sdfInsertTempFormat.format(new Date());

        // Same previous-record rule as the callers: today's NOT_SYNC records of dotDriverId and
        // the prefs company that start before tm, newest first.
        RealmResults<DotLogSyncRealm> dotLogSyncLastRecordArr = realm.where(DotLogSyncRealm.class).equalTo("dotCurrentDate", dateInucrement).equalTo("dotDriverId", dotDriverId).equalTo("dotCompanyId", compId).equalTo("dotSyncFlag", "NOT_SYNC").lessThan("startTimeD", tm).findAllSorted("startTimeD", Sort.DESCENDING);

        syncRealm = null;
        if (dotLogSyncLastRecordArr != null && !dotLogSyncLastRecordArr.isEmpty() && dotLogSyncLastRecordArr.size() > 0) {
            syncRealm = dotLogSyncLastRecordArr.get(0);
        }

        // Plays the part of dataExist in the callers: it decides whether the first-of-day record
        // below takes a fresh localDriverLogId.
        boolean existingRecordAlreadyTrue = false;
        if (syncRealm == null) {
            syncRealm = new DotLogSyncRealm();
        } else {
            boolean isTrue = false;
            existingRecordAlreadyTrue = true;

            // Unlike insertNewDOTSyncRecorLog, AUTO_OFF_DUTY is one of the codes that closes the
            // previous record here, so the auto off-duty event ends the open ON_DUTY record at tm.
            if (logTypeCode.equalsIgnoreCase("LOGOUT") || logTypeCode.equalsIgnoreCase("DRIVING_SPEED_UP") || logTypeCode.equalsIgnoreCase("DRIVING_SPEED_LOW") || logTypeCode.equalsIgnoreCase("AUTO_OFF_DUTY")) {
                isTrue = true;

                syncRealm.setEndTimeD(tm);
                syncRealm.setInsertTimeLocalTemp(tempDate);

                syncRealm.setDotCurrentDate(dateInucrement);

                realm.copyToRealmOrUpdate(syncRealm);

            } else if (logTypeCode.equalsIgnoreCase("LOGIN")) {

                // Login closes only a record that is not ON_DUTY; a login on an open ON_DUTY
                // record writes nothing and only reaches the upload at the end.
                if (!syncRealm.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                    isTrue = true;

                    syncRealm.setEndTimeD(tm);
                    syncRealm.setInsertTimeLocalTemp(tempDate);

                    realm.copyToRealmOrUpdate(syncRealm);
                }

            }
            if (isTrue) {

                // ON_DUTY is the default follow-up status, which LOGIN and DRIVING_SPEED_LOW keep.
                String newState = "ON_DUTY";
                if (!syncRealm.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                    if (logTypeCode.equalsIgnoreCase("LOGIN")) {
                    }
                }
                if (logTypeCode.equalsIgnoreCase("LOGOUT")) {
                    newState = "OFF_DUTY";
                }

                // Auto off-duty zeroes both the driving and the auto off-duty timers, so neither
                // automatic rule in the insertVehicleLog methods fires again until a later ON_DUTY
                // or DRIVING record restarts its timer. The timers are one shared set, so a
                // co-driver's pass zeroes them again.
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
                    // The driving timer starts at the event time tm rather than the current time,
                    // so the minutes counted later include any delay before this call.
                    YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(tm.getTime());
                    // we move the driver from On-duty to driving
                    newState = "DRIVING";
                }
                if (logTypeCode.equalsIgnoreCase("DRIVING_SPEED_LOW")) {
                    // we move the driver from driving back to On-duty
                    newState = "ON_DUTY";
                }

                // An ON_DUTY result restarts the auto off-duty timer at the current time; OFF_DUTY
                // and DRIVING results leave it as set above.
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


                // Type row for the resulting status; a missing row makes getCode throw out of this
                // method to the caller's catch, after the previous record was already closed.
                DotTypeIdRealm dotTypeIdAutoLogin = realm.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", newState).findFirst();
                DotLogGridRealm dotLogGridRealmRecord;
                // A timeline grid row is written for the new status next to the sync record; both
                // start and end at the current GMT time, and the grid row carries no vehicle log
                // link.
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

                // The new record's log start and end hold the caller's startTimeStamp string, in
                // the profile format.
                dotLogSyncNewRealmRecord.setLogStartTime(startTimeStamp);
                dotLogSyncNewRealmRecord.setLogEndTime(startTimeStamp);
                dotLogSyncNewRealmRecord.setIntervalThatTime(Integer.parseInt(inervalTime));
                dotLogSyncNewRealmRecord.setDotRecordTYPE("AUTO_CHANGED");
                dotLogSyncNewRealmRecord.setSpeedThatTime(vehicleSpeedInGps);
                dotLogSyncNewRealmRecord.setDotRecordDateFormat(insertFormatDot);


                // Next localDriverLogId over the whole table, as in the other inserts: no records
                // give 1, a maximum of 7 gives 8.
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

        // Passes for the empty placeholder made when no previous record was found; the day's first
        // grid row and sync record then use dotTypeIdLogin, the type the caller passed, not a
        // mapped status.
        if (TextUtils.isEmpty(syncRealm.getDotCompanyId()) && TextUtils.isEmpty(syncRealm.getDotDriverId())) {

            // The grid row and the sync record are written in separate try blocks, so a failure in
            // one, reported to Crashlytics, does not stop the other; a null dotTypeIdLogin fails
            // both this way.
            try {
                DotLogGridRealm dotLogGridRealmRecord = new DotLogGridRealm();
                dotLogGridRealmRecord.setStartTimeD(CommonUtils.getGMT());
                dotLogGridRealmRecord.setEndTimeD(CommonUtils.getGMT());
                dotLogGridRealmRecord.setStartTimeGmt(CommonUtils.getMilliSecondsInGMT());
                dotLogGridRealmRecord.setEndTimeGmt(CommonUtils.getMilliSecondsInGMT());
                // Like the midnight insert, this grid row also fills startTime and endTime with
                // the local insert time string.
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
                // Only the no-previous-record path assigns a fresh localDriverLogId; for an empty
                // table that is 1.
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

        // Both branches queue an upload for dotDriverId; only non-login events also refresh the
        // live DOT view, and only when dateInucrement equals today's dd/MM/yyyy date.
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
        Timber.d("changeCurrentDotStatus: newStateCode: %s, dateDot: %s, dotDriverId: %s, syncStatus: %s, sTimeStamp: %s", newState, dateInucrement, dotDriverId, dotMethodType, strstartTimeStamp);

        try {
            AppPreferences prefs = sharedPreferences;
            String compId = prefs.getStringValue("COMPANY_ID", "");
            String vehId = prefs.getStringValue("VEHICLE_ID", "");
            Timber.d("changeCurrentDotStatus: companyId: %s, vehicleId: %s, driverId: %s", compId, vehId, dotDriverId);
            // All three driver IDs from preferences must match for a vehicle log to count here,
            // while the other DOT methods match FIRST_DRIVER_ID only.
            String first_driver_idss = prefs.getStringValue("user_id", "");
            String second_driver_idss = prefs.getStringValue("second_driver_id", "");
            String third_driver_idss = prefs.getStringValue("third_driver_id", "");
            String lDevId = prefs.getStringValue("DEVICE_ID", "");
            // With no interval setting, -9 is stored here, where the automatic inserts store -99.
            String inervalTime = prefs.getStringValue("LOG_CAPTURE_INTERVAL", "-9");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
            SimpleDateFormat simpleDateFormatY = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            Date tm = new Date();

            // Current time as dd/MM/yyyy hh:mm:ss a in the offset built from getTimeZones; it is
            // stored only as the new record's local insert time, while the caller's
            // strstartTimeStamp becomes its log start and end.
            String startTimeStamp = CommonUtils.convertMillisIntoDateTimeString(System.currentTimeMillis(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(true, YLogApplication.getInstance().getApplicationContext()));
            Timber.d("changeCurrentDotStatus: inertTempStr: [%s], new Date: [%s]", startTimeStamp, tm);
            // Created unmanaged outside the transaction and filled inside it; copyToRealmOrUpdate
            // stores a managed copy, so this object itself stays unmanaged.
            DotLogSyncRealm syncNewStateRecord = new DotLogSyncRealm();

            // Runs synchronously on the application Realm. Realm forbids starting a transaction
            // while one is open on the same instance, so calling this from inside such a
            // transaction throws, the outer catch swallows it, and nothing is written.
            YLogApplication.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    String insertFormatDotState = CommonUtils.getProfileDateTimeFormat(prefs);
                    SimpleDateFormat sdf = new SimpleDateFormat(insertFormatDotState, Locale.US);
                    Timber.e("changeCurrentDotStatus: insertFormatDotState: %s, sdf: %s", insertFormatDotState, sdf);
                    FirebaseCrashlytics.getInstance().log("CommonQueries: changeCurrentDotStatus: insertFormatDotState: " + insertFormatDotState + "sdf: " + sdf);

                    // tm is the caller's time parsed with the profile format; it bounds both
                    // lookups and closes the previous sync record. A parse failure leaves it null.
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
                        // Newest grid row of the day that starts before tm. first() throws on an
                        // empty result and the catch turns that into null, so a day with no
                        // earlier grid row gets no manual record, only the upload call below.
                        dotloglastRecord = realm.where(DotLogGridRealm.class).equalTo("dotCurrentDate", dateInucrement).equalTo("dotDriverId", dotDriverId).equalTo("dotCompanyId", compId).lessThan("startTimeD", tm).findAllSorted("startTimeD", Sort.DESCENDING).first();

                        Timber.e("dotloglastRecord: %s, tm: [%s]", dotloglastRecord.getLogTypeCode(), tm);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Timber.e("dotloglastRecord:  Exception : %s", e.getLocalizedMessage());
                    }
                    if (dotloglastRecord != null) {

                        // Type row for the requested status; a code with no DriverLog row makes
                        // getCode throw inside the transaction, which executeTransaction cancels
                        // before the outer catch swallows the error.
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

                        // Driving starts the driving timer at tm and clears the auto off-duty
                        // timer, so no auto off-duty countdown runs while driving.
                        if (newState.equalsIgnoreCase("DRIVING")) {
                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(tm.getTime());
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0);
                        }

                        // ON_DUTY restarts the auto off-duty timer at the current time.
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
                        // A manual OFF_DUTY starts the off-duty-to-on-duty timer at the current
                        // time and clears the auto off-duty timer. The insertVehicleLog methods
                        // use this timer, together with the MANUAL_CHANGED record type, to switch
                        // the driver back to ON_DUTY after the configured interval.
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

                        // Closes the latest open sync record at tm and the latest grid row at the
                        // current GMT time; the two end times differ when the caller's time is not
                        // the present time.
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


                        // Start and end GMT are the current time; the caller's time string is kept
                        // as logStartTime and logEndTime below.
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

                        // The sync flag is whatever the caller passes. The logout methods pass
                        // DOT_SYNCED, which keeps the record out of the NOT_SYNC queries in
                        // syncDotLogTask and syncAllDotLogTask; logoutWebservice then finds it by
                        // the highest localDriverLogId and sends it itself.
                        syncNewStateRecord.setDotSyncFlag(dotMethodType);
                        syncNewStateRecord.setDotCurrentDate(dateInucrement);
                        syncNewStateRecord.setIntervalThatTime(Integer.parseInt(inervalTime));
                        // Manual changes always store speed 0.0, whatever the vehicle is doing.
                        syncNewStateRecord.setSpeedThatTime(Float.parseFloat("0.0"));
                        syncNewStateRecord.setDotRecordTYPE("MANUAL_CHANGED");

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

                        Timber.e("changeCurrentDotStatus: syncNewStateRecord: %s", syncNewStateRecord.toString());
                        realm.copyToRealmOrUpdate(syncNewStateRecord);
                    }

                    Timber.e("manoj syncDotLogTask: Line: 1065");
                    // Runs inside the transaction even when no record was written, queueing one of
                    // the driver's open records for today.
                    syncDotLogTask(dotDriverId);


                    // The live DOT view refreshes only when dateInucrement is today's date, using
                    // the same midnight comparison as the automatic inserts.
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

    /**
     * Carries the driver's status over midnight: the last open sync record and grid row of
     * currentDate are closed at prevDDLogTime, and a new grid row and AUTO_CHANGED sync record
     * with lastLogCode open under currentDate1. The caller's realmInstance must be in a write
     * transaction. Nothing here catches exceptions, so a missing type row or a non-numeric
     * interval reaches the caller.
     */
    public synchronized void insertNewRecordInMidNight(Realm realmInstance, String lastLogCode, AppPreferences appPreferences, String currentDate, String currentDate1, String prevDDLogTime, String ddLogTime) {
        String compID = appPreferences.getStringValue("COMPANY_ID", "");
        String vehicleId = appPreferences.getStringValue("VEHICLE_ID", "");
        String userId = appPreferences.getStringValue("user_id", "");
        String deviceId = appPreferences.getStringValue("DEVICE_ID", "");
        String logCaptureInterval = appPreferences.getStringValue("LOG_CAPTURE_INTERVAL", "-9");
        // Device time with two spaces between date and time; it becomes the new records' local
        // insert, start and end time strings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy  hh:mm:ss a",
                Locale.US);

        Date currentDDate = new Date();
        String formattedForDDLogDeviceDateTime = dateFormat.format(currentDDate);
        DotLogSyncRealm dotLogSyncInsertRealm = new DotLogSyncRealm();
        String dateTimeFormat = CommonUtils.getProfileDateTimeFormat(appPreferences);
        // From here dateFormat is the profile format; prevTm stays null when prevDDLogTime does
        // not parse.
        dateFormat = new SimpleDateFormat(dateTimeFormat, Locale.US);
        Date prevTm = null;
        try {
            prevTm = dateFormat.parse(prevDDLogTime);
            dateFormat.parse(ddLogTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        RealmResults<DotLogSyncRealm> prevRealmResult;
        DotLogGridRealm prevDDLogRealm;
        DotLogGridRealm ddLogRealm;
        Timber.d("prevTm: [%s]", prevTm);
        // Both lookups use the day being closed and the signed-in driver; the sync lookup keeps
        // only NOT_SYNC records, while the grid lookup takes any grid row.
        prevRealmResult = realmInstance.where(DotLogSyncRealm.class).equalTo("dotCurrentDate", currentDate).equalTo("dotDriverId", userId).equalTo("dotCompanyId", compID).equalTo("dotSyncFlag", "NOT_SYNC").lessThan("startTimeD", prevTm).findAllSorted("startTimeD", Sort.DESCENDING);
        RealmResults<DotLogGridRealm> prevDDLogResults = realmInstance.where(DotLogGridRealm.class).equalTo("dotCurrentDate", currentDate).equalTo("dotDriverId", userId).equalTo("dotCompanyId",compID).lessThan("startTimeD", prevTm).findAllSorted("startTimeD", Sort.DESCENDING);
        prevDDLogRealm = prevDDLogResults.isEmpty() ? null : prevDDLogResults.first();



        if (prevDDLogRealm != null) {

            DotTypeIdRealm lastDotTypeIdRealm;
            lastDotTypeIdRealm = realmInstance.where(DotTypeIdRealm.class).equalTo("source", "DriverLog").equalTo("code", lastLogCode).findFirst();

            // Same three-step vehicle-log search as the other inserts, on the day being closed, so
            // the new day's record starts from the last vehicle log before midnight.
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
            // The new rows belong to currentDate1, so lookups on the new day find them as that
            // day's previous record.
            ddLogRealm.setDotCurrentDate(currentDate1);
            ddLogRealm.setLogTypeCode(lastDotTypeIdRealm.getCode());
            ddLogRealm.setLogTypeId(lastDotTypeIdRealm.getKey());
            ddLogRealm.setLogTypeName(lastDotTypeIdRealm.getValue());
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
            dotLogSyncInsertRealm.setIntervalThatTime(Integer.parseInt(logCaptureInterval));
            // The carried-over record always stores speed 0.0 and no position data.
            dotLogSyncInsertRealm.setSpeedThatTime(Float.parseFloat("0.0"));
            dotLogSyncInsertRealm.setDotRecordTYPE("AUTO_CHANGED");

            // Next localDriverLogId over the table: an empty table gives 1, otherwise the maximum
            // plus one.
            Number maxId = realmInstance.where(DotLogSyncRealm.class).max("localDriverLogId");
            int nextLocalDriverLogId;
            if (maxId == null) {
                nextLocalDriverLogId = 1;
            } else {
                nextLocalDriverLogId = maxId.intValue() + 1;
            }
            dotLogSyncInsertRealm.setInsertedOnDate(currentDate1);
            dotLogSyncInsertRealm.setLocalDriverLogId(nextLocalDriverLogId);
            // Stored only when an earlier grid record was found.
            realmInstance.copyToRealmOrUpdate(dotLogSyncInsertRealm);
        }

        Timber.e("alex syncDotLogTask: Line: " + 1451);
        // The upload runs even when nothing was inserted; syncDotLogTask only looks at records
        // dated with the device's current date.
        syncDotLogTask(userId);
    }

    /**
     * Writes one vehicle-log row for the signed-in driver from a position sample and, when
     * IS_DOTLOG is set, applies the automatic duty rules for that driver and up to two co-drivers.
     * The caller's realm must be in a write transaction. The last position, odometer and LOG_EVENT
     * preferences change as a side effect. The TRIP_COMPLETE event row must exist, and LOGOUT must
     * too when LOGIN does; nothing here catches exceptions, so a missing row or bad setting throws
     * to the caller.
     */
    public synchronized void insertVehicleLog(Realm realm, double latitude, double longitude, float speed, float bearing, String eventId, AddressDTO addressDTO, String date) {
        double distance;
        String dispatchId;

        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        dateFormat.format(CommonUtils.getGMT());
        final SimpleDateFormat dateFormatSpeed = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);

        Timber.d("insertVehicleLog: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        Timber.d("insertVehicleLog: lat: %s, long: %s, Speed: %s, bearing: %s, eventId: %s, AddressDTO: %s, date: %s", latitude, longitude, speed, bearing, eventId, new Gson().toJson(addressDTO), date);
        String userId = prefs.getStringValue("user_id", "");
        AppPreferences preferences = AppPreferences.getAppPreferences(weakContext.get());
        VehicleLogRealmObject object = new VehicleLogRealmObject();
        // Distance is measured from the position saved by the previous call, or from 0.0, 0.0 when
        // none is saved. The new position is saved before the row is built, so even if the method
        // then throws, the next call measures from here.
        double LATITUDE_LAST = Double.parseDouble(preferences.getStringValue("LATITUDE_LAST", "0.0"));
        double LONGITUDE_LAST = Double.parseDouble(preferences.getStringValue("LONGITUDE_LAST", "0.0"));

        distance = CommonUtils.getDistance(latitude, longitude, LATITUDE_LAST, LONGITUDE_LAST);
        preferences.putStringValue("LATITUDE_LAST", latitude + "");
        preferences.putStringValue("LONGITUDE_LAST", longitude + "");
        preferences.putStringValue("LATITUDE", latitude + "");
        preferences.putStringValue("LONGITUDE", longitude + "");

        String engineStatus = "0";
        String vehicleStatus = "0";
        // Engine and vehicle status are both 1 only for a positive speed; a speed of 0.0 leaves
        // both 0.
        if (speed > 0) {
            vehicleStatus = engineStatus = "1";
        }

        object.setADDRESS1(addressDTO == null ? "" : addressDTO.getAddress1());
        object.setADDRESS2(addressDTO == null ? "" : addressDTO.getAddress2());
        object.setCITY(addressDTO == null ? "" : addressDTO.getCity());
        object.setSTATE(addressDTO == null ? "" : addressDTO.getState());
        object.setCOUNTRY(addressDTO == null ? "" : addressDTO.getCountry());
        object.setFULL_ADDRESS(addressDTO == null ? "" : addressDTO.getFullAddress());
        object.setZIP(addressDTO == null ? "" : addressDTO.getZip());

        // The address flag is Y only when address1 has text; no address object or an empty first
        // line gives N.
        if (addressDTO != null) {
            if (TextUtils.isEmpty(addressDTO.getAddress1()) || addressDTO.getAddress1() == null) {
                object.setAddressFlag("N");
            } else {
                object.setAddressFlag("Y");
            }
        } else {
            object.setAddressFlag("N");
        }
        object.setDIRECTION(getDirection(bearing));
        // Stop and destination estimates are made only when a dispatch ID is saved and its
        // DispatchDTO is in this realm; otherwise both fields stay unset.
        dispatchId = preferences.getStringValue("DISPATCH_ID", "");
        if (!TextUtils.isEmpty(dispatchId)) {
            DispatchDTO dispatchDTO = realm.where(DispatchDTO.class)
                    .equalTo("dispatchId", dispatchId)
                    .findFirst();
            if (dispatchDTO != null) {
                // The saved STOP_SEQ object is the current stop; when it is null
                // calculateDestinationETA uses the straight line to the ship-to point and the stop
                // estimate is skipped.
                StopsDTO stopsObj = (StopsDTO) (AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "STOP_SEQ"));
                // The stored value is the quotient, not a distance. Example: a remaining distance
                // of 36 gives 2.0 when the vehicle stands still and 3.0 at speed 12.
                double distanceTo = calculateDestinationETA(latitude, longitude, stopsObj, dispatchDTO, realm);
                // a stationary vehicle is assumed to move at 18 for the estimate
                object.setShipToDistance(String.valueOf(distanceTo / (speed == 0 ? 18 : speed)));
                if (stopsObj != null) {
                    // The stop estimate is the straight-line distance from the current position to
                    // the saved stop, divided the same way.
                    double distanceFrom = CommonUtils.getDistance(latitude, longitude, Double.valueOf(stopsObj.getStopLat()), Double.valueOf(stopsObj.getStopLong()));
                    object.setStopDistance(String.valueOf(distanceFrom / (speed == 0 ? 18 : speed)));

                }
            }
        }

        object.setCOMPANY_ID(preferences.getStringValue("COMPANY_ID", ""));
        object.setVEHICLE_ID(preferences.getStringValue("VEHICLE_ID", ""));
        Timber.d("insertVehicleLog: Vehicle id pref1: %s", preferences.getStringValue("VEHICLE_ID", ""));
        object.setDISPATCH_ID(dispatchId);
        // GPS and transmit times come from the clock now; the date argument is only logged.
        object.setGPS_DATE_TIME(CommonUtils.getGMTString());
        object.setTRANSMIT_TIME(CommonUtils.getGMTString());
        object.setGPS_DATE_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        object.setTRANSMIT_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        Timber.d("insertVehicleLog: VehicleLogRealmObject DIRECT GMT time1: %s", date);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);

        try {
            dateFormat1.parse(CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), dateFormat.format(CommonUtils.getGMT())));
        } catch (ParseException e) {
            CommonUtils.appendLog(CommonQueries.class.getSimpleName() + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
        // createdOn is the current GMT time and insertDateforDotUse the device's local date; the
        // DOT lookups find this row through the latter.
        object.setCreatedOn(CommonUtils.getGMT());
        object.setInsertDateforDotUse(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()));
        // The saved dispatch status object gives the numeric status, or an empty string when none
        // is saved; a TRIP_COMPLETE event below clears the saved object, so later rows store an
        // empty status.
        DispatchMappingEnum object1 = (DispatchMappingEnum) AppPreferences.getObjectFromPref(weakContext.get(), "dispatch_status");
        if (object1 == null) {
            object.setDISPATCH_STATUS("");
            Log.e(TAG, "object.setDispatchStatus :");
        } else {
            object.setDISPATCH_STATUS(String.valueOf(object1.getDispatchStatusVal()));
        }

        object.setVEHICLE_STATUS(vehicleStatus);

        // The odometer adds up per row: a saved 100.0 plus a distance of 0.5 stores 100.5 in this
        // row and in ODOMETERREADING for the next call.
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
        // Rows with movement or an event are marked N for upload; idle rows without an event are
        // marked W. In this class insertVehicleLogGpsOnOff promotes every W row to N when it
        // writes a row with movement or an event.
        if (speed > 0 || !TextUtils.isEmpty(eventId)) {
            object.setSYNC_FLAG("N");
        } else {
            object.setSYNC_FLAG("W");
        }
        // SYNC_AVAILABILITY Y marks locally captured rows; the first DOT vehicle-log search
        // prefers these while they are not yet uploaded (flag N).
        object.setSYNC_AVAILABILITY("Y");
        object.setACCELEROMETER_X(preferences.getStringValue("ACCELERATION_X", "0.0"));
        object.setACCELEROMETER_Y(preferences.getStringValue("ACCELERATION_Y", "0.0"));
        object.setACCELEROMETER_Z(preferences.getStringValue("ACCELERATION_Z", "0.0"));
        object.setALTITUDE(preferences.getStringValue("ALTITUDE", "0.0"));
        // driver_name is the formatted name that addProfileInDB stores at login.
        object.setDriverName(preferences.getStringValue("driver_name", ""));
        // A null comm status leaves RSSI and COMM_STATUS unset; an empty array stores -113 with
        // the fallback text, and a one-element array stores its RSSI with the fallback text.
        String[] commStatus = commonUtils.getCommStatus();
        if (commStatus != null) {
            object.setRSSI(commStatus.length != 0 ? commStatus[0] : "-113");
            object.setCOMM_STATUS(commStatus.length > 1 ? commStatus[1] : "Not Available, No Data Service, Connection Down");
        }
        Timber.w("setEVENT_ID: %s, Date: %s", eventId != null && !eventId.equalsIgnoreCase("0") ? eventId : "", new Date());
        object.setEVENT_ID(eventId != null && !eventId.equalsIgnoreCase("0") ? eventId : "");
        // The TRIP_COMPLETE key is read before the event check, so its row must exist even when no
        // event is passed.
        LogEventsDTO realmResults = realm.where(LogEventsDTO.class)
                .equalTo("code", "TRIP_COMPLETE")
                .findFirst();
        String key = realmResults.getKey();
        if (eventId != null) {
            // A pending sensor UDID is attached to the first row that carries any non-null event
            // ID and then cleared, so it is stored once.
            if (!TextUtils.isEmpty(Constants.SENSOR_UDID)) {
                object.setAccum32(Constants.SENSOR_UDID);
                Constants.SENSOR_UDID = "";
            }
            // An unknown event key leaves the event name unset. While moving, a HEARTBEAT event is
            // dropped: its event ID is cleared and no name stored; when stationary every known
            // event keeps its name.
            LogEventsDTO obj = realm.where(LogEventsDTO.class).equalTo("key", eventId).findFirst();
            if (obj != null) {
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
            // Completing a trip clears the saved dispatch status, so rows after this one store an
            // empty DISPATCH_STATUS.
            if (key.equalsIgnoreCase(eventId)) {
                AppPreferences.putObjectIntoPref(weakContext.get(), null, "dispatch_status");
            }
        }

        // Next row ID is the table maximum plus one; an empty table starts at 1.
        Number counter = realm.where(VehicleLogRealmObject.class).max("ID");
        int n;
        if (counter == null) {
            n = 1;
        } else {
            n = counter.intValue() + 1;
        }
        object.setID(n);
        Timber.d("insertVehicleLog: VehicleLogRealmObject: %s", new Gson().toJson(object));
        realm.copyToRealmOrUpdate(object);
        Timber.e("insertVehicleLog: vehicle log data inserted with index:: %s", n);
        // LOG_EVENT is cleared after each stored row, together with refreshing the current
        // position.
        preferences.putStringInPreferences(new String[]{
                        "LATITUDE",
                        "LONGITUDE",
                        "LOG_EVENT",},
                new String[]{
                        latitude + "",
                        longitude + "",
                        "",});

        // Only rows that will be uploaded, moving or with an event, refresh the GPS trail map,
        // through a broadcast that stays inside this process.
        if (speed > 0 || !TextUtils.isEmpty(eventId)) {
            final Intent intent = new Intent();
            intent.setAction("refreshMapGPSTrails");
            LocalBroadcastManager.getInstance(YLogApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }

        // The automatic duty rules run only for DOT-enabled users and read their speed and minute
        // settings from userGlobalData, which addProfileInDB fills at login.
        if (preferences.getBooleanValue("IS_DOTLOG")) {
            // The co-driver list stays empty when none is saved, which limits the rules below to
            // the signed-in driver.
            List<CoDriverSelectionDto.ResultsBean> coDriverSelList = new ArrayList<>();
            if (preferences.getCoDriverSelList("coDriverSelList") != null && preferences.getCoDriverSelList("coDriverSelList").size() > 0) {
                coDriverSelList = preferences.getCoDriverSelList("coDriverSelList");
            }
            LogEventsDTO realmResults2 = realm.where(LogEventsDTO.class)
                    .equalTo("code", "LOGIN")
                    .findFirst();
            // A LOGIN event opens ON_DUTY and a LOGOUT event opens OFF_DUTY, first for the
            // signed-in driver and then for each co-driver, each through the all-driver insert
            // with that driver's own previous record.
            if (realmResults2 != null) {
                String key2 = realmResults2.getKey();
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

            // Builds today's window from 00:00:00 to 23:59:59 local time, formats it in the
            // profile format and turns it into GMT with convertLocalDateIntoGmt, so it can be
            // compared with the GMT startTimeD values. A parse failure leaves the bounds null.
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

            // The signed-in driver in these queries is userGlobalData's global ID from the login
            // response. setDate with the day minus one rolls back to the previous day, across a
            // month end through Date's normalising; the previous day's records are taken whole,
            // without the time window.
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
            RealmResults<DotLogSyncRealm> dotLASTDrivingRecordCheck1 = null;
            RealmResults<DotLogSyncRealm> dotLASTDrivingRecordCheck2 = null;
            String coDriverId1 = null;
            String coDriverId2 = null;
            // The first co-driver fills the first slot and every later one overwrites the second
            // slot, so at most two co-drivers take part in the rules below: the first and the last
            // in the list.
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

            // Speed-up branch, taken when the profile speed comparison with flag true passes;
            // uProfileSpeed is the upper bound of the profile's Lo0 speed range. The remaining
            // branch, further down, handles zero speed and the comparison with flag false.
            if (YLogApplication.userGlobalData != null && YLogApplication.userGlobalData.getuProfileSpeed() != null) {
                String speedCheck = YLogApplication.userGlobalData.getuProfileSpeed();
                if (CommonUtils.speedConvertInProfileValue(speed, speedCheck, true)) {
                    // Nothing happens in this branch until YLogApplication.speedCount reaches 7;
                    // that counter is not changed in this class.
                    if (YLogApplication.speedCount >= 7) {
                        if (dotLASTDrivingRecordCheck != null && !dotLASTDrivingRecordCheck.isEmpty() && dotLASTDrivingRecordCheck.size() > 0) {
                            DotLogSyncRealm realmResults1 = dotLASTDrivingRecordCheck.get(0);
                            DotLogSyncRealm realmResults4 = null, realmResults5 = null;
                            // Co-driver results count only when non-empty; each one's first
                            // element is that driver's latest record.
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
                                    // While any tracked driver is already DRIVING, each qualifying
                                    // sample pushes the driving timer to now, so the later
                                    // countdown to ON_DUTY measures minutes since the last such
                                    // sample.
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
                                        // With nobody DRIVING, the signed-in driver gets a DRIVING
                                        // record through addOnDutyRecordSyncTable, which closes
                                        // the open record and starts the driving timer.
                                        addOnDutyRecordSyncTable(realm, "DRIVING", "DRIVING_SPEED_UP", speed);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    // Slow branch, for zero speed or when the comparison with flag false passes.
                    // It applies either the driving-to-on-duty rule, when the driving timer is
                    // set, or the manual off-duty-to-on-duty rule, and then, on its own, the auto
                    // off-duty rule for the signed-in driver.
                    if (speed == 0 || CommonUtils.speedConvertInProfileValue(speed, YLogApplication.userGlobalData.getuProfileSpeed(), false)) {
                        // The driving-to-on-duty rule needs a profile speed other than "0", a
                        // running driving timer and a configured driving-to-on-duty time.
                        if (!YLogApplication.userGlobalData.getuProfileSpeed().equalsIgnoreCase("0") && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0 && !TextUtils.isEmpty(YLogApplication.userGlobalData.getUdrivingToOnDutyTime())) {

                            if (((dotLASTDrivingRecordCheck != null && !dotLASTDrivingRecordCheck.isEmpty() && dotLASTDrivingRecordCheck.size() > 0)
                                    || (dotLASTDrivingRecordCheck1 != null && !dotLASTDrivingRecordCheck1.isEmpty() && dotLASTDrivingRecordCheck1.size() > 0) || (dotLASTDrivingRecordCheck2 != null && !dotLASTDrivingRecordCheck2.isEmpty() && dotLASTDrivingRecordCheck2.size() > 0))
                                    && !YLogApplication.userGlobalData.getuProfileSpeed().equalsIgnoreCase("0")
                                    && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0 && YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp() != 0) {

                                if ((dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.size() > 0 && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) || (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.size() > 0 && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) || (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.size() > 0 && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING"))) {
                                    String TimeStr = CommonUtils.getThisTime();
                                    Date date1 = null;
                                    try {
                                        date1 = dateFormat1.parse(TimeStr);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }


                                    // Minutes between now and the driving timer, as a string.
                                    // Example: timer at 10:00, now 10:07, setting "5": 7 is
                                    // non-zero and at least 5, so the rule fires; with "10" it
                                    // waits. Zero minutes never fires, whatever the setting.
                                    String time = CommonUtils.geDifferentByMinutes(date1.getTime(), YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp());
                                    System.out.println(time);

                                    int min = Integer.parseInt(YLogApplication.userGlobalData.getUdrivingToOnDutyTime());

                                    if (Integer.parseInt(time) != 0) {

                                        if (Integer.parseInt(time) >= min) {

                                            if ((dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.size() > 0 && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) || (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.size() > 0 && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) || (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.size() > 0 && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING"))) {
                                                // The driver switched back is the first one found
                                                // DRIVING in this order: signed-in driver, first
                                                // co-driver, second co-driver.
                                                String driverId = userId;
                                                if (dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.size() > 0 && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                                    driverId = preferences.getStringValue("user_id", "");
                                                } else if (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.size() > 0 && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                                    driverId = coDriverId1;
                                                } else if (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.size() > 0 && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                                    driverId = coDriverId2;
                                                }
                                                SimpleDateFormat dateFormat6 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
                                                try {
                                                    Date date6 = dateFormat6.parse(CommonUtils.getThisTime());
                                                    // The ON_DUTY record that follows starts the auto
                                                    // off-duty timer at now.
                                                    YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(date6.getTime());
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                // The row already stored above is updated: marked
                                                // for upload and tagged with the DRIVING TO AUTO ON
                                                // DUTY event, or with a null key and name when that
                                                // event row is missing, then written again under the
                                                // same ID.
                                                object.setSYNC_FLAG("N");

                                                realmResults = realm.where(LogEventsDTO.class)
                                                        .equalTo("code", "DRIVING TO AUTO ON DUTY")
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
                                                // DRIVING_SPEED_LOW closes that driver's DRIVING
                                                // record and opens ON_DUTY through the all-driver
                                                // insert.
                                                addOnDutyAllDriverRecordSyncTable(realm, "ON_DUTY", "DRIVING_SPEED_LOW", speed, driverId);
                                            }

                                        }

                                    }

                                }

                            }
                        } else {
                            // The manual off-duty rule needs a running off-duty-to-on-duty timer,
                            // which changeCurrentDotStatus sets for OFF_DUTY, and a configured
                            // on-duty interval. Exceptions inside are printed and swallowed, so
                            // this rule is skipped for the sample without stopping the auto
                            // off-duty check.
                            if (((dotLASTDrivingRecordCheck != null && !dotLASTDrivingRecordCheck.isEmpty() && dotLASTDrivingRecordCheck.size() > 0)
                                    || (dotLASTDrivingRecordCheck1 != null && !dotLASTDrivingRecordCheck1.isEmpty() && dotLASTDrivingRecordCheck1.size() > 0) || (dotLASTDrivingRecordCheck2 != null && !dotLASTDrivingRecordCheck2.isEmpty() && dotLASTDrivingRecordCheck2.size() > 0))
                                    && YLogApplication.userGlobalData.getAutoDotOnDutyTimeStamp() != 0 && !TextUtils.isEmpty(YLogApplication.userGlobalData.getuOnDutyinterval())) {
                                try {
                                    // The rule fires when any tracked driver's latest record is an
                                    // OFF_DUTY record marked MANUAL_CHANGED.
                                    if ((dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) || (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck1.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) || (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck2.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED"))) {
                                        String TimeStr = CommonUtils.getThisTime();
                                        Date date1 = null;
                                        try {
                                            date1 = dateFormat1.parse(TimeStr);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }


                                        // Example: timer set at 08:00, on-duty interval "15", a
                                        // sample at 08:20 gives 20, which fires; a sample at 08:10
                                        // gives 10 and waits.
                                        String time = CommonUtils.geDifferentByMinutes(date1.getTime(), YLogApplication.userGlobalData.getAutoDotOnDutyTimeStamp());
                                        System.out.println(time);

                                        int min = Integer.parseInt(YLogApplication.userGlobalData.getuOnDutyinterval());

                                        if (Integer.parseInt(time) != 0) {

                                            if (Integer.parseInt(time) >= min) {

                                                if ((dotLASTDrivingRecordCheck != null && dotLASTDrivingRecordCheck.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) || (dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck1.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) || (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY") && dotLASTDrivingRecordCheck2.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED"))) {
                                                    // The signed-in driver is the default; a co-driver
                                                    // whose latest record is OFF_DUTY is chosen instead,
                                                    // the first co-driver before the second.
                                                    String driverId = userId;
                                                    if ((dotLASTDrivingRecordCheck1 != null && dotLASTDrivingRecordCheck1.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY"))) {
                                                        driverId = coDriverId1;
                                                    } else if (dotLASTDrivingRecordCheck2 != null && dotLASTDrivingRecordCheck2.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY")) {
                                                        driverId = coDriverId2;
                                                    }
                                                    // Clearing the timer makes this rule fire once per
                                                    // manual OFF_DUTY.
                                                    YLogApplication.userGlobalData.setAutoDotOnDutyTimeStamp(0);

                                                    // The stored row is marked for upload, tagged with
                                                    // the OFF DUTY TO AUTO ON DUTY event, and written
                                                    // again under the same ID before the ON_DUTY record
                                                    // is added.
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

                        // Auto off-duty applies to the signed-in driver only: its latest record
                        // must be ON_DUTY, the auto off-duty timer running and the off-duty
                        // interval configured. Example: timer at 09:00, interval "30", a sample at
                        // 09:30 gives 30, which fires.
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

                                            // The row is marked for upload and tagged with the ON
                                            // DUTY TO AUTO OFF DUTY event, or null key and name
                                            // when that event row is missing.
                                            object.setSYNC_FLAG("N");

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
                                            // AUTO_OFF_DUTY goes through addOnDutyRecordSyncTable
                                            // into the signed-in driver's insert, which also
                                            // schedules the same change for each saved co-driver;
                                            // the timer is then cleared so the rule fires once.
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

    /**
     * Returns one driver's DOT sync records for today inside the GMT window, newest first, or,
     * when there are none, all of that driver's records from the previous day. The company comes
     * from userGlobalData. dotSyncFlag is not filtered, so queued and synced records also count as
     * the latest.
     */
    private RealmResults<DotLogSyncRealm> getDotLastDrivingLogRecord(String driverId, Date calendarStartDate1, Date calendarEndDate, Realm realm) {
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
            // Date's normalising makes the day minus one roll into the previous month when needed.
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
     * Same as addOnDutyRecordSyncTable but for the given driverId: today's device date and the
     * current time are added, preferences come from weakContext, and exceptions are appended to
     * the app log and swallowed. Callers pass the status code, then the event that decides how
     * insertNewAllDriverDOTSyncRecorLog behaves.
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
     * Records one duty event for driverId, which may be a co-driver. AUTO_OFF_DUTY goes straight
     * to syncForAutoOffDuty for that driver with no delayed co-driver pass; other events follow
     * the same close-and-add rules as insertNewDOTSyncRecorLog. Company, vehicle, device and the
     * vehicle-log search use the signed-in driver's preferences. realm must be in a write
     * transaction, and every exception is swallowed.
     */
    public synchronized void insertNewAllDriverDOTSyncRecorLog(Realm realm, String code, float mSpeedMeterPatS, String insertTime, String insertDate, AppPreferences appPreferences, String method, String driverId) {
        try {
            String companyId = appPreferences.getStringValue("COMPANY_ID", "");
            String vehicleId = appPreferences.getStringValue("VEHICLE_ID", "");
            String mFirstDriverId = appPreferences.getStringValue("user_id", "");
            appPreferences.getStringValue("second_driver_id", "");
            appPreferences.getStringValue("third_driver_id", "");
            String deviceId = appPreferences.getStringValue("DEVICE_ID", "");

            String DELTA_DISTANCE_CAPTURE_INTERVAL = appPreferences.getStringValue("LOG_CAPTURE_INTERVAL", "-99");

            // Type row for the incoming code; it is used only when the day has no earlier record
            // for driverId, and syncForAutoOffDuty gets it for the same purpose.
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

            // The vehicle-log search filters by the signed-in driver, not driverId, so a
            // co-driver's record points at the signed-in driver's vehicle log; the three flag
            // pairs are tried in the same order as elsewhere.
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

            VehicleLogRealmObject currentLog = null;
            if (currentIdNum != null) {
                currentLog = realm.where(VehicleLogRealmObject.class)
                        .equalTo("ID", currentIdNum.intValue())
                        .findFirst();
            }

            String sdfDotFormat = CommonUtils.getProfileDateTimeFormat(appPreferences);
            SimpleDateFormat sdf = new SimpleDateFormat(sdfDotFormat, Locale.US);

            FirebaseCrashlytics.getInstance().log("CommonQueries: insertNewAllDriverDOTSyncRecorLog: " + "insertFormatDot: " + sdfDotFormat + "sdf: " + sdf);
            Date date1 = null;
            try {
                // date1 is insertTime in the profile format; it bounds the previous-record lookup
                // and becomes the closing end time.
                date1 = sdf.parse(insertTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            //Insert time local
            java.text.SimpleDateFormat calendardf = new java.text.SimpleDateFormat("dd/MM/yyyy  hh:mm:ss a", Locale.US);
            String localTime = calendardf.format(new Date());

            // No co-driver pass here, since callers invoke this method once per driver.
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

                syncRealm = null;
                boolean newLogAdded = false;
                if (lastAvailRecord != null && !lastAvailRecord.isEmpty() && lastAvailRecord.size() > 0) {
                    syncRealm = lastAvailRecord.get(0);
                }

                if (syncRealm == null) {
                    syncRealm = new DotLogSyncRealm();
                } else {
                    boolean isExistRecord = false;
                    // Logout and both speed events close the previous record at date1; login
                    // closes it only when it is not ON_DUTY; any other event leaves it open and
                    // adds nothing.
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
                        if (!syncRealm.getLogTypeCode().equalsIgnoreCase("ON_DUTY")) {
                            isExistRecord = true;
                            syncRealm.setEndTimeD(date1);
                            syncRealm.setInsertTimeLocalTemp(localTime);
                            realm.copyToRealmOrUpdate(syncRealm);
                        }
                    }

                    if (isExistRecord) {
                        String exitRecordLogTypeCode = syncRealm.getLogTypeCode();

                        // Follow-up status: LOGIN and DRIVING_SPEED_LOW give ON_DUTY, LOGOUT gives
                        // OFF_DUTY, and DRIVING_SPEED_UP gives DRIVING and starts the driving
                        // timer at date1.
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

                        // Each follow-up ON_DUTY restarts the auto off-duty timer at now; the
                        // timers in userGlobalData are one set shared by all drivers.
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

                        DotLogGridRealm dotLogGridRealm;
                        dotLogGridRealm = new DotLogGridRealm();

                        // The grid row and the new record start and end at the current GMT time;
                        // the event time survives only as logStartTime and logEndTime.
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
                        // Next localDriverLogId over the whole table: none stored gives 1,
                        // otherwise the maximum plus one.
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
                    // newLogAdded is true whenever a previous record was found, even if nothing
                    // was added; the placeholder path below has it false and so assigns a fresh
                    // localDriverLogId.
                    newLogAdded = true;
                }
                // First record of the day for driverId, with the incoming code's type; no grid row
                // is written in this branch, unlike in insertNewDOTSyncRecorLog.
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

                // Same upload and live-refresh rule as insertNewDOTSyncRecorLog, for driverId.
                if (!method.equalsIgnoreCase("LOGOUT") && !method.equalsIgnoreCase("LOGIN")) {
                    Timber.e("jdoe syncDotLogTask: Line: 2431");
                    syncDotLogTask(driverId);
                    SimpleDateFormat sdfTemp = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date todayDate = sdfTemp.parse(sdfTemp.format(new Date()));
                    Date dbDate = sdfTemp.parse(insertDate);
                    int result = todayDate.compareTo(dbDate);
                    //Refresh the live screen when the record date is today.
                    if (result == 0) {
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
        // Writes one vehicle-log row and applies the automatic duty rules for driverId alone,
        // without reading the co-driver list. The row itself still carries the signed-in driver
        // and both co-driver IDs from preferences. The caller's realm must be in a write
        // transaction, and exceptions outside the inner try blocks reach the caller.
        AppPreferences appPreferences = AppPreferences.getAppPreferences(weakContext.get());
        VehicleLogRealmObject vLog = new VehicleLogRealmObject();
        // Same distance and saved-position handling as insertVehicleLog: the previous call's
        // position is the reference, or 0.0, 0.0 when none is saved.
        double distance = CommonUtils.getDistance(lat, lng, Double.parseDouble(appPreferences.getStringValue("LATITUDE_LAST", "0.0")), Double.parseDouble(appPreferences.getStringValue("LONGITUDE_LAST", "0.0")));
        appPreferences.putStringValue("LATITUDE_LAST", "" + lat);
        appPreferences.putStringValue("LONGITUDE_LAST", "" + lng);
        appPreferences.putStringValue("LATITUDE", "" + lat);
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
                // The estimates divide by 18 when speed is 0, as in insertVehicleLog, so they hold
                // a quotient rather than a distance.
                vLog.setShipToDistance(String.valueOf(destinationDistance / (speed == 0 ? 18f : speed)));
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
        // TRANSMIT_TIME comes from getSyncDateTimeString here while GPS_DATE_TIME uses
        // getGMTString; insertVehicleLog uses getGMTString for both.
        vLog.setTRANSMIT_TIME(CommonUtils.getSyncDateTimeString());
        System.out.println("VehicleLogRealmObject DIRECT GMT time 2: " + date);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);

        try {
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
        // The odometer adds up through the same ODOMETERREADING setting as insertVehicleLog, so
        // both methods advance one running total.
        String odoMeter = String.valueOf(distance + Double.valueOf(appPreferences.getStringValue("ODOMETERREADING", "0.0")));
        vLog.setODO_METER_READING(odoMeter);
        appPreferences.putStringValue("ODOMETERREADING", odoMeter);
        vLog.setUSER_ID(appPreferences.getStringValue("user_id", ""));
        vLog.setFIRST_DRIVER_ID(appPreferences.getStringValue("user_id", ""));
        // The driver name comes from user_name here, whereas insertVehicleLog reads driver_name.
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
        // Same N and W upload marking as insertVehicleLog: movement or an event means N, an idle
        // row without an event W.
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
            vLog.setRSSI((commStatusData.length == 0) ? "-113" : commStatusData[0]);
            vLog.setCOMM_STATUS(commStatusData.length > 1 ? commStatusData[1] : "Not Available, No Data Service, Connection Down");
        }

          Timber.w("setEVENT_ID: %s, Date: %s", (eventId == null || eventId.equalsIgnoreCase("0") ? "" : eventId), new Date());

        vLog.setEVENT_ID(eventId == null || eventId.equalsIgnoreCase("0") ? "" : eventId);

        // The TRIP_COMPLETE row must exist; its key is compared with eventId below to clear the
        // saved dispatch status.
        LogEventsDTO objEventDTO = realm.where(LogEventsDTO.class).equalTo("code", "TRIP_COMPLETE").findFirst();
        String complete = objEventDTO.getKey();
        if (eventId != null) {
            // The pending sensor UDID is attached once and cleared, as in insertVehicleLog.
            if (!TextUtils.isEmpty(Constants.SENSOR_UDID)) {
                vLog.setAccum32(Constants.SENSOR_UDID);
                Constants.SENSOR_UDID = "";
            }
            objEventDTO = realm.where(LogEventsDTO.class).equalTo("key", eventId).findFirst();
            if (objEventDTO != null) {
                // While moving, a HEARTBEAT event is dropped by clearing its ID; when stationary
                // every known event keeps its name.
                if (speed > 0) {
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
                AppPreferences.putObjectIntoPref(weakContext.get(), null, "dispatch_status");
            }
        }
        //generate primary key
        Number maxId = realm.where(VehicleLogRealmObject.class).max("ID");
        int id = 1;
        if (maxId != null) {
            id = maxId.intValue() + 1;
        }
        vLog.setID(id);
        realm.copyToRealmOrUpdate(vLog);
        Timber.i("insertVehicleLog: vehicle log data inserted with index:: %s", id);
        appPreferences.putStringInPreferences(new String[]{"LATITUDE", "LONGITUDE", "LOG_EVENT"},
                new String[]{"" + lat, "" + lng, ""});
        if((speed>0) || !TextUtils.isEmpty(eventId))  {
            Intent intent = new Intent();
            intent.setAction("refreshMapGPSTrails");
            LocalBroadcastManager.getInstance(YLogApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }


        // The rules here consider driverId's own latest record only; no co-driver results are
        // compared.
        if (appPreferences.getBooleanValue("IS_DOTLOG")) {
            LogEventsDTO objLogEventsDTO;
            objLogEventsDTO = realm.where(LogEventsDTO.class).equalTo("code", "LOGIN").findFirst();
            if (objLogEventsDTO != null) {
                // LOGIN and LOGOUT events write ON_DUTY and OFF_DUTY for driverId only; the LOGOUT
                // row must exist when LOGIN does, since its key is read directly.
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


                // The window's end is built from the current time with the clock set to 23:59:59,
                // so it is the end of today; it is formatted and parsed once in the profile format
                // before conversion to GMT.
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
            // When today's window has no record, all of the previous day's records for driverId
            // are used instead.
            if(dotLogSyncRealmRealmResults != null && dotLogSyncRealmRealmResults.size() == 0) {
                Date yesterday = new Date();
                yesterday.setDate(nowTime.getDate() - 1);

                strTimeStamp = simpleDate.format(yesterday);
                dotLogSyncRealmRealmResults = realm.where(DotLogSyncRealm.class).equalTo("dotCurrentDate", strTimeStamp).equalTo("dotDriverId", driverId)
                        .equalTo("dotCompanyId", YLogApplication.userGlobalData.getuCompanyId())
                        .findAllSorted("startTimeD", Sort.DESCENDING);
            }

            if (YLogApplication.userGlobalData != null && YLogApplication.userGlobalData.getuProfileSpeed() != null) {
                // Speed-up branch: after speedCount reaches 7, a latest record of DRIVING only
                // pushes the driving timer to now; any other status gets a DRIVING record through
                // DRIVING_SPEED_UP for driverId.
                if (CommonUtils.speedConvertInProfileValue(speed, YLogApplication.userGlobalData.getuProfileSpeed(), true)) {
                    if (YLogApplication.speedCount >= 7) {
                        if (!dotLogSyncRealmRealmResults.isEmpty() && dotLogSyncRealmRealmResults.size() > 0) {
                            DotLogSyncRealm logSyncRealm = dotLogSyncRealmRealmResults.get(0);

                            if (logSyncRealm != null) {
                                try {
                                    String logTypeCd = logSyncRealm.getLogTypeCode();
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
                    // Driving-to-on-duty rule, needing a profile speed other than "0", a running
                    // driving timer and a configured time: when the latest record is DRIVING and
                    // the minutes since the timer are non-zero and at least the setting, the row
                    // is retagged and ON_DUTY added.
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
                                // Example: driving timer at 11:00, setting "20", now 11:25 gives
                                // 25, which fires; now 11:00 gives 0, which never fires.
                                String strDiff = CommonUtils.geDifferentByMinutes(tmOffDutyAuto.getTime(), YLogApplication.userGlobalData.getDrivingToOnDutyTimeStamp());

                                System.out.println(strDiff);
                                int uOnDutyminutes = Integer.parseInt(YLogApplication.userGlobalData.getUdrivingToOnDutyTime());

                                if (Integer.parseInt(strDiff) != 0 && Integer.parseInt(strDiff) >= uOnDutyminutes && dotLogSyncRealmRealmResults.get(0).getLogTypeCode().equalsIgnoreCase("DRIVING")) {
                                    //auto turn On duty state
                                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);
                                    try {
                                        Date tmDrivingToOndutyAuto = simpleDateFormat2.parse(CommonUtils.getThisTime());
                                        YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(tmDrivingToOndutyAuto.getTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // The stored row is marked for upload, tagged with DRIVING TO
                                    // AUTO ON DUTY, and written again under the same ID.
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
                        // Manual off-duty rule: the latest record is OFF_DUTY and marked
                        // MANUAL_CHANGED, the off-duty-to-on-duty timer is running and an interval
                        // is configured; when the minutes since the timer reach the interval, the
                        // timer is cleared and ON_DUTY added.
                        if (!dotLogSyncRealmRealmResults.isEmpty() && dotLogSyncRealmRealmResults.size() > 0 && (YLogApplication.userGlobalData.getAutoDotOnDutyTimeStamp() != 0 && !TextUtils.isEmpty(YLogApplication.userGlobalData.getuOnDutyinterval())) && dotLogSyncRealmRealmResults.get(0).getLogTypeCode().equalsIgnoreCase("OFF_DUTY")
                                && dotLogSyncRealmRealmResults.get(0).getDotRecordTYPE().equalsIgnoreCase("MANUAL_CHANGED")) {
                            String strStartTimeStamp = CommonUtils.getThisTime();

                            Date tmOffDutyAuto = null;
                            try {
                                tmOffDutyAuto = simpleDateFormat.parse(strStartTimeStamp);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Example: timer at 08:00, interval "15", now 08:16 gives 16, which
                            // fires; the cleared timer stops the rule until the next manual
                            // OFF_DUTY.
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
                    // Auto off-duty rule for driverId: latest record ON_DUTY, timer running,
                    // interval set. Example: timer at 14:00, interval "60", now 15:00 gives 60,
                    // which fires; the timer is then cleared.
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
                            // AUTO_OFF_DUTY goes to the all-driver insert and so to
                            // syncForAutoOffDuty for driverId alone.
                            addOnDutyAllDriverRecordSyncTable(realm, "OFF_DUTY", "AUTO_OFF_DUTY", speed,driverId);
                            YLogApplication.userGlobalData.setAutoOffDutyTimeStamp(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes one vehicle-log row for a GPS availability change, taking position, speed, bearing
     * and GPS time from gpsAvailabilityBean's location. It shares the distance, odometer, estimate
     * and upload-flag handling of insertVehicleLog but sets no direction or address flag and runs
     * no DOT rules. realm must be in a write transaction, since waiting rows are changed in place;
     * a bean without a location throws at once.
     */
    public synchronized void insertVehicleLogGpsOnOff(Realm realm, String eventId, AddressDTO addressDTO, GpsAvailabilityBean gpsAvailabilityBean) {
        double lat = gpsAvailabilityBean.getLocation().getLatitude();
        double lon = gpsAvailabilityBean.getLocation().getLongitude();
        float speed = gpsAvailabilityBean.getLocation().getSpeed();
        float bearing = gpsAvailabilityBean.getLocation().getBearing();

        int realmConnectionCount = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
        Timber.w("insertVehicleLogGpsOnOff: Realm Connection count is :: %s", realmConnectionCount);
        Timber.w("insertVehicleLogGpsOnOff: lat: %s, lng: %s, speed: %s, bearing: %s, count: %s, gpsAvailabilityBean: %s", lat, lon, speed, bearing, realmConnectionCount, gpsAvailabilityBean.getEventName());

        // status is the engine status; it and the vehicle status are 1 only for a positive speed.
        String status = "0";
        double odo = 0d;
        AppPreferences appPreferences = AppPreferences.getAppPreferences(weakContext.get());
        VehicleLogRealmObject vehicleLogRealmObject = new VehicleLogRealmObject();

        double distance = CommonUtils.getDistance(lat, lon,
                Double.parseDouble(appPreferences.getStringValue("LATITUDE_LAST", "0.0")),
                Double.parseDouble(appPreferences.getStringValue("LONGITUDE_LAST", "0.0")));

        appPreferences.putStringValue("LATITUDE_LAST", String.valueOf(lat));
        appPreferences.putStringValue("LONGITUDE_LAST", String.valueOf(lon));
        appPreferences.putStringValue("LATITUDE", String.valueOf(lat));
        appPreferences.putStringValue("LONGITUDE", String.valueOf(lon));
        String vehicleStatus = "0";
        if(speed > 0){
            status = "1";
            vehicleStatus = "1";
        }

        vehicleLogRealmObject.setADDRESS1(addressDTO == null ? "" : addressDTO.getAddress1());
        vehicleLogRealmObject.setADDRESS2(addressDTO == null ? "" : addressDTO.getAddress2());
        vehicleLogRealmObject.setCITY(addressDTO == null ? "" : addressDTO.getCity());
        vehicleLogRealmObject.setSTATE(addressDTO == null ? "" : addressDTO.getState());
        vehicleLogRealmObject.setCOUNTRY(addressDTO == null ? "" : addressDTO.getCountry());
        vehicleLogRealmObject.setFULL_ADDRESS(addressDTO == null ? "" : addressDTO.getFullAddress());
        vehicleLogRealmObject.setZIP(addressDTO == null ? "" : addressDTO.getZip());



        String dispatchId = appPreferences.getStringValue("DISPATCH_ID", "");
        if (!TextUtils.isEmpty(dispatchId)) {
            DispatchDTO dispatchDTO = realm.where(DispatchDTO.class).equalTo("dispatchId", dispatchId).findFirst();
            if (dispatchDTO != null) {
                StopsDTO stopsDTO = (StopsDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(),
                        "STOP_SEQ");
                // a standing vehicle is assumed to move at 18 for the time estimate
                double eta = calculateDestinationETA(lat, lon, stopsDTO, dispatchDTO, realm) / (speed == 0 ? 18.0f : speed);
                vehicleLogRealmObject.setShipToDistance(String.valueOf(eta));
                if(stopsDTO != null) {
                    double stopETA = CommonUtils.getDistance(lat, lon, Double.valueOf(stopsDTO.getStopLat()), Double.valueOf(stopsDTO.getStopLong()))
                            / (speed == 0 ? 18.0f : speed);
                    // A NaN estimate is stored as 0.0.
                    vehicleLogRealmObject.setStopDistance(String.valueOf(Double.isNaN(stopETA) ? 0.0 : stopETA));
                }
            }
        }

        vehicleLogRealmObject.setCOMPANY_ID(appPreferences.getStringValue("COMPANY_ID", ""));
        vehicleLogRealmObject.setVEHICLE_ID(appPreferences.getStringValue("VEHICLE_ID", ""));
        Timber.d("Vehicle id is: %s", appPreferences.getStringValue("VEHICLE_ID", ""));
        vehicleLogRealmObject.setDISPATCH_ID(dispatchId);

        // The GPS time is formatted only for the log line and the parse below; the stored GPS
        // fields use the current GMT time.
        String data = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(gpsAvailabilityBean.getGpsTime());
        vehicleLogRealmObject.setGPS_DATE_TIME(CommonUtils.getGMTString());
        vehicleLogRealmObject.setGPS_DATE_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        vehicleLogRealmObject.setTRANSMIT_TIME_LONG(CommonUtils.getMilliSecondsInGMT());
        vehicleLogRealmObject.setTRANSMIT_TIME(CommonUtils.getSyncDateTimeString());
        Timber.d(" VehicleLogRealmObject IN-DIRECT GMT time: %s", data);

        Timber.i("GPS_EVENT INSERTED : %s",gpsAvailabilityBean.getEventName());
        SimpleDateFormat serverFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(appPreferences), Locale.US);

        try {
            serverFormat.parse(
                    CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences), data));
        } catch (ParseException e) {
            CommonUtils.appendLog("CommonQueries" + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }

        vehicleLogRealmObject.setCreatedOn(CommonUtils.getGMT());

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String currentDateTimeString = simpleDateFormat1.format(new Date());
        vehicleLogRealmObject.setInsertDateforDotUse(currentDateTimeString);
        DispatchMappingEnum dispatchMappingEnum = (DispatchMappingEnum) AppPreferences.getObjectFromPref(
                weakContext.get(), "dispatch_status");
        if (dispatchMappingEnum == null) {
            vehicleLogRealmObject.setDISPATCH_STATUS("");
            Log.e(TAG, "object.setDispatchStatus 3:");
        } else {
            vehicleLogRealmObject.setDISPATCH_STATUS(String.valueOf(dispatchMappingEnum.getDispatchStatusVal()));
            Log.e(TAG, "object.setDISPATCH_STATUS 4: " + String.valueOf(dispatchMappingEnum.getDispatchStatusVal()));
        }

        vehicleLogRealmObject.setVEHICLE_STATUS(vehicleStatus);
        // The odometer is read, increased by this row's distance and saved back, so all three
        // vehicle-log writers add to one total.
        odo = Double.valueOf(appPreferences.getStringValue("ODOMETERREADING", "0.0"));

        odo = odo + distance;
        vehicleLogRealmObject.setODO_METER_READING(String.valueOf(odo));
        appPreferences.putStringValue("ODOMETERREADING", String.valueOf(odo));
        vehicleLogRealmObject.setUSER_ID(appPreferences.getStringValue("user_id", ""));
        vehicleLogRealmObject.setFIRST_DRIVER_ID(appPreferences.getStringValue("user_id", ""));
        vehicleLogRealmObject.setSECOND_DRIVER_ID(appPreferences.getStringValue("second_driver_id", ""));
        vehicleLogRealmObject.setTHIRD_DRIVER_ID(appPreferences.getStringValue("third_driver_id", ""));
        vehicleLogRealmObject.setDEVICE_ID(appPreferences.getStringValue("DEVICE_ID", ""));
        vehicleLogRealmObject.setVEHICLE_NUMBER(appPreferences.getStringValue("VEHICLE_NUMBER", ""));
        vehicleLogRealmObject.setGEOFENCE_ID(appPreferences.getStringValue("GEOFENCE_ID", ""));
        vehicleLogRealmObject.setLATITUDE(String.valueOf(lat));
        vehicleLogRealmObject.setLONGITUDE(String.valueOf(lon));
        vehicleLogRealmObject.setSPEED(String.valueOf(speed));
        vehicleLogRealmObject.setDISTANCE(String.valueOf(distance));
        vehicleLogRealmObject.setCOURSE_OF_GROUND(String.valueOf(bearing));
        vehicleLogRealmObject.setENGINE_STATUS(status);
        vehicleLogRealmObject.setBATTERY_STATUS(appPreferences.getStringValue("BATTERY_STATUS", "0"));
        vehicleLogRealmObject.setBATTERY_PERCANTAGE(appPreferences.getStringValue("BATTERY_PERCENTAGE", "0"));
        // A row with movement or an event promotes every waiting W row in the table, for all
        // drivers, to N, so idle rows are uploaded along with it.
        if (speed > 0 || !TextUtils.isEmpty(eventId)) {
            vehicleLogRealmObject.setSYNC_FLAG("N");
            // update waiting data to sync Flag = "N"
            RealmResults<VehicleLogRealmObject> waitingData = realm.where(VehicleLogRealmObject.class)
                    .equalTo("SYNC_FLAG", "W")
                    .findAll();
            for (VehicleLogRealmObject waitingLog: waitingData) {
                waitingLog.setSYNC_FLAG("N");
            }
        } else{
            vehicleLogRealmObject.setSYNC_FLAG("W");
        }
        vehicleLogRealmObject.setSYNC_AVAILABILITY("Y");

        vehicleLogRealmObject.setACCELEROMETER_X(appPreferences.getStringValue("ACCELERATION_X", "0.0"));
        vehicleLogRealmObject.setACCELEROMETER_Y(appPreferences.getStringValue("ACCELERATION_Y", "0.0"));
        vehicleLogRealmObject.setACCELEROMETER_Z(appPreferences.getStringValue("ACCELERATION_Z", "0.0"));
        vehicleLogRealmObject.setALTITUDE(appPreferences.getStringValue("ALTITUDE", "0.0"));
        vehicleLogRealmObject.setDriverName(appPreferences.getStringValue("driver_name", ""));
        String[] commStatus = commonUtils.getCommStatus();
        if (commStatus != null) {
            vehicleLogRealmObject.setRSSI(commStatus.length == 0 ? "-113" : commStatus[0]);
            vehicleLogRealmObject.setCOMM_STATUS(commStatus.length > 1
                    ? commStatus[1] : "Not Available, No Data Service, Connection Down");
        }

        Timber.w("getEVENT_ID: %s, Date: %s", (eventId == null || eventId.equalsIgnoreCase("0") ? "" : eventId), new Date());
        vehicleLogRealmObject.setEVENT_ID(eventId == null || eventId.equalsIgnoreCase("0") ? "" : eventId);

        if(eventId != null) {
            // A known event key stores its name without the HEARTBEAT rule that insertVehicleLog
            // applies.
            LogEventsDTO logEventObj = realm.where(LogEventsDTO.class).equalTo("key", eventId).findFirst();
            if(logEventObj != null) {
                vehicleLogRealmObject.setEventname(logEventObj.getValue());
            }
        }

        Number number = realm.where(VehicleLogRealmObject.class).max("ID");
        int nextID = (number == null) ? 1 : number.intValue() + 1;
        vehicleLogRealmObject.setID(nextID);
        realm.copyToRealmOrUpdate(vehicleLogRealmObject);
        Log.d(TAG, "insertVehicleLog: vehicle log data inserted with index:: " + nextID);
        appPreferences.putStringInPreferences(new String[]{"LATITUDE",
                        "LONGITUDE", "LOG_EVENT"},
                new String[]{String.valueOf(lat), String.valueOf(lon), ""});
    }

    /**
     * Returns the remaining distance, not a time, along the dispatch's stops. With no stops stored
     * for the dispatch or no current stop, it is the straight line to the ship-to point. Otherwise
     * it sums position to current stop, each later stop from the one before it, and the last stop
     * to the ship-to point. Example: stops 1, 2, 3 with current stop 2 give d(position, 2) + d(2,
     * 3) + d(3, ship-to). An exception on one stop drops only that stop's share.
     */
    private double calculateDestinationETA(double finalLat, double finalLng, StopsDTO currentStop, DispatchDTO dispatchDTO, Realm realm) {
        Log.d("DispatchMapFragment", "calculateDestinationETA: Realm Connection count is :: "
                + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        double distance = 0d;
        RealmResults<StopsDTORealm> stopsDTO = realm.where(StopsDTORealm.class)
                .equalTo("dispatchId", dispatchDTO.getDispatchId())
                .findAllSorted("stopSeq", Sort.ASCENDING);
        if (stopsDTO == null || stopsDTO.isEmpty() || currentStop == null) {
            return CommonUtils.getDistance(finalLat, finalLng, Double.valueOf(dispatchDTO.getShipToLat()), Double.valueOf(dispatchDTO.getShipToLong()));
        } else {
            for (int i = 0; i < stopsDTO.size(); i++) {
                try {
                    // from the current position to the current stop, then between the later stops
                    if (stopsDTO.get(i).getStopSeq().equalsIgnoreCase(currentStop.getStopSeq())) {
                        // The current stop is matched by its sequence text; later stops are chosen
                        // by comparing sequences as integers, and stops before the current one add
                        // nothing.
                        distance = distance + CommonUtils.getDistance(finalLat, finalLng, Double.valueOf(stopsDTO.get(i).getStopLat()), Double.valueOf(stopsDTO.get(i).getStopLong()));
                    } else if (Integer.parseInt(stopsDTO.get(i).getStopSeq()) > Integer.parseInt(currentStop.getStopSeq())) {
                        distance = distance + CommonUtils.getDistance(Double.valueOf(stopsDTO.get(i - 1).getStopLat()),
                                Double.valueOf(stopsDTO.get(i - 1).getStopLong()),
                                Double.valueOf(stopsDTO.get(i).getStopLat()),
                                Double.valueOf(stopsDTO.get(i).getStopLong()));
                    }

                    // The final stop in sequence order always adds its leg to the ship-to point.
                    if (i == stopsDTO.size() - 1)
                        distance = distance + CommonUtils.getDistance(Double.valueOf(stopsDTO.get(i).getStopLat()),
                                Double.valueOf(stopsDTO.get(i).getStopLong()),
                                Double.valueOf(dispatchDTO.getShipToLat()),
                                Double.valueOf(dispatchDTO.getShipToLong()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return distance;
    }

    /**
     * Stores the login response: preference values at once, a LoginRealmObject in an async
     * transaction with no callbacks, and the DOT settings in userGlobalData. The Realm row may not
     * be written when the method returns, while preferences and userGlobalData already are. A
     * missing profile, log capture or log sync value throws here, before the Realm write is
     * started.
     */
    public static void addProfileInDB(final LoginResponseDTO responseDTO) {
        AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        AppPreferences.putObjectIntoPref(YLogApplication.getInstance().getApplicationContext(), responseDTO, "USER_INFO");
        appPreferences.putStringValue("user_id", responseDTO.getUserId());
        appPreferences.putStringValue("driver_name", responseDTO.getFormattedName());
        appPreferences.putStringValue("DEPARTMENT_ID", responseDTO.getDepartmentId());
        appPreferences.putStringValue("DATE_FORMAT", responseDTO.getProfileValue().getDateFormat());
        appPreferences.putStringValue("TIME_FORMAT", responseDTO.getProfileValue().getTimeFormat());
        appPreferences.putStringValue("DISTANCE_FORMAT", responseDTO.getProfileValue().getDistance());
        appPreferences.putStringValue("DEVICE_ID", appPreferences.getStringValue("DEVICE_ID", ""));
        appPreferences.putStringValue("ADDRESS_ID", responseDTO.getAddressId());
        appPreferences.putStringValue("ADDRESS_TYPE_ID", responseDTO.getAddressTypeId());
        appPreferences.putStringValue("COMPANY_NAME", responseDTO.getCompanyName());
        appPreferences.putStringValue("SYNC_DATA_LIMIT", responseDTO.getProfileValue().getRecordSysnc());
        appPreferences.putStringValue("MAP_ZOOM_RANGE", responseDTO.getProfileValue().getMapZoomRange());
        appPreferences.putStringValue("USER_IMAGE", responseDTO.getUserImage());
        appPreferences.putStringValue("MAP_RATE", responseDTO.getProfileValue().getMapRefreshDuration());
        appPreferences.putStringValue("industryType", responseDTO.getIndustryType());
        // Keeps the number from a value such as "30 SEC", giving "30"; a value without SEC falls
        // back to "30".
        appPreferences.putStringValue("LOG_CAPTURE_INTERVAL",
                responseDTO.getProfileValue().getLogCapture().contains("SEC") ?
                        responseDTO.getProfileValue().getLogCapture().replace("SEC", "").trim() : "30");
        // The same for MIN: "15 MIN" gives "15", any value without MIN gives "60".
        appPreferences.putStringValue("LOG_SYNC_INTERVAL",
                responseDTO.getProfileValue().getLogSync().contains("MIN") ?
                        responseDTO.getProfileValue().getLogSync().replace("MIN", "").trim() : "60");
        int realmConnectionCount = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
        Log.d("LoginModal", "addProfileInDB: Realm Connection count is :: " + realmConnectionCount);
        YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                LoginRealmObject lrO = new LoginRealmObject();
                lrO.setUserId(responseDTO.getUserId());
                lrO.setCompanyId(responseDTO.getCompanyId());
                lrO.setEmailAdd(responseDTO.getEmailAddress());
                lrO.setPhoneNumber(responseDTO.getMobileNumber());
                lrO.setPhoneFormat(responseDTO.getProfileValue().getPhoneFormat());
                lrO.setDateFormat(responseDTO.getProfileValue().getDateFormat());
                lrO.setAddress(responseDTO.getAddress1());
                lrO.setTimeFormat(responseDTO.getProfileValue().getTimeFormat());
                lrO.setNameFormat(responseDTO.getProfileValue().getNameFormat());
                lrO.setLogCaptureInterval(responseDTO.getProfileValue().getLogCapture());
                lrO.setLogSyncInterval(responseDTO.getProfileValue().getLogSync());
                // The privacy start and end here store only the hour; the hour and minute fields
                // further down are set from the same times.
                if (responseDTO.getProfileValue().getPrivacyStartTime() != null) {
                    lrO.setLogPrivacyStartTime(responseDTO.getProfileValue().getPrivacyStartTime().getHour());
                }
                if (responseDTO.getProfileValue().getPrivacyEndTime() != null) {
                    lrO.setLogPrivacyEndTime(responseDTO.getProfileValue().getPrivacyEndTime().getHour());
                }
                lrO.setUserName(responseDTO.getUserName());
                lrO.setDob(responseDTO.getUserDob());
                lrO.setCountryIsdCode(responseDTO.getCountryIsdCode());
                lrO.setUserMiddleName(responseDTO.getUserMiddleName());
                lrO.setUserFirstName(responseDTO.getUserFirstName());
                lrO.setUserLastName(responseDTO.getUserLastName());
                lrO.setEmployeeNumber(responseDTO.getEmployeeNumber());
                lrO.setUserImage(responseDTO.getUserImage());
                lrO.setUserSSN(responseDTO.getUserSsn());
                lrO.setUserSex(responseDTO.getUserSex());
                lrO.setContactIsdCode(responseDTO.getContactIsdCode());
                lrO.setCompanyCountryIsdCode(responseDTO.getCompanyCountryIsdCode());
                lrO.setAreaCode(responseDTO.getAreaCode());
                lrO.setContactNumber(responseDTO.getContactNumber());

                lrO.setGeofenceColor(responseDTO.getProfileValue().getGeofenceColor());
                lrO.setMapZoomRange(responseDTO.getProfileValue().getMapZoomRange());

                lrO.setSpeedRangeLo0From(responseDTO.getProfileValue().getSpeedRangeLo0().getFrom());
                lrO.setSpeedRangeLo0To(responseDTO.getProfileValue().getSpeedRangeLo0().getTo());

                lrO.setSpeedRangeLowFrom(responseDTO.getProfileValue().getSpeedRangeLow().getFrom());
                lrO.setSpeedRangeLowTo(responseDTO.getProfileValue().getSpeedRangeLow().getTo());

                lrO.setSpeedRangeMIFrom(responseDTO.getProfileValue().getSpeedRangeMI().getFrom());
                lrO.setSpeedRangeMITo(responseDTO.getProfileValue().getSpeedRangeMI().getTo());

                lrO.setSpeedRangeHighFrom(responseDTO.getProfileValue().getSpeedRangeHI().getFrom());
                lrO.setSpeedRangeHighTo(responseDTO.getProfileValue().getSpeedRangeHI().getTo());

                lrO.setSmsNotification(responseDTO.getProfileValue().getSmsNotification());
                lrO.setReportNotification(responseDTO.getProfileValue().getReportNotification());
                lrO.setDotException(responseDTO.getProfileValue().getDotException());
                lrO.setEmailNotification(responseDTO.getProfileValue().getEmailNotification());
                lrO.setMyFleet(responseDTO.getProfileValue().getMyFleet());
                lrO.setPushNotification(responseDTO.getProfileValue().getPushNotification());

                // Each hour and minute pair is set only when its own time is present.
                if (responseDTO.getProfileValue().getPrivacyStartTime() != null) {
                    lrO.setSetLogPrivacyStartTimeHour(responseDTO.getProfileValue().getPrivacyStartTime().getHour());
                    lrO.setSetLogPrivacyStartTimeMinute(responseDTO.getProfileValue().getPrivacyStartTime().getMinute());
                }
                if (responseDTO.getProfileValue().getPrivacyEndTime() != null) {
                    lrO.setSetLogPrivacyEndTimeHour(responseDTO.getProfileValue().getPrivacyEndTime().getHour());
                    lrO.setSetLogPrivacyEndTimeMinute(responseDTO.getProfileValue().getPrivacyEndTime().getMinute());
                }

                realm.copyToRealmOrUpdate(lrO);

            }
        }, null, null);
        // These values drive the DOT rules: uProfileSpeed, the upper bound of the Lo0 speed range,
        // is the speed compared in the insertVehicleLog methods, and the on-duty, off-duty and
        // driving-to-on-duty values are the minute thresholds for the three automatic changes.
        YLogApplication.userGlobalData.setuGlobleId(responseDTO.getUserId());
        YLogApplication.userGlobalData.setuCompanyId(responseDTO.getCompanyId());
        YLogApplication.userGlobalData.setuProfileSpeed(responseDTO.getProfileValue().getSpeedRangeLo0().getTo());
        YLogApplication.userGlobalData.setuOnDutyinterval(responseDTO.getProfileValue().getDotOnDuty());
        YLogApplication.userGlobalData.setuOffDutyinterval(responseDTO.getProfileValue().getDotOffDuty());
        YLogApplication.userGlobalData.setUdrivingToOnDutyTime(responseDTO.getProfileValue().getDrivingToOnDutyTime());
        YLogApplication.userGlobalData.setUserLastNameDot(responseDTO.getUserLastName());
        YLogApplication.userGlobalData.setUserFirstNameDot(responseDTO.getUserFirstName());
        YLogApplication.userGlobalData.setEmailAddressDot(responseDTO.getEmailAddress());
        YLogApplication.userGlobalData.setMobileNumberDot(responseDTO.getMobileNumber());
        YLogApplication.userGlobalData.setUserFormattedNameDotAvtar(responseDTO.getFormattedName());
        YLogApplication.userGlobalData.setUserNameDotAvtar(responseDTO.getUserName());
        YLogApplication.userGlobalData.setOrderPodOtpRequired(responseDTO.getProfileValue().getOrderPodOtpRequired());
    }

    /**
     * Logs the driver out: writes a manual OFF_DUTY record flagged DOT_SYNCED, sends it with its
     * vehicle log through the Retrofit logout sync, and on HTTP 200 disconnects the device and
     * clears the login flags; when isLoginEventGenerated is true it also stops tracking and
     * returns to Login. The BLE service is stopped right after the request is enqueued, whatever
     * the result. context must be an Activity when isLoginEventGenerated is true, since it is
     * finished on success.
     */
    public void logoutWebservice(Context context, boolean isLoginEventGenerated) {
        try {
            String eventIDLogout = "";
            // The loader shown here is hidden on every path: response, failure, nothing to send,
            // or exception.
            CommonProgressDialog.showLoader(context);
            LogEventsDTO logEventsDTOLogout = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "LOGOUT").findFirst();
            if (logEventsDTOLogout != null) {
                eventIDLogout = logEventsDTOLogout.getKey();
                Timber.d("logoutWebservice: eventIDLogout: %s", eventIDLogout);
            }
            String newDt = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
            String formattedTime = CommonUtils.getThisTime();
            String newUserId = prefs.getStringValue("user_id", "");
            // A separate instance runs the status change, which opens its own transaction on the
            // application Realm; it must run before the lookup below so that the new record is the
            // one found.
            CommonQueries commonQueries1 = new CommonQueries(context);
            commonQueries1.changeCurrentDotStatus("OFF_DUTY", prefs, newDt, formattedTime, "DOT_SYNCED", newUserId);

            // get dot realm object and vehicle log realm object to sync it with the server
            Realm dotRealm = YLogApplication.getRealm();
            VehicleLogRealmObject vehicleLogRealmObject = null;
            String dotCompanyId = prefs.getStringValue("COMPANY_ID", "");
            // The record sent is today's record of the company whose localDriverLogId equals the
            // table maximum, normally the OFF_DUTY record just written. With an empty table the
            // maximum is null and the outer catch shows the failure alert; if the maximum belongs
            // to another day or company, no record is found.
            Number number = dotRealm.where(DotLogSyncRealm.class).max("localDriverLogId");
            DotLogSyncRealm lastDotLogSyncRealm = dotRealm.where(DotLogSyncRealm.class).equalTo("dotCurrentDate", newDt).equalTo("dotCompanyId", dotCompanyId).equalTo("localDriverLogId", number.intValue()).findFirst();
            if (lastDotLogSyncRealm != null) {
                FirebaseCrashlytics.getInstance().log("logoutWebservice: " + "ItemIndex: " + number + ", DotLogSyncRealm: " + lastDotLogSyncRealm.toString());
                Timber.e("logoutWebservice: ItemIndex: %s, DotLogSyncRealm: %s", number, lastDotLogSyncRealm.toString());
            } else {
                FirebaseCrashlytics.getInstance().log("logoutWebservice: DotLogSyncRealm is null");
                Timber.e("logoutWebservice: DotLogSyncRealm is null");
            }
            // Copy the vehicle log linked to the last DOT log record, or else the driver's latest vehicle log
            if (lastDotLogSyncRealm != null && !TextUtils.isEmpty(lastDotLogSyncRealm.getStartVehicleLogId()) && lastDotLogSyncRealm.getStartVehicleLogId() != null) {
                vehicleLogRealmObject = dotRealm.where(VehicleLogRealmObject.class).equalTo("ID", Integer.parseInt(lastDotLogSyncRealm.getStartVehicleLogId())).findFirst();
                // copyFromRealm gives an unmanaged copy, so its EVENT_ID can be changed below
                // without a write transaction and without altering the stored row.
                vehicleLogRealmObject = dotRealm.copyFromRealm(vehicleLogRealmObject);
            } else {
                Timber.e("logoutWebservice:FIRST_DRIVER_ID: %s, COMPANY_ID: %s", prefs.getStringValue("user_id", ""), dotCompanyId);
                // Fallback: the driver's newest vehicle log for the company, on any date, since no
                // date filter is applied.
                Number vehicleLogNumber = dotRealm.where(VehicleLogRealmObject.class)
                        .equalTo("COMPANY_ID", dotCompanyId)
                        .equalTo("FIRST_DRIVER_ID", prefs.getStringValue("user_id", ""))
                        .max("ID");
                vehicleLogRealmObject = dotRealm.where(VehicleLogRealmObject.class).equalTo("ID", vehicleLogNumber.intValue()).findFirst();
                vehicleLogRealmObject = dotRealm.copyFromRealm(vehicleLogRealmObject);
            }
            if (vehicleLogRealmObject != null) {
                FirebaseCrashlytics.getInstance().log("logoutWebservice: " + "last VehicleLogRealmObject: " + vehicleLogRealmObject.toString());
                Timber.e("logoutWebservice: lastVehicleLogRealmObject: %s", vehicleLogRealmObject.toString());
            } else {
                FirebaseCrashlytics.getInstance().log("logoutWebservice: VehicleLogRealmObject is null");
                Timber.e("logoutWebservice: VehicleLogRealmObject is null");
            }

            JSONArray jsonArrayDotLogRequest = new JSONArray();
            // Two forms of the same request are built: a JSON array used only for logging, and the
            // list of maps that Retrofit sends.
            ArrayList<Map<String, Object>> listRequestParamsMapDotLog = new ArrayList<>();
            // get json object for request
            DataProviders dataProviders = new DataProviders();
            if (vehicleLogRealmObject != null) {
                // The copy is tagged with the LOGOUT event key, which is empty when the event row
                // is missing.
                vehicleLogRealmObject.setEVENT_ID(eventIDLogout);
                // Json object of the request, used for logging
                JSONObject jsonObject = dataProviders.getDotLogJSONObject(lastDotLogSyncRealm, vehicleLogRealmObject, weakContext.get(), true);
                jsonArrayDotLogRequest.put(jsonObject);
                // Get Map object request for retrofit
                listRequestParamsMapDotLog = dataProviders.getDotLogRequest(lastDotLogSyncRealm, vehicleLogRealmObject, weakContext.get(), true);
            }

            try {
                Gson gson = new Gson();
                String json = gson.toJson(listRequestParamsMapDotLog);
                LogUtils.callLogger("logoutSync Api request: ", json);
                FirebaseCrashlytics.getInstance().log("logoutWebservice: " + "logoutSync Api request: " + jsonArrayDotLogRequest.toString());
                Timber.e("logoutWebservice: logoutSync Api request: %s", gson.toJson(listRequestParamsMapDotLog));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("logoutWebservice: " + "logoutSync Api request: Exception: " + e.getLocalizedMessage());
                e.printStackTrace();
            }

            if (vehicleLogRealmObject != null && listRequestParamsMapDotLog != null) {
                Call<ResponseLogoutSync> call = RetrofitClient.getInstance().getApi().callLogoutSyncApi(listRequestParamsMapDotLog);
                call.enqueue(new retrofit2.Callback<ResponseLogoutSync>() {
                    @Override
                    public void onResponse(Call<ResponseLogoutSync> call, Response<ResponseLogoutSync> response) {
                        CommonProgressDialog.hideLoader();
                        // Success needs a successful response with status exactly 200; another 2xx
                        // code falls to the last branch, which shows an alert only when an error
                        // body is present.
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            Timber.d("logoutWebservice: api called success");
                            // The device SDK connection is cancelled only when one is up.
                            if (!CommonUtils.isConnectionDisconnected()) {
                                DeviceManager.getInstance().getCurrentConnection().cancelConnection();
                            }
                            AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_login_event_sync", false);
                            AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_vehicle_created", false);
                            if (isLoginEventGenerated) {
                                Intent intent = new Intent(context, TrackingService.class);
                                intent.setAction("STOPFOREGROUND_ACTION");
                                ContextCompat.startForegroundService(context, intent);
                                // Clearing VEHICLE_ID and the co-driver list makes the next login
                                // start without a vehicle or co-drivers.
                                prefs.putStringValue("VEHICLE_ID", "");
                                prefs.putCoDriverSelList("coDriverSelList", null);
                                context.startActivity(new Intent(context, Login.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                ((Activity) context).finish();
                            }
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // A 401 sends the app-wide login broadcast instead of an alert.
                            CommonUtils.callLoginBroadCast();
                        } else {
                            try {
                                if (response.errorBody() != null) {
                                    // the error body can be read only once
                                    String errorBody = response.errorBody().string();
                                    // The raw error body is logged and shown in the retry alert
                                    // text.
                                    LogUtils.callLogger("logoutSync Api response errorBody: ", errorBody);
                                    showAlert(context, isLoginEventGenerated, errorBody);
                                }
                            } catch (Exception e) {
                                LogUtils.callLogger("logoutSync Api response errorBody Exception: ", e.getLocalizedMessage());
                                showAlert(context, isLoginEventGenerated, e.getLocalizedMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseLogoutSync> call, Throwable t) {
                        CommonProgressDialog.hideLoader();
                        LogUtils.callLogger("logoutSync Api onFailure: ", t.getLocalizedMessage());
                        Timber.e("onFailure: %s", t.getLocalizedMessage());
                        showAlert(context, isLoginEventGenerated, t.getLocalizedMessage());
                    }
                });
            } else {
                // Nothing to send, because no vehicle log was found, hides the loader and shows
                // the generic retry alert.
                CommonProgressDialog.hideLoader();
                Alerts alerts = new Alerts(context);
                alerts.doubleButtonAlertDialog(context.getResources().getString(R.string.something_wrong_try_again), "Ok", "Dismiss", this, LOGOUT);
            }
            Intent mServiceIntent = new Intent(context, BleService.class);
            context.stopService(mServiceIntent);
        } catch (Exception e){
            e.printStackTrace();
            CommonProgressDialog.hideLoader();
            LogUtils.callLogger("logoutSync Api line number - 3518, Exception: ", e.getLocalizedMessage());
            Alerts alerts = new Alerts(context);
            FirebaseCrashlytics.getInstance().log("logoutWebservice: " + "Exception error: Failed  " + (!isLoginEventGenerated ? "" : " to logout") + ", Please try again " + e.getLocalizedMessage());
            Timber.e("logoutWebservice: Exception error: Failed  %s, Please try again %s", (!isLoginEventGenerated ? "" : " to logout"), e.getLocalizedMessage());
            alerts.doubleButtonAlertDialog("Failed " + (isLoginEventGenerated ? "to logout" : "") + ", Please try again", "Ok", "Dismiss", this, LOGOUT);
        }
    }

    /**
     * Logout without a vehicle log: after the same OFF_DUTY status change it posts only the event,
     * device, driver and vehicle IDs as JSON through Volley. Success is read from statusCode in
     * the response body, not the HTTP status; a body code other than 200 does nothing, and errors
     * are logged without an alert apart from the login broadcast on 401. No loader is shown, and
     * the BLE service is stopped right after the request is queued.
     */
    public void logoutWithoutVehIdWebservice(final Context context, boolean isLoginEventGenerated) {
        try {
            String eventIDLogout = "";
            LogEventsDTO logEventsDTOLogout = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "LOGOUT").findFirst();
            if (logEventsDTOLogout != null) {
                eventIDLogout = logEventsDTOLogout.getKey();
            }
            String newDt = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
            String formattedTime = CommonUtils.getThisTime();
            String newUserId = prefs.getStringValue("user_id", "");
            CommonQueries commonQueries1 = new CommonQueries(context);
            commonQueries1.changeCurrentDotStatus("OFF_DUTY", prefs, newDt, formattedTime, "DOT_SYNCED", newUserId);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("eventId", eventIDLogout);
            jsonObject.put("deviceId", prefs.getStringValue("DEVICE_ID", ""));
            jsonObject.put("driverId", prefs.getStringValue("user_id", ""));
            jsonObject.put("vehicleId", AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("VEHICLE_ID", ""));

            // The path text is also the prefix of every log line for this call.
            String logoutSyncApi = "logSync/syncEventData?type=logOut";
            LogUtils.callLogger(logoutSyncApi + " Api request: ", jsonObject.toString());
            JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST, "https://api.service.example/api/logSync/syncEventData?type=logOut", jsonObject.toString(), logoutSyncApi, Enums.ApiModule.Others.name(), response -> {
                try {
                    // statusCode must be present in the body; a body without it throws, and the
                    // catch records the exception without retrying.
                    int responseCode = response.getInt("statusCode");
                    if (responseCode == 200) {
                        Timber.d("LOGOUT_SYNC_EVENT_DATA: time: [%s]", CommonUtils.newDate());
                        if (!CommonUtils.isConnectionDisconnected()) {
                            DeviceManager.getInstance().getCurrentConnection().cancelConnection();
                        }
                        AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_login_event_sync", false);
                        AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_vehicle_created", false);
                        if (isLoginEventGenerated) {
                            Intent intent = new Intent(context, TrackingService.class);
                            intent.setAction("STOPFOREGROUND_ACTION");
                            ContextCompat.startForegroundService(context, intent);
                            prefs.putStringValue("VEHICLE_ID", "");
                            AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putStringValue("VEHICLE_ID", "");
                            prefs.putCoDriverSelList("coDriverSelList", null);
                            context.startActivity(new Intent(context, Login.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            ((Activity) context).finish();
                        }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    LogUtils.callLogger(logoutSyncApi + " Api Exception: ", e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }, error -> {
                FirebaseCrashlytics.getInstance().recordException(error);
                LogUtils.callLogger(logoutSyncApi + " Api error: ", CommonUtils.apiResponseError(error));
                error.printStackTrace();
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        CommonUtils.callLoginBroadCast();
                    }
                }
            });
            // A 90-second timeout with zero retries, so a slow server gets one attempt only.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    90000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            YLogApplication.getInstance().addToRequestQueue(request);
            Intent mServiceIntent = new Intent(context, BleService.class);
            context.stopService(mServiceIntent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            LogUtils.callLogger("logSync/syncEventData?type=logOut Api error Exception: ", e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Queues one of the driver's open DOT records for upload. Only when online, it takes the first
     * NOT_SYNC record of today inside the local-day window for the driver and the prefs company,
     * sets it to DOT_SYNC_QUEUE and passes its localDriverLogId to CommonWSModel.syncDotLogData.
     * Offline, nothing is marked, so the record stays NOT_SYNC for a later call.
     */
    public synchronized void syncDotLogTask(String dotDriverId) {
        if (CommonUtils.isOnline(weakContext.get())) {
            Realm agbDotRealm = null;
            try {
                AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance());
                // Today's date by the device clock; records filed under any other date are never
                // queued here.
                String agbDotCurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()).toString();

                // An empty driver ID falls back to the signed-in driver.
                if (TextUtils.isEmpty(dotDriverId)) {
                    dotDriverId = appPreferences.getStringValue("user_id", "");
                }
                String agbDotCompanyId = appPreferences.getStringValue("COMPANY_ID", "");
                String selectedDateFormat = CommonUtils.getProfileDateTimeFormat(appPreferences);
                // Opened here and closed in finally. Changing the flag on the found managed record
                // needs a write transaction open on this thread's default Realm; without one Realm
                // throws and the catch records it.
                agbDotRealm = Realm.getDefaultInstance();
                String endTime = null;
                String startTime = null;
                Date agbDotStartDate = null;
                Date agbDotEndDate = null;
                // Window from local 00:00:00 to 23:59:59 of today, built in the profile format and
                // converted to GMT to match startTimeD; on a parse error the bounds stay null.
                try {
                    SimpleDateFormat simpleDateFormatNew = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date date = simpleDateFormatNew.parse(agbDotCurrentDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    Date dateStart = calendar.getTime();
                    startTime = new SimpleDateFormat(selectedDateFormat, Locale.US).format(dateStart);
                    agbDotStartDate = CommonUtils.convertLocalDateIntoGmt(startTime);
                    calendar.setTime(dateStart);
                    calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    Date dateEnd = calendar.getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat(selectedDateFormat, Locale.US);
                    String todayEndTime = sdf.format(dateEnd);
                    endTime = sdf.format(sdf.parse(todayEndTime));
                    agbDotEndDate = CommonUtils.convertLocalDateIntoGmt(endTime);
                    Timber.d("alex line number: %s syncDotLogTask: morningDate: %s, eveningDate: %s", "3513", agbDotStartDate, agbDotEndDate);
                } catch (ParseException e) {
                    Timber.e("syncDotLogTask: ParseException: %s", e.getLocalizedMessage());
                    e.printStackTrace();
                }
                // findFirst is not sorted, so which open record is queued follows Realm's result
                // order rather than startTimeD.
                DotLogSyncRealm agbDotLogSyncRealms = agbDotRealm.where(DotLogSyncRealm.class)
                        .equalTo("dotCurrentDate", agbDotCurrentDate)
                        .equalTo("dotDriverId", dotDriverId)
                        .equalTo("dotCompanyId", agbDotCompanyId)
                        .equalTo("dotSyncFlag", "NOT_SYNC")
                        .between("startTimeD", agbDotStartDate, agbDotEndDate)
                        .findFirst();
                if (agbDotLogSyncRealms != null) {
                    // DOT_SYNC_QUEUE takes the record out of every NOT_SYNC lookup in this class,
                    // so later events neither close it nor queue it again.
                    agbDotLogSyncRealms.setDotSyncFlag("DOT_SYNC_QUEUE");
                    agbDotRealm.copyToRealm(agbDotLogSyncRealms);
                    // Only this one ID is passed, so each call uploads at most one record; the
                    // driver's other open records wait for later calls.
                    int[] abc = new int[]{agbDotLogSyncRealms.getLocalDriverLogId()};
                    Timber.e("alex syncDotLogTask: Line: 1471");
                    CommonWSModel.syncDotLogData(YLogApplication.getInstance(), abc, agbDotLogSyncRealms);
                }
            } catch (Exception e) {
                Timber.e("syncDotLogTask: Exception: %s", e.getLocalizedMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            } finally {
                if (agbDotRealm != null) {
                    agbDotRealm.close();
                }
            }
        }
    }

    /**
     * Marks each open record of the signed-in driver in today's window as DOT_SYNC_QUEUE, oldest
     * first, with no network check and no upload started here. Like syncDotLogTask it needs a
     * write transaction on this thread's default Realm for the flag changes, and it records any
     * exception to Crashlytics.
     */
    public void syncAllDotLogTask() {
        Realm agbDotRealm = null;
        try {
            AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance());
            String agbDotCurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()).toString();
            String dotDriverId = appPreferences.getStringValue("user_id", "");
            String agbDotCompanyId = appPreferences.getStringValue("COMPANY_ID", "");
            String selectedDateFormat = CommonUtils.getProfileDateTimeFormat(appPreferences);
            agbDotRealm = Realm.getDefaultInstance();
            String endTime = null;
            String startTime = null;
            Date agbDotStartDate = null;
            Date agbDotEndDate = null;
            try {
                SimpleDateFormat simpleDateFormatNew = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                Date date = simpleDateFormatNew.parse(agbDotCurrentDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                Date dateStart = calendar.getTime();
                startTime = new SimpleDateFormat(selectedDateFormat, Locale.US).format(dateStart);
                agbDotStartDate = CommonUtils.convertLocalDateIntoGmt(startTime);
                calendar = Calendar.getInstance();
                calendar.setTime(dateStart);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                Date dateEnd = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat(selectedDateFormat, Locale.US);
                String todayEndTime = sdf.format(dateEnd);
                endTime = sdf.format(sdf.parse(todayEndTime));
                agbDotEndDate = CommonUtils.convertLocalDateIntoGmt(endTime);
                Timber.d("alex line number: %s: morningDate: [%s], eveningDate: [%s]", "3580", agbDotStartDate, agbDotEndDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            RealmResults<DotLogSyncRealm> SyncData = agbDotRealm.where(DotLogSyncRealm.class)
                    .equalTo("dotCurrentDate", agbDotCurrentDate)
                    .equalTo("dotDriverId", dotDriverId)
                    .equalTo("dotCompanyId", agbDotCompanyId)
                    .equalTo("dotSyncFlag", "NOT_SYNC")
                    .between("startTimeD", agbDotStartDate, agbDotEndDate)
                    .findAllSorted("startTimeD", Sort.ASCENDING);
            if (SyncData != null && SyncData.size() > 0) {
                for (int i = 0; i < SyncData.size(); i++) {
                    SyncData.get(i).getLocalDriverLogId();
                    // Queued records drop out of the NOT_SYNC lookups elsewhere, so they are no
                    // longer closed by later duty events.
                    SyncData.get(i).setDotSyncFlag("DOT_SYNC_QUEUE");
                    agbDotRealm.copyToRealm(SyncData.get(i));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } finally {
            if (agbDotRealm != null) {
                agbDotRealm.close();
            }
        }
    }

    /**
     * Shows the logout retry alert with the error text after a line break; the "to logout" wording
     * appears only when isLoginEventGenerated is true.
     */
    private void showAlert(Context context, boolean isLoginEventGenerated, String errorJson) {
        Alerts alerts = new Alerts(context);
        alerts.doubleButtonAlertDialog("Failed " + " " + (isLoginEventGenerated ? "to logout" : "") + ", Please try again\n" + errorJson, "Ok", "Dismiss", this, LOGOUT);
    }

    /**
     * Stores an ELD_MALFUNCTION_LOGGED vehicle-log row at the last saved position, with speed and
     * bearing 0 and no address, inside a synchronous transaction on the application Realm. A
     * missing event row passes a null event, so the row is stored as an idle W row without an
     * event; with the event present it is marked N. insertVehicleLog's DOT rules run too, and any
     * exception is printed and swallowed.
     */
    public static void callELDMalfunctionLoggedEventCode() {
        try {
            Timber.d("save event of ELD Malfunction Logged submission: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            Realm realm = YLogApplication.getRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    final String newDateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
                    String eventIdLogout = null;
                    LogEventsDTO logDotEventsDTO = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "ELD_MALFUNCTION_LOGGED").findFirst();
                    if (logDotEventsDTO != null) {
                        eventIdLogout = logDotEventsDTO.getKey();
                    }
                    CommonQueries queries = new CommonQueries(YLogApplication.getInstance());
                    queries.insertVehicleLog(realm, Double.valueOf(AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("LATITUDE", "0.0")), Double.valueOf(AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("LONGITUDE", "0.0")), 0f, 0f, eventIdLogout, null, newDateTime);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Maps a compass bearing in degrees to one of eight named directions.
    private String getDirection(float bearing){
        String direction = "NORTH";

        // Each range includes its upper bound: 22.5 gives NORTH, 22.6 NORTHEAST, 90 EAST, 350
        // NORTH. Values above 337.5 or at most 22.5, negatives included, give NORTH.
        if (bearing >  22.5 && bearing <= 67.5) direction = "NORTHEAST";
        if (bearing >  67.5 && bearing <= 112.5) direction = "EAST";
        if (bearing > 112.5 && bearing <= 157.5) direction = "SOUTHEAST";
        if (bearing > 157.5 && bearing <= 202.5) direction = "SOUTH";
        if (bearing > 202.5 && bearing <= 247.5) direction = "SOUTHWEST";
        if (bearing > 247.5 && bearing <= 292.5) direction = "WEST";
        if (bearing > 292.5 && bearing <= 337.5) direction = "NORTHWEST";
        if (bearing > 337.5|| bearing <= 22.5) direction = "NORTH";

        return direction;
    }

    /**
     * Both buttons of the logout alerts end here and nothing is done for either, so pressing one
     * only closes the alert.
     */
    @Override
    public void alertCallback(boolean confirmed, int requestCode) {}
}
