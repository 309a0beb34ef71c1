/*
 * These are Robolectric tests of the vehicle resource screens, signed in as driver3. setUp opens
 * the VEHICLE menu and waits for the VIN, which shows the server's vehicle details are on screen.
 * The edit and add-service screens are reached through the drawer's options menu: the started
 * intent is read from the shadow and built into a running activity with Robolectric. Forms are
 * filled through their views, with date for date pickers and document for file choosers. Results
 * are checked in the backend's stored lists, in toasts or in alert text.
 */
package com.telnovia.v2.tracking;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.tracking.TrackingSupport.stored;
import static com.telnovia.v2.tracking.TrackingSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.resources.addservice.view.AddServiceVehicleActivity;
import com.telnovia.v2.resources.vehicle.view.EditVehicleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Calendar;

import backend.Backend;

/**
 * The driver opens his vehicle from the drawer, edits it, and adds a service record.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleResourcesTest {

    /**
     * Set in setUp, signed in, with the vehicle screen open and loaded.
     */
    private Drawer drawer;

    @Before
    public void setUp() {
        // The backend is reset before each sign-in, so edits and service records from an earlier
        // test are not stored any more.
        Backend.start();
        Backend.reset();
        drawer = SignedIn.as("driver3", "Drive#103");
        SignedIn.openMenu(drawer, "VEHICLE");
        // Every test starts only after the VIN is shown, so the vehicle's other fields are already
        // filled.
        waitFor(() -> "1FUJGLDR0CLBP8834".equals(text(drawer, R.id.res_vin)), 10);
    }

    @Test
    public void theVehicleIsShownEditedAndTheUpdateComesBack() {
        assertEquals("TRK-201", text(drawer, R.id.res_vehicle));
        assertEquals("Diesel", text(drawer, R.id.res_fuel_type));
        assertEquals("TEP-0A1B2C", text(drawer, R.id.res_device_id));

        shadowOf(drawer).clickMenuItem(R.id.edit_vehicle);
        // Menu clicks only record the started intent, so the test takes it and builds the activity
        // itself.
        Intent edit = shadowOf(drawer).getNextStartedActivity();
        assertEquals(EditVehicleActivity.class.getName(), edit.getComponent().getClassName());
        EditVehicleActivity editor = Robolectric.buildActivity(EditVehicleActivity.class, edit).setup().get();
        Spinner types = editor.findViewById(R.id.spn_type_name);
        // A non-null adapter shows that the type list has loaded, so the preselected type can be
        // read.
        waitFor(() -> types.getAdapter() != null, 10);
        assertEquals("TRUCK", types.getSelectedItem());
        ((EditText) editor.findViewById(R.id.edt_odo_meter)).setText("152999");
        ((Spinner) editor.findViewById(R.id.spn_fuel_type)).setSelection(3);
        editor.findViewById(R.id.btn_edt_vehicle_submit).performClick();
        waitFor(() -> "Vehicle Detail Updated successful".equals(ShadowToast.getTextOfLatestToast()), 10);
        // The server's own record for vehicle 201 is checked, not the screen.
        JsonObject vehicle = stored("vehicles", "vehicleId", "201").get(0).getAsJsonObject();
        assertEquals("152999", vehicle.get("odometerReading").getAsString());
        assertEquals("Electric", vehicle.get("fuelType").getAsString());

        // Back on the vehicle screen, the details are those of the server.
        editor.finish();
        // After the editor finishes, the vehicle fragment's onResume is called by hand so that it
        // asks the server again. The wait below then sees the new odometer reading.
        drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout).onResume();
        waitFor(() -> "152999".equals(text(drawer, R.id.res_odometer)), 10);
        assertEquals("Electric", text(drawer, R.id.res_fuel_type));
    }

    @Test
    public void anEditTakingAnotherVehiclesVinIsRefused() {
        shadowOf(drawer).clickMenuItem(R.id.edit_vehicle);
        EditVehicleActivity editor = Robolectric.buildActivity(EditVehicleActivity.class, shadowOf(drawer).getNextStartedActivity()).setup().get();
        Spinner types = editor.findViewById(R.id.spn_type_name);
        waitFor(() -> types.getAdapter() != null, 10);
        ((EditText) editor.findViewById(R.id.edt_vin)).setText("3AKJHHDR5JSJY1234");
        editor.findViewById(R.id.btn_edt_vehicle_submit).performClick();
        // The failure toast is compared exactly, including its trailing space.
        waitFor(() -> "Vehicle Detail Update Failed ".equals(ShadowToast.getTextOfLatestToast()), 10);
        // The stored VIN is unchanged, so the refused edit wrote nothing.
        assertEquals("1FUJGLDR0CLBP8834", stored("vehicles", "vehicleId", "201").get(0).getAsJsonObject().get("vehicleVin").getAsString());
    }

    @Test
    public void aServiceRecordIsAddedToTheVehicle() {
        AddServiceVehicleActivity service = openAddService();
        Spinner types = service.findViewById(R.id.spn_service_type_name);
        Spinner statuses = service.findViewById(R.id.spn_service_serv_status);
        // Waiting for three statuses makes sure the list is filled before index 2 is selected.
        waitFor(() -> statuses.getAdapter() != null && statuses.getAdapter().getCount() == 3, 10);
        // Type index 1 and status index 2 come back below as serviceTypeId 1 and serviceStatusId
        // 2.
        types.setSelection(1);
        statuses.setSelection(2);
        // The effective date is picked on day 1 and the due date on day 20.
        date(service, R.id.edt_resserv_eff_date, 1);
        date(service, R.id.edt_resserv_due_date, 20);
        ((EditText) service.findViewById(R.id.resserv_provider_name)).setText("Joliet Truck Care");
        ((EditText) service.findViewById(R.id.resserv_serv_desc)).setText("Oil and filter");
        // Each button gets its own image, so the two document names can be told apart in the
        // record.
        document(service, R.id.btn_select_insurancedoc, "insurance.png");
        document(service, R.id.btn_select_resCertificatedoc, "registration.png");
        // The chosen file's name is shown next to its button.
        assertEquals("insurance.png", text(service, R.id.select_insurancedoc));

        service.findViewById(R.id.btn_add_service_submit).performClick();
        waitFor(() -> stored("vehicleServices", "vehicleId", "201").size() == 1, 10);
        JsonObject record = stored("vehicleServices", "vehicleId", "201").get(0).getAsJsonObject();
        assertEquals("Joliet Truck Care", record.get("provider").getAsString());
        assertEquals("Oil and filter", record.get("serviceDescription").getAsString());
        // Oil Change and Completed, as the server listed them.
        assertEquals("1", record.get("serviceTypeId").getAsString());
        assertEquals("OIL", record.get("serviceTypeCode").getAsString());
        assertEquals("2", record.get("serviceStatusId").getAsString());
        // The effective date comes back day first, from the day picked for it.
        assertEquals("01/03/2024", record.get("effectiveDate").getAsString());
        assertEquals("registration.png", record.get("regsCertificateDocName").getAsString());
        // Only checks that the insurance image's content was sent; its encoded value is not
        // compared.
        assertTrue(record.get("insuranceDoc").getAsString().length() > 0);
    }

    @Test
    public void aServiceWithoutItsTypeIsRefusedBeforeAnyRequest() {
        AddServiceVehicleActivity service = openAddService();
        Spinner statuses = service.findViewById(R.id.spn_service_serv_status);
        waitFor(() -> statuses.getAdapter() != null, 10);
        // Submitting with no type selected fails validation at once.
        service.findViewById(R.id.btn_add_service_submit).performClick();
        assertEquals("Please Select  Service Type", alertText());
        // The wait gives any request time to reach the backend, so the empty store shows that
        // nothing was sent.
        TrackingSupport.idle(300);
        assertEquals(0, stored("vehicleServices", "vehicleId", "201").size());
    }

    private AddServiceVehicleActivity openAddService() {
        shadowOf(drawer).clickMenuItem(R.id.add_service);
        Intent add = shadowOf(drawer).getNextStartedActivity();
        assertEquals(AddServiceVehicleActivity.class.getName(), add.getComponent().getClassName());
        // Builds the activity from the started intent, so it gets the same extras the drawer
        // passed.
        return Robolectric.buildActivity(AddServiceVehicleActivity.class, add).setup().get();
    }

    /** Picks the day of March 2024 in the field's date picker. */
    private static void date(Activity activity, int field, int day) {
        // Clicking the field opens a date dialog, taken as the latest dialog.
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.MARCH, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's callback write the date into the field.
        TrackingSupport.idle(20);
    }

    /** Picks a small image as the document of the button. */
    private static void document(Activity activity, int button, String name) {
        // Clicking the button starts a chooser activity. Its intent is read back on the last step
        // to deliver the result.
        activity.findViewById(button).performClick();
        Uri image = Uri.parse("content://com.example.files/" + name);
        // The bytes of a small image, decoded from base64 and served for the Uri below.
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", android.util.Base64.DEFAULT);
        // The resolver serves these bytes when the app opens the Uri.
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png));
        // Hands RESULT_OK with the image Uri back to the activity as the chooser's result.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(image));
        TrackingSupport.idle(20);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null when the screen has no such view, so a missing view fails the comparison instead of
        // throwing.
        return view == null ? null : view.getText().toString();
    }
}
