/*
 * Hosts the IoT fragment in a signed-in driver's drawer and checks two things: the screen first
 * shows the inspection selection, and its search dialog then comes up filled in with the driver's
 * vehicle and a one-day range of today. Backend is started and reset before the driver signs in.
 */
package com.telnovia.v2.devices;

import static com.telnovia.v2.SignedIn.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.widget.TextView;

import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.iot.view.IOTFragment;
import com.telnovia.v2.navigationdrawer.Drawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/**
 * The IoT screen. No menu code opens it: the drawer hosts it as it hosts any screen (replaceFrameContainer).
 */
@RunWith(RobolectricTestRunner.class)
public class IotScreenTest {

    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        drawer = SignedIn.driver();
    }

    @Test
    public void theSearchOffersTodayForTheDriversVehicle() {
        drawer.replaceFrameContainer(new IOTFragment());
        idle(50);
        // Signed in just now: the screen asks for the inspection first.
        assertNotNull(drawer.getSupportFragmentManager().findFragmentByTag("INSPECTION SELECTION"));

        shadowOf(drawer).clickMenuItem(R.id.searchview);
        idle(50);
        // The search dialog is a platform DialogFragment, so it is looked up through
        // getFragmentManager, not the support manager that holds the inspection fragment.
        DialogFragment search = (DialogFragment) drawer.getFragmentManager().findFragmentByTag("IOT_search_dialog");
        // Locale.US keeps the expected date in ASCII digits as MM/dd/yyyy. The label must show
        // that date twice, joined by a hyphen.
        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
        assertEquals("TRK-201", text(search, R.id.lbl_vehicle));
        assertEquals(today + "-" + today, text(search, R.id.lbl_seldate));
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
