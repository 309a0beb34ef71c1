/*
 * Callbacks the presenter uses on the vehicle picker: show or hide progress, show error text, and
 * deliver the loaded vehicles.
 */
package com.telnovia.v2.vehicleselection.view;

import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicle;

import java.util.List;

public interface VehicleSelectionView {
    void showProgressDialog();
    void hideProgressDialog();
    void showAlert(String msg);

    void responseAvailableVehicle(List<ResponseAvailableVehicle> responseAvailableVehicle);


}
