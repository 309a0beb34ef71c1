package com.telnovia.v2.profilevalues.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.data.DataProviders;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.DateDefaultDtos;
import com.telnovia.v2.dtos.profileBean.FormatDtos;
import com.telnovia.v2.dtos.profileBean.GeoFenceSettingDtos;
import com.telnovia.v2.dtos.profileBean.MileageDtos;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.profilevalues.presenter.IProfileValuesPresenter;
import com.telnovia.v2.profilevalues.presenter.ProfileValuePresenter;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.LoginRealmObject;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.theme.Themes;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.BaseValueModel;
import com.telnovia.v2.utils.ColorPicker;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.FontAwesomeText;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.IInspectionCallBack;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The view of the profile presenter, and also the receiver of the alert and inspection callbacks
 * used while logging out from this screen.
 */
public class ProfileValuesActivity extends BaseActivity implements IProfileValuesView, IInspectionCallBack, IAlertCallback {

    /**
     * Tag for the android.util.Log call in onCreate; the other messages go through Timber.
     */
    private static String TAG = "ProfileValuesActivity";
    ImageView img_back;
    private PlayTextView titleToolbar;
    private AppPreferences preferences;
    /**
     * Created in onCreate with this activity as its view; it loads the option lists, maps the
     * image size and zoom label, and sends the updates.
     */
    private IProfileValuesPresenter _presenter;
    /**
     * The option sets last received for each section, stored when the matching getListOf… callback
     * runs.
     */
    private BaseValueModel.ResultsBean BASE_VALUES_DTO;
    private MileageDtos MILEAGE_DTO;
    private DateDefaultDtos TIME_DEFAULT_DTO;
    private GeoFenceSettingDtos GEO_SETTING_DTO;
    private Alerts _alerts;
    /**
     * The user read from preferences under USER_INFO; it supplies the user id for the Realm
     * lookup, the userName of the refresh request, the avatar pop-up's name and email, and the
     * speed band colours.
     */
    private LoginResponseDTO loginResponseDTOID;
    /**
     * The user's stored profile from Realm; the source of the privacy times, map zoom, geofence
     * colour, speed ranges and notification flags that preselect the controls.
     */
    private LoginRealmObject personDetailsModel;
    /**
     * One container per section; setProfileValueLayout makes only the one matching the title
     * visible.
     */
    private RelativeLayout baseValuesLayout, geoFenceSettingLayout, dateDefaultLayout, mileageLayout, otherSettingLayout;
    /**
     * Each of these spinners is filled by one getListOf… callback, or by setUIForOtherSetting for
     * the image size; a spinner of a section that is not loaded keeps no adapter.
     */
    private AppCompatSpinner weightSpinner, currencySpinner, homeScreenSpinner, dateFormatSpinner,
            nameFormatSpinner, phoneFormatSpinner, timeFormatSpinner, endMinuteSpinner, startMinuteSpinner,
            endHourSpinner, startHourSpinner, geoFenceSpinner, geoFenceRadiusSpinner, reverseGeofenceSpinner,
            mapRefreshDurationSpinner, recordSyncSpinner, geoFenceSpeedThresholdSpinner,
            heartBeatSpinner, timeZoneSpinner, logCaptureSpinner, logSyncSpinner, idleNotificationSpinner,
            dataFeedSpinner, localDataSyncSpinner, dispatchThresholdSpinner, dotOnDutySpinner, dotOffDutySpinner, dotDrivingToOnDutySpinner,
            dispatchAutoCompleteSpinner, rfidReadLapesSpinner, companyDataRetentionSpinner, deviceDataRetentionSpinner,
            editDotTimeSpinner, distanceSpinner, fuelUmoSpinner, avgFuelMileageSpinner, imageSizeOption;
    /**
     * Adapters over the label lists built by getListValues, or over string arrays for the hour,
     * minute and image size choices.
     */
    private ArrayAdapter weightsListAdpter, currencyListAdpter, homeScreenListAdpter, dateFormatListAdpter, phoneFormatListAdpter, timeFormatListAdpter,
            nameFormatListAdpter, endTimeHourListAdpter, endTimeMinuteListAdpter, startTimeHourListAdpter, startTimeMinuteListAdpter,
            geoFenceListAdpter, geoFenceRadiusListAdpter, reverseGeofenceListAdpter, mapRefreshDurationListAdpter,
            recordSyncListAdpter, geoFenceSpeedThresholdAdpter, heartBeatListAdpter, timeZoneListAdpter, logCaptureListAdpter,
            logSyncListAdpter, idleNotificationListAdpter, dataFeedListAdpter, localDataSyncListAdpter, dispatchThresholdListAdpter, dotOnDutyListAdpter,
            dotOffDutyListAdapter, dotDrivingToOnDutyListAdapter, dispatchAutoCompleteListAdpter, rfidReadLapesListAdpter,
            companyDataRetentionListAdpter, deviceDataRetentionListAdpter, editDotTimeListAdpter, distanceListAdpter, fuelUmoListAdpter, avgFuelMileageListAdpter;
    /**
     * The four speed bands, in order Lo0, Low, MI and HI, as getListOfMileage fills them and
     * ConversionToHashMap reads them; each band's listener keeps the next band starting where it
     * ends.
     */
    private CrystalRangeSeekbar rangeSeekbarOne, rangeSeekbarTwo, rangeSeekbarThree, rangeSeekbarFour;
    private PlayTextView rangeValueTextOne, rangeValueTextTwo, rangeValueTextThree, rangeValueTextFour;
    private Switch smsAlertSwitch, scheduleReportSwitch, dotExceptionSwitch, emailNotificationSwitch, myFleetPopupSwitch, pushNotificationSwitch;
    private MapView mapView;
    /**
     * Its progress is used directly as the Google Maps zoom level and sent as mapZoomRange.
     */
    private SeekBar mapZoom;
    PlayTextView zoomMapLabel;
    /**
     * The name shown next to the zoom bar; "World" until the presenter's label for the stored zoom
     * replaces it.
     */
    String zoomLabel = "World";
    /**
     * Its text, a colour string such as #3366CC, is the value sent as geofenceColor, so the picker
     * writes here as well as on the swatch.
     */
    private PlayTextView geofenceColor;
    private ImageView geoFenceColorImgView;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * popupWindow holds the theme chooser and profilePopupWindow the avatar menu; showThemePopup
     * closes the latter before opening the former.
     */
    private PopupWindow popupWindow, profilePopupWindow;
    private AppCompatActivity _this;
    Toolbar toolbar;
    /**
     * The section title from the intent; it picks both the container shown and the map built on
     * submit, and must match one of the five case labels exactly.
     */
    private String TITLE_VALUE = "";
    int count = 0;
    /**
     * The option lists per setting; each spinner's adapter is built from its list in the same
     * order, which getSelectedCode relies on when it turns a position back into a TYPE_CODE.
     */
    private List<FormatDtos> weightsList, currencyList, homeScreenList, dateFormatList,
            nameFormatList, phoneFormatList, timeFormatList, geoFenceList, geoFenceRadiusList, reverseGeofenceList,
            recordSyncList, geoFenceSpeedThresholdList, refreshDurationList, heartBeatList, timeZoneList, logCaptureList,
            logSyncList, idleNotificationList, dataFeedList, localDataSyncList, dispatchThresholdList, dotOnDutyToOffDutyList, dotOffDutyToOnDtyList,
            dotDrivingToOnDtyList, rfidReadLapesList, companyDataRetentionList, deviceDataRetentionList, dispatchAutoCompleteList, editDotTimeList,
            distanceList, fuelUmoList, avgFuelMileageList;
    /**
     * Band one's listener: when its new maximum is still below band two's maximum, band two is
     * moved to start at that maximum. Example: bands 0-25 and 25-60, dragging band one's top to 30
     * sets the text to 0-30, band one's upper bound to 60 and band two to 30-60.
     */
    OnRangeSeekbarChangeListener onRangeSeekbarChangeListener1 = new OnRangeSeekbarChangeListener() {
        @Override
        public void valueChanged(Number minValue, Number maxValue) {
            int prevValue = rangeSeekbarTwo.getSelectedMaxValue().intValue();
            // When band one's maximum reaches or passes band two's maximum nothing is updated, not
            // even band one's text.
            if (prevValue > maxValue.intValue()) {
                rangeValueTextOne.setText(minValue + "-" + maxValue);
                rangeSeekbarOne.setMaxValue(prevValue);
                rangeSeekbarTwo.setMinStartValue(Float.parseFloat(String.valueOf(maxValue)));
                rangeSeekbarTwo.setMaxStartValue(prevValue).apply();
            }
        }
    };
    /**
     * The same cascade one band higher: band two's new maximum becomes band three's minimum while
     * band three keeps its maximum.
     */
    OnRangeSeekbarChangeListener onRangeSeekbarChangeListener2 = new OnRangeSeekbarChangeListener() {
        @Override
        public void valueChanged(Number minValue, Number maxValue) {
            int prevValue = rangeSeekbarThree.getSelectedMaxValue().intValue();
            if (prevValue > maxValue.intValue()) {
                rangeValueTextTwo.setText(minValue + "-" + maxValue);
                rangeSeekbarTwo.setMaxValue(prevValue);
                rangeSeekbarThree.setMinStartValue(Float.parseFloat(String.valueOf(maxValue)));
                rangeSeekbarThree.setMaxStartValue(prevValue).apply();
            }
        }
    };
    /**
     * The same cascade for bands three and four; band four's listener has no band above it to
     * move.
     */
    OnRangeSeekbarChangeListener onRangeSeekbarChangeListener3 = new OnRangeSeekbarChangeListener() {
        @Override
        public void valueChanged(Number minValue, Number maxValue) {
            int prevValue = rangeSeekbarFour.getSelectedMaxValue().intValue();
            if (prevValue > maxValue.intValue()) {
                rangeValueTextThree.setText(minValue + "-" + maxValue);
                rangeSeekbarThree.setMaxValue(prevValue);
                rangeSeekbarFour.setMinStartValue(Float.parseFloat(String.valueOf(maxValue)));
                rangeSeekbarFour.setMaxStartValue(prevValue).apply();
            }
        }
    };
    /**
     * The top band only echoes its range, written with spaces around the dash unlike the other
     * three texts.
     */
    OnRangeSeekbarChangeListener onRangeSeekbarChangeListener4 = new OnRangeSeekbarChangeListener() {
        @Override
        public void valueChanged(Number minValue, Number maxValue) {
            rangeValueTextFour.setText(minValue + " - " + maxValue);
        }
    };
    /**
     * Stored privacy window parts from Realm; getIndex uses them to preselect the hour and minute
     * spinners.
     */
    private String privacyStartTimeHour, privacyStartTimeMinute, privacyEndTimeHour, privacyEndTimeMinute;
    /**
     * Shared scratch value: getListValues sets it to the index of the flagged option, and the
     * setSelection right after each adapter is built reads it. Example: if the third option of a
     * list is flagged, it becomes 2 and the spinner shows the third entry.
     */
    private int selectedPosition = 0;
    /**
     * One reusable map per section; each submit overwrites the same keys, so a map only ever holds
     * its own section's settings.
     */
    private HashMap<String, String> BASE_VALUES_MAP = new HashMap<String, String>();
    private HashMap<String, String> GEO_SETTING_MAP = new HashMap<String, String>();
    private HashMap<String, String> MILEAGE_MAP = new HashMap<String, String>();
    private HashMap<String, String> TIME_DEFAULT_MAP = new HashMap<String, String>();
    private HashMap<String, String> OTHER_SETTING_MAP = new HashMap<String, String>();
    /**
     * The Y or N values of the six notification switches, set from Realm and then kept current by
     * the switches' listeners.
     */
    private String isSmsAlert, isScheduleReport, isDotException, isEmailNotification, isMyFleetPopup, isPushNotification;
    /**
     * Stored speed band limits from Realm; getListOfMileage parses them with Float.parseFloat, so
     * each must be a number.
     */
    private String speedRangeHighFrom, speedRangeHighTo, speedRangeMIFrom, speedRangeMITo, speedRangeLowFrom,
            speedRangeLowTo, speedRangeLo0From, speedRangeLo0To;
    /**
     * Null until getMapAsync delivers the map; every camera move checks it first.
     */
    GoogleMap gMap;

    /**
     * On a LOCAL_BROADCAST intent, logs in again with the user name and password kept in
     * preferences, but only when both are non-empty.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String email_login = AppPreferences.getAppPreferences(context).getStringValue("LOGIN_USER_NAME", "");
            String passwd_login = AppPreferences.getAppPreferences(context).getStringValue("login_password", "");
            if (!TextUtils.isEmpty(email_login) && !TextUtils.isEmpty(passwd_login)) {
                new LoginModal().doLogin(email_login, passwd_login, null);
            }
        }
    };
    /**
     * Created in onCreate; the logout paths call its logoutWebservice.
     */
    private CommonQueries commonQueries;


    /**
     * Builds the screen in a fixed order: theme and layout, helpers, toolbar, receiver, then user
     * data, view binding, map and the section's content, and last the click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide handler for uncaught exceptions with TopExceptionHandler each
        // time this screen is created.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));


        // Called before setContentView so the theme it applies is in place when the layout
        // inflates; changeTheme depends on this through recreate.
        setTheme();
        setContentView(R.layout.activity_profile_values);
        _this = this;
        _presenter = new ProfileValuePresenter(this);
        _alerts = new Alerts(_this);
        commonQueries = new CommonQueries(_this);

        preferences = AppPreferences.getAppPreferences(_this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getStatusBarColor exists from Lollipop on; on older devices the shared theme colour is
        // left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Constants.CONSTANT_APP_THEME_COLOR = getWindow().getStatusBarColor();
        }

        titleToolbar = toolbar.findViewById(R.id.title_profile_values);
        img_back = toolbar.findViewById(R.id.img_back);


        // The home screen options come from preferences, not from the Base Values response, and
        // updatedDataDetail writes the list back with the user's new choice flagged.
        homeScreenList = preferences.getHomeScreenList("home_screen_list");
        Log.e(TAG, "onCreate: homeScreenList: " + new Gson().toJson(homeScreenList));

        // Registered here and unregistered in onDestroy, so re-login broadcasts are heard only
        // while this screen exists.
        localBroadcastManager = LocalBroadcastManager.getInstance(_this);
        localBroadcastManager.registerReceiver(mMessageReceiver,
                new IntentFilter("LOCAL_BROADCAST"));


        if (getIntent() != null) {
            TITLE_VALUE = getIntent().getStringExtra("PROFILE_VALUES_TITLE");
            // A logged-in user must be stored under USER_INFO: the Realm lookup below reads its
            // user id without a null check.
            loginResponseDTOID = (LoginResponseDTO)
                    AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(),
                            "USER_INFO");
            personDetailsModel = RealmDBController.getInstance().getPersonProfileDetail(loginResponseDTOID.getUserId());
            titleToolbar.setText(TITLE_VALUE);
            // Must run before setProfileValueLayout, which shows and hides the containers bound
            // here and fills their spinners.
            setViewId();
            /*Google map code*/
            mapView = (MapView) findViewById(R.id.map_view);
            // A MapView must be given onCreate with the saved state, and every later lifecycle
            // call, for the map to work; the overrides below forward them.
            mapView.onCreate(savedInstanceState);
            // The map arrives asynchronously, so gMap may still be null when the Geo Settings
            // lists come back.
            mapView.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    gMap = googleMap;
                }
            });
            /*map code end*/
            setProfileValueLayout(TITLE_VALUE);
        }
        // The back arrow and these buttons reach onClick, whose cases send each section's data or
        // open the colour picker.
        img_back.setOnClickListener(this);
        setClick(R.id.base_values_submit);
        setClick(R.id.geo_setting_submit);
        setClick(R.id.time_default_submit);
        setClick(R.id.mileage_submit);
        setClick(R.id.other_setting_submit);
        setClick(R.id.geo_fence_border_color_img_view);
    }

    /**
     * Each lifecycle override passes the event on to the MapView; the null check covers a screen
     * whose map was never created.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Pause and stop hand the event to the map before the activity's own handling, the reverse of
     * start and resume.
     */
    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    /**
     * The map's state is saved in the same bundle the activity saves, and comes back through
     * mapView.onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    /**
     * The receiver is removed before the activity is torn down so broadcasts no longer reach a
     * finished screen.
     */
    @Override
    protected void onDestroy() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(mMessageReceiver);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Reached only for configuration changes this activity handles itself. An open avatar pop-up
     * is rebuilt because its width is 40% of the display width and its anchor may have moved; for
     * example 1080 pixels gives 432, a rotation to 1920 gives 768.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (profilePopupWindow != null && profilePopupWindow.isShowing()) {
            profilePopupWindow.dismiss();
            // show popup in proper place by updating center point location
            String imgStr = AppPreferences.getAppPreferences(this).getStringValue("USER_IMAGE", "");
            Bitmap bitmap = CommonUtils.getBitmapFrom64(imgStr);
            showAvatarPopup(bitmap);
        }

    }

    /*Bind the view with objects*/
    private void setViewId() {
        // Binds the views of all five sections whatever the title, so any section's fields can be
        // read without checking which one is shown.
        baseValuesLayout = findViewById(R.id.base_values_container);
        geoFenceSettingLayout = findViewById(R.id.geo_setting_container);
        dateDefaultLayout = findViewById(R.id.time_default_container);
        mileageLayout = findViewById(R.id.mileage_container);
        otherSettingLayout = findViewById(R.id.other_setting_container);

        weightSpinner = findViewById(R.id.spinner_weight);
        currencySpinner = findViewById(R.id.spinner_currency);
        homeScreenSpinner = findViewById(R.id.spinner_home_screen);
        dateFormatSpinner = findViewById(R.id.spinner_date_format);
        nameFormatSpinner = findViewById(R.id.spinner_name_format);
        phoneFormatSpinner = findViewById(R.id.spinner_phone_format);
        timeFormatSpinner = findViewById(R.id.spinner_time_format);
        endMinuteSpinner = findViewById(R.id.spinner_end_minute);
        endHourSpinner = findViewById(R.id.spinner_end_hour);
        startMinuteSpinner = findViewById(R.id.spinner_start_minute);
        startHourSpinner = findViewById(R.id.spinner_start_hour);
        geoFenceSpinner = findViewById(R.id.spinner_geofence);
        geoFenceRadiusSpinner = findViewById(R.id.spinner_geo_fence_radius);
        reverseGeofenceSpinner = findViewById(R.id.spinner_reverse_geofence);
        mapRefreshDurationSpinner = findViewById(R.id.spinner_map_refresh_duration);
        recordSyncSpinner = findViewById(R.id.spinner_record_sync);
        geoFenceSpeedThresholdSpinner = findViewById(R.id.spinner_geo_fence_speed_threshold);
        geoFenceSpinner = findViewById(R.id.spinner_geofence);
        geofenceColor = findViewById(R.id.geo_fence_border_color_txt_view);
        mapZoom = findViewById(R.id.map_zoom_seekbar);
        zoomMapLabel = findViewById(R.id.label_map_zoom);
        geoFenceColorImgView = findViewById(R.id.geo_fence_border_color_img_view);
        heartBeatSpinner = findViewById(R.id.spinner_heart_beat);
        timeZoneSpinner = findViewById(R.id.spinner_time_zone);
        logCaptureSpinner = findViewById(R.id.spinner_log_capture);
        logSyncSpinner = findViewById(R.id.spinner_log_sync);
        idleNotificationSpinner = findViewById(R.id.spinner_idle_notification);
        dataFeedSpinner = findViewById(R.id.spinner_data_feed);
        localDataSyncSpinner = findViewById(R.id.spinner_local_data_sync);
        dispatchThresholdSpinner = findViewById(R.id.spinner_dispatch_threshold);
        dotOnDutySpinner = findViewById(R.id.spinner_dot_on_duty);
        dotOffDutySpinner = findViewById(R.id.spinner_dot_off_duty);
        dotDrivingToOnDutySpinner = findViewById(R.id.spinner_dot_driving_duty);
        dispatchAutoCompleteSpinner = findViewById(R.id.spinner_dispatch_auto_complete);
        rfidReadLapesSpinner = findViewById(R.id.spinner_rfid_read_lapes);
        companyDataRetentionSpinner = findViewById(R.id.spinner_company_data_retention);
        deviceDataRetentionSpinner = findViewById(R.id.spinner_device_data_retention);
        editDotTimeSpinner = findViewById(R.id.spinner_edit_dot_time);
        distanceSpinner = findViewById(R.id.spinner_distance);
        fuelUmoSpinner = findViewById(R.id.spinner_fuel_uom);
        avgFuelMileageSpinner = findViewById(R.id.spinner_avg_fuel_mileage);

        // Range bars and their value texts are bound in pairs by number: bar 1 with text 1, and so
        // on.
        rangeSeekbarOne = findViewById(R.id.rangeSeekbar1);
        rangeSeekbarTwo = findViewById(R.id.rangeSeekbar2);
        rangeSeekbarThree = findViewById(R.id.rangeSeekbar3);
        rangeSeekbarFour = findViewById(R.id.rangeSeekbar4);
        rangeValueTextOne = findViewById(R.id.range_value_text_1);
        rangeValueTextTwo = findViewById(R.id.range_value_text_2);
        rangeValueTextThree = findViewById(R.id.range_value_text_3);
        rangeValueTextFour = findViewById(R.id.range_value_text_4);

        // Switches of the Other Settings section; setUIForOtherSetting sets their state and
        // listeners.
        smsAlertSwitch = (Switch) findViewById(R.id.sms_alert_switch);
        scheduleReportSwitch = (Switch) findViewById(R.id.schedule_report_switch);
        dotExceptionSwitch = (Switch) findViewById(R.id.dot_exception_switch);
        emailNotificationSwitch = (Switch) findViewById(R.id.email_notification_switch);
        myFleetPopupSwitch = (Switch) findViewById(R.id.my_fleet_popup_switch);
        pushNotificationSwitch = (Switch) findViewById(R.id.push_notification_switch);
        imageSizeOption = findViewById(R.id.image_size_spinner);
    }

    /*handle the click method when click on view*/
    @Override
    public void onClick(View view) {
        // Routes every click on this screen: toolbar, avatar pop-up, theme pop-up, submit buttons
        // and colour swatch. The base class sees the click first.
        super.onClick(view);
        switch (view.getId()) {
            // The arrow closes the screen directly, without the logout question that the back key
            // shows.
            case R.id.img_back:
                finish();
                break;
            // Opens the avatar menu with the picture stored in preferences as Base64 text under
            // USER_IMAGE.
            case R.id.avatar:
                String imgStr = preferences.getStringValue("USER_IMAGE", "");
                Bitmap bitmap = CommonUtils.getBitmapFrom64(imgStr);
                showAvatarPopup(bitmap);
                break;
            // Each theme colour sets its Themes value and the matching skin name sent with it.
            case R.id.red_theme:
                changeTheme(Themes.RED, "skin-red");
                break;
            case R.id.green_theme:
                changeTheme(Themes.GREEN, "skin-green");
                break;
            case R.id.purple_theme:
                changeTheme(Themes.PURPLE, "skin-purple");
                break;
            case R.id.yellow_theme:
                changeTheme(Themes.YELLOW, "skin-yellow");
                break;
            case R.id.blue_theme:
                changeTheme(Themes.BLUE, "skin-blue");
                break;
            // Logout from the menu stores ISLogout as false and then goes through the same
            // confirmation as the back key.
            case R.id.btn_logout:
                preferences.putBooleanValue("ISLogout", false);
                onBackPressed();
                break;
            // Opens the drawer screen on the user profile fragment and closes this one.
            case R.id.btn_profile:
                profilePopupWindow.dismiss();
                Intent iProfile = new Intent(this, Drawer.class);
                String frag_type = getString(R.string.user_profile);
                iProfile.putExtra("frag_type", frag_type);
                startActivity(iProfile);
                finish();
                break;
            // The theme chooser opens only when online, since changeTheme reports the choice
            // through CommonWSModel.
            case R.id.themes:
                if (CommonUtils.isOnline(_this)) {
                    showThemePopup();
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            // Every submit but Other Settings checks connectivity first; all of them use the
            // title, not the button, to decide which section's values are sent.
            case R.id.base_values_submit:
                if (CommonUtils.isOnline(_this)) {
                    ConversionToHashMap(TITLE_VALUE);
                } else {
                    _alerts = new Alerts(_this);
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            case R.id.geo_setting_submit:
                if (CommonUtils.isOnline(this)) {
                    ConversionToHashMap(TITLE_VALUE);
                } else {
                    _alerts = new Alerts(_this);
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            case R.id.mileage_submit:
                if (CommonUtils.isOnline(this)) {
                    ConversionToHashMap(TITLE_VALUE);
                } else {
                    _alerts = new Alerts(_this);
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            case R.id.time_default_submit:
                if (CommonUtils.isOnline(this)) {
                    Timber.e("onClick: R.id.time_default_submit");
                    ConversionToHashMap(TITLE_VALUE);
                } else {
                    _alerts = new Alerts(_this);
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            case R.id.geo_fence_border_color_img_view:
                showColorPickerDialog();
                break;
            // Other Settings is sent without the online check the other sections make.
            case R.id.other_setting_submit:
                ConversionToHashMap(TITLE_VALUE);
                break;
            default:
                break;
        }
    }


    /**
     * The back key never just closes the screen; it asks whether to log out, and a No keeps the
     * user here.
     */
    @Override
    public void onBackPressed() {
        _alerts.doubleButtonAlertDialog(getString(R.string.logout_msg), getString(R.string.yes), getString(R.string.no), (isOk, code) -> {
            if (isOk) {
                AppPreferences appPreferences = AppPreferences.getAppPreferences(_this);
                // On Yes the user is marked logged out and the log capture interval reset to "0"
                // before either logout path runs.
                appPreferences.putBooleanValue("IS_LOGGED_IN", false);
                appPreferences.putStringValue("LOG_CAPTURE_INTERVAL", "0");
                // With the DOT menu the user first sees the DOT certification question, whose
                // answer reaches alertCallback with code 0; without it alertCallback is called
                // directly as if Agree were pressed.
                if (AppPreferences.getAppPreferences(YLogApplication.getInstance()).getBooleanValue("IS_DOT_MENU_AVAILABLE")) {
                    // IS_LOGGED_IN was set to false just above, so this check passes unless the
                    // preferences read back a different value.
                    if (!AppPreferences.getAppPreferences(_this).getBooleanValue("IS_LOGGED_IN")) {
                        YLogApplication.isManualyLogout = true;
                        if (commonQueries != null) {
                            _alerts.doubleButtonAlertDialog(getResources().getString(R.string.dot_data_certify_msg), "Agree", "Dismiss", ProfileValuesActivity.this, 0);
                        }
                    }
                } else {
                    YLogApplication.isManualyLogout = true;
                    if (commonQueries != null) {
                        alertCallback(true, 0);
                    }
                }
            }
        }, 1000);

    }

    /*Setup the profile value layout*/
    private void setProfileValueLayout(String title) {
        // Shows only the container for the title and loads its data: the first four sections ask
        // the presenter for their option lists when online, Other Settings reads Realm. An unknown
        // title leaves every container as laid out and loads nothing.
        Timber.e("setProfileValueLayout: title: %s", title);
        switch (title) {
            case "Base Values":
                baseValuesLayout.setVisibility(View.VISIBLE);
                geoFenceSettingLayout.setVisibility(View.GONE);
                dateDefaultLayout.setVisibility(View.GONE);
                mileageLayout.setVisibility(View.GONE);
                otherSettingLayout.setVisibility(View.GONE);
                // Offline, the section stays empty and only an alert is shown; the lists come
                // later only if the screen is opened again.
                if (CommonUtils.isOnline(_this)) {
                    _presenter.getListBaseValues();
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            case "Geo Settings":
                baseValuesLayout.setVisibility(View.GONE);
                geoFenceSettingLayout.setVisibility(View.VISIBLE);
                dateDefaultLayout.setVisibility(View.GONE);
                mileageLayout.setVisibility(View.GONE);
                otherSettingLayout.setVisibility(View.GONE);
                if (CommonUtils.isOnline(_this)) {
                    _presenter.getListGeoSetting();
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            case "Mileage":
                baseValuesLayout.setVisibility(View.GONE);
                geoFenceSettingLayout.setVisibility(View.GONE);
                dateDefaultLayout.setVisibility(View.GONE);
                mileageLayout.setVisibility(View.VISIBLE);
                otherSettingLayout.setVisibility(View.GONE);
                if (CommonUtils.isOnline(_this)) {
                    _presenter.getListMileage();
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            case "Time Defaults":
                baseValuesLayout.setVisibility(View.GONE);
                geoFenceSettingLayout.setVisibility(View.GONE);
                dateDefaultLayout.setVisibility(View.VISIBLE);
                mileageLayout.setVisibility(View.GONE);
                otherSettingLayout.setVisibility(View.GONE);
                if (CommonUtils.isOnline(_this)) {
                    _presenter.getListDateDefault();
                } else {
                    _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                }
                break;
            case "Other Settings":
                baseValuesLayout.setVisibility(View.GONE);
                geoFenceSettingLayout.setVisibility(View.GONE);
                dateDefaultLayout.setVisibility(View.GONE);
                mileageLayout.setVisibility(View.GONE);
                otherSettingLayout.setVisibility(View.VISIBLE);
                // Other Settings needs no request: its values come from the Realm profile and the
                // image size from preferences.
                setUIForOtherSetting();
                break;
            default:
                break;
        }
    }

    /**
     * The loader is a shared static dialog; the getListOf… callbacks and updatedDataDetail hide
     * it.
     */
    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(_this);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void showAlert(String alertMessage) {
        // Alerts is created in onCreate, so a message arriving before that is dropped.
        if (_alerts != null) {
            _alerts.singleButtonAlertDialog(alertMessage, getString(R.string.ok), null, 0);
        }
    }

    @Override
    public void updatedDataDetail(LoginResponseDTO value) {
        // Hides the loader first so the confirmation below is not covered by it.
        CommonProgressDialog.hideLoader();
        if (_alerts == null) {
            _alerts = new Alerts(_this);
        }
        FormatDtos dtos;
        // After a Base Values save, exactly one home screen entry ends up flagged as the user's
        // choice: the one at the spinner's selected position. This relies on the spinner adapter
        // having been built from homeScreenList in the same order. Another category leaves the
        // spinner without entries (no selection), and the flags stay as they were.
        for (int i = 0; i < homeScreenList.size(); i++) {
            dtos = homeScreenList.get(i);
            if (i == homeScreenSpinner.getSelectedItemPosition()) {
                dtos.setIS_USER_PROFILE(true);
            } else if (homeScreenSpinner.getSelectedItemPosition() >= 0) {
                dtos.setIS_USER_PROFILE(false);
            }
        }
        // The response must carry a profile value; its time zone id and interval are kept in
        // preferences for the rest of the app.
        AppPreferences.getAppPreferences(YLogApplication.getInstance()).putStringValue("TIME_ZONE_PROFILE", value.getProfileValue().getTimeZoneId());
        AppPreferences.getAppPreferences(YLogApplication.getInstance()).putStringValue("TIME_ZONE_INTERVAL", value.getProfileValue().getTimeInterval());
        // The home screen list with its updated flags goes back to preferences, where onCreate
        // reads it the next time.
        preferences.putHomeScreenList("home_screen_list", homeScreenList);
        // Whatever button closes this confirmation (code 811), profileUpdate finishes the screen.
        _alerts.singleButtonAlertDialog(getString(R.string.profile_update), getString(R.string.ok), (isOk, code) -> {
            profileUpdate();
        }, 811);
    }

    /**
     * Closes the screen after a successful update.
     */
    public void profileUpdate() {
        finish();
    }

    /**
     * The answer to the DOT certification of the logout (code 0): Agree logs out, anything else
     * only closes the dialog.
     */
    @Override
    public void alertCallback(boolean isConfirmed, int code) {
        // Also reached straight from onBackPressed with (true, 0) when the DOT menu is not
        // available.
        if (isConfirmed && code == 0) {
            commonQueries.logoutWebservice(_this, true);
        } else {
            _alerts.dismissDialog();
        }
    }

    /**
     * The logout inspection was skipped: the logout goes on.
     */
    @Override
    public void inspectionCallBack() {
        // Logs out in the same way as an Agree to the DOT certification.
        commonQueries.logoutWebservice(_this, true);
    }

    /**
     * Runs for every section, storing the image size for the image size spinner's position; a
     * section that never set that spinner's adapter passes -1, AdapterView's no-selection value,
     * to the presenter.
     */
    @Override
    public void updateDataProfileValue() {
        Timber.e("updateDataProfileValue");
        preferences.putIntValue("imgsize", _presenter.imageSizePercentage(imageSizeOption.getSelectedItemPosition()));
        Calendar rightNow = Calendar.getInstance();
        // The browser date is the device's local time formatted month/day/year with 24-hour clock
        // and US digits; the server gets it as text, not as a timestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        String currentLocalDateTime = sdf.format(rightNow.getTime());
        HashMap<String, String> params = new HashMap<>();
        params.put("browserDate", currentLocalDateTime);
        params.put("userName", loginResponseDTOID.getUserName());
        Gson gson = new Gson();
        String jsonString = gson.toJson(params);
        // The request body is a JSON object with browserDate and userName, in whatever order the
        // HashMap gives.
        _presenter.getUpdatedDataDetail(jsonString);
    }

    @Override
    public void getListOfBaseValues(BaseValueModel baseValuesDtos) {
        Timber.w("getListOfBaseValues: baseValuesDtos: %s", baseValuesDtos);
        if (baseValuesDtos != null) {
            hideProgressDialog();
            // The six format lists come from the response; the home screen list stays the one read
            // from preferences in onCreate.
            this.weightsList = baseValuesDtos.getResults().getWEIGHT_UNIT();
            this.currencyList = baseValuesDtos.getResults().getCOST_CURRENCY();
            this.dateFormatList = baseValuesDtos.getResults().getDATE_FORMAT();
            this.phoneFormatList = baseValuesDtos.getResults().getPHONE_FORMAT();
            this.timeFormatList = baseValuesDtos.getResults().getTIME_FORMAT();
            this.nameFormatList = baseValuesDtos.getResults().getNAME_FORMAT();
            BASE_VALUES_DTO = baseValuesDtos.getResults();

            // Privacy window values are read from Realm here and matched against the hour and
            // minute arrays below.
            privacyStartTimeHour = personDetailsModel.getSetLogPrivacyStartTimeHour();
            privacyStartTimeMinute = personDetailsModel.getSetLogPrivacyStartTimeMinute();
            privacyEndTimeHour = personDetailsModel.getSetLogPrivacyEndTimeHour();
            privacyEndTimeMinute = personDetailsModel.getSetLogPrivacyEndTimeMinute();
            Timber.e("getListOfBaseValues: dev_1");
            // Building the adapter calls getListValues first, which sets selectedPosition, so the
            // setSelection on the next line picks this list's flagged entry; the same pairing
            // repeats for each list.
            weightsListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(weightsList));
            weightSpinner.setAdapter(weightsListAdpter);
            weightSpinner.setSelection(selectedPosition);

            Timber.e("getListOfBaseValues: dev_2");
            currencyListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(currencyList));
            currencySpinner.setAdapter(currencyListAdpter);
            currencySpinner.setSelection(selectedPosition);

            Timber.w("homeScreenList: %s", new Gson().toJson(homeScreenList));
            Timber.e("getListOfBaseValues: dev_3");
            homeScreenListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(homeScreenList));
            homeScreenSpinner.setAdapter(homeScreenListAdpter);
            homeScreenSpinner.setSelection(selectedPosition);

            Timber.e("getListOfBaseValues: dev_4");
            dateFormatListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(dateFormatList));
            dateFormatSpinner.setAdapter(dateFormatListAdpter);
            dateFormatSpinner.setSelection(selectedPosition);

            Timber.e("getListOfBaseValues: dev_5");
            phoneFormatListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(phoneFormatList));
            phoneFormatSpinner.setAdapter(phoneFormatListAdpter);
            phoneFormatSpinner.setSelection(selectedPosition);

            Timber.e("getListOfBaseValues: dev_6");
            timeFormatListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(timeFormatList));
            timeFormatSpinner.setAdapter(timeFormatListAdpter);
            timeFormatSpinner.setSelection(selectedPosition);

            Timber.e("getListOfBaseValues: dev_7");
            nameFormatListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(nameFormatList));
            nameFormatSpinner.setAdapter(nameFormatListAdpter);
            nameFormatSpinner.setSelection(selectedPosition);

            Timber.e("getListOfBaseValues: dev_8");
            // Hour and minute spinners use fixed arrays instead of FormatDtos, so the stored value
            // is found by getIndex rather than by a flag.
            startTimeHourListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.hours_array));
            startHourSpinner.setAdapter(startTimeHourListAdpter);
            startHourSpinner.setSelection(getIndex(startHourSpinner, privacyStartTimeHour));

            Timber.e("getListOfBaseValues: dev_9");
            startTimeMinuteListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.minute_array));
            startMinuteSpinner.setAdapter(startTimeMinuteListAdpter);
            startMinuteSpinner.setSelection(getIndex(startMinuteSpinner, privacyStartTimeMinute));

            Timber.e("getListOfBaseValues: dev_10");
            endTimeHourListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.hours_array));
            endHourSpinner.setAdapter(endTimeHourListAdpter);
            endHourSpinner.setSelection(getIndex(endHourSpinner, privacyEndTimeHour));

            Timber.e("getListOfBaseValues: dev_11");
            endTimeMinuteListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.minute_array));
            endMinuteSpinner.setAdapter(endTimeMinuteListAdpter);
            endMinuteSpinner.setSelection(getIndex(endMinuteSpinner, privacyEndTimeMinute));
        }
    }


   /*Geo fence settings and map setting */

    @Override
    public void getListOfGeoSettings(GeoFenceSettingDtos geoFenceSettingDtos) {
        // Fills the Geo Settings section and sets the zoom bar, map camera and geofence colour
        // from the stored profile.
        Timber.e("getListOfGeoSettings");
        CommonProgressDialog.hideLoader();
        if (geoFenceSettingDtos != null) {
            this.geoFenceList = geoFenceSettingDtos.getGEOFENCE_TYPE();
            this.geoFenceRadiusList = geoFenceSettingDtos.getGEOFENCE_RADIUS();
            this.reverseGeofenceList = geoFenceSettingDtos.getREVERSE_GEOCODE();
            this.recordSyncList = geoFenceSettingDtos.getRECORD_SYNC();
            this.geoFenceSpeedThresholdList = geoFenceSettingDtos.getGEOFENCE_SPEED_THRESHOLD();
            this.refreshDurationList = geoFenceSettingDtos.getRELOAD_SCREEN_TIME();
            GEO_SETTING_DTO = geoFenceSettingDtos;

            Timber.e("getListOfGeoSettings: dev_12");
            geoFenceListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.geoFenceList));
            geoFenceSpinner.setAdapter(geoFenceListAdpter);
            geoFenceSpinner.setSelection(selectedPosition);

            Timber.e("getListOfGeoSettings: dev_13");
            // Sorted in place before the adapter is built, so the field, the labels and the flag
            // lookup share the same order that getSelectedCode later indexes.
            Collections.sort(geoFenceRadiusList, FormatDtos.compareType);
            geoFenceRadiusListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.geoFenceRadiusList));
            geoFenceRadiusSpinner.setAdapter(geoFenceRadiusListAdpter);
            geoFenceRadiusSpinner.setSelection(selectedPosition);

            Timber.e("getListOfGeoSettings: dev_14");
            reverseGeofenceListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.reverseGeofenceList));
            reverseGeofenceSpinner.setAdapter(reverseGeofenceListAdpter);
            reverseGeofenceSpinner.setSelection(selectedPosition);

            Timber.e("getListOfGeoSettings: dev_15");
            Collections.sort(recordSyncList, FormatDtos.compareType);
            recordSyncListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.recordSyncList));
            recordSyncSpinner.setAdapter(recordSyncListAdpter);
            recordSyncSpinner.setSelection(selectedPosition);

            Timber.e("getListOfGeoSettings: dev_16");
            Collections.sort(geoFenceSpeedThresholdList, FormatDtos.compareType);
            geoFenceSpeedThresholdAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.geoFenceSpeedThresholdList));
            geoFenceSpeedThresholdSpinner.setAdapter(geoFenceSpeedThresholdAdpter);
            geoFenceSpeedThresholdSpinner.setSelection(selectedPosition);

            Timber.e("getListOfGeoSettings: dev_17");
            Collections.sort(refreshDurationList, FormatDtos.compareType);
            mapRefreshDurationListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.refreshDurationList));
            mapRefreshDurationSpinner.setAdapter(mapRefreshDurationListAdpter);
            mapRefreshDurationSpinner.setSelection(selectedPosition);

            // The stored zoom must be an integer string; Integer.parseInt throws on anything else.
            mapZoom.setProgress(Integer.parseInt(personDetailsModel.getMapZoomRange()));
            zoomLabel = _presenter.getMapZoomLabel(Integer.parseInt(personDetailsModel.getMapZoomRange()));
            zoomMapLabel.setText(getResources().getString(R.string.map_zoom) + "(" + zoomLabel + ")");

            // Center the map on the last known location
            if (gMap != null && Constants.LAST_LOCATION != null && Constants.LAST_LOCATION.getLatitude() != 0d && Constants.LAST_LOCATION.getLongitude() != 0d) {
                // gMap is only assigned once getMapAsync delivers the map, so the camera is moved
                // only when the map is ready before the settings arrive.
                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.LAST_LOCATION.getLatitude(), Constants.LAST_LOCATION.getLongitude()), Integer.parseInt(personDetailsModel.getMapZoomRange())));
            }

            // Attached after the initial setProgress, so that first value is not passed through
            // this listener; from then on each move relabels the bar and zooms the map when it is
            // ready.
            mapZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    zoomLabel = _presenter.getMapZoomLabel(i);
                    zoomMapLabel.setText(getResources().getString(R.string.map_zoom) + "(" + zoomLabel + ")");
                    if (gMap != null) {
                        gMap.animateCamera(CameraUpdateFactory.zoomTo(i));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });

            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on a stored value it cannot read.
            geofenceColor.setText(personDetailsModel.getGeofenceColor());
            geoFenceColorImgView.setBackgroundColor(Color.parseColor(personDetailsModel.getGeofenceColor()));

        }
    }

    /*get the mileage information */
    @Override
    public void getListOfMileage(MileageDtos mileageDtos) {
        // Fills the Mileage section; the four speed bands come from the Realm profile and their
        // text colours from the login response.
        CommonProgressDialog.hideLoader();
        if (mileageDtos != null) {
            this.distanceList = mileageDtos.getDISTANCE();
            this.fuelUmoList = mileageDtos.getFUEL_UOM();
            this.avgFuelMileageList = mileageDtos.getMILEAGE();
            MILEAGE_DTO = mileageDtos;

            distanceListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.distanceList));
            distanceSpinner.setAdapter(distanceListAdpter);
            distanceSpinner.setSelection(selectedPosition);
            // After the flagged distance is selected, "KM" in any letter case relabels the speed
            // range in KPH; any other unit leaves the layout's label.
            if (distanceSpinner.getSelectedItem().toString().equalsIgnoreCase("KM")) {
                setViewText(R.id.speed_range_lbl, "Speed Range(KPH)");
            }

            fuelUmoListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.fuelUmoList));
            fuelUmoSpinner.setAdapter(fuelUmoListAdpter);
            fuelUmoSpinner.setSelection(selectedPosition);

            // Sorted before its adapter, like the geo lists, so positions stay in the sorted
            // order.
            Collections.sort(avgFuelMileageList, FormatDtos.compareType);
            avgFuelMileageListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(avgFuelMileageList));
            avgFuelMileageSpinner.setAdapter(avgFuelMileageListAdpter);
            avgFuelMileageSpinner.setSelection(selectedPosition);


            speedRangeHighFrom = personDetailsModel.getSpeedRangeHighFrom();
            speedRangeHighTo = personDetailsModel.getSpeedRangeHighTo();
            speedRangeMIFrom = personDetailsModel.getSpeedRangeMIFrom();
            speedRangeMITo = personDetailsModel.getSpeedRangeMITo();
            speedRangeLowFrom = personDetailsModel.getSpeedRangeLowFrom();
            speedRangeLowTo = personDetailsModel.getSpeedRangeLowTo();
            speedRangeLo0From = personDetailsModel.getSpeedRangeLo0From();
            speedRangeLo0To = personDetailsModel.getSpeedRangeLo0To();

            // Each band's lower limit is set before its upper one, and each set is applied at
            // once.
            rangeSeekbarOne.setMinStartValue(Float.parseFloat(speedRangeLo0From)).apply();
            rangeSeekbarTwo.setMinStartValue(Float.parseFloat(speedRangeLowFrom)).apply();
            rangeSeekbarThree.setMinStartValue(Float.parseFloat(speedRangeMIFrom)).apply();
            rangeSeekbarFour.setMinStartValue(Float.parseFloat(speedRangeHighFrom)).apply();

            rangeSeekbarOne.setMaxStartValue(Float.parseFloat(speedRangeLo0To)).apply();
            rangeSeekbarTwo.setMaxStartValue(Float.parseFloat(speedRangeLowTo)).apply();
            rangeSeekbarThree.setMaxStartValue(Float.parseFloat(speedRangeMITo)).apply();
            rangeSeekbarFour.setMaxStartValue(Float.parseFloat(speedRangeHighTo)).apply();

            // Listeners are attached after the stored values are in place, so loading does not
            // cascade one band into the next.
            rangeSeekbarOne.setOnRangeSeekbarChangeListener(onRangeSeekbarChangeListener1);
            rangeSeekbarTwo.setOnRangeSeekbarChangeListener(onRangeSeekbarChangeListener2);
            rangeSeekbarThree.setOnRangeSeekbarChangeListener(onRangeSeekbarChangeListener3);
            rangeSeekbarFour.setOnRangeSeekbarChangeListener(onRangeSeekbarChangeListener4);


            rangeValueTextOne.setText(speedRangeLo0From + "-" + speedRangeLo0To);
            rangeValueTextTwo.setText(speedRangeLowFrom + "-" + speedRangeLowTo);
            rangeValueTextThree.setText(speedRangeMIFrom + "-" + speedRangeMITo);
            rangeValueTextFour.setText(speedRangeHighFrom + "-" + speedRangeHighTo);

            // Band colours come from the login response's profile value; each must be a colour
            // string Color.parseColor accepts.
            rangeValueTextOne.setTextColor(Color.parseColor(loginResponseDTOID.getProfileValue().getSpeedRangeLo0().getColor()));
            rangeValueTextTwo.setTextColor(Color.parseColor(loginResponseDTOID.getProfileValue().getSpeedRangeLow().getColor()));
            rangeValueTextThree.setTextColor(Color.parseColor(loginResponseDTOID.getProfileValue().getSpeedRangeMI().getColor()));
            rangeValueTextFour.setTextColor(Color.parseColor(loginResponseDTOID.getProfileValue().getSpeedRangeHI().getColor()));

        }
    }

    @Override
    public void getListOfDateDefault(DateDefaultDtos dateDefaultDtos) {
        CommonProgressDialog.hideLoader();
        Timber.e("getListOfDateDefault: dateDefaultDtos: %s", new Gson().toJson(dateDefaultDtos));
        if (dateDefaultDtos != null) {
            try {
                this.heartBeatList = dateDefaultDtos.getHEARTBEAT();
                this.timeZoneList = dateDefaultDtos.getTIME_ZONE();
                this.logCaptureList = dateDefaultDtos.getLOG_CAPTURE_INTERVAL();
                this.logSyncList = dateDefaultDtos.getLOG_SYNC_INTERVAL();
                this.idleNotificationList = dateDefaultDtos.getNOTIFICATION();
                this.companyDataRetentionList = dateDefaultDtos.getCOMPANY_DATA_RETAINTATION();
                this.deviceDataRetentionList = dateDefaultDtos.getDEVICE_DATA_RETAINTATION();
                this.dispatchAutoCompleteList = dateDefaultDtos.getDISPATCH_AUTO_COMPLETE_INTERVAL();
                this.editDotTimeList = dateDefaultDtos.getEDIT_DOT_TIME();
                this.dotOffDutyToOnDtyList = dateDefaultDtos.getOFF_DUTY_TO_ON_DUTY();
                this.dotOnDutyToOffDutyList = dateDefaultDtos.getON_DUTY_TO_OFF_DUTY();
                this.dotDrivingToOnDtyList = dateDefaultDtos.getDRIVING_TO_ON_DUTY();
                this.rfidReadLapesList = dateDefaultDtos.getRFID_READ_LAPSE_TIME();
                this.dataFeedList = dateDefaultDtos.getWS_NOTIFICATION();
                this.localDataSyncList = dateDefaultDtos.getDAYS_SYNC();
                this.dispatchThresholdList = dateDefaultDtos.getDISPATCH_START_INTERVAL();
                TIME_DEFAULT_DTO = dateDefaultDtos;
                // Each list that is sorted is sorted before its adapter is built, keeping spinner
                // positions and list indexes the same.
                Collections.sort(heartBeatList, FormatDtos.compareType);
                heartBeatListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.heartBeatList));
                heartBeatSpinner.setAdapter(heartBeatListAdpter);
                heartBeatSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 1");
                // Time zone names are blanked so getListValues falls back to each entry's code as
                // its label; this changes the received objects themselves.
                for (int i = 0; i < dateDefaultDtos.getTIME_ZONE().size(); i++) {
                    timeZoneList.get(i).setTYPE_NAME("");
                }
                timeZoneListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.timeZoneList));
                timeZoneSpinner.setAdapter(timeZoneListAdpter);
                timeZoneSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 2");
                selectedPosition = 0;
                logCaptureListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.logCaptureList));
                logCaptureSpinner.setAdapter(logCaptureListAdpter);
                logCaptureSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 3");
                logSyncListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.logSyncList));
                logSyncSpinner.setAdapter(logSyncListAdpter);
                logSyncSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 4");
                Collections.sort(idleNotificationList, FormatDtos.compareType);
                idleNotificationListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.idleNotificationList));
                idleNotificationSpinner.setAdapter(idleNotificationListAdpter);
                idleNotificationSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 5");
                Collections.sort(companyDataRetentionList, FormatDtos.compareType);
                companyDataRetentionListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.companyDataRetentionList));
                companyDataRetentionSpinner.setAdapter(companyDataRetentionListAdpter);
                companyDataRetentionSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 6");
                Collections.sort(deviceDataRetentionList, FormatDtos.compareType);
                deviceDataRetentionListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.deviceDataRetentionList));
                deviceDataRetentionSpinner.setAdapter(deviceDataRetentionListAdpter);
                deviceDataRetentionSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 7");
                Collections.sort(dispatchAutoCompleteList, FormatDtos.compareType);
                dispatchAutoCompleteListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.dispatchAutoCompleteList));
                dispatchAutoCompleteSpinner.setAdapter(dispatchAutoCompleteListAdpter);
                dispatchAutoCompleteSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 8");
                Collections.sort(editDotTimeList, FormatDtos.compareType);
                editDotTimeListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.editDotTimeList));
                editDotTimeSpinner.setAdapter(editDotTimeListAdpter);
                editDotTimeSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 9");
                Collections.sort(dotOffDutyToOnDtyList, FormatDtos.compareType);
                dotOffDutyListAdapter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.dotOffDutyToOnDtyList));
                dotOffDutySpinner.setAdapter(dotOffDutyListAdapter);
                dotOffDutySpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 10");
                Collections.sort(dotOnDutyToOffDutyList, FormatDtos.compareType);
                dotOnDutyListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.dotOnDutyToOffDutyList));
                dotOnDutySpinner.setAdapter(dotOnDutyListAdpter);
                dotOnDutySpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 11");
                Collections.sort(dotDrivingToOnDtyList, FormatDtos.compareType);
                dotDrivingToOnDutyListAdapter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.dotDrivingToOnDtyList));
                dotDrivingToOnDutySpinner.setAdapter(dotDrivingToOnDutyListAdapter);
                dotDrivingToOnDutySpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 12");
                Collections.sort(rfidReadLapesList, FormatDtos.compareType);
                rfidReadLapesListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.rfidReadLapesList));
                rfidReadLapesSpinner.setAdapter(rfidReadLapesListAdpter);
                rfidReadLapesSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 13");
                Collections.sort(dataFeedList, FormatDtos.compareType);
                dataFeedListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.dataFeedList));
                dataFeedSpinner.setAdapter(dataFeedListAdpter);
                dataFeedSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 14");
                Collections.sort(localDataSyncList, FormatDtos.compareType);
                localDataSyncListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.localDataSyncList));
                localDataSyncSpinner.setAdapter(localDataSyncListAdpter);
                localDataSyncSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 15");
                Collections.sort(dispatchThresholdList, FormatDtos.compareType);
                dispatchThresholdListAdpter = new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getListValues(this.dispatchThresholdList));
                dispatchThresholdSpinner.setAdapter(dispatchThresholdListAdpter);
                dispatchThresholdSpinner.setSelection(selectedPosition);
                Timber.d("Dev profile 16");

            } catch (Exception ex) {
                ex.printStackTrace();
                Timber.e("getListOfDateDefault: Exception: %s", ex.getLocalizedMessage());
            }

        }
    }

    /**
     * Finds the position of a string in a spinner's items by equals, so the match is exact and
     * case-sensitive; if several match the last wins, and no match, or a null string, gives 0, the
     * first entry.
     */
    private int getIndex(AppCompatSpinner spinner, String myString) {
        Timber.w("getIndex: spinner: %s, myString: %s", spinner, myString);
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(myString)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * The labels of a settings list: each option's name, or its code when the name is empty. The
     * option flagged as the user's (IS_USER_PROFILE) becomes selectedPosition, else the first.
     */
    private ArrayList<String> getListValues(List<FormatDtos> formatDtos) {
        // Turns a list of options into spinner labels and, as a side effect, sets selectedPosition
        // for the setSelection that follows.
        ArrayList<String> labels = null;
        try {
            labels = new ArrayList<>();
            // Reset for each list, so a list with no flagged option selects its first entry.
            selectedPosition = 0;
            for (int i = 0; i < formatDtos.size(); i++) {
                FormatDtos dto = formatDtos.get(i);
                labels.add(TextUtils.isEmpty(dto.getTYPE_NAME()) ? dto.getTYPE_CODE() : dto.getTYPE_NAME());
                if (dto.isIS_USER_PROFILE()) {
                    // If more than one option is flagged, the last one wins.
                    selectedPosition = i;
                }
            }
        } catch (Exception ex) {
        }
        return labels;
    }

    /**
     * The code of the option selected in a spinner built from list by getListValues.
     */
    private String getSelectedCode(AppCompatSpinner spinner, List<FormatDtos> list) {
        // Position -1, no selection, or a position past the list's end gives "" instead of a code.
        // Example: position 2 in a list of three returns the third option's TYPE_CODE; position 3
        // returns "".
        int position = spinner.getSelectedItemPosition();
        return list != null && position >= 0 && position < list.size() ? list.get(position).getTYPE_CODE() : "";
    }

    /**
     * Collects the choices of the section titled title under the profile's setting names, and
     * sends them as one JSON object; the server keeps them as the user's profile values.
     */
    private void ConversionToHashMap(String title) {
        // The map is picked by the same titles as setProfileValueLayout; an unknown title returns
        // before anything is sent.
        HashMap<String, String> map;
        switch (title) {
            case "Base Values":
                map = BASE_VALUES_MAP;
                map.put("weight", getSelectedCode(weightSpinner, weightsList));
                map.put("currency", getSelectedCode(currencySpinner, currencyList));
                map.put("homeScreen", getSelectedCode(homeScreenSpinner, homeScreenList));
                map.put("dateFormat", getSelectedCode(dateFormatSpinner, dateFormatList));
                map.put("phoneFormat", getSelectedCode(phoneFormatSpinner, phoneFormatList));
                map.put("timeFormat", getSelectedCode(timeFormatSpinner, timeFormatList));
                map.put("nameFormat", getSelectedCode(nameFormatSpinner, nameFormatList));
                // The privacy parts are sent as shown in the spinners; with nothing selected
                // String.valueOf gives the text "null".
                map.put("privacyStartTimeHour", String.valueOf(startHourSpinner.getSelectedItem()));
                map.put("privacyStartTimeMinute", String.valueOf(startMinuteSpinner.getSelectedItem()));
                map.put("privacyEndTimeHour", String.valueOf(endHourSpinner.getSelectedItem()));
                map.put("privacyEndTimeMinute", String.valueOf(endMinuteSpinner.getSelectedItem()));
                break;
            case "Geo Settings":
                map = GEO_SETTING_MAP;
                map.put("geofence", getSelectedCode(geoFenceSpinner, geoFenceList));
                map.put("geofenceRadius", getSelectedCode(geoFenceRadiusSpinner, geoFenceRadiusList));
                map.put("reverseGeoCode", getSelectedCode(reverseGeofenceSpinner, reverseGeofenceList));
                map.put("recordSysnc", getSelectedCode(recordSyncSpinner, recordSyncList));
                map.put("geoFenceSpeedThreshHold", getSelectedCode(geoFenceSpeedThresholdSpinner, geoFenceSpeedThresholdList));
                map.put("mapRefreshDuration", getSelectedCode(mapRefreshDurationSpinner, refreshDurationList));
                // Zoom is sent as the bar's integer progress and the colour as the text the picker
                // last wrote.
                map.put("mapZoomRange", String.valueOf(mapZoom.getProgress()));
                map.put("geofenceColor", geofenceColor.getText().toString());
                break;
            case "Time Defaults":
                map = TIME_DEFAULT_MAP;
                map.put("heartBeat", getSelectedCode(heartBeatSpinner, heartBeatList));
                map.put("timeZoneId", getSelectedCode(timeZoneSpinner, timeZoneList));
                map.put("logCapture", getSelectedCode(logCaptureSpinner, logCaptureList));
                map.put("logSync", getSelectedCode(logSyncSpinner, logSyncList));
                map.put("idleNotification", getSelectedCode(idleNotificationSpinner, idleNotificationList));
                map.put("dataFeed", getSelectedCode(dataFeedSpinner, dataFeedList));
                map.put("localDataSync", getSelectedCode(localDataSyncSpinner, localDataSyncList));
                map.put("dispatchThreshHold", getSelectedCode(dispatchThresholdSpinner, dispatchThresholdList));
                map.put("dotOnDuty", getSelectedCode(dotOnDutySpinner, dotOnDutyToOffDutyList));
                map.put("dotOffDuty", getSelectedCode(dotOffDutySpinner, dotOffDutyToOnDtyList));
                map.put("drivingToOnDutyTime", getSelectedCode(dotDrivingToOnDutySpinner, dotDrivingToOnDtyList));
                map.put("deviceAutoComplete", getSelectedCode(dispatchAutoCompleteSpinner, dispatchAutoCompleteList));
                map.put("rfidReadLapse", getSelectedCode(rfidReadLapesSpinner, rfidReadLapesList));
                map.put("companydataRetention", getSelectedCode(companyDataRetentionSpinner, companyDataRetentionList));
                map.put("deviceDataRetention", getSelectedCode(deviceDataRetentionSpinner, deviceDataRetentionList));
                map.put("editDotTime", getSelectedCode(editDotTimeSpinner, editDotTimeList));
                break;
            case "Mileage":
                map = MILEAGE_MAP;
                map.put("distance", getSelectedCode(distanceSpinner, distanceList));
                map.put("fuelUOM", getSelectedCode(fuelUmoSpinner, fuelUmoList));
                map.put("mileage", getSelectedCode(avgFuelMileageSpinner, avgFuelMileageList));
                // Band limits are sent as integers; intValue drops the fraction, so 25.7 is sent
                // as 25.
                map.put("speedRangeLo0From", String.valueOf(rangeSeekbarOne.getSelectedMinValue().intValue()));
                map.put("speedRangeLo0To", String.valueOf(rangeSeekbarOne.getSelectedMaxValue().intValue()));
                map.put("speedRangeLowFrom", String.valueOf(rangeSeekbarTwo.getSelectedMinValue().intValue()));
                map.put("speedRangeLowTo", String.valueOf(rangeSeekbarTwo.getSelectedMaxValue().intValue()));
                map.put("speedRangeMIFrom", String.valueOf(rangeSeekbarThree.getSelectedMinValue().intValue()));
                map.put("speedRangeMITo", String.valueOf(rangeSeekbarThree.getSelectedMaxValue().intValue()));
                map.put("speedRangeHIFrom", String.valueOf(rangeSeekbarFour.getSelectedMinValue().intValue()));
                map.put("speedRangeHITo", String.valueOf(rangeSeekbarFour.getSelectedMaxValue().intValue()));
                break;
            case "Other Settings":
                map = OTHER_SETTING_MAP;
                // The switch values are the Y or N strings kept by setUIForOtherSetting and its
                // listeners.
                map.put("smsNotification", isSmsAlert);
                map.put("reportNotification", isScheduleReport);
                map.put("dotException", isDotException);
                map.put("emailNotification", isEmailNotification);
                map.put("myFleet", isMyFleetPopup);
                map.put("pushNotification", isPushNotification);
                break;
            default:
                return;
        }
        // Each section's map is sent as one JSON object of string values.
        Timber.e("ConversionToHashMap: %s", new Gson().toJson(map));
        _presenter.setUpdateDataProfileValues(new Gson().toJson(map));
    }

    /**
     * Other settings: the notification switches show the stored profile (Y or N) and follow the
     * user's changes; the image size offers the sizes of getImageSize, on the stored one.
     */
    private void setUIForOtherSetting() {
        // Each switch is set before its listener is attached, so setting the stored state does not
        // pass through the listeners; setSwitch returns the starting value instead.
        isSmsAlert = setSwitch(smsAlertSwitch, personDetailsModel.getSmsNotification());
        isScheduleReport = setSwitch(scheduleReportSwitch, personDetailsModel.getReportNotification());
        isDotException = setSwitch(dotExceptionSwitch, personDetailsModel.getDotException());
        isEmailNotification = setSwitch(emailNotificationSwitch, personDetailsModel.getEmailNotification());
        isMyFleetPopup = setSwitch(myFleetPopupSwitch, personDetailsModel.getMyFleet());
        isPushNotification = setSwitch(pushNotificationSwitch, personDetailsModel.getPushNotification());
        // From here on each toggle rewrites its field, which is what ConversionToHashMap sends.
        smsAlertSwitch.setOnCheckedChangeListener((button, checked) -> isSmsAlert = checked ? "Y" : "N");
        scheduleReportSwitch.setOnCheckedChangeListener((button, checked) -> isScheduleReport = checked ? "Y" : "N");
        dotExceptionSwitch.setOnCheckedChangeListener((button, checked) -> isDotException = checked ? "Y" : "N");
        emailNotificationSwitch.setOnCheckedChangeListener((button, checked) -> isEmailNotification = checked ? "Y" : "N");
        myFleetPopupSwitch.setOnCheckedChangeListener((button, checked) -> isMyFleetPopup = checked ? "Y" : "N");
        pushNotificationSwitch.setOnCheckedChangeListener((button, checked) -> isPushNotification = checked ? "Y" : "N");
        imageSizeOption.setAdapter(new ArrayAdapter(_this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.image_size_array)));
        // The presenter maps the stored percentage, 100 when none is kept, to a position in the
        // image size array.
        imageSizeOption.setSelection(_presenter.setSelectedImageSize(preferences.getIntValue("imgsize", 100)));
    }

    /**
     * Checks the switch when value is "Y" and returns the value as sent back: "Y" or "N".
     */
    private String setSwitch(Switch aSwitch, String value) {
        // Compared ignoring case, so "y" checks the switch and returns "Y"; null or any other
        // value leaves it unchecked and returns "N".
        aSwitch.setChecked("Y".equalsIgnoreCase(value));
        return aSwitch.isChecked() ? "Y" : "N";
    }

    /**
     * Picks the geofence colour, shown as its #RRGGBB text and as the swatch's colour.
     */
    private void showColorPickerDialog() {
        int initialColor;
        try {
            // Starts from the colour in the text field, or from gray when that text is not a
            // colour Color.parseColor can read.
            initialColor = Color.parseColor(geofenceColor.getText().toString());
        } catch (IllegalArgumentException e) {
            initialColor = Color.GRAY;
        }
        new ColorPicker(_this, color -> {
            // The mask drops the alpha byte, so a picked 0xFF3366CC is written as #3366CC and the
            // text stays in #RRGGBB form.
            geofenceColor.setText(String.format("#%06X", 0xFFFFFF & color));
            geoFenceColorImgView.setBackgroundColor(color);
        }, initialColor).show();
    }

    /**
     * The avatar's pop-up under the toolbar: the user's picture, name and email, and the profile,
     * theme and logout entries, whose clicks come to onClick.
     */
    private void showAvatarPopup(Bitmap bitmap) {
        // Inflated without a parent, so the pop-up's size comes from the PopupWindow arguments
        // below, not from the layout's root.
        View popup = LayoutInflater.from(_this).inflate(R.layout.avatar_popover, null);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width is 40% of the current display width, height wraps the content, and the last
        // argument makes the pop-up focusable.
        profilePopupWindow = new PopupWindow(popup, (int) (metrics.widthPixels * 0.4), WindowManager.LayoutParams.WRAP_CONTENT, true);
        // With no stored picture the avatar view keeps whatever the layout shows.
        if (bitmap != null) {
            Glide.with(this).load(bitmap).into((ImageView) popup.findViewById(R.id.avatar_img));
        }
        ((PlayTextView) popup.findViewById(R.id.name)).setText(loginResponseDTOID.getFormattedName());
        ((PlayTextView) popup.findViewById(R.id.user_name)).setText(loginResponseDTOID.getEmailAddress());
        // The three entries are made visible and routed to onClick, where their ids have cases.
        for (int id : new int[]{R.id.btn_profile, R.id.themes, R.id.btn_logout}) {
            popup.findViewById(id).setVisibility(View.VISIBLE);
            popup.findViewById(id).setOnClickListener(this);
        }
        // Drops below the toolbar, aligned to its end edge.
        profilePopupWindow.showAsDropDown(toolbar, 0, 0, Gravity.END);
    }

    /**
     * The five theme colours; a click comes to onClick, which changes the theme.
     */
    private void showThemePopup() {
        // Closes the avatar menu, if it was ever built, so the two pop-ups never show at once.
        if (profilePopupWindow != null) {
            profilePopupWindow.dismiss();
        }
        View popup = LayoutInflater.from(_this).inflate(R.layout.theme_popover, null);
        for (int id : new int[]{R.id.red_theme, R.id.blue_theme, R.id.green_theme, R.id.yellow_theme, R.id.purple_theme}) {
            popup.findViewById(id).setOnClickListener(this);
        }
        // Kept in popupWindow so changeTheme can close it once a colour is chosen.
        popupWindow = new PopupWindow(popup, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(toolbar, 0, 0, Gravity.END);
    }

    /**
     * Keeps the chosen theme (skin, e.g. "skin-red") for every screen, sends it to the server, and
     * shows this screen again in it.
     */
    private void changeTheme(Themes theme, String skin) {
        Timber.w("changeTheme: %s", theme);
        // The chooser is closed before the activity is recreated below.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The skin name is stored under the base activity's theme key.
        preferences.putStringValue(BaseActivity.PREF_USER_THEME, skin);
        CommonWSModel.updateTheme(skin);
        // recreate restarts this activity, so onCreate runs setTheme again before inflating and
        // then reloads the same section from the same intent.
        recreate();
    }
}
