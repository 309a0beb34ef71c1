/*
 * Holds a dispatch's ship date, start and end times, stop sequence and the ids of its ship-from
 * and ship-to stops as Strings, parcelled so Android components can pass it along. writeToParcel
 * writes the seven fields in declaration order, and the Parcel constructor used by CREATOR reads
 * them back in that order, so the two methods must change together.
 */
package com.telnovia.v2.dtos.orderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class DispatchTimeBean implements Parcelable {

    private String dispatchId;
    private String shipDate;
    private String dispatchStartTime;
    private String dispatchEndTime;
    /**
     * Spelled stopSquence, and the getter and setter use the same spelling, so any code that binds
     * to this field by name must match it exactly.
     */
    private String stopSquence;
    private String shipToDispatchStopId;
    private String shipFromDispatchStopId;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getShipDate() {
        return shipDate;
    }

    public void setShipDate(String shipDate) {
        this.shipDate = shipDate;
    }

    public String getDispatchStartTime() {
        return dispatchStartTime;
    }

    public void setDispatchStartTime(String dispatchStartTime) {
        this.dispatchStartTime = dispatchStartTime;
    }

    public String getDispatchEndTime() {
        return dispatchEndTime;
    }

    public void setDispatchEndTime(String dispatchEndTime) {
        this.dispatchEndTime = dispatchEndTime;
    }

    public String getStopSquence() {
        return stopSquence;
    }

    public void setStopSquence(String stopSquence) {
        this.stopSquence = stopSquence;
    }

    public String getShipToDispatchStopId() {
        return shipToDispatchStopId;
    }

    public void setShipToDispatchStopId(String shipToDispatchStopId) {
        this.shipToDispatchStopId = shipToDispatchStopId;
    }

    public String getShipFromDispatchStopId() {
        return shipFromDispatchStopId;
    }

    public void setShipFromDispatchStopId(String shipFromDispatchStopId) {
        this.shipFromDispatchStopId = shipFromDispatchStopId;
    }

    /**
     * Mirrors writeToParcel field for field; inserting a field before dispatchEndTime in only one
     * of the two methods would shift dispatchEndTime and every field after it by one position.
     */
    public DispatchTimeBean(Parcel in) {
        dispatchId = in.readString();
        shipDate = in.readString();
        dispatchStartTime = in.readString();
        dispatchEndTime = in.readString();
        stopSquence = in.readString();
        shipToDispatchStopId = in.readString();
        shipFromDispatchStopId = in.readString();
    }

    /**
     * Leaves all seven fields null until they are set.
     */
    public DispatchTimeBean() {
    }

    /**
     * Android requires this field under exactly this name; createFromParcel delegates to the
     * Parcel constructor, and newArray allocates an array with every slot null.
     */
    public static final Creator<DispatchTimeBean> CREATOR = new Creator<DispatchTimeBean>() {
        @Override
        public DispatchTimeBean createFromParcel(Parcel in) {
            return new DispatchTimeBean(in);
        }

        @Override
        public DispatchTimeBean[] newArray(int size) {
            return new DispatchTimeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored; writeString accepts null, so unset fields survive a round
     * trip as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dispatchId);
        parcel.writeString(shipDate);
        parcel.writeString(dispatchStartTime);
        parcel.writeString(dispatchEndTime);
        parcel.writeString(stopSquence);
        parcel.writeString(shipToDispatchStopId);
        parcel.writeString(shipFromDispatchStopId);
    }
}
