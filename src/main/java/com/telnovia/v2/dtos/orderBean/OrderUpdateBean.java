/*
 * Holds the values of an order update as plain fields, and can be flattened into an Android Parcel
 * and rebuilt from one. Callers fill an instance through the no-argument constructor and setters,
 * or get one back from CREATOR, which hands the Parcel to the constructor that reads it. Parcel
 * values carry no names, so writeToParcel and that constructor must handle the same 36 string
 * fields in the same order. Getters return the stored reference and setters replace it, with no
 * checks or copying.
 */
package com.telnovia.v2.dtos.orderBean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderUpdateBean implements Parcelable {

    /**
     * Dispatch stops are held only in memory: neither writeToParcel nor the Parcel constructor
     * touches this list, so an object rebuilt from a Parcel has it null.
     */
    private ArrayList<DispatchStops> dispatchStopLists;

    /**
     * Every scalar value, including times, dates, flags, distance and travel time, is a String, so
     * callers parse it into numbers or dates themselves. Parcel.writeString and readString carry
     * null, so an unset field stays null after a round trip.
     */
    private String billToAddressId;

    private String contactId;

    private String customerId;

    private String dispatchEndTime;

    private String dispatchId;

    private String dispatchStartTime;

    private String emailNotification;

    private String itemType;

    private String orderDate;

    private String orderDispatchFlag;

    private String orderHeaderId;

    private String orderNo;

    private String orderTypeFlag;

    private String packingIns;

    private String paymentTerm;

    private String poNo;

    private String previousDispatchId;

    private String previousShipFromId;

    private String previousShipToId;

    private String salesRepId;

    private String scheduleShipDate;

    private String sequenceTypeFlag;

    private String sequenceTypeId;

    private String shipFromAddressId;

    private String shipFromDispatchStopId;

    private String shipFromEndTime;

    private String shipFromStartTime;

    private String shipToAddressId;

    private String shipToDispatchStopId;

    private String shipToEndTime;

    private String shipToStartTime;

    private String shippingIns;

    private String stopSquence;

    private String tagId;

    private String totalDistance;

    private String totalTravelTime;

    /**
     * Boxed Integer list that stays null until setScheduleDayIds is called. It is not written to
     * or read from the parcel, so only in-memory copies keep it.
     */
    private ArrayList<Integer> scheduleDayIds;

    /**
     * The accessors for this field are named getEditOrderItemListDTOList and
     * setEditOrderItemListDTOList, not after the field. Like the other two lists it is left out of
     * the parcel layout.
     */
    private List<ItemListBean> itemsList;

    public ArrayList<Integer> getScheduleDayIds() {
        return scheduleDayIds;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * visible through this object, and the reverse.
     */
    public void setScheduleDayIds(ArrayList<Integer> scheduleDayIds) {
        this.scheduleDayIds = scheduleDayIds;
    }

    public List<ItemListBean> getEditOrderItemListDTOList() {
        return itemsList;
    }

    public void setEditOrderItemListDTOList(List<ItemListBean> itemsList) {
        this.itemsList = itemsList;
    }

    /**
     * Leaves every field null; values come in only through the setters.
     */
    public OrderUpdateBean() {
    }

    public ArrayList<DispatchStops> getDispatchStopLists() {
        return dispatchStopLists;
    }

    public void setDispatchStopLists(ArrayList<DispatchStops> dispatchStopLists) {
        this.dispatchStopLists = dispatchStopLists;
    }

    /**
     * Returns the same static CREATOR declared further down. Class initialization runs before any
     * static method executes, so the field is already assigned when this is called.
     */
    public static Creator<OrderUpdateBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them, since each readString
     * consumes the next string slot. Moving, adding or removing one line here without the matching
     * change in writeToParcel shifts every later value into the wrong field. For example, swapping
     * the contactId and customerId lines here alone would give each field the other's value. The
     * three list fields are not read and stay null.
     */
    public OrderUpdateBean(Parcel in) {
        billToAddressId = in.readString();
        contactId = in.readString();
        customerId = in.readString();
        dispatchEndTime = in.readString();
        dispatchId = in.readString();
        dispatchStartTime = in.readString();
        emailNotification = in.readString();
        itemType = in.readString();
        orderDate = in.readString();
        orderDispatchFlag = in.readString();
        orderHeaderId = in.readString();
        orderNo = in.readString();
        orderTypeFlag = in.readString();
        packingIns = in.readString();
        paymentTerm = in.readString();
        poNo = in.readString();
        previousDispatchId = in.readString();
        previousShipFromId = in.readString();
        previousShipToId = in.readString();
        salesRepId = in.readString();
        scheduleShipDate = in.readString();
        sequenceTypeFlag = in.readString();
        sequenceTypeId = in.readString();
        shipFromAddressId = in.readString();
        shipFromDispatchStopId = in.readString();
        shipFromEndTime = in.readString();
        shipFromStartTime = in.readString();
        shipToAddressId = in.readString();
        shipToDispatchStopId = in.readString();
        shipToEndTime = in.readString();
        shipToStartTime = in.readString();
        shippingIns = in.readString();
        stopSquence = in.readString();
        tagId = in.readString();
        totalDistance = in.readString();
        totalTravelTime = in.readString();
    }

    public String getBillToAddressId() {
        return billToAddressId;
    }

    public void setBillToAddressId(String billToAddressId) {
        this.billToAddressId = billToAddressId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDispatchEndTime() {
        return dispatchEndTime;
    }

    public void setDispatchEndTime(String dispatchEndTime) {
        this.dispatchEndTime = dispatchEndTime;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchStartTime() {
        return dispatchStartTime;
    }

    public void setDispatchStartTime(String dispatchStartTime) {
        this.dispatchStartTime = dispatchStartTime;
    }

    public String getEmailNotification() {
        return emailNotification;
    }

    public void setEmailNotification(String emailNotification) {
        this.emailNotification = emailNotification;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderDispatchFlag() {
        return orderDispatchFlag;
    }

    public void setOrderDispatchFlag(String orderDispatchFlag) {
        this.orderDispatchFlag = orderDispatchFlag;
    }

    public String getOrderHeaderId() {
        return orderHeaderId;
    }

    public void setOrderHeaderId(String orderHeaderId) {
        this.orderHeaderId = orderHeaderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTypeFlag() {
        return orderTypeFlag;
    }

    public void setOrderTypeFlag(String orderTypeFlag) {
        this.orderTypeFlag = orderTypeFlag;
    }

    public String getPackingIns() {
        return packingIns;
    }

    public void setPackingIns(String packingIns) {
        this.packingIns = packingIns;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public void setPaymentTerm(String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public String getPoNo() {
        return poNo;
    }

    public void setPoNo(String poNo) {
        this.poNo = poNo;
    }

    public String getPreviousDispatchId() {
        return previousDispatchId;
    }

    public void setPreviousDispatchId(String previousDispatchId) {
        this.previousDispatchId = previousDispatchId;
    }

    public String getPreviousShipFromId() {
        return previousShipFromId;
    }

    public void setPreviousShipFromId(String previousShipFromId) {
        this.previousShipFromId = previousShipFromId;
    }

    public String getPreviousShipToId() {
        return previousShipToId;
    }

    public void setPreviousShipToId(String previousShipToId) {
        this.previousShipToId = previousShipToId;
    }

    public String getSalesRepId() {
        return salesRepId;
    }

    public void setSalesRepId(String salesRepId) {
        this.salesRepId = salesRepId;
    }

    public String getScheduleShipDate() {
        return scheduleShipDate;
    }

    public void setScheduleShipDate(String scheduleShipDate) {
        this.scheduleShipDate = scheduleShipDate;
    }

    public String getSequenceTypeFlag() {
        return sequenceTypeFlag;
    }

    public void setSequenceTypeFlag(String sequenceTypeFlag) {
        this.sequenceTypeFlag = sequenceTypeFlag;
    }

    public String getSequenceTypeId() {
        return sequenceTypeId;
    }

    public void setSequenceTypeId(String sequenceTypeId) {
        this.sequenceTypeId = sequenceTypeId;
    }

    public String getShipFromAddressId() {
        return shipFromAddressId;
    }

    public void setShipFromAddressId(String shipFromAddressId) {
        this.shipFromAddressId = shipFromAddressId;
    }

    public String getShipFromDispatchStopId() {
        return shipFromDispatchStopId;
    }

    public void setShipFromDispatchStopId(String shipFromDispatchStopId) {
        this.shipFromDispatchStopId = shipFromDispatchStopId;
    }

    public String getShipFromEndTime() {
        return shipFromEndTime;
    }

    public void setShipFromEndTime(String shipFromEndTime) {
        this.shipFromEndTime = shipFromEndTime;
    }

    public String getShipFromStartTime() {
        return shipFromStartTime;
    }

    public void setShipFromStartTime(String shipFromStartTime) {
        this.shipFromStartTime = shipFromStartTime;
    }

    public String getShipToAddressId() {
        return shipToAddressId;
    }

    public void setShipToAddressId(String shipToAddressId) {
        this.shipToAddressId = shipToAddressId;
    }

    public String getShipToDispatchStopId() {
        return shipToDispatchStopId;
    }

    public void setShipToDispatchStopId(String shipToDispatchStopId) {
        this.shipToDispatchStopId = shipToDispatchStopId;
    }

    public String getShipToEndTime() {
        return shipToEndTime;
    }

    public void setShipToEndTime(String shipToEndTime) {
        this.shipToEndTime = shipToEndTime;
    }

    public String getShipToStartTime() {
        return shipToStartTime;
    }

    public void setShipToStartTime(String shipToStartTime) {
        this.shipToStartTime = shipToStartTime;
    }

    public String getShippingIns() {
        return shippingIns;
    }

    public void setShippingIns(String shippingIns) {
        this.shippingIns = shippingIns;
    }

    public String getStopSquence() {
        return stopSquence;
    }

    public void setStopSquence(String stopSquence) {
        this.stopSquence = stopSquence;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getTotalTravelTime() {
        return totalTravelTime;
    }

    public void setTotalTravelTime(String totalTravelTime) {
        this.totalTravelTime = totalTravelTime;
    }


    /**
     * The Parcelable contract has the platform look up this public static field by name to rebuild
     * objects, so its name and type must stay as they are. createFromParcel simply delegates to
     * the Parcel constructor.
     */
    public static final Creator<OrderUpdateBean> CREATOR = new Creator<OrderUpdateBean>() {
        @Override
        public OrderUpdateBean createFromParcel(Parcel in) {
            return new OrderUpdateBean(in);
        }

        // Returns an array of the requested size with every slot null; the platform fills it when
        // reading an array of these objects.
        @Override
        public OrderUpdateBean[] newArray(int size) {
            return new OrderUpdateBean[size];
        }
    };

    /**
     * Returns 0 because only strings are written and no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 36 string fields in a fixed order that the Parcel constructor mirrors line for
     * line; flags is not consulted. A new string field must be written and read at the same
     * position in both methods, for example appended after totalTravelTime in each, or every value
     * after it comes back misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billToAddressId);
        dest.writeString(contactId);
        dest.writeString(customerId);
        dest.writeString(dispatchEndTime);
        dest.writeString(dispatchId);
        dest.writeString(dispatchStartTime);
        dest.writeString(emailNotification);
        dest.writeString(itemType);
        dest.writeString(orderDate);
        dest.writeString(orderDispatchFlag);
        dest.writeString(orderHeaderId);
        dest.writeString(orderNo);
        dest.writeString(orderTypeFlag);
        dest.writeString(packingIns);
        dest.writeString(paymentTerm);
        dest.writeString(poNo);
        dest.writeString(previousDispatchId);
        dest.writeString(previousShipFromId);
        dest.writeString(previousShipToId);
        dest.writeString(salesRepId);
        dest.writeString(scheduleShipDate);
        dest.writeString(sequenceTypeFlag);
        dest.writeString(sequenceTypeId);
        dest.writeString(shipFromAddressId);
        dest.writeString(shipFromDispatchStopId);
        dest.writeString(shipFromEndTime);
        dest.writeString(shipFromStartTime);
        dest.writeString(shipToAddressId);
        dest.writeString(shipToDispatchStopId);
        dest.writeString(shipToEndTime);
        dest.writeString(shipToStartTime);
        dest.writeString(shippingIns);
        dest.writeString(stopSquence);
        dest.writeString(tagId);
        dest.writeString(totalDistance);
        dest.writeString(totalTravelTime);
    }
}
