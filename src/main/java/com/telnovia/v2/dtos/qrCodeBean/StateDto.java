/*
 * Holds a state's name and code and passes them between Android components as a Parcelable,
 * writing and reading both strings in the same order.
 */
package com.telnovia.v2.dtos.qrCodeBean;

import android.os.Parcel;
import android.os.Parcelable;

public class StateDto implements Parcelable {

    private String stateName;
    private String stateCode;

    /**
     * Reads stateName and then stateCode, mirroring writeToParcel; swapping the order on either
     * side swaps the two values. As the only constructor, and protected, it leaves CREATOR as the
     * sole way to get an instance outside the package.
     */
    protected StateDto(Parcel in){
        stateName = in.readString();
        stateCode = in.readString();
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public static final Creator<StateDto> CREATOR = new Creator<StateDto>() {
        @Override
        public StateDto createFromParcel(Parcel in) {
            return new StateDto(in);
        }

        @Override
        public StateDto[] newArray(int size) {
            return new StateDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stateName);
        dest.writeString(stateCode);
    }
}
