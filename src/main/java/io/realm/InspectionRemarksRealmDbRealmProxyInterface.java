/*
 * Declares the Realm accessor pairs for an inspection remark: six String fields for its text,
 * type, date-time and related ids, and two ints, localRemarkId and localInspectionDetailId, the
 * latter also held by InspectionDetailRealmDb.
 */
package io.realm;

public interface InspectionRemarksRealmDbRealmProxyInterface {
    public String realmGet$remarkDesc();
    public void realmSet$remarkDesc(String value);
    public String realmGet$vehicleLogID();
    public void realmSet$vehicleLogID(String value);
    public String realmGet$remarkDateTime();
    public void realmSet$remarkDateTime(String value);
    public String realmGet$inspectionDetail();
    public void realmSet$inspectionDetail(String value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$remarkType();
    public void realmSet$remarkType(String value);
    public int realmGet$localInspectionDetailId();
    public void realmSet$localInspectionDetailId(int value);
    public int realmGet$localRemarkId();
    public void realmSet$localRemarkId(int value);
}
