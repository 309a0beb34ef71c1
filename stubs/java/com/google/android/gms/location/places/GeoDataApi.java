// Stand-in for the old Play services Places API's GeoDataApi (Places.GeoDataApi): looks places up
// by id, and predicts them from typed text, among those it knows, which a test adds with addPlace;
// no Google service is asked.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GeoDataApi {
    private final Map<String, Place> known = new LinkedHashMap<>();

    GeoDataApi() {
    }

    /** Makes place known to the look-ups, for a test. */
    public synchronized void addPlace(Place place) {
        known.put(place.getId(), place);
    }

    /** Succeeds with the places found, in the order asked, when every id is known. */
    public synchronized PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            Place place = known.get(id);
            if (place == null) {
                return PendingResults.immediatePendingResult(new PlaceBuffer(
                        new Status(CommonStatusCodes.ERROR, "Unknown place id: " + id), new ArrayList<>()));
            }
            found.add(place);
        }
        return PendingResults.immediatePendingResult(new PlaceBuffer(Status.RESULT_SUCCESS, found));
    }

    /** The known places whose name or address holds query, ignoring case; bounds and filter narrow nothing. */
    public synchronized PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        String wanted = query.toLowerCase(Locale.US);
        List<AutocompletePrediction> found = new ArrayList<>();
        for (Place place : known.values()) {
            String text = place.getName() + ", " + place.getAddress();
            if (text.toLowerCase(Locale.US).contains(wanted)) {
                found.add(new AutocompletePrediction(place.getId(), text));
            }
        }
        return PendingResults.immediatePendingResult(new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, found));
    }
}
