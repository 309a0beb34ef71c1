/*
 * RecyclerView adapter that shows one card per vehicle log record. Binding converts the GPS time
 * into the profile date format and colours a side strip by the record's geofence, found in Realm
 * by id. Speed and odometer are converted to the preferred distance unit. The card shows either
 * the stored address or a button that geocodes the coordinates on demand. The driver name and
 * distance unit come from AppPreferences, not from the record. Row taps reach a listener
 * registered through onRecyclerClick, which receives only the position.
 */
package com.telnovia.v2.logs.gpstrails.adapter;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IListItemClickListener;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.telnovia.YLogApplication;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class GpsTrailsVehicleListAdapter extends RecyclerView.Adapter<GpsTrailsVehicleListAdapter.GpsTrailsVehicleItemHolder> {

    private List<VehicleLogRealmObject> list;
    private Context context;
    /**
     * Pattern of the stored GPS timestamps, passed as the source format when converting to local
     * time.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy hh:mm:ss a";
    /**
     * Null until onRecyclerClick is called, and row taps are ignored while it is null.
     */
    private IListItemClickListener clickListener;
    AppPreferences mPrefs;

    public GpsTrailsVehicleListAdapter(Context context, List<VehicleLogRealmObject> list) {
        this.context = context;
        this.list = list;
        mPrefs = AppPreferences.getAppPreferences(context);
    }

    @Override
    public GpsTrailsVehicleItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gps_trails_veh_list, parent, false);
        return new GpsTrailsVehicleItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final GpsTrailsVehicleItemHolder holder, int position) {
        final VehicleLogRealmObject vehicleLog = list.get(position);

        // Stays "" if the conversion throws, which leaves the date text blank for that row.
        String localDate = "";
        try {


            // Logged before and after conversion, so the first line always shows an empty local
            // date.
            Timber.e("onBindViewHolder: vehicleLog.getGPS_DATE_TIME(): %s, local date: %s",vehicleLog.getGPS_DATE_TIME(),localDate);
            localDate = CommonUtils.GMT_Plus_Device(DATE_FORMAT, CommonUtils.getProfileDateTimeFormat(mPrefs), vehicleLog.getGPS_DATE_TIME());
            Timber.e("onBindViewHolder: vehicleLog.getGPS_DATE_TIME(): %s, local date: %s",vehicleLog.getGPS_DATE_TIME(),localDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        GeofenceDetailsRealmObject geofenceDetailsRealmObject = null;
        // An empty id or "-1" means the record has no geofence. That case, like an id with no
        // matching Realm entry, gets the grey #AFAFAF strip.
        if (!TextUtils.isEmpty(vehicleLog.getGEOFENCE_ID()) && !vehicleLog.getGEOFENCE_ID().equalsIgnoreCase("-1")) {
            geofenceDetailsRealmObject = YLogApplication.getRealm().where(GeofenceDetailsRealmObject.class)
                    .equalTo("geofenceId", vehicleLog.getGEOFENCE_ID())
                    .findFirst();

            if (geofenceDetailsRealmObject != null) {
                Timber.d("onBindViewHolder: getGeofenceColor: [%s]", geofenceDetailsRealmObject.getGeofenceColor());
                holder.lay_logClr.setBackgroundColor(Color.parseColor(geofenceDetailsRealmObject.getGeofenceColor()));
            } else
                holder.lay_logClr.setBackgroundColor(Color.parseColor("#AFAFAF"));
        } else {
            holder.lay_logClr.setBackgroundColor(Color.parseColor("#AFAFAF"));
        }

        holder.txt_date_val.setText(localDate);
        // The same driver name from preferences appears on every row, whatever the record holds.
        holder.txt_driver_val.setText(mPrefs.getStringValue("driver_name", ""));

        String speed_val = "";
        // Speed is rounded to two decimals with convertLocalFormat. That text is parsed back and
        // passed to convertMeterPerSecondToProfileBased. An empty speed leaves the value blank.
        if (!TextUtils.isEmpty(vehicleLog.getSPEED()))
            speed_val = CommonUtils.convertLocalFormat(Double.parseDouble(vehicleLog.getSPEED()), "##.##");
        // "KM" in any case gives KPH. Any other value, including an unset preference, gives MPH.
        String distFormat = mPrefs.getStringValue("DISTANCE_FORMAT", "").equalsIgnoreCase("KM") ? "(KPH)" : "(MPH)";

        String speedText = TextUtils.isEmpty(speed_val) ? "" : CommonUtils.convertMeterPerSecondToProfileBased(Double.parseDouble(speed_val));
        FirebaseCrashlytics.getInstance().log(speedText);

        holder.txt_speed_val.setText(speedText);
        holder.txt_speed.setText("Speed" + distFormat);
        holder.txt_event_val.setText(vehicleLog.getEventname());
        holder.txt_odometer.setText("Odometer(" + mPrefs.getStringValue("DISTANCE_FORMAT", "") + ")");

        // Odometer is stored in meters
        double div = mPrefs.getStringValue("DISTANCE_FORMAT", "").equalsIgnoreCase("KM") ? (1000) : (1609);

        // The divisor is 1000 for "KM" and 1609 otherwise. For example, 16090 with a miles setting
        // shows "10.00", and 5000 with "KM" shows "5.00".
        double odometerReading = Double.parseDouble(vehicleLog.getODO_METER_READING());
        holder.txt_odometer_val.setText((String.format("%.2f", (odometerReading / div))));
        // Shows this phone's model, not anything stored in the record.
        holder.txt_device_val.setText(Build.MODEL);
        // Holders are recycled, so the fetched-address text is hidden on every bind to keep an
        // earlier row's lookup from showing.
        holder.txt_get_location.setVisibility(View.GONE);
        // With no stored address, only the Get Location button is shown. The location labels stay
        // hidden until it is tapped.
        if (TextUtils.isEmpty(vehicleLog.getADDRESS1())) {
            holder.btn_Get_Location.setVisibility(View.VISIBLE);
            holder.txt_location_val.setVisibility(View.GONE);
            holder.textView25.setVisibility(View.GONE);
            holder.textView24.setVisibility(View.GONE);
            // The tap swaps the button for the placeholder text and reads the coordinates on the
            // UI thread. It then geocodes on a new thread and posts the result back through the
            // view's own message queue.
            holder.btn_Get_Location.setOnClickListener(view -> {
                holder.btn_Get_Location.setVisibility(View.GONE);
                holder.txt_get_location.setVisibility(View.VISIBLE);
                holder.textView24.setVisibility(View.VISIBLE);
                final double lat = Double.parseDouble(vehicleLog.getLATITUDE());
                final double lon = Double.parseDouble(vehicleLog.getLONGITUDE());
                new Thread(() -> {
                    String address = getAddress(lat, lon);
                    holder.txt_get_location.post(() -> holder.txt_get_location.setText(address));
                }).start();
            });
        } else {
            holder.btn_Get_Location.setVisibility(View.GONE);
            holder.txt_location_val.setVisibility(View.VISIBLE);
            holder.textView25.setVisibility(View.VISIBLE);
            holder.textView24.setVisibility(View.VISIBLE);
            // The stored address gets the geofence name appended in parentheses only when a
            // geofence matched and has a non-empty name, for example "Main St(Depot)".
            if (geofenceDetailsRealmObject == null) {
                holder.txt_location_val.setText(vehicleLog.getADDRESS1());
            } else if (TextUtils.isEmpty(geofenceDetailsRealmObject.getGeofenceName())) {
                holder.txt_location_val.setText(vehicleLog.getADDRESS1());
            } else {
                holder.txt_location_val.setText(vehicleLog.getADDRESS1() + "(" + geofenceDetailsRealmObject.getGeofenceName() + ")");
            }
        }
    }

    /**
     * Asks the Geocoder for at most one result and returns its first address line. A null result,
     * an empty list (whose get(0) throws) or any lookup error returns "". It is called only from
     * the background thread started in the click handler.
     */
    private String getAddress(double lat, double lon) {
        String addressString = "";
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(context, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(lat, lon, 1); // at most one result
            if (addresses != null)
                addressString = addresses.get(0).getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressString;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card's child views once per holder and makes the whole card the click target.
     */
    public class GpsTrailsVehicleItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PlayBoldTextView txt_date_val;
        PlayTextView txt_driver_val, txt_speed_val, txt_speed, txt_event_val, txt_odometer, txt_odometer_val;
        PlayTextView txt_device_val, txt_location_val, textView24, textView25, txt_get_location;
        Button btn_Get_Location;
        LinearLayout lay_logClr;

        GpsTrailsVehicleItemHolder(View itemView) {
            super(itemView);
            txt_date_val = itemView.findViewById(R.id.txt_date_val);
            txt_driver_val = itemView.findViewById(R.id.txt_driver_val);
            txt_speed_val = itemView.findViewById(R.id.txt_speed_val);
            txt_speed = itemView.findViewById(R.id.txt_speed);
            txt_event_val = itemView.findViewById(R.id.txt_event_val);
            txt_odometer = itemView.findViewById(R.id.txt_odometer);
            txt_odometer_val = itemView.findViewById(R.id.txt_odometer_val);
            txt_device_val = itemView.findViewById(R.id.txt_device_val);
            txt_location_val = itemView.findViewById(R.id.txt_location_val);
            btn_Get_Location = itemView.findViewById(R.id.btn_get_loc);
            textView24 = itemView.findViewById(R.id.textView24);
            textView25 = itemView.findViewById(R.id.textView25);
            txt_get_location = itemView.findViewById(R.id.txt_get_location);
            lay_logClr = itemView.findViewById(R.id.logclr);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the row is being removed or the layout is changing, and
            // such taps are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            final VehicleLogRealmObject vehicleLog = list.get(getAdapterPosition());
            final String timeStamp = vehicleLog.getGPS_DATE_TIME();
            // The listener gets null as its first argument and only the adapter position, so it
            // must read the record from its own copy of the list.
            if (clickListener != null)
                clickListener.onRecyclerClick(null, getAdapterPosition());
        }
    }

    /**
     * Registers the tap listener, and replaces any earlier one.
     */
    public void onRecyclerClick(IListItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
