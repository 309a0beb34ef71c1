/*
 * Connects the vehicle screens to the vehicle model. Each request from a view goes to the model
 * with this presenter as the callback, and each model response goes back to the view that was
 * given at construction. Each constructor sets only one of the two view fields and leaves the
 * other null, so the null checks decide which screen gets a response. The list screen receives
 * vehicle details and error alerts. The edit screens receive the vehicle-type and fuel lists and
 * update results.
 */
package com.telnovia.v2.resources.vehicle.presenter;

import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.resources.vehicle.model.IResourceVehicleModel;
import com.telnovia.v2.resources.vehicle.model.ResourceVehicleModel;
import com.telnovia.v2.resources.vehicle.view.EditAdditionalVehicleDetailFragment;
import com.telnovia.v2.resources.vehicle.view.EditBaseVehicleDetailFragment;
import com.telnovia.v2.resources.vehicle.view.IResourceVehicleView;
import com.telnovia.v2.resources.vehicle.view.ResourceVehicleFragment;

import java.util.ArrayList;

public class ResourceVehiclePresenter implements IResourceVehicleModel.WSResponse, IResourceVehiclePresenter {

    /**
     * Set only by the list-screen constructor; it receives vehicle details and error messages.
     */
    private IResourceVehicleView resourceVehicleView;
    /**
     * Set by either edit-screen constructor; it receives the vehicle-type and fuel lists and
     * update outcomes.
     */
    private IResourceVehicleView.IEditVehicleDetail editVehicleView;

    private IResourceVehicleModel resourceVehicleModel = new ResourceVehicleModel();

    public ResourceVehiclePresenter(EditBaseVehicleDetailFragment view) {
        this.editVehicleView = view;
    }

    public ResourceVehiclePresenter(EditAdditionalVehicleDetailFragment view) {
        this.editVehicleView = view;
    }

    public ResourceVehiclePresenter(ResourceVehicleFragment view) {
        this.resourceVehicleView = view;
    }

    /**
     * The model is given this presenter, whose getVehicleDetail(VehicleDto) overload passes the
     * result to the list view.
     */
    @Override
    public void getVehicleDetail(String vehicleID) {
        if (resourceVehicleModel != null) {
            resourceVehicleModel.getVehicleDetailFromID(vehicleID, this);
        }
    }

    /**
     * The edit screen passes the vehicle as Gson JSON; the outcome comes back through
     * getSuccessfulUpdate or errorResponse.
     */
    @Override
    public void updateEditVehicleDetail(String vehicleDto) {
        if (resourceVehicleModel != null) {
            resourceVehicleModel.updateVehicleDetail(vehicleDto, this);
        }
    }

    @Override
    public void getVehicleTypeList() {
        if (resourceVehicleModel != null)
            resourceVehicleModel.getVehicleType(this);
    }

    @Override
    public void getFuelTypeList() {
        if (resourceVehicleModel != null)
            resourceVehicleModel.getFuelTypeList(this);
    }

    @Override
    public void getDepartmentList() {
        if (resourceVehicleModel != null)
            resourceVehicleModel.getDepartmentList(this);
    }

    /**
     * A result arriving on an edit-screen presenter is dropped, because only resourceVehicleView
     * is checked here.
     */
    @Override
    public void getVehicleDetail(VehicleDto vehicleDto) {
        if (resourceVehicleView != null) {
            resourceVehicleView.getDetailListOfVehicle(vehicleDto);
        }
    }

    @Override
    public void getVehicleTypeList(ArrayList<KeyValueCodeBean> list) {
        if (editVehicleView != null) {
            editVehicleView.getVehicleTypeList(list);
        }
    }

    @Override
    public void getFuelTypeList(ArrayList<KeyValueCodeBean> list) {
        if (editVehicleView != null) {
            editVehicleView.getFuelTypeList(list);
        }
    }

    /**
     * Department, driver and device responses are accepted but are not forwarded to any view.
     */
    @Override
    public void getDepartmentList(ArrayList<KeyValueCodeBean> list) {
        //NOP
    }

    @Override
    public void getDriverUserList(ArrayList<KeyValueCodeBean> list) {
        //NOP
    }

    @Override
    public void getFreeDeviceList(ArrayList<KeyValueCodeBean> list) {
        //NOP
    }

    @Override
    public void getFreeDriverList(String vehicleType) {
        //NOP
    }

    @Override
    public void getUserTypeList(String deptID, String vehicleType) {

    }

    /**
     * An error reaches each screen differently: an edit screen treats it as a failed update, which
     * also hides its loader, and the list screen shows the message.
     */
    @Override
    public void errorResponse(String msg) {
        if (editVehicleView != null) {
            editVehicleView.vehicleDetailUpdated(false);
        }
        if (resourceVehicleView != null) {
            resourceVehicleView.showAlert(msg);
        }
    }

    @Override
    public void getSuccessfulUpdate(boolean isUpdate) {
        if (editVehicleView != null) {
            editVehicleView.vehicleDetailUpdated(isUpdate);
        }
    }
}
