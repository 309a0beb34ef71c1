/*
 * Writes GPS coordinates into a WirelessForm after a dependent view callback: the tracker's
 * latitude and longitude are read at once, then posted to run one second later into the dependable
 * view and, when possible, into the lat/long view.
 */
package com.telnovia.v2.wirelessforms.view;

import android.os.Handler;

import com.telnovia.v2.utils.IListCallBack;

class WirelessForm$21
    implements IListCallBack.InListCallBack {

    WirelessForm$21(WirelessForm wirelessform) {
        wirelessForm = wirelessform;
    }

    public void depedentViewCallback(int dependableid, final int latlongid) {
        String locationCoordinates = (new StringBuilder()).append(wirelessForm.gpsTracker.getLatitude()).append(",").append(wirelessForm.gpsTracker.getLongitude()).toString();
        // An id of -1 means there is no target view, so nothing is posted.
        if (dependableid != -1)
        {
            (new Handler()).postDelayed(() -> {
                wirelessForm.setViewText(dependableid, locationCoordinates);
                // This second write needs both a current location and the lat/long view in the
                // layout.
                if (wirelessForm.gpsTracker.getmLocation() != null && wirelessForm.layout.findViewById(latlongid) != null)
                    wirelessForm.setViewText(latlongid, (new StringBuilder()).append(wirelessForm.gpsTracker.getmLocation().getLatitude()).append(",").append(wirelessForm.gpsTracker.getmLocation().getLongitude()).toString());
            }, 1000L);
        }
    }

    final WirelessForm wirelessForm;
}
