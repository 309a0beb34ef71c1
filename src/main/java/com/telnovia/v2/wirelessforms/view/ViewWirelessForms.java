/*
 * Builds a data-entry form at runtime from field metadata that a presenter delivers field by
 * field, and in edit or view mode fills the built views from the saved record's JSON. Each field
 * view is found again by an id made from its metadata object's hashCode plus fixed offsets, so the
 * builders and the fill and read code must use the same offsets. A shared Timer recomputes formula
 * fields and group totals every second, and a 500 ms main-thread loop copies formula results from
 * textValues into their fields. Approval mode adds a next-step panel, and a context menu prints
 * the record to a paired printer.
 */
package com.telnovia.v2.wirelessforms.view;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.ContextMenu;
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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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
import com.telnovia.v2.R;
import com.telnovia.v2.blueprinter.AEMPrinter;
import com.telnovia.v2.blueprinter.AEMScrybeDevice;
import com.telnovia.v2.blueprinter.CardReader;
import com.telnovia.v2.blueprinter.IAemCardScanner;
import com.telnovia.v2.blueprinter.IAemScrybe;
import com.telnovia.v2.cameracapture.SignatureCapture;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.dtos.ApproveDTO;
import com.telnovia.v2.dtos.GroupMetadata;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.MultiSelectableDTO;
import com.telnovia.v2.dtos.NextStep;
import com.telnovia.v2.dtos.PrinterMetaDto;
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
import com.telnovia.v2.utils.GetAddress;
import com.telnovia.v2.utils.LoginBroadCast;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.wirelessforms.audit_info.AuditInfo;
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

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mariuszgromada.math.mxparser.Expression;

/**
 * Acts as the presenter's view: generateView and generateAddableViewList arrive once per field,
 * formDataByAttribsId delivers the saved record, layoutIsVisible fills the finished form, and
 * setDependableData and lastRecordCallback update fields after a drop-down choice. The
 * card-scanner callbacks are implemented with empty bodies, so scanned data is ignored on this
 * screen.
 */
public class ViewWirelessForms extends BaseActivity implements IWirelessView, DatePickerDialog.OnDateSetListener, ISearchSpinner, IAemCardScanner, IAemScrybe {
    public static final String TAG = "ViewWirelessForms";
    private AppPreferences prefs;
    private Activity _activity;
    private IWirelessPresenter presenter;
    DatePickerDialog datePickerDialog;
    TimePickerDialog datetimePickerDialog;
    Alerts _alerts;
    /**
     * Field name to field type string for each top-level field, recorded in generateView.
     */
    private HashMap<String, String> formFields;
    LinearLayout layout;
    /**
     * Target of the open date or time picker, kept in a field so onConfigurationChanged can
     * rebuild the picker for the same view; null means the header date.
     */
    PlayEditText editText;
    private String formId;
    private AEMPrinter m_AemPrinter = null;
    /**
     * The saved record being edited or viewed, set by formDataByAttribsId. It stays null for a new
     * form, and getTotal uses that to decide whether a group's static row counts toward its total.
     */
    private JSONObject editInfo;
    private boolean isForEdit;
    /**
     * Picker state replayed after a configuration change: whether only a date is wanted, and the
     * date part already chosen before the time picker opened.
     */
    boolean onlyDate;
    String seldate;
    /**
     * Top-level field metadata keyed by field name in arrival order. Timer threads walk it in
     * getTotal and getCalculatedData while the main thread adds to it, so the write in
     * generateView and those timer reads hold its lock.
     */
    private LinkedHashMap<String, MetaDataDTO> headers;
    GPSTracker gpsTracker;
    /**
     * View id to formatted formula result. Timer threads write it in getCalculatedData and the
     * main-thread loop reads it, both under its own lock; entries are kept, so each loop tick
     * rewrites the latest value.
     */
    private LinkedHashMap<Integer, String> textValues;
    /**
     * Main-thread handler that drives the 500 ms copy loop.
     */
    private Handler _handler;
    /**
     * One Timer shared by every formula field and footer total, each task scheduled at a fixed
     * one-second rate; created lazily and cancelled in onDestroy.
     */
    private Timer _timer;
    /**
     * Metadata received through generateAddableViewList, keyed by field name as delivered.
     * getDependAbleAtribID looks names up in lower case, so an entry is found only when its stored
     * name is lower case.
     */
    private LinkedHashMap<String, MetaDataDTO> dependAbleMetaDataList;
    /**
     * Predefined addresses for the geofence location option, fetched on first use and then reused.
     */
    ArrayList<PredefineAddressBean> predefineAddressBeans;
    private AEMScrybeDevice m_AemScrybeDevice;
    /**
     * Names of paired printers, refreshed each time the print icon is tapped and listed as the
     * context-menu items.
     */
    private ArrayList<String> printerList;
    /**
     * Label, type and saved value of each top-level field, built in layoutIsVisible in edit or
     * view mode and walked when printing.
     */
    private List<PrinterMetaDto> printerMetaDtoList;
    /**
     * Approval association from callAssociationAPI, holding the current step, the next steps and
     * the audit history.
     */
    private ApproveDTO approveDTO;
    /**
     * Steps shown in the approver spinner after a leading "Please select" entry, so spinner
     * position p means nextSteps.get(p - 1).
     */
    private List<NextStep> nextSteps;

    /**
     * Sets up helpers and starts loading. For a new form the metadata is requested at once; for
     * edit the saved record is fetched first and formDataByAttribsId then requests the metadata,
     * so editInfo exists before any field view is built and filled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Routes uncaught exceptions from threads without their own handler, including the Timer
        // threads, to TopExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        setContentView(R.layout.view_fragment_wireless_form);

        // The screen title comes from the "title" extra, which is also printed at the top of a
        // printout.
        if (getIntent() != null) setHeader(R.id.app_bar, getIntent().getStringExtra("title"));
        else setHeader(R.id.app_bar, "Add Record");
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The print icon starts hidden.
        setViewVisibility(R.id.img_print_btn, GONE);
        _activity = this;
        gpsTracker = new GPSTracker(_activity);
        _alerts = new Alerts(_activity);
        prefs = AppPreferences.getAppPreferences(_activity);

        // Root container that every top-level field view is added to and that every id lookup
        // searches.
        layout = findViewById(R.id.root);
        presenter = new WirelessPresenter(this);
        formFields = new HashMap<>();
        textValues = new LinkedHashMap<>();
        // Created on the main thread, so the posted copy loop runs there and may touch views.
        _handler = new Handler();

        // Edit mode loads a saved record before building the form; view and approve modes are read
        // from other extras further down.
        isForEdit = getIntent().getBooleanExtra("isForEdit", false);
        if (getIntent() != null) {
            formId = getIntent().getStringExtra("formId");
        }
        // In edit mode the record's attribute id comes from application-wide state; when it is
        // null nothing is loaded and the form stays empty.
        if (isForEdit) {
            String attibId = YLogApplication.getImageDataWF();
            if (attibId != null) {
                if (CommonUtils.isOnline(_activity)) {
                    presenter.getFormDataByAttribId(attibId, formId);
                } else {
                    showAlert(getResources().getString(R.string.no_internet), false);
                }
            }

        } else {
            getFormsMetaData();
        }

        // These maps must exist before the presenter's field callbacks arrive, since generateView
        // and generateAddableViewList write into them.
        headers = new LinkedHashMap<>();
        dependAbleMetaDataList = new LinkedHashMap<>();
        boolean isForView = getIntent().getBooleanExtra("isForView",false);
        boolean isForApprove = getIntent().getBooleanExtra("isForApprove",false);
        // A view-only screen hides submit, which only sends approvals, unless it is also opened
        // for approval.
        if (isForView && !isForApprove) {
            setViewVisibility(R.id.submit_btn, GONE);
        }
        setClick(R.id.submit_btn);
        setClick(R.id.date_edit);
        setClick(R.id.history_img);
        setViewEnabled(R.id.date_edit, false);

        // Starts the 500 ms loop that applies computed formula values to their fields.
        startHandler();
        // Approval mode loads the current step and the possible next steps for the bottom panel.
        if (isForApprove) {
            callAssociationAPI();
        }

        // Printer helper used by the print icon; registering the icon for a context menu lets
        // onShowPairedPrinters open the printer list on it.
        m_AemScrybeDevice = new AEMScrybeDevice(ViewWirelessForms.this);
        printerList = new ArrayList<String>();
        registerForContextMenu((ImageView) findViewById(R.id.img_print_btn));
        setClick(R.id.img_print_btn);

    }

    /**
     * Dialogs here are not restored after a configuration change, so an open picker is dismissed
     * and rebuilt for the same target from editText, onlyDate and seldate. The rebuilt picker
     * starts again from the current date and time, not from what the user had scrolled to.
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

    /**
     * Loads the approval association of this record, sending the attribute id as sourceId and
     * formId as entityId. On a 200 status the "results" object becomes approveDTO, the bottom
     * panel shows the current step, the history icon hides when there is no audit info, and the
     * spinner lists the next steps; the panel is hidden again when there are none. Offline or
     * failed calls only show an alert.
     */
    private void callAssociationAPI() {
        if (CommonUtils.isOnline(_activity)) {
            String AttibId = YLogApplication.getImageDataWF();
            Log.e("attribId formid: ", AttibId + "  " + formId);
            String url = String.format("%s?entityType=WirelessForm&sourceId=%s&entityId=%s", "https://api.example/api/approval/getAssociation", AttibId, formId);
            Log.e("approve url: ", url);
            CommonProgressDialog.showLoader(_activity);

            JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(Request.Method.GET, url, null, "approval/getAssociation", Enums.ApiModule.Wireless_Forms.name(), response -> {
                // The loader is hidden before parsing so it closes whatever the outcome of the
                // parse.
                CommonProgressDialog.hideLoader();
                try {
                    // Any other status leaves the panel as laid out and shows nothing.
                    if (CommonUtils.getStatusCode(response) == 200) {
                        Gson gson = new Gson();
                        String jsonArray = response.getJSONObject("results").toString();
                        approveDTO = gson.fromJson(jsonArray, ApproveDTO.class);
                        if (approveDTO != null) {
                            setViewVisibility(R.id.bottom_layout, View.VISIBLE);
                            if (approveDTO.getAuditInfo() == null || approveDTO.getAuditInfo().isEmpty()) {
                                setViewVisibility(R.id.history_img, GONE);
                            }
                            setViewText(R.id.txt_last_step_value, approveDTO.getCurrentStep());
                            Spinner spinner = findViewById(R.id.approver_spinner);
                            nextSteps = approveDTO.getNextStep();
                            if (nextSteps == null || nextSteps.isEmpty()) {
                                setViewVisibility(R.id.bottom_layout, GONE);
                            } else {
                                // One slot longer than nextSteps for the leading placeholder; two
                                // steps give ["Please select", step 1, step 2].
                                String[] spinnerItems = new String[nextSteps.size()+1];
                                spinnerItems[0] = "Please select";
                                for (int i = 0; i < nextSteps.size(); i++) {
                                    spinnerItems[i+1] = nextSteps.get(i).getApprovalStepName();
                                }
                                ArrayAdapter<String> aa = new ArrayAdapter<String>(_activity, android.R.layout.simple_spinner_item, spinnerItems);
                                // Drop down layout style - list view with radio button
                                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // attaching data adapter to spinner
                                spinner.setAdapter(aa);
                            }
                        }
                    }

                } catch (JSONException e) {
                    // A missing "results" object ends here with only a stack trace.
                    e.printStackTrace();
                }
            }, error -> {
                CommonProgressDialog.hideLoader();
                _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
            });

            // 90-second timeout, no retries, backoff multiplier 1.
            jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
            // Queued on the application's shared Volley request queue.
            YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard left open by a focused view when the screen comes back.
        if (_activity != null && _activity.getCurrentFocus() != null)
            CommonUtils.hideKeyboardFrom(_activity, _activity.getCurrentFocus());
    }

    /**
     * Sets the header date, then requests the form metadata for the "menu_id" extra. A new form
     * shows the current time; an edited record shows its "formattedSubmittedOn" value, parsed and
     * re-printed in the profile date-time format, so editInfo must already be set on that path.
     */
    private void getFormsMetaData() {

        try {
            Date date = new Date();
            if (isForEdit) {
                String submittedOns = editInfo.getString("formattedSubmittedOn");
                date = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US).parse(submittedOns);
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

            String menuId = getIntent().getStringExtra("menu_id");

            // Offline, no metadata is requested and the form stays empty apart from the alert.
            if (CommonUtils.isOnline(_activity)) {
                getWirelessForm(menuId);
            } else {
                showAlert(getResources().getString(R.string.no_internet), false);
            }
        }

    }

    /**
     * Posts the copy loop again after 500 ms; the runnable calls this at its end, so the loop
     * repeats until onDestroy removes the callback.
     */
    private void startHandler() {
        _handler.postDelayed(startHandlerRunnable, 500);
    }

    /**
     * Each tick copies every computed formula result into the PlayEditText with that id, skipping
     * ids that are missing or belong to another view type. Holding the textValues lock keeps a
     * Timer thread from changing the map during the walk.
     */
    private Runnable startHandlerRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(WirelessForm.class.getSimpleName(), "run: Start Handler runnable called");
            synchronized (textValues) {
                if (!textValues.isEmpty()) {
                    for (Map.Entry<Integer, String> entry : textValues.entrySet()) {
                        if (layout.findViewById(entry.getKey()) instanceof PlayEditText) {
                            PlayEditText editText = layout.findViewById(entry.getKey());
                            editText.setText(entry.getValue());
                        }
                    }
                }
            }

            // Reschedules itself; nothing else keeps the loop going.
            startHandler();
        }
    };

    @Override
    public void refreshToken() {
        // Asks LoginBroadCast, through a broadcast with the login action, to renew the session.
        Intent intent = new Intent(_activity, LoginBroadCast.class);
        intent.setAction("com.telnovia.v2.login");
        _activity.sendBroadcast(intent);
    }

    /**
     * Stores the saved record before starting the metadata load, so every later callback that
     * reads editInfo finds it.
     */
    @Override
    public void formDataByAttribsId(JSONObject editInfo) {
        this.editInfo = editInfo;
        getFormsMetaData();
    }

    /**
     * Only records the field's metadata under its field name for getDependAbleAtribID; no view is
     * built for it here.
     */
    @Override
    public void generateAddableViewList(String formID, MetaDataDTO headerMetaDataDTO, List<WirelessValuesDTO> values) {
        dependAbleMetaDataList.put(headerMetaDataDTO.getFieldName(), headerMetaDataDTO);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            _activity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the loader and asks the presenter for this menu's form metadata; exceptions thrown
     * while starting the request are only printed.
     */
    private void getWirelessForm(String menuID) {
        try {
            CommonProgressDialog.showLoader(_activity);
            presenter.getFormDataFromModal(menuID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes clicks: submit sends the approval, the header date opens the date picker whose result
     * comes back through onDateSet, the history icon opens the audit list, and the print icon
     * lists paired printers.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.submit_btn) {
            submitApproval();
        } else if (v.getId() == R.id.date_edit) {
            CommonUtils.openDatePicker(_activity, ViewWirelessForms.this, true);
        } else if (v.getId() == R.id.history_img) {
            showAuditInfo();
        }else if(v.getId()==R.id.img_print_btn){
            onShowPairedPrinters(v);
        }
    }

    /**
     * Opens the AuditInfo dialog with the audit list as a Serializable argument; nothing happens
     * before the approval association has loaded.
     */
    private void showAuditInfo() {
        if (approveDTO != null && approveDTO.getAuditInfo() != null) {
            AuditInfo infoFragment = new AuditInfo();
            Bundle args = new Bundle();
            args.putSerializable("audit_info_list", approveDTO.getAuditInfo());
            infoFragment.setArguments(args);
            infoFragment.show(getSupportFragmentManager(),"");
        }
    }

    /**
     * Validates in order, a comment first and then a step other than the placeholder, then sends a
     * PUT with the chosen step's approvalStepId, a fixed "Wireless Form" type code, the comment,
     * the attribute id as sourceId and formId as entityId. A 200 response shows a message naming
     * the old and new step and closes the screen on OK; a 412 shows the server's "results.msg";
     * any other failure shows a generic alert.
     */
    private void submitApproval() {
        if (CommonUtils.isOnline(_activity)) {
            Spinner spinner = findViewById(R.id.approver_spinner);
            if (TextUtils.isEmpty(getViewText(R.id.edt_comment))) {
                _alerts.singleButtonAlertDialog("Please enter comment", getString(R.string.ok), null, 0);
                return;
            }
            if(spinner !=null && spinner.getSelectedItemPosition() == 0){
                _alerts.singleButtonAlertDialog("Please select approval state.", getString(R.string.ok), null, 0);
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject();
                // Position minus one skips the placeholder; position 2 picks nextSteps.get(1), the
                // second step.
                String nextStep = nextSteps.get(spinner.getSelectedItemPosition()-1).getApprovalStepName();
                jsonObject.put("approvalStepId", nextSteps.get(spinner.getSelectedItemPosition()-1).getApprovalStepId());
                jsonObject.put("approvalTypeCode", "Wireless Form");
                jsonObject.put("comment",getViewText(R.id.edt_comment));
                // sourceId comes from the same application-wide attribute id used to load the
                // record.
                jsonObject.put("sourceId",YLogApplication.getImageDataWF() );
                jsonObject.put("entityId",formId);

                CommonProgressDialog.showLoader(_activity);
                JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(Request.Method.PUT, "https://api.example/api/approval/approveSource", jsonObject.toString(), "approval/approveSource", Enums.ApiModule.Wireless_Forms.name(), response -> {
                    CommonProgressDialog.hideLoader();
                    // onDestroy sets _alerts to null, so a response that arrives after the screen
                    // is gone shows nothing.
                    if (CommonUtils.getStatusCode(response) == HttpsURLConnection.HTTP_OK && null != _alerts) {
                        // The old step is read from the panel's text when the response arrives,
                        // before the screen closes.
                        String sucMsg = String.format("Approval status has been changed from %s to %s successfully.",getViewText(R.id.txt_last_step_value), nextStep);
                        _alerts.singleButtonAlertDialog(sucMsg, getString(R.string.ok), (isPositiveBtnClick, dataObject) -> {
                            if (null != _activity && isPositiveBtnClick)
                                _activity.finish();
                        }, 0);
                    }
                }, error -> {
                    CommonProgressDialog.hideLoader();
                    // A 412 carries a readable message; return skips the generic alert, while a
                    // body without "results.msg" falls through to it.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                        try {
                            JSONObject responseData = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                            JSONObject jk = responseData.getJSONObject("results");
                            String msg = jk.getString("msg");
                            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
                            return;
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                });
                // Same timeout rules as the association request: 90 seconds and no retries.
                jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1));
                YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }

    }

    /**
     * With isFinish the OK button also closes the screen; the request code 1002 is handed to the
     * alert helper.
     */
    @Override
    public void showAlert(String msg, boolean isFinish) {
        if (_alerts != null) {
            if (isFinish) {
                _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), (isPositiveBtnClick, dataObject) -> {
                    if (isPositiveBtnClick)
                        _activity.finish();
                }, 1002);
            } else {
                _alerts.singleButtonAlertDialog(msg, getString(R.string.ok), null, 0);
            }
        }
    }

    /**
     * Releases the presenter and references and stops both refresh loops. The handler callback is
     * removed before the runnable and handler are cleared so no further tick runs, the
     * application-wide attribute id is reset so the next form does not reuse it, and cancelling
     * the Timer ends every formula and total task. A task already running sees headers and
     * textValues as null, which getCalculatedData checks for.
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
        _handler.removeCallbacks(startHandlerRunnable);
        startHandlerRunnable = null;
        _handler = null;
        YLogApplication.setImageDataWF(null);
        if (_timer != null)
            _timer.cancel();
        _timer = null;

    }

    /**
     * Shows or hides the shared loader on the presenter's request.
     */
    @Override
    public void progressDialogCallback(boolean isShow) {
        if (isShow) {
            CommonProgressDialog.showLoader(_activity);
        } else {
            CommonProgressDialog.hideLoader();
        }
    }

    /**
     * Called once per top-level field. It records the field's type and metadata, keeps the latest
     * formId, and builds views by the lower-cased type name. Fields whose label is hidden are
     * skipped except "location", which is always built because its block also carries the location
     * source choice; unknown types build nothing. An exception while building one field is
     * printed, and later callbacks still build the rest.
     */
    @Override
    public void generateView(String formId, MetaDataDTO headerMetaDataDTO, List<WirelessValuesDTO> values) {
        // Keyed by field name, so a repeated field name replaces the earlier entry.
        formFields.put(headerMetaDataDTO.getFieldName(), headerMetaDataDTO.getType());
        // Timer threads walk headers, so the write holds its lock.
        synchronized (headers) {
            headers.put(headerMetaDataDTO.getFieldName(), headerMetaDataDTO);
        }
        // Every field callback carries the form id; the last one is kept and used for approval,
        // dependent-list and last-record calls.
        this.formId = formId;

        try {

            String isRequired = headerMetaDataDTO.getIsRequired();

            // The type compare ignores case, matching the lower-cased switch below.
            if (headerMetaDataDTO.isVisibleLabel() || headerMetaDataDTO.getType().equalsIgnoreCase("location")) {
                switch (headerMetaDataDTO.getType().toLowerCase()) {
                    case "text":
                        createEditText(headerMetaDataDTO, false, isRequired, null);
                        break;
                    case "drop down":
                        createDropDown(headerMetaDataDTO, values, isRequired, null);
                        break;
                    case "number":
                        createEditText(headerMetaDataDTO, true, isRequired, null);
                        break;
                    case "image signature":
                        createSignField(headerMetaDataDTO, isRequired, null);
                        break;
                    case "image upload":
                        createImageUploadCaptureField(headerMetaDataDTO, isRequired, null);
                        break;
                    case "date":
                        createDateField(headerMetaDataDTO, true, isRequired, null);
                        break;
                    case "date time":
                        createDateField(headerMetaDataDTO, false, isRequired, null);
                        break;
                    case "data list":
                        createAutoCompleteTextView(headerMetaDataDTO, values, isRequired, null);
                        break;
                    case "location":
                        createLocationField(headerMetaDataDTO, isRequired, null);
                        break;
                    case "check box":
                        createCheckBoxes(headerMetaDataDTO, values, isRequired, null);
                        break;
                    case "radio button":
                        createRadioButton(headerMetaDataDTO, values, isRequired, null);
                        break;
                    case "textarea":
                        createTextArea(headerMetaDataDTO, isRequired, null);
                        break;
                    // "groups" builds a bordered container of sub-fields.
                    case "groups":
                        generateGroupViews(headerMetaDataDTO);
                        break;
                    case "long text":
                        createLongText(headerMetaDataDTO, isRequired, null);
                        break;
                    // A "time" field is built as a plain single-line text field.
                    case "time":
                        createEditText(headerMetaDataDTO, false, isRequired, null);
                        break;
                    case "email":
                        createEmailField(headerMetaDataDTO, isRequired, null);
                        break;
                    case "phone number":
                        createPhoneField(headerMetaDataDTO, isRequired, null);
                        break;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds group containers. An addable group gets one container per saved row: every entry of
     * editInfo's "groupAttribList" whose formMetadataId matches the group yields a copy of the
     * item metadata tagged with that row's formAttribGroupDataId and formAttribId and appended to
     * the group's addable list. A plain group gets a single container holding either one
     * consolidated read-only field or one view per item.
     */
    private void generateGroupViews(MetaDataDTO headerMetaDataDTO) {
        try {
            if (headerMetaDataDTO.getIsAddable()) {
                // The saved rows come only from editInfo, so this path needs a loaded record.
                for (int i = 0; i < editInfo.getJSONArray("groupAttribList").length(); i++) {
                    JSONObject groupObject = (JSONObject) editInfo.getJSONArray("groupAttribList").get(i);
                    // Rows of other groups in the same list are skipped.
                    if (headerMetaDataDTO.getGroupMetadata().getFormMetadataId().equalsIgnoreCase(groupObject.getString("formMetadataId"))) {
                        GroupMetadata groupMetadata = getMetaDataGroupItemsList(headerMetaDataDTO.getGroupMetadata().getMetaData(), headerMetaDataDTO);
                        // These ids let layoutIsVisible match the row back to its saved data.
                        groupMetadata.setFormAttribGroupDataId(groupObject.getString("formAttribGroupDataId"));
                        groupMetadata.setFormAttribId(groupObject.getString("formAttribId"));
                        headerMetaDataDTO.getAddAbleMetaDataList().add(groupMetadata);
                    }

                }

                for (int i = 0; i < headerMetaDataDTO.getAddAbleMetaDataList().size(); i++) {
                    LinearLayout ll = new LinearLayout(_activity);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llLP.setMargins(0, 10, 0, 5);
                    ll.setLayoutParams(llLP);
                    ll.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));

                    PlayTextView tv_label = createTextView(headerMetaDataDTO.getLabel());
                    LinearLayout.LayoutParams tvLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tv_label.setTextColor(getResources().getColor(R.color.red));
                    tv_label.setLayoutParams(tvLP);
                    ll.addView(tv_label);
                    // Each row container takes its id from its own GroupMetadata object's
                    // hashCode.
                    int id = headerMetaDataDTO.getAddAbleMetaDataList().get(i).hashCode();
                    ll.setId(id);
                    // The row index lets the builder add the totals block after the last row only.
                    createViewForEditableAddAbleGroup(ll, headerMetaDataDTO.getAddAbleMetaDataList().get(i).getMetaData(), headerMetaDataDTO, i);
                }

            } else {
                LinearLayout ll = new LinearLayout(_activity);
                ll.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llLP.setMargins(0, 10, 0, 5);
                ll.setLayoutParams(llLP);
                ll.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));

                PlayTextView tv_label = createTextView(headerMetaDataDTO.getLabel());
                LinearLayout.LayoutParams tvLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tv_label.setTextColor(getResources().getColor(R.color.red));
                tv_label.setLayoutParams(tvLP);
                ll.addView(tv_label);

                // Without group metadata the container is built but not added to the layout.
                if (headerMetaDataDTO.getGroupMetadata() != null) {

                    ArrayList<MetaDataDTO> metaDataDTOS = headerMetaDataDTO.getGroupMetadata().getMetaData();

                    // A consolidated group shows its whole value as one text, filled later by
                    // grouplayoutvisible from the record's top-level value under the group's key.
                    if (headerMetaDataDTO.getViewConsolidated()) {
                        generateConsolidatedGroupView(ll, headerMetaDataDTO);
                    } else {
                        for (int i = 0; i < metaDataDTOS.size(); i++) {
                            MetaDataDTO metaDataDTO = metaDataDTOS.get(i);

                            // Items without a values list get an empty one, since createDropDown
                            // adds every entry of the list it is given.
                            if (metaDataDTO.getValues() != null) {
                                generateGroupViewItems(ll, metaDataDTO, metaDataDTO.getValues());
                            } else {
                                generateGroupViewItems(ll, metaDataDTO, new ArrayList<WirelessValuesDTO>());
                            }

                        }
                    }

                    layout.addView(ll);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one addable row: each item's views go into ll, which is then added to the layout. If
     * any item totals in the footer, the totals block is added after the last row; with three rows
     * it follows the row at index 2, below all of them.
     */
    private void createViewForEditableAddAbleGroup(LinearLayout ll, ArrayList<MetaDataDTO> metaDataDTOS, MetaDataDTO headerMetaDataDTO, int index) {

        boolean isShowTotal = false;
        int count = metaDataDTOS.size();
        for (int i = 0; i < count; i++) {
            MetaDataDTO metaDataDTO = metaDataDTOS.get(i);
            if (metaDataDTO.getValues() != null) {
                generateGroupViewItems(ll, metaDataDTO, metaDataDTO.getValues());
            } else {
                generateGroupViewItems(ll, metaDataDTO, new ArrayList<WirelessValuesDTO>());
            }

            // One item marked totalInFooter is enough to add the totals block.
            if (metaDataDTO.getTotalInFooter())
                isShowTotal = true;
        }

        layout.addView(ll);
        if (isShowTotal && index == headerMetaDataDTO.getAddAbleMetaDataList().size() - 1) {
            generateLayoutForTotal(headerMetaDataDTO);
        }
    }

    /**
     * Builds the footer totals block: one read-only row per item marked totalInFooter, its field
     * id being the item's hashCode plus 111 and its text starting at "0". A Timer task per item
     * calls getTotal every second under the headers lock, so the sum follows whatever is typed
     * into the rows.
     */
    private void generateLayoutForTotal(MetaDataDTO headerDto) {
        LinearLayout ll = new LinearLayout(_activity);
        ll.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        ll.setLayoutParams(llLP);
        ll.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.group_bg_shape, null));

        PlayTextView tv_label = createTextView("Total " + headerDto.getLabel());
        LinearLayout.LayoutParams tvLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv_label.setTextColor(getResources().getColor(R.color.red));
        tv_label.setLayoutParams(tvLP);
        ll.addView(tv_label);
        ArrayList<MetaDataDTO> itemList = headerDto.getGroupMetadata().getMetaData();

        for (int i = 0; i < itemList.size(); i++) {
            MetaDataDTO metaDataDTO = itemList.get(i);
            if (metaDataDTO.getTotalInFooter()) {
                LinearLayout horizontalLL = new LinearLayout(_activity);
                horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams hllLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                hllLP.setMargins(0, 10, 0, 5);
                horizontalLL.setLayoutParams(hllLP);
                horizontalLL.setWeightSum(1f);
                PlayTextView tovLbl = createTextView(metaDataDTO.getLabel());
                // Label and value share these params, so each takes 0.4 of the row's 1.0 weight.
                LinearLayout.LayoutParams tvLblLP = new LinearLayout.LayoutParams(0, MATCH_PARENT, 0.4f);
                tovLbl.setLayoutParams(tvLblLP);
                tovLbl.setGravity(Gravity.CENTER_VERTICAL);
                horizontalLL.addView(tovLbl);

                PlayEditText editText = new PlayEditText(_activity);
                editText.setLayoutParams(tvLblLP);
                editText.setId(metaDataDTO.hashCode() + 111);
                editText.setEnabled(false);
                editText.setTextColor(getResources().getColor(R.color.black));
                editText.setText("0");
                // Shares the Timer with formula fields; a fixed rate with no initial delay runs
                // the first total at once.
                if (_timer == null) _timer = new Timer();
                _timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            synchronized (headers) {
                                // Offset 111 separates the total field from the item's own field,
                                // whose id is the plain hashCode.
                                getTotal(metaDataDTO.hashCode() + 111, metaDataDTO);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 1000);
                horizontalLL.addView(editText);
                ll.addView(horizontalLL);

            }
        }
        layout.addView(ll);
    }

    /**
     * Recomputes one footer total; subtracting 111 from idForTotalTV gives back the item's
     * hashCode. Each group header takes one of three cases: items but no addable rows copies the
     * single item's text; items and rows sums the matching field across all rows, plus the static
     * item field when editInfo is null; rows without items sums the rows only. Rows match on
     * totalInFooter and a field name equal ignoring case.
     */
    private void getTotal(int idForTotalTV, MetaDataDTO metaDataDTO) throws Exception {
        for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
            if (entry.getValue().getType().equalsIgnoreCase("Groups")) {
                if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                    for (MetaDataDTO dto : entry.getValue().getGroupMetadata().getMetaData()) {
                        if (dto.hashCode() == idForTotalTV - 111 && dto.getTotalInFooter()) {
                            String staticViewValue = getTextViewText(idForTotalTV - 111);
                            setTextViewText(idForTotalTV, staticViewValue);
                        }
                    }
                } else if (entry.getValue().getGroupMetadata().getMetaData() != null && entry.getValue().getAddAbleMetaDataList().size() != 0) {

                    // Two rows holding 2.5 and 4 give 6.5, written as "6.5"; a whole sum such as 6
                    // is written as "6.0".
                    Double sumTotal = 0.0;
                    boolean isChanged = false;

                    if (editInfo == null) {
                        for (MetaDataDTO dto : entry.getValue().getGroupMetadata().getMetaData()) {
                            if (dto.hashCode() == idForTotalTV - 111 && dto.getTotalInFooter()) {
                                String staticViewValue = getTextViewText(dto.hashCode());
                                // Empty or non-numeric text makes parseDouble throw; the Timer
                                // task catches it, so the total keeps its previous text until
                                // every counted field parses.
                                sumTotal = sumTotal + Double.parseDouble(staticViewValue);
                                isChanged = true;
                            }
                        }
                    }

                    for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                        for (MetaDataDTO dto1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                            if (dto1.getTotalInFooter() && dto1.getFieldName().equalsIgnoreCase(metaDataDTO.getFieldName())) {
                                String totalViewValue = getTextViewText(dto1.hashCode());
                                sumTotal = sumTotal + Double.parseDouble(totalViewValue);
                                isChanged = true;
                            }
                        }
                    }

                    // The total is written only when at least one matching field was found, so
                    // with no matches it keeps "0".
                    if (isChanged)
                        setTextViewText(idForTotalTV, String.valueOf(sumTotal));
                } else if (entry.getValue().getGroupMetadata().getMetaData() == null && entry.getValue().getAddAbleMetaDataList().size() != 0) {
                    boolean isChanged = false;
                    Double sumTotal = 0.0;
                    for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                        for (MetaDataDTO dto1 : entry.getValue().getAddAbleMetaDataList().get(i).getMetaData()) {
                            if (dto1.getTotalInFooter() && dto1.getFieldName().equalsIgnoreCase(metaDataDTO.getFieldName())) {
                                String totalViewValue = getTextViewText(dto1.hashCode());
                                sumTotal = sumTotal + Double.parseDouble(totalViewValue);
                                isChanged = true;
                            }
                        }
                    }

                    if (isChanged)
                        setTextViewText(idForTotalTV, String.valueOf(sumTotal));
                }
            }
        }
    }

    /**
     * Returns the item metadata to use for one addable row. Items are deep-copied through a Gson
     * round trip, so a row gets its own MetaDataDTO objects apart from the template and other
     * rows; an empty template returns the group's own GroupMetadata, which the caller then tags in
     * place.
     */
    private GroupMetadata getMetaDataGroupItemsList(ArrayList<MetaDataDTO> temp, MetaDataDTO headerMetaDataDTO) {
        GroupMetadata groupMetadata = new GroupMetadata();

        if (temp.size() > 0) {
            for (int i = 0; i < temp.size(); i++) {
                Gson gson = new Gson();
                String tempJsonString = gson.toJson(temp.get(i));
                MetaDataDTO metaDataDTO = gson.fromJson(tempJsonString, MetaDataDTO.class);
                groupMetadata.getMetaData().add(metaDataDTO);
            }
        } else {
            groupMetadata = headerMetaDataDTO.getGroupMetadata();
        }

        return groupMetadata;
    }

    /**
     * Builds the single disabled text used by a consolidated group; its id is the group header's
     * hashCode, which grouplayoutvisible looks up to set the text.
     */
    private void generateConsolidatedGroupView(LinearLayout ll, MetaDataDTO headerMetaDataDTO) {

        LinearLayout horizontalLL = new LinearLayout(_activity);
        horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams hllLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hllLP.setMargins(0, 10, 0, 5);
        horizontalLL.setLayoutParams(hllLP);
        PlayEditText editText = new PlayEditText(_activity);
        LinearLayout.LayoutParams etParam = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        int idTextView = headerMetaDataDTO.hashCode();
        editText.setLayoutParams(etParam);
        editText.setId(idTextView);
        editText.setEnabled(false);
        editText.setTextSize(15);
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setBackground(ResourcesCompat.getDrawable(getResources(), android.R.drawable.screen_background_light_transparent, null));
        horizontalLL.addView(editText);
        ll.addView(horizontalLL);

    }

    /**
     * Same type dispatch as generateView but adds the views into the group container ll. There is
     * no "groups" case, so a group nested in a group builds nothing.
     */
    private void generateGroupViewItems(LinearLayout ll, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> values) {
        try {
            String isRequired = metaDataDTO.getIsRequired();
            // Same visibility rule as generateView: hidden-label items are skipped except
            // location.
            if (metaDataDTO.isVisibleLabel() || metaDataDTO.getType().equalsIgnoreCase("location")) {
                switch (metaDataDTO.getType().toLowerCase()) {
                    case "text":
                        // sequence fields are not shown in the group
                        if (metaDataDTO.getSequence() != null && metaDataDTO.getSequence()) {
                            break;
                        }
                        //create text field for display in group
                        createEditText(metaDataDTO, false, isRequired, ll);
                        break;
                    case "drop down":
                        //create dropdown field for add view in group add
                        createDropDown(metaDataDTO, values, isRequired, ll);
                        break;
                    case "number":
                        //create number field for display in group
                        createEditText(metaDataDTO, true, isRequired, ll);
                        break;
                    case "image signature":
                        //create signature field for display in group
                        createSignField(metaDataDTO, isRequired, ll);
                        break;
                    case "image upload":
                        //create image upload field for display in group
                        createImageUploadCaptureField(metaDataDTO, isRequired, ll);
                        break;
                    case "date":
                        //create date field for display in group
                        createDateField(metaDataDTO, true, isRequired, ll);
                        break;
                    case "date time":
                        //create date along with time field for display in group
                        createDateField(metaDataDTO, false, isRequired, ll);
                        break;
                    case "data list":
                        //create auto sugestion field for display in group
                        createAutoCompleteTextView(metaDataDTO, values, isRequired, ll);
                        break;
                    case "location":
                        //create location field for display in group
                        createLocationField(metaDataDTO, isRequired, ll);
                        break;
                    case "check box":
                        //create checkbox field for display in group
                        createCheckBoxes(metaDataDTO, values, isRequired, ll);
                        break;
                    case "radio button":
                        //create radio button field for display in group
                        createRadioButton(metaDataDTO, values, isRequired, ll);
                        break;
                    case "textarea":
                        //create text area field for display in group
                        createTextArea(metaDataDTO, isRequired, ll);
                        break;
                    case "long text":
                        //create long text field for display in group
                        createLongText(metaDataDTO, isRequired, ll);
                        break;
                    case "time":
                        //create time field for display in group
                        createEditText(metaDataDTO, false, isRequired, ll);
                        break;
                    case "email":
                        //create email field for display in group
                        createEmailField(metaDataDTO, isRequired, ll);
                        break;
                    case "phone number":
                        //create phone number field for display in group
                        createPhoneField(metaDataDTO, isRequired, ll);
                        break;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a term text. A grey header strip holds the label and, for collapsible terms, a
     * down-arrow toggle; the body is a linkified text when the term is a URL, otherwise the term
     * rendered as HTML in a WebView inside a 300 px high scroll view. Collapsible bodies start
     * hidden and the toggle flips them. When the term asks for an email, an input with the
     * metadata's hashCode id follows; otherwise that id is put on the whole block.
     */
    private void createLongText(MetaDataDTO metaDataDTO, String isRequired, LinearLayout ll) {
        // When the term is not collapsible this ImageView is never added to the layout, so the
        // toggle listeners set below have no visible effect.
        ImageView termToggle = new ImageView(_activity);
        LinearLayout verticalLL = new LinearLayout(_activity);
        verticalLL.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        verticalLL.setLayoutParams(llLP);
        verticalLL.setWeightSum(1f);

        //horizontal for header
        RelativeLayout horiRR = new RelativeLayout(_activity);
        RelativeLayout.LayoutParams rrLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rrLP.setMargins(0, 10, 0, 5);
        horiRR.setLayoutParams(rrLP);
        horiRR.setBackgroundColor(getResources().getColor(R.color.greylight));
        PlayTextView tvName = null;
        if (ll == null)
            tvName = createTextView(metaDataDTO.getLabel());
        else
            tvName = createTextView(metaDataDTO.getLabel());
        // Required fields get a black label; others keep the default colour. The other builders
        // follow the same rule.
        if (isRequired.equalsIgnoreCase("Y")) {
            tvName.setTextColor(getResources().getColor(R.color.black));
        }
        tvName.setLayoutParams(rrLP);
        horiRR.addView(tvName);

        if (metaDataDTO.getTermCollapsible()) {
            //set drop down image arrow for expand/collapse anytime if term is collapsible
            termToggle = new ImageView(_activity);
            termToggle.setImageDrawable(getResources().getDrawable(R.drawable.down));
            RelativeLayout.LayoutParams rlImgLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlImgLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            termToggle.setLayoutParams(rlImgLP);
            horiRR.addView(termToggle);
        }
        verticalLL.addView(horiRR);

        if (metaDataDTO.getUrl()) {
            //create text view if long text is url
            PlayTextView textView = createTextView(metaDataDTO.getLongTextValue());
            // Web addresses in the text become tappable links.
            Linkify.addLinks(textView, Linkify.WEB_URLS);
            verticalLL.addView(textView);

            if (metaDataDTO.getTermCollapsible()) {
                // hide text view on first time load if term is collapsible
                textView.setVisibility(View.GONE);
            }

            //click listener for expand/collapse currently applied on textview if term is collapsible
            termToggle.setOnClickListener(v -> {
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            //if term is not url then it may be html text so displaying it on web view instead of text view
            //currently place web view inside LinearLayout --> NestedScrollView
            //so that if contains more text then easy to scroll
            NestedScrollView nestedScrollView = new NestedScrollView(_activity);
            nestedScrollView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, 300));

            LinearLayout linearLayout = new LinearLayout(_activity);
            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            llParam.setMargins(0, 10, 0, 5);
            linearLayout.setLayoutParams(llLP);

            WebView webView = new WebView(_activity);
            webView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            // The term text is treated as HTML in UTF-8 with no base URL.
            webView.loadDataWithBaseURL(null, metaDataDTO.getLongTextValue(),
                    "text/html", "utf-8", null);
            linearLayout.addView(webView);
            nestedScrollView.addView(linearLayout);
            verticalLL.addView(nestedScrollView);

            if (metaDataDTO.getTermCollapsible()) {
                // hide web view on first time load if term is collapsible
                nestedScrollView.setVisibility(View.GONE);
            }

            //click listener for expand/collapse currently applied on linearLayout which contains webView if term is collapsible
            termToggle.setOnClickListener(v -> {
                if (nestedScrollView.getVisibility() == View.VISIBLE) {
                    nestedScrollView.setVisibility(View.GONE);
                } else {
                    nestedScrollView.setVisibility(View.VISIBLE);
                }
            });

        }

        if (metaDataDTO.getTermSendEmail()) {
            //display email view if user consent to provide email address
            PlayTextView textViewEmail = createTextView("Email");
            textViewEmail.setTextColor(getResources().getColor(R.color.black));
            verticalLL.addView(textViewEmail);

            LinearLayout horiLL = new LinearLayout(_activity);
            horiLL.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams horiLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            horiLP.setMargins(0, 10, 0, 5);
            horiLL.setLayoutParams(llLP);
            horiLL.setWeightSum(1f);

            PlayEditText editTextEmail = new PlayEditText(_activity);
            // The email input takes the field id, so id lookups reach the input rather than the
            // block.
            editTextEmail.setId(metaDataDTO.hashCode());
            LinearLayout.LayoutParams etparams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            etparams.gravity = Gravity.CENTER_VERTICAL;
            editTextEmail.setLayoutParams(etparams);
            horiLL.addView(editTextEmail);
            verticalLL.addView(horiLL);

        } else {
            // Without the email input the block itself carries the field id; layoutIsVisible finds
            // a LinearLayout there, which matches none of its fill cases, so the block is left as
            // built.
            verticalLL.setId(metaDataDTO.hashCode());
        }

        if (ll == null) layout.addView(verticalLL);
        else ll.addView(verticalLL);

    }

    /**
     * Builds a five-line, top-aligned text area with the metadata's hashCode as id; a flagged
     * default value becomes its starting text.
     */
    private void createTextArea(MetaDataDTO metaDataDTO, String isRequired, LinearLayout ll) {

        LinearLayout verticalLL = new LinearLayout(_activity);
        verticalLL.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        verticalLL.setLayoutParams(llLP);
        verticalLL.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams etparams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        etparams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(etparams);
        verticalLL.addView(textView);

        PlayEditText editText = new PlayEditText(_activity);
        int idTextView = metaDataDTO.hashCode();
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setId(idTextView);
        // Non-editable text areas are disabled only when editing; a new form leaves them enabled.
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("N")) {
                editText.setEnabled(false);
            }
        }
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(metaDataDTO.getDefaultValue());
        }
        editText.setTextSize(15);
        editText.setLines(5);
        LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null));
        editText.setLayoutParams(editTextLP);
        editText.setGravity(Gravity.TOP);
        //add edittext and textview to verticalLL
        verticalLL.addView(editText);
        if (ll == null) layout.addView(verticalLL);
        else ll.addView(verticalLL);

    }

    /**
     * Builds a radio group whose button ids are the field's hashCode plus 9000 plus the option
     * index; with hashCode 500 and three options they are 9500, 9501 and 9502, the ids
     * layoutIsVisible uses to re-check a saved choice. A hidden text view with the plain hashCode
     * id mirrors the checked option's label, so code reading the field by id gets the current
     * choice.
     */
    private void createRadioButton(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> values, String isRequired, LinearLayout ll) {

        LinearLayout llRadio = new LinearLayout(_activity);
        llRadio.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        llRadio.setLayoutParams(llLP);
        llRadio.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams etparams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        etparams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(etparams);
        llRadio.addView(textView);

        int idTextView = metaDataDTO.hashCode();
        PlayTextView selectedTV = new PlayTextView(_activity);
        selectedTV.setId(idTextView);
        selectedTV.setVisibility(GONE);
        llRadio.addView(selectedTV);

        RadioGroup radioGroup = new RadioGroup(_activity);
        LinearLayout.LayoutParams rg = new LinearLayout.LayoutParams(
                MATCH_PARENT, MATCH_PARENT);

        radioGroup.setLayoutParams(rg);
        radioGroup.setOrientation(LinearLayout.VERTICAL);

        // With no values the field shows only its label.
        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                RadioButton radioButton = new RadioButton(_activity);
                radioButton.setId(idTextView + 9000 + i);
                LinearLayout.LayoutParams paramsRB = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramsRB.setMargins(5, 5, 5, 5);
                radioButton.setLayoutParams(paramsRB);
                radioButton.setText(values.get(i).getValue());
                radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Only a check writes the text and the group unchecks the previous button, so
                    // the text holds the last chosen label.
                    if (isChecked) {
                        selectedTV.setText(radioButton.getText());
                    }
                });
                radioGroup.addView(radioButton);
            }
        }

        llRadio.addView(radioGroup);
        if (ll == null) layout.addView(llRadio);
        else ll.addView(llRadio);
    }

    /**
     * Builds check boxes with ids of the field's hashCode plus 8000 plus the option index, wrapped
     * into rows that fit the screen width. A hidden text view with the plain hashCode id carries,
     * as its tag, the list of checked labels, updated on every change.
     */
    private void createCheckBoxes(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> values, String isRequired, LinearLayout ll) {
        LinearLayout llCheckBox = new LinearLayout(_activity);
        llCheckBox.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        llCheckBox.setLayoutParams(llLP);
        llCheckBox.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams etparams = new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        etparams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(etparams);
        llCheckBox.addView(textView);

        int idTextView = metaDataDTO.hashCode();
        PlayTextView selectedTV = new PlayTextView(_activity);
        selectedTV.setId(idTextView);
        selectedTV.setVisibility(GONE);
        llCheckBox.addView(selectedTV);

        LinearLayout ll_check_box = new LinearLayout(_activity);
        ll_check_box.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        final List<String> getSelectedCheckBoxes = new ArrayList<>();
        ll_check_box.setOrientation(LinearLayout.VERTICAL);
        // Screen width in pixels, the limit for each row.
        int width = ((getWindowManager().getDefaultDisplay().getWidth()));

        if (values != null && !values.isEmpty()) {
            LinearLayout ll_tmp = new LinearLayout(_activity);
            ll_tmp.setOrientation(LinearLayout.HORIZONTAL);

            int in_width = 0;
            for (int j = 0; j < values.size(); j++) {
                CheckBox cb = new CheckBox(_activity);
                cb.setId(idTextView + 8000 + j);
                LinearLayout.LayoutParams cbLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cbLp.setMargins(5, 5, 5, 5);
                cb.setLayoutParams(cbLp);
                cb.setText(values.get(j).getValue());
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // Labels are kept in check order; unchecking removes the first equal
                        // label.
                        getSelectedCheckBoxes.add(cb.getText().toString());
                    } else {
                        getSelectedCheckBoxes.remove(cb.getText().toString());
                    }
                    selectedTV.setTag(getSelectedCheckBoxes);
                });

                // Measuring with unspecified size gives each box its natural width.
                cb.measure(0, 0);
                in_width = in_width + cb.getMeasuredWidth();

                // A new row starts once the running width reaches the screen width. With a width
                // of 1080 and boxes 400 wide, the third box brings the sum to 1200, so the first
                // two form a row and the third opens the next one. The counter then restarts at the
                // third box's width.
                if (width <= in_width) {
                    // When the first box alone already reaches the width, the row added here is
                    // still empty.
                    ll_check_box.addView(ll_tmp);
                    ll_tmp = new LinearLayout(_activity);
                    ll_tmp.setOrientation(LinearLayout.HORIZONTAL);
                    in_width = cb.getMeasuredWidth();
                    ll_tmp.addView(cb);

                } else {
                    ll_tmp.addView(cb);
                }
            }
            // Adds the last, partly filled row.
            if (ll_tmp.getChildCount() > 0) {
                ll_check_box.addView(ll_tmp);
            }
        }

        llCheckBox.addView(ll_check_box);
        if (ll == null) layout.addView(llCheckBox);
        else ll.addView(llCheckBox);
    }

    /**
     * Builds a suggestion field whose list is "Please select" followed by every value, shown after
     * one typed character. In edit mode it is disabled unless isEditable is "Y", while the plain
     * text fields are disabled only on "N".
     */
    private void createAutoCompleteTextView(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> values, String isRequired, LinearLayout ll) {
        LinearLayout horizontalLL = new LinearLayout(_activity);
        horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        horizontalLL.setLayoutParams(llLP);
        horizontalLL.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.4f);
        tvParam.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(tvParam);
        horizontalLL.addView(textView);

        List<String> _itemList = getStringListFromObjectList(values);
        AutoCompleteTextView autoText = new AutoCompleteTextView(_activity);
        ArrayAdapter<String> nameAdapter = new ArrayAdapter<String>
                (_activity, R.layout.auto_complete_row, _itemList);
        // The suggestion field itself carries the field id, so layoutIsVisible fills it through
        // its AutoCompleteTextView case.
        autoText.setId(metaDataDTO.hashCode());
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            autoText.setText(metaDataDTO.getDefaultValue());
        } else {
            autoText.setText("");
        }
        if (isForEdit) {
            if (!metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                autoText.setEnabled(false);
            }
        }
        autoText.setBackgroundResource(R.drawable.spinner_shape);
        autoText.setThreshold(1);
        autoText.setTextColor(getResources().getColor(R.color.black));
        autoText.setTextSize(15);
        autoText.setAdapter(nameAdapter);
        LinearLayout.LayoutParams spinnerLP = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.6f);
        spinnerLP.setMargins(0, 5, 0, 5);
        autoText.setLayoutParams(spinnerLP);
        autoText.setPadding(10, 15, 10, 15);
        horizontalLL.addView(autoText);
        if (ll == null) layout.addView(horizontalLL);
        else ll.addView(horizontalLL);
    }

    /**
     * Fills one group instance from a saved row object. A consolidated plain group gets one text
     * from editInfo's top-level value under the group key. Otherwise each visible item's view is
     * found by its hashCode id, disabled whatever the mode, and filled by type: images from
     * base64, check boxes and radio buttons by label match, and other fields from the row's text.
     * An exception, such as a missing view, stops the rest of this instance.
     */
    private void grouplayoutvisible(JSONObject object, Map.Entry<String, MetaDataDTO> entry, ArrayList<MetaDataDTO> metaDataDTOS) {
        try {
            if (entry.getValue().getViewConsolidated() && !entry.getValue().getIsAddable()) {
                PlayEditText editText = layout.findViewById(entry.getValue().hashCode());
                // The text comes from editInfo, not from the row object, under the group header's
                // key.
                editText.setText(editInfo.get(entry.getKey()).toString());
            } else {
                for (MetaDataDTO metaDataDTO1 : metaDataDTOS) {
                    if (metaDataDTO1.isVisibleLabel()) {
                        int id = metaDataDTO1.hashCode();
                        View view = layout.findViewById(id);
                        // Image fields are found by the request-code id of their preview image,
                        // not by the hashCode.
                        if (metaDataDTO1.getType().equalsIgnoreCase("Image Signature") || metaDataDTO1.getType().equalsIgnoreCase("Image Upload")) {
                            id = metaDataDTO1.getStartActivityCode(metaDataDTO1.hashCode()) + 212;
                            view = layout.findViewById(id);
                        }
                        view.setEnabled(false);
                        if (metaDataDTO1.getType().equalsIgnoreCase("Image Signature") || metaDataDTO1.getType().equalsIgnoreCase("Image Upload")) {
                            if (object.has(metaDataDTO1.getFieldName())) {
                                Bitmap choosenImage = CommonUtils.getBitmapFrom64(object.getString(metaDataDTO1.getFieldName()));
                                view.setVisibility(VISIBLE);
                                Glide.with(_activity)
                                        .load(choosenImage)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                        .into((ImageView) view);
                            }
                        } else if (metaDataDTO1.getType().equalsIgnoreCase("check box")) {
                            List<WirelessValuesDTO> values = metaDataDTO1.getValues();
                            if (values != null && !values.isEmpty()) {
                                if (object.has(metaDataDTO1.getFieldName())) {
                                    CheckBox checkBox;
                                    int idTextView = metaDataDTO1.hashCode();
                                    // The saved check-box value must be a JSON array; any other
                                    // type throws and ends this instance through the catch.
                                    JSONArray jsonArray = object.getJSONArray(metaDataDTO1.getFieldName());
                                    for (int i = 0; i < values.size(); i++) {
                                        checkBox = layout.findViewById(idTextView + 8000 + i);
                                        checkBox.setEnabled(false);
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            // A box is checked when its label equals, ignoring
                                            // case, any string in the saved array.
                                            if (values.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j))) {
                                                checkBox.setChecked(true);
                                            }
                                        }
                                    }
                                }

                            }

                        } else if (metaDataDTO1.getType().equalsIgnoreCase("radio button")) {
                            RadioButton radioButton;
                            List<WirelessValuesDTO> values = metaDataDTO1.getValues();
                            if (values != null && !values.isEmpty()) {
                                if (object.has(metaDataDTO1.getFieldName())) {
                                    int viewID = metaDataDTO1.hashCode();
                                    for (int i = 0; i < values.size(); i++) {
                                        radioButton = layout.findViewById(viewID + 9000 + i);
                                        radioButton.setEnabled(false);
                                        if (object.get(metaDataDTO1.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString())) {
                                            radioButton.setChecked(true);
                                        }

                                    }
                                }

                            }
                        } else {
                            if (object.has(metaDataDTO1.getFieldName())) {
                                String dataString = "";
                                // A stored "null" string shows as empty.
                                if (object.getString(metaDataDTO1.getFieldName()).equalsIgnoreCase("null")) {
                                    dataString = "";
                                } else {
                                    dataString = object.getString(metaDataDTO1.getFieldName());
                                }
                                View knowHiddenVal = layout.findViewById(CommonUtils.getIdForView(metaDataDTO1.getFieldName()) + 4001);
                                // Array text from multi-select values is flattened, so
                                // ["Red","Blue"] becomes Red,Blue, and it is also written to the
                                // drop-down's hidden value at getIdForView(fieldName) plus 4000.
                                if (dataString.contains("[")) {
                                    dataString = dataString.replace("[", "").replace("]", "").replace("\"", "");
                                    View view2 = layout.findViewById(CommonUtils.getIdForView(metaDataDTO1.getFieldName()) + 4000);
                                    if (view2 instanceof PlayTextView) {
                                        ((PlayTextView) view2).setText(dataString);
                                    }
                                }
                                if (view instanceof PlayTextView) {
                                    PlayTextView editText = (PlayTextView) view;
                                    editText.setText(dataString);
                                } else if (view instanceof PlayEditText) {
                                    PlayEditText editText = (PlayEditText) view;
                                    editText.setText(dataString);
                                    // Also updates the hidden known value beside a text field, at
                                    // getIdForView(fieldName) plus 4001.
                                    if (knowHiddenVal != null)
                                        ((PlayTextView) knowHiddenVal).setText(dataString);
                                } else if (view instanceof AutoCompleteTextView) {
                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view;
                                    autoCompleteTextView.setText(dataString);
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


    /**
     * Fills the finished form from editInfo in edit or view mode and collects each top-level
     * field's label, type and saved value for printing. Every top-level key must exist in
     * editInfo, since getString throws for a missing one and the catch then ends the fill for all
     * later fields. Group headers pick their saved rows one of three ways: the single saved row
     * for a group without addable rows, rows matched by formAttribGroupDataId for addable groups,
     * otherwise rows matched by formMetadataId.
     */
    @Override
    public void layoutIsVisible() {
        try {
            int id = 0;
            boolean isForView = getIntent().getBooleanExtra("isForView", false);
            if (isForEdit || isForView) {
                Log.d(WirelessForm.class.getSimpleName(), "layoutIsVisible: " + "setting up edit information");
                // Rebuilt on each call, so it reflects the latest fill.
                printerMetaDtoList = new ArrayList<>();
                for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                    PrinterMetaDto printerMetaDto = new PrinterMetaDto();
                    printerMetaDto.setFieldName(entry.getKey());
                    printerMetaDto.setLabel(entry.getValue().getLabel());
                    printerMetaDto.setLabelValue(editInfo.getString(entry.getKey()));
                    printerMetaDto.setType(entry.getValue().getType());
                    printerMetaDtoList.add(printerMetaDto);
                    if (entry.getValue().getType().equalsIgnoreCase("Groups")) {
                        if (editInfo.getJSONArray("groupAttribList").length() == 1 && entry.getValue().getAddAbleMetaDataList().size() == 0) {
                            grouplayoutvisible((JSONObject) editInfo.getJSONArray("groupAttribList").get(0), entry, entry.getValue().getGroupMetadata().getMetaData());
                        } else if (entry.getValue().getAddAbleMetaDataList().size() > 0 && entry.getValue().getIsAddable()) {
                            for (int i = 0; i < entry.getValue().getAddAbleMetaDataList().size(); i++) {
                                for (int j = 0; j < editInfo.getJSONArray("groupAttribList").length(); j++) {
                                    JSONObject groupObj = (JSONObject) editInfo.getJSONArray("groupAttribList").get(j);
                                    if (groupObj.get("formAttribGroupDataId").toString().equalsIgnoreCase(entry.getValue().getAddAbleMetaDataList().get(i).getFormAttribGroupDataId())) {

                                        grouplayoutvisible(groupObj, entry, entry.getValue().getAddAbleMetaDataList().get(i).getMetaData());
                                    }
                                }
                            }
                        } else {
                            for (int j = 0; j < editInfo.getJSONArray("groupAttribList").length(); j++) {
                                JSONObject groupObj = (JSONObject) editInfo.getJSONArray("groupAttribList").get(j);
                                if (groupObj.getString("formMetadataId").equalsIgnoreCase(entry.getValue().getGroupMetadata().getFormMetadataId())) {
                                    grouplayoutvisible((JSONObject) editInfo.getJSONArray("groupAttribList").get(j), entry, entry.getValue().getGroupMetadata().getMetaData());
                                }
                            }
                        }
                    } else {
                        MetaDataDTO metaDataDTO1 = entry.getValue();
                        if (metaDataDTO1.isVisibleLabel()) {
                            id = metaDataDTO1.hashCode();
                            View view = layout.findViewById(id);
                            if (metaDataDTO1.getType().equalsIgnoreCase("Image Signature") || metaDataDTO1.getType().equalsIgnoreCase("Image Upload")) {
                                id = metaDataDTO1.getStartActivityCode(metaDataDTO1.hashCode()) + 212;
                                view = layout.findViewById(id);
                            }
                            // Unlike group rows, top-level fields are disabled only in view mode,
                            // so in edit mode they stay as their builders left them.
                            if (isForView) {
                                view.setEnabled(false);
                            }
                            if (metaDataDTO1.getType().equalsIgnoreCase("Image Signature") || metaDataDTO1.getType().equalsIgnoreCase("Image Upload")) {
                                if (editInfo.has(entry.getValue().getFieldName())) {
                                    Bitmap choosenImage = CommonUtils.getBitmapFrom64(editInfo.getString(entry.getValue().getFieldName()));
                                    view.setVisibility(VISIBLE);
                                    Glide.with(_activity)
                                            .load(choosenImage)
                                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                            .into((ImageView) view);
                                }
                            } else if (metaDataDTO1.getType().equalsIgnoreCase("check box")) {
                                List<WirelessValuesDTO> values = metaDataDTO1.getValues();
                                if (values != null && !values.isEmpty()) {
                                    if (editInfo.has(entry.getValue().getFieldName())) {
                                        int idTextView = entry.getValue().hashCode();
                                        // The saved check-box value must be a JSON array; any
                                        // other type throws and ends the fill for all later
                                        // fields.
                                        JSONArray jsonArray = editInfo.getJSONArray(entry.getValue().getFieldName());
                                        for (int i = 0; i < values.size(); i++) {
                                            CheckBox checkBox = layout.findViewById(idTextView + 8000 + i);
                                            if (isForView) {
                                                checkBox.setEnabled(false);
                                            }
                                            if (checkBox != null) {

                                                for (int j = 0; j < jsonArray.length(); j++) {
                                                    if (values.get(i).getValue().equalsIgnoreCase(jsonArray.getString(j))) {
                                                        checkBox.setChecked(true);
                                                    }
                                                }
                                            }

                                        }

                                    }

                                }

                            } else if (metaDataDTO1.getType().equalsIgnoreCase("radio button")) {
                                List<WirelessValuesDTO> values = metaDataDTO1.getValues();
                                if (values != null && !values.isEmpty()) {
                                    if (editInfo.has(entry.getValue().getFieldName())) {
                                        int viewID = entry.getValue().hashCode();
                                        for (int i = 0; i < values.size(); i++) {
                                            RadioButton radioButton = layout.findViewById(viewID + 9000 + i);
                                            if (isForView) {
                                                radioButton.setEnabled(false);
                                            }
                                            if (radioButton != null) {
                                                // The radio button whose label equals the saved
                                                // value, ignoring case, is checked.
                                                if (editInfo.get(metaDataDTO1.getFieldName()).toString().equalsIgnoreCase(radioButton.getText().toString())) {
                                                    radioButton.setChecked(true);
                                                }
                                            }

                                        }

                                    }

                                }
                            } else {
                                if (editInfo.has(entry.getKey())) {
                                    String dataString = "";
                                    if (editInfo.getString(entry.getKey()).equalsIgnoreCase("null")) {
                                        dataString = "";
                                    } else {
                                        dataString = editInfo.getString(entry.getKey());
                                    }


                                    View knowHiddenVal = layout.findViewById(CommonUtils.getIdForView(entry.getKey()) + 4001);

                                    // Same flattening as for group rows: ["Red","Blue"] shows as
                                    // Red,Blue.
                                    if (dataString.contains("[")) {
                                        dataString = dataString.replace("[", "").replace("]", "").replace("\"", "");
                                        View view2 = layout.findViewById(CommonUtils.getIdForView(entry.getKey()) + 4000);
                                        if (view2 instanceof PlayTextView) {
                                            ((PlayTextView) view2).setText(dataString);
                                        }
                                    }

                                    if (view instanceof PlayTextView) {
                                        PlayTextView editText = (PlayTextView) view;
                                        editText.setText(dataString);
                                    } else if (view instanceof PlayEditText) {
                                        PlayEditText editText = (PlayEditText) view;
                                        editText.setText(dataString);
                                        if (knowHiddenVal != null)
                                            ((PlayTextView) knowHiddenVal).setText(dataString);
                                    } else if (view instanceof AutoCompleteTextView) {
                                        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view;
                                        autoCompleteTextView.setText(dataString);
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
     * Builds a date or date-time row: label at 0.4 width, then a disabled text (0.5) and a
     * calendar icon (0.1) inside the remaining 0.6, so the value changes only through the picker.
     * New forms start at the current time, in the DATE_FORMAT preference (default dd/MM/yyyy) for
     * dates or the profile date-time format otherwise. In edit mode the icon opens the picker only
     * when isEditable is "Y".
     */
    private void createDateField(MetaDataDTO metaDataDTO, boolean isDateOnly, String isRequired, LinearLayout ll) {

        LinearLayout horizontalLL = new LinearLayout(_activity);
        horizontalLL.setGravity(Gravity.CENTER_VERTICAL);
        horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        horizontalLL.setLayoutParams(llLP);
        horizontalLL.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.4f);
        tvParam.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(tvParam);
        horizontalLL.addView(textView);

        //create ll for containing edit text and image
        LinearLayout horizontalDLL = new LinearLayout(_activity);
        horizontalDLL.setOrientation(LinearLayout.HORIZONTAL);
        horizontalDLL.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.6f));

        PlayEditText editText = new PlayEditText(_activity);
        int idTextView = metaDataDTO.hashCode();
        editText.setId(idTextView);
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setEnabled(false);
        if (!isForEdit) {
            if (isDateOnly) {
                editText.setText(new SimpleDateFormat(prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), Locale.US).format(new Date()));
            } else {
                editText.setText(new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US).format(new Date()));
            }
        }
        editText.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.5f));
        horizontalDLL.addView(editText);

        ImageView imageView = new ImageView(_activity);
        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.1f);
        imgParam.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(imgParam);
        horizontalDLL.addView(imageView);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.event_cal));
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                clickOnCalenderImage(imageView, editText, isDateOnly);
            }
        } else {
            clickOnCalenderImage(imageView, editText, isDateOnly);
        }

        horizontalLL.addView(horizontalDLL);

        //add LinearLayout created above to main view
        if (ll == null) layout.addView(horizontalLL);
        else ll.addView(horizontalLL);
    }

    /**
     * Opens the date picker for this field; date-time fields continue to the time picker.
     */
    private void clickOnCalenderImage(ImageView imageView, PlayEditText editText, boolean isDateOnly) {
        imageView.setOnClickListener(v -> {
            showDatePicker(editText, isDateOnly);
        });
    }

    /**
     * Builds an image field. requestCode, the metadata's start-activity code for its hashCode plus
     * 212, is both the activity request code and the id of the 200 by 200 preview; thumbnailId,
     * requestCode plus 300, is the file-name text. If the start code were 100, the preview id
     * would be 312 and the name id 612. onActivityResult finds both views through these ids.
     */
    private void createImageUploadCaptureField(MetaDataDTO metaDataDTO, String isRequired, LinearLayout ll) {

        LinearLayout verticalLL = new LinearLayout(_activity);
        verticalLL.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        verticalLL.setLayoutParams(llLP);

        LinearLayout horizontalLL = new LinearLayout(_activity);
        horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
        horizontalLL.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.4f);
        tvParam.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(tvParam);
        horizontalLL.addView(textView);

        LinearLayout horizontalDLL = new LinearLayout(_activity);
        horizontalDLL.setOrientation(LinearLayout.HORIZONTAL);
        horizontalDLL.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.6f));


        int id = metaDataDTO.hashCode();
        ImageView imageView1 = new ImageView(_activity);
        int requestCode = metaDataDTO.getStartActivityCode(id) + 212;
        int thumbnailId = requestCode + 300;
        // The camera icon, the separator and the gallery icon all start hidden.
        imageView1.setVisibility(GONE);
        imageView1.setImageDrawable(getResources().getDrawable(R.drawable.camera));
        imageView1.setOnClickListener(v -> {
            Intent intent = new Intent(_activity, CameraCaptureActivity.class);
            // The camera screen returns "setOnItemId" in its result extras, which onActivityResult
            // uses to find the preview.
            intent.putExtra("setOnItemId", requestCode);
            intent.putExtra("isForWirelessForm", true);
            intent.putExtra("setThumbnailImageId", thumbnailId);
            startActivityForResult(intent, requestCode);
        });
        horizontalDLL.addView(imageView1);

        PlayTextView textViewSlash = createTextView(" / ");
        textViewSlash.setVisibility(GONE);
        horizontalDLL.addView(textViewSlash);

        ImageView imageView2 = new ImageView(_activity);
        // The camera icon's id is the hashCode plus 20000, apart from the preview and name ids.
        imageView1.setId(id + 20000);

        imageView2.setImageDrawable(getResources().getDrawable(R.drawable.file_upload));
        imageView2.setVisibility(GONE);
        imageView2.setOnClickListener(v -> {
            // The gallery result carries no extras, so onActivityResult finds the preview through
            // the request code itself.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, requestCode);
        });
        horizontalDLL.addView(imageView2);
        horizontalLL.addView(horizontalDLL);
        verticalLL.addView(horizontalLL);

        LinearLayout ll11 = new LinearLayout(_activity);
        ll11.setPadding(5, 5, 5, 5);
        ll11.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        ImageView fileImageView = new ImageView(_activity);
        fileImageView.setId(requestCode);
        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(200, 200);
        fileImageView.setLayoutParams(imgParam);
        fileImageView.setVisibility(GONE);
        ll11.addView(fileImageView);

        PlayTextView fileTExtView = createTextView(" ");
        fileTExtView.setId(thumbnailId);
        LinearLayout.LayoutParams imgtextParam = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        imgtextParam.gravity = Gravity.CENTER_VERTICAL;
        imgtextParam.setMargins(10, 0, 0, 0);
        fileTExtView.setLayoutParams(imgtextParam);
        fileTExtView.setVisibility(GONE);
        ll11.addView(fileTExtView);

        verticalLL.addView(ll11);

        if (ll == null) layout.addView(verticalLL);
        else ll.addView(verticalLL);

    }

    /**
     * Builds a signature field: a full-width, 200 px high image whose id is the request code
     * (start-activity code plus 212), and a hidden text at that plus 300. Tapping opens
     * SignatureCapture with "reqCode" and "setThumbnailImageId", in edit mode only when isEditable
     * is "Y". onActivityResult reads "reqCode" back to place the captured signature.
     */
    private void createSignField(MetaDataDTO metaDataDTO, String isRequired, LinearLayout ll) {

        LinearLayout verticalLL = new LinearLayout(_activity);
        verticalLL.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        verticalLL.setLayoutParams(llLP);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        tvParam.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(tvParam);
        verticalLL.addView(textView);

        ImageView imageView1 = new ImageView(_activity);
        int requestCode = metaDataDTO.getStartActivityCode(metaDataDTO.hashCode()) + 212;
        int thumbnailId = requestCode + 300;
        imageView1.setId(requestCode);
        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(MATCH_PARENT, 200);

        imageView1.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.edt_txt_shape, null));
        imageView1.setLayoutParams(imgParam);
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                imageView1.setOnClickListener(v -> {
                    Intent intent = new Intent(_activity, SignatureCapture.class);
                    intent.putExtra("reqCode", requestCode);
                    intent.putExtra("setThumbnailImageId", thumbnailId);
                    startActivityForResult(intent, requestCode);
                });
            }
        } else {
            imageView1.setOnClickListener(v -> {
                Intent intent = new Intent(_activity, SignatureCapture.class);
                intent.putExtra("reqCode", requestCode);
                intent.putExtra("setThumbnailImageId", thumbnailId);
                startActivityForResult(intent, requestCode);
            });
        }
        PlayTextView fileTExtView = new PlayTextView(_activity);
        fileTExtView.setId(thumbnailId);
        fileTExtView.setVisibility(GONE);
        verticalLL.addView(imageView1);
        verticalLL.addView(fileTExtView);
        if (ll == null) layout.addView(verticalLL);
        else ll.addView(verticalLL);
    }

    /**
     * Builds a drop-down as a text that opens a SearchableDialog listing "Please select" followed
     * by the values; values must not be null. The visible text has the hashCode id, and a hidden
     * text at plus 4000 keeps the display value returned by onItemSearched, passed back as the
     * preselected item each time the dialog opens. The dialog is stored as the text's tag so
     * setDependableData can reopen it with a new list.
     */
    private void createDropDown(MetaDataDTO metaDataDTO, List<WirelessValuesDTO> values, String isRequired, LinearLayout ll) {

        List<WirelessValuesDTO> _itemList = new ArrayList<>();
        WirelessValuesDTO wirelessValuesDTO = new WirelessValuesDTO();
        wirelessValuesDTO.setValue(getString(R.string.please_select));
        _itemList.add(wirelessValuesDTO);
        _itemList.addAll(values);
        LinearLayout horizontalLL = new LinearLayout(_activity);
        horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        horizontalLL.setLayoutParams(llLP);
        horizontalLL.setWeightSum(1f);

        PlayTextView textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.4f);
        tvParam.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(tvParam);
        horizontalLL.addView(textView);

        PlayTextView textViewDropDown = new PlayTextView(_activity);
        textViewDropDown.setTextColor(getResources().getColor(R.color.black));
        PlayTextView playTextViewHiddenVal = new PlayTextView(_activity);
        int idTextView = metaDataDTO.hashCode();
        textViewDropDown.setId(idTextView);
        playTextViewHiddenVal.setId(idTextView + 4000);
        playTextViewHiddenVal.setVisibility(GONE);
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            textViewDropDown.setText(metaDataDTO.getDefaultValue());
        } else {
            textViewDropDown.setText(getString(R.string.please_select));
        }
        LinearLayout.LayoutParams spinnerLP = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.6f);
        spinnerLP.setMargins(0, 5, 0, 5);
        textViewDropDown.setLayoutParams(spinnerLP);
        textViewDropDown.setPadding(10, 15, 10, 15);

        final SearchableDialog searchableDialog = new SearchableDialog();
        // The dialog reports back to this activity, with the metadata and the field id, through
        // onItemSearched.
        searchableDialog.setInterface(ViewWirelessForms.this, metaDataDTO, idTextView);
        textViewDropDown.setTag(searchableDialog);
        if (isForEdit) {
            if (metaDataDTO.getIsEditable().equalsIgnoreCase("Y")) {
                // The hidden value is read on each click, so the dialog opens on the latest
                // choice.
                textViewDropDown.setOnClickListener(v -> openDialog(searchableDialog, _itemList, playTextViewHiddenVal.getText().toString()));
            }
        } else {
            textViewDropDown.setOnClickListener(v -> openDialog(searchableDialog, _itemList, playTextViewHiddenVal.getText().toString()));
        }

        horizontalLL.addView(textViewDropDown);
        horizontalLL.addView(playTextViewHiddenVal);
        if (ll == null) layout.addView(horizontalLL);
        else ll.addView(horizontalLL);
    }

    /**
     * Passes the list, which must be an ArrayList, and the preselected value as arguments and
     * shows the dialog through the platform fragment manager; a failure to show dismisses it.
     */
    private void openDialog(SearchableDialog searchableDialog, List<WirelessValuesDTO> _itemList, String selectedVal) {
        try {
            Bundle args = new Bundle();
            args.putSerializable("items", (ArrayList<WirelessValuesDTO>) _itemList);
            args.putString("selectedItem", selectedVal);
            searchableDialog.setArguments(args);
            searchableDialog.show(_activity.getFragmentManager(), "TAG");
        } catch (Exception e) {
            e.printStackTrace();
            if (searchableDialog != null) {
                searchableDialog.dismiss();
            }
        }
    }

    /**
     * Dialog callback: writes the chosen item to the field and its display value to the hidden
     * text at plus 4000, then, when online, starts follow-up loads. Without a dependable
     * attribute, a non-empty action value fetches the last record for the choice. With one, the
     * action value is split on commas; its first part and the chosen item's id load the dependent
     * list, and two or more parts also fetch the last record, so "a,b" loads "a" and fetches.
     */
    @Override
    public void onItemSearched(String strSelectedItem, int pos, MetaDataDTO metaDataDTO, int id, String displayVal, MultiSelectableDTO multiSelectableDTO) {
        setViewText(id, strSelectedItem);
        setViewText(id + 4000, displayVal);
        if (CommonUtils.isOnline(_activity)) {
            if (TextUtils.isEmpty(metaDataDTO.getDependableAttrib())) {
                if (!TextUtils.isEmpty(metaDataDTO.getActionValue())) {
                    setData(strSelectedItem, pos, metaDataDTO.getFieldName());
                }
            } else {

                String[] ary = metaDataDTO.getActionValue().split(",");

                if (ary.length > 1) {
                    setData(strSelectedItem, pos, metaDataDTO.getFieldName());
                }

                presenter.getDependableData(multiSelectableDTO.getId(), ary[0], metaDataDTO, false,formId);
            }
        } else {
            // Offline, the texts above are already updated and only the alert shows.
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    /**
     * Position 0 is the placeholder, so only a real choice fetches the last record.
     */
    private void setData(String strSelectedItem, int pos, String fieldName) {
        if (pos != 0) {
            try {
                presenter.getLastRecord(fieldName, strSelectedItem, formId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies each key of the response's "results" object into the view at getIdForView(key) and
     * into the hidden known value at plus 4001. Any exception stops the copy for the remaining
     * keys.
     */
    @Override
    public void lastRecordCallback(JSONObject response) {
        if (response != null) {
            try {
                for (Map.Entry<String, String> entry : CommonUtils.toMap(response.getJSONObject("results")).entrySet()) {
                    int id = CommonUtils.getIdForView(entry.getKey());
                    setViewText(id, entry.getValue());
                    setViewText(id + 4001, entry.getValue());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The list starts with the "Please select" text followed by every value, and holds only that
     * entry for null or empty values.
     */
    private List<String> getStringListFromObjectList(List<WirelessValuesDTO> values) {
        List<String> itemList = new ArrayList<>();
        itemList.add(getString(R.string.please_select));
        if (values != null && !values.isEmpty()) {
            for (int i = 0; i < values.size(); i++) {
                itemList.add(values.get(i).getValue());
            }
        }
        return itemList;
    }

    /**
     * Builds a label and single-line input row, used for text, number and time fields. Besides the
     * input with the hashCode id it adds a hidden suggestion field at plus 7000, which the
     * geofence location option swaps in for address choice, and a hidden known value at plus 4001
     * carrying the metadata as its tag.
     */
    private void createEditText(MetaDataDTO metaDataDTO, boolean isNumber, String isRequired, LinearLayout ll) {
        LinearLayout horizontalLL = new LinearLayout(_activity);
        horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        horizontalLL.setLayoutParams(llLP);
        horizontalLL.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        horizontalLL.addView(textView);

        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView knowHiddenVal = new PlayTextView(_activity);
        int idTextView = metaDataDTO.hashCode();
        editText.setId(idTextView);
        knowHiddenVal.setId(idTextView + 4001);
        knowHiddenVal.setTag(metaDataDTO);
        knowHiddenVal.setVisibility(GONE);
        // Only edit mode disables non-editable fields; a new form leaves them open.
        if (isForEdit && metaDataDTO.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(metaDataDTO.getDefaultValue());
        }
        if (isNumber) {
            // Number fields accept decimals.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setBackground(ResourcesCompat.getDrawable(getResources(), android.R.drawable.screen_background_light_transparent, null));
        // Formula fields are read-only: each second a Timer task computes the formula into
        // textValues and the 500 ms loop writes it here, so a result shows up to about 1.5 seconds
        // after an input changes.
        if (metaDataDTO.isFormulaExist()) {
            // calculated fields are read-only and refreshed every second
            editText.setEnabled(false);
            int itemId = idTextView;
            if (_timer == null) _timer = new Timer();
            _timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    try {
                        getCalculatedData(itemId, metaDataDTO.getCalculationFormula());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 0, 1000);
        } else {
            // An empty or "0" maximum length becomes 100 for text and 10 for numbers, so a number
            // field with "" allows 10 characters. A non-numeric value makes parseInt throw before
            // the row is added, so generateView's catch leaves the field out.
            String maxLength = metaDataDTO.getFieldMaxLength();
            if (!isNumber) {
                if (TextUtils.isEmpty(metaDataDTO.getFieldMaxLength()) || metaDataDTO.getFieldMaxLength().equalsIgnoreCase("0")) {
                    maxLength = "100";
                }
            } else if (TextUtils.isEmpty(metaDataDTO.getFieldMaxLength()) || metaDataDTO.getFieldMaxLength().equalsIgnoreCase("0")) {
                maxLength = "10";
            }
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(maxLength))});
        }
        // The keyboard's action key moves to the next field.
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.6f));

        // Starts hidden; only the geofence location option shows it.
        AutoCompleteTextView autoText = new AutoCompleteTextView(_activity);
        autoText.setId(idTextView + 7000);
        autoText.setBackgroundResource(R.drawable.spinner_shape);
        autoText.setThreshold(1);
        autoText.setTextSize(15);
        LinearLayout.LayoutParams autoLP = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.6f);
        autoLP.setMargins(2, 2, 1, 2);
        autoText.setLayoutParams(autoLP);
        autoText.setVisibility(GONE);
        autoText.setPadding(10, 15, 10, 15);
        horizontalLL.addView(editText);
        horizontalLL.addView(autoText);
        horizontalLL.addView(knowHiddenVal);
        if (ll == null) layout.addView(horizontalLL);
        else ll.addView(horizontalLL);
    }

    /**
     * Builds an email row like the text row but with no input type, length limit or formula; the
     * hidden known value sits at plus 4001, and the row is hidden when the label is not visible.
     */
    private void createEmailField(MetaDataDTO metaDataDTO, String isRequired, LinearLayout ll) {
        LinearLayout horizontalLL = new LinearLayout(_activity);
        horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        horizontalLL.setLayoutParams(llLP);
        horizontalLL.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        horizontalLL.addView(textView);

        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView knowHiddenVal = new PlayTextView(_activity);
        int idTextView = metaDataDTO.hashCode();
        editText.setId(idTextView);
        knowHiddenVal.setId(idTextView + 4001);
        knowHiddenVal.setTag(metaDataDTO);
        knowHiddenVal.setVisibility(GONE);
        if (isForEdit && metaDataDTO.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(metaDataDTO.getDefaultValue());
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.6f));
        horizontalLL.addView(editText);
        horizontalLL.addView(knowHiddenVal);
        if (ll == null) layout.addView(horizontalLL);
        else ll.addView(horizontalLL);
        if (!metaDataDTO.isVisibleLabel()) {
            horizontalLL.setVisibility(GONE);
        }
    }

    /**
     * Builds a phone row with numeric input and a length limit taken straight from fieldMaxLength,
     * with no default; an empty or non-numeric limit throws before the row is added, so
     * generateView's catch leaves the field out.
     */
    private void createPhoneField(MetaDataDTO metaDataDTO, String isRequired, LinearLayout ll) {
        LinearLayout horizontalLL = new LinearLayout(_activity);
        horizontalLL.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        horizontalLL.setLayoutParams(llLP);
        horizontalLL.setWeightSum(1f);

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, MATCH_PARENT, 0.4f));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        horizontalLL.addView(textView);

        PlayEditText editText = new PlayEditText(_activity);
        PlayTextView knowHiddenVal = new PlayTextView(_activity);
        int idTextView = metaDataDTO.hashCode();
        editText.setId(idTextView);
        knowHiddenVal.setId(idTextView + 4001);
        knowHiddenVal.setTag(metaDataDTO);
        knowHiddenVal.setVisibility(GONE);
        if (isForEdit && metaDataDTO.getIsEditable().equalsIgnoreCase("N")) {
            editText.setEnabled(false);
        }
        if (metaDataDTO.getIsDefaultValue().equalsIgnoreCase("Y")) {
            editText.setText(metaDataDTO.getDefaultValue());
        }
        editText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        editText.setSingleLine(true);
        editText.setTextSize(15);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(metaDataDTO.getFieldMaxLength()))});
        editText.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.6f));
        horizontalLL.addView(editText);
        horizontalLL.addView(knowHiddenVal);
        if (ll == null) layout.addView(horizontalLL);
        else ll.addView(horizontalLL);
        if (!metaDataDTO.isVisibleLabel()) {
            horizontalLL.setVisibility(GONE);
        }
    }

    /**
     * Runs on a Timer thread. While the formula still contains "attrib" it replaces each top-level
     * field name found as a whole word with that field's current text, empty counting as 0, and
     * recurses on the result; without "attrib" it evaluates the expression with mXparser, turns
     * NaN into 0, and stores the "##.##" formatted value under the field id for the copy loop.
     * With fields at 3 and 4, "attrib_1*attrib_2" becomes "3*4" and stores 12.
     */
    private void getCalculatedData(int id, String formula) throws NumberFormatException {
        if (headers != null) {
            if (formula.contains("attrib")) {
                // replace each referenced attribute with its current value (empty counts as 0)
                synchronized (headers) {
                    for (Map.Entry<String, MetaDataDTO> entry : headers.entrySet()) {
                        // The lookarounds keep "attrib_1" from matching inside "attrib_10".
                        Pattern keyPattern = Pattern.compile("(?<!\\w)" + Pattern.quote(entry.getKey()) + "(?!\\w)");
                        // When no field name matches, nothing is evaluated and the stored value is
                        // left as it was.
                        if (keyPattern.matcher(formula).find()) {
                            String fieldValue = getViewText(entry.getValue().hashCode());
                            if (TextUtils.isEmpty(fieldValue)) {
                                fieldValue = "0";
                            }
                            // quoteReplacement keeps characters such as $ or \ in the field text
                            // literal.
                            formula = keyPattern.matcher(formula).replaceAll(Matcher.quoteReplacement(fieldValue));
                            getCalculatedData(id, formula);
                        }
                    }
                }
            } else {
                double result = new Expression(formula).calculate();
                if (Double.isNaN(result)) {
                    result = 0.0;
                }
                // Read once into a local so onDestroy setting the field to null cannot change it
                // between the null check and the put.
                LinkedHashMap<Integer, String> values = textValues;
                if (values != null) {
                    synchronized (values) {
                        values.put(id, CommonUtils.convertLocalFormat(result, "##.##"));
                    }
                }
            }
        }
    }

    /**
     * Shared label factory: 14 sp text with 10 px side and 5 px top and bottom padding.
     */
    private PlayTextView createTextView(String text) {
        PlayTextView textView = new PlayTextView(_activity);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setPadding(10, 5, 10, 5);
        return textView;
    }

    /**
     * Resets the dependent drop-down named by the field's dependable attribute: it shows "Please
     * select", loses its old click handler and gets one that opens the same SearchableDialog with
     * "Please select" plus the new list, parsed by Gson from value's JSON text. A null value
     * leaves only the placeholder, and reopening passes no preselected item.
     */
    @Override
    public void setDependableData(Object value, MetaDataDTO headerMetaDataDTO) {
        int id = CommonUtils.getIdForView(headerMetaDataDTO.getDependableAttrib());
        // The dependent field is found through getIdForView of the attribute name and must be a
        // PlayTextView.
        PlayTextView textViewDropdDown = layout.findViewById(id);
        textViewDropdDown.setText(getString(R.string.please_select));
        textViewDropdDown.setOnClickListener(null);
        WirelessValuesDTO wirelessValuesDTO = new WirelessValuesDTO();
        wirelessValuesDTO.setValue(getString(R.string.please_select));
        List<WirelessValuesDTO> itemsList = new ArrayList<>();
        itemsList.add(wirelessValuesDTO);

        if (null != value) {
            Gson gson = new Gson();
            String strDependQuestion = value.toString();
            Type type = new TypeToken<ArrayList<WirelessValuesDTO>>() {
            }.getType();
            List<WirelessValuesDTO> listType = gson.fromJson(strDependQuestion, type);
            itemsList.addAll(listType);
        }
        textViewDropdDown.setOnClickListener(v -> {
            openDialog((SearchableDialog) textViewDropdDown.getTag(),itemsList,"");
        });

    }

    /**
     * Builds a location block: a radio group with GPS, place search and geofence choices at the
     * field's hashCode plus 5001, 5002 and 5003, a label, and the coordinate text at the plain
     * hashCode. A choice shows only when locationSources names it, and all three are disabled, so
     * the user cannot switch them; only the GPS choice is checked in this code, for new forms.
     * Each choice writes coordinates here and an address into the field named by the dependable
     * attribute.
     */
    private void createLocationField(MetaDataDTO metaDataDTO, String isRequired, LinearLayout ll) {

        // Replaces the tracker made in onCreate with GPSTracker's shared instance.
        gpsTracker = GPSTracker.getInstance(_activity);

        LinearLayout verticalLL = new LinearLayout(_activity);
        LinearLayout.LayoutParams llLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llLP.setMargins(0, 10, 0, 5);
        verticalLL.setLayoutParams(llLP);
        verticalLL.setOrientation(LinearLayout.VERTICAL);
        verticalLL.setBackgroundResource(R.drawable.spinner_shape);

        int idTextView = metaDataDTO.hashCode();

        PlayTextView textView = null;
        if (ll == null)
            textView = createTextView(metaDataDTO.getLabel());
        else
            textView = createTextView(metaDataDTO.getLabel());
        if (isRequired.equalsIgnoreCase("Y")) {
            textView.setTextColor(getResources().getColor(R.color.black));
        }
        LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParam.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(tvParam);

        PlayTextView textViewCoordinate = new PlayTextView(_activity);
        textViewCoordinate.setId(idTextView);
        textViewCoordinate.setTextColor(getResources().getColor(R.color.black));
        LinearLayout.LayoutParams etparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etparams.setMargins(10, 5, 10, 10);
        textViewCoordinate.setPadding(10, 10, 10, 10);
        textViewCoordinate.setBackgroundResource(R.drawable.spinner_shape);
        textViewCoordinate.setLayoutParams(etparams);
        // The coordinate text follows the label flag, since location fields are built even when
        // the label is hidden.
        if (metaDataDTO.isVisibleLabel()) {
            textViewCoordinate.setVisibility(VISIBLE);
        } else {
            textViewCoordinate.setVisibility(GONE);
        }
        RadioGroup radioGroup = new RadioGroup(_activity);
        radioGroup.setWeightSum(3f);

        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        radioGroup.setId(idTextView + 5000);
        RadioButton radioButton = new RadioButton(_activity);
        radioButton.setText(getString(R.string.gps));
        radioButton.setLayoutParams(new RadioGroup.LayoutParams(0, WRAP_CONTENT, 1f));
        radioButton.setId(idTextView + 5001);
        radioButton.setEnabled(false);
        int id = idTextView;
        // Sources are matched as substrings of the comma-separated list.
        if (!metaDataDTO.getLocationSources().contains("isLocationManager")) {
            radioButton.setVisibility(GONE);
        }
        // GPS choice: clears the coordinates and the address field, re-enables the address field,
        // and asks for the last known location; the result shows as "lat,lng" with up to 7
        // decimals and is reverse-geocoded into the address field.
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int attibId = getDependAbleAtribID(metaDataDTO.getDependableAttrib());
                View view = layout.findViewById(attibId);
                setViewText(id, "");
                if (view != null) {
                    ((PlayEditText) view).setText("");
                    view.setEnabled(true);
                }
                gpsTracker.getLastKnowLocation(id, getDependAbleAtribID(metaDataDTO.getDependableAttrib()), new GPSTracker.LocationCallback() {
                    @Override
                    public void onLocationFound(Location location, int idTextView, int attibId) {
                        setViewText(idTextView, CommonUtils.convertLocalFormat(location.getLatitude(), "##.#######") + "," + CommonUtils.convertLocalFormat(location.getLongitude(), "##.#######"));
                        getLocationName(new LatLng(location.getLatitude(), location.getLongitude()), attibId);

                    }
                });

            }
        });


        RadioButton radioButton1 = new RadioButton(_activity);
        RadioGroup.LayoutParams rb1LP = new RadioGroup.LayoutParams(0, WRAP_CONTENT, 1f);
        radioButton1.setText(getString(R.string.google));
        radioButton1.setLayoutParams(rb1LP);
        radioButton1.setId(idTextView + 5002);
        radioButton1.setEnabled(false);
        if (!metaDataDTO.getLocationSources().contains("isGoogle")) {
            radioButton1.setVisibility(GONE);
        }
        FrameLayout frameLayout = new FrameLayout(_activity);
        // Hidden frame hosting the place search fragment; it is added to the top-level layout even
        // for fields inside a group.
        frameLayout.setId(idTextView + 6000);
        frameLayout.setVisibility(GONE);
        PlaceAutocompleteFragment autocompleteFragment = new PlaceAutocompleteFragment();
        // The fragment is attached by the frame's id, and the frame joins the layout on the next
        // line, before the committed transaction runs.
        getFragmentManager().beginTransaction().replace(frameLayout.getId(), autocompleteFragment, null).commit();
        layout.addView(frameLayout);
        // Place search choice: clears both texts, focuses the address field and makes a tap on it
        // open the place search; the chosen place fills the address and the coordinates.
        radioButton1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int attibId = getDependAbleAtribID(metaDataDTO.getDependableAttrib());
                View view = layout.findViewById(attibId);

                textViewCoordinate.setText("");
                ((PlayEditText) view).setText("");
                view.requestFocus();

                autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                    @Override
                    public void onPlaceSelected(Place place) {
                        Log.i("Location", "Place: " + place.getName() + place.getLatLng() + place.getAddress() + place.getId());
                        ((PlayEditText) view).setText(place.getAddress());
                        textViewCoordinate.setText(CommonUtils.convertLocalFormat(place.getLatLng().latitude, "##.#######") + "," + CommonUtils.convertLocalFormat(place.getLatLng().longitude, "##.#######"));

                    }

                    @Override
                    public void onError(Status status) {
                        Log.i("Location", "An error occurred: " + status);
                    }
                });
                view.setOnClickListener(v -> {
                    View view1 = autocompleteFragment.getView();
                    if (view1 != null) {
                        autocompleteFragment.setText("");
                        view1.findViewById(R.id.place_autocomplete_search_input).performClick();
                    }
                });
            }
        });

        RadioButton radioButton2 = new RadioButton(_activity);
        RadioGroup.LayoutParams rb2LP = new RadioGroup.LayoutParams(0, WRAP_CONTENT, 1f);
        radioButton2.setText(getString(R.string.geofence));
        radioButton2.setLayoutParams(rb2LP);
        radioButton2.setId(idTextView + 5003);
        if (!metaDataDTO.getLocationSources().contains("isGeofence")) {
            radioButton2.setVisibility(GONE);
        }
        radioButton2.setEnabled(false);
        // Geofence choice: clears the texts, then shows predefined addresses in the suggestion
        // field at the address field's id plus 7000, fetching them on first use. Unchecking
        // restores the plain address field.
        radioButton2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                int attibId = getDependAbleAtribID(metaDataDTO.getDependableAttrib());
                View view = layout.findViewById(attibId);
                View viewAuto = layout.findViewById(getDependAbleAtribID(metaDataDTO.getDependableAttrib()) + 7000);

                textViewCoordinate.setText("");
                ((PlayEditText) view).setText("");
                ((AutoCompleteTextView) viewAuto).setText("");

                if (predefineAddressBeans == null || predefineAddressBeans.isEmpty()) {

                    CommonProgressDialog.showLoader(_activity);
                    CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Wireless_Forms.name(), new IDataTable() {
                        @Override
                        public <T> void dataTableCallback(T resp_) {
                            CommonProgressDialog.hideLoader();
                            if (CommonUtils.getStatusCode((JSONObject) resp_) == HttpsURLConnection.HTTP_OK) {
                                try {
                                    JSONObject jsonObject = (JSONObject) resp_;
                                    if (jsonObject.optJSONArray("results") != null) {
                                        Gson gson = new Gson();
                                        JSONArray jsonArray = jsonObject.getJSONArray("results");
                                        predefineAddressBeans = gson.fromJson(jsonArray.toString(), new TypeToken<List<PredefineAddressBean>>() {
                                        }.getType());
                                        setAutoCompleteData(textViewCoordinate, view, (AutoCompleteTextView) viewAuto);
                                    } else {
                                        // With a non-array "results" the server's message is shown
                                        // instead.
                                        showAlert(jsonObject.getJSONObject("results").getString("msg"), false);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                showAlert("Address call fail", false);
                            }
                        }

                        @Override
                        public void errorResponse(String err_) {
                            CommonProgressDialog.hideLoader();
                            showAlert("Address call fail " + err_, false);

                        }
                    });

                } else {
                    setAutoCompleteData(textViewCoordinate, view, (AutoCompleteTextView) viewAuto);
                }
            } else {
                View view = layout.findViewById(getDependAbleAtribID(metaDataDTO.getDependableAttrib()));
                View viewAuto = layout.findViewById(getDependAbleAtribID(metaDataDTO.getDependableAttrib()) + 7000);

                view.setVisibility(View.VISIBLE);
                viewAuto.setVisibility(View.GONE);
            }
        });
        radioGroup.addView(radioButton);
        radioGroup.addView(radioButton1);
        radioGroup.addView(radioButton2);
        verticalLL.addView(radioGroup);
        verticalLL.addView(textView);
        verticalLL.addView(textViewCoordinate);
        if (ll == null) layout.addView(verticalLL);
        else ll.addView(verticalLL);
        String locationSource = metaDataDTO.getLocationSources();
        String[] locationArry = locationSource.split(",");

        // A block whose only source is GPS is hidden entirely; its coordinates are still filled.
        if (locationArry.length == 1 && metaDataDTO.getLocationSources().equalsIgnoreCase("isLocationManager")) {
            verticalLL.setVisibility(GONE);
        }

        // New forms, neither edit nor view, check GPS at once when it is the first listed source;
        // "isLocationManager,isGoogle" starts the lookup, "isGoogle,isLocationManager" does not.
        if (!isForEdit && !getIntent().getBooleanExtra("isForView", false)) {
            if (!TextUtils.isEmpty(locationSource)) {
                String[] ary = locationSource.split(",");
                if (ary.length > 0 && ary[0].equalsIgnoreCase("isLocationManager")) {
                    radioButton.setChecked(true);
                }
            }

        }
    }

    /**
     * Swaps the address text for the suggestion field listing the predefined addresses. A picked
     * text is mapped back to its address by its index in the list, the first match when addresses
     * repeat, and writes the full address plus the first coordinate pair, or an empty coordinate
     * text when the address has none.
     */
    final void setAutoCompleteData(@NonNull PlayTextView coordinatesTV, @NonNull View view, @NonNull AutoCompleteTextView autoCompleteTextView) {
        view.setVisibility(GONE);
        autoCompleteTextView.setVisibility(View.VISIBLE);
        List<String> _itemList = getAddressList();
        ArrayAdapter<String> nameAdapter = new ArrayAdapter<String>
                (_activity, R.layout.auto_complete_row, _itemList);
        autoCompleteTextView.setAdapter(nameAdapter);
        autoCompleteTextView.setOnItemClickListener((parent, view1, position, id) -> {
            int index = _itemList.indexOf(autoCompleteTextView.getText().toString());
            PredefineAddressBean predefineAddressBean = predefineAddressBeans.get(index);
            ((PlayEditText) view).setText(predefineAddressBean.getFullAddress());
            String coordinates = predefineAddressBean.getCoordinatesDto() != null && !predefineAddressBean.getCoordinatesDto().isEmpty() ?
                    CommonUtils.convertLocalFormat(predefineAddressBean.getCoordinatesDto().get(0).getGeoCordLatitude(), "##.#######") + "," +
                            CommonUtils.convertLocalFormat(predefineAddressBean.getCoordinatesDto().get(0).getGeoCordLongitude(), "##.#######")
                    : "";
            coordinatesTV.setText(coordinates);
        });
    }

    /**
     * Same order as predefineAddressBeans, so a list index also indexes the beans.
     */
    private List<String> getAddressList() {
        List<String> itemList = new ArrayList<>();
        if (predefineAddressBeans != null && !predefineAddressBeans.isEmpty()) {
            for (PredefineAddressBean addressBean : predefineAddressBeans) {
                itemList.add(addressBean.getFullAddress());
            }
        }
        return itemList;
    }

    /**
     * Looks up the address at latLng and shows it in the field with id attibId, when that field is
     * still on screen.
     */
    private void getLocationName(LatLng latLng, int attibId) {
        // A Location with an empty provider name, used only to carry the coordinates to
        // GetAddress.
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        new GetAddress(location, (found, latLngStr, countryCode, areaName, cityName, stateName, countryName, address, postCode) -> {
            if (layout.findViewById(attibId) != null)
                setViewText(attibId, address);
        }, _activity);
    }

    /**
     * Looks up the field by the lower-cased name and returns its hashCode, the id its views use;
     * an unknown name makes get return null and hashCode throw NullPointerException.
     */
    private int getDependAbleAtribID(String dependAbleAtrib) {
        return dependAbleMetaDataList.get(dependAbleAtrib.toLowerCase()).hashCode();
    }

    /**
     * Adds one item per paired printer; all share the print icon's id, so onContextItemSelected
     * tells them apart by title.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Select Printer to connect");
        for (int i = 0; i < printerList.size(); i++) {
            menu.add(0, v.getId(), 0, printerList.get(i));
        }
    }

    /**
     * Connects to the chosen printer by name, prints the logo scaled to 384 by 384, the screen
     * title and the user's formatted name, then each collected field. A "Date" label prints the
     * current date and time in the profile format, image fields print the label and the base64
     * image scaled to 384 by 140, and other fields print "label : value". Connection errors are
     * told apart by their message text, and the item counts as handled in every case.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        String printername = item.getTitle().toString();
        try {

            m_AemScrybeDevice.connectToPrinter(printername);
            m_AemPrinter = m_AemScrybeDevice.getAemPrinter();

            Toast.makeText(ViewWirelessForms.this, "Connected with " + printername, Toast.LENGTH_SHORT).show();

            StringBuffer textData = new StringBuffer();
            RasterBT(Bitmap.createScaledBitmap(CommonUtils.vectorToBitmap(R.drawable.logo, this), 384, 384, false));
            textData.append("       " + getIntent().getStringExtra("title")).append(System.getProperty("line.separator"));
            textData.append("Name : " + prefs.getStringValue("formattedName", "")).append(System.getProperty("line.separator"));

            m_AemPrinter.setFontSize((byte) 8);
            m_AemPrinter.setFontType((byte) 3);
            m_AemPrinter.print(textData.toString());

            // printerMetaDtoList is filled only by layoutIsVisible, so printing relies on edit or
            // view mode.
            for (int i = 0; i < printerMetaDtoList.size(); i++) {
                if (printerMetaDtoList.get(i).getLabel().equalsIgnoreCase("Date")) {

                    String submittedOns = editInfo.getString("formattedSubmittedOn");
                    new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(prefs), Locale.US).parse(submittedOns);
                    String datesSTring = CommonUtils.utilDateInFormat(new Date(), CommonUtils.getProfileDateTimeFormat(prefs));

                    m_AemPrinter.setFontSize((byte) 3);
                    m_AemPrinter.print(printerMetaDtoList.get(i).getLabel() + " : " + datesSTring + System.getProperty("line.separator"));

                } else if (printerMetaDtoList.get(i).getType().equalsIgnoreCase("Image Upload") || printerMetaDtoList.get(i).getType().equalsIgnoreCase("Image Signature") || printerMetaDtoList.get(i).getLabel().equalsIgnoreCase("Date")) {

                    String strName = printerMetaDtoList.get(i).getLabel();
                    Bitmap scaledImage = Bitmap.createScaledBitmap(CommonUtils.getBitmapFrom64(printerMetaDtoList.get(i).getLabelValue()), 384, 140, false);
                    m_AemPrinter.setFontType((byte) 0);
                    m_AemPrinter.print(strName);

                    RasterBT(scaledImage);

                } else {
                    m_AemPrinter.setFontSize((byte) 3);
                    m_AemPrinter.print(printerMetaDtoList.get(i).getLabel() + " : " + printerMetaDtoList.get(i).getLabelValue() + System.getProperty("line.separator"));
                }
            }

            return true;

        } catch (IOException e) {

            // Messages mentioning a service discovery failure or a busy device get their own
            // toast; any other I/O failure reads "Unable to connect".
            if (e.getMessage().contains("Service discovery failed")) {
                Toast.makeText(ViewWirelessForms.this, "Not Connected\n" + printername + " is unreachable or off otherwise it is connected with other device", Toast.LENGTH_SHORT).show();
            } else if (e.getMessage().contains("Device or resource busy")) {
                Toast.makeText(ViewWirelessForms.this, "the device is already connected", Toast.LENGTH_SHORT).show();
            } else Toast.makeText(ViewWirelessForms.this, "Unable to connect", Toast.LENGTH_SHORT).show();
        } catch (ParseException e) {
            // Date parse and JSON errors are only printed, and the printout stops at that field.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Refreshes the paired printer names and opens the printer menu on the icon, or an alert when
     * none are paired.
     */
    private void onShowPairedPrinters(View view) {
        printerList = m_AemScrybeDevice.getPairedPrinters();
        if (printerList.size() > 0)
            openContextMenu(view);
        else showAlert("No Paired Printers found");
    }

    @Override
    public void onDiscoveryComplete(ArrayList<String> arrayList) {
    }

    /**
     * Plain message dialog with no buttons, closed by back or a tap outside.
     */
    public void showAlert(String message) {
        new AlertDialog.Builder(_activity).setMessage(message).create().show();
    }

    /**
     * Scanner callback required by the interface; scanned data is ignored on this screen, as in
     * the other scan callbacks below.
     */
    @Override
    public void onScanRFD(String data) {
    }

    @Override
    public void onScanDLCard(String data) {
    }

    @Override
    public void onScanPacket(String data) {
    }

    @Override
    public void onScanRCCard(String data) {
    }

    @Override
    public void onScanMSR(String data, CardReader.CARD_TRACK cardTrack) {
    }

    /**
     * Feeds two blank lines before the image and four after it so printed blocks are spaced apart;
     * an IOException only shows its text in an alert.
     */
    protected void RasterBT(Bitmap bmpImage) {
        try {
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.printImage(bmpImage, ViewWirelessForms.this.getApplicationContext(), (byte) 99);
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
            m_AemPrinter.setCarriageReturn();
        } catch (IOException e) {
            showAlert("IO EX:  " + e.toString());
        }
    }

    /**
     * Handles three kinds of result, told apart by the extras: a "status" extra comes from the
     * signature screen, other extras from the camera screen, and no extras from the gallery pick.
     * Only RESULT_OK with data is handled.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bitmap choosenImage = null;
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String status = bundle.getString("status");
                if (status != null) {
                    //status returns from signature capture screen
                    String path = bundle.getString("path");
                    int viewId = bundle.getInt("setThumbnailImageId");
                    int onItemViewId = bundle.getInt("reqCode");
                    Log.i("info", "path " + path);

                    // A "done" status loads the saved signature file by name from the app's
                    // private files and shows it in the image whose id is the "reqCode" extra.
                    if (status.equalsIgnoreCase("done")) {

                        if (path != null) {
                            try {
                                // The path text is looked up 10000 above the returned thumbnail
                                // id.
                                PlayTextView textView = (PlayTextView) layout.findViewById(viewId + 10000);
                                if (textView != null) {
                                    textView.setText(path);
                                }
                                // openFileInput takes a bare file name within the app's private
                                // files directory.
                                FileInputStream is = openFileInput(path);
                                choosenImage = BitmapFactoryInstrumentation.decodeStream(is);
                                is.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        Glide.with(_activity)
                                .load(choosenImage)
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                                .into((ImageView) layout.findViewById(onItemViewId));
                    }
                } else {
                    //status returns from camera capture screen
                    int onItemViewId = bundle.getInt("setOnItemId");
                    // The name text sits 300 above the preview id, matching the builders.
                    int viewId = onItemViewId + 300;

                    try {
                        Bitmap picture = null;
                        // Reads the photo from the temp file that CommonUtils.getTempFileForWF
                        // returns.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), Uri.fromFile(CommonUtils.getTempFileForWF()));
                        // Every photo is scaled to exactly 612 by 816, whatever its original
                        // aspect ratio.
                        picture = Bitmap.createScaledBitmap(bitmap, 612, 816, true);
                        // The three-letter year pattern still prints the year in full.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.US);
                        String imageName = "WF_" + dateFormat.format(new Date());
                        imageName = imageName + ".PNG";
                        File tmpOutputFile = CommonUtils.createDirAndFileInCache(imageName);
                        // A file left with the same name is removed first.
                        if (tmpOutputFile.exists()) {
                            tmpOutputFile.delete();
                        }
                        try (FileOutputStream tmpOutputStream = new FileOutputStream(tmpOutputFile)) {
                            // PNG is lossless, so the quality value 60 has no effect on the
                            // output.
                            picture.compress(Bitmap.CompressFormat.PNG, 60, tmpOutputStream);
                        }
                        // Integer division by 1048576 bytes: 900,000 bytes gives 0 and is kept,
                        // 1,500,000 gives 1 and the file is deleted with a toast.
                        long fileToStore = (tmpOutputFile.length() / 1048576);
                        if (fileToStore < 1) {
                            PlayTextView fileTextView = (PlayTextView) layout.findViewById(viewId);
                            fileTextView.setText(imageName);
                            layout.findViewById(viewId).setVisibility(VISIBLE);
                            ((ImageView) layout.findViewById(onItemViewId)).setImageBitmap(picture);
                            layout.findViewById(onItemViewId).setVisibility(VISIBLE);
                            // The tag marks a camera image; gallery images carry their Uri
                            // instead.
                            layout.findViewById(onItemViewId).setTag("CAMERA");
                        } else {
                            tmpOutputFile.delete();
                            String alertMsg = "Captured image must be less then 1 MB in size.";
                            Toast.makeText(_activity, alertMsg, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        CommonUtils.appendLog("OnActivity result wireless form *** " + CommonUtils.stackTrackInString(e));
                        e.printStackTrace();
                    }
                }
            } else {
                //choose picture from photo gallery
                try {
                    Uri selected_path = data.getData();
                    PlayTextView textview = null;
                    // Same 1 MB rule as the camera path, checked before the image is decoded.
                    Long filesize = CommonUtils.getRealSizeFromUri(_activity, selected_path);
                    long tmpGB = (filesize / 1048576);
                    if (tmpGB < 1) {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(_activity.getContentResolver(), selected_path);
                        String name = "";
                        if (selected_path != null) {
                            // A file Uri gives its path as the name; a content Uri gives the
                            // provider's display name, or empty when it has none.
                            if (selected_path.toString().startsWith("file:")) {
                                name = selected_path.getPath();
                            } else {
                                Cursor returnCursor = getContentResolver().query(selected_path, null, null, null, null);
                                if (returnCursor != null && returnCursor.moveToFirst()) {
                                    int index = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                                    if (index != -1) name = returnCursor.getString(index);
                                }
                                if (returnCursor != null) returnCursor.close();
                            }
                        }
                        // The gallery intent used the preview's id as request code, so reqCode
                        // locates the preview and reqCode plus 300 the name text.
                        int viewId = reqCode + 300;
                        textview = (PlayTextView) layout.findViewById(viewId);
                        textview.setText(name);
                        layout.findViewById(viewId).setVisibility(VISIBLE);
                        ((ImageView) layout.findViewById(reqCode)).setImageBitmap(bitmap);
                        layout.findViewById(reqCode).setTag(selected_path);
                        layout.findViewById(reqCode).setVisibility(VISIBLE);
                    } else {
                        String str = getString(R.string.more_than_one_mb);
                        _alerts.singleButtonAlertDialog(str, getString(R.string.ok), null, 0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Date callback for the header date opened from onClick. The month arrives zero-based, so
     * March 7 gives "3/7/" followed by the year; the time picker then writes the header through
     * its null target.
     */
    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth,
                          int selectedDay) {
        selectedMonth = selectedMonth + 1;
        seldate = selectedMonth + "/" + selectedDay + "/" + selectedYear;
        showDateTimeDialog(null, seldate);
    }

    /**
     * Opens a date picker on today for a field, keeping the target and mode for a configuration
     * change; future dates cannot be chosen. The chosen date is built as day/month/year with only
     * the month zero-padded, so day 7 of March gives "7/03/" and the year. Date-only fields
     * convert that from dd/MM/yyyy into the DATE_FORMAT preference; date-time fields go on to the
     * time picker.
     */
    public void showDatePicker(PlayEditText etext, boolean isdateOnly) {
        editText = etext;
        onlyDate = isdateOnly;
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(_activity, (datePicker, i, i1, i2) -> {
            String seldate = "" + (i1 + 1);
            seldate = (i2) + "/" + (i1 + 1 < 10 ? ("0" + seldate) : ("" + seldate)) + "/" + i;
            if (!isdateOnly) {
                showDateTimeDialog(etext, seldate);
            } else {
                etext.setText(CommonUtils.convertDate("dd/MM/yyyy", prefs.getStringValue("DATE_FORMAT", "dd/MM/yyyy"), seldate));
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
        Log.e(TAG, "showDatePickers");
    }

    /**
     * Opens a time picker on the current time in 12-hour display; the result is still built as
     * 24-hour HH:mm with zero padding, so 9:05 gives "09:05", appended to seldate. A field target
     * converts from dd/MM/yyyy HH:mm into the profile format; a null target writes the header date
     * from MM/dd/yyyy HH:mm.
     */
    private void showDateTimeDialog(PlayEditText editText, String seldate) {
        this.editText = editText;
        this.seldate = seldate;
        Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        datetimePickerDialog = new TimePickerDialog(_activity, (view1, hourOfDay, minute) -> {
            // The lambda uses the parameter, which shadows the field of the same name.
            if (editText != null) {
                String time = (hourOfDay < 10 ? ("0" + hourOfDay) : ("" + hourOfDay)) + ":" + (minute < 10 ? ("0" + minute) : ("" + minute));
                time = seldate + " " + time;
                editText.setText(CommonUtils.convertDate("dd/MM/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), time));
            } else {
                String time = (hourOfDay < 10 ? ("0" + hourOfDay) : ("" + hourOfDay)) + ":" + (minute < 10 ? ("0" + minute) : ("" + minute));
                time = seldate + " " + time;
                setViewText(R.id.date_edit, CommonUtils.convertDate("MM/dd/yyyy HH:mm", CommonUtils.getProfileDateTimeFormat(prefs), time));
            }
        }, mHour, mMinute, false);
        datetimePickerDialog.setCanceledOnTouchOutside(false);
        datetimePickerDialog.show();
    }

}
