/*
 * Turns each battery broadcast into two string preferences: the raw status code and a whole-number
 * percentage.
 */
package com.telnovia.v2.broadcastrecivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.telnovia.v2.utils.AppPreferences;

/**
 * Keeps the battery state in the preferences BATTERY_STATUS and BATTERY_PERCENTAGE, which go out
 * with every vehicle log.
 */
public class BatteryInfoReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        AppPreferences preferences = AppPreferences.getAppPreferences(context);
        preferences.putStringValue("BATTERY_STATUS", String.valueOf(status));
        // Skips the percentage when an extra is missing (-1) or the scale is zero, which keeps the
        // division defined and leaves the last stored value in place. For example, level 50 with
        // scale 200 stores 25, because integer division drops any fraction.
        if (level >= 0 && scale > 0) {
            preferences.putStringValue("BATTERY_PERCENTAGE", String.valueOf(level * 100 / scale));
        }
    }
}
