/*
 * Drives the real sign-in screens under Robolectric: the method as enters the credentials, waits
 * through the vehicle and co-driver dialogs by fragment tag, then builds the drawer from the
 * intent the sign-in screen started. Every wait pumps the main looper with short real sleeps,
 * since network replies arrive asynchronously.
 */
package com.telnovia.v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.dtos.MenuDTO;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.navigationdrawer.Drawer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Test support shared by the test packages: signs a user of stubs/server/data.json in through the sign-in screen, as a driver
 * does (first vehicle offered, no co-driver), and reaches the drawer; opens its menu entries; waits for the network.
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** driver1, the data file's first driver. */
    public static Drawer driver() {
        return as("driver1", "Drive#101");
    }

    public static Drawer as(String userName, String password) {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions and an enabled GPS provider are set before the sign-in screen is
        // built, so they already hold during its setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        // The vehicle dialog appears only once the sign-in reply has been delivered on the main
        // looper, so the test polls for its tag.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("VehicleSelection") != null);
        Dialog vehicles = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("VehicleSelection")).getDialog();
        RecyclerView list = vehicles.findViewById(R.id.rv_available_vehicle);
        // The rows arrive with a later network reply, so the test waits for a non-empty adapter
        // before picking one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // An explicit measure and layout makes the RecyclerView create its row views now, so
        // getChildAt(0) returns the first vehicle row rather than null.
        list.measure(600, 1200);
        list.layout(0, 0, 600, 1200);
        list.getChildAt(0).performClick();
        vehicles.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("CoDriverListDialog") != null);
        ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("CoDriverListDialog")).getDialog()
                .findViewById(R.id.tv_ok).performClick();
        // The sign-in screen finishes after starting the drawer, so finishing signals that the
        // next started intent is ready.
        waitFor(login::isFinishing);
        return Robolectric.buildActivity(Drawer.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Taps the drawer's menu entry of this code (a utils/Actions code); returns the screen in body_layout. */
    public static Fragment openMenu(Drawer drawer, String code) {
        ExpandableListView menu = drawer.findViewById(R.id.menu_list);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Every group whose name matches is tapped; the loop does not stop at the first match.
            if (code.equals(((MenuDTO) adapter.getGroup(i)).getName())) {
                adapter.getGroupView(i, false, null, menu).performClick();
            }
        }
        // idle(50) gives the fragment transaction started by the click time to commit before
        // body_layout is read.
        idle(50);
        return drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout);
    }

    /** Taps the child entry with this title under the menu group of this code (e.g. a form under WIRELESS FORM). */
    public static Fragment openChild(Drawer drawer, String groupCode, String title) {
        ExpandableListView menu = drawer.findViewById(R.id.menu_list);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (groupCode.equals(((MenuDTO) adapter.getGroup(i)).getName())) {
                adapter.getGroupView(i, false, null, menu).performClick();
                // Children are scanned right after the group click, and each child view whose text
                // tree contains the title is clicked.
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    View child = adapter.getChildView(i, j, false, null, menu);
                    if (find(child, title) != null) {
                        child.performClick();
                    }
                }
            }
        }
        idle(50);
        return drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout);
    }

    /** The first text view under root that shows this text, or null. */
    public static TextView find(View root, String text) {
        // contentEquals compares characters only, so a styled CharSequence still matches a plain
        // String. The search is depth-first, parent before children.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of the alert dialog shown last, or null. */
    public static String alertText() {
        // Null when no alert dialog has been shown or the latest one has no message.
        ShadowAlertDialog shown = ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return shown == null || shown.getMessage() == null ? null : shown.getMessage().toString();
    }

    /** Runs the main looper (where Volley delivers) until the condition holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time; each failed check pumps the looper for about 20 ms, and
        // the assertion fails once the deadline passes.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }

    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The do-while always makes one pass, so idle(0) still drains the looper once; the 10 ms
        // sleeps let network threads post replies.
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }
}
