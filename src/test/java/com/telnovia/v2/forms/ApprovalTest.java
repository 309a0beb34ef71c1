/*
 * Robolectric tests drive the Expense Claim form against a freshly reset backend. setUp opens the
 * form in the drawer and waits until a record titled "Tolls on I-90" appears on the Submitted tab.
 * One test approves that record in the activity the card action starts, checks the alert and the
 * stored record, then reopens the form to see the record on the Approved tab with its comment in
 * the history. The other test cuts connectivity, then searches the Rejected tab. The page and list
 * helpers return null until a step's fragment view exists, so callers poll them through waitFor.
 */
package com.telnovia.v2.forms;

import static com.telnovia.v2.SignedIn.find;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.forms.FormsSupport.action;
import static com.telnovia.v2.forms.FormsSupport.alertText;
import static com.telnovia.v2.forms.FormsSupport.cardValue;
import static com.telnovia.v2.forms.FormsSupport.dialog;
import static com.telnovia.v2.forms.FormsSupport.openForm;
import static com.telnovia.v2.forms.FormsSupport.pressAlertOk;
import static com.telnovia.v2.forms.FormsSupport.record;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.wirelessforms.view.ViewWirelessForms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A form with an approval flow: one tab per step; approving a record moves it on, and
 * its history shows the approval.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        drawer = openForm("Expense Claim");
        // The list fills asynchronously, and list() is null before the tab fragment has a view, so
        // the condition is polled rather than checked once.
        waitFor(() -> find(list("Submitted"), "Tolls on I-90") != null);
    }

    @Test
    public void approvingARecordMovesItToTheNextStep() {
        TabLayout tabs = drawer.findViewById(R.id.tabs);
        // Three tabs are expected, and the tests use them as Submitted, Approved and Rejected at
        // indexes 0, 1 and 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Submitted", tabs.getTabAt(0).getText().toString());

        // Card action 2 starts the approval screen. Robolectric does not launch started
        // activities, so the test takes the recorded intent and builds that activity itself.
        action(list("Submitted"), "Tolls on I-90", 2).performClick();
        ViewWirelessForms approve = Robolectric.buildActivity(ViewWirelessForms.class,
                shadowOf(drawer).getNextStartedActivity()).setup().get();
        // The test waits for the bottom layout to show before it reads the last step or fills the
        // spinner and comment.
        waitFor(() -> approve.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        assertEquals("Submitted", ((TextView) approve.findViewById(R.id.txt_last_step_value)).getText().toString());
        ((Spinner) approve.findViewById(R.id.approver_spinner)).setSelection(1);
        ((EditText) approve.findViewById(R.id.edt_comment)).setText("Receipt checked");
        approve.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> alertText() != null && alertText().startsWith("Approval status"));
        assertEquals("Approval status has been changed from Submitted to Approved successfully.", alertText());
        // The backend record 9201 is checked while the alert is still up, and it must now hold
        // approval step id "2".
        assertEquals("2", record("9201").get("approvalStepId").getAsString());
        pressAlertOk();

        SignedIn.openChild(drawer, "WIRELESS FORM", "Expense Claim");
        // Reopening the form rebuilds the step pages. The Submitted page must show its empty-state
        // text before the test switches tabs.
        waitFor(() -> list("Submitted") != null && drawer.findViewById(R.id.no_data_txt).getVisibility() == View.VISIBLE);
        ((TabLayout) drawer.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> find(list("Approved"), "Tolls on I-90") != null);
        assertEquals("Approved", cardValue(list("Approved"), "Tolls on I-90", "Approval Step"));
        // Approval also removes the record from the Submitted list, not only adds it to Approved.
        waitFor(() -> find(list("Submitted"), "Tolls on I-90") == null);

        // Its history shows the approval.
        action(list("Approved"), "Tolls on I-90", 3).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.audit_list) != null);
        RecyclerView audits = dialog().findViewById(R.id.audit_list);
        // A RecyclerView creates no row views until it is measured and laid out, so without this
        // step getChildAt(0) would find nothing.
        audits.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        audits.layout(0, 0, 600, 1200);
        assertEquals("Approved", ((TextView) audits.getChildAt(0).findViewById(R.id.textView27)).getText().toString());
        assertEquals("Receipt checked", ((TextView) audits.getChildAt(0).findViewById(R.id.textView31)).getText().toString());
    }

    @Test
    public void searchingAStepThatCouldNotLoadFindsNothing() {
        // Clearing the active network makes the device look offline before the Rejected tab is
        // first selected, so that page builds without records.
        shadowOf((ConnectivityManager) drawer.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((TabLayout) drawer.findViewById(R.id.tabs)).getTabAt(2).select();
        waitFor(() -> page("Rejected") != null);
        ((EditText) page("Rejected").findViewById(R.id.search_edt)).setText("Tolls");
        // Typing "Tolls" filters an empty list, so the list keeps zero children.
        assertEquals(0, ((ViewGroup) list("Rejected")).getChildCount());
    }

    /** The record list of the tab of this approval step, or null before it is built. */
    private View list(String step) {
        View page = page(step);
        return page == null ? null : page.findViewById(R.id.root_item);
    }

    /** The page of the tab of this approval step, or null before it is built. */
    private View page(String step) {
        // The fragment in body_layout hosts one child fragment per approval step.
        Fragment flow = drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout);
        for (Fragment page : flow.getChildFragmentManager().getFragments()) {
            // A step's page matches on its "key" argument, and pages whose view is not yet created
            // are skipped.
            if (step.equals(page.getArguments().getString("key")) && page.getView() != null) {
                return page.getView();
            }
        }
        return null;
    }
}
