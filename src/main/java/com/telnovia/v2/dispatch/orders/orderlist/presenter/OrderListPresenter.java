/*
 * Sits between OrdersListFragment and OrderListModal and receives the model's callbacks itself.
 * Loading runs from getOrderList through the model request to response, which parses the body and
 * hands the list to setUpList. The fragment then calls getOrderByStatus, and the filtered result
 * reaches setOrderByStatus. Deleting runs through inactiveOrder to deletedOrder, which reloads the
 * list on success or shows an error message.
 */
package com.telnovia.v2.dispatch.orders.orderlist.presenter;

import com.telnovia.v2.commonmvpview.ILoader;
import com.telnovia.v2.dispatch.orders.orderlist.modal.IOrderListModal;
import com.telnovia.v2.dispatch.orders.orderlist.modal.OrderListModal;
import com.telnovia.v2.dispatch.orders.orderlist.view.IOrderListView;
import com.telnovia.v2.dispatch.orders.orderlist.view.OrdersListFragment;
import com.telnovia.v2.dtos.OrdersDTO;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.utils.CommonUtils;

import java.util.List;

import org.json.JSONObject;

public class OrderListPresenter  implements IOrderListPresenter, ILoginModal.WSResponse, IOrderListModal.IOrderByStatus, IOrderListModal.IdeletedOrder {


    private IOrderListView view;
    private ILoader loader;
    private IOrderListModal model;

    /**
     * The one fragment serves both as the view that receives lists and as the loader that shows
     * the progress dialog.
     */
    public OrderListPresenter(OrdersListFragment iOrderListView) {
        this.view = iOrderListView;
        this.loader = iOrderListView;
        model = new OrderListModal();
    }

    @Override
    public void getOrderList(String date) {
        if(view!=null){
            // The dialog opens before the request; the fragment hides it in setUpList or
            // showAlert.
            loader.showProgressDialog();
            model.getOrderList(date, this);
        }
    }

    @Override
    public void inactiveOrder(String orderTimeLineId) {
        if(model!=null){
            model.deleteOrderData(orderTimeLineId,this);
        }
    }

    @Override
    public void hideLoading() {
        if(view!=null){
            loader.hideProgressDialog();
        }
    }

    @Override
    public void response(Object o, int statusCode) {
        if(o!=null&& view!=null){
            JSONObject result = (JSONObject)o;
            List<OrdersDTO> orderResultList = null;
            try {
                // Parse errors are caught here, so each response ends in a setUpList call, with
                // null when the body was missing or could not be read.
                orderResultList = model.getListFromResponse(result);
                view.setUpList(orderResultList);
            } catch (Exception e) {
                e.printStackTrace();
                view.setUpList(null);
            }
        }else{
            view.setUpList(null);
        }

    }

    @Override
    public void responseOfCoDriverSelection(Object object, int statusCode) {

    }

    @Override
    public void versionChecked(Object obj, int statusCode) {

    }

    @Override
    public void validate(JSONObject jsonObjectA) {

    }

    @Override
    public void orderByStatus(List<OrdersDTO> ordersDTOList) {
        if(view!=null){
            view.setOrderByStatus(ordersDTOList);
        }
    }

    @Override
    public void getOrderByStatus(int position, List<OrdersDTO> ordersDTOList) {
        model.getOrderByStatus(position, this ,ordersDTOList);
    }

    @Override
    public void deletedOrder(boolean isSuccess, int statusCode) {
        if(isSuccess){
            // A successful inactivation triggers a fresh request for the view's date instead of
            // removing the item locally.
            view.getOrderList();
        }else{
            // A failure becomes a user message chosen from the status code, including 204 when
            // there was no network response.
            view.showAlert(CommonUtils.getErrorMsg(statusCode));
        }

    }
}
