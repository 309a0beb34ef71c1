/*
 * Drives the orders screen under Robolectric. setUp resets the backend and the local Realm store,
 * signs in as a driver and opens the orders list from the orders card on the dashboard. The tests
 * read the list through listed and row, which collect tracking numbers from the orders
 * RecyclerView of the selected bottom-navigation tab. Each delete or edit is made through a row's
 * icon, and its result is then read back from the backend's order record with record, so what the
 * screen did and what was stored are checked together.
 */
package com.telnovia.v2.dispatch;

import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dispatch.DispatchSupport.confirm;
import static com.telnovia.v2.dispatch.DispatchSupport.record;
import static com.telnovia.v2.dispatch.DispatchSupport.rows;
import static com.telnovia.v2.dispatch.DispatchSupport.started;
import static com.telnovia.v2.dispatch.DispatchSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.dashboardDriver.view.DashboardDriverView;
import com.telnovia.v2.dispatch.orders.ordereditdetail.view.OrderEditDetailActivity;
import com.telnovia.v2.dispatch.orders.orderlist.view.Order;
import com.telnovia.v2.navigationdrawer.Drawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * Today's orders of the company by status, opened from the dashboard's orders card, and an order viewed,
 * deleted or edited from its row. The data file's orders of today: ORD-951 entered, ORD-952 confirmed
 * (recurring on Mondays), ORD-953 shipped, ORD-954 delivered, ORD-955 out for delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * A JUnit rule wraps each test together with its setUp and tearDown, so the zone it sets is
     * already in place when the driver signs in.
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /**
     * The signed-in activity whose body_layout holds first the dashboard and then the Order
     * fragment; setUp sets it anew for each test.
     */
    private Drawer drawer;

    @Before
    public void setUp() {
        // The backend is started and reset and the Realm store is cleared before sign-in, so each
        // test sees the data file's orders and no local records from an earlier test.
        Backend.start();
        Backend.reset();
        DispatchSupport.clearRealm();
        drawer = SignedIn.driver();
        // The driver's home fragment must be the dashboard, otherwise the orders card clicked
        // below would not be in its view.
        Fragment home = drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout);
        assertTrue(home instanceof DashboardDriverView);
        home.getView().findViewById(R.id.layoutOrderDashboard).performClick();
        idle(100);
        // After the click and the idle, the body must hold the Order fragment that the helpers
        // below read.
        assertTrue(drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout) instanceof Order);
    }

    @After
    public void tearDown() {
        DispatchSupport.clearRealm();
    }

    @Test
    public void todaysOrdersAreListedUnderTheTabOfTheirStatus() {
        // Tab 0 reads the tab shown first without selecting anything. Entered ORD-951 and
        // confirmed ORD-952 share it, while shipped ORD-953 and out-for-delivery ORD-955 are both
        // listed under the in-transit item.
        assertEquals(Arrays.asList("ORD-951", "ORD-952"), listed(0));
        assertEquals(Arrays.asList("ORD-953", "ORD-955"), listed(R.id.action_intranist));
        assertEquals(Arrays.asList("ORD-954"), listed(R.id.action_delivered));
        // The canceled tab has no orders, so listed returns an empty list and the empty-state text
        // must show in its place.
        assertEquals(new ArrayList<String>(), listed(R.id.action_canceled));
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.orders_container).findViewById(R.id.no_data_txt).getVisibility());
    }

    @Test
    public void aDeletedOrderIsMadeInactiveAndLeavesTheList() {
        // The delete icon of ORD-952 asks for confirmation, which confirm accepts.
        row("ORD-952").findViewById(R.id.font_img_delete).performClick();
        confirm();
        waitFor(() -> "I".equals(record("orders", "orderHeaderId", "952").get("status").getAsString()));
        waitFor(() -> listed(0).equals(Arrays.asList("ORD-951")));
    }

    @Test
    public void anOrderIsViewedWithItsAddressesAndItems() {
        row("ORD-951").findViewById(R.id.font_img_view).performClick();
        idle(100);
        // The view dialog is found by its fragment tag. The root view of one of its fields is
        // taken so that the lookups below search the whole dialog.
        DialogFragment viewOrder = (DialogFragment) drawer.getSupportFragmentManager().findFragmentByTag("VIEW ORDER FRAGMENT");
        View shown = viewOrder.getDialog().findViewById(R.id.val_order_number).getRootView();
        // Only the order number is waited for; the other fields are asserted once after it is
        // filled.
        waitFor(() -> "ORD-951".equals(text(shown, R.id.val_order_number)));
        assertEquals("PO-951", text(shown, R.id.val_po));
        assertEquals("1 N State St, Chicago, IL 60602", text(shown, R.id.val_drop_up));
        // ORD-951 has two item rows in the data file.
        assertEquals(2, ((RecyclerView) shown.findViewById(R.id.order_item_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aRecurringOrderGetsTheWeekDaysTickedInItsLastStep() {
        row("ORD-952").findViewById(R.id.font_img_edit).performClick();
        // The edit icon starts OrderEditDetailActivity from the drawer, and started returns that
        // activity.
        OrderEditDetailActivity edit = started(drawer, OrderEditDetailActivity.class);
        waitFor(() -> "ORD-952".equals(text(edit.findViewById(R.id.edit_ordered), R.id.order_num_val)));
        // Three Next clicks move through the steps to the last one, where the weekday boxes are,
        // with 300 ms idle after each so the step can change.
        for (int step = 0; step < 3; step++) {
            edit.findViewById(R.id.btn_next_ord_det).performClick();
            idle(300);
        }
        CheckBox monday = edit.findViewById(R.id.chk_mon);
        CheckBox wednesday = edit.findViewById(R.id.chk_wed);
        // ORD-952 recurs on Mondays, so the Monday box is expected to be ticked once the last step
        // loads.
        waitFor(monday::isChecked);

        wednesday.setChecked(true);
        // Next on the last step saves the order.
        edit.findViewById(R.id.btn_next_ord_det).performClick();

        // The saved scheduleDayIds must become [1, 3]: Monday first, then the newly ticked
        // Wednesday.
        waitFor(() -> record("orders", "orderHeaderId", "952").getAsJsonArray("scheduleDayIds").size() == 2);
        JsonArray days = record("orders", "orderHeaderId", "952").getAsJsonArray("scheduleDayIds");
        assertEquals(1, days.get(0).getAsInt());
        assertEquals(3, days.get(1).getAsInt());
    }

    @Test
    public void aNonRecurringOrderIsSavedWithTheStopTimePickedInItsLastStep() {
        row("ORD-951").findViewById(R.id.font_img_edit).performClick();
        OrderEditDetailActivity edit = started(drawer, OrderEditDetailActivity.class);
        waitFor(() -> "ORD-951".equals(text(edit.findViewById(R.id.edit_ordered), R.id.order_num_val)));
        for (int step = 0; step < 3; step++) {
            edit.findViewById(R.id.btn_next_ord_det).performClick();
            idle(300);
        }
        // A non-recurring order shows its stop start time in the last step, 17:00 for ORD-951.
        waitFor(() -> "17:00".equals(text(edit.findViewById(R.id.edit_ordered_dispatching), R.id.stop_start_time_t)));

        // The time icon opens a TimePickerDialog. ShadowDialog.getLatestDialog returns it so the
        // time can be set to 9:05 and confirmed with the positive button.
        edit.findViewById(R.id.img_stop_start_time_f).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((CheckBox) edit.findViewById(R.id.chk_mon)).setChecked(true);
        // Monday is ticked before saving, yet the last assertion expects the saved non-recurring
        // order to keep no schedule days.
        edit.findViewById(R.id.btn_next_ord_det).performClick();

        // The picked time reaches the record zero-padded, as 09:05.
        waitFor(() -> "09:05".equals(record("orders", "orderHeaderId", "951").get("shipFromStartTime").getAsString()));
        assertEquals(0, record("orders", "orderHeaderId", "951").getAsJsonArray("scheduleDayIds").size());
    }

    /** The order numbers of the tab (0: the tab shown first). */
    private List<String> listed(int tab) {
        // Tab 0 leaves the current tab selected; any other value is a menu item id of the bottom
        // navigation.
        if (tab != 0) {
            ((BottomNavigationView) drawer.findViewById(R.id.orders_bottom_navigation)).setSelectedItemId(tab);
        }
        idle(200);
        List<String> numbers = new ArrayList<>();
        RecyclerView rows = rows(drawer.findViewById(R.id.orders_container), R.id.orders_rv);
        // Only a visible list is read; a hidden one gives an empty result.
        if (rows.getVisibility() == View.VISIBLE) {
            // Only attached children are read, so rows the RecyclerView has not laid out are not
            // counted.
            for (int i = 0; i < rows.getChildCount(); i++) {
                numbers.add(text(rows.getChildAt(i), R.id.tracking_num_val));
            }
        }
        return numbers;
    }

    /** The row of this order in the tab shown first, once listed. */
    private View row(String number) {
        // listed(0) does not switch tabs, so the search runs in whichever tab is selected, which
        // is the first tab in every test here.
        waitFor(() -> listed(0).contains(number));
        RecyclerView rows = rows(drawer.findViewById(R.id.orders_container), R.id.orders_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (number.equals(text(rows.getChildAt(i), R.id.tracking_num_val))) {
                return rows.getChildAt(i);
            }
        }
        // Reached when the number was listed during the wait but no attached row carries it now.
        throw new AssertionError(number + " is not listed");
    }
}
