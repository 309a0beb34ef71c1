/*
 * Holds an order being edited, exposed only through getters. No field has a setter or initializer,
 * so anything not filled when the object is built reads as null. Times, dates and ids are all kept
 * as strings, which leaves parsing to the code that shows or edits them.
 */
package com.telnovia.v2.dtos;

import java.util.List;

/**
 * An order as loaded for editing: header, ship-from and ship-to stops, dispatch times, items and,
 * for a recurring order, the weekday ids of its schedule.
 */
public class EditOrderDTO {

    private String orderHeaderId;
    private String orderNumber;
    private String poNumber;
    private String orderDate;
    private String orderTypeName;
    /**
     * A string flag, not a boolean; its values are whatever the source sends.
     */
    private String orderDispatchFlag;
    private String customerId;
    private String customerFullName;
    private String contactId;
    private String contactName;
    private String salesRepId;
    private String paymentTerm;
    private String packingIns;
    private String shippingIns;
    /**
     * Planned ship date as a string, separate from orderDate.
     */
    private String scheduleShipDate;
    /**
     * Weekday ids as integers, one per scheduled day.
     */
    private List<Integer> scheduleDayIds;
    /**
     * Dispatch window, separate from the per-stop windows below.
     */
    private String dispatchId;
    private String dispatchStartTime;
    private String dispatchEndTime;
    /**
     * Ship-from stop: address id, full display text and time window; the ship-to fields follow the
     * same pattern.
     */
    private String shipFromAddressId;
    private String shipFromFullAddress;
    private String shipFromStartTime;
    private String shipFromEndTime;
    private String shipToAddressId;
    private String shipToFullAddress;
    private String shipToStartTime;
    private String shipToEndTime;
    private List<EditOrderItemListDTO> itemList;

    public String getOrderHeaderId() {
        return orderHeaderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getOrderDispatchFlag() {
        return orderDispatchFlag;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerFullName() {
        return customerFullName;
    }

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getSalesRepId() {
        return salesRepId;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public String getPackingIns() {
        return packingIns;
    }

    public String getShippingIns() {
        return shippingIns;
    }

    public String getScheduleShipDate() {
        return scheduleShipDate;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this order too.
     */
    public List<Integer> getScheduleDayIds() {
        return scheduleDayIds;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getDispatchStartTime() {
        return dispatchStartTime;
    }

    public String getDispatchEndTime() {
        return dispatchEndTime;
    }

    public String getShipFromAddressId() {
        return shipFromAddressId;
    }

    public String getShipFromFullAddress() {
        return shipFromFullAddress;
    }

    public String getShipFromStartTime() {
        return shipFromStartTime;
    }

    public String getShipFromEndTime() {
        return shipFromEndTime;
    }

    public String getShipToAddressId() {
        return shipToAddressId;
    }

    public String getShipToFullAddress() {
        return shipToFullAddress;
    }

    public String getShipToStartTime() {
        return shipToStartTime;
    }

    public String getShipToEndTime() {
        return shipToEndTime;
    }

    /**
     * Like the schedule ids, the stored item list itself is returned, not a copy.
     */
    public List<EditOrderItemListDTO> getItemList() {
        return itemList;
    }
}
