/*
 * Stores one Realm row holding four duty-status values as strings beside an int id, each with a
 * bare getter and setter.
 */
package com.telnovia.v2.dotmanager.realmdbmodel;

import io.realm.RealmObject;

public class DutyStatusRealm extends RealmObject {

    /**
     * The id has no primary key annotation, so Realm neither assigns nor enforces it; it stays 0
     * until set.
     */
    private int dutyStatusRealmID;
    private String offDuty;
    private String SB;
    private String driving;
    private String onDuty;

    public int getDutyStatusRealmID() {
        return dutyStatusRealmID;
    }

    public void setDutyStatusRealmID(int dutyStatusRealmID) {
        this.dutyStatusRealmID = dutyStatusRealmID;
    }

    public String getOffDuty() {
        return offDuty;
    }

    public void setOffDuty(String offDuty) {
        this.offDuty = offDuty;
    }

    /**
     * The getter and setter keep the uppercase field name, so the stored property is named SB.
     */
    public String getSB() {
        return SB;
    }

    public void setSB(String SB) {
        this.SB = SB;
    }

    public String getDriving() {
        return driving;
    }

    public void setDriving(String driving) {
        this.driving = driving;
    }

    public String getOnDuty() {
        return onDuty;
    }

    public void setOnDuty(String onDuty) {
        this.onDuty = onDuty;
    }
}
