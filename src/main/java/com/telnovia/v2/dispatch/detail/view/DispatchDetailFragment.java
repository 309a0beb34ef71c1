/*
 * Shows one dispatch's details and lets the driver start or complete it from the options menu.
 * onCreateView reads the bundle arguments and asks the presenter to load either a scheduled
 * DispatchDTO or a daily ActualDipatchDTO. The presenter answers through setDispatchDetail or
 * setDispatchDailyFlag, which fill the bound views, store the object in commonDispatchObject and
 * invalidate the menu so setMenuOptions can decide which of start or stop is visible. Menu taps
 * open confirmation dialogs answered by DispatchDetailAlertCallback, which calls the presenter;
 * the presenter then calls saveValueOfStartAndStop to update preferences, log a vehicle entry and
 * post notifications. The saved DISPATCH_ID and dispatch_actual_id preferences mark the running
 * dispatch for all of these steps.
 */
package com.telnovia.v2.dispatch.detail.view;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentDispatchdetailBinding;
import com.telnovia.v2.dispatch.detail.model.DispatchDetailModel;
import com.telnovia.v2.dispatch.detail.presenter.DispatchDetailPresenter;
import com.telnovia.v2.dispatch.detail.presenter.IDispatchDetailPresenter;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.geofencemonitoring.GeofenceUtils;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.NotificationDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.DispatchMappingEnum;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Fragment class implementation to display selected dispatch detail
 */
public class DispatchDetailFragment extends BaseFragment implements IDispatchDetailView {
    public static final String TAG = "DispatchDetailFragment";
    /**
     * Set to null in onDestroy; every UI runnable checks it before touching views, because
     * presenter replies can arrive after the view is gone.
     */
    FragmentDispatchdetailBinding binding;
    /**
     * The host activity captured in onCreateView; it is cast to Activity for runOnUiThread and
     * invalidateOptionsMenu, and used for string and system-service lookups.
     */
    Context context;
    Alerts alerts;
    // Flag to notify whether start or stop dispatch alert dialog is selected
    // using singe alertCallback method
    boolean isStartDispatch;
    Handler handler;
    /**
     * Interface declaration to notify alert callback
     * when either positive or negative button press
     * of any alertdialog activites
     */
    IAlertCallback iAlertCallback = new DispatchDetailAlertCallback(this);
    // Dispatch detail presenter implementation
    IDispatchDetailPresenter presenter;
    /**
     * Preferences holding the saved running dispatch IDs, the profile date format, the distance
     * unit, the vehicle and device IDs and the last location.
     */
    AppPreferences mPrefs;
    // Dispatch Detail DTO properties
    private DispatchDTO dispatchDTO;
    /**
     * Set only by setMenuOptions when commonDispatchObject is an ActualDipatchDTO; later code
     * chooses between this and dispatchDTO with the same instanceof test.
     */
    private ActualDipatchDTO dispatchActualDTO;
    private String dispatchStartTime, dispatchEndTime;
    /**
     * The inflated menu, kept so later callbacks can toggle the start and stop items; it stays
     * null unless a VEHICLE_ID was saved when the menu was created.
     */
    private Menu menuItem;
    private String datetimeformatprofile;
    /**
     * Built from the profile date-time pattern with the default locale.
     */
    SimpleDateFormat dateTimeFormat;
    /**
     * The detail object that loaded last, either a DispatchDTO or an ActualDipatchDTO; it is
     * passed to the presenter and tested with instanceof throughout.
     */
    Object commonDispatchObject;
    /**
     * The dispatch ID from the arguments, used by the alert callback for form queries and for
     * start and complete calls.
     */
    String _dispatchId;
    /**
     * A dd/MM/yyyy date from the arguments; setDispatchDailyFlag replaces it with the date part of
     * the actual record's start time.
     */
    private String _dispatchdate;
    private JSONObject notificationObj;
    /**
     * Chooses whether onCreateView loads the dispatch by actual ID or by dispatch ID.
     */
    private boolean isPreviousRunning = false;
    private String selectedDate;
    /**
     * Actual dispatch ID from the arguments; setMenuOptions saves it into preferences for a
     * running dispatch when none is saved yet.
     */
    private String _actualDispatchID;
    private String _dispatchStatus;
    /**
     * Read from the arguments; it decides whether completion first checks for mandatory forms.
     */
    boolean isFormsAssigned = false;
    private String dispatchNumber = "";
    /**
     * The host activity when it implements the interface, otherwise null; it is cleared again in
     * onDetach.
     */
    InteractFragmentListener interactFragmentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dispatchdetail,
                container, false);
        context = getActivity();
        alerts = new Alerts(getActivity());
        setHasOptionsMenu(true);
        presenter = new DispatchDetailPresenter(this);
        mPrefs = AppPreferences.getAppPreferences(getActivity());
        datetimeformatprofile = CommonUtils.getProfileDateTimeFormat(mPrefs);
        // Without an explicit locale, this formatter uses the device's default locale.
        dateTimeFormat = new SimpleDateFormat(datetimeformatprofile);
        // Without arguments, nothing is loaded and _dispatchdate stays null, so the parse in
        // setMenuOptions throws and is caught, leaving the menu as inflated.
        if (getArguments() != null) {
            // Fetching dispatch ID from bundle arguments
            _dispatchId = getArguments().getString("dispatchId");
            _dispatchdate = getArguments().getString("dispatchdate");
            _actualDispatchID = getArguments().getString("actualDispatchId");
            isFormsAssigned = getArguments().getBoolean("isFormsAssigned", false);
            isPreviousRunning = getArguments().getBoolean("previous_running");
            dispatchStartTime = getArguments().getString("dispatchStartTime");
            dispatchEndTime = getArguments().getString("dispatchEndTime");
            _dispatchStatus = getArguments().getString("dispatchStatus");
            // The previous_running flag is set when the screen is reopened from the "already
            // running" dialog.
            if (isPreviousRunning)
                presenter.getDispatchDetailByDispatchActualID(_actualDispatchID, _dispatchdate,
                        dispatchStartTime, dispatchEndTime);
            else
                presenter.getDispatchDetailByDispatchID(_dispatchId, _dispatchdate,
                        dispatchStartTime, dispatchEndTime);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        String vehicleId = mPrefs.getStringValue("VEHICLE_ID", "");
        // The menu is inflated only when a vehicle is saved; otherwise no start or stop action is
        // offered and menuItem stays null.
        if (!TextUtils.isEmpty(vehicleId)) {
            inflater.inflate(R.menu.menu_dispatch_detail, menu);
            menuItem = menu;
            if (menuItem.findItem(R.id.more) != null)
                menuItem.findItem(R.id.more).setVisible(false);
            // Runs each time the menu is recreated, including after the detail setters call
            // invalidateOptionsMenu, so visibility follows the object that loaded last.
            setMenuOptions();
        }
    }

    private void setMenuOptions() {
        try {

            // Dates are compared at day resolution: each bound is formatted to dd/MM/yyyy and
            // parsed back, which drops the time of day.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date SelectedDate = sdf.parse(_dispatchdate);

            Calendar currentCal = Calendar.getInstance();
            // The window reaches back and ahead by the integer preference "2", which defaults to 7
            // days.
            currentCal.add(Calendar.DAY_OF_MONTH, -(mPrefs.getIntValue("2", 7)));
            Date dateBefore = sdf.parse(sdf.format(currentCal.getTime()));

            Calendar afterCal = Calendar.getInstance();
            afterCal.add(Calendar.DAY_OF_MONTH, mPrefs.getIntValue("2", 7));
            // With the default of 7, a dispatch dated exactly 7 days ahead parses to the same
            // midnight as dateAfter and is inside the window, while one 8 days ahead is outside,
            // so its start item stays hidden.
            Date dateAfter = sdf.parse(sdf.format(afterCal.getTime()));

            SimpleDateFormat dtf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date currentDate = new Date();
            String nowcurrentDt = dtf.format(currentDate);

            // The two branches apply the same rules; only the object type and the way the
            // recurring date is compared differ.
            if (commonDispatchObject instanceof DispatchDTO) {
                String dispatchTypeName = "";
                dispatchDTO = (DispatchDTO) commonDispatchObject;
                if (!TextUtils.isEmpty(dispatchDTO.getDispatchTypeName())) {
                    dispatchTypeName = dispatchDTO.getDispatchTypeName();
                }

                // An ENTER status inside the window allows a start: a recurring dispatch only on
                // today's date, any other dispatch on any day in the window.
                if (dispatchDTO.getStatus().toUpperCase().equals("ENTER") &&
                        (SelectedDate.getTime() >= dateBefore.getTime() && SelectedDate.getTime() <= dateAfter.getTime())) {
                    if (dispatchTypeName.equalsIgnoreCase("RECURRING")) {
                        Date startDate;
                        Date endDate;
                        String inputPattern = "dd/MM/yyyy";
                        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.US);
                        startDate = inputFormat.parse(_dispatchdate);
                        endDate = inputFormat.parse(nowcurrentDt);
                        // compareTo returns 0 only when both dd/MM/yyyy values parse to the same
                        // day.
                        if (startDate.compareTo(endDate) == 0) {
                            menuItem.findItem(R.id.dispatch_start).setVisible(true);
                        }
                    } else if (dispatchDTO.getStatus().toUpperCase().equals("ENTER")) {
                        menuItem.findItem(R.id.dispatch_start).setVisible(true);
                    }
                } else if (!dispatchDTO.getStatus().toUpperCase().equalsIgnoreCase("") &&
                        !dispatchDTO.getStatus().toUpperCase().equals("ENTER") &&
                        !dispatchDTO.getStatus().toUpperCase().equals("COMPLETE")) {

                    String dispatchactid = mPrefs.getStringValue("dispatch_actual_id", "");
                    String dispatchid = mPrefs.getStringValue("DISPATCH_ID", "");
                    // An actual ID that is already saved shows stop directly.
                    if (!dispatchactid.equalsIgnoreCase("")) {
                        menuItem.findItem(R.id.dispatch_start).setVisible(false);
                        menuItem.findItem(R.id.dispatch_stop).setVisible(true);
                    } else if (dispatchactid.isEmpty() && !_actualDispatchID.isEmpty()) {
                        // DISPATCH_ID is written only when empty, so an existing saved dispatch ID
                        // is kept while the fragment's actual ID is saved, letting later start and
                        // complete requests find this dispatch.
                        if (dispatchid.isEmpty()) mPrefs.putStringValue("DISPATCH_ID", _dispatchId);
                        mPrefs.putStringValue("dispatch_actual_id", _actualDispatchID);
                        menuItem.findItem(R.id.dispatch_start).setVisible(false);
                        menuItem.findItem(R.id.dispatch_stop).setVisible(true);
                    }

                }
            } else if (commonDispatchObject instanceof ActualDipatchDTO) {
                String dispatchTypeName = "";
                dispatchActualDTO = (ActualDipatchDTO) commonDispatchObject;
                if (!TextUtils.isEmpty(dispatchActualDTO.getDispatchTypeName())) {
                    dispatchTypeName = dispatchActualDTO.getDispatchTypeName();
                }
                if (dispatchActualDTO.getStatus().toUpperCase().equals("ENTER") &&
                        (SelectedDate.getTime() >= dateBefore.getTime() && SelectedDate.getTime() <= dateAfter.getTime())) {
                    if (dispatchTypeName.equalsIgnoreCase("RECURRING")) {
                        // Unlike the scheduled branch, this compares the dd/MM/yyyy strings
                        // directly, so both must use exactly that text form.
                        if (_dispatchdate.equalsIgnoreCase(nowcurrentDt)) {
                            menuItem.findItem(R.id.dispatch_start).setVisible(true);
                        }
                    } else if (dispatchActualDTO.getStatus().toUpperCase().equals("ENTER")) {
                        menuItem.findItem(R.id.dispatch_start).setVisible(true);
                    }
                } else if (!dispatchActualDTO.getStatus().toUpperCase().equalsIgnoreCase("") &&
                        !dispatchActualDTO.getStatus().toUpperCase().equals("ENTER") &&
                        !dispatchActualDTO.getStatus().toUpperCase().equals("COMPLETE")) {

                    String dispatchactid = mPrefs.getStringValue("dispatch_actual_id", "");
                    String dispatchid = mPrefs.getStringValue("DISPATCH_ID", "");
                    if (!dispatchactid.equalsIgnoreCase("")) {
                        menuItem.findItem(R.id.dispatch_start).setVisible(false);
                        menuItem.findItem(R.id.dispatch_stop).setVisible(true);
                    } else if (dispatchactid.isEmpty() && !_actualDispatchID.isEmpty()) {
                        if (dispatchid.isEmpty()) mPrefs.putStringValue("DISPATCH_ID", _dispatchId);
                        mPrefs.putStringValue("dispatch_actual_id", _actualDispatchID);
                        menuItem.findItem(R.id.dispatch_start).setVisible(false);
                        menuItem.findItem(R.id.dispatch_stop).setVisible(true);
                    }

                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Request codes 111 and 112 send positive answers to the callback's start and complete
        // branches.
        switch (item.getItemId()) {
            case R.id.dispatch_start: {
                alerts.doubleButtonAlertDialog(context.getString(R.string.dispatch_start_alert),
                        context.getString(R.string.yes), context.getString(R.string.no), iAlertCallback, 111);
                break;
            }
            case R.id.dispatch_stop: {
                alerts.doubleButtonAlertDialog(context.getString(R.string.dispatch_complete_alert),
                        context.getString(R.string.yes), context.getString(R.string.no), iAlertCallback, 112);
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * method implementation to set dispatch detail, once
     * response from the dispatch id is success
     */
    @Override
    public void setDispatchDetail(DispatchDTO detail) {
        // The presenter may call from a background thread, so the views are filled on the UI
        // thread, and only while an activity is attached.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (binding == null) return;
                // Stored before the menu is invalidated so that setMenuOptions sees this object.
                commonDispatchObject = detail;
                binding.valDepartment.setText(detail.getDepartmentName());
                binding.valDiaptch.setText(detail.getDispatchNumber());
                String schstartTime = detail.getDispatchStartTime();
                String schendtime = detail.getDispatchEndTime();
                String actstarttime = detail.getActualStartTime();
                String actendtime = detail.getActualEndTime();
                // Server strings are parsed as GMT dates; when the actual start parses, all four
                // times are shown converted, and otherwise all four are shown raw.
                Date firstresultDate = CommonUtils.getGMTDateFromServerDoteRecord(actstarttime);
                Date secondresultDate = CommonUtils.getGMTDateFromServerDoteRecord(actendtime);
                Date scresultDate = CommonUtils.getGMTDateFromServerDoteRecord(schstartTime);
                Date ecresultDate = CommonUtils.getGMTDateFromServerDoteRecord(schendtime);
                if (firstresultDate != null) {
                    DateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    // Each parsed date is written as MM/dd/yyyy HH:mm:ss, then GMT_Plus_Device
                    // reformats that text into the profile pattern for display.
                    String scFinalDate = targetFormat.format(scresultDate);
                    String ecFinalDate = targetFormat.format(ecresultDate);
                    String frdate = targetFormat.format(firstresultDate);
                    String strGMT_Plus_Device = CommonUtils.GMT_Plus_Device("MM/dd/yyyy HH:mm:ss",
                            CommonUtils.getProfileDateTimeFormat(mPrefs), frdate);
                    binding.valSchedulestarttime.setText(CommonUtils.GMT_Plus_Device("MM/dd/yyyy HH:mm:ss",
                            CommonUtils.getProfileDateTimeFormat(mPrefs), scFinalDate));
                    binding.valScheduleendtime.setText(CommonUtils.GMT_Plus_Device("MM/dd/yyyy HH:mm:ss",
                            CommonUtils.getProfileDateTimeFormat(mPrefs), ecFinalDate));
                    binding.valActualstarttime.setText(strGMT_Plus_Device);
                    if (secondresultDate != null) {
                        String rdate = targetFormat.format(secondresultDate);
                        String enddateserverTimezone = CommonUtils.GMT_Plus_Device("MM/dd/yyyy HH:mm:ss",
                                CommonUtils.getProfileDateTimeFormat(mPrefs), rdate);
                        binding.valActualendtime.setText(enddateserverTimezone);
                    } else binding.valActualendtime.setText(actendtime);
                } else {
                    binding.valSchedulestarttime.setText(schstartTime);
                    binding.valScheduleendtime.setText(schendtime);
                    binding.valActualstarttime.setText(actstarttime);
                    binding.valActualendtime.setText(actendtime);
                }

                binding.valSchDuration.setText(detail.getDistanceTravelTime());
                binding.valActDuration.setText(detail.getActualTime());
                binding.valVehicle.setText(detail.getVehicleNumber());
                binding.valFirstdriver.setText(detail.getDriverName());
                binding.valDevice.setText(detail.getDeviceName());
                binding.valFrequency.setText(detail.getDispatchTypeName());
                binding.valStatus.setText(detail.getStatus());
                binding.valStops.setText(detail.getNoOfStops());
                // Shown as "address(geofence address)" for both source and destination.
                binding.valSource.setText(String.format("%s(%s)", detail.getShipFromAddress(),
                        detail.getGeofenceStartAddress()));
                binding.valDestination.setText(String.format("%s(%s)", detail.getShipToAddress(),
                        detail.getGeofenceEndAddress()));
                // Each distance label gets the saved distance unit appended in parentheses.
                binding.txtSchedDist.setText(String
                        .format("%s(%s)", getString(R.string.sch_distance), mPrefs.getStringValue("DISTANCE_FORMAT", "")));
                binding.valSchdistance.setText(detail.getDistance());
                binding.txtActDist.setText(String
                        .format("%s(%s)", getString(R.string.act_distance), mPrefs.getStringValue("DISTANCE_FORMAT", "")));
                binding.valActDistance.setText(detail.getActualDistance());

                ((Activity) context).invalidateOptionsMenu();
            });
        }
    }

    /**
     * method implementation to update UI of the dispatch alone once it enters the daily table
     *
     * @param dispatchActualDTO : ActualDisptach DTO class implementation object
     */
    @Override
    public void setDispatchDailyFlag(ActualDipatchDTO dispatchActualDTO) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) return;
                    commonDispatchObject = dispatchActualDTO;
                    binding.valDepartment.setText(dispatchActualDTO.getDepartmentName());
                    binding.valDiaptch.setText(dispatchActualDTO.getDispatchNumber());
                    // Unlike setDispatchDetail, the scheduled times are always shown raw here;
                    // only the actual times are converted.
                    String schstartTime = dispatchActualDTO.getDispatchStartTime();
                    String schendtime = dispatchActualDTO.getDispatchEndTime();
                    String actstarttime = dispatchActualDTO.getActualStartTime();
                    String actendtime = dispatchActualDTO.getActualEndTime();
                    Date firstresultDate = CommonUtils.getGMTDateFromServerDoteRecord(actstarttime);
                    Date secondresultDate = CommonUtils.getGMTDateFromServerDoteRecord(actendtime);
                    if (firstresultDate != null) {
                        DateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                        String frdate = targetFormat.format(firstresultDate);
                        String strGMT_Plus_Device = CommonUtils.GMT_Plus_Device("MM/dd/yyyy HH:mm:ss",
                                CommonUtils.getProfileDateTimeFormat(mPrefs), frdate);
                        binding.valSchedulestarttime.setText(schstartTime);
                        binding.valScheduleendtime.setText(schendtime);
                        binding.valActualstarttime.setText(strGMT_Plus_Device);
                        // Raw end time first; the block below overwrites it when the end parses.
                        binding.valActualendtime.setText(actendtime);

                        if (secondresultDate != null) {
                            String rdate = targetFormat.format(secondresultDate);
                            String enddateserverTimezone = CommonUtils.GMT_Plus_Device("MM/dd/yyyy HH:mm:ss",
                                    CommonUtils.getProfileDateTimeFormat(mPrefs), rdate);
                            binding.valActualendtime.setText(enddateserverTimezone);
                        } else binding.valActualendtime.setText(actendtime);
                    } else {
                        binding.valSchedulestarttime.setText(schstartTime);
                        binding.valScheduleendtime.setText(schendtime);
                        binding.valActualstarttime.setText(actstarttime);
                        binding.valActualendtime.setText(actendtime);
                    }

                    binding.valSchDuration.setText(dispatchActualDTO.getDistanceTravelTime());
                    binding.valActDuration.setText(dispatchActualDTO.getActualTime());
                    binding.valVehicle.setText(dispatchActualDTO.getVehicleNumber());
                    binding.valFirstdriver.setText(dispatchActualDTO.getDriverName());
                    binding.valDevice.setText(dispatchActualDTO.getDeviceName());
                    binding.valFrequency.setText(dispatchActualDTO.getDispatchTypeName());
                    binding.valStatus.setText(dispatchActualDTO.getStatus());
                    binding.valStops.setText(dispatchActualDTO.getNoOfStops());
                    binding.valSource.setText(String.format("%s(%s)", dispatchActualDTO.getShipFromAddress(),
                            dispatchActualDTO.getGeofenceStartAddress()));
                    binding.valDestination.setText(String.format("%s(%s)", dispatchActualDTO.getShipToAddress(),
                            dispatchActualDTO.getGeofenceEndAddress()));
                    binding.txtSchedDist.setText(String
                            .format("%s(%s)", getString(R.string.sch_distance), mPrefs.getStringValue("DISTANCE_FORMAT", "")));
                    binding.valSchdistance.setText(dispatchActualDTO.getDistance());
                    binding.txtActDist.setText(String
                            .format("%s(%s)", getString(R.string.act_distance), mPrefs.getStringValue("DISTANCE_FORMAT", "")));
                    binding.valActDistance.setText(dispatchActualDTO.getActualDistance());

                    // Recomputes _dispatchdate from the record's start time (dd/MM/yyyy hh:mm:ss
                    // a) so the menu window uses that day; if parsing fails, the previous value is
                    // kept.
                    SimpleDateFormat dtf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
                    try {
                        _dispatchdate = dtf.format(sdf.parse(dispatchActualDTO.getDispatchStartTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    ((Activity) context).invalidateOptionsMenu();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding makes pending UI runnables skip their view updates.
        binding = null;
    }

    /**
     * Called by the presenter after a start or completion succeeds; isdispatchstart chooses the
     * branch, and realm is the presenter's instance used for the vehicle log.
     */
    @Override
    public void saveValueOfStartAndStop(String dispatchID, boolean isdispatchstart, String dispatchdate,
                                        String dispatchActualID, String geofenceActivity, String geofenceID, Realm realm) {
        CommonQueries commonQueries = new CommonQueries(context);
        final SimpleDateFormat sdf = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(mPrefs), Locale.US);
        // The formatter's zone is "GMT" followed by the offset that CommonUtils.getTimeZones
        // returns.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT" + CommonUtils.getTimeZones(false, context)));
        //If dispatch is started
        if (isdispatchstart) {
            //Start the dispatch
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null) {
                            Calendar calendar= Calendar.getInstance();
                            String formattedDate = sdf.format(new Date());
                            // The displayed start time comes from the device clock in the profile
                            // format and the profile zone offset.
                            String dateLocal = CommonUtils.convertMillisIntoDateTimeString(calendar.getTimeInMillis(), CommonUtils.setProfileDateTimeFormate(), "GMT" +
                                    CommonUtils.getTimeZones(true, YLogApplication.getInstance().getApplicationContext()));
                            binding.valActualstarttime.setText(dateLocal);
                            binding.valStatus.setText(getString(R.string.start));
                            Timber.e("saveValueOfStartAndStop: dispatchDTO: %s, line- 590",
                                    commonDispatchObject instanceof DispatchDTO ? dispatchDTO.getStatus() : dispatchActualDTO.getStatus());
                        }
                    }
                });
            }

            // Once dispatch started update dispatchID and status in preference
            mPrefs.putStringInPreferences(new String[]{"DISPATCH_ID",
                            "dispatch_actual_id", "dispatch_actual_date",},
                    new String[]{dispatchID, dispatchActualID, dispatchdate});
            // checkAndSetInTransitAndOut reads this status back and continues only when its status
            // value is 1.
            AppPreferences.putObjectIntoPref(context, DispatchMappingEnum.START, "dispatch_status");
            // Cleared again on completion, so it stays true only while a dispatch started here is
            // running.
            mPrefs.putBooleanValue("IS_DISPATCH_STARTED_FROM_THIS_DEVICE", true);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    menuItem.findItem(R.id.dispatch_start).setVisible(false);
                    menuItem.findItem(R.id.dispatch_stop).setVisible(true);

                    alerts.singleButtonAlertDialog(getString(R.string.dispatch_start_succesfully),
                            getString(R.string.ok), null, 0);

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Picks the number from the object that loaded last, using the same instanceof
                    // test that setMenuOptions used to fill dispatchDTO or dispatchActualDTO.
                    String startNumber = commonDispatchObject instanceof DispatchDTO
                            ? dispatchDTO.getDispatchNumber() : dispatchActualDTO.getDispatchNumber();
                    String msg = "Your dispatch " + startNumber + " has been started successfully on ";
                    String strDate = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a",
                            CommonUtils.getProfileDateTimeFormat(mPrefs),
                            new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()));
                    msg = msg + strDate;
                    String title = startNumber + "(" + (mPrefs.getStringValue("COMPANY_CODE", "")) + ")";

                    Notification notification = GeofenceUtils.createNotification(notificationManager, title, msg);
                    if (notificationManager != null) {
                        // The millisecond clock cast to int serves as the notification id, so
                        // successive notifications usually get different ids and do not replace
                        // each other.
                        int id = (int) System.currentTimeMillis();
                        notificationManager.notify(id, notification);
                    }

                    // The payload reads the IDs saved to preferences just above, so it describes
                    // the dispatch that has just started.
                    notificationObj = new JSONObject();

                    try {
                        notificationObj.put("msg", msg);
                        notificationObj.put("deviceID", mPrefs.getStringValue("DEVICE_ID", ""));
                        notificationObj.put("dispatchActualID", mPrefs.getStringValue("dispatch_actual_id", ""));
                        notificationObj.put("dispatchID", mPrefs.getStringValue("DISPATCH_ID", ""));
                        notificationObj.put("driverID", mPrefs.getStringValue("user_id", ""));
                        notificationObj.put("VehicleID", mPrefs.getStringValue("VEHICLE_ID", ""));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    GeofenceUtils.insertNotification(mPrefs, msg, notificationObj);
                    // Checked right after starting, so a driver who is already outside the source
                    // may move straight to IN-TRANSIT.
                    checkAndSetInTransitAndOut();
                }
            });


            Log.d(DispatchDetailFragment.class.getSimpleName(),
                    "saveValueOfStartAndStop: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            // The log entry uses the saved coordinates, which default to 0.0 when none are stored,
            // and is written asynchronously on the presenter's Realm.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    String formattedDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
                    commonQueries.insertVehicleLog(realm,
                            Double.parseDouble(mPrefs.getStringValue("LATITUDE", "0.0")),
                            Double.parseDouble(mPrefs.getStringValue("LONGITUDE", "0.0")),
                            0, 0, geofenceActivity, null, formattedDate);
                }
            }, null, null);
        } else { //If dispatch is completed
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null) {
                            Calendar calendar=Calendar.getInstance();
                            String formattedDate = dateTimeFormat.format(calendar.getTime());
                            String dateLocal = CommonUtils.convertMillisIntoDateTimeString(calendar.getTimeInMillis(), CommonUtils.setProfileDateTimeFormate(), "GMT" +
                                    CommonUtils.getTimeZones(true, YLogApplication.getInstance().getApplicationContext()));
                            binding.valActualendtime.setText(dateLocal);
                            binding.valStatus.setText("COMPLETE");
                        }
                    }
                });
            }

            // Stored before the running IDs are cleared below.
            AppPreferences.putObjectIntoPref(context, DispatchMappingEnum.COMPLETE, "dispatch_status");

            Timber.d( "saveValueOfStartAndStop Else part: Realm Connection count is :: %s", Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));


            // Built before the preferences are cleared, so it still carries the IDs of the
            // dispatch being completed.
            notificationObj = new JSONObject();

            try {
                notificationObj.put("msg", "");
                notificationObj.put("deviceID", mPrefs.getStringValue("DEVICE_ID", ""));
                notificationObj.put("dispatchActualID", mPrefs.getStringValue("dispatch_actual_id", ""));
                notificationObj.put("dispatchID", mPrefs.getStringValue("DISPATCH_ID", ""));
                notificationObj.put("driverID", mPrefs.getStringValue("user_id", ""));
                notificationObj.put("VehicleID", mPrefs.getStringValue("VEHICLE_ID", ""));
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            String formattedDate = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
            // Unlike the start branch, this insert runs synchronously on the passed Realm.
            commonQueries.insertVehicleLog(realm,
                    Double.parseDouble(mPrefs.getStringValue("LATITUDE", "0.0")),
                    Double.parseDouble(mPrefs.getStringValue("LONGITUDE", "0.0")),
                    0, 0, geofenceID, null, formattedDate);

            // Clearing the IDs ends the running marker, so setMenuOptions and the alert callback
            // no longer see an active dispatch.
            mPrefs.putStringInPreferences(new String[]{"DISPATCH_ID",
                            "dispatch_actual_id", "dispatch_actual_date",},
                    new String[]{"", "", ""});
            mPrefs.putBooleanValue("IS_DISPATCH_STARTED_FROM_THIS_DEVICE", false);

            try {
                // Resets this user's last-status record to OUT with no dispatch; any exception is
                // printed and the rest of the completion continues.
                UserLastStatusRealmObject lastStatusRealmObject =
                        realm.where(UserLastStatusRealmObject.class).
                                equalTo("userId", mPrefs.getStringValue("user_id", "")).findFirst();
                if (lastStatusRealmObject != null) {
                    lastStatusRealmObject.setDispatchId("");
                    lastStatusRealmObject.setDispatchActualId("");
                    lastStatusRealmObject.setDispatchStatus("COMPLETE");
                    lastStatusRealmObject.setGeofenceActivity("OUT");
                    lastStatusRealmObject.setGeofenceId("");
                    lastStatusRealmObject.setCurrentStatus("OUT");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((Activity) context).runOnUiThread(() -> {
                menuItem.findItem(R.id.dispatch_start).setVisible(false);
                menuItem.findItem(R.id.dispatch_stop).setVisible(false);

                // getString needs an attached fragment, so the dialog and notification are skipped
                // once it is detached.
                if (isAdded()) {
                    alerts.singleButtonAlertDialog(getString(R.string.dispatch_completed_succesfully),
                            getString(R.string.ok), null, 0);

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (commonDispatchObject instanceof DispatchDTO) {
                        dispatchNumber = dispatchDTO.getDispatchNumber();
                    } else {
                        dispatchNumber = dispatchActualDTO.getDispatchNumber();
                    }

                    // No notification is posted when the completed dispatch has no number.
                    if (!TextUtils.isEmpty(dispatchNumber)) {
                        String msg = "Your dispatch " + dispatchNumber + " has been completed successfully on ";

                        msg = msg + CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a",
                                CommonUtils.getProfileDateTimeFormat(mPrefs),
                                new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()));
                        String title = dispatchNumber + "(" + (mPrefs.getStringValue("COMPANY_CODE", "")) + ")";

                        Notification notification = GeofenceUtils.createNotification(notificationManager, title, msg);
                        if (notificationManager != null) {
                            int id = (int) System.currentTimeMillis();
                            notificationManager.notify(id, notification);
                        }
                        GeofenceUtils.insertNotification(mPrefs, msg, notificationObj);
                    }
                }
            });
        }
    }

    @Override
    public void showAlert(int res) {

        // alerts is created in onCreateView, so calls made before that show nothing.
        if (alerts != null)
            alerts.singleButtonAlertDialog(getString(res),
                    getString(R.string.ok), null, 0);
    }

    @Override
    public void saveValueOfStartAndStop(String vehicleDailyID, String dispatchID, String geofenceID, String geofenceActivity) {
        // Only updates the status label, with the geofence activity in upper case.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (binding != null) {
                    Timber.e("saveValueOfStartAndStop: dispatchDTO: %s, line- 798", geofenceActivity.toUpperCase());
                    binding.valStatus.setText(geofenceActivity.toUpperCase());
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves the field null, so request 114 then
        // does nothing.
        try {
            interactFragmentListener = (InteractFragmentListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactFragmentListener = null;
    }

    //Checks for IN/OUT and IN-TRANSIT/OUT status, sets respective status in Realm table and notifies the user
    private void checkAndSetInTransitAndOut() {
        // The body runs later on Realm's background thread, queried by the running dispatch IDs
        // that saveValueOfStartAndStop has just saved.
        Realm realmStop = YLogApplication.getRealm();
        try {
            realmStop.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    List<StoppageAcutals> stoppageAcutals = realm.where(StoppageAcutals.class)
                            .equalTo("dispatchId", mPrefs.getStringValue("DISPATCH_ID", ""))
                            .equalTo("dispatchActualId", mPrefs.getStringValue("dispatch_actual_id", ""))
                            .findAll();
                    Log.e("dispatchgeos size: ", stoppageAcutals.size() + "");

                    // Nothing happens for a dispatch with no stop actuals.
                    if (stoppageAcutals != null && !stoppageAcutals.isEmpty()) {
                        double latitude = Double.parseDouble(mPrefs.getStringValue("LATITUDE", "0.0"));
                        double longitude = Double.parseDouble(mPrefs.getStringValue("LONGITUDE", "0.0"));
                        Location driverLoc = new Location("source");
                        driverLoc.setLatitude(latitude);
                        driverLoc.setLongitude(longitude);

                        LoginResponseDTO loginResponseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "USER_INFO");

                        // Moves on to IN-TRANSIT only when this source check returns false for the
                        // saved coordinates.
                        boolean isSourseInOutStatus = GeofenceUtils.checkForSourceGeofenceInOutStatus(realm, stoppageAcutals, latitude, longitude);
                        if (isSourseInOutStatus == false) {
                            DispatchMappingEnum dispatchEnum = (DispatchMappingEnum) AppPreferences.getObjectFromPref(YLogApplication.getInstance().getApplicationContext(), "dispatch_status");
                            // Requires the stored dispatch status to have value 1; replacing it
                            // with INTRANSIT below keeps this block from repeating for the same
                            // dispatch.
                            if (dispatchEnum != null && dispatchEnum.getDispatchStatusVal() == 1) {
                                DispatchDTO dispatchDTO = realm.where(DispatchDTO.class)
                                                .equalTo("dispatchId", mPrefs.getStringValue("DISPATCH_ID", ""))
                                                .equalTo("dispatchActualId", mPrefs.getStringValue("dispatch_actual_id", ""))
                                                .findFirst();
                                ActualDipatchDTO actualdispatchDTO = realm.where(ActualDipatchDTO.class)
                                        .equalTo("dispatchId", mPrefs.getStringValue("DISPATCH_ID", ""))
                                        .equalTo("dispatchActualId", mPrefs.getStringValue("dispatch_actual_id", ""))
                                        .findFirst();

                                // Either record may be missing, and each one is updated only when
                                // found, inside this transaction.
                                if (dispatchDTO != null) {
                                    dispatchDTO.setStatus("IN-TRANSIT");
                                }
                                if (actualdispatchDTO != null) {
                                    actualdispatchDTO.setStatus("IN-TRANSIT");
                                }

                                AppPreferences.putObjectIntoPref(context, DispatchMappingEnum.INTRANSIT, "dispatch_status");
                                DispatchDetailModel dispatchDetailModel = new DispatchDetailModel();
                                // The model receives the actual record, which may be null, with
                                // the "IN-TRANSIT" label and the INTRANSIT status value.
                                dispatchDetailModel.onStartDispatch(mPrefs.getStringValue("DISPATCH_ID", ""),
                                        actualdispatchDTO, true, "IN-TRANSIT", DispatchMappingEnum.INTRANSIT.getDispatchStatusVal(), null);
                                //Notify Source In-Transit
                                String dateLogText = "";
                                JSONObject notificationObj = null;
                                // The notification and its stored copy are created only when the
                                // actual record exists.
                                if (actualdispatchDTO != null) {
                                    dateLogText = "Dispatch# : " + actualdispatchDTO.getDispatchNumber() + " is in-transit by " +
                                            loginResponseDTO.getFormattedName() + " at " +
                                            CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a",
                                                    CommonUtils.getProfileDateTimeFormat(mPrefs),
                                                    new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()));

                                    notificationObj = new JSONObject();
                                    try {
                                        notificationObj.put("msg", dateLogText);
                                        notificationObj.put("deviceID", mPrefs.getStringValue("DEVICE_ID", ""));
                                        notificationObj.put("dispatchActualID", mPrefs.getStringValue("dispatch_actual_id", ""));
                                        notificationObj.put("dispatchID", mPrefs.getStringValue("DISPATCH_ID", ""));
                                        notificationObj.put("driverID", mPrefs.getStringValue("user_id", ""));
                                        notificationObj.put("VehicleID", mPrefs.getStringValue("VEHICLE_ID", ""));

                                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                        String title = "Dispatch In-transit (" + mPrefs.getStringValue("COMPANY_CODE", "") + ")";
                                        Notification notification = GeofenceUtils.createNotification(notificationManager, title, dateLogText);
                                        if (notificationManager != null) {
                                            int id = (int) System.currentTimeMillis();
                                            notificationManager.notify(id, notification);
                                        }
                                        NotificationDTO userObj = new NotificationDTO();

                                        String strDate = CommonUtils.convertDate("dd/MM/yyyy hh:mm:ss a",
                                                CommonUtils.getProfileDateTimeFormat(mPrefs),
                                                new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date()));

                                        // The date goes through the profile pattern and is parsed
                                        // back, so it is stored at that pattern's precision.
                                        userObj.setDate(new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(mPrefs), Locale.US)
                                                .parse(strDate));
                                        userObj.setDeviceId(notificationObj.getString("deviceID"));
                                        userObj.setDipatchStopId("");
                                        userObj.setDispatchActualId(notificationObj.getString("dispatchActualID"));
                                        userObj.setDispatchId(notificationObj.getString("dispatchID"));
                                        userObj.setDriverId(notificationObj.getString("driverID"));
                                        userObj.setGeofenceId("");
                                        userObj.setMessage(dateLogText);
                                        userObj.setBody(dateLogText);
                                        userObj.setIsSyn("N");
                                        userObj.setIsRead("N");
                                        userObj.setNotificationType("PUSH_NOTIFICATION");
                                        userObj.setVehicleId(notificationObj.getString("VehicleID"));

                                        // The next ID is the current maximum plus 1, or 1 on an
                                        // empty table; for example, a maximum of 41 gives 42.
                                        Number currentIdNum = realm.where(NotificationDTO.class).max("ID");
                                        int nextId;
                                        if (currentIdNum == null) {
                                            nextId = 1;
                                        } else {
                                            nextId = currentIdNum.intValue() + 1;
                                        }
                                        userObj.setID(nextId);

                                        // Inserted in the same transaction that read the maximum,
                                        // so the new ID follows the highest one seen.
                                        realm.copyToRealmOrUpdate(userObj);
                                        GeofenceUtils.syncNotification(userObj, dateLogText);


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                }
            }, null, null);
        } catch (Exception e) {
            // Covers only exceptions thrown while scheduling; the transaction body runs later, and
            // only its inner try block catches its own failures.
            FirebaseCrashlytics.getInstance().recordException(e);
            com.telnovia.v2.utils.CommonUtils.appendLog(DispatchDetailModel.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }
}
