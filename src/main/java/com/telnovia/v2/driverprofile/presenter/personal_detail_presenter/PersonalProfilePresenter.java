/*
 * Presenter for the personal details screen. It forwards submit, ISD country lookup and detail
 * refresh requests to a ProfileModel with itself as the callback. Results are relayed to the
 * screen's two view interfaces. The required-field and date-of-birth checks run synchronously. The
 * date check turns the model's computed age into a yes or no at the age of 18.
 */
package com.telnovia.v2.driverprofile.presenter.personal_detail_presenter;

import com.telnovia.v2.driverprofile.model.IProfileModel;
import com.telnovia.v2.driverprofile.model.ProfileModel;
import com.telnovia.v2.driverprofile.view.IProfileView;
import com.telnovia.v2.driverprofile.view.Personal_Details;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Date;

public class PersonalProfilePresenter implements IPersonalProfilePresenter, IProfileModel.WSResponse, IProfileModel.IProfilePersonalCallback {

    private IProfileView profileView;
    private IProfileView.PersonalProfileView personalProfileView;
    private IProfileModel profileModel = new ProfileModel();

    /**
     * Personal_Details must implement IProfileView and IProfileView.PersonalProfileView, since the
     * one object fills both fields.
     */
    public PersonalProfilePresenter(Personal_Details details) {
        profileView = details;
        personalProfileView = details;
    }

    @Override
    public void submitUpdateProfileDetail(String request) {
        if (profileModel != null) {
            profileModel.submitProfileDetail(request, this);
        }
    }

    @Override
    public void getCountryList() {
        if (profileModel != null) {
            profileModel.getCountryISD(this);
        }
    }

    @Override
    public int checkRequiredFieldValidation(String firstName, String phone, String isdCode) {
        // Checks first name, phone and ISD code synchronously; it returns 0 only when there is no
        // model.
        if (profileModel != null) {
            return profileModel.checkValidationPersonal(firstName, phone, isdCode);
        }
        return 0;
    }

    @Override
    public void getUpdatedDataDetail(String type, String subtype) {
        if (profileModel != null) {
            profileModel.getUpdatedDetail(type, subtype, this);
        }
    }

    @Override
    public boolean checkDOBValidation(Date selctedDate) {
        int age = profileModel.checkAgeValidation(selctedDate);
        if (age >= 18) {
            return true;
        } else {
            return false;
        }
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
    public void successCountryISDList(ArrayList<KeyValueCodeBean> keyCodeBeans) {
        if (personalProfileView != null) {
            personalProfileView.matchCountryISD(keyCodeBeans);
        }
    }

    @Override
    public void successUpdatedDetailData(LoginResponseDTO loginResponseDTO) {
        if (personalProfileView != null) {
            personalProfileView.getUpdatedDataDetail(loginResponseDTO);
        }
    }

    @Override
    public void errorResponse(String response) {
        if (profileView != null) {
            profileView.hideProgressDialog();
            profileView.showAlert(response);
        }
    }
}
