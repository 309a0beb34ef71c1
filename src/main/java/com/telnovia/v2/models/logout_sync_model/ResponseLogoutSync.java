/*
 * Holds the body of a logout-sync reply as Gson reads it: each annotated field takes the JSON key
 * named in its @SerializedName, and the nested vehicleLogBean array becomes a list of
 * VehicleLogBean objects. Every scalar here is a String, so dates, readings, ids and flags stay as
 * the text received, and any parsing or arithmetic falls to the caller. The fields are the only
 * state, and the getter and setter pairs read or write them in any order.
 */
package com.telnovia.v2.models.logout_sync_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLogoutSync {

    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("startTime")
    @Expose

    private String startTime;
    /**
     * Held as text, so a reply that sends the reading as a JSON number still loads, because Gson's
     * String adapter takes a number token as its text: 1250.5 arrives as "1250.5", and any
     * distance from the start and end readings needs both parsed first.
     */
    @SerializedName("odometerStartReading")
    @Expose

    private String odometerStartReading;
    @SerializedName("vehicleId")
    @Expose
    private String vehicleId;
    @SerializedName("confirmFlag")
    @Expose

    private String confirmFlag;
    @SerializedName("driverLogStatus")
    @Expose
    private String driverLogStatus;
    @SerializedName("driverId")
    @Expose
    private String driverId;
    @SerializedName("odometerEndReading")
    @Expose
    private String odometerEndReading;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("localDriverLogId")
    @Expose
    private String localDriverLogId;
    @SerializedName("logTotalMiles")
    @Expose
    private String logTotalMiles;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("logType")
    @Expose
    private String logType;
    @SerializedName("logTypeId")
    @Expose
    private String logTypeId;
    /**
     * Gson builds this class through its no-arg constructor, so the initializer runs, and the
     * field stays null when the key is absent or the value is JSON null; an empty array gives an
     * empty list, so callers must check for null before iterating.
     */
    @SerializedName("vehicleLogBean")
    @Expose
    private List<VehicleLogBean> vehicleLogBean = null;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOdometerStartReading() {
        return odometerStartReading;
    }

    public void setOdometerStartReading(String odometerStartReading) {
        this.odometerStartReading = odometerStartReading;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(String confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public String getDriverLogStatus() {
        return driverLogStatus;
    }

    public void setDriverLogStatus(String driverLogStatus) {
        this.driverLogStatus = driverLogStatus;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getOdometerEndReading() {
        return odometerEndReading;
    }

    public void setOdometerEndReading(String odometerEndReading) {
        this.odometerEndReading = odometerEndReading;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLocalDriverLogId() {
        return localDriverLogId;
    }

    public void setLocalDriverLogId(String localDriverLogId) {
        this.localDriverLogId = localDriverLogId;
    }

    public String getLogTotalMiles() {
        return logTotalMiles;
    }

    public void setLogTotalMiles(String logTotalMiles) {
        this.logTotalMiles = logTotalMiles;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getLogTypeId() {
        return logTypeId;
    }

    public void setLogTypeId(String logTypeId) {
        this.logTypeId = logTypeId;
    }

    /**
     * Returns the held list itself, so adding or removing through it changes this object, and the
     * setter stores the caller's list reference in the same way.
     */
    public List<VehicleLogBean> getVehicleLogBean() {
        return vehicleLogBean;
    }

    public void setVehicleLogBean(List<VehicleLogBean> vehicleLogBean) {
        this.vehicleLogBean = vehicleLogBean;
    }
}
