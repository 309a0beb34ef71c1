/*
 * Declares the Realm accessor pairs for an order-level form record: String ids and names, four
 * boolean flags and the int formsID. It shares most fields with FormsDetailObject but carries
 * orderNumber and orderName where that type has stop, address and dispatch-number fields.
 */
package io.realm;

public interface FormsOrderDetailsRealmProxyInterface {
    /**
     * As a primitive int, formsID reads 0 on a row that never set it.
     */
    public int realmGet$formsID();
    public void realmSet$formsID(int value);
    public String realmGet$wirelessFormId();
    public void realmSet$wirelessFormId(String value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$orderNumber();
    public void realmSet$orderNumber(String value);
    public String realmGet$formName();
    public void realmSet$formName(String value);
    public String realmGet$formCode();
    public void realmSet$formCode(String value);
    public String realmGet$dispatchId();
    public void realmSet$dispatchId(String value);
    public String realmGet$orderName();
    public void realmSet$orderName(String value);
    /**
     * isNewTemplateDesign, isFormSubmitted, isMandatory and isParent are primitives and cannot be
     * null; left unset they read false.
     */
    public boolean realmGet$isNewTemplateDesign();
    public void realmSet$isNewTemplateDesign(boolean value);
    public boolean realmGet$isFormSubmitted();
    public void realmSet$isFormSubmitted(boolean value);
    /**
     * noOfFields is text, so any numeric use of it needs a parse that can fail on empty input.
     */
    public String realmGet$noOfFields();
    public void realmSet$noOfFields(String value);
    public String realmGet$dispatchPeripheralActualId();
    public void realmSet$dispatchPeripheralActualId(String value);
    public boolean realmGet$isMandatory();
    public void realmSet$isMandatory(boolean value);
    public boolean realmGet$isParent();
    public void realmSet$isParent(boolean value);
    public String realmGet$formattedStatus();
    public void realmSet$formattedStatus(String value);
    public String realmGet$formattedLastUpdatedOn();
    public void realmSet$formattedLastUpdatedOn(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$menuId();
    public void realmSet$menuId(String value);
}
