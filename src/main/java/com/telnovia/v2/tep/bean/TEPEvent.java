package com.telnovia.v2.tep.bean;

/**
 * One driving event of a trip, shown in the event list and on the map; icon is set by the app
 * from eventType.
 */
public class TEPEvent {

    private String eventType;
    private String formattedName;
    private String formattedDateTime;
    private String address;
    private String geofenceName;
    private double latitude;
    private double longitude;
    private double speed;
    private int icon;

    public String getEventType() {
        return eventType;
    }

    public String getFormattedName() {
        return formattedName;
    }

    public String getFormattedDateTime() {
        return formattedDateTime;
    }

    public String getAddress() {
        return address;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getSpeed() {
        return speed;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
