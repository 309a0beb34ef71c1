// Stand-in for Play services maps' Circle: a circle kept by the stand-in GoogleMap, read by a
// test through GoogleMap.getCircles().
package com.google.android.gms.maps.model;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    /** Made by GoogleMap.addCircle. */
    public Circle(CircleOptions options) {
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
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
}
