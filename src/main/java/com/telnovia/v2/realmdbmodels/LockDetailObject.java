/*
 * Holds one lock or sensor record as a Realm object whose fields are its stored columns. Every
 * public getter and setter goes through the matching realmGet$ or realmSet$ method rather than the
 * field. On a managed instance Realm's generated proxy subclass overrides those methods, so reads
 * and writes go to the database. On an unmanaged instance they just read and write the Java
 * fields. Writes to a managed instance must run inside a Realm write transaction, on the thread
 * whose Realm returned the object.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.LockDetailObjectRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of one lock or sensor of a dispatch; a row without stopId belongs to the dispatch
 * itself, one with stopId to that stop. lockID is the primary key, taken from the stored maximum.
 */
public class LockDetailObject extends RealmObject implements LockDetailObjectRealmProxyInterface {

    /**
     * Columns with no public getter or setter, such as sensorTypeCode, orderName, overrideRemarks
     * or overrideToken, are still stored. They can be read and written through the public
     * realmGet$ and realmSet$ methods below.
     */
    private String stopName;
    private String sensorId;
    private String sensorTypeCode;
    private String sensorName;
    private String orderName;
    private String sensorCode;
    private String status;
    private String dispatchId;
    private String sensorUdid;
    private String sensorTypeId;
    private String sensorType;
    private String sensorStatus;
    /**
     * A Realm isNull query on this column finds only rows stored with null, not rows stored with
     * an empty string. So null and "" are not interchangeable when telling one kind of row from
     * the other.
     */
    private String stopId;
    private String vehicleTypeName;
    private String companyId;
    private String networkId;
    private String vehicleTypeCode;
    private String lockBgColor;
    private String sensorStatusId;
    private String overrideRemarks;
    private String userId;
    private String gatewayNumber;
    private String networkName;
    private String overrideToken;
    private String sensorModel;
    /**
     * Realm indexes this key and keeps it unique. copyToRealm of an object whose lockID already
     * exists throws, while copyToRealmOrUpdate replaces that stored row. Once the object is
     * managed its lockID can no longer be changed.
     */
    @PrimaryKey
    private int lockID;
    /**
     * Defaults to false and has no public accessor, so it is written only through
     * realmSet$isParent.
     */
    private boolean isParent;
    /**
     * Stored as plain text; nothing here parses or checks it as a timestamp.
     */
    private String lastUpdatedOn;
    /**
     * Realm takes the column name from the field name, so renaming gatwayId changes the stored
     * schema and needs a migration.
     */
    private String gatwayId;

    public void setDispatchId(String dispatchId) {
        realmSet$dispatchId(dispatchId);
    }

    public void setStopId(String stopId) {
        realmSet$stopId(stopId);
    }

    /**
     * Call this before the object is copied into Realm. On a managed row, setting a different
     * primary key throws. An object never given a value is stored with the int default of 0.
     */
    public void setLockID(int lockID) {
        realmSet$lockID(lockID);
    }

    public String getSensorId() {
        return realmGet$sensorId();
    }

    public String getSensorName() {
        return realmGet$sensorName();
    }

    public String getSensorCode() {
        return realmGet$sensorCode();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getStopName() {
        return realmGet$stopName();
    }

    public String getLockBgColor() {
        return realmGet$lockBgColor();
    }

    /**
     * The colour string is stored exactly as given, null included, with no format check.
     */
    public void setLockBgColor(String lockBgColor) {
        realmSet$lockBgColor(lockBgColor);
    }

    /**
     * The realmGet$ and realmSet$ bodies from here on run only for unmanaged instances, because a
     * managed proxy replaces them. Editing them therefore does not change how stored rows are read
     * or written.
     */
    @Override
    public String realmGet$stopName() {
        return stopName;
    }

    @Override
    public String realmGet$sensorId() {
        return sensorId;
    }

    @Override
    public String realmGet$sensorTypeCode() {
        return sensorTypeCode;
    }

    @Override
    public String realmGet$sensorName() {
        return sensorName;
    }

    @Override
    public String realmGet$orderName() {
        return orderName;
    }

    @Override
    public String realmGet$sensorCode() {
        return sensorCode;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$dispatchId() {
        return dispatchId;
    }

    @Override
    public String realmGet$sensorUdid() {
        return sensorUdid;
    }

    @Override
    public String realmGet$sensorTypeId() {
        return sensorTypeId;
    }

    @Override
    public String realmGet$sensorType() {
        return sensorType;
    }

    @Override
    public String realmGet$sensorStatus() {
        return sensorStatus;
    }

    @Override
    public String realmGet$stopId() {
        return stopId;
    }

    @Override
    public String realmGet$vehicleTypeName() {
        return vehicleTypeName;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$networkId() {
        return networkId;
    }

    @Override
    public String realmGet$vehicleTypeCode() {
        return vehicleTypeCode;
    }

    @Override
    public String realmGet$lockBgColor() {
        return lockBgColor;
    }

    @Override
    public String realmGet$sensorStatusId() {
        return sensorStatusId;
    }

    @Override
    public String realmGet$overrideRemarks() {
        return overrideRemarks;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$gatewayNumber() {
        return gatewayNumber;
    }

    @Override
    public String realmGet$networkName() {
        return networkName;
    }

    @Override
    public String realmGet$overrideToken() {
        return overrideToken;
    }

    @Override
    public String realmGet$sensorModel() {
        return sensorModel;
    }

    /**
     * Returns a primitive int, so an unset key reads as 0 and never as null.
     */
    @Override
    public int realmGet$lockID() {
        return lockID;
    }

    @Override
    public boolean realmGet$isParent() {
        return isParent;
    }

    @Override
    public String realmGet$lastUpdatedOn() {
        return lastUpdatedOn;
    }

    @Override
    public String realmGet$gatwayId() {
        return gatwayId;
    }

    @Override
    public void realmSet$stopName(String stopName) {
        this.stopName = stopName;
    }

    @Override
    public void realmSet$sensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    @Override
    public void realmSet$sensorTypeCode(String sensorTypeCode) {
        this.sensorTypeCode = sensorTypeCode;
    }

    @Override
    public void realmSet$sensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    @Override
    public void realmSet$orderName(String orderName) {
        this.orderName = orderName;
    }

    @Override
    public void realmSet$sensorCode(String sensorCode) {
        this.sensorCode = sensorCode;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$dispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public void realmSet$sensorUdid(String sensorUdid) {
        this.sensorUdid = sensorUdid;
    }

    @Override
    public void realmSet$sensorTypeId(String sensorTypeId) {
        this.sensorTypeId = sensorTypeId;
    }

    @Override
    public void realmSet$sensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    @Override
    public void realmSet$sensorStatus(String sensorStatus) {
        this.sensorStatus = sensorStatus;
    }

    @Override
    public void realmSet$stopId(String stopId) {
        this.stopId = stopId;
    }

    @Override
    public void realmSet$vehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$networkId(String networkId) {
        this.networkId = networkId;
    }

    @Override
    public void realmSet$vehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    @Override
    public void realmSet$lockBgColor(String lockBgColor) {
        this.lockBgColor = lockBgColor;
    }

    @Override
    public void realmSet$sensorStatusId(String sensorStatusId) {
        this.sensorStatusId = sensorStatusId;
    }

    @Override
    public void realmSet$overrideRemarks(String overrideRemarks) {
        this.overrideRemarks = overrideRemarks;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$gatewayNumber(String gatewayNumber) {
        this.gatewayNumber = gatewayNumber;
    }

    @Override
    public void realmSet$networkName(String networkName) {
        this.networkName = networkName;
    }

    @Override
    public void realmSet$overrideToken(String overrideToken) {
        this.overrideToken = overrideToken;
    }

    @Override
    public void realmSet$sensorModel(String sensorModel) {
        this.sensorModel = sensorModel;
    }

    /**
     * On an unmanaged object this just overwrites the field. On a managed proxy, changing the
     * primary key is rejected.
     */
    @Override
    public void realmSet$lockID(int lockID) {
        this.lockID = lockID;
    }

    @Override
    public void realmSet$isParent(boolean isParent) {
        this.isParent = isParent;
    }

    @Override
    public void realmSet$lastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    @Override
    public void realmSet$gatwayId(String gatwayId) {
        this.gatwayId = gatwayId;
    }
}
