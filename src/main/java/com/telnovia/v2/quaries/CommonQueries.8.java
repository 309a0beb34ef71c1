package com.telnovia.v2.quaries;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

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
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.models.logout_sync_model.ResponseLogoutSync;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.LogUtils;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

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
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Holds the logout sync and DOT log sync helpers. It implements IAlertCallback so that every retry
 * or dismiss alert shown here reports back to this instance, tagged with the LOGOUT request code
 * 101. The prefs and weakContext fields are dereferenced without checks, so both must be set
 * before any instance method runs.
 */
public class CommonQueries implements IAlertCallback {

    private WeakReference<Context> weakContext;
    private int LOGOUT = 101;
    private AppPreferences prefs;

    /**
     * Sets the current DOT status to OFF_DUTY, then sends the last vehicle log, tagged with the
     * LOGOUT event, to the logout sync API. On HTTP 200 it clears the login and vehicle flags.
     * Only when isLoginEventGenerated is true does it also stop tracking and return to Login, and
     * in that case context must be an Activity because of the cast. The loader shown here is
     * hidden on every path: response, failure, missing payload and exception.
     */
    public void logoutWebservice(Context context, boolean isLoginEventGenerated) {
        try {
            String eventIDLogout = "";
            CommonProgressDialog.showLoader(context);
            // If no LOGOUT event code is stored, the request still goes out with an empty event id
            // instead of being skipped.
            LogEventsDTO logEventsDTOLogout = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "LOGOUT").findFirst();
            if (logEventsDTOLogout != null) {
                eventIDLogout = logEventsDTOLogout.getKey();
                Timber.d("logoutWebservice: eventIDLogout: %s", eventIDLogout);
            }
            // The date key uses Locale.US so that its digits are ASCII on every device. It must
            // match the format stored in dotCurrentDate for the lookups to find rows.
            String newDt = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date());
            String formattedTime = CommonUtils.getThisTime();
            String newUserId = prefs.getStringValue("user_id", "");
            CommonQueries commonQueries1 = new CommonQueries(context);
            // The status changes to OFF_DUTY before the server call. The local status is therefore
            // OFF_DUTY even if the sync later fails.
            commonQueries1.changeCurrentDotStatus("OFF_DUTY", prefs, newDt, formattedTime, "DOT_SYNCED", newUserId);

            // get dot realm object and vehicle log realm object to sync it with the server
            Realm dotRealm = YLogApplication.getRealm();
            VehicleLogRealmObject vehicleLogRealmObject = null;
            String dotCompanyId = prefs.getStringValue("COMPANY_ID", "");
            // This is the highest localDriverLogId across all records. The lookup below finds a
            // record only when that same record is also today's and belongs to this company.
            // Otherwise the code falls back to the driver's latest vehicle log.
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
                // startVehicleLogId must hold a numeric string. A NumberFormatException reaches
                // the outer catch, which shows the failure alert.
                vehicleLogRealmObject = dotRealm.where(VehicleLogRealmObject.class).equalTo("ID", Integer.parseInt(lastDotLogSyncRealm.getStartVehicleLogId())).findFirst();
                // Detaching the object lets setEVENT_ID change only this copy, not the stored row,
                // without opening a write transaction.
                vehicleLogRealmObject = dotRealm.copyFromRealm(vehicleLogRealmObject);
            } else {
                Timber.e("logoutWebservice:FIRST_DRIVER_ID: %s, COMPANY_ID: %s", prefs.getStringValue("user_id", ""), dotCompanyId);
                Number vehicleLogNumber = dotRealm.where(VehicleLogRealmObject.class)
                        .equalTo("COMPANY_ID", dotCompanyId)
                        .equalTo("FIRST_DRIVER_ID", prefs.getStringValue("user_id", ""))
                        .max("ID");
                // The latest vehicle log is the one with the highest ID for this company and
                // driver.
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
            ArrayList<Map<String, Object>> listRequestParamsMapDotLog = new ArrayList<>();
            // get json object for request
            DataProviders dataProviders = new DataProviders();
            if (vehicleLogRealmObject != null) {
                vehicleLogRealmObject.setEVENT_ID(eventIDLogout);
                // Json object of the request, used for logging
                JSONObject jsonObject = dataProviders.getDotLogJSONObject(lastDotLogSyncRealm, vehicleLogRealmObject, weakContext.get(), true);
                jsonArrayDotLogRequest.put(jsonObject);
                // Get Map object request for retrofit
                listRequestParamsMapDotLog = dataProviders.getDotLogRequest(lastDotLogSyncRealm, vehicleLogRealmObject, weakContext.get(), true);
            }

            // This block only logs. A failure inside it does not stop the request.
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

            // The request is sent only when a vehicle log was found. Otherwise the user gets a
            // retry alert instead.
            if (vehicleLogRealmObject != null && listRequestParamsMapDotLog != null) {
                Call<ResponseLogoutSync> call = RetrofitClient.getInstance().getApi().callLogoutSyncApi(listRequestParamsMapDotLog);
                call.enqueue(new retrofit2.Callback<ResponseLogoutSync>() {
                    @Override
                    public void onResponse(Call<ResponseLogoutSync> call, Response<ResponseLogoutSync> response) {
                        CommonProgressDialog.hideLoader();
                        // Only 200 counts as success. Other 2xx codes fall through to the error
                        // branch and show an alert.
                        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
                            Timber.d("logoutWebservice: api called success");
                            // The device connection is cancelled only while it is still connected.
                            if (!CommonUtils.isConnectionDisconnected()) {
                                DeviceManager.getInstance().getCurrentConnection().cancelConnection();
                            }
                            AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_login_event_sync", false);
                            AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_vehicle_created", false);
                            // Without a login event, the flags are cleared but the user stays on
                            // the current screen.
                            if (isLoginEventGenerated) {
                                Intent intent = new Intent(context, TrackingService.class);
                                intent.setAction("STOPFOREGROUND_ACTION");
                                ContextCompat.startForegroundService(context, intent);
                                prefs.putStringValue("VEHICLE_ID", "");
                                prefs.putCoDriverSelList("coDriverSelList", null);
                                context.startActivity(new Intent(context, Login.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                ((Activity) context).finish();
                            }
                        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            CommonUtils.callLoginBroadCast();
                        } else {
                            try {
                                if (response.errorBody() != null) {
                                    // the error body can be read only once
                                    String errorBody = response.errorBody().string();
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
                CommonProgressDialog.hideLoader();
                Alerts alerts = new Alerts(context);
                alerts.doubleButtonAlertDialog(context.getResources().getString(R.string.something_wrong_try_again), "Ok", "Dismiss", this, LOGOUT);
            }
            // BleService is stopped as soon as the request is queued, without waiting for the
            // response. If an exception is thrown earlier, it is not stopped.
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
     * Sends the LOGOUT event through Volley with only the device, driver and vehicle ids. No
     * loader is shown and no alert appears on failure. A non-200 status in the body is ignored.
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

            String logoutSyncApi = "logSync/syncEventData?type=logOut";
            LogUtils.callLogger(logoutSyncApi + " Api request: ", jsonObject.toString());
            JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST, "https://api.service.example/api/logSync/syncEventData?type=logOut", jsonObject.toString(), logoutSyncApi, Enums.ApiModule.Others.name(), response -> {
                try {
                    // statusCode is read from the JSON body, not from the HTTP status. A missing
                    // key throws, and the catch below handles it.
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
                            // VEHICLE_ID is cleared in both preference instances, because the
                            // request took vehicleId from the application-context one.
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
                // Only a 401 with a network response triggers the login broadcast. Other errors
                // are just recorded.
                if (error.networkResponse != null) {
                    if (error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        CommonUtils.callLoginBroadCast();
                    }
                }
            });
            // The timeout is 90000 ms, which is 90 s. With 0 retries the request makes exactly one
            // attempt, so the backoff multiplier has no effect.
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
     * Queues at most one record. That record must be today's NOT_SYNC record for this driver and
     * company, with startTimeD inside today's window. It is marked DOT_SYNC_QUEUE and handed to
     * CommonWSModel.syncDotLogData. When offline, nothing happens. The method is synchronized,
     * which only serializes calls on the same instance.
     */
    public synchronized void syncDotLogTask(String dotDriverId) {
        if (CommonUtils.isOnline(weakContext.get())) {
            try {
                AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance());
                String agbDotCurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()).toString();

                if (TextUtils.isEmpty(dotDriverId)) {
                    dotDriverId = appPreferences.getStringValue("user_id", "");
                }
                String agbDotCompanyId = appPreferences.getStringValue("COMPANY_ID", "");
                String selectedDateFormat = CommonUtils.getProfileDateTimeFormat(appPreferences);
                Realm agbDotRealm = Realm.getDefaultInstance();
                String endTime = null;
                String startTime = null;
                Date agbDotStartDate = null;
                Date agbDotEndDate = null;
                // Builds today's window from local midnight, 00:00:00, to 23:59:59. Each bound is
                // formatted in the profile format and converted to GMT so that it compares against
                // startTimeD. If parsing fails, both bounds stay null.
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
                    // Formatting, parsing and formatting again makes the end bound go through the
                    // same profile format as the start bound.
                    endTime = sdf.format(sdf.parse(todayEndTime));
                    agbDotEndDate = CommonUtils.convertLocalDateIntoGmt(endTime);
                    Timber.d("alex line number: %s syncDotLogTask: morningDate: %s, eveningDate: %s", "3513", agbDotStartDate, agbDotEndDate);
                } catch (ParseException e) {
                    Timber.e("syncDotLogTask: ParseException: %s", e.getLocalizedMessage());
                    e.printStackTrace();
                }
                DotLogSyncRealm agbDotLogSyncRealms = agbDotRealm.where(DotLogSyncRealm.class)
                        .equalTo("dotCurrentDate", agbDotCurrentDate)
                        .equalTo("dotDriverId", dotDriverId)
                        .equalTo("dotCompanyId", agbDotCompanyId)
                        .equalTo("dotSyncFlag", "NOT_SYNC")
                        .between("startTimeD", agbDotStartDate, agbDotEndDate)
                        .findFirst();
                if (agbDotLogSyncRealms != null) {
                    agbDotLogSyncRealms.setDotSyncFlag("DOT_SYNC_QUEUE");
                    agbDotRealm.copyToRealm(agbDotLogSyncRealms);
                    int[] abc = new int[]{agbDotLogSyncRealms.getLocalDriverLogId()};
                    Timber.e("alex syncDotLogTask: Line: 1471");
                    CommonWSModel.syncDotLogData(YLogApplication.getInstance(), abc, agbDotLogSyncRealms);
                    agbDotRealm.close();
                }
            } catch (Exception e) {
                Timber.e("syncDotLogTask: Exception: %s", e.getLocalizedMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks every matching record of today as DOT_SYNC_QUEUE, in ascending startTimeD order.
     * Unlike syncDotLogTask, it has no online check and sends nothing itself.
     */
    public void syncAllDotLogTask() {
        try {
            AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance());
            String agbDotCurrentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()).toString();
            String dotDriverId = appPreferences.getStringValue("user_id", "");
            String agbDotCompanyId = appPreferences.getStringValue("COMPANY_ID", "");
            String selectedDateFormat = CommonUtils.getProfileDateTimeFormat(appPreferences);
            Realm agbDotRealm = Realm.getDefaultInstance();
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
                // A fresh Calendar is set to dateStart so that the end bound falls on the same
                // day, at 23:59:59.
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
                    SyncData.get(i).setDotSyncFlag("DOT_SYNC_QUEUE");
                    agbDotRealm.copyToRealm(SyncData.get(i));
                }
                agbDotRealm.close();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The error text is appended after a newline. The same LOGOUT request code is used, so the
     * callback treats this like the other logout failures.
     */
    private void showAlert(Context context, boolean isLoginEventGenerated, String errorJson) {
        Alerts alerts = new Alerts(context);
        alerts.doubleButtonAlertDialog("Failed " + " " + (isLoginEventGenerated ? "to logout" : "") + ", Please try again\n" + errorJson, "Ok", "Dismiss", this, LOGOUT);
    }

    /**
     * Inside a single Realm transaction, writes an ELD_MALFUNCTION_LOGGED vehicle log at the last
     * stored location. When no location is stored, the "0.0" defaults give 0.0, 0.0. A non-numeric
     * stored value makes Double.valueOf throw, the exception is caught and printed, and no record
     * is written.
     */
    public static void callELDMalfunctionLoggedEventCode() {
        try {
            Timber.d("save event of ELD Malfunction Logged submission: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            Realm realm = YLogApplication.getRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Uses a 12-hour clock with an AM/PM marker. Locale.US keeps the marker as
                    // "AM" or "PM".
                    final String newDateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
                    String eventIdLogout = null;
                    // If the event code is not found, eventIdLogout stays null and is passed on as
                    // null.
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

}
