/*
 * Defines the contract behind the profile screens. It has requests to submit or refresh profile
 * data and to fetch states, countries, dialing codes, address associations and geofence checks. It
 * also has synchronous validators that return integer codes. The request methods return nothing
 * and report results through a nested callback passed in, which has a success method per kind of
 * data and an errorResponse for failures. All address-related requests share
 * IProfileAddressCallback, so one implementer receives every one of those results.
 */
package com.telnovia.v2.driverprofile.model;

import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.AddressAssociationDto;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;

import java.util.ArrayList;
import java.util.Date;

public interface IProfileModel {

    /**
     * The profile goes out as an already serialized JSON string, and the outcome comes back
     * through WSResponse.
     */
    void submitProfileDetail(String jsonOB, WSResponse responseListener);

    void getUpdatedDetail(String UUID, String detailType, WSResponse responseListener);

    void reverseGeoCoding(String gpsCordinates, IProfileAddressCallback iProfileAddressCallback);

    void getStateList(String countryId, IProfileAddressCallback iProfileAddressCallback);

    void getCountryISD(IProfilePersonalCallback callback);

    void getCountryList(IProfileAddressCallback iProfileAddressCallback);

    void getAddressAssociation(String mAddressId, IProfileAddressCallback iProfileAddressCallback);

    void getValidAddressGeofence(String mAddressId, IProfileAddressCallback iProfileAddressCallback);

    void checkUniqueGeofenceValue(String GeoFenceName, IProfileAddressCallback iProfileAddressCallback);

    /**
     * Each validator answers immediately with an int result code instead of using a callback.
     */
    int checkValidationLogin(String userName, String password, String confirmPassword);

    int checkValidationAddress(String street, String city, String postalCode, String address1);

    int checkValidationPersonal(String first, String lastName, String email);

    int checkAgeValidation(Date selectedDate);

    int checkValidationGeofenceAPI(String name, String location, String radius, String address1, String height);

    interface WSResponse {

        /**
         * Generic result carrying the untyped payload together with its status code.
         */
        void response(Object result, int statusCode);

        void successUpdatedDetailData(LoginResponseDTO loginResponseDTO);
    }

    /**
     * Reports failure as an integer code, whereas the other callbacks pass a message string.
     */
    interface IProfileLoginCallback {
        void errorResponse(int errorCode);

    }

    interface IProfileAddressCallback {
        void successStateList(ArrayList<KeyValueCodeBean> stateNameList);

        void successReverseGeoCode(String shortName, String latLong);

        void successCountryList(ArrayList<KeyValueCodeBean> countryDtoArrayList);

        void successUpdatedDetailData(LoginResponseDTO data);

        /**
         * The flag carries the outcome of the geofence check, with the address data delivered
         * alongside it.
         */
        void isValidAddressGeofence(boolean flag, AddressDTO addressDTO);

        void isUniqueGeofenceName(boolean flag);

        void successAddressAssociation(ArrayList<AddressAssociationDto> addressAssociationDtos);

        void errorResponse(String message);
    }

    interface IProfilePersonalCallback {
        void successCountryISDList(ArrayList<KeyValueCodeBean> countryISDList);

        void errorResponse(String message);
    }
}
