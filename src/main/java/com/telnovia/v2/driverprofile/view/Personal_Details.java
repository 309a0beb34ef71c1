/*
 * Shows and edits the signed-in user's personal details. Fields are filled from the locally stored
 * profile record for the saved user id, and a country ISD list fetched through the presenter fills
 * two code spinners. On submit, the code checks required fields, phone lengths, date of birth and
 * an optionally picked photo in turn. It then copies the values into a UserUpdateBean, serializes
 * it with Gson and sends it through the presenter, which calls back into the view methods to hide
 * the loader and report results. While the view exists, a local broadcast named LOCAL_BROADCAST
 * makes it log in again with stored credentials.
 */
package com.telnovia.v2.driverprofile.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.dashboardDriver.view.InspectionDialog;
import com.telnovia.v2.databinding.FragmentPersonalDetailsBinding;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.driverprofile.presenter.personal_detail_presenter.IPersonalProfilePresenter;
import com.telnovia.v2.driverprofile.presenter.personal_detail_presenter.PersonalProfilePresenter;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.profileBean.UserUpdateBean;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.LoginRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * it is used to display Personal Details of current user
 */

public class Personal_Details extends BaseFragment implements IProfileView, IProfileView.PersonalProfileView {

    /**
     * Root of the inflated layout; most field reads and writes look up views by id under it.
     */
    private View view;
    private IPersonalProfilePresenter _presenter;
    private InteractActivityFragmentListener mListener;
    private Alerts _alerts;
    private Drawer _parent;
    private LoginResponseDTO loginResponseDTO;
    private FragmentPersonalDetailsBinding binding;
    private Realm realm;
    /**
     * Created once per fragment instance and never replaced, so a picked photo and values set by
     * one submit remain in it for the next submit.
     */
    private UserUpdateBean userUpdateBean = new UserUpdateBean();
    /**
     * Local profile record loaded in setPersonalDetailView; it is the baseline that
     * updateProfileData compares against and the source of the stored ISD codes.
     */
    private LoginRealmObject personDetailsModel;
    private Calendar myCalendar = Calendar.getInstance();
    /**
     * Kept so onConfigurationChanged can tell whether the picker is open and rebuild it.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private int REQUEST_IMAGE = 101;
    private Bitmap imgBitmap;
    /**
     * URI of the last picked image; the size checks at submit time read it again.
     */
    private Uri currImageURI = null;
    private ContentResolver contentResolver;
    /**
     * Date text in "MM/dd/yyyy" form, either built by the picker or copied from the DOB field, and
     * parsed by checkDobValidation.
     */
    private String selectedDate = "";
    /**
     * Parses the DOB field on submit, using the pattern stored under "DATE_FORMAT" or "MM/dd/yyyy"
     * by default.
     */
    private SimpleDateFormat sdfDate;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * ISD entries from the presenter; spinner position p maps to index p - 1 because position 0 is
     * the placeholder. Null until matchCountryISD runs.
     */
    private ArrayList<KeyValueCodeBean> CONTACT_ISD;
    private Bitmap userImageBitmap;
    public static final String TAG = Personal_Details.class.getSimpleName();

    public Personal_Details() {
        // Required empty public constructor
    }

    /**
     * The saved login object is read from preferences under "USER_INFO" only when arguments were
     * supplied; otherwise loginResponseDTO stays null and the profile fields are never filled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            loginResponseDTO = new LoginResponseDTO();
            // Replaces the empty instance created on the line above.
            loginResponseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");
        }
    }

    /**
     * Realm, parent activity, presenter and alerts are set up before setPersonalDetailView, which
     * uses all of them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_details, container, false);
        view = binding.getRoot();
        realm = YLogApplication.getRealm();
        _parent = (Drawer) getActivity();
        _presenter = new PersonalProfilePresenter(this);
        _alerts = new Alerts(_parent);
        localBroadcastManager = LocalBroadcastManager.getInstance(_parent);
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        localBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("LOCAL_BROADCAST"));
        sdfDate = new SimpleDateFormat(AppPreferences.getAppPreferences(_parent).getStringValue("DATE_FORMAT", "MM/dd/yyyy"), Locale.US);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setGradientColors(binding.personalLineView, Constants.CONSTANT_APP_THEME_COLOR, R.color.dark_gray, R.color.dark_gray);
        }
        // When the "ISLogin" flag is set, an inspection dialog is shown over this screen with the
        // same flag passed as an argument.
        if (AppPreferences.getAppPreferences(_parent).getBooleanValue("ISLogin")) {
            InspectionDialog _inspectionDialog = new InspectionDialog();
            Bundle b = new Bundle();
            b.putBoolean("ISLogin", true);
            _inspectionDialog.setArguments(b);
            _inspectionDialog.show(_parent.getSupportFragmentManager(), "INSPECTION SELECTION");
        }
        // Also starts the country list fetch, whose callback matchCountryISD needs
        // personDetailsModel to have been loaded first.
        setPersonalDetailView();
        // Each registered id is routed to onClick.
        setClick(binding.edtSelectPhoto.getId(), view);
        setClick(binding.edtDob.getId(), view);
        setClick(R.id.profile_next, view);
        setClick(R.id.profile_submit, view);
        setClick(R.id.view_photo, view);
        setClick(R.id.reset_image, view);
        // The preview button is shown only when a bitmap decodes: from the bean's pending image
        // first, otherwise from the saved login image.
        if (userUpdateBean != null && userUpdateBean.getUserImage() != null) {
            userImageBitmap = CommonUtils.getBitmapFrom64(userUpdateBean.getUserImage());
        } else if (loginResponseDTO != null) {
            userImageBitmap = CommonUtils.getBitmapFrom64(loginResponseDTO.getUserImage());
        }

        if (userImageBitmap == null) {
            binding.viewPhoto.setVisibility(View.GONE);
        } else {
            binding.viewPhoto.setVisibility(View.VISIBLE);
        }

        // Hidden at start because no new photo has been picked in this view yet.
        binding.resetImage.setVisibility(View.GONE);
        return view;
    }

    //handle configuration of activity at the time of rotating screen
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // An open picker is dismissed and rebuilt for the new configuration; the rebuilt one
        // starts again at the default date, 18 years before today.
        super.onConfigurationChanged(newConfig);
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
            showDialogDatePicker();
        }
    }

    //set personal detail view
    private void setPersonalDetailView() {
        // Does nothing when no login info was loaded.
        if (loginResponseDTO != null) {
            // The getters below are called without a null check, so a stored record for this user
            // id is expected.
            personDetailsModel = RealmDBController.getInstance().getPersonProfileDetail(loginResponseDTO.getUserId());
            if (CommonUtils.isOnline(getActivity())) {
                // The loader shown here is hidden in matchCountryISD; when offline no fetch
                // happens and the spinners get no adapter.
                showProgressDialog();
                _presenter.getCountryList();
            } else {
                _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
            }

            setViewText(binding.edtFirstName.getId(), personDetailsModel.getUserFirstName(), view);
            setViewText(binding.edtLastName.getId(), personDetailsModel.getUserLastName(), view);
            setViewText(binding.edtMiddleName.getId(), personDetailsModel.getUserMiddleName(), view);
            setViewText(binding.edtEmployee.getId(), personDetailsModel.getEmployeeNumber(), view);
            setViewText(binding.edtAreaCode.getId(), personDetailsModel.getAreaCode(), view);
            setViewText(binding.edtPhoneNumber.getId(), personDetailsModel.getContactNumber(), view);
            setViewText(binding.edtSsnPan.getId(), personDetailsModel.getUserSSN(), view);
            setViewText(binding.edtMobileNumber.getId(), personDetailsModel.getPhoneNumber(), view);
            setViewText(binding.edtDob.getId(), personDetailsModel.getDob(), view);
            setViewText(binding.edtEmail.getId(), personDetailsModel.getEmailAdd(), view);
            // Employee number and the tag spinner are read-only here.
            binding.edtEmployee.setEnabled(false);
            binding.spinnerTag.setEnabled(false);

            // Any stored value other than "M" (case-insensitive) checks Female.
            if (personDetailsModel.getUserSex().equalsIgnoreCase("M")) {
                binding.radioBtnMale.setChecked(true);
                binding.radioBtnFemale.setChecked(false);
            } else {
                binding.radioBtnMale.setChecked(false);
                binding.radioBtnFemale.setChecked(true);
            }
        }
    }

    //click events of personal details
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_select_photo:
                // Opens the system picker for any image type; the result comes back in
                // onActivityResult with REQUEST_IMAGE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
            case R.id.view_photo:
                showUploadImageView();
                break;
            // Clears the pending image and the file name label; the empty label also makes
            // checkValidationDOBPhoto treat the photo as not chosen.
            case R.id.reset_image:
                binding.resetImage.setVisibility(View.GONE);
                userUpdateBean.setUserImage(null);
                binding.viewPhoto.setVisibility(View.GONE);
                setViewText(binding.selectPhotoName.getId(), "", this.view);
                break;
            case R.id.edt_dob:
                showDialogDatePicker();
                break;
            // Replaces body_layout with Login_Details and adds it to the back stack, so Back
            // returns to this screen.
            case R.id.profile_next:
                Bundle b = new Bundle();
                b.putString("title", getString(R.string.user_profile));
                Fragment _login = new Login_Details();
                _login.setArguments(b);
                FragmentTransaction ft1 = getActivity().getSupportFragmentManager().beginTransaction();
                ft1.replace(R.id.body_layout, _login, _login.getClass().getSimpleName());
                ft1.addToBackStack(_login.getClass().getSimpleName());
                ft1.commit();
                break;
            case R.id.profile_submit:
                // Connectivity is checked before the validation chain; offline submits only show
                // an alert.
                if (CommonUtils.isOnline(_parent)) {
                    checkRequiredField();
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
        }
    }

    //show photo of current user
    private void showUploadImageView() {
        // The dialog cannot be cancelled, so only the close icon dismisses it.
        final Dialog mDialog = new Dialog(_parent, R.style.ThemeOverlay_AppCompat_Dialog_Alert);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.upload_image_dialog);
        ImageView imageView = mDialog.findViewById(R.id.upload_image);
        TextView title = mDialog.findViewById(R.id.title_dialog);
        ImageView imgClose = mDialog.findViewById(R.id.close_img);
        title.setText(getString(R.string.profile_img));
        // Prefers the newly picked image held in the bean, and falls back to the image in the
        // saved login info.
        if (userUpdateBean != null && userUpdateBean.getUserImage() != null) {
            userImageBitmap = CommonUtils.getBitmapFrom64(userUpdateBean.getUserImage());
        } else {
            userImageBitmap = CommonUtils.getBitmapFrom64(loginResponseDTO.getUserImage());
        }
        if (userImageBitmap != null) {
            Glide.with(this).
                    load(userImageBitmap).
                    into(imageView);
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setCancelable(false);
        mDialog.show();
    }

    //handle actions of intents
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with REQUEST_IMAGE is handled; cancelled picks change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                currImageURI = data.getData();
                contentResolver = _parent.getContentResolver();
                try {
                    // On IOException the bitmap is set to null, which takes the failure branch
                    // below.
                    imgBitmap = MediaStore.Images.Media.getBitmap(contentResolver, currImageURI);
                } catch (IOException e) {
                    imgBitmap = null;
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
                // A failed decode or a file over 200 KB shows an alert and clears the name label,
                // and the bean's image stays as it was.
                if (imgBitmap == null || !checkPhotoSizeValidation()) {
                    _alerts.singleButtonAlertDialog(getString(R.string.validation_img), getString(R.string.ok), null, 0);
                    setViewText(binding.selectPhotoName.getId(), "", view);
                } else {
                    binding.viewPhoto.setVisibility(View.VISIBLE);
                    binding.resetImage.setVisibility(View.VISIBLE);
                    setViewText(binding.selectPhotoName.getId(), CommonUtils.getFileNameFromUri(contentResolver, currImageURI), view);
                    // The image is stored as Base64 in the bean, which is what gets sent on submit
                    // and shown in the preview.
                    userUpdateBean.setUserImage(CommonUtils.convertBitmapImageToBase64(imgBitmap));
                }
            }
        } else {
            return;
        }
    }

    //show DOB picker dialog
    private void showDialogDatePicker() {
        // c becomes today minus 18 years and serves both as the initial date and as the maximum
        // date. If today is day D of month M in year Y, the latest selectable date is day D of
        // month M in year Y - 18.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - 18);
        int year = c.get(Calendar.YEAR);
        int mon = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(_parent, (DatePickerDialog.OnDateSetListener) (view, year1, mon1, day1) -> {
            String msg = String.format("%02d", day1);
            // DatePicker months are zero-based, hence + 1. For example, mon1 = 0, day1 = 5 and
            // year1 = Y give "01/05/Y".
            selectedDate = String.format("%02d", (mon1 + 1)) + "/" + msg + "/" + year1;
            Log.e("selected date: ", selectedDate);
            if (!TextUtils.isEmpty(selectedDate)) {
                binding.edtDob.setText(selectedDate);
            } else {
                _alerts.singleButtonAlertDialog(getString(R.string.validation_age), getString(R.string.ok), null, 0);
            }
        }, year, mon, day);
        // The limit comes from c, so no date that makes the user younger than 18 today can be
        // chosen.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.setCanceledOnTouchOutside(false);
        this.datePickerDialog.show();
        Log.e(TAG, "getDateForDotWs");
    }

    //check required field validation
    private void checkRequiredField() {
        // The presenter returns 1, 2 or 3 for the first name, last name or email message; any
        // other value falls through to the phone checks.
        int checkResult = _presenter.checkRequiredFieldValidation(getViewText(binding.edtFirstName.getId(), binding.edtFirstName),
                getViewText(binding.edtLastName.getId(), binding.edtLastName),
                getViewText(binding.edtEmail.getId(), binding.edtEmail));
        String msg = "";

        if (checkResult == 1) {
            msg = getString(R.string.enter_first_name);
        } else if (checkResult == 2) {
            msg = getString(R.string.enter_last_name);
        } else if (checkResult == 3) {
            msg = getString(R.string.enter_email_address);
        } else if (getViewText(R.id.edt_phone_number, view).length() > 0 && getViewText(R.id.edt_phone_number, view).length() < 10) {
            msg = getString(R.string.phone_number_10_digits);
        } else if (getViewText(R.id.edt_mobile_number, view).length() > 0 && getViewText(R.id.edt_mobile_number, view).length() < 10) {
            msg = getString(R.string.phone_number_10_digits);
        }

        // Only the first failing check's message is shown; with none, the DOB and photo checks run
        // next.
        if (TextUtils.isEmpty(msg)) {
            checkValidationDOBPhoto();
        } else {
            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
        }
    }

    //check DOB and photo validation
    private void checkValidationDOBPhoto() {
        // Branches on whether the DOB field and the photo name label are empty. The label is
        // filled by onActivityResult after a successful pick and cleared after a failed pick or a
        // reset.
        if (TextUtils.isEmpty(getViewText(binding.edtDob.getId(), binding.edtDob)) && TextUtils.isEmpty(getViewText(binding.selectPhotoName.getId(), view))) {
            updateProfileData();
        } else if (!TextUtils.isEmpty(getViewText(binding.edtDob.getId(), binding.edtDob)) && TextUtils.isEmpty(getViewText(binding.selectPhotoName.getId(), view))) {
            // The field may hold the stored DOB rather than a picked one, so selectedDate is
            // refreshed from it before parsing.
            selectedDate = getViewText(binding.edtDob.getId(), binding.edtDob);
            boolean bool = checkDobValidation();
            if (bool) {
                updateProfileData();
            } else {
                showValidationAlert(getString(R.string.enter_age));
            }
        } else if (TextUtils.isEmpty(getViewText(binding.edtDob.getId(), binding.edtDob)) && !TextUtils.isEmpty(getViewText(binding.selectPhotoName.getId(), view))) {
            // The size is checked again against the current URI at submit time.
            if (currImageURI != null && checkPhotoSizeValidation()) {
                updateProfileData();
            } else {
                showValidationAlert(getString(R.string.validation_img));
            }
        } else if (!TextUtils.isEmpty(getViewText(binding.edtDob.getId(), binding.edtDob)) && !TextUtils.isEmpty(getViewText(binding.selectPhotoName.getId(), view))) {
            selectedDate = getViewText(binding.edtDob.getId(), binding.edtDob);
            checkValidationBothDOBPhoto();
        }
    }

    //check both DOB and photo validation
    private void checkValidationBothDOBPhoto() {
        // DOB is checked first, so the age message wins when both checks would fail.
        boolean bool = checkDobValidation();
        if (bool) {
            if (currImageURI != null && checkPhotoSizeValidation()) {
                updateProfileData();
            } else {
                showValidationAlert(getString(R.string.validation_img));
            }
        } else {
            showValidationAlert(getString(R.string.enter_age));
        }
    }

    //check photo size validation (at most 200 KB)
    private boolean checkPhotoSizeValidation() {
        // Returns true when the size is at most 200 KB.
        boolean validateSize = false;
        String scheme = currImageURI.getScheme();
        double fileSize = 0;
        // For content URIs the size is the stream's available() count; for file URIs it is
        // File.length(). Other schemes or read errors leave the size at 0, which passes.
        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            try {
                InputStream fileDescriptor = _parent.getContentResolver().openInputStream(currImageURI);
                if (fileDescriptor != null) {
                    fileSize = fileDescriptor.available();
                    fileDescriptor.close();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            String path = currImageURI.getPath();
            File file = null;
            try {
                file = new File(path);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            if (file != null) {
                fileSize = file.length();
            }
        }
        double fileSizeInKB = fileSize / 1024;
        // 204800 bytes gives exactly 200.0 KB and passes; 204801 bytes fails.
        if (fileSizeInKB > 200.0) {
            validateSize = true;
        }
        return !validateSize;
    }

    //check DOB validation
    private boolean checkDobValidation() {
        Date selectedText = null;
        try {
            if (!TextUtils.isEmpty(selectedDate)) {
                // The pattern here is fixed at "MM/dd/yyyy", the form the picker writes; an empty
                // or unparsable value passes null to the presenter.
                selectedText = new SimpleDateFormat("MM/dd/yyyy").parse(selectedDate);
            }
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        // The presenter decides validity from the parsed date.
        boolean validResult = _presenter.checkDOBValidation(selectedText);
        return validResult;
    }

    //update profile data on server
    private void updateProfileData() {
        // Names, email and user name are set on every submit. The other fields are set only when
        // they differ, case-insensitively, from the stored record; otherwise the bean keeps
        // whatever it held.
        userUpdateBean.setUserFName(getViewText(binding.edtFirstName.getId(), view));
        userUpdateBean.setUserLName(getViewText(binding.edtLastName.getId(), view));
        userUpdateBean.setUserEmail(getViewText(binding.edtEmail.getId(), view));
        userUpdateBean.setUserName(loginResponseDTO.getUserName());

        if (!getViewText(binding.edtSsnPan.getId(), view).equalsIgnoreCase(personDetailsModel.getUserSSN())) {
            userUpdateBean.setUserSSN(getViewText(binding.edtSsnPan.getId(), view));
        }
        if (!getViewText(binding.edtMiddleName.getId(), view).equalsIgnoreCase(personDetailsModel.getUserMiddleName())) {
            userUpdateBean.setUserMName(getViewText(binding.edtMiddleName.getId(), view));
        }
        // Position 0 is the "Select ISD Code" placeholder, so position 3 reads CONTACT_ISD.get(2).
        if (binding.spinnerMobileCountryCode.getSelectedItemPosition() > 0) {
            userUpdateBean.setCountryIsdId(CONTACT_ISD.get(binding.spinnerMobileCountryCode.getSelectedItemPosition() - 1).getKey());
        }
        if (binding.spinnerContactIsdCode.getSelectedItemPosition() > 0) {
            userUpdateBean.setContactIsdId(CONTACT_ISD.get(binding.spinnerContactIsdCode.getSelectedItemPosition() - 1).getKey());
        }
        // Phone, mobile and area code are sent only when non-empty and changed from the stored
        // value.
        if (!TextUtils.isEmpty(getViewText(binding.edtPhoneNumber.getId(), view)) && !personDetailsModel.getContactNumber().equalsIgnoreCase(getViewText(binding.edtPhoneNumber.getId(), view))) {
            userUpdateBean.setUserContactNo(getViewText(binding.edtPhoneNumber.getId(), view));
        }
        if (!TextUtils.isEmpty(getViewText(binding.edtMobileNumber.getId(), view)) && !personDetailsModel.getPhoneNumber().equalsIgnoreCase(getViewText(binding.edtMobileNumber.getId(), view))) {
            userUpdateBean.setUserMobileNo(getViewText(binding.edtMobileNumber.getId(), view));
        }
        if (!getViewText(binding.edtDob.getId(), view).equalsIgnoreCase(personDetailsModel.getDob())) {
            // The DOB is parsed with sdfDate and rewritten as "dd/MM/yyyy". With the default
            // pattern, "07/04/Y" becomes "04/07/Y"; on a parse failure the DOB is not set.
            final SimpleDateFormat sdf_End = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            try {
                String endDate = sdf_End.format(sdfDate.parse(getViewText(binding.edtDob.getId(), view)));
                userUpdateBean.setUserDob(endDate);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(getViewText(binding.edtAreaCode.getId(), view)) && !personDetailsModel.getAreaCode().equalsIgnoreCase(getViewText(binding.edtAreaCode.getId(), view))) {
            userUpdateBean.setAreaCode(getViewText(binding.edtAreaCode.getId(), view));
        }
        // Sex is taken from the radio buttons; if neither is checked, the bean's previous value
        // stays.
        if (binding.radioBtnMale.isChecked()) {
            userUpdateBean.setUserSex("M");
        }
        if (binding.radioBtnFemale.isChecked()) {
            userUpdateBean.setUserSex("F");
        }
        userUpdateBean.setUserId(loginResponseDTO.getUserId());

        boolean isDriver = AppPreferences.getAppPreferences(_parent).getBooleanValue("IS_DRIVER");
        // Sent as the string "true", not a boolean.
        userUpdateBean.setIsUserProfile("true");
        convertBeanToGson();
    }

    //convert bean to JSON and submit it
    private void convertBeanToGson() {
        // The whole bean is serialized, including the Base64 image when one is set.
        showProgressDialog();
        Gson gson = new Gson();
        String sos = gson.toJson(userUpdateBean);
        if (CommonUtils.isOnline(_parent)) {
            _presenter.submitUpdateProfileDetail(sos);
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    //updated data in DB
    public void updateInDB(UserUpdateBean userUpdateBean) {
        // Realm writes must run between beginTransaction and commitTransaction. The record is
        // looked up by the bean's user id and dereferenced without a null check.
        LoginRealmObject realmObject = realm.where(LoginRealmObject.class).equalTo("userId", userUpdateBean.getUserId()).findFirst();
        realm.beginTransaction();
        realmObject.setEmailAdd(userUpdateBean.getUserEmail());
        realmObject.setUserFirstName(userUpdateBean.getUserFName());
        realmObject.setUserLastName(userUpdateBean.getUserLName());
        realmObject.setUserSSN(userUpdateBean.getUserSSN());
        realmObject.setUserSex(userUpdateBean.getUserSex());
        realmObject.setPhoneNumber(userUpdateBean.getUserMobileNo());
        realmObject.setContactNumber(userUpdateBean.getUserContactNo());
        realmObject.setAreaCode(userUpdateBean.getAreaCode());
        realmObject.setCountryIsdId(userUpdateBean.getCountryIsdId());
        // ISD code text is taken from the spinner's current item, which may be the placeholder
        // string.
        realmObject.setCountryIsdCode(binding.spinnerMobileCountryCode.getSelectedItem().toString());
        realmObject.setCountactIsdId(userUpdateBean.getContactIsdId());
        realmObject.setContactIsdCode(binding.spinnerContactIsdCode.getSelectedItem().toString());
        realmObject.setDob(userUpdateBean.getUserDob());
        realmObject.setUserImage(userUpdateBean.getUserImage());
        realm.commitTransaction();
        // Reloads the fields from the updated record and fetches the country list again.
        setPersonalDetailView();
    }

    //show progress dialog
    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(_parent);
    }

    //hide progress dialog
    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    //show alert dialog with the given message
    @Override
    public void showAlert(String message) {
        // _alerts is set to null in onDestroy, so a callback that arrives after that shows
        // nothing.
        if (_alerts != null) {
            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
        }
    }

    //show alert
    @Override
    public void showValidationAlert(String message) {
        _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
    }

    //match country ISD
    @Override
    public void matchCountryISD(ArrayList<KeyValueCodeBean> contentISD) {
        // Hides the loader started in setPersonalDetailView.
        hideProgressDialog();
        ArrayList<String> stringArrayList = new ArrayList<>();
        CONTACT_ISD = new ArrayList<>();
        CONTACT_ISD.addAll(contentISD);
        String contactIsdcode_mobile = personDetailsModel.getCountryIsdCode();
        String contactIsdcode_cnt = personDetailsModel.getContactIsdCode();
        // The placeholder takes position 0 and the entry values follow, keeping the offset of 1
        // used in updateProfileData.
        stringArrayList.add("Select ISD Code");
        for (int i = 0; i < contentISD.size(); i++) {
            stringArrayList.add(contentISD.get(i).getValue());
        }
        // The same display list backs two separate adapters, one per spinner.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(_parent, android.R.layout.simple_spinner_dropdown_item, stringArrayList);
        binding.spinnerMobileCountryCode.setAdapter(dataAdapter);
        ArrayAdapter<String> dataAdapter_Contact = new ArrayAdapter<>(_parent, android.R.layout.simple_spinner_dropdown_item, stringArrayList);
        binding.spinnerContactIsdCode.setAdapter(dataAdapter_Contact);
        for (int i = 0; i < CONTACT_ISD.size(); i++) {
            // Matches entry codes, not display values, against the stored ISD code,
            // case-insensitively, and takes the first match; with no match the placeholder stays
            // selected.
            if (CONTACT_ISD.get(i).getCode().equalsIgnoreCase(contactIsdcode_mobile)) {
                binding.spinnerMobileCountryCode.setSelection(i + 1);
                break;
            }
        }
        for (int i = 0; i < CONTACT_ISD.size(); i++) {
            if (CONTACT_ISD.get(i).getCode().equalsIgnoreCase(contactIsdcode_cnt)) {
                binding.spinnerContactIsdCode.setSelection(i + 1);
                break;
            }
        }
    }

    //show confirmation once the profile has been updated
    @Override
    public void getUpdatedDataDetail(LoginResponseDTO loginResponseDTO) {
        // Hides the loader and shows the profile-updated message; the passed object is not read
        // here.
        hideProgressDialog();
        _alerts.singleButtonAlertDialog(getString(R.string.profile_update), getString(R.string.ok), null, 0);
    }

    //request updated data detail with the current timestamp
    @Override
    public void updatedData() {
        Calendar c = Calendar.getInstance();
        // The current time is formatted as "MM/dd/yyyy HH:mm:ss" in the US locale and sent with
        // the saved user name.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        String strDate = sdf.format(c.getTime());
        _presenter.getUpdatedDataDetail(loginResponseDTO.getUserName(), strDate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener only has the exception recorded, and
            // mListener stays null.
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
    public void onDestroyView() {
        // Pairs with the registration in onCreateView.
        localBroadcastManager.unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the presenter, activity and alerts references when the fragment is destroyed.
        _presenter = null;
        _parent = null;
        _alerts = null;
        super.onDestroy();
    }


    /**
     * Reacts to every LOCAL_BROADCAST by reading the stored user name and password.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String UserName = AppPreferences.getAppPreferences(context ).getStringValue("LOGIN_USER_NAME", "");
            String Password = AppPreferences.getAppPreferences(context ).getStringValue("login_password", "");
            // A new login runs only when both stored values are non-empty; the last argument
            // passed is null.
            if (!TextUtils.isEmpty(UserName) && !TextUtils.isEmpty(Password) ) {
                LoginModal loginModal = new LoginModal();
                loginModal.doLogin(UserName, Password, null);
            }
        }
    };
}
