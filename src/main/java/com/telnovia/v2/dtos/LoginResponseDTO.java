/*
 * Holds the signed-in user's identity, contact, company and address details, with the user's roles
 * and settings. All fields are read through getters only. The class never checks or derives a
 * value, so each getter returns exactly what was stored, null included.
 */
package com.telnovia.v2.dtos;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's profile as the server sends it, with the user's settings in profileValue.
 * Kept in preferences by Java serialization (key USER_INFO), so it and every object it holds
 * are Serializable.
 */
public class LoginResponseDTO implements Serializable {

    /**
     * Kept as a string, like every other id here.
     */
    private String userId;
    private String userName;
    private String userFirstName;
    private String userMiddleName;
    private String userLastName;
    /**
     * A ready display name stored on its own; it is not built from the first, middle and last name
     * fields.
     */
    private String formattedName;
    private String emailAddress;
    private String mobileNumber;
    /**
     * Phone parts are separate strings; joining the ISD code, area code and number is left to
     * callers.
     */
    private String contactIsdCode;
    private String contactNumber;
    private String countryIsdCode;
    private String areaCode;
    private String userDob;
    private String userSex;
    private String userSsn;
    private String userImage;
    private String employeeNumber;
    private String companyId;
    private String companyName;
    private String companyCountryIsdCode;
    private String departmentId;
    private String industryType;
    /**
     * Only address1 of the user's address is held, beside its ids.
     */
    private String addressId;
    private String addressTypeId;
    private String address1;
    /**
     * The List object itself must also be Serializable for the profile to be stored.
     */
    private List<UserRolesBean> userRoles;
    /**
     * Holds the settings; the getter hands out this same object, so edits to it change this
     * profile too.
     */
    private ProfileDTO profileValue;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserMiddleName() {
        return userMiddleName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getFormattedName() {
        return formattedName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getContactIsdCode() {
        return contactIsdCode;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountryIsdCode() {
        return countryIsdCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getUserDob() {
        return userDob;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserSsn() {
        return userSsn;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyCountryIsdCode() {
        return companyCountryIsdCode;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressTypeId() {
        return addressTypeId;
    }

    public String getAddress1() {
        return address1;
    }

    public List<UserRolesBean> getUserRoles() {
        return userRoles;
    }

    public ProfileDTO getProfileValue() {
        return profileValue;
    }

    /**
     * One role of the signed-in user.
     */
    public static class UserRolesBean implements Serializable {

        /**
         * UserRolesBean is static, so each role serializes without an enclosing profile; its name
         * is its only value.
         */
        private String userRoleName;

        public String getUserRoleName() {
            return userRoleName;
        }
    }
}
