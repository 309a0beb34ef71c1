/*
 * Shows one day of duty-status logs for the logged-in driver and up to two co-drivers, as a chart,
 * a list and a details panel, and lets the driver change duty state. callDotWs asks the presenter
 * for a day. dotResponseCallBack passes the JSON to setDOTLocalData, which replaces that day's
 * header and grid rows in Realm. syncLiveDotChartAndList then reads the rows back, stretches
 * today's last entry to now, and redraws the list, the chart and the state overlays. The fields
 * shared by these steps are currentDate (dd/MM/yyyy), the three driver ids and the per-driver
 * state codes 1 to 4, where 5 means disabled. A one-thread timer and a broadcast receiver both
 * start refreshes, and duty changes go from dialogs through onDutyChangeSelection into
 * stateChanges.
 */
package com.telnovia.v2.dotmanager.view;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.certificates.CertificateActivity;
import com.telnovia.v2.databinding.FragmentDotBinding;
import com.telnovia.v2.dotmanager.adapter.DotListItemAdapter;
import com.telnovia.v2.dotmanager.dotcustomview.DotChartShapeView;
import com.telnovia.v2.dotmanager.dotcustomview.DotChartShapeViewBG;
import com.telnovia.v2.dotmanager.dotcustomview.HoursShapeView;
import com.telnovia.v2.dotmanager.editdot.EditDotFragment;
import com.telnovia.v2.dotmanager.editdot.IEditDotCallBack;
import com.telnovia.v2.dotmanager.exceptionlog.ExcptionLogFragment;
import com.telnovia.v2.dotmanager.exceptionlog.IExceptionLogCallBack;
import com.telnovia.v2.dotmanager.persenter.DotActivityPersenter;
import com.telnovia.v2.dotmanager.persenter.IDotActivityPersenter;
import com.telnovia.v2.dotmanager.realmdbmodel.DailyDetailRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogHeaderRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DutyStatusRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.WeeklyDetailRealm;
import com.telnovia.v2.dotmanager.sevendaydotlog.Activity7dayDotLog;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.DutyStateModel;
import com.telnovia.v2.inspection.InspectionActivityDot;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realm.RealmDBController;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.TrailorListDTO;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * View for DotActivityPersenter, which is created with this fragment and calls back
 * dotResponseCallBack, exceptionResponseCallBack and editDotResponseCallBack. The fragment is also
 * the callback target for the exception-log dialog, the approve/reject dialog and the multi-driver
 * duty-state dialog, so all results come back to these methods on the UI side.
 */
public class DotFragment extends BaseFragment implements IDotActivityView,
    IEditDotCallBack, IExceptionLogCallBack, IApproveRejectCallback,
    DriverDutyStateChangeDialog.DriverDutyChangelistener {

  /**
   * Read by the minute timer and by StateChangeBroadCastDot. While it is true, both skip their
   * refresh. It is public and static, and no code in this class assigns it.
   */
  public static boolean isPopupShowing = false;
  Drawer _this;
  private FragmentDotBinding dotBinding;
  private View view;
  private Alerts _alerts, _alertstatechange;
  private AppPreferences _prefs;
  /**
   * Selected day as dd/MM/yyyy in Locale.US. callDotWs overwrites it with every requested date, so
   * it always holds the last requested day. It is also the dotCurrentDate key under which grid
   * rows and headers are stored in Realm.
   */
  private String currentDate = "";
  /**
   * driverIdDot is the driver whose log is on screen (main or a co-driver). companyIdDot is the
   * company key used in most Realm queries here.
   */
  private String driverIdDot = "", companyIdDot = "";
  /**
   * One-thread scheduler for the minute refresh. onPause shuts it down and sets it to null, and
   * startServiceFoDotlogLive creates a new one if it finds null.
   */
  private ScheduledThreadPoolExecutor threadExecutorServiceDot;
  private IDotActivityPersenter iDotActivityPersenter;
  /**
   * Rebuilt from scratch inside each setDOTLocalData transaction and attached to the new header
   * before that header is copied into Realm.
   */
  private RealmList<DotLogGridRealm> listDotFinal = new RealmList<>();
  /**
   * Default Realm instance opened in syncLiveDotChartAndList, and closed in that method's finally
   * block once the UI update has run.
   */
  private Realm realmDot = null;
  private final int THREAD_COUNT_DOT = 1;
  /**
   * Stored duty state of the main driver: 1 Off Duty, 2 Sleeper berth, 3 Driving, 4 On Duty. It
   * starts at On Duty. setDotStateUI writes 5 here when a log type code matches none of the four.
   */
  private int LAST_STATE = 4;
  /**
   * Same codes for the first co-driver (secDriverId). stateViewChange uses this value to draw that
   * driver's border when another driver is selected.
   */
  private int CO_DRIVER_FST_LAST_STATE = 4;
  /**
   * Same codes for the second co-driver (thrdDriverId).
   */
  private int CO_DRIVER_SEC_LAST_STATE = 4;
  private List<DutyStateModel> selDutyList;
  /**
   * Which header row is selected: 0 main driver, 1 first co-driver, 2 second co-driver.
   * setDotStateUI and stateViewChange use it to decide which row gets the solid fill.
   */
  private int selected_driver_index = 0;
  /**
   * Toggle for the details view. When true, the details layout is showing and the toolbar icon
   * shows the graph.
   */
  private boolean detailsCounter;
  /**
   * Toggle for the list view. When true, the list is showing. It is separate from detailsCounter,
   * so each toggle only knows its own last tap.
   */
  private boolean grouphCounter;
  /**
   * Backs the date picker's start day and the previous/next arrows. It holds the time of day from
   * when the fragment was built. Only onDateSet and callDotWsForThisdate move it.
   */
  private Calendar calendarDot = Calendar.getInstance();
  private int mYear, mMonth, mDay;
  /**
   * Local start (00:00:00) and end (23:59:59) of currentDate after CommonUtils GMT conversion.
   * They are the between() bounds for the grid queries and are recomputed before each use.
   */
  private Date morningDate = null, eveningDate = null;
  /**
   * Co-driver selections read from preferences. Entry 0 becomes secDriverId, and any later entry
   * becomes thrdDriverId.
   */
  private List<CoDriverSelectionDto.ResultsBean> coDriverfinalSelList;
  String vehDot = "";
  /**
   * True when the selected day is before today. While true, the minute refresh skips the request,
   * the last entry is not stretched to now, and the co-driver overlays are disabled.
   */
  private boolean isPreviousDateSelected = false;
  /**
   * logType is the variant sent to the server: "Default", "Recorded" or "Edited". eventID keeps
   * the last looked-up event key, and GetEventId returns it unchanged when no transition matches.
   */
  String eventID = "", logType = "Default";
  private int driverDutyState = 1;
  /**
   * fstDriverId is the logged-in user. The other two are co-driver ids, empty when there is no
   * co-driver, and every comparison checks isEmpty first so an empty id never matches.
   */
  private String fstDriverId = "", secDriverId = "", thrdDriverId = "";
  /**
   * Scratch value in setDotStateUI. It is preset to 5 and replaced by the matched state code.
   */
  int changedState = 0;
  /**
   * Date-only profile pattern from DATE_FORMAT. It converts between the toolbar text and the
   * internal dd/MM/yyyy form.
   */
  public static String profileDateFormateOnly;
  /**
   * Set in onPause. No code here clears it, so after the first pause every onResume reloads the
   * driver saved under dot_driver_id.
   */
  private boolean IS_PAUSE = false;
  /**
   * Replaced with a new receiver in each onResume and unregistered in onPause.
   */
  public StateChangeBroadCastDot stateChangeBroadCastDot;

  public static DriverDutyStateChangeDialog.DriverDutyChangelistener driverDutyChangelistener;

  /**
   * Full profile date-time pattern. It formats the day boundaries before GMT conversion and is
   * passed to the list adapter. dotResponseCallBack reloads it on every server reply.
   */
  public static String profileDateFormateConvertList;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A zero value makes setUPChartData compute the chart scale again from the current view width
    // on its next call.
    YLogApplication.MIN_60_VALUE = 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Everything below reads views through dotBinding, so the binding must be inflated first.
    dotBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dot, container, false);
    view = dotBinding.getRoot();
    // The host must be a Drawer. Toolbar buttons, the card buttons, the service and the fragment
    // manager are all reached through it.
    _this = (Drawer) getActivity();
    _prefs = AppPreferences.getAppPreferences(_this);
    profileDateFormateConvertList = CommonUtils.getProfileDateTimeFormat(_prefs);
    profileDateFormateOnly=_prefs.getStringValue("DATE_FORMAT","");


    // One thread is enough: it only posts each tick to the main looper.
    threadExecutorServiceDot = new ScheduledThreadPoolExecutor(THREAD_COUNT_DOT);
    iDotActivityPersenter = new DotActivityPersenter(this);
    // Static, so it points at the most recently created fragment until another one replaces it or
    // that fragment is destroyed.
    driverDutyChangelistener = this;

    // The flag is written true, read back and then written false, so after this block ISLogin is
    // false.
    AppPreferences.getAppPreferences(_this).putBooleanValue("ISLogin", true);
    Timber.e("onCreateView: Constants.IS_LOGIN_INSPECTION: %s",AppPreferences.getAppPreferences(_this).getBooleanValue("ISLogin"));
    if (AppPreferences.getAppPreferences(_this).getBooleanValue("ISLogin")) {
      AppPreferences.getAppPreferences(_this).putBooleanValue("ISLogin", false);
    }

    // Fills the co-driver ids before any request. Entry 0 goes to secDriverId, and each later
    // entry overwrites thrdDriverId. For a list [A, B, C] this gives sec = A and third = C, and
    // both are also saved in preferences.
    List<CoDriverSelectionDto.ResultsBean> incomingList = _prefs.getCoDriverSelList("coDriverSelList");
    if (incomingList != null) {
      coDriverfinalSelList = new ArrayList<>();
      coDriverfinalSelList = _prefs.getCoDriverSelList("coDriverSelList");
      for (int i = 0; i < coDriverfinalSelList.size(); i++) {
        CoDriverSelectionDto.ResultsBean model = coDriverfinalSelList.get(i);
        if(i==0){
          secDriverId = model.getCodriverId();
          _prefs.putStringValue("second_driver_id",secDriverId);
        }else {
          thrdDriverId = model.getCodriverId();
          _prefs.putStringValue("third_driver_id",thrdDriverId);
        }

      }

      // Requests today's log for every saved co-driver id, so the co-driver state codes are known
      // before the main view is painted.
      callDotWsforcodriver();
    }
    // Order matters: chart metrics are set first, then the toolbar and row listeners, then the
    // initial load and timer, and last the overlay click handlers.
    setUPChartHeightWidth();
    init();// Set the click listeners of the menu items
    setUPInitialLevel(); //Set Up Default Level
    onDotStateChange();//Call Method for Changes in different layout
    return view;
  }

  private void callDotWsforcodriver(){
    // Works on today, not the selected date, and uses the ids just saved in preferences. Each
    // request runs with the progress loader, and the results arrive in dotResponseCallBack with
    // that co-driver's id.
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    currentDate = sdf.format(new Date());
    Timber.e("currentDate : casey %s", currentDate);
    String old_second_driver_id = _prefs.getStringValue("second_driver_id","");
    // An empty saved id skips that request, so with one co-driver only one call is made.
    if (!old_second_driver_id.isEmpty() && old_second_driver_id!=null){
      callDotWs(currentDate, "Day", true,"Default", old_second_driver_id);
      Timber.e("second codriver dot api is called");
    }

    String old_third_driver_id = _prefs.getStringValue("third_driver_id","");
    if (!old_third_driver_id.isEmpty() && old_third_driver_id!=null){
      callDotWs(currentDate, "Day", true,"Default", old_third_driver_id);
      Timber.e("second codriver dot api is called");
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    // After a pause, the driver last chosen in a header row (dot_driver_id) is reloaded, so the
    // screen returns to that driver rather than the main one.
    if(IS_PAUSE){
      driverIdDot = _prefs.getStringValue("dot_driver_id","");
      setInitialLevelforSelDriver(driverIdDot);
    }
    // Both actions trigger a resync. Registration happens on every resume and is paired with the
    // unregister in onPause, so the two calls must stay balanced.
    stateChangeBroadCastDot = new StateChangeBroadCastDot();
    IntentFilter intentFilterDot = new IntentFilter();
    intentFilterDot.addAction("com.telnovia.v2.dotLive");
    intentFilterDot.addAction("ACTION_DOT_LOG_DATA_com.yloglite.activity");
    getActivity().registerReceiver(stateChangeBroadCastDot, intentFilterDot);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Shuts down the minute timer. Only setUPInitialLevel starts it again, so after a pause the
    // periodic refresh returns only when the view is created again.
    IS_PAUSE = true;
    getActivity().unregisterReceiver(stateChangeBroadCastDot);
    if (threadExecutorServiceDot != null) {
      threadExecutorServiceDot.shutdown();
      threadExecutorServiceDot = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The static listener is cleared only if it still points at this fragment, so a newer
    // fragment's registration is kept.
    if (driverDutyChangelistener == this) {
      driverDutyChangelistener = null;
    }
  }

  /**
   * Sets up the first screen: today (or the date argument), the main driver as the shown driver,
   * the header texts and co-driver rows, the first load and the minute timer.
   */
  private void setUPInitialLevel() {
    Timber.e("setUPInitialLevel called...");
    if (dotBinding != null) {
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
      currentDate = sdf.format(new Date());

      // The main driver is both the shown driver and fstDriverId at start. dot_driver_id is saved
      // so that onResume can reload the same driver.
      driverIdDot = _prefs.getStringValue("user_id", "");
      fstDriverId = _prefs.getStringValue("user_id", "");
      _prefs.putStringValue("dot_driver_id",fstDriverId);

      companyIdDot = _prefs.getStringValue("COMPANY_ID", "");

      //Get the date passed in the arguments
      if (getArguments() != null) {
        // The argument arrives in the profile date format and is converted to dd/MM/yyyy. Removing
        // it means a later call of this method falls back to today.
        if (getArguments().getString("date") != null) {
          currentDate = getArguments().getString("date");
          Timber.e("setUPInitialLevel currentDate from argument: %s", currentDate);
          currentDate = CommonUtils.convertDate(profileDateFormateOnly, "dd/MM/yyyy", currentDate);
          Timber.e("setUPInitialLevel currentDate converted: %s", currentDate);
          getArguments().remove("date");
          hideProgressDialog();
        }
      }
      // Both sides are parsed from dd/MM/yyyy, so they are midnights and the same day compares
      // equal. Any earlier day gives true. A parse failure keeps the previous value.
      try {
        isPreviousDateSelected = sdf.parse(currentDate).before(sdf.parse(sdf.format(new Date())));
      } catch (Exception e) {
        e.printStackTrace();
      }

      // Loads the main driver's day, from the server or from Realm when offline, and then starts
      // the refresh that repeats every 60 seconds.
      setInitialLevelforSelDriver(fstDriverId);
      startServiceFoDotlogLive();//Call Every Minute

      // Toolbar text is shown in the profile format, while currentDate stays in dd/MM/yyyy.
      String tempDate = CommonUtils.convertDate("dd/MM/yyyy", profileDateFormateOnly, currentDate);
      ((PlayTextView) ((Drawer) getActivity()).toolbar.findViewById(R.id.txt_date)).setText(tempDate);

      // Empty or null profile values become "" so the text views never show "null".
      String userNameDisplay = TextUtils.isEmpty(YLogApplication.userGlobalData.getUserFormattedNameDotAvtar()) ? "" : YLogApplication.userGlobalData.getUserFormattedNameDotAvtar();
      String userEmailDisplay = TextUtils.isEmpty(YLogApplication.userGlobalData.getEmailAddressDot()) ? "" : YLogApplication.userGlobalData.getEmailAddressDot();
      String userPhoneDisplay = TextUtils.isEmpty(YLogApplication.userGlobalData.getMobileNumberDot()) ? "" : YLogApplication.userGlobalData.getMobileNumberDot();

      dotBinding.txtDriverNameDot.setText(userNameDisplay);
      dotBinding.txtDriverMobileDot.setText(userPhoneDisplay);
      dotBinding.txtDriverEmailDot.setText(userEmailDisplay);
      dotBinding.txtDeviceNameDot.setText(YLogApplication.userGlobalData.getUserDeviceDot());

      if (!TextUtils.isEmpty(YLogApplication.userGlobalData.getUserVehicleDot())){
        dotBinding.txtDriverVehileDot.setText(" " + YLogApplication.userGlobalData.getUserVehicleDot());
      }

      // Fills and shows one header row per co-driver, using the same index rule as onCreateView.
      // The request inside the loop runs once for each entry, always for driverIdDot, so with two
      // co-drivers the main driver's day is requested two more times.
      List<CoDriverSelectionDto.ResultsBean> incomingList = _prefs.getCoDriverSelList("coDriverSelList");
      if (incomingList != null) {
        coDriverfinalSelList = new ArrayList<>();
        coDriverfinalSelList = _prefs.getCoDriverSelList("coDriverSelList");
        Timber.e("setUPInitialLevel: coDriverfinalSelList: %s",new Gson().toJson(coDriverfinalSelList));
        Timber.e("setUPInitialLevel: coDriverfinalSelList: %s",new Gson().toJson(coDriverfinalSelList));
        for (int i = 0; i < coDriverfinalSelList.size(); i++) {
          CoDriverSelectionDto.ResultsBean model = coDriverfinalSelList.get(i);
          if(i==0){
            secDriverId = model.getCodriverId();
            _prefs.putStringValue("second_driver_id",secDriverId);
            dotBinding.llCoDriverfstIds.setVisibility(View.VISIBLE);
            dotBinding.txtCoDriverNameDotfst.setText(model.getFormattedName());
            dotBinding.txtCoDriverEmailDotfst.setText(model.getEmailAddress());
            dotBinding.txtCoDriverMobileDotfst.setText(model.getMobileNumber());
          }else {
            thrdDriverId = model.getCodriverId();
            _prefs.putStringValue("third_driver_id",thrdDriverId);
            dotBinding.llCoDriverSecIds.setVisibility(View.VISIBLE);
            dotBinding.txtCoDriverNameDotSec.setText(model.getFormattedName());
            dotBinding.txtCoDriverEmailDotSec.setText(model.getEmailAddress());
            dotBinding.txtCoDriverMobileDotSec.setText(model.getMobileNumber());
          }
          //Call Chart For Live DOT
          if (CommonUtils.isOnline(_this)) {
            Timber.e("setUPInitialLevel: jordan 1");
            callDotWs(currentDate, "Day", true,"Default", driverIdDot);
          } else {
            syncLiveDotChartAndList(true, driverIdDot);
          }
        }
      }
    }
  }

  /**
   * Online, the day is fetched and drawn when the reply arrives. Offline, rows already stored in
   * Realm are drawn straight away.
   */
  private void setInitialLevelforSelDriver(String select_driver_id) {
    Timber.e("setInitialLevelforSelDriver: driverId: %s",select_driver_id);
    if (CommonUtils.isOnline(_this)) {
      Timber.e("setInitialLevelforSelDriver: jordan 2");
      Timber.e("setInitialLevelforSelDriver: currentDate %s",currentDate);
      callDotWs(currentDate, "Day", true,"Default", select_driver_id);
    } else {
      syncLiveDotChartAndList(true, select_driver_id);
    }
  }

  /**
   * Picks pointerYDotValue from the screen density. For example, 2.0 gives 20, 2.25 gives 28, 2.75
   * gives 32, 3.0 or more gives 38 and 1.5 gives 36. A density of exactly 2.5 matches no branch
   * and keeps the previous value.
   */
  public void setUPChartHeightWidth() {
    _this.getWindowManager().getDefaultDisplay().getMetrics(YLogApplication.displayMetricsDot);
    if (YLogApplication.displayMetricsDot.density == 2) {
      YLogApplication.pointerYDotValue = 20;
    } else if (YLogApplication.displayMetricsDot.density > 2 && YLogApplication.displayMetricsDot.density < 2.5) {
      YLogApplication.pointerYDotValue = 28;
    } else if (YLogApplication.displayMetricsDot.density > 2.5 && YLogApplication.displayMetricsDot.density < 3) {
      YLogApplication.pointerYDotValue = 32;
    } else if (YLogApplication.displayMetricsDot.density >= 3 && YLogApplication.displayMetricsDot.heightPixels >= 2000) {
      YLogApplication.pointerYDotValue = 38;
    } else if (YLogApplication.displayMetricsDot.density >= 3) {
      YLogApplication.pointerYDotValue = 38;
    } else if (YLogApplication.displayMetricsDot.density < 2) {
      YLogApplication.pointerYDotValue = 36;
    }

    Timber.e("setUPChartHeightWidth : pointerYDotValue: %s", YLogApplication.pointerYDotValue);
  }

  /**
   * methode to setOnClickListner-All View
   */
  void init() {

    ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.img_perviousDate)).setOnClickListener(topMenuClickListner);
    ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.img_nextDate)).setOnClickListener(topMenuClickListner);
    ((TextView) ((Drawer) getActivity()).toolbar.findViewById(R.id.txt_date)).setOnClickListener(topMenuClickListner);

    ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dotListGraph)).setOnClickListener(topMenuClickListner);
    ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dailyDetails)).setOnClickListener(topMenuClickListner);
    ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dotMaintanace)).setOnClickListener(topMenuClickListner);
    ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dotException)).setOnClickListener(topMenuClickListner);
    ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dot7DayLog)).setOnClickListener(topMenuClickListner);
    ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dotcertificates)).setOnClickListener(topMenuClickListner);
    ((Button) ((Drawer) getActivity()).cardView_dot.findViewById(R.id.recorded_btn)).setOnClickListener(topMenuClickListner);
    ((Button) ((Drawer) getActivity()).cardView_dot.findViewById(R.id.edited_btn)).setOnClickListener(topMenuClickListner);
    // All header rows and the approve/reject cards share topMenuClickListner, which dispatches on
    // the view id.
    dotBinding.llDriverIds.setOnClickListener(topMenuClickListner);
    dotBinding.llCoDriverfstIds.setOnClickListener(topMenuClickListner);
    dotBinding.llCoDriverSecIds.setOnClickListener(topMenuClickListner);
    dotBinding.approveCard.setOnClickListener(topMenuClickListner);
    dotBinding.rejectCard.setOnClickListener(topMenuClickListner);
    // The range bar starts at 0 to 1. Its values are minutes of the day, turned into an edit
    // window in seekbarFinalValueListener.
    dotBinding.rangeSeekbarEditDot.setOnRangeSeekbarFinalValueListener(seekbarFinalValueListener);
    dotBinding.rangeSeekbarEditDot.setMinStartValue((float) 0).apply();
    dotBinding.rangeSeekbarEditDot.setMaxStartValue(1).apply();


    dotBinding.txtRangEditDot.setText("0:0 - 0:0");


  }

  /**
   * Each tap first hides the Drawer's floating buttons, then handles the tapped view's id.
   */
  View.OnClickListener topMenuClickListner = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      ((Drawer) getActivity()).hideFloattingButtons();
      switch (v.getId()) {
        case R.id.dotListGraph:
          // Switches between the chart and the list. The icon is set to what the next tap will
          // show: the list icon while the chart is visible, the graph icon while the list is
          // visible.
          if (grouphCounter) {
            ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dotListGraph)).
                setImageDrawable(_this.getResources().getDrawable(R.mipmap.list));
            showHideLayoutsDetails("ChartLayout");
            grouphCounter = false;
          } else {
            ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dotListGraph)).
                setImageDrawable(_this.getResources().getDrawable(R.mipmap.graph));
            showHideLayoutsDetails("ListLayout");
            grouphCounter = true;
          }
          break;
        case R.id.txt_date:
          getDateForDotWs();
          break;
        case R.id.img_nextDate:
          // Next-day arrow. When the selected day is today, it shows an alert and stays on today.
          // When it is earlier, it moves one day forward. A selected day after today matches
          // neither test.
          SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
          try {
            Date todayDate = df2.parse(df2.format(new Date()));
            Date selecteDate = df2.parse(currentDate);
            if (todayDate.compareTo(selecteDate) == 0) {
              isPreviousDateSelected = false;
              _alerts = new Alerts(_this);
              _alerts.singleButtonAlertDialog(getString(R.string.FutureDotLogDate), getString(R.string.ok), null, 9666);
            }
            if (todayDate.compareTo(selecteDate) > 0) {
              callDotWsForThisdate(1);
            }
          } catch (ParseException e) {
            e.printStackTrace();
          }

          break;
        case R.id.img_perviousDate:
          // There is no lower limit, so each tap moves one day back.
          callDotWsForThisdate(-1);
          break;
        case R.id.dailyDetails:
          // Switches between the chart and the details panel. It uses ChartLayout, like the list
          // toggle, but does not reset grouphCounter.
          if (detailsCounter) {
            ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dailyDetails)).
                setImageDrawable(_this.getResources().getDrawable(R.mipmap.driver_daily_detail));
            showHideLayoutsDetails("ChartLayout");
            detailsCounter = false;
          } else {
            ((ImageView) ((Drawer) getActivity()).toolbar.findViewById(R.id.dailyDetails)).
                setImageDrawable(_this.getResources().getDrawable(R.mipmap.graph));
            showHideLayoutsDetails("DetailsLayout");
            detailsCounter = true;
          }
          break;
        case R.id.dotMaintanace:
          // Refreshes the stored trailer list and opens the inspection screen.
          getTrailorList();
          break;
        case R.id.dotException:
          // The reply opens the exception-log dialog through exceptionResponseCallBack, always for
          // the main driver.
          iDotActivityPersenter.checkExceptionAndUpdate(fstDriverId, false);
          break;
        case R.id.dotcertificates:
          Intent intent = new Intent(_this, CertificateActivity.class);

          startActivity(intent);
          break;
        case R.id.dot7DayLog:
          if (CommonUtils.isOnline(_this)) {
            // Offline, the tap does nothing. The 7-day screen gets the shown driver and the
            // company.
            startActivity(new Intent(_this, Activity7dayDotLog.class).putExtra("driverId7Day", driverIdDot).putExtra("companyId7Day", companyIdDot));
          }
          break;
        case R.id.recorded_btn:
          // Reloads the selected day for the main driver with the chosen variant. logType keeps
          // this value until the next timer tick resets it to Default, and loadEditedRecordedData
          // reads it to decide whether the buttons stay enabled.
          logType = "Recorded";
          callDotWs(currentDate, "Day", true, logType,fstDriverId);
          break;
        case R.id.edited_btn:
          logType = "Edited";
          callDotWs(currentDate, "Day", true, logType,fstDriverId);
          break;
        case R.id.ll_driverIds:
          // Main-driver row: shows the main overlay row and hides both co-driver overlay rows,
          // then loads the main driver.
          dotBinding.dotStates.setVisibility(View.VISIBLE);
          dotBinding.dotStatesFstCoDriver.setVisibility(View.GONE);
          dotBinding.dotStatesSecCoDriver.setVisibility(View.GONE);
          driverIdDot = _prefs.getStringValue("user_id", "");
          _prefs.putStringValue("dot_driver_id",driverIdDot);

          setInitialLevelforSelDriver(driverIdDot);
          // The index is read later, when the row colours are painted, to decide which row gets
          // the solid fill.
          selected_driver_index = 0;
          break;
        case R.id.ll_coDriverfstIds:

          // First co-driver row. The overlay rows' visibility is left as it is.
          driverIdDot = secDriverId;
          _prefs.putStringValue("dot_driver_id",driverIdDot);
          setInitialLevelforSelDriver(driverIdDot);
          selected_driver_index = 1;
          break;
        case R.id.ll_coDriverSecIds:
          driverIdDot = thrdDriverId;
          _prefs.putStringValue("dot_driver_id",driverIdDot);
          setInitialLevelforSelDriver(driverIdDot);
          selected_driver_index = 2;
          break;
        case R.id.approve_card:
          // The dialog reports back to approveCallback with the typed comment and the "Approve" or
          // "Reject" status set here.
          ApproveRejectDialog itemAlertDialog = new ApproveRejectDialog();
          Bundle arguments = new Bundle();
          arguments.putString("status", "Approve");
          itemAlertDialog.setArguments(arguments);
          itemAlertDialog.setCallback(DotFragment.this);
          itemAlertDialog.show(_this.getSupportFragmentManager(), "ApproveRejectDialog");
          break;
        case R.id.reject_card:
          ApproveRejectDialog itemAlertDialog2 = new ApproveRejectDialog();
          Bundle arguments2 = new Bundle();
          arguments2.putString("status", "Reject");
          itemAlertDialog2.setArguments(arguments2);
          itemAlertDialog2.setCallback(DotFragment.this);
          itemAlertDialog2.show(_this.getSupportFragmentManager(), "ApproveRejectDialog");
          break;
      }
    }
  };

  /**
   * Turns the chosen minutes into an edit window. For example, 75 and 130 give "1:15 - 2:10", and
   * minutes are not zero-padded, so 5 shows as "0:5". The end is placed on today's calendar date
   * whatever day is selected, and an end after now only shows an alert. Otherwise EditDotFragment
   * opens with the raw minute values and the main driver's id. The label updates in both cases.
   */
  OnRangeSeekbarFinalValueListener seekbarFinalValueListener = new OnRangeSeekbarFinalValueListener() {
    @Override
    public void finalValue(Number minValue, Number maxValue) {
      String min = String.valueOf(Integer.parseInt(String.valueOf(minValue)) / 60) + ":" + String.valueOf(Integer.parseInt(String.valueOf(minValue)) % 60);
      int hour = Integer.parseInt(String.valueOf(maxValue)) / 60;
      int min1 = Integer.parseInt(String.valueOf(maxValue)) % 60;
      String max = hour + ":" + min1;
      long currentMillis = new Date().getTime();
      try {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, min1);
        cal.set(Calendar.SECOND, 0);
        long dateCompairMillis = cal.getTimeInMillis();


        if (dateCompairMillis > currentMillis) {
          new Alerts(_this).singleButtonAlertDialog("End Time can not be greater than current Date Time", "OK", null, 0);
        } else {
          Bundle argument = new Bundle();
          EditDotFragment tools = new EditDotFragment();
          argument.putString("editDotStartTime", minValue + "");
          argument.putString("editDotEndTime", maxValue + "");
          argument.putString("editDotDriverId", fstDriverId);
          tools.setArguments(argument);
          // The host activity, not this fragment, is passed as the edit callback.
          tools.setEditDotCallback(getActivity());
          tools.show(_this.getSupportFragmentManager(), "EDIT DOT FRAGMENT");
        }
        dotBinding.txtRangEditDot.setText(min + " - " + max);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  };


  /**
   * methode for calendar dialog
   */
  public void getDateForDotWs() {
    // The picker opens on calendarDot's day. setMaxDate runs after show() and blocks days after
    // today.
    Timber.e("getDateForDotWs");
    try {
      // Get Current Date
      mYear = calendarDot.get(Calendar.YEAR);
      mMonth = calendarDot.get(Calendar.MONTH);
      mDay = calendarDot.get(Calendar.DAY_OF_MONTH);
      DatePickerDialog datePickerDialog = new DatePickerDialog(_this,
          new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
              // Builds a zero-padded dd/MM/yyyy string. For example, dayOfMonth 5 with monthOfYear
              // 2 gives "05/03/" followed by the year, because monthOfYear counts from 0.
              String wsDate = String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year;
              calendarDot.set(year, monthOfYear, dayOfMonth);
              //Call For Date Changes
              Timber.e("getDateForDotWs: jordan 3");
              // callDotWs sets currentDate itself. The assignment below just repeats that for the
              // flag check that follows.
              callDotWs(wsDate, "Day", true,"Default", driverIdDot);
              String tempDate = CommonUtils.convertDate("dd/MM/yyyy", profileDateFormateOnly, wsDate);
              currentDate=wsDate;
              ((PlayTextView) ((Drawer) getActivity()).toolbar.findViewById(R.id.txt_date)).setText(tempDate);
              // Today clears the flag and an earlier day sets it. Comparing parsed dd/MM/yyyy
              // strings ignores the time of day.
              SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
              try {
                Date todayDate = df2.parse(df2.format(new Date()));
                Date selecteDate = df2.parse(currentDate);
                if (todayDate.compareTo(selecteDate) == 0) {
                  isPreviousDateSelected = false;
                }
                if (selecteDate.before(todayDate)) {
                  isPreviousDateSelected = true;
                }
              } catch (ParseException e) {
                e.printStackTrace();
              }
            }
          }, mYear, mMonth, mDay);
      datePickerDialog.show();
      datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
      Timber.e("getDateForDotWs");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * methode for next or Previous Date Changes Logic
   *
   * @param i
   */
  private void callDotWsForThisdate(int i) {
    // Moves calendarDot by i days and compares the result with now, including the time of day. For
    // example, if calendarDot holds 10:00 and a step reaches today while it is 15:00, the result
    // is before now, so the second branch runs and the midnight check clears the flag. At 09:00
    // the same step is after now, so the first branch runs.
    Timber.e("callDotWsForThisdate");
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    calendarDot.add(Calendar.DATE, i);
    Date resultDate = calendarDot.getTime();
    // A result later than now is treated as today or later: the flag is cleared and the day is
    // requested.
    if (resultDate.after(new Date())) {
      currentDate = sdf.format(resultDate);
      String tempDate = CommonUtils.convertDate("dd/MM/yyyy", profileDateFormateOnly, sdf.format(resultDate));
      ((PlayTextView) ((Drawer) getActivity()).toolbar.findViewById(R.id.txt_date)).setText(tempDate);
      //Method Call For Dot Ws
      Timber.e("callDotWsForThisdate: jordan 4");
      callDotWs(currentDate, "Day", true,"Default", driverIdDot);
      isPreviousDateSelected = false;
    } else if (resultDate.before(new Date())) {
      isPreviousDateSelected = true;
      currentDate = sdf.format(resultDate);
      try {
        Date todayDate = sdf.parse(sdf.format(new Date()));
        Date selecteDate = sdf.parse(currentDate);
        if (todayDate.compareTo(selecteDate) == 0) {
          isPreviousDateSelected = false;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      String tempDate = CommonUtils.convertDate("dd/MM/yyyy", profileDateFormateOnly, sdf.format(resultDate));
      ((PlayTextView) ((Drawer) getActivity()).toolbar.findViewById(R.id.txt_date)).setText(tempDate);
      //Method Call For Dot Ws
      Timber.e("callDotWsForThisdate: jordan 5");
      callDotWs(currentDate, "Day", true,"Default", driverIdDot);
    }
  }

  /**
   * Recolours a header row two levels deep: each direct LinearLayout child, then that child's
   * TextViews and ImageViews. Direct TextViews and deeper views are not touched. "WHITE" selects
   * white text and the white user icon, and any other value selects black.
   */
  private void changeSubItemColor(LinearLayout layoutName,String txtColor) {
    Timber.e("changeSubItemColor");
    for (int idx = 0; idx < layoutName.getChildCount(); idx++) {
      View view = layoutName.getChildAt(idx);
      Timber.e("changeSubItemColor: view: %s",view.getId());

      if (view instanceof LinearLayout) {
        LinearLayout linearLayout = (LinearLayout) view;
        for (int idx1 = 0; idx1 < linearLayout.getChildCount(); idx1++) {
          View view1 = linearLayout.getChildAt(idx1);
          if (view1 instanceof TextView) {
            if (txtColor.equals("WHITE")){
              ((TextView) view1).setTextColor(getResources().getColor(R.color.white));
            }else {
              ((TextView) view1).setTextColor(getResources().getColor(R.color.black));
            }
          }
          if (view1 instanceof ImageView) {
            Timber.e("changeSubItemColor: ImageView: colorCode: %s",txtColor);
            if (txtColor.equals("WHITE")){
              ((ImageView) view1).setImageDrawable(getResources().getDrawable(R.drawable.ic_user_circle_24_white));
            }else {
              ((ImageView) view1).setImageDrawable(getResources().getDrawable(R.drawable.ic_user_circle_24_black));
            }
          }

        }
      }
    }
  }

  /**
   * methode for showHide Layout Detail /ListView/ChartChange
   *
   * @param layoutname
   */
  private void showHideLayoutsDetails(String layoutname) {
    Timber.e("showHideLayoutsDetails");
    switch (layoutname) {
      case "DetailsLayout":
        dotBinding.layoutDetails.setVisibility(View.VISIBLE);
        dotBinding.layoutDotList.setVisibility(View.GONE);
        dotBinding.graphLayoutDot.setVisibility(View.GONE);
        break;
      case "ChartLayout":
        dotBinding.graphLayoutDot.setVisibility(View.VISIBLE);
        dotBinding.layoutDetails.setVisibility(View.GONE);
        dotBinding.layoutDotList.setVisibility(View.GONE);
        break;
      case "ListLayout":
        dotBinding.tvDistanceDotList.setText("Distance (" + _prefs.getStringValue("DISTANCE_FORMAT", "") + ")");
        dotBinding.layoutDotList.setVisibility(View.VISIBLE);
        dotBinding.layoutDetails.setVisibility(View.GONE);
        dotBinding.graphLayoutDot.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Call API for dotwebservices
   *
   * @param wsDate
   * @param dayWeek
   * @param isLive
   */
  public void callDotWs(String wsDate, String dayWeek, boolean isLive, String dotLogType, String driverId) {
    // Entry point for every day load. It stores wsDate in currentDate before anything else, so the
    // reply handlers and setDOTLocalData key their Realm rows by this date. The progress loader
    // appears only when isLive is true; the minute timer passes false so its refresh is silent.
    // When offline, an alert is shown and nothing is fetched. A date not in dd/MM/yyyy throws
    // ParseException, which is logged, and no request is made.
    Timber.d("callDotWs: wsDate: %s, dayWeek: %s, isLive: %s, dotLogType: %s, driverId: %s",wsDate,dayWeek,isLive,dotLogType,driverId);
    try {
      currentDate = wsDate;
      SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
      Date todayDate = df.parse(df.format(new Date()));
      Date todayDateCompair = df.parse(wsDate);
      Timber.d("callDotWs: todayDate: %s, todayDateCompair: %s",todayDate,todayDateCompair);

      // Any day other than today, past or future, disables the overlays of the row whose id
      // matches driverId. Any other id falls back to the main driver's overlays.
      if (todayDate.compareTo(todayDateCompair) != 0) {

        if (!secDriverId.isEmpty() && driverId.equals(secDriverId)){
          stateViewChangeFstCoDriver(5);
        }else if (!thrdDriverId.isEmpty() && driverId.equals(thrdDriverId)){
          stateViewChangeSecCoDriver(5);
        }else {
          Timber.e("stateViewChange calling 1");
          stateViewChange(5, fstDriverId, selected_driver_index); //Disable All Duty State When Other Date Selected
        }

      }
      if (isLive) {
        showProgressDialog();
      }
      if (CommonUtils.isOnline(_this)) {
        // The presenter answers asynchronously through dotResponseCallBack with the same driverId,
        // or with a null object, which makes the screen fall back to Realm.
        iDotActivityPersenter.getDotData(driverId, currentDate, dayWeek, dotLogType);
      } else {
        if (_alerts == null) {
          _alerts = new Alerts(_this);
        }
        _alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
      }
    } catch (ParseException e) {
      e.printStackTrace();
      Timber.e("callDotWs: ParseException: %s",e.getLocalizedMessage());
    }
  }

  @Override
  public void showProgressDialog() {
    Timber.e("showProgressDialog");
    CommonProgressDialog.showLoader(_this);
  }

  @Override
  public void hideProgressDialog() {
    Timber.e("hideProgressDialog");
    CommonProgressDialog.hideLoader();
  }

  /**
   * A null reply redraws from stored rows. Otherwise the first result's header decides the
   * edited/recorded controls, and the vehicle label falls back from the global data to
   * VEHICLE_NUMBER in preferences, then to the user's last status in Realm. A JSONException only
   * skips this header part: setDOTLocalData still runs on the reply.
   */
  @Override
  public void dotResponseCallBack(JSONObject responseDoObj, String driverId) {
    Timber.d("dotResponseCallBack: driverId: %s", driverId);
    if (responseDoObj == null) {
      syncLiveDotChartAndList(false, driverId);
    } else {
      profileDateFormateConvertList = CommonUtils.getProfileDateTimeFormat(_prefs);
      try {
        JSONArray results = responseDoObj.getJSONArray("results");
        JSONObject resultObj = results.getJSONObject(0);
        JSONObject obj_dotLogHeader = resultObj.getJSONObject("dotLogHeader");
        dotBinding.txtDeviceNameDot.setText(YLogApplication.userGlobalData.getUserDeviceDot());
        loadEditedRecordedData(obj_dotLogHeader.getBoolean("isDotLogEdited"));//Below Api Edited Or Recorded

        if (!TextUtils.isEmpty(YLogApplication.userGlobalData.getUserVehicleDot())) {
          vehDot = YLogApplication.userGlobalData.getUserVehicleDot();
        } else {
          vehDot = _prefs.getStringValue("VEHICLE_NUMBER", "");

          YLogApplication.userGlobalData.setUserVehicleDot(vehDot);
          if (TextUtils.isEmpty(vehDot)) {
            // executeTransaction runs synchronously, so vehDot is set before the label below is
            // written.
            YLogApplication.getRealm().executeTransaction(new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                UserLastStatusRealmObject userLastStatusRealmObject = realm.where(UserLastStatusRealmObject.class).equalTo("userId", YLogApplication.userGlobalData.getuGlobleId()).findFirst();
                vehDot = userLastStatusRealmObject != null ? userLastStatusRealmObject.getVehicleNumber() : "";
                YLogApplication.userGlobalData.setUserVehicleDot(vehDot);
              }
            });
          }
        }
        dotBinding.txtDriverVehileDot.setText(" " + vehDot);
      } catch (JSONException e) {
        e.printStackTrace();
        Timber.e("dotResponseCallBack: JSONException: %s",e.getLocalizedMessage());
      }
      setDOTLocalData(responseDoObj, driverId);
    }
  }

  /**
   * Edited logs show the approve/reject bar and the watermark, hide all three state rows and the
   * 7-day and certificate icons, and enable both variant buttons. Recorded logs show only the main
   * state row and leave the co-driver rows as they are. The buttons are disabled only while
   * logType is Default, so after choosing Recorded or Edited they stay usable.
   */
  private void loadEditedRecordedData(boolean isDotLogEdited) {
    Timber.e("loadEditedRecordedData: isEdited: %s",isDotLogEdited);
    if (isDotLogEdited) {
      dotBinding.approveRejectLay.setVisibility(View.VISIBLE);
      ((Drawer) getActivity()).edited_btn.setBackgroundResource(R.drawable.recorded_edited_btn_style);
      ((Drawer) getActivity()).recorded_btn.setBackgroundColor(CommonUtils.getAttributeColor(_this, R.attr.themeBackgroundDarkColor));
      dotBinding.dotStates.setVisibility(View.GONE);
      dotBinding.dotStatesFstCoDriver.setVisibility(View.GONE);
      dotBinding.dotStatesSecCoDriver.setVisibility(View.GONE);
      ((Drawer) getActivity()).toolbar.findViewById(R.id.dot7DayLog).setVisibility(View.GONE);
      ((Drawer) getActivity()).toolbar.findViewById(R.id.dotcertificates).setVisibility(View.GONE);
      dotBinding.waterMarkImage.setVisibility(View.VISIBLE);
      ((Drawer) getActivity()).edited_btn.setEnabled(true);
      ((Drawer) getActivity()).recorded_btn.setEnabled(true);
    } else {
      dotBinding.approveRejectLay.setVisibility(View.GONE);
      ((Drawer) getActivity()).edited_btn.setBackgroundColor(CommonUtils.getAttributeColor(_this, R.attr.themeBackgroundDarkColor));
      ((Drawer) getActivity()).recorded_btn.setBackgroundResource(R.drawable.recorded_edited_btn_style);
      dotBinding.dotStates.setVisibility(View.VISIBLE);
      ((Drawer) getActivity()).toolbar.findViewById(R.id.dot7DayLog).setVisibility(View.VISIBLE);
      ((Drawer) getActivity()).toolbar.findViewById(R.id.dotcertificates).setVisibility(View.VISIBLE);
      dotBinding.waterMarkImage.setVisibility(View.GONE);
      if (logType.equals("Default")) {
        ((Drawer) getActivity()).edited_btn.setEnabled(false);
        ((Drawer) getActivity()).recorded_btn.setEnabled(false);
      }
    }
  }

  /**
   * Opens the exception-log dialog with the full reply as a string and fstDriverId, not the
   * driverId argument. Its result comes back through exceptionLogCallBack.
   */
  @Override
  public void exceptionResponseCallBack(JSONObject responseDoObj, String driverId) {
    Timber.e("exceptionResponseCallBack");
    Bundle argument = new Bundle();
    ExcptionLogFragment tools = new ExcptionLogFragment();
    try {
      argument.putString("driverId", fstDriverId);
      argument.putString("exceptionLogResponse", responseDoObj.toString());
      tools.setArguments(argument);
      tools.setExceptionLogCallBack(this);
      tools.show(_this.getSupportFragmentManager(), "EXCEPTION LOG");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * In one synchronous Realm transaction it merges the server's day with rows recorded on the
   * device. It deletes local rows starting at or before the server's first entry, and all rows
   * marked newrecord "Y". It keeps later local rows, replaces the day's header with a fresh one
   * and fills the details panel. Exceptions are caught inside execute, so the transaction still
   * commits whatever ran before the failure. After the transaction it redraws from Realm.
   */
  public void setDOTLocalData(JSONObject result_obj, final String driverId) {
    YLogApplication.getRealm().executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        Date eveningPreviousBefore = null;
        RealmResults<DotLogGridRealm> gridRealm = null;
        try {
          SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
          listDotFinal = new RealmList<>();
          JSONArray jsonArray = result_obj.getJSONArray("results");
          DotLogHeaderRealm dotLogHeaderRealm = null;
          DutyStatusRealm dutyStatusRealm = null;
          JSONObject jsonObject1 = jsonArray.getJSONObject(0).getJSONObject("dotLogHeader");
          JSONObject jsonObject2 = jsonArray.getJSONObject(0).getJSONObject("dutyStatus");
          JSONArray dotLogGridJsonArray = jsonArray.getJSONObject(0).getJSONArray("dotLogGrid");
          Timber.w("DotLogGrid Json: %s", dotLogGridJsonArray);
          int length = 0;

          // With an empty grid, the delete-and-merge step is skipped, and the new header is stored
          // with an empty row list.
          length = dotLogGridJsonArray.length();

          dotLogHeaderRealm = new Gson().fromJson(jsonObject1.toString(), DotLogHeaderRealm.class);
          dutyStatusRealm = new Gson().fromJson(jsonObject2.toString(), DutyStatusRealm.class);

          try {
            // Sets morningDate and eveningDate before they bound the query further down. A parse
            // failure is logged and leaves the previous bounds.
            tryParseDate(df);
          } catch (ParseException e) {
            Timber.e("setDOTLocalData: ParseException: [%s]", e.getLocalizedMessage());
            e.printStackTrace();
          }

          if (length > 0) {
            // The first server start time goes through two different CommonUtils conversions. The
            // first result is the cutoff for deleting older local rows. The second is the lower
            // bound for the local rows that are kept.
            Date eveningPreviousAfter = CommonUtils.convertServerDateTimeIntoGmt(dotLogGridJsonArray.getJSONObject(0).getString("startTime"));
            eveningPreviousBefore = CommonUtils.convertLocalDateIntoGmt(dotLogGridJsonArray.getJSONObject(0).getString("startTime"));
            Timber.d("DotLogGridRealm: startTime form Server: [%s], eveningPrevious: [%s], eveningPreviousBefore: [%s], eveningPreviousBefore millis: [%s]", dotLogGridJsonArray.getJSONObject(0).getString("startTime"), eveningPreviousAfter, eveningPreviousBefore,eveningPreviousBefore.getTime());

            RealmResults<DotLogGridRealm> gridRealmPrevious = realm.where(DotLogGridRealm.class)
                .equalTo("dotCurrentDate", currentDate)
                .equalTo("dotDriverId", driverId)
                .equalTo("dotCompanyId", companyIdDot)
                .lessThanOrEqualTo("startTimeD", eveningPreviousAfter)
                .findAll();
            Timber.d("setDOTLocalData: DotLogGridRealm : [%s]", gridRealmPrevious.size());

            RealmResults<DotLogGridRealm> gridRealmPreviousNew = realm.where(DotLogGridRealm.class)
                .equalTo("dotCurrentDate", currentDate)
                .equalTo("dotDriverId", driverId)
                .equalTo("dotCompanyId", companyIdDot)
                .equalTo("newrecord", "Y")
                .findAll();

            if (gridRealmPrevious != null && gridRealmPrevious.size() > 0) {
              gridRealmPrevious.deleteAllFromRealm();
              Timber.d("setDOTLocalData: Delete evening previous DotLogGridRealm : [%s]", gridRealmPrevious.size());
            }
            if (gridRealmPreviousNew != null && gridRealmPreviousNew.size() > 0) {
              gridRealmPreviousNew.deleteAllFromRealm();
              Timber.d("setDOTLocalData: Delete evening new previous DotLogGridRealm : [%s]", gridRealmPreviousNew.size());
            }
            Timber.d("setDOTLocalData: Delete evening previous DotLogGridRealm : [%s]", realm.where(DotLogGridRealm.class).findAll().size());
          }

          // Locally stored records from the first server entry up to the end of the day
          if (eveningPreviousBefore != null) {
            try {
              // Kept local rows for this day, newest first. The company filter here comes from the
              // global user data, while the other queries use companyIdDot.
              gridRealm = realm.where(DotLogGridRealm.class)
                  .equalTo("dotCurrentDate", currentDate)
                  .equalTo("dotDriverId", driverId)
                  .equalTo("dotCompanyId", YLogApplication.userGlobalData.getuCompanyId())
                  .between("startTimeD", eveningPreviousBefore, eveningDate)
                  .findAllSorted("startTimeD", Sort.DESCENDING);

              Timber.d("setDOTLocalData: DotLogGridRealm dummyGridRecord : [%s]", gridRealm.size());
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          // The old header for this driver, company and day is deleted before the new one is
          // inserted, so one header per day remains.
          RealmResults<DotLogHeaderRealm> dotLogHeaderRealmOld = realm.where(DotLogHeaderRealm.class).equalTo("userID", driverId).equalTo("companyId", companyIdDot).equalTo("currentDate", currentDate).findAll();
          dotLogHeaderRealmOld.deleteAllFromRealm();

          // The new key is the table's maximum plus one. An empty table gives a null maximum and
          // the key 1, and a maximum of 41 gives 42.
          Number retID = realm.where(DotLogHeaderRealm.class).max("dotLogHeaderRealmID");
          int newKey = (retID == null) ? 1 : retID.intValue() + 1;

          for (int i = 0; i < length; i++) {
            JSONObject obj_dotLogGrid = new JSONObject(dotLogGridJsonArray.get(i).toString());
            DotLogGridRealm dotlogGrid = new Gson().fromJson(obj_dotLogGrid.toString(), DotLogGridRealm.class);

            // The server start time is rewritten as a Date in the device's GMT offset, and its
            // millis are saved as startTimeGmt so both fields describe the same instant.
            dotlogGrid.setStartTimeD(CommonUtils.convertMillisIntoDateTime(CommonUtils.convertServerDateTimeIntoGmt(obj_dotLogGrid.getString("startTime")).getTime(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(true, YLogApplication.getInstance().getApplicationContext())));
            dotlogGrid.setStartTimeGmt(dotlogGrid.getStartTimeD().getTime());

            // An empty endTime leaves the end null. syncLiveDotChartAndList treats a null end as
            // still running and stretches it to now.
            if (!obj_dotLogGrid.getString("endTime").isEmpty()) {
              dotlogGrid.setEndTimeD(CommonUtils.convertMillisIntoDateTime(CommonUtils.convertServerDateTimeIntoGmt(obj_dotLogGrid.getString("endTime")).getTime(), "dd/MM/yyyy hh:mm:ss a", "GMT" + CommonUtils.getTimeZones(true, YLogApplication.getInstance().getApplicationContext())));
              dotlogGrid.setEndTimeGmt(dotlogGrid.getEndTimeD().getTime());
            }

            // The first server entry is cut off where the earliest kept local row begins. Because
            // gridRealm is sorted newest first, its last element is the earliest. For example, a
            // server entry from 08:00 with kept local rows at 09:30 and 11:00 gets its end set to
            // 09:30.
            if (i == 0){
              if (gridRealm != null && gridRealm.size() > 0){
                dotlogGrid.setEndTimeD(gridRealm.get(gridRealm.size() - 1).getStartTimeD());
                dotlogGrid.setEndTimeGmt(gridRealm.get(gridRealm.size() - 1).getStartTimeGmt());
              }
            }
            Timber.d("setDOTLocalData: convertServerDateTimeIntoGmt: [%s]", CommonUtils.convertServerDateTimeIntoGmt(obj_dotLogGrid.getString("startTime")));
            Timber.d("setDOTLocalData: startTimeD: [%s], endTimeD: [%s], startTime: [%s], endTime: [%s]", dotlogGrid.getStartTimeD(), dotlogGrid.getEndTimeD(), obj_dotLogGrid.getString("startTime"), obj_dotLogGrid.getString("endTime"));
            Timber.d("setDOTLocalData: startTime in millis: [%s], endTime in millis: [%s]", dotlogGrid.getStartTimeGmt(), dotlogGrid.getEndTimeGmt());
            dotlogGrid.setDotCompanyId(companyIdDot);
            dotlogGrid.setDotDriverId(driverId);
            dotlogGrid.setDotCurrentDate(currentDate);

            // A fixed label is stored in each row's methodName.
            dotlogGrid.setMethodName("insertNewAllDriverDOTSyncRecorLog: Line: 1082");

            listDotFinal.add(dotlogGrid);
          }
          dotLogHeaderRealm.setDotLogHeaderRealmID(newKey);
          dotLogHeaderRealm.setDutyStatus(dutyStatusRealm);
          dotLogHeaderRealm.setDotListData(listDotFinal);
          dotLogHeaderRealm.setCurrentDate(currentDate);
          dotLogHeaderRealm.setUserID(driverId);
          dotLogHeaderRealm.setCompanyId(companyIdDot);

          // Inserts the header together with its row list, which is how the grid rows reach Realm.
          realm.copyToRealm(dotLogHeaderRealm);

          // Fills the details panel from the header object built here, inside the transaction.
          setDetailsData(dotLogHeaderRealm);

        } catch (Exception e) {
          Timber.e("setDotLocalData : Exception: [%s]", e.getLocalizedMessage());
          e.printStackTrace();
        }
      }

      // TimeZone.setDefault(null) makes the JVM use the system time zone again. Then local
      // midnight and 23:59:59 of the selected day are formatted in the profile pattern and
      // converted to GMT into the shared fields. The local variable hides the field, hence
      // DotFragment.this.currentDate.
      private void tryParseDate(SimpleDateFormat df) throws ParseException {
        TimeZone.setDefault(null);
        Date currentDate = df.parse(DotFragment.this.currentDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Date dateObj = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(profileDateFormateConvertList, Locale.US);
        String formattedDate = sdf.format(dateObj);
        morningDate = CommonUtils.convertLocalDateIntoGmt(formattedDate);
        Timber.d("setDOTLocalData: currentDate: [%s], morningDate after converted: [%s], dateObj: [%s], TimeZone.getDefault(): [%s]", DotFragment.this.currentDate, morningDate, dateObj, TimeZone.getDefault().getID());

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(dateObj);
        cal1.set(Calendar.HOUR_OF_DAY, 23);
        cal1.set(Calendar.MINUTE, 59);
        cal1.set(Calendar.SECOND, 59);
        Date dateEvening = cal1.getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat(profileDateFormateConvertList, Locale.US);
        // Formatting and parsing again drops any part the profile pattern does not hold. If the
        // pattern has no seconds, for example, 23:59:59 becomes 23:59.
        Date date1 = sdf1.parse(sdf1.format(dateEvening));
        String formattedDate1 = sdf1.format(date1);
        eveningDate = CommonUtils.convertLocalDateIntoGmt(formattedDate1);
        Timber.d("setDOTLocalData: eveningDate after converted: [%s]", eveningDate);
      }
    });
    // Runs after the transaction has committed, so the redraw reads the rows just written.
    syncLiveDotChartAndList(true, driverId);
  }

  /**
   * Maps the last entry's log type code to a state code: OFF_DUTY 1, SLEEPER_BIRTH 2, DRIVING 3,
   * ON_DUTY 4, anything else 5. It stores the code in the slot whose id matches driverId, and the
   * main driver's slot when none matches. For example, with index 1 and the first co-driver's
   * "DRIVING", it paints state 3 and sets CO_DRIVER_FST_LAST_STATE to 3.
   */
  private void setDotStateUI(String logType, String driverId) {
    Timber.d("stateViewChange: logTypeCode: [%s], driverId: [%s], LAST_STATE: [%s], CO_DRIVER_FST_LAST_STATE: [%s], CO_DRIVER_SEC_LAST_STATE: [%s], selected_driver_index: [%s]", logType, driverId, LAST_STATE, CO_DRIVER_FST_LAST_STATE, CO_DRIVER_SEC_LAST_STATE, selected_driver_index);
    changedState = 5;
    // Only the selected driver's row and overlays are painted. Other drivers only store the state.
    boolean isSelectedDriver = driverId.equals(selected_driver_index == 1 ? secDriverId : selected_driver_index == 2 ? thrdDriverId : fstDriverId);
    if (logType.equalsIgnoreCase("OFF_DUTY"))
    {Timber.e("stateViewChange calling 2");
      // Only the stateViewChange call depends on isSelectedDriver. changedState is set either way,
      // so drivers not on screen still get their state stored.
      if (isSelectedDriver) stateViewChange(1, driverId,selected_driver_index); changedState = 1;}
    else if (logType.equalsIgnoreCase("SLEEPER_BIRTH"))
    {Timber.e("stateViewChange calling 3");
      if (isSelectedDriver) stateViewChange(2, driverId,selected_driver_index); changedState = 2;}
    else if (logType.equalsIgnoreCase("DRIVING"))
    {Timber.e("stateViewChange calling 4");
      if (isSelectedDriver) stateViewChange(3, driverId,selected_driver_index); changedState = 3;}
    else if (logType.equalsIgnoreCase("ON_DUTY"))
    {Timber.e("stateViewChange calling 5");
      if (isSelectedDriver) stateViewChange(4, driverId,selected_driver_index); changedState = 4;}
    // The isEmpty checks stop an empty co-driver id from matching, so the main driver's states
    // land in LAST_STATE.
    if (!secDriverId.isEmpty() && driverId.equals(secDriverId)){
      CO_DRIVER_FST_LAST_STATE = changedState;
    }else if (!thrdDriverId.isEmpty() && driverId.equals(thrdDriverId)){
      CO_DRIVER_SEC_LAST_STATE = changedState;
    }else {
      LAST_STATE = changedState;
    }

    Timber.d("stateViewChange: LAST_STATE: [%s], CO_DRIVER_FST_LAST_STATE: [%s], CO_DRIVER_SEC_LAST_STATE: [%s], selected_driver_index: [%s]", LAST_STATE, CO_DRIVER_FST_LAST_STATE, CO_DRIVER_SEC_LAST_STATE, selected_driver_index);
  }


  /**
   * Fetch and Set Detail data to view
   *
   * @param dotLogHeaderRealm
   */
  void setDetailsData(DotLogHeaderRealm dotLogHeaderRealm) {
    Timber.e("setDetailsData");
    DailyDetailRealm dailyDetailRealm = dotLogHeaderRealm.getDailyDetail();
    WeeklyDetailRealm weeklyDetailRealm = dotLogHeaderRealm.getWeeklyDetail();
    // Details Data
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvDestance)).setText(dotLogHeaderRealm.getDistance());
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvStartOdometer)).setText(dotLogHeaderRealm.getStartOdoMeter());
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvSEndOdometer)).setText(dotLogHeaderRealm.getEndOdoMeter());
    // The geofence name is appended in parentheses only when present, for example "Main St
    // (Depot)".
    String startGeofenceName = !TextUtils.isEmpty(dotLogHeaderRealm.getStartLocationGeofenceName()) ? "(" + dotLogHeaderRealm.getStartLocationGeofenceName() + ")" : "";
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvStartlocation)).setText(dotLogHeaderRealm.getStartLocation() + startGeofenceName);
    String endGeofenceName = !TextUtils.isEmpty(dotLogHeaderRealm.getEndLocationGeofenceName()) ? "(" + dotLogHeaderRealm.getEndLocationGeofenceName() + ")" : "";
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvEndlocation)).setText(dotLogHeaderRealm.getEndLocation() + endGeofenceName);
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvTotalDriving)).setText(dailyDetailRealm.getTotalDriving());
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvOnDuty)).setText(dailyDetailRealm.getTotalOnDuty());
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvDriving)).setText(dailyDetailRealm.getTotalDrivingAvailable());
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvOnDutyAvailable)).setText(dailyDetailRealm.getTotalOnDutyAvailable());
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvWeeklyRang)).setText(weeklyDetailRealm.getWeeklyRange());
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvWeeklyWorked)).setText(weeklyDetailRealm.getTotalWorked());
    ((PlayTextView) dotBinding.layoutDetails.findViewById(R.id.tvWeeklyAvaiable)).setText(weeklyDetailRealm.getTotalAvailable());

    DutyStatusRealm dutyStatusReal = dotLogHeaderRealm.getDutyStatus();
    ((PlayTextView) dotBinding.layoutTotalHoursDot.findViewById(R.id.tvLableOffDuty)).setText(dutyStatusReal.getOffDuty() == null ? "Off Duty\n" + "00:00" : "Off Duty\n" + dutyStatusReal.getOffDuty());
    ((PlayTextView) dotBinding.layoutTotalHoursDot.findViewById(R.id.tvLableOnDuty)).setText(dutyStatusReal.getOnDuty() == null ? "On Duty\n" + "00:00" : "On Duty\n" + dutyStatusReal.getOnDuty());
    ((PlayTextView) dotBinding.layoutTotalHoursDot.findViewById(R.id.tvLableDriving)).setText(dutyStatusReal.getDriving() == null ? "Driving\n" + "00:00" : "Driving\n" + dutyStatusReal.getDriving());
    ((PlayTextView) dotBinding.layoutTotalHoursDot.findViewById(R.id.tvLableSb)).setText(dutyStatusReal.getSB() == null ? "Sleeper berth\n" + "00:00" : "Sleeper berth\n" + dutyStatusReal.getSB());
  }


  /**
   * methode for change state
   *
   * @param position
   */
  private void stateViewChange(int position, String driver_ic, int selected_driver_index) {
    Timber.e("stateViewChange: viewPosition: %s, selectedIndex: %s",position,selected_driver_index);
    final LinearLayout layoutLableResult = dotBinding.graphLayoutDot.findViewById(R.id.dotStates);
    final RelativeLayout layoutOnDuty = layoutLableResult.findViewById(R.id.layoutOverlayOnDutyDot);
    final RelativeLayout layoutOffDuty = layoutLableResult.findViewById(R.id.layoutOverlayOffDutyDot);
    final RelativeLayout layoutDr = layoutLableResult.findViewById(R.id.layoutOverlayDrDutyDot);
    final RelativeLayout layoutSb = layoutLableResult.findViewById(R.id.layoutOverlaySbDutyDot);
    if (position != 5) {
      layoutOnDuty.setEnabled(true);
      layoutOffDuty.setEnabled(true);
      layoutDr.setEnabled(true);
      layoutSb.setEnabled(true);
    } else {
      layoutOnDuty.setEnabled(false);
      layoutOffDuty.setEnabled(false);
      layoutDr.setEnabled(false);
      layoutSb.setEnabled(false);
      layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
      layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
      layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
      layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
    }

    Timber.e("stateViewChange: driver_ic: %s, LAST_STATE: %s, CO_DRIVER_FST_LAST_STATE: %s, CO_DRIVER_SEC_LAST_STATE: %s",driver_ic,LAST_STATE,CO_DRIVER_FST_LAST_STATE,CO_DRIVER_SEC_LAST_STATE);
    try {
      // The main driver is selected: its row is filled with the new state, and each co-driver row
      // shows a border for its stored state.
      if (selected_driver_index == 0) {
        Timber.e("stateViewChange: fstDriverId: %s",fstDriverId);
        switch (position) {
          case 1:
            dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.color_off_duty));
            break;
          case 2:
            dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.color_sleeper_birth));
            break;
          case 3:
            dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.color_driving));
            break;
          case 4:
            dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.color_on_duty));
            break;
        }

        switch (CO_DRIVER_FST_LAST_STATE) {
          case 1:
            dotBinding.llCoDriverfstIds.setBackgroundResource(R.drawable.off_duty_border);
            break;
          case 2:
            dotBinding.llCoDriverfstIds.setBackgroundResource(R.drawable.sleeper_birth_border);
            break;
          case 3:
            dotBinding.llCoDriverfstIds.setBackgroundResource(R.drawable.driving_border);
            break;
          case 4:
            dotBinding.llCoDriverfstIds.setBackgroundResource(R.drawable.on_duty_border);
            break;
        }

        switch (CO_DRIVER_SEC_LAST_STATE) {
          case 1:
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.off_duty_border);
            break;
          case 2:
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.sleeper_birth_border);
            break;
          case 3:
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.driving_border);
            break;
          case 4:
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.on_duty_border);
            break;
        }



        // The filled row gets white text and icon so it stays readable, and the bordered rows get
        // black.
        changeSubItemColor(dotBinding.llDriverIds,"WHITE");
        changeSubItemColor(dotBinding.llCoDriverfstIds,"BLACK");
        changeSubItemColor(dotBinding.llCoDriverSecIds,"BLACK");

      } else if (selected_driver_index == 1) {
        Timber.e("stateViewChange: secDriverId: %s",secDriverId);
        // First co-driver selected. This switch also gives the other two rows the new state's
        // border, but the LAST_STATE and CO_DRIVER_SEC_LAST_STATE switches below replace those
        // borders whenever the stored codes are 1 to 4.
        switch (position) {
          case 1:
            dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.color_off_duty));
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.off_duty_border);
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.off_duty_border);
            break;
          case 2:
            dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.color_sleeper_birth));
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.sleeper_birth_border);
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.sleeper_birth_border);
            break;
          case 3:
            dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.color_driving));
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.driving_border);
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.driving_border);
            break;
          case 4:
            dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.color_on_duty));
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.on_duty_border);
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.on_duty_border);
            break;
        }

        switch (LAST_STATE) {
          case 1:
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.off_duty_border);
            break;
          case 2:
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.sleeper_birth_border);
            break;
          case 3:
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.driving_border);
            break;
          case 4:
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.on_duty_border);
            break;
        }

        switch (CO_DRIVER_SEC_LAST_STATE) {
          case 1:
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.off_duty_border);
            break;
          case 2:
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.sleeper_birth_border);
            break;
          case 3:
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.driving_border);
            break;
          case 4:
            dotBinding.llCoDriverSecIds.setBackgroundResource(R.drawable.on_duty_border);
            break;
        }

        changeSubItemColor(dotBinding.llDriverIds,"BLACK");
        changeSubItemColor(dotBinding.llCoDriverfstIds,"WHITE");
        changeSubItemColor(dotBinding.llCoDriverSecIds,"BLACK");
      } else if (selected_driver_index == 2) {
        Timber.e("stateViewChange: thrdDriverId: %s",thrdDriverId);
        // Second co-driver selected: only its row is filled here, and the other two rows take
        // borders from their stored states.
        switch (position) {
          case 1:
            dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.color_off_duty));
            break;
          case 2:
            dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.color_sleeper_birth));
            break;
          case 3:
            dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.color_driving));
            break;
          case 4:
            dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.color_on_duty));
            break;
        }

        switch (LAST_STATE) {
          case 1:
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.off_duty_border);
            break;
          case 2:
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.sleeper_birth_border);
            break;
          case 3:
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.driving_border);
            break;
          case 4:
            dotBinding.llDriverIds.setBackgroundResource(R.drawable.on_duty_border);
            break;
        }

        switch (CO_DRIVER_FST_LAST_STATE) {
          case 1:
            dotBinding.llCoDriverfstIds.setBackgroundResource(R.drawable.off_duty_border);
            break;
          case 2:
            dotBinding.llCoDriverfstIds.setBackgroundResource(R.drawable.sleeper_birth_border);
            break;
          case 3:
            dotBinding.llCoDriverfstIds.setBackgroundResource(R.drawable.driving_border);
            break;
          case 4:
            dotBinding.llCoDriverfstIds.setBackgroundResource(R.drawable.on_duty_border);
            break;
        }

        changeSubItemColor(dotBinding.llDriverIds,"BLACK");
        changeSubItemColor(dotBinding.llCoDriverfstIds,"BLACK");
        changeSubItemColor(dotBinding.llCoDriverSecIds,"WHITE");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Fills the overlay for the new state and whitens the other three. Position 5 matches no case,
    // so the overlays keep the white set above.
    switch (position) {
      case 1:
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.color_off_duty));
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        break;
      case 2:
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.color_sleeper_birth));
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        break;
      case 3:
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.color_driving));
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        break;
      case 4:
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.color_on_duty));
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        break;
    }

  }

  /**
   * methode for layout
   */
  private void onDotStateChange() {
    Timber.e("onDotStateChange");
    final LinearLayout layoutLableResult1 = dotBinding.graphLayoutDot.findViewById(R.id.dotStates);
    String driverId1 = _prefs.getStringValue("user_id","");
    _prefs.getStringValue("second_driver_id","");
    _prefs.getStringValue("third_driver_id","");
    List<CoDriverSelectionDto.ResultsBean> incomingList = _prefs.getCoDriverSelList("coDriverSelList");
    selDutyList = new ArrayList<>();

    layoutLableResult1.findViewById(R.id.layoutOverlayOffDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (incomingList != null){
          callDriverDutyStateChangeDialog();
        }else {
          if (selDutyList != null)
            selDutyList.clear();

          selDutyList = new ArrayList<>();
          // Tapping the current state does nothing. The list stays empty and no dialog is shown.
          if (LAST_STATE != 1)
          {
            DutyStateModel dutyModel = new DutyStateModel();
            dutyModel.setDuty("Off Duty");
            dutyModel.setDriverId(driverId1);
            dutyModel.setPos(1);
            selDutyList.add(dutyModel);

            _alertstatechange = new Alerts(requireContext());
            // On OK the dialog is dismissed first and then the change is applied. Cancel only
            // dismisses it.
            _alertstatechange.doubleButtonAlertDialog(getString(R.string.change_to_offduty), getString(R.string.ok), getString(R.string.cancel), (isCallBack, requestCode) -> {
              if (isCallBack) {
                _alertstatechange.dismissDialog();
                onDutyChangeSelection(selDutyList);
              } else {
                _alertstatechange.dismissDialog();
              }
            }, 1000);
          }

        }
      }
    });
    layoutLableResult1.findViewById(R.id.layoutOverlaySbDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (incomingList != null){
          callDriverDutyStateChangeDialog();
        }else {
          if (selDutyList != null)
            selDutyList.clear();

          selDutyList = new ArrayList<>();
          if (LAST_STATE != 2)
          {
            DutyStateModel dutyModel = new DutyStateModel();
            dutyModel.setDuty("Sleeper berth");
            dutyModel.setDriverId(driverId1);
            dutyModel.setPos(2);
            selDutyList.add(dutyModel);

            _alertstatechange = new Alerts(requireContext());
            _alertstatechange.doubleButtonAlertDialog(getString(R.string.change_to_sleeperberth), getString(R.string.ok), getString(R.string.cancel), (isCallBack, requestCode) -> {
              if (isCallBack) {
                _alertstatechange.dismissDialog();
                onDutyChangeSelection(selDutyList);
              } else {
                _alertstatechange.dismissDialog();
              }
            }, 1000);
          }
        }
      }
    });
    layoutLableResult1.findViewById(R.id.layoutOverlayDrDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (incomingList != null){
          callDriverDutyStateChangeDialog();
        }else {
          if (selDutyList != null)
            selDutyList.clear();

          selDutyList = new ArrayList<>();
          if (LAST_STATE != 3)
          {
            DutyStateModel dutyModel = new DutyStateModel();
            dutyModel.setDuty("Driving");
            dutyModel.setDriverId(driverId1);
            dutyModel.setPos(3);
            selDutyList.add(dutyModel);

            _alertstatechange = new Alerts(requireContext());
            _alertstatechange.doubleButtonAlertDialog(getString(R.string.change_to_driving), getString(R.string.ok), getString(R.string.cancel), (isCallBack, requestCode) -> {
              if (isCallBack) {
                _alertstatechange.dismissDialog();
                onDutyChangeSelection(selDutyList);
              } else {
                _alertstatechange.dismissDialog();
              }
            }, 1000);
          }
        }
      }
    });
    layoutLableResult1.findViewById(R.id.layoutOverlayOnDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (incomingList != null){
          callDriverDutyStateChangeDialog();
        }else {
          if (selDutyList != null)
            selDutyList.clear();

          selDutyList = new ArrayList<>();
          if (LAST_STATE != 4)
          {
            DutyStateModel dutyModel = new DutyStateModel();
            dutyModel.setDuty("On Duty");
            dutyModel.setDriverId(driverId1);
            dutyModel.setPos(4);
            selDutyList.add(dutyModel);

            _alertstatechange = new Alerts(requireContext());
            _alertstatechange.doubleButtonAlertDialog(getString(R.string.change_to_onduty), getString(R.string.ok), getString(R.string.cancel), (isCallBack, requestCode) -> {
              if (isCallBack) {
                _alertstatechange.dismissDialog();
                onDutyChangeSelection(selDutyList);
              } else {
                _alertstatechange.dismissDialog();
              }
            }, 1000);
          }
        }
      }
    });

  }

  /**
   * methode for change state of fst co - driver
   *
   * @param position
   */
  private void stateViewChangeFstCoDriver(int position) {
    Timber.e("stateViewChangeFstCoDriver: viewPosition: %s",position);
    RelativeLayout layoutOnDuty = null,layoutOffDuty = null,layoutDr = null,layoutSb = null;
    try {
      final RelativeLayout layoutLableResult1 = dotBinding.graphLayoutDot.findViewById(R.id.dotStatesFstCoDriver);
      layoutOnDuty = layoutLableResult1.findViewById(R.id.layoutOverlayOnDutyDot);
      layoutOffDuty = layoutLableResult1.findViewById(R.id.layoutOverlayOffDutyDot);
      layoutDr = layoutLableResult1.findViewById(R.id.layoutOverlayDrDutyDot);
      layoutSb = layoutLableResult1.findViewById(R.id.layoutOverlaySbDutyDot);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      Timber.e("stateViewChangeFstCoDriver: Exception: %s",e.getLocalizedMessage());
    }

    if (position != 5) {
      layoutOnDuty.setEnabled(true);
      layoutOffDuty.setEnabled(true);
      layoutDr.setEnabled(true);
      layoutSb.setEnabled(true);
    } else {
      Timber.e("stateViewChangeFstCoDriver: i am in else block");
      layoutOnDuty.setEnabled(false);
      layoutOffDuty.setEnabled(false);
      layoutDr.setEnabled(false);
      layoutSb.setEnabled(false);
      layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
      layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
      layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
      layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
    }

    switch (position) {
      case 1:
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.color_off_duty));
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));

        dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.color_off_duty));

        dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
        dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
        break;
      case 2:
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.color_sleeper_birth));
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));

        dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.color_sleeper_birth));

        dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
        dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
        break;
      case 3:
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.color_driving));
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));

        dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.color_driving));

        dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
        dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
        break;
      case 4:
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.color_on_duty));
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));

        dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.color_on_duty));

        dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
        dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
        break;
    }
  }

  /**
   * method for layout
   */
  private void onDotStateChangeFstCoDriver() {
    dotBinding.graphLayoutDot.findViewById(R.id.dotStatesFstCoDriver).findViewById(R.id.layoutOverlayOffDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callDriverDutyStateChangeDialog();
      }
    });
    dotBinding.graphLayoutDot.findViewById(R.id.dotStatesFstCoDriver).findViewById(R.id.layoutOverlaySbDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callDriverDutyStateChangeDialog();
      }
    });
    dotBinding.graphLayoutDot.findViewById(R.id.dotStatesFstCoDriver).findViewById(R.id.layoutOverlayDrDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callDriverDutyStateChangeDialog();
      }
    });
    dotBinding.graphLayoutDot.findViewById(R.id.dotStatesFstCoDriver).findViewById(R.id.layoutOverlayOnDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callDriverDutyStateChangeDialog();
      }
    });
  }

  /**
   * methode for change state of SecCoDriver
   *
   * @param position
   */
  private void stateViewChangeSecCoDriver(int position) {
    Timber.e("stateViewChangeSecCoDriver");
    try {
      final RelativeLayout layoutLableResult1 = dotBinding.graphLayoutDot.findViewById(R.id.dotStatesSecCoDriver);
      final RelativeLayout layoutOnDuty = layoutLableResult1.findViewById(R.id.layoutOverlayOnDutyDot);
      final RelativeLayout layoutOffDuty = layoutLableResult1.findViewById(R.id.layoutOverlayOffDutyDot);
      final RelativeLayout layoutDr = layoutLableResult1.findViewById(R.id.layoutOverlayDrDutyDot);
      final RelativeLayout layoutSb = layoutLableResult1.findViewById(R.id.layoutOverlaySbDutyDot);

      if (position != 5) {
        layoutOnDuty.setEnabled(true);
        layoutOffDuty.setEnabled(true);
        layoutDr.setEnabled(true);
        layoutSb.setEnabled(true);
      } else {
        layoutOnDuty.setEnabled(false);
        layoutOffDuty.setEnabled(false);
        layoutDr.setEnabled(false);
        layoutSb.setEnabled(false);
        layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
        layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
      }

      switch (position) {
        case 1:
          layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.color_off_duty));
          layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
          layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
          layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));

          dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.color_off_duty));

          dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
          dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
          break;
        case 2:
          layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.color_sleeper_birth));
          layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
          layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
          layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));

          dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.color_sleeper_birth));

          dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
          dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
          break;
        case 3:
          layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.color_driving));
          layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
          layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
          layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));

          dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.color_driving));

          dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
          dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
          break;
        case 4:
          layoutOnDuty.setBackgroundColor(_this.getResources().getColor(R.color.color_on_duty));
          layoutOffDuty.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
          layoutDr.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));
          layoutSb.setBackgroundColor(_this.getResources().getColor(R.color.white_dot));

          dotBinding.llCoDriverSecIds.setBackgroundColor(_this.getResources().getColor(R.color.color_on_duty));

          dotBinding.llDriverIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
          dotBinding.llCoDriverfstIds.setBackgroundColor(_this.getResources().getColor(R.color.white));
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * methode for layout SecCoDriver
   */
  private void onDotStateChangeSecCoDriver() {
    dotBinding.graphLayoutDot.findViewById(R.id.dotStatesSecCoDriver).findViewById(R.id.layoutOverlayOffDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callDriverDutyStateChangeDialog();
      }
    });
    dotBinding.graphLayoutDot.findViewById(R.id.dotStatesSecCoDriver).findViewById(R.id.layoutOverlaySbDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callDriverDutyStateChangeDialog();
      }
    });
    dotBinding.graphLayoutDot.findViewById(R.id.dotStatesSecCoDriver).findViewById(R.id.layoutOverlayDrDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callDriverDutyStateChangeDialog();
      }
    });
    dotBinding.graphLayoutDot.findViewById(R.id.dotStatesSecCoDriver).findViewById(R.id.layoutOverlayOnDutyDot).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        callDriverDutyStateChangeDialog();
      }
    });
  }

  /**
   * methode for Chart Preparation
   *
   * @param dotLogGridRealmArrayList
   */
  void setUPChartData(List<DotLogGridRealm> dotLogGridRealmArrayList) {
    Timber.e("setUPChartData");
    try {
      LinearLayout layoutDotHorizontal = dotBinding.layoutDotShape.findViewById(R.id.layoutDotHorizontal);
      if (YLogApplication.MIN_60_VALUE != 0) {
        DotChartShapeView chartView = new DotChartShapeView(_this, dotLogGridRealmArrayList);
        layoutDotHorizontal.removeAllViews();
        layoutDotHorizontal.addView(chartView);
      } else {
        // Before layout the width is 0, so MIN_60_VALUE stays 0 and the next call computes the
        // scale again.
        YLogApplication.dotChartMinutes = ((float) dotBinding.layoutDotHoursShape.getWidth());
        YLogApplication.dotChartMinutes = (int) (0.7 * (YLogApplication.dotChartMinutes));
        YLogApplication.dotChartMinutes = YLogApplication.dotChartMinutes + (int) (0.5 * YLogApplication.dotChartMinutes) / 2;
        YLogApplication.MIN_60_VALUE = (YLogApplication.dotChartMinutes) / 24;
        YLogApplication.dotChartMinutes = YLogApplication.dotChartMinutes + ((YLogApplication.MIN_60_VALUE) / 4);
        YLogApplication.MIN_60_VALUE = (YLogApplication.dotChartMinutes) / 24;
        if (YLogApplication.MIN_60_VALUE % 2 != 0)
          YLogApplication.MIN_60_VALUE = YLogApplication.MIN_60_VALUE + 1;

        YLogApplication.pointerXSpaceValue = YLogApplication.MIN_60_VALUE / 2;
        YLogApplication.pointerXYHoursValue = (YLogApplication.pointerXSpaceValue) / 2;
        // Chart Creation View Logic
        DotChartShapeView chartView = new DotChartShapeView(_this, dotLogGridRealmArrayList);
        layoutDotHorizontal.removeAllViews();
        layoutDotHorizontal.addView(chartView);

        LinearLayout layoutDotHorizontalBG = dotBinding.layoutDotShape.findViewById(R.id.layoutDotHorizontalBG);
        DotChartShapeViewBG chartBGView = new DotChartShapeViewBG(_this);
        layoutDotHorizontalBG.addView(chartBGView);

        // Hours shape View
        HoursShapeView hoursShapeView = new HoursShapeView(_this);
        LinearLayout dotHorizontalChartHours = dotBinding.layoutDotHoursShape.findViewById(R.id.layoutDotHorizontalHours);
        dotHorizontalChartHours.removeAllViews();
        dotHorizontalChartHours.addView(hoursShapeView);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Opens the multi-driver dialog with the three stored state codes so it can show each driver's
   * current state. This fragment implements DriverDutyChangelistener and is published through the
   * static driverDutyChangelistener.
   */
  private void callDriverDutyStateChangeDialog() {
    Timber.e("callDriverDutyStateChangeDialog");
    DriverDutyStateChangeDialog driverDutyStateChangeDialog = new DriverDutyStateChangeDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("driver_duty_state",LAST_STATE);
    bundle.putInt("coDriver_fst_duty_state",CO_DRIVER_FST_LAST_STATE);
    bundle.putInt("coDriver_sec_duty_state",CO_DRIVER_SEC_LAST_STATE);
    driverDutyStateChangeDialog.setArguments(bundle);

    Timber.e("callDriverDutyStateChangeDialog: Driver LAST_STATE: %s, CO_DRIVER_FST_LAST_STATE: %s, CO_DRIVER_SEC_LAST_STATE: %s",LAST_STATE,CO_DRIVER_FST_LAST_STATE,CO_DRIVER_SEC_LAST_STATE);

    driverDutyStateChangeDialog.show(_this.getSupportFragmentManager(), "DUTY STATUS");

  }

  /**
   * Single-driver change with a spoken-style message. The driving-to-on-duty timestamp is reset
   * before the dialog opens, and nothing happens when the state is unchanged. On OK the work is
   * posted to the UI thread.
   */
  private void stateChangesDialog(final int newDotStateNumber) {
    if (LAST_STATE != newDotStateNumber) {
      YLogApplication.userGlobalData.setDrivingToOnDutyTimeStamp(0L);
      String message = "It will change your DOT state to " + (newDotStateNumber == 1 ? "Off Duty"
          : newDotStateNumber == 2 ? "Sleeper berth"
          : newDotStateNumber == 3 ? "Driving" : newDotStateNumber == 4 ? "On Duty" : "");
      _alerts = new Alerts(_this);
      _alerts.doubleButtonAlertDialog(message, getString(R.string.ok), getString(R.string.cancel), new IAlertCallback() {
        @Override
        public void alertCallback(boolean isCallBack, int requestCode) {
          if (isCallBack) {
            _this.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                // The event id needs the old state, so it is looked up before LAST_STATE takes the
                // new value.
                eventID = GetEventId(LAST_STATE, newDotStateNumber);
                LAST_STATE = newDotStateNumber;
                stateChanges(newDotStateNumber, eventID, _prefs.getStringValue("user_id", ""));
              }
            });
          }
        }
      }, 1001);
    }
  }

  /**
   * Maps each of the 12 transitions between states 1 to 4 to an event code and looks up its key in
   * Realm. For example, 3 to 1 looks up "DRIVING TO MANUAL OFF DUTY". The same state, an unknown
   * state or a missing code returns the eventID already stored.
   */
  private String GetEventId(int lastState, int newState) {
    Timber.e("GetEventId: last_state: %s, new_state: %s", lastState, newState);
    if (lastState == 1) {
      if (newState == 2) {
        setEventIdForCode("OFF DUTY TO MANUAL SLEEPER BERTH");
      } else if (newState == 3) {
        setEventIdForCode("OFF DUTY TO MANUAL DRIVING DUTY");
      } else if (newState == 4) {
        setEventIdForCode("OFF DUTY TO MANUAL ON DUTY");
      }
    } else if (lastState == 2) {
      if (newState == 1) {
        setEventIdForCode("SLEEPER BERTH TO MANUAL OFF DUTY");
      } else if (newState == 3) {
        setEventIdForCode("SLEEPER BERTH TO MANUAL DRIVING");
      } else if (newState == 4) {
        setEventIdForCode("SLEEPER BERTH TO MANUAL ON DUTY");
      }
    } else if (lastState == 3) {
      if (newState == 1) {
        setEventIdForCode("DRIVING TO MANUAL OFF DUTY");
      } else if (newState == 2) {
        setEventIdForCode("DRIVING TO MANUAL SLEEPER BERTH");
      } else if (newState == 4) {
        setEventIdForCode("DRIVING TO MANUAL ON DUTY");
      }
    } else if (lastState == 4) {
      if (newState == 1) {
        setEventIdForCode("ON DUTY TO MANUAL OFF DUTY");
      } else if (newState == 2) {
        setEventIdForCode("ON DUTY TO MANUAL SLEEPER BERTH");
      } else if (newState == 3) {
        setEventIdForCode("ON DUTY TO MANUAL DRIVING");
      }
    }
    Timber.e("GetEventId: eventID: %s", eventID);
    return eventID;
  }

  // Keeps the previous eventID when no event with this code is stored
  private void setEventIdForCode(String code) {
    LogEventsDTO logEventsDTO = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", code).findFirst();
    if (logEventsDTO != null) {
      eventID = logEventsDTO.getKey();
    }
  }

  /**
   * Writes a duty change for one driver. It maps 1 to 4 to the stored status names, marks the
   * change NOT_SYNC with the current GMT time, then inserts a vehicle log with the event key and
   * the last saved coordinates. Other values change no status, but the vehicle log is still
   * inserted. Any exception is printed and swallowed.
   */
  private void stateChanges(int stateValue, String eventID, String driverId) {
    Timber.e("stateChanges: stateValue: %s, eventID: %s, driverId: %s", stateValue, eventID, driverId);
    try {
      CommonQueries commonQueries = new CommonQueries(_this);
      String gmtDateTime = CommonUtils.changeTimeZoneIntoString(new Date(), CommonUtils.setProfileDateTimeFormate(), "GMT");
      Timber.d("stateChanges: get gmt datetime: %s", gmtDateTime);
      switch (stateValue) {
        case 1:
          commonQueries.changeCurrentDotStatus("OFF_DUTY", _prefs, currentDate, gmtDateTime, "NOT_SYNC", driverId);
          break;
        case 2:
          commonQueries.changeCurrentDotStatus("SLEEPER_BIRTH", _prefs, currentDate, gmtDateTime, "NOT_SYNC", driverId);
          break;
        case 3:
          commonQueries.changeCurrentDotStatus("DRIVING", _prefs, currentDate, gmtDateTime, "NOT_SYNC", driverId);
          break;
        case 4:
          commonQueries.changeCurrentDotStatus("ON_DUTY", _prefs, currentDate, gmtDateTime, "NOT_SYNC", driverId);
          break;
      }
      YLogApplication.getRealm().executeTransaction(realm -> {
        String insertTime = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(new Date());
        // Missing coordinates default to "0.0". A stored value that is not numeric throws inside
        // the transaction, which cancels it, and the outer catch swallows the error.
        new CommonQueries(_this).insertVehicleLogAsDriverId(realm, Double.valueOf(_prefs.getStringValue("LATITUDE", "0.0")),
            Double.valueOf(_prefs.getStringValue("LONGITUDE", "0.0")), 0.0F, 0.0F, eventID, null, insertTime, driverId);
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void editDotCallBack(String requestEditDot) {
    syncEditDotData(requestEditDot);
  }

  /**
   * Sends the edit body as a PUT request with a 90-second timeout and no retries. On status 200 it
   * jumps back to today for the main driver, resetting currentDate and the ids from preferences.
   * calendarDot is not moved. Errors are only logged.
   */
  public void syncEditDotData(String requestEditDot) {
    Timber.e("syncEditDotData: requestEditDot: %s", requestEditDot);
    try {
      JsonBodyRequest updateDot = new JsonBodyRequest(Request.Method.PUT, "https://api.example/api/DOT/update/dot", requestEditDot, "DOT/update/dot", Enums.ApiModule.DOT.name(), new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
          if (CommonUtils.getStatusCode(response) == 200) {
            showProgressDialog();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            currentDate = sdf.format(new Date());
            driverIdDot = _prefs.getStringValue("user_id", "");
            companyIdDot = _prefs.getStringValue("COMPANY_ID", "");
            Timber.e("syncEditDotData: jordan 6");
            callDotWs(currentDate, "Day", true, "Default", driverIdDot);
          }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          CommonUtils.appendLog("UPDATE_DOT error response ::: " + error.getMessage());
          if (error.networkResponse != null) {
            int statusCode = error.networkResponse.statusCode;
          }
        }
      });
      updateDot.setRetryPolicy(new DefaultRetryPolicy(
          90000, 0, 1f));
      YLogApplication.getInstance().addToRequestQueue(updateDot);
    } catch (Exception e) {
      e.printStackTrace();
      hideProgressDialog();
    }
  }

  /**
   * Every 60 seconds, after a first wait of 60 seconds, the tick is posted to the main looper
   * because it touches views. Online, it silently re-fetches the shown driver's day, but only for
   * today and while no popup is flagged, and resets logType to Default. Offline, it redraws from
   * Realm.
   */
  public void startServiceFoDotlogLive() {

    Timber.e("startServiceFoDotlogLive");
    Runnable changeContacts = new Runnable() {
      @Override
      public void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
          @Override
          public void run() {

            boolean isNetAvailable = CommonUtils.isOnline(_this);
            if (isNetAvailable) {
              if (!TextUtils.isEmpty(currentDate) && !isPreviousDateSelected && !isPopupShowing) {
                logType = "Default";
                Timber.e("startServiceFoDotlogLive: jordan 7");
                callDotWs(currentDate, "Day", false, logType, driverIdDot);

              }

            } else {
              syncLiveDotChartAndList(true, driverIdDot);
            }
          }
        });
      }
    };
    if (threadExecutorServiceDot == null) {
      threadExecutorServiceDot = new ScheduledThreadPoolExecutor(THREAD_COUNT_DOT);
    }
    // Each call adds another repeating task to the same executor. It is called once per view
    // creation.
    threadExecutorServiceDot.scheduleAtFixedRate(changeContacts, 60, 60, TimeUnit.SECONDS);
  }

  @Override
  public void exceptionLogCallBack(JSONObject response) {
    try {
      response.getJSONObject("results").get("key").toString();
      String message = response.getJSONObject("results").get("msg").toString();
      if (!TextUtils.isEmpty(message)) {
        new Alerts(_this).singleButtonAlertDialog(message, _this.getString(R.string.ok), null, 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void approveCallback(String comment, String status) {
    if (status.equals("Approve") && _this.service != null) {
      _this.service.StopDotSync();
    }
    iDotActivityPersenter.approveRejectEditDot(comment, status, currentDate, fstDriverId);
  }

  @Override
  public void editDotResponseCallBack(JSONObject response, String driverId) {
    try {
      if (_this.service != null) {
        _this.service.StartDotSync();
      }
      if (response.has("statusCode") && response.getInt("statusCode") == 200) {
        Timber.e("editDotResponseCallBack: jordan 8");
        callDotWs(currentDate, "Day", true, "Default", driverId);
      } else if (response.getJSONObject("results").getString("key").equals("COMMENT_REQUIRED")) {
        _alerts = new Alerts(_this);
        _alerts.singleButtonAlertDialog(getString(R.string.comment_requires_to_reject_edited_dot), "OK", null, 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Redraws the selected day from Realm on the UI thread. It queries the driver's rows between
   * local midnight and 23:59:59, oldest first. For today it stretches the last entry to now, then
   * rebuilds the list and chart and updates the state overlays. With no rows the previous list and
   * chart stay on screen.
   */
  public void syncLiveDotChartAndList(boolean isLive, String selDriverId) {
    SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    try {
      if (!TextUtils.isEmpty(currentDate)) {
        Timber.d("syncLiveDotChartAndList: [%s]", currentDate);
        // These parses only check that currentDate is valid dd/MM/yyyy. An invalid value throws
        // and skips the redraw.
        df.parse(df.format(new Date()));
        df.parse(currentDate);
        // The reference to the host is restored from getActivity() when it is null.
        if (_this == null) {
          _this = (Drawer) getActivity();
        }
        _this.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            try {
              // Cleared so that bounds from another day are never reused.
              morningDate = null;
              eveningDate = null;
              realmDot = Realm.getDefaultInstance();
              realmDot.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                  try {
                    Date selectedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(currentDate);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(selectedDate);
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.SECOND, 0);
                    Date dateObj = cal.getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat(profileDateFormateConvertList, Locale.US);
                    morningDate = CommonUtils.convertLocalDateIntoGmt(sdf.format(dateObj));
                    Timber.e("jordan line number: 2374 syncLiveDotChartAndList: dateObj: %s", dateObj);

                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTime(dateObj);
                    cal1.set(Calendar.HOUR_OF_DAY, 23);
                    cal1.set(Calendar.MINUTE, 59);
                    cal1.set(Calendar.SECOND, 59);
                    Date dateEvening = cal1.getTime();
                    SimpleDateFormat sdf1 = new SimpleDateFormat(profileDateFormateConvertList, Locale.US);
                    Date date1 = sdf1.parse(sdf1.format(dateEvening));
                    eveningDate = CommonUtils.convertLocalDateIntoGmt(sdf1.format(date1));
                    Timber.e("jordan line number: 2386 syncLiveDotChartAndList: dateObj: %s", date1);
                    Timber.e("jordan line number: 2387 syncLiveDotChartAndList: morningDate: %s, eveningDate: %s", morningDate, eveningDate);
                  } catch (ParseException e) {
                    e.printStackTrace();
                  }
                  ArrayList<DotLogGridRealm> dotLogGridRealmArrayList = new ArrayList<>();
                  dotLogGridRealmArrayList.addAll(realm.where(DotLogGridRealm.class)
                      .equalTo("dotCurrentDate", currentDate)
                      .equalTo("dotDriverId", selDriverId)
                      .equalTo("dotCompanyId", companyIdDot)
                      .between("startTimeD", morningDate, eveningDate)
                      .findAllSorted("startTimeD", Sort.ASCENDING));
                  for (int i = 0; i < dotLogGridRealmArrayList.size(); i++) {
                    Timber.d("syncLiveDotChartAndList: startTime: [%s]", dotLogGridRealmArrayList.get(i).getStartTime());
                  }
                  Timber.d("syncLiveDotChartAndList: dotLogGridRealmArrayList: [%s]", dotLogGridRealmArrayList.size());
                  // Stretch the last entry of today up to the current time
                  if (!isPreviousDateSelected && dotLogGridRealmArrayList.size() > 0) {
                    DotLogGridRealm lastGrid = dotLogGridRealmArrayList.get(dotLogGridRealmArrayList.size() - 1);
                    // A null end marks an entry still running and counts as 0, so it is stretched
                    // to now. A failed parse of the current time throws, and the outer catch then
                    // skips the list, chart and state update.
                    long endTime = lastGrid.getEndTimeD() == null ? 0L : lastGrid.getEndTimeD().getTime();
                    SimpleDateFormat sdfLive = new SimpleDateFormat(CommonUtils.getProfileDateTimeFormat(_prefs), Locale.US);
                    Date tmLive = null;
                    try {
                      tmLive = sdfLive.parse(CommonUtils.changeTimeZoneIntoString(new Date(), CommonUtils.setProfileDateTimeFormate(), TimeZone.getDefault().getID()));
                    } catch (ParseException e) {
                      e.printStackTrace();
                    }
                    long liveTime = tmLive.getTime();
                    Timber.d("syncLiveDotChartAndList: liveTime: [%s], tmLive: [%s]", liveTime, tmLive);
                    // The end is only moved forward. An end already later than now is left as it
                    // is.
                    if (liveTime > endTime) {
                      lastGrid.setEndTimeD(tmLive);
                      realm.copyToRealm(lastGrid);
                    }
                  }
                  if (dotLogGridRealmArrayList.size() > 0) {
                    Timber.e("syncLiveDotChartAndList: profileDateFormateConvertList: %s, currentDate: %s, dotLogGridRealmArrayList: %s", profileDateFormateConvertList, currentDate, dotLogGridRealmArrayList.size());
                    dotBinding.dotListRecyclerView.setLayoutManager(new LinearLayoutManager(_this));
                    DotListItemAdapter dotListItemAdapter = new DotListItemAdapter(_this, dotLogGridRealmArrayList, profileDateFormateConvertList, currentDate);
                    dotBinding.dotListRecyclerView.setAdapter(dotListItemAdapter);
                    setUPChartData(dotLogGridRealmArrayList);
                    DotLogGridRealm lastGrid = dotLogGridRealmArrayList.get(dotLogGridRealmArrayList.size() - 1);
                    // For a past day the co-driver overlay rows are disabled. The main driver's
                    // row is not repainted here, since callDotWs disables it whenever another day
                    // is requested.
                    if (isPreviousDateSelected) {
                      if (!secDriverId.isEmpty() && selDriverId.equals(secDriverId)) {
                        stateViewChangeFstCoDriver(5);
                      } else if (!thrdDriverId.isEmpty() && selDriverId.equals(thrdDriverId)) {
                        stateViewChangeSecCoDriver(5);
                      } else {
                        Timber.e("stateViewChange calling 6");
                      }
                    } else {
                      Timber.e("syncLiveDotChartAndList: %s, getInsertTimeLocal: %s, selDriverId: %s", lastGrid.getLogTypeCode(), lastGrid.getInsertTimeLocal(), selDriverId);
                      setDotStateUI(lastGrid.getLogTypeCode(), selDriverId);
                    }
                  }
                }
              });
            } catch (Exception e) {
              Timber.e("syncLiveDotChartAndList: Exception: [%s]", e.getLocalizedMessage());
              e.printStackTrace();
            } finally {
              if (realmDot != null) {
                realmDot.close();
              }
            }
          }
        });
      }
    } catch (ParseException e) {
      Timber.e("syncLiveDotChartAndList: ParseException: [%s]", e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  /**
   * On status 200 with a non-empty list, the stored trailers are deleted synchronously and the new
   * ones inserted asynchronously, so the old rows are gone before any new row arrives. A null or
   * empty list keeps the stored table. Failures are logged.
   */
  private void getTrailorList() {
    Timber.e("getTrailorList");
    try {

      JsonBodyRequest trailerList = new JsonBodyRequest(Request.Method.GET, "https://api.example/api/vehicle/trailerList", null, "vehicle/trailerList", Enums.ApiModule.Others.name(), new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {

          if (CommonUtils.getStatusCode(response) == 200) {
            try {
              Type collectionType = new TypeToken<ArrayList<TrailorListDTO>>() {
              }.getType();
              Gson gson = new Gson();
              String jsonObject = response.getJSONArray("results").toString();
              final ArrayList<TrailorListDTO> trailorList = gson.fromJson(jsonObject, collectionType);
              if (trailorList != null) {
                if (!trailorList.isEmpty()) {
                  Log.d("LoginModal", "getTrailorList: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                  RealmDBController.deleteDataFromTbl(TrailorListDTO.class);
                  YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                      for (TrailorListDTO trailer : trailorList)
                        realm.insert(trailer);
                    }
                  }, null, null);
                }
              }

            }catch (Exception ex){
              ex.printStackTrace();
            }
          }

        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          Timber.e("getTrailorList: error: %s",CommonUtils.apiResponseError(error));
          if (error.networkResponse != null) {
            int responseCode = error.networkResponse.statusCode;
          }
        }
      });
      trailerList.setRetryPolicy(new DefaultRetryPolicy(
          90000, 0, 1f));
      YLogApplication.getInstance().addToRequestQueue(trailerList);

    }catch (Exception e){
      e.printStackTrace();
    }
    // Starts the inspection screen at once, before the trailer list arrives.
    startActivity(new Intent(_this, InspectionActivityDot.class));
  }

  /**
   * Applies each chosen change to the driver whose id matches, looking up the event from that
   * driver's old state before storing the new one. For example, the first co-driver going from 4
   * to 2 gives "ON DUTY TO MANUAL SLEEPER BERTH", stores 2 and writes it. Ids that match no driver
   * are ignored.
   */
  @Override
  public void onDutyChangeSelection(List<DutyStateModel> dutyStateList) {
    Timber.d("onDutyChangeSelection, List<DutyStateModel>: %s", new Gson().toJson(dutyStateList));
    if (dutyStateList.size() > 0) {
      for (int i = 0; i < dutyStateList.size(); i++) {
        DutyStateModel dutyModel = dutyStateList.get(i);
        String driverId = dutyModel.getDriverId();
        int pos = dutyModel.getPos();
        // The main driver is checked first, so an id equal to both the main and a co-driver id
        // updates LAST_STATE.
        if (!fstDriverId.isEmpty() && driverId.equals(fstDriverId)) {
          eventID = GetEventId(LAST_STATE, pos);
          LAST_STATE = pos;
          Timber.e("Status Driver: %s", pos);
          stateChanges(LAST_STATE, eventID, driverId);
        } else if (!secDriverId.isEmpty() && driverId.equals(secDriverId)) {
          eventID = GetEventId(CO_DRIVER_FST_LAST_STATE, pos);
          CO_DRIVER_FST_LAST_STATE = pos;
          Timber.e("Status CODriver: %s", pos);
          stateChanges(CO_DRIVER_FST_LAST_STATE, eventID, driverId);
        } else if (!thrdDriverId.isEmpty() && driverId.equals(thrdDriverId)) {
          eventID = GetEventId(CO_DRIVER_SEC_LAST_STATE, pos);
          CO_DRIVER_SEC_LAST_STATE = pos;
          Timber.e("Status CODriver: %s", pos);
          stateChanges(CO_DRIVER_SEC_LAST_STATE, eventID, driverId);
        }
      }
    }
  }

  /**
   * On either registered action, unless a popup is flagged, it redraws the shown driver from Realm
   * at once. It then loads that driver again, from the server when online and otherwise from Realm
   * a second time.
   */
  public class StateChangeBroadCastDot extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      Timber.d("StateChangeBroadCastDot: onReceive: intentValues.getData(): %s", intent.getData());
      Timber.d("isPopupShowing: %s", isPopupShowing);
      if (!isPopupShowing) {
        Timber.d("onReceive: Line: 2315: dateTime: %s", CommonUtils.newDate());
        syncLiveDotChartAndList(false, driverIdDot);
        setInitialLevelforSelDriver(driverIdDot);
      }
    }
  }

}
