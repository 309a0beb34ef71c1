/*
 * Shows one map location passed in by the launching intent. onCreate inflates the layout, sets the
 * header with an Up button and asks the map fragment for its map asynchronously; onMapReady later
 * places a marker and zooms to the point, and mMap stays null until that callback has run.
 */
package com.telnovia.v2.wirelessforms.map;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.TopExceptionHandler;

public class WirelessFormsMap extends BaseActivity implements OnMapReadyCallback {
    public static final String TAG = "WirelessFormsMap";
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate");
        // Replaces the process-wide default handler each time this activity is created, so
        // uncaught exceptions on threads without their own handler go to TopExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setContentView(R.layout.activity_wireless_forms_map);
        setHeader(R.id.app_bar, getString(R.string.map));
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
        // If the layout holds no fragment with this id, getMapAsync is never called and onMapReady
        // never runs, leaving a map with no marker.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        /*Respond to the action bar's Up/Home button*/
        if (item.getItemId() == android.R.id.home) {
            // The Home item still falls through to the superclass, and its return value is what
            // this method returns.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The extra must read "latitude,longitude" with dot decimals: "12.5,77.25" splits into
        // 12.5 and 77.25 and is shown at zoom 18. Without the extra the map keeps its default
        // camera and shows no marker.
        String latLang = getIntent().getStringExtra("LatLng");
        if (latLang != null) {
            String[] value = latLang.split(",");
            LatLng latLng = new LatLng(Double.valueOf(value[0]), Double.valueOf(value[1]));
            mMap.addMarker(new MarkerOptions().position(latLng));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }

    }
}
