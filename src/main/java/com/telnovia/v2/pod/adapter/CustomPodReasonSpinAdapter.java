/*
 * Spinner adapter for proof-of-delivery reasons that shows a "select reason" prompt in the first
 * row. The constructor copies the caller's list behind a prompt entry. getCount and getItem read
 * that copy instead of the list given to the ArrayAdapter superclass. Both the closed view and the
 * drop-down rows are built the same way, by filling one TextView with the reason description.
 */
package com.telnovia.v2.pod.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.PodReasonsDTO;
import com.telnovia.v2.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomPodReasonSpinAdapter extends ArrayAdapter<PodReasonsDTO> {

    /**
     * Holds the prompt at index 0 followed by the caller's reasons, so every index is shifted by
     * one from the caller's list.
     */
    private List<PodReasonsDTO> podReasons;
    private final Context mContext;
    private final int mLayoutResourceId;
    private final int podReason_Address;

    public CustomPodReasonSpinAdapter(Context context, int resource, int textViewResourceId, List<PodReasonsDTO> poddrivers) {
        super(context, resource, textViewResourceId, poddrivers);
        mContext = context;
        podReasons = new ArrayList<>();
        // The prompt is a bare PodReasonsDTO with only its description set, so callers can check
        // for position 0 to see that no reason was chosen.
        PodReasonsDTO podReasonsDTO = new PodReasonsDTO();
        podReasonsDTO.setReasonDescription(context.getString(R.string.select_reason));
        podReasons.add(podReasonsDTO);
        podReasons.addAll(poddrivers);
        mLayoutResourceId = resource;
        podReason_Address = textViewResourceId;
    }

    /**
     * Always one more than the number of reasons passed in: 3 reasons give a count of 4.
     */
    public int getCount() {
        return podReasons.size();
    }

    /**
     * Position 0 returns the prompt, and position 1 returns the caller's first reason.
     */
    public PodReasonsDTO getItem(int position) {
        return podReasons.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        try {
            if (row == null) {
                // The context must be an Activity to get its inflater. Otherwise the cast throws,
                // the catch logs it, and null is returned as the row.
                Activity activity = (Activity) mContext;
                LayoutInflater inflater = activity.getLayoutInflater();
                row = inflater.inflate(mLayoutResourceId, parent, false);
            }

            String driverName = podReasons.get(position).getReasonDescription();

            // The id passed as textViewResourceId must name a TextView inside the inflated layout.
            TextView view = row.findViewById(podReason_Address);
            view.setText(driverName);
        } catch (Exception e) {
            CommonUtils.appendLog(CustomPodReasonSpinAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        try {
            if (row == null) {
                Activity activity = (Activity) mContext;
                LayoutInflater inflater = activity.getLayoutInflater();
                row = inflater.inflate(mLayoutResourceId, parent, false);
            }

            String driverName = podReasons.get(position).getReasonDescription();

            TextView view = row.findViewById(podReason_Address);
            view.setText(driverName);
        } catch (Exception e) {
            CommonUtils.appendLog(CustomPodReasonSpinAdapter.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
        return row;
    }
}
