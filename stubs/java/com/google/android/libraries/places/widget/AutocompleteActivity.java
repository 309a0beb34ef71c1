// Stand-in for the Places SDK's AutocompleteActivity, a sign-in-free place picker: it shows
// nothing and answers at once with the place a test set (setPlace), with RESULT_CANCELED when none
// is set, or with RESULT_ERROR when Places was not initialised.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private static volatile Place place;

    /** The place the user will pick, for a test; null makes the user back out. */
    public static void setPlace(Place chosen) {
        place = chosen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first.")));
        } else if (place != null) {
            ArrayList<String> fields = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
            setResult(RESULT_OK, Autocomplete.resultIntent(place, fields != null ? fields : new ArrayList<>()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
