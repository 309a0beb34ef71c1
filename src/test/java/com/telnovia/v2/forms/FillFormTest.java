/*
 * Robolectric tests for filling the "Fuel Details" form: one record with every kind of field, the
 * checks that stop a submission, and editing an existing record. setUp opens the form's menu and
 * waits for the seeded record TRK-101. add() or the edit test then builds the WirelessForm that
 * the list started and keeps it in the form field, which the helpers act on. Fields are found by
 * their row label, and each helper acts as a user would: it types with focus in and out, answers
 * the date and time dialogs, picks from the list dialog, and feeds scanner, camera and signature
 * results back through receiveResult. Submitted values are read from the backend by their attribN
 * keys.
 */
package com.telnovia.v2.forms;

import static com.telnovia.v2.SignedIn.find;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.forms.FormsSupport.action;
import static com.telnovia.v2.forms.FormsSupport.alertText;
import static com.telnovia.v2.forms.FormsSupport.cardValue;
import static com.telnovia.v2.forms.FormsSupport.dialog;
import static com.telnovia.v2.forms.FormsSupport.lastRecord;
import static com.telnovia.v2.forms.FormsSupport.nth;
import static com.telnovia.v2.forms.FormsSupport.openForm;
import static com.telnovia.v2.forms.FormsSupport.pressAlertOk;
import static com.telnovia.v2.forms.FormsSupport.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.cameracapture.SignatureCapture;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.GPSTracker;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.wirelessforms.view.ViewWirelessForms;
import com.telnovia.v2.wirelessforms.view.WirelessForm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * Filling a form: every kind of field the form builds, submitted to the server and listed;
 * the checks that keep a record from being sent; editing a record.
 */
@RunWith(RobolectricTestRunner.class)
public class FillFormTest {

    /**
     * The form's list screen; the started form, scanner and view activities are taken from its
     * intents.
     */
    private Drawer drawer;
    /**
     * The form being filled; it is null until add() or the edit test sets it, so the filling
     * helpers must come after one of them.
     */
    private WirelessForm form;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        // Granted before the form opens, since the photo step expects the camera intent to have
        // been started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        drawer = openForm("Fuel Details");
        // The seeded record's card appearing shows the list has loaded before any test taps it.
        waitFor(() -> find(list(), "TRK-101") != null);
    }

    @Test
    public void aNewRecordWithEveryKindOfFieldIsStoredAndListed() throws Exception {
        add();
        type("Driver Name", "Ada Lovett");
        type("Odometer", "120600");
        type("Email", "ada.lovett@northwind.com");
        type("Phone", "3125550101");
        pickDate("Fuel Date", 2024, Calendar.MAY, 2);
        pickTime("Fuel Time", 8, 30);
        pickDate("Next Fill-up", 2024, Calendar.MAY, 9);
        // No label: choosing the Next Fill-up date has already shown its time picker, so no icon
        // is tapped; the stored value joins the two as "09/05/2024 05:45:00 PM".
        pickTime(null, 17, 45);
        choose("Fuel Type", "Gasoline");
        // The grades of the chosen fuel come from the server.
        waitFor(() -> chooseWhenOffered("Fuel Grade", "Premium"));
        chooseMany("Issues", "Slow pump", "No receipt");
        scan("Vehicle Number", "TRK-777");
        // A checkbox choice and a radio choice, each pressed by its visible text.
        find(root(), "Tyre pressure").performClick();
        find(root(), "Fair").performClick();
        type("Notes", "Pump 4");
        find(root(), "I accept safety terms").performClick();
        takePhoto("Receipt Photo");
        sign("Driver Signature");
        located("Station Location");
        nth(row("Route"), AutoCompleteTextView.class, 0).setText("Airport");
        // The repeating group is found by view id 8989; its PlayEditTexts are counted across all
        // of its rows, so indexes 2 and 3 belong to the row that Button 0 adds.
        ViewGroup purchases = form.findViewById(8989);
        type(nth(purchases, PlayEditText.class, 0), "Diesel");
        type(nth(purchases, PlayEditText.class, 1), "40");
        nth(purchases, Button.class, 0).performClick();
        type(nth(purchases, PlayEditText.class, 2), "AdBlue");
        type(nth(purchases, PlayEditText.class, 3), "5");
        // The calculated field and the group's total follow what was typed.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return "120.6".equals(text(row("Odometer (thousands)"))) && "45.0".equals(text(row("Total Fuel Purchases")));
        });
        nth(purchases, Button.class, 1).performClick();

        form.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "Successfully submitted.".equals(alertText()));
        pressAlertOk();
        assertTrue(form.isFinishing());

        // Form 31 is Fuel Details; each field is read back by its attribN key.
        JsonObject values = lastRecord("31").getAsJsonObject("values");
        assertEquals("Ada Lovett", values.get("attrib1").getAsString());
        assertEquals("120600", values.get("attrib2").getAsString());
        assertEquals("ada.lovett@northwind.com", values.get("attrib3").getAsString());
        assertEquals("3125550101", values.get("attrib4").getAsString());
        // Calendar.MAY is the zero-based month 4, stored day first as 02/05/2024; 8:30 is stored
        // in 12-hour form with seconds, as 08:30:00 AM.
        assertEquals("02/05/2024", values.get("attrib5").getAsString());
        assertEquals("08:30:00 AM", values.get("attrib6").getAsString());
        assertEquals("09/05/2024 05:45:00 PM", values.get("attrib7").getAsString());
        assertEquals("Gasoline", values.get("attrib8").getAsString());
        assertEquals("Premium", values.get("attrib9").getAsString());
        // Multiple choices are stored as a JSON array in the order they were picked.
        assertEquals("[\"Slow pump\",\"No receipt\"]", values.get("attrib10").toString());
        assertEquals("TRK-777", values.get("attrib11").getAsString());
        assertEquals("[\"Tyre pressure\"]", values.get("attrib12").toString());
        assertEquals("Fair", values.get("attrib13").getAsString());
        assertEquals("Pump 4", values.get("attrib14").getAsString());
        // The photo and the signature are stored as base64 images; decoding to a non-null bitmap
        // shows each held a real image.
        assertTrue(CommonUtils.getBitmapFrom64(values.get("attrib16").getAsString()) != null);
        assertTrue(CommonUtils.getBitmapFrom64(values.get("attrib17").getAsString()) != null);
        // The GPS field stores latitude and longitude joined by a comma.
        assertEquals("41.8781,-87.6298", values.get("attrib18").getAsString());
        assertEquals("120.6", values.get("attrib20").getAsString());
        assertEquals("Airport", values.get("attrib21").getAsString());
        // groupAttribList holds one object per group row; index 1 is the row added by Button 0.
        JsonArray purchased = lastRecord("31").getAsJsonArray("groupAttribList");
        assertEquals(2, purchased.size());
        assertEquals("AdBlue", purchased.get(1).getAsJsonObject().get("attrib23").getAsString());

        // The form's list shows the new record.
        SignedIn.openChild(drawer, "WIRELESS FORM", "Fuel Details");
        waitFor(() -> "Ada Lovett".equals(cardValue(list(), "TRK-777", "Driver Name")));

        // Viewed from its card, it shows every field, those after one left empty too.
        action(list(), "TRK-777", 0).performClick();
        // The card's first action starts the view screen from the drawer, so the screen is built
        // from that recorded intent.
        ViewWirelessForms view = Robolectric.buildActivity(ViewWirelessForms.class, shadowOf(drawer).getNextStartedActivity()).setup().get();
        waitFor(() -> find(view.findViewById(R.id.root), "Pump 4") != null);
        assertTrue(find(view.findViewById(R.id.root), "Airport") != null);
        assertTrue(find(view.findViewById(R.id.root), "AdBlue") != null);
    }

    @Test
    public void aChoiceHiddenByASearchIsStillSubmitted() {
        add();
        row("Issues").getChildAt(1).performClick();
        // The choice dialog is a fragment; running the pending transactions makes it show before
        // its rows are looked up.
        form.getFragmentManager().executePendingTransactions();
        dialogRow("Slow pump").performClick();
        ((EditText) dialog().findViewById(R.id.searchedItem)).setText("receipt");
        dialogRow("No receipt").performClick();
        dialog().findViewById(R.id.btn_sbmit).performClick();
        assertEquals("2 Selected", ((TextView) row("Issues").getChildAt(1)).getText().toString());
    }

    @Test
    public void aCheckedChoiceStaysCheckedAfterScrolling() {
        add();
        row("Issues").getChildAt(1).performClick();
        form.getFragmentManager().executePendingTransactions();
        dialogRow("Slow pump").performClick();
        RecyclerView list = dialog().findViewById(R.id.item_rv);
        // One row high, so scrolling to the end and back binds the rows again on reused holders.
        int rowHeight = list.getChildAt(0).getHeight();
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rowHeight, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, rowHeight);
        list.scrollBy(0, 5 * rowHeight);
        list.scrollBy(0, -5 * rowHeight);
        dialog().findViewById(R.id.btn_sbmit).performClick();
        assertEquals("Slow pump", ((TextView) row("Issues").getChildAt(1)).getText().toString());
    }

    @Test
    public void aRequiredFieldLeftEmptyShowsTheMessageAndSendsNothing() {
        add();
        // The record count before the attempt, compared after to prove nothing was sent.
        int before = Backend.data().getAsJsonArray("formRecords").size();
        type("Odometer", "120600");
        form.findViewById(R.id.submit_btn).performClick();
        // Driver Name is left empty, and the required-field message is expected from the string
        // resource.
        assertEquals(form.getString(R.string.req_info_msg), alertText());
        // Time for any request the tap might have started to reach the server before the count is
        // compared.
        idle(300);
        assertEquals(before, Backend.data().getAsJsonArray("formRecords").size());
    }

    @Test
    public void aNumberOutsideItsRangeIsRefused() {
        add();
        type("Driver Name", "Ada Lovett");
        // 2,000,000 is above the bound that the expected message gives, 1,000,000.
        type("Odometer", "2000000");
        form.findViewById(R.id.submit_btn).performClick();
        assertEquals("Odometer must be less than 1000000", alertText());
    }

    @Test
    public void choosingTheGpsSourceAgainKeepsOneLocationRequest() {
        add();
        located("Station Location");
        // The count of GPS listeners after the first position, taken from the tracker's
        // LocationManager, is the baseline.
        LocationManager phone = GPSTracker.getInstance().getLocationManager();
        int requests = shadowOf(phone).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size();
        RadioGroup sources = (RadioGroup) row("Station Location").getChildAt(0);
        // Switching to the other source and back twice, then waiting each time for a position,
        // must leave the GPS listener count unchanged.
        for (int i = 0; i < 2; i++) {
            sources.getChildAt(1).performClick();
            sources.getChildAt(0).performClick();
            located("Station Location");
        }
        assertEquals(requests, shadowOf(phone).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void editingARecordChangesItOnTheServerAndInTheList() {
        // Action 1 on the TRK-101 card opens it for editing; it is stored on the server as record
        // 9101.
        action(list(), "TRK-101", 1).performClick();
        form = Robolectric.buildActivity(WirelessForm.class, shadowOf(drawer).getNextStartedActivity()).setup().get();
        // The wait covers both the row being built and its stored value being filled in, before
        // the value is overwritten.
        waitFor(() -> row("Driver Name") != null && "Ada Lovett".equals(text(row("Driver Name"))));
        type("Driver Name", "Ben Okafor");
        sign("Driver Signature");
        form.findViewById(R.id.submit_btn).performClick();
        waitFor(() -> "Successfully submitted.".equals(alertText()));
        // Record 9101 itself holds the new name, so the edit changed that record in the backend.
        assertEquals("Ben Okafor", record("9101").getAsJsonObject("values").get("attrib1").getAsString());

        pressAlertOk();
        SignedIn.openChild(drawer, "WIRELESS FORM", "Fuel Details");
        waitFor(() -> "Ben Okafor".equals(cardValue(list(), "TRK-101", "Driver Name")));
    }

    private View list() {
        return drawer.findViewById(R.id.root_item);
    }

    /** The add button opens an empty form. */
    private void add() {
        // Robolectric only records the intent that the add button starts, so the form is built
        // from it here.
        drawer.findViewById(R.id.add_details_fab).performClick();
        form = Robolectric.buildActivity(WirelessForm.class, shadowOf(drawer).getNextStartedActivity()).setup().get();
        // The "Fuel Purchases" group label appearing means the definition has loaded and its rows
        // are built.
        waitFor(() -> find(root(), "Fuel Purchases") != null);
    }

    // ---- filling

    private View root() {
        return form.findViewById(R.id.root);
    }

    private ViewGroup row(String label) {
        return FormsSupport.row(root(), label);
    }

    /**
     * The first PlayEditText in the row holds the value for text, number and calculated fields
     * alike.
     */
    private static String text(ViewGroup row) {
        return nth(row, PlayEditText.class, 0).getText().toString();
    }

    private void type(String label, String text) {
        type(nth(row(label), PlayEditText.class, 0), text);
    }

    /**
     * Focusing before and clearing focus after acts like a user leaving the field, so handlers
     * tied to focus changes run as well.
     */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
    }

    private void pickDate(String label, int year, int month, int day) {
        // The first ImageView in a date or time row is the icon that opens the picker.
        nth(row(label), ImageView.class, 0).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(year, month, day);
        // The positive button hands the date to the form; idle(10) lets updates posted by its
        // listener run.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    private void pickTime(String label, int hour, int minute) {
        // A null label means a picker is already showing, so no icon is tapped.
        if (label != null) {
            nth(row(label), ImageView.class, 0).performClick();
        }
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    private void choose(String label, String choice) {
        row(label).getChildAt(1).performClick();
        form.getFragmentManager().executePendingTransactions();
        dialogRow(choice).performClick();
        idle(10);
    }

    /**
     * Returns whether the choice was there, so that waitFor can poll on it.
     */
    private boolean chooseWhenOffered(String label, String choice) {
        row(label).getChildAt(1).performClick();
        form.getFragmentManager().executePendingTransactions();
        View offered = dialogRow(choice);
        if (offered == null) {
            // Dismissed so that the next attempt opens a fresh dialog holding whatever the server
            // has sent by then.
            dialog().dismiss();
            return false;
        }
        offered.performClick();
        return true;
    }

    private void chooseMany(String label, String... choices) {
        row(label).getChildAt(1).performClick();
        form.getFragmentManager().executePendingTransactions();
        for (String choice : choices) {
            dialogRow(choice).performClick();
        }
        dialog().findViewById(R.id.btn_sbmit).performClick();
        idle(10);
    }

    /** The row of the list dialog that shows this choice, laid out; null when there is none. */
    private static View dialogRow(String choice) {
        if (dialog() == null || !dialog().isShowing()) {
            return null;
        }
        RecyclerView list = dialog().findViewById(R.id.item_rv);
        if (list == null) {
            return null;
        }
        // A RecyclerView has no children until it is laid out; a fixed 600 × 2000 px box binds the
        // rows that fit, and a choice below that height is reported as absent.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), choice) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The barcode icon opens the scanner; the scanner reads code. */
    private void scan(String label, String code) {
        nth(row(label), ImageView.class, 0).performClick();
        // The scanner's intent carries the field's ID and type; the result echoes them so the form
        // can tell which field the code belongs to.
        Intent scanner = shadowOf(form).getNextStartedActivity();
        Intent result = new Intent().putExtra("BARCODE_STRING", code)
                .putExtra("textid", scanner.getIntExtra("ID", 0)).putExtra("type", scanner.getStringExtra("type"));
        shadowOf(form).receiveResult(scanner, Activity.RESULT_OK, result);
    }

    /** The camera icon opens the camera, which writes its photo where the form reads it. */
    private void takePhoto(String label) throws Exception {
        // The camera icon sits in the row's parent, not in the labelled row itself.
        ViewGroup field = (ViewGroup) row(label).getParent();
        nth(field, ImageView.class, 0).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The JPEG is written to the temp file the form reads, because the result intent carries
        // only the item id.
        try (FileOutputStream out = new FileOutputStream(CommonUtils.getTempFileForWF())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("setOnItemId", camera.getIntExtra("setOnItemId", 0)));
    }

    /** The signature box opens the signature pad; the driver signs and saves. */
    private void sign(String label) {
        ImageView box = nth(row(label), ImageView.class, 0);
        box.performClick();
        Intent padIntent = shadowOf(form).getNextStartedActivity();
        SignatureCapture pad = Robolectric.buildActivity(SignatureCapture.class, padIntent).setup().get();
        View surface = ((ViewGroup) pad.findViewById(R.id.signature_pad)).getChildAt(0);
        // A touch down, move and up on the pad's drawing surface makes a non-empty stroke before
        // saving.
        long now = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 60, 0));
        pad.findViewById(R.id.btn_signature_save).performClick();
        // The pad's result code and intent are passed back to the form just as the system would
        // deliver them.
        shadowOf(form).receiveResult(padIntent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // Waits until the form has shown the returned signature in its box.
        waitFor(() -> box.getDrawable() != null);
    }

    /** The field starts on the GPS source, which takes the phone's position. */
    private void located(String label) {
        // Child 2 of the location row shows the coordinates; each pass moves the clock 500 ms, so
        // the tracker's position can arrive.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return !((TextView) row(label).getChildAt(2)).getText().toString().isEmpty();
        });
    }
}
