/*
 * Shows a vehicle's logged GPS trail on a Google map, with its toolbar buttons, info panel,
 * animation and dialogs. onCreateView requests the map; onMapReady, given location permission,
 * shows the speed legend, registers the refresh receiver, starts a repeating info-panel update and
 * asks the presenter for the last six hours of records. The presenter answers through
 * setVehicleLogRealamObjData, which stores the lists in static fields, clears the map, redraws
 * travelled geofences, adds speed- or event-based markers, fits the camera and draws the polyline.
 * Play and pause step a car marker along the records, and the dialogs answer through callback
 * methods.
 */
package com.telnovia.v2.logs.gpstrails.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.backgroundtasks.TrackingService;
import com.telnovia.v2.commonmvpview.ILoader;
import com.telnovia.v2.dashboardDriver.view.InspectionDialog;
import com.telnovia.v2.databinding.MapFragmentBinding;
import com.telnovia.v2.dtos.GpsTrailsInfoWindowData;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.logs.gpstrails.adapter.CustomInfoWindowGpstrails;
import com.telnovia.v2.logs.gpstrails.presenter.GpsTrailsMapPresenter;
import com.telnovia.v2.logs.gpstrails.presenter.IGpsTrailsMapPresenter;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogGeofence;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.IListCallBack;
import com.telnovia.v2.telnovia.YLogApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Class which will have all the operations regarding Gps Trails
 */
public class GpsTrailsMapFragment extends BaseFragment implements IGpsTrailsMapView, IGpsSearch, IGpsSearch.ISearchGpsData, ILoader, IListCallBack, OnMapReadyCallback {

    /**
     * Tag for the Log call in setInfoViewData; the other logging goes through Timber.
     */
    private final String TAG = GpsTrailsMapFragment.class.getSimpleName();
    /**
     * Host activity cast to Drawer in onCreateView, so hosting this fragment in any other activity
     * fails there with a ClassCastException; it supplies the fragment managers, runOnUiThread and
     * the contexts for Alerts and the broadcast manager.
     */
    private Drawer _activity;
    private MapFragmentBinding bindings;
    /**
     * Created in onCreateView with this view; it loads trail records and answers through
     * setVehicleLogRealamObjData, showMoreDataAlert and the loader methods.
     */
    private IGpsTrailsMapPresenter presenter;
    private AppPreferences preferences;

    private Runnable runnable;
    private Runnable infoRunnable;
    private Runnable refreshRunnable;
    /**
     * Animator for the segment animationRunnable is drawing; each step replaces it, the pause
     * button pauses it and onDestroyView cancels it.
     */
    private ValueAnimator valueAnimator;

    /**
     * Null until onMapReady and again after onDestroyView; the drawing, animation, camera and
     * map-type code uses it without a null check, so those paths need the map to be ready.
     */
    private GoogleMap gmap;

    /**
     * Trail markers in record order, rebuilt on each redraw. A record only gets an entry when
     * showMarker gave its options a position, so listCallBack positions index this list, not the
     * record list.
     */
    private List<Marker> markers;
    /**
     * Reversed copy of markers, rebuilt in listCallBack for positions picked from the descending
     * list.
     */
    private List<Marker> reverseMarkers;
    /**
     * Static so the loaded trail is shared across instances; setVehicleLogRealamObjData replaces
     * or clears them and onDestroyView sets them back to null. The ascending list drives the
     * markers, camera, polyline and animation.
     */
    public static List<VehicleLogRealmObject> vehicleLogRealmObjectListAsc = null;
    public static List<VehicleLogRealmObject> vehicleLogRealmObjectListDesc = null;

    //Used in case of Filter
    public static List<VehicleLogRealmObject> filterVehicleLogRealmObjectAsc = null;
    /**
     * Event definitions from the presenter; a record whose EVENT_ID matches an entry's key,
     * ignoring case, is drawn with that entry's code as its marker type. The filter button needs
     * this list non-empty.
     */
    public static List<LogEventsDTO> eventsDtoList = null;
    private Alerts alerts;
    /**
     * Main-thread Handler created in onCreateView; noDataAvailable removes runnable from it.
     */
    private Handler handler;
    /**
     * Events last chosen in the filter dialog, set by getFilterData and handed back to the next
     * filter dialog together with minRange and maxRange.
     */
    public List<LogEventsDTO> filteredEvents;

    /**
     * Created anew by each animateMarker call to post animationRunnable steps; the pause button
     * and onDestroyView remove its pending step.
     */
    private Handler handler1;
    /**
     * Posts infoRunnable, which refreshes the info panel and reposts itself every
     * LOG_CAPTURE_INTERVAL seconds.
     */
    private Handler infoHandler;
    private Handler refreshHandler;

    GpsTrailsSearchDialog gpsTrailsSearchDialog;

    private List<LatLng> latlist = new ArrayList<>();
    /**
     * Profile date-time pattern and its formatter, rebuilt on every setInfoViewData run and used
     * for the next-reading time.
     */
    private String dateTimeFormatInProfile;
    SimpleDateFormat dateTimeFormat;
    /**
     * Visibility to apply on the next info button click, the opposite of the panel's current
     * state: it starts false, so the first click hides the panel and sets it true.
     */
    private boolean isInfoVisible;
    /**
     * True when the next showSpeedOMeter call shows the speed legend; each call flips it.
     */
    private boolean isSpeedVisible = true;
    /**
     * Lowercased code of the event last matched while drawing; showMarker compares its markerType
     * with this field, so it must be set before showMarker is called with an event code.
     */
    private String eventName;
    /**
     * Scratch list shared across methods: getGeoFenceDataFromDB refills it for each geofence and
     * createGeofence reads it for polygon vertices, so those two calls must stay paired within
     * each loop pass.
     */
    private ArrayList<LatLng> latLngIterable;
    /**
     * Car marker moved by the animation; setAnimation removes the old one before adding a new one.
     */
    private Marker anim_marker;
    private Runnable animationRunnable;
    /**
     * Index of the segment the animation last started, or -1 to begin at the first record. Pause
     * keeps it, so the next play continues with the following segment; reaching the end and
     * onDestroyView reset it.
     */
    private int currentAnimIndex = -1;

    /**
     * Child map fragment from the layout; onDestroyView drives its destroy and detach calls by
     * hand and then drops it.
     */
    private SupportMapFragment mapFragment;

    /**
     * User profile read from the USER_INFO preference in onActivityCreated; its speed ranges give
     * the marker bands, tint colours and legend labels, so it must be loaded before any trail is
     * drawn.
     */
    private LoginResponseDTO loginResponseDTO;
    /**
     * Filter window as strings in the profile date-time pattern, passed to the filter dialog as
     * Start_Date and End_Date; set to defaults in onActivityCreated and to the stored range in
     * showForSearchDialog.
     */
    private String entDateForFilter;
    private String startDateForFilter;
    /**
     * Range of the latest request. Both null means no request yet, which selects the default dates
     * in onActivityCreated and showForSearchDialog; onMapReady, the refresh button, the refresh
     * broadcast and searchGpsData set them.
     */
    private Date diaCurrentDate = null, diaEndDate = null;

    /**
     * Speed unit suffix, " (KPH)" or " (MPH)", chosen from the DISTANCE_FORMAT preference.
     */
    private String uom = "";
    /**
     * View found and hidden in onMapReady; the fab click forwards to it.
     */
    private View locationButton;

    /**
     * Speed range chosen in the filter dialog, kept only to hand back to that dialog.
     */
    private String minRange, maxRange;

    /**
     * Info data built for the record being drawn and attached as its marker's tag.
     */
    private GpsTrailsInfoWindowData gpsTrailsInfoWindowData;
    /**
     * Per-record bounds builder: reset for each record and extended by showMarker with that one
     * position. Camera fitting uses the separate local builder in showAllOption.
     */
    private LatLngBounds.Builder builder;

    /**
     * Address of the chosen place, shown in the start-navigation prompt.
     */
    private String LOCATION_ADDRESS = "";
    /**
     * Request code matched in onActivityResult for the place autocomplete screen.
     */
    private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Coordinates of the chosen place, put into the navigation URI when prompt 111 is confirmed.
     */
    private double DESTINATION_LAT;
    private double DESTINATION_LONG;

    /**
     * Static mode flag, starting true; while true a presenter result is drawn only if the trail
     * changed. The refresh button and showForSearchDialog set it to true.
     */
    public static boolean isFilter = true;

    /**
     * Refreshed with updateListData after each non-empty filter-mode result, when it is not null.
     */
    private GpsTrailsVehicleListDialog vehicleListDialog;


    /**
     * Inflates the layout, creates the helpers and requests the map asynchronously; map setup and
     * the first data load continue in onMapReady.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindings = DataBindingUtil.inflate(inflater, R.layout.map_fragment, container, false);
        _activity = (Drawer) getActivity();
        alerts = new Alerts(_activity);
        handler = new Handler();
        presenter = new GpsTrailsMapPresenter(this);
        preferences = AppPreferences.getAppPreferences(_activity);

        setHasOptionsMenu(true);

        // The map fragment is declared in the layout, so it is found through the child fragment
        // manager and reports to onMapReady; if it is absent no map is requested.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_frag);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);

        // With the ISLogin preference set, an InspectionDialog opens over this screen with ISLogin
        // in its arguments.
        if (AppPreferences.getAppPreferences(_activity).getBooleanValue("ISLogin")) {
            InspectionDialog inspectionDialog = new InspectionDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ISLogin", true);
            inspectionDialog.setArguments(bundle);
            inspectionDialog.show(_activity.getSupportFragmentManager(), "INSPECTION SELECTION");
        }

        Timber.d("onCreateView");

        return bindings.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("onActivityCreated");
        // Configures the shared toolbar: search, play, vehicle list, filter, destination search
        // and show-all are shown, calendar and add are hidden, and each button is wired to
        // onClick.
        if (bindings != null) {
            setViewVisibility(R.id.search_img_gps, bindings.getRoot(), View.VISIBLE);

            setViewVisibility(R.id.play_anim, bindings.getRoot(), View.VISIBLE);

            setViewVisibility(R.id.calender_img, bindings.getRoot(), View.GONE);
            setViewVisibility(R.id.add_img, bindings.getRoot(), View.GONE);
            setViewVisibility(R.id.vehicle_list, bindings.getRoot(), View.VISIBLE);

            setViewVisibility(R.id.filter_img_gps, bindings.getRoot(), View.VISIBLE);
            setViewVisibility(R.id.search_destination_img, bindings.getRoot(), View.VISIBLE);

            setViewVisibility(R.id.all_map, bindings.getRoot(), View.VISIBLE);
            setViewVisibility(R.id.screen_label, bindings.getRoot(), View.VISIBLE);
            setViewVisibility(R.id.fab_btn, bindings.getRoot(), View.VISIBLE);

            // Loaded once per view, since onDestroyView sets it back to null.
            if (loginResponseDTO == null) {
                loginResponseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(_activity, "USER_INFO");
            }
            // Title is the VEHICLE_NUMBER preference, or the device model when none is stored.
            setViewText(R.id.screen_title, preferences.getStringValue("VEHICLE_NUMBER", Build.MODEL), bindings.getRoot());

            // Defaults apply only before any range is set. Today's date in DATE_FORMAT gets
            // 05:59:00 PM and 11:59:59 PM appended, and each is converted from "DATE_FORMAT
            // hh:mm:ss a" to the profile date-time pattern, giving the filter window's start and
            // end.
            if (diaCurrentDate == null && diaEndDate == null) {
                String DateFormat = preferences.getStringValue("DATE_FORMAT", "");
                String currentDate = new SimpleDateFormat(DateFormat, Locale.getDefault()).format(new Date());

                String current_date = currentDate + " " + "05:59:00 PM";
                String fromDate = CommonUtils.convertDate(DateFormat + " hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), current_date);
                String current_date1 = currentDate + " " + "11:59:59 PM";
                String fromDate1 = CommonUtils.convertDate(DateFormat + " hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), current_date1);
                startDateForFilter = fromDate;
                entDateForFilter = fromDate1;
            }

            // Each of these views routes its click to onClick.
            setClick(R.id.search_img_gps, bindings.getRoot());
            setClick(R.id.vehicle_list, bindings.getRoot());
            setClick(R.id.fab_btn, bindings.getRoot());
            setClick(R.id.search_destination_img, bindings.getRoot());
            setClick(R.id.filter_img_gps, bindings.getRoot());
            setClick(R.id.info_fab_btn, bindings.getRoot());
            setClick(R.id.play_anim, bindings.getRoot());
            setClick(R.id.pause_anim, bindings.getRoot());
            setClick(R.id.refresh_img, bindings.getRoot());

            setClick(R.id.all_map, bindings.getRoot());
            setClick(R.id.map_type_layer, bindings.getRoot());
            setClick(R.id.img_default_type, bindings.getRoot());
            setClick(R.id.img_satellite_type, bindings.getRoot());
            setClick(R.id.img_traffic_type, bindings.getRoot());
            setClick(R.id.img_close_map_type_container, bindings.getRoot());

            // The map-type chooser starts hidden; map_type_layer opens it and
            // img_close_map_type_container closes it.
            setViewVisibility(R.id.map_type_container, bindings.getRoot(), View.GONE);
        }
    }

    /**
     * Fills the info panel from the newest stored record inside a Realm transaction: speed,
     * heading, last reading time and next reading time. infoRunnable calls it every
     * LOG_CAPTURE_INTERVAL seconds and refreshBroadcast on each refresh broadcast.
     */
    private void setInfoViewData() {
        Timber.d("setInfoViewData: LOG_CAPTURE_TIME: %s",
                new SimpleDateFormat("hh:mm:ss a", Locale.getDefault()).format(new Date()));
        try {
            YLogApplication.getRealm().executeTransaction(realm -> {
                // The newest record is the highest ID among records whose SYNC_FLAG is not W; with
                // no such record max is null and the panel is left as it is.
                Number max = realm.where(VehicleLogRealmObject.class).notEqualTo("SYNC_FLAG", "W").max("ID");

                if (max != null) {
                    // copyFromRealm gives a detached copy of that record to read from.
                    VehicleLogRealmObject vehicleLogRealmObject = realm.copyFromRealm((realm.where(VehicleLogRealmObject.class).equalTo("ID", max.intValue()).findFirst()));

                    if (vehicleLogRealmObject != null && bindings != null) {
                        String speed = "";
                        // With an empty record speed, speed stays "" and the speed value is left
                        // as it is. uom keeps its last value between calls.
                        if (!TextUtils.isEmpty(vehicleLogRealmObject.getSPEED())) {
                            String distance_format = preferences.getStringValue("DISTANCE_FORMAT", "KM");
                            // The shown value comes from TrackingService.speed, the live value,
                            // formatted with two decimals; the record's own SPEED only decides
                            // whether the value is updated.
                            speed = CommonUtils.convertLocalFormat(Double.parseDouble(String.valueOf(TrackingService.speed)), "##.##");
                            if (distance_format.equalsIgnoreCase("KM")) {
                                uom = " (KPH)";
                            } else {
                                uom = " (MPH)";
                            }
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + CommonUtils.getTimeZones(false, YLogApplication.getInstance().getApplicationContext())));

                        //format to show Device time

                        String profileTimeFormat = preferences.getStringValue("TIME_FORMAT", "");

                        String dateFormat = "";
                        if (profileTimeFormat.equalsIgnoreCase("12 Hours")) {
                            dateFormat = "hh:mm:ss a";
                        } else {
                            dateFormat = "HH:mm:ss";
                        }
                        SimpleDateFormat timesdf = new SimpleDateFormat(dateFormat, Locale.US);
                        Log.e(TAG, "timesdf in gps screen : " + timesdf);

                        if (!TextUtils.isEmpty(speed)) {
                            // The formatted speed passes through CommonUtils.speedMeterPerSecond
                            // before the unit suffix is appended.
                            setViewText(R.id.speed_val, CommonUtils.speedMeterPerSecond(Double.valueOf(speed)) + uom, bindings.getRoot());
                        }
                        // Heading is TrackingService.bearing cut at the first dot, so 123.75 shows
                        // as 123.
                        setViewText(R.id.heading_val, String.valueOf(TrackingService.bearing).split("\\.")[0], bindings.getRoot());

                        try {
                            Calendar calendar = Calendar.getInstance();
                            // GPS_DATE_TIME is read as dd/MM/yyyy hh:mm:ss a, converted by
                            // GMT_Plus_Device into the profile pattern and shown as the last
                            // reading. A ParseException here also skips the next-reading update
                            // below, since both share one try.
                            if (!TextUtils.isEmpty(vehicleLogRealmObject.getGPS_DATE_TIME())) {

                                String myStoredDate = "";
                                myStoredDate = CommonUtils.GMT_Plus_Device("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), vehicleLogRealmObject.getGPS_DATE_TIME());
                                setViewText(R.id.last_reading_val, myStoredDate, bindings.getRoot());
                                SimpleDateFormat liveDataFormat = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences));
                                Date strDate = liveDataFormat.parse(myStoredDate);
                                calendar.setTime(strDate);

                            }

                            dateTimeFormatInProfile = CommonUtils.getProfileDateTimeFormat(preferences);
                            dateTimeFormat = new SimpleDateFormat(dateTimeFormatInProfile);
                            Calendar next_cal = Calendar.getInstance();

                            // Next reading is now plus LOG_CAPTURE_INTERVAL seconds, default 20.
                            // Setting SECOND past 59 relies on the lenient Calendar rolling over:
                            // at 10:15:50 with 20 the field becomes 70 and the time 10:16:10.
                            next_cal.set(Calendar.SECOND, next_cal.get(Calendar.SECOND) + Integer.parseInt(preferences.getStringValue("LOG_CAPTURE_INTERVAL", "20")));
                            setViewText(R.id.next_reading_val, dateTimeFormat.format(next_cal.getTime()), bindings.getRoot());

                        } catch (ParseException e) {
                            e.printStackTrace();
                            Timber.e("setInfoViewData: ParseException: %s", e.getLocalizedMessage());
                        }
                    }
                }

            });

        } catch (Exception e) {
            // Any other failure, including one thrown inside the transaction, is recorded to
            // Crashlytics and logged, and the panel keeps its previous values.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            Timber.e("setInfoViewData: Exception: %s", e.getLocalizedMessage());
        }
    }

    /**
     * Dispatches toolbar and map control clicks by view id. The bundle is only filled for the
     * filter dialog; the vehicle list dialog receives it empty.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            // Fits the camera to the whole loaded trail; does nothing until a non-empty trail is
            // loaded.
            case R.id.all_map:
                if (vehicleLogRealmObjectListAsc != null && vehicleLogRealmObjectListAsc.size() > 0) {
                    showAllOption(vehicleLogRealmObjectListAsc);
                }
                break;

            case R.id.fab_btn:
                // Forwards to the view hidden in onMapReady and hides the fab; the camera-move
                // listener set in onMapReady shows it again.
                if (locationButton != null)
                    locationButton.callOnClick();
                setViewVisibility(R.id.fab_btn, bindings.getRoot(), View.GONE);
                break;

            case R.id.filter_img_gps:
                // Opens only when event definitions are loaded; the dialog gets this fragment as
                // callback, the previous filter choice and the current filter window.
                if (eventsDtoList != null && !eventsDtoList.isEmpty()) {
                    GpsTrailsFilterDialog vehicleListDropDownFragmentDialog = new GpsTrailsFilterDialog();
                    vehicleListDropDownFragmentDialog.setCallBack(this, filteredEvents, minRange, maxRange);
                    bundle.putString("Start_Date", startDateForFilter);
                    bundle.putString("End_Date", entDateForFilter);
                    vehicleListDropDownFragmentDialog.setArguments(bundle);

                    vehicleListDropDownFragmentDialog.show(_activity.getFragmentManager(), "");
                } else {
                    alerts.singleButtonAlertDialog(getString(R.string.no_result_to_be_filtered), getString(R.string.ok), null, 0);
                }
                break;

            // Closing the map-type chooser restores the two floating buttons that map_type_layer
            // hid.
            case R.id.img_close_map_type_container:
                setViewVisibility(R.id.fab_btn, bindings.getRoot(), View.VISIBLE);
                setViewVisibility(R.id.info_fab_btn, bindings.getRoot(), View.VISIBLE);
                setViewVisibility(R.id.map_type_container, bindings.getRoot(), View.GONE);
                break;
            // The three type buttons set the map type; traffic is turned on only together with the
            // normal map type.
            case R.id.img_default_type:
                gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                gmap.setTrafficEnabled(false);
                break;
            case R.id.img_satellite_type:
                gmap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                gmap.setTrafficEnabled(false);
                break;
            case R.id.img_traffic_type:
                gmap.setTrafficEnabled(true);
                gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;

            case R.id.info_fab_btn:
                // Applies the stored state, then flips it for the next click.
                setViewVisibility(R.id.constraintLayout, bindings.getRoot(), isInfoVisible ? View.VISIBLE : View.GONE);
                isInfoVisible = !isInfoVisible;
                break;

            case R.id.map_type_layer:
                setViewVisibility(R.id.fab_btn, bindings.getRoot(), View.GONE);
                setViewVisibility(R.id.info_fab_btn, bindings.getRoot(), View.GONE);
                setViewVisibility(R.id.map_type_container, bindings.getRoot(), View.VISIBLE);
                break;


            case R.id.pause_anim:
                // Acts only after an animation has started. The running segment animator is paused
                // and the pending step removed, while currentAnimIndex is kept so play resumes
                // with the next segment.
                if (handler1 != null) {
                    if (valueAnimator != null) {
                        valueAnimator.pause();
                    }
                    handler1.removeCallbacks(animationRunnable);
                    setViewVisibility(R.id.pause_anim, bindings.getRoot(), View.GONE);
                    setViewVisibility(R.id.play_anim, bindings.getRoot(), View.VISIBLE);
                }
                break;

            case R.id.play_anim:
                // Starts or resumes the car animation along the ascending trail through
                // setAnimation, which needs the map and at least one record.
                if (vehicleLogRealmObjectListAsc != null) {
                    setViewVisibility(R.id.pause_anim, bindings.getRoot(), View.VISIBLE);
                    setViewVisibility(R.id.play_anim, bindings.getRoot(), View.GONE);
                    setAnimation(vehicleLogRealmObjectListAsc);
                }
                break;

            case R.id.refresh_img:
                // Reloads the six hours ending now, e.g. 08:00 to 14:00 when pressed at 14:00, in
                // filter mode so the map redraws only if the result differs. The final argument is
                // true here, unlike the initial load and searchGpsData.
                Calendar calender = Calendar.getInstance();
                diaEndDate = calender.getTime();
                calender.add(Calendar.HOUR_OF_DAY, -6);
                isFilter = true;
                diaCurrentDate = calender.getTime();
                if (diaCurrentDate != null) {
                    if (presenter != null) {
                        presenter.getGpsTrailsVehicleData(diaCurrentDate, diaEndDate, preferences.getStringValue("user_id", ""), preferences.getStringValue("VEHICLE_ID", ""), true);
                    }
                }
                break;

            case R.id.search_destination_img:

                // Confirmation prompt with request code 110; confirming opens place autocomplete
                // in alertCallback.
                alerts.doubleButtonAlertDialog(getString(R.string.nav_instruction), getString(R.string.search), getString(R.string.cancel), alertCallback, 110);

                break;

            case R.id.search_img_gps:
                showForSearchDialog();
                break;

            case R.id.vehicle_list:
                // The dialog reports the picked row to listCallBack, which centres the map on that
                // marker.
                GpsTrailsVehicleListDialog listDialog = new GpsTrailsVehicleListDialog();
                listDialog.setArguments(bundle);

                listDialog.show(_activity.getFragmentManager(), "");
                listDialog.listCallBack(this);
                break;
        }


    }

    /**
     * Handles only the place autocomplete result. On success it keeps the place's address and
     * coordinates and asks, with request code 111, whether to start navigation there; errors and
     * cancellations are only logged. The keyboard is hidden for every result with this request
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            CommonUtils.hideKeyboardFrom(requireActivity(), bindings.getRoot());

            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                Timber.w("onActivityResult: Place: %s", place.toString());

                LOCATION_ADDRESS = place.getAddress().toString();
                DESTINATION_LAT = Objects.requireNonNull(place.getLatLng()).latitude;
                DESTINATION_LONG = place.getLatLng().longitude;
                alerts.doubleButtonAlertDialog(LOCATION_ADDRESS, getString(R.string.start_nav), getString(R.string.cancel), alertCallback, 111);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.w("onActivityResult: status.getStatusMessage(): %s", status.getStatusMessage());

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // The user canceled the operation.
                Timber.w("onActivityResult: user canceled the operation");
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");
    }

    /**
     * Stops the info refresh and the animation, clears the map, unregisters the refresh receiver,
     * resets the shared static lists and tears down the child map fragment, then calls super.
     * Pending handler steps are removed before the map is dropped so none of them runs afterwards.
     */
    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView");
        gpsTrailsInfoWindowData = null;
        if (infoHandler != null) {
            infoHandler.removeCallbacks(infoRunnable);
            infoRunnable = null;
            infoHandler = null;
        }

        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshRunnable = null;
            refreshHandler = null;
        }

        if (handler1 != null) {
            handler1.removeCallbacks(animationRunnable);
            handler1 = null;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Reset so the first play after the view is recreated starts at the first record.
        currentAnimIndex = -1;

        if (gmap != null) {
            // clear removes every marker, circle, polygon and polyline this fragment added, the
            // car marker included.
            gmap.clear();
            gmap = null;
        }

        if (refreshBroadcast != null) {
            LocalBroadcastManager.getInstance(_activity).unregisterReceiver(refreshBroadcast);
        }

        markers = null;
        valueAnimator = null;
        builder = null;
        loginResponseDTO = null;
        // The statics are reset so a new instance starts without the old trail, and the change
        // check in setVehicleLogRealamObjData then redraws.
        vehicleLogRealmObjectListAsc = null;
        vehicleLogRealmObjectListDesc = null;
        filterVehicleLogRealmObjectAsc = null;

        // The child map fragment's destroy-side callbacks are invoked directly here before the
        // reference is dropped.
        mapFragment.onDestroyView();
        mapFragment.onDestroy();
        mapFragment.onDetach();
        mapFragment = null;

        super.onDestroyView();
    }

    //Public static list is getting updated and value will be used for plotting the current LAT/LON
    @Override
    public void setVehicleLogRealamObjData(List<VehicleLogRealmObject> vehicleLogRealmObjectListAsc, List<VehicleLogRealmObject> vehicleLogRealmObjectListDesc, List<LogEventsDTO> logEventsDTOList, List<VehicleLogGeofence> geoFenceObjects) {
        // Presenter callback with the loaded trail. A non-empty result is drawn, in filter mode
        // only when it differs from the stored one; an empty or null result clears the stored
        // lists and shows a no-results alert. Drawing is posted with runOnUiThread because map
        // calls must run on the main thread.
        Timber.d("setVehicleLogRealamObjData");
        if (vehicleLogRealmObjectListAsc != null && vehicleLogRealmObjectListAsc.size() > 0) {
            // The static isFilter picks between the change-checked branch here and the
            // unconditional redraw in the else branch.
            if (isFilter) {
                // In filter mode the map is redrawn only when the trail changed: another record
                // count, or another first or last record. A result with the same records as the
                // stored list is treated as unchanged, and only the vehicle list dialog is
                // refreshed.
                if (GpsTrailsMapFragment.vehicleLogRealmObjectListAsc == null || GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.size() != vehicleLogRealmObjectListAsc.size()
                        || GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(0).getID() != vehicleLogRealmObjectListAsc.get(0).getID()
                        || GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(vehicleLogRealmObjectListAsc.size() - 1).getID() != vehicleLogRealmObjectListAsc.get(vehicleLogRealmObjectListAsc.size() - 1).getID()) {
                    // Example: with stored IDs 101 to 140 (40 records), a result of the same 40
                    // records skips this block; one of 41 records, or one ending at ID 141,
                    // reaches it.
                    Timber.d("setVehicleLogRealamObjData: record count is: %s", vehicleLogRealmObjectListAsc.size());
                    // Stored in the statics before posting, because the posted drawing reads the
                    // record fields from the static list.
                    GpsTrailsMapFragment.vehicleLogRealmObjectListAsc = vehicleLogRealmObjectListAsc;
                    GpsTrailsMapFragment.vehicleLogRealmObjectListDesc = vehicleLogRealmObjectListDesc;
                    if (isFilter)
                        filterVehicleLogRealmObjectAsc = vehicleLogRealmObjectListAsc;
                    eventsDtoList = logEventsDTOList;
                    _activity.runOnUiThread(() -> {
                        // Clearing first removes the old trail and the car marker; travelled
                        // geofences are then drawn again from the DB before the new markers.
                        if (gmap != null) {
                            gmap.clear();
                            getGeoFenceDataFromDB();
                        }

                        // A fresh list keeps listCallBack positions aligned with this trail's
                        // markers.
                        markers = new ArrayList<>();
                        try {
                            if (GpsTrailsMapFragment.vehicleLogRealmObjectListAsc != null) {
                                // Covers every record, so the destination marker is drawn in this
                                // branch too. A record that throws is skipped.
                                for (int i = 0; i < vehicleLogRealmObjectListAsc.size(); i++) {
                                    try {
                                    MarkerOptions markerOptions = new MarkerOptions();
                                    // Reset for each record; showMarker extends it with that
                                    // record's position only.
                                    builder = new LatLngBounds.Builder();
                                    gpsTrailsInfoWindowData = new GpsTrailsInfoWindowData();
                                    gpsTrailsInfoWindowData.setDateAndTime(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getGPS_DATE_TIME());
                                    gpsTrailsInfoWindowData.setDriverName(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getDriverName());
                                    gpsTrailsInfoWindowData.setHeadingCog(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND());
                                    // Speed is stored converted by
                                    // convertMeterPerSecondToProfileBased here, while the
                                    // unfiltered branch stores the raw SPEED string.
                                    gpsTrailsInfoWindowData.setSpeed(CommonUtils.convertMeterPerSecondToProfileBased(Double.parseDouble(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getSPEED())));
                                    gpsTrailsInfoWindowData.setLatitudeLongititude(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getLATITUDE() + "," + GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getLONGITUDE());
                                    gpsTrailsInfoWindowData.setAddress(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getFULL_ADDRESS());
                                    gpsTrailsInfoWindowData.setEventName(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getEventname());
                                    gpsTrailsInfoWindowData.setLatitude(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getLATITUDE());
                                    gpsTrailsInfoWindowData.setLongitude(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getLONGITUDE());

                                    // Records without an event: the first is drawn as source, the
                                    // last as destation, which showMarker turns into the
                                    // destination icon, and the rest by speed band. Example
                                    // profile with Lo0 up to 10, Low 10-40, MI 40-80 and HI
                                    // 80-120: a speed of 25 gives stop_speed2, while 130 matches
                                    // no band, so the options get no position and no marker is
                                    // added.
                                    if (TextUtils.isEmpty(vehicleLogRealmObjectListAsc.get(i).getEVENT_ID())) {
                                        if (i == 0) {
                                            showMarker("source", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                        } else if (i == vehicleLogRealmObjectListAsc.size() - 1) {
                                            showMarker("destation", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                        } else {
                                            // Bands compare CommonUtils.speedProfileBased of the
                                            // record's SPEED, parsed as a float, with the
                                            // profile's from and to strings; each band includes
                                            // from and excludes to.
                                            if (Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLo0().getTo())) {
                                                showMarker("stop_speed1", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                            } else if (Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLow().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLow().getTo())) {
                                                showMarker("stop_speed2", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                            } else if (Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeMI().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeMI().getTo())) {
                                                showMarker("stop_speed3", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                            } else if (Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeHI().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeHI().getTo())) {
                                                showMarker("stop_speed4", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                            }
                                        }
                                    } else {
                                        // Records with an event scan every definition. The first
                                        // and last records get source or destation on each pass,
                                        // the same result every time. A middle record takes the
                                        // code of the definition whose key matches its EVENT_ID;
                                        // with no match it gets no marker, and with an empty
                                        // definition list no record of this kind gets one.
                                        for (int j = 0; j < eventsDtoList.size(); j++) {
                                            if (i == 0) {
                                                showMarker("source", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                            } else if (i == vehicleLogRealmObjectListAsc.size() - 1) {
                                                showMarker("destation", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                            } else if (eventsDtoList.get(j).getKey().equalsIgnoreCase(vehicleLogRealmObjectListAsc.get(i).getEVENT_ID())) {
                                                eventName = eventsDtoList.get(j).getCode().toLowerCase();
                                                Timber.d("setVehicleLogRealamObjData: eventName: %s", eventName);
                                                showMarker(eventName, vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                            }
                                        }
                                    }
                                    // The adapter is replaced for every record; the one set for
                                    // the last record stays in effect.
                                    CustomInfoWindowGpstrails customInfoWindowGpstrails = new CustomInfoWindowGpstrails(_activity, GpsTrailsMapFragment.vehicleLogRealmObjectListAsc, gmap);
                                    gmap.setInfoWindowAdapter(customInfoWindowGpstrails);

                                    // Only options given a position become markers. zIndex 0.5
                                    // keeps trail markers below the car marker, which the
                                    // animation lifts to 1.5; the tag carries this record's info
                                    // data.
                                    if (markerOptions.getPosition() != null) {
                                        markerOptions.zIndex(0.5f);
                                        Marker marker = gmap.addMarker(markerOptions);
                                        marker.setTag(gpsTrailsInfoWindowData);
                                        markers.add(marker);
                                        gmap.setOnInfoWindowClickListener(marker1 -> marker1.showInfoWindow());
                                    }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // After all markers, the camera is fitted to the trail's non-zero
                                // positions and the connecting line is drawn.
                                if (vehicleLogRealmObjectListAsc.size() > 0) {
                                    showAllOption(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc);
                                    latLngIterable = new ArrayList<>();
                                    drawPolyLine(vehicleLogRealmObjectListAsc);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

                }

                // Runs for every non-empty filter-mode result, changed or not.
                if (vehicleListDialog != null) {
                    vehicleListDialog.updateListData();
                }

            } else {
                // Unfiltered results always redraw. The drawing matches the filter branch except
                // that speed is stored raw and there is no try around the records or the loop.
                GpsTrailsMapFragment.vehicleLogRealmObjectListAsc = vehicleLogRealmObjectListAsc;
                GpsTrailsMapFragment.vehicleLogRealmObjectListDesc = vehicleLogRealmObjectListDesc;
                //Used only in case of filter is applied
                if (isFilter)
                    filterVehicleLogRealmObjectAsc = vehicleLogRealmObjectListAsc;
                eventsDtoList = logEventsDTOList;
                _activity.runOnUiThread(() -> {
                    if (gmap != null) {
                        gmap.clear();
                        getGeoFenceDataFromDB();
                    }

                    markers = new ArrayList<>();

                    if (GpsTrailsMapFragment.vehicleLogRealmObjectListAsc != null) {
                        for (int i = 0; i < vehicleLogRealmObjectListAsc.size(); i++) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            builder = new LatLngBounds.Builder();
                            gpsTrailsInfoWindowData = new GpsTrailsInfoWindowData();
                            gpsTrailsInfoWindowData.setDateAndTime(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getGPS_DATE_TIME());
                            gpsTrailsInfoWindowData.setDriverName(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getDriverName());
                            gpsTrailsInfoWindowData.setHeadingCog(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND());
                            gpsTrailsInfoWindowData.setSpeed(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getSPEED());
                            gpsTrailsInfoWindowData.setLatitudeLongititude(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getLATITUDE() + "," + GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getLONGITUDE());
                            gpsTrailsInfoWindowData.setAddress(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getFULL_ADDRESS());
                            gpsTrailsInfoWindowData.setEventName(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getEventname());
                            gpsTrailsInfoWindowData.setLatitude(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getLATITUDE());
                            gpsTrailsInfoWindowData.setLongitude(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.get(i).getLONGITUDE());

                            if (TextUtils.isEmpty(vehicleLogRealmObjectListAsc.get(i).getEVENT_ID())) {
                                if (i == 0) {
                                    showMarker("source", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                } else if (i == vehicleLogRealmObjectListAsc.size() - 1) {
                                    showMarker("destation", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                } else {
                                    if (Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLo0().getTo())) {
                                        showMarker("stop_speed1", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                    } else if (Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLow().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLow().getTo())) {
                                        showMarker("stop_speed2", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                    } else if (Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeMI().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeMI().getTo())) {
                                        showMarker("stop_speed3", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                    } else if (Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeHI().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(vehicleLogRealmObjectListAsc.get(i).getSPEED())) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeHI().getTo())) {
                                        showMarker("stop_speed4", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                    }
                                }
                            } else {
                                for (int j = 0; j < eventsDtoList.size(); j++) {
                                    if (i == 0) {
                                        showMarker("source", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                    } else if (i == vehicleLogRealmObjectListAsc.size() - 1) {
                                        showMarker("destation", vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                    } else if (eventsDtoList.get(j).getKey().equalsIgnoreCase(vehicleLogRealmObjectListAsc.get(i).getEVENT_ID())) {
                                        eventName = eventsDtoList.get(j).getCode().toLowerCase();
                                        showMarker(eventName, vehicleLogRealmObjectListAsc.get(i).getLATITUDE(), vehicleLogRealmObjectListAsc.get(i).getLONGITUDE(), vehicleLogRealmObjectListAsc.get(i).getCOURSE_OF_GROUND(), markerOptions, vehicleLogRealmObjectListAsc.get(i).getSPEED());
                                    }
                                }
                            }

                            CustomInfoWindowGpstrails customInfoWindowGpstrails = new CustomInfoWindowGpstrails(_activity, GpsTrailsMapFragment.vehicleLogRealmObjectListAsc, gmap);
                            gmap.setInfoWindowAdapter(customInfoWindowGpstrails);

                            if (markerOptions.getPosition() != null) {
                                markerOptions.zIndex(0.5f);
                                Marker marker = gmap.addMarker(markerOptions);
                                marker.setTag(gpsTrailsInfoWindowData);
                                markers.add(marker);
                                gmap.setOnInfoWindowClickListener(marker1 -> marker1.showInfoWindow());
                            }
                        }
                        if (vehicleLogRealmObjectListAsc.size() > 0) {
                            showAllOption(GpsTrailsMapFragment.vehicleLogRealmObjectListAsc);
                            latLngIterable = new ArrayList<>();
                            drawPolyLine(vehicleLogRealmObjectListAsc);
                        }
                    }
                });
            }

        } else {
            // Cleared in place instead of replaced, so any other holder of these list objects sees
            // them empty too; the descending list is expected to be set whenever the ascending one
            // is.
            if (GpsTrailsMapFragment.vehicleLogRealmObjectListAsc != null) {
                GpsTrailsMapFragment.vehicleLogRealmObjectListAsc.clear();
                GpsTrailsMapFragment.vehicleLogRealmObjectListDesc.clear();
            }
            _activity.runOnUiThread(() -> {
                // Only while the fragment is visible: a no-results alert, an empty map, and both
                // play and pause hidden so play cannot be pressed on an empty trail.
                if (isVisible()) {
                    alerts.singleButtonAlertDialog(getString(R.string.no_results_found), getString(R.string.ok), null, 0);
                    if (gmap != null) {
                        gmap.clear();
                    }
                    setViewVisibility(R.id.pause_anim, bindings.getRoot(), View.GONE);
                    setViewVisibility(R.id.play_anim, bindings.getRoot(), View.GONE);
                }
            });
        }
        // Reached for every result, which may be before the posted drawing has run.
        hideProgressDialog();
    }

    //Moves the camera so that all non-zero positions of the list are visible
    public void showAllOption(List<VehicleLogRealmObject> list) {
        // Includes each record whose latitude and longitude are both non-zero, so (0.0, 77.5) is
        // left out, and animates to the bounds with 80 pixels of padding. If nothing was included,
        // build throws IllegalStateException; like a coordinate that fails to parse, it is caught
        // and the camera stays where it is.
        Timber.d("showAllOption");
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (VehicleLogRealmObject marker : list) {
                double LAT = Double.parseDouble(marker.getLATITUDE());
                double LON = Double.parseDouble(marker.getLONGITUDE());

                if (LAT != 0 && LON != 0) {
                    builder.include(new LatLng(LAT, LON));
                }
            }
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 80);
            gmap.animateCamera(cu);
        } catch (Exception e) {
            e.printStackTrace();
            Timber.d("showAllOption: Exception: %s", e.getLocalizedMessage());
        }

    }

    /**
     * Puts the record's position and an icon chosen by markerType into the given options and adds
     * the position to the per-record builder; it returns at once when the fragment is detached,
     * since the icons need the activity and its resources.
     */
    private void showMarker(String markerType, String latitude, String longitude,
                            String headingcog, MarkerOptions markerOptions, String speed) {
        if (getActivity() == null || !isAdded()) {
            return;
        }

        if (TextUtils.isEmpty(headingcog)) {
            headingcog = "0.0";
        }

        // Coordinates are parsed as float, which keeps about seven significant digits, so
        // 12.9715987 becomes about 12.971599.
        markerOptions.position(new LatLng(Float.parseFloat(latitude), Float.parseFloat(longitude)));
        if (markerType.equalsIgnoreCase("source")) {
            // Source icon, unrotated. The four speed bands use vector icons rotated by the
            // heading; any type not matched, such as destation, falls to the destination icon at
            // the end.
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.source_icon));
            builder.include(markerOptions.getPosition());
        } else if (markerType.equalsIgnoreCase("stop_speed1")) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.vectorToBitmap(R.drawable.speed1, _activity)));
            markerOptions.rotation(Float.parseFloat(headingcog));
            builder.include(markerOptions.getPosition());
        } else if (markerType.equalsIgnoreCase("stop_speed2")) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.vectorToBitmap(R.drawable.speed2, _activity)));
            markerOptions.rotation(Float.parseFloat(headingcog));
            builder.include(markerOptions.getPosition());
        } else if (markerType.equalsIgnoreCase("stop_speed3")) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.vectorToBitmap(R.drawable.speed3, _activity)));
            markerOptions.rotation(Float.parseFloat(headingcog));
            builder.include(markerOptions.getPosition());
        } else if (markerType.equalsIgnoreCase("stop_speed4")) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.vectorToBitmap(R.drawable.speed4, _activity)));
            markerOptions.rotation(Float.parseFloat(headingcog));
            builder.include(markerOptions.getPosition());
        } else if (markerType.equalsIgnoreCase(eventName)) {
            // Codes exceed+5, exceed+10 and exceed+20 map to drawables named with an underscore in
            // place of the plus sign.
            if (eventName.equalsIgnoreCase("exceed+5")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(CommonUtils.getDrawableByName("exceed_5", _activity)));
                builder.include(markerOptions.getPosition());
            } else if (eventName.equalsIgnoreCase("exceed+10")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(CommonUtils.getDrawableByName("exceed_10", _activity)));
                builder.include(markerOptions.getPosition());
            } else if (eventName.equalsIgnoreCase("exceed+20")) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(CommonUtils.getDrawableByName("exceed_20", _activity)));
                builder.include(markerOptions.getPosition());
            } else {
                // Other codes look up a drawable by name. A result of 0 falls back to the rotated
                // speed1 icon; otherwise the image is scaled to 100 by 100 and tinted with the
                // speed band colour from getColorValueBaseSpeed.
                int drawableByName = CommonUtils.getDrawableByName(eventName.toLowerCase(), _activity);
                if (drawableByName == 0) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.vectorToBitmap(R.drawable.speed1, _activity)));
                    markerOptions.rotation(Float.parseFloat(headingcog));
                } else {
                    Bitmap _bmp = BitmapFactoryInstrumentation.decodeResource(getResources(), drawableByName);
                    Bitmap bm = Bitmap.createScaledBitmap(_bmp, 100, 100, false);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(changeBitmapColor(getColorValueBaseSpeed(speed), bm)));
                }
                builder.include(markerOptions.getPosition());
            }
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.destination_icon));
            builder.include(markerOptions.getPosition());
        }
    }

    /**
     * Returns the profile colour of the first band containing the speed, using the same bounds as
     * the marker bands, and #ffffff when none does; with bands ending at 120, a speed of 130 gives
     * #ffffff.
     */
    private String getColorValueBaseSpeed(String speed) {
        Timber.d("getColorValueBaseSpeed: speed: %s", speed);

        if (Float.parseFloat(CommonUtils.speedProfileBased(speed)) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLo0().getTo())) {
            return loginResponseDTO.getProfileValue().getSpeedRangeLo0().getColor();
        } else if (Float.parseFloat(CommonUtils.speedProfileBased(speed)) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLow().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(speed)) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeLow().getTo())) {
            return loginResponseDTO.getProfileValue().getSpeedRangeLow().getColor();
        } else if (Float.parseFloat(CommonUtils.speedProfileBased(speed)) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeMI().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(speed)) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeMI().getTo())) {
            return loginResponseDTO.getProfileValue().getSpeedRangeMI().getColor();
        } else {
            if (Float.parseFloat(CommonUtils.speedProfileBased(speed)) >= Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeHI().getFrom()) && Float.parseFloat(CommonUtils.speedProfileBased(speed)) < Float.parseFloat(loginResponseDTO.getProfileValue().getSpeedRangeHI().getTo())) {
                return loginResponseDTO.getProfileValue().getSpeedRangeHI().getColor();
            }
        }
        return "#ffffff";
    }

    /**
     * Returns a copy cropped by one pixel on each axis, so 100 by 100 becomes 99 by 99, drawn
     * through a LightingColorFilter. The filter multiplies each channel by the colour's channel
     * and adds 0: with #FF0000 red is kept and green and blue drop to zero.
     */
    private Bitmap changeBitmapColor(String colorValue, Bitmap sourceBitmap) {
        Timber.d("changeBitmapColor: color: %s", colorValue);
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap,
                0, 0,
                sourceBitmap.getWidth() - 1,
                sourceBitmap.getHeight() - 1);

        Paint p = new Paint();
        ColorFilter filter = new LightingColorFilter(Color.parseColor(colorValue), 0);//set color filter here
        p.setColorFilter(filter);

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(resultBitmap, 0, 0, p);
        return resultBitmap;
    }

    //Draws the travelled geofences stored in the DB as circles or polygons on the Map
    private void getGeoFenceDataFromDB() {
        // Runs within a Realm transaction on the UI thread after gmap.clear. Each travelled
        // geofence, once per geofenceId, has its coordinates gathered into latLngIterable and is
        // drawn by createGeofence when its centre is set. An exception stops the remaining
        // geofences and is recorded to Crashlytics.
        Timber.d("getGeoFenceDataFromDB");
        YLogApplication.getRealm().executeTransaction(realm -> {
            try {
                List<GeofenceDetailsRealmObject> geofenceDetailsRealmObjectList = realm.where(GeofenceDetailsRealmObject.class).equalTo("geofenceTravelled", "Y").distinct("geofenceId");
                if (geofenceDetailsRealmObjectList.size() > 0) {
                    for (int i = 0; i < geofenceDetailsRealmObjectList.size(); i++) {
                        List<GeofenceCoordinateRealmObject> geofenceCoordinateRealmObjectList = realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", geofenceDetailsRealmObjectList.get(i).getGeofenceId()).findAll();
                        latLngIterable = new ArrayList<>();
                        for (int j = 0; j < geofenceCoordinateRealmObjectList.size(); j++) {
                            // Coordinates with a null latitude are left out of the polygon.
                            if (geofenceCoordinateRealmObjectList.get(j).getGeoCordLatitude() != null) {
                                double latitude = Double.parseDouble(geofenceCoordinateRealmObjectList.get(j).getGeoCordLatitude());
                                double longitude = Double.parseDouble(geofenceCoordinateRealmObjectList.get(j).getGeoCordLongitude());
                                latLngIterable.add(new LatLng(latitude, longitude));
                            }
                        }

                        if (geofenceDetailsRealmObjectList.get(i).getGeofenceCenterLatitude() != null && geofenceDetailsRealmObjectList.get(i).getGeofenceCenterLongitude() != null) {
                            String fillOpacity = geofenceDetailsRealmObjectList.get(i).getGeofenceOpacity();
                            String strokeOpacity = geofenceDetailsRealmObjectList.get(i).getGeofenceBorderOpacity();
                            // Opacities are fractions turned into whole percentages by truncation:
                            // 0.355 gives 35, which setColorAlpha applies to the colour string.
                            int alphaFillValue = (int) (Double.parseDouble(fillOpacity) * 100);
                            int alphaStrokeValue = (int) (Double.parseDouble(strokeOpacity) * 100);
                            createGeofence(Double.parseDouble(geofenceDetailsRealmObjectList.get(i).getGeofenceCenterLatitude()), Double.parseDouble(geofenceDetailsRealmObjectList.get(i).getGeofenceCenterLongitude()), Double.parseDouble(geofenceDetailsRealmObjectList.get(i).getGeofenceRadius()), geofenceDetailsRealmObjectList.get(i).getGeofenceCode(), CommonUtils.setColorAlpha(alphaFillValue, geofenceDetailsRealmObjectList.get(i).getGeofenceColor()), CommonUtils.setColorAlpha(alphaStrokeValue, geofenceDetailsRealmObjectList.get(i).getGeofenceBorderColor()));
                        }
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                Timber.d("getGeoFenceDataFromDB: Exception: %s", e.getLocalizedMessage());
            }
        });
    }

    /**
     * CIRCLE, in any case, draws a circle of the given radius in metres around the centre. Other
     * codes draw a polygon through latLngIterable, which the caller filled for this geofence; if
     * that throws, a circle is drawn instead. Both use a 2 pixel stroke.
     */
    private void createGeofence(double centreLatitude, double centreLongitude, double radius, String geofenceCode, String fillColor, String strokeColor) {
        Timber.d("createGeofence");
        if (geofenceCode.equalsIgnoreCase("CIRCLE")) {
            gmap.addCircle(new CircleOptions().center(new LatLng(centreLatitude, centreLongitude)).radius(radius).fillColor(Color.parseColor(fillColor)).strokeWidth(2f).strokeColor(Color.parseColor(strokeColor)));
        } else {
            try {
                PolygonOptions polygonOptions = new PolygonOptions();
                for (LatLng latLng : latLngIterable) {
                    polygonOptions.add(latLng);
                }
                gmap.addPolygon(polygonOptions.fillColor(Color.parseColor(fillColor)).strokeWidth(2f).clickable(true).strokeColor(Color.parseColor(strokeColor)));
            } catch (Exception e) {
                e.printStackTrace();
                gmap.addCircle(new CircleOptions().center(new LatLng(centreLatitude, centreLongitude)).radius(radius).fillColor(Color.parseColor(fillColor)).strokeWidth(2f).strokeColor(Color.parseColor(strokeColor)));
            }
        }
    }

    private void drawGeofence(List<VehicleLogGeofence> geoFance) {
        if (geoFance != null && geoFance.size() > 0) {
            for (int j = 0; j < geoFance.size(); j++) {
                GeofenceCoordinateRealmObject geofenceCoordinateRealmObject = geoFance.get(j).getCoordinatesDto().first();
                double fillAlpha = Double.valueOf(geoFance.get(j).getGeofenceOpacity()).doubleValue();
                String fillColor = geoFance.get(j).getGeofenceColor();
                double strokeAlpha = Double.valueOf(geoFance.get(j).getGeofenceBorderOpacity()).doubleValue();
                String strokeColor = geoFance.get(j).getGeofenceBorderColor();
                if (geoFance.get(j).getGeofenceCode().equalsIgnoreCase("CIRCLE")) {
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.center(new LatLng(Double.parseDouble(geofenceCoordinateRealmObject.getGeofenceCenterLatitude()), Double.parseDouble(geofenceCoordinateRealmObject.getGeoCordLongitude())))
                            .radius(Double.parseDouble(geoFance.get(j).getGeofenceRadius())).fillColor(Color.parseColor(fillColor)).strokeColor(Color.parseColor(strokeColor)).strokeWidth(2);
                    gmap.addCircle(circleOptions);
                } else {
                    PolygonOptions polygonOptions = new PolygonOptions();
                    polygonOptions.add(new LatLng(Double.parseDouble(geofenceCoordinateRealmObject.getGeofenceCenterLatitude()), Double.parseDouble(geofenceCoordinateRealmObject.getGeoCordLongitude())));
                    gmap.addPolygon(polygonOptions.strokeWidth(2)
                            .strokeColor(Color.parseColor(strokeColor)).fillColor(Color.parseColor(fillColor)));
                }
            }
        }
    }

    /**
     * Draws a polyline through the LAT/LANG of the given logs
     */
    private void drawPolyLine(List<VehicleLogRealmObject> vehicleLogRealmObjectList) {
        // Joins every record in list order. Unlike showAllOption, zero coordinates are not
        // skipped. A record whose coordinate does not parse is left out.
        Timber.d("drawPolyLine");

        ArrayList<LatLng> points = new ArrayList<>();
        PolylineOptions lineOptions = new PolylineOptions();
        for (int i = 0; i < vehicleLogRealmObjectList.size(); i++) {
            try {
                points.add(new LatLng(Double.parseDouble(vehicleLogRealmObjectList.get(i).getLATITUDE()),
                        Double.parseDouble(vehicleLogRealmObjectList.get(i).getLONGITUDE())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The line is 5 pixels wide in the dark_green colour from resources.
        lineOptions.addAll(points);
        lineOptions.width(5);
        lineOptions.color(ContextCompat.getColor(_activity, R.color.dark_green));
        gmap.addPolyline(lineOptions);
    }

    /*
    Only for Animation of marker
     */
    public void setAnimation(List<VehicleLogRealmObject> vehicleLogRealmObjectList) {
        // Replaces any previous car marker with one at the first record, rotated by its
        // COURSE_OF_GROUND and flat so it turns with the map, then starts stepping. The list must
        // be non-empty and the first record's heading must parse as a float.
        Timber.d("setAnimation");
        if (anim_marker != null) {
            anim_marker.remove();
        }
        anim_marker = gmap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_car_running)).position(new LatLng(Double.parseDouble(vehicleLogRealmObjectList.get(0).getLATITUDE()), Double.parseDouble(vehicleLogRealmObjectList.get(0).getLONGITUDE()))).rotation(Float.parseFloat(vehicleLogRealmObjectList.get(0).getCOURSE_OF_GROUND())).anchor(0.7f, 0.7f).flat(true));
        latlist.clear();
        animateMarker(anim_marker, vehicleLogRealmObjectList);
    }

    /**
     * Renders a vector drawable at its intrinsic size into an ARGB_8888 bitmap tinted with
     * tintColor; a missing resource gives the default marker instead.
     */
    public static BitmapDescriptor getBitmapFromVector(Context context, int vectorResId, int tintColor) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(context.getResources(), vectorResId, null);
        if (vectorDrawable == null) {
            Log.e("TAG", "Requested vector resource was not found");
            return BitmapDescriptorFactory.defaultMarker();
        }
        Bitmap bitmap = Bitmap.createBitmap(
                vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(vectorDrawable, tintColor);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void animateMarker(final Marker marker, final List<VehicleLogRealmObject> list) {
        // Each run of the runnable advances one segment, sets start and end to records index and
        // index+1, animates the marker between them over Constants.ANIMATION_SPEED milliseconds
        // and reposts itself 500 ms later, independent of that duration, until index reaches the
        // last record.
        Timber.d("animateMarker");
        handler1 = new Handler();
        animationRunnable = new Runnable() {
            // Trace with 3 records: run 1 animates 0 to 1, run 2 animates 1 to 2, run 3 raises
            // index to 2 and next to 3, leaves start and end as they were, draws nothing and
            // stops, resetting currentAnimIndex and showing play.
            int index = -1;
            int next = 1;

            LatLng start, end;

            @Override
            public void run() {
                // A play after pause continues from the stored index; otherwise the runnable
                // created for the play starts from -1.
                if (currentAnimIndex != -1) {
                    index = currentAnimIndex;
                }

                if (index < list.size() - 1) {
                    index++;
                    next = index + 1;
                }

                // currentAnimIndex and the segment ends change only while a following record
                // exists.
                if (index < list.size() - 1) {
                    currentAnimIndex = index;
                    start = new LatLng(Double.valueOf(list.get(index).getLATITUDE()), Double.valueOf(list.get(index).getLONGITUDE()));
                    end = new LatLng(Double.valueOf(list.get(next).getLATITUDE()), Double.valueOf(list.get(next).getLONGITUDE()));
                }

                valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setDuration(Constants.ANIMATION_SPEED);
                valueAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(animator -> {

                    // Only segments whose latitude or longitude changes are animated. A segment
                    // with the same start and end leaves the marker where it is. The check on
                    // next also skips the final run, where next equals the list size.
                    if (start != null && next != list.size() && (start.latitude != end.latitude || start.longitude != end.longitude)) {
                        // Linear interpolation by the animated fraction: at 0.25 from (10, 20) to
                        // (14, 28) the marker is at (11, 22).
                        double lng = end.longitude * animator.getAnimatedFraction() + (1 - animator.getAnimatedFraction()) * start.longitude;
                        double lat = end.latitude * animator.getAnimatedFraction() + (1 - animator.getAnimatedFraction()) * start.latitude;

                        LatLng newPosition = new LatLng(lat, lng);
                        marker.setPosition(newPosition);
                        marker.setAnchor(0.5f, 0.5f);
                        // The car is raised above the trail markers at 0.5 and turned to the
                        // bearing from the segment start to its current position.
                        marker.setZIndex(1.5f);
                        float bearing = CommonUtils.bearingBetweenLocations(start, newPosition);
                        marker.setRotation(bearing);
                    }
                });

                valueAnimator.start();

                // Stops at the last record, resetting the index so the next play starts from the
                // beginning, and swaps back to the play button.
                if (index != list.size() - 1) {
                    handler1.postDelayed(this, 500);
                } else {
                    currentAnimIndex = -1;
                    setViewVisibility(R.id.pause_anim, bindings.getRoot(), View.GONE);
                    setViewVisibility(R.id.play_anim, bindings.getRoot(), View.VISIBLE);
                }
            }
        };
        // The first step runs as soon as the main looper takes it.
        handler1.post(animationRunnable);
    }

    /**
     * Search dialog callback. The range is stored even when offline, so the next search dialog
     * shows it; online the presenter loads it with the final argument false, offline an alert is
     * shown and nothing is loaded.
     */
    @Override
    public void searchGpsData(Date fromDate, Date toDate, IGpsSearch.ISearchGpsData searchData) {
        Timber.d("searchGpsData");
        diaCurrentDate = fromDate;
        diaEndDate = toDate;
        if (CommonUtils.isOnline(getActivity())) {
            presenter.getGpsTrailsVehicleData(fromDate, toDate, preferences.getStringValue("user_id", ""), preferences.getStringValue("VEHICLE_ID", ""), false);
        } else {
            alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }

    @Override
    public void getSearchGpsData(Date fromDate, Date toDate) {

    }

    //alert callback when processing the Alerts for navigation
    IAlertCallback alertCallback = new IAlertCallback() {
        // Prompt results: 110 opens place autocomplete and 111 starts navigation to the chosen
        // place; a negative answer does nothing.
        @Override
        public void alertCallback(boolean option, int requestCode) {
            Timber.d("alertCallback");
            if (option) {
                switch (requestCode) {
                    case 110:
                        try {
                            // Address and LatLng are the fields onActivityResult reads back from
                            // the result.
                            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);
                            // Places is initialised with the key from resources before the intent
                            // is built, as the Places SDK requires.
                            Places.initialize(_activity, getString(R.string.google_map_api_key));
                            // Start the autocomplete intent.
                            Intent intent = new Autocomplete.IntentBuilder(
                                    AutocompleteActivityMode.FULLSCREEN, fields)
                                    .build(_activity);
                            // Started from the fragment so the result returns to this fragment's
                            // onActivityResult with PLACE_AUTOCOMPLETE_REQUEST_CODE.
                            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Timber.e("alertCallback: request: %s, Exception: %s", requestCode, e.getLocalizedMessage());
                        }

                        break;

                    case 111:
                        // A google.navigation:q=lat,lng URI with the package set sends the intent
                        // to the Google Maps app only.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + DESTINATION_LAT + "," + DESTINATION_LONG);
                        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);
                        break;
                }
            }

        }
    };

    @Override
    public void showProgressDialog() {
        Timber.w("showProgressDialog");
        // Loader shown over the host activity; hideProgressDialog closes it.
        CommonProgressDialog.showLoader(_activity);
    }

    @Override
    public void hideProgressDialog() {
        Timber.w("hideProgressDialog");
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void listCallBack(Object value) {
    }

    /**
     * Moves the camera to the selected marker and shows its info window
     */
    @Override
    public void listCallBack(Object value, boolean isAsc) {
        Timber.d("listCallBack");
        // value must be an Integer position from the vehicle list dialog. Ascending positions
        // index markers directly; descending ones index a reversed copy, so with 5 markers
        // position 1 selects markers[3]. An out-of-range position, or markers still null, throws
        // and is recorded to Crashlytics.
        int position = (int) value;
        reverseMarkers = new ArrayList<>();

        try {
            if (markers.size() > 0) {
                if (isAsc) {
                    Projection projection = gmap.getProjection();
                    Point markerScreenPosition = projection.toScreenLocation(markers.get(position).getPosition());
                    // The point is the marker's own screen position, so the round trip back to
                    // LatLng gives the marker's location and the camera centres on the marker.
                    Point pointHalfScreenAbove = new Point(markerScreenPosition.x, markerScreenPosition.y);
                    LatLng aboveMarkerLatLng = projection.fromScreenLocation(pointHalfScreenAbove);
                    markers.get(position).showInfoWindow();
                    CameraUpdate center = CameraUpdateFactory.newLatLng(aboveMarkerLatLng);
                    // The camera jumps and then animates to the same target; the info window is
                    // shown before and after the move.
                    gmap.moveCamera(center);
                    gmap.animateCamera(center);
                    markers.get(position).showInfoWindow();
                } else {
                    reverseMarkers.addAll(markers);
                    Collections.reverse(reverseMarkers);
                    Projection projection = gmap.getProjection();
                    Point markerScreenPosition = projection.toScreenLocation(reverseMarkers.get(position).getPosition());
                    Point pointHalfScreenAbove = new Point(markerScreenPosition.x, markerScreenPosition.y);
                    LatLng aboveMarkerLatLng = projection.fromScreenLocation(pointHalfScreenAbove);
                    reverseMarkers.get(position).showInfoWindow();
                    CameraUpdate center = CameraUpdateFactory.newLatLng(aboveMarkerLatLng);
                    gmap.moveCamera(center);
                    gmap.animateCamera(center);
                    reverseMarkers.get(position).showInfoWindow();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Timber.e("listCallBack: Exeception: %s", e.getLocalizedMessage());
        }
    }

    /**
     * When no Data Available
     */
    @Override
    public void noDataAvailable() {
        // Clears the stored lists and the map, then re-enables the my-location layer and shows a
        // no-data alert; without location permission it returns before both.
        Timber.d("noDataAvailable");
        if (runnable != null)
            handler.removeCallbacks(runnable);
        if (vehicleLogRealmObjectListAsc != null) {
            vehicleLogRealmObjectListAsc.clear();
            vehicleLogRealmObjectListDesc.clear();
        }
        gmap.clear();
        if (ActivityCompat.checkSelfPermission(_activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(_activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        gmap.setMyLocationEnabled(true);
        alerts.singleButtonAlertDialog(getString(R.string.no_data_found), getString(R.string.ok), null, 0);
    }

    /**
     * To show more Data alert
     */
    @Override
    public void showMoreDataAlert() {
        // Posted to the UI thread. Yes passes true and the stored range to
        // presenter.moreDataAlertAction; No hides the progress dialog. 101 is the alert's request
        // code.
        Timber.d("showMoreDataAlert");
        _activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (alerts != null) {
                    alerts.doubleButtonAlertDialog(getString(R.string.more_gps_data), getString(R.string.yes), getString(R.string.no), (option, requestCode) -> {
                        if (option) {
                            if (presenter != null) {
                                presenter.moreDataAlertAction(true, diaCurrentDate, diaEndDate);
                            }
                        } else {
                            hideProgressDialog();
                        }
                    }, 101);
                }
            }
        });

    }

    /**
     * To show and hide the Corner loader
     */
    @Override
    public void showLoadingCornerImage(boolean bool) {
        // True hides the corner loader; false plays R.raw.loader in it through Glide with disk and
        // memory caching turned off, and shows it.
        Timber.d("showLoadingCornerImage");
        _activity.runOnUiThread(() -> {
            if (bindings != null) {
                if (bool) {
                    setViewVisibility(R.id.more_data_img, bindings.getRoot(), View.GONE);
                } else {
                    Glide.with(_activity).load(R.raw.loader).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(bindings.moreDataImg);
                    setViewVisibility(bindings.moreDataImg.getId(), bindings.getRoot(), View.VISIBLE);
                }
            }
        });

    }


    @Override
    public void getFilterData(List<LogEventsDTO> eventsDTOList, String min, String max) {
        // Only stores the filter choice for reopening the filter dialog; the map is not redrawn
        // here.
        Timber.d("getFilterData");
        minRange = min;
        maxRange = max;
        filteredEvents = eventsDTOList;
    }

    /**
     * Opens the search dialog prefilled with a range and sets filter mode. Without a stored range
     * it offers today from 12:00:00 AM to 11:59:59 PM; otherwise the stored range, which also
     * becomes the filter window.
     */
    private void showForSearchDialog() {
        Timber.d("showForSearchDialog");
        isFilter = true;
        Bundle bundle = new Bundle();

        if (diaCurrentDate == null && diaEndDate == null) {

            String myFormattedDate = preferences.getStringValue("DATE_FORMAT", "");
            SimpleDateFormat s = new SimpleDateFormat(myFormattedDate, Locale.getDefault());
            String currentDate = s.format(new Date());

            // Today's DATE_FORMAT string gets each time appended and is converted to the profile
            // date-time pattern; Date_Criteria joins today's date with itself by a dash.
            String current_date = currentDate + " " + "12:00:00 AM";
            String fromDate = CommonUtils.convertDate(myFormattedDate + " hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), current_date);
            bundle.putString("Start_Date", fromDate);

            String current_date1 = currentDate + " " + "11:59:59 PM";
            String fromDate1 = CommonUtils.convertDate(myFormattedDate + " hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), current_date1);
            bundle.putString("End_Date", fromDate1);

            bundle.putString("Date_Criteria", currentDate + "-" + currentDate);
        } else {
            // Dates are formatted in the profile pattern with Locale.US, and Date_Criteria joins
            // both ends converted to DATE_FORMAT with a dash.
            SimpleDateFormat s = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
            String fromDate = s.format(diaCurrentDate);
            String st_dt = CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(preferences), preferences.getStringValue("DATE_FORMAT", ""), fromDate);
            String endDate = s.format(diaEndDate);
            String end_dt = CommonUtils.convertDate(CommonUtils.getProfileDateTimeFormat(preferences), preferences.getStringValue("DATE_FORMAT", ""), endDate);
            startDateForFilter = fromDate;
            entDateForFilter = endDate;

            bundle.putString("Start_Date", fromDate);
            bundle.putString("End_Date", endDate);
            bundle.putString("Date_Criteria", st_dt + "-" + end_dt);
        }


        // This fragment receives the chosen range in searchGpsData.
        gpsTrailsSearchDialog = new GpsTrailsSearchDialog();
        gpsTrailsSearchDialog.setInterface(this);
        gpsTrailsSearchDialog.setArguments(bundle);
        gpsTrailsSearchDialog.show(_activity.getFragmentManager(), "GPS_search_dialog");
    }


    /**
     * Fills the legend with each band's from and to as integers after trimming, e.g. " 10 " and
     * "40" show 10-40; a decimal such as 10.5 throws NumberFormatException. It then toggles the
     * legend, showing it on the first call from onMapReady.
     */
    private void showSpeedOMeter() {
        Timber.d("showSpeedOMeter");
        setViewText(R.id.txt_speed1_val, (Integer.parseInt(loginResponseDTO.getProfileValue().getSpeedRangeLo0().getFrom().trim()) + "-" + Integer.parseInt(loginResponseDTO.getProfileValue().getSpeedRangeLo0().getTo().trim())), bindings.getRoot());
        setViewText(R.id.txt_speed2_val, (Integer.parseInt(loginResponseDTO.getProfileValue().getSpeedRangeLow().getFrom().trim()) + "-" + Integer.parseInt(loginResponseDTO.getProfileValue().getSpeedRangeLow().getTo().trim())), bindings.getRoot());
        setViewText(R.id.txt_speed3_val, (Integer.parseInt(loginResponseDTO.getProfileValue().getSpeedRangeMI().getFrom().trim()) + "-" + Integer.parseInt(loginResponseDTO.getProfileValue().getSpeedRangeMI().getTo().trim())), bindings.getRoot());
        setViewText(R.id.txt_speed4_val, (Integer.parseInt(loginResponseDTO.getProfileValue().getSpeedRangeHI().getFrom().trim()) + "-" + Integer.parseInt(loginResponseDTO.getProfileValue().getSpeedRangeHI().getTo().trim())), bindings.getRoot());

        if (isSpeedVisible) {
            Animation animFadein = AnimationUtils.loadAnimation(_activity, R.anim.left_to_right);
            View speedoGroup = getView().findViewById(R.id.speedo_group);
            speedoGroup.startAnimation(animFadein);
            /*Set to Visible*/

            setViewVisibility(R.id.speedo_group, bindings.getRoot(), View.VISIBLE);
            isSpeedVisible = false;

        } else {
            // When hiding, the group is set gone before the slide-out animation starts.
            Animation animFadein = AnimationUtils.loadAnimation(_activity, R.anim.right_to_left);
            /*Set visibility to Gone*/

            setViewVisibility(R.id.speedo_group, bindings.getRoot(), View.GONE);

            View speedoGroup = getView().findViewById(R.id.speedo_group);
            speedoGroup.startAnimation(animFadein);
            isSpeedVisible = true;
        }
    }


    /**
     * Map Initialization Area
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map, then, given location permission, turns on the my-location layer, hides a
        // view, shows the speed legend, registers the refresh receiver, centres on the last known
        // location, starts the info refresh and loads the last six hours.
        Timber.d("onMapReady");
        this.gmap = googleMap;

        //Nothing more is set up without the location permission
        if (ActivityCompat.checkSelfPermission(_activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(_activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        gmap.setMyLocationEnabled(true);

        if (mapFragment.getView() != null) {
            // Get the my-location button view and hide it
            locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            if (locationButton != null)
                locationButton.setVisibility(View.GONE);

        }
        // Any camera move shows the fab again unless the map-type chooser is open.
        gmap.setOnCameraMoveStartedListener(reason -> {
            if (bindings.mapTypeContainer.getVisibility() != View.VISIBLE) {
                setViewVisibility(R.id.fab_btn, bindings.getRoot(), View.VISIBLE);
            }

        });
        gmap.getUiSettings().setCompassEnabled(true);

        showSpeedOMeter();
        registerRefreshReceiver();
        // Centres on TrackingService's last known location, when there is one, at the
        // MAP_ZOOM_RANGE zoom, default 15.
        if (TrackingService.locationProviderClient != null) {
            TrackingService.locationProviderClient.getLastLocation()
                    .addOnCompleteListener(task -> {
                        Location mLocation = task.getResult();
                        if (mLocation != null) {
                            LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                            Timber.w("onMapReady: latitude: %s, longitude: %s", latLng.latitude, latLng.longitude);
                            CameraUpdate center =
                                    CameraUpdateFactory.newLatLngZoom(latLng, Float.valueOf(preferences.getStringValue("MAP_ZOOM_RANGE", "15")));
                            gmap.moveCamera(center);
                        }
                    });
        }

        // Runs setInfoViewData at once and then every LOG_CAPTURE_INTERVAL seconds, read on each
        // run: the default "20" gives 20000 ms, and a changed preference applies from the next
        // run.
        infoHandler = new Handler();
        infoRunnable = new Runnable() {
            @Override
            public void run() {
                setInfoViewData();
                Timber.w("infoRunnable: Current LOG_CAPTURE_INTERVAL: %s", new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
                Timber.w("infoRunnable: Constants.LOG_CAPTURE_INTERVAL: %s", Integer.parseInt(preferences.getStringValue("LOG_CAPTURE_INTERVAL", "20")) * 1000L);
                infoHandler.postDelayed(this, Integer.parseInt(preferences.getStringValue("LOG_CAPTURE_INTERVAL", "20")) * 1000L);
            }
        };

        infoHandler.post(infoRunnable);

        try {
            // The initial range is the six hours ending now, e.g. 08:30:15 to 14:30:15. Both ends
            // pass through dd/MM/yyyy hh:mm:ss a, which drops milliseconds, and are converted to
            // the profile pattern and parsed back. A ParseException leaves the range unset and
            // loads nothing.
            SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
            String endDate = s.format(new Date());
            Date date = s.parse(endDate);
            Calendar calender = Calendar.getInstance();
            calender.setTime(date);
            calender.add(Calendar.HOUR_OF_DAY, -6);
            String fromDate = s.format(calender.getTime());

            s = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(preferences), Locale.US);
            String first = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), fromDate);

            Date current = s.parse(first);
            Date end = s.parse(CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a", CommonUtils.getProfileDateTimeFormat(preferences), endDate));
            diaCurrentDate = current;
            diaEndDate = end;
            Timber.w("VehicleLogRealmObject: getting record from the DB ");
            // Final argument false, as in searchGpsData.
            presenter.getGpsTrailsVehicleData(current, end, preferences.getStringValue("user_id", ""), preferences.getStringValue("VEHICLE_ID", ""), false);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Re-registers only once onMapReady has run, since onMapReady makes the first
        // registration.
        if (gmap != null) {
            registerRefreshReceiver();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        // The receiver is removed while paused, so refresh broadcasts sent then have no effect.
        unRegisterRefreshReceiver();
    }

    /**
     * Broadcast to the refresh the data on the screen
     */
    public BroadcastReceiver refreshBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On a refreshMapGPSTrails broadcast the stored range becomes the last six hours and
            // the info panel is refreshed; the trail itself is not reloaded here.
            Calendar calender = Calendar.getInstance();
            diaEndDate = calender.getTime();
            calender.add(Calendar.HOUR_OF_DAY, -6);
            diaCurrentDate = calender.getTime();
            if (diaCurrentDate != null && diaEndDate != null) {
                Timber.d("refreshBroadcast: onReceive");
                setInfoViewData();
            }
        }
    };


    /**
     * Registered from onMapReady, and again in onResume once the map is ready; removed in onPause.
     * Any earlier registration is removed first, so it is never registered twice.
     */
    private void registerRefreshReceiver() {
        LocalBroadcastManager.getInstance(_activity).unregisterReceiver(refreshBroadcast);
        // Listens only for the local action refreshMapGPSTrails, delivered through
        // LocalBroadcastManager within the app.
        LocalBroadcastManager.getInstance(_activity).registerReceiver((refreshBroadcast),
                new IntentFilter("refreshMapGPSTrails")
        );
    }

    private void unRegisterRefreshReceiver() {
        LocalBroadcastManager.getInstance(_activity).unregisterReceiver(refreshBroadcast);
    }

}
