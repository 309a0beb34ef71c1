/*
 * Writes GPS coordinates into a YLogFormsActivity after a dependent view callback: the tracker's
 * latitude and longitude are read at once, then posted to run one second later into the dependable
 * view and, when possible, into the lat/long view.
 */
package com.telnovia.v2.wirelessforms.view;

import android.os.Handler;

import com.telnovia.v2.utils.IListCallBack;

class YLogFormsActivity$21
    implements IListCallBack.InListCallBack {

    YLogFormsActivity$21(YLogFormsActivity ylogformsactivity) {
        yLogFormsActivity = ylogformsactivity;
    }

    public void depedentViewCallback(int dependableid, final int latlongid) {
        // Built before the delay, so the first field shows the values read at callback time, not
        // one second later.
        String locationCoordinates = (new StringBuilder()).append(yLogFormsActivity.gpsTracker.getLatitude()).append(",").append(yLogFormsActivity.gpsTracker.getLongitude()).toString();
        // A value of -1 marks no target view; nothing is posted then.
        if (dependableid != -1)
        {
            (new Handler()).postDelayed(() -> {
                yLogFormsActivity.setViewText(dependableid, locationCoordinates);
                if (yLogFormsActivity.gpsTracker.getmLocation() != null && yLogFormsActivity.layout.findViewById(latlongid) != null)
                    yLogFormsActivity.setViewText(latlongid, (new StringBuilder()).append(yLogFormsActivity.gpsTracker.getmLocation().getLatitude()).append(",").append(yLogFormsActivity.gpsTracker.getmLocation().getLongitude()).toString());
            }, 1000L);
        }
    }

    final YLogFormsActivity yLogFormsActivity;
}
