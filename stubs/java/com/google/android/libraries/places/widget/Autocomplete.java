// Stand-in for the Places SDK's Autocomplete: builds the Intent to the stand-in picker
// (AutocompleteActivity) and reads its answer back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_MODE = "places_mode";
    static final String EXTRA_FIELDS = "places_fields";
    static final String EXTRA_STATUS = "places_status";
    private static final String EXTRA_ID = "place_id";
    private static final String EXTRA_NAME = "place_name";
    private static final String EXTRA_ADDRESS = "place_address";
    private static final String EXTRA_LAT_LNG = "place_lat_lng";

    private Autocomplete() {
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }

    public static Place getPlaceFromIntent(Intent intent) {
        double[] latLng = intent.getDoubleArrayExtra(EXTRA_LAT_LNG);
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_ADDRESS), latLng == null ? null : new LatLng(latLng[0], latLng[1]));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    /** The picker's answer: place with only the fields named. */
    static Intent resultIntent(Place place, List<String> fields) {
        Intent intent = new Intent();
        if (fields.contains(Place.Field.ID.name())) {
            intent.putExtra(EXTRA_ID, place.getId());
        }
        if (fields.contains(Place.Field.NAME.name())) {
            intent.putExtra(EXTRA_NAME, place.getName());
        }
        if (fields.contains(Place.Field.ADDRESS.name())) {
            intent.putExtra(EXTRA_ADDRESS, place.getAddress());
        }
        if (fields.contains(Place.Field.LAT_LNG.name()) && place.getLatLng() != null) {
            intent.putExtra(EXTRA_LAT_LNG, new double[]{place.getLatLng().latitude, place.getLatLng().longitude});
        }
        return intent;
    }
}
