// Stand-in for Play services maps' Polygon: an area kept by the stand-in GoogleMap, read by a
// test through GoogleMap.getPolygons().
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<LatLng> points;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private final boolean clickable;

    /** Made by GoogleMap.addPolygon. */
    public Polygon(PolygonOptions options) {
        this.points = new ArrayList<>(options.points);
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
        this.clickable = options.clickable;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isClickable() {
        return clickable;
    }
}
