/*
 * Declares the Realm accessor pairs for a user's profile and settings record. Every field is a
 * String, including flags, numbers, coordinates and times, so the record checks no type or range
 * and each caller parses what it reads. The fields fall into groups: identity and contact,
 * address, speed-range bounds, notification switches, display formats, log sync and privacy times,
 * and a geofence with its styling.
 */
package io.realm;

public interface LoginRealmObjectRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$emailAdd();
    public void realmSet$emailAdd(String value);
    /**
     * address1, address2, city, state, stateId, country, zip and the single address field are all
     * separate; writing one does not rebuild the others, so a combined address can disagree with
     * its parts after a partial update.
     */
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
    public String realmGet$addressId();
    public void realmSet$addressId(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    /**
     * latitude and longitude are text, so any use as coordinates needs a parse; Double.parseDouble
     * on an empty string throws NumberFormatException.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$dob();
    public void realmSet$dob(String value);
    /**
     * isPasswordChange is a String rather than a boolean, so a test on it compares text; "true"
     * and "True" differ under equals but match under equalsIgnoreCase.
     */
    public String realmGet$isPasswordChange();
    public void realmSet$isPasswordChange(String value);
    public String realmGet$contactNumber();
    public void realmSet$contactNumber(String value);
    public String realmGet$userImage();
    public void realmSet$userImage(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$userMiddleName();
    public void realmSet$userMiddleName(String value);
    public String realmGet$userFirstName();
    public void realmSet$userFirstName(String value);
    public String realmGet$userLastName();
    public void realmSet$userLastName(String value);
    public String realmGet$employeeNumber();
    public void realmSet$employeeNumber(String value);
    public String realmGet$newPassword();
    public void realmSet$newPassword(String value);
    public String realmGet$currentPassword();
    public void realmSet$currentPassword(String value);
    public String realmGet$userSex();
    public void realmSet$userSex(String value);
    public String realmGet$userSSN();
    public void realmSet$userSSN(String value);
    public String realmGet$mapZoomRange();
    public void realmSet$mapZoomRange(String value);
    /**
     * areaCode, the ISD codes and the ISD ids countactIsdId and countryIsdId are independent
     * fields, so a change of country must set both the code and the id to keep them consistent.
     */
    public String realmGet$areaCode();
    public void realmSet$areaCode(String value);
    public String realmGet$countryIsdCode();
    public void realmSet$countryIsdCode(String value);
    public String realmGet$contactIsdCode();
    public void realmSet$contactIsdCode(String value);
    public String realmGet$addressTypeId();
    public void realmSet$addressTypeId(String value);
    public String realmGet$countactIsdId();
    public void realmSet$countactIsdId(String value);
    public String realmGet$countryIsdId();
    public void realmSet$countryIsdId(String value);
    /**
     * Each speed range is a From and To pair of Strings; comparing a speed against them needs a
     * numeric parse, since as text "100" sorts below "60". Nothing here checks that From is at
     * most To.
     */
    public String realmGet$speedRangeLowFrom();
    public void realmSet$speedRangeLowFrom(String value);
    public String realmGet$speedRangeLowTo();
    public void realmSet$speedRangeLowTo(String value);
    public String realmGet$speedRangeHighFrom();
    public void realmSet$speedRangeHighFrom(String value);
    public String realmGet$speedRangeHighTo();
    public void realmSet$speedRangeHighTo(String value);
    public String realmGet$speedRangeMITo();
    public void realmSet$speedRangeMITo(String value);
    public String realmGet$speedRangeMIFrom();
    public void realmSet$speedRangeMIFrom(String value);
    public String realmGet$speedRangeLo0To();
    public void realmSet$speedRangeLo0To(String value);
    public String realmGet$speedRangeLo0From();
    public void realmSet$speedRangeLo0From(String value);
    /**
     * The notification switches are text, not booleans, so their on and off values are whatever
     * strings the writers and readers agree on.
     */
    public String realmGet$emailNotification();
    public void realmSet$emailNotification(String value);
    public String realmGet$smsNotification();
    public void realmSet$smsNotification(String value);
    /**
     * nameFormat, phoneFormat, dateFormat and timeFormat are free text; nothing here validates
     * them.
     */
    public String realmGet$nameFormat();
    public void realmSet$nameFormat(String value);
    public String realmGet$phoneFormat();
    public void realmSet$phoneFormat(String value);
    public String realmGet$dateFormat();
    public void realmSet$dateFormat(String value);
    public String realmGet$timeFormat();
    public void realmSet$timeFormat(String value);
    /**
     * logSyncInterval and logCaptureInterval are Strings, so using them as intervals needs a
     * parse, and an empty or non-numeric value fails it.
     */
    public String realmGet$logSyncInterval();
    public void realmSet$logSyncInterval(String value);
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
    /**
     * The privacy window is stored twice, as logPrivacyStartTime and logPrivacyEndTime and again
     * split into the four hour and minute fields below; each is set on its own, so a change to one
     * form must be copied to the other to keep them equal.
     */
    public String realmGet$logPrivacyStartTime();
    public void realmSet$logPrivacyStartTime(String value);
    public String realmGet$logPrivacyEndTime();
    public void realmSet$logPrivacyEndTime(String value);
    public String realmGet$companyCountryIsdCode();
    public void realmSet$companyCountryIsdCode(String value);
    public String realmGet$setLogPrivacyStartTimeHour();
    public void realmSet$setLogPrivacyStartTimeHour(String value);
    public String realmGet$setLogPrivacyStartTimeMinute();
    public void realmSet$setLogPrivacyStartTimeMinute(String value);
    public String realmGet$setLogPrivacyEndTimeHour();
    public void realmSet$setLogPrivacyEndTimeHour(String value);
    public String realmGet$setLogPrivacyEndTimeMinute();
    public void realmSet$setLogPrivacyEndTimeMinute(String value);
    public String realmGet$myFleet();
    public void realmSet$myFleet(String value);
    public String realmGet$dotException();
    public void realmSet$dotException(String value);
    public String realmGet$pushNotification();
    public void realmSet$pushNotification(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    /**
     * These geofence fields are plain Strings on this record, not a link to a
     * GeofenceDetailsRealmObject, so changes to a fence stored there do not reach them.
     */
    public String realmGet$geofenceId();
    public void realmSet$geofenceId(String value);
    public String realmGet$logCaptureInterval();
    public void realmSet$logCaptureInterval(String value);
    public String realmGet$heartBeat();
    public void realmSet$heartBeat(String value);
    public String realmGet$geofenceName();
    public void realmSet$geofenceName(String value);
    public String realmGet$geofenceOpacity();
    public void realmSet$geofenceOpacity(String value);
    /**
     * geofenceRadius, the opacities and the border width are text and need parsing before any
     * drawing or distance math.
     */
    public String realmGet$geofenceRadius();
    public void realmSet$geofenceRadius(String value);
    public String realmGet$geofenceColor();
    public void realmSet$geofenceColor(String value);
    public String realmGet$geofenceCenterLatitued();
    public void realmSet$geofenceCenterLatitued(String value);
    public String realmGet$geofenceCenterLongitude();
    public void realmSet$geofenceCenterLongitude(String value);
    public String realmGet$geofenceBorderOpacity();
    public void realmSet$geofenceBorderOpacity(String value);
    public String realmGet$geofenceBorderColor();
    public void realmSet$geofenceBorderColor(String value);
    public String realmGet$geofenceBorderWidth();
    public void realmSet$geofenceBorderWidth(String value);
    public String realmGet$geofenceType();
    public void realmSet$geofenceType(String value);
    public String realmGet$reportNotification();
    public void realmSet$reportNotification(String value);
    public String realmGet$geofenceImage();
    public void realmSet$geofenceImage(String value);
}
