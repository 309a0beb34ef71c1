package com.telnovia.v2.tep.bean;

/**
 * One legend entry of the driving-behaviour chart: an event name and its colour.
 */
public class EventLegends {

    private String name;
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
