/*
 * Describes a callback-based source of vehicle data. Each request method takes a listener and
 * returns nothing, so results arrive later through the listener rather than as return values.
 * Vehicle details, update status and the various key/value lists each have their own WSResponse
 * method, and errorResponse carries a failure message. The vehicle table request is the exception,
 * because it reports through the login model's listener type.
 */
package com.telnovia.v2.resources.vehicle.model;

import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.login.modal.ILoginModal;

import java.util.ArrayList;

public interface IResourceVehicleModel {
    /**
     * A single implementation has to handle every kind of result, because the list requests, the
     * detail request and the update request all report through this one interface.
     */
    public interface WSResponse {
        public void errorResponse(String errorMessage);
        public void getVehicleDetail(VehicleDto vehicleDto);
        /**
         * This callback reports only a boolean status; no updated vehicle is returned.
         */
        public void getSuccessfulUpdate(boolean status);
        public void getVehicleTypeList( ArrayList<KeyValueCodeBean> vehicleTypeList);
        public void getFuelTypeList(ArrayList<KeyValueCodeBean> fuelTypeList);
        public void getDepartmentList(ArrayList<KeyValueCodeBean> list);
        public void getDriverUserList(ArrayList<KeyValueCodeBean> list);
        public void getFreeDeviceList(ArrayList<KeyValueCodeBean> list);

    }
    /**
     * The only request that takes ILoginModal.WSResponse, so its results never reach the vehicle
     * WSResponse callbacks.
     */
    public void getDataTableVehicleList(ILoginModal.WSResponse modalResponseObject);
    public void getVehicleDetailFromID(String vehicleId, WSResponse responseObject);
    /**
     * The update payload is passed as a ready-made string, so the caller must build it.
     */
    public void updateVehicleDetail(String requestData,WSResponse responseObject);
    public void getVehicleType(WSResponse responseObject);
    public void getFuelTypeList(WSResponse responseObject);
    public void getDepartmentList(WSResponse responseObject);
    /**
     * The list is requested by department id and role id, both passed as strings.
     */
    public void getUserList(String deptId,String roleId,WSResponse responseObject);
    public void getFreeDriverList(String userId, WSResponse responseObject);


}
