/*
 * Runs one shared Timer and TimerTask. startSessionRenewTask creates them on demand and schedules
 * the task; stopRenewSessionTask cancels and clears both, so the next start builds fresh ones.
 * When the device is online, renewSession queues a PUT request through the application's Volley
 * queue, logging success and sending failures to Crashlytics.
 */
package com.telnovia.v2.utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Schedules a periodic task every 20 minutes; the task itself currently does nothing.
 */

public class SessionRenew {

    private TimerTask _timerTask;
    private Timer _timer;

    public void startSessionRenewTask() {
        // Returns early while a timer exists, so repeated starts never schedule the same TimerTask
        // twice, which Timer rejects with IllegalStateException.
        if (_timer != null) {
            return;
        }

        if (_timerTask == null) {
            _timerTask = new TimerTask() {
                @Override
                public void run() {
                }
            };
        }

        if (_timer == null) {
            _timer = new Timer();
        }

        // First run after 10,000 ms, then every 20 × 60 × 1000 = 1,200,000 ms.
        _timer.scheduleAtFixedRate(_timerTask, 10000, 20 * 60 * 1000);
    }

    public void stopRenewSessionTask() {

        // A cancelled Timer cannot take new tasks, so it is dropped; the task is dropped too,
        // because a task scheduled once cannot be scheduled again.
        if (_timer != null) {
            _timer.cancel();
            _timer.purge();
            _timer = null;
        }
        _timerTask = null;
    }


    private void renewSession() {
        try {
            if (CommonUtils.isOnline(YLogApplication.getInstance().getApplicationContext())) {

                JsonBodyRequest request = new JsonBodyRequest(
                        Request.Method.PUT,
                        "https://v2.eldservice.example/LogAPI/extendUserSession",
                        null,
                        "extendUserSession",
                        Enums.ApiModule.Others.name(),
                        response -> CommonUtils.appendLog("Session renewed."),
                        FirebaseCrashlytics.getInstance()::recordException
                );

                // A 90,000 ms timeout with zero retries means one slow or failed attempt ends the
                // request.
                request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                YLogApplication.getInstance().addToRequestQueue(request);
            }
        } catch (Exception exception) {
            CommonUtils.appendLog("Exception in renewSession method:: " + CommonUtils.stackTrackInString(exception));
            exception.printStackTrace();
        }
    }
}
