// Stand-in for Play services maps' UiSettings: the map controls the app turns on.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compassEnabled;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }
}
