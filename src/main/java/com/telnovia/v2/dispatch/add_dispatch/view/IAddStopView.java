/*
 * Callbacks the add-stop screen implements: receiving geofence and predefined address lists,
 * showing progress and alerts, and receiving submit success and distance and time results for
 * stops.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;

import java.util.ArrayList;
import java.util.List;

public interface IAddStopView {

    void getAddressListDB(List<GeofenceDetailsRealmObject>  geofenceDetailsRealmObjectList);

    void getPredefineAddressList(List<PredefineAddressBean> predefineAddressBeans);

    void showProgressDialog();

    void showAlert(String message);

    void hideProgressingDialog();


    void SubmittedSuccess(String title);

    void getDistanceTime(ArrayList<StopDetailBean> stopDetailBeans, String time_dist);

}
