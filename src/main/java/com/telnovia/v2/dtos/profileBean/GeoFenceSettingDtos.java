/*
 * Carries six lists of FormatDtos entries for geofence-related settings and parcels them so they
 * can be passed between Android components. Values are set through the setters, or rebuilt from a
 * Parcel through CREATOR and the protected parcel constructor. Writing and reading walk the fields
 * in one shared order. A parcel is decoded by position only, so the two sequences of calls must
 * change together.
 */
package com.telnovia.v2.dtos.profileBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only the protected parcel constructor is declared, so no argument-free instance can be made
 * outside this package or its subclasses. The getters hand back the stored list reference itself.
 */
public class GeoFenceSettingDtos implements Parcelable {

    private List<FormatDtos> GEOFENCE_SPEED_THRESHOLD;

    private List<FormatDtos> GEOFENCE_RADIUS;

    private List<FormatDtos> RECORD_SYNC;

    private List<FormatDtos> REVERSE_GEOCODE;

    private List<FormatDtos> GEOFENCE_TYPE;

    private List<FormatDtos> RELOAD_SCREEN_TIME;

    public List<FormatDtos> getGEOFENCE_SPEED_THRESHOLD() {
        return GEOFENCE_SPEED_THRESHOLD;
    }

    public void setGEOFENCE_SPEED_THRESHOLD(List<FormatDtos> GEOFENCE_SPEED_THRESHOLD) {
        this.GEOFENCE_SPEED_THRESHOLD = GEOFENCE_SPEED_THRESHOLD;
    }

    public List<FormatDtos> getGEOFENCE_RADIUS() {
        return GEOFENCE_RADIUS;
    }

    public void setGEOFENCE_RADIUS(List<FormatDtos> GEOFENCE_RADIUS) {
        this.GEOFENCE_RADIUS = GEOFENCE_RADIUS;
    }

    public List<FormatDtos> getRECORD_SYNC() {
        return RECORD_SYNC;
    }

    public void setRECORD_SYNC(List<FormatDtos> RECORD_SYNC) {
        this.RECORD_SYNC = RECORD_SYNC;
    }

    public List<FormatDtos> getREVERSE_GEOCODE() {
        return REVERSE_GEOCODE;
    }

    public void setREVERSE_GEOCODE(List<FormatDtos> REVERSE_GEOCODE) {
        this.REVERSE_GEOCODE = REVERSE_GEOCODE;
    }

    public List<FormatDtos> getGEOFENCE_TYPE() {
        return GEOFENCE_TYPE;
    }

    public void setGEOFENCE_TYPE(List<FormatDtos> GEOFENCE_TYPE) {
        this.GEOFENCE_TYPE = GEOFENCE_TYPE;
    }

    public List<FormatDtos> getRELOAD_SCREEN_TIME() {
        return RELOAD_SCREEN_TIME;
    }

    public void setRELOAD_SCREEN_TIME(List<FormatDtos> RELOAD_SCREEN_TIME) {
        this.RELOAD_SCREEN_TIME = RELOAD_SCREEN_TIME;
    }

    public static Creator<GeoFenceSettingDtos> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android finds this field by name during unparceling. createFromParcel passes the work to the
     * parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<GeoFenceSettingDtos> CREATOR = new Creator<GeoFenceSettingDtos>() {
        @Override
        public GeoFenceSettingDtos createFromParcel(Parcel in) {
            return new GeoFenceSettingDtos(in);
        }

        @Override
        public GeoFenceSettingDtos[] newArray(int size) {
            return new GeoFenceSettingDtos[size];
        }
    };

    /**
     * The field order here mirrors writeToParcel. A list written as null carries a -1 count and
     * comes back as null; an empty list comes back as an empty ArrayList.
     */
    protected GeoFenceSettingDtos(Parcel in) {
        GEOFENCE_SPEED_THRESHOLD = in.createTypedArrayList(FormatDtos.CREATOR);
        GEOFENCE_RADIUS = in.createTypedArrayList(FormatDtos.CREATOR);
        RECORD_SYNC = in.createTypedArrayList(FormatDtos.CREATOR);
        REVERSE_GEOCODE = in.createTypedArrayList(FormatDtos.CREATOR);
        GEOFENCE_TYPE = in.createTypedArrayList(FormatDtos.CREATOR);
        RELOAD_SCREEN_TIME = in.createTypedArrayList(FormatDtos.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents.
        return 0;
    }

    /**
     * Each list is written as a count followed by its entries through FormatDtos.writeToParcel, so
     * that class sets the element layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(GEOFENCE_SPEED_THRESHOLD);
        dest.writeTypedList(GEOFENCE_RADIUS);
        dest.writeTypedList(RECORD_SYNC);
        dest.writeTypedList(REVERSE_GEOCODE);
        dest.writeTypedList(GEOFENCE_TYPE);
        dest.writeTypedList(RELOAD_SCREEN_TIME);
    }
}
