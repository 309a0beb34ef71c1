/*
 * Stores a snapshot of a driver's status as a Realm row. It records the dispatch and stop ids, the
 * geofence and its type, title and activity, the last geofence entry time, and the last
 * coordinates. Public getters and setters go through realmGet$ and realmSet$, so a managed
 * instance reads and writes the database, and each setter on a managed row must run inside a write
 * transaction. The class declares no @PrimaryKey, so Realm will not merge or reject a second row
 * with the same userId.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.UserLastStatusRealmObjectRealmProxyInterface;

/**
 * Realm model of the driver's last known dispatch, stop and geofence status.
 */
public class UserLastStatusRealmObject extends RealmObject implements UserLastStatusRealmObjectRealmProxyInterface {

    private String userId;
    /**
     * userName, vehicleId, createdOn and companyId have no public accessor and are read or written
     * only through realmGet$ and realmSet$.
     */
    private String userName;
    private String vehicleId;
    private String vehicleNumber;
    /**
     * dispatchActualId and dispatchId are separate columns; setting one never changes the other.
     */
    private String dispatchActualId;
    private String dispatchId;
    private String dispatchStopId;
    /**
     * Only a setter is public here, so read it back through realmGet$stoppageActualId.
     */
    private String stoppageActualId;
    private String addressId;
    private String geofenceId;
    private String geofenceType;
    private String geofenceTitle;
    /**
     * Stored as free text. No fixed set of values is enforced, so whatever setCurrentStatus
     * receives, null included, is kept.
     */
    private String currentStatus;
    /**
     * Has no public setter, unlike geofenceId, so setGeofenceId never moves the previous value
     * here. Any copy into this column has to go through realmSet$lastGeofenceId.
     */
    private String lastGeofenceId;
    /**
     * Kept as a String; nothing here parses or validates it as a time.
     */
    private String lastGeofenceInTime;
    private String createdOn;
    /**
     * Coordinates are Strings with public setters only. Numeric use needs parsing:
     * Double.parseDouble("12.5") gives 12.5, while null throws NullPointerException and
     * non-numeric text throws NumberFormatException.
     */
    private String latitude;
    private String longitude;
    private String companyId;
    /**
     * dispatchStatus and geofenceActivity, like currentStatus, are unconstrained Strings stored as
     * given.
     */
    private String dispatchStatus;
    private String geofenceActivity;

    public String getVehicleNumber() {
        return realmGet$vehicleNumber();
    }

    public String getDispatchActualId() {
        return realmGet$dispatchActualId();
    }

    public void setDispatchActualId(String dispatchActualId) {
        realmSet$dispatchActualId(dispatchActualId);
    }

    public String getDispatchId() {
        return realmGet$dispatchId();
    }

    public void setDispatchId(String dispatchId) {
        realmSet$dispatchId(dispatchId);
    }

    public String getDispatchStopId() {
        return realmGet$dispatchStopId();
    }

    public void setDispatchStopId(String dispatchStopId) {
        realmSet$dispatchStopId(dispatchStopId);
    }

    public void setStoppageActualId(String stoppageActualId) {
        realmSet$stoppageActualId(stoppageActualId);
    }

    public String getAddressId() {
        return realmGet$addressId();
    }

    public void setAddressId(String addressId) {
        realmSet$addressId(addressId);
    }

    public String getGeofenceId() {
        return realmGet$geofenceId();
    }

    public void setGeofenceId(String geofenceId) {
        realmSet$geofenceId(geofenceId);
    }

    public void setGeofenceType(String geofenceType) {
        realmSet$geofenceType(geofenceType);
    }

    public String getGeofenceTitle() {
        return realmGet$geofenceTitle();
    }

    public void setGeofenceTitle(String geofenceTitle) {
        realmSet$geofenceTitle(geofenceTitle);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getCurrentStatus() {
        return realmGet$currentStatus();
    }

    public void setCurrentStatus(String currentStatus) {
        realmSet$currentStatus(currentStatus);
    }

    public void setLastGeofenceInTime(String lastGeofenceInTime) {
        realmSet$lastGeofenceInTime(lastGeofenceInTime);
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    public String getDispatchStatus() {
        return realmGet$dispatchStatus();
    }

    public void setDispatchStatus(String dispatchStatus) {
        realmSet$dispatchStatus(dispatchStatus);
    }

    public String getGeofenceActivity() {
        return realmGet$geofenceActivity();
    }

    public void setGeofenceActivity(String geofenceActivity) {
        realmSet$geofenceActivity(geofenceActivity);
    }

    /**
     * The realmGet$ and realmSet$ bodies below run only on unmanaged instances; on a managed row
     * the Realm proxy replaces them with database access.
     */
    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public String realmGet$vehicleNumber() {
        return vehicleNumber;
    }

    @Override
    public String realmGet$dispatchActualId() {
        return dispatchActualId;
    }

    @Override
    public String realmGet$dispatchId() {
        return dispatchId;
    }

    @Override
    public String realmGet$dispatchStopId() {
        return dispatchStopId;
    }

    @Override
    public String realmGet$stoppageActualId() {
        return stoppageActualId;
    }

    @Override
    public String realmGet$addressId() {
        return addressId;
    }

    @Override
    public String realmGet$geofenceId() {
        return geofenceId;
    }

    @Override
    public String realmGet$geofenceType() {
        return geofenceType;
    }

    @Override
    public String realmGet$geofenceTitle() {
        return geofenceTitle;
    }

    @Override
    public String realmGet$currentStatus() {
        return currentStatus;
    }

    @Override
    public String realmGet$lastGeofenceId() {
        return lastGeofenceId;
    }

    @Override
    public String realmGet$lastGeofenceInTime() {
        return lastGeofenceInTime;
    }

    @Override
    public String realmGet$createdOn() {
        return createdOn;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$dispatchStatus() {
        return dispatchStatus;
    }

    @Override
    public String realmGet$geofenceActivity() {
        return geofenceActivity;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void realmSet$vehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    @Override
    public void realmSet$dispatchActualId(String dispatchActualId) {
        this.dispatchActualId = dispatchActualId;
    }

    @Override
    public void realmSet$dispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public void realmSet$dispatchStopId(String dispatchStopId) {
        this.dispatchStopId = dispatchStopId;
    }

    @Override
    public void realmSet$stoppageActualId(String stoppageActualId) {
        this.stoppageActualId = stoppageActualId;
    }

    @Override
    public void realmSet$addressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    public void realmSet$geofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    @Override
    public void realmSet$geofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    @Override
    public void realmSet$geofenceTitle(String geofenceTitle) {
        this.geofenceTitle = geofenceTitle;
    }

    @Override
    public void realmSet$currentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    @Override
    public void realmSet$lastGeofenceId(String lastGeofenceId) {
        this.lastGeofenceId = lastGeofenceId;
    }

    @Override
    public void realmSet$lastGeofenceInTime(String lastGeofenceInTime) {
        this.lastGeofenceInTime = lastGeofenceInTime;
    }

    @Override
    public void realmSet$createdOn(String createdOn) {
        this.createdOn = createdOn;
    }

    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$dispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    @Override
    public void realmSet$geofenceActivity(String geofenceActivity) {
        this.geofenceActivity = geofenceActivity;
    }
}
