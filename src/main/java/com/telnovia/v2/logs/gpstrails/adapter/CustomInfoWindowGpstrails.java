/*
 * Supplies the contents of Google Maps info windows for GPS trail markers. A single view, inflated
 * once in the constructor, is reused for every marker and filled from the marker's
 * GpsTrailsInfoWindowData tag. When the tag has no address, the title shows a "Get Address"
 * prompt. Tapping the window then geocodes the point on a background thread, stores the address in
 * the tag and re-shows the window, so getInfoContents runs again. The fields address and isAddress
 * carry the fetched text from that thread into the next render. The context must be an Activity,
 * because it is cast for inflation and for posting back to the UI thread.
 */
package com.telnovia.v2.logs.gpstrails.adapter;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.telnovia.v2.R;
import com.telnovia.v2.dtos.GpsTrailsInfoWindowData;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.OnInfoWindowElemTouchListener;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class CustomInfoWindowGpstrails implements GoogleMap.InfoWindowAdapter {

    private DecimalFormat decimalFormat;
    private OnInfoWindowElemTouchListener infoButtonListener;
    private Context context;
    private View view;
    private List<VehicleLogRealmObject> vehicleLogRealmObjectList;
    private GoogleMap gmap;
    /**
     * Holds the last view built for a tagged marker, and is returned as-is for markers without
     * that tag.
     */
    private View viewMap;
    String address;
    /**
     * While true, a marker with no stored address shows the "Get Address" prompt. It is set false
     * just before a re-show, so that render shows the fetched address, and then it resets to true.
     */
    private boolean isAddress = true;

    public CustomInfoWindowGpstrails(Context ctx, List<VehicleLogRealmObject> vehicleLogRealmObjectList, GoogleMap gmap) {
        this.context = ctx;
        this.vehicleLogRealmObjectList = vehicleLogRealmObjectList;
        this.gmap = gmap;
        this.address = "";
        // Inflated once with no parent and refilled for each marker, so only one window's contents
        // exist at a time.
        view = ((Activity) ctx).getLayoutInflater().inflate(R.layout.gps_trails_info_window, null);
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame and asks getInfoContents for the
        // inner view.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        if (marker.getTag() instanceof GpsTrailsInfoWindowData) {

            final GpsTrailsInfoWindowData gpsTrailsInfoWindowData = (GpsTrailsInfoWindowData) marker.getTag();
            // Preferences supply the distance unit label and the profile date format used below.
            AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());
            PlayBoldTextView tv_time = view.findViewById(R.id.txt_title);
            if (gpsTrailsInfoWindowData != null) {
                if (!TextUtils.isEmpty(gpsTrailsInfoWindowData.getAddress())) {
                    tv_time.setText(gpsTrailsInfoWindowData.getAddress());
                } else {
                    if (isAddress) {
                        tv_time.setText("Get Address");
                    } else {
                        tv_time.setText(address);
                        isAddress = true;
                    }
                    // The click listener is set on the whole map and replaced each time; a click
                    // looks up the tapped marker's own data.
                    gmap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick(Marker marker) {
                            if (!(marker.getTag() instanceof GpsTrailsInfoWindowData)) {
                                return;
                            }
                            final GpsTrailsInfoWindowData tappedData = (GpsTrailsInfoWindowData) marker.getTag();
                            // The lookup waits on the network, so it runs off the UI thread, and
                            // the window is redrawn on the UI thread once it returns.
                            new Thread(() -> {
                                // Geocoding blocks on I/O, so it runs on this thread. The result
                                // goes into the shared address field, which the UI-thread block
                                // below reads.
                                address = getAddress(Double.parseDouble(tappedData.getLatitude()), Double.parseDouble(tappedData.getLongitude()));
                                ((Activity) context).runOnUiThread(() -> {
                                    // isAddress is cleared before the window is re-shown. A render
                                    // that still finds the tag address empty then shows the
                                    // fetched field instead of the prompt. Saving the address into
                                    // the tag keeps it for later openings of this marker.
                                    isAddress = false;
                                    marker.hideInfoWindow();
                                    marker.showInfoWindow();
                                    tappedData.setAddress(address);
                                    marker.setTag(tappedData);
                                });
                            }).start();
                        }
                    });
                }

                PlayBoldTextView txt_speed = view.findViewById(R.id.txt_speed);
                // The unit is appended as stored, for example "Speed(KM)". An unset preference
                // gives "Speed()".
                txt_speed.setText("Speed(" + appPreferences.getStringValue("DISTANCE_FORMAT", "") + ")");

                PlayTextView txt_date_time_val = view.findViewById(R.id.txt_date_time_val);

                // The timestamp is first converted to the local zone in a fixed pattern, and then
                // reformatted into the user's profile format in the next step.
                String dateTimeList = CommonUtils.getDateTimeOfTimeZone(context, gpsTrailsInfoWindowData.getDateAndTime(), "dd/MM/yyyy hh:mm:ss a", true);

                String format = CommonUtils.getProfileDateTimeFormat(appPreferences);
                String changedDate = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", format, dateTimeList);
                txt_date_time_val.setText(changedDate);

                PlayTextView txt_driver_name_val = view.findViewById(R.id.txt_driver_name_val);
                txt_driver_name_val.setText(gpsTrailsInfoWindowData.getDriverName());


                PlayTextView txt_heading_cog_val = view.findViewById(R.id.txt_heading_cog_val);
                txt_heading_cog_val.setText(gpsTrailsInfoWindowData.getHeadingCog());

                PlayTextView txt_gps_info_speed_val = view.findViewById(R.id.txt_gps_info_speed_val);
                txt_gps_info_speed_val.setText(gpsTrailsInfoWindowData.getSpeed());

                PlayTextView txt_latitude_logitude_val = view.findViewById(R.id.txt_latitude_logitude_val);
                txt_latitude_logitude_val.setText(gpsTrailsInfoWindowData.getLatitudeLongititude());

                PlayTextView txt_event_name = view.findViewById(R.id.txt_event_name_val);
                txt_event_name.setText(gpsTrailsInfoWindowData.getEventName());

            }
            viewMap = view;
        }
        // For a marker without a GpsTrailsInfoWindowData tag, this returns the previous marker's
        // view, or null if none has been built yet. Null lets the map fall back to its default
        // contents.
        return viewMap;
    }

    /**
     * Asks the Geocoder for at most one result and returns its first address line. A null result,
     * an empty list (whose get(0) throws) or any lookup error returns "". This blocks, so it is
     * called only from the background thread.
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
}
