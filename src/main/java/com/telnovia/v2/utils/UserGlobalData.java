/*
 * Holds user-related values as mutable fields with plain getters and setters: licence, co-driver,
 * vehicle, carrier, current date, time and position, duty timestamps and intervals, and a group of
 * Dot-suffixed user details. The constructor gives some strings an empty or numeric-text default,
 * while others stay null until set, so readers must handle both per field. Address is the Android
 * location class. Only the drivingToOnDuty getters and setters do more than read or write: each
 * call also writes a debug line through Timber. Nothing validates input or synchronizes access.
 */
package com.telnovia.v2.utils;

import android.location.Address;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserGlobalData {
    /**
     * Of these, homeScreen, currentDate, currentTime, currentLat, currentLng, every field starting
     * with a lowercase u, and the two Avtar fields start null; the rest get a constructor default.
     */
    private String homeScreen, licenseNumber, licenseIssueStateCode, timezone,
            codriverLastName, cmvPowerUnitNo, codriverFirstName, codriverUserName,
            cmvVIN, carrierUSDotNo, carrierName, dayPeriodStartTime, shippingDocumentNumber,
            exemptDriverConfig, currentDate, currentTime, currentLat, currentLng,
            uCurrentDotState, uLastDotState, uOnDutyinterval, uOffDutyinterval, trailorNo,
            uProfileSpeed, uGlobleId, multiday, uCurrentDate, uCompanyId, currTotVehicleMiles,
            currTotEngineHours, userNameDotAvtar, userFormattedNameDotAvtar, udrivingToOnDutyTime;
    /**
     * Starts as an empty ArrayList, but the setter can replace it with any list, including null.
     */
    private List<Address> userGlobalAddress;
    /**
     * All three start at 0 until a setter runs.
     */
    private long drivingToOnDutyTimeStamp = 0, autoDotOnDutyTimeStamp = 0, autoOffDutyTimeStamp = 0;
    /**
     * Only assignedCMVOrderNo and orderPodOtpRequired get constructor defaults; the others start
     * null.
     */
    private String assignedCMVOrderNo, userFirstNameDot, userLastNameDot, mobileNumberDot,
            emailAddressDot, userDeviceDot, userVehicleDot, distanceUnit, orderPodOtpRequired;
    private boolean isProfileCallFromDot = false;

    /**
     * Empty strings let these fields be appended or compared without null checks right after
     * construction; the numeric-looking fields get text defaults instead.
     */
    public UserGlobalData() {
        userGlobalAddress = new ArrayList<>();
        this.licenseNumber = "";
        this.licenseIssueStateCode = "";
        this.codriverLastName = "";
        this.codriverFirstName = "";
        this.codriverUserName = "";
        this.cmvPowerUnitNo = "";
        this.cmvVIN = "";
        this.carrierName = "";
        this.carrierUSDotNo = "";
        this.trailorNo = "";
        this.multiday = "";
        this.dayPeriodStartTime = "";
        this.timezone = "";
        this.shippingDocumentNumber = "";
        this.exemptDriverConfig = "";
        // Mileage and engine hours are stored as text, starting at "0", not as numbers.
        currTotVehicleMiles = "0";
        currTotEngineHours = "0";
        // Starts at "1", not empty, so a read before any set returns "1".
        assignedCMVOrderNo = "1";
        orderPodOtpRequired = "";
    }

    /**
     * Returns "" until set, and null only if a caller sets null.
     */
    public String getOrderPodOtpRequired() {
        return orderPodOtpRequired;
    }

    public void setOrderPodOtpRequired(String orderPodOtpRequired) {
        this.orderPodOtpRequired = orderPodOtpRequired;
    }

    /**
     * No constructor default, so this returns null until setDistanceUnit runs.
     */
    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public String getAssignedCMVOrderNo() {
        return assignedCMVOrderNo;
    }

    public void setAssignedCMVOrderNo(String assignedCMVOrderNo) {
        this.assignedCMVOrderNo = assignedCMVOrderNo;
    }

    /**
     * Null until setHomeScreen runs.
     */
    public String getHomeScreen() {
        return homeScreen;
    }

    public void setHomeScreen(String homeScreen) {
        this.homeScreen = homeScreen;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    /**
     * Accepts null, replacing the "" default.
     */
    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicenseIssueStateCode() {
        return licenseIssueStateCode;
    }

    public void setLicenseIssueStateCode(String licenseIssueStateCode) {
        this.licenseIssueStateCode = licenseIssueStateCode;
    }

    /**
     * Defaults to "" from the constructor.
     */
    public String getTrailorNo() {
        return trailorNo;
    }

    public void setTrailorNo(String trailorNo) {
        this.trailorNo = trailorNo;
    }

    public String getMultiday() {
        return multiday;
    }

    public void setMultiday(String multiday) {
        this.multiday = multiday;
    }

    /**
     * Timezone is kept as free text, "" until set.
     */
    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getShippingDocumentNumber() {
        return shippingDocumentNumber;
    }

    public void setShippingDocumentNumber(String shippingDocumentNumber) {
        this.shippingDocumentNumber = shippingDocumentNumber;
    }

    public String getCodriverLastName() {
        return codriverLastName;
    }

    public void setCodriverLastName(String codriverLastName) {
        this.codriverLastName = codriverLastName;
    }

    public String getCodriverFirstName() {
        return codriverFirstName;
    }

    public void setCodriverFirstName(String codriverFirstName) {
        this.codriverFirstName = codriverFirstName;
    }

    public String getCodriverUserName() {
        return codriverUserName;
    }

    public void setCodriverUserName(String codriverUserName) {
        this.codriverUserName = codriverUserName;
    }

    /**
     * Defaults to "" from the constructor.
     */
    public String getCmvPowerUnitNo() {
        return cmvPowerUnitNo;
    }

    public void setCmvPowerUnitNo(String cmvPowerUnitNo) {
        this.cmvPowerUnitNo = cmvPowerUnitNo;
    }

    public String getCmvVIN() {
        return cmvVIN;
    }

    public void setCmvVIN(String cmvVIN) {
        this.cmvVIN = cmvVIN;
    }

    public String getCarrierUSDotNo() {
        return carrierUSDotNo;
    }

    public void setCarrierUSDotNo(String carrierUSDotNo) {
        this.carrierUSDotNo = carrierUSDotNo;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDayPeriodStartTime() {
        return dayPeriodStartTime;
    }

    public void setDayPeriodStartTime(String dayPeriodStartTime) {
        this.dayPeriodStartTime = dayPeriodStartTime;
    }

    public String getExemptDriverConfig() {
        return exemptDriverConfig;
    }

    public void setExemptDriverConfig(String exemptDriverConfig) {
        this.exemptDriverConfig = exemptDriverConfig;
    }

    /**
     * currentDate and currentTime are separate strings with no default, each null until set.
     */
    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Latitude and longitude are stored as strings, so whatever format a caller sets is kept
     * unchanged.
     */
    public String getCurrentLat() {
        return currentLat;
    }

    public void setCurrentLat(String currentLat) {
        this.currentLat = currentLat;
    }

    public String getCurrentLng() {
        return currentLng;
    }

    public void setCurrentLng(String currentLng) {
        this.currentLng = currentLng;
    }

    public String getCurrTotVehicleMiles() {
        return currTotVehicleMiles;
    }

    /**
     * Accepts any text; nothing checks that it is numeric.
     */
    public void setCurrTotVehicleMiles(String currTotVehicleMiles) {
        this.currTotVehicleMiles = currTotVehicleMiles;
    }

    public String getCurrTotEngineHours() {
        return currTotEngineHours;
    }

    public void setCurrTotEngineHours(String currTotEngineHours) {
        this.currTotEngineHours = currTotEngineHours;
    }

    /**
     * Returns the held list itself, so changes by the caller alter this object's list.
     */
    public List<Address> getUserGlobalAddress() {
        return userGlobalAddress;
    }

    /**
     * Stores the reference given; passing null makes later getUserGlobalAddress calls return null.
     */
    public void setUserGlobalAddress(List<Address> userGlobalAddress) {
        this.userGlobalAddress = userGlobalAddress;
    }

    /**
     * Logs the value through Timber.d on every read, so frequent reads fill the debug log; the %s
     * placeholder formats the long as text.
     */
    public long getDrivingToOnDutyTimeStamp() {
        Timber.d("getDrivingToOnDutyTimeStamp: [%s]", drivingToOnDutyTimeStamp);
        return drivingToOnDutyTimeStamp;
    }

    /**
     * Logs the new value before storing it.
     */
    public void setDrivingToOnDutyTimeStamp(long drivingToOnDutyTimeStamp) {
        Timber.d("setDrivingToOnDutyTimeStamp: [%s]", drivingToOnDutyTimeStamp);
        this.drivingToOnDutyTimeStamp = drivingToOnDutyTimeStamp;
    }

    /**
     * String counterpart to the timestamp, null until set; it is also logged on each read.
     */
    public String getUdrivingToOnDutyTime() {
        Timber.d("getUdrivingToOnDutyTime: [%s]", udrivingToOnDutyTime);
        return udrivingToOnDutyTime;
    }

    public void setUdrivingToOnDutyTime(String udrivingToOnDutyTime) {
        Timber.d("setUdrivingToOnDutyTime: [%s]", udrivingToOnDutyTime);
        this.udrivingToOnDutyTime = udrivingToOnDutyTime;
    }

    public String getUserNameDotAvtar() {
        return userNameDotAvtar;
    }

    public void setUserNameDotAvtar(String userNameDotAvtar) {
        this.userNameDotAvtar = userNameDotAvtar;
    }

    public String getUserFormattedNameDotAvtar() {
        return userFormattedNameDotAvtar;
    }

    public void setUserFormattedNameDotAvtar(String userFormattedNameDotAvtar) {
        this.userFormattedNameDotAvtar = userFormattedNameDotAvtar;
    }

    /**
     * 0 until setAutoOffDutyTimeStamp runs.
     */
    public long getAutoOffDutyTimeStamp() {
        return autoOffDutyTimeStamp;
    }

    public void setAutoOffDutyTimeStamp(long autoOffDutyTimeStamp) {
        this.autoOffDutyTimeStamp = autoOffDutyTimeStamp;
    }

    /**
     * Interval kept as a string, null until set.
     */
    public String getuOffDutyinterval() {
        return uOffDutyinterval;
    }

    public void setuOffDutyinterval(String uOffDutyinterval) {
        this.uOffDutyinterval = uOffDutyinterval;
    }

    /**
     * 0 until set, like the other timestamps.
     */
    public long getAutoDotOnDutyTimeStamp() {
        return autoDotOnDutyTimeStamp;
    }

    public void setAutoDotOnDutyTimeStamp(long autoDotOnDutyTimeStamp) {
        this.autoDotOnDutyTimeStamp = autoDotOnDutyTimeStamp;
    }

    /**
     * uCompanyId, uCurrentDate, uGlobleId and the other u-prefixed values have no default and read
     * as null until set.
     */
    public String getuCompanyId() {
        return uCompanyId;
    }

    public void setuCompanyId(String uCompanyId) {
        this.uCompanyId = uCompanyId;
    }

    public String getuCurrentDate() {
        return uCurrentDate;
    }

    public void setuCurrentDate(String uCurrentDate) {
        this.uCurrentDate = uCurrentDate;
    }

    public String getuGlobleId() {
        return uGlobleId;
    }

    public void setuGlobleId(String uGlobleId) {
        this.uGlobleId = uGlobleId;
    }

    public String getuProfileSpeed() {
        return uProfileSpeed;
    }

    public void setuProfileSpeed(String uProfileSpeed) {
        this.uProfileSpeed = uProfileSpeed;
    }

    public String getuOnDutyinterval() {
        return uOnDutyinterval;
    }

    public void setuOnDutyinterval(String uOnDutyinterval) {
        this.uOnDutyinterval = uOnDutyinterval;
    }

    public String getuLastDotState() {
        return uLastDotState;
    }

    public void setuLastDotState(String uLastDotState) {
        this.uLastDotState = uLastDotState;
    }

    public String getuCurrentDotState() {
        return uCurrentDotState;
    }

    public void setuCurrentDotState(String uCurrentDotState) {
        this.uCurrentDotState = uCurrentDotState;
    }

    /**
     * The Dot-suffixed user fields below start null and are stored as given.
     */
    public String getUserFirstNameDot() {
        return userFirstNameDot;
    }

    public void setUserFirstNameDot(String userFirstNameDot) {
        this.userFirstNameDot = userFirstNameDot;
    }

    public String getUserLastNameDot() {
        return userLastNameDot;
    }

    public void setUserLastNameDot(String userLastNameDot) {
        this.userLastNameDot = userLastNameDot;
    }

    public String getMobileNumberDot() {
        return mobileNumberDot;
    }

    public void setMobileNumberDot(String mobileNumberDot) {
        this.mobileNumberDot = mobileNumberDot;
    }

    public String getEmailAddressDot() {
        return emailAddressDot;
    }

    public void setEmailAddressDot(String emailAddressDot) {
        this.emailAddressDot = emailAddressDot;
    }

    public String getUserDeviceDot() {
        return userDeviceDot;
    }

    public void setUserDeviceDot(String userDeviceDot) {
        this.userDeviceDot = userDeviceDot;
    }

    /**
     * Returns null until setUserVehicleDot runs.
     */
    public String getUserVehicleDot() {
        return userVehicleDot;
    }

    public void setUserVehicleDot(String userVehicleDot) {
        this.userVehicleDot = userVehicleDot;
    }

}
