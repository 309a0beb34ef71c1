/*
 * Shows one month of a driver's behaviour summary: it asks the presenter for data covering that
 * month and fills the pie chart, score, rating and totals from the JSON reply. onCreateView either
 * restores a month and year saved by onConfigurationChanged or uses the current month and requests
 * data, and onDateSet does the same for a month picked in MonthYearPickerDialog. responseCallBack
 * keeps the reply in apiResponse and hands it to setApiData. The pie chart and legend lists come
 * from a DriverBehaviourFragment instance created here. The trips, bonus and penalty cards open
 * list screens for the same fromDate and toDate range that was last requested.
 */
package com.telnovia.v2.tep.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DBMonthlyFragment extends BaseFragment implements IDriverBehaviourView,DatePickerDialog.OnDateSetListener {
    /**
     * Last reply from the presenter, kept on the fragment so it can be drawn again after the view
     * is rebuilt.
     */
    JSONObject apiResponse;
    private IDriverBehaviourPresenter iDriverBehaviourPresenter;
    FragmentDailyBinding binding;
    AppPreferences _prefs;
    /**
     * Stays null until showEventLegends finds a non-empty legend list, so tapping the legends icon
     * before that does nothing.
     */
    PopupWindow mypopupWindow; // popupwindow to display legends
    DriverBehaviourFragment fragment;
    /**
     * Formatted start and end of the requested month; the card click handlers pass them on to the
     * list screens.
     */
    String fromDate = "";
    String toDate = "";
    SimpleDateFormat dateFormat;
    /**
     * Shared by callApi and onCreateView; callApi changes its fields in place, so it always holds
     * the last requested month.
     */
    Calendar calendar=Calendar.getInstance();
    String[] monthName={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    int month,year;
    /**
     * Reused on every reply; the same nine keys are overwritten each time, so stale entries never
     * build up.
     */
    HashMap<String, Integer> chartEntriesHashMap = new HashMap<>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_daily,container,false);
        _prefs = AppPreferences.getAppPreferences(getActivity());
        fragment = new DriverBehaviourFragment();
        iDriverBehaviourPresenter  = new DriverBehaviourPresenter(this);
        // hh is a 12-hour field with an AM/PM marker, so hour 0 is written as 12:00:00 AM and hour
        // 23 as 11:59:59 PM.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        // month/year saved before re-attaching on an orientation change
        if (_prefs.getIntValue("monthlyYear")>0){
            month=_prefs.getIntValue("monthlyMonth");
            year=_prefs.getIntValue("monthlyYear");
                // Detaching and attaching keeps the same fragment instance, so an earlier reply is
                // drawn into the new binding without another request; if no reply has come yet,
                // nothing is requested or drawn.
                if (apiResponse!=null)
                    setApiData(apiResponse);

            // The keys are removed after use so a later fresh creation falls through to the
            // current month rather than reusing a stale one.
            _prefs.removeFromPreferences("monthlyMonth");
            _prefs.removeFromPreferences("monthlyYear");
        }else {
            month=calendar.get(Calendar.MONTH);
            year=calendar.get(Calendar.YEAR);
            callApi(month,year);
        }
        // month is a 0-based Calendar index, so 0 shows "Jan".
        binding.dateTxt.setText(monthName[month]+", "+year);
        clickListeners();

        return binding.getRoot();
    }

    private void callApi(int curMonth,int curYear) {
        // All three fields are set before the next getTime, so the day is resolved as 1 and a
        // current day such as 31 cannot roll a shorter month forward.
        calendar.set(Calendar.MONTH, curMonth);
        calendar.set(Calendar.YEAR, curYear);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDayOfMonth = calendar.getTime();
        // The Date from getTime is a separate object, so setting its time does not change
        // calendar; times use the device's local time zone.
        firstDayOfMonth.setHours(0);
        firstDayOfMonth.setMinutes(0);
        firstDayOfMonth.setSeconds(0);
        fromDate = dateFormat.format(firstDayOfMonth);
        // getActualMaximum follows the resolved month, so a 30-day month sets the day to 30 and a
        // 31-day month sets it to 31.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastDayOfMonth = calendar.getTime();
        lastDayOfMonth.setHours(23);
        lastDayOfMonth.setMinutes(59);
        lastDayOfMonth.setSeconds(59);
        toDate = dateFormat.format(lastDayOfMonth);
        // The range runs from 12:00:00 AM on day 1 to 11:59:59 PM on the last day; the user id is
        // read from preferences with an empty default.
        iDriverBehaviourPresenter.GetDriverBehaviourData(fromDate,toDate,_prefs.getStringValue("user_id",""));
    }

    private void clickListeners() {
        binding.dateLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMonthPicker();
            }
        });
        binding.noOfPenaltyEventCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text that setApiData wrote, so a card opens its
                // list only when the month shows at least one item.
                if (Integer.parseInt(binding.noOfPenaltyEventTxt.getText().toString()) > 0) {
                    Intent intent = new Intent(getActivity(), TEPEventsActivity.class);
                    intent.putExtra("startDate", fromDate);
                    intent.putExtra("endDate", toDate);
                    intent.putExtra("type", "Penalty");
                    startActivity(intent);
                }
            }
        });
        binding.noOfBounsEventCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(binding.noOfBounsEventTxt.getText().toString()) > 0) {
                    Intent intent = new Intent(getActivity(), TEPEventsActivity.class);
                    intent.putExtra("startDate", fromDate);
                    intent.putExtra("endDate", toDate);
                    intent.putExtra("type", "Bonus");
                    startActivity(intent);
                }
            }
        });
        binding.noOfTripsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(binding.noOfTripsTxt.getText().toString()) > 0) {
                    Intent intent = new Intent(getActivity(), TEPTripsActivity.class);
                    intent.putExtra("startDate", fromDate);
                    intent.putExtra("endDate", toDate);
                    intent.putExtra("type", "AllTripsEvent");
                    startActivity(intent);
                }
            }
        });

        binding.legendsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup opens below the legends icon, aligned to its end edge.
                if (mypopupWindow != null) {
                    mypopupWindow.showAsDropDown(binding.legendsImg, 0, 0, Gravity.END);
                }
            }
        });
    }

    private void getMonthPicker() {
        MonthYearPickerDialog pickerDialog=new MonthYearPickerDialog();
        pickerDialog.setListener(this);
        pickerDialog.show(getFragmentManager(),"MonthYearPickerDialog");
    }

    @Override
    public void onDateSet(DatePicker view, int myear, int mMonth, int dayOfMonth) {
        // dayOfMonth is ignored; only the month and year choose the range.
        month=mMonth;
        year=myear;
        binding.dateTxt.setText(monthName[month]+", "+year);
        callApi(month,year);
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
        setApiData(apiResponse);
    }

    /**
     * Any missing key or wrong type stops the update at that point, and the no-data text is shown
     * in place of the chart and the totals.
     */
    void setApiData(JSONObject response){
        try {
            // A statusCode of 204 hides the chart and content and shows the no-data text; any
            // other reply is treated as data.
            if (response.has("statusCode") && response.getInt("statusCode") == 204) {
                binding.chartLay.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.GONE);
                binding.noDataTxt.setVisibility(View.VISIBLE);
            } else {
                binding.chartLay.setVisibility(View.VISIBLE);
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.noDataTxt.setVisibility(View.GONE);

                JSONArray dataArray = response.getJSONObject("results").getJSONObject("dataTable").getJSONArray("data");

                JSONObject chartObj = response.getJSONObject("results").getJSONObject("speedingCorning");
                chartEntriesHashMap.put("Avg Speeding", chartObj.getInt("avgSpeeding"));
                chartEntriesHashMap.put("Idling", chartObj.getInt("noOfIdling"));
                chartEntriesHashMap.put("HardAcceleration", chartObj.getInt("noOfHardAcceleration"));
                chartEntriesHashMap.put("Crash", chartObj.getInt("noOfCrash"));
                chartEntriesHashMap.put("Breaking", chartObj.getInt("noOfBreaking"));
                chartEntriesHashMap.put("Avg Cornering", chartObj.getInt("avgCornering"));
                chartEntriesHashMap.put("Acceleration", chartObj.getInt("noOfAcceleration"));
                chartEntriesHashMap.put("HardBreaking", chartObj.getInt("noOfHardBreaking"));
                chartEntriesHashMap.put("Bonus", chartObj.getInt("noOfBonus"));
                // The same type value, 3, goes to setPieChart and to showEventLegends, so the
                // chart and its legend come from the same entry.
                fragment.setPieChart(chartEntriesHashMap, binding.pieChart, 3);
                showEventLegends(3);

                int avgScore=response.getJSONObject("results").getInt("scoreAvg");

                // The animated setProgress overload exists only from API 24 (N); older devices set
                // the value without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    binding.progressBar.setProgress(avgScore,true);
                else binding.progressBar.setProgress(avgScore);

                binding.txtProgress.setText(""+avgScore);
                int noOfTrips=0,bonusEvent=0,penaltyEvent=0,bonusPoint=0,penaltyPoint=0;
                double distance=0;
                // Each row adds to the month's totals; for example, rows with distances 10.0 and
                // 20.0 give a total of 30.00 and an average of 15.00.
                for (int i=0;i<dataArray.length();i++){
                    distance+=dataArray.getJSONObject(i).getDouble("distance");
                    noOfTrips+=dataArray.getJSONObject(i).getInt("noOfTrips");
                    bonusPoint+=dataArray.getJSONObject(i).getInt("bonusPoint");
                    penaltyPoint+=dataArray.getJSONObject(i).getInt("penaltyPoint");
                    bonusEvent+=dataArray.getJSONObject(i).getInt("noOfBonusEvent");
                    penaltyEvent+=dataArray.getJSONObject(i).getInt("noOfPenaltyEvent");
                }
                // String.format uses the device's default locale, so the decimal separator can
                // differ between devices.
                binding.distanceTxt.setText(String.format("%.2f",distance) +" "+ _prefs.getStringValue("DISTANCE_FORMAT",""));
                // With no rows the total stays 0 and the division is skipped, so the average shows
                // 0.00 instead of a 0/0 result.
                if (distance>0)
                    distance=distance/dataArray.length();
                binding.avgDistanceTxt.setText(String.format("%.2f",distance) +" "+_prefs.getStringValue("DISTANCE_FORMAT",""));
                binding.noOfTripsTxt.setText(""+noOfTrips);
                binding.bounsPointTxt.setText(""+bonusPoint);
                // Penalty points are shown with their sign flipped, so a value of 12 appears as
                // -12.
                binding.penaltyPointTxt.setText(""+penaltyPoint*-1);
                binding.noOfBounsEventTxt.setText(""+bonusEvent);
                binding.noOfPenaltyEventTxt.setText(""+penaltyEvent);

                // Score bands: 85 and up give 5 stars, 65 to 84 give 4, 45 to 64 give 3, 25 to 44
                // give 2, and anything lower, including negative values, gives 1; for example, 70
                // shows 4 stars and "Smooth Driving".
                if (avgScore>=85){
                    binding.smoothDrivingRatingbar.setRating(5);
                    binding.ratingTxt.setText("Very Good Driving");
                    binding.ratingDesTxt.setText(getString(R.string.very_good_driving));
                }else if (avgScore>=65 && avgScore<85){
                    binding.smoothDrivingRatingbar.setRating(4);
                    binding.ratingTxt.setText("Smooth Driving");
                    binding.ratingDesTxt.setText(getString(R.string.smooth_driving));
                }else if (avgScore>=45 && avgScore<65){
                    binding.smoothDrivingRatingbar.setRating(3);
                    binding.ratingTxt.setText("Average Driving");
                    binding.ratingDesTxt.setText(getString(R.string.average_driving));
                }else if (avgScore>=25 && avgScore<45){
                    binding.smoothDrivingRatingbar.setRating(2);
                    binding.ratingTxt.setText("Poor Driving");
                    binding.ratingDesTxt.setText(getString(R.string.poor_driving));
                }else {
                    binding.smoothDrivingRatingbar.setRating(1);
                    binding.ratingTxt.setText("Very Poor Driving");
                    binding.ratingDesTxt.setText(getString(R.string.very_poor_driving));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            binding.chartLay.setVisibility(View.GONE);
            binding.contentLay.setVisibility(View.GONE);
            binding.noDataTxt.setVisibility(View.VISIBLE);
        }

    }

    public void showEventLegends(int type) {
        // Sets the shared eventLegendsList on the helper fragment; setPopUpWindow reads that
        // field, so it must be set first.
        fragment.eventLegendsList = fragment.eventLegendsHashmap.get(type);
        // With a null or empty list the icon is not made visible and no new popup is built, so any
        // earlier popup is kept.
        if (fragment.eventLegendsList != null && fragment.eventLegendsList.size() > 0) {
            binding.legendsImg.setVisibility(View.VISIBLE);
            setPopUpWindow();
        }
    }

    private void setPopUpWindow() {
        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the popup, not a view tree, hosts this content.
        View popupView = inflater.inflate(R.layout.event_legends_popup, null);
        RecyclerView rv=(RecyclerView)popupView.findViewById(R.id.rv);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        rv.setLayoutManager(layoutManager);
        EventLegendAdapter eventLegendAdapter = new EventLegendAdapter(getActivity(), fragment.eventLegendsList);
        rv.setAdapter(eventLegendAdapter);

        // A new popup replaces the old one on every call; it is 520 pixels wide, as tall as its
        // list, and focusable.
        mypopupWindow = new PopupWindow(
                popupView, 520, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait are handled, and both run the same steps; other orientation
        // values change nothing.
        if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            try {
                // Month and year are saved before the rebuild because onCreateView reads them back
                // to skip a new request.
                _prefs.putIntValue("monthlyMonth", month);
                _prefs.putIntValue("monthlyYear", year);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Reordering is turned off from API 26 (O) so the detach and the attach run in
                    // order and the view is rebuilt.
                    ft.setReorderingAllowed(false);
                }
                ft.detach(this).attach(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            try {
                _prefs.putIntValue("monthlyMonth", month);
                _prefs.putIntValue("monthlyYear", year);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ft.setReorderingAllowed(false);
                }
                ft.detach(this).attach(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
