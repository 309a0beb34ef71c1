/*
 * Groups eight lists of FormatDtos entries, one per setting such as NAME_FORMAT or DATE_FORMAT,
 * and moves them between Android components through Parcel. writeToParcel writes each list with
 * writeTypedList, and the Parcel constructor reads them back with createTypedArrayList in the same
 * sequence, so FormatDtos itself serialises and rebuilds each element. The no-argument constructor
 * leaves every list null until its setter is called.
 */
package com.telnovia.v2.dtos.profileBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseValuesDtos implements Parcelable {

    /**
     * Setters store the caller's list reference as is, and getters hand the same reference back,
     * so changes made to that list elsewhere show up here too.
     */
    private List<FormatDtos> NAME_FORMAT;
    private List<FormatDtos> COST_CURRENCY;
    private List<FormatDtos> VEHICLE_WEIGHT;
    private List<FormatDtos> PHONE_FORMAT;
    private List<FormatDtos> DATE_FORMAT;
    private List<FormatDtos> HOME_SCREEN;
    private List<FormatDtos> TIME_FORMAT;
    private List<FormatDtos> MYFLEET_LAST_DATA_DISPLAY;


    public List<FormatDtos> getNAME_FORMAT() {
        return NAME_FORMAT;
    }

    public void setNAME_FORMAT(List<FormatDtos> NAME_FORMAT) {
        this.NAME_FORMAT = NAME_FORMAT;
    }

    public List<FormatDtos> getCOST_CURRENCY() {
        return COST_CURRENCY;
    }

    public void setCOST_CURRENCY(List<FormatDtos> COST_CURRENCY) {
        this.COST_CURRENCY = COST_CURRENCY;
    }

    public List<FormatDtos> getVEHICLE_WEIGHT() {
        return VEHICLE_WEIGHT;
    }

    public void setVEHICLE_WEIGHT(List<FormatDtos> VEHICLE_WEIGHT) {
        this.VEHICLE_WEIGHT = VEHICLE_WEIGHT;
    }

    public List<FormatDtos> getPHONE_FORMAT() {
        return PHONE_FORMAT;
    }

    public void setPHONE_FORMAT(List<FormatDtos> PHONE_FORMAT) {
        this.PHONE_FORMAT = PHONE_FORMAT;
    }

    public List<FormatDtos> getDATE_FORMAT() {
        return DATE_FORMAT;
    }

    public void setDATE_FORMAT(List<FormatDtos> DATE_FORMAT) {
        this.DATE_FORMAT = DATE_FORMAT;
    }

    public List<FormatDtos> getHOME_SCREEN() {
        return HOME_SCREEN;
    }

    public void setHOME_SCREEN(List<FormatDtos> HOME_SCREEN) {
        this.HOME_SCREEN = HOME_SCREEN;
    }

    public List<FormatDtos> getTIME_FORMAT() {
        return TIME_FORMAT;
    }

    public void setTIME_FORMAT(List<FormatDtos> TIME_FORMAT) {
        this.TIME_FORMAT = TIME_FORMAT;
    }

    public List<FormatDtos> getMYFLEET_LAST_DATA_DISPLAY() {
        return MYFLEET_LAST_DATA_DISPLAY;
    }

    public void setMYFLEET_LAST_DATA_DISPLAY(List<FormatDtos> MYFLEET_LAST_DATA_DISPLAY) {
        this.MYFLEET_LAST_DATA_DISPLAY = MYFLEET_LAST_DATA_DISPLAY;
    }

    /**
     * Static accessor that returns the same instance as the CREATOR field.
     */
    public static Creator<BaseValuesDtos> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads eight typed lists, each through FormatDtos.CREATOR, in the order writeToParcel writes
     * them. A list written as null reads back as null, not as an empty list.
     */
    public BaseValuesDtos(Parcel in) {
        NAME_FORMAT = in.createTypedArrayList(FormatDtos.CREATOR);
        COST_CURRENCY = in.createTypedArrayList(FormatDtos.CREATOR);
        VEHICLE_WEIGHT = in.createTypedArrayList(FormatDtos.CREATOR);
        PHONE_FORMAT = in.createTypedArrayList(FormatDtos.CREATOR);
        DATE_FORMAT = in.createTypedArrayList(FormatDtos.CREATOR);
        HOME_SCREEN = in.createTypedArrayList(FormatDtos.CREATOR);
        TIME_FORMAT = in.createTypedArrayList(FormatDtos.CREATOR);
        MYFLEET_LAST_DATA_DISPLAY = in.createTypedArrayList(FormatDtos.CREATOR);
    }

    /**
     * Leaves all eight lists null; writeToParcel still works in that state, because writeTypedList
     * records a null list as such.
     */
    public BaseValuesDtos() {

    }

    /**
     * Rebuilds a BaseValuesDtos through the Parcel constructor; newArray only allocates an empty
     * array.
     */
    public static final Creator<BaseValuesDtos> CREATOR = new Creator<BaseValuesDtos>() {
        @Override
        public BaseValuesDtos createFromParcel(Parcel in) {
            return new BaseValuesDtos(in);
        }

        @Override
        public BaseValuesDtos[] newArray(int size) {
            return new BaseValuesDtos[size];
        }
    };


    /**
     * Must stay in step with the Parcel constructor: eight lists in the same order. Swapping two
     * writes, say COST_CURRENCY and VEHICLE_WEIGHT, would load currency entries into the weight
     * list on the other side without any error, because all eight share one element type. flags is
     * not passed on to the elements.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(NAME_FORMAT);
        dest.writeTypedList(COST_CURRENCY);
        dest.writeTypedList(VEHICLE_WEIGHT);
        dest.writeTypedList(PHONE_FORMAT);
        dest.writeTypedList(DATE_FORMAT);
        dest.writeTypedList(HOME_SCREEN);
        dest.writeTypedList(TIME_FORMAT);
        dest.writeTypedList(MYFLEET_LAST_DATA_DISPLAY);
    }
}
