/*
 * A Realm model for one reason entry: its id, code, descriptions, camera setting, and the id and
 * code of its type. All are stored as strings, with plain getters and setters that do no checking.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Holds one reason row as plain text fields.
 */
public class PodReasonsDTO extends RealmObject {

    /**
     * reasonId must be unique across stored rows: copyToRealm with an id already present throws,
     * while copyToRealmOrUpdate replaces that row.
     */
    @PrimaryKey
    private String reasonId;
    private String reasonCode;
    private String reasonDescription;
    private String reasonCodeDescription;
    /**
     * camera is text rather than a boolean, so the meaning of any value is left to callers.
     */
    private String camera;
    private String reasonTypeId;
    private String reasonTypeCode;

    public String getReasonId () {
        return reasonId;
    }

    /**
     * Once Realm manages the object, its primary key can no longer be changed, so set the id
     * before saving.
     */
    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public String getReasonCode () {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonDescription () {
        return reasonDescription;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public String getReasonCodeDescription () {
        return reasonCodeDescription;
    }

    public void setReasonCodeDescription(String reasonCodeDescription) {
        this.reasonCodeDescription = reasonCodeDescription;
    }

    public String getCamera () {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getReasonTypeId () {
        return reasonTypeId;
    }

    public void setReasonTypeId(String reasonTypeId) {
        this.reasonTypeId = reasonTypeId;
    }

    public String getReasonTypeCode () {
        return reasonTypeCode;
    }

    public void setReasonTypeCode(String reasonTypeCode) {
        this.reasonTypeCode = reasonTypeCode;
    }
}
