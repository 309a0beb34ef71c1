/*
 * Declares the realmGet$/realmSet$ pairs through which Realm persists StopsDTORealm, including a
 * one-to-many link to OrderDetailRealm rows. The model class implements them over plain fields
 * when unmanaged, and Realm's proxy overrides them to reach the stored row and its linked list.
 * Changes through a managed instance, list edits included, need an open write transaction.
 */
package io.realm;

import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

/**
 * Only ID is primitive and orderDetails is a list; every other field is a nullable String.
 */
public interface StopsDTORealmRealmProxyInterface {
    /**
     * A primitive int reads 0 until it is set.
     */
    public int realmGet$ID();
    public void realmSet$ID(int value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$stopId();
    public void realmSet$stopId(String value);
    /**
     * The sequence is text, so sorting on it orders "10" before "2" unless callers parse it.
     */
    public String realmGet$stopSeq();
    public void realmSet$stopSeq(String value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$addressId();
    public void realmSet$addressId(String value);
    public String realmGet$stopTypeId();
    public void realmSet$stopTypeId(String value);
    public String realmGet$stopTypeCode();
    public void realmSet$stopTypeCode(String value);
    public String realmGet$stopName();
    public void realmSet$stopName(String value);
    /**
     * Latitude and longitude are strings and must be parsed before use as numbers.
     */
    public String realmGet$stopLat();
    public void realmSet$stopLat(String value);
    public String realmGet$stopLong();
    public void realmSet$stopLong(String value);
    public String realmGet$arrivalTime();
    public void realmSet$arrivalTime(String value);
    public String realmGet$stopLoadingTime();
    public void realmSet$stopLoadingTime(String value);
    public String realmGet$departureTime();
    public void realmSet$departureTime(String value);
    public String realmGet$stopUnloadingTime();
    public void realmSet$stopUnloadingTime(String value);
    public String realmGet$distance();
    public void realmSet$distance(String value);
    public String realmGet$stopStartTime();
    public void realmSet$stopStartTime(String value);
    public String realmGet$stopEndTime();
    public void realmSet$stopEndTime(String value);
    public String realmGet$stopDesc();
    public void realmSet$stopDesc(String value);
    public String realmGet$stopStartDate();
    public void realmSet$stopStartDate(String value);
    public String realmGet$stopEndDate();
    public void realmSet$stopEndDate(String value);
    /**
     * On a managed object Realm returns a live list backed by the stored links, so adding or
     * removing elements changes the database and needs a write transaction.
     */
    public RealmList<OrderDetailRealm> realmGet$orderDetails();
    public void realmSet$orderDetails(RealmList<OrderDetailRealm> value);
    /**
     * The count is a separate String column; it is not computed from orderDetails, so the two can
     * disagree.
     */
    public String realmGet$noOfOrders();
    public void realmSet$noOfOrders(String value);
    public String realmGet$stopAddress();
    public void realmSet$stopAddress(String value);
    public String realmGet$geofenceId();
    public void realmSet$geofenceId(String value);
    public String realmGet$stopTypeName();
    public void realmSet$stopTypeName(String value);
    public String realmGet$stopType();
    public void realmSet$stopType(String value);
    public String realmGet$scheduleVehicle();
    public void realmSet$scheduleVehicle(String value);
    public String realmGet$actualVehicle();
    public void realmSet$actualVehicle(String value);
    public String realmGet$geofence();
    public void realmSet$geofence(String value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
}
