package com.telnovia.v2.wirelessforms.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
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
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.presenter.WirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.IListCallBack;
import com.telnovia.v2.utils.LocationTrackerCallBack;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.wirelessforms.dialogs.SearchableDialog;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.DateFormat;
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

/**
 * Renders a form built from metadata and, on submit, gathers every field value into one JSON
 * object for the presenter. A submit either sends the whole form or sends nothing.
 *
 * Screen that builds a form from field metadata, keeps running totals for group fields and, in
 * edit mode, rebuilds groups from editInfo.
 *
 * Screen that builds form fields from MetaDataDTO entries and validates them. Field views are
 * looked up by ids derived from each DTO's hashCode, so the DTO objects must stay the same between
 * building and validating.
 *
 * Builds form fields at runtime from MetaDataDTO entries. Each field's value-holding view gets the
 * id metaDataDTO.hashCode(), so values can be found again by that id.
 *
 * Activity that fills a form built from field metadata and, when editing, from a saved JSON
 * record. It also receives date picker and search spinner callbacks.
 *
 * Builds form rows at runtime from MetaDataDTO field descriptions, and receives picker and
 * searchable-dropdown callbacks for those rows.
 *
 * Builds form rows at runtime from field metadata and refills them from a previous record. Each
 * field's views are found again by id: the edit text uses the metadata hash code, and companions
 * sit at fixed offsets from it (+4000 drop-down text, +4001 hidden suggestion text, +7000
 * auto-complete, +8000+k check boxes, +9000+k radio buttons). The option ranges stay apart only
 * while a field has fewer than 1000 options.
 *
 * Form screen. The calculation members here turn a field's formula into display text, using the
 * stored time and date format preferences.
 *
 * Form screen that builds its fields at runtime, fills them from barcode scans, camera captures
 * and gallery picks, and works out time differences between date fields.
 *
 * The screen for a form whose fields are built from metadata. It also serves date picks and
 * searchable drop-down choices for those fields.
 *
 * Form screen whose fields are built at run time from metadata; views are found again through ids
 * derived from that metadata.
 */
public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {
    private static String TAG = YLogFormsActivity.class.getSimpleName();
    private static boolean minusonehour;
    /**
     * Root container that fields are added to when no parent layout is passed to a create method.
     *
     * Root view in which every generated control id is looked up.
     *
     * This is the root view; every field view is found in it by id.
     */
    LinearLayout layout;
    /**
     * formId is sent with every dependent-data request, so the server answers for this form.
     */
    private String formId;
    private String actionTypeStr = "";
    /**
     * Becomes true as soon as any last record arrives, even if filling it in then fails.
     */
    private Boolean isPreFill = false;
    /**
     * The last gallery pick is kept so it can be read again after this screen returns.
     */
    private Uri uploadImageURI;
    private Handler _handler;
    private Timer _timer;
    private TimerTask doAsynchronousTask;
    private Handler totalhandler;
    private Timer totaltimer;
    private JSONArray dataListArray;
    /**
     * Keys are the same keys used in headers, and several field types also parse them as view ids.
     * Values are field type names, compared case-insensitively in onClick.
     */
    private HashMap<String, String> formFields;
    private String menuId;
    /**
     * The presenter receives follow-up requests when a dependent parent field gets a new value.
     */
    private IWirelessPresenter presenter;
    /**
     * Context handed to Glide for image loading.
     *
     * This activity is used as the context for Glide loads and the data-list adapters.
     */
    private Activity _activity;
    Alerts _alerts;
    GPSTracker gpsTracker;
    private boolean isForEdit;
    /**
     * Field metadata, looked up by the same key as formFields. Group and addable-group metadata
     * also hang off these entries.
     *
     * Maps each field key to its metadata in insertion order. The keys of non-group text fields
     * double as numeric view ids.
     *
     * Keys are numeric strings that are parsed as view ids when a record is prefilled.
     *
     * This map iterates in insertion order, which decides the order in which field names are
     * replaced in a formula.
     *
     * The form's headers are keyed and kept in form order. Each one is either a single field or a
     * group of fields.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    /**
     * Saved record keyed by field name, plus a "groupAttribList" array holding the group entries.
     */
    private JSONObject editInfo;
    DatePickerDialog datePickerDialog;
    TimePickerDialog timePickerDialog, datetimePickerDialog;
    PlayEditText editText;
    boolean onlyDate;
    String fieldCOntains;
    MetaDataDTO metaData_DTO;
    String seldate;
    boolean finalIs24Hour;
    private MetaDataDTO localMetaDataDto;
    ArrayList<PredefineAddressBean> predefineAddressBeans;
    private LinkedHashMap<String, MetaDataDTO> dependAbleMetaDataList;
    private final String VALIDATION_ERROR = "validation_error";
    private final String NO_DATA_IN_GROUP = "no_data_added";
    /**
     * Computed display text, keyed by the view id passed to the calculators, which is the hashCode
     * of the calculated field's MetaDataDTO.
     *
     * Calculated durations, keyed by the view id they belong to and stored as "HH:MM:SS" text.
     */
    private LinkedHashMap<Integer, String> textValues;
    /**
     * Source of the TIME_FORMAT and DATE_FORMAT preferences and of the profile date-time format.
     */
    private AppPreferences prefs;
    private int parentLayoutId = 8989;
    private boolean isNewTemplateDesign;

    /* Wireless Form Actions Keys */
    private boolean isDispatchAssigned = false;
    private boolean isOrderAssigned = false;
    private boolean isStopAssigned = false;
    private String dispatchId = "", actualDispatchId = "", dispatchPeripheralActualId = "", stopId = "", orderId = "", orderNumber = "",
            dispatchNumber = "", addressId = "";
    private int FormsID = 0;

    public YLogFormsActivity() {
        // mandatory empty constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default handler, so crashes on any thread after this point go
        // to TopExceptionHandler, not just those from this screen.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        setContentView(R.layout.fragment_wireless_form);
        // Falls back to a fixed title when there is no intent.
        if (getIntent() != null) setHeader(R.id.app_bar, getIntent().getStringExtra("title"));
        else setHeader(R.id.app_bar, "Add Record");
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        _activity = YLogFormsActivity.this;
        gpsTracker = new GPSTracker(this);
        _alerts = new Alerts(_activity);
        prefs = AppPreferences.getAppPreferences(_activity);
        layout = findViewById(R.id.root);
        presenter = new WirelessPresenter(this);
        formFields = new HashMap<>();
        textValues = new LinkedHashMap<>();
        _handler = new Handler();
        isForEdit = getIntent().getBooleanExtra("isForEdit", false);
        // Absent string extras come back as null and overwrite the "" initial values, so these
        // fields can be null from here on.
        actionTypeStr = getIntent().getStringExtra("actionTypeKey");
        isDispatchAssigned = getIntent().getBooleanExtra("isDispatchAssigned", false);
        isOrderAssigned = getIntent().getBooleanExtra("isOrderAssigned", false);
        isStopAssigned = getIntent().getBooleanExtra("isStopAssigned", false);

        dispatchId = getIntent().getStringExtra("dispatchId");
        dispatchPeripheralActualId = getIntent().getStringExtra("dispatchPeripheralActualId");
        actualDispatchId = getIntent().getStringExtra("actualDispatchId");
        orderNumber = getIntent().getStringExtra("orderNumber");
        dispatchNumber = getIntent().getStringExtra("dispatchNumber");
        addressId = getIntent().getStringExtra("addressId");
        FormsID = getIntent().getIntExtra("FormsID", 0);
        stopId = getIntent().getStringExtra("stopId");
        orderId = getIntent().getStringExtra("orderId");
        // In edit mode the stored form is fetched first. formDataByAttribsId then sets editInfo
        // and calls getFormsMetaData, which reads editInfo, so that method must not run earlier in
        // this branch. If getImageDataWF() returns null, nothing is loaded.
        if (isForEdit) {
            String wirelessForm_id = YLogApplication.getImageDataWF();
            if (wirelessForm_id != null) {
                if (CommonUtils.isOnline(_activity)) presenter.getFormDataByAttribId(wirelessForm_id, String.valueOf(FormsID));
                else showAlert(getString(R.string.no_internet), false);
            }
        } else getFormsMetaData();
        // generateAddableViewList writes into dependAbleMetaDataList, so both maps must be
        // assigned before presenter callbacks arrive.
        headers = new LinkedHashMap<>();
        dependAbleMetaDataList = new LinkedHashMap<>();
        // View-only mode hides submit but still registers its click.
        if (getIntent().getBooleanExtra("isForView", false)) setViewVisibility(R.id.submit_btn, View.GONE);
        setClick(R.id.submit_btn);
        setClick(R.id.date_edit);
        startHandler();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Pickers that are open get dismissed and rebuilt from the saved target field and options,
        // so they reappear for the same field after the configuration change.
        super.onConfigurationChanged(newConfig);
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
            showDatePicker(editText, onlyDate, fieldCOntains, metaData_DTO);
        }
        if (datetimePickerDialog != null && datetimePickerDialog.isShowing()) {
            datetimePickerDialog.dismiss();
            showDateTimeDialog(editText, metaData_DTO, seldate);
        }
        if (timePickerDialog != null && timePickerDialog.isShowing()) {
            timePickerDialog.dismiss();
            showTimePicker(editText, metaData_DTO, finalIs24Hour);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (_activity != null && _activity.getCurrentFocus() != null) CommonUtils.hideKeyboardFrom(_activity, _activity.getCurrentFocus());
    }

    @Override
    public void generateAddableViewList(String value, MetaDataDTO metaData_DTO, List<WirelessValuesDTO> menuList) {
        // Each child of a group is registered under its own field name. A later entry with the
        // same field name replaces the earlier one.
        if (metaData_DTO.getType().equalsIgnoreCase("groups")) {
            for (int i = 0; i < metaData_DTO.getGroupMetadata().getMetaData().size(); i++)
                dependAbleMetaDataList.put(metaData_DTO.getGroupMetadata().getMetaData().get(i).getFieldName(), metaData_DTO.getGroupMetadata().getMetaData().get(i));
        } else dependAbleMetaDataList.put(metaData_DTO.getFieldName(), metaData_DTO);
    }

    private void getFormsMetaData() {
        Date submittedDate;
        try {
            if (isForEdit) {
                String submittedOn = editInfo.getString("formattedSubmittedOn");
                // The same profile format is used to parse the submitted time and to display it,
                // so the text round-trips. Parsing uses Locale.US so it does not depend on the
                // device language.
                @SuppressLint("SimpleDateFormat") DateFormat submitDateFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                submittedDate = submitDateFormat.parse(submittedOn);
            } else submittedDate = new Date();
            setViewText(R.id.date_edit, CommonUtils.utilDateInFormat(submittedDate, CommonUtils.getProfileDateTimeFormat(prefs)));
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        if (getIntent() != null) {
            String menuID = getIntent().getStringExtra("menu_id");
            // When offline, only an alert is shown and no loader is started.
            if (CommonUtils.isOnline(_activity)) getWirelessFormWithActionType(menuID, actionTypeStr);
            else showAlert(getString(R.string.no_internet), false);
        }
    }

    private void startHandler() {
        _handler.postDelayed(startHandlerRunnable, 500);
    }

    // Re-applies the stored text values to their edit fields every 500 ms
    private Runnable startHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "run: Start Handler runnable called");
            // textValues is keyed by view id. Ids that are not found in the layout, or that are
            // not a PlayEditText, are skipped.
            if (!textValues.isEmpty()) for (Map.Entry<Integer, String> textValue : textValues.entrySet()) {
                if (layout.findViewById(textValue.getKey()) instanceof PlayEditText) {
                    ((PlayEditText) layout.findViewById(textValue.getKey())).setText(textValue.getValue());
                }
            }
            // Re-posting keeps the loop running for as long as the handler holds this runnable. It
            // runs on the looper the handler was created on in onCreate.
            startHandler();
        }
    };

    @Override
    public void formDataByAttribsId(JSONObject jsonObject) {
        editInfo = jsonObject;
        getFormsMetaData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. super still gets the item afterwards.
        if (item.getItemId() == android.R.id.home) _activity.finish();
        return super.onOptionsItemSelected(item);
    }

    private void getWirelessForm(String menuId) {
        try {
            // The loader is shown before the presenter call so it is visible during the request.
            // Exceptions from either call are only printed.
            CommonProgressDialog.showLoader(_activity);
            presenter.getFormDataFromModal(menuId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getWirelessFormWithActionType(String menuId, String actionType) {
        try {
            CommonProgressDialog.showLoader(_activity);
            presenter.getDispatchFormDataFromModalWithActionTypeFormId(menuId, actionType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the submit button is handled here; every other click goes only to the superclass. A
     * submit stops without sending in three cases: a field-specific alert returns early, any field
     * marks the form incomplete, or any exception is thrown.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_btn:
                // With no fields, nothing is validated and nothing is sent, not even an alert.
                if (formFields == null || formFields.isEmpty()) {
                    return;
                }
                JSONObject formJsonObject;
                try {
                    formJsonObject = new JSONObject();
                    formJsonObject.put("formId", formId);
                    // Stays true only if every field passes. Required-but-empty fields clear it
                    // without returning, so the loop still visits the rest of the fields before
                    // the generic alert is shown.
                    boolean isParamsGot = true;
                    JSONArray groupDataArray = new JSONArray();
                    // Set only by the email branch, after it has shown its own alert. At the end
                    // it suppresses the generic missing-info alert, so the user does not get two
                    // dialogs.
                    boolean isNumberKeyboard = false;
                    // HashMap iteration order is unspecified. When several fields fail with an
                    // early-return alert, whichever comes first in that order decides which alert
                    // appears.
                    for (Map.Entry<String, String> entry : formFields.entrySet()) {
                        if (entry.getValue().equalsIgnoreCase("Image Signature") || entry.getValue().equalsIgnoreCase("Image Upload")) {
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {
                                // image view and its file name label are placed at ids derived from the field
                                int imageViewId = metaData.getStartActivityCode(metaData.hashCode()) + 212;
                                int fileNameViewId = imageViewId + 300;
                                ImageView imageView = layout.findViewById(imageViewId);
                                String value = "";
                                // An optional image with nothing shown is left out of the JSON
                                // entirely. A required one is always processed, even when empty.
                                if (imageView.getDrawable() != null || metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    ImageView imageView1 = layout.findViewById(imageViewId);
                                    if (entry.getValue().equalsIgnoreCase("Image Upload")) {
                                        // When editing, the picture already on screen is
                                        // re-encoded as Base64. This path never reads it from a
                                        // file.
                                        if (isForEdit) {
                                            if (((BitmapDrawable) imageView1.getDrawable()) != null) {
                                                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView1.getDrawable();
                                                value = bitmapDrawable != null ? android.util.Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), android.util.Base64.DEFAULT) : "";
                                            }
                                        } else {
                                            try {
                                                // For a new upload, the view's tag holds the picked
                                                // content Uri. With no Uri tag, the file name label
                                                // names a file in the cache directory instead.
                                                if (imageView1.getTag() instanceof Uri) {
                                                    uploadImageURI = (Uri) imageView1.getTag();
                                                    if (uploadImageURI != null) {
                                                        InputStream image_stream = getContentResolver().openInputStream(uploadImageURI);
                                                        Bitmap bitmap = BitmapFactory.decodeStream(image_stream);
                                                        value = CommonUtils.convertBitmapImageToBase64(bitmap);
                                                    }
                                                } else {
                                                    PlayTextView textView = layout.findViewById(fileNameViewId);
                                                    String result = textView.getText().toString();
                                                    Bitmap bitmap;
                                                    bitmap = BitmapFactory.decodeStream(new FileInputStream(CommonUtils.createDirAndFileInCache(result)));
                                                    value = CommonUtils.convertBitmapImageToBase64(bitmap);
                                                }
                                            } catch (FileNotFoundException e) {
                                                // fall back to the image currently shown
                                                if (((BitmapDrawable) imageView1.getDrawable()) != null) {
                                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView1.getDrawable();
                                                    value = android.util.Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), android.util.Base64.DEFAULT);
                                                } else {
                                                    value = "";
                                                }
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        // Signature: an empty file name means the signature exists
                                        // only as the drawable. Otherwise it is read from internal
                                        // storage by that name.
                                        PlayTextView textView = layout.findViewById(fileNameViewId);
                                        String result = textView.getText().toString();
                                        if (TextUtils.isEmpty(result)) {
                                            if (((BitmapDrawable) imageView1.getDrawable()) != null) {
                                                BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView1.getDrawable();
                                                value = bitmapDrawable != null ? android.util.Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmapDrawable.getBitmap()), android.util.Base64.DEFAULT) : "";
                                            }
                                        } else {
                                            value = CommonUtils.readImageFileFromInternalMemory(result, _activity);
                                        }
                                    }
                                    // A required image that could not be read blocks the submit,
                                    // yet its empty value is still written below.
                                    if (TextUtils.isEmpty(value) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                        isParamsGot = false;
                                    }

                                    // Field keys are lower-cased here and in most branches. The
                                    // generic branch at the end keeps the original case.
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                                }
                            }
                        } else if (entry.getValue().equalsIgnoreCase("drop down")) {
                            // The key doubles as the drop-down view id. The "Please Select"
                            // placeholder counts as no choice for required fields.
                            int subid = Integer.parseInt(entry.getKey());
                            String value = getViewText(subid);
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {
                                if (value.equalsIgnoreCase("Please Select") && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    isParamsGot = false;
                                }
                                if (metaData.getIsMultiSupportData()) {
                                    // Multi-select values sit in the view at hashCode + 4000,
                                    // joined with "%#". For example, "A%#B" becomes the JSON array
                                    // ["A","B"].
                                    String list = getViewText(metaData.hashCode() + 4000);
                                    String[] supportDataArray = list.split("%#");
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), new JSONArray(new Gson().toJson(supportDataArray)));
                                } else {
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                                }
                            }
                        } else if (entry.getValue().equalsIgnoreCase("date")) {
                            String value = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {
                                if (TextUtils.isEmpty(value) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    isParamsGot = false;
                                }
                                // Converts from the user's stored date format (default dd/MM/yyyy)
                                // to the fixed dd/MM/yyyy sent with the form.
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), CommonUtils.convertDate(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), "dd/MM/yyyy", value));
                            }
                        } else if (entry.getValue().equalsIgnoreCase("date time")) {
                            String dateTimeValue = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {

                                if (TextUtils.isEmpty(dateTimeValue) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    isParamsGot = false;
                                }
                                // Converts from the profile's date-time format to the fixed
                                // 12-hour pattern with an AM/PM marker.
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(prefs), "dd/MM/yyyy hh:mm:ss a", dateTimeValue));
                            }

                        } else if (entry.getValue().equalsIgnoreCase("time")) {
                            String timeValue = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {

                                if (TextUtils.isEmpty(timeValue) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                    isParamsGot = false;
                                }
                                // Converts from the profile's time format to the fixed 12-hour
                                // hh:mm:ss a pattern.
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), CommonUtils.convertDate(CommonUtils.getProfileTimeFormat(prefs), "hh:mm:ss a", timeValue));
                            }

                        } else if (entry.getValue().equalsIgnoreCase("email")) {
                            String value = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            // A required empty email only clears the flag, and the generic alert
                            // reports it later. A non-empty value must match the pattern, whose
                            // final part accepts two or three letters only. An empty optional
                            // email is sent as "".
                            if (metaData.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(value)) {
                                isParamsGot = false;
                            } else if (!TextUtils.isEmpty(value) && !value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                _alerts.singleButtonAlertDialog(metaData.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                                isParamsGot = false;
                                // an alert was already shown for this field
                                isNumberKeyboard = true;
                            } else {
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                            }

                        } else if (entry.getValue().equalsIgnoreCase("phone number")) {
                            String value = getViewText(Integer.parseInt(entry.getKey()));
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            // Only presence is checked for phone numbers; any format is accepted.
                            if (metaData.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(value)) {
                                isParamsGot = false;
                            } else {
                                formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                            }

                        } else if (entry.getValue().equalsIgnoreCase("check box")) {
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            PlayTextView textView = layout.findViewById(Integer.parseInt(entry.getKey()));
                            // The check box label's tag holds the list of selected items. Null or
                            // empty is sent as an empty JSON array, never omitted.
                            List<String> selectedItems = (List<String>) textView.getTag();
                            if (metaData != null) {
                                if (selectedItems == null || selectedItems.isEmpty()) {
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), new JSONArray());
                                } else {
                                    formJsonObject.put(metaData.getFieldName().toLowerCase(), new JSONArray(selectedItems));
                                }
                            }
                        } else if (entry.getValue().equalsIgnoreCase("long text")) {
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            if (metaData != null) {
                                // The acceptance check box sits at hashCode + 1000, and the email
                                // to send to is read from the view at hashCode.
                                int hashCodeValue = metaData.hashCode() + 1000;
                                CheckBox checkBox = findViewById(hashCodeValue);
                                // With acceptance optional and sending by email off, this field
                                // adds nothing to the JSON.
                                if (!metaData.getTermAcceptMandatory()) {
                                    if (metaData.getTermSendEmail()) {
                                        String value = getViewText(metaData.hashCode());
                                        // A failing email here shows no field alert of its own,
                                        // only the generic one at the end.
                                        if(value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                            formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                                        } else {
                                            isParamsGot = false;
                                        }
                                    }
                                } else {
                                    if (checkBox.isChecked()) {
                                        if (metaData.getTermSendEmail()) {
                                            String value = getViewText(metaData.hashCode());
                                            if(value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                formJsonObject.put(metaData.getFieldName().toLowerCase(), value);
                                            } else {
                                                isParamsGot = false;
                                            }

                                        }
                                    } else {
                                        // The flag is not set here, so the generic missing-info
                                        // alert follows this toast.
                                        Toast.makeText(_activity, "Please accept " + metaData.getLabel(), Toast.LENGTH_SHORT).show();
                                        isParamsGot = false;
                                    }
                                }
                            }
                        } else if (entry.getValue().equalsIgnoreCase("groups")) {

                            // getJsonObjectForRequest returns null when required group data is
                            // missing. It returns an object with "validation_error" to stop the
                            // submit outright. It returns one with "no_data_added" for a group
                            // left empty, which is skipped rather than sent.
                            boolean isAddAble = headers.get(entry.getKey()).getIsAddable();
                            // Only a new form collects the base group first. When editing, the
                            // base group is covered by the addable list or by the fallback at the
                            // end of this branch.
                            if (editInfo == null) {
                                ArrayList<MetaDataDTO> metaData = headers.get(entry.getKey()).getGroupMetadata().getMetaData();

                                if (metaData != null) {
                                    JSONObject obJectData = getJsonObjectForRequest(metaData, headers.get(entry.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, null, isAddAble);
                                    if (obJectData != null) {
                                        // Abandons the whole submit; nothing is sent for any
                                        // field.
                                        if (obJectData.has("validation_error")) {
                                            return;
                                        }
                                        if (!obJectData.has("no_data_added")) {
                                            groupDataArray.put(obJectData);
                                        }
                                    } else {
                                        isParamsGot = false;
                                    }
                                }
                            }

                            // Range of addable groups collected. On a new form with 3 copies,
                            // indexes 0 and 1 are sent. On an edit-addable form, one copy gives
                            // index 0 and three give 0 and 1. On other edits, all copies are sent.
                            if (headers.get(entry.getKey()).getAddAbleMetaDataList().size() > 0) {
                                int startValue;
                                int endValue;
                                // the last addable group is left out unless it is the only one while editing
                                if (editInfo != null) {
                                    if (headers.get(entry.getKey()).isIseditaddable()) {
                                        if (headers.get(entry.getKey()).getAddAbleMetaDataList().size() == 1) {
                                            startValue = 0;
                                            endValue = headers.get(entry.getKey()).getAddAbleMetaDataList().size();
                                        } else {
                                            startValue = 0;
                                            endValue = headers.get(entry.getKey()).getAddAbleMetaDataList().size() - 1;
                                        }
                                    } else {
                                        startValue = 0;
                                        endValue = headers.get(entry.getKey()).getAddAbleMetaDataList().size();
                                    }
                                } else {
                                    startValue = 0;
                                    endValue = headers.get(entry.getKey()).getAddAbleMetaDataList().size() - 1;
                                }

                                for (int i = startValue; i < endValue; i++) {
                                    ArrayList<MetaDataDTO> metaData = null;
                                    // With a single edit-addable copy, the base group's metadata
                                    // is used, while that copy is still passed as the fourth
                                    // argument.
                                    if (headers.get(entry.getKey()).isIseditaddable() && headers.get(entry.getKey()).getAddAbleMetaDataList().size() == 1 && endValue == 1) {
                                        metaData = headers.get(entry.getKey()).getGroupMetadata().getMetaData();
                                    } else {
                                        metaData = headers.get(entry.getKey()).getAddAbleMetaDataList().get(i).getMetaData();
                                    }

                                    if (metaData != null) {
                                        JSONObject obJectData = getJsonObjectForRequest(metaData, headers.get(entry.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, headers.get(entry.getKey()).getAddAbleMetaDataList().get(i), isAddAble);
                                        if (obJectData != null) {
                                            if (obJectData.has("validation_error")) {
                                                return;
                                            }
                                            if (!obJectData.has("no_data_added")) {
                                                groupDataArray.put(obJectData);
                                            }
                                        } else {
                                            isParamsGot = false;
                                        }
                                    }
                                }
                            } else if (editInfo != null && headers.get(entry.getKey()).getAddAbleMetaDataList().size() == 0) {
                                JSONObject obJectData = getJsonObjectForRequest(headers.get(entry.getKey()).getGroupMetadata().getMetaData(), headers.get(entry.getKey()).getGroupMetadata().getFormMetadataId(), dataListArray, null, isAddAble);
                                if (obJectData == null) {
                                    isParamsGot = false;
                                } else {
                                    if (obJectData.has("validation_error")) {
                                        return;
                                    }
                                    if (!obJectData.has("no_data_added")) {
                                        groupDataArray.put(obJectData);
                                    }
                                }
                            }
                        } else {
                            // Fields without a special branch read their value from the view whose
                            // id is the metadata hash code, not from the key.
                            MetaDataDTO metaData = headers.get(entry.getKey());
                            int dependableId = metaData.hashCode();
                            String value = getViewText(metaData.hashCode());
                            if (metaData != null) {
                                // Sequence fields skip every check and are never put into the
                                // JSON.
                                if (metaData.getSequence() == null || !metaData.getSequence()) {
                                    if (TextUtils.isEmpty(value) && metaData.getIsRequired().equalsIgnoreCase("Y")) {
                                        isParamsGot = false;
                                    }

                                    // Minimum length is enforced only on required, non-empty
                                    // values, and a failure stops the submit with its own alert.
                                    if (metaData.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value)) {
                                        int minLength = metaData.getFieldMinLength();
                                        if (minLength != 0) {
                                            if(value.length() < minLength) {
                                                String msg = String.format("%s must has minimum length of %s", metaData.getLabel(), minLength);
                                                _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
                                                return;
                                            }
                                        }
                                    }

                                    // Pattern and comparison checks run only when a rule is
                                    // configured and a value was entered. A configured error
                                    // message replaces the default text.
                                    if (!TextUtils.isEmpty(value)) {
                                        if (!TextUtils.isEmpty(metaData.getFieldContains())) {
                                            if (metaData.getType().equalsIgnoreCase("text")) {
                                                String errorMessage = "";
                                                boolean isErrorMessageEmpty = TextUtils.isEmpty(metaData.getErrorMessage());
                                                switch (metaData.getFieldContains().toLowerCase()) {
                                                    case "only alphabates":
                                                        // One hyphen, apostrophe or space is allowed only
                                                        // right after an optional first letter. After that,
                                                        // only letters and spaces may follow. For example,
                                                        // "O'Neil" passes but "Jean-Luc" does not.
                                                        if (!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must have only alphabets.";
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                        break;
                                                    case "only alphanumeric":
                                                        if (!value.matches("^[a-zA-Z0-9]+$")) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must have only alphanumeric value.";
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                        break;
                                                    case "email":
                                                        if (!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must have valid email format.";
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                        break;
                                                    case "url":
                                                        // The pattern has no '/'. For example, "example.com"
                                                        // matches but "example.com/a" does not.
                                                        if (!value.matches("^[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must have valid URL.";
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                        break;
                                                }
                                                if (!TextUtils.isEmpty(errorMessage)) {
                                                    _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                                    return;

                                                }
                                            } else if (metaData.getType().equalsIgnoreCase("number")) {
                                                String errorMessage = "";
                                                int first = 0;
                                                boolean isErrorMessageEmpty = TextUtils.isEmpty(metaData.getErrorMessage());
                                                if (!TextUtils.isEmpty(value)) {
                                                    // Both sides are parsed as int. A non-integer entry
                                                    // or limit throws and ends in the generic alert from
                                                    // the outer catch.
                                                    first = Integer.parseInt(value);
                                                }
                                                int second = 0;
                                                if (!TextUtils.isEmpty(metaData.getContainsValue())) {
                                                    second = Integer.parseInt(metaData.getContainsValue());
                                                }
                                                // Comparisons are strict. With a limit of 10,
                                                // "greater than" needs at least 11, and "less than"
                                                // needs at most 9.
                                                switch (metaData.getFieldContains().toLowerCase()) {
                                                    case "equal to": {
                                                        if (first != second) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must be equal to " + second;
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                    }
                                                    break;
                                                    case "greater than": {
                                                        if (first <= second) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must be greater than " + second;
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                    }
                                                    break;
                                                    case "less than": {
                                                        if (first >= second) {
                                                            if (isErrorMessageEmpty) {
                                                                errorMessage = metaData.getLabel() + " must be less than " + second;
                                                            } else {
                                                                errorMessage = metaData.getErrorMessage();
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                if (!TextUtils.isEmpty(errorMessage)) {
                                                    _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                                    return;
                                                }
                                            }
                                        }
                                    }

                                    // For a required location, an empty value or one containing
                                    // "0.0" counts as no fix.
                                    boolean lat = metaData.getType().equalsIgnoreCase("location");
                                    if (lat) {
                                        // The dependent view is found through the metadata's
                                        // dependable attribute.
                                        View latView = layout.findViewById(getDependAbleAtribID(metaData.getDependableAttrib()));
                                        boolean isRequired = metaData.getIsRequired().equalsIgnoreCase("Y");
                                        if (isRequired && (TextUtils.isEmpty(value) || value.contains("0.0"))) {
                                            if (latView != null) {
                                                if (TextUtils.isEmpty(((PlayEditText) latView).getText().toString())) {
                                                    int id = dependableId;
                                                    int dependableViewId = dependableId;
                                                    // The fetched location is written into the views,
                                                    // not into value. This submit still sends the value
                                                    // read above.
                                                    gpsTracker.getLastKnowLocation(dependableId, dependableViewId, new IListCallBack.InListCallBack() {
                                                        @Override
                                                        public void depedentViewCallback(int parent, int child) {
                                                            String latLng = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                                                            setViewText(id, latLng);
                                                            if (gpsTracker.getmLocation() != null) {
                                                                setViewText(metaData.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            // When a location is present or optional, an empty
                                            // dependent view is filled from the last known
                                            // location if there is one.
                                            if (TextUtils.isEmpty(((PlayEditText) latView).getText().toString())) {
                                                if (gpsTracker.getmLocation() != null) {
                                                    setViewText(metaData.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                                }
                                            }
                                        }
                                    }
                                    // The range check runs only while no earlier field has failed,
                                    // which depends on iteration order.
                                    if (isParamsGot) {
                                        if (metaData.getType().equalsIgnoreCase("NUMBER")) {
                                            // the initial value view holds the allowed difference settings in its tag
                                            View textView = layout.findViewById(dependableId + 4001);
                                            MetaDataDTO maxMeta = (MetaDataDTO) textView.getTag();
                                            if (maxMeta != null) {
                                                int maxDifference = 0;
                                                int minDIfference = 0;
                                                if (!TextUtils.isEmpty(maxMeta.getMaxDifference())) {
                                                    maxDifference = Integer.parseInt(maxMeta.getMaxDifference());
                                                }

                                                if (!TextUtils.isEmpty(maxMeta.getMinDifference())) {
                                                    minDIfference = Integer.parseInt(maxMeta.getMinDifference());
                                                }

                                                // Both differences must be non-zero for the range to
                                                // apply. For example, an initial value of 100 with
                                                // min 5 and max 10 allows 95 to 110.
                                                if (maxDifference != 0 && minDIfference != 0) {

                                                    PlayTextView initialViewText = layout.findViewById(dependableId + 4001);
                                                    String initialViewValue = initialViewText.getText().toString();
                                                    if (!TextUtils.isEmpty(initialViewValue)) {

                                                        int initialValue = Integer.parseInt(initialViewValue);
                                                        int valueEntered = Integer.parseInt(value);
                                                        int lowerLimit = initialValue - minDIfference;
                                                        int upperLimit = initialValue + maxDifference;
                                                        if (lowerLimit > valueEntered || valueEntered > upperLimit) {
                                                            String message = String.format("%s must be in between %s-%s", maxMeta.getLabel(), lowerLimit, upperLimit);
                                                            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This key keeps the field name's original case.
                                    formJsonObject.put(metaData.getFieldName(), value);
                                }
                            }
                        }
                    }
                    // Always present, even when no group data was collected.
                    formJsonObject.put("groupData", groupDataArray);
                    // The submission time is parsed from the date field in the profile format and
                    // re-emitted in a fixed pattern. Locale.US keeps the AM/PM markers in English.
                    // A value that does not parse ends in the outer catch.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US);
                    Date date = dateFormat.parse(getViewText(R.id.date_edit));
                    String submittedOn = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(date);
                    formJsonObject.put("submittedOn", submittedOn);

                    // Dispatch details and order details are mutually exclusive. Stop details go
                    // only with an assigned stop.
                    if (isDispatchAssigned) {
                        formJsonObject.put("isDispatchAssigned", isDispatchAssigned);
                        formJsonObject.put("dispatchId", dispatchId);
                        if (isStopAssigned) {
                            formJsonObject.put("stopId", stopId);
                            formJsonObject.put("stopAddressId", addressId);
                        }
                        formJsonObject.put("dispatchNumber", dispatchNumber);
                        formJsonObject.put("dispatchPeripheralActualId", dispatchPeripheralActualId);
                    } else {
                        formJsonObject.put("isOrderAssigned", isOrderAssigned);
                        formJsonObject.put("orderId", orderId);
                        formJsonObject.put("dispatchPeripheralActualId", dispatchPeripheralActualId);
                        formJsonObject.put("orderNumber", orderNumber);
                    }
                    // An edit needs "attribsDataId" in editInfo, and it is sent as
                    // "attributeDataId". A missing key throws into the outer catch.
                    if (isForEdit) {
                        formJsonObject.put("attributeDataId", editInfo.getString("attribsDataId"));
                    }


                    Log.d(TAG, "Params got." + isParamsGot);
                    if (isParamsGot) {
                        // Cleared before handing off, so the next submit does not see the old Uri.
                        uploadImageURI = null;
                        presenter.submitForm(formJsonObject, isForEdit);
                    } else {
                        // Skipped when the email check already showed its own alert.
                        if (!isNumberKeyboard) {
                            showAlert(getString(R.string.req_info_msg), false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showAlert(getString(R.string.req_info_msg), false);
                }
                break;
        }
    }

    /**
     * Builds the request object for one form from the on-screen views. It returns null when a
     * required value is missing or a term is not accepted. It returns the object with
     * "validation_error" set to true once an alert has been shown. It returns only "no_data_added"
     * when no field supplied a value. Otherwise it returns the field values plus the form and
     * group ids.
     */
    private JSONObject getJsonObjectForRequest(ArrayList<MetaDataDTO> fields, String formDataId, JSONArray grpArrays, GroupMetadata groupMetadata, boolean skipMandatory) {
        JSONObject json = new JSONObject();
        try {
            // stays true while no field has supplied a value
            boolean checkFlag = true;
            // Fields are handled in list order, so the first failing field decides which alert or
            // null result the caller gets.
            for (MetaDataDTO field : fields) {
                String value = "";
                if (field.getType().equalsIgnoreCase("Image Signature") || field.getType().equalsIgnoreCase("Image Upload")) {
                    // Image views use startActivityCode + 212 as their id and the matching path
                    // text view uses + 512. For a code of 100 these are 312 and 612.
                    ImageView imageView = layout.findViewById((field.getStartActivityCode(field.hashCode()) + 212));
                    int txtViewId = field.getStartActivityCode(field.hashCode()) + 300 + 212;
                    // An optional image with nothing shown adds no key at all, rather than an
                    // empty string.
                    if (imageView.getDrawable() == null && !field.getIsRequired().equalsIgnoreCase("Y"))
                        continue;
                    imageView = layout.findViewById((field.getStartActivityCode(field.hashCode()) + 212));
                    if (field.getType().equalsIgnoreCase("Image Upload")) {
                        // In edit or prefill mode the bitmap already on screen is sent, not the
                        // picked file.
                        if (isForEdit || isPreFill) {
                            if (((BitmapDrawable) (imageView.getDrawable())) != null) {
                                Bitmap bitmap = (((BitmapDrawable) (imageView.getDrawable()))).getBitmap();
                                value = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmap), Base64.DEFAULT);
                            } else {
                                value = "";
                            }
                        } else {
                            try {
                                // A Uri tag means the image was picked through the content
                                // resolver. Without one, the path is read from the text view and
                                // loaded from the cache directory.
                                if (imageView.getTag() instanceof Uri) {
                                    uploadImageURI = (Uri) imageView.getTag();
                                    if (uploadImageURI != null) {
                                        Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(getContentResolver().openInputStream(uploadImageURI));
                                        value = CommonUtils.convertBitmapImageToBase64(bitmap);
                                    } else {
                                        value = "";
                                    }
                                } else {
                                    String uri = ((PlayTextView) layout.findViewById(txtViewId)).getText().toString();
                                    value = CommonUtils.convertBitmapImageToBase64(BitmapFactoryInstrumentation.decodeStream(new FileInputStream(CommonUtils.createDirAndFileInCache(uri))));
                                }
                            } catch (FileNotFoundException e) {
                                // If the picked file cannot be opened, the bitmap already
                                // displayed is encoded instead.
                                if (((BitmapDrawable) (imageView.getDrawable())) != null) {
                                    Bitmap bitmap = (((BitmapDrawable) (imageView.getDrawable()))).getBitmap();
                                    value = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmap), Base64.DEFAULT);
                                } else {
                                    value = "";
                                }
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // For a signature, a non-empty path is read from internal memory. An empty
                        // path falls back to the displayed bitmap.
                        String uri = ((PlayTextView) layout.findViewById(txtViewId)).getText().toString();
                        if (TextUtils.isEmpty(uri)) {
                            if (((BitmapDrawable) (imageView.getDrawable())) != null) {
                                Bitmap bitmap = (((BitmapDrawable) (imageView.getDrawable()))).getBitmap();
                                value = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(bitmap), Base64.DEFAULT);
                            } else {
                                value = "";
                            }
                        } else
                            value = CommonUtils.readImageFileFromInternalMemory(uri, _activity);
                    }

                    // The image branch checks the required flag only after the value is resolved,
                    // so a required image with no drawable can still be read from its file or
                    // path.
                    if (TextUtils.isEmpty(value) && field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                        return null;
                    }
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                    // Keys are lowercased field names, so two fields differing only in case
                    // overwrite each other.
                    json.put(field.getFieldName().toLowerCase(), value);
                    continue;
                } else if (field.getType().equalsIgnoreCase("drop down")) {

                    value = getViewText(field.hashCode());

                    // "Please Select" is the placeholder text. It is sent as an empty string and
                    // does not count as a supplied value.
                    if (value.equalsIgnoreCase("Please Select")) {
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                            return null;
                        }
                    }
                    // Multi-select values sit in the view at hashCode + 4000, joined by "%#". For
                    // example "A%#B" is sent as ["A","B"]. This path does not clear checkFlag, so
                    // a form holding only multi-select values still counts as empty.
                    if (field.getIsMultiSupportData()) {
                        value = getViewText(field.hashCode() + 4000);
                        String[] values = value.split("%#");
                        Gson gson = new Gson();
                        String jsonFormatter = !(gson instanceof Gson) ? gson.toJson(values) : GsonInstrumentation.toJson(gson, values);
                        JSONArray arrays = new JSONArray(jsonFormatter);
                        json.put(field.getFieldName().toLowerCase(), arrays);
                        continue;
                    }
                    if (value.equalsIgnoreCase("Please Select")) {
                        json.put(field.getFieldName().toLowerCase(), "");
                        continue;
                    }
                    json.put(field.getFieldName().toLowerCase(), value);
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                } else if (field.getType().equalsIgnoreCase("check box")) {
                    PlayTextView textView = layout.findViewById(field.hashCode());
                    // The text view's tag holds the list of checked labels. A null or empty list
                    // is sent as an empty array.
                    List<String> checkBoxes = (List<String>) textView.getTag();
                    if (checkBoxes == null || checkBoxes.isEmpty()) {
                        json.put(field.getFieldName().toLowerCase(), new JSONArray());
                    } else {
                        JSONArray chkArray = new JSONArray(checkBoxes);
                        json.put(field.getFieldName().toLowerCase(), chkArray);
                        checkFlag = false;
                    }
                } else if (field.getType().equalsIgnoreCase("date")) {
                    value = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(value))
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                            return null;
                        }
                    // The user's profile format is converted to a fixed dd/MM/yyyy for the
                    // request. The profile date format defaults to dd/MM/yyyy when none is stored.
                    String _date = CommonUtils.convertDate(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), "dd/MM/yyyy", value);
                    json.put(field.getFieldName().toLowerCase(), _date);
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                } else if (field.getType().equalsIgnoreCase("date time")) {
                    value = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(value))
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                            return null;
                        }
                    // Date time values are always sent as dd/MM/yyyy hh:mm:ss a, and time values
                    // as hh:mm:ss a.
                    String _datetime = CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(prefs), "dd/MM/yyyy hh:mm:ss a", value);
                    json.put(field.getFieldName().toLowerCase(), _datetime);
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                } else if (field.getType().equalsIgnoreCase("time")) {
                    value = getViewText(field.hashCode());
                    if (TextUtils.isEmpty(value))
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                            return null;
                        }
                    String _datetime = CommonUtils.convertDate(CommonUtils.getProfileTimeFormat(prefs), "hh:mm:ss a", value);
                    json.put(field.getFieldName().toLowerCase(), _datetime);
                    if (!TextUtils.isEmpty(value))
                        checkFlag = false;
                } else if (field.getType().equalsIgnoreCase("email")) {
                    value = getViewText(field.hashCode());
                    // Unlike most types, a required email or phone number that is empty returns
                    // null even when skipMandatory is set.
                    if (field.getIsRequired().equalsIgnoreCase("Y")) {
                        if (TextUtils.isEmpty(value))
                            return null;
                        if (!TextUtils.isEmpty(value) && !value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                            _alerts.singleButtonAlertDialog(field.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                            json.put("validation_error", true);
                            return json;
                        }
                        json.put(field.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value))
                            checkFlag = false;
                    } else {
                        if (!TextUtils.isEmpty(value) && !value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                            _alerts.singleButtonAlertDialog(field.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                            json.put("validation_error", true);
                            return json;
                        }
                        json.put(field.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value))
                            checkFlag = false;
                    }
                } else if (field.getType().equalsIgnoreCase("phone number")) {
                    value = getViewText(field.hashCode());
                    if (field.getIsRequired().equalsIgnoreCase("Y")) {
                        if (TextUtils.isEmpty(value))
                            return null;
                        json.put(field.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value))
                            checkFlag = false;
                    } else {
                        json.put(field.getFieldName().toLowerCase(), value);
                        if (!TextUtils.isEmpty(value))
                            checkFlag = false;
                    }
                } else if (field.getType().equalsIgnoreCase("long text")) {
                    // The acceptance checkbox for a long text field has the id hashCode + 1000. A
                    // missing acceptance returns null even when skipMandatory is set.
                    CheckBox chkBox = findViewById(field.hashCode() + 1000);
                    if (field.getTermAcceptMandatory()) {
                        if (!chkBox.isChecked()) {
                            Toast.makeText(_activity, "Please accept " + field.getLabel(), Toast.LENGTH_SHORT).show();
                            return null;
                        } else {
                            // Only when a term email is wanted is the text read. It must then be a
                            // valid email or null is returned, and no key is added otherwise.
                            if (field.getTermSendEmail()) {
                                value = getViewText(field.hashCode());
                                if (value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    json.put(field.getFieldName().toLowerCase(), value);
                                    if (!TextUtils.isEmpty(value))
                                        checkFlag = false;
                                } else {
                                    return null;
                                }
                            }
                        }
                    } else {
                        if (field.getTermSendEmail()) {
                            value = getViewText(field.hashCode());
                            if (value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                json.put(field.getFieldName().toLowerCase(), value);
                                if (!TextUtils.isEmpty(value))
                                    checkFlag = false;
                            } else {
                                return null;
                            }
                        }
                    }
                } else {
                    value = getViewText(field.hashCode());
                    if (field != null) {
                        // Sequence fields are sent as they stand and skip every check below.
                        if (field.getSequence() != null && field.getSequence()) {
                            json.put(field.getFieldName().toLowerCase(), value);
                            if (!TextUtils.isEmpty(value))
                                checkFlag = false;
                            continue;
                        }
                        if (TextUtils.isEmpty(value)) {
                            if (field.getIsRequired().equalsIgnoreCase("Y") && !skipMandatory) {
                                return null;
                            }
                        }

                        // The minimum length is only enforced on required, non-empty values. With
                        // a minimum of 5, "abcd" fails and "abcde" passes.
                        if (field.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value)) {
                            int length = field.getFieldMinLength();
                            if (length != 0) {
                                String message = null;
                                boolean isValid = true;
                                if (value.length() < length) {
                                    message = String.format("%s must has minimum length of %s", field.getLabel(), length);
                                    isValid = false;
                                }
                                if (!isValid) {
                                    _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                    json.put("validation_error", true);
                                    return json;
                                }
                            }

                        }
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(field.getFieldContains())) {
                            if (field.getType().equalsIgnoreCase("text")) {
                                String message = "";
                                boolean isErrorMessageReceived = TextUtils.isEmpty(field.getErrorMessage());
                                String fieldConatins = field.getFieldContains().toLowerCase();
                                // The switch keys are compared against the configured value after
                                // lowercasing, so they must match it exactly. A configured error
                                // message replaces the default text.
                                switch (fieldConatins) {
                                    case "only alphabates":
                                        if (!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must have only alphabets." : field.getErrorMessage();
                                        }
                                        break;
                                    case "only alphanumeric":
                                        if (!value.matches("^[a-zA-Z0-9]+$")) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must have only alphanumeric value." : field.getErrorMessage();
                                        }
                                        break;
                                    case "email":
                                        if (!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must have valid email format." : field.getErrorMessage();
                                        }
                                        break;
                                    case "url":
                                        if (!value.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must have valid URL." : field.getErrorMessage();
                                        }
                                        break;
                                }
                                if (!TextUtils.isEmpty(message)) {
                                    _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                    json.put("validation_error", true);
                                    return json;
                                }
                            }

                        }
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(field.getFieldContains())) {

                            if (field.getType().equalsIgnoreCase("number")) {

                                String message = "";
                                boolean isErrorMessageReceived = TextUtils.isEmpty(field.getErrorMessage());
                                // A non-numeric value throws here, and the outer catch returns the
                                // partial object. An empty containsValue is treated as 0.
                                int valNum = TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
                                int expected = TextUtils.isEmpty(field.getContainsValue()) ? 0 : Integer.parseInt(field.getContainsValue());
                                String fieldContains = field.getFieldContains().toLowerCase();
                                switch (fieldContains) {
                                    case "equal to":
                                        if (valNum != expected) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must be equal to " + expected : field.getErrorMessage();
                                        }
                                        break;
                                    case "greater than":
                                        // The comparison is strict. With an expected value of 10,
                                        // 10 fails and 11 passes.
                                        if (valNum <= expected) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must be greater than " + (expected) : field.getErrorMessage();
                                        }
                                        break;
                                    case "less than":
                                        if (valNum >= expected) {
                                            message = isErrorMessageReceived ? field.getLabel() + " must be less than " + (expected) : field.getErrorMessage();
                                        }
                                        break;
                                }
                                if (!TextUtils.isEmpty(message)) {
                                    _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                    json.put("validation_error", true);
                                    return json;
                                }
                            }
                        }

                        if (field.getType().equalsIgnoreCase("location")) {
                            View dependentView = layout.findViewById(getDependAbleAtribID(field.getDependableAttrib()));

                            boolean isRequired = field.getIsRequired().equalsIgnoreCase("Y");
                            // A required location that is empty, or whose text contains "0.0",
                            // counts as unset.
                            if (isRequired && (TextUtils.isEmpty(value) || value.contains("0.0"))) {
                                _alerts.singleButtonAlertDialog(getString(R.string.unable_to_set_location), getString(R.string.ok), null, 0);
                                if (dependentView != null && TextUtils.isEmpty(((PlayEditText) dependentView).getText().toString()))
                                    gpsTracker.getLastKnowLocation(field.hashCode(), field.hashCode(), new IListCallBack.InListCallBack() {
                                        @Override
                                        public void depedentViewCallback(int id, int pos) {
                                            String location = gpsTracker.getLatitude() + "," + gpsTracker.getLongitude();
                                            setViewText(field.hashCode(), location);
                                            if (gpsTracker.getmLocation() != null)
                                                setViewText(field.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                        }
                                    });
                                json.put("validation_error", true);
                                return json;
                            } else {
                                // If the dependent view is still empty, the current location is
                                // filled in when known. The submit is refused either way.
                                if (TextUtils.isEmpty(((PlayEditText) dependentView).getText().toString())) {
                                    if (gpsTracker.getmLocation() != null)
                                        setViewText(field.hashCode(), gpsTracker.getmLocation().getLatitude() + "," + gpsTracker.getmLocation().getLongitude());
                                    _alerts.singleButtonAlertDialog(getString(R.string.req_info_msg), getString(R.string.ok), null, 0);
                                    json.put("validation_error", true);
                                    return json;
                                }
                            }
                        }

                        if (field.getType().equalsIgnoreCase("NUMBER")) {
                            // The view at hashCode + 4001 holds the reference value, and its tag
                            // holds the metadata with the allowed differences.
                            MetaDataDTO metaDataDTO = layout.findViewById(field.hashCode() + 4001).getTag() != null ? (MetaDataDTO) layout.findViewById(field.hashCode() + 4001).getTag() : null;
                            if (metaDataDTO != null) {
                                int maxDiffval = TextUtils.isEmpty(metaDataDTO.getMaxDifference()) ? 0 : Integer.parseInt(metaDataDTO.getMaxDifference());
                                int minDiffVal = TextUtils.isEmpty(metaDataDTO.getMinDifference()) ? 0 : Integer.parseInt(metaDataDTO.getMinDifference());
                                // The range check applies only when both differences are non-zero.
                                // An empty difference counts as 0 and turns the check off.
                                if (maxDiffval != 0 && minDiffVal != 0) {
                                    String tempValue = ((PlayTextView) layout.findViewById(field.hashCode() + 4001)).getText().toString();
                                    if (!TextUtils.isEmpty(tempValue)) {
                                        int valNum = Integer.parseInt(tempValue);
                                        int enteredVal = Integer.parseInt(value);
                                        // The allowed range is reference - min to reference + max,
                                        // inclusive. With a reference of 100, a min of 10 and a
                                        // max of 20, 90 to 120 passes and 85 fails.
                                        if (valNum - minDiffVal > enteredVal || enteredVal > valNum + maxDiffval) {
                                            String message = null;
                                            boolean isValid = true;
                                            message = metaDataDTO.getLabel() + " must be in between " + (valNum - minDiffVal) + "-" + (valNum + maxDiffval);
                                            isValid = false;
                                            if (!isValid) {
                                                _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
                                                json.put("validation_error", true);
                                                return json;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    json.put(field.getFieldName().toLowerCase(), value);
                    if (!TextUtils.isEmpty(value)) {
                        checkFlag = false;
                    }
                }
            }
            // The loop asks json.keys() afresh each time and removes that first key, so the
            // original iterator is never advanced. The length check is what ends it, leaving only
            // "no_data_added".
            if (checkFlag) {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    json.remove(json.keys().next());
                    if (json.length() == 0)
                        break;
                }
                json.put("no_data_added", true);
            }
            // The form id and group ids are added only when at least one field supplied a value.
            if (!checkFlag) {
                json.put("formMetadataId", formDataId);
                // With group metadata, its ids are used only if grpArrays is non-null and the
                // group data id is set.
                if (groupMetadata != null) {
                    if (grpArrays != null && groupMetadata.getFormAttribGroupDataId() != null) {
                        json.put("formAttribGroupDataId", groupMetadata.getFormAttribGroupDataId());
                        json.put("attributeDataId", groupMetadata.getFormAttribId());
                    }
                } else if (grpArrays != null) {
                    // Without group metadata, each entry whose formMetadataId matches, ignoring
                    // case, writes the ids. The last match wins.
                    for (int count = 0; count < grpArrays.length(); count++) {
                        JSONObject object = (JSONObject) grpArrays.get(count);
                        if (object.getString("formMetadataId").equalsIgnoreCase(formDataId)) {

                            json.put("formAttribGroupDataId", object.getString("formAttribGroupDataId"));
                            json.put("attributeDataId", object.getString("formAttribId"));
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any exception from parsing, casting or JSON calls ends the loop here. The object
            // built so far is returned without "validation_error" or "no_data_added", so the
            // caller sees it as a normal result.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Shows an alert; with a callback, a confirmed alert marks the form as submitted and closes the screen.
     */

    @Override
    public void showAlert(String alert, boolean isCallback) {
        if (_alerts != null) {
            if (isCallback) {

                _alerts.singleButtonAlertDialog(alert, getString(R.string.ok), new IAlertCallback() {
                    @Override
                    public void alertCallback(boolean isSuccess, int buttonPressed) {

                        if (isSuccess) {



                            // The submitted flag is written in one Realm transaction before the
                            // screen closes, so the record is already updated when the activity
                            // finishes.
                            YLogApplication.getRealm().executeTransaction(r -> {
                                // Which table holds the record depends on isOrderAssigned; both
                                // are looked up by FormsID and expect a matching row to exist.
                                if(isOrderAssigned) {
                                    FormsOrderDetails formsDetailObject = r.where(FormsOrderDetails.class)
                                            .equalTo("formsID", FormsID)
                                            .findFirst();
                                    formsDetailObject.setFormSubmitted(true);
                                    r.copyToRealmOrUpdate(formsDetailObject);
                                }
                                else {
                                    FormsDetailObject formsDetailObject = r.where(FormsDetailObject.class)
                                            .equalTo("formsID", FormsID)
                                            .findFirst();
                                    formsDetailObject.setFormSubmitted(true);
                                    r.copyToRealmOrUpdate(formsDetailObject);
                                }
                            });


                            // Runs only when the alert reports success, so dismissing any other
                            // way leaves the screen open and the form unsubmitted.
                            _activity.finish();
                        }

                    }
                },1002);

            }
            else {
                _alerts.singleButtonAlertDialog(alert, getString(R.string.ok), null, 0);
            }


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called before presenter is set to null, because afterwards the presenter can no longer
        // be reached.
        presenter.onDestroy();
        _alerts = null;
        presenter = null;
        formId = null;
        formFields = null;
        layout = null;
        prefs = null;
        headers = null;
        textValues = null;
        // Pending callbacks are removed before the handler reference is dropped; after nulling,
        // they could no longer be removed.
        _handler.removeCallbacks(startHandlerRunnable);
        startHandlerRunnable = null;
        _handler = null;

        YLogApplication.setImageDataWF(null);

        if(totalhandler!=null) {
            totalhandler.removeCallbacks(doAsynchronousTask);
        }
        if(totaltimer!=null) {
            // Cancelling the timer stops further once-a-second total updates from being posted to
            // a destroyed screen.
            totaltimer.cancel();
        }
        if(doAsynchronousTask!=null) {
            doAsynchronousTask.cancel();
        }
        if(_timer!=null) {
            _timer.cancel();
        }
        _timer = null;
    }

    @Override
    public void progressDialogCallback(boolean isToShow) {
        if (isToShow) {
            CommonProgressDialog.showLoader(_activity);
        }
        else {
            CommonProgressDialog.hideLoader();
        }

    }

    @Override
    public void generateView(String name, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> list) {

        /** Insert field hash and its type */
        formFields.put(metaDataDTO.hashCode()+"", metaDataDTO.getType());

        //Insert all the formMetaData objects to a global variable headers.
        headers.put(metaDataDTO.hashCode()+"", metaDataDTO);

        // Set on every call, so formId ends up as the name passed with the last field.
        formId = name;

        try {
            String isRequired = metaDataDTO.getIsRequired();

            // Types are compared in lower case; a type with no case here gets no view but is still
            // recorded in formFields and headers.
            switch (metaDataDTO.getType().toLowerCase()) {
                case "text":
                    // Sequence fields get no input view
                    if (metaDataDTO.getSequence() == null || !metaDataDTO.getSequence()) {
                        createEditText(metaDataDTO,false, isRequired, null);
                    }
                    break;
                case "number":
                    createEditText(metaDataDTO,true, isRequired, null);
                    break;
                case "long text":
                    createLongText(metaDataDTO, isRequired, null);
                    break;
                case "data list":
                    createAutoCompleteTextView(metaDataDTO, list, isRequired, null);
                    break;
                case "check box":
                    createCheckBoxes(metaDataDTO, list, isRequired, null);
                    break;
                case "drop down":
                    createDropDown(metaDataDTO, list, isRequired, null);
                    break;
                case "radio button":
                    createRadioButton(metaDataDTO, list, isRequired, null);
                    break;
                case "textarea":
                    createTextArea(metaDataDTO, isRequired, null);
                    break;
                case "date":
                    createDateField(metaDataDTO,true, isRequired, null);
                    break;
                case "time":
                    createTimeField(metaDataDTO, isRequired, null);
                    break;
                case "date time":
                    createDateField(metaDataDTO,false, isRequired, null);
                    break;
                case "image signature":
                    createSignField(metaDataDTO, isRequired, null);
                    break;
                case "image upload":
                    createImageUploadCaptureField(metaDataDTO, isRequired, null);
                    break;
                case "email":
                    createEmailField(metaDataDTO,isRequired,null);
                    break;
                case "phone number":
                    createPhoneField(metaDataDTO,isRequired,null);
                    break;
                case "location":
                    createLocationField(metaDataDTO,isRequired,null);
                    break;
                case "groups":
                    // An addable group first gets an empty container; the group and every copy
                    // added later go inside it.
                    if(metaDataDTO.getIsAddable()) {
                        LinearLayout l1 = new LinearLayout(_activity);
                        l1.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        l1LayoutParams.setMargins(0, 10, 0, 5);
                        l1.setLayoutParams(l1LayoutParams);
                        // parentLayoutId is incremented per addable group, so each container gets
                        // its own id.
                        l1.setId(parentLayoutId++);
                        // The container id is stored on the DTO so the group views, the add and
                        // the delete buttons can find it with findViewById.
                        metaDataDTO.setGroupParenLayout(l1.getId());
                        ArrayList<MetaDataDTO> list1 = metaDataDTO.getGroupMetadata().getMetaData();
                        boolean checkTotal = false;
                        for(int i=0;i<list1.size();i++) {

                            if(list1.get(i).getTotalInFooter()) {
                                checkTotal = true;
                                break;
                            }
                        }
                        if(checkTotal) {
                            LinearLayout l2 = new LinearLayout(_activity);
                            l2.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams l2LayoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            l2LayoutParams.setMargins(0, 10, 0, 5);
                            l2.setLayoutParams(l2LayoutParams);
                        }
                        // The container must be in layout before generateGroupViews runs, since
                        // that method looks it up by id and adds the group to it.
                        layout.addView(l1);

                        if(checkTotal) {
                            // Added after the container, so the totals block sits below the group
                            // and its copies.
                            generateLayoutForTotal(metaDataDTO);
                        }
                    }
                    generateGroupViews(metaDataDTO);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a group's views. With editInfo null this is a new form; otherwise the group and its
     * copies are rebuilt from editInfo.
     */
    private void generateGroupViews(MetaDataDTO metaDataDTO) {
        if (editInfo == null) {
            LinearLayout l1 = new LinearLayout(_activity);
            l1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            l1LayoutParams.setMargins(0, 10, 0, 5);
            l1.setLayoutParams(l1LayoutParams);
            l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
            PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
            LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            groupTextView.setTextColor(getResources().getColor(R.color.red));
            groupTextView.setLayoutParams(groupLayoutParams);
            l1.addView(groupTextView);

            if (metaDataDTO.getGroupMetadata() != null) {
                ArrayList<MetaDataDTO> metaDataDTOS = metaDataDTO.getGroupMetadata().getMetaData();


                for (int i = 0; i < metaDataDTOS.size(); i++) {
                    MetaDataDTO metaDataDTO1 = metaDataDTOS.get(i);

                    /* Contains own list of data for group*/
                    if (metaDataDTO1.getValues() != null) {

                        generateGroupViewItems(l1, metaDataDTO1, metaDataDTO1.getValues());

                    }
                    /* Dynamic List Of data for group */
                    else {
                        generateGroupViewItems(l1, metaDataDTO1, new ArrayList<>());

                    }
                }

                /* Add the group layout into the main layout */
                if (metaDataDTO.getIsAddable()) {
                    ((LinearLayout) layout.findViewById(metaDataDTO.getGroupParenLayout())).addView(l1);
                } else {

                    layout.addView(l1);
                }

            }

            // Runs even when the group has no metadata, in which case the label-only container is
            // never added to layout.
            if (metaDataDTO.getIsAddable()) {

                generateForAddAbleViews(l1,metaDataDTO);

            }


        }
        else {
            /* edit order info */
            try {
                if(metaDataDTO.getIsAddable()) {
                    // Every groupAttribList entry whose formMetadataId matches this group becomes
                    // one copy in addAbleMetaDataList, carrying its saved ids.
                    for(int i=0;i<editInfo.getJSONArray("groupAttribList").length();i++) {

                         JSONObject editInfoGroupAttribList = (JSONObject) editInfo.getJSONArray("groupAttribList").get(i);
                        if (metaDataDTO.getGroupMetadata().getFormMetadataId().equalsIgnoreCase(editInfoGroupAttribList.getString("formMetadataId"))) {
                            GroupMetadata groupMetadata = getMetaDataGroupItemsList(metaDataDTO.getGroupMetadata().getMetaData(), metaDataDTO, false);
                            groupMetadata.setFormAttribGroupDataId(editInfoGroupAttribList.getString("formAttribGroupDataId"));
                            groupMetadata.setFormAttribId(editInfoGroupAttribList.getString("formAttribId"));
                            metaDataDTO.addAbleMetaDataList.add(groupMetadata);
                        }

                    }
                    for(int i = 0; i<metaDataDTO.getAddAbleMetaDataList().size(); i++) {

                        LinearLayout l1 = new LinearLayout(_activity);
                        l1.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        l1LayoutParams.setMargins(0, 10, 0, 5);
                        l1.setLayoutParams(l1LayoutParams);
                        l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                        LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        groupTextView.setTextColor(getResources().getColor(R.color.red));
                        groupTextView.setLayoutParams(groupLayoutParams);
                        l1.addView(groupTextView);
                        // Each copy's container id is the copy's hashCode; the delete buttons
                        // match on this to find the list entry to remove.
                        l1.setId(metaDataDTO.getAddAbleMetaDataList().get(i).hashCode());
                        // Only the last copy gets the add/delete toggle; earlier copies get a
                        // delete-only button.
                        if(i==metaDataDTO.getAddAbleMetaDataList().size()-1) {
                            createViewForEditableAddAbleGroup(l1,metaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(),metaDataDTO,true);
                        }
                        else {
                            createViewForEditableAddAbleGroup(l1,metaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(),metaDataDTO,false);
                        }
                    }
                    // Throws JSONException if editInfo has no entry for the field name; that skips
                    // the blank group below.
                    String value = editInfo.getString(metaDataDTO.getFieldName());

                    // No saved value means there is nothing to restore, so one blank group with an
                    // add button is shown.
                    if(TextUtils.isEmpty(value)) {
                        LinearLayout l1 = new LinearLayout(_activity);
                        l1.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        l1LayoutParams.setMargins(0, 10, 0, 5);
                        l1.setLayoutParams(l1LayoutParams);
                        l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                        LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        groupTextView.setTextColor(getResources().getColor(R.color.red));
                        groupTextView.setLayoutParams(groupLayoutParams);
                        l1.addView(groupTextView);
                        createViewForEditableAddAbleGroup(l1,metaDataDTO.getGroupMetadata().getMetaData(),metaDataDTO,true);
                    }

                }
                else {
                    // A non-addable group in edit mode is built the same way as in a new form.
                    LinearLayout l1 = new LinearLayout(_activity);
                    l1.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    l1LayoutParams.setMargins(0, 10, 0, 5);
                    l1.setLayoutParams(l1LayoutParams);
                    l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                    PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
                    LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    groupTextView.setTextColor(getResources().getColor(R.color.red));
                    groupTextView.setLayoutParams(groupLayoutParams);
                    l1.addView(groupTextView);
                    if (metaDataDTO.getGroupMetadata() != null) {
                        ArrayList<MetaDataDTO> metaDataDTOS = metaDataDTO.getGroupMetadata().getMetaData();

                        for (int i = 0; i < metaDataDTOS.size(); i++) {
                            MetaDataDTO metaDataDTO1 = metaDataDTOS.get(i);

                            /* Contains own list of data for group*/
                            if (metaDataDTO1.getValues() != null) {

                                generateGroupViewItems(l1, metaDataDTO1, metaDataDTO1.getValues());

                            }
                            /* Dynamic List Of data for group */
                            else {
                                generateGroupViewItems(l1, metaDataDTO1, new ArrayList<>());

                            }
                        }
                        layout.addView(l1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Builds the "Total" block: one row per field marked total-in-footer, each with a disabled box
     * that a timer keeps up to date.
     */
    private void generateLayoutForTotal(MetaDataDTO metaDataDTO) {
        LinearLayout l1 = new LinearLayout(_activity);
        l1.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams l1LayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        l1LayoutParams.setMargins(0, 10, 0, 5);
        l1.setLayoutParams(l1LayoutParams);
        l1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView groupTextView = createTextView("Total " + metaDataDTO.getLabel());
        LinearLayout.LayoutParams groupLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        groupTextView.setTextColor(getResources().getColor(R.color.red));
        groupTextView.setLayoutParams(groupLayoutParams);
        l1.addView(groupTextView);

        ArrayList<MetaDataDTO> metaDataDTOS = metaDataDTO.getGroupMetadata().getMetaData();
        for (int i = 0; i < metaDataDTOS.size(); i++) {
            MetaDataDTO metaDataDTO1 = metaDataDTOS.get(i);

            /* One label/value row per field totalled in the footer */
            if (metaDataDTO1.getTotalInFooter()) {
                LinearLayout rowLayout = new LinearLayout(_activity);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rowLayoutParams.setMargins(0, 10, 0, 5);
                rowLayout.setLayoutParams(rowLayoutParams);
                rowLayout.setWeightSum(1.0f);

                PlayTextView labelTextView = createTextView(metaDataDTO1.getLabel());
                // The label and total cells share these params; 0.4 + 0.4 = 0.8 of the weight sum
                // of 1.0, so the last 0.2 of the row stays empty.
                LinearLayout.LayoutParams cellLayoutParams = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f);
                labelTextView.setLayoutParams(cellLayoutParams);
                labelTextView.setGravity(Gravity.CENTER_VERTICAL);
                rowLayout.addView(labelTextView);

                PlayEditText totalEditText = new PlayEditText(_activity);
                totalEditText.setLayoutParams(cellLayoutParams);
                // Total view id is the field's hash offset by 111
                totalEditText.setId(metaDataDTO1.hashCode() + 111);
                totalEditText.setEnabled(false);
                totalEditText.setTextColor(getResources().getColor(R.color.black));
                totalEditText.setText("0");
                // Uses the same id the box gets above, so the timer writes into this box.
                callAsynchronousTask(metaDataDTO1.hashCode() + 111, metaDataDTO1);
                rowLayout.addView(totalEditText);
                l1.addView(rowLayout);
            }
        }
        layout.addView(l1);
        metaDataDTO.setTotalLayout(5987);
    }

    /* Recomputes the total every second on the main thread */
    public void callAsynchronousTask(int totalViewId, MetaDataDTO metaDataDTO) {
        totalhandler = new Handler();
        totaltimer = new Timer();
        doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                totalhandler.post(() -> {
                    try {
                        // Errors are caught per tick, e.g. parseDouble on an empty box, so that
                        // tick is skipped and the next one retries.
                        getTotal(totalViewId, metaDataDTO);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        // No initial delay, then every 1000 ms until the timer is cancelled.
        totaltimer.schedule(doAsynchronousTask, 0L, 1000L);
    }

    /**
     * Writes the current total into the total box whose id is totalViewId, by scanning every group
     * in headers.
     */
    private void getTotal(int totalViewId, MetaDataDTO metaDataDTO) throws Exception {
        for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
            if (entry.getValue().getType().equalsIgnoreCase("groups")) {

                /* Single group: the total mirrors the field's own value */
                if (entry.getValue().getGroupMetadata().getMetaData() != null
                        && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                    for (MetaDataDTO metaDataDTO1 : entry.getValue().getGroupMetadata().getMetaData()) {
                        // Reverses the 111 offset from generateLayoutForTotal; the two offsets
                        // must stay equal or no field matches.
                        int fieldViewId = totalViewId - 111;
                        if (metaDataDTO1.hashCode() == fieldViewId && metaDataDTO1.getTotalInFooter()) {
                            setTextViewText(totalViewId, getTextViewText(fieldViewId));
                        }
                    }
                    continue;
                }

                /* Added groups: sum the matching field over the group and every added copy */
                if (entry.getValue().getGroupMetadata().getMetaData() != null
                        && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double total = 0.0;
                    boolean isTotalFound = false;
                    // The base group's own field is counted only in a new form; in edit mode only
                    // the copies in addAbleMetaDataList are summed.
                    if (editInfo == null) {
                        for (MetaDataDTO metaDataDTO1 : entry.getValue().getGroupMetadata().getMetaData()) {
                            if (metaDataDTO1.hashCode() == totalViewId - 111 && metaDataDTO1.getTotalInFooter()) {
                                total = total + Double.parseDouble(getTextViewText(metaDataDTO1.hashCode()));
                                isTotalFound = true;
                            }
                        }
                    }
                    for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                        for (MetaDataDTO metaDataDTO1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                            // Copies are matched by field name, ignoring case, because each copy's
                            // field has its own hashCode and view id.
                            if (metaDataDTO1.getTotalInFooter()
                                    && metaDataDTO1.getFieldName().equalsIgnoreCase(metaDataDTO.getFieldName())) {
                                total = total + Double.parseDouble(getTextViewText(metaDataDTO1.hashCode()));
                                isTotalFound = true;
                            }
                        }
                    }
                    // Without a match the box keeps its previous text instead of being reset.
                    if (isTotalFound) {
                        // Written as a double: base 2 plus copies 3 and 4.5 gives "9.5", and a sum
                        // of 5 shows as "5.0".
                        setTextViewText(totalViewId, String.valueOf(total));
                    }
                    continue;
                }

                if (entry.getValue().getGroupMetadata().getMetaData() == null
                        && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double total = 0.0;
                    boolean isTotalFound = false;
                    for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                        for (MetaDataDTO metaDataDTO1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                            if (metaDataDTO1.getTotalInFooter()
                                    && metaDataDTO1.getFieldName().equalsIgnoreCase(metaDataDTO.getFieldName())) {
                                total = total + Double.parseDouble(getTextViewText(metaDataDTO1.hashCode()));
                                isTotalFound = true;
                            }
                        }
                    }
                    if (isTotalFound) {
                        setTextViewText(totalViewId, String.valueOf(total));
                    }
                }
            }
        }
    }

    /**
     * Adds one group copy's fields to l1, attaches an add/delete button and places l1 in the group
     * container, or in layout for a non-addable group.
     */
    private void createViewForEditableAddAbleGroup(LinearLayout l1, ArrayList<MetaDataDTO> metaDataDTOS, MetaDataDTO metaDataDTO, boolean isTrue) {
        for (int i = 0; i < metaDataDTOS.size(); i++) {
            MetaDataDTO metaDataDTO1 = metaDataDTOS.get(i);


            /* Contains own list of data for group*/
            if (metaDataDTO1.getValues() != null) {

                generateGroupViewItems(l1, metaDataDTO1, metaDataDTO1.getValues());

            }
            /* Dynamic List Of data for group */
            else {
                generateGroupViewItems(l1, metaDataDTO1, new ArrayList<>());

            }
        }
        if (isTrue) {
            Button button = createAddButtonForAddAbleGroup(l1, true);
            button.setOnClickListener(view -> {
                // The same button toggles: it reads "add" until a copy is added after it, then
                // "DELETE".
                if (!button.getText().toString().equalsIgnoreCase("add")) {
                    ((LinearLayout) layout.findViewById(metaDataDTO.getGroupParenLayout())).removeView(l1);
                    // The container id equals the copy's hashCode, so this finds the list entry
                    // for the removed view.
                    int id = l1.getId();

                    for(int i=0;i<metaDataDTO.getAddAbleMetaDataList().size();i++) {
                        if(id == metaDataDTO.getAddAbleMetaDataList().get(i).hashCode()) {
                            metaDataDTO.addAbleMetaDataList.remove(i);
                            break;
                        }
                    }
                } else {
                    boolean isValidationSuccess;

                    // With no copies yet, the base group is validated; otherwise only the last
                    // copy is validated before another may be added.
                    if (metaDataDTO.getAddAbleMetaDataList().size() == 0) {
                        isValidationSuccess = checkAddableGroupValidation(metaDataDTO);
                    } else {
                        isValidationSuccess = checkAddableGroupValidation(metaDataDTO.getAddAbleMetaDataList().get(metaDataDTO.getAddAbleMetaDataList().size() - 1).getMetaData());
                    }
                    if (isValidationSuccess) {
                        metaDataDTO.setIseditaddable(true);
                        // The current last copy's button becomes delete-only, and the new copy
                        // gets its own add button.
                        button.setText("DELETE");
                        LinearLayout l2 = new LinearLayout(_activity);
                        l2.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams l2LayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        createNewViewForAddAbleGroup(l2, l2LayoutParams, metaDataDTO);

                    }


                }

            });
        } else {
            // Copies that are not last can only be deleted.
            Button button = createAddButtonForAddAbleGroup(l1, false);
            button.setOnClickListener(view -> {
                ((LinearLayout) layout.findViewById(metaDataDTO.getGroupParenLayout())).removeView(l1);
                int id = l1.getId();

                for(int i=0;i<metaDataDTO.getAddAbleMetaDataList().size();i++) {
                    if(id == metaDataDTO.getAddAbleMetaDataList().get(i).hashCode()) {
                        metaDataDTO.addAbleMetaDataList.remove(i);
                    }
                }
            });

        }
        // For an addable group the container with the stored id must already be in layout, or
        // findViewById finds nothing.
        if (metaDataDTO.getIsAddable()) {
            ((LinearLayout) layout.findViewById(metaDataDTO.getGroupParenLayout())).addView(l1);
        } else {

            layout.addView(l1);
        }
    }

    /**
     * Dispatches on the lower-cased type, so the match ignores case. An unknown type adds nothing.
     * A null type throws inside the try and is only logged, so that field is never rendered.
     */
    public void generateGroupViewItems(LinearLayout groupLayout, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> list) {
        try {
            String isMandatory = metaDataDTO.getIsRequired();
            String type = metaDataDTO.getType();
            switch (type.toLowerCase()) {
                case "text":
                    // Text fields flagged as sequence are not rendered. Validation skips them the
                    // same way at the check on getSequence below.
                    if (metaDataDTO.getSequence() != null && metaDataDTO.getSequence())
                        break;

                    createEditText(metaDataDTO, false, isMandatory, groupLayout);

                    break;
                case "drop down":
                    createDropDown(metaDataDTO, list, isMandatory, groupLayout);
                    break;
                case "number":
                    createEditText(metaDataDTO, true, isMandatory, groupLayout);
                    break;
                case "image signature":
                    //Image signature
                    createSignField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "image upload":
                    createImageUploadCaptureField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "date":
                    createDateField(metaDataDTO, true, isMandatory, groupLayout);
                    break;
                case "date time":
                    createDateField(metaDataDTO, false, isMandatory, groupLayout);
                    break;
                case "time":
                    createTimeField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "location":
                    createLocationField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "data list":
                    createAutoCompleteTextView(metaDataDTO, list, isMandatory, groupLayout);
                    break;
                case "radio button":
                    createRadioButton(metaDataDTO, list, isMandatory, groupLayout);
                    break;
                case "check box":
                    createCheckBoxes(metaDataDTO, list, isMandatory, groupLayout);
                    break;
                case "long text":
                    createLongText(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "textarea":
                    createTextArea(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "phone number":
                    createPhoneField(metaDataDTO, isMandatory, groupLayout);
                    break;
                case "email":
                    createEmailField(metaDataDTO, isMandatory, groupLayout);
                    break;

            }

        } catch (Exception e) {
            // Any failure while building one field is swallowed, so the rest of the group still
            // renders.
            e.printStackTrace();
        }
    }

    /**
     * This method will be used to create a container for AddAble Group it has a add button only
     *
     * @param metaDataDTO - accept MetaDataDTO object
     */
    private void generateForAddAbleViews(LinearLayout groupLayout, MetaDataDTO metaDataDTO) {
        Button addButton = createAddButtonForAddAbleGroup(groupLayout, true);
        addButton.setOnClickListener(view -> {
            // The button text is the state: "add" (any case) appends a new group, anything else
            // deletes this one. After a successful add it shows DELETE, so each button adds at
            // most once.
            if (addButton.getText().toString().equalsIgnoreCase("add")) {
                if (checkAddableGroupValidation(metaDataDTO)) {
                    addButton.setText("DELETE");
                    LinearLayout layout = new LinearLayout(_activity);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    createNewViewForAddAbleGroup(layout, layoutParams, metaDataDTO);
                }
            } else {
                LinearLayout parentGroupLayout = this.layout.findViewById(metaDataDTO.getGroupParenLayout());
                parentGroupLayout.removeView(groupLayout);
                // Clearing the group's metadata makes the next createNewViewForAddAbleGroup call
                // fall back to the first entry of addAbleMetaDataList as its template.
                metaDataDTO.getGroupMetadata().setMetaData(null);

            }
        });
    }

    /**
     * Creates a new AddAble group container with the group title, its metadata fields and an add/delete button,
     * and adds it to the parent group layout
     *
     * @param groupLayout  - container of the new group
     * @param layoutParams - layout params applied to the container
     * @param metaDataDTO  - accept MetaDataDTO object of the AddAble group
     */
    private void createNewViewForAddAbleGroup(LinearLayout groupLayout, LinearLayout.LayoutParams layoutParams, MetaDataDTO metaDataDTO) {
        // LayoutParams margins are in pixels, not dp.
        layoutParams.setMargins(0, 10, 0, 5);
        groupLayout.setLayoutParams(layoutParams);
        groupLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView groupTextView = createTextView(metaDataDTO.getLabel());
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        groupTextView.setTextColor(getResources().getColor(R.color.red));
        groupTextView.setLayoutParams(titleParam);

        groupLayout.addView(groupTextView);
        GroupMetadata groupMetadata = metaDataDTO.getGroupMetadata();

        // With no group metadata, nothing is attached to the parent. The add button below is still
        // created on the detached container.
        if (groupMetadata != null) {
            if (metaDataDTO.getGroupMetadata().getMetaData() != null) {
                groupMetadata = getMetaDataGroupItemsList(groupMetadata.getMetaData(), metaDataDTO, true);
            } else {
                // No current metadata, so the first addable entry is used as the template. An
                // empty addAbleMetaDataList throws IndexOutOfBoundsException here.
                groupMetadata = getMetaDataGroupItemsList(metaDataDTO.getAddAbleMetaDataList().get(0).getMetaData(), metaDataDTO, true);
            }
            ArrayList<MetaDataDTO> metadata = groupMetadata.getMetaData();
            for (int i = 0; i < metadata.size(); i++) {
                MetaDataDTO dto = metadata.get(i);
                // A null value list is replaced with an empty one, so the field creators always
                // receive a list.
                if (dto.getValues() != null) {
                    generateGroupViewItems(groupLayout, dto, dto.getValues());
                } else {
                    generateGroupViewItems(groupLayout, dto, new ArrayList<>());
                }


            }
            // The container id is the metadata's hashCode. Delete later matches this id against
            // addAbleMetaDataList entries to find which entry to remove.
            groupLayout.setId(groupMetadata.hashCode());
            // The parent must be a descendant of this.layout; otherwise findViewById returns null
            // and addView fails.
            LinearLayout parentGroupLayout = layout.findViewById(metaDataDTO.getGroupParenLayout());
            parentGroupLayout.addView(groupLayout);
        }

        Button addButton = createAddButtonForAddAbleGroup(groupLayout, true);


        addButton.setOnClickListener(view -> {
            if (addButton.getText().toString().equalsIgnoreCase("add")) {
                // Only the last entry of addAbleMetaDataList, the most recently added group, is
                // validated, so a new group appears only after the previous one passes.
                if (checkAddableGroupValidation(metaDataDTO.getAddAbleMetaDataList().get(metaDataDTO.getAddAbleMetaDataList().size() - 1).getMetaData())) {
                    addButton.setText("DELETE");
                    LinearLayout layout = new LinearLayout(_activity);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    createNewViewForAddAbleGroup(layout, layoutParams2, metaDataDTO);
                }
            } else {
                LinearLayout parentGroupLayout = this.layout.findViewById(metaDataDTO.getGroupParenLayout());
                parentGroupLayout.removeView(groupLayout);
                // Reads back the id set from groupMetadata.hashCode() when this group was built.
                int hashCode = groupLayout.getId();
                for (int i = 0; i < metaDataDTO.getAddAbleMetaDataList().size(); i++) {
                    if (hashCode == metaDataDTO.getAddAbleMetaDataList().get(i).hashCode()) {
                        metaDataDTO.addAbleMetaDataList.remove(i);
                    }
                }
            }
        });
    }

    /**
     * This method will be called to check the validations of the list which added on Add Able Group view
     *
     * @param metaDataList
     * @return boolean
     */
    private boolean checkAddableGroupValidation(ArrayList<MetaDataDTO> metaDataList) {
        // Stops at the first failing field and returns false. Most branches show an alert for that
        // field before stopping.
        boolean isValidate = true;
        boolean isValid = true;
        for (MetaDataDTO dto : metaDataList) {
            if (dto.getType().equalsIgnoreCase("Image Signature") || dto.getType().equalsIgnoreCase("Image Upload")) {
                // the image view id derives from the start activity code, its path label sits 300 ids after it
                int viewID = 212;
                int startActivityCode = dto.getStartActivityCode(dto.hashCode());
                ImageView imageView = layout.findViewById(startActivityCode + viewID);
                String base64Image = "";
                // An optional image with nothing shown is skipped. A required one is always
                // checked, even with no drawable.
                if (imageView.getDrawable() != null || dto.getIsRequired().equalsIgnoreCase("Y")) {
                    imageView = layout.findViewById(startActivityCode + viewID);
                    if (dto.getType().equalsIgnoreCase("Image Upload")) {
                        // For new entries the image is re-read from its source. In edit or prefill
                        // mode the bitmap already in the ImageView is encoded instead.
                        if (!isForEdit && !isPreFill) {
                            try {
                                // The ImageView tag holds a content Uri for picked images.
                                // Otherwise the neighbouring label's text is a file name resolved
                                // in the cache directory.
                                if (imageView.getTag() instanceof Uri) {
                                    uploadImageURI = (Uri) imageView.getTag();

                                    if (uploadImageURI != null) {
                                        InputStream inputStream = getContentResolver().openInputStream(uploadImageURI);
                                        Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                                        base64Image = CommonUtils.convertBitmapImageToBase64(imageBitmap);

                                    }
                                } else {
                                    PlayTextView labelTextView = layout.findViewById(startActivityCode + viewID + 300);
                                    String labelPath = labelTextView.getText().toString();

                                    InputStream inputStream = new FileInputStream(CommonUtils.createDirAndFileInCache(labelPath));
                                    Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                                    base64Image = CommonUtils.convertBitmapImageToBase64(imageBitmap);
                                }
                            } catch (FileNotFoundException e) {
                                // When the source file cannot be opened, the bitmap already
                                // displayed is encoded instead.
                                BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
                                if (bd != null) {
                                    Bitmap myLogo = bd.getBitmap();
                                    base64Image = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(myLogo), Base64.DEFAULT);

                                }
                                e.printStackTrace();
                            }
                        } else {
                            BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
                            if (bd != null) {
                                Bitmap myLogo = bd.getBitmap();
                                base64Image = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(myLogo), Base64.DEFAULT);
                            }

                        }
                    } else {
                        // For signatures the label holds a stored file path. An empty path means
                        // the signature is only in the ImageView, so its drawable is encoded.
                        PlayTextView labelTextView = (PlayTextView) layout.findViewById(startActivityCode + viewID + 300);
                        String labelPath = labelTextView.getText().toString();
                        if (TextUtils.isEmpty(labelPath)) {
                            BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
                            if (bd != null) {
                                Bitmap myLogo = bd.getBitmap();
                                base64Image = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(myLogo), Base64.DEFAULT);
                            }
                        } else {
                            base64Image = CommonUtils.readImageFileFromInternalMemory(labelPath, _activity);

                        }
                    }


                    // An empty encoding fails only required fields. An optional image that yields
                    // nothing passes.
                    if (TextUtils.isEmpty(base64Image)) {
                        if (dto.getIsRequired().equalsIgnoreCase("Y")) {
                            showAlert(dto.getLabel() + " is required", false);
                            isValidate = false;
                            break;
                        }
                    }

                }
            } else if (dto.getType().equalsIgnoreCase("drop down")) {
                String selectedText = getViewText(dto.hashCode());
                // The placeholder "Please Select" counts as no selection. Any other text is
                // accepted.
                if (selectedText.equalsIgnoreCase("Please Select")) {
                    if ((dto.getIsRequired().equalsIgnoreCase("Y"))) {
                        showAlert(dto.getLabel() + " is required", false);
                        isValidate = false;
                        break;
                    }

                }

            } else if (dto.getType().equalsIgnoreCase("date")) {
                String selectedText = getViewText(dto.hashCode());
                if (TextUtils.isEmpty(selectedText)) {
                    if ((dto.getIsRequired().equalsIgnoreCase("Y"))) {
                        showAlert(dto.getLabel() + " is required", false);
                        isValidate = false;
                        break;
                    }
                }

            } else if (dto.getType().equalsIgnoreCase("date time")) {
                String selectedText = getViewText(dto.hashCode());
                if (TextUtils.isEmpty(selectedText)) {
                    if ((dto.getIsRequired().equalsIgnoreCase("Y"))) {
                        isValidate = false;
                        break;
                    }
                }

            } else if (dto.getType().equalsIgnoreCase("time")) {
                String selectedText = getViewText(dto.hashCode());
                if (TextUtils.isEmpty(selectedText)) {
                    if ((dto.getIsRequired().equalsIgnoreCase("Y"))) {
                        showAlert(dto.getLabel() + " is required", false);
                        isValidate = false;
                        break;
                    }
                }
            } else if (dto.getType().equalsIgnoreCase("email")) {
                String emailInput = getViewText(dto.hashCode());
                if (dto.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(emailInput)) {
                    isValidate = false;
                    break;

                } else if (!TextUtils.isEmpty(emailInput) && !emailInput.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                    _alerts.singleButtonAlertDialog(dto.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                    isValidate = false;
                    break;

                }
            } else if (dto.getType().equalsIgnoreCase("phone number")) {
                String phoneNumberInput = getViewText(dto.hashCode());
                if (dto.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(phoneNumberInput)) {
                    isValidate = false;
                    break;

                }
            } else if (dto.getType().equalsIgnoreCase("long text")) {
                // The terms checkbox sits at hashCode + 1000; the email entered with the terms
                // sits at hashCode itself.
                CheckBox checkBox = findViewById(dto.hashCode() + 1000);
                // When acceptance is mandatory, the box must be checked, and the email is
                // validated only after that.
                if (dto.getTermAcceptMandatory()) {
                    if (checkBox.isChecked()) {
                        if (dto.getTermSendEmail()) {
                            String email = getViewText(dto.hashCode());
                            if (!email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                isValidate = false;
                                showAlert("Invalid " + dto.getLabel(), false);
                                break;
                            }

                        }
                    } else {
                        isValidate = false;
                        showAlert("Please accept " + dto.getLabel(), false);
                        break;
                    }


                } else {
                    // When acceptance is optional, the email is still validated whenever sending
                    // is enabled, checked box or not.
                    if (dto.getTermSendEmail()) {
                        String email = getViewText(dto.hashCode());
                        if (!email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                            isValidate = false;
                            showAlert("Invalid " + dto.getLabel(), false);
                            break;
                        }

                    }
                }

            } else {
                // Remaining types (text, number and others) are read from the view whose id is the
                // DTO's hashCode.
                int resId = dto.hashCode();
                String value = getViewText(resId);
                if (dto != null && (dto.getSequence() == null || !dto.getSequence())) {
                    if (TextUtils.isEmpty(value) && dto.getIsRequired().equalsIgnoreCase("Y")) {
                        showAlert(dto.getLabel() + " is required", false);
                        isValidate = false;
                        break;
                    }
                    // A minimum length applies only to required, non-empty values, and 0 means no
                    // minimum. With minimum 5, "abcd" fails and "abcde" passes.
                    if (dto.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value)) {
                        int fieldMinLength = dto.getFieldMinLength();
                        if (fieldMinLength != 0 && value.length() < fieldMinLength) {
                            String error = String.format("%s must has minimum length of %s", dto.getLabel(), fieldMinLength);
                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                            isValidate = false;
                            break;
                        }

                    }
                    // Content rules apply only to non-empty text values. A rule name not listed
                    // below sets no error and passes.
                    if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(dto.getFieldContains()) && dto.getType().equalsIgnoreCase("text")) {
                        boolean isCustomErrorMsgEmpty = TextUtils.isEmpty(dto.getErrorMessage());
                        String error = "";

                        switch (dto.getFieldContains().toLowerCase()) {
                            case "only alphabates":
                                // One hyphen, apostrophe or space may follow an optional first
                                // letter, then only letters and spaces. "O'Neil" passes;
                                // "Mary-Ann" fails.
                                if (!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                    // A custom error message, when set, replaces the default text
                                    // for every rule.
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must have only alphabets.";
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "only alphanumeric":
                                if (!value.matches("^[a-zA-Z0-9]+$")) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must have only alphanumeric value.";
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "url":
                                if (!value.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must have valid URL.";
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "email":
                                if (!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must have valid email format.";
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;


                        }

                        if (!TextUtils.isEmpty(error)) {
                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                            isValidate = false;
                            break;
                        }

                    }
                    //checking for number
                    if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(dto.getFieldContains()) && dto.getType().equalsIgnoreCase("number")) {
                        boolean isCustomErrorMsgEmpty = TextUtils.isEmpty(dto.getErrorMessage());
                        String error = "";
                        int inputValue = 0;
                        if (TextUtils.isEmpty(value)) {
                            inputValue = 0;
                        } else {
                            inputValue = Integer.parseInt(value);
                        }
                        int comparedValue = 0;
                        // An empty compare value compares against 0.
                        if (TextUtils.isEmpty(dto.getContainsValue())) {
                            comparedValue = 0;
                        } else {
                            comparedValue = Integer.parseInt(dto.getContainsValue());
                        }
                        switch (dto.getFieldContains().toLowerCase()) {
                            // Comparisons are strict: "greater than 10" rejects 10 and "equal to"
                            // needs an exact match.
                            case "greater than":
                                if (inputValue <= comparedValue) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must be greater than " + comparedValue;
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "less than":
                                if (inputValue >= comparedValue) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must be less than " + comparedValue;
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;
                            case "equal to":
                                if (inputValue != comparedValue) {
                                    if (isCustomErrorMsgEmpty) {
                                        error = dto.getLabel() + " must be equal to " + comparedValue;
                                    } else {
                                        error = dto.getErrorMessage();
                                    }
                                    isValidate = false;
                                }
                                break;

                        }

                        if (!TextUtils.isEmpty(error)) {
                            _alerts.singleButtonAlertDialog(error, getString(R.string.ok), null, 0);
                            isValidate = false;
                            break;
                        }

                    }
                    if (dto.getType().equalsIgnoreCase("NUMBER")) {
                        // The label at hashCode + 4001 carries the MetaDataDTO in its tag and the
                        // centre value in its text.
                        MetaDataDTO metaData = (MetaDataDTO) layout.findViewById(resId + 4001).getTag();
                        if (metaData != null) {
                            int maxDiff = 0;
                            int minDiff = 0;
                            if (TextUtils.isEmpty(metaData.getMaxDifference())) {
                                maxDiff = 0;
                            } else {
                                maxDiff = Integer.parseInt(metaData.getMaxDifference());
                            }
                            if (TextUtils.isEmpty(metaData.getMinDifference())) {
                                minDiff = 0;
                            } else {
                                minDiff = Integer.parseInt(metaData.getMinDifference());
                            }
                            // The range check runs only when both differences are non-zero. Either
                            // one empty or 0 disables it.
                            if (maxDiff != 0 && minDiff != 0) {
                                PlayTextView labelView = (PlayTextView) layout.findViewById(resId + 4001);
                                String lableText = labelView.getText().toString();
                                if (!TextUtils.isEmpty(lableText)) {
                                    int centerValue = Integer.parseInt(lableText);
                                    int enteredValue = Integer.parseInt(value);
                                    // The range is inclusive: centre 100, min difference 10 and
                                    // max difference 20 accept 90 to 120.
                                    int startRange = centerValue - minDiff;
                                    int endRange = centerValue + maxDiff;
                                    if (startRange <= enteredValue && enteredValue <= endRange) {
                                    } else {
                                        _alerts.singleButtonAlertDialog(metaData.getLabel() + " must be in between " + startRange + "-" + endRange, getString(R.string.ok), null, 0);
                                        isValidate = false;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
            }


        }

        if (isValidate && isValid) {
            return true;
        }

        return false;
    }

    /**
     * Checks every field of the addable group by type and stops at the first failure, returning
     * false. Most failures show an alert, but required date time, email and phone fields that are
     * empty return false without one.
     */
    private boolean checkAddableGroupValidation( MetaDataDTO metaDataAbleDTO) {
        boolean blnVald = true;
        boolean blnSubGroupVald = true;
        for (MetaDataDTO element : metaDataAbleDTO.getGroupMetadata().getMetaData()) {

            if (element.getType().equalsIgnoreCase("Image Signature") ||
                    element.getType().equalsIgnoreCase("Image Upload")) {
                String base64Signature = "";
                String base64EncodedImg = "";
                String imagePdfPath = "";
                String imageDate = "";
                // image view id and its path/date text view id are offsets of the start code
                int startCode = element.getStartActivityCode(element.hashCode());
                // Example: a start code of 1000 gives the image view id 1212 and the text view id
                // 1512.
                int imageViewId = startCode + 212;
                int imageTextId = imageViewId + 300;
                // An optional image with nothing displayed is skipped before its text view is
                // read.
                if (((ImageView) layout.findViewById(imageViewId)).getDrawable() == null && !element.getIsRequired().equalsIgnoreCase("Y")) {
                    continue;
                }
                ImageView imgUploadinfo = (ImageView) layout.findViewById(imageViewId);
                if (element.getType().equalsIgnoreCase("Image Upload")) {
                    // For a fresh entry the image is re-read from its source: a Uri tag goes
                    // through the content resolver, otherwise the text view holds a cache path. In
                    // edit or prefill mode, the bitmap already displayed is encoded instead.
                    if (!isForEdit && !isPreFill) {
                        try {
                            if (imgUploadinfo.getTag() instanceof Uri) {
                                uploadImageURI = (Uri) imgUploadinfo.getTag();
                                if(uploadImageURI != null){
                                    InputStream imageStream = getContentResolver().openInputStream(
                                            uploadImageURI);
                                    Bitmap selectedImage = BitmapFactoryInstrumentation.decodeStream(imageStream);
                                    base64EncodedImg = CommonUtils.convertBitmapImageToBase64(selectedImage);
                                }

                            } else {
                                imagePdfPath = ((PlayTextView) layout.findViewById(imageTextId)).getText().toString();
                                File file = CommonUtils.createDirAndFileInCache(imagePdfPath);
                                Bitmap imgFromCacheDir = BitmapFactoryInstrumentation.decodeStream(new FileInputStream(file));
                                base64EncodedImg = CommonUtils.convertBitmapImageToBase64(imgFromCacheDir);
                            }

                        } catch (FileNotFoundException e) {
                            if ((BitmapDrawable) imgUploadinfo.getDrawable() != null) {
                                base64EncodedImg = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imgUploadinfo.getDrawable()).getBitmap()), Base64.DEFAULT);
                            }
                            e.printStackTrace();
                        }

                    } else {
                        if ((BitmapDrawable) imgUploadinfo.getDrawable() != null) {
                            base64EncodedImg = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imgUploadinfo.getDrawable()).getBitmap()), Base64.DEFAULT);
                        }
                    }

                } else {
                    // For signatures, a non-empty text means a stored file is read from internal
                    // memory. An empty text falls back to the displayed bitmap.
                    imageDate = ((PlayTextView) layout.findViewById(imageTextId)).getText().toString();
                    if (TextUtils.isEmpty(imageDate)) {
                        if ((BitmapDrawable) imgUploadinfo.getDrawable() != null) {
                            base64Signature = Base64.encodeToString(CommonUtils.getByteArrayFromBitmap(((BitmapDrawable) imgUploadinfo.getDrawable()).getBitmap()), Base64.DEFAULT);
                        }
                    } else {
                        base64Signature = CommonUtils.readImageFileFromInternalMemory(imageDate, _activity);
                    }
                }
                // Only one of the two strings is filled for a given type, so both being empty
                // means no image content was produced.
                if (TextUtils.isEmpty(base64EncodedImg) && TextUtils.isEmpty(base64Signature) && element.getIsRequired().equalsIgnoreCase("Y")) {
                    showAlert(element.getLabel() + " is required", false);
                    blnVald = false;
                    break;
                }

            }
            else if (element.getType().equalsIgnoreCase("drop down")) {
                String selectedItem = getViewText(element.hashCode());
                // An untouched drop down still shows the "Please Select" placeholder, which counts
                // as no selection.
                if (selectedItem.equalsIgnoreCase("Please Select")
                        && (element.getIsRequired().equalsIgnoreCase("Y")))  {
                    showAlert(element.getLabel() + " is required", false);
                    blnVald = false;
                    break;
                }

            }
            else if (element.getType().equalsIgnoreCase("check box")) {
                PlayTextView multiCheckBox = layout.findViewById(element.hashCode());
                List<String> checkedSelectItems = (List<String>) multiCheckBox.getTag();

            }
            else if (element.getType().equalsIgnoreCase("date")) {
                String date = getViewText(element.hashCode());
                if (TextUtils.isEmpty(date) && (element.getIsRequired().equalsIgnoreCase("Y"))) {
                    showAlert(element.getLabel() + " is required", false);
                    blnVald = false;
                    break;
                }
            }
            else if (element.getType().equalsIgnoreCase("date time")) {
                String dateTime = getViewText(element.hashCode());
                if (TextUtils.isEmpty(dateTime) && (element.getIsRequired().equalsIgnoreCase("Y"))) {
                    blnVald = false;
                    break;
                }
            }
            else if (element.getType().equalsIgnoreCase("time")) {
                String time = getViewText(element.hashCode());
                if (TextUtils.isEmpty(time) && (element.getIsRequired().equalsIgnoreCase("Y"))) {
                    showAlert(element.getLabel() + " is required", false);
                    blnVald = false;
                    break;
                }
            }
            else if (element.getType().equalsIgnoreCase("email")) {
                String email = getViewText(element.hashCode());
                if (element.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(email)) {
                    blnVald = false;
                    break;
                } else if (!TextUtils.isEmpty(email) && !email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                    _alerts.singleButtonAlertDialog(element.getLabel() + " must have valid email format.", getString(R.string.ok), null, 0);
                    blnVald = false;
                    break;
                }
            }
            else if (element.getType().equalsIgnoreCase("phone number")) {
                String mobile = getViewText(element.hashCode());
                if (element.getIsRequired().equalsIgnoreCase("Y") && TextUtils.isEmpty(mobile)) {
                    blnVald = false;
                    break;
                }

            }
            else if (element.getType().equalsIgnoreCase("long text")) {
                // The acceptance checkbox id is the element's hash code plus 1000, looked up on
                // the activity rather than on layout.
                CheckBox chkAccept = (CheckBox) findViewById(element.hashCode() + 1000);

                // When mandatory, the box must be ticked before the email is checked. With
                // send-email set, the email must match in both branches, so an empty email fails.
                if (element.getTermAcceptMandatory()) {
                    if (chkAccept.isChecked()) {
                        if(element.getTermSendEmail()){
                            String email = getViewText(element.hashCode());
                            if (!email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")){
                                showAlert("Invalid " + element.getLabel(), false);
                                blnVald = false;
                                break;
                            }

                        }
                    } else {
                        showAlert("Please accept " + element.getLabel(), false);
                        blnVald = false;
                        break;
                    }
                } else {
                    if(element.getTermSendEmail()){
                        String email = getViewText(element.hashCode());
                        if (!email.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")){
                            showAlert("Invalid " + element.getLabel(), false);
                            blnVald = false;
                            break;
                        }
                    }

                }
            }
            else {
                int textViewkey = element.hashCode();
                String value = getViewText(textViewkey);


                if (element != null) {
                    // Sequence fields are not validated at all.
                    if (element.getSequence() != null && element.getSequence()) {

                    } else if (!TextUtils.isEmpty(value) || !element.getIsRequired().equalsIgnoreCase("Y")) {
                        String errorMessage = "";

                        // A minimum length of 0 means no minimum. It applies only to required
                        // fields with a value; with a minimum of 5, "abc" fails.
                        if (element.getIsRequired().equalsIgnoreCase("Y") && !TextUtils.isEmpty(value) && element.getFieldMinLength() != 0) {
                            int minLength = element.getFieldMinLength();
                            if (value.length() < minLength) {
                                errorMessage = String.format("%s must has minimum length of %s", element.getLabel(), minLength);
                                _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                blnVald = false;
                                break;
                            }
                        }
                        /*** checking by containing value ***/
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(element.getFieldContains()) && element.getType().equalsIgnoreCase("text")) {
                            boolean emptyError = TextUtils.isEmpty(element.getErrorMessage());
                            switch (element.getFieldContains().toLowerCase()) {
                                case "only alphabates":
                                    // At most one hyphen, apostrophe or space may follow the first
                                    // letter; after that only letters and spaces are allowed.
                                    // "O'Neil" passes, "Mary-Jane" fails.
                                    if (!value.matches("^[a-zA-Z]?[\\-'\\s]?[a-zA-Z ]+$")) {
                                        errorMessage = emptyError ? element.getLabel() + " must have only alphabets." : element.getErrorMessage();
                                    }
                                    break;
                                case "email":
                                    if (!value.matches("[A-Z0-9a-z.-_]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,3}")) {
                                        errorMessage = emptyError ? element.getLabel() + " must have valid email format." : element.getErrorMessage();
                                    }
                                    break;
                                case "only alphanumeric":
                                    if (!value.matches("^[a-zA-Z0-9]+$")) {
                                        errorMessage = emptyError ? element.getLabel() + " must have only alphanumeric value." : element.getErrorMessage();
                                    }
                                    break;
                                case "url":
                                    if (!value.matches("[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&=]*)")) {
                                        errorMessage = emptyError ? element.getLabel() + " must have valid URL." : element.getErrorMessage();
                                    }
                                    break;
                            }
                            if (!TextUtils.isEmpty(errorMessage)) {
                                _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                blnVald = false;
                                break;
                            }
                        }

                        // Comparisons are strict. A blank compare value compares against 0, so
                        // "greater than" with no value requires a positive number.
                        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(element.getFieldContains()) && element.getType().equalsIgnoreCase("number")) {
                            boolean emptyError = TextUtils.isEmpty(element.getErrorMessage());
                            int enterValue = 0;
                            int givenContainingValue = 0;
                            if (!TextUtils.isEmpty(value)) {
                                enterValue = Integer.parseInt(value);
                            }
                            if (!TextUtils.isEmpty(element.getContainsValue())) {
                                givenContainingValue = Integer.parseInt(element.getContainsValue());
                            }
                            switch (element.getFieldContains().toLowerCase()) {
                                case "greater than":
                                    if (enterValue <= givenContainingValue) {
                                        errorMessage = emptyError ? element.getLabel() + " must be greater than " + givenContainingValue : element.getErrorMessage();
                                    }
                                    break;

                                case "less than":
                                    if (enterValue >= givenContainingValue) {
                                        errorMessage = emptyError ? element.getLabel() + " must be less than " + givenContainingValue : element.getErrorMessage();
                                    }
                                    break;
                                case "equal to":
                                    if (enterValue != givenContainingValue) {
                                        errorMessage = emptyError ? element.getLabel() + " must be equal to " + givenContainingValue : element.getErrorMessage();
                                    }
                                    break;
                            }
                            if (!TextUtils.isEmpty(errorMessage)) {
                                _alerts.singleButtonAlertDialog(errorMessage, getString(R.string.ok), null, 0);
                                blnVald = false;
                                break;
                            }
                        }
                        // Number fields can also be limited to a range around a related field
                        // found at id textViewkey + 4001, whose tag carries that field's metadata.
                        // For example, a related value of 50 with minDifference 5 and
                        // maxDifference 10 allows 45 to 60, both ends included.
                        if (element.getType().equalsIgnoreCase("NUMBER")) {
                            // the related field's view carries its metadata as tag
                            View fieldView = layout.findViewById(textViewkey + 4001);
                            MetaDataDTO metaDataDTO = (MetaDataDTO) fieldView.getTag();
                            if (metaDataDTO == null) {
                                continue;
                            }
                            int maxDiff = 0, minDiff = 0;
                            if (!TextUtils.isEmpty(metaDataDTO.getMaxDifference())) {
                                maxDiff = Integer.parseInt(metaDataDTO.getMaxDifference());
                            }
                            if (!TextUtils.isEmpty(metaDataDTO.getMinDifference())) {
                                minDiff = Integer.parseInt(metaDataDTO.getMinDifference());
                            }
                            // If either difference is zero or blank, the range check is skipped
                            // entirely, so both must be set for it to apply.
                            if (maxDiff == 0 || minDiff == 0) {
                                continue;
                            }
                            String secondFieldValue = ((PlayTextView) layout.findViewById(textViewkey + 4001)).getText().toString();

                            if (TextUtils.isEmpty(secondFieldValue)) {
                                continue;
                            }
                            // Integer.parseInt throws NumberFormatException on non-numeric or
                            // out-of-int-range text, and nothing here catches it.
                            int firstFieldNumValue = Integer.parseInt(secondFieldValue);
                            int enteredNumVal = Integer.parseInt(value);
                            int minVal = firstFieldNumValue - minDiff;
                            int maxVal = firstFieldNumValue + maxDiff;

                            if (!(minVal <= enteredNumVal && enteredNumVal <= maxVal)) {
                                // The alert uses the related field's label, not this element's
                                // label.
                                _alerts.singleButtonAlertDialog(metaDataDTO.getLabel() + " must be in between " + minVal + "-" + maxVal, getString(R.string.ok), null, 0);
                                blnVald = false;
                                break;
                            }

                        }
                    } else {
                        showAlert(element.getLabel() + " is required", false);
                        blnVald = false;
                        break;
                    }
                }

            }
        }
        return blnVald && blnSubGroupVald;
    }

    /**
     * Each template entry is copied by a Gson round trip, so the new group holds separate
     * instances from metaDataList. Fields that Gson does not serialize are lost in the copy.
     */
    private GroupMetadata getMetaDataGroupItemsList(ArrayList<MetaDataDTO> metaDataList, MetaDataDTO addableGroupMetaDataDTO, Boolean isAddable) {
        GroupMetadata groupMeta = new GroupMetadata();
        if (metaDataList.size() > 0) {
            for (int i = 0; i < metaDataList.size(); i++) {
                Gson gson = new Gson();
                String json = GsonInstrumentation.toJson(gson, metaDataList.get(i));
                Gson gson2 = new Gson();
                MetaDataDTO metaDataDTO = GsonInstrumentation.fromJson(gson2, json, MetaDataDTO.class);

                groupMeta.getMetaData().add(metaDataDTO);
            }
            // Only addable groups record the copy on the owning element, so later iterations over
            // addAbleMetaDataList see each added group once.
            if (isAddable) addableGroupMetaDataDTO.addAbleMetaDataList.add(groupMeta);
        } else {
            // With an empty list nothing is copied or appended, and the addable element's existing
            // group metadata is returned.
            return addableGroupMetaDataDTO.getGroupMetadata();
        }
        return groupMeta;
    }

    /**
     * Builds one horizontal row with an "Action" label and an ADD or DELETE button, appends it to
     * the given layout, and returns the button so the caller can attach its handler.
     */
    private Button createAddButtonForAddAbleGroup(LinearLayout layout, boolean isAddButton) {
        LinearLayout addBtnLayout = new LinearLayout(_activity);
        addBtnLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout addableTextLayout = new LinearLayout(_activity);
        addableTextLayout.setOrientation(LinearLayout.HORIZONTAL);
        addableTextLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addableTextLayout.setWeightSum(1);
        // Zero width with weights 0.4 and 0.6 against weightSum 1 splits the row width 40/60
        // between the label and the button.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
        PlayTextView txtActionView = createTextView("Action");
        txtActionView.setTextColor(getResources().getColor(R.color.black));
        txtActionView.setLayoutParams(params1);
        addableTextLayout.addView(txtActionView);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        // setMargins takes pixels, so these spacings do not scale with screen density.
        params3.setMargins(130, 0, 200, 50);

        Button addBtn;
        if (isAddButton) {
            addBtn = createButton("ADD");
        } else {
            addBtn = createButton("DELETE");
        }
        addBtn.setLayoutParams(params3);
        addableTextLayout.addView(addBtn);
        layout.addView(addableTextLayout);

        return addBtn;
    }

	/**
	 * Renders a terms-style block: a grey header row with the label, then the long text. An
	 * optional collapse arrow, an optional acceptance checkbox and an optional email input follow
	 * it.
	 */
	private void createLongText(MetaDataDTO metaDataDTO, String checkTerm, LinearLayout linearLayout) {
		// This starts as a detached ImageView so that the setOnClickListener calls below work even
		// when the term is not collapsible. In that case the listener sits on a view that is never
		// shown and never fires.
		ImageView imageView = new ImageView(_activity);
		LinearLayout contentLayout = new LinearLayout(_activity);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		contentLayout.setLayoutParams(layoutParams);
		contentLayout.setWeightSum(1);
		PlayTextView textView = createTextView(metaDataDTO.getLabel());

		RelativeLayout linearLayoutNew = new RelativeLayout(_activity);
		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParams1.setMargins(0, 10, 0, 5);
		linearLayoutNew.setLayoutParams(layoutParams1);
		linearLayoutNew.setBackgroundColor(getResources().getColor(R.color.greylight));

		// Only "Y", in any case, darkens the label; any other value keeps the default colour.
		if (checkTerm.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));
		}
		textView.setLayoutParams(layoutParams1);
		linearLayoutNew.addView(textView);
		// The arrow is pinned to the right edge of the header row. Tapping it toggles the long
		// text between VISIBLE and GONE.
		if (metaDataDTO.getTermCollapsible()) {
			imageView = new ImageView(_activity);
			imageView.setImageDrawable(getResources().getDrawable(R.drawable.down));
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			imageView.setLayoutParams(params);
			linearLayoutNew.addView(imageView);
		}

		contentLayout.addView(linearLayoutNew);
		// When getUrl() is true the value is shown as plain text with web links made clickable.
		// Otherwise it is rendered as HTML.
		if (metaDataDTO.getUrl()) {
			final PlayTextView textView1 = createTextView(metaDataDTO.getLongTextValue());
			Linkify.addLinks(textView1, Linkify.WEB_URLS);
			contentLayout.addView(textView1);
			// Collapsible terms start hidden until the arrow is tapped.
			if (metaDataDTO.getTermCollapsible()) {
				textView1.setVisibility(View.GONE);
			}
			imageView.setOnClickListener((v) -> {
                if (textView1.getVisibility() == View.VISIBLE) {
                    textView1.setVisibility(View.GONE);
                } else {
                    textView1.setVisibility(View.VISIBLE);
                }

            });
		} else {
			// The HTML is placed in a scroll view with a fixed height of 300 pixels, so long terms
			// do not push the rest of the form down.
			final NestedScrollView scrollView = new NestedScrollView(_activity);
			ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300);
			scrollView.setLayoutParams(layoutParams2);

			LinearLayout webViewLayout = new LinearLayout(_activity);
			LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams3.setMargins(0, 10, 0, 5);
			webViewLayout.setLayoutParams(layoutParams);

			WebView webView = new WebView(_activity);
			ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			webView.setLayoutParams(layoutParams4);
			// A null base URL is passed, so the HTML is loaded as an inline string with no page
			// origin.
			webView.loadDataWithBaseURL(null, metaDataDTO.getLongTextValue(), "text/html", "utf-8", null);
			webViewLayout.addView(webView);
			scrollView.addView(webViewLayout);
			contentLayout.addView(scrollView);
			if (metaDataDTO.getTermCollapsible()) {
				scrollView.setVisibility(View.GONE);
			}
			imageView.setOnClickListener((v) -> {
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                } else {
                    scrollView.setVisibility(View.VISIBLE);
                }

            });
		}
		if (metaDataDTO.getTermAcceptMandatory()) {
			CheckBox checkBox = new CheckBox(_activity);
			// The +1000 offset keeps the acceptance checkbox's id apart from the field id. For
			// example, a hashCode of 500 gives 1500.
			checkBox.setId(metaDataDTO.hashCode() + 1000);
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(5, 5, 5, 5);
			checkBox.setLayoutParams(params1);
			checkBox.setText("I accept " + metaDataDTO.getLabel().toLowerCase());
			contentLayout.addView(checkBox);
		}

		if (metaDataDTO.getTermSendEmail()) {

			PlayTextView textLabel = createTextView("Email");
			textLabel.setTextColor(getResources().getColor(R.color.black));
			contentLayout.addView(textLabel);

			LinearLayout emailLayout = new LinearLayout(_activity);
			emailLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 10, 0, 5);
			emailLayout.setLayoutParams(layoutParams);
			emailLayout.setWeightSum(1);

			PlayEditText editText = new PlayEditText(_activity);
			// getIsDefaultValue() must not be null here; equalsIgnoreCase is called on it
			// directly.
			if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
				editText.setText(metaDataDTO.getDefaultValue());
			}
			// With email enabled, the email input carries the field id. Otherwise the whole
			// content block carries it.
			editText.setId(metaDataDTO.hashCode());

			LinearLayout.LayoutParams layoutParamsEditText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			layoutParamsEditText.gravity = Gravity.CENTER_VERTICAL;
			editText.setLayoutParams(layoutParamsEditText);
			emailLayout.addView(editText);
			contentLayout.addView(emailLayout);
		} else {
			contentLayout.setId(metaDataDTO.hashCode());
		}
		// A null parent means top-level placement in the activity layout.
		if (linearLayout == null) {
			layout.addView(contentLayout);
		} else {
			linearLayout.addView(contentLayout);
		}
	}

	/**
	 * Builds a labelled five-line text area, with text aligned to the top, whose input carries the
	 * field id.
	 */
	private void createTextArea(MetaDataDTO metaDataDTO, String textUnderline, LinearLayout linearLayout) {
		LinearLayout linearLayout1 = new LinearLayout(_activity);
		linearLayout1.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		linearLayout1.setLayoutParams(layoutParams);
		linearLayout1.setWeightSum(1);
		PlayTextView textView;
		if (linearLayout == null) {
			textView = createTextView(metaDataDTO.getLabel());
		} else {
			textView = createTextView(metaDataDTO.getLabel());
		}

		if (textUnderline.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));

		}
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearParams.gravity = Gravity.CENTER_VERTICAL;
		textView.setLayoutParams(linearParams);
		linearLayout1.addView(textView);
		PlayEditText editText = new PlayEditText(_activity);
		int id = metaDataDTO.hashCode();
		editText.setTextColor(getResources().getColor(R.color.black));
		editText.setId(id);
		// Only an explicit "N" locks the field, and only in edit mode. New forms are always
		// editable.
		if (isForEdit && metaDataDTO.getIsEditable().equalsIgnoreCase("N")) {
			editText.setEnabled(false);
		}
		if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
			editText.setText(metaDataDTO.getDefaultValue());
		}
		editText.setTextSize(15);
		editText.setLines(5);
		LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		editText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null));
		editText.setLayoutParams(layoutParams1);
		editText.setGravity(Gravity.TOP);
		linearLayout1.addView(editText);
		if (linearLayout == null) {
			layout.addView(linearLayout1);
		} else {
			linearLayout.addView(linearLayout1);
		}

		// A field whose label is not visible is still created and added, then hidden. Its input
		// stays in the hierarchy and can still be looked up by id.
		if (!metaDataDTO.isVisibleLabel()) {
			linearLayout1.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a vertical radio group. The chosen option's text is mirrored into a hidden text view
	 * that carries the field id.
	 */
	private void createRadioButton(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTO, String textUnderline, LinearLayout linearLayout) {

		LinearLayout linearLayout1 = new LinearLayout(_activity);
		linearLayout1.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		linearLayout1.setLayoutParams(layoutParams);
		linearLayout1.setWeightSum(1);

		PlayTextView textView;
		if (linearLayout == null) {
			textView = createTextView(metaDataDTO.getLabel());

		} else {
			textView = createTextView(metaDataDTO.getLabel());

		}

		if (textUnderline.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));

		}
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearParams.gravity = Gravity.CENTER_VERTICAL;
		textView.setLayoutParams(linearParams);
		linearLayout1.addView(textView);

		// Hidden view that holds the selected option's text
		final int id = metaDataDTO.hashCode();
		final PlayTextView textView1 = new PlayTextView(_activity);
		textView1.setId(id);
		textView1.setVisibility(View.GONE);
		linearLayout1.addView(textView1);

		RadioGroup radioGroup = new RadioGroup(_activity);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		radioGroup.setLayoutParams(layoutParams2);
		radioGroup.setOrientation(RadioGroup.VERTICAL);

		// A null or empty list yields an empty group, and the hidden text view stays blank.
		if (valueDTO != null && !valueDTO.isEmpty()) {
			for (int i = 0; i < valueDTO.size(); i++) {
				final RadioButton rdButton = new RadioButton(_activity);
				// Option ids are offset by 9000 from the field id. For example, a hashCode of 500
				// gives 9500, 9501, and so on.
				rdButton.setId(id + 9000 + i);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(5, 5, 5, 5);
				rdButton.setLayoutParams(params);
				rdButton.setText(valueDTO.get(i).getValue());
				rdButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // RadioGroup unchecks the previous button when a new one is picked, which
                    // fires this listener with false. Only the newly checked button writes its
                    // text.
                    if (isChecked) {
                        textView1.setText(rdButton.getText());
                    }
                });
				radioGroup.addView(rdButton);
			}
		}
		linearLayout1.addView(radioGroup);
		if (linearLayout == null) {
			layout.addView(linearLayout1);
		} else {
			linearLayout.addView(linearLayout1);
		}

	}

	/**
	 * Builds checkboxes laid out in rows that wrap at the screen width. The checked values are
	 * kept as a List<String> in the tag of a hidden view that carries the field id.
	 */
	private void createCheckBoxes(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valueDTO, String textUnderline, LinearLayout linearLayout) {

		LinearLayout linearLayout1 = new LinearLayout(_activity);
		linearLayout1.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		linearLayout1.setLayoutParams(layoutParams);
		linearLayout1.setWeightSum(1);

		PlayTextView textView;

		textView = createTextView(metaDataDTO.getLabel());

		if (textUnderline.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));
		}
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearParams.gravity = Gravity.CENTER_VERTICAL;
		textView.setLayoutParams(linearParams);
		linearLayout1.addView(textView);

		// Hidden view whose tag holds the list of checked values
		final int id = metaDataDTO.hashCode();
		final PlayTextView textView1 = new PlayTextView(_activity);
		textView1.setId(id);
		textView1.setVisibility(View.GONE);
		linearLayout1.addView(textView1);

		LinearLayout linearLayout2 = new LinearLayout(_activity);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearLayout2.setLayoutParams(layoutParams2);
		// One list is shared by all checkboxes of this field and is stored as the tag on every
		// toggle. The tag stays null until the first toggle.
		final List<String> idList = new ArrayList<>();
		linearLayout2.setOrientation(LinearLayout.VERTICAL);
		// The 20-pixel reduction leaves room for side padding when deciding where a row wraps.
		int width = getWindowManager().getDefaultDisplay().getWidth() - 20;
		if (valueDTO != null && !valueDTO.isEmpty()) {
			int parentWidth = 0;
			LinearLayout childLayout = new LinearLayout(_activity);
			childLayout.setOrientation(LinearLayout.HORIZONTAL);
			for (int i = 0; i < valueDTO.size(); i++) {
				final CheckBox rdButton = new CheckBox(_activity);
				// Checkbox ids are offset by 8000 from the field id, separate from the 9000 range
				// used for radio options.
				rdButton.setId(id + 8000 + i);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(5, 5, 5, 5);
				rdButton.setLayoutParams(params);
				rdButton.setText(valueDTO.get(i).getValue());
				rdButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        idList.add(rdButton.getText().toString());

                    } else {
                        // This removes the first entry equal to the label. Options that share the
                        // same label text therefore share entries in the list.
                        idList.remove(rdButton.getText().toString());
                    }
                    textView1.setTag(idList);

                });
				// Wrap to a new row once the row would exceed the screen width
				rdButton.measure(0, 0);
				parentWidth = parentWidth + rdButton.getMeasuredWidth();

				// Once the running width reaches the limit, the current row is closed and this
				// checkbox starts a new row. For example, with a limit of 700 and checkboxes 300
				// pixels wide, the sums are 300, 600 and 900, so the third checkbox starts row
				// two, whose width starts at 300.
				if (width <= parentWidth) {
					linearLayout2.addView(childLayout);
					childLayout = new LinearLayout(_activity);
					childLayout.setOrientation(LinearLayout.HORIZONTAL);
					parentWidth = rdButton.getMeasuredWidth();
				}
				childLayout.addView(rdButton);
			}
			// This adds the last row, which still holds the checkboxes placed since the last wrap.
			if (childLayout.getChildCount() > 0) {
				linearLayout2.addView(childLayout);
			}
		}
		linearLayout1.addView(linearLayout2);
		if (linearLayout == null) {
			layout.addView(linearLayout1);
		} else {
			linearLayout.addView(linearLayout1);
		}

	}

	/**
	 * Builds a label taking 40% of the width and an autocomplete input taking 60%. Selecting an
	 * item can load data for dependent fields from the presenter.
	 */
	private void createAutoCompleteTextView(final MetaDataDTO metaDataDTO, final List<WirelessValuesDTO> valueDTO, String textUnderline, LinearLayout linearLayout) {
		LinearLayout linearLayout1 = new LinearLayout(_activity);
		linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 0, 5);
		linearLayout1.setLayoutParams(layoutParams);
		linearLayout1.setWeightSum(1);
		PlayTextView textView;
		if (linearLayout == null) {
			textView = createTextView(metaDataDTO.getLabel());
		} else {
			textView = createTextView(metaDataDTO.getLabel());
		}

		if (textUnderline.equalsIgnoreCase("Y")) {
			textView.setTextColor(getResources().getColor(R.color.black));

		}
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
		linearParams.gravity = Gravity.CENTER_VERTICAL;
		textView.setLayoutParams(linearParams);
		linearLayout1.addView(textView);

		final List<String> transList = getStringListFromObjectList(valueDTO);

		final AutoCompleteTextView textView1 = new AutoCompleteTextView(_activity);
		ArrayAdapter adapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, transList);
		textView1.setId(metaDataDTO.hashCode());

		if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
			textView1.setText(metaDataDTO.getDefaultValue());

		} else {
			// The text is cleared explicitly so that no default carries over when the default flag
			// is not "Y".
			textView1.setText("");
		}
		// Any value other than "Y" locks the field in edit mode. This is stricter than the text
		// area, which locks only on "N".
		if (isForEdit && !metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
			textView1.setEnabled(false);
		}

		textView1.setBackgroundResource(R.drawable.spinner_shape);
		// Suggestions appear after one typed character.
		textView1.setThreshold(1);
		textView1.setTextColor(getResources().getColor(R.color.black));
		textView1.setTextSize(15);
		textView1.setAdapter(adapter);
		LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
		layoutParams1.setMargins(0, 5, 0, 5);
		textView1.setLayoutParams(layoutParams1);
		textView1.setPadding(10, 15, 10, 15);

		// getActionType() must not be null when getDependableParent() is true, because
		// equalsIgnoreCase is called on it.
		if (metaDataDTO.getDependableParent() && metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
			textView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
					// Values are matched case-insensitively against the tapped item. Every
					// matching entry triggers a request, so duplicate values cause repeated calls.
					for (WirelessValuesDTO wirelessValuesDTO : valueDTO) {
						if (wirelessValuesDTO.getValue().equalsIgnoreCase(parent.getItemAtPosition(position).toString())) {
							presenter.getDependableData(wirelessValuesDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);

						}
					}
				}
			});
		}

		// An AutoCompleteTextView keeps only the last item-click listener. Under the same
		// condition as above, this one replaces the earlier listener and also calls setData.
		if (metaDataDTO.getDependableParent() && metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
			textView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
					for (WirelessValuesDTO wirelessValuesDTO : valueDTO) {
						if (wirelessValuesDTO.getValue().equalsIgnoreCase(parent.getItemAtPosition(position).toString())) {

							presenter.getDependableData(wirelessValuesDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
							// setData is called with the value of the matched entry from valueDTO,
							// and 1 is passed as its second argument.
							setData(wirelessValuesDTO.getValue(), 1, metaDataDTO.getFieldName());

						}
					}
				}
			});
		} else if (metaDataDTO.getDependableParent() && ((!metaDataDTO.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(metaDataDTO.getActionValue())))) {
			textView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
					for (WirelessValuesDTO wirelessValuesDTO : valueDTO) {
						if (wirelessValuesDTO.getValue().equalsIgnoreCase(parent.getItemAtPosition(position).toString())) {
							presenter.getDependableData(wirelessValuesDTO.getKey(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
						}
					}
				}
			});
		}
		linearLayout1.addView(textView1);
		if (linearLayout == null) {
			layout.addView(linearLayout1);
		} else {
			linearLayout.addView(linearLayout1);
		}
	}

    // Fills the form layout with values from saved edit data, handling groups, check boxes,
    // radio buttons, text fields and images.
    @Override
    public void layoutIsVisible() {
        // Any JSONException, such as getString or getJSONArray on a missing or mistyped key, ends
        // the whole pass. Fields after the failing one in header order stay unfilled. The
        // exception is reported to Crashlytics and printed.
        try {
            // Nothing is filled unless the activity was opened for editing.
            if (isForEdit) {
                Log.d(TAG, "layoutIsVisible: setting up edit information");

                // headers is a LinkedHashMap, so fields are filled in insertion order. That order
                // decides which fields are reached before any exception.
                for (Map.Entry mp : headers.entrySet()) {

                    if (((MetaDataDTO) mp.getValue()).getType().equalsIgnoreCase("groups")) {
                        // The saved group entries are kept in dataListArray as well as being read
                        // here.
                        dataListArray = editInfo.getJSONArray("groupAttribList");
                        boolean isForView = getIntent().getBooleanExtra("isForView", false);
                        // With exactly one saved group entry and no addable group definitions,
                        // that single entry fills the group without any id being compared.
                        if (editInfo.getJSONArray("groupAttribList").length() == 1 && ((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().size() == 0) {

                            grouplayoutvisible((JSONObject) editInfo.getJSONArray("groupAttribList").get(0), ((MetaDataDTO) mp.getValue()).getGroupMetadata().getMetaData(), isForView);
                        } else if (((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().size() > 0 && ((MetaDataDTO) mp.getValue()).getIsAddable()) {
                            for (int i = 0; i < ((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().size(); i++) {

                                for (int l = 0; l < editInfo.getJSONArray("groupAttribList").length(); l++) {
                                    Object is = editInfo.getJSONArray("groupAttribList").get(l);
                                    JSONObject c = (JSONObject) is;
                                    if (c.get("formAttribGroupDataId").toString().equalsIgnoreCase(((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().get(i).getFormAttribGroupDataId())) {

                                        grouplayoutvisible((JSONObject) is, ((MetaDataDTO) mp.getValue()).getAddAbleMetaDataList().get(i).getMetaData(), isForView);
                                    }
                                }


                            }
                        } else {
                            // All other groups are matched on formMetadataId. Several matching
                            // entries fill the same views in turn: text from the last match
                            // remains, and check boxes stay ticked from any match.
                            for (int i = 0; i < editInfo.getJSONArray("groupAttribList").length(); i++) {
                                JSONObject lst = (JSONObject) editInfo.getJSONArray("groupAttribList").get(i);
                                if (lst.getString("formMetadataId").equalsIgnoreCase(((MetaDataDTO) mp.getValue()).getGroupMetadata().getFormMetadataId())) {
                                    grouplayoutvisible((JSONObject) editInfo.getJSONArray("groupAttribList").get(i), ((MetaDataDTO) mp.getValue()).getGroupMetadata().getMetaData(), isForView);
                                }
                            }

                        }

                    } else {
                        MetaDataDTO metaDataDTO = (MetaDataDTO) mp.getValue();
                        if (metaDataDTO.isVisibleLabel()) {
                             // Fields shown on "EDIT" write only non-empty saved values and leave
                             // a view's existing text in place. The else branch below writes the
                             // value even when it is empty, which clears the view.
                             if (metaDataDTO.getShowFieldOn().equalsIgnoreCase("EDIT")) {

                                // Each control of a field is found by an id made from this
                                // metadata object's hashCode plus a fixed offset. A lookup finds a
                                // view only when the layout was built with the same hash values
                                // and the same offsets.
                                int id = metaDataDTO.hashCode();
                                View mEdt = layout.findViewById(id);
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    // Image fields are looked up at getStartActivityCode(hash) +
                                    // 212 instead of the hash id, and the view found there is used
                                    // as an ImageView.
                                    int id_new = ((MetaDataDTO) mp.getValue()).getStartActivityCode(((MetaDataDTO) mp.getValue()).hashCode()) + 212;
                                    mEdt = layout.findViewById(id_new);

                                }
                                // Read-only mode comes from the "isForView" intent extra, which
                                // defaults to false. A disabled control is still filled with its
                                // saved value.
                                boolean isForView = getIntent().getBooleanExtra("isForView", false);
                                if (isForView) {
                                    mEdt.setEnabled(false);
                                }

                                if (!metaDataDTO.getType().equalsIgnoreCase("Image Signature") && !metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                                        List<WirelessValuesDTO> values = metaDataDTO.getValues();
                                        if (values != null && !values.isEmpty()) {

                                            if (editInfo.has(metaDataDTO.getFieldName())) {
                                                int id2 = metaDataDTO.hashCode();

                                                JSONArray array = editInfo.getJSONArray(metaDataDTO.getFieldName());


                                                for (int k = 0; k <values.size() ; k++) {
                                                    // Check box k of a field has id hash + 8000 + k, so
                                                    // hash 500 and the third option give 8502. A box is
                                                    // ticked when any saved array element equals its
                                                    // option value, ignoring case. Boxes are only ever
                                                    // ticked here, never cleared.
                                                    CheckBox view = layout.findViewById(id2 + 8000 + k);
                                                    if (isForView) {
                                                        view.setEnabled(false);
                                                    }
                                                    if (view != null) {
                                                        for (int i = 0; i < array.length(); i++) {
                                                            if (values.get(k).getValue().equalsIgnoreCase(array.getString(i))) {
                                                                view.setChecked(true);
                                                            }
                                                        }


                                                    }
                                                }
                                            }
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                                        List<WirelessValuesDTO> values = metaDataDTO.getValues();
                                        if (values != null && !values.isEmpty()) {
                                            if (editInfo.has(metaDataDTO.getFieldName())) {

                                                int id2 = metaDataDTO.hashCode();
                                                for (int p = 0; p < values.size(); p++) {
                                                    // Radio option p sits at hash + 9000 + p. The saved
                                                    // value is compared with the button's displayed
                                                    // text, not with the option's value, so the two must
                                                    // read the same apart from case.
                                                    RadioButton mRb = layout.findViewById(id2 + 9000 + p);
                                                    if (isForView) {
                                                        mRb.setEnabled(false);
                                                    }

                                                    if (mRb != null && editInfo.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(mRb.getText().toString())) {
                                                        mRb.setChecked(true);
                                                    }

                                                }
                                            }
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                                        if (metaDataDTO.getTermAcceptMandatory()) {
                                            int id2 = metaDataDTO.hashCode();
                                            // The terms check box at hash + 1000 is ticked
                                            // whenever acceptance is mandatory, whatever the saved
                                            // record holds.
                                            CheckBox view = layout.findViewById(id2 + 1000);
                                            if (view != null) {
                                                view.setChecked(true);
                                            }
                                        }

                                        if (metaDataDTO.getTermSendEmail()) {
                                            String id1 = mp.getKey() + "";
                                            String dataStr = "";
                                            // org.json returns the text "null" for a JSON null, so
                                            // that text is treated as no value. There is no has()
                                            // check here, so a missing key throws and ends the
                                            // pass.
                                            if (!editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName()).equalsIgnoreCase("null")) {
                                                dataStr = editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName());
                                            }
                                            // The email editor is looked up by the header key
                                            // parsed as an int, not by the hash-based id.
                                            PlayEditText mTotal = layout.findViewById(Integer.parseInt(id1));
                                            mTotal.setText(dataStr);
                                        }
                                    } else {


                                        // Fields absent from the saved record are left as they
                                        // are.
                                        if (editInfo.has(metaDataDTO.getFieldName())) {
                                            JSONArray array = null;
                                            String dataStr = "";
                                            // Only multi-select drop-downs read a JSON array;
                                            // every other type reads a string. A value of the
                                            // other shape throws JSONException.
                                            if (metaDataDTO.getType().equalsIgnoreCase("DROP DOWN") && metaDataDTO.isMultiSupportData()) {
                                                array = editInfo.getJSONArray(metaDataDTO.getFieldName());
                                            } else {
                                                if (!editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName()).equalsIgnoreCase("null")) {
                                                    dataStr = editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName());
                                                }
                                            }
                                            // Text fields outside groups use the header map key,
                                            // parsed as an int, as their base id instead of the
                                            // hashCode. The keys must therefore be decimal
                                            // integers: key "1200" gives companion ids 5200 and
                                            // 5201. A non-numeric key throws
                                            // NumberFormatException, which the JSONException
                                            // handler below does not catch.
                                            int id2 = Integer.parseInt(mp.getKey() + "");

                                            View layView = layout.findViewById(id2 + 4001);
                                            if (array != null) {
                                                StringBuilder dataStr1 = new StringBuilder();
                                                // Multi-select values are joined with "%#" and no
                                                // trailing separator, so ["Red","Blue","Green"]
                                                // becomes "Red%#Blue%#Green". That raw string goes
                                                // to the view at base id + 4000.
                                                for (int i = 0; i < array.length(); i++) {
                                                    if (i < array.length() - 1) {
                                                        dataStr1.append(array.get(i)).append("%#");
                                                    } else {
                                                        dataStr1.append(array.get(i));
                                                    }
                                                }
                                                View mV = layout.findViewById(id2 + 4000);
                                                if (mV instanceof PlayTextView) {
                                                    ((PlayTextView) mV).setText(dataStr1);
                                                }
                                                // The visible label shows a count for two or more
                                                // picks, such as "3 Selected", and the single value
                                                // for one pick. An empty array gives an empty
                                                // string, which the drop-down branch turns into
                                                // "Please Select".
                                                if (array.length() > 1) {
                                                    dataStr = array.length() + " Selected";
                                                } else {
                                                    dataStr = String.valueOf(dataStr1);
                                                }

                                            }

                                            if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                                // For a drop-down, an empty value or the text "null"
                                                // shows the "Please Select" prompt.
                                                if (TextUtils.isEmpty(dataStr) || dataStr.equalsIgnoreCase("null")) {
                                                    ((PlayTextView) mEdt).setText("Please Select");
                                                } else {
                                                    if (!TextUtils.isEmpty(dataStr)) {
                                                        ((PlayTextView) mEdt).setText(dataStr);
                                                    }

                                                }
                                            } else if (mEdt instanceof PlayTextView) {
                                                if (!TextUtils.isEmpty(dataStr)) {
                                                    ((PlayTextView) mEdt).setText(dataStr);
                                                }
                                            } else if (mEdt instanceof PlayEditText) {
                                                if (!TextUtils.isEmpty(dataStr)) {
                                                    ((PlayEditText) mEdt).setText(dataStr);
                                                }
                                                // The companion view at key + 4001 mirrors the
                                                // edited text when it exists, and it is used as a
                                                // PlayTextView.
                                                if (layView != null && !TextUtils.isEmpty(dataStr)) {
                                                    ((PlayTextView) layView).setText(dataStr);
                                                }
                                            } else if (mEdt instanceof AutoCompleteTextView) {
                                                if (!TextUtils.isEmpty(dataStr)) {
                                                    ((AutoCompleteTextView) mEdt).setText(dataStr);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (editInfo.has(metaDataDTO.getFieldName())) {
                                        // The saved value is decoded from base64. When no bitmap
                                        // results, the image view keeps its current visibility and
                                        // content.
                                        Bitmap bitmap = CommonUtils.getBitmapFrom64(editInfo.getString(metaDataDTO.getFieldName()));
                                        if (bitmap != null) {
                                             mEdt.setVisibility(View.VISIBLE);
                                            // Disk and memory caching are both turned off, so the
                                            // decoded bitmap is neither written to disk nor taken
                                            // from the memory cache.
                                            Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) mEdt);
                                        }

                                    }
                                }
                            } else {
                                // Filling works as in the "EDIT" branch, except that text views
                                // are always overwritten, with an empty string when the saved
                                // value is empty or JSON null.
                                int id = metaDataDTO.hashCode();
                                View mEdt = layout.findViewById(id);
                                if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    int id_new = ((MetaDataDTO) mp.getValue()).getStartActivityCode(((MetaDataDTO) mp.getValue()).hashCode()) + 212;
                                    mEdt = layout.findViewById(id_new);

                                }
                                boolean isForView = getIntent().getBooleanExtra("isForView", false);
                                if (isForView) {
                                    mEdt.setEnabled(false);
                                }
                                if (!metaDataDTO.getType().equalsIgnoreCase("Image Signature") && !metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                                    if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                                        List<WirelessValuesDTO> values = metaDataDTO.getValues();
                                        if (values != null && !values.isEmpty()) {
                                            if (editInfo.has(metaDataDTO.getFieldName())) {
                                                int id2 = metaDataDTO.hashCode();
                                                JSONArray array = editInfo.getJSONArray(metaDataDTO.getFieldName());
                                                for (int k = 0; k <values.size() ; k++) {
                                                    CheckBox view = layout.findViewById(id2 + 8000 + k);
                                                    if (isForView) {
                                                        view.setEnabled(false);
                                                    }
                                                    if (view != null) {
                                                        for (int i = 0; i < array.length(); i++) {
                                                            if (values.get(k).getValue().equalsIgnoreCase(array.getString(i))) {
                                                                view.setChecked(true);
                                                            }
                                                        }


                                                    }
                                                }
                                            }
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                                        List<WirelessValuesDTO> values = metaDataDTO.getValues();
                                        if (values != null && !values.isEmpty()) {
                                            if (editInfo.has(metaDataDTO.getFieldName())) {

                                                int id2 = metaDataDTO.hashCode();
                                                for (int p = 0; p < values.size(); p++) {
                                                    RadioButton mRb = layout.findViewById(id2 + 9000 + p);
                                                    if (isForView) {
                                                        mRb.setEnabled(false);
                                                    }
                                                    if (mRb != null && editInfo.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(mRb.getText().toString())) {
                                                        mRb.setChecked(true);
                                                    }

                                                }
                                            }
                                        }
                                    } else if (metaDataDTO.getType().equalsIgnoreCase("long text")) {
                                        if (metaDataDTO.getTermAcceptMandatory()) {
                                            int id2 = metaDataDTO.hashCode();
                                            CheckBox view = layout.findViewById(id2 + 1000);
                                            if (view != null) {
                                                view.setChecked(true);
                                            }
                                        }

                                        if (metaDataDTO.getTermSendEmail()) {
                                            String id1 = mp.getKey() + "";
                                            String dataStr = "";
                                            if (!editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName()).equalsIgnoreCase("null")) {
                                                dataStr = editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName());
                                            }
                                            PlayEditText mTotal = layout.findViewById(Integer.parseInt(id1));
                                            mTotal.setText(dataStr);
                                        }
                                    } else {
                                        if (editInfo.has(metaDataDTO.getFieldName())) {
                                            JSONArray array = null;
                                            String dataStr = "";
                                            if (metaDataDTO.getType().equalsIgnoreCase("DROP DOWN") && metaDataDTO.isMultiSupportData()) {
                                                array = editInfo.getJSONArray(metaDataDTO.getFieldName());
                                            } else {
                                                if (!editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName()).equalsIgnoreCase("null")) {
                                                    dataStr = editInfo.getString(((MetaDataDTO) mp.getValue()).getFieldName());
                                                }
                                            }
                                            int id2 = Integer.parseInt(mp.getKey() + "");
                                            View layView = layout.findViewById(id2 + 4001);
                                            if (array != null) {
                                                StringBuilder dataStr1 = new StringBuilder();
                                                for (int i = 0; i < array.length(); i++) {
                                                    if (i < array.length() - 1) {
                                                        dataStr1.append(array.get(i)).append("%#");
                                                    } else {
                                                        dataStr1.append(array.get(i));
                                                    }
                                                }
                                                View mV = layout.findViewById(id2 + 4000);
                                                if (mV instanceof PlayTextView) {
                                                    ((PlayTextView) mV).setText(dataStr1);
                                                }
                                                if (array.length() > 1) {
                                                    dataStr = array.length() + " Selected";
                                                } else {
                                                    dataStr = String.valueOf(dataStr1);
                                                }

                                            }
                                             if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                                if (TextUtils.isEmpty(dataStr) || dataStr.equalsIgnoreCase("null")) {
                                                    ((PlayTextView) mEdt).setText("Please Select");
                                                } else {
                                                    ((PlayTextView) mEdt).setText(dataStr);
                                                }
                                            } else if (mEdt instanceof PlayTextView) {
                                                ((PlayTextView) mEdt).setText(dataStr);
                                            } else if (mEdt instanceof PlayEditText) {
                                                ((PlayEditText) mEdt).setText(dataStr);
                                                if (layView != null) {
                                                    ((PlayTextView) layView).setText(dataStr);
                                                }
                                            } else if (mEdt instanceof AutoCompleteTextView) {
                                                ((AutoCompleteTextView) mEdt).setText(dataStr);
                                            }

                                        }
                                    }
                                } else {
                                    if (editInfo.has(metaDataDTO.getFieldName())) {
                                        Bitmap bitmap = CommonUtils.getBitmapFrom64(editInfo.getString(metaDataDTO.getFieldName()));
                                        if (bitmap != null) {
                                             mEdt.setVisibility(View.VISIBLE);
                                            Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) mEdt);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Fills the controls of one saved group entry. Unlike top-level text fields, every id here,
     * including the +4000 and +4001 companions, comes from the hashCode. Any exception is caught
     * here, so a failure skips only the rest of this group, and layoutIsVisible moves on.
     */
    private void grouplayoutvisible(JSONObject grpobj, ArrayList<MetaDataDTO> list, boolean isForView) {
        try {
            JSONObject grpjson = grpobj;
            for (MetaDataDTO metaDataDTO : list) {
                if (metaDataDTO.isVisibleLabel()) {
                    int id = metaDataDTO.hashCode();
                    View mEdt = layout.findViewById(id);
                    if (metaDataDTO.getType().equalsIgnoreCase("Image Signature") || metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                        int id_new = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
                        mEdt = layout.findViewById(id_new);

                    }
                    if (isForView) {
                        mEdt.setEnabled(false);
                    }
                    if (!metaDataDTO.getType().equalsIgnoreCase("Image Signature") && !metaDataDTO.getType().equalsIgnoreCase("Image Upload")) {
                        if (metaDataDTO.getType().equalsIgnoreCase("check box")) {
                            List<WirelessValuesDTO> values = metaDataDTO.getValues();
                            if (values != null && !values.isEmpty()) {
                                if (grpjson.has(metaDataDTO.getFieldName())) {
                                    int id2 = metaDataDTO.hashCode();
                                    JSONArray array = grpjson.getJSONArray(metaDataDTO.getFieldName());
                                    for (int k = 0; k <values.size() ; k++) {
                                        CheckBox view = layout.findViewById(id2 + 8000 + k);
                                        if (isForView) {
                                            view.setEnabled(false);
                                        }
                                        if (view != null) {
                                            for (int i = 0; i < array.length(); i++) {
                                                if (values.get(k).getValue().equalsIgnoreCase(array.getString(i))) {
                                                    view.setChecked(true);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        } else if (metaDataDTO.getType().equalsIgnoreCase("radio button")) {
                            List<WirelessValuesDTO> values = metaDataDTO.getValues();
                            if (values != null && !values.isEmpty()) {
                                if (grpjson.has(metaDataDTO.getFieldName())) {

                                    int id2 = metaDataDTO.hashCode();
                                    for (int p = 0; p <values.size() ; p++) {
                                        RadioButton mRb = layout.findViewById(id2 + 9000 + p);
                                        if (isForView) {
                                            mRb.setEnabled(false);
                                        }

                                        if (mRb != null && grpjson.get(metaDataDTO.getFieldName()).toString().equalsIgnoreCase(mRb.getText().toString())) {
                                            mRb.setChecked(true);
                                        }

                                    }
                                }
                            }
                        } else {

                            if (grpjson.has(metaDataDTO.getFieldName())) {
                                JSONArray array = null;
                                String dataStr = "";
                                if (metaDataDTO.getType().equalsIgnoreCase("DROP DOWN") && metaDataDTO.isMultiSupportData()) {
                                    array = grpjson.getJSONArray(metaDataDTO.getFieldName());
                                } else {
                                    if (!grpjson.getString(metaDataDTO.getFieldName()).equalsIgnoreCase("null")) {
                                        dataStr = grpjson.getString(metaDataDTO.getFieldName());
                                    }
                                }
                                // Companion ids here come from the hashCode: hash 700 gives 4700
                                // for the joined list and 4701 for the companion label.
                                View layView = layout.findViewById(metaDataDTO.hashCode() + 4001);

                                if (array != null) {
                                    StringBuilder dataStr1 = new StringBuilder();
                                    for (int i = 0; i < array.length(); i++) {
                                        if (i < array.length() - 1) {
                                            dataStr1.append(array.get(i)).append("%#");
                                        } else {
                                            dataStr1.append(array.get(i));
                                        }
                                    }
                                    View mV = layout.findViewById(metaDataDTO.hashCode() + 4000);
                                    if (mV instanceof PlayTextView) {
                                        ((PlayTextView) mV).setText(dataStr1);
                                    }
                                    if (array.length() > 1) {
                                        dataStr = array.length() + " Selected";
                                    } else {
                                        dataStr = String.valueOf(dataStr1);
                                    }

                                }

                                if (metaDataDTO.getType().equalsIgnoreCase("drop down")) {
                                    // Only an empty value shows "Please Select" here, because a
                                    // JSON null has already become an empty string above.
                                    if (TextUtils.isEmpty(dataStr)) {
                                        ((PlayTextView) mEdt).setText("Please Select");
                                    } else {
                                        ((PlayTextView) mEdt).setText(dataStr);
                                    }
                                } else if (mEdt instanceof PlayTextView) {
                                    ((PlayTextView) mEdt).setText(dataStr);
                                } else if (mEdt instanceof PlayEditText) {
                                    ((PlayEditText) mEdt).setText(dataStr);
                                    if (layView != null) {
                                        ((PlayTextView) layView).setText(dataStr);
                                    }
                                } else if (mEdt instanceof AutoCompleteTextView) {
                                    ((AutoCompleteTextView) mEdt).setText(dataStr);
                                }
                            }
                        }
                    } else {
                        if (grpjson.has(metaDataDTO.getFieldName())) {
                            Bitmap bitmap = CommonUtils.getBitmapFrom64(grpjson.getString(metaDataDTO.getFieldName()));
                            if (bitmap != null) {
                                mEdt.setVisibility(View.VISIBLE);
                                Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) mEdt);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time row: a 0.4-weight label and a 0.6-weight value area, inside a row whose weightSum is 1.
     */
    private void createTimeField(MetaDataDTO metaDataDto, String boldText, LinearLayout linearLayout9) {
        PlayTextView customLabelTextView;
        LinearLayout linearLayout1 = new LinearLayout(_activity);

        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(linearLayoutParams);
        linearLayout1.setWeightSum(1f);

        customLabelTextView = createTextView(metaDataDto.getLabel());

        // A "Y" flag only changes the label colour to black; the text style is left as it is.
        if (boldText.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);

        linearLayout1.addView(customLabelTextView);
        LinearLayout linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));


        final PlayEditText customTextView = new PlayEditText(_activity);
        // The field's hashCode is the view id, so the field and its view can be matched later by
        // id.
        customTextView.setId(metaDataDto.hashCode());
        customTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        customTextView.setSingleLine(true);
        customTextView.setTextSize(15);
        // The text box is disabled, so its text changes only through the picker.
        customTextView.setEnabled(false);
        // The inner layout has no weightSum, so 0.5 and 0.1 split the value area in a 5:1 ratio
        // between text and icon.
        customTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
        linearLayout2.addView(customTextView);
        final ImageView customImageView = new ImageView(_activity);
        LinearLayout.LayoutParams linearLayoutListParam = new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        linearLayoutListParam.gravity = Gravity.CENTER_VERTICAL;
        customImageView.setLayoutParams(linearLayoutListParam);
        customImageView.setImageDrawable(getResources().getDrawable(R.drawable.event_time));
        // In edit mode the picker is attached only to fields marked editable "Y"; in create mode
        // it is always attached.
        if (isForEdit) {
            if (metaDataDto.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnTimeImage(customImageView,customTextView,metaDataDto);
            }
        } else {
            clickOnTimeImage(customImageView,customTextView,metaDataDto);
        }
        // "current time" fills in the time now and never adds the icon, so the listener set above
        // has no visible target.
        if (metaDataDto.getFieldContains().equalsIgnoreCase("current time")) {
            customTextView.setText(CommonUtils.utilDateInFormat(new Date(), CommonUtils.getProfileTimeFormat(prefs)));
        } else {
            // A field with a calculation formula also gets no picker icon.
            if (TextUtils.isEmpty(metaDataDto.getCalculationFormula())) {
                linearLayout2.addView(customImageView);
            }
        }
        linearLayout1.addView(linearLayout2);
        // A null container places the row in the top-level form layout; otherwise it is nested in
        // the given container.
        if (linearLayout9 == null) {
            layout.addView(linearLayout1);
        } else {
            linearLayout9.addView(linearLayout1);
        }
    }

    private void clickOnTimeImage(ImageView imageView,PlayEditText editText,MetaDataDTO metaDataDto) {
        // The picker is 24-hour unless the preference is exactly "12 Hours" (any case); a missing
        // or empty preference gives 24-hour.
        String time = prefs.getStringValue("TIME_FORMAT","");
        boolean finalIs24Hour = true;
        if(time.equalsIgnoreCase("12 Hours")){
            finalIs24Hour = false;
        }
        // The lambda needs an effectively final copy because finalIs24Hour is reassigned above.
        boolean finalIs24Hour1 = finalIs24Hour;
        imageView.setOnClickListener(v -> showTimePicker(editText, metaDataDto, finalIs24Hour1));
    }

    private void clickOnCalenderImage(ImageView imageView,PlayEditText text,boolean fromDate,String containsText,MetaDataDTO metaDataDto) {
        imageView.setOnClickListener(v -> showDatePicker(text, fromDate, containsText, metaDataDto));
    }

    private void createDateField(MetaDataDTO metaDataDto, boolean fromOnlyDate, String s, LinearLayout linearLayout9) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.setOrientation(linearLayout1.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(linearLayoutParams);
        linearLayout1.setWeightSum(1f);
        PlayTextView customLabelTextView;
        if (linearLayout9 == null) {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        } else {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        }
        if (s.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }

        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);

        linearLayout1.addView(customLabelTextView);
        LinearLayout linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setOrientation(linearLayout2.HORIZONTAL);

        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));


        final PlayEditText customTextView = new PlayEditText(_activity);
        customTextView.setId(metaDataDto.hashCode());
        customTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        customTextView.setSingleLine(true);
        customTextView.setTextSize(15);
        customTextView.setEnabled(false);
        String containsText = metaDataDto.getFieldContains();
        SimpleDateFormat simpleDateFormat;
        // Today's date is filled in only when creating and only when the field has a non-empty
        // "contains" text; in edit mode the box starts empty.
        if (!isForEdit) {
            if (fromOnlyDate) {
                // Date-only fields use the DATE_FORMAT preference, or dd/MM/yyyy if it is unset.
                String dateFormat = prefs.getStringValue("DATE_FORMAT","dd/MM/yyyy");
                if (!TextUtils.isEmpty(containsText)) {
                    // Locale.US keeps digits and month names the same whatever the device language
                    // is.
                    simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
                    customTextView.setText(simpleDateFormat.format(new Date()));
                }
            } else {
                // Fields that are not date-only use the profile's combined date-time format.
                String dateTimeFormat = CommonUtils.getProfileDateTimeFormat(prefs);
                if (!TextUtils.isEmpty(containsText)) {
                    simpleDateFormat = new SimpleDateFormat(dateTimeFormat, Locale.US);
                    customTextView.setText(simpleDateFormat.format(new Date()));
                }
            }
        }
        customTextView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
        linearLayout2.addView(customTextView);
        final ImageView customImageView = new ImageView(_activity);
        LinearLayout.LayoutParams linearLayoutListParam = new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        linearLayoutListParam.gravity = Gravity.CENTER_VERTICAL;
        customImageView.setLayoutParams(linearLayoutListParam);
        customImageView.setImageDrawable(getResources().getDrawable(R.drawable.event_cal));

        if (isForEdit) {
            if (metaDataDto.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnCalenderImage(customImageView,customTextView,fromOnlyDate,containsText,metaDataDto);
            }
        } else {
            clickOnCalenderImage(customImageView,customTextView,fromOnlyDate,containsText,metaDataDto);
        }
        // Unlike the time row, the calendar icon is always shown, even when no listener is
        // attached.
        linearLayout2.addView(customImageView);
        linearLayout1.addView(linearLayout2);
        if (linearLayout9 == null) {
            layout.addView(linearLayout1);
        } else {
            linearLayout9.addView(linearLayout1);
        }
    }

    private void createImageUploadCaptureField(MetaDataDTO metaDataDto, String boldText, LinearLayout linearLayout9) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        LinearLayout linearLayout2;
        linearLayout1.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(linearLayoutParams);

        linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);

        linearLayout2.setWeightSum(1f);

        PlayTextView customLabelTextView;
        if (linearLayout9 == null) {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        } else {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        }

        if (boldText.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);

        linearLayout2.addView(customLabelTextView);

        LinearLayout linearLayoutInner11 = new LinearLayout(_activity);
        linearLayoutInner11.setOrientation(LinearLayout.HORIZONTAL);

        linearLayoutInner11.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));

        // REQ_CODE is both the activity request code and the id of the thumbnail image view. The
        // text view id is 300 above it. For example, if getStartActivityCode returns 1000, then
        // REQ_CODE is 1212 and the text id is 1512.
        int REQ_CODE = metaDataDto.getStartActivityCode(metaDataDto.hashCode()) + 212;
        int setThumbnailImageId = REQ_CODE + 300;
        final ImageView customImageView1 = new ImageView(_activity);
        customImageView1.setImageDrawable(getResources().getDrawable(R.drawable.camera));

        customImageView1.setOnClickListener(view -> {
            Intent intent = new Intent(_activity, CameraCaptureActivity.class);
            intent.putExtra("setOnItemId", REQ_CODE);
            intent.putExtra("isForWirelessForm", true);
            intent.putExtra("setThumbnailImageId", setThumbnailImageId);
            // The capture screen gets both ids so that its result can refer to this field's views.
            startActivityForResult(intent, REQ_CODE);
        });

        linearLayoutInner11.addView(customImageView1);
        TextView textView456 = createTextView(" / ");
        linearLayoutInner11.addView(textView456);
        final ImageView uploadImageView1 = new ImageView(_activity);
        uploadImageView1.setImageDrawable(getResources().getDrawable(R.drawable.file_upload));
        uploadImageView1.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Picking from the gallery uses the same request code as the camera, so a result from
            // either source belongs to this field.
            startActivityForResult(intent, REQ_CODE);
        });
        linearLayoutInner11.addView(uploadImageView1);
        // View-only fields get no camera or upload buttons; a hidden image placeholder takes their
        // place in the row.
        if (metaDataDto.getViewOnlyField()) {
            final ImageView customImageView = new ImageView(_activity);
            customImageView.setId(REQ_CODE);
            customImageView.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
            customImageView.setVisibility(View.VISIBLE);


            LinearLayout linearLayoutInner112 = new LinearLayout(_activity);
            linearLayoutInner112.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutInner112.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));
            customImageView.setVisibility(View.GONE);
            linearLayoutInner112.addView(customImageView);
            linearLayout2.addView(linearLayoutInner112);
        } else {
            linearLayout2.addView(linearLayoutInner11);
        }
        linearLayout1.addView(linearLayout2);
        // linearLayout2 is reused for a second line under the label, holding the hidden thumbnail
        // and its hidden text.
        linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setPadding(5, 5, 5, 5);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final ImageView customImageView = new ImageView(_activity);
        customImageView.setId(REQ_CODE);
        customImageView.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
        customImageView.setVisibility(View.GONE);
        linearLayout2.addView(customImageView);

        PlayTextView customTextView = this.createTextView(" ");
        customTextView.setId(setThumbnailImageId);
        LinearLayout.LayoutParams linearLayoutEditTextParam2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutEditTextParam2.gravity = Gravity.CENTER_VERTICAL;
        linearLayoutEditTextParam2.setMargins(10, 0, 0, 0);
        customTextView.setLayoutParams(linearLayoutEditTextParam2);
        customTextView.setVisibility(View.GONE);
        linearLayout2.addView(customTextView);
        linearLayout1.addView(linearLayout2);
        if (linearLayout9 == null) {
            layout.addView(linearLayout1);
        } else {
            linearLayout9.addView(linearLayout1);
        }
    }

    private void createSignField(MetaDataDTO metaDataDto, String boldText, LinearLayout linearLayout9) {
        PlayTextView customLabelTextView;
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(linearLayoutParams);
        if (linearLayout9 == null) {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        } else {
            customLabelTextView = createTextView(metaDataDto.getLabel());
        }
        if (boldText.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,

                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);
        linearLayout1.addView(customLabelTextView);

        // Same id scheme as the image field: REQ_CODE for the signature box and the request,
        // REQ_CODE + 300 for the hidden text view.
        int REQ_CODE = metaDataDto.getStartActivityCode(metaDataDto.hashCode()) + 212;
        int setThumbnailImageId = REQ_CODE + 300;

        final ImageView customImageView = new ImageView(_activity);
        customImageView.setId(REQ_CODE);
        // The signature box fills the width and is 200 px tall.
        LinearLayout.LayoutParams linearLayoutParam2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,

                200);
        customImageView.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.edt_txt_shape,null));

        customImageView.setLayoutParams(linearLayoutParam2);

        // In edit mode the signature can be recaptured only for fields marked editable "Y".
        if (isForEdit) {
            if (metaDataDto.getIsEditable().equalsIgnoreCase("Y")) {
                customImageView.setOnClickListener(view -> {
                    Intent intent = new Intent(_activity, SignatureCapture.class);
                    intent.putExtra("reqCode", REQ_CODE);
                    intent.putExtra("setThumbnailImageId", setThumbnailImageId);
                    startActivityForResult(intent, REQ_CODE);
                });
            }
        } else {
            customImageView.setOnClickListener(view -> {
                Intent intent = new Intent(_activity, SignatureCapture.class);
                intent.putExtra("reqCode", REQ_CODE);
                intent.putExtra("setThumbnailImageId", setThumbnailImageId);
                startActivityForResult(intent, REQ_CODE);
            });
        }

        PlayTextView customTextView = new PlayTextView(_activity);
        customTextView.setId(setThumbnailImageId);
        customTextView.setVisibility(View.GONE);

        linearLayout1.addView(customImageView);
        linearLayout1.addView(customTextView);
        if (linearLayout9 == null) {
            layout.addView(linearLayout1);
        } else {
            linearLayout9.addView(linearLayout1);
        }
    }

    private void createDropDown(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> pickListItems, String boldText, LinearLayout linearLayout9) {
        // A "please select" placeholder is put at index 0, so real items start at position 1. For
        // example, three picklist values become four entries, numbered 1 to 3 after the
        // placeholder.
        List<WirelessValuesDTO> tempItems = new ArrayList<>();
        WirelessValuesDTO wirelessValuesDTO = new WirelessValuesDTO();
        wirelessValuesDTO.setValue(getString(R.string.please_select));
        tempItems.add(wirelessValuesDTO);
        tempItems.addAll(pickListItems);

        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setWeightSum(1f);

        PlayTextView customLabelTextView = createTextView(metaDataDTO.getLabel());
        if (boldText.equalsIgnoreCase("Y")) {
            customLabelTextView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams linearLayoutEditTextParam1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        linearLayoutEditTextParam1.gravity = Gravity.CENTER_VERTICAL;
        customLabelTextView.setLayoutParams(linearLayoutEditTextParam1);
        linearLayout.addView(customLabelTextView);

        PlayTextView customTextView = new PlayTextView(_activity);
        customTextView.setTextColor(getResources().getColor(R.color.black));
        // Hidden view that keeps the id of the selected item
        PlayTextView customTextView1 = new PlayTextView(_activity);

        int id = metaDataDTO.hashCode();
        customTextView.setId(id);
        // The hidden view holding the selected item's id must have id + 4000; onItemSearched
        // writes to the same offset.
        customTextView1.setId(id + 4000);
        customTextView1.setVisibility(View.GONE);
        // The default value is shown only when the flag is "Y"; otherwise the placeholder text is
        // shown.
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            customTextView.setText(metaDataDTO.getDefaultValue());
        } else {
            customTextView.setText(getString(R.string.please_select));
        }
        customTextView.setBackgroundResource(R.drawable.spinner_shape);
        if (metaDataDTO.getScannerAvailable()) {
            // With a scanner, the row splits into label 0.4, value 0.4 and barcode icon 0.2;
            // without one, the value takes 0.6.
            LinearLayout.LayoutParams linearLayoutParamsTV = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);

            ImageView imageView = new ImageView(_activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f));
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.barcode));
            imageView.setColorFilter(ContextCompat.getColor(_activity, R.color.black), PorterDuff.Mode.MULTIPLY);

            imageView.setOnClickListener(v -> {
                // Without camera permission this tap only requests it, and the scanner does not
                // open until the user taps again.
                if (CommonUtils.checkForPermission(_activity, Manifest.permission.CAMERA)) {

                    Intent intent = new Intent(YLogFormsActivity.this, PictureCodeActivity.class);
                    intent.putExtra("ID", id);
                    // The cast needs pickListItems to be an ArrayList, or it throws. The scanner
                    // gets the list without the placeholder.
                    intent.putExtra("values", (ArrayList<WirelessValuesDTO>) pickListItems);
                    intent.putExtra("type", "DROPDOWN");
                    // Fixed request code 67 is shared by all scanner fields. localMetaDataDto
                    // keeps only the field scanned last.
                    localMetaDataDto = metaDataDTO;
                    startActivityForResult(intent, 67);
                } else {
                    CommonUtils.requestForPermission(_activity, new String[]{Manifest.permission.CAMERA}, 0);
                }
            });

            linearLayoutParamsTV.setMargins(0, 5, 0, 5);
            customTextView.setLayoutParams(linearLayoutParamsTV);
            customTextView.setPadding(10, 15, 10, 15);
            linearLayout.addView(customTextView);
            linearLayout.addView(imageView);
        } else {
            LinearLayout.LayoutParams linearLayoutParamsTV = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
            linearLayoutParamsTV.setMargins(0, 5, 0, 5);
            customTextView.setLayoutParams(linearLayoutParamsTV);
            customTextView.setPadding(10, 15, 10, 15);
            linearLayout.addView(customTextView);
        }

        SearchableDialog dialog = new SearchableDialog();
        dialog.setInterface(this, metaDataDTO, id);
        // The dialog is stored on the view as a tag so that it can be retrieved from the view
        // later.
        customTextView.setTag(dialog);
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                // The hidden id view's current text is passed so that the dialog can mark the
                // current selection.
                customTextView.setOnClickListener(view -> openDialog(dialog, tempItems, customTextView1.getText().toString()));
            }
        } else {
            customTextView.setOnClickListener(view -> openDialog(dialog, tempItems, customTextView1.getText().toString()));
        }
        linearLayout.addView(customTextView1);
        if (linearLayout9 == null) {
            layout.addView(linearLayout);
        } else {
            linearLayout9.addView(linearLayout);
        }
    }

    private void openDialog(SearchableDialog dialog, List<WirelessValuesDTO> tempItems, String value) {
        try {
            Bundle bundle = new Bundle();
            // This cast always holds because tempItems is always built as an ArrayList in
            // createDropDown.
            bundle.putSerializable("items", (ArrayList<WirelessValuesDTO>) tempItems);
            bundle.putString("selectedItem", value);
            dialog.setArguments(bundle);
            dialog.show(_activity.getFragmentManager(), "TAG");
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onItemSearched(String item, int isPlaceFilledIn, MetaDataDTO metaDataDTO, int id, String selectedId, MultiSelectableDTO wirelessValuesDTO) {
        // The shown text and the hidden id are updated even when offline; only the server lookups
        // below are skipped.
        setViewText(id, item);
        setViewText(id + 4000, selectedId);
        if (CommonUtils.isOnline(_activity)) {
            // A dependent parent with an API action and a dependent attribute loads dependent data
            // and also the last record.
            if (metaDataDTO.getDependableParent() && metaDataDTO.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
                //dependant API
                presenter.getDependableData(wirelessValuesDTO.getId(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
                setData(item, isPlaceFilledIn, metaDataDTO.getFieldName());
            } else if (metaDataDTO.getDependableParent() && (!metaDataDTO.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(metaDataDTO.getActionValue()))) {
                presenter.getDependableData(wirelessValuesDTO.getId(), "wirelessForms/dependentAttribRecord", metaDataDTO, true, formId);
            } else if (metaDataDTO.getActionType().equalsIgnoreCase("API")) {
                setData(item, isPlaceFilledIn, metaDataDTO.getFieldName());
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, Activity.RESULT_CANCELED);
        }
    }

    private void setData(String item, int position, String fieldName) {
        // Position 0 is the "please select" placeholder, so no record is looked up for it.
        if (position != 0) {
            try {
                presenter.getLastRecord(fieldName, item, formId);
            } catch (Exception e) {
                // A failed lookup is only logged, and the selection stays as set.
                e.printStackTrace();
            }
        }
    }

    /**
     * Pushes a stored record into the views already built. Any exception stops the fill at that
     * point, and the values set before it stay on screen.
     */
    @Override
    public void lastRecordCallback(JSONObject lastRecordObject) {
        if (lastRecordObject != null) {
            try {
                // This is set before parsing, so it stays true when the record turns out to be
                // unusable.
                isPreFill = true;
                JSONObject jsonObject = lastRecordObject.getJSONObject("results");
                Map<String, String> dataMap = CommonUtils.toMap(jsonObject);
                for (Map.Entry<String, String> js : dataMap.entrySet()) {
                    for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                        String key = entry.getKey();
                        MetaDataDTO values = entry.getValue();
                        if (!js.getKey().equalsIgnoreCase("groupData")) {
                            // This parses every header key, even for pairs that do not match. One
                            // non-numeric key throws and ends the whole prefill.
                            int id = Integer.parseInt(key);
                            if (values.getFieldName().equalsIgnoreCase(js.getKey())) {
                                setViewText(id, js.getValue());
                                // The plain field and its +4001 companion both get the value, so
                                // the hidden suggestion text agrees with the edit text.
                                id = id + 4001;
                                setViewText(id, js.getValue());
                            }
                        } else {
                            // Group values are an array of objects. Each object is tied to a
                            // "groups" header through formMetadataId, and each field in it is read
                            // by its field name.
                            JSONArray jsonArrayForgroups = jsonObject.getJSONArray("groupData");
                            for (int i = 0; i < jsonArrayForgroups.length(); i++) {
                                for (Map.Entry<String, MetaDataDTO> key2 : headers.entrySet()) {
                                    MetaDataDTO value2 = key2.getValue();
                                    JSONObject jsonObject1 = (JSONObject) jsonArrayForgroups.get(i);
                                    if (value2.getType().equalsIgnoreCase("groups") &&
                                            value2.getGroupMetadata().getFormMetadataId()
                                                    .equalsIgnoreCase(jsonObject1.getString("formMetadataId"))) {
                                        for (int j = 0; j < key2.getValue().getGroupMetadata().getMetaData().size(); j++) {
                                            String type = key2.getValue().getGroupMetadata().getMetaData().get(j).getType();
                                            int keyValueMetaData = key2.getValue().getGroupMetadata().getMetaData().get(j).hashCode();
                                            if (type.equalsIgnoreCase("radio button")) {
                                                List<WirelessValuesDTO> valuesList = key2.getValue().getGroupMetadata().getMetaData().get(j).getValues();
                                                if (valuesList != null && !valuesList.isEmpty()) {
                                                    for (int k = 0; k < valuesList.size(); k++) {
                                                        int idRb = keyValueMetaData + 9000 + k;
                                                        RadioButton rb = layout.findViewById(idRb);
                                                        // A button is checked when its text matches the
                                                        // stored value, ignoring case. A missing field name
                                                        // in the group object throws and stops the prefill.
                                                        if (rb != null && jsonObject1.get(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName()).toString().equalsIgnoreCase(rb.getText().toString())) {
                                                            rb.setChecked(true);
                                                        }
                                                    }
                                                }
                                            } else if (type.equalsIgnoreCase("check box")) {
                                                List<WirelessValuesDTO> values1 = key2.getValue().getGroupMetadata().getMetaData().get(j).getValues();
                                                if (values1 != null && !values1.isEmpty()) {
                                                    int keyValueMetaDataForCheck = key2.getValue().getGroupMetadata().getMetaData().get(j).hashCode();
                                                    // Check box values must be a JSON array. Any other
                                                    // type throws a ClassCastException, which the outer
                                                    // catch handles.
                                                    JSONArray valuesList = (JSONArray) jsonObject1.get(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName());
                                                    for (int k = 0; k < values1.size(); k++) {
                                                        int idCb = keyValueMetaDataForCheck + 8000 + k;
                                                        CheckBox cb = layout.findViewById(idCb);
                                                        if (cb != null) {
                                                            for (int l = 0; l < valuesList.length(); l++) {
                                                                // Each option is checked if its value appears
                                                                // anywhere in the stored array, ignoring case, so
                                                                // order and duplicates do not matter.
                                                                if (values1.get(k).getValue().equalsIgnoreCase(valuesList.getString(l))) {
                                                                    cb.setChecked(true);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if (!(type.equalsIgnoreCase("Image Signature") || type.equalsIgnoreCase("Image Upload"))) {
                                                String data = "";
                                                JSONArray multiArray = null;
                                                if (key2.getValue().getGroupMetadata().getMetaData().get(j).getType().equalsIgnoreCase("DROP DOWN") &&
                                                        key2.getValue().getGroupMetadata().getMetaData().get(j).isMultiSupportData()) {
                                                    multiArray = jsonObject1.getJSONArray(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName());
                                                } else {
                                                    data = jsonObject1.getString(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName());
                                                }
                                                View view = layout.findViewById(keyValueMetaData);
                                                View tempSpinner = layout.findViewById(CommonUtils.getIdForView(key2.getKey()) + 4001);
                                                // For example, ["A","B","C"] becomes "A%#B%#C" in
                                                // the +4000 view, while the field itself shows "3
                                                // Selected". A single entry ["A"] shows "A" in both.
                                                if (multiArray != null) {
                                                    // Multi-select values are joined with the "%#" separator
                                                    StringBuilder buffer = new StringBuilder();
                                                    for (int m = 0; m < multiArray.length(); m++) {
                                                        // The separator goes only between items, never after
                                                        // the last one.
                                                        if (m < multiArray.length() - 1) {
                                                            buffer.append(multiArray.get(m) + "%#");
                                                        } else {
                                                            buffer.append(multiArray.get(m));
                                                        }
                                                    }

                                                    View dropDownId = layout.findViewById(CommonUtils.getIdForView(key2.getKey()) + 4000);
                                                    if (dropDownId instanceof PlayTextView) {
                                                        ((PlayTextView) dropDownId).setText(buffer);
                                                    }
                                                    if (multiArray.length() > 1) {
                                                        data = multiArray.length() + " Selected";
                                                    } else {
                                                        data = String.valueOf(buffer);
                                                    }
                                                }
                                                if (view instanceof PlayTextView) {
                                                    ((PlayTextView) view).setText(data);
                                                } else if (view instanceof PlayEditText) {
                                                    ((PlayEditText) view).setText(data);
                                                    // The companion is only written when the field is an
                                                    // edit text.
                                                    if (tempSpinner != null) {
                                                        ((PlayTextView) tempSpinner).setText(data);
                                                    }
                                                } else if (view instanceof AutoCompleteTextView) {
                                                    ((AutoCompleteTextView) view).setText(data);
                                                }
                                            } else {
                                                View view = layout.findViewById(keyValueMetaData);
                                                String imageData = (String) jsonObject1.get(key2.getValue().getGroupMetadata().getMetaData().get(j).getFieldName());
                                                // A value that does not decode leaves the image view
                                                // as it was.
                                                Bitmap preFillBitmap = CommonUtils.getBitmapFrom64(imageData);
                                                if (preFillBitmap != null) {
                                                    view.setVisibility(View.VISIBLE);
                                                    // Caching is turned off for this in-memory bitmap,
                                                    // so each prefill loads it anew.
                                                    Glide.with(_activity)
                                                            .load(preFillBitmap)
                                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                                                    .skipMemoryCache(true))
                                                            .into(((ImageView) view));
                                                }
                                            }
                                        }
                                    }
                                }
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
     * Returns the option values in order. A null or empty list gives an empty list, never null.
     */
    private List<String> getStringListFromObjectList(List<WirelessValuesDTO> metaData) {
        List<String> strings = new ArrayList<>();
        if (metaData != null && !metaData.isEmpty()) {
            for (int i = 0; i < metaData.size(); i++) {
                strings.add(metaData.get(i).getValue());
            }
        }
        return strings;
    }

    /**
     * Adds a label-plus-input row to subLayout, or to the main layout when subLayout is null.
     * isBold and the Y/N flags must be non-null, because they are compared with equalsIgnoreCase.
     */
    private void createEditText(final MetaDataDTO metaData, boolean isNumberField, String isBold,
                                LinearLayout subLayout) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(params);
        linearLayout1.setWeightSum(1f);
        PlayTextView textView;
        if (subLayout == null) {
            textView = createTextView(metaData.getLabel());
        } else {
            textView = createTextView(metaData.getLabel());
        }
        // "Y" only changes the label colour. The typeface stays the same.
        if (isBold.equalsIgnoreCase("Y"))
            textView.setTextColor(getResources().getColor(R.color.black));
        // The label takes 0.4 of the weight sum of 1. The input side fills the other 0.6, either
        // alone or as 0.4 plus a 0.2 scanner icon.
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.addView(textView);
        // Create the EditText here...
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView suggestEditText = new PlayTextView(_activity);
        // Companion views are found later by fixed offsets from this id
        int id = metaData.hashCode();
        editText.setId(id);
        suggestEditText.setId(id + 4001);
        suggestEditText.setTag(metaData);
        suggestEditText.setVisibility(View.GONE);
        // The lock only applies when editing. On a new form every field can be typed into.
        if (isForEdit && metaData.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaData.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(metaData.getDefaultValue());
        // Number fields accept a decimal point. The phone field below accepts digits only.
        if (isNumberField) editText.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));

        // Formula fields are read-only and get no length filter.
        if (metaData.isFormulaExist()) {
            editText.setEnabled(false);
            int formulafieldId = id;
            // The first formula field starts _timer, and each formula field's task runs on its
            // background thread, first at once and then every second.
            if (_timer == null)
                _timer = new Timer();
            _timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    try {
                        getCalculatedData(formulafieldId, metaData.getCalculationFormula());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, 1000);

        } else {
            String len = metaData.getFieldMaxLength();

            if (!isNumberField) {
                // An empty or "0" maximum length defaults to 100 characters for text and 10 for
                // numbers. Any other non-numeric value throws at parseInt.
                if (TextUtils.isEmpty(metaData.getFieldMaxLength()) ||
                        metaData.getFieldMaxLength().equalsIgnoreCase("0")) {
                    len = "100";
                }
            } else {
                if (TextUtils.isEmpty(metaData.getFieldMaxLength()) ||
                        metaData.getFieldMaxLength().equalsIgnoreCase("0")) {
                    len = "10";
                }
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(len))});
        }
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        if (metaData.getScannerAvailable()) {
            LayoutParams editTextParams = new LinearLayout.LayoutParams(0,
                    LayoutParams.WRAP_CONTENT, 0.4f);
            ImageView mPictureCodeView = new ImageView(_activity);
            LayoutParams imageViewParams = new LayoutParams(0,
                    LayoutParams.WRAP_CONTENT, 0.2f);
            mPictureCodeView.setLayoutParams(imageViewParams);
            mPictureCodeView.setImageDrawable(getResources().getDrawable(R.drawable.barcode));
            mPictureCodeView.setColorFilter(ContextCompat.getColor(_activity, R.color.black),
                    PorterDuff.Mode.MULTIPLY);
            mPictureCodeView.setOnClickListener(v -> {
                // Without camera permission this only asks for it, with request code 0. The user
                // has to tap again after granting it.
                if (CommonUtils.checkForPermission(_activity, Manifest.permission.CAMERA)) {
                    Intent intent = new Intent(this, PictureCodeActivity.class);
                    // The result for request 66 carries this id back so the scanned value lands in
                    // this field.
                    intent.putExtra("ID", id);
                    intent.putExtra("type", "EDITTEXT");
                    startActivityForResult(intent, 66);
                } else {
                    CommonUtils.requestForPermission(_activity, new String[]{Manifest.permission.CAMERA},
                            0);
                }

            });

            editText.setLayoutParams(editTextParams);

            linearLayout1.addView(editText);
            linearLayout1.addView(mPictureCodeView);

        } else {
            editText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f));
            linearLayout1.addView(editText);
        }
        // This starts hidden. Its 0.6 weight matches the edit text's share of the row.
        AutoCompleteTextView auto = new AutoCompleteTextView(_activity);
        auto.setId(id + 7000);
        auto.setBackgroundResource(R.drawable.spinner_shape);
        auto.setThreshold(1);
        auto.setTextSize(15);
        LinearLayout.LayoutParams autoParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f);
        autoParams.setMargins(2, 2, 1, 2);
        auto.setLayoutParams(autoParams);
        auto.setVisibility(View.GONE);
        auto.setPadding(10, 15, 10, 15);
        linearLayout1.addView(auto);
        linearLayout1.addView(suggestEditText);
        if (subLayout == null)
            this.layout.addView(linearLayout1);
        else subLayout.addView(linearLayout1);

        // Both the action value and the action type must be set. Leaving the field then asks the
        // presenter for the last record that matches the typed value.
        if (!(TextUtils.isEmpty(metaData.getActionValue()) ||
                TextUtils.isEmpty(metaData.getActionType()))) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    presenter.getLastRecord(metaData.getFieldName(), editText.getText().toString(), formId);
                }
            });
        }

        // A hidden row is still added, so its views can be found by id and prefilled.
        if (!metaData.isVisibleLabel()) {
            linearLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Same row layout as createEditText, but without defaults for the length, formula or scanner.
     * The maximum length must be a numeric string, because an empty one throws at parseInt.
     */
    private void createEmailField(final MetaDataDTO metaData, String isBold, LinearLayout subLayout) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(params);
        linearLayout1.setWeightSum(1f);
        PlayTextView textView;
        if (subLayout == null) {
            textView = createTextView(metaData.getLabel());
        } else {
            textView = createTextView(metaData.getLabel());
        }
        if (isBold.equalsIgnoreCase("Y"))
            textView.setTextColor(getResources().getColor(R.color.black));
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.addView(textView);
        // Create the EditText here...
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView suggestEditText = new PlayTextView(_activity);
        int id = metaData.hashCode();
        editText.setId(id);
        suggestEditText.setId(id + 4001);
        suggestEditText.setTag(metaData);
        suggestEditText.setVisibility(View.GONE);
        if (isForEdit && metaData.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaData.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(metaData.getDefaultValue());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(metaData.getFieldMaxLength()))});
        editText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f));
        linearLayout1.addView(editText);
        linearLayout1.addView(suggestEditText);
        if (subLayout == null)
            this.layout.addView(linearLayout1);
        else subLayout.addView(linearLayout1);
        if (!metaData.isVisibleLabel()) {
            linearLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Same row as createEmailField but limited to digits. The maximum length must be numeric here
     * as well.
     */
    private void createPhoneField(final MetaDataDTO metaData, String isBold, LinearLayout subLayout) {
        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout1.setLayoutParams(params);
        linearLayout1.setWeightSum(1f);
        PlayTextView textView;
        if (subLayout == null) {
            textView = createTextView(metaData.getLabel());
        } else {
            textView = createTextView(metaData.getLabel());
        }
        if (isBold.equalsIgnoreCase("Y"))
            textView.setTextColor(getResources().getColor(R.color.black));
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout1.addView(textView);
        // Create the EditText here...
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView suggestEditText = new PlayTextView(_activity);
        int id = metaData.hashCode();
        editText.setId(id);
        suggestEditText.setId(id + 4001);
        suggestEditText.setTag(metaData);
        suggestEditText.setVisibility(View.GONE);
        if (isForEdit && metaData.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaData.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(metaData.getDefaultValue());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(metaData.getFieldMaxLength()))});
        editText.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.6f));
        linearLayout1.addView(editText);
        linearLayout1.addView(suggestEditText);
        if (subLayout == null)
            this.layout.addView(linearLayout1);
        else subLayout.addView(linearLayout1);
        if (!metaData.isVisibleLabel()) {
            linearLayout1.setVisibility(View.GONE);
        }
    }

    // Replaces field names in the formula with their current values, recursing until no "attrib" reference is left,
    // then evaluates the expression.
    private void getCalculatedData(int view, String formula) throws Exception {

        // With no headers, nothing is substituted or evaluated, and textValues is left as it was.
        if (headers == null) {
            return;
        }

        // Each substitution recurses with the updated formula, and this loop also carries on with
        // that text, so the formula can be evaluated more than once. Every evaluation writes
        // textValues for the same view, and the last write stays. If the text still contains
        // "attrib" but no header name matches, nothing is written.
        if (formula.contains("attrib")) {

            for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {


                if (entry.getValue().getType().equalsIgnoreCase("groups")) {
                    // A groups entry is handled by its shape. With fixed group fields and no added
                    // rows, all fixed fields are eligible. With both present, only the set that
                    // holds the target view is used. With added rows only, only the row holding
                    // the target view is used. getGroupMetadata() must not be null for a groups
                    // entry.
                    if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                        for (MetaDataDTO headerDTO : entry.getValue().getGroupMetadata().getMetaData()) {
                            if (CommonUtils.isContain(formula, headerDTO.getFieldName())) {
                                if (headerDTO.getType().equalsIgnoreCase("TIME")) {

                                    SimpleDateFormat formatter;
                                    // Any TIME_FORMAT other than "12 Hours", compared ignoring
                                    // case, selects the 24-hour pattern. The 12-hour pattern needs
                                    // an AM/PM marker in the default locale.
                                    if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                        formatter = new SimpleDateFormat("HH:mm:ss");
                                    } else {
                                        formatter = new SimpleDateFormat("hh:mm:ss a");
                                    }
                                    try {
                                        // A ParseException skips this field. Its name stays in the
                                        // formula, this branch does not recurse, and the loop
                                        // moves on to the next field. parse(String) may stop
                                        // before the end of the text, so trailing characters do
                                        // not cause a failure.
                                        Date newDate = formatter.parse(getViewText(headerDTO.hashCode()));
                                        long millis = newDate.getTime();

                                        String timeReturn = String.valueOf(millis);
                                        String previousVal = headerDTO.getFieldName();
                                        if (TextUtils.isEmpty(timeReturn)) {
                                            timeReturn = "0";
                                        } else if (timeReturn.contains("-")) {
                                            // A negative value is wrapped in parentheses so it can
                                            // follow an operator in the formula: substituting
                                            // -1800000 into "x-F" gives "x-(-1800000)" rather than
                                            // "x--1800000". Negative values are normal here. A
                                            // bare time is parsed onto 1 January 1970 in the
                                            // default time zone, so "00:30:00" in a zone one hour
                                            // east of UTC gives -1800000.
                                            timeReturn = "(" + timeReturn + ")";
                                        }
                                        // String.replace is literal and replaces every occurrence,
                                        // including one inside a longer field name that begins
                                        // with this one. Headers are visited in the insertion
                                        // order of the map.
                                        formula = formula.replace(previousVal, timeReturn);
                                        // From here on the rest of the formula goes to the time
                                        // evaluator. Its result is shown as hh:mm:ss, and any
                                        // further referenced field is looked up only among
                                        // top-level headers and parsed as a time.
                                        getCalculatedTime(view, formula);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                } else if (headerDTO.getType().equalsIgnoreCase("DATE")) {


                                    // The pattern comes from the stored DATE_FORMAT preference. A
                                    // date without time fields parses to midnight in the default
                                    // time zone, so the difference of two dates is a multiple of
                                    // 86400000 ms except across a daylight-saving change.
                                    SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                    try {
                                        Date dateString = formatter.parse(getViewText(headerDTO.hashCode()));
                                        long millis = dateString.getTime();

                                        String timeReturn = String.valueOf(millis);
                                        String previousVal = headerDTO.getFieldName();
                                        if (TextUtils.isEmpty(timeReturn)) {
                                            timeReturn = "0";
                                        } else if (timeReturn.contains("-")) {
                                            timeReturn = "(" + timeReturn + ")";
                                        }
                                        formula = formula.replace(previousVal, timeReturn);
                                        // After a DATE field the remaining formula goes to the
                                        // date evaluator, so the result is shown as a count of
                                        // days.
                                        getCalculatedDate(view, formula);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else if (headerDTO.getType().equalsIgnoreCase("DATE TIME")) {


                                    // DATE TIME fields use the profile date-time pattern. As with
                                    // the other date types, the value substituted is epoch
                                    // milliseconds.
                                    SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                    try {
                                        Date dateString = formatter.parse(getViewText(headerDTO.hashCode()));
                                        long millis = dateString.getTime();

                                        String timeReturn = String.valueOf(millis);
                                        String previousVal = headerDTO.getFieldName();
                                        if (TextUtils.isEmpty(timeReturn)) {
                                            timeReturn = "0";
                                        } else if (timeReturn.contains("-")) {
                                            timeReturn = "(" + timeReturn + ")";
                                        }
                                        formula = formula.replace(previousVal, timeReturn);
                                        getCalculatedDateTime(view, formula);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Plain fields are substituted as typed. A blank referenced
                                    // field becomes "0", so the expression still has an operand
                                    // where its name stood.
                                    String previousVal = getViewText(headerDTO.hashCode());
                                    String val = headerDTO.getFieldName();
                                    if (TextUtils.isEmpty(previousVal)) {
                                        previousVal = "0";
                                    }
                                    formula = formula.replace(val, previousVal);
                                    getCalculatedData(view, formula);
                                }
                            }
                        }
                    } else if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() != 0) {

                        for (MetaDataDTO headerDTO : entry.getValue().getGroupMetadata().getMetaData()) {

                            // View ids are MetaDataDTO hashCode values, so the target belongs to
                            // this group only if one of its fields has a hashCode equal to view.
                            // The calculated field then reads its sibling fields from the same
                            // group.
                            if (view == headerDTO.hashCode()) {
                                for (MetaDataDTO group_metadata : entry.getValue().getGroupMetadata().getMetaData()) {
                                    if (CommonUtils.isContain(formula, group_metadata.getFieldName())) {
                                        if (group_metadata.getType().equalsIgnoreCase("TIME")) {
                                            SimpleDateFormat formatter;
                                            if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                formatter = new SimpleDateFormat("HH:mm:ss");
                                            } else {
                                                formatter = new SimpleDateFormat("hh:mm:ss a");
                                            }
                                            try {
                                                Date newDate = formatter.parse(getViewText(group_metadata.hashCode()));
                                                long millis = newDate.getTime();

                                                String timeReturn = String.valueOf(millis);
                                                String previousVal = group_metadata.getFieldName();
                                                if (TextUtils.isEmpty(timeReturn)) {
                                                    timeReturn = "0";
                                                } else if (timeReturn.contains("-")) {
                                                    timeReturn = "(" + timeReturn + ")";
                                                }
                                                formula = formula.replace(previousVal, timeReturn);
                                                getCalculatedTime(view, formula);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }


                                        } else if (group_metadata.getType().equalsIgnoreCase("DATE")) {

                                            SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                            try {
                                                Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                long millis = dateString.getTime();

                                                String timeReturn = String.valueOf(millis);
                                                String previousVal = group_metadata.getFieldName();
                                                if (TextUtils.isEmpty(timeReturn)) {
                                                    timeReturn = "0";
                                                } else if (timeReturn.contains("-")) {
                                                    timeReturn = "(" + timeReturn + ")";
                                                }
                                                formula = formula.replace(previousVal, timeReturn);
                                                getCalculatedDate(view, formula);


                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }

                                        } else if (group_metadata.getType().equalsIgnoreCase("DATE TIME")) {

                                            SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                            try {
                                                Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                long millis = dateString.getTime();

                                                String timeReturn = String.valueOf(millis);
                                                String previousVal = group_metadata.getFieldName();
                                                if (TextUtils.isEmpty(timeReturn)) {
                                                    timeReturn = "0";
                                                } else if (timeReturn.contains("-")) {
                                                    timeReturn = "(" + timeReturn + ")";
                                                }
                                                formula = formula.replace(previousVal, timeReturn);
                                                getCalculatedDateTime(view, formula);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }


                                        } else {
                                            String previousVal = getViewText(group_metadata.hashCode());
                                            String val = group_metadata.getFieldName();
                                            if (TextUtils.isEmpty(previousVal)) {
                                                previousVal = "0";
                                            }
                                            formula = formula.replace(val, previousVal);
                                            getCalculatedData(view, formula);


                                        }
                                    }
                                }
                            } else {

                                // This branch runs once for every fixed group field that is not
                                // the target. The added rows are therefore rescanned, and the
                                // formula substituted again, that many times.
                                for (int sub = 0; sub < entry.getValue().getAddAbleMetaDataList().size(); sub++) {
                                    for (int metadata = 0; metadata < entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData().size(); metadata++) {
                                        // Only the added row that contains the target view
                                        // supplies values, so each repeated row is calculated from
                                        // its own fields.
                                        if (view == entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData().get(metadata).hashCode()) {
                                            for (MetaDataDTO group_metadata : entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData()) {
                                                if (CommonUtils.isContain(formula, group_metadata.getFieldName())) {
                                                    if (group_metadata.getType().equalsIgnoreCase("TIME")) {

                                                        SimpleDateFormat formatter;
                                                        if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                            formatter = new SimpleDateFormat("HH:mm:ss");
                                                        } else {
                                                            formatter = new SimpleDateFormat("hh:mm:ss a");
                                                        }
                                                        try {
                                                            Date newDate = formatter.parse(getViewText(group_metadata.hashCode()));
                                                            long millis = newDate.getTime();

                                                            String timeReturn = String.valueOf(millis);
                                                            String previousVal = group_metadata.getFieldName();
                                                            if (TextUtils.isEmpty(timeReturn)) {
                                                                timeReturn = "0";
                                                            } else if (timeReturn.contains("-")) {
                                                                timeReturn = "(" + timeReturn + ")";
                                                            }
                                                            formula = formula.replace(previousVal, timeReturn);
                                                            getCalculatedTime(view, formula);
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else if (group_metadata.getType().equalsIgnoreCase("DATE")) {


                                                        SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                        try {
                                                            Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                            long millis = dateString.getTime();
                                                            String timeReturn = String.valueOf(millis);
                                                            String previousVal = group_metadata.getFieldName();
                                                            if (TextUtils.isEmpty(timeReturn)) {
                                                                timeReturn = "0";
                                                            } else if (timeReturn.contains("-")) {
                                                                timeReturn = "(" + timeReturn + ")";
                                                            }


                                                            formula = formula.replace(previousVal, timeReturn);
                                                            getCalculatedDate(view, formula);


                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else if (group_metadata.getType().equalsIgnoreCase("DATE TIME")) {

                                                        SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                        try {
                                                            Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                            long millis = dateString.getTime();

                                                            String timeReturn = String.valueOf(millis);
                                                            String previousVal = group_metadata.getFieldName();
                                                            if (TextUtils.isEmpty(timeReturn)) {
                                                                timeReturn = "0";
                                                            } else if (timeReturn.contains("-")) {
                                                                timeReturn = "(" + timeReturn + ")";
                                                            }
                                                            formula = formula.replace(previousVal, timeReturn);
                                                            getCalculatedDateTime(view, formula);
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                        }


                                                    } else {
                                                        String previousVal = getViewText(group_metadata.hashCode());
                                                        String val = group_metadata.getFieldName();
                                                        if (TextUtils.isEmpty(previousVal)) {
                                                            previousVal = "0";
                                                        }
                                                        formula = formula.replace(val, previousVal);
                                                        getCalculatedData(view, formula);

                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    } else if (entry.getValue().getGroupMetadata().getMetaData() == null && entry.getValue().getAddAbleMetaDataList().size() != 0) {

                        // With no fixed group fields, only the added rows are scanned, and the row
                        // holding the target view supplies the values.
                        for (int sub = 0; sub < entry.getValue().getAddAbleMetaDataList().size(); sub++) {
                            for (int metadata = 0; metadata < entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData().size(); metadata++) {
                                if (view == entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData().get(metadata).hashCode()) {
                                    for (MetaDataDTO group_metadata : entry.getValue().getAddAbleMetaDataList().get(sub).getMetaData()) {
                                        if (CommonUtils.isContain(formula, group_metadata.getFieldName())) {
                                            if (group_metadata.getType().equalsIgnoreCase("TIME")) {

                                                SimpleDateFormat formatter;
                                                if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                                    formatter = new SimpleDateFormat("HH:mm:ss");
                                                } else {
                                                    formatter = new SimpleDateFormat("hh:mm:ss a");
                                                }
                                                try {
                                                    Date newDate = formatter.parse(getViewText(group_metadata.hashCode()));
                                                    long millis = newDate.getTime();

                                                    String timeReturn = String.valueOf(millis);
                                                    String previousVal = group_metadata.getFieldName();
                                                    if (TextUtils.isEmpty(timeReturn)) {
                                                        timeReturn = "0";
                                                    } else if (timeReturn.contains("-")) {
                                                        timeReturn = "(" + timeReturn + ")";
                                                    }
                                                    formula = formula.replace(previousVal, timeReturn);
                                                    getCalculatedTime(view, formula);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                            } else if (group_metadata.getType().equalsIgnoreCase("DATE")) {


                                                SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                                                try {
                                                    Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                    long millis = dateString.getTime();

                                                    String timeReturn = String.valueOf(millis);
                                                    String previousVal = group_metadata.getFieldName();
                                                    if (TextUtils.isEmpty(timeReturn)) {
                                                        timeReturn = "0";
                                                    } else if (timeReturn.contains("-")) {
                                                        timeReturn = "(" + timeReturn + ")";
                                                    }
                                                    formula = formula.replace(previousVal, timeReturn);
                                                    getCalculatedDate(view, formula);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                            } else if (group_metadata.getType().equalsIgnoreCase("DATE TIME")) {

                                                SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                                                try {
                                                    Date dateString = formatter.parse(getViewText(group_metadata.hashCode()));
                                                    long millis = dateString.getTime();

                                                    String timeReturn = String.valueOf(millis);
                                                    String previousVal = group_metadata.getFieldName();
                                                    if (TextUtils.isEmpty(timeReturn)) {
                                                        timeReturn = "0";
                                                    } else if (timeReturn.contains("-")) {
                                                        timeReturn = "(" + timeReturn + ")";
                                                    }
                                                    formula = formula.replace(previousVal, timeReturn);
                                                    getCalculatedDateTime(view, formula);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                            } else {
                                                String previousVal = getViewText(group_metadata.hashCode());
                                                String val = group_metadata.getFieldName();
                                                if (TextUtils.isEmpty(previousVal)) {
                                                    previousVal = "0";
                                                }
                                                formula = formula.replace(val, previousVal);
                                                getCalculatedData(view, formula);

                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                } else {
                    // A header that is not a group is used directly when its own field name
                    // appears in the formula.
                    if (CommonUtils.isContain(formula, entry.getValue().getFieldName())) {
                        if (entry.getValue().getType().equalsIgnoreCase("TIME")) {
                            SimpleDateFormat formatter;
                            if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                                formatter = new SimpleDateFormat("HH:mm:ss");
                            } else {
                                formatter = new SimpleDateFormat("hh:mm:ss a");
                            }
                            try {
                                Date newDate = formatter.parse(getViewText(entry.getValue().hashCode()));
                                long millis = newDate.getTime();
                                String timeReturn = String.valueOf(millis);
                                String previousVal = entry.getValue().getFieldName();
                                if (TextUtils.isEmpty(timeReturn)) {
                                    timeReturn = "0";
                                } else if (timeReturn.contains("-")) {
                                    timeReturn = "(" + timeReturn + ")";
                                }
                                formula = formula.replace(previousVal, timeReturn);
                                getCalculatedTime(view, formula);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else if (entry.getValue().getType().equalsIgnoreCase("DATE")) {
                            SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                            try {
                                Date dateString = formatter.parse(getViewText(entry.getValue().hashCode()));
                                long millis = dateString.getTime();
                                String timeReturn = String.valueOf(millis);
                                String previousVal = entry.getValue().getFieldName();
                                if (TextUtils.isEmpty(timeReturn)) {
                                    timeReturn = "0";
                                } else if (timeReturn.contains("-")) {
                                    timeReturn = "(" + timeReturn + ")";
                                }
                                formula = formula.replace(previousVal, timeReturn);
                                getCalculatedDate(view, formula);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        } else if (entry.getValue().getType().equalsIgnoreCase("DATE TIME")) {
                            SimpleDateFormat formatter = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs));
                            try {
                                Date dateString = formatter.parse(getViewText(entry.getValue().hashCode()));
                                long millis = dateString.getTime();
                                String timeReturn = String.valueOf(millis);
                                String previousVal = entry.getValue().getFieldName();
                                if (TextUtils.isEmpty(timeReturn)) {
                                    timeReturn = "0";
                                } else if (timeReturn.contains("-")) {
                                    timeReturn = "(" + timeReturn + ")";
                                }
                                formula = formula.replace(previousVal, timeReturn);
                                getCalculatedDateTime(view, formula);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        } else {
                            String previousVal = getViewText(entry.getValue().hashCode());
                            String val = entry.getValue().getFieldName();
                            if (TextUtils.isEmpty(previousVal)) {
                                previousVal = "0";
                            }
                            formula = formula.replace(val, previousVal);
                            getCalculatedData(view, formula);
                        }
                    }
                }
            }
        } else {
            // At this point the formula no longer contains "attrib", and mxparser evaluates it as
            // a double.
            Expression sum = new Expression(formula);
            double result = sum.calculate();

            // Expression.calculate returns NaN when the text cannot be evaluated, for instance
            // when a name was left unreplaced. That case is stored as 0.
            if (Double.isNaN(result)) {
                result = 0;
            }
            if (textValues != null) {
                // Results are keyed by view id and replace any earlier text for the same view.
                // When the map is null the value is computed and dropped.
                textValues.put(view, CommonUtils.convertLocalFormat(result, "##.##"));
            }
        }
    }

    /**
     * Time variant. Every referenced top-level header is parsed with the time pattern, and the
     * evaluated result is read as a duration in milliseconds. Group fields are not searched here.
     */
    private void getCalculatedTime(int view, String formula) throws Exception {
        if (headers == null) {
            return;
        }
        if (formula.contains("attrib")) {
            for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                if (CommonUtils.isContain(formula, entry.getValue().getFieldName())) {
                    SimpleDateFormat formatter;
                    if (!prefs.getStringValue("TIME_FORMAT", "").equalsIgnoreCase("12 Hours")) {
                        formatter = new SimpleDateFormat("HH:mm:ss");
                    } else {
                        formatter = new SimpleDateFormat("hh:mm:ss a");
                    }
                    try {
                        Date newDate = formatter.parse(getViewText(entry.getValue().hashCode()));
                        long millis = newDate.getTime();
                        String timeReturn = String.valueOf(millis);
                        String previousVal = entry.getValue().getFieldName();
                        if (TextUtils.isEmpty(timeReturn)) {
                            timeReturn = "0";
                        } else if (timeReturn.contains("-")) {
                            timeReturn = "(" + timeReturn + ")";
                        }
                        formula = formula.replace(previousVal, timeReturn);
                        getCalculatedTime(view, formula);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Expression sum = new Expression(formula);
            // The cast drops any fraction, and a NaN result becomes 0 under Java's narrowing rule.
            // The value below is therefore always a whole number of milliseconds.
            long result = (long) sum.calculate();

            if (Double.isNaN(result)) {
                result = 0;
            }

            if (textValues != null) {
                // Operator precedence applies replace to the empty literal only, so time2 equals
                // result with its sign kept, and negative durations reach the format below.
                long time2 = Long.parseLong(result + "".replace("-", " "));
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(time2), TimeUnit.MILLISECONDS.toMinutes(time2) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time2)), TimeUnit.MILLISECONDS.toSeconds(time2) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time2)));
                // For a negative duration every field comes out negative, and the minus signs are
                // stripped here, so the absolute value is shown. Example: -5400000 ms gives hours
                // -1, minutes -90 - (-60) = -30 and seconds 0. That formats as "-1:-30:00" and is
                // shown as "1:30:00". 5400000 ms gives "01:30:00". Hours are not wrapped at 24.
                textValues.put(view, hms.replaceAll("-", ""));
            }
        }
    }

    /**
     * Date variant. Referenced top-level headers are parsed with the DATE_FORMAT pattern, and the
     * result is shown as a whole number of days.
     */
    private void getCalculatedDate(int view, String formula) throws Exception {
        if (headers == null) {
            return;
        }
        if (formula.contains("attrib")) {
            for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                if (CommonUtils.isContain(formula, entry.getValue().getFieldName())) {
                    SimpleDateFormat formatter = new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", ""));
                    try {
                        Date dateString = formatter.parse(getViewText(entry.getValue().hashCode()));
                        long millis = dateString.getTime();
                        String timeReturn = String.valueOf(millis);
                        String previousVal = entry.getValue().getFieldName();
                        if (TextUtils.isEmpty(timeReturn)) {
                            timeReturn = "0";
                        } else if (timeReturn.contains("-")) {
                            timeReturn = "(" + timeReturn + ")";
                        }
                        formula = formula.replace(previousVal, timeReturn);
                        getCalculatedDate(view, formula);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            Expression sum = new Expression(formula);
            long result = (long) sum.calculate();
            if (Double.isNaN(result)) {
                result = 0;
            }

            if (textValues != null) {

                long time2 = Long.parseLong(result + "".replace("-", " "));
                // TimeUnit conversion truncates toward zero. Example: 172800000 ms gives 2, shown
                // as "02". 129600000 ms (1.5 days) gives "01". -86400000 ms gives "-1", because
                // the sign takes one of the two padded places.
                String hms = String.format("%02d", TimeUnit.DAYS.convert(time2, TimeUnit.MILLISECONDS));
                String str = hms.replaceAll("-", "");
                // The suffix test looks at hms before the sign is stripped. So "00", "01" and "-1"
                // get " day", and every other count, including "-2" shown as "2", gets the plural
                // suffix.
                textValues.put(view, str + (hms.equalsIgnoreCase("01") || hms.equalsIgnoreCase("00") || hms.equalsIgnoreCase("-1") ? " day" : "  days"));
            }
        }
    }

    /**
     * Each date field named in the formula is replaced by its epoch milliseconds, then the method
     * calls itself on the new text. The pass that finds no "attrib" left evaluates the formula and
     * stores the result under id.
     */
    private void getCalculatedDateTime(int id, String child) throws Exception {

        if (headers != null) {
            // While the formula still names attributes, substitution is not finished.
            if (child.contains("attrib")) {
                for (Map.Entry<String, MetaDataDTO> mapRecord : headers.entrySet()) {
                    if (CommonUtils.isContain(child, mapRecord.getValue().getFieldName())) {
                        SimpleDateFormat sdf;
                        String timeZone, val;
                        timeZone = CommonUtils.getProfileDateTimeFormat(prefs);
                        // Dates are parsed with the format from the user's profile, so field text
                        // in any other format will not parse.
                        sdf = new SimpleDateFormat(timeZone);
                        try {
                            val = (String.valueOf(sdf.parse(getViewText(mapRecord.getValue().hashCode())).getTime()));
                            // A negative value is wrapped in parentheses so that "a-b" becomes
                            // "x-(-y)" and not "x--y".
                            child = child.replace(mapRecord.getValue().getFieldName(),
                                    TextUtils.isEmpty(val) ? "0" : val.contains("-") ? "(" + val + ")" : val);
                            getCalculatedDateTime(id, child);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Expression e = new Expression(child);
                // The result is cut to whole milliseconds.
                long result = (long) e.calculate();
                if (Double.isNaN(result)) {
                    result = 0;
                }
                if (textValues != null) {
                    long time = Long.parseLong(result + "".replace("-", " "));
                    // The parts are hours, then the minutes left over, then the seconds left over.
                    // For example, 5,400,000 ms gives "01:30:00".
                    String hms = String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(time),
                            TimeUnit.MILLISECONDS.toMinutes(time) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                            TimeUnit.MILLISECONDS.toSeconds(time) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
                    // Minus signs are dropped, so a negative difference is shown as its size.
                    textValues.put(id, hms.replaceAll("-", ""));
                }
            }
        }
    }

    private PlayTextView createTextView(String label) {
        PlayTextView textview = new PlayTextView(_activity);
        textview.setText(label);
        textview.setTextSize(14f);
        textview.setPadding(10, 5, 10, 5);
        return textview;
    }

    private Button createButton(String label) {
        Button b1 = new Button(_activity);
        b1.setText(label);
        b1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        b1.setBackgroundResource(R.drawable.button_style);
        return b1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            Uri imageUri;
            Bitmap bitmap = null;
            // A result with extras is a barcode scan, a saved image (a "status" key is present) or
            // a camera capture. A result without extras is a gallery pick.
            if (extras != null) {
                String barcodeString = extras.getString("BARCODE_STRING");
                if (!TextUtils.isEmpty(barcodeString)) {
                    int textId = extras.getInt("textid");
                    String type = extras.getString("type");
                    boolean invalid = true;
                    // A free-text field takes the scanned text as it is. Any other field takes it
                    // only if it matches one of its options.
                    if (type.equalsIgnoreCase("edittext")) {
                        setViewText(textId, barcodeString);
                    } else {
                        for (WirelessValuesDTO valuesDTO : (ArrayList<WirelessValuesDTO>) extras.getSerializable("valueDTOs")) {
                            // The first case-insensitive match wins. The option's own spelling is
                            // shown, and fields that depend on it are refreshed.
                            if (valuesDTO.getValue().equalsIgnoreCase(barcodeString)) {
                                invalid = false;
                                setViewText(textId, valuesDTO.getValue());
                                MultiSelectableDTO selectableDTO = new MultiSelectableDTO();
                                selectableDTO.setChecked(false);
                                selectableDTO.setItemName(valuesDTO.getValue());
                                selectableDTO.setId(valuesDTO.getKey());
                                presenter.getDependableData(selectableDTO.getId(), "wirelessForms/dependentAttribRecord", localMetaDataDto, true, formId);
                                break;
                            }
                        }
                        if (invalid) {
                            Toast.makeText(_activity, "Invalid Data", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (extras.getString("status") != null) {
                        String path = extras.getString("path");
                        int setThumbnailImageId = extras.getInt("setThumbnailImageId");
                        int reqCode = extras.getInt("reqCode");
                        Log.i("info", "path " + path);
                        if (extras.getString("status").equalsIgnoreCase("done")) {
                            if (path != null) {
                                try {
                                    // The file-name label sits 10000 ids above its thumbnail id.
                                    PlayTextView textView = layout.findViewById(setThumbnailImageId + 10000);
                                    if (textView != null) {
                                        textView.setText(path);
                                    }
                                    // openFileInput reads from the app's private files directory,
                                    // so path must be a bare file name with no separators.
                                    FileInputStream is = openFileInput(path);
                                    bitmap = BitmapFactoryInstrumentation.decodeStream(is);
                                    is.close();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (bitmap != null) {
                                // Both caches are skipped because the bitmap was just decoded and
                                // must not be replaced by an older cached image.
                                Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) layout.findViewById(reqCode));
                            }
                        }

                    } else {
                        try {
                            int setOnItemId = extras.getInt("setOnItemId");
                            // The file-name label sits 300 ids above its image view.
                            int textId = setOnItemId+300;
                            Bitmap originalImage = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), Uri.fromFile(CommonUtils.getTempFileForWF()));

                            // The image is forced to exactly 612x816, whatever its aspect ratio.
                            Bitmap scaledImage = Bitmap.createScaledBitmap(originalImage, 612, 816, true);

                            // Locale.US keeps the timestamp digits ASCII in the file name.
                            String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(new Date());

                            String picName = "WF_" + timeStamp;

                            File file = CommonUtils.createDirAndFileInCache(picName + ".PNG");

                            if (file.exists())

                                file.delete();
                            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                // PNG is lossless, so the quality value 60 has no effect. The file
                                // size depends on the pixels alone.
                                scaledImage.compress(Bitmap.CompressFormat.PNG, 60, outputStream);
                            }
                            // Integer division by 1,048,576, so fileSize is 0 only for files under
                            // 1 MiB.
                            long fileSize = (file.length() / 1048576);
                            if (fileSize < 1) {
                                PlayTextView tv = layout.findViewById(textId);
                                tv.setText(picName + ".PNG");
                                layout.findViewById(textId).setVisibility(View.VISIBLE);
                                final ImageView imageView = layout.findViewById(setOnItemId);
                                imageView.setImageBitmap(scaledImage);
                                imageView.setVisibility(View.VISIBLE);
                            } else {
                                file.delete();
                                Toast.makeText(_activity, "Captured image must be less then 1 MB in size.", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            CommonUtils.appendLog("OnActivity result wireless form *** " + CommonUtils.stackTrackInString(e));
                            e.printStackTrace();
                        }
                    }
                }
            }
            else
            {
                try {
                    imageUri = data.getData();
                    uploadImageURI = imageUri;
                    // The same 1 MiB limit applies to gallery picks, checked before the image is
                    // decoded.
                    long fileSize = Long.valueOf(CommonUtils.getRealSizeFromUri(_activity ,imageUri));

                    if (fileSize / 1048576 < 1) {
                        ImageView imageView;
                        String imgDecodableString = "";
                        bitmap = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), imageUri);
                        if (imageUri != null) {
                            if (imageUri.toString().startsWith("file:")) {
                                /*file URI: use its path*/
                                imgDecodableString = imageUri.getPath();
                            } else {
                                /*content URI: read the display name*/
                                Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                    if (nameIndex != -1) {
                                        imgDecodableString = cursor.getString(nameIndex);
                                    }
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        // The request code doubles as the image view id, and its label sits 300
                        // ids above it.
                        PlayTextView tv = layout.findViewById(requestCode + 300);
                        tv.setText(imgDecodableString);
                        layout.findViewById(requestCode + 300).setVisibility(View.VISIBLE);
                        imageView = layout.findViewById(requestCode);
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                    } else
                        _alerts.singleButtonAlertDialog(getString(R.string.more_than_one_mb), getString(R.string.ok), null, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, so they are shifted by one. Month 2, day 5 becomes "3/5/"
        // followed by the year, with no zero padding.
        showDateTimeDialog(null, null, (month + 1) + "/" + dayOfMonth + "/" + year);
    }

    /*
     * Fills the form fields named in the received data with their new values,
     * or refills the dependable drop down of dto when the data is a plain list.
     */
    @Override
    public void setDependableData(Object data, MetaDataDTO dto) {
        if (data instanceof JSONObject) {
            Gson gson;
            JSONObject dependableObject = (JSONObject) data;
            // The JSON object is flattened to a name-to-text map. Nested arrays stay as JSON text
            // and are parsed per field below.
            Map<String, String> map = CommonUtils.toMap(dependableObject);
            // Every received key is compared against every header, case-insensitively. The work
            // grows with keys times fields, and a key matching several fields updates all of them.
            for (Map.Entry<String, String> entry1 : map.entrySet()) {
                // headers is a LinkedHashMap, so fields are visited in form order, and views are
                // refilled in that order.
                for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                    // A header is either a single field, whose own name is matched, or a group. A
                    // group's fields live in fixed metadata, in addable rows, or in both, and each
                    // combination has its own branch below.
                    if (entry.getValue().getGroupMetadata() != null) {
                        // This covers a group with fixed fields and no addable rows. A group whose
                        // metadata is null and whose addable list is empty matches nothing.
                        // getAddAbleMetaDataList() must never be null for a group, since size() is
                        // called on it directly.
                        if (entry.getValue().getAddAbleMetaDataList().size() == 0 && entry.getValue().getGroupMetadata().getMetaData() != null) {
                            for (MetaDataDTO dto1 : entry.getValue().getGroupMetadata().getMetaData()) {
                                if (dto1.getFieldName().equalsIgnoreCase(entry1.getKey())) {
                                    if (dto1.getType().equalsIgnoreCase("DROP DOWN")) {
                                        // Field views are found by an id equal to the field DTO's
                                        // hashCode(). This only works while that hash matches the
                                        // id the view was created with. If the view is missing,
                                        // the null check makes the drop-down branch skip the field
                                        // without any error.
                                        View dependAbleView = layout.findViewById(dto1.hashCode());
                                        if (dependAbleView != null) {
                                            ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                            // The old listener is removed before the list is
                                            // rebuilt. If parsing throws below, the drop-down
                                            // stays inert instead of opening its previous options.
                                            dependAbleView.setOnClickListener(null);
                                            List<WirelessValuesDTO> list = new ArrayList<>();
                                            WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                            dto3.setValue(getString(R.string.please_select));
                                            list.add(dto3);
                                            // A value whose text is "null", in any letter case,
                                            // means "no options". The drop-down is left with only
                                            // the placeholder row. The value itself must be a
                                            // non-null string, because equalsIgnoreCase is called
                                            // on it.
                                            if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                gson = new Gson();
                                                // The anonymous TypeToken subclass keeps the generic
                                                // element type at runtime. Without it, Gson would
                                                // not know the elements are WirelessValuesDTO,
                                                // because of erasure.
                                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                }.getType();
                                                // The instrumented call delegates parsing to the
                                                // given Gson, so malformed JSON throws just as
                                                // gson.fromJson would.
                                                List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                list.addAll(valuesDTOList);
                                                // Gson builds an ArrayList for an ArrayList type
                                                // token, so this cast holds.
                                                dto1.setValues((ArrayList<WirelessValuesDTO>) valuesDTOList);
                                            }
                                            // The new listener captures this call's list, so the
                                            // dialog opens with the freshly loaded options. The
                                            // view's tag must hold the field's SearchableDialog,
                                            // or the cast fails when the user taps.
                                            dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                                        }
                                    } else if (dto1.getType().equalsIgnoreCase("DATA LIST")) {
                                        View dependAbleView = layout.findViewById(dto1.hashCode());
                                        if (!entry1.getValue().equalsIgnoreCase("null")) {
                                            gson = new Gson();
                                            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                            }.getType();
                                            List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                            List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                            ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                            // A DATA LIST view must be an AutoCompleteTextView
                                            // that exists in the layout. There is no null check
                                            // here, so a missing view fails at setAdapter.
                                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                            autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                            // The first parsed entry becomes the shown selection
                                            // and the key for any follow-up request. The value
                                            // must therefore be a non-empty JSON array; "[]" fails
                                            // on get(0).
                                            autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                            // A dependent parent that acts through an API and
                                            // names a dependable attribute does two things. It
                                            // asks the presenter for its children's data using the
                                            // first entry's key, and it records that entry's value
                                            // as the field's data.
                                            if (dto1.getDependableParent() && dto1.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto1.getDependableAttrib())) {
                                                presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                            } else if (dto1.getDependableParent() && (!dto1.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto1.getActionValue()))) {
                                                // A dependent parent whose action is not API, or has
                                                // no action value, only triggers the children
                                                // request. The shown value is not passed to setData
                                                // in this case.
                                                presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                            } else {
                                                // A field that is not a dependent parent only
                                                // records the auto-selected first value. No further
                                                // request is made.
                                                setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                            }
                                        }
                                    } else {
                                        View dependAbleView;
                                        if (dto1.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                            // An IMAGE UPLOAD field's image view is registered
                                            // under the id 212 plus its start-activity code, not
                                            // under the DTO's hash code. A code of 40, for
                                            // example, gives id 252. Both numbers must match
                                            // whatever id the view was given when the form was
                                            // built, or the image is never found.
                                            dependAbleView = layout.findViewById(212 + dto1.getStartActivityCode(dto1.hashCode()));
                                        } else {
                                            dependAbleView = layout.findViewById(dto1.hashCode());
                                        }
                                        if (dependAbleView instanceof PlayTextView) {
                                            ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof PlayEditText) {
                                            ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof AutoCompleteTextView) {
                                            ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof ImageView) {
                                            // The "null" text becomes an empty string before
                                            // decoding, so an absent image is treated as an empty
                                            // payload.
                                            Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                            // The image view is made visible only after a bitmap
                                            // decodes. A value that does not decode leaves the
                                            // view's image and visibility unchanged.
                                            if (bMap != null) {
                                                dependAbleView.setVisibility(View.VISIBLE);
                                                // Glide's memory and disk caches are skipped. Each
                                                // refill then shows the bitmap just decoded, and
                                                // none of it is kept in Glide's caches.
                                                Glide.with(_activity).load(bMap)
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                        .into(((ImageView) dependAbleView));
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (entry.getValue().getGroupMetadata().getMetaData() == null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                            // This covers a group made only of addable rows. Every row's fields
                            // are checked, so a field name present in several rows updates each of
                            // those rows' views.
                            for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                                for (int j = 0; j < entry.getValue().getAddAbleMetaDataList().get(i).getMetaData().size(); j++) {
                                    for (MetaDataDTO dto1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                                        if (dto1.getFieldName().equalsIgnoreCase(entry1.getKey())) {
                                            if (dto1.getType().equalsIgnoreCase("DROP DOWN")) {
                                                View dependAbleView = layout.findViewById(dto1.hashCode());
                                                if (dependAbleView != null) {
                                                    ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                                    dependAbleView.setOnClickListener(null);
                                                    List<WirelessValuesDTO> list = new ArrayList<>();
                                                    WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                                    dto3.setValue(getString(R.string.please_select));
                                                    list.add(dto3);
                                                    if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                        gson = new Gson();
                                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                        }.getType();
                                                        List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                        list.addAll(valuesDTOList);
                                                        dto1.setValues((ArrayList<WirelessValuesDTO>) valuesDTOList);
                                                    }
                                                    dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                                                }
                                            } else if (dto1.getType().equalsIgnoreCase("DATA LIST")) {
                                                View dependAbleView = layout.findViewById(dto1.hashCode());
                                                if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                    gson = new Gson();
                                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                    }.getType();
                                                    List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                    List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                                    ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                                    autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                                    autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                                    if (dto1.getDependableParent() && dto1.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto1.getDependableAttrib())) {
                                                        presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                        setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                                    } else if (dto1.getDependableParent() && (!dto1.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto1.getActionValue()))) {
                                                        presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                    } else {
                                                        setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                                    }
                                                }
                                            } else {
                                                View dependAbleView;
                                                if (dto1.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                                    dependAbleView = layout.findViewById(212 + dto1.getStartActivityCode(dto1.hashCode()));
                                                } else {
                                                    dependAbleView = layout.findViewById(dto1.hashCode());
                                                }
                                                if (dependAbleView instanceof PlayTextView) {
                                                    ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof PlayEditText) {
                                                    ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof AutoCompleteTextView) {
                                                    ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof ImageView) {
                                                    Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                    if (bMap != null) {
                                                        dependAbleView.setVisibility(View.VISIBLE);
                                                        Glide.with(_activity).load(bMap)
                                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                                .into(((ImageView) dependAbleView));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        } else if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() != 0) {

                            // This covers a group with both fixed fields and addable rows. The
                            // fixed fields are handled first, then the rows below, so a name in
                            // both places updates both.
                            for (MetaDataDTO dto1 : entry.getValue().getGroupMetadata().getMetaData()) {
                                if (dto1.getFieldName().equalsIgnoreCase(entry1.getKey())) {
                                    if (dto1.getType().equalsIgnoreCase("DROP DOWN")) {
                                        View dependAbleView = layout.findViewById(dto1.hashCode());
                                        if (dependAbleView != null) {
                                            ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                            dependAbleView.setOnClickListener(null);
                                            List<WirelessValuesDTO> list = new ArrayList<>();
                                            WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                            dto3.setValue(getString(R.string.please_select));
                                            list.add(dto3);
                                            if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                gson = new Gson();
                                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                }.getType();
                                                List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                list.addAll(valuesDTOList);
                                                dto1.setValues((ArrayList<WirelessValuesDTO>) valuesDTOList);
                                            }
                                            dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                                        }
                                    } else if (dto1.getType().equalsIgnoreCase("DATA LIST")) {
                                        View dependAbleView = layout.findViewById(dto1.hashCode());
                                        if (!entry1.getValue().equalsIgnoreCase("null")) {
                                            gson = new Gson();
                                            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                            }.getType();
                                            List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                            List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                            ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                            autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                            autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                            if (dto1.getDependableParent() && dto1.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto1.getDependableAttrib())) {
                                                presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                            } else if (dto1.getDependableParent() && (!dto1.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto1.getActionValue()))) {
                                                presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                            } else {
                                                setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                            }
                                        }
                                    } else {
                                        View dependAbleView;

                                        if (dto1.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                            dependAbleView = layout.findViewById(212 + dto1.getStartActivityCode(dto1.hashCode()));
                                        } else {
                                            dependAbleView = layout.findViewById(dto1.hashCode());
                                        }
                                        if (dependAbleView instanceof PlayTextView) {
                                            ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof PlayEditText) {
                                            ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof AutoCompleteTextView) {
                                            ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                        } else if (dependAbleView instanceof ImageView) {
                                            Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                            if (bMap != null) {
                                                dependAbleView.setVisibility(View.VISIBLE);
                                                Glide.with(_activity).load(bMap)
                                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                        .into(((ImageView) dependAbleView));
                                            }
                                        }
                                    }
                                }
                            }

                            for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                                for (int j = 0; j < entry.getValue().getAddAbleMetaDataList().get(i).getMetaData().size(); j++) {
                                    for (MetaDataDTO dto1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                                        if (dto1.getFieldName().equalsIgnoreCase(entry1.getKey())) {
                                            if (dto1.getType().equalsIgnoreCase("DROP DOWN")) {
                                                View dependAbleView = layout.findViewById(dto1.hashCode());
                                                if (dependAbleView != null) {
                                                    ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                                    dependAbleView.setOnClickListener(null);
                                                    List<WirelessValuesDTO> list = new ArrayList<>();
                                                    WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                                    dto3.setValue(getString(R.string.please_select));
                                                    list.add(dto3);
                                                    if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                        gson = new Gson();
                                                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                        }.getType();
                                                        List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                        list.addAll(valuesDTOList);
                                                        // In this branch the stored values are the full
                                                        // dialog list, so index 0 is the "please select"
                                                        // placeholder. The other drop-down branches store
                                                        // only the parsed server values.
                                                        dto1.setValues((ArrayList<WirelessValuesDTO>) list);
                                                    }
                                                    dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                                                }
                                            } else if (dto1.getType().equalsIgnoreCase("DATA LIST")) {
                                                View dependAbleView = layout.findViewById(dto1.hashCode());
                                                if (!entry1.getValue().equalsIgnoreCase("null")) {
                                                    gson = new Gson();
                                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                                    }.getType();
                                                    List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                                    List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                                    ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                                    autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                                    autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                                    if (dto1.getDependableParent() && dto1.getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(dto1.getDependableAttrib())) {
                                                        presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                        setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                                    } else if (dto1.getDependableParent() && (!dto1.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto1.getActionValue()))) {
                                                        presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", dto1, true, formId);
                                                    } else {
                                                        setData(valuesDTOList.get(0).getValue(), 1, dto1.getFieldName());
                                                    }
                                                }
                                            } else {
                                                View dependAbleView;
                                                if (dto1.getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                                    dependAbleView = layout.findViewById(212 + dto1.getStartActivityCode(dto1.hashCode()));
                                                } else {
                                                    dependAbleView = layout.findViewById(dto1.hashCode());
                                                }
                                                if (dependAbleView instanceof PlayTextView) {
                                                    ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof PlayEditText) {
                                                    ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof AutoCompleteTextView) {
                                                    ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                } else if (dependAbleView instanceof ImageView) {
                                                    Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                                    if (bMap != null) {
                                                        dependAbleView.setVisibility(View.VISIBLE);
                                                        Glide.with(_activity).load(bMap)
                                                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                                                .into(((ImageView) dependAbleView));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (entry.getValue().getFieldName().equalsIgnoreCase(entry1.getKey())) {

                        if (entry.getValue().getType().equalsIgnoreCase("DROP DOWN")) {
                            // The view refilled here is looked up from the dependable attribute of
                            // the dto passed in, not from the matched header's hash code. The
                            // matched header only decides that a drop-down should be refilled.
                            // Unlike the group branches, the parsed values are not stored back
                            // with setValues here.
                            View dependAbleView = layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
                            if (dependAbleView != null) {
                                ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                                dependAbleView.setOnClickListener(null);
                                List<WirelessValuesDTO> list = new ArrayList<>();
                                WirelessValuesDTO dto3 = new WirelessValuesDTO();
                                dto3.setValue(getString(R.string.please_select));
                                list.add(dto3);
                                if (!entry1.getValue().equalsIgnoreCase("null")) {
                                    gson = new Gson();
                                    Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                    }.getType();
                                    List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                    list.addAll(valuesDTOList);
                                }
                                dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                            }
                        } else if (entry.getValue().getType().equalsIgnoreCase("DATA LIST")) {
                            // A top-level DATA LIST is found by its own header's hash code, unlike
                            // the top-level drop-down above.
                            View dependAbleView = layout.findViewById(entry.getValue().hashCode());
                            if (!entry1.getValue().equalsIgnoreCase("null")) {
                                gson = new Gson();
                                Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                                }.getType();
                                List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, entry1.getValue(), type);
                                List<String> spinnerList = getStringListFromObjectList(valuesDTOList);
                                ArrayAdapter<String> autoCompleteTextViewAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, spinnerList);
                                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) dependAbleView;
                                autoCompleteTextView.setAdapter(autoCompleteTextViewAdapter);
                                autoCompleteTextView.setText(valuesDTOList.get(0).getValue());
                                // For a top-level DATA LIST the first condition tests the matched
                                // header, while the next condition tests the dto passed in. The
                                // request always sends the matched header.
                                if (entry.getValue().getDependableParent() && entry.getValue().getActionType().equalsIgnoreCase("API") && !TextUtils.isEmpty(entry.getValue().getDependableAttrib())) {
                                    presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", entry.getValue(), true, formId);
                                    setData(valuesDTOList.get(0).getValue(), 1, entry.getValue().getFieldName());
                                } else if (dto.getDependableParent() && (!dto.getActionType().equalsIgnoreCase("API") || TextUtils.isEmpty(dto.getActionValue()))) {
                                    // The endpoint path, the true flag and formId are the same for
                                    // every dependent request made from this method.
                                    presenter.getDependableData(valuesDTOList.get(0).getKey(), "wirelessForms/dependentAttribRecord", entry.getValue(), true, formId);
                                } else {
                                    setData(valuesDTOList.get(0).getValue(), 1, entry.getValue().getFieldName());
                                }
                            }
                        } else {
                            View dependAbleView;

                            if (entry.getValue().getType().equalsIgnoreCase("IMAGE UPLOAD")) {
                                // A top-level image view uses the same 212 offset rule as image
                                // fields inside groups.
                                dependAbleView = layout.findViewById(212 + entry.getValue().getStartActivityCode(entry.getValue().hashCode()));
                            } else {
                                dependAbleView = layout.findViewById(entry.getValue().hashCode());
                            }
                            if (dependAbleView instanceof PlayTextView) {
                                ((PlayTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                            } else if (dependAbleView instanceof PlayEditText) {
                                ((PlayEditText) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                            } else if (dependAbleView instanceof AutoCompleteTextView) {
                                ((AutoCompleteTextView) dependAbleView).setText(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                            } else if (dependAbleView instanceof ImageView) {
                                Bitmap bMap = CommonUtils.getBitmapFrom64(entry1.getValue().equalsIgnoreCase("null") ? "" : entry1.getValue());
                                if (bMap != null) {
                                    dependAbleView.setVisibility(View.VISIBLE);
                                    Glide.with(_activity).load(bMap)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                            .into(((ImageView) dependAbleView));
                                }
                            }
                        }
                    }

                }
            }
        } else {

            // Any data that is not a JSONObject is taken as a plain option list for the dto's
            // dependent drop-down. There are no field names to match, so only that one view is
            // refilled.
            View dependAbleView = layout.findViewById(getDependAbleAtribID(dto.getDependableAttrib()));
            if (dependAbleView != null) {

                // Null data leaves the dependent drop-down exactly as it was, including its
                // current text and click listener.
                if (data != null) {
                    ((PlayTextView) dependAbleView).setText(getString(R.string.please_select));
                    dependAbleView.setOnClickListener(null);
                    List<WirelessValuesDTO> list = new ArrayList<>();
                    WirelessValuesDTO dto3 = new WirelessValuesDTO();
                    dto3.setValue(getString(R.string.please_select));
                    list.add(dto3);
                    if (data != null) {
                        Gson gson = new Gson();
                        // toString() is expected to give JSON array text, such as that of a
                        // JSONArray, so Gson can read it as a list of WirelessValuesDTO.
                        String json = data.toString();
                        Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
                        }.getType();
                        // Parsed options are appended after the placeholder, so the placeholder
                        // always stays at index 0 of the dialog list.
                        List<WirelessValuesDTO> valuesDTOList = GsonInstrumentation.fromJson(gson, json, type);

                        list.addAll(valuesDTOList);
                    }
                    dependAbleView.setOnClickListener(view -> openDialog((SearchableDialog) dependAbleView.getTag(), list, ""));
                }


            }
        }
    }

    /**
     * Swaps the dependable edit text for an address picker over the predefined addresses and fills
     * the coordinate view on selection.
     */
    final void setAutoCompleteData(PlayTextView textView, int hideId, int showId) {

        setViewVisibility(hideId, View.GONE);
        setViewVisibility(showId, View.VISIBLE);

        final List<String> list = getAddressList();

        ArrayAdapter<String> autoCompleteTextAdapter = new ArrayAdapter<String>(_activity, R.layout.auto_complete_row, list);

        final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(showId);

        autoCompleteTextView.setAdapter(autoCompleteTextAdapter);

        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            // The list was built from predefineAddressBeans in the same order, so its index
            // selects the matching bean. With duplicate addresses indexOf returns the first, so
            // the first matching bean wins.
            int index = list.indexOf(autoCompleteTextView.getText().toString());

            PredefineAddressBean predefineAddressBean = predefineAddressBeans.get(index);

            setViewText(hideId, predefineAddressBean.getFullAddress());
            // Writes "latitude,longitude" with up to seven decimals from the first coordinate, or
            // an empty string when the address has no coordinates.
            textView.setText((predefineAddressBean.getCoordinatesDto() != null && !predefineAddressBean.getCoordinatesDto().isEmpty() ? CommonUtils.convertLocalFormat(predefineAddressBean.getCoordinatesDto().get(0).getGeoCordLatitude(), "##.#######") + "," + CommonUtils.convertLocalFormat(predefineAddressBean.getCoordinatesDto().get(0).getGeoCordLongitude(), "##.#######") : ""));
        });

    }

    /**
     * Returns an empty list when no predefined addresses are loaded.
     */
    private List<String> getAddressList() {
        List<String> list = new ArrayList<>();
        if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
            for (PredefineAddressBean predefineAddressBean : predefineAddressBeans)
                list.add(predefineAddressBean.getFullAddress());
        }
        return list;
    }

    /**
     * Dynamic field views use their metadata's hash code as view id, found here by lower-cased
     * field name. Returns 0 when the name has no entry.
     */
    final int getDependAbleAtribID(String fieldName) {
        int id = 0;

        MetaDataDTO metaDataDTO = dependAbleMetaDataList.get(fieldName.toLowerCase());

        if (metaDataDTO != null) {

            id = metaDataDTO.hashCode();
        }
        return id;
    }

    /**
     * Builds a location field: a source choice of GPS, Google place search or predefined geofence
     * addresses, a label and a coordinate view that receives "latitude,longitude".
     */
    private void createLocationField(final MetaDataDTO metaData_DTO, String fieldValue, LinearLayout linearLayout) {

        gpsTracker = GPSTracker.getInstance(_activity);

        LinearLayout gpsAndTextLay = new LinearLayout(_activity);

        LinearLayout.LayoutParams lLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lLP.setMargins(0, 10, 0, 5);
        gpsAndTextLay.setLayoutParams(lLP);
        gpsAndTextLay.setOrientation(LinearLayout.VERTICAL);
        gpsAndTextLay.setBackgroundResource(R.drawable.spinner_shape);

        PlayTextView myTextView = null;

        final int id = metaData_DTO.hashCode();

        if (linearLayout == null) {
            myTextView = createTextView(metaData_DTO.getLabel());
        } else {
            myTextView = createTextView(metaData_DTO.getLabel());
        }

        // A field value of "Y" colours the label black.
        if (fieldValue.equalsIgnoreCase("Y")) {
            myTextView.setTextColor(getResources().getColor(R.color.black));
        }

        LinearLayout.LayoutParams lltextlayparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lltextlayparams.gravity = Gravity.CENTER_VERTICAL;
        myTextView.setLayoutParams(lltextlayparams);

        PlayTextView playTextView = new PlayTextView(_activity);

        playTextView.setId(id);
        playTextView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams textViewBorder = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        textViewBorder.setMargins(10, 5, 10, 10);
        playTextView.setPadding(10, 10, 10, 10);
        playTextView.setBackgroundResource(R.drawable.spinner_shape);
        playTextView.setLayoutParams(textViewBorder);

        // The coordinate view keeps its value when hidden; only its display follows
        // isVisibleLabel.
        if (metaData_DTO.isVisibleLabel()) {
            playTextView.setVisibility(View.VISIBLE);
        } else {
            playTextView.setVisibility(View.GONE);
        }

        RadioGroup radioGroup = new RadioGroup(_activity);
        // Each button has weight 1 of a fixed sum of 3, so a visible button keeps a third of the
        // row even when the others are GONE.
        radioGroup.setWeightSum(3);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Child ids are offsets from the metadata hash code: radio group +500, GPS +501, Google
        // +502, geofence +503 and the hidden place frame +6000. A hash code of 1000 gives 1500,
        // 1501, 1502, 1503 and 7000.
        radioGroup.setId(id + 500);

        RadioButton gpsRadBtn = new RadioButton(_activity);
        gpsRadBtn.setText(getString(R.string.gps));
        RadioGroup.LayoutParams gpsRadBtnParams = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        gpsRadBtn.setLayoutParams(gpsRadBtnParams);
        gpsRadBtn.setId(id + 501);
        // locationSources is a comma-separated list; a button is shown only if its source name
        // appears in it.
        if (!metaData_DTO.getLocationSources().contains("isLocationManager"))
            gpsRadBtn.setVisibility(View.GONE);

        RadioButton googleRadBtn = new RadioButton(_activity);
        RadioGroup.LayoutParams googleRadBtnParams = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        googleRadBtn.setText(getString(R.string.google));
        googleRadBtn.setLayoutParams(googleRadBtnParams);
        googleRadBtn.setId(id + 502);
        if (!metaData_DTO.getLocationSources().contains("isGoogle"))
            googleRadBtn.setVisibility(View.GONE);


        // The place search fragment lives in a hidden frame; its search input is clicked from code
        // so that tapping the dependable field opens the place search.
        final FrameLayout fl = new FrameLayout(_activity);
        fl.setId(id + 6000);
        fl.setVisibility(View.GONE);

        final PlaceAutocompleteFragment autocompleteFragment = new PlaceAutocompleteFragment();

        // commit() only schedules the transaction, and the frame is added to layout on the next
        // line before it runs, so the container exists when the fragment attaches.
        getFragmentManager().beginTransaction().replace(fl.getId(), autocompleteFragment, null).commit();

        layout.addView(fl);

        // Choosing Google clears both fields and makes the dependable field open the place search
        // when tapped.
        googleRadBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                final PlayEditText view = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                playTextView.setText("");

                if (view != null) {

                    view.setText("");

                    view.requestFocus();

                    view.setOnClickListener(v -> {

                        CommonUtils.hideKeyboardFrom(_activity, v);
                        View vw = autocompleteFragment.getView();

                        if (vw != null) {
                            autocompleteFragment.setText("");
                            vw.findViewById(R.id.place_autocomplete_search_input).performClick();
                        }
                    });

                    // Keeping the keyboard hidden on focus stops free typing; the address comes
                    // from the place search.
                    view.setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            CommonUtils.hideKeyboardFrom(_activity, v);
                        }
                    });
                } else {
                    // The dependable field may not be laid out yet, so retry after a short delay
                    new Handler().postDelayed(() -> {
                        final PlayEditText view1 = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));

                        if (view1 != null) {

                            view1.setText("");

                            view1.requestFocus();

                            view1.setOnClickListener(v -> {

                                CommonUtils.hideKeyboardFrom(_activity, v);
                                View vw = autocompleteFragment.getView();

                                if (vw != null) {
                                    autocompleteFragment.setText("");
                                    vw.findViewById(R.id.place_autocomplete_search_input).performClick();
                                }
                            });

                            view1.setOnFocusChangeListener((v, hasFocus) -> {
                                if (hasFocus) {
                                    CommonUtils.hideKeyboardFrom(_activity, v);
                                }
                            });
                        }
                    }, 1000);
                }

                autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                    @Override
                    public void onPlaceSelected(Place place) {
                        View dependView = layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                        // The address goes to the dependable field and the coordinates to the
                        // coordinate view; either is skipped when the place lacks it.
                        if (dependView != null && place.getAddress() != null) {
                            ((PlayEditText) dependView).setText(place.getAddress().toString());
                        }
                        if (place.getLatLng() != null) {
                            playTextView.setText(place.getLatLng().latitude + "," + place.getLatLng().longitude);
                        }
                    }

                    @Override
                    public void onError(Status status) {

                    }
                });
            }
        });


        RadioButton offlineRadBtn = new RadioButton(_activity);
        RadioGroup.LayoutParams offlineRadBtnParams = new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        offlineRadBtn.setText(getString(R.string.geofence));
        offlineRadBtn.setLayoutParams(offlineRadBtnParams);
        offlineRadBtn.setId(id + 503);
        if (!metaData_DTO.getLocationSources().contains("isGeofence"))
            offlineRadBtn.setVisibility(View.GONE);

        offlineRadBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {

                PlayEditText playEditText = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                // The address picker for the dependable field sits at that field's id plus 7000,
                // so a dependable id of 2000 is looked up as 9000.
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()) + 7000);
                playTextView.setText("");
                if (playEditText != null) {

                    playEditText.setText("");

                    autoCompleteTextView.setText("");
                }

                // Addresses fetched once are kept in predefineAddressBeans and reused on later
                // checks.
                if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
                    if (playEditText != null) {
                        setAutoCompleteData(playTextView, playEditText.getId(), autoCompleteTextView.getId());
                    }
                } else {
                    CommonProgressDialog.showLoader(_activity);

                    final IDataTable listener = new IDataTable() {
                        @Override
                        public <T> void dataTableCallback(T response) {
                            List<?> list = new Gson().fromJson(String.valueOf(((JSONObject) response).optJSONArray("results")),
                                    new TypeToken<ArrayList<PredefineAddressBean>>() {
                                    }.getType());
                            // The loader is hidden on both success and failure so it does not stay
                            // up after a reply.
                            CommonProgressDialog.hideLoader(_activity);

                            // A null or empty result leaves predefineAddressBeans as it was, so
                            // the next check fetches again.
                            if (list != null && !list.isEmpty()) {
                                predefineAddressBeans = new ArrayList<>();

                                for (Object obj : list) {
                                    predefineAddressBeans.add((PredefineAddressBean) obj);
                                }

                                View dependView = layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                                View autoCompleteView = layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()) + 7000);
                                if (dependView != null && autoCompleteView != null) {
                                    setAutoCompleteData(playTextView, dependView.getId(), autoCompleteView.getId());
                                }
                            }
                        }

                        @Override
                        public void errorResponse(String errorMessage) {
                            CommonProgressDialog.hideLoader(_activity);
                        }
                    };

                    // If the dependable field is not laid out yet, the fetch waits one second so
                    // the views exist when the reply arrives.
                    if (playEditText != null) {
                        CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Others.name(), listener);
                    } else {
                        new Handler().postDelayed(() -> {
                            CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Others.name(), listener);
                        }, 1000);
                    }
                }
            } else {

                // Unchecking geofence brings back the plain edit text and hides the address
                // picker.
                PlayEditText editText = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()) + 7000);

                editText.setVisibility(View.VISIBLE);
                editText.requestFocus();

                autoCompleteTextView.setVisibility(View.GONE);

                CommonUtils.hideKeyboardFrom(_activity, editText);
            }

        });


        radioGroup.addView(gpsRadBtn);
        radioGroup.addView(googleRadBtn);
        radioGroup.addView(offlineRadBtn);
        gpsRadBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PlayEditText currBtnVw = (PlayEditText) layout.findViewById(getDependAbleAtribID(metaData_DTO.getDependableAttrib()));
                setViewText(id, "");
                if (currBtnVw != null) {
                    currBtnVw.setText("");
                    // Re-enabled here because an earlier GPS fix disables the field.
                    currBtnVw.setEnabled(true);
                }

                // The current and dependable ids go to the tracker and come back in the callback,
                // which finds the views by them.
                gpsTracker.getLastKnowLocation(id, getDependAbleAtribID(metaData_DTO.getDependableAttrib()), new LocationTrackerCallBack() {
                    @Override
                    public void isLocationAvailable(int currentID, int dependableID, boolean islocationAvailable, double Latitude, double Longitude, String stringLatitude, String stringLongitude) {
                        if (islocationAvailable) {

                            PlayEditText currentBtnView = (PlayEditText) layout.findViewById(dependableID);
                            if (currentBtnView != null) {
                                // "0.0" in either coordinate counts as no fix yet: the wait
                                // message is shown and the coordinate view is cleared.
                                if (!stringLatitude.equals("0.0") && !stringLongitude.equals("0.0")) {
                                    currentBtnView.setText(stringLatitude + "," + stringLongitude);
                                    // Disabled once a fix is written so the user cannot change the
                                    // coordinates.
                                    currentBtnView.setEnabled(false);

                                    setViewText(currentID, stringLatitude + "," + stringLongitude);
                                } else {
                                    currentBtnView.setText(_activity.getString(R.string.wait_for_location));
                                    setViewText(currentID, "");
                                }
                            }
                        } else {
                            PlayEditText currentBtnView = (PlayEditText) layout.findViewById(dependableID);
                            if (currentBtnView != null) {
                                currentBtnView.setText("");
                                setViewText(currentID, "");
                            }
                        }
                    }
                });
            }
        });


        gpsAndTextLay.addView(radioGroup);
        gpsAndTextLay.addView(myTextView);
        gpsAndTextLay.addView(playTextView);
        if (linearLayout == null) {
            layout.addView(gpsAndTextLay);
        } else {
            linearLayout.addView(gpsAndTextLay);
        }

        // When the location manager is the only source, the whole block is hidden if the label is
        // hidden, so the location fills in without anything on screen; otherwise only the radio
        // group is hidden.
        if (metaData_DTO.getLocationSources().split(",").length == 1 && metaData_DTO.getLocationSources().equalsIgnoreCase("isLocationManager") && !metaData_DTO.isVisibleLabel()) {
            gpsAndTextLay.setVisibility(View.GONE);
        } else if (metaData_DTO.getLocationSources().split(",").length == 1 && metaData_DTO.getLocationSources().equalsIgnoreCase("isLocationManager") && metaData_DTO.isVisibleLabel()) {
            radioGroup.setVisibility(View.GONE);
        }

        // Only new forms get a default source; edit and view modes keep the stored value. The
        // first listed source is checked, and an unknown first entry falls to geofence. All
        // listeners are attached above, so this check fires the matching one.
        if (!isForEdit && !getIntent().getBooleanExtra("isForView", false)) {
            if (!TextUtils.isEmpty(metaData_DTO.getLocationSources())) {
                String[] locationSource = metaData_DTO.getLocationSources().split(",");

                if (locationSource.length > 0) {
                    if (locationSource[0].equalsIgnoreCase("isLocationManager"))
                        gpsRadBtn.setChecked(true);
                    else if (locationSource[0].equalsIgnoreCase("isGoogle"))
                        googleRadBtn.setChecked(true);
                    else
                        offlineRadBtn.setChecked(true);
                }
            }
        }
    }

    @Override
    public void refreshToken() {
    }

    /**
     * Opens a date picker limited by fieldCOntains; the arguments are kept in fields as well as
     * captured by the listener.
     */
    public void showDatePicker(PlayEditText editText, boolean onlyDate, String fieldCOntains, MetaDataDTO metaData_DTO) {
        this.editText = editText;
        this.onlyDate = onlyDate;
        this.fieldCOntains = fieldCOntains;
        this.metaData_DTO = metaData_DTO;

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(_activity, (view, year1, monthOfYear, dayOfMonth) -> {
            // monthOfYear is zero based and only the month is padded, so day 5 with monthOfYear 2
            // gives "5/03/" followed by the year.
            String selectedDate = (dayOfMonth) + "/" + ((monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "/" + year1;

            // Date-time fields go on to the time picker with this date; date-only fields are
            // written now.
            if (!onlyDate) {
                showDateTimeDialog(editText, metaData_DTO, selectedDate);
            } else {
                editText.setText(CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), selectedDate));
                if (!TextUtils.isEmpty(metaData_DTO.getActionValue()) && !TextUtils.isEmpty(metaData_DTO.getActionType())) {
                    presenter.getLastRecord(metaData_DTO.getFieldName(), CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("dd/MM/yyyy", "dd/MM/yyyy"), selectedDate), formId);
                }
            }
        }, year, month, day);

        datePickerDialog.setCanceledOnTouchOutside(false);

        // Any other or empty restriction leaves the picker unbounded.
        if (!TextUtils.isEmpty(fieldCOntains)) {

            if (fieldCOntains.equalsIgnoreCase("Past Date including today")) {
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            } else if (fieldCOntains.equalsIgnoreCase("Future Date including today")) {
                // The minimum is one second before now, so it falls on today.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            } else if (fieldCOntains.equalsIgnoreCase("Past Date excluding today")) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -1);
                datePickerDialog.getDatePicker().setMaxDate((calendar.getTime().getTime()));
            } else if (fieldCOntains.equalsIgnoreCase("Future Date excluding today")) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 1);
                // Tomorrow at the current time minus one second keeps the minimum on tomorrow.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
            } else if (fieldCOntains.equalsIgnoreCase("Today only")) {
                // Today only: minimum and maximum both fall on the current day.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            }
        }

        datePickerDialog.show();
        Log.e(TAG, "showDatePicker");
    }

    /**
     * Second step for date-time fields: picks a time and writes the combined value in the profile
     * format.
     */
    private void showDateTimeDialog(PlayEditText editText, MetaDataDTO metaData_DTO, String selectedDate) {
        this.editText = editText;
        this.metaData_DTO = metaData_DTO;
        this.seldate = selectedDate;

        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // The picker opens at the current time in 12-hour mode.
        datetimePickerDialog = new TimePickerDialog(_activity, (timePicker, i, i1) -> {
            if (metaData_DTO != null) {
                // Hour and minute are zero padded, so 9 and 5 give "09:05", appended to the
                // selected date.
                String hh = (i < 10) ? "0" + i : i + "";
                String min = (i1 < 10) ? "0" + i1 : i1 + "";
                String selDateTime = selectedDate + " " + hh + ":" + min;
                editText.setText(CommonUtils.convertDate("dd/MM/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), selDateTime));
                if (!TextUtils.isEmpty(metaData_DTO.getActionValue()) && !TextUtils.isEmpty(metaData_DTO.getActionType())) {
                    // The presenter gets the value as dd/MM/yyyy HH:mm whatever the profile
                    // display format.
                    presenter.getLastRecord(metaData_DTO.getFieldName(), CommonUtils.convertDate("dd/MM/yyyy HH:mm", "dd/MM/yyyy HH:mm", selDateTime), formId);
                }
            } else {
                String hh = (i < 10) ? "0" + i : i + "";
                String min = (i1 < 10) ? "0" + i1 : i1 + "";
                String selDateTime = selectedDate + " " + hh + ":" + min;
                // Without metadata the result goes to the date_edit view instead of the given
                // field.
                setViewText(R.id.date_edit, CommonUtils.convertDate("MM/dd/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), selDateTime));
            }

        }, hour, minute, false);

        datetimePickerDialog.setCanceledOnTouchOutside(false);

        datetimePickerDialog.show();
    }

    /**
     * Opens a time picker whose start time is also the limit checked after picking; rejected times
     * only show a toast.
     */
    private void showTimePicker(PlayEditText editText, MetaDataDTO metaData_DTO, boolean finalIs24Hour) {
        this.editText = editText;
        this.metaData_DTO = metaData_DTO;
        this.finalIs24Hour = finalIs24Hour;
        final Calendar c = Calendar.getInstance();

        int hour, minute;
        if (!TextUtils.isEmpty(metaData_DTO.getFieldContains())
                && (metaData_DTO.getFieldContains().equalsIgnoreCase("Only Future Time") || metaData_DTO.getFieldContains().equalsIgnoreCase("Only Past Time"))) {
            if (metaData_DTO.getFieldContains().equalsIgnoreCase("Only Future Time")) {

                if (TextUtils.isEmpty(metaData_DTO.getContainsValue())) {
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                } else {
                    // containsValue is a number of minutes; "30" moves the limit to now plus 30
                    // minutes. Integer.parseInt throws on non-numeric text, and the value must
                    // stay below 35792 for the int product to fit.
                    c.setTimeInMillis(c.getTimeInMillis() + Integer.parseInt(metaData_DTO.getContainsValue()) * 60000);
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                }

            } else {
                if (TextUtils.isEmpty(metaData_DTO.getContainsValue())) {
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                } else {
                    c.setTimeInMillis(c.getTimeInMillis() - Integer.parseInt(metaData_DTO.getContainsValue()) * 60000);
                    hour = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                }
            }
        } else {
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
        }

        // Final copies let the listener compare against the initial time, which is also the limit.
        final int finalHour = hour;
        final int finalMinute = minute;

        // The limit and the picked time are both set on today's date, so an offset across midnight
        // wraps: at 23:50 with an offset of 30 the limit becomes 00:20 today.
        timePickerDialog = new TimePickerDialog(_activity, (timePicker, i, i1) -> {
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();

            calendar1.set(Calendar.HOUR_OF_DAY, finalHour);
            calendar1.set(Calendar.MINUTE, finalMinute);

            calendar.set(Calendar.HOUR_OF_DAY, i);
            calendar.set(Calendar.MINUTE, i1);

            String hh = (i < 10) ? "0" + i : i + "";
            String min = (i1 < 10) ? "0" + i1 : i1 + "";
            String selDateTime = hh + ":" + min;

            String msgMin;

            if (TextUtils.isEmpty(metaData_DTO.getErrorMessage())) {
                msgMin = "Allowed " + metaData_DTO.getFieldContains();
            } else {
                msgMin = metaData_DTO.getErrorMessage();
            }

            if ("Only Future Time".equalsIgnoreCase(metaData_DTO.getFieldContains())) {
                // Equal times pass, so picking the limit minute itself is accepted.
                if (calendar.getTimeInMillis() >= calendar1.getTimeInMillis()) {
                    editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
                } else {
                    // A rejected time leaves the field unchanged and shows the error message, or
                    // "Allowed " followed by the rule name.
                    Toast.makeText(_activity, msgMin, Toast.LENGTH_SHORT).show();
                }
            } else if ("Only Past Time".equalsIgnoreCase(metaData_DTO.getFieldContains())) {
                if (calendar.getTimeInMillis() <= calendar1.getTimeInMillis()) {
                    editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
                } else {
                    Toast.makeText(_activity, msgMin, Toast.LENGTH_SHORT).show();
                }
            } else if ("Current Time Including Past Time".equalsIgnoreCase(metaData_DTO.getFieldContains())) {
                // The "Current Time Including" rules compare against now, since the minute offset
                // only applies to the "Only" rules.
                if (calendar.getTimeInMillis() <= calendar1.getTimeInMillis()) {
                    editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
                } else {
                    Toast.makeText(_activity, msgMin, Toast.LENGTH_SHORT).show();
                }
            } else if ("Current Time Including Future Time".equalsIgnoreCase(metaData_DTO.getFieldContains())) {
                if (calendar.getTimeInMillis() >= calendar1.getTimeInMillis()) {
                    editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
                } else {
                    Toast.makeText(_activity, msgMin, Toast.LENGTH_SHORT).show();
                }
            } else {
                // Any other rule accepts every time.
                editText.setText(CommonUtils.convertDate("HH:mm", CommonUtils.getProfileTimeFormat(prefs), selDateTime));
            }
        }, hour, minute, finalIs24Hour);

        timePickerDialog.setCanceledOnTouchOutside(false);

        timePickerDialog.show();
    }

}
