/*
 * Stores one dispatch record as a Realm database row, with every value except the two boolean
 * flags kept as text. Realm persists each private field below as a column, keyed by dispatchId,
 * and the rest of the program reads and changes a row only through the public getters and setters.
 * On a managed instance these accessors go through Realm, so setters must run inside a write
 * transaction on the thread that owns that Realm. An instance made with the default constructor
 * acts as a plain object until it is copied into a Realm.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm builds its schema from this class, so adding, removing, renaming or retyping a field
 * changes the stored schema and needs a migration for databases created earlier. No constructor is
 * declared, so the implicit public no-argument constructor that Realm requires is present.
 */
public class DispatchDTO extends RealmObject {


    /**
     * Kept as an opaque string: nothing here parses or checks it, so whatever format the caller
     * stores is returned unchanged.
     */
    private String actualDateFormat;

    /**
     * Stored apart from the GeofenceStartAddress text further down, and nothing in this class
     * keeps the id and the text in step.
     */
    private String geofenceStartAddressId;

    private String geofenceEndAddressId;


    /**
     * The accessor names repeat this field name exactly, so renaming it means renaming the getter
     * and setter and migrating the column.
     */
    private String syncAvailablility;

    /**
     * Any string is accepted; the values that count as set or unset are decided by the callers,
     * not here.
     */
    private String syncFlag;

    /**
     * Realm indexes this column and rejects a second row with the same value on a plain insert,
     * while copyToRealmOrUpdate overwrites the existing row instead. Set it before the object is
     * added, because Realm does not allow a managed object's primary key to be changed.
     */
    @PrimaryKey
    private String dispatchId;

    private String companyId;

    private String actualStartTime;

    private String actualTime;

    private String actualEndTime;

    private String status;

    private String dispatchActualId;

    private String dispatchNumber;

    /**
     * Held as text, so any arithmetic on the cost needs the caller to parse it first and to handle
     * null or non-numeric values.
     */
    private String dispatchCost;

    private String dispatchCustomer;

    private String dipatchDesc;

    private String dispatchEndTime;

    private String dispatchStartTime;

    private String dispatchStartDate;

    private String departmentName;

    private String driverName;

    private String secDriverName;

    private String thirdDriverName;

    /**
     * Distance values are strings, so comparing "9" with "10" as text gives the opposite of the
     * numeric order; parse them before comparing or summing.
     */
    private String distance;

    private String actualDistance;

    private String distanceTravelTime;

    private String jobPoNumber;

    private String deviceName;

    private String shipFromAddress;

    private String shipToAddress;

    /**
     * The coordinates are strings. Double.parseDouble("12.97") gives 12.97, but it throws
     * NullPointerException for null and NumberFormatException for "", so a field that was never
     * set must be checked before it is parsed.
     */
    private String shipToLat;

    private String shipToLong;

    private String shipFromLat;

    private String shipFromLong;

    private String vehicleNumber;

    private String dispatchTypeName;

    private String dispatchTypeId;

    /**
     * Stored as text, not as a count, so the caller converts it before doing any arithmetic or
     * loop bounds with it.
     */
    private String noOfStops;

    /**
     * This field name starts with a capital letter and the Realm column takes that exact name. The
     * lower-case setter parameters below let the assignments skip "this".
     */
    private String GeofenceStartAddress;

    private String GeofenceEndAddress;

    /**
     * Primitive booleans start as false on a new object and map to non-nullable Realm columns, so
     * unlike the String fields they can never read back as null.
     */
    private boolean isLockAssigned;

    private boolean isFormAssigned;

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

    public String getSyncAvailablility() {
        return syncAvailablility;
    }

    public void setSyncAvailablility(String syncAvailablility) {
        this.syncAvailablility = syncAvailablility;
    }

    public String getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(String syncFlag) {
        this.syncFlag = syncFlag;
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
     * The parameter differs from the field only in the case of its first letter, so this
     * assignment updates the field without needing "this".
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

    /**
     * Returns null until it is set on an unmanaged object. Realm accepts at most one row with a
     * null primary key.
     */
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

    public void setDispatchActualId(String dispatchActualId) {
        this.dispatchActualId = dispatchActualId;
    }

    public String getDispatchStartDate() {
        return dispatchStartDate;
    }

    public void setDispatchStartDate(String dispatchStartDate) {
        this.dispatchStartDate = dispatchStartDate;
    }

    /**
     * Returns false for any record whose flag was never set, because the primitive field defaults
     * to false.
     */
    public boolean isFormAssigned() {
        return isFormAssigned;
    }

    public boolean isLockAssigned() {
        return isLockAssigned;
    }

    public void setLockAssigned(boolean lockAssigned) {
        isLockAssigned = lockAssigned;
    }

    /**
     * The setter drops the "is" prefix that the getter and the field keep, so code looking for a
     * setter named after the field will not find this one.
     */
    public void setFormAssigned(boolean formAssigned) {
        isFormAssigned = formAssigned;
    }
}
