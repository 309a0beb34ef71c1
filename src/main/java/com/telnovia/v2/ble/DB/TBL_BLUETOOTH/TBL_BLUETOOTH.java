/*
 * Realm-persisted row that stores one snapshot of vehicle, engine and GPS readings, linked to a
 * device ESN, company, user, vehicle and vehicle log, and stamped with insertedOn. Each field has
 * a getter and setter pair that reads or writes it directly. Every reading is stored as a String,
 * including numeric ones such as speeds, coordinates and temperatures. Callers therefore parse and
 * format values themselves, and a field left unset reads back as null.
 */
package com.telnovia.v2.ble.DB.TBL_BLUETOOTH;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Extending RealmObject makes each field name a stored column name. Renaming, adding or retyping a
 * field changes the persisted schema.
 */
public class TBL_BLUETOOTH extends RealmObject {

    /**
     * A boxed Long rather than long, so the id can be null until it is assigned.
     */
    public Long localBluetoothId;

    /**
     * The device and ownership ids below are strings, so matching them against other records is a
     * text comparison.
     */
    public String deviceESN;

    public String companyId;

    public String userId;

    public String vehicleId;

    public String vehicleLogId;

    public String fuelLevel;

    public String engineState;

    public String engineSpeed;

    public String engineRunTime;

    public String gpsHeading;

    /**
     * The coordinates are text, so their precision and any range check depend on whoever writes
     * them.
     */
    public String gpsLatitude;

    public String gpsLongitude;

    public String gpsSpeed;

    public String vehicleSpeed;

    /**
     * Kept as text like the speeds. Any sum or comparison needs parsing first, and an empty or
     * non-numeric value will fail to parse.
     */
    public String odometer;

    public String vehicleVIN;

    public String throttlePosition;

    public String turnSignalStatus;

    public String engineOilTemp;

    /**
     * The field name is used as it stands. Correcting its spelling renames the stored column and
     * the accessor pair.
     */
    public String coolentTemp;

    public String dtc;

    public String fuelRate;

    /**
     * The only non-String reading. It holds an instant, so rows can be ordered by insertion time
     * without parsing.
     */
    public Date insertedOn;

    /**
     * Returns the boxed value. Unboxing it to long while it is null throws NullPointerException.
     */
    public Long getLocalBluetoothId() {
        return localBluetoothId;
    }

    public void setLocalBluetoothId(Long localBluetoothId) {
        this.localBluetoothId = localBluetoothId;
    }

    public String getDeviceESN() {
        return deviceESN;
    }

    public void setDeviceESN(String deviceESN) {
        this.deviceESN = deviceESN;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleLogId() {
        return vehicleLogId;
    }

    public void setVehicleLogId(String vehicleLogId) {
        this.vehicleLogId = vehicleLogId;
    }

    public String getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public String getEngineState() {
        return engineState;
    }

    public void setEngineState(String engineState) {
        this.engineState = engineState;
    }

    public String getEngineSpeed() {
        return engineSpeed;
    }

    public void setEngineSpeed(String engineSpeed) {
        this.engineSpeed = engineSpeed;
    }

    public String getEngineRunTime() {
        return engineRunTime;
    }

    public void setEngineRunTime(String engineRunTime) {
        this.engineRunTime = engineRunTime;
    }

    public String getGpsHeading() {
        return gpsHeading;
    }

    public void setGpsHeading(String gpsHeading) {
        this.gpsHeading = gpsHeading;
    }

    public String getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(String gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(String gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public String getGpsSpeed() {
        return gpsSpeed;
    }

    public void setGpsSpeed(String gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public String getVehicleSpeed() {
        return vehicleSpeed;
    }

    public void setVehicleSpeed(String vehicleSpeed) {
        this.vehicleSpeed = vehicleSpeed;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public String getVehicleVIN() {
        return vehicleVIN;
    }

    public void setVehicleVIN(String vehicleVIN) {
        this.vehicleVIN = vehicleVIN;
    }

    public String getThrottlePosition() {
        return throttlePosition;
    }

    public void setThrottlePosition(String throttlePosition) {
        this.throttlePosition = throttlePosition;
    }

    public String getTurnSignalStatus() {
        return turnSignalStatus;
    }

    public void setTurnSignalStatus(String turnSignalStatus) {
        this.turnSignalStatus = turnSignalStatus;
    }

    public String getEngineOilTemp() {
        return engineOilTemp;
    }

    public void setEngineOilTemp(String engineOilTemp) {
        this.engineOilTemp = engineOilTemp;
    }

    public String getCoolentTemp() {
        return coolentTemp;
    }

    public void setCoolentTemp(String coolentTemp) {
        this.coolentTemp = coolentTemp;
    }

    public String getDtc() {
        return dtc;
    }

    public void setDtc(String dtc) {
        this.dtc = dtc;
    }

    public String getFuelRate() {
        return fuelRate;
    }

    public void setFuelRate(String fuelRate) {
        this.fuelRate = fuelRate;
    }

    public Date getInsertedOn() {
        return insertedOn;
    }

    /**
     * Nothing here stamps the time automatically, so the caller supplies insertedOn when the row
     * is created.
     */
    public void setInsertedOn(Date insertedOn) {
        this.insertedOn = insertedOn;
    }

}
