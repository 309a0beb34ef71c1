/*
 * Declares Realm accessor pairs for a vehicle type record's code, key and value text properties.
 */
package io.realm;

public interface VehicleTypesRealmObjectRealmProxyInterface {
    String realmGet$code();

    String realmGet$key();

    String realmGet$value();

    void realmSet$code(String value);

    void realmSet$key(String value);

    void realmSet$value(String value);
}
