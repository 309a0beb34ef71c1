/*
 * Handles a place-picker result for a YLogFormsActivity address field: a chosen place puts its
 * address into the dependable text field and its coordinates, as "lat,long", into the given text
 * view, while an error clears both.
 */
package com.telnovia.v2.wirelessforms.view;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.model.LatLng;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

class YLogFormsActivity$22
    implements PlaceSelectionListener {

   YLogFormsActivity$22(YLogFormsActivity ylogformsactivity, MetaDataDTO metadatadto, PlayTextView playtextview) {
        yLogFormsActivity = ylogformsactivity;
        metaDataDTO = metadatadto;
        latlngText = playtextview;
    }

    /**
     * The view found for the dependable attribute must be a PlayEditText, or the cast fails;
     * onPlaceSelected relies on the same lookup and cast.
     */
    public void onError(Status status) {
        ((PlayEditText)yLogFormsActivity.layout.findViewById(yLogFormsActivity.getDependAbleAtribID(metaDataDTO.getDependableAttrib()))).setText("");
        latlngText.setText("");
    }

    public void onPlaceSelected(Place place) {
        ((PlayEditText)yLogFormsActivity.layout.findViewById(yLogFormsActivity.getDependAbleAtribID(metaDataDTO.getDependableAttrib()))).setText(place.getAddress());
        LatLng latlng = place.getLatLng();
        // Non-zero values go through convertLocalFormat with the pattern "##.#######"; an exact
        // 0.0 is appended as a Double, so a place at longitude 0 ends with ",0.0".
        String locationcoord = (new StringBuilder()).append(latlng.latitude != 0.0D ? ((Object) (CommonUtils.convertLocalFormat(latlng.latitude, "##.#######"))) : Double.valueOf(latlng.latitude)).append(",").append(latlng.longitude != 0.0D ? ((Object) (CommonUtils.convertLocalFormat(latlng.longitude, "##.#######"))) : Double.valueOf(latlng.longitude)).toString();
        latlngText.setText(locationcoord);
    }

    final MetaDataDTO metaDataDTO;
    final PlayTextView latlngText;
    final YLogFormsActivity yLogFormsActivity;
}
