/*
 * Presenter for the login details screen that sends the profile update through a ProfileModel and
 * reports the outcome to the screen. The required-field check runs synchronously in the model.
 * Server replies come back through response, and failures that carry a string resource id come
 * back through errorResponse.
 */
package com.telnovia.v2.driverprofile.presenter.login_detail_presenter;

import com.telnovia.v2.driverprofile.model.IProfileModel;
import com.telnovia.v2.driverprofile.model.ProfileModel;
import com.telnovia.v2.driverprofile.view.IProfileView;
import com.telnovia.v2.driverprofile.view.Login_Details;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

public class LoginProfilePresenter implements ILoginProfilePresenter, IProfileModel.WSResponse, IProfileModel.IProfileLoginCallback {

    private IProfileView profileView;
    private IProfileView.LoginProfileView loginProfileView;
    private IProfileModel profileModel = new ProfileModel();

    /**
     * The screen object is stored in both view fields, so Login_Details must implement
     * IProfileView and IProfileView.LoginProfileView.
     */
    public LoginProfilePresenter(Login_Details details) {
        profileView = details;
        loginProfileView = details;
    }

    @Override
    public void submitUpdateProfileDetail(String request) {
        if (profileModel != null) {
            profileModel.submitProfileDetail(request, this);
        }
    }

    @Override
    public int checkForRequired(String loginTxt, String email, String mobileNumber) {
        if (profileModel != null) {
            return profileModel.checkValidationLogin(loginTxt, email, mobileNumber);
        }
        return 0;
    }

    @Override
    public void response(Object object, int responseCode) {
        if (profileView != null) {
            if (responseCode == 200) {
                profileView.updatedData();
            } else {
                String errorMsg = "";
                if (object != null) {
                    errorMsg = CommonUtils.getErrorMsgFromObject(object);
                } else {
                    errorMsg = CommonUtils.getErrorMsg(responseCode);
                }
                profileView.hideProgressDialog();
                profileView.showAlert(errorMsg);
            }
        }
    }

    @Override
    public void successUpdatedDetailData(LoginResponseDTO loginResponseDTO) {

    }

    @Override
    public void errorResponse(int response) {
        if (profileView != null) {
            profileView.hideProgressDialog();
            profileView.showAlert(YLogApplication.getInstance().getString(response));
        }
    }
}
