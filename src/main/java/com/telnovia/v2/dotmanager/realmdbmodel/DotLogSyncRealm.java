/*
 * Holds one persisted log row that the Realm database stores as an object, with fields for driver,
 * company, vehicle, device, odometer, log type and time, plus a sync flag. Every field is reached
 * only through a plain getter and setter pair, so no method checks or converts a value, and no
 * setter changes any other field. The no-argument constructor fills a handful of string fields
 * with starting values, and every other field stays null or zero until a setter runs. toString
 * lists every field for logging.
 */
package com.telnovia.v2.dotmanager.realmdbmodel;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Extending RealmObject makes each non-static field a stored column; with no primary key
 * annotation here, Realm does not stop two rows from sharing the same localDriverLogId.
 */
public class DotLogSyncRealm extends RealmObject {
    private int localDriverLogId;
    /**
     * A plain long that starts at zero, so a row whose sync time was never set reads back as 0
     * rather than null.
     */
    private long localTimeStamSync;
    private String driverLogStatus;
    /**
     * Odometer readings and mileage are kept as text, so callers must parse them; the constructor
     * starts the two readings at "0.0" but logTotalMiles at "0", two different shapes a parser has
     * to accept.
     */
    private String odomerterReadingStart;
    private String odomerterReadingEnd;
    private String logTotalMiles;
    private String dotDriverId;
    private String dotCompanyId;
    private String dotCurrentDate;
    /**
     * Start and end time are stored three ways: as Date here, as long in startTimeGmt and
     * endTimeGmt, and as text in logStartTime and logEndTime; each setter writes only its own
     * field, so code that changes one form must set the others itself to keep them in step.
     */
    private Date startTimeD, endTimeD;
    private String insertTimeLocalTemp;
    private String logTypeCode;
    private String logTypeId;
    private String logTypeName;
    private String vehicleId;
    private String insertedOnDate;
    private String logStartTime;
    private String logEndTime;
    private String companyId;
    private String deviceId;
    private String driverId;
    private String driverLogSyncId;
    private long startTimeGmt, endTimeGmt;
    /**
     * Starts as the text "NOT_SYNC" from the constructor; it is a free string, not an enum, so any
     * value a caller passes is stored as is and checks against it need string equality.
     */
    private String dotSyncFlag;
    private String startVehicleLogId;
    private String dotRecordDateFormat;
    /**
     * Speed and interval are primitives, so they default to 0.0 and 0 when unset and cannot hold
     * null.
     */
    private float speedThatTime;
    private int intervalThatTime;
    private String dotRecordTYPE;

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

    public String getDotRecordTYPE() {
        return dotRecordTYPE;
    }

    public void setDotRecordTYPE(String dotRecordTYPE) {
        this.dotRecordTYPE = dotRecordTYPE;
    }

    public String getDotRecordDateFormat() {
        return dotRecordDateFormat;
    }

    public void setDotRecordDateFormat(String dotRecordDateFormat) {
        this.dotRecordDateFormat = dotRecordDateFormat;
    }

    public float getSpeedThatTime() {
        return speedThatTime;
    }

    public void setSpeedThatTime(float speedThatTime) {
        this.speedThatTime = speedThatTime;
    }

    public int getIntervalThatTime() {
        return intervalThatTime;
    }

    public void setIntervalThatTime(int intervalThatTime) {
        this.intervalThatTime = intervalThatTime;
    }

    /**
     * Returns the int id exactly as set; it is 0 on any instance where setLocalDriverLogId has not
     * been called.
     */
    public int getLocalDriverLogId() {
        return localDriverLogId;
    }

    public void setLocalDriverLogId(int localDriverLogId) {
        this.localDriverLogId = localDriverLogId;
    }

    public long getLocalTimeStamSync() {
        return localTimeStamSync;
    }

    public void setLocalTimeStamSync(long localTimeStamSync) {
        this.localTimeStamSync = localTimeStamSync;
    }

    public String getDriverLogStatus() {
        return driverLogStatus;
    }

    public void setDriverLogStatus(String driverLogStatus) {
        this.driverLogStatus = driverLogStatus;
    }

    public String getOdomerterReadingStart() {
        return odomerterReadingStart;
    }

    public void setOdomerterReadingStart(String odomerterReadingStart) {
        this.odomerterReadingStart = odomerterReadingStart;
    }

    public String getOdomerterReadingEnd() {
        return odomerterReadingEnd;
    }

    public void setOdomerterReadingEnd(String odomerterReadingEnd) {
        this.odomerterReadingEnd = odomerterReadingEnd;
    }

    public String getLogTotalMiles() {
        return logTotalMiles;
    }

    public void setLogTotalMiles(String logTotalMiles) {
        this.logTotalMiles = logTotalMiles;
    }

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

    public String getDotCurrentDate() {
        return dotCurrentDate;
    }

    public void setDotCurrentDate(String dotCurrentDate) {
        this.dotCurrentDate = dotCurrentDate;
    }

    public Date getStartTimeD() {
        return startTimeD;
    }

    public void setStartTimeD(Date startTimeD) {
        this.startTimeD = startTimeD;
    }

    public Date getEndTimeD() {
        return endTimeD;
    }

    public void setEndTimeD(Date endTimeD) {
        this.endTimeD = endTimeD;
    }


    public String getLogTypeCode() {
        return logTypeCode;
    }

    public void setLogTypeCode(String logTypeCode) {
        this.logTypeCode = logTypeCode;
    }

    public String getLogTypeId() {
        return logTypeId;
    }

    public void setLogTypeId(String logTypeId) {
        this.logTypeId = logTypeId;
    }

    public String getLogTypeName() {
        return logTypeName;
    }

    public void setLogTypeName(String logTypeName) {
        this.logTypeName = logTypeName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getInsertedOnDate() {
        return insertedOnDate;
    }

    public void setInsertedOnDate(String insertedOnDate) {
        this.insertedOnDate = insertedOnDate;
    }

    public String getLogStartTime() {
        return logStartTime;
    }

    public void setLogStartTime(String logStartTime) {
        this.logStartTime = logStartTime;
    }

    public String getLogEndTime() {
        return logEndTime;
    }

    public void setLogEndTime(String logEndTime) {
        this.logEndTime = logEndTime;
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


    public String getDriverLogSyncId() {
        return driverLogSyncId;
    }

    public void setDriverLogSyncId(String driverLogSyncId) {
        this.driverLogSyncId = driverLogSyncId;
    }

    public String getDotSyncFlag() {
        return dotSyncFlag;
    }

    public void setDotSyncFlag(String dotSyncFlag) {
        this.dotSyncFlag = dotSyncFlag;
    }

    public String getStartVehicleLogId() {
        return startVehicleLogId;
    }

    public void setStartVehicleLogId(String startVehicleLogId) {
        this.startVehicleLogId = startVehicleLogId;
    }

    public String getInsertTimeLocalTemp() {
        return insertTimeLocalTemp;
    }

    public void setInsertTimeLocalTemp(String insertTimeLocalTemp) {
        this.insertTimeLocalTemp = insertTimeLocalTemp;
    }


    /**
     * Sets starting values so that a new record has non-null status, odometer, mileage, identifier
     * and sync fields; fields not named here, such as logTypeCode, vehicleId or the Date times,
     * still start as null, and Realm needs this public no-argument constructor to build objects.
     */
    public DotLogSyncRealm() {
        // The status begins as "M", and the sync id, driver id, company id, current date and start
        // vehicle log id begin as empty strings, so reads of these before any setter runs return
        // "" and not null.
        driverLogStatus = "M";
        odomerterReadingStart ="0.0";
        odomerterReadingEnd ="0.0";
        logTotalMiles ="0";
        dotDriverId ="";
        dotCompanyId ="";
        dotCurrentDate ="";
        driverLogSyncId ="";
        dotSyncFlag="NOT_SYNC";
        startVehicleLogId="";

    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers and dates are not; a null string
        // prints as 'null', so a fresh instance shows driverLogStatus='M', dotSyncFlag='NOT_SYNC'
        // and logTypeCode='null'.
        return "DotLogSyncRealm{" +
                "localDriverLogId=" + localDriverLogId +
                ", localTimeStamSync=" + localTimeStamSync +
                ", driverLogStatus='" + driverLogStatus + '\'' +
                ", odomerterReadingStart='" + odomerterReadingStart + '\'' +
                ", odomerterReadingEnd='" + odomerterReadingEnd + '\'' +
                ", logTotalMiles='" + logTotalMiles + '\'' +
                ", dotDriverId='" + dotDriverId + '\'' +
                ", dotCompanyId='" + dotCompanyId + '\'' +
                ", dotCurrentDate='" + dotCurrentDate + '\'' +
                ", startTimeD=" + startTimeD +
                ", endTimeD=" + endTimeD +
                ", insertTimeLocalTemp='" + insertTimeLocalTemp + '\'' +
                ", logTypeCode='" + logTypeCode + '\'' +
                ", logTypeId='" + logTypeId + '\'' +
                ", logTypeName='" + logTypeName + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", insertedOnDate='" + insertedOnDate + '\'' +
                ", logStartTime='" + logStartTime + '\'' +
                ", logEndTime='" + logEndTime + '\'' +
                ", companyId='" + companyId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", driverId='" + driverId + '\'' +
                ", driverLogSyncId='" + driverLogSyncId + '\'' +
                ", dotSyncFlag='" + dotSyncFlag + '\'' +
                ", startVehicleLogId='" + startVehicleLogId + '\'' +
                ", dotRecordDateFormat='" + dotRecordDateFormat + '\'' +
                ", speedThatTime=" + speedThatTime +
                ", intervalThatTime=" + intervalThatTime +
                ", dotRecordTYPE='" + dotRecordTYPE + '\'' +
                '}';
    }
}
