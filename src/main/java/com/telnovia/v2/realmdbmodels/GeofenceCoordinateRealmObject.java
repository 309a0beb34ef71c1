/*
 * Stores one point of a geofence as a Realm row, tied to its geofence by geofenceId, with that
 * geofence's center repeated on each point. Sequence and coordinates are kept as text, so callers
 * parse them to numbers and order the points themselves. Sorting sequenceNumber in Realm puts "10"
 * before "2".
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;

public class GeofenceCoordinateRealmObject extends RealmObject
{
    private int ID;
    private String sequenceNumber;
    private String geofenceId;
    private String geofenceCenterLatitude;
    private String geofenceCenterLongitude;
    private String geoCordLatitude;
    private String geoCordLongitude;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getGeofenceCenterLatitude() {
        return geofenceCenterLatitude;
    }

    public void setGeofenceCenterLatitude(String geofenceCenterLatitude) {
        this.geofenceCenterLatitude = geofenceCenterLatitude;
    }

    public String getGeofenceCenterLongitude() {
        return geofenceCenterLongitude;
    }

    public void setGeofenceCenterLongitude(String geofenceCenterLongitude) {
        this.geofenceCenterLongitude = geofenceCenterLongitude;
    }

    public String getGeoCordLatitude() {
        return geoCordLatitude;
    }

    public void setGeoCordLatitude(String geoCordLatitude) {
        this.geoCordLatitude = geoCordLatitude;
    }

    public String getGeoCordLongitude() {
        return geoCordLongitude;
    }

    public void setGeoCordLongitude(String geoCordLongitude) {
        this.geoCordLongitude = geoCordLongitude;
    }
}
