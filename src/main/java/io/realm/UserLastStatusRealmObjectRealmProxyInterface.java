/*
 * Declares the realmGet$/realmSet$ pairs through which Realm persists UserLastStatusRealmObject.
 * An unmanaged instance keeps plain fields, while a managed one reads and writes its row through
 * Realm's proxy. All twenty-one fields are nullable Strings, so ids, times and coordinates are
 * stored as given and compared as text.
 */
package io.realm;

public interface UserLastStatusRealmObjectRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$vehicleNumber();
    public void realmSet$vehicleNumber(String value);
    public String realmGet$dispatchActualId();
    public void realmSet$dispatchActualId(String value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$dispatchStopId();
    public void realmSet$dispatchStopId(String value);
    public String realmGet$stoppageActualId();
    public void realmSet$stoppageActualId(String value);
    public String realmGet$addressId();
    public void realmSet$addressId(String value);
    /**
     * The current geofence columns and the lastGeofence columns are separate, and setting one
     * group does not move values into the other.
     */
    public String realmGet$geofenceId();
    public void realmSet$geofenceId(String value);
    public String realmGet$geofenceType();
    public void realmSet$geofenceType(String value);
    public String realmGet$geofenceTitle();
    public void realmSet$geofenceTitle(String value);
    public String realmGet$currentStatus();
    public void realmSet$currentStatus(String value);
    public String realmGet$lastGeofenceId();
    public void realmSet$lastGeofenceId(String value);
    /**
     * Times held as text sort by characters, not by time, unless callers parse them.
     */
    public String realmGet$lastGeofenceInTime();
    public void realmSet$lastGeofenceInTime(String value);
    public String realmGet$createdOn();
    public void realmSet$createdOn(String value);
    /**
     * Coordinates need parsing before any numeric use.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$dispatchStatus();
    public void realmSet$dispatchStatus(String value);
    public String realmGet$geofenceActivity();
    public void realmSet$geofenceActivity(String value);
}
