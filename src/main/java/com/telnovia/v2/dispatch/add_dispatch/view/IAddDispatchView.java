/*
 * Callbacks the add-dispatch screen implements so that another component can drive it. They cover
 * progress and alerts, and they deliver loaded data: predefined addresses, driver, vehicle and
 * department lists, geofence details, computed distance and time for stops, and a successful
 * submit.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;

import java.util.ArrayList;
import java.util.List;

public interface IAddDispatchView {


    void showProgressDialog();

    void hideProgressingDialog();

    void getPredefineAddressList(ArrayList<PredefineAddressBean> predefineAddressBeans);

    void showAlert(String message, int fromMessage);

    /**
     * Receives the stop list together with a combined distance and time string.
     */
    void getDistanceTime(ArrayList<StopDetailBean> predefineAddressBeans, String time_dist);

    void SubmittedSuccess(String title);

    void getDriverUserList(ArrayList<KeyValueCodeBean> arrayList);

    void displayVehicleList(ArrayList<KeyValueCodeBean> vehicleList);

    void displayDepartmentList(ArrayList<KeyValueCodeBean> departmentList);

    void getGeofenceDetails(List<GeofenceDetailsRealmObject> geofenceDetailsRealmObjectList);

}
