/*
 * Declares the Realm accessor pairs for a stored dispatch record. It holds route, driver, timing,
 * geofence, cost and sync fields. Every field is a nullable String except isFormAssigned and
 * isLockAssigned. Values are read with realmGet$ and written with realmSet$. On a managed object
 * each write must happen inside a write transaction. Numeric-looking values such as coordinates,
 * distances and cost are text, so callers parse them and handle null before arithmetic.
 */
package io.realm;

public interface DispatchDTORealmProxyInterface {
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$departmentName();
    public void realmSet$departmentName(String value);
    public String realmGet$dispatchCustomer();
    public void realmSet$dispatchCustomer(String value);
    /**
     * shipFromLong, shipToLat, shipToLong and shipFromLat are Strings. Map or distance code must
     * parse them and reject null or malformed text.
     */
    public String realmGet$shipFromLong();
    public void realmSet$shipFromLong(String value);
    public String realmGet$shipToAddress();
    public void realmSet$shipToAddress(String value);
    public String realmGet$shipToLat();
    public void realmSet$shipToLat(String value);
    public String realmGet$shipToLong();
    public void realmSet$shipToLong(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public String realmGet$driverName();
    public void realmSet$driverName(String value);
    public String realmGet$dispatchStartTime();
    public void realmSet$dispatchStartTime(String value);
    public String realmGet$dispatchEndTime();
    public void realmSet$dispatchEndTime(String value);
    /**
     * noOfStops is a String. Counting or comparing stops requires a parse first.
     */
    public String realmGet$noOfStops();
    public void realmSet$noOfStops(String value);
    public String realmGet$jobPoNumber();
    public void realmSet$jobPoNumber(String value);
    public String realmGet$dipatchDesc();
    public void realmSet$dipatchDesc(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$dispatchTypeName();
    public void realmSet$dispatchTypeName(String value);
    public String realmGet$dispatchTypeId();
    public void realmSet$dispatchTypeId(String value);
    public String realmGet$shipFromAddress();
    public void realmSet$shipFromAddress(String value);
    public String realmGet$shipFromLat();
    public void realmSet$shipFromLat(String value);
    public String realmGet$dispatchNumber();
    public void realmSet$dispatchNumber(String value);
    /**
     * dispatchActualId is a plain String, not a Realm link. Reading it loads no other object.
     */
    public String realmGet$dispatchActualId();
    public void realmSet$dispatchActualId(String value);
    public String realmGet$distanceTravelTime();
    public void realmSet$distanceTravelTime(String value);
    public String realmGet$actualTime();
    public void realmSet$actualTime(String value);
    /**
     * actualDistance, distance and dispatchCost are text, so totals across several dispatches need
     * each value parsed, with null handled first.
     */
    public String realmGet$actualDistance();
    public void realmSet$actualDistance(String value);
    public String realmGet$actualDateFormat();
    public void realmSet$actualDateFormat(String value);
    public String realmGet$distance();
    public void realmSet$distance(String value);
    public String realmGet$GeofenceStartAddress();
    public void realmSet$GeofenceStartAddress(String value);
    public String realmGet$GeofenceEndAddress();
    public void realmSet$GeofenceEndAddress(String value);
    public String realmGet$actualEndTime();
    public void realmSet$actualEndTime(String value);
    public String realmGet$actualStartTime();
    public void realmSet$actualStartTime(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$dispatchCost();
    public void realmSet$dispatchCost(String value);
    public String realmGet$vehicleNumber();
    public void realmSet$vehicleNumber(String value);
    public String realmGet$secDriverName();
    public void realmSet$secDriverName(String value);
    public String realmGet$thirdDriverName();
    public void realmSet$thirdDriverName(String value);
    public String realmGet$geofenceStartAddressId();
    public void realmSet$geofenceStartAddressId(String value);
    public String realmGet$geofenceEndAddressId();
    public void realmSet$geofenceEndAddressId(String value);
    /**
     * dispatchStartDate has no accessor in the ActualDipatchDTO interface. Copying a record into
     * that type leaves this value behind.
     */
    public String realmGet$dispatchStartDate();
    public void realmSet$dispatchStartDate(String value);
    /**
     * Both flags are primitive booleans, so they read false when never set and cannot be null.
     */
    public boolean realmGet$isFormAssigned();
    public void realmSet$isFormAssigned(boolean value);
    public boolean realmGet$isLockAssigned();
    public void realmSet$isLockAssigned(boolean value);
    public String realmGet$syncFlag();
    public void realmSet$syncFlag(String value);
    /**
     * The name is syncAvailablility here, while the actual-dispatch interface uses
     * syncAvailability. Copying code must use each name as written.
     */
    public String realmGet$syncAvailablility();
    public void realmSet$syncAvailablility(String value);
}
