package com.telnovia.v2.dotmanager.realmdbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * This RealmObject is for storing headers data related to DOT Logs.
 */
public class DotLogHeaderRealm extends RealmObject {

    private int dotLogHeaderRealmID;
    /**
     * Every String column starts as null on a new object. Readers should treat null as not yet set
     * for each of these fields.
     */
    private String startLocationGeofenceName;
    private String endLocationGeofenceName;
    private String userID;
    private String driverName;
    private String startLocation;
    private String endLocation;
    /**
     * Distance and both odometer readings are stored as text, separately from distanceUnit. Any
     * sum or difference, such as end minus start odometer, needs parsing first and must handle
     * null or non-numeric text.
     */
    private String distance;
    private String companyCode;
    private String startOdoMeter;
    private String endOdoMeter;
    private String startVehicleLogId;
    private String endVehicleLogId;
    private String emailAddress;
    private String mobileNumber;
    private String driverImage;
    private String companyId;
    private String distanceUnit;
    private String headingDate;


    /**
     * These are to-one links to separate Realm objects. Realm does not cascade deletes, so
     * deleting this header leaves the weekly, daily and duty status objects stored unless they are
     * deleted too. A new header holds null in each link until it is set.
     */
    private WeeklyDetailRealm weeklyDetail;
    private DailyDetailRealm dailyDetail;
    private DutyStatusRealm dutyStatus;


    /**
     * On a managed header Realm returns a live list that is never null and reflects writes made
     * elsewhere. On a new unmanaged header this field stays null until setDotListData is called,
     * so check for null before iterating it.
     */
    private RealmList<DotLogGridRealm> dotListData;
    /**
     * currentDate and headingDate are kept as text, so Realm sorts and compares them as strings,
     * not as dates.
     */
    private String currentDate;

    /**
     * variable to indicates that the record have been modified
     */
    private boolean isDotLogEdited;

    /**
     * getter for field startLocationGeofenceName.
     *
     * @return String that indicates Start Location Geofence name.
     */
    public String getStartLocationGeofenceName() {
        // On a managed instance the getters read through Realm's generated proxy. They must be
        // called on the thread that owns the Realm instance, and only while that instance is open.
        return startLocationGeofenceName;
    }

    /**
     * setter for field startLocationGeofenceName
     *
     * @param startLocationGeofenceName : String that indicates the Start Location Geofence name.
     */
    public void setStartLocationGeofenceName(String startLocationGeofenceName) {
        // On a managed instance every setter in this class must run inside a Realm write
        // transaction. Outside one, Realm throws an IllegalStateException; on an unmanaged
        // instance the value is only kept in memory.
        this.startLocationGeofenceName = startLocationGeofenceName;
    }

    /**
     * getter for field endLocationGeofenceName.
     *
     * @return String that indicates end Location Geofence name.
     */
    public String getEndLocationGeofenceName() {
        return endLocationGeofenceName;
    }

    /**
     * setter for field endLocationGeofenceName
     *
     * @param endLocationGeofenceName : String that indicates the end Location Geofence name.
     */
    public void setEndLocationGeofenceName(String endLocationGeofenceName) {
        this.endLocationGeofenceName = endLocationGeofenceName;
    }

    /**
     * getter for field dotLogHeaderRealmID
     *
     * @return int that indicates the id for the local realmdb.
     */
    public int getDotLogHeaderRealmID() {
        return dotLogHeaderRealmID;
    }

    /**
     * setter for field dotLogHeaderRealmID
     *
     * @param dotLogHeaderRealmID : int that indicates the it's id in the local database.
     */
    public void setDotLogHeaderRealmID(int dotLogHeaderRealmID) {
        this.dotLogHeaderRealmID = dotLogHeaderRealmID;
    }

    /**
     * getter for field userID
     *
     * @return String that indicates the id of the user.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * setter for field userID
     *
     * @param userID : String that indicates the id of the user.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * getter for field driverName
     *
     * @return String that indicates the name of the driver(user).
     */
    public String getDriverName() {
        return driverName;
    }

    /**
     * setter for field driverName
     *
     * @param driverName : String that indicates the name of the driver(user).
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * getter for field startLocation
     *
     * @return String that indicates start location for a date/day.
     */
    public String getStartLocation() {
        return startLocation;
    }

    /**
     * settter for field startLocation
     *
     * @param startLocation : String that indicates the start location for a date/day.
     */
    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    /**
     * getter for field endLocation
     *
     * @return String that indicates the end location for a date/day.
     */
    public String getEndLocation() {
        return endLocation;
    }

    /**
     * setter for field endLocation
     *
     * @param endLocation : String that indicates the end location for a date/day.
     */
    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    /**
     * getter for field distance
     *
     * @return String that indicates distance for a date/day.
     */
    public String getDistance() {
        return distance;
    }

    /**
     * setter for field distance
     *
     * @param distance : String that indicates the distance for a date/day.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * getter for field companyCode
     *
     * @return String that indicates companyCode
     */
    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * setter for field companyCode
     *
     * @param companyCode : String that indicates companyCode
     */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * getter for field startOdoMeter
     *
     * @return String that indicates start odo meter value for day.
     */
    public String getStartOdoMeter() {
        return startOdoMeter;
    }

    /**
     * setter for field startOdoMeter
     *
     * @param startOdoMeter : String that indicates start odo meter value for day.
     */
    public void setStartOdoMeter(String startOdoMeter) {
        this.startOdoMeter = startOdoMeter;
    }

    /**
     * getter for field endOdoMeter
     *
     * @return String that indicates the end odo meter value at the end of day.
     */
    public String getEndOdoMeter() {
        return endOdoMeter;
    }

    /**
     * setter for field endOdoMeter
     *
     * @param endOdoMeter : String that indicates the end odo meter value at the end of day.
     */
    public void setEndOdoMeter(String endOdoMeter) {
        this.endOdoMeter = endOdoMeter;
    }

    /**
     * getter for field startVehicleLogId
     *
     * @return String that indicates the start vehicle Log Id.
     */
    public String getStartVehicleLogId() {
        return startVehicleLogId;
    }

    /**
     * setter for field startVehicleLogId
     *
     * @param startVehicleLogId : String that indicates start vehicle Log Id.
     */
    public void setStartVehicleLogId(String startVehicleLogId) {
        this.startVehicleLogId = startVehicleLogId;
    }

    /**
     * getter for field endVehicleLogId
     *
     * @return String that indicates the end vehicle Log Id.
     */
    public String getEndVehicleLogId() {
        return endVehicleLogId;
    }

    /**
     * setter for field endVehicleLogId
     *
     * @param endVehicleLogId : String that indicates the end vehicle Log Id.
     */
    public void setEndVehicleLogId(String endVehicleLogId) {
        this.endVehicleLogId = endVehicleLogId;
    }

    /**
     * getter for field emailAddress
     *
     * @return String that user's email address.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * setter for field emailAddress
     *
     * @param emailAddress : String that indicates user's email address.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * getter for field mobileNumber
     *
     * @return String that indicates user's mobile number.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * setter for field mobileNumber
     *
     * @param mobileNumber : String that indicates user's mobile number.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    /**
     * getter for field driverImage
     *
     * @return String that indicates the Avatar image for user(URL).
     */
    public String getDriverImage() {
        return driverImage;
    }

    /**
     * setter for field driverImage
     *
     * @param driverImage : String that indicates the Avatar image for user(URL).
     */
    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    /**
     * getter for field companyId.
     *
     * @return String that indicates the id for the company(User/Driver) belongs.
     */
    public String getCompanyId() {
        return companyId;
    }

    /**
     * setter for field companyId
     *
     * @param companyId : String that indicates the id for the company(User/Driver) belongs.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * getter for field distanceUnit
     *
     * @return String that indicates the distance unit for the Vehicle assigned for the driver.
     */
    public String getDistanceUnit() {
        return distanceUnit;
    }

    /**
     * setter for field distanceUnit
     *
     * @param distanceUnit : String that indicates the distance unit for the Vehicle assigned for the driver
     */
    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    /**
     * getter for field headingDate.
     *
     * @return String that indicates the heading date.
     */
    public String getHeadingDate() {
        return headingDate;
    }

    /**
     * setter for field headingDate.
     *
     * @param headingDate : String that indicates the heading date.
     */
    public void setHeadingDate(String headingDate) {
        this.headingDate = headingDate;
    }

    /**
     * getter for {@link WeeklyDetailRealm#}
     *
     * @return WeeklyDetailRealm that has all the related RealmModel
     */
    public WeeklyDetailRealm getWeeklyDetail() {
        return weeklyDetail;
    }

    /**
     * Sets {@link WeeklyDetailRealm#}
     *
     * @param weeklyDetail : WeeklyDetailRealm that has all the related RealmModel.
     */
    public void setWeeklyDetail(WeeklyDetailRealm weeklyDetail) {
        this.weeklyDetail = weeklyDetail;
    }

    /**
     * getter for daily Detail gives us {@link DailyDetailRealm#}
     *
     * @return DailyDetailRealm that have all related RealmModel.
     */
    public DailyDetailRealm getDailyDetail() {
        return dailyDetail;
    }

    /**
     * setter for daily Detail gives us {@link DailyDetailRealm#}
     *
     * @param dailyDetail : DailyDetailRealm that has all related RealmModel.
     */
    public void setDailyDetail(DailyDetailRealm dailyDetail) {
        this.dailyDetail = dailyDetail;
    }

    /**
     * getter for field dutyStatus.
     *
     * @return DutyStatusRealm that has duty status RealmModel.
     */
    public DutyStatusRealm getDutyStatus() {
        return dutyStatus;
    }

    /**
     * setter for field dutyStatus
     *
     * @param dutyStatus : DutyStatusRealm that has DutyList RealmModel.
     */
    public void setDutyStatus(DutyStatusRealm dutyStatus) {
        this.dutyStatus = dutyStatus;
    }

    /**
     * getter for field dotList Data
     *
     * @return RealmList that has the list of DOT FCMLogs, as Realmmodels
     */
    public RealmList<DotLogGridRealm> getDotListData() {
        return dotListData;
    }

    /**
     * setter for field dotList data
     *
     * @param dotListData : RealmList that has the list of DOT FCMLogs, as RealmModels.
     */
    public void setDotListData(RealmList<DotLogGridRealm> dotListData) {
        // Passing a list here swaps the whole relationship rather than appending. Add items
        // through getDotListData to keep the existing entries.
        this.dotListData = dotListData;
    }

    /**
     * getter for field currentDate
     *
     * @return String that indicates currentDate.
     */
    public String getCurrentDate() {
        return currentDate;
    }

    /**
     * setter for field currentDate
     *
     * @param currentDate : String the indicates current Date.
     */
    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * Realm names the stored column after the field, isDotLogEdited, not after these accessors.
     * Renaming the field changes the schema and needs a Realm migration; renaming only the methods
     * does not. A new header reads false here until it is marked as edited.
     */
    public boolean isDotLogEdited() {
        return isDotLogEdited;
    }

    public void setDotLogEdited(boolean dotLogEdited) {
        isDotLogEdited = dotLogEdited;
    }
}
