/*
 * Keeps one geofence record for Realm: twenty-one text fields and a list of coordinate objects,
 * each paired with a realmGet$ and realmSet$ method that reads or writes the Java field. Those
 * field-backed bodies only run while the object is unmanaged. Once Realm manages it, the generated
 * proxy subclass overrides every realmGet$/realmSet$, so reads come from the database and writes
 * need an open write transaction. Latitude, longitude, radius and opacity stay as text, and
 * nothing in the class parses, checks or derives any value, so bad input is stored exactly as
 * given.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.GeofenceDetailsRealmObjectRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of one geofence: its address, look and the coordinates of its shape, as the server
 * sends it. geofenceId is the primary key, so copyToRealmOrUpdate replaces the stored geofence
 * with the same id. Public accessors go through realmGet$/realmSet$, as in the other models.
 */
public class GeofenceDetailsRealmObject extends RealmObject implements GeofenceDetailsRealmObjectRealmProxyInterface {

    /**
     * Realm refuses to change the primary key of a managed object, so give geofenceId its value on
     * the unmanaged instance before it is stored. Unlike copyToRealmOrUpdate, copyToRealm throws
     * when a geofence with this id is already stored.
     */
    @PrimaryKey
    private String geofenceId;
    private String geofenceCode;
    private String addressId;
    private String geofenceName;
    /**
     * Opacity and colour values are kept as received; no format or range is checked, so an empty
     * or malformed string reaches every reader unchanged.
     */
    private String geofenceOpacity;
    private String geofenceColor;
    /**
     * Center coordinates are text, so a caller needing a position must parse them. For example,
     * Double.parseDouble("12.5") gives 12.5, while an empty or non-numeric string makes that call
     * throw NumberFormatException, and this class lets such strings through.
     */
    private String geofenceCenterLatitude;
    private String geofenceCenterLongitude;
    private String geofenceBorderOpacity;
    /**
     * Also text; any numeric use, and any unit handling, happens outside this class after parsing.
     */
    private String geofenceRadius;
    /**
     * Each address part may be null or empty on its own; nothing here requires any of them to be
     * set.
     */
    private String address1;
    private String address2;
    private String city;
    private String zipCode;
    /**
     * Ids and names are stored side by side with no link between them. Setting stateId does not
     * update stateName, and the same holds for countryId and countryName.
     */
    private String stateId;
    private String stateName;
    private String countryId;
    private String countryName;
    /**
     * Kept on its own and not built from address1, address2, city, zipCode, stateName or
     * countryName, so changing one of those parts leaves fullAddress as it was.
     */
    private String fullAddress;
    private String geofenceBorderColor;
    /**
     * Written by a public setter but read only through realmGet$geofenceTravelled.
     */
    private String geofenceTravelled;
    /**
     * Null on an unmanaged geofence until realmSet$coordinatesDto assigns a list, since only that
     * method writes it; on a managed geofence Realm supplies the list.
     */
    private RealmList<GeofenceCoordinateRealmObject> coordinatesDto;

    /**
     * Returns null on an unmanaged geofence until an id is set.
     */
    public String getGeofenceId() {
        return realmGet$geofenceId();
    }

    public void setGeofenceId(String geofenceId) {
        realmSet$geofenceId(geofenceId);
    }

    public String getGeofenceCode() {
        return realmGet$geofenceCode();
    }

    public void setGeofenceCode(String geofenceCode) {
        realmSet$geofenceCode(geofenceCode);
    }

    public String getAddressId() {
        return realmGet$addressId();
    }

    public void setAddressId(String addressId) {
        realmSet$addressId(addressId);
    }

    public String getGeofenceName() {
        return realmGet$geofenceName();
    }

    public void setGeofenceName(String geofenceName) {
        realmSet$geofenceName(geofenceName);
    }

    public String getGeofenceOpacity() {
        return realmGet$geofenceOpacity();
    }

    public void setGeofenceOpacity(String geofenceOpacity) {
        realmSet$geofenceOpacity(geofenceOpacity);
    }

    public String getGeofenceColor() {
        return realmGet$geofenceColor();
    }

    public void setGeofenceColor(String geofenceColor) {
        realmSet$geofenceColor(geofenceColor);
    }

    public String getGeofenceCenterLatitude() {
        return realmGet$geofenceCenterLatitude();
    }

    public void setGeofenceCenterLatitude(String geofenceCenterLatitude) {
        realmSet$geofenceCenterLatitude(geofenceCenterLatitude);
    }

    public String getGeofenceCenterLongitude() {
        return realmGet$geofenceCenterLongitude();
    }

    public void setGeofenceCenterLongitude(String geofenceCenterLongitude) {
        realmSet$geofenceCenterLongitude(geofenceCenterLongitude);
    }

    public String getGeofenceBorderOpacity() {
        return realmGet$geofenceBorderOpacity();
    }

    public void setGeofenceBorderOpacity(String geofenceBorderOpacity) {
        realmSet$geofenceBorderOpacity(geofenceBorderOpacity);
    }

    public String getGeofenceRadius() {
        return realmGet$geofenceRadius();
    }

    public void setGeofenceRadius(String geofenceRadius) {
        realmSet$geofenceRadius(geofenceRadius);
    }

    public String getAddress1() {
        return realmGet$address1();
    }

    public void setAddress1(String address1) {
        realmSet$address1(address1);
    }

    public String getAddress2() {
        return realmGet$address2();
    }

    public void setAddress2(String address2) {
        realmSet$address2(address2);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public String getStateId() {
        return realmGet$stateId();
    }

    public void setStateId(String stateId) {
        realmSet$stateId(stateId);
    }

    public String getStateName() {
        return realmGet$stateName();
    }

    public void setStateName(String stateName) {
        realmSet$stateName(stateName);
    }

    public String getCountryId() {
        return realmGet$countryId();
    }

    public void setCountryId(String countryId) {
        realmSet$countryId(countryId);
    }

    public String getCountryName() {
        return realmGet$countryName();
    }

    public void setCountryName(String countryName) {
        realmSet$countryName(countryName);
    }

    public String getFullAddress() {
        return realmGet$fullAddress();
    }

    public void setFullAddress(String fullAddress) {
        realmSet$fullAddress(fullAddress);
    }

    public String getGeofenceBorderColor() {
        return realmGet$geofenceBorderColor();
    }

    public void setGeofenceBorderColor(String geofenceBorderColor) {
        realmSet$geofenceBorderColor(geofenceBorderColor);
    }

    public void setGeofenceTravelled(String geofenceTravelled) {
        realmSet$geofenceTravelled(geofenceTravelled);
    }

    /**
     * Hands back the list itself, not a copy, so adding to or removing from it changes this
     * geofence's coordinates, and on a managed object that needs a write transaction. Check for
     * null on an unmanaged object whose list was never set.
     */
    public RealmList<GeofenceCoordinateRealmObject> getCoordinatesDto() {
        return realmGet$coordinatesDto();
    }

    /**
     * Field read used only while unmanaged; for a stored geofence the proxy's override answers
     * instead, and the same holds for every realmGet$ below.
     */
    @Override
    public String realmGet$geofenceId() {
        return geofenceId;
    }

    @Override
    public String realmGet$geofenceCode() {
        return geofenceCode;
    }

    @Override
    public String realmGet$addressId() {
        return addressId;
    }

    @Override
    public String realmGet$geofenceName() {
        return geofenceName;
    }

    @Override
    public String realmGet$geofenceOpacity() {
        return geofenceOpacity;
    }

    @Override
    public String realmGet$geofenceColor() {
        return geofenceColor;
    }

    @Override
    public String realmGet$geofenceCenterLatitude() {
        return geofenceCenterLatitude;
    }

    @Override
    public String realmGet$geofenceCenterLongitude() {
        return geofenceCenterLongitude;
    }

    @Override
    public String realmGet$geofenceBorderOpacity() {
        return geofenceBorderOpacity;
    }

    @Override
    public String realmGet$geofenceRadius() {
        return geofenceRadius;
    }

    @Override
    public String realmGet$address1() {
        return address1;
    }

    @Override
    public String realmGet$address2() {
        return address2;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public String realmGet$stateId() {
        return stateId;
    }

    @Override
    public String realmGet$stateName() {
        return stateName;
    }

    @Override
    public String realmGet$countryId() {
        return countryId;
    }

    @Override
    public String realmGet$countryName() {
        return countryName;
    }

    @Override
    public String realmGet$fullAddress() {
        return fullAddress;
    }

    @Override
    public String realmGet$geofenceBorderColor() {
        return geofenceBorderColor;
    }

    /**
     * The only reader of geofenceTravelled in this class; it returns null until
     * setGeofenceTravelled or realmSet$geofenceTravelled has run on an unmanaged object.
     */
    @Override
    public String realmGet$geofenceTravelled() {
        return geofenceTravelled;
    }

    @Override
    public RealmList<GeofenceCoordinateRealmObject> realmGet$coordinatesDto() {
        return coordinatesDto;
    }

    /**
     * Assigns any value, duplicate ids included, because uniqueness is only enforced when Realm
     * stores the object; on a managed object a new key value is rejected.
     */
    @Override
    public void realmSet$geofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    @Override
    public void realmSet$geofenceCode(String geofenceCode) {
        this.geofenceCode = geofenceCode;
    }

    @Override
    public void realmSet$addressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    public void realmSet$geofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    @Override
    public void realmSet$geofenceOpacity(String geofenceOpacity) {
        this.geofenceOpacity = geofenceOpacity;
    }

    @Override
    public void realmSet$geofenceColor(String geofenceColor) {
        this.geofenceColor = geofenceColor;
    }

    @Override
    public void realmSet$geofenceCenterLatitude(String geofenceCenterLatitude) {
        this.geofenceCenterLatitude = geofenceCenterLatitude;
    }

    @Override
    public void realmSet$geofenceCenterLongitude(String geofenceCenterLongitude) {
        this.geofenceCenterLongitude = geofenceCenterLongitude;
    }

    @Override
    public void realmSet$geofenceBorderOpacity(String geofenceBorderOpacity) {
        this.geofenceBorderOpacity = geofenceBorderOpacity;
    }

    @Override
    public void realmSet$geofenceRadius(String geofenceRadius) {
        this.geofenceRadius = geofenceRadius;
    }

    @Override
    public void realmSet$address1(String address1) {
        this.address1 = address1;
    }

    @Override
    public void realmSet$address2(String address2) {
        this.address2 = address2;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public void realmSet$stateId(String stateId) {
        this.stateId = stateId;
    }

    @Override
    public void realmSet$stateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public void realmSet$countryId(String countryId) {
        this.countryId = countryId;
    }

    @Override
    public void realmSet$countryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public void realmSet$fullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    @Override
    public void realmSet$geofenceBorderColor(String geofenceBorderColor) {
        this.geofenceBorderColor = geofenceBorderColor;
    }

    @Override
    public void realmSet$geofenceTravelled(String geofenceTravelled) {
        this.geofenceTravelled = geofenceTravelled;
    }

    /**
     * Replaces the whole list reference rather than merging, so coordinates held in the old list
     * are no longer reachable from this geofence.
     */
    @Override
    public void realmSet$coordinatesDto(RealmList<GeofenceCoordinateRealmObject> coordinatesDto) {
        this.coordinatesDto = coordinatesDto;
    }
}
