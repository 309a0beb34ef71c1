/*
 * Presenter for the address profile screen that forwards requests to a ProfileModel and relays the
 * results back to the screen. The requests cover submitting the profile, geocoding an address,
 * checking geofence name uniqueness and address validity, country and state lists, address
 * association and refreshed details. Field checks run synchronously and return an int straight
 * from the model. The predefined address list is the one request that bypasses the model: it calls
 * CommonWSModel with an inline IDataTable callback. A single screen object is held through two
 * view interfaces. The general one shows progress, alerts and the post-submit update, and the
 * address one receives the data.
 */
package com.telnovia.v2.driverprofile.presenter.address_detail_presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.commonmvpview.CommonWSModel;
import com.telnovia.v2.commonmvpview.IDataTable;
import com.telnovia.v2.driverprofile.model.IProfileModel;
import com.telnovia.v2.driverprofile.model.ProfileModel;
import com.telnovia.v2.driverprofile.view.AddressDetailsNew;
import com.telnovia.v2.driverprofile.view.Address_Details;
import com.telnovia.v2.driverprofile.view.IProfileView;
import com.telnovia.v2.dtos.AddressDTO;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.profileBean.AddressAssociationDto;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Enums;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter contract the screen calls and the model callback interfaces, so every
 * ProfileModel call that takes a callback is given this presenter.
 */
public class AddressProfilePresenter implements IAddressProfilePresenter, IProfileModel.WSResponse, IProfileModel.IProfileAddressCallback {

    /**
     * Same object as addressProfileView, seen through the general interface used for hiding
     * progress, showing alerts and reporting a finished update.
     */
    private IProfileView profileView;
    private IProfileView.AddressProfileView addressProfileView;
    /**
     * Created when the presenter is built, so each presenter has its own model instance.
     */
    private IProfileModel profileModel = new ProfileModel();

    /**
     * Both constructors store the one screen object in both view fields, so either screen class
     * must implement IProfileView and IProfileView.AddressProfileView.
     */
    public AddressProfilePresenter(Address_Details details) {
        profileView = details;
        addressProfileView = details;
    }

    public AddressProfilePresenter(AddressDetailsNew details) {
        profileView = details;
        addressProfileView = details;
    }

    @Override
    public void submitUpdateProfileDetail(String request) {
        if (profileModel != null) {
            profileModel.submitProfileDetail(request, this);
        }
    }

    @Override
    public void getLatLongGeofence(String address) {
        if (profileModel != null) {
            profileModel.reverseGeoCoding(address, this);
        }
    }

    @Override
    public void getUniqueGeofenceNameValue(String geofencenameValue) {
        if (profileModel != null) {
            profileModel.checkUniqueGeofenceValue(geofencenameValue, this);
        }
    }

    @Override
    public void checkValidAddressGeofence(String address) {
        if (profileModel != null) {
            profileModel.getValidAddressGeofence(address, this);
        }
    }

    @Override
    public int checkRequireFieldValidation(String address, String address2, String city, String postalCode) {
        if (profileModel != null) {
            return profileModel.checkValidationAddress(address, address2, city, postalCode);
        }
        return 0;
    }

    @Override
    public void getPredefineAddressList() {
        if (addressProfileView != null) {
            CommonWSModel.getListOfPreDefineAddress(Enums.ApiModule.Others.name(), new IDataTable() {
                @Override
                public <T> void dataTableCallback(T object) {
                    // A callback object that is not a JSONObject is ignored, and the view hears
                    // nothing.
                    if (object instanceof JSONObject) {
                        ArrayList<PredefineAddressBean> predefineAddressBeans = new ArrayList<>();
                        // TypeToken keeps the generic element type Gson needs to build
                        // PredefineAddressBean items instead of untyped maps.
                        Type t = new TypeToken<ArrayList<PredefineAddressBean>>() {
                        }.getType();

                        try {
                            Gson gson = new Gson();
                            // Expects the list under a results array. If that key is absent, the
                            // JSONException is only printed, and the view neither gets a list nor
                            // sees an alert.
                            predefineAddressBeans = gson.fromJson(((JSONObject) object).getJSONArray("results").toString(), t);
                            addressProfileView.getPredefineAddressList(predefineAddressBeans);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void errorResponse(String response) {
                    if (profileView != null) {
                        profileView.hideProgressDialog();
                        profileView.showAlert(response);
                    }
                }
            });
        }
    }

    @Override
    public void getCountryList() {
        if (profileModel != null) {
            profileModel.getCountryList(this);
        }
    }

    @Override
    public void getStateList(String countryCode) {
        if (profileModel != null) {
            profileModel.getStateList(countryCode, this);
        }
    }

    @Override
    public int checkValidationGoogleGeofenceAPI(String line1, String line2, String city, String postalCode, String country) {
        if (profileModel != null) {
            return profileModel.checkValidationGeofenceAPI(line1, line2, city, postalCode, country);
        }
        return 0;
    }

    @Override
    public void getAddressAssociation(String latlong) {
        if (profileModel != null) {
            profileModel.getAddressAssociation(latlong, this);
        }
    }

    @Override
    public void getUpdatedDetailData(String type, String subtype) {
        if (profileModel != null) {
            profileModel.getUpdatedDetail(type, subtype, this);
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
    public void successCountryList(ArrayList<KeyValueCodeBean> keyCodeBeans) {
        if (addressProfileView != null) {
            addressProfileView.matchCountry(keyCodeBeans);
        }
    }

    @Override
    public void successStateList(ArrayList<KeyValueCodeBean> keyCodeBeans) {
        if (addressProfileView != null) {
            addressProfileView.matchState(keyCodeBeans);
        }
    }

    @Override
    public void successReverseGeoCode(String latitude, String longitude) {
        if (addressProfileView != null) {
            addressProfileView.getReverseGeoCodeLatLong(latitude, longitude);
        }
    }

    @Override
    public void successAddressAssociation(ArrayList<AddressAssociationDto> addressAssociationDtos) {
        if (addressProfileView != null) {
            addressProfileView.getAddressAssociationValues(addressAssociationDtos);
        }
    }

    @Override
    public void successUpdatedDetailData(LoginResponseDTO loginResponseDTO) {
        if (addressProfileView != null) {
            addressProfileView.getUpdatedDetailData(loginResponseDTO);
        }
    }

    @Override
    public void isUniqueGeofenceName(boolean isUniqueName) {
        if (addressProfileView != null) {
            addressProfileView.getUniqueGeofenceName(isUniqueName);
        }
    }

    @Override
    public void isValidAddressGeofence(boolean isValidAddress, AddressDTO addressDTO) {
        if (addressProfileView != null) {
            addressProfileView.getValidAddressGeofence(isValidAddress, addressDTO);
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
