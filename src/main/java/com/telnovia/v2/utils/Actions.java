/*
 * Holds menu option names in process-wide static string arrays. The settable actions array starts
 * null until setActions assigns it, and getActions returns whatever array was last stored.
 */
package com.telnovia.v2.utils;

// Here  we define what menu options are to be shown
public class Actions {

    public static String[] actions;
    public static String[] adminActions = {"wirelessForms/data", "deliveries"};

    public static String[] driverActions = {"DELIVERIES_DATA", "USER_PROFILE",
            "PROFILE_VALUE", "WIRELESS FORM", "DOT_E-LOG",
            "PERIPHERALS", "GPS_TRAILS", "HELP", "ABOUT",
            "DEBUG", "OPERATIONAL_DASHBOARD", "SUPPORT", "lock",
            "SETTINGS DATA USAGE", "TRIPS", "privacy_policy", "VEHICLE"};

    public static String[] getActions() {
        return actions;
    }

    /**
     * The caller's array is kept as the same reference, so later changes to it show through
     * getActions.
     */
    public static void setActions(String[] actions) {
        Actions.actions = actions;
    }
}
