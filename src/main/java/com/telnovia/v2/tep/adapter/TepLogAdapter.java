/*
 * Shows log entries in a RecyclerView. addEntry puts each new entry at the top and reports a
 * single insertion, while setEntries replaces the contents with the given entries and redraws
 * every row. Each row shows a name from LogEntryUtils, the time and extra info formatted with
 * preferences loaded once in the constructor, the entry's background color and an optional
 * indicator icon.
 */
package com.telnovia.v2.tep.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.tep.logEntry.LogEntry;
import com.telnovia.v2.tep.utils.LogEntryUtils;
import com.telnovia.v2.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public class TepLogAdapter extends RecyclerView.Adapter<TepLogAdapter.ViewHolder> {
    private ArrayList<LogEntry> mLogEntries;
    private Context mContext;
    /**
     * Passed to LogEntry.getInfo so that timestamps use the date-time pattern from the profile.
     */
    AppPreferences _pref;

    public TepLogAdapter(Context mContext) {
        this.mContext = mContext;
        // The adapter owns this list, and setEntries refills it in place instead of swapping it.
        mLogEntries = new ArrayList<>();
        _pref = AppPreferences.getAppPreferences(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View v = mInflater.inflate(R.layout.item_tep_log, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogEntry entry = mLogEntries.get(holder.getAdapterPosition());
        holder.mEventName.setText(LogEntryUtils.getLogEntryName(entry, mContext));
        holder.mExtraInfo.setText(entry.getInfo(_pref));
        // The background is set on every bind, so a recycled row never keeps a previous entry's
        // color.
        holder.mItemView.setBackgroundColor(entry.getColorInt());

        // A resource id of 0 means the entry has no indicator. Both branches set visibility
        // because holders are recycled.
        if (entry.getIndicatorResId() != 0) {
            holder.mEventIndicator.setVisibility(View.VISIBLE);
            holder.mEventIndicator.setImageResource(entry.getIndicatorResId());
        } else {
            holder.mEventIndicator.setVisibility(View.GONE);
        }

    }

    public void addEntry(LogEntry entry) {
        // Inserting at index 0 and reporting only that insertion lets the RecyclerView add one row
        // at the top and shift existing rows down by one.
        mLogEntries.add(0, entry);
        notifyItemInserted(0);
    }

    public void setEntries(List<LogEntry> logEntries) {
        // The given entries are copied into the owned list in their given order. The whole content
        // may differ, so all rows are invalidated.
        this.mLogEntries.clear();
        this.mLogEntries.addAll(logEntries);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mLogEntries == null) {
            return 0;
        } else {
            return mLogEntries.size();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View mItemView;
        private RelativeLayout mItemLayout;
        private TextView mEventName;
        private TextView mExtraInfo;
        private ImageView mEventIndicator;

        ViewHolder(View v) {
            super(v);
            mItemView = v;
            mItemLayout = (RelativeLayout) v.findViewById(R.id.item_layout);
            mEventName = (TextView) v.findViewById(R.id.event_name);
            mExtraInfo = (TextView) v.findViewById(R.id.event_extra_info);
            mEventIndicator = (ImageView) v.findViewById(R.id.event_indicator);
        }


    }
}
