/*
 * Shows the latest trip stored in the local Realm database for the company, user and vehicle saved
 * in preferences: its score, its bonus and penalty counts, start and end details, a star rating
 * and a pie chart of events. getCurrentData finds the most recent CONNECTED record, loads every
 * matching record from then until now, tallies the counters, builds the graph list and fills the
 * binding. A Handler-posted runnable repeats distance updates and data reloads every 30 seconds
 * while the trip has a connection but no disconnection. Chart drawing and legend lookup go through
 * a DriverBehaviourFragment instance that is created here and used only for those helpers.
 */
package com.telnovia.v2.tep.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentLatestBinding;
import com.telnovia.v2.realmdbmodels.TEPBluetooothDTO;
import com.telnovia.v2.tep.adapter.EventLegendAdapter;
import com.telnovia.v2.tep.bean.TEPGraph;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DBLatestFragment extends BaseFragment {

    FragmentLatestBinding binding;
    AppPreferences _prefs;
    Handler handler = new Handler();
    List<TEPBluetooothDTO> tepBluetooothDTO;
    /**
     * Last CONNECTED and DISCONNECTED records seen in the current trip window, or null. Which of
     * them are null decides whether the runnable keeps polling.
     */
    TEPBluetooothDTO connectionData = null;
    TEPBluetooothDTO disConnectionData = null;
    Realm realm;
    /**
     * Sums of getCount over the trip: bounsPoints holds the positive values and penaltyPoints
     * holds the negative values, so penaltyPoints is zero or below.
     */
    int bounsPoints = 0;
    int penaltyPoints = 0;
    int progress = 100; // Max value starts with 100pts
    int noOfBounsEvent = 0;
    int noOfPenaltyEvent = 0;
    //piechart data
    int speedVal = 0;
    int corneringVal = 0;
    int idleingVal = 0;
    int noOfBonus = 0;
    int noOfHardAcceleration = 0;
    int noOfCrash = 0;
    int noOfBreaking = 0;
    int noOfAcceleration = 0;
    int noOfHardBreaking = 0;
    /**
     * Reused across refreshes. showPieChart overwrites the same nine keys each time, so no entries
     * from an earlier trip remain.
     */
    HashMap<String, Integer> chartEntriesHashMap = new HashMap<>();
    /**
     * Rebuilt on each getCurrentData call and handed to the graph activity from the options menu.
     */
    ArrayList<TEPGraph> tepGraphs;
    DriverBehaviourFragment fragment;
    Runnable runnable;
    /**
     * Becomes true only after onCreateView has inflated the binding, so setUserVisibleHint cannot
     * reload data into a null binding.
     */
    boolean flag = false;

    /**
     * Stays null until setPopUpWindow finds a non-empty legend list; until then the legend click
     * does nothing.
     */
    PopupWindow mypopupWindow;
    double distance = 0.0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_latest, container, false);
        _prefs = AppPreferences.getAppPreferences(getActivity());
        fragment = new DriverBehaviourFragment();
        // Runs after _prefs and fragment are assigned, because getCurrentData reads preferences
        // and showPieChart draws through fragment.
        getCurrentData();
        flag = true;

        binding.legendsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mypopupWindow != null) {
                    mypopupWindow.showAsDropDown(binding.legendsImg, 0, 0, Gravity.END);
                }
            }
        });

        // Refreshes the trip distance every 30 seconds while the device is still connected
        runnable = new Runnable() {
            @Override
            public void run() {
                // Trip still open: shows the live distance from YLogApplication.distance. Any
                // format other than "KM" is treated as miles, e.g. 12500 gives 12.50 KM or 12500 ×
                // 0.000621371 = 7.77 miles.
                if (connectionData != null && disConnectionData == null) {
                    if (_prefs.getStringValue("DISTANCE_FORMAT", "").equalsIgnoreCase("KM")) {
                        distance = YLogApplication.distance / 1000.0;
                    } else {
                        distance = YLogApplication.distance * 0.000621371;
                    }
                    binding.distanceTxt.setText(String.format("%.2f", distance) + " " + _prefs.getStringValue("DISTANCE_FORMAT", ""));
                    // Reloading may now find a DISCONNECTED record. In that case the next run
                    // takes the second branch, shows the final distance and does not post again,
                    // so polling stops.
                    getCurrentData();
                    handler.postDelayed(runnable, 30000);
                } else if (connectionData != null && disConnectionData != null) {
                    if (_prefs.getStringValue("DISTANCE_FORMAT", "").equalsIgnoreCase("KM")) {
                        distance = disConnectionData.getDistance() / 1000.0;
                    } else {
                        distance = disConnectionData.getDistance() * 0.000621371;
                    }
                    binding.distanceTxt.setText(String.format("%.2f", distance) + " " + _prefs.getStringValue("DISTANCE_FORMAT", ""));
                }
            }
        };
        // A zero delay makes the first run happen on a later pass of the main looper, after the
        // view has been returned.
        handler.postDelayed(runnable, 0);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Reloads each time the page becomes visible, but only once the view exists.
        if (visible && flag) {
            getCurrentData();
        }
    }

    /***
     * Get data of the latest trip from the local database
     **/
    void getCurrentData() {
        // All counters and both trip markers are reset, so repeated calls from the runnable or
        // from visibility changes do not add to the previous totals.
        bounsPoints = 0;
        penaltyPoints = 0;
        progress = 100; // Max value starts with 100pts
        noOfBounsEvent = 0;
        noOfPenaltyEvent = 0;
        //piechart data
        speedVal = 0;
        corneringVal = 0;
        idleingVal = 0;
        noOfBonus = 0;
        noOfHardAcceleration = 0;
        noOfCrash = 0;
        noOfBreaking = 0;
        noOfAcceleration = 0;
        noOfHardBreaking = 0;
        tepGraphs = new ArrayList<>();
        connectionData = null;
        disConnectionData = null;

        realm = YLogApplication.getRealm();
        try {
            // CONNECTED records for this company, user and vehicle in ascending insertDate order.
            // The last element is the start of the most recent trip.
            List<TEPBluetooothDTO> conenctedData = realm.copyFromRealm(realm.where(TEPBluetooothDTO.class).equalTo("logEntryType", LogEntryType.CONNECTED.name()).equalTo("companyId", _prefs.getStringValue("COMPANY_ID", "")).equalTo("userId", _prefs.getStringValue("user_id", "")).equalTo("vehicleId", _prefs.getStringValue("VEHICLE_ID", "")).findAllSorted("insertDate", Sort.ASCENDING));
            if (conenctedData != null && conenctedData.size() > 0) {
                // Every record type from that trip start up to now. findAll applies no sort here,
                // so "last" in the loop below means last in result order.
                tepBluetooothDTO = realm.copyFromRealm(realm.where(TEPBluetooothDTO.class).equalTo("companyId", _prefs.getStringValue("COMPANY_ID", "")).equalTo("userId", _prefs.getStringValue("user_id", "")).equalTo("vehicleId", _prefs.getStringValue("VEHICLE_ID", "")).greaterThanOrEqualTo("insertDate", conenctedData.get(conenctedData.size() - 1).getInsertDate()).lessThanOrEqualTo("insertDate", new Date()).findAll());
                for (int i = 0; i < tepBluetooothDTO.size(); i++) {
                    // LogEntryType.valueOf throws on a string with no matching constant. The outer
                    // catch then ends the whole refresh and leaves the view as it was.
                    if (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.CONNECTED) {
                        connectionData = tepBluetooothDTO.get(i);
                    }
                    if (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.DISCONNECTED) {
                        disConnectionData = tepBluetooothDTO.get(i);
                    }
                    // A positive count is a bonus event and a negative count is a penalty event. A
                    // count of zero adds to neither total.
                    if (tepBluetooothDTO.get(i).getCount() > 0) {
                        noOfBounsEvent = noOfBounsEvent + 1;
                        bounsPoints = bounsPoints + tepBluetooothDTO.get(i).getCount();

                    } else if (tepBluetooothDTO.get(i).getCount() < 0) {
                        noOfPenaltyEvent = noOfPenaltyEvent + 1;
                        penaltyPoints = penaltyPoints + tepBluetooothDTO.get(i).getCount();
                    }

                    setPiechartData(tepBluetooothDTO.get(i));


                    // Collect tep graph data
                    if ((LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.DRIVING_EVENT && tepBluetooothDTO.get(i).getEventIndex() > 0) || (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.CRASH && (tepBluetooothDTO.get(i).getSubEventType().equalsIgnoreCase("Massive") || tepBluetooothDTO.get(i).getSubEventType().equalsIgnoreCase("Medium")))) {
                        TEPGraph tepGraph = new TEPGraph();
                        tepGraph.setDate(tepBluetooothDTO.get(i).getInsertDate());
                        tepGraph.setAddress(tepBluetooothDTO.get(i).getAddress());
                        tepGraph.setEventIndex(tepBluetooothDTO.get(i).getEventIndex());

                        if (LogEntryType.valueOf(tepBluetooothDTO.get(i).getLogEntryType()) == LogEntryType.DRIVING_EVENT) {
                            tepGraph.setEventType(tepBluetooothDTO.get(i).getEventType());
                            tepGraph.setEventNames(tepBluetooothDTO.get(i).getSubEventType());
                        } else {
                            tepGraph.setEventType("Crash");
                            tepGraph.setEventNames(tepBluetooothDTO.get(i).getSubEventType() + " Crash");
                        }
                        tepGraphs.add(tepGraph);
                    }
                }

                // Runs after the loop so the chart sees the finished counts.
                showPieChart();

                binding.progressLay.setVisibility(View.VISIBLE);
                binding.contentLay.setVisibility(View.VISIBLE);
                binding.noDataTxt.setVisibility(View.GONE);
                // onCreateOptionsMenu reads this tag to decide whether the graph menu item is
                // shown.
                binding.noDataTxt.setTag("Gone");
                // penaltyPoints is zero or negative, so it is negated for display, e.g. -30 is
                // shown as 30.
                binding.penaltyPointTxt.setText((penaltyPoints * -1) + "");
                binding.bounsPointTxt.setText(bounsPoints + "");
                binding.noOfBounsEventTxt.setText(noOfBounsEvent + "");
                binding.noOfPenaltyEventTxt.setText(noOfPenaltyEvent + "");

                // The score starts at 100, adds bonuses and subtracts penalties, then is clamped
                // to 0..100. For example, 100 − 30 + 10 = 80, and 100 − 5 + 20 = 115 is clamped to
                // 100.
                progress = progress + penaltyPoints + bounsPoints;
                if (progress > 100) {
                    progress = 100;
                } else if (progress < 0) {
                    progress = 0;
                }
                // The animated overload of setProgress exists only from API 24.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.progressBar.setProgress(progress, true);
                } else {
                    binding.progressBar.setProgress(progress);
                }

                binding.txtProgress.setText(progress + "");

                if (connectionData != null) {
                    // Time and date patterns come from preferences; Locale.US fixes month and day
                    // names to English.
                    SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(_prefs), Locale.US);
                    binding.startTimeTxt.setText(sdf.format(connectionData.getInsertDate()));
                    binding.startLocationTxt.setText(connectionData.getAddress());
                    SimpleDateFormat sdfDate = new SimpleDateFormat(_prefs.getStringValue("DATE_FORMAT", ""), Locale.US);
                    binding.dateTxt.setText(sdfDate.format(connectionData.getInsertDate()));
                }

                // Without a disconnect record the trip is still open, so the end rows are hidden.
                if (disConnectionData != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(_prefs), Locale.US);
                    binding.endTimeTxt.setText(sdf.format(disConnectionData.getInsertDate()));
                    binding.endLocationTxt.setText(disConnectionData.getAddress());
                    binding.endLocationLay.setVisibility(View.VISIBLE);
                    binding.endTimeLay.setVisibility(View.VISIBLE);
                } else {
                    binding.endLocationLay.setVisibility(View.GONE);
                    binding.endTimeLay.setVisibility(View.GONE);
                }

                // Star rating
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
            } else {
                binding.progressLay.setVisibility(View.GONE);
                binding.contentLay.setVisibility(View.GONE);
                binding.noDataTxt.setVisibility(View.VISIBLE);
                binding.noDataTxt.setTag("Visible");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * Count event data to plot in the piechart
     * **/
    void setPiechartData(TEPBluetooothDTO tepBluetooothDTO) {
        // Penalty records are sorted by an exact, case-sensitive match on additionalInfo; other
        // texts are not counted. A record with a zero count counts as a crash only when its
        // eventType is exactly "Crash".
        if (tepBluetooothDTO.getCount() > 0) {
            noOfBonus = noOfBonus + 1;
        } else if (tepBluetooothDTO.getCount() < 0) {
            if (tepBluetooothDTO.getAdditionalInfo().equals("Harsh Braking")) {
                noOfBreaking = noOfBreaking + 1;
            } else if (tepBluetooothDTO.getAdditionalInfo().equals("Hard Braking")) {
                noOfHardBreaking = noOfHardBreaking + 1;
            } else if (tepBluetooothDTO.getAdditionalInfo().equals("Harsh Acceleration")) {
                noOfAcceleration = noOfAcceleration + 1;
            } else if (tepBluetooothDTO.getAdditionalInfo().equals("Hard Acceleration")) {
                noOfHardAcceleration = noOfHardAcceleration + 1;
            }
        } else if (tepBluetooothDTO.getEventType() != null && tepBluetooothDTO.getEventType().equals("Crash")) {
            noOfCrash = noOfCrash + 1;
        }
    }

    /**
     * The "Bonus" entry takes the bonus point total, not the count of bonus events.
     */
    void showPieChart() {
        chartEntriesHashMap.put("Avg Speeding", speedVal);
        chartEntriesHashMap.put("Idling", idleingVal);
        chartEntriesHashMap.put("HardAcceleration", noOfHardAcceleration);
        chartEntriesHashMap.put("Crash", noOfCrash);
        chartEntriesHashMap.put("Breaking", noOfBreaking);
        chartEntriesHashMap.put("Avg Cornering", corneringVal);
        chartEntriesHashMap.put("Acceleration", noOfAcceleration);
        chartEntriesHashMap.put("HardBreaking", noOfHardBreaking);
        chartEntriesHashMap.put("Bonus", bounsPoints);

        // The helper fragment draws into this fragment's pie chart view. Index 0 then selects the
        // matching legend set.
        fragment.setPieChart(chartEntriesHashMap, binding.pieChart, 0);
        showEventLegends(0);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the system does not deliver the options-menu callbacks below to this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // No menu is inflated here; only an existing tep_graph item, if the host menu has one, is
        // shown or hidden.
        MenuItem mMenuItem = menu.findItem(R.id.tep_graph);
        if (mMenuItem != null) {
            if ("Visible".equals(binding.noDataTxt.getTag())) {
                mMenuItem.setVisible(false);
            } else {
                mMenuItem.setVisible(true);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.tep_graph) {
            Intent intent = new Intent(getActivity(), TEPGraphActivity.class);
            // Passes the list from the most recent getCurrentData call; it is empty when the trip
            // has no qualifying events.
            intent.putExtra("ARRAYLIST", tepGraphs);
            if (disConnectionData != null) {
                intent.putExtra("disconnect", true);
            } else {
                intent.putExtra("disconnect", false);
            }
            intent.putExtra("type", "latest");
            // dateTxt is only filled when a connection record was found, so otherwise the layout's
            // existing text is sent.
            intent.putExtra("date", binding.dateTxt.getText().toString());
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }



    public void showEventLegends(int index) {
        // Takes the legend list for the given chart index from the helper fragment's map. If that
        // list is null or empty, the icon's visibility and any existing popup stay as they were.
        fragment.eventLegendsList = fragment.eventLegendsHashmap.get(index);
        if (fragment.eventLegendsList != null && fragment.eventLegendsList.size() > 0) {

            binding.legendsImg.setVisibility(View.VISIBLE);
            setPopUpWindow();
        }
    }


    private void setPopUpWindow() {

        // A new popup is built on each call and replaces any earlier one.
        LayoutInflater inflater=(LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.event_legends_popup, null);
        RecyclerView rv = alertLayout.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        EventLegendAdapter adapter = new EventLegendAdapter(getActivity(), fragment.eventLegendsList);
        rv.setAdapter(adapter);
        // Width is 530 pixels and height wraps the list. The final true makes the popup focusable.
        mypopupWindow = new PopupWindow(alertLayout, 530, WindowManager.LayoutParams.WRAP_CONTENT,true);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Detaching and reattaching rebuilds the view, so onCreateView runs again for the new
        // orientation. onDestroyView first clears the runnable from the old view before a new one
        // is posted.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ft.setReorderingAllowed(false);
                }
                ft.detach(DBLatestFragment.this).attach(DBLatestFragment.this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending run so that a destroyed view's binding is not updated 30 seconds
        // later.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the runnable again when the fragment itself is destroyed; removing a runnable
        // that is not queued has no effect.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


}
