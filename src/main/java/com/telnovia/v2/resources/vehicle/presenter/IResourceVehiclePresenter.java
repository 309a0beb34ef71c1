/*
 * Declares the requests a vehicle screen can make: loading one vehicle, saving an edited vehicle,
 * and fetching lookup lists.
 */
package com.telnovia.v2.resources.vehicle.presenter;

public interface IResourceVehiclePresenter {

    void getVehicleDetail(String vehicleID);

    void updateEditVehicleDetail(String vehicleDto);

    void getVehicleTypeList();

    void getFuelTypeList();

    void getDepartmentList();

    void getFreeDriverList(String departmentId);

    void getUserTypeList(String userType, String departmentId);
}
