/*
 * Holds one vehicle log entry as a Realm-stored, Serializable record of position, timing, driver,
 * device, sensor and sync values, most of them kept as strings. Values go in and out through
 * getters and setters. Three setters (stopDistance, shipToDistance and DISTANCE) turn a numeric
 * "NaN" string into "0.0", and setVEHICLE_ID writes an error-level log line each time it runs.
 * Timestamps are kept twice, as text and as long fields, and nothing in the class keeps each pair
 * in step.
 */
package com.telnovia.v2.realmdbmodels;

import android.text.TextUtils;
import android.util.Log;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Because the class extends RealmObject, Realm maps each non-static field to a column. Once an
 * instance is managed by a Realm, every setter call must run inside a write transaction, or Realm
 * throws IllegalStateException.
 */
public class VehicleLogRealmObject extends RealmObject implements Serializable {

    /**
     * This string id is a separate column from the int ID below. No field carries a primary-key
     * annotation, so Realm does not enforce that either one is unique.
     */
    private String vehicleLogId;

    private int ID;
    private String COMPANY_ID;
    private String VEHICLE_NUMBER;
    private String GEOFENCE_ID;
    private String DISPATCH_ID;
    private String FIRST_DRIVER_ID;
    private String SECOND_DRIVER_ID;
    private String THIRD_DRIVER_ID;
    private String DEVICE_ID;
    private String ADDRESS1;
    private String ADDRESS2;
    private String ADDRESS_FLAG;
    private String CITY;
    private String STATE;
    private String ZIP;
    private String DISPATCH_STATUS;
    private String VEHICLE_STATUS;
    private String ODO_METER_READING;
    private String COUNTRY;
    private String LATITUDE;
    private String LONGITUDE;
    private String SPEED;
    private String DISTANCE;
    /**
     * GPS_DATE_TIME_LONG and TRANSMIT_TIME_LONG sit beside the string fields GPS_DATE_TIME and
     * TRANSMIT_TIME. Each is set on its own, so a caller that changes one form of a time must also
     * set the other if both are read.
     */
    private long GPS_DATE_TIME_LONG;
    private long TRANSMIT_TIME_LONG;
    private String GPS_DATE_TIME;
    private String TRANSMIT_TIME;
    private String COURSE_OF_GROUND;
    private String ENGINE_STATUS;
    private String DIRECTION;
    private String BATTERY_STATUS;
    private String BATTERY_PERCANTAGE;
    private String SYNC_FLAG;
    private String SYNC_AVAILABILITY;
    private String VEHICLE_ID;
    private String USER_ID;
    private String EVENT_ID;
    private String ACCELEROMETER_X;
    private String ACCELEROMETER_Y;
    private String ACCELEROMETER_Z;
    private String ALTITUDE;
    private String GPS_STATUS;
    private String RSSI;
    private String COMM_STATUS;
    private String accum32;
    private String driverName;
    private String eventname;
    /**
     * FULL_ADDRESS is stored as given. Nothing here builds it from ADDRESS1, ADDRESS2, CITY,
     * STATE, ZIP or COUNTRY, so it can differ from them.
     */
    private String FULL_ADDRESS;
    /**
     * Realm stores this as a link to an EventRealmObj row, not as a copy. It stands apart from
     * EVENT_ID, eventname and eventNo, and none of these are checked against the linked object.
     */
    private EventRealmObj eventBean;
    private int eventNo;
    private Date createdOn;
    /**
     * geofenceId and addressFlag are separate columns from GEOFENCE_ID and ADDRESS_FLAG. Writing
     * one of a pair leaves the other unchanged, so readers must use the same field the writer set.
     */
    private String geofenceId;
    private String addressFlag;
    private String stopDistance;
    private String shipToDistance;
    private String insertDateforDotUse;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows, so this
     * constructor must stay even though it sets nothing.
     */
    public VehicleLogRealmObject() {
        // empty constructor
    }

    public long getGPS_DATE_TIME_LONG() {
        return GPS_DATE_TIME_LONG;
    }

    /**
     * The long is stored exactly as passed. This class applies no unit or time-zone conversion and
     * does not derive GPS_DATE_TIME from it.
     */
    public void setGPS_DATE_TIME_LONG(long GPS_DATE_TIME_LONG) {
        this.GPS_DATE_TIME_LONG = GPS_DATE_TIME_LONG;
    }

    public long getTRANSMIT_TIME_LONG() {
        return TRANSMIT_TIME_LONG;
    }

    public void setTRANSMIT_TIME_LONG(long TRANSMIT_TIME_LONG) {
        this.TRANSMIT_TIME_LONG = TRANSMIT_TIME_LONG;
    }

    public String getSECOND_DRIVER_ID() {
        return SECOND_DRIVER_ID;
    }

    public void setSECOND_DRIVER_ID(String SECOND_DRIVER_ID) {
        this.SECOND_DRIVER_ID = SECOND_DRIVER_ID;
    }

    public String getTHIRD_DRIVER_ID() {
        return THIRD_DRIVER_ID;
    }

    public void setTHIRD_DRIVER_ID(String THIRD_DRIVER_ID) {
        this.THIRD_DRIVER_ID = THIRD_DRIVER_ID;
    }

    public String getInsertDateforDotUse() {
        return insertDateforDotUse;
    }

    public void setInsertDateforDotUse(String insertDateforDotUse) {
        this.insertDateforDotUse = insertDateforDotUse;
    }

    public String getAddressFlag() {
        return addressFlag;
    }

    public void setAddressFlag(String addressFlag) {
        this.addressFlag = addressFlag;
    }

    public String getStopDistance() {
        return stopDistance;
    }
    /**
     * TextUtils.isEmpty is true for null or "", so either one is stored unchanged without parsing.
     * Any other value is parsed, but the parsed number is only tested for NaN and then thrown
     * away. For example, "12.50" is stored as "12.50", "NaN" becomes "0.0", and "Infinity" passes
     * through. Text that is not a number, such as "abc", makes parseDouble throw
     * NumberFormatException, and the field keeps its earlier value.
     */
    public void setStopDistance(String stopDistance) {
        if (!TextUtils.isEmpty(stopDistance) && Double.isNaN(Double.parseDouble(stopDistance))) {
            this.stopDistance = String.valueOf(0.0);
        } else {
            this.stopDistance = stopDistance;
        }
    }

    public String getShipToDistance() {
        return shipToDistance;
    }
    /**
     * Follows the same rule as setStopDistance. Null or empty input is stored as given, a NaN
     * string becomes "0.0", any other number keeps its original text, and unparsable text throws
     * NumberFormatException before the field is written.
     */
    public void setShipToDistance(String shipToDistance) {
        if (!TextUtils.isEmpty(shipToDistance) && Double.isNaN(Double.parseDouble(shipToDistance))) {
            this.shipToDistance = String.valueOf(0.0);
        } else {
            this.shipToDistance = shipToDistance;
        }
    }

    public String getFULL_ADDRESS() {
        return FULL_ADDRESS;
    }

    public void setFULL_ADDRESS(String FULL_ADDRESS) {
        this.FULL_ADDRESS = FULL_ADDRESS;
    }

    public String getADDRESS2() {
        return ADDRESS2;
    }

    public void setADDRESS2(String ADDRESS2) {
        this.ADDRESS2 = ADDRESS2;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }


    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public EventRealmObj getEventBean() {
        return eventBean;
    }

    /**
     * Only the link is replaced. The previous EventRealmObj row is not deleted by this call.
     */
    public void setEventBean(EventRealmObj eventBean) {
        this.eventBean = eventBean;
    }

    public String getVehicleLogId() {
        return vehicleLogId;
    }

    public void setVehicleLogId(String vehicleLogId) {
        this.vehicleLogId = vehicleLogId;
    }

    public int getID() {
        return ID;
    }

    /**
     * The value is stored exactly as passed. No id is generated or incremented here, so any
     * uniqueness depends on the caller.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCOMPANY_ID() {
        return COMPANY_ID;
    }

    public void setCOMPANY_ID(String COMPANY_ID) {
        this.COMPANY_ID = COMPANY_ID;
    }

    public String getVEHICLE_NUMBER() {
        return VEHICLE_NUMBER;
    }

    public void setVEHICLE_NUMBER(String VEHICLE_NUMBER) {
        this.VEHICLE_NUMBER = VEHICLE_NUMBER;
    }

    public String getGEOFENCE_ID() {
        return GEOFENCE_ID;
    }

    public void setGEOFENCE_ID(String GEOFENCE_ID) {
        this.GEOFENCE_ID = GEOFENCE_ID;
    }

    public String getDISPATCH_ID() {
        return DISPATCH_ID;
    }

    public void setDISPATCH_ID(String DISPATCH_ID) {
        this.DISPATCH_ID = DISPATCH_ID;
    }

    public String getFIRST_DRIVER_ID() {
        return FIRST_DRIVER_ID;
    }

    public void setFIRST_DRIVER_ID(String FIRST_DRIVER_ID) {
        this.FIRST_DRIVER_ID = FIRST_DRIVER_ID;
    }

    public String getDEVICE_ID() {
        return DEVICE_ID;
    }

    public void setDEVICE_ID(String DEVICE_ID) {
        this.DEVICE_ID = DEVICE_ID;
    }

    public String getADDRESS1() {
        return ADDRESS1;
    }

    public void setADDRESS1(String ADDRESS1) {
        this.ADDRESS1 = ADDRESS1;
    }

    public String getADDRESS_FLAG() {
        return ADDRESS_FLAG;
    }

    public void setADDRESS_FLAG(String ADDRESS_FLAG) {
        this.ADDRESS_FLAG = ADDRESS_FLAG;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getZIP() {
        return ZIP;
    }

    public void setZIP(String ZIP) {
        this.ZIP = ZIP;
    }

    public String getDISPATCH_STATUS() {
        return DISPATCH_STATUS;
    }

    public void setDISPATCH_STATUS(String DISPATCH_STATUS) {
        this.DISPATCH_STATUS = DISPATCH_STATUS;
    }

    public String getVEHICLE_STATUS() {
        return VEHICLE_STATUS;
    }

    public void setVEHICLE_STATUS(String VEHICLE_STATUS) {
        this.VEHICLE_STATUS = VEHICLE_STATUS;
    }

    public String getODO_METER_READING() {
        return ODO_METER_READING;
    }

    public void setODO_METER_READING(String ODO_METER_READING) {
        this.ODO_METER_READING = ODO_METER_READING;
    }

    public String getCOUNTRY() {
        return COUNTRY;
    }

    public void setCOUNTRY(String COUNTRY) {
        this.COUNTRY = COUNTRY;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getSPEED() {
        return SPEED;
    }

    public void setSPEED(String SPEED) {
        this.SPEED = SPEED;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        // The parameter has the same name as the field, so the "this." prefix is what makes the
        // assignment reach the field. The NaN rule matches the other two distance setters: for
        // example, "NaN" gives "0.0" and "3.2" stays "3.2". Non-numeric text throws
        // NumberFormatException and leaves DISTANCE unchanged.
        if (!TextUtils.isEmpty(DISTANCE) && Double.isNaN(Double.parseDouble(DISTANCE))) {
            this.DISTANCE = String.valueOf(0.0);
        } else {
            this.DISTANCE = DISTANCE;
        }
    }

    public String getGPS_DATE_TIME() {
        return GPS_DATE_TIME;
    }

    /**
     * The text is stored unparsed. Its format is set wherever it is produced, and nothing keeps it
     * in step with GPS_DATE_TIME_LONG.
     */
    public void setGPS_DATE_TIME(String GPS_DATE_TIME) {
        this.GPS_DATE_TIME = GPS_DATE_TIME;
    }


    public String getTRANSMIT_TIME() {
        return TRANSMIT_TIME;
    }

    public void setTRANSMIT_TIME(String TRANSMIT_TIME) {
        this.TRANSMIT_TIME = TRANSMIT_TIME;
    }

    public String getCOURSE_OF_GROUND() {
        return COURSE_OF_GROUND;
    }

    public void setCOURSE_OF_GROUND(String COURSE_OF_GROUND) {
        this.COURSE_OF_GROUND = COURSE_OF_GROUND;
    }

    public String getENGINE_STATUS() {
        return ENGINE_STATUS;
    }

    public void setENGINE_STATUS(String ENGINE_STATUS) {
        this.ENGINE_STATUS = ENGINE_STATUS;
    }

    public String getDIRECTION() {
        return DIRECTION;
    }

    public void setDIRECTION(String DIRECTION) {
        this.DIRECTION = DIRECTION;
    }

    public String getBATTERY_STATUS() {
        return BATTERY_STATUS;
    }

    public void setBATTERY_STATUS(String BATTERY_STATUS) {
        this.BATTERY_STATUS = BATTERY_STATUS;
    }

    public String getBATTERY_PERCANTAGE() {
        return BATTERY_PERCANTAGE;
    }

    public void setBATTERY_PERCANTAGE(String BATTERY_PERCANTAGE) {
        this.BATTERY_PERCANTAGE = BATTERY_PERCANTAGE;
    }

    public String getSYNC_FLAG() {
        return SYNC_FLAG;
    }

    public void setSYNC_FLAG(String SYNC_FLAG) {
        this.SYNC_FLAG = SYNC_FLAG;
    }

    public String getSYNC_AVAILABILITY() {
        return SYNC_AVAILABILITY;
    }

    public void setSYNC_AVAILABILITY(String SYNC_AVAILABILITY) {
        this.SYNC_AVAILABILITY = SYNC_AVAILABILITY;
    }

    public String getVEHICLE_ID() {
        return VEHICLE_ID;
    }

    public void setVEHICLE_ID(String VEHICLE_ID) {
        // String.valueOf turns a null id into the text "null", so a null argument is logged and
        // then stored rather than failing here. The message is written at error level on every
        // call, including normal ones.
        Log.e("Vehicle id set: ", String.valueOf(VEHICLE_ID));
        this.VEHICLE_ID = VEHICLE_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getEVENT_ID() {
        return EVENT_ID;
    }

    /**
     * EVENT_ID is a string and is kept separately from the int eventNo and the linked eventBean,
     * so setting it does not change either of them.
     */
    public void setEVENT_ID(String EVENT_ID) {
        this.EVENT_ID = EVENT_ID;
    }

    public String getACCELEROMETER_X() {
        return ACCELEROMETER_X;
    }

    public void setACCELEROMETER_X(String ACCELEROMETER_X) {
        this.ACCELEROMETER_X = ACCELEROMETER_X;
    }

    public String getACCELEROMETER_Y() {
        return ACCELEROMETER_Y;
    }

    public void setACCELEROMETER_Y(String ACCELEROMETER_Y) {
        this.ACCELEROMETER_Y = ACCELEROMETER_Y;
    }

    public String getACCELEROMETER_Z() {
        return ACCELEROMETER_Z;
    }

    public void setACCELEROMETER_Z(String ACCELEROMETER_Z) {
        this.ACCELEROMETER_Z = ACCELEROMETER_Z;
    }

    public String getALTITUDE() {
        return ALTITUDE;
    }

    public void setALTITUDE(String ALTITUDE) {
        this.ALTITUDE = ALTITUDE;
    }

    public String getGPS_STATUS() {
        return GPS_STATUS;
    }

    public void setGPS_STATUS(String GPS_STATUS) {
        this.GPS_STATUS = GPS_STATUS;
    }

    public String getRSSI() {
        return RSSI;
    }

    public void setRSSI(String RSSI) {
        this.RSSI = RSSI;
    }

    public String getCOMM_STATUS() {
        return COMM_STATUS;
    }

    public void setCOMM_STATUS(String COMM_STATUS) {
        this.COMM_STATUS = COMM_STATUS;
    }

    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * accum32 is stored and returned as plain text with no parsing or checking.
     */
    public String getAccum32() {
        return accum32;
    }

    public void setAccum32(String accum32) {
        this.accum32 = accum32;
    }

    public int getEventNo() {
        return eventNo;
    }

    public void setEventNo(int eventNo) {
        // eventNo defaults to 0 on a new instance until this is called, so a stored 0 can mean
        // either "never set" or an explicit 0.
        this.eventNo = eventNo;
    }
}
