/*
 * Records a GPS availability event: a name, a time, a location and whether GPS was on. It can be
 * passed through an Android Parcel via CREATOR and writeToParcel.
 */
package com.telnovia.v2.dtos;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class GpsAvailabilityBean implements Parcelable {
    private String eventName;
    private Date gpsTime;
    private Location location;
    private boolean isGpsEnabled;

    public static final Parcelable.Creator<GpsAvailabilityBean> CREATOR = new Parcelable.Creator<GpsAvailabilityBean>() {
        @Override
        public GpsAvailabilityBean createFromParcel(Parcel parcel) {
            return new GpsAvailabilityBean(parcel);
        }

        @Override
        public GpsAvailabilityBean[] newArray(int size) {
            return new GpsAvailabilityBean[size];
        }
    };

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Date getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(Date gpsTime) {
        this.gpsTime = gpsTime;
    }

    public boolean isGpsEnabled() {
        return isGpsEnabled;
    }

    public void setGpsEnabled(boolean gpsEnabled) {
        isGpsEnabled = gpsEnabled;
    }

    /**
     * Reads in the same order writeToParcel writes, string then byte; changing one order without
     * the other misreads the fields. Only eventName and the flag cross a Parcel, so gpsTime and
     * location are null in a copy built here.
     */
    public GpsAvailabilityBean(Parcel parcel) {
        this.eventName = parcel.readString();
        this.isGpsEnabled = parcel.readByte() != 0;
    }

    public GpsAvailabilityBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventName);
        // The boolean is written as one byte, 1 or 0, and read back as true when nonzero.
        dest.writeByte((byte) (this.isGpsEnabled ? 1 : 0));
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
