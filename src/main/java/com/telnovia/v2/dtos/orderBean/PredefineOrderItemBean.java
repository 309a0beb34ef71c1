/*
 * Holds one item's descriptive values (numbers, class, unit of measure, price, volume, weight,
 * image, grade, tag) as 21 String fields and moves them across Android Parcels. The only
 * constructor reads from a Parcel, and writeToParcel emits the same fields in the same order. A
 * write followed by CREATOR.createFromParcel therefore restores every field, null included.
 * Getters and setters read or replace single fields with no checks.
 */
package com.telnovia.v2.dtos.orderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class PredefineOrderItemBean implements Parcelable {

    private String itemNumber;

    private String itemDescription;

    private String itemClassId;

    private String uomId;

    private String unNumber;

    private String upcNumber;

    private String codeTypeId;

    private String itemId;

    private String itemClass;

    /**
     * Price, volume, weight and area are Strings, not numbers, so arithmetic needs parsing by the
     * caller. Null or non-numeric text is stored and parcelled without complaint.
     */
    private String unitPrice;

    private String unitVolume;

    private String unitWeight;

    private String uomCode;

    private String label;

    private String packingDimension;

    private String unitArea;

    private String codeType;

    private String itemImage;

    private String grade;

    private String tagId;

    private String tagNumber;

    /**
     * Protected and the only constructor, so outside this package and its subclasses new objects
     * come only from CREATOR. It reads 21 strings in the order writeToParcel writes them, so
     * changing the order on one side alone puts values into the wrong fields.
     */
    protected PredefineOrderItemBean(Parcel in) {
        itemNumber = in.readString();
        itemDescription = in.readString();
        itemClassId = in.readString();
        uomId = in.readString();
        unNumber = in.readString();
        upcNumber = in.readString();
        codeTypeId = in.readString();
        itemId = in.readString();
        itemClass = in.readString();
        unitPrice = in.readString();
        unitVolume = in.readString();
        unitWeight = in.readString();
        uomCode = in.readString();
        label = in.readString();
        packingDimension = in.readString();
        unitArea = in.readString();
        codeType = in.readString();
        itemImage = in.readString();
        grade = in.readString();
        tagId = in.readString();
        tagNumber = in.readString();
    }

    /**
     * The platform looks up this public static field when unparcelling. The nested class may call
     * the protected constructor because it is declared inside this class.
     */
    public static final Creator<PredefineOrderItemBean> CREATOR = new Creator<PredefineOrderItemBean>() {
        @Override
        public PredefineOrderItemBean createFromParcel(Parcel in) {
            return new PredefineOrderItemBean(in);
        }

        // Gives an array of the requested size with every slot null, for the platform to fill when
        // it reads an array of items.
        @Override
        public PredefineOrderItemBean[] newArray(int size) {
            return new PredefineOrderItemBean[size];
        }
    };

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

    public String getItemClassId() {
        return itemClassId;
    }

    public void setItemClassId(String itemClassId) {
        this.itemClassId = itemClassId;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getUnNumber() {
        return unNumber;
    }

    public void setUnNumber(String unNumber) {
        this.unNumber = unNumber;
    }

    public String getUpcNumber() {
        return upcNumber;
    }

    public void setUpcNumber(String upcNumber) {
        this.upcNumber = upcNumber;
    }

    public String getCodeTypeId() {
        return codeTypeId;
    }

    public void setCodeTypeId(String codeTypeId) {
        this.codeTypeId = codeTypeId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemClass() {
        return itemClass;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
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

    public String getUnitWeight() {
        return unitWeight;
    }

    public void setUnitWeight(String unitWeight) {
        this.unitWeight = unitWeight;
    }

    public String getUomCode() {
        return uomCode;
    }

    public void setUomCode(String uomCode) {
        this.uomCode = uomCode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackingDimension() {
        return packingDimension;
    }

    public void setPackingDimension(String packingDimension) {
        this.packingDimension = packingDimension;
    }

    public String getUnitArea() {
        return unitArea;
    }

    public void setUnitArea(String unitArea) {
        this.unitArea = unitArea;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagNumber() {
        return tagNumber;
    }

    public void setTagNumber(String tagNumber) {
        this.tagNumber = tagNumber;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format, from itemNumber first to tagNumber last, matching the
     * constructor line for line; flags is unused. A new field must be added at the same position
     * in both places for a round trip to keep the values aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemNumber);
        dest.writeString(itemDescription);
        dest.writeString(itemClassId);
        dest.writeString(uomId);
        dest.writeString(unNumber);
        dest.writeString(upcNumber);
        dest.writeString(codeTypeId);
        dest.writeString(itemId);
        dest.writeString(itemClass);
        dest.writeString(unitPrice);
        dest.writeString(unitVolume);
        dest.writeString(unitWeight);
        dest.writeString(uomCode);
        dest.writeString(label);
        dest.writeString(packingDimension);
        dest.writeString(unitArea);
        dest.writeString(codeType);
        dest.writeString(itemImage);
        dest.writeString(grade);
        dest.writeString(tagId);
        dest.writeString(tagNumber);
    }
}
