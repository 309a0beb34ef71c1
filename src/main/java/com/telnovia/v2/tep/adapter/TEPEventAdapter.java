/*
 * Lists events in a RecyclerView, each row showing the event's formatted time, its capitalized
 * type, its geofence name and an indicator icon. A tap on a whole row goes to the ClickListener
 * set through setOnItemClickListener, with the row's current adapter position. onClick calls that
 * listener without a null check, so it must be set before rows can be tapped.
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
import com.telnovia.v2.tep.bean.TEPEvent;
import com.telnovia.v2.utils.CommonUtils;

import java.util.ArrayList;

public class TEPEventAdapter extends RecyclerView.Adapter<TEPEventAdapter.ViewHolder> {
    private ArrayList<TEPEvent> tepEvents = new ArrayList<>();
    private Context mContext;

    /**
     * This class is non-static so that onClick can reach the adapter's clickListener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView timeTxt;
        private TextView eventNametxt;
        private TextView addressTxt;
        private ImageView icon;

        ViewHolder(View v) {
            super(v);
            // The holder itself listens on the whole row view, and each holder registers only once
            // because the constructor runs once per inflated row.
            v.setOnClickListener(this);
            timeTxt = (TextView) v.findViewById(R.id.time_txt);
            eventNametxt = (TextView) v.findViewById(R.id.event_name_txt);
            addressTxt = (TextView) v.findViewById(R.id.address_txt);
            icon = (ImageView) v.findViewById(R.id.event_indicator);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's position at tap time, which may differ from its
            // position when it was bound.
            clickListener.onItemClick(getAdapterPosition(), v);
        }

    }

    public TEPEventAdapter(Context mContext, ArrayList<TEPEvent> tepEvents) {
        this.mContext = mContext;
        this.tepEvents = tepEvents;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View v = mInflater.inflate(R.layout.list_item_tep_event, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TEPEvent event = tepEvents.get(holder.getAdapterPosition());

        holder.timeTxt.setText(event.getFormattedDateTime());
        // The raw event type is capitalized before display.
        holder.eventNametxt.setText(CommonUtils.capitalize(event.getEventType()));
        holder.addressTxt.setText(event.getGeofenceName());
        // getIcon supplies a drawable resource id, not a bitmap.
        holder.icon.setImageResource(event.getIcon());

    }


    @Override
    public int getItemCount() {
        if (tepEvents == null) {
            return 0;
        } else {
            return tepEvents.size();
        }
    }

    /**
     * A single listener shared by every holder, held by the adapter.
     */
    private ClickListener clickListener;

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
