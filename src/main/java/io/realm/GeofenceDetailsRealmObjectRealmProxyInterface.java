/*
 * Declares the Realm accessor pairs for a geofence: String fields for its code, name, styling,
 * center, radius and address, and a RealmList of GeofenceCoordinateRealmObject links for its
 * boundary. Both this type and the coordinate type store geofenceId and the center latitude and
 * longitude as separate fields, so code that changes a fence must also update its points to keep
 * those values matching.
 */
package io.realm;

import com.telnovia.v2.realmdbmodels.GeofenceCoordinateRealmObject;

public interface GeofenceDetailsRealmObjectRealmProxyInterface {
    public String realmGet$geofenceId();
    public void realmSet$geofenceId(String value);
    public String realmGet$geofenceCode();
    public void realmSet$geofenceCode(String value);
    public String realmGet$addressId();
    public void realmSet$addressId(String value);
    public String realmGet$geofenceName();
    public void realmSet$geofenceName(String value);
    public String realmGet$geofenceOpacity();
    public void realmSet$geofenceOpacity(String value);
    public String realmGet$geofenceColor();
    public void realmSet$geofenceColor(String value);
    public String realmGet$geofenceCenterLatitude();
    public void realmSet$geofenceCenterLatitude(String value);
    public String realmGet$geofenceCenterLongitude();
    public void realmSet$geofenceCenterLongitude(String value);
    public String realmGet$geofenceBorderOpacity();
    public void realmSet$geofenceBorderOpacity(String value);
    /**
     * geofenceRadius, the opacities and the center values are Strings, so any geometry needs them
     * parsed first, and the parse fails on empty or non-numeric text.
     */
    public String realmGet$geofenceRadius();
    public void realmSet$geofenceRadius(String value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
    public String realmGet$stateName();
    public void realmSet$stateName(String value);
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    public String realmGet$fullAddress();
    public void realmSet$fullAddress(String value);
    public String realmGet$geofenceBorderColor();
    public void realmSet$geofenceBorderColor(String value);
    public String realmGet$geofenceTravelled();
    public void realmSet$geofenceTravelled(String value);
    /**
     * The list holds links to coordinate objects rather than copies of their values, and it keeps
     * the order in which they were added; the sequenceNumber on each point is a separate value
     * that code must keep in line with that order.
     */
    public RealmList<GeofenceCoordinateRealmObject> realmGet$coordinatesDto();
    public void realmSet$coordinatesDto(RealmList<GeofenceCoordinateRealmObject> value);
}
