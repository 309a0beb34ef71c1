/*
 * Holds one dispatch record for order editing: an id and number, plus a ship-from side and a
 * ship-to side. Each side has a latitude, longitude, address, geofence name and id, and a time.
 * Separate key, value and code strings sit alongside them. Every field is a String read and
 * written through a plain accessor, and nothing parses, validates or links the fields.
 */
package com.telnovia.v2.dtos;

import java.io.Serializable;

public class EditOrderDIspatchDTO implements Serializable {

    private String dispatchId;
    private String dispatchNumber;
    /**
     * Coordinates are text, so no range check applies. A caller needing numbers must parse them
     * and handle null or malformed values: Double.parseDouble throws NullPointerException on null
     * and NumberFormatException on an empty string.
     */
    private String shipFromLatitude;
    private String shipFromLongitude;
    private String shipFromAddress;
    /**
     * The start geofence and dispatchStartTime go with the ship-from side, and the end geofence
     * and dispatchEndTime go with the ship-to side. A geofence's name and id are set
     * independently, so nothing keeps them matched.
     */
    private String startGeofenceName;
    private String startGeofenceId;
    /**
     * Stored as given, with no format or ordering check against dispatchEndTime.
     */
    private String dispatchStartTime;
    private String shipToLatitude;
    private String shipToLongitude;
    private String shipToAddress;
    private String endGeofenceName;
    private String endGeofenceId;
    private String dispatchEndTime;
    /**
     * Key, value and code are separate from the dispatch fields and from each other; no accessor
     * reads one to fill another.
     */
    private String key;
    private String value;
    private String code;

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

    public String getShipFromLatitude() {
        return shipFromLatitude;
    }

    public void setShipFromLatitude(String shipFromLatitude) {
        this.shipFromLatitude = shipFromLatitude;
    }

    public String getShipFromLongitude() {
        return shipFromLongitude;
    }

    public void setShipFromLongitude(String shipFromLongitude) {
        this.shipFromLongitude = shipFromLongitude;
    }

    public String getShipFromAddress() {
        return shipFromAddress;
    }

    public void setShipFromAddress(String shipFromAddress) {
        this.shipFromAddress = shipFromAddress;
    }

    public String getStartGeofenceName() {
        return startGeofenceName;
    }

    public void setStartGeofenceName(String startGeofenceName) {
        this.startGeofenceName = startGeofenceName;
    }

    public String getStartGeofenceId() {
        return startGeofenceId;
    }

    public void setStartGeofenceId(String startGeofenceId) {
        this.startGeofenceId = startGeofenceId;
    }

    public String getDispatchStartTime() {
        return dispatchStartTime;
    }

    public void setDispatchStartTime(String dispatchStartTime) {
        this.dispatchStartTime = dispatchStartTime;
    }

    public String getShipToLatitude() {
        return shipToLatitude;
    }

    public void setShipToLatitude(String shipToLatitude) {
        this.shipToLatitude = shipToLatitude;
    }

    public String getShipToLongitude() {
        return shipToLongitude;
    }

    public void setShipToLongitude(String shipToLongitude) {
        this.shipToLongitude = shipToLongitude;
    }

    public String getShipToAddress() {
        return shipToAddress;
    }

    public void setShipToAddress(String shipToAddress) {
        this.shipToAddress = shipToAddress;
    }

    public String getEndGeofenceName() {
        return endGeofenceName;
    }

    public void setEndGeofenceName(String endGeofenceName) {
        this.endGeofenceName = endGeofenceName;
    }

    public String getEndGeofenceId() {
        return endGeofenceId;
    }

    public void setEndGeofenceId(String endGeofenceId) {
        this.endGeofenceId = endGeofenceId;
    }

    public String getDispatchEndTime() {
        return dispatchEndTime;
    }

    public void setDispatchEndTime(String dispatchEndTime) {
        this.dispatchEndTime = dispatchEndTime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
