/*
 * Shows a fixed array of strings as a read-only RecyclerView list, one row per entry. It reuses
 * the searchable spinner row layout but hides that layout's checkbox, so rows only display text
 * and react to no taps.
 */
package com.telnovia.v2.wirelessforms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;

public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.SearchHolder> {

    private String[] items;
    private Context context;

    public DataListAdapter(Context context, String[] items){
        this.context = context;
        this.items = items;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.searchable_spinner_item, parent,false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchHolder holder, int position) {
        // The position indexes the array directly; getItemCount returns the array length, so
        // positions stay in range.
        holder.itemName.setText(items[position]);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    class SearchHolder extends RecyclerView.ViewHolder{

        TextView itemName;
        CheckBox chbx_drop_down_item;

        SearchHolder(View itemView) {
            super(itemView);

            itemName = itemView.findViewById(R.id.itemName);
            chbx_drop_down_item = itemView.findViewById(R.id.chbx_drop_down_item);
            // GONE rather than INVISIBLE, so the unused checkbox takes no space in the shared row
            // layout.
            chbx_drop_down_item.setVisibility(View.GONE);
        }
    }
}
