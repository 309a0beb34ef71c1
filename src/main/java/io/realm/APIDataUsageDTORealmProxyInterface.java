/*
 * Declares the getter and setter pairs that Realm uses to read and write one API usage record. The
 * String fields are nullable. The three numeric fields are primitives and always hold a value.
 */
package io.realm;

public interface APIDataUsageDTORealmProxyInterface {
    public int realmGet$RequestSizeInByte();
    public void realmSet$RequestSizeInByte(int value);
    public int realmGet$ResponseSizeInByte();
    public void realmSet$ResponseSizeInByte(int value);
    /**
     * Date is a primitive long, unlike the String CreatedOn and UpdatedOn. It cannot be null, and
     * it orders numerically without any parsing.
     */
    public long realmGet$Date();
    public void realmSet$Date(long value);
    public String realmGet$UserId();
    public void realmSet$UserId(String value);
    public String realmGet$CompanyId();
    public void realmSet$CompanyId(String value);
    public String realmGet$DeviceIdentifier();
    public void realmSet$DeviceIdentifier(String value);
    public String realmGet$DataConnection();
    public void realmSet$DataConnection(String value);
    public String realmGet$RequestType();
    public void realmSet$RequestType(String value);
    public String realmGet$AppModule();
    public void realmSet$AppModule(String value);
    public String realmGet$APIName();
    public void realmSet$APIName(String value);
    public String realmGet$CreatedOn();
    public void realmSet$CreatedOn(String value);
    public String realmGet$UpdatedOn();
    public void realmSet$UpdatedOn(String value);
    public String realmGet$VehicleId();
    public void realmSet$VehicleId(String value);
}
