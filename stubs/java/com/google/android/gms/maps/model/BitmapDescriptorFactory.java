// Stand-in for Play services maps' BitmapDescriptorFactory: makes the stand-in's BitmapDescriptors.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * This stub works without maps initialization, unlike the library's factory.
 */
public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null, HUE_RED);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap, HUE_RED);
    }

    public static BitmapDescriptor defaultMarker() {
        return defaultMarker(HUE_RED);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(0, null, hue);
    }
}
