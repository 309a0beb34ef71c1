/*
 * Holds one vehicle log record as a flat set of text properties. Each property is read and written
 * through a matching getter and setter pair with no logic between them. Every value is kept as a
 * String, including coordinates, speeds, percentages, counts and dates, so callers do any parsing,
 * formatting or validation themselves. Setters may be called in any order and any number of times,
 * and the last call wins. The record can travel through Java serialization because it implements
 * Serializable and holds only String fields.
 */
package com.telnovia.v2.dtos;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or renaming a field or member changes that id, and bytes written by the earlier shape
 * then fail to deserialize with an InvalidClassException. No constructor is declared, so only the
 * implicit no-argument one exists and every field starts null.
 */
public class VehicleLogDTO implements Serializable{

    /**
     * No field is final, and nothing here checks format, range or emptiness. An empty string and
     * null therefore stay distinct values, and either may come back from a getter.
     */
    private String serialNum;
    private String vehicleNumber;
    /**
     * Latitude and longitude are separate strings with no pairing check, so a record may hold one
     * without the other. Code that converts them to numbers must handle null and unparseable text
     * itself.
     */
    private String latitude;
    private String longitude;
    private String courseOfGround;
    private String address;
    private String deviceName;
    private String vehicleStatus;
    private String batteryStatus;
    /**
     * No 0 to 100 bound is enforced here: a value such as "85" or "150" is stored and returned
     * exactly as given.
     */
    private String batteryPercentage;
    private String distance;
    private String dispatchStatus;
    private String odometerReading;
    private String engineStatus;
    private String eventColor;
    private String driverId;
    /**
     * Identifiers such as dispatchId, vehicleId and vehicleLogId are text, so "007" and "7" are
     * different values here. Compare them with equals rather than ==, because two equal strings
     * may be different objects.
     */
    private String dispatchId;
    private String startDate;
    private String vehicleId;
    private String dispatchNumber;
    /**
     * upperSpeed and lowerSpeed are independent strings, so nothing guarantees lowerSpeed is below
     * upperSpeed. Compare them only after parsing: as strings, "9" sorts after "80" because the
     * character '9' is greater than '8'.
     */
    private String upperSpeed;
    private String lowerSpeed;
    private String vehicleLogId;
    /**
     * The accessor names copy these field names exactly, as getSirenprivate and
     * getEmergencyLightprivate. Callers use those spellings, and renaming a field also changes the
     * derived serialization id.
     */
    private String sirenprivate;
    private String emergencyLightprivate;
    private String indicator;
    private String eventId;
    private String pastRecord;
    private String engineRPM;
    private String oilTemperature;
    /**
     * noOfDTCCodes and dtcCodeList are set separately, so the count is not computed from the list
     * and can disagree with it. A reader that needs both should not assume they match.
     */
    private String noOfDTCCodes;
    private String dtcCodeList;
    /**
     * fuelPercent and fuelVolume are stored independently; neither is derived from the other here.
     */
    private String fuelPercent;
    private String fuelVolume;
    /**
     * rssi and rssiChartValue are set separately, so a chart value is whatever the caller
     * supplied, not a conversion of rssi done in this class.
     */
    private String rssi;
    private String mcc;
    private String mnc;
    private String commStatus;
    private String rssiChartValue;
    private String speed;
    /**
     * No date or time format is enforced, so the text is returned exactly as it was set and any
     * parsing happens in the caller.
     */
    private String gpsDateTime;
    private String driverName;
    private String eventName;
    /**
     * Each snapshot and its thumbnail are separate fields. Setting one leaves the other unchanged,
     * so a record can hold a snapshot without a thumbnail or the reverse.
     */
    private String frontSnapshot;
    private String frontSnapshotThumbnail;
    private String rearSnapshot;
    private String rearSnapshotThumbnail;
    private String deviceInformation;
    private String roscoEventId;
    private String sensorUdid;
    private String deviceId;
    private String modelName;
    /**
     * The two formatted distances and distance are three unrelated fields; none of them is
     * computed from another inside this class.
     */
    private String formattedShipToDistance;
    private String formattedStopDistance;



    /**
     * endDate behaves like the other fields. Nothing compares it with startDate, so an end earlier
     * than the start is kept as given.
     */
    private String endDate;

    /**
     * Each getter returns the stored reference unchanged, or null if its setter was never called.
     * Strings are immutable, so handing out that reference cannot let a caller alter this object.
     */
    public String getSerialNum() {
        return serialNum;
    }

    /**
     * Each setter overwrites the old value without comparing to it; passing null clears the
     * property.
     */
    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getLowerSpeed() {
        return lowerSpeed;
    }

    public void setLowerSpeed(String lowerSpeed) {
        this.lowerSpeed = lowerSpeed;
    }

    public String getUpperSpeed() {
        return upperSpeed;
    }

    public void setUpperSpeed(String upperSpeed) {
        this.upperSpeed = upperSpeed;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchNumber() {
        return dispatchNumber;
    }

    public void setDispatchNumber(String dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getFormattedShipToDistance() {
        return formattedShipToDistance;
    }

    public void setFormattedShipToDistance(String formattedShipToDistance) {
        this.formattedShipToDistance = formattedShipToDistance;
    }

    public String getFormattedStopDistance() {
        return formattedStopDistance;
    }

    public void setFormattedStopDistance(String formattedStopDistance) {
        this.formattedStopDistance = formattedStopDistance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getCourseOfGround() {
        return courseOfGround;
    }

    public void setCourseOfGround(String courseOfGround) {
        this.courseOfGround = courseOfGround;
    }


    public String getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(String engineStatus) {
        this.engineStatus = engineStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getBatteryPercentage() {
        return batteryPercentage;
    }

    public void setBatteryPercentage(String batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public String getOdometerReading() {
        return odometerReading;
    }

    public void setOdometerReading(String odometerReading) {
        this.odometerReading = odometerReading;
    }

    public String getEventColor() {
        return eventColor;
    }

    public void setEventColor(String eventColor) {
        this.eventColor = eventColor;
    }

    public String getVehicleLogId() {
        return vehicleLogId;
    }

    public void setVehicleLogId(String vehicleLogId) {
        this.vehicleLogId = vehicleLogId;
    }

    public String getSirenprivate() {
        return sirenprivate;
    }

    public void setSirenprivate(String sirenprivate) {
        this.sirenprivate = sirenprivate;
    }

    public String getEmergencyLightprivate() {
        return emergencyLightprivate;
    }

    public void setEmergencyLightprivate(String emergencyLightprivate) {
        this.emergencyLightprivate = emergencyLightprivate;
    }

    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getPastRecord() {
        return pastRecord;
    }

    public void setPastRecord(String pastRecord) {
        this.pastRecord = pastRecord;
    }

    public String getEngineRPM() {
        return engineRPM;
    }

    public void setEngineRPM(String engineRPM) {
        this.engineRPM = engineRPM;
    }

    public String getOilTemperature() {
        return oilTemperature;
    }

    public void setOilTemperature(String oilTemperature) {
        this.oilTemperature = oilTemperature;
    }

    public String getNoOfDTCCodes() {
        return noOfDTCCodes;
    }

    public void setNoOfDTCCodes(String noOfDTCCodes) {
        this.noOfDTCCodes = noOfDTCCodes;
    }

    public String getDtcCodeList() {
        return dtcCodeList;
    }

    public void setDtcCodeList(String dtcCodeList) {
        this.dtcCodeList = dtcCodeList;
    }

    public String getFuelPercent() {
        return fuelPercent;
    }

    public void setFuelPercent(String fuelPercent) {
        this.fuelPercent = fuelPercent;
    }

    public String getFuelVolume() {
        return fuelVolume;
    }

    public void setFuelVolume(String fuelVolume) {
        this.fuelVolume = fuelVolume;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getCommStatus() {
        return commStatus;
    }

    public void setCommStatus(String commStatus) {
        this.commStatus = commStatus;
    }

    public String getRssiChartValue() {
        return rssiChartValue;
    }

    public void setRssiChartValue(String rssiChartValue) {
        this.rssiChartValue = rssiChartValue;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getGpsDateTime() {
        return gpsDateTime;
    }

    public void setGpsDateTime(String gpsDateTime) {
        this.gpsDateTime = gpsDateTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getFrontSnapshot() {
        return frontSnapshot;
    }

    public void setFrontSnapshot(String frontSnapshot) {
        this.frontSnapshot = frontSnapshot;
    }

    public String getFrontSnapshotThumbnail() {
        return frontSnapshotThumbnail;
    }

    public void setFrontSnapshotThumbnail(String frontSnapshotThumbnail) {
        this.frontSnapshotThumbnail = frontSnapshotThumbnail;
    }

    public String getRearSnapshot() {
        return rearSnapshot;
    }

    public void setRearSnapshot(String rearSnapshot) {
        this.rearSnapshot = rearSnapshot;
    }

    public String getRearSnapshotThumbnail() {
        return rearSnapshotThumbnail;
    }

    public void setRearSnapshotThumbnail(String rearSnapshotThumbnail) {
        this.rearSnapshotThumbnail = rearSnapshotThumbnail;
    }

    public String getDeviceInformation() {
        return deviceInformation;
    }

    public void setDeviceInformation(String deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    public String getRoscoEventId() {
        return roscoEventId;
    }

    public void setRoscoEventId(String roscoEventId) {
        this.roscoEventId = roscoEventId;
    }

    public String getSensorUdid() {
        return sensorUdid;
    }

    public void setSensorUdid(String sensorUdid) {
        this.sensorUdid = sensorUdid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Returns endDate exactly as last set, or null. A malformed date surfaces only where a caller
     * tries to convert it.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


}
