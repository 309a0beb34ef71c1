// Stand-in for Play services maps' CameraUpdate: a move of the stand-in map's camera, to a
// target, a zoom, or a box that is to fit in the view.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this move from current, on a view of width x height pixels. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (bounds != null) {
            double west = Projection.x(bounds.southwest.longitude);
            double east = Projection.x(bounds.northeast.longitude);
            double north = Projection.y(bounds.northeast.latitude);
            double south = Projection.y(bounds.southwest.latitude);
            LatLng centre = new LatLng(Projection.latitude((north + south) / 2d), (west + east) / 2d * 360d - 180d);
            double fitX = Math.max(1, width - 2 * padding) / (256d * Math.max(east - west, 1e-9));
            double fitY = Math.max(1, height - 2 * padding) / (256d * Math.max(south - north, 1e-9));
            return new CameraPosition(centre, clamp((float) (Math.log(Math.min(fitX, fitY)) / Math.log(2d))));
        }
        return new CameraPosition(target != null ? target : current.target, zoom != null ? clamp(zoom) : current.zoom);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
