/*
 * Exercises the Deliveries list and the dispatch detail screen under Robolectric, with the backend
 * started and reset before each test. Results are checked in three places: the lists and views on
 * screen, the rows downloaded into Realm, and the records the backend holds after each action.
 * Driver positions are set through the preferences the app reads, and dispatches are opened and
 * their menu actions confirmed through DispatchSupport. Lock behaviour is driven by calling the
 * Noke service's range and unlock methods directly. Tests that switch driver clear the signed-in
 * flag first, and tearDown empties Realm and the static dispatch date because both outlive a test.
 */
package com.telnovia.v2.dispatch;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dispatch.DispatchSupport.confirm;
import static com.telnovia.v2.dispatch.DispatchSupport.confirmMenu;
import static com.telnovia.v2.dispatch.DispatchSupport.listed;
import static com.telnovia.v2.dispatch.DispatchSupport.nokeService;
import static com.telnovia.v2.dispatch.DispatchSupport.open;
import static com.telnovia.v2.dispatch.DispatchSupport.record;
import static com.telnovia.v2.dispatch.DispatchSupport.rows;
import static com.telnovia.v2.dispatch.DispatchSupport.tab;
import static com.telnovia.v2.dispatch.DispatchSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import com.telnovia.v2.wirelessforms.view.YLogFormsActivity;
import android.widget.EditText;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.noke.nokemobilelibrary.NokeDeviceManagerService;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.dispatch.detail.view.DispatchDetailActivity;
import com.telnovia.v2.dispatch.detail.view.OrderDetailActivity;
import com.telnovia.v2.dispatch.detail.view.lock_view.FormsDispatchTab;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import backend.Backend;

/**
 * Deliveries and a dispatch opened from them, for driver1, whose data-file dispatches of today are
 * DSP-851 (not started, two stops, a mandatory form, two locks) and DSP-852 (completed), and for driver7, whose are
 * DSP-871 and DSP-872 (not started, one stop each). The phone is in the company's time zone unless a test says.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchDetailTest {

    /**
     * Puts the default time zone on the company's for each test and restores it after; one test
     * below moves it again on purpose.
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /**
     * driver1's Deliveries, opened in setUp; the driver7 tests sign in their own drawer instead.
     */
    private Drawer drawer;

    /**
     * The backend must be reset before the sign-in, and Realm emptied, so each test starts from
     * the data file and no earlier downloads.
     */
    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        DispatchSupport.clearRealm();
        drawer = SignedIn.driver();
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
    }

    @After
    public void tearDown() {
        DispatchSupport.clearRealm();
        // The day that Deliveries opens on next, which the dispatch screen leaves in a static, outlives the test.
        YLogApplication.DISPATCH_DATE = "";
    }

    @Test
    public void todaysDispatchesShowInTheTabOfTheirStatus() {
        // DSP-851 is not started and DSP-852 is completed, so each shows under one tab and nothing
        // is in transit before any start.
        assertEquals(List.of("DSP-851"), listed(drawer, R.id.action_upcoming));
        assertEquals(List.of("DSP-852"), listed(drawer, R.id.action_completed));
        assertEquals(List.of(), listed(drawer, R.id.action_intransit));
    }

    @Test
    public void openingADispatchDownloadsItsStopsOrdersFormsAndGeofences() {
        // Opening the dispatch fetches its details into Realm. Items are matched by the order's
        // orderLocalId, the key kept in Realm, rather than by the server's header id.
        open(drawer, R.id.action_upcoming, "DSP-851");
        Realm realm = Realm.getDefaultInstance();
        assertEquals(2, realm.where(StopsDTORealm.class).equalTo("dispatchId", "851").findAll().size());
        assertEquals(2, realm.where(OrderDetailRealm.class).equalTo("stopId", "861").findAll().size());
        OrderDetailRealm order = realm.where(OrderDetailRealm.class).equalTo("orderHeaderId", "951").findFirst();
        assertEquals("Maya Ruiz", order.getContactName());
        assertEquals(2, realm.where(ItemListRealm.class).equalTo("orderLocalId", order.getOrderLocalId()).findAll().size());
        FormsDetailObject form = realm.where(FormsDetailObject.class).equalTo("dispatchId", "851").findFirst();
        // The form arrives as mandatory and not yet submitted, which is the state the completion
        // test depends on.
        assertTrue(form.isMandatory());
        assertFalse(form.isFormSubmitted());
        assertEquals(3, realm.where(GeofenceDetailsRealmObject.class).findAll().size());
    }

    @Test
    public void openingADispatchAgainKeepsOneCopyOfItsGeofencePoints() {
        open(drawer, R.id.action_upcoming, "DSP-851");
        // A second download must replace geofence 701's points rather than add to them, so the
        // count stays at four.
        open(drawer, R.id.action_upcoming, "DSP-851");
        Realm realm = Realm.getDefaultInstance();
        assertEquals(4, realm.where(GeofenceCoordinateRealmObject.class).equalTo("geofenceId", "701").findAll().size());
    }

    @Test
    public void startingADispatchAtItsSourceSendsItsStatusAndKeepsItRunning() {
        // This position counts as the dispatch's source, so the start sends START; the in-transit
        // test below uses another position.
        atPosition("41.8795", "-87.6336");
        DispatchDetailActivity detail = open(drawer, R.id.action_upcoming, "DSP-851");
        confirmMenu(detail, R.id.dispatch_start);

        assertEquals("START", record("dispatches", "dispatchId", "851").get("status").getAsString());
        AppPreferences prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance());
        // The start is also kept in preferences: DISPATCH_ID holds the dispatch id, and
        // dispatch_actual_id holds 7851, the id of this run.
        assertEquals("851", prefs.getStringValue("DISPATCH_ID", ""));
        assertEquals("7851", prefs.getStringValue("dispatch_actual_id", ""));
        assertEquals(detail.getString(R.string.dispatch_start_succesfully), alertText());
        // After the start alert, the options menu hides Start and shows Stop.
        Menu menu = shadowOf(detail).getOptionsMenu();
        assertFalse(menu.findItem(R.id.dispatch_start).isVisible());
        assertTrue(menu.findItem(R.id.dispatch_stop).isVisible());
    }

    @Test
    public void aDispatchStartedAwayFromItsSourceGoesInTransit() {
        // A different position, away from the source, makes the same start send IN-TRANSIT
        // instead.
        atPosition("41.8826", "-87.6278");
        confirmMenu(open(drawer, R.id.action_upcoming, "DSP-851"), R.id.dispatch_start);

        assertEquals("IN-TRANSIT", record("dispatches", "dispatchId", "851").get("status").getAsString());
    }

    @Test
    public void completingWithAMandatoryFormMissingIsRefusedAndLeadsToTheForms() {
        DispatchDetailActivity detail = DispatchSupport.startDispatch(drawer);
        // startDispatch has already answered the start alert; Stop is tapped here and its question
        // confirmed.
        confirmMenu(detail, R.id.dispatch_stop);

        // Because the mandatory form is unsubmitted, a warning comes in place of completion, and
        // confirming it must leave the server's status short of COMPLETE.
        assertEquals(detail.getString(R.string.warning_ylogforms_submission), alertText());
        confirm();
        assertNotEquals("COMPLETE", record("dispatches", "dispatchId", "851").get("status").getAsString());
        // Confirming the warning switches to the forms tab nested under frame_container, where the
        // mandatory form is listed with its asterisk.
        Fragment forms = detail.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .getChildFragmentManager().findFragmentById(R.id.forms_container);
        assertTrue(forms instanceof FormsDispatchTab);
        assertEquals("Delivery Receipt *", text(rows(forms.getView(), R.id.forms_recycler_view).getChildAt(0), R.id.form_name));
    }

    @Test
    public void startingAnotherDispatchOpensTheRunningOneOnItsDay() {
        Drawer driver7 = driver7();
        atPosition("41.8795", "-87.6336");
        // driver7 starts DSP-872 first; the confirm answers its started alert.
        confirmMenu(open(driver7, R.id.action_upcoming, "DSP-872"), R.id.dispatch_start);
        confirm();
        // Back to Deliveries, which stores the running dispatch as the server has it, then DSP-871.
        SignedIn.openMenu(driver7, "DELIVERIES_DATA");
        DispatchDetailActivity other = open(driver7, R.id.action_upcoming, "DSP-871");
        confirmMenu(other, R.id.dispatch_start);
        // Starting DSP-871 while DSP-872 runs raises an alert naming DSP-872; waitFor holds until
        // that text appears, then the alert is confirmed.
        waitFor(() -> alertText() != null && alertText().contains("DSP-872"));
        confirm();

        // Confirming opens a new detail screen for the running dispatch, whose dispatchdate extra
        // is today in dd/MM/yyyy.
        DispatchDetailActivity running = DispatchSupport.started(other, DispatchDetailActivity.class);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()), running.getIntent().getStringExtra("dispatchdate"));
        SignedIn.openMenu(driver7, "DELIVERIES_DATA");
        // Only DSP-872 is in transit afterwards, so the refused attempt did not start DSP-871.
        assertEquals(List.of("DSP-872"), listed(driver7, R.id.action_intransit));
    }

    @Test
    public void aDispatchRunOnAPhoneWhoseDayIsNotTheCompanysCompletes() {
        // The phone a day ahead of the company (a day behind before 5 AM there): its day is not the server's. The
        // server's data is loaded anew while the phone is in that zone.
        Calendar company = Calendar.getInstance(TimeZone.getTimeZone("America/Chicago"));
        // The zone is chosen against the company's clock. At 10 AM in Chicago in winter (UTC-6) it
        // is 16:00 UTC, so 6 AM the next day at GMT+14. Before 5 AM Chicago, GMT-12 puts the phone
        // on the day before instead; Etc zone names carry the inverted sign.
        TimeZone.setDefault(TimeZone.getTimeZone(company.get(Calendar.HOUR_OF_DAY) < 5 ? "Etc/GMT+12" : "Etc/GMT-14"));
        Backend.reset();
        Drawer driver7 = driver7();
        // The date picker is set to the company's date, so Deliveries lists the company's today;
        // Calendar.MONTH is zero-based as updateDate expects, so it passes unchanged.
        driver7.findViewById(R.id.calender_img).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(company.get(Calendar.YEAR), company.get(Calendar.MONTH), company.get(Calendar.DATE));
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(300);
        atPosition("41.8795", "-87.6336");
        confirmMenu(open(driver7, R.id.action_upcoming, "DSP-871"), R.id.dispatch_start);
        confirm();
        // Deliveries again checks that the running dispatch is still the server's.
        SignedIn.openMenu(driver7, "DELIVERIES_DATA");
        // DSP-871 now shows under in-transit; stopping it from there must complete it despite the
        // phone's different day.
        confirmMenu(open(driver7, R.id.action_intransit, "DSP-871"), R.id.dispatch_stop);

        // waitFor holds until the completed alert shows, and the server's status must then read
        // COMPLETE.
        waitFor(() -> driver7.getString(R.string.dispatch_completed_succesfully).equals(alertText()));
        assertEquals("COMPLETE", record("dispatches", "dispatchId", "871").get("status").getAsString());
    }

    /** driver7 signed in on the phone, which no longer keeps driver1 signed in; his Deliveries open. */
    private static Drawer driver7() {
        // The flag is cleared before signing in as driver7, so the new sign-in replaces driver1's.
        AppPreferences.getAppPreferences(YLogApplication.getInstance()).putBooleanValue("IS_LOGGED_IN", false);
        Drawer drawer = SignedIn.as("driver7", "Drive#107");
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
        return drawer;
    }

    /** The driver's last known position, as the tracking keeps it. */
    private static void atPosition(String latitude, String longitude) {
        AppPreferences prefs = AppPreferences.getAppPreferences(YLogApplication.getInstance());
        // Both are stored as strings; they must be set before the start is confirmed for the start
        // to compare them with the source.
        prefs.putStringValue("LATITUDE", latitude);
        prefs.putStringValue("LONGITUDE", longitude);
    }

    @Test
    public void theStopsTabListsTheStopsAndOpensOne() {
        DispatchDetailActivity detail = open(drawer, R.id.action_upcoming, "DSP-851");
        // The Stops tab lists the stops in dispatch order, State Street Store then Canal
        // Warehouse.
        RecyclerView stops = rows(tab(detail, R.id.action_stops).getView(), R.id.dispatch_rv);
        assertEquals("State Street Store", text(stops.getChildAt(0), R.id.val_stopname));
        assertEquals("Canal Warehouse", text(stops.getChildAt(1), R.id.val_stopname));

        // Tapping the first stop starts OrderDetailActivity, carrying stop 861 as its stopId
        // extra.
        stops.getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("861", next.getStringExtra("stopId"));
    }

    @Test
    public void theMapShowsTheSourceTheStopsAndTheDestination() {
        DispatchDetailActivity detail = open(drawer, R.id.action_upcoming, "DSP-851");
        MapView map = tab(detail, R.id.action_map).getView().findViewById(R.id.dispatch_map);
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMap().getMarkers()) titles.add(marker.getTitle());
        // The expected list fixes both which markers exist and their order: source, the two stops,
        // then destination.
        assertEquals(List.of("Source", "State Street Store", "Canal Warehouse", "Destination"), titles);
    }

    @Test
    public void aLockInRangeIsUnlockedWithTheServersCommands() {
        // Set up and bound before the dispatch opens, so the bind made from the lock tab gets this
        // instance.
        NokeDeviceManagerService noke = nokeService();
        DispatchDetailActivity detail = open(drawer, R.id.action_upcoming, "DSP-851");
        tab(detail, R.id.action_lock);
        // The sensor code given here is also the key of the lock's record in the backend's
        // dispatchLocks list.
        noke.nokeInRange("Rear door", "E1:0A:11:22:33:51", "s-1", 2);
        idle(100);
        Fragment locks = detail.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .getChildFragmentManager().findFragmentById(R.id.dispatch_lock_container);
        View row = rows(locks.getView(), R.id.recycler_view_locks).getChildAt(0);
        assertEquals("CONNECTED", text(row, R.id.lock_status));

        // Tapping unlock has the app pass the server's commands to the service, after which unlock
        // on the service reports true for this lock.
        row.findViewById(R.id.btn_lock_unlock).performClick();
        idle(300);
        assertTrue(noke.unlock("E1:0A:11:22:33:51"));
        idle(100);
        // The list is laid out again before reading, so the row shows the status after the unlock.
        assertEquals("UNLOCKED", text(rows(locks.getView(), R.id.recycler_view_locks).getChildAt(0), R.id.lock_status));
    }

    @Test
    public void aPendingFormOfTheDispatchOpensTheFormToFillIn() {
        nokeService();
        DispatchDetailActivity detail = open(drawer, R.id.action_upcoming, "DSP-851");
        // The form link sits in the lock tab; tapping it puts the forms fragment into the
        // container nested under frame_container.
        tab(detail, R.id.action_lock).getView().findViewById(R.id.ylogForm_list).performClick();
        idle(200);
        Fragment forms = detail.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .getChildFragmentManager().findFragmentById(R.id.forms_container);
        rows(forms.getView(), R.id.forms_recycler_view).getChildAt(0).performClick();

        // The first form opens YLogFormsActivity with menu 43 and dispatch 851, flagged as
        // assigned to a dispatch.
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(YLogFormsActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("43", form.getStringExtra("menu_id"));
        assertEquals("851", form.getStringExtra("dispatchId"));
        assertTrue(form.getBooleanExtra("isDispatchAssigned", false));
    }

    @Test
    public void anOverrideNotYetApprovedIsLeftPendingWithItsRemarks() {
        NokeDeviceManagerService noke = nokeService();
        DispatchDetailActivity detail = open(drawer, R.id.action_upcoming, "DSP-851");
        tab(detail, R.id.action_lock);
        noke.nokeInRange("Rear door", "E1:0A:11:22:33:51", "s-1", 2);
        idle(100);
        Fragment locks = detail.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .getChildFragmentManager().findFragmentById(R.id.dispatch_lock_container);

        rows(locks.getView(), R.id.recycler_view_locks).getChildAt(0).findViewById(R.id.btn_lock_override).performClick();
        // The override dialog's view is its EditText; the remarks typed there are sent by the
        // positive button.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText("Key lost");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Not yet approved: the alert says it awaits approval, the lock stays locked, and the
        // remarks are saved on the backend's lock record.
        waitFor(() -> alertText() != null && alertText().startsWith("Your override request for Rear door awaits approval."));
        assertFalse(noke.unlock("E1:0A:11:22:33:51"));
        assertEquals("Key lost", record("dispatchLocks", "sensorCode", "E1:0A:11:22:33:51").get("overrideRemarks").getAsString());
    }

    @Test
    public void anOverrideSubmittedAfterItsLockWentOutOfRangeIsNotSent() {
        NokeDeviceManagerService noke = nokeService();
        DispatchDetailActivity detail = open(drawer, R.id.action_upcoming, "DSP-851");
        tab(detail, R.id.action_lock);
        noke.nokeInRange("Rear door", "E1:0A:11:22:33:51", "s-1", 2);
        idle(100);
        Fragment locks = detail.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .getChildFragmentManager().findFragmentById(R.id.dispatch_lock_container);

        rows(locks.getView(), R.id.recycler_view_locks).getChildAt(0).findViewById(R.id.btn_lock_override).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText("Key lost");
        // The lock leaves range while the dialog is still open, so submitting afterwards must show
        // the not-connected alert.
        noke.nokeOutOfRange("E1:0A:11:22:33:51");
        idle(100);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);

        assertEquals(detail.getString(R.string.dispatch_lock_not_connected), alertText());
    }
}
