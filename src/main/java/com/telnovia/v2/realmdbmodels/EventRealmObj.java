/*
 * Holds one event record as a Realm row: device identity, app name and version, timing strings,
 * fuel readings and the user id, all stored as text behind plain getters and setters. No field is
 * marked as a primary key, so Realm keeps each inserted copy as its own row, and
 * copyToRealmOrUpdate cannot be used with this class.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;

/**
 * Realm derives the table from these fields, so changing any of them needs a schema migration for
 * existing databases.
 */
public class EventRealmObj extends RealmObject {

    private String deviceId;

    private String deviceToken;

    private String appName;

    private String appVersion;

    /**
     * The time values are plain strings, so Realm sorts and compares them as text, and their order
     * matches time order only if every value uses the same zero-padded, largest-unit-first format.
     */
    private String dateTime;

    private String loginTime;

    private String endDate;

    /**
     * The fuel readings are text, so the caller has to parse them and deal with null before doing
     * any totals or comparisons.
     */
    private String fuelVolume;

    private String fuelAmount;

    private String fuelOdometer;

    private String userId;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFuelAmount() {
        return fuelAmount;
    }

    public void setFuelAmount(String fuelAmount) {
        this.fuelAmount = fuelAmount;
    }

    public String getFuelOdometer() {
        return fuelOdometer;
    }

    public void setFuelOdometer(String fuelOdometer) {
        this.fuelOdometer = fuelOdometer;
    }

    public String getFuelVolume() {
        return fuelVolume;
    }

    public void setFuelVolume(String fuelVolume) {
        this.fuelVolume = fuelVolume;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
