/*
 * Stores one geofence shape and its styling as a Realm row keyed by geofenceId, with its boundary
 * points kept as a linked RealmList of GeofenceCoordinateRealmObject. The public side is
 * read-only. Getters delegate to realmGet$ methods, and values are written only through the
 * realmSet$ methods, which a managed proxy overrides to write to the database inside a write
 * transaction.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.VehicleLogGeofenceRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of a geofence drawn on the GPS trails map. geofenceId is the primary key.
 */
public class VehicleLogGeofence extends RealmObject implements VehicleLogGeofenceRealmProxyInterface {

    /**
     * The String primary key must be unique. copyToRealm with an existing geofenceId throws,
     * copyToRealmOrUpdate overwrites that row, and the key cannot be changed once the object is
     * managed.
     */
    @PrimaryKey
    private String geofenceId;
    /**
     * geofenceName has no public getter and is read through realmGet$geofenceName.
     */
    private String geofenceName;
    private String geofenceCode;
    /**
     * On a managed object Realm returns a live list that is never null but may be empty. On an
     * unmanaged object the field stays null until realmSet$coordinatesDto is called.
     */
    private RealmList<GeofenceCoordinateRealmObject> coordinatesDto;
    /**
     * Radius, colours and opacities are all Strings. Nothing here checks their format or range, so
     * any numeric or colour use must parse them first.
     */
    private String geofenceRadius;
    private String geofenceColor;
    private String geofenceOpacity;
    private String geofenceBorderColor;
    private String geofenceBorderOpacity;

    public String getGeofenceCode() {
        return realmGet$geofenceCode();
    }

    /**
     * Returns the list itself. On a managed object, adding or removing entries changes the stored
     * links and needs a write transaction.
     */
    public RealmList<GeofenceCoordinateRealmObject> getCoordinatesDto() {
        return realmGet$coordinatesDto();
    }

    public String getGeofenceRadius() {
        return realmGet$geofenceRadius();
    }

    public String getGeofenceColor() {
        return realmGet$geofenceColor();
    }

    public String getGeofenceOpacity() {
        return realmGet$geofenceOpacity();
    }

    public String getGeofenceBorderColor() {
        return realmGet$geofenceBorderColor();
    }

    public String getGeofenceBorderOpacity() {
        return realmGet$geofenceBorderOpacity();
    }

    /**
     * These bodies run only on unmanaged instances; a managed proxy overrides them to read and
     * write the stored row.
     */
    @Override
    public String realmGet$geofenceId() {
        return geofenceId;
    }

    @Override
    public String realmGet$geofenceName() {
        return geofenceName;
    }

    @Override
    public String realmGet$geofenceCode() {
        return geofenceCode;
    }

    @Override
    public RealmList<GeofenceCoordinateRealmObject> realmGet$coordinatesDto() {
        return coordinatesDto;
    }

    @Override
    public String realmGet$geofenceRadius() {
        return geofenceRadius;
    }

    @Override
    public String realmGet$geofenceColor() {
        return geofenceColor;
    }

    @Override
    public String realmGet$geofenceOpacity() {
        return geofenceOpacity;
    }

    @Override
    public String realmGet$geofenceBorderColor() {
        return geofenceBorderColor;
    }

    @Override
    public String realmGet$geofenceBorderOpacity() {
        return geofenceBorderOpacity;
    }

    @Override
    public void realmSet$geofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    @Override
    public void realmSet$geofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    @Override
    public void realmSet$geofenceCode(String geofenceCode) {
        this.geofenceCode = geofenceCode;
    }

    @Override
    public void realmSet$coordinatesDto(RealmList<GeofenceCoordinateRealmObject> coordinatesDto) {
        this.coordinatesDto = coordinatesDto;
    }

    @Override
    public void realmSet$geofenceRadius(String geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }

    @Override
    public void realmSet$geofenceColor(String geofenceColor) {
        this.geofenceColor = geofenceColor;
    }

    @Override
    public void realmSet$geofenceOpacity(String geofenceOpacity) {
        this.geofenceOpacity = geofenceOpacity;
    }

    @Override
    public void realmSet$geofenceBorderColor(String geofenceBorderColor) {
        this.geofenceBorderColor = geofenceBorderColor;
    }

    @Override
    public void realmSet$geofenceBorderOpacity(String geofenceBorderOpacity) {
        this.geofenceBorderOpacity = geofenceBorderOpacity;
    }
}
