/*
 * A Realm model for one signature capture tied to a dispatch, dispatch stop and header, with
 * signee names, relation, comment, sync markers and capture times. Every field is text except the
 * int key. It has no logic: each getter returns its field and each setter overwrites it without
 * any check, so null, empty or badly formatted text is stored exactly as given. Once Realm manages
 * an instance, these accessors read and write the database, and the setters then work only inside
 * a write transaction, or Realm throws.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm stores each field below as a column named after the field, so renaming one changes the
 * schema and needs a migration. podID is the primary key, so Realm may keep several rows with the
 * same podDbID.
 */
public class PodDTO extends RealmObject {

    private String companyID;

    private String podDbID;
    /**
     * Being an int, podID is 0 until set, so two new objects left unset share key 0. copyToRealm
     * then throws on the second one, while copyToRealmOrUpdate overwrites the first.
     */
    @PrimaryKey
    private int podID;
    private String dispatchId;
    private String dispatchStopId;
    private String headerId;
    /**
     * The signature is kept as a single string, and its encoding is whatever the caller stores,
     * since nothing here converts it.
     */
    private String signature;
    private String signatureTimeStamp;
    private String signeeFname;
    private String signeeMname;
    private String signeeLname;
    private String signeeRealtion;
    private String signeeComment;
    /**
     * Neither sync field has a fixed set of values here; any string, including null, is accepted
     * and saved.
     */
    private String syncFlag;
    private String syncAvailability;
    private String physicalpod;
    private String headerDBId;
    private String podInOut;
    private String pickflag;
    /**
     * Like signatureTimeStamp, this date is plain text, so sorting or comparing it in a Realm
     * query works on characters rather than on time.
     */
    private String captureDate;;

    public String getHeaderDBId() {
        return headerDBId;
    }

    public String getPickflag() {
        return pickflag;
    }

    public void setPickflag(String pickflag) {
        this.pickflag = pickflag;
    }

    public void setHeaderDBId(String headerDBId) {
        this.headerDBId = headerDBId;
    }

    public String getSignatureTimeStamp() {
        return signatureTimeStamp;
    }

    public void setSignatureTimeStamp(String signatureTimeStamp) {
        this.signatureTimeStamp = signatureTimeStamp;
    }

    public String getCompanyID () {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public int getPodID () {
        return podID;
    }

    /**
     * Realm refuses to change the primary key of an object it already manages, so call this before
     * the object is first copied into or created in Realm.
     */
    public void setPodID(int podID) {
        this.podID = podID;
    }

    public String getPodDbID () {
        return podDbID;
    }

    public void setPodDbID(String podDbID) {
        this.podDbID = podDbID;
    }


    public String getDispatchId () {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchStopId () {
        return dispatchStopId;
    }

    public void setDispatchStopId(String dispatchStopId) {
        this.dispatchStopId = dispatchStopId;
    }

    public String getHeaderId () {
        return headerId;
    }

    public void setHeaderId(String headerId) {
        this.headerId = headerId;
    }

    public String getSignature () {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSigneeFname () {
        return signeeFname;
    }

    public void setSigneeFname(String signeeFname) {
        this.signeeFname = signeeFname;
    }

    public String getSigneeMname () {
        return signeeMname;
    }

    public void setSigneeMname(String signeeMname) {
        this.signeeMname = signeeMname;
    }

    public String getSigneeLname () {
        return signeeLname;
    }

    public void setSigneeLname(String signeeLname) {
        this.signeeLname = signeeLname;
    }

    public String getSigneeRealtion () {
        return signeeRealtion;
    }

    public void setSigneeRealtion(String signeeRealtion) {
        this.signeeRealtion = signeeRealtion;
    }

    public String getSigneeComment () {
        return signeeComment;
    }

    public void setSigneeComment(String signeeComment) {
        this.signeeComment = signeeComment;
    }

    public String getSyncFlag () {
        return syncFlag;
    }

    public void setSyncFlag(String syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getSyncAvailability () {
        return syncAvailability;
    }

    public void setSyncAvailability(String syncAvailability) {
        this.syncAvailability = syncAvailability;
    }

    public String getPhysicalpod () {
        return physicalpod;
    }

    public void setPhysicalpod(String physicalpod) {
        this.physicalpod = physicalpod;
    }

    public String getPodInOut() {
        return podInOut;
    }

    public void setPodInOut(String podInOut) {
        this.podInOut = podInOut;
    }

    public String getCaptureDate() {
        return captureDate;
    }

    public void setCaptureDate(String captureDate) {
        this.captureDate = captureDate;
    }
}
