/*
 * Shows a list of BleVBusRecords in a RecyclerView, using a compact row on phones and a wide row
 * with many more readings on tablets. getItemViewType picks the layout from the device type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder copies one record's values
 * into that holder's TextViews. The constructor keeps a reference to the list it is given rather
 * than a copy, so addEntry and setEntries also change the caller's list. Each of them then
 * notifies the adapter so the view refreshes.
 */
package com.telnovia.v2.ble.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.ble.model.BleVBusRecords;
import com.telnovia.v2.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

public class VehicleBleLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Object ViewHolderPhone_2;
    /**
     * Always replaced by the constructor argument; addEntry and setEntries change whichever list
     * it holds, so that list must allow add and clear, and a fixed-size list such as one from
     * Arrays.asList would throw.
     */
    private List<BleVBusRecords> bleVBusRecordsList = new ArrayList<>();
    /**
     * Used only to ask CommonUtils whether the screen counts as a tablet in getItemViewType.
     */
    Activity mActivity;
    private int count = 0;

    public VehicleBleLogAdapter(List<BleVBusRecords> bleVBusRecordsList, Activity mActivity) {
        this.bleVBusRecordsList = bleVBusRecordsList;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType 0 is the phone row and 1 is the tablet row, matching the only two values
        // getItemViewType returns.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_info_ble, parent, false);
                return new ViewHolderPhone(view);
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_info_ble_tab, parent, false);
                return new ViewHolderTab(view1);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        count++;
        // position indexes the held list directly, so when rows arrive through addEntry, position
        // 0 is the most recently added record.
        BleVBusRecords model = bleVBusRecordsList.get(position);

        switch (holder.getItemViewType()) {
            case 0:
                ViewHolderPhone ViewHolderPhone = (ViewHolderPhone) holder;
                // Passing null to TimeZone.setDefault clears the process-wide default, so the next
                // getDefault reads the device zone again; the date text is then formatted in that
                // zone, and the reset affects every other caller of getDefault too.
                TimeZone.setDefault(null);
                Timber.e("model.getDateTime(): %s, TimeZone.getDefault(): %s", model.getDateTime(), TimeZone.getDefault());
                ViewHolderPhone.tv_date_time.setText(CommonUtils.conertMilliSecondIntoDateTime(model.getDateTime(), TimeZone.getDefault()));
                // Concatenation turns the speed into text, whatever its type, before the unit
                // suffix is added.
                ViewHolderPhone.vehicle_speed.setText(model.getVehicleSpeed() + " M/Sec");
                ViewHolderPhone.engine_speed.setText(model.getEngineSpeed());
                break;
            case 1:
                ViewHolderTab ViewHolderTab = (ViewHolderTab) holder;
                // The tablet row resets the zone in the same way, so both layouts show the time in
                // the current device zone.
                TimeZone.setDefault(null);
                Timber.e("model.getDateTime(): %s, TimeZone.getDefault(): %s", model.getDateTime(), TimeZone.getDefault());
                ViewHolderTab.tv_date_time.setText(CommonUtils.conertMilliSecondIntoDateTime(model.getDateTime(), TimeZone.getDefault()));
                ViewHolderTab.vehicle_speed.setText(model.getVehicleSpeed() + " M/Sec");
                // Throttle position and the GPS coordinates go through String.valueOf before
                // display, while the other readings are passed to setText as their getters return
                // them.
                ViewHolderTab.throttle_position.setText(String.valueOf(model.getThrottlePosition()));
                ViewHolderTab.fuel_rate.setText(model.getFuelRate());
                ViewHolderTab.vin.setText(model.getVehicleVIN());
                ViewHolderTab.gps_heading.setText(model.getGpsHeading());
                ViewHolderTab.gps_longitude.setText(String.valueOf(model.getGpsLongitude()));
                ViewHolderTab.engine_oil_temp.setText(model.getEngineOilTemp());
                ViewHolderTab.turn_signal_status.setText(model.getTurnSignalStatus());
                ViewHolderTab.engine_speed.setText(model.getEngineSpeed());
                ViewHolderTab.coolant_temp.setText(model.getCoolentTemp());
                ViewHolderTab.fuel_level.setText(model.getFuelLevel());
                ViewHolderTab.odometer.setText(model.getOdometer());
                ViewHolderTab.gps_latitude.setText(String.valueOf(model.getGpsLatitude()));
                ViewHolderTab.gps_speed.setText(model.getGpsSpeed());
                ViewHolderTab.engine_run_time.setText(model.getEngineRunTime());
                ViewHolderTab.engine_state.setText(model.getEngineState());
                break;

        }
    }

    public void addEntry(BleVBusRecords model) {
        Timber.e("addEntry: before list size : %s", bleVBusRecordsList.size());
        // Inserting at index 0 keeps the newest record on top, and notifyItemInserted(0) lets
        // RecyclerView add just that row instead of rebinding all of them.
        bleVBusRecordsList.add(0, model);
        notifyItemInserted(0);
        Timber.e("addEntry: after list size : %s", bleVBusRecordsList.size());
    }

    public void setEntries(List<BleVBusRecords> modelList) {
        Timber.e("setEntries: before list size : %s", bleVBusRecordsList.size());
        // The list is replaced in place. If modelList is the very list the adapter holds, clear
        // empties it before addAll, and the adapter ends up with no rows.
        bleVBusRecordsList.clear();
        bleVBusRecordsList.addAll(modelList);
        // notifyDataSetChanged rebinds every visible row, because the old and new contents are not
        // compared.
        notifyDataSetChanged();
        Timber.e("setEntries: after list size : %s", bleVBusRecordsList.size());
    }

    @Override
    public int getItemCount() {
        return bleVBusRecordsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, decided by the device rather than by the record, so
        // one list never mixes phone and tablet rows.
        if (CommonUtils.isDeviceTypeTab(mActivity))
            return 1;
        else
            return 0;
    }

    /**
     * Looks up the phone layout's views once, when the holder is created, so binding a row needs
     * no findViewById calls.
     */
    public static class ViewHolderPhone extends RecyclerView.ViewHolder {

        private final LinearLayout item_view;
        private final TextView vehicle_speed;
        private final TextView tv_date_time;
        private final TextView engine_speed;

        public ViewHolderPhone(@NonNull View itemView) {
            super(itemView);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            vehicle_speed = (TextView) itemView.findViewById(R.id.vehicle_speed);
            tv_date_time = (TextView) itemView.findViewById(R.id.tv_date_time);
            engine_speed = (TextView) itemView.findViewById(R.id.engine_speed);
        }
    }

    /**
     * Caches the tablet layout's views. findViewById returns null for an id that is not in
     * item_vehicle_info_ble_tab, and setText on that field in onBindViewHolder would then throw.
     */
    public static class ViewHolderTab extends RecyclerView.ViewHolder {
        private final LinearLayout item_view;
        private final TextView vehicle_speed;
        private final TextView tv_date_time;
        private final TextView throttle_position;
        private final TextView fuel_rate;
        private final TextView vin;
        private final TextView gps_heading;
        private final TextView gps_longitude;
        private final TextView engine_oil_temp;
        private final TextView turn_signal_status;
        private final TextView engine_speed;
        private final TextView coolant_temp;
        private final TextView fuel_level;
        private final TextView odometer;
        private final TextView gps_latitude;
        private final TextView gps_speed;
        private final TextView engine_run_time;
        private final TextView engine_state;

        public ViewHolderTab(@NonNull View itemView) {
            super(itemView);
            // The generic findViewById infers each target type, so no casts are needed here,
            // unlike in the phone holder.
            item_view = itemView.findViewById(R.id.item_view);
            vehicle_speed = itemView.findViewById(R.id.vehicle_speed);
            tv_date_time = itemView.findViewById(R.id.tv_date_time);
            throttle_position = itemView.findViewById(R.id.throttle_position);
            fuel_rate = itemView.findViewById(R.id.fuel_rate);
            vin = itemView.findViewById(R.id.vin);
            gps_heading = itemView.findViewById(R.id.gps_heading);
            gps_longitude = itemView.findViewById(R.id.gps_longitude);
            engine_oil_temp = itemView.findViewById(R.id.engine_oil_temp);
            turn_signal_status = itemView.findViewById(R.id.turn_signal_status);
            engine_speed = itemView.findViewById(R.id.engine_speed);
            coolant_temp = itemView.findViewById(R.id.coolant_temp);
            fuel_level = itemView.findViewById(R.id.fuel_level);
            odometer = itemView.findViewById(R.id.odometer);
            gps_latitude = itemView.findViewById(R.id.gps_latitude);
            gps_speed = itemView.findViewById(R.id.gps_speed);
            engine_run_time = itemView.findViewById(R.id.engine_run_time);
            engine_state = itemView.findViewById(R.id.engine_state);
        }

    }
}
