// Stand-in for the old Play services Places API's Place (served Places lacks this API): a place
// that a test makes and gives to the stand-in picker (PlaceAutocompleteFragment.selectPlace) or to
// GeoDataApi.addPlace.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final String id;
    private final CharSequence name;
    private final CharSequence address;
    private final LatLng latLng;

    public Place(String id, CharSequence name, CharSequence address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }
}
