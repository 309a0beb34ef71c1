/*
 * Declares the Realm accessor pairs for a vehicle log record: one realmGet$ and one realmSet$
 * method per persisted property, covering position, address, driver, dispatch, device, sync and
 * event data. All getters come first and all setters after, in the same order, with upper-case
 * names sorted ahead of lower-case ones, so adding a property means adding a method to each half.
 */
package io.realm;

import com.telnovia.v2.realmdbmodels.EventRealmObj;

import java.util.Date;

/**
 * Most properties are plain String values; only the two time longs, the two int counters,
 * createdOn and eventBean use other types.
 */
public interface VehicleLogRealmObjectRealmProxyInterface {
    String realmGet$ACCELEROMETER_X();

    String realmGet$ACCELEROMETER_Y();

    String realmGet$ACCELEROMETER_Z();

    String realmGet$ADDRESS1();

    String realmGet$ADDRESS2();

    String realmGet$ADDRESS_FLAG();

    String realmGet$ALTITUDE();

    String realmGet$BATTERY_PERCANTAGE();

    String realmGet$BATTERY_STATUS();

    String realmGet$CITY();

    String realmGet$COMM_STATUS();

    String realmGet$COMPANY_ID();

    String realmGet$COUNTRY();

    String realmGet$COURSE_OF_GROUND();

    String realmGet$DEVICE_ID();

    String realmGet$DIRECTION();

    String realmGet$DISPATCH_ID();

    String realmGet$DISPATCH_STATUS();

    String realmGet$DISTANCE();

    String realmGet$ENGINE_STATUS();

    String realmGet$EVENT_ID();

    String realmGet$FIRST_DRIVER_ID();

    String realmGet$FULL_ADDRESS();

    String realmGet$GEOFENCE_ID();

    /**
     * GPS time exists both as text here and as a long below; they are two separate properties with
     * separate setters.
     */
    String realmGet$GPS_DATE_TIME();

    long realmGet$GPS_DATE_TIME_LONG();

    String realmGet$GPS_STATUS();

    /**
     * ID is a primitive int, so unlike the String properties it can never read as null.
     */
    int realmGet$ID();

    /**
     * Coordinates, like speed, distance and odometer, come back as String, so any arithmetic needs
     * the caller to parse them first.
     */
    String realmGet$LATITUDE();

    String realmGet$LONGITUDE();

    String realmGet$ODO_METER_READING();

    String realmGet$RSSI();

    String realmGet$SECOND_DRIVER_ID();

    String realmGet$SPEED();

    String realmGet$STATE();

    String realmGet$SYNC_AVAILABILITY();

    String realmGet$SYNC_FLAG();

    String realmGet$THIRD_DRIVER_ID();

    /**
     * TRANSMIT_TIME likewise has a text form and a long form as two separate properties.
     */
    String realmGet$TRANSMIT_TIME();

    long realmGet$TRANSMIT_TIME_LONG();

    String realmGet$USER_ID();

    String realmGet$VEHICLE_ID();

    String realmGet$VEHICLE_NUMBER();

    String realmGet$VEHICLE_STATUS();

    String realmGet$ZIP();

    String realmGet$accum32();

    /**
     * addressFlag and geofenceId are properties distinct from ADDRESS_FLAG and GEOFENCE_ID, each
     * with its own accessor pair.
     */
    String realmGet$addressFlag();

    Date realmGet$createdOn();

    String realmGet$driverName();

    /**
     * eventBean links to another model object instead of holding a scalar value.
     */
    EventRealmObj realmGet$eventBean();

    /**
     * eventNo is an int, while EVENT_ID and eventname are text.
     */
    int realmGet$eventNo();

    String realmGet$eventname();

    String realmGet$geofenceId();

    String realmGet$insertDateforDotUse();

    String realmGet$shipToDistance();

    String realmGet$stopDistance();

    String realmGet$vehicleLogId();

    /**
     * Each setter takes the same type its matching getter returns.
     */
    void realmSet$ACCELEROMETER_X(String value);

    void realmSet$ACCELEROMETER_Y(String value);

    void realmSet$ACCELEROMETER_Z(String value);

    void realmSet$ADDRESS1(String value);

    void realmSet$ADDRESS2(String value);

    void realmSet$ADDRESS_FLAG(String value);

    void realmSet$ALTITUDE(String value);

    void realmSet$BATTERY_PERCANTAGE(String value);

    void realmSet$BATTERY_STATUS(String value);

    void realmSet$CITY(String value);

    void realmSet$COMM_STATUS(String value);

    void realmSet$COMPANY_ID(String value);

    void realmSet$COUNTRY(String value);

    void realmSet$COURSE_OF_GROUND(String value);

    void realmSet$DEVICE_ID(String value);

    void realmSet$DIRECTION(String value);

    void realmSet$DISPATCH_ID(String value);

    void realmSet$DISPATCH_STATUS(String value);

    void realmSet$DISTANCE(String value);

    void realmSet$ENGINE_STATUS(String value);

    void realmSet$EVENT_ID(String value);

    void realmSet$FIRST_DRIVER_ID(String value);

    void realmSet$FULL_ADDRESS(String value);

    void realmSet$GEOFENCE_ID(String value);

    void realmSet$GPS_DATE_TIME(String value);

    void realmSet$GPS_DATE_TIME_LONG(long value);

    void realmSet$GPS_STATUS(String value);

    void realmSet$ID(int value);

    void realmSet$LATITUDE(String value);

    void realmSet$LONGITUDE(String value);

    void realmSet$ODO_METER_READING(String value);

    void realmSet$RSSI(String value);

    void realmSet$SECOND_DRIVER_ID(String value);

    void realmSet$SPEED(String value);

    void realmSet$STATE(String value);

    void realmSet$SYNC_AVAILABILITY(String value);

    void realmSet$SYNC_FLAG(String value);

    void realmSet$THIRD_DRIVER_ID(String value);

    void realmSet$TRANSMIT_TIME(String value);

    void realmSet$TRANSMIT_TIME_LONG(long value);

    void realmSet$USER_ID(String value);

    void realmSet$VEHICLE_ID(String value);

    void realmSet$VEHICLE_NUMBER(String value);

    void realmSet$VEHICLE_STATUS(String value);

    void realmSet$ZIP(String value);

    void realmSet$accum32(String value);

    void realmSet$addressFlag(String value);

    void realmSet$createdOn(Date date);

    void realmSet$driverName(String value);

    void realmSet$eventBean(EventRealmObj eventRealmObj);

    void realmSet$eventNo(int value);

    void realmSet$eventname(String value);

    void realmSet$geofenceId(String value);

    void realmSet$insertDateforDotUse(String value);

    void realmSet$shipToDistance(String value);

    void realmSet$stopDistance(String value);

    /**
     * vehicleLogId is a text identifier kept apart from the int ID.
     */
    void realmSet$vehicleLogId(String value);
}
