/*
 * Hosts four driver behaviour tabs (Latest, Daily, Weekly and Monthly) over a ViewPager, with tab
 * taps and page swipes kept in step. An options-menu item is shown only on the first two tabs.
 * setPieChart draws a pie of positive event counts on a given chart and stores the matching
 * colored legend list in eventLegendsHashmap under a caller's key, where other code reads it back.
 * The menu item is found only in onCreateOptionsMenu, so tab selections before then leave
 * visibility alone.
 */
package com.telnovia.v2.tep.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.material.tabs.TabLayout;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ActivityDriverBehaviourBinding;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.tep.adapter.ViewPagerAdapter;
import com.telnovia.v2.tep.bean.EventLegends;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DriverBehaviourFragment extends BaseFragment {
    AppPreferences preferences;
    ActivityDriverBehaviourBinding binding;
    View view;
    private Drawer _this;
    MenuItem item;

    /**
     * Maps a caller's key to the legend list that setPieChart built last for that key.
     */
    HashMap<Integer, ArrayList<EventLegends>> eventLegendsHashmap = new HashMap<>();
    ArrayList<EventLegends> eventLegendsList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_driver_behaviour, container, false);
        view = binding.getRoot();
        // The hosting activity must be a Drawer, or this cast throws.
        _this = (Drawer) getActivity();

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Latest"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Daily"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Weekly"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Monthly"));
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        preferences = AppPreferences.getAppPreferences(_this);


        // The adapter gets the tab count, 4, as its page count.
        final ViewPagerAdapter adapter = new ViewPagerAdapter(_this, getChildFragmentManager(), binding.tabLayout.getTabCount());
        binding.viewPager.setAdapter(adapter);
        // Swiping pages moves the tab indicator, and the tab listener below moves the pager on
        // taps, so both stay in step.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                // the menu item is only shown on the first two tabs
                if (item != null) {
                    if (tab.getPosition() == 0 || tab.getPosition() == 1) {
                        item.setVisible(true);
                    } else {
                        item.setVisible(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.driver_behaviour_menu, menu);
        // Kept so the tab listener can show or hide the graph item.
        item = menu.findItem(R.id.tep_graph);
    }

    /**
     * The color array has nine entries and each legend takes the next one by list size, so at most
     * nine counts may be positive. HashMap order is unspecified, so which key gets which color can
     * vary between calls. setColors assigns the same array in entry order, so each slice matches
     * its legend's color.
     */
    public void setPieChart(HashMap<String, Integer> chartEntriesHashMap, PieChart pieChart, int arrKey) {
        eventLegendsList = new ArrayList<>();
        int color[] = {Color.parseColor("#54123b"), Color.parseColor("#4257B3"), Color.parseColor("#74B068"), Color.parseColor("#BB5834"), Color.parseColor("#313131"),
                Color.parseColor("#00454a"), Color.parseColor("#5454c5"), Color.parseColor("#CF9540"), Color.parseColor("#30475e")};

        // Slices show their share of the total. For counts 3 and 1 the labels read 75% and 25%.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setTransparentCircleRadius(0);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setDrawEntryLabels(false);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        pieChart.setHoleRadius(70);
        pieChart.setDrawCenterText(false);
        pieChart.setRotationEnabled(false);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // only positive counts get a slice and a legend entry, colored in order
        for (Map.Entry mapElement : chartEntriesHashMap.entrySet()) {
            Integer speedVoilations = (Integer) mapElement.getValue();
            if (speedVoilations > 0) {
                entries.add(new PieEntry((Integer) mapElement.getValue(), mapElement.getKey().toString()));
                EventLegends eventLegends = new EventLegends();
                eventLegends.setName(mapElement.getKey().toString() + " - " + mapElement.getValue());
                eventLegends.setColor(color[eventLegendsList.size()]);
                eventLegendsList.add(eventLegends);
            }
        }

        // The chart is hidden when no count is positive. Its data is still set below, from an
        // empty entry list.
        if (eventLegendsList.size() > 0) {
            pieChart.setVisibility(View.VISIBLE);
        } else {
            pieChart.setVisibility(View.GONE);
        }
        // Replaces any earlier list under this key. The eventLegendsList field also points to the
        // new list.
        eventLegendsHashmap.put(arrKey, eventLegendsList);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(2);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setColors(color);
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter(pieChart));
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.BLACK);
        pieChart.setData(pieData);
    }
}
