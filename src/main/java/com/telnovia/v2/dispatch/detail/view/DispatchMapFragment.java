/*
 * Shows one dispatch on a map, using the dispatchId and dispatchdate arguments. The view's MapView
 * gets the fragment's lifecycle events passed to it. Once the map is ready, onMapReady wires the
 * map-type buttons and then asks the presenter for the dispatch with its stops and for the vehicle
 * logs of that day. setDispatchSourceDesti marks the source, the stops by sequence and the
 * destination, then fits the camera. getGpsTrailVehLogList draws the trail. gmap is set before
 * either request is made, and bounds and hasPoint build up across addMarker calls.
 */
package com.telnovia.v2.dispatch.detail.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.DispatchMapFragmentBinding;
import com.telnovia.v2.dispatch.detail.presenter.DispatchMapFragmentPresenter;
import com.telnovia.v2.dispatch.detail.presenter.IDispatchMapFragmentPresenter;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.BaseFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Map tab of the dispatch: markers for its source, its stops in sequence and its destination, and
 * the vehicle's GPS trail logged for the dispatch on its date, all read from Realm.
 */
public class DispatchMapFragment extends BaseFragment implements IDispatchMapFragmentView, OnMapReadyCallback {

    private DispatchMapFragmentBinding binding;
    private IDispatchMapFragmentPresenter presenter;
    private GoogleMap gmap;
    /**
     * Grows with every marker and is never reset, so each call to setDispatchSourceDesti adds to
     * the area already covered.
     */
    private final LatLngBounds.Builder bounds = new LatLngBounds.Builder();
    private boolean hasPoint;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dispatch_map_fragment, container, false);
        presenter = new DispatchMapFragmentPresenter(this);
        binding.dispatchMap.onCreate(savedInstanceState);
        binding.dispatchMap.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gmap = googleMap;
        // The layer button opens the map-type panel and the close icon hides it again.
        binding.mapTypeLayer.setOnClickListener(v -> binding.mapTypeContainer.setVisibility(View.VISIBLE));
        binding.imgCloseMapTypeContainer.setOnClickListener(v -> binding.mapTypeContainer.setVisibility(View.GONE));
        binding.imgDefaultType.setOnClickListener(v -> setMapType(GoogleMap.MAP_TYPE_NORMAL, false));
        binding.imgSatelliteType.setOnClickListener(v -> setMapType(GoogleMap.MAP_TYPE_SATELLITE, false));
        // Traffic is shown on the normal map, and the other two choices turn it off.
        binding.imgTrafficType.setOnClickListener(v -> setMapType(GoogleMap.MAP_TYPE_NORMAL, true));
        // Without arguments the buttons still work, but nothing is loaded.
        if (getArguments() == null) return;
        String dispatchId = getArguments().getString("dispatchId");
        presenter.getdDispatchSourceDesti(dispatchId);
        // The trail logged for this dispatch during its day (dispatchdate is dd/MM/yyyy).
        try {
            Calendar from = Calendar.getInstance();
            // Parsing gives midnight at the start of that day in the default zone. to is one day
            // later, and Calendar rolls the 31st over to the 1st of the next month.
            from.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(getArguments().getString("dispatchdate")));
            Calendar to = (Calendar) from.clone();
            to.add(Calendar.DAY_OF_MONTH, 1);
            presenter.getGpsTrailsVehicleData(dispatchId, from.getTime(), to.getTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setMapType(int type, boolean traffic) {
        gmap.setMapType(type);
        gmap.setTrafficEnabled(traffic);
    }

    @Override
    public void setDispatchSourceDesti(DispatchDTO dispatch, List<StopsDTORealm> stops) {
        if (dispatch != null) addMarker(dispatch.getShipFromLat(), dispatch.getShipFromLong(), getString(R.string.map_source), dispatch.getShipFromAddress());
        // The stops are copied so the caller's list is not reordered; a null dispatch means only
        // the stops are marked.
        List<StopsDTORealm> ordered = new ArrayList<>(stops);
        // Sort is stable and an unparsable sequence sorts last, so "2", "x", "1" are marked in the
        // order 1, 2, x.
        Collections.sort(ordered, (a, b) -> Integer.compare(sequence(a), sequence(b)));
        for (StopsDTORealm stop : ordered) {
            addMarker(stop.getStopLat(), stop.getStopLong(), stop.getStopName(), stop.getStopAddress());
        }
        if (dispatch != null) addMarker(dispatch.getShipToLat(), dispatch.getShipToLong(), getString(R.string.map_destination), dispatch.getShipToAddress());
        // Guarded because building empty bounds throws; 50 is the padding in pixels.
        if (hasPoint) gmap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }

    private static int sequence(StopsDTORealm stop) {
        try {
            return Integer.parseInt(stop.getStopSeq());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private void addMarker(String lat, String lng, String title, String snippet) {
        LatLng point = toLatLng(lat, lng);
        // Points with missing or unparsable coordinates get no marker and don't affect the camera.
        if (point != null) {
            gmap.addMarker(new MarkerOptions().position(point).title(title).snippet(snippet));
            bounds.include(point);
            hasPoint = true;
        }
    }

    private static LatLng toLatLng(String lat, String lng) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) return null;
        try {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void getGpsTrailVehLogList(List<VehicleLogRealmObject> vehLogList, List<LogEventsDTO> logEvents) {
        List<LatLng> trail = new ArrayList<>();
        for (VehicleLogRealmObject log : vehLogList) {
            LatLng point = toLatLng(log.getLATITUDE(), log.getLONGITUDE());
            if (point != null) trail.add(point);
        }
        // A line needs at least two points, and they are joined in the order the logs arrive.
        if (trail.size() > 1) {
            gmap.addPolyline(new PolylineOptions().addAll(trail).width(6).color(Color.BLUE));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.dispatchMap.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.dispatchMap.onResume();
    }

    @Override
    public void onPause() {
        binding.dispatchMap.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.dispatchMap.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed while binding still refers to it; binding is cleared only
        // afterwards.
        binding.dispatchMap.onDestroy();
        super.onDestroyView();
        binding = null;
    }
}
