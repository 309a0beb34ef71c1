/*
 * Runs as a foreground location service that turns fused-location fixes into vehicle log rows in
 * Realm, samples the accelerometer into preferences and pushes pending data to the server on
 * timers. onCreate builds the location request and registers the location callback. Each
 * STARTFOREGROUND_ACTION start reads the feature flags, schedules the sync tasks on a thread pool
 * and starts a one-minute association check, while STOPFOREGROUND_ACTION stops the service. Every
 * fix passes through the callback, which picks a login, GPS on/off, heartbeat or interval record
 * inside an asynchronous Realm transaction and then checks stop geofences. Static fields expose
 * the latest speed, bearing, RPM and the running instance, and onDestroy and onTaskRemoved release
 * what the start path acquired.
 */
package com.telnovia.v2.backgroundtasks;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bosch.phyd.sdk.DeviceManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.broadcastrecivers.BatteryInfoReciever;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.dispatch.detail.model.DispatchDetailModel;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogSyncRealm;
import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.GpsAvailabilityBean;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.geofencemonitoring.GeofenceUtils;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AddressInterface;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.LogUtils;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class TrackingService extends Service implements SensorEventListener, AddressInterface {

    /**
     * Passed to startForeground from both onCreate and onStartCommand, so the second call updates
     * the same notification instead of posting another.
     */
    private static final int NOTIFICATION_ID = 136;
    /**
     * Static so that onDestroy and the location callback use the client built in onCreate; it is
     * assigned only after the permission check there passes.
     */
    public static FusedLocationProviderClient locationProviderClient;
    /**
     * speed holds the latest value in metres per second, from the fix or from the device value,
     * after speeds in (0, 3] have been zeroed; bearing is the fix bearing in degrees.
     */
    public static float speedFromDevice, speed, bearing;
    /**
     * Engine RPM parsed from YLogApplication.GET_RPM_VALUE; while the BLE menu is on and it is
     * above zero with a positive fix speed, the callback takes the device-data path.
     */
    public static int RPM;
    /**
     * Set after a fix above 3 m/s forces an immediate capture and cleared when speed drops to
     * zero, so each new start of motion forces one capture again.
     */
    public static boolean isSpeedAvailable;
    /**
     * Repeating timer for the association check; static so logoutWebservice can cancel it from a
     * network callback, and onDestroy cancels it as well.
     */
    public static Timer _timer;
    /**
     * Assigned in onCreate and handed out by getInstance; the DOT sync task uses it as the context
     * for preferences.
     */
    static TrackingService service;
    private final String TAG = TrackingService.class.getSimpleName();
    AppPreferences preferences;
    private Context context;
    private LocationRequest locationRequest;
    /**
     * Time of the last moving fix or emitted heartbeat; the heartbeat gap is measured from this
     * value.
     */
    private Long previousTimeStamp = System.currentTimeMillis();
    /**
     * Time of the last stored accelerometer sample, which limits storage to once per minute.
     */
    private Long previousTimeStampForSensor = System.currentTimeMillis();
    private Long currentTimeStamp = System.currentTimeMillis();
    private BatteryInfoReciever batteryInfoReciever;
    /**
     * The first two flags are read on each start and decide which sync tasks get scheduled;
     * isHeartBeat is set when the heartbeat gap has passed and copied into ishrat, which the Realm
     * transaction reads and clears.
     */
    private boolean isDeliveriesAvailable = false, isDotLogAvailable = false, isHeartBeat = false, ishrat = false;
    /**
     * Rebuilt from the profile date-time format on every fix and used to turn
     * CommonUtils.getThisTime() into epoch milliseconds for the capture clock and the duty
     * timestamp.
     */
    private SimpleDateFormat simpleDateFormatCaptureInterval;
    Alerts alerts;
    /**
     * Seconds between interval captures, read from LOG_CAPTURE_INTERVAL on every fix; zero stops
     * location updates.
     */
    private int TIMER_INTERVAL;
    /**
     * Five-thread pool created on each start command that holds the periodic sync tasks; onDestroy
     * shuts it down.
     */
    private ScheduledThreadPoolExecutor threadExecutorService;
    private CommonQueries commonQueries;
    private RealmChangeListener<RealmResults<VehicleLogRealmObject>> vehicleDataChangeListener;
    /**
     * Any profile reverse-geocode value other than "NO", compared without regard to case, turns
     * this on.
     */
    private boolean isReverseGeoCodeEnabled;
    private LoginResponseDTO responseDTO;
    /**
     * Kept so that onDestroy, and the callback itself when the interval is zero, can remove it
     * from the fused client.
     */
    private LocationCallback locationCallback;
    /**
     * Gate checked by syncDotLogTask and toggled by StopDotSync and StartDotSync; it starts as
     * true.
     */
    boolean isSyncDot = true;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.e("onCreate(): TrackingServiceCallBack");

        try {
            // The application context is kept for permission checks and preferences because it
            // outlives this service object.
            context = getApplicationContext();
            locationRequest = new LocationRequest();
            // Must run after the request object exists and before startLocationUpdates, which
            // hands locationRequest to the client.
            createLocationRequest();
            service = this;
            // Without either location permission the method returns here and leaves the client,
            // preferences, queries, battery receiver and alerts unset; onStartCommand reloads
            // preferences when they are still null.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            locationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            // The returned task is not observed; the call only asks the client for its cached fix.
            locationProviderClient.getLastLocation();


            // On Android O and later a service started in the foreground must call startForeground
            // soon after starting, so it is done here as well as on the start action; older
            // versions skip the notification.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(NOTIFICATION_ID, CommonUtils.getLocationServiceNotification(this));
            }
            startLocationUpdates();

            preferences = AppPreferences.getAppPreferences(getApplicationContext());

            commonQueries = new CommonQueries(this);

            batteryInfoReciever = new BatteryInfoReciever();
            // Registers for the sticky battery broadcast, which keeps BatteryInfoReciever fed;
            // onDestroy unregisters it only if it was created.
            registerReceiver(batteryInfoReciever, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            alerts = new Alerts(this);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e("onCreate(): Exception: %s", e.getLocalizedMessage());
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.e("onStartCommand(): flags: %s, startId: %s", flags, startId);

        // onCreate may have returned before setting preferences, so they are loaded here when
        // missing.
        if (preferences == null)
            preferences = AppPreferences.getAppPreferences(getApplicationContext());

        try {
            // A null intent or action throws into the catch below, which only logs it; with
            // START_REDELIVER_INTENT the system hands the last intent back on restart, so the
            // start action runs again.
            if (intent.getAction().equals("STARTFOREGROUND_ACTION")) {
                Timber.e("onStartCommand: Received Start Foreground Intent ");
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForeground(NOTIFICATION_ID, CommonUtils.getLocationServiceNotification(this));
                }
                // Read before createTasksToExecute, which schedules the POD, stoppage and DOT
                // tasks only when these flags are true.
                isDeliveriesAvailable = preferences.getBooleanValue("IS_DELIVERIES");
                isDotLogAvailable = preferences.getBooleanValue("IS_DOTLOG");

                threadExecutorService = new ScheduledThreadPoolExecutor(5);

                // Arms the one-time login sequence: the next fix handled by the callback writes
                // ELD_MALFUNCTION_CLEARED once, then LOGIN and GPS_ON rows, and resets this flag
                // to false.
                preferences.putBooleanValue("LOGGED_IN", true);

                SensorManager mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
                if (mSensorManager != null) {
                    // Accelerometer readings go to onSensorChanged at the normal delay; a device
                    // without one simply skips sampling.
                    Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    if (mSensor != null) {
                        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    }
                }

                responseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");

                if (responseDTO != null) {
                    isReverseGeoCodeEnabled = !responseDTO.getProfileValue().getReverseGeoCode().equalsIgnoreCase("NO");
                }

                // Needs the pool created above and both feature flags already read.
                createTasksToExecute();
                _timer = new Timer();

                // First run one minute after start and then every minute; exceptions are caught
                // inside the task because an uncaught one would end the Timer thread and all later
                // checks.
                _timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            checkVehicleDeviceAssociation();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 60000, 60000);
            } else if (intent.getAction().equals("STOPFOREGROUND_ACTION")) {
                Timber.e("onStartCommand: Received Stop Foreground Intent");
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // stopForeground(true) also removes the notification; stopSelf then leads to
                    // onDestroy, which releases sensors, the pool, location updates and the timer.
                    stopForeground(true);
                }
                stopSelf();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Timber.e("onStartCommand: Exception: %s", e.getLocalizedMessage());
        }
        // Asks the system to recreate the service with the last intent after it is killed, so it
        // comes back through the start action.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: returning null refuses binding.
        return null;
    }

    private void createTasksToExecute() {

        Timber.d("createTasksToExecute");

        // Each task checks connectivity on a pool thread and then posts its work to the main
        // looper, so the Realm reads and network calls start on the main thread.
        Runnable vehicleLogTask = () -> {
            if (CommonUtils.isOnline(this)) {
                new Handler(getMainLooper()).post(() -> {
                    Timber.d("Runnable vehicleLogTask");
                    syncVehicleLogTask(false);
                });
            }
        };

        Runnable syncPodTask = () -> {
            if (CommonUtils.isOnline(TrackingService.this)) {
                Timber.e("Runnable syncPodTask");
                new Handler(getMainLooper()).post(() -> {
                    CommonWSModel.syncPOD(getApplicationContext());
                });
            }
        };

        Runnable syncStoppageTask = () -> {
            if (CommonUtils.isOnline(TrackingService.this)) {
                Timber.e("Runnable syncStoppageTask");
                new Handler(getMainLooper()).post(() -> {
                    CommonWSModel.syncStoppage(getApplicationContext());
                });
            }
        };

        Runnable syncDotLogTask = () -> {
            if (CommonUtils.isOnline(TrackingService.this)) {
                new Handler(getMainLooper()).post(() -> {
                    // Syncs the signed-in driver's DOT log first and then each co-driver from the
                    // saved selection list, all within this one main-thread post.
                    final String MY_DRIVER_ID = AppPreferences.getAppPreferences(getInstance()).getStringValue("user_id", "");
                    syncDotLogTask(MY_DRIVER_ID);
                    try {
                        // A missing or empty co-driver list skips the loop; failures are caught
                        // and sent to the crash reporter so they do not throw on the main thread.
                        if (preferences.getCoDriverSelList("coDriverSelList") != null && preferences.getCoDriverSelList("coDriverSelList").size() > 0) {
                            List<CoDriverSelectionDto.ResultsBean> list = preferences.getCoDriverSelList("coDriverSelList");
                            for (int i = 0; i < list.size(); i++) {
                                String codriverIdNew = list.get(i).getCodriverId();
                                Timber.d("Runnable dotLogTask: syncDotLogTask called");
                                syncDotLogTask(codriverIdNew);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e("Runnable dotLogTask: Exception : [%s]", e.getLocalizedMessage());
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                });
            }
        };

        Runnable updateDispatchActualTask = () -> {
            if (CommonUtils.isOnline(TrackingService.this)) {
                if (!TextUtils.isEmpty(preferences.getStringValue("DISPATCH_ID", ""))) {
                    new Handler(getMainLooper()).post(() -> {
                    });
                }
            }
        };

        // First vehicle-log sync 30 seconds after start, then every LOG_SYNC_INTERVAL minutes; the
        // stored value is in minutes and is multiplied by 60 for the SECONDS unit. Example: "60"
        // gives 3600 seconds and "15" gives 900. A non-numeric value throws here, and the catch in
        // onStartCommand then skips the association timer too.
        threadExecutorService.scheduleAtFixedRate(vehicleLogTask, 30, Integer.parseInt(AppPreferences.getAppPreferences(getApplicationContext()).getStringValue("LOG_SYNC_INTERVAL", "60")) * 60L, TimeUnit.SECONDS);
        Timber.e("LOG_SYNC_INTERVAL: %s", Integer.parseInt(AppPreferences.getAppPreferences(getApplicationContext()).getStringValue("LOG_SYNC_INTERVAL", "60")) * 60L);
        Timber.e("createTasksToExecute: isDeliveriesAvailable: %s, isDotLogAvailable: %s", isDeliveriesAvailable, isDotLogAvailable);
        // Delivery accounts get POD sync every 60 seconds after a 30-second delay.
        if (isDeliveriesAvailable) {
            threadExecutorService.scheduleAtFixedRate(syncPodTask, 30, 60, TimeUnit.SECONDS);
            // The stops' check-in/out sync keeps the same rhythm.
            threadExecutorService.scheduleAtFixedRate(syncStoppageTask, 30, 60, TimeUnit.SECONDS);
        }

        if (isDotLogAvailable) {
            // DOT sync waits a full minute before its first run and then repeats every minute.
            threadExecutorService.scheduleAtFixedRate(syncDotLogTask, 60, 60, TimeUnit.SECONDS);
        }

    }

    /**
     * Only clears the flag; the scheduled DOT task keeps firing, and syncDotLogTask returns
     * without work while the flag is false.
     */
    public void StopDotSync() {
        isSyncDot = false;
    }

    /**
     * The next scheduled run after this call uploads DOT logs again.
     */
    public void StartDotSync() {
        isSyncDot = true;
    }

    /**
     * Returns the instance stored in onCreate; it is null before the service has first been
     * created.
     */
    public static TrackingService getInstance() {
        return service;
    }


    /**
     * Runs on the Timer thread once a minute and does nothing while preferences is null. Posts the
     * user, vehicle and device ids to the association endpoint; a 200 only hides any loader, while
     * a 412 carries results.key and results.msg in its body, which are handed to logoutWebservice
     * to end the session.
     */
    private void checkVehicleDeviceAssociation() {
        try {
            if (preferences != null) {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userId", preferences.getStringValue("user_id", ""));
                jsonObject.put("vehicleId", preferences.getStringValue("VEHICLE_ID", ""));
                jsonObject.put("deviceId", preferences.getStringValue("DEVICE_ID", ""));

                JsonBodyRequest jsonRequest = new JsonBodyRequest("https://v2.fleettrack.example/LogAPI/utility/checkUserDeviceVehicleAssociated",
                        jsonObject.toString(), "utility/checkUserDeviceVehicleAssociated", Enums.ApiModule.GPS_Trails.name(), response -> {
                    if (CommonUtils.getStatusCode(response) == 200) {
                        CommonProgressDialog.hideLoader();
                        Timber.i(TAG, "checkUserDeviceVehicleAssociated status code:200");
                    }
                }, error -> {
                    CommonProgressDialog.hideLoader();
                    Timber.e("checkVehicleDeviceAssociation: error: %s", CommonUtils.apiResponseError(error));
                    // Only HTTP 412 leads to logout; other errors are logged and the check simply
                    // repeats on the next tick.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                        JSONObject jObjError = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                        try {
                            logoutWebservice(jObjError.getJSONObject("results").get("key").toString(), jObjError.getJSONObject("results").get("msg").toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // 90-second timeout with no retries, so a slow server gives one error callback and
                // the next attempt comes from the next timer tick.
                jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0F));
                YLogApplication.getInstance().addToRequestQueue(jsonRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the LOGOUT event key and posts it with the device, driver and vehicle ids. A 200
     * status writes a LOGOUT vehicle log, clears the session state and opens Login with a message
     * chosen by strErrorCode; while offline an alert is shown and nothing is sent.
     */
    public void logoutWebservice(String strErrorCode, String strMessage) {
        try {
            if (CommonUtils.isOnline(this)) {
                String eventCode;
                // When no LOGOUT event is defined, an empty eventId is sent and the log row
                // carries an empty event code.
                LogEventsDTO objRealm = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "LOGOUT").findFirst();
                if (objRealm != null)
                    eventCode = objRealm.getKey();
                else
                    eventCode = "";

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("eventId", eventCode);
                jsonObject.put("deviceId", preferences.getStringValue("DEVICE_ID", ""));
                jsonObject.put("driverId", preferences.getStringValue("user_id", ""));
                jsonObject.put("vehicleId", preferences.getStringValue("VEHICLE_ID", ""));

                String finalEventCode = eventCode;
                JsonBodyRequest jsonRequest = new JsonBodyRequest(Request.Method.POST,
                        "https://v2.fleettrack.example/LogAPI/logoutSync", jsonObject.toString(), "logoutSync", Enums.ApiModule.Others.name(), response -> {

                    try {
                        int mStatusCode = response.getInt("statusCode");
                        if (mStatusCode == 200) {
                            YLogApplication.getRealm().executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(@NonNull Realm realm) {
                                    String myDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
                                    // Coordinates come from the saved LATITUDE and LONGITUDE
                                    // strings, defaulting to 0.0, with speed and bearing both 0.
                                    new CommonQueries(getApplicationContext()).insertVehicleLog(realm, Double.valueOf(preferences.getStringValue("LATITUDE", "0.0")), Double.valueOf(preferences.getStringValue("LONGITUDE", "0.0")), 0,
                                            0, finalEventCode, null,
                                            myDate);
                                }
                            });
                            preferences.putBooleanValue("IS_LOGGED_IN", false);
                            preferences.putCoDriverSelList("coDriverSelList", null);
                            // A capture interval of "0" makes the location callback remove its
                            // updates on the next fix, so logging stops after logout.
                            preferences.putStringValue("LOG_CAPTURE_INTERVAL", "0");
                            Intent intent = new Intent(getApplicationContext(), Login.class);
                            // NEW_TASK is required to start an activity from a service context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // Keys are compared without regard to case: DEVICE_AVAILABLE and
                            // DRIVER_ROLE_REMOVED get their own wording and every other key gets
                            // the device-vehicle message, with strMessage filling the "removed by"
                            // part.
                            if (strErrorCode.equalsIgnoreCase("DEVICE_AVAILABLE")) {
                                if (strMessage != null) {
                                    intent.putExtra("association_message", "Your Device-user assignment has been removed by " + strMessage + ". Please try logging again or contact your Administrator.");
                                } else {
                                    intent.putExtra("association_message", R.string.something_went_wrong);
                                }

                                startActivity(intent);
                            } else if (strErrorCode.equalsIgnoreCase("DRIVER_ROLE_REMOVED")) {
                                if (strMessage != null) {
                                    intent.putExtra("association_message", "Your Driver role assignment has been removed by " + strMessage + ". Please contact your Administrator");
                                } else {
                                    intent.putExtra("association_message", R.string.something_went_wrong);
                                }

                                startActivity(intent);
                            } else {
                                if (strMessage != null) {
                                    intent.putExtra("association_message", "Your Device-vehicle assignment has been removed by " + strMessage + ". Please try logging again or contact your Administrator.");
                                } else {
                                    intent.putExtra("association_message", R.string.something_went_wrong);
                                }

                                startActivity(intent);
                            }

                            // Stops the association timer so no more checks run once the session
                            // is over.
                            if (_timer != null) {
                                _timer.cancel();
                                _timer = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    error.printStackTrace();
                    Timber.e("logoutWebservice: error: %s", CommonUtils.apiResponseError(error));
                    // A 401 on the logout call broadcasts to the login flow instead of retrying.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        CommonUtils.callLoginBroadCast();
                    }
                });
                jsonRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0F));
                YLogApplication.getInstance().addToRequestQueue(jsonRequest);
            } else {
                // Relies on the alerts object that onCreate builds after its permission check.
                alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Selects rows with SYNC_FLAG "N" and SYNC_AVAILABILITY "Y" and sends at most SYNC_DATA_LIMIT
     * of them (default 20), with their ids, to CommonWSModel.syncVehicleLogData. ByDate true sends
     * the newest GPS_DATE_TIME first, while false uses Realm's natural order. Being synchronized
     * on the service, two callers never build batches at the same time, and the method opens and
     * closes its own Realm instance.
     */
    private synchronized void syncVehicleLogTask(boolean ByDate) {
        try {
            int API_LIMIT = Integer.parseInt(AppPreferences.getAppPreferences(getApplicationContext()).getStringValue("SYNC_DATA_LIMIT", "20"));
            Timber.e("syncVehicleLogTask: Realm Connection count is :: %s, LIMIT :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()),API_LIMIT);

            List<VehicleLogRealmObject> vehicleLogRealmObjectList;
            Realm realm = Realm.getDefaultInstance();
            if (ByDate) {
                vehicleLogRealmObjectList = realm.where(VehicleLogRealmObject.class).equalTo("SYNC_FLAG", "N").equalTo("SYNC_AVAILABILITY", "Y").findAllSorted("GPS_DATE_TIME", Sort.DESCENDING);
            }else {
                vehicleLogRealmObjectList = realm.where(VehicleLogRealmObject.class).equalTo("SYNC_FLAG", "N").equalTo("SYNC_AVAILABILITY", "Y").findAll();
            }

            if (!vehicleLogRealmObjectList.isEmpty()) {
                List<VehicleLogRealmObject> vehicleLogRealmModels = null;
                // Example: with 45 pending rows and a limit of 20, rows 0 to 19 are sent; with 7
                // pending rows all 7 are sent.
                if (vehicleLogRealmObjectList.size() < API_LIMIT) {
                    vehicleLogRealmModels = vehicleLogRealmObjectList.subList(0, vehicleLogRealmObjectList.size());
                } else {
                    vehicleLogRealmModels = vehicleLogRealmObjectList.subList(0, API_LIMIT);
                }

                // The id array lines up index for index with the copied rows passed alongside it.
                int[] pastVehicle_log_ids = new int[vehicleLogRealmModels.size()];
                for (int i = 0; i < vehicleLogRealmModels.size(); i++) {
                    pastVehicle_log_ids[i] = vehicleLogRealmModels.get(i).getID();
                }

                // The copies are detached from Realm, so they stay usable after realm.close below.
                List<VehicleLogRealmObject> vehicleLogCopyFromRealm = realm.copyFromRealm(vehicleLogRealmModels);
                if (CommonUtils.isOnline(this)) {
                    CommonWSModel.syncVehicleLogData(getApplicationContext(), pastVehicle_log_ids, vehicleLogCopyFromRealm);
                }
            }
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for high-accuracy fixes every 5 seconds and no faster; the capture interval and
     * heartbeat in the callback then decide which fixes become log rows.
     */
    protected void createLocationRequest() {

        long LOCATION_REQUEST_INTERVAL = 5000;
        long LOCATION_REQUEST_FASTEST_INTERVAL = 5000;

        locationRequest.setInterval(LOCATION_REQUEST_INTERVAL);
        locationRequest.setFastestInterval(LOCATION_REQUEST_FASTEST_INTERVAL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }

    /**
     * When the user removes the app's task, this records a USER TERMINATED APP vehicle log and an
     * AUTO_OFF_DUTY record in one transaction, pushes pending logs, cancels an open device
     * connection, unregisters the application's receivers and stops the service.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Timber.d("onTaskRemoved Called");

        CommonQueries commonQueries = new CommonQueries(this);
        // Local copies are built because the fields may be null if onCreate returned early or
        // onDestroy has already run.
        AppPreferences preferences = AppPreferences.getAppPreferences(this);

        YLogApplication.getRealm().executeTransaction(realm1 -> {
            String myDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
            Timber.d("onTaskRemoved date: [%s]", myDate);

            // A missing event definition leaves the key null, and the row is still written with a
            // null event code.
            LogEventsDTO objRealm = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "USER TERMINATED APP").findFirst();
            String kaddTerminated = null;
            if (objRealm != null)
                kaddTerminated = objRealm.getKey();
            commonQueries.insertVehicleLog(realm1, Double.valueOf(preferences.getStringValue("LATITUDE", "0.0")), Double.valueOf(preferences.getStringValue("LONGITUDE", "0.0")), 0, 0, kaddTerminated, null, myDate);
            commonQueries.addOnDutyRecordSyncTable(realm1, "OFF_DUTY", "AUTO_OFF_DUTY", 0);
        });

        // The transaction above is synchronous, so the rows it wrote are committed before this
        // batch is read.
        syncVehicleLogTask(false);

        // Only a connection that is still open gets cancelled.
        if (!CommonUtils.isConnectionDisconnected()) {
            DeviceManager.getInstance().getCurrentConnection().cancelConnection();
        }

        ((YLogApplication) getApplicationContext()).unRegisterReceivers();
        // stopSelf leads to onDestroy, which releases the remaining resources.
        this.stopSelf();
    }

    @Override
    public void onDestroy() {

        // Guarded because the receiver exists only when onCreate got past its permission check.
        if (batteryInfoReciever != null)
            unregisterReceiver(batteryInfoReciever);

        SensorManager mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }

        Timber.d("onDestroy: Realm Connection count is :: [%s]", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

        CommonUtils.appendLog(TrackingService.class.getSimpleName() + "********************************your TrackingService class onDestroy()************************* ");
        // shutdown cancels future runs of the periodic tasks and lets any run already in progress
        // finish.
        if (threadExecutorService != null) {
            threadExecutorService.shutdown();
            threadExecutorService = null;
        }

        // Later callbacks that find preferences null reload them, as the Realm transaction in the
        // location callback does.
        commonQueries = null;
        preferences = null;
        RealmDBController.getInstance().pullDb(YLogApplication.getRealm());
        // Removing the callback stops further fixes for this service.
        if (locationCallback != null) {
            CommonUtils.appendLog(TrackingService.class.getSimpleName() + ":removeLocationUpdates  564  : " + CommonUtils.getThisTime());
            locationProviderClient.removeLocationUpdates(locationCallback);
        }

        // Cancels the association timer here as well, in case logout did not already cancel it.
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
        }

        super.onDestroy();
    }


    /**
     * Builds the callback that turns fixes into log rows and registers it on the calling thread's
     * looper. It returns without registering when neither location permission is granted, which
     * leaves locationCallback null.
     */
    private synchronized void startLocationUpdates() {
        Log.e(TAG, "startLocationUpdates");
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                List<Location> locations = new ArrayList<>();
                super.onLocationResult(locationResult);
                // Fixes are handled only while Constants.isCheckGpsEvent is true; otherwise each
                // batch is ignored.
                if (Constants.isCheckGpsEvent) {
                    simpleDateFormatCaptureInterval = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(AppPreferences.getAppPreferences(YLogApplication.getInstance())), Locale.US);
                    // The first fix seeds the capture clock, so the interval check below has a
                    // starting point.
                    if (YLogApplication.lastLocationCaptureTime == 0) {
                        try {
                            YLogApplication.lastLocationCaptureTime = simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    int locationListSize = locationResult.getLocations().size();
                    for (int j = 0; j < locationListSize; j++) {
                        String Lat = String.valueOf(locationResult.getLocations().get(j).getLatitude());
                        String Long = String.valueOf(locationResult.getLocations().get(j).getLongitude());
                        FirebaseCrashlytics.getInstance().log("Logs onLocationResult: Lat: " + Lat + ", Long: " + Long);
                        if (Lat.contains(",") && Long.contains(",")) {
                            double prevLocationLat = Double.parseDouble(Lat.replace(',', '.'));
                            double prevLocationLng = Double.parseDouble(Long.replace(',', '.'));

                            locationResult.getLocations().get(j).setLatitude(prevLocationLat);
                            locationResult.getLocations().get(j).setLongitude(prevLocationLng);
                        }
                    }

                    locations = locationResult.getLocations();

                    // The batch's last location is published in Constants.LAST_LOCATION for use
                    // outside this callback.
                    Constants.LAST_LOCATION = locationResult.getLastLocation();
                    String Lat = String.valueOf(Constants.LAST_LOCATION.getLatitude());
                    String Long = String.valueOf(Constants.LAST_LOCATION.getLongitude());

                    if (Lat.contains(",") && Long.contains(",")) {
                        double prevLocationLat = Double.parseDouble(Lat.replace(',', '.'));
                        double prevLocationLng = Double.parseDouble(Long.replace(',', '.'));

                        Constants.LAST_LOCATION.setLatitude(prevLocationLat);
                        Constants.LAST_LOCATION.setLongitude(prevLocationLng);
                        Timber.d("Constants.LAST_LOCATION : getLatitude(): %s, getLongitude(): %s", Constants.LAST_LOCATION.getLatitude(), Constants.LAST_LOCATION.getLongitude());
                    }
                    Timber.d("Constants.LAST_LOCATION : getLatitude(): %s, getLongitude(): %s", Constants.LAST_LOCATION.getLatitude(), Constants.LAST_LOCATION.getLongitude());

                    Timber.d("ETA - location get from local: %s", CommonUtils.getCurrentDateTimeForWSReq());

                    // The profile is reloaded from preferences on every fix, so reverse-geocode,
                    // heartbeat and privacy settings follow the latest login data.
                    responseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");
                    if (responseDTO != null) {
                        isReverseGeoCodeEnabled = !responseDTO.getProfileValue().getReverseGeoCode().equalsIgnoreCase("NO");
                    }

                    // The heartbeat interval is in minutes and the privacy bounds are hour and
                    // minute strings; without a privacy start time all four bounds default to 0.
                    int HEARTBEAT_INTERVAL = Integer.parseInt(responseDTO.getProfileValue().getHeartBeat().trim());
                    int startHour = responseDTO.getProfileValue().getPrivacyStartTime() != null ? Integer.parseInt(responseDTO.getProfileValue().getPrivacyStartTime().getHour().trim()) : 0;
                    int startMin = responseDTO.getProfileValue().getPrivacyStartTime() != null ? Integer.parseInt(responseDTO.getProfileValue().getPrivacyStartTime().getMinute().trim()) : 0;
                    int endHour = responseDTO.getProfileValue().getPrivacyStartTime() != null ? Integer.parseInt(responseDTO.getProfileValue().getPrivacyEndTime().getHour().trim()) : 0;
                    int endMin = responseDTO.getProfileValue().getPrivacyStartTime() != null ? Integer.parseInt(responseDTO.getProfileValue().getPrivacyEndTime().getMinute().trim()) : 0;


                    // Defaults to 20 seconds and is read on every fix, so a change such as the "0"
                    // written at logout takes effect on the next batch.
                    TIMER_INTERVAL = Integer.parseInt(AppPreferences.getAppPreferences(context).getStringValue("LOG_CAPTURE_INTERVAL", "20"));
                    // Zero removes the updates, and the return below skips this batch; in this
                    // class only onCreate requests updates again.
                    if (TIMER_INTERVAL == 0) {
                        if (locationCallback != null) {
                            CommonUtils.appendLog(TrackingService.class.getSimpleName() + ":removeLocationUpdates 630  TIMER_INTERVAL - : " + TIMER_INTERVAL + "   " + CommonUtils.getThisTime());
                            locationProviderClient.removeLocationUpdates(locationCallback);
                        }

                    }
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    if (TIMER_INTERVAL == 0)
                        return;

                    Calendar calendar = Calendar.getInstance();
                    int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                    int currentMin = calendar.get(Calendar.MINUTE);

                    // Do't capture logs during this time
                    int currentTotalMin = currentHour * 60 + currentMin;
                    // Times are compared as minutes of the day with both ends inclusive. Example:
                    // a window from 22:30 to 23:45 is 1350 to 1425, so a fix at 23:00 (1380) is
                    // skipped while one at 23:46 (1426) is handled.
                    if (responseDTO.getProfileValue().getPrivacyStartTime() != null && currentTotalMin >= startHour * 60 + startMin && currentTotalMin <= endHour * 60 + endMin) {
                        Timber.i("skip this duration because this is privacy time");
                        CommonUtils.appendLog(String.format("skip this duration because this is privacy time which is set for (%s:%s)", currentHour, currentMin));
                    } else {

                        // Null entries in the batch are skipped.
                        for (int i = 0; i < locations.size(); i++) {
                            if (locations.get(i) != null) {

                                Location location = locations.get(i);

                                // getSpeed is in metres per second, and multiplying by 3.6 gives
                                // km/h for the log line only. Example: 4 m/s is logged as "14.40".
                                double mySpeed = location.getSpeed() * 3.6;
                                String strSpeed = String.format(Locale.US, "%.2f", mySpeed);
                                Timber.d("onLocationResult: Latitude is: %s, Speed in km/h: %s", location.getLatitude(), strSpeed);

                                bearing = location.getBearing();
                                speed = location.getSpeed();
                                try {
                                    // GPS path, taken unless the BLE menu is on and the device
                                    // reports RPM above zero while the fix speed is positive; in
                                    // that case the device path further down replaces speed and
                                    // RPM with values from YLogApplication.
                                    if (!preferences.getBooleanValue("IS_BLE_MENU_AVAILABLE") || RPM <= 0 || !(speed > 0)) {

                                        currentTimeStamp = System.currentTimeMillis();
                                        long difference = currentTimeStamp - previousTimeStamp;
                                        Timber.d("difference: [%s], currentTimeStamp: [%s], previousTimeStamp: [%s], speed: [%s]", difference, currentTimeStamp, previousTimeStamp, speed);

                                        // Above 3 m/s (10.8 km/h) counts as moving: the heartbeat
                                        // clock restarts and the driving-to-on-duty timestamp is
                                        // refreshed. Otherwise a heartbeat is due once more than
                                        // HEARTBEAT_INTERVAL minutes have passed since the clock
                                        // last restarted. Example: an interval of 15 needs a gap
                                        // over 900,000 ms.
                                        if (speed > 3) {
                                            previousTimeStamp = currentTimeStamp;
                                            try {
                                                Timber.d("setDrivingToOnDutyTimeStamp: [%s]", simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime());
                                                YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime());
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            isHeartBeat = difference > (HEARTBEAT_INTERVAL * 60L) * 1000L;

                                            if (isHeartBeat)
                                                previousTimeStamp = currentTimeStamp;
                                        }

                                        // Creeping speeds are logged as stationary: 2.5 m/s (9
                                        // km/h) becomes 0, which also clears isSpeedAvailable
                                        // below.
                                        if (speed > 0 && speed <= 3) {
                                            speed = 0;
                                        }

                                        if (speed == 0f && isSpeedAvailable) {
                                            isSpeedAvailable = false;
                                        }

                                        // Copied because the asynchronous transaction reads and
                                        // clears ishrat, while isHeartBeat is recomputed on each
                                        // fix.
                                        ishrat = isHeartBeat;

                                        if (speed == -1 && !preferences.getBooleanValue("LOGGED_IN"))
                                            return;

                                        // speedCount grows by one for each consecutive fix for
                                        // which speedConvertInProfileValue returns true against
                                        // the profile speed; any other fix, or a missing profile
                                        // speed, resets it to 0.
                                        if (YLogApplication.userGlobalData != null && YLogApplication.userGlobalData.getuProfileSpeed() != null
                                                && YLogApplication.userGlobalData.getuProfileSpeed().length() > 0 && CommonUtils
                                                .speedConvertInProfileValue(speed, YLogApplication.userGlobalData.getuProfileSpeed(), true))
                                            YLogApplication.speedCount += 1;
                                        else
                                            YLogApplication.speedCount = 0;

                                        int nRealmCount = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
                                        Log.d(TAG, "onLocationResult: Realm Connection count is :: " + nRealmCount);
                                        Realm realm = YLogApplication.getRealm();
                                        try {
                                            // Runs on Realm's background thread with no success or
                                            // error callbacks; the catch below only sees errors
                                            // raised while starting it. Exactly one branch of the
                                            // chain runs per fix, in this priority: login
                                            // sequence, queued GPS on/off events, a due heartbeat,
                                            // then an interval or motion-start capture. The
                                            // geofence check after the chain runs in every case.
                                            realm.executeTransactionAsync(realmandroid -> {


                                                if (preferences == null)
                                                    preferences = AppPreferences.getAppPreferences(getApplicationContext());

                                                // On the first fix after a start command this writes
                                                // ELD_MALFUNCTION_CLEARED once (its flag is set even
                                                // if the event is not defined), then LOGIN and
                                                // GPS_ON at this location, and clears LOGGED_IN so
                                                // the sequence does not repeat. Event codes with no
                                                // definition skip their rows.
                                                if (preferences != null && preferences.getBooleanValue("LOGGED_IN")) {
                                                    if (!preferences.getBooleanValue("IS_ELD_MALFUNCTION_CLEARED")) {
                                                        LogEventsDTO eventObj = realmandroid.where(LogEventsDTO.class).equalTo("code", "ELD_MALFUNCTION_CLEARED").findFirst();

                                                        if (eventObj != null) {
                                                            String key = eventObj.getKey();
                                                            insertVehicleLogData(realmandroid, location, key, speed);
                                                        }

                                                        preferences.putBooleanValue("IS_ELD_MALFUNCTION_CLEARED", true);
                                                    }

                                                    LogEventsDTO eventObj = realmandroid.where(LogEventsDTO.class).equalTo("code", "LOGIN").findFirst();

                                                    if (eventObj != null) {
                                                        String key = eventObj.getKey();
                                                        insertVehicleLogData(realmandroid, location, key, speed);
                                                    }

                                                    eventObj = realmandroid.where(LogEventsDTO.class).equalTo("code", "GPS_ON").findFirst();

                                                    if (eventObj != null) {
                                                        String key = eventObj.getKey();
                                                        insertVehicleLogData(realmandroid, location, key, speed);
                                                    }

                                                    preferences.putBooleanValue("LOGGED_IN", false);

                                                } else if (!Constants.GPS_AVAILABLE_LIST.isEmpty() && Constants.GPS_AVAILABLE_LIST.size() > 0) {
                                                    // Drains the GPS on/off events queued in
                                                    // Constants.GPS_AVAILABLE_LIST: events marked
                                                    // enabled take this fix's location before being
                                                    // written, and the list is cleared afterwards even
                                                    // if some codes had no definition.
                                                    for (GpsAvailabilityBean bean : Constants.GPS_AVAILABLE_LIST) {
                                                        LogEventsDTO gpsOnObj = realmandroid.where(LogEventsDTO.class).equalTo("code", bean.getEventName()).findFirst();

                                                        if (gpsOnObj != null) {
                                                            String key = gpsOnObj.getKey();
                                                            if (bean.isGpsEnabled()) {
                                                                bean.setLocation(location);
                                                            }

                                                            commonQueries.insertVehicleLogGpsOnOff(realmandroid, key, null, bean);
                                                        }
                                                    }

                                                    Constants.GPS_AVAILABLE_LIST.clear();
                                                } else if (ishrat) {
                                                    // A due heartbeat first deletes every row flagged
                                                    // SYNC_FLAG "W" and then writes one HEARTBEAT row;
                                                    // if no HEARTBEAT event is defined, nothing is
                                                    // deleted either.
                                                    ishrat = false;
                                                    isHeartBeat = false;

                                                    LogEventsDTO heartBeat = realmandroid.where(LogEventsDTO.class).equalTo("code", "HEARTBEAT").findFirst();

                                                    if (heartBeat != null) {
                                                        String key = heartBeat.getKey();
                                                        RealmResults<VehicleLogRealmObject> vehicleLogRealmRealmResults = realmandroid.where(VehicleLogRealmObject.class).equalTo("SYNC_FLAG", "W").findAll();
                                                        vehicleLogRealmRealmResults.deleteAllFromRealm();
                                                        insertVehicleLogData(realmandroid, location, key, speed);
                                                    }
                                                } else {
                                                    boolean isAddCapture = false;
                                                    try {
                                                        // Interval capture: once at least TIMER_INTERVAL
                                                        // seconds have passed since the last capture, a row
                                                        // with no event key is written and the clock is
                                                        // reset. Example: with an interval of 20, a last
                                                        // capture 18 seconds ago writes nothing and one 21
                                                        // seconds ago writes a row.
                                                        if (YLogApplication.lastLocationCaptureTime != 0) {
                                                            long timeNow = simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime();

                                                            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeNow - YLogApplication.lastLocationCaptureTime);
                                                            if (seconds >= TIMER_INTERVAL) {
                                                                YLogApplication.lastLocationCaptureTime = simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime();
                                                                isAddCapture = true;

                                                                insertVehicleLogData(realmandroid, location, null, speed);
                                                            }
                                                        }

                                                        // When no interval row was written and motion is not
                                                        // yet flagged, the first fix above 3 m/s writes a
                                                        // row at once and restarts the clock, so the start
                                                        // of a trip is logged without waiting for the
                                                        // interval.
                                                        if (!isSpeedAvailable && !isAddCapture) {

                                                            if (speed > 3) {
                                                                isSpeedAvailable = true;

                                                                YLogApplication.lastLocationCaptureTime = simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime();
                                                                insertVehicleLogData(realmandroid, location, null, speed);
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                try {
                                                    FirebaseCrashlytics.getInstance().log(TAG + ": onLocationResult: Constants.DISPATCH_ID: " + preferences.getStringValue("DISPATCH_ID", ""));
                                                    FirebaseCrashlytics.getInstance().log(TAG + ": onLocationResult: Constants.DISPATCH_ACTUAL_ID: " + preferences.getStringValue("dispatch_actual_id", ""));
                                                } catch (Exception ex) {
                                                    FirebaseCrashlytics.getInstance().log(TAG + ": onLocationResult: " + ex.getLocalizedMessage());
                                                }

                                                // Null dispatch ids are replaced by a single space,
                                                // which the stoppage query below then matches as
                                                // written.
                                                if (preferences.getStringValue("DISPATCH_ID", "") == null)
                                                    preferences.putStringValue("DISPATCH_ID", " ");
                                                if (preferences.getStringValue("dispatch_actual_id", "") == null)
                                                    preferences.putStringValue("dispatch_actual_id", " ");

                                                // Only the stops of the current dispatch and
                                                // dispatch actual are tested against this fix.
                                                RealmResults<StoppageAcutals> stoppageActualsArrayList = realmandroid.where(StoppageAcutals.class)
                                                        .equalTo("dispatchId", preferences.getStringValue("DISPATCH_ID",
                                                                ""))
                                                        .equalTo("dispatchActualId", preferences.getStringValue("dispatch_actual_id",
                                                                ""))
                                                        .findAll();


                                                if (stoppageActualsArrayList != null && !stoppageActualsArrayList.isEmpty()) {
                                                    // checkGeofenceInOut compares the fix with those
                                                    // stops and returns the driver's last status; only
                                                    // JUST_IN and JUST_OUT raise a notification and
                                                    // update the stop.
                                                    UserLastStatusRealmObject userLastStatusRealmObject = GeofenceUtils.checkGeofenceInOut(realmandroid, stoppageActualsArrayList, location.getLatitude(), location.getLongitude());
                                                    if (userLastStatusRealmObject != null && (userLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_IN") ||
                                                            userLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_OUT"))) {
                                                        String notificationMSG = "";
                                                        if (userLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_IN"))
                                                            notificationMSG = responseDTO.getFormattedName() + " " + getString(R.string.just_entered_in) + " " + userLastStatusRealmObject.getGeofenceTitle();
                                                        else if (userLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_OUT"))
                                                            notificationMSG = responseDTO.getFormattedName() + " " + getString(R.string.just_exited_from) + " " + userLastStatusRealmObject.getGeofenceTitle();

                                                        // The alert is shown only while some dispatch has
                                                        // status START or IN-TRANSIT; its title is that
                                                        // dispatch number followed by the company code in
                                                        // brackets.
                                                        ActualDipatchDTO actualDipatchDTO = realmandroid.where(ActualDipatchDTO.class).equalTo("status", "START").or().equalTo("status", "IN-TRANSIT").findFirst();
                                                        if (actualDipatchDTO != null) {

                                                            String dispatchNumber = actualDipatchDTO.getDispatchNumber();

                                                            //show local notification
                                                            NotificationManager mNotificationManager =
                                                                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                            Notification alertNotification = GeofenceUtils.createNotification(mNotificationManager, dispatchNumber + "(" + preferences.getStringValue("COMPANY_CODE", "") + ")", notificationMSG);

                                                            // Using the current time, truncated to int, as the
                                                            // id makes later alerts post beside earlier ones
                                                            // instead of replacing them.
                                                            if (mNotificationManager != null)
                                                                mNotificationManager.notify((int) System.currentTimeMillis(), alertNotification);

                                                        }

                                                        //update DeliveryAtCurrentStoppage status
                                                        GeofenceUtils.updateStoppageActualLatest(realmandroid, commonQueries, location, userLastStatusRealmObject);

                                                    }
                                                }
                                            }, null, null);
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                            e.printStackTrace();
                                        }
                                        // Returning here ends the whole callback after the first
                                        // non-null location handled on this path, so later
                                        // locations in the same batch are not processed.
                                        return;
                                    }

                                    // Device path: RPM and speed come from the values held in
                                    // YLogApplication and replace the fix speed; a non-numeric
                                    // value throws and is recorded by the catch at the end of the
                                    // loop body.
                                    RPM = Integer.parseInt(YLogApplication.GET_RPM_VALUE);
                                    speed = Integer.parseInt(YLogApplication.GET_SPEED_VALUE);

                                    Timber.e("onLocationResult: RPM is: %s, speed is: %s", RPM, speed);
                                    currentTimeStamp = System.currentTimeMillis();
                                    long difference = currentTimeStamp - previousTimeStamp;

                                    // Moving here needs both a speed above 3 and RPM above 0;
                                    // otherwise the heartbeat gap is checked in the same way as on
                                    // the GPS path.
                                    if (speed > 3 && RPM > 0) {
                                        previousTimeStamp = currentTimeStamp;
                                        try {
                                            YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        isHeartBeat = difference > (HEARTBEAT_INTERVAL * 60L) * 1000L;

                                        if (isHeartBeat)
                                            previousTimeStamp = currentTimeStamp;
                                    }

                                    // Speeds in (0, 3] are zeroed only while the engine reports
                                    // RPM above 0.
                                    if ((speed > 0 && speed <= 3) && RPM > 0) {
                                        speed = 0;
                                    }

                                    if (speed == 0f && isSpeedAvailable) {
                                        isSpeedAvailable = false;
                                    }

                                    ishrat = isHeartBeat;

                                    // Unlike the GPS path, this skips only the current location
                                    // and goes on to the next one in the batch.
                                    if(speed == -1 && !preferences.getBooleanValue("LOGGED_IN"))
                                        continue;

                                    if (YLogApplication.userGlobalData != null && YLogApplication.userGlobalData.getuProfileSpeed() != null
                                            && YLogApplication.userGlobalData.getuProfileSpeed().length() > 0 && CommonUtils
                                            .speedConvertInProfileValue(speed, YLogApplication.userGlobalData.getuProfileSpeed(), true))
                                        YLogApplication.speedCount += 1;
                                    else
                                        YLogApplication.speedCount = 0;

                                    int nRealmCount = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
                                    Log.d(TAG, "onLocationResult: Realm Connection count is :: " + nRealmCount);
                                    Realm realm = YLogApplication.getRealm();
                                    try {
                                        // The same transaction chain as on the GPS path, except
                                        // that the speed written is the device value.
                                        realm.executeTransactionAsync(realmandroid -> {

                                            if (preferences == null)
                                                preferences = AppPreferences.getAppPreferences(getApplicationContext());

                                            if (preferences != null && preferences.getBooleanValue("LOGGED_IN")) {
                                                if (!preferences.getBooleanValue("IS_ELD_MALFUNCTION_CLEARED")) {
                                                    LogEventsDTO eventObj = realmandroid.where(LogEventsDTO.class).equalTo("code", "ELD_MALFUNCTION_CLEARED").findFirst();

                                                    if (eventObj != null) {
                                                        String key = eventObj.getKey();
                                                        insertVehicleLogData(realmandroid, location, key, speed);
                                                    }

                                                    preferences.putBooleanValue("IS_ELD_MALFUNCTION_CLEARED", true);
                                                }

                                                LogEventsDTO eventObj = realmandroid.where(LogEventsDTO.class).equalTo("code", "LOGIN").findFirst();

                                                if (eventObj != null) {
                                                    String key = eventObj.getKey();
                                                    insertVehicleLogData(realmandroid, location, key, speed);
                                                }

                                                eventObj = realmandroid.where(LogEventsDTO.class).equalTo("code", "GPS_ON").findFirst();

                                                if (eventObj != null) {
                                                    String key = eventObj.getKey();
                                                    insertVehicleLogData(realmandroid, location, key, speed);
                                                }

                                                preferences.putBooleanValue("LOGGED_IN", false);

                                            } else if (!Constants.GPS_AVAILABLE_LIST.isEmpty() && Constants.GPS_AVAILABLE_LIST.size() > 0) {
                                                for (GpsAvailabilityBean bean : Constants.GPS_AVAILABLE_LIST) {
                                                    LogEventsDTO gpsOnObj = realmandroid.where(LogEventsDTO.class).equalTo("code", bean.getEventName()).findFirst();

                                                    if (gpsOnObj != null) {
                                                        String key = gpsOnObj.getKey();
                                                        if (bean.isGpsEnabled()) {
                                                            bean.setLocation(location);
                                                        }

                                                        commonQueries.insertVehicleLogGpsOnOff(realmandroid, key, null, bean);
                                                    }
                                                }

                                                Constants.GPS_AVAILABLE_LIST.clear();
                                            } else if (ishrat) {
                                                ishrat = false;
                                                isHeartBeat = false;

                                                LogEventsDTO heartBeat = realmandroid.where(LogEventsDTO.class).equalTo("code", "HEARTBEAT").findFirst();

                                                if (heartBeat != null) {
                                                    String key = heartBeat.getKey();
                                                    RealmResults<VehicleLogRealmObject> vehicleLogRealmRealmResults = realmandroid.where(VehicleLogRealmObject.class).equalTo("SYNC_FLAG", "W").findAll();
                                                    vehicleLogRealmRealmResults.deleteAllFromRealm();
                                                    insertVehicleLogData(realmandroid, location, key, speed);
                                                }
                                            } else {
                                                boolean isAddCapture = false;
                                                try {
                                                    if (YLogApplication.lastLocationCaptureTime != 0) {
                                                        long timeNow = simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime();

                                                        long seconds = TimeUnit.MILLISECONDS.toSeconds(timeNow - YLogApplication.lastLocationCaptureTime);
                                                        if (seconds >= TIMER_INTERVAL) {
                                                            YLogApplication.lastLocationCaptureTime = simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime();
                                                            isAddCapture = true;

                                                            insertVehicleLogData(realmandroid, location, null, speed);
                                                        }
                                                    }

                                                    if (!isSpeedAvailable && !isAddCapture) {

                                                        if (speed > 3) {
                                                            isSpeedAvailable = true;

                                                            YLogApplication.lastLocationCaptureTime = simpleDateFormatCaptureInterval.parse(CommonUtils.getThisTime()).getTime();
                                                            insertVehicleLogData(realmandroid, location, null, speed);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            try {
                                                FirebaseCrashlytics.getInstance().log(TAG + ": onLocationResult: Constants.DISPATCH_ID: " + preferences.getStringValue("DISPATCH_ID", ""));
                                                FirebaseCrashlytics.getInstance().log(TAG + ": onLocationResult: Constants.DISPATCH_ACTUAL_ID: " + preferences.getStringValue("dispatch_actual_id", ""));
                                            } catch (Exception ex) {
                                                FirebaseCrashlytics.getInstance().log(TAG + ": onLocationResult: " + ex.getLocalizedMessage());
                                            }

                                            if (preferences.getStringValue("DISPATCH_ID", "") == null)
                                                preferences.putStringValue("DISPATCH_ID", " ");
                                            if (preferences.getStringValue("dispatch_actual_id", "") == null)
                                                preferences.putStringValue("dispatch_actual_id", " ");

                                            RealmResults<StoppageAcutals> stoppageActualsArrayList = realmandroid.where(StoppageAcutals.class)
                                                    .equalTo("dispatchId", preferences.getStringValue("DISPATCH_ID",
                                                            ""))
                                                    .equalTo("dispatchActualId", preferences.getStringValue("dispatch_actual_id",
                                                            ""))
                                                    .findAll();


                                            if (stoppageActualsArrayList != null && !stoppageActualsArrayList.isEmpty()) {
                                                UserLastStatusRealmObject userLastStatusRealmObject = GeofenceUtils.checkGeofenceInOut(realmandroid, stoppageActualsArrayList, location.getLatitude(), location.getLongitude());
                                                if (userLastStatusRealmObject != null && (userLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_IN") ||
                                                        userLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_OUT"))) {
                                                    String notificationMSG = "";
                                                    if (userLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_IN"))
                                                        notificationMSG = responseDTO.getFormattedName() + " " + getString(R.string.just_entered_in) + " " + userLastStatusRealmObject.getGeofenceTitle();
                                                    else if (userLastStatusRealmObject.getGeofenceActivity().equalsIgnoreCase("JUST_OUT"))
                                                        notificationMSG = responseDTO.getFormattedName() + " " + getString(R.string.just_exited_from) + " " + userLastStatusRealmObject.getGeofenceTitle();

                                                    ActualDipatchDTO actualDipatchDTO = realmandroid.where(ActualDipatchDTO.class).equalTo("status", "START").or().equalTo("status", "IN-TRANSIT").findFirst();
                                                    if (actualDipatchDTO != null) {

                                                        String dispatchNumber = actualDipatchDTO.getDispatchNumber();

                                                        //show local notification
                                                        NotificationManager mNotificationManager =
                                                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                                        Notification alertNotification = GeofenceUtils.createNotification(mNotificationManager, dispatchNumber + "(" + preferences.getStringValue("COMPANY_CODE", "") + ")", notificationMSG);

                                                        if (mNotificationManager != null)
                                                            mNotificationManager.notify((int) System.currentTimeMillis(), alertNotification);

                                                    }

                                                    //update DeliveryAtCurrentStoppage status
                                                    GeofenceUtils.updateStoppageActualLatest(realmandroid, commonQueries, location, userLastStatusRealmObject);

                                                }
                                            }
                                        }, null, null);
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    // An exception while handling one location is recorded, and
                                    // the loop goes on to the next.
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    Timber.e("onLocationResult: Line number - 1309, Exception: %s", e.getLocalizedMessage());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                // Availability changes are only written to the app log; they do not stop or
                // restart updates.
                CommonUtils.appendLog(TrackingService.class.getSimpleName() + ":: onLocationAvailability: isLocationAvailable =  " + locationAvailability.isLocationAvailable());
                Log.i(TrackingService.class.getSimpleName(), "Location not available isLocationAvailable= ::" + locationAvailability.isLocationAvailable());
            }
        };
        // Looper.myLooper() is the caller's looper; onCreate calls this on the main thread, so
        // onLocationResult runs there.
        locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Writes one vehicle log row inside the caller's transaction, stamped with the phone's current
     * time in the 12-hour "dd/MM/yyyy hh:mm:ss a" US pattern, not the fix time. key is the event
     * key, or null for plain captures. Nothing is written once commonQueries is null, as after
     * onDestroy.
     */
    private void insertVehicleLogData(Realm realmandroid, Location location, String key, float speed) {
        Timber.e("insertVehicleLogData: lat: %s, long - %s, eventID: %s, speed: %s", location.getLatitude(), location.getLongitude(), key, speed);
        String myDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
        Timber.e("insertVehicleLogData: ADD RECORD into SYNC_VEHICLE_LOG table with GPS TIME as : %s", myDate);
        CommonUtils.appendLog(TAG + ": ADD RECORD into SYNC_VEHICLE_LOG table with GPS TIME as : " + myDate);
        if (commonQueries != null) {
            commonQueries.insertVehicleLog(realmandroid, location.getLatitude(), location.getLongitude(), speed, location.getBearing(), key, null, myDate);
        }
    }

    /**
     * Uploads at most one unsynced DOT log per call for the given driver. It picks today's record
     * for the company with flag NOT_SYNC and a start time inside today's bounds, marks it
     * DOT_SYNC_QUEUE and sends it with its local id to CommonWSModel.syncDotLogData. It does
     * nothing while isSyncDot is false, and errors are recorded and swallowed.
     */
    public synchronized void syncDotLogTask(String strDriverId) {
        try {
            if (isSyncDot) {
                AppPreferences preferences = AppPreferences.getAppPreferences(getApplicationContext());

                // This string is also the query key for dotCurrentDate, so its "dd/MM/yyyy"
                // pattern must match how those records are stored.
                String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()).toString();// get current date from phone

                String companyId = preferences.getStringValue("COMPANY_ID", "");

                String profileDateTimeFormat = CommonUtils.getProfileDateTimeFormat(preferences);
                Timber.e("syncDotLogTask: profileDateFormateConvertList: %s", profileDateTimeFormat);

                Realm realm = Realm.getDefaultInstance();
                final Realm dayRealm = realm;
                Date morningDate = null;
                Date eveningDate = null;

                try {
                    Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(currentDate);

                    // The morning bound is 00:00:00 today and the evening bound below is 23:59:59
                    // today; both are printed in the profile format and passed through
                    // convertLocalDateIntoGmt before the between() query uses them.
                    Calendar calendarMorning = Calendar.getInstance(); // it will give same date with time set to 00:00:00
                    calendarMorning.setTime(date);
                    calendarMorning.set(Calendar.HOUR_OF_DAY, 0);
                    calendarMorning.set(Calendar.MINUTE, 0);
                    calendarMorning.set(Calendar.SECOND, 0);
                    Date morningTime = calendarMorning.getTime();

                    SimpleDateFormat outputFormatFrom = new SimpleDateFormat(profileDateTimeFormat, Locale.US);
                    morningDate = CommonUtils.convertLocalDateIntoGmt(outputFormatFrom.format(morningTime));

                    Calendar calendarEvening = Calendar.getInstance(); // it will give same date with time set to 23:59:59
                    calendarEvening.set(Calendar.HOUR_OF_DAY, 23);
                    calendarEvening.set(Calendar.MINUTE, 59);
                    calendarEvening.set(Calendar.SECOND, 59);
                    Date eveningTime = calendarEvening.getTime();

                    SimpleDateFormat outputFormatTo = new SimpleDateFormat(profileDateTimeFormat, Locale.US);
                    eveningDate = CommonUtils.convertLocalDateIntoGmt(outputFormatTo.format(outputFormatTo.parse(outputFormatTo.format(eveningTime))));

                    Timber.d("syncDotLogTask: morningDate: %s, eveningDate: %s", morningDate, eveningDate);
                    LogUtils.callLogger(TAG + ": syncDotLogTask: ", String.format("morningDate: %s, eveningDate: %s", morningDate, eveningDate));

                } catch (ParseException e) {
                    LogUtils.callLogger(TAG + ": syncDotLogTask: ParseException: ", e.getLocalizedMessage());
                    Timber.e("syncDotLogTask: ParseException: %s", e.getLocalizedMessage());
                    e.printStackTrace();
                }

                List<DotLogSyncRealm> mDotLogSyncRealmList = new ArrayList<>();
                DotLogSyncRealm mDotLogRealm;

                mDotLogRealm = realm.where(DotLogSyncRealm.class)
                        .equalTo("dotCurrentDate", currentDate)
                        .equalTo("dotDriverId", strDriverId)
                        .equalTo("dotCompanyId", companyId)
                        .equalTo("dotSyncFlag", "NOT_SYNC")
                        .between("startTimeD", morningDate, eveningDate)
                        .findFirst();

                Timber.d("syncDotLogTask: DotLogSyncRealm of DOT_SYNC_N : %s", mDotLogRealm);
                // Marking the row DOT_SYNC_QUEUE before the upload keeps the next minute's run
                // from selecting it again, since that run asks only for NOT_SYNC.
                if (mDotLogRealm != null) {
                    realm = Realm.getDefaultInstance();
                    try {
                        final DotLogSyncRealm logRealms = mDotLogRealm;
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                logRealms.setDotSyncFlag("DOT_SYNC_QUEUE");
                                realm.copyToRealm(logRealms);
                            }
                        });

                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }

                    // The server call receives a single id paired with the one record.
                    int[] dot_log_ids = new int[1];
                    dot_log_ids[0] = mDotLogRealm.getLocalDriverLogId();
                    Timber.e("jordan syncDotLogTask: Line: 1471");
                    CommonWSModel.syncDotLogData(getApplicationContext(), dot_log_ids, mDotLogRealm);
                }
                // dayRealm is the first instance opened in this method; the second one, opened for
                // the flag update, is closed in its finally block.
                dayRealm.close();
                if (this.preferences.getCoDriverSelList("coDriverSelList") != null && this.preferences.getCoDriverSelList("coDriverSelList").size() > 0) {
                    List<CoDriverSelectionDto.ResultsBean> list = this.preferences.getCoDriverSelList("coDriverSelList");
                    for (int i = 0; i < list.size(); i++) {
                        String syncCodriverId = list.get(i).getCodriverId();
                    }
                }

            }
        } catch (Exception e) {
            Timber.e("syncDotLogTask: Exception : %s", e.getLocalizedMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Low memory stops the service, and onDestroy then releases its resources.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d(TAG, "onLowMemory: ");
        stopSelf();
    }

    /**
     * Each accelerometer axis is formatted with seven decimals, and a comma from the default
     * locale is swapped for a dot. Example: 9.81 gives "9.8100000", a comma locale's "9,8100000"
     * becomes the same, and 0.5 gives ".5000000" because the pattern has no required integer
     * digit. Readings are ignored until preferences exist.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (preferences != null) {

            DecimalFormat decimalFormat = new DecimalFormat("#.0000000");

            String x_val = decimalFormat.format(event.values[0]).contains(",") ? decimalFormat.format(event.values[0]).replace(",", ".") : decimalFormat.format(event.values[0]);
            String y_val = decimalFormat.format(event.values[1]).contains(",") ? decimalFormat.format(event.values[1]).replace(",", ".") : decimalFormat.format(event.values[1]);
            String z_val = decimalFormat.format(event.values[2]).contains(",") ? decimalFormat.format(event.values[2]).replace(",", ".") : decimalFormat.format(event.values[2]);

            long timeStamp = System.currentTimeMillis();

            long diffTime = timeStamp - previousTimeStampForSensor;

            // Store a sample at most once a minute
            if (diffTime > 60000L) {
                // Values are stored only when more than 60,000 ms have passed since the last
                // stored sample; readings in between are dropped, not averaged.
                previousTimeStampForSensor = timeStamp;
                preferences.putStringValue("ACCELERATION_X", x_val);
                preferences.putStringValue("ACCELERATION_Y", y_val);
                preferences.putStringValue("ACCELERATION_Z", z_val);
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * AddressInterface callback that packs the address parts into an AddressDTO and writes one
     * vehicle log row asynchronously with that address, the given event key and the current static
     * speed. The row is written only when both location and key are non-null, and commonQueries is
     * recreated if onDestroy cleared it.
     */
    @Override
    public void getAddress(Location location, String address1, String address2, String city, String state, String country, String zipcode, String fullAddresss, String key) {
        AddressDTO addressDTO = new AddressDTO();
        addressDTO.setAddress1(address1);
        addressDTO.setAddress2(address2);
        addressDTO.setCity(city);
        addressDTO.setState(state);
        addressDTO.setCountry(country);
        addressDTO.setZip(zipcode);
        addressDTO.setFullAddress(fullAddresss);

        int nRealmCount = Realm.getLocalInstanceCount(YLogApplication.getConfiguration());
        Log.d(TAG, "onLocationResult: Realm Connection count is :: " + nRealmCount);
        YLogApplication.getRealm().executeTransactionAsync(realm1 -> {
            if (commonQueries == null)
                commonQueries = new CommonQueries(this);

            String myDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
            CommonUtils.appendLog(TrackingService.class.getSimpleName() + ":ADD RECORD into SYNC_VEHICLE_LOG table with GPS TIME as : " + myDate);
            if (location != null && key != null && addressDTO != null)
                commonQueries.insertVehicleLog(realm1, location.getLatitude(), location.getLongitude(), speed, location.getBearing(), key, addressDTO, myDate);
        }, null, null);
    }

}
