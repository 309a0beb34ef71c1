package com.telnovia.v2.utils;

import android.location.Location;

import com.telnovia.v2.dtos.GpsAvailabilityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Values shared by the whole process. Most are mutable and stay as set until code changes them.
 */
public class Constants {

    /**
     * Name of the notification channel the app posts its alerts on.
     */
    public static final String CHANNEL_NAME = "TelnoVia";

    /**
     * Theme colour (ARGB) of the profile screens. Starts as the theme's colorPrimaryDark and
     * follows the status bar colour once the profile values screen has opened.
     */
    public static int CONSTANT_APP_THEME_COLOR = 0xFF0D47A1;

    /**
     * Duration in ms of one step of the GPS trail replay; 200 matches the first choice of the
     * filter dialog, SELECTED_POSITION 0.
     */
    public static int ANIMATION_SPEED = 200;
    public static int SELECTED_POSITION = 0;

    /**
     * Latest fix of the tracking service, null until the first one arrives.
     */
    public static Location LAST_LOCATION;

    /**
     * GPS on/off changes seen while no fix could be logged, written with the next fix.
     */
    public static List<GpsAvailabilityBean> GPS_AVAILABLE_LIST = new ArrayList<>();

    /**
     * While true, the tracking service records the fixes it receives.
     */
    public static boolean isCheckGpsEvent = true;

    /**
     * Sensor UDID waiting to be attached to the next vehicle log row that has an event.
     */
    public static String SENSOR_UDID = "";

    public static String VEHICLE_IMAGE_ICON = "";

    /**
     * Number of rows of the stop list; the last one cannot be swiped away.
     */
    public static int SWIPE_VALUE = 0;

    public static boolean GO_FORMS_SCREEN = false;
    public static boolean IS_MANDATORY = false;
    public static boolean IS_POD_CHANGED = false;
    public static boolean isBackPressed = false;
}
