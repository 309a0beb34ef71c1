/*
 * Sets up the whole process when it starts and then serves as a shared store. onCreate initialises
 * Firebase, Realm, logging and notification access, and registers receivers for Bluetooth state,
 * device discovery and removal, and BLE updates. getInstance, the auth token helpers and
 * showNotification rely on the instance and notification manager set there. The many static fields
 * hold state passed between screens and services, such as BLE connection flags, vehicle lists and
 * chart values. The instance also lazily builds one Volley queue with a process-wide cookie store
 * and keeps a cached Realm.
 */
package com.telnovia.v2.telnovia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bosch.phyd.sdk.Connection;
import com.bosch.phyd.sdk.Device;
import com.bosch.phyd.sdk.DeviceManager;
import com.elvishew.xlog.XLog;
import com.ficat.easyble.BleManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.newrelic.agent.android.NewRelic;
import com.telnovia.v2.R;
import com.telnovia.v2.ble.BleBroadcastReceiver;
import com.telnovia.v2.ble.model.BleBusResponse;
import com.telnovia.v2.dtos.ApprovalDetailModel;
import com.telnovia.v2.dtos.HeadersDTO;
import com.telnovia.v2.tep.ConnectionService;
import com.telnovia.v2.tep.manager.LogEntryManager;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.UserCSVFileGlobalData;
import com.telnovia.v2.utils.UserGlobalData;
import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicle;
import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicleModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;


/**
 * When the app's process is not running, but user starts an activity,
 * broadcast receiver or service in the app, then the system starts a new
 * process for the app with a single thread of execution called the "main"
 * thread. There can only be one "main" thread in an app and most component of
 * app run on it. Application subclass is part of app's "main" thread.
 */
public class YLogApplication extends MultiDexApplication {
    public static final String ACTION_RECEIVED_BLE_RECORD = "com.yloglite.activity:ACTION_RECEIVED_BLE_RECORD";
    /**
     * The only action matched by makeSelectedTabIntentFilter.
     */
    public static final String ACTION_SELECTED_TAB = "com.yloglite.activity:ACTION_SELECTED_TAB";
    /**
     * The WF setters store the object they are given, not a copy, so later changes made by the
     * caller are visible to whoever reads it through the getters.
     */
    private static String imageDataWF;
    private static LinkedHashMap<String, HeadersDTO> headerDataWF;
    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static YLogApplication mInstance;
    public static UserGlobalData userGlobalData;
    public static UserCSVFileGlobalData userCSVFileGlobalData;
    public static NotificationCompat.Builder builder;
    public static NotificationManager notificationManager;
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static boolean isManualyLogout = false;

    public static DisplayMetrics displayMetricsDot = new DisplayMetrics();
    public static float MIN_60_VALUE;
    public static float pointerXYHoursValue = 0.0f;
    public static float pointerXSpaceValue = 0.0f;
    public static float pointerYDotValue = 0.0f;


    public static String DISPATCH_DATE = "";
    public static int mSpeed = 0;
    public static int speedCount = 0;
    /**
     * Created in onCreate and installed as the JVM-wide cookie handler on each getRequestQueue
     * call, so every URL connection in the process shares its cookies.
     */
    private static CookieManager cookieManager;
    public static Connection tepConnection;
    public static Date tepConnectionDate;
    public static String addressIdsGlobal = "";
    public static long lastLocationCaptureTime = 0;
    public static float dotChartMinutes = 0;

    /**
     * Built on first use by getRequestQueue and reused afterwards; cancelPendingRequests does
     * nothing while it is null.
     */
    private RequestQueue mRequestQueue;
    private static RealmConfiguration configuration;
    /**
     * Opened in onCreate from the default configuration, and reopened by getRealm whenever it is
     * null or closed.
     */
    private static Realm realm;
    public final static String TAG = YLogApplication.class.getSimpleName();


    public static double distance = 0;


    public static double initialLat = 0, initialLong = 0,
            lastLat = 0, lastLong = 0;

    public static String KEY_VIN_NUMBER = "KEY_VIN_NUMBER";
    private AppPreferences preferences;

    private LogEntryManager mLogEntryManager;
    private DeviceManagementReceiver mDeviceManagementReceiver;
    /**
     * The handler that was in place before onCreate replaced it; uncaughtExceptionHandler forwards
     * crashes to it.
     */
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    //BLE updates
    public static final String ACTION_VIN_MATCHED = "com.yloglite.activity:ACTION_VIN_MATCHED";
    /**
     * Of the BLE action strings, only those added in makeBleUpdateIntentFilter are matched by that
     * filter; ACTION_BLE_DISCONNECTED, ACTION_GATT_SERVICES_DISCOVERED, ACTION_SEND_DATA,
     * ACTION_BLE_STATUS, ACTION_BLE_LOGS and ACTION_BLE_DEVICE_CONNECTED are not in it.
     */
    public static final String ACTION_VIN_NOT_MATCHED = "com.yloglite.activity:ACTION_VIN_NOT_MATCHED";
    public static final String ACTION_SEND_COMMAND = "com.yloglite.activity:ACTION_SEND_COMMAND";
    public static final String ACTION_GATT_CONNECTED = "com.yloglite.activity:ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.yloglite.activity:ACTION_GATT_DISCONNECTED";
    public static final String ACTION_BLE_DISCONNECTED = "com.yloglite.activity:ACTION_BLE_DISCONNECTED";
    public static BluetoothLeScanner bluetoothLeScanner = null;
    public static BleManager manager = null;
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.yloglite.activity:ACTION_GATT_SERVICES_DISCOVERED";
    public static ScanCallback leScanCallback = null;
    public static String mBleDeviceAddress = null;
    public static boolean sendDataCommandToBLE = false;
    public static boolean isBleConnection = false;
    public static boolean isVINFound = false;
    public static String GET_RPM_VALUE = "0";
    public static String GET_SPEED_VALUE = "0";


    public static final List<String> WF_TAB_NAMES_LIST = new ArrayList<>();
    public static List<ApprovalDetailModel.ResultsBean.ApprovalStepsInfoBean> approvalStepsInfoList = new ArrayList<>();
    public static String selectedTabName = "";
    public static final String ACTION_SEND_DATA = "com.yloglite.activity:ACTION_SEND_DATA";
    public static final String ACTION_BLE_STATUS = "com.yloglite.activity:ACTION_BLE_STATUS";
    public static final String ACTION_SEND_RECONNECTION = "com.yloglite.activity:ACTION_SEND_RECONNECTION";
    public static final String ACTION_SEND_FAULT_DATA = "com.yloglite.activity:ACTION_SEND_FAULT_DATA";
    public static final String ACTION_BLE_LOGS = "com.yloglite.activity:ACTION_BLE_LOGS";
    public static final String ACTION_GET_DATA_VBUS = "com.yloglite.activity:ACTION_GET_DATA_VBUS";
    public static final String ACTION_CLOSE_BLE = "com.yloglite.activity:ACTION_CLOSE_BLE";

    public static final String ACTION_BLE_DEVICE_CONNECTED = "com.yloglite.activity:ACTION_BLE_DEVICE_CONNECTED";
    public static String DeviceName = "";
    public static String VinNumber = "";
    public static String BleStatus = "";
    public static long VBUS_TIMER = 0;
    public static List<BleBusResponse> bleBusResponseList = new ArrayList<>();
    public static int LOGOUT_SYNC_API_ERROR_COUNT = 0;


    public static boolean isGPSAlertShowing = false;
    public static BleBroadcastReceiver bleBroadcastReceiver;
    public static boolean isDeviceSupportBLE = false;
    public static String backgroundLocationPermission = "not_granted";

    public static ResponseAvailableVehicleModel responseAvailableVehicleModel = null;
    public static ArrayList<ResponseAvailableVehicle> responseAvailableVehicleList = new ArrayList<ResponseAvailableVehicle>();
    public static List<String> listAvailabeVehicle = new ArrayList<String>();

    public static NewRelic newRelic = null;


    /**
     * Its log body is empty, so Timber calls routed through the tree planted in onCreate produce
     * no output.
     */
    public class LoggingController extends Timber.Tree {
        @Override
        protected void log(int i, String s, String s1, Throwable throwable) {
        }
    }

    /**
     * A Timber tree that sends warnings and more severe entries to Crashlytics as recorded
     * non-fatal exceptions, with the priority, tag and message attached as custom keys.
     */
    private class CrashReportingTree extends Timber.Tree {
        private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
        private static final String CRASHLYTICS_KEY_TAG = "tag";
        private static final String CRASHLYTICS_KEY_MESSAGE = "message";

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // VERBOSE and DEBUG entries are dropped, so Timber.d never reaches Crashlytics while
            // Timber.i and above do.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }

            if (t == null) {
                // A log call without a throwable still yields an exception: Timber.w("sync
                // failed") records an Exception whose message is "sync failed".
                t = new Exception(message);
            }
            // The custom keys are set before recordException so that the report carries this
            // entry's values; later calls overwrite them.
            FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority);
            FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_TAG, tag);
            FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_MESSAGE, message);
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    public static LinkedHashMap<String, HeadersDTO> getHeaderDataWF() {
        return headerDataWF;
    }

    public static void setHeaderDataWF(LinkedHashMap<String, HeadersDTO> mHeaderDataWF) {
        headerDataWF = mHeaderDataWF;
    }

    public static String getImageDataWF() {
        return imageDataWF;
    }

    public static void setImageDataWF(String mImageDataWF) {
        imageDataWF = mImageDataWF;
    }

    /**
     * Runs once per process on the main thread before activities, services and receivers are
     * created; the order of the steps below matters because later steps and the static helpers
     * depend on earlier ones.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance, saveAuthToken and getAuthToken work for everything
        // started from here on.
        mInstance = this;
        userGlobalData = new UserGlobalData();
        userCSVFileGlobalData = new UserCSVFileGlobalData();
        preferences = AppPreferences.getAppPreferences(this);
        new CommonUtils(getApplicationContext());

        // Setup handler for uncaught exceptions.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

        cookieManager = new CookieManager();

        // Firebase is initialised before Crashlytics and Analytics are looked up on the following
        // lines.
        FirebaseApp.initializeApp(this);
        // To send unsent Firebase exceptions
        FirebaseCrashlytics.getInstance().sendUnsentReports();
        //Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //Realm Initialization
        Realm.init(this);
        //Realm Configuration Setup
        configuration = new RealmConfiguration.Builder().
                name("RealmDataBaseDemo.realm").
                schemaVersion(1).
                deleteRealmIfMigrationNeeded().
                build();
        // The configuration names the file RealmDataBaseDemo.realm at schema version 1 and deletes
        // the stored database when the schema no longer matches, so a model change wipes local
        // data instead of migrating it. It is made the default before the first getDefaultInstance
        // call.
        Realm.setDefaultConfiguration(configuration);
        // This instance is opened on the main thread, and Realm instances may only be used on the
        // thread that opened them.
        realm = Realm.getDefaultInstance();
        // Register internal broadcast receivers for bluetooth
        registerBluetoothStateChangeReceiver(this);
        mLogEntryManager = new LogEntryManager();

        // Set up device management
        mDeviceManagementReceiver = new DeviceManagementReceiver();

        bleBroadcastReceiver = new BleBroadcastReceiver();
        // Registers mDeviceManagementReceiver, so that receiver must be created first.
        registerReceivers();

        // Must be set before showNotification is called, because that method uses it without a
        // null check.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        //Timber intialization...Logging
        Timber.plant(new LoggingController());
        // RECEIVER_NOT_EXPORTED limits bleBroadcastReceiver to broadcasts sent from this app, for
        // the nine actions in makeBleUpdateIntentFilter.
        ContextCompat.registerReceiver(this, bleBroadcastReceiver, makeBleUpdateIntentFilter(),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // Lowest log level, so all levels pass
        XLog.init(Integer.MIN_VALUE);
    }


    public LogEntryManager getLogEntryManager() {
        return mLogEntryManager;
    }


    /**
     * Returns the running application instance.
     *
     * @return : YLogApplication
     */
    public static synchronized YLogApplication getInstance() {
        return mInstance;
    }

    public static RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Lazily reopens the cached instance: a null one is created and a closed one replaced, so
     * callers get an open Realm from the default configuration, opened on whichever thread made
     * the call that reopened it.
     */
    public static Realm getRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        if (realm.isClosed())
            realm = Realm.getDefaultInstance();

        return realm;
    }

    /**
     * @return The Volley Request queue, the queue will be created if it is null
     */
    public RequestQueue getRequestQueue() {
        // Each call sets ACCEPT_ALL and installs cookieManager as the default CookieHandler, so
        // cookies from any response are stored and sent back on later requests made through URL
        // connections, including those from the Volley queue.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
        // The queue is created once, with the application context, so it outlives any activity.
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());

        return mRequestQueue;
    }

    /**
     * Add the specified request to the global queue using the Default TAG.
     *
     * @param req
     */
    public <T> void addToRequestQueue(Request<T> req) {
        //set the default tag
        req.setTag(TAG);
        // Every request added here shares TAG, which is the tag cancelPendingRequests cancels by.
        getRequestQueue().add(req);
    }

    /**
     * Cancels all pending requests by the default TAG.
     */
    public void cancelPendingRequests() {
        // Does nothing if no request was ever queued, since only getRequestQueue creates the
        // queue.
        if (mRequestQueue != null)
            mRequestQueue.cancelAll(TAG);
    }

    /**
     * Listens to the system Bluetooth state broadcast. When Bluetooth turns on, it starts
     * ConnectionService if it is not already running and announces IntentFilterForBluetoothOn
     * inside the app. Other states, and the ERROR default used when the extra is missing, fall
     * through the switch with no effect.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED))
                return;

            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                case BluetoothAdapter.STATE_ON:
                    //connect TEP
                    Log.d(TAG, "Bluetooth state change on");
                    if (!ConnectionService.isRunning()) {
                        ConnectionService.startService(context);
                    }
                    //MAKE lmu disconneted icons visible after enabling Bluetooth
                    Intent mIntent = new Intent("IntentFilterForBluetoothOn");
                    getApplicationContext().sendBroadcast(mIntent);
                    break;
            }
        }
    };

    private void registerBluetoothStateChangeReceiver(Context context) {
        IntentFilter bluetoothStateChangeFilter = new IntentFilter();
        bluetoothStateChangeFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on the application context so it lasts as long as the process;
        // unRegisterReceivers removes it.
        context.getApplicationContext().registerReceiver(mBroadcastReceiver,
                bluetoothStateChangeFilter);

    }

    /**
     * An IllegalArgumentException from registration is printed and ignored, which leaves the
     * receiver unregistered.
     */
    private void registerReceivers() {
        try {
            IntentFilter internalFilter = new IntentFilter();
            internalFilter.addAction("IntentFilterForDeviceDiscovered");
            internalFilter.addAction("IntentFilterForDeviceRemoved");
            ContextCompat.registerReceiver(this, mDeviceManagementReceiver, internalFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unregisters the three receivers set up in onCreate; an IllegalArgumentException, thrown when
     * one of them is not registered, ends the method and is printed.
     */
    public void unRegisterReceivers() {
        try {

            if (mBroadcastReceiver != null)
                unregisterReceiver(mBroadcastReceiver);
            if (mDeviceManagementReceiver != null)
                unregisterReceiver(mDeviceManagementReceiver);

            if (bleBroadcastReceiver != null) {
                unregisterReceiver(bleBroadcastReceiver);
                Timber.e("unRegisterReceivers: bleBroadcastReceiver");
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reconnects the TEP device when the device layer reports a change, but only while
     * IS_LOGGED_IN is true, passing the stored TEP_NAME to CommonUtils.connectTEP.
     */
    private class DeviceManagementReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == null)
                return;

            Device device;
            switch (intent.getAction()) {

                case "IntentFilterForDeviceDiscovered":
                    String dsn = intent.getStringExtra("EXTRA_BROADCAST_DISCOVERED_DEVICE");
                    // The discovered device is looked up by the DSN extra; when DeviceManager has
                    // no instance or knows no such DSN, nothing is connected.
                    device = DeviceManager.getInstance() != null ? DeviceManager.getInstance().getDevice(dsn) : null;
                    if (device != null) {
                        Log.i("Login", "Received broadcast with device: " + device.getDeviceName());
                        if (preferences.getBooleanValue("IS_LOGGED_IN")) {
                            String tepName = preferences.getStringValue("TEP_NAME", "");
                            CommonUtils.connectTEP(device, tepName);
                        }
                    }
                    break;

                case "IntentFilterForDeviceRemoved":
                    String removedDSN = intent.getStringExtra("EXTRA_BROADCAST_REMOVED_DEVICE");
                    Log.i("Login", "Received removed device broadcast: " + removedDSN);
                    // The removed DSN is only logged; the receiver instead asks CommonUtils for
                    // whichever TEP device is still available and connects to that one.
                    Device tepAvailableDevcie = CommonUtils.getTEPAvailableDevcie(preferences);
                    if (tepAvailableDevcie != null) {
                        Log.i("Login", "Received broadcast with device: " + tepAvailableDevcie.getDeviceName());
                        if (preferences.getBooleanValue("IS_LOGGED_IN")) {
                            String tepName = preferences.getStringValue("TEP_NAME", "");
                            CommonUtils.connectTEP(tepAvailableDevcie, tepName);
                        }
                    }
                    break;

            }
        }
    }

    /**
     * A null token returns early, so it never erases a stored one; both token helpers need
     * getInstance to be set, which onCreate does first.
     */
    public static void saveAuthToken(String authToken) {
        if (authToken == null) return;
        AppPreferences.getAppPreferences(YLogApplication.getInstance()).putStringValue("AUTH_TOKEN", authToken);
    }

    public static String getAuthToken() {
        // Returns an empty string when no token has been saved.
        return AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("AUTH_TOKEN", "");
    }

    /**
     * Posts a notification with the given text under the fixed id 1234, so each call replaces the
     * previous one: calling it with "A" and then "B" leaves only "B" showing. On Android O and
     * later, it first creates the high-importance channel CHANNEL_ID with lights and vibration.
     */
    public static void showNotification(String text) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("CHANNEL_ID", "NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

            // Both branches build the same notification; below O, the channel id passed to the
            // builder is ignored.
            builder = new NotificationCompat.Builder(YLogApplication.getInstance().getApplicationContext(), "CHANNEL_ID")
                    .setContentTitle("Bluetooth Device LMU")
                    .setContentText(text)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        } else {
            builder = new NotificationCompat.Builder(YLogApplication.getInstance().getApplicationContext(), "CHANNEL_ID")
                    .setContentTitle("Bluetooth Device LMU")
                    .setContentText(text)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }


        notificationManager.notify(1234, builder.build());
    }

    /**
     * Builds a fresh filter on each call; adding or removing an action here changes which BLE
     * broadcasts bleBroadcastReceiver gets from its registration in onCreate.
     */
    public static IntentFilter makeBleUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_VIN_MATCHED);
        intentFilter.addAction(ACTION_VIN_NOT_MATCHED);
        intentFilter.addAction(ACTION_SEND_COMMAND);
        intentFilter.addAction(ACTION_GATT_CONNECTED);
        intentFilter.addAction(ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(ACTION_SEND_RECONNECTION);
        intentFilter.addAction(ACTION_SEND_FAULT_DATA);
        intentFilter.addAction(ACTION_GET_DATA_VBUS);
        intentFilter.addAction(ACTION_CLOSE_BLE);
        return intentFilter;
    }

    /**
     * Builds a fresh filter that matches only ACTION_SELECTED_TAB.
     */
    public static IntentFilter makeSelectedTabIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SELECTED_TAB);
        return intentFilter;
    }

    /**
     * Logs uncaught exceptions and passes them on to the default handler.
     */
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        // Only logs the message before forwarding, so the previous handler still decides how the
        // crash ends; an exception thrown while forwarding is caught and printed.
        @Override
        public void uncaughtException(final Thread thread, final Throwable ex) {
            try {
                Log.d(TAG, "uncaughtException: " + ex.getMessage());
                defaultExceptionHandler.uncaughtException(thread, ex);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    };
}
