/*
 * Declares the Realm accessor pairs for VehicleLogGeofence. It holds nullable String fields plus a
 * to-many link to GeofenceCoordinateRealmObject rows that make up the shape.
 */
package io.realm;

import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;

public interface VehicleLogGeofenceRealmProxyInterface {
    public String realmGet$geofenceId();
    public void realmSet$geofenceId(String value);
    public String realmGet$geofenceName();
    public void realmSet$geofenceName(String value);
    public String realmGet$geofenceCode();
    public void realmSet$geofenceCode(String value);
    /**
     * On a managed object this returns a live list; changing it alters the stored links and needs
     * a write transaction.
     */
    public RealmList<GeofenceCoordinateRealmObject> realmGet$coordinatesDto();
    public void realmSet$coordinatesDto(RealmList<GeofenceCoordinateRealmObject> value);
    /**
     * Radius, colours and opacities are Strings and must be parsed before numeric or drawing use.
     */
    public String realmGet$geofenceRadius();
    public void realmSet$geofenceRadius(String value);
    public String realmGet$geofenceColor();
    public void realmSet$geofenceColor(String value);
    public String realmGet$geofenceOpacity();
    public void realmSet$geofenceOpacity(String value);
    public String realmGet$geofenceBorderColor();
    public void realmSet$geofenceBorderColor(String value);
    public String realmGet$geofenceBorderOpacity();
    public void realmSet$geofenceBorderOpacity(String value);
}
