/*
 * Connects the profile-values view to a model that the presenter builds itself. Each list, detail
 * or update request first shows the progress dialog, then calls the matching model method and
 * passes this presenter as the callback. Each success callback forwards its object unchanged to
 * the view and leaves the dialog as it is. errorResponse and any non-200 response hide the dialog
 * and show an alert whose text comes from CommonUtils.getErrorMsg. The image-size and map-zoom
 * lookups are synchronous and return the model's answer directly.
 */
package com.telnovia.v2.profilevalues.presenter;

import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.DateDefaultDtos;
import com.telnovia.v2.dtos.profileBean.GeoFenceSettingDtos;
import com.telnovia.v2.dtos.profileBean.MileageDtos;
import com.telnovia.v2.profilevalues.model.IProfileValuesModel;
import com.telnovia.v2.profilevalues.model.ProfileValuesModel;
import com.telnovia.v2.profilevalues.view.IProfileValuesView;
import com.telnovia.v2.profilevalues.view.ProfileValuesActivity;
import com.telnovia.v2.utils.BaseValueModel;
import com.telnovia.v2.utils.CommonUtils;

import timber.log.Timber;

public class ProfileValuePresenter implements IProfileValuesPresenter, IProfileValuesModel.IProfileValuesCallback, IProfileValuesModel.WSResponse {

    /**
     * Typed as the interface; because the constructor stores a ProfileValuesActivity here, that
     * activity has to implement IProfileValuesView.
     */
    private IProfileValuesView profileValuesView;
    /**
     * This presenter owns its model: the model is created in the constructor rather than passed
     * in.
     */
    private IProfileValuesModel profileValuesModel;

    public ProfileValuePresenter(ProfileValuesActivity profileValuesView) {
        this.profileValuesView = profileValuesView;
        this.profileValuesModel = new ProfileValuesModel();
    }

    @Override
    public void getListBaseValues() {
        Timber.w("getListBaseValues");
        // The dialog is shown before the request starts; successBaseValuesList does not hide it,
        // but errorResponse does.
        profileValuesView.showProgressDialog();
        if (profileValuesModel != null){
            profileValuesModel.getListBaseValueList(this);
        }
    }

    @Override
    public void getListGeoSetting() {
        Timber.w("getListGeoSetting");
        profileValuesView.showProgressDialog();
        if (profileValuesModel != null){
            profileValuesModel.getListGeoSettings(this);
        }
    }

    @Override
    public void getListDateDefault() {
        Timber.w("getListDateDefault");
        profileValuesView.showProgressDialog();
        if (profileValuesModel != null){
            profileValuesModel.getListDefaultTimeValues(this);
        }
    }

    @Override
    public void getListMileage() {
        Timber.w("getListMileage");
        profileValuesView.showProgressDialog();
        if (profileValuesModel != null){
            profileValuesModel.getListMileageValues(this);
        }
    }

    @Override
    public int imageSizePercentage(int position) {
        Timber.w("imageSizePercentage");
        if (profileValuesModel != null){
            return profileValuesModel.getImageSize(position);
        }
        return 100;
    }

    @Override
    public int setSelectedImageSize(int position) {
        Timber.w("setSelectedImageSize");
        if (profileValuesModel != null){
            return profileValuesModel.getImageSizeOption(position);
        }
        return 0;
    }

    @Override
    public String getMapZoomLabel(int position) {
        Timber.w("getMapZoomLabel");
        return profileValuesModel.checkRangeValue(position);
    }

    @Override
    public void getUpdatedDataDetail(String message) {
        Timber.w("getUpdatedDataDetail");
        profileValuesView.showProgressDialog();
        if (profileValuesModel != null){
            // The model is handed this presenter, which implements both model callback interfaces.
            profileValuesModel.getUpdatedDetail(message,this);
        }
    }

    @Override
    public void setUpdateDataProfileValues(String message) {
        Timber.w("setUpdateDataProfileValues");
        profileValuesView.showProgressDialog();
        if (profileValuesModel != null){
            profileValuesModel.updateProfileValues(message,this);
        }
    }

    @Override
    public void successBaseValuesList(BaseValueModel baseValueList) {
        Timber.w("successBaseValuesList");
        if (profileValuesView != null){
            profileValuesView.getListOfBaseValues(baseValueList);
        }
    }

    @Override
    public void successGeoSettingList(GeoFenceSettingDtos geoFenceSettingList) {
        Timber.w("successGeoSettingList");
        if (profileValuesView != null){
            profileValuesView.getListOfGeoSettings(geoFenceSettingList);
        }
    }

    @Override
    public void successDefaultTimeList(DateDefaultDtos dateDefaultList) {
        Timber.w("successDefaultTimeList");
        if (profileValuesView != null){
            profileValuesView.getListOfDateDefault(dateDefaultList);
        }
    }

    @Override
    public void successMileageValuesList(MileageDtos mileageValueDtos) {
        Timber.w("successMileageValuesList");
        if (profileValuesView != null){
            profileValuesView.getListOfMileage(mileageValueDtos);
        }
    }

    @Override
    public void successUpdatedDetailData(LoginResponseDTO loginResponseDTO) {
        Timber.w("successUpdatedDetailData");
        if (profileValuesView != null){
            profileValuesView.updatedDataDetail(loginResponseDTO);
        }
    }

    @Override
    public void errorResponse(int error) {
        Timber.w("errorResponse");
        if (profileValuesView != null){
            // The dialog is hidden before the alert so that the two never show at the same time;
            // the int error code becomes message text in CommonUtils.getErrorMsg.
            profileValuesView.hideProgressDialog();
            profileValuesView.showAlert(CommonUtils.getErrorMsg(error));
        }
    }

    @Override
    public void response(Object response, int statusCode) {
        Timber.w("response");
        if (profileValuesView != null){
            // Only exactly 200 counts as success. Any other code, for example 201, takes the else
            // branch and is reported like errorResponse, using the status code as the error code.
            if (statusCode == 200){
                profileValuesView.updateDataProfileValue();
            } else {
                profileValuesView.hideProgressDialog();
                profileValuesView.showAlert(CommonUtils.getErrorMsg(statusCode));
            }
        }
    }
}
