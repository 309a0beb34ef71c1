/*
 * Declares the Realm accessor pairs for one stored vehicle bus reading. The record is keyed by an
 * int id and a long dateTime, and it carries GPS and engine values. Four fields are primitives:
 * id, dateTime, localBluetooth and viewType. Every other field is a nullable String. Writes to a
 * managed object must run inside a write transaction.
 */
package io.realm;

public interface BleVBusRecordsRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * dateTime is a primitive long, so records can be ordered numerically without parsing, unlike
     * the String readings below.
     */
    public long realmGet$dateTime();
    public void realmSet$dateTime(long value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$deviceESN();
    public void realmSet$deviceESN(String value);
    public int realmGet$localBluetooth();
    public void realmSet$localBluetooth(int value);
    /**
     * Speed, position, heading, fuel, temperature, odometer and throttle values are all Strings.
     * Any arithmetic needs a parse first, and a null reading must be handled by the caller.
     */
    public String realmGet$gpsSpeed();
    public void realmSet$gpsSpeed(String value);
    public String realmGet$gpsLatitude();
    public void realmSet$gpsLatitude(String value);
    public String realmGet$gpsLongitude();
    public void realmSet$gpsLongitude(String value);
    public String realmGet$gpsHeading();
    public void realmSet$gpsHeading(String value);
    public String realmGet$engineSpeed();
    public void realmSet$engineSpeed(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$vehicleVIN();
    public void realmSet$vehicleVIN(String value);
    public String realmGet$vehicleSpeed();
    public void realmSet$vehicleSpeed(String value);
    public String realmGet$fuelRate();
    public void realmSet$fuelRate(String value);
    public String realmGet$engineState();
    public void realmSet$engineState(String value);
    public String realmGet$engineRunTime();
    public void realmSet$engineRunTime(String value);
    public String realmGet$throttlePosition();
    public void realmSet$throttlePosition(String value);
    public String realmGet$dtc();
    public void realmSet$dtc(String value);
    public String realmGet$vehicleLogId();
    public void realmSet$vehicleLogId(String value);
    public String realmGet$fuelLevel();
    public void realmSet$fuelLevel(String value);
    public String realmGet$coolentTemp();
    public void realmSet$coolentTemp(String value);
    public String realmGet$engineOilTemp();
    public void realmSet$engineOilTemp(String value);
    public String realmGet$odometer();
    public void realmSet$odometer(String value);
    public String realmGet$turnSignalStatus();
    public void realmSet$turnSignalStatus(String value);
    /**
     * viewType is a primitive int, so it reads 0 when never set.
     */
    public int realmGet$viewType();
    public void realmSet$viewType(int value);
}
