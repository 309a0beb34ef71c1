/*
 * Carries one plotted driving event: its type, names, index on the graph, date and address, each
 * with a plain getter and setter.
 */
package com.telnovia.v2.tep.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One point of the driving-events graph. Serializable because the list is passed in an Intent.
 */
public class TEPGraph implements Serializable {

    /**
     * Every field is a String, an int or a Date, all serialisable, so the object can go through an
     * Intent extra; any new field must also be serialisable.
     */
    private String eventType;
    private String eventNames;
    private int eventIndex;
    private Date date;
    private String address;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventNames() {
        return eventNames;
    }

    public void setEventNames(String eventNames) {
        this.eventNames = eventNames;
    }

    public int getEventIndex() {
        return eventIndex;
    }

    public void setEventIndex(int eventIndex) {
        this.eventIndex = eventIndex;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
