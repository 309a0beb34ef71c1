/*
 * Declares the Realm accessor pairs for a lock or sensor record: twenty-seven String fields for
 * sensor, stop, order, network, gateway, vehicle-type, status and override data, the int lockID
 * and the boolean isParent.
 */
package io.realm;

public interface LockDetailObjectRealmProxyInterface {
    public String realmGet$stopName();
    public void realmSet$stopName(String value);
    public String realmGet$sensorId();
    public void realmSet$sensorId(String value);
    public String realmGet$sensorTypeCode();
    public void realmSet$sensorTypeCode(String value);
    public String realmGet$sensorName();
    public void realmSet$sensorName(String value);
    public String realmGet$orderName();
    public void realmSet$orderName(String value);
    public String realmGet$sensorCode();
    public void realmSet$sensorCode(String value);
    /**
     * status, sensorStatus and sensorStatusId are three independent fields; setting one leaves the
     * others as they were, so code that changes a lock's state must write each one it relies on.
     */
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$sensorUdid();
    public void realmSet$sensorUdid(String value);
    /**
     * The sensor type is likewise kept three ways, as sensorTypeId, sensorType and sensorTypeCode,
     * with nothing here tying them together.
     */
    public String realmGet$sensorTypeId();
    public void realmSet$sensorTypeId(String value);
    public String realmGet$sensorType();
    public void realmSet$sensorType(String value);
    public String realmGet$sensorStatus();
    public void realmSet$sensorStatus(String value);
    public String realmGet$stopId();
    public void realmSet$stopId(String value);
    public String realmGet$vehicleTypeName();
    public void realmSet$vehicleTypeName(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$networkId();
    public void realmSet$networkId(String value);
    public String realmGet$vehicleTypeCode();
    public void realmSet$vehicleTypeCode(String value);
    /**
     * lockBgColor is stored as a String, so turning it into a colour happens in the caller and
     * fails on text it cannot read.
     */
    public String realmGet$lockBgColor();
    public void realmSet$lockBgColor(String value);
    public String realmGet$sensorStatusId();
    public void realmSet$sensorStatusId(String value);
    public String realmGet$overrideRemarks();
    public void realmSet$overrideRemarks(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$gatewayNumber();
    public void realmSet$gatewayNumber(String value);
    public String realmGet$networkName();
    public void realmSet$networkName(String value);
    public String realmGet$overrideToken();
    public void realmSet$overrideToken(String value);
    public String realmGet$sensorModel();
    public void realmSet$sensorModel(String value);
    /**
     * lockID is a primitive int and reads 0 when never set; isParent likewise reads false.
     */
    public int realmGet$lockID();
    public void realmSet$lockID(int value);
    public boolean realmGet$isParent();
    public void realmSet$isParent(boolean value);
    /**
     * lastUpdatedOn is text, so ordering by it depends on its format; only a fixed-width,
     * most-significant-first format sorts correctly as a string.
     */
    public String realmGet$lastUpdatedOn();
    public void realmSet$lastUpdatedOn(String value);
    public String realmGet$gatwayId();
    public void realmSet$gatwayId(String value);
}
