// Stand-in for the old Play services Places API's AutocompleteFilter: the kinds of place that
// GeoDataApi.getAutocompletePredictions may answer. The app passes none (null), so it holds nothing.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
    private AutocompleteFilter() {
    }
}
