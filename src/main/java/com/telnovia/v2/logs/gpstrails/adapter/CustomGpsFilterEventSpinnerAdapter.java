/*
 * Backs a spinner that lets the user tick several log events at once. The constructor builds its
 * own list with a synthetic "Select All" row at index 0, followed by the caller's event objects.
 * Because those objects are added by reference, ticking a row changes the caller's items too.
 * Dropdown rows are checkboxes whose clicks update the checked flags and keep row 0 in step. The
 * closed spinner shows a count summary. getLogEventsDTOS and getAllChangedEvents read the result
 * back, and both skip the "Select All" row by matching its value.
 */
package com.telnovia.v2.logs.gpstrails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;

import java.util.ArrayList;
import java.util.List;

public class CustomGpsFilterEventSpinnerAdapter extends BaseAdapter {
    private final Context mContext;
    private List<LogEventsDTO> logEventsDTOS;

    public CustomGpsFilterEventSpinnerAdapter(Context applicationContext, List<LogEventsDTO> logEventsDTOS) {
        this.mContext = applicationContext;
        this.logEventsDTOS = new ArrayList<>();
        // isAllSelected is set true when any event is unchecked. An empty event list leaves it
        // false, so the "Select All" row then starts checked.
        boolean isAllSelected = false;
        LogEventsDTO selectAll = new LogEventsDTO();
        for (int i = 0; i < logEventsDTOS.size(); i++) {
            if (!logEventsDTOS.get(i).isChecked()) {
                isAllSelected = true;
            }
        }
        // The "Select All" row is checked only when every event is checked
        selectAll.setChecked(!isAllSelected);
        selectAll.setValue("Select All");
        this.logEventsDTOS.add(selectAll);
        this.logEventsDTOS.addAll(logEventsDTOS);
    }

    public List<LogEventsDTO> getLogEventsDTOS() {
        List<LogEventsDTO> logEventsList = new ArrayList<>();
        for (LogEventsDTO logEvents : logEventsDTOS) {
            // Returns only checked events. The synthetic row is dropped by a case-insensitive
            // value match, so any event whose value is "select all" in any case is dropped as
            // well.
            if (logEvents.isChecked() && !logEvents.getValue().equalsIgnoreCase("Select All"))
                logEventsList.add(logEvents);
        }
        return logEventsList;
    }

    /**
     * Returns every real event, checked or not, in the order the caller supplied them.
     */
    public List<LogEventsDTO> getAllChangedEvents() {
        List<LogEventsDTO> logEventsList = new ArrayList<>();
        for (LogEventsDTO logEvents : logEventsDTOS) {
            if (!logEvents.getValue().equalsIgnoreCase("Select All"))
                logEventsList.add(logEvents);
        }
        return logEventsList;
    }

    @Override
    public int getCount() {
        return logEventsDTOS.size();
    }

    @Override
    public Object getItem(int i) {
        return logEventsDTOS.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids follow list order and are not tied to the events
        // themselves.
        return i;
    }

    @Override
    public View getDropDownView(final int i, View view, ViewGroup viewGroup) {
        try {
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.multi_select_item, viewGroup, false);
            }
            final CheckBox box = view.findViewById(R.id.item_checkbox);
            box.setChecked(logEventsDTOS.get(i).isChecked());
            box.setText(logEventsDTOS.get(i).getValue());
            box.setOnClickListener(view1 -> {
                // A click on row 0 copies its new state to every row, including itself, so one tap
                // ticks or clears all events.
                if (i == 0) {
                    for (LogEventsDTO logEvents : logEventsDTOS) {
                        logEvents.setChecked(box.isChecked());
                    }
                } else {
                    if (!box.isChecked()) {
                        logEventsDTOS.get(0).setChecked(false);
                    }
                    // For any other row, the row's own state is stored first. Row 0 is then
                    // recomputed from rows 1 onward, so it ends up checked only when every event
                    // is checked.
                    logEventsDTOS.get(i).setChecked(box.isChecked());
                    boolean allChecked = true;
                    for (int j = 1; j < logEventsDTOS.size(); j++) {
                        if (!logEventsDTOS.get(j).isChecked()) {
                            allChecked = false;
                        }
                    }
                    logEventsDTOS.get(0).setChecked(allChecked);
                }
                // Redraws both the dropdown and the closed spinner text, so the summary count
                // changes immediately.
                notifyDataSetChanged();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        try {
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.spinner_row, viewGroup, false);
            }
            TextView textViewName = view.findViewById(R.id.spinner_value);
            // Counts every checked row, including row 0. For example, with 3 events all checked
            // the count is 4, which gives "All Selected (3)". With 2 of 3 checked, row 0 is
            // unchecked and the text is "2 Selected".
            int selectedEvents = 0;
            for (LogEventsDTO obj : logEventsDTOS) {
                if (obj.isChecked()) {
                    selectedEvents++;
                }
            }

            // When everything is checked the count includes the "Select All" row
            if (selectedEvents == 0) {
                textViewName.setText(R.string.select_event);
            } else if (selectedEvents == logEventsDTOS.size()) {
                textViewName.setText(String.format("All Selected (%s)", selectedEvents - 1));
            } else {
                textViewName.setText(String.format("%d Selected", selectedEvents));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
