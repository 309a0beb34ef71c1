/*
 * Holds a key string together with lists of CountryDto and RoleDto and passes it between Android
 * components as a Parcelable. Only key goes through the parcel; gld and roleDetails are set
 * through setters and come back null once the object is rebuilt through CREATOR.
 */
package com.telnovia.v2.dtos.qrCodeBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class QrCodeDto implements Parcelable {

    private String key;
    private ArrayList<CountryDto> gld;
    private ArrayList<RoleDto> roleDetails;

    /**
     * The only constructor, and it is protected, so outside this package and its subclasses an
     * instance comes only from CREATOR.
     */
    protected QrCodeDto(Parcel in) {
        key = in.readString();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ArrayList<CountryDto> getGld() {
        return gld;
    }

    public void setGld(ArrayList<CountryDto> gld) {
        this.gld = gld;
    }

    public ArrayList<RoleDto> getRoleDetails() {
        return roleDetails;
    }

    public void setRoleDetails(ArrayList<RoleDto> roleDetails) {
        this.roleDetails = roleDetails;
    }

    public static final Creator<QrCodeDto> CREATOR = new Creator<QrCodeDto>() {
        @Override
        public QrCodeDto createFromParcel(Parcel in) {
            return new QrCodeDto(in);
        }

        @Override
        public QrCodeDto[] newArray(int size) {
            return new QrCodeDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
    }
}
