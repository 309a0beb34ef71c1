package com.telnovia.v2.ble.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The speed (VS) and engine speed (VR) of one vehicle-bus reading, read by Gson from the device's
 * JSON. BleBusResponseModel stores the whole reading.
 */
public class BleBusResponse {

    @Expose
    @SerializedName("VS")
    private String vs;
    @Expose
    @SerializedName("VR")
    private String vr;

    public String getVs() {
        return vs;
    }

    public String getVr() {
        return vr;
    }
}
