/*
 * Declares the Realm accessor pairs for an inspection record: ten String fields, among them
 * driver, vehicle, company, device and trip ids, a signature and two time values, plus the int
 * localInspectionId.
 */
package io.realm;

public interface InspectionRealmDbRealmProxyInterface {
    public String realmGet$trailor();
    public void realmSet$trailor(String value);
    public String realmGet$driverId();
    public void realmSet$driverId(String value);
    public String realmGet$TripId();
    public void realmSet$TripId(String value);
    public String realmGet$inspectionSignature();
    public void realmSet$inspectionSignature(String value);
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$tripEventDateTime();
    public void realmSet$tripEventDateTime(String value);
    public String realmGet$timeStamp();
    public void realmSet$timeStamp(String value);
    /**
     * Detail rows carry an int of the same name; as a primitive this reads 0 if never set, so an
     * unset value matches every detail also left at 0.
     */
    public int realmGet$localInspectionId();
    public void realmSet$localInspectionId(int value);
}
