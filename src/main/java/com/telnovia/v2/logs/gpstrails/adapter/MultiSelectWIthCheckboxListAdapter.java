/*
 * RecyclerView adapter over a list of LogEventsDTO that inflates one multi_select_item row per
 * event. The list is held by reference, so its size at layout time decides the row count.
 * onBindViewHolder puts no event data into the rows.
 */
package com.telnovia.v2.logs.gpstrails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;

import java.util.List;

public class MultiSelectWIthCheckboxListAdapter extends RecyclerView.Adapter<MultiSelectWIthCheckboxListAdapter.ItemHolder> {
    private List<LogEventsDTO> events;
    private Context context;

    public MultiSelectWIthCheckboxListAdapter(Context context, List<LogEventsDTO> events) {
        this.events = events;
        this.context = context;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.multi_select_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

    }

    /**
     * Holds the inflated row and keeps no view references.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(View itemView) {
            super(itemView);

        }
    }
}
