/*
 * Shows driver behaviour figures for a seven-day range that ends on a chosen day, which is today
 * unless a day is picked. On a fresh view it sets the range and calls callApi, which stretches the
 * range to whole days and asks the presenter for data. The presenter answers through
 * responseCallBack, and setApiData then fills the score, the counters, the pie chart and the
 * legend popup. The pie chart and legend list come from a private DriverBehaviourFragment helper.
 * On an orientation change, the end date is stored in preferences and the fragment is detached and
 * reattached, so onCreateView redraws the kept response instead of calling the API again.
 */
package com.telnovia.v2.tep.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentDailyBinding;
import com.telnovia.v2.tep.adapter.EventLegendAdapter;
import com.telnovia.v2.tep.presenter.DriverBehaviourPresenter;
import com.telnovia.v2.tep.presenter.IDriverBehaviourPresenter;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DBWeeklyFragment extends BaseFragment implements IDriverBehaviourView {
    public static final String TAG = "DBWeeklyFragment";
    FragmentDailyBinding binding;
    AppPreferences _prefs;
    /**
     * currentDate ends the range and previousDate starts it, six days earlier. callApi changes
     * both objects in place.
     */
    Date currentDate, previousDate ;
    /**
     * After onCreateView or a date pick, this holds the range start, so the picker opens on that
     * day rather than the end day.
     */
    Calendar calendar ;
    /**
     * Kept after each response so that, when this instance is reattached after an orientation
     * change, the view can be redrawn without a new request.
     */
    JSONObject apiResponse ;
    /**
     * Created with new and never attached here; it only builds the pie chart and holds the legend
     * lists that showEventLegends reads back.
     */
    DriverBehaviourFragment fragment;
    /**
     * The request bounds set by callApi. The card click handlers pass them on to the list screens.
     */
    String fromDate = "", toDate = "" ;

    /**
     * Refilled with the same nine keys on each response, so old values are overwritten and never
     * left behind.
     */
    HashMap<String, Integer> chartEntriesHashMap = new HashMap<>();
    PopupWindow mypopupWindow;
    private IDriverBehaviourPresenter iDriverBehaviourPresenter ;
    SimpleDateFormat dateFormat, profileDateFormat ;
    String profileDateFormateOnly ;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily, container, false);
        _prefs = AppPreferences.getAppPreferences(getActivity());
        fragment = new DriverBehaviourFragment();
        iDriverBehaviourPresenter = new DriverBehaviourPresenter(this);
        profileDateFormateOnly= _prefs.getStringValue("DATE_FORMAT","");
        dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        profileDateFormat = new SimpleDateFormat(profileDateFormateOnly, Locale.US);
        // A stored end date means onConfigurationChanged put it there just before reattaching this
        // same instance. The range is rebuilt from it and no request is made.
        if(_prefs.getLongValue("weeklycurrentDate") > 0) {
            Date date = new Date();
            date.setTime(_prefs.getLongValue("weeklycurrentDate"));
            currentDate = date;

            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(_prefs.getLongValue("weeklycurrentDate"));
            // Subtracting six days gives seven days counting both ends, for example day 4 through
            // day 10.
            calendar.add(Calendar.DATE, -6);
            previousDate = calendar.getTime();
            if (apiResponse != null)
                setApiData(apiResponse);
            // Removed right away so that a later fresh view falls back to today and calls the API.
            _prefs.removeFromPreferences("weeklycurrentDate");
        }else {
            currentDate = new Date();
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -6);
            previousDate = calendar.getTime();
            // The range is today and the six days before it.
            callApi(previousDate, currentDate);
        }
        binding.dateTxt.setText(profileDateFormat.format(previousDate)+" - "+profileDateFormat.format(currentDate));
        clickListeners();
        return binding.getRoot();
    }


    private void callApi(Date previousDate, Date currentDate) {
        // These deprecated setters change the Date fields themselves, so currentDate and
        // previousDate keep these times afterwards.
        previousDate.setHours(00);
        previousDate.setMinutes(00);
        previousDate.setSeconds(00);
        // With the "dd/MM/yyyy hh:mm:ss a" pattern, the start is sent as 12:00:00 AM on the first
        // day and the end as 11:59:59 PM on the last day, which covers both days in full.
        fromDate = dateFormat.format(previousDate);
        currentDate.setHours(23);
        currentDate.setMinutes(59);
        currentDate.setSeconds(59);
        toDate = dateFormat.format(currentDate);
        iDriverBehaviourPresenter.GetDriverBehaviourData(fromDate, toDate,_prefs.getStringValue("user_id","") );
    }

    private void clickListeners() {
        binding.dateLay.setOnClickListener(v -> {
            getDatePicker();
        });

        binding.noOfPenaltyEventCard.setOnClickListener(v -> {
            // The list screen opens only when the shown count is above zero. setApiData writes
            // these counts as plain integers.
            if (Integer.parseInt(binding.noOfPenaltyEventTxt.getText().toString()) > 0) {
                Intent intent = new Intent(getActivity(), TEPEventsActivity.class);
                intent.putExtra("startDate", fromDate);
                intent.putExtra("endDate", toDate);
                intent.putExtra("type", "Penalty");
                startActivity(intent);
            }
        });

        binding.noOfBounsEventCard.setOnClickListener(v -> {
            if (Integer.parseInt(binding.noOfBounsEventTxt.getText().toString()) > 0) {
                Intent intent = new Intent(getActivity(), TEPEventsActivity.class);
                intent.putExtra("startDate", fromDate);
                intent.putExtra("endDate", toDate);
                intent.putExtra("type", "Bonus");
                startActivity(intent);
            }
        });

        binding.noOfTripsCard.setOnClickListener(v -> {
            if (Integer.parseInt(binding.noOfTripsTxt.getText().toString()) > 0) {
                Intent intent = new Intent(getActivity(), TEPTripsActivity.class);
                intent.putExtra("startDate", fromDate);
                intent.putExtra("endDate", toDate);
                intent.putExtra("type", "AllTripsEvent");
                startActivity(intent);
            }
        });

        binding.legendsImg.setOnClickListener(v -> {
            // The popup exists only after showEventLegends has found at least one legend.
            if (mypopupWindow != null)
                mypopupWindow.showAsDropDown(binding.legendsImg, 0, 0, Gravity.END);
        });
    }


    public void getDatePicker() {
        try {
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    (DatePicker view, int year1, int monthOfYear, int dayOfMonth) -> {
                        // The picked day is built as dd/MM/yyyy (month is zero-based, hence +1)
                        // and then converted to the profile date format for display.
                        String date = String.format("%02d/%02d", dayOfMonth, (monthOfYear + 1)) + "/" + year1;
                        // Sets only the day. The calendar's time of day is left as it was, and
                        // callApi overwrites it later.
                        calendar.set(year1, monthOfYear, dayOfMonth);
                        date = CommonUtils.convertDate("dd/MM/yyyy", profileDateFormateOnly, date);
                        currentDate = calendar.getTime();

                        // the selected day ends the week; the range starts six days earlier
                        calendar.add(Calendar.DATE, -6);
                        previousDate = calendar.getTime();
                        binding.dateTxt.setText(profileDateFormat.format(previousDate)+" - "+date);
                        callApi(previousDate, currentDate);

                    }, year, month, day);
            datePickerDialog.show();
            // Days after today can't be picked, so the range never ends in the future.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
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
     * The 204 check decides between the no-data state and a full render. A full render reads
     * results.dataTable.data as rows to total, results.speedingCorning as event counts for the
     * chart, and results.scoreAvg as the score.
     */
    void setApiData(JSONObject response) {
        try {
            // A 204 status means no data for the range, so the chart and counters are hidden. A
            // missing key or non-numeric value below is caught and logged, and the no-data text is
            // shown in their place too.
            if (response.has("statusCode") && response.getInt("statusCode") == 204) {
                binding.chartLay.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.GONE);
                binding.noDataTxt.setVisibility(View.VISIBLE);
            } else {
                binding.chartLay.setVisibility(View.VISIBLE);
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.noDataTxt.setVisibility(View.GONE);
                JSONArray jsonArray = response.getJSONObject("results").getJSONObject("dataTable").getJSONArray("data");
                JSONObject jsonObject = response.getJSONObject("results").getJSONObject("speedingCorning");

                // The map keys become slice labels and legend names in setPieChart. Counts of zero
                // or less are left out there.
                chartEntriesHashMap.put("Avg Speeding", jsonObject.getInt("avgSpeeding"));
                chartEntriesHashMap.put("Idling", jsonObject.getInt("noOfIdling"));
                chartEntriesHashMap.put("HardAcceleration", jsonObject.getInt("noOfHardAcceleration"));
                chartEntriesHashMap.put("Crash", jsonObject.getInt("noOfCrash"));
                chartEntriesHashMap.put("Breaking", jsonObject.getInt("noOfBreaking"));
                chartEntriesHashMap.put("Avg Cornering", jsonObject.getInt("avgCornering"));
                chartEntriesHashMap.put("Acceleration", jsonObject.getInt("noOfAcceleration"));
                chartEntriesHashMap.put("HardBreaking", jsonObject.getInt("noOfHardBreaking"));
                chartEntriesHashMap.put("Bonus", jsonObject.getInt("noOfBonus"));

                // Key 2 is both where setPieChart stores the legend list and where
                // showEventLegends reads it back. Weekly is the tab at position 2.
                fragment.setPieChart(chartEntriesHashMap, binding.pieChart,2);
                showEventLegends(2);
                int score = response.getJSONObject("results").getInt("scoreAvg");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24 the change is animated; older versions set the value directly.
                    binding.progressBar.setProgress(score, true);
                } else {
                    binding.progressBar.setProgress(score);
                }
                binding.txtProgress.setText(Integer.toString(score));

                double totalDistance = 0;
                double avgTotalDistance;
                int totalTrip = 0;
                int totalBonus = 0;
                int totalPenalty = 0;
                int totalBonusEvents = 0;
                int totalPenaltyEvents = 0;
                // Adds up distance, trips, points and event counts over every row in the range.
                for (int i = 0; i < jsonArray.length(); i++) {
                    totalDistance += jsonArray.getJSONObject(i).getDouble("distance");
                    totalTrip += jsonArray.getJSONObject(i).getInt("noOfTrips");

                    totalBonus += jsonArray.getJSONObject(i).getInt("bonusPoint");
                    totalPenalty += jsonArray.getJSONObject(i).getInt("penaltyPoint");

                    totalBonusEvents += jsonArray.getJSONObject(i).getInt("noOfBonusEvent");
                    totalPenaltyEvents += jsonArray.getJSONObject(i).getInt("noOfPenaltyEvent");
                }
                binding.distanceTxt.setText(String.format("%.2f", totalDistance) + " " + _prefs.getStringValue("DISTANCE_FORMAT", ""));
                // The average is taken per row, counting rows with zero distance. For rows of 10,
                // 20 and 0 it is 30 / 3 = 10.00. When the total is zero it shows 0.00, which also
                // avoids dividing by an empty array's length.
                if (totalDistance > 0) {
                    avgTotalDistance = totalDistance / jsonArray.length();
                    binding.avgDistanceTxt.setText(String.format("%.2f", avgTotalDistance) + " " + _prefs.getStringValue("DISTANCE_FORMAT", ""));
                } else {
                    avgTotalDistance = totalDistance;
                    binding.avgDistanceTxt.setText(String.format("%.2f", avgTotalDistance) + " " + _prefs.getStringValue("DISTANCE_FORMAT", ""));
                }
                binding.noOfTripsTxt.setText("" + totalTrip);
                binding.bounsPointTxt.setText("" + totalBonus);
                // The sign is flipped for display, so 12 is shown as -12.
                binding.penaltyPointTxt.setText("" + (totalPenalty * -1));

                binding.noOfBounsEventTxt.setText("" + totalBonusEvents);
                binding.noOfPenaltyEventTxt.setText("" + totalPenaltyEvents);

                // Score bands: 85 and up gives 5 stars, 65–84 gives 4, 45–64 gives 3, 25–44 gives
                // 2, and anything lower gives 1. For example, 70 gives 4 stars and "Smooth
                // Driving".
                if(score >= 85) {
                    binding.smoothDrivingRatingbar.setRating(5);
                    binding.ratingTxt.setText("Very Good Driving");
                    binding.ratingDesTxt.setText(getString(R.string.very_good_driving));
                }else if (score >= 65 && score < 85) {
                    binding.smoothDrivingRatingbar.setRating(4);
                    binding.ratingTxt.setText("Smooth Driving");
                    binding.ratingDesTxt.setText(getString(R.string.smooth_driving));
                }else if (score >= 45 && score < 65) {
                    binding.smoothDrivingRatingbar.setRating(3);
                    binding.ratingTxt.setText("Average Driving");
                    binding.ratingDesTxt.setText(getString(R.string.average_driving));
                }else if (score >= 25 && score < 45) {
                    binding.smoothDrivingRatingbar.setRating(2);
                    binding.ratingTxt.setText("Poor Driving");
                    binding.ratingDesTxt.setText(getString(R.string.poor_driving));
                }else {
                    binding.smoothDrivingRatingbar.setRating(1);
                    binding.ratingTxt.setText("Very Poor Driving");
                    binding.ratingDesTxt.setText(getString(R.string.very_poor_driving));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "setApiData", e);
            binding.chartLay.setVisibility(View.GONE);
            binding.contentLay.setVisibility(View.GONE);
            binding.noDataTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list is shared through the helper fragment's fields. When it is missing or empty, the
     * legend icon and any earlier popup are left as they were.
     */
    public void showEventLegends(int arrKey) {
        fragment.eventLegendsList = fragment.eventLegendsHashmap.get(arrKey);
        if(fragment.eventLegendsList != null && fragment.eventLegendsList.size() > 0) {
            binding.legendsImg.setVisibility(View.VISIBLE);
            setPopUpWindow();
        }
    }

    private void setPopUpWindow() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.event_legends_popup, null);
        RecyclerView rv = view.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        EventLegendAdapter adapter = new EventLegendAdapter(getActivity(), fragment.eventLegendsList);
        rv.setAdapter(adapter);
        // A new popup is built on each call, 520 pixels wide and as tall as its content. It is
        // focusable, so it takes input focus while shown.
        mypopupWindow = new PopupWindow(view, 520, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both checks together pass for any change that reports a portrait or landscape
        // orientation, not only a switch between them.
        if (newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation==Configuration.ORIENTATION_PORTRAIT) {
            try {
                // onCreateView reads this value to restore the range without a new request.
                _prefs.putLongValue("weeklycurrentDate", currentDate.getTime());
                FragmentTransaction ftr = getFragmentManager().beginTransaction();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ftr.setReorderingAllowed(false);
                }
                // Detaching and reattaching the same instance recreates the view with resources
                // for the new orientation while keeping fields such as apiResponse.
                ftr.detach(this).attach(this).commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
