/*
 * Declares fourteen private String fields for an order and no methods, so code outside the class
 * can neither read nor set them except by reflection.
 */
package com.telnovia.v2.dtos.orderBean;

public class OrderList {

    private String orderNumber;
    private String orderHeaderId;
    private String orderDate;
    private String shipAddress;
    private String orderType;
    private String trackingNumber;
    private String contactNumber;
    private String pdfUrl;
    private String excelUrl;
    private String customerNumber;
    private String orderStatus;
    private String shipToGeofence;
    private String poNumber;
    private String stopId;


}
