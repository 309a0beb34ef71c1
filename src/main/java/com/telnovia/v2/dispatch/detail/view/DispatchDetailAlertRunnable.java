/*
 * Shows the "already running" message in a one-button dialog whose answer goes back to the
 * fragment's callback with request code 113.
 */
package com.telnovia.v2.dispatch.detail.view;

import com.telnovia.v2.R;

class DispatchDetailAlertRunnable implements Runnable {
    final String msg;
    final DispatchDetailAlertCallback owner;

    DispatchDetailAlertRunnable(DispatchDetailAlertCallback owner, String msg) {
        this.owner = owner;
        this.msg = msg;
    }

    @Override
    public void run() {
        owner.fragment.alerts.singleButtonAlertDialog(msg,
                owner.fragment.context.getString(R.string.ok), owner.fragment.iAlertCallback, 113);
    }
}
