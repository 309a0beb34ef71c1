// Stand-in for the old Play services Places API's Places: its APIs connect a GoogleApiClient
// without the Play services app (LocalClient), and GeoDataApi answers from the places it knows.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocalClient;

public final class Places {
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = LocalClient.api("Places.GEO_DATA_API");
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API = LocalClient.api("Places.PLACE_DETECTION_API");
    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }
}
