/*
 * Binds trips to RecyclerView rows, showing the time span, trip label, bonus and penalty point
 * totals with their event counts, and the start and end locations. End time and end location are
 * optional. When either is null or empty, the row shows only the start time or hides the
 * end-location block. Numbers become text by concatenation with an empty string, so setText gets a
 * CharSequence.
 */
package com.telnovia.v2.tep.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.tep.bean.TEPTrip;

import java.util.ArrayList;

public class TEPTripAdapter extends RecyclerView.Adapter<TEPTripAdapter.ViewHolder> {
    private ArrayList<TEPTrip> tepTrips = new ArrayList<>();
    private Context mContext;

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dateTxt;
        private TextView tripTxt;
        private TextView bounsPointTxt;
        private TextView noOfbounsEventTxt;
        private TextView penaltyPointTxt;
        private TextView noOfPenaltyEventTxt;
        private TextView startLocationTxt, endLocationTxt;
        /**
         * Wraps the end-location text so that the whole block can be shown or hidden together.
         */
        private LinearLayout endLocationLay;

        ViewHolder(View v) {
            super(v);
            dateTxt = (TextView) v.findViewById(R.id.trip_date_txt);
            tripTxt = (TextView) v.findViewById(R.id.trip_txt);
            bounsPointTxt = (TextView) v.findViewById(R.id.bouns_point_txt);
            noOfbounsEventTxt = (TextView) v.findViewById(R.id.no_of_bouns_event_txt);
            penaltyPointTxt = (TextView) v.findViewById(R.id.penalty_point_txt);
            noOfPenaltyEventTxt = (TextView) v.findViewById(R.id.no_of_penalty_event_txt);
            startLocationTxt = (TextView) v.findViewById(R.id.start_location_txt);
            endLocationTxt = (TextView) v.findViewById(R.id.end_location_txt);
            endLocationLay = v.findViewById(R.id.end_location_lay);
        }

    }

    public TEPTripAdapter(Context mContext, ArrayList<TEPTrip> tepTrips) {
        this.mContext = mContext;
        this.tepTrips = tepTrips;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        View v = mInflater.inflate(R.layout.list_item_tep_trip, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TEPTrip trip = tepTrips.get(holder.getAdapterPosition());
        // For example, a start of "10:00" and an end of "10:45" give "10:00 - 10:45", while a null
        // or "" end gives just "10:00".
        if (trip.getEndTime() != null && trip.getEndTime().length() > 0) {
            holder.dateTxt.setText(trip.getStartTime() + " - " + trip.getEndTime());
        } else {
            holder.dateTxt.setText(trip.getStartTime());
        }
        holder.tripTxt.setText(trip.getTrip());
        // Concatenating with "" is needed because TextView.setText(int) would treat the number as
        // a string resource id and fail or show the wrong text.
        holder.bounsPointTxt.setText("" + trip.getBounsPoint());
        holder.noOfbounsEventTxt.setText("" + trip.getNoOfBounsEvent());
        // Penalty points are negated for display, so a stored 5 shows as "-5".
        holder.penaltyPointTxt.setText("" + (trip.getPenaltyPoint() * -1));
        holder.noOfPenaltyEventTxt.setText("" + trip.getNoOfpenaltyEvent());
        holder.startLocationTxt.setText(trip.getStartLocation());

        // Both branches set visibility because holders are recycled. A block hidden for one trip
        // would otherwise stay hidden for the next trip bound to that holder.
        if (trip.getEndLocation() != null && trip.getEndLocation().length() > 0) {
            holder.endLocationLay.setVisibility(View.VISIBLE);
            holder.endLocationTxt.setText((trip.getEndLocation()));
        } else {
            holder.endLocationLay.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (tepTrips == null) {
            return 0;
        } else {
            return tepTrips.size();
        }
    }

}
