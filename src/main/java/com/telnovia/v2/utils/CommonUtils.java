package com.telnovia.v2.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bosch.phyd.sdk.ConnectionConfiguration;
import com.bosch.phyd.sdk.ConnectionMode;
import com.bosch.phyd.sdk.Device;
import com.bosch.phyd.sdk.DeviceManager;
import com.google.android.gms.maps.model.LatLng;
import com.telnovia.v2.R;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.tep.ConnectionService;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.SyncDispatchStatus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.realm.Realm;

/**
 * Shared helpers: dates and time zones in the user's profile formats, speeds and distances, images
 * and files, server responses and errors, permissions, connectivity and the app's log files.
 * The application creates one instance at start; it keeps the application context that the
 * helpers without a Context parameter use.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    /**
     * The pattern of the date-time texts exchanged with the server and stored in the logs, a
     * 12-hour clock with an AM/PM marker.
     */
    public static final String SERVER_DATE_TIME_FORMAT = "dd/MM/yyyy hh:mm:ss a";

    /**
     * Action of the broadcast that asks the app to sign in again (see LoginBroadCast).
     */
    public static final String ACTION_LOGIN = "com.telnovia.v2.login";

    /**
     * Authority of the app's FileProvider.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.yloglite.activity.fileprovider";

    private static final String APP_DIRECTORY = "TelnoVia";
    private static final String DEBUG_LOG_FILE = "debug.txt";
    private static final String REQUEST_LOG_FILE = "WSRequest.txt";
    private static final String LOCATION_CHANNEL_ID = "location_service";

    private static final double MPS_TO_KPH = 3.6;
    private static final double MPS_TO_MPH = 2.2369362920544;

    private static Context appContext;

    public CommonUtils(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The application context kept by the constructor; null before the application has started.
     */
    static Context getAppContext() {
        return appContext;
    }

    // ---------------------------------------------------------------------------------------------
    // Profile formats and time zones
    // ---------------------------------------------------------------------------------------------

    /**
     * The user's date-time pattern: the DATE_FORMAT preference (dd/MM/yyyy when unset) followed
     * by the time pattern of getProfileTimeFormat.
     */
    public static String getProfileDateTimeFormat(AppPreferences prefs) {
        String dateFormat = prefs != null ? prefs.getStringValue("DATE_FORMAT", "") : "";
        if (TextUtils.isEmpty(dateFormat)) {
            dateFormat = "dd/MM/yyyy";
        }
        return dateFormat + " " + getProfileTimeFormat(prefs);
    }

    /**
     * hh:mm:ss a when the TIME_FORMAT preference is "12 Hours", HH:mm:ss otherwise.
     */
    public static String getProfileTimeFormat(AppPreferences prefs) {
        String timeFormat = prefs != null ? prefs.getStringValue("TIME_FORMAT", "") : "";
        return "12 Hours".equalsIgnoreCase(timeFormat) ? "hh:mm:ss a" : "HH:mm:ss";
    }

    /**
     * getProfileDateTimeFormat for the stored preferences.
     */
    public static String setProfileDateTimeFormate() {
        return getProfileDateTimeFormat(appContext != null ? AppPreferences.getAppPreferences(appContext) : null);
    }

    /**
     * The GMT offset, such as "+05:30", to append to "GMT" for a time zone id. With deviceZone
     * true it is the device's offset; otherwise the profile's time zone (TIME_ZONE_PROFILE, or the
     * offset in TIME_ZONE_INTERVAL), falling back to the device's when neither is stored.
     */
    public static String getTimeZones(boolean deviceZone, Context context) {
        TimeZone zone = TimeZone.getDefault();
        if (!deviceZone && context != null) {
            AppPreferences prefs = AppPreferences.getAppPreferences(context);
            String zoneId = prefs.getStringValue("TIME_ZONE_PROFILE", "");
            String interval = prefs.getStringValue("TIME_ZONE_INTERVAL", "");
            if (!TextUtils.isEmpty(zoneId) && isKnownZone(zoneId)) {
                zone = TimeZone.getTimeZone(zoneId);
            } else if (!TextUtils.isEmpty(interval)) {
                String offset = offsetOf(interval);
                if (offset != null) {
                    return offset;
                }
            }
        }
        int offsetMinutes = zone.getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.US, "%s%02d:%02d", offsetMinutes < 0 ? "-" : "+",
                Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60);
    }

    private static boolean isKnownZone(String zoneId) {
        for (String id : TimeZone.getAvailableIDs()) {
            if (id.equals(zoneId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * "+05:30" from texts such as "+05:30", "GMT+5:30" or "(UTC-07:00) Mountain Time".
     */
    private static String offsetOf(String interval) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("([+-])(\\d{1,2}):?(\\d{2})?").matcher(interval);
        if (!matcher.find()) {
            return null;
        }
        int hours = Integer.parseInt(matcher.group(2));
        int minutes = matcher.group(3) != null ? Integer.parseInt(matcher.group(3)) : 0;
        return String.format(Locale.US, "%s%02d:%02d", matcher.group(1), hours, minutes);
    }

    // ---------------------------------------------------------------------------------------------
    // Dates
    // ---------------------------------------------------------------------------------------------

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (zone != null) {
            format.setTimeZone(zone);
        }
        return format;
    }

    /**
     * Rewrites a date text from one pattern into another. An empty or unreadable value is
     * returned as it was.
     */
    public static String convertDate(String fromFormat, String toFormat, String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            return format(toFormat, null).format(format(fromFormat, null).parse(value));
        } catch (ParseException | IllegalArgumentException e) {
            Log.w(TAG, "convertDate: " + value + " is not " + fromFormat);
            return value;
        }
    }

    /**
     * A GMT date text shown in the device's time zone: parsed with fromFormat as GMT, written with
     * toFormat. An unreadable value is returned as it was.
     */
    public static String GMT_Plus_Device(String fromFormat, String toFormat, String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            Date date = format(fromFormat, TimeZone.getTimeZone("GMT")).parse(value);
            return format(toFormat, TimeZone.getDefault()).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            Log.w(TAG, "GMT_Plus_Device: " + value + " is not " + fromFormat);
            return value;
        }
    }

    /**
     * A GMT date text, in the given pattern, shown in the device's time zone (deviceZone true) or
     * in the profile's, in the same pattern. An unreadable value is returned as it was.
     */
    public static String getDateTimeOfTimeZone(Context context, String value, String pattern, boolean deviceZone) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            Date date = format(pattern, TimeZone.getTimeZone("GMT")).parse(value);
            return format(pattern, TimeZone.getTimeZone("GMT" + getTimeZones(deviceZone, context))).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            Log.w(TAG, "getDateTimeOfTimeZone: " + value + " is not " + pattern);
            return value;
        }
    }

    /**
     * A DOT time text in the profile date-time format, read as device time and shown in the
     * profile's time zone; with toGmt true it is shown in GMT instead. An unreadable value is
     * returned as it was.
     */
    public static String getDateLocalTimeZoneDotRevers(String value, boolean toGmt) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        String pattern = setProfileDateTimeFormate();
        try {
            Date date = format(pattern, TimeZone.getDefault()).parse(value);
            TimeZone zone = toGmt ? TimeZone.getTimeZone("GMT")
                    : TimeZone.getTimeZone("GMT" + getTimeZones(false, appContext));
            return format(pattern, zone).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            Log.w(TAG, "getDateLocalTimeZoneDotRevers: " + value + " is not " + pattern);
            return value;
        }
    }

    /**
     * A text in the profile date-time format read as device time; null when it does not parse.
     */
    public static Date convertLocalDateIntoGmt(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return format(setProfileDateTimeFormate(), TimeZone.getDefault()).parse(value);
        } catch (ParseException e) {
            Log.w(TAG, "convertLocalDateIntoGmt: " + value);
            return null;
        }
    }

    /**
     * A server date-time text (SERVER_DATE_TIME_FORMAT, GMT); null when it does not parse.
     */
    public static Date convertServerDateTimeIntoGmt(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return format(SERVER_DATE_TIME_FORMAT, TimeZone.getTimeZone("GMT")).parse(value);
        } catch (ParseException e) {
            Log.w(TAG, "convertServerDateTimeIntoGmt: " + value);
            return null;
        }
    }

    /**
     * A server record's date-time text (SERVER_DATE_TIME_FORMAT) as it reads, in the device's
     * time zone; null when it does not parse.
     */
    public static Date getGMTDateFromServerDoteRecord(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return format(SERVER_DATE_TIME_FORMAT, TimeZone.getDefault()).parse(value);
        } catch (ParseException e) {
            Log.w(TAG, "getGMTDateFromServerDoteRecord: " + value);
            return null;
        }
    }

    /**
     * The wall-clock time of the instant in the given zone, as a Date of the device's zone; null
     * if the pattern cannot hold it.
     */
    public static Date convertMillisIntoDateTime(long millis, String pattern, String timeZoneId) {
        try {
            String text = format(pattern, TimeZone.getTimeZone(timeZoneId)).format(new Date(millis));
            return format(pattern, TimeZone.getDefault()).parse(text);
        } catch (ParseException e) {
            Log.w(TAG, "convertMillisIntoDateTime: " + millis);
            return null;
        }
    }

    public static String convertMillisIntoDateTimeString(long millis, String pattern, String timeZoneId) {
        return format(pattern, TimeZone.getTimeZone(timeZoneId)).format(new Date(millis));
    }

    public static String changeTimeZoneIntoString(Date date, String pattern, String timeZoneId) {
        return format(pattern, TimeZone.getTimeZone(timeZoneId)).format(date);
    }

    /**
     * The wall-clock time of the instant in the given zone, as a Date of the device's zone.
     */
    public static Date conertMilliSecondIntoDate(long millis, TimeZone zone) {
        return convertMillisIntoDateTime(millis, SERVER_DATE_TIME_FORMAT, zone.getID());
    }

    /**
     * The instant in the given zone, in the profile date-time format.
     */
    public static String conertMilliSecondIntoDateTime(long millis, TimeZone zone) {
        return format(setProfileDateTimeFormate(), zone).format(new Date(millis));
    }

    /**
     * Milliseconds of a text in the given pattern, read as device time; 0 when it does not parse.
     */
    public static long convertStringIntoProfileMillis(String value, String pattern) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return format(pattern, TimeZone.getDefault()).parse(value).getTime();
        } catch (ParseException e) {
            Log.w(TAG, "convertStringIntoProfileMillis: " + value);
            return 0;
        }
    }

    public static String utilDateInFormat(Date date, String pattern) {
        return format(pattern, null).format(date);
    }

    /**
     * Now, as a Date (an instant, the same in every zone).
     */
    public static Date getGMT() {
        return new Date();
    }

    public static Date newDate() {
        return new Date();
    }

    public static long getMilliSecondsInGMT() {
        return System.currentTimeMillis();
    }

    /**
     * Now in GMT, in SERVER_DATE_TIME_FORMAT.
     */
    public static String getGMTString() {
        return format(SERVER_DATE_TIME_FORMAT, TimeZone.getTimeZone("GMT")).format(new Date());
    }

    /**
     * Now in device time, in the profile date-time format.
     */
    public static String getThisTime() {
        return format(setProfileDateTimeFormate(), TimeZone.getDefault()).format(new Date());
    }

    /**
     * Now in device time, in SERVER_DATE_TIME_FORMAT; used to time-stamp requests in the logs.
     */
    public static String getCurrentDateTimeForWSReq() {
        return format(SERVER_DATE_TIME_FORMAT, TimeZone.getDefault()).format(new Date());
    }

    /**
     * The date in device time, in SERVER_DATE_TIME_FORMAT.
     */
    public static String getSyncDateTimeFormat(Date date) {
        return format(SERVER_DATE_TIME_FORMAT, TimeZone.getDefault()).format(date);
    }

    /**
     * A device-time text in SERVER_DATE_TIME_FORMAT rewritten in the profile's time zone, as the
     * server takes it.
     */
    public static String getSyncProfileDateTime(String deviceDateTime) throws ParseException {
        Date date = format(SERVER_DATE_TIME_FORMAT, TimeZone.getDefault()).parse(deviceDateTime);
        return format(SERVER_DATE_TIME_FORMAT, TimeZone.getTimeZone("GMT" + getTimeZones(false, appContext))).format(date);
    }

    /**
     * Now in the profile's time zone, in SERVER_DATE_TIME_FORMAT.
     */
    public static String getSyncDateTimeString() {
        return format(SERVER_DATE_TIME_FORMAT, TimeZone.getTimeZone("GMT" + getTimeZones(false, appContext))).format(new Date());
    }

    /**
     * Whole minutes from earlier to later, e.g. "7".
     */
    public static String geDifferentByMinutes(long later, long earlier) {
        return String.valueOf((later - earlier) / 60000L);
    }

    /**
     * Minutes from start to end, with their fraction, e.g. "12.5".
     */
    public static String compareTwoTimeStamps4DotCharts(long end, long start) {
        return String.valueOf((end - start) / 60000.0);
    }

    /**
     * Shows a date picker for today that reports to the listener; with maxToday, later days
     * cannot be picked.
     */
    public static void openDatePicker(Activity activity, DatePickerDialog.OnDateSetListener listener, boolean maxToday) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (maxToday) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dialog.show();
    }

    // ---------------------------------------------------------------------------------------------
    // Numbers, speeds and distances
    // ---------------------------------------------------------------------------------------------

    /**
     * The value in a DecimalFormat pattern such as "##.##", always with a '.' separator.
     */
    public static String convertLocalFormat(double value, String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * A number text in the pattern; a text that is not a number is returned as it was.
     */
    public static String convertLocalFormat(String value, String pattern) {
        try {
            return convertLocalFormat(Double.parseDouble(value), pattern);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    private static boolean isProfileInKm() {
        return appContext == null || "KM".equalsIgnoreCase(AppPreferences.getAppPreferences(appContext).getStringValue("DISTANCE_FORMAT", "KM"));
    }

    private static double toProfileSpeed(double metersPerSecond) {
        return metersPerSecond * (isProfileInKm() ? MPS_TO_KPH : MPS_TO_MPH);
    }

    /**
     * A speed in m/s in the profile's unit (KPH when DISTANCE_FORMAT is KM, MPH otherwise), with up
     * to two decimals.
     */
    public static String convertMeterPerSecondToProfileBased(double metersPerSecond) {
        return convertLocalFormat(toProfileSpeed(metersPerSecond), "##.##");
    }

    public static String speedMeterPerSecond(Double metersPerSecond) {
        return convertMeterPerSecondToProfileBased(metersPerSecond == null ? 0 : metersPerSecond);
    }

    /**
     * A speed text in m/s in the profile's unit; "0" when it is not a number.
     */
    public static String speedProfileBased(String metersPerSecond) {
        try {
            return convertMeterPerSecondToProfileBased(Double.parseDouble(metersPerSecond));
        } catch (NumberFormatException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * A speed in the profile's unit converted to m/s.
     */
    public static String convertSpeedMeterPerSecond(double profileSpeed) {
        return convertLocalFormat(profileSpeed / (isProfileInKm() ? MPS_TO_KPH : MPS_TO_MPH), "##.##");
    }

    /**
     * Compares a speed in m/s with the profile's speed limit (in the profile's unit): with above
     * true, whether it is over the limit; otherwise whether it is at most the limit. False when
     * the limit is not a number.
     */
    public static boolean speedConvertInProfileValue(float metersPerSecond, String profileSpeed, boolean above) {
        double limit;
        try {
            limit = Double.parseDouble(profileSpeed);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
        double speed = toProfileSpeed(metersPerSecond);
        return above ? speed > limit : speed <= limit;
    }

    /**
     * Distance in meters between two points.
     */
    public static double getDistance(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }

    /**
     * Bearing in degrees from one point to the other.
     */
    public static float bearingBetweenLocations(LatLng from, LatLng to) {
        Location start = new Location("");
        start.setLatitude(from.latitude);
        start.setLongitude(from.longitude);
        Location end = new Location("");
        end.setLatitude(to.latitude);
        end.setLongitude(to.longitude);
        return start.bearingTo(end);
    }

    // ---------------------------------------------------------------------------------------------
    // Server responses and errors
    // ---------------------------------------------------------------------------------------------

    /**
     * The HTTP status the request put into the parsed response ("statusCode"); 0 without one.
     */
    public static int getStatusCode(JSONObject response) {
        return response != null ? response.optInt("statusCode", 0) : 0;
    }

    /**
     * The body of an error response as JSON; null without a body or when it is not JSON.
     */
    public static JSONObject getDataFromNetworkRes(NetworkResponse response) {
        if (response == null || response.data == null) {
            return null;
        }
        try {
            return new JSONObject(new String(response.data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w(TAG, "getDataFromNetworkRes: body is not JSON");
            return null;
        }
    }

    /**
     * A message for a failed request, with its status and body when there is a response.
     */
    public static String apiResponseError(VolleyError error) {
        if (error == null) {
            return "";
        }
        NetworkResponse response = error.networkResponse;
        if (response == null) {
            return error.getClass().getSimpleName() + (error.getMessage() != null ? ": " + error.getMessage() : "");
        }
        String body = response.data != null ? new String(response.data, StandardCharsets.UTF_8) : "";
        return "statusCode: " + response.statusCode + ", body: " + body;
    }

    /**
     * The user message for an HTTP status code; 0 stands for a request that got no answer.
     */
    public static String getErrorMsg(int statusCode) {
        int message;
        switch (statusCode) {
            case 0:
                message = R.string.error_timeout;
                break;
            case 400:
                message = R.string.error_bad_request;
                break;
            case 401:
                message = R.string.token_expired;
                break;
            case 403:
                message = R.string.error_forbidden;
                break;
            case 404:
                message = R.string.error_not_found;
                break;
            case 408:
                message = R.string.error_timeout;
                break;
            case 412:
                message = R.string.pre_condition_failed;
                break;
            case 500:
                message = R.string.internal_server_error;
                break;
            case 502:
            case 503:
            case 504:
                message = R.string.error_unavailable;
                break;
            default:
                message = R.string.something_went_wrong;
                break;
        }
        return appContext != null ? appContext.getString(message) : "Error " + statusCode;
    }

    /**
     * The server's message in a response: results.msg, results.key or results as text, then msg
     * or message at the top; null when there is none.
     */
    public static String getMessage(JSONObject response, String resultsKey) {
        if (response == null) {
            return null;
        }
        JSONObject results = response.optJSONObject(resultsKey);
        if (results != null) {
            if (!TextUtils.isEmpty(results.optString("msg"))) {
                return results.optString("msg");
            }
            if (!TextUtils.isEmpty(results.optString("key"))) {
                return results.optString("key");
            }
        } else if (response.opt(resultsKey) instanceof String && !TextUtils.isEmpty(response.optString(resultsKey))) {
            return response.optString(resultsKey);
        }
        if (!TextUtils.isEmpty(response.optString("msg"))) {
            return response.optString("msg");
        }
        if (!TextUtils.isEmpty(response.optString("message"))) {
            return response.optString("message");
        }
        return null;
    }

    /**
     * The server's message in an error result, or the message for its status code.
     */
    public static String getErrorMsgFromObject(Object result) {
        JSONObject response = toJson(result);
        String message = getMessage(response, "results");
        return message != null ? message : getErrorMsg(getStatusCode(response));
    }

    /**
     * The server's message in a failed co-driver assignment, or the message for its status code.
     */
    public static String getCoDriverSelErrorMsgFromObject(Object result) {
        return getErrorMsgFromObject(result);
    }

    private static JSONObject toJson(Object result) {
        if (result instanceof JSONObject) {
            return (JSONObject) result;
        }
        if (result instanceof String) {
            try {
                return new JSONObject((String) result);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Each key of the object with its value as text, in the object's order.
     */
    public static LinkedHashMap<String, String> toMap(JSONObject object) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (object == null) {
            return map;
        }
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, String.valueOf(object.opt(key)));
        }
        return map;
    }

    public static InputStream getInputStreamFromObj(JSONArray array) {
        return new ByteArrayInputStream(array.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void streamToStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }

    /**
     * After a 401, asks the app to sign in again with the stored credentials (LoginBroadCast).
     */
    public static void callLoginBroadCast() {
        if (appContext == null) {
            return;
        }
        Intent intent = new Intent(ACTION_LOGIN);
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
    }

    // ---------------------------------------------------------------------------------------------
    // Text
    // ---------------------------------------------------------------------------------------------

    /**
     * The text with its first letter upper case and the rest lower case, e.g. "Crash".
     */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.US) + text.substring(1).toLowerCase(Locale.US);
    }

    public static boolean isContain(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    /**
     * The id the form screens give the view of a field key: the key's number, or its hash when
     * it is not one.
     */
    public static int getIdForView(String key) {
        try {
            return Integer.parseInt(key.trim());
        } catch (NumberFormatException e) {
            return key.hashCode();
        }
    }

    /**
     * An error message for a new password that is too weak, or "" when it is acceptable.
     */
    public static String validatepassword(Context context, String password) {
        boolean hasLetter = false;
        boolean hasDigit = false;
        if (password != null) {
            for (char c : password.toCharArray()) {
                hasLetter |= Character.isLetter(c);
                hasDigit |= Character.isDigit(c);
            }
        }
        if (password == null || password.length() < 8 || !hasLetter || !hasDigit) {
            return context.getString(R.string.password_rule);
        }
        return "";
    }

    public static String stackTrackInString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * The object in Java serialisation, as Base64 text.
     */
    public static <E> String serialize(E object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The object that serialize wrote; null for a null text.
     */
    public static Object deserialize(String text) throws IOException, ClassNotFoundException {
        if (text == null) {
            return null;
        }
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }

    public static DispatchMappingEnum getDispatchStatusObjFromStringStatus(String status) {
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        String name = status.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.US);
        for (DispatchMappingEnum value : DispatchMappingEnum.values()) {
            if (value.name().equals(name) || String.valueOf(value.getDispatchStatusVal()).equals(name)) {
                return value;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Images and files
    // ---------------------------------------------------------------------------------------------

    public static byte[] getByteArrayFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The image as Base64 PNG; "" for no image.
     */
    public static String convertBitmapImageToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        return Base64.encodeToString(getByteArrayFromBitmap(bitmap), Base64.DEFAULT);
    }

    /**
     * The image of a Base64 text; null when there is none.
     */
    public static Bitmap getBitmapFrom64(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "getBitmapFrom64: not Base64");
            return null;
        }
    }

    /**
     * getBitmapFrom64 scaled down by powers of two to at most 256 pixels a side, for thumbnails.
     */
    public static Bitmap getBitmapFrom64InSmallSize(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= 256 || options.outHeight / (sample * 2) >= 256) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "getBitmapFrom64InSmallSize: not Base64");
            return null;
        }
    }

    /**
     * A drawable, vector ones included, drawn on a bitmap of its own size.
     */
    public static Bitmap vectorToBitmap(int drawableId, Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The id of the drawable with this name; 0 when there is none.
     */
    public static int getDrawableByName(String name, Context context) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The colour a theme attribute holds in the context's theme.
     */
    public static int getAttributeColor(Context context, int attribute) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attribute, value, true);
        if (value.resourceId != 0 && value.type != TypedValue.TYPE_INT_COLOR_ARGB8
                && value.type != TypedValue.TYPE_INT_COLOR_RGB8) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /**
     * A "#RRGGBB" colour with an opacity in percent, as "#AARRGGBB".
     */
    public static String setColorAlpha(int percent, String color) {
        int alpha = Math.round(Math.max(0, Math.min(100, percent)) * 255 / 100f);
        String rgb = color != null && color.startsWith("#") ? color.substring(1) : color;
        if (rgb != null && rgb.length() == 8) {
            rgb = rgb.substring(2);
        }
        return String.format(Locale.US, "#%02X%s", alpha, rgb);
    }

    /**
     * The app's folder for its files and logs, in its cache directory.
     */
    public static File getDirectory() {
        File directory = new File(appContext.getCacheDir(), APP_DIRECTORY);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * The file of this name in getDirectory(); the file itself is not created.
     */
    public static File createDirAndFileInCache(String name) {
        return new File(getDirectory(), name);
    }

    /**
     * Where the camera writes a proof-of-delivery photo.
     */
    public static File getTempFile() {
        return createDirAndFileInCache("pod_capture.jpg");
    }

    /**
     * Where the camera writes a wireless-form photo.
     */
    public static File getTempFileForWF() {
        return createDirAndFileInCache("form_capture.jpg");
    }

    public static Uri getUriFromFile(File file, Context context) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    /**
     * Saves the image as PNG in getDirectory() under a new name, which it returns; null for no
     * image or when it cannot be written.
     */
    public static String savebitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String name = System.currentTimeMillis() + ".png";
        try (FileOutputStream out = new FileOutputStream(createDirAndFileInCache(name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return name;
        } catch (IOException e) {
            appendLog(TAG + ":: " + stackTrackInString(e));
            return null;
        }
    }

    /**
     * Saves a signature as PNG in the app's private files under the given name, which it returns
     * (readImageFileFromInternalMemory reads it back); null when it cannot be written.
     */
    public static String saveSign(String name, Bitmap bitmap) {
        if (bitmap == null || appContext == null) {
            return null;
        }
        try (FileOutputStream out = appContext.openFileOutput(name, Context.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return name;
        } catch (IOException e) {
            appendLog(TAG + ":: " + stackTrackInString(e));
            return null;
        }
    }

    /**
     * A file of getDirectory() as Base64; "" when it cannot be read.
     */
    public static String readImageFile(String name) {
        try (InputStream in = new FileInputStream(createDirAndFileInCache(name))) {
            return toBase64(in);
        } catch (IOException e) {
            appendLog(TAG + ":: readImageFile " + name + ": " + e);
            return "";
        }
    }

    /**
     * A file of the app's private files as Base64; "" when it cannot be read.
     */
    public static String readImageFileFromInternalMemory(String name, Context context) {
        try (InputStream in = context.openFileInput(name)) {
            return toBase64(in);
        } catch (IOException | IllegalArgumentException e) {
            appendLog(TAG + ":: readImageFileFromInternalMemory " + name + ": " + e);
            return "";
        }
    }

    private static String toBase64(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        streamToStream(in, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The display name of a picked file.
     */
    public static String getFileNameFromUri(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "getFileNameFromUri: " + e);
        }
        return uri.getLastPathSegment();
    }

    /**
     * The size in bytes of a picked file; 0 when it is unknown.
     */
    public static long getRealSizeFromUri(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "getRealSizeFromUri: " + e);
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        return 0;
    }

    /**
     * Offers a PDF file to the apps that can send it.
     */
    public static void sharePDF(String path, Activity activity) {
        Uri uri = getUriFromFile(new File(path), activity);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    // ---------------------------------------------------------------------------------------------
    // Logs
    // ---------------------------------------------------------------------------------------------

    /**
     * Adds a time-stamped line to the app's debug log (debug.txt in getDirectory()).
     */
    public static void appendLog(String text) {
        Log.d(TAG, String.valueOf(text));
        writeLog(DEBUG_LOG_FILE, text);
    }

    /**
     * Adds a time-stamped line to the log of server requests (WSRequest.txt in getDirectory()).
     */
    public static void appendRequestLog(String text) {
        Log.d(TAG, String.valueOf(text));
        writeLog(REQUEST_LOG_FILE, text);
    }

    private static synchronized void writeLog(String fileName, String text) {
        if (appContext == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(createDirAndFileInCache(fileName), true)) {
            writer.append(getCurrentDateTimeForWSReq()).append(" ").append(String.valueOf(text)).append('\n');
        } catch (IOException e) {
            Log.e(TAG, "writeLog: " + e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Device, permissions and connectivity
    // ---------------------------------------------------------------------------------------------

    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * The kind of the active connection, such as "WIFI" or "MOBILE"; "NONE" without one.
     */
    public static String checkNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() ? info.getTypeName() : "NONE";
    }

    /**
     * The signal strength in dBm and the state of the data connection, for the vehicle logs.
     */
    public String[] getCommStatus() {
        String rssi = "-113";
        String status = "Not Available, No Data Service, Connection Down";
        if (appContext == null) {
            return new String[]{rssi, status};
        }
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info != null && info.isConnected()) {
            status = "Available, " + info.getTypeName() + ", Connection Up";
        }
        TelephonyManager telephony = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                SignalStrength strength = telephony.getSignalStrength();
                if (strength != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    List<CellSignalStrength> cells = strength.getCellSignalStrengths();
                    if (!cells.isEmpty() && cells.get(0).getDbm() != Integer.MAX_VALUE) {
                        rssi = String.valueOf(cells.get(0).getDbm());
                    }
                }
            } catch (SecurityException e) {
                Log.w(TAG, "getCommStatus: " + e);
            }
        }
        return new String[]{rssi, status};
    }

    public static boolean checkForPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult.
     */
    public static void requestForPermission(Context context, String[] permissions, int requestCode) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
    }

    public static void hideKeyboardFrom(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the screen is large or extra large.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isDeviceTypeTab(Context context) {
        return isTablet(context);
    }

    public static boolean isBleEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Whether no TEP device is connected.
     */
    public static boolean isConnectionDisconnected() {
        DeviceManager manager = DeviceManager.getInstance();
        return manager == null || manager.getCurrentConnection() == null;
    }

    /**
     * Connects the TEP device when it is the vehicle's (its name is tepName) and none is connected yet.
     */
    public static void connectTEP(Device device, String tepName) {
        if (device == null || !tepName.equalsIgnoreCase(device.getDeviceName()) || !isConnectionDisconnected()
                || ConnectionService.getInstance() == null) {
            return;
        }
        String customerId = AppPreferences.getAppPreferences(appContext).getStringValue("COMPANY_ID", "");
        ConnectionService.getInstance().tryToConnect(device, new ConnectionConfiguration(customerId, ConnectionMode.STANDARD));
    }

    /**
     * Looks up the address of a position and keeps it as the user's current address.
     */
    public static void getAddressProvider(double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                YLogApplication.userGlobalData.setUserGlobalAddress(addresses);
            }
        } catch (IOException | IllegalArgumentException e) {
            appendLog(TAG + ":: " + stackTrackInString(e));
        }
    }

    /**
     * The TEP device in range whose name is the vehicle's (TEP_NAME); null when there is none.
     */
    public static Device getTEPAvailableDevcie(AppPreferences prefs) {
        DeviceManager manager = DeviceManager.getInstance();
        String tepName = prefs.getStringValue("TEP_NAME", "");
        if (manager == null || TextUtils.isEmpty(tepName)) {
            return null;
        }
        for (Device device : manager.getDevices()) {
            if (tepName.equalsIgnoreCase(device.getDeviceName())) {
                return device;
            }
        }
        return null;
    }

    /**
     * The notification of the location tracking service while it runs in the foreground.
     */
    public static Notification getLocationServiceNotification(Service service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(LOCATION_CHANNEL_ID,
                        Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(service, LOCATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(service.getString(R.string.location_service_running))
                .setOngoing(true)
                .build();
    }

    /**
     * A message with an OK button.
     */
    public static void alerDialog(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // ---------------------------------------------------------------------------------------------
    // Local database
    // ---------------------------------------------------------------------------------------------

    /**
     * Keeps a dispatch status the server did not take, flagged "N" until it is sent again.
     */
    public static void addFailedStatusInDB(final String dispatchActualId, final String dispatchId, final String status) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    SyncDispatchStatus syncDispatchStatus = new SyncDispatchStatus();
                    syncDispatchStatus.setDispatchId(dispatchId);
                    syncDispatchStatus.setDispatchActualId(dispatchActualId);
                    syncDispatchStatus.setDispatchStatus(status);
                    syncDispatchStatus.setSyncFlag("N");
                    realm.insert(syncDispatchStatus);
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * The points (count) of the event with this code; 0 for an unknown event.
     */
    public static int getLogEventCountValueWithlogEventName(String eventName) {
        Realm realm = Realm.getDefaultInstance();
        try {
            LogEventsDTO event = realm.where(LogEventsDTO.class).equalTo("code", eventName).findFirst();
            return event != null ? event.getCount() : 0;
        } finally {
            realm.close();
        }
    }
}
