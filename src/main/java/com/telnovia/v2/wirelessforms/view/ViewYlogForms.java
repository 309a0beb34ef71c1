/*
 * Shows the records submitted for one form, filtered to a dispatch, stop or order and a date
 * range, as a list of cards with a totals panel above it. onCreate reads the intent extras, sets a
 * default range from the passed start date to the end of today, and calls getHeader, which loads
 * the column definitions into headers and, on success, calls getList. getList posts the filter
 * body built by getSearchCriteria, keeps the rows in dataMap, sums each row into totalOfFields
 * through calculateTotalTranx, then draws through createLayoutForTotal and prepareList. When the
 * header response reports an approval flow, an ApprovalFlow fragment takes the list's place and
 * getList is not called. The calendar menu, swipe refresh and search box change the range or the
 * filter and redraw from these same fields.
 */
package com.telnovia.v2.wirelessforms.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.TimeoutError;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.HeadersDTO;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.pod.view.ReasonDialogFragment;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.wirelessforms.fragment.ApprovalFlow;
import com.telnovia.v2.wirelessforms.map.WirelessFormsMap;
import com.telnovia.v2.wirelessforms.modal.IWirelessModal;
import com.telnovia.v2.wirelessforms.modal.WirelessModal;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the form's headers, loaded rows and running totals in fields, so the search box, refresh
 * and date picker can redraw or reload without fetching the headers again.
 */
public class ViewYlogForms extends BaseActivity {
    ViewYlogForms _activity;
    /**
     * Column definitions keyed by column name, in the order the header response lists them;
     * prepareList and calculateTotalTranx iterate this map, so every card and every total follows
     * that order. Null until getHeader succeeds.
     */
    private LinkedHashMap<String, HeadersDTO> headers;
    /**
     * Range bounds sent as the from and to of the between filter: a day/month/year date followed
     * by " 00:00:00 AM" for the start or " 11:59:59 PM" for the end, so both edge days are covered
     * in full.
     */
    private String fromDate;
    private String toDate;
    private SimpleDateFormat sdf;
    /**
     * Rows of the last successful load, keyed by their position in the response and trimmed to the
     * header columns; the search filter and prepareList both read from it.
     */
    private LinkedHashMap<Integer, JSONObject> dataMap;
    /**
     * Running sum per total column, keyed by column label, or by label plus group value for
     * grouped totals; replaced with a new map on every load.
     */
    private LinkedHashMap<String, Double> totalOfFields;
    private Alerts _alerts;
    private String formId;
    private String menuId;
    private String selectDate;
    /**
     * Set from the header response; when true the list is replaced by an ApprovalFlow fragment,
     * and a menu built afterwards hides the calendar item.
     */
    private boolean isApprovalFlowExist = false;
    private String _dispatchId, _stopId;
    /**
     * Choose the in filter in getSearchCriteria; isStop is checked first, so when both are true
     * the dispatch and stop ids are used.
     */
    private boolean isOrder, isStop;
    private String _orderId;
    private String title;
    /**
     * True between choosing the start date and choosing the end date, so a configuration change
     * can reopen the picker at the same step.
     */
    boolean fromDateSelected = false;
    /**
     * Passed on to WebViewActivity when isNewTemplateDesign is set; stays null when the intent has
     * no dp extra.
     */
    private String dp;
    private boolean isNewTemplateDesign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before any setup so that failures during the rest of onCreate also reach
        // TopExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        setContentView(R.layout.activity_view_ylog_forms);

        tv_fromToDate = findViewById(R.id.tv_fromToDate);
        // The range label stays hidden until the user picks a range; getHeader also checks whether
        // it is empty before applying the default range.
        if (tv_fromToDate.getText().toString().isEmpty()){
            tv_fromToDate.setVisibility(View.GONE);
        }
        _activity = this;
        _alerts = new Alerts(this);
        setClick(R.id.load_more_txt);

        if (getIntent() != null) {
            menuId = getIntent().getStringExtra("menuId");
            formId = getIntent().getStringExtra("forms_id");
            isOrder = getIntent().getBooleanExtra("isOrder",false);
            isStop = getIntent().getBooleanExtra("isStop",false);
            _dispatchId = getIntent().getStringExtra("dispatchId");
            _stopId = getIntent().getStringExtra("stopId");
            _orderId = getIntent().getStringExtra("orderId");
            selectDate = getIntent().getStringExtra("selectedDate");
            title = getIntent().getStringExtra("title");
            isNewTemplateDesign = getIntent().getBooleanExtra("isNewTemplateDesign", false);
            if (getIntent().hasExtra("dp")){
                dp = getIntent().getStringExtra("dp");
            }
            setHeader(R.id.app_bar, title);
            // Used for the default and refresh bounds; Locale.US keeps the digits and separators
            // fixed whatever the device locale.
            sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            fromDate = selectDate + " 00:00:00 AM";
            toDate = sdf.format(new Date()) + " 11:59:59 PM";

            // The list is fetched only from inside the header response, because getList and
            // prepareList both iterate headers.
            getHeader();
        }
        Toolbar toolbar = findViewById(R.id.toolbar).findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        ((PlayEditText) findViewById(R.id.search_edt)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box restores every loaded row. This also runs when getList clears the
                // box before each fetch, so the previous rows are redrawn while the new request is
                // in flight.
                if (TextUtils.isEmpty(s)) {
                    ((LinearLayout) findViewById(R.id.root_item)).removeAllViews();
                    prepareList(dataMap);
                } else {
                    String searchString = s.toString();
                    // Before the first fetch dataMap is null, and there is nothing to filter.
                    if (TextUtils.isEmpty(s.toString()) || dataMap == null)
                        return;
                    LinkedHashMap<Integer, JSONObject> searchedAttendanceDataMap = new LinkedHashMap<>();

                    // Keeps a row when its attrib11 value contains the typed text, ignoring case:
                    // with rows "Alpha" and "beta", typing "A" keeps both. The original keys are
                    // reused, so row order is preserved.
                    for (Map.Entry<Integer, JSONObject> entry : dataMap.entrySet()) {
                        LinkedHashMap<String, String> map = CommonUtils.toMap(entry.getValue());
                        for (Map.Entry<String, String> data : map.entrySet()) {
                            if (data.getKey().toLowerCase().equalsIgnoreCase("attrib11")) {
                                if (data.getValue().toLowerCase().contains(searchString.toLowerCase())) {
                                    searchedAttendanceDataMap.put(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                    }
                    ((LinearLayout) findViewById(R.id.root_item)).removeAllViews();
                    prepareList(searchedAttendanceDataMap);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((SwipeRefreshLayout) findViewById(R.id.refresh_layout)).setOnRefreshListener(() -> {
            ((SwipeRefreshLayout) findViewById(R.id.refresh_layout)).setRefreshing(false);

            // A missing bound falls back to today, so a refresh with no range set covers only the
            // current day.
            if (fromDate == null) {
                fromDate = sdf.format(new Date()) + " 00:00:00 AM";
            }
            if (toDate == null) {
                toDate = sdf.format(new Date()) + " 11:59:59 PM";
            }
            getList();
            // Only the text before the first space is shown, so a bound like "d/m/y 00:00:00 AM"
            // appears as "d/m/y", and the label reads the start date, a hyphen, then the end date.
            splitedFromDate = fromDate.split(" ");
            splittedToDate = toDate.split(" ");
            tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    DatePickerDialog datePickerDialog;
    String[] splitedFromDate;
    TextView tv_fromToDate;

    String[] splittedToDate;

    /**
     * Opens one step of a two-step range picker. The parameter tells whether this is the
     * start-date step and shadows the fromDate field, which is why the listener writes the fields
     * through ViewYlogForms.this.
     */
    private void showDatePickers(final boolean fromDate) {
        // Each step's dialog opens on today's date.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(_activity,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Picker months start at 0, hence the + 1. The parts are not zero-padded,
                        // so day 5 of month index 2 gives "5/3/" followed by the year, unlike the
                        // dd/MM/yyyy default bounds.
                        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        if (fromDate) {
                            fromDateSelected = true;
                            ViewYlogForms.this.fromDate = date + " 00:00:00 AM";
                            // Choosing the start date leads straight into the end-date picker; the
                            // list reloads only after both dates are set.
                            showDatePickers(false);
                        } else {
                            ViewYlogForms.this.toDate = date + " 11:59:59 PM";
                            if (!TextUtils.isEmpty(ViewYlogForms.this.fromDate) && !TextUtils.isEmpty(ViewYlogForms.this.toDate)) {
                                // Totals are emptied before the new fetch; getList replaces the
                                // map again when its response arrives.
                                totalOfFields = null;
                                totalOfFields = new LinkedHashMap<>();

                                fromDateSelected = false;

                                getList();
                                splitedFromDate = ViewYlogForms.this.fromDate.split(" ");

                                splittedToDate = ViewYlogForms.this.toDate.split(" ");
                                tv_fromToDate.setVisibility(View.VISIBLE);
                                tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);
                            }
                        }
                    }
                }, year, month, day);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.setTitle(getString(fromDate ? R.string.select_from : R.string.select_to));

        // Dates after today cannot be chosen in either step.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A picker that is showing during a configuration change is dismissed and rebuilt, at the
        // end-date step if a start date was already chosen, so the two-step chain continues; the
        // new dialog again opens on today.
        if (datePickerDialog != null) {
            if (datePickerDialog.isShowing()) {
                datePickerDialog.dismiss();
                if (!fromDateSelected) {
                    showDatePickers(true);
                } else {
                    showDatePickers(false);
                }
            }
        }
    }

    private MenuItem calenderMenu;

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.calender_menu, menu);
        calenderMenu = menu.findItem(R.id.calender);
        // When the approval flow is already known, the calendar item is hidden, since the list it
        // would reload is not on screen.
        if (isApprovalFlowExist) {
            calenderMenu.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The calendar item starts the two-step range picker; the event is still passed on to the
        // base class.
        if (item.getItemId() == R.id.calender) {
            showDatePickers(true);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the whole card list from the given map, so callers can pass dataMap or a filtered
     * subset. Each row becomes a vertical card with one label/value line per header that is
     * visible and present in the row, then an Action line. A row that throws while being built is
     * skipped after its stack trace is printed; its card never reaches the list because it is
     * attached only at the end.
     */
    private void prepareList(LinkedHashMap<Integer, JSONObject> dataMap) {
        ((LinearLayout) findViewById(R.id.root_item)).removeAllViews();
        if (dataMap != null) {
            for (Map.Entry<Integer, JSONObject> entry : dataMap.entrySet()) {
                JSONObject data = entry.getValue();
                try {

                    LinearLayout linearLayoutAdd = new LinearLayout(_activity);
                    linearLayoutAdd.setOrientation(LinearLayout.VERTICAL);
                    linearLayoutAdd.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(5, 10, 5, 10);
                    linearLayoutAdd.setPadding(0, 20, 0, 20);
                    linearLayoutAdd.setLayoutParams(params);

                    // Iterating headers rather than the row keeps the header order on every card;
                    // if headers is null, the exception is caught for each row in turn and nothing
                    // is drawn.
                    for (Map.Entry<String, HeadersDTO> childData : headers.entrySet()) {
                        if (data.has(childData.getKey())) {
                            if (childData.getValue().isVisible()) {
                                LinearLayout linearLayout1 = new LinearLayout(_activity);
                                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                                PlayTextView _txtTitleCol1 = createTextView(childData.getValue().getColumnLabel());
                                _txtTitleCol1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                                _txtTitleCol1.setTextSize(15);
                                // Labels take 0.4 of the line and values the remaining 0.6,
                                // through layout weights on zero-width views.
                                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
                                param1.setMargins(20, 20, 20, 20);
                                _txtTitleCol1.setLayoutParams(param1);
                                linearLayout1.addView(_txtTitleCol1);

                                //image
                                if (childData.getValue().getFieldType().equalsIgnoreCase("image signature") ||
                                        childData.getValue().getFieldType().equalsIgnoreCase("image upload") || childData.getValue().getFieldType().equalsIgnoreCase("THUMBNAIL")) {
                                    LinearLayout linearLayout2 = new LinearLayout(_activity);
                                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                                    linearLayout2.setGravity(Gravity.START);
                                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                                    linearLayout2.setLayoutParams(param2);
                                    ImageView imageView1 = new ImageView(_activity);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(80, 80);
                                    layoutParams.setMargins(20, 20, 20, 20);

                                    imageView1.setLayoutParams(layoutParams);

                                    String binaryEncodedImage = data.getString(childData.getKey());

                                    Glide.with(_activity).load(CommonUtils.getBitmapFrom64InSmallSize(binaryEncodedImage)).into(imageView1);

                                    imageView1.setOnClickListener(view -> {

                                        try {

                                            // The loader shown here is hidden only in
                                            // formDataByAttribID; the request is keyed by the
                                            // row's attribsDataId and the current formId, and the
                                            // other callbacks are left empty here.
                                            CommonProgressDialog.showLoader(_activity);
                                            new WirelessModal().getFormDataByAttibuteId(data.getString("attribsDataId"), formId, new IWirelessModal.WirelessResponse() {
                                                @Override
                                                public void onFormSubmission(String msg) {

                                                }

                                                @Override
                                                public void generateView(String componentType, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valuesList) {

                                                }

                                                @Override
                                                public void dependableData(Object dropDownRes, MetaDataDTO metaDataDTO) {

                                                }

                                                @Override
                                                public void generateAddableViewList(String jsonArrayList, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> wirelessValuesDTOS) {

                                                }

                                                @Override
                                                public void viewGenerationComplete() {

                                                }

                                                @Override
                                                public void formDataByAttribID(JSONObject resultsModel) {
                                                    try {
                                                        CommonProgressDialog.hideLoader();
                                                        // The image address is read from the full record
                                                        // under the column key with its last character
                                                        // dropped: for a key of n characters, the first n −
                                                        // 1 are used. It is shown in a ReasonDialogFragment
                                                        // through the imageuri and title arguments.
                                                        String uri = resultsModel.getString(childData.getKey().substring(0, childData.getKey().length() - 1));
                                                        ReasonDialogFragment fragment = new ReasonDialogFragment();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("imageuri", uri);
                                                        bundle.putString("title", "Image");
                                                        fragment.setArguments(bundle);
                                                        fragment.show(_activity.getFragmentManager(), "");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void hideLoading(int wirelessPosition) {

                                                }

                                                @Override
                                                public void lastRecord(JSONObject lastRec) {

                                                }
                                            });

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    });


                                    linearLayout2.addView(imageView1);
                                    linearLayout1.addView(linearLayout2);
                                    linearLayoutAdd.addView(linearLayout1);

                                } else {
                                    // Location values show their text with a map icon that opens
                                    // WirelessFormsMap, passing the shown text as the LatLng
                                    // extra; the icon is hidden when the text is empty, including
                                    // when the server sent the string "null".
                                    if (childData.getValue().getFieldType().equalsIgnoreCase("location")) {
                                        String address = data.getString(childData.getKey()).equalsIgnoreCase("null") ? "" : data.getString(childData.getKey());
                                        PlayTextView _txtDataCol1 = createTextView(address);
                                        _txtDataCol1.setTextSize(15);
                                        // The text takes 0.5 of the width here, leaving room for
                                        // the wrap-content icon beside it.
                                        param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
                                        param1.setMargins(20, 20, 20, 20);
                                        _txtDataCol1.setLayoutParams(param1);

                                        ImageView iv = new ImageView(_activity);
                                        LinearLayout.LayoutParams pamt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        pamt.setMargins(20, 20, 20, 20);
                                        iv.setLayoutParams(pamt);
                                        iv.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_location, null));
                                        iv.setColorFilter(CommonUtils.getAttributeColor(_activity, R.attr.themeBackgroundColor));
                                        iv.setOnClickListener(view -> {
                                            Intent i = new Intent(_activity, WirelessFormsMap.class);
                                            i.putExtra("LatLng", _txtDataCol1.getText().toString());
                                            startActivity(i);
                                        });
                                        if (TextUtils.isEmpty(_txtDataCol1.getText().toString())) {
                                            iv.setVisibility(View.GONE);
                                        }

                                        linearLayout1.addView(_txtDataCol1);
                                        linearLayout1.addView(iv);
                                        linearLayoutAdd.addView(linearLayout1);

                                    } else {
                                        // Multi-select drop-downs hold their choices joined by
                                        // "|": a single choice is shown as it is, while several
                                        // show only the first followed by a coloured "...more", so
                                        // "A|B|C" displays "A...more".
                                        if (childData.getValue().getFieldType().equalsIgnoreCase("DROP DOWN") && childData.getValue().getIsMultiSupportData().equalsIgnoreCase("Y")) {
                                            PlayTextView _txtDataCol1;
                                            if (data.getString(childData.getKey()).equalsIgnoreCase("null")) {
                                                _txtDataCol1 = createTextView("");
                                            } else {
                                                if (data.getString(childData.getKey()).split("\\|").length == 1) {
                                                    _txtDataCol1 = createTextView(data.getString(childData.getKey()));
                                                } else {
                                                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                                                    ssb.append(data.getString(childData.getKey()).split("\\|")[0]);
                                                    SpannableString spnString = new SpannableString("...more");
                                                    // The span covers characters 0 to 7, the whole
                                                    // seven-character "...more" suffix.
                                                    spnString.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.dark_blue, null)), 0, 7, 0);
                                                    ssb.append(spnString);
                                                    _txtDataCol1 = createTextView("");
                                                    _txtDataCol1.setText(ssb, TextView.BufferType.SPANNABLE);
                                                }
                                            }

                                            _txtDataCol1.setTextSize(15);
                                            param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                                            _txtDataCol1.setLayoutParams(param1);
                                            linearLayout1.addView(_txtDataCol1);
                                            linearLayoutAdd.addView(linearLayout1);
                                        } else {
                                            // Every other field type shows its value as plain
                                            // text, with the JSON string "null" shown as blank.
                                            String address = data.getString(childData.getKey()).equalsIgnoreCase("null") ? "" : data.getString(childData.getKey());
                                            PlayTextView _txtDataCol1 = createTextView(address);
                                            _txtDataCol1.setTextSize(15);
                                            param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                                            _txtDataCol1.setLayoutParams(param1);
                                            linearLayout1.addView(_txtDataCol1);
                                            linearLayoutAdd.addView(linearLayout1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Each card ends with an Action line whose icon opens the row's full form,
                    // whichever fields were shown above it.
                    LinearLayout linearLayout = new LinearLayout(_activity);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    PlayTextView _txtTitleCol1 = createTextView("Action");
                    _txtTitleCol1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    _txtTitleCol1.setTextSize(15);
                    LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
                    param1.setMargins(20, 20, 20, 20);
                    _txtTitleCol1.setLayoutParams(param1);
                    linearLayout.addView(_txtTitleCol1);

                    LinearLayout linearLayout2 = new LinearLayout(_activity);
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout2.setGravity(Gravity.START);
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                    linearLayout2.setLayoutParams(param2);
                    ImageView imageView1 = new ImageView(_activity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(60, 60);
                    layoutParams.setMargins(10, 0, 0, 0);
                    imageView1.setLayoutParams(layoutParams);

                    Glide.with(_activity).load(R.drawable.view_upload_image).into(imageView1);

                    imageView1.setOnClickListener(view -> {

                        try {
                            // The target depends on isNewTemplateDesign: the older form screen
                            // receives the row's attribsDataId through
                            // YLogApplication.setImageDataWF rather than as an extra and is opened
                            // for viewing, while WebViewActivity gets the id, menu id, dp and
                            // title as extras.
                            if(!isNewTemplateDesign) {
                                Intent intent = new Intent(_activity, ViewDispatchWirelessForms.class);
                                intent.putExtra("menu_id", menuId);
                                intent.putExtra("formId", formId);
                                YLogApplication.setImageDataWF(data.getString("attribsDataId"));
                                intent.putExtra("title", title);
                                intent.putExtra("isForEdit", true);
                                intent.putExtra("isForView", true);
                                intent.putExtra("actionTypeKey", " ");
                                startActivity(intent);
                            }else{
                                Intent intent = new Intent(_activity, WebViewActivity.class);
                                intent.putExtra("menuid",menuId);
                                intent.putExtra("attribsDataId",data.getString("attribsDataId"));
                                intent.putExtra("actionType","BOTH");
                                intent.putExtra("dp",dp);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    });
                    linearLayout2.addView(imageView1);
                    linearLayout.addView(linearLayout2);
                    linearLayoutAdd.addView(linearLayout);


                    ((LinearLayout) findViewById(R.id.root_item)).addView(linearLayoutAdd);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Loads the form's column definitions, then either starts the list load or switches to the
     * approval flow. Nothing is requested when formId is null, and an offline device gets an alert
     * instead.
     */
    private void getHeader() {
        if (CommonUtils.isOnline(_activity)) {
            CommonProgressDialog.showLoader(_activity);

            if (formId != null) {
                JsonBodyRequest jsonBodyRequest = new JsonBodyRequest(0,
                        "https://v2.fleetapp.example/FormsAPI/wirelessForms/header?formId=" + formId, null, "wirelessForms/header", Enums.ApiModule.Dispatch.name(),
                        response -> {
                            CommonProgressDialog.hideLoader();
                            // The status code is read from the response body through
                            // CommonUtils.getStatusCode; anything other than 200 shows a generic
                            // error dialog.
                            if (CommonUtils.getStatusCode(response) == 200) {
                                try {
                                    // The formId returned by the server replaces the one from the
                                    // intent and is used by every later request.
                                    formId = response.getJSONObject("results").getString("formId");

                                    // The flag is optional in the response and keeps its false
                                    // default when absent.
                                    if (response.getJSONObject("results").has("isApprovalFlowExist")) {
                                        isApprovalFlowExist = response.getJSONObject("results").getBoolean("isApprovalFlowExist");
                                    }
                                    JSONArray jsonArray = response.getJSONObject("results").getJSONArray("header");
                                    Log.d("Fuel Details", "onResponse: Jsonobject count is:: " + jsonArray.length());
                                    // A new map is built for each response; a column name that
                                    // repeats keeps its first position but takes the later
                                    // definition.
                                    headers = new LinkedHashMap<>();

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        Gson gson = new Gson();
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        HeadersDTO headersDTO = gson.fromJson(object.toString(), HeadersDTO.class);
                                        headers.put(headersDTO.getColumnName(), headersDTO);
                                    }
                                    YLogApplication.setHeaderDataWF(headers);
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

                                    // The default range is applied again only while no range is
                                    // shown on screen, so a range the user picked before this
                                    // response arrived is kept.
                                    if (tv_fromToDate.getText().toString().isEmpty()){
                                        fromDate = selectDate + " 00:00:00 AM";
                                        toDate = sdf.format(new Date()) + " 11:59:59 PM";
                                    }
                                    // With an approval flow the list area is hidden and the
                                    // ApprovalFlow fragment fills body_layout; its menu_id
                                    // argument carries the formId, and getList is not called.
                                    if (isApprovalFlowExist) {
                                        if (_activity != null) {
                                            Fragment fragment = new ApprovalFlow();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("menu_id", formId);
                                            bundle.putString("title", title);
                                            bundle.putString("formId", formId);
                                            bundle.putBoolean("isDispatch", true);
                                            fragment.setArguments(bundle);
                                            _activity.findViewById(R.id.main_container).setVisibility(View.GONE);
                                            _activity.findViewById(R.id.body_layout).setVisibility(View.VISIBLE);
                                            _activity.getSupportFragmentManager().beginTransaction().replace(R.id.body_layout, fragment).commit();
                                            ((PlayTextView) _activity.findViewById(R.id.toolbar).findViewById(R.id.txt_title)).setText(title);
                                        }
                                    } else {
                                        getList();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                            }
                        }, error -> {
                            // Errors are reported to Crashlytics first. A dialog appears only when
                            // the error carries a network response; a 412 shows the text found at
                            // results.key of the error body.
                            FirebaseCrashlytics.getInstance().recordException(error);
                            CommonProgressDialog.hideLoader();
                            if (error.networkResponse != null) {
                                if (error instanceof TimeoutError) {
                                    _alerts.singleButtonAlertDialog(CommonUtils.getErrorMsg(0), getString(R.string.ok), null, 0);

                                } else {
                                    if (error.networkResponse.statusCode == 412) {
                                        JSONObject object = CommonUtils.getDataFromNetworkRes(error.networkResponse);
                                        try {
                                            String errorMsg = object.getJSONObject("results").getString("key");
                                            _alerts.singleButtonAlertDialog(errorMsg, getString(R.string.ok), null, 0);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        _alerts.singleButtonAlertDialog(CommonUtils.getErrorMsg(error.networkResponse.statusCode), getString(R.string.ok), null, 0);

                                    }
                                }
                            }
                        });
                // One attempt with a timeout of 30000 × 3 = 90000 ms and no retries.
                jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(30000 * 3, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);

        }
    }

    /**
     * Posts the current filter from getSearchCriteria and, on success, rebuilds dataMap and
     * totalOfFields and redraws totals and list. The search box is cleared first so new rows are
     * not shown filtered by old text. headers must already be loaded, since the response handler
     * iterates it.
     */
    private void getList() {
        if (CommonUtils.isOnline(_activity)) {
            setViewText(R.id.search_edt, "");
            CommonProgressDialog.showLoader(_activity);
            JSONObject _inputObj = getSearchCriteria();
            JsonBodyRequest jsonBodyRequest = new JsonBodyRequest("https://v2.fleetapp.example/FormsAPI/wirelessForms/data/dataTable?formId=" + formId + "&key=All", _inputObj.toString(),
                    "wirelessForms/data/dataTable", Enums.ApiModule.Wireless_Forms.name(), response -> {
                CommonProgressDialog.hideLoader();
                int statusCode = CommonUtils.getStatusCode(response);
                if (statusCode == 200) {

                    try {
                        // The totals panel stays hidden unless createLayoutForTotal finds at least
                        // one total.
                        setViewVisibility(R.id.total_rl, View.GONE);
                        dataMap = new LinkedHashMap<>();
                        // Totals are rebuilt from the fresh data on every load
                        totalOfFields = new LinkedHashMap<>();
                        // An empty data array shows the no-data message and leaves dataMap empty,
                        // so clearing the search afterwards draws nothing.
                        JSONArray jsonArray = response.getJSONObject("results").getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            setViewVisibility(R.id.no_data_txt, View.GONE);
                            setViewVisibility(R.id.fuel_data_ll, View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Totals are summed from the full response row before it is
                                // trimmed to the header columns. If a total column is missing or
                                // not numeric, getDouble throws and the catch below ends the whole
                                // load, so neither the totals nor the new list are drawn.
                                calculateTotalTranx(object);

                                LinkedHashMap<String, String> responseMap = CommonUtils.toMap(object);

                                LinkedHashMap<String, String> reqMap = new LinkedHashMap<>();

                                for (Map.Entry<String, HeadersDTO> entry : headers.entrySet()) {

                                    // Columns the headers do not describe are dropped, and the new
                                    // row follows header order.
                                    if (responseMap.containsKey(entry.getKey()) || entry.getValue().isVisible()) {
                                        reqMap.put(entry.getKey(), responseMap.get(entry.getKey()));
                                    }
                                }
                                // Rows are keyed by their index in the response, from 0 to length
                                // − 1.
                                dataMap.put(i, new JSONObject(reqMap));
                            }

                            createLayoutForTotal();
                            prepareList(dataMap);


                        } else {
                            setViewVisibility(R.id.no_data_txt, View.VISIBLE);
                            setViewVisibility(R.id.fuel_data_ll, View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    setViewVisibility(R.id.no_data_txt, View.VISIBLE);
                    setViewVisibility(R.id.fuel_data_ll, View.GONE);
                    // A non-200 body switches to the no-data state and shows the message read
                    // under "results".
                    _alerts.singleButtonAlertDialog(CommonUtils.getMessage(response, "results"), getString(R.string.ok), null, 0);
                }

            }, error -> {
                // Failures switch to the no-data state without a dialog; only the status code,
                // when present, is logged.
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error.networkResponse != null) {
                    Log.d("FuelDetailsList", "onErrorResponse: " + error.networkResponse.statusCode);
                }
                CommonProgressDialog.hideLoader();
                setViewVisibility(R.id.no_data_txt, View.VISIBLE);
                setViewVisibility(R.id.fuel_data_ll, View.GONE);
            });
            jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(30000 * 3, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);

        }
    }

    /**
     * Draws one label/value line per entry of totalOfFields into total_ll and then reveals
     * total_rl. With no totals the container is only emptied, leaving total_rl as getList set it,
     * hidden.
     */
    private void createLayoutForTotal() {
        ((LinearLayout) findViewById(R.id.total_ll)).removeAllViews();
        if (totalOfFields == null || totalOfFields.isEmpty()) {
            return;
        }

        for (Map.Entry<String, Double> entry : totalOfFields.entrySet()) {
            LinearLayout linearLayout = new LinearLayout(_activity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            PlayTextView _txtTitleCol1 = createTextView(entry.getKey());
            _txtTitleCol1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            _txtTitleCol1.setTextSize(15);
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
            _txtTitleCol1.setLayoutParams(param1);
            linearLayout.addView(_txtTitleCol1);

            // Sums are formatted through CommonUtils.convertLocalFormat with the "##.##" pattern.
            PlayTextView _txtDataCol1 = createTextView(CommonUtils.convertLocalFormat(entry.getValue(), "##.##"));
            _txtDataCol1.setTextSize(15);
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
            _txtDataCol1.setLayoutParams(param2);
            linearLayout.addView(_txtDataCol1);

            ((LinearLayout) findViewById(R.id.total_ll)).addView(linearLayout);
        }
        setViewVisibility(R.id.total_rl, View.VISIBLE);

    }

    /**
     * Adds one row's values into totalOfFields for each header whose isTotalField is Y. An
     * ungrouped total sums under its column label; a grouped one sums per value of its grouping
     * column, so Amount rows of 10 North, 5 South and 2.5 North give "Amount (North)" 12.5 and
     * "Amount (South)" 5.
     */
    private void calculateTotalTranx(JSONObject jsonObject) throws Exception {

        for (Map.Entry<String, HeadersDTO> entry : headers.entrySet()) {
            if (entry.getValue().getIsTotalField().equalsIgnoreCase("Y") && TextUtils.isEmpty(entry.getValue().getGroupAttrib())) {
                double value = 0.0;
                if (totalOfFields.containsKey(entry.getValue().getColumnLabel())) {
                    value = totalOfFields.get(entry.getValue().getColumnLabel()) + jsonObject.getDouble(entry.getValue().getColumnName());
                } else {
                    // A new key takes its first value only when the header names a column;
                    // otherwise that total starts at 0.
                    if (entry.getValue().getColumnName() != null) {
                        value = jsonObject.getDouble(entry.getValue().getColumnName());
                    }
                }
                totalOfFields.put(entry.getValue().getColumnLabel(), value);

            }


            if (entry.getValue().getIsTotalField().equalsIgnoreCase("Y") && !TextUtils.isEmpty(entry.getValue().getGroupAttrib())) {
                // The group attribute is lower-cased before the lookup, so it matches only a
                // headers key that is itself lower case; without a match the grouped total is
                // skipped for this row.
                HeadersDTO headersDTO = headers.get(entry.getValue().getGroupAttrib().toLowerCase());
                if (headersDTO != null) {
                    String key = String.format("%s (%s)", entry.getValue().getColumnLabel(), jsonObject.getString(headersDTO.getColumnName()));
                    // A JSON null grouping value reads as the text "null"; removing "(null)"
                    // leaves the label with a trailing space, such as "Amount ".
                    if (key.contains("null")) {
                        key = key.replace("(null)", "");
                    }
                    double value = 0.0;
                    if (totalOfFields.containsKey(key)) {
                        value = totalOfFields.get(key) + jsonObject.getDouble(entry.getValue().getColumnName());
                    } else {
                        if (entry.getValue().getColumnName() != null) {
                            value = value + jsonObject.getDouble(entry.getValue().getColumnName());
                        }
                    }
                    totalOfFields.put(key, value);
                }


            }
        }
    }

    /**
     * Every dynamic text view starts at size 15 with 10 by 5 pixel padding; callers change size,
     * colour and layout afterwards.
     */
    private PlayTextView createTextView(String data) {
        PlayTextView _txtDataCol1 = new PlayTextView(_activity);
        _txtDataCol1.setText(data);
        _txtDataCol1.setTextSize(15);
        _txtDataCol1.setPadding(10, 5, 10, 5);
        return _txtDataCol1;
    }


    /**
     * Builds the dataTable request body: a status "A" column filter, a between filter on
     * formattedSubmittedOn from fromDate to toDate, and an in filter on the dispatch and stop, the
     * order, or the dispatch alone. If any put throws, the trace is printed and the object built
     * so far is returned.
     */
    private JSONObject getSearchCriteria() {
        JSONObject reqObj = new JSONObject();
        try {
            JSONObject _betweenFilterObject = new JSONObject();
            JSONObject _cFilterObject = new JSONObject();
            JSONObject _inFilterObject = new JSONObject();


            JSONArray _betweenFilterArray = new JSONArray();
            JSONObject _betweenFilterJSONObj = new JSONObject();
            JSONArray _colSearchArray = new JSONArray();
            //Between filter object create
            JSONObject _fromJson = new JSONObject();
            _fromJson.put("from", fromDate);
            _fromJson.put("to", toDate);
            _betweenFilterJSONObj.put("formattedSubmittedOn", _fromJson);
            _betweenFilterArray.put(0, _betweenFilterJSONObj);

            //_cFilterArray  filter object create
            JSONObject _cFilterObj = new JSONObject();
            _cFilterObj.put("status", "A");
            _colSearchArray.put(0, _cFilterObj);
            _cFilterObject.put("data", _colSearchArray);
            _cFilterObject.put("flag", true);
            //betweenFilter object
            _betweenFilterObject.put("data", _betweenFilterArray);
            _betweenFilterObject.put("flag", true);
            _betweenFilterObject.put("isDate", false);

            JSONArray _inFilter_Array = new JSONArray();
            JSONObject _infilter_JsonObj = new JSONObject();
            JSONObject _infilter_JsonObj1 = new JSONObject();
            JSONArray _inFilter_Array1 = new JSONArray();
            // isStop is checked before isOrder; the final branch filters by the dispatch id alone.
            if (isStop) {
                _inFilter_Array1.put(0, _dispatchId);
                _infilter_JsonObj1.put("values", _inFilter_Array1);
                _infilter_JsonObj.put("dispatchId", _infilter_JsonObj1);

                JSONObject _stopIdJsonObj = new JSONObject();
                JSONArray _stopIdArray = new JSONArray();
                _stopIdArray.put(0, _stopId);
                _stopIdJsonObj.put("values", _stopIdArray);
                _infilter_JsonObj.put("stopId", _stopIdJsonObj);

            }else if(isOrder){
                JSONObject _orderIdJsonObj = new JSONObject();
                JSONArray _orderIdArray = new JSONArray();
                _orderIdArray.put(0, _orderId);
                _orderIdJsonObj.put("values", _orderIdArray);
                _infilter_JsonObj.put("orderId", _orderIdJsonObj);
            } else {
                _inFilter_Array1.put(0, _dispatchId);

                _infilter_JsonObj1.put("values", _inFilter_Array1);
                _infilter_JsonObj.put("dispatchId", _infilter_JsonObj1);
            }
            _inFilter_Array.put(0, _infilter_JsonObj);
            _inFilterObject.put("data", _inFilter_Array);
            _inFilterObject.put("flag", true);

            reqObj.put("cFilter", _cFilterObject);
            reqObj.put("betweenFilter", _betweenFilterObject);
            reqObj.put("inFilter", _inFilterObject);

            reqObj.put("columnNames", new JSONArray());
            reqObj.put("searchColumnNamesWithText", new JSONArray());
            // A single page of up to 10000 rows starting at row 0 is requested, so the list is not
            // paged.
            reqObj.put("iDisplayLength", "10000");
            reqObj.put("iDisplayStart", "0");
            reqObj.put("iSortCol", "0");
            reqObj.put("sEcho", "0");
            reqObj.put("sSortDir", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reqObj;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity's references to itself, the headers, the rows and the alerts helper.
        _activity = null;
        headers = null;
        dataMap = null;

        _alerts = null;
    }
}
