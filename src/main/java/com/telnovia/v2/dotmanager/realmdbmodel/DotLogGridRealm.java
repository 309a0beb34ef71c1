/*
 * Holds one row of a DOT log grid as a Realm-persisted object, with no logic beyond bean-style
 * getters and setters that each pass a single field through. Callers fill a row through the
 * setters and read it back through the getters in any order, since no method depends on another.
 * Apart from that, the constructor seeds five string fields with non-null defaults, getLogTypeCode
 * turns a null code into an empty string, and both accessors of insertTimeLocal write a Timber log
 * line on every call.
 */
package com.telnovia.v2.dotmanager.realmdbmodel;

import io.realm.RealmObject;

import java.util.Date;

import timber.log.Timber;

/**
 * RealmObject class of DotLog Grid(which is used to create DotLog)
 *
 */
public class DotLogGridRealm extends RealmObject {

    /**
     * Primitive int, so it reads 0 until setDotLogGridRealmID runs, and a row saved without
     * setting it carries 0.
     */
    private int dotLogGridRealmID;
    /**
     * Kept as a plain int rather than a Realm link to another object, so nothing here checks that
     * a matching header row exists; it also stays 0 until set.
     */
    private int dotLogHeaderRealmID;
    /**
     * Stored as text; the constructor starts it at "0", so a row never given a value reads as the
     * string zero rather than null.
     */
    private String timeStampDifference;
    /**
     * Seeded to "-1" by the constructor, so an unset row reads "-1" here instead of null.
     */
    private String processId;
    private String dotDriverId;
    private String dotCompanyId;
    /**
     * A String identifier kept apart from the int dotLogGridRealmID; setting one never changes the
     * other.
     */
    private String id;
    private String vehicleNumber;
    private String vehicleId;
    private String startLocation;
    private String endLocation;
    private String driverLogId;
    private String logTypeName;
    private String logTypeCode;
    private String startVehicleLogId;
    /**
     * Start and end times live in three unlinked forms: these strings (plus startTimeSeconds), the
     * Date fields startTimeD and endTimeD, and the long startTimeGmt and endTimeGmt. Nothing here
     * derives one from another, so a caller that changes one form must set the others too or they
     * drift apart.
     */
    private String startTime;
    private String startTimeSeconds;
    private String endTime;
    private String distanceTravelled;
    private String remarkDesc;
    private String recordOrigin;
    /**
     * Odometer readings, like distance and the coordinates below, are plain strings that this
     * class neither parses nor validates; callers doing arithmetic must convert them and cope with
     * null or non-numeric text.
     */
    private String startOdoMeter;
    private String endOdoMeter;
    private String logTypeId;
    private String startLocationGeofenceName;
    private String endLocationGeofenceName;
    private String formattedStartLocation;
    private String formattedEndLocation;
    /**
     * Object fields, so both read null until set, unlike the primitive GMT times below.
     */
    private Date startTimeD;
    private Date endTimeD;
    private String assignedCmvOrderNo;
    private String vehicleVin;
    private String startLatitude;
    private String startLongitude;
    private String endLatitude;
    private String endLongitude;
    private String driverLogsEditId;
    private String recordOriginCode;
    private String recordOriginId;
    private String methodName;
    private String newrecord;
    /**
     * Primitive longs, so an unset GMT time reads 0 and a caller cannot tell "never set" apart
     * from a stored zero.
     */
    private long startTimeGmt;
    private long endTimeGmt;
    private String insertTimeLocal;
    private String dotCurrentDate;


    /**
     * Realm needs a public no-argument constructor to build instances. This one gives
     * timeStampDifference "0", processId "-1" and three ID or date strings "", while every other
     * String and Date field stays null and the int and long fields stay 0 until a setter runs.
     */
    public DotLogGridRealm() {
        this.timeStampDifference = "0";
        this.processId = "-1";
        this.dotDriverId = "";
        this.dotCompanyId = "";
        this.dotCurrentDate = "";
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Returns the raw string with no check on its value; it is null until set.
     */
    public String getNewrecord() {
        return newrecord;
    }

    public void setNewrecord(String newrecord) {
        this.newrecord = newrecord;
    }

    public long getStartTimeGmt() {
        return startTimeGmt;
    }

    public void setStartTimeGmt(long startTimeGmt) {
        this.startTimeGmt = startTimeGmt;
    }

    public long getEndTimeGmt() {
        return endTimeGmt;
    }

    public void setEndTimeGmt(long endTimeGmt) {
        this.endTimeGmt = endTimeGmt;
    }

    /**
     * Logs the current value through Timber at error priority before returning it, so each read
     * adds one log line; whether the line appears anywhere depends on the Timber trees the app
     * plants.
     */
    public String getInsertTimeLocal() {
        Timber.e("DotLogGridRealm: getInsertTimeLocal: "+insertTimeLocal);
        return insertTimeLocal;
    }

    /**
     * Logs the incoming value before storing it; a null argument is logged as the text "null" by
     * string concatenation and then stored as null.
     */
    public void setInsertTimeLocal(String insertTimeLocal) {
        Timber.e("DotLogGridRealm: setInsertTimeLocal: "+insertTimeLocal);
        this.insertTimeLocal = insertTimeLocal;
    }

    /**
     * A fresh object returns "" here because the constructor seeds it, but a later call to the
     * setter with null makes this return null.
     */
    public String getDotCurrentDate() {
        return dotCurrentDate;
    }

    public void setDotCurrentDate(String dotCurrentDate) {
        this.dotCurrentDate = dotCurrentDate;
    }

    public int getDotLogGridRealmID() {
        return dotLogGridRealmID;
    }

    public void setDotLogGridRealmID(int dotLogGridRealmID) {
        this.dotLogGridRealmID = dotLogGridRealmID;
    }

    public int getDotLogHeaderRealmID() {
        return dotLogHeaderRealmID;
    }

    public void setDotLogHeaderRealmID(int dotLogHeaderRealmID) {
        this.dotLogHeaderRealmID = dotLogHeaderRealmID;
    }

    public String getTimeStampDifference() {
        return timeStampDifference;
    }

    public void setTimeStampDifference(String timeStampDifference) {
        this.timeStampDifference = timeStampDifference;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * Starts as "" from the constructor rather than null; the setter accepts any value, including
     * null.
     */
    public String getDotDriverId() {
        return dotDriverId;
    }

    public void setDotDriverId(String dotDriverId) {
        this.dotDriverId = dotDriverId;
    }

    public String getDotCompanyId() {
        return dotCompanyId;
    }

    public void setDotCompanyId(String dotCompanyId) {
        this.dotCompanyId = dotCompanyId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public String getDriverLogId() {
        return driverLogId;
    }

    public void setDriverLogId(String driverLogId) {
        this.driverLogId = driverLogId;
    }

    public String getLogTypeName() {
        return logTypeName;
    }

    public void setLogTypeName(String logTypeName) {
        this.logTypeName = logTypeName;
    }

    /**
     * The only getter that guards against null: it returns "" for a missing code, so callers may
     * call string methods on the result directly. The field itself can still hold null, since the
     * setter stores whatever it is given.
     */
    public String getLogTypeCode() {
        return logTypeCode == null ? "" : logTypeCode;
    }

    public void setLogTypeCode(String logTypeCode) {
        this.logTypeCode = logTypeCode;
    }

    public String getStartVehicleLogId() {
        return startVehicleLogId;
    }

    public void setStartVehicleLogId(String startVehicleLogId) {
        this.startVehicleLogId = startVehicleLogId;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets only the string form; startTimeD and startTimeGmt keep their old values.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeSeconds() {
        return startTimeSeconds;
    }

    public void setStartTimeSeconds(String startTimeSeconds) {
        this.startTimeSeconds = startTimeSeconds;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDistanceTravelled() {
        return distanceTravelled;
    }

    public void setDistanceTravelled(String distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }


    public String getRemarkDesc() {
        return remarkDesc;
    }

    public void setRemarkDesc(String remarkDesc) {
        this.remarkDesc = remarkDesc;
    }

    public String getRecordOrigin() {
        return recordOrigin;
    }

    public void setRecordOrigin(String recordOrigin) {
        this.recordOrigin = recordOrigin;
    }

    public String getStartOdoMeter() {
        return startOdoMeter;
    }

    public void setStartOdoMeter(String startOdoMeter) {
        this.startOdoMeter = startOdoMeter;
    }

    public String getEndOdoMeter() {
        return endOdoMeter;
    }

    public void setEndOdoMeter(String endOdoMeter) {
        this.endOdoMeter = endOdoMeter;
    }

    public String getLogTypeId() {
        return logTypeId;
    }

    public void setLogTypeId(String logTypeId) {
        this.logTypeId = logTypeId;
    }

    public String getStartLocationGeofenceName() {
        return startLocationGeofenceName;
    }

    public void setStartLocationGeofenceName(String startLocationGeofenceName) {
        this.startLocationGeofenceName = startLocationGeofenceName;
    }

    public String getEndLocationGeofenceName() {
        return endLocationGeofenceName;
    }

    public void setEndLocationGeofenceName(String endLocationGeofenceName) {
        this.endLocationGeofenceName = endLocationGeofenceName;
    }

    public String getFormattedStartLocation() {
        return formattedStartLocation;
    }

    public void setFormattedStartLocation(String formattedStartLocation) {
        this.formattedStartLocation = formattedStartLocation;
    }

    public String getFormattedEndLocation() {
        return formattedEndLocation;
    }

    public void setFormattedEndLocation(String formattedEndLocation) {
        this.formattedEndLocation = formattedEndLocation;

    }

    public Date getStartTimeD() {
        return startTimeD;
    }

    /**
     * Sets only the Date form of the start time; the string startTime and the long startTimeGmt
     * are left as they were.
     */
    public void setStartTimeD(Date startTimeD) {
        this.startTimeD = startTimeD;
    }

    public Date getEndTimeD() {
        return endTimeD;
    }

    public void setEndTimeD(Date endTimeD) {
        this.endTimeD = endTimeD;
    }

    public String getAssignedCmvOrderNo() {
        return assignedCmvOrderNo;
    }

    public void setAssignedCmvOrderNo(String assignedCmvOrderNo) {
        this.assignedCmvOrderNo = assignedCmvOrderNo;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    /**
     * Returns the stored text unchanged, or null if it was never set; no range check on the
     * coordinate is made here.
     */
    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;

    }

    public String getDriverLogsEditId() {
        return driverLogsEditId;
    }

    public void setDriverLogsEditId(String driverLogsEditId) {
        this.driverLogsEditId = driverLogsEditId;

    }

    /**
     * recordOrigin, recordOriginCode and recordOriginId are independent fields; setting the code
     * fills neither the name nor the ID.
     */
    public String getRecordOriginCode() {
        return recordOriginCode;
    }

    public void setRecordOriginCode(String recordOriginCode) {
        this.recordOriginCode = recordOriginCode;

    }

    public String getRecordOriginId() {
        return recordOriginId;
    }

    /**
     * Stores the value as given, null included, and getRecordOriginId returns it unchanged.
     */
    public void setRecordOriginId(String recordOriginId) {
        this.recordOriginId = recordOriginId;
    }


}
