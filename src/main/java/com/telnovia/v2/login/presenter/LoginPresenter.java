/*
 * Sits between the login view and LoginModal. Most user actions show a progress dialog, then start
 * a model call with the presenter itself as the listener. Results return through the WSResponse,
 * IShowAlert and IAddVehicle methods, which forward them to the view. onDestroy drops the view
 * reference, and each callback checks it for null first, so results that arrive after the screen
 * is gone are discarded. A status code of 200 means success; other codes are turned into an alert
 * message.
 */
package com.telnovia.v2.login.presenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.IShowAlert;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.login.modal.LoginModal;
import com.telnovia.v2.login.view.Login;
import com.telnovia.v2.login.view.LoginView;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class LoginPresenter implements ILoginPresenter, ILoginModal.WSResponse, IShowAlert, ILoginModal.IAddVehicle {

    public static final String TAG = "LoginPresenter";

    /**
     * Set to null by onDestroy; callbacks test it before each use.
     */
    private LoginView loginView;

    /**
     * Created once in the constructor; every model call goes through it with this presenter as the
     * listener.
     */
    private ILoginModal loginModal;

    /**
     * The Login screen is stored under its LoginView type, so only LoginView methods are called on
     * it.
     */
    public LoginPresenter(Login loginView) {
        this.loginView = loginView;
        loginModal = new LoginModal();
    }

    @Override
    public void checkVersion() {
        if (null != loginModal) {
            // The dialog is shown before the request starts; hiding it is left to the callbacks.
            loginView.showProgressDialog();
            loginModal.checkVersion(this);
        }
    }


    @Override
    public void doLogin(String username, String password) {

        if (null != loginModal) {
            loginView.showProgressDialog();
            loginModal.doLogin(username, password, this);
        }
    }

    @Override
    public int checkForRequired(String username, String password) {
        // Returns 0 when the view is gone; otherwise the model's validation code is passed through
        // unchanged.
        if (loginView != null) {
            return loginModal.checkValidation(username, password);
        }
        return 0;
    }

    @Override
    public void onDestroy() {
        if (loginView != null) {
            loginView = null;
        }
    }

    @Override
    public void callAvailableVehicleApi() {
        if (null != loginModal) {
            loginView.showProgressDialog();
            loginModal.getAvailableVehicle(this);
        }
    }

    @Override
    public void hideLoading() {
        if (null != loginView) {
            loginView.hideProgressDialog();
        }
    }

    @Override
    public void response(Object res, int errorCode) {
        // The full response is logged as JSON at error level whatever the outcome.
        Timber.e("response: res: %s, errorCode: %s", new Gson().toJson(res), errorCode);
        if (null != loginView) {
            // A code of 200 hands the raw response object to the view; any other code shows an
            // alert.
            if (errorCode == 200) {
                loginView.goToDrawer(res);
            } else {
                String msg;
                // A non-null body supplies the error text; with no body the message is chosen from
                // the status code alone.
                if (res != null) {
                    msg = CommonUtils.getErrorMsgFromObject(res);
                } else {
                    msg = CommonUtils.getErrorMsg(errorCode);
                }
                Timber.e("response: msg: %s, errorCode: %s", msg, errorCode);
                // The original errorCode travels with the message, so the view can react to the
                // specific code.
                loginView.showAlert(msg, errorCode);
            }
        }
    }

    @Override
    public void responseOfCoDriverSelection(Object res, int errorCode) {
        if (null != loginView) {
            // Unlike response, this path hides the progress dialog itself before branching.
            loginView.hideProgressDialog();
            if (errorCode == 200) {
                loginView.responseOfCoDriverSelection(res, errorCode);
            } else {
                String msg = res != null ? CommonUtils.getCoDriverSelErrorMsgFromObject(res)
                        : CommonUtils.getErrorMsg(errorCode);
                // The alert is shown with code 0 instead of the server status.
                loginView.showAlert(msg, 0);
            }
        }
    }

    @Override
    public void versionChecked(Object res, int errorCode) {
        try {
            if (null != loginView) {
                // Only a JSONObject result is read, and both strings come from its nested results
                // object. A missing key throws a JSONException, which is only printed.
                if (res instanceof JSONObject) {
                    loginView.versionChecked(((JSONObject) res).getJSONObject("results").getString("versionCheckMessage"),
                            ((JSONObject) res).getJSONObject("results").getString("statusMessage"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void vehicleSelection(String itemID) {
        if (null != loginView) {
            loginView.showProgressDialog();
            // The presenter is passed both as the WSResponse and as the IShowAlert, so results and
            // messages come back here.
            loginModal.callVehicleValidate(itemID, this, this);
        }
    }

    @Override
    public void validate(JSONObject vehicle) {
        if (null != loginView) {
            try {
                Timber.e("validate: %s", new Gson().toJson(vehicle));
                // Stays empty when no mapping has type TEP DEVICE; if several match, the last
                // one's deviceUdid wins.
                String udid = "";
                // A missing vehicleMappingBeans key throws a JSONException, and the view is then
                // never told the vehicle was validated.
                for (int i = 0; i < vehicle.getJSONArray("vehicleMappingBeans").length(); i++) {
                    JSONObject deviceObject = vehicle.getJSONArray("vehicleMappingBeans").getJSONObject(i);
                    String type = deviceObject.getString("type");
                    if (type.equals("TEP DEVICE")) {
                        udid = deviceObject.getString("deviceUdid");
                    }
                }
                // All five vehicle fields are read with getString, so any missing one aborts this
                // callback through the catch below.
                loginView.vehicleValidated(vehicle.getString("vehicleId"), vehicle.getString("vehicleNumber"),
                        vehicle.getString("vehicleVin"), vehicle.getString("departmentName"), vehicle.getString("odometerReading"), udid);
            } catch (JSONException e) {
                CommonUtils.appendLog(LoginPresenter.class.getSimpleName()+":: "+ CommonUtils.stackTrackInString(e));
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }

        }
    }

    @Override
    public void showAlert(int rId, int errorCode) {
        if (null != loginView) {
            // The resource id is turned into text through the application instance before it goes
            // to the view.
            loginView.showAlert(YLogApplication.getInstance().getString(rId), errorCode);
        }
    }

    @Override
    public void createVehicle(String type, String vehicleVin, String departmentName) {
        // The same presenter acts as the add-vehicle, response and alert listener.
        loginModal.addVehicle(type, vehicleVin, departmentName, this, this, this);
    }

    @Override
    public void callToAssignCoDriverWithDriver(String email) {
        if (null != loginView) {
            loginView.showProgressDialog();
            loginModal.callToAssignCoDriverWithDriver(email, this);
        }
    }

    @Override
    public void checkRegisterValidation(String driverId, double latitude, double longitude) {
        // The presenter itself is passed as the concrete LoginPresenter; no progress dialog is
        // shown for this check.
        loginModal.checkRegisterValidation(driverId, latitude, longitude, this);
    }

    @Override
    public void onAddVehicle(String context, String type, String vehicleVin) {
        if (null != loginView) {
            loginView.hideProgressDialog();
            // A null context is treated as failure and shows the generic error alert with code 0.
            // Any other value only closes the dialog, and type and vehicleVin are not used here.
            if (context == null)
                loginView.showAlert(YLogApplication.getInstance().getString(R.string.something_went_wrong),0);
        }
    }
}
