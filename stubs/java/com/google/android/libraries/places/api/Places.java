// Stand-in for the Places SDK's Places (served Places lacks what the app calls): remembers that
// the SDK was initialised; the stand-in picker (AutocompleteActivity) answers an error before it.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
