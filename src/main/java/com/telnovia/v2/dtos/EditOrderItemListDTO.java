/*
 * Holds one order line for editing: item identity, description, several quantities, packing, unit
 * price, weight and volume, a reason and a comment. It also holds line and item ids, a UPC, a
 * unit-of-measure code, a class name, a UN number and a code type. Every field is a String with a
 * plain accessor, so values are stored as given with no arithmetic or checks.
 */
package com.telnovia.v2.dtos;

import java.io.Serializable;

public class EditOrderItemListDTO implements Serializable {

    private String itemNumber;
    private String itemDescription;
    /**
     * orderedQuantity and orderQuantity are two separate fields, each with its own accessors.
     * Setting one leaves the other unchanged, so callers must keep them in step if both are used.
     */
    private String orderedQuantity;
    private String orderQuantity;
    /**
     * Quantities are text, so no relation is enforced, such as delivered plus rejected not
     * exceeding ordered. Totals need parsing: "3" and "2" give 5 only after Integer.parseInt,
     * while string concatenation gives "32".
     */
    private String deliveredQuantity;
    private String rejectedQuantity;
    private String casePack;
    private String noPerCase;
    /**
     * Price, weight and volume are per-unit text with no currency or unit attached; any line
     * total, such as unitPrice times a quantity, is computed outside this class.
     */
    private String unitPrice;
    private String unitWeight;
    private String unitVolume;
    private String reasonDescription;
    private String lineComment;
    /**
     * lineId and itemId are independent strings; nothing here ties a line to its item or checks
     * uniqueness.
     */
    private String lineId;
    private String itemId;
    private String upcNumber;
    /**
     * Stored as given and not checked against casePack or noPerCase.
     */
    private String uomCode;
    private String className;
    private String unNumber;
    private String codeType;




    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getOrderedQuantity() {
        return orderedQuantity;
    }

    public void setOrderedQuantity(String orderedQuantity) {
        this.orderedQuantity = orderedQuantity;
    }

    public String getDeliveredQuantity() {
        return deliveredQuantity;
    }

    public void setDeliveredQuantity(String deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    public String getRejectedQuantity() {
        return rejectedQuantity;
    }

    public void setRejectedQuantity(String rejectedQuantity) {
        this.rejectedQuantity = rejectedQuantity;
    }

    public String getCasePack() {
        return casePack;
    }

    public void setCasePack(String casePack) {
        this.casePack = casePack;
    }

    public String getNoPerCase() {
        return noPerCase;
    }

    public void setNoPerCase(String noPerCase) {
        this.noPerCase = noPerCase;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(String unitWeight) {
        this.unitWeight = unitWeight;
    }

    public String getUnitVolume() {
        return unitVolume;
    }

    public void setUnitVolume(String unitVolume) {
        this.unitVolume = unitVolume;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public String getLineComment() {
        return lineComment;
    }

    public void setLineComment(String lineComment) {
        this.lineComment = lineComment;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUpcNumber() {
        return upcNumber;
    }

    public void setUpcNumber(String upcNumber) {
        this.upcNumber = upcNumber;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getUnNumber() {
        return unNumber;
    }

    public void setUnNumber(String unNumber) {
        this.unNumber = unNumber;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

}
