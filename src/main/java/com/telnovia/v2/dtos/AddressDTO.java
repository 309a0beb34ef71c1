/*
 * Carries one address, its coordinates and its geofence settings, all as strings apart from an
 * optional list of coordinates. It is plain data with no logic. MapView fills it from a predefined
 * address, passes it as a Serializable argument, writes tapped coordinates into it and stores it
 * in preferences. Callers parse any numeric field themselves.
 */
package com.telnovia.v2.dtos;

import com.telnovia.v2.dtos.profileBean.CoordinatesBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An address with its geofence, as the profile screens edit it and the vehicle log stores it.
 * Serializable like the profile it is read beside.
 */
public class AddressDTO implements Serializable {

    /**
     * Several fields, this one included, have a setter but no getter in this class; their values
     * still travel with the object when it is serialized.
     */
    private String addressId;
    private String addressTypeId;
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String state;
    private String stateId;
    private String country;
    private String countryId;
    private String zip;
    /**
     * Whole address as one display string, kept apart from the separate parts; setting the parts
     * does not rebuild it. MapView uses it as the marker title.
     */
    private String fullAddress;
    /**
     * Kept as a decimal string; MapView parses latitude and longitude with Double.parseDouble and
     * treats null or unparsable text as no position.
     */
    private String latitude;
    private String longitude;
    private String geofenceId;
    private String geofenceName;
    private String geofenceType;
    private String geofenceImage;
    /**
     * Numeric text; an empty value means MapView draws no circle.
     */
    private String geofenceRadius;
    private String geofenceColor;
    /**
     * Opacity and border values are stored as given; nothing here checks their format or range.
     */
    private String geofenceOpacity;
    private String geofenceBorderColor;
    private String geofenceBorderOpacity;
    /**
     * Geofence center, held apart from latitude and longitude; setting one pair does not change
     * the other.
     */
    private String geofenceCenterLatitued;
    private String geofenceCenterLongitude;
    /**
     * Each CoordinatesBean in the list must itself be Serializable, or serializing this object
     * fails with NotSerializableException.
     */
    private ArrayList<CoordinatesBean> coordinatesBean;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressTypeId(String addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * MapView overwrites this with String.valueOf of the tapped point's latitude, e.g. "12.5".
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public String getGeofenceImage() {
        return geofenceImage;
    }

    public void setGeofenceImage(String geofenceImage) {
        this.geofenceImage = geofenceImage;
    }

    public String getGeofenceRadius() {
        return geofenceRadius;
    }

    public void setGeofenceRadius(String geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }

    public String getGeofenceColor() {
        return geofenceColor;
    }

    public void setGeofenceColor(String geofenceColor) {
        this.geofenceColor = geofenceColor;
    }

    public String getGeofenceOpacity() {
        return geofenceOpacity;
    }

    public void setGeofenceOpacity(String geofenceOpacity) {
        this.geofenceOpacity = geofenceOpacity;
    }

    public String getGeofenceBorderColor() {
        return geofenceBorderColor;
    }

    public void setGeofenceBorderColor(String geofenceBorderColor) {
        this.geofenceBorderColor = geofenceBorderColor;
    }

    public String getGeofenceBorderOpacity() {
        return geofenceBorderOpacity;
    }

    public void setGeofenceBorderOpacity(String geofenceBorderOpacity) {
        this.geofenceBorderOpacity = geofenceBorderOpacity;
    }

    public String getGeofenceCenterLatitued() {
        return geofenceCenterLatitued;
    }

    public void setGeofenceCenterLatitued(String geofenceCenterLatitued) {
        this.geofenceCenterLatitued = geofenceCenterLatitued;
    }

    public String getGeofenceCenterLongitude() {
        return geofenceCenterLongitude;
    }

    public void setGeofenceCenterLongitude(String geofenceCenterLongitude) {
        this.geofenceCenterLongitude = geofenceCenterLongitude;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here.
     */
    public void setCoordinatesBean(ArrayList<CoordinatesBean> coordinatesBean) {
        this.coordinatesBean = coordinatesBean;
    }
}
