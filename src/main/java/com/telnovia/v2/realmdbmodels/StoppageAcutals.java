/*
 * A Realm model for one recorded stop on a dispatch. It holds the ids of the dispatch, stop,
 * actual record, company, geofence and address, plus arrival and departure times, position,
 * status, type, sync markers and date. All of these are strings apart from an int id. Its
 * accessors only read and write fields, and it declares no primary key.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;

public class StoppageAcutals extends RealmObject {

    /**
     * DB_ID is stored as a column named exactly DB_ID, so renaming the field changes the schema.
     */
    private String DB_ID;
    private int id;
    private String dispatchId;
    private String dispatchStopId;
    private String dispatchActualId;
    private String arrivalTime;
    private String departureTime;
    private String companyId;
    private String geofenceId;
    private String addressId;
    /**
     * Coordinates are text, so callers must parse them before any numeric use; nothing here checks
     * their format.
     */
    private String latitude;
    private String longitude;
    private String stopStatus;
    private String dispatchType;
    private String syncFlag;
    /**
     * The column name follows this spelling, which differs from syncAvailability in PodDTO, so
     * queries must use it exactly as written.
     */
    private String syncAvailablity;
    /**
     * dispatchDate is plain text, so queries compare it as characters rather than as dates.
     */
    private String dispatchDate;
    private String geofenceName;


   /**
    * Realm needs this public no-argument constructor. It also makes the two times start as empty
    * strings instead of null on objects built with new, while every other String field starts as
    * null.
    */
   public StoppageAcutals (){
       arrivalTime ="";
       departureTime ="";
   }
    public String getGeofenceName () {
        return geofenceName;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public int getId () {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDB_ID () {
        return DB_ID;
    }

    public void setDB_ID(String DB_ID) {
        this.DB_ID = DB_ID;
    }

    public String getDispatchId () {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchStopId () {
        return dispatchStopId;
    }

    public void setDispatchStopId(String dispatchStopId) {
        this.dispatchStopId = dispatchStopId;
    }

    public String getDispatchActualId () {
        return dispatchActualId;
    }

    public void setDispatchActualId(String dispatchActualId) {
        this.dispatchActualId = dispatchActualId;
    }

    public String getArrivalTime () {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getDepartureTime () {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getCompanyId () {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getGeofenceId () {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getLatitude () {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude () {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStopStatus () {
        return stopStatus;
    }

    public void setStopStatus(String stopStatus) {
        this.stopStatus = stopStatus;
    }

    public String getDispatchType () {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }


    public String getSyncFlag () {
        return syncFlag;
    }

    public void setSyncFlag(String syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getSyncAvailablity () {
        return syncAvailablity;
    }

    public void setSyncAvailablity(String syncAvailablity) {
        this.syncAvailablity = syncAvailablity;
    }

    public String getDispatchDate () {
        return dispatchDate;
    }

    public void setDispatchDate(String dispatchDate) {
        this.dispatchDate = dispatchDate;
    }

    public String getAddressId () {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
