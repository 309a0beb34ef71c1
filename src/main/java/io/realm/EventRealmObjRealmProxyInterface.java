/*
 * Declares the realmGet$ and realmSet$ pairs through which Realm reads and writes the eleven
 * fields of an event record. Every one is a String, so no format is enforced here on dates or
 * numbers.
 */
package io.realm;

public interface EventRealmObjRealmProxyInterface {
    public String realmGet$appVersion();
    public void realmSet$appVersion(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$appName();
    public void realmSet$appName(String value);
    public String realmGet$dateTime();
    public void realmSet$dateTime(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$deviceToken();
    public void realmSet$deviceToken(String value);
    public String realmGet$loginTime();
    public void realmSet$loginTime(String value);
    /**
     * Fuel amount, volume and odometer are kept as text, so any arithmetic on them needs a parse,
     * which fails on empty or non-numeric strings.
     */
    public String realmGet$fuelAmount();
    public void realmSet$fuelAmount(String value);
    public String realmGet$fuelVolume();
    public void realmSet$fuelVolume(String value);
    public String realmGet$fuelOdometer();
    public void realmSet$fuelOdometer(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
}
