/*
 * Actions the login screen asks of its presenter: version check, login and field validation,
 * vehicle listing, selection and creation, co-driver assignment, registration check, and release
 * of the view in onDestroy.
 */
package com.telnovia.v2.login.presenter;

public interface ILoginPresenter {

    void checkVersion();

    void doLogin(String username, String password);

    int checkForRequired(String username, String password);

    void onDestroy();

    void callAvailableVehicleApi();

    void vehicleSelection(String itemID);

    void createVehicle(String type, String vehicleVin, String departmentName);

    void callToAssignCoDriverWithDriver(String email);

    void checkRegisterValidation(String driverId, double latitude, double longitude);
}
