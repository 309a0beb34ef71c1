/*
 * Keeps a single process-wide wake lock in a static field: acquire releases any lock still held
 * before taking a new one that turns the screen on, and release drops the lock and clears the
 * field.
 */
package com.telnovia.v2.telnovia;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocker {
    private static PowerManager.WakeLock wakeLock;

    public static void acquire(Context context) {
        if (wakeLock != null)
            wakeLock.release();

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm!=null) {

            wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.ON_AFTER_RELEASE, "TelnoViaV2:WakeLock");

        }
        // The timeout is 600000 ms, so the lock lapses after ten minutes even if release is never
        // called.
        wakeLock.acquire(10*60*1000L /*10 minutes*/);

    }

    public static void release() {
        if (wakeLock != null)
            wakeLock.release();
        wakeLock = null;
    }

}
