/*
 * Carries one stop of a dispatch as public String fields plus three integer lists, and lets
 * Android pass it between components as a Parcelable. writeToParcel flattens the eighteen String
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The three ArrayList fields are not part of that format, so a copy rebuilt from
 * a parcel has them null. The fields are public, so the getters and setters are one way to reach
 * them but not the only one.
 */
package com.telnovia.v2.dtos.addDispatchBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StopDetailBean implements Parcelable {
    /**
     * Holds boxed Integers, so an element may be null, and reading one into an int unboxes it;
     * this list and the next two are never written to or read from the parcel.
     */
    public ArrayList<Integer> orderType;
    public ArrayList<Integer> lockIds;
    public ArrayList<Integer> formDetails;
    /**
     * Every String field from here down is parcelled; all values, including distances, times and
     * the sequence, stay text, so any numeric or date use requires parsing by the caller.
     */
    public String dispatchId;
    public String stopId;
    public String stopType;
    public String stopAddress;
    public String addressId;
    public String actualStopId;
    public String stopSeq;
    public String stopStartTime;
    public String scheduleStartDate;
    public String distanceTravelTime;
    public String stopEndTime;
    public String scheduleEndDate;
    public String distance;
    public String stopStartDate;
    public String stopLoadingTime;
    public String stopEndDate;
    public String stopTypeCode;
    public String stopUnloadingTime;

    /**
     * Reads the strings in exactly the order writeToParcel writes them; a Parcel has no field
     * names, so swapping two reads would silently put, for example, the distance value into
     * dispatchId. The three lists are not touched and stay null.
     */
    public StopDetailBean(Parcel in) {
        actualStopId = in.readString();
        addressId = in.readString();
        dispatchId = in.readString();
        distance = in.readString();
        distanceTravelTime = in.readString();
        scheduleEndDate = in.readString();
        scheduleStartDate = in.readString();
        stopEndDate = in.readString();
        stopEndTime = in.readString();
        stopId = in.readString();
        stopLoadingTime = in.readString();
        stopSeq = in.readString();
        stopStartDate = in.readString();
        stopStartTime = in.readString();
        stopType = in.readString();
        stopTypeCode = in.readString();
        stopUnloadingTime = in.readString();
        stopAddress = in.readString();
    }

    /**
     * Leaves every field null, including the three lists, until set through setters or direct
     * assignment.
     */
    public StopDetailBean() {
    }

    public String getActualStopId() {
        return actualStopId;
    }

    public void setActualStopId(String actualStopId) {
        this.actualStopId = actualStopId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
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

    public String getScheduleEndDate() {
        return scheduleEndDate;
    }

    public void setScheduleEndDate(String scheduleEndDate) {
        this.scheduleEndDate = scheduleEndDate;
    }

    public String getScheduleStartDate() {
        return scheduleStartDate;
    }

    public void setScheduleStartDate(String scheduleStartDate) {
        this.scheduleStartDate = scheduleStartDate;
    }

    public String getStopEndDate() {
        return stopEndDate;
    }

    public void setStopEndDate(String stopEndDate) {
        this.stopEndDate = stopEndDate;
    }

    public String getStopEndTime() {
        return stopEndTime;
    }

    public void setStopEndTime(String stopEndTime) {
        this.stopEndTime = stopEndTime;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getStopLoadingTime() {
        return stopLoadingTime;
    }

    public void setStopLoadingTime(String stopLoadingTime) {
        this.stopLoadingTime = stopLoadingTime;
    }

    public String getStopSeq() {
        return stopSeq;
    }

    public void setStopSeq(String stopSeq) {
        this.stopSeq = stopSeq;
    }

    public String getStopStartDate() {
        return stopStartDate;
    }

    public void setStopStartDate(String stopStartDate) {
        this.stopStartDate = stopStartDate;
    }

    public String getStopStartTime() {
        return stopStartTime;
    }

    public void setStopStartTime(String stopStartTime) {
        this.stopStartTime = stopStartTime;
    }

    public String getStopType() {
        return stopType;
    }

    public void setStopType(String stopType) {
        this.stopType = stopType;
    }

    public String getStopTypeCode() {
        return stopTypeCode;
    }

    public void setStopTypeCode(String stopTypeCode) {
        this.stopTypeCode = stopTypeCode;
    }

    public String getStopUnloadingTime() {
        return stopUnloadingTime;
    }

    public void setStopUnloadingTime(String stopUnloadingTime) {
        this.stopUnloadingTime = stopUnloadingTime;
    }


    /**
     * Android looks up this static field by its exact name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<StopDetailBean> CREATOR = new Creator<StopDetailBean>() {
        @Override
        public StopDetailBean createFromParcel(Parcel in) {
            return new StopDetailBean(in);
        }

        @Override
        public StopDetailBean[] newArray(int size) {
            return new StopDetailBean[size];
        }
    };

    /**
     * Returns the one shared CREATOR instance rather than building a new one.
     */
    public static Creator<StopDetailBean> getCREATOR() {
        return CREATOR;
    }

    public ArrayList<Integer> getOrderType() {
        return orderType;
    }

    public void setOrderType(ArrayList<Integer> orderType) {
        this.orderType = orderType;
    }

    public ArrayList<Integer> getLockIds() {
        return lockIds;
    }

    public void setLockIds(ArrayList<Integer> lockIds) {
        this.lockIds = lockIds;
    }
    public ArrayList<Integer> getFormDetails() {
        return formDetails;
    }

    public void setFormDetails(ArrayList<Integer> formDetails) {
        this.formDetails = formDetails;
    }

    public String getStopAddress() {
        return stopAddress;
    }

    public void setStopAddress(String stopAddress) {
        this.stopAddress = stopAddress;
    }

    /**
     * Zero signals that the flattened form holds no file descriptors, which matches writeToParcel
     * writing only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen strings in the order the Parcel constructor reads them and ignores the
     * flags argument i; a null field is written as null and comes back as null. A new field has to
     * go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(actualStopId);
        parcel.writeString(addressId);
        parcel.writeString(dispatchId);
        parcel.writeString(distance);
        parcel.writeString(distanceTravelTime);
        parcel.writeString(scheduleEndDate);
        parcel.writeString(scheduleStartDate);
        parcel.writeString(stopEndDate);
        parcel.writeString(stopEndTime);
        parcel.writeString(stopId);
        parcel.writeString(stopLoadingTime);
        parcel.writeString(stopSeq);
        parcel.writeString(stopStartDate);
        parcel.writeString(stopStartTime);
        parcel.writeString(stopType);
        parcel.writeString(stopTypeCode);
        parcel.writeString(stopUnloadingTime);
        // stopAddress is written last even though it is declared near the top, matching the final
        // read in the constructor.
        parcel.writeString(stopAddress);

    }
}
