// Stand-in for the Places SDK's AutocompleteActivityMode: how the stand-in picker would show.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
