/*
 * These are Robolectric tests of the GPS trails screen. Each test signs in through SignedIn, opens
 * the trails fragment from the drawer menu, and reaches its GoogleMap through the child
 * SupportMapFragment. A day's search goes through search and pick: the search dialog's start and
 * end fields are set by a date dialog followed by a time dialog, then the submit is sent and the
 * alert offering more data is accepted. The map's polylines are then polled with waitFor until the
 * expected trail appears.
 */
package com.telnovia.v2.tracking;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.tracking.TrackingSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.backgroundtasks.TrackingService;
import com.telnovia.v2.logs.gpstrails.view.GpsTrailsMapFragment;
import com.telnovia.v2.navigationdrawer.Drawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import backend.Backend;

/**
 * The driver opens GPS trails from the drawer and searches a day; the server's trail of the
 * vehicle for that day, offered as more data, is drawn on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsTrailsTest {

    /**
     * Set at the start of each test; search and getString both read it, so neither can run before
     * the sign-in.
     */
    private Drawer drawer;

    @Before
    public void setUp() {
        // The backend is started and then reset, so every test begins from the same server data
        // whatever an earlier test searched or stored.
        Backend.start();
        Backend.reset();
        TrackingSupport.clearTracking();
    }

    @Test
    public void aDaysTrailFromTheServerIsDrawnOnTheMap() {
        // Signing in makes the drawer start the tracking service, and tracking() on the next line
        // takes that started intent, so this order is needed.
        drawer = SignedIn.as("driver1", "Drive#101");
        ServiceController<TrackingService> tracking = TrackingSupport.tracking();
        // One fix at zero speed gives the service and the map a current location before the screen
        // is opened.
        TrackingSupport.drive(41.8800, -87.6300, 0f);
        GpsTrailsMapFragment trails = (GpsTrailsMapFragment) SignedIn.openMenu(drawer, "GPS_TRAILS");
        GoogleMap map = map(trails);
        // My-location being enabled shows the map is ready, so the first search is not sent to a
        // map that is still loading.
        waitFor(() -> map.isMyLocationEnabled(), 10);

        // Searches day 12 from 8:00 to 14:00 and accepts the offer of more data.
        search(12);
        // The day's trail replaces the last hours' one that the screen opened with.
        waitFor(() -> map.getPolylines().size() == 1 && map.getPolylines().get(0).getPoints().size() == 5, 10);
        // Only the first point's latitude and the fifth point's longitude are checked, each within
        // 1e-6 degrees.
        List<LatLng> trail = map.getPolylines().get(0).getPoints();
        assertEquals(41.8781, trail.get(0).latitude, 1e-6);
        assertEquals(-87.6410, trail.get(4).longitude, 1e-6);
        // Markers are only bounded from below, so extra markers do not fail the test.
        assertTrue(map.getMarkers().size() >= 4);

        // The next day's trail has as many points, and replaces it.
        search(13);
        // Waiting on the first point's latitude changing from 41.8781 to 41.9000 shows that day
        // 13's trail replaced day 12's, because the point count alone would be the same for both.
        waitFor(() -> map.getPolylines().size() == 1 && map.getPolylines().get(0).getPoints().get(0).latitude == 41.9000, 10);
        assertEquals(-87.7060, map.getPolylines().get(0).getPoints().get(4).longitude, 1e-6);
        // Stops the service started for this test, so its timers do not run on into the next one.
        tracking.destroy();
    }

    @Test
    public void playWithoutATrailKeepsThePlayButton() {
        drawer = SignedIn.as("driver1", "Drive#101");
        // No trail is loaded yet, as in a new process.
        GpsTrailsMapFragment.vehicleLogRealmObjectListAsc = null;
        GpsTrailsMapFragment trails = (GpsTrailsMapFragment) SignedIn.openMenu(drawer, "GPS_TRAILS");
        // map(trails) is looked up again on each poll inside the condition.
        waitFor(() -> map(trails).isMyLocationEnabled(), 10);

        drawer.findViewById(R.id.play_anim).performClick();
        // The button is still showing after the click, because no trail was there to play.
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.play_anim).getVisibility());
    }

    /** Searches the day of March 2024 from 8:00 to 14:00, and loads the server's more data. */
    private void search(int day) {
        drawer.findViewById(R.id.search_img_gps).performClick();
        // Runs the dialog fragment's pending add right away, so findFragmentByTag on the next line
        // can find it.
        drawer.getFragmentManager().executePendingTransactions();
        Dialog search = ((DialogFragment) drawer.getFragmentManager().findFragmentByTag("GPS_search_dialog")).getDialog();
        pick(search, R.id.start_date_val_gps, day, 8);
        pick(search, R.id.end_date_val_gps, day, 14);
        search.findViewById(R.id.btn_submit).performClick();

        // Both the text and isShowing are checked, so the test does not click an older alert that
        // has the same message.
        waitFor(() -> getString(R.string.more_gps_data).equals(alertText()) && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10);
        // The positive button accepts the offer, and the server's extra points are loaded into the
        // trail.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private String getString(int id) {
        return drawer.getString(id);
    }

    /** Picks the day of March 2024 at the hour in the field's date and time pickers. */
    private static void pick(Dialog search, int field, int day, int hour) {
        // Clicking the field opens a date dialog. Confirming it opens a time dialog, and each one
        // is taken from ShadowDialog as the latest dialog.
        search.findViewById(field).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MARCH is the zero-based month constant that DatePickerDialog expects.
        date.updateDate(2024, Calendar.MARCH, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date dialog's callback run and show the time dialog before
        // getLatestDialog reads it.
        TrackingSupport.idle(20);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the time is confirmed, idling lets the field's text update before the next field
        // or the submit.
        TrackingSupport.idle(20);
    }

    private static GoogleMap map(GpsTrailsMapFragment trails) {
        // The map fragment lives in the trails fragment's child fragment manager, not the
        // activity's. assertNotNull makes a missing map fail here and not inside a later wait.
        SupportMapFragment mapFragment = (SupportMapFragment) trails.getChildFragmentManager().findFragmentById(R.id.map_frag);
        assertNotNull(mapFragment);
        return mapFragment.getMap();
    }
}
