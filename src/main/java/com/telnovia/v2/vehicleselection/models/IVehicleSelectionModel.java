/*
 * Contract for fetching available vehicles asynchronously: the callback receives either the result
 * list or an error, given as message text or as a numeric code.
 */
package com.telnovia.v2.vehicleselection.models;

import java.util.ArrayList;

public interface IVehicleSelectionModel {

    void callAvailableVehicleListApi(IVehicleSelectionCallback callback);

    interface IVehicleSelectionCallback {
        void responseAvailableVehicle(ArrayList<ResponseAvailableVehicle> results);
        void errorResponse(String errorMessage);
        void errorResponse(int responseCode);
    }
}
