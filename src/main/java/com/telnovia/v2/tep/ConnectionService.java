/*
 * Runs a long-lived foreground service that registers with the device SDK for discovery,
 * connection, firmware, action-result and error callbacks, and turns those callbacks into log
 * entries in the application's log entry manager. Screens start a connection through tryToConnect.
 * Once a connection is established, handleCreatedConnection attaches the per-connection listeners
 * and stores the device name and MAC address that every later entry carries. It also starts two
 * kinds of main-thread timers: free-driving timers at one, two and three hours, and a 30-second
 * distance sampler over stored GPS coordinates. Connection, event and error callbacks post their
 * work to the main-thread handler, so the timers and the global distance fields are only touched
 * on that thread. Device discovery, removal, Bluetooth-off and teardown are passed to the UI as
 * app-wide broadcasts, and a static instance lets other code reach the running service.
 */
package com.telnovia.v2.tep;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.bosch.phyd.sdk.Action;
import com.bosch.phyd.sdk.ActionResult;
import com.bosch.phyd.sdk.ActionResultListener;
import com.bosch.phyd.sdk.AutocalibrationStatus;
import com.bosch.phyd.sdk.Connection;
import com.bosch.phyd.sdk.ConnectionConfiguration;
import com.bosch.phyd.sdk.ConnectionError;
import com.bosch.phyd.sdk.ConnectionEstablishmentListener;
import com.bosch.phyd.sdk.ConnectionListener;
import com.bosch.phyd.sdk.CorruptedOfflineMessageListener;
import com.bosch.phyd.sdk.CrashMessage;
import com.bosch.phyd.sdk.CrashSeverity;
import com.bosch.phyd.sdk.Device;
import com.bosch.phyd.sdk.DeviceManagerListener;
import com.bosch.phyd.sdk.DrivingEventMessage;
import com.bosch.phyd.sdk.FirmwarePartition;
import com.bosch.phyd.sdk.FirmwareUpdate;
import com.bosch.phyd.sdk.FirmwareUpdateListener;
import com.bosch.phyd.sdk.HardwareErrorListener;
import com.bosch.phyd.sdk.InconsistentState;
import com.bosch.phyd.sdk.InconsistentStateListener;
import com.bosch.phyd.sdk.IndicatedHardwareError;
import com.bosch.phyd.sdk.OfflineEventMessage;
import com.bosch.phyd.sdk.PublishResponseReturnCode;
import com.bosch.phyd.sdk.SdkConfiguration;
import com.bosch.phyd.sdk.SdkContext;
import com.telnovia.v2.R;
import com.telnovia.v2.tep.logEntry.LogEntry;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.tep.utils.LogEntryUtils;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.Date;
import java.util.EnumSet;

import timber.log.Timber;

import static com.telnovia.v2.tep.logEntry.LogEntryType.AUTO_CALIBRATION_STATUS_CHANGE;
import static com.telnovia.v2.tep.logEntry.LogEntryType.CRASH;
import static com.telnovia.v2.tep.logEntry.LogEntryType.DISCONNECTED;
import static com.telnovia.v2.tep.logEntry.LogEntryType.DRIVING_EVENT;
import static com.telnovia.v2.tep.logEntry.LogEntryType.HARDWARE_ERROR;
import static com.telnovia.v2.tep.logEntry.LogEntryType.INCONSISTENT_STATE;
import static com.telnovia.v2.tep.logEntry.LogEntryType.OFFLINE_EVENT;
import static com.telnovia.v2.tep.logEntry.LogEntryType.OFFLINE_EVENT_CHANGE;
import static com.telnovia.v2.tep.logEntry.LogEntryType.OFFLINE_EVENT_CORRUPTED;

/**
 * One object serves as listener for every SDK interface it implements, so all callbacks share the
 * device name, MAC address, timers and handler fields below.
 */
public class ConnectionService extends Service implements DeviceManagerListener, ConnectionListener, ConnectionEstablishmentListener,
        FirmwareUpdateListener, ActionResultListener, CorruptedOfflineMessageListener, InconsistentStateListener, HardwareErrorListener {

    /**
     * Extra keys for the broadcasts below: the discovered and removed extras carry the device MAC
     * address, not its name.
     */
    public static final String EXTRA_BROADCAST_DISCOVERED_DEVICE = "EXTRA_BROADCAST_DISCOVERED_DEVICE";
    public static final String EXTRA_BROADCAST_REMOVED_DEVICE = "EXTRA_BROADCAST_REMOVED_DEVICE";
    public static final String EXTRA_BROADCAST_DIALOG_MESSAGE = "EXTRA_BROADCAST_DIALOG_MESSAGE";
    public static final String EXTRA_BROADCAST_DIALOG_TITLE = "EXTRA_BROADCAST_DIALOG_TITLE";

    /**
     * Intent actions used both to send and to filter the app-wide broadcasts; receivers must
     * register with these exact strings.
     */
    public final static String INTENT_FILTER_BROADCAST_DISCOVERED_DEVICE = "IntentFilterForDeviceDiscovered";
    public final static String INTENT_FILTER_BROADCAST_REMOVED_DEVICE = "IntentFilterForDeviceRemoved";
    public final static String INTENT_FILTER_BROADCAST_SHOW_DIALOG = "IntentFilterForDialogsInBaseActivity";
    public final static String INTENT_FILTER_BROADCAST_HIDE_DIALOG = "IntentFilterForDialogsInBaseActivityToHideAllDialogs";

    public final static String INTENT_FILTER_BROADCAST_BLUETOOTH_ON = "IntentFilterForBluetoothOn";
    public final static String INTENT_FILTER_BROADCAST_BLUETOOTH_OFF = "IntentFilterForBluetoothOff";
    public final static String INTENT_FILTER_CONNECTION_DISCONNECT = "IntentFilterConnectionDisconnect";

    /**
     * Used as the notification channel id and as the channel of the foreground notification, so
     * both must match for startForeground to work on Android O and later.
     */
    private static final String sServiceChannelId = "com.telnovia.v2.tep.ConnectionService";
    private static final String TAG = "ConnectionService";
    /**
     * Id passed to startForeground; the same id identifies the ongoing notification that
     * stopForeground(true) removes.
     */
    private static final int sServiceActiveNotificationId = 136;

    /**
     * Empty until a connection is handled, then copied onto every log entry; onDisconnect does not
     * clear them, so entries logged after a disconnect still carry the last device.
     */
    private String mConnectedDeviceName = "";
    private String macAddress = "";

    /**
     * Set in onCreate and cleared in onDestroy or stopService, so a non-null value means a service
     * object exists for getInstance callers.
     */
    private static ConnectionService sInstance = null;
    private AppPreferences _prefs;

    private Handler mMainThreadHandler;

    /**
     * Only written by onUpdateProgress, holding the last progress value cut to a whole percent.
     */
    private int mLastFirmwareUpdatePercentage = 0;

    /**
     * Returns null whenever the service is not created or has been stopped, so callers must check
     * isRunning or null first.
     */
    public static ConnectionService getInstance() {
        return sInstance;
    }

    public static boolean isRunning() {
        return sInstance != null;
    }

    /**
     * Starting an already running service does not create a second instance; onCreate runs only
     * once and later starts only reach onStartCommand.
     */
    public static void startService(Context context) {
        Timber.e("startService: context.getPackageName(): %s, Starting service", context.getPackageName());
        context.startService(new Intent(context, ConnectionService.class));
    }

    /**
     * Clears the static reference at once instead of waiting for onDestroy, so isRunning turns
     * false right after this call even while teardown is still pending.
     */
    public static void stopService() {
        Log.e(TAG, "stopService");
        if (!isRunning()) {
            return;
        }

        sInstance.stopSelf();
        sInstance = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        // Published before anything else so callbacks fired during the SDK and receiver setup
        // below can already find the instance.
        sInstance = this;
        mMainThreadHandler = new Handler(getMainLooper());

        // The SDK context is process-wide and may already be set up by other code, so it is
        // initialised only once; later services reuse it.
        if (!SdkContext.isInitialized()) {
            SdkContext.init(new SdkConfiguration(this.getApplicationContext(), true));
        }

        // Replaces any earlier device-manager listener, so discovery and automatic-connection
        // callbacks reach only the newest service instance.
        SdkContext.getInstance().getDeviceManager().setDeviceManagerListener(this);
        SdkContext.getInstance().getDeviceManager().addInconsistentStateListener(this);

        // Only the construction side effect matters here; the returned tracker is not kept.
        if (!GPSTracker.isInitialized()) {
            GPSTracker.getInstance(this.getApplicationContext());
        }

        _prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());

        // Registration must come after the receiver field is initialised; onDestroy unregisters
        // through the application context to match.
        registerBluetoothStateChangeReceiver(this.getApplicationContext());
        // Called last, once the receiver and preferences are ready, so the service is promoted to
        // foreground only after setup succeeds.
        setAsForegroundService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.e(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onCreate again and re-registers the SDK listeners.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy() called");
        stopForeground(true);
        // Cleared before the timers are cancelled so no code reaches this instance through
        // getInstance while it is shutting down.
        sInstance = null;
        // Every pending timer is removed so no free-driving or distance callback runs against a
        // destroyed service.
        if (runnableOneHour != null)
            handlerOneHour.removeCallbacks(runnableOneHour);
        if (runnableTwoHour != null)
            handlerTwoHour.removeCallbacks(runnableTwoHour);
        if (runnableThreeHour != null)
            handlerThreeHour.removeCallbacks(runnableThreeHour);
        if (runnableDistance != null)
            handlerDistance.removeCallbacks(runnableDistance);
        // Unregistering a receiver that is not registered throws IllegalArgumentException, for
        // example when teardown runs twice; it is caught so onDestroy always finishes.
        try {
            if (mBroadcastReceiver != null)
                getApplicationContext().unregisterReceiver(mBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Sent on every teardown, whether or not a device was connected, so the UI can reset its
        // connection state.
        sendBroadCastDeviceDisconnected();
        super.onDestroy();
    }

    /**
     * The result arrives later through onConnectionEstablished or onConnectionFailed, because this
     * service is passed as the establishment listener.
     */
    public void tryToConnect(Device device, ConnectionConfiguration configuration) {
        Log.e(TAG, "Calling connect with config: Cust.Id: " + configuration.getCustomerId()
                + ", Connection Mode: " + configuration.getConnectionMode());

        try {
            SdkContext.getInstance().getDeviceManager().connect(
                    device,
                    configuration,
                    this);
        } catch (RuntimeException e) {
            Log.e(TAG, "Exception during connection: " + e.toString());
            String message = e.getMessage();
            Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Created while the service is constructed, so each handler is bound to the main looper; one
     * handler per timer lets each be cancelled on its own.
     */
    Handler handlerOneHour = new Handler();
    Handler handlerTwoHour = new Handler();
    Handler handlerThreeHour = new Handler();
    Handler handlerDistance = new Handler();
    Runnable runnableOneHour, runnableTwoHour, runnableThreeHour, runnableDistance;

    /**
     * Runs everything on the main thread so connection setup, timers and the global distance state
     * are never changed at the same time as event callbacks.
     */
    private void handleCreatedConnection(final Connection connection, boolean recentlyDisconnected) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                connection.addCorruptedOfflineMessageListener(ConnectionService.this);
                connection.addListener(ConnectionService.this);
                connection.setHardwareErrorListener(ConnectionService.this);

                // Errors already present when the connection is made would not trigger a change
                // callback, so they are reported once here; a set holding only NONE is skipped.
                if (!connection.getIndicatedHardwareErrors().isEmpty()
                        && !connection.getIndicatedHardwareErrors().contains(IndicatedHardwareError.NONE)) {
                    onIndicatedHardwareErrorsChanged(connection, connection.getIndicatedHardwareErrors());
                }

                mConnectedDeviceName = connection.getDevice().getDeviceName();
                macAddress = connection.getDevice().getMacAddress();
                // Publishes the live connection and its start time on the application object for
                // other screens; onDisconnect clears the connection again.
                YLogApplication.tepConnection = connection;
                YLogApplication.tepConnectionDate = new Date();

                LogEntry connectedLogEntry = LogEntryUtils.createConnectedLogEntry(ConnectionService.this, connection, _prefs);
                YLogApplication.getInstance().getLogEntryManager().addEntry(connectedLogEntry);

                // Connecting starts a fresh one, two and three hour free-driving countdown.
                setTimerForFreeDrivingEvent();

                // Reset so the distance logged at disconnect covers only this connection.
                YLogApplication.distance = 0;
                YLogApplication.initialLat = 0.00;
                YLogApplication.initialLong = 0.00;
                YLogApplication.lastLat = 0.00;
                YLogApplication.lastLong = 0.00;

                // Sums the distance between stored positions every 30 seconds
                runnableDistance = new Runnable() {
                    @Override
                    public void run() {
                        // Each tick moves the previous reading to the start point and reads the
                        // newest stored coordinates, so one leg spans one 30-second interval.
                        YLogApplication.initialLat = YLogApplication.lastLat;
                        YLogApplication.initialLong = YLogApplication.lastLong;
                        YLogApplication.lastLat = Double.valueOf(_prefs.getStringValue("LATITUDE", "0.0"));
                        YLogApplication.lastLong = Double.valueOf(_prefs.getStringValue("LONGITUDE", "0.0"));

                        // Any coordinate of exactly zero counts as no fix: the first tick after
                        // connect has a zero start point and adds nothing, so distance only builds
                        // up from the second tick on.
                        if (YLogApplication.initialLat != 0.00 && YLogApplication.initialLong != 0.00 && YLogApplication.lastLat != 0.00 && YLogApplication.lastLong != 0.00) {
                            YLogApplication.distance = YLogApplication.distance + CommonUtils.getDistance(YLogApplication.initialLat, YLogApplication.initialLong, YLogApplication.lastLat, YLogApplication.lastLong);
                        }

                        // Reposts itself every 30 000 ms until onDisconnect or onDestroy removes it.
                        handlerDistance.postDelayed(runnableDistance, 30 * 1000);
                    }
                };
                // A delay of zero runs the first sample as soon as the main queue reaches it, then
                // the runnable keeps itself going.
                handlerDistance.postDelayed(runnableDistance, 0);
            }
        });
    }

    @Override
    public void onConnectionEstablished(final Connection connection) {
        Timber.d("onConnectionEstablished");
        // The flag is passed as false for connections set up by tryToConnect.
        handleCreatedConnection(connection, false);
    }

    @Override
    public void onConnectionFailed(final ConnectionError error) {
        Timber.d("onConnectionFailed: error: %s", error.getConnectionErrorType());
        // handleError receives the error on the main thread; it has no body here, so a failed
        // connection is only logged.
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                handleError(error);
            }
        });
    }

    /**
     * Any call cancels the pending timers and starts all three again, so an event fires only after
     * a full hour, two hours or three hours without another reset. Callers are connection setup,
     * every crash message and strong driving events.
     */
    public void setTimerForFreeDrivingEvent() {
        // Removing callbacks before replacing the runnables matters: the new objects would not
        // match the old ones, and old timers would keep running alongside.
        if (runnableOneHour != null) handlerOneHour.removeCallbacks(runnableOneHour);
        if (runnableTwoHour != null) handlerTwoHour.removeCallbacks(runnableTwoHour);
        if (runnableThreeHour != null) handlerThreeHour.removeCallbacks(runnableThreeHour);

        runnableOneHour = new Runnable() {
            @Override
            public void run() {
                // Every timer both records an event type through the utilities and adds a visible
                // log entry with zero heaviness.
                LogEntryUtils.insertEventOfType(getApplicationContext(), "EVENT_FREE_DR+1");
                LogEntry entry = new LogEntry(LogEntryType.NONE, "", 0, 0, mConnectedDeviceName, "1 Hour free Driving event", 0, macAddress);
                YLogApplication.getInstance().getLogEntryManager().addEntry(entry);
            }
        };

        runnableTwoHour = new Runnable() {
            @Override
            public void run() {
                LogEntryUtils.insertEventOfType(getApplicationContext(), "EVENT_FREE_DR+2");
                LogEntry entry = new LogEntry(LogEntryType.NONE, "", 0, 0, mConnectedDeviceName, "2 Hour free Driving event", 0, macAddress);
                YLogApplication.getInstance().getLogEntryManager().addEntry(entry);
            }
        };

        runnableThreeHour = new Runnable() {
            @Override
            public void run() {
                LogEntryUtils.insertEventOfType(getApplicationContext(), "EVENT_FREE_DR_1_AFTER_2");
                LogEntry entry = new LogEntry(LogEntryType.NONE, "", 0, 0, mConnectedDeviceName, "3 Hour free Driving event", 0, macAddress);
                YLogApplication.getInstance().getLogEntryManager().addEntry(entry);
            }
        };

        // Delays in milliseconds: 60*60*1000 = 3,600,000 for one hour, 7,200,000 for two and
        // 10,800,000 for three, all within int range.
        handlerOneHour.postDelayed(runnableOneHour, 60 * 60 * 1000);    // 1 Hour free driving event
        handlerTwoHour.postDelayed(runnableTwoHour, 2 * 60 * 60 * 1000);      // 2 Hour free driving event
        handlerThreeHour.postDelayed(runnableThreeHour, 3 * 60 * 60 * 1000);    // 3 Hour free driving event
    }

    @Override
    public void onDisconnect() {
        Timber.e("onDisconnect");
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Cleared first so other screens stop using the connection before the disconnect
                // is logged.
                YLogApplication.tepConnection = null;
                LogEntryUtils.insertEventOfType(getApplicationContext(), "TEP_DISCONNECT");
                LogEntryUtils.ShowNotification(getApplicationContext(), "TEP DISCONNECTION ALERT",
                        "Bluetooth Device " + mConnectedDeviceName + " Disconnected.", R.drawable.event_disconnected);
                LogEntry disconnectedLogEntry = new LogEntry(DISCONNECTED,
                        "", mConnectedDeviceName, macAddress, 0, R.drawable.event_disconnected);
                // The entry stores the distance summed during this connection, read before the
                // counters are reset below.
                disconnectedLogEntry.setDistance(YLogApplication.distance);
                YLogApplication.getInstance().getLogEntryManager().addEntry(disconnectedLogEntry);

                // All timers stop on disconnect, so no free-driving events are logged while no
                // device is connected.
                if (runnableOneHour != null)
                    handlerOneHour.removeCallbacks(runnableOneHour);
                if (runnableTwoHour != null)
                    handlerTwoHour.removeCallbacks(runnableTwoHour);
                if (runnableThreeHour != null)
                    handlerThreeHour.removeCallbacks(runnableThreeHour);
                // The distance state is reset only if a sampler was ever created; before the first
                // connection the counters keep their values.
                if (runnableDistance != null) {
                    handlerDistance.removeCallbacks(runnableDistance);
                    YLogApplication.distance = 0;
                    YLogApplication.initialLat = 0.00;
                    YLogApplication.initialLong = 0.00;
                    YLogApplication.lastLat = 0.00;
                    YLogApplication.lastLong = 0.00;
                }
            }
        });

    }

    @Override
    public void onCrashMessage(final CrashMessage message) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The timers restart before the severity check, so even a crash message with
                // severity NONE resets the free-driving countdown.
                setTimerForFreeDrivingEvent();
                // Only real crashes are logged; the crash index is stored in the entry's numeric
                // field.
                if (message.getCrashSeverity() != CrashSeverity.NONE) {
                    LogEntry crashMessageLogEntry = new LogEntry(CRASH,
                            LogEntryUtils.getCrashMessageExtraInfo(message),
                            LogEntryUtils.getCrashMessageBackground(getApplicationContext(), message),
                            R.drawable.event_crash,
                            mConnectedDeviceName,
                            CommonUtils.capitalize(CRASH.name()),
                            message.getCrashIndex(),
                            macAddress
                    );
                    YLogApplication.getInstance().getLogEntryManager().addEntry(crashMessageLogEntry);
                }
            }
        });
    }

    @Override
    public void onDrivingEventMessage(final DrivingEventMessage message) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only acceleration, braking and lateral events can reset the free-driving timers;
                // other event types are logged but leave the countdown running.
                switch (message.getEventType()) {
                    case ACCELERATION:
                    case BRAKING:
                    case LATERAL_LEFT:
                    case LATERAL_RIGHT:
                        // With a heaviness of 130 or more the timers restart, for example braking
                        // at 135 restarts the countdown, while 129 is logged without a reset.
                        if (message.getEventHeaviness() >= 130) {
                            setTimerForFreeDrivingEvent();
                        }
                        break;
                    default:
                        break;
                }
                // Every driving event is logged, whatever its type or heaviness, after the timer
                // decision above.
                LogEntry drivingEventLogEntry = new LogEntry(DRIVING_EVENT,
                        LogEntryUtils.getDrivingEventInfo(getApplicationContext(), message),
                        LogEntryUtils.getDrivingEventBackgroundColor(message),
                        LogEntryUtils.getDrivingEventIndicatorDrawableId(message.getEventType(),
                                message.getEventHeaviness()),
                        mConnectedDeviceName,
                        LogEntryUtils.getDrivingEventType(getApplicationContext(), message.getEventType()),
                        message.getEventHeaviness(),
                        macAddress
                );
                YLogApplication.getInstance().getLogEntryManager().addEntry(drivingEventLogEntry);
            }
        });
    }

    @Override
    public void onAutocalibrationStatusChange(final AutocalibrationStatus status) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // The same status text is used both as the entry's info and as its type label;
                // background and heaviness are zero.
                LogEntry autocalibrationLogEntry = new LogEntry(AUTO_CALIBRATION_STATUS_CHANGE,
                        LogEntryUtils.getAutocalibrationStatus(getApplicationContext(), status),
                        0,
                        R.drawable.event_calibration,
                        mConnectedDeviceName,
                        LogEntryUtils.getAutocalibrationStatus(getApplicationContext(), status),
                        0,
                        macAddress
                );
                YLogApplication.getInstance().getLogEntryManager().addEntry(autocalibrationLogEntry);
            }
        });
    }

    @Override
    public void onOfflineEventMessage(final OfflineEventMessage message) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Offline events reuse the driving-event drawable and type helpers because they
                // carry the same event type and heaviness, but they never reset the free-driving
                // timers.
                LogEntry offlineEventMessageLogEntry = new LogEntry(OFFLINE_EVENT,
                        LogEntryUtils.getOfflineEventExtraInfo(ConnectionService.this, message),
                        LogEntryUtils.getOfflineEventBackGroundColor(message),
                        LogEntryUtils.getDrivingEventIndicatorDrawableId(message.getEventType(),
                                message.getEventHeaviness()),
                        mConnectedDeviceName,
                        LogEntryUtils.getDrivingEventType(getApplicationContext(), message.getEventType()),
                        message.getEventHeaviness(),
                        macAddress
                );
                YLogApplication.getInstance().getLogEntryManager().addEntry(offlineEventMessageLogEntry);
            }
        });
    }

    @Override
    public void onDeviceDiscovered(Device device) {
        Timber.e("onDeviceDiscovered: %s", device.getDeviceName());
        sendBroadcastDiscoveredDevice(device);
    }

    @Override
    public void onDeviceRemoved(Device device) {
        Timber.e("onDeviceRemoved: %s", device.getDeviceName());
        sendBroadcastDeviceRemoved(device);
    }

    /**
     * Returning false means the SDK never connects a discovered device by itself; connections
     * happen only through tryToConnect.
     */
    @Override
    public boolean onDeviceShouldBeAutomaticallyConnected(Device device) {
        return false;
    }

    @Override
    public void onDeviceAutomaticallyConnected(Connection connection) {
        Timber.e("onDeviceAutomaticallyConnected: deviceName: %s, deviceMacAddress: %s", connection.getDevice().getDeviceName(),
                connection.getDevice().getMacAddress());
    }

    @Override
    public void onAutomaticDeviceConnectionFailed(Device device, ConnectionError connectionError) {
        Timber.e("onAutomaticDeviceConnectionFailed: deviceName: %s, deviceMacAddress: %s, connectionError: %s", device.getDeviceName(),
                device.getMacAddress(), connectionError.toString());
    }

    /**
     * The change is not immediate: the SDK reports the outcome later to onActionResult with the
     * offline-event-storage action. It reads the current connection directly and lets SDK
     * exceptions pass to the caller.
     */
    public void toggleOfflineEvents(final boolean isListenEnabled) throws RuntimeException {
        Connection connection = SdkContext.getInstance().getDeviceManager().getCurrentConnection();
        connection.setOfflineEventStorageEnabled(isListenEnabled, this);
    }

    @Override
    public void onActionResult(Action action, ActionResult result) {
        // Not posted to the main thread: this runs on whatever thread the SDK uses for action
        // results.
        if (action == Action.OFFLINE_EVENT_STORAGE_CHANGE) {
            switch (result) {
                case SUCCESS:
                    // On success the storage state is read back from the current connection
                    // instead of the requested value, so the entry reports what the device
                    // actually uses.
                    final String toastStringOk = SdkContext.getInstance().getDeviceManager().getCurrentConnection().isOfflineEventStorageEnabled() ? "enabled" : "disabled";
                    Log.i("TAG", "Offline event storage: " + toastStringOk);
                    LogEntry logEntry = new LogEntry(OFFLINE_EVENT_CHANGE, "Offline events: " + toastStringOk, 0, R.drawable.ic_event_offline_events, mConnectedDeviceName, "", 0, macAddress);
                    YLogApplication.getInstance().getLogEntryManager().addEntry(logEntry);
                    break;
                case UNKNOWN_ERROR:
                    Toast.makeText(getApplicationContext(), "Unknown Error has occurred while changing Offline event functionality", Toast.LENGTH_LONG).show();
                    break;
                case INVALID_MODE:
                    Toast.makeText(getApplicationContext(), "Changing Offline event functionality is not supported in this mode", Toast.LENGTH_LONG).show();
                    break;
                case TIMEOUT:
                    Toast.makeText(getApplicationContext(), "Changing Offline events has taken too long. Canceling action.", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        } else if (action == Action.BEACON_VALUES_CHANGE) {
            // For beacon changes only failures are reported; SUCCESS falls into the default case
            // and adds no log entry.
            switch (result) {
                case UNKNOWN_ERROR:
                    Toast.makeText(getApplicationContext(), "Unknown Error has occurred while changing Beacon values functionality", Toast.LENGTH_LONG).show();
                    break;
                case INVALID_MODE:
                    Toast.makeText(getApplicationContext(), "Changing Beacon values functionality is not supported in this mode", Toast.LENGTH_LONG).show();
                    break;
                case TIMEOUT:
                    Toast.makeText(getApplicationContext(), "Changing Beacon values has taken too long. Canceling action.", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onReceivedCorrupterOfflineEventMessage(final byte[] bytes) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                LogEntry corruptedOfflineEventLogEntry = new LogEntry(OFFLINE_EVENT_CORRUPTED,
                        "Received a corrupted offline event",
                        0,
                        R.drawable.ic_corrupted_offline_event,
                        mConnectedDeviceName,
                        "",
                        0,
                        macAddress
                );
                YLogApplication.getInstance().getLogEntryManager().addEntry(corruptedOfflineEventLogEntry);
            }
        });
    }

    @Override
    public void onReachedInconsistentState(final InconsistentState state) {
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                LogEntry inconsistentStateLogEntry = new LogEntry(INCONSISTENT_STATE,
                        "SDK reached an unrecoverable error",
                        0,
                        R.drawable.ic_event_error,
                        mConnectedDeviceName,
                        "",
                        0,
                        macAddress
                );
                YLogApplication.getInstance().getLogEntryManager().addEntry(inconsistentStateLogEntry);
            }
        });

    }

    @Override
    public void onIndicatedHardwareErrorsChanged(Connection connection, EnumSet<IndicatedHardwareError> indicatedHardwareErrors) {
        if (!connection.getIndicatedHardwareErrors().isEmpty()
                && !connection.getIndicatedHardwareErrors().contains(IndicatedHardwareError.NONE)) {


            // Each known error appends its name and a '*' marker; errors outside these four add no
            // text, so the message may end right after the colon.
            StringBuilder readableHardwareErrors = new StringBuilder();
            if (indicatedHardwareErrors.contains(IndicatedHardwareError.ERROR_IN_ACCELERATION_MODULE)) {
                readableHardwareErrors.append("Acceleration*");
            }
            if (indicatedHardwareErrors.contains(IndicatedHardwareError.ERROR_IN_BLUETOOTH)) {
                readableHardwareErrors.append("Bluetooth*");
            }
            if (indicatedHardwareErrors.contains(IndicatedHardwareError.ERROR_IN_EEPROM)) {
                readableHardwareErrors.append("EeProm*");
            }
            if (indicatedHardwareErrors.contains(IndicatedHardwareError.ERROR_IN_G_SENSOR)) {
                readableHardwareErrors.append("G-sensor*");
            }

            // Markers become separators and the trailing one is cut: Acceleration and G-sensor
            // give "Acceleration*G-sensor*", then "Acceleration & G-sensor & ", then "Acceleration
            // & G-sensor".
            final String errors = readableHardwareErrors.toString().replace("*", " & ");
            final String errorsSanitized = errors.endsWith(" & ") ? errors.substring(0, errors.length() - 3) : errors;

            mMainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Records the event type through the utilities as well as adding the visible
                    // log entry, as the free-driving timers do.
                    LogEntryUtils.insertEventOfType(getApplicationContext(), "HARDWARE_ERROR TEP");
                    LogEntry hardwareErrors = new LogEntry(HARDWARE_ERROR,
                            "TEP indicated hardware error: " + errorsSanitized,
                            0,
                            R.drawable.ic_event_error,
                            mConnectedDeviceName,
                            "",
                            0,
                            macAddress
                    );
                    YLogApplication.getInstance().getLogEntryManager().addEntry(hardwareErrors);
                }
            });

        }
    }

    // Broadcasts and system related
    private void setAsForegroundService() {
        // The channel must exist before startForeground on Android O and later, otherwise the
        // notification cannot be posted.
        createNotificationChannel(sServiceChannelId);
        //Start foreground service.
        startForeground(sServiceActiveNotificationId, getDefaultServiceNotification());
    }

    /**
     * Minimal ongoing notification with only an icon and a title; it has no tap action.
     */
    private Notification getDefaultServiceNotification() {

        //Notification builder.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext(), sServiceChannelId)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("YLogLite is running");
        return builder.build();
    }

    /**
     * On versions before O channels do not exist and the builder's channel id is ignored, so
     * nothing is created there.
     */
    private void createNotificationChannel(String channelId) {
        //Notification channel for Oreo and above only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Creating Notification Channel.
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "ConnectionServiceChannel",
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            // Creating a channel with an id that already exists does not add a second one, so
            // calling this on each onCreate is allowed.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                //Creating notification channel.
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Carries the MAC address as the key the UI uses to identify the device; the name is only
     * logged.
     */
    private void sendBroadcastDiscoveredDevice(Device device) {
        Intent intent = new Intent(INTENT_FILTER_BROADCAST_DISCOVERED_DEVICE);
        intent.putExtra(EXTRA_BROADCAST_DISCOVERED_DEVICE, device.getMacAddress());
        Timber.e("sendBroadcastDiscoveredDevice: deviceName: %s", device.getDeviceName());
        getApplicationContext().sendBroadcast(intent);
    }

    private void sendBroadcastDeviceRemoved(Device device) {
        Intent intent = new Intent(INTENT_FILTER_BROADCAST_REMOVED_DEVICE);

        intent.putExtra(EXTRA_BROADCAST_REMOVED_DEVICE, device.getMacAddress());
        Log.i(TAG, "Sending broadcast device removed: " + device.getDeviceName());
        getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Sent without extras; receivers only need the action to know the service is going away.
     */
    private void sendBroadCastDeviceDisconnected(){
        Intent intent = new Intent(INTENT_FILTER_CONNECTION_DISCONNECT);
        sendBroadcast(intent);
    }

    /**
     * Receives failed connection errors from onConnectionFailed on the main thread.
     */
    private void handleError(ConnectionError error) {

    }

    /**
     * Listens only for Bluetooth adapter state changes; other actions do not reach the receiver.
     */
    private void registerBluetoothStateChangeReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.getApplicationContext().registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A missing state extra defaults to BluetoothAdapter.ERROR, which matches no case and
            // is ignored.
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    // When Bluetooth turns off the UI is told first and the service then stops
                    // itself, which runs onDestroy and its disconnect broadcast. Turning on and
                    // other states are ignored here.
                    case BluetoothAdapter.STATE_OFF:
                        Log.i(TAG, "Bluetooth state change off");
                        Intent i = new Intent(INTENT_FILTER_BROADCAST_BLUETOOTH_OFF);
                        getApplicationContext().sendBroadcast(i);
                        stopSelf();
                        break;
                }
            }
        }
    };

    // Firmware related
    @Override
    public void onFailedToInstallUpdateOnPartition(FirmwareUpdate firmwareUpdate, FirmwarePartition firmwarePartition, PublishResponseReturnCode publishResponseReturnCode) {

        // Firmware callbacks are not posted to the main thread; each one adds its entry directly
        // on the thread the SDK calls it on.
        String message = getString(R.string.failed_firmware_installation) +
                " " + firmwarePartition.getValue() + " " + getString(R.string.firmware_error) + " " + publishResponseReturnCode.name();
        LogEntry logEntry = new LogEntry(LogEntryType.FIRMWARE_UPDATE, message, 0, R.drawable.ic_event_firmware, mConnectedDeviceName, "", 0, macAddress);
        YLogApplication.getInstance().getLogEntryManager().addEntry(logEntry);

        // The log shows the numeric return code, while the entry shows the code's enum name.
        Log.i(TAG, "onFailedToInstallUpdateOnPartition: partition: " + firmwarePartition.getValue() + ", error: " + publishResponseReturnCode.getReturnCodeAsInt());
    }

    @Override
    public void onInstalledUpdateOnPartition(FirmwareUpdate firmwareUpdate, FirmwarePartition firmwarePartition) {
        Log.i(TAG, "onInstalledUpdateOnPartition: partition: " + firmwarePartition.getValue());

        String message = getString(R.string.firmware_partition_success) +
                " " + firmwarePartition.getValue();

        LogEntry logEntry = new LogEntry(LogEntryType.FIRMWARE_UPDATE, message, 0, R.drawable.ic_event_firmware, mConnectedDeviceName, "", 0, macAddress);
        YLogApplication.getInstance().getLogEntryManager().addEntry(logEntry);
    }

    @Override
    public void onUpdateProgress(FirmwareUpdate firmwareUpdate, double v, FirmwarePartition firmwarePartition) {
        Log.i(TAG, "onUpdateProgress: partition: " + firmwarePartition.getValue() + ", progress: " + v);
        // The progress value is truncated, not rounded: 42.9 becomes 42. Each progress callback
        // adds a separate entry, so one update can produce many entries.
        mLastFirmwareUpdatePercentage = (int) v;
        String message = getString(R.string.firmware_update_log_entry_info) + " " + mLastFirmwareUpdatePercentage + "% ";
        LogEntry logEntry = new LogEntry(LogEntryType.FIRMWARE_UPDATE, message, 0, R.drawable.ic_event_firmware, mConnectedDeviceName, "", 0, macAddress);
        YLogApplication.getInstance().getLogEntryManager().addEntry(logEntry);
    }

    @Override
    public void onWillStartInstallationOnPartition(FirmwareUpdate firmwareUpdate, FirmwarePartition firmwarePartition) {
        Log.i(TAG, "onWillStartInstallationOnPartition: partition: " + firmwarePartition.getValue());

        String message = getString(R.string.firmware_update_partition_start) +
                " " + firmwarePartition.getValue();
        // Marks the start of a partition; onInstalledUpdateOnPartition or
        // onFailedToInstallUpdateOnPartition later logs its outcome.
        LogEntry logEntry = new LogEntry(LogEntryType.FIRMWARE_UPDATE, message, 0, R.drawable.ic_event_firmware, mConnectedDeviceName, "", 0, macAddress);
        YLogApplication.getInstance().getLogEntryManager().addEntry(logEntry);
    }

    @Override
    public void onSuccessfullyFinishedUpdate(FirmwareUpdate firmwareUpdate) {
        Log.i(TAG, "onSuccessfullyFinishedUpdate");
        // A single entry is added once the whole update, across all partitions, has finished.
        String message = getString(R.string.firmware_update_log_entry_success);
        LogEntry logEntry = new LogEntry(LogEntryType.FIRMWARE_UPDATE, message, 0, R.drawable.ic_event_firmware, mConnectedDeviceName, "", 0, macAddress);
        YLogApplication.getInstance().getLogEntryManager().addEntry(logEntry);
    }
}
