/*
 * Driver dashboard screen with two count labels, six WebView charts and eight date-range labels
 * that start at the last 30 days. onCreateView builds a DriverDashboardPersenter on this fragment,
 * and onActivityCreated calls all eight presenter requests over that default range; results return
 * through updateCounts (range ids 1 and 2) and DispatchChartData (indexes 1 to 6). Tapping a range
 * label opens DialogDateRangeFragment with that card's rangeIndexId, and the chosen dates come
 * back through getFromToDateRange into countsWs, which re-requests that one card and rewrites its
 * label.
 */
package com.telnovia.v2.dashboardDriver.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.dashboardDriver.persenter.DriverDashboardPersenter;
import com.telnovia.v2.dashboardDriver.persenter.IDriverDashboardPersenter;
import com.telnovia.v2.databinding.DriverDashboardBinding;
import com.telnovia.v2.dispatch.list.view.Deliveries;
import com.telnovia.v2.dispatch.orders.orderlist.view.Order;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as IDashboardDriverView for the presenter's results and as DateRangeCallBack for the range
 * dialog.
 */
public class DashboardDriverView extends BaseFragment implements IDashboardDriverView, DateRangeCallBack {
    DriverDashboardBinding binding;
    IDriverDashboardPersenter persenter;
    private View view;
    /**
     * Host activity cast to Drawer in onCreateView; supplies the fragment manager for dialogs, the
     * loader's context and the preferences.
     */
    private Drawer _parent;
    /**
     * Assigned in onCreateView, so onConfigurationChanged relies on the view already existing.
     */
    ScrollView scroll_view;
    /**
     * Shared formatter for every date sent to the presenter and shown in range labels; Locale.US
     * keeps the output in Western digits whatever the device's default locale.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    private AppPreferences _prefs;
    private static String TAG = "DashboardDriverView";
    /**
     * Set in onAttach only when the host implements InteractActivityFragmentListener; the layout
     * cases in onClick use it to swap fragments.
     */
    private InteractActivityFragmentListener mListener;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int[] loc = new int[2];
        scroll_view.getLocationInWindow(loc);
        // Scrolls back near the top, to x 10 and y 10, after each configuration change.
        scroll_view.scrollTo(10,10);

    }

    Alerts alerts;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.driver_dashboard, container, false);
        view = binding.getRoot();
        // The host must be a Drawer; any other activity makes this cast throw ClassCastException.
        _parent = (Drawer) getActivity();
        // The presenter is built here, before onActivityCreated issues the first requests through
        // it.
        persenter = new DriverDashboardPersenter(this);
        _prefs = AppPreferences.getAppPreferences(_parent);
        CommonUtils.appendLog("MENU_BLANK_ISSUE error  onCreateView () Dashboard ");
        Log.i(TAG, "MENU_BLANK_ISSUE error onCreateView() Dashboard");
        alerts = new Alerts(getActivity());

        scroll_view = view.findViewById(R.id.scroll_view);


        // Every card starts with the range of the first load, the last 30 days up to today.
        final Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.DATE, -30);
        // The label reads the start and then the end in dd/MM/yyyy, joined by " - ", where the
        // start is 30 calendar days before now, matching the dates onActivityCreated requests.
        String initialRange = sdf.format(startCal.getTime()) + " - " + sdf.format(new Date());
        binding.lblDispatchesCountDate.setText(initialRange);
        binding.lblOrderCountDate.setText(initialRange);
        binding.txtDispatchCountDate.setText(initialRange);
        binding.txtDispatchStatusDate.setText(initialRange);
        binding.txtDriverPerformanceDate.setText(initialRange);
        binding.txtVehicleCheckInoutDate.setText(initialRange);
        binding.txtOrderStatusDate.setText(initialRange);
        binding.txtDataUsageStatusDate.setText(initialRange);
        // Each id registered here has a matching case in onClick.
        setClick(R.id.lbl_order_count_date, view);
        setClick(R.id.lbl_dispatches_count_date, view);
        setClick(R.id.txt_order_status_date, view);
        setClick(R.id.txt_data_usage_status_date, view);
        setClick(R.id.txt_vehicle_check_inout_date, view);
        setClick(R.id.txt_driver_performance_date, view);
        setClick(R.id.layoutDispatchesDashboard, view);
        setClick(R.id.layoutOrderDashboard, view);
       // A view holds one click listener, so these two anonymous listeners replace any already set
       // on the two count labels. They open the same dialog with the same range ids, 1 and 2, as
       // the matching onClick cases.
       binding.lblDispatchesCountDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("rangeIndexId", 1);
                DialogDateRangeFragment dialogFragment = new DialogDateRangeFragment();
                dialogFragment.setArguments(bundle);
                // The dialog gets this fragment as its DateRangeCallBack, so a chosen range can
                // come back through getFromToDateRange.
                dialogFragment.setRangeListner(DashboardDriverView.this);
                dialogFragment.show(_parent.getSupportFragmentManager(),
                        "DATE_RANGE_DASHBOARD");
            }
        });
        binding.lblOrderCountDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("rangeIndexId", 2);
                DialogDateRangeFragment dialogFragment = new DialogDateRangeFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.setRangeListner(DashboardDriverView.this);
                dialogFragment.show(_parent.getSupportFragmentManager(),
                        "DATE_RANGE_DASHBOARD");
            }
        });
       // When the stored ISLogin flag is true, the inspection dialog opens over the dashboard and
       // receives ISLogin in its arguments; nothing here clears the flag, so it opens on each view
       // creation while the flag holds.
       if(_prefs.getBooleanValue("ISLogin")){
           InspectionDialog inspectionDialog = new InspectionDialog();
           Bundle inspectionBundle = new Bundle();
           inspectionBundle.putBoolean("ISLogin",true);
           inspectionDialog.setArguments(inspectionBundle);
           inspectionDialog.show(_parent.getSupportFragmentManager(), "INSPECTION SELECTION");
       }


        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lbl_dispatches_count_date:
                Bundle bundle = new Bundle();
                bundle.putInt("rangeIndexId", 1);
                DialogDateRangeFragment dialogFragment = new DialogDateRangeFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.setRangeListner(this);
                dialogFragment.show(_parent.getSupportFragmentManager(),
                        "DATE_RANGE_DASHBOARD");

                break;
            case R.id.lbl_order_count_date:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("rangeIndexId", 2);
                DialogDateRangeFragment dialogFragment2 = new DialogDateRangeFragment();
                dialogFragment2.setArguments(bundle2);
                dialogFragment2.setRangeListner(this);
                dialogFragment2.show(_parent.getSupportFragmentManager(),
                        "DATE_RANGE_DASHBOARD");

                break;
            case R.id.txt_order_status_date:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("rangeIndexId", 3);
                DialogDateRangeFragment dialogFragment3 = new DialogDateRangeFragment();
                dialogFragment3.setArguments(bundle3);
                dialogFragment3.setRangeListner(this);
                dialogFragment3.show(_parent.getSupportFragmentManager(),
                        "DATE_RANGE_DASHBOARD");

                break;
            case R.id.txt_data_usage_status_date:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("rangeIndexId", 4);
                DialogDateRangeFragment dialogFragment4 = new DialogDateRangeFragment();
                dialogFragment4.setArguments(bundle4);
                dialogFragment4.setRangeListner(this);
                dialogFragment4.show(_parent.getSupportFragmentManager(),
                        "DATE_RANGE_DASHBOARD");

                break;
            case R.id.txt_vehicle_check_inout_date:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("rangeIndexId", 5);
                DialogDateRangeFragment dialogFragment5 = new DialogDateRangeFragment();
                dialogFragment5.setArguments(bundle5);
                dialogFragment5.setRangeListner(this);
                dialogFragment5.show(_parent.getSupportFragmentManager(),
                        "DATE_RANGE_DASHBOARD");

                break;
            case R.id.txt_driver_performance_date:
                Bundle bundle6 = new Bundle();
                bundle6.putInt("rangeIndexId", 6);
                DialogDateRangeFragment dialogFragment6 = new DialogDateRangeFragment();
                dialogFragment6.setArguments(bundle6);
                dialogFragment6.setRangeListner(this);
                dialogFragment6.show(_parent.getSupportFragmentManager(),
                        "DATE_RANGE_DASHBOARD");
                break;
            case R.id.layoutDispatchesDashboard:
                // Requires the host activity to implement InteractActivityFragmentListener;
                // otherwise mListener is null here.
                mListener.replaceFrameContainer(new Deliveries());
                break;
            case R.id.layoutOrderDashboard:
                mListener.replaceFrameContainer(new Order());
                break;

        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonUtils.appendLog("MENU_BLANK_ISSUE error  onActivityCreated () ");
        Log.i(TAG, "MENU_BLANK_ISSUE error onActivityCreated()");
        final Calendar c = Calendar.getInstance();
        c.getTime();
        // Start of the default range, 30 days back from now, the same range the labels were given
        // in onCreateView.
        c.add(Calendar.DATE, -30);
        Date date2 = c.getTime();

        // The six chart requests go out first; their results arrive through DispatchChartData,
        // which does not hide the loader.
        persenter.getDispatchDetails(sdf.format(date2), sdf.format(new Date()));
        persenter.getDispatchDistance(sdf.format(date2), sdf.format(new Date()));
        persenter.getOrderStatus(sdf.format(date2), sdf.format(new Date()));
        persenter.getDataUsageStatus(sdf.format(date2), sdf.format(new Date()));
        persenter.getDriverPerformance(sdf.format(date2), sdf.format(new Date()));
        persenter.getVehicleCheckInOut(sdf.format(date2), sdf.format(new Date()));

        // Any loader still showing is hidden first. A new one is then shown only when online;
        // offline, a single-button no-internet alert appears instead, and the count requests below
        // are still sent.
        hideProgressDialog();
        if(CommonUtils.isOnline(getActivity())){
            showProgressDialog();
        }else{
            alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok),null,0);
        }
        // The count requests go last, with range ids 1 and 2; a result coming back through the
        // presenter's dispatchCountRes hides the loader shown above.
        persenter.getDispatchCount(1, sdf.format(date2), sdf.format(new Date()));
        persenter.getOrderCount(2, sdf.format(date2), sdf.format(new Date()));
    }

    /**
     * Re-requests one card for a new range and rewrites its date label. Ids 1 to 6 map to dispatch
     * count, order count, order status, data usage, vehicle check-in/out and driver performance;
     * any other id does nothing. For example, id 3 with two dd/MM/yyyy dates shows the loader,
     * calls getOrderStatus and sets txtOrderStatusDate to "from - to". The label changes as soon
     * as the request is made, not when its result arrives.
     */
    private void countsWs(int rangeIndexId, String fromDate, String toDate) {
        if (rangeIndexId == 1) {
            showProgressDialog();
            persenter.getDispatchCount(1, fromDate, toDate);
            binding.lblDispatchesCountDate.setText(fromDate + " - " + toDate);
        }else if(rangeIndexId == 2) {
            showProgressDialog();
            persenter.getOrderCount(2, fromDate, toDate);
            binding.lblOrderCountDate.setText(fromDate + " - " + toDate);
        }else if(rangeIndexId == 3) {
            showProgressDialog();
            persenter.getOrderStatus(fromDate, toDate);
            binding.txtOrderStatusDate.setText(fromDate + " - " + toDate);
        }else if(rangeIndexId == 4) {
            showProgressDialog();
            persenter.getDataUsageStatus(fromDate, toDate);
            binding.txtDataUsageStatusDate.setText(fromDate + " - " + toDate);
        }else if(rangeIndexId == 5) {
            showProgressDialog();
            persenter.getVehicleCheckInOut(fromDate, toDate);
            binding.txtVehicleCheckInoutDate.setText(fromDate + " - " + toDate);
        }else if(rangeIndexId == 6) {
            showProgressDialog();
            persenter.getDriverPerformance(fromDate, toDate);
            binding.txtDriverPerformanceDate.setText(fromDate + " - " + toDate);
        }
    }

    /**
     * Shows the shared loader against the host Drawer activity.
     */
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(_parent);

    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void updateCounts(int rangeIndexId, String dispatchCountRes) {
                    if (rangeIndexId == 1)
                        binding.lblDispatchesCount.setText(dispatchCountRes);
                    else if (rangeIndexId == 2)
                        binding.lblOrderCount.setText(dispatchCountRes);

    }

    @Override
    public void DispatchChartData(String detailsRes, int index) {
        if(index == 1)
            dispatchDistanceWebView(detailsRes);
        else if(index == 2)
            dispatchDetailsWebView(detailsRes);
        else if(index == 3)
            orderStatusWebView(detailsRes);
        else if(index == 4)
            dataUseStatusWebView(detailsRes);
        else if(index == 5)
            vehCheckInOutWebView(detailsRes);
        else if(index == 6)
            driverPerforWebView(detailsRes);


    }

    /**
     * Loads index 6 content. Every WebView helper follows one pattern: set a WebViewClient so page
     * navigation stays inside the WebView, enable JavaScript so scripts in the markup can run,
     * then load the string as an HTML page.
     */
    private void driverPerforWebView(String detailsRes) {
        binding.wvDriverPerformance.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.wvDriverPerformance.getSettings().setJavaScriptEnabled(true);
        // With a null base URL the page loads as about:blank, so relative links in the markup have
        // nothing to resolve against.
        binding.wvDriverPerformance.loadDataWithBaseURL(null, detailsRes, "text/html", "utf-8", null);
    }

    /**
     * Loads index 5 content into the check-in/out WebView.
     */
    private void vehCheckInOutWebView(String detailsRes) {
        binding.wvCheckInout.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.wvCheckInout.getSettings().setJavaScriptEnabled(true);
        binding.wvCheckInout.loadDataWithBaseURL(null, detailsRes, "text/html", "utf-8", null);
    }

    /**
     * Loads index 4 content into the data usage WebView.
     */
    private void dataUseStatusWebView(String detailsRes) {
        binding.wvDataUsageStatus.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.wvDataUsageStatus.getSettings().setJavaScriptEnabled(true);
        binding.wvDataUsageStatus.loadDataWithBaseURL(null, detailsRes, "text/html", "utf-8", null);
    }

    /**
     * Loads index 1 content into wvDispatchCount.
     */
    private void dispatchDistanceWebView(String detailsRes) {
        binding.wvDispatchCount.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.wvDispatchCount.getSettings().setJavaScriptEnabled(true);
        binding.wvDispatchCount.loadDataWithBaseURL(null, detailsRes, "text/html", "utf-8", null);
    }

    /**
     * Loads index 2 content into wvDispatchStatus.
     */
    private void dispatchDetailsWebView(String detailsRes) {
        binding.wvDispatchStatus.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.wvDispatchStatus.getSettings().setJavaScriptEnabled(true);
        binding.wvDispatchStatus.loadDataWithBaseURL(null, detailsRes, "text/html", "utf-8", null);
    }

    /**
     * Loads index 3 content into the order status WebView.
     */
    private void orderStatusWebView(String detailsRes) {
        binding.wvOrderStatus.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.wvOrderStatus.getSettings().setJavaScriptEnabled(true);
        binding.wvOrderStatus.loadDataWithBaseURL(null, detailsRes, "text/html", "utf-8", null);
    }

    @Override
    public void getFromToDateRange(int rangeIndexId, String fromDate, String toDate) {
        countsWs(rangeIndexId, fromDate,toDate);
    }

    @Override
    public void onAttach(Context context) {
        CommonUtils.appendLog("MENU_BLANK_ISSUE error  onAttach () Dashboard ");
        Log.i(TAG, "MENU_BLANK_ISSUE error onAttach() Dashboard");
        super.onAttach(context);
        try {
            // The host must implement InteractActivityFragmentListener; a failed cast is recorded
            // to Crashlytics and printed, leaving mListener null instead of crashing here.
            mListener = (InteractActivityFragmentListener) context;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
