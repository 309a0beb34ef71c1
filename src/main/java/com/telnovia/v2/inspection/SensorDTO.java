/*
 * Realm-persisted record for one sensor: an identifier, a high-temperature value, minimum and
 * maximum thresholds and a tire position, each behind a plain getter and setter.
 */
package com.telnovia.v2.inspection;

import io.realm.RealmObject;

/**
 * Sensor DTO class
 */
public class SensorDTO extends RealmObject {

    private String sensorUdid;
    /**
     * All five values, thresholds included, are Strings, so any numeric comparison requires the
     * caller to parse them first.
     */
    private String tempratureHigh;
    private String minThreshold;
    private String maxThreshold;
    private String tirePosition;

    public String getSensorUdid() {
        return sensorUdid;
    }

    public void setSensorUdid(String sensorUdid) {
        this.sensorUdid = sensorUdid;
    }

    public String getTempratureHigh() {
        return tempratureHigh;
    }

    public void setTempratureHigh(String tempratureHigh) {
        this.tempratureHigh = tempratureHigh;
    }

    public String getMinThreshold() {
        return minThreshold;
    }

    public void setMinThreshold(String minThreshold) {
        this.minThreshold = minThreshold;
    }

    public String getMaxThreshold() {
        return maxThreshold;
    }

    public void setMaxThreshold(String maxThreshold) {
        this.maxThreshold = maxThreshold;
    }

    public String getTirePosition() {
        return tirePosition;
    }

    public void setTirePosition(String tirePosition) {
        this.tirePosition = tirePosition;
    }
}
