/*
 * Shows how much network traffic the app's logged API calls used over a date range, both in total
 * and for each app module, from usage records stored in Realm. The fragment starts on today's
 * date, and the calendar menu item lets the user pick another range through a dialog that calls
 * back into getFromToDateRange. Every range change goes through GetAPIDataUsage, which queries the
 * records and writes an upload/download arc chart and the MB or GB labels into the data-bound
 * layout. Tapping a module card opens a detail activity for that module and range, but only when
 * the card's label is not the empty "0.00 MB" text that the query step writes.
 */
package com.telnovia.v2.datausages;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dashboardDriver.view.DateRangeCallBack;
import com.telnovia.v2.dashboardDriver.view.DialogDateRangeFragment;
import com.telnovia.v2.dashboardDriver.view.InspectionDialog;
import com.telnovia.v2.databinding.ActivityDataUsagesBinding;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.APIDataUsageDTO;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.telnovia.YLogApplication;

import devlight.io.library.ArcProgressStackView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Works as a screen hosted by the Drawer activity and also as the DateRangeCallBack for the date
 * range dialog. The fields below hold the current range and scratch totals that GetAPIDataUsage
 * and onClick share.
 */
public class DataUsageFragment extends BaseFragment implements DateRangeCallBack {

    ActivityDataUsagesBinding binding;
    View view;
    /**
     * Byte accumulators that the query code reuses: first for the whole range, then reset and
     * reused for each module that has records, so after a query they hold the sums of the last
     * module that had records.
     */
    long requestSize = 0;
    long responseSize = 0;
    /**
     * Sum of request and response bytes for the whole range, used as the denominator for the
     * upload and download percentages.
     */
    long totalSize = 0;
    /**
     * Today's date as a "dd/MM/yyyy" string, set once in init and reused by the refresh menu item.
     */
    String currentDate;
    /**
     * The range currently shown, in the same "dd/MM/yyyy" format; onClick passes it as extras so
     * the detail screen can query the same period.
     */
    String toDate;
    String fromDate;
    private Drawer drawer;
    /**
     * Chart entries for the arc view, cleared at the start of every query and refilled with a
     * Download and an Upload entry.
     */
    ArrayList<ArcProgressStackView.Model> models;
    AppPreferences preferences;

    /**
     * Inflates the data-bound layout, then runs init, so binding and drawer must be set before
     * init touches them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_data_usages, container, false);
        view = binding.getRoot();
        // The host activity must be a Drawer, or this cast throws; drawer also serves as the
        // Context for preferences, intents and toasts.
        drawer = (Drawer) getActivity();
        setHasOptionsMenu(true);
        init();

        // When the "ISLogin" preference flag is set, an inspection selection dialog is shown over
        // this screen with the same flag passed in its arguments. The dialog shows again whenever
        // the view is recreated, because this runs on every onCreateView.
        boolean isLogin = AppPreferences.getAppPreferences(drawer).getBooleanValue("ISLogin");
        if (isLogin) {
            InspectionDialog inspectionDialog = new InspectionDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ISLogin", true);
            inspectionDialog.setArguments(bundle);
            inspectionDialog.show(drawer.getSupportFragmentManager(), "INSPECTION SELECTION");
        }
        return view;
    }


    /**
     * Handles orientation changes itself by detaching and reattaching the fragment, so the view is
     * rebuilt from the layout for the new orientation.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The portrait and landscape layouts hold different container views, which GetAPIDataUsage
        // picks between by orientation, so a rebuild is needed for either orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            try {
                // Re-attach so the layout for the new orientation is inflated
                FragmentTransaction ftr = getFragmentManager().beginTransaction();
                // Reordering is turned off on API 26 and above so the detach and attach run
                // strictly in order, not merged into a no-op.
                if (Build.VERSION.SDK_INT >= 26) {
                    ftr.setReorderingAllowed(false);
                }
                // Reattaching runs onCreateView and init again, which reset fromDate and toDate to
                // today and query again, so a range the user had picked is not kept across
                // rotation. Any failure here, such as having no fragment manager, is only printed.
                ftr.detach(this).attach(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up the default state: today's date as both ends of the range, the first query, the
     * toolbar title and the card click handlers.
     */
    private void init() {
        preferences = AppPreferences.getAppPreferences(drawer);
        // Locale.US keeps the digits and separators fixed, so the string parses back in
        // GetAPIDataUsage with the same pattern.
        currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new java.util.Date());
        toDate = currentDate;
        fromDate = currentDate;
        // The visible range label uses "from - to"; for the default range both ends are today.
        binding.dateTxt.setText(currentDate + " - " + currentDate);
        models = new ArrayList<>();
        // Runs synchronously on the calling thread, so the labels and chart are filled before
        // onCreateView returns the view.
        GetAPIDataUsage(currentDate, currentDate);
        ((TextView) binding.toolbar.findViewById(R.id.txt_title)).setText("Data Usage");
        // All seven cards share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.dashboardCard.setOnClickListener(this);
        binding.dispatchCard.setOnClickListener(this);
        binding.gpsTrailCard.setOnClickListener(this);
        binding.dotCard.setOnClickListener(this);
        binding.settingsCard.setOnClickListener(this);
        binding.wirelessFormCard.setOnClickListener(this);
        binding.otherCard.setOnClickListener(this);
    }

    /**
     * Overrides BaseFragment's handler and calls it first, then opens the per-module detail screen
     * for the tapped card.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.dashboardCard:
                // The card counts as empty only when its label is exactly the "0.00 MB" string
                // that GetAPIDataUsage sets for a module with no records. A module with records
                // whose total rounds to zero may also show that text and then gets the toast as
                // well. Otherwise the detail activity gets the module's enum name, the current
                // range and the card's icon resource.
                if (!binding.dashBoardDataTxt.getText().equals("0.00 MB")) {
                    Intent intent = new Intent(drawer, DataUsagesAppModuleActivity.class);
                    intent.putExtra("appModule", Enums.ApiModule.Dashboard.name());
                    intent.putExtra("fromDate", fromDate);
                    intent.putExtra("toDate", toDate);
                    intent.putExtra("image", R.drawable.dashboard);
                    startActivity(intent);
                } else {
                    // Shown instead of opening an empty detail screen; the same pattern repeats
                    // for each card below.
                    Toast.makeText(drawer, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.dispatchCard:
                if (!binding.dispatchDataTxt.getText().equals("0.00 MB")) {
                    Intent inten = new Intent(drawer, DataUsagesAppModuleActivity.class);
                    inten.putExtra("appModule", Enums.ApiModule.Dispatch.name());
                    inten.putExtra("fromDate", fromDate);
                    inten.putExtra("toDate", toDate);
                    inten.putExtra("image", R.drawable.dispatch);
                    startActivity(inten);
                } else {
                    Toast.makeText(drawer, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.gpsTrailCard:
                if (!binding.gpsTrailsdataTxt.getText().equals("0.00 MB")) {
                    Intent i = new Intent(drawer, DataUsagesAppModuleActivity.class);
                    i.putExtra("appModule", Enums.ApiModule.GPS_Trails.name());
                    i.putExtra("fromDate", fromDate);
                    i.putExtra("toDate", toDate);
                    i.putExtra("image", R.drawable.icon_location);
                    startActivity(i);
                } else {
                    Toast.makeText(drawer, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.dotCard:
                if (!binding.dotDataTxt.getText().equals("0.00 MB")) {
                    Intent in = new Intent(drawer, DataUsagesAppModuleActivity.class);
                    in.putExtra("appModule", Enums.ApiModule.DOT.name());
                    in.putExtra("fromDate", fromDate);
                    in.putExtra("toDate", toDate);
                    in.putExtra("image", R.drawable.dot);
                    startActivity(in);
                } else {
                    Toast.makeText(drawer, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.settingsCard:
                if (!binding.settingsDataTxt.getText().equals("0.00 MB")) {
                    Intent inte = new Intent(drawer, DataUsagesAppModuleActivity.class);
                    inte.putExtra("appModule", Enums.ApiModule.Settings.name());
                    inte.putExtra("fromDate", fromDate);
                    inte.putExtra("toDate", toDate);
                    inte.putExtra("image", R.drawable.other_settings_icon);
                    startActivity(inte);
                } else {
                    Toast.makeText(drawer, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.wirelessFormCard:
                if (!binding.wirelessDataTxt.getText().equals("0.00 MB")) {
                    Intent inte = new Intent(drawer, DataUsagesAppModuleActivity.class);
                    inte.putExtra("appModule", Enums.ApiModule.Wireless_Forms.name());
                    inte.putExtra("fromDate", fromDate);
                    inte.putExtra("toDate", toDate);
                    inte.putExtra("image", R.drawable.wirelessforms);
                    startActivity(inte);
                } else {
                    Toast.makeText(drawer, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.otherCard:
                if (!binding.othersDataTxt.getText().equals("0.00 MB")) {
                    Intent in = new Intent(drawer, DataUsagesAppModuleActivity.class);
                    in.putExtra("appModule", Enums.ApiModule.Others.name());
                    in.putExtra("fromDate", fromDate);
                    in.putExtra("toDate", toDate);
                    in.putExtra("image", R.drawable.more2);
                    startActivity(in);
                } else {
                    Toast.makeText(drawer, getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Reads the usage records whose Date falls between the two "dd/MM/yyyy" dates and fills the
     * chart, the overall upload, download and total labels, and one label per module. If no record
     * matches, it shows the no-record text and sets every label to "0.00 MB". It runs all queries
     * inside one Realm transaction on the calling thread and updates views directly from inside
     * it.
     */
    private void GetAPIDataUsage(final String from_date, final String to_date) {
        // The transaction body only reads data; the views are updated from inside it because it
        // runs synchronously on this thread.
        YLogApplication.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {

                    // Must match the pattern used to build fromDate, toDate and currentDate; a
                    // string in another format throws ParseException, which is caught below and
                    // leaves the labels as they were.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    java.util.Date convertedFrom = formatter.parse(from_date);
                    java.util.Date convertedTo = formatter.parse(to_date);
                    // Each bound is midnight of its day in the default time zone, in epoch
                    // milliseconds, and is compared with the stored Date field.
                    long after = convertedFrom.getTime();
                    long before = convertedTo.getTime();
                    // Cleared before the query so entries from an earlier range never pile up in
                    // the chart list.
                    models.clear();
                    // Overall query over all modules; both bounds are inclusive, so a one-day
                    // range of today matches records whose Date equals that day's midnight value.
                    RealmResults<APIDataUsageDTO> apiDataUsageDTOS = realm.where(APIDataUsageDTO.class)
                            .greaterThanOrEqualTo("Date", after)
                            .lessThanOrEqualTo("Date", before).findAll();

                    // Non-empty result: the chart and module list are made visible; which
                    // containers exist depends on the orientation layout in use.
                    if (apiDataUsageDTOS != null && !apiDataUsageDTOS.isEmpty()) {
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            binding.archProgressLay.setVisibility(View.VISIBLE);
                            binding.scrollView.setVisibility(View.VISIBLE);
                            binding.noRecordTxt.setVisibility(View.GONE);
                        } else {
                            binding.linearLayout.setVisibility(View.VISIBLE);
                            binding.noRecordTxt.setVisibility(View.GONE);
                        }

                        // Reset before summing, since the fields still hold sums from an earlier
                        // call.
                        requestSize = 0;
                        responseSize = 0;
                        for (int i = 0; i < apiDataUsageDTOS.size(); i++) {
                            requestSize += apiDataUsageDTOS.get(i).getRequestSizeInByte();
                            responseSize += apiDataUsageDTOS.get(i).getResponseSizeInByte();
                        }
                        // The percentages below use this total. If all matched records have zero
                        // sizes the float division gives NaN, and the int cast turns it into 0 for
                        // both arcs.
                        totalSize = requestSize + responseSize;
                        // Percentages are truncated, not rounded, so they can sum to less than
                        // 100: 1 request byte and 2 response bytes give 33 and 66.
                        int upparcent = (int) (((float) requestSize / totalSize) * 100);
                        int downparcent = (int) (((float) responseSize / totalSize) * 100);

                        // Download is added first, then Upload; each entry has a title, a
                        // percentage and two colours for the arc view.
                        models.add(new ArcProgressStackView.Model("Download", downparcent, Color.parseColor("#F8D0B4"), Color.parseColor("#ED652B")));
                        models.add(new ArcProgressStackView.Model("Upload", upparcent, Color.parseColor("#A8D7E6"), Color.parseColor("#0079A6")));

                        binding.apsv.setModels(models);
                        // Request bytes map to the Upload label and response bytes to the Download
                        // label. Values above 1024 MB switch to GB: 1536 MB shows "1.50 GB", while
                        // exactly 1024 MB stays "1024.00 MB".
                        float reqMb = ConvertToMb(requestSize);
                        if (reqMb > 1024) {
                            binding.uploadTxt.setText(String.format("%.2f GB", reqMb / 1024));
                        } else {
                            binding.uploadTxt.setText(String.format("%.2f MB", reqMb));
                        }
                        float resMb = ConvertToMb(responseSize);
                        if (resMb > 1024) {
                            binding.downloadTxt.setText(String.format("%.2f GB", resMb / 1024));
                        } else {
                            binding.downloadTxt.setText(String.format("%.2f MB", resMb));
                        }
                        // Both parts are rounded to two decimals with Locale.US before adding, so
                        // the total matches the sum of the shown figures and parseFloat always
                        // sees a dot separator. For example, 0.125 MB up and 0.125 MB down each
                        // show as 0.13, and the total shows 0.26, not 0.25.
                        float total = Float.parseFloat(String.format(Locale.US, "%.2f", reqMb)) + Float.parseFloat(String.format(Locale.US, "%.2f", resMb));
                        if (total > 1024) {
                            binding.uploadDownloadTxt.setText(String.format("%.2f GB", total / 1024));
                        } else {
                            binding.uploadDownloadTxt.setText(String.format("%.2f MB", total));
                        }
                        // Per-module query: the same date bounds plus an AppModule match on the
                        // enum's name; the blocks that follow repeat this for Dispatch,
                        // GPS_Trails, DOT, Settings, Wireless_Forms and Others.
                        RealmResults<APIDataUsageDTO> reqDashboardDataUsageDTO = realm.where(APIDataUsageDTO.class).
                                equalTo("AppModule", Enums.ApiModule.Dashboard.name())
                                .greaterThanOrEqualTo("Date", after)
                                .lessThanOrEqualTo("Date", before).findAll();
                        // A module with no records in the range gets the literal "0.00 MB" label,
                        // which onClick treats as having no data.
                        if (reqDashboardDataUsageDTO != null && !reqDashboardDataUsageDTO.isEmpty()) {
                            requestSize = 0;
                            responseSize = 0;
                            for (int i = 0; i < reqDashboardDataUsageDTO.size(); i++) {
                                requestSize += reqDashboardDataUsageDTO.get(i).getRequestSizeInByte();
                                responseSize += reqDashboardDataUsageDTO.get(i).getResponseSizeInByte();
                            }
                            // Request and response megabytes are each rounded to two decimals
                            // before summing, in the same way as the overall total above.
                            float req = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(requestSize)));
                            float res = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(responseSize)));
                            float totaldata = req + res;
                            // The same 1024 MB threshold decides between MB and GB for each module
                            // label.
                            if (totaldata > 1024) {
                                binding.dashBoardDataTxt.setText(String.format("%.2f GB", totaldata / 1024));
                            } else {
                                binding.dashBoardDataTxt.setText(String.format("%.2f MB", totaldata));
                            }
                        } else {
                            binding.dashBoardDataTxt.setText("0.00 MB");
                        }

                        // Dispatch uses the same query, sum, rounding and MB/GB formatting as the
                        // Dashboard block.
                        RealmResults<APIDataUsageDTO> reqDispatchDataUsageDTO = realm.where(APIDataUsageDTO.class).
                                equalTo("AppModule", Enums.ApiModule.Dispatch.name())
                                .greaterThanOrEqualTo("Date", after)
                                .lessThanOrEqualTo("Date", before).findAll();
                        if (reqDispatchDataUsageDTO != null && !reqDispatchDataUsageDTO.isEmpty()) {
                            requestSize = 0;
                            responseSize = 0;
                            for (int i = 0; i < reqDispatchDataUsageDTO.size(); i++) {
                                requestSize += reqDispatchDataUsageDTO.get(i).getRequestSizeInByte();
                                responseSize += reqDispatchDataUsageDTO.get(i).getResponseSizeInByte();
                            }
                            float req = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(requestSize)));
                            float res = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(responseSize)));
                            float totaldata = req + res;
                            if (totaldata > 1024) {
                                binding.dispatchDataTxt.setText(String.format("%.2f GB", totaldata / 1024));
                            } else {
                                binding.dispatchDataTxt.setText(String.format("%.2f MB", totaldata));
                            }
                        } else {
                            binding.dispatchDataTxt.setText("0.00 MB");
                        }

                        RealmResults<APIDataUsageDTO> reqGPSDataUsageDTO = realm.where(APIDataUsageDTO.class).
                                equalTo("AppModule", Enums.ApiModule.GPS_Trails.name())
                                .greaterThanOrEqualTo("Date", after)
                                .lessThanOrEqualTo("Date", before).findAll();
                        if (reqGPSDataUsageDTO != null && !reqGPSDataUsageDTO.isEmpty()) {

                            requestSize = 0;
                            responseSize = 0;
                            for (int i = 0; i < reqGPSDataUsageDTO.size(); i++) {
                                requestSize += reqGPSDataUsageDTO.get(i).getRequestSizeInByte();
                                responseSize += reqGPSDataUsageDTO.get(i).getResponseSizeInByte();
                            }
                            float req = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(requestSize)));
                            float res = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(responseSize)));
                            float totaldata = req + res;
                            if (totaldata > 1024) {
                                binding.gpsTrailsdataTxt.setText(String.format("%.2f GB", totaldata / 1024));
                            } else {
                                binding.gpsTrailsdataTxt.setText(String.format("%.2f MB", totaldata));
                            }
                        } else {
                            binding.gpsTrailsdataTxt.setText("0.00 MB");
                        }

                        RealmResults<APIDataUsageDTO> reqDOTDataUsageDTO = realm.where(APIDataUsageDTO.class).
                                equalTo("AppModule", Enums.ApiModule.DOT.name())
                                .greaterThanOrEqualTo("Date", after)
                                .lessThanOrEqualTo("Date", before).findAll();
                        if (reqDOTDataUsageDTO != null && !reqDOTDataUsageDTO.isEmpty()) {
                            requestSize = 0;
                            responseSize = 0;
                            for (int i = 0; i < reqDOTDataUsageDTO.size(); i++) {
                                requestSize += reqDOTDataUsageDTO.get(i).getRequestSizeInByte();
                                responseSize += reqDOTDataUsageDTO.get(i).getResponseSizeInByte();
                            }
                            float req = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(requestSize)));
                            float res = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(responseSize)));
                            float totaldata = req + res;
                            if (totaldata > 1024) {
                                binding.dotDataTxt.setText(String.format("%.2f GB", totaldata / 1024));
                            } else {
                                binding.dotDataTxt.setText(String.format("%.2f MB", totaldata));
                            }
                        } else {
                            binding.dotDataTxt.setText("0.00 MB");
                        }

                        RealmResults<APIDataUsageDTO> reqSettingsDataUsageDTO = realm.where(APIDataUsageDTO.class).
                                equalTo("AppModule", Enums.ApiModule.Settings.name())
                                .greaterThanOrEqualTo("Date", after)
                                .lessThanOrEqualTo("Date", before).findAll();
                        if (reqSettingsDataUsageDTO != null && !reqSettingsDataUsageDTO.isEmpty()) {
                            requestSize = 0;
                            responseSize = 0;
                            for (int i = 0; i < reqSettingsDataUsageDTO.size(); i++) {
                                requestSize += reqSettingsDataUsageDTO.get(i).getRequestSizeInByte();
                                responseSize += reqSettingsDataUsageDTO.get(i).getResponseSizeInByte();
                            }
                            float req = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(requestSize)));
                            float res = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(responseSize)));
                            float totaldata = req + res;
                            if (totaldata > 1024) {
                                binding.settingsDataTxt.setText(String.format("%.2f GB", totaldata / 1024));
                            } else {
                                binding.settingsDataTxt.setText(String.format("%.2f MB", totaldata));
                            }
                        } else {
                            binding.settingsDataTxt.setText("0.00 MB");
                        }

                        RealmResults<APIDataUsageDTO> reqWirelessFormsDataUsageDTO = realm.where(APIDataUsageDTO.class).
                                equalTo("AppModule", Enums.ApiModule.Wireless_Forms.name())
                                .greaterThanOrEqualTo("Date", after)
                                .lessThanOrEqualTo("Date", before).findAll();
                        if (reqWirelessFormsDataUsageDTO != null && !reqWirelessFormsDataUsageDTO.isEmpty()) {
                            requestSize = 0;
                            responseSize = 0;
                            for (int i = 0; i < reqWirelessFormsDataUsageDTO.size(); i++) {
                                requestSize += reqWirelessFormsDataUsageDTO.get(i).getRequestSizeInByte();
                                responseSize += reqWirelessFormsDataUsageDTO.get(i).getResponseSizeInByte();
                            }
                            float req = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(requestSize)));
                            float res = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(responseSize)));
                            float totaldata = req + res;
                            if (totaldata > 1024) {
                                binding.wirelessDataTxt.setText(String.format("%.2f GB", totaldata / 1024));
                            } else {
                                binding.wirelessDataTxt.setText(String.format("%.2f MB", totaldata));
                            }
                        } else {
                            binding.wirelessDataTxt.setText("0.00 MB");
                        }

                        // Others is the last module block; when it has records, requestSize and
                        // responseSize are left holding its sums.
                        RealmResults<APIDataUsageDTO> reqOthersDataUsageDTO = realm.where(APIDataUsageDTO.class).
                                equalTo("AppModule", Enums.ApiModule.Others.name())
                                .greaterThanOrEqualTo("Date", after)
                                .lessThanOrEqualTo("Date", before).findAll();
                        if (reqOthersDataUsageDTO != null && !reqOthersDataUsageDTO.isEmpty()) {
                            requestSize = 0;
                            responseSize = 0;
                            for (int i = 0; i < reqOthersDataUsageDTO.size(); i++) {
                                requestSize += reqOthersDataUsageDTO.get(i).getRequestSizeInByte();
                                responseSize += reqOthersDataUsageDTO.get(i).getResponseSizeInByte();
                            }
                            float req = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(requestSize)));
                            float res = Float.parseFloat(String.format(Locale.US, "%.2f", ConvertToMb(responseSize)));
                            float totaldata = req + res;
                            if (totaldata > 1024) {
                                binding.othersDataTxt.setText(String.format("%.2f GB", totaldata / 1024));
                            } else {
                                binding.othersDataTxt.setText(String.format("%.2f MB", totaldata));
                            }
                        } else {
                            binding.othersDataTxt.setText("0.00 MB");
                        }
                    } else {
                        // Empty result: the chart and module containers are hidden and the
                        // no-record text is shown, using the views that exist in the current
                        // orientation layout.
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            binding.archProgressLay.setVisibility(View.GONE);
                            binding.scrollView.setVisibility(View.GONE);
                            binding.noRecordTxt.setVisibility(View.VISIBLE);
                        } else {
                            binding.linearLayout.setVisibility(View.GONE);
                            binding.noRecordTxt.setVisibility(View.VISIBLE);
                        }
                        // Zero-valued Download and Upload entries go into the list in the same
                        // order as on the non-empty path; setModels is not called on this path.
                        models.add(new ArcProgressStackView.Model("Download", 0, Color.parseColor("#F8D0B4"), Color.parseColor("#ED652B")));
                        models.add(new ArcProgressStackView.Model("Upload", 0, Color.parseColor("#A8D7E6"), Color.parseColor("#0079A6")));
                        binding.uploadTxt.setText("0.00 MB");
                        binding.downloadTxt.setText("0.00 MB");
                        binding.uploadDownloadTxt.setText("0.00 MB");
                        binding.dashBoardDataTxt.setText("0.00 MB");
                        binding.dispatchDataTxt.setText("0.00 MB");
                        binding.gpsTrailsdataTxt.setText("0.00 MB");
                        binding.dotDataTxt.setText("0.00 MB");
                        binding.settingsDataTxt.setText("0.00 MB");
                        binding.wirelessDataTxt.setText("0.00 MB");
                        binding.othersDataTxt.setText("0.00 MB");
                    }
                } catch (Exception e) {
                    // Any failure in the block, such as a parse error or a view access, is
                    // recorded in Crashlytics and printed. Because it is caught here, it does not
                    // leave the transaction, and labels already set stay as they are.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Converts bytes to binary megabytes by dividing by 1024 * 1024 in float: 5,242,880 bytes
     * gives 5.0 and 524,288 gives 0.5.
     */
    private float ConvertToMb(long bytes) {
        float megaByte = (1024f * 1024f);
        float result = (bytes / megaByte);
        return result;
    }

    /**
     * Enables the fragment's options menu from creation; onCreateView sets it again, which has no
     * extra effect.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Adds the data usage menu, with the calendar and refresh items handled below, to the host's
     * toolbar menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.datausage_menu, menu);
    }

    /**
     * Calendar opens the range picker and refresh returns to today. Both paths still return the
     * superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.calender) {
            Bundle b1 = new Bundle();
            // Passes range index 1 to the dialog and registers this fragment as its listener, so
            // the chosen range comes back through getFromToDateRange.
            b1.putInt("rangeIndexId", 1);
            DialogDateRangeFragment inspectionDialog = new DialogDateRangeFragment();
            inspectionDialog.setArguments(b1);
            inspectionDialog.setRangeListner(this);
            inspectionDialog.show(getActivity().getSupportFragmentManager(), "DATE_RANGE_DATAUSAGE");

        } else if (item.getItemId() == R.id.refresh) {
            // Refresh always resets to today rather than re-running the current range, and updates
            // the label before querying.
            fromDate = currentDate;
            toDate = fromDate;
            binding.dateTxt.setText(currentDate + " - " + currentDate);
            GetAPIDataUsage(currentDate, currentDate);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the range dialog with the chosen dates, which must be in "dd/MM/yyyy" form for
     * GetAPIDataUsage to parse them. The range index argument is not read here.
     */
    @Override
    public void getFromToDateRange(int rangeidx, String fromdate, String todate) {
        // The query runs synchronously between these two calls, so the loader is shown and hidden
        // within this single call on the same thread.
        CommonProgressDialog.showLoader(drawer);
        fromDate = fromdate;
        toDate = todate;
        binding.dateTxt.setText(fromDate + " - " + toDate);
        // fromDate and toDate are updated before the query, so later card taps pass the new range
        // even if the query fails.
        GetAPIDataUsage(fromdate, todate);
        CommonProgressDialog.hideLoader();
    }
}
