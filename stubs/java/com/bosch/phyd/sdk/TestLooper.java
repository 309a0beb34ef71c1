// Stand-in for the Bosch PHYD SDK's TestLooper: runs a simulated unit's scheduled steps on the main
// looper after their delay (tests move it on with Robolectric's ShadowLooper).
package com.bosch.phyd.sdk;

import android.os.Handler;
import android.os.Looper;

final class TestLooper {

    interface Runnable {
        void run(Execution execution);
    }

    /**
     * One run of a scheduled step.
     */
    static final class Execution {
    }

    private static TestLooper sInstance;

    static synchronized TestLooper getInstance() {
        if (sInstance == null) {
            sInstance = new TestLooper();
        }
        return sInstance;
    }

    void scheduleRunnable(final Runnable runnable, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new java.lang.Runnable() {
            @Override
            public void run() {
                runnable.run(new Execution());
            }
        }, delayMillis);
    }
}
