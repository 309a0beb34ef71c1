/*
 * These tests cover the tracking service that starts after sign-in. Each test takes that service
 * with TrackingSupport.tracking, feeds it GPS fixes with drive, and checks what it did in two
 * places: the Realm rows it wrote and the JSON lists the backend stored from its syncs. setUp
 * resets the backend and clears the tracking and dispatch rows in Realm, and tearDown destroys any
 * service a test created. Some results only reach the server on the service's timers, so those
 * checks go through waitFor with timeouts in seconds. Between waits, other assertions read Realm
 * directly.
 */
package com.telnovia.v2.tracking;

import static com.telnovia.v2.tracking.TrackingSupport.drive;
import static com.telnovia.v2.tracking.TrackingSupport.post;
import static com.telnovia.v2.tracking.TrackingSupport.stored;
import static com.telnovia.v2.tracking.TrackingSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.backgroundtasks.TrackingService;
import com.telnovia.v2.dispatch.DispatchSupport;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.logs.gpstrails.view.VehiclelogsyncDialog;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.realmdbmodels.NotificationDTO;
import com.telnovia.v2.realmdbmodels.StoppageAcutals;
import com.telnovia.v2.realmdbmodels.UserLastStatusRealmObject;
import com.telnovia.v2.realmdbmodels.VehicleLogRealmObject;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import io.realm.Realm;

import backend.Backend;

/**
 * The tracking service that the drawer starts after sign-in turns the host's GPS
 * fixes into vehicle logs, checks the stops of the dispatch in progress in and out, and syncs
 * them; the association check forces a logout.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingServiceTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /** A point outside the geofences of DSP-851: its source, stop and destination. */
    private static final double AWAY_LAT = 41.8850, AWAY_LON = -87.6300;

    private Application app;
    private AppPreferences prefs;
    /**
     * Null until a test calls tracking(); tearDown only destroys the service when it was created.
     */
    private ServiceController<TrackingService> service;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        TrackingSupport.clearTracking();
        // Dispatch rows are cleared as well as tracking rows, so that the dispatch started by the
        // first two tests begins with no status left over from an earlier test.
        DispatchSupport.clearRealm();
        app = RuntimeEnvironment.getApplication();
        prefs = AppPreferences.getAppPreferences(app);
    }

    @After
    public void tearDown() {
        // A test that fails before tracking() leaves this null, and the check keeps tearDown from
        // throwing as well.
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void aRouteThroughTheStopsIsLoggedCheckedInAndOutAndSynced() {
        Drawer drawer = SignedIn.as("driver1", "Drive#101");
        service = TrackingSupport.tracking();
        // DSP-851 started from Deliveries away from its source goes in transit, with the geofences
        // of its source, stop and destination as the server sends them.
        drive(AWAY_LAT, AWAY_LON, 0f);
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
        DispatchSupport.startDispatch(drawer);
        Realm realm = YLogApplication.getRealm();
        // The dispatch status for user 101 is written once the start is handled, so the fixes
        // below must wait for it, or the geofences would not yet be known.
        waitFor(() -> "IN-TRANSIT".equals(realm.where(UserLastStatusRealmObject.class).equalTo("userId", "101").findFirst().getDispatchStatus()), 10);

        // Into and out of each geofence, some way from its centre.
        drive(41.8800, -87.6330, 12f);
        // Going back to the away point between geofences makes the vehicle leave each one before
        // it enters the next.
        drive(AWAY_LAT, AWAY_LON, 12f);
        drive(41.8830, -87.6280, 12f);
        drive(AWAY_LAT, AWAY_LON, 12f);
        drive(41.8765, -87.6390, 12f);

        // The LOGIN event's key finds the vehicle log written at sign-in. Its local ID is kept as
        // a string, because that is how the server's copy is matched in localVehicleLogId.
        String login = realm.where(LogEventsDTO.class).equalTo("code", "LOGIN").findFirst().getKey();
        String loginLog = String.valueOf(realm.where(VehicleLogRealmObject.class).equalTo("EVENT_ID", login).findFirst().getID());
        StoppageAcutals source = realm.where(StoppageAcutals.class).equalTo("dispatchType", "SOURCE").findFirst();
        assertEquals("COMPLETE", source.getStopStatus());
        StoppageAcutals stop = realm.where(StoppageAcutals.class).equalTo("dispatchStopId", "861").findFirst();
        // Non-empty arrival and departure times show that the stop was both entered and left.
        assertFalse(stop.getArrivalTime().isEmpty());
        assertFalse(stop.getDepartureTime().isEmpty());
        assertEquals("COMPLETE", stop.getStopStatus());
        assertEquals("IN", realm.where(UserLastStatusRealmObject.class).equalTo("userId", "101").findFirst().getCurrentStatus());
        // Entering the destination in transit delivers the dispatch, and says so.
        assertEquals("DELIVERED", realm.where(ActualDipatchDTO.class).equalTo("dispatchActualId", "7851").findFirst().getStatus());
        // At least five notifications have been posted on the device by this point; only a lower
        // bound is checked.
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size() >= 5);

        // The notification goes out at once; the logs and the stop's check-in/out with the syncs 30 s after the start.
        waitFor(() -> delivered() != null, 10);
        // startsWith leaves any text after the driver's name unchecked.
        assertTrue(delivered().startsWith("Dispatch# : DSP-851 is delivered by Ada Lovett"));
        // isSyn set to Y marks the local notification row as accepted by the server.
        waitFor(() -> realm.where(NotificationDTO.class).equalTo("isSyn", "Y").findFirst() != null, 10);
        waitFor(() -> "DELIVERED".equals(stored("dispatches", "dispatchId", "851").get(0).getAsJsonObject().get("status").getAsString()), 10);
        // The 45-second limit covers the sync that runs 30 s after the start, with time to spare.
        waitFor(() -> stored("stoppages", "dispatchStopId", "861").size() == 1 && stored("vehicleLogs", "localVehicleLogId", loginLog).size() == 1, 45);
        JsonObject checkInOut = stored("stoppages", "dispatchStopId", "861").get(0).getAsJsonObject();
        // The server's check-in and check-out times must match the local row's exactly, so no
        // conversion happens between them.
        assertEquals(stop.getArrivalTime(), checkInOut.get("arrivalTime").getAsString());
        assertEquals(stop.getDepartureTime(), checkInOut.get("departureTime").getAsString());
        assertEquals("COMPLETE", checkInOut.get("stoppageStatus").getAsString());
        JsonObject synced = stored("vehicleLogs", "localVehicleLogId", loginLog).get(0).getAsJsonObject();
        assertEquals("201", synced.get("vehicleId").getAsString());
        assertEquals("Login", synced.get("eventName").getAsString());
        assertEquals("Ada Lovett", synced.get("driverName").getAsString());
        // No log is left with SYNC_FLAG N, so every log written during the drive has been synced.
        waitFor(() -> realm.where(VehicleLogRealmObject.class).equalTo("SYNC_FLAG", "N").findFirst() == null, 10);
        // Logs taken while driving at 12 m/s report the engine and the vehicle as running.
        assertTrue(stored("vehicleLogs", "engineStatus", "1").size() > 0);
    }

    @Test
    public void drivingFromTheSourceStraightIntoTheStopChecksOutOfTheSource() {
        Drawer drawer = SignedIn.as("driver1", "Drive#101");
        service = TrackingSupport.tracking();
        drive(AWAY_LAT, AWAY_LON, 0f);
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
        DispatchSupport.startDispatch(drawer);
        Realm realm = YLogApplication.getRealm();
        waitFor(() -> "IN-TRANSIT".equals(realm.where(UserLastStatusRealmObject.class).equalTo("userId", "101").findFirst().getDispatchStatus()), 10);
        // Into the source's geofence, then straight into the stop's.
        drive(41.8800, -87.6330, 12f);
        // No away fix comes between the two geofences, so leaving the source can only be seen from
        // entering the stop.
        drive(41.8830, -87.6280, 12f);
        StoppageAcutals source = realm.where(StoppageAcutals.class).equalTo("dispatchType", "SOURCE").findFirst();
        // The source still gets a departure time and a COMPLETE status without a fix outside its
        // geofence.
        assertFalse(source.getDepartureTime().isEmpty());
        assertEquals("COMPLETE", source.getStopStatus());
    }

    @Test
    public void aVehicleNoLongerTheDriversForcesTheLogout() throws Exception {
        startTrackingAfterSignIn();
        // Ada signs in on another device and takes another vehicle: TRK-201 is no longer hers.
        String token = post("https://v2.logbook.example/LogAPI/login", "{\"userName\":\"driver1\",\"password\":\"Drive#101\"}", null);
        post("https://v2.fleet.example/FleetAPI/vehicle/validate", "{\"vehicleId\":\"TRK-202\"}", token);

        // The check runs a minute after the start.
        Intent[] login = new Intent[1];
        waitFor(() -> {
            // Each call removes one started activity, so the loop skips other activities until
            // Login appears. Once found, login[0] stays set.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && Login.class.getName().equals(started.getComponent().getClassName())) {
                login[0] = started;
            }
            return login[0] != null;
        }, 75);
        Intent next = login[0];
        assertEquals("Your Device-vehicle assignment has been removed by Northwind Haulage. Please try logging again or contact your Administrator.",
                next.getStringExtra("association_message"));
        // The forced logout clears the signed-in flag and writes a LOGOUT vehicle log, as the next
        // two lines check.
        assertFalse(prefs.getBooleanValue("IS_LOGGED_IN"));
        String logout = YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "LOGOUT").findFirst().getKey();
        assertNotNull(YLogApplication.getRealm().where(VehicleLogRealmObject.class).equalTo("EVENT_ID", logout).findFirst());
        // The sign-in screen tells the driver why.
        Robolectric.buildActivity(Login.class, next).setup();
        assertEquals(next.getStringExtra("association_message"), SignedIn.alertText());
    }

    @Test
    public void atLogoutThePendingLogsAreUploadedAndTheTrackingStops() {
        Drawer drawer = SignedIn.as("driver1", "Drive#101");
        service = TrackingSupport.tracking();
        drive(41.8800, -87.6300, 0f);
        Realm realm = YLogApplication.getRealm();
        // Counts the logs waiting to sync. The logout prompt must quote this same number.
        int pending = realm.where(VehicleLogRealmObject.class).equalTo("SYNC_AVAILABILITY", "Y").findAll().size();
        assertTrue(pending >= 2);

        drawer.findViewById(R.id.txt_drawer_logout).performClick();
        // Confirms the logout alert; the sync prompt fragment is then added.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the prompt's dialog fragment be added before it is looked up by its tag.
        SignedIn.idle(50);
        android.app.Dialog prompt = ((DialogFragment) drawer.getSupportFragmentManager().findFragmentByTag(VehiclelogsyncDialog.TAG)).getDialog();
        // The prompt text is compared exactly, including its trailing space.
        assertEquals(pending + " log records are pending do you want to sync before logout ",
                ((TextView) prompt.findViewById(R.id.edt_txt_vehicle)).getText().toString());
        // Allowing the sync uploads the pending logs before the logout goes on.
        prompt.findViewById(R.id.Allow_btn).performClick();

        // Every pending log must end with SYNC_FLAG Y, not just some of them.
        waitFor(() -> realm.where(VehicleLogRealmObject.class).equalTo("SYNC_FLAG", "Y").findAll().size() == pending, 10);
        String first = String.valueOf(realm.where(VehicleLogRealmObject.class).findFirst().getID());
        // The first local log is stored on the server exactly once.
        assertEquals(1, stored("vehicleLogs", "localVehicleLogId", first).size());
        // The logout goes on after the upload and stops the tracking.
        Intent[] stop = new Intent[1];
        // Started services are taken one at a time until the stop action appears.
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && "STOPFOREGROUND_ACTION".equals(started.getAction())) {
                stop[0] = started;
            }
            return stop[0] != null;
        }, 15);
        assertEquals(TrackingService.class.getName(), stop[0].getComponent().getClassName());
        // Delivers the stop intent to the running service with start ID 2, since tracking() used
        // 1.
        service.withIntent(stop[0]).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    private void startTrackingAfterSignIn() {
        SignedIn.as("driver1", "Drive#101");
        service = TrackingSupport.tracking();
    }

    /** The message of the delivery notification that the server holds for DSP-851, or null. */
    private static String delivered() {
        // Scans the server's notifications for dispatch actual 7851 and returns the first delivery
        // message. Returning null lets waitFor keep polling until the notification is synced.
        for (JsonElement e : stored("notifications", "dispatchActualId", "7851")) {
            String message = e.getAsJsonObject().get("message").getAsString();
            if (message.startsWith("Dispatch# : DSP-851 is delivered")) {
                return message;
            }
        }
        return null;
    }
}
