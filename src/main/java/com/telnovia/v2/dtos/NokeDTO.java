/*
 * Holds one lock's id, code, name and status for its row, plus the row's background colour.
 */
package com.telnovia.v2.dtos;

/**
 * One lock of the lock list and the state its row shows (lockBgColor).
 */
public class NokeDTO {

    private String sensorId;
    private String sensorCode;
    private String sensorName;
    private String status;
    private String lockBgColor;

    public String getSensorId() {
        return sensorId;
    }

    public String getSensorCode() {
        return sensorCode;
    }

    public String getSensorName() {
        return sensorName;
    }

    public String getStatus() {
        return status;
    }

    public String getLockBgColor() {
        return lockBgColor;
    }

    /**
     * The only setter: the colour can change after the object is built, while the other four
     * fields keep the values it was made with.
     */
    public void setLockBgColor(String lockBgColor) {
        this.lockBgColor = lockBgColor;
    }
}
