/*
 * Realm-stored record of one day's driving and on-duty totals and the time still available for
 * each. All of these are held as strings, next to an int id. It has only plain getters and
 * setters, which Realm uses to read and write the fields.
 */
package com.telnovia.v2.dotmanager.realmdbmodel;

import io.realm.RealmObject;

public class DailyDetailRealm extends RealmObject {
    /**
     * The time values are stored exactly as given; nothing here parses or formats them.
     */
    private String totalDrivingAvailable;
    private String totalOnDutyAvailable;
    private String startDate;
    private String totalDriving;
    private String totalOnDuty;
    /**
     * This is a plain int field with no primary-key annotation, so Realm does not make it unique.
     */
    private int dailyDetailRealmID;

    public String getTotalDrivingAvailable() {
        return totalDrivingAvailable;
    }

    public void setTotalDrivingAvailable(String totalDrivingAvailable) {
        this.totalDrivingAvailable = totalDrivingAvailable;
    }

    public String getTotalOnDutyAvailable() {
        return totalOnDutyAvailable;
    }

    public void setTotalOnDutyAvailable(String totalOnDutyAvailable) {
        this.totalOnDutyAvailable = totalOnDutyAvailable;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTotalDriving() {
        return totalDriving;
    }

    public void setTotalDriving(String totalDriving) {
        this.totalDriving = totalDriving;
    }

    public String getTotalOnDuty() {
        return totalOnDuty;
    }

    public void setTotalOnDuty(String totalOnDuty) {
        this.totalOnDuty = totalOnDuty;
    }

    public int getDailyDetailRealmID() {
        return dailyDetailRealmID;
    }

    public void setDailyDetailRealmID(int dailyDetailRealmID) {
        this.dailyDetailRealmID = dailyDetailRealmID;
    }
}
