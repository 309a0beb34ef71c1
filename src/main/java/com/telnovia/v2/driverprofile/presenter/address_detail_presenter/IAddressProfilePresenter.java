/*
 * Contract the address screen calls on its presenter. The void methods start requests whose
 * results return through view callbacks, while the two int methods validate input on the spot.
 */
package com.telnovia.v2.driverprofile.presenter.address_detail_presenter;

public interface IAddressProfilePresenter {
    public void submitUpdateProfileDetail(String request);

    public void getLatLongGeofence(String address);

    public void getUniqueGeofenceNameValue(String geofencenameValue);

    public void checkValidAddressGeofence(String address);

    /**
     * Returns a validation status for the four fields instead of starting a request.
     */
    public int checkRequireFieldValidation(String address, String address2, String city, String postalCode);

    public void getPredefineAddressList();

    public void getCountryList();

    public void getStateList(String countryCode);

    public int checkValidationGoogleGeofenceAPI(String line1, String line2, String city, String postalCode, String country);

    public void getAddressAssociation(String latlong);

    public void getUpdatedDetailData(String type, String subtype);

}
