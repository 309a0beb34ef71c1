/*
 * Shows a vehicle's details as read-only text. Each time the fragment resumes, it shows the loader
 * and asks the presenter for the vehicle whose id is stored in app preferences. The
 * getDetailListOfVehicle callback closes the loader, fills every field and keeps the DTO. The
 * options menu opens the edit or add-service screen with that DTO, and presenter errors arrive
 * through showAlert.
 */
package com.telnovia.v2.resources.vehicle.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.VehicleDetailBinding;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.resources.addservice.view.AddServiceVehicleActivity;
import com.telnovia.v2.resources.vehicle.presenter.ResourceVehiclePresenter;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.telnovia.YLogApplication;

public class ResourceVehicleFragment extends BaseFragment implements IResourceVehicleView {

    private VehicleDetailBinding binding;
    private ResourceVehiclePresenter _presenter;
    private View view;
    /**
     * The hosting activity must be a Drawer, because onCreateView casts to it.
     */
    private Drawer _parent;
    /**
     * This stays null until the first detail callback, so a menu item tapped earlier passes a null
     * extra.
     */
    private VehicleDto vehicleBean;
    private Alerts _alerts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.vehicle_detail, container, false);
        view = binding.getRoot();
        _parent = (Drawer) getActivity();
        _alerts = new Alerts(_parent);
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        this.setHasOptionsMenu(true);
        _presenter = new ResourceVehiclePresenter(this);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        _parent.getMenuInflater().inflate(R.menu.edit_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both screens receive the same DTO object under the same key.
        if (item.getItemId() == R.id.edit_vehicle) {
            Intent intent = new Intent(getActivity(), EditVehicleActivity.class);
            intent.putExtra("VEHICLE_DTO", vehicleBean);
            _parent.startActivity(intent);
        } else if (item.getItemId() == R.id.add_service) {
            Intent intent = new Intent(getActivity(), AddServiceVehicleActivity.class);
            intent.putExtra("VEHICLE_DTO", vehicleBean);
            _parent.startActivity(intent);
        }
        // The super result is returned even when one of the items above was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(_parent);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void getDetailListOfVehicle(VehicleDto vehicleDto) {
        vehicleBean = new VehicleDto();
        // Keeps the presenter's object itself, so the menu passes exactly what is displayed.
        vehicleBean = vehicleDto;
        hideProgressDialog();
        binding.resDepartment.setText(vehicleBean.getDepartmentName());
        binding.resVehicle.setText(vehicleBean.getVehicleNumber());
        binding.resModel.setText(vehicleBean.getVehicleModel());
        binding.resType.setText(vehicleBean.getVehicleType());
        binding.resFuelType.setText(vehicleBean.getFuelType());
        binding.resVin.setText(vehicleBean.getVehicleVin());
        binding.resOdometer.setText(vehicleBean.getOdometerReading());
        binding.resLicense.setText(vehicleBean.getLicensePlateNo());
        binding.resDeviceId.setText(vehicleBean.getDeviceId());
        binding.resMaunufactureBy.setText(vehicleBean.getVehicleMadeBy());
        binding.resManufactureYear.setText(vehicleBean.getVehicleMakeYear());
        binding.resGrossWeight.setText(vehicleBean.getGrossVehicleWeight());
        binding.resEngineHour.setText(vehicleBean.getEngineHours());
        binding.resFuelCalculation.setText(vehicleBean.getFuelCalStep());
    }

    @Override
    public void showAlert(String msg) {
        hideProgressDialog();
        if (_alerts != null) {
            // Shows a single OK button with no listener, so dismissing it only closes the dialog.
            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is null after onDestroy, so no request is made then.
        if (_presenter != null) {
            showProgressDialog();
            // Because this runs on every resume, returning from the edit screen reloads the
            // details, and the id is read again from preferences each time.
            _presenter.getVehicleDetail(AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getStringValue("VEHICLE_ID", ""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing these references means later presenter callbacks find no activity to show the
        // loader on.
        _presenter = null;
        _parent = null;
    }


}
