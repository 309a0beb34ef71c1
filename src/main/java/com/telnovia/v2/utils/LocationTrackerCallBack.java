package com.telnovia.v2.utils;

/**
 * Location fix for a form field: the ids of the field and of its dependent field, whether a fix
 * is there, and its coordinates as numbers and as text.
 */
public interface LocationTrackerCallBack {

    void isLocationAvailable(int currentID, int dependableID, boolean isLocationAvailable,
                             double latitude, double longitude, String stringLatitude, String stringLongitude);
}
