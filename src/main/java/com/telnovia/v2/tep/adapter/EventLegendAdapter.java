/*
 * Shows legend entries in a RecyclerView, each row pairing an entry's name with a circle image
 * tinted to that entry's color. The list given to the constructor is kept by reference and read on
 * every bind, so rows change only after the caller notifies the adapter.
 */
package com.telnovia.v2.tep.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.tep.bean.EventLegends;

import java.util.ArrayList;

public class EventLegendAdapter extends RecyclerView.Adapter<EventLegendAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, which may be null.
     */
    private ArrayList<EventLegends> eventLegends = new ArrayList<>();
    private Context mContext;

    /**
     * Looks up the row's two views once per inflated row, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView color;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name_txt);
            color = v.findViewById(R.id.circle_img);
        }


    }

    public EventLegendAdapter(Context mContext, ArrayList<EventLegends> eventLegends) {
        this.mContext = mContext;
        this.eventLegends = eventLegends;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View v = mInflater.inflate(R.layout.event_legends_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EventLegends event = eventLegends.get(holder.getAdapterPosition());

        holder.name.setText(event.getName());
        // setColorFilter with a color int tints the circle drawable to the entry's color.
        holder.color.setColorFilter(event.getColor());
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the RecyclerView shows nothing.
        if (eventLegends == null) {
            return 0;
        } else {
            return eventLegends.size();
        }
    }
}
