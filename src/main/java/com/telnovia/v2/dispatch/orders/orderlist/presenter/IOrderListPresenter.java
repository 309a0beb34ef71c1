/*
 * Actions the order-list screen requests: load a date's orders, inactivate one, filter a list by
 * tab.
 */
package com.telnovia.v2.dispatch.orders.orderlist.presenter;

import com.telnovia.v2.dtos.OrdersDTO;

import java.util.List;

public interface IOrderListPresenter {
    void getOrderList(String date);
    void inactiveOrder(String orderTimeLineId);
    void getOrderByStatus(int position, List<OrdersDTO> ordersDTOList);
}
