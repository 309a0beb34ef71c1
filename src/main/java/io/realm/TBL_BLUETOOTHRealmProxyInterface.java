/*
 * Declares the realmGet$/realmSet$ pairs through which Realm persists TBL_BLUETOOTH readings. An
 * unmanaged instance keeps plain fields, while a managed one reads and writes its row through
 * Realm's proxy. Every telemetry value is a String, so callers must parse speeds, temperatures,
 * levels and coordinates before any arithmetic. Only the id and the insertion time use other
 * types.
 */
package io.realm;

import java.util.Date;

public interface TBL_BLUETOOTHRealmProxyInterface {
    /**
     * The boxed Long can hold null, unlike a primitive, so a missing id reads as null rather than
     * 0.
     */
    public Long realmGet$localBluetoothId();
    public void realmSet$localBluetoothId(Long value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$vehicleLogId();
    public void realmSet$vehicleLogId(String value);
    /**
     * GPS speed and vehicle speed are separate text columns, and neither is derived from the
     * other.
     */
    public String realmGet$gpsSpeed();
    public void realmSet$gpsSpeed(String value);
    public String realmGet$vehicleSpeed();
    public void realmSet$vehicleSpeed(String value);
    public String realmGet$engineState();
    public void realmSet$engineState(String value);
    public String realmGet$turnSignalStatus();
    public void realmSet$turnSignalStatus(String value);
    public String realmGet$gpsLatitude();
    public void realmSet$gpsLatitude(String value);
    public String realmGet$gpsLongitude();
    public void realmSet$gpsLongitude(String value);
    /**
     * Odometer and engine run time are stored as text, so comparing two readings as strings gives
     * character order, not numeric order.
     */
    public String realmGet$odometer();
    public void realmSet$odometer(String value);
    public String realmGet$engineRunTime();
    public void realmSet$engineRunTime(String value);
    public String realmGet$coolentTemp();
    public void realmSet$coolentTemp(String value);
    public String realmGet$engineOilTemp();
    public void realmSet$engineOilTemp(String value);
    public String realmGet$fuelLevel();
    public void realmSet$fuelLevel(String value);
    public String realmGet$engineSpeed();
    public void realmSet$engineSpeed(String value);
    public String realmGet$throttlePosition();
    public void realmSet$throttlePosition(String value);
    /**
     * Codes are kept as a single String, so any list structure inside it is up to callers.
     */
    public String realmGet$dtc();
    public void realmSet$dtc(String value);
    public String realmGet$deviceESN();
    public void realmSet$deviceESN(String value);
    public String realmGet$fuelRate();
    public void realmSet$fuelRate(String value);
    public String realmGet$vehicleVIN();
    public void realmSet$vehicleVIN(String value);
    public String realmGet$gpsHeading();
    public void realmSet$gpsHeading(String value);
    /**
     * Only this field is a java.util.Date; it is nullable and is the one timestamp here that Realm
     * can sort chronologically.
     */
    public Date realmGet$insertedOn();
    public void realmSet$insertedOn(Date value);
}
