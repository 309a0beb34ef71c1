/*
 * Groups three lists of FormatDtos entries for the DISTANCE, FUEL_UOM and MILEAGE settings. It
 * parcels them in a fixed order, and the parcel constructor reads them back by position.
 */
package com.telnovia.v2.dtos.profileBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MileageDtos implements Parcelable {

    private List<FormatDtos> DISTANCE;

    private List<FormatDtos> FUEL_UOM;

    private List<FormatDtos> MILEAGE;

    public List<FormatDtos> getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(List<FormatDtos> DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public List<FormatDtos> getFUEL_UOM() {
        return FUEL_UOM;
    }

    public void setFUEL_UOM(List<FormatDtos> FUEL_UOM) {
        this.FUEL_UOM = FUEL_UOM;
    }

    public List<FormatDtos> getMILEAGE() {
        return MILEAGE;
    }

    public void setMILEAGE(List<FormatDtos> MILEAGE) {
        this.MILEAGE = MILEAGE;
    }

    public static Creator<MileageDtos> getCREATOR() {
        return CREATOR;
    }

    /**
     * Unparceling goes through this CREATOR to the protected constructor, the only one declared.
     * Outside this package and its subclasses, instances therefore come only from a Parcel.
     */
    public static final Creator<MileageDtos> CREATOR = new Creator<MileageDtos>() {
        @Override
        public MileageDtos createFromParcel(Parcel in) {
            return new MileageDtos(in);
        }

        @Override
        public MileageDtos[] newArray(int size) {
            return new MileageDtos[size];
        }
    };

    /**
     * Reads DISTANCE, FUEL_UOM and MILEAGE in writeToParcel's order. A null list comes back as
     * null, and an empty list as an empty ArrayList.
     */
    protected MileageDtos(Parcel in) {
        DISTANCE = in.createTypedArrayList(FormatDtos.CREATOR);
        FUEL_UOM = in.createTypedArrayList(FormatDtos.CREATOR);
        MILEAGE = in.createTypedArrayList(FormatDtos.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(DISTANCE);
        dest.writeTypedList(FUEL_UOM);
        dest.writeTypedList(MILEAGE);
    }
}
