/*
 * Declares the Realm accessor pairs for SensorDTO. The temperature and both threshold fields are
 * Strings, so any numeric comparison must parse them first.
 */
package io.realm;

public interface SensorDTORealmProxyInterface {
    public String realmGet$sensorUdid();
    public void realmSet$sensorUdid(String value);
    public String realmGet$tirePosition();
    public void realmSet$tirePosition(String value);
    public String realmGet$tempratureHigh();
    public void realmSet$tempratureHigh(String value);
    public String realmGet$minThreshold();
    public void realmSet$minThreshold(String value);
    public String realmGet$maxThreshold();
    public void realmSet$maxThreshold(String value);
}
