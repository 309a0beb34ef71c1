/*
 * Shows a dispatch's route in a dialog. newInstance puts the address ids and the Directions JSON
 * into the arguments but keeps the geofence list in a plain field. onCreateView builds a MapView
 * half the screen high and asks for the map; once it is ready, showRoute marks each geofence,
 * draws a line through the leg end points and fits the camera to the markers. The lifecycle
 * overrides pass each fragment event on to the MapView, which needs them to render and release the
 * map.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.AddStopDialogFragmentBinding;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The dispatch's route on a map: a marker on each of its geofences, in route order, and the line
 * through the legs of the Directions answer.
 */
public class AddStopDialogFragment extends DialogFragment {

    private AddStopDialogFragmentBinding binding;
    private List<GeofenceDetailsRealmObject> geofences;
    private MapView mapView;

    /**
     * addressIds joined by commas, the Directions answer, and the route's geofences in order.
     */
    public static AddStopDialogFragment newInstance(String addressIds, String directionsJson,
                                                    ArrayList<GeofenceDetailsRealmObject> geofences) {
        AddStopDialogFragment fragment = new AddStopDialogFragment();
        Bundle args = new Bundle();
        args.putString("STOP_DATA", addressIds);
        args.putString("GOOGLE_RESULT", directionsJson);
        fragment.setArguments(args);
        // geofences is not kept in the arguments, so after the fragment is recreated it is null
        // and no markers are drawn.
        fragment.geofences = geofences;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 lets the dialog use the default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_stop_dialog_fragment, container, false);
        binding.titleMapViewDialog.setText(R.string.route_map);
        binding.mapViewCloseAction.setOnClickListener(v -> dismiss());
        // The MapView is built in code and placed inside stopsMapView, full width and half the
        // display height.
        mapView = new MapView(getActivity());
        binding.stopsMapView.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels / 2));
        // The MapView must get onCreate before the map is requested, and it must get each later
        // lifecycle event from this fragment.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this::showRoute);
        return binding.getRoot();
    }

    private void showRoute(GoogleMap map) {
        // Empty arguments stand in for missing ones, so the only effect is that no line is drawn.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        boolean hasPoint = false;
        if (geofences != null) {
            for (GeofenceDetailsRealmObject geofence : geofences) {
                // A geofence with a null or unparsable centre is skipped, and the others are still
                // marked.
                try {
                    LatLng point = new LatLng(Double.parseDouble(geofence.getGeofenceCenterLatitude()),
                            Double.parseDouble(geofence.getGeofenceCenterLongitude()));
                    map.addMarker(new MarkerOptions().position(point).title(geofence.getGeofenceName()));
                    bounds.include(point);
                    hasPoint = true;
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        String directions = args.getString("GOOGLE_RESULT");
        if (!TextUtils.isEmpty(directions)) {
            try {
                // Only the first route is used. A missing key throws JSONException, which is
                // caught, so no line is drawn but the markers stay.
                JSONArray legs = new JSONObject(directions).getJSONArray("routes").getJSONObject(0).getJSONArray("legs");
                List<LatLng> line = new ArrayList<>();
                // The first leg adds its start and every leg adds its end, so legs A to B and B to
                // C give A, B, C: n legs give n + 1 points.
                for (int i = 0; i < legs.length(); i++) {
                    if (i == 0) line.add(point(legs.getJSONObject(i).getJSONObject("start_location")));
                    line.add(point(legs.getJSONObject(i).getJSONObject("end_location")));
                }
                map.addPolyline(new PolylineOptions().addAll(line).width(6).color(Color.BLUE));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Building an empty bounds throws, hence the guard; 50 is the padding in pixels around the
        // markers.
        if (hasPoint) map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    /**
     * Reads a Directions location object with "lat" and "lng" fields.
     */
    private static LatLng point(JSONObject location) throws JSONException {
        return new LatLng(location.getDouble("lat"), location.getDouble("lng"));
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause and stop reach the MapView before super, the reverse of start and resume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed with the view and dropped, and a new one is built in the next
        // onCreateView.
        mapView.onDestroy();
        mapView = null;
        super.onDestroyView();
        binding = null;
    }
}
