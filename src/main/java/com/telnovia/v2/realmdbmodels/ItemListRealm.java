/*
 * Keeps one order item line for Realm: twenty-four text fields, two int fields and one boolean,
 * each with a realmGet$/realmSet$ pair whose field-backed body runs only while the item is
 * unmanaged. Once Realm manages the item, its generated proxy subclass overrides those pairs, so
 * reads come from the database and writes need an open write transaction. Prices, taxes, volume
 * and weight are text as well, and nothing here parses or cross-checks any value, so a caller
 * doing arithmetic must parse each one itself. Nothing in the class assigns either int id, so both
 * stay 0 until set.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.ItemListRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model of one item line of an order. itemLocalId is the primary key and is assigned by the
 * app; orderLocalId ties the line to its OrderDetailRealm. Quantities are kept as text.
 */
public class ItemListRealm extends RealmObject implements ItemListRealmRealmProxyInterface {

    /**
     * Identifiers such as itemNumber, itemId, upcNumber and orderLineId are text, so leading zeros
     * survive; parsing them to numbers would lose them, as "00123" becomes 123.
     */
    private String itemNumber;
    private String itemDescription;
    /**
     * Compared as text, quantities sort wrongly: "10".compareTo("9") is negative because '1' comes
     * before '9', whereas Integer.parseInt gives 10 > 9. Parse before any comparison or sum, and
     * expect NumberFormatException on an empty or non-numeric value.
     */
    private String orderQuantity;
    private String orderHeaderId;
    /**
     * Stored as the given text; nothing here loads or checks it.
     */
    private String lineImage;
    private String itemId;
    /**
     * Has a public getter but is written only through realmSet$pickQuantity.
     */
    private String pickQuantity;
    private String shippedQuantity;
    /**
     * Order, pick, shipped, delivered and accepted counts are stored independently, and nothing
     * here keeps one at or below another. A delivered value above orderQuantity is stored as
     * given.
     */
    private String deliveredQuantity;
    private String acceptQuantity;
    private String orderLineId;
    private String classTypeCode;
    private String classTypeName;
    private String upcNumber;
    private String lineNumber;
    /**
     * Price and both taxes are text with no rounding or currency handling, so the caller must
     * compute a line total after parsing. For example, "2.50" and a quantity of "4" give 10.0 once
     * both are parsed.
     */
    private String unitPrice;
    private String lineTax1;
    private String lineTax2;
    private String unitVolume;
    private String unitWeight;
    private String casePack;
    private String numberPerCase;
    /**
     * reasonId and reasonComment are independent: setting one neither requires nor clears the
     * other.
     */
    private String reasonId;
    private String reasonComment;
    /**
     * An int key defaults to 0, so two unmanaged items whose id was never set both carry 0.
     * copyToRealm throws on the second, and copyToRealmOrUpdate lets the second overwrite the
     * first. Set a distinct value before storing, because Realm rejects a new key on a managed
     * item.
     */
    @PrimaryKey
    private int itemLocalId;
    /**
     * A plain int rather than a Realm link, so Realm does not follow or update it; removing the
     * matching order leaves this value pointing at nothing. Written by a public setter and read
     * only through realmGet$orderLocalId.
     */
    private int orderLocalId;
    /**
     * Starts false on a new unmanaged item and, unlike the text fields, can never be null.
     */
    private boolean isDescSelected;

    public String getItemNumber() {
        return realmGet$itemNumber();
    }

    public void setItemNumber(String itemNumber) {
        realmSet$itemNumber(itemNumber);
    }

    public String getItemDescription() {
        return realmGet$itemDescription();
    }

    public void setItemDescription(String itemDescription) {
        realmSet$itemDescription(itemDescription);
    }

    public String getOrderQuantity() {
        return realmGet$orderQuantity();
    }

    public void setOrderQuantity(String orderQuantity) {
        realmSet$orderQuantity(orderQuantity);
    }

    public String getOrderHeaderId() {
        return realmGet$orderHeaderId();
    }

    public void setOrderHeaderId(String orderHeaderId) {
        realmSet$orderHeaderId(orderHeaderId);
    }

    public String getLineImage() {
        return realmGet$lineImage();
    }

    public void setLineImage(String lineImage) {
        realmSet$lineImage(lineImage);
    }

    public String getItemId() {
        return realmGet$itemId();
    }

    public void setItemId(String itemId) {
        realmSet$itemId(itemId);
    }

    /**
     * Returns null for an unmanaged item until realmSet$pickQuantity runs.
     */
    public String getPickQuantity() {
        return realmGet$pickQuantity();
    }

    public String getShippedQuantity() {
        return realmGet$shippedQuantity();
    }

    public void setShippedQuantity(String shippedQuantity) {
        realmSet$shippedQuantity(shippedQuantity);
    }

    public String getDeliveredQuantity() {
        return realmGet$deliveredQuantity();
    }

    public void setDeliveredQuantity(String deliveredQuantity) {
        realmSet$deliveredQuantity(deliveredQuantity);
    }

    public String getAcceptQuantity() {
        return realmGet$acceptQuantity();
    }

    public void setAcceptQuantity(String acceptQuantity) {
        realmSet$acceptQuantity(acceptQuantity);
    }

    public String getOrderLineId() {
        return realmGet$orderLineId();
    }

    public void setOrderLineId(String orderLineId) {
        realmSet$orderLineId(orderLineId);
    }

    public String getClassTypeCode() {
        return realmGet$classTypeCode();
    }

    public void setClassTypeCode(String classTypeCode) {
        realmSet$classTypeCode(classTypeCode);
    }

    public String getClassTypeName() {
        return realmGet$classTypeName();
    }

    public void setClassTypeName(String classTypeName) {
        realmSet$classTypeName(classTypeName);
    }

    public String getUpcNumber() {
        return realmGet$upcNumber();
    }

    public void setUpcNumber(String upcNumber) {
        realmSet$upcNumber(upcNumber);
    }

    public String getLineNumber() {
        return realmGet$lineNumber();
    }

    public void setLineNumber(String lineNumber) {
        realmSet$lineNumber(lineNumber);
    }

    public String getUnitPrice() {
        return realmGet$unitPrice();
    }

    public void setUnitPrice(String unitPrice) {
        realmSet$unitPrice(unitPrice);
    }

    public String getLineTax1() {
        return realmGet$lineTax1();
    }

    public void setLineTax1(String lineTax1) {
        realmSet$lineTax1(lineTax1);
    }

    public String getLineTax2() {
        return realmGet$lineTax2();
    }

    public void setLineTax2(String lineTax2) {
        realmSet$lineTax2(lineTax2);
    }

    public String getUnitVolume() {
        return realmGet$unitVolume();
    }

    public void setUnitVolume(String unitVolume) {
        realmSet$unitVolume(unitVolume);
    }

    public String getUnitWeight() {
        return realmGet$unitWeight();
    }

    public void setUnitWeight(String unitWeight) {
        realmSet$unitWeight(unitWeight);
    }

    public String getCasePack() {
        return realmGet$casePack();
    }

    public void setCasePack(String casePack) {
        realmSet$casePack(casePack);
    }

    public String getNumberPerCase() {
        return realmGet$numberPerCase();
    }

    public void setNumberPerCase(String numberPerCase) {
        realmSet$numberPerCase(numberPerCase);
    }

    public String getReasonId() {
        return realmGet$reasonId();
    }

    public void setReasonId(String reasonId) {
        realmSet$reasonId(reasonId);
    }

    public String getReasonComment() {
        return realmGet$reasonComment();
    }

    public void setReasonComment(String reasonComment) {
        realmSet$reasonComment(reasonComment);
    }

    /**
     * Returns 0 for an unmanaged item whose key was never set.
     */
    public int getItemLocalId() {
        return realmGet$itemLocalId();
    }

    public void setItemLocalId(int itemLocalId) {
        realmSet$itemLocalId(itemLocalId);
    }

    public void setOrderLocalId(int orderLocalId) {
        realmSet$orderLocalId(orderLocalId);
    }

    /**
     * The setter drops the is prefix, so the pair is isDescSelected and setDescSelected, both
     * backed by the isDescSelected field.
     */
    public boolean isDescSelected() {
        return realmGet$isDescSelected();
    }

    public void setDescSelected(boolean isDescSelected) {
        realmSet$isDescSelected(isDescSelected);
    }

    /**
     * Read of the plain field, used only while the item is unmanaged; for a stored item the proxy
     * override answers, and the same holds for every realmGet$ below.
     */
    @Override
    public String realmGet$itemNumber() {
        return itemNumber;
    }

    @Override
    public String realmGet$itemDescription() {
        return itemDescription;
    }

    @Override
    public String realmGet$orderQuantity() {
        return orderQuantity;
    }

    @Override
    public String realmGet$orderHeaderId() {
        return orderHeaderId;
    }

    @Override
    public String realmGet$lineImage() {
        return lineImage;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public String realmGet$pickQuantity() {
        return pickQuantity;
    }

    @Override
    public String realmGet$shippedQuantity() {
        return shippedQuantity;
    }

    @Override
    public String realmGet$deliveredQuantity() {
        return deliveredQuantity;
    }

    @Override
    public String realmGet$acceptQuantity() {
        return acceptQuantity;
    }

    @Override
    public String realmGet$orderLineId() {
        return orderLineId;
    }

    @Override
    public String realmGet$classTypeCode() {
        return classTypeCode;
    }

    @Override
    public String realmGet$classTypeName() {
        return classTypeName;
    }

    @Override
    public String realmGet$upcNumber() {
        return upcNumber;
    }

    @Override
    public String realmGet$lineNumber() {
        return lineNumber;
    }

    @Override
    public String realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public String realmGet$lineTax1() {
        return lineTax1;
    }

    @Override
    public String realmGet$lineTax2() {
        return lineTax2;
    }

    @Override
    public String realmGet$unitVolume() {
        return unitVolume;
    }

    @Override
    public String realmGet$unitWeight() {
        return unitWeight;
    }

    @Override
    public String realmGet$casePack() {
        return casePack;
    }

    @Override
    public String realmGet$numberPerCase() {
        return numberPerCase;
    }

    @Override
    public String realmGet$reasonId() {
        return reasonId;
    }

    @Override
    public String realmGet$reasonComment() {
        return reasonComment;
    }

    @Override
    public int realmGet$itemLocalId() {
        return itemLocalId;
    }

    /**
     * The only reader of orderLocalId in this class; 0 means no order id was set on an unmanaged
     * item.
     */
    @Override
    public int realmGet$orderLocalId() {
        return orderLocalId;
    }

    @Override
    public boolean realmGet$isDescSelected() {
        return isDescSelected;
    }

    /**
     * Like every realmSet$ below, this assigns without any check while unmanaged; on a managed
     * item the proxy override writes to the database instead and fails outside a write
     * transaction.
     */
    @Override
    public void realmSet$itemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    @Override
    public void realmSet$itemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    @Override
    public void realmSet$orderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    @Override
    public void realmSet$orderHeaderId(String orderHeaderId) {
        this.orderHeaderId = orderHeaderId;
    }

    @Override
    public void realmSet$lineImage(String lineImage) {
        this.lineImage = lineImage;
    }

    @Override
    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * The only writer of pickQuantity in this class.
     */
    @Override
    public void realmSet$pickQuantity(String pickQuantity) {
        this.pickQuantity = pickQuantity;
    }

    @Override
    public void realmSet$shippedQuantity(String shippedQuantity) {
        this.shippedQuantity = shippedQuantity;
    }

    @Override
    public void realmSet$deliveredQuantity(String deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    @Override
    public void realmSet$acceptQuantity(String acceptQuantity) {
        this.acceptQuantity = acceptQuantity;
    }

    @Override
    public void realmSet$orderLineId(String orderLineId) {
        this.orderLineId = orderLineId;
    }

    @Override
    public void realmSet$classTypeCode(String classTypeCode) {
        this.classTypeCode = classTypeCode;
    }

    @Override
    public void realmSet$classTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    @Override
    public void realmSet$upcNumber(String upcNumber) {
        this.upcNumber = upcNumber;
    }

    @Override
    public void realmSet$lineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    @Override
    public void realmSet$unitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public void realmSet$lineTax1(String lineTax1) {
        this.lineTax1 = lineTax1;
    }

    @Override
    public void realmSet$lineTax2(String lineTax2) {
        this.lineTax2 = lineTax2;
    }

    @Override
    public void realmSet$unitVolume(String unitVolume) {
        this.unitVolume = unitVolume;
    }

    @Override
    public void realmSet$unitWeight(String unitWeight) {
        this.unitWeight = unitWeight;
    }

    @Override
    public void realmSet$casePack(String casePack) {
        this.casePack = casePack;
    }

    @Override
    public void realmSet$numberPerCase(String numberPerCase) {
        this.numberPerCase = numberPerCase;
    }

    @Override
    public void realmSet$reasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    @Override
    public void realmSet$reasonComment(String reasonComment) {
        this.reasonComment = reasonComment;
    }

    /**
     * Any int is accepted here, including 0 or an id already stored; the clash only shows when
     * Realm copies the item.
     */
    @Override
    public void realmSet$itemLocalId(int itemLocalId) {
        this.itemLocalId = itemLocalId;
    }

    /**
     * No check that an order with this id exists; any int, 0 included, is stored.
     */
    @Override
    public void realmSet$orderLocalId(int orderLocalId) {
        this.orderLocalId = orderLocalId;
    }

    /**
     * Has no effect on any other field.
     */
    @Override
    public void realmSet$isDescSelected(boolean isDescSelected) {
        this.isDescSelected = isDescSelected;
    }
}
