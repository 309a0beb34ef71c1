/*
 * Carries one dispatch between Android components as a Parcelable: its driver, vehicle, address
 * and schedule values, its stops, and lists of lock and form ids. writeToParcel flattens the
 * string fields and the stop list into a Parcel in a fixed sequence. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two must
 * always change together. Stops are parceled through StopDetailBean.CREATOR, so StopDetailBean
 * must itself be Parcelable. Getters and setters hand list references over directly, so a list
 * passed in or read out is shared with the bean, not copied.
 */
package com.telnovia.v2.dtos.addDispatchBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AddDispatchBean implements Parcelable {

    private String dispatchId;
    private String departmentId;
    private String dispatchCost;
    private String dispatchDesc;
    private String dispatchEndTime;
    private String dispatchJobPo;
    private String dispatchLoadingTime;
    private String dispatchName;
    private String dispatchNumber;
    private String dispatchStartTime;
    private String dispatchTypeCode;
    private String dispatchUnLoadingTime;
    private String distance;
    private String distanceTravelTime;
    private String endAddressId;
    private String firstDriverId;
    /**
     * scheduleDay holds Integer values as given. Nothing here sorts the list or removes duplicates
     * or null elements.
     */
    private ArrayList<Integer> scheduleDay;
    private String scheduleEndDate;
    private String scheduleStartDate;
    private String secondDriverId;
    private String startAddressId;
    private ArrayList<StopDetailBean> stopsDetails;
    private String thirdDriverId;
    private String vehicleId;
    private String status;

    /**
     * Each lock and form list is separate, and no code here reconciles them with lockIds or
     * formDetails. An id may therefore appear in several lists at once, and keeping them
     * consistent is the caller's job.
     */
    private ArrayList<Integer> lockIds;
    private ArrayList<Integer> addedLocks;
    private ArrayList<Integer> deletedLocks;

    private ArrayList<Integer> formDetails;
    private ArrayList<Integer> addedForms;
    private ArrayList<Integer> updatedForms;
    private ArrayList<Integer> deletedForms;
    /**
     * leaveBy is a primitive boolean, so it starts false rather than null. It is read through
     * isLeaveBy, following the JavaBeans naming for booleans.
     */
    private boolean leaveBy;
    private String deviceName;
    private String sourceAddress;
    private String destinationAddress;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public boolean isLeaveBy() {
        return leaveBy;
    }

    public void setLeaveBy(boolean leaveBy) {
        this.leaveBy = leaveBy;
    }

    public ArrayList<Integer> getFormDetails() {
        return formDetails;
    }

    public void setFormDetails(ArrayList<Integer> formDetails) {
        this.formDetails = formDetails;
    }

    public ArrayList<Integer> getDeletedForms() {
        return deletedForms;
    }

    public void setDeletedForms(ArrayList<Integer> deletedForms) {
        this.deletedForms = deletedForms;
    }

    public ArrayList<Integer> getLockIds() {
        return lockIds;
    }

    public void setLockIds(ArrayList<Integer> lockIds) {
        this.lockIds = lockIds;
    }

    public ArrayList<Integer> getAddedLocks() {
        return addedLocks;
    }

    public void setAddedLocks(ArrayList<Integer> addedLocks) {
        this.addedLocks = addedLocks;
    }

    public ArrayList<Integer> getAddedForms() {
        return addedForms;
    }

    public void setAddedForms(ArrayList<Integer> addedForms) {
        this.addedForms = addedForms;
    }

    public ArrayList<Integer> getDeletedLocks() {
        return deletedLocks;
    }

    public void setDeletedLocks(ArrayList<Integer> deletedLocks) {
        this.deletedLocks = deletedLocks;
    }

    public ArrayList<Integer> getUpdatedForms() {
        return updatedForms;
    }

    public void setUpdatedForms(ArrayList<Integer> updatedForms) {
        this.updatedForms = updatedForms;
    }

    /**
     * Returns the same shared static CREATOR instance that the Parcel framework uses, exposed here
     * as a method as well as a field.
     */
    public static Creator<AddDispatchBean> getCREATOR() {
        return CREATOR;
    }


    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two reads, or adding a write without a matching read at the same
     * position, shifts every later value into the wrong field. For example, reading departmentId
     * before dispatchId would give each the other's text.
     */
    protected AddDispatchBean(Parcel in) {
        dispatchId = in.readString();
        departmentId = in.readString();
        dispatchCost = in.readString();
        dispatchDesc = in.readString();
        dispatchEndTime = in.readString();
        dispatchJobPo = in.readString();
        dispatchLoadingTime = in.readString();
        dispatchName = in.readString();
        dispatchNumber = in.readString();
        dispatchStartTime = in.readString();
        dispatchTypeCode = in.readString();
        dispatchUnLoadingTime = in.readString();
        distance = in.readString();
        distanceTravelTime = in.readString();
        endAddressId = in.readString();
        firstDriverId = in.readString();
        scheduleEndDate = in.readString();
        scheduleStartDate = in.readString();
        secondDriverId = in.readString();
        startAddressId = in.readString();
        // createTypedArrayList reads the size that writeTypedList wrote, then builds each
        // StopDetailBean through its CREATOR. A list written as null comes back as null.
        stopsDetails = in.createTypedArrayList(StopDetailBean.CREATOR);
        thirdDriverId = in.readString();
        vehicleId = in.readString();
        status = in.readString();
        // The two address strings are written last and read last. New values should be appended at
        // one matching point in both methods so the sequences stay aligned.
        sourceAddress= in.readString();
        destinationAddress= in.readString();
    }

    /**
     * The Parcel framework calls createFromParcel to rebuild a bean and newArray to allocate a
     * typed array of the requested size whose slots start null.
     */
    public static final Creator<AddDispatchBean> CREATOR = new Creator<AddDispatchBean>() {
        @Override
        public AddDispatchBean createFromParcel(Parcel in) {
            return new AddDispatchBean(in);
        }

        @Override
        public AddDispatchBean[] newArray(int size) {
            return new AddDispatchBean[size];
        }
    };

    /**
     * Builds an empty bean to be filled through setters: every object field starts null and
     * leaveBy starts false.
     */
    public AddDispatchBean() {

    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDispatchCost() {
        return dispatchCost;
    }

    public void setDispatchCost(String dispatchCost) {
        this.dispatchCost = dispatchCost;
    }

    public String getDispatchDesc() {
        return dispatchDesc;
    }

    public void setDispatchDesc(String dispatchDesc) {
        this.dispatchDesc = dispatchDesc;
    }

    public String getDispatchEndTime() {
        return dispatchEndTime;
    }

    public void setDispatchEndTime(String dispatchEndTime) {
        this.dispatchEndTime = dispatchEndTime;
    }

    public String getDispatchJobPo() {
        return dispatchJobPo;
    }

    public void setDispatchJobPo(String dispatchJobPo) {
        this.dispatchJobPo = dispatchJobPo;
    }

    public String getDispatchLoadingTime() {
        return dispatchLoadingTime;
    }

    public void setDispatchLoadingTime(String dispatchLoadingTime) {
        this.dispatchLoadingTime = dispatchLoadingTime;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public String getDispatchNumber() {
        return dispatchNumber;
    }

    public void setDispatchNumber(String dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }

    public String getDispatchStartTime() {
        return dispatchStartTime;
    }

    public void setDispatchStartTime(String dispatchStartTime) {
        this.dispatchStartTime = dispatchStartTime;
    }

    public String getDispatchTypeCode() {
        return dispatchTypeCode;
    }

    public void setDispatchTypeCode(String dispatchTypeCode) {
        this.dispatchTypeCode = dispatchTypeCode;
    }

    public String getDispatchUnLoadingTime() {
        return dispatchUnLoadingTime;
    }

    public void setDispatchUnLoadingTime(String dispatchUnLoadingTime) {
        this.dispatchUnLoadingTime = dispatchUnLoadingTime;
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

    public String getEndAddressId() {
        return endAddressId;
    }

    public void setEndAddressId(String endAddressId) {
        this.endAddressId = endAddressId;
    }

    public String getFirstDriverId() {
        return firstDriverId;
    }

    public void setFirstDriverId(String firstDriverId) {
        this.firstDriverId = firstDriverId;
    }

    public ArrayList<Integer> getScheduleDay() {
        return scheduleDay;
    }

    public void setScheduleDay(ArrayList<Integer> scheduleDay) {
        this.scheduleDay = scheduleDay;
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

    public String getSecondDriverId() {
        return secondDriverId;
    }

    public void setSecondDriverId(String secondDriverId) {
        this.secondDriverId = secondDriverId;
    }

    public String getStartAddressId() {
        return startAddressId;
    }

    public void setStartAddressId(String startAddressId) {
        this.startAddressId = startAddressId;
    }

    public ArrayList<StopDetailBean> getStopsDetails() {
        return stopsDetails;
    }

    /**
     * Keeps the given list itself rather than a copy. Its StopDetailBean elements are parceled one
     * by one only when writeToParcel runs, so later changes to the list are included.
     */
    public void setStopsDetails(ArrayList<StopDetailBean> stopsDetails) {
        this.stopsDetails = stopsDetails;
    }

    public String getThirdDriverId() {
        return thirdDriverId;
    }

    public void setThirdDriverId(String thirdDriverId) {
        this.thirdDriverId = thirdDriverId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    /**
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString returns it, so a null string field survives the
     * round trip as null instead of becoming an empty string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dispatchId);
        parcel.writeString(departmentId);
        parcel.writeString(dispatchCost);
        parcel.writeString(dispatchDesc);
        parcel.writeString(dispatchEndTime);
        parcel.writeString(dispatchJobPo);
        parcel.writeString(dispatchLoadingTime);
        parcel.writeString(dispatchName);
        parcel.writeString(dispatchNumber);
        parcel.writeString(dispatchStartTime);
        parcel.writeString(dispatchTypeCode);
        parcel.writeString(dispatchUnLoadingTime);
        parcel.writeString(distance);
        parcel.writeString(distanceTravelTime);
        parcel.writeString(endAddressId);
        parcel.writeString(firstDriverId);
        parcel.writeString(scheduleEndDate);
        parcel.writeString(scheduleStartDate);
        parcel.writeString(secondDriverId);
        parcel.writeString(startAddressId);
        // writeTypedList writes the list size, then each element through its own writeToParcel.
        // The createTypedArrayList call at the same position in the constructor reverses this.
        parcel.writeTypedList(stopsDetails);
        parcel.writeString(thirdDriverId);
        parcel.writeString(vehicleId);
        parcel.writeString(status);
        parcel.writeString(sourceAddress);
        parcel.writeString(destinationAddress);
    }
}
