// Stand-in for Play services maps' OnMapReadyCallback: told by SupportMapFragment/MapView when
// the stand-in GoogleMap is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
