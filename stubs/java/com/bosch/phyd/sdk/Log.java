// Stand-in for the Bosch PHYD SDK's Log: writes the SDK's log lines to logcat when logging is on.
package com.bosch.phyd.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Log extends LogAbstract {

    private static final String TAG = "PhydSdk";

    private final boolean mEnabled;

    Log(boolean enabled) {
        mEnabled = enabled;
    }

    static String getTimeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }

    @Override
    public void appendLog(String message) {
        if (mEnabled) {
            android.util.Log.i(TAG, message);
        }
    }
}
