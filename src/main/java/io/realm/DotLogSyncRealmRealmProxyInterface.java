/*
 * Declares the Realm accessor pairs for one local driver log entry that is held for syncing. It
 * combines an int local id, a long local sync timestamp, the log type, start and end times in
 * Date, long and String forms, odometer readings, driver, vehicle and company ids, and several DOT
 * and sync Strings. Only the Date and String fields may be null. On a managed object, setters run
 * inside a write transaction.
 */
package io.realm;

import java.util.Date;

public interface DotLogSyncRealmRealmProxyInterface {
    /**
     * localDriverLogId and localTimeStamSync are primitives, so they read 0 when never set.
     */
    public int realmGet$localDriverLogId();
    public void realmSet$localDriverLogId(int value);
    public long realmGet$localTimeStamSync();
    public void realmSet$localTimeStamSync(long value);
    public String realmGet$driverLogSyncId();
    public void realmSet$driverLogSyncId(String value);
    public String realmGet$logTypeId();
    public void realmSet$logTypeId(String value);
    public String realmGet$logTypeName();
    public void realmSet$logTypeName(String value);
    public String realmGet$logTypeCode();
    public void realmSet$logTypeCode(String value);
    /**
     * Start time is held as a nullable Date, a long startTimeGmt and a String logStartTime. These
     * accessors set each form on its own, so a writer must keep them consistent.
     */
    public Date realmGet$startTimeD();
    public void realmSet$startTimeD(Date value);
    public long realmGet$startTimeGmt();
    public void realmSet$startTimeGmt(long value);
    public String realmGet$logStartTime();
    public void realmSet$logStartTime(String value);
    /**
     * odomerterReadingStart, odomerterReadingEnd and logTotalMiles are Strings. Mileage arithmetic
     * requires parsing them first.
     */
    public String realmGet$odomerterReadingStart();
    public void realmSet$odomerterReadingStart(String value);
    public String realmGet$startVehicleLogId();
    public void realmSet$startVehicleLogId(String value);
    /**
     * The end time mirrors the start time: endTimeD may be null, and endTimeGmt reads 0 when
     * unset.
     */
    public Date realmGet$endTimeD();
    public void realmSet$endTimeD(Date value);
    public long realmGet$endTimeGmt();
    public void realmSet$endTimeGmt(long value);
    public String realmGet$logEndTime();
    public void realmSet$logEndTime(String value);
    public String realmGet$odomerterReadingEnd();
    public void realmSet$odomerterReadingEnd(String value);
    public String realmGet$logTotalMiles();
    public void realmSet$logTotalMiles(String value);
    public String realmGet$insertedOnDate();
    public void realmSet$insertedOnDate(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$driverId();
    public void realmSet$driverId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$driverLogStatus();
    public void realmSet$driverLogStatus(String value);
    /**
     * speedThatTime is a primitive float and intervalThatTime is a primitive int. Neither can be
     * null, and both read 0 when unset.
     */
    public float realmGet$speedThatTime();
    public void realmSet$speedThatTime(float value);
    public int realmGet$intervalThatTime();
    public void realmSet$intervalThatTime(int value);
    public String realmGet$dotDriverId();
    public void realmSet$dotDriverId(String value);
    public String realmGet$dotCompanyId();
    public void realmSet$dotCompanyId(String value);
    public String realmGet$dotCurrentDate();
    public void realmSet$dotCurrentDate(String value);
    public String realmGet$dotRecordDateFormat();
    public void realmSet$dotRecordDateFormat(String value);
    /**
     * dotSyncFlag is a nullable String, so checks on it must handle null before comparing text.
     */
    public String realmGet$dotSyncFlag();
    public void realmSet$dotSyncFlag(String value);
    public String realmGet$insertTimeLocalTemp();
    public void realmSet$insertTimeLocalTemp(String value);
    public String realmGet$dotRecordTYPE();
    public void realmSet$dotRecordTYPE(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
}
