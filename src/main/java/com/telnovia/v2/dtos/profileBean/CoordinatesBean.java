/*
 * Holds one coordinate as latitude and longitude strings plus a sequence number, and moves it
 * through Parcel. writeToParcel and the public Parcel constructor handle the three strings in the
 * same order, and CREATOR wraps that constructor.
 */
package com.telnovia.v2.dtos.profileBean;

import android.os.Parcel;
import android.os.Parcelable;

public class CoordinatesBean implements Parcelable {

    /**
     * Kept as text, so nothing here checks that the values are numeric or in range.
     */
    private String lattitude;
    private String longitude;
    private String sequenceNo;

    public CoordinatesBean(Parcel in) {
        lattitude = in.readString();
        longitude = in.readString();
        sequenceNo = in.readString();
    }

    public static final Creator<CoordinatesBean> CREATOR = new Creator<CoordinatesBean>() {
        @Override
        public CoordinatesBean createFromParcel(Parcel in) {
            return new CoordinatesBean(in);
        }

        @Override
        public CoordinatesBean[] newArray(int size) {
            return new CoordinatesBean[size];
        }
    };


    /**
     * Empty constructor for building an instance with setters; all three fields start null.
     */
    public CoordinatesBean() {

    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lattitude);
        dest.writeString(longitude);
        dest.writeString(sequenceNo);
    }
}
