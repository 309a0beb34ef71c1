/*
 * Declares what the order-edit screen must provide to its presenter: slots that receive the loaded
 * order, dispatch lists, stops, dispatch time, distances, and predefined contacts, items, tags and
 * driver users, plus progress and alert display.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.view;

import com.telnovia.v2.dtos.EditOrderDIspatchDTO;
import com.telnovia.v2.dtos.EditOrderDTO;
import com.telnovia.v2.dtos.orderBean.DispatchStopBean;
import com.telnovia.v2.dtos.orderBean.DispatchStops;
import com.telnovia.v2.dtos.orderBean.DispatchTimeBean;
import com.telnovia.v2.dtos.orderBean.PredefineContactBean;
import com.telnovia.v2.dtos.orderBean.PredefineOrderItemBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;

import java.util.ArrayList;
import java.util.List;

public interface IOrderEditView {
    void setOrderData(EditOrderDTO orderData);

    void setDispatchListData(List<EditOrderDIspatchDTO> dispatchData);

    void showProgressDialog();

    /**
     * The presenter calls this from hideLoading and from errorResponse.
     */
    void hideProgressDialog();

    void showAlert(String msg);

    /**
     * Called by the presenter only after an order update succeeds.
     */
    void getDataTable();

    void getPredefineContactList(ArrayList<PredefineContactBean> responseList);

    void getPredfineOrderItemList(ArrayList<PredefineOrderItemBean> responseList);

    void getPreTagList(ArrayList<KeyValueCodeBean> responseList);

    void getDriverUserList(ArrayList<KeyValueCodeBean> responseList);

    void getDispatchStopList(ArrayList<DispatchStopBean> responseList);

    void getDispatchTimeValue(DispatchTimeBean dispatchTimeBean);

    void getDistanceTimeValue(ArrayList<DispatchStops> dataList);
}
