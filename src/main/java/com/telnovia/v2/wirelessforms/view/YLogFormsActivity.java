package com.telnovia.v2.wirelessforms.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YLogFormsActivity extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {
    private static String TAG = YLogFormsActivity.class.getSimpleName();
    private static boolean minusonehour;
    LinearLayout layout;
    private String formId;
    private String actionTypeStr = "";
    private Boolean isPreFill = false;
    private Uri uploadImageURI;
    private Handler _handler;
    private Timer _timer;
    private TimerTask doAsynchronousTask;
    private Handler totalhandler;
    private Timer totaltimer;
    private JSONArray dataListArray;
    private HashMap<String, String> formFields;
    private String menuId;
    private IWirelessPresenter presenter;
    private Activity _activity;
    Alerts _alerts;
    GPSTracker gpsTracker;
    private boolean isForEdit;
    private LinkedHashMap<String, MetaDataDTO> headers;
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
    private LinkedHashMap<Integer, String> textValues;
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
                dependAbleMetaDataList.put(((MetaDataDTO) metaData_DTO.getGroupMetadata().getMetaData().get(i)).getFieldName(), (MetaDataDTO) metaData_DTO.getGroupMetadata().getMetaData().get(i));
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

}
