// Stand-in for Play services' location LocationListener (the old GoogleApiClient form).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
