/*
 * Stores a form entry linked to a dispatch, order and menu by string ids, with its display text
 * and flags, in a Realm table separate from FormsDetailObject. The two classes share field names
 * but no code, so a field that both should carry must be added to each by hand. Every field change
 * alters the Realm schema. Its formsID key is unique only within this class, so the same number
 * can also appear in FormsDetailObject.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for a form tied to an order. It repeats most FormsDetailObject fields and adds
 * orderName and orderNumber, but has no stop or address fields.
 */
public class FormsOrderDetails extends RealmObject
{
    /**
     * Realm requires this public no-argument constructor, and it gives each new object isParent
     * set to false.
     */
    public FormsOrderDetails()
    {
        setParent( false );
    }

    private String dispatchPeripheralActualId;

    /**
     * An insert-or-update that carries an existing formsID replaces that row. Ids that are never
     * set default to 0, so such objects collide on the same row.
     */
    @PrimaryKey
    private int formsID;

    private String wirelessFormId;

    private String formName;

    private String formCode;

    private String formattedLastUpdatedOn;

    private String formattedStatus;

    /**
     * This is text, not a number, so sorting by it puts "10" before "9".
     */
    private String noOfFields;

    private String description;

    private String dispatchId;

    private String orderId;

    private String menuId;

    /**
     * orderName and orderNumber are both strings, so an order number such as "007" keeps its
     * leading zeros and matches only that exact text.
     */
    private String orderName;

    private String orderNumber;

    /**
     * Realm queries address this column as "isParent", not by the accessor name, and the same
     * applies to the other three is-prefixed booleans.
     */
    private boolean isParent;

    private boolean isMandatory;

    private boolean isFormSubmitted;

    private boolean isNewTemplateDesign;

    public int getFormsID() {
        return formsID;
    }

    /**
     * Set this before the object first enters Realm, because Realm rejects changes to the primary
     * key of a managed object.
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

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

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

    public String getDispatchPeripheralActualId() {
        return dispatchPeripheralActualId;
    }

    public void setDispatchPeripheralActualId(String dispatchPeripheralActualId) {
        this.dispatchPeripheralActualId = dispatchPeripheralActualId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public boolean isFormSubmitted() {
        return isFormSubmitted;
    }

    public void setFormSubmitted(boolean formSubmitted) {
        isFormSubmitted = formSubmitted;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Like every setter here, this must run inside a write transaction once the object is managed.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
