/*
 * Drives the profile-values screens end to end for a signed-in driver, checking both the screen
 * and the user record that Backend holds for user "101". setUp resets the backend, signs in and
 * dismisses the inspection-selection dialog. Each test then calls openCategory, which taps a
 * category in the drawer's PROFILE_VALUE menu and builds the ProfileValuesActivity from the intent
 * the drawer started. The test edits a spinner or picks a theme through the avatar's popups, then
 * waits for the save to finish before reading the stored user. Reopening a category builds a new
 * activity, so what it shows must come from the stored values.
 */
package com.telnovia.v2.dashboard;

import static com.telnovia.v2.SignedIn.alertText;
import static com.telnovia.v2.SignedIn.idle;
import static com.telnovia.v2.SignedIn.openMenu;
import static com.telnovia.v2.SignedIn.waitFor;
import static com.telnovia.v2.dashboard.DashboardSupport.dialogOf;
import static com.telnovia.v2.dashboard.DashboardSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telnovia.v2.R;
import com.telnovia.v2.SignedIn;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.profilevalues.view.ProfileValuesActivity;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

/**
 * The profile values from the drawer's PROFILE_VALUE: a category's settings are listed on
 * the user's values, and a changed one is kept for the user; the theme changes from the avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileValuesTest {

    /**
     * The signed-in driver's activity; openCategory opens the menu on it and takes the activity it
     * started.
     */
    private Drawer drawer;

    @Before
    public void setUp() {
        Backend.start();
        // Resetting restores the stored profile that earlier tests changed (distance, home screen,
        // theme), so assertions such as the starting "MI" hold in any test order.
        Backend.reset();
        drawer = SignedIn.driver();
        // The inspection-selection dialog appears after sign-in and is skipped before any menu is
        // used.
        dialogOf(drawer, "INSPECTION SELECTION").findViewById(R.id.skip_btn).performClick();
    }

    @Test
    public void aChangedSettingIsStoredAndListedAsTheUsersNextTime() {
        ProfileValuesActivity mileage = openCategory(R.id.img_mileage);
        Spinner distance = mileage.findViewById(R.id.spinner_distance);
        // The spinner's adapter is filled only after the screen has loaded the user's values, so
        // reading the selection earlier would not show the stored value.
        waitFor(() -> distance.getAdapter() != null);
        assertEquals("MI", distance.getSelectedItem());

        // Position 1 is the choice saved as "KM", as the assertion after the save shows.
        distance.setSelection(1);
        mileage.findViewById(R.id.mileage_submit).performClick();
        // The success alert marks the end of the save; reading the backend before it shows could
        // still find "MI".
        waitFor(() -> mileage.getString(R.string.profile_update).equals(alertText()));
        assertEquals("KM", user("101").getAsJsonObject("profileValue").get("distance").getAsString());

        // A fresh activity is built here, so "KM" can only come from the stored profile and not
        // from the old spinner's state.
        ProfileValuesActivity again = openCategory(R.id.img_mileage);
        Spinner distanceAgain = again.findViewById(R.id.spinner_distance);
        waitFor(() -> distanceAgain.getAdapter() != null);
        assertEquals("KM", distanceAgain.getSelectedItem());
        // The speed label follows the chosen unit, so KM gives the KPH caption.
        assertEquals("Speed Range(KPH)", ((TextView) again.findViewById(R.id.speed_range_lbl)).getText().toString());
    }

    @Test
    public void theHomeScreenChosenStaysWhenAnotherCategoryIsSaved() {
        ProfileValuesActivity base = openCategory(R.id.img_base_values);
        Spinner home = base.findViewById(R.id.spinner_home_screen);
        waitFor(() -> home.getAdapter() != null);
        // Index 11 of this spinner's list is "HELP", which the next line confirms.
        home.setSelection(11);
        assertEquals("HELP", home.getSelectedItem());
        base.findViewById(R.id.base_values_submit).performClick();
        waitFor(() -> base.getString(R.string.profile_update).equals(alertText()));

        // The second save shows an alert with the same text, so the current dialog is kept to tell
        // the two alerts apart.
        AlertDialog saved = ShadowAlertDialog.getLatestAlertDialog();
        ProfileValuesActivity time = openCategory(R.id.img_time_default);
        Spinner zone = time.findViewById(R.id.spinner_time_zone);
        waitFor(() -> zone.getAdapter() != null);
        zone.setSelection(2);
        time.findViewById(R.id.time_default_submit).performClick();
        // Both conditions are needed: without the identity check, the first save's alert would
        // satisfy the wait at once.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != saved && time.getString(R.string.profile_update).equals(alertText()));
        assertEquals("America/Denver", user("101").getAsJsonObject("profileValue").get("timeZoneId").getAsString());

        // Reopening base values after a save in another category shows whether that save wrote
        // back an old home screen.
        Spinner homeAgain = openCategory(R.id.img_base_values).findViewById(R.id.spinner_home_screen);
        waitFor(() -> homeAgain.getAdapter() != null);
        assertEquals("HELP", homeAgain.getSelectedItem());
    }

    @Test
    public void aThemePickedFromTheAvatarIsKeptHereAndAtTheServer() {
        ProfileValuesActivity values = openCategory(R.id.img_base_values);
        values.findViewById(R.id.avatar).performClick();
        // The avatar tap opens a popup; its themes entry opens a second popup, which is then the
        // latest one.
        PopupWindow avatar = shadowOf(values.getApplication()).getLatestPopupWindow();
        avatar.getContentView().findViewById(R.id.themes).performClick();
        shadowOf(values.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.red_theme).performClick();
        // The preference is checked without waiting, because the tap stores the theme on the
        // device before the server call completes.
        assertEquals("skin-red", AppPreferences.getAppPreferences(values).getStringValue(BaseActivity.PREF_USER_THEME, ""));
        // String.valueOf turns a missing field into "null" rather than throwing, and dropping the
        // quotes from the JSON text lets the value compare with "skin-red" while the wait polls.
        waitFor(() -> "skin-red".equals(String.valueOf(user("101").getAsJsonObject("profileValue").get("userTheme")).replace("\"", "")));
    }

    /** Taps a category of the profile values and opens the screen it starts. */
    private ProfileValuesActivity openCategory(int image) {
        Fragment categories = openMenu(drawer, "PROFILE_VALUE");
        categories.getView().findViewById(image).performClick();
        // Taking the next started activity consumes it, so each call sees only the intent from its
        // own tap.
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertTrue(started.hasExtra("PROFILE_VALUES_TITLE"));
        ProfileValuesActivity activity = Robolectric.buildActivity(ProfileValuesActivity.class, started).setup().get();
        // Lets the screen's loading work run before callers look at its views.
        idle(20);
        return activity;
    }
}
