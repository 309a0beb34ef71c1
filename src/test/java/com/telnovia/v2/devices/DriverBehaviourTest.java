/*
 * Drives the driver-behaviour screens opened from the drawer's TRIPS menu, using the backend's TEP
 * events for the signed-in driver. setUp waits until the daily tab has drawn its score and keeps
 * that tab's view for the tests. Tests tap its cards to start the events or trips activity, which
 * they build from the started intent. Other tests switch to the monthly tab or pick another day
 * through the date dialogs. dailyTab and the monthly loop find tabs among the screen's child
 * fragments, collect walks a dialog's views for its number pickers, brake builds a stored event,
 * and text reads a TextView.
 */
package com.telnovia.v2.devices;

import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.TEPBluetooothDTO;
import com.telnovia.v2.tep.bean.TEPGraph;
import com.telnovia.v2.tep.logEntry.LogEntryType;
import com.telnovia.v2.tep.view.DBDailyFragment;
import com.telnovia.v2.tep.view.DBMonthlyFragment;
import com.telnovia.v2.tep.view.DriverBehaviourFragment;
import com.telnovia.v2.tep.view.TEPEventsActivity;
import com.telnovia.v2.tep.view.TEPTripsActivity;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.Backend;

/**
 * Driver behaviour from the drawer's TRIPS menu, on the backend stand-in's TEP events of driver1
 * (data-devices.json): today a trip with a harsh brake (-3), a left sharp turn (-3) and an hour of free driving (+1).
 */
@RunWith(RobolectricTestRunner.class)
public class DriverBehaviourTest {

    private Drawer drawer;
    /**
     * The daily tab's view, taken once its score is shown; tests read its fields and tap its
     * cards.
     */
    private View daily;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        drawer = SignedIn.driver();
        Fragment screen = SignedIn.openMenu(drawer, "TRIPS");
        assertTrue(screen instanceof DriverBehaviourFragment);
        // The tab is created and filled after the screen opens, so the wait needs both the tab and
        // a non-empty score.
        waitFor(() -> dailyTab(screen) != null && text(dailyTab(screen), R.id.txtProgress).length() > 0);
        daily = dailyTab(screen);
    }

    @Test
    public void theDailyTabShowsTodaysScoreFromTheServer() {
        assertEquals("95", text(daily, R.id.txtProgress));
        assertEquals("Very Good Driving", text(daily, R.id.rating_txt));
        // Six penalty points are the two penalty events at 3 points each.
        assertEquals("6", text(daily, R.id.penalty_point_txt));
        assertEquals("2", text(daily, R.id.no_of_penalty_event_txt));
        assertEquals("1", text(daily, R.id.no_of_bouns_event_txt));
        assertEquals("1", text(daily, R.id.no_of_trips_txt));
    }

    @Test
    public void thePenaltyEventsShowOnTheMapAndInTheListAndExportToAPdf() throws Exception {
        daily.findViewById(R.id.no_of_penalty_event_card).performClick();
        // Tapping the penalty card starts the events screen with type "Penalty".
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertEquals("Penalty", started.getStringExtra("type"));
        TEPEventsActivity events = Robolectric.buildActivity(TEPEventsActivity.class, started).setup().get();
        RecyclerView list = events.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        SupportMapFragment map = (SupportMapFragment) events.getSupportFragmentManager().findFragmentById(R.id.map_frag);
        // Each of the two penalty events shows both as a list row and as a map marker.
        assertEquals(2, map.getMap().getMarkers().size());

        // FileProvider keeps the folders of the first app it served in a static cache; each test has new ones.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        shadowOf(events).clickMenuItem(R.id.export_pdf);
        // The export starts a chooser; the share intent inside it carries the PDF's content URI.
        Intent share = shadowOf(events).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is found under the cache's pdfFiles folder by the URI's last path segment,
        // which is the file's name.
        File file = new File(new File(events.getCacheDir(), "pdfFiles"), pdf.getLastPathSegment());
        String page = PdfTextExtractor.getTextFromPage(new PdfReader(file.getPath()), 1);
        // One row an event, newest first; the cells wrap.
        assertTrue(page, page.contains("1 LEFT Ada Lovett") && page.contains("2 HARSH Ada Lovett") && page.contains("TRK-201"));
    }

    @Test
    public void theTripsListAddsUpEachTripsBonusAndPenaltyPoints() {
        daily.findViewById(R.id.no_of_trips_card).performClick();
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertEquals("AllTripsEvent", started.getStringExtra("type"));
        // The trips card starts the trips screen with type "AllTripsEvent".
        TEPTripsActivity trips = Robolectric.buildActivity(TEPTripsActivity.class, started).setup().get();
        RecyclerView list = trips.findViewById(R.id.trips_rv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates its rows; without this getChildAt(0) would be
        // null.
        list.measure(600, 1200);
        list.layout(0, 0, 600, 1200);
        View trip = list.getChildAt(0);
        assertEquals("Trip 1", text(trip, R.id.trip_txt));
        // The one trip holds all of today's events: one bonus point and six penalty points.
        assertEquals("1", text(trip, R.id.bouns_point_txt));
        assertEquals("6", text(trip, R.id.penalty_point_txt));
        assertEquals("1 N State St, Chicago", text(trip, R.id.end_location_txt));
    }

    @Test
    public void theMonthlyTabAveragesTheDaysAndAMonthWithoutEventsShowsNoData() {
        Fragment screen = drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout);
        ((TabLayout) screen.getView().findViewById(R.id.tabLayout)).getTabAt(3).select();
        idle(100);
        Fragment monthly = null;
        // Among the screen's child fragments the monthly one is picked by type; if more than one
        // matches, the last is kept.
        for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
            if (tab instanceof DBMonthlyFragment) {
                monthly = tab;
            }
        }
        View view = monthly.getView();
        waitFor(() -> text(view, R.id.txtProgress).length() > 0);
        // Today and yesterday both score 95.
        assertEquals("95", text(view, R.id.txtProgress));

        // Tapping the date opens the month-and-year picker as a child fragment tagged
        // "MonthYearPickerDialog".
        view.findViewById(R.id.dateLay).performClick();
        idle(50);
        DialogFragment picker = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        // Last year has no events for this driver, so picking it should lead to the no-data view.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        List<NumberPicker> pickers = new ArrayList<>();
        collect(picker.getDialog().getWindow().getDecorView(), pickers);
        // Pickers are found in layout order: the first is the month, where 0 gives "Jan"; the
        // second is the year.
        pickers.get(0).setValue(0);
        pickers.get(1).setValue(year);
        ((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> view.findViewById(R.id.no_data_txt).getVisibility() == View.VISIBLE);
        assertEquals("Jan, " + year, text(view, R.id.date_txt));
        assertEquals(View.GONE, view.findViewById(R.id.contentLay).getVisibility());
    }

    @Test
    public void theDailyGraphOfAnEarlierDayShowsThatDaysStoredEvents() {
        // Noon yesterday stays within yesterday whatever the current time of day.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 12);
        YLogApplication.getRealm().executeTransaction(realm -> {
            // Clearing the stored events first leaves just these two, so the graph can hold at
            // most one of them.
            realm.delete(TEPBluetooothDTO.class);
            // The two events differ by index, 150 yesterday and 210 today, so the graph shows
            // which day it read.
            realm.copyToRealm(brake(yesterday.getTime(), 150));
            realm.copyToRealm(brake(new Date(), 210));
        });
        daily.findViewById(R.id.dateLay).performClick();
        // Tapping the date on the daily tab opens a DatePickerDialog, set here to yesterday.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle(50);
        Fragment screen = drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout);
        for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
            if (tab instanceof DBDailyFragment) {
                // The graph action is sent to the daily fragment directly, as a menu item with the
                // graph id.
                tab.onOptionsItemSelected(new RoboMenuItem(R.id.tep_graph));
            }
        }
        List<TEPGraph> graph = (List<TEPGraph>) shadowOf(drawer).getNextStartedActivity().getSerializableExtra("ARRAYLIST");
        // Only yesterday's brake is in the graph, so the chosen day limits which stored events are
        // read.
        assertEquals(1, graph.size());
        assertEquals(150, graph.get(0).getEventIndex());
    }

    /** A harsh brake that the TEP unit stored for the signed-in driver and vehicle. */
    private TEPBluetooothDTO brake(Date when, int index) {
        // Company, user and vehicle ids are read from the preferences stored at sign-in, so the
        // event belongs to the signed-in driver and vehicle.
        AppPreferences prefs = AppPreferences.getAppPreferences(drawer);
        TEPBluetooothDTO brake = new TEPBluetooothDTO();
        brake.setLogEntryType(LogEntryType.DRIVING_EVENT.name());
        brake.setEventType("Braking");
        brake.setSubEventType("Harsh Braking");
        brake.setEventIndex(index);
        brake.setCompanyId(prefs.getStringValue("COMPANY_ID", ""));
        brake.setUserId(prefs.getStringValue("user_id", ""));
        brake.setVehicleId(prefs.getStringValue("VEHICLE_ID", ""));
        brake.setInsertDate(when);
        return brake;
    }

    /**
     * Walks the tree depth first in child order, so the list follows the dialog's layout order;
     * views that are neither pickers nor groups are skipped.
     */
    private static void collect(View root, List<NumberPicker> pickers) {
        if (root instanceof NumberPicker) {
            pickers.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), pickers);
            }
        }
    }

    /**
     * Returns null while the daily tab is not yet among the child fragments; setUp's wait retries
     * until it is.
     */
    private static View dailyTab(Fragment screen) {
        for (Fragment tab : screen.getChildFragmentManager().getFragments()) {
            if (tab instanceof DBDailyFragment) {
                return tab.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
