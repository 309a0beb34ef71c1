/*
 * Binds a list of vehicle log records to RecyclerView rows, one row per record, each showing
 * timestamp, driver, speed, event, odometer, phone model and location. onBindViewHolder does all
 * formatting at bind time. It reads unit and date preferences from AppPreferences and looks up the
 * record's geofence in Realm to colour a side strip and label the address. When a record has no
 * stored address, a button geocodes its coordinates only when tapped. Row taps go to a listener
 * registered through onRecyclerClick, so it must be set before taps are reported.
 */
package com.telnovia.v2.iot.adapter;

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

import androidx.annotation.NonNull;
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

public class GpsTrailsVehicleListAdapter extends RecyclerView.Adapter<GpsTrailsVehicleListAdapter.GpsTrailsVehicleItemHolder>{
    /**
     * Held by reference, not copied, so changes to this list only appear after the usual
     * RecyclerView notify calls.
     */
    private List<VehicleLogRealmObject> list;
    private Context context;
    private IListItemClickListener clickListener;

    /**
     * Source of the driver name, the DISTANCE_FORMAT unit and the profile date format, read on
     * every bind.
     */
    AppPreferences mPrefs;

    public GpsTrailsVehicleListAdapter(Context context, List<VehicleLogRealmObject> list) {
        this.context = context;
        this.list = list;
        this.mPrefs = AppPreferences.getAppPreferences(context);
    }

    @NonNull
    @Override
    public GpsTrailsVehicleItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.gps_trails_veh_list, parent, false);

        return new GpsTrailsVehicleItemHolder(view);
    }

    /**
     * Sets location view visibility in both address branches, so a recycled holder does not keep a
     * previous record's button or address layout.
     */
    @Override
    public void onBindViewHolder(@NonNull GpsTrailsVehicleItemHolder holder, int position) {
        VehicleLogRealmObject dto = list.get(position);

        // The GPS time is first rendered in the fixed pattern dd/MM/yyyy hh:mm:ss a by the
        // time-zone helper, then converted to the profile format, so both calls must agree on that
        // intermediate pattern.
        String mDate = CommonUtils.getDateTimeOfTimeZone(context,dto.getGPS_DATE_TIME(),"dd/MM/yyyy hh:mm:ss a",true);
        String formatedDate = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a",CommonUtils.getProfileDateTimeFormat(mPrefs),mDate);
        String speed = "";
        // Stays null unless the record has a usable geofence ID with a matching stored geofence;
        // the location text below uses this to decide whether to append a name.
        GeofenceDetailsRealmObject geofenceDetailsRealmObject = null;

        // An empty ID or the value "-1" means no geofence, and a missing Realm match is treated
        // the same way; in all three cases the strip gets the fixed colour #AFAFAF.
        if (!TextUtils.isEmpty(list.get(position).getGEOFENCE_ID()) && !list.get(position).getGEOFENCE_ID().equalsIgnoreCase("-1")){
            geofenceDetailsRealmObject = YLogApplication.getRealm().where(GeofenceDetailsRealmObject.class).equalTo("geofenceId",list.get(position).getGEOFENCE_ID()).findFirst();

            if (geofenceDetailsRealmObject != null){
                holder.lay_logClr.setBackgroundColor(Color.parseColor(geofenceDetailsRealmObject.getGeofenceColor()));
            } else {
                holder.lay_logClr.setBackgroundColor(Color.parseColor("#AFAFAF"));
            }
        } else {
            holder.lay_logClr.setBackgroundColor(Color.parseColor("#AFAFAF"));
        }

        holder.txt_date_val.setText(formatedDate);
        holder.txt_driver_val.setText(mPrefs.getStringValue("driver_name",""));

        // The raw speed string goes through convertLocalFormat with pattern ##.## and is parsed
        // back to a double further down, so an empty raw value leaves the speed text blank.
        if (!TextUtils.isEmpty(list.get(position).getSPEED())){
            speed = CommonUtils.convertLocalFormat(Double.parseDouble(list.get(position).getSPEED()),"##.##");
        }

        // The label defaults to MPH and becomes KPH only when DISTANCE_FORMAT equals KM, ignoring
        // case.
        String currency = "(MPH)";
        if(mPrefs.getStringValue("DISTANCE_FORMAT", "").equalsIgnoreCase("KM"))
            currency = "(KPH)";
        if (!TextUtils.isEmpty(speed)) {
            FirebaseCrashlytics.getInstance().log("Logs getDistance: CommonUtils.convertMeterPerSecondToProfileBased(Double.parseDouble(speed)): "+CommonUtils.convertMeterPerSecondToProfileBased(Double.parseDouble(speed)));
            holder.txt_speed_val.setText(CommonUtils.convertMeterPerSecondToProfileBased(Double.parseDouble(speed)));
        } else {
            holder.txt_speed_val.setText("");
        }
        holder.txt_speed.setText("Speed" +currency);

        holder.txt_event_val.setText(list.get(position).getEventname());

        // The preference is shown verbatim, e.g. "Odometer(KM)", or "Odometer()" when it is unset.
        holder.txt_odometer.setText("Odometer(" +mPrefs.getStringValue("DISTANCE_FORMAT","")+")");

        // Odometer reading is in meters; convert to miles or kilometers
        double data = Double.parseDouble(list.get(position).getODO_METER_READING());
        // Divides by 1609 for miles unless the exact string KM is stored; e.g. 16090 m shows
        // 10.00, or 16.09 in KM mode.
        double dataReturn = data/1609;

        if(mPrefs.getStringValue("DISTANCE_FORMAT","").equals("KM")){
            dataReturn = data/1000;
        }

        holder.txt_odometer_val.setText(String.format("%.2f",dataReturn));

        // Shows the model of the phone running the app, not a value from the log record.
        holder.txt_device_val.setText(Build.MODEL);
        holder.txt_get_location.setVisibility(View.GONE);
        // Without a stored address the row hides the address text and offers a button; otherwise
        // the stored address is shown directly.
        if (TextUtils.isEmpty(dto.getADDRESS1())){
            holder.btn_Get_Location.setVisibility(View.VISIBLE);
            holder.txt_location_val.setVisibility(View.GONE);
            holder.textView25.setVisibility(View.GONE);
            holder.textView24.setVisibility(View.GONE);

            holder.btn_Get_Location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.btn_Get_Location.setVisibility(View.GONE);
                    holder.txt_get_location.setVisibility(View.VISIBLE);
                    holder.textView24.setVisibility(View.VISIBLE);

                    // Geocoding happens only when tapped; the coordinates are stored as strings
                    // and parsed here.
                    String address = getAddress(Double.parseDouble(dto.getLATITUDE()),Double.parseDouble(dto.getLONGITUDE()));
                    holder.txt_get_location.setText(address);
                }
            });
        } else {
            holder.btn_Get_Location.setVisibility(View.GONE);
            holder.txt_location_val.setVisibility(View.VISIBLE);
            holder.textView25.setVisibility(View.VISIBLE);
            holder.textView24.setVisibility(View.VISIBLE);
            if (geofenceDetailsRealmObject == null){
                holder.txt_location_val.setText(dto.getADDRESS1());
            } else {
                if (TextUtils.isEmpty(geofenceDetailsRealmObject.getGeofenceName())){
                    holder.txt_location_val.setText(dto.getADDRESS1());
                } else {
                    // A named geofence is appended in parentheses, e.g. "Main St(Depot)".
                    holder.txt_location_val.setText(dto.getADDRESS1() + "("+geofenceDetailsRealmObject.getGeofenceName()+")");
                }
            }
        }

    }

    /**
     * Reverse-geocodes one coordinate pair with the device locale and returns the first address
     * line of the first match. It returns an empty string when the result is null or the lookup
     * throws; an empty result also ends in the catch, because get(0) then throws
     * IndexOutOfBoundsException.
     */
    private String getAddress(double lat,double lng){
        String add = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng,1);
            if (addresses!= null){
                Address address = addresses.get(0);
                add = address.getAddressLine(0);
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        return add;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up once per inflated layout, and acts as the click handler for
     * the whole row.
     */
    public class GpsTrailsVehicleItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        PlayBoldTextView txt_date_val;
        PlayTextView txt_driver_val,txt_speed_val,txt_speed,txt_event_val,
                txt_odometer,txt_odometer_val,txt_device_val,txt_location_val;
        LinearLayout lay_logClr;
        Button btn_Get_Location;
        PlayTextView textView24,textView25,txt_get_location;

        GpsTrailsVehicleItemHolder(@NonNull View itemView) {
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

        /**
         * Reports the tap to the registered listener with a null first argument and the holder's
         * current adapter position; with no listener registered, the tap is ignored.
         */
        @Override
        public void onClick(View v) {

            String s = getAdapterPosition() == RecyclerView.NO_POSITION ? null : list.get(getAdapterPosition()).getGPS_DATE_TIME();


            if (clickListener != null)
                clickListener.onRecyclerClick(null,getAdapterPosition());
        }
    }

    /**
     * Registers the row-tap listener, replacing any earlier one; passing null stops taps from
     * being reported.
     */
    public void onRecyclerClick(IListItemClickListener listener){
        clickListener = listener;
    }
}
