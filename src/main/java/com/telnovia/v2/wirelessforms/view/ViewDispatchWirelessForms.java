/*
 * Builds a data-entry form at runtime from field metadata sent by the presenter, for a new record
 * or for editing or viewing a saved one. Each generateView call adds one field row. Widget ids
 * come from the field's MetaDataDTO hashCode plus fixed offsets, so later code finds a widget by
 * recomputing its id. In edit mode the saved record loads first, then the metadata, and
 * layoutIsVisible copies the saved values into the built widgets. Timer tasks recompute formula
 * fields and footer totals every second, and a 500 ms main-thread loop copies formula results from
 * textValues into their edit texts.
 */
package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.telnovia.v2.R;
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
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.wirelessforms.dialogs.SearchableDialog;
import com.telnovia.v2.wirelessforms.presenter.IWirelessPresenter;
import com.telnovia.v2.wirelessforms.presenter.WirelessPresenter;
import com.telnovia.v2.wirelessforms.searchinterface.ISearchSpinner;
import com.telnovia.v2.telnovia.YLogApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mariuszgromada.math.mxparser.Expression;

/**
 * This activity is used to display dynamic forms based on json configuration
 */
public class ViewDispatchWirelessForms extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    /**
     * Holds this activity. It is the Context for every widget, dialog, loader and intent created
     * below.
     */
    private Activity _activity;
    /**
     * Alert helper. onDestroy sets it to null, which is why showAlert checks it before use.
     */
    Alerts _alerts;
    /**
     * Receives the metadata, saved-record, dependent-value and last-record requests. The
     * overridden view callbacks below, such as generateView, formDataByAttribsId,
     * setDependableData and lastRecordCallback, are where results are handled.
     */
    private IWirelessPresenter presenter;
    /**
     * Starts as the "formId" intent extra and is replaced by the form name on each generateView
     * call. It is passed with the presenter's record, dependent-data and last-record requests.
     */
    private String formId;
    /**
     * From the "isForEdit" extra. When true, the field builders disable fields that the metadata
     * marks as not editable, date fields are not prefilled with the current time, and the saved
     * record is fetched before the metadata.
     */
    private boolean isForEdit;
    /**
     * Supplies the "DATE_FORMAT" value and the profile date-time format used by every date read
     * and written here.
     */
    private AppPreferences prefs;
    /**
     * Root container (R.id.root). Rows without a group parent are added here, and every id lookup
     * searches it.
     */
    LinearLayout layout;
    /**
     * Field name to type string, filled by generateView for top-level fields only.
     */
    private HashMap<String, String> formFields;
    /**
     * View id to the formatted formula result. getCalculatedData writes it on the Timer thread and
     * startHandlerRunnable reads it on the main thread; both lock on this map. Entries are
     * overwritten each second and never removed.
     */
    private LinkedHashMap<Integer, String> textValues;
    /**
     * Created by the first formula field or footer total and shared by all their recalculation
     * tasks. onDestroy cancels it, which stops every task.
     */
    private Timer _timer;
    /**
     * Field name to metadata for top-level fields, in arrival order. It is also the lock shared by
     * generateView, the footer-total tasks and getCalculatedData, because the Timer thread
     * iterates it while the main thread may still add fields.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    /**
     * Saved record from formDataByAttribsId. It holds one key per field name plus
     * "formattedSubmittedOn" and "groupAttribList". It stays null for a new form, and getTotal
     * uses that null to tell the two modes apart.
     */
    private JSONObject editInfo;
    /**
     * Filled by generateAddableViewList with keys as given. getDependAbleAtribID lowercases the
     * requested name before lookup, so an entry is found only if its key is lowercase.
     */
    private LinkedHashMap<String, MetaDataDTO> dependAbleMetaDataList;
    /**
     * Kept so onConfigurationChanged can see whether the picker is showing and reopen it.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Time picker shown after a date is chosen; kept for the same reopen check.
     */
    TimePickerDialog datetimePickerDialog;
    /**
     * Target box of the last date or time picker, reused when a picker is reopened after a
     * configuration change. It is null when the target is the submission-date field.
     */
    PlayEditText editText;
    /**
     * Mode of the last date picker: true writes a date only, false goes on to the time picker.
     */
    boolean onlyDate;
    /**
     * Cache of predefined addresses, loaded on the first geofence selection and reused afterwards.
     * Its order matches getAddressList, so a list position picks the same bean.
     */
    ArrayList<PredefineAddressBean> predefineAddressBeans;
    /**
     * Handler created on the main thread in onCreate; it drives the 500 ms formula-display loop.
     */
    private Handler _handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup handler for uncaught exceptions.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        setContentView(R.layout.view_fragment_wireless_form);
        // The header title comes from the "title" extra; the fallback title is used only when
        // getIntent() returns null.
        if (getIntent() != null) {
            setHeader(R.id.app_bar, getIntent().getStringExtra("title"));
        } else {
            setHeader(R.id.app_bar, "Add Record");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        _activity = ViewDispatchWirelessForms.this;
        gpsTracker = new GPSTracker(_activity);
        _alerts = new Alerts(_activity);
        prefs = AppPreferences.getAppPreferences(_activity);
        layout = findViewById(R.id.root);
        presenter = new WirelessPresenter(this);
        formFields = new HashMap<>();
        textValues = new LinkedHashMap<>();
        _handler = new Handler();

        // In edit mode the saved record is fetched first by the id held in YLogApplication. Its
        // callback, formDataByAttribsId, then loads the metadata, so editInfo is set before any
        // field is built. If that id is null, nothing is loaded.
        isForEdit = getIntent().getBooleanExtra("isForEdit", false);
        formId = getIntent().getStringExtra("formId");

        if (isForEdit) {
            String attribId = YLogApplication.getImageDataWF();
            if (attribId != null) {
                if (CommonUtils.isOnline(_activity))
                    presenter.getFormDataByAttribId(attribId, formId);
                else
                    showAlert(getString(R.string.no_internet), false);
            }
        } else {
            getFormsMetaData();
        }
        headers = new LinkedHashMap<>();
        dependAbleMetaDataList = new LinkedHashMap<>();
        // A view-only screen hides the submit button, but when approval is also requested the
        // button stays so the record can be acted on.
        boolean isForView = getIntent().getBooleanExtra("isForView", false);
        boolean isForApprove = getIntent().getBooleanExtra("isForApprove", false);
        if (isForView && !isForApprove) {
            setViewVisibility(R.id.submit_btn, View.GONE);
        }
        setClick(R.id.submit_btn);
        setClick(R.id.date_edit);
        setClick(R.id.history_img);
        // The submission-date field starts display-only.
        setViewEnabled(R.id.date_edit, false);
        // Starts the formula-display loop; it keeps running until onDestroy removes its callbacks.
        startHandler();
    }

    /**
     * Reopens a picker that was showing when the configuration changed, using the target and mode
     * saved by showDatePicker or showDateTimeDialog. The time dialog reopens with seldate, so a
     * date picked before the change is kept.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
            showDatePicker(editText, onlyDate);
        }
        if (datetimePickerDialog != null && datetimePickerDialog.isShowing()) {
            datetimePickerDialog.dismiss();
            showDateTimeDialog(editText, seldate);
        }
    }

    @Override
    protected void onResume() {
        // Hides the soft keyboard on return if any view has focus.
        super.onResume();
        if (_activity != null && _activity.getCurrentFocus() != null) {
            CommonUtils.hideKeyboardFrom(_activity, _activity.getCurrentFocus());
        }
    }

    /**
     * Fills the submission-date field, then requests the form metadata. In edit mode the date is
     * editInfo's "formattedSubmittedOn", parsed and reformatted with the profile date-time format;
     * otherwise it is the current time. A parse or JSON failure is recorded and leaves the date
     * unset, but loading continues. When offline, an alert is shown and no fields are built.
     */
    private void getFormsMetaData() {
        String dateStr = "";
        try {
            Date date;
            if (isForEdit) {
                dateStr = editInfo.getString("formattedSubmittedOn");
                date = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US).parse(dateStr);
            } else
                date = new Date();
            setViewText(R.id.date_edit, CommonUtils.utilDateInFormat(date, CommonUtils.getProfileDateTimeFormat(prefs)));

        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // The metadata request is made only when the device is online.
        if (CommonUtils.isOnline(_activity))
            getWirelessForm(formId);
        else
            showAlert(getString(R.string.no_internet), false);
    }

    /**
     * Runs on the main thread every 500 ms and copies each computed formula value in textValues
     * into the PlayEditText with that id, so Timer threads never set those texts themselves. Ids
     * whose view is missing or is not a PlayEditText are skipped. The runnable reposts itself at
     * the end, so it loops until onDestroy removes it.
     */
    private Runnable startHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(ViewDispatchWirelessForms.class.getSimpleName(), "run: Start Handler runnable called");
            // Locks the same map that getCalculatedData writes from the Timer thread.
            synchronized (textValues) {
                if (!textValues.isEmpty()) {
                    for (Map.Entry<Integer, String> entry : textValues.entrySet()) {
                        if (layout.findViewById(entry.getKey()) instanceof PlayEditText) {
                            PlayEditText text = layout.findViewById(entry.getKey());
                            text.setText(entry.getValue());
                        }
                    }
                }
            }
            // Reposts this runnable for the next cycle.
            startHandler();
        }
    };

    /**
     * Schedules one run of the display loop 500 ms from now.
     */
    private void startHandler() {
        _handler.postDelayed(startHandlerRunnable, 500);
    }

    /**
     * Saves the fetched record, then builds the date and loads the metadata; getFormsMetaData
     * reads editInfo in edit mode, so the order matters.
     */
    @Override
    public void formDataByAttribsId(JSONObject object) {
        this.editInfo = object;
        getFormsMetaData();
    }

    /**
     * Builds no view. It only records the metadata by field name so that location fields can later
     * find their dependent text box through getDependAbleAtribID.
     */
    @Override
    public void generateAddableViewList(String formattedDate, MetaDataDTO values, List<WirelessValuesDTO> reminders) {
        dependAbleMetaDataList.put(values.getFieldName(), values);
    }


    /**
     * The Up arrow closes the form.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            _activity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final String TAG = ViewDispatchWirelessForms.class.getSimpleName();

    /**
     * Shows the loader, then asks the presenter for the form's metadata, which arrives field by
     * field through generateView.
     */
    private void getWirelessForm(String formID) {
        try {
            CommonProgressDialog.showLoader(_activity);
            presenter.getFormDataFromDisptachSectionModal(formID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the submission date opens the shared date picker with this activity as listener. The
     * chosen date arrives in onDateSet, which then opens the time picker for the same field.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.date_edit) {
            CommonUtils.openDatePicker(_activity, this, true);
        }
    }

    /**
     * With bln true, pressing OK also finishes the activity (tag 1002); with false, the alert only
     * informs.
     */
    @Override
    public void showAlert(String info, boolean bln) {
        if (_alerts != null) {
            if (bln) {
                _alerts.singleButtonAlertDialog(info, getString(R.string.ok), (status, tag) -> {
                    if (status) {
                        _activity.finish();
                    }
                }, 1002);
            } else {
                _alerts.singleButtonAlertDialog(info, getString(R.string.ok), null, 0);
            }
        }
    }

    /**
     * Nothing is needed here.
     */
    @Override
    public void refreshToken() {

    }

    /**
     * Releases the presenter and the view references, and stops the display loop before the
     * handler reference is dropped. It clears the record id held in YLogApplication so a later
     * opening does not reuse it, and cancels the timer, which stops every formula and total task.
     * getCalculatedData checks headers and textValues for null before using them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        _alerts = null;
        presenter = null;
        formId = null;
        formFields = null;
        layout = null;
        prefs = null;
        headers = null;
        textValues = null;
        // Must run before _handler is set to null; otherwise the pending post would keep running.
        _handler.removeCallbacks(startHandlerRunnable);
        startHandlerRunnable = null;
        _handler = null;
        YLogApplication.setImageDataWF(null);

        if (_timer != null)
            _timer.cancel();
        _timer = null;
    }

    /**
     * Shows or hides the shared loader when the presenter asks.
     */
    @Override
    public void progressDialogCallback(boolean isProgress) {
        if (isProgress)
            CommonProgressDialog.showLoader(_activity);
        else
            CommonProgressDialog.hideLoader();
    }

    /**
     * Adds one top-level field row. The metadata is first recorded in formFields and headers;
     * headers is updated under its lock because Timer tasks iterate it. The lowercased type then
     * picks a builder. Rows whose label is hidden are skipped, except Location rows, which are
     * built so coordinates can still be captured. Unknown types add nothing, "time" gets a plain
     * text box, and any builder exception is printed and the row is left out.
     */
    @Override
    public void generateView(String formName, MetaDataDTO values, List<WirelessValuesDTO> reminders) {
        formFields.put(values.getFieldName(), values.getType());
        synchronized (headers) {
            headers.put(values.getFieldName(), values);
        }
        this.formId = formName;
        // A null parent makes every builder add its row straight to the root layout.
        LinearLayout rounded = null;
        try {
            String isRequire = values.getIsRequired();
            if (values.isVisibleLabel() || values.getType().equalsIgnoreCase("Location")) {
                switch (values.getType().toLowerCase()) {
                    case "text":
                        createEditText(values, false, isRequire, rounded);
                        break;
                    case "drop down":
                        createDropDown(values, reminders, isRequire, rounded);
                        break;
                    case "number":
                        createEditText(values, true, isRequire, rounded);
                        break;
                    case "image signature":
                        createSignField(values, isRequire, rounded);
                        break;
                    case "image upload":
                        createImageUploadCaptureField(values, isRequire, rounded);
                        break;
                    case "date":
                        createDateField(values, true, isRequire, rounded);
                        break;
                    case "date time":
                        createDateField(values, false, isRequire, rounded);
                        break;
                    case "data list":
                        createAutoCompleteTextView(values, reminders, isRequire, rounded);
                        break;
                    case "location":
                        createLocationField(values, isRequire, rounded);
                        break;
                    case "check box":
                        createCheckBoxes(values, reminders, isRequire, rounded);
                        break;
                    case "radio button":
                        createRadioButton(values, reminders, isRequire, rounded);
                        break;
                    case "textarea":
                        createTextArea(values, isRequire, rounded);
                        break;
                    case "groups":
                        generateGroupViews(values);
                        break;
                    case "long text":
                        createLongText(values, isRequire, rounded);
                        break;
                    case "time":
                        createEditText(values, false, isRequire, rounded);
                        break;
                    case "email":
                        createEmailField(values, isRequire, rounded);
                        break;
                    case "phone number":
                        createPhoneField(values, isRequire, rounded);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a group field. Addable groups get one boxed block per saved row, built from a private
     * copy of the group's field metadata. Other groups get a single block holding either every
     * member field or, when consolidated, one read-only summary box. JSON errors are printed and
     * stop the group's build.
     */
    private void generateGroupViews(MetaDataDTO values) {
        try {
            if (values.getIsAddable()) {
                // Makes one row per saved groupAttribList entry whose formMetadataId matches this
                // group, so editInfo must already be set. Each row gets its own copy of the
                // fields, tagged with the entry's group-data id and attrib id; layoutIsVisible
                // later matches rows by that group-data id.
                for (int i = 0; i < editInfo.getJSONArray("groupAttribList").length(); i++) {
                    JSONObject jsonObject = (JSONObject) editInfo.getJSONArray("groupAttribList").get(i);
                    if (values.getGroupMetadata().getFormMetadataId().equalsIgnoreCase(jsonObject.getString("formMetadataId"))) {
                        GroupMetadata groupMetadata = getMetaDataGroupItemsList(values.getGroupMetadata().getMetaData(), values);
                        groupMetadata.setFormAttribGroupDataId(jsonObject.getString("formAttribGroupDataId"));
                        groupMetadata.setFormAttribId(jsonObject.getString("formAttribId"));
                        values.getAddAbleMetaDataList().add(groupMetadata);
                    }
                }
                // Each row gets its own container, labelled with the group label and identified by
                // its GroupMetadata's hashCode.
                for (int i = 0; i < values.getAddAbleMetaDataList().size(); i++) {
                    LinearLayout linearLayout = new LinearLayout(_activity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(0, 10, 0, 5);
                    linearLayout.setLayoutParams(params1);
                    linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                    PlayTextView textView = createTextView(values.getLabel());
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setTextColor(getResources().getColor(R.color.red));
                    textView.setLayoutParams(textParams);
                    linearLayout.addView(textView);
                    linearLayout.setId(values.getAddAbleMetaDataList().get(i).hashCode());
                    createViewForEditableAddAbleGroup(linearLayout, values.getAddAbleMetaDataList().get(i).getMetaData(), values, i);
                }
            } else {
                // Non-addable group: one container, added to the root only when group metadata
                // exists.
                LinearLayout linearLayout = new LinearLayout(_activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params1.setMargins(0, 10, 0, 5);
                linearLayout.setLayoutParams(params1);
                linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
                PlayTextView textView = createTextView(values.getLabel());
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setTextColor(getResources().getColor(R.color.red));
                textView.setLayoutParams(textParams);
                linearLayout.addView(textView);
                if (values.getGroupMetadata() != null) {
                    ArrayList<MetaDataDTO> metaList = values.getGroupMetadata().getMetaData();
                    // Consolidated groups show one disabled box carrying the group's own id;
                    // grouplayoutvisible later fills it with the whole saved value.
                    if (values.getViewConsolidated())
                        generateConsolidatedGroupView(linearLayout, values);
                    else {
                        for (int i = 0; i < metaList.size(); i++) {
                            MetaDataDTO metaDataDTO = metaList.get(i);
                            // A field without its own value list gets an empty one, so the
                            // choice-based builders receive a list.
                            if (metaDataDTO.getValues() != null)
                                generateGroupViewItems(linearLayout, metaDataDTO, metaDataDTO.getValues());
                            else
                                generateGroupViewItems(linearLayout, metaDataDTO, new ArrayList<>());
                        }
                    }
                    layout.addView(linearLayout);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one addable row's fields into its container and adds the container to the root. A
     * totals footer is added once, after the last row, when any field in the list has
     * totalInFooter set. For example, with 3 saved rows the footer is added after the row at
     * position 2.
     */
    private void createViewForEditableAddAbleGroup(LinearLayout linearLayout, ArrayList<MetaDataDTO> metaData, MetaDataDTO parentMeta, int pos) {
        boolean isTotalInFooter = false;
        for (int i = 0; i < metaData.size(); i++) {
            MetaDataDTO metaDataDTO = metaData.get(i);
            if (metaDataDTO.getValues() != null)
                generateGroupViewItems(linearLayout, metaDataDTO, metaDataDTO.getValues());
            else
                generateGroupViewItems(linearLayout, metaDataDTO, new ArrayList<>());
            if (metaDataDTO.getTotalInFooter())
                isTotalInFooter = true;
        }
        layout.addView(linearLayout);
        if (isTotalInFooter && pos == parentMeta.getAddAbleMetaDataList().size() - 1) {
            generateLayoutForTotal(parentMeta);
        }
    }

    /**
     * Adds a "Total <label>" block with one disabled box per footer field of the group template,
     * each starting at "0". A box's id is the template field's hashCode plus 111. A Timer task
     * calls getTotal for that id every second while holding the headers lock.
     */
    private void generateLayoutForTotal(MetaDataDTO parentMeta) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params1);
        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));
        PlayTextView textView = createTextView("Total " + parentMeta.getLabel());
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setTextColor(getResources().getColor(R.color.red));
        textView.setLayoutParams(textParams);
        linearLayout.addView(textView);
        ArrayList<MetaDataDTO> list = parentMeta.getGroupMetadata().getMetaData();
        for (int j = 0; j < list.size(); j++) {
            MetaDataDTO dto = list.get(j);
            if (dto.getTotalInFooter()) {
                LinearLayout innerLayout = new LinearLayout(_activity);
                innerLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 10, 0, 5);
                innerLayout.setLayoutParams(params);
                innerLayout.setWeightSum(1.0f);

                PlayTextView titleView = createTextView(dto.getLabel());
                LinearLayout.LayoutParams paramsLabel = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
                titleView.setLayoutParams(paramsLabel);
                titleView.setGravity(Gravity.CENTER_VERTICAL);
                innerLayout.addView(titleView);

                PlayEditText edt = new PlayEditText(_activity);
                edt.setLayoutParams(paramsLabel);
                edt.setId(dto.hashCode() + 111);
                edt.setEnabled(false);
                edt.setTextColor(getResources().getColor(R.color.black));
                edt.setText("0");
                // The timer is shared with formula fields and created by whichever needs it first.
                if (_timer == null)
                    _timer = new Timer();
                // First run is immediate, then every 1000 ms on the Timer's single background
                // thread.
                _timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            synchronized (headers) {
                                getTotal(dto.hashCode() + 111, dto);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 1000);
                innerLayout.addView(edt);
                linearLayout.addView(innerLayout);
            }
        }
        layout.addView(linearLayout);
    }


    /**
     * Recomputes one footer total. id minus 111 gives back the template field's hashCode. Only
     * group entries in headers are scanned, and the case depends on whether the group has template
     * metadata, saved rows, or both. Values are read as text from the views by hashCode and parsed
     * as doubles. A non-numeric value throws NumberFormatException out of this method; the calling
     * task catches it, so the box keeps its previous total.
     */
    private void getTotal(int id, MetaDataDTO metaDataDTO) throws Exception {
        for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
            if (entry.getValue().getType().equalsIgnoreCase("groups")) {
                // Template only, no rows: the total simply mirrors the template field's own box.
                if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                    ArrayList<MetaDataDTO> list1 = entry.getValue().getGroupMetadata().getMetaData();
                    for (MetaDataDTO dto : list1) {
                        if (dto.hashCode() == id - 111 && dto.getTotalInFooter()) {
                            setTextViewText(id, getTextViewText(id - 111));
                        }
                    }
                } else if (entry.getValue().getGroupMetadata().getMetaData() == null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    Double totalAmt = 0.0;
                    boolean isTxtExist = false;
                    for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                        ArrayList<MetaDataDTO> list = entry.getValue().getAddAbleMetaDataList().get(i).getMetaData();
                        for (MetaDataDTO dto : list) {
                            if (dto.getTotalInFooter() && dto.getFieldName().equalsIgnoreCase(metaDataDTO.getFieldName())) {
                                totalAmt += Double.parseDouble(getTextViewText(dto.hashCode()));
                                isTxtExist = true;
                            }
                        }
                    }
                    if (isTxtExist) {
                        setTextViewText(id, String.valueOf(totalAmt));
                    }
                } else if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    ArrayList<MetaDataDTO> list1 = entry.getValue().getGroupMetadata().getMetaData();
                    Double totalAmt = 0.0;
                    boolean isTxtExist = false;
                    if (editInfo == null)
                        for (MetaDataDTO dto1 : list1) {
                            if (dto1.hashCode() == id - 111 && dto1.getTotalInFooter()) {
                                totalAmt += Double.parseDouble(getTextViewText(dto1.hashCode()));
                                isTxtExist = true;
                            }
                        }
                    for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                        ArrayList<MetaDataDTO> list = entry.getValue().getAddAbleMetaDataList().get(i).getMetaData();
                        for (MetaDataDTO dto : list) {
                            if (dto.getTotalInFooter() && dto.getFieldName().equalsIgnoreCase(metaDataDTO.getFieldName())) {
                                totalAmt += Double.parseDouble(getTextViewText(dto.hashCode()));
                                isTxtExist = true;
                            }
                        }
                    }
                    if (isTxtExist)
                        setTextViewText(id, String.valueOf(totalAmt));
                }
            }
        }
    }

    /**
     * Returns a deep copy of the group's fields, made by a Gson write and read of each field. The
     * copies are new objects, so each saved row gets different hashCode-based view ids. If the
     * list is empty, the group's own metadata object is returned and shared.
     */
    private GroupMetadata getMetaDataGroupItemsList(ArrayList<MetaDataDTO> metaData, MetaDataDTO metaDataDTO) {
        GroupMetadata addAbleMetaDataList = new GroupMetadata();
        if (metaData.size() > 0) {
            for (int i = 0; i < metaData.size(); i++) {
                Gson gson = new Gson();
                String json = gson.toJson(metaData.get(i));
                Gson gson1 = new Gson();
                MetaDataDTO metaDataItems = gson1.fromJson(json, MetaDataDTO.class);
                addAbleMetaDataList.getMetaData().add(metaDataItems);
            }
        } else
            addAbleMetaDataList = metaDataDTO.getGroupMetadata();
        return addAbleMetaDataList;
    }

    /**
     * Makes the single read-only box for a consolidated group. Its id is the group field's
     * hashCode, which grouplayoutvisible uses to fill it.
     */
    private void generateConsolidatedGroupView(LinearLayout linearLayout, MetaDataDTO values) {
        LinearLayout layout = new LinearLayout(_activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        layout.setLayoutParams(params);

        PlayEditText text = new PlayEditText(_activity);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int id = values.hashCode();
        text.setLayoutParams(params1);
        text.setId(id);
        text.setEnabled(false);
        text.setTextSize(15);
        text.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        text.setBackground(ResourcesCompat.getDrawable(getResources(), (android.R.drawable.screen_background_light_transparent), null));
        layout.addView(text);
        linearLayout.addView(layout);
    }

    /**
     * Builds one field inside a group container, using the same type switch as generateView, with
     * two differences. There is no nested "groups" case, and "text" fields with sequence set are
     * not shown. These fields are not added to headers, so formula substitution and getTotal's
     * scan see only the group's own entry.
     */
    private void generateGroupViewItems(LinearLayout linearLayout, MetaDataDTO values, List<WirelessValuesDTO> reminders) {
        try {
            LinearLayout rounded = linearLayout;
            String isRequire = values.getIsRequired();

            if (values.isVisibleLabel() || values.getType().equalsIgnoreCase("Location")) {
                switch (values.getType().toLowerCase()) {
                    case "text":
                        if (values.getSequence() == null || !values.getSequence())
                            createEditText(values, false, isRequire, rounded);
                        break;
                    case "drop down":
                        createDropDown(values, reminders, isRequire, rounded);
                        break;
                    case "number":
                        createEditText(values, true, isRequire, rounded);
                        break;
                    case "image signature":
                        createSignField(values, isRequire, rounded);
                        break;
                    case "image upload":
                        createImageUploadCaptureField(values, isRequire, rounded);
                        break;
                    case "date":
                        createDateField(values, true, isRequire, rounded);
                        break;
                    case "date time":
                        createDateField(values, false, isRequire, rounded);
                        break;
                    case "data list":
                        createAutoCompleteTextView(values, reminders, isRequire, rounded);
                        break;
                    case "location":
                        createLocationField(values, isRequire, rounded);
                        break;
                    case "check box":
                        createCheckBoxes(values, reminders, isRequire, rounded);
                        break;
                    case "radio button":
                        createRadioButton(values, reminders, isRequire, rounded);
                        break;
                    case "textarea":
                        createTextArea(values, isRequire, rounded);
                        break;
                    case "long text":
                        createLongText(values, isRequire, rounded);
                        break;
                    case "time":
                        createEditText(values, false, isRequire, rounded);
                        break;
                    case "email":
                        createEmailField(values, isRequire, rounded);
                        break;
                    case "phone number":
                        createPhoneField(values, isRequire, rounded);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a long text block under a grey title bar. URL text becomes a linkified text view;
     * other text is rendered as HTML in a WebView inside a 300 px scroll area. When collapsible, a
     * down-arrow is added to the title bar and the body starts hidden, and tapping the arrow
     * toggles it. With termSendEmail, an "Email" box carrying the field's id is added; otherwise
     * the whole block carries the id.
     */
    private void createLongText(MetaDataDTO values, String isRequire, LinearLayout rounded) {
        ImageView expImg = new ImageView(_activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout rl = new LinearLayout(_activity);
        rl.setOrientation(LinearLayout.VERTICAL);
        params.setMargins(0, 10, 0, 5);
        rl.setLayoutParams(params);
        rl.setWeightSum(1.0f);

        RelativeLayout rl1 = new RelativeLayout(_activity);
        RelativeLayout.LayoutParams paramsTitleRel = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        paramsTitleRel.setMargins(0, 10, 0, 5);
        rl1.setLayoutParams(paramsTitleRel);
        rl1.setBackgroundColor(getResources().getColor(R.color.greylight));

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        // Required fields (isRequired "Y") get a black title; other titles keep PlayTextView's
        // default colour.
        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        titleView.setLayoutParams(paramsTitleRel);

        rl1.addView(titleView);
        if (values.getTermCollapsible()) {
            expImg = new ImageView(_activity);
            expImg.setImageDrawable(getResources().getDrawable(R.drawable.down));
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            expImg.setLayoutParams(params1);
            rl1.addView(expImg);
        }
        rl.addView(rl1);

        // Web addresses in the text become tappable links.
        if (values.getUrl()) {
            PlayTextView textView = createTextView(values.getLongTextValue());
            Linkify.addLinks(textView, Linkify.WEB_URLS);
            rl.addView(textView);
            if (values.getTermCollapsible()) {
                textView.setVisibility(View.GONE);
            }
            expImg.setOnClickListener(v -> {
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            });

        } else {
            // Fixed 300 px height, so long HTML scrolls inside the form instead of stretching it.
            NestedScrollView scrollView = new NestedScrollView(_activity);
            ViewGroup.LayoutParams scroll = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    300);
            scrollView.setLayoutParams(scroll);
            LinearLayout linearLayout = new LinearLayout(_activity);
            LinearLayout.LayoutParams paramslong = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paramslong.setMargins(0, 10, 0, 5);
            linearLayout.setLayoutParams(params);

            WebView webView = new WebView(_activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            // Loaded as inline HTML with no base URL.
            webView.loadDataWithBaseURL(null, values.getLongTextValue(), "text/html", "utf-8", null);
            linearLayout.addView(webView);
            scrollView.addView(linearLayout);
            rl.addView(scrollView);
            if (values.getTermCollapsible()) {
                scrollView.setVisibility(View.GONE);
            }
            expImg.setOnClickListener(v -> {
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                } else {
                    scrollView.setVisibility(View.VISIBLE);
                }
            });
        }

        // The email box carries the field's id, so the typed address is what other code reads for
        // this field.
        if (values.getTermSendEmail()) {
            PlayTextView txt = createTextView("Email");
            txt.setTextColor(getResources().getColor(R.color.black));
            rl.addView(txt);
            LinearLayout rl2 = new LinearLayout(_activity);
            rl2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.setMargins(0, 10, 0, 5);
            rl2.setLayoutParams(params);
            rl2.setWeightSum(1.0f);

            PlayEditText editTextValue = new PlayEditText(_activity);
            editTextValue.setId(values.hashCode());
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params3.gravity = Gravity.CENTER_VERTICAL;
            editTextValue.setLayoutParams(params3);
            rl2.addView(editTextValue);
            rl.addView(rl2);
        } else
            rl.setId(values.hashCode());
        if (rounded == null)
            layout.addView(rl);
        else
            rounded.addView(rl);

    }

    /**
     * Builds a five-line text box whose id is the field's hashCode. It is prefilled when
     * isDefaultValue is "Y" and is disabled in edit mode only when isEditable is "N".
     */
    private void createTextArea(MetaDataDTO values, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y")) {
            titleView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleParams);
        linearLayout.addView(titleView);

        PlayEditText editText = new PlayEditText(_activity);
        int id = values.hashCode();
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setId(id);
        if (isForEdit) {
            if (values.getIsEditable().equalsIgnoreCase("N"))
                editText.setEnabled(false);
        }
        if (values.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(values.getDefaultValue());
        editText.setTextSize(15);
        editText.setLines(5);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null));
        editText.setLayoutParams(params2);
        // Text starts at the top of the five lines instead of centred.
        editText.setGravity(Gravity.TOP);
        linearLayout.addView(editText);
        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);
    }

    /**
     * Builds a vertical radio group from the value list. The hidden PlayTextView carries the
     * field's id and receives the checked button's label, so reading the field's id yields the
     * current choice. Each button's id is the field's hashCode plus 9000 plus its index; the
     * fill-in code recomputes these ids to check saved values.
     */
    private void createRadioButton(MetaDataDTO values, List<WirelessValuesDTO> reminders, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleParams);
        linearLayout.addView(titleView);

        int _id = values.hashCode();

        PlayTextView playTextView = new PlayTextView(_activity);
        playTextView.setId(_id);
        playTextView.setVisibility(View.GONE);
        linearLayout.addView(playTextView);

        RadioGroup radioGroup = new RadioGroup(_activity);
        radioGroup.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        if (reminders != null && !reminders.isEmpty()) {

            for (int i = 0; i < reminders.size(); i++) {
                RadioButton radioButton = new RadioButton(_activity);
                radioButton.setId(_id + 9000 + i);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params1.setMargins(5, 5, 5, 5);
                radioButton.setLayoutParams(params1);
                radioButton.setText(reminders.get(i).getValue());
                // Copies only on check; unchecking leaves the last label in place until another
                // button is checked.
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        playTextView.setText(radioButton.getText());
                    }
                });
                radioGroup.addView(radioButton);
            }
        }
        linearLayout.addView(radioGroup);
        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);
    }

    /**
     * Builds checkboxes in rows that wrap at the screen width. The hidden PlayTextView carries the
     * field's id and keeps the list of checked labels in its tag. Each box's id is the field's
     * hashCode plus 8000 plus its index, which the fill-in code recomputes.
     */
    private void createCheckBoxes(MetaDataDTO values, List<WirelessValuesDTO> reminders, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleParams);
        linearLayout.addView(titleView);

        int _id = values.hashCode();
        PlayTextView playTextView = new PlayTextView(_activity);
        playTextView.setId(_id);
        playTextView.setVisibility(View.GONE);
        linearLayout.addView(playTextView);

        LinearLayout layout1 = new LinearLayout(_activity);
        layout1.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Shared by every box's listener; checking adds the label and unchecking removes its first
        // occurrence, so duplicate labels stay balanced.
        List<String> selectedItemList = new ArrayList<>();
        layout1.setOrientation(LinearLayout.VERTICAL);
        // Screen width in pixels, the limit used for wrapping below.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        if (reminders != null && !reminders.isEmpty()) {
            LinearLayout layout = new LinearLayout(_activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            int totalWidth = 0;
            for (int i = 0; i < reminders.size(); i++) {
                CheckBox checkBox = new CheckBox(_activity);
                checkBox.setId(_id + 8000 + i);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params1.setMargins(5, 5, 5, 5);
                checkBox.setLayoutParams(params1);
                checkBox.setText(reminders.get(i).getValue());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectedItemList.add(checkBox.getText().toString());
                    } else {
                        selectedItemList.remove(checkBox.getText().toString());
                    }
                    playTextView.setTag(selectedItemList);
                });
                // Measured unconstrained to get each box's natural width. When the running width
                // reaches the screen width, the current row is closed and this box starts a new
                // one. For example, on a 1080 px screen with boxes of 400 px each, the third box
                // brings the total to 1200, so the first two form a row and the count restarts at
                // 400.
                checkBox.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalWidth = totalWidth + checkBox.getMeasuredWidth();
                if (width <= totalWidth) {
                    layout1.addView(layout);
                    layout = new LinearLayout(_activity);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    totalWidth = checkBox.getMeasuredWidth();
                }
                layout.addView(checkBox);
            }
            // Adds the last, partly filled row.
            if (layout.getChildCount() > 0) {
                layout1.addView(layout);
            }
        }
        linearLayout.addView(layout1);
        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);
    }

    /**
     * Builds a free-text box with suggestions from the value list, headed by the "please select"
     * entry, offered after one typed character. In edit mode any isEditable other than "Y"
     * disables it, whereas the plain text builders disable only on "N".
     */
    private void createAutoCompleteTextView(MetaDataDTO values, List<WirelessValuesDTO> rem, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());
        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.4f);
        titleParam.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleParam);
        linearLayout.addView(titleView);

        List<String> stringList = getStringListFromObjectList(rem);
        AutoCompleteTextView autocomplete = new AutoCompleteTextView(_activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(_activity, R.layout.auto_complete_row, stringList);
        autocomplete.setId(values.hashCode());
        if (values.getIsDefaultValue().equalsIgnoreCase("Y"))
            autocomplete.setText(values.getDefaultValue());
        else
            autocomplete.setText("");
        if (isForEdit) {
            if (!values.getIsEditable().equalsIgnoreCase("Y")) {
                autocomplete.setEnabled(false);
            }
        }
        autocomplete.setBackgroundResource(R.drawable.spinner_shape);
        autocomplete.setThreshold(1);
        autocomplete.setTextColor(getResources().getColor(R.color.black));
        autocomplete.setTextSize(15);
        autocomplete.setAdapter(adapter);
        LinearLayout.LayoutParams paramsAuto = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        paramsAuto.setMargins(0, 5, 0, 5);
        autocomplete.setLayoutParams(paramsAuto);
        autocomplete.setPadding(10, 15, 10, 15);

        linearLayout.addView(autocomplete);

        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);
    }

    /**
     * Fills one group's fields from a saved group entry and disables them. A consolidated
     * non-addable group takes the whole saved value from editInfo under the group's key. Otherwise
     * each visible field is found by its hashCode-based id. Check boxes and radio buttons are
     * checked by label match ignoring case, images are decoded from base64, and other fields get
     * their text. Any exception stops the rest of this group's fill-in.
     */
    private void grouplayoutvisible(JSONObject formAttrib, Map.Entry<String, MetaDataDTO> entry, ArrayList<MetaDataDTO> attribVal) {
        try {
            if (entry.getValue().getViewConsolidated() && !entry.getValue().getIsAddable()) {
                PlayEditText playEditTextValue = layout.findViewById(entry.getValue().hashCode());
                playEditTextValue.setText(editInfo.get(entry.getKey()).toString());
            } else
                for (MetaDataDTO items : attribVal) {
                    if (items.isVisibleLabel()) {
                        int id = items.hashCode();
                        View view = layout.findViewById(id);
                        // Image fields use the request-code-based id (start code plus 212) of
                        // their ImageView, not the hashCode.
                        if (items.getType().equalsIgnoreCase("Image Signature") || items.getType().equalsIgnoreCase("Image Upload")) {
                            int reqCode = items.getStartActivityCode(items.hashCode());
                            id = reqCode + 212; // used as request code and also used to set unique id on image view.
                            view = layout.findViewById(id);
                        }
                        view.setEnabled(false);
                        if (!items.getType().equalsIgnoreCase("Image Signature") && !items.getType().equalsIgnoreCase("Image Upload")) {
                            if (items.getType().equalsIgnoreCase("check box")) {
                                List<WirelessValuesDTO> values = items.getValues();
                                if (values != null && !values.isEmpty())
                                    if (formAttrib.has(items.getFieldName())) {
                                        int _id = items.hashCode();
                                        JSONArray jsonArray = formAttrib.getJSONArray(items.getFieldName());
                                        // Each box is checked if its label matches any string in
                                        // the saved array.
                                        for (int i = 0; i < values.size(); i++) {
                                            CheckBox checkBox = layout.findViewById(_id + 8000 + i);
                                            checkBox.setEnabled(false);
                                            for (int j = 0; j < jsonArray.length(); j++) {
                                                if (values.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j)))
                                                    checkBox.setChecked(true);
                                            }
                                        }
                                    }
                            } else if (items.getType().equalsIgnoreCase("radio button")) {
                                List<WirelessValuesDTO> values = items.getValues();
                                if (values != null && !values.isEmpty())
                                    if (formAttrib.has(items.getFieldName())) {
                                        int _id = items.hashCode();
                                        for (int i = 0; i < values.size(); i++) {
                                            RadioButton radioButton = layout.findViewById(_id + 9000 + i);
                                            radioButton.setEnabled(false);
                                            if (formAttrib.get(items.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString()))
                                                radioButton.setChecked(true);
                                        }
                                    }
                            } else {
                                if (formAttrib.has(items.getFieldName())) {
                                    String value;
                                    // A saved "null" string shows as empty text.
                                    if (formAttrib.getString(items.getFieldName()).equalsIgnoreCase("null")) {
                                        value = "";
                                    } else {
                                        value = formAttrib.getString(items.getFieldName());
                                    }
                                    // The companion view at getIdForView plus 4001 mirrors the
                                    // value when the main view is a PlayEditText.
                                    View view1 = layout.findViewById(CommonUtils.getIdForView(items.getFieldName()) + 4001);
                                    // A JSON-array-looking value is flattened by dropping brackets
                                    // and quotes; for example ["a","b"] becomes a,b. It is also
                                    // written to the view at getIdForView plus 4000.
                                    if (value.contains("[")) {
                                        value = value.replace("[", "")
                                                .replace("]", "")
                                                .replace("\"", "");
                                        View pt = layout.findViewById(CommonUtils.getIdForView(items.getFieldName()) + 4000);
                                        if (pt instanceof PlayTextView) {
                                            ((PlayTextView) pt).setText(value);
                                        }
                                    }
                                    if (view instanceof PlayTextView) {
                                        ((PlayTextView) view).setText(value);
                                    } else if (view instanceof PlayEditText) {
                                        ((PlayEditText) view).setText(value);
                                        if (view1 != null)
                                            ((PlayTextView) view1).setText(value);
                                    } else if (view instanceof AutoCompleteTextView) {
                                        ((AutoCompleteTextView) view).setText(value);
                                    }
                                }
                            }
                        } else {
                            // The image is decoded from base64 and shown with Glide, with disk and
                            // memory caching off so a reused id never shows a stale image.
                            if (formAttrib.has(items.getFieldName())) {
                                Bitmap bitmap = CommonUtils.getBitmapFrom64(formAttrib.getString(items.getFieldName()));
                                view.setVisibility(View.VISIBLE);
                                Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) view);
                            }
                        }
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies saved values into the built form in edit or view mode. Groups pick their saved
     * entries in one of three ways before grouplayoutvisible runs. Other fields are filled here
     * with the same rules as grouplayoutvisible, but are disabled only in view mode, so edit mode
     * leaves them changeable. JSON errors are recorded and stop the fill-in.
     */
    @Override
    public void layoutIsVisible() {
        try {
            boolean isForView = getIntent().getBooleanExtra("isForView", false);
            if (isForEdit || isForView) {
                Log.d(ViewDispatchWirelessForms.class.getSimpleName(), "layoutIsVisible: setting up edit information");
                for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                    if (entry.getValue().getType().equalsIgnoreCase("groups")) {
                        // Exactly one saved group entry and no added rows: that entry fills the
                        // template fields.
                        if (editInfo.getJSONArray("groupAttribList").length() == 1 && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                            JSONObject jsonObject = (JSONObject) editInfo.getJSONArray("groupAttribList").get(0);
                            grouplayoutvisible(jsonObject, entry, entry.getValue().getGroupMetadata().getMetaData());
                        } else if (entry.getValue().getAddAbleMetaDataList().size() > 0 && entry.getValue().getIsAddable()) {
                            // Addable rows are matched to saved entries by formAttribGroupDataId,
                            // which generateGroupViews copied onto each row.
                            for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                                for (int a = 0; a < editInfo.getJSONArray("groupAttribList").length(); a++) {
                                    JSONObject jsonObject = (JSONObject) editInfo.getJSONArray("groupAttribList").get(a);
                                    if (jsonObject.get("formAttribGroupDataId").toString().equalsIgnoreCase(entry.getValue().getAddAbleMetaDataList().get(i).getFormAttribGroupDataId())) {
                                        grouplayoutvisible(jsonObject, entry, entry.getValue().getAddAbleMetaDataList().get(i).getMetaData());
                                    }
                                }
                            }
                        } else {
                            // Otherwise every saved entry whose formMetadataId matches the group
                            // fills the template fields.
                            for (int a = 0; a < editInfo.getJSONArray("groupAttribList").length(); a++) {
                                JSONObject jsonObject = (JSONObject) editInfo.getJSONArray("groupAttribList").get(a);
                                if (jsonObject.getString("formMetadataId").equalsIgnoreCase(entry.getValue().getGroupMetadata().getFormMetadataId())) {
                                    grouplayoutvisible(jsonObject, entry, entry.getValue().getGroupMetadata().getMetaData());
                                }
                            }
                        }

                    } else {
                        MetaDataDTO items = entry.getValue();
                        if (items.isVisibleLabel()) {
                            int id = items.hashCode();
                            View view = layout.findViewById(id);
                            if (items.getType().equalsIgnoreCase("Image Signature") || items.getType().equalsIgnoreCase("Image Upload")) {
                                int reqCode = items.getStartActivityCode(items.hashCode());
                                id = reqCode + 212; // used as request code and also used to set unique id on image view.
                                view = layout.findViewById(id);
                            }
                            // Only view mode disables; edit mode relies on the builders'
                            // isEditable checks.
                            if (isForView)
                                view.setEnabled(false);
                            if (!items.getType().equalsIgnoreCase("Image Signature") && !items.getType().equalsIgnoreCase("Image Upload")) {
                                if (items.getType().equalsIgnoreCase("check box")) {
                                    List<WirelessValuesDTO> values = items.getValues();
                                    if (values != null && !values.isEmpty())
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            int _id = entry.getValue().hashCode();
                                            JSONArray jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                            for (int i = 0; i < values.size(); i++) {
                                                CheckBox checkBox = layout.findViewById(_id + 8000 + i);
                                                if (isForView)
                                                    checkBox.setEnabled(false);
                                                // Missing boxes are skipped for the check-state
                                                // step.
                                                if (checkBox != null)
                                                    for (int j = 0; j < jsonArray.length(); j++) {
                                                        if (values.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j)))
                                                            checkBox.setChecked(true);
                                                    }
                                            }
                                        }
                                } else if (items.getType().equalsIgnoreCase("radio button")) {
                                    List<WirelessValuesDTO> values = items.getValues();
                                    if (values != null && !values.isEmpty())
                                        if (editInfo.has(entry.getValue().getFieldName())) {
                                            int _id = entry.getValue().hashCode();
                                            for (int i = 0; i < values.size(); i++) {
                                                RadioButton radioButton = layout.findViewById(_id + 9000 + i);
                                                if (isForView)
                                                    radioButton.setEnabled(false);
                                                if (radioButton != null)
                                                    if (editInfo.get(items.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString()))
                                                        radioButton.setChecked(true);
                                            }
                                        }
                                } else {
                                    if (editInfo.has(entry.getKey())) {
                                        String value;
                                        if (editInfo.getString(entry.getKey()).equalsIgnoreCase("null")) {
                                            value = "";
                                        } else {
                                            value = editInfo.getString(entry.getKey());
                                        }
                                        View view1 = layout.findViewById(CommonUtils.getIdForView(entry.getKey()) + 4001);
                                        if (value.contains("[")) {
                                            value = value.replace("[", "")
                                                    .replace("]", "")
                                                    .replace("\"", "");
                                            View pt = layout.findViewById(CommonUtils.getIdForView(entry.getKey()) + 4000);
                                            if (pt instanceof PlayTextView) {
                                                ((PlayTextView) pt).setText(value);
                                            }
                                        }
                                        if (view instanceof PlayTextView) {
                                            ((PlayTextView) view).setText(value);
                                        } else if (view instanceof PlayEditText) {
                                            ((PlayEditText) view).setText(value);
                                            if (view1 != null)
                                                ((PlayTextView) view1).setText(value);
                                        } else if (view instanceof AutoCompleteTextView) {
                                            ((AutoCompleteTextView) view).setText(value);
                                        }
                                    }
                                }
                            } else {
                                if (editInfo.has(entry.getValue().getFieldName())) {
                                    Bitmap bitmap = CommonUtils.getBitmapFrom64(editInfo.getString(entry.getValue().getFieldName()));
                                    view.setVisibility(View.VISIBLE);
                                    Glide.with(_activity).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) view);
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
     * Builds a date or date-time row: a disabled box holding the text plus a calendar icon that
     * opens the pickers. The box's id is the field's hashCode. On a new form it is prefilled with
     * the current time in the "DATE_FORMAT" preference (default dd/MM/yyyy) or the profile
     * date-time format.
     */
    private void createDateField(MetaDataDTO values, boolean onlyDate, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        titleParam.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleParam);
        linearLayout.addView(titleView);

        LinearLayout linearLayoutCenter = new LinearLayout(_activity);
        linearLayoutCenter.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutCenter.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));

        PlayEditText editText = new PlayEditText(_activity);
        editText.setId(values.hashCode());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setSingleLine();
        editText.setTextSize(15);
        // Disabled so the value changes only through the pickers.
        editText.setEnabled(false);

        if (!isForEdit)
            if (onlyDate)
                editText.setText(new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), Locale.US).format(new Date()));
            else
                editText.setText(new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US).format(new Date()));
        editText.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
        linearLayoutCenter.addView(editText);
        ImageView expImg = new ImageView(_activity);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        params1.gravity = Gravity.CENTER_VERTICAL;
        expImg.setLayoutParams(params1);
        expImg.setImageDrawable(getResources().getDrawable(R.drawable.event_cal));

        // In edit mode the icon opens the picker only for editable fields; on a new form it always
        // does.
        if (isForEdit) {
            if (values.getIsEditable().equalsIgnoreCase("Y"))
                clickOnCalenderImage(expImg, editText, onlyDate);
        } else
            clickOnCalenderImage(expImg, editText, onlyDate);

        linearLayoutCenter.addView(expImg);
        linearLayout.addView(linearLayoutCenter);
        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);
    }

    /**
     * The icon opens showDatePicker for this box; for date-time fields the time picker follows.
     */
    private void clickOnCalenderImage(ImageView expImg, PlayEditText editText, boolean onlyDate) {
        expImg.setOnClickListener(view -> showDatePicker(editText, onlyDate));
    }

    /**
     * Builds an image field with hidden camera and gallery icons, a hidden 200×200 preview and a
     * hidden file-name label. The id scheme is: the start code plus 212 is both the request code
     * and the preview's id, that plus 300 is the label's id, and the field's hashCode plus 20000
     * is the camera icon's id. For example, a start code of 1000 gives request code and preview id
     * 1212 and label id 1512.
     */
    private void createImageUploadCaptureField(MetaDataDTO values, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(titleParams);

        LinearLayout linearLayout1 = new LinearLayout(_activity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setWeightSum(1.0f);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        titleParam.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleParam);
        linearLayout1.addView(titleView);
        LinearLayout linearLayoutCenter = new LinearLayout(_activity);
        linearLayoutCenter.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutCenter.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));

        int id = values.hashCode();
        ImageView expImg = new ImageView(_activity);
        int camRequestCode = values.getStartActivityCode(id);
        int reqCode = camRequestCode + 212; // used as request code and also used to set unique id on image view.
        final int thumbImgId = reqCode + 300;
        // Both icons start hidden; nothing shown here makes them visible.
        expImg.setVisibility(View.GONE);
        expImg.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        // Camera capture passes the request code and label id along, and the result returns to
        // onActivityResult under the same request code.
        expImg.setOnClickListener(view -> {
            Intent intent = new Intent(_activity, CameraCaptureActivity.class);
            intent.putExtra("setOnItemId", reqCode);
            intent.putExtra("isForWirelessForm", true);
            intent.putExtra("setThumbnailImageId", thumbImgId);
            startActivityForResult(intent, reqCode);
        });
        linearLayoutCenter.addView(expImg);
        PlayTextView txt = createTextView(" / ");
        txt.setVisibility(View.GONE);
        linearLayoutCenter.addView(txt);
        ImageView expImg2 = new ImageView(_activity);
        expImg.setId(id + 20000);
        expImg2.setImageDrawable(getResources().getDrawable(R.drawable.file_upload));
        expImg2.setVisibility(View.GONE);
        // The gallery pick uses the same request code. Its result carries no extras, which sends
        // it to the gallery branch of onActivityResult.
        expImg2.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, reqCode);
        });
        linearLayoutCenter.addView(expImg2);
        linearLayout1.addView(linearLayoutCenter);
        linearLayout.addView(linearLayout1);

        LinearLayout linearLayout2 = new LinearLayout(_activity);
        linearLayout2.setPadding(5, 5, 5, 5);
        linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final ImageView imageView = new ImageView(_activity);
        imageView.setId(reqCode);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(200, 200));
        imageView.setVisibility(View.GONE);
        linearLayout2.addView(imageView);

        final PlayTextView txt1 = createTextView(" ");
        txt1.setId(thumbImgId);
        LinearLayout.LayoutParams paramsVal = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsVal.gravity = Gravity.CENTER_VERTICAL;
        paramsVal.setMargins(10, 0, 0, 0);
        txt1.setLayoutParams(paramsVal);
        txt1.setVisibility(View.GONE);
        linearLayout2.addView(txt1);

        linearLayout.addView(linearLayout2);

        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);

    }

    /**
     * Builds a signature field: a tappable 200 px box that opens SignatureCapture, plus a hidden
     * label. The box's id is the start code plus 212, which is also the request code, and the
     * label's id is that plus 300. In edit mode the tap works only for editable fields.
     */
    private void createSignField(MetaDataDTO values, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams paramsVal = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsVal.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(paramsVal);
        linearLayout.addView(titleView);

        final ImageView imageView = new ImageView(_activity);
        int id = values.hashCode();
        int reqCode = values.getStartActivityCode(id);
        // The same number is the request code and the image view's id, so onActivityResult and the
        // fill-in code can find the view from the code.
        int _reqCode = reqCode + 212; // used as request code and also used to set unique id on image view.
        final int imgId = _reqCode + 300;

        imageView.setId(_reqCode);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                200);
        imageView.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null));
        imageView.setLayoutParams(params1);
        if (isForEdit) {
            if (values.getIsEditable().equalsIgnoreCase("Y")) {
                imageView.setOnClickListener(view -> {
                    Intent intent = new Intent(_activity, SignatureCapture.class);
                    intent.putExtra("reqCode", _reqCode);
                    intent.putExtra("setThumbnailImageId", imgId);
                    startActivityForResult(intent, _reqCode);
                });
            }
        } else {
            imageView.setOnClickListener(view -> {
                Intent intent = new Intent(_activity, SignatureCapture.class);
                intent.putExtra("reqCode", _reqCode);
                intent.putExtra("setThumbnailImageId", imgId);
                startActivityForResult(intent, _reqCode);
            });
        }
        final PlayTextView txt = new PlayTextView(_activity);
        txt.setId(imgId);
        txt.setVisibility(View.GONE);
        linearLayout.addView(imageView);
        linearLayout.addView(txt);

        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);

    }

    /**
     * Builds a searchable drop-down shown as a tappable text. The item list is the value list
     * headed by a "please select" entry, so position 0 is the placeholder. The visible text (field
     * id) shows the chosen label, and a hidden text (id plus 4000) holds the chosen value. A rem
     * of null would fail at addAll.
     */
    private void createDropDown(MetaDataDTO values, List<WirelessValuesDTO> rem, String isRequire, LinearLayout rounded) {
        WirelessValuesDTO values1 = new WirelessValuesDTO();
        values1.setValue(getString(R.string.please_select));
        List<WirelessValuesDTO> list = new ArrayList<>();
        list.add(values1);
        list.addAll(rem);

        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);

        PlayTextView titleView = createTextView(values.getLabel());
        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams paramsVal = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        paramsVal.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(paramsVal);
        linearLayout.addView(titleView);

        PlayTextView txt = new PlayTextView(_activity);
        txt.setTextColor(getResources().getColor(R.color.black));
        PlayTextView txt1 = new PlayTextView(_activity);
        int id = values.hashCode();
        // The visible text takes the field's id, and the hidden value text takes id plus 4000;
        // onItemSearched writes both.
        txt.setId(id);
        txt1.setId(id + 4000);

        txt1.setVisibility(View.GONE);
        if (values.getIsDefaultValue().equalsIgnoreCase("Y"))
            txt.setText(values.getDefaultValue());
        else
            txt.setText(getString(R.string.please_select));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        params1.setMargins(0, 5, 0, 5);
        txt.setLayoutParams(params1);
        txt.setPadding(10, 15, 10, 15);

        // The dialog is stored in the text's tag so setDependableData can reopen it with a new
        // item list.
        SearchableDialog dialog = new SearchableDialog();
        dialog.setInterface(this, values, id);
        txt.setTag(dialog);
        if (isForEdit) {
            if (values.getIsEditable().equalsIgnoreCase("Y"))
                txt.setOnClickListener(view -> openDialog(dialog, list, txt1.getText().toString()));
        } else
            txt.setOnClickListener(view -> openDialog(dialog, list, txt1.getText().toString()));
        linearLayout.addView(txt);
        linearLayout.addView(txt1);
        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);
    }

    /**
     * Passes the items and the preselected value to the dialog as arguments and shows it with the
     * platform fragment manager. If showing fails, the dialog is dismissed.
     */
    private void openDialog(SearchableDialog dialog, List<WirelessValuesDTO> list, String selectedItem) {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("items", (ArrayList<WirelessValuesDTO>) list);
            bundle.putString("selectedItem", selectedItem);
            dialog.setArguments(bundle);
            dialog.show(_activity.getFragmentManager(), "TAG");
        } catch (Exception e) {
            e.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Handles a drop-down choice. The label is written to the field's id and the value to id plus
     * 4000. When online and the field has no dependent attribute, a non-empty action value
     * triggers a last-record fill. With a dependent attribute, the action value is split on
     * commas: the first token names the dependent request, and a second token also triggers the
     * fill. For example, "a,b" does both, while "a" only requests dependent data. When offline,
     * only an alert is shown.
     */
    @Override
    public void onItemSearched(String name, int position, MetaDataDTO metaDataDTO, int id, String sqlPValue, MultiSelectableDTO multiSelectableDTO) {
        setViewText(id, name);
        setViewText(id + 4000, sqlPValue);
        if (CommonUtils.isOnline(_activity)) {
            if (TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
                if (!TextUtils.isEmpty(metaDataDTO.getActionValue())) {
                    setData(name, position, metaDataDTO.getFieldName());
                }
            } else {
                String[] actionValue = metaDataDTO.getActionValue().split(",");
                if (actionValue.length > 1) {
                    setData(name, position, metaDataDTO.getFieldName());
                }
                presenter.getDependableData(multiSelectableDTO.getId(), actionValue[0], metaDataDTO, false, formId);
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    /**
     * Position 0 is the "please select" entry, so it fetches nothing; any other position asks for
     * the last record with this field and value.
     */
    private void setData(String name, int position, String fieldName) {
        if (position != 0) {
            try {

                presenter.getLastRecord(fieldName, name, formId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills fields from a last-record response. Each key of "results" is turned into a view id
     * with getIdForView, and the value is written there and to the companion at id plus 4001.
     * Missing keys or a malformed response are printed and the rest is skipped.
     */
    @Override
    public void lastRecordCallback(JSONObject response) {
        if (response != null) {
            try {
                JSONObject jsonObject = response.getJSONObject("results");
                Map<String, String> stringMap = CommonUtils.toMap(jsonObject);

                for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                    int id = CommonUtils.getIdForView(entry.getKey());
                    setViewText(id, entry.getValue());

                    // Hidden text view paired with the field
                    setViewText(id + 4001, entry.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns the labels with "please select" first; a null or empty list gives just that entry.
     */
    private List<String> getStringListFromObjectList(List<WirelessValuesDTO> rem) {
        List<String> stringList = new ArrayList();
        stringList.add(getString(R.string.please_select));
        if (rem != null && !rem.isEmpty())
            for (int i = 0; i < rem.size(); i++) {
                stringList.add(rem.get(i).getValue());
            }
        return stringList;
    }

    /**
     * Builds a single-line text or number box whose id is the field's hashCode. It also builds a
     * hidden companion label (id plus 4001, tagged with the metadata) and a hidden address
     * auto-complete (id plus 7000) that the geofence option swaps in. Formula fields are disabled
     * and recomputed every second; other fields get a maximum length.
     */
    private void createEditText(MetaDataDTO values, boolean isnumber, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
        titleView.setLayoutParams(titleParam);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(titleView);

        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView PlayEditTextView = new PlayTextView(_activity);
        int id = values.hashCode();
        editText.setId(id);
        PlayEditTextView.setId(id + 4001);
        PlayEditTextView.setTag(values);
        PlayEditTextView.setVisibility(View.GONE);
        if (isForEdit)
            if (values.getIsEditable().equalsIgnoreCase("N"))
                editText.setEnabled(false);
        if (values.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(values.getDefaultValue());
        // Number fields accept digits with a decimal point.
        if (isnumber)
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setBackground(ResourcesCompat.getDrawable(getResources(), (android.R.drawable.screen_background_light_transparent), null));
        // The box is display-only. A Timer task evaluates the formula every second into
        // textValues, and the handler loop copies the result into this box.
        if (values.isFormulaExist()) {
            editText.setEnabled(false);
            if (_timer == null)
                _timer = new Timer();
            int finalId = id;
            _timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    try {
                        getCalculatedData(finalId, values.getCalculationFormula());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 0, 1000);
        } else {
            // An empty or "0" maximum falls back to 10 for numbers and 100 for text; for example,
            // a number field with "" allows 10 characters. Any other value must parse as an
            // integer.
            String maxLength = values.getFieldMaxLength();
            if (isnumber) {
                if (TextUtils.isEmpty(values.getFieldMaxLength()) || values.getFieldMaxLength().equalsIgnoreCase("0")) {
                    maxLength = "10";
                }
            } else if (TextUtils.isEmpty(values.getFieldMaxLength()) || values.getFieldMaxLength().equalsIgnoreCase("0"))
                maxLength = "100";
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(maxLength));
            editText.setFilters(FilterArray);
        }

        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine();
        editText.setTextSize(15);
        editText.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));

        // Hidden by default; the geofence option of a location field shows it in place of the box
        // and fills it with addresses.
        AutoCompleteTextView autocomplete = new AutoCompleteTextView(_activity);
        autocomplete.setId(id + 7000);
        autocomplete.setBackgroundResource(R.drawable.spinner_shape);
        autocomplete.setThreshold(1);
        autocomplete.setTextSize(15);
        LinearLayout.LayoutParams paramsAuto = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
        paramsAuto.setMargins(2, 2, 1, 2);
        autocomplete.setLayoutParams(paramsAuto);
        autocomplete.setVisibility(View.GONE);
        autocomplete.setPadding(10, 15, 10, 15);

        linearLayout.addView(editText);
        linearLayout.addView(autocomplete);
        linearLayout.addView(PlayEditTextView);
        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);

    }

    /**
     * Builds a single-line email box with the same id, companion label and editability rules as
     * createEditText, but with no length limit or formula support.
     */
    private void createEmailField(MetaDataDTO values, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);

        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
        titleView.setLayoutParams(titleParam);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(titleView);

        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView PlayEditTextView = new PlayTextView(_activity);

        int id = values.hashCode();
        editText.setId(id);
        PlayEditTextView.setId(id + 4001);
        PlayEditTextView.setTag(values);
        PlayEditTextView.setVisibility(View.GONE);
        if (isForEdit)
            if (values.getIsEditable().equalsIgnoreCase("N"))
                editText.setEnabled(false);
        if (values.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(values.getDefaultValue());

        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));

        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine();
        editText.setTextSize(15);
        editText.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));

        linearLayout.addView(editText);
        linearLayout.addView(PlayEditTextView);
        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);

        // Hides the whole row when the label is not visible.
        if (!values.isVisibleLabel())
            linearLayout.setVisibility(View.GONE);

    }

    /**
     * Builds a digits-only phone box with the same id, companion label and editability rules as
     * createEditText.
     */
    private void createPhoneField(MetaDataDTO values, String isRequire, LinearLayout rounded) {
        LinearLayout linearLayout = new LinearLayout(_activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setWeightSum(1.0f);
        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());
        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT, 0.4f);
        titleView.setLayoutParams(titleParam);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(titleView);
        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView PlayEditTextView = new PlayTextView(_activity);

        int id = values.hashCode();
        editText.setId(id);
        PlayEditTextView.setId(id + 4001);
        PlayEditTextView.setTag(values);
        PlayEditTextView.setVisibility(View.GONE);
        if (isForEdit)
            if (values.getIsEditable().equalsIgnoreCase("N"))
                editText.setEnabled(false);
        if (values.getIsDefaultValue().equalsIgnoreCase("Y"))
            editText.setText(values.getDefaultValue());
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine();
        editText.setTextSize(15);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] FilterArray = new InputFilter[1];
        // There is no default here: the maximum length must parse as an integer, otherwise
        // NumberFormatException reaches generateView's catch and the row is not added.
        FilterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(values.getFieldMaxLength()));
        editText.setFilters(FilterArray);
        editText.setLayoutParams(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));
        linearLayout.addView(editText);
        linearLayout.addView(PlayEditTextView);
        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);

        if (!values.isVisibleLabel())
            linearLayout.setVisibility(View.GONE);
    }

    /**
     * Evaluates a formula that names other fields. While the formula contains "attrib", each
     * header field name found as a whole word is replaced by that field's current text (empty
     * becomes "0"), and the new formula is evaluated again. With no "attrib" left, mXparser
     * computes it and the result goes into textValues. For example, if attrib1 shows "3" and
     * attrib2 is empty, "attrib1*attrib2" becomes "3*0" and stores "0".
     */
    private void getCalculatedData(int _id, String calculationFormula) throws NumberFormatException {
        if (headers != null) {
            if (calculationFormula.contains("attrib")) {
                synchronized (headers) {
                    for (Map.Entry<String, MetaDataDTO> keyVal : headers.entrySet()) {
                        // Whole-word match with a literal name: "attrib1" does not match inside
                        // "attrib10", and regex characters in a name have no special meaning.
                        Pattern keyPattern = Pattern.compile("(?<!\\w)" + Pattern.quote(keyVal.getKey()) + "(?!\\w)");
                        if (keyPattern.matcher(calculationFormula).find()) {
                            String textValue = getViewText(keyVal.getValue().hashCode());
                            // quoteReplacement stops "$" or "\" in the typed text from being read
                            // as group references.
                            calculationFormula = keyPattern.matcher(calculationFormula).replaceAll(Matcher.quoteReplacement(TextUtils.isEmpty(textValue) ? "0" : textValue));
                            getCalculatedData(_id, calculationFormula);
                        }
                    }
                }
            } else {
                Expression expression = new Expression(calculationFormula);
                double value = expression.calculate();
                // An expression mXparser cannot compute gives NaN, which shows as 0.
                if (Double.isNaN(value))
                    value = 0;
                if (textValues != null) {
                    // Formatted with "##.##" in the local format, then stored under the field's id
                    // for the handler loop to display.
                    String s = CommonUtils.convertLocalFormat(value, "##.##");
                    synchronized (textValues) {
                        textValues.put(_id, s);
                    }
                }
            }
        }
    }

    /**
     * Plain label with the shared text size and padding used for every title.
     */
    private PlayTextView createTextView(String name) {
        PlayTextView textView = new PlayTextView(_activity);
        textView.setText(name);
        textView.setTextSize(14);
        textView.setPadding(10, 5, 10, 5);
        return textView;
    }

    /**
     * Takes results from the signature, camera and gallery screens. A "status" extra means a
     * signature: the saved file is read from app storage and shown in the view named by "reqCode".
     * Other extras mean a camera capture, and no extras means a gallery pick; both keep the image
     * only if it is under 1 MB. Cancelled results and null data are ignored.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            String filePath;
            int resultImgId;
            if (extras != null) {
                filePath = extras.getString("status");
                if (filePath != null) {
                    String path = extras.getString("path");
                    resultImgId = extras.getInt("setThumbnailImageId");
                    int setOnItemId = extras.getInt("reqCode");
                    Log.i("info", "path " + path);
                    if (filePath.equalsIgnoreCase("done")) {
                        Bitmap bmp = null;
                        if (path != null) {
                            try {
                                // The path is also written to the text at the thumbnail id plus
                                // 10000, if such a view exists.
                                PlayTextView tv = layout.findViewById(resultImgId + 10000);
                                if (tv != null) {
                                    tv.setText(path);
                                }
                                // openFileInput reads the file from the app's private files
                                // directory, so path must be a plain file name there.
                                FileInputStream fis = openFileInput(path);
                                bmp = BitmapFactoryInstrumentation.decodeStream(fis);
                                fis.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Loaded without disk or memory caching, so a new signature under the same
                        // view id is not replaced by a cached one.
                        Glide.with(_activity).load(bmp).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into((ImageView) layout.findViewById(setOnItemId));
                    }
                } else {
                    // Camera branch: "setOnItemId" is the preview's id, and the name label sits
                    // 300 above it, as createImageUploadCaptureField laid out.
                    resultImgId = extras.getInt("setOnItemId");
                    int setThumbnailImageId = resultImgId + 300;
                    try {
                        Uri imageUri = Uri.fromFile(CommonUtils.getTempFileForWF());
                        Bitmap imgbitmap4 = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), imageUri);
                        // Scaled to 612×816, then stored as PNG in the cache directory under a
                        // "WF_" timestamp name.
                        imgbitmap4 = Bitmap.createScaledBitmap(imgbitmap4, 612, 816, true);
                        String timeStamp2 = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US).format(new Date());
                        String imageName = "WF_" + timeStamp2;
                        String nameFromUri = imageName + ".PNG";
                        File file = CommonUtils.createDirAndFileInCache(nameFromUri);
                        try (FileOutputStream os = new FileOutputStream(file)) {
                            imgbitmap4.compress(Bitmap.CompressFormat.PNG, 60, os);
                        }
                        // Whole mebibytes by integer division: 1,048,575 bytes gives 0 and is
                        // kept; 1,048,576 gives 1, so the file is deleted and a toast shown.
                        long size = file.length() / 1048576L;
                        if (size < 1) {
                            PlayTextView view = layout.findViewById(setThumbnailImageId);
                            view.setText(nameFromUri);
                            layout.findViewById(setThumbnailImageId).setVisibility(View.VISIBLE);
                            ImageView imgView = layout.findViewById(resultImgId);
                            imgView.setImageBitmap(imgbitmap4);
                            layout.findViewById(resultImgId).setVisibility(View.VISIBLE);
                            // The "CAMERA" tag marks the preview as coming from the camera, while
                            // gallery previews carry their Uri instead.
                            layout.findViewById(resultImgId).setTag("CAMERA");
                        } else {
                            file.delete();
                            Toast.makeText(_activity, "Captured image must be less then 1 MB in size.", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        CommonUtils.appendLog("OnActivity result wireless form *** " + CommonUtils.stackTrackInString(e));
                        e.printStackTrace();
                    }
                }
            } else {
                // Gallery branch: the size is checked the same way before decoding. A file: Uri
                // gives its path as the name; other Uris are queried for the display name, and the
                // name stays empty if that column is missing.
                try {
                    Uri uri = data.getData();
                    Bitmap bmp;

                    long size = Long.valueOf(CommonUtils.getRealSizeFromUri(_activity, uri)) / 1048576L;
                    if (size < 1) {
                        bmp = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(),
                                uri);
                        String fileNameSegments = "";


                        if (uri != null) {
                            if (uri.toString().startsWith("file:")) {
                                fileNameSegments = uri.getPath();
                            } else {
                                Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);

                                /*
                                 * Get the column indexes of the data in the Cursor,
                                 * move to the first row in the Cursor, get the data,
                                 * and display it.
                                 */
                                if (returnCursor != null && returnCursor.moveToFirst()) {
                                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                    if (nameIndex != -1) {
                                        fileNameSegments = returnCursor.getString(nameIndex);
                                    }
                                }

                                if (returnCursor != null)
                                    returnCursor.close();
                            }
                        }
                        // Here the request code itself is the preview's id, and the label is 300
                        // above it.
                        int _reqCode = reqCode + 300;
                        PlayTextView view = layout.findViewById(_reqCode);
                        view.setText(fileNameSegments);
                        layout.findViewById(_reqCode).setVisibility(View.VISIBLE);
                        ImageView imgView = layout.findViewById(reqCode);
                        imgView.setImageBitmap(bmp);
                        layout.findViewById(reqCode).setTag(uri);
                        layout.findViewById(reqCode).setVisibility(View.VISIBLE);

                    } else {
                        _alerts.singleButtonAlertDialog(getString(R.string.more_than_one_mb), getString(R.string.ok), null, 0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Date part chosen for the submission-date field, kept for the time picker and for reopening
     * it after a configuration change.
     */
    String seldate;

    /**
     * Builds an unpadded month/day/year string, adding 1 to the zero-based month; for example,
     * month index 2 and day 7 give "3/7/" followed by the year. A null target sends the time
     * picker's result to the submission-date field.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        seldate = (month + 1) + "/" + day + "/" + year;
        showDateTimeDialog(null, seldate);
    }

    /**
     * Refreshes the dependent drop-down after its parent changes. The dependent text is reset to
     * "please select" and its old click handler removed. The returned JSON array is parsed into
     * values placed after the placeholder, and a new handler reopens the stored dialog with that
     * list and no preselection. A null response leaves just the placeholder.
     */
    @Override
    public void setDependableData(Object jsonObject, MetaDataDTO values) {
        String s = getString(R.string.please_select);
        View txt = layout.findViewById(CommonUtils.getIdForView(values.getDependableAttrib()));
        ((PlayTextView) txt).setText(s);
        txt.setOnClickListener(null);
        WirelessValuesDTO rel = new WirelessValuesDTO();
        rel.setValue(getString(R.string.please_select));
        List<WirelessValuesDTO> values1 = new ArrayList<>();
        values1.add(rel);
        if (jsonObject != null) {
            Gson gson = new Gson();
            String json = jsonObject.toString();
            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
            }.getType();
            List<WirelessValuesDTO> mList;
            // gson is a non-null Gson, so this test is false and the instrumented fromJson call is
            // the one that runs.
            if (!(gson instanceof Gson)) {
                mList = gson.fromJson(json, type);
            } else {
                mList = GsonInstrumentation.fromJson(gson, json, type);
            }
            values1.addAll(mList);
        }
        txt.setOnClickListener(view -> {
            SearchableDialog dialog = (SearchableDialog) txt.getTag();
            openDialog(dialog, values1, "");
        });
    }

    /**
     * Opens a date picker capped at today and records the target and mode for configuration
     * changes. The chosen date is built as day/zero-padded month/year, for example day 4 of month
     * index 8 gives "4/09/" followed by the year. It is then either converted from dd/MM/yyyy into
     * the "DATE_FORMAT" preference, or handed to the time picker.
     */
    public void showDatePicker(PlayEditText editText, boolean onlyDate) {
        this.editText = editText;
        this.onlyDate = onlyDate;
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = (new DatePickerDialog(_activity, (view, year1, monthOfYear, dayOfMonth) -> {
            String monStr = "" + (monthOfYear + 1);
            if (monthOfYear + 1 < 10)
                monStr = "0" + monStr;

            String selectedDate = dayOfMonth + "/" + monStr + "/" + year1;
            if (!onlyDate) {
                showDateTimeDialog(editText, selectedDate);
            } else {
                editText.setText(CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), selectedDate));
            }
        }, year, month, day));
        datePickerDialog.setCanceledOnTouchOutside(false);
        // Future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
        Log.e(TAG, "showDatePickers");
    }

    /**
     * Opens a time picker in 12-hour display; the callback still receives a 0–23 hour. Hours and
     * minutes are zero-padded and appended to the date. With a target box, the text is converted
     * from "dd/MM/yyyy HH:mm" to the profile format. Without one, it goes to the submission-date
     * field converted from "MM/dd/yyyy HH:mm", matching onDateSet's month-first string.
     */
    private void showDateTimeDialog(PlayEditText editText, String seldate) {
        this.editText = editText;
        this.seldate = seldate;
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        datetimePickerDialog = new TimePickerDialog(
                _activity, (view, hourOfDay, minuteOfHour) -> {
                if (editText != null) {
                    String hours = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
                    String minutes = minuteOfHour < 10 ? "0" + minuteOfHour : "" + minuteOfHour;

                    String finalDate = seldate + " " + hours + ":" + minutes;
                    editText.setText(CommonUtils.convertDate("dd/MM/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), finalDate));

                } else {
                    String hours = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
                    String minutes = minuteOfHour < 10 ? "0" + minuteOfHour : "" + minuteOfHour;
                    String finalDate = seldate + " " + hours + ":" + minutes;
                    setViewText(R.id.date_edit, CommonUtils.convertDate("MM/dd/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), finalDate));
                }
            }, hour, minute, false);

        datetimePickerDialog.setCanceledOnTouchOutside(false);
        datetimePickerDialog.show();
    }

    /**
     * Full addresses in the cache's order, so an index in this list is also an index into
     * predefineAddressBeans.
     */
    private List<String> getAddressList() {
        List<String> addresslist = new ArrayList<>();
        if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
            for (PredefineAddressBean bean : predefineAddressBeans) {
                addresslist.add(bean.getFullAddress());
            }
        }

        return addresslist;
    }

    /**
     * Finds the id of a location field's dependent text box: the lowercased name is looked up in
     * dependAbleMetaDataList and its hashCode returned. A name with no entry makes this throw.
     */
    private int getDependAbleAtribID(String dependAbleAtrib) {
        MetaDataDTO values = dependAbleMetaDataList.get(dependAbleAtrib.toLowerCase());
        return values.hashCode();
    }

    /**
     * Set in onCreate and replaced by GPSTracker.getInstance each time a location field is built.
     */
    GPSTracker gpsTracker;

    /**
     * Builds a location field with up to three source options, each shown only if its token
     * appears in locationSources. The options are device location, a Google place search and
     * predefined geofence addresses. A coordinates text carries the field's id, and each option
     * fills it along with the dependent address box found through getDependAbleAtribID. Ids are
     * the hashCode plus 5000 for the group, 5001–5003 for the options and 6000 for the
     * place-search frame.
     */
    private void createLocationField(MetaDataDTO values, String isRequire, LinearLayout rounded) {
        gpsTracker = GPSTracker.getInstance(_activity);
        LinearLayout linearLayout = new LinearLayout(_activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 5);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.setBackgroundResource(R.drawable.spinner_shape);

        int id = values.hashCode();
        PlayTextView titleView;
        if (rounded == null)
            titleView = createTextView(values.getLabel());
        else
            titleView = createTextView(values.getLabel());

        if (isRequire.equalsIgnoreCase("Y"))
            titleView.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParam.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(titleParam);

        final PlayTextView txt = new PlayTextView(_activity);
        txt.setId(id);

        txt.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams paramsTxt = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsTxt.setMargins(10, 5, 10, 10);
        txt.setPadding(10, 10, 10, 10);
        txt.setBackgroundResource(R.drawable.spinner_shape);
        txt.setLayoutParams(paramsTxt);
        // generateView also builds Location fields whose label is hidden; for those the
        // coordinates text stays hidden too.
        if (values.isVisibleLabel()) {
            txt.setVisibility(View.VISIBLE);
        } else
            txt.setVisibility(View.GONE);

        RadioGroup radioGroup = new RadioGroup(_activity);
        radioGroup.setWeightSum(3.0f);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        radioGroup.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        radioGroup.setId(id + 5000);

        RadioButton locationmanagerrb = new RadioButton(_activity);
        locationmanagerrb.setText(getString(R.string.gps));
        RadioGroup.LayoutParams layoutParams1 = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        locationmanagerrb.setLayoutParams(layoutParams1);
        locationmanagerrb.setId(id + 5001);
        // All three options start disabled, so they respond only when checked from code.
        locationmanagerrb.setEnabled(false);
        if (!values.getLocationSources().contains("isLocationManager"))
            locationmanagerrb.setVisibility(View.GONE);
        int finalId = id;
        // On selection, the coordinates and dependent box are cleared and the box re-enabled.
        // GPSTracker is then asked for the last known location with both target ids; the listener
        // here is empty, so any result display depends on those ids.
        locationmanagerrb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                int dependableEdtId = getDependAbleAtribID(values.getDependableAttrib());
                View view1 = layout.findViewById(dependableEdtId);
                setViewText(finalId, "");
                if (view1 != null) {
                    ((PlayEditText) view1).setText("");
                    view1.setEnabled(true);
                }
                gpsTracker.getLastKnowLocation(finalId, dependableEdtId, new GPSTracker.LocationListener() {
                    @Override
                    public void onLocationReceived(Location location) {
                    }

                });
            }
        });

        RadioButton googlerb = new RadioButton(_activity);
        RadioGroup.LayoutParams layoutParams2 = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        googlerb.setText(getString(R.string.google));
        googlerb.setLayoutParams(layoutParams2);

        googlerb.setId(id + 5002);
        googlerb.setEnabled(false);
        if (!values.getLocationSources().contains("isGoogle"))
            googlerb.setVisibility(View.GONE);

        // Hidden frame holding the place-search fragment. It is added to the root layout even when
        // the field sits inside a group.
        FrameLayout frameLayout = new FrameLayout(_activity);
        frameLayout.setId(id + 6000);
        frameLayout.setVisibility(View.GONE);
        final PlaceAutocompleteFragment autocompleteFragment = new PlaceAutocompleteFragment();
        getFragmentManager().beginTransaction().replace(frameLayout.getId(), autocompleteFragment, null).commit();
        layout.addView(frameLayout);

        // On selection, both boxes are cleared and a place listener is set. A chosen place writes
        // its name into the dependent box and "latitude,longitude" with up to seven decimals into
        // the coordinates text. Tapping the dependent box clears the search and opens it.
        googlerb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                View view1 = layout.findViewById(getDependAbleAtribID(values.getDependableAttrib()));
                txt.setText("");
                ((PlayEditText) view1).setText("");
                view1.requestFocus();
                autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                    @Override
                    public void onPlaceSelected(Place place) {
                        LatLng queriedLocation = place.getLatLng();
                        String locationName = place.getName().toString();
                        ((PlayEditText) view1).setText(locationName);
                        txt.setText(CommonUtils.convertLocalFormat(queriedLocation.latitude, "##.#######") + "," +
                                CommonUtils.convertLocalFormat(queriedLocation.longitude, "##.#######"));
                    }

                    @Override
                    public void onError(Status status) {
                        CommonUtils.appendLog(status.getStatusMessage());
                    }
                });
                view1.setOnClickListener(view -> {

                    View vb = autocompleteFragment.getView();
                    if (vb != null) {
                        autocompleteFragment.setText("");
                        vb.findViewById(R.id.place_autocomplete_search_input).performClick();

                    }

                });
            }
        });

        RadioButton geofencerb = new RadioButton(_activity);
        RadioGroup.LayoutParams layoutParams3 = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        geofencerb.setText(getString(R.string.geofence));
        geofencerb.setLayoutParams(layoutParams3);
        // id is reused for the third option; the earlier listeners captured finalId, so they still
        // use the base hashCode.
        id = id + 5003;
        geofencerb.setId(id);
        if (!values.getLocationSources().contains("isGeofence"))
            geofencerb.setVisibility(View.GONE);
        geofencerb.setEnabled(false);
        // On selection, clears the coordinates, box and auto-complete. The addresses are loaded
        // once if the cache is empty, then the auto-complete is swapped in for the box. On
        // deselection the box is shown again and the auto-complete hidden.
        geofencerb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                View view1 = layout.findViewById(getDependAbleAtribID(values.getDependableAttrib()));
                AutoCompleteTextView autocomplete = layout.findViewById(getDependAbleAtribID(values.getDependableAttrib()) + 7000);
                txt.setText("");
                ((PlayEditText) view1).setText("");
                autocomplete.setText("");

                // The loader is shown only for the first fetch; later selections reuse the cache.
                if (predefineAddressBeans == null || predefineAddressBeans.isEmpty()) {
                    CommonProgressDialog.showLoader(_activity);
                    CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Wireless_Forms.name(), new IDataTable() {
                        @Override
                        public void errorResponse(String arg1) {
                            CommonProgressDialog.hideLoader();
                            _alerts.singleButtonAlertDialog(arg1, getString(R.string.ok), null, 0);
                        }

                        @Override
                        public <T> void dataTableCallback(T response) {
                            Object arg0 = new Gson().fromJson(String.valueOf(((JSONObject) response).optJSONArray("results")),
                                    new TypeToken<ArrayList<PredefineAddressBean>>() {
                                    }.getType());
                            CommonProgressDialog.hideLoader();
                            predefineAddressBeans = (ArrayList<PredefineAddressBean>) arg0;
                            if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
                                setAutoCompleteData(txt, view1, autocomplete);
                            }


                        }

                    });
                } else {
                    setAutoCompleteData(txt, view1, autocomplete);
                }
            } else {
                View view1 = layout.findViewById(getDependAbleAtribID(values.getDependableAttrib()));
                AutoCompleteTextView autocomplete = layout.findViewById(getDependAbleAtribID(values.getDependableAttrib()) + 7000);
                view1.setVisibility(View.VISIBLE);
                autocomplete.setVisibility(View.GONE);

            }
        });

        radioGroup.addView(locationmanagerrb);
        radioGroup.addView(googlerb);
        radioGroup.addView(geofencerb);
        linearLayout.addView(radioGroup);
        linearLayout.addView(titleView);
        linearLayout.addView(txt);

        if (rounded == null)
            layout.addView(linearLayout);
        else
            rounded.addView(linearLayout);

        // A field whose only source is device location hides the whole block, leaving the capture
        // to run unseen.
        if (values.getLocationSources().split(",").length == 1)
            if (values.getLocationSources().equalsIgnoreCase("isLocationManager"))
                linearLayout.setVisibility(View.GONE);

        // On a new, editable form, a first source of device location is checked at once, which
        // starts the location request.
        if (!isForEdit && !getIntent().getBooleanExtra("isForView", false))
            if (!TextUtils.isEmpty(values.getLocationSources())) {
                String[] locationArray = values.getLocationSources().split(",");
                if (locationArray.length > 0)
                    if (locationArray[0].equalsIgnoreCase("isLocationManager")) {
                        locationmanagerrb.setChecked(true);
                    }
            }

    }

    /**
     * Hides the dependent box and shows the address auto-complete. A chosen address fills the
     * hidden box and sets the coordinates from the bean's first coordinate entry, or empty text
     * when there is none.
     */
    final void setAutoCompleteData(PlayTextView txt, View view, AutoCompleteTextView autocomplete) {
        view.setVisibility(View.GONE);
        autocomplete.setVisibility(View.VISIBLE);
        List<String> addressList = getAddressList();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(_activity, R.layout.auto_complete_row, addressList);
        autocomplete.setAdapter(adapter);
        autocomplete.setOnItemClickListener((adapterView, view1, i, l) -> {
            // The selected text is looked up in the address list to find the matching bean. With
            // duplicate addresses the first match is used.
            int pos = addressList.indexOf(autocomplete.getText().toString());
            PredefineAddressBean paddbean = predefineAddressBeans.get(pos);
            ((PlayEditText) view).setText(paddbean.getFullAddress());
            txt.setText(paddbean.getCoordinatesDto() != null && !paddbean.getCoordinatesDto().isEmpty() ?
                    (CommonUtils.convertLocalFormat(paddbean.getCoordinatesDto().get(0).getGeoCordLatitude(), "##.#######") + "," +
                            CommonUtils.convertLocalFormat(paddbean.getCoordinatesDto().get(0).getGeoCordLongitude(), "##.#######")) : "");
        });
    }


}
