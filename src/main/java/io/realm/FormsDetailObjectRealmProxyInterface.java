/*
 * Declares the Realm accessor pairs for a form record: String ids and labels, four boolean flags
 * and the int formsID. Most fields match FormsOrderDetails, but this type has stopId, addressId,
 * stopName and dispatchNumber where that one has orderNumber and orderName, so code that copies
 * between the two must map those fields by hand.
 */
package io.realm;

public interface FormsDetailObjectRealmProxyInterface {
    /**
     * formsID is a primitive int, so a row that never set it reads 0 rather than null.
     */
    public int realmGet$formsID();
    public void realmSet$formsID(int value);
    public String realmGet$wirelessFormId();
    public void realmSet$wirelessFormId(String value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$stopId();
    public void realmSet$stopId(String value);
    public String realmGet$formCode();
    public void realmSet$formCode(String value);
    public String realmGet$formName();
    public void realmSet$formName(String value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$addressId();
    public void realmSet$addressId(String value);
    /**
     * These boolean flags are primitives and cannot hold null; a flag that was never written reads
     * false.
     */
    public boolean realmGet$isNewTemplateDesign();
    public void realmSet$isNewTemplateDesign(boolean value);
    /**
     * noOfFields is a String, so counting or comparing with it needs a parse that fails on empty
     * or non-numeric text.
     */
    public String realmGet$noOfFields();
    public void realmSet$noOfFields(String value);
    public String realmGet$dispatchPeripheralActualId();
    public void realmSet$dispatchPeripheralActualId(String value);
    public boolean realmGet$isFormSubmitted();
    public void realmSet$isFormSubmitted(boolean value);
    public boolean realmGet$isMandatory();
    public void realmSet$isMandatory(boolean value);
    public String realmGet$stopName();
    public void realmSet$stopName(String value);
    public boolean realmGet$isParent();
    public void realmSet$isParent(boolean value);
    /**
     * formattedStatus and formattedLastUpdatedOn are plain stored fields, so they change only when
     * their own setters are called and nothing here keeps them in step with other fields.
     */
    public String realmGet$formattedStatus();
    public void realmSet$formattedStatus(String value);
    public String realmGet$formattedLastUpdatedOn();
    public void realmSet$formattedLastUpdatedOn(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$dispatchNumber();
    public void realmSet$dispatchNumber(String value);
    public String realmGet$menuId();
    public void realmSet$menuId(String value);
}
