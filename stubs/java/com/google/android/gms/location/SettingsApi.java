// Stand-in for Play services' location SettingsApi: the settings are satisfied when the host's
// LocationManager has its GPS provider on; otherwise the answer is RESOLUTION_REQUIRED, resolved
// by the system's location settings screen.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {
    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        Context context = client.getContext();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Status status;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            status = Status.RESULT_SUCCESS;
        } else {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "GPS is off", settings);
        }
        return PendingResults.immediatePendingResult(new LocationSettingsResult(status));
    }
}
