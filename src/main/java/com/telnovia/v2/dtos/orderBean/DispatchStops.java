/*
 * Carries a stop's dispatch id, distance, travel time, stop id and sequence as Strings, and passes
 * them between Android components as a Parcelable. writeToParcel and the Parcel constructor,
 * reached through CREATOR, handle the five fields in the same order.
 */
package com.telnovia.v2.dtos.orderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class DispatchStops implements Parcelable {
    private String dispatchId;
    private String distance;
    private String distanceTravelTime;
    private String stopId;
    private String stopSeq;

    /**
     * Reads in the same order writeToParcel writes; changing one method without the other shifts
     * every later value into the wrong field.
     */
    public DispatchStops(Parcel in) {
        dispatchId = in.readString();
        distance = in.readString();
        distanceTravelTime = in.readString();
        stopId = in.readString();
        stopSeq = in.readString();
    }

    public DispatchStops() {
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistanceTravelTime() {
        return distanceTravelTime;
    }

    public void setDistanceTravelTime(String distanceTravelTime) {
        this.distanceTravelTime = distanceTravelTime;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getStopSeq() {
        return stopSeq;
    }

    public void setStopSeq(String stopSeq) {
        this.stopSeq = stopSeq;
    }


    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array with
     * every slot null.
     */
    public static final Creator<DispatchStops> CREATOR = new Creator<DispatchStops>() {
        @Override
        public DispatchStops createFromParcel(Parcel in) {
            return new DispatchStops(in);
        }

        @Override
        public DispatchStops[] newArray(int size) {
            return new DispatchStops[size];
        }
    };

    public static Creator<DispatchStops> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero, because only strings are written and no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is unused; null fields are written as null and restored as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dispatchId);
        parcel.writeString(distance);
        parcel.writeString(distanceTravelTime);
        parcel.writeString(stopId);
        parcel.writeString(stopSeq);

    }
}
