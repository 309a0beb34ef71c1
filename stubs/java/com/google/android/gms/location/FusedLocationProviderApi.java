// Stand-in for Play services' old FusedLocationProviderApi (LocationServices.FusedLocationApi).
// The app registers no listener through it, so removing one leaves nothing to stop.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class FusedLocationProviderApi {
    FusedLocationProviderApi() {
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
