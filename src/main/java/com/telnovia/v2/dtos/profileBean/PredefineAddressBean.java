/*
 * Describes one predefined address: its parts and names, its latitude and longitude, and the
 * geofence drawn around it with its style and the coordinates of its shape. Most fields are
 * read-only; only fullAddress and predefinedId have setters.
 */
package com.telnovia.v2.dtos.profileBean;

import java.util.List;

/**
 * A predefined address with its geofence and the coordinates of the geofence's shape. A bean made
 * by the app with only fullAddress and predefinedId set is the prompt row of a dropdown.
 */
public class PredefineAddressBean {

    /**
     * The int and double fields hold 0 when no value is set, so an address id of 0 cannot be told
     * apart from a missing one.
     */
    private int addressId;
    private String address1;
    private String address2;
    private String city;
    private String zipCode;
    private int stateId;
    private String stateName;
    private int countryId;
    private String countryName;
    private String fullAddress;
    /**
     * Doubles, unlike the geofence's radius and style values below, which are kept as strings and
     * not parsed here.
     */
    private double geoCordLatitude;
    private double geoCordLongitude;
    private int geofenceId;
    private String geofenceName;
    private String geofenceCode;
    private String geofenceRadius;
    private String geofenceColor;
    private String geofenceOpacity;
    private String geofenceBorderColor;
    private String geofenceBorderOpacity;
    /**
     * Null until a list is set; the getter hands out this list itself, so changes made through it
     * change the bean.
     */
    private List<CoordinatesDto> coordinatesDto;
    private int predefinedId;

    public int getAddressId() {
        return addressId;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public int getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Replaces the text as a whole; address1, city and the other parts are left as they are.
     */
    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public double getGeoCordLatitude() {
        return geoCordLatitude;
    }

    public double getGeoCordLongitude() {
        return geoCordLongitude;
    }

    public int getGeofenceId() {
        return geofenceId;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public String getGeofenceCode() {
        return geofenceCode;
    }

    public String getGeofenceRadius() {
        return geofenceRadius;
    }

    public String getGeofenceColor() {
        return geofenceColor;
    }

    public String getGeofenceOpacity() {
        return geofenceOpacity;
    }

    public String getGeofenceBorderColor() {
        return geofenceBorderColor;
    }

    public String getGeofenceBorderOpacity() {
        return geofenceBorderOpacity;
    }

    public List<CoordinatesDto> getCoordinatesDto() {
        return coordinatesDto;
    }

    public void setPredefinedId(int predefinedId) {
        this.predefinedId = predefinedId;
    }
}
