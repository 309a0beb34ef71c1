/*
 * Realm-stored header for one inspection, keyed locally by an int id and carrying company, device,
 * driver, trip and vehicle identifiers, a signature, an event type, a trailer and two time values,
 * all as strings. Detail rows in InspectionDetailRealmDb refer back to it by holding the same
 * localInspectionId value. Every accessor stores or returns the field with no checks, so null or
 * empty strings pass through unchanged.
 */
package com.telnovia.v2.inspection.inspectiondb;

import io.realm.RealmObject;

public class InspectionRealmDb extends RealmObject {
    private int localInspectionId;
    String companyId;
    String deviceId;
    String driverId;
    /**
     * Realm takes the column name from the field, so this column is TripId with a capital T, while
     * the accessors expose it as tripId.
     */
    String TripId;
    String inspectionSignature;
    String timeStamp;
    String eventType;
    String trailor;
    String tripEventDateTime;
    String vehicleId;

    public int getLocalInspectionId() {
        return localInspectionId;
    }

    public void setLocalInspectionId(int localInspectionId) {
        this.localInspectionId = localInspectionId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getInspectionSignature() {
        return inspectionSignature;
    }

    public void setInspectionSignature(String inspectionSignature) {
        this.inspectionSignature = inspectionSignature;
    }

    public String getTrailor() {
        return trailor;
    }

    public void setTrailor(String trailor) {
        this.trailor = trailor;
    }

    public String getTripEventDateTime() {
        return tripEventDateTime;
    }

    public void setTripEventDateTime(String tripEventDateTime) {
        this.tripEventDateTime = tripEventDateTime;
    }

    public String getTripId() {
        return TripId;
    }

    /**
     * No this. prefix is needed because the lowercase parameter does not shadow the field TripId.
     */
    public void setTripId(String tripId) {
        TripId = tripId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
