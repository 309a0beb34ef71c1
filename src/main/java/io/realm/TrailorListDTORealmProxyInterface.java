/*
 * Declares the Realm accessor pairs for TrailorListDTO: three nullable Strings and a to-many link
 * to SensorDTO rows.
 */
package io.realm;

import com.telnovia.v2.inspection.SensorDTO;

public interface TrailorListDTORealmProxyInterface {
    public String realmGet$trailerNumber();
    public void realmSet$trailerNumber(String value);
    public String realmGet$trailerId();
    public void realmSet$trailerId(String value);
    public String realmGet$trailerPosition();
    public void realmSet$trailerPosition(String value);
    /**
     * When managed, Realm returns a live list, and edits to it must happen inside a write
     * transaction.
     */
    public RealmList<SensorDTO> realmGet$sensorData();
    public void realmSet$sensorData(RealmList<SensorDTO> value);
}
