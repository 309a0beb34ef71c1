/*
 * Contract for the order-list data layer: load a day's orders, mark one order inactive, parse the
 * list out of a response and filter it by tab, with results handed back through callbacks.
 */
package com.telnovia.v2.dispatch.orders.orderlist.modal;

import com.telnovia.v2.dtos.OrdersDTO;
import com.telnovia.v2.login.modal.ILoginModal;

import java.util.List;

import org.json.JSONObject;

public interface IOrderListModal {
    void getOrderList(String date, ILoginModal.WSResponse wsResponse);
    void deleteOrderData(String orderId, IdeletedOrder iOrde);
    List<OrdersDTO> getListFromResponse(JSONObject result) throws Exception;
    /**
     * The filtered list comes back through the callback rather than as a return value.
     */
    void getOrderByStatus(int position, IOrderByStatus iOrderByStatus, List<OrdersDTO> ordersDTOList);


    interface IOrderByStatus{
        void orderByStatus(List<OrdersDTO> ordersDTOList);
    }

    interface IdeletedOrder{
        void deletedOrder(boolean isSuccess, int statusCode);
    }
}
