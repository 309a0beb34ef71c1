package com.telnovia.v2.wirelessforms.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WirelessForm extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner {

    public static final String TAG = "WirelessForm";
    private Activity _activity;
    private RelativeLayout top_rl_lay;
    private IWirelessPresenter presenter;
    private HashMap<String, String> formFields;
    private String menuId;
    private String formId;
    private AppPreferences prefs;
    private boolean isForEdit;
    private Boolean isPreFill = false;
    private LinkedHashMap<String, MetaDataDTO> headers;
    private LinkedHashMap<String, MetaDataDTO> dependAbleMetaDataList;
    private JSONArray dataListArray;
    private LinkedHashMap<Integer, String> textValues;
    private Timer _timer, totaltimer;
    private TimerTask doAsynchronousTask;
    Alerts _alerts;
    private Handler _handler;
    private Handler totalhandler;
    private Uri uploadImageURI;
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
}
