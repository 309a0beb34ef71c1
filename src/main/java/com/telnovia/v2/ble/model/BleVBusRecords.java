/*
 * Holds one vehicle-bus sample as a Realm object keyed by an int id, along with the vehicle, log,
 * user, company and device identifiers it belongs to, its GPS values, a view type and a long
 * timestamp. Callers fill it through its setters and read it back through the matching getters.
 * The two speed setters parse their argument and store a rescaled string, so their getters return
 * scaled text. When Realm manages an instance, setter calls must run inside a write transaction.
 * The class is also Serializable, so the same shape can be passed outside Realm.
 */
package com.telnovia.v2.ble.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Realm-persisted snapshot of one vehicle bus reading. Most readings are kept as strings exactly
 * as set, and only engineSpeed and vehicleSpeed are rescaled on the way in.
 */
public class BleVBusRecords extends RealmObject implements Serializable {
    /**
     * This is the Realm primary key, and nothing here assigns it, so a new object keeps 0 until
     * setId is called. Two records given the same id collide in Realm: copyToRealm rejects the
     * duplicate and copyToRealmOrUpdate replaces the stored row.
     */
    @PrimaryKey
    private int id;
    private String vehicleId;
    private String vehicleLogId;
    private String userId;
    private String companyId;
    private String deviceESN;

    /**
     * The VIN accessors sit above their field, and like the other text readings the VIN is stored
     * exactly as passed, null included.
     */
    public String getVehicleVIN() {
        return vehicleVIN;
    }

    public void setVehicleVIN(String vehicleVIN) {
        this.vehicleVIN = vehicleVIN;
    }

    private String vehicleVIN;
    private String engineState;
    private String engineSpeed;
    private String vehicleSpeed;
    private String coolentTemp; // Coolant temperature
    private String engineRunTime;
    private String fuelLevel;
    private String fuelRate; // Fuel Consumption Rate
    private String engineOilTemp;
    private String throttlePosition;
    private String turnSignalStatus;
    private String gpsHeading;
    private String gpsSpeed;
    private String gpsLatitude;
    private String gpsLongitude;
    /**
     * localBluetooth and viewType are plain ints with no range check, so any value is stored and
     * both read 0 on a fresh object.
     */
    private int localBluetooth;

    private int viewType;

    private String dtc;
    private String odometer;
    /**
     * The timestamp is stored as given and its unit is not fixed by this class; it reads 0 until
     * setDateTime is called.
     */
    private long dateTime;


    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCoolentTemp() {
        return coolentTemp;
    }

    public void setCoolentTemp(String coolentTemp) {
        this.coolentTemp = coolentTemp;
    }
    public String getDeviceESN() {
        return deviceESN;
    }

    public void setDeviceESN(String deviceESN) {
        this.deviceESN = deviceESN;
    }
    public String getDtc() {
        return dtc;
    }

    public void setDtc(String dtc) {
        this.dtc = dtc;
    }

    public String getEngineOilTemp() {
        return engineOilTemp;
    }

    public void setEngineOilTemp(String engineOilTemp) {
        this.engineOilTemp = engineOilTemp;
    }

    public String getEngineRunTime() {
        return engineRunTime;
    }

    public void setEngineRunTime(String engineRunTime) {
        this.engineRunTime = engineRunTime;
    }

    public String getEngineSpeed() {
        return engineSpeed;
    }

    public void setEngineSpeed(String engineSpeed) {
        // Parses the text as a double and keeps a tenth of it as text, e.g. "12000" becomes
        // "1200.0" and "3" becomes "0.30000000000000004" through binary rounding. Null throws
        // NullPointerException and non-numeric text throws NumberFormatException before
        // assignment, leaving the old value. The getter returns this scaled text, so passing it
        // back in divides by ten again.
        this.engineSpeed =  String.valueOf(Double.parseDouble(engineSpeed) * 0.1);
    }



    public String getEngineState() {
        return engineState;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public void setEngineState(String engineState) {
        this.engineState = engineState;
    }

    public String getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public String getFuelRate() {
        return fuelRate;
    }

    public void setFuelRate(String fuelRate) {
        this.fuelRate = fuelRate;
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

    public int getLocalBluetooth() {
        return localBluetooth;
    }

    public void setLocalBluetooth(int localBluetooth) {
        this.localBluetooth = localBluetooth;
    }

    public String getOdometer() {
        return odometer;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVehicleLogId() {
        return vehicleLogId;
    }

    public void setVehicleLogId(String vehicleLogId) {
        this.vehicleLogId = vehicleLogId;
    }

    public String getVehicleSpeed() {
        return vehicleSpeed;
    }

    public void setVehicleSpeed(String vehicleSpeed) {
        // Same pattern with a factor of 0.01: "8850" is stored as "88.5". Null or non-numeric
        // input throws before the field changes, and setting it again from the getter's value
        // scales it down by another hundred.
        this.vehicleSpeed = String.valueOf(Double.parseDouble(vehicleSpeed) * 0.01);
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
