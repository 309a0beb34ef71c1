/*
 * Gson-mapped wrapper for the available-vehicle response: the JSON "results" array becomes the
 * results list, which stays null when that key is absent.
 */
package com.telnovia.v2.vehicleselection.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseAvailableVehicleModel {

    @SerializedName("results")
    @Expose
    private ArrayList<ResponseAvailableVehicle> results = null;

    public ArrayList<ResponseAvailableVehicle> getResults() {
        return results;
    }

    public void setResults(ArrayList<ResponseAvailableVehicle> results) {
        this.results = results;
    }
}
