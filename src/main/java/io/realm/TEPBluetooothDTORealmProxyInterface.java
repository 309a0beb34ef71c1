/*
 * Declares the realmGet$/realmSet$ pairs through which Realm persists TEPBluetooothDTO events. The
 * model class implements them over plain fields while an instance is unmanaged, and Realm's proxy
 * overrides them to work on the stored row. This type mixes primitive ints and doubles, which can
 * never be null, with nullable Strings and a Date.
 */
package io.realm;

import java.util.Date;

public interface TEPBluetooothDTORealmProxyInterface {
    /**
     * The int fields read 0 until they are set, so 0 cannot signal "unset".
     */
    public int realmGet$localBLEId();
    public void realmSet$localBLEId(int value);
    public int realmGet$indicatorResId();
    public void realmSet$indicatorResId(int value);
    public int realmGet$colorInt();
    public void realmSet$colorInt(int value);
    public String realmGet$synId();
    public void realmSet$synId(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    /**
     * dateTime is text while insertDate is a Date; they are independent columns, and only
     * insertDate sorts by time.
     */
    public String realmGet$dateTime();
    public void realmSet$dateTime(String value);
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
    public String realmGet$subEventType();
    public void realmSet$subEventType(String value);
    public String realmGet$logEntryType();
    public void realmSet$logEntryType(String value);
    public Date realmGet$insertDate();
    public void realmSet$insertDate(Date value);
    /**
     * Primitive doubles default to 0.0, and 0.0, 0.0 is also a real coordinate, so an unset
     * position cannot be told from one at that point.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
    public String realmGet$syncFlag();
    public void realmSet$syncFlag(String value);
    /**
     * Count, distance and eventIndex are numeric primitives, so they can be summed or compared
     * without parsing, unlike the String fields.
     */
    public int realmGet$count();
    public void realmSet$count(int value);
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public int realmGet$eventIndex();
    public void realmSet$eventIndex(int value);
    public String realmGet$tepUUID();
    public void realmSet$tepUUID(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
}
