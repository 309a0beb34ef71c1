// Stand-in for the old Play services Places API's PlaceSelectionListener: told of the place picked
// in the stand-in PlaceAutocompleteFragment.
package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
