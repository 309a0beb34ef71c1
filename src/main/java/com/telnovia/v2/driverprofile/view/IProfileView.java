/*
 * Declares the callbacks a profile presenter uses to drive its screens. The outer methods for the
 * loader, alerts and update completion are shared by every profile view. The nested interfaces add
 * results specific to the address and personal-details screens. LoginProfileView adds nothing, so
 * a login screen needs only the shared methods.
 */
package com.telnovia.v2.driverprofile.view;

import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.AddressAssociationDto;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;

import java.util.ArrayList;

public interface IProfileView {

    void showProgressDialog();

    void hideProgressDialog();

    void showAlert(String msg);

    interface LoginProfileView {


    }

    interface AddressProfileView {

        void getValidAddressGeofence(boolean isValid, AddressDTO addressDTO);

        void getUniqueGeofenceName(boolean isUnique);

        void matchCountry(ArrayList<KeyValueCodeBean> arrayListCountry);

        void matchState(ArrayList<KeyValueCodeBean> arrayListState);

        void getUpdatedDetailData(LoginResponseDTO loginResponseDTO);

        void getPredefineAddressList(ArrayList<PredefineAddressBean> predefineAddressList);

        void getAddressAssociationValues(ArrayList<AddressAssociationDto> addressAssociationList);

        void getReverseGeoCodeLatLong(String latitude, String longitude);

    }

    interface PersonalProfileView {

        void getUpdatedDataDetail(LoginResponseDTO loginResponseDTO);

        void matchCountryISD(ArrayList<KeyValueCodeBean> arrayListCountryISD);

        void showValidationAlert(String mesgAlert);
    }

    /**
     * Signals that a profile update succeeded; Login_Details reacts by hiding the loader,
     * resetting the checkbox and writing the change to Realm.
     */
    void updatedData();
}
