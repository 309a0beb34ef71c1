/*
 * Callbacks the presenter uses to hand the screen its raw list, filtered list, reload request or
 * error.
 */
package com.telnovia.v2.dispatch.orders.orderlist.view;

import com.telnovia.v2.dtos.OrdersDTO;

import java.util.List;

public interface IOrderListView  {
    void setUpList(List<OrdersDTO> orderResultList);

    void getOrderList();

    void setOrderByStatus(List<OrdersDTO> ordersDTOList);

    void showAlert(String errorMsg);
}
