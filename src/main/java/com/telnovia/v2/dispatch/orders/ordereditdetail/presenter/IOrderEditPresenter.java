/*
 * Declares the requests an order-edit screen can make: load one order, fetch dispatches, times,
 * stops, distances, tags, users, contacts and order items, and submit an update. Every method is
 * void.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.presenter;

public interface IOrderEditPresenter {
    void getEditOrderData(String byHeadId);
    void getDispatchlist(String headerId, String consigneeId, String date);
    void getDispatchTime(String headerId, String assetId, String dateTime);

    void getStopList(String headerId, String dispatchId);

    void getDistanceTime(String headerId);

    void getTagNumber();

    void setUpdateOrderData(String orderData);

    void getUserList();

    void getContactList();

    void getOrderItemList();
}
