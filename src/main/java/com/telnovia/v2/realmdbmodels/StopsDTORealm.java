/*
 * Keeps one stop of a dispatch as a Realm-persisted object, with Lombok generating a getter and
 * setter for each field. Serializable lets an instance be handed on through Java serialization.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class StopsDTORealm extends RealmObject implements Serializable {
    private String dispatchId;
    private String companyId;
    private String stopSeq;
    private String stopId;
    private String stopName;
    private String stopAddress;
    private String addressId;
    /**
     * Coordinates, times and dates are plain strings, so any caller that needs numbers or dates
     * must parse them itself.
     */
    private String stopLat;
    private String stopLong;
    private String stopDesc;
    private String stopStartTime;
    private String stopEndTime;
    private String stopLoadingTime;
    private String stopUnloadingTime;
    private String stopStartDate;
    private String stopEndDate;
    private String distance;
    private String geofence;
    private String geofenceId;
    private String arrivalTime;
    private String departureTime;
    private String stopTypeId;
    private String stopTypeCode;
    private String stopTypeName;
    private String noOfOrders;
    private String orderId;
    private String stopType;
    private String scheduleVehicle;
    private String actualVehicle;
    /**
     * Holds this stop's linked OrderDetailRealm objects.
     */
    private RealmList<OrderDetailRealm> orderDetails;
    private int ID;

}
