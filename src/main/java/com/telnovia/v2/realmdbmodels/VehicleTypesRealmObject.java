/*
 * Holds one vehicle type as three strings, read and written through the realmGet$/realmSet$ pair
 * of each field that the Realm proxy interface declares; the class has no other accessors.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.VehicleTypesRealmObjectRealmProxyInterface;

/**
 * Realm model of one vehicle type: its key, code and display value.
 */
public class VehicleTypesRealmObject extends RealmObject implements VehicleTypesRealmObjectRealmProxyInterface {

    /**
     * All three fields start null, and no setter checks its argument, so null, empty or repeated
     * values are stored exactly as given.
     */
    private String code;
    private String key;
    private String value;

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
