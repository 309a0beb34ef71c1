/*
 * Second page for editing a vehicle. It fills the manufacturer, make year, colour, engine hours
 * and fuel calibration from the VehicleDto in its arguments. It also lets the user pick a colour
 * and a JPEG or PNG photo. On submit it copies the fields back into that same DTO, serialises it
 * with Gson and sends the JSON through ResourceVehiclePresenter. A picked photo is stored on the
 * DTO as Base64 only when it passes the 200 KB check, and vehicleDetailUpdated ends the loader
 * started on submit and toasts the result.
 */
package com.telnovia.v2.resources.vehicle.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.telnovia.v2.databinding.EditAdditionalVehicleDetailBinding;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.resources.vehicle.presenter.ResourceVehiclePresenter;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.ColorPicker;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class EditAdditionalVehicleDetailFragment extends BaseFragment implements  IResourceVehicleView.IEditVehicleDetail{
    private View view;
    private Alerts _alerts;
    private InteractActivityFragmentListener mListener;
    private ResourceVehiclePresenter _presenter;
    private ArrayAdapter yearListAdapter;
    private EditVehicleActivity _parent;
    private VehicleDto vehicleDto;

    /**
     * Request code sent with the picker intent and matched again in onActivityResult.
     */
    private int REQUEST_IMAGE = 101;
    private Bitmap imgBitmap;
    private ContentResolver contentResolver;
    private Uri currImageURI = null;
    private EditAdditionalVehicleDetailBinding binding;
    /**
     * Used only to fill the colour text when the page opens; it stays empty when the DTO has no
     * colour code.
     */
    private String colorCode = "";



    public EditAdditionalVehicleDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_additional_vehicle_detail, container, false);
        view = binding.getRoot();
        // The host activity is cast to EditVehicleActivity and is used as the context for alerts,
        // the adapter, toasts and the loader.
        _parent = (EditVehicleActivity) getActivity();
        _alerts = new Alerts(_parent);
        _presenter = new ResourceVehiclePresenter(this);
        vehicleDto = new VehicleDto();
        // Without arguments the fragment keeps the new empty VehicleDto and leaves the fields
        // blank.
        if (getArguments() != null) {
            // The received DTO replaces the empty one, so fields this page does not show are kept
            // and resent unchanged on submit.
            vehicleDto = getArguments().getParcelable("VEHICLE_DTO");
            binding.edtManudacturedBy.setText(vehicleDto.getVehicleMadeBy());
            if (vehicleDto.getVehicleColorCode() != null) {
                colorCode = vehicleDto.getVehicleColorCode();
            }
            binding.vehColorTxtView.setText(colorCode);
            binding.edtEngineHour.setText(vehicleDto.getEngineHours());
            binding.edtFuelCal.setText(vehicleDto.getFuelCalStep());
        }

        setClick(binding.btnEdtVehicleSubmit.getId(), binding.btnEdtVehicleSubmit);
        setClick(binding.btnEdtVehicleBack.getId(), binding.btnEdtVehicleBack);
        setClick(R.id.btn_select_photo, view);
        setClick(R.id.veh_color_img_view, view);
        String[] yearArr = getResources().getStringArray(R.array.year_array);
        yearListAdapter = new ArrayAdapter(_parent, android.R.layout.simple_spinner_dropdown_item, yearArr);
        binding.spnManufacturedYear.setAdapter(yearListAdapter);
        // The stored year is matched against the year array ignoring case; with no match or no
        // stored year, the spinner stays on its first entry.
        if (vehicleDto.getVehicleMakeYear() != null) {
            for (int yearIndex = 0; yearIndex < yearArr.length; yearIndex++) {
                if (vehicleDto.getVehicleMakeYear().equalsIgnoreCase(yearArr[yearIndex])) {
                    binding.spnManufacturedYear.setSelection(yearIndex);
                    break;
                }
            }
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.veh_color_img_view:
                showColorPickerDialog();
                break;
            case R.id.btn_edt_vehicle_submit:
                // The loader is shown before sending; vehicleDetailUpdated hides it again for both
                // success and failure.
                showProgressDialog();
                updateEditVehicle();
                break;
            case R.id.btn_edt_vehicle_back:
                // Back swaps in a fresh base-detail fragment created without arguments.
                mListener.replaceFrameContainer(new EditBaseVehicleDetailFragment());
                break;
            case R.id.btn_select_photo:
                // The picker accepts any image type, and EXTRA_MIME_TYPES narrows the choice to
                // JPEG and PNG.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                String[] mimetypes = {"image/jpeg", "image/png"};
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            currImageURI = data.getData();
            contentResolver = _parent.getContentResolver();
            try {
                // Decoding runs before the size check; if it throws, the method returns and the
                // DTO keeps any image set earlier.
                imgBitmap = MediaStore.Images.Media.getBitmap(contentResolver, currImageURI);

            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                return;
            }

            // An oversized file clears the shown file name and leaves the DTO image as it was.
            if (!checkPhotoSizeValidation()) {
                _alerts.singleButtonAlertDialog(getString(R.string.validation_img), getString(R.string.ok), null, 0);
                setViewText(binding.selectPhotoName.getId(), "", view);
            } else {
                setViewText(binding.selectPhotoName.getId(), CommonUtils.getFileNameFromUri(contentResolver, currImageURI), view);
                // The image travels as Base64 text inside the DTO JSON on the next submit.
                vehicleDto.setImage(CommonUtils.convertBitmapImageToBase64(imgBitmap));
            }
        }
    }

    /**
     * This page uses none of the lookup lists, so these callbacks ignore what they receive.
     */
    @Override
    public void getDepartmentList(ArrayList<KeyValueCodeBean> departmentList) {
        //NOP
    }

    /**
     * True when the picked file is at most 200 KB. Size comes from the bytes read from the content
     * stream or from the file length. For any other scheme size stays 0 and the check passes;
     * when reading throws, size counts only the bytes read so far.
     */
    private boolean checkPhotoSizeValidation() {
        double photoFileSize = 0.0d;

        if (currImageURI.getScheme().equals("content")) {
            try (InputStream fileInputStream = _parent.getContentResolver().openInputStream(currImageURI)) {
                if (fileInputStream != null) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = fileInputStream.read(buffer)) != -1)
                        photoFileSize += read;
                }
            } catch (Exception fnfe) {
                FirebaseCrashlytics.getInstance().recordException(fnfe);
                fnfe.printStackTrace();
            }
        } else if (currImageURI.getScheme().equals("file")) {
            String filePath = currImageURI.getPath();
            File file = null;

            try {
                file = new File(filePath);
            } catch (Exception fnfe) {
                FirebaseCrashlytics.getInstance().recordException(fnfe);
                fnfe.printStackTrace();
            }
            if (file != null)
                photoFileSize = file.length();
        }
        // For example, 204800 bytes gives exactly 200.0 and passes, while 204801 bytes gives about
        // 200.001 and fails.
        if (photoFileSize / 1024 <= 200) {
            return true;
        } else {
            return false;
        }
    }


    private void showColorPickerDialog() {
        // The picker always starts from white, not from the vehicle's current colour.
        ColorPicker cp = new ColorPicker(_parent, color -> {
            binding.vehColorImgView.setBackgroundColor(color);
            // The mask drops the alpha byte, so 0xFF3366CC becomes #3366CC; updateEditVehicle
            // reads this text, so the text view alone carries the picked colour into the DTO.
            String hexColor = String.format("#%06X", (0xFFFFFF & color));
            binding.vehColorTxtView.setText(hexColor);
        }, Color.parseColor("#ffffff"));
        cp.show();
    }

    @Override
    public void getFuelTypeList(ArrayList<KeyValueCodeBean> fuelList) {
        //NOP
    }

    @Override
    public void getVehicleTypeList(ArrayList<KeyValueCodeBean> vehTypeArr) {
        //NOP
    }

    /**
     * Enables submit with white text while the watched text is non-empty; otherwise it disables
     * submit and greys its text.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                binding.btnEdtVehicleSubmit.setEnabled(true);
                binding.btnEdtVehicleSubmit.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.btnEdtVehicleSubmit.setEnabled(false);
                binding.btnEdtVehicleSubmit.setTextColor(getResources().getColor(R.color.dark_gray));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void updateEditVehicle() {
        // Every value is read back from the widgets, so untouched fields resend what was loaded.
        vehicleDto.setVehicleMakeYear(binding.spnManufacturedYear.getSelectedItem().toString());
        vehicleDto.setVehicleMadeBy(binding.edtManudacturedBy.getText().toString());
        vehicleDto.setVehicleColorCode(binding.vehColorTxtView.getText().toString());
        vehicleDto.setEngineHours(binding.edtEngineHour.getText().toString());
        vehicleDto.setFuelCalStep(binding.edtFuelCal.getText().toString());

        // The whole DTO, including any Base64 image, becomes one JSON string for the presenter.
        Gson gson = new Gson();
        String vehicleDtoJson = gson.toJson(vehicleDto);

        _presenter.updateEditVehicleDetail(vehicleDtoJson);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the context does not implement the listener, the cast failure is recorded and
        // mListener stays null.
        try {
            mListener = (InteractActivityFragmentListener) context;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after it detaches.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        _presenter = null;
        _parent = null;
        _alerts = null;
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
    public void vehicleDetailUpdated(boolean isUpdated) {
        // The loader is hidden first, whatever the outcome, then a short toast reports success or
        // failure.
        hideProgressDialog();
        if (isUpdated) {
            Toast.makeText(_parent, "Vehicle Detail Updated successful", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(_parent, "Vehicle Detail Update Failed ", Toast.LENGTH_SHORT).show();
        }
    }
}
