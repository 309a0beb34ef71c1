package com.telnovia.v2.login.view;

/**
 * Screen-side contract for the login flow: progress display, alerts, navigation to the drawer, and
 * results of co-driver selection, version check and vehicle validation.
 */
public interface LoginView {

    /**
     * Show progress bar
     */
    void showProgressDialog();

    /**
     * Hide progress bar
     */
    void hideProgressDialog();

    /**
     * Go to drawer
     */
    void goToDrawer(Object response);

    /**
     * Display alert
     *
     * @param message alert message
     */
    void showAlert(String message, int value);

    /**
     * Codriver selection response
     *
     * @param response Response from Codriver selection service
     * @param codriverType Codriver selection type
     */
    void responseOfCoDriverSelection(Object response, int codriverType);

    /**
     * Called after the application version is checked
     */
    void versionChecked(String targetVersion,String versionKey);

    /**
     * Called after the vehicle is validated.
     */
    void vehicleValidated(String vehicleId,String vehicleNo,String makerName,String modelName,String color,String year);
}
