/*
 * Describes one orderable item; most fields are read-only, while the accepted quantity and the
 * line id and number can be changed.
 */
package com.telnovia.v2.dtos;

/**
 * One item that can be added to an order; lineId and lineNumber are set once the server adds it.
 */
public class ItemBean {

    private String itemId;
    private String itemNumber;
    private String itemDescription;
    private String upcNumber;
    private String uomCode;
    private String packingDimension;
    /**
     * Quantity kept as text, settable after the item is received.
     */
    private String acceptedQty;
    /**
     * Only these two and acceptedQty have setters.
     */
    private String lineId;
    private String lineNumber;

    public String getItemId() {
        return itemId;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getUpcNumber() {
        return upcNumber;
    }

    public String getUomCode() {
        return uomCode;
    }

    public String getPackingDimension() {
        return packingDimension;
    }

    public String getAcceptedQty() {
        return acceptedQty;
    }

    public void setAcceptedQty(String acceptedQty) {
        this.acceptedQty = acceptedQty;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }
}
