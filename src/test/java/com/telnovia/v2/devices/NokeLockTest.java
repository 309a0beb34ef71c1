/*
 * Drives the padlock screens of a signed-in driver against a lock service that the test creates
 * and binds itself. setUp makes that service instance the binder the app receives, opens the
 * drawer's lock menu and waits for the list's adapter. Each test then moves locks into or out of
 * range through that same instance and reads the rows back. The unlock button's background colour
 * follows each lock's state, and a successful unlock request is logged on the backend under
 * nokeUnlocks.
 */
package com.telnovia.v2.devices;

import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.noke.nokemobilelibrary.NokeDevice;
import com.noke.nokemobilelibrary.NokeDeviceManagerService;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.nokeLiteManager.NokeActivityFragment;
import com.telnovia.v2.nokeLiteManager.NokeHistoryFragment;
import com.telnovia.v2.nokeLiteManager.NokeLockDetailActivity;
import com.telnovia.v2.nokeLiteManager.NokeLockListFragment;
import com.telnovia.v2.nokeLiteManager.NokeUnlockFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The Noke padlocks through the Noke library's stand-in: the drawer's lock menu lists the active
 * locks of the driver's vehicle (TRK-201 in data-devices.json), connects the one that comes into range, and opens it
 * with the commands that the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class NokeLockTest {

    /**
     * MAC of the list's second row. The tests bring this lock into range while the first row's
     * lock stays out of range.
     */
    private static final String CARGO_DOOR = "D4:1A:22:33:44:01";
    private NokeDeviceManagerService noke;
    private RecyclerView locks;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        noke = Robolectric.setupService(NokeDeviceManagerService.class);
        // Binding to the lock service's component returns this instance's binder, so the screen
        // and the test act on one service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NokeDeviceManagerService.class), noke.onBind(null));
        Fragment screen = SignedIn.openMenu(SignedIn.driver(), "lock");
        assertTrue(screen instanceof NokeLockListFragment);
        locks = screen.getView().findViewById(R.id.recycler_view_locks);
        // Rows can't be read before the list's adapter is set, so setUp waits for it.
        waitFor(() -> locks.getAdapter() != null);
    }

    @Test
    public void theLockInRangeConnectsAndUnlocksWithTheServersCommands() {
        assertEquals(2, locks.getAdapter().getItemCount());
        assertEquals("Fuel cap", text(row(0), R.id.tvNokeName));
        assertEquals(CARGO_DOOR, text(row(1), R.id.tvNokeMacAddress));

        // Putting the lock in range with these values leads the screen to connect it, and the
        // row's button turns dark blue once it is connected.
        NokeDevice cargoDoor = noke.nokeInRange("Cargo door", CARGO_DOOR, "5E55", 2);
        idle(100);
        assertEquals(color(R.color.dark_blue), buttonColor(1));
        row(1).findViewById(R.id.btn_unlock).performClick();
        waitFor(() -> cargoDoor.getCommands() != null);
        // The command sent to the lock is built from the MAC and the third value passed to
        // nokeInRange.
        assertEquals("UNLOCK:" + CARGO_DOOR + ":5E55", cargoDoor.getCommands());
        JsonObject logged = Backend.data().getAsJsonArray("nokeUnlocks").get(0).getAsJsonObject();
        assertEquals(CARGO_DOOR, logged.get("mac").getAsString());

        // When the service reports the unlock, the row's button turns from dark blue to green.
        assertTrue(noke.unlock(CARGO_DOOR));
        idle(100);
        assertEquals(color(R.color.colorPrimaryDarkGreen), buttonColor(1));
    }

    @Test
    public void aLockThatIsNotConnectedIsNotUnlocked() {
        noke.nokeInRange("Cargo door", CARGO_DOOR, "5E55", 2);
        idle(100);
        // Row 0 is the fuel cap, which never came into range, so tapping its button shows the
        // not-connected alert instead of unlocking.
        row(0).findViewById(R.id.btn_unlock).performClick();
        assertEquals(locks.getContext().getString(R.string.lock_not_connected), SignedIn.alertText());

        // Leaving range puts the button back to the not-connected colour, and a tap after that
        // logs nothing on the backend.
        noke.nokeOutOfRange(CARGO_DOOR);
        idle(100);
        assertEquals(color(R.color.password_bg), buttonColor(1));
        row(1).findViewById(R.id.btn_unlock).performClick();
        idle(100);
        assertEquals(0, Backend.data().getAsJsonArray("nokeUnlocks").size());
    }

    @Test
    public void theLockDetailShowsItsHistoryActivityAndUnlockTabs() {
        // The detail screen is opened straight from an intent that carries the lock's MAC. Its
        // first tab is the history, and the unlock tab receives the MAC as a fragment argument.
        NokeLockDetailActivity detail = Robolectric.buildActivity(NokeLockDetailActivity.class,
                new Intent().putExtra("nokeMac", CARGO_DOOR)).setup().get();
        idle(50);
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.noke_detail_container) instanceof NokeHistoryFragment);
        BottomNavigationView tabs = detail.findViewById(R.id.nokeDetailBottomNavigation);
        tabs.setSelectedItemId(R.id.action_noke_activity);
        idle(50);
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.noke_detail_container) instanceof NokeActivityFragment);
        tabs.setSelectedItemId(R.id.action_noke_unlock);
        idle(50);
        Fragment unlock = detail.getSupportFragmentManager().findFragmentById(R.id.noke_detail_container);
        assertTrue(unlock instanceof NokeUnlockFragment);
        assertEquals(CARGO_DOOR, unlock.getArguments().getString("nokeMac"));
    }

    private View row(int position) {
        // RecyclerView creates child views only on layout, so the list is measured and laid out
        // first. The child index equals the row position only while every row fits in the
        // 2000-pixel height.
        locks.measure(600, 2000);
        locks.layout(0, 0, 600, 2000);
        return locks.getChildAt(position);
    }

    private int buttonColor(int position) {
        // The cast requires the adapter to paint the button with a plain colour drawable.
        return ((ColorDrawable) row(position).findViewById(R.id.btn_unlock).getBackground()).getColor();
    }

    private int color(int id) {
        return locks.getContext().getColor(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
