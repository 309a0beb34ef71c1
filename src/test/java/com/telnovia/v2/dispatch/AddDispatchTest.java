/*
 * Walks a signed-in driver through adding a dispatch: Deliveries' add button, then the address
 * page, then the stops page. It then checks the dispatch the backend holds. choose() picks an
 * address from a field's suggestions by calling the field's item-click listener.
 * pickStartTomorrowAt() answers the date dialog and then the time dialog that follows it. On the
 * address page, typed text that was not picked from the suggestions doesn't advance the flow.
 * Realm is cleared before and after each test.
 */
package com.telnovia.v2.dispatch;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dispatch.DispatchSupport.confirm;
import static com.telnovia.v2.dispatch.DispatchSupport.record;
import static com.telnovia.v2.dispatch.DispatchSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.dispatch.add_dispatch.AddDispatchActivity;
import com.telnovia.v2.dispatch.add_dispatch.view.AddStopFragment;
import com.telnovia.v2.navigationdrawer.Drawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.Backend;

/**
 * A dispatch added from Deliveries' "+": its name, source and destination from the company's addresses, its
 * start picked for tomorrow, then a stop between them on the stops page, and the route's distance from the
 * Directions service.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDispatchTest {

    /**
     * These three strings must match suggestion texts exactly for choose() to pick them. On the
     * saved dispatch they become addresses 501, 502 and 503, in route order.
     */
    private static final String SOURCE = "200 W Adams St, Chicago, IL 60606, United States";
    private static final String STOP = "1 N State St, Chicago, IL 60602, United States";
    private static final String DESTINATION = "400 S Canal St, Chicago, IL 60607, United States";

    private AddDispatchActivity add;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        DispatchSupport.clearRealm();
        Drawer drawer = SignedIn.driver();
        Fragment deliveries = SignedIn.openMenu(drawer, "DELIVERIES_DATA");
        deliveries.getView().findViewById(R.id.add_img).performClick();
        add = started(drawer, AddDispatchActivity.class);
        // The source field's suggestions load after the activity starts. choose() needs the
        // field's adapter, so setUp waits for it.
        waitFor(() -> ((AutoCompleteTextView) add.findViewById(R.id.source_address)).getAdapter() != null);
    }

    @After
    public void tearDown() {
        DispatchSupport.clearRealm();
    }

    @Test
    public void aDispatchWithAStopBetweenItsEndsIsAddedWithItsRoute() {
        ((EditText) add.findViewById(R.id.dispatch_name)).setText("DSP-900");
        choose(R.id.source_address, SOURCE);
        choose(R.id.destination_address, DESTINATION);
        // Once both ends are chosen, the total distance is filled in from the route, and the test
        // waits until that label is non-empty.
        waitFor(() -> !text(R.id.txt_total_distance).isEmpty());
        pickStartTomorrowAt(9, 30);
        add.findViewById(R.id.address_next).performClick();
        idle(300);
        assertTrue(container() instanceof AddStopFragment);

        ((AutoCompleteTextView) add.findViewById(R.id.geofence_name)).setText(STOP);
        // Add stop is clicked with the stop only typed into the field, not picked. The saved
        // dispatch still lists it as address 502, between the ends.
        add.findViewById(R.id.btn_add_stop).performClick();
        idle(500);
        add.findViewById(R.id.stop_submit).performClick();
        // Submission ends with this alert, and confirming it finishes the activity.
        waitFor(() -> "The dispatch was created.".equals(alertText()));
        confirm();
        assertTrue(add.isFinishing());

        JsonObject dispatch = record("dispatches", "dispatchNumber", "DSP-900");
        assertEquals("101", dispatch.get("driverId").getAsString());
        JsonArray stops = dispatch.getAsJsonArray("stops");
        // The stops hold source, added stop and destination in that order, each with its address
        // id. The middle stop carries a positive distance.
        assertEquals(3, stops.size());
        assertEquals("501", stops.get(0).getAsJsonObject().get("addressId").getAsString());
        assertEquals("502", stops.get(1).getAsJsonObject().get("addressId").getAsString());
        assertEquals("503", stops.get(2).getAsJsonObject().get("addressId").getAsString());
        assertTrue(Double.parseDouble(dispatch.get("distance").getAsString()) > 0);
        assertTrue(Integer.parseInt(stops.get(1).getAsJsonObject().get("distance").getAsString()) > 0);
    }

    @Test
    public void aDispatchWithoutChosenAddressesGoesNoFurther() {
        ((EditText) add.findViewById(R.id.dispatch_name)).setText("DSP-901");
        ((AutoCompleteTextView) add.findViewById(R.id.source_address)).setText("Somewhere typed");
        ((AutoCompleteTextView) add.findViewById(R.id.destination_address)).setText("Elsewhere typed");

        add.findViewById(R.id.address_next).performClick();
        idle(300);

        // The fragment is compared by its simple name. The address page stays on its first
        // fragment, and nothing named DSP-901 reaches the backend.
        assertTrue(container().getClass().getSimpleName().equals("AddDispatchFragment"));
        assertNull(record("dispatches", "dispatchNumber", "DSP-901"));
    }

    private Fragment container() {
        return add.getSupportFragmentManager().findFragmentById(R.id.dispatch_layout_container);
    }

    private String text(int id) {
        return ((TextView) add.findViewById(id)).getText().toString();
    }

    /** Picks this address among the suggestions of the field, as a tap on it does. */
    private void choose(int field, String address) {
        AutoCompleteTextView view = add.findViewById(field);
        view.setText(address);
        ListView suggestions = new ListView(add);
        // A detached ListView over the same adapter serves as the parent view the listener
        // receives. The clicked view is null, and the id equals the position.
        suggestions.setAdapter(view.getAdapter());
        // Clicks every suggestion whose text equals the address. If none matches, the field holds
        // only the typed text.
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (address.equals(String.valueOf(view.getAdapter().getItem(i)))) {
                view.getOnItemClickListener().onItemClick(suggestions, null, i, i);
            }
        }
        idle(300);
    }

    /** The start's date picker set to tomorrow, then its time picker to this time. */
    private void pickStartTomorrowAt(int hour, int minute) {
        add.findViewById(R.id.select_start_date_time).performClick();
        Calendar tomorrow = Calendar.getInstance();
        // Adding one day lets Calendar roll over month and year ends.
        tomorrow.add(Calendar.DATE, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed unchanged.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        // Confirming the date opens the time dialog, which is now the latest dialog.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(text(R.id.select_start_date_time).length() > 0);
    }
}
