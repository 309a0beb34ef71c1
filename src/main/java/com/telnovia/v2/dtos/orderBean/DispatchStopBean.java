/*
 * Holds one stop of a dispatch, together with the orders tied to it, as private fields reached
 * only through paired getters and setters. It has no parsing, parcelling or annotations, so
 * nothing in the class itself fills it. It carries a single OrderList in orderDetails alongside a
 * separate orderId and order count.
 */
package com.telnovia.v2.dtos.orderBean;

public class DispatchStopBean {

    /**
     * All identifiers, dates and distances are kept as text, so any numeric or date use requires
     * parsing by the caller.
     */
    private String dispatchId;
    private String stopSeq;
    private String stopId;
    private String distance;
    private String stopEndDate;
    private String stopTypeCode;
    private String stopType;
    private String geofenceId;
    private String geofence;
    /**
     * Holds one OrderList instance; the count of orders is stored separately in noOfOrders and is
     * not derived from this object.
     */
    private OrderList orderDetails;
    /**
     * A primitive int, so an unset count reads 0 rather than null, and 0 cannot be told apart from
     * a stop explicitly given no orders.
     */
    private int noOfOrders;
    private String orderId;
    private String stopTypeId;
    private String stopTypeName;
    /**
     * Latitude and longitude are Strings, so Double.parseDouble on them throws when either is null
     * or not numeric text.
     */
    private String stopLat;
    private String stopLong;
    private String addressId;
    private String companyId;
    private String scheduleVehicle;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getStopSeq() {
        return stopSeq;
    }

    public void setStopSeq(String stopSeq) {
        this.stopSeq = stopSeq;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getStopLat() {
        return stopLat;
    }

    public void setStopLat(String stopLat) {
        this.stopLat = stopLat;
    }

    public String getStopLong() {
        return stopLong;
    }

    public void setStopLong(String stopLong) {
        this.stopLong = stopLong;
    }

    public String getStopEndDate() {
        return stopEndDate;
    }

    public void setStopEndDate(String stopEndDate) {
        this.stopEndDate = stopEndDate;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getGeofence() {
        return geofence;
    }

    public void setGeofence(String geofence) {
        this.geofence = geofence;
    }

    public String getStopTypeId() {
        return stopTypeId;
    }

    public void setStopTypeId(String stopTypeId) {
        this.stopTypeId = stopTypeId;
    }

    public String getStopTypeCode() {
        return stopTypeCode;
    }

    public void setStopTypeCode(String stopTypeCode) {
        this.stopTypeCode = stopTypeCode;
    }

    public String getStopTypeName() {
        return stopTypeName;
    }

    public void setStopTypeName(String stopTypeName) {
        this.stopTypeName = stopTypeName;
    }

    public int getNoOfOrders() {
        return noOfOrders;
    }

    public void setNoOfOrders(int noOfOrders) {
        this.noOfOrders = noOfOrders;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStopType() {
        return stopType;
    }

    public void setStopType(String stopType) {
        this.stopType = stopType;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned OrderList are visible
     * through this bean.
     */
    public OrderList getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderList orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getScheduleVehicle() {
        return scheduleVehicle;
    }

    public void setScheduleVehicle(String scheduleVehicle) {
        this.scheduleVehicle = scheduleVehicle;
    }
}
