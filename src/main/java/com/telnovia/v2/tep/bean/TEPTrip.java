/*
 * Holds what one trip row shows: an identifier, start and end times and places, and for bonus and
 * penalty events both a count and a point total. Each value is set and read through a plain getter
 * and setter, with no checks or derived values.
 */
package com.telnovia.v2.tep.bean;

/**
 * One trip with its bonus and penalty events and points.
 */
public class TEPTrip {

    /**
     * Times and locations are kept as text as given; nothing here parses or orders them.
     */
    private String trip;
    private String startTime;
    private String endTime;
    private String startLocation;
    private String endLocation;
    /**
     * Event counts and point totals are independent fields: setting a count leaves the points
     * unchanged, so callers must set both.
     */
    private int noOfBounsEvent;
    private int bounsPoint;
    private int noOfpenaltyEvent;
    private int penaltyPoint;

    public String getTrip() {
        return trip;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(String startLocation) {
        this.startLocation = startLocation;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public int getNoOfBounsEvent() {
        return noOfBounsEvent;
    }

    public void setNoOfBounsEvent(int noOfBounsEvent) {
        this.noOfBounsEvent = noOfBounsEvent;
    }

    public int getBounsPoint() {
        return bounsPoint;
    }

    public void setBounsPoint(int bounsPoint) {
        this.bounsPoint = bounsPoint;
    }

    public int getNoOfpenaltyEvent() {
        return noOfpenaltyEvent;
    }

    public void setNoOfpenaltyEvent(int noOfpenaltyEvent) {
        this.noOfpenaltyEvent = noOfpenaltyEvent;
    }

    public int getPenaltyPoint() {
        return penaltyPoint;
    }

    public void setPenaltyPoint(int penaltyPoint) {
        this.penaltyPoint = penaltyPoint;
    }
}
