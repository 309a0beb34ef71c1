/*
 * Stores one Realm row with a weekly range and worked and available totals, all held as strings
 * beside an int id, with plain accessors.
 */
package com.telnovia.v2.dotmanager.realmdbmodel;

import io.realm.RealmObject;

public class WeeklyDetailRealm extends RealmObject {

    /**
     * There is no primary key annotation, so duplicate ids are allowed and an unset id reads 0.
     */
    private int weeklyDetailRealmID;
    private String weeklyRange;
    /**
     * Totals are text, so any sum or comparison needs parsing first; unset totals read back as
     * null.
     */
    private String totalWorked;
    private String totalAvailable;

    public int getWeeklyDetailRealmID() {
        return weeklyDetailRealmID;
    }

    public void setWeeklyDetailRealmID(int weeklyDetailRealmID) {
        this.weeklyDetailRealmID = weeklyDetailRealmID;
    }

    public String getWeeklyRange() {
        return weeklyRange;
    }

    public void setWeeklyRange(String weeklyRange) {
        this.weeklyRange = weeklyRange;
    }

    public String getTotalWorked() {
        return totalWorked;
    }

    public void setTotalWorked(String totalWorked) {
        this.totalWorked = totalWorked;
    }

    public String getTotalAvailable() {
        return totalAvailable;
    }

    public void setTotalAvailable(String totalAvailable) {
        this.totalAvailable = totalAvailable;
    }
}
