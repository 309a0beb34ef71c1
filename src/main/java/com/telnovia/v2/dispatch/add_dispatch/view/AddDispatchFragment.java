/*
 * Runs a dispatch-creation form: the user picks source and destination from predefined addresses,
 * chooses ad-hoc or recurring scheduling and times, sees route distance and travel time, then
 * submits or moves on to stops. Loading is a chain of callbacks: addresses request departments,
 * the first department requests drivers, drivers request vehicles, and vehicles may request
 * address details. Those details return as geofences, are ordered by the comma-joined id string,
 * become a Directions API request, and come back as per-leg distance and time. The shared bean, id
 * strings, running totals and picker calendar live in fields that these callbacks read and write
 * in turn.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.databinding.AddDispatchFragmentBinding;
import com.telnovia.v2.dispatch.add_dispatch.AddDispatchActivity;
import com.telnovia.v2.dispatch.add_dispatch.presenter.AddDispatchPresenter;
import com.telnovia.v2.driverprofile.adapter.PlaceAutoCompleteAdapter;
import com.telnovia.v2.dtos.addDispatchBean.AddDispatchBean;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.telnovia.YLogApplication;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the view for AddDispatchPresenter, which is built with this fragment, and as the failure
 * listener for the auto-managed Places client.
 */
public class AddDispatchFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener, IAddDispatchView {

    /**
     * Comma-joined address ids of the intermediate stops only, e.g. "7,9"; empty when the dispatch
     * has none. The item-click handlers splice it between the source and destination ids.
     */
    private String keyAddressId = "";
    private AddDispatchFragmentBinding binding;
    private AddDispatchActivity _parent;
    private Alerts _alerts;
    /**
     * Ordered, comma-joined address ids for the whole route (source, intermediates, destination),
     * e.g. "12,7,9,30"; a single id while only one endpoint is chosen, and empty after a pick that
     * matches no predefined address. It drives geofence ordering and is passed to the stop screen
     * and the map dialog.
     */
    private String ADDRESS_KEY_ID = "";
    private ReplaceContainerListener mListener;
    /**
     * Working copy of the dispatch, replaced by the argument bean when one is passed;
     * getSubmitParameter writes the form into it, while getAddDispatchParameter reads ids from it
     * into a separate request object.
     */
    private AddDispatchBean addDispatchBean;
    /**
     * Full predefined address records; the suggestion lists show only their full-address strings,
     * so a pick is mapped back to a record by matching that string here.
     */
    private ArrayList<PredefineAddressBean> PREDEFINE_ADDRESS;
    private ArrayList<KeyValueCodeBean> driverUserList;
    private ArrayList<KeyValueCodeBean> departmentDataList;
    private ArrayList<KeyValueCodeBean> vehicleDataList;
    /**
     * Current hour and minute, used as the time picker's starting position.
     */
    private int mHour, mMinute;
    /**
     * Dispatch start and end as display strings taken from the first and last argument stops;
     * endDateTime is reused as the dispatch end while isFirstLoad holds, and the date picker
     * overwrites startDateTime with the picked date.
     */
    private String startDateTime, endDateTime;
    /**
     * Set by the date picker and completed by the time picker that follows it, so timePicker must
     * only run after a date has been chosen.
     */
    private Calendar parentCalendar;
    /**
     * isChanged marks a user-picked time so a single-leg route result moves the end time instead
     * of defaulting to one hour from now; isFirstLoad keeps argument stop and end times until the
     * user picks a new time; isCurrentDate records whether the picked date is today.
     */
    private boolean isChanged, isFirstLoad, isCurrentDate;
    /**
     * Total travel time in seconds summed over route legs; the start picker also adds it to the
     * chosen start to fill the end time.
     */
    private double timeValue;
    /**
     * Summed route distance, shown scaled by 0.001 with a KM label and sent truncated to an int.
     */
    private double distanceValue;
    private AddDispatchPresenter addDispatchPresenter;
    /**
     * Raw directions response, kept for the map dialog opened from the show-map button.
     */
    private String GOOGLE_RESULT;
    private SimpleDateFormat dateFormat;
    SimpleDateFormat dateTimeFormat;
    private String dateFormatInProfile, dateTimeFormatInProfile;
    /**
     * Weekday keys from the WeekDays lookup; index 0 to 6 maps to the Monday to Sunday check
     * boxes, so the lookup must have returned seven entries in that order before a recurring
     * dispatch is built.
     */
    private ArrayList<KeyValueCodeBean> weekdayBeanList;
    /**
     * Geofences of the route in the order of ADDRESS_KEY_ID, used for the directions request and
     * the map dialog.
     */
    private ArrayList<GeofenceDetailsRealmObject> geofenceDetailsRealmObjectArrayList;
    /**
     * Predefined records picked for each endpoint; both must be non-null for validation to pass,
     * and a no-route result clears them.
     */
    private PredefineAddressBean sourceAddressData, destinationAddressData;
    private ArrayList<String> predefineAddress;
    private PlaceAutoCompleteAdapter mAdapter;
    /**
     * Bounding box handed to the Places autocomplete adapter built in onCreateView.
     */
    private static final LatLngBounds BOUNDS_GREATER_SYDNEY = new LatLngBounds(
            new LatLng(-34.041458, 150.790100), new LatLng(-33.682247, 151.383362));
    private AppPreferences _prefs;
    /**
     * Packs the comma-joined stop ids and the dispatch bean under the two keys that onCreateView
     * reads back.
     */
    public static AddDispatchFragment newInstance(String addressIds, AddDispatchBean addDispatchBean) {
        AddDispatchFragment fragment = new AddDispatchFragment();
        Bundle args = new Bundle();
        args.putString("STOP_DATA", addressIds);
        args.putParcelable("SOURCE_DESTINATION", addDispatchBean);
        fragment.setArguments(args);
        return fragment;
    }

    private View view;
    protected GoogleApiClient mGoogleApiClient;
    private static final int GOOGLE_API_CLIENT_ID = 0;

    /**
     * Builds the Places client once per fragment instance; enableAutoManage ties it to the host
     * activity and routes connection failures to onConnectionFailed. It must exist before
     * onCreateView, which hands it to the autocomplete adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .enableAutoManage(getActivity(), GOOGLE_API_CLIENT_ID, this)
                    .addApi(Places.GEO_DATA_API)
                    .addApi(Places.PLACE_DETECTION_API)
                    .build();
            mGoogleApiClient.connect();
        }
    }

    /**
     * Running count of checked weekday boxes, starting from seven; programmatic setChecked calls
     * also pass through the listener and change it.
     */
    private int WEEKDAY_COUNT = 7;
    /**
     * Id of the box that was forced back on when it was the last one checked; zero when none is
     * recorded.
     */
    private long lastSelectedId = 0;
    /**
     * Stops the user from clearing the last checked weekday. Above one, unchecking lowers the
     * count and checking raises it. At one, unchecking that last box stores its id and re-checks
     * it; the re-check re-enters the listener with checked true, finds the same id and changes
     * nothing, since the box is already on. Checking a different box afterwards clears the stored
     * id and raises the count to two.
     */
    CompoundButton.OnCheckedChangeListener onWeekdaysChangeListener = (buttonView, checked) -> {
        if (WEEKDAY_COUNT > 1) {
            if (!checked) {
                WEEKDAY_COUNT--;
            } else {
                WEEKDAY_COUNT++;
            }
        } else {  // Keeps at least one weekday checked
            if (lastSelectedId > 0 && lastSelectedId != buttonView.getId()) {
                lastSelectedId = 0;
                WEEKDAY_COUNT++;
            } else {
                lastSelectedId = buttonView.getId();
                buttonView.setChecked(true);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_dispatch_fragment, container, false);
        // The Google autocomplete fields start hidden and disabled, and the check boxes that
        // toggle them are disabled too, so the predefined-address fields are the ones in use.
        binding.sourceAddressGoogle.setVisibility(View.GONE);
        binding.destinationAddressGoogle.setVisibility(View.GONE);
        view = binding.getRoot();
        _parent = (AddDispatchActivity) getActivity();
        setHasOptionsMenu(true);
        _alerts = new Alerts(_parent);
        addDispatchBean = new AddDispatchBean();
        addDispatchPresenter = new AddDispatchPresenter(this);
        // Uses the client built in onCreate; onCreate runs before onCreateView, so the client
        // exists here.
        mAdapter = new PlaceAutoCompleteAdapter(_parent, android.R.layout.simple_list_item_1, mGoogleApiClient,
                BOUNDS_GREATER_SYDNEY, null);
        _prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
        binding.sourceAddressGoogle.setAdapter(mAdapter);
        binding.destinationAddressGoogle.setAdapter(mAdapter);
        binding.sourceAddressGoogle.setEnabled(false);
        binding.destinationAddressGoogle.setEnabled(false);
        binding.googleSourceChk.setEnabled(false);
        binding.googleDestinationChk.setEnabled(false);
        setClick(binding.btnShowMap.getId(), binding.btnShowMap);
        setClick(binding.addressBack.getId(), binding.addressBack);
        setClick(binding.selectStartDateTime.getId(), binding.selectStartDateTime);
        setClick(binding.selectEndDateTime.getId(), binding.selectEndDateTime);
        setClick(binding.addressNext.getId(), binding.addressNext);
        setClick(binding.selectScheduleEndDate.getId(), binding.selectScheduleEndDate);
        setClick(binding.selectScheduleStartDate.getId(), binding.selectScheduleStartDate);
        setClick(binding.addressSubmit.getId(), binding.addressSubmit);
        // Defaults to an ad-hoc, leave-by dispatch: schedule, weekday and route-time views are
        // hidden and only the start time is editable, with the end time greyed.
        binding.recurringRadioBtn.setChecked(false);
        binding.adhocRadioBtn.setChecked(true);
        binding.selectScheduleStartDate.setVisibility(View.GONE);
        binding.selectScheduleEndDate.setVisibility(View.GONE);
        binding.lblShlEndTime.setVisibility(View.GONE);
        binding.lblShlStartTime.setVisibility(View.GONE);
        binding.runDayLayout.setVisibility(View.GONE);
        binding.runningDaysLayout.setVisibility(View.GONE);
        binding.radioGroupPath.setVisibility(View.GONE);
        binding.dateTimeLayout.setVisibility(View.GONE);
        binding.leaveByRadioBtn.setChecked(true);
        binding.reachAtRadioBtn.setChecked(false);
        binding.selectEndDateTime.setEnabled(false);
        binding.selectStartDateTime.setEnabled(true);
        binding.selectEndDateTime.setTextColor(getResources().getColor(R.color.grey));
        binding.selectStartDateTime.setTextColor(getResources().getColor(R.color.black));
        binding.googleSourceChk.setOnCheckedChangeListener(onCheckChangeListener);
        binding.googleDestinationChk.setOnCheckedChangeListener(onCheckChangeListener2);
        // All seven weekday boxes share one listener so WEEKDAY_COUNT counts across them.
        binding.chkMon.setOnCheckedChangeListener(onWeekdaysChangeListener);
        binding.chkTue.setOnCheckedChangeListener(onWeekdaysChangeListener);
        binding.chkWed.setOnCheckedChangeListener(onWeekdaysChangeListener);
        binding.chkThu.setOnCheckedChangeListener(onWeekdaysChangeListener);
        binding.chkFri.setOnCheckedChangeListener(onWeekdaysChangeListener);
        binding.chkSat.setOnCheckedChangeListener(onWeekdaysChangeListener);
        binding.chkSun.setOnCheckedChangeListener(onWeekdaysChangeListener);

        // Profile formats drive every date string on this screen; dateFormat is built with
        // Locale.US while dateTimeFormat uses the default locale, and the parsing in the pickers
        // and the route callback needs the text fields to match these patterns.
        dateFormatInProfile = _prefs.getStringValue("DATE_FORMAT", "");
        dateTimeFormatInProfile = CommonUtils.getProfileDateTimeFormat(_prefs);
        dateTimeFormat = new SimpleDateFormat(dateTimeFormatInProfile);
        dateFormat = new SimpleDateFormat(dateFormatInProfile, Locale.US);
        // Choosing recurring shows the schedule and weekday views and seeds the schedule as today
        // through one month later, e.g. 15 March to 15 April; Calendar.add clamps month ends, so
        // 31 January becomes 28 or 29 February. Choosing ad-hoc hides them again without clearing
        // the texts.
        binding.radioGroupFrequency.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.recurring_radio_btn) {
                binding.selectScheduleStartDate.setVisibility(View.VISIBLE);
                binding.selectScheduleEndDate.setVisibility(View.VISIBLE);
                binding.runDayLayout.setVisibility(View.VISIBLE);
                binding.runningDaysLayout.setVisibility(View.VISIBLE);
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormatInProfile,Locale.getDefault());
                String date = sdf.format(calendar.getTime());
                binding.selectScheduleStartDate.setText(date);
                calendar.add(Calendar.MONTH, 1);
                date = sdf.format(calendar.getTime());
                binding.selectScheduleEndDate.setText(date);
                binding.lblShlEndTime.setVisibility(View.VISIBLE);
                binding.lblShlStartTime.setVisibility(View.VISIBLE);

            } else if (group.getCheckedRadioButtonId() == R.id.adhoc_radio_btn) {
                binding.selectScheduleStartDate.setVisibility(View.GONE);
                binding.selectScheduleEndDate.setVisibility(View.GONE);
                binding.runDayLayout.setVisibility(View.GONE);
                binding.runningDaysLayout.setVisibility(View.GONE);
                binding.lblShlEndTime.setVisibility(View.GONE);
                binding.lblShlStartTime.setVisibility(View.GONE);
            }
        });

        // Leave-by makes the start time the editable one and reach-at the end time; the disabled
        // field is greyed.
        binding.radioGroupPath.setOnCheckedChangeListener((group, checkedId) -> {
            if (group.getCheckedRadioButtonId() == R.id.leave_by_radio_btn) {
                binding.selectStartDateTime.setEnabled(true);
                binding.selectEndDateTime.setEnabled(false);
                binding.selectEndDateTime.setTextColor(getResources().getColor(R.color.grey));
                binding.selectStartDateTime.setTextColor(getResources().getColor(R.color.black));
            } else {
                binding.selectStartDateTime.setEnabled(false);
                binding.selectEndDateTime.setEnabled(true);
                binding.selectStartDateTime.setTextColor(getResources().getColor(R.color.grey));
                binding.selectEndDateTime.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // Starts the loading chain only when online; offline, an alert is shown and no address,
        // department, driver or vehicle list is requested.
        if (CommonUtils.isOnline(getActivity()))
            addDispatchPresenter.getPredefineAddressList();
        else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }

        try {
            // Fetches the weekday keys. The callback parses the results array into weekdayBeanList
            // and, for a non-ad-hoc bean with schedule days, ticks the matching boxes. It reads
            // addDispatchBean when it runs, which is the empty bean made above or the argument
            // bean set below depending on timing.
            CommonWSModel.getTypeBySource("WeekDays", new IDataTable() {
                @Override
                public <T> void dataTableCallback(T response) {
                    if (response instanceof JSONObject) {
                        weekdayBeanList = new ArrayList<>();
                        try {
                            Type listType = new TypeToken<ArrayList<KeyValueCodeBean>>() {
                            }.getType();
                            weekdayBeanList = new Gson().fromJson(((JSONObject) response).getJSONArray("results").toString(), listType);
                            if (addDispatchBean != null && addDispatchBean.getScheduleDay() != null) {
                                if (!"ad-hoc".equalsIgnoreCase(addDispatchBean.getDispatchTypeCode())) {
                                    for (int i = 0; i < addDispatchBean.getScheduleDay().size(); i++) {
                                        for (int j = 0; j < weekdayBeanList.size(); j++) {
                                            // Matches each scheduled day to a numeric weekday key,
                                            // and the matching index j picks the box. Each case
                                            // ticks its own box and clears the later days: for
                                            // days Monday then Wednesday, Monday is ticked and
                                            // Tuesday to Sunday cleared, then Wednesday is ticked
                                            // and Thursday to Sunday cleared, leaving Monday and
                                            // Wednesday.
                                            if (addDispatchBean.getScheduleDay().get(i) == Integer.parseInt(weekdayBeanList.get(j).getKey())) {
                                                switch (j) {
                                                    case 0:
                                                        binding.chkMon.setChecked(true);
                                                        binding.chkTue.setChecked(false);
                                                        binding.chkWed.setChecked(false);
                                                        binding.chkThu.setChecked(false);
                                                        binding.chkFri.setChecked(false);
                                                        binding.chkSat.setChecked(false);
                                                        binding.chkSun.setChecked(false);
                                                        break;
                                                    case 1:
                                                        binding.chkTue.setChecked(true);
                                                        binding.chkWed.setChecked(false);
                                                        binding.chkThu.setChecked(false);
                                                        binding.chkFri.setChecked(false);
                                                        binding.chkSat.setChecked(false);
                                                        binding.chkSun.setChecked(false);
                                                        break;
                                                    case 2:
                                                        binding.chkWed.setChecked(true);
                                                        binding.chkThu.setChecked(false);
                                                        binding.chkFri.setChecked(false);
                                                        binding.chkSat.setChecked(false);
                                                        binding.chkSun.setChecked(false);
                                                        break;

                                                    case 3:
                                                        binding.chkThu.setChecked(true);
                                                        binding.chkFri.setChecked(false);
                                                        binding.chkSat.setChecked(false);
                                                        binding.chkSun.setChecked(false);
                                                        break;
                                                    case 4:
                                                        binding.chkFri.setChecked(true);
                                                        binding.chkSat.setChecked(false);
                                                        binding.chkSun.setChecked(false);
                                                        break;
                                                    case 5:
                                                        binding.chkSat.setChecked(true);
                                                        binding.chkSun.setChecked(false);
                                                        break;
                                                    case 6:
                                                        binding.chkSun.setChecked(true);

                                                        break;
                                                    default:
                                                        break;
                                                }
                                                // Stops at the first key that matches this day and
                                                // moves on to the next scheduled day.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void errorResponse(String errorMessage) {

                }
            });
        } catch (Exception e) {
            CommonUtils.appendLog(LoginModal.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }

        // Restores the form from the bean and stop ids passed to newInstance; this block needs a
        // non-null bean under SOURCE_DESTINATION.
        if (getArguments() != null) {
            addDispatchBean = getArguments().getParcelable("SOURCE_DESTINATION");
            ADDRESS_KEY_ID = getArguments().getString("STOP_DATA");
            keyAddressId = ADDRESS_KEY_ID;
            // Ad-hoc hides all scheduling and route-time views; any other type code is handled as
            // recurring and shows them, clearing the Monday to Saturday boxes so the weekday
            // lookup can tick the saved days.
            if ("ad-hoc".equalsIgnoreCase(addDispatchBean.getDispatchTypeCode())) {
                binding.adhocRadioBtn.setChecked(true);
                binding.recurringRadioBtn.setChecked(false);
                binding.selectScheduleStartDate.setVisibility(View.GONE);
                binding.selectScheduleEndDate.setVisibility(View.GONE);
                binding.lblShlEndTime.setVisibility(View.GONE);
                binding.lblShlStartTime.setVisibility(View.GONE);
                binding.runDayLayout.setVisibility(View.GONE);
                binding.runningDaysLayout.setVisibility(View.GONE);
                binding.radioGroupPath.setVisibility(View.GONE);
                binding.dateTimeLayout.setVisibility(View.GONE);
            } else {
                binding.adhocRadioBtn.setChecked(false);
                binding.recurringRadioBtn.setChecked(true);
                binding.chkMon.setChecked(false);
                binding.chkTue.setChecked(false);
                binding.chkWed.setChecked(false);
                binding.chkThu.setChecked(false);
                binding.chkFri.setChecked(false);
                binding.chkSat.setChecked(false);
                binding.selectScheduleStartDate.setVisibility(View.VISIBLE);
                binding.selectScheduleEndDate.setVisibility(View.VISIBLE);
                binding.lblShlEndTime.setVisibility(View.VISIBLE);
                binding.lblShlStartTime.setVisibility(View.VISIBLE);
                binding.runDayLayout.setVisibility(View.VISIBLE);
                binding.runningDaysLayout.setVisibility(View.VISIBLE);
                binding.radioGroupPath.setVisibility(View.VISIBLE);
                binding.dateTimeLayout.setVisibility(View.VISIBLE);
            }
            // The saved leave-by flag picks which radio button is on, which in turn enables the
            // start or end field through the path listener.
            if (addDispatchBean.isLeaveBy()) {
                binding.leaveByRadioBtn.setChecked(true);
            } else binding.reachAtRadioBtn.setChecked(true);
            binding.selectScheduleStartDate.setText(addDispatchBean.getScheduleStartDate());
            binding.selectScheduleEndDate.setText(addDispatchBean.getScheduleEndDate());
            binding.selectStartDateTime.setText(addDispatchBean.getDispatchStartTime());
            binding.selectEndDateTime.setText(addDispatchBean.getDispatchEndTime());
            binding.txtTotalTime.setText(addDispatchBean.getDistanceTravelTime());
            binding.txtTotalDistance.setText(addDispatchBean.getDistance());
            binding.dispatchName.setText(addDispatchBean.getDispatchName());
            binding.sourceAddress.setText(addDispatchBean.getSourceAddress());
            binding.destinationAddress.setText(addDispatchBean.getDestinationAddress());
            keyAddressId = "";
            // Takes the dispatch window from the first stop's start and the last stop's end, then
            // drops those two entries so only intermediate stops remain; with stops A, B, C, D the
            // list becomes B, C and keyAddressId becomes "B,C".
            if (addDispatchBean.getStopsDetails() != null && addDispatchBean.getStopsDetails().size() > 0) {
                if (addDispatchBean.getStopsDetails() != null) {
                    startDateTime = addDispatchBean.getStopsDetails().get(0).getScheduleStartDate();
                    endDateTime = addDispatchBean.getStopsDetails().get(addDispatchBean.getStopsDetails().size() - 1).getScheduleEndDate();
                    binding.selectStartDateTime.setText(startDateTime);
                    binding.selectEndDateTime.setText(endDateTime);
                }
                ArrayList<StopDetailBean> stopDetailBeans = addDispatchBean.getStopsDetails();
                // Removing the last entry before the first keeps index 0 valid; the list needs at
                // least two entries or the second removal fails.
                stopDetailBeans.remove(stopDetailBeans.size() - 1);
                stopDetailBeans.remove(0);
                for (int i = 0; i < stopDetailBeans.size(); i++) {
                    stopDetailBeans.get(i).setScheduleStartDate(startDateTime);
                    stopDetailBeans.get(i).setScheduleEndDate(endDateTime);
                    // isFirstLoad becomes true only when at least one intermediate stop remains,
                    // so the route callback keeps these times instead of recomputing them.
                    isFirstLoad = true;
                }
                addDispatchBean.setStopsDetails(stopDetailBeans);

                keyAddressId = "";
                for (int i = 0; i < stopDetailBeans.size(); i++) {
                    if (i == 0)
                        keyAddressId = stopDetailBeans.get(i).getAddressId();
                    else keyAddressId = keyAddressId + "," + stopDetailBeans.get(i).getAddressId();
                }
            }
        }

        return view;
    }

    /**
     * Swaps between the Google autocomplete field and the predefined-address field for the source;
     * the destination listener below does the same for its pair.
     */
    CompoundButton.OnCheckedChangeListener onCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                binding.sourceAddressGoogle.setVisibility(View.VISIBLE);
                binding.sourceAddress.setVisibility(View.GONE);
            } else {
                binding.sourceAddressGoogle.setVisibility(View.GONE);
                binding.sourceAddress.setVisibility(View.VISIBLE);
            }
        }
    };

    CompoundButton.OnCheckedChangeListener onCheckChangeListener2 = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                binding.destinationAddressGoogle.setVisibility(View.VISIBLE);
                binding.destinationAddress.setVisibility(View.GONE);
            } else {
                binding.destinationAddressGoogle.setVisibility(View.GONE);
                binding.destinationAddress.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Submit validates, then builds and sends the request; Next validates, copies the form
            // into the shared bean and swaps in the stop editor with the current route ids, which
            // needs mListener set in onAttach.
            case R.id.address_submit:
                if (checkRequiredField()) {
                    getAddDispatchParameter();
                }
                break;
            case R.id.select_start_date_time:
                datePicker(true);
                break;
            case R.id.select_end_date_time:
                datePicker(false);
                break;
            case R.id.select_schedule_start_date:
                datePickerSchedule(true);
                break;
            case R.id.select_schedule_end_date:
                datePickerSchedule(false);
                break;
            // Back closes the whole activity rather than popping a fragment.
            case R.id.address_back:
                _parent.finish();
                break;
            case R.id.address_next:
                if (checkRequiredField()) {
                    getSubmitParameter();
                    mListener.replaceFameListener(new AddStopFragment().newInstance(ADDRESS_KEY_ID, addDispatchBean), "");
                }
                break;
            // The map dialog opens only once geofences for the route are loaded; before that the
            // tap does nothing.
            case R.id.btn_show_map:
                if (geofenceDetailsRealmObjectArrayList != null && geofenceDetailsRealmObjectArrayList.size() > 0) {
                    AddStopDialogFragment.newInstance(ADDRESS_KEY_ID, GOOGLE_RESULT, geofenceDetailsRealmObjectArrayList).show(getActivity().getSupportFragmentManager(), null);
                }
                break;
        }
    }

    /**
     * Builds a fresh request object from the form and the shared bean, serialises it with Gson and
     * sends it through the presenter. It reads the first department and driver and, for recurring
     * dispatches, all seven weekday keys, so those lists must be loaded first.
     */
    private void getAddDispatchParameter() {


        AddDispatchBean addDispatchParam = new AddDispatchBean();

        // These locals shadow the startDateTime and endDateTime fields, so the stops below get the
        // converted strings, not the field values.
        String startDateTime = binding.selectStartDateTime.getText().toString();
        String endDateTime = binding.selectEndDateTime.getText().toString();

        // Converts the displayed local times to GMT-based dates and re-formats them in the fixed
        // dd/MM/yyyy hh:mm:ss a pattern with the profile offset, the pattern every time field in
        // this request uses.
        Date starttime = CommonUtils.convertLocalDateIntoGmt(startDateTime);
        Date endtime = CommonUtils.convertLocalDateIntoGmt(endDateTime);
        Timber.d("getAddDispatchParameter: starttime: [%s], endtime: [%s]",starttime, endtime);
        startDateTime = CommonUtils.convertMillisIntoDateTimeString(starttime.getTime(), "dd/MM/yyyy hh:mm:ss a", "GMT" +
                CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext()));

         endDateTime = CommonUtils.convertMillisIntoDateTimeString(endtime.getTime(), "dd/MM/yyyy hh:mm:ss a", "GMT" +
                CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext()));

        Timber.d("getAddDispatchParameter: after convert profile timezone startDateTime: [%s], endDateTime: [%s]",startDateTime, endDateTime);
        // Loading and unloading times mirror the dispatch start and end, and the dispatch number
        // repeats the name.
        addDispatchParam.setDispatchEndTime(endDateTime);
        addDispatchParam.setDispatchUnLoadingTime(endDateTime);
        addDispatchParam.setDispatchStartTime(startDateTime);
        addDispatchParam.setDispatchLoadingTime(startDateTime);
        addDispatchParam.setDispatchName(binding.dispatchName.getText().toString());
        addDispatchParam.setDispatchNumber(binding.dispatchName.getText().toString());
        addDispatchParam.setScheduleStartDate(startDateTime);
        addDispatchParam.setScheduleEndDate(endDateTime);
        // The bean's type code is copied and then always overwritten by the radio choice.
        addDispatchParam.setDispatchTypeCode(addDispatchBean.getDispatchTypeCode());
        if (binding.adhocRadioBtn.isChecked()) {
            addDispatchParam.setDispatchTypeCode("AD-HOC");
        } else {
            addDispatchParam.setDispatchTypeCode("RECURRING");
            // For recurring, the schedule dates come from the schedule fields, converted from the
            // profile date pattern to the request pattern, replacing the dispatch times set above.
            addDispatchParam.setScheduleStartDate(CommonUtils.convertDate(dateFormatInProfile, "dd/MM/yyyy hh:mm:ss a", binding.selectScheduleStartDate.getText().toString()));
            addDispatchParam.setScheduleEndDate(CommonUtils.convertDate(dateFormatInProfile, "dd/MM/yyyy hh:mm:ss a", binding.selectScheduleEndDate.getText().toString()));
            // Collects the keys of the ticked boxes in Monday-to-Sunday order, using
            // weekdayBeanList index 0 to 6.
            ArrayList<Integer> days = new ArrayList<>();
            if (binding.chkMon.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(0).getKey()));
            if (binding.chkTue.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(1).getKey()));
            if (binding.chkWed.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(2).getKey()));
            if (binding.chkThu.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(3).getKey()));
            if (binding.chkFri.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(4).getKey()));
            if (binding.chkSat.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(5).getKey()));
            if (binding.chkSun.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(6).getKey()));
            addDispatchParam.setScheduleDay(days);
        }

        // Vehicle comes from preferences, while department and driver are the first entries of
        // their lists, which are the ones the labels show.
        addDispatchBean.setVehicleId(_prefs.getStringValue("VEHICLE_ID",""));
        addDispatchBean.setDepartmentId(departmentDataList.get(0).getKey());
        addDispatchBean.setFirstDriverId(driverUserList.get(0).getKey());

        addDispatchParam.setDepartmentId(addDispatchBean.getDepartmentId());
        // Distance and time are truncated to whole numbers, e.g. 15200.7 becomes "15200".
        addDispatchParam.setDistance(String.valueOf((int) distanceValue));
        addDispatchParam.setDistanceTravelTime(String.valueOf((int) timeValue));
        addDispatchParam.setFirstDriverId(addDispatchBean.getFirstDriverId());
        addDispatchParam.setStartAddressId(addDispatchBean.getStartAddressId());
        addDispatchParam.setEndAddressId(addDispatchBean.getEndAddressId());
        addDispatchParam.setVehicleId(addDispatchBean.getVehicleId());
        // All lock and form lists are sent empty.
        addDispatchParam.setLockIds(new ArrayList<>());
        addDispatchParam.setFormDetails(new ArrayList<>());
        addDispatchParam.setAddedForms(new ArrayList<>());
        addDispatchParam.setDeletedForms(new ArrayList<>());
        addDispatchParam.setUpdatedForms(new ArrayList<>());
        addDispatchParam.setAddedLocks(new ArrayList<>());
        addDispatchParam.setAddedForms(new ArrayList<>());
        addDispatchParam.setDeletedLocks(new ArrayList<>());
        // Each stop is rebuilt with empty order, form and lock lists, times converted from the
        // profile date-time pattern to the request pattern, the converted dispatch window, type
        // ADD, the dispatch type code and a 1-based sequence, so three stops get "1", "2" and "3".
        if (addDispatchBean.getStopsDetails() != null && addDispatchBean.getStopsDetails().size() > 0) {
            ArrayList<StopDetailBean> stopDetailBeans = new ArrayList<>();
            ArrayList<StopDetailBean> stopDetailBeanArrayList = addDispatchBean.getStopsDetails();
            int num = 1;
            if (stopDetailBeanArrayList != null && stopDetailBeanArrayList.size() > 0) {
                for (int i = 0; i < stopDetailBeanArrayList.size(); i++) {
                    StopDetailBean stopsBeans = new StopDetailBean();
                    stopsBeans.setOrderType(new ArrayList<>());
                    stopsBeans.setFormDetails(new ArrayList<>());
                    stopsBeans.setLockIds(new ArrayList<>());

                    stopsBeans.setAddressId(stopDetailBeanArrayList.get(i).getAddressId());
                    stopsBeans.setStopEndTime(CommonUtils.convertDate(dateTimeFormatInProfile, "dd/MM/yyyy hh:mm:ss a", stopDetailBeanArrayList.get(i).getStopEndTime()));
                    stopsBeans.setStopStartTime(CommonUtils.convertDate(dateTimeFormatInProfile, "dd/MM/yyyy hh:mm:ss a", stopDetailBeanArrayList.get(i).getStopStartTime()));
                    stopsBeans.setScheduleStartDate(startDateTime);
                    stopsBeans.setScheduleEndDate(endDateTime);
                    stopsBeans.setStopType("ADD");
                    stopsBeans.setStopTypeCode(addDispatchParam.getDispatchTypeCode());
                    stopsBeans.setStopSeq(String.valueOf(num));
                    stopDetailBeans.add(stopsBeans);
                    num++;
                }
                addDispatchParam.setStopsDetails(stopDetailBeans);
            } else {
                addDispatchParam.setStopsDetails(new ArrayList<>());
            }
        } else
            addDispatchParam.setStopsDetails(new ArrayList<>());


        showProgressDialog();

        // The whole request is logged before it is handed to the presenter.
        String parameters = new Gson().toJson(addDispatchParam);
        Timber.e("getAddDispatchParameter: parameters: %s",parameters);
        addDispatchPresenter.submitAddDispatchRequest(parameters);
    }

    /**
     * Checks in order the name, source text, destination text, then that both endpoints map to
     * predefined records; the first failure shows one toast and returns false. Text typed without
     * picking a suggestion fails the last check, since only a pick sets the record.
     */
    private boolean checkRequiredField() {
        boolean isRequiredDone = false;
        if (TextUtils.isEmpty(binding.dispatchName.getText())) {
            Toast.makeText(_parent, getString(R.string.req_field_msg), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(binding.sourceAddress.getText())) {
            Toast.makeText(_parent, getString(R.string.req_field_msg), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(binding.destinationAddress.getText())) {
            Toast.makeText(_parent, getString(R.string.req_field_msg), Toast.LENGTH_SHORT).show();
        } else if (sourceAddressData == null || destinationAddressData == null) {
            Toast.makeText(_parent, getString(R.string.select_valid_address), Toast.LENGTH_SHORT).show();
        } else
            isRequiredDone = true;
        return isRequiredDone;
    }

    /**
     * Copies the form into the shared bean as raw display strings, without the GMT conversion used
     * for submission, so the stop editor receives what the user sees. Stop schedule dates are
     * reset to the current window.
     */
    private void getSubmitParameter() {
        String startDateTime = binding.selectStartDateTime.getText().toString();
        String endDateTime = binding.selectEndDateTime.getText().toString();

        addDispatchBean.setDepartmentId(departmentDataList.get(0).getKey());
        addDispatchBean.setDispatchEndTime(endDateTime);
        addDispatchBean.setDispatchUnLoadingTime(endDateTime);
        addDispatchBean.setDispatchStartTime(startDateTime);
        addDispatchBean.setDispatchLoadingTime(startDateTime);
        addDispatchBean.setDispatchName(binding.dispatchName.getText().toString());
        addDispatchBean.setDispatchNumber(binding.dispatchName.getText().toString());
        addDispatchBean.setScheduleStartDate(startDateTime);
        addDispatchBean.setScheduleEndDate(endDateTime);
        addDispatchBean.setLeaveBy(binding.leaveByRadioBtn.isChecked());
        // Address ids come from the picked predefined records, which checkRequiredField has
        // already required to be set.
        addDispatchBean.setStartAddressId(String.valueOf(sourceAddressData.getAddressId()));
        addDispatchBean.setEndAddressId(String.valueOf(destinationAddressData.getAddressId()));
        if (binding.adhocRadioBtn.isChecked()) {
            addDispatchBean.setDispatchTypeCode("AD-HOC");
        } else {
            // Recurring schedule dates are stored in the profile date pattern, unconverted.
            addDispatchBean.setDispatchTypeCode("RECURRING");
            addDispatchBean.setScheduleStartDate(binding.selectScheduleStartDate.getText().toString());
            addDispatchBean.setScheduleEndDate(binding.selectScheduleEndDate.getText().toString());

            ArrayList<Integer> days = new ArrayList<>();
            if (binding.chkMon.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(0).getKey()));
            if (binding.chkTue.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(1).getKey()));
            if (binding.chkWed.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(2).getKey()));
            if (binding.chkThu.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(3).getKey()));
            if (binding.chkFri.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(4).getKey()));
            if (binding.chkSat.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(5).getKey()));
            if (binding.chkSun.isChecked())
                days.add(Integer.valueOf(weekdayBeanList.get(6).getKey()));
            addDispatchBean.setScheduleDay(days);
        }

        if (addDispatchBean.getStopsDetails() != null && addDispatchBean.getStopsDetails().size() > 0) {
            for (int i = 0; i < addDispatchBean.getStopsDetails().size(); i++) {
                addDispatchBean.getStopsDetails().get(i).setScheduleStartDate(startDateTime);
                addDispatchBean.getStopsDetails().get(i).setScheduleEndDate(endDateTime);
            }
        }
        // Same truncation as in the request: 15200.7 becomes "15200".
        addDispatchBean.setDistance(String.valueOf((int) distanceValue));
        addDispatchBean.setDistanceTravelTime(String.valueOf((int) timeValue));
        addDispatchBean.setFirstDriverId(driverUserList.get(0).getKey());
        addDispatchBean.setStartAddressId(String.valueOf(sourceAddressData.getAddressId()));
        addDispatchBean.setEndAddressId(String.valueOf(destinationAddressData.getAddressId()));
        addDispatchBean.setVehicleId(_prefs.getStringValue("VEHICLE_ID",""));
    }

    /**
     * Both schedule pickers open on today and disallow earlier dates. Picking a start sets the end
     * one month later; picking an end keeps it if on or after the start, otherwise moves the start
     * to today.
     */
    private void datePickerSchedule(boolean isStartSchedule) {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        DatePickerDialog picker = new DatePickerDialog(getActivity(),
                (view, year1, monthOfYear, dayOfMonth) -> {

                    // Calendar.getInstance keeps the current time of day; only the date fields are
                    // replaced, and the date-only format drops the time.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year1);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DATE, dayOfMonth);
                    if (isStartSchedule) {
                        String date = dateFormat.format(calendar.getTime());
                        binding.selectScheduleStartDate.setText(date);
                        calendar.add(Calendar.MONTH, 1);
                        date = dateFormat.format(calendar.getTime());
                        binding.selectScheduleEndDate.setText(date);
                    } else {
                        String startSchedule = binding.selectScheduleStartDate.getText().toString();
                        String endSchedule = dateFormat.format(calendar.getTime());

                        try {
                            // Compared at the resolution of the profile date pattern: with start
                            // 10 March, today 1 March and a picked end of 5 March, the start
                            // becomes 1 March and the end 5 March. If the start text does not
                            // parse, the ParseException leaves both fields unchanged.
                            if (dateFormat.parse(endSchedule).after(dateFormat.parse(startSchedule))) {
                                binding.selectScheduleEndDate.setText(endSchedule);
                            } else if (dateFormat.parse(endSchedule).equals(dateFormat.parse(startSchedule))) {
                                binding.selectScheduleEndDate.setText(endSchedule);
                            } else {
                                binding.selectScheduleStartDate.setText(dateFormat.format(cldr.getTime()));
                                binding.selectScheduleEndDate.setText(endSchedule);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, year, month, day);
        // The minimum is the current moment, so earlier days cannot be picked.
        picker.getDatePicker().setMinDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * First step of picking a start or end time: stores the picked date in parentCalendar, notes
     * whether it is today, then opens the time picker for the same target.
     */
    private void datePicker(boolean isStartDatePicker) {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        DatePickerDialog picker = new DatePickerDialog(getActivity(),
                (view, year1, monthOfYear, dayOfMonth) -> {
                    parentCalendar = Calendar.getInstance();
                    parentCalendar.set(Calendar.YEAR, year1);
                    parentCalendar.set(Calendar.MONTH, monthOfYear);
                    parentCalendar.set(Calendar.DATE, dayOfMonth);
                    // Overwrites the startDateTime field with the picked date, whichever field is
                    // being edited.
                    startDateTime = dateFormat.format(parentCalendar.getTime());
                    String selectedDate = dateFormat.format(System.currentTimeMillis());
                    Timber.e("datePicker: date: %s",selectedDate);
                    // Both strings use the same profile date pattern, so equal strings mean the
                    // picked day is today.
                    if (selectedDate.compareTo(startDateTime) == 0) {
                        isCurrentDate = true;
                    } else
                        isCurrentDate = false;
                    timePicker(isStartDatePicker);
                }, year, month, day);
        picker.getDatePicker().setMinDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Opens a 24-hour picker at the current time and applies the chosen hour and minute to
     * parentCalendar, which keeps the picked date and the seconds from when it was created. Only a
     * moment in the future is accepted; an earlier one is logged and the field left as it was.
     */
    private void timePicker(Boolean isStart) {
        // Get Current Time
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                (view, hourOfDay, minute) -> {
                    Calendar calendarTime = Calendar.getInstance();
                    calendarTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendarTime.set(Calendar.MINUTE, minute);
                    parentCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    parentCalendar.set(Calendar.MINUTE, minute);
                    String startDate = binding.selectStartDateTime.getText().toString();
                    String endDate = binding.selectEndDateTime.getText().toString();
                    Date date = parentCalendar.getTime();
                    String selectedTime = dateTimeFormat.format(date);
                    Timber.e("datePicker: selectedTime: %s",selectedTime);
                    // Marks the time as user-chosen so the next route result recomputes stop times
                    // and the single-leg end time.
                    isChanged = true;
                    isFirstLoad = false;
                    try {
                        if (isStart) {
                            if (parentCalendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                                Log.i(getClass().getName(), "it's after current " + parentCalendar);
                                binding.selectStartDateTime.setText(selectedTime);
                                // Setting SECOND to the total travel seconds lets the lenient
                                // Calendar roll over: a 10:00 start with timeValue 5400 gives an
                                // end of 11:30:00. The end field is filled this way only for a
                                // start pick.
                                parentCalendar.set(Calendar.SECOND, (int) timeValue);
                                selectedTime = dateTimeFormat.format(parentCalendar.getTime());
                                binding.selectEndDateTime.setText(selectedTime);
                            } else {
                                Log.i(getClass().getName(), " it's before current " + parentCalendar);
                            }
                        } else {
                            // An end pick changes only the end field and leaves the start as it
                            // is.
                            if (parentCalendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis()) {
                                Log.i(getClass().getName(), "it's after current " + parentCalendar);
                                binding.selectEndDateTime.setText(selectedTime);
                            } else {
                                Log.i(getClass().getName(), " it's before current " + parentCalendar);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, mHour, mMinute, true);
        timePickerDialog.show();
    }

    /**
     * Re-reads the host activity if onCreateView has not set it yet; with no activity attached, no
     * loader is shown.
     */
    @Override
    public void showProgressDialog() {
        if (_parent == null) _parent = (AddDispatchActivity) getActivity();
        if (_parent != null)
            CommonProgressDialog.showLoader(_parent);
    }

    @Override
    public void hideProgressingDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void showAlert(String message, int code) {
        if (_alerts != null)
            _alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, 0);
    }

    /**
     * Shows the created message with request code 101 and finishes the activity when the alert is
     * confirmed; the response text is not read.
     */
    @Override
    public void SubmittedSuccess(String response) {
        if (_alerts != null)
            _alerts.singleButtonAlertDialog(getString(R.string.dispatch_created), getString(R.string.ok), new IAlertCallback() {
                @Override
                public void alertCallback(boolean isConfirmed, int reqCode) {
                    if (isConfirmed) {
                        _parent.finish();
                    }
                }
            }, 101);
    }

    /**
     * Receives one entry per route leg. A non-empty result enables the map button, keeps the raw
     * response and recomputes the totals from zero; an empty one clears both addresses and their
     * records and disables the map button.
     */
    @Override
    public void getDistanceTime(ArrayList<StopDetailBean> stopDetailBeanArrayList, String googleResponse) {
        hideProgressingDialog();

        if (stopDetailBeanArrayList.size() > 0) {
            binding.btnShowMap.setBackground(getResources().getDrawable(R.drawable.rounded_boarder));
            binding.btnShowMap.setEnabled(true);
            GOOGLE_RESULT = googleResponse;
            timeValue = 0;
            distanceValue = 0;
            // With intermediate stops, walks the legs from the displayed start time, advancing a
            // clock by each leg's travel seconds so it holds the arrival time at the end of every
            // leg. Leg distance and time must be integer strings.
            if (!TextUtils.isEmpty(keyAddressId)) {
                Calendar calendarTime = Calendar.getInstance();
                try {
                    // The start field must match the profile date-time pattern; otherwise the
                    // ParseException skips all totals and stop times.
                    calendarTime.setTime(dateTimeFormat.parse(binding.selectStartDateTime.getText().toString()));
                    if (addDispatchBean.getStopsDetails() != null) {
                        if (addDispatchBean.getStopsDetails() != null && addDispatchBean.getStopsDetails().size() > 0) {
                            for (int i = 0; i < stopDetailBeanArrayList.size(); i++) {
                                timeValue += Integer.parseInt(stopDetailBeanArrayList.get(i).getDistanceTravelTime());
                                distanceValue += Integer.parseInt(stopDetailBeanArrayList.get(i).getDistance());
                                calendarTime.add(Calendar.SECOND, Integer.parseInt(stopDetailBeanArrayList.get(i).getDistanceTravelTime()));

                                // More legs than stops marks the last leg as the arrival at the
                                // destination, which sets the dispatch end: the loaded end while
                                // isFirstLoad holds, otherwise the computed arrival. E.g. start
                                // 10:00, legs of 600 and 900 seconds and one stop: the stop gets
                                // 10:10 and the end is 10:25.
                                if (addDispatchBean.getStopsDetails().size() < stopDetailBeanArrayList.size() && i == stopDetailBeanArrayList.size() - 1) {
                                    if (isFirstLoad){
                                        addDispatchBean.setDispatchEndTime(endDateTime);
                                        addDispatchBean.setDispatchUnLoadingTime(endDateTime);
                                        addDispatchBean.setScheduleEndDate(endDateTime);
                                        binding.selectScheduleEndDate.setText(endDateTime);
                                    }else {
                                        addDispatchBean.setDispatchEndTime(dateTimeFormat.format(calendarTime.getTime()));
                                        addDispatchBean.setDispatchUnLoadingTime(dateTimeFormat.format(calendarTime.getTime()));
                                        addDispatchBean.setScheduleEndDate(dateTimeFormat.format(calendarTime.getTime()));
                                        binding.selectScheduleEndDate.setText(dateTimeFormat.format(calendarTime.getTime()));
                                    }

                                } else if (!isFirstLoad) {
                                    // Each earlier leg ends at stop i, so that stop's start and
                                    // end both become the arrival time and it takes the leg's
                                    // distance and time; skipped while isFirstLoad holds.
                                    addDispatchBean.getStopsDetails().get(i).setStopStartTime(dateTimeFormat.format(calendarTime.getTime()));
                                    addDispatchBean.getStopsDetails().get(i).setStopEndTime(dateTimeFormat.format(calendarTime.getTime()));
                                    addDispatchBean.getStopsDetails().get(i).setDistance(stopDetailBeanArrayList.get(i).getDistance());
                                    addDispatchBean.getStopsDetails().get(i).setDistanceTravelTime(stopDetailBeanArrayList.get(i).getDistanceTravelTime());
                                }
                            }

                        }

                        // Splits the total seconds into parts, e.g. 3725 gives 1 hr(s)2 min(s)5
                        // sec(s); zero shows 0 sec(s).
                        double totalSecond = timeValue;
                        int hours = (int) (totalSecond / 3600);
                        int minutes = (int) ((totalSecond % 3600) / 60);
                        int seconds = (int) (totalSecond % 60);
                        if (hours > 0) {
                            binding.txtTotalTime.setText(hours + " hr(s)" + minutes + " min(s)" + seconds + " sec(s)");
                        } else if (minutes > 0) {
                            binding.txtTotalTime.setText(minutes + " min(s)" + seconds + " sec(s)");
                        } else if (seconds > 0) {
                            binding.txtTotalTime.setText(seconds + " sec(s)");
                        } else
                            binding.txtTotalTime.setText(seconds + " sec(s)");

                        // Scales the sum by 0.001 to two decimals, e.g. 15200 gives 15.20 KM;
                        // String.format uses the default locale, so the decimal separator can
                        // differ.
                        String distance = String.format("%.2f", (0.001 * distanceValue));

                        binding.txtTotalDistance.setText(distance + " KM");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (stopDetailBeanArrayList.size() == 1) {
                distanceValue = Double.parseDouble(stopDetailBeanArrayList.get(0).getDistance());
                timeValue = Integer.parseInt(stopDetailBeanArrayList.get(0).getDistanceTravelTime());
                String distance = String.format("%.2f", (0.001 * distanceValue));

                binding.txtTotalDistance.setText(distance + " KM");

                double totalSecond = timeValue;
                int hours = (int) (totalSecond / 3600);
                int minutes = (int) ((totalSecond % 3600) / 60);
                int seconds = (int) (totalSecond % 60);
                if (hours > 0) {
                    binding.txtTotalTime.setText(hours + " hr(s)" + minutes + " min(s)" + seconds + " sec(s)");
                } else if (minutes > 0) {
                    binding.txtTotalTime.setText(minutes + " min(s)" + seconds + " sec(s)");
                } else if (seconds > 0) {
                    binding.txtTotalTime.setText(seconds + " sec(s)");
                } else
                    binding.txtTotalTime.setText(seconds + " sec(s)");

                Calendar calendarTime = Calendar.getInstance();
                // After a user-picked time, the end becomes the displayed start plus the leg's
                // travel seconds, and the flag is cleared so later results fall back to the
                // default.
                if (isChanged) {
                    isChanged = false;
                    try {
                        calendarTime.setTime(dateTimeFormat.parse(binding.selectStartDateTime.getText().toString()));
                        calendarTime.add(Calendar.SECOND, Integer.parseInt(stopDetailBeanArrayList.get(0).getDistanceTravelTime()));
                        binding.selectEndDateTime.setText(dateTimeFormat.format(calendarTime.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Otherwise both times are defaulted: start one hour from now (the lenient
                    // 12-hour field rolls over, so 11:40 becomes 12:40) and end that plus the
                    // leg's seconds, formatted in the profile pattern and offset.
                    calendarTime.set(Calendar.HOUR, calendarTime.get(Calendar.HOUR) + 1);
                    String startTime = CommonUtils.convertMillisIntoDateTimeString(calendarTime.getTimeInMillis(), CommonUtils.setProfileDateTimeFormate()
                            , "GMT" + CommonUtils.getTimeZones(true, YLogApplication.getInstance().getApplicationContext()));
                    binding.selectStartDateTime.setText(startTime);
                    calendarTime.add(Calendar.SECOND, Integer.parseInt(stopDetailBeanArrayList.get(0).getDistanceTravelTime()));
                    String endTime = CommonUtils.convertMillisIntoDateTimeString(calendarTime.getTimeInMillis(), CommonUtils.setProfileDateTimeFormate()
                            , "GMT" + CommonUtils.getTimeZones(true, YLogApplication.getInstance().getApplicationContext()));
                    binding.selectEndDateTime.setText(endTime);
                }

            }
        } else {
            // No route: both address fields and records are cleared, so the user must pick the
            // endpoints again before validation passes.
            binding.sourceAddress.setText("");
            binding.destinationAddress.setText("");
            geofenceDetailsRealmObjectArrayList = new ArrayList<>();
            binding.btnShowMap.setBackground(getResources().getDrawable(R.drawable.disable_rounded_boarder));
            binding.btnShowMap.setEnabled(false);
            sourceAddressData = null;
            destinationAddressData = null;
            Toast.makeText(_parent, getString(R.string.no_route_found), Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Keeps the list, shows the first department and asks for its drivers; an empty or null list
     * stops the loading chain, leaving the driver and vehicle lists unset.
     */
    @Override
    public void displayDepartmentList(ArrayList<KeyValueCodeBean> departmentDataList) {
        this.departmentDataList = new ArrayList<>();
        this.departmentDataList = departmentDataList;
        if (this.departmentDataList != null && this.departmentDataList.size() > 0) {
            binding.selectDepartmentSpinner.setText(this.departmentDataList.get(0).getValue());
            addDispatchPresenter.getDriverList(this.departmentDataList.get(0).getKey());
        }
    }

    /**
     * With at least two route ids, shows the route-time views, reorders the geofences into the id
     * order of ADDRESS_KEY_ID and requests directions. Each id takes its first case-insensitive
     * match, so ids "12,7,30" with geofences returned as 30, 12, 7 give 12, 7, 30; an id with no
     * geofence is skipped and a repeated id adds its geofence again. A single id only enables the
     * map button with the list as returned.
     */
    @Override
    public void getGeofenceDetails(List<GeofenceDetailsRealmObject> geofenceList) {
        geofenceDetailsRealmObjectArrayList = new ArrayList<>();
        if (geofenceList != null && geofenceList.size() > 0 && ADDRESS_KEY_ID.contains(",")) {
            binding.dateTimeLayout.setVisibility(View.VISIBLE);
            binding.radioGroupPath.setVisibility(View.VISIBLE);

            String address[] = ADDRESS_KEY_ID.split(",");
            for (int i = 0; i < address.length; i++) {
                for (GeofenceDetailsRealmObject geofenceDetailsRealmObject : geofenceList) {
                    if (address[i].equalsIgnoreCase(geofenceDetailsRealmObject.getAddressId())) {
                        geofenceDetailsRealmObjectArrayList.add(geofenceDetailsRealmObject);
                        break;
                    }
                }
            }
            showProgressDialog();
            drawPath(geofenceDetailsRealmObjectArrayList);
        } else {
            binding.btnShowMap.setBackground(getResources().getDrawable(R.drawable.rounded_boarder));
            binding.btnShowMap.setEnabled(true);
            geofenceDetailsRealmObjectArrayList.addAll(geofenceList);
        }

    }

    /**
     * Builds a driving Directions API request with alternatives: first geofence as origin, last as
     * destination, everything between as waypoints. With four geofences A to D the query carries
     * origin A, destination D and waypoints B%7CC, where %7C is the encoded separator.
     */
    private void drawPath(List<GeofenceDetailsRealmObject> geofenceDetailsRealmObjectList) {
        StringBuilder urlString = new StringBuilder();
        StringBuffer urlStringWithProperty = new StringBuffer();
        Double[] latList = null, lngList = null;
        // The coordinate arrays are sized to the whole list, but only the points between the first
        // and last are stored, counted by totalWayPointLength.
        if (geofenceDetailsRealmObjectList.size() > 0) {
            latList = new Double[geofenceDetailsRealmObjectList.size()];
            lngList = new Double[geofenceDetailsRealmObjectList.size()];
        }

        try {
            urlString.append("https://maps.googleapis.com/maps/api/directions/json");
            urlString.append("?origin=");
            // Origin and destination coordinates are appended as stored text; intermediate ones
            // are parsed to Double and written back with Double.toString.
            urlString.append((geofenceDetailsRealmObjectList.get(0).getGeofenceCenterLatitude() + "," + geofenceDetailsRealmObjectList.get(0).getGeofenceCenterLongitude()));
            urlString.append("&destination=");
            urlString.append((geofenceDetailsRealmObjectList.get(geofenceDetailsRealmObjectList.size() - 1).getGeofenceCenterLatitude() + ","
                    + geofenceDetailsRealmObjectList.get(geofenceDetailsRealmObjectList.size() - 1).getGeofenceCenterLongitude()));
            int totalWayPointLength = 0;
            for (int i = 1; i < geofenceDetailsRealmObjectList.size() - 1; i++) {
                if (latList != null) {
                    latList[totalWayPointLength] = Double.parseDouble(geofenceDetailsRealmObjectList.get(i).getGeofenceCenterLatitude());
                    lngList[totalWayPointLength] = Double.parseDouble(geofenceDetailsRealmObjectList.get(i).getGeofenceCenterLongitude());
                    totalWayPointLength++;
                }
            }
            if (latList != null) {
                for (int i = 0; i < totalWayPointLength; i++) {
                    if (!urlString.toString().contains("waypoints")) {
                        urlString.append("&waypoints=");
                        urlStringWithProperty.append("&waypoints=");
                    } else {
                        urlString.append("%7C");
                        urlStringWithProperty.append("|");
                    }
                    urlString.append(Double.toString(latList[i]));
                    urlString.append(",");
                    urlString.append(Double.toString(lngList[i]));
                    urlStringWithProperty.append(Double.toString(latList[i]));
                    urlStringWithProperty.append(",");
                    urlStringWithProperty.append(Double.toString(lngList[i]));
                }
            }
            urlString.append("&mode=driving&alternatives=true").append("&key=YOUR_GOOGLE_MAPS_API_KEY");
            urlStringWithProperty.append("&travelmode=driving&dir_action=navigate");

            addDispatchPresenter.getDistanceTime(urlString.toString());

        } catch (Exception e) {
            // An empty list fails on get(0) and an unparseable coordinate fails in parseDouble;
            // either lands here and only hides the loader, so no directions request is made.
            hideProgressingDialog();
            e.printStackTrace();
        }
    }

    /**
     * Last link of the loading chain: hides the loader, shows the first vehicle and, when
     * arguments supplied route ids, requests their details so an edited dispatch gets its route
     * once every list is loaded.
     */
    @Override
    public void displayVehicleList(ArrayList<KeyValueCodeBean> vehicleDataList) {
        hideProgressingDialog();
        this.vehicleDataList = new ArrayList<>();
        this.vehicleDataList = vehicleDataList;
        if (this.vehicleDataList != null && this.vehicleDataList.size() > 0) {
            binding.selectVehicleSpinner.setText(this.vehicleDataList.get(0).getValue());
        }

        if (getArguments() != null && !TextUtils.isEmpty(ADDRESS_KEY_ID)) {
            addDispatchPresenter.getAddressDetails(ADDRESS_KEY_ID);
        }

    }

    /**
     * Shows the first driver and asks for vehicles of the first department, which
     * displayDepartmentList has already stored; an empty list stops the chain.
     */
    @Override
    public void getDriverUserList(ArrayList<KeyValueCodeBean> driverUserList) {
        this.driverUserList = new ArrayList<>();
        this.driverUserList = driverUserList;
        if (this.driverUserList != null && this.driverUserList.size() > 0) {
            binding.selectFirstDriverSpinner.setText(this.driverUserList.get(0).getValue());
            addDispatchPresenter.getVehicleList(departmentDataList.get(0).getKey());
        }

    }

    /**
     * Copies the addresses, starts the department request and builds the suggestion strings. When
     * the bean already names start and end ids, the matching records are restored as the chosen
     * endpoints, compared as strings ignoring case.
     */
    @Override
    public void getPredefineAddressList(ArrayList<PredefineAddressBean> addressPojoList) {
        PREDEFINE_ADDRESS = new ArrayList<>();
        PREDEFINE_ADDRESS.addAll(addressPojoList);
        predefineAddress = new ArrayList<>();
        addDispatchPresenter.getDepartmentList();
        for (PredefineAddressBean addressPojo : addressPojoList) {
            predefineAddress.add(addressPojo.getFullAddress());
            if (addDispatchBean != null && addDispatchBean.getStartAddressId() != null && addDispatchBean.getEndAddressId() != null) {
                if (addDispatchBean.getStartAddressId().equalsIgnoreCase(String.valueOf(addressPojo.getAddressId()))) {
                    sourceAddressData = addressPojo;
                }

                if (addDispatchBean.getEndAddressId().equalsIgnoreCase(String.valueOf(addressPojo.getAddressId()))) {
                    destinationAddressData = addressPojo;
                }
            }
        }

        // Each field gets its own adapter over the same string list.
        AutoCompleteCountryAdapter adapter = new AutoCompleteCountryAdapter(_parent, predefineAddress);
        AutoCompleteCountryAdapter adapter2 = new AutoCompleteCountryAdapter(_parent, predefineAddress);
        binding.sourceAddress.setAdapter(adapter);
        binding.destinationAddress.setAdapter(adapter2);
        // Maps the picked text back to the first predefined record with the same full address.
        // With both endpoints chosen, the bean is updated and the route ids are rebuilt with
        // intermediates in the middle, e.g. source 12, destination 30 and keyAddressId "7,9" give
        // "12,7,9,30"; with only one endpoint, details are requested for that id alone, which
        // getGeofenceDetails treats as a single point.
        binding.sourceAddress.setOnItemClickListener((parent, view, position, id) -> {

            String selectedItem = parent.getItemAtPosition(position).toString();
            // Cleared first, so a pick that matches no record leaves it empty.
            ADDRESS_KEY_ID = "";
            for (int i = 0; i < PREDEFINE_ADDRESS.size(); i++) {
                if (PREDEFINE_ADDRESS.get(i).getFullAddress().equalsIgnoreCase(selectedItem)) {
                    sourceAddressData = PREDEFINE_ADDRESS.get(i);
                    if (destinationAddressData != null && sourceAddressData != null) {
                        addDispatchBean.setSourceAddress(selectedItem);
                        addDispatchBean.setDestinationAddress(destinationAddressData.getFullAddress());
                        addDispatchBean.setStartAddressId(String.valueOf(sourceAddressData.getAddressId()));
                        addDispatchBean.setEndAddressId(String.valueOf(destinationAddressData.getAddressId()));
                        if (TextUtils.isEmpty(keyAddressId))
                            ADDRESS_KEY_ID = sourceAddressData.getAddressId() + "," + destinationAddressData.getAddressId();
                        else
                            ADDRESS_KEY_ID = sourceAddressData.getAddressId() + "," + keyAddressId + "," + destinationAddressData.getAddressId();
                        addDispatchPresenter.getAddressDetails(ADDRESS_KEY_ID);
                    } else {
                        addDispatchPresenter.getAddressDetails(sourceAddressData.getAddressId() + "");
                    }
                    break;
                }
            }
        });


        // Mirrors the source handler for the destination field, with the same id ordering and the
        // same single-endpoint request.
        binding.destinationAddress.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = parent.getItemAtPosition(position).toString();
            ADDRESS_KEY_ID = "";
            for (int i = 0; i < PREDEFINE_ADDRESS.size(); i++) {
                if (PREDEFINE_ADDRESS.get(i).getFullAddress().equalsIgnoreCase(selectedItem)) {
                    destinationAddressData = PREDEFINE_ADDRESS.get(i);
                    if (sourceAddressData != null && destinationAddressData != null) {
                        addDispatchBean.setDestinationAddress(selectedItem);
                        addDispatchBean.setSourceAddress(sourceAddressData.getFullAddress());
                        addDispatchBean.setStartAddressId(String.valueOf(sourceAddressData.getAddressId()));
                        addDispatchBean.setEndAddressId(String.valueOf(destinationAddressData.getAddressId()));
                        if (TextUtils.isEmpty(keyAddressId))
                            ADDRESS_KEY_ID = sourceAddressData.getAddressId() + "," + destinationAddressData.getAddressId();
                        else
                            ADDRESS_KEY_ID = sourceAddressData.getAddressId() + "," + keyAddressId + "," + destinationAddressData.getAddressId();
                        addDispatchPresenter.getAddressDetails(ADDRESS_KEY_ID);
                    } else {
                        addDispatchPresenter.getAddressDetails(destinationAddressData.getAddressId() + "");
                    }
                    break;
                }
            }
        });

    }

    /**
     * Needs the host activity to implement ReplaceContainerListener; if the cast fails the error
     * is printed and mListener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (ReplaceContainerListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        // Drops the host reference so it is not used after detaching.
        super.onDetach();
        mListener = null;
    }

    /**
     * Connection failures from the auto-managed Places client arrive here and are not acted on.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Releases the auto-managed client from the activity and disconnects it; nulling it means
     * onCreate would build a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.stopAutoManage(_parent);
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = null;
    }
}
