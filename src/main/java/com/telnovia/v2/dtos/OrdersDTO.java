/*
 * Holds what one row of the order list shows: the order and PO numbers, the customer with contact,
 * phone and ship-to address, the order date and the status name, all as strings. Every field is
 * read-only, since the class has getters and no setters.
 */
package com.telnovia.v2.dtos;

/**
 * One order of the order list.
 */
public class OrdersDTO {

    private String headerId;
    private String orderNumber;
    private String poNumber;
    private String customerName;
    private String contactPerson;
    private String mobile;
    private String shipToAddress;
    /**
     * Already formatted text; nothing here parses it as a date.
     */
    private String formattedOrderDate;
    private String statusName;

    public String getHeaderId() {
        return headerId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShipToAddress() {
        return shipToAddress;
    }

    public String getFormattedOrderDate() {
        return formattedOrderDate;
    }

    public String getStatusName() {
        return statusName;
    }
}
