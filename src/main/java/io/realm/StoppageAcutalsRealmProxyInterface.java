/*
 * Declares the realmGet$/realmSet$ pairs through which Realm persists StoppageAcutals fields. An
 * unmanaged instance keeps plain fields, while a managed one reads and writes its row through
 * Realm's proxy. Apart from the primitive id, every field is a nullable String, times and
 * coordinates included.
 */
package io.realm;

public interface StoppageAcutalsRealmProxyInterface {
    /**
     * A primitive int reads 0 until it is assigned.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$DB_ID();
    public void realmSet$DB_ID(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$dispatchDate();
    public void realmSet$dispatchDate(String value);
    public String realmGet$dispatchStopId();
    public void realmSet$dispatchStopId(String value);
    public String realmGet$dispatchActualId();
    public void realmSet$dispatchActualId(String value);
    public String realmGet$addressId();
    public void realmSet$addressId(String value);
    public String realmGet$geofenceId();
    public void realmSet$geofenceId(String value);
    public String realmGet$geofenceName();
    public void realmSet$geofenceName(String value);
    /**
     * Arrival and departure are separate text columns, so nothing here enforces departure after
     * arrival.
     */
    public String realmGet$arrivalTime();
    public void realmSet$arrivalTime(String value);
    public String realmGet$departureTime();
    public void realmSet$departureTime(String value);
    /**
     * Coordinates stored as text must be parsed before any distance or geofence maths.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$syncFlag();
    public void realmSet$syncFlag(String value);
    public String realmGet$syncAvailablity();
    public void realmSet$syncAvailablity(String value);
    public String realmGet$dispatchType();
    public void realmSet$dispatchType(String value);
    public String realmGet$stopStatus();
    public void realmSet$stopStatus(String value);
}
