/*
 * Fills a RecyclerView with one row per DispatchDTO, showing number, stops, vehicle, driver, time
 * span, distance and status, and tints the row by status. A tap on a row while online stores the
 * dispatch's geofence address IDs in AppPreferences and in YLogApplication.addressIdsGlobal. It
 * then opens DispatchDetailActivity with the dispatch's identifiers, date, times, status and
 * lock/form flags. onCreateViewHolder inflates each row, DispatchItemHolder looks up its child
 * views once, and onBindViewHolder fills it.
 */
package com.telnovia.v2.dispatch.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dispatch.detail.view.DispatchDetailActivity;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.List;

import timber.log.Timber;

public class DispatchListItemAdapter extends
        RecyclerView.Adapter<DispatchListItemAdapter.DispatchItemHolder> {

    private Context context;
    private List<DispatchDTO> list;
    private AppPreferences _prefs;
    private String datetimeformatprofile;
    private Alerts _alerts;
    /**
     * Date the list was loaded for; it is passed to the detail screen as "dispatchdate".
     */
    private String _dispatchdate;

    public DispatchListItemAdapter(Context context, List<DispatchDTO> list,String dispatchdate) {
        this.context = context;
        // The caller's list is kept by reference, so changes to it need a notify call before they
        // reach the screen.
        this.list = list;
        this._dispatchdate = dispatchdate;
        _prefs = AppPreferences.getAppPreferences(context);
        _alerts= new Alerts(context);
    }

    @NonNull
    @Override
    public DispatchListItemAdapter.DispatchItemHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dispatch_list_item, parent, false);
        return new DispatchItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DispatchListItemAdapter.DispatchItemHolder holder, int position) {
        DispatchDTO dto = list.get(position);
        // Rows whose DTO is null or no longer valid are left unfilled and keep whatever a recycled
        // holder showed before.
        if (dto != null && dto.isValid()) {

            holder.dispatch_number_val.setText(dto.getDispatchNumber());
            holder.stop_val.setText(dto.getNoOfStops());
            holder.vehicle_val.setText(dto.getVehicleNumber());
            holder.driver_val.setText(dto.getDriverName());
            datetimeformatprofile = CommonUtils.getProfileDateTimeFormat(_prefs);



            String dispatchstarttime = dto.getDispatchStartTime();
            String dispatchendtime = dto.getDispatchEndTime();

            Log.e(YLogApplication.TAG,"Dispatchstarttime: "+dispatchstarttime+"Dispatchendtime"+dispatchendtime);

            // Shown as e.g. "08:00 - 17:00"; a null end gives the text "null".
            String startAndEndTime = dispatchstarttime + " - " + dispatchendtime;
            holder.dispatch_times.setText(startAndEndTime);


            // Distance gets a leading space and the unit saved under DISTANCE_FORMAT, with "KM" as
            // the default: 12.5 becomes " 12.5 KM".
            String distance =" "+ dto.getDistance() +" "+ _prefs.getStringValue("DISTANCE_FORMAT", "KM");
            holder.distance.setText(distance);

            holder.status_val.setText(dto.getStatus());


            Timber.e("onBindViewHolder: DispatchDTO: %s", dto.getStatus());

            // getStatus() must not be null here. Matching ignores case and covers five statuses,
            // each setting one colour on both the strip and the side view. Any other status leaves
            // the previous colours in place.
            if (dto.getStatus().equalsIgnoreCase("ENTER"))
            {
                holder.lay_DispClr.setBackgroundColor(Color.parseColor("#f1d378"));
                holder.dispatch_clrview.setBackgroundColor(Color.parseColor("#f1d378"));

            }else if(dto.getStatus().equalsIgnoreCase("START")) {
                holder.lay_DispClr.setBackgroundColor(Color.parseColor("#2e8d11"));
                holder.dispatch_clrview.setBackgroundColor(Color.parseColor("#2e8d11"));
            }
            else if(dto.getStatus().equalsIgnoreCase("IN-TRANSIT")) {
                holder.lay_DispClr.setBackgroundColor(Color.parseColor("#f9ff57"));
                holder.dispatch_clrview.setBackgroundColor(Color.parseColor("#f9ff57"));
            }
            else if(dto.getStatus().equalsIgnoreCase("DELIVERED")) {
                holder.lay_DispClr.setBackgroundColor(Color.parseColor("#154555"));
                holder.dispatch_clrview.setBackgroundColor(Color.parseColor("#154555"));
            }
            else if(dto.getStatus().equalsIgnoreCase("COMPLETE")) {
                holder.lay_DispClr.setBackgroundColor(Color.parseColor("#996600"));
                holder.dispatch_clrview.setBackgroundColor(Color.parseColor("#996600"));
            }
        }


        // The listener is set even for invalid rows and captures this row's dto.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap while offline shows a single-button notice and opens nothing.
                if (CommonUtils.isOnline(context)) {
                    if (dto != null) {
                        // Each non-empty ID is followed by a comma. A start of "12" and an end of
                        // "34" give "12,34,", only an end of "34" gives "34,", and neither gives
                        // an empty string.
                        String dispatchAddressIds="";
                        if (!TextUtils.isEmpty(dto.getGeofenceStartAddressId())){
                            dispatchAddressIds= dto.getGeofenceStartAddressId()+",";
                        }
                        if (!TextUtils.isEmpty(dto.getGeofenceEndAddressId())){
                            dispatchAddressIds= dispatchAddressIds+dto.getGeofenceEndAddressId()+",";
                        }


                        // Written both to preferences and to a static field, replacing the IDs of
                        // any dispatch opened earlier.
                        _prefs.putStringValue("DISPATCH_ADDRESS_IDS", dispatchAddressIds);
                        YLogApplication.addressIdsGlobal = dispatchAddressIds;

                        Intent dipatchIntent = new Intent(context, DispatchDetailActivity.class);
                        // The detail screen gets both dispatchId and actualDispatchId. These keys,
                        // with "dispatchdate", match those PeripheralsFragment reads from its
                        // arguments.
                        dipatchIntent.putExtra("dispatchId", dto.getDispatchId());
                        dipatchIntent.putExtra("dispatchdate", _dispatchdate);
                        dipatchIntent.putExtra("lock_assigned", dto.isLockAssigned());
                        dipatchIntent.putExtra("forms_assigned", dto.isFormAssigned());
                        dipatchIntent.putExtra("actualDispatchId", dto.getDispatchActualId());
                        dipatchIntent.putExtra("dispatchStartTime",dto.getDispatchStartTime());
                        dipatchIntent.putExtra("dispatchEndTime",dto.getDispatchEndTime());
                        dipatchIntent.putExtra("dispatchStatus",dto.getStatus());
                        context.startActivity(dipatchIntent);
                    }
                } else {
                    _alerts.singleButtonAlertDialog(context.getString(R.string.no_internet), context.getString(R.string.ok), null, 0);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return list.size();
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row instead of on every bind.
     */
    static class DispatchItemHolder extends RecyclerView.ViewHolder {
        PlayBoldTextView dispatch_number_val, stop_val;
        PlayTextView vehicle_val, dispatch_times, driver_val,distance,status_val;
        LinearLayout lay_DispClr;
        View dispatch_clrview;


        DispatchItemHolder(View view) {
            super(view);

            dispatch_number_val = view.findViewById(R.id.dispatch_number_val);
            vehicle_val = view.findViewById(R.id.vehicle_val);
            driver_val = view.findViewById(R.id.driver_val);
            dispatch_times = view.findViewById(R.id.dispatch_times);
            distance=view.findViewById(R.id.distance);
            stop_val = view.findViewById(R.id.stop_number_val);
            lay_DispClr =view.findViewById(R.id.dispclr1);
            status_val=view.findViewById(R.id.status_val);
            dispatch_clrview=view.findViewById(R.id.dispatch_clrview);

        }
    }
}
