/*
 * Realm-stored remark attached to an inspection detail through localInspectionDetailId, the same
 * value held by InspectionDetailRealmDb. It carries the remark text, type, timestamp, dispatch id
 * and vehicle-log id as strings behind plain accessors.
 */
package com.telnovia.v2.inspection.inspectiondb;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class InspectionRemarksRealmDb extends RealmObject {
    /**
     * Realm rejects inserting a second object with an existing localRemarkId, and
     * copyToRealmOrUpdate replaces the stored row instead; an unset id is 0, a real key, so two
     * unset remarks collide.
     */
    @PrimaryKey
    int localRemarkId;
    /**
     * This is a plain int rather than a Realm link, so deleting a detail row leaves its remarks
     * stored.
     */
    int localInspectionDetailId;
    String inspectionDetail;
    String dispatchId;
    String remarkDesc;
    String remarkType;
    String vehicleLogID;
    String remarkDateTime;

    public int getLocalInspectionDetailId() {
        return localInspectionDetailId;
    }

    public void setLocalInspectionDetailId(int localInspectionDetailId) {
        this.localInspectionDetailId = localInspectionDetailId;
    }

    public int getLocalRemarkId() {
        return localRemarkId;
    }

    public void setLocalRemarkId(int localRemarkId) {
        this.localRemarkId = localRemarkId;
    }

    public String getInspectionDetail() {
        return inspectionDetail;
    }

    public void setInspectionDetail(String inspectionDetail) {
        this.inspectionDetail = inspectionDetail;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getRemarkDateTime() {
        return remarkDateTime;
    }

    public void setRemarkDateTime(String remarkDateTime) {
        this.remarkDateTime = remarkDateTime;
    }

    public String getRemarkDesc() {
        return remarkDesc;
    }

    public void setRemarkDesc(String remarkDesc) {
        this.remarkDesc = remarkDesc;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public String getVehicleLogID() {
        return vehicleLogID;
    }

    public void setVehicleLogID(String vehicleLogID) {
        this.vehicleLogID = vehicleLogID;
    }
}
