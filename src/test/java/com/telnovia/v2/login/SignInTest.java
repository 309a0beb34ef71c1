/*
 * Drives the sign-in screens through Robolectric. Each test starts with a reset backend and a
 * freshly launched app. It then types, clicks and runs the main looper until the expected dialog,
 * alert, preference or started activity appears. Shared helpers build the flow: enterAndSignIn
 * fills in the form and presses sign-in, signIn also waits for the vehicle dialog, rowWith lays
 * out a RecyclerView so its rows exist, and waitFor and idle pump the looper with short real
 * sleeps so HTTP answers get delivered. Alerts count only while the latest AlertDialog is showing.
 */
package com.telnovia.v2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.PhoneAuthProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.telnovia.v2.R;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.login.view.ForgotPassword;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.login.view.QrCodeSignUp;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.LogEventsDTO;
import com.telnovia.v2.splash.SplashScreen;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import backend.Backend;

/**
 * The sign-in flow against the backend stand-in, as a user goes through it: sign-in, vehicle,
 * co-drivers, the drawer; the refusals; forgot password; a 401 signing in again; the QR sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Rebuilt in setUp for every test; dialog and fragment lookups go through its support fragment
     * manager.
     */
    private Login login;
    /**
     * Preferences of that activity, where the tests read what the sign-in stored.
     */
    private AppPreferences prefs;

    @Before
    public void setUp() {
        // Start and reset both run before the launch, so any request the launched screens make
        // meets the reset state.
        Backend.start();
        Backend.reset();
        login = launch(new Intent());
        prefs = AppPreferences.getAppPreferences(login);
    }

    /**
     * Starts the app at its launcher, which goes on to the sign-in screen.
     */
    private static Login launch(Intent intent) {
        // setup() runs create, start and resume; the splash screen is expected to queue a start of
        // Login.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, intent).setup().get();
        Intent started = shadowOf(splash).getNextStartedActivity();
        // The splash must go straight to Login; anything else fails here before a wrong activity
        // is built.
        assertEquals(Login.class.getName(), started.getComponent().getClassName());
        // Login is built from the very intent the splash started, so extras passed to launch reach
        // it.
        return Robolectric.buildActivity(Login.class, started).setup().get();
    }

    @Test
    public void aDriverSignsInPicksAVehicleAndACoDriverAndReachesTheDrawer() {
        // signIn returns only once the VehicleSelection fragment exists, so the token and profile
        // values below are already stored.
        signIn("driver1", "Drive#101");
        assertFalse(YLogApplication.getAuthToken().isEmpty());
        assertEquals("101", prefs.getStringValue("user_id", ""));
        assertEquals("10", prefs.getStringValue("COMPANY_ID", ""));
        assertEquals("MM/dd/yyyy", prefs.getStringValue("DATE_FORMAT", ""));
        assertTrue(prefs.getBooleanValue("IS_DOT_MENU_AVAILABLE"));
        assertEquals(16, prefs.getMenuList("MENU_LIST").size());
        // The sign-in must also have written a LOGIN event to Realm.
        assertNotNull(YLogApplication.getRealm().where(LogEventsDTO.class).equalTo("code", "LOGIN").findFirst());

        Dialog vehicles = dialogOf("VehicleSelection");
        // The vehicle list fills asynchronously, so the row is awaited first; rowWith runs again
        // for the click because the lambda's result is not kept.
        waitFor(() -> rowWith(vehicles.findViewById(R.id.rv_available_vehicle), "TRK-201") != null);
        rowWith(vehicles.findViewById(R.id.rv_available_vehicle), "TRK-201").performClick();
        // OK with TRK-201 checked leads on to the co-driver dialog; the vehicle preferences are
        // read only after that dialog exists.
        vehicles.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("CoDriverListDialog") != null);
        assertEquals("201", prefs.getStringValue("VEHICLE_ID", ""));
        assertEquals("TRK-201", prefs.getStringValue("VEHICLE_NUMBER", ""));
        assertEquals("TEP-0A1B2C", prefs.getStringValue("TEP_NAME", ""));

        Dialog coDrivers = dialogOf("CoDriverListDialog");
        waitFor(() -> rowWith(coDrivers.findViewById(R.id.rv_coDriverlist), "Ben Okafor") != null);
        // The click goes to the row's checkbox, not to the row itself.
        rowWith(coDrivers.findViewById(R.id.rv_coDriverlist), "Ben Okafor").findViewById(R.id.cb_coDriver).performClick();
        coDrivers.findViewById(R.id.tv_ok).performClick();
        // Login finishing is the signal that the co-driver choice was saved and the next screen
        // started.
        waitFor(login::isFinishing);

        List<CoDriverSelectionDto.ResultsBean> chosen = prefs.getCoDriverSelList("coDriverSelList");
        assertEquals(1, chosen.size());
        assertEquals("102", chosen.get(0).getCodriverId());
        // getNextStartedActivity removes the intent from the queue, so it is read once and reused
        // to build the Drawer.
        Intent drawerIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(Drawer.class.getName(), drawerIntent.getComponent().getClassName());
        assertTrue(prefs.getBooleanValue("IS_LOGGED_IN"));
        Drawer drawer = Robolectric.buildActivity(Drawer.class, drawerIntent).setup().get();
        // The drawer's list must show as many groups as MENU_LIST held, 16.
        assertEquals(16, ((ExpandableListView) drawer.findViewById(R.id.menu_list)).getExpandableListAdapter().getGroupCount());

        // Signed in already, opened by a DOT push: the sign-in goes straight on to the drawer, with the push's extras.
        Login again = launch(new Intent().putExtra("type", "DOT").putExtra("date", "05/14/2024"));
        // Read from the new Login's own shadow, so the drawer intent taken earlier plays no part.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(Drawer.class.getName(), next.getComponent().getClassName());
        assertEquals("DOT", next.getStringExtra("type"));
        assertEquals("05/14/2024", next.getStringExtra("date"));
    }

    @Test
    public void aWrongPasswordShowsTheServersRefusalAndStaysOnSignIn() {
        // enterAndSignIn does not wait for a vehicle dialog, which never comes here; the refusal
        // alert is awaited instead.
        enterAndSignIn("driver1", "wrong");
        waitFor(() -> alertText() != null && alertText().contains("incorrect"));
        assertEquals("The user name or password is incorrect.", alertText());
        // An empty token shows that no session was kept after the refusal.
        assertTrue(YLogApplication.getAuthToken().isEmpty());
        assertFalse(login.isFinishing());
        assertNull(login.getSupportFragmentManager().findFragmentByTag("VehicleSelection"));
    }

    @Test
    public void anEmptyUserNameOrPasswordIsRefusedBeforeAnyRequest() {
        // Two spaces count as an empty user name; the alert is read at once with no wait, because
        // this check runs before any request.
        enterAndSignIn("  ", "Drive#101");
        assertEquals(login.getString(R.string.please_enter_user_name), alertText());
        enterAndSignIn("driver1", "");
        assertEquals(login.getString(R.string.please_enter_password), alertText());
        // Idling after the second refusal gives any request that did start time to answer; a
        // still-empty token shows none signed in.
        idle(300);
        assertTrue(YLogApplication.getAuthToken().isEmpty());
    }

    @Test
    public void aVehicleInAnotherDriversUseIsRefused() throws Exception {
        // driver2 gets a vehicle list that includes TRK-201, which is awaited below before another
        // session takes it.
        signIn("driver2", "Drive#102");
        Dialog vehicles = dialogOf("VehicleSelection");
        waitFor(() -> rowWith(vehicles.findViewById(R.id.rv_available_vehicle), "TRK-201") != null);
        // Meanwhile Ada, on another device, takes TRK-201.
        String token = post("https://v2.logbook.example/LogAPI/login", "{\"userName\":\"driver1\",\"password\":\"Drive#101\"}", null);
        // The first post signs driver1 in outside the app and keeps the session token from the
        // response header; this one uses that token to take TRK-201 first.
        post("https://v2.fleet.example/FleetAPI/vehicle/validate", "{\"vehicleId\":\"TRK-201\"}", token);
        rowWith(vehicles.findViewById(R.id.rv_available_vehicle), "TRK-201").performClick();
        vehicles.findViewById(R.id.btn_ok).performClick();
        // The refusal names the other driver; after it the app must store no vehicle id and open
        // no co-driver step.
        waitFor(() -> alertText() != null && alertText().contains("in use by Ada Lovett"));
        assertEquals("", prefs.getStringValue("VEHICLE_ID", ""));
        assertNull(login.getSupportFragmentManager().findFragmentByTag("CoDriverListDialog"));
    }

    @Test
    public void aSearchKeepsTheCheckOnThePickedVehicle() {
        signIn("driver1", "Drive#101");
        Dialog vehicles = dialogOf("VehicleSelection");
        RecyclerView list = vehicles.findViewById(R.id.rv_available_vehicle);
        waitFor(() -> rowWith(list, "TRK-202") != null);
        rowWith(list, "TRK-202").performClick();
        ((EditText) vehicles.findViewById(R.id.et_search)).setText("202");
        // The row was clicked before filtering; rowWith lays the list out again, so the check icon
        // read here is on the row rebuilt by the filter.
        assertEquals(View.VISIBLE, rowWith(list, "TRK-202").findViewById(R.id.iv_check).getVisibility());
    }

    @Test
    public void aSearchThatMatchesNoVehicleShowsNoRows() {
        signIn("driver1", "Drive#101");
        Dialog vehicles = dialogOf("VehicleSelection");
        RecyclerView list = vehicles.findViewById(R.id.rv_available_vehicle);
        waitFor(() -> rowWith(list, "TRK-201") != null);
        ((EditText) vehicles.findViewById(R.id.et_search)).setText("XYZ");
        // XYZ matches no vehicle number, so after filtering no laid-out row shows TRK-201.
        assertNull(rowWith(list, "TRK-201"));
    }

    @Test
    public void loggingOutAtTheVehicleStepEndsTheSessionAndStaysOnSignIn() {
        signIn("driver1", "Drive#101");
        // Logout sits inside the vehicle dialog; idle(20) lets its handlers run before the token,
        // the flag and the started activities are checked.
        dialogOf("VehicleSelection").findViewById(R.id.btn_logout).performClick();
        idle(20);
        assertTrue(YLogApplication.getAuthToken().isEmpty());
        assertFalse(prefs.getBooleanValue("IS_LOGGED_IN"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aVersionOlderThanTheMinimumMustUpdateAndCloses() {
        // The installed version name is lowered in the shadow package manager before a new launch,
        // so the version check sees 1.4 against the minimum the alert names, 2.0.
        shadowOf(login.getPackageManager()).getInternalMutablePackageInfo(login.getPackageName()).versionName = "1.4";
        Login old = launch(new Intent());
        waitFor(() -> old.getString(R.string.force_update, "2.0").equals(alertText()));
        // The positive button confirms the forced update; idleMainLooper runs the work it posts
        // before isFinishing is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(old.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheResetAndThenTheResend() {
        // The link must start ForgotPassword, which the test then builds from that intent.
        login.findViewById(R.id.txt_forgot_password).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPassword.class.getName(), started.getComponent().getClassName());
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class, started).setup().get();
        ((EditText) forgot.findViewById(R.id.edt_email_address)).setText("ada.lovett@northwind.example");
        Button submit = forgot.findViewById(R.id.btn_submit);

        // The same button is pressed three times. Each answer is awaited by its alert text before
        // the next press, since the second press relies on the first reset being pending.
        submit.performClick();
        waitFor(() -> forgot.getString(R.string.reset_password_alert).equals(alertText()));
        // A second request while the reset is pending: the server hands a resend token.
        submit.performClick();
        waitFor(() -> forgot.getString(R.string.mail_already_send).equals(alertText()));
        // The label turns to resend after the second answer, and that makes the third press a
        // resend.
        assertEquals(forgot.getString(R.string.resend), submit.getText().toString());
        // Resend with that token sends the reset again.
        submit.performClick();
        waitFor(() -> forgot.getString(R.string.reset_password_alert).equals(alertText()));

        // By mobile, a number that no user has is refused with the screen's own message.
        forgot.findViewById(R.id.rb_mobile).performClick();
        ((EditText) forgot.findViewById(R.id.edt_mobile_number)).setText("3125550999");
        // The mobile path shares the submit button; a number with no user brings the same
        // invalid-address message.
        submit.performClick();
        waitFor(() -> forgot.getString(R.string.not_valid_email).equals(alertText()));
    }

    @Test
    public void forgotPasswordTakesAnAddressOnASubdomain() {
        login.findViewById(R.id.txt_forgot_password).performClick();
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) forgot.findViewById(R.id.edt_email_address)).setText("ops@mail.northwind.example");
        Button submit = forgot.findViewById(R.id.btn_submit);
        // The button is enabled for an address with a subdomain, so the form check lets it through
        // and the awaited alert is the server's answer.
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor(() -> forgot.getString(R.string.not_valid_email).equals(alertText()));
    }

    @Test
    public void forgotPasswordByMobileOfflineSaysSoAndLeavesNoWaitShowing() {
        login.findViewById(R.id.txt_forgot_password).performClick();
        ForgotPassword forgot = Robolectric.buildActivity(ForgotPassword.class, shadowOf(login).getNextStartedActivity()).setup().get();
        Spinner codes = forgot.findViewById(R.id.spinner_mobile_country_code);
        // The mobile radio is clicked again on each round until the country-code spinner has a
        // selection, which arrives asynchronously.
        waitFor(() -> {
            forgot.findViewById(R.id.rb_mobile).performClick();
            return codes.getSelectedItem() != null;
        });
        ((EditText) forgot.findViewById(R.id.edt_mobile_number)).setText("3125550101");
        // With no active network the screen sees no connection; the alert is read at once, so the
        // check must happen before any request.
        shadowOf((ConnectivityManager) forgot.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        forgot.findViewById(R.id.btn_submit).performClick();
        assertEquals(forgot.getString(R.string.no_internet), alertText());
        // Every dialog shown so far except alerts must be hidden, so no progress dialog is left up
        // after the offline refusal.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(shown instanceof AlertDialog || !shown.isShowing());
        }
    }

    @Test
    public void a401SignsInAgainWithTheStoredUser() {
        signIn("driver1", "Drive#101");
        Dialog vehicles = dialogOf("VehicleSelection");
        waitFor(() -> rowWith(vehicles.findViewById(R.id.rv_available_vehicle), "TRK-202") != null);
        // Kept to tell the renewed session apart from the one reset below.
        String expired = YLogApplication.getAuthToken();
        // The server ends every session; the next call is refused with 401.
        Backend.reset();
        rowWith(vehicles.findViewById(R.id.rv_available_vehicle), "TRK-202").performClick();
        vehicles.findViewById(R.id.btn_ok).performClick();
        // The refused call makes the app sign in again with the stored user; the wait ends only on
        // a token that is new and non-empty.
        waitFor(() -> !YLogApplication.getAuthToken().equals(expired) && !YLogApplication.getAuthToken().isEmpty());
        assertNotEquals(expired, YLogApplication.getAuthToken());

        // The new session is valid: the vehicle is taken now.
        vehicles.findViewById(R.id.btn_ok).performClick();
        // The second OK runs on the new session, so vehicle 202 is stored this time.
        waitFor(() -> "202".equals(prefs.getStringValue("VEHICLE_ID", "")));
    }

    @Test
    public void theQrSignUpRefusesAWrongCodeAndAcceptsTheSentOne() {
        login.findViewById(R.id.btn_scan_sign_up).performClick();
        Intent scan = shadowOf(login).getNextStartedActivity();
        // The scanner is only created, not resumed; handleResult gets a QR result built by the
        // test, and its result intent goes back to Login as if the scan returned.
        PictureCodeActivity scanner = Robolectric.buildActivity(PictureCodeActivity.class, scan).create().get();
        scanner.handleResult(new Result("SIGNUP-KEY-7", null, null, BarcodeFormat.QR_CODE));
        shadowOf(login).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        // Login starts the sign-up screen only after handling the result; peek leaves the intent
        // queued for the get below.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent signUpIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(QrCodeSignUp.class.getName(), signUpIntent.getComponent().getClassName());
        assertEquals("SIGNUP-KEY-7", signUpIntent.getStringExtra("SIGN_UP_KEY"));
        QrCodeSignUp signUp = Robolectric.buildActivity(QrCodeSignUp.class, signUpIntent).setup().get();
        Spinner countryCodes = signUp.findViewById(R.id.spinner_mobile_country_code);
        // The spinner defaults to +1, which the expected OTP text puts before the typed number.
        assertEquals("+1", countryCodes.getSelectedItem());
        ((EditText) signUp.findViewById(R.id.edt_mobile_number)).setText("3125550199");
        // Sets the code PhoneAuthProvider sends, so 482913 verifies and 000000 does not.
        PhoneAuthProvider.setSmsCode("482913");
        signUp.findViewById(R.id.btn_send_otp).performClick();
        // The verify button is awaited because the OTP views appear only after the code is sent.
        waitFor(() -> signUp.findViewById(R.id.btn_verify_otp) != null);
        assertEquals(signUp.getString(R.string.otp_sent_to, "+13125550199"),
                ((TextView) signUp.findViewById(R.id.txt_otp_sent_to)).getText().toString());

        ((EditText) signUp.findViewById(R.id.edt_otp)).setText("000000");
        signUp.findViewById(R.id.btn_verify_otp).performClick();
        waitFor(() -> signUp.getString(R.string.invalid_otp).equals(alertText()));
        ((EditText) signUp.findViewById(R.id.edt_otp)).setText("482913");
        signUp.findViewById(R.id.btn_verify_otp).performClick();
        waitFor(() -> signUp.getString(R.string.sign_up_verified).equals(alertText()));
        // Confirming the verified alert must lead back to Login.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Login.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        // Cleared at the end so later tests do not inherit the SMS code.
        PhoneAuthProvider.setSmsCode(null);
    }

    /**
     * Posts to the backend stand-in as another device does; returns the answer's authToken header.
     */
    private static String post(String url, String body, String token) throws Exception {
        // A plain HttpsURLConnection sends the request outside the app's own session, the way a
        // second device would.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            // With a null token the call carries no session, as for the login call.
            connection.setRequestProperty("authToken", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any answer other than 200 fails the test here.
        assertEquals(200, connection.getResponseCode());
        // The token comes from the response header, not the body; null when the header is absent.
        return connection.getHeaderField("authToken");
    }

    private void signIn(String userName, String password) {
        enterAndSignIn(userName, password);
        // Waits for the vehicle dialog, so callers can look it up at once with dialogOf.
        waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("VehicleSelection") != null);
    }

    private void enterAndSignIn(String userName, String password) {
        ((EditText) login.findViewById(R.id.edt_user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        // Only presses the button; whatever the screen answers is left to the caller to await.
        login.findViewById(R.id.btn_sign_in).performClick();
    }

    private Dialog dialogOf(String tag) {
        // A missing tag yields null and then a NullPointerException on getDialog, so callers wait
        // for the fragment first.
        return ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * The row of the list that shows this text, laid out; null until it is there.
     */
    private static View rowWith(RecyclerView list, String text) {
        // A RecyclerView creates rows only on layout, so it is measured and laid out at a fixed
        // 600 by 1200 before its children are searched; rows beyond that height are never created.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row matches when any TextView in it equals the text exactly; the first match wins.
            if (hasText(row, text)) {
                return row;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            // A TextView decides by exact text alone; any other ViewGroup is searched depth first.
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String alertText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the latest alert counts, and only while it shows, so a dismissed one reads as null;
        // String.valueOf turns a null message into the text null.
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Runs the main looper, where Volley delivers, until the condition holds (10 s at most).
     */
    private static void waitFor(BooleanSupplier condition) {
        // Each round idles about 20 ms of real time, so the 10 s deadline allows about 500 rounds;
        // a condition that already holds returns with no idling.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }

    private static void idle(long millis) {
        // The first pass runs work already posted, the sleep gives network threads time to answer,
        // and the second pass delivers what they posted.
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set instead of dropping it.
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper();
    }
}
