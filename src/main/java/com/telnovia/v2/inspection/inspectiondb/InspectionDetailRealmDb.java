/*
 * Realm-stored row linking one inspection detail to its parent inspection, with a status string
 * and an event id, through plain getters and setters.
 */
package com.telnovia.v2.inspection.inspectiondb;

import io.realm.RealmObject;

public class InspectionDetailRealmDb extends RealmObject {

    int localInspectionDetailId;
    /**
     * Holds the same value as InspectionRealmDb.localInspectionId; the link is by value, not a
     * Realm reference, and no primary key is declared, so nothing here stops duplicate detail ids.
     */
    int localInspectionId;
    String inspectionStatus;
    private int eventId;

    public int getLocalInspectionDetailId() {
        return localInspectionDetailId;
    }

    public void setLocalInspectionDetailId(int localInspectionDetailId) {
        this.localInspectionDetailId = localInspectionDetailId;
    }

    public int getLocalInspectionId() {
        return localInspectionId;
    }

    public void setLocalInspectionId(int localInspectionId) {
        this.localInspectionId = localInspectionId;
    }

    public String getInspectionStatus() {
        return inspectionStatus;
    }

    public void setInspectionStatus(String inspectionStatus) {
        this.inspectionStatus = inspectionStatus;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
}
