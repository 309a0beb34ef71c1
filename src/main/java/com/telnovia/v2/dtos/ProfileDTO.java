/*
 * Carries one profile's display, map, notification, sync, geofence and duty settings as a
 * serializable bundle of private fields, each exposed through one getter and one setter. Most
 * values are plain Strings stored exactly as given, while the speed ranges and the privacy window
 * are held as nested SpeedRangeDTO and PrivacyTimeDTO objects. No method reads or changes more
 * than its own field, so setters can be called in any order and a partly filled instance is valid.
 * Parsing, defaults and cross-field checks are left to the code that fills or reads the object.
 */
package com.telnovia.v2.dtos;

import java.io.Serializable;

/**
 * With no constructor declared, Java supplies a public no-argument one, so a new instance starts
 * with every field null until its setter is called. Java serialization of an instance only
 * succeeds if the SpeedRangeDTO and PrivacyTimeDTO objects it holds are themselves serializable;
 * otherwise writing fails with NotSerializableException. There are no equals or hashCode
 * overrides, so two profiles with identical values still compare as different objects.
 */
public class ProfileDTO implements Serializable {

    
    private String userTheme;
    /**
     * The four speed range slots are independent object references. Nothing here checks that their
     * bounds are ordered or that they do not overlap.
     */
    private SpeedRangeDTO speedRangeHI;
    private SpeedRangeDTO speedRangeLow;
    private SpeedRangeDTO speedRangeMI;
    /**
     * A separate slot from speedRangeLow; setting one never touches the other.
     */
    private SpeedRangeDTO speedRangeLo0;
    /**
     * Start and end are stored separately. Nothing requires both to be set together or the start
     * to come before the end.
     */
    private PrivacyTimeDTO privacyStartTime;
    private PrivacyTimeDTO privacyEndTime;
    /**
     * Free text with no fixed set of allowed values. For example "KM", "km" and " km" are stored
     * and returned as three distinct Strings.
     */
    private String currency;
    private String distance;
    private String weight;
    private String phoneFormat;
    private String nameFormat;
    private String dateFormat;
    private String geofence;
    /**
     * Held as a String even though a radius is numeric. A value such as "abc" is accepted here,
     * and any parse error appears only where a reader converts it.
     */
    private String geofenceRadius;
    private String timeFormat;
    private String mapZoomRange;
    private String notificationTime;
    private String reportNotification;
    private String fuelUOM;
    private String mileage;
    private String reloadScreenTime;
    private String editDotTime;
    /**
     * Independent of userTimeZone, so updating one leaves the other unchanged; callers that need
     * both to agree must set both.
     */
    private String timeZoneId;
    private String timeInterval;
    /**
     * These three subscription-related fields have no coupling. For example, subcriptionExist can
     * be set while subcription stays null.
     */
    private String subcriptionExist;
    private String companySubscription;
    private String subcription;
    private String homeScreen;
    /**
     * Switch-like settings such as this one are plain Strings with no normalization. "Y", "y" and
     * "true" are kept verbatim, and their meaning is decided by whoever reads them.
     */
    private String heartBeat;
    private String logCapture;
    private String logSync;
    private String dataFeed;
    private String localDataSync;
    private String idleNotification;
    private String pushNotification;
    private String smsNotification;
    private String dotException;
    private String myFleet;
    private String dispatchThreshHold;
    private String dotOnDuty;
    private String dotOffDuty;
    private String deviceAutoComplete;
    private String rfidReadLapse;
    /**
     * Unrelated to deviceDataRetention; each keeps its own value.
     */
    private String companydataRetention;
    private String reverseGeoCode;
    private String mapRefreshDuration;
    private String recordSysnc;
    private String emailNotification;
    private String geoFenceSpeedThreshHold;
    /**
     * The geofence colour, opacity and border values are unvalidated Strings, so a malformed
     * colour or an opacity of "5" is stored without complaint.
     */
    private String geofenceColor;
    private String geofenceOpacity;
    private String geofenceBorderColor;
    private String geofenceBorderWidth;
    private String geofenceBorderOpacity;
    private String dotLogLastDisplay;
    private String myfleetLastDataDisplay;
    private String gpsTrailsEntityType;
    private String gpsTrailsEntityValue;
    private String userTimeZone;
    private String temperatureType;
    private String drivingToOnDutyTime;
    /**
     * Latitude and longitude are kept as text and are not parsed or range-checked.
     * companyAddressExist is not derived from them and must be set separately.
     */
    private String companyLat;
    private String companyLong;
    private String companyAddressExist;
    private String infoWindow;
    private String deviceDataRetention;
    private String orderPodOtpRequired;
    private String tripMapGeofenc;

    /**
     * Returns the stored String as is, or null if the setter has never been called.
     */
    public String getOrderPodOtpRequired() {
        return orderPodOtpRequired;
    }

    /**
     * Overwrites the previous value without any check; passing null clears it.
     */
    public void setOrderPodOtpRequired(String orderPodOtpRequired) {
        this.orderPodOtpRequired = orderPodOtpRequired;
    }

    public String getUserTheme() {
        return userTheme;
    }

    public void setUserTheme(String userTheme) {
        this.userTheme = userTheme;
    }

    /**
     * Returns the same SpeedRangeDTO object the profile holds, with no copy made. Changing it
     * through this reference changes the profile's own range.
     */
    public SpeedRangeDTO getSpeedRangeHI() {
        return speedRangeHI;
    }

    /**
     * Stores the caller's object itself, so later edits the caller makes to it are visible through
     * this profile.
     */
    public void setSpeedRangeHI(SpeedRangeDTO speedRangeHI) {
        this.speedRangeHI = speedRangeHI;
    }

    public SpeedRangeDTO getSpeedRangeLow() {
        return speedRangeLow;
    }

    public void setSpeedRangeLow(SpeedRangeDTO speedRangeLow) {
        this.speedRangeLow = speedRangeLow;
    }

    public SpeedRangeDTO getSpeedRangeMI() {
        return speedRangeMI;
    }

    public void setSpeedRangeMI(SpeedRangeDTO speedRangeMI) {
        this.speedRangeMI = speedRangeMI;
    }

    public SpeedRangeDTO getSpeedRangeLo0() {
        return speedRangeLo0;
    }

    public void setSpeedRangeLo0(SpeedRangeDTO speedRangeLo0) {
        this.speedRangeLo0 = speedRangeLo0;
    }

    /**
     * As with the speed ranges, the returned PrivacyTimeDTO is the held instance, not a copy.
     */
    public PrivacyTimeDTO getPrivacyStartTime() {
        return privacyStartTime;
    }

    /**
     * Keeps the given reference and does no comparison with privacyEndTime.
     */
    public void setPrivacyStartTime(PrivacyTimeDTO privacyStartTime) {
        this.privacyStartTime = privacyStartTime;
    }

    public PrivacyTimeDTO getPrivacyEndTime() {
        return privacyEndTime;
    }

    public void setPrivacyEndTime(PrivacyTimeDTO privacyEndTime) {
        this.privacyEndTime = privacyEndTime;
    }

    /**
     * Returns the raw String with no unit or numeric conversion.
     */
    public String getDeviceDataRetention() {
        return deviceDataRetention;
    }

    public void setDeviceDataRetention(String deviceDataRetention) {
        this.deviceDataRetention = deviceDataRetention;
    }

    public String getInfoWindow() {
        return infoWindow;
    }

    public void setInfoWindow(String infoWindow) {
        this.infoWindow = infoWindow;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPhoneFormat() {
        return phoneFormat;
    }

    public void setPhoneFormat(String phoneFormat) {
        this.phoneFormat = phoneFormat;
    }

    public String getNameFormat() {
        return nameFormat;
    }

    public void setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * The geofence text is returned unparsed; any structure inside it is interpreted by the
     * caller.
     */
    public String getGeofence() {
        return geofence;
    }

    public void setGeofence(String geofence) {
        this.geofence = geofence;
    }

    public String getGeofenceRadius() {
        return geofenceRadius;
    }

    /**
     * Stores the radius text as given, including an empty or non-numeric string.
     */
    public void setGeofenceRadius(String geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getMapZoomRange() {
        return mapZoomRange;
    }

    public void setMapZoomRange(String mapZoomRange) {
        this.mapZoomRange = mapZoomRange;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public String getFuelUOM() {
        return fuelUOM;
    }

    public void setFuelUOM(String fuelUOM) {
        this.fuelUOM = fuelUOM;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getReloadScreenTime() {
        return reloadScreenTime;
    }

    public void setReloadScreenTime(String reloadScreenTime) {
        this.reloadScreenTime = reloadScreenTime;
    }

    public String getEditDotTime() {
        return editDotTime;
    }

    public void setEditDotTime(String editDotTime) {
        this.editDotTime = editDotTime;
    }

    public String getReportNotification() {
        return reportNotification;
    }

    public void setReportNotification(String reportNotification) {
        this.reportNotification = reportNotification;
    }

    /**
     * Returns only timeZoneId, never falling back to userTimeZone when it is null.
     */
    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * Returns exactly what was set, so a null here is not turned into a false or "no" value.
     */
    public String getSubcriptionExist() {
        return subcriptionExist;
    }

    public void setSubcriptionExist(String subcriptionExist) {
        this.subcriptionExist = subcriptionExist;
    }

    public String getSubcription() {
        return subcription;
    }

    public void setSubcription(String subcription) {
        this.subcription = subcription;
    }

    public String getHomeScreen() {
        return homeScreen;
    }

    public void setHomeScreen(String homeScreen) {
        this.homeScreen = homeScreen;
    }

    public String getHeartBeat() {
        return heartBeat;
    }

    public void setHeartBeat(String heartBeat) {
        this.heartBeat = heartBeat;
    }

    public String getLogCapture() {
        return logCapture;
    }

    public void setLogCapture(String logCapture) {
        this.logCapture = logCapture;
    }

    public String getLogSync() {
        return logSync;
    }

    public void setLogSync(String logSync) {
        this.logSync = logSync;
    }

    public String getIdleNotification() {
        return idleNotification;
    }

    public void setIdleNotification(String idleNotification) {
        this.idleNotification = idleNotification;
    }

    public String getDataFeed() {
        return dataFeed;
    }

    public void setDataFeed(String dataFeed) {
        this.dataFeed = dataFeed;
    }

    public String getLocalDataSync() {
        return localDataSync;
    }

    public void setLocalDataSync(String localDataSync) {
        this.localDataSync = localDataSync;
    }

    public String getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(String pushNotification) {
        this.pushNotification = pushNotification;
    }

    public String getSmsNotification() {
        return smsNotification;
    }

    public void setSmsNotification(String smsNotification) {
        this.smsNotification = smsNotification;
    }

    public String getDotException() {
        return dotException;
    }

    public void setDotException(String dotException) {
        this.dotException = dotException;
    }

    public String getMyFleet() {
        return myFleet;
    }

    public void setMyFleet(String myFleet) {
        this.myFleet = myFleet;
    }

    public String getDispatchThreshHold() {
        return dispatchThreshHold;
    }

    /**
     * Threshold values are Strings, so numeric comparisons must be done after parsing by the
     * caller.
     */
    public void setDispatchThreshHold(String dispatchThreshHold) {
        this.dispatchThreshHold = dispatchThreshHold;
    }

    public String getDotOffDuty() {
        return dotOffDuty;
    }

    public void setDotOffDuty(String dotOffDuty) {
        this.dotOffDuty = dotOffDuty;
    }

    public String getDotOnDuty() {
        return dotOnDuty;
    }

    public void setDotOnDuty(String dotOnDuty) {
        this.dotOnDuty = dotOnDuty;
    }

    public String getDeviceAutoComplete() {
        return deviceAutoComplete;
    }

    public void setDeviceAutoComplete(String deviceAutoComplete) {
        this.deviceAutoComplete = deviceAutoComplete;
    }

    public String getRfidReadLapse() {
        return rfidReadLapse;
    }

    public void setRfidReadLapse(String rfidReadLapse) {
        this.rfidReadLapse = rfidReadLapse;
    }

    public String getCompanydataRetention() {
        return companydataRetention;
    }

    public void setCompanydataRetention(String companydataRetention) {
        this.companydataRetention = companydataRetention;
    }

    public String getReverseGeoCode() {
        return reverseGeoCode;
    }

    public void setReverseGeoCode(String reverseGeoCode) {
        this.reverseGeoCode = reverseGeoCode;
    }

    public String getMapRefreshDuration() {
        return mapRefreshDuration;
    }

    public void setMapRefreshDuration(String mapRefreshDuration) {
        this.mapRefreshDuration = mapRefreshDuration;
    }

    /**
     * Plain accessor; the name is used as it stands by any serializer that maps properties through
     * getters.
     */
    public String getRecordSysnc() {
        return recordSysnc;
    }

    public void setRecordSysnc(String recordSysnc) {
        this.recordSysnc = recordSysnc;
    }

    public String getEmailNotification() {
        return emailNotification;
    }

    public void setEmailNotification(String emailNotification) {
        this.emailNotification = emailNotification;
    }

    public String getGeoFenceSpeedThreshHold() {
        return geoFenceSpeedThreshHold;
    }

    public void setGeoFenceSpeedThreshHold(String geoFenceSpeedThreshHold) {
        this.geoFenceSpeedThreshHold = geoFenceSpeedThreshHold;
    }

    public String getGeofenceColor() {
        return geofenceColor;
    }

    public void setGeofenceColor(String geofenceColor) {
        this.geofenceColor = geofenceColor;
    }

    public String getGeofenceOpacity() {
        return geofenceOpacity;
    }

    public void setGeofenceOpacity(String geofenceOpacity) {
        this.geofenceOpacity = geofenceOpacity;
    }

    public String getGeofenceBorderColor() {
        return geofenceBorderColor;
    }

    public void setGeofenceBorderColor(String geofenceBorderColor) {
        this.geofenceBorderColor = geofenceBorderColor;
    }

    public String getGeofenceBorderWidth() {
        return geofenceBorderWidth;
    }

    public void setGeofenceBorderWidth(String geofenceBorderWidth) {
        this.geofenceBorderWidth = geofenceBorderWidth;
    }

    public String getGeofenceBorderOpacity() {
        return geofenceBorderOpacity;
    }

    public void setGeofenceBorderOpacity(String geofenceBorderOpacity) {
        this.geofenceBorderOpacity = geofenceBorderOpacity;
    }

    public String getDotLogLastDisplay() {
        return dotLogLastDisplay;
    }

    public void setDotLogLastDisplay(String dotLogLastDisplay) {
        this.dotLogLastDisplay = dotLogLastDisplay;
    }

    public String getMyfleetLastDataDisplay() {
        return myfleetLastDataDisplay;
    }

    public void setMyfleetLastDataDisplay(String myfleetLastDataDisplay) {
        this.myfleetLastDataDisplay = myfleetLastDataDisplay;
    }

    public String getGpsTrailsEntityType() {
        return gpsTrailsEntityType;
    }

    public void setGpsTrailsEntityType(String gpsTrailsEntityType) {
        this.gpsTrailsEntityType = gpsTrailsEntityType;
    }

    public String getGpsTrailsEntityValue() {
        return gpsTrailsEntityValue;
    }

    public void setGpsTrailsEntityValue(String gpsTrailsEntityValue) {
        this.gpsTrailsEntityValue = gpsTrailsEntityValue;
    }

    /**
     * Unaffected by setTimeZoneId; both fields are read and written separately.
     */
    public String getUserTimeZone() {
        return userTimeZone;
    }

    public void setUserTimeZone(String userTimeZone) {
        this.userTimeZone = userTimeZone;
    }

    public String getTemperatureType() {
        return temperatureType;
    }

    public void setTemperatureType(String temperatureType) {
        this.temperatureType = temperatureType;
    }

    public String getDrivingToOnDutyTime() {
        return drivingToOnDutyTime;
    }

    public void setDrivingToOnDutyTime(String drivingToOnDutyTime) {
        this.drivingToOnDutyTime = drivingToOnDutyTime;
    }

    public String getCompanyLat() {
        return companyLat;
    }

    /**
     * Accepts any String; an out-of-range latitude such as "200" is stored unchanged.
     */
    public void setCompanyLat(String companyLat) {
        this.companyLat = companyLat;
    }

    public String getCompanyLong() {
        return companyLong;
    }

    /**
     * Same rule as setCompanyLat, with no pairing check between the two coordinates.
     */
    public void setCompanyLong(String companyLong) {
        this.companyLong = companyLong;
    }

    public String getCompanyAddressExist() {
        return companyAddressExist;
    }

    public void setCompanyAddressExist(String companyAddressExist) {
        this.companyAddressExist = companyAddressExist;
    }

    public String getCompanySubscription() {
        return companySubscription;
    }

    public void setCompanySubscription(String companySubscription) {
        this.companySubscription = companySubscription;
    }

    public String getTripMapGeofenc() {
        return tripMapGeofenc;
    }

    /**
     * Final accessor pair; like the rest it simply replaces the field value.
     */
    public void setTripMapGeofenc(String tripMapGeofenc) {
        this.tripMapGeofenc = tripMapGeofenc;
    }
}
