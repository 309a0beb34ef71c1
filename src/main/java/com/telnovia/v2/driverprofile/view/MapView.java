/*
 * Shows one address on a map and lets the user move it with a single tap. The address arrives as a
 * Serializable AddressDTO in the arguments, either built from a predefined address bean or passed
 * in directly. onCreateView reads it back and starts loading the map, and onMapReady draws it and
 * installs the tap listener. The tap edits that same AddressDTO, saves it, and hands control back
 * through sendResult, which notifies the target fragment and closes the dialog.
 */
package com.telnovia.v2.driverprofile.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.MapViewLayoutBinding;
import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.utils.AppPreferences;

/**
 * Map dialog of the address screens: shows the address with its geofence, and a tap on the map
 * picks the address's new position. The picked address is stored under the preference
 * "ADDRESS_DATA" and the target fragment gets RESULT_OK; the close action gives RESULT_CANCELED.
 */
public class MapView extends DialogFragment implements OnMapReadyCallback {

    /**
     * Key for both the argument bundle and the preference entry that holds the picked address.
     */
    private static final String ADDRESS_DATA = "ADDRESS_DATA";
    private MapViewLayoutBinding binding;
    private AddressDTO addressDTO;

    public static MapView newInstance(PredefineAddressBean predefineAddressBean) {
        AddressDTO addressDTO = new AddressDTO();
        // A null bean yields an empty AddressDTO, so the map opens with no marker.
        if (predefineAddressBean != null) {
            addressDTO.setAddressId(String.valueOf(predefineAddressBean.getAddressId()));
            addressDTO.setAddress1(predefineAddressBean.getAddress1());
            addressDTO.setAddress2(predefineAddressBean.getAddress2());
            addressDTO.setCity(predefineAddressBean.getCity());
            addressDTO.setZip(predefineAddressBean.getZipCode());
            addressDTO.setFullAddress(predefineAddressBean.getFullAddress());
            addressDTO.setGeofenceName(predefineAddressBean.getGeofenceName());
            addressDTO.setGeofenceRadius(predefineAddressBean.getGeofenceRadius());
            addressDTO.setGeofenceColor(predefineAddressBean.getGeofenceColor());
            addressDTO.setLatitude(String.valueOf(predefineAddressBean.getGeoCordLatitude()));
            addressDTO.setLongitude(String.valueOf(predefineAddressBean.getGeoCordLongitude()));
        }
        return newInstanceDto(addressDTO);
    }

    public static MapView newInstanceDto(AddressDTO addressDTO) {
        MapView mapView = new MapView();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ADDRESS_DATA, addressDTO);
        mapView.setArguments(bundle);
        return mapView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapViewLayoutBinding.inflate(inflater, container, false);
        addressDTO = getArguments() != null ? (AddressDTO) getArguments().getSerializable(ADDRESS_DATA) : null;
        // Falls back to an empty address so the map and tap code never see a null addressDTO.
        if (addressDTO == null) {
            addressDTO = new AddressDTO();
        }
        binding.titleMapViewDialog.setText(getString(R.string.pick_on_map));
        binding.mapViewCloseAction.setOnClickListener(v -> sendResult(Activity.RESULT_CANCELED));
        SupportMapFragment mapFragment = new SupportMapFragment();
        // commitNow adds the map fragment at once instead of queueing the transaction.
        getChildFragmentManager().beginTransaction().replace(R.id.frag_container, mapFragment).commitNow();
        mapFragment.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng position = getPosition();
        if (position != null) {
            googleMap.addMarker(new MarkerOptions().position(position).title(addressDTO.getFullAddress()));
            // The radius is read as meters, e.g. "250" draws a 250 m ring; an empty radius draws
            // no circle.
            if (!TextUtils.isEmpty(addressDTO.getGeofenceRadius())) {
                googleMap.addCircle(new CircleOptions().center(position)
                        .radius(Double.parseDouble(addressDTO.getGeofenceRadius()))
                        .strokeColor(Color.DKGRAY));
            }
            // Zoom level 15 centered on the address; with no position the camera keeps the map's
            // default view.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
        }
        // Installed even without a position, so an address that has no coordinates can still be
        // placed.
        googleMap.setOnMapClickListener(point -> {
            addressDTO.setLatitude(String.valueOf(point.latitude));
            addressDTO.setLongitude(String.valueOf(point.longitude));
            // The result passes no data, so the target must read the picked address from this
            // preference.
            AppPreferences.putObjectIntoPref(requireContext(), addressDTO, ADDRESS_DATA);
            sendResult(Activity.RESULT_OK);
        });
    }

    /** The address's position, or null when it has none. */
    private LatLng getPosition() {
        try {
            // Double.parseDouble throws NullPointerException for a null string and
            // NumberFormatException for text like "abc"; both become null.
            return new LatLng(Double.parseDouble(addressDTO.getLatitude()), Double.parseDouble(addressDTO.getLongitude()));
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private void sendResult(int resultCode) {
        Fragment target = getTargetFragment();
        // Without a target fragment the dialog just closes.
        if (target != null) {
            // Called directly and synchronously, before dismiss.
            target.onActivityResult(getTargetRequestCode(), resultCode, null);
        }
        dismiss();
    }
}
