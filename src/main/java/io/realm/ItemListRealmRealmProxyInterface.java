/*
 * Declares the Realm accessor pairs for an order line item: twenty-four String fields covering
 * item identity, quantities, pricing, tax, packing and reason, plus two int local ids and one
 * boolean.
 */
package io.realm;

public interface ItemListRealmRealmProxyInterface {
    public String realmGet$itemNumber();
    public void realmSet$itemNumber(String value);
    public String realmGet$itemDescription();
    public void realmSet$itemDescription(String value);
    /**
     * The order, pick, shipped, delivered and accept quantities are separate Strings with no link
     * between them; comparing them, such as delivered against ordered, needs each parsed, since as
     * text "10" sorts before "9".
     */
    public String realmGet$orderQuantity();
    public void realmSet$orderQuantity(String value);
    public String realmGet$orderHeaderId();
    public void realmSet$orderHeaderId(String value);
    public String realmGet$lineImage();
    public void realmSet$lineImage(String value);
    public String realmGet$itemId();
    public void realmSet$itemId(String value);
    public String realmGet$pickQuantity();
    public void realmSet$pickQuantity(String value);
    public String realmGet$shippedQuantity();
    public void realmSet$shippedQuantity(String value);
    public String realmGet$deliveredQuantity();
    public void realmSet$deliveredQuantity(String value);
    public String realmGet$acceptQuantity();
    public void realmSet$acceptQuantity(String value);
    public String realmGet$orderLineId();
    public void realmSet$orderLineId(String value);
    public String realmGet$classTypeCode();
    public void realmSet$classTypeCode(String value);
    public String realmGet$classTypeName();
    public void realmSet$classTypeName(String value);
    public String realmGet$upcNumber();
    public void realmSet$upcNumber(String value);
    public String realmGet$lineNumber();
    public void realmSet$lineNumber(String value);
    /**
     * unitPrice and both line taxes are text, so any line total needs each value parsed, and an
     * empty or non-numeric value makes that parse fail.
     */
    public String realmGet$unitPrice();
    public void realmSet$unitPrice(String value);
    public String realmGet$lineTax1();
    public void realmSet$lineTax1(String value);
    public String realmGet$lineTax2();
    public void realmSet$lineTax2(String value);
    public String realmGet$unitVolume();
    public void realmSet$unitVolume(String value);
    public String realmGet$unitWeight();
    public void realmSet$unitWeight(String value);
    public String realmGet$casePack();
    public void realmSet$casePack(String value);
    public String realmGet$numberPerCase();
    public void realmSet$numberPerCase(String value);
    public String realmGet$reasonId();
    public void realmSet$reasonId(String value);
    public String realmGet$reasonComment();
    public void realmSet$reasonComment(String value);
    /**
     * orderHeaderId and orderLineId are Strings while itemLocalId and orderLocalId are ints that
     * read 0 when unset, so code joining items to orders must use the matching type on each side.
     */
    public int realmGet$itemLocalId();
    public void realmSet$itemLocalId(int value);
    public int realmGet$orderLocalId();
    public void realmSet$orderLocalId(int value);
    /**
     * isDescSelected is a primitive boolean; rows that never set it read false.
     */
    public boolean realmGet$isDescSelected();
    public void realmSet$isDescSelected(boolean value);
}
