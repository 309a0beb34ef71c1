/*
 * Runs the add-service form for a vehicle. On creation it reads the vehicle from the arguments and
 * starts a chain of lookup loads: service type, then status, then criteria. The type and status
 * results each request the next list and fill a spinner behind a placeholder at index 0. The two
 * document pickers decode the chosen image, check its size and keep it as Base64 on vehicleDto.
 * Submit validates the form, copies its values and chosen list entries into
 * AddServiceVehicleActivity's static requestProvider, serializes that with Gson and sends it
 * through the presenter; Next applies the same checks, then opens the additional-details fragment.
 */
package com.telnovia.v2.resources.addservice.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentaddservicevehicleBinding;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.resources.addservice.persenter.AddServiceFragmentPersenter;
import com.telnovia.v2.resources.addservice.persenter.IAddServiceFragmentPersenter;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddServiceFragmentView extends BaseFragment implements IAddServiceFragmentView {

    IAddServiceFragmentPersenter fragmentPersenter;
    AddServiceVehicleActivity _parent;
    FragmentaddservicevehicleBinding binding;
    private View view;
    private Alerts _alerts;
    private InteractActivityFragmentListener mListener;
    private Uri currImageURI = null;
    /**
     * Request codes for the two image pickers; onActivityResult uses them to tell which document
     * label, preview and vehicleDto field a returned image belongs to.
     */
    private static final int REQUEST_DOC = 1889;
    private static final int REQUEST_CERTIFICATE = 1779;
    private Bitmap imgBitmap;
    private ContentResolver contentResolver;
    private VehicleDto vehicleDto;
    /**
     * Raw lookup responses, kept so submit can map a spinner position back to the server entry;
     * position p picks results entry p - 1.
     */
    private JSONObject serviceTypeJson, serviceStatusJson, serviceCriteriaJson;
    private ArrayList<String> serviceTypelist = new ArrayList<>();
    private ArrayList<String> serviceStatuslist = new ArrayList<>();
    /**
     * Tags sent with each list request and matched, ignoring case, in serviceListResponseCallBack
     * to decide which step of the load chain a response belongs to.
     */
    private final String TYPE = "TYPE", STATUS = "STATUS", CRITERIA = "CRITERIA";
    /**
     * Placeholder texts placed at spinner index 0; valid() rejects a spinner whose selected text
     * still equals one of them.
     */
    private String strType = "Select Service Type", strStatus = "Select Service Status";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmentaddservicevehicle, container, false);
        view = binding.getRoot();
        // The host must be an AddServiceVehicleActivity; it serves as the Context for alerts,
        // adapters, the date dialog and the content resolver.
        _parent = (AddServiceVehicleActivity) getActivity();
        _alerts = new Alerts(_parent);
        fragmentPersenter = new AddServiceFragmentPersenter(this);
        vehicleDto = new VehicleDto();
        // When arguments are present they must hold a VehicleDto under VEHICLE_DTO, which replaces
        // the empty one created above and supplies the id sent on submit.
        if (getArguments() != null) {
            vehicleDto = getArguments().getParcelable("VEHICLE_DTO");
            binding.resservVehName.setText(vehicleDto.getVehicleVin());
        }
        showProgressDialog();
        // Starts the lookup chain; the status and criteria requests are issued from
        // serviceListResponseCallBack as each earlier list arrives.
        fragmentPersenter.getServiceList("utility/list/vehicleServiceType",
                TYPE);
        // The six ids passed to BaseFragment's setClick are the ones onClick switches on below.
        setClick(binding.btnAddServiceNext.getId(), view);
        setClick(binding.edtResservDueDate.getId(), view);
        setClick(binding.edtResservEffDate.getId(), view);
        setClick(binding.btnSelectInsurancedoc.getId(), view);
        setClick(binding.btnSelectResCertificatedoc.getId(), view);
        setClick(binding.btnAddServiceSubmit.getId(), view);

        return view;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_add_service_next:
                // Next runs the same checks as submit, then asks the host, through the listener
                // set in onAttach, to swap in the additional-details fragment.
                if (valid()) {
                    mListener.replaceFrameContainer(new ServiceAdditionalDetailsFragmentView());
                }
                break;
            case R.id.btn_add_service_submit:
                if (valid()) {
                    // Fills the shared static request from the form. Service type and status id
                    // and code are those of the server's list entries picked in the spinners,
                    // whose index 0 is the placeholder.
                    JSONObject type = serviceTypeJson.optJSONArray("results").optJSONObject(binding.spnServiceTypeName.getSelectedItemPosition() - 1);
                    JSONObject status = serviceStatusJson.optJSONArray("results").optJSONObject(binding.spnServiceServStatus.getSelectedItemPosition() - 1);
                    // The remaining fields are copied straight from the form, and the due date
                    // text fills both the due date and the actual renew date.
                    AddServiceVehicleActivity.requestProvider.setVehicleId(vehicleDto.getVehicleId());
                    AddServiceVehicleActivity.requestProvider.setPolicyNumber(binding.resservPolicyName.getText().toString());
                    AddServiceVehicleActivity.requestProvider.setServiceTypeCode(type.optString("code"));
                    AddServiceVehicleActivity.requestProvider.setServiceTypeId(type.optString("key"));
                    AddServiceVehicleActivity.requestProvider.setProvider(binding.resservProviderName.getText().toString());
                    AddServiceVehicleActivity.requestProvider.setEffectiveDate(binding.edtResservEffDate.getText().toString());
                    AddServiceVehicleActivity.requestProvider.setDuedate(binding.edtResservDueDate.getText().toString());
                    AddServiceVehicleActivity.requestProvider.setActualRenewDate(binding.edtResservDueDate.getText().toString());
                    AddServiceVehicleActivity.requestProvider.setServiceDescription(binding.resservServDesc.getText().toString());
                    AddServiceVehicleActivity.requestProvider.setServiceStatusId(status.optString("key"));
                    AddServiceVehicleActivity.requestProvider.setInsuranceDocName(binding.selectInsurancedoc.getText().toString());
                    // The two documents are the Base64 strings stored by onActivityResult; valid()
                    // has already required both file-name labels to be non-empty.
                    AddServiceVehicleActivity.requestProvider.setInsuranceDoc(vehicleDto.getImagedoc());
                    AddServiceVehicleActivity.requestProvider.setRegsCertificateDoc(vehicleDto.getImageCertificate());
                    AddServiceVehicleActivity.requestProvider.setRegsCertificateDocName(binding.selectResCertificatedoc.getText().toString());
                    Gson gson = new Gson();
                    // Gson serializes the shared request object's fields into the JSON string that
                    // becomes the POST body of updateAddService.
                    String json = gson.toJson(AddServiceVehicleActivity.requestProvider).toString();
                    System.out.println(json);
                    fragmentPersenter.updateAddService(json);
                }
                break;
            case R.id.btn_select_insurancedoc:
                // Both pickers open a content chooser limited to JPEG and PNG images; only the
                // request code differs.
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                String[] mimeTypes = {"image/jpeg", "image/png"};
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                startActivityForResult(intent, REQUEST_DOC);
                break;
            case R.id.btn_select_resCertificatedoc:
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                String[] certificateMimeTypes = {"image/jpeg", "image/png"};
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, certificateMimeTypes);
                startActivityForResult(intent, REQUEST_CERTIFICATE);
                break;
            // The flag picks the target field: true writes the due date, false the effective date.
            case R.id.edt_resserv_due_date:
                setDateAddService(true);
                break;
            case R.id.edt_resserv_eff_date:
                setDateAddService(false);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which is shown in an alert; true
     * is returned only when every check passes.
     */
    private boolean valid() {
        boolean status = false;
        // A spinner counts as unset while its selected text equals the placeholder, compared
        // ignoring case.
        if (binding.spnServiceTypeName.getSelectedItem().toString().equalsIgnoreCase(strType)) {
            showAlert("Please Select " + " Service Type");
        } else if (TextUtils.isEmpty(binding.edtResservEffDate.getText().toString())) {
            showAlert("Please Select " + " Effective Date");
        } else if (TextUtils.isEmpty(binding.edtResservDueDate.getText().toString())) {
            showAlert("Please Select " + " Due Date");
        } else if (TextUtils.isEmpty(binding.resservProviderName.getText().toString())) {
            showAlert("Please enter Provider");
        } else if (TextUtils.isEmpty(binding.resservServDesc.getText().toString())) {
            showAlert("Please Select " + " Service Description");
        } else if (binding.spnServiceServStatus.getSelectedItem().toString().equalsIgnoreCase(strStatus)) {
            showAlert("Please Select " + " Service Status");
        } else if (TextUtils.isEmpty(binding.selectInsurancedoc.getText().toString())) {
            showAlert("Please Select " + " Insurance Doc");
        } else if (TextUtils.isEmpty(binding.selectResCertificatedoc.getText().toString())) {
            showAlert("Please Select " + " Registration Certificate Doc");
        } else {
            status = true;
        }
        return status;
    }

    @Override
    public void showProgressDialog() {
    }

    /**
     * If the host does not implement InteractActivityFragmentListener, the cast failure is
     * recorded and mListener stays null; the Next button relies on this listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (InteractActivityFragmentListener) context;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * After this, showAlert skips its dialog because _alerts is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentPersenter = null;
        _parent = null;
        _alerts = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void showAlert(String msg) {
        hideProgressDialog();
        if (_alerts != null)
            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
    }

    /**
     * Dispatches by tag: TYPE requests the status list, STATUS requests the criteria list, and
     * CRITERIA ends the chain; an UPDATE_SERVICE result is accepted with no further action.
     */
    @Override
    public void serviceListResponseCallBack(JSONObject serviceTypeJson, String strType) {
        if (strType.equalsIgnoreCase(TYPE)) {
            // The next request is queued before this list is parsed, so a parse failure below does
            // not stop the chain.
            fragmentPersenter.getServiceList("utility/list/vehicleServiceStatus",
                    STATUS);
            this.serviceTypeJson = serviceTypeJson;
            serviceTypelist = new ArrayList<>();
            try {
                // The placeholder goes in first, so spinner index i + 1 shows results entry i, and
                // submit subtracts 1 to reverse this. For a results array of three entries the
                // spinner shows four rows.
                serviceTypelist.add(this.strType);
                JSONArray jsonArray = this.serviceTypeJson.getJSONArray("results");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jObj = jsonArray.getJSONObject(i);
                    serviceTypelist.add(jObj.getString("value"));
                }
                if (serviceTypelist.size() > 0) {
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(_parent, android.R.layout.simple_spinner_dropdown_item, serviceTypelist);
                    binding.spnServiceTypeName.setAdapter(dataAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (strType.equalsIgnoreCase(STATUS)) {
            fragmentPersenter.getServiceList("utility/list/VehicleServiceCriteria",
                    CRITERIA);
            // The status response arrives in the parameter named serviceTypeJson, which the tag
            // has already identified as the status list.
            this.serviceStatusJson = serviceTypeJson;
            try {
                serviceStatuslist = new ArrayList<>();
                serviceStatuslist.add(strStatus);
                JSONArray jsonArray = this.serviceStatusJson.getJSONArray("results");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jObj = jsonArray.getJSONObject(i);
                    serviceStatuslist.add(jObj.getString("value"));
                }
                if (serviceStatuslist.size() > 0) {
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(_parent, android.R.layout.simple_spinner_dropdown_item, serviceStatuslist);
                    binding.spnServiceServStatus.setAdapter(dataAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (strType.equalsIgnoreCase(CRITERIA)) {
            // Criteria is the last list; its response is only stored.
            hideProgressDialog();
            this.serviceCriteriaJson = serviceTypeJson;
        } else if (strType.equalsIgnoreCase("UPDATE_SERVICE")) {

        }
    }

    @Override
    public void hideProgressDialog() {
    }

    /**
     * Opens a date picker preset to today and writes the chosen date to one of the two date fields
     * as dd/MM/yyyy.
     */
    public void setDateAddService(boolean split) {
        try {
            Calendar c = Calendar.getInstance();
            int cyear = c.get(Calendar.YEAR);
            int cmonth = c.get(Calendar.MONTH);
            int cday = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(_parent,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // The picker's month is zero-based, hence the +1; dayOfMonth 5 and
                        // monthOfYear 2 give 05/03/ followed by the year.
                        String date = String.format("%02d", dayOfMonth) + String.format("/%02d", (monthOfYear + 1)) + "/" + year;
                        c.set(year, monthOfYear, dayOfMonth);
                        if (split) {
                            binding.edtResservDueDate.setText(date);
                        } else {
                            binding.edtResservEffDate.setText(date);
                        }
                    }, cyear, cmonth, cday);
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Cancelled or failed picks leave the form unchanged; only RESULT_OK is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_DOC) {
                currImageURI = imageReturnedIntent.getData();
                contentResolver = _parent.getContentResolver();
                try {
                    // If the image cannot be decoded, the failure is recorded and the method
                    // returns, leaving the label, preview and stored document as they were.
                    imgBitmap = MediaStore.Images.Media.getBitmap(contentResolver, currImageURI);
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    return;
                }
                // An image over the size limit clears the file-name label, so valid() then blocks
                // submit until another image is picked; the preview and any earlier Base64 stay as
                // they were.
                if (!checkPhotoSizeValidation()) {
                    _alerts.singleButtonAlertDialog(getString(R.string.validation_img), getString(R.string.ok), null, 0);
                    setViewText(binding.selectInsurancedoc.getId(), "", view);
                } else {
                    setViewText(binding.selectInsurancedoc.getId(), CommonUtils.getFileNameFromUri(contentResolver, currImageURI), view);
                    // The Base64 text stored on vehicleDto is what submit copies into the request
                    // as the insurance document.
                    vehicleDto.setImagedoc(CommonUtils.convertBitmapImageToBase64(imgBitmap));
                    binding.imgDocAddService.setImageBitmap(imgBitmap);
                }
            } else if (requestCode == REQUEST_CERTIFICATE) {
                currImageURI = imageReturnedIntent.getData();
                contentResolver = _parent.getContentResolver();
                try {
                    imgBitmap = MediaStore.Images.Media.getBitmap(contentResolver, currImageURI);
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    return;
                }
                if (!checkPhotoSizeValidation()) {
                    _alerts.singleButtonAlertDialog(getString(R.string.validation_img), getString(R.string.ok), null, 0);
                    setViewText(binding.selectResCertificatedoc.getId(), "", view);
                } else {
                    setViewText(binding.selectResCertificatedoc.getId(), CommonUtils.getFileNameFromUri(contentResolver, currImageURI), view);
                    // Same as the insurance case, but filling the registration certificate label,
                    // Base64 field and preview.
                    vehicleDto.setImageCertificate(CommonUtils.convertBitmapImageToBase64(imgBitmap));
                    binding.imgCertificateAddService.setImageBitmap(imgBitmap);
                }
            }
        }
    }

    /**
     * Measures the picked image in bytes and passes it when that size divided by 1024 is at most
     * 200. For a content URI it reads the whole stream and counts bytes; for a file URI it takes
     * the file length; any other scheme leaves the count at 0, which passes. For example, 204800
     * bytes gives 200.0 and passes, while 300000 bytes gives about 293 and fails.
     */
    private boolean checkPhotoSizeValidation() {
        double fileSizeInKB = 0;
        String scheme = currImageURI.getScheme();
        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            try (InputStream in = _parent.getContentResolver().openInputStream(currImageURI)) {
                if (in != null) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        fileSizeInKB += n;
                    }
                }
            } catch (Exception e) {
                // A failed open or read is recorded, and the bytes counted so far are used.
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            String path = currImageURI.getPath();
            File f = null;
            try {
                f = new File(path);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            if (f != null)
                fileSizeInKB = f.length();
        }
        fileSizeInKB = fileSizeInKB / 1024;
        return !(fileSizeInKB > 200);
    }
}
