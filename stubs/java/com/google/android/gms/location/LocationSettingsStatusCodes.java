// Stand-in for Play services' LocationSettingsStatusCodes: the served CommonStatusCodes
// (RESOLUTION_REQUIRED among them) under the name the app uses.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    private LocationSettingsStatusCodes() {
    }
}
