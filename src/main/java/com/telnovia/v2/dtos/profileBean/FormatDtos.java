/*
 * Describes one selectable entry with an id, a code, a display name and a user-profile flag; the
 * other profile DTOs collect these entries into lists and parcel them. Parcelling writes the three
 * strings and then the flag, and the parcel constructor reads them back in that same order.
 * compareType orders entries by TYPE_CODE when a list is sorted.
 */
package com.telnovia.v2.dtos.profileBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

import timber.log.Timber;

public class FormatDtos implements Parcelable {

    private String TYPE_ID;

    private String TYPE_CODE;

    private String TYPE_NAME;

    private boolean IS_USER_PROFILE;

    public FormatDtos(String TYPE_ID, String TYPE_CODE, String TYPE_NAME, boolean IS_USER_PROFILE){
        this.TYPE_ID = TYPE_ID;
        this.TYPE_CODE = TYPE_CODE;
        this.TYPE_NAME = TYPE_NAME;
        this.IS_USER_PROFILE = IS_USER_PROFILE;
    }

    public String getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(String TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }

    public String getTYPE_CODE() {
        return TYPE_CODE;
    }

    public void setTYPE_CODE(String TYPE_CODE) {
        this.TYPE_CODE = TYPE_CODE;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
        this.TYPE_NAME = TYPE_NAME;
    }

    public boolean isIS_USER_PROFILE() {
        return IS_USER_PROFILE;
    }

    public void setIS_USER_PROFILE(boolean IS_USER_PROFILE) {
        this.IS_USER_PROFILE = IS_USER_PROFILE;
    }

    public static Creator<FormatDtos> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<FormatDtos> CREATOR = new Creator<FormatDtos>() {
        @Override
        public FormatDtos createFromParcel(Parcel in) {
            return new FormatDtos(in);
        }

        @Override
        public FormatDtos[] newArray(int size) {
            return new FormatDtos[size];
        }
    };

    /**
     * Public, so both CREATOR and callers can build an entry from a parcel. The flag reads back as
     * true for any non-zero byte, which matches the 1 or 0 written below.
     */
    public FormatDtos(Parcel in) {
        TYPE_ID = in.readString();
        TYPE_CODE = in.readString();
        TYPE_NAME = in.readString();
        IS_USER_PROFILE = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TYPE_ID);
        dest.writeString(TYPE_CODE);
        dest.writeString(TYPE_NAME);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (IS_USER_PROFILE ? 1 : 0));
    }

    // Numeric type codes are compared as numbers, anything else falls back to string order
    public static Comparator<FormatDtos> compareType = (formatDtos, formatDtos2) -> {
        // Both codes are parsed first, so a numeric difference is returned only when both are
        // integers. For example, "10" against "9" gives 10 - 9 = 1, so "9" sorts first.
        int min = 0;
        try {
            int code1 = Integer.parseInt(formatDtos.getTYPE_CODE());
            int code2 = Integer.parseInt(formatDtos2.getTYPE_CODE());
            min = code1 - code2;
        } catch (NumberFormatException e) {
            Timber.e("compareType: NumberFormatException: %s", e.getLocalizedMessage());
            String otherCode = formatDtos2 == null ? null : formatDtos2.getTYPE_CODE();
            return otherCode == null || formatDtos.getTYPE_CODE() == null ? 0 : formatDtos.getTYPE_CODE().compareTo(otherCode);
        } catch (Exception e) {
            Timber.e("compareType: Exception: %s", e.getLocalizedMessage());
            return formatDtos.getTYPE_CODE().compareTo(formatDtos.getTYPE_CODE());
        }
        return min;
    };
}
