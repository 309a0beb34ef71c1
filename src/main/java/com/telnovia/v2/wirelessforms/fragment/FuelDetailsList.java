/*
 * Shows a wireless form's submitted records as a list of cards, with column totals, a date-range
 * filter and a text search, inside the Drawer activity. Each onResume resets the totals and runs a
 * chain of requests: role actions set the permission flags, then approval details, then the column
 * headers, and last the data table for the current date range. The headers decide which columns
 * each row keeps, which fields each card shows and which fields are summed into totalOfFields;
 * prepareList then redraws the cards from dataMap or a filtered copy of it. The view, edit, add
 * and delete actions open a web view or a native form screen, chosen by isNewTemplateDesign and
 * actionType, or mark a record inactive on the server. When an approval flow exists, the fragment
 * replaces itself with ApprovalFlow instead of loading data.
 */
package com.telnovia.v2.wirelessforms.fragment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.dtos.ApprovalDetailModel;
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
import com.telnovia.v2.utils.IListCallBack;
import com.telnovia.v2.utils.LogUtils;
import com.telnovia.v2.utils.LoginBroadCast;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.wirelessforms.dialogs.DataListDialog;
import com.telnovia.v2.wirelessforms.map.WirelessFormsMap;
import com.telnovia.v2.wirelessforms.modal.IWirelessModal;
import com.telnovia.v2.wirelessforms.modal.WirelessModal;
import com.telnovia.v2.wirelessforms.view.ViewWirelessForms;
import com.telnovia.v2.wirelessforms.view.WebViewActivity;
import com.telnovia.v2.wirelessforms.view.WirelessForm;
import com.telnovia.v2.telnovia.YLogApplication;

import java.io.Serializable;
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

/**
 * Hosted by the Drawer activity: onCreateView casts getActivity() to Drawer, so another host fails
 * with a ClassCastException. Most state is rebuilt by the request chain on every resume, while the
 * date range is kept as long as the range label is filled.
 */
public class FuelDetailsList extends BaseFragment {
    /**
     * Log tag, also used as the prefix of the logger message in checkNewTemplateDesign.
     */
    public static final String TAG = "FuelDetailsList";
    /**
     * Root view inflated in onCreateView. onDestroy sets it to null, and the request handlers test
     * for that before touching any widget.
     */
    private View view;
    Drawer _activity;
    private Alerts _alerts;
    /**
     * Range bounds sent by getSearchCriteria as from and to. Each is a date followed by a time
     * suffix; the picker writes the date as d/M/yyyy without zero padding, while getHeader and
     * pull-to-refresh write today as dd/MM/yyyy.
     */
    private String fromDate, toDate;
    /**
     * Calendar menu item, kept so that getHeader can change its visibility later; it stays null
     * until onCreateOptionsMenu has run.
     */
    MenuItem calenderItem;
    /**
     * The picker currently shown, kept so that onConfigurationChanged can dismiss it and open it
     * again.
     */
    DatePickerDialog datePickerDialog;

    /**
     * Column definitions from the header request, keyed by column name in server order. They
     * decide which columns getList keeps in each row, what each card shows and which fields
     * calculateTotalTranx sums.
     */
    private LinkedHashMap<String, HeadersDTO> headers;
    /**
     * Rows of the last data-table response, keyed by their position in that response (0, 1, 2 and
     * so on). Null until the first successful fetch. A delete from the unfiltered list removes one
     * key and does not renumber the others.
     */
    private LinkedHashMap<Integer, JSONObject> dataMap;
    /**
     * Label that shows the active range as from-to dates. While it is empty, getHeader falls back
     * to today's range.
     */
    TextView tv_fromToDate;
    /**
     * True while the totals panel is open; the expand_img tap flips it.
     */
    private boolean isExpanded = true;
    /**
     * Role flags filled by getRoleActions from the server's action list. This class only ever sets
     * them to true. Together they gate the calendar, the add button, the data fetch, and the view,
     * edit and delete icons on each card.
     */
    private boolean isAddAllowed = false, isEditAllowed = false, isDataTableAllowed = false, isViewAllowed = false, isDeleteAllowed = false;
    /**
     * Form id from the header response. getList, deleteRecord and the form screens all send it, so
     * getHeader must have succeeded before any of them runs.
     */
    private String formId;
    /**
     * Server value kept as text. Only "true", in any case, routes the actions to WebViewActivity
     * instead of the native form screens.
     */
    String isNewTemplateDesign = "false";
    /**
     * Context of the last tapped action. The add, view and edit handlers set these just before
     * checkNewTemplateDesign or callAddButtonFunctionality reads them; attribsDataId is empty for
     * ADD.
     */
    String menuId, attribsDataId = "", actionType;
    /**
     * Approval steps from getApprovalDetails, handed to ApprovalFlow when an approval flow exists.
     */
    List<ApprovalDetailModel.ResultsBean.ApprovalStepsInfoBean> approvalStepsInfoBeanList = new ArrayList<>();
    /**
     * Set only from a true value in the approval-details response, so a later false response
     * leaves it as it was.
     */
    boolean isApprovalFlowExist = false;

    /**
     * Parts of fromDate and toDate split on spaces; index 0 is the date part shown in
     * tv_fromToDate.
     */
    String[] splitedFromDate;
    String[] splittedToDate;
    /**
     * Tells which picker stage is active: false for the from picker, true once a from date has
     * been chosen and the to picker is open. onConfigurationChanged reads it to reopen the right
     * stage.
     */
    boolean fromDateSelected = false;
    /**
     * Running sums keyed by total label, filled row by row by calculateTotalTranx. Each path that
     * leads to getList replaces it with an empty map first; otherwise the next fetch would add
     * onto the old sums.
     */
    LinkedHashMap<String, Double> totalOfFields;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);  //missing this line will prevent the menu from showing up.
    }

    /**
     * The calendar item is visible only with the dataTable role. The search item is hidden, but
     * its listeners are still attached. Because the role flags may arrive after the menu is built,
     * getHeader sets the calendar visibility again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search, menu);
        MenuItem searchItem = menu.findItem(R.id.searchview);
        calenderItem = menu.findItem(R.id.calender_menu);

        if (isDataTableAllowed) {
            calenderItem.setVisible(true);
        } else {
            calenderItem.setVisible(false);
        }

        searchItem.setVisible(false);
        // The search view gets searchable info and query listeners only when the system
        // SearchManager is available.
        SearchManager searchManager = (SearchManager) _activity.getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Lets the expanded search view take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(_activity.getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submit keeps a row when any of its values contains the query, ignoring case.
                    // A row that matches in several fields is put again under the same key, so the
                    // map keeps a single copy at its first position.
                    if (!TextUtils.isEmpty(query)) {
                        LinkedHashMap<Integer, JSONObject> filterdNames = new LinkedHashMap<>();
                        for (Map.Entry<Integer, JSONObject> entry : dataMap.entrySet()) {
                            for (Map.Entry<String, String> entry2 : CommonUtils.toMap(entry.getValue()).entrySet()
                            ) {
                                if (entry2.getValue().toLowerCase().contains(query.toLowerCase())) {
                                    filterdNames.put(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                        LinearLayout linearLayout = view.findViewById(R.id.root_item);
                        linearLayout.removeAllViews();
                        prepareList(filterdNames);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Clearing the query restores the full, unfiltered list.
                    if (TextUtils.isEmpty(newText)) {
                        LinearLayout linearLayout = view.findViewById(R.id.root_item);
                        linearLayout.removeAllViews();
                        prepareList(dataMap);
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.calender_menu) {
            // Restarts the two-step pick at the from stage, so a rotation reopens the from picker.
            fromDateSelected = false;
            showDatePickers(true);
        } else if (item.getItemId() == R.id.refresh_menu) {
            totalOfFields = null;
            totalOfFields = new LinkedHashMap<>();
            // The refresh item reruns the whole chain starting at the role actions, while
            // pull-to-refresh refetches only the data.
            getRoleActions();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows one of the two pickers, starting at today. Choosing a from date opens the to picker.
     * Choosing a to date sets the range and, with the dataTable role, fetches the rows for it and
     * shows the range label.
     */
    private void showDatePickers(boolean isForFromDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        datePickerDialog = new DatePickerDialog(_activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Day 5 with monthOfYear 2 gives
                        // "5/3/" followed by the year, with no zero padding.
                        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        // From stage: stores the start of the day and goes straight on to the to
                        // picker.
                        if (isForFromDate) {
                            fromDateSelected = true;
                            fromDate = date + " 00:00:00 AM";
                            showDatePickers(false);
                        } else {
                            // To stage: end of day, so that the range covers all of the last day.
                            toDate = date + " 11:59:59 PM";
                            // fromDate was set in the from stage or by an earlier fetch, so both
                            // bounds are normally present here.
                            if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {
                                // Sums are reset before the refetch so the totals reflect only the
                                // new range.
                                totalOfFields = null;
                                totalOfFields = new LinkedHashMap<>();
                                if (isDataTableAllowed) {
                                    fromDateSelected = false;
                                    getList();
                                    // Only the text before the first space, the date, goes into
                                    // the label, giving a from-to pair.
                                    splitedFromDate = fromDate.split(" ");
                                    splittedToDate = toDate.split(" ");
                                    tv_fromToDate.setVisibility(View.VISIBLE);
                                    tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);
                                } else {
                                    setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                                    setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                                }

                            }
                        }
                    }
                }, mYear, mMonth, mDay);
        // A touch outside does not close the picker, so the two-step pick is not left halfway by a
        // stray tap.
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.setTitle(getString(isForFromDate ? R.string.select_from : R.string.select_to));
        datePickerDialog.show();

        Log.e(TAG, "showDatePickers");
    }

    /**
     * Inflates the layout, routes the add button, load-more text and expand toggle to onClick, and
     * sets up the local search box and pull-to-refresh. No data is loaded here; onResume starts
     * the chain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fuel_details_list, container, false);
        // The host must be a Drawer, or this cast fails.
        _activity = (Drawer) getActivity();
        _alerts = new Alerts(_activity);
        setClick(R.id.add_details_fab, view);
        setClick(R.id.load_more_txt, view);
        setClick(R.id.expand_img, view);
        tv_fromToDate = view.findViewById(R.id.tv_fromToDate);
        // Hides the range label until a range has been fetched.
        if (tv_fromToDate.getText().toString().isEmpty()) {
            tv_fromToDate.setVisibility(View.GONE);
        }
        ((PlayEditText) view.findViewById(R.id.search_edt)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows all rows again. prepareList accepts a null dataMap and then
                // shows no cards.
                if (TextUtils.isEmpty(s)) {
                    LinearLayout linearLayout = view.findViewById(R.id.root_item);
                    linearLayout.removeAllViews();
                    prepareList(dataMap);
                } else {
                    String searchText = s.toString();
                    // Before the first fetch dataMap is null, and there is nothing to filter.
                    if (!TextUtils.isEmpty(s.toString()) && dataMap != null) {
                        LinkedHashMap<Integer, JSONObject> filterdNames = new LinkedHashMap<>();
                        for (Map.Entry<Integer, JSONObject> entry : dataMap.entrySet()) {
                            for (Map.Entry<String, String> entry2 : CommonUtils.toMap(entry.getValue()).entrySet()
                            ) {
                                if (entry2.getKey().toLowerCase().equalsIgnoreCase("attrib11")) {
                                    if (entry2.getValue().toLowerCase().contains(searchText.toLowerCase())) {
                                        filterdNames.put(entry.getKey(), entry.getValue());
                                    }
                                }
                            }
                        }
                        LinearLayout linearLayout = view.findViewById(R.id.root_item);
                        linearLayout.removeAllViews();
                        prepareList(filterdNames);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        // Stops the swipe spinner at once, since the progress dialog covers the load. It fills any
        // missing bound with today's range in dd/MM/yyyy and refetches the data without rerunning
        // the role and header requests.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            if (fromDate == null) {
                fromDate = sdf.format(new Date()) + " 00:00:00 AM";
            }
            if (toDate == null) {
                toDate = sdf.format(new Date()) + " 11:59:59 PM";
            }
            if (isDataTableAllowed) {
                totalOfFields = new LinkedHashMap<>();
                getList();
                splitedFromDate = fromDate.split(" ");
                splittedToDate = toDate.split(" ");
                tv_fromToDate.setVisibility(View.VISIBLE);
                tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);
            } else {
                setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
            }
        });
        Log.e(TAG, "onCreateView called");
        return view;
    }

    /**
     * Recreates a visible picker after a configuration change, reopening the from or the to stage
     * according to fromDateSelected. The new picker starts at today again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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

    /**
     * Every resume, including a return from a form screen, resets the sums and restarts the whole
     * chain: role actions, approval details, headers, then data.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("FuelDetailsList: onResume");
        totalOfFields = null;
        totalOfFields = new LinkedHashMap<>();
        getRoleActions();
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("FuelDetailsList: onPause");
    }

    /**
     * Fetches the form's column definitions, then either hands off to ApprovalFlow or loads the
     * data table. The parameters shadow the fields of the same name and carry what
     * getApprovalDetails just stored. Both the success and error paths of getApprovalDetails call
     * it, so the loader shown there is hidden here or in getList.
     */
    private void getHeader(final List<ApprovalDetailModel.ResultsBean.ApprovalStepsInfoBean> approvalStepsInfoBeanList, final boolean isApprovalFlowExist) {
        if (CommonUtils.isOnline(_activity)) {
            if (getArguments() != null) {
                // GET with no body, sending the menu_id argument as the menuId query value,
                // together with the request path and the module name.
                JsonBodyRequest addStockRequest = new JsonBodyRequest(Request.Method.GET, "https://v2.fleetforms.example/FormsAPI/wirelessForms/data/header?menuId=" + getArguments().getString("menu_id"), null, "wirelessForms/data/header", Enums.ApiModule.Wireless_Forms.name(), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A response that arrives after onDestroy only hides the loader.
                        if (view == null) {
                            CommonProgressDialog.hideLoader();
                            return;
                        }
                        if (CommonUtils.getStatusCode(response) == 200) {
                            try {
                                // getString throws when formId or isNewTemplateDesign is absent.
                                // The catch below then stops the chain, hiding only the loader.
                                formId = response.getJSONObject("results").getString("formId");
                                isNewTemplateDesign = response.getJSONObject("results").getString("isNewTemplateDesign");

                                JSONArray headerArray = response.getJSONObject("results").getJSONArray("header");
                                Timber.e("getHeader: onResponse: %s", headerArray);
                                Timber.e("getHeader: onResponse: Jsonobject count is: %s", headerArray.length());
                                headers = new LinkedHashMap<>();
                                // Each header object is parsed by Gson into a HeadersDTO and
                                // stored under its column name. A repeated column name overwrites
                                // the earlier DTO but keeps the first position in the map.
                                for (int index = 0; index < headerArray.length(); index++) {
                                    Gson g = new Gson();
                                    HeadersDTO headersDTO = g.fromJson(headerArray.getJSONObject(index).toString(), HeadersDTO.class);
                                    headers.put(headersDTO.getColumnName(), headersDTO);
                                }
                                // Shares the header map application-wide through YLogApplication.
                                YLogApplication.setHeaderDataWF(headers);
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                                // Falls back to today only while no range is shown, so a range the
                                // user picked is kept across resumes.
                                if (tv_fromToDate.getText().toString().isEmpty()) {
                                    fromDate = sdf.format(new Date()) + " 00:00:00 AM";
                                    toDate = sdf.format(new Date()) + " 11:59:59 PM";
                                }
                                // With an approval flow, this fragment replaces itself in
                                // body_layout with ApprovalFlow. It passes menu_id, the title, the
                                // approval steps (only when there are any), the template flag and
                                // formId, and puts the same title in the toolbar.
                                if (isApprovalFlowExist) {
                                    CommonProgressDialog.hideLoader();
                                    if (getActivity() != null) {
                                        ApprovalFlow fragment = new ApprovalFlow();
                                        Bundle bundle = new Bundle();
                                        String title = getString(R.string.approval);
                                        if (getArguments() != null) {
                                            bundle.putString("menu_id", getArguments().getString("menu_id"));
                                            title = getArguments().getString("title");
                                            bundle.putString("title", title);
                                        }
                                        if (approvalStepsInfoBeanList != null) {
                                            if (approvalStepsInfoBeanList.size() > 0) {
                                                bundle.putSerializable("approval_list", (Serializable) approvalStepsInfoBeanList);
                                            }
                                        }
                                        bundle.putString("isNewTemplateDesign", isNewTemplateDesign);
                                        bundle.putString("formId", formId);
                                        fragment.setArguments(bundle);
                                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.body_layout, fragment).commit();
                                        PlayTextView txt_title = getActivity().findViewById(R.id.toolbar).findViewById(R.id.txt_title);
                                        txt_title.setText(title);
                                    }
                                } else {
                                    // calenderItem is null when the menu has not been built yet;
                                    // onCreateOptionsMenu applies the same flag when it runs.
                                    if (isDataTableAllowed) {
                                        if (calenderItem != null) {
                                            calenderItem.setVisible(true);
                                        }
                                    } else if (calenderItem != null) {
                                        calenderItem.setVisible(false);
                                    }
                                    // The add button needs both the dataTable and the add role.
                                    if (isDataTableAllowed && isAddAllowed) {
                                        setViewVisibility(R.id.add_details_fab, view, View.VISIBLE);
                                    } else {
                                        setViewVisibility(R.id.add_details_fab, view, View.GONE);
                                    }
                                    if (isDataTableAllowed) {
                                        getList();
                                    } else {
                                        CommonProgressDialog.hideLoader();
                                        setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                                        setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                                    }
                                }


                            } catch (Exception e) {
                                CommonProgressDialog.hideLoader();
                                e.printStackTrace();
                            }
                        } else {
                            CommonProgressDialog.hideLoader();
                            _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                        CommonProgressDialog.hideLoader();
                        if (view == null) {
                            return;
                        }
                        // Status 400 broadcasts the login action to LoginBroadCast, and 412 shows
                        // the form-deactivated dialog. Any other failure only hides the loader.
                        if (error.networkResponse != null) {
                            if (error.networkResponse.statusCode == 400) {
                                Intent intent1 = new Intent(_activity, LoginBroadCast.class);
                                intent1.setAction("com.telnovia.v2.login");
                                _activity.sendBroadcast(intent1);
                            } else if (error.networkResponse.statusCode == 412) {
                                showStatusMessage();
                            }
                        }
                    }
                });
                // 90-second timeout and zero retries, so the request is sent once. Every request
                // in this class uses the same policy.
                addStockRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
                YLogApplication.getInstance().addToRequestQueue(addStockRequest);
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    /**
     * First step of the load chain. CommonWSModel.getActions returns either a VolleyError or a
     * JSON response. With status 200, each result's action string is compared ignoring case and
     * sets the matching role flag, unknown actions are ignored, and then getApprovalDetails runs.
     * A non-200 status or a parse failure stops the chain without a message.
     */
    private void getRoleActions() {
        Log.e(TAG, "getRoleActions");
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments that hold menu_id.
        CommonWSModel.getActions(getArguments().getString("menu_id"), new IListCallBack() {
            @Override
            public void listCallBack(Object response) {
                // The loader is hidden first; getApprovalDetails shows it again for the next
                // request.
                CommonProgressDialog.hideLoader();
                if (view == null) {
                    return;
                }
                if (response instanceof VolleyError) {
                    _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                } else {
                    if (CommonUtils.getStatusCode((JSONObject) response) == 200) {
                        try {
                            JSONArray jsonArray = ((JSONObject) response).getJSONArray("results");
                            Timber.e("getRoleActions: actions: %s", jsonArray);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                if (jsonArray.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/edit")) {
                                    isEditAllowed = true;
                                } else if (jsonArray.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/add")) {
                                    isAddAllowed = true;
                                } else if (jsonArray.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/dataTable")) {
                                    isDataTableAllowed = true;
                                } else if (jsonArray.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/view")) {
                                    isViewAllowed = true;
                                } else if (jsonArray.getJSONObject(i).getString("action").equalsIgnoreCase("wirelessForms/data/inactive")) {
                                    isDeleteAllowed = true;
                                }
                            }
                            getApprovalDetails();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            // Left empty; this class handles only the one-argument callback.
            @Override
            public void listCallBack(Object responce, boolean status) {

            }
        });
    }

    /**
     * Second step: shows the loader and fetches the approval details. getHeader runs after a
     * success, a non-200 status or a network failure alike; only a parse error in the success
     * branch stops the chain.
     */
    private void getApprovalDetails() {
        if (CommonUtils.isOnline(_activity)) {
            CommonProgressDialog.showLoader(_activity);
            if (getArguments() != null) {
                JsonBodyRequest addStockRequest = new JsonBodyRequest(Request.Method.GET, "https://v2.fleetforms.example/FormsAPI/wirelessForms/approvalDetails?menuId=" + getArguments().getString("menu_id"), null, "wirelessForms/approvalDetails", Enums.ApiModule.Wireless_Forms.name(), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (view == null) {
                            CommonProgressDialog.hideLoader();
                            return;
                        }
                        if (CommonUtils.getStatusCode(response) == 200) {
                            try {
                                Gson gson = new Gson();
                                ApprovalDetailModel approvalDetailModel = gson.fromJson(response.toString(), ApprovalDetailModel.class);
                                if (approvalDetailModel.getResults().isIsApprovalFlowExist()){
                                    isApprovalFlowExist=approvalDetailModel.getResults().isIsApprovalFlowExist();
                                }
                                // The old list is cleared before the reference is replaced by the
                                // server's list, which is also published as
                                // YLogApplication.approvalStepsInfoList.
                                if (approvalStepsInfoBeanList != null) {
                                    approvalStepsInfoBeanList.clear();
                                }
                                approvalStepsInfoBeanList = approvalDetailModel.getResults().getApprovalStepsInfo();
                                YLogApplication.approvalStepsInfoList = approvalDetailModel.getResults().getApprovalStepsInfo();
                                Timber.e("getApprovalDetails: approvalStepsInfoList: %s", new Gson().toJson(YLogApplication.approvalStepsInfoList));
                                getHeader(approvalStepsInfoBeanList, isApprovalFlowExist);
                            } catch (Exception e) {
                                CommonProgressDialog.hideLoader();
                                e.printStackTrace();
                            }
                        } else {
                            // Non-200: shows an error but still moves on to getHeader with the
                            // previous approval values.
                            CommonProgressDialog.hideLoader();
                            _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                            getHeader(approvalStepsInfoBeanList, isApprovalFlowExist);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                        CommonProgressDialog.hideLoader();
                        if (view == null) {
                            return;
                        }
                        if (error.networkResponse != null) {
                            if (error.networkResponse.statusCode == 400) {
                                Intent intent1 = new Intent(_activity, LoginBroadCast.class);
                                intent1.setAction("com.telnovia.v2.login");
                                _activity.sendBroadcast(intent1);
                            }
                        }
                        // A network error also moves on to getHeader with the previous approval
                        // values, after the login broadcast for a 400.
                        getHeader(approvalStepsInfoBeanList, isApprovalFlowExist);
                    }
                });
                addStockRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
                YLogApplication.getInstance().addToRequestQueue(addStockRequest);
            }
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    /**
     * Last step: fetches the data table for formId with the date-range criteria from
     * getSearchCriteria, then rebuilds dataMap, the totals and the cards. It reads headers and
     * totalOfFields, so getHeader must have filled headers and the caller must have reset
     * totalOfFields.
     */
    private void getList() {
        Log.e(TAG, "getList");
        if (CommonUtils.isOnline(_activity)) {
            // The search box is reset so that an old filter does not hide the new rows.
            setViewText(R.id.search_edt, "", view);
            LogUtils.callLogger("getList: Url: ", "https://v2.fleetforms.example/FormsAPI/wirelessForms/data/dataTable?formId=" + formId + "&key=All");
            CommonProgressDialog.showLoader(_activity);
            // This JsonBodyRequest form sends the search-criteria JSON as the request body.
            JsonBodyRequest addStockRequest = new JsonBodyRequest("https://v2.fleetforms.example/FormsAPI/wirelessForms/data/dataTable?formId=" + formId + "&key=All", getSearchCriteria().toString(), "wirelessForms/data/dataTable", Enums.ApiModule.Wireless_Forms.name(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    CommonProgressDialog.hideLoader();
                    if (view == null) {
                        return;
                    }
                    if (CommonUtils.getStatusCode(response) == 200) {
                        try {
                            // The totals stay hidden until createLayoutForTotal shows them again.
                            setViewVisibility(R.id.total_rl, view, View.GONE);
                            dataMap = new LinkedHashMap<>();
                            JSONArray dataArray = response.getJSONObject("results").getJSONArray("data");
                            if (dataArray.length() > 0) {
                                setViewVisibility(R.id.no_data_txt, view, View.GONE);
                                setViewVisibility(R.id.fuel_data_ll, view, View.VISIBLE);
                                // For each row, the numbers are first added to the totals from the
                                // raw row. Then only columns known to headers are kept, and only
                                // those present in the row or marked visible; a visible header
                                // missing from the row is kept with a null value.
                                for (int index = 0; index < dataArray.length(); index++) {
                                    JSONObject jsonObject = dataArray.getJSONObject(index);
                                    calculateTotalTranx(jsonObject);
                                    LinkedHashMap<String, String> map = CommonUtils.toMap(jsonObject);
                                    LinkedHashMap<String, String> filledData = new LinkedHashMap<>();
                                    for (Map.Entry<String, HeadersDTO> entry : headers.entrySet()
                                    ) {
                                        if (map.containsKey(entry.getKey()) || entry.getValue().isVisible()) {
                                            filledData.put(entry.getKey(), map.get(entry.getKey()));
                                        }
                                    }
                                    jsonObject = new JSONObject(filledData);
                                    dataMap.put(index, jsonObject);
                                }
                                // The totals are drawn once, after every row has been summed.
                                createLayoutForTotal();

                                prepareList(dataMap);
                            } else {
                                setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                                setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                            setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                            _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                        }
                    } else {
                        setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                        setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                        // Non-200: shows the message that CommonUtils.getMessage takes from the
                        // response.
                        _alerts.singleButtonAlertDialog(CommonUtils.getMessage(response,"results"), getString(R.string.ok), null, 0);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    FirebaseCrashlytics.getInstance().recordException(error);
                    if (error.networkResponse != null) {
                        Log.d(TAG, "onErrorResponse: " + error.networkResponse.statusCode);
                    }
                    CommonProgressDialog.hideLoader();
                    // An error after onDestroy has no views left to update.
                    if (view == null) {
                        return;
                    }
                    setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                    setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                }
            });
            addStockRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(addStockRequest);
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    /**
     * Draws one line per totalOfFields entry, in the order the totals were first added: the label
     * at weight 0.4 and the sum, formatted with the pattern ##.##, at weight 0.6. With no totals
     * the panel stays hidden, as getList left it.
     */
    private void createLayoutForTotal() {
        LinearLayout linearLayout = view.findViewById(R.id.total_ll);
        linearLayout.removeAllViews();
        if (!totalOfFields.isEmpty()) {
            for (Map.Entry<String, Double> entry : totalOfFields.entrySet()) {
                LinearLayout linearLayout1 = new LinearLayout(_activity);
                linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                PlayTextView textView1 = createTextView(entry.getKey());
                textView1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                textView1.setTextSize(15);
                textView1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.4));
                linearLayout1.addView(textView1);

                PlayTextView textView2 = createTextView(CommonUtils.convertLocalFormat(entry.getValue(), "##.##"));
                textView2.setTextSize(15);
                textView2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.6));
                linearLayout1.addView(textView2);
                linearLayout = view.findViewById(R.id.total_ll);
                linearLayout.addView(linearLayout1);
            }
            setViewVisibility(R.id.total_rl, view, View.VISIBLE);
        }
    }

    /**
     * Adds one row to the totals in totalOfFields. A header marked "Y" in isTotalField with no
     * groupAttrib sums under its column label. A header with a groupAttrib sums under "label
     * (group value)". For example, rows with 10 and 5 in a "Qty" column grouped by a column
     * holding "Diesel" give "Qty (Diesel)" = 15.0. A value that is missing, empty or not numeric
     * counts as 0.
     */
    private void calculateTotalTranx(JSONObject jsonObject) throws Exception {
        for (Map.Entry<String, HeadersDTO> entry : headers.entrySet()) {
            // Ungrouped total: one running sum per column label, so two columns that share a label
            // add into the same entry.
            if (entry.getValue().getIsTotalField().equalsIgnoreCase("Y") && TextUtils.isEmpty(entry.getValue().getGroupAttrib())) {
                Double value = 0.0;
                // When the label already has a sum, this row's value is added to it; otherwise the
                // sum starts from this row's value.
                if (totalOfFields.containsKey(entry.getValue().getColumnLabel())) {
                    value += jsonObject.optDouble(entry.getValue().getColumnName(), 0);
                    value = totalOfFields.get(entry.getValue().getColumnLabel()) + value;
                } else {
                    if (entry.getValue().getColumnName() != null) {
                        value += jsonObject.optDouble(entry.getValue().getColumnName(), 0);
                    }
                }
                totalOfFields.put(entry.getValue().getColumnLabel(), value);
            }
            // The sum is restarted from zero for the grouped branch.
            Double value = 0.0;
            // Grouped total: the group header is looked up by the lowercased groupAttrib, so it is
            // found only when some header's column name equals that lowercase text; otherwise this
            // column adds nothing.
            if (entry.getValue().getIsTotalField().equalsIgnoreCase("Y") && !TextUtils.isEmpty(entry.getValue().getGroupAttrib())) {
                HeadersDTO headersDTO = headers.get(entry.getValue().getGroupAttrib().toLowerCase());
                if (headersDTO != null) {
                    // getString throws when the row lacks the group column, and the exception
                    // propagates to the catch in getList.
                    String key = String.format("%s (%s)", entry.getValue().getColumnLabel(), jsonObject.getString(headersDTO.getColumnName()));
                    // A group value of the text "null" turns "Qty (null)" into "Qty " with a
                    // trailing space, so those rows share one bucket for the column, apart from
                    // the ungrouped "Qty" label.
                    if (key.contains("null")) {
                        key = key.replace("(null)", "");
                    }
                    if (totalOfFields.containsKey(key)) {
                        value += jsonObject.optDouble(entry.getValue().getColumnName(), 0);
                        value = totalOfFields.get(key) + value;
                    } else {
                        if (entry.getValue().getColumnName() != null) {
                            value += jsonObject.optDouble(entry.getValue().getColumnName(), 0);
                        }
                    }
                    totalOfFields.put(key, value);
                }

            }
        }

    }

    /**
     * Returns true when columnLabel equals one of the two fixed labels, ignoring case: "mdm" gives
     * true, while any other text or null gives false. The loop stops at the first match.
     */
    private boolean checkGroupByLabelsToCalCulate(String columnLabel) {
        String[] labels = new String[]{"MDM", "AK"};
        boolean isValid = false;
        for (int index = 0; index < labels.length; index++) {
            if (labels[index].equalsIgnoreCase(columnLabel)) {
                isValid = true;
                break;
            } else {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Redraws the cards from the given map, which may be dataMap or a filtered copy. It clears
     * root_item itself and shows no cards for null. Each row becomes a rounded card with one label
     * and value line per visible column present in the row, followed by an action line with view,
     * edit and delete icons.
     */
    private void prepareList(LinkedHashMap<Integer, JSONObject> jsonObjects) {
        Log.e(TAG, "prepareList");
        LinearLayout linearLayout = view.findViewById(R.id.root_item);
        linearLayout.removeAllViews();
        if (jsonObjects != null) {
            for (Map.Entry<Integer, JSONObject> entry : jsonObjects.entrySet()) {
                final JSONObject dto = entry.getValue();
                try {
                    /*Common View*/
                    LinearLayout ll_child = new LinearLayout(_activity);
                    ll_child.setOrientation(LinearLayout.VERTICAL);
                    // Elevation is set only on API 21 and up, where setElevation exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ll_child.setElevation(5);
                    }
                    ll_child.setBackground(getResources().getDrawable(R.drawable.bg_sorted_list_round));
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // These margins and paddings are raw pixels, not dp.
                    linearParams.setMargins(5, 10, 5, 10);
                    ll_child.setPadding(0, 20, 0, 20);
                    ll_child.setLayoutParams(linearParams);
                    for (Map.Entry<String, HeadersDTO> header : headers.entrySet()
                    ) {
                        // A column shows only when the row has that key and its header is visible;
                        // getList has already dropped all other keys.
                        if (dto.has(header.getKey()) && header.getValue().isVisible()) {
                            LinearLayout linearLayout1 = new LinearLayout(_activity);
                            linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                            linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                            PlayTextView textView1 = createTextView(header.getValue().getColumnLabel());
                            textView1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                            textView1.setTextSize(15);
                            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.4);
                            linearLayoutParams.setMargins(20, 20, 20, 20);
                            textView1.setLayoutParams(linearLayoutParams);
                            linearLayout1.addView(textView1);
                            // Image columns: the cell text goes through
                            // CommonUtils.getBitmapFrom64InSmallSize and Glide into an 80 by 80
                            // thumbnail. A tap loads the full record by attribsDataId and opens
                            // the full image in ReasonDialogFragment.
                            if (header.getValue().getFieldType().equalsIgnoreCase("image signature") || header.getValue().getFieldType().equalsIgnoreCase("image upload") || header.getValue().getFieldType().equalsIgnoreCase("THUMBNAIL")) {
                                LinearLayout linearLayout2 = new LinearLayout(_activity);
                                linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                                linearLayout2.setGravity(Gravity.START);
                                linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.6));

                                ImageView imageView = new ImageView(_activity);
                                LinearLayout.LayoutParams parentButtondet = new LinearLayout.LayoutParams(80, 80);
                                parentButtondet.setMargins(20, 20, 20, 20);
                                imageView.setLayoutParams(parentButtondet);
                                String bitmapdata = (dto.getString(header.getKey()));
                                imageView.setOnClickListener(view -> {
                                    try {
                                        // The loader shown here is hidden in formDataByAttribID;
                                        // the other callbacks of this listener do nothing.
                                        CommonProgressDialog.showLoader(_activity);

                                        WirelessModal wModel = new WirelessModal();
                                        // Requests the record by this row's attribsDataId and the
                                        // current formId.
                                        wModel.getFormDataByAttibuteId(dto.getString("attribsDataId"), formId, new IWirelessModal.WirelessResponse() {

                                            @Override
                                            public void onFormSubmission(String Id) {

                                            }

                                            @Override
                                            public void viewGenerationComplete() {

                                            }

                                            @Override
                                            public void lastRecord(JSONObject object) {

                                            }

                                            @Override
                                            public void dependableData(Object listData, MetaDataDTO dto) {

                                            }

                                            @Override
                                            public void generateView(String response, MetaDataDTO entry, List<WirelessValuesDTO> objects) {

                                            }


                                            @Override
                                            public void formDataByAttribID(JSONObject jsonObject) {

                                                try {
                                                    CommonProgressDialog.hideLoader();

                                                    ReasonDialogFragment reason = new ReasonDialogFragment();
                                                    Bundle bundles = new Bundle();
                                                    // the full image is stored under the header key without its last character
                                                    String dataString = jsonObject.getString(header.getKey().substring(0, header.getKey().length() - 1));
                                                    bundles.putString("imageuri", dataString);
                                                    bundles.putString("title", "Image");
                                                    reason.setArguments(bundles);
                                                    reason.show(_activity.getFragmentManager(), "");

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                            @Override
                                            public void generateAddableViewList(String response, MetaDataDTO entry, List<WirelessValuesDTO> objects) {

                                            }

                                            @Override
                                            public void hideLoading(int TotalAnswerableQuestions) {

                                            }
                                        });
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                });

                                Glide.with(_activity)
                                        .load(CommonUtils.getBitmapFrom64InSmallSize(bitmapdata))
                                        .into(imageView);
                                linearLayout2.addView(imageView);
                                linearLayout1.addView(linearLayout2);

                                ll_child.addView(linearLayout1);


                            } else if (header.getValue().getFieldType().equalsIgnoreCase("location")) {
                                PlayTextView textView = createTextView(!dto.getString(header.getKey()).equalsIgnoreCase("null") ? dto.getString(header.getKey()) : "");
                                textView.setTextSize(15);
                                LinearLayout.LayoutParams parent = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.5);
                                parent.setMargins(20, 20, 20, 20);
                                textView.setLayoutParams(parent);
                                ImageView imageView = new ImageView(_activity);
                                LinearLayout.LayoutParams parentButtondet = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                parentButtondet.setMargins(20, 20, 20, 20);
                                imageView.setLayoutParams(parentButtondet);
                                imageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.place, null));
                                imageView.setColorFilter(CommonUtils.getAttributeColor(_activity, R.attr.themeBackgroundColor));
                                imageView.setOnClickListener(view -> {
                                    Intent intent = new Intent(_activity, WirelessFormsMap.class);
                                    intent.putExtra("LatLng", textView.getText().toString());
                                    startActivity(intent);

                                });
                                if (TextUtils.isEmpty(textView.getText().toString())) {
                                    imageView.setVisibility(View.GONE);
                                }


                                linearLayout1.addView(textView);
                                linearLayout1.addView(imageView);
                                ll_child.addView(linearLayout1);
                            } else if (header.getValue().getFieldType().equalsIgnoreCase("DROP DOWN") && header.getValue().getIsMultiSupportData().equalsIgnoreCase("Y")) {
                                PlayTextView textView = null;
                                if (!dto.getString(header.getKey()).equalsIgnoreCase("null")) {
                                    SpannableStringBuilder str = null;
                                    if (dto.getString(header.getKey()).split("\\|").length == 1) {
                                        textView = createTextView(dto.getString(header.getKey()));
                                    } else {
                                        str = new SpannableStringBuilder();
                                        String valueArr[] = dto.getString(header.getKey()).split("\\|");
                                        String value = valueArr[0];
                                        str.append(value);
                                        SpannableString ss1 = new SpannableString("...more");
                                        // The span colours all 7 characters of "...more" dark
                                        // blue.
                                        ss1.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.dark_blue, null)), 0, 7, 0);
                                        str.append(ss1);
                                        textView = createTextView("");
                                        textView.setText(str, TextView.BufferType.SPANNABLE);

                                        textView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DataListDialog dialog = new DataListDialog();
                                                Bundle bundle = new Bundle();
                                                try {
                                                    bundle.putStringArray("items", (dto.getString(header.getKey())).split("\\|"));
                                                    dialog.setArguments(bundle);
                                                    dialog.show(_activity.getFragmentManager(), "TAG");
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                                    }
                                } else {
                                    // The text "null" gives an empty value line.
                                    textView = createTextView("");
                                }
                                textView.setTextSize(15);
                                LinearLayout.LayoutParams linearLayoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.6);
                                textView.setLayoutParams(linearLayoutParams1);
                                linearLayout1.addView(textView);

                                ll_child.addView(linearLayout1);
                            } else {
                                PlayTextView textView2 = createTextView(!dto.getString(header.getKey()).equalsIgnoreCase("null") ? dto.getString(header.getKey()) : "");
                                textView2.setTextSize(15);
                                linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.6);
                                textView2.setLayoutParams(linearLayoutParams);
                                linearLayout1.addView(textView2);

                                ll_child.addView(linearLayout1);
                            }

                        }
                    }
                    // Action line added to every card; each icon's visibility follows the role
                    // flags.
                    LinearLayout linearLayout1 = new LinearLayout(_activity);
                    linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout1.setGravity(Gravity.CENTER_VERTICAL);
                    PlayTextView textView1 = createTextView("Action");
                    textView1.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                    textView1.setTextSize(15);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.4);
                    linearLayoutParams.setMargins(20, 20, 20, 20);
                    textView1.setLayoutParams(linearLayoutParams);
                    linearLayout1.addView(textView1);

                    LinearLayout linearLayout2 = new LinearLayout(_activity);
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout2.setGravity(Gravity.START);
                    linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.6));


                    // This local is named view and shadows the fragment's view field for the rest
                    // of the loop body, so code placed here that needs the root layout must use
                    // this.view.
                    ImageView view = new ImageView(_activity);
                    LinearLayout.LayoutParams forparams = new LinearLayout.LayoutParams(60, 60);
                    forparams.setMargins(10, 0, 0, 0);
                    view.setLayoutParams(forparams);
                    Glide.with(_activity)
                            .load(R.drawable.view).into(view);
                    // The view icon needs only the view role, while edit and delete also need the
                    // dataTable role.
                    if (isViewAllowed) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                    // View and edit store the tapped row and action, then open the template web
                    // view (after the camera permission check) or the native form screen.
                    view.setOnClickListener(view1 -> {
                        menuId = getArguments().getString("menu_id");
                        actionType = "BOTH";
                        try {
                            attribsDataId = dto.getString("attribsDataId");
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

                    ImageView edit = new ImageView(_activity);
                    LinearLayout.LayoutParams forparams2 = new LinearLayout.LayoutParams(60, 60);
                    forparams2.setMargins(20, 0, 0, 0);
                    edit.setLayoutParams(forparams2);
                    Glide.with(_activity)
                            .load(R.drawable.edit).into(edit);

                    if (isDataTableAllowed && isEditAllowed) {
                        edit.setVisibility(View.VISIBLE);
                    } else {
                        edit.setVisibility(View.GONE);
                    }
                    edit.setOnClickListener(view1 -> {
                        menuId = getArguments().getString("menu_id");
                        actionType = "EDIT";
                        try {
                            attribsDataId = dto.getString("attribsDataId");
                            if (isNewTemplateDesign.equalsIgnoreCase("true")) {
                                if (isStoragePermissionGranted()) {
                                    checkNewTemplateDesign();
                                }
                            } else {
                                callAddButtonFunctionality();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Timber.e("edit.setOnClickListener: JSONException: %s", e.getLocalizedMessage());
                        }
                    });

                    ImageView delete = new ImageView(_activity);
                    LinearLayout.LayoutParams forparams3 = new LinearLayout.LayoutParams(60, 60);
                    forparams3.setMargins(20, 0, 0, 10);
                    delete.setLayoutParams(forparams3);
                    Glide.with(_activity)
                            .load(R.drawable.delete).into(delete);

                    Timber.e("prepareList: isDeleteAllowed: %s", isDeleteAllowed);
                    if (isDataTableAllowed && isDeleteAllowed) {
                        delete.setVisibility(View.VISIBLE);
                    } else {
                        delete.setVisibility(View.GONE);
                    }
                    // Delete asks for confirmation first. On yes, and only while online, it shows
                    // the loader and inactivates the row by its attribsDataId.
                    delete.setOnClickListener(view1 -> _alerts.doubleButtonAlertDialog(getString(R.string.delete_record_message), getString(R.string.yes), getString(R.string.no), (positive, selectedIndex) -> {
                                if (positive) {
                                    try {
                                        if (CommonUtils.isOnline(_activity)) {
                                            CommonProgressDialog.showLoader(_activity);
                                            // Passing this map and entry lets deleteRecord remove
                                            // the row from the same map the cards were built from.
                                            deleteRecord(jsonObjects, entry, dto.get("attribsDataId").toString());
                                        } else {
                                            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 2000)
                    );


                    linearLayout2.addView(view);
                    linearLayout2.addView(edit);
                    linearLayout2.addView(delete);
                    linearLayout1.addView(linearLayout2);

                    ll_child.addView(linearLayout1);
                    linearLayout.addView(ll_child);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Marks one record inactive with a PUT that carries attribDataId and formId. On status 200 it
     * removes the entry by key from the given map and redraws it, or shows the no-data text when
     * no rows are left. Other statuses and network errors only hide the loader.
     */
    private void deleteRecord(LinkedHashMap<Integer, JSONObject> dataMap, Map.Entry<Integer, JSONObject> entry, String value) {
        JsonBodyRequest deleteRequest = new JsonBodyRequest(Request.Method.PUT, "https://v2.fleetforms.example/FormsAPI/wirelessForms/data/inactive?attribDataId=" + value + "&formId=" + formId, null, "wirelessForms/data/inactive", Enums.ApiModule.Wireless_Forms.name(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CommonProgressDialog.hideLoader();
                if (view == null) {
                    return;
                }
                if (CommonUtils.getStatusCode(response) == 200) {
                    Toast.makeText(_activity, "Data inactivated successfully", Toast.LENGTH_SHORT).show();
                    dataMap.remove(entry.getKey());
                    if (dataMap.size() > 0) {
                        prepareList(dataMap);
                    } else {
                        setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                        setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                CommonProgressDialog.hideLoader();
                if (error.networkResponse != null) {
                    Log.d("delete record", "onErrorResponse: " + error.networkResponse.statusCode);
                }
            }
        });
        deleteRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(deleteRequest);
    }

    /**
     * Shared text view factory: text size 15 and 10 by 5 pixel padding; callers then override
     * size, colour and layout.
     */
    private PlayTextView createTextView(String value) {
        PlayTextView textView = new PlayTextView(_activity);
        textView.setText(value);
        textView.setTextSize(15);
        textView.setPadding(10, 5, 10, 5);
        return textView;
    }

    /**
     * Builds the data-table request body, shaped like
     * {"cFilter":{"data":[{"status":"A"}],"flag":true},"betweenFilter":{"data":[{"formattedSubmittedOn":{"from":fromDate,"to":toDate}}],"flag":true,"isDate":false}}
     * plus empty column arrays and paging fields that ask for up to 10000 rows starting at row 0.
     * A JSON error leaves the object partly filled.
     */
    private JSONObject getSearchCriteria() {
        JSONObject jsonObject = new JSONObject();
        JSONObject betweenFilter = new JSONObject();
        JSONObject cFilter = new JSONObject();
        try {
            JSONArray array1 = new JSONArray();
            JSONArray array2 = new JSONArray();
            JSONObject filterobj = new JSONObject();
            JSONObject filterstause = new JSONObject();
            JSONObject filterdata = new JSONObject();
            filterdata.put("from", fromDate);
            filterdata.put("to", toDate);
            filterobj.put("formattedSubmittedOn", filterdata);
            filterstause.put("status", "A");
            array1.put(0, filterobj);
            array2.put(0, filterstause);
            cFilter.put("data", array2);
            cFilter.put("flag", true);
            betweenFilter.put("data", array1);
            betweenFilter.put("flag", true);
            betweenFilter.put("isDate", false);
            jsonObject.put("cFilter", cFilter);
            jsonObject.put("betweenFilter", betweenFilter);
            jsonObject.put("columnNames", new JSONArray());
            jsonObject.put("searchColumnNamesWithText", new JSONArray());
            // The paging values are sent as strings, not numbers.
            jsonObject.put("iDisplayLength", "10000");
            jsonObject.put("iDisplayStart", "0");
            jsonObject.put("iSortCol", "0");
            jsonObject.put("sEcho", "0");
            jsonObject.put("sSortDir", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;

    }

    /**
     * Handles taps on the views registered in onCreateView. The add button starts an ADD with an
     * empty attribsDataId, through the template web view or the native form. The expand toggle
     * hides or shows the totals and swaps its icon.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.add_details_fab:
                if (getArguments() != null) {
                    Timber.w("R.id.add_details_fab");
                    menuId = getArguments().getString("menu_id");
                    actionType = "ADD";
                    attribsDataId = "";
                    if (this.isNewTemplateDesign.equalsIgnoreCase("true")) {
                        if (isStoragePermissionGranted()) {
                            checkNewTemplateDesign();
                        }
                    } else {
                        callAddButtonFunctionality();
                    }


                }
                break;
            case R.id.expand_img:
                ImageView imageView = this.view.findViewById(R.id.expand_img);
                // isExpanded starts true, so the first tap collapses the panel and shows the add
                // icon.
                if (isExpanded) {
                    setViewVisibility(R.id.total_ll, this.view, View.GONE);
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.add, null));
                } else {
                    setViewVisibility(R.id.total_ll, this.view, View.VISIBLE);
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.remove, null));
                }
                isExpanded = !isExpanded;
                break;

        }
    }

    /**
     * Drops the references to the view, activity, headers, rows and alerts. Request handlers that
     * arrive later see view == null and skip their view updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.view = null;
        this._activity = null;
        this.headers = null;
        this.dataMap = null;
        this._alerts = null;
    }

    /**
     * Opens WebViewActivity for the last tapped action, passing menu_id as menuid, plus
     * attribsDataId, actionType and the title when the arguments have one. A tap handler must have
     * set actionType and attribsDataId first.
     */
    private void checkNewTemplateDesign() {
        Timber.e("checkNewTemplateDesign: template type: %s", isNewTemplateDesign);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("menuid", getArguments().getString("menu_id"));
        intent.putExtra("attribsDataId", attribsDataId);
        intent.putExtra("actionType", actionType);
        if (getArguments().getString("title") != null) {
            intent.putExtra("title", getArguments().getString("title"));
        }
        LogUtils.callLogger(FuelDetailsList.TAG + ": checkNewTemplateDesign: Call WebViewActivity: ", String.valueOf(intent));
        startActivity(intent);
    }

    /**
     * Opens the native screen for actionType: ADD goes to WirelessForm not in edit mode, BOTH to
     * ViewWirelessForms in view mode, and EDIT to WirelessForm in edit mode. For view and edit the
     * record id goes through YLogApplication.setImageDataWF instead of an extra. Any other
     * actionType does nothing.
     */
    private void callAddButtonFunctionality() {
        Timber.w("callAddButtonFunctionality");
        if (actionType.equalsIgnoreCase("ADD")) {
            if (getArguments() != null) {
                Intent i = new Intent(_activity, WirelessForm.class);
                i.putExtra("menu_id", menuId);
                i.putExtra("formId", formId);
                i.putExtra("title", getArguments().getString("title"));
                i.putExtra("isForEdit", false);
                i.putExtra("actionTypeKey", "ADD");
                // ADD starts its screen through the activity, while the other two start through
                // the fragment.
                _activity.startActivity(i);
            }
        } else if (actionType.equalsIgnoreCase("BOTH")) {
            if (getArguments() != null) {
                Intent i = new Intent(_activity, ViewWirelessForms.class);
                i.putExtra("menu_id", menuId);
                i.putExtra("formId", formId);
                YLogApplication.setImageDataWF(attribsDataId);
                i.putExtra("title", getArguments().getString("title"));
                i.putExtra("isForEdit", true);
                i.putExtra("isForView", true);
                i.putExtra("actionTypeKey", " ");
                startActivity(i);
            }
        } else if (actionType.equalsIgnoreCase("EDIT")) {
            if (getArguments() != null) {
                Intent i = new Intent(_activity, WirelessForm.class);
                i.putExtra("menu_id", getArguments().getString("menu_id"));
                i.putExtra("formId", formId);
                YLogApplication.setImageDataWF(attribsDataId);
                i.putExtra("title", getArguments().getString("title"));
                i.putExtra("actionTypeKey", "EDIT");
                i.putExtra("isForEdit", true);
                startActivity(i);
            }

        }
    }

    /**
     * On API 23 and up this checks the CAMERA permission. If it is missing, it requests it with
     * request code 1 and returns false, and onRequestPermissionsResult continues the action once
     * it is granted. Below API 23 it returns true.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;

            } else {

                // Permission is not granted
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CAMERA},
                        1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the request in isStoragePermissionGranted. On grant, the pending
        // action resumes with the actionType and attribsDataId stored before the request; a denial
        // leaves the tap with no effect.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkNewTemplateDesign();
            }
        }
    }

    /**
     * Shows a dialog saying the form is not available and has been deactivated. It cannot be
     * cancelled, so only its OK button closes it. getHeader calls it on status 412.
     */
    private void showStatusMessage() {
        // custom dialog
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_show_alert_msg);
        TextView tv_alertTitle = dialog.findViewById(R.id.tv_title);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);

        tv_alertTitle.setText(getActivity().getResources().getString(R.string.form_not_available));
        tv_msg.setText(getActivity().getResources().getString(R.string.form_has_deactivated));
        TextView tv_okBtn = dialog.findViewById(R.id.tv_okBtn);
        tv_okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
