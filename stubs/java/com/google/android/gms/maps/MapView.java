// Stand-in for Play services maps' MapView: the served view needs the Play services app, so this
// one is a plain view holding a stand-in GoogleMap. Inside it, as the app expects, a map surface
// (id 1) and beside it the my-location button (id 2), shown while my location is enabled.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    static final int SURFACE_ID = 1;
    static final int MY_LOCATION_BUTTON_ID = 2;

    private final GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View surface = new View(context);
        surface.setId(SURFACE_ID);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View myLocationButton = new View(context);
        myLocationButton.setId(MY_LOCATION_BUTTON_ID);
        myLocationButton.setVisibility(GONE);
        addView(myLocationButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        map = new GoogleMap(this);
    }

    /** The stand-in keeps no state across instances, so there is nothing to restore. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The host's other lifecycle calls: the stand-in draws nothing and holds nothing to release. */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    /** Calls back with the map from the main looper. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The stand-in map, for a test. */
    public GoogleMap getMap() {
        return map;
    }
}
