/*
 * Connects the vehicle picker dialog to its model: getAvailableVehicleList asks the model to call
 * the vehicle list API with this presenter as the callback. Each callback result (an error code,
 * an error message or the vehicle list) is passed back to the view after its progress indicator is
 * hidden. The view is held as the VehicleSelectionView interface, although the constructor takes
 * the concrete dialog.
 */
package com.telnovia.v2.vehicleselection.presenter;

import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.vehicleselection.models.IVehicleSelectionModel;
import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicle;
import com.telnovia.v2.vehicleselection.models.VehicleSelectionModel;
import com.telnovia.v2.vehicleselection.view.VehicleSelection;
import com.telnovia.v2.vehicleselection.view.VehicleSelectionView;

import java.util.ArrayList;

public class VehicleSelectionPresenter implements IVehicleSelectionPresenter, IVehicleSelectionModel.IVehicleSelectionCallback {
    private IVehicleSelectionModel model;
    private VehicleSelectionView view;

    public VehicleSelectionPresenter(VehicleSelection view) {
        model = new VehicleSelectionModel();
        this.view = view;
    }

    @Override
    public void errorResponse(int errOr) {
        if (view != null) {
            view.hideProgressDialog();
            view.showAlert(CommonUtils.getErrorMsg(errOr));
        }
    }

    @Override
    public void errorResponse(String msg) {
        if (view != null) {
            view.hideProgressDialog();
            view.showAlert(msg);
        }
    }

    @Override
    public void responseAvailableVehicle(ArrayList<ResponseAvailableVehicle> responseAvailableVehicle) {
        if (view != null) {
            view.hideProgressDialog();
            view.responseAvailableVehicle(responseAvailableVehicle);
        }
    }

    /**
     * For Call vehicle selection list.
     */
    @Override
    public void getAvailableVehicleList() {
        if(model != null) {
            model.callAvailableVehicleListApi(this);
        }
    }
}
