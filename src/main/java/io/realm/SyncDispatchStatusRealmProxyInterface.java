/*
 * Declares the Realm accessor pairs for SyncDispatchStatus, four nullable String fields read and
 * written through Realm's proxy when managed.
 */
package io.realm;

public interface SyncDispatchStatusRealmProxyInterface {
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$dispatchActualId();
    public void realmSet$dispatchActualId(String value);
    public String realmGet$dispatchStatus();
    public void realmSet$dispatchStatus(String value);
    public String realmGet$syncFlag();
    public void realmSet$syncFlag(String value);
}
