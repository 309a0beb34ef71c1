/*
 * Drives the vehicle's unit through the SDK's DeviceManager singleton. Bluetooth is switched on,
 * the connection service the app asks for is built and started by hand, and the unit is discovered
 * and connected. Events sent over that connection are checked in Realm records, in notifications,
 * and on the PERIPHERALS, TRIPS and graph screens. DeviceManager and the static
 * YLogApplication.tepConnection outlive a test, so both are reset before and after each one.
 * connectTep starts the service at most once per test.
 */
package com.telnovia.v2.devices;

import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bosch.phyd.sdk.Connection;
import com.bosch.phyd.sdk.CrashSeverity;
import com.bosch.phyd.sdk.DeviceManager;
import com.bosch.phyd.sdk.DrivingEventType;
import com.google.android.material.tabs.TabLayout;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.TEPBluetooothDTO;
import com.telnovia.v2.tep.ConnectionService;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.tep.view.DBLatestFragment;
import com.telnovia.v2.tep.view.TEPGraphActivity;
import com.telnovia.v2.tep.view.TEPLogFragment;
import com.telnovia.v2.telnovia.YLogApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Locale;

import backend.Backend;

/**
 * The vehicle's TEP unit through the device SDK's stand-in: Bluetooth turns on after sign-in,
 * the unit named as the vehicle's TEP device (TRK-201: TEP-0A1B2C) comes into range and connects, and what it sends
 * is stored, notified and shown on the TEP log (PERIPHERALS).
 */
@RunWith(RobolectricTestRunner.class)
public class TepDeviceTest {

    /**
     * MAC the vehicle's unit is discovered with. The log screen shows it after "MAC: ".
     */
    private static final String MAC = "C0:FF:EE:00:00:01";
    private Application app;
    private Drawer drawer;
    private ServiceController<ConnectionService> service;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        DeviceManager.reset();
        YLogApplication.tepConnection = null;
        app = RuntimeEnvironment.getApplication();
        // Leftover records from earlier tests would make stored() find the wrong first entry, so
        // the table is emptied before sign-in.
        YLogApplication.getRealm().executeTransaction(realm -> realm.delete(TEPBluetooothDTO.class));
        drawer = SignedIn.driver();
        // The phone has a position (the location helper that the TEP service starts waits for one).
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.8781);
        fix.setLongitude(-87.6298);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    @After
    public void tearDown() {
        // The service is set only when a test turned Bluetooth on, and destroying it ends the
        // service the test built.
        if (service != null) {
            service.destroy();
        }
        DeviceManager.reset();
        YLogApplication.tepConnection = null;
    }

    @Test
    public void bluetoothOnConnectsTheVehiclesTepWhoseEventsAreStoredAndNotified() {
        Connection connection = connectTep();
        assertNotNull(stored(LogEntryType.CONNECTED));
        assertTrue(notified("TEP CONNECTION ALERT"));

        // Braking at 150 and a massive crash at 90 must each be stored and each raise its own
        // alert.
        connection.receiveDrivingEvent(DrivingEventType.BRAKING, 150);
        connection.receiveCrash(CrashSeverity.MASSIVE, 90);
        idle(100);
        TEPBluetooothDTO braking = stored(LogEntryType.DRIVING_EVENT);
        assertEquals("Harsh Braking", braking.getAdditionalInfo());
        // The harsh brake's points, from the company's event codes.
        assertEquals(-3, braking.getCount());
        assertEquals(150, braking.getEventIndex());
        // A massive crash costs 20 points, stored as -20.
        assertEquals(-20, stored(LogEntryType.CRASH).getCount());
        assertTrue(notified("HARSH BRAKING ALERT"));
        assertTrue(notified("CRASH ALERT"));
    }

    @Test
    public void lightEventsAreStoredWithoutAlertAndAnotherVehiclesUnitIsNotConnected() {
        bluetoothOn();
        // A unit with a different name is found but not connected. Two seconds of looper time
        // pass, longer than the one second a matching unit needs, and still no connection exists.
        DeviceManager.getInstance().discoverDevice("TEP-3D4E5F", "C0:FF:EE:00:00:02");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(DeviceManager.getInstance().getCurrentConnection());

        Connection connection = connectTep();
        connection.receiveDrivingEvent(DrivingEventType.BRAKING, 100);
        connection.receiveCrash(CrashSeverity.NONE, 0);
        idle(100);
        // Braking at 100 scores -1, against -3 at 150, and is stored without an alert.
        assertEquals(-1, stored(LogEntryType.DRIVING_EVENT).getCount());
        // A crash of severity NONE is neither stored nor notified.
        assertNull(stored(LogEntryType.CRASH));
        assertFalse(notified("HARSH BRAKING ALERT"));
        assertFalse(notified("CRASH ALERT"));
    }

    @Test
    public void theTepLogShowsTheBluetoothStatusThenTheConnectedUnitAndItsEvents() {
        // With Bluetooth off, the log shows the off status. connectTep later turns Bluetooth on,
        // which brings up the connection panel.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Fragment log = SignedIn.openMenu(drawer, "PERIPHERALS");
        assertTrue(log instanceof TEPLogFragment);
        View view = log.getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.bluetooth_status_lay).getVisibility());
        assertEquals(drawer.getString(R.string.bluetooth_is_off), text(view, R.id.bluetooth_status_tv));

        Connection connection = connectTep();
        connection.receiveDrivingEvent(DrivingEventType.LATERAL_LEFT, 210);
        idle(100);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tep_connection_lay).getVisibility());
        assertEquals("TEP-0A1B2C", text(view, R.id.tep_name_tv));
        assertEquals("MAC: " + MAC, text(view, R.id.tep_mac_address_tv));
        RecyclerView entries = view.findViewById(R.id.tep_log_rv);
        // Two entries: the connection record and the left turn.
        assertEquals(2, entries.getAdapter().getItemCount());
    }

    @Test
    public void theLatestTripIsScoredFromTheStoredEventsAndGraphedLive() {
        Connection connection = connectTep();
        connection.receiveDrivingEvent(DrivingEventType.BRAKING, 150);
        connection.receiveDrivingEvent(DrivingEventType.LATERAL_LEFT, 210);
        idle(100);
        Fragment trips = SignedIn.openMenu(drawer, "TRIPS");
        View latest = null;
        // The TRIPS screen holds its tabs as child fragments, and the Latest tab is picked out by
        // its type.
        for (Fragment tab : trips.getChildFragmentManager().getFragments()) {
            if (tab instanceof DBLatestFragment) {
                latest = tab.getView();
            }
        }
        // 100 less the harsh brake (3) and the severe left turn (5).
        assertEquals("92", text(latest, R.id.txtProgress));
        assertEquals("8", text(latest, R.id.penalty_point_txt));
        assertEquals("2", text(latest, R.id.no_of_penalty_event_txt));

        // The graph opens for the latest trip, with one row per stored event, in order.
        shadowOf(drawer).clickMenuItem(R.id.tep_graph);
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertEquals("latest", started.getStringExtra("type"));
        TEPGraphActivity graph = Robolectric.buildActivity(TEPGraphActivity.class, started).setup().get();
        ViewGroup rows = graph.findViewById(R.id.container);
        assertEquals(2, rows.getChildCount());
        assertEquals("Left severe turn", text(rows.getChildAt(1), R.id.left_txt));
        assertEquals("210", text(rows.getChildAt(1), R.id.left_index_txt));

        // With the graph still open, a new event adds a third row without reopening the screen.
        connection.receiveDrivingEvent(DrivingEventType.ACCELERATION, 140);
        idle(100);
        assertEquals(3, rows.getChildCount());
        assertEquals("140", text(rows.getChildAt(2), R.id.left_index_txt));
    }

    @Test
    public void theTepLogAddsTodaysLiveEntriesOnAPhoneInArabic() {
        Locale locale = Locale.getDefault();
        // The default locale is changed before the screen opens and restored in finally, so later
        // tests run under the previous one.
        Locale.setDefault(new Locale("ar"));
        try {
            View view = SignedIn.openMenu(drawer, "PERIPHERALS").getView();
            connectTep().receiveDrivingEvent(DrivingEventType.BRAKING, 150);
            idle(100);
            // Under Arabic, the log must still add today's live entries: the connection and the
            // brake.
            assertEquals(2, ((RecyclerView) view.findViewById(R.id.tep_log_rv)).getAdapter().getItemCount());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aTripStartedAfterTheLastOneEndedShowsNoEndOnTheLatestTab() {
        Connection connection = connectTep();
        Fragment trips = SignedIn.openMenu(drawer, "TRIPS");
        TabLayout tabs = trips.getView().findViewById(R.id.tabLayout);
        // Losing the connection ends the trip, so after the reload the Latest tab shows an end
        // time.
        connection.loseConnection();
        idle(100);
        // Back to the Latest tab, which reloads it.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        View latest = latestTab(trips);
        assertEquals(View.VISIBLE, latest.findViewById(R.id.end_time_lay).getVisibility());

        // The service is already running, so this call only rediscovers the unit. The reloaded tab
        // then hides the end time.
        connectTep();
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        assertEquals(View.GONE, latest.findViewById(R.id.end_time_lay).getVisibility());
    }

    /** Bluetooth turns on: the app starts its connection service, which the host runs. */
    private void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Enabling the adapter and sending the state-change broadcast together act out the system
        // turning Bluetooth on.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle(50);
        Intent start = null;
        // Drains every started-service intent and keeps the last one for ConnectionService, so
        // earlier queued intents are skipped and none remain for later reads.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (ConnectionService.class.getName().equals(i.getComponent().getClassName())) {
                start = i;
            }
        }
        assertNotNull(start);
        // Robolectric records started services without running them, so the service is built from
        // the app's own intent and given onCreate and onStartCommand, with flags 0 and start id 1.
        service = Robolectric.buildService(ConnectionService.class, start).create().startCommand(0, 1);
    }

    /** The vehicle's unit comes into range and connects (a second later). */
    private Connection connectTep() {
        if (service == null) {
            bluetoothOn();
        }
        DeviceManager.getInstance().discoverDevice("TEP-0A1B2C", MAC);
        idle(50);
        // The connection follows one second after discovery, so the main looper's clock is
        // advanced by that second before waiting for the app's static connection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> YLogApplication.tepConnection != null);
        idle(100);
        // Returns the SDK's current connection, which the tests use to send events as if they came
        // from the unit.
        return DeviceManager.getInstance().getCurrentConnection();
    }

    private static View latestTab(Fragment trips) {
        for (Fragment tab : trips.getChildFragmentManager().getFragments()) {
            if (tab instanceof DBLatestFragment) {
                return tab.getView();
            }
        }
        // Returns null when the TRIPS screen holds no Latest tab.
        return null;
    }

    private static TEPBluetooothDTO stored(LogEntryType type) {
        // Matches the enum's name as stored text and returns the first record, or null if none
        // matches. Renaming a constant breaks this lookup.
        return YLogApplication.getRealm().where(TEPBluetooothDTO.class).equalTo("logEntryType", type.name()).findFirst();
    }

    private boolean notified(String title) {
        // Checks every notification whatever its channel, matching the title exactly.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
                .stream().anyMatch(n -> title.equals(n.extras.getString(Notification.EXTRA_TITLE)));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
