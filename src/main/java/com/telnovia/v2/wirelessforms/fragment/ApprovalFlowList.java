/*
 * Shows one approval step's records of a wireless form as cards built in code. Each card has a
 * label and value row per visible field and an action row for preview, edit, approve, history and
 * delete. loadFragment settles the date range and calls getList, which posts getSearchCriteria's
 * body, rebuilds dataMap and hands it to prepareList. The search box redraws from a filtered copy
 * instead. The range lives in the parent ApprovalFlow's startDate and endDate, and
 * selectedTabReceiver rewrites the permission flags and reloads. Action clicks store actionType
 * and attribsDataId before navigation reads them.
 */
package com.telnovia.v2.wirelessforms.fragment;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.HeadersDTO;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.pod.view.ReasonDialogFragment;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.LogUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.wirelessforms.audit_info.AuditInfo;
import com.telnovia.v2.wirelessforms.map.WirelessFormsMap;
import com.telnovia.v2.wirelessforms.modal.IWirelessModal;
import com.telnovia.v2.wirelessforms.modal.WirelessModal;
import com.telnovia.v2.wirelessforms.view.ViewWirelessForms;
import com.telnovia.v2.wirelessforms.view.WebViewActivity;
import com.telnovia.v2.wirelessforms.view.WirelessForm;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ApprovalFlowList extends BaseFragment {

    /**
     * Tag for the Log calls in this class and the prefix of the LogUtils message written when the
     * web template page opens.
     */
    public static final String TAG = "ApprovalFlowList";

    /**
     * Pieces of fromDate and toDate split on spaces; element 0 is the day/month/year part shown in
     * tv_fromToDate, and the rest is the time and the AM/PM marker.
     */
    String[] splitedFromDate, splittedToDate;

    /**
     * Host activity, cast from getActivity in loadFragment, so this fragment only works inside a
     * Drawer; it is the context for every view built in prepareList and is cleared in onDestroy.
     */
    Drawer _activity;
    private View view;
    private Alerts _alerts;
    /**
     * fromDate and toDate hold a range as "day/month/year hh:mm:ss AM/PM" text but are only
     * working copies, since requests take the range from the parent; formId and approvalStepId are
     * re-read from the arguments on each getList call.
     */
    private String key, toDate, fromDate, formId, approvalStepId;
    /**
     * Kept so the calendar entry's visibility can follow isDataTableAllowed.
     */
    private MenuItem calenderItem;
    /**
     * Column definitions from YLogApplication; their key order decides both which fields each
     * fetched row keeps and the order of field rows on a card.
     */
    private LinkedHashMap<String, HeadersDTO> headers;
    /**
     * Flags are first read from the arguments in onCreateView; selectedTabReceiver later rewrites
     * add, edit, delete and hasNextStepApproval, while view and data-table access stay as the
     * arguments set them.
     */
    private boolean isAddAllowed, isViewAllowed, isEditAllowed, isDeleteAllowed, isDataTableAllowed, hasNextStepApproval = false;
    /**
     * Rows of the last fetch keyed 0..n-1 in response order; being a LinkedHashMap, it keeps that
     * order when cards are redrawn and when the search box copies matching entries.
     */
    private LinkedHashMap<Integer, JSONObject> dataMap;
    /**
     * Replaced by a new empty map before every reload and on each load.
     */
    LinkedHashMap<String, Double> totalOfFields;

    String menuId;
    /**
     * Compared with "true" ignoring case to choose the web template page over the native form
     * screens; onCreateView replaces it with the isNewTemplateDesign argument.
     */
    String isNewTemplateDesign = "false";
    /**
     * One of ADD, BOTH, EDIT or APPROVE, set by the click that starts a navigation and read later
     * by callAddButtonFunctionality or checkNewTemplateDesign.
     */
    String actionType;
    /**
     * Record id of the clicked card, or empty for ADD; held in a field so a camera permission
     * grant that arrives later still opens the right record.
     */
    String attribsDataId = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.e("onDestroyView");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to run, so the calendar and refresh entries appear for
        // this fragment.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Timber.e("onCreate");
        // Registered here and unregistered in onDestroy, so tab-change broadcasts reach this
        // fragment from creation until it is destroyed.
        requireContext().registerReceiver(selectedTabReceiver, YLogApplication.makeSelectedTabIntentFilter());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search, menu);
        MenuItem searchitem = menu.findItem(R.id.searchview);
        calenderItem = menu.findItem(R.id.calender_menu);
        // A date range only matters when data rows can be loaded, so the calendar entry is offered
        // only with data-table access.
        if (isDataTableAllowed)
            calenderItem.setVisible(true);
        else
            calenderItem.setVisible(false);
        // The menu search entry is always hidden; filtering is done by the search_edt box in the
        // layout instead.
        searchitem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The calendar starts the two-step range pick with the from-date dialog.
        if (item.getItemId() == R.id.calender_menu) {
            showDatePickers(true);
        }
        else if (item.getItemId() == R.id.refresh_menu) {
            // Refresh reloads with the range the parent currently holds; without data-table access
            // it only shows the no-data text and sends nothing.
            totalOfFields = null;
            totalOfFields = new LinkedHashMap<>();

            if (isDataTableAllowed) {
                getList();
            }else{
                setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Kept so onConfigurationChanged can close and reopen the dialog that is on screen.
     */
    DatePickerDialog datePickerDialog;
    /**
     * True from choosing the from-date until choosing the to-date, which tells
     * onConfigurationChanged which of the two dialogs to reopen.
     */
    boolean fromDateSelected = false;

    /**
     * Opens a date dialog preset to today. Picking a from-date at once opens the to-date dialog,
     * and only when both are set is the range written to the parent, the list refetched and the
     * label updated.
     */
    private void showDatePickers(boolean isForFromDate) {

        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        datePickerDialog = new DatePickerDialog(_activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Months from the picker are zero-based and nothing is zero-padded: dayOfMonth 5
                // with monthOfYear 2 gives "5/3/" plus the year, unlike the zero-padded
                // "dd/MM/yyyy" text loadFragment makes.
                String selected = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

                // A new from-date discards any earlier pair and chains into the to-date dialog;
                // that nested call returns right after showing it, so the check below sees toDate
                // null and does nothing on this pass.
                if (isForFromDate) {
                    fromDate = null;
                    toDate = null;
                    fromDateSelected = true;
                    fromDate = selected + " " + "00:00:00 AM"; //Start Date
                    showDatePickers(false);
                } else {
                    // The to-date pairs with the fromDate left by the first dialog; "11:59:59 PM"
                    // makes the whole last day fall inside the range. If the second dialog is
                    // cancelled, fromDate stays set and nothing reloads.
                    toDate = selected + " " + "11:59:59 PM"; //end Date
                    fromDateSelected = false;
                }
                if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {
                    // The parent has to hold the new range before getList runs, because
                    // getSearchCriteria builds the request body from the parent's dates, not from
                    // these fields.
                    if (getParentFragment() != null) {
                        ((ApprovalFlow)getParentFragment()).startDate = fromDate;
                        ((ApprovalFlow)getParentFragment()).endDate = toDate;
                    }
                    totalOfFields = null;
                    totalOfFields = new LinkedHashMap<>();
                    if (isDataTableAllowed) {
                        getList();
                        // getSearchCriteria has just copied the parent's range into these fields;
                        // reading them back builds the label, e.g. "5/3/Y 00:00:00 AM".split(" ")
                        // gives "5/3/Y" as element 0.
                        fromDate = ((ApprovalFlow)getParentFragment()).startDate;
                        toDate = ((ApprovalFlow)getParentFragment()).endDate;
                        splitedFromDate = fromDate.split(" ");
                        splittedToDate = toDate.split(" ");
                        // This is the path that makes the label visible; onCreateView hides it
                        // while it is empty.
                        tv_fromToDate.setVisibility(View.VISIBLE);
                        tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);
                    }else{
                        setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                        setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                    }

                    // Cleared so the next pick starts from nothing; later requests take the range
                    // from the parent anyway.
                    fromDate = null;
                    toDate = null;

                }
            }
        }, mYear, mMonth, mDay);

        // Touching outside must not close the dialog, which would leave the from/to chain half
        // done.
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.setTitle(isForFromDate ? getString(R.string.select_from) : getString(R.string.select_to));
        datePickerDialog.show();
        Log.e(TAG, "showDatePickers");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fuel_details_list, container, false);

        // Missing booleans read as false and missing strings as null, so a fragment without these
        // arguments shows no actions and no rows.
        if (getArguments() != null) {
            isAddAllowed = getArguments().getBoolean("canAdd");
            isViewAllowed = getArguments().getBoolean("canView");
            isEditAllowed = getArguments().getBoolean("canEdit");
            hasNextStepApproval = getArguments().getBoolean("hasNextStepApproval");
            isDeleteAllowed = getArguments().getBoolean("canDelete");
            isDataTableAllowed = getArguments().getBoolean("canDataTable");
            key = getArguments().getString("key");
            isNewTemplateDesign = getArguments().getString("isNewTemplateDesign");
            selectedTabName = getArguments().getString("key_selectedTabName");
            Timber.e("onCreateView: selectedTabName: %s", selectedTabName);
            Timber.e("onCreateView: isAddAllowed: %s, isEditAllowed: %s, isDeleteAllowed: %s", isAddAllowed, isEditAllowed, isDeleteAllowed);
            Timber.e("onCreateView: approvalStepsInfoList: %s", new Gson().toJson(YLogApplication.approvalStepsInfoList));
        }


        tv_fromToDate = (TextView) view.findViewById(R.id.tv_fromToDate);
        // A freshly inflated label holds only its layout text here, so unless that is non-empty it
        // stays hidden until a calendar pick sets it visible.
        if(tv_fromToDate.getText().toString().isEmpty()) {
            tv_fromToDate.setVisibility(View.GONE);
        }
        // loadFragment runs before the view is returned, so the first fetch starts while the view
        // is being created.
        loadFragment();
        return view;
    }

    /**
     * An open picker is closed and reopened on a configuration change; fromDateSelected reopens
     * the from-date dialog when none was chosen yet, otherwise the to-date dialog, keeping the
     * half-picked fromDate.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (datePickerDialog != null && datePickerDialog.isShowing())
        {
            datePickerDialog.dismiss();
            if (!fromDateSelected) {

                showDatePickers(true);
            } else {
                showDatePickers(false);
            }
        }
    }
    TextView tv_fromToDate;
    /**
     * Sets up the view for the current flags and range and starts a fetch; it runs from
     * onCreateView and again from selectedTabReceiver after the flags change, so each of its steps
     * repeats on every tab broadcast.
     */
    public void loadFragment() {
        Timber.e("loadFragment");
        _activity = (Drawer) getActivity();
        _alerts = new Alerts(_activity);
        if (getArguments() != null) {
            // The add button needs both data-table access and add rights.
            if (isDataTableAllowed && isAddAllowed) {
                setViewVisibility(R.id.add_details_fab, view, View.VISIBLE);
            } else {
                setViewVisibility(R.id.add_details_fab, view, View.GONE);
            }
        }

        ((PlayEditText) view.findViewById(R.id.search_edt)).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box redraws every row of dataMap; clearing the box at the start of
                // getList also lands here.
                if (TextUtils.isEmpty(s)) {
                    ((LinearLayout) view.findViewById(R.id.root_item)).removeAllViews();
                    prepareList(dataMap);
                } else {
                    String filter = s.toString();
                    // Before the first fetch dataMap is null, and there is nothing to filter.
                    if (!TextUtils.isEmpty(filter) && dataMap != null) {
                        LinkedHashMap<Integer, JSONObject> filteredData = new LinkedHashMap<>();
                        for (Map.Entry<Integer, JSONObject> entry : dataMap.entrySet()) {
                            for (Map.Entry<String, String> resultDataEntry : CommonUtils.toMap(entry.getValue()).entrySet()) {
                                // Only the field whose key is attrib11, ignoring case, is
                                // searched, as a case-insensitive substring: filter "ab" matches a
                                // value "xABy". Rows without that field never match.
                                if (resultDataEntry.getKey().toLowerCase().equalsIgnoreCase("attrib11")) {
                                    if (resultDataEntry.getValue().toLowerCase().contains(filter.toLowerCase())) {
                                        // Original keys are kept, so a delete from a filtered card
                                        // removes the same key the full map uses.
                                        filteredData.put(entry.getKey(), entry.getValue());
                                    }
                                }
                            }
                        }
                        ((LinearLayout) view.findViewById(R.id.root_item)).removeAllViews();
                        prepareList(filteredData);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both clicks go to onClick, which only handles add_details_fab.
        setClick(R.id.add_details_fab, view);
        setClick(R.id.load_more_txt, view);

        // Locale.US fixes the digits and the zero-padded "dd/MM/yyyy" order whatever the device
        // language.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

        // The default range is today from midnight to 11:59:59 PM.
        fromDate = sdf.format(new Date()) + " " + "00:00:00 AM"; //Start Date
        toDate = sdf.format(new Date()) + " " + "11:59:59 PM"; //end Date

        // Once the parent holds a range it wins, so reloads and recreated views keep the user's
        // range; the first load with an empty parent seeds it with today.
        if (getParentFragment() != null) {
            if (TextUtils.isEmpty(((ApprovalFlow)getParentFragment()).startDate)) {
                ((ApprovalFlow)getParentFragment()).startDate = fromDate;
                ((ApprovalFlow)getParentFragment()).endDate = toDate;
            } else {
                fromDate = ((ApprovalFlow)getParentFragment()).startDate;
                toDate = ((ApprovalFlow)getParentFragment()).endDate;
            }
        }

        // The label shows only the date part of each end; its visibility is left to onCreateView
        // and the calendar path.
        splitedFromDate = fromDate.split(" ");
        splittedToDate = toDate.split(" ");
        tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);

        // Headers are read from the application-wide store on each load, so a reload after a tab
        // change uses the columns current at that time.
        headers = YLogApplication.getHeaderDataWF();
        totalOfFields = null;
        totalOfFields = new LinkedHashMap<>();

        // The swipe spinner is stopped at once, because getList shows its own progress dialog
        // instead.
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);

            // Missing parent dates are filled with today before fetching, since getSearchCriteria
            // reads the range from the parent.
            if (((ApprovalFlow)getParentFragment()).startDate == null)
                ((ApprovalFlow)getParentFragment()).startDate = sdf.format(new Date()) + " " + "00:00:00 AM"; //Start Date
            if (((ApprovalFlow)getParentFragment()).endDate == null)
                ((ApprovalFlow)getParentFragment()).endDate = sdf.format(new Date()) + " " + "11:59:59 PM"; //end Date
            if (isDataTableAllowed) {
                getList();
                fromDate = ((ApprovalFlow)getParentFragment()).startDate;
                toDate = ((ApprovalFlow)getParentFragment()).endDate;
                splitedFromDate = fromDate.split(" ");
                splittedToDate = toDate.split(" ");
                tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);
            }else{
                setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
            }

        });

        // First fetch; without data-table access the no-data text shows and no request is made.
        if (isDataTableAllowed) {
            getList();
        }else{
            setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
            setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
        }

    }

    /**
     * Posts the search body for the current range to the dataTable endpoint of this form and step,
     * then rebuilds dataMap from the response and redraws the cards; when offline it only shows
     * the no-internet alert.
     */
    private void getList() {

        if (CommonUtils.isOnline(_activity)) {
            // Clearing the search box fires its watcher, which redraws the old dataMap at once;
            // any filter does not carry over to the new rows.
            setViewText(R.id.search_edt, "", view);
            CommonProgressDialog.showLoader(_activity);

            if (getArguments() != null) {
                // approvalStepId set here is also what checkNewTemplateDesign later puts in the
                // web template intent.
                formId = getArguments().getString("formId");
                approvalStepId = getArguments().getString("approvalStepId");
            }

            // Form and step ids go in the query string, while the date range travels in the body
            // built by getSearchCriteria.
            String url = "https://server.example/api/wirelessForms/data/dataTable" + "?formId=" + formId + "&key=All&approvalStepIds=" + approvalStepId;
            JsonBodyRequest _fuelDetailsReq = new JsonBodyRequest(url, getSearchCriteria().toString(), "wirelessForms/data/dataTable", Enums.ApiModule.Wireless_Forms.name(), response -> {
                CommonProgressDialog.hideLoader();
                // onDestroy nulls view and _alerts, so a response arriving after the fragment is
                // gone is dropped here.
                if (view == null || _alerts == null)
                    return;
                if (CommonUtils.getStatusCode(response) == 200) {

                    try {
                        setViewVisibility(R.id.total_rl, view, View.GONE);
                        // dataMap is replaced, not appended to, so each fetch shows only the rows
                        // of that response.
                        dataMap = new LinkedHashMap<>();
                        int counter = 0;
                        // Rows come from results.data; a missing key throws and is caught below.
                        JSONObject responseObj = response.getJSONObject("results");
                        JSONArray array = responseObj.getJSONArray("data");
                        Timber.e("getList: array: %s", array.toString());
                        if (array.length() > 0) {
                            setViewVisibility(R.id.no_data_txt, view, View.GONE);
                            setViewVisibility(R.id.fuel_data_ll, view, View.VISIBLE);

                            for (int j = 0; j < array.length(); j++) {
                                JSONObject object = array.getJSONObject(j);
                                array.getJSONObject(j).getString("approvalStepName").toString();

                                LinkedHashMap<String, String> resultData = CommonUtils.toMap(object);
                                LinkedHashMap<String, String> keyValuePairListForChildrens = new LinkedHashMap<>();

                                for (Map.Entry<String, HeadersDTO> headersEntry : headers.entrySet()) {

                                    // Each row is cut down to header keys in header order: a key
                                    // is kept if the row has it or its column is visible. The
                                    // action handlers later read attribsDataId from these cut-down
                                    // rows, so that key must be among the headers for them to find
                                    // it.
                                    if (resultData.containsKey(headersEntry.getKey()) || headersEntry.getValue().isVisible()) {
                                        keyValuePairListForChildrens.put(headersEntry.getKey(), resultData.get(headersEntry.getKey()));
                                    }

                                }

                                // counter numbers rows 0, 1, 2 in response order, giving the keys
                                // deleteRecord later removes by.
                                dataMap.put(counter++, new JSONObject(keyValuePairListForChildrens));

                            }
                            prepareList(dataMap);
                        } else {
                            setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                            setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                        }
                    } catch (Exception e) {
                        // A parse error is only printed; rows processed before it stay in dataMap
                        // but prepareList is never reached, so nothing new is drawn.
                        e.printStackTrace();
                    }
                } else {
                    // Any status other than 200 shows the no-data text and a generic error alert.
                    setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                    setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                    _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                }

            }, error -> {
                // Network and timeout failures are reported to Crashlytics and show the no-data
                // text without an alert.
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error.networkResponse != null)
                    Log.d("FuelDetailsList", "onErrorResponse: " + error.networkResponse.statusCode);
                CommonProgressDialog.hideLoader();
                setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
            });
            // One attempt with a 90-second timeout: DefaultRetryPolicy takes the timeout in
            // milliseconds, a retry count of 0 and a backoff multiplier of 1.0.
            _fuelDetailsReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(_fuelDetailsReq);
        } else
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
    }

    /**
     * Redraws every card from the given map, which is dataMap or the search box's filtered copy.
     * Each card gets one label and value row per visible header present in the record, then an
     * action row whose icon visibility follows the flags at drawing time.
     */
    private void prepareList(LinkedHashMap<Integer, JSONObject> dataMap) {
        Timber.e("prepareList: dataMap: %s", new Gson().toJson(dataMap));
        ((LinearLayout) view.findViewById(R.id.root_item)).removeAllViews();
        // Cards are always rebuilt from scratch after the clear above; a null map leaves the list
        // empty.
        if (dataMap != null)
            for (Map.Entry<Integer, JSONObject> entry : dataMap.entrySet()) {
                final JSONObject jsonObject = entry.getValue();
                try {

                    LinearLayout layoutParent = new LinearLayout(_activity);
                    layoutParent.setOrientation(LinearLayout.VERTICAL);

                    // setElevation exists only from API 21 on, so older devices get the card
                    // without a shadow.
                    if (Build.VERSION.SDK_INT >= 21) {
                        layoutParent.setElevation(5.0f);
                    }
                    layoutParent.setBackground(getResources().getDrawable(R.drawable.bg_sorted_list_round));
                    LinearLayout.LayoutParams layoutParentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins and padding are raw pixels, not density-scaled units.
                    layoutParentParams.setMargins(5, 10, 5, 10);
                    layoutParent.setPadding(0, 20, 0, 20);
                    layoutParent.setLayoutParams(layoutParentParams);

                    // Fields appear in header order, not in the record's own key order.
                    for (Map.Entry<String, HeadersDTO> entry1 : headers.entrySet()) {

                        // Hidden columns never get a row, even when the record carries a value for
                        // them.
                        if (jsonObject.has(entry1.getKey()) && entry1.getValue().isVisible()) {

                            LinearLayout layout = new LinearLayout(_activity);
                            layout.setOrientation(LinearLayout.HORIZONTAL);
                            layout.setGravity(Gravity.CENTER_VERTICAL);

                            PlayTextView view1 = createTextView(entry1.getValue().getColumnLabel());
                            view1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                            view1.setTextSize(15.0f);
                            // The label takes 0.4 of the row width; value views take 0.6, or 0.5
                            // plus the pin icon for locations.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
                            params.setMargins(20, 20, 20, 20);
                            view1.setLayoutParams(params);
                            layout.addView(view1);

                            // Three field types, matched ignoring case, show a thumbnail instead
                            // of text.
                            if (entry1.getValue().getFieldType().equalsIgnoreCase("image signature") || entry1.getValue().getFieldType().equalsIgnoreCase("image upload") || entry1.getValue().getFieldType().equalsIgnoreCase("THUMBNAIL")) {

                                LinearLayout imgLayout = new LinearLayout(_activity);
                                imgLayout.setOrientation(LinearLayout.HORIZONTAL);
                                imgLayout.setGravity(Gravity.START);
                                imgLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f));

                                ImageView imageView = new ImageView(_activity);
                                LinearLayout.LayoutParams paramsImg = new LinearLayout.LayoutParams(80, 80);
                                paramsImg.setMargins(20, 20, 20, 20);
                                imageView.setLayoutParams(paramsImg);
                                String base64StringImageProfilePic = jsonObject.getString(entry1.getKey());

                                // The cell text is turned into a small bitmap by CommonUtils and
                                // handed to Glide for display.
                                Glide.with(_activity).load(CommonUtils.getBitmapFrom64InSmallSize(base64StringImageProfilePic)).into(imageView);

                                // Tapping a thumbnail fetches the full record by attribsDataId.
                                // Only the formDataByAttribID callback acts, hiding the loader
                                // shown here and opening the image; the other callbacks just log.
                                imageView.setOnClickListener(v -> {
                                    try {
                                        CommonProgressDialog.showLoader(_activity);
                                        Timber.e("WirelessModal().getFormDataByAttibuteId: attribsDataId: %s, formId: %s", jsonObject.getString("attribsDataId"), formId);
                                        new WirelessModal().getFormDataByAttibuteId(jsonObject.getString("attribsDataId"), formId, new IWirelessModal.WirelessResponse() {
                                            @Override
                                            public void hideLoading(int value) {
                                                Timber.e("WirelessModal().getFormDataByAttibuteId: hideLoading");
                                            }

                                            @Override
                                            public void generateView(String tab_name, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valuesDTOS) {
                                                Timber.e("WirelessModal().getFormDataByAttibuteId: generateView: formId: %s, metaDataDTO: %s, valueDTOs: %s", tab_name, new Gson().toJson(metaDataDTO), new Gson().toJson(valuesDTOS));
                                            }

                                            @Override
                                            public void generateAddableViewList(String tab_name, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> valuesDTOS) {

                                            }

                                            @Override
                                            public void viewGenerationComplete() {
                                                Timber.e("WirelessModal().getFormDataByAttibuteId: viewGenerationComplete");
                                            }

                                            @Override
                                            public void onFormSubmission(String msg) {
                                                Timber.e("WirelessModal().getFormDataByAttibuteId: onFormSubmission: msg: %s", msg);
                                            }

                                            @Override
                                            public void lastRecord(JSONObject jsonObject) {
                                                Timber.e("WirelessModal().getFormDataByAttibuteId: lastRecord: obj: %s", jsonObject.toString());
                                            }

                                            @Override
                                            public void formDataByAttribID(JSONObject jsonObject) {
                                                try {
                                                    Timber.e("WirelessModal().getFormDataByAttibuteId: formDataByAttribID: obj: %s", jsonObject.toString());
                                                    CommonProgressDialog.hideLoader();
                                                    // The full image is read from this column's key
                                                    // minus its last character: a header key "abcd" is
                                                    // read as "abc".
                                                    String imagae64 = jsonObject.getString(entry1.getKey().substring(0, entry1.getKey().length() - 1));
                                                    // The image text goes to the dialog under
                                                    // "imageuri", with the fixed title "Image".
                                                    ReasonDialogFragment reasonDialogFragment = new ReasonDialogFragment();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("imageuri", imagae64);
                                                    bundle.putString("title", "Image");
                                                    reasonDialogFragment.setArguments(bundle);
                                                    reasonDialogFragment.show(_activity.getFragmentManager(), "");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void dependableData(Object results, MetaDataDTO parentMetaDataDTO) {
                                                Timber.e("WirelessModal().getFormDataByAttibuteId: dependableData: results: %s, metaDataDTO: %s", new Gson().toJson(results), new Gson().toJson(parentMetaDataDTO));
                                            }
                                        });
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                });

                                imgLayout.addView(imageView);
                                layout.addView(imgLayout);
                                layoutParent.addView(layout);

                            } else if (entry1.getValue().getFieldType().equalsIgnoreCase("location")) {
                                String data = "";
                                // A value whose text is "null", which is what getString gives for
                                // a JSON null, is shown as empty.
                                if (!jsonObject.getString(entry1.getKey()).equalsIgnoreCase("null")) {
                                    data = jsonObject.getString(entry1.getKey());
                                }

                                PlayTextView view3 = createTextView(data);
                                view3.setTextSize(15.0f);
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
                                params.setMargins(20, 20, 20, 20);
                                view3.setLayoutParams(params3);

                                ImageView imageView = new ImageView(_activity);
                                LinearLayout.LayoutParams paramsImg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                paramsImg.setMargins(20, 20, 20, 20);
                                imageView.setLayoutParams(paramsImg);
                                imageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.place, null));
                                imageView.setColorFilter(CommonUtils.getAttributeColor(_activity, R.attr.themeBackgroundColor));
                                // The pin opens the map screen with the displayed location text as
                                // the "LatLng" extra, so the text is passed exactly as shown.
                                imageView.setOnClickListener(v -> {

                                    Intent mapIntent = new Intent(_activity, WirelessFormsMap.class);
                                    mapIntent.putExtra("LatLng", view3.getText().toString());
                                    startActivity(mapIntent);

                                });
                                // No location text means nothing to map, so the pin takes no
                                // space.
                                if (TextUtils.isEmpty(view3.getText().toString())) {
                                    imageView.setVisibility(View.GONE);
                                }
                                layout.addView(view3);
                                layout.addView(imageView);
                                layoutParent.addView(layout);

                            } else {
                                String data = "";
                                if (!jsonObject.getString(entry1.getKey()).equalsIgnoreCase("null")) {
                                    data = jsonObject.getString(entry1.getKey());
                                }

                                PlayTextView view2 = createTextView(data);
                                view2.setTextSize(15.0f);
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
                                view2.setLayoutParams(params2);
                                layout.addView(view2);
                                layoutParent.addView(layout);
                            }
                        }


                    }

                    // The action row is added to every card, below all field rows.
                    LinearLayout layout = new LinearLayout(_activity);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setGravity(Gravity.CENTER_VERTICAL);

                    //Action
                    PlayTextView action_textView = createTextView("Action");
                    action_textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    action_textView.setTextSize(15.0f);
                    LinearLayout.LayoutParams action_textView_params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
                    action_textView_params.setMargins(20, 20, 20, 20);
                    action_textView.setLayoutParams(action_textView_params);
                    layout.addView(action_textView);


                    LinearLayout details_list = new LinearLayout(_activity);
                    details_list.setOrientation(LinearLayout.HORIZONTAL);
                    details_list.setGravity(Gravity.START);
                    details_list.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f));


                    ImageView preview_img = new ImageView(_activity);
                    // Action icons are 60 by 60 pixels, separated by left margins.
                    LinearLayout.LayoutParams preview_img_params = new LinearLayout.LayoutParams(60, 60);
                    preview_img_params.setMargins(10, 0, 0, 0);
                    preview_img.setLayoutParams(preview_img_params);
                    Glide.with(_activity).load(R.drawable.view).into(preview_img);

                    // Preview depends only on isViewAllowed, with no data-table check.
                    if (isViewAllowed)
                        preview_img.setVisibility(View.VISIBLE);
                    else
                        preview_img.setVisibility(View.GONE);

                    // Preview stores BOTH and the record id, then opens the web template page
                    // after the camera permission check, or the native read-only screen.
                    preview_img.setOnClickListener(v -> {
                        menuId = getArguments().getString("menu_id");
                        actionType = "BOTH";
                        try {
                            attribsDataId = jsonObject.getString("attribsDataId");
                            if (isNewTemplateDesign.equalsIgnoreCase("true")) {
                                if (isStoragePermissionGranted()) {
                                    checkNewTemplateDesign();
                                }
                            } else {
                                callAddButtonFunctionality();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });

                    //Edit Icon
                    ImageView edit_img = new ImageView(_activity);
                    LinearLayout.LayoutParams edit_img_params = new LinearLayout.LayoutParams(60, 60);
                    edit_img_params.setMargins(20, 0, 0, 0);
                    edit_img.setLayoutParams(edit_img_params);
                    Glide.with(_activity).load(R.drawable.edit).into((edit_img));

                    // Edit needs data-table access, edit rights and a key other than "completed"
                    // in any letter case; key "Completed" with canEdit true still hides it.
                    if (isDataTableAllowed){
                        if (isEditAllowed){
                            if (!TextUtils.isEmpty(key) && key.equalsIgnoreCase("completed")){
                                edit_img.setVisibility(View.GONE);
                            }else{
                                edit_img.setVisibility(View.VISIBLE);
                            }
                        }else{
                            edit_img.setVisibility(View.GONE);
                        }
                    }else{
                        edit_img.setVisibility(View.GONE);
                    }

                    // Same route as preview but with EDIT, which opens the editable form in the
                    // native path.
                    edit_img.setOnClickListener(v -> {
// if it is clicked on edit
                        menuId = getArguments().getString("menu_id");
                        actionType = "EDIT";
                        try {
                            attribsDataId = jsonObject.getString("attribsDataId");
                            if (isNewTemplateDesign.equalsIgnoreCase("true")) {
                                if (isStoragePermissionGranted()) {
                                    checkNewTemplateDesign();
                                }
                            } else {
                                callAddButtonFunctionality();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });

                    //Icon for Approval
                    ImageView approve_img = null;
                    // The approve icon exists only when the key argument is non-empty, and no
                    // permission flag affects its visibility.
                    if (!TextUtils.isEmpty(key)) {
                        approve_img = new ImageView(_activity);
                        LinearLayout.LayoutParams approve_img_params = new LinearLayout.LayoutParams(60, 60);
                        approve_img_params.setMargins(20, 0, 0, 0);
                        approve_img.setLayoutParams(approve_img_params);
                        Glide.with(_activity).load(R.drawable.approve).into(approve_img);

                        Timber.e("prepareList: approvalImg: " );
                        // hasNextStepApproval is read at click time, so a later tab broadcast
                        // changes the outcome without a redraw; with no next steps a toast shows
                        // instead of opening anything.
                        approve_img.setOnClickListener(v -> {
                            // if it is clicked on approve
                            if (hasNextStepApproval) {
                                menuId = getArguments().getString("menu_id");
                                actionType = "APPROVE";
                                try {
                                    attribsDataId = jsonObject.getString("attribsDataId");
                                    if (isNewTemplateDesign.equalsIgnoreCase("true")) {
                                        if (isStoragePermissionGranted()) {
                                            checkNewTemplateDesign();
                                        }
                                    } else {
                                        callAddButtonFunctionality();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else
                                Toast.makeText(getContext(), "No transitions available from this Approval step", Toast.LENGTH_SHORT).show();
                        });

                    }

                    //History Icon
                    ImageView history_img = new ImageView(_activity);
                    // History is shown on every card, whatever the flags.
                    LinearLayout.LayoutParams history_img_params = new LinearLayout.LayoutParams(60, 60);
                    history_img_params.setMargins(20, 0, 0, 0);
                    history_img.setLayoutParams(history_img_params);
                    Glide.with(_activity).load(R.drawable.history).into(history_img);
                    history_img.setOnClickListener(v -> {
                        try {
                            getAuditForRecord(jsonObject.getString("attribsDataId"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });

                    //Delete Icon
                    ImageView delete_img = new ImageView(_activity);

                    LinearLayout.LayoutParams layoutDeleteParams = new LinearLayout.LayoutParams(60, 60);
                    layoutDeleteParams.setMargins(20, 0, 0, 10);

                    delete_img.setLayoutParams(layoutDeleteParams);
                    Glide.with(_activity).load(R.drawable.delete).into(delete_img);
                    Timber.e("prepareList: isDeleteAllowed: %s", isDeleteAllowed);
                    // Delete needs both data-table access and delete rights.
                    if (isDataTableAllowed) {
                        if (isDeleteAllowed) {
                            delete_img.setVisibility(View.VISIBLE);
                        } else {
                            delete_img.setVisibility(View.GONE);
                        }
                    }else{
                        delete_img.setVisibility(View.GONE);
                    }

                    delete_img.setOnClickListener(v -> {
                        // Deletion runs only after the yes button, and only when the device is
                        // online at that moment.
                        _alerts.doubleButtonAlertDialog(getString(R.string.delete_record_message), getString(R.string.yes), getString(R.string.no), (positive, value1) -> {
                            if (positive) {
                                try {
                                    if (CommonUtils.isOnline(_activity)) {
                                        // dataMap here is prepareList's parameter, so on a
                                        // filtered view the filtered copy loses the entry and is
                                        // redrawn, while the full map keeps it until the next
                                        // fetch.
                                        deleteRecord(dataMap, entry, jsonObject.get("attribsDataId").toString());
                                    } else
                                        _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);
                    });

                    // Icons sit left to right as preview, edit, approve when present, history,
                    // delete; GONE icons take no space.
                    details_list.addView(preview_img);
                    details_list.addView(edit_img);
                    if (approve_img != null)
                        details_list.addView(approve_img);
                    details_list.addView(history_img);
                    details_list.addView(delete_img);

                    layout.addView(details_list);
                    layoutParent.addView(layout);
                    ((LinearLayout) view.findViewById(R.id.root_item)).addView(layoutParent);
                } catch (Exception e) {
                    // A record that fails while being drawn is skipped, and the others are still
                    // drawn.
                    e.printStackTrace();
                }
            }
    }

    /**
     * Marks one record inactive with a PUT and no body. On status 200 it removes the entry from
     * the given map by key and redraws it, or shows the no-data text when nothing is left.
     */
    private void deleteRecord(LinkedHashMap<Integer, JSONObject> dataMap, Map.Entry<Integer, JSONObject> entry, String attribDataId) {
        JsonBodyRequest _rejectReq = new JsonBodyRequest(Request.Method.PUT, "https://server.example/api/wirelessForms/data/inactive" + "?attribDataId=" + attribDataId + "&formId=" + formId, null, "wirelessForms/data/inactive",
                Enums.ApiModule.Wireless_Forms.name(), response -> {
                    CommonProgressDialog.hideLoader();
                    if (CommonUtils.getStatusCode(response) == 200) {
                        Toast.makeText(_activity, "Data inactivated successfully", Toast.LENGTH_SHORT).show();
                        // Removal by the map's own key, 0..n-1 from getList, keeps the other cards
                        // in their order.
                        dataMap.remove(entry.getKey());
                        if (dataMap.size() > 0)
                            prepareList(dataMap);
                        else {
                            setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                            setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                        }
                    }
                }, error -> {
            // Failures are only reported and logged; the card stays on screen.
            FirebaseCrashlytics.getInstance().recordException(error);
            CommonProgressDialog.hideLoader();
            if (error.networkResponse != null)
                Log.d("delete record", "onErrorResponse: " + error.networkResponse.statusCode);

        });

        // One attempt with a 90-second timeout, as in getList.
        _rejectReq.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(_rejectReq);
    }

    /**
     * Fetches the audit trail of one record and shows it in an AuditInfo dialog; an empty trail
     * gives a no-data alert, a request error a generic alert, and offline a no-internet alert.
     */
    private void getAuditForRecord(String attribsDataId) {
        if (CommonUtils.isOnline(_activity)) {
            // The query carries the record id as sourceId and the fixed source code "Wireless
            // Form".
            String url = String.format("%s%s?sourceId=%s&sourceCode=%s",
                    "https://server.example/api/",
                    "approval/audits/dataTable",
                    attribsDataId,
                    "Wireless Form");
            CommonProgressDialog.showLoader(_activity);

            JsonBodyRequest fetchAudits = new JsonBodyRequest(Request.Method.POST, url,
                    getSearchCriteriaForAudits().toString(),
                    "approval/audits/dataTable",
                    Enums.ApiModule.Wireless_Forms.name(),
                    response -> {
                        CommonProgressDialog.hideLoader();
                        if (CommonUtils.getStatusCode(response) == 200) {
                            try {
                                // Rows are parsed with Gson into a list of the dto AuditInfo; the
                                // dialog class AuditInfo is a different type with the same simple
                                // name.
                                Type type = new TypeToken<ArrayList<com.telnovia.v2.dtos.AuditInfo>>() {
                                }.getType();
                                Gson gson = new Gson();
                                JSONObject results = response.getJSONObject("results");
                                JSONArray dataArray = results.getJSONArray("data");

                                ArrayList<com.telnovia.v2.dtos.AuditInfo> auditInfoList = gson.fromJson(dataArray.toString(), type);

                                if (auditInfoList != null && !auditInfoList.isEmpty()) {
                                    AuditInfo auditInfo = new AuditInfo();
                                    Bundle bundle = new Bundle();
                                    // The list reaches the dialog as a Serializable argument under
                                    // "audit_info_list".
                                    bundle.putSerializable("audit_info_list", auditInfoList);
                                    auditInfo.setArguments(bundle);
                                    auditInfo.show(_activity.getSupportFragmentManager(), "");
                                } else {
                                    _alerts.singleButtonAlertDialog(getString(R.string.no_data_available), getString(R.string.ok), null, 0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    error -> {
                        CommonProgressDialog.hideLoader();
                        // Any request error shows the generic error alert.
                        _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                    });
            fetchAudits.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(fetchAudits);
        } else
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);

    }

    /**
     * Builds a text view with the given text at 15sp and small padding; callers set layout params
     * and colour.
     */
    private PlayTextView createTextView(String data) {
        PlayTextView view1 = new PlayTextView(_activity);
        view1.setText(data);
        view1.setTextSize(15.0f);
        view1.setPadding(10, 5, 10, 5);
        return view1;
    }

    /**
     * Read from the arguments and only logged.
     */
    private String selectedTabName = "";

    /**
     * Builds the list request body: a between filter on formattedSubmittedOn using the parent's
     * range, no column search, and one page of up to 10000 rows from row 0. As a side effect it
     * copies the parent's range into fromDate and toDate.
     */
    private JSONObject getSearchCriteria() {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONObject betweenFilter = new JSONObject();
            JSONArray dataJsonArray = new JSONArray();
            JSONObject datetoFiltered = new JSONObject();
            JSONObject filteredDate = new JSONObject();
            // Without a parent, the current values of the fields are sent.
            if (getParentFragment() != null) {
                fromDate = ((ApprovalFlow) getParentFragment()).startDate;
                toDate = ((ApprovalFlow) getParentFragment()).endDate;
            }
            filteredDate.put("from", fromDate);
            filteredDate.put("to", toDate);
            datetoFiltered.put("formattedSubmittedOn", filteredDate);

            // A single filter entry at index 0.
            dataJsonArray.put(0, datetoFiltered);

            betweenFilter.put("data", dataJsonArray);
            betweenFilter.put("flag", true);
            betweenFilter.put("isDate", false);

            jsonObject.put("betweenFilter", betweenFilter);
            jsonObject.put("columnNames", new JSONArray());
            jsonObject.put("searchColumnNamesWithText", new JSONArray());
            // Start 0 with length 10000 requests a single page of at most 10000 rows.
            jsonObject.put("iDisplayLength", "10000");
            jsonObject.put("iDisplayStart", "0");
            jsonObject.put("iSortCol", "0");
            jsonObject.put("sEcho", "0");
            jsonObject.put("sSortDir", "");
        } catch (Exception e) {
            // On error the partly built body is still returned and sent.
            e.printStackTrace();
            Timber.e("getSearchCriteria: Exception: %s", e.getLocalizedMessage());
        }
        Timber.e("getSearchCriteria: object: %s", jsonObject.toString());
        return jsonObject;
    }

    /**
     * Builds the audit request body: five named columns, an empty search text for each, every row
     * in one page, sorted by creation time.
     */
    private JSONObject getSearchCriteriaForAudits() {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONObject betweenFilter = new JSONObject();

            jsonObject.put("betweenFilter", betweenFilter);

            // The column order sets the indexes the sort below refers to.
            ArrayList<String> columnNames = new ArrayList<>();
            columnNames.add("approvalStepName");
            columnNames.add("sourceName");
            columnNames.add("formattedName");
            columnNames.add("formattedCreatedOn");
            columnNames.add("comments");

            JSONArray columnArray = new JSONArray(columnNames);

            jsonObject.put("columnNames", columnArray);

            // The same list is refilled with one empty search text per column, so both arrays hold
            // five entries matching iColumns.
            columnNames.clear();
            columnNames.add("");
            columnNames.add("");
            columnNames.add("");
            columnNames.add("");
            columnNames.add("");

            JSONArray columnValuesArray = new JSONArray(columnNames);

            jsonObject.put("searchColumnNamesWithText", columnValuesArray);
            jsonObject.put("iDisplayLength", "10000");
            jsonObject.put("iDisplayStart", "0");
            jsonObject.put("iColumns", "5");
            jsonObject.put("sEcho", "0");
            // Sort column 3 is formattedCreatedOn, sorted descending, so the newest entries come
            // first.
            jsonObject.put("sSortDir_0", "desc");
            jsonObject.put("iSortCol_0", "3");
            jsonObject.put("iSortingCols", "1");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Applies the role actions of the newly selected approval step tab to this fragment's flags,
     * then reloads so the button and icons follow them.
     */
    public BroadcastReceiver selectedTabReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.e("selectedTabReceiver called");
            switch (intent.getAction()) {

                case "com.yloglite.activity:ACTION_SELECTED_TAB":

                    for (int i = 0; i < YLogApplication.approvalStepsInfoList.size(); i++) {

                        // Steps are matched by name, ignoring case, against the sel_tab_name
                        // extra; if several match, the last one sets the flags.
                        if (YLogApplication.approvalStepsInfoList.get(i).getApprovalStepName().equalsIgnoreCase(intent.getStringExtra("sel_tab_name"))) {

                            // An empty action list clears add, edit and delete rights.
                            if (YLogApplication.approvalStepsInfoList.get(i).getCurrentUserRoleActions().size() > 0) {
                                isAddAllowed = YLogApplication.approvalStepsInfoList.get(i).getCurrentUserRoleActions().contains("ADD");
                                isEditAllowed = YLogApplication.approvalStepsInfoList.get(i).getCurrentUserRoleActions().contains("EDIT");
                                isDeleteAllowed = YLogApplication.approvalStepsInfoList.get(i).getCurrentUserRoleActions().contains("DELETE");
                            } else {
                                isAddAllowed = false;
                                isEditAllowed = false;
                                isDeleteAllowed = false;
                            }

                            hasNextStepApproval = YLogApplication.approvalStepsInfoList.get(i).getHasNextSteps();
                            Timber.e("selectedTabAction: tabName: %s, isAddAllowed: %s, isEditAllowed: %s, isDeleteAllowed: %s", intent.getStringExtra("sel_tab_name"), isAddAllowed, isEditAllowed, isDeleteAllowed);
                        }
                    }
                    // The reload runs even when no step matched, with whatever flags are set.
                    loadFragment();

                    break;

            }
        }
    };

    /**
     * Only the add button is handled; it stores ADD and an empty record id before opening the web
     * template page or the native form.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        //when add button is clicked
        if (view.getId() == R.id.add_details_fab) {

            if (getArguments() != null) {
                menuId = getArguments().getString("menu_id");
                actionType = "ADD";
                // An empty id makes the template page start a new record.
                attribsDataId = "";
                if (isNewTemplateDesign.equalsIgnoreCase("true")) {
                    if (isStoragePermissionGranted()) {
                        checkNewTemplateDesign();
                    }
                } else {
                    callAddButtonFunctionality();
                }
            }

        }
    }

    /**
     * Opens WebViewActivity for the stored actionType and attribsDataId; approvalStepId comes from
     * the last getList call and is null before one.
     */
    private void checkNewTemplateDesign() {

        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The menu id is passed under the key "menuid", unlike the "menu_id" key used for the
        // native screens.
        intent.putExtra("menuid", getArguments().getString("menu_id"));
        intent.putExtra("attribsDataId", attribsDataId);
        intent.putExtra("approvalStepId",approvalStepId);
        intent.putExtra("actionType", actionType);
        // Title is added only when the arguments carry one.
        if (getArguments().getString("title") != null)
            intent.putExtra("title", getArguments().getString("title"));
        Log.e(TAG, "checkNewTemplateDesign: intent: " + intent);
        LogUtils.callLogger(TAG + ": checkNewTemplateDesign: start activity of WebViewActivity: ", String.valueOf(intent));
        startActivity(intent);

    }

    /**
     * Native route when the web template is off: ADD and EDIT open WirelessForm, BOTH and APPROVE
     * open ViewWirelessForms. actionType must be set by the caller, and any other value opens
     * nothing.
     */
    private void callAddButtonFunctionality() {

        if (actionType.equalsIgnoreCase("ADD")) {
            //if add button is clicked
            if (getArguments() != null) {
                String menuId = getArguments().getString("menu_id");
                Intent requestIntent = new Intent(_activity, WirelessForm.class);
                requestIntent.putExtra("menu_id", menuId);
                requestIntent.putExtra("title", getArguments().getString("title"));
                requestIntent.putExtra("isForEdit", false);
                requestIntent.putExtra("actionTypeKey", "ADD");
                _activity.startActivity(requestIntent);
            }
        } else if (actionType.equalsIgnoreCase("BOTH")) { //  if it is clicked on preview
            if (getArguments() != null) {

                Intent intent = new Intent(_activity, ViewWirelessForms.class);
                intent.putExtra("menu_id", menuId);
                intent.putExtra("formId", formId);
                // The record id goes through YLogApplication.setImageDataWF, not as an intent
                // extra.
                YLogApplication.setImageDataWF(attribsDataId);
                intent.putExtra("title", getArguments().getString("title"));
                intent.putExtra("isForEdit", true);
                intent.putExtra("isForView", true);
                // actionTypeKey is a single space for preview.
                intent.putExtra("actionTypeKey", " ");

                startActivity(intent);

            }

        } else if (actionType.equalsIgnoreCase("EDIT")) {
            if (getArguments() != null) {

                Intent updateFormIntent = new Intent(_activity, WirelessForm.class);
                updateFormIntent.putExtra("menu_id", getArguments().getString("menu_id"));
                updateFormIntent.putExtra("formId", formId);
                YLogApplication.setImageDataWF(attribsDataId);
                updateFormIntent.putExtra("title", getArguments().getString("title"));
                updateFormIntent.putExtra("actionTypeKey", "EDIT");
                updateFormIntent.putExtra("isForEdit", true);
                startActivity(updateFormIntent);
            }
        }else if (actionType.equalsIgnoreCase("APPROVE")) {
            if (getArguments() != null) {
                Intent intent = new Intent(_activity, ViewWirelessForms.class);
                intent.putExtra("menu_id", getArguments().getString("menu_id"));
                intent.putExtra("formId", formId);
                Log.e("formid is: ",formId);
                YLogApplication.setImageDataWF(attribsDataId);
                intent.putExtra("title", getArguments().getString("title"));
                intent.putExtra("isForEdit", true);
                intent.putExtra("isForView", true);
                // Approve uses the same view screen as preview, plus the isForApprove extra.
                intent.putExtra("isForApprove", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Returns true when CAMERA is granted or the device is below API 23. Otherwise it asks for
     * CAMERA with request code 1 and returns false, leaving the navigation to
     * onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        boolean isPermissionGranted = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA}, 1);
                isPermissionGranted = false;
            }
        } else {
            isPermissionGranted = true;
        }

        return isPermissionGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 1 matches the request above; on grant it opens the template page with the
        // actionType and attribsDataId stored at click time.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkNewTemplateDesign();
            }

        }
    }

    /**
     * Drops the view, activity and data references, which the response check in getList tests, and
     * unregisters the receiver added in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        _activity = null;
        headers = null;
        dataMap = null;
        _alerts = null;
        requireContext().unregisterReceiver(selectedTabReceiver);
    }
}
