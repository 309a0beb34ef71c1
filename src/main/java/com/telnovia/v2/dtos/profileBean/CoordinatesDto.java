/*
 * Plain holder, not Parcelable, for a coordinate, a geofence centre with its id, and a sequence
 * number, all stored as primitive numbers.
 */
package com.telnovia.v2.dtos.profileBean;

public class CoordinatesDto {


    /**
     * Primitive fields default to 0.0 or 0, so a value that was never set reads the same as a real
     * zero, for example a centre at latitude 0.0.
     */
    private double geoCordLatitude;
    private double geoCordLongitude;
    private double geofenceCenterLatitude;
    private double geofenceCenterLongitude;
    private int geofenceId;

    public int getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(int geofenceId) {
        this.geofenceId = geofenceId;
    }

    public double getGeofenceCenterLatitude() {
        return geofenceCenterLatitude;
    }

    public void setGeofenceCenterLatitude(double geofenceCenterLatitude) {
        this.geofenceCenterLatitude = geofenceCenterLatitude;
    }

    public double getGeofenceCenterLongitude() {
        return geofenceCenterLongitude;
    }

    public void setGeofenceCenterLongitude(double geofenceCenterLongitude) {
        this.geofenceCenterLongitude = geofenceCenterLongitude;
    }

    /**
     * Declared among the methods, but it is an ordinary instance field like the others, with its
     * accessors further down.
     */
    private int sequenceNumber;

    public double getGeoCordLatitude() {
        return geoCordLatitude;
    }

    public void setGeoCordLatitude(double geoCordLatitude) {
        this.geoCordLatitude = geoCordLatitude;
    }

    public double getGeoCordLongitude() {
        return geoCordLongitude;
    }

    public void setGeoCordLongitude(double geoCordLongitude) {
        this.geoCordLongitude = geoCordLongitude;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
