package com.telnovia.v2.vehicleselection.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle the driver can choose; value is the vehicle number shown.
 */
public class ResponseAvailableVehicle {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
