/*
 * Turns device-SDK events (connections, live driving events, offline events, crashes,
 * autocalibration) into display titles, colours and drawables for a log list. Several of these
 * methods also have side effects. They record the event through insertEventOfType, which looks up
 * an event code in the Realm LogEventsDTO table and writes a vehicle-log row with the last saved
 * position and the current time. They may also post a high-priority alert through
 * ShowNotification. A caller asking only for a label or colour can therefore still trigger
 * database writes and notifications.
 */
package com.telnovia.v2.tep.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bosch.phyd.sdk.AutocalibrationStatus;
import com.bosch.phyd.sdk.BeaconValues;
import com.bosch.phyd.sdk.Connection;
import com.bosch.phyd.sdk.CrashMessage;
import com.bosch.phyd.sdk.CrashSeverity;
import com.bosch.phyd.sdk.DrivingEventMessage;
import com.bosch.phyd.sdk.DrivingEventType;
import com.bosch.phyd.sdk.OfflineEventMessage;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.tep.logEntry.LogEntry;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LogEntryUtils {

    /**
     * Maps a log entry type to its localized title. Only CONNECTED, CRASH and DRIVING_EVENT append
     * detail, either the device name or the entry's extra info. Any type not listed gets the
     * type_error string.
     */
    public static String getLogEntryName(LogEntry logEntry, Context context) {
        switch (logEntry.getLogEntryType()) {
            case CONNECTED:
                String str = context.getString(R.string.connection_establishment);
                // The device name is optional; without it the title is just the connection string,
                // with no trailing dash.
                if (logEntry.getDeviceName() != null) {
                    str += " - " + logEntry.getDeviceName();
                }
                return str;
            case DISCONNECTED:
                return context.getString(R.string.disconnected);
            case HARDWARE_ERROR:
                return context.getString(R.string.hardware_error);
            case INCONSISTENT_STATE:
                return context.getString(R.string.error);
            case CRASH:
                return context.getString(R.string.crash) + " - " + logEntry.getExtraInfo();
            case FIRMWARE_UPDATE:
                return context.getString(R.string.firmware_update);
            case MAJOR_MINOR_VALUES_CHANGE:
                return context.getString(R.string.major_minor_values);
            case OFFLINE_EVENT:
                return context.getString(R.string.offline_event);
            case OFFLINE_EVENT_CHANGE:
                return context.getString(R.string.offline_event_functionality);
            case OFFLINE_EVENT_CORRUPTED:
                return context.getString(R.string.offline_event_corrupted);
            case AUTO_CALIBRATION_STATUS_CHANGE:
                return context.getString(R.string.auto_calib_change);
            case DRIVING_EVENT:
                return context.getString(R.string.driving_event) + " - " + logEntry.getExtraInfo();
            default:
                return context.getString(R.string.type_error);
        }
    }

    /**
     * Builds the multi-line extra text for a CONNECTED entry: mode, beacon major/minor,
     * autocalibration status and offline-event state. Calling it also records a TEP_NEW_CONNECTION
     * log row, records an autocalibration row through getAutocalibrationStatus, and posts a
     * connection notification.
     */
    public static LogEntry createConnectedLogEntry(Context context, Connection connection, AppPreferences appPreference) {

        StringBuilder extra = new StringBuilder();
        extra.append("Mode: ");
        extra.append(connection.getConfiguration().getConnectionMode().getStringValue());
        extra.append("\n");

        // Beacon values are read only when the device software minor version is at least 4 and
        // beacon values exist; for example, minor 3 prints the unsupported message instead. That
        // branch adds its own newline, so with the newline below it leaves a blank line before the
        // status.
        if (connection.getVersionInformation().getSoftwareVersionMinor() >= 4 && connection.getBeaconValues() != null) {
            BeaconValues beaconValues = connection.getBeaconValues();
            extra.append("Major: ");
            extra.append(beaconValues.getMajor());
            extra.append(", Minor: ");
            extra.append(beaconValues.getMinor());
        } else {
            extra.append(context.getString(R.string.device_does_not_support_beacon));
            extra.append("\n");
        }
        extra.append("\n");

        AutocalibrationStatus autocalibrationStatus = connection.getDevice().getAutocalibrationStatus();
        // getAutocalibrationStatus also inserts an "AUTOCALIBRATION STATUS CHANGED TEP" row, so
        // every connection entry writes that row as well.
        extra.append(context.getString(R.string.autocalibration_status) + " " + getAutocalibrationStatus(context, autocalibrationStatus));

        extra.append("\n");
        extra.append("Offline Events: ");
        // Devices below software minor 4 are reported as Enabled whatever the storage flag says;
        // the flag decides only for minor 4 and above.
        if (connection.isOfflineEventStorageEnabled() || connection.getVersionInformation().getSoftwareVersionMinor() < 4) {
            extra.append("Enabled");
        } else {
            extra.append("Disabled");
        }
        // The log row and notification happen before the entry is built. The row is written only
        // if a LogEventsDTO with this code exists.
        insertEventOfType(context, "TEP_NEW_CONNECTION");
        ShowNotification(context, "TEP CONNECTION ALERT", "Bluetooth Device " + connection.getDevice().getDeviceName() + " Connected.", R.drawable.event_connected);

        // Device name and MAC address come from the connected device, and the entry uses the same
        // event_connected drawable as the notification.
        return new LogEntry(LogEntryType.CONNECTED, extra.toString(),
                connection.getDevice().getDeviceName(), connection.getDevice().getMacAddress(), 0, R.drawable.event_connected);
    }

    /**
     * Picks a half-transparent row colour (alpha 128 of 255) for each online event kind: grey for
     * start/stop, blue for acceleration, red for braking, green for either lateral turn. NONE and
     * any other type return 0, which is fully transparent.
     */
    public static int getDrivingEventBackgroundColor(DrivingEventMessage message) {
        switch (message.getEventType()) {
            case START:
            case STOP:
                return Color.argb(ONLINE_EVENT_TRANSPARENCY, 191, 192, 194);
            case ACCELERATION:
                return Color.argb(ONLINE_EVENT_TRANSPARENCY, 0, 142, 207);
            case BRAKING:
                return Color.argb(ONLINE_EVENT_TRANSPARENCY, 226, 21, 32);
            case LATERAL_LEFT:
            case LATERAL_RIGHT:
                return Color.argb(ONLINE_EVENT_TRANSPARENCY, 120, 190, 32);
            default:
                return 0;
        }
    }

    /**
     * Chooses an indicator drawable from event type and heaviness. Below 130 gives the mildest
     * image, 130 to 199 the middle one, and 200 and up the severe one; for example, braking at 150
     * gives harsh_break. The three ranges cover every int, so each acceleration, braking and
     * lateral case returns before it could reach the next case. NONE breaks out to ic_no_event,
     * and unlisted types return 0.
     */
    public static int getDrivingEventIndicatorDrawableId(DrivingEventType type, int eventHeaviness) {
        switch (type) {
            case START:
                return R.drawable.event_start;
            case STOP:
                return R.drawable.event_stop;
            case ACCELERATION:
                if (eventHeaviness < 130) {
                    return R.drawable.hard_accel;
                } else if (eventHeaviness >= 130 && eventHeaviness < 200) {
                    return R.drawable.harsh_accel;
                } else if (eventHeaviness >= 200) {
                    return R.drawable.severe_accel;
                }
            case BRAKING:
                if (eventHeaviness < 130) {
                    return R.drawable.hard_break;
                } else if (eventHeaviness >= 130 && eventHeaviness < 200) {
                    return R.drawable.harsh_break;
                } else if (eventHeaviness >= 200) {
                    return R.drawable.severe_break;
                }
            case LATERAL_LEFT:
                if (eventHeaviness < 130) {
                    return R.drawable.left_harsh_turn;
                } else if (eventHeaviness >= 130 && eventHeaviness < 200) {
                    return R.drawable.left_sharp_turn;
                } else if (eventHeaviness >= 200) {
                    return R.drawable.left_severe_turn;
                }
            case LATERAL_RIGHT:
                if (eventHeaviness < 130) {
                    return R.drawable.right_harsh_turn;
                } else if (eventHeaviness >= 130 && eventHeaviness < 200) {
                    return R.drawable.right_sharp_turn;
                } else if (eventHeaviness >= 200) {
                    return R.drawable.right_severe_turn;
                }
                break;
            case NONE:
                break;
            default:
                return 0;
        }
        return R.drawable.ic_no_event;
    }

    /**
     * Resolves a live driving event to its localized label, logs it, and may post an alert.
     * eventName is the code looked up in the event table. alertTitle stays empty for start, stop,
     * none and the lowest heaviness band, so those events never notify. For example, braking with
     * heaviness 210 gives the severe_braking label, the SEVERE_BRAKE code and a "SEVERE BRAKING
     * ALERT" notification with the severe_break icon.
     */
    public static String getDrivingEventInfo(Context context, DrivingEventMessage drivingEventMessage) {
        String eventType = "", alertTitle = "", msg = "";
        String eventName = "";
        int icon = 0;
        switch (drivingEventMessage.getEventType()) {
            case START:
                eventType = context.getResources().getString(R.string.start_driving_event);
                alertTitle = "";
                eventName = "START TEP";
                msg = "";
                break;
            case STOP:
                eventType = context.getResources().getString(R.string.stop_driving_event);
                eventName = "STOP TEP";
                alertTitle = "";
                msg = "";
                break;
            case ACCELERATION:
                // The heaviness bands match getDrivingEventIndicatorDrawableId: under 130 is hard,
                // 130 to 199 harsh, and 200 or more severe.
                if (drivingEventMessage.getEventHeaviness() < 130) {
                    eventType = context.getResources().getString(R.string.hard_acceleration);
                    eventName = "HARD_ACCEL";
                    alertTitle = "";
                    msg = "";
                } else if (drivingEventMessage.getEventHeaviness() >= 130 && drivingEventMessage.getEventHeaviness() < 200) {
                    eventType = context.getResources().getString(R.string.harsh_acceleration);
                    eventName = "HARSH_ACCEL";
                    alertTitle = "HARSH ACCELERATION ALERT";
                    msg = "Driver has applied acceleration with " + drivingEventMessage.getEventHeaviness() + " event heaviness.";
                    icon = R.drawable.harsh_accel;
                } else if (drivingEventMessage.getEventHeaviness() >= 200) {
                    eventType = context.getResources().getString(R.string.severe_acceleration);
                    eventName = "SEVERE_ACCEL";
                    alertTitle = "SEVERE ACCELERATION ALERT";
                    msg = "Driver has applied acceleration with " + drivingEventMessage.getEventHeaviness() + " event heaviness.";
                    icon = R.drawable.severe_accel;
                }
                break;
            case BRAKING:
                if (drivingEventMessage.getEventHeaviness() < 130) {
                    eventType = context.getResources().getString(R.string.hard_braking);
                    eventName = "HARD_BRAKE";
                    alertTitle = "";
                    msg = "";
                } else if (drivingEventMessage.getEventHeaviness() >= 130 && drivingEventMessage.getEventHeaviness() < 200) {
                    eventType = context.getResources().getString(R.string.harsh_braking);
                    eventName = "HARSH_BRAKE";
                    alertTitle = "HARSH BRAKING ALERT";
                    msg = "Driver has applied brakes with " + drivingEventMessage.getEventHeaviness() + " event heaviness.";
                    icon = R.drawable.harsh_break;
                } else if (drivingEventMessage.getEventHeaviness() >= 200) {
                    eventType = context.getResources().getString(R.string.severe_braking);
                    eventName = "SEVERE_BRAKE";
                    alertTitle = "SEVERE BRAKING ALERT";
                    msg = "Driver has applied brakes with " + drivingEventMessage.getEventHeaviness() + " event heaviness.";
                    icon = R.drawable.severe_break;
                }
                break;
            case LATERAL_LEFT:
                if (drivingEventMessage.getEventHeaviness() < 130) {
                    eventType = context.getResources().getString(R.string.left_harsh_turn);
                    eventName = "LEFT_HARSH_TURN";
                    alertTitle = "";
                    msg = "";
                } else if (drivingEventMessage.getEventHeaviness() >= 130 && drivingEventMessage.getEventHeaviness() < 200) {
                    eventType = context.getResources().getString(R.string.left_sharp_turn);
                    eventName = "LEFT_SHARP_TURN";
                    alertTitle = "LEFT SHARP TURN ALERT";
                    msg = "Driver has turned sharply with " + drivingEventMessage.getEventHeaviness() + " event heaviness.";
                    icon = R.drawable.left_sharp_turn;
                } else if (drivingEventMessage.getEventHeaviness() >= 200) {
                    eventType = context.getResources().getString(R.string.left_severe_turn);
                    eventName = "LEFT_SEVERE_TURN";
                    alertTitle = "LEFT SEVERE TURN ALERT";
                    msg = "Driver has turned sharply with " + drivingEventMessage.getEventHeaviness() + " event heaviness.";
                    icon = R.drawable.left_severe_turn;
                }
                break;
            case LATERAL_RIGHT:
                if (drivingEventMessage.getEventHeaviness() < 130) {
                    eventType = context.getResources().getString(R.string.right_harsh_turn);
                    eventName = "RIGHT_HARSH_TURN";
                    alertTitle = "";
                    msg = "";
                } else if (drivingEventMessage.getEventHeaviness() >= 130 && drivingEventMessage.getEventHeaviness() < 200) {
                    eventType = context.getResources().getString(R.string.right_sharp_turn);
                    eventName = "RIGHT_SHARP_TURN";
                    alertTitle = "RIGHT SHARP TURN ALERT";
                    msg = "Driver has turned sharply with " + drivingEventMessage.getEventHeaviness() + " event heaviness.";
                    icon = R.drawable.right_sharp_turn;
                } else if (drivingEventMessage.getEventHeaviness() >= 200) {
                    eventType = context.getResources().getString(R.string.right_severe_turn);
                    eventName = "RIGHT_SEVERE_TURN";
                    alertTitle = "RIGHT SEVERE TURN ALERT";
                    msg = "Driver has turned sharply with " + drivingEventMessage.getEventHeaviness() + " event heaviness.";
                    icon = R.drawable.right_severe_turn;
                }
                break;
            // NONE sets only the label, and its empty alertTitle means no notification follows.
            case NONE:
                eventType = context.getResources().getString(R.string.none);
                alertTitle = "";
                msg = "";
                break;
        }

        // Logging runs for every event type before the alert check, so START and STOP still write
        // a row when a matching code exists.
        insertEventOfType(context, eventName);
        // A non-empty title is the only trigger for a notification. The msg and icon used with it
        // were set in the same branch as the title.
        if (alertTitle.length() > 0) {
            ShowNotification(context, alertTitle, msg, icon);
        }
        return eventType;
    }

    /**
     * Holds the code from the most recent insertEventOfType call and is shared by every caller.
     * The transaction below reads the method parameter, not this field.
     */
    public static String logEventName = "";

    /**
     * Writes one vehicle-log row for an event code inside a synchronous Realm transaction. The
     * code is matched against LogEventsDTO.code, and if no row matches nothing is inserted. The
     * stored key is logged with the LATITUDE and LONGITUDE preferences, which default to "0.0" and
     * are parsed with Double.valueOf, so a non-numeric stored value throws NumberFormatException.
     */
    public static void insertEventOfType(Context context, String logEvent){
        logEventName = logEvent;
        Realm realm = YLogApplication.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // The timestamp uses a two-digit day and month, a four-digit year, and 12-hour
                // time with an AM/PM marker. Its zone is "GMT" plus the offset string from
                // CommonUtils.getTimeZones; if that text is not a valid GMT offset,
                // TimeZone.getTimeZone falls back to GMT.
                SimpleDateFormat currentDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
                currentDateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + CommonUtils.getTimeZones(false,
                        YLogApplication.getInstance().getApplicationContext())));
                String currentDateTime = currentDateFormat.format(new Date());
                // findFirst returns null when no event has this code, which is the case the check
                // below skips.
                LogEventsDTO logEventsDTO = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", logEvent).findFirst();
                if(logEventsDTO != null) {
                    String key = logEventsDTO.getKey();
                    AppPreferences appPreference = AppPreferences.getAppPreferences(context);
                    new CommonQueries(context)
                            .insertVehicleLog(realm, Double.valueOf(appPreference.getStringValue("LATITUDE", "0.0")),
                                    Double.valueOf(appPreference.getStringValue("LONGITUDE", "0.0")),
                                    0.0F, 0.0F, key, null, currentDateTime);
                }
            }
        });
    }

    /**
     * Posts a high-priority notification with the penalty_alarm sound. The id is the current time
     * in milliseconds cast to int, which drops the upper bits. Each call therefore usually gets a
     * new id and adds a separate notification instead of replacing the last one.
     */
    public static void ShowNotification(Context context, String title, String msg_body, int icon) {
        NotificationManager mNotificationManager;
        Calendar calendar = Calendar.getInstance();
        int notificationId = (int) calendar.getTimeInMillis();

        long when = System.currentTimeMillis();
        NotificationCompat.Builder mBuilder;
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "YLogLiteTepId";
        // Channels exist only from API 26. A channel's sound and importance are fixed when it is
        // first created, so editing them here later will not change an installed app's existing
        // channel.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence channelName = "YLogLiteTepChannel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            AudioAttributes att = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notificationChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/penalty_alarm"), att);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }
        mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setSmallIcon(R.drawable.logo);
        // The large icon changes with the event, while the small icon is always the app logo.
        Bitmap largeImageIcon = BitmapFactoryInstrumentation.decodeResource(context.getResources(), icon);
        mBuilder.setLargeIcon(largeImageIcon);
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(msg_body));
        mBuilder.setContentText(msg_body);
        mBuilder.setWhen(when);
        mBuilder.setContentTitle(title);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // The builder's sound and priority take effect only below API 26; on newer devices the
        // channel's settings apply instead.
        mBuilder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/penalty_alarm"), AudioManager.STREAM_NOTIFICATION );
        Notification notification = mBuilder.build();
        if (mNotificationManager != null) {
            mNotificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Gives the plain localized name for a driving event type, without heaviness. Unlike
     * getDrivingEventInfo, it neither logs nor notifies. Unlisted types return the empty string.
     */
    public static String getDrivingEventType(Context context, DrivingEventType drivingEventType) {
        String eventType = "";
        switch (drivingEventType) {
            case START:
                eventType = context.getResources().getString(R.string.start_driving_event);
                break;
            case STOP:
                eventType = context.getResources().getString(R.string.stop_driving_event);
                break;
            case ACCELERATION:
                eventType = context.getResources().getString(R.string.acceleration);
                break;
            case BRAKING:
                eventType = context.getResources().getString(R.string.braking);
                break;
            case LATERAL_LEFT:
                eventType = context.getResources().getString(R.string.left);
                break;
            case LATERAL_RIGHT:
                eventType = context.getResources().getString(R.string.right);
                break;
            case NONE:
                eventType = context.getResources().getString(R.string.none);
                break;
        }
        return eventType;
    }

    /**
     * Localizes the autocalibration state, showing anything other than CALIBRATED or CALIBRATING
     * as unknown. Every call also inserts an autocalibration log row when that code exists.
     */
    public static String getAutocalibrationStatus(Context context, AutocalibrationStatus autocalibrationStatus) {
        String status = "";
        switch (autocalibrationStatus) {
            case CALIBRATED:
                status = context.getString(R.string.calibrated);
                break;
            case CALIBRATING:
                status = context.getString(R.string.calibrating);
                break;
            default:
                status = context.getString(R.string.unknown);
                break;
        }
        insertEventOfType(context, "AUTOCALIBRATION STATUS CHANGED TEP");
        return status;
    }

    /**
     * Formats an offline event as "timestamp: type [heaviness] - Power cycles n". For example, a
     * braking event with heaviness 150 after 2 power cycles reads as the timestamp, the braking
     * string, "[150]" and "- Power cycles 2". Unlisted types leave only the timestamp prefix
     * before the bracket.
     */
    public static String getOfflineEventExtraInfo(Context context, OfflineEventMessage offlineEventMessage) {
        String extra = offlineEventMessage.getTimeStamp() + ": ";
        switch (offlineEventMessage.getEventType()) {
            case START:
                extra += context.getResources().getString(R.string.start);
                break;
            case STOP:
                extra += context.getResources().getString(R.string.stop);
                break;
            case ACCELERATION:
                extra += context.getResources().getString(R.string.acceleration);
                break;
            case BRAKING:
                extra += context.getResources().getString(R.string.braking);
                break;
            case LATERAL_LEFT:
                extra += context.getResources().getString(R.string.left);
                break;
            case LATERAL_RIGHT:
                extra += context.getResources().getString(R.string.right);
                break;
            case NONE:
                extra += context.getResources().getString(R.string.none);
                break;
        }

        extra += " [" + offlineEventMessage.getEventHeaviness() + "]" +
                " - Power cycles " + offlineEventMessage.getNumberOfPowerCycles();
        return extra;
    }

    /**
     * Converts the severity to text by string concatenation, which uses its toString, and then
     * passes it to CommonUtils.capitalize.
     */
    public static String getCrashMessageExtraInfo(CrashMessage crashMessage) {
        String severity;
        severity = "" + crashMessage.getCrashSeverity();
        return CommonUtils.capitalize(severity);
    }

    /**
     * Returns the fixed RGB 185,2,118 with an alpha that encodes crash severity: SMALL 51, START
     * 76, MEDIUM 127, MASSIVE 178, NONE 229, and anything else an opaque 255. It also logs the
     * severity code, and only MEDIUM and MASSIVE post a crash alert that shows the crash index.
     */
    public static int getCrashMessageBackground(Context context, CrashMessage crashMessage) {
        String msg = "";
        int transparency = 0;
        switch (crashMessage.getCrashSeverity()) {
            case START:
                transparency = 76;
                msg = "CRASH";
                break;
            case SMALL:
                transparency = 51;
                msg = "SMALL_CRASH";
                break;
            case MEDIUM:
                transparency = 127;
                msg = "MEDIUM_CRASH";
                break;
            case MASSIVE:
                transparency = 178;
                msg = "MASSIVE_CRASH";
                break;
            case NONE:
                transparency = 229;
                break;
            default:
                transparency = 255;
                break;
        }
        // Logging runs before the alert check and for every severity.
        insertEventOfType(context, msg);
        if (crashMessage.getCrashSeverity() == CrashSeverity.MEDIUM || crashMessage.getCrashSeverity() == CrashSeverity.MASSIVE) {
            ShowNotification(context, "CRASH ALERT", "Driver has crashed with " + crashMessage.getCrashIndex() + " crash index.", R.drawable.event_crash);
        }
        return Color.argb(transparency, 185, 2, 118);
    }

    /**
     * Both alphas are out of 255: offline rows at 51 (about 20% opaque) are fainter than online
     * rows at 128 (about half). Both background methods use the same RGB for each event kind, so
     * only opacity tells them apart.
     */
    private static final int OFFLINE_EVENT_TRANSPARENCY = 51, ONLINE_EVENT_TRANSPARENCY = 128;

    /**
     * Uses the same colour mapping as getDrivingEventBackgroundColor but at the lower offline
     * alpha. NONE and unknown types return 0, which is fully transparent.
     */
    public static int getOfflineEventBackGroundColor(OfflineEventMessage offlineEventMessage) {
        switch (offlineEventMessage.getEventType()) {
            case START:
            case STOP:
                return Color.argb(OFFLINE_EVENT_TRANSPARENCY, 191, 192, 194);
            case ACCELERATION:
                return Color.argb(OFFLINE_EVENT_TRANSPARENCY, 0, 142, 207);
            case BRAKING:
                return Color.argb(OFFLINE_EVENT_TRANSPARENCY, 226, 21, 32);
            case LATERAL_LEFT:
            case LATERAL_RIGHT:
                return Color.argb(OFFLINE_EVENT_TRANSPARENCY, 120, 190, 32);
            default:
                return 0;
        }
    }


}
