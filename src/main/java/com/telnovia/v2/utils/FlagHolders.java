/*
 * Shared constants: a profile key and labels for DOT sync states and record changes. It also holds
 * one mutable static flag, ONBACK_DOT, which starts false and is seen by all code in the process.
 */
package com.telnovia.v2.utils;

public class FlagHolders {


    public static final int PROFILE_KEY_DOT = 901;

    public static boolean ONBACK_DOT = false;

    public static final String DOT_SYNC_Y = "DOT_SYNCED";
    public static final String DOT_SYNC_N = "NOT_SYNC";
    public static final String DOT_SYNC_Q = "DOT_SYNC_QUEUE";
    public static final String DOT_SYNC_ERROR = "DOT_SYNC_ERROR";

    public static final String DOT_RECORD_MANUAL = "MANUAL_CHANGED";
    public static final String DOT_RECORD_AUTO = "AUTO_CHANGED";


}
