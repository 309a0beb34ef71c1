// Stand-in for Play services maps' LatLng: a point in degrees, latitude clamped to [-90, 90] and
// longitude wrapped to [-180, 180). The served maps-utils PolyUtil reads its public fields.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90d, Math.min(90d, latitude));
        this.longitude = (-180d <= longitude && longitude < 180d) ? longitude
                : ((longitude - 180d) % 360d + 360d) % 360d - 180d;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
