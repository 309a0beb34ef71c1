/*
 * Declares the Realm accessor pairs for one geofence boundary point: latitude, longitude,
 * sequenceNumber, geofenceId and the fence center as Strings, plus the int ID.
 */
package io.realm;

public interface GeofenceCoordinateRealmObjectRealmProxyInterface {
    public String realmGet$geoCordLatitude();
    public void realmSet$geoCordLatitude(String value);
    public String realmGet$geoCordLongitude();
    public void realmSet$geoCordLongitude(String value);
    /**
     * sequenceNumber is a String, so sorting points by it orders text unless callers parse it
     * first; for example "10" sorts before "9".
     */
    public String realmGet$sequenceNumber();
    public void realmSet$sequenceNumber(String value);
    public int realmGet$ID();
    public void realmSet$ID(int value);
    public String realmGet$geofenceCenterLatitude();
    public void realmSet$geofenceCenterLatitude(String value);
    public String realmGet$geofenceCenterLongitude();
    public void realmSet$geofenceCenterLongitude(String value);
    public String realmGet$geofenceId();
    public void realmSet$geofenceId(String value);
}
