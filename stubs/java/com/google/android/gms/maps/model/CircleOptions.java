// Stand-in for Play services maps' CircleOptions: what GoogleMap.addCircle keeps.
package com.google.android.gms.maps.model;

import android.graphics.Color;

/**
 * Chained setters fill the fields that Circle copies; the stroke defaults to black, width 10.
 */
public final class CircleOptions {
    LatLng center;
    double radius;
    int fillColor;
    int strokeColor = Color.BLACK;
    float strokeWidth = 10f;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double meters) {
        this.radius = meters;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }
}
