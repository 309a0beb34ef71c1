/*
 * Checks the proof-of-delivery capture for a driver whose profile requires a one-time code. setUp
 * signs in as driver5, opens the in-transit dispatch DSP-853 and its first stop, selects the
 * stop's single order, and builds CapturePodActivity from the intent the stop started for a
 * result. The test then validates a wrong code and then the right one. It checks that submit
 * appears only after acceptance, and that the order's backend record is marked verified.
 */
package com.telnovia.v2.dispatch;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dispatch.DispatchSupport.openStop;
import static com.telnovia.v2.dispatch.DispatchSupport.record;
import static com.telnovia.v2.dispatch.DispatchSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.dispatch.detail.view.OrderDetailActivity;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.pod.view.CapturePodActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The one-time code a customer gives for a delivery when the company asks for one (driver5, whose profile has
 * orderPodOtpRequired Y): DSP-853 is on its way, and its stop's order ORD-955 has the code 482913.
 */
@RunWith(RobolectricTestRunner.class)
public class PodOtpTest {

    /**
     * Wraps each test together with its setUp and tearDown.
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /**
     * Built in setUp from the intent the stop recorded, since Robolectric does not launch the next
     * activity by itself.
     */
    private CapturePodActivity capture;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        DispatchSupport.clearRealm();
        Drawer drawer = SignedIn.as("driver5", "Drive#105");
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
        OrderDetailActivity stop = openStop(DispatchSupport.open(drawer, R.id.action_intransit, "DSP-853"), 0);
        Fragment pending = stop.getSupportFragmentManager().findFragmentById(R.id.orderdetail_container);
        RecyclerView orders = rows(pending.getView(), R.id.rv_orderdetail);
        // The stop must hold exactly one order, ORD-955.
        assertEquals(1, orders.getAdapter().getItemCount());
        CheckBox order = orders.getChildAt(0).findViewById(R.id.chk_selectorder);
        // The order must start unselected, so that the single click below selects it; a CheckBox
        // click toggles, and a selected box would be cleared.
        assertFalse(order.isChecked());
        order.performClick();
        pending.getView().findViewById(R.id.btn_capturepod).performClick();
        // The recorded launch intent is used to build the activity and run it through setup.
        capture = Robolectric.buildActivity(CapturePodActivity.class,
                shadowOf(stop).getNextStartedActivityForResult().intent).setup().get();
    }

    @After
    public void tearDown() {
        DispatchSupport.clearRealm();
    }

    @Test
    public void submitShowsOnlyOnceTheServerAcceptsTheCode() {
        // With the code required, the OTP row shows and submit stays hidden until validation.
        assertEquals(View.VISIBLE, capture.findViewById(R.id.ll_otp).getVisibility());
        assertEquals(View.GONE, capture.findViewById(R.id.btn_podsubmit).getVisibility());

        // A wrong code brings the invalid-OTP alert and leaves submit hidden.
        validate("111111");
        waitFor(() -> "The OTP you have entered is not valid. Please enter the valid OTP".equals(alertText()));
        assertEquals(View.GONE, capture.findViewById(R.id.btn_podsubmit).getVisibility());

        // The right code shows submit, disables the OTP field, hides the validate link and sets
        // otpVerified on order 955's record.
        validate("482913");
        waitFor(() -> capture.findViewById(R.id.btn_podsubmit).getVisibility() == View.VISIBLE);
        assertFalse(capture.findViewById(R.id.et_otp).isEnabled());
        assertEquals(View.GONE, capture.findViewById(R.id.tv_validate).getVisibility());
        assertTrue(record("orders", "orderHeaderId", "955").get("otpVerified").getAsBoolean());
    }

    /**
     * Types the code and taps validate; the caller checks what follows.
     */
    private void validate(String code) {
        ((EditText) capture.findViewById(R.id.et_otp)).setText(code);
        capture.findViewById(R.id.tv_validate).performClick();
    }
}
