/*
 * Shows approval-flow form records for a chosen submission date range as a scrolling stack of
 * cards, one per record, built in code from the form's header definitions. loadFragment sets up
 * search, pull-to-refresh and the default range, then getList posts the range to the data table
 * endpoint and trims each returned row to the header keys before prepareList draws the cards. The
 * date range is shared with the parent ApprovalFlow through its startDate and endDate fields:
 * pickers and refresh write there, and getSearchCriteria reads from there, so the range outlives
 * this child fragment. Card buttons open viewer screens, show audit history through
 * getAuditForRecord, or mark a record inactive through deleteRecord, which redraws the list it was
 * given.
 */
package com.telnovia.v2.wirelessforms.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.HeadersDTO;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.pod.view.ReasonDialogFragment;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.wirelessforms.audit_info.AuditInfo;
import com.telnovia.v2.wirelessforms.map.WirelessFormsMap;
import com.telnovia.v2.wirelessforms.modal.IWirelessModal;
import com.telnovia.v2.wirelessforms.modal.WirelessModal;
import com.telnovia.v2.wirelessforms.view.ViewDispatchWirelessForms;
import com.telnovia.v2.wirelessforms.view.ViewWirelessForms;
import com.telnovia.v2.wirelessforms.view.ViewYlogForms;
import com.telnovia.v2.wirelessforms.view.WirelessForm;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.text.DateFormat;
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

/**
 * Child fragment hosted by ApprovalFlow whose cards are redrawn from dataMap on every load, search
 * or delete; every getParentFragment cast assumes that parent type.
 */
public class ApprovalFlowDispatchList extends BaseFragment {

    /**
     * Root layout inflated in onCreateView; it is nulled in onDestroy, and the getList callback
     * uses that to drop responses that arrive after destruction.
     */
    private View view;
    /**
     * Kept as a field so onConfigurationChanged can find the open picker, dismiss it and open it
     * again.
     */
    DatePickerDialog datePickerDialog;
    private String formId, menuId, key;
    /**
     * Host activity, cast from getActivity in loadFragment; it is used as the Context for dialogs,
     * views and intents and also supplies the fragment managers for the image and audit dialogs.
     */
    ViewYlogForms _activity;
    /**
     * Working copies of the range bounds in the form "d/M/yyyy 00:00:00 AM" and "d/M/yyyy 11:59:59
     * PM"; the lasting copy lives in the parent's startDate and endDate.
     */
    private String fromDate, toDate;
    /**
     * True only between picking the "from" date and picking the "to" date; onConfigurationChanged
     * reads it to reopen the picker that was showing.
     */
    boolean fromDateSelected = false;
    /**
     * Results of splitting each bound on spaces; element 0 is the date part shown in
     * tv_fromToDate, for example "05/03/2024 00:00:00 AM" gives "05/03/2024".
     */
    String[] splitedFromDate, splittedToDate;
    TextView tv_fromToDate;
    public static final String TAG = "ApprovalFlowDispatchList";
    /**
     * Column definitions from YLogApplication.getHeaderDataWF; their iteration order fixes the
     * order of fields in each trimmed row and on each card.
     */
    private LinkedHashMap<String, HeadersDTO> headers;
    private Alerts _alerts;
    /**
     * Last loaded rows keyed by their position in the response array (0, 1, 2 and so on); the
     * search filter keeps these keys, so filtered results keep the original order.
     */
    private LinkedHashMap<Integer, JSONObject> dataMap;
    /**
     * Replaced with a fresh empty map before each load that starts in loadFragment or after a
     * range is picked.
     */
    LinkedHashMap<String, Double> totalOfFields;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The calendar action starts the two-step range selection with the "from" picker.
        if (item.getItemId() == R.id.calender_menu)
            showDatePickers(true);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The shared search menu also contains search and refresh entries; both are hidden below,
        // which leaves only the calendar action.
        inflater.inflate(R.menu.search, menu);
        MenuItem toDo = menu.findItem(R.id.searchview);
        MenuItem refresh = menu.findItem(R.id.refresh_menu);
        toDo.setVisible(false);
        refresh.setVisible(false);
    }

    /**
     * Opens one step of the range picker, starting on today's date. Choosing "from" chains
     * straight into the "to" picker, and only when both bounds are set is the range pushed to the
     * parent and the list reloaded.
     */
    private void showDatePickers(boolean isFromDateSelected) {
        Calendar cal = Calendar.getInstance();
        int mYear = cal.get(Calendar.YEAR);
        int mMonth = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(_activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear counts from 0, hence the +1; dayOfMonth 5 and monthOfYear 2 give
                // "5/3/" plus the year, with no zero padding, unlike the dd/MM/yyyy format used in
                // loadFragment.
                String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                // Both bounds are cleared first so that the check below cannot fire with a "to"
                // value left over from an earlier selection; the "to" picker then opens at once.
                if (isFromDateSelected) {
                    fromDate = null;
                    toDate = null;
                    fromDateSelected = true;
                    fromDate = date + " 00:00:00 AM";
                    showDatePickers(false);
                } else {
                    // Choosing "to" ends the two-step selection, so fromDateSelected goes back to
                    // false and a rotation afterwards reopens the "from" picker.
                    toDate = date + " 11:59:59 PM";
                    fromDateSelected = false;
                }

                // After the "from" step toDate is still null, so this block only runs once the
                // "to" step has also finished.
                if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {
                    if (getParentFragment() != null) {
                        ((ApprovalFlow) getParentFragment()).startDate = fromDate;
                        ((ApprovalFlow) getParentFragment()).endDate = toDate;
                    }
                    // Totals are reset for the new range before getList, which reads the range
                    // back from the parent through getSearchCriteria.
                    totalOfFields = null;
                    totalOfFields = new LinkedHashMap<>();
                    getList();
                    // The range is read back from the parent so the label below shows the value
                    // that was actually stored and requested.
                    fromDate = ((ApprovalFlow) getParentFragment()).startDate;
                    toDate = ((ApprovalFlow) getParentFragment()).endDate;
                    splitedFromDate = fromDate.split(" ");
                    splittedToDate = toDate.split(" ");
                    tv_fromToDate.setVisibility(View.VISIBLE);
                    tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);
                    // Clearing the working copies lets the next selection start empty; the parent
                    // still holds the range.
                    fromDate = null;
                    toDate = null;
                }
            }
        }, mYear, mMonth, mDay);
        // Only touching outside is blocked, so the picker cannot be dismissed by accident halfway
        // through a range.
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.setTitle(isFromDateSelected ? getString(R.string.select_from) : getString(R.string.select_to));
        // Capping at the current time keeps future dates out of either bound.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
        Log.e(TAG, "showDatePickers");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header label starts hidden while it has no text and is shown again after a range is
        // picked.
        view = inflater.inflate(R.layout.approval_flow_dispatch_list, container, false);
        tv_fromToDate = view.findViewById(R.id.tv_fromToDate);
        if (tv_fromToDate.getText().toString().isEmpty())
            tv_fromToDate.setVisibility(View.GONE);
        // Setup runs inside onCreateView because loadFragment looks up child views from the newly
        // inflated view.
        loadFragment();
        return view;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
            if (!fromDateSelected)
                showDatePickers(true);
            else
                showDatePickers(false);
        }
    }

    /**
     * Wires up the search box, the load-more click, the default range, header definitions and
     * pull-to-refresh, reads the form arguments, and then loads the first page of data.
     */
    public void loadFragment() {
        // _activity and _alerts must be set before getList, which uses both for the online check,
        // the loader and error dialogs.
        _activity = (ViewYlogForms) getActivity();
        _alerts = new Alerts(_activity);
        final PlayEditText search_edt = view.findViewById(R.id.search_edt);
        // Filtering runs on every keystroke against the in-memory dataMap; no request is sent.
        search_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty box restores the full list; prepareList returns early if dataMap is
                // still null.
                if (TextUtils.isEmpty(s)) {
                    ((LinearLayout) view.findViewById(R.id.root_item)).removeAllViews();
                    prepareList(dataMap);
                    return;
                }
                // Nothing has loaded yet, so there is nothing to filter.
                if (dataMap == null)
                    return;
                String searchText = s.toString();
                if (!TextUtils.isEmpty(searchText)) {
                    LinkedHashMap<Integer, JSONObject> searchList = new LinkedHashMap<>();
                    for (Map.Entry<Integer, JSONObject> mapEntry : dataMap.entrySet()) {
                        JSONObject object = mapEntry.getValue();
                        LinkedHashMap<String, String> map = CommonUtils.toMap(object);
                        for (Map.Entry<String, String> headerMap : map.entrySet()) {
                            // Only the "attrib11" field is matched, as a case-insensitive
                            // substring; for example "ab" matches "Cab-12". A row matching more
                            // than once is still put only once because the map key repeats.
                            if (headerMap.getKey().toLowerCase().equalsIgnoreCase("attrib11") && headerMap.getValue().toLowerCase().contains(searchText.toLowerCase()))
                                searchList.put(mapEntry.getKey(), mapEntry.getValue());
                        }
                    }

                    ((LinearLayout) view.findViewById(R.id.root_item)).removeAllViews();
                    prepareList(searchList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Routes clicks on the load-more text to this fragment's onClick.
        setClick(R.id.load_more_txt, view);
         /*
        --------------Date & time Configurations-----------------
         */
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        //Get current date
        fromDate = df.format(new Date()) + " 00:00:00 AM";
        // Both bounds default to today, with times that cover the whole day, before checking the
        // parent for a stored range.
        toDate = df.format(new Date()) + " 11:59:59 PM";
        // An empty parent range is filled with today's range; otherwise the parent's earlier
        // choice wins, so the range survives when this child fragment is recreated.
        if (getParentFragment() != null) {
            if (TextUtils.isEmpty(((ApprovalFlow) getParentFragment()).startDate)) {
                ((ApprovalFlow) getParentFragment()).startDate = fromDate;
                ((ApprovalFlow) getParentFragment()).endDate = toDate;
            } else {
                fromDate = ((ApprovalFlow) getParentFragment()).startDate;
                toDate = ((ApprovalFlow) getParentFragment()).endDate;
            }
        }
        // Split on spaces so element 0 holds just the date for the label.
        splitedFromDate = fromDate.split(" ");
        splittedToDate = toDate.split(" ");
        tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);

        // Headers must be loaded before getList runs, because both the row trimming and card
        // building iterate over them.
        headers = YLogApplication.getHeaderDataWF();
        totalOfFields = null;
        totalOfFields = new LinkedHashMap<>();

        // Refresh reloads the stored range and does not reset it to today; it only fills in a
        // bound that the parent still has as null.
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh spinner is stopped at once because the progress loader shown by getList
            // takes its place.
            swipeRefreshLayout.setRefreshing(false);
            if (((ApprovalFlow) getParentFragment()).startDate == null)
                ((ApprovalFlow) getParentFragment()).startDate = df.format(new Date()) + " 00:00:00 AM";
            if (((ApprovalFlow) getParentFragment()).endDate == null)
                ((ApprovalFlow) getParentFragment()).endDate = df.format(new Date()) + " 11:59:59 PM";
            getList();
            fromDate = ((ApprovalFlow) getParentFragment()).startDate;
            toDate = ((ApprovalFlow) getParentFragment()).endDate;
            splitedFromDate = fromDate.split(" ");
            splittedToDate = toDate.split(" ");
            tv_fromToDate.setText(splitedFromDate[0] + "-" + splittedToDate[0]);
        });

        // formId and key are sent as query parameters by getList, menu_id is passed on by the view
        // button, and "title" is read later when intents are built.
        if (getArguments() != null) {
            formId = getArguments().getString("formId");
            key = getArguments().getString("key");
            menuId = getArguments().getString("menu_id");
        }
        // First load for the current range.
        getList();
    }

    /**
     * Fetches every record for the form that was submitted within the parent's date range and
     * rebuilds dataMap and the cards, or shows the no-data state.
     */
    private void getList() {
        // When offline, only a no-internet dialog is shown and the existing cards stay as they
        // are.
        if (CommonUtils.isOnline(_activity)) {
            // The search text is cleared before a reload so the new rows are not shown through an
            // old filter.
            setViewText(R.id.search_edt, "", view);
            CommonProgressDialog.showLoader(_activity);
            JSONObject searchCriteria = getSearchCriteria();
            final JsonBodyRequest request = new JsonBodyRequest("https://api.forms-service.example/api/wirelessForms/data/dataTable" + "?formId=" + formId + "&key=" + key,
                    JSONObjectInstrumentation.toString(searchCriteria), "wirelessForms/data/dataTable", Enums.ApiModule.Wireless_Forms.name(), response -> {
                CommonProgressDialog.hideLoader();
                // Set to null in onDestroy, so a response that arrives after destruction returns
                // here before touching views or dialogs.
                if (view == null || _alerts == null)
                    return;
                int statusCode = CommonUtils.getStatusCode(response);
                // The status code is read out of the response body by CommonUtils.getStatusCode;
                // any value other than 200 is shown as a generic error with the no-data state.
                if (statusCode == 200) {
                    try {
                        setViewVisibility(R.id.total_rl, view, View.GONE);
                        dataMap = new LinkedHashMap<>();
                        // Rows are read from results.data; if that path is missing, the exception
                        // is caught below and the list is left as it was.
                        JSONArray array = response.getJSONObject("results").getJSONArray("data");
                        if (array.length() > 0) {
                            setViewVisibility(R.id.no_data_txt, view, View.GONE);
                            setViewVisibility(R.id.fuel_data_ll, view, View.VISIBLE);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                LinkedHashMap<String, String> map = CommonUtils.toMap(object);
                                LinkedHashMap<String, String> tempMap = new LinkedHashMap<>();
                                // Each row is rebuilt in header order, keeping a key if the row
                                // has it or if the header is visible; row keys with no header are
                                // dropped.
                                for (Map.Entry<String, HeadersDTO> entry : headers.entrySet()) {
                                    if (map.containsKey(entry.getKey()) || entry.getValue().isVisible()) {
                                        tempMap.put(entry.getKey(), map.get(entry.getKey()));
                                    }
                                }
                                // The map key is the row's index in the array, which deleteRecord
                                // later uses to remove it.
                                object = new JSONObject(tempMap);
                                dataMap.put(i, object);
                            }
                            prepareList(dataMap);
                        } else {
                            setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                            setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                        }
                    } catch (Exception e) {
                        // A parse failure is only printed, so the loader is hidden but no error
                        // dialog appears.
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 body status shows the no-data state and a single-button error
                    // dialog.
                    setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                    setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                    _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
                }
            }, error -> {
                // A transport failure is recorded to Crashlytics, and the status is logged when a
                // network response exists.
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error.networkResponse != null)
                    Log.d("FuelDetailsList", "onErrorResponse: " + error.networkResponse.statusCode);
                CommonProgressDialog.hideLoader();
                setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
            });
            // Adding request to request queue
            request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            // The retry policy set above gives each attempt 90000 ms with zero retries, so a slow
            // query fails once instead of being posted again.
            YLogApplication.getInstance().addToRequestQueue(request);
        } else
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
    }

    /**
     * Clears the container and draws one card per entry in the given map, which can be the full
     * dataMap or a search result; a null map leaves the container empty.
     */
    private void prepareList(LinkedHashMap<Integer, JSONObject> list) {
        ((LinearLayout) view.findViewById(R.id.root_item)).removeAllViews();
        if (list == null)
            return;
        // Each card sits in its own try block, and the card is added to the container only at the
        // end, so a JSONException for one row skips just that card.
        for (Map.Entry<Integer, JSONObject> map : list.entrySet()) {
            JSONObject object = map.getValue();
            try {
                LinearLayout mainLayout = new LinearLayout(_activity);
                mainLayout.setOrientation(LinearLayout.VERTICAL);
                // White cards with 5-pixel margins inside the container separate the records
                // visually.
                mainLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(5, 5, 5, 5);
                mainLayout.setLayoutParams(params);
                // Fields are drawn in header order, and only when the row has the key and its
                // header is marked visible.
                for (Map.Entry<String, HeadersDTO> header : headers.entrySet()) {
                    if (object.has(header.getKey()) && header.getValue().isVisible()) {
                        LinearLayout layout = new LinearLayout(_activity);
                        layout.setOrientation(LinearLayout.HORIZONTAL);
                        layout.setGravity(Gravity.CENTER_VERTICAL);
                        // Labels take weight 0.4 of the row and values take the remaining width,
                        // 0.6 for plain and image fields and 0.5 for location fields next to the
                        // pin.
                        PlayTextView label = createTextView(header.getValue().getColumnLabel());
                        label.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                        label.setTextSize(15);
                        params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
                        label.setLayoutParams(params);
                        layout.addView(label);
                        // Field types are compared case-insensitively; the three image types share
                        // one thumbnail path.
                        if (header.getValue().getFieldType().equalsIgnoreCase("image signature") ||
                                header.getValue().getFieldType().equalsIgnoreCase("image upload") ||
                                header.getValue().getFieldType().equalsIgnoreCase("THUMBNAIL")) {
                            LinearLayout imgLL = new LinearLayout(_activity);
                            imgLL.setOrientation(LinearLayout.HORIZONTAL);
                            imgLL.setGravity(Gravity.START);
                            imgLL.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));
                            ImageView imgBtn = new ImageView(_activity);
                            // The thumbnail is decoded from the base64 value in the row at a
                            // reduced size and shown at 80 by 80 pixels.
                            imgBtn.setLayoutParams(new LinearLayout.LayoutParams(80, 80));
                            String imageUri = object.getString(header.getKey());
                            Bitmap bitmap = CommonUtils.getBitmapFrom64InSmallSize(imageUri);
                            Glide.with(_activity).load(bitmap).into(imgBtn);
                            // A tap fetches the full record by attribsDataId, because the row
                            // value holds only the reduced image; only the formDataByAttribID
                            // callback acts, and it opens ReasonDialogFragment with the full
                            // image.
                            imgBtn.setOnClickListener(view -> {
                                try {
                                    CommonProgressDialog.showLoader(_activity);
                                    new WirelessModal().getFormDataByAttibuteId(object.getString("attribsDataId"), formId, new IWirelessModal.WirelessResponse() {
                                        @Override
                                        public void viewGenerationComplete() {

                                        }

                                        @Override
                                        public void formDataByAttribID(JSONObject object) {
                                            try {
                                                CommonProgressDialog.hideLoader();
                                                // full-size image is stored under the header key without its last character
                                                String imageUri = object.getString(header.getKey().substring(0, header.getKey().length() - 1));
                                                ReasonDialogFragment dialogFragment = new ReasonDialogFragment();
                                                Bundle args = new Bundle();
                                                args.putString("imageuri", imageUri);
                                                args.putString("title", "Image");
                                                dialogFragment.setArguments(args);
                                                dialogFragment.show(_activity.getFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFormSubmission(String Output) {

                                        }

                                        @Override
                                        public void lastRecord(JSONObject object) {

                                        }

                                        @Override
                                        public void generateAddableViewList(String formId, MetaDataDTO formDetailsDTO, List<WirelessValuesDTO> wirelessValuesDTOList) {

                                        }

                                        @Override
                                        public void generateView(String formId, MetaDataDTO formDetailsDTO, List<WirelessValuesDTO> wirelessValuesDTOList) {

                                        }

                                        @Override
                                        public void hideLoading(int dependenVisibility) {

                                        }

                                        @Override
                                        public void dependableData(Object dependableValue, MetaDataDTO formDetailsDTO) {

                                        }
                                    });

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            });
                            imgLL.addView(imgBtn);
                            layout.addView(imgLL);
                            mainLayout.addView(layout);
                        } else if (header.getValue().getFieldType().equalsIgnoreCase("location")) {
                            // The literal string "null" from the server is shown as an empty
                            // value.
                            PlayTextView value = createTextView(object.getString(header.getKey()).equalsIgnoreCase("null") ? "" : object.getString(header.getKey()));
                            value.setTextSize(15);
                            value.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
                            ImageView viewMap = new ImageView(_activity);
                            LinearLayout.LayoutParams lParmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lParmas.setMargins(0, 0, 5, 0);
                            viewMap.setLayoutParams(lParmas);
                            viewMap.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.place, null));
                            // The pin takes its tint from the theme background attribute and opens
                            // WirelessFormsMap with the displayed text as the "LatLng" extra.
                            viewMap.setColorFilter(CommonUtils.getAttributeColor(_activity, R.attr.themeBackgroundColor));
                            viewMap.setOnClickListener(view -> {
                                Intent intent = new Intent(_activity, WirelessFormsMap.class);
                                intent.putExtra("LatLng", value.getText().toString());
                                startActivity(intent);
                            });
                            // Without a location value the pin is hidden, so the map is never
                            // opened with an empty extra.
                            if (TextUtils.isEmpty(value.getText().toString()))
                                viewMap.setVisibility(View.GONE);
                            layout.addView(value);
                            layout.addView(viewMap);
                            mainLayout.addView(layout);
                        } else {
                            PlayTextView value = createTextView((object.getString(header.getKey()).equalsIgnoreCase("null") ? "" : object.getString(header.getKey())));
                            value.setTextSize(15);
                            value.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));
                            layout.addView(value);
                            mainLayout.addView(layout);
                        }
                    }
                }

                // Each card ends with an Action row of icon buttons whose click handlers capture
                // this row's JSON object.
                LinearLayout layout = new LinearLayout(_activity);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(Gravity.CENTER_VERTICAL);
                PlayTextView label = createTextView("Action");
                label.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                label.setTextSize(15);
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
                label.setLayoutParams(params);
                layout.addView(label);

                LinearLayout imgLL = new LinearLayout(_activity);
                imgLL.setOrientation(LinearLayout.HORIZONTAL);
                imgLL.setGravity(Gravity.START);
                imgLL.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f));
                // Of the icons built here, only the view icon stays visible; edit, approve,
                // history and delete are set to GONE when created.
                ImageView viewImgBtn = new ImageView(_activity);
                viewImgBtn.setLayoutParams(new LinearLayout.LayoutParams(60, 60));
                Glide.with(_activity).load(R.drawable.view).into(viewImgBtn);
                // Hands the record id to the next screen through YLogApplication.setImageDataWF,
                // not as an intent extra; nothing happens when the fragment has no arguments.
                viewImgBtn.setOnClickListener(view -> {
                    try {
                        if (getArguments() != null) {
                            Intent intent = new Intent(_activity, ViewDispatchWirelessForms.class);
                            intent.putExtra("menu_id", menuId);
                            intent.putExtra("formId", formId);
                            // The record id must be stored before startActivity, since the opened
                            // screen receives it only through YLogApplication and not through the
                            // intent.
                            YLogApplication.setImageDataWF(object.getString("attribsDataId"));
                            intent.putExtra("title","View " + getArguments().getString("title"));
                            intent.putExtra("isForEdit", true);
                            intent.putExtra("isForView", true);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

                // Edit opens WirelessForm with isForEdit, handing over the record id the same way
                // as the view icon.
                ImageView editImgBtn = new ImageView(_activity);
                LinearLayout.LayoutParams lParmas = new LinearLayout.LayoutParams(60, 60);
                lParmas.setMargins(25, 0, 0, 0);
                editImgBtn.setLayoutParams(lParmas);
                editImgBtn.setVisibility(View.GONE);
                Glide.with(_activity).load(R.drawable.edit).into(editImgBtn);
                editImgBtn.setOnClickListener(view -> {
                    try {
                        if (getArguments() != null) {
                            Intent intent = new Intent(_activity, WirelessForm.class);
                            intent.putExtra("menu_id", menuId);
                            intent.putExtra("formId", formId);
                            YLogApplication.setImageDataWF(object.getString("attribsDataId"));
                            intent.putExtra("title","Edit " + getArguments().getString("title"));
                            intent.putExtra("isForEdit", true);
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                imgLL.addView(viewImgBtn);
                imgLL.addView(editImgBtn);

                // An approve icon is added only to lists opened with key "pending", matched
                // case-insensitively.
                if(!TextUtils.isEmpty(key) && key.equalsIgnoreCase("pending")){
                    ImageView approvalImgBtn = new ImageView(_activity);
                    LinearLayout.LayoutParams lParmas1 = new LinearLayout.LayoutParams(60, 60);
                    lParmas1.setMargins(25, 0, 0, 0);
                    approvalImgBtn.setLayoutParams(lParmas1);
                    approvalImgBtn.setVisibility(View.GONE);
                    Glide.with(_activity).load(R.drawable.approve).into(approvalImgBtn);
                    approvalImgBtn.setOnClickListener(view -> {
                        try {
                            if (getArguments() != null) {
                                Intent intent = new Intent(_activity, ViewWirelessForms.class);
                                intent.putExtra("menu_id", menuId);
                                intent.putExtra("formId", formId);
                                YLogApplication.setImageDataWF(object.getString("attribsDataId"));
                                intent.putExtra("title","Approval Form");
                                intent.putExtra("isForEdit", true);
                                intent.putExtra("isForView", true);
                                intent.putExtra("isForApprove", true);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    imgLL.addView(approvalImgBtn);
                }

                // History passes this row's attribsDataId to getAuditForRecord.
                ImageView historyImgBtn = new ImageView(_activity);
                LinearLayout.LayoutParams lParmas1 = new LinearLayout.LayoutParams(60, 60);
                lParmas1.setMargins(25, 0, 0, 0);
                historyImgBtn.setLayoutParams(lParmas1);
                historyImgBtn.setVisibility(View.GONE);
                Glide.with(_activity).load(R.drawable.history).into(historyImgBtn);
                historyImgBtn.setOnClickListener(view -> {
                    try {
                        getAuditForRecord(object.getString("attribsDataId"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                imgLL.addView(historyImgBtn);

                // Delete asks for confirmation first and checks connectivity again on confirm,
                // since time may have passed since the list was drawn.
                ImageView deleteImgBtn = new ImageView(_activity);
                LinearLayout.LayoutParams lParmas2 = new LinearLayout.LayoutParams(60, 60);
                lParmas2.setMargins(15, 0, 0, 0);
                deleteImgBtn.setLayoutParams(lParmas2);
                Glide.with(_activity).load(R.drawable.delete).into(deleteImgBtn);
                deleteImgBtn.setVisibility(View.GONE);
                deleteImgBtn.setOnClickListener(v ->
                        _alerts.doubleButtonAlertDialog(getString(R.string.delete_record_message), getString(R.string.yes), getString(R.string.no), (isRight, from) -> {
                            if (isRight) {
                                try {
                                    if (CommonUtils.isOnline(_activity)) {
                                        // Both the map being shown and this entry are passed along
                                        // so deleteRecord can remove the entry by key and redraw
                                        // that same map.
                                        deleteRecord(list, map, object.get("attribsDataId").toString(), formId);
                                    } else
                                        _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000));
                imgLL.addView(deleteImgBtn);
                layout.addView(imgLL);
                // The finished Action row closes the card, and the card is then added to the
                // container.
                mainLayout.addView(layout);
                ((LinearLayout) view.findViewById(R.id.root_item)).addView(mainLayout);
            } catch (Exception e) {
                // Any failure while building this card is printed, and the loop continues with the
                // next row.
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks one record inactive with a PUT request that carries attribDataId and formId as query
     * parameters and has no body, then removes the record from the list on screen.
     */
    private void deleteRecord(LinkedHashMap<Integer, JSONObject> list, Map.Entry<Integer, JSONObject> map, String attribDataId, String formId) {
        JsonBodyRequest request = new JsonBodyRequest(Request.Method.PUT, "https://api.forms-service.example/api/wirelessForms/data/inactive" + "?" + "attribDataId=" + attribDataId + "&formId=" + formId, null, "wirelessForms/data/inactive", Enums.ApiModule.Wireless_Forms.name(), response -> {
            CommonProgressDialog.hideLoader();
            int statusCode = CommonUtils.getStatusCode(response);
            if (statusCode == 200) {
                Toast.makeText(_activity, "Data inactivated successfully", Toast.LENGTH_SHORT).show();
                // Removes the entry from the map that was on screen, so a filtered view drops the
                // record without reloading.
                list.remove(map.getKey());
                // When the last entry is removed, the no-data state is shown instead of an empty
                // container.
                if(list.size() > 0) {
                    prepareList(list);
                } else {
                    setViewVisibility(R.id.no_data_txt, view, View.VISIBLE);
                    setViewVisibility(R.id.fuel_data_ll, view, View.GONE);
                }
            }
        }, error -> {
            // A failure is recorded and logged but not reported to the user, and the card stays on
            // screen.
            FirebaseCrashlytics.getInstance().recordException(error);
            CommonProgressDialog.hideLoader();
            if (error.networkResponse != null)
                Log.d("delete record", "onErrorResponse: " + error.networkResponse.statusCode);
        });
        // Adding request to request queue
        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        YLogApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Loads the approval audit trail of one record and shows it in the AuditInfo dialog, or shows
     * a no-data alert when the trail is empty.
     */
    private void getAuditForRecord(String attribsDataId) {
        if (CommonUtils.isOnline(_activity)) {
            // The record id is passed as sourceId, and the fixed sourceCode "Wireless Form" is
            // inserted unencoded.
            String url = String.format("%s%s?sourceId=%s&sourceCode=%s", "https://api.forms-service.example/api/", "approval/audits/dataTable", attribsDataId, "Wireless Form");
            CommonProgressDialog.showLoader(_activity);
            JSONObject searchCriteria = getSearchCriteriaForAudits();
            // Sent as POST with the audit search criteria, which list five columns sorted newest
            // first.
            JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST, url,
                    JSONObjectInstrumentation.toString(searchCriteria), "approval/audits/dataTable", Enums.ApiModule.Wireless_Forms.name(), response -> {
                CommonProgressDialog.hideLoader();
                int statusCode = CommonUtils.getStatusCode(response);
                if (statusCode == 200) {
                    try {
                        // The fully qualified dtos.AuditInfo is the row type; the unqualified
                        // AuditInfo imported above is the dialog class.
                        Type type = new TypeToken<ArrayList<com.telnovia.v2.dtos.AuditInfo>>() {
                        }.getType();
                        Gson gson = new Gson();
                        JSONArray dataArray = response.getJSONObject("results").getJSONArray("data");
                        // results.data is turned back into a string so Gson can map it to the
                        // typed list through the instrumentation wrapper.
                        ArrayList<com.telnovia.v2.dtos.AuditInfo> auditInfo = GsonInstrumentation.fromJson(gson, JSONArrayInstrumentation.toString(dataArray), type);
                        // Both a null result and an empty list count as having no audit history.
                        if (auditInfo == null || auditInfo.isEmpty()) {
                            _alerts.singleButtonAlertDialog(getString(R.string.no_data_available), getString(R.string.ok), null, 0);
                            return;
                        }
                        // The list is handed over as a Serializable under "audit_info_list" and
                        // shown with the support fragment manager.
                        AuditInfo auditInfoDialog = new AuditInfo();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("audit_info_list", auditInfo);
                        auditInfoDialog.setArguments(bundle);
                        auditInfoDialog.show(_activity.getSupportFragmentManager(), "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, error -> {
                // Any transport failure gives the generic error dialog.
                CommonProgressDialog.hideLoader();
                _alerts.singleButtonAlertDialog(getString(R.string.something_went_wrong), getString(R.string.ok), null, 0);
            });
            // Adding request to request queue
            request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
            YLogApplication.getInstance().addToRequestQueue(request);
        } else
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
    }

    /**
     * Builds a label or value view with 15sp text and 10 by 5 pixel padding, shared by every card
     * field.
     */
    private PlayTextView createTextView(String text) {
        PlayTextView label = new PlayTextView(_activity);
        label.setText(text);
        label.setTextSize(15);
        label.setPadding(10, 5, 10, 5);
        return label;
    }

    /**
     * Builds the data table request body: a between filter on formattedSubmittedOn using the
     * parent's range, no column searches and one page of up to 10000 rows from index 0.
     */
    private JSONObject getSearchCriteria() {
        JSONObject searchObject = new JSONObject();
        try {
            JSONObject betweenFilter = new JSONObject();
            JSONArray dataArray = new JSONArray();
            JSONObject fromAndToObject = new JSONObject();
            JSONObject dateObject = new JSONObject();
            // The parent's range takes precedence over the working copies, so callers only need to
            // update the parent before calling getList.
            if (getParentFragment() != null) {
                fromDate = ((ApprovalFlow) getParentFragment()).startDate;
                toDate = ((ApprovalFlow) getParentFragment()).endDate;
            }
            // The bounds are sent in their full form, including the time suffix, for example
            // "05/03/2024 00:00:00 AM".
            fromAndToObject.put("from", fromDate);
            fromAndToObject.put("to", toDate);
            dateObject.put("formattedSubmittedOn", fromAndToObject);
            // The filter holds a single entry at index 0 for the submitted-on column.
            dataArray.put(0, dateObject);
            betweenFilter.put("data", dataArray);
            betweenFilter.put("flag", true);
            betweenFilter.put("isDate", false);
            searchObject.put("betweenFilter", betweenFilter);

            // Empty column arrays mean no per-column text search is applied on the server.
            JSONArray colNames = new JSONArray();
            searchObject.put("columnNames", colNames);
            JSONArray colNamesWithData = new JSONArray();
            searchObject.put("searchColumnNamesWithText", colNamesWithData);

            // Paging values are sent as strings; the length of 10000 makes a single request return
            // the whole range.
            searchObject.put("iDisplayLength", "10000");
            searchObject.put("iDisplayStart", "0");
            searchObject.put("iSortCol", "0");
            searchObject.put("sEcho", "0");
            searchObject.put("sSortDir", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchObject;
    }

    /**
     * Builds the audit query: five named columns with matching empty search texts, all rows,
     * sorted by column 3 descending.
     */
    private JSONObject getSearchCriteriaForAudits() {
        JSONObject searchObject = new JSONObject();
        try {
            JSONObject betweenFilter = new JSONObject();
            searchObject.put("betweenFilter", betweenFilter);

            // The order of these names fixes the column indexes, so index 3 is formattedCreatedOn,
            // which the sort below uses.
            ArrayList<String> list = new ArrayList<>();
            list.add("approvalStepName");
            list.add("sourceName");
            list.add("formattedName");
            list.add("formattedCreatedOn");
            list.add("comments");
            // JSONArray copies the list's items when built, so clearing and refilling the list
            // below leaves columnNames intact.
            JSONArray colNames = new JSONArray(list);
            searchObject.put("columnNames", colNames);

            // The search texts must line up one-to-one with the five column names; all are empty,
            // so nothing is filtered.
            list.clear();
            list.add("");
            list.add("");
            list.add("");
            list.add("");
            list.add("");
            JSONArray colNamesWithData = new JSONArray(list);
            searchObject.put("searchColumnNamesWithText", colNamesWithData);

            searchObject.put("iDisplayLength", "10000");
            searchObject.put("iDisplayStart", "0");
            // iColumns has to match the five entries in each array above.
            searchObject.put("iColumns", "5");
            searchObject.put("sEcho", "0");
            // Sorting on index 3 in descending order puts the newest audit entries first.
            searchObject.put("sSortDir_0", "desc");
            searchObject.put("iSortCol_0", "3");
            searchObject.put("iSortingCols", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchObject;
    }

    @Override
    public void onClick(View view) {
        // Clicks registered with setClick, such as the load-more text, arrive here and are passed
        // to BaseFragment.
        super.onClick(view);
        view.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The response handler in getList tests view and _alerts for null, so clearing them here
        // stops late responses from updating a destroyed fragment.
        view = null;
        _activity = null;
        headers = null;
        dataMap = null;
        _alerts = null;
    }


}
