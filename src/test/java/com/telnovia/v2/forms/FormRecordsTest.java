/*
 * Robolectric tests of the Fuel Details record list: card values and totals, searching, deleting,
 * a pull-down reload, leaving during a delete, a lapsed session, and the map opened from a GPS
 * value. Each test resets the backend, opens the form's menu, and waits for the first card, so
 * every assertion starts from the seeded records.
 */
package com.telnovia.v2.forms;

import static com.telnovia.v2.SignedIn.find;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.openMenu;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.forms.FormsSupport.action;
import static com.telnovia.v2.forms.FormsSupport.cardValue;
import static com.telnovia.v2.forms.FormsSupport.openForm;
import static com.telnovia.v2.forms.FormsSupport.pressAlertOk;
import static com.telnovia.v2.forms.FormsSupport.record;
import static com.telnovia.v2.forms.FormsSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.telnovia.v2.R;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.wirelessforms.map.WirelessFormsMap;
import com.telnovia.v2.wirelessforms.view.ViewWirelessForms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.List;

import backend.Backend;

/**
 * A form menu's records and the map of a record's GPS value.
 */
@RunWith(RobolectricTestRunner.class)
public class FormRecordsTest {

    private Drawer drawer;
    /**
     * The container of record cards, used to find cards by vehicle number.
     */
    private View list;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        drawer = openForm("Fuel Details");
        list = drawer.findViewById(R.id.root_item);
        waitFor(() -> ((ViewGroup) list).getChildCount() > 0);
    }

    @Test
    public void aFormMenuListsTodaysRecordsWithTheirTotalsAndSearchesByVehicle() {
        assertEquals("Fuel Details", ((TextView) drawer.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("Ada Lovett", cardValue(list, "TRK-101", "Driver Name"));
        // A multi-choice value is cut to its first choice followed by "...more" on the card.
        assertEquals("Slow pump...more", cardValue(list, "TRK-101", "Issues"));
        // Child 1 of the Odometer row in the totals panel is the total value.
        assertEquals("120500", ((TextView) row(drawer.findViewById(R.id.total_ll), "Odometer").getChildAt(1)).getText().toString());

        ((EditText) drawer.findViewById(R.id.search_edt)).setText("trk-9");
        assertNull(find(list, "TRK-101"));
        ((EditText) drawer.findViewById(R.id.search_edt)).setText("trk-1");
        assertEquals("Ada Lovett", cardValue(list, "TRK-101", "Driver Name"));
    }

    @Test
    public void deletingARecordMarksItInactiveOnTheServer() {
        // Action 2 is delete; after confirming it, the server keeps the record and sets its status
        // to "I".
        action(list, "TRK-101", 2).performClick();
        pressAlertOk();
        waitFor(() -> "I".equals(record("9101").get("status").getAsString()));
        // With its only record removed, the list shows its no-data text.
        waitFor(() -> drawer.findViewById(R.id.no_data_txt).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pullingTheListDownReloadsItWithTheSameTotals() throws Exception {
        ViewGroup totals = drawer.findViewById(R.id.total_ll);
        // The totals are cleared first, so their return proves that the reload rebuilt them.
        totals.removeAllViews();
        // What the layout calls once a pull-down has settled (Robolectric runs no view animation).
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(drawer.findViewById(R.id.refresh_layout))).onRefresh();
        waitFor(() -> row(totals, "Odometer") != null);
        assertEquals("120500", ((TextView) row(totals, "Odometer").getChildAt(1)).getText().toString());
        // The reload must also show the date range again.
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.tv_fromToDate).getVisibility());
    }

    @Test
    public void leavingTheListWhileADeleteIsPendingKeepsTheAppRunning() {
        action(list, "TRK-101", 2).performClick();
        // OK is pressed and the menu switched at once, so the delete's response arrives after the
        // list has gone; the test passes if nothing throws.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        openMenu(drawer, "HELP");
        waitFor(() -> "I".equals(record("9101").get("status").getAsString()));
        // Extra time for any late callback from the delete to run against the closed list.
        idle(500);
    }

    @Test
    public void viewingARecordAfterTheSessionEndedSignsInAgain() {
        // The current token is kept so that a new sign-in can be told apart from it.
        String expired = YLogApplication.getAuthToken();
        // The server ends every session; the record's request is refused with 401.
        Backend.reset();
        action(list, "TRK-101", 0).performClick();
        Robolectric.buildActivity(ViewWirelessForms.class, shadowOf(drawer).getNextStartedActivity()).setup();
        // A token that is non-empty and differs from the old one shows that the screen signed in
        // again after the refusal.
        waitFor(() -> !YLogApplication.getAuthToken().equals(expired) && !YLogApplication.getAuthToken().isEmpty());
    }

    @Test
    public void aGpsValueOpensItsMapWithAMarker() {
        // Child 2 of the Station Location row is the tappable GPS value on the card.
        row(list, "Station Location").getChildAt(2).performClick();
        Intent map = shadowOf(drawer).getNextStartedActivity();
        assertEquals(WirelessFormsMap.class.getName(), map.getComponent().getClassName());
        WirelessFormsMap screen = Robolectric.buildActivity(WirelessFormsMap.class, map).setup().get();
        // The map fragment's markers; one marker is expected, at the stored value 41.8781,-87.6298
        // within 1e-6.
        List<Marker> markers = ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment))
                .getMap().getMarkers();
        assertEquals(1, markers.size());
        assertEquals(41.8781, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(-87.6298, markers.get(0).getPosition().longitude, 1e-6);
    }
}
