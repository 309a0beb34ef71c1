/*
 * Tests the proof-of-delivery flow at a stop of a started dispatch under Robolectric. setUp resets
 * the backend and the Realm store, signs in as a driver and opens the deliveries menu.
 * captureAtFirstStop starts DSP-851 and opens its first stop. It fills the first line of the first
 * order, signs through sign and submits, then hands the capture's result back to the stop and
 * reopens the stop so its Submitted tab can be read. The assertions read both the local PodDTO
 * rows and the backend's pods list, which tells a stored POD apart from a sent one.
 */
package com.telnovia.v2.dispatch;

import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dispatch.DispatchSupport.openStop;
import static com.telnovia.v2.dispatch.DispatchSupport.rows;
import static com.telnovia.v2.dispatch.DispatchSupport.startDispatch;
import static com.telnovia.v2.dispatch.DispatchSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.cameracapture.SignatureCapture;
import com.telnovia.v2.dispatch.detail.view.DispatchDetailActivity;
import com.telnovia.v2.dispatch.detail.view.OrderDetailActivity;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.pod.view.CapturePodActivity;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.realmdbmodels.PodReasonsDTO;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;


import backend.Backend;

/**
 * Proofs of delivery at a stop of a started dispatch: the stop's pending orders, captured with the
 * receiver's signature, stored, synced and listed as submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class PodTest {

    /**
     * Wraps each test together with its setUp and tearDown.
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /**
     * Set in setUp; captureAtFirstStop uses it again to reopen the deliveries menu.
     */
    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        DispatchSupport.clearRealm();
        drawer = SignedIn.driver();
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
    }

    @After
    public void tearDown() {
        DispatchSupport.clearRealm();
    }

    @Test
    public void openingAStopRefreshesThePodReasons() {
        Realm realm = Realm.getDefaultInstance();
        // The reasons are deleted first, so any reasons present afterwards can only come from
        // opening the stop.
        realm.executeTransaction(r -> r.delete(PodReasonsDTO.class));

        openStop(startDispatch(drawer), 0);

        // Reason 13 is checked field by field, down to its Y camera flag.
        PodReasonsDTO broken = realm.where(PodReasonsDTO.class).equalTo("reasonId", "13").findFirst();
        assertEquals("Broken on arrival", broken.getReasonDescription());
        assertEquals("QUANTITY DECREASE", broken.getReasonTypeCode());
        assertEquals("Y", broken.getCamera());
    }

    @Test
    public void aPodForTwoOrdersWithAShortLineIsStoredSentAndListedAsSubmitted() {
        OrderDetailActivity stop = captureAtFirstStop();

        Realm realm = Realm.getDefaultInstance();
        // Both orders of stop 861 are stored locally as one PodDTO each, while only one POD is
        // expected on the backend at this point.
        assertEquals(2, realm.where(PodDTO.class).equalTo("dispatchStopId", "861").findAll().size());
        waitFor(() -> Backend.data().getAsJsonArray("pods").size() == 1);
        // The sent POD is for header 951. It carries the first name, a non-empty signature, and
        // the first line's 18 accepted with comment id 12 from the chosen reason.
        JsonObject pod = Backend.data().getAsJsonArray("pods").get(0).getAsJsonObject();
        assertEquals("951", pod.get("headerId").getAsString());
        assertEquals("Maya", pod.get("signeeFName").getAsString());
        assertTrue(pod.get("signature").getAsString().length() > 0);
        JsonObject line = pod.getAsJsonArray("orderLineList").get(0).getAsJsonObject();
        assertEquals("18", line.get("accepetdQuantity").getAsString());
        assertEquals("12", line.get("lineCommentId").getAsString());

        // The Submitted tab lists both orders, ORD-951 then ORD-952.
        RecyclerView submitted = submitted(stop);
        assertEquals("ORD-951", text(submitted.getChildAt(0), R.id.val_order));
        assertEquals("ORD-952", text(submitted.getChildAt(1), R.id.val_order));
    }

    @Test
    public void aSubmittedPodNotYetSentIsSentFromItsSyncIcon() {
        RecyclerView submitted = submitted(captureAtFirstStop());
        waitFor(() -> Backend.data().getAsJsonArray("pods").size() == 1);
        // The second order's row shows the not-synced icon while the backend holds one POD.
        // Clicking the icon sends the POD for header 952 as the second one.
        View unsent = submitted.getChildAt(1).findViewById(R.id.pod_not_sync);
        assertEquals(View.VISIBLE, unsent.getVisibility());

        unsent.performClick();
        waitFor(() -> Backend.data().getAsJsonArray("pods").size() == 2);
        assertEquals("952", Backend.data().getAsJsonArray("pods").get(1).getAsJsonObject().get("headerId").getAsString());
    }

    @Test
    public void aStopOfADeliveredDispatchStillOffersThePodCapture() {
        DispatchDetailActivity detail = startDispatch(drawer);
        Realm realm = Realm.getDefaultInstance();
        // DSP-851 is marked DELIVERED in Realm after it starts and before its stop opens, so the
        // stop screen reads the changed status.
        realm.executeTransaction(r -> r.where(DispatchDTO.class).equalTo("dispatchNumber", "DSP-851").findFirst().setStatus("DELIVERED"));
        Fragment pending = openStop(detail, 0).getSupportFragmentManager().findFragmentById(R.id.orderdetail_container);
        // Opening the drop-up layout must still show the POD buttons for a delivered dispatch.
        pending.getView().findViewById(R.id.drop_up_layout).performClick();
        assertEquals(View.VISIBLE, pending.getView().findViewById(R.id.ll_podbtn).getVisibility());
    }

    @Test
    public void cancellingThePendingFormsQuestionKeepsTheCaptureOpen() {
        // CapturePodActivity is built directly with isMandatoryField set, without going through a
        // stop.
        Intent intent = new Intent(drawer, CapturePodActivity.class).putExtra("isMandatoryField", true);
        CapturePodActivity capture = Robolectric.buildActivity(CapturePodActivity.class, intent).setup().get();
        ((EditText) capture.findViewById(R.id.val_firstname)).setText("Maya");
        ((EditText) capture.findViewById(R.id.val_lastname)).setText("Ruiz");
        capture.findViewById(R.id.txtview_signature).performClick();
        sign(shadowOf(capture).getNextStartedActivityForResult(), capture);
        capture.findViewById(R.id.btn_podsubmit).performClick();
        // Submitting raises a question alert. Its negative button is taken, and the capture must
        // stay open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(50);
        assertFalse(capture.isFinishing());
    }

    /**
     * Starts DSP-851, opens its first stop and captures the POD of its two orders: the first line
     * accepted 18 of 20 as short shipped, signed by Maya Ruiz. Returns the stop's screen, opened again.
     */
    private OrderDetailActivity captureAtFirstStop() {
        OrderDetailActivity stop = openStop(startDispatch(drawer), 0);
        Fragment pending = stop.getSupportFragmentManager().findFragmentById(R.id.orderdetail_container);
        RecyclerView orders = rows(pending.getView(), R.id.rv_orderdetail);
        // The stop holds two orders; only the first line of the first order is changed.
        assertEquals(2, orders.getAdapter().getItemCount());
        View line = rows(orders.getChildAt(0), R.id.rv_itemlist).getChildAt(0);
        ((EditText) line.findViewById(R.id.edt_accepted_quantity)).setText("18");
        // Accepting 18 of the line's 20 needs a reason, here the short-shipped one.
        choose(line.findViewById(R.id.spinner_reason), "Short shipped");

        pending.getView().findViewById(R.id.btn_capturepod).performClick();
        // The request is kept because its intent is needed to deliver the capture's result back to
        // the stop.
        ShadowActivity.IntentForResult captureRequest = shadowOf(stop).getNextStartedActivityForResult();
        CapturePodActivity capture = Robolectric.buildActivity(CapturePodActivity.class, captureRequest.intent).setup().get();
        ((EditText) capture.findViewById(R.id.val_firstname)).setText("Maya");
        ((EditText) capture.findViewById(R.id.val_lastname)).setText("Ruiz");
        capture.findViewById(R.id.txtview_signature).performClick();
        sign(shadowOf(capture).getNextStartedActivityForResult(), capture);
        capture.findViewById(R.id.btn_podsubmit).performClick();
        // The capture's result code and intent are handed to the stop, as the system would do when
        // the capture finishes.
        shadowOf(stop).receiveResult(captureRequest.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle(300);
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
        // The dispatch is found again in the in-transit tab, so the stop screen returned is a
        // newly opened one.
        return openStop(DispatchSupport.open(drawer, R.id.action_intransit, "DSP-851"), 0);
    }

    /** The stop's Submitted tab. */
    private static RecyclerView submitted(OrderDetailActivity stop) {
        // Clicking the Submitted item swaps the stop's container fragment, and the 300 ms idle
        // lets the swap happen before its list is read.
        stop.findViewById(R.id.action_submitted).performClick();
        idle(300);
        return rows(stop.getSupportFragmentManager().findFragmentById(R.id.orderdetail_container).getView(), R.id.rv_orderdetail);
    }

    /** Picks the reason with this description in a line's reason list. */
    private static void choose(Spinner reasons, String description) {
        // Every item is checked, so a later match wins if two reasons share a description; items
        // that are not PodReasonsDTO are skipped.
        for (int i = 0; i < reasons.getAdapter().getCount(); i++) {
            Object reason = reasons.getAdapter().getItem(i);
            if (reason instanceof PodReasonsDTO && description.equals(((PodReasonsDTO) reason).getReasonDescription())) {
                reasons.setSelection(i);
            }
        }
        // Measuring and laying out the Spinner at 600 by 100 lets its selection be delivered to
        // the listener, which an AdapterView does during layout.
        reasons.measure(600, 100);
        reasons.layout(0, 0, 600, 100);
        idle(100);
    }

    /** Signs on the signature pad started for a result, saves, and hands the result back. */
    private static void sign(ShadowActivity.IntentForResult request, Activity caller) {
        // The pad is built from the intent the caller started for a result.
        SignatureCapture pad = Robolectric.buildActivity(SignatureCapture.class, request.intent).setup().get();
        View surface = ((ViewGroup) pad.findViewById(R.id.signature_pad)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // One stroke of down, move and up events on the pad's first child draws something for the
        // save to keep.
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 80, 40, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 60, 0));
        pad.findViewById(R.id.btn_signature_save).performClick();
        // The pad's result code and intent go back to the caller as the activity result of that
        // request.
        shadowOf(caller).receiveResult(request.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }
}
