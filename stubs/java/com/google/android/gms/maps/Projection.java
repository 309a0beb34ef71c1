// Stand-in for Play services maps' Projection: converts between points on the stand-in map's
// view and LatLngs, with the Web Mercator projection (256 px per tile at zoom 0) around the
// camera's target at the view's centre.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final double worldSize;
    private final double centreX;
    private final double centreY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.worldSize = 256d * Math.pow(2d, camera.zoom);
        this.centreX = x(camera.target.longitude) * worldSize;
        this.centreY = y(camera.target.latitude) * worldSize;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(x(location.longitude) * worldSize - centreX + width / 2d),
                (int) Math.round(y(location.latitude) * worldSize - centreY + height / 2d));
    }

    public LatLng fromScreenLocation(Point point) {
        double worldX = (point.x - width / 2d + centreX) / worldSize;
        double worldY = (point.y - height / 2d + centreY) / worldSize;
        return new LatLng(latitude(worldY), worldX * 360d - 180d);
    }

    /** Longitude as a fraction of the world's width, 0 at -180. */
    static double x(double longitude) {
        return (longitude + 180d) / 360d;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    static double y(double latitude) {
        double sin = Math.max(-0.9999d, Math.min(0.9999d, Math.sin(Math.toRadians(latitude))));
        return 0.5d - Math.log((1d + sin) / (1d - sin)) / (4d * Math.PI);
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1d - 2d * y))));
    }
}
