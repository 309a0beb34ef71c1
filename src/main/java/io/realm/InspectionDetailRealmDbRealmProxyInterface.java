/*
 * Declares the Realm accessor pairs for an inspection detail: a String status and three int
 * fields, among them localInspectionId, which InspectionRealmDb also holds.
 */
package io.realm;

public interface InspectionDetailRealmDbRealmProxyInterface {
    public String realmGet$inspectionStatus();
    public void realmSet$inspectionStatus(String value);
    public int realmGet$eventId();
    public void realmSet$eventId(int value);
    public int realmGet$localInspectionDetailId();
    public void realmSet$localInspectionDetailId(int value);
    public int realmGet$localInspectionId();
    public void realmSet$localInspectionId(int value);
}
