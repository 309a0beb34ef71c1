/*
 * Exercises BleService against EasyBle's BleManager. setUp clears the statics and stored records
 * that earlier tests filled, enables BLE and signs in, which makes the drawer start the service.
 * connectUnit builds the service from that start intent and makes the unit appear in the scan.
 * report feeds text through the TX characteristic as the unit would send it. The tests read the
 * outcome from YLogApplication's statics, BleVBusRecords in Realm, notifications, broadcasts and
 * the BLE log screen. Polling is time driven, so the tests advance the main looper by fixed
 * durations to reach each next request.
 */
package com.telnovia.v2.devices;

import static com.telnovia.v2.SignedIn.idle;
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
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ficat.easyble.BleManager;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.ble.model.BleVBusRecords;
import com.telnovia.v2.ble.services.BleService;
import com.telnovia.v2.ble.utils.BLEUtils;
import com.telnovia.v2.ble.view.BleLogFragment;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.Backend;

/**
 * The vehicle's BLE unit through EasyBle's stand-in: the drawer starts BleService, which scans
 * for the unit, connects, checks the VIN it reports against the vehicle's (TRK-201: 1FUJGLDR0CLBP8834) and then polls
 * its vehicle-bus records (RPM, speed).
 */
@RunWith(RobolectricTestRunner.class)
public class BleUnitTest {

    /**
     * The address given to the found unit and used by every BleManager call, including tearDown's
     * deviceLost.
     */
    private static final String MAC = "00:07:80:AA:BB:01";
    /**
     * A complete vehicle-bus record ending in CRLF like every report here; its values 2500 and
     * 15000 are the ones later read back as speed and RPM.
     */
    private static final String RECORD = "{\"S\":\"4510\",\"VC\":\"88\",\"A11\":\"0\",\"A6\":\"95\",\"A7\":\"3600\",\"VR\":\"15000\","
            + "\"A10\":\"1\",\"VL\":\"60\",\"VF\":\"12\",\"GH\":\"90\",\"GLA\":418800000,\"GLO\":\"-87.63\",\"GS\":\"40\",\"VO\":\"152400\","
            + "\"VT\":\"20\",\"A9\":\"0\",\"VS\":\"2500\",\"VV\":\"1FUJGLDR0CLBP8834\"}\r\n";
    private Application app;
    private Drawer drawer;
    /**
     * Set by connectUnit or by the no-BLE test; tearDown destroys it only when set.
     */
    private ServiceController<BleService> service;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a test, so a VIN match or received bytes from an earlier test
        // would otherwise carry over.
        YLogApplication.isVINFound = false;
        BLEUtils.vBusDataArray = new byte[0];
        // Emptying the stored records lets the tests count them from zero, as in the 0 and 1
        // expected below.
        YLogApplication.getRealm().executeTransaction(realm -> realm.delete(BleVBusRecords.class));
        // The service checks for a BLE-capable phone with an enabled adapter; the no-BLE test
        // turns the feature off again.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Signing in opens the drawer, which starts BleService; connectUnit picks up that start
        // intent.
        drawer = SignedIn.driver();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        // BleManager is one shared instance, so the unit is dropped to keep it from appearing
        // found or connected in the next test.
        BleManager.getInstance().deviceLost(MAC, 0);
        // What the unit reported stays in statics that the tracking reads.
        YLogApplication.isVINFound = false;
        YLogApplication.GET_SPEED_VALUE = "0";
        YLogApplication.GET_RPM_VALUE = "0";
        YLogApplication.bleBusResponseList.clear();
    }

    @Test
    public void theServiceMatchesTheVinThenPollsAndStoresTheVehicleBusRecords() {
        connectUnit();
        assertTrue(notified("Connected"));
        report("{\"VIN\":\"1FUJGLDR0CLBP8834\"}\r\n");
        // The reported VIN equals the signed-in vehicle's, so the match flag is set.
        assertTrue(YLogApplication.isVINFound);
        // The stored device name is the one the unit advertised in connectUnit's scan.
        assertEquals("CalAmp BT", AppPreferences.getAppPreferences(app).getStringValue("BLE_DEVICE_NAME", ""));

        // The poll: after the record interval the service asks again, and the unit's record is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        report(RECORD);
        // Gives the record's parsing and storage time to finish before the statics and Realm are
        // read.
        idle(100);
        assertEquals("2500", YLogApplication.GET_SPEED_VALUE);
        assertEquals("15000", YLogApplication.GET_RPM_VALUE);
        BleVBusRecords record = YLogApplication.getRealm().where(BleVBusRecords.class).findFirst();
        // The vehicle id comes from the signed-in vehicle; the record itself carries no such
        // value.
        assertEquals("201", record.getVehicleId());
        assertEquals("25.0", record.getVehicleSpeed());

        service.destroy();
        // Nulling after destroying keeps tearDown from destroying the service a second time.
        service = null;
        assertTrue(notified("Disconnected"));
    }

    @Test
    public void aUnitReportingAnotherVinIsDisconnectedAndNotPolled() {
        connectUnit();
        report("{\"VIN\":\"3AKJHHDR5JSJY1234\"}\r\n");
        assertFalse(YLogApplication.isVINFound);
        // A VIN mismatch ends the connection.
        assertFalse(BleManager.getInstance().isConnected(MAC));
        // Even past the record interval nothing is stored, because a disconnected unit is not
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        report(RECORD);
        assertEquals(0, YLogApplication.getRealm().where(BleVBusRecords.class).findAll().size());
    }

    @Test
    public void aRecordBeforeTheVinDoesNotSpoilTheMatch() {
        connectUnit();
        // The record arrives before any VIN; the later matching VIN must still set the flag and
        // keep the connection.
        report(RECORD);
        report("{\"VIN\":\"1FUJGLDR0CLBP8834\"}\r\n");
        assertTrue(YLogApplication.isVINFound);
        assertTrue(BleManager.getInstance().isConnected(MAC));
    }

    @Test
    public void aCorruptRecordDoesNotStopThePolling() {
        connectUnit();
        report("{\"VIN\":\"1FUJGLDR0CLBP8834\"}\r\n");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        // A record cut off mid-field, which cannot be parsed as a whole record.
        report("{\"S\":\"4510\",\"VC\r\n");
        // Only broadcasts sent after the corrupt record count, so the earlier poll's log line
        // cannot satisfy the check.
        int sent = shadowOf(app).getBroadcastIntents().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        // The service's next request shows up as a log broadcast, proving the poll continued after
        // the bad record.
        assertTrue(shadowOf(app).getBroadcastIntents().subList(sent, shadowOf(app).getBroadcastIntents().size()).stream()
                .anyMatch(i -> "BLE DEVICE REPORT: 164002110A TO TX".equals(i.getStringExtra("KEY_BLE_LOG"))));
    }

    @Test
    public void aPhoneWithoutBleDoesNotCrashTheService() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        // With no manager and no BLE feature, starting the service must neither throw nor begin a
        // scan.
        YLogApplication.manager = null;
        // Built without the drawer's intent, because this test does not go through sign-in's
        // start.
        service = Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(BleManager.getInstance().isScanning());
    }

    @Test
    public void theBleLogShowsTheUnitItsLogAndItsRecords() {
        // A vehicle without a TEP device: its unit is the BLE one.
        AppPreferences.getAppPreferences(app).putStringValue("TEP_NAME", "");
        Fragment log = SignedIn.openMenu(drawer, "PERIPHERALS");
        assertTrue(log instanceof BleLogFragment);
        View view = log.getView();
        // Before any unit connects, the status layout and the no-data text are shown.
        assertEquals(View.VISIBLE, view.findViewById(R.id.bluetooth_status_lay).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.no_data_txt).getVisibility());

        connectUnit();
        report("{\"VIN\":\"1FUJGLDR0CLBP8834\"}\r\n");
        // After the VIN match the connection layout shows the unit's name, its VIN and the match
        // line in the log.
        assertEquals(View.VISIBLE, view.findViewById(R.id.ble_connection_lay).getVisibility());
        assertEquals("CalAmp BT", text(view, R.id.ble_name_tv));
        assertEquals("VIN: 1FUJGLDR0CLBP8834", text(view, R.id.ble_vin_tv));
        assertTrue(text(view, R.id.log_text_view).contains("VIN NUMBER MATCHED"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        report(RECORD);
        idle(100);
        RecyclerView records = view.findViewById(R.id.ble_log_rv);
        // One polled record yields one row, and the no-data text is hidden.
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.no_data_txt).getVisibility());
    }

    @Test
    @Config(qualifiers = "large")
    public void aTabletRowShowsTheRecordsEngineState() {
        AppPreferences.getAppPreferences(app).putStringValue("TEP_NAME", "");
        // The record is stored directly, so this test needs no connected unit.
        YLogApplication.getRealm().executeTransaction(realm -> {
            BleVBusRecords stored = new BleVBusRecords();
            stored.setVehicleId("201");
            stored.setEngineState("0");
            realm.copyToRealm(stored);
        });
        RecyclerView records = SignedIn.openMenu(drawer, "PERIPHERALS").getView().findViewById(R.id.ble_log_rv);
        // A RecyclerView creates its rows only after measure and layout; without them
        // getChildAt(0) would be null.
        records.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        records.layout(0, 0, 1200, 1600);
        assertEquals("0", text(records.getChildAt(0), R.id.engine_state));
    }

    /** The drawer's BleService runs; the unit comes into range and the service connects and sets it up. */
    private void connectUnit() {
        Intent start = null;
        // Drains every service the drawer started and keeps the last BleService intent, so other
        // started services are skipped.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            if (BleService.class.getName().equals(i.getComponent().getClassName())) {
                start = i;
            }
        }
        // Fails here if sign-in did not start the service at all.
        assertNotNull(start);
        service = Robolectric.buildService(BleService.class, start).create().startCommand(0, 1);
        // Ten seconds of looper time lets the service start scanning before the unit appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The RX_CREDIT characteristic is given a value before the unit appears, so it already
        // holds one once the service connects.
        BleManager.getInstance().setCharacteristicValue(MAC, BleService.RX_CREDIT, new byte[]{1});
        // The unit is reported with its advertised name, the test address, a signal of -60 and an
        // empty scan record.
        BleManager.getInstance().deviceFound("CalAmp BT", MAC, -60, new byte[0]);
        idle(50);
        // The idles around this step let the connection and its setup steps run in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        idle(50);
    }

    /** The unit notifies its TX characteristic: a 3-byte header, then the text. */
    private void report(String text) {
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        // The three leading bytes stay zero and form the header; the text starts at index 3.
        byte[] chunk = new byte[payload.length + 3];
        System.arraycopy(payload, 0, chunk, 3, payload.length);
        BleManager.getInstance().notifyCharacteristic(MAC, BleService.TX, chunk);
        // Processing the notification needs both background idling and a second of main-looper
        // time before callers assert.
        idle(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idle(50);
    }

    private boolean notified(String text) {
        // Matches by the service's notification title and the exact text; String.valueOf turns a
        // missing text into "null" so it never matches.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
                .stream().anyMatch(n -> "Bluetooth Device LMU".equals(n.extras.getString(Notification.EXTRA_TITLE))
                        && text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
