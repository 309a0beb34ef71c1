/*
 * Contract the login details screen calls to submit changes and check required fields.
 */
package com.telnovia.v2.driverprofile.presenter.login_detail_presenter;

public interface ILoginProfilePresenter {
    public void submitUpdateProfileDetail(String request);

    public int checkForRequired(String loginTxt, String email, String mobileNumber);
}
