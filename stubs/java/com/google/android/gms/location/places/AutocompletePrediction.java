// Stand-in for the old Play services Places API's AutocompletePrediction: one place that
// GeoDataApi.getAutocompletePredictions found for the typed text.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final CharSequence fullText;

    AutocompletePrediction(String placeId, CharSequence fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The place's name and address; the stand-in marks no matched part, so style is not used. */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return fullText;
    }
}
