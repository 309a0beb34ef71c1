/*
 * Backs a multi-select spinner of log events. The constructor puts a "Select All" header at index
 * 0 ahead of the given events, whose references it keeps, so the checkboxes change the caller's
 * LogEventsDTO objects in place. Dropdown rows are checkboxes that keep the header and the events
 * in step. The closed spinner shows how many entries are ticked. getLogEventsDTOS and
 * getAllChangedEvents read the results back, both leaving out the header by matching its label.
 */
package com.telnovia.v2.iot.adapter;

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
    public CustomGpsFilterEventSpinnerAdapter(Context context, List<LogEventsDTO> objects) {
        this.mContext = context;
        logEventsDTOS = new ArrayList<>();
       // Becomes true once any incoming event is unchecked, which leaves the header unticked.
       boolean otherCheckedEventsexists=false;
        LogEventsDTO selectAllDto = new LogEventsDTO();
        for (int i=0 ; i< objects.size();i++){
            if(!objects.get(i).isChecked()){
                otherCheckedEventsexists = true;
            }
        }

        // Example: events [checked, unchecked] give an unticked header; all checked, or an empty
        // list where the loop never runs, give a ticked one.
        if(otherCheckedEventsexists){
            selectAllDto.setChecked(false);
        }else {
            selectAllDto.setChecked(true);
        }
        selectAllDto.setValue("Select All");
        logEventsDTOS.add(selectAllDto);
        logEventsDTOS.addAll(objects);
    }

    public List<LogEventsDTO> getLogEventsDTOS() {
        List<LogEventsDTO> logEvents = new ArrayList<>();
        for (LogEventsDTO logEventsDTO : logEventsDTOS) {
            // The header is excluded by label, ignoring case, so an event whose value is "Select
            // All" is dropped too, and an event with a null value throws NullPointerException
            // here.
            if (logEventsDTO.isChecked() && !logEventsDTO.getValue().equalsIgnoreCase("Select All")) {
                logEvents.add(logEventsDTO);
            }
        }
        return logEvents;
    }

    public List<LogEventsDTO> getAllChangedEvents() {
        List<LogEventsDTO> logEvents = new ArrayList<>();
        for (LogEventsDTO logEventsDTO : logEventsDTOS) {
            // Returns every event whatever its checked state, so callers see both ticked and
            // unticked flags.
            if (!logEventsDTO.getValue().equalsIgnoreCase("Select All")) {
                logEvents.add(logEventsDTO);
            }
        }
        return logEvents;
    }

    @Override
    public int getCount() {
        return logEventsDTOS.size();
    }

    @Override
    public Object getItem(int position) {
        return logEventsDTOS.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(final int position, View view, ViewGroup parent) {
        try {
            if (view == null) {
                // A recycled row is rebound below: its tick and text are reset from the model and
                // its click listener is replaced, so no state from a previous row survives.
                view = LayoutInflater.from(mContext).inflate(R.layout.multi_select_item, parent, false);
            }
            final CheckBox chk = (CheckBox) view.findViewById(R.id.item_checkbox);
            chk.setChecked(logEventsDTOS.get(position).isChecked());
            chk.setText(logEventsDTOS.get(position).getValue());
            chk.setOnClickListener(view1 -> {
                // Ticking or unticking the header copies that state to every entry, the header
                // included.
                if (position == 0) {
                    for (LogEventsDTO logEventsDTO : logEventsDTOS) {
                        logEventsDTO.setChecked(chk.isChecked());
                    }
                } else {
                    // The header is ticked only while every event is checked.
                    logEventsDTOS.get(position).setChecked(chk.isChecked());
                    boolean allEventsChecked = true;
                    // The loop starts at 1 to skip the header; with no events it never runs and
                    // the header is set ticked.
                    for (int i = 1; i < logEventsDTOS.size(); i++) {
                        if (!logEventsDTOS.get(i).isChecked()) {
                            allEventsChecked = false;
                        }
                    }
                    logEventsDTOS.get(0).setChecked(allEventsChecked);
                }
                // Redraws both the dropdown rows and the closed spinner, so the count shown by
                // getView follows each click.
                notifyDataSetChanged();

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        try {
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.spinner_row, parent, false);
            }
            TextView tv = (TextView) view.findViewById(R.id.spinner_value);
            // The header is counted too when ticked; it is ticked only when all events are, which
            // the constructor and click handler maintain.
            int selCout = 0;
            for (LogEventsDTO logEventsDTO : logEventsDTOS) {
                if (logEventsDTO.isChecked()) {
                    selCout++;
                }
            }
            // Example: with 5 events all ticked, selCout is 6 and equals the size, giving "All
            // Selected (5)"; with 3 of 5 ticked the header is off, giving "3 Selected"; with no
            // events the lone ticked header gives "All Selected (0)".
            if (selCout == 0) {
                tv.setText(R.string.select_event);
            } else if (selCout == logEventsDTOS.size()) {
                tv.setText(String.format("All Selected (%s)", selCout - 1));
            } else {
                tv.setText(String.format("%d Selected", selCout));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }
}
