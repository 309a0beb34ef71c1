/*
 * Shows one driver's duty-status logs for the last seven days and handles logout from the same
 * screen. In onCreate the header is filled from the stored login or co-driver data, and when
 * online a week request is posted. Each returned day replaces any cached Realm record for that
 * driver, company and date, and is added to list7DayLog. AdapterMainList7Day shows one card per
 * day, each holding charts and a nested AdapterDotList7Day. Logout is reached through the avatar
 * popup: confirmation, then certification in alertCallback, then an upload of pending vehicle logs
 * in batches before the logout web service is called.
 */
package com.telnovia.v2.dotmanager.sevendaydotlog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.csvfilesection.CSVFileActivity;
import com.telnovia.v2.data.DataProviders;
import com.telnovia.v2.databinding.Activity7DayLogBinding;
import com.telnovia.v2.dotmanager.dotcustomview.DotChartShapeView;
import com.telnovia.v2.dotmanager.dotcustomview.DotChartShapeViewBG;
import com.telnovia.v2.dotmanager.dotcustomview.HoursShapeView;
import com.telnovia.v2.dotmanager.realmdbmodel.DailyDetailRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogGridRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DotLogHeaderRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.DutyStatusRealm;
import com.telnovia.v2.dotmanager.realmdbmodel.WeeklyDetailRealm;
import com.telnovia.v2.dotmanager.view.DotFragment;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.quaries.CommonQueries;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAlertCallback;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.volley.JsonBodyRequest;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Activity7dayDotLog extends BaseActivity implements IAlertCallback {
    /**
     * Log tag used by syncVehicleLogTask.
     */
    private static String TAG = Activity7dayDotLog.class.getSimpleName();
    private Toolbar toolbar7DayDot;
    private AppPreferences _prefs7Day;
    private Alerts _alerts7Day;
    /**
     * driverId7Day and companyId7Day come from the intent extras and key every Realm query and
     * request here. date7DayRecord is overwritten with each day's heading date inside the response
     * loop and read back by the delete, grid and lookup steps of that same iteration.
     */
    private String driverId7Day, companyId7Day, date7DayRecord = "";
    private Activity7DayLogBinding weekDotBinding;
    private RecyclerView listview7Day;
    /**
     * Written by the fetch callback, which appends one managed header per day and then reverses
     * the list, and read by position in AdapterMainList7Day.
     */
    private ArrayList<DotLogHeaderRealm> list7DayLog = new ArrayList<>();
    /**
     * Kept in a field so that onDestroy can dismiss the avatar popup; it is replaced on every
     * avatar tap.
     */
    private PopupWindow popupWindowDot7Day;
    LoginResponseDTO loginResponseDTO;
    /**
     * Created in onCreate. logOutOnDot checks it for null before asking for certification, and
     * both logout paths call its logout web services.
     */
    private CommonQueries commonQueries;

    /**
     * The toolbar up arrow behaves like back. super still runs for every item, so any other menu
     * handling is kept.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Replaces the process-wide handler for uncaught exceptions on every thread, not just for
        // this screen.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(Activity7dayDotLog.this));
        setTheme();
        // The layout must be inflated before the toolbar lookup and before any header text is set,
        // because both read views from it.
        weekDotBinding = DataBindingUtil.setContentView(this, R.layout.activity7_day_log);
        toolbar7DayDot = findViewById(R.id.toolbar7day);
        _prefs7Day = AppPreferences.getAppPreferences(this);
        setSupportActionBar(toolbar7DayDot);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Copies the window's status bar colour into the shared constant. getStatusBarColor
            // exists only from API 21, hence the version check.
            Constants.CONSTANT_APP_THEME_COLOR = getWindow().getStatusBarColor();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        commonQueries = new CommonQueries(Activity7dayDotLog.this);
        // driverId7Day is used without a null check below, so the launching intent must carry the
        // "driverId7Day" extra.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            driverId7Day = extras.getString("driverId7Day");
            companyId7Day = extras.getString("companyId7Day");
        }
        loginResponseDTO = (LoginResponseDTO) AppPreferences.getObjectFromPref(Activity7dayDotLog.this, "USER_INFO");
            // When the requested driver is the logged-in user (stored user_id), the header uses
            // the login record. Otherwise the co-driver list is searched and the first entry with
            // an equal codriverId supplies the name, email and mobile. If nothing matches, the
            // three fields keep their layout text.
            if (driverId7Day.equals(_prefs7Day.getStringValue("user_id", ""))) {
                weekDotBinding.txtUserName7DayLog.setText(loginResponseDTO.getFormattedName());
                weekDotBinding.txtUserEmail7DayLog.setText(loginResponseDTO.getEmailAddress());
                weekDotBinding.txtUserMob7DayLog.setText(loginResponseDTO.getMobileNumber());

            } else if (_prefs7Day.getCoDriverSelList("coDriverSelList") != null) {
                List<CoDriverSelectionDto.ResultsBean> coDriverList = _prefs7Day.getCoDriverSelList("coDriverSelList");
                for (int i = 0; i < coDriverList.size(); i++) {
                    CoDriverSelectionDto.ResultsBean bean = coDriverList.get(i);
                    if (bean.getCodriverId().equals(driverId7Day)) {
                        weekDotBinding.txtUserName7DayLog.setText(bean.getFormattedName());
                        weekDotBinding.txtUserEmail7DayLog.setText(bean.getEmailAddress());
                        weekDotBinding.txtUserMob7DayLog.setText(bean.getMobileNumber());
                        break;
                    }
                }
            }
        // Offline, only a no-internet alert appears and the list stays empty, but init still runs
        // so the toolbar buttons work.
        if (CommonUtils.isOnline(this)) {
            get7DayDotLogDataWs();
        }else{
            if (_alerts7Day == null) {
                _alerts7Day = new Alerts(this);
            }
            _alerts7Day.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
        init();
        Timber.e("onCreate");
    }

    /**
     * Looks its views up inside toolbar7DayDot, so onCreate must have assigned that field and set
     * the support action bar first.
     */
    void init() {
        ImageView imgLogo = toolbar7DayDot.findViewById(R.id.avatarDot7day);
        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // USER_IMAGE holds the avatar as a Base64 string. If decoding returns null, the
                // toolbar image is left as it is, but the popup still opens without a picture.
                Bitmap bitmap = CommonUtils.getBitmapFrom64(_prefs7Day.getStringValue("USER_IMAGE", ""));
                if (bitmap != null) {
                    ImageView mImg = toolbar7DayDot.findViewById(R.id.avatarDot7day);
                    mImg.setImageBitmap(bitmap);
                }
                showAvatarPopupDot(bitmap);
            }
        });
        // The ELD button only opens CSVFileActivity and keeps this screen on the back stack.
        TextView tvEldBtn = toolbar7DayDot.findViewById(R.id.tv_eldbtn);
        tvEldBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in7Day = new Intent(Activity7dayDotLog.this, CSVFileActivity.class);
                startActivity(in7Day);
            }
        });
    }

    /**
     * Requests a week of logs ending today and caches every day in Realm before showing it. The
     * loader shown here is hidden by the success path after 1.5 s, by the error listener, or by
     * any of the catch blocks.
     */
    void get7DayDotLogDataWs() {
        try {
            CommonProgressDialog.showLoader(this);
            // The same formatter builds the request date and parses it back inside the response,
            // so both use dd/MM/yyyy. Locale.US keeps the digits ASCII whatever the device locale.
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String currentDate7Day = sdfDate.format(new Date()).toString();
            JSONObject jsonObject7Day = new JSONObject();
            jsonObject7Day.put("date", currentDate7Day);
            jsonObject7Day.put("driverId", driverId7Day);
            jsonObject7Day.put("period", "Week");
            System.out.println(jsonObject7Day);

            // Volley delivers both listeners on the main thread, which is why the success path can
            // create a Handler and touch views directly.
            JsonBodyRequest jsonObjectRequest7Day = new JsonBodyRequest("https://api.fleetservice.example/api/DOT/logData", !(jsonObject7Day instanceof JSONObject) ? jsonObject7Day.toString() : JSONObjectInstrumentation.toString(jsonObject7Day), "DOT/logData", Enums.ApiModule.DOT.name(), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    try {
                        // results is expected to hold one object per day, each with dotLogHeader,
                        // dutyStatus and dotLogGrid members.
                        final JSONArray resultArr7Day = response.getJSONArray("results");
                        // All seven deletes and inserts run in one Realm transaction. An exception
                        // escaping the per-day catch cancels the whole transaction and reaches the
                        // outer catch, which hides the loader.
                        YLogApplication.getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {

                                // j counts from 6 down to 0, so results[6] is stored first and
                                // list7DayLog ends up as [r6, r5, …, r0] before it is reversed. If
                                // fewer than seven entries arrive, each missing index throws
                                // JSONException, which is caught for that day only.
                                for (int j = 6; j >= 0; j--) {

                                    try {
                                        JSONObject dotLog = resultArr7Day.getJSONObject(j).getJSONObject("dotLogHeader");
                                        JSONObject dutyStatus = resultArr7Day.getJSONObject(j).getJSONObject("dutyStatus");
                                        Gson gson7day = new Gson();
                                        // The header and the duty status are parsed into separate
                                        // unmanaged objects; setDutyStatus links them before the
                                        // header is saved.
                                        DotLogHeaderRealm dotLogHeaderRealm17Day = !(gson7day instanceof Gson) ? gson7day.fromJson(dotLog.toString(), DotLogHeaderRealm.class) : GsonInstrumentation.fromJson(gson7day, dotLog.toString(), DotLogHeaderRealm.class);
                                        Gson gsondutyStatus7day = new Gson();
                                        DutyStatusRealm dutyStatusRealm17Day = !(gsondutyStatus7day instanceof Gson) ? gsondutyStatus7day.fromJson(dutyStatus.toString(), DutyStatusRealm.class) : GsonInstrumentation.fromJson(gsondutyStatus7day, dutyStatus.toString(), DutyStatusRealm.class);
                                        // The calendar is moved j + 1 days back from today's
                                        // parsed date: seven days for j = 6, one day for j = 0.
                                        Date dateBefore = sdfDate.parse(currentDate7Day);
                                        final Calendar calendar7Day = Calendar.getInstance();
                                        calendar7Day.setTime(dateBefore);
                                        calendar7Day.add(Calendar.DATE, -(j + 1));
                                        // The server's headingDate, not the calendar value,
                                        // becomes the key for every query and stamp below.
                                        date7DayRecord = dotLogHeaderRealm17Day.getHeadingDate();
                                        // Removing any stored header with the same driver, company
                                        // and date first means a refetch replaces that day instead
                                        // of adding a second copy.
                                        RealmResults<DotLogHeaderRealm> results7Day = realm.where(DotLogHeaderRealm.class).equalTo("userID", driverId7Day).equalTo("companyId", companyId7Day).equalTo("currentDate", date7DayRecord).findAll();
                                        results7Day.deleteAllFromRealm();
                                        // The next id is the current maximum plus one, read after
                                        // the delete. An empty table makes max return null, so
                                        // numbering starts at 1; a maximum of 41 gives 42. If the
                                        // deleted record held the maximum, its id is reused.
                                        Number currentIdNum = realm.where(DotLogHeaderRealm.class).max("dotLogHeaderRealmID");
                                        int nextId;
                                        if (currentIdNum == null)
                                            nextId = 1;
                                        else
                                            nextId = currentIdNum.intValue() + 1;

                                        // Each grid segment gets its start and end strings parsed
                                        // to Dates. It is also stamped with company, driver and
                                        // date so it can be queried apart from its header.
                                        JSONArray arrdotLogGrid = resultArr7Day.getJSONObject(j).getJSONArray("dotLogGrid");
                                        RealmList<DotLogGridRealm> realmListdotLogGrid = new RealmList<>();
                                        for (int gridi = 0; gridi < arrdotLogGrid.length(); gridi++) {
                                            JSONObject resultobjDotGrid = new JSONObject(arrdotLogGrid.get(gridi).toString());
                                            Gson gsonDotLogGrid = new Gson();
                                            DotLogGridRealm dotLogGrid17Day = !(gsonDotLogGrid instanceof Gson) ? gsonDotLogGrid.fromJson(resultobjDotGrid.toString(), DotLogGridRealm.class) : GsonInstrumentation.fromJson(gsonDotLogGrid, resultobjDotGrid.toString(), DotLogGridRealm.class);
                                            Date startTimeD = CommonUtils.getGMTDateFromServerDoteRecord(resultobjDotGrid.getString("startTime"));
                                            Date endTimeD = CommonUtils.getGMTDateFromServerDoteRecord(resultobjDotGrid.getString("endTime"));
                                            dotLogGrid17Day.setStartTimeD(startTimeD);
                                            dotLogGrid17Day.setEndTimeD(endTimeD);
                                            dotLogGrid17Day.setDotCompanyId(companyId7Day);
                                            dotLogGrid17Day.setDotDriverId(driverId7Day);
                                            dotLogGrid17Day.setDotCurrentDate(date7DayRecord);
                                            realmListdotLogGrid.add(dotLogGrid17Day);
                                        }
                                        // The id, duty status, segments and keys are all set
                                        // before copyToRealm, which stores the header together
                                        // with the objects it links to.
                                        dotLogHeaderRealm17Day.setDotLogHeaderRealmID(nextId);
                                        dotLogHeaderRealm17Day.setDutyStatus(dutyStatusRealm17Day);
                                        dotLogHeaderRealm17Day.setDotListData(realmListdotLogGrid);
                                        dotLogHeaderRealm17Day.setCurrentDate(date7DayRecord);
                                        dotLogHeaderRealm17Day.setUserID(driverId7Day);
                                        dotLogHeaderRealm17Day.setCompanyId(companyId7Day);
                                        realm.copyToRealm(dotLogHeaderRealm17Day);
                                        // The managed copy is read back instead of keeping the
                                        // parsed object, because the adapter later calls
                                        // copyFromRealm on it, which accepts only managed objects.
                                        RealmQuery<DotLogHeaderRealm> dotDataRealm17Day7Day = realm.where(DotLogHeaderRealm.class).equalTo("userID", driverId7Day).equalTo("companyId", companyId7Day).equalTo("currentDate", date7DayRecord);
                                        DotLogHeaderRealm results7DayCheck = dotDataRealm17Day7Day.findFirst();
                                        list7DayLog.add(results7DayCheck);
                                    } catch (JSONException e) {
                                        CommonProgressDialog.hideLoader();
                                        e.printStackTrace();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        CommonProgressDialog.hideLoader();
                                    }

                                }//End of loop
                                System.out.println("");
                                // The loader stays up for 1.5 s after parsing. The Handler binds
                                // to the main looper because this callback runs on the main
                                // thread.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonProgressDialog.hideLoader();
                                    }
                                }, 1500);
                                // The list is attached only when at least one day was stored.
                                // Reversing turns the descending insertion order back into the
                                // server's array order, and scrolling to 0 shows results[0] first.
                                if (list7DayLog.size() > 0) {
                                    Collections.reverse(list7DayLog);
                                    listview7Day = findViewById(R.id.listViewDot7Day);
                                    listview7Day.setLayoutManager(new LinearLayoutManager(Activity7dayDotLog.this));
                                    // The adapter is created only after list7DayLog is complete,
                                    // so no change notification is needed.
                                    listview7Day.setAdapter(new AdapterMainList7Day());
                                    listview7Day.setNestedScrollingEnabled(false);
                                    listview7Day.getLayoutManager().scrollToPosition(0);

                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        CommonProgressDialog.hideLoader();
                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every request error goes to Crashlytics and hides the loader. The screen
                    // then shows no data and no alert.
                    FirebaseCrashlytics.getInstance().recordException(error);
                    CommonProgressDialog.hideLoader();
                    if (error.networkResponse != null) {
                        int nStatusCode = error.networkResponse.statusCode;
                    }
                }
            });

            // A 90-second timeout with zero retries: a slow server gets a single attempt before
            // the error listener runs.
            jsonObjectRequest7Day.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding request to request queue
            YLogApplication.getInstance().addToRequestQueue(jsonObjectRequest7Day);
        }catch (Exception e){
            // Catches failures while building the JSON body or enqueueing the request.
            e.printStackTrace();
            CommonProgressDialog.hideLoader();
        }
    }

    /**
     * One card per stored day. It reads the activity's list7DayLog directly, so it shows the list
     * in its reversed order.
     */
    public class AdapterMainList7Day extends RecyclerView.Adapter<AdapterMainList7Day.ViewHolder7DayLogMain> {
        @Override
        public ViewHolder7DayLogMain onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(Activity7dayDotLog.this).inflate(R.layout.view_7_day_main_list, parent, false);
            return new ViewHolder7DayLogMain(view);

        }

        @Override
        public void onBindViewHolder(ViewHolder7DayLogMain holder, int position) {
            try {
                // The whole bind is wrapped in try, so a day with a missing daily or weekly detail
                // leaves that card partly filled instead of crashing the list.
                final DotLogHeaderRealm main7DayList = list7DayLog.get(position);

                holder.tvDateHeader7Day.setText(main7DayList.getHeadingDate());

                DailyDetailRealm dailyDetail7Day = main7DayList.getDailyDetail();
                WeeklyDetailRealm weeklyDetail7Day = main7DayList.getWeeklyDetail();

                // Values are shown as pairs joined by a slash: if getTotalDriving returns 5 and
                // getTotalOnDuty returns 8, the text reads 5/8.
                holder.tvTotalDriving7Day.setText(dailyDetail7Day.getTotalDriving() + "/" + dailyDetail7Day.getTotalOnDuty());
                holder.tvTotalOndutyAvilable7Day.setText(dailyDetail7Day.getTotalDrivingAvailable() + "/" + dailyDetail7Day.getTotalOnDutyAvailable());
                holder.tvWeekRang7Day.setText(weeklyDetail7Day.getWeeklyRange());
                holder.tvTotalWorkedAvilable7Day.setText(weeklyDetail7Day.getTotalWorked() + "/" + weeklyDetail7Day.getTotalAvailable());
                String startLoc17Day = "";
                // The geofence name is appended in parentheses only when it is non-empty. Location
                // "Main St" with geofence "Yard" shows "Main St(Yard)"; without a geofence it
                // shows just "Main St".
                if (!TextUtils.isEmpty(main7DayList.getStartLocationGeofenceName())) {
                    startLoc17Day = "(" + main7DayList.getStartLocationGeofenceName() + ")";
                }
                holder.tvStartLocation7Day.setText(main7DayList.getStartLocation() + startLoc17Day);

                String endLoc17Day = "";
                if (!TextUtils.isEmpty(main7DayList.getEndLocationGeofenceName())) {
                    endLoc17Day = "(" + main7DayList.getEndLocationGeofenceName() + ")";
                }
                holder.tvEndLocation7Day.setText(main7DayList.getEndLocation() + endLoc17Day);

                // The unit is padded on both sides. With DISTANCE_FORMAT "mi" and a distance of 12
                // the text is "12  mi ". An empty preference still leaves two spaces.
                String unit17day=" "+ AppPreferences.getAppPreferences(Activity7dayDotLog.this).getStringValue("DISTANCE_FORMAT", "")+" ";

                // Labels are rebuilt from the text cached in the holder, so binding a recycled
                // holder again does not append the unit twice.
                holder.tvEndOdometer7DayLbl.setText(holder.endOdometerLblText+" "+unit17day);
                holder.tvStartOdometer7DayLbl.setText(holder.startOdometerLblText+" "+unit17day);

                holder.tvStartOdometer7Day.setText(main7DayList.getStartOdoMeter());
                holder.tvEndOdometer7Day.setText(main7DayList.getEndOdoMeter());
                holder.tvDistance7Day.setText(main7DayList.getDistance()+ " "+unit17day);

                // The chart view gets a detached copy of the segments, while the nested list at
                // 359 gets the managed RealmList itself.
                List<DotLogGridRealm> copy7DayGridSteListData = YLogApplication.getRealm().copyFromRealm(main7DayList.getDotListData());

                DotChartShapeView dotChartShapeView7Day = new DotChartShapeView(Activity7dayDotLog.this, copy7DayGridSteListData, true);
                // Holders are recycled, so old chart views are removed first; otherwise every bind
                // would stack one more chart into the row.
                holder.linearLayoutDot7Day.removeAllViews();
                holder.linearLayoutDot7Day.addView(dotChartShapeView7Day);

                holder.listViewDot7day.setLayoutManager(new LinearLayoutManager(Activity7dayDotLog.this));
                holder.listViewDot7day.setAdapter(new AdapterDotList7Day(main7DayList.getDotListData()));
                holder.listViewDot7day.setNestedScrollingEnabled(false);

                // The background grid and the hour scale are rebuilt on every bind, in the same
                // way as the chart.
                DotChartShapeViewBG dotChartShapeViewBG7Day = new DotChartShapeViewBG(Activity7dayDotLog.this);
                holder.linearLayoutDot7DayBG.removeAllViews();
                holder.linearLayoutDot7DayBG.addView(dotChartShapeViewBG7Day);

                HoursShapeView hoursShapeView7Day = new HoursShapeView(Activity7dayDotLog.this);
                holder.linearLayoutHours7Day.removeAllViews();
                holder.linearLayoutHours7Day.addView(hoursShapeView7Day);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            // Follows list7DayLog; the count is fixed once the fetch callback has finished
            // appending.
            return list7DayLog.size();
        }

        class ViewHolder7DayLogMain extends RecyclerView.ViewHolder {
            PlayTextView tvDateHeader7Day, tvTotalDriving7Day, tvTotalOndutyAvilable7Day, tvWeekRang7Day, tvTotalWorkedAvilable7Day, tvStartLocation7Day, tvEndLocation7Day, tvStartOdometer7Day,tvStartOdometer7DayLbl, tvEndOdometer7Day,tvEndOdometer7DayLbl, tvDistance7Day;
            LinearLayout linearLayoutDot7Day, linearLayoutDot7DayBG, linearLayoutHours7Day;
            RecyclerView listViewDot7day;
            /**
             * These hold the label text taken from the inflated layout, before any unit is added.
             */
            String startOdometerLblText, endOdometerLblText;

            ViewHolder7DayLogMain(View itemView) {
                super(itemView);
                tvDateHeader7Day = itemView.findViewById(R.id.txtDate7Day_view);

                tvTotalDriving7Day = itemView.findViewById(R.id.tvTotalDriving7DayLogView);
                tvTotalOndutyAvilable7Day = itemView.findViewById(R.id.tvDrivingOnDutyAvilable7day);

                tvWeekRang7Day = itemView.findViewById(R.id.tvWeeklyRang7DayLogView);
                tvTotalWorkedAvilable7Day = itemView.findViewById(R.id.tvTotalWorkedAvaiable7Day);

                tvStartLocation7Day = itemView.findViewById(R.id.tvStartLoc7Day);
                tvEndLocation7Day = itemView.findViewById(R.id.tvEndLoc7Day);

                tvStartOdometer7Day = itemView.findViewById(R.id.tvStartOdometer7Day);
                tvStartOdometer7DayLbl = itemView.findViewById(R.id.tvStartOdometer7DayLable);
                tvEndOdometer7Day = itemView.findViewById(R.id.tvSEndOdometer7Day);
                tvEndOdometer7DayLbl = itemView.findViewById(R.id.tvSEndOdometer7DayLable);
                // Read once here, before any bind changes the labels, so they keep the layout
                // text.
                startOdometerLblText = tvStartOdometer7DayLbl.getText().toString();
                endOdometerLblText = tvEndOdometer7DayLbl.getText().toString();

                tvDistance7Day = itemView.findViewById(R.id.tvDestance7Day);

                linearLayoutDot7Day = itemView.findViewById(R.id.layoutDotHorizontal);
                linearLayoutDot7DayBG = itemView.findViewById(R.id.layoutDotHorizontalBG);
                linearLayoutHours7Day = itemView.findViewById(R.id.layoutDotHorizontalHours);

                listViewDot7day = itemView.findViewById(R.id.listviewDotList7DayView);
            }
        }
    }

    /**
     * Lists a single day's grid segments inside that day's card, one row per segment.
     */
    public class AdapterDotList7Day extends RecyclerView.Adapter<AdapterDotList7Day.ViewHolder7Daydot> {

        List<DotLogGridRealm> chartList = new ArrayList<>();

        /**
         * Stores the given list reference as is, so rows reflect the RealmList contents at bind
         * time.
         */
        public AdapterDotList7Day(List<DotLogGridRealm> chartList) {
            this.chartList = chartList;
        }

        @Override
        public ViewHolder7Daydot onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(Activity7dayDotLog.this).inflate(R.layout.view_7_day_dot_list, parent, false);
            return new ViewHolder7Daydot(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder7Daydot holder, int position) {
            // Binds the server's raw time strings, not the parsed Date fields set during the
            // fetch.
            final DotLogGridRealm dot7DayListData = chartList.get(position);

            holder.tvStartTime.setText(dot7DayListData.getStartTime());
            holder.tvEndTime.setText(dot7DayListData.getEndTime());
            holder.tvStatus.setText(dot7DayListData.getLogTypeName());
            holder.tvDistance.setText(dot7DayListData.getDistanceTravelled());
            holder.tvVehicleNo.setText(dot7DayListData.getVehicleNumber());


        }

        @Override
        public int getItemCount() {
            return chartList.size();
        }

        class ViewHolder7Daydot extends RecyclerView.ViewHolder {
            PlayTextView tvStartTime, tvEndTime, tvStatus, tvDistance, tvVehicleNo;

            ViewHolder7Daydot(View itemView) {
                super(itemView);
                tvStartTime = itemView.findViewById(R.id.tvStartTime_dotList);
                tvEndTime = itemView.findViewById(R.id.tvEndTime_dotList);
                tvStatus = itemView.findViewById(R.id.tvStatus_dotList);
                tvDistance = itemView.findViewById(R.id.tvDistance_dotList);
                tvVehicleNo = itemView.findViewById(R.id.tvVehicleNo_dotList);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed so its window does not stay attached to a finished activity;
        // clearing the field drops the reference.
        if (popupWindowDot7Day != null) {
            popupWindowDot7Day.dismiss();
            popupWindowDot7Day = null;
        }
    }

    /**
     * Two-step logout: a yes/no confirmation, then a certification prompt whose answer arrives in
     * alertCallback with which set to 0.
     */
    public void logOutOnDot() {
        _alerts7Day = new Alerts(this);
        _alerts7Day.doubleButtonAlertDialog(getString(R.string.logout_msg), getString(R.string.yes), getString(R.string.no), (confirmed, which) -> {
            if (confirmed) {
                AppPreferences appPreferences = AppPreferences.getAppPreferences(this);
                // These preferences are written as soon as the user confirms, before
                // certification, so the user stays marked as logged out even if the certification
                // prompt is dismissed.
                appPreferences.putBooleanValue("IS_LOGGED_IN", false);
                appPreferences.putStringValue("LOG_CAPTURE_INTERVAL", "0");

                // IS_LOGGED_IN was just written as false, so this test passes whenever onCreate
                // has created commonQueries.
                if (!AppPreferences.getAppPreferences(Activity7dayDotLog.this).getBooleanValue("IS_LOGGED_IN") && commonQueries != null) {
                    // Passes this activity as the callback and 0 as which; alertCallback acts only
                    // on that pair.
                    _alerts7Day.doubleButtonAlertDialog(getResources().getString(R.string.dot_data_certify_msg), "Agree", "Dismiss", this, 0);
                }
            }
        }, 1000);
    }

    private void showAvatarPopupDot(Bitmap bitmap) {
        try {
            View popUpView = LayoutInflater.from(this).inflate(R.layout.avatar_popover, null);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The popup takes 40% of the screen width, so a 1080-pixel screen gives 432 pixels.
            int width = (int) (displaymetrics.widthPixels * 0.4);

            popupWindowDot7Day = new PopupWindow(
                    popUpView,
                    width,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
            );
            // The showAsDropDown overload that takes a gravity needs API 19. Newer devices anchor
            // the popup under the toolbar, aligned to its end edge.
            if ((Build.VERSION.SDK_INT) > Build.VERSION_CODES.KITKAT) {
                popupWindowDot7Day.showAsDropDown(findViewById(R.id.toolbar7day), 0, 0, Gravity.END);
            } else {
                popupWindowDot7Day.showAtLocation(popUpView, Gravity.END, 0, 0);
            }
            if (bitmap != null) {
                ImageView imgAvatar = popUpView.findViewById(R.id.avatar_img);
                Glide.with(this).load(bitmap).into(imgAvatar);
            }
            // The popup's name and email always come from the logged-in user's record, even when
            // the screen shows a co-driver.
            Log.e("user name and email: ", loginResponseDTO.getFormattedName() + "  " + loginResponseDTO.getEmailAddress());
            //set user name and email from shared pref
            PlayTextView tvname = popUpView.findViewById(R.id.name);
            tvname.setText(loginResponseDTO.getFormattedName());
            PlayTextView tvuser = popUpView.findViewById(R.id.user_name);
            tvuser.setText(loginResponseDTO.getEmailAddress());

            popUpView.findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logOutOnDot();
                }
            });

            // The profile button is forced visible here, whatever the layout's default is.
            popUpView.findViewById(R.id.btn_profile).setVisibility(View.VISIBLE);

            popUpView.findViewById(R.id.btn_profile).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the profile section in Drawer through the frag_type extra, then
                    // finishes this screen so back does not return to it.
                    Intent profileIntent = new Intent(Activity7dayDotLog.this, Drawer.class);
                    profileIntent.putExtra("frag_type", getResources().getString(R.string.user_profile));
                    startActivity(profileIntent);
                    finish();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * In the shown code only the certification prompt passes this activity as the callback; the
     * no-internet alerts pass null. Agreeing records the certification event, shows the loader and
     * starts the sync.
     */
    @Override
    public void alertCallback(boolean confirmed, int which) {
        if (confirmed && which == 0) {
            setCertificationEventCode();
            CommonProgressDialog.showLoader(Activity7dayDotLog.this);
            syncVehicleLogTask();
        } else {
            // Any other answer only closes the current alert; logout preferences already written
            // stay as they are.
            _alerts7Day.dismissDialog();
        }
    }
    /**
     * Advances the stored counter by one step: empty becomes 1ST, 1ST becomes 2ND, and so on up to
     * 8TH becoming 9TH. 9TH stays 9TH, and any other stored value is saved back unchanged.
     */
    private void setCertificationEventCode() {
        String status = _prefs7Day.getStringValue("DOT_LOG_CERT_EVENT_CODE", "");
        try {
            if (status.isEmpty()) {
                status = "1ST_CERTIFICATION";
            } else if (status.equals("1ST_CERTIFICATION")) {
                status = "2ND_CERTIFICATION";
            } else if (status.equals("2ND_CERTIFICATION")) {
                status = "3RD_CERTIFICATION";
            } else if (status.equals("3RD_CERTIFICATION")) {
                status = "4TH_CERTIFICATION";
            } else if (status.equals("4TH_CERTIFICATION")) {
                status = "5TH_CERTIFICATION";
            } else if (status.equals("5TH_CERTIFICATION")) {
                status = "6TH_CERTIFICATION";
            } else if (status.equals("6TH_CERTIFICATION")) {
                status = "7TH_CERTIFICATION";
            }else if (status.equals("7TH_CERTIFICATION")) {
                status = "8TH_CERTIFICATION";
            }
            else if (status.equals("8TH_CERTIFICATION") || status.equals("9TH_CERTIFICATION")) {
                status = "9TH_CERTIFICATION";
            }
            // Saved before the Realm write, so the counter advances even if the event insert below
            // fails.
            _prefs7Day.putStringValue("DOT_LOG_CERT_EVENT_CODE", status);
            android.util.Log.d(DotFragment.class.getSimpleName(), "save event of Authorized Peersonal CMV use submission: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));

            String finalStatus = status;
            // The Realm work is wrapped in executeTransaction because insertVehicleLog receives
            // the realm and is expected to write through it.
            YLogApplication.getRealm().executeTransaction(realm -> {
                // The timestamp uses a 12-hour clock with an AM/PM marker, in US locale so the
                // marker is always AM or PM.
                SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a",Locale.US);
                Date fetchTimeStamp = new Date();
                String dateStamp = timeFormat.format(fetchTimeStamp);

                // The event key is found by matching the new certification code in LogEventsDTO.
                // With no match a null key is passed to the insert.
                LogEventsDTO logEvent = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", finalStatus).findFirst();
                String eventKey = logEvent != null ? logEvent.getKey() : null;
                Log.e("certification date: ", dateStamp);
                CommonQueries commonQueries = new CommonQueries(YLogApplication.getInstance());
                // Latitude and longitude come from preferences, defaulting to 0.0. A non-numeric
                // stored value throws NumberFormatException, which cancels the transaction and is
                // caught below.
                commonQueries.insertVehicleLog(realm, Double.valueOf(AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("LATITUDE", "0.0")),
                        Double.valueOf(AppPreferences.getAppPreferences(YLogApplication.getInstance()).getStringValue("LONGITUDE", "0.0")), 0f, 0f, eventKey, null, dateStamp);

            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Picks the pending vehicle logs and either uploads them or goes straight to logout.
     */
    private void syncVehicleLogTask() {
        try{
        android.util.Log.d(TAG, "syncVehicleLogTask: Task called");
        // Batch size comes from SYNC_DATA_LIMIT, default 20. With 35 pending logs the 20 newest
        // are sent; with 12 pending, all 12 are sent.
        int limit = Integer.parseInt(AppPreferences.getAppPreferences(getApplicationContext()).getStringValue("SYNC_DATA_LIMIT", "20"));
        android.util.Log.d(TAG, "syncVehicleLogTask: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
        // Opens its own Realm instance and closes it at the end, so the managed rows are copied
        // before the close.
        Realm realm = Realm.getDefaultInstance();
        // A row is pending when SYNC_FLAG is N and SYNC_AVAILABILITY is Y. Sorting newest first
        // means the batch limit keeps the most recent entries.
        RealmResults<VehicleLogRealmObject> realmVehicleLogList = realm.where(VehicleLogRealmObject.class).equalTo("SYNC_FLAG", "N").equalTo("SYNC_AVAILABILITY", "Y").findAllSorted("GPS_DATE_TIME", Sort.DESCENDING);

        if (!realmVehicleLogList.isEmpty()) {
            int[] vlogIds;
            List<VehicleLogRealmObject> RealmTrailLogGlobalLocEmptyArray = realmVehicleLogList;

            if (realmVehicleLogList.size() < limit) {
                RealmTrailLogGlobalLocEmptyArray = RealmTrailLogGlobalLocEmptyArray.subList(0, realmVehicleLogList.size());
            } else {
                RealmTrailLogGlobalLocEmptyArray = RealmTrailLogGlobalLocEmptyArray.subList(0, limit);
            }

            // The ids are collected in batch order so the response handler can match server
            // results and reset every row the server did not confirm.
            vlogIds = new int[RealmTrailLogGlobalLocEmptyArray.size()];
            for (int i = 0; i < RealmTrailLogGlobalLocEmptyArray.size(); i++) {
                vlogIds[i] = RealmTrailLogGlobalLocEmptyArray.get(i).getID();
            }

            // Detached copies stay usable after realm.close and inside the asynchronous request.
            List<VehicleLogRealmObject> copy7DayNoneEmptyArray = realm.copyFromRealm(RealmTrailLogGlobalLocEmptyArray);
            // When offline, or when nothing is pending, logoutAfterSync runs instead. Offline,
            // that only hides the loader and shows an alert.
            if (CommonUtils.isOnline(this)) {
                syncLogData(this, vlogIds, copy7DayNoneEmptyArray);
            } else {
                logoutAfterSync();
            }
        } else {
            logoutAfterSync();
        }
        realm.close();
    }catch (Exception e){
        e.printStackTrace();
    }
    }

    /**
     * Chooses the logout service from IS_DOT_MENU_AVAILABLE: when it is false, the variant without
     * a vehicle id is called.
     */
    private void logoutAfterSync() {
        if (CommonUtils.isOnline(this)) {
            if (!AppPreferences.getAppPreferences(YLogApplication.getInstance()).getBooleanValue("IS_DOT_MENU_AVAILABLE")) {
                commonQueries.logoutWithoutVehIdWebservice(this, true);
            } else {
                commonQueries.logoutWebservice(this, true);
            }
        } else {
            CommonProgressDialog.hideLoader();
            _alerts7Day.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }
    }
    /**
     * Sends the detached logs as one JSON array, updates each row's sync flags from the per-entry
     * results, then logs out.
     */
    private void syncLogData(Context context7Day, int[] vlogIds7Day, List<VehicleLogRealmObject> vlogArry7Day) {
        try {
        // The reference is dereferenced immediately in the loop, while the caller still holds the
        // context.
        WeakReference<Context> contextReference7Day = new WeakReference<Context>(context7Day);
        final JSONArray jsonArry7Day = new JSONArray();
        DataProviders dataProvider7Day = new DataProviders();

        for (int i = 0; i < vlogArry7Day.size(); i++) {
            final VehicleLogRealmObject localVehicleLog = vlogArry7Day.get(i);
            jsonArry7Day.put(dataProvider7Day.getVehicleLogJSONObject(localVehicleLog, contextReference7Day.get()));
            // changeLogFlags is called on each copy with N and N, after that copy's JSON has been
            // built.
            CommonWSModel.changeLogFlags(localVehicleLog, "N", "N");
        }

        String paramsValues = !(jsonArry7Day instanceof JSONArray) ? jsonArry7Day.toString() : JSONArrayInstrumentation.toString(jsonArry7Day);
        android.util.Log.d("syncVehicleLogTask ", paramsValues);
        CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + "------------------------------------------------------------------- ");
        CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData SYNC_VEHICLE_LOG REQUEST : " + paramsValues);
        android.util.Log.d(CommonWSModel.class.getSimpleName(), "syncLogData SYNC_VEHICLE_LOG REQUEST : " + paramsValues);

        Timber.e("syncLogData: SYNC_VEHICLE_LOG REQUEST: alex 2: paramsValues: %s", paramsValues);

        JsonBodyRequest jsonBodyRequest = new JsonBodyRequest("https://api.fleetservice.example/api/logSync/syncVehiclelog",
                paramsValues, "logSync/syncVehiclelog", Enums.ApiModule.GPS_Trails.name(),
                response -> {
                    // The status is read from the response body by CommonUtils; only 200 takes the
                    // success path.
                    int status = CommonUtils.getStatusCode(response);
                    if (status == 200) {
                        try {
                            Timber.e("Api hit: %s, Date: %s", "logSync/syncVehiclelog", new Date());

                            android.util.Log.d(CommonWSModel.class.getSimpleName(), "syncLogData SYNC_VEHICLE_LOG response :: " + (!(response instanceof JSONObject) ? response.toString() : JSONObjectInstrumentation.toString(response)));
                            // Set to true after the first successful sync and left unchanged
                            // afterwards.
                            if (!AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).getBooleanValue("is_login_event_sync")) {
                                AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext()).putBooleanValue("is_login_event_sync", true);
                            }

                            CommonUtils.appendLog(CommonWSModel.class.getSimpleName());

                            JSONArray result = response.getJSONArray("results");

                            ArrayList<GeofenceDetailsRealmObject> geofenceList = new ArrayList<>();
                            List<Integer> syncedIds = new ArrayList<>();

                            for (int i = 0; i < result.length(); i++) {
                                JSONObject resultLog = result.getJSONObject(i);
                                // Only entries whose result equals "success", ignoring case, are
                                // counted. Their local ids go into syncedIds for the reset pass
                                // below.
                                if (resultLog.getString("result").equalsIgnoreCase("success")) {
                                    int localVehicleLogId = resultLog.getInt("localVehicleLogId");
                                    syncedIds.add(localVehicleLogId);
                                    String vehicleLogServerId = resultLog.getString("vehicleLogId");

                                    // geofenceId defaults to "-1" when the field is absent or
                                    // cannot be read as a string.
                                    String geofenceId = "-1";
                                    try {
                                        if (resultLog.has("geofenceId")) {
                                            geofenceId = resultLog.getString("geofenceId");
                                        } else {
                                            geofenceId = "-1";
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        geofenceId = "-1";
                                    }

                                    if (!geofenceId.equalsIgnoreCase("-1")) {

                                    }

                                    android.util.Log.d(CommonWSModel.class.getSimpleName(), "syncLogData response: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                                    Realm realm5 = YLogApplication.getRealm();

                                    // The local row is looked up by ID. If it no longer exists,
                                    // the setters throw inside the transaction, which is caught
                                    // and reported, and the loop continues.
                                    final VehicleLogRealmObject localLog = realm5.where(VehicleLogRealmObject.class).equalTo("ID", localVehicleLogId).findFirst();
                                    try {
                                        String finalGeofenceId = geofenceId;
                                        // Only entries reported as "success" are marked SYNC_FLAG
                                        // Y, get the server id, and have availability cleared.
                                        // Entries with any other result go back to N/Y below.
                                        realm5.executeTransaction(realm -> {

                                            Timber.e("VehicleLogId: %s", vehicleLogServerId);
                                            localLog.setVehicleLogId(vehicleLogServerId);
                                            localLog.setSYNC_FLAG("Y");
                                            localLog.setGeofenceId(finalGeofenceId);
                                            localLog.setSYNC_AVAILABILITY("");
                                            // localLog is already managed, so copyToRealmOrUpdate
                                            // updates the same row in place.
                                            realm.copyToRealmOrUpdate(localLog);
                                        });
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                    }
                                }
                            }
                            Realm flagRealm = YLogApplication.getRealm();
                            // Every sent id missing from syncedIds gets N and Y. If 5, 6 and 7
                            // were sent and only 5 and 7 succeeded, only 6 is reset.
                            for (int localID : vlogIds7Day) {
                                if (!syncedIds.contains(localID)) {
                                    CommonWSModel.changeLogFlags(flagRealm.where(VehicleLogRealmObject.class).equalTo("ID", localID).findFirst(), "N", "Y");
                                }
                            }
                            if (geofenceList.size() > 0) {
                                CommonWSModel.addGeoFenceDetailDB(geofenceList);
                            }
                            // After a successful upload the logout service is chosen with the same
                            // rule as in logoutAfterSync.
                            if (CommonUtils.isOnline(this)) {
                                boolean isAvailableDotMenu = AppPreferences.getAppPreferences(YLogApplication.getInstance()).getBooleanValue("IS_DOT_MENU_AVAILABLE");
                                Timber.w("IS_DOT_MENU_AVAILABLE: [%s]", isAvailableDotMenu);
                                if (!isAvailableDotMenu) {
                                    Timber.w("call logout api from here 2");
                                    commonQueries.logoutWithoutVehIdWebservice(this, true);
                                } else {
                                    commonQueries.logoutWebservice(this, true);
                                }

                            } else {
                                // Offline at this point, only an alert is shown and logout does
                                // not run.
                                _alerts7Day.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
                            }


                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData Exception :: " + ex.toString());
                            ex.printStackTrace();
                        }
                    } else {
                        // A non-200 status resets every id in the batch to N and Y. This branch
                        // does not call logout.
                        CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData response as :: " + (!(response instanceof JSONObject) ? response.toString() : JSONObjectInstrumentation.toString(response)));

                        //update flag if sync failed
                        try {
                            Realm realm = YLogApplication.getRealm();

                            for (int j = 0; j < vlogIds7Day.length; j++)
                                CommonWSModel.changeLogFlags(realm.where(VehicleLogRealmObject.class)
                                        .equalTo("ID", vlogIds7Day[j]).findFirst(), "N", "Y");
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    }
                }, error -> {
            // On a network error the whole batch is reset the same way; an HTTP 401 also sends the
            // login broadcast.
            android.util.Log.d(CommonWSModel.class.getSimpleName(), "syncLogData error response: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            CommonUtils.appendLog(CommonWSModel.class.getSimpleName() + ":syncLogData error response :: " + error.toString());

            //update flag if sync failed
            try {
                Realm realm4 = YLogApplication.getRealm();
                for (int j = 0; j < vlogIds7Day.length; j++)
                    CommonWSModel.changeLogFlags(realm4.where(VehicleLogRealmObject.class).equalTo("ID", vlogIds7Day[j]).findFirst(), "N", "Y");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                CommonUtils.callLoginBroadCast();
            }
        });

        // A 90-second timeout with one retry, so an upload that times out is sent at most twice.
        jsonBodyRequest.setRetryPolicy(new DefaultRetryPolicy(90000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(jsonBodyRequest);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
