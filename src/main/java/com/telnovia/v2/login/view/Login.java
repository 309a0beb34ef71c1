/*
 * Runs the sign-in form and the steps that follow it, all stored through the shared
 * AppPreferences. A user already flagged IS_LOGGED_IN skips the form and goes straight to the
 * drawer. Otherwise the presenter checks the app version, and the sign-in button validates the
 * fields before calling doLogin. The callbacks then run in a fixed order, each one starting the
 * next: goToDrawer opens the vehicle dialog, validateVehicle hands the choice to the presenter,
 * and vehicleValidated stores the vehicle and opens the co-driver dialog. After that,
 * callHomeAfterCoDriverSelected assigns the co-drivers, and responseOfCoDriverSelection opens the
 * drawer. A scanned sign-up code takes a separate path: it first loads the country calling codes,
 * then opens QrCodeSignUp.
 */
package com.telnovia.v2.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.R;
import com.telnovia.v2.barcode.PictureCodeActivity;
import com.telnovia.v2.coDriver.view.CoDriverListDialog;
import com.telnovia.v2.dtos.CoDriverListDTO;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.login.presenter.ILoginPresenter;
import com.telnovia.v2.login.presenter.LoginPresenter;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;
import com.telnovia.v2.utils.IAssetSelection;
import com.telnovia.v2.vehicleselection.view.VehicleSelection;
import com.telnovia.v2.volley.JsonBodyRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * The sign-in screen: checks the app version, signs the user in, then asks for the vehicle
 * (VehicleSelection) and the co-drivers (CoDriverListDialog) before opening the drawer. A user
 * who is signed in already goes straight on to the drawer. Also leads to ForgotPassword and, by
 * scanning a sign-up QR code, to QrCodeSignUp.
 */
public class Login extends BaseActivity implements LoginView, IAssetSelection {

    public static final String TAG = "Login";
    /**
     * Identifies the scanner's result in onActivityResult; results under any other request code
     * are ignored there.
     */
    private static final int REQUEST_SCAN_SIGN_UP = 301;

    private ILoginPresenter presenter;
    private AppPreferences prefs;
    private Alerts alerts;
    /**
     * Kept so vehicleValidated can dismiss the dialog; it stays null until geAvailableVehicle
     * runs.
     */
    private VehicleSelection vehicleSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        prefs = AppPreferences.getAppPreferences(this);
        // This returns before the layout, alerts and presenter are set up, so they stay null on
        // this path; onDestroy checks presenter for that reason.
        if (prefs.getBooleanValue("IS_LOGGED_IN")) {
            openDrawer();
            return;
        }
        setContentView(R.layout.activity_login);
        alerts = new Alerts(this);
        setClick(R.id.btn_sign_in);
        setClick(R.id.txt_forgot_password);
        setClick(R.id.btn_scan_sign_up);
        presenter = new LoginPresenter(this);
        // The answer arrives in versionChecked, which can close the screen when an update is
        // forced.
        presenter.checkVersion();
        // A logout forced by the tracking service (TrackingService.logoutWebservice) says why: a
        // message, or the id of a string.
        Object associationMessage = getIntent().getExtras() != null ? getIntent().getExtras().get("association_message") : null;
        if (associationMessage != null) {
            // An Integer is read as a string resource id, and any other object is shown by its
            // toString.
            showAlert(associationMessage instanceof Integer ? getString((Integer) associationMessage) : associationMessage.toString(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_in:
                // Only the user name is trimmed, so spaces in the password are sent as typed.
                String userName = getViewText(R.id.edt_user_name).trim();
                String password = getViewText(R.id.edt_password);
                // Zero means both fields are filled; any other value is a string resource id for
                // the alert.
                int required = presenter.checkForRequired(userName, password);
                if (required != 0) {
                    showAlert(getString(required), 0);
                } else if (!CommonUtils.isOnline(this)) {
                    showAlert(getString(R.string.no_internet), 0);
                } else {
                    // Reached only when the fields pass and the device is online; the fields are
                    // checked before connectivity.
                    presenter.doLogin(userName, password);
                }
                break;
            case R.id.txt_forgot_password:
                startActivity(new Intent(this, ForgotPassword.class));
                break;
            case R.id.btn_scan_sign_up:
                Intent scan = new Intent(this, PictureCodeActivity.class);
                scan.putExtra("activity_type", "Login");
                // The scanner is opened with activity_type Login, and its answer comes back under
                // REQUEST_SCAN_SIGN_UP.
                startActivityForResult(scan, REQUEST_SCAN_SIGN_UP);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or a result without SCAN_CODE_STRING, does nothing and leaves the form
        // as it is.
        if (requestCode == REQUEST_SCAN_SIGN_UP && resultCode == RESULT_OK && data != null
                && data.getStringExtra("SCAN_CODE_STRING") != null) {
            openSignUp(data.getStringExtra("SCAN_CODE_STRING"));
        }
    }

    /**
     * Opens the sign-up of the scanned key with the country calling codes ("+1", "+91"...) that
     * the mobile number is entered with.
     */
    private void openSignUp(final String signUpKey) {
        // The loader stays up until either the success listener or the error listener hides it.
        showProgressDialog();
        JsonBodyRequest request = new JsonBodyRequest(Request.Method.GET,
                "https://v2.logbook.example/LogAPI/utility/list/countryIsd", null, "utility/list/countryIsd",
                Enums.ApiModule.Settings.name(),
                response -> {
                    hideProgressDialog();
                    ArrayList<String> countryCodes = new ArrayList<>();
                    try {
                        // If results is missing or fails to parse, the outer catch records it and
                        // sign-up still opens with whatever codes were collected, possibly none.
                        List<KeyValueCodeBean> countries = new Gson().fromJson(response.getJSONArray("results").toString(),
                                new TypeToken<List<KeyValueCodeBean>>() {
                                }.getType());
                        for (KeyValueCodeBean country : countries) {
                            try {
                                // "IN(91)" gives "+91"
                                String code = "+" + country.getValue().split("\\(")[1].split("\\)")[0];
                                // Duplicates are added once, in first-seen order: "US(1)" then
                                // "CA(1)" yields a single "+1".
                                if (!countryCodes.contains(code)) {
                                    countryCodes.add(code);
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    Intent intent = new Intent(this, QrCodeSignUp.class);
                    intent.putExtra("SIGN_UP_KEY", signUpKey);
                    // SignUpFragment reads its spinner entries from its arguments under this same
                    // key.
                    intent.putStringArrayListExtra("utility/list/Country", countryCodes);
                    startActivity(intent);
                },
                error -> {
                    hideProgressDialog();
                    // Status 0 is passed when the error has no network response, such as a
                    // timeout.
                    showAlert(CommonUtils.getErrorMsg(error.networkResponse != null ? error.networkResponse.statusCode : 0), 0);
                });
        // A 90-second timeout with zero retries, so a slow request is never sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        YLogApplication.getInstance().addToRequestQueue(request);
    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(this);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    /**
     * The sign-in answer leads on to the vehicle, then the co-drivers, then the drawer.
     */
    @Override
    public void goToDrawer(Object response) {
        // The sign-in response itself is not used here; the flow moves straight to choosing a
        // vehicle.
        geAvailableVehicle();
    }

    @Override
    public void showAlert(String message, int value) {
        alerts.singleButtonAlertDialog(message, getString(R.string.ok), null, value);
    }

    /**
     * The co-drivers are now the driver's: they are kept for the DOT log, and the drawer opens.
     */
    @Override
    public void responseOfCoDriverSelection(Object response, int statusCode) {
        try {
            List<CoDriverSelectionDto.ResultsBean> coDrivers = new Gson().fromJson(
                    ((JSONObject) response).getJSONArray("results").toString(),
                    new TypeToken<List<CoDriverSelectionDto.ResultsBean>>() {
                    }.getType());
            // The co-drivers are stored only when parsing succeeds; a non-JSONObject response or a
            // missing results array lands in the catch, and the drawer opens anyway.
            prefs.putCoDriverSelList("coDriverSelList", coDrivers);
        } catch (Exception e) {
            CommonUtils.appendLog(Login.class.getSimpleName() + ":: " + CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // A new sign-in starts with the inspection prompt.
        prefs.putBooleanValue("ISLogin", true);
        openDrawer();
    }

    /**
     * An older version than the latest is told to update; one older than the minimum must update
     * and closes.
     */
    @Override
    public void versionChecked(String targetVersion, String versionKey) {
        hideProgressDialog();
        Timber.d("versionChecked: %s %s", targetVersion, versionKey);
        // For FORCE_UPDATE, the OK callback ignores its arguments and always closes the screen;
        // keys other than the two shown display nothing.
        if ("FORCE_UPDATE".equals(versionKey)) {
            alerts.singleButtonAlertDialog(getString(R.string.force_update, targetVersion), getString(R.string.ok),
                    (action, value) -> finish(), 0);
        } else if ("UPDATE_AVAILABLE".equals(versionKey)) {
            showAlert(getString(R.string.update_available, targetVersion), 0);
        }
    }

    /**
     * The vehicle is the driver's now: its details are kept for the logs and devices, and the
     * co-drivers are asked for.
     */
    @Override
    public void vehicleValidated(String vehicleId, String vehicleNo, String vehicleVin, String departmentName,
                                 String odometerReading, String tepUdid) {
        hideProgressDialog();
        // These values are stored before the co-driver step so later screens can read them; Drawer
        // picks the TEP or BLE peripherals screen by whether TEP_NAME is empty.
        prefs.putStringValue("VEHICLE_ID", vehicleId);
        prefs.putStringValue("VEHICLE_NUMBER", vehicleNo);
        prefs.putStringValue("VEHICLE_VIN", vehicleVin);
        prefs.putStringValue("DEPARTMENT_NAME", departmentName);
        prefs.putStringValue("ODOMETERREADING", odometerReading);
        prefs.putStringValue("TEP_NAME", tepUdid);
        // Null unless geAvailableVehicle has run.
        if (vehicleSelection != null) {
            vehicleSelection.dismiss();
        }
        CoDriverListDialog coDriverListDialog = new CoDriverListDialog();
        // With this activity as the callback, the selected co-drivers come back through
        // callHomeAfterCoDriverSelected.
        coDriverListDialog.setAssetCallback(this);
        coDriverListDialog.show(getSupportFragmentManager(), CoDriverListDialog.TAG);
    }

    @Override
    public void validateVehicle(String vehicle) {
        // The presenter checks the vehicle; vehicleValidated is the view step that carries its
        // details onward.
        presenter.vehicleSelection(vehicle);
    }

    /**
     * Assigns the chosen co-drivers (their keys, comma separated; none is allowed).
     */
    @Override
    public void callHomeAfterCoDriverSelected(List<CoDriverListDTO.ResultsBean> selectedCoDriverList) {
        // Keys "12" and "15" give "12,15"; an empty selection sends an empty string.
        StringBuilder coDrivers = new StringBuilder();
        for (CoDriverListDTO.ResultsBean coDriver : selectedCoDriverList) {
            if (coDrivers.length() > 0) {
                coDrivers.append(",");
            }
            coDrivers.append(coDriver.getKey());
        }
        presenter.callToAssignCoDriverWithDriver(coDrivers.toString());
    }

    @Override
    public void geAvailableVehicle() {
        vehicleSelection = new VehicleSelection();
        vehicleSelection.setAssetCallback(this);
        // The dialog cannot be dismissed, so the driver must either pick a vehicle or log out.
        vehicleSelection.setCancelable(false);
        vehicleSelection.show(getSupportFragmentManager(), VehicleSelection.TAG);
    }

    /**
     * Logout from the vehicle or co-driver step: the session ends and the sign-in form stays.
     */
    @Override
    public void logoutEvent(String logoutRemark) {
        Timber.d("logoutEvent: %s", logoutRemark);
        // The token is emptied and the flag cleared, so the next launch shows the form; the user
        // name is kept and only the password is cleared.
        YLogApplication.saveAuthToken("");
        prefs.putBooleanValue("IS_LOGGED_IN", false);
        setViewText(R.id.edt_password, "");
    }

    /**
     * Starts the drawer with the extras this screen got (a DOT push's "type" and "date"), and
     * closes the sign-in.
     */
    private void openDrawer() {
        // Set before leaving, so a later launch of Login takes the early branch in onCreate.
        prefs.putBooleanValue("IS_LOGGED_IN", true);
        Intent intent = new Intent(this, Drawer.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        // Finishing this screen keeps Back in the drawer from returning to the sign-in form.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is null when onCreate went straight to the drawer.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
