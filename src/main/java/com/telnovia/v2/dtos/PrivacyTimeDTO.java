package com.telnovia.v2.dtos;

import java.io.Serializable;

/**
 * The hour and minute that start or end the privacy time. Serializable, as ProfileDTO is.
 */
public class PrivacyTimeDTO implements Serializable {

    private String hour;
    private String minute;

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }
}
