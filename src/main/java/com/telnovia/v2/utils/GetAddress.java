/*
 * Reverse-geocodes one location per construction: a new thread asks the platform Geocoder for at
 * most one address, and a found address is posted to the main looper, where the listener gets the
 * coordinates as text plus each address part, with missing parts as empty strings. Failures are
 * only logged.
 */
package com.telnovia.v2.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the street address of a location in the background and hands its parts to the
 * listener on the main thread. Nothing is handed on when no address is found.
 */
public class GetAddress {

    public interface AddressListener {
        void onAddressFound(Location location, String latLng, String countryCode, String areaName,
                            String cityName, String stateName, String countryName, String address,
                            String postCode);
    }

    /**
     * With a null context the application's is used.
     */
    public GetAddress(final Location location, final AddressListener listener, Context context) {
        // Falls back to the application context so a caller without one can still build the
        // Geocoder.
        final Context lookupContext = context != null ? context : CommonUtils.getAppContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getFromLocation can block on the network, which is why it runs off the main
                    // thread.
                    List<Address> addresses = new Geocoder(lookupContext, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // No match means the listener is never called.
                    if (addresses == null || addresses.isEmpty()) {
                        return;
                    }
                    final Address found = addresses.get(0);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // latLng joins the raw doubles with a comma, so 12.5 and 77.25 give
                            // "12.5,77.25"; areaName is the sub-locality and cityName the
                            // locality.
                            listener.onAddressFound(location,
                                    location.getLatitude() + "," + location.getLongitude(),
                                    text(found.getCountryCode()), text(found.getSubLocality()),
                                    text(found.getLocality()), text(found.getAdminArea()),
                                    text(found.getCountryName()), text(found.getAddressLine(0)),
                                    text(found.getPostalCode()));
                        }
                    });
                } catch (IOException | IllegalArgumentException e) {
                    // Geocoder throws IllegalArgumentException for a latitude outside -90..90 or a
                    // longitude outside -180..180; like an IO failure, it ends the lookup without
                    // a callback.
                    Log.w("GetAddress", "address lookup failed: " + e);
                }
            }
        }).start();
    }

    private static String text(String value) {
        return value != null ? value : "";
    }
}
