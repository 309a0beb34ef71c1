// Stand-in for Play services' LocationCallback: told of each host location (LocationManager's GPS
// provider) by the fused provider stand-in.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
