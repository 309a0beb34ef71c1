package com.telnovia.v2.wirelessforms.view;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.cameracapture.SignatureCapture;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dtos.GroupMetadata;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.MultiSelectableDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.pod.view.CameraCaptureActivity;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.utils.LoginBroadCast;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.presenter.WirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.IListCallBack;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.dialogs.SearchableDialog;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mariuszgromada.math.mxparser.Expression;

import timber.log.Timber;

/**
 * Activity that renders a dynamic form from metadata and builds the JSON submission on the submit
 * button. Each field's views are found by ids derived from its MetaDataDTO hash code plus fixed
 * offsets.
 *
 * Activity that draws a form at runtime from field metadata, including groups that can repeat, and
 * keeps footer totals for those groups updated while it is open.
 *
 * Screen that renders a wireless form. When opened for editing, it fills the generated views from
 * editInfo, header by header.
 *
 * Builds form rows at runtime from MetaDataDTO headers. A field's main view id is its header's
 * hashCode, and related views sit at fixed offsets from it: +4001 hidden value view, +7000 hidden
 * autocomplete, +8000+k check boxes and +9000+k radio buttons. Any code that finds these views
 * must use the same offsets.
 *
 * Activity for one wireless form. Field views are found in layout by ids derived from their
 * MetaDataDTO, and dependent values from the presenter are written back through setDependableData.
 *
 * This class Used for creation of wireless form layout
 */
public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    public static final String TAG = "WirelessForm";
    private Activity _activity;
    private RelativeLayout top_rl_lay;
    private IWirelessPresenter presenter;
    private HashMap<String, String> formFields;
    private String menuId;
    /**
     * Sent with every dependent-value request made from this class.
     */
    private String formId;
    private AppPreferences prefs;
    private boolean isForEdit;
    private Boolean isPreFill = false;
    /**
     * Insertion-ordered, so fields are filled in the order the headers were added.
     *
     * Top-level form fields keyed by string. An entry of type "groups" carries nested fixed
     * metadata and/or added rows instead of a value of its own.
     *
     * The LinkedHashMap keeps insertion order, so headers are visited in the same order every time
     * dependent values are applied.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    //Used for display all depended edittext in a map
    private LinkedHashMap<String, MetaDataDTO> dependAbleMetaDataList;
    private JSONArray dataListArray;
    /**
     * Computed results as display text, keyed by the hashCode of the field they belong to.
     *
     * Computed display text, keyed by target view id and written by the date and date-time
     * calculations.
     */
    private LinkedHashMap<Integer, String> textValues;
    //Total layout
    private Timer _timer, totaltimer;
    private TimerTask doAsynchronousTask;
    Alerts _alerts;
    private Handler _handler;
    private Handler totalhandler;
    private Uri uploadImageURI;
    /**
     * All field lookups search only inside this container, so a field view outside it is never
     * found.
     */
    LinearLayout layout;
    MetaDataDTO metaData_Dto;
    private MetaDataDTO localMetaDataDto;
    private String actionTypeStr = "";
    private JSONObject editInfo;
    GPSTracker gpsTracker;
    PlayEditText editText;
    String fieldCOntains;
    boolean finalIs24Hour;
    boolean onlyDate;
    String seldate;
    ArrayList<PredefineAddressBean> predefineAddressBeans;

    /**
     * Static, so the flag is shared by every instance of this activity. It is set when an addable
     * group is built.
     */
    private static boolean isAddable;

    private final String VALIDATION_ERROR = "validation_error";
    private final String NO_DATA_IN_GROUP = "no_data_added";
    private int parentLayoutId = 8989;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed on every create, and it replaces the handler for uncaught exceptions on all
        // threads of the process, not just this screen.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();

        setContentView(R.layout.fragment_wireless_form);

        top_rl_lay = (RelativeLayout) findViewById(R.id.top_rl_lay);

        if (getIntent() != null) {
            setHeader(R.id.app_bar, getIntent().getStringExtra("title"));
        } else {
            setHeader(R.id.app_bar, "Add Record");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        _activity = this;

        gpsTracker = new GPSTracker(this);
        _alerts = new Alerts(_activity);
        prefs = AppPreferences.getAppPreferences(_activity);
        layout = (LinearLayout) findViewById(R.id.root);

        presenter = new WirelessPresenter(this);
        formFields = new HashMap<>();
        textValues = new LinkedHashMap<Integer, String>();
        _handler = new Handler();

        isForEdit = getIntent().getBooleanExtra("isForEdit", false);
        actionTypeStr = getIntent().getStringExtra("actionTypeKey");

        // Edit mode first fetches the saved record. The form metadata is only requested later,
        // from formDataByAttribsId, because getFormsMetaData reads the submitted date from
        // editInfo. If there is no stored image data, nothing is requested and the form stays
        // empty.
        if (isForEdit) {
            top_rl_lay.setVisibility(View.VISIBLE);
            String imageData = YLogApplication.getImageDataWF();
            String attributeId = null;
            if (getIntent() != null) {
                attributeId = getIntent().getStringExtra("formId");
            }
            if (imageData != null) {
                if (CommonUtils.isOnline(_activity)) {
                    presenter.getFormDataByAttribId(imageData, attributeId);
                } else {
                    showAlert(getString(R.string.no_internet), false);
                }
            }
        } else {
            getFormsMetaData();
        }

        headers = new LinkedHashMap<>();
        dependAbleMetaDataList = new LinkedHashMap<>();

        if (getIntent().getBooleanExtra("isForView", false)) {
            setViewVisibility(R.id.submit_btn, View.GONE);
        }

        setClick(R.id.submit_btn);
        setClick(R.id.date_edit);

        startHandler();
        Timber.e("onCreate");
    }

    // Re-applies the stored text values to their edit texts, then schedules itself again
    private Runnable startHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(WirelessForm.class.getSimpleName(), "run: Start Handler runnable called");
            if (!textValues.isEmpty()) {
                for (Map.Entry<Integer, String> entry : textValues.entrySet()) {
                    if (layout.findViewById(entry.getKey()) instanceof PlayEditText) {
                        PlayEditText editText = (PlayEditText) layout.findViewById(entry.getKey());
                        editText.setText(entry.getValue());
                    }
                }
            }
            startHandler();
        }
    };

    DatePickerDialog datePickerDialog;
    TimePickerDialog datetimePickerDialog, timePickerDialog;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Each dialog that is open is dismissed and rebuilt for the new configuration. It reuses
        // the field, metadata and flags saved when it was first shown, so those fields must still
        // hold that dialog's values.
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
            showDatePicker(editText, onlyDate, fieldCOntains, metaData_Dto);
        }
        if (datetimePickerDialog != null && datetimePickerDialog.isShowing()) {
            datetimePickerDialog.dismiss();
            showDateTimeDialog(editText, metaData_Dto, seldate);
        }
        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            timePickerDialog.dismiss();
            showTimeDialog(editText, metaData_Dto, finalIs24Hour);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (_activity != null) {
            if (_activity.getCurrentFocus() != null) {
                CommonUtils.hideKeyboardFrom(_activity, _activity.getCurrentFocus());
            }
        }
    }

    @Override
    public void refreshToken() {
        Intent refreshIntent = new Intent(_activity, LoginBroadCast.class);
        refreshIntent.setAction("com.telnovia.v2.login");
        _activity.sendBroadcast(refreshIntent);
    }

    @Override
    public void formDataByAttribsId(JSONObject data) {
        editInfo = data;
        getFormsMetaData();
    }

    private void getFormsMetaData() {
        try {
            Date date;
            // In edit mode the submission date is parsed with the profile's date-time pattern and
            // formatted back with that same pattern. New records show the current time instead.
            if (isForEdit) {
                String dateStr = editInfo.getString("formattedSubmittedOn");
                // Locale.US keeps parsing from depending on the device language, for example month
                // names or non-ASCII digits.
                SimpleDateFormat sdfForProfile = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                date = sdfForProfile.parse(dateStr);
            } else {
                date = new Date();
            }
            setViewText(R.id.date_edit, CommonUtils.utilDateInFormat(date, CommonUtils.getProfileDateTimeFormat(prefs)));
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        if (getIntent() != null) {
            menuId = getIntent().getStringExtra("menu_id");
            // When offline, only an alert is shown and the form is never requested, so the screen
            // stays blank.
            if (CommonUtils.isOnline(_activity)) {
                getWirelessFormWithActionType(menuId, actionTypeStr);
            } else {
                showAlert(getString(R.string.no_internet), false);
            }
        }
    }

    private void startHandler() {
        // The first pass runs 500 ms after the call, and each run queues the next one.
        _handler.postDelayed(startHandlerRunnable, 500);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation closes this screen directly rather than going to a parent activity.
            _activity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getWirelessFormWithActionType(String menuId, String actionCode) {
        try {
            // The loader is shown before the request. If starting the request throws, the
            // exception is only printed here.
            CommonProgressDialog.showLoader(_activity);
            presenter.getFormDataFromModalWithActionType(menuId, actionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_btn:

                // With no form fields the button does nothing. Every failure below either clears
                // paramsGot, shows a dialog and returns, or falls to the outer catch.
                if (formFields != null && !formFields.isEmpty()) {
                    try {
                        boolean isAddable = true;
                        // Stays true only while every required value is present and valid. A field
                        // that clears it may still be written into params, because the whole
                        // request is dropped when it ends false.
                        boolean paramsGot = true;
                        // Set when a field has already shown its own dialog, so the generic
                        // required-info alert is suppressed at the end.
                        boolean showError = false;

                        // form object
                        JSONObject params = new JSONObject();
                        params.put("formId", formId);

                        // definition of data field
                        JSONObject definitionObject;

                        // list of group data json objects
                        JSONArray groupsDataObjectList = new JSONArray();

                        // formFields maps a numeric view id, kept as a string, to the field type.
                        // HashMap order is unspecified, so when several fields fail, which dialog
                        // appears first follows hash order, not screen order.
                        for (Map.Entry<String, String> pair : formFields.entrySet()) {
                            if (pair.getValue().equalsIgnoreCase("Image Signature")||pair.getValue().equalsIgnoreCase("Image Upload")) {
                                MetaDataDTO metaDataDTO = headers.get(pair.getKey());
                                if (metaDataDTO != null) {
                                    // The image view id is the start-activity code plus 212. The
                                    // companion text view holding the file name or path sits 300
                                    // above that.
                                    ImageView imageView = (ImageView) layout.findViewById(metaDataDTO.getStartActivityCode((metaDataDTO.hashCode())) + 212);

                                    // An optional image field with no picture is left out of
                                    // params entirely. A required one is always written, possibly
                                    // as an empty string.
                                    if (imageView.getDrawable() != null || metaDataDTO.getIsRequired().equalsIgnoreCase("Y")) {
                                        imageView = (ImageView) layout.findViewById(metaDataDTO.getStartActivityCode((metaDataDTO.hashCode())) + 212);
                                        String imageString = "";
                                        if (pair.getValue().equalsIgnoreCase("Image Upload")) {
                                            // In edit mode the image already shown is re-encoded
                                            // from the view's bitmap instead of being reloaded
                                            // from its source.
                                            if (isForEdit) {
                                                if (((BitmapDrawable) imageView.getDrawable()) != null) {
                                                    imageString = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap()), Base64.DEFAULT);
                                                }
                                            } else {
                                                try {
                                                    Bitmap bitmap = null;
                                                    // A Uri tag means the user picked the image through
                                                    // a content provider. Otherwise the file name in the
                                                    // companion text view points into the cache
                                                    // directory.
                                                    if (imageView.getTag() instanceof Uri) {
                                                        uploadImageURI = (Uri) imageView.getTag();
                                                        if (uploadImageURI != null) {
                                                            // openInputStream and FileInputStream throw
                                                            // FileNotFoundException, which the catch below
                                                            // handles.
                                                            bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(uploadImageURI));
                                                            imageString = CommonUtils.convertBitmapImageToBase64(bitmap);
                                                        }
                                                    } else {
                                                        String fileName = ((PlayTextView) layout.findViewById(metaDataDTO.getStartActivityCode((metaDataDTO.hashCode())) + 212 + 300)).getText().toString();
                                                        bitmap = BitmapFactoryInstrumentation.decodeStream(new FileInputStream(CommonUtils.createDirAndFileInCache(fileName)));
                                                        imageString = CommonUtils.convertBitmapImageToBase64(bitmap);
                                                    }
                                                } catch (FileNotFoundException e) {
                                                    // If the source file is gone, fall back to whatever
                                                    // bitmap the view still shows, else send an empty
                                                    // string.
                                                    if (((BitmapDrawable) imageView.getDrawable()) != null) {
                                                        imageString = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap()), Base64.DEFAULT);
                                                    } else {
                                                        imageString = "";
                                                    }
                                                    e.printStackTrace();

                                                }
                                            }
                                        } else {
                                            // Signatures are read from the internal-memory path in
                                            // the companion text view. The displayed bitmap is
                                            // used only when that path is empty.
                                            String path = ((PlayTextView) layout.findViewById(metaDataDTO.getStartActivityCode((metaDataDTO.hashCode())) + 212 + 300)).getText().toString();
                                            if (!TextUtils.isEmpty(path)) {
                                                imageString = CommonUtils.readImageFileFromInternalMemory(path, _activity);
                                            } else {
                                                if (((BitmapDrawable) imageView.getDrawable()) != null) {
                                                    imageString = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap()), Base64.DEFAULT);

                                                }
                                            }
                                        }
                                        // A required image that produced no data blocks submission
                                        // but is still written as "" to params.
                                        if (TextUtils.isEmpty(imageString) && metaDataDTO.getIsRequired().equalsIgnoreCase("Y")) {
                                            paramsGot = false;
                                        }
                                        params.put(metaDataDTO.getFieldName().toLowerCase(), imageString);
                                    }
                                }
                            }
                            else if (pair.getValue().equalsIgnoreCase("drop down")) {

                                MetaDataDTO metaDataDTO;

                                // getViewText takes the numeric key, so a non-numeric key throws
                                // NumberFormatException, and the outer catch then shows the
                                // generic alert.
                                String dropDownVal = getViewText(Integer.parseInt(pair.getKey()));

                                metaDataDTO = headers.get(pair.getKey());
                                if (metaDataDTO != null) {

                                    // "Please Select" is the placeholder entry and counts as no
                                    // value for a required drop down.
                                    if (dropDownVal.equalsIgnoreCase("Please Select") && metaDataDTO.getIsRequired().equalsIgnoreCase("Y"))
                                        paramsGot = false;

                                    if (metaDataDTO.getIsMultiSupportData()) {
                                        // Multi-select values are kept joined with "%#" in the
                                        // view at hashCode + 4000. For example "A%#B" is sent as
                                        // the JSON array ["A","B"].
                                        String[] spinnerValues = getViewText(metaDataDTO.hashCode() + 4000).split("%#");
                                        params.put(metaDataDTO.getFieldName().toLowerCase(), new JSONArray(new Gson().toJson(spinnerValues)));
                                    } else {
                                        params.put(metaDataDTO.getFieldName().toLowerCase(), dropDownVal);
                                    }
                                }
                            }

                            else if (pair.getValue().equalsIgnoreCase("date")) {

                                String date = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                if (dto != null) {
                                    if (TextUtils.isEmpty(date) && dto.getIsRequired().equalsIgnoreCase("Y")) {
                                        paramsGot = false;
                                    }
                                    // The typed value is passed to convertDate together with the
                                    // profile date format, defaulting to dd/MM/yyyy, and the fixed
                                    // dd/MM/yyyy pattern. An empty date is still passed through.
                                    params.put(dto.getFieldName().toLowerCase(), CommonUtils.convertDate(prefs
                                                    .getStringValue("DATE_FORMAT", "dd/MM/yyyy"),
                                            "dd/MM/yyyy", date));
                                }
                            }
                            else if (pair.getValue().equalsIgnoreCase("date time")) {

                                String dateTime = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                if (dto != null) {
                                    if (TextUtils.isEmpty(dateTime) && dto.getIsRequired().equalsIgnoreCase("Y")) {
                                        paramsGot = false;
                                    }
                                    // Date-time values use the profile date-time format and the
                                    // fixed 12-hour pattern "dd/MM/yyyy hh:mm:ss a". The "a"
                                    // marker is AM/PM.
                                    params.put(dto.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(prefs), "dd/MM/yyyy hh:mm:ss a", dateTime));
                                }
                            } else if (pair.getValue().equalsIgnoreCase("time")) {

                                String time = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                if (dto != null) {
                                    if (TextUtils.isEmpty(time) && dto.getIsRequired().equalsIgnoreCase("Y")) {
                                        paramsGot = false;
                                    }
                                    // Time values use the profile time format and the fixed
                                    // 12-hour "hh:mm:ss a" pattern.
                                    params.put(dto.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileTimeFormat(prefs), "hh:mm:ss a", time));
                                }
                            } else if (pair.getValue().equalsIgnoreCase("email")) {

                                String email = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                // A required empty email is not written. An empty optional one is
                                // written as "".
                                if (dto.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(email)) {
                                    paramsGot = false;
                                } else if (!TextUtils.isEmpty(email) && !email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    showError = true;
                                    paramsGot = false;
                                    _alerts.singleButtonAlertDialog(dto.getLabel() + " must have valid email format.", getString(R.string.ok), null,0);
                                } else {
                                    params.put(dto.getFieldName().toLowerCase(), email);
                                }
                            } else if (pair.getValue().equalsIgnoreCase("phone number")) {

                                String number = getViewText(Integer.parseInt(pair.getKey()));
                                MetaDataDTO dto = headers.get(pair.getKey());
                                // Phone numbers get only the required check; no format is
                                // enforced.
                                if (dto.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(number)) {
                                    paramsGot = false;
                                } else {
                                    params.put(dto.getFieldName().toLowerCase(), number);
                                }
                            }

                            else if (pair.getValue().equalsIgnoreCase("check box")) {
                                MetaDataDTO dto = headers.get(pair.getKey());

                                // Checked options are kept as a List<String> in the tag of the
                                // field's text view. No selection is sent as an empty array, never
                                // omitted.
                                List<String> checkBoxArray = (List<String>) ((PlayTextView) layout.findViewById(Integer.parseInt(pair.getKey()))).getTag();

                                if (dto != null) {
                                    if (checkBoxArray != null && !checkBoxArray.isEmpty()) {
                                        params.put(dto.getFieldName().toLowerCase(), new JSONArray(checkBoxArray));
                                    } else {
                                        params.put(dto.getFieldName().toLowerCase(), new JSONArray());
                                    }
                                }
                            }



                            else if (pair.getValue().equalsIgnoreCase("long text")) {
                                MetaDataDTO dto = headers.get(pair.getKey());
                                if (dto != null) {
                                    // The acceptance checkbox for a long-text field has id
                                    // hashCode + 1000.
                                    CheckBox termAccept = (CheckBox) findViewById(dto.hashCode() + 1000);
                                    if (dto.getTermAcceptMandatory()) {
                                        if (termAccept.isChecked()) {
                                            // When the terms must be emailed, the field's value in
                                            // params is the email address typed into the view at
                                            // hashCode, not the long text itself.
                                            if (dto.getTermSendEmail()) {

                                                String email = getViewText(dto.hashCode());

                                                // Here an empty address also fails the pattern, so
                                                // "send email" makes the address effectively
                                                // required.
                                                if (email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                    params.put(dto.getFieldName().toLowerCase(), email);
                                                } else {
                                                    paramsGot = false;
                                                }
                                            }
                                        } else {
                                            // Unaccepted mandatory terms show a toast, and the
                                            // generic required-info alert also follows at the end.
                                            Toast.makeText(_activity, "Please accept " + dto.getLabel(), Toast.LENGTH_SHORT).show();
                                            paramsGot = false;
                                        }

                                    } else {
                                        // Without send-email nothing is written for a long-text
                                        // field, whether or not the box is ticked.
                                        if (dto.getTermSendEmail()) {

                                            String email = getViewText(dto.hashCode());

                                            if (email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                params.put(dto.getFieldName().toLowerCase(), email);
                                            } else {
                                                paramsGot = false;
                                            }
                                        }
                                    }
                                }
                            }

                            else if (pair.getValue().equalsIgnoreCase("groups")) {

                                // isAddable comes from the current group and is passed to every
                                // getJsonObjectForRequest call for it.
                                isAddable = headers.get(pair.getKey()).getIsAddable();

                                // In new mode the group's base metadata is collected first. In
                                // edit mode the base group is handled only through the branches
                                // below.
                                if (editInfo == null) {

                                    ArrayList<MetaDataDTO> metaDataDTOs = headers.get(pair.getKey()).getGroupMetadata().getMetaData();
                                    if (metaDataDTOs != null) {
                                        definitionObject = getJsonObjectForRequest(metaDataDTOs, headers.get(pair.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, null, isAddable);
                                        if (definitionObject != null) {
                                            // "validation_error" in the result aborts the whole
                                            // submit at once. "no_data_added" just skips this
                                            // group. A null result only marks the form incomplete.
                                            if (definitionObject.has("validation_error")) {
                                                return;
                                            } else {
                                                if (!definitionObject.has("no_data_added")) {
                                                    groupsDataObjectList.put(definitionObject);
                                                }
                                            }

                                        } else {
                                            paramsGot = false;
                                        }
                                    }
                                }

                                if (headers.get(pair.getKey()).getAddAbleMetaDataList().size() > 0) {

                                    // number of addable groups to send, depending on new/edit mode
                                    int size;
                                    // How many addable entries to send. In new mode the last entry
                                    // is skipped, so 3 entries send indexes 0 and 1. In edit mode
                                    // with edit-addable, a single entry is sent, otherwise all but
                                    // the last. In edit mode without edit-addable, all entries are
                                    // sent.
                                    if (editInfo == null) {
                                        size = headers.get(pair.getKey()).getAddAbleMetaDataList().size() - 1;
                                    } else if (headers.get(pair.getKey()).isIseditaddable()) {
                                        if (headers.get(pair.getKey()).getAddAbleMetaDataList().size() == 1)
                                            size = headers.get(pair.getKey()).getAddAbleMetaDataList().size();
                                        else
                                            size = headers.get(pair.getKey()).getAddAbleMetaDataList().size() - 1;
                                    } else {
                                        size = headers.get(pair.getKey()).getAddAbleMetaDataList().size();
                                    }

                                    for (int i = 0; i < size; i++) {
                                        ArrayList<MetaDataDTO> metaData;
                                        // With one edit-addable entry, its fields come from the
                                        // group's base metadata, yet the entry itself is still
                                        // passed as the GroupMetadata argument.
                                        if (headers.get(pair.getKey()).isIseditaddable() && headers.get(pair.getKey()).getAddAbleMetaDataList().size() == 1 && size == 1) {
                                            metaData = headers.get(pair.getKey()).getGroupMetadata().getMetaData();
                                        } else {
                                            metaData = headers.get(pair.getKey()).getAddAbleMetaDataList().get(i).getMetaData();
                                        }
                                        if (metaData != null) {
                                            definitionObject = getJsonObjectForRequest(metaData, headers.get(pair.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, headers.get(pair.getKey()).getAddAbleMetaDataList().get(i), isAddable);
                                            if (definitionObject != null) {
                                                if (definitionObject.has("validation_error")) {
                                                    return;
                                                } else {
                                                    if (!definitionObject.has("no_data_added")) {
                                                        groupsDataObjectList.put(definitionObject);
                                                    }

                                                }
                                            } else {
                                                paramsGot = false;
                                            }
                                        }
                                    }
                                } else if (editInfo != null && headers.get(pair.getKey()).getAddAbleMetaDataList().size() == 0) {
                                    definitionObject = getJsonObjectForRequest(headers.get(pair.getKey()).getGroupMetadata().getMetaData(), headers.get(pair.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, null, isAddable);
                                    if (definitionObject != null) {
                                        if (definitionObject.has("validation_error")) {
                                            return;
                                        } else {
                                            if (!definitionObject.has("no_data_added")) {
                                                groupsDataObjectList.put(definitionObject);
                                            }

                                        }
                                    } else {
                                        paramsGot = false;
                                    }
                                }
                            }

                            else {

                            // For every other type, the field's main view id is the DTO's hash
                            // code.
                            int viewId = headers.get(pair.getKey()).hashCode();
                            MetaDataDTO metaDataDTO = headers.get(pair.getKey());

                            String text = getViewText(headers.get(pair.getKey()).hashCode());

                                MetaDataDTO metaDataDetails = headers.get(pair.getKey());

                                if (metaDataDetails != null)
                                    if (metaDataDetails.getSequence() == null || !metaDataDetails.getSequence()) {

                                        if (TextUtils.isEmpty(text) && metaDataDTO.getIsRequired().equalsIgnoreCase("Y")) {
                                            paramsGot = false;
                                        }

                                        // Minimum length is checked only for required fields and
                                        // only when non-zero. Failing it shows a dialog and stops
                                        // the submit.
                                        if (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(text)) {
                                            if (metaDataDTO.getFieldMinLength() != 0 && text.length() < metaDataDTO.getFieldMinLength()) {
                                                String message = String.format("%s must has minimum length of %s", metaDataDTO.getLabel(), metaDataDTO.getFieldMinLength());
                                                _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null,0);
                                                return;
                                            }

                                        }
                                        //if any type validation is set in field

                                        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(metaDataDTO.getFieldContains()) && metaDataDTO.getType().equalsIgnoreCase("text")) {
                                            String typeOfValidation = metaDataDTO.getFieldContains().toLowerCase();
                                            String message = "";
                                            switch (typeOfValidation) {
                                                case "only alphabates":
                                                    // Allows an optional leading letter and separator
                                                    // (hyphen, apostrophe or space), then letters and
                                                    // spaces. "O'Neil" passes, "Ann3" does not.
                                                    if (!text.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                                        message = metaDataDTO.getLabel() + " must have only alphabets.";
                                                    }
                                                    break;
                                                case "only alphanumeric":
                                                    if (!text.matches("^[a-zA-Z0-9]+$")) {
                                                        message = metaDataDTO.getLabel() + " must have only alphanumeric value.";
                                                    }
                                                    break;

                                                case "email":
                                                    if (!text.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                        message = metaDataDTO.getLabel() + " must have valid email format.";
                                                    }
                                                    break;

                                                case "url":
                                                    // Requires a host of 2–256 allowed characters, a dot
                                                    // and a 2–6 letter lowercase ending, optionally
                                                    // followed by a path.
                                                    if (!text.matches("^[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                                        message = metaDataDTO.getLabel() + " must have valid URL.";
                                                    }
                                                    break;
                                            }
                                            if (!TextUtils.isEmpty(message)) {
                                                _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null,0);
                                                return;
                                            }

                                        }

                                        // Numeric rules compare integers. Non-numeric text or
                                        // containsValue throws NumberFormatException, which
                                        // reaches the outer catch. An empty containsValue compares
                                        // against 0.
                                        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(metaDataDTO.getFieldContains()) && metaDataDTO.getType().equalsIgnoreCase("number")) {
                                            int viewdata = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);

                                            int fieldValue = TextUtils.isEmpty(metaDataDTO.getContainsValue()) ? 0 : Integer.parseInt(metaDataDTO.getContainsValue());
                                            String typeOfValidation = metaDataDTO.getFieldContains().toLowerCase();
                                            String message = "";
                                            switch (typeOfValidation) {
                                                case "equal to":
                                                    if (viewdata != fieldValue) {
                                                        message = metaDataDTO.getLabel() + " must be equal to " + fieldValue;
                                                    }
                                                    break;

                                                case "greater than":
                                                    // Both bounds are strict. With containsValue 10,
                                                    // "greater than" rejects 10 and accepts 11.
                                                    if (viewdata <= fieldValue) {
                                                        message = metaDataDTO.getLabel() + " must be greater than " + fieldValue;
                                                    }
                                                    break;

                                                case "less than":
                                                    if (viewdata >= fieldValue) {
                                                        message = metaDataDTO.getLabel() + " must be less than " + fieldValue;
                                                    }
                                                    break;

                                            }
                                            if (!TextUtils.isEmpty(message)) {
                                                _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null,0);
                                                return;
                                            }

                                        }

                                        boolean isLocation = metaDataDTO.getType().equalsIgnoreCase("location");

                                        if (isLocation) {
                                            // The location field's paired edit text is resolved
                                            // from the dependable attribute name.
                                            View locEditText = layout.findViewById(getDependAbleAtribID(metaDataDTO.getDependableAttrib()));
                                            boolean isRequired = metaDataDTO.getIsRequired().equalsIgnoreCase("Y");
                                            // A required location with no text, or text containing
                                            // "0.0", counts as unset.
                                            if (isRequired && (TextUtils.isEmpty(text) || text.contains("0.0"))) {
                                                if (locEditText != null && TextUtils.isEmpty(((PlayEditText) locEditText).getText().toString())) {
                                                    // The fix arrives asynchronously, and the callback
                                                    // writes "lat,long" into the views. This submit
                                                    // still sends the text read above, so the new
                                                    // location is sent only on a later submit.
                                                    gpsTracker.getLastKnowLocation(viewId,metaDataDTO.hashCode(), new IListCallBack.InListCallBack() {
                                                        @Override
                                                        public void depedentViewCallback(int attachedId, int dependentId) {
                                                            String latlong = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                                                            setViewText(viewId, latlong);

                                                            if (gpsTracker.getmLocation() != null) {
                                                                setViewText(metaDataDTO.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                            }
                                                        }
                                                    });
                                                }
                                            } else {
                                                // Otherwise the paired edit text is filled from the
                                                // last known location, if it is empty and a location
                                                // is known.
                                                if (TextUtils.isEmpty(((PlayEditText) locEditText).getText().toString())) {
                                                    if (gpsTracker.getmLocation() != null) {
                                                        setViewText(metaDataDTO.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                    }
                                                }
                                            }
                                        }
                                        // The range check runs only while nothing has failed so
                                        // far.
                                        if(paramsGot && metaDataDTO.getType().equalsIgnoreCase("NUMBER")){

                                            // The view at viewId + 4001 carries the difference
                                            // rules in its tag and the reference value in its
                                            // text.
                                            MetaDataDTO differenceDTO = (MetaDataDTO) layout.findViewById(viewId + 4001).getTag();

                                            if ( differenceDTO!= null) {
                                                int maxdata = TextUtils.isEmpty(differenceDTO.getMaxDifference()) ? 0 : Integer.parseInt(differenceDTO.getMaxDifference());
                                                int mindata = TextUtils.isEmpty(differenceDTO.getMinDifference()) ? 0 : Integer.parseInt(differenceDTO.getMinDifference());
                                                // The range applies only when both differences are
                                                // non-zero. Reference 100 with min 10 and max 20
                                                // accepts 90 to 120, inclusive.
                                                if (maxdata != 0 && mindata != 0) {
                                                    String visible_field = ((PlayTextView) layout.findViewById(viewId + 4001)).getText().toString();
                                                    if (!TextUtils.isEmpty(visible_field)) {
                                                        int visible_field_data = Integer.parseInt(visible_field);
                                                        int enteredData = Integer.parseInt(text);
                                                        int lower_limit = (visible_field_data) - mindata;
                                                        int upper_limit = (visible_field_data) + maxdata;

                                                        if (lower_limit <= enteredData && enteredData <= upper_limit) {
                                                            paramsGot = true;
                                                        } else {

                                                            String alert = differenceDTO.getLabel() + " must be in between " + lower_limit + "-" + upper_limit;
                                                            paramsGot = false;
                                                            _alerts.singleButtonAlertDialog(alert, getString(R.string.ok), null,0);
                                                            return;

                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Keyed by the field name as given. The typed branches
                                        // above lowercase their keys.
                                        params.put(metaDataDTO.getFieldName(), text);
                                    }
                            }


                        }

                        //group data params
                        params.put("groupData", groupsDataObjectList);

                        //date params
                        Date date = null;
                        SimpleDateFormat sdf =
                                new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);

                        // The header date is typed in the profile date-time format. A parse
                        // failure reaches the outer catch and shows the generic alert.
                        date = sdf.parse(getViewText(R.id.date_edit));

                        // The server receives submittedOn in the fixed 12-hour pattern. Locale.US
                        // keeps digits and AM/PM markers in English regardless of device locale.
                        SimpleDateFormat cdf =
                                new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);

                        params.put("submittedOn", cdf.format(date));
                        if (isForEdit) {
                            // Edit mode relies on editInfo carrying attribsDataId. getString
                            // throws JSONException when it is absent, and the outer catch handles
                            // that.
                            params.put("attributeDataId", editInfo.getString("attribsDataId"));
                        }

                        Log.d(WirelessForm.class.getSimpleName(), "Params got." + paramsGot);

                        if (paramsGot) {
                            // The picked image Uri is cleared only when a request is actually
                            // sent.
                            uploadImageURI = null;
                            presenter.submitForm(params, isForEdit);
                        } else {
                            // A field that showed its own dialog suppresses this generic one.
                            if (!showError)
                                showAlert(getString(R.string.req_info_msg), false);
                        }

                    } catch (Exception e) {
                        // Any JSON, parse or number error anywhere above ends here with the same
                        // required-info message, and nothing is sent.
                        e.printStackTrace();
                        showAlert(getString(R.string.req_info_msg), false);
                    }
                }
                break;
        }
    }

        /**
         * Builds the request object for one form from its field views.
         * Returns null when a required field is missing, an object holding "validation_error"
         * when a value fails validation, and an object holding only "no_data_added" when nothing was filled in.
         */
        private JSONObject getJsonObjectForRequest(ArrayList<MetaDataDTO> metaDataDTOs, String formMetadataid
                , JSONArray groupMetaData, GroupMetadata dto, boolean ansaveAsDraft) {
            // Keys are the field names lower-cased, so two fields whose names differ only in case
            // share one key and the later field's value wins.
            JSONObject jsonObject = new JSONObject();
            // Set once any field yields a non-empty value. Empty values, "Please Select" and
            // multi-select drop-downs never set it, and when it stays false the object is reduced
            // to "no_data_added".
            boolean isSend = false;
            try {
                for (MetaDataDTO metaDataDTO : metaDataDTOs) {
                    if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {

                        // the image view sits at the activity code + 212, the text view holding its file name 300 ids further
                        String viewId = (metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212) + "";
                        // The image view id is the activity code + 212, and the name view is 300
                        // ids beyond it. For example, code 100 gives image view 312 and name view
                        // 612.
                        int textViewId = Integer.parseInt(viewId) + 300;

                        int textViewBitMapId = Integer.valueOf(viewId);
                        ImageView sigView = (ImageView) layout.findViewById(textViewBitMapId);

                        Drawable drawable = sigView.getDrawable();

                        // An image field is processed only when an image is shown or the field is
                        // required. Otherwise no key is written for it at all.
                        if (drawable != null || metaDataDTO.getIsRequired().equalsIgnoreCase("Y")) {
                            sigView = (ImageView) layout.findViewById(textViewBitMapId);
                            String encodedSignature = "";
                            if (metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                // In edit or prefill mode the bytes come only from the displayed
                                // bitmap, never from the tag or the cached file.
                                if (isForEdit || isPreFill) {
                                    // A drawable that is not a BitmapDrawable throws
                                    // ClassCastException here, which is caught only by the outer
                                    // catch.
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) sigView.getDrawable();
                                    if (bitmapDrawable != null) {
                                        encodedSignature = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), Base64.DEFAULT);
                                    }
                                } else {
                                    try {
                                        // A Uri in the tag means the image is read through the
                                        // content resolver. Otherwise the file name shown in the
                                        // name view is opened from the cache directory.
                                        if (sigView.getTag() instanceof Uri) {
                                            uploadImageURI = (Uri) sigView.getTag();
                                            if (null != uploadImageURI) {
                                                Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(this.uploadImageURI));
                                                encodedSignature = CommonUtils.convertBitmapImageToBase64(bitmap);
                                            }
                                        } else {
                                            PlayTextView imagePath = (PlayTextView) layout.findViewById(textViewId);
                                            String signatureName = imagePath.getText().toString();
                                            FileInputStream fileInputStream = new FileInputStream(CommonUtils.createDirAndFileInCache(signatureName));
                                            Bitmap bitmapImage = BitmapFactoryInstrumentation.decodeStream(fileInputStream);
                                            encodedSignature = CommonUtils.convertBitmapImageToBase64(bitmapImage);
                                        }
                                    } catch (FileNotFoundException e) {
                                        // fall back to the image currently shown
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) sigView.getDrawable();
                                        if (bitmapDrawable != null) {
                                            encodedSignature = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), Base64.DEFAULT);
                                        }
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // For signatures, an empty name view means the displayed bitmap is
                                // encoded. Otherwise the named file is read from internal memory.
                                PlayTextView syncSignaturePath = (PlayTextView) layout.findViewById(textViewId);
                                String signatureName = syncSignaturePath.getText().toString();
                                if (TextUtils.isEmpty(signatureName)) {
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) sigView.getDrawable();
                                    if (bitmapDrawable != null) {
                                        encodedSignature = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), Base64.DEFAULT);
                                    }
                                } else {
                                    encodedSignature = CommonUtils.readImageFileFromInternalMemory(signatureName, _activity);
                                }
                            }

                            // A draft lets a required image stay empty, and the key is still
                            // written with "".
                            if (TextUtils.isEmpty(encodedSignature) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                                return null;
                            else if (!TextUtils.isEmpty(encodedSignature))
                                isSend = true;
                            jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), encodedSignature);
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        // "Please Select" is the placeholder for no choice and is matched
                        // case-insensitively. For multi-select fields this check reads the primary
                        // view, while the values below come from hashCode + 4000.
                        if (value.equalsIgnoreCase("Please Select") && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                            return null;

                        if (metaDataDTO.getIsMultiSupportData()) {
                            value = getViewText(metaDataDTO.hashCode() + 4000);
                            // Selections are joined with "%#": "A%#B" becomes ["A","B"], and an
                            // empty text becomes [""].
                            String[] selected = value.split("%#");
                            Gson gson = new Gson();
                            // The condition is never true, so the array is always serialised
                            // through GsonInstrumentation and then parsed back into a JSONArray.
                            JSONArray array = new JSONArray((!(gson instanceof Gson) ? gson.toJson(selected) : GsonInstrumentation.toJson(gson, selected)));
                            jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), array);
                        } else {
                            if (value.equalsIgnoreCase("Please Select")) {
                                jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), "");
                            } else {
                                jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), value);
                                if (!TextUtils.isEmpty(value)) {
                                    isSend = true;
                                }
                            }
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                        PlayTextView textView = null;
                        textView = layout.findViewById(metaDataDTO.hashCode());
                        // The selected labels are kept as a List<String> in the view's tag. No
                        // selection writes an empty array, and check boxes have no required check.
                        List<String> value = (List<String>) textView.getTag();
                        if (value == null || value.isEmpty()) {
                            jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), new JSONArray());
                        } else {
                            jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), new JSONArray((List<?>) value));
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("date")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        if (TextUtils.isEmpty(value) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                            return null;
                        // The date is converted between the DATE_FORMAT preference (default
                        // "dd/MM/yyyy") and the fixed "dd/MM/yyyy" pattern.
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), CommonUtils.convertDate(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), "dd/MM/yyyy", value));
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }

                    } else if (metaDataDTO.getType().equalsIgnoreCase("date time")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        if (TextUtils.isEmpty(value) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                            return null;
                        // The profile date-time format is paired with the fixed 12-hour pattern
                        // "dd/MM/yyyy hh:mm:ss a".
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(prefs), "dd/MM/yyyy hh:mm:ss a", value));
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("time")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        if (TextUtils.isEmpty(value) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                            return null;
                        // The profile time format is paired with the fixed pattern "hh:mm:ss a".
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileTimeFormat(prefs), "hh:mm:ss a", value));
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("email")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        // Unlike the other types, this required check ignores ansaveAsDraft, so an
                        // empty required email returns null even for a draft. The phone check
                        // below does the same.
                        if (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(value)){
                            return null;
                        }
                        if(!TextUtils.isEmpty(value)){
                            if(!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")){
                                _alerts.singleButtonAlertDialog(metaDataDTO.getLabel()+" must have valid email format.", getString(R.string.ok), null, 0);
                                // The caller tells this apart from null by the "validation_error"
                                // key. Fields written before this point remain in the object.
                                jsonObject.put("validation_error",true);
                                return jsonObject;
                            }
                        }
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("phone number")) {
                        String value = getViewText(metaDataDTO.hashCode());
                        if (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(value)){
                            return null;
                        }
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                        // The acceptance check box sits at hashCode + 1000. A mandatory term left
                        // unchecked shows a toast and returns null, even for a draft.
                        CheckBox chkBox = (CheckBox) findViewById(metaDataDTO.hashCode() + 1000);
                        if (metaDataDTO.getTermAcceptMandatory()) {
                            if (chkBox.isChecked()) {
                                if (metaDataDTO.getTermSendEmail()){
                                    String emailData = getViewText(metaDataDTO.hashCode());
                                    // The pattern needs at least one character, so an empty email
                                    // returns null here. When getTermSendEmail is false, nothing
                                    // is written for this field.
                                    if(!(emailData.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}"))){
                                        return null;
                                    }
                                    jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), emailData);
                                    if (!TextUtils.isEmpty(emailData)) {
                                        isSend = true;
                                    }
                                }
                            }else {
                                Toast.makeText(_activity,"Please accept "+metaDataDTO.getLabel(),Toast.LENGTH_SHORT).show();
                                return null;
                            }
                        } else {
                            if (metaDataDTO.getTermSendEmail()){
                                String emailData = getViewText(metaDataDTO.hashCode());
                                if(!(emailData.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}"))){
                                    return null;
                                }
                                jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), emailData);
                                if (!TextUtils.isEmpty(emailData)) {
                                    isSend = true;
                                }
                            }
                        }
                    } else {
                        String value = getViewText(metaDataDTO.hashCode());
                        // sequence fields skip validation
                        if (metaDataDTO != null && (metaDataDTO.getSequence() == null || !metaDataDTO.getSequence())) {
                            if (TextUtils.isEmpty(value) && (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !ansaveAsDraft))
                                return null;
                            // A minimum length is enforced only on required fields that have a
                            // value, and 0 means no minimum. With a minimum of 5, "abcd" is
                            // rejected.
                            if (metaDataDTO.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value)) {
                                int minMaxLength = metaDataDTO.getFieldMinLength();
                                if (minMaxLength != 0) {
                                    if (value.length() < minMaxLength) {
                                        String error = String.format("%s must has minimum length of %s", metaDataDTO.getLabel(), minMaxLength);
                                        _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                        jsonObject.put("validation_error",true);
                                        return jsonObject;
                                    }
                                }
                            }

                            // The content rules apply only to type "text". The rule name is
                            // lower-cased before matching, and an unknown name passes.
                            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(metaDataDTO.getFieldContains()) && metaDataDTO.getType().equalsIgnoreCase("text")) {
                                switch (metaDataDTO.getFieldContains().toLowerCase()) {
                                    case "only alphabates":
                                        // One leading letter may be followed by a single hyphen,
                                        // apostrophe or space, then letters and spaces. For
                                        // example, "O'Neil" and "Mary Ann" both pass.
                                        if(!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")){
                                            String error = metaDataDTO.getLabel()+" must have only alphabets.";
                                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                            jsonObject.put("validation_error",true);
                                            return jsonObject;
                                        }
                                        break;
                                    case "only alphanumeric":
                                        if(!value.matches("^[a-zA-Z0-9]+$")){
                                            String error = metaDataDTO.getLabel()+" must have only alphanumeric value.";
                                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                            jsonObject.put("validation_error",true);
                                            return jsonObject;
                                        }
                                        break;
                                    case "email":
                                        if(!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")){
                                            String error = metaDataDTO.getLabel()+" must have valid email format.";
                                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                            jsonObject.put("validation_error",true);
                                            return jsonObject;
                                        }
                                        break;
                                    case "url":
                                        // The whole value must match. For example, "example.com"
                                        // does.
                                        if(!value.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")){
                                            String error = metaDataDTO.getLabel()+" must have valid URL.";
                                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                                            jsonObject.put("validation_error",true);
                                            return jsonObject;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }

                            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(metaDataDTO.getFieldContains()) && metaDataDTO.getType().equalsIgnoreCase("number")) {
                                // Integer.parseInt throws on a non-integer or out-of-range entry,
                                // which ends the loop at the outer catch. An empty rule value
                                // compares against 0, and "greater than" and "less than" are
                                // strict, so with a limit of 10 an entry of 10 fails both.
                                int valueInt = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
                                int rValueInt = TextUtils.isEmpty(metaDataDTO.getContainsValue()) ? 0 : Integer.parseInt(metaDataDTO.getContainsValue());
                                String alertMsg = "";
                                switch (metaDataDTO.getFieldContains().toLowerCase()) {
                                    case "equal to":
                                        if (valueInt != rValueInt) {
                                            alertMsg = metaDataDTO.getLabel() + " must be equal to " + rValueInt;
                                        }
                                        break;
                                    case "greater than":
                                        if (valueInt <= rValueInt) {
                                            alertMsg = metaDataDTO.getLabel() + " must be greater than " + rValueInt;
                                        }
                                        break;
                                    case "less than":
                                        if (valueInt >= rValueInt) {
                                            alertMsg = metaDataDTO.getLabel() + " must be less than " + rValueInt;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                if (!TextUtils.isEmpty(alertMsg)) {
                                    _alerts.singleButtonAlertDialog(alertMsg, getString(R.string.ok), null, 0);
                                    jsonObject.put("validation_error",true);
                                    return jsonObject;
                                }
                            }

                            // A location value is read as "lat,lng". When the field is required,
                            // an empty value or one containing "0.0" counts as having no fix.
                            if (metaDataDTO.getType().equalsIgnoreCase("location")) {
                                int tempHashCode = metaDataDTO.hashCode();
                                // The view found from the dependable attribute is cast to
                                // PlayEditText. Below, it is read without a null check, so it has
                                // to exist whenever a location field reaches that point.
                                int viewId = getDependAbleAtribID(metaDataDTO.getDependableAttrib());
                                View dependentView = layout.findViewById(viewId);
                                boolean isRequired = metaDataDTO.getIsRequired().equalsIgnoreCase("Y");
                                if (isRequired && (TextUtils.isEmpty(value) || value.contains("0.0"))) {
                                    _alerts.singleButtonAlertDialog(getString(R.string.unable_to_set_location), getString(R.string.ok), null, 0);
                                    if(dependentView != null && TextUtils.isEmpty(((PlayEditText) dependentView).getText().toString())) {
                                        // The last-known-location lookup reports back through the
                                        // callback, which fills this field's view afterwards. This
                                        // call still returns validation_error, so the user has to
                                        // submit again once the view is filled.
                                        gpsTracker.getLastKnowLocation(tempHashCode, metaDataDTO.hashCode(), new IListCallBack.InListCallBack() {
                                            @Override
                                            public void depedentViewCallback(int positionID, int value) {
                                                String lat = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                                                setViewText(tempHashCode, lat);
                                                if (gpsTracker.getmLocation() != null) {
                                                    setViewText(metaDataDTO.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                }
                                            }
                                        });
                                    }
                                    jsonObject.put("validation_error",true);
                                    return jsonObject;
                                }

                                // An empty dependent field blocks the form even when the location
                                // is set. The current fix, when there is one, is written into the
                                // field before the alert is shown.
                                if(TextUtils.isEmpty(((PlayEditText) dependentView).getText().toString())){
                                    if(gpsTracker.getmLocation() != null){
                                        setViewText(metaDataDTO.hashCode(), gpsTracker.getmLocation().getLatitude()+","+gpsTracker.getmLocation().getLongitude());
                                    }

                                    _alerts.singleButtonAlertDialog(getString(R.string.req_info_msg), getString(R.string.ok), null, 0);
                                    jsonObject.put("validation_error",true);
                                    return jsonObject;
                                }
                            }

                            if (metaDataDTO.getType().equalsIgnoreCase("NUMBER")) {
                                // The view at hashCode + 4001 carries a MetaDataDTO in its tag
                                // with the allowed differences, and its text is the base value.
                                // The range is inclusive: base 50 with min difference 5 and max
                                // difference 10 gives 45-60, so 44 and 61 fail. Both differences
                                // must be non-zero for the check to run.
                                MetaDataDTO array = (MetaDataDTO) layout.findViewById(metaDataDTO.hashCode() + 4001).getTag();
                                if (array != null) {
                                    int maximumValue = TextUtils.isEmpty(array.getMaxDifference()) ? 0 : Integer.parseInt(array.getMaxDifference());
                                    int minimumValue = TextUtils.isEmpty(array.getMinDifference()) ? 0 : Integer.parseInt(array.getMinDifference());
                                    if (maximumValue != 0 && minimumValue != 0) {
                                        PlayTextView textView1 = layout.findViewById(metaDataDTO.hashCode() + 4001);
                                        String maxAdd = textView1.getText().toString();

                                        // An empty base value skips the range check, and the entry
                                        // is then accepted as typed.
                                        if (!TextUtils.isEmpty(maxAdd)) {
                                            int min = Integer.parseInt(maxAdd);
                                            int valueInt = Integer.parseInt(value);

                                            int minusValue = min - minimumValue;
                                            int plusValue = min + maximumValue;

                                            if ((minusValue > valueInt) || (valueInt > plusValue)) {
                                                _alerts.singleButtonAlertDialog(array.getLabel() + " must be in between " + minusValue + "-" + plusValue, getString(R.string.ok), null, 0);
                                                jsonObject.put("validation_error",true);
                                                return jsonObject;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Sequence fields reach this line unvalidated, and their value is still
                        // written.
                        jsonObject.put(metaDataDTO.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value)) {
                            isSend = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Only a form with at least one value gets its form and group identifiers.
                if(isSend) {
                    jsonObject.put("formMetadataId", formMetadataid);
                    if (dto != null) {
                        // When a dto is given, its group ids are used only if groupMetaData is
                        // non-null and the dto has a group data id. The list is not scanned in
                        // that case.
                        if (groupMetaData != null && dto.getFormAttribGroupDataId() != null) {
                            jsonObject.put("formAttribGroupDataId", dto.getFormAttribGroupDataId());
                            jsonObject.put("attributeDataId", dto.getFormAttribId());
                        }
                    } else if (groupMetaData != null) {
                        // Every entry is checked, so when several entries match formMetadataid the
                        // last one wins.
                        for (int j = 0; j < groupMetaData.length(); j++) {
                            JSONObject jsonObject1 = (JSONObject) groupMetaData.get(j);
                            if (jsonObject1.getString("formMetadataId").equalsIgnoreCase(formMetadataid)) {
                                jsonObject.put("formAttribGroupDataId", jsonObject1.getString("formAttribGroupDataId"));
                                jsonObject.put("attributeDataId", jsonObject1.getString("formAttribId"));
                            }
                        }
                    }
                } else {
                    // Each pass removes the current first key until none remain. This drops
                    // placeholder entries such as "" and empty arrays, leaving only
                    // "no_data_added".
                    Iterator<String> next = jsonObject.keys();
                    while(next.hasNext()){
                        jsonObject.remove(jsonObject.keys().next());
                        if(jsonObject.length() == 0){
                            break;
                        }
                    }
                    jsonObject.put("no_data_added",true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return jsonObject;
        }

    /**
     * When isFinish is set, a positive answer closes the activity. Without it the alert only
     * informs. Nothing is shown if _alerts is null.
     */
    @Override
    public void showAlert(String alertMessage, boolean isFinish) {

        if (_alerts != null) {
            if (isFinish) {
                _alerts.singleButtonAlertDialog(alertMessage, getString(R.string.ok), new IAlertCallback() {
                    @Override
                    public void alertCallback(boolean callback, int id) {

                        if (callback) {
                            _activity.finish();
                        }
                    }
                }, 1002);
            } else {
                _alerts.singleButtonAlertDialog(alertMessage, getString(R.string.ok), null, 0);
            }
        }
    }

    /**
     * presenter.onDestroy runs before presenter is nulled, and the handler's callbacks are removed
     * before _handler is nulled; swapping either order would throw a NullPointerException.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        presenter.onDestroy();
        _alerts=null;
        presenter = null;
        formId=null;
        formFields=null;
        layout=null;
        prefs=null;
        headers=null;
        textValues=null;
        _handler.removeCallbacks(startHandlerRunnable);
        startHandlerRunnable = null;
        _handler = null;
        YLogApplication.setImageDataWF(null);

        //Total handler
        if (totalhandler!=null)
            totalhandler.removeCallbacks(doAsynchronousTask);

        //Total timer
        if (totaltimer!=null)
            totaltimer.cancel();

        //Total task
        if (doAsynchronousTask!=null)
            doAsynchronousTask.cancel();
        if (_timer!=null)
            _timer.cancel();
        _timer = null;
    }

    @Override
    public void progressDialogCallback(boolean isOpen) {
        if (isOpen) {
            CommonProgressDialog.showLoader(_activity);
        } else {
            CommonProgressDialog.hideLoader();
        }
    }

    /**
     * Flattens a group's children into dependAbleMetaDataList, keyed by field name. A repeated
     * field name replaces the earlier entry but keeps its original position in the map.
     */
    @Override
    public void generateAddableViewList(String formId, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTOList)
    {
        if (metaDataDTO.getType().equalsIgnoreCase("groups")) {
            for (int i = 0; i < metaDataDTO.getGroupMetadata().getMetaData().size(); i++) {
                dependAbleMetaDataList.put(metaDataDTO.getGroupMetadata().getMetaData().get(i).getFieldName(), metaDataDTO.getGroupMetadata().getMetaData().get(i));
            }
        } else {
            dependAbleMetaDataList.put(metaDataDTO.getFieldName(), metaDataDTO);
        }
    }

    @Override
    public void generateView(String type, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTOList) {

        // Both maps are keyed by the DTO's hashCode as a string, so registering the same DTO again
        // replaces its entry instead of adding one. getTotal walks headers in insertion order.
        formFields.put(metaDataDTO.hashCode() + "", metaDataDTO.getType());
        headers.put(metaDataDTO.hashCode() + "", metaDataDTO);
        // Overwritten on every call, so it holds the type passed most recently.
        formId = type;
        try {
            String required = metaDataDTO.getIsRequired();
            switch (metaDataDTO.getType().toLowerCase()) {

                case "text":
                    // If Input field Sequence contains any data, ignore input field. Else consider as normal text data.
                    if (!(metaDataDTO.getSequence() != null && metaDataDTO.getSequence())) {
                        createEditText(metaDataDTO, false, required, null);
                    }
                    break;

                case "drop down":
                    createDropDown(metaDataDTO, valueDTOList, required, null);
                    break;

                case "number":
                    createEditText(metaDataDTO, true, required, null);
                    break;

                case "image signature":
                    createSignField(metaDataDTO, required, null);
                    break;

                case "image upload":
                    createImageUploadCaptureField(metaDataDTO, required, null);
                    break;

                case "date":
                    createDateField(metaDataDTO, true, required, null);
                    break;

                case "date time":
                    createDateField(metaDataDTO, false, required, null);
                    break;

                case "data list":
                    createAutoCompleteTextView(metaDataDTO, valueDTOList, required, null);
                    break;

                case "location":
                    createLocationField(metaDataDTO, required, null);
                    break;

                case "check box":
                    createCheckBoxes(metaDataDTO, valueDTOList, required, null);
                    break;

                case "radio button":
                    createRadioButton(metaDataDTO, valueDTOList, required, null);
                    break;

                case "textarea":
                    createTextArea(metaDataDTO, required, null);
                    break;

                // An addable group first gets an empty container with its own id. The id is stored
                // on the metadata so later code can find the container with findViewById. The
                // container must be added to layout before generateGroupViews runs, because that
                // method looks it up by this id.
                case "groups":
                    if (metaDataDTO.getIsAddable()) {
                        isAddable = true;
                        LinearLayout parentLayout = new LinearLayout(_activity);
                        parentLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lap.setMargins(0, 10, 0, 5);
                        parentLayout.setLayoutParams(lap);
                        parentLayout.setId(parentLayoutId);
                        // Incremented so the next addable group gets a different container id.
                        parentLayoutId++;
                        metaDataDTO.setGroupParenLayout(parentLayout.getId());
                        ArrayList<MetaDataDTO> metaDataList = metaDataDTO.getGroupMetadata().getMetaData();
                        boolean totalExists = false;
                        for (int j = 0; j < metaDataList.size(); j++) {
                            if (metaDataList.get(j).getTotalInFooter()) {
                                totalExists = true;
                                break;
                            }
                        }
                        if (totalExists) {
                            LinearLayout totallayout = new LinearLayout(_activity);
                            totallayout.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            paramss.setMargins(0, 10, 0, 5);
                            totallayout.setLayoutParams(paramss);
                        }
                        layout.addView(parentLayout);
                        // Added after the container, so the totals appear below all instances of
                        // the group.
                        if (totalExists) generateLayoutForTotal(metaDataDTO);

                    }

                    generateGroupViews(metaDataDTO);
                    break;

                case "long text":
                    createLongText(metaDataDTO, required, null);
                    break;

                case "time":
                    createTimeField(metaDataDTO, required, null);
                    break;

                case "email":
                    createEmailField(metaDataDTO, required, null);
                    break;

                case "phone number":
                    createPhoneField(metaDataDTO, required, null);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a group's fields. With no editInfo it builds one blank instance. In edit mode an
     * addable group gets one instance per saved entry in groupAttribList, and a blank one when the
     * group's field is empty. A non-addable group is built once, in either mode.
     */
    private void generateGroupViews(MetaDataDTO metaDataDTO) {

        if (editInfo == null) {
            LinearLayout childLayout = new LinearLayout(_activity);
            childLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lap.setMargins(0, 10, 0, 5);
            childLayout.setLayoutParams(lap);
            childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
            PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            groupTextView.setTextColor(getResources().getColor(R.color.red));
            groupTextView.setLayoutParams(tvParams);
            childLayout.addView(groupTextView);
            if (metaDataDTO.getGroupMetadata() != null) {
                ArrayList<MetaDataDTO> meta = metaDataDTO.getGroupMetadata().getMetaData();
                for (int i = 0; i < meta.size(); i++) {
                    MetaDataDTO dto = meta.get(i);
                    if (dto.getValues() != null)
                        generateGroupViewItems(childLayout, dto, dto.getValues());
                    else
                        generateGroupViewItems(childLayout, dto, new ArrayList<>());
                }

                // A non-addable group goes straight into the main layout. An addable group goes
                // into its container, which must already be attached or findViewById returns null.
                if (!metaDataDTO.getIsAddable())
                    layout.addView(childLayout);
                else {
                    LinearLayout parentLayout = layout.findViewById(metaDataDTO.getGroupParenLayout());
                    parentLayout.addView(childLayout);
                }
            }
            if (metaDataDTO.getIsAddable()) generateForAddAbleViews(childLayout, metaDataDTO);
        } else {
            try {
                if (metaDataDTO.getIsAddable()) {
                    // Each groupAttribList entry whose formMetadataId matches this group (ignoring
                    // case) becomes one saved instance and keeps its server ids. A missing key
                    // throws a JSONException, which is caught below, so the group is not built.
                    for (int i = 0; i < editInfo.getJSONArray("groupAttribList").length(); i++) {
                        JSONObject jsonObject = (JSONObject) editInfo.getJSONArray("groupAttribList").get(i);
                        if (metaDataDTO.getGroupMetadata().getFormMetadataId().equalsIgnoreCase(jsonObject.getString("formMetadataId"))) {
                            ArrayList<MetaDataDTO> list = metaDataDTO.getGroupMetadata().getMetaData();
                            GroupMetadata groupMetadata = getMetaDataGroupItemsList(list, metaDataDTO, false);
                            groupMetadata.setFormAttribGroupDataId(jsonObject.getString("formAttribGroupDataId"));
                            groupMetadata.setFormAttribId(jsonObject.getString("formAttribId"));
                            metaDataDTO.addAbleMetaDataList.add(groupMetadata);
                        }
                    }

                    for (int i = 0; i < metaDataDTO.getAddAbleMetaDataList().size(); i++) {
                        LinearLayout childLayout = new LinearLayout(_activity);
                        childLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lap.setMargins(0, 10, 0, 5);
                        childLayout.setLayoutParams(lap);
                        childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        groupTextView.setTextColor(getResources().getColor(R.color.red));
                        groupTextView.setLayoutParams(tvParams);
                        childLayout.addView(groupTextView);
                        // The layout id equals its instance's hashCode; the delete handlers match
                        // this id to find the entry to remove from addAbleMetaDataList.
                        childLayout.setId(metaDataDTO.getAddAbleMetaDataList().get(i).hashCode());
                        // Only the last saved instance gets the Add button; earlier ones get a
                        // delete button.
                        if (i == metaDataDTO.getAddAbleMetaDataList().size() - 1)
                            createViewForEditableAddAbleGroup(childLayout, metaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(), metaDataDTO, true);
                        else
                            createViewForEditableAddAbleGroup(childLayout, metaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(), metaDataDTO, false);
                    }

                    //If the group field has no value, add a blank group
                    if (TextUtils.isEmpty(editInfo.getString(metaDataDTO.getFieldName()))) {
                        LinearLayout childLayout = new LinearLayout(_activity);
                        childLayout.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lap.setMargins(0, 10, 0, 5);
                        childLayout.setLayoutParams(lap);
                        childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        groupTextView.setTextColor(getResources().getColor(R.color.red));
                        groupTextView.setLayoutParams(tvParams);
                        childLayout.addView(groupTextView);
                        createViewForEditableAddAbleGroup(childLayout, metaDataDTO.getGroupMetadata().getMetaData(), metaDataDTO, true);
                    }
                } else {

                    LinearLayout childLayout = new LinearLayout(_activity);
                    childLayout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lap.setMargins(0, 10, 0, 5);
                    childLayout.setLayoutParams(lap);
                    childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                    PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                    LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    groupTextView.setTextColor(getResources().getColor(R.color.red));
                    groupTextView.setLayoutParams(tvParams);
                    childLayout.addView(groupTextView);
                    if (metaDataDTO.getGroupMetadata() != null) {
                        ArrayList<MetaDataDTO> meta = metaDataDTO.getGroupMetadata().getMetaData();
                        for (int i = 0; i < meta.size(); i++) {
                            MetaDataDTO dto = meta.get(i);
                            if (dto.getValues() != null)
                                generateGroupViewItems(childLayout, dto, dto.getValues());
                            else
                                generateGroupViewItems(childLayout, dto, new ArrayList<>());
                        }
                        layout.addView(childLayout);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Builds the footer for an addable group: one read-only row for each child flagged
     * totalInFooter. The value view's id is the child's hashCode + 111, so getTotal can step back
     * to the source field. For example, a child hashCode of 5000 gives a total id of 5111.
     */
    private void generateLayoutForTotal(final MetaDataDTO metaDataDTO) {

        LinearLayout childLayout = new LinearLayout(_activity);
        childLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lap.setMargins(0, 10, 0, 5);
        childLayout.setLayoutParams(lap);
        childLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView groupTextView = createTextView("Total " + metaDataDTO.getLabel());
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        groupTextView.setTextColor(getResources().getColor(R.color.red));
        groupTextView.setLayoutParams(tvParams);
        childLayout.addView(groupTextView);

        ArrayList<MetaDataDTO> metaDataList = metaDataDTO.getGroupMetadata().getMetaData();
        for (int j = 0; j < metaDataList.size(); j++) {
            MetaDataDTO data = metaDataList.get(j);
            if (data.getTotalInFooter()) {
                LinearLayout horizontalLayout = new LinearLayout(_activity);
                horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layParam.setMargins(0, 10, 0, 5);
                horizontalLayout.setLayoutParams(layParam);
                // The label and the value share textLp, so each takes 0.4 of the row and 0.2 stays
                // empty.
                horizontalLayout.setWeightSum(1);
                PlayTextView tv = createTextView(data.getLabel());
                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
                tv.setLayoutParams(textLp);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                horizontalLayout.addView(tv);
                PlayEditText tv2 = new PlayEditText(_activity);
                tv2.setLayoutParams(textLp);
                tv2.setId(data.hashCode() + 111);
                // Disabled so the computed total can't be typed over; only getTotal writes it.
                tv2.setEnabled(false);
                tv2.setTextColor(getResources().getColor(R.color.black));
                tv2.setText("0");
                // Each footer row starts its own once-per-second refresh, bound to the value
                // view's id and its source metadata.
                callAsynchronousTask(data.hashCode() + 111, data);
                horizontalLayout.addView(tv2);
                childLayout.addView(horizontalLayout);
            }
        }

        layout.addView(childLayout);
        metaDataDTO.setTotalLayout(5987);
    }

    /**
     * The Timer fires on its own background thread, and each tick is posted to totalhandler. That
     * handler is created on the calling thread, so getTotal touches views on that thread. The
     * first run is immediate and later runs follow every 1000 ms. Any exception from getTotal is
     * printed and the next tick tries again.
     */
    public void callAsynchronousTask(final int totalId, final MetaDataDTO item) {

        totalhandler = new Handler();
        totaltimer = new Timer();
        doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                totalhandler.post(() -> {
                    try {
                        getTotal(totalId, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        totaltimer.schedule(doAsynchronousTask, 0, 1000); //execute every 1000 ms
    }

    /**
     * Refreshes one footer total whose view id is totalId; the source field's id is totalId - 111.
     * A group with no saved instances just copies the source field's text into the total.
     * Otherwise the footer shows the sum of every instance field with the same field name
     * (compared ignoring case), plus the group's own child when not editing. Example: instances
     * holding 2.5 and 4 give "6.5"; instances holding 3 and 4 give "7.0", because the sum is a
     * Double.
     */
    private void getTotal(int totalId, MetaDataDTO md) throws Exception {

        for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
            if (entry.getValue().getType().equalsIgnoreCase("groups")) {
                // Assumes every "groups" header has non-null GroupMetadata and a non-null addable
                // list; either being null throws and skips this tick.
                if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                    //Group metadata
                    for (MetaDataDTO mdd : entry.getValue().getGroupMetadata().getMetaData()) {
                        if ((mdd.hashCode() == (totalId - 111)) && mdd.getTotalInFooter()) {
                            String sum = getTextViewText(totalId - 111);
                            setTextViewText(totalId, sum);
                        }
                    }
                } else if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double sum = 0.0;
                    boolean found = false;
                    // The group's base children count only when creating a form. In edit mode the
                    // sum comes from the saved instances alone.
                    if (editInfo == null) {
                        //Group metadata
                        for (MetaDataDTO mdd : entry.getValue().getGroupMetadata().getMetaData()) {
                            if ((mdd.hashCode() == (totalId - 111)) && mdd.getTotalInFooter()) {
                                // Double.parseDouble throws on empty or non-numeric text. That
                                // aborts the whole tick, so the total keeps its last value until
                                // every field parses.
                                sum = sum + Double.parseDouble(getTextViewText(mdd.hashCode()));
                                found = true;
                            }
                        }
                    }

                    //add able groups
                    for (int j = 0; j < entry.getValue().getAddAbleMetaDataList().size(); j++) {
                        for (MetaDataDTO mdd : entry.getValue().getAddAbleMetaDataList().get(j).getMetaData()) {
                            if (mdd.getTotalInFooter() && mdd.getFieldName().equalsIgnoreCase(md.getFieldName())) {
                                sum = sum + Double.parseDouble(getTextViewText(mdd.hashCode()));
                                found = true;
                            }
                        }
                    }

                    // The total is written only if some field matched, so a group with no matching
                    // field keeps the "0" set when the footer was built.
                    if (found) {
                        setTextViewText(totalId, String.valueOf(sum));
                    }

                } else if (entry.getValue().getGroupMetadata().getMetaData() == null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double sum = 0.0;
                    boolean found = false;
                    //add able groups
                    for (int j = 0; j < entry.getValue().getAddAbleMetaDataList().size(); j++) {
                        for (MetaDataDTO mdd : entry.getValue().getAddAbleMetaDataList().get(j).getMetaData()) {
                            if (mdd.getTotalInFooter() && mdd.getFieldName().equalsIgnoreCase(md.getFieldName())) {
                                sum = sum + Double.parseDouble(getTextViewText(mdd.hashCode()));
                                found = true;
                            }
                        }
                    }

                    if (found) {
                        setTextViewText(totalId, String.valueOf(sum));
                    }
                }

            }

        }
    }

    /**
     * Fills childLayout with one instance's fields and attaches it to the group's container, or to
     * the main layout if the group is not addable. The last instance gets a button that toggles
     * between add and delete; other instances get a delete button only.
     */
    private void createViewForEditableAddAbleGroup(LinearLayout childLayout, ArrayList<MetaDataDTO> metaDataList, MetaDataDTO metaDataDTO, boolean isLast) {

        for (int h = 0; h < metaDataList.size(); h++) {
            MetaDataDTO dto = metaDataList.get(h);
            if (dto.getValues() != null)
                generateGroupViewItems(childLayout, dto, dto.getValues());
            else
                generateGroupViewItems(childLayout, dto, new ArrayList<>());
        }
        if (isLast) {
            Button addbutton = createAddButtonForAddAbleGroup(childLayout, true);
            addbutton.setOnClickListener(view -> {

                String buttonText = addbutton.getText().toString();
                // Any text other than "add" (ignoring case) means the button is already in delete
                // mode. Deleting removes the view and the first instance whose hashCode equals the
                // layout id.
                if (!buttonText.equalsIgnoreCase("add")) {
                    LinearLayout parentLayout1 = layout.findViewById(metaDataDTO.getGroupParenLayout());
                    parentLayout1.removeView(childLayout);
                    int layoutId = childLayout.getId();
                    for (int t = 0; t < metaDataDTO.getAddAbleMetaDataList().size(); t++) {
                        if (layoutId == metaDataDTO.getAddAbleMetaDataList().get(t).hashCode()) {
                            metaDataDTO.addAbleMetaDataList.remove(t);
                            break;
                        }
                    }
                } else {
                    boolean isValid = false;
                    // With no saved instances, the group's own fields are checked; otherwise only
                    // the latest instance must pass before another one is added.
                    if (metaDataDTO.getAddAbleMetaDataList().size() == 0) {
                        isValid = checkAddableGroupValidation(metaDataDTO);
                    } else {
                        isValid = checkAddableGroupValidation(metaDataDTO.getAddAbleMetaDataList().get(metaDataDTO.getAddAbleMetaDataList().size() - 1).getMetaData());
                    }

                    if (isValid) {
                        metaDataDTO.setIseditaddable(true);
                        // After a successful add, this same button deletes this instance.
                        addbutton.setText("DELETE");
                        LinearLayout childLayout1 = new LinearLayout(_activity);
                        childLayout1.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams lap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        createNewViewForAddAbleGroup(childLayout1, lap, metaDataDTO);
                    }
                }

            });
        } else {
            Button addbutton = createAddButtonForAddAbleGroup(childLayout, false);
            // The delete-only button removes the view and each list entry whose hashCode equals
            // the layout id.
            addbutton.setOnClickListener(view -> {
                LinearLayout parentLayout1 = layout.findViewById(metaDataDTO.getGroupParenLayout());
                parentLayout1.removeView(childLayout);
                int layoutId = childLayout.getId();
                for (int t = 0; t < metaDataDTO.getAddAbleMetaDataList().size(); t++) {
                    if (layoutId == metaDataDTO.getAddAbleMetaDataList().get(t).hashCode()) {
                        metaDataDTO.addAbleMetaDataList.remove(t);
                    }
                }
            });
        }

        if (metaDataDTO.getIsAddable()) {
            LinearLayout parentLayout = layout.findViewById(metaDataDTO.getGroupParenLayout());
            parentLayout.addView(childLayout);
        } else {
            layout.addView(childLayout);
        }
    }

    /**
     * Creates the widget for one field, chosen by the field's type.
     *
     * @param layout           layout the widget is added to
     * @param metaDataWireless {@link MetaDataDTO} of the field
     * @param metadatavalues   values of the field, used by drop down, data list, check box and radio button
     */
    public void generateGroupViewItems(LinearLayout layout, MetaDataDTO metaDataWireless, List<WirelessValuesDTO> metadatavalues) {
        try {
            String isRequired = metaDataWireless.getIsRequired();

            // The type is matched in lower case. An unknown type creates no widget.
            switch (metaDataWireless.getType().toLowerCase()) {

                case "text": {
                    // A text field whose sequence flag is true gets no view. A null flag counts as
                    // false.
                    if (metaDataWireless.getSequence() != null && metaDataWireless.getSequence()) {
                        // sequence text fields get no view here
                    } else {
                        createEditText(metaDataWireless, false, isRequired, layout);
                    }
                    break;
                }
                case "number": {
                    createEditText(metaDataWireless, true, isRequired, layout);
                    break;
                }
                case "image upload": {
                    createImageUploadCaptureField(metaDataWireless, isRequired, layout);
                    break;
                }
                case "image signature": {
                    createSignField(metaDataWireless, isRequired, layout);
                    break;
                }
                case "drop down": {
                    createDropDown(metaDataWireless, metadatavalues, isRequired, layout);
                    break;
                }
                case "data list": {
                    createAutoCompleteTextView(metaDataWireless, metadatavalues, isRequired, layout);
                    break;
                }
                case "date": {
                    createDateField(metaDataWireless, true, isRequired, layout);
                    break;
                }
                case "date time": {
                    createDateField(metaDataWireless, false, isRequired, layout);
                    break;
                }

                case "time": {
                    createTimeField(metaDataWireless, isRequired, layout);
                    break;
                }

                case "long text": {
                    createLongText(metaDataWireless, isRequired, layout);
                    break;
                }

                case "textarea": {
                    createTextArea(metaDataWireless, isRequired, layout);
                    break;
                }

                case "radio button": {
                    createRadioButton(metaDataWireless, metadatavalues, isRequired, layout);
                    break;
                }

                case "check box": {
                    createCheckBoxes(metaDataWireless, metadatavalues, isRequired, layout);
                    break;
                }
                case "location": {
                    createLocationField(metaDataWireless, isRequired, layout);
                    break;
                }
                case "email": {
                    createEmailField(metaDataWireless, isRequired, layout);
                    break;
                }
                case "phone number": {
                    createPhoneField(metaDataWireless, isRequired, layout);
                    break;
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * will create the add button of an add-able group
     *
     * @param layout            layout of the group
     * @param metaDataWireless- {@link MetaDataDTO MetaData} of the group
     */
    private void generateForAddAbleViews(LinearLayout layout, MetaDataDTO metaDataWireless) {

        Button addButton = createAddButtonForAddAbleGroup(layout, true);
        addButton.setOnClickListener(v -> {
            // will run only add button visible
            if (addButton.getText().toString().equalsIgnoreCase("add")) {
                if (checkAddableGroupValidation(metaDataWireless)) {
                    addButton.setText("DELETE");
                    LinearLayout newLayout = new LinearLayout(_activity);
                    newLayout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    createNewViewForAddAbleGroup(newLayout, layoutParams, metaDataWireless);
                }
            } else {
                // if delete button
                LinearLayout mainParentLayout = this.layout.findViewById(metaDataWireless.getGroupParenLayout());
                mainParentLayout.removeView(layout);
                // Clearing the group metadata makes the next built entry take its fields from the
                // first entry of addAbleMetaDataList instead.
                metaDataWireless.getGroupMetadata().setMetaData(null);

            }

        });

    }

    /**
     * creates a new entry of an add-able group with its fields and its add/delete button
     *
     * @param newLayout         layout of the new entry
     * @param layoutParams      Layout Params
     * @param metaDataWireless- {@link MetaDataDTO} of the group
     */
    private void createNewViewForAddAbleGroup(LinearLayout newLayout, LinearLayout.LayoutParams layoutParams, MetaDataDTO metaDataWireless) {
        // Margins are in pixels: 10 above and 5 below each entry.
        layoutParams.setMargins(0, 10, 0, 5);
        newLayout.setLayoutParams(layoutParams);
        //setting background
        newLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView playTextView = createTextView(metaDataWireless.getLabel());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        playTextView.setTextColor(getResources().getColor(R.color.red));
        playTextView.setLayoutParams(layoutParams1);
        newLayout.addView(playTextView);

        // creating MetaData view.
        if (metaDataWireless.getGroupMetadata() != null) {
            GroupMetadata metadata;
            if (metaDataWireless.getGroupMetadata().getMetaData() != null) {
                metadata = getMetaDataGroupItemsList(metaDataWireless.getGroupMetadata().getMetaData(), metaDataWireless, true);
            } else {
                // With no current group metadata, fields come from the first add-able entry, so
                // addAbleMetaDataList must hold at least one entry here.
                metadata = getMetaDataGroupItemsList(metaDataWireless.getAddAbleMetaDataList().get(0).getMetaData(), metaDataWireless, true);
            }

            ArrayList<MetaDataDTO> metaData1 = metadata.getMetaData();

            for (int i = 0; i < metaData1.size(); i++) {
                MetaDataDTO metaDataWireLess1 = metaData1.get(i);
                if (metaDataWireLess1.getValues() != null) {
                    // A field without values gets an empty list, so the creators never receive
                    // null.
                    generateGroupViewItems(newLayout, metaDataWireLess1, metaDataWireLess1.getValues());
                } else {
                    generateGroupViewItems(newLayout, metaDataWireLess1, new ArrayList<>());
                }
            }
            // The entry's view id is the hashCode of its group metadata; delete later compares
            // this id against the hashCode of each addAbleMetaDataList entry to find which one to
            // drop.
            newLayout.setId(metadata.hashCode());
            LinearLayout mainParentLayout = layout.findViewById(metaDataWireless.getGroupParenLayout());
            mainParentLayout.addView(newLayout);
        }
        Button addButton = createAddButtonForAddAbleGroup(newLayout, true);
        addButton.setOnClickListener(v -> {
            // will run only add button visible
            if (addButton.getText().toString().equalsIgnoreCase("add")) {
                // Add validates the last entry in addAbleMetaDataList, then turns this button into
                // DELETE and builds a new entry below. Each entry carries its own button, so
                // entries chain one after another.
                ArrayList<MetaDataDTO> metaDataDTONList =
                        metaDataWireless.getAddAbleMetaDataList().get(metaDataWireless.getAddAbleMetaDataList().size() - 1).getMetaData();
                if (checkAddableGroupValidation(metaDataDTONList)) {
                    addButton.setText("DELETE");
                    LinearLayout newLayout1 = new LinearLayout(_activity);
                    newLayout1.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    createNewViewForAddAbleGroup(newLayout1, layoutParams2, metaDataWireless);
                }
            } else {
                // if delete button
                LinearLayout mainParentLayout = layout.findViewById(metaDataWireless.getGroupParenLayout());
                mainParentLayout.removeView(newLayout);
                // The id was set from the entry's metadata hashCode when it was built, so an entry
                // is removed from addAbleMetaDataList only when its hashCode equals that id.
                int hashCode = newLayout.getId();
                for (int i = 0; i < metaDataWireless.getAddAbleMetaDataList().size(); i++) {
                    if (hashCode == metaDataWireless.getAddAbleMetaDataList().get(i).hashCode())
                        metaDataWireless.addAbleMetaDataList.remove(i);
                }
            }

        });
    }

    /**
     * this method checks the fields of an add-able group and stops at the first
     * invalid one, in most cases with an alert
     *
     * @param metadata: {@link ArrayList}
     *                  ArrayList of {@link MetaDataDTO }
     * @return {@code true} if all the validations are cleared else return {@code false}
     */
    private boolean checkAddableGroupValidation(ArrayList<MetaDataDTO> metadata) {
        // Every failure sets this to false and breaks out, so the first invalid field decides the
        // result and raises at most one alert. An empty list returns true.
        boolean isValidated = true;


        for (MetaDataDTO metaDataWireless : metadata) {
            // Validation Code for IMAGE TYPE DATA
            if (metaDataWireless.getType().equalsIgnoreCase("Image Signature")) {
                String imageEncodedStr = "";
                // Widget ids are derived from the start activity code: the image view is code +
                // 212 and its file name view is 300 above that. For example, a code of 1000 gives
                // image view 1212 and name view 1512.
                int childLayoutId = metaDataWireless.getStartActivityCode(metaDataWireless.hashCode()) + 212;
                int fileNameTxtViewId = childLayoutId + 300;
                ImageView imageView = layout.findViewById(childLayoutId);
                // An image field is checked only when it shows a picture or is required; an
                // optional, empty field is skipped.
                if (imageView.getDrawable() != null || metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                    String fileName = ((PlayTextView) layout.findViewById(fileNameTxtViewId)).getText().toString();
                    // With no file name, the displayed bitmap is encoded. Otherwise the saved file
                    // is read by name from internal memory.
                    if (TextUtils.isEmpty(fileName)) {
                        // If filename is empty
                        if ((BitmapDrawable) (imageView.getDrawable()) != null) {
                            Bitmap bitmap = ((BitmapDrawable) (imageView.getDrawable())).getBitmap();
                            byte[] bytePicture = CommonUtils.getByteArrayFromBitmap(bitmap);
                            imageEncodedStr = Base64.encodeToString(bytePicture, Base64.DEFAULT);
                        }
                    } else {
                        // if file name is not empty
                        imageEncodedStr = CommonUtils.readImageFileFromInternalMemory(fileName, _activity);
                    }

                    // A required image fails only when nothing could be encoded from any source.
                    if (TextUtils.isEmpty(imageEncodedStr) && metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("Image Upload")) {
                PlayTextView fileNameTextView;
                // Same id scheme as the signature field: image view at code + 212, file name view
                // at code + 512.
                int uploadImage = metaDataWireless.getStartActivityCode(metaDataWireless.hashCode()) + 212;
                String iMAGE_SIGNATURE_DTAT = "";
                int fileTxtView = uploadImage + 300;
                ImageView imageView = layout.findViewById(uploadImage);
                if (imageView.getDrawable() != null || metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                    ImageView imageViewDrawable = layout.findViewById(uploadImage);
                    // In edit or prefill mode the picture is read from what the view displays. In
                    // add mode it is read from its source: a Uri tag through the content resolver,
                    // otherwise the file named in the text view, opened from the cache.
                    if (isForEdit || isPreFill) {
                        // for edit mode
                        if ((BitmapDrawable) (imageViewDrawable.getDrawable()) != null) {
                            Bitmap bitmap = ((BitmapDrawable) (imageViewDrawable.getDrawable())).getBitmap();
                            byte[] bytePicture = CommonUtils.getByteArrayFromBitmap(bitmap);
                            iMAGE_SIGNATURE_DTAT = Base64.encodeToString(bytePicture, Base64.DEFAULT);
                        }
                    } else {
                        try {
                            // add mode
                            Object tag = imageViewDrawable.getTag();
                            if (tag instanceof Uri) {
                                // Validation keeps the Uri it reads in the uploadImageURI field.
                                uploadImageURI = (Uri) tag;
                                if (uploadImageURI != null) {
                                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(uploadImageURI));
                                    iMAGE_SIGNATURE_DTAT = CommonUtils.convertBitmapImageToBase64(bitmap);
                                }
                            } else {
                                fileNameTextView = layout.findViewById(fileTxtView);
                                String fileName = fileNameTextView.getText().toString();
                                Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(new FileInputStream(CommonUtils.createDirAndFileInCache(fileName)));
                                iMAGE_SIGNATURE_DTAT = CommonUtils.convertBitmapImageToBase64(bitmap);
                            }
                        } catch (FileNotFoundException e) {
                            if ((BitmapDrawable) (imageViewDrawable.getDrawable()) != null) {
                                Bitmap bitmap = ((BitmapDrawable) (imageViewDrawable.getDrawable())).getBitmap();
                                byte[] bytePicture = CommonUtils.getByteArrayFromBitmap(bitmap);
                                iMAGE_SIGNATURE_DTAT = Base64.encodeToString(bytePicture, Base64.DEFAULT);
                            }
                            e.printStackTrace();
                        }
                    }
                    if (TextUtils.isEmpty(iMAGE_SIGNATURE_DTAT) && metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }

                }

            } else if (metaDataWireless.getType().equalsIgnoreCase("drop down")) {
                String selectedValue = getViewText(metaDataWireless.hashCode());
                // "Please Select" is the placeholder that means no choice was made, and only
                // required drop downs reject it.
                if (selectedValue.equalsIgnoreCase("Please Select")) {
                    if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("date")) {
                String selectedValue = getViewText(metaDataWireless.hashCode());
                if (TextUtils.isEmpty(selectedValue)) {
                    if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("date time")) {
                String selectedValue = getViewText(metaDataWireless.hashCode());
                if (TextUtils.isEmpty(selectedValue)) {
                    if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        // A required, empty date time returns false without an alert.
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("time")) {
                String selectedValue = getViewText(metaDataWireless.hashCode());
                if (TextUtils.isEmpty(selectedValue)) {
                    if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(metaDataWireless.getLabel() + " is required", false);
                        isValidated = false;
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("email")) {
                String strEmailText = getViewText(metaDataWireless.hashCode());
                // A required, empty email returns false without an alert. A non-empty email is
                // checked against the pattern even when optional.
                if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(strEmailText)) {
                    isValidated = false;
                    break;
                } else if (!TextUtils.isEmpty(strEmailText)) {
                    if (!strEmailText.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                        isValidated = false;
                        _alerts.singleButtonAlertDialog(metaDataWireless.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                        break;
                    }
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("phone number")) {
                String strEmailText = getViewText(metaDataWireless.hashCode());
                // A required, empty phone number returns false without an alert. Its format is not
                // checked.
                if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(strEmailText)) {
                    isValidated = false;
                    break;
                }
            } else if (metaDataWireless.getType().equalsIgnoreCase("long text")) {
                // The acceptance check box has id hashCode + 1000.
                CheckBox checkBox = findViewById(metaDataWireless.hashCode() + 1000);
                // When acceptance is mandatory, the box must be ticked. When an email is to be
                // sent, the field text must match the email pattern, whether or not acceptance is
                // mandatory.
                if (metaDataWireless.getTermAcceptMandatory()) {
                    if (checkBox.isChecked()) {
                        if (metaDataWireless.getTermSendEmail()) {
                            String str = getViewText(metaDataWireless.hashCode());
                            if (!str.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                isValidated = false;
                                showAlert("Invalid " + metaDataWireless.getLabel(), false);
                                break;
                            }
                        }
                    } else {
                        isValidated = false;
                        showAlert("Please accept " + metaDataWireless.getLabel(), false);
                        break;
                    }
                } else if (metaDataWireless.getTermSendEmail()) {
                    String str = getViewText(metaDataWireless.hashCode());
                    if (!str.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                        isValidated = false;
                        showAlert("Invalid " + metaDataWireless.getLabel(), false);
                        break;
                    }
                }
            } else {
                // All other types, such as text, number and textarea, are handled here.
                String strTextValue = getViewText(metaDataWireless.hashCode());
                if (metaDataWireless != null) {
                    if (metaDataWireless.getSequence() != null && metaDataWireless.getSequence()) {
                        // sequence fields are not validated here
                    } else {
                        // This path is taken when a value is present or the field is optional. A
                        // required, empty field goes to the "is required" alert below.
                        if (!TextUtils.isEmpty(strTextValue) || !metaDataWireless.getIsRequired().equalsIgnoreCase("Y")) {
                            // Minimum length applies only to required fields with a value. A
                            // minimum of 0 means no limit. For example, a minimum of 3 rejects
                            // "ab" with "<label> must has minimum length of 3".
                            if (metaDataWireless.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(strTextValue)) {
                                int length = metaDataWireless.getFieldMinLength();
                                if (length != 0 && strTextValue.length() < length) {
                                    String alertStr = String.format("%s must has minimum length of %s",
                                            metaDataWireless.getLabel(), length);

                                    _alerts.singleButtonAlertDialog(alertStr,
                                            getString(R.string.ok),
                                            null, 0);

                                    isValidated = false;
                                    break;
                                }
                            }

                            // Content rules apply only to non-empty values. For text they name a
                            // format; for number they name a comparison. An unknown rule name adds
                            // no check.
                            if (!TextUtils.isEmpty(strTextValue) && !TextUtils.isEmpty(metaDataWireless.getFieldContains())) {

                                if (metaDataWireless.getType().equalsIgnoreCase("text")) {

                                    String alertMsg = "";

                                    switch (metaDataWireless.getFieldContains().toLowerCase()) {
                                        case "email":
                                            if (!strTextValue.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                alertMsg = metaDataWireless.getLabel() + " must have valid email format.";
                                            }
                                            break;
                                        case "url":
                                            if (!strTextValue.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                                alertMsg = metaDataWireless.getLabel() + " must have valid URL.";
                                            }
                                            break;
                                        case "only alphabates":
                                            if (!strTextValue.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                                alertMsg = metaDataWireless.getLabel() + " must have only alphabets.";
                                            }
                                            break;
                                        case "only alphanumeric":
                                            if (!strTextValue.matches("^[a-zA-Z0-9]+$")) {
                                                alertMsg = metaDataWireless.getLabel() + " must have only alphanumeric value.";
                                            }
                                            break;
                                    }

                                    if (!TextUtils.isEmpty(alertMsg)) {
                                        _alerts.singleButtonAlertDialog(alertMsg,
                                                getString(R.string.ok),
                                                null, 0);
                                        isValidated = false;
                                        break;
                                    }
                                    // If type equal to number
                                } else if ((metaDataWireless.getType().equalsIgnoreCase("number"))) {

                                    int textValue = 0;
                                    int containsValue = 0;
                                    String alertMsg = "";

                                    // The field text must be a whole number in int range here,
                                    // since Integer.parseInt throws otherwise.
                                    if (!TextUtils.isEmpty(strTextValue)) {
                                        textValue = Integer.parseInt(strTextValue);
                                    }

                                    // An empty compare value counts as 0.
                                    if (!TextUtils.isEmpty(metaDataWireless.getContainsValue())) {
                                        containsValue = Integer.parseInt(metaDataWireless.getContainsValue());
                                    }

                                    switch (metaDataWireless.getFieldContains().toLowerCase()) {
                                        // Comparisons are strict. For example, with a compare
                                        // value of 10, an entry of 10 fails "less than" and
                                        // "greater than" and passes only "equal to".
                                        case "less than":
                                            if (textValue >= containsValue) {
                                                alertMsg = metaDataWireless.getLabel() + " must be less than " + containsValue;
                                            }
                                            break;
                                        case "greater than":
                                            if (textValue <= containsValue) {
                                                alertMsg = metaDataWireless.getLabel() + " must be greater than " + containsValue;
                                            }
                                            break;
                                        case "equal to":
                                            if (textValue != containsValue) {
                                                alertMsg = metaDataWireless.getLabel() + " must be equal to " + containsValue;
                                            }
                                            break;
                                    }

                                    if (!TextUtils.isEmpty(alertMsg)) {
                                        _alerts.singleButtonAlertDialog(alertMsg,
                                                getString(R.string.ok),
                                                null, 0);
                                        isValidated = false;
                                        break;
                                    }
                                }

                            }

                            // The reading range check runs after the content rules, and only for
                            // number fields.
                            if (metaDataWireless.getType().equalsIgnoreCase("NUMBER")) {

                                // the reading view holds the previous value and its allowed difference
                                PlayTextView playTextViewTime = layout.findViewById(metaDataWireless.hashCode() + 4000 + 1);
                                MetaDataDTO navigationMetaData = (MetaDataDTO) playTextViewTime.getTag();
                                if (navigationMetaData == null) {
                                    // A reading view without a metadata tag has no range rule, so
                                    // the loop moves on to the next field and this one stays
                                    // valid.
                                    continue;
                                }

                                int maxDiff = 0;
                                int minDiff = 0;
                                String titleStr;

                                if (!TextUtils.isEmpty(navigationMetaData.getMaxDifference())) {
                                    maxDiff = Integer.parseInt(navigationMetaData.getMaxDifference());
                                }
                                if (!TextUtils.isEmpty(navigationMetaData.getMinDifference())) {
                                    minDiff = Integer.parseInt(navigationMetaData.getMinDifference());
                                }

                                String preStartReading;

                                // The range is checked only when both differences are non-zero; if
                                // either is 0 or empty, any number passes.
                                if (maxDiff != 0 && minDiff != 0) {

                                    PlayTextView textView = layout.findViewById(metaDataWireless.hashCode() + 4000 + 1);
                                    preStartReading = textView.getText().toString();
                                    if (TextUtils.isEmpty(preStartReading)) {
                                        // With no previous reading, the range can't be formed, so
                                        // the field passes and the loop continues.
                                        continue;
                                    }
                                    titleStr = navigationMetaData.getLabel();

                                    int preValue = Integer.parseInt(preStartReading);
                                    int enterValue = Integer.parseInt(strTextValue);

                                    // The allowed range is inclusive around the previous reading.
                                    // For example, previous 100, minDiff 5 and maxDiff 20 allow 95
                                    // to 120, and the alert reads "<label> must be in between
                                    // 95-120".
                                    int from = preValue - minDiff;
                                    int to = preValue + maxDiff;

                                    if (!(from <= enterValue && enterValue <= to)) {

                                        String alertStr = String.format("%s must be in between %s-%s",
                                                titleStr, from, to
                                        );

                                        _alerts.singleButtonAlertDialog(alertStr,
                                                getString(R.string.ok),
                                                null, 0);

                                        isValidated = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            isValidated = false;
                            showAlert(metaDataWireless.getLabel() + " is required", false);
                            break;
                        }
                    }

                }
            }
        }
        return isValidated;
    }

    /**
     * Walks the group's fields in order and stops at the first failure, returning false. An alert
     * is shown before most failures, but a required date time, phone number or empty required
     * email returns false without one here.
     */
    private boolean checkAddableGroupValidation(MetaDataDTO dto) {

        boolean addableTypeCheckGroup = true;

        // Check if the addable Group Item in the metadata
        for (MetaDataDTO field : dto.getGroupMetadata().getMetaData()) {


            if(field.getType().equalsIgnoreCase("Image Signature")||field.getType().equalsIgnoreCase("Image Upload")){
                // Each image field has a block of ids worked out from the start code: the
                // ImageView is at start code + 212, and the text view holding its file name is 300
                // above that. For example, a start code of 1000 gives an image at 1212 and a name
                // at 1512. Changing either offset means changing the code that builds these views
                // too.
                int startId = field.getStartActivityCode(field.hashCode())+212;
                String encodedImage = "";
                int textViewId = startId + 300;
                // Optional image fields with no picture are skipped; required ones are checked
                // even when empty.
                if(((ImageView)this.layout.findViewById(startId)).getDrawable()!=null||field.getIsRequired().equalsIgnoreCase("Y")){
                    ImageView img = (ImageView)this.layout.findViewById(startId);
                    if (field.getType().equalsIgnoreCase("Image Upload")) {
                        // New entries read the original source: a Uri tag from the picker, or else
                        // a file in the cache folder named by the text view. Edit and pre-fill
                        // only re-encode the bitmap already shown.
                        if (!isForEdit && !isPreFill) {
                            try {
                                if (img.getTag() instanceof Uri) {
                                    uploadImageURI = (Uri) img.getTag();
                                    if (uploadImageURI != null) {
                                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(uploadImageURI));
                                        encodedImage = CommonUtils.convertBitmapImageToBase64(bitmap);
                                    }
                                } else {
                                    File direct = new File(YLogApplication.getInstance().getCacheDir(), "TelnoVia");
                                    if (!direct.exists()) {
                                        direct.mkdir();
                                    }
                                    String imageName = ((PlayTextView) this.layout.findViewById(textViewId)).getText().toString();
                                    File createdFile = new File(direct, imageName);
                                    // A missing file is created empty so the stream below can
                                    // open.
                                    if (!createdFile.exists()) {
                                        try {
                                            createdFile.createNewFile();
                                        } catch (IOException e) {
                                            CommonUtils.appendLog(CommonUtils.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
                                            e.printStackTrace();
                                        }
                                    }
                                    Bitmap imageAttach = BitmapFactoryInstrumentation.decodeStream(new FileInputStream(createdFile));
                                    encodedImage = CommonUtils.convertBitmapImageToBase64(imageAttach);
                                }
                            } catch (FileNotFoundException e) {
                                if (((BitmapDrawable) img.getDrawable()) != null) {
                                    Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                                    byte[] b = CommonUtils.getByteArrayFromBitmap(bitmap);
                                    encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                                }
                                e.printStackTrace();
                            }

                        } else {
                            if (((BitmapDrawable) img.getDrawable()) != null) {
                                Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                                byte[] b = CommonUtils.getByteArrayFromBitmap(bitmap);
                                encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                            }
                        }

                    } else {
                        // For a signature, an empty file name means the drawn bitmap is encoded;
                        // otherwise the named file is read from internal memory.
                        String fileName = ((PlayTextView)this.layout.findViewById(textViewId)).getText().toString();
                        if (TextUtils.isEmpty(fileName)) {

                            if (((BitmapDrawable) img.getDrawable()) != null) {
                                Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
                                byte[] b = CommonUtils.getByteArrayFromBitmap(bitmap);
                                encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                            }

                        } else {
                            encodedImage = CommonUtils.readImageFileFromInternalMemory(fileName,_activity);
                        }
                    }

                    // Only a required image with nothing encoded counts as a failure.
                    if(TextUtils.isEmpty(encodedImage) && field.getIsRequired().equalsIgnoreCase("Y")){
                        //alert required
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }
                }
            }
            else {
                if (field.getType().equalsIgnoreCase("drop down")) {
                    // Drop Down Check for Addable Group Item
                    String selectedItem = getViewText(field.hashCode());
                    // "Please Select" is the placeholder text, compared ignoring case, so it
                    // counts as no selection.
                    if (selectedItem.equalsIgnoreCase("Please Select") && field.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }

                }

                else if (field.getType().equalsIgnoreCase("check box")) {

                    PlayTextView textView = (PlayTextView) this.layout.findViewById(field.hashCode());
                    List<String> checkBoxSelcetedItems = (List<String>) textView.getTag();
                } else if (field.getType().equalsIgnoreCase("date")) {
                    // Date Check for Addable Group Item
                    String date = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(date) && field.getIsRequired().equalsIgnoreCase("Y")) {
                        //Date Picker required
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("date time")) {

                    // Date check for Addable Group Item
                    String dateTime = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(dateTime) && field.getIsRequired().equalsIgnoreCase("Y")) {
                        //Date Picker required
                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("time")) {

                    // Time check for addable group Item
                    String time = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(time) && field.getIsRequired().equalsIgnoreCase("Y")) {
                        //Time Picker required
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("email")) {

                    // Email check for addable Group Items
                    String email = getViewText(field.hashCode());
                    if (field.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(email)) {
                        //Email Required
                        addableTypeCheckGroup = false;
                        break;
                    } else if (!TextUtils.isEmpty(email) &&
                            !email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                        _alerts.singleButtonAlertDialog(
                                field.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);

                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("phone number")) {

                    // Phone number check for options group item validation
                    String phoneNumber = getViewText(field.hashCode());
                    if (field.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(phoneNumber)) {
                        // Phone Number required
                        addableTypeCheckGroup = false;
                        break;
                    }

                } else if (field.getType().equalsIgnoreCase("long text")) {
                    // Long Text check for Options Group Item Validation
                    CheckBox checkBox = this.findViewById(field.hashCode() + 1000);
                    if (field.getTermAcceptMandatory()) {
                        if (checkBox.isChecked()) {
                            if (field.getTermSendEmail()) {
                                String emailValue = getViewText(field.hashCode());
                                if (!emailValue.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    showAlert("Invalid " + field.getLabel(), false);
                                    addableTypeCheckGroup = false;
                                    break;
                                }
                            }
                        } else {
                            showAlert("Please accept " + field.getLabel(), false);
                            addableTypeCheckGroup = false;
                            break;
                        }
                    } else {
                        if (field.getTermSendEmail()) {
                            String emailValue = getViewText(field.hashCode());
                            if (!emailValue.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                showAlert("Invalid " + field.getLabel(), false);
                                addableTypeCheckGroup = false;
                                break;
                            }
                        }
                    }
                } else {
                    // Text, number and other input checks for addable group item
                    String fieldValue = getViewText(field.hashCode());
                    // Fields flagged as sequence are skipped entirely.
                    if (field == null || (field.getSequence() != null && field.getSequence())) {
                        continue;
                    }

                    if (TextUtils.isEmpty(fieldValue) && field.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(field.getLabel() + " is required", false);
                        addableTypeCheckGroup = false;
                        break;
                    }

                    // The minimum length applies only to required, non-empty values, and 0 means
                    // no minimum. For example, a minimum of 3 rejects "ab".
                    if (field.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(fieldValue)) {
                        int fieldMinLength = field.getFieldMinLength();
                        if (fieldMinLength != 0 && fieldValue.length() < fieldMinLength) {
                            String message = String.format("%s must has minimum length of %s",
                                    field.getLabel(), Integer.valueOf(fieldMinLength));
                            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                            addableTypeCheckGroup = false;
                            break;
                        }
                    }

                    // Content rule check for text fields
                    if (!TextUtils.isEmpty(fieldValue) && !TextUtils.isEmpty(field.getFieldContains())
                            && field.getType().equalsIgnoreCase("text")) {
                        String message = "";
                        // Rule names are compared in lower case and must match these strings
                        // exactly, spelling included. Unknown rules pass.
                        switch (field.getFieldContains().toLowerCase()) {
                            case "only alphabates":
                                // This allows an optional leading letter, then an optional hyphen,
                                // apostrophe or space, then letters and spaces.
                                if (!fieldValue.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                    message = field.getLabel() + " must have only alphabets.";
                                }
                                break;
                            case "url":
                                if (!fieldValue.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                    message = field.getLabel() + " must have valid URL.";
                                }
                                break;
                            case "email":
                                if (!fieldValue.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    message = field.getLabel() + " must have valid email format.";
                                }
                                break;
                            case "only alphanumeric":
                                if (!fieldValue.matches("^[a-zA-Z0-9]+$")) {
                                    message = field.getLabel() + " must have only alphanumeric value.";
                                }
                                break;
                            default:
                                break;
                        }
                        if (!TextUtils.isEmpty(message)) {
                            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                            addableTypeCheckGroup = false;
                            break;
                        }
                    }

                    // Comparison rule check for number fields
                    if (!TextUtils.isEmpty(fieldValue) && !TextUtils.isEmpty(field.getFieldContains())
                            && field.getType().equalsIgnoreCase("number")) {
                        // Integer.parseInt throws on text that is not an integer or is outside the
                        // int range, and nothing here catches it.
                        int numberValue = TextUtils.isEmpty(fieldValue) ? 0 : Integer.parseInt(fieldValue);
                        // An empty comparison value counts as 0. The comparisons are strict:
                        // "greater than 5" rejects 5.
                        int containsValue = TextUtils.isEmpty(field.getContainsValue()) ? 0
                                : Integer.parseInt(field.getContainsValue());
                        String message = "";
                        switch (field.getFieldContains().toLowerCase()) {
                            case "greater than":
                                if (numberValue <= containsValue) {
                                    message = field.getLabel() + " must be greater than " + containsValue;
                                }
                                break;
                            case "less than":
                                if (numberValue >= containsValue) {
                                    message = field.getLabel() + " must be less than " + containsValue;
                                }
                                break;
                            case "equal to":
                                if (numberValue != containsValue) {
                                    message = field.getLabel() + " must be equal to " + containsValue;
                                }
                                break;
                            default:
                                break;
                        }
                        if (!TextUtils.isEmpty(message)) {
                            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                            addableTypeCheckGroup = false;
                            break;
                        }
                    }

                    // Only number fields go on to the previous-value difference check.
                    if (!field.getType().equalsIgnoreCase("NUMBER")) {
                        continue;
                    }

                    // Allowed difference check against the previous value view of a number field
                    int previousValueId = field.hashCode() + 4001;
                    MetaDataDTO differenceField = (MetaDataDTO) this.layout.findViewById(previousValueId).getTag();
                    if (differenceField == null) {
                        continue;
                    }
                    int maxDifference = TextUtils.isEmpty(differenceField.getMaxDifference()) ? 0
                            : Integer.parseInt(differenceField.getMaxDifference());
                    int minDifference = TextUtils.isEmpty(differenceField.getMinDifference()) ? 0
                            : Integer.parseInt(differenceField.getMinDifference());
                    // The range check runs only when both the minimum and the maximum difference
                    // are non-zero, and an empty value counts as 0. For example, previous 100 with
                    // min 10 and max 20 accepts 90 to 120 inclusive, and anything else shows "must
                    // be in between 90-120".
                    if (maxDifference == 0 || minDifference == 0) {
                        continue;
                    }
                    String previousText = ((PlayTextView) this.layout.findViewById(previousValueId)).getText().toString();
                    if (TextUtils.isEmpty(previousText) || TextUtils.isEmpty(fieldValue)) {
                        continue;
                    }
                    int previousValue = Integer.parseInt(previousText);
                    int currentValue = Integer.parseInt(fieldValue);
                    int lowerLimit = previousValue - minDifference;
                    if (lowerLimit <= currentValue && currentValue <= previousValue + maxDifference) {
                        continue;
                    }
                    _alerts.singleButtonAlertDialog(differenceField.getLabel() + " must be in between " + lowerLimit
                            + "-" + (previousValue + maxDifference), getString(R.string.ok), null, 0);
                    addableTypeCheckGroup = false;
                    break;
                }
            }

        }
        return addableTypeCheckGroup;
    }

    /**
     * Builds the metadata for one group row. Each addable item is deep-copied by a JSON round
     * trip, so the new row never shares DTO objects with the template list. The copy is appended
     * to the field's addable list only when AddDataGroupItem is true. An empty list returns the
     * group's own metadata object itself, not a copy.
     */
    private GroupMetadata getMetaDataGroupItemsList(ArrayList<MetaDataDTO> addableMetaDataList, MetaDataDTO groupListField, Boolean AddDataGroupItem) {

        GroupMetadata groupMetadataObject = new GroupMetadata();

        if (addableMetaDataList.size() > 0) {

            // Copy each addable item through JSON
            for (int i = 0; i < addableMetaDataList.size(); i++) {
                Gson gson = new Gson();

                // A freshly created Gson always passes the instanceof test, so both conversions
                // always go through the instrumentation wrapper.
                String addAbleObjectJson = (!(gson instanceof Gson) ? gson.toJson(addableMetaDataList.get(i)) : GsonInstrumentation.toJson(gson, addableMetaDataList.get(i)));

                MetaDataDTO addAbleObject = (!(gson instanceof Gson) ? gson.fromJson(addAbleObjectJson, MetaDataDTO.class) : GsonInstrumentation.fromJson(gson, addAbleObjectJson, MetaDataDTO.class));

                groupMetadataObject.getMetaData().add(addAbleObject);
            }
            if (AddDataGroupItem) {
                groupListField.addAbleMetaDataList.add(groupMetadataObject);
            }
        } else {
            groupMetadataObject = groupListField.getGroupMetadata();
        }

        return groupMetadataObject;
    }

    /**
     * Adds a row with an "Action" label and an ADD or DELETE button to group_row and returns the
     * button; the caller attaches the click handler.
     */
    private Button createAddButtonForAddAbleGroup(LinearLayout group_row, boolean addButton) {
        // Created a outer layout
        LinearLayout outer_Layout = new LinearLayout(_activity);

        // Set Layout orientation vertical for inner items
        outer_Layout.setOrientation(LinearLayout.VERTICAL);


        // Created the inner linear layout inner Layout holds the label and the button
        LinearLayout inner_layout = new LinearLayout(_activity);

        // Set the Inner layout child orientation to horizontal
        inner_layout.setOrientation(LinearLayout.HORIZONTAL);

        // Set the layout parameters for the inner layout
        LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        inner_layout.setLayoutParams(innerLayoutParams);


        // Sets the weight sum of the layout
        inner_layout.setWeightSum(1);


        // A zero width with weights 0.4 and 0.6 against a weight sum of 1 splits the row 40/60.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f);


        PlayTextView action_textView = createTextView("Action");
        action_textView.setTextColor(getResources().getColor(R.color.black));
        action_textView.setLayoutParams(labelParams);
        inner_layout.addView(action_textView);

        LinearLayout.LayoutParams itemParams2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.60f);
        // Margins are in pixels, not dp.
        itemParams2.setMargins(130, 0, 200, 50);

        Button add_button;

        if (addButton) {
            add_button = createButton("ADD");
        } else {
            add_button = createButton("DELETE");
        }
        add_button.setLayoutParams(itemParams2);

        inner_layout.addView(add_button);

        group_row.addView(inner_layout);

        return add_button;
    }

    /**
     * Builds a terms block. It has a grey header with the title and, when collapsible, an arrow.
     * The body is either linkified text or HTML in a 300 px scroll area. An accept checkbox and an
     * email box are optional. The block goes into rowItemLayout, or into the main layout when that
     * is null.
     */
    private void createLongText(MetaDataDTO field, String accept_mandatory, LinearLayout rowItemLayout) {


        // This starts as a detached ImageView, so the click listeners set below always have a
        // target. When the term is not collapsible, that listener sits on a view that is never
        // shown.
        ImageView arrowCollapse = new ImageView(_activity);

        LinearLayout subBody = new LinearLayout(_activity);
        subBody.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams subBodyParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        subBodyParams.setMargins(0, 10, 0, 5);
        subBody.setLayoutParams(subBodyParams);

        // Set the weight sum of the layout to 1 including the item headers
        subBody.setWeightSum(1);


        PlayTextView title = createTextView(field.getLabel());

        RelativeLayout headerLayout = new RelativeLayout(_activity);
        RelativeLayout.LayoutParams headerLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        headerLayoutParams.setMargins(0, 10, 0, 5);
        headerLayout.setLayoutParams(headerLayoutParams);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.greylight));

        // The title is drawn black only when acceptance is marked "Y".
        if (accept_mandatory.equalsIgnoreCase("Y")) {
            title.setTextColor(getResources().getColor(R.color.black));
        }
        title.setLayoutParams(headerLayoutParams);
        headerLayout.addView(title);


        if (field.getTermCollapsible()) {

            arrowCollapse = new ImageView(_activity);
            arrowCollapse.setImageDrawable(getResources().getDrawable(R.drawable.down));
            RelativeLayout.LayoutParams down_Params_1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            down_Params_1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            arrowCollapse.setLayoutParams(down_Params_1);
            headerLayout.addView(arrowCollapse);

        }
        subBody.addView(headerLayout);


        if (field.getUrl()) {
            PlayTextView playTextView = createTextView(field.getLongTextValue());
            Linkify.addLinks(playTextView, Linkify.WEB_URLS);
            subBody.addView(playTextView);

            // Collapsible terms start hidden; the arrow toggles them.
            if (field.getTermCollapsible()) {
                playTextView.setVisibility(View.GONE);
            }

            arrowCollapse.setOnClickListener(view -> {
                if (playTextView.getVisibility() == View.VISIBLE) {
                    playTextView.setVisibility(View.GONE);
                } else {
                    playTextView.setVisibility(View.VISIBLE);
                }
            });

        } else {
            NestedScrollView nestedLayout = new NestedScrollView(_activity);
            ViewGroup.LayoutParams layoutParamsNestedScroll = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 300);
            nestedLayout.setLayoutParams(layoutParamsNestedScroll);

            LinearLayout nestedScrollLayout = new LinearLayout(_activity);
            LinearLayout.LayoutParams nestedScrollingParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nestedScrollingParams.setMargins(0, 10, 0, 5);
            nestedScrollLayout.setLayoutParams(subBodyParams);

            WebView nestedScrollWeb = new WebView(_activity);

            ViewGroup.LayoutParams nestedScrollWeb_Params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nestedScrollWeb.setLayoutParams(nestedScrollWeb_Params);
            nestedScrollWeb.loadDataWithBaseURL(null, field.getLongTextValue(), "text/html", "utf-8", null);
            nestedScrollLayout.addView(nestedScrollWeb);
            nestedLayout.addView(nestedScrollLayout);

            subBody.addView(nestedLayout);

            if (field.getTermCollapsible()) {
                nestedLayout.setVisibility(View.GONE);
            }

            arrowCollapse.setOnClickListener(view -> {
                if (nestedLayout.getVisibility() == View.VISIBLE) {
                    nestedLayout.setVisibility(View.GONE);
                } else {
                    nestedLayout.setVisibility(View.VISIBLE);
                }
            });

        }

        if (field.getTermAcceptMandatory()) {
            CheckBox acceptCheckBox = new CheckBox(_activity);
            // This id must stay hashCode + 1000 to match the lookup in the group validation.
            acceptCheckBox.setId(field.hashCode() + 1000);
            LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            checkBoxLayoutParams.setMargins(5, 5, 5, 5);
            acceptCheckBox.setLayoutParams(checkBoxLayoutParams);

            acceptCheckBox.setText("I accept " + field.getLabel().toLowerCase());
            subBody.addView(acceptCheckBox);

        }

        if (field.getTermSendEmail()) {
            PlayTextView playTextView = createTextView("Email");
            playTextView.setTextColor(getResources().getColor(R.color.black));
            subBody.addView(playTextView);

            LinearLayout inner_layout = new LinearLayout(_activity);
            // Set the orientation to horizontal
            inner_layout.setOrientation(LinearLayout.HORIZONTAL);

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams.setMargins(0, 10, 0, 5);
            inner_layout.setLayoutParams(subBodyParams);

            // Set the weight sum of the layout to 1 including the item headers
            inner_layout.setWeightSum(1);

            PlayEditText email = new PlayEditText(_activity);
            // The email box takes the field's own hashCode, so getViewText(field.hashCode()) reads
            // it. Without the email box, that id goes to the whole block instead, so it is always
            // assigned exactly once.
            email.setId(field.hashCode());

            LinearLayout.LayoutParams itemParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams1.gravity = Gravity.CENTER_VERTICAL;
            email.setLayoutParams(itemParams1);

            inner_layout.addView(email);

            subBody.addView(inner_layout);
        } else {
            subBody.setId(field.hashCode());

        }


        // A null row means the block belongs to the top-level form.
        if (rowItemLayout == null) {
            layout.addView(subBody);
        } else {
            rowItemLayout.addView(subBody);
        }

    }

    private void createTextArea(final MetaDataDTO metaDataDTO, String isSummary, LinearLayout  mapLayout) {

        // Creating linear layout
        LinearLayout parent = new LinearLayout(_activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 10, 0, 5);
        parent.setLayoutParams(linearParams);
        parent.setWeightSum((float) 1);

        // Creating TextView label
        PlayTextView labelTextView;
        // Both branches build the same label. mapLayout only decides the container at the end.
        if(mapLayout==null){
            labelTextView = createTextView(metaDataDTO.getLabel());
        }else{
            labelTextView = createTextView(metaDataDTO.getLabel());
        }
        // isSummary must be non-null. "Y" in any case turns the label black.
        if (isSummary.equalsIgnoreCase("Y")) {
            labelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelParams);
        parent.addView(labelTextView);

        // Creating EditText control
        PlayEditText textArea = new PlayEditText(_activity);
        // The field's hashCode is the view id that reads this field back, so it must stay stable
        // for the DTO. Another field whose hashCode lands at the same value would collide.
        int id = metaDataDTO.hashCode();
        textArea.setTextColor(getResources().getColor(R.color.black));
        textArea.setId(id);
        // The text area locks only on an explicit "N" when editing.
        if (isForEdit && metaDataDTO.getIsEditable().equalsIgnoreCase("N")) {
            textArea.setEnabled(false);
        }

        if(metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            textArea.setText(metaDataDTO.getDefaultValue());
        }
        textArea.setTextSize(15);
        textArea.setLines(5);
        LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textArea.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null));
        textArea.setLayoutParams(inputLayoutParams);
        textArea.setGravity(Gravity.TOP);
        parent.addView(textArea);

        // Adding it to main layout
        if(mapLayout==null){
            layout.addView(parent);
        }else{
            mapLayout.addView(parent);
        }

        // Deciding if it is to be visible
        if (!metaDataDTO.isVisibleLabel()) {
            parent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a labelled vertical radio list whose choice is mirrored into a hidden text view. An
     * empty or null list yields a group with no buttons.
     */
    private void createRadioButton(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTOs, String isHeaderSummary, LinearLayout  mapLayout) {
        // Creating layout
        LinearLayout parent = new LinearLayout(_activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 10, 0, 5);
        parent.setLayoutParams(linearParams);
        parent.setWeightSum((float) 1);

        // Creating label text
        PlayTextView labelTextView;
        if(mapLayout==null){
            labelTextView = createTextView(metaDataDTO.getLabel());
        }else{
            labelTextView = createTextView(metaDataDTO.getLabel());
        }
        if (isHeaderSummary.equalsIgnoreCase("Y")) {
            labelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelParams);
        parent.addView(labelTextView);
        // Radio buttons take ids rbId + 9000 + i. For example, rbId 100 gives 9100, 9101 and so
        // on. Any field whose hashCode falls in that range would collide with them.
        int rbId = metaDataDTO.hashCode();
        int id;
        RadioGroup radioGroup;

        // Hidden holder for the selected text, found by the field's hashCode id. It stays empty
        // until a button is checked.
        PlayTextView value = new PlayTextView(_activity);
        value.setId(rbId);
        value.setVisibility(View.GONE);
        parent.addView(value);

        radioGroup = new RadioGroup(_activity);
        radioGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        radioGroup.setOrientation(RadioGroup.VERTICAL);

        if (valueDTOs != null && !valueDTOs.isEmpty()) {
            for (int i = 0; i < valueDTOs.size(); i++) {
                RadioButton radioButton = new RadioButton(_activity);
                id = rbId + 9000 + i;
                radioButton.setId(id);
                LinearLayout.LayoutParams radioButtonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                radioButtonParams.setMargins(5, 5, 5, 5);
                radioButton.setLayoutParams(radioButtonParams);
                radioButton.setText(valueDTOs.get(i).getValue());
                // The RadioGroup unchecks the others, so only the checked branch needs handling.
                // The holder keeps the last text checked.
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        value.setText(radioButton.getText());
                    }
                });
                radioGroup.addView(radioButton);
            }
        }
        parent.addView(radioGroup);
        if(mapLayout==null){
            layout.addView(parent);
        }else{
            mapLayout.addView(parent);
        }
    }

    /**
     * Builds labelled checkboxes in rows of two, tracking the checked labels on a hidden view's
     * tag.
     */
    private void createCheckBoxes(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTOs, String isHeaderSummary, LinearLayout  mapLayout) {
        // Creating layout
        LinearLayout parent = new LinearLayout(_activity);
        parent.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 10, 0, 5);
        parent.setLayoutParams(linearParams);
        parent.setWeightSum((float) 1);

        // Creating label text
        PlayTextView labelTextView = createTextView(metaDataDTO.getLabel());
        if (isHeaderSummary.equalsIgnoreCase("Y")) {
            labelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelParams);
        parent.addView(labelTextView);

        // Checkboxes take ids cbId + 8000 + i, which keeps them apart from the holder id cbId.
        int cbId = metaDataDTO.hashCode();
        int id;
        // The holder's tag carries the checked labels. It stays null until the first checkbox is
        // toggled.
        PlayTextView value = new PlayTextView(_activity);
        value.setId(cbId);
        value.setVisibility(View.GONE);
        parent.addView(value);

        LinearLayout checkBoxLayout = new LinearLayout(_activity);
        checkBoxLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // One list shared by every checkbox of this field. Unchecking removes the first equal
        // label, so duplicate labels share entries.
        List<String> valueLst = new ArrayList<>();
        LinearLayout checkBoxesLinearLayout;
        checkBoxLayout.setOrientation(LinearLayout.VERTICAL);

        int checkBoxLayoutWidth = 0;
        int sizeWidth = getWindowManager().getDefaultDisplay().getWidth() - 20;
        if (valueDTOs != null && !valueDTOs.isEmpty()) {
            checkBoxesLinearLayout = new LinearLayout(_activity);
            checkBoxesLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int groupRowItemsCounter=0;
            for (int i = 0; i < valueDTOs.size(); i++) {
                CheckBox checkBox = new CheckBox(_activity);
                id = cbId + 8000 + i;
                checkBox.setId(id);
                LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkBoxParams.setMargins(5, 5, 5, 5);
                checkBox.setLayoutParams(checkBoxParams);
                checkBox.setText(valueDTOs.get(i).getValue());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        valueLst.add(checkBox.getText().toString());
                    } else {
                        valueLst.remove(checkBox.getText().toString());
                    }
                    // The same list instance is stored each time, so the tag reflects later
                    // toggles too.
                    value.setTag(valueLst);
                });

                // Measure here
                checkBox.measure(0,0);
                checkBoxLayoutWidth += checkBox.getMeasuredWidth();
                groupRowItemsCounter+=1;
                // The third item closes the current row and starts a new one, so rows hold two
                // checkboxes. For example, five values give rows of 2, 2 and 1.
                if(groupRowItemsCounter>2){
                    checkBoxLayout.addView(checkBoxesLinearLayout);
                    checkBoxesLinearLayout = new LinearLayout(_activity);
                    checkBoxesLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // The width restarts here, so the checkbox added just after is not counted in
                    // the new row's width.
                    checkBoxLayoutWidth = 0;
                    groupRowItemsCounter=1;
                }
                checkBoxesLinearLayout.addView(checkBox);
            }
            // The last row is added only when its counted width is under the display width minus
            // 20. Otherwise its checkboxes are never shown.
            if(sizeWidth>checkBoxLayoutWidth){
                checkBoxLayout.addView(checkBoxesLinearLayout);
            }

        }
        parent.addView(checkBoxLayout);
        // Adding it to details panel
        if(mapLayout==null){
            layout.addView(parent);
        }else{
            mapLayout.addView(parent);
        }
    }

    /**
     * Builds a label and an autocomplete input side by side. Picking an item on a dependable
     * parent requests the dependent field's data for that value's key.
     */
    private void createAutoCompleteTextView(final MetaDataDTO metaDataDTO, final List<WirelessValuesDTO> valueDTOs, String isHeaderSummary, LinearLayout  mapLayout) {
        // Creating layout
        LinearLayout parent = new LinearLayout(_activity);
        parent.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 10, 0, 5);
        parent.setLayoutParams(linearParams);
        parent.setWeightSum((float) 1);

        // Creating TextView control
        PlayTextView labelTextView;
        if(mapLayout==null){
            labelTextView = createTextView(metaDataDTO.getLabel());
        }else{
            labelTextView = createTextView(metaDataDTO.getLabel());
        }

        if (isHeaderSummary.equalsIgnoreCase("Y")) {
            labelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        // The label takes 0.4 and the input 0.6 of the row's weight sum of 1. Width 0 lets the
        // weights decide.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        labelTextView.setLayoutParams(labelParams);
        parent.addView(labelTextView);

        // Get list of values from valueDTOs
        List<String> valueList = getStringListFromObjectList(valueDTOs);

        // Creating AutoCompleteTextView
        AutoCompleteTextView inputText = new AutoCompleteTextView(_activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(_activity, R.layout.auto_complete_row, valueList);
        inputText.setId(metaDataDTO.hashCode());

        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            inputText.setText(metaDataDTO.getDefaultValue());
        } else {
            // Cleared explicitly when there is no default.
            inputText.setText("");
        }
        // Unlike the text area, this locks on anything other than "Y" when editing.
        if (isForEdit && !metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
            inputText.setEnabled(false);
        }
        inputText.setBackgroundResource(R.drawable.spinner_shape);
        // Suggestions start after one typed character.
        inputText.setThreshold(1);
        inputText.setTextColor(getResources().getColor(R.color.black));
        inputText.setTextSize(15);
        inputText.setAdapter(adapter);
        LinearLayout.LayoutParams inputLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        inputLayoutParams.setMargins(0, 5, 0, 5);
        inputText.setLayoutParams(inputLayoutParams);
        inputText.setPadding(10, 15, 10, 15);

        // Replaced by the listener set below under the same condition
        if (metaDataDTO.getDependableParent() && (metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib()))) {
            inputText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Getting key - value
                    for (WirelessValuesDTO valueDTO : valueDTOs) {
                        if (valueDTO.getValue().equalsIgnoreCase(adapterView.getItemAtPosition(i).toString())) {
                            presenter.getDependableData(valueDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true,formId);
                        }
                    }
                }
            });
        }

        // Adding item click event
        if (metaDataDTO.getDependableParent() && (metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib()))) {
            inputText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Getting key - value
                    for (WirelessValuesDTO valueDTO : valueDTOs) {

                        // Every value matching case-insensitively triggers a request, so duplicate
                        // values send more than one.
                        if (valueDTO.getValue().equalsIgnoreCase(adapterView.getItemAtPosition(i).toString())) {
                            presenter.getDependableData(valueDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true,formId);
                            setData(valueDTO.getValue(), 1, metaDataDTO.getFieldName());
                        }
                    }
                }
            });
        } else if (metaDataDTO.getDependableParent() && ((!metaDataDTO.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(metaDataDTO.getActionValue())))) {
            inputText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Getting key - value
                    for (WirelessValuesDTO valueDTO : valueDTOs) {
                        if (valueDTO.getValue().equalsIgnoreCase(adapterView.getItemAtPosition(i).toString())) {
                            presenter.getDependableData(valueDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true,formId);
                        }
                    }
                }
            });
        }
        parent.addView(inputText);

        //Adding to main layout
        if(mapLayout==null){
            layout.addView(parent);
        }else{
            mapLayout.addView(parent);
        }
    }

    /**
     * Fills every field from editInfo once the layout is visible. All views must already exist,
     * because each is found by a computed id.
     */
    @Override
    public void layoutIsVisible() {
        try {
            // The flag is static, so it is shared by every instance of this screen. Clearing it
            // first means the "add" label is appended only once until something sets it again.
            if (isAddable) {
                isAddable = false;
                PlayTextView playTextView = createTextView(getString(R.string.group_add));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                playTextView.setTextColor(getResources().getColor(R.color.red));
                playTextView.setLayoutParams(layoutParams);
                layout.addView(playTextView);
            }
            if (isForEdit) {
                Log.d(WirelessForm.class.getSimpleName(), "layoutIsVisible: setting up edit information");
                // Any JSONException inside this loop stops processing of all later headers. The
                // exception is recorded and printed below.
                for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                    if (entry.getValue().getType().equalsIgnoreCase("groups")) {
                        // This is reassigned for every "groups" header, so it holds the list read
                        // for the last such header.
                        dataListArray = editInfo.getJSONArray("groupAttribList");
                        // With exactly one group record and no addable sub-groups, that single
                        // record fills the group's metadata directly, without matching any ids.
                        if (editInfo.getJSONArray("groupAttribList").length() == 1 && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                            grouplayoutvisible(((JSONObject) (editInfo.getJSONArray("groupAttribList").get(0))), entry.getValue().getGroupMetadata().getMetaData(), getIntent().getBooleanExtra("isForView", false));
                        } else {
                            // Addable groups pair each addable sub-group with every record sharing
                            // its formAttribGroupDataId, compared as text ignoring case. A record
                            // matching none is skipped. If several match, each fills the same
                            // views in turn and the last one wins.
                            if (entry.getValue().getAddAbleMetaDataList().size() > 0 && entry.getValue().getIsAddable()) {
                                for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                                    for (int j = 0; j < editInfo.getJSONArray("groupAttribList").length(); j++) {
                                        JSONObject jsonObject = (JSONObject) (editInfo.getJSONArray("groupAttribList").get(j));
                                        if (jsonObject.get("formAttribGroupDataId").toString().equalsIgnoreCase(entry.getValue().getAddAbleMetaDataList().get(i).getFormAttribGroupDataId())) {
                                            grouplayoutvisible(jsonObject, entry.getValue().getAddAbleMetaDataList().get(i).getMetaData(), getIntent().getBooleanExtra("isForView", false));
                                        }
                                    }
                                }
                            } else {
                                // Non-addable groups pick records by formMetadataId instead.
                                for (int i = 0; i < editInfo.getJSONArray("groupAttribList").length(); i++) {
                                    if (((JSONObject) (editInfo.getJSONArray("groupAttribList").get(i))).getString("formMetadataId").equalsIgnoreCase(entry.getValue().getGroupMetadata().getFormMetadataId())) {
                                        grouplayoutvisible(((JSONObject) (editInfo.getJSONArray("groupAttribList").get(i))), entry.getValue().getGroupMetadata().getMetaData(), getIntent().getBooleanExtra("isForView", false));
                                    }
                                }
                            }
                        }
                    } else {
                        MetaDataDTO metaDataDTO = entry.getValue();
                        if (metaDataDTO.isVisibleLabel()) {
                            if (metaDataDTO.getShowFieldOn() != null && metaDataDTO.getShowFieldOn().equalsIgnoreCase("EDIT")) {
                                // Each field's view is looked up by the MetaDataDTO's own
                                // hashCode, so this only finds a view whose id was set to that
                                // same value. Other parts of the same field sit at fixed offsets:
                                // +1000 terms check box, +8000+i check boxes, +9000+i radio
                                // buttons.
                                int id = metaDataDTO.hashCode();
                                View view = layout.findViewById(id);
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    // Image fields live under a different id: the start-activity
                                    // code derived from the hashCode, plus 212. The view found by
                                    // the plain hashCode above is replaced for these two types.
                                    id = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
                                    view = layout.findViewById(id);
                                }
                                // The "isForView" extra being true disables the field's view.
                                // Despite the variable name, true means read-only.
                                boolean isEditAble = getIntent().getBooleanExtra("isForView", false);
                                if (isEditAble) {
                                    view.setEnabled(false);
                                }
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    if (editInfo.has(entry.getValue().getFieldName())) {
                                        // A null bitmap leaves the image view's visibility
                                        // unchanged.
                                        Bitmap myBitmap = CommonUtils.getBitmapFrom64(editInfo.getString(entry.getValue().getFieldName()));
                                        if (myBitmap != null) {
                                            view.setVisibility(View.VISIBLE);
                                            // Caching is turned off for both disk and memory; the
                                            // bitmap comes straight from the decoded Base64 text.
                                            Glide.with(_activity).load(myBitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) view);
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                                    List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                                    if (dtoList != null && !dtoList.isEmpty()) {
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            id = metaDataDTO.hashCode();
                                            CheckBox checkBox;
                                            JSONArray jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                            for (int i = 0; i < dtoList.size(); i++) {
                                                // The i-th option's check box has id hashCode + 8000
                                                // + i. For example, hashCode 5000 with three options
                                                // gives 13000, 13001 and 13002.
                                                checkBox = layout.findViewById(id + 8000 + i);
                                                if (isEditAble) {
                                                    checkBox.setEnabled(false);
                                                }
                                                if (checkBox != null) {
                                                    for (int j = 0; j < jsonArray.length(); j++) {
                                                        // A box is ticked when its option value equals,
                                                        // ignoring case, any entry of the stored array.
                                                        // Entries matching no option are ignored, and boxes
                                                        // are only ever set to checked here, never cleared.
                                                        if (dtoList.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j))) {
                                                            checkBox.setChecked(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                                    RadioButton radioButton;
                                    List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                                    if (dtoList != null && !dtoList.isEmpty()) {
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            id = metaDataDTO.hashCode();
                                            for (int i = 0; i < dtoList.size(); i++) {
                                                // Radio buttons use hashCode + 9000 + i, the same
                                                // scheme as check boxes.
                                                radioButton = layout.findViewById(id + 9000 + i);
                                                if (isEditAble) {
                                                    radioButton.setEnabled(false);
                                                }
                                                if (radioButton != null) {

                                                    // The stored value is compared with the button's
                                                    // displayed text, not with the option value.
                                                    if (editInfo.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString())) {
                                                        radioButton.setChecked(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                                    // The terms check box at hashCode + 1000 is ticked whenever
                                    // acceptance is mandatory, whatever editInfo holds. A missing
                                    // box is skipped.
                                    if (metaDataDTO.getTermAcceptMandatory()) {
                                        id = metaDataDTO.hashCode();
                                        CheckBox termAccept = layout.findViewById(id + 1000);
                                        if (termAccept != null)
                                            termAccept.setChecked(true);
                                    }
                                    if (metaDataDTO.getTermSendEmail()) {
                                        // The edit text is found by the numeric entry key, not by
                                        // the hashCode.
                                        PlayEditText editText = layout.findViewById(Integer.parseInt(entry.getKey()));
                                        String value = "";
                                        // getString throws if the field is absent; there is no
                                        // has() guard on this path. The JSONException ends the
                                        // fill for all remaining headers.
                                        if (!editInfo.getString(entry.getValue().getFieldName()).equalsIgnoreCase("null"))
                                            value = editInfo.getString(entry.getValue().getFieldName());
                                        editText.setText(value);
                                    }

                                } else if (editInfo.has(entry.getValue().getFieldName())) {
                                    JSONArray jsonArray = null;
                                    String value = "";
                                    // Only multi-select drop-downs store an array. Every other
                                    // type is read as a single string.
                                    if (entry.getValue().getType().equalsIgnoreCase("DROP DOWN") && entry.getValue().isMultiSupportData()) {
                                        jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                    } else {
                                        // getString returns the text "null" for a JSON null. That
                                        // case is filtered out so the literal word is never shown.
                                        if (!editInfo.getString(entry.getValue().getFieldName()).equalsIgnoreCase("null"))
                                            value = editInfo.getString(entry.getValue().getFieldName());
                                    }

                                    // Entry keys are parsed as integers, so a non-numeric key
                                    // throws NumberFormatException. Only JSONException is caught
                                    // below, so that exception leaves this method. The companion
                                    // text view sits at key + 4001.
                                    View textView1 = layout.findViewById(Integer.parseInt(entry.getKey()) + 4001);
                                    if (jsonArray != null) {
                                        // Multi-select values are joined with "%#" and no trailing
                                        // separator. For example, ["A","B","C"] gives "A%#B%#C".
                                        StringBuilder s1 = new StringBuilder();
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            if (j < jsonArray.length() - 1) {
                                                s1.append(jsonArray.get(j)).append("%#");
                                            } else {
                                                s1.append(jsonArray.get(j));
                                            }
                                        }
                                        // The view at key + 4000 receives the full joined list.
                                        // The visible field gets only a summary.
                                        View view1 = layout.findViewById(Integer.parseInt(entry.getKey()) + 4000);

                                        if (view1 instanceof PlayTextView) {
                                            ((PlayTextView) view1).setText(s1);
                                        }
                                        // For more than one selection the visible text is a count:
                                        // three entries give "3 Selected". One entry shows that
                                        // entry. An empty array leaves value "" and falls through
                                        // to "Please Select".
                                        if (jsonArray.length() > 1) {
                                            value = jsonArray.length() + " Selected";
                                        } else {
                                            value = String.valueOf(s1);
                                        }
                                    }
                                    // Drop-downs always show something: either the value or
                                    // "Please Select".
                                    if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                        // "null" is checked again because the multi-select path
                                        // can build it from an array element.
                                        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
                                            ((PlayTextView) view).setText("Please Select");
                                        } else {
                                            // In the EDIT branch an empty value leaves the field's
                                            // existing text in place. The branch for other fields
                                            // below overwrites it with "" instead.
                                            if (!TextUtils.isEmpty(value)) {
                                                ((PlayTextView) view).setText(value);
                                            }
                                        }
                                    } else if (view instanceof PlayTextView) {
                                        if (!TextUtils.isEmpty(value)) {
                                            ((PlayTextView) view).setText(value);
                                        }

                                    } else if (view instanceof PlayEditText) {
                                        if (!TextUtils.isEmpty(value)) {
                                            ((PlayEditText) view).setText(value);
                                        }
                                        // The companion view at key + 4001 mirrors the edit text's
                                        // value and is cast to PlayTextView.
                                        if (textView1 != null) {
                                            if (!TextUtils.isEmpty(value)) {
                                                ((PlayTextView) textView1).setText(value);
                                            }

                                        }
                                    } else if (view instanceof AutoCompleteTextView) {
                                        if (!TextUtils.isEmpty(value)) {
                                            ((AutoCompleteTextView) view).setText(value);
                                        }
                                    }
                                }
                            } else {
                                // Fields not marked "EDIT" (or with no showFieldOn) take this
                                // branch. It matches the one above, except that text views are set
                                // even when the value is empty.
                                int id = metaDataDTO.hashCode();
                                View view = layout.findViewById(id);
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    id = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
                                    view = layout.findViewById(id);
                                }
                                // Same as above: "isForView" true disables the view.
                                boolean isEditAbleField = getIntent().getBooleanExtra("isForView", false);
                                if (isEditAbleField) {
                                    view.setEnabled(false);
                                }
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    if (editInfo.has(entry.getValue().getFieldName())) {
                                        Bitmap myBitmap = CommonUtils.getBitmapFrom64(editInfo.getString(entry.getValue().getFieldName()));
                                        if (myBitmap != null) {
                                            view.setVisibility(View.VISIBLE);
                                            Glide.with(_activity).load(myBitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) view);
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                                    List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                                    if (dtoList != null && !dtoList.isEmpty()) {
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            id = metaDataDTO.hashCode();
                                            CheckBox checkBox;
                                            JSONArray jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                            for (int i = 0; i < dtoList.size(); i++) {
                                                checkBox = layout.findViewById(id + 8000 + i);
                                                if (isEditAbleField) {
                                                    checkBox.setEnabled(false);
                                                }
                                                if (checkBox != null) {
                                                    for (int j = 0; j < jsonArray.length(); j++) {
                                                        if (dtoList.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j))) {
                                                            checkBox.setChecked(true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                                    RadioButton radioButton;
                                    List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                                    if (dtoList != null && !dtoList.isEmpty()) {
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            id = metaDataDTO.hashCode();
                                            for (int i = 0; i < dtoList.size(); i++) {
                                                radioButton = layout.findViewById(id + 9000 + i);
                                                if (isEditAbleField) {
                                                    radioButton.setEnabled(false);
                                                }
                                                if (radioButton != null) {

                                                    if (editInfo.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString())) {
                                                        radioButton.setChecked(true);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                                    if (metaDataDTO.getTermAcceptMandatory()) {
                                        id = metaDataDTO.hashCode();
                                        CheckBox termAccept = layout.findViewById(id + 1000);
                                        if (termAccept != null)
                                            termAccept.setChecked(true);
                                    }
                                    if (metaDataDTO.getTermSendEmail()) {
                                        PlayEditText editText = layout.findViewById(Integer.parseInt(entry.getKey()));
                                        String value = "";
                                        if (!editInfo.getString(entry.getValue().getFieldName()).equalsIgnoreCase("null"))
                                            value = editInfo.getString(entry.getValue().getFieldName());
                                        editText.setText(value);
                                    }
                                } else if (editInfo.has(entry.getValue().getFieldName())) {
                                    JSONArray jsonArray = null;
                                    String value = "";
                                    if (entry.getValue().getType().equalsIgnoreCase("DROP DOWN") && entry.getValue().isMultiSupportData()) {
                                        jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                    } else {
                                        if (!editInfo.getString(entry.getValue().getFieldName()).equalsIgnoreCase("null"))
                                            value = editInfo.getString(entry.getValue().getFieldName());
                                    }
                                    View textView1 = layout.findViewById(Integer.parseInt(entry.getKey()) + 4001);
                                    if (jsonArray != null) {
                                        StringBuilder s1 = new StringBuilder();
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            if (j < jsonArray.length() - 1) {
                                                s1.append(jsonArray.get(j)).append("%#");
                                            } else {
                                                s1.append(jsonArray.get(j));
                                            }
                                        }
                                        View view1 = layout.findViewById(Integer.parseInt(entry.getKey()) + 4000);

                                        if (view1 instanceof PlayTextView) {
                                            ((PlayTextView) view1).setText(s1);
                                        }
                                        if (jsonArray.length() > 1) {
                                            value = jsonArray.length() + " Selected";
                                        } else {
                                            value = String.valueOf(s1);
                                        }
                                    }
                                    if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
                                            ((PlayTextView) view).setText("Please Select");
                                        } else {
                                            ((PlayTextView) view).setText(value);

                                        }
                                    } else if (view instanceof PlayTextView) {
                                        ((PlayTextView) view).setText(value);
                                    } else if (view instanceof PlayEditText) {
                                        ((PlayEditText) view).setText(value);
                                        if (textView1 != null) {
                                            ((PlayTextView) textView1).setText(value);
                                        }
                                    } else if (view instanceof AutoCompleteTextView) {
                                        ((AutoCompleteTextView) view).setText(value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Reported to Crashlytics as well as printed; the screen stays open with whatever was
            // filled so far.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Fills one group's fields from a single group record. Here every view id, including the +4000
     * and +4001 ones, comes from the metadata's hashCode rather than an entry key. The third
     * argument comes from "isForView": true disables the views.
     */
    private void grouplayoutvisible(JSONObject jsonObject, ArrayList<MetaDataDTO> entry, boolean isEditAbleField) {
        try {
            for (MetaDataDTO metaDataDTO : entry) {
                if (metaDataDTO.isVisibleLabel()) {
                    int id = metaDataDTO.hashCode();
                    View view = layout.findViewById(id);
                    if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                        // Image fields again use the start-activity code plus 212.
                        id = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
                        view = layout.findViewById(id);
                    }
                    if (isEditAbleField) {
                        view.setEnabled(false);
                    }
                    if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                        if (jsonObject.has(metaDataDTO.getFieldName())) {
                            Bitmap myBitmap = CommonUtils.getBitmapFrom64(jsonObject.getString(metaDataDTO.getFieldName()));
                            if (myBitmap != null) {
                                view.setVisibility(View.VISIBLE);
                                Glide.with(_activity).load(myBitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) view);
                            }
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                        List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                        if (dtoList != null && !dtoList.isEmpty()) {
                            if (jsonObject.has(metaDataDTO.getFieldName())) {
                                id = metaDataDTO.hashCode();
                                CheckBox checkBox;
                                // Group check boxes follow the same hashCode + 8000 + i scheme as
                                // top-level ones.
                                JSONArray jsonArray = jsonObject.getJSONArray(metaDataDTO.getFieldName());
                                for (int i = 0; i < dtoList.size(); i++) {
                                    checkBox = layout.findViewById(id + 8000 + i);
                                    if (isEditAbleField) {
                                        checkBox.setEnabled(false);
                                    }
                                    if (checkBox != null) {
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            if (dtoList.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j))) {
                                                checkBox.setChecked(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                        RadioButton radioButton;
                        List<WirelessValuesDTO> dtoList = metaDataDTO.getValues();
                        if (dtoList != null && !dtoList.isEmpty()) {
                            if (jsonObject.has(metaDataDTO.getFieldName())) {
                                id = metaDataDTO.hashCode();
                                for (int i = 0; i < dtoList.size(); i++) {
                                    // Group radio buttons use hashCode + 9000 + i and match on the
                                    // displayed text.
                                    radioButton = layout.findViewById(id + 9000 + i);
                                    if (isEditAbleField) {
                                        radioButton.setEnabled(false);
                                    }
                                    if (radioButton != null) {
                                        if (jsonObject.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString())) {
                                            radioButton.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (jsonObject.has(metaDataDTO.getFieldName())) {
                        JSONArray jsonArray = null;
                        String value = "";
                        if (metaDataDTO.getType().equalsIgnoreCase("DROP DOWN") && metaDataDTO.isMultiSupportData()) {
                            jsonArray = jsonObject.getJSONArray(metaDataDTO.getFieldName());
                        } else {
                            // A JSON null read through getString becomes "null", which is treated
                            // as no value.
                            if (!jsonObject.getString(metaDataDTO.getFieldName()).equalsIgnoreCase("null"))
                                value = jsonObject.getString(metaDataDTO.getFieldName());
                        }
                        // Companion view for edit texts, at hashCode + 4001.
                        View textView1 = layout.findViewById(metaDataDTO.hashCode() + 4001);
                        if (jsonArray != null) {
                            StringBuilder s1 = new StringBuilder();
                            for (int j = 0; j < jsonArray.length(); j++) {
                                if (j < jsonArray.length() - 1) {
                                    s1.append(jsonArray.get(j)).append("%#");
                                } else {
                                    s1.append(jsonArray.get(j));
                                }
                            }
                            // Receives the "%#"-joined list; the visible field gets the count or
                            // the single entry.
                            View view1 = layout.findViewById(metaDataDTO.hashCode() + 4000);

                            if (view1 instanceof PlayTextView) {
                                ((PlayTextView) view1).setText(s1);
                            }
                            if (jsonArray.length() > 1) {
                                value = jsonArray.length() + " Selected";
                            } else {
                                value = String.valueOf(s1);
                            }
                        }
                        if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                            // Only an empty value triggers "Please Select" here.
                            if (TextUtils.isEmpty(value)) {
                                ((PlayTextView) view).setText("Please Select");
                            } else {
                                ((PlayTextView) view).setText(value);
                            }
                        } else if (view instanceof PlayTextView) {
                            ((PlayTextView) view).setText(value);
                        } else if (view instanceof PlayEditText) {
                            ((PlayEditText) view).setText(value);
                            if (textView1 != null) {
                                ((PlayTextView) textView1).setText(value);
                            }
                        } else if (view instanceof AutoCompleteTextView) {
                            ((AutoCompleteTextView) view).setText(value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every exception type is swallowed here and only printed. A failure stops this group
            // record but not the caller's loop.
            e.printStackTrace();
        }
    }

    /**
     * Builds one date or date-time row: a label at weight 0.4 and, at 0.6, a read-only text box
     * with a calendar icon. A null viewAdd puts the row in the top-level form layout; otherwise it
     * goes into the given container.
     */
    private void createDateField(MetaDataDTO metaDataDTO, boolean isOnlyDate, String isMandatory, LinearLayout viewAdd) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setWeightSum(1);
        PlayTextView textView;
        if (viewAdd == null) {
            textView = createTextView(metaDataDTO.getLabel());
        } else {

            textView = createTextView(metaDataDTO.getLabel());
        }
        // Labels of mandatory fields ("Y", any case) are drawn in black. isMandatory must be
        // non-null.
        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);

        linearLayout.addView(textView);
        LinearLayout innerLinearLayout = new LinearLayout(_activity);
        innerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams innerLinearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        innerLinearLayout.setLayoutParams(innerLinearLayoutParams);

        PlayEditText editText = new PlayEditText(_activity);
        // The field's view id is its metadata hash code, so two fields on one screen with equal
        // hash codes would share an id and a lookup would find only one of them.
        editText.setId(metaDataDTO.hashCode());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setSingleLine(true);
        editText.setTextSize(15);
        // Disabled so the value can only be set through the picker icon, not typed.
        editText.setEnabled(false);
        String name = metaDataDTO.getFieldContains();
        // Prefill happens only for new forms and only when fieldContains is non-empty. Locale.US
        // keeps digits and month names independent of the device language.
        if (!isForEdit) {
            if (isOnlyDate) {
                if (!TextUtils.isEmpty(name)) {
                    // prefill with the current date
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), Locale.US);
                    editText.setText(format.format(new Date()));
                }
            } else {
                if (!TextUtils.isEmpty(name)) {
                    // prefill with the current date and time
                    SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                    editText.setText(format.format(new Date()));
                }
            }
        }

        // The inner layout has no weight sum, so the 0.5 text and 0.1 icon split its width 5:1.
        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        editText.setLayoutParams(linearLayoutParams1);


        innerLinearLayout.addView(editText);


        // add event icon
        ImageView eventIcon = new ImageView(_activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        params.gravity = Gravity.CENTER_VERTICAL;
        eventIcon.setLayoutParams(params);
        eventIcon.setImageDrawable(getResources().getDrawable(R.drawable.event_cal));

        if (isForEdit) {
            // In edit mode getIsEditable must be non-null; non-editable fields get no click
            // handler and the icon does nothing.
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnCalenderImage(eventIcon, editText, isOnlyDate, name, metaDataDTO);
            }
        } else {
            clickOnCalenderImage(eventIcon, editText, isOnlyDate, name, metaDataDTO);
        }

        innerLinearLayout.addView(eventIcon);
        linearLayout.addView(innerLinearLayout);
        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }
    }

    /**
     * Builds a time row laid out like a date row, with the clock icon added only under the
     * conditions below.
     */
    private void createTimeField(MetaDataDTO metaDataDTO, String isMandatory, LinearLayout viewAdd) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setWeightSum(1);
        PlayTextView textView = null;
        if (viewAdd == null) {
            textView = createTextView(metaDataDTO.getLabel());
        } else {

            textView = createTextView(metaDataDTO.getLabel());
        }
        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);
        linearLayout.addView(textView);
        LinearLayout innerLinearLayout = new LinearLayout(_activity);
        innerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams innerLinearLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        innerLinearLayout.setLayoutParams(innerLinearLayoutParams);

        PlayEditText editText = new PlayEditText(_activity);
        editText.setId(metaDataDTO.hashCode());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setEnabled(false);

        LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        editText.setLayoutParams(linearLayoutParams1);
        innerLinearLayout.addView(editText);


        // add event icon
        ImageView eventIcon = new ImageView(_activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        params.gravity = Gravity.CENTER_VERTICAL;
        eventIcon.setLayoutParams(params);
        eventIcon.setImageDrawable(getResources().getDrawable(R.drawable.event_time));
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnTimeImage(eventIcon, editText, metaDataDTO);
            }
        } else {
            clickOnTimeImage(eventIcon, editText, metaDataDTO);
        }


        // Precondition: getFieldContains must be non-null here. A "current time" field is
        // prefilled and never gets its icon, so it cannot be changed. Other fields show the icon
        // only when they have no calculation formula.
        if (metaDataDTO.getFieldContains().equalsIgnoreCase("current time")) {
            String currentDateTime = CommonUtils.utilDateInFormat(new Date(), CommonUtils.getProfileTimeFormat(prefs));
            editText.setText(currentDateTime);
        } else {
            if (TextUtils.isEmpty(metaDataDTO.getCalculationFormula())) {
                innerLinearLayout.addView(eventIcon);
            }
        }
        linearLayout.addView(innerLinearLayout);
        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }

    }

    private void clickOnTimeImage(ImageView eventIcon, PlayEditText editText, MetaDataDTO metaDataDTO) {
        // The clock is 12-hour only when TIME_FORMAT equals "12 Hours", ignoring case; a missing
        // or empty preference gives 24-hour.
        boolean is24Hour = !prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours");
        eventIcon.setOnClickListener(view -> showTimeDialog(editText, metaDataDTO, is24Hour));
    }

    private void clickOnCalenderImage(ImageView eventIcon, PlayEditText editText, boolean isOnlyDate, String name, MetaDataDTO metaDataDTO) {
        eventIcon.setOnClickListener(view -> showDatePicker(editText, isOnlyDate, name, metaDataDTO));
    }

    /**
     * Builds an image field: camera and upload icons, or, for a view-only field, an empty
     * placeholder, followed by a hidden thumbnail and label filled in after a result.
     */
    private void createImageUploadCaptureField(MetaDataDTO metaDataDTO, String isMandatory, LinearLayout viewAdd) {

        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);

        PlayTextView textView;
        LinearLayout innerLinearLayout = new LinearLayout(_activity);
        innerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        innerLinearLayout.setWeightSum(1);
        if (viewAdd == null) {
            textView = createTextView(metaDataDTO.getLabel());
        } else {
            textView = createTextView(metaDataDTO.getLabel());
        }
        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }

        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);

        innerLinearLayout.addView(textView);
        LinearLayout captureImageLayout = new LinearLayout(_activity);
        captureImageLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams captureImageLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        captureImageLayout.setLayoutParams(captureImageLayoutParams);
        int hashCode = metaDataDTO.hashCode();
        int startActivity = metaDataDTO.getStartActivityCode(hashCode);

        ImageView imageView = new ImageView(_activity);
        // The request code doubles as the view id of the hidden thumbnail ImageView, and the
        // thumbnail label id sits 300 above it. If getStartActivityCode returns 1000, requestCode
        // is 1212 and bitmapPicture is 1512. The result handler can find both views from the
        // request code alone.
        int requestCode = startActivity + 212;
        int bitmapPicture = requestCode + 300;
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.camera));

        imageView.setOnClickListener(view -> {
            Intent intent = new Intent(_activity, CameraCaptureActivity.class);
            intent.putExtra("setOnItemId", requestCode);
            intent.putExtra("isForWirelessForm", true);
            intent.putExtra("setThumbnailImageId", bitmapPicture);
            startActivityForResult(intent, requestCode);

        });

        captureImageLayout.addView(imageView);
        captureImageLayout.addView(createTextView(" / "));
        ImageView uploadImageIcon = new ImageView(_activity);
        uploadImageIcon.setImageDrawable(getResources().getDrawable(R.drawable.file_upload));
        uploadImageIcon.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            intent.setType("image/*");
            // The gallery pick reuses the camera's request code, so both sources return to the
            // same handler and fill the same thumbnail.
            startActivityForResult(intent, requestCode);
        });
        captureImageLayout.addView(uploadImageIcon);


        // View-only fields get no capture icons, only a hidden image slot.
        if (metaDataDTO.getViewOnlyField()) {
            ImageView bitmapImageView = new ImageView(_activity);
            bitmapImageView.setId(requestCode);
            bitmapImageView.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
            bitmapImageView.setVisibility(View.VISIBLE);

            LinearLayout bitmapLayout = new LinearLayout(_activity);
            bitmapLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
            bitmapLayout.setLayoutParams(params);

            bitmapImageView.setVisibility(View.GONE);
            bitmapLayout.addView(bitmapImageView);
            innerLinearLayout.addView(bitmapLayout);
        } else {
            innerLinearLayout.addView(captureImageLayout);
        }
        linearLayout.addView(innerLinearLayout);
        LinearLayout bitmapLayout2 = new LinearLayout(_activity);
        bitmapLayout2.setPadding(5, 5, 5, 5);
        bitmapLayout2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imageViewBitmap = new ImageView(_activity);
        int idInflate1 = requestCode;
        imageViewBitmap.setId(idInflate1);
        imageViewBitmap.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
        imageViewBitmap.setVisibility(View.GONE);
        bitmapLayout2.addView(imageViewBitmap);

        PlayTextView textViewGone = createTextView(" ");
        int idInflate = bitmapPicture;
        textViewGone.setId(idInflate);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        params1.gravity = Gravity.CENTER_VERTICAL;
        params1.setMargins(10, 0, 0, 0);
        textViewGone.setLayoutParams(params1);
        textViewGone.setVisibility(View.GONE);
        bitmapLayout2.addView(textViewGone);

        linearLayout.addView(bitmapLayout2);

        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }
    }

    /**
     * Builds a signature field: a 200-pixel tall framed box that opens signature capture on tap,
     * with a hidden label for the result.
     */
    private void createSignField(MetaDataDTO metaDataDTO, String isMandatory, LinearLayout viewAdd) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);

        PlayTextView textView;
        if (viewAdd == null) {
            textView = createTextView(metaDataDTO.getLabel());
        } else {
            textView = createTextView(metaDataDTO.getLabel());
        }

        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);
        linearLayout.addView(textView);

        ImageView imageViewSign = new ImageView(_activity);
        int idInflate = metaDataDTO.hashCode();
        // This uses the same +212 / +300 scheme as image fields: the signature ImageView takes the
        // request code as its id, and the hidden label takes requestCode + 300.
        int requestCode = metaDataDTO.getStartActivityCode(idInflate) + 212;
        int bitmapImageViewId = requestCode + 300;

        imageViewSign.setId(requestCode);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
        Drawable background = ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null);
        imageViewSign.setBackgroundDrawable(background);
        imageViewSign.setLayoutParams(params);


        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                imageViewSign.setOnClickListener(view -> {
                    Intent intent = new Intent(_activity, SignatureCapture.class);
                    intent.putExtra("reqCode", requestCode);
                    intent.putExtra("setThumbnailImageId", bitmapImageViewId);
                    startActivityForResult(intent, requestCode);
                });
            }
        } else {
            imageViewSign.setOnClickListener(view -> {
                Intent intent = new Intent(_activity, SignatureCapture.class);
                intent.putExtra("reqCode", requestCode);
                intent.putExtra("setThumbnailImageId", bitmapImageViewId);
                startActivityForResult(intent, requestCode);
            });
        }

        PlayTextView textViewGone = new PlayTextView(_activity);
        textViewGone.setId(bitmapImageViewId);
        textViewGone.setVisibility(View.GONE);

        linearLayout.addView(imageViewSign);
        linearLayout.addView(textViewGone);


        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }
    }

    /**
     * Builds a searchable dropdown: a text view styled as a spinner that opens SearchableDialog,
     * with an optional barcode scanner icon.
     */
    private void createDropDown(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valuesDTOS, String isMandatory, LinearLayout viewAdd) {

        // Position 0 is the "please select" placeholder, so indexes in this list are one above
        // those in valuesDTOS. setData relies on position 0 being the placeholder.
        List<WirelessValuesDTO> list = new ArrayList<>();
        WirelessValuesDTO firstValue = new WirelessValuesDTO();
        firstValue.setValue(getString(R.string.please_select));
        list.add(firstValue);
        list.addAll(valuesDTOS);

        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setWeightSum(1);

        PlayTextView textView = createTextView(metaDataDTO.getLabel());
        if (isMandatory.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams params40 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        params40.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(params40);
        linearLayout.addView(textView);

        PlayTextView spinner = new PlayTextView(_activity);
        spinner.setTextColor(getResources().getColor(R.color.black));
        PlayTextView textView1 = new PlayTextView(_activity);
        int idInflate = metaDataDTO.hashCode();
        spinner.setId(idInflate);
        // textView1 stays hidden and holds the selected item's id. Its text is passed back to the
        // dialog as the current selection.
        textView1.setId(idInflate + 4000);
        textView1.setVisibility(View.GONE);

        // Shows the default value when enabled, otherwise the placeholder text.
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            spinner.setText(metaDataDTO.getDefaultValue());
        } else {
            spinner.setText(getString(R.string.please_select));
        }
        spinner.setBackgroundResource(R.drawable.spinner_shape);


        if (metaDataDTO.getScannerAvailable()) {
            // The spinner takes 0.4 and the barcode icon 0.2, together the same 0.6 the spinner
            // gets alone in the else branch, so label plus input still add up to the weight sum of
            // 1.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);

            ImageView imageView = new ImageView(_activity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
            imageView.setLayoutParams(params1);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.barcode));
            imageView.setColorFilter(ContextCompat.getColor(_activity, R.color.black), PorterDuff.Mode.MULTIPLY);
            imageView.setOnClickListener(v -> {

                if (CommonUtils.checkForPermission(_activity, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, PictureCodeActivity.class);
                    intent.putExtra("ID", idInflate);
                    // The scanner gets the raw values without the placeholder. localMetaDataDto
                    // records which field the scan result (request code 67) belongs to.
                    intent.putExtra("values", (ArrayList) valuesDTOS);
                    intent.putExtra("type", "DROPDOWN");
                    localMetaDataDto = metaDataDTO;
                    startActivityForResult(intent, 67);
                } else {
                    // When the camera permission is missing, only the request is made and no scan
                    // starts, so the user has to tap again after granting it.
                    CommonUtils.requestForPermission(_activity, new String[]{Manifest.permission.CAMERA}, 0);

                }

            });

            params.setMargins(0, 5, 0, 5);
            spinner.setLayoutParams(params);
            spinner.setPadding(10, 15, 10, 15);
            linearLayout.addView(spinner);
            linearLayout.addView(imageView);

        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
            params.setMargins(0, 5, 0, 5);
            spinner.setLayoutParams(params);
            spinner.setPadding(10, 15, 10, 15);
            linearLayout.addView(spinner);

        }

        SearchableDialog searchableDialog = new SearchableDialog();
        searchableDialog.setInterface(this, metaDataDTO, idInflate);
        // The dialog instance is kept on the spinner's tag so it can be reached later from the
        // view.
        spinner.setTag(searchableDialog);
        // In edit mode the picker opens only for fields marked editable "Y". A new form always
        // allows it.
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                spinner.setOnClickListener(v -> openDialog(searchableDialog, list, textView1.getText().toString()));
            }
        } else {
            spinner.setOnClickListener(v -> openDialog(searchableDialog, list, textView1.getText().toString()));
        }

        linearLayout.addView(textView1);

        if (viewAdd == null) {
            layout.addView(linearLayout);
        } else {
            viewAdd.addView(linearLayout);
        }

    }

    private void openDialog(SearchableDialog searchableDialog, List<WirelessValuesDTO> list, String selectedItem) {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("items", (ArrayList) list);
            bundle.putString("selectedItem", selectedItem);
            // setArguments throws if the fragment is already added, for example after a quick
            // double tap. The catch absorbs that and dismisses the dialog.
            searchableDialog.setArguments(bundle);
            searchableDialog.show(_activity.getFragmentManager(), "TAG");
        } catch (Exception error) {
            error.printStackTrace();
            if (searchableDialog != null) {
                searchableDialog.dismiss();
            }
        }
    }

    @Override
    public void onItemSearched(String itemSelected, int position, MetaDataDTO metaDataDTO, int viewId, String id, MultiSelectableDTO selectableViewsDTO) {
        // Display text and hidden id are updated before the connectivity check, so an offline
        // selection is still recorded; only the server lookups are skipped.
        setViewText(viewId, itemSelected);
        // The hidden id holder sits at viewId + 4000, the offset createDropDown uses for
        // textView1. Both offsets must change together, or the id is written to the wrong view or
        // to none.
        setViewText(viewId + 4000, id);

        if (CommonUtils.isOnline(_activity)) {
            // The branches are checked in order. A dependent API parent with a dependable
            // attribute loads both dependent data and the last record. A dependent parent with a
            // non-API action or an empty action value loads dependent data only. A plain API field
            // loads only the last record. The dependent branches read selectableViewsDTO, so it
            // must be non-null there.
            if (metaDataDTO.getDependableParent() && metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
                presenter.getDependableData(selectableViewsDTO.getId(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
                setData(itemSelected, position, metaDataDTO.getFieldName());
            } else if (metaDataDTO.getDependableParent() && (!metaDataDTO.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(metaDataDTO.getActionValue()))) {
                presenter.getDependableData(selectableViewsDTO.getId(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
            } else if (metaDataDTO.getActionType().equalsIgnoreCase("API")) {
                setData(itemSelected, position, metaDataDTO.getFieldName());
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    private void setData(String itemSelected, int position, String fieldName) {
        // Position 0 is the placeholder, so choosing it never triggers a last-record lookup.
        if (position != 0) {
            try {
                presenter.getLastRecord(fieldName, itemSelected, formId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the form from the "results" object of a last-record reply. Any JSON, cast or number
     * error stops the fill at that point and leaves the views already set as they are.
     */
    @Override
    public void lastRecordCallback(JSONObject jsonObject) {

        if (jsonObject != null) {
            try {
                isPreFill = true;
                JSONObject jsonObject1 = jsonObject.getJSONObject("results");
                Map<String, String> typeMap = CommonUtils.toMap(jsonObject1);
                for (Map.Entry<String, String> entry : typeMap.entrySet()) {
                    for (Map.Entry<String, MetaDataDTO> headerEntry : headers.entrySet()) {
                        String key = headerEntry.getKey();
                        MetaDataDTO header = headerEntry.getValue();
                        if (entry.getKey().equalsIgnoreCase("groupData")) {
                            JSONArray groupArray = jsonObject1.getJSONArray("groupData");
                            for (int j = 0; j < groupArray.length(); j++) {
                                for (Map.Entry<String, MetaDataDTO> headerGroupEntry : headers.entrySet()) {
                                    MetaDataDTO headerGroup = headerGroupEntry.getValue();
                                    JSONObject jsonObject2 = (JSONObject) groupArray.get(j);
                                    // A group's entry is matched to its header by formMetadataId,
                                    // ignoring case. A JSON entry with no header of type "groups"
                                    // for that id is skipped.
                                    if (headerGroup.getType().equalsIgnoreCase("groups") && headerGroup.getGroupMetadata().getFormMetadataId().equalsIgnoreCase(jsonObject2.getString("formMetadataId"))) {
                                        for (int i = 0; i < headerGroupEntry.getValue().getGroupMetadata().getMetaData().size(); i++) {
                                            String type = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getType();
                                            // This hashCode must match the id the builders gave
                                            // the field view, since they use header.hashCode() for
                                            // it.
                                            int viewId = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).hashCode();
                                            if (type.equalsIgnoreCase("radio button")) {
                                                List<WirelessValuesDTO> radioValues = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getValues();
                                                if (radioValues != null && !radioValues.isEmpty()) {
                                                    for (int k = 0; k < radioValues.size(); k++) {
                                                        // radio buttons of a field use ids offset by 9000 plus their index
                                                        RadioButton radioView = layout.findViewById(viewId + 9000 + k);
                                                        if (radioView != null) {
                                                            // A button is checked when its text equals the
                                                            // stored value, ignoring case. Buttons that do not
                                                            // match are left unchanged, never unchecked.
                                                            if (jsonObject2.get(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName()).toString().equalsIgnoreCase(radioView.getText().toString())) {
                                                                radioView.setChecked(true);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (type.equalsIgnoreCase("check box")) {
                                                List<WirelessValuesDTO> checkBoxValues = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getValues();
                                                if (checkBoxValues != null && !checkBoxValues.isEmpty()) {
                                                    int checkBoxid = headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).hashCode();
                                                    // A check box field's stored value must be a JSON
                                                    // array. A plain value fails the cast and ends the
                                                    // whole fill.
                                                    JSONArray jsonArray = (JSONArray) jsonObject2.get(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName());
                                                    for (int k = 0; k < checkBoxValues.size(); k++) {
                                                        // check boxes of a field use ids offset by 8000 plus their index
                                                        CheckBox checkBox = layout.findViewById(checkBoxid + 8000 + k);
                                                        if (checkBox != null) {
                                                            // A box is checked if its option value equals any
                                                            // element of the array, ignoring case. Boxes are
                                                            // never unchecked here.
                                                            for (int l = 0; l < jsonArray.length(); l++) {
                                                                if (checkBoxValues.get(k).getValue().equalsIgnoreCase(jsonArray.getString(l))) {
                                                                    checkBox.setChecked(true);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (type.equalsIgnoreCase("Image Signature") || type.equalsIgnoreCase("Image Upload")) {
                                                View imageview = layout.findViewById(viewId);
                                                Bitmap bitmap;
                                                // Image fields hold a base64 string. The view is
                                                // shown only when it decodes to a bitmap, and Glide
                                                // caching is turned off so a decoded bitmap is never
                                                // served from cache for another image.
                                                bitmap = CommonUtils.getBitmapFrom64((String) jsonObject2.get(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName()));
                                                if (bitmap != null) {
                                                    imageview.setVisibility(View.VISIBLE);
                                                    Glide.with(_activity).load(bitmap).apply(new RequestOptions()
                                                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) imageview);
                                                }
                                            } else {
                                                JSONArray multiDropDownArray = null;
                                                String value = "";
                                                // Multi-select drop downs are read as an array.
                                                // Every other type is read as a string, so a missing
                                                // field name throws and ends the fill.
                                                if (headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getType().equalsIgnoreCase("DROP DOWN") && headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).isMultiSupportData()) {
                                                    multiDropDownArray = jsonObject2.getJSONArray(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName());
                                                } else {
                                                    value = jsonObject2.getString(headerGroupEntry.getValue().getGroupMetadata().getMetaData().get(i).getFieldName());
                                                }
                                                View dataView0 = layout.findViewById(viewId);
                                                // This id is taken from the group's key, not from
                                                // the field, so every field in the group writes to
                                                // the same view.
                                                View showDataView = layout.findViewById(CommonUtils.getIdForView(headerGroupEntry.getKey()) + 4001);
                                                if (multiDropDownArray != null) {
                                                    // multi-select values are joined with "%#"
                                                    StringBuilder sb = new StringBuilder();
                                                    for (int k = 0; k < multiDropDownArray.length(); k++) {
                                                        if (k < multiDropDownArray.length() - 1) {
                                                            sb.append(multiDropDownArray.get(k) + "%" + "#");
                                                        } else {
                                                            sb.append(multiDropDownArray.get(k));
                                                        }
                                                    }
                                                    View splitView = layout.findViewById(CommonUtils.getIdForView(headerGroupEntry.getKey()) + 4000);
                                                    if (splitView instanceof PlayTextView) {
                                                        ((PlayTextView) splitView).setText(sb);
                                                    }
                                                    // Example: ["A","B","C"] gives "A%#B%#C" in the
                                                    // split view and "3 Selected" on screen. ["A"] shows
                                                    // "A", and an empty array shows "".
                                                    if (multiDropDownArray.length() > 1) {
                                                        value = multiDropDownArray.length() + " " + "Selected";
                                                    } else {
                                                        value = String.valueOf(sb);
                                                    }
                                                }
                                                if (dataView0 instanceof PlayTextView) {
                                                    ((PlayTextView) dataView0).setText(value);
                                                } else if (dataView0 instanceof PlayEditText) {
                                                    ((PlayEditText) dataView0).setText(value);
                                                    // The view at +4001 is cast to PlayTextView without
                                                    // a type check.
                                                    if (showDataView != null) {
                                                        ((PlayTextView) showDataView).setText(value);
                                                    }
                                                } else if (dataView0 instanceof AutoCompleteTextView) {
                                                    ((AutoCompleteTextView) dataView0).setText(value);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-group header keys must parse as integers because they are used
                            // as view ids. This parse runs before the field name check, so one
                            // non-numeric key aborts the whole fill through the outer catch.
                            int dataViewId = Integer.parseInt(key);
                            if (header.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                setViewText(dataViewId, entry.getValue());
                                // The same value goes into both the field view and its hidden
                                // companion at +4001, which createEditText and the other builders
                                // create for every field.
                                dataViewId = dataViewId + 4001;
                                setViewText(dataViewId, entry.getValue());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns an empty list, never null, when values is null or empty.
     */
    private List<String> getStringListFromObjectList(List<WirelessValuesDTO> values) {
        List<String> list = new ArrayList<>();
        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                list.add(values.get(i).getValue());
            }
        }
        return list;
    }

    /**
     * Builds one label and edit-text row and adds it to groupLayout when given, otherwise to the
     * main layout.
     */
    private void createEditText(MetaDataDTO header, boolean isNumericField, String isLabelVisible, LinearLayout groupLayout) {
        boolean editTextEnabled = true;
        LinearLayout innerLayout = new LinearLayout(_activity);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        innerLayout.setLayoutParams(params);
        innerLayout.setWeightSum(1.0f);
        PlayTextView label;
        if (groupLayout == null) {
            label = createTextView(header.getLabel());
        } else {
            label = createTextView(header.getLabel());
        }
        if (isLabelVisible.equalsIgnoreCase("Y")) {
            label.setTextColor(getResources().getColor(R.color.black));
        }
        label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f));
        label.setGravity(Gravity.CENTER_VERTICAL);
        innerLayout.addView(label);
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView dataValueView = new PlayTextView(_activity);
        int editTextId = header.hashCode();
        editText.setId(editTextId);
        dataValueView.setId(editTextId + 4001);
        dataValueView.setTag(header);
        dataValueView.setVisibility(View.GONE);
        // Fields are locked only when editing an existing record and the header marks them not
        // editable.
        if (isForEdit && (header.getIsEditable().equalsIgnoreCase("N") || header.getIsEditable() == "N")) {
            editText.setEnabled(!editTextEnabled);
        }
        // The default text is applied only when the default flag is "Y".
        if (header.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(header.getDefaultValue());
        }
        if (isNumericField) {
            // The keyboard allows digits and a decimal point. No sign flag is set.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        if (header.isFormulaExist()) {
            // calculated fields are read-only and refreshed every second
            editText.setEnabled(!editTextEnabled);
            Integer editTextCopy = editTextId;
            // The first formula field creates _timer, and every formula field's task runs on it.
            if (_timer == null)
                _timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, not the UI thread. The exception
                    // is caught so one failed calculation does not end the timer thread and stop
                    // all later updates.
                    try {
                        getCalculatedData(editTextCopy, header.getCalculationFormula());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            _timer.scheduleAtFixedRate(timerTask, 0, 1000);
        } else {
            // A missing or "0" max length falls back to 100 characters for text and 10 for
            // numbers. Any other value must be an integer string or parseInt throws. Formula
            // fields get no length filter.
            String maxLength = header.getFieldMaxLength();
            if (!isNumericField) {
                if (TextUtils.isEmpty(header.getFieldMaxLength()) || header.getFieldMaxLength().equalsIgnoreCase("0")) {
                    maxLength = "100";
                }
            } else {
                if (TextUtils.isEmpty(header.getFieldMaxLength()) || header.getFieldMaxLength().equalsIgnoreCase("0")) {
                    maxLength = "10";
                }
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(maxLength))});
        }
        // 5 is EditorInfo.IME_ACTION_NEXT, so the keyboard action moves focus to the next field.
        editText.setImeOptions(5);
        editText.setSingleLine(editTextEnabled);
        editText.setTextSize(15);
        // With a scanner the row splits 0.4 label, 0.4 field and 0.2 icon. Without one it is 0.4
        // label and 0.6 field.
        if (header.getScannerAvailable()) {
            LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
            ImageView imageView = new ImageView(_activity);
            LinearLayout.LayoutParams paramsIV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
            imageView.setLayoutParams(paramsIV);
            Drawable drawable = getResources().getDrawable(R.drawable.barcode);
            imageView.setImageDrawable(drawable);
            imageView.setColorFilter(ContextCompat.getColor(_activity, R.color.black), PorterDuff.Mode.MULTIPLY);
            final int id = editTextId;
            imageView.setOnClickListener(v -> {
                boolean cameraPermission = CommonUtils.checkForPermission(_activity, Manifest.permission.CAMERA);
                if (cameraPermission) {
                    Intent scan = new Intent(this, PictureCodeActivity.class);
                    // The "ID" and "type" extras tell the result handler for request 66 which
                    // field receives the scanned text.
                    scan.putExtra("ID", id);
                    scan.putExtra("type", "EDITTEXT");
                    startActivityForResult(scan, 66);
                } else {
                    // Without the camera permission it is only requested and the scanner is not
                    // opened, so the user must tap again after granting it.
                    CommonUtils.requestForPermission(_activity, new String[]{Manifest.permission.CAMERA}, 0);
                }
            });
            editText.setLayoutParams(paramsTV);
            innerLayout.addView(editText);
            innerLayout.addView(imageView);
        } else {
            LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
            editText.setLayoutParams(paramsTV);
            innerLayout.addView(editText);
        }
        AutoCompleteTextView spinner = new AutoCompleteTextView(_activity);
        // The autocomplete is created hidden in the same row at id +7000 so it can be shown in
        // place of the edit text.
        spinner.setId(editTextId + 7000);
        spinner.setBackgroundResource(R.drawable.spinner_shape);
        spinner.setThreshold(1);
        spinner.setTextSize(15);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        param.setMargins(2, 2, 1, 2);
        spinner.setLayoutParams(param);
        spinner.setVisibility(View.GONE);
        spinner.setPadding(10, 15, 10, 15);
        innerLayout.addView(spinner);
        innerLayout.addView(dataValueView);
        if (groupLayout == null) {
            layout.addView(innerLayout);
        } else {
            groupLayout.addView(innerLayout);
        }
        // Only fields with both an action value and an action type ask the presenter for a last
        // record. The request is sent on every loss of focus, even if the text is empty or
        // unchanged.
        if (!TextUtils.isEmpty(header.getActionValue()) && !TextUtils.isEmpty(header.getActionType())) {
            editText.setOnFocusChangeListener((view, focused) -> {
                if (!focused) {
                    presenter.getLastRecord(header.getFieldName(), editText.getText().toString(), formId);
                }
            });
        }
        // Hidden rows are still built and added so their ids resolve and values can be filled in.
        if (!header.isVisibleLabel()) {
            innerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Email rows follow the plain edit text layout but have no max length fallback.
     */
    private void createEmailField(MetaDataDTO header, String isLabelVisible, LinearLayout groupLayout) {
        LinearLayout innerLayout = new LinearLayout(_activity);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        innerLayout.setLayoutParams(params);
        innerLayout.setWeightSum(1.0f);
        PlayTextView label;
        if (groupLayout == null) {
            label = createTextView(header.getLabel());
        } else {
            label = createTextView(header.getLabel());
        }
        if (isLabelVisible.equalsIgnoreCase("Y")) {
            label.setTextColor(getResources().getColor(R.color.black));
        }
        label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f));
        label.setGravity(Gravity.CENTER_VERTICAL);
        innerLayout.addView(label);
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView dataValueView = new PlayTextView(_activity);
        int editTextId = header.hashCode();
        editText.setId(editTextId);
        dataValueView.setId(editTextId + 4001);
        dataValueView.setTag(header);
        dataValueView.setVisibility(View.GONE);
        if (isForEdit && (header.getIsEditable().equalsIgnoreCase("N") || header.getIsEditable() == "N")) {
            editText.setEnabled(false);
        }
        if (header.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(header.getDefaultValue());
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(5);
        boolean editTextEnabled = true;
        editText.setSingleLine(editTextEnabled);
        editText.setTextSize(15);
        // The header's max length must be an integer string here. An empty value makes parseInt
        // throw while the form is being built.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(header.getFieldMaxLength()))});
        LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        editText.setLayoutParams(paramsTV);
        innerLayout.addView(editText);
        innerLayout.addView(dataValueView);
        if (groupLayout == null) {
            layout.addView(innerLayout);
        } else {
            groupLayout.addView(innerLayout);
        }
        if (!header.isVisibleLabel()) {
            innerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Phone rows follow the email layout with a number keyboard.
     */
    private void createPhoneField(MetaDataDTO header, String isLabelVisible, LinearLayout groupLayout) {
        LinearLayout innerLayout = new LinearLayout(_activity);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        innerLayout.setLayoutParams(params);
        innerLayout.setWeightSum(1.0f);
        PlayTextView label;
        if (groupLayout == null) {
            label = createTextView(header.getLabel());
        } else {
            label = createTextView(header.getLabel());
        }
        if (isLabelVisible.equalsIgnoreCase("Y")) {
            label.setTextColor(getResources().getColor(R.color.black));
        }
        label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f));
        label.setGravity(Gravity.CENTER_VERTICAL);
        innerLayout.addView(label);
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView dataValueView = new PlayTextView(_activity);
        int editTextId = header.hashCode();
        editText.setId(editTextId);
        dataValueView.setId(editTextId + 4001);
        dataValueView.setTag(header);
        dataValueView.setVisibility(View.GONE);
        if (isForEdit && (header.getIsEditable().equalsIgnoreCase("N") || header.getIsEditable() == "N")) {
            editText.setEnabled(false);
        }
        if (header.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(header.getDefaultValue());
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(5);
        boolean editTextEnabled = true;
        editText.setSingleLine(editTextEnabled);
        editText.setTextSize(15);
        // TYPE_CLASS_NUMBER with no flags allows digits only, with no decimal point or sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // As with email, an empty or non-numeric max length throws here.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(header.getFieldMaxLength()))});
        LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        editText.setLayoutParams(paramsTV);
        innerLayout.addView(editText);
        innerLayout.addView(dataValueView);
        if (groupLayout == null) {
            layout.addView(innerLayout);
        } else {
            groupLayout.addView(innerLayout);
        }
        if (!header.isVisibleLabel()) {
            innerLayout.setVisibility(View.GONE);
        }
    }

    /*********
     * method to get calculated data, using all recursive methods to apply operations
     ********/
    private void getCalculatedData(int id, String data) throws Exception {
        // id is the hashCode of the target field's MetaDataDTO. That same hashCode is the key
        // getViewText uses to read any field's current text, so ids and lookups must come from the
        // same DTO instances.
        if (headers != null) {
            String pattern = "attrib";
            // Field placeholders are recognised by this substring. While any remains, one matching
            // field is substituted and the method recurses on the shorter string; once none
            // remains, the string is evaluated. If "attrib" is still present but no field name
            // matches, nothing is evaluated and textValues keeps its old entry for id.
            if (data.contains(pattern)) {
                for (Map.Entry<String, MetaDataDTO> map : headers.entrySet()) {
                    if (map.getValue().getType().equalsIgnoreCase("groups")) {
                        // The group has fixed metadata and no added rows, so any of its fields may
                        // appear in the formula. getAddAbleMetaDataList is dereferenced here
                        // without a null check, so groups must supply a list, possibly empty.
                        if (((map.getValue().getGroupMetadata().getMetaData() != null) && (map.getValue().getAddAbleMetaDataList().size() == 0))) {
                            for (MetaDataDTO metaDataDTO : map.getValue().getGroupMetadata().getMetaData()) {
                                if (CommonUtils.isContain(data, metaDataDTO.getFieldName())) {
                                    if (metaDataDTO.getType().equalsIgnoreCase("TIME")) {
                                        SimpleDateFormat format;
                                        // Only the exact preference "12 Hours" (case ignored)
                                        // selects the AM/PM pattern. Any other value, unset
                                        // included, parses as 24-hour text.
                                        if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                            format = new SimpleDateFormat("hh:mm:ss a");
                                        } else {
                                            format = new SimpleDateFormat("HH:mm:ss");
                                        }
                                        try {
                                            // A time-only pattern parses onto the epoch day in the
                                            // device time zone, so the millisecond value can be
                                            // negative. Wrapping a negative value in parentheses
                                            // keeps its minus sign bound to the number inside the
                                            // formula. For example, "attrib2-attrib1" becomes
                                            // "5400000-(-3600000)" rather than two minus signs in
                                            // a row.
                                            String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO.hashCode())).getTime());
                                            String dataTofind = metaDataDTO.getFieldName();
                                            data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                            // The time evaluator takes over the rest of the
                                            // substitution from here. This frame's loop still goes
                                            // on with its own updated copy of data, so the same id
                                            // can be evaluated and stored more than once, with the
                                            // last store into textValues winning.
                                            getCalculatedTime(id, data);
                                        } catch (ParseException e) {
                                            // On a parse failure the field name stays in data and
                                            // no recursion happens for it. The loop still goes on
                                            // to the other fields.
                                            e.printStackTrace();
                                        }

                                    } else if (metaDataDTO.getType().equalsIgnoreCase("DATE")) {
                                        // The pattern comes from the user's date preference and
                                        // must match the text shown in the field. Otherwise parse
                                        // throws ParseException and this field is left
                                        // unsubstituted.
                                        SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                        try {
                                            String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO.hashCode())).getTime());
                                            String dataTofind = metaDataDTO.getFieldName();
                                            data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                            getCalculatedDate(id, data);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("DATE TIME")) {
                                        // The pattern comes from the profile's date-time setting
                                        // and must match how the field displays its value.
                                        SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                        try {
                                            String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO.hashCode())).getTime());
                                            String dataTofind = metaDataDTO.getFieldName();
                                            data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                            getCalculatedDateTime(id, data);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A field that is not a date or time is inserted as raw
                                        // text. Empty text becomes 0 so the expression stays well
                                        // formed, e.g. "attrib1+attrib2" with the second field
                                        // empty becomes "12+0".
                                        String value = (getViewText(metaDataDTO.hashCode()));
                                        String stringForm = metaDataDTO.getFieldName();
                                        data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                        getCalculatedData(id, data);
                                    }

                                }
                            }
                        } else {
                            // The group has both fixed metadata and added rows. The scope follows
                            // where the target id lives, so a formula only draws values from the
                            // block that holds it.
                            if (((map.getValue().getGroupMetadata().getMetaData() != null) && (map.getValue().getAddAbleMetaDataList().size() != 0))) {
                                for (MetaDataDTO metaDataDTO : map.getValue().getGroupMetadata().getMetaData()) {
                                    // The target is in the fixed part, so only fields of that same
                                    // fixed part are substituted.
                                    if (id == metaDataDTO.hashCode()) {
                                        for (MetaDataDTO metaDataDTO1 : map.getValue().getGroupMetadata().getMetaData()) {
                                            if (CommonUtils.isContain(data, metaDataDTO1.getFieldName())) {

                                                if (metaDataDTO1.getType().equalsIgnoreCase("TIME")) {
                                                    SimpleDateFormat format;
                                                    if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                        format = new SimpleDateFormat("hh:mm:ss a");
                                                    } else {
                                                        format = new SimpleDateFormat("HH:mm:ss");
                                                    }
                                                    try {
                                                        String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO1.hashCode())).getTime());
                                                        String dataTofind = metaDataDTO1.getFieldName();
                                                        data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                        getCalculatedTime(id, data);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }

                                                } else if (metaDataDTO1.getType().equalsIgnoreCase("DATE")) {
                                                    SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                    try {
                                                        String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO1.hashCode())).getTime());
                                                        String dataTofind = metaDataDTO1.getFieldName();
                                                        data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                        getCalculatedDate(id, data);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else if (metaDataDTO1.getType().equalsIgnoreCase("DATE TIME")) {
                                                    SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                    try {
                                                        String valuetime = String.valueOf(format.parse(getViewText(metaDataDTO1.hashCode())).getTime());
                                                        String dataTofind = metaDataDTO1.getFieldName();
                                                        data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                        getCalculatedDateTime(id, data);
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    String value = (getViewText(metaDataDTO1.hashCode()));
                                                    String stringForm = metaDataDTO1.getFieldName();
                                                    data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                                    getCalculatedData(id, data);
                                                }

                                            }
                                        }
                                    } else {
                                        // The target sits in an added row. Find that row and
                                        // substitute only from its fields, so each repeated row
                                        // computes from its own values and never from a sibling
                                        // row.
                                        for (int i = 0; i < map.getValue().getAddAbleMetaDataList().size(); i++) {
                                            for (int j = 0; j < map.getValue().getAddAbleMetaDataList().get(i).getMetaData().size(); j++) {
                                                if (id == map.getValue().getAddAbleMetaDataList().get(i).getMetaData().get(j).hashCode()) {

                                                    for (MetaDataDTO metadata : map.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                                                        if (CommonUtils.isContain(data, metadata.getFieldName())) {
                                                            if (metadata.getType().equalsIgnoreCase("TIME")) {
                                                                SimpleDateFormat format;
                                                                if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                                    format = new SimpleDateFormat("hh:mm:ss a");
                                                                } else {
                                                                    format = new SimpleDateFormat("HH:mm:ss");
                                                                }
                                                                try {
                                                                    String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                    String dataTofind = metadata.getFieldName();
                                                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                    getCalculatedTime(id, data);
                                                                } catch (ParseException e) {
                                                                    e.printStackTrace();
                                                                }

                                                            } else if (metadata.getType().equalsIgnoreCase("DATE")) {
                                                                SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                                try {
                                                                    String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                    String dataTofind = metadata.getFieldName();
                                                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                    getCalculatedDate(id, data);
                                                                } catch (ParseException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else if (metadata.getType().equalsIgnoreCase("DATE TIME")) {
                                                                SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                                try {
                                                                    String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                    String dataTofind = metadata.getFieldName();
                                                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                    getCalculatedDateTime(id, data);
                                                                } catch (ParseException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else {
                                                                String value = (getViewText(metadata.hashCode()));
                                                                String stringForm = metadata.getFieldName();
                                                                data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                                                getCalculatedData(id, data);
                                                            }

                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }

                            } else {
                                // The group has only added rows and no fixed metadata; the same
                                // per-row scoping as above applies. A group with neither
                                // contributes nothing.
                                if (((map.getValue().getGroupMetadata().getMetaData() == null) && (map.getValue().getAddAbleMetaDataList().size() != 0))) {
                                    for (int i = 0; i < map.getValue().getAddAbleMetaDataList().size(); i++) {

                                        for (int j = 0; j < map.getValue().getAddAbleMetaDataList().get(i).getMetaData().size(); j++) {
                                            if (id == map.getValue().getAddAbleMetaDataList().get(i).getMetaData().get(j).hashCode()) {

                                                for (MetaDataDTO metadata : map.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                                                    if (CommonUtils.isContain(data, metadata.getFieldName())) {
                                                        if (metadata.getType().equalsIgnoreCase("TIME")) {
                                                            SimpleDateFormat format;
                                                            if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                                format = new SimpleDateFormat("hh:mm:ss a");
                                                            } else {
                                                                format = new SimpleDateFormat("HH:mm:ss");
                                                            }
                                                            try {
                                                                String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                String dataTofind = metadata.getFieldName();
                                                                data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                getCalculatedTime(id, data);
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }

                                                        } else if (metadata.getType().equalsIgnoreCase("DATE")) {
                                                            SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                            try {
                                                                String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                String dataTofind = metadata.getFieldName();
                                                                data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                getCalculatedDate(id, data);
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else if (metadata.getType().equalsIgnoreCase("DATE TIME")) {
                                                            SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                            try {
                                                                String valuetime = String.valueOf(format.parse(getViewText(metadata.hashCode())).getTime());
                                                                String dataTofind = metadata.getFieldName();
                                                                data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                                                getCalculatedDateTime(id, data);
                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            String value = (getViewText(metadata.hashCode()));
                                                            String stringForm = metadata.getFieldName();
                                                            data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                                            getCalculatedData(id, data);
                                                        }

                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // This is a plain top-level field, so it is substituted directly when its
                        // name occurs in the formula.
                        if (CommonUtils.isContain(data, map.getValue().getFieldName())) {
                            if (map.getValue().getType().equalsIgnoreCase("TIME")) {

                                SimpleDateFormat format;
                                if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                    format = new SimpleDateFormat("hh:mm:ss a");
                                } else {
                                    format = new SimpleDateFormat("HH:mm:ss");
                                }

                                try {
                                    String valuetime = String.valueOf(format.parse(getViewText(map.getValue().hashCode())).getTime());
                                    String dataTofind = map.getValue().getFieldName();
                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                    getCalculatedTime(id, data);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            } else if (map.getValue().getType().equalsIgnoreCase("DATE")) {
                                SimpleDateFormat format = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));

                                try {
                                    String valuetime = String.valueOf(format.parse(getViewText(map.getValue().hashCode())).getTime());
                                    String dataTofind = map.getValue().getFieldName();
                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                    getCalculatedDate(id, data);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else if (map.getValue().getType().equalsIgnoreCase("DATE TIME")) {
                                SimpleDateFormat format = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                try {
                                    String valuetime = String.valueOf(format.parse(getViewText(map.getValue().hashCode())).getTime());
                                    String dataTofind = map.getValue().getFieldName();
                                    data = data.replace(dataTofind, TextUtils.isEmpty(valuetime) ? "0" : (valuetime.contains("-") ? "(" + valuetime + ")" : valuetime));
                                    getCalculatedDateTime(id, data);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                String value = (getViewText(map.getValue().hashCode()));
                                String stringForm = map.getValue().getFieldName();
                                data = data.replace(stringForm, TextUtils.isEmpty(value) ? "0" : value);
                                getCalculatedData(id, data);
                            }
                        }
                    }
                }
            } else {
                // mxparser evaluates the fully substituted arithmetic. An unparsable or undefined
                // expression yields NaN, which is shown as 0 instead.
                Expression e = new Expression(data);
                double res = e.calculate();
                if (Double.isNaN(res)) {
                    res = 0;
                }
                if (textValues != null) {
                    // The result is keyed by the target's id. When textValues is null the value is
                    // computed but not kept.
                    textValues.put(id, (CommonUtils.convertLocalFormat(res, "##.##")));
                }
            }
        }
    }

    /*********
     * method to get calculated time, using all recursive methods to apply operations
     ********/
    private void getCalculatedTime(int id, String data) throws Exception {
        // Only top-level headers are searched here, never group members. Every header whose name
        // appears is parsed with the time pattern, whatever its declared type.
        if (headers != null) {
            String pattern = "attrib";
            if (data.contains(pattern)) {
                for (Map.Entry<String, MetaDataDTO> map : headers.entrySet()) {
                    if (CommonUtils.isContain(data, map.getValue().getFieldName())) {
                        SimpleDateFormat format;
                        if (prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                            format = new SimpleDateFormat("hh:mm:ss a");
                        } else {
                            format = new SimpleDateFormat("HH:mm:ss");
                        }
                        try {
                            String value = String.valueOf(format.parse(getViewText(map.getValue().hashCode())).getTime());
                            String dataTofind = map.getValue().getFieldName();
                            data = data.replace(dataTofind, TextUtils.isEmpty(value) ? "0" : (value.contains("-") ? "(" + value + ")" : value));
                            // Each pass replaces one field name and recurses until no "attrib"
                            // remains, then the remaining expression is evaluated as a duration.
                            getCalculatedTime(id, data);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Expression e = new Expression(data);
                // The calculated double is cast to whole milliseconds, truncating toward zero.
                long res = (long) e.calculate();
                if (Double.isNaN(res)) {
                    res = 0;
                }
                if (textValues != null) {
                    long milliseconds = Long.parseLong(res + "".replace("-", " "));
                    // Hours, then minutes and seconds left after removing whole hours and minutes.
                    // For example, 5430000 ms gives 1 h, 90 - 60 = 30 min and 5430 - 5400 = 30 s,
                    // so the text is "01:30:30".
                    String timer = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(milliseconds),
                            TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                            TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
                    // negative durations are shown without their minus signs
                    textValues.put(id, timer.replaceAll("-", ""));
                }
            }
        }

    }

    /**
     * Resolves a date formula by replacing each referenced field with its parsed value in epoch
     * milliseconds, one field per recursive call, until no "attrib" remains. It then evaluates the
     * formula and stores the difference in whole days in textValues under textViewId. A field
     * whose text does not parse stays in the formula.
     */
    private void getCalculatedDate(int textViewId, String formula) throws Exception {
        if (this.headers != null) {
            if (formula.contains("attrib")) {
                for (Map.Entry<String, MetaDataDTO> metaData_Dto : headers.entrySet()) {
                    if (CommonUtils.isContain(formula, metaData_Dto.getValue().getFieldName())) {
                        String dateFormat = prefs.getStringValue("DATE_FORMAT", "");
                        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                        Date date = null;
                        try {
                            // Each field's view is looked up by using the MetaDataDTO's hashCode
                            // as the view id.
                            date = sdf.parse(getViewText(metaData_Dto.getValue().hashCode()));
                            String inst = String.valueOf(date.getTime());
                            final String fieldname = metaData_Dto.getValue().getFieldName();
                            if (TextUtils.isEmpty(inst)) {
                                inst = "0";
                            }else{
                                if(inst.contains("-")) {
                                    // Negative millisecond values are put in parentheses so the
                                    // substituted term stays one operand: "a - b" becomes "a -
                                    // (-n)", not "a - -n".
                                    inst = "("+inst+")";
                                }
                            }
                            formula = formula.replace(fieldname, inst);
                            getCalculatedDate(textViewId,formula);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else {
                String instant = "0";
                Expression e = new Expression(formula);
                double v = e.calculate();
                long resultasLong = (long) v;
                if (Double.isNaN(resultasLong)) {
                    resultasLong = 0;
                }
                instant = resultasLong + "";
                if (textValues != null) {
                    long result = Long.parseLong(instant);
                    String instanttxt = String.format("%02d",
                            TimeUnit.DAYS.convert(result, TimeUnit.MILLISECONDS));
                    // The minus sign is stripped, so the label shows only the magnitude. 86400000
                    // ms yields "01 day" and 172800000 yields "02  days". -86400000 formats as
                    // "-1" and yields "1 day".
                    textValues.put(textViewId, instanttxt.replaceAll("-","")+ (instanttxt.equalsIgnoreCase("01") || instanttxt.equalsIgnoreCase("00") || instanttxt.equalsIgnoreCase("-1") ? " day" : "  days"));
                }
            }
        }
    }

    /**
     * Uses the same substitution scheme as getCalculatedDate, but parses fields with the profile
     * date-time format and shows the result as hours:minutes:seconds.
     */
    private void getCalculatedDateTime(int textViewId, String formula) throws Exception {
        String instant = "0";
        if (this.headers != null) {
            if (formula.contains("attrib")) {
                for (Map.Entry<String, MetaDataDTO> metaData_Dto : headers.entrySet()) {
                    if (CommonUtils.isContain(formula, metaData_Dto.getValue().getFieldName())) {
                        String dateFormat = CommonUtils.getProfileDateTimeFormat(prefs);
                        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                        Date date = null;
                        try {
                            date = sdf.parse(getViewText(metaData_Dto.getValue().hashCode()));
                            String inst = String.valueOf(date.getTime());
                            final String fieldname = metaData_Dto.getValue().getFieldName();
                            if (TextUtils.isEmpty(inst)) {
                                inst = "0";
                            }else{
                                if(inst.contains("-")) {
                                    inst = "("+inst+")";
                                }
                            }
                            formula = formula.replace(fieldname, inst);
                            getCalculatedDateTime(textViewId,formula);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else {
                Expression e = new Expression(formula);
                double v = e.calculate();
                long resultasLong = (long) v;
                if (Double.isNaN(resultasLong)) {
                    resultasLong = 0;
                }
                instant = resultasLong + "";
                if (textValues != null) {
                    long result = Long.parseLong(instant);
                    // Hours are not wrapped at 24, so 90061000 ms gives "25:01:01".
                    String instanttxt = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(result),
                            TimeUnit.MILLISECONDS.toMinutes(result) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(result)),
                            TimeUnit.MILLISECONDS.toSeconds(result) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(result))
                    );
                    // Minus signs are stripped from every part, so a negative difference shows its
                    // magnitude. -3661000 ms formats as "-1:-1:-1" and is stored as "1:1:1".
                    textValues.put(textViewId, instanttxt.replaceAll("-",""));
                }
            }
        }
    }

    /**
     * @param defaultText ------- It set the default text for textview
     * @return Text view with default values
     */
    private PlayTextView createTextView(final String defaultText) {
        PlayTextView textView = new PlayTextView(_activity);
        textView.setText(defaultText);
        textView.setTextSize(14);
        textView.setPadding(10, 5, 10, 5);
        return textView;
    }

    /**
     * @param defaultText ------- It set the default text for button
     * @return Button with default values
     */
    private Button createButton(final String defaultText) {
        Button button = new Button(_activity);
        button.setText(defaultText);
        button.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        button.setBackgroundResource(R.drawable.button_style);
        return button;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This handler takes three result shapes: extras with a barcode, extras without one (an
        // image thumbnail or a camera capture), and no extras (a picked gallery image).
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String barCode = bundle.getString("BARCODE_STRING");
                if (!TextUtils.isEmpty(barCode)) {
                    int textViewId = bundle.getInt("textid");
                    String type = bundle.getString("type");
                    // For non-edittext fields, the scanned code must match one of the passed
                    // valueDTOs, ignoring case. The first match is shown, and its key drives the
                    // dependent-attribute request.
                    if(!type.equalsIgnoreCase("edittext")) {
                        ArrayList<WirelessValuesDTO> dtoList = (ArrayList<WirelessValuesDTO>) bundle.getSerializable("valueDTOs");
                        boolean isValidData = false;
                        for (WirelessValuesDTO wirelessValuesDTO : dtoList) {
                            if (wirelessValuesDTO.getValue().equalsIgnoreCase(barCode)){
                                setViewText(textViewId, wirelessValuesDTO.getValue());

                                MultiSelectableDTO selectableDTO = new MultiSelectableDTO();
                                selectableDTO.setChecked(false);
                                selectableDTO.setItemName(wirelessValuesDTO.getValue());
                                selectableDTO.setId(wirelessValuesDTO.getKey());

                                presenter.getDependableData(selectableDTO.getId(), "wirelessForms/dependentAttribRecord", localMetaDataDto, true, formId);
                                isValidData = true;
                                break;
                            }
                        }
                        if(isValidData==false)
                            Toast.makeText(_activity, "Invalid Data", Toast.LENGTH_SHORT).show();
                    }else{
                        // Edit text fields take the scanned code as it is, with no check against a
                        // value list.
                        setViewText(textViewId, barCode);
                    }
                } else {
                    String status = bundle.getString("status");
                    if (status != null) {
                        String path = bundle.getString("path");
                        int imageViewId = bundle.getInt("setThumbnailImageId");
                        int imageResId = bundle.getInt("reqCode");
                        Bitmap b = null;
                        Log.i("info", "path " + path);

                        if (status.equalsIgnoreCase("done")) {
                            if (path != null) {
                                try {
                                    // The label for a thumbnail is at the image view id plus
                                    // 10000.
                                    PlayTextView txt = layout.findViewById(imageViewId + 10000);
                                    if (txt != null)
                                        txt.setText(path);

                                    // The path is opened with openFileInput, so it names a file in
                                    // the app's private files directory, not an absolute path.
                                    FileInputStream in = openFileInput(path);
                                    b = BitmapFactoryInstrumentation.decodeStream(in);
                                    in.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (b != null && (ImageView) layout.findViewById(imageResId) != null) {
                                Glide.with(_activity)
                                        .load(b)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).
                                                skipMemoryCache(true))
                                        .into((ImageView) layout.findViewById(imageResId));
                            }
                        }

                    } else {
                        final int imageId = bundle.getInt("setOnItemId");
                        // The file-name label for an image is at the image view id plus 300.
                        // Gallery picks use the same offset.
                        final int fileNameId = imageId + 300;
                        // 1048576 bytes is 1 MiB, the size limit for captured images.
                        final int maxFileSize = 1048576;
                        try {
                            Bitmap mBitmap = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(),
                                    Uri.fromFile(CommonUtils.getTempFileForWF()));
                            // The capture is scaled to a fixed 612 by 816, whatever its aspect
                            // ratio.
                            Bitmap uploadingBitmap = Bitmap.createScaledBitmap(mBitmap, 612, 816, true);
                            // The name has one-second resolution, so two captures in the same
                            // second map to the same file. That is why an existing file is deleted
                            // first.
                            final String CURRENT_TIME_STAMP = "WF_" + new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(new Date());
                            final String fileName = CURRENT_TIME_STAMP + ".PNG";
                            final File imageFile = CommonUtils.createDirAndFileInCache(fileName);
                            if (imageFile.exists())
                                imageFile.delete();
                            try (FileOutputStream fOut = new FileOutputStream(imageFile)) {
                                uploadingBitmap.compress(Bitmap.CompressFormat.PNG, 60, fOut);
                            }
                            // Integer division by 1048576: any file under 1048576 bytes gives 0
                            // and is accepted. A file of 1048576 bytes or more gives at least 1,
                            // so it is deleted and rejected.
                            long fileSize = imageFile.length() / maxFileSize;
                            if (fileSize < 1) {
                                ((PlayTextView) layout.findViewById(fileNameId)).setText(fileName);
                                layout.findViewById(fileNameId).setVisibility(View.VISIBLE);
                                ((ImageView) layout.findViewById(imageId)).setImageBitmap(uploadingBitmap);
                                layout.findViewById(imageId).setVisibility(View.VISIBLE);
                            } else {
                                imageFile.delete();
                                Toast.makeText(_activity, "Captured image must be less then 1 MB in size.", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            CommonUtils.appendLog("OnActivity result wireless form *** " + CommonUtils.stackTrackInString(e));
                            e.printStackTrace();
                        }

                    }
                }

            } else {
                try {
                    uploadImageURI = data.getData();
                    String filePath = "";
                    // Size is checked before decoding, using the same whole-MiB division as camera
                    // captures. For example, 1048575 bytes passes and 1048576 bytes does not.
                    Long fileSize = Long.valueOf(CommonUtils.getRealSizeFromUri(_activity, uploadImageURI)) / 1048576;
                    if (fileSize < 1) {
                        Bitmap mBitmap = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), uploadImageURI);
                        if (uploadImageURI != null) {
                            // file: URIs carry the path directly. Other URIs are queried for
                            // OpenableColumns.DISPLAY_NAME, so filePath may hold only a display
                            // name, or stay empty if that column is absent.
                            if (uploadImageURI.toString().startsWith("file:")) {
                                filePath = uploadImageURI.getPath();
                            } else {
                                Cursor cursor = getContentResolver().query(uploadImageURI, null, null, null, null);
                                try {
                                    if (cursor != null && cursor.moveToFirst()) {
                                        int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                        if (displayNameIndex != -1) {
                                            filePath = cursor.getString(displayNameIndex);
                                        }
                                    }
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                        }
                        // requestCode doubles as the target ImageView id, and the label is at that
                        // id plus 300.
                        int fileNameId = requestCode + 300;
                        ((PlayTextView) layout.findViewById(fileNameId)).setText(filePath);
                        layout.findViewById(fileNameId).setVisibility(View.VISIBLE);
                        ((ImageView) layout.findViewById(requestCode)).setImageBitmap(mBitmap);
                        layout.findViewById(requestCode).setVisibility(View.VISIBLE);
                    } else {
                        _alerts.singleButtonAlertDialog(getString(R.string.more_than_one_mb), getString(R.string.ok), null, 0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. Parts are not zero-padded, so monthOfYear 0 and
        // dayOfMonth 5 give "1/5/" followed by the year.
        String seldate = (monthOfYear + 1) + "/" + dayOfMonth + "/" + year;
        showDateTimeDialog(null, null, seldate);
    }

    /**
     * Applies dependable values to the form fields: fills drop-downs, data lists,
     * text views and image views whose field name matches a key of the result.
     * A non-JSONObject result is treated as the value list of the dependable drop-down.
     */
    @Override
    public void setDependableData(Object result, MetaDataDTO value) {

        // Each key of the result is compared with every header and every nested field. Every field
        // whose name equals the key, ignoring case, is updated, not just the first.
        if (result instanceof JSONObject) {
            // Keys are field names. Each value is read as plain text, base64 image data or a JSON
            // array, depending on the type of the field it lands in.
            Map<String, String> map = CommonUtils.toMap(((JSONObject) result));
            for (Map.Entry<String, String> entry :
                    map.entrySet()) {
                for (Map.Entry<String, MetaDataDTO> entrySet :
                        headers.entrySet()) {
                    // A group header has group metadata, addable lists, or both, and each case is
                    // handled below. A group with neither matches nothing. getAddAbleMetaDataList
                    // must not be null, since its size is read in every case.
                    if (entrySet.getValue().getGroupMetadata() != null) {
                        // Group metadata only: every field inside the group whose name equals the
                        // key, ignoring case, receives the value.
                        if (entrySet.getValue().getAddAbleMetaDataList().size() == 0 && entrySet.getValue().getGroupMetadata().getMetaData() != null) {
                            for (MetaDataDTO dto :
                                    entrySet.getValue().getGroupMetadata().getMetaData()) {
                                if (dto.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                    // Types are compared ignoring case. Any type other than DROP
                                    // DOWN and DATA LIST falls through to the plain value branch.
                                    if (dto.getType().equalsIgnoreCase("DROP DOWN")) {
                                        // Field views are found by using the DTO's hashCode as the
                                        // view id. The DTO here must hash the same as when its
                                        // view was created, so the fields that feed its hashCode
                                        // must not change in between.
                                        View view = layout.findViewById(dto.hashCode());
                                        if (view != null) {
                                            ((PlayTextView) view).setText(getString(R.string.please_select));
                                            // The old listener is removed before the new one is
                                            // attached, so the dialog cannot open with options
                                            // from a previous parent selection.
                                            view.setOnClickListener(null);
                                            WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                            valuesDTO.setValue(getString(R.string.please_select));
                                            List<WirelessValuesDTO> values = new ArrayList<>();
                                            values.add(valuesDTO);
                                            // An entry equal to "null", in any case, leaves only
                                            // the placeholder. Otherwise the value must be a JSON
                                            // array of WirelessValuesDTO, and malformed JSON makes
                                            // Gson throw JsonSyntaxException.
                                            if (!entry.getValue().equalsIgnoreCase("null")) {
                                                Gson gson = new Gson();
                                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                }.getType();
                                                List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                values.addAll(listOfVal);
                                                // Gson builds an ArrayList for an ArrayList
                                                // TypeToken, so this cast holds. The stored list
                                                // holds only the parsed values, without the
                                                // placeholder entry.
                                                dto.setValues((ArrayList<WirelessValuesDTO>) listOfVal);
                                            }
                                            // The listener captures this call's list: the
                                            // placeholder first, then the parsed values. A later
                                            // call replaces it with a new list, so earlier options
                                            // never mix in.
                                            view.setOnClickListener(v -> {
                                                // The SearchableDialog is read from the view tag
                                                // when the user clicks, not when the listener is
                                                // set. The tag must hold a SearchableDialog or the
                                                // click throws ClassCastException.
                                                SearchableDialog dialog = (SearchableDialog) view.getTag();
                                                openDialog(dialog, values, "");
                                            });
                                        }
                                    } else
                                    if (dto.getType().equalsIgnoreCase("DATA LIST")) {
                                        View view = layout.findViewById(dto.hashCode());
                                        // An entry equal to "null", in any case, leaves the data
                                        // list as it was: no adapter, no text and no dependent
                                        // request.
                                        if (!entry.getValue().equalsIgnoreCase("null")) {

                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                            }.getType();
                                            List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                            List<String> str = getStringListFromObjectList(listOfVal);
                                            ArrayAdapter<String> itemsAdapter =
                                                    new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                            // The view is cast without a null check, so a DATA
                                            // LIST field must have an AutoCompleteTextView inside
                                            // layout under this id.
                                            AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                            autoCompleteText.setAdapter(itemsAdapter);
                                            // The array must be non-empty. Its first item becomes
                                            // both the shown text and the key sent for dependents,
                                            // and an empty array makes get(0) throw
                                            // IndexOutOfBoundsException.
                                            autoCompleteText.setText(listOfVal.get(0).getValue());
                                            // The first item leads to one of three outcomes. A
                                            // dependable parent with an API action and a
                                            // dependable attribute both requests dependents and
                                            // records the value through setData. A dependable
                                            // parent with a non-API action or an empty action
                                            // value only requests dependents. Anything else only
                                            // records the value.
                                            if (dto.getDependableParent() && dto.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto.getDependableAttrib())) {
                                                // The key of the first item, not its display value,
                                                // is what identifies the selection in the dependent
                                                // request.
                                                presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                            } else {
                                                if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                                    presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                } else
                                                    setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                            }
                                        }
                                    } else {
                                        View view;
                                        if (dto.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                            // Image upload fields are looked up under
                                            // getStartActivityCode(hashCode) + 212 rather than the
                                            // plain hash code. This must match the id the form
                                            // builder gave the image view, or no view is found and
                                            // the value is dropped.
                                            view = layout.findViewById((dto.getStartActivityCode(dto.hashCode())) + 212);
                                        } else view = layout.findViewById(dto.hashCode());
                                        // The first matching type wins, so the order matters for
                                        // any view class that extends another one checked here. A
                                        // missing view is null, fails every instanceof test, and
                                        // the value is dropped. The string "null" clears text
                                        // fields.
                                        if (view instanceof PlayTextView)
                                            ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof PlayEditText)
                                            ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof AutoCompleteTextView)
                                            ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof ImageView) {
                                            // "null" is passed on as an empty string. The view is
                                            // made visible only when a bitmap is decoded;
                                            // otherwise its visibility stays as it was.
                                            Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                            if (bitmap != null) {
                                                view.setVisibility(View.VISIBLE);
                                                // Both the disk and the memory cache are skipped, so
                                                // each call shows the bitmap just decoded rather
                                                // than an earlier cached result for this view.
                                                Glide.with(_activity)
                                                        .load(bitmap)
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                        .into((ImageView) view);
                                            }

                                        }
                                    }
                                }
                            }
                        } else if (entrySet.getValue().getGroupMetadata().getMetaData() == null && entrySet.getValue().getAddAbleMetaDataList().size() != 0) {

                            // Each addable entry is searched in list order, and each entry's
                            // metadata list must be non-null.
                            for (int index = 0; index < entrySet.getValue().getAddAbleMetaDataList().size(); index++) {
                                for (int i = 0; i < entrySet.getValue().getAddAbleMetaDataList().get(index).getMetaData().size(); i++) {
                                    for (MetaDataDTO dto :
                                            entrySet.getValue().getAddAbleMetaDataList().get(index).getMetaData()) {
                                        if (dto.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                            if (dto.getType().equalsIgnoreCase("DROP DOWN")) {
                                                View view = layout.findViewById(dto.hashCode());
                                                if (view != null) {
                                                    ((PlayTextView) view).setText(getString(R.string.please_select));
                                                    view.setOnClickListener(null);
                                                    WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                                    valuesDTO.setValue(getString(R.string.please_select));
                                                    List<WirelessValuesDTO> values = new ArrayList<>();
                                                    values.add(valuesDTO);
                                                    if (!entry.getValue().equalsIgnoreCase("null")) {
                                                        Gson gson = new Gson();
                                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                        }.getType();
                                                        List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                        values.addAll(listOfVal);
                                                        dto.setValues((ArrayList<WirelessValuesDTO>) listOfVal);
                                                    }
                                                    view.setOnClickListener(v -> {
                                                        SearchableDialog dialog = (SearchableDialog) view.getTag();
                                                        openDialog(dialog, values, "");
                                                    });
                                                }
                                            } else if (dto.getType().equalsIgnoreCase("DATA LIST")) {
                                                View view = layout.findViewById(dto.hashCode());

                                                if (!entry.getValue().equalsIgnoreCase("null")) {
                                                    Gson gson = new Gson();
                                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                    }.getType();
                                                    List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                    List<String> str = getStringListFromObjectList(listOfVal);
                                                    ArrayAdapter<String> itemsAdapter =
                                                            new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                                    AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                                    autoCompleteText.setAdapter(itemsAdapter);
                                                    autoCompleteText.setText(listOfVal.get(0).getValue());
                                                    if (dto.getDependableParent() && dto.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto.getDependableAttrib())) {
                                                        presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                        setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                                    } else {
                                                        if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                                            presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                        } else
                                                            setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                                    }
                                                }
                                            } else {
                                                View view;
                                                if (dto.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                                    view = layout.findViewById((dto.getStartActivityCode(dto.hashCode())) + 212);
                                                } else view = layout.findViewById(dto.hashCode());
                                                if (view instanceof PlayTextView)
                                                    ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof PlayEditText)
                                                    ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof AutoCompleteTextView)
                                                    ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof ImageView) {
                                                    Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                    if (bitmap != null) {
                                                        view.setVisibility(View.VISIBLE);
                                                        Glide.with(_activity)
                                                                .load(bitmap)
                                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                                .into((ImageView) view);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (entrySet.getValue().getGroupMetadata().getMetaData() != null && entrySet.getValue().getAddAbleMetaDataList().size() != 0) {
                            for (MetaDataDTO dto :
                                    entrySet.getValue().getGroupMetadata().getMetaData()) {
                                if (dto.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                    if (dto.getType().equalsIgnoreCase("DROP DOWN")) {
                                        View view = layout.findViewById(dto.hashCode());
                                        if (view != null) {
                                            ((PlayTextView) view).setText(getString(R.string.please_select));
                                            view.setOnClickListener(null);
                                            WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                            valuesDTO.setValue(getString(R.string.please_select));
                                            List<WirelessValuesDTO> values = new ArrayList<>();
                                            values.add(valuesDTO);
                                            if (!entry.getValue().equalsIgnoreCase("null")) {
                                                Gson gson = new Gson();
                                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                }.getType();
                                                List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                values.addAll(listOfVal);
                                                dto.setValues((ArrayList<WirelessValuesDTO>) listOfVal);
                                            }
                                            view.setOnClickListener(v -> {
                                                SearchableDialog dialog = (SearchableDialog) view.getTag();
                                                openDialog(dialog, values, "");
                                            });
                                        }
                                    } else if (dto.getType().equalsIgnoreCase("DATA LIST")) {
                                        View view = layout.findViewById(dto.hashCode());
                                        if (!entry.getValue().equalsIgnoreCase("null")) {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                            }.getType();
                                            List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                            List<String> str = getStringListFromObjectList(listOfVal);
                                            ArrayAdapter<String> itemsAdapter =
                                                    new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                            AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                            autoCompleteText.setAdapter(itemsAdapter);
                                            autoCompleteText.setText(listOfVal.get(0).getValue());
                                            if (dto.getDependableParent() && dto.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto.getDependableAttrib())) {
                                                presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                            } else {
                                                if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                                    presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                } else
                                                    setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                            }
                                        }
                                    } else {
                                        View view;
                                        if (dto.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                            view = layout.findViewById((dto.getStartActivityCode(dto.hashCode())) + 212);
                                        } else view = layout.findViewById(dto.hashCode());
                                        if (view instanceof PlayTextView)
                                            ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof PlayEditText)
                                            ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof AutoCompleteTextView)
                                            ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                        else if (view instanceof ImageView) {
                                            Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                            if (bitmap != null) {
                                                view.setVisibility(View.VISIBLE);
                                                Glide.with(_activity)
                                                        .load(bitmap)
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                        .into((ImageView) view);
                                            }

                                        }
                                    }
                                }
                            }
                            for (int index = 0; index < entrySet.getValue().getAddAbleMetaDataList().size(); index++) {
                                for (int i = 0; i < entrySet.getValue().getAddAbleMetaDataList().get(index).getMetaData().size(); i++) {
                                    for (MetaDataDTO dto :
                                            entrySet.getValue().getAddAbleMetaDataList().get(index).getMetaData()) {
                                        if (dto.getFieldName().equalsIgnoreCase(entry.getKey())) {
                                            if (dto.getType().equalsIgnoreCase("DROP DOWN")) {
                                                View view = layout.findViewById(dto.hashCode());
                                                if (view != null) {
                                                    ((PlayTextView) view).setText(getString(R.string.please_select));
                                                    view.setOnClickListener(null);
                                                    WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                                    valuesDTO.setValue(getString(R.string.please_select));
                                                    List<WirelessValuesDTO> values = new ArrayList<>();
                                                    values.add(valuesDTO);
                                                    if (!entry.getValue().equalsIgnoreCase("null")) {
                                                        Gson gson = new Gson();
                                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                        }.getType();
                                                        List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                        values.addAll(listOfVal);
                                                        // Here the stored list is values, which has the
                                                        // placeholder at index 0 followed by the parsed
                                                        // values.
                                                        dto.setValues((ArrayList<WirelessValuesDTO>) values);
                                                    }
                                                    view.setOnClickListener(v -> {
                                                        SearchableDialog dialog = (SearchableDialog) view.getTag();
                                                        openDialog(dialog, values, "");
                                                    });
                                                }
                                            } else if (dto.getType().equalsIgnoreCase("DATA LIST")) {
                                                View view = layout.findViewById(dto.hashCode());
                                                if (!entry.getValue().equalsIgnoreCase("null")) {
                                                    Gson gson = new Gson();
                                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                    }.getType();
                                                    List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                                    List<String> str = getStringListFromObjectList(listOfVal);
                                                    ArrayAdapter<String> itemsAdapter =
                                                            new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                                    AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                                    autoCompleteText.setAdapter(itemsAdapter);
                                                    autoCompleteText.setText(listOfVal.get(0).getValue());
                                                    if (dto.getDependableParent() && dto.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto.getDependableAttrib())) {
                                                        presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                        setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                                    } else {
                                                        if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                                            presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto, true, formId);
                                                        } else
                                                            setData(listOfVal.get(0).getValue(), 1, dto.getFieldName());
                                                    }
                                                }
                                            } else {
                                                View view;
                                                if (dto.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                                    view = layout.findViewById((dto.getStartActivityCode(dto.hashCode())) + 212);
                                                } else view = layout.findViewById(dto.hashCode());
                                                if (view instanceof PlayTextView)
                                                    ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof PlayEditText)
                                                    ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof AutoCompleteTextView)
                                                    ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                else if (view instanceof ImageView) {
                                                    Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                                    if (bitmap != null) {
                                                        view.setVisibility(View.VISIBLE);
                                                        Glide.with(_activity)
                                                                .load(bitmap)
                                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                                .into((ImageView) view);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // A plain header is matched on its own field name.
                        if (entrySet.getValue().getFieldName().equalsIgnoreCase(entry.getKey())) {
                            if (entrySet.getValue().getType().equalsIgnoreCase("DROP DOWN")) {
                                // This drop-down is found through the dependable attribute of
                                // value, the field that made the request, not through this
                                // header's hash code. Its parsed values are not stored back into
                                // the header.
                                View view = layout.findViewById(getDependAbleAtribID(value.getDependableAttrib()));
                                if (view != null) {
                                    ((PlayTextView) view).setText(getString(R.string.please_select));
                                    view.setOnClickListener(null);
                                    WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                                    valuesDTO.setValue(getString(R.string.please_select));
                                    List<WirelessValuesDTO> values = new ArrayList<>();
                                    values.add(valuesDTO);
                                    if (!entry.getValue().equalsIgnoreCase("null")) {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                        }.getType();
                                        List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                        values.addAll(listOfVal);
                                    }
                                    view.setOnClickListener(v -> {
                                        SearchableDialog dialog = (SearchableDialog) view.getTag();
                                        openDialog(dialog, values, "");
                                    });
                                }
                            } else if (entrySet.getValue().getType().equalsIgnoreCase("DATA LIST")) {
                                View view = layout.findViewById(entrySet.getValue().hashCode());
                                if (!entry.getValue().equalsIgnoreCase("null")) {
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                    }.getType();
                                    List<WirelessValuesDTO> listOfVal = gson.fromJson(entry.getValue(), type);
                                    List<String> str = getStringListFromObjectList(listOfVal);
                                    ArrayAdapter<String> itemsAdapter =
                                            new ArrayAdapter<>(_activity, R.layout.auto_complete_row, str);
                                    AutoCompleteTextView autoCompleteText = (AutoCompleteTextView) view;
                                    autoCompleteText.setAdapter(itemsAdapter);
                                    autoCompleteText.setText(listOfVal.get(0).getValue());
                                    if (entrySet.getValue().getDependableParent() && entrySet.getValue().getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(entrySet.getValue().getDependableAttrib())) {
                                        presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", entrySet.getValue(), true, formId);
                                        setData(listOfVal.get(0).getValue(), 1, entrySet.getValue().getFieldName());
                                    } else {
                                        // This test reads value, the field that made the request,
                                        // while the test before it reads this header.
                                        if (value.getDependableParent() && (!value.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(value.getActionValue()))) {
                                            presenter.getDependableData(listOfVal.get(0).getKey(), "wirelessForms/dependentAttribRecord", entrySet.getValue(), true, formId);
                                        } else
                                            setData(listOfVal.get(0).getValue(), 1, entrySet.getValue().getFieldName());
                                    }
                                }
                            } else {
                                View view;
                                if (entrySet.getValue().getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                    view = layout.findViewById((entrySet.getValue().getStartActivityCode(entrySet.getValue().hashCode())) + 212);
                                } else
                                    view = layout.findViewById(entrySet.getValue().hashCode());
                                if (view instanceof PlayTextView)
                                    ((PlayTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                else if (view instanceof PlayEditText)
                                    ((PlayEditText) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                else if (view instanceof AutoCompleteTextView)
                                    ((AutoCompleteTextView) view).setText(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                else if (view instanceof ImageView) {
                                    Bitmap bitmap = CommonUtils.getBitmapFrom64(entry.getValue().equalsIgnoreCase("null") ? "" : entry.getValue());
                                    if (bitmap != null) {
                                        view.setVisibility(View.VISIBLE);
                                        Glide.with(_activity)
                                                .load(bitmap)
                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                .into((ImageView) view);
                                    }

                                }
                            }
                        }
                    }

                }

            }
        } else {
            // A result that is not a JSONObject is taken as the whole value list for the drop-down
            // named by value's dependable attribute. Its toString() must be a JSON array of
            // WirelessValuesDTO.
            View view = layout.findViewById(getDependAbleAtribID(value.getDependableAttrib()));
            if (view != null) {
                // A null result leaves the drop-down unchanged, keeping its old text and old
                // listener.
                if (result != null) {
                    ((PlayTextView) view).setText(getString(R.string.please_select));
                    view.setOnClickListener(null);
                    WirelessValuesDTO valuesDTO = new WirelessValuesDTO();
                    valuesDTO.setValue(getString(R.string.please_select));
                    List<WirelessValuesDTO> values = new ArrayList<>();
                    values.add(valuesDTO);
                    if (result != null) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                        }.getType();
                        List<WirelessValuesDTO> listOfVal = gson.fromJson(result.toString(), type);
                        values.addAll(listOfVal);
                    }
                    view.setOnClickListener(v -> {
                        SearchableDialog dialog = (SearchableDialog) view.getTag();
                        openDialog(dialog, values, "");
                    });
                }
            }
        }
    }

	private void createLocationField(final MetaDataDTO dto, String isMandatory, LinearLayout linearLayout) {
		gpsTracker = GPSTracker.getInstance(_activity);
		// create label
		LinearLayout labelLayout = new LinearLayout(_activity);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		labelLayout.setLayoutParams(layoutParams);
		labelLayout.setOrientation(LinearLayout.VERTICAL);
		labelLayout.setBackgroundResource(R.drawable.spinner_shape);

		// Every view built here takes its id from the field's hashCode: radio group +500, the
		// three buttons +501 to +503, the place-search frame +6000. The dependent field is found
		// by its own hashCode, and its address dropdown by that id +7000, so these offsets must
		// not collide with other fields' ids.
		final int viewId = dto.hashCode();
		PlayTextView label_textView=null;
		if(linearLayout==null)
		{
			label_textView = createTextView(dto
					.getLabel());
		}
		else
		{
			label_textView = createTextView(dto
					.getLabel());
		}

		if (isMandatory.equalsIgnoreCase("Y"))
			label_textView.setTextColor(getResources().getColor(R.color.black));

		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		label_textView.setLayoutParams(layoutParams);

		PlayTextView sp = new PlayTextView(_activity);
		sp.setId(viewId);
		sp.setTextColor(getResources().getColor(R.color.black));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(10, 5, 10, 10);
		sp.setPadding(10, 10, 10, 10);
		sp.setBackgroundResource(R.drawable.spinner_shape);
		sp.setLayoutParams(lp);

		if (dto.isVisibleLabel())
			sp.setVisibility(View.VISIBLE);
		else
			sp.setVisibility(View.GONE);

		// create radio group
		RadioGroup radioGroup = new RadioGroup(_activity);
		radioGroup.setWeightSum(3f);
		radioGroup.setOrientation(RadioGroup.HORIZONTAL);
		LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		radioGroup.setLayoutParams(params);
		radioGroup.setId(viewId + 500);

		RadioButton gps_button = new RadioButton(_activity);
		gps_button.setText(getString(R.string.gps));
		gps_button.setLayoutParams(new RadioGroup.LayoutParams(
				0,
				RadioGroup.LayoutParams.WRAP_CONTENT, 1f));
		gps_button.setId(viewId + 501);

		// contains() is a case-sensitive substring test, while the checks further down ignore
		// case.
		if (!dto.getLocationSources().contains("isLocationManager"))
			gps_button.setVisibility(View.GONE);

		//gps location button
		gps_button.setOnCheckedChangeListener((compoundButton, b) -> {
			if(b){
				final PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
				setViewText(viewId, "");
				if (editText != null) {
					editText.setText("");
					editText.setEnabled(true);
				}
				gpsTracker.getLastKnowLocation(viewId, getDependAbleAtribID(dto.getDependableAttrib()), new IListCallBack.InListCallBack() {
					@Override
					public void depedentViewCallback(int dependableid, int latlongid) {
						// Read before the one-second delay, so the field gets the position at call time.
						String locationCoordinates = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
						if (dependableid != -1) {
							new Handler().postDelayed(() -> {
								setViewText(dependableid, locationCoordinates);
								if (gpsTracker.getmLocation() != null && layout.findViewById(latlongid) != null)
									setViewText(latlongid, gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
							}, 1000);
						}
					}
				});
			}
		});

		//google autocomplete button
		RadioButton google_button = new RadioButton(_activity);
		RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(
				0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f);
		google_button.setText(getString(R.string.google));
		google_button.setLayoutParams(params2);
		google_button.setId(viewId + 502);

		//Case sensitive string
		if (!dto.getLocationSources().contains("isGoogle"))
			google_button.setVisibility(View.GONE);

		final FrameLayout frameLayout = new FrameLayout(_activity);
		frameLayout.setId(viewId + 6000);
		frameLayout.setVisibility(View.GONE);
		// The place search fragment lives in a hidden frame. Its own search box is clicked in code
		// from the dependent field, so the user never sees the fragment UI itself.
		final PlaceAutocompleteFragment fragment = new PlaceAutocompleteFragment();
		getFragmentManager().beginTransaction()
				.replace(frameLayout.getId(), fragment, null).commit();

		layout.addView(frameLayout);

		//Google button checked
		google_button.setOnCheckedChangeListener((compoundButton, b) -> {

			if(b){
				final PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
				sp.setText("");
				if (editText != null) {
					editText.setText("");

					editText.requestFocus();

					editText.setOnClickListener(v -> {
						CommonUtils.hideKeyboardFrom(_activity, v);
						View view = fragment.getView();
						if (view != null) {
							fragment.setText("");
							view.findViewById(
									R.id.place_autocomplete_search_input)
									.performClick();

						}
					});

					// The keyboard is hidden on focus because the address is entered through the
					// place search screen, not typed into this field.
					editText.setOnFocusChangeListener((v, hasFocus) -> {
						if (hasFocus)
							CommonUtils.hideKeyboardFrom(_activity, v);
					});
				} else {
					// the dependent field may not be added yet, so look it up again later
					new Handler()
							.postDelayed(
									() -> {
										PlayEditText editText1 = (PlayEditText) layout
												.findViewById(getDependAbleAtribID(dto
														.getDependableAttrib()));
										if (editText1 != null) {
											editText1.setText("");
											editText1.requestFocus();
											editText1.setOnClickListener(v -> {
												CommonUtils.hideKeyboardFrom(_activity, v);
												View view = fragment.getView();
												if (view != null) {
													fragment.setText("");
													view.findViewById(
															R.id.place_autocomplete_search_input)
															.performClick();

												}
											});

											editText1.setOnFocusChangeListener((v, hasFocus) -> {
												if (hasFocus)
													CommonUtils.hideKeyboardFrom(_activity, v);
											});
										}
									}, 1000);
				}

				fragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
					@Override
					public void onPlaceSelected(Place place) {
						setViewText(getDependAbleAtribID(dto.getDependableAttrib()),
								place.getAddress() != null ? place.getAddress().toString() : "");
						// Coordinates are stored as "latitude,longitude".
						sp.setText(place.getLatLng().latitude + "," + place.getLatLng().longitude);
					}

					@Override
					public void onError(Status status) {
					}
				});
			}

		});

		RadioButton geofence_button = new RadioButton(_activity);
		RadioGroup.LayoutParams params3 = new RadioGroup.LayoutParams(
				0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f);
		geofence_button.setText(getString(R.string.geofence));
		geofence_button.setLayoutParams(params3);
		geofence_button.setId(viewId + 503);

		if (!dto.getLocationSources().contains("isGeofence"))
			geofence_button.setVisibility(View.GONE);

		geofence_button.setOnCheckedChangeListener((compoundButton, b) -> {
			if(b){
				final PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
				final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()) + 7000);
				sp.setText("");
				if (editText != null) {
					editText.setText("");
					autoCompleteTextView.setText("");
				}

				// Addresses are fetched once and cached for later geofence selections. An empty or
				// failed result is not cached.
				if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
					if(editText!=null)
						setAutoCompleteData(sp, editText.getId(), autoCompleteTextView.getId());
				} else {
					CommonProgressDialog.showLoader(_activity);
					IDataTable iDataTable = new IDataTable() {
						@Override
						public <T> void dataTableCallback(T response) {
						try {
							JSONArray list = ((JSONObject) response).getJSONArray("results");
							if (CommonUtils.getStatusCode((JSONObject) response) == 200) {

								// Index 0 is a prompt entry with id 0, added so dropdown positions
								// line up with the bean list. It is only added when the server
								// returns items. Otherwise predefineAddressBeans stays null and
								// the next geofence check requests the list again.
								PredefineAddressBean bean = new PredefineAddressBean();
								bean.setFullAddress(_activity.getResources().getString(R.string._select_address));
								bean.setPredefinedId(0);

								if (list.length() > 0) {
									String jsonStr = list.toString();
									predefineAddressBeans = new Gson().fromJson(jsonStr, new TypeToken<ArrayList<PredefineAddressBean>>() {
									}.getType());
									predefineAddressBeans.add(0, bean);
									if(editText!=null)
										setAutoCompleteData(sp, editText.getId(), autoCompleteTextView.getId());
									else
										setAutoCompleteData(sp, 0, autoCompleteTextView.getId());
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// Runs on success, on a non-success status and on a parse error, so
							// the loader is always closed.
							CommonProgressDialog.dismissLoader();
						}
						}

						@Override
						public void errorResponse(String errorMessage) {
							CommonProgressDialog.dismissLoader();
						}
					};
					// If the dependent field is not in the layout yet, the request is delayed 1 s
					// so it can be added first.
					if(editText==null)
						new Handler().postDelayed(() -> CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Wireless_Forms.name(), iDataTable), 1000);
					else
						CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Wireless_Forms.name(), iDataTable);
				}

			}else{//visibility of Edittext and AutoCompetext
				// Leaving geofence brings back the plain text field and hides the address
				// dropdown.
				final PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
				final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()) + 7000);
				editText.setVisibility(View.VISIBLE);
				editText.requestFocus();
				autoCompleteTextView.setVisibility(View.GONE);
				CommonUtils.hideKeyboardFrom(_activity, editText);
			}
		});

		radioGroup.addView(gps_button);
		radioGroup.addView(google_button);
		radioGroup.addView(geofence_button);

		labelLayout.addView(radioGroup);
		labelLayout.addView(label_textView);
		labelLayout.addView(sp);
		if(linearLayout==null)
			layout.addView(labelLayout);
		else
			linearLayout.addView(labelLayout);

		// When GPS is the only source and the label is hidden, the whole block is hidden. When GPS
		// is the only source and the label is shown, only the coordinates are shown, without the
		// choice buttons.
		if (dto.getLocationSources().split(",").length == 1
				&& dto.getLocationSources().equalsIgnoreCase("isLocationManager")
				&& !dto.isVisibleLabel()) {
			labelLayout.setVisibility(View.GONE);
		} else if (dto.getLocationSources().split(",").length == 1
				&& dto.getLocationSources().equalsIgnoreCase("isLocationManager")
				&& dto.isVisibleLabel()) {
			radioGroup.setVisibility(View.GONE);
		}

		// The first listed source is pre-selected only for new forms. Checking the button fires
		// its listener, which clears and fills the fields. Any first value other than GPS or
		// Google selects geofence.
		if(!isForEdit&&!getIntent().getBooleanExtra("isForView", false))
		if(!TextUtils.isEmpty(dto.getLocationSources()))
		{
			String location_array[]=dto.getLocationSources().split(",");
			if(location_array.length>0)
			{
				if(location_array[0].equalsIgnoreCase("isLocationManager"))
					gps_button.setChecked(true);

				else if(location_array[0].equalsIgnoreCase("isGoogle"))
					google_button.setChecked(true);

				else
					geofence_button.setChecked(true);
			}
		}
	}

	/**
	 * This method Used for Set data in the geofence
	 */

	final void setAutoCompleteData(PlayTextView sp, int edittextId, int autoCompleteTextViewId) {
		setViewVisibility(edittextId, View.GONE);
		setViewVisibility(autoCompleteTextViewId, View.VISIBLE);

		final List<String> address_list = getAddressList();

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, address_list);
		final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(autoCompleteTextViewId);
		autoCompleteTextView.setAdapter(adapter);

		autoCompleteTextView.setOnItemClickListener((adapterView, view, position, id) -> {
			// The item is looked up by its text rather than by position, because position counts
			// within the filtered dropdown. address_list and predefineAddressBeans share their
			// order, so the index matches. With duplicate addresses, the first match wins.
			int pos=address_list.indexOf(autoCompleteTextView.getText().toString());
			PredefineAddressBean bean = predefineAddressBeans.get(pos);
			setViewText(edittextId,bean.getFullAddress());
			// Only the first coordinate is used, formatted to 7 decimals. The text is empty when
			// the address has no coordinates.
			sp.setText(bean.getCoordinatesDto() != null && !bean.getCoordinatesDto().isEmpty() ?
					CommonUtils.convertLocalFormat(bean.getCoordinatesDto().get(0).getGeoCordLatitude(), "##.#######") + "," +
							CommonUtils.convertLocalFormat(bean.getCoordinatesDto().get(0).getGeoCordLongitude(), "##.#######")
					: "");
		});
	}

	private List<String> getAddressList() {
		List<String> address_list = new ArrayList<>();
		if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
			for (PredefineAddressBean bean : predefineAddressBeans) {
				address_list.add(bean.getFullAddress());
			}
		}
		return address_list;
	}

	final int getDependAbleAtribID(String dependAble) {
		// Keys are matched in lower case, so the map must be filled with lower-case keys. Returns
		// 0 when no dependent field is registered under that name.
		MetaDataDTO  dto = dependAbleMetaDataList.get(dependAble.toLowerCase());
		if (dto != null)
			return dto.hashCode();
		return 0;
	}

	public void showDatePicker(PlayEditText edittext, final boolean onlydate, String fieldContains, MetaDataDTO dto) {
		editText = edittext;
		onlyDate = onlydate;
		fieldCOntains=fieldContains;
		metaData_Dto=dto;

		// Use the current date as the default date in the picker
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog.OnDateSetListener date = (view, year1, monthOfYear, dayOfMonth) -> {

            // DatePicker months are zero-based. Only the month is padded: day 5 with month index 2
            // gives "5/03/" followed by the year.
            monthOfYear = monthOfYear + 1;
            String month1 = (monthOfYear + "");
            if (monthOfYear < 10) {
                month1 = "0" + month1;
            }
            String selectedDate = dayOfMonth + "/"
                    + month1 + "/" + year1;
            if (!onlydate) {
                // also ask for the time

                showDateTimeDialog(edittext, dto, selectedDate);
            } else {

                edittext.setText(CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), selectedDate));
                if (!TextUtils.isEmpty(dto.getActionValue()) && !TextUtils.isEmpty(dto.getActionType())) {

                    presenter.getLastRecord(dto.getFieldName(), CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("dd/MM/yyyy", "dd/MM/yyyy"), selectedDate), formId);

                }
            }
        };
            datePickerDialog = new DatePickerDialog(_activity,
                date, year, month, day);
            datePickerDialog.setCanceledOnTouchOutside(false);
            if (!TextUtils.isEmpty(fieldContains)) {
                if (fieldContains.equalsIgnoreCase("Past Date including today")) {
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                } else if (fieldContains.equalsIgnoreCase("Future Date including today")) {
                    // One second is subtracted so that today, whose minimum is the current moment,
                    // stays selectable.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else if (fieldContains.equalsIgnoreCase("Past Date excluding today")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, -1);
                    datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
                } else if (fieldContains.equalsIgnoreCase("Future Date excluding today")) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, +1);
                    // The minimum becomes tomorrow at the current time of day, less one second.
                    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
                } else if (fieldContains.equalsIgnoreCase("Today only")) {
                    // Minimum and maximum both fall on today, so only today can be picked.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                }
            }
            datePickerDialog.show();
            Log.e(TAG, "showDatePicker");

    }

	private void showDateTimeDialog(PlayEditText edittext, MetaDataDTO dto, String selectedDate) {
		editText = edittext;
		metaData_Dto = dto;
		seldate = selectedDate;
		final Calendar c = Calendar.getInstance();
		int mHour = c.get(Calendar.HOUR_OF_DAY);
		int mMinute = c.get(Calendar.MINUTE);

		TimePickerDialog.OnTimeSetListener timeSet = (timePicker, hourOfDay, minute) -> {
            if (dto != null) {
                // Hours and minutes are padded to two digits, so 9:5 becomes "09:05".
                String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                String min = minute < 10 ? "0" + minute : minute + "";
                String myTime = selectedDate + " " + hour + ":" + min;
                edittext.setText(CommonUtils.convertDate("dd/MM/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), myTime));

                if (!TextUtils.isEmpty(dto.getActionValue()) && !TextUtils.isEmpty(dto.getActionType())) {
                    // The last-record lookup always receives dd/MM/yyyy HH:mm, whatever the
                    // profile format is.
                    presenter.getLastRecord(dto.getFieldName(),CommonUtils.convertDate("dd/MM/yyyy HH:mm","dd/MM/yyyy HH:mm",myTime) , formId);

                }
            } else {
                String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                String min = minute < 10 ? "0" + minute : minute + "";
                String myTime = selectedDate + " " + hour + ":" + min;
                setViewText(R.id.date_edit, CommonUtils.convertDate("MM/dd/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), myTime));
            }
        };
            // Launch Time Picker Dialog
        datetimePickerDialog = new TimePickerDialog(_activity, timeSet, mHour,  mMinute, false);

        datetimePickerDialog.setCanceledOnTouchOutside(false);
        datetimePickerDialog.show();
    }

	private void showTimeDialog(PlayEditText edittext, MetaDataDTO dto, boolean is24Hour) {
		editText = edittext;
		metaData_Dto = dto;
		finalIs24Hour = is24Hour;
		// Use the current time as the default values for the picker
		final Calendar c = Calendar.getInstance();
		// The limit defaults to the current time. It is shifted only for the future and past rules
		// when an offset is given.
		int hour = 0, minute = 0;
		if (!TextUtils.isEmpty(dto.getFieldContains())) {

			if (dto.getFieldContains().equalsIgnoreCase("Only Future Time")) {
				if (TextUtils.isEmpty(dto.getContainsValue())) {
					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
				} else {
					// containsValue is a number of minutes that moves the limit. For example, "30"
					// at 10:45 gives 11:15. A non-numeric value makes Integer.parseInt throw. The
					// product is int arithmetic, so only values up to 35791 minutes stay in range.
					c.setTimeInMillis(c.getTimeInMillis() + (Integer.parseInt(dto.getContainsValue()) * 60 * 1000));

					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
				}
			} else if (dto.getFieldContains().equalsIgnoreCase("Only Past Time")) {
				if (TextUtils.isEmpty(dto.getContainsValue())) {
					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
				} else {
					c.setTimeInMillis(c.getTimeInMillis() - (Integer.parseInt(dto.getContainsValue()) * 60 * 1000));

					hour = c.get(Calendar.HOUR_OF_DAY);
					minute = c.get(Calendar.MINUTE);
				}
			} else {
				hour = c.get(Calendar.HOUR_OF_DAY);
				minute = c.get(Calendar.MINUTE);
			}
		} else {
			hour = c.get(Calendar.HOUR_OF_DAY);
			minute = c.get(Calendar.MINUTE);
		}
		final int mhour = hour;
		final int mminute = minute;
		TimePickerDialog.OnTimeSetListener mTimeSetListener =
				(view, hourOfDay, minute1) -> {
                    Calendar mycurrentTime = Calendar.getInstance();
                    Calendar selectedTime = Calendar.getInstance();
                    // Despite the names, selectedTime holds the limit worked out above and
                    // mycurrentTime holds the picked time. Both are set on today's date, so a
                    // limit shifted past midnight wraps. For example, 23:50 plus 30 minutes gives
                    // a limit of 00:20 today, and nearly every pick passes "Only Future Time".
                    selectedTime.set(Calendar.HOUR_OF_DAY, mhour);
                    selectedTime.set(Calendar.MINUTE, mminute);
                    mycurrentTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    mycurrentTime.set(Calendar.MINUTE, minute1);

                    String hour1 =
                            hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                    String min = minute1 < 10 ? "0" + minute1 : minute1 + "";
                    String myTime = hour1 + ":" + min;

                    // Falls back to a message built from the rule name when the field has no error
                    // message.
                    String message = TextUtils.isEmpty(dto.getErrorMessage()) ? "Allowed " + dto.getFieldContains() : dto.getErrorMessage();

                    if (dto.getFieldContains().equalsIgnoreCase("Only Future Time")) {

                        // Future rules accept a pick at or after the limit. Past rules accept a
                        // pick at or before it. A rejected pick leaves the field unchanged.
                        if (mycurrentTime.getTimeInMillis() >= selectedTime.getTimeInMillis()) {
                            edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                        } else {
                            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else if (dto.getFieldContains().equalsIgnoreCase("Only Past Time")) {
                        if (mycurrentTime.getTimeInMillis() <= selectedTime.getTimeInMillis()) {
                            edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                        } else {
                            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else if (dto.getFieldContains().equalsIgnoreCase("Current Time Including Past Time")) {
                        if (mycurrentTime.getTimeInMillis() <= selectedTime.getTimeInMillis()) {
                            edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                        } else {
                            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
                        }

                    } else if (dto.getFieldContains().equalsIgnoreCase("Current Time Including Future Time")) {
                        if (mycurrentTime.getTimeInMillis() >= selectedTime.getTimeInMillis()) {
                            edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                        } else {
                            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Any other rule accepts any time.
                        edittext.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), myTime));
                    }

                };
            // Launch Time Picker Dialog
            timePickerDialog = new TimePickerDialog(_activity, mTimeSetListener,hour, minute, is24Hour);
            timePickerDialog.setCanceledOnTouchOutside(false);
            timePickerDialog.show();

    }
}
