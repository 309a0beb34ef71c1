/*
 * Feeds a spinner with trailer numbers, putting a placeholder entry whose trailer number is the
 * prompt text ahead of the caller's trailers. Position 0 is therefore the prompt and real trailers
 * start at position 1. getAllChangedEvents filters the placeholder back out by comparing each
 * trailer number with the prompt text, ignoring case. getView and getDropDownView render the same
 * spinner_row layout, reusing the recycled view when one is passed in.
 */
package com.telnovia.v2.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayTextView;

import java.util.ArrayList;
import java.util.List;

public class CustomSpinnerTrailsAdapter extends BaseAdapter {


    private final Context _context;
    private List<TrailerBean> trailerBeanListBean;
    private PlayTextView trailSelctSpin;

    /**
     * The caller's list is copied after the placeholder, so values.get(0) ends up at position 1;
     * later changes to values do not show here.
     */
    CustomSpinnerTrailsAdapter(Context context, ArrayList<TrailerBean> values) {
        _context = context;
        trailerBeanListBean = new ArrayList<>();
        TrailerBean trailerBean = new TrailerBean();
        trailerBean.setTrailerNumber("Select Trailor No.");
        trailerBeanListBean.add(trailerBean);
        trailerBeanListBean.addAll(values);
    }

    public List<TrailerBean> getAllChangedEvents() {
        List<TrailerBean> newTrailerBeanListBean = new ArrayList<>();
        for (TrailerBean trailerBean : trailerBeanListBean) {
            // Any real trailer whose number equals the prompt text, in any letter case, is dropped
            // along with the placeholder.
            if (!trailerBean.getTrailerNumber().equalsIgnoreCase("Select Trailor No.")) {
                newTrailerBeanListBean.add(trailerBean);
            }
        }
        return newTrailerBeanListBean;
    }

    @Override
    public int getCount() {
        return trailerBeanListBean.size();
    }
    @Override
    public Object getItem(int position) {
        return trailerBeanListBean.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift if the list changes.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A failure while inflating or binding is only printed, and the view as it stands,
        // possibly null, is returned.
        try {

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(_context);
                view = inflater.inflate(R.layout.spinner_row, parent, false);
            }
            TextView textView = view.findViewById(R.id.spinner_value);
            textView.setText(trailerBeanListBean.get(position).getTrailerNumber());

            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(_context);
                view = inflater.inflate(R.layout.spinner_row, parent, false);

            }
            TextView textView = view.findViewById(R.id.spinner_value);
            textView.setText(trailerBeanListBean.get(position).getTrailerNumber());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

}
