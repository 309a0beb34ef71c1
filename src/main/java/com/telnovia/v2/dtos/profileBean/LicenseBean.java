/*
 * Holds one license record as nine strings: country and state ids and names, number, issue and
 * expiry dates, status and type name. Instances come either from the public no-argument
 * constructor plus the setters, or from CREATOR through the protected parcel constructor. Dates
 * stay as strings; nothing here parses or checks them. Parcel reads and writes follow the same
 * nine-field order, and that order is the only thing that ties each value back to its field.
 */
package com.telnovia.v2.dtos.profileBean;

import android.os.Parcel;
import android.os.Parcelable;

public class LicenseBean implements Parcelable {


    /**
     * CREATOR is declared ahead of the fields, which Java allows. Android finds it by name when
     * reading a LicenseBean back, and newArray only allocates an array.
     */
    public static final Parcelable.Creator<LicenseBean> CREATOR = new Parcelable.Creator<LicenseBean>() {
        @Override
        public LicenseBean createFromParcel(Parcel source) {
            return new LicenseBean(source);
        }

        @Override
        public LicenseBean[] newArray(int size) {
            return new LicenseBean[size];
        }
    };

    /**
     * Reads the strings in the same order writeToParcel writes them. All nine fields are Strings,
     * so a swapped pair would load without error, for example putting the issue date into
     * licenseExpDate.
     */
    protected LicenseBean(Parcel in) {
        licenseCountryId = in.readString();
        licenseCountryName = in.readString();
        licenseExpDate = in.readString();
        licenseIssueDate = in.readString();
        licenseNo = in.readString();
        licenseStateId = in.readString();
        licenseStateName = in.readString();
        licenseStatus = in.readString();
        licenseTypeName = in.readString();
    }

    private String licenseCountryId;

    private String licenseCountryName;

    private String licenseExpDate;

    private String licenseIssueDate;

    private String licenseNo;

    private String licenseStateId;

    private String licenseStateName;

    private String licenseStatus;

    private String licenseTypeName;

    /**
     * Needed because declaring the parcel constructor removes Java's implicit default constructor.
     * This one leaves every field null.
     */
    public LicenseBean() {
    }

    public String getLicenseCountryId() {
        return licenseCountryId;
    }

    public void setLicenseCountryId(String licenseCountryId) {
        this.licenseCountryId = licenseCountryId;
    }

    public String getLicenseCountryName() {
        return licenseCountryName;
    }

    public void setLicenseCountryName(String licenseCountryName) {
        this.licenseCountryName = licenseCountryName;
    }

    public String getLicenseExpDate() {
        return licenseExpDate;
    }

    public void setLicenseExpDate(String licenseExpDate) {
        this.licenseExpDate = licenseExpDate;
    }

    public String getLicenseIssueDate() {
        return licenseIssueDate;
    }

    public void setLicenseIssueDate(String licenseIssueDate) {
        this.licenseIssueDate = licenseIssueDate;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseStateId() {
        return licenseStateId;
    }

    public void setLicenseStateId(String licenseStateId) {
        this.licenseStateId = licenseStateId;
    }

    public String getLicenseStateName() {
        return licenseStateName;
    }

    public void setLicenseStateName(String licenseStateName) {
        this.licenseStateName = licenseStateName;
    }

    public String getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(String licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public String getLicenseTypeName() {
        return licenseTypeName;
    }

    public void setLicenseTypeName(String licenseTypeName) {
        this.licenseTypeName = licenseTypeName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * A null field is written as a null string and read back as null, so unset fields come through
     * the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(licenseCountryId);
        dest.writeString(licenseCountryName);
        dest.writeString(licenseExpDate);
        dest.writeString(licenseIssueDate);
        dest.writeString(licenseNo);
        dest.writeString(licenseStateId);
        dest.writeString(licenseStateName);
        dest.writeString(licenseStatus);
        dest.writeString(licenseTypeName);
    }
}
