/*
 * Callbacks the presenter drives on the profile-values screen: one method to deliver each fetched
 * settings list, the updated detail and save completion, plus control of the progress dialog and
 * an alert that takes ready-made message text.
 */
package com.telnovia.v2.profilevalues.view;

import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.DateDefaultDtos;
import com.telnovia.v2.dtos.profileBean.GeoFenceSettingDtos;
import com.telnovia.v2.dtos.profileBean.MileageDtos;
import com.telnovia.v2.utils.BaseValueModel;

public interface IProfileValuesView {
    void getListOfBaseValues(BaseValueModel listOfBaseValues);
    void getListOfGeoSettings(GeoFenceSettingDtos listOfGeoSettings);
    void getListOfDateDefault(DateDefaultDtos listOfDateDefault);
    void getListOfMileage(MileageDtos listOfMileage);
    void hideProgressDialog();
    void showProgressDialog();
    void showAlert(String errorMsg);
    void updatedDataDetail(LoginResponseDTO loginResponseDTO);
    void updateDataProfileValue();
}
