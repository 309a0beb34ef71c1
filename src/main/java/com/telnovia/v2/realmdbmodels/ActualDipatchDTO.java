/*
 * Realm model for a dispatch record: planned and actual start and end times, ship-from and ship-to
 * addresses with coordinates, geofence start and end points, assigned drivers, vehicle and device,
 * cost, stop count, status and sync markers. Apart from two boolean flags, every column is a
 * String, numbers and coordinates included, so callers parse values when reading and format them
 * when writing. The private fields are reached only through the paired getters and setters. On an
 * object managed by a Realm, each setter writes to the database and must run inside a write
 * transaction.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one dispatch record, keyed by dispatchActualId. Field names, including their
 * casing, become column names, so renaming any field changes the schema.
 */
public class ActualDipatchDTO extends RealmObject {
    /**
     * Realm indexes the primary key and allows one row per value. Inserting a second object with
     * the same dispatchActualId through copyToRealm fails, while copyToRealmOrUpdate overwrites
     * the existing row's columns with the new object's values.
     */
    @PrimaryKey
    private String dispatchActualId;
    private String actualDateFormat;
    /**
     * This field and GeofenceStartAddress start with a capital, so queries must name them
     * "GeofenceEndAddress" and "GeofenceStartAddress". Field names in Realm queries are
     * case-sensitive, and a lowercase spelling is rejected as an unknown field.
     */
    private String GeofenceEndAddress;
    private String GeofenceStartAddress;
    /**
     * Distance and cost values are text columns, so sorting them in a query goes character by
     * character: "10" sorts before "9". A numeric range has to be checked in code after parsing.
     */
    private String actualDistance;
    /**
     * Times are stored as text in whatever form callers write. Sorting them by characters matches
     * time order only if every value uses the same zero-padded format.
     */
    private String actualEndTime;
    private String actualStartTime;
    private String actualTime;
    private String companyId;
    private String departmentName;
    private String deviceName;
    /**
     * The column name is exactly dipatchDesc, so queries and any migration must use that spelling.
     */
    private String dipatchDesc;
    private String dispatchCost;
    private String dispatchCustomer;
    private String dispatchEndTime;
    /**
     * dispatchId is an ordinary column, neither indexed nor unique, so several rows may share one
     * dispatchId while each keeps its own dispatchActualId.
     */
    private String dispatchId;
    private String dispatchNumber;
    private String dispatchStartTime;
    private String dispatchTypeId;
    private String dispatchTypeName;
    private String distance;
    private String distanceTravelTime;
    private String driverName;
    private String geofenceEndAddressId;
    private String geofenceStartAddressId;
    /**
     * Primitive booleans become non-null columns that read false until set. The stored names keep
     * the is prefix, so queries use "isFormAssigned" and "isLockAssigned", not the names suggested
     * by setFormAssigned or setLockAssigned.
     */
    private boolean isFormAssigned;
    private boolean isLockAssigned;
    private String jobPoNumber;
    /**
     * The stop count is stored as text. A caller that needs a number must parse it, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String noOfStops;
    private String secDriverName;
    private String shipFromAddress;
    /**
     * Latitude and longitude are kept as strings. Double.parseDouble throws NullPointerException
     * on null and NumberFormatException on non-numeric text, so callers check a value before
     * building a location from it.
     */
    private String shipFromLat;
    private String shipFromLong;
    private String shipToAddress;
    private String shipToLat;
    private String shipToLong;
    private String status;
    private String syncAvailability;
    private String syncFlag;
    private String thirdDriverName;
    private String vehicleNumber;

    public boolean isLockAssigned() {
        return isLockAssigned;
    }

    public void setLockAssigned(boolean lockAssigned) {
        isLockAssigned = lockAssigned;
    }

    public boolean isFormAssigned() {
        return isFormAssigned;
    }

    public void setFormAssigned(boolean formAssigned) {
        isFormAssigned = formAssigned;
    }

    public String getActualDateFormat() {
        return actualDateFormat;
    }

    public void setActualDateFormat(String actualDateFormat) {
        this.actualDateFormat = actualDateFormat;
    }

    public String getGeofenceStartAddressId() {
        return geofenceStartAddressId;
    }

    public void setGeofenceStartAddressId(String geofenceStartAddressId) {
        this.geofenceStartAddressId = geofenceStartAddressId;
    }

    public String getGeofenceEndAddressId() {
        return geofenceEndAddressId;
    }

    public void setGeofenceEndAddressId(String geofenceEndAddressId) {
        this.geofenceEndAddressId = geofenceEndAddressId;
    }

    public String getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(String syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getSyncAvailability() {
        return syncAvailability;
    }

    public void setSyncAvailability(String syncAvailability) {
        this.syncAvailability = syncAvailability;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDipatchDesc() {
        return dipatchDesc;
    }

    public void setDipatchDesc(String dipatchDesc) {
        this.dipatchDesc = dipatchDesc;
    }

    public String getGeofenceEndAddress() {
        return GeofenceEndAddress;
    }

    /**
     * The parameter is lowercase and the field is capitalized, so the bare name refers to the
     * field. Giving the parameter the field's exact name would turn this line into a
     * self-assignment that changes nothing.
     */
    public void setGeofenceEndAddress(String geofenceEndAddress) {
        GeofenceEndAddress = geofenceEndAddress;
    }

    public String getShipToAddress() {
        return shipToAddress;
    }

    public void setShipToAddress(String shipToAddress) {
        this.shipToAddress = shipToAddress;
    }

    public String getActualStartTime() {
        return actualStartTime;
    }

    public void setActualStartTime(String actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getShipToLong() {
        return shipToLong;
    }

    public void setShipToLong(String shipToLong) {
        this.shipToLong = shipToLong;
    }

    public String getGeofenceStartAddress() {
        return GeofenceStartAddress;
    }

    public void setGeofenceStartAddress(String geofenceStartAddress) {
        GeofenceStartAddress = geofenceStartAddress;
    }

    public String getDistanceTravelTime() {
        return distanceTravelTime;
    }

    public void setDistanceTravelTime(String distanceTravelTime) {
        this.distanceTravelTime = distanceTravelTime;
    }

    public String getShipFromLat() {
        return shipFromLat;
    }

    public void setShipFromLat(String shipFromLat) {
        this.shipFromLat = shipFromLat;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getShipFromLong() {
        return shipFromLong;
    }

    public void setShipFromLong(String shipFromLong) {
        this.shipFromLong = shipFromLong;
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

    public String getDispatchStartTime() {
        return dispatchStartTime;
    }

    public void setDispatchStartTime(String dispatchStartTime) {
        this.dispatchStartTime = dispatchStartTime;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getShipToLat() {
        return shipToLat;
    }

    public void setShipToLat(String shipToLat) {
        this.shipToLat = shipToLat;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getSecDriverName() {
        return secDriverName;
    }

    public void setSecDriverName(String secDriverName) {
        this.secDriverName = secDriverName;
    }

    public String getActualDistance() {
        return actualDistance;
    }

    public void setActualDistance(String actualDistance) {
        this.actualDistance = actualDistance;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDispatchEndTime() {
        return dispatchEndTime;
    }

    public void setDispatchEndTime(String dispatchEndTime) {
        this.dispatchEndTime = dispatchEndTime;
    }

    public String getDispatchTypeName() {
        return dispatchTypeName;
    }

    public void setDispatchTypeName(String dispatchTypeName) {
        this.dispatchTypeName = dispatchTypeName;
    }

    public String getDispatchCost() {
        return dispatchCost;
    }

    public void setDispatchCost(String dispatchCost) {
        this.dispatchCost = dispatchCost;
    }

    public String getJobPoNumber() {
        return jobPoNumber;
    }

    public void setJobPoNumber(String jobPoNumber) {
        this.jobPoNumber = jobPoNumber;
    }

    public String getThirdDriverName() {
        return thirdDriverName;
    }

    public void setThirdDriverName(String thirdDriverName) {
        this.thirdDriverName = thirdDriverName;
    }

    public String getDispatchTypeId() {
        return dispatchTypeId;
    }

    public void setDispatchTypeId(String dispatchTypeId) {
        this.dispatchTypeId = dispatchTypeId;
    }

    public String getShipFromAddress() {
        return shipFromAddress;
    }

    public void setShipFromAddress(String shipFromAddress) {
        this.shipFromAddress = shipFromAddress;
    }

    public String getNoOfStops() {
        return noOfStops;
    }

    public void setNoOfStops(String noOfStops) {
        this.noOfStops = noOfStops;
    }

    public String getDispatchCustomer() {
        return dispatchCustomer;
    }

    public void setDispatchCustomer(String dispatchCustomer) {
        this.dispatchCustomer = dispatchCustomer;
    }

    public String getActualEndTime() {
        return actualEndTime;
    }

    public void setActualEndTime(String actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDispatchActualId() {
        return dispatchActualId;
    }

    /**
     * On an object already managed by Realm, changing the primary key is refused with an
     * exception. Set dispatchActualId before copying the object into the Realm; to re-key a
     * record, delete it and insert a new one.
     */
    public void setDispatchActualId(String dispatchActualId) {
        this.dispatchActualId = dispatchActualId;
    }
}
