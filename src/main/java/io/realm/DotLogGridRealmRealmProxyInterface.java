/*
 * Declares the Realm accessor pairs for one row of a DOT log grid. The row holds its own int id,
 * the int id of its header, and the log type, times, locations, odometer, vehicle and origin
 * details. Start and end times are each stored three ways: as a String, a nullable java.util.Date
 * and a primitive long GMT value. These accessors do not derive any of the three forms from
 * another, so a writer must set every form that readers rely on. On a managed row, setters must
 * run inside a write transaction.
 */
package io.realm;

import java.util.Date;

public interface DotLogGridRealmRealmProxyInterface {
    /**
     * dotLogGridRealmID identifies this row. dotLogHeaderRealmID below holds its header's id as a
     * plain int, which Realm does not check against any stored header.
     */
    public int realmGet$dotLogGridRealmID();
    public void realmSet$dotLogGridRealmID(int value);
    public int realmGet$dotLogHeaderRealmID();
    public void realmSet$dotLogHeaderRealmID(int value);
    public String realmGet$driverLogId();
    public void realmSet$driverLogId(String value);
    public String realmGet$logTypeId();
    public void realmSet$logTypeId(String value);
    /**
     * id is a String kept separate from the int dotLogGridRealmID. Changing one does not change
     * the other.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$startVehicleLogId();
    public void realmSet$startVehicleLogId(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    /**
     * startTimeD is a Date and may be null. startTimeGmt is a primitive long that reads 0 when
     * never set, so code should not treat 0 as a real start time without checking.
     */
    public Date realmGet$startTimeD();
    public void realmSet$startTimeD(Date value);
    public long realmGet$startTimeGmt();
    public void realmSet$startTimeGmt(long value);
    /**
     * startTimeSeconds is also a String, independent of the other three start-time fields.
     */
    public String realmGet$startTimeSeconds();
    public void realmSet$startTimeSeconds(String value);
    public String realmGet$startLocationGeofenceName();
    public void realmSet$startLocationGeofenceName(String value);
    public String realmGet$startLocation();
    public void realmSet$startLocation(String value);
    /**
     * Latitudes and longitudes are Strings, so any plotting or geofence math parses them first.
     */
    public String realmGet$startLatitude();
    public void realmSet$startLatitude(String value);
    public String realmGet$startLongitude();
    public void realmSet$startLongitude(String value);
    public String realmGet$startOdoMeter();
    public void realmSet$startOdoMeter(String value);
    public String realmGet$recordOriginId();
    public void realmSet$recordOriginId(String value);
    public String realmGet$recordOriginCode();
    public void realmSet$recordOriginCode(String value);
    public String realmGet$recordOrigin();
    public void realmSet$recordOrigin(String value);
    public String realmGet$driverLogsEditId();
    public void realmSet$driverLogsEditId(String value);
    public String realmGet$methodName();
    public void realmSet$methodName(String value);
    public String realmGet$timeStampDifference();
    public void realmSet$timeStampDifference(String value);
    public String realmGet$newrecord();
    public void realmSet$newrecord(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    /**
     * The end fields mirror the start fields: endTime is text, endTimeD is a nullable Date and
     * endTimeGmt is a long that reads 0 when unset.
     */
    public Date realmGet$endTimeD();
    public void realmSet$endTimeD(Date value);
    public long realmGet$endTimeGmt();
    public void realmSet$endTimeGmt(long value);
    public String realmGet$endLocation();
    public void realmSet$endLocation(String value);
    public String realmGet$endLatitude();
    public void realmSet$endLatitude(String value);
    public String realmGet$endLongitude();
    public void realmSet$endLongitude(String value);
    public String realmGet$endLocationGeofenceName();
    public void realmSet$endLocationGeofenceName(String value);
    /**
     * startOdoMeter, endOdoMeter and distanceTravelled are Strings. Computing a distance from the
     * two odometer values means parsing both, and the stored distanceTravelled is not updated by
     * doing so.
     */
    public String realmGet$endOdoMeter();
    public void realmSet$endOdoMeter(String value);
    public String realmGet$distanceTravelled();
    public void realmSet$distanceTravelled(String value);
    public String realmGet$logTypeCode();
    public void realmSet$logTypeCode(String value);
    public String realmGet$logTypeName();
    public void realmSet$logTypeName(String value);
    public String realmGet$remarkDesc();
    public void realmSet$remarkDesc(String value);
    public String realmGet$assignedCmvOrderNo();
    public void realmSet$assignedCmvOrderNo(String value);
    public String realmGet$dotCompanyId();
    public void realmSet$dotCompanyId(String value);
    public String realmGet$dotDriverId();
    public void realmSet$dotDriverId(String value);
    public String realmGet$insertTimeLocal();
    public void realmSet$insertTimeLocal(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$vehicleVin();
    public void realmSet$vehicleVin(String value);
    public String realmGet$vehicleNumber();
    public void realmSet$vehicleNumber(String value);
    public String realmGet$processId();
    public void realmSet$processId(String value);
    /**
     * formattedStartLocation and formattedEndLocation are stored alongside the raw startLocation
     * and endLocation. Updating one does not refresh the other.
     */
    public String realmGet$formattedStartLocation();
    public void realmSet$formattedStartLocation(String value);
    public String realmGet$formattedEndLocation();
    public void realmSet$formattedEndLocation(String value);
    public String realmGet$dotCurrentDate();
    public void realmSet$dotCurrentDate(String value);
}
