/*
 * Holds the ApiModule enum, which lists seven named modules.
 */
package com.telnovia.v2.utils;

public class Enums {

    public enum ApiModule {
        DOT,
        GPS_Trails,
        Dispatch,
        Dashboard,
        Wireless_Forms,
        Settings,
        Others
    }
}
