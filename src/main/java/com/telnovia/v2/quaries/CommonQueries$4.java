/*
 * Runnable that waits one second on whatever thread runs it, then sends a broadcast with action
 * com.telnovia.v2.dotLive through the application context. If it is interrupted during the wait,
 * it logs the error and sends nothing.
 */
package com.telnovia.v2.quaries;

import android.content.Intent;

import com.telnovia.v2.telnovia.YLogApplication;

import timber.log.Timber;

class CommonQueries$4 implements Runnable {
    final CommonQueries this$0;

    CommonQueries$4(CommonQueries queries) {
        this$0 = queries;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            Intent broadcast = new Intent();
            broadcast.setAction("com.telnovia.v2.dotLive");
            YLogApplication.getInstance().getApplicationContext().sendBroadcast(broadcast);
        } catch (InterruptedException exception) {
            exception.printStackTrace();
            Timber.e("changeCurrentDotStatus: InterruptedException: %s", exception.getLocalizedMessage());
        }
    }
}
