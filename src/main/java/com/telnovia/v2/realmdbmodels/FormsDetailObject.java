/*
 * Stores one form entry as a Realm row. The entry is tied to a dispatch, stop, address, order and
 * menu through string ids, and it carries display text and flags. Realm builds the table from the
 * private fields, so adding, removing or renaming a field changes the schema and needs a
 * migration. On a managed instance, setters must run inside a Realm write transaction. On an
 * unmanaged instance, they change only the Java object until it is copied into Realm.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one form row.
 */
public class FormsDetailObject extends RealmObject
{
    /**
     * Realm needs this public no-argument constructor to create instances, and it starts each new
     * object with isParent set to false.
     */
    public FormsDetailObject()
    {
        setParent( false );
    }

    /**
     * Like the other String fields, this stays null until set, and Realm stores that null.
     */
    private String formCode;

    private String dispatchNumber;

    private String menuId;

    private String dispatchPeripheralActualId;

    private String stopName;

    /**
     * Realm names each column after its field, so queries must use "isParent" and not the "parent"
     * that the accessor names suggest. The same holds for isMandatory, isFormSubmitted and
     * isNewTemplateDesign.
     */
    private boolean isParent;

    /**
     * Realm keeps formsID unique per row, and an insert-or-update with an existing formsID
     * overwrites that row. An object whose id is never set keeps 0, so two such objects map to the
     * same row.
     */
    @PrimaryKey
    private int formsID;

    private String wirelessFormId;

    private String formName;

    private String formattedLastUpdatedOn;

    private String formattedStatus;

    /**
     * This is held as text, so Realm sorts and compares it lexically: "10" comes before "9".
     */
    private String noOfFields;

    private String description;

    /**
     * These ids are plain strings rather than Realm links, so finding the related record needs an
     * exact string match.
     */
    private String dispatchId;

    private String stopId;

    private String addressId;

    private String orderId;

    private boolean isMandatory;

    private boolean isFormSubmitted;

    private boolean isNewTemplateDesign;

    public boolean isNewTemplateDesign() {
        return isNewTemplateDesign;
    }

    public void setNewTemplateDesign(boolean newTemplateDesign) {
        isNewTemplateDesign = newTemplateDesign;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getDispatchNumber() {
        return dispatchNumber;
    }

    public void setDispatchNumber(String dispatchNumber) {
        this.dispatchNumber = dispatchNumber;
    }

    public String getDispatchPeripheralActualId() {
        return dispatchPeripheralActualId;
    }

    public void setDispatchPeripheralActualId(String dispatchPeripheralActualId) {
        this.dispatchPeripheralActualId = dispatchPeripheralActualId;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public int getFormsID() {
        return formsID;
    }

    /**
     * Set this before the object is first copied into Realm, because Realm rejects changing the
     * primary key of a managed object.
     */
    public void setFormsID(int formsID) {
        this.formsID = formsID;
    }

    public String getWirelessFormId() {
        return wirelessFormId;
    }

    public void setWirelessFormId(String wirelessFormId) {
        this.wirelessFormId = wirelessFormId;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getFormattedLastUpdatedOn() {
        return formattedLastUpdatedOn;
    }

    public void setFormattedLastUpdatedOn(String formattedLastUpdatedOn) {
        this.formattedLastUpdatedOn = formattedLastUpdatedOn;
    }

    public String getFormattedStatus() {
        return formattedStatus;
    }

    public void setFormattedStatus(String formattedStatus) {
        this.formattedStatus = formattedStatus;
    }

    public String getNoOfFields() {
        return noOfFields;
    }

    public void setNoOfFields(String noOfFields) {
        this.noOfFields = noOfFields;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public boolean isFormSubmitted() {
        return isFormSubmitted;
    }

    public void setFormSubmitted(boolean formSubmitted) {
        isFormSubmitted = formSubmitted;
    }
}
