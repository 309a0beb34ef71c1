package com.telnovia.v2.dtos;

import java.io.Serializable;

/**
 * One speed band: its bounds and the colour shown for it. Serializable, as ProfileDTO is.
 */
public class SpeedRangeDTO implements Serializable {

    private String from;
    private String to;
    private String color;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getColor() {
        return color;
    }
}
