/*
 * Robolectric tests that drive the forms screens reached from a dispatch. They check that a filled
 * form is stored with the dispatch, stop or order id it was opened for, and that its Realm entry
 * is flagged submitted. They also check that record lists load from the server by form id,
 * dispatch id and date. Each test starts from a reset backend and a signed-in drawer, and Realm is
 * cleared afterwards. The helpers chain: openDispatch opens the dispatch from the menu, forms
 * moves to its forms tab and chosen container, assignedForm taps the first row and builds the
 * started form, submit fills and sends it, and status reopens the dispatch to read that row's
 * label.
 */
package com.telnovia.v2.forms;

import static com.telnovia.v2.SignedIn.find;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.forms.FormsSupport.action;
import static com.telnovia.v2.forms.FormsSupport.alertText;
import static com.telnovia.v2.forms.FormsSupport.cardValue;
import static com.telnovia.v2.forms.FormsSupport.lastRecord;
import static com.telnovia.v2.forms.FormsSupport.nth;
import static com.telnovia.v2.forms.FormsSupport.pressAlertOk;
import static com.telnovia.v2.forms.FormsSupport.row;
import static com.telnovia.v2.forms.FormsSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.dispatch.DispatchSupport;
import com.telnovia.v2.dispatch.detail.view.DispatchDetailActivity;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.wirelessforms.view.ViewDispatchWirelessForms;
import com.telnovia.v2.wirelessforms.view.ViewYlogForms;
import com.telnovia.v2.wirelessforms.view.YLogFormsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import backend.Backend;

/**
 * The forms of a dispatch, as its detail's forms tab opens them: filling one, its submitted
 * records, one record, and the records of a form with an approval flow.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchFormTest {

    /**
     * Applied around every test in this class, so setUp and tearDown already run inside it.
     */
    @Rule
    public final TestRule zone = DispatchSupport.inCompanyZone();

    /**
     * The signed-in main activity; tests build their intents from it as the Context, and reading
     * the network state goes through it.
     */
    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        // Reset comes before signIn: the records test notes that resetting ends every session, so
        // a token obtained earlier would be refused.
        Backend.reset();
        drawer = signIn();
    }

    @After
    public void tearDown() {
        // Removes Realm data such as the FormsDetailObject seeded by the first test, so it cannot
        // leak into the next one.
        DispatchSupport.clearRealm();
    }

    @Test
    public void fillingADispatchFormStoresItForTheDispatchAndMarksItSubmitted() {
        // The local entry the form activity is opened for (FormsID 1 in the intent); the last
        // assertion reads its submitted flag back by that id.
        FormsDetailObject assigned = new FormsDetailObject();
        assigned.setFormsID(1);
        assigned.setWirelessFormId("43");
        assigned.setFormName("Delivery Receipt");
        assigned.setDispatchId("851");
        assigned.setDispatchNumber("DSP-851");
        assigned.setMandatory(true);
        // Realm only accepts writes inside a transaction; the entry is later read through a fresh
        // query, not through this object.
        YLogApplication.getRealm().executeTransaction(realm -> realm.copyToRealm(assigned));
        // As the dispatch's forms tab opens a form not yet submitted.
        Intent open = new Intent(drawer, YLogFormsActivity.class).putExtra("menu_id", "43").putExtra("actionTypeKey", "ADD")
                .putExtra("isDispatchAssigned", true).putExtra("FormsID", 1).putExtra("dispatchId", "851")
                .putExtra("dispatchNumber", "DSP-851").putExtra("title", "Delivery Receipt");
        // setup() takes the activity through create, start and resume, so it begins loading the
        // form definition.
        YLogFormsActivity form = Robolectric.buildActivity(YLogFormsActivity.class, open).setup().get();
        // Rows are built only after the definition arrives, so the test waits for the last row it
        // needs before typing into any of them.
        waitFor(() -> row(form.findViewById(R.id.root), "Packages") != null);
        nth(row(form.findViewById(R.id.root), "Received By"), PlayEditText.class, 0).setText("Jo Smith");
        nth(row(form.findViewById(R.id.root), "Packages"), PlayEditText.class, 0).setText("3");

        form.findViewById(R.id.submit_btn).performClick();
        // This alert text appears only once the server has accepted the record, so the record can
        // be read from the backend right after.
        waitFor(() -> "Successfully submitted.".equals(alertText()));
        // The newest record the backend holds for form 43; field values sit under "values" keyed
        // attribN, and Received By is attrib1.
        JsonObject stored = lastRecord("43");
        assertEquals("851", stored.get("dispatchId").getAsString());
        assertEquals("Jo Smith", stored.getAsJsonObject("values").get("attrib1").getAsString());
        // Dismissing the success alert is what finishes the activity; the submitted flag is
        // checked after it.
        pressAlertOk();
        assertTrue(form.isFinishing());
        // If the entry were missing, findFirst returns null and this line throws instead of
        // failing an assertion.
        assertTrue(YLogApplication.getRealm().where(FormsDetailObject.class).equalTo("formsID", 1).findFirst().isFormSubmitted());
    }

    @Test
    public void aStopFormFilledFromTheDispatchIsStoredForItsStopAndShowsSubmitted() {
        // The same fill and submit, but the form is opened by tapping a row under the stop
        // container, so the stop's id travels with it.
        submit(assignedForm(R.id.stop_container_layout));
        JsonObject stored = lastRecord("43");
        assertEquals("851", stored.get("dispatchId").getAsString());
        assertEquals("861", stored.get("stopId").getAsString());
        // status opens the dispatch again, so the label comes from freshly bound rows rather than
        // the screen used to submit.
        assertEquals("Submitted", status(R.id.stop_container_layout));
    }

    @Test
    public void anOrderFormFilledFromTheDispatchIsStoredForItsOrderAndShowsSubmitted() {
        submit(assignedForm(R.id.order_container_layout));
        assertEquals("951", lastRecord("43").get("orderId").getAsString());
        assertEquals("Submitted", status(R.id.order_container_layout));
    }

    @Test
    public void aSubmittedDispatchFormListsItsRecordsAndOpensOne() throws Exception {
        // Another device submitted the dispatch's receipt earlier today.
        post("https://api.formsapp.example/FormsAPI/wirelessForms/data/add", "{\"formId\":\"43\",\"attrib1\":\"Jo Smith\","
                + "\"attrib2\":\"3\",\"dispatchId\":\"851\",\"groupData\":[]}");
        // The date filter is today's date as dd/MM/yyyy; Locale.US keeps the digits ASCII, and a
        // record posted moments ago falls on it.
        Intent records = new Intent(drawer, ViewYlogForms.class).putExtra("menuId", "").putExtra("forms_id", "43")
                .putExtra("selectedDate", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()))
                .putExtra("dispatchId", "851").putExtra("title", "Delivery Receipt");
        ViewYlogForms list = Robolectric.buildActivity(ViewYlogForms.class, records).setup().get();
        waitFor(() -> find(list.findViewById(R.id.root_item), "Jo Smith") != null);
        // The card is found by the receiver's name and the Packages value read from it; the posted
        // attrib2 was "3".
        assertEquals("3", cardValue(list.findViewById(R.id.root_item), "Jo Smith", "Packages"));

        // Action 0 is the card's first button; Robolectric only records the intent it starts, so
        // the record screen is built from that intent.
        action(list.findViewById(R.id.root_item), "Jo Smith", 0).performClick();
        ViewDispatchWirelessForms record = Robolectric.buildActivity(ViewDispatchWirelessForms.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The row is checked first because find would otherwise be handed a null row while the
        // record is still loading.
        waitFor(() -> row(record.findViewById(R.id.root), "Received By") != null
                && find(row(record.findViewById(R.id.root), "Received By"), "Jo Smith") != null);
    }

    @Test
    public void aDispatchFormWithAnApprovalFlowShowsItsPendingAndCompletedRecords() throws Exception {
        // Form 44 has an approval flow; this record has not been acted on, and the test expects it
        // under Pending at its first step.
        post("https://api.formsapp.example/FormsAPI/wirelessForms/data/add", "{\"formId\":\"44\",\"attrib1\":\"Dented door\","
                + "\"dispatchId\":\"851\",\"groupData\":[]}");
        Intent records = new Intent(drawer, ViewYlogForms.class).putExtra("menuId", "").putExtra("forms_id", "44")
                .putExtra("selectedDate", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()))
                .putExtra("dispatchId", "851").putExtra("title", "Damage Report");
        ViewYlogForms screen = Robolectric.buildActivity(ViewYlogForms.class, records).setup().get();
        waitFor(() -> find(page(screen, "Pending"), "Dented door") != null);
        assertEquals("Reported", cardValue(page(screen, "Pending"), "Dented door", "Approval Step"));

        ((TabLayout) screen.findViewById(R.id.tabdispatch)).getTabAt(2).select();
        // Pages are built only once their tab is selected, so page() is polled until it is
        // non-null; the visible no-data text means loading ended with no records.
        waitFor(() -> page(screen, "Completed") != null
                && page(screen, "Completed").findViewById(R.id.no_data_txt).getVisibility() == android.view.View.VISIBLE);
        assertEquals(null, find(page(screen, "Completed"), "Dented door"));
    }

    @Test
    public void theRecordsOpenedOfflineSaySoAndTheirSearchFindsNothing() {
        Intent records = new Intent(drawer, ViewYlogForms.class).putExtra("menuId", "").putExtra("forms_id", "43")
                .putExtra("selectedDate", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()))
                .putExtra("dispatchId", "851").putExtra("title", "Delivery Receipt");
        // The active network is cleared before the activity is built, so it already sees no
        // connection on create and shows the no-internet alert.
        shadowOf((ConnectivityManager) drawer.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ViewYlogForms list = Robolectric.buildActivity(ViewYlogForms.class, records).setup().get();
        assertEquals(drawer.getString(R.string.no_internet), alertText());
        ((TextView) list.findViewById(R.id.search_edt)).setText("Jo");
        assertEquals(0, ((ViewGroup) list.findViewById(R.id.root_item)).getChildCount());
    }

    /** The first form of DSP-851's forms tab under this button (dispatch, stop or order), opened as a tap does. */
    private YLogFormsActivity assignedForm(int button) {
        // Each call opens the dispatch afresh, so a form opened here and a later status read use
        // separate detail screens.
        DispatchDetailActivity detail = openDispatch();
        forms(detail, button).getChildAt(0).performClick();
        // Builds the activity that the tap started, since Robolectric only records the intent.
        return DispatchSupport.started(detail, YLogFormsActivity.class);
    }

    /** The status of that first form, DSP-851 opened again from Deliveries. */
    private String status(int button) {
        // The first row's form_status label; a row that is not yet bound would make findViewById
        // return null and this throw.
        return ((TextView) forms(openDispatch(), button).getChildAt(0).findViewById(R.id.form_status)).getText().toString();
    }

    /** Fills the delivery receipt and submits it. */
    private static void submit(YLogFormsActivity form) {
        waitFor(() -> row(form.findViewById(R.id.root), "Packages") != null);
        nth(row(form.findViewById(R.id.root), "Received By"), PlayEditText.class, 0).setText("Jo Smith");
        nth(row(form.findViewById(R.id.root), "Packages"), PlayEditText.class, 0).setText("3");
        form.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "Successfully submitted.".equals(alertText()));
        pressAlertOk();
    }

    /** DSP-851 opened from Deliveries (its lock tab binds the Noke service). */
    private DispatchDetailActivity openDispatch() {
        DispatchSupport.nokeService();
        SignedIn.openMenu(drawer, "DELIVERIES_DATA");
        return DispatchSupport.open(drawer, R.id.action_upcoming, "DSP-851");
    }

    /** The rows under this button of the dispatch's forms tab. */
    private static RecyclerView forms(DispatchDetailActivity detail, int button) {
        // The forms list sits under the lock action tab; ylogForm_list shows it and the button
        // picks the dispatch, stop or order list, with idle(200) letting each switch settle before
        // the next tap.
        DispatchSupport.tab(detail, R.id.action_lock);
        detail.findViewById(R.id.ylogForm_list).performClick();
        idle(200);
        detail.findViewById(button).performClick();
        idle(200);
        // The list is nested: frame_container holds the tab's fragment, whose child manager holds
        // the forms fragment with the recycler.
        return DispatchSupport.rows(detail.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                .getChildFragmentManager().findFragmentById(R.id.forms_container).getView(), R.id.forms_recycler_view);
    }

    /** The page of the approval tab with this name, or null before it is built. */
    private static android.view.View page(ViewYlogForms screen, String tab) {
        // The fragment in body_layout owns the approval tabs; it is null until the screen has
        // added it.
        Fragment flow = screen.getSupportFragmentManager().findFragmentById(R.id.body_layout);
        if (flow == null) {
            return null;
        }
        for (Fragment page : flow.getChildFragmentManager().getFragments()) {
            // Each page carries its tab name in the "key" argument; a page without a created view
            // is skipped, so callers can keep polling until it exists.
            if (tab.equals(page.getArguments().getString("key")) && page.getView() != null) {
                return page.getView();
            }
        }
        return null;
    }

    /** Sends a request to the backend stand-in as the signed-in user. */
    private static void post(String url, String body) throws Exception {
        // Opened as HTTPS with the current auth token header, so the server treats the post as
        // coming from the signed-in user.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("authToken", YLogApplication.getAuthToken());
        // Closing the stream ends the body before the response code is requested.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the answer; anything but 200 fails the
        // test at the post, not at a later wait.
        assertEquals(200, connection.getResponseCode());
    }
}
