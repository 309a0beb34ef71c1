/*
 * Stores one trailer and its list of sensor readings as a Realm object.
 */
package com.telnovia.v2.realmdbmodels;

import com.telnovia.v2.inspection.SensorDTO;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TrailorListDTO extends RealmObject {
    private String trailerNumber;
    /**
     * A Realm primary key is unique, so inserting a second trailer with the same id fails unless
     * an update-or-insert call is used.
     */
    @PrimaryKey
    private String trailerId;
    private String trailerPosition;
    private RealmList<SensorDTO> sensorData;
}
