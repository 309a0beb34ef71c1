/*
 * Tests the driver profile screens reached from the drawer's USER_PROFILE entry. Personal details
 * lead to login details and then address details through each screen's Next button, and next()
 * asserts which fragment replaced body_layout. Each test edits fields, submits, waits for the
 * resulting alert or toast, and then reads the saved record from Backend.data() through
 * DashboardSupport.user. openProfile waits for the country code spinner, and openAddress also
 * waits for the address, country and state lists to load.
 */
package com.telnovia.v2.dashboard;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.openMenu;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dashboard.DashboardSupport.dialogOf;
import static com.telnovia.v2.dashboard.DashboardSupport.layOut;
import static com.telnovia.v2.dashboard.DashboardSupport.user;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.driverprofile.view.AddressDetailsNew;
import com.telnovia.v2.driverprofile.view.Login_Details;
import com.telnovia.v2.driverprofile.view.MapView;
import com.telnovia.v2.navigationdrawer.Drawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The driver profile from the drawer's USER_PROFILE: personal details, login details
 * and the home address with its geofence.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        drawer = SignedIn.driver();
        dialogOf(drawer, "INSPECTION SELECTION").findViewById(R.id.skip_btn).performClick();
    }

    @Test
    public void editedPersonalDetailsAreSavedAndComeBack() {
        Fragment personal = openProfile();
        edit(personal, R.id.edt_first_name, "Adah");
        personal.getView().findViewById(R.id.profile_submit).performClick();
        // The success alert arrives only after the update request answers.
        waitFor(() -> drawer.getString(R.string.profile_update).equals(alertText()));
        // User "101" is the signed-in driver, and the saved record holds the new first name.
        assertEquals("Adah", user("101").get("userFirstName").getAsString());

        // Reopening the screen loads the profile again, so the field shows the saved value.
        Fragment again = openProfile();
        assertEquals("Adah", text(again, R.id.edt_first_name));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedBeforeAnyRequest() {
        Fragment personal = openProfile();
        edit(personal, R.id.edt_last_name, "");
        personal.getView().findViewById(R.id.profile_submit).performClick();
        // The empty-field check runs before any request, so its alert text is there at once
        // without waiting.
        assertEquals(drawer.getString(R.string.enter_last_name), alertText());
        // Idling gives any stray request time to land; the stored last name must be unchanged.
        idle(200);
        assertEquals("Lovett", user("101").get("userLastName").getAsString());
    }

    @Test
    public void theLoginDetailsChangeThePasswordWhenTheCurrentOneIsRight() {
        Fragment login = next(openProfile(), R.id.profile_next);
        // Ticking the box enables the password fields.
        login.getView().findViewById(R.id.chk_change_pwd).performClick();
        edit(login, R.id.edt_change_pwd, "Drive#101");
        edit(login, R.id.edt_new_pwd, "Road2024x");
        edit(login, R.id.edt_confirm_pwd, "Road2024x");
        login.getView().findViewById(R.id.login_submit).performClick();
        waitFor(() -> drawer.getString(R.string.profile_update).equals(alertText()));
        assertEquals("Road2024x", user("101").get("password").getAsString());

        // The first change made "Road2024x" the current password, so the old password given here
        // now fails.
        edit(login, R.id.edt_change_pwd, "Drive#101");
        edit(login, R.id.edt_new_pwd, "Other2024y");
        edit(login, R.id.edt_confirm_pwd, "Other2024y");
        login.getView().findViewById(R.id.chk_change_pwd).performClick();
        login.getView().findViewById(R.id.login_submit).performClick();
        waitFor(() -> "The current password is incorrect.".equals(alertText()));
        assertEquals("Road2024x", user("101").get("password").getAsString());
    }

    @Test
    public void theAddressIsSavedWithItsGeofenceAfterItsUsesAreShown() {
        Fragment address = openAddress();
        // The screen shows Ada's own address, not the last of the list.
        assertEquals("200 W Adams St", text(address, R.id.edt_address_1));
        edit(address, R.id.edt_address_2, "Dock 4");
        address.getView().findViewById(R.id.address_submit).performClick();
        // Submitting first shows where the address is used, and the save waits for confirmation.
        Dialog uses = waitForDialogWith(R.id.address_notification_recycler_view);
        RecyclerView list = uses.findViewById(R.id.address_notification_recycler_view);
        layOut(list);
        // The dialog lists the address's uses, with a dispatch in the last row.
        assertEquals("DISPATCH", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.entity_type)).getText().toString());
        uses.findViewById(R.id.confirm_yes).performClick();
        waitFor(() -> "Address profile updated successfully.".equals(ShadowToast.getTextOfLatestToast()));
        String addressId = user("101").get("addressId").getAsString();
        // The address keeps its id, and an update rewrites the existing record instead of adding a
        // new one.
        assertEquals("501", addressId);
        boolean saved = false;
        for (JsonElement e : Backend.data().getAsJsonArray("addresses")) {
            // The |= across all entries finds whether any record with that id has the new second
            // line.
            saved |= e.getAsJsonObject().get("addressId").getAsString().equals(addressId)
                    && "Dock 4".equals(e.getAsJsonObject().get("address2").getAsString());
        }
        assertEquals(true, saved);
    }

    @Test
    public void aNewGeofenceNameThatIsTakenIsRefused() {
        Fragment address = openAddress();
        // Choosing the map option shows the geofence name field.
        address.getView().findViewById(R.id.radio_btn_map).performClick();
        edit(address, R.id.edt_geo_name, "Chicago Depot");
        address.getView().findViewById(R.id.address_submit).performClick();
        // The name typed here is already in use, so the save is refused with this alert.
        waitFor(() -> drawer.getString(R.string.unique_geo_fence_name).equals(alertText()));
    }

    @Test
    public void aPointPickedOnTheMapBecomesTheAddress() {
        Fragment address = openAddress();
        address.getView().findViewById(R.id.btn_pick_map).performClick();
        idle(20);
        // The map picker is added to the drawer's fragment manager under MAP_VIEW_TAG, and the map
        // itself sits in its child container.
        MapView map = (MapView) address.getParentFragmentManager().findFragmentByTag("MAP_VIEW_TAG");
        SupportMapFragment mapFragment = (SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.frag_container);
        // The map loads asynchronously, and a marker appears once it has been placed at the
        // current address.
        waitFor(() -> mapFragment.getMap() != null && !mapFragment.getMap().getMarkers().isEmpty());
        // Clicking a point fills the address fields from that position, which the next waits
        // check.
        mapFragment.getMap().clickMap(new LatLng(41.8827, -87.6279));
        waitFor(() -> "1 N State St".equals(text(address, R.id.edt_address_1)));
        assertEquals("60602", text(address, R.id.edt_zip_postal_code));
    }

    /** The personal details, from the drawer, once the ISD codes have come. */
    private Fragment openProfile() {
        Fragment personal = openMenu(drawer, "USER_PROFILE");
        Spinner isd = personal.getView().findViewById(R.id.spinner_mobile_country_code);
        // The country code spinner gets its adapter only when the ISD codes arrive, which marks
        // the screen as loaded.
        waitFor(() -> isd.getAdapter() != null);
        return personal;
    }

    /**
     * The address details (personal details, Next, Next) once the addresses have come, with the country
     * picked and its states come.
     */
    private Fragment openAddress() {
        Fragment address = next(next(openProfile(), R.id.profile_next), R.id.login_next);
        // The first address line fills once the addresses arrive. The idle that follows lets the
        // screen's remaining delayed work run.
        waitFor(() -> !text(address, R.id.edt_address_1).isEmpty());
        idle(1100);
        ((Spinner) address.getView().findViewById(R.id.spinner_country)).setSelection(1);
        waitFor(() -> ((Spinner) address.getView().findViewById(R.id.spinner_state)).getSelectedItemPosition() > 0);
        idle(200);
        return address;
    }

    private Fragment next(Fragment from, int button) {
        from.getView().findViewById(button).performClick();
        idle(20);
        drawer.getSupportFragmentManager().executePendingTransactions();
        Fragment shown = drawer.getSupportFragmentManager().findFragmentById(R.id.body_layout);
        // Next on personal details leads to login details, and any other button here leads to
        // address details.
        assertEquals(button == R.id.profile_next ? Login_Details.class : AddressDetailsNew.class, shown.getClass());
        return shown;
    }

    private Dialog waitForDialogWith(int id) {
        // Waits for a dialog that holds the given view, since the latest dialog may still be an
        // earlier one.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id) != null);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static void edit(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
