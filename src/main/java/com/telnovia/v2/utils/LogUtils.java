package com.telnovia.v2.utils;

/**
 * Writes a tagged line to the app's debug log (see CommonUtils.appendLog).
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void callLogger(String tag, String message) {
        CommonUtils.appendLog(tag + " " + message);
    }
}
