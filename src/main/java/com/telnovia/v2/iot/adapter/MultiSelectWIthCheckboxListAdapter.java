/*
 * Adapter that creates one row from multi_select_item for each LogEventsDTO in the given list,
 * which it keeps by reference. onBindViewHolder sets nothing, so every row shows the layout
 * exactly as inflated.
 */
package com.telnovia.v2.iot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;

import java.util.List;

public class MultiSelectWIthCheckboxListAdapter extends RecyclerView.Adapter<MultiSelectWIthCheckboxListAdapter.ItemHolder> {

    private List<LogEventsDTO> events;
    private Context context;

    public MultiSelectWIthCheckboxListAdapter(Context context,List<LogEventsDTO> events){
        this.events = events;
        this.context = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.multi_select_item,parent,false);

        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Keeps only the root view and holds no child view references.
     */
    static class ItemHolder extends RecyclerView.ViewHolder{

        ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
