/*
 * Tests the driver's operational dashboard reached through SignedIn.driver(). Each test starts
 * from a reset backend and a signed-in drawer whose inspection prompt was skipped, and it keeps
 * the dashboard fragment's view in a field. Counts are read from the card TextViews, and chart
 * contents from the last HTML each WebView loaded. These are read after range presets are picked
 * in the DATE_RANGE_DASHBOARD dialog. Answers arrive asynchronously, so checks go through waitFor
 * and idle. tearDown clears the Realm tables that opening a dispatch fills.
 */
package com.telnovia.v2.dashboard;

import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.openMenu;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dashboard.DashboardSupport.dialogOf;
import static com.telnovia.v2.dashboard.DashboardSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.dashboardDriver.view.DashboardDriverView;
import com.telnovia.v2.dispatch.DispatchSupport;
import com.telnovia.v2.dispatch.detail.view.DispatchDetailActivity;
import com.telnovia.v2.inspection.InspectionActivityDot;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import backend.Backend;

/**
 * The operational dashboard and the inspection prompt over it: driver1's home
 * screen after sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Wraps every test in the rule supplied by DispatchSupport.inCompanyZone().
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /**
     * Builds the expected "dd/MM/yyyy" label text. Locale.US keeps the digits and separators fixed
     * whatever the device locale is.
     */
    private final SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    private Drawer drawer;
    private View dashboard;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // SimpleDateFormat took the default zone when the test instance was built, before the rule
        // ran. Resetting it here uses the default in force during the test, so expected dates
        // match the labels.
        day.setTimeZone(TimeZone.getDefault());
        drawer = SignedIn.driver();
        // dialogOf waits until sign-in's prompt fragment exists; skipping it leaves the dashboard
        // usable.
        dialogOf(drawer, "INSPECTION SELECTION").findViewById(R.id.skip_btn).performClick();
        // body_layout holds the drawer's current screen, here the dashboard fragment.
        dashboard = ((DashboardDriverView) drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout)).getView();
    }

    /** Empties the Realm tables that opening and starting a dispatch fill: the Realm stand-in's store outlives a test. */
    @After
    public void tearDown() {
        DispatchSupport.clearRealm();
    }

    @Test
    public void theCardsCountTheRangeOfTheDataFileAndFollowANewRange() {
        TextView dispatches = dashboard.findViewById(R.id.lbl_dispatches_count);
        TextView orders = dashboard.findViewById(R.id.lblOrderCount);
        // The first load covers the last 30 days; the data file's dispatches are older.
        waitFor(() -> "0".equals(dispatches.getText().toString()) && "0".equals(orders.getText().toString()));

        // The all-data preset widens the dispatches card alone.
        pickRange(R.id.lbl_dispatches_count_date, R.id.tvAllDataRange);
        waitFor(() -> "1".equals(dispatches.getText().toString()));
        // The all-data range ends today, so the label's second date is today's date.
        assertTrue(text(R.id.lbl_dispatches_count_date).endsWith(" - " + day.format(new Date())));
        // Cards keep separate ranges, so the orders count stays at 0 until its own label is
        // changed.
        assertEquals("0", orders.getText().toString());

        pickRange(R.id.lbl_order_count_date, R.id.tvAllDataRange);
        waitFor(() -> "2".equals(orders.getText().toString()));

        // The order status chart is built from the answer for its new range.
        pickRange(R.id.txt_order_status_date, R.id.tvAllDataRange);
        // The chart is HTML loaded into the WebView. The string looks for the OPEN series point
        // holding the value 2.
        waitFor(() -> html(R.id.wv_OrderStatus).contains("\"OPEN\" , y: 2"));
    }

    @Test
    public void theDriverPerformanceChartCountsADispatchStartedFromTheDispatchesCard() {
        // Ada opens today's upcoming DSP-851 from the dispatches card and starts it away from its source: it runs in transit.
        AppPreferences.getAppPreferences(drawer).putStringValue("LATITUDE", "41.8826");
        AppPreferences.getAppPreferences(drawer).putStringValue("LONGITUDE", "-87.6278");
        dashboard.findViewById(R.id.layoutDispatchesDashboard).performClick();
        idle(100);
        ((BottomNavigationView) drawer.findViewById(R.id.dispatch_bottom_navigation)).setSelectedItemId(R.id.action_upcoming);
        idle(100);
        RecyclerView rows = drawer.findViewById(R.id.dispatch_container).findViewById(R.id.dispatch_rv);
        // Without a layout pass the RecyclerView has no child rows, and getChildAt(0) would be
        // null.
        layOut(rows);
        rows.getChildAt(0).performClick();
        // The row click only records an intent, so the detail activity is built from it.
        DispatchDetailActivity detail = Robolectric.buildActivity(DispatchDetailActivity.class, shadowOf(drawer).getNextStartedActivity()).setup().get();
        idle(300);
        shadowOf(detail).clickMenuItem(R.id.dispatch_start);
        // Confirms the start prompt through its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(300);

        // Back on the dashboard, the last 30 days hold today's completed DSP-852 and DSP-851 in transit.
        dashboard = openMenu(drawer, "OPERATIONAL_DASHBOARD").getView();
        // dashboard now points at the freshly opened fragment's view, which html() reads.
        waitFor(() -> html(R.id.wv_driver_performance).contains("data: [['Complete',1],['In Transit',1]]"));
    }

    @Test
    public void thePresetsGiveTheirRangesAndACustomRangeEndingBeforeItStartsIsRefused() {
        // The yesterday preset starts and ends on the same day, so the label repeats one date.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        pickRange(R.id.lbl_dispatches_count_date, R.id.tvYesterdayRange);
        assertEquals(day.format(calendar.getTime()) + " - " + day.format(calendar.getTime()), text(R.id.lbl_dispatches_count_date));

        // Setting the day to 1 before going back a month keeps the start on the first. From the
        // 31st, stepping back into a 30-day month would clamp to the 30th. The end is then moved
        // to that month's own last day, 28 to 31.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        String first = day.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        pickRange(R.id.lbl_order_count_date, R.id.tvLastMonthRange);
        assertEquals(first + " - " + day.format(calendar.getTime()), text(R.id.lbl_order_count_date));

        // Saved so the test can show that a refused range leaves the label as it was.
        String before = text(R.id.lbl_dispatches_count_date);
        pickRange(R.id.lbl_dispatches_count_date, R.id.tvCustomRange);
        // The start is picked after the end, so confirming the second date is refused with a
        // toast.
        pickDate(2024, Calendar.MAY, 10);
        pickDate(2024, Calendar.MAY, 2);
        assertEquals(drawer.getString(R.string.end_date_should_be_greater_than_start_date), ShadowToast.getTextOfLatestToast());
        assertEquals(before, text(R.id.lbl_dispatches_count_date));
    }

    @Test
    public void theInspectionPromptAfterSignInOpensTheInspectionOnGo() {
        // With the flag set, opening the dashboard again shows the inspection prompt once more.
        AppPreferences.getAppPreferences(drawer).putBooleanValue("ISLogin", true);
        openMenu(drawer, "OPERATIONAL_DASHBOARD");
        Dialog prompt = dialogOf(drawer, "INSPECTION SELECTION");
        assertEquals(drawer.getString(R.string.inspection_mendaory_please_complete_login),
                ((TextView) prompt.findViewById(R.id.edt_txt_shape)).getText().toString());

        prompt.findViewById(R.id.go_btn).performClick();
        Intent inspection = shadowOf(drawer).getNextStartedActivity();
        assertEquals(InspectionActivityDot.class.getName(), inspection.getComponent().getClassName());
        assertTrue(inspection.getBooleanExtra("ISLogin", false));
        // Go both starts the inspection with ISLogin carried in the intent and dismisses the
        // prompt.
        assertFalse(prompt.isShowing());
    }

    @Test
    public void skippingThePromptClearsItForTheNextScreens() {
        // The skip in setUp already cleared the flag.
        assertFalse(AppPreferences.getAppPreferences(drawer).getBooleanValue("ISLogin"));
        openMenu(drawer, "OPERATIONAL_DASHBOARD");
        idle(20);
        // With the flag clear, reopening the dashboard shows no prompt fragment.
        assertEquals(null, drawer.getSupportFragmentManager().findFragmentByTag("INSPECTION SELECTION"));
    }

    /** Opens the range dialog of a card's date label and taps a preset. */
    private void pickRange(int label, int preset) {
        // The label click opens the dialog. dialogOf waits until its fragment exists before the
        // preset is tapped.
        dashboard.findViewById(label).performClick();
        Dialog range = dialogOf(drawer, "DATE_RANGE_DASHBOARD");
        range.findViewById(preset).performClick();
        idle(20);
    }

    /** Sets the date picker that shows now and confirms it. */
    private void pickDate(int year, int month, int dayOfMonth) {
        // Assumes the date picker is the most recently shown dialog. month is zero-based, as the
        // Calendar constants are.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, dayOfMonth);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(20);
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    private String html(int id) {
        WebView webView = dashboard.findViewById(id);
        // The value is null until the WebView loads data with a base URL. Returning "" lets
        // contains() checks inside waitFor retry instead of throwing.
        return shadowOf(webView).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }
}
