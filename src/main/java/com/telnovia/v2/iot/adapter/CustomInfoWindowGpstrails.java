/*
 * Fills the Google Maps info window for GPS trail markers from the GpsTrailsInfoWindowData tag on
 * each marker, reusing one inflated layout. When the tag has no address, the title reads "Get
 * Address" and a map-wide click listener is installed. A tap geocodes the coordinates on a
 * background thread, then reopens the window on the UI thread and stores the result in the tag.
 * The fields address and isAddress carry the lookup result into the next getInfoContents call,
 * which shows it once and resets the flag. The context must be an Activity, both for inflating and
 * for posting back to the UI thread.
 */
package com.telnovia.v2.iot.adapter;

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

    /**
     * One view is shared by all markers; Maps draws the returned contents as a static image each
     * time, so later refills do not change windows already drawn.
     */
    private View view;
    /**
     * Stays null until a marker with a GpsTrailsInfoWindowData tag is shown, so Maps uses default
     * contents before that; afterwards a marker with any other tag gets this view as last filled.
     */
    private View viewMap;
    private GoogleMap gmap;
    private Context context;
    private List<VehicleLogRealmObject> vehicleLogRealmObjectList;
    private OnInfoWindowElemTouchListener infoButtonListener;
    private DecimalFormat decimalFormat;
    /**
     * Written on the lookup thread and read on the UI thread after runOnUiThread posts the redraw.
     */
    String address;
    /**
     * True shows the placeholder title; false means a lookup has just finished and lasts for a
     * single draw.
     */
    private boolean isAddress=true;


    public CustomInfoWindowGpstrails(Context context, List<VehicleLogRealmObject> vehicleLogRealmObjectList, GoogleMap gMap) {
        this.context = context;
        this.vehicleLogRealmObjectList = vehicleLogRealmObjectList;
        this.gmap = gMap;
        address="";
        // The cast throws ClassCastException if the context is not an Activity.
        view = ((Activity) context).getLayoutInflater().inflate(R.layout.gps_trails_info_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes Maps keep its default window frame and ask getInfoContents for the
        // inner contents.
        return null;
    }

    @Override
    public View getInfoContents(final Marker marker) {
        if (marker.getTag() instanceof GpsTrailsInfoWindowData) {
            final GpsTrailsInfoWindowData gpsTrailsInfoWindowData = (GpsTrailsInfoWindowData) marker.getTag();

            final AppPreferences appPreferences = AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext());

             PlayBoldTextView playBoldTextViewtitel = (PlayBoldTextView) view.findViewById(R.id.txt_title);
            if (gpsTrailsInfoWindowData != null) {
                if (!TextUtils.isEmpty(gpsTrailsInfoWindowData.getAddress())){
                    playBoldTextViewtitel.setText(gpsTrailsInfoWindowData.getAddress());
                }else {
                    // With isAddress false the fetched text is shown once and the flag is reset,
                    // so the next marker without an address shows the placeholder again.
                    if(isAddress) {
                        playBoldTextViewtitel.setText("Get Address");
                    }else{
                        playBoldTextViewtitel.setText(address);
                        isAddress=true;
                    }
                    // Tapping the window looks up the address and redraws it
                    gmap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick(final Marker marker) {
                            // One listener serves every marker's window and is replaced on each
                            // draw, so it reads the tapped marker's own tag rather than the data
                            // captured when it was installed.
                            if (!(marker.getTag() instanceof GpsTrailsInfoWindowData)) {
                                return;
                            }
                            final GpsTrailsInfoWindowData tappedData = (GpsTrailsInfoWindowData) marker.getTag();
                            // The lookup waits on the network, so it runs off the UI thread, and
                            // the window is redrawn on the UI thread once it returns.
                            new Thread(() -> {
                                // A null or non-numeric latitude or longitude makes parseDouble
                                // throw here, outside any catch.
                                address=getAddress(Double.parseDouble(tappedData.getLatitude()), Double.parseDouble(tappedData.getLongitude()));
                                ((Activity) context).runOnUiThread(() -> {
                                    // Hiding and reshowing makes Maps call getInfoContents again,
                                    // since the open window is only a drawn image.
                                    isAddress=false;
                                    marker.hideInfoWindow();
                                    marker.showInfoWindow();
                                    // Storing the address in the tag lets later opens take the
                                    // first branch and skip the lookup; an empty result leaves the
                                    // tag empty, so the placeholder returns next time.
                                    tappedData.setAddress(address);
                                    marker.setTag(tappedData);
                                });
                            }).start();
                        }
                    });
                }

                PlayBoldTextView txtSpeed = (PlayBoldTextView) view.findViewById(R.id.txt_speed);

                // The unit comes from the DISTANCE_FORMAT preference; an empty value yields
                // "Speed()".
                txtSpeed.setText("Speed(" + appPreferences.getStringValue("DISTANCE_FORMAT", "") + ")");

                PlayTextView txtDateTime = (PlayTextView) view.findViewById(R.id.txt_date_time_val);
                // The pattern dd/MM/yyyy hh:mm:ss a given here is also passed to convertDate as
                // the source pattern of this text, so both strings must change together.
                String dateWithHrs = CommonUtils.getDateTimeOfTimeZone(context, gpsTrailsInfoWindowData.getDateAndTime(), "dd/MM/yyyy hh:mm:ss a", true);
                String convertedDate = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(appPreferences), dateWithHrs);

                txtDateTime.setText(convertedDate);

                PlayTextView txtDriverName = (PlayTextView) view.findViewById(R.id.txt_driver_name_val);
                txtDriverName.setText((gpsTrailsInfoWindowData.getDriverName()));

                PlayTextView txtHeadingCog = (PlayTextView) view.findViewById(R.id.txt_heading_cog_val);
                txtHeadingCog.setText(gpsTrailsInfoWindowData.getHeadingCog());
                PlayTextView txtLatiLong = (PlayTextView) view.findViewById(R.id.txt_gps_info_speed_val);
                txtLatiLong.setText(gpsTrailsInfoWindowData.getSpeed());
                PlayTextView txtLatiLongval = (PlayTextView) view.findViewById(R.id.txt_latitude_logitude_val);
                txtLatiLongval.setText(gpsTrailsInfoWindowData.getLatitudeLongititude());

                PlayTextView txtEventsName = (PlayTextView) view.findViewById(R.id.txt_event_name_val);
                txtEventsName.setText(gpsTrailsInfoWindowData.getEventName());
            }
            // Kept so later markers whose tag is not GpsTrailsInfoWindowData get this view back.
            viewMap = view;
        }
        return viewMap;
    }
    /**
     * The geocoder lookup blocks on the network, which is why it is called only from the click
     * handler's background thread.
     */
    private String getAddress(double latitude, double longitude) {
        String subLocality = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                // An empty list makes get(0) throw IndexOutOfBoundsException; that and any
                // geocoder failure are caught below, and the method returns an empty string.
                subLocality = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return subLocality;
    }

}
