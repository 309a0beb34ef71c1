/*
 * Declares the Realm accessors for a record of five nullable String fields: code, key, value,
 * source and typeIdKey. Each field has its own getter and setter pair.
 */
package io.realm;

public interface DotTypeIdRealmRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$typeIdKey();
    public void realmSet$typeIdKey(String value);
}
