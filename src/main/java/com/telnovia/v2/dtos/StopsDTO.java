/*
 * Describes one stop on a dispatch: its ids, address, time window, geofence, coordinates and
 * sequence, all as Strings with plain accessors. No method reads or changes more than its own
 * field.
 */
package com.telnovia.v2.dtos;

import java.io.Serializable;

public class StopsDTO implements Serializable {

    private String addressId;
    private String dispatchId;
    private String stopId;
    private String stopAddress;
    /**
     * The start and end times are unparsed text, so nothing checks that the end comes after the
     * start.
     */
    private String stopStartTime;
    private String stopEndTime;
    private String geofenceId;
    private String geofence;
    /**
     * Coordinates are Strings and are not range-checked.
     */
    private String stopLat;
    private String stopLong;
    /**
     * Because the sequence is a String, it compares lexically: "10" sorts before "9" unless it is
     * parsed to a number first.
     */
    private String stopSeq;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getStopAddress() {
        return stopAddress;
    }

    public void setStopAddress(String stopAddress) {
        this.stopAddress = stopAddress;
    }

    public String getStopStartTime() {
        return stopStartTime;
    }

    public void setStopStartTime(String stopStartTime) {
        this.stopStartTime = stopStartTime;
    }

    public String getStopEndTime() {
        return stopEndTime;
    }

    public void setStopEndTime(String stopEndTime) {
        this.stopEndTime = stopEndTime;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getGeofence() {
        return geofence;
    }

    public void setGeofence(String geofence) {
        this.geofence = geofence;
    }

    public String getStopLat() {
        return stopLat;
    }

    public void setStopLat(String stopLat) {
        this.stopLat = stopLat;
    }

    public String getStopLong() {
        return stopLong;
    }

    public void setStopLong(String stopLong) {
        this.stopLong = stopLong;
    }

    public String getStopSeq() {
        return stopSeq;
    }

    public void setStopSeq(String stopSeq) {
        this.stopSeq = stopSeq;
    }
}
