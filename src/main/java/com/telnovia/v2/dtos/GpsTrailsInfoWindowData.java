/*
 * Holds the texts one GPS trail marker's info window shows, each set and read on its own with no
 * checks.
 */
package com.telnovia.v2.dtos;

/**
 * The texts of one GPS trails map marker's info window; kept as the marker's tag.
 */
public class GpsTrailsInfoWindowData {

    /**
     * Any field may be null until set; the getters return it as is.
     */
    private String eventName;
    private String driverName;
    /**
     * Date and time already joined in one string; no parsing happens here.
     */
    private String dateAndTime;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * Combined position text kept on its own; setting latitude or longitude does not update it.
     */
    private String latitudeLongititude;
    /**
     * Stored as display text, so speed and heading are formatted before they are set.
     */
    private String speed;
    private String headingCog;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitudeLongititude() {
        return latitudeLongititude;
    }

    public void setLatitudeLongititude(String latitudeLongititude) {
        this.latitudeLongititude = latitudeLongititude;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getHeadingCog() {
        return headingCog;
    }

    public void setHeadingCog(String headingCog) {
        this.headingCog = headingCog;
    }
}
