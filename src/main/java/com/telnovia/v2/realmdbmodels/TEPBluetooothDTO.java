/*
 * Keeps one logged Bluetooth event as a Realm object, with Lombok accessors. It carries the event
 * type, device, position, owning ids and a sync flag.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class TEPBluetooothDTO extends RealmObject {
    private String eventType;
    private String logEntryType;
    private String deviceName;
    /**
     * The event time is a string here, while insertDate is a java.util.Date, so the two are stored
     * in different forms.
     */
    private String dateTime;
    private double latitude;//: location of TEP,
    private double longitude;//: location of TEP,
    private int eventIndex;
    private String synId;
    private String companyId;
    private String vehicleId;
    private String tepUUID;
    private String userId;
    private int indicatorResId;
    private int colorInt;
    private String additionalInfo;
    private String syncFlag;
    private int localBLEId;
    private Date insertDate;
    private String address;
    private String subEventType;
    private int count;// count of similar events happened
    private double distance;


}
