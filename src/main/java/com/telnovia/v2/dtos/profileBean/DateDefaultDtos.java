/*
 * Holds sixteen lists of FormatDtos entries, one per setting key, and carries them across Android
 * component or process boundaries as a Parcelable. Each field is filled either through its setter
 * or by the parcel constructor, which CREATOR calls. writeToParcel and the parcel constructor walk
 * the fields in one fixed order, and that order must match, because a parcel is read back by
 * position and not by name. A null list comes back as null after the round trip, and an empty list
 * comes back as an empty ArrayList.
 */
package com.telnovia.v2.dtos.profileBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only constructor declared is the protected parcel one, so code outside this package and its
 * subclasses can get an instance only through CREATOR. The getters and setters keep the fields'
 * upper-case underscore spelling.
 */
public class DateDefaultDtos implements Parcelable {

    /**
     * Each getter returns the stored list reference itself, not a copy, so a caller that edits the
     * returned list changes this object's state.
     */
    private List<FormatDtos> RFID_READ_LAPSE_TIME;

    private List<FormatDtos> LOG_SYNC_INTERVAL;

    private List<FormatDtos> DISPATCH_AUTO_COMPLETE_INTERVAL;

    private List<FormatDtos> DAYS_SYNC;

    private List<FormatDtos> HEARTBEAT;

    private List<FormatDtos> DISPATCH_START_INTERVAL;

    private List<FormatDtos> NOTIFICATION;

    private List<FormatDtos> EDIT_DOT_TIME;

    private List<FormatDtos> TIME_ZONE;

    private List<FormatDtos> DEVICE_DATA_RETAINTATION;

    private List<FormatDtos> LOG_CAPTURE_INTERVAL;

    private List<FormatDtos> COMPANY_DATA_RETAINTATION;

    private List<FormatDtos> WS_NOTIFICATION;

    private List<FormatDtos> ON_DUTY_TO_OFF_DUTY;

    private List<FormatDtos> OFF_DUTY_TO_ON_DUTY;

    private List<FormatDtos> DRIVING_TO_ON_DUTY;

    public List<FormatDtos> getRFID_READ_LAPSE_TIME() {
        return RFID_READ_LAPSE_TIME;
    }

    public void setRFID_READ_LAPSE_TIME(List<FormatDtos> RFID_READ_LAPSE_TIME) {
        this.RFID_READ_LAPSE_TIME = RFID_READ_LAPSE_TIME;
    }

    public List<FormatDtos> getLOG_SYNC_INTERVAL() {
        return LOG_SYNC_INTERVAL;
    }

    public void setLOG_SYNC_INTERVAL(List<FormatDtos> LOG_SYNC_INTERVAL) {
        this.LOG_SYNC_INTERVAL = LOG_SYNC_INTERVAL;
    }

    public List<FormatDtos> getDISPATCH_AUTO_COMPLETE_INTERVAL() {
        return DISPATCH_AUTO_COMPLETE_INTERVAL;
    }

    public void setDISPATCH_AUTO_COMPLETE_INTERVAL(List<FormatDtos> DISPATCH_AUTO_COMPLETE_INTERVAL) {
        this.DISPATCH_AUTO_COMPLETE_INTERVAL = DISPATCH_AUTO_COMPLETE_INTERVAL;
    }

    public List<FormatDtos> getDAYS_SYNC() {
        return DAYS_SYNC;
    }

    public void setDAYS_SYNC(List<FormatDtos> DAYS_SYNC) {
        this.DAYS_SYNC = DAYS_SYNC;
    }

    public List<FormatDtos> getHEARTBEAT() {
        return HEARTBEAT;
    }

    public void setHEARTBEAT(List<FormatDtos> HEARTBEAT) {
        this.HEARTBEAT = HEARTBEAT;
    }

    public List<FormatDtos> getDISPATCH_START_INTERVAL() {
        return DISPATCH_START_INTERVAL;
    }

    public void setDISPATCH_START_INTERVAL(List<FormatDtos> DISPATCH_START_INTERVAL) {
        this.DISPATCH_START_INTERVAL = DISPATCH_START_INTERVAL;
    }

    public List<FormatDtos> getNOTIFICATION() {
        return NOTIFICATION;
    }

    public void setNOTIFICATION(List<FormatDtos> NOTIFICATION) {
        this.NOTIFICATION = NOTIFICATION;
    }

    public List<FormatDtos> getEDIT_DOT_TIME() {
        return EDIT_DOT_TIME;
    }

    public void setEDIT_DOT_TIME(List<FormatDtos> EDIT_DOT_TIME) {
        this.EDIT_DOT_TIME = EDIT_DOT_TIME;
    }

    public List<FormatDtos> getTIME_ZONE() {
        return TIME_ZONE;
    }

    public void setTIME_ZONE(List<FormatDtos> TIME_ZONE) {
        this.TIME_ZONE = TIME_ZONE;
    }

    public List<FormatDtos> getDEVICE_DATA_RETAINTATION() {
        return DEVICE_DATA_RETAINTATION;
    }

    public void setDEVICE_DATA_RETAINTATION(List<FormatDtos> DEVICE_DATA_RETAINTATION) {
        this.DEVICE_DATA_RETAINTATION = DEVICE_DATA_RETAINTATION;
    }

    public List<FormatDtos> getLOG_CAPTURE_INTERVAL() {
        return LOG_CAPTURE_INTERVAL;
    }

    public void setLOG_CAPTURE_INTERVAL(List<FormatDtos> LOG_CAPTURE_INTERVAL) {
        this.LOG_CAPTURE_INTERVAL = LOG_CAPTURE_INTERVAL;
    }

    public List<FormatDtos> getCOMPANY_DATA_RETAINTATION() {
        return COMPANY_DATA_RETAINTATION;
    }

    public void setCOMPANY_DATA_RETAINTATION(List<FormatDtos> COMPANY_DATA_RETAINTATION) {
        this.COMPANY_DATA_RETAINTATION = COMPANY_DATA_RETAINTATION;
    }

    public List<FormatDtos> getWS_NOTIFICATION() {
        return WS_NOTIFICATION;
    }

    public void setWS_NOTIFICATION(List<FormatDtos> WS_NOTIFICATION) {
        this.WS_NOTIFICATION = WS_NOTIFICATION;
    }

    public List<FormatDtos> getON_DUTY_TO_OFF_DUTY() {
        return ON_DUTY_TO_OFF_DUTY;
    }

    public void setON_DUTY_TO_OFF_DUTY(List<FormatDtos> ON_DUTY_TO_OFF_DUTY) {
        this.ON_DUTY_TO_OFF_DUTY = ON_DUTY_TO_OFF_DUTY;
    }

    public List<FormatDtos> getOFF_DUTY_TO_ON_DUTY() {
        return OFF_DUTY_TO_ON_DUTY;
    }

    public void setOFF_DUTY_TO_ON_DUTY(List<FormatDtos> OFF_DUTY_TO_ON_DUTY) {
        this.OFF_DUTY_TO_ON_DUTY = OFF_DUTY_TO_ON_DUTY;
    }

    public List<FormatDtos> getDRIVING_TO_ON_DUTY() {
        return DRIVING_TO_ON_DUTY;
    }

    public void setDRIVING_TO_ON_DUTY(List<FormatDtos> DRIVING_TO_ON_DUTY) {
        this.DRIVING_TO_ON_DUTY = DRIVING_TO_ON_DUTY;
    }

    /**
     * Gives getter-style access to the same static CREATOR instance.
     */
    public static Creator<DateDefaultDtos> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android looks up this public static field by name when unparceling, so renaming or removing
     * it breaks reading a DateDefaultDtos back from a Parcel. createFromParcel passes the work to
     * the parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<DateDefaultDtos> CREATOR = new Creator<DateDefaultDtos>() {
        @Override
        public DateDefaultDtos createFromParcel(Parcel in) {
            return new DateDefaultDtos(in);
        }

        @Override
        public DateDefaultDtos[] newArray(int size) {
            return new DateDefaultDtos[size];
        }
    };

    /**
     * Reads the sixteen lists back in exactly the order writeToParcel wrote them, each through
     * FormatDtos.CREATOR. A list written as null carries a -1 count and yields a null field here.
     * Every field has the same element type, so swapping two lines raises no error. It would
     * silently put one setting's entries into another field, for example LOG_SYNC_INTERVAL data
     * ending up in RFID_READ_LAPSE_TIME.
     */
    protected DateDefaultDtos(Parcel in) {
        RFID_READ_LAPSE_TIME = in.createTypedArrayList(FormatDtos.CREATOR);
        LOG_SYNC_INTERVAL = in.createTypedArrayList(FormatDtos.CREATOR);
        DISPATCH_AUTO_COMPLETE_INTERVAL = in.createTypedArrayList(FormatDtos.CREATOR);
        DAYS_SYNC = in.createTypedArrayList(FormatDtos.CREATOR);
        HEARTBEAT = in.createTypedArrayList(FormatDtos.CREATOR);
        DISPATCH_START_INTERVAL = in.createTypedArrayList(FormatDtos.CREATOR);
        NOTIFICATION = in.createTypedArrayList(FormatDtos.CREATOR);
        EDIT_DOT_TIME = in.createTypedArrayList(FormatDtos.CREATOR);
        TIME_ZONE = in.createTypedArrayList(FormatDtos.CREATOR);
        DEVICE_DATA_RETAINTATION = in.createTypedArrayList(FormatDtos.CREATOR);
        LOG_CAPTURE_INTERVAL = in.createTypedArrayList(FormatDtos.CREATOR);
        COMPANY_DATA_RETAINTATION = in.createTypedArrayList(FormatDtos.CREATOR);
        WS_NOTIFICATION = in.createTypedArrayList(FormatDtos.CREATOR);
        ON_DUTY_TO_OFF_DUTY = in.createTypedArrayList(FormatDtos.CREATOR);
        OFF_DUTY_TO_ON_DUTY = in.createTypedArrayList(FormatDtos.CREATOR);
        DRIVING_TO_ON_DUTY = in.createTypedArrayList(FormatDtos.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors, which holds for lists of
        // strings and flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(RFID_READ_LAPSE_TIME);
        dest.writeTypedList(LOG_SYNC_INTERVAL);
        dest.writeTypedList(DISPATCH_AUTO_COMPLETE_INTERVAL);
        dest.writeTypedList(DAYS_SYNC);
        dest.writeTypedList(HEARTBEAT);
        dest.writeTypedList(DISPATCH_START_INTERVAL);
        dest.writeTypedList(NOTIFICATION);
        dest.writeTypedList(EDIT_DOT_TIME);
        dest.writeTypedList(TIME_ZONE);
        dest.writeTypedList(DEVICE_DATA_RETAINTATION);
        dest.writeTypedList(LOG_CAPTURE_INTERVAL);
        dest.writeTypedList(COMPANY_DATA_RETAINTATION);
        dest.writeTypedList(WS_NOTIFICATION);
        dest.writeTypedList(ON_DUTY_TO_OFF_DUTY);
        dest.writeTypedList(OFF_DUTY_TO_ON_DUTY);
        dest.writeTypedList(DRIVING_TO_ON_DUTY);
    }
}
