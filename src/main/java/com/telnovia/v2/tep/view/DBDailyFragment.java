/*
 * Shows one day's driver-behaviour summary: a score with a star rating, trip, distance, bonus and
 * penalty figures, and an event pie chart with a legend popup. onCreateView creates a presenter
 * that fetches data for a midnight-to-23:59:59 window and calls back into responseCallBack, which
 * caches the JSON and fills the views through setApiData. The date picker reruns that fetch for
 * another day, and the count cards open event or trip lists for the same window. The options menu
 * builds a graph list from locally stored Bluetooth log records of the shown day. On rotation the
 * shown date is saved in preferences and the view is rebuilt, and onCreateView reads that date
 * back once.
 */
package com.telnovia.v2.tep.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentDailyBinding;
import com.telnovia.v2.realmdbmodels.TEPBluetooothDTO;
import com.telnovia.v2.tep.adapter.EventLegendAdapter;
import com.telnovia.v2.tep.bean.TEPGraph;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.tep.presenter.DriverBehaviourPresenter;
import com.telnovia.v2.tep.presenter.IDriverBehaviourPresenter;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class DBDailyFragment extends BaseFragment implements IDriverBehaviourView {

    public static final String TAG = "DBDailyFragment";
    FragmentDailyBinding binding;
    AppPreferences _prefs;
    /**
     * Day being shown. After callApi it holds that day's 23:59:59, because callApi edits the Date
     * in place.
     */
    Date currentDate;
    /**
     * Last response from the presenter. It is kept on the instance so a detach/attach rebuild can
     * repaint the views without another request.
     */
    JSONObject apiResponse;
    /**
     * Helper instance used only for its pie-chart drawing and legend data. It is not added to the
     * fragment manager here.
     */
    DriverBehaviourFragment fragment;
    /**
     * Formatted bounds of the last requested day. The count cards pass them on so the opened lists
     * cover the same window as the summary.
     */
    String fromDate = "", toDate = "";
    /**
     * Created once and updated by each pick, so the picker reopens on the last chosen day instead
     * of today.
     */
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat dateFormat, profileDateFormat;
    String profileDateFormateOnly;
    /**
     * Pie-chart values keyed by label. The map is reused and every key is overwritten on each
     * response.
     */
    HashMap<String, Integer> chartEntriesHashMap = new HashMap<>();

    /**
     * Null until the first response with a non-empty legend list arrives, so the legend icon does
     * nothing before then.
     */
    PopupWindow mypopupWindow;
    private IDriverBehaviourPresenter iDriverBehaviourPresenter;
    List<TEPBluetooothDTO> tepBluetooothDTO;
    /**
     * Rebuilt from local records each time the graph menu item is chosen.
     */
    ArrayList<TEPGraph> tepGraphs = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily, container, false);
        _prefs = AppPreferences.getAppPreferences(getActivity());
        fragment = new DriverBehaviourFragment();
        iDriverBehaviourPresenter = new DriverBehaviourPresenter(this);

        // An empty stored pattern gives a formatter that outputs nothing for the date label.
        profileDateFormateOnly = _prefs.getStringValue("DATE_FORMAT", "");
        dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        profileDateFormat = new SimpleDateFormat(profileDateFormateOnly, Locale.US);

        // A positive value exists only when onConfigurationChanged stored it just before
        // rebuilding this view. In that case the cached response is drawn again and no new request
        // is made.
        if (_prefs.getLongValue("dailycurrentDate") > 0) {
            // previous date
            currentDate = new Date();
            currentDate.setTime(_prefs.getLongValue("dailycurrentDate"));
            if (apiResponse != null)
                setApiData(apiResponse);
            // Removed right after use so the next fresh creation starts from today again.
            _prefs.removeFromPreferences("dailycurrentDate");
        } else {
            // Current Date
            currentDate = new Date();
            callApi(currentDate);
        }


        binding.dateTxt.setText(profileDateFormat.format(currentDate));

        clickListeners();
        return binding.getRoot();
    }

    /**
     * Turns one day into the presenter's range. Both bounds use the "dd/MM/yyyy hh:mm:ss a"
     * pattern, so fromDate ends in 12:00:00 AM and toDate ends in 11:59:59 PM of the same day. The
     * result comes back later through responseCallBack.
     */
    private void callApi(Date dt) {
        dt.setHours(0);
        dt.setMinutes(0);
        dt.setSeconds(0);
        fromDate = dateFormat.format(dt);
        // The same Date object is moved to the day's end, so the caller's Date, which is
        // currentDate in both callers, is left at 23:59:59.
        dt.setHours(23);
        dt.setMinutes(59);
        dt.setSeconds(59);
        toDate = dateFormat.format(dt);

        iDriverBehaviourPresenter.GetDriverBehaviourData(fromDate, toDate, _prefs.getStringValue("user_id", ""));
    }

    private void clickListeners() {
        binding.dateLay.setOnClickListener(view -> getDatePicker());
        binding.noOfPenaltyEventCard.setOnClickListener(view -> {
            // Lists open only for a positive count that the last response wrote into the label. A
            // zero count makes the tap do nothing.
            if (Integer.parseInt(binding.noOfPenaltyEventTxt.getText().toString()) > 0) {
                Intent intent = new Intent(getActivity(), TEPEventsActivity.class);
                intent.putExtra("startDate", fromDate);
                intent.putExtra("endDate", toDate);
                intent.putExtra("type", "Penalty");
                startActivity(intent);
            }
        });
        binding.noOfBounsEventCard.setOnClickListener(view -> {
            if (Integer.parseInt(binding.noOfBounsEventTxt.getText().toString()) > 0) {
                Intent intent = new Intent(getActivity(), TEPEventsActivity.class);
                intent.putExtra("startDate", fromDate);
                intent.putExtra("endDate", toDate);
                intent.putExtra("type", "Bonus");
                startActivity(intent);
            }
        });
        binding.noOfTripsCard.setOnClickListener(view -> {
            if (Integer.parseInt(binding.noOfTripsTxt.getText().toString()) > 0) {
                Intent intent = new Intent(getActivity(), TEPTripsActivity.class);
                intent.putExtra("startDate", fromDate);
                intent.putExtra("endDate", toDate);
                intent.putExtra("type", "AllTripsEvent");
                startActivity(intent);
            }
        });
        binding.legendsImg.setOnClickListener(view -> {
            if (mypopupWindow != null) {
                // Drops down from the legend icon, aligned to its end edge.
                mypopupWindow.showAsDropDown(binding.legendsImg, 0, 0, Gravity.END);
            }
        });
    }

    /**
     * Opens a picker that cannot go past today. Picking a day updates currentDate and the label,
     * then calls callApi for that day.
     */
    public void getDatePicker() {
        try {
            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH);
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);

            // date picker dialog
            DatePickerDialog picker = new DatePickerDialog(getActivity(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // Builds a "dd/MM/yyyy" string from the picker's zero-based month. For
                        // example, day 3 of month index 0 gives "03/01/" followed by the year, and
                        // the profile pattern is then applied to it.
                        String date = String.format("%02d/%02d", dayOfMonth, (monthOfYear + 1)) + "/" + year;
                        calendar.set(year, monthOfYear, dayOfMonth);
                        String item_date = CommonUtils.convertDate("dd/MM/yyyy", profileDateFormateOnly, date);
                        currentDate = calendar.getTime();
                        binding.dateTxt.setText(item_date);
                        callApi(currentDate);
                    }, mYear, mMonth, mDay);


            picker.show();
            // Set after show(); days after the current moment cannot be picked.
            picker.getDatePicker().setMaxDate(new Date().getTime());
            Log.e(TAG, "getDatePicker");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(getActivity());
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void responseCallBack(JSONObject response) {
        apiResponse = response;
        setApiData(response);
    }

    /**
     * A statusCode of 204 switches to the no-data view. Otherwise, the first row of
     * results.dataTable.data supplies the score and totals, and results.speedingCorning feeds the
     * pie chart. Any missing key or empty array throws and leads to the same no-data view.
     */
    void setApiData(JSONObject response) {
        try {
            if (response.has("statusCode") && response.getInt("statusCode") == 204) {
                binding.chartLay.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.GONE);
                binding.noDataTxt.setVisibility(View.VISIBLE);
                return;
            } else {
                binding.chartLay.setVisibility(View.VISIBLE);
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.noDataTxt.setVisibility(View.GONE);
            }

            JSONObject datajSON = response.getJSONObject("results").getJSONObject("dataTable").getJSONArray("data").getJSONObject(0);
            JSONObject json = response.getJSONObject("results").getJSONObject("speedingCorning");
            chartEntriesHashMap.put("Avg Speeding", json.getInt("avgSpeeding"));
            chartEntriesHashMap.put("Idling", json.getInt("noOfIdling"));
            chartEntriesHashMap.put("HardAcceleration", json.getInt("noOfHardAcceleration"));
            chartEntriesHashMap.put("Crash", json.getInt("noOfCrash"));
            chartEntriesHashMap.put("Breaking", json.getInt("noOfBreaking"));
            chartEntriesHashMap.put("Avg Cornering", json.getInt("avgCornering"));
            chartEntriesHashMap.put("Acceleration", json.getInt("noOfAcceleration"));
            chartEntriesHashMap.put("HardBreaking", json.getInt("noOfHardBreaking"));
            chartEntriesHashMap.put("Bonus", json.getInt("noOfBonus"));
            // Both the chart and the legend use key 1, the daily type.
            fragment.setPieChart(chartEntriesHashMap, binding.pieChart, 1);
            showEventLegends(1);
            int progress = datajSON.getInt("actualScore");

            // The animated overload exists only from API 24 on, so older devices set the value
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.progressBar.setProgress(progress, true);
            } else {
                binding.progressBar.setProgress(progress);
            }
            binding.txtProgress.setText("" + progress);
            // Both distance labels show the value rounded to two decimals plus the stored unit.
            // For example, 12.345 becomes "12.35" followed by the unit.
            binding.avgDistanceTxt.setText(String.format("%.2f", datajSON.getDouble("distance")) + " " + _prefs.getStringValue("DISTANCE_FORMAT", ""));
            binding.distanceTxt.setText(String.format("%.2f", datajSON.getDouble("distance")) + " " + _prefs.getStringValue("DISTANCE_FORMAT", ""));
            binding.noOfTripsTxt.setText("" + datajSON.getInt("noOfTrips"));
            binding.bounsPointTxt.setText("" + datajSON.getInt("bonusPoint"));
            // Penalty points are shown with their sign flipped, so a value of 12 appears as -12.
            binding.penaltyPointTxt.setText("" + (datajSON.getInt("penaltyPoint") * -1));
            binding.noOfBounsEventTxt.setText("" + datajSON.getInt("noOfBonusEvent"));
            binding.noOfPenaltyEventTxt.setText("" + datajSON.getInt("noOfPenaltyEvent"));

            // Score bands map to stars: 85 or above gives 5, 65–84 gives 4, 45–64 gives 3, 25–44
            // gives 2, and anything lower, including negatives, gives 1. For example, a score of
            // 70 shows 4 stars and "Smooth Driving".
            if (progress >= 85) {
                binding.smoothDrivingRatingbar.setRating(5);
                binding.ratingTxt.setText("Very Good Driving");
                binding.ratingDesTxt.setText(getString(R.string.very_good_driving));
            } else if (progress >= 65 && progress < 85) {
                binding.smoothDrivingRatingbar.setRating(4);
                binding.ratingTxt.setText("Smooth Driving");
                binding.ratingDesTxt.setText(getString(R.string.smooth_driving));
            } else if (progress >= 45 && progress < 65) {
                binding.smoothDrivingRatingbar.setRating(3);
                binding.ratingTxt.setText("Average Driving");
                binding.ratingDesTxt.setText(getString(R.string.average_driving));
            } else if (progress >= 25 && progress < 45) {
                binding.smoothDrivingRatingbar.setRating(2);
                binding.ratingTxt.setText("Poor Driving");
                binding.ratingDesTxt.setText(getString(R.string.poor_driving));
            } else {
                binding.smoothDrivingRatingbar.setRating(1);
                binding.ratingTxt.setText("Very Poor Driving");
                binding.ratingDesTxt.setText(getString(R.string.very_poor_driving));
            }

        } catch (Exception e) {
            e.printStackTrace();
            binding.chartLay.setVisibility(View.GONE);
            binding.contentLay.setVisibility(View.GONE);
            binding.noDataTxt.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so this fragment receives onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only shows the graph item if the host's menu already contains it. Nothing is inflated
        // here.
        MenuItem item = menu.findItem(R.id.tep_graph);
        if (item != null)
            item.setVisible(true);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.tep_graph:
                // The list is rebuilt before it is attached, so the graph screen gets the records
                // of the currently shown day.
                setGarphData();
                Intent intent = new Intent(getActivity(), TEPGraphActivity.class);
                intent.putExtra("ARRAYLIST", tepGraphs);
                intent.putExtra("disconnect", true);
                intent.putExtra("type", "daily");
                intent.putExtra("date", binding.dateTxt.getText().toString());
                startActivity(intent);
                break;
        }
        // The super result is returned even after the graph screen has been launched.
        return super.onOptionsItemSelected(item);
    }

    private void setGarphData() {
        // The graph list is rebuilt on every menu tap.
        tepGraphs.clear();
        // The query's upper bound is the next midnight, used exclusively, so every record inserted
        // at any moment of the shown day matches once.
        if (tepGraphs.size() == 0) {
            // This window covers the whole day shown, from its midnight up to the next midnight.
            Calendar dayStart = Calendar.getInstance();
            dayStart.setTime(currentDate);
            dayStart.set(Calendar.HOUR_OF_DAY, 0);
            dayStart.set(Calendar.MINUTE, 0);
            dayStart.set(Calendar.SECOND, 0);
            dayStart.set(Calendar.MILLISECOND, 0);
            Date fromDate = dayStart.getTime();
            dayStart.add(Calendar.DAY_OF_MONTH, 1);
            // Matches records on the stored company, user and vehicle IDs and on the day window.
            tepBluetooothDTO = YLogApplication.getRealm().where(TEPBluetooothDTO.class)
                    .equalTo("companyId", _prefs.getStringValue("COMPANY_ID", ""))
                    .equalTo("userId", _prefs.getStringValue("user_id", ""))
                    .equalTo("vehicleId", _prefs.getStringValue("VEHICLE_ID", ""))
                    .greaterThanOrEqualTo("insertDate", fromDate).lessThan("insertDate", dayStart.getTime()).findAll();

            for (int i = 0; i < tepBluetooothDTO.size(); i++) {
                // Each stored type string goes through LogEntryType.valueOf, which throws for a
                // string that names no constant. Driving events are kept only with an eventIndex
                // above zero.
                if (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.DRIVING_EVENT
                        && tepBluetooothDTO.get(i).getEventIndex() > 0) {
                    TEPGraph tepGraph = new TEPGraph();
                    tepGraph.setDate(tepBluetooothDTO.get(i).getInsertDate());
                    tepGraph.setAddress(tepBluetooothDTO.get(i).getAddress());
                    tepGraph.setEventIndex(tepBluetooothDTO.get(i).getEventIndex());
                    if (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.DRIVING_EVENT) {
                        tepGraph.setEventType(tepBluetooothDTO.get(i).getEventType());
                        tepGraph.setEventNames(tepBluetooothDTO.get(i).getSubEventType());
                    } else {
                        tepGraph.setEventType("Crash");
                        tepGraph.setEventNames( tepBluetooothDTO.get(i).getSubEventType() + " Crash");
                    }

                    tepGraphs.add(tepGraph);
                } else if (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.CRASH
                        && (tepBluetooothDTO.get(i).getSubEventType().equalsIgnoreCase("Massive") || tepBluetooothDTO.get(i).getSubEventType().equalsIgnoreCase("Medium"))) {

                    TEPGraph tepGraph = new TEPGraph();
                    tepGraph.setDate(tepBluetooothDTO.get(i).getInsertDate());
                    tepGraph.setAddress(tepBluetooothDTO.get(i).getAddress());
                    tepGraph.setEventIndex(tepBluetooothDTO.get(i).getEventIndex());
                    if (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.DRIVING_EVENT) {
                        tepGraph.setEventType(tepBluetooothDTO.get(i).getEventType());
                        tepGraph.setEventNames(tepBluetooothDTO.get(i).getSubEventType());
                    } else {
                        tepGraph.setEventType("Crash");
                        tepGraph.setEventNames( tepBluetooothDTO.get(i).getSubEventType() + " Crash");
                    }
                    tepGraphs.add(tepGraph);
                } else if (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.CONNECTED || LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.DISCONNECTED) {
                    TEPGraph tepGraph = new TEPGraph();
                    tepGraph.setEventType(tepBluetooothDTO.get(i).getLogEntryType());
                    tepGraphs.add(tepGraph);

                }

            }
        }
    }

    /**
     * @param defaultType key of the legend list to show (1 for daily)
     */
    public void showEventLegends(int defaultType) {
        // This assignment must come before setPopUpWindow, which reads the same list for its
        // adapter.
        fragment.eventLegendsList = fragment.eventLegendsHashmap.get(defaultType);
        // A null or empty list for this key leaves the legend icon and popup untouched.
        if (fragment.eventLegendsList != null && fragment.eventLegendsList.size() > 0) {
            binding.legendsImg.setVisibility(View.VISIBLE);
            setPopUpWindow();
        }
    }

    /**
     * A new popup is created on every response, and the legend tap shows the latest one.
     */
    private void setPopUpWindow() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.event_legends_popup, null);
        RecyclerView rv = (RecyclerView) customView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new EventLegendAdapter(getActivity(), fragment.eventLegendsList));
        // The width is 520 pixels, the height wraps the list, and the popup is focusable.
        mypopupWindow = new PopupWindow(
                customView,
                520,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            case Configuration.ORIENTATION_PORTRAIT:
                try {
                    // Stores the shown day before the rebuild. Detach and attach keep this
                    // instance, so onCreateView reads the stored day and redraws from the cached
                    // apiResponse.
                    _prefs.putLongValue("dailycurrentDate", currentDate.getTime());
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ft.setReorderingAllowed(false);
                    }
                    ft.detach(this).attach(this).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
