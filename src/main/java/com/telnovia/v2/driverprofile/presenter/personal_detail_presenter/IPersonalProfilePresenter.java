/*
 * Contract the personal details screen calls to submit, validate, load ISD country data and
 * refresh profile data.
 */
package com.telnovia.v2.driverprofile.presenter.personal_detail_presenter;

import java.util.Date;

public interface IPersonalProfilePresenter {
    public void submitUpdateProfileDetail(String request);

    public void getCountryList();

    public int checkRequiredFieldValidation(String firstName, String phone, String isdCode);

    public void getUpdatedDataDetail(String type, String subtype);

    public boolean checkDOBValidation(Date selctedDate);
}
