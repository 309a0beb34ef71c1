/*
 * Holds one order line as twenty String fields and carries it between Android components through
 * Parcel. The protected constructor and writeToParcel are a matched pair: writeToParcel writes the
 * fields in declaration order, and the constructor reads them back in exactly that order, so
 * CREATOR can rebuild a copy on the receiving side. Quantities, prices, weights and taxes stay as
 * text, and nothing here parses or validates them. Both lineNumber accessor pairs read and write
 * the same field.
 */
package com.telnovia.v2.dtos.podCompletedBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemListBean implements Parcelable {

    /**
     * Any field may be null: Parcel.writeString accepts null and readString returns it as null, so
     * a missing value survives the round trip unchanged.
     */
    private String orderLineId;
    private String lineNumber;
    private String itemId;
    private String itemNumber;
    private String itemDescription;
    private String orderQuantity;
    private String deliveredQuantity;
    private String unitPrice;
    private String unitVolume;
    private String lineTax1;
    private String lineTax2;
    private String unitWeight;
    private String lineImage;
    private String casePack;
    private String shippedQuantity;
    private String numberPerCase;
    private String reasonId;
    private String pickLineImage;
    private String pickQuantity;
    private String pickReasonId;

    /**
     * Shares the lineNumber field with getStringlineNumber, so a value set through either setter
     * is visible through both getters.
     */
    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getPickQuantity() {
        return pickQuantity;
    }

    public void setPickQuantity(String pickQuantity) {
        this.pickQuantity = pickQuantity;
    }

    public String getPickLineImage() {
        return pickLineImage;
    }

    public void setPickLineImage(String pickLineImage) {
        this.pickLineImage = pickLineImage;
    }

    public String getPickReasonId() {
        return pickReasonId;
    }

    public void setPickReasonId(String pickReasonId) {
        this.pickReasonId = pickReasonId;
    }

    /**
     * This is the only constructor, so instances come from CREATOR or from code in this package or
     * a subclass. Each readString consumes the next string in the parcel. Adding, removing or
     * reordering a field here without the same change in writeToParcel shifts every later value
     * into the wrong field; for example, itemId would receive itemNumber's text.
     */
    protected ItemListBean(Parcel in) {
        orderLineId = in.readString();
        lineNumber = in.readString();
        itemId = in.readString();
        itemNumber = in.readString();
        itemDescription = in.readString();
        orderQuantity = in.readString();
        deliveredQuantity = in.readString();
        unitPrice = in.readString();
        unitVolume = in.readString();
        lineTax1 = in.readString();
        lineTax2 = in.readString();
        unitWeight = in.readString();
        lineImage = in.readString();
        casePack = in.readString();
        shippedQuantity = in.readString();
        numberPerCase = in.readString();
        reasonId = in.readString();
        pickLineImage = in.readString();
        pickQuantity = in.readString();
        pickReasonId = in.readString();
    }


    /**
     * The framework uses this to rebuild beans from a parcel, including lists and arrays of them;
     * newArray only allocates a null-filled array of the given size.
     */
    public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
        @Override
        public ItemListBean createFromParcel(Parcel in) {
            return new ItemListBean(in);
        }

        @Override
        public ItemListBean[] newArray(int size) {
            return new ItemListBean[size];
        }
    };

    public String getOrderLineId() {
        return orderLineId;
    }

    public void setOrderLineId(String orderLineId) {
        this.orderLineId = orderLineId;
    }

    /**
     * Alias of getLineNumber over the same lineNumber field.
     */
    public String getStringlineNumber() {
        return lineNumber;
    }

    /**
     * Has the same effect as setLineNumber, and the last call through either wins.
     */
    public void setStringlineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    /**
     * Returned exactly as stored; this class never compares it with orderQuantity or
     * shippedQuantity.
     */
    public String getDeliveredQuantity() {
        return deliveredQuantity;
    }

    public void setDeliveredQuantity(String deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitVolume() {
        return unitVolume;
    }

    public void setUnitVolume(String unitVolume) {
        this.unitVolume = unitVolume;
    }

    public String getLineTax1() {
        return lineTax1;
    }

    public void setLineTax1(String lineTax1) {
        this.lineTax1 = lineTax1;
    }

    public String getLineTax2() {
        return lineTax2;
    }

    public void setLineTax2(String lineTax2) {
        this.lineTax2 = lineTax2;
    }

    public String getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(String unitWeight) {
        this.unitWeight = unitWeight;
    }

    public String getLineImage() {
        return lineImage;
    }

    public void setLineImage(String lineImage) {
        this.lineImage = lineImage;
    }

    public String getCasePack() {
        return casePack;
    }

    public void setCasePack(String casePack) {
        this.casePack = casePack;
    }

    public String getShippedQuantity() {
        return shippedQuantity;
    }

    public void setShippedQuantity(String shippedQuantity) {
        this.shippedQuantity = shippedQuantity;
    }

    public String getNumberPerCase() {
        return numberPerCase;
    }

    public void setNumberPerCase(String numberPerCase) {
        this.numberPerCase = numberPerCase;
    }

    public String getReasonId() {
        return reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because every field is
     * written as a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor one to one: twenty writes here, twenty reads there.
        // flags is unused, since every value is a string.
        dest.writeString(orderLineId);
        dest.writeString(lineNumber);
        dest.writeString(itemId);
        dest.writeString(itemNumber);
        dest.writeString(itemDescription);
        dest.writeString(orderQuantity);
        dest.writeString(deliveredQuantity);
        dest.writeString(unitPrice);
        dest.writeString(unitVolume);
        dest.writeString(lineTax1);
        dest.writeString(lineTax2);
        dest.writeString(unitWeight);
        dest.writeString(lineImage);
        dest.writeString(casePack);
        dest.writeString(shippedQuantity);
        dest.writeString(numberPerCase);
        dest.writeString(reasonId);
        // The three pick fields come last, after reasonId, both here and in the constructor.
        dest.writeString(pickLineImage);
        dest.writeString(pickQuantity);
        dest.writeString(pickReasonId);
    }
}
