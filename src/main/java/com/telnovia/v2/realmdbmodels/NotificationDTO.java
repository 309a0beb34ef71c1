/*
 * Stores one notification as a Realm row. It holds text fields, identifiers for the dispatch,
 * stop, geofence, driver, vehicle and device, a Date, and read and sync flags. Each public
 * accessor delegates to its realmGet$ or realmSet$ method, which Realm's proxy overrides on a
 * managed instance so values go to and from the database. Setters on a managed row need an open
 * write transaction. isSyn and isRead are Strings, so they are compared as text, not as booleans.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.NotificationDTORealmProxyInterface;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm model of one notification raised on the device (geofence, delivery) and whether it was
 * read and synced. Callers assign ID as the stored maximum plus one.
 */
public class NotificationDTO extends RealmObject implements NotificationDTORealmProxyInterface {

    /**
     * message and body have public setters only. They, along with subtitle, identifier, title,
     * notificationId, isSyn and isRead, are read back through their realmGet$ methods.
     */
    private String message;
    private String body;
    private String subtitle;
    private String identifier;
    /**
     * Because this is a String, null, an empty string and any other text are distinct values to a
     * Realm query on this column.
     */
    private String isSyn;
    private Date date;
    private String dispatchId;
    private String driverId;
    /**
     * Realm takes the column name from the field name, so renaming dipatchStopId changes the
     * stored schema and needs a migration.
     */
    private String dipatchStopId;
    private String notificationType;
    private String geofenceId;
    private String notificationId;
    private String dispatchActualId;
    private String vehicleId;
    private String title;
    private int ID;
    private String deviceId;
    private String isRead;
    /**
     * companyId and userId have no public getter or setter; only realmGet$ and realmSet$ reach
     * them.
     */
    private String companyId;
    private String userId;

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public void setIsSyn(String isSyn) {
        realmSet$isSyn(isSyn);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public String getDispatchId() {
        return realmGet$dispatchId();
    }

    public void setDispatchId(String dispatchId) {
        realmSet$dispatchId(dispatchId);
    }

    public String getDriverId() {
        return realmGet$driverId();
    }

    public void setDriverId(String driverId) {
        realmSet$driverId(driverId);
    }

    public String getDipatchStopId() {
        return realmGet$dipatchStopId();
    }

    public void setDipatchStopId(String dipatchStopId) {
        realmSet$dipatchStopId(dipatchStopId);
    }

    public String getNotificationType() {
        return realmGet$notificationType();
    }

    public void setNotificationType(String notificationType) {
        realmSet$notificationType(notificationType);
    }

    public String getGeofenceId() {
        return realmGet$geofenceId();
    }

    public void setGeofenceId(String geofenceId) {
        realmSet$geofenceId(geofenceId);
    }

    public void setNotificationId(String notificationId) {
        realmSet$notificationId(notificationId);
    }

    public String getDispatchActualId() {
        return realmGet$dispatchActualId();
    }

    public void setDispatchActualId(String dispatchActualId) {
        realmSet$dispatchActualId(dispatchActualId);
    }

    public String getVehicleId() {
        return realmGet$vehicleId();
    }

    public void setVehicleId(String vehicleId) {
        realmSet$vehicleId(vehicleId);
    }

    /**
     * Returns a primitive int, so an object never given an ID reads 0 rather than null.
     */
    public int getID() {
        return realmGet$ID();
    }

    /**
     * On a managed row this rewrites the stored ID inside the current write transaction. Since ID
     * is not a primary key, Realm allows the change.
     */
    public void setID(int ID) {
        realmSet$ID(ID);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public void setIsRead(String isRead) {
        realmSet$isRead(isRead);
    }

    /**
     * These realmGet$ and realmSet$ bodies run only for unmanaged instances; a managed proxy
     * replaces them, so editing them does not change stored rows.
     */
    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$isSyn() {
        return isSyn;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$dispatchId() {
        return dispatchId;
    }

    @Override
    public String realmGet$driverId() {
        return driverId;
    }

    @Override
    public String realmGet$dipatchStopId() {
        return dipatchStopId;
    }

    @Override
    public String realmGet$notificationType() {
        return notificationType;
    }

    @Override
    public String realmGet$geofenceId() {
        return geofenceId;
    }

    @Override
    public String realmGet$notificationId() {
        return notificationId;
    }

    @Override
    public String realmGet$dispatchActualId() {
        return dispatchActualId;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$ID() {
        return ID;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public String realmGet$isRead() {
        return isRead;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$isSyn(String isSyn) {
        this.isSyn = isSyn;
    }

    /**
     * On an unmanaged instance the given Date reference, or null, is kept as is.
     */
    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$dispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public void realmSet$driverId(String driverId) {
        this.driverId = driverId;
    }

    @Override
    public void realmSet$dipatchStopId(String dipatchStopId) {
        this.dipatchStopId = dipatchStopId;
    }

    @Override
    public void realmSet$notificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    @Override
    public void realmSet$geofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    @Override
    public void realmSet$notificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public void realmSet$dispatchActualId(String dispatchActualId) {
        this.dispatchActualId = dispatchActualId;
    }

    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$ID(int ID) {
        this.ID = ID;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void realmSet$isRead(String isRead) {
        this.isRead = isRead;
    }

    @Override
    public void realmSet$companyId(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
