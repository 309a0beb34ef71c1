/*
 * Declares the Realm accessor pairs for a duty-status record: four String fields and the int
 * dutyStatusRealmID, each read through realmGet$ and written through realmSet$.
 */
package io.realm;

public interface DutyStatusRealmRealmProxyInterface {
    public String realmGet$offDuty();
    public void realmSet$offDuty(String value);
    public String realmGet$SB();
    public void realmSet$SB(String value);
    public String realmGet$onDuty();
    public void realmSet$onDuty(String value);
    public String realmGet$driving();
    public void realmSet$driving(String value);
    public int realmGet$dutyStatusRealmID();
    public void realmSet$dutyStatusRealmID(int value);
}
