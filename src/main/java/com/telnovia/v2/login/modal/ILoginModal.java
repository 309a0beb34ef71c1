/*
 * Declares the login data layer contract: version check, login and field validation, vehicle
 * listing, validation and creation, co-driver assignment and a registration check. The
 * asynchronous calls report back through a WSResponse. Vehicle validation and creation also take
 * an IShowAlert, whose messages are resource ids, and creation additionally reports through
 * IAddVehicle.
 */
package com.telnovia.v2.login.modal;

import com.telnovia.v2.commonmvpview.IShowAlert;
import com.telnovia.v2.login.presenter.LoginPresenter;

import org.json.JSONObject;

public interface ILoginModal {

    void checkVersion(WSResponse wsResponse);

    void doLogin(String username, String password, WSResponse wsResponse);

    int checkValidation(String username, String password);

    void getAvailableVehicle(WSResponse wsResponse);

    void callVehicleValidate(String vehicleId, WSResponse wsListener, IShowAlert alertListener);

    void addVehicle(String type, String vehicleVin, String departmentName,
                    IAddVehicle addVehicleListener, WSResponse wsListener, IShowAlert showAlert);

    void callToAssignCoDriverWithDriver(String email, WSResponse wsResponse);

    void checkRegisterValidation(String driverId, double latitude, double longitude, LoginPresenter loginPresenter);

    /**
     * LoginPresenter treats a status code of 200 as success in these callbacks; any other code
     * becomes an alert.
     */
    interface WSResponse {
        void hideLoading();

        void response(Object res, int errorCode);

        void validate(JSONObject vehicle);

        void responseOfCoDriverSelection(Object res, int errorCode);

        void versionChecked(Object res, int errorCode);
    }

    /**
     * Callback when vehicle has been added.
     */
    interface IAddVehicle {

        void onAddVehicle(String context, String type, String vehicleVin);
    }
}
