/*
 * Fills a dispatch form's GPS field with the tracker's coordinates. When the tracker holds a
 * location object, it also geocodes that location with GetAddress and puts the address into a
 * second field. Both writes run one second after the callback, through a Handler bound to the
 * calling thread's looper.
 */
package com.telnovia.v2.wirelessforms.view;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.telnovia.v2.utils.GetAddress;
import com.telnovia.v2.utils.IListCallBack;

class DispatchGpsViewCallback implements IListCallBack.InListCallBack {
    final ViewDispatchWirelessForms outer;

    DispatchGpsViewCallback(ViewDispatchWirelessForms forms) {
        this.outer = forms;
    }

    @Override
    public void depedentViewCallback(int gpsViewId, int addressViewId) {
        // The coordinates are read now, before the delay, so the field shows the position from
        // call time, for example "12.5,77.6".
        String latlong = this.outer.gpsTracker.getLatitude()+","+this.outer.gpsTracker.getLongitude();
        // A gpsViewId of -1 means there is no GPS field; then neither field is filled, even if an
        // address field id was given.
        if (gpsViewId != -1)
            new Handler().postDelayed(() -> {
                this.outer.setViewText(gpsViewId, latlong);
                if (this.outer.gpsTracker.getmLocation() != null) {
                    new GetAddress(this.outer.gpsTracker.getmLocation(), (location, latLngStr, ccode, areaName, cityName, stateName, countryName, address, postCode) -> {
                        Log.d("Address got:: ", address);
                        View gpsAddressView = this.outer.layout.findViewById(addressViewId);
                        // The address field may be missing from the layout; in that case the
                        // geocoded address is only logged.
                        if (gpsAddressView != null)
                            this.outer.setViewText(addressViewId, address);
                    }, null);
                }
            }, 1000);
    }
}
