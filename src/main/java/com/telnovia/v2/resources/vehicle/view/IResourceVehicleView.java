/*
 * Defines the callbacks the presenter uses to reach its views: the outer interface serves the
 * read-only vehicle detail screen, and the nested one serves the edit screen with lookup lists,
 * update results and loader control.
 */
package com.telnovia.v2.resources.vehicle.view;

import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;

import java.util.ArrayList;

public interface IResourceVehicleView {
    void showProgressDialog();

    void hideProgressDialog();

    void getDetailListOfVehicle(VehicleDto vehicleDto);

    void showAlert(String msg);

    interface IEditVehicleDetail {
        void vehicleDetailUpdated(boolean isSuccess);

        void getVehicleTypeList(ArrayList<KeyValueCodeBean> VEH_TYPE_LIST);

        void getFuelTypeList(ArrayList<KeyValueCodeBean> FUEL_TYPE_LIST);

        void getDepartmentList(ArrayList<KeyValueCodeBean> DEPARTMENT_LIST);

        void hideProgressDialog();

        void showProgressDialog();
    }
}
