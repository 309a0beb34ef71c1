/*
 * Pairs a driver id with a duty string and an int position through plain accessors; pos defaults
 * to 0 until set.
 */
package com.telnovia.v2.dtos;

public class DutyStateModel {
    private String duty;
    private String driverId;

    private int pos ;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }


    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
