/*
 * Names driver and trip events, and each constant carries its own display label. toString returns
 * that label instead of the constant name, so USER_TERMINATED_APP prints as "USER TERMINATED APP"
 * and EVENT_FREE_DR_1 as "EVENT FREE DR+1".
 */
package com.telnovia.v2.tep.utils;

public enum EventNames {
    LOGIN("LOGIN"),
    LOGOUT("LOGOUT"),
    USER_TERMINATED_APP("USER TERMINATED APP"),
    RIGHT_HARSH_TURN("RIGHT HARSH TURN"),
    RIGHT_SHARP_TURN("RIGHT SHARP TURN"),
    RIGHT_SEVERE_TURN("RIGHT SEVERE TURN"),
    LEFT_HARSH_TURN("LEFT HARSH TURN"),
    LEFT_SHARP_TURN("LEFT SHARP TURN"),
    LEFT_SEVERE_TURN("LEFT SEVERE TURN"),
    HARD_ACCEL("HARD ACCEL"),
    HARSH_ACCEL("HARSH ACCEL"),
    SEVERE_ACCEL("SEVERE ACCEL"),
    HARD_BRAKE("HARD BRAKE"),
    HARSH_BRAKE("HARSH BRAKE"),
    SEVERE_BRAKE("SEVERE BRAKE"),
    EVENT_FREE_DR_1("EVENT FREE DR+1"),
    EVENT_FREE_DR_2("EVENT FREE DR+2"),
    EVENT_FREE_DR_1_AFTER_2("EVENT FREE DR 1 AFTER 2");

    private String stringValue;
    private int intValue;
    private EventNames(String toString) {
        stringValue = toString;
    }

    /**
     * Only toString gives the label; name() and valueOf still use the underscored constant names.
     */
    @Override
    public String toString() {
        return stringValue;
    }
}
