/*
 * Shows a form for editing a vehicle's basic details, prefilled from the VehicleDto passed in the
 * fragment arguments. On creation the presenter is asked for fuel types, and that callback in turn
 * asks for vehicle types, so the two spinners are filled one after the other and each is
 * preselected from the ids in the DTO. Submit copies the form back into the same DTO, sends it to
 * the presenter as Gson JSON, and the result comes back as a toast. The Next button asks the host
 * activity, through the listener, to swap in the additional-details fragment.
 */
package com.telnovia.v2.resources.vehicle.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.EditBasicVehicleDetailBinding;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.resources.vehicle.presenter.ResourceVehiclePresenter;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;

import java.util.ArrayList;

public class EditBaseVehicleDetailFragment extends BaseFragment implements IResourceVehicleView.IEditVehicleDetail {

    private EditBasicVehicleDetailBinding binding;
    private View view;
    private EditVehicleActivity _parent;
    private ResourceVehiclePresenter _presenter;
    /**
     * Key/value lists from the presenter that the spinners are built from; a vehicle type spinner
     * position equals its list index, while a fuel spinner position is its list index plus one
     * because of the placeholder.
     */
    private ArrayList<KeyValueCodeBean> VEH_TYPE_LIST, FUEL_TYPE_LIST;
    private InteractActivityFragmentListener mListener;
    private VehicleDto vehicleDto;
    private ArrayList<String> fuelTypeArrayList, vehicleTypeArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_basic_vehicle_detail, container, false);
        view = binding.getRoot();
        _parent = (EditVehicleActivity) getActivity();
        _presenter = new ResourceVehiclePresenter(this);
        // EditVehicleActivity always sets arguments, but its bundle carries VEHICLE_DTO only when
        // the activity itself received one.
        vehicleDto = new VehicleDto();
        if (getArguments() != null) {
            vehicleDto = (VehicleDto) getArguments().getParcelable("VEHICLE_DTO");
            binding.edtVin.setText(vehicleDto.getVehicleVin());
            binding.editVehicleName.setText(vehicleDto.getVehicleNumber());
            binding.resDptName.setText(vehicleDto.getDepartmentName());
            binding.edtOdoMeter.setText(vehicleDto.getOdometerReading());
            binding.edtModelName.setText(vehicleDto.getVehicleModel());
            binding.edtAvgFuelConsumpt.setText(vehicleDto.getMileage());
            binding.edtLicensePlate.setText(vehicleDto.getLicensePlateNo());
        }

        // The loader opened here is closed only in getVehicleTypeList, which runs after the fuel
        // type callback has requested it.
        showProgressDialog();
        _presenter.getFuelTypeList();

        setClick(binding.btnEdtVehicleSubmit.getId(), binding.btnEdtVehicleSubmit);
        setClick(binding.btnEdtVehicleNext.getId(), binding.btnEdtVehicleNext);

        // One watcher is shared by three fields, so the submit button reflects only whichever of
        // them was edited last.
        binding.editVehicleName.addTextChangedListener(textWatcher);
        binding.edtOdoMeter.addTextChangedListener(textWatcher);
        binding.edtVin.addTextChangedListener(textWatcher);


        return view;
    }


    TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Only the changed field is checked: typing in the VIN enables submit even if the vehicle
        // name is empty.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                binding.btnEdtVehicleSubmit.setEnabled(true);
                binding.btnEdtVehicleSubmit.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.btnEdtVehicleSubmit.setEnabled(false);
                binding.btnEdtVehicleSubmit.setTextColor(getResources().getColor(R.color.dark_gray));
            }
        }
    };

    /**
     * Overwrites the DTO fields from the form and relies on VEH_TYPE_LIST having arrived, since
     * the type spinner position is used directly as its index.
     */
    private void updateEditVehicle() {
        vehicleDto.setVehicleVin(binding.edtVin.getText().toString());
        vehicleDto.setOdometerReading(binding.edtOdoMeter.getText().toString());
        vehicleDto.setVehicleNumber(binding.editVehicleName.getText().toString());
        vehicleDto.setVehicleModel(binding.edtModelName.getText().toString());
        vehicleDto.setLicensePlateNo(binding.edtLicensePlate.getText().toString());
        vehicleDto.setVehicleType(binding.spnTypeName.getSelectedItem().toString());
        vehicleDto.setVehicleTypeId(VEH_TYPE_LIST.get(binding.spnTypeName.getSelectedItemPosition()).getKey());
        vehicleDto.setMileage(binding.edtAvgFuelConsumpt.getText().toString());

        // Position 0 is the placeholder; when it is selected, the fuel type and its id keep the
        // values the DTO already had.
        if (binding.spnFuelType.getSelectedItemPosition() != 0) {
            vehicleDto.setFuelType(binding.spnFuelType.getSelectedItem().toString());
            // The id is found by a case-insensitive match on the display text, and the first match
            // wins; for example, an item at spinner position 2 matches list entry 1.
            for (int i = 0; i < FUEL_TYPE_LIST.size(); i++) {
                if (FUEL_TYPE_LIST.get(i).getValue().equalsIgnoreCase(binding.spnFuelType.getSelectedItem().toString())) {
                    vehicleDto.setFuelTypeId(FUEL_TYPE_LIST.get(i).getKey());
                    break;
                }
            }
        }

        // The whole DTO is serialized, so fields this form does not show go back to the presenter
        // as they arrived in the arguments.
        Gson gson = new Gson();
        String jsonDTO = null;
        jsonDTO = gson.toJson(vehicleDto);
        _presenter.updateEditVehicleDetail(jsonDTO);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_edt_vehicle_submit:
                // The loader stays up until the presenter reports the result in
                // vehicleDetailUpdated.
                showProgressDialog();
                updateEditVehicle();
                break;
            case R.id.btn_edt_vehicle_next:
                // The activity attaches its own stored DTO to the new fragment, not the edits made
                // on this screen.
                mListener.replaceFrameContainer(new EditAdditionalVehicleDetailFragment());
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the listener, the failure is recorded and mListener
            // stays null.
            mListener = (InteractActivityFragmentListener) context;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        _presenter = null;
        _parent = null;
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
    public void getFuelTypeList(ArrayList<KeyValueCodeBean> FUEL_TYPE_LIST) {
        // The first step requests vehicle types, which chains the second lookup onto the first.
        this.FUEL_TYPE_LIST = new ArrayList<>();
        this.FUEL_TYPE_LIST = FUEL_TYPE_LIST;
        _presenter.getVehicleTypeList();
        fuelTypeArrayList = new ArrayList<>();
        // The placeholder takes position 0, which shifts every real fuel type down by one.
        fuelTypeArrayList.add("Select Fuel Type");
        for (int i = 0; i < FUEL_TYPE_LIST.size(); i++) {
            fuelTypeArrayList.add(FUEL_TYPE_LIST.get(i).getValue());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(_parent, android.R.layout.simple_spinner_dropdown_item, fuelTypeArrayList);
        binding.spnFuelType.setAdapter(adapter);
        if (vehicleDto.getFuelTypeId() != null) {
            for (int i = 0; i < FUEL_TYPE_LIST.size(); i++) {
                if (vehicleDto.getFuelTypeId().equalsIgnoreCase(FUEL_TYPE_LIST.get(i).getKey())) {
                    // +1 skips the "Select Fuel Type" placeholder at position 0
                    binding.spnFuelType.setSelection(i + 1);
                    break;
                }
            }
        }
    }




    @Override
    public void vehicleDetailUpdated(boolean isSuccess) {
        hideProgressDialog();
        if (isSuccess) {
            Toast.makeText(_parent, "Vehicle Detail Updated successful", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(_parent, "Vehicle Detail Update Failed ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getVehicleTypeList(ArrayList<KeyValueCodeBean> VEH_TYPE_LIST) {
        // Closes the loader that onCreateView opened, because this is the last of the chained
        // lookups.
        hideProgressDialog();
        this.VEH_TYPE_LIST = new ArrayList<>();
        this.VEH_TYPE_LIST = VEH_TYPE_LIST;
        vehicleTypeArrayList = new ArrayList<>();
        for (int i = 0; i < VEH_TYPE_LIST.size(); i++) {
            vehicleTypeArrayList.add(VEH_TYPE_LIST.get(i).getValue());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(_parent, android.R.layout.simple_spinner_dropdown_item, vehicleTypeArrayList);
        binding.spnTypeName.setAdapter(adapter);
        // The vehicle type spinner has no placeholder, so index i is used as is; if no key
        // matches, the spinner stays on the first type in the list.
        for (int i = 0; i < this.VEH_TYPE_LIST.size(); i++) {
            if (vehicleDto.getVehicleTypeId() != null && vehicleDto.getVehicleTypeId().equalsIgnoreCase(this.VEH_TYPE_LIST.get(i).getKey())) {
                binding.spnTypeName.setSelection(i);
                break;
            }
        }


    }



    /**
     * Department lists are not used on this screen.
     */
    @Override
    public void getDepartmentList(ArrayList<KeyValueCodeBean> DEPARTMENT_LIST) {

    }
}
