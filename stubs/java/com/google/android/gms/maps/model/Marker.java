// Stand-in for Play services maps' Marker: a marker kept by the stand-in GoogleMap, which a test
// reads through GoogleMap.getMarkers() and clicks through GoogleMap.clickMarker/clickInfoWindow.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

/**
 * Unlike the library's Marker, this stub has no setters for title, snippet, icon or flatness.
 */
public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final String title;
    private final String snippet;
    private float rotation;
    private float anchorU;
    private float anchorV;
    private final boolean flat;
    private float zIndex;
    private Object tag;

    /** Made by GoogleMap.addMarker. */
    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
        this.rotation = options.rotation;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.flat = options.flat;
        this.zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
