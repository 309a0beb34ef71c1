/*
 * Stores one signed-in user's profile, address, contact details, geofence and app settings as a
 * single Realm row keyed by userId. Every field is a nullable String with a plain getter and
 * setter. Numbers, coordinates, colours, flags and times are therefore kept as text, and any
 * parsing or checking is left to callers. No accessor touches more than one field, so related
 * values such as the combined and split log privacy times are not kept in step. On an instance
 * managed by Realm, the generated proxy sends these accessors to the database, so setters must run
 * inside a write transaction on the thread that owns the Realm.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Class to store the logged-in user's details in the database
 */
public class LoginRealmObject extends RealmObject {

    /**
     * Unique user id of the user
     */
    @PrimaryKey
    private String userId;
    /**
     * Company id associated with user
     */
    private String companyId;
    /**
     * First name of user
     */
    private String userFirstName;
    /**
     * Middle name of user
     */
    private String userMiddleName;
    /**
     * Last name of user
     */
    private String userLastName;
    /**
     * Employee number of user
     */
    private String employeeNumber;
    /**
     * User name of user
     */
    private String userName;
    /**
     * Email address of the user
     */
    private String emailAdd;
    /**
     * Country ISD  Id associated with user
     */
    private String countryIsdId;
    /**
     * countryIsdCode of the user
     */
    private String countryIsdCode;
    /**
     * Contact isd Id associated with user
     */
    private String countactIsdId;
    /**
     * Phone isd code of user's company location
     */
    private String companyCountryIsdCode;
    /**
     * company Country Id
     */
    private String countryId;
    /**
     * Address type Id
     */
    private String addressTypeId;
    /**
     * State Id
     */
    private String stateId;
    /**
     * Address of user
     */
    private String address;
    /**
     * address1
     */
    private String address1;
    /**
     * address2
     */
    private String address2;
    /**
     * Country
     */
    private String country;
    /**
     * State full name
     */
    private String state;
    /**
     * city/district
     */
    private String city;
    /**
     * Zipcode/pincode
     */
    private String zip;
    /**
     * Address Id associated with the user
     */
    private String addressId;
    /**
     * Date of Birth of user
     */
    private String dob;
    /**
     * Sex of user
     */
    private String userSex;
    /**
     * SSN of user
     */
    private String userSSN;
    /**
     * Contact phone number
     */
    private String contactNumber;
    /**
     * Isd code
     */
    private String contactIsdCode;
    /**
     * Phone area code
     */
    private String areaCode;
    /**
     * Phone number
     */
    private String phoneNumber;
    /**
     * Image of user
     */
    private String userImage;
    /**
     * Geofence name
     */
    private String geofenceName;
    /**
     * Geofence border colour
     */
    private String geofenceBorderColor;
    /**
     * Geofence border opacity
     */
    private String geofenceBorderOpacity;
    /**
     * Geofence Center location latitued
     */
    private String geofenceCenterLatitued;
    /**
     * Geofence Center location logitude
     */
    private String geofenceCenterLongitude;
    /**
     * Geofence border width
     */
    private String geofenceBorderWidth;
    /**
     * Geofence color
     */
    private String geofenceColor;
    /**
     * Geofence Id
     */
    private String geofenceId;
    /**
     * Geofence image
     */
    private String geofenceImage;
    /**
     * Geofence opacity
     */
    private String geofenceOpacity;
    /**
     * Geofence radius
     */
    private String geofenceRadius;
    /**
     * Geofence type
     */
    private String geofenceType;
    /**
     * Push notification property
     */
    private String pushNotification;
    /**
     * My fleet property
     */
    private String myFleet;

    /**
     * Date format property
     */
    private String dateFormat;
    /**
     * Phone format property
     */
    private String phoneFormat;
    /**
     * Map zoom range
     */
    private String mapZoomRange;
    /**
     * Dot exception property
     */
    private String dotException;
    /**
     * High speed range to
     */
    private String speedRangeHighTo;
    /**
     * High speed range from
     */
    private String speedRangeHighFrom;
    /**
     * Low speed range to
     */
    private String speedRangeLowTo;

    /**
     * Time format property
     */
    private String timeFormat;
    /**
     * Log capture interval
     */
    private String logCaptureInterval;
    /**
     * Log sync interval
     */
    private String logSyncInterval;

    /**
     * Name format
     */
    private String nameFormat;
    /**
     * Heart beat
     */
    private String heartBeat;
    /**
     * LOG PRIVACY start time
     */
    private String logPrivacyStartTime;

    /**
     * LOG PRIVACY end time
     */
    private String logPrivacyEndTime;

    /**
     * For storing user latitude
     */
    private String latitude;
    /**
     * For storing user longitude
     */
    private String longitude;

    /**
     * For storing low speed range from
     */
    private String speedRangeLowFrom;
    /**
     * For storing Lo0 speed range from
     */
    private String speedRangeLo0From;
    /**
     * For storing Lo0 speed range to
     */
    private String speedRangeLo0To;
    /**
     * For storing MI speed range from
     */
    private String speedRangeMIFrom;
    /**
     * For storing MI speed range to
     */
    private String speedRangeMITo;
    /**
     * for emailNotification
     *
     */
    private String emailNotification;
    /**
     * for smsNotification
     *
     */
    private String smsNotification;
    /**
     * for Report Notification
     *
     */
    private String reportNotification;
    /**
     * for Set Log Privacy StartTime Hour
     *
     */
    private String setLogPrivacyStartTimeHour;
    /**
     * for Set Log Privacy StartTime Minute
     *
     */
    private String setLogPrivacyStartTimeMinute;
    /**
     * for Set Log Privacy EndTime Hour
     *
     */
    private String setLogPrivacyEndTimeHour;
    /**
     * for Set Log Privacy EndTime Minute
     *
     */
    private String setLogPrivacyEndTimeMinute;
    /**
     * for Current Password
     *
     */
    private String currentPassword;
    /**
     * for new Password
     *
     */
    private String newPassword;
    /**
     * for is Password Change
     *
     */
    private String isPasswordChange;

    public String getUserMiddleName() {
        return userMiddleName;
    }

    /**
     * Stores the value exactly as given, including null or an empty string. On a managed object
     * this must run inside a Realm write transaction, or Realm throws IllegalStateException.
     */
    public void setUserMiddleName(String userMiddleName) {
        this.userMiddleName = userMiddleName;
    }
    /**
     * Returns only the hour part of the privacy start time. It lives in its own column and is not
     * derived from logPrivacyStartTime, so the two can disagree if a caller updates one and not
     * the other.
     */
    public String getSetLogPrivacyStartTimeHour() {
        return setLogPrivacyStartTimeHour;
    }

    /**
     * Leaves logPrivacyStartTime and the start minute untouched. A caller changing the start time
     * should set the hour, the minute and the combined value together so the three stay
     * consistent.
     */
    public void setSetLogPrivacyStartTimeHour(String setLogPrivacyStartTimeHour) {
        this.setLogPrivacyStartTimeHour = setLogPrivacyStartTimeHour;
    }

    /**
     * Returns the start minute exactly as written, with no padding or parsing applied.
     */
    public String getSetLogPrivacyStartTimeMinute() {
        return setLogPrivacyStartTimeMinute;
    }

    /**
     * Keeps the text as passed, so "5" stays "5" rather than becoming "05". Any padding or 0 to 59
     * range check is up to the caller.
     */
    public void setSetLogPrivacyStartTimeMinute(String setLogPrivacyStartTimeMinute) {
        this.setLogPrivacyStartTimeMinute = setLogPrivacyStartTimeMinute;
    }

    /**
     * Returns the end-hour column unchanged. Like the start fields, it is independent of
     * logPrivacyEndTime.
     */
    public String getSetLogPrivacyEndTimeHour() {
        return setLogPrivacyEndTimeHour;
    }

    /**
     * Sets only the end hour. The end minute and the combined end time keep their old values until
     * each is set separately.
     */
    public void setSetLogPrivacyEndTimeHour(String setLogPrivacyEndTimeHour) {
        this.setLogPrivacyEndTimeHour = setLogPrivacyEndTimeHour;
    }

    public String getSetLogPrivacyEndTimeMinute() {
        return setLogPrivacyEndTimeMinute;
    }

    /**
     * Writes only the end minute. Nothing here checks that the end time falls after the start
     * time.
     */
    public void setSetLogPrivacyEndTimeMinute(String setLogPrivacyEndTimeMinute) {
        this.setLogPrivacyEndTimeMinute = setLogPrivacyEndTimeMinute;
    }

    /**
     * Speed thresholds are stored as text, so comparing the raw strings is lexicographic: "100"
     * sorts before "60". Parse with Integer.parseInt or Double.parseDouble before comparing, and
     * expect NumberFormatException for empty or non-numeric text.
     */
    public String getSpeedRangeHighFrom() {
        return speedRangeHighFrom;
    }

    /**
     * No check keeps a from value at or below its matching to value. Storing from "80" with to
     * "60" is accepted as is.
     */
    public void setSpeedRangeHighFrom(String speedRangeHighFrom) {
        this.speedRangeHighFrom = speedRangeHighFrom;
    }

    /**
     * Returns the upper bound of the high band exactly as last stored, or null if it was never
     * set.
     */
    public String getSpeedRangeHighTo() {
        return speedRangeHighTo;
    }

    public void setSpeedRangeHighTo(String speedRangeHighTo) {
        this.speedRangeHighTo = speedRangeHighTo;
    }

    /**
     * Returns the lower bound of the low band. Its getter and setter sit apart from the field
     * declaration order, but they map to the same column.
     */
    public String getSpeedRangeLowFrom() {
        return speedRangeLowFrom;
    }

    public void setSpeedRangeLowFrom(String speedRangeLowFrom) {
        this.speedRangeLowFrom = speedRangeLowFrom;
    }

    public String getSpeedRangeLowTo() {
        return speedRangeLowTo;
    }

    /**
     * Overwrites only the low band's upper bound. The neighbouring bands are not adjusted, so gaps
     * or overlaps between bands are possible.
     */
    public void setSpeedRangeLowTo(String speedRangeLowTo) {
        this.speedRangeLowTo = speedRangeLowTo;
    }

    /**
     * Returns the from value of the MI band. It is read independently of getSpeedRangeMITo, and no
     * pairing between the two is enforced.
     */
    public String getSpeedRangeMIFrom() {
        return speedRangeMIFrom;
    }

    public void setSpeedRangeMIFrom(String speedRangeMIFrom) {
        this.speedRangeMIFrom = speedRangeMIFrom;
    }

    public String getSpeedRangeMITo() {
        return speedRangeMITo;
    }

    /**
     * Stores the MI band's upper bound as text with no numeric validation.
     */
    public void setSpeedRangeMITo(String speedRangeMITo) {
        this.speedRangeMITo = speedRangeMITo;
    }

    /**
     * Returns the Lo0 band's lower bound as stored text. Like every other range, it must be parsed
     * before any numeric use.
     */
    public String getSpeedRangeLo0From() {
        return speedRangeLo0From;
    }

    public void setSpeedRangeLo0From(String speedRangeLo0From) {
        this.speedRangeLo0From = speedRangeLo0From;
    }

    public String getSpeedRangeLo0To() {
        return speedRangeLo0To;
    }

    public void setSpeedRangeLo0To(String speedRangeLo0To) {
        this.speedRangeLo0To = speedRangeLo0To;
    }

    /**
     * Returns the SMS notification setting as text rather than a boolean. A caller must compare it
     * against whatever representation it wrote.
     */
    public String getSmsNotification() {
        return smsNotification;
    }

    /**
     * Accepts any string, so the app's chosen on and off encodings must be used consistently by
     * every writer.
     */
    public void setSmsNotification(String smsNotification) {
        this.smsNotification = smsNotification;
    }
    public String getReportNotification() {
        return reportNotification;
    }

    public void setReportNotification(String reportNotification) {
        this.reportNotification = reportNotification;
    }

    /**
     * Returns the stored text unchanged. Its setter appears further down, after the email
     * notification accessors.
     */
    public String getDotException() {
        return dotException;
    }

    public String getEmailNotification() {
        return emailNotification;
    }

    public void setEmailNotification(String emailNotification) {
        this.emailNotification = emailNotification;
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

    /**
     * Returns the push notification setting as text. No conversion or default is applied, so null
     * means it was never set.
     */
    public String getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(String pushNotification) {
        this.pushNotification = pushNotification;
    }

    /**
     * Returns the map zoom setting as text. Parse it to a number before using it as a zoom value;
     * an empty or null string makes the parse fail.
     */
    public String getMapZoomRange() {
        return mapZoomRange;
    }

    public void setMapZoomRange(String mapZoomRange) {
        this.mapZoomRange = mapZoomRange;
    }

    public String getCountryIsdId() {
        return countryIsdId;
    }

    public void setCountryIsdId(String countryIsdId) {
        this.countryIsdId = countryIsdId;
    }

    /**
     * Returns the contactIsd id column. Realm derives column names from field names by default, so
     * renaming this field or its accessors changes the schema and needs a migration.
     */
    public String getCountactIsdId() {
        return countactIsdId;
    }

    public void setCountactIsdId(String countactIsdId) {
        this.countactIsdId = countactIsdId;
    }

    /**
     * Returns the ISD code of the company's country. It is separate from countryIsdCode and
     * contactIsdCode, and nothing here keeps them in agreement.
     */
    public String getCompanyCountryIsdCode() {
        return companyCountryIsdCode;
    }

    public void setCompanyCountryIsdCode(String companyCountryIsdCode) {
        this.companyCountryIsdCode = companyCountryIsdCode;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Returns the user image value as stored text. It is not decoded or loaded here.
     */
    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getGeofenceBorderColor() {
        return geofenceBorderColor;
    }

    public void setGeofenceBorderColor(String geofenceBorderColor) {
        this.geofenceBorderColor = geofenceBorderColor;
    }

    public String getGeofenceBorderOpacity() {
        return geofenceBorderOpacity;
    }

    public void setGeofenceBorderOpacity(String geofenceBorderOpacity) {
        this.geofenceBorderOpacity = geofenceBorderOpacity;
    }

    /**
     * Returns the geofence centre latitude as text. Convert it with Double.parseDouble before use;
     * a null value makes that call throw NullPointerException.
     */
    public String getGeofenceCenterLatitued() {
        return geofenceCenterLatitued;
    }

    public void setGeofenceCenterLatitued(String geofenceCenterLatitued) {
        this.geofenceCenterLatitued = geofenceCenterLatitued;
    }

    /**
     * Returns the centre longitude. It pairs with the latitude getter above, but the two are
     * written independently, so one can be set while the other is still null.
     */
    public String getGeofenceCenterLongitude() {
        return geofenceCenterLongitude;
    }

    public void setGeofenceCenterLongitude(String geofenceCenterLongitude) {
        this.geofenceCenterLongitude = geofenceCenterLongitude;
    }

    public String getGeofenceBorderWidth() {
        return geofenceBorderWidth;
    }

    public void setGeofenceBorderWidth(String geofenceBorderWidth) {
        this.geofenceBorderWidth = geofenceBorderWidth;
    }

    public String getGeofenceColor() {
        return geofenceColor;
    }

    public void setGeofenceColor(String geofenceColor) {
        this.geofenceColor = geofenceColor;
    }

    public String getGeofenceImage() {
        return geofenceImage;
    }

    public void setGeofenceImage(String geofenceImage) {
        this.geofenceImage = geofenceImage;
    }

    public String getGeofenceOpacity() {
        return geofenceOpacity;
    }

    public void setGeofenceOpacity(String geofenceOpacity) {
        this.geofenceOpacity = geofenceOpacity;
    }

    /**
     * Returns the radius as text, in whatever unit the writer used. It needs parsing before any
     * distance calculation.
     */
    public String getGeofenceRadius() {
        return geofenceRadius;
    }

    public void setGeofenceRadius(String geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public String getContactIsdCode() {
        return contactIsdCode;
    }

    public void setContactIsdCode(String contactIsdCode) {
        this.contactIsdCode = contactIsdCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * The parameter is named phoneAreaCode, but the value goes into the areaCode column and
     * nowhere else.
     */
    public void setAreaCode(String phoneAreaCode) {
        this.areaCode = phoneAreaCode;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getAddressTypeId() {
        return addressTypeId;
    }

    public void setAddressTypeId(String addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Returns the password-change flag as text, not a boolean. Callers must agree on its encoding.
     */
    public String getIsPasswordChange() {
        return isPasswordChange;
    }

    public void setIsPasswordChange(String isPasswordChange) {
        this.isPasswordChange = isPasswordChange;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Set the id before the object is first copied into Realm, because Realm rejects changing a
     * primary key on a managed object with an exception. A second plain copyToRealm with an id
     * already present also throws.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmailAdd() {
        return emailAdd;
    }

    public void setEmailAdd(String emailAdd) {
        this.emailAdd = emailAdd;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The date of birth is kept as free text with no parsing. Its layout is whatever the writer
     * used, so readers must know that format before converting it.
     */
    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the date format setting as text. This class never applies it to dob or any other
     * field.
     */
    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getPhoneFormat() {
        return phoneFormat;
    }

    public void setPhoneFormat(String phoneFormat) {
        this.phoneFormat = phoneFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getNameFormat() {
        return nameFormat;
    }

    public void setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
    }

    /**
     * Returns the capture interval as text. No unit is recorded here, so the value needs parsing,
     * and its unit must match what the writer assumed.
     */
    public String getLogCaptureInterval() {
        return logCaptureInterval;
    }

    public void setLogCaptureInterval(String logCaptureInterval) {
        this.logCaptureInterval = logCaptureInterval;
    }

    public String getLogSyncInterval() {
        return logSyncInterval;
    }

    /**
     * Stores the sync interval as given. Zero, negative or non-numeric text is accepted unchanged.
     */
    public void setLogSyncInterval(String logSyncInterval) {
        this.logSyncInterval = logSyncInterval;
    }

    /**
     * Returns the heartbeat setting as stored text.
     */
    public String getHeartBeat() {
        return heartBeat;
    }

    public void setHeartBeat(String heartBeat) {
        this.heartBeat = heartBeat;
    }

    public String getLogPrivacyStartTime() {
        return logPrivacyStartTime;
    }

    /**
     * The parameter is named logPrivacy, but the value is written only to logPrivacyStartTime. The
     * split hour and minute columns keep their previous values.
     */
    public void setLogPrivacyStartTime(String logPrivacy) {
        this.logPrivacyStartTime = logPrivacy;
    }

    public String getLogPrivacyEndTime() {
        return logPrivacyEndTime;
    }

    /**
     * Writes only logPrivacyEndTime. The end hour and end minute columns are not recalculated from
     * this value.
     */
    public void setLogPrivacyEndTime(String logPrivacy) {
        this.logPrivacyEndTime = logPrivacy;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public String getUserSSN() {
        return userSSN;
    }

    public void setUserSSN(String userSSN) {
        this.userSSN = userSSN;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getCountryIsdCode() {
        return countryIsdCode;
    }

    public void setCountryIsdCode(String countryIsdCode) {
        this.countryIsdCode = countryIsdCode;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the user's stored latitude as text, which is separate from the geofence centre
     * coordinates.
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * Overwrites only latitude. Longitude must be set as well for the pair to describe one
     * position.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    /**
     * Sets the geofence name. The geofence id, type and shape fields are updated by their own
     * setters, so a caller replacing a geofence should set all of them together.
     */
    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }


}
