/*
 * Presenter contract: a single call that starts loading the available vehicle list.
 */
package com.telnovia.v2.vehicleselection.presenter;

public interface IVehicleSelectionPresenter {
    void getAvailableVehicleList();
}
