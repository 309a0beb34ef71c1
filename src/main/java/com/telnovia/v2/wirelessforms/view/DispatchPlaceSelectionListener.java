/*
 * Handles a place-picker result on a dispatch form. The chosen place's address goes into the
 * address field and its coordinates into a companion text view, while an error clears both.
 */
package com.telnovia.v2.wirelessforms.view;

import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.model.LatLng;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

class DispatchPlaceSelectionListener implements PlaceSelectionListener {
    final ViewDispatchWirelessForms outer;

    final View view;
    final PlayTextView latlngText;

    DispatchPlaceSelectionListener(ViewDispatchWirelessForms forms, View vw, PlayTextView latLngText) {
        this.outer = forms;
        this.view = vw;
        this.latlngText = latLngText;
    }

    /**
     * The view given to the constructor must be a PlayEditText, because both callbacks cast it.
     */
    @Override
    public void onPlaceSelected(Place place) {
        ((PlayEditText) view).setText(place.getAddress());
        LatLng latLng = place.getLatLng();
        // Non-zero values are formatted with convertLocalFormat using "##.#######" (at most seven
        // decimals). An exact 0.0 is appended as the raw double, so a place at latitude 0 gives
        // "0.0,<formatted longitude>".
        String latlongVal = (((latLng.latitude != 0.0) ? CommonUtils.convertLocalFormat(latLng.latitude, "##.#######") : latLng.latitude) + "," + ((latLng.longitude != 0.0) ? CommonUtils.convertLocalFormat(latLng.longitude, "##.#######") : latLng.longitude));
        latlngText.setText(latlongVal);
    }

    @Override
    public void onError(Status status) {
        ((PlayEditText) view).setText("");
        latlngText.setText("");
    }
}
