/*
 * Sits between the order-edit screen and its data layer. Each request method forwards its
 * arguments to the OrderEditModal it creates, passing itself as the callback. Each callback hands
 * its result to the view. Requests return nothing; results arrive later through response,
 * updateOrderData, errorResponse and the list and value callbacks. Every callback that reaches the
 * view first checks that the view is non-null. Failures become alerts, either with the modal's
 * message or with one CommonUtils builds from a status code.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.presenter;

import com.telnovia.v2.dispatch.orders.ordereditdetail.modal.IOrderEditModal;
import com.telnovia.v2.dispatch.orders.ordereditdetail.modal.OrderEditModal;
import com.telnovia.v2.dispatch.orders.ordereditdetail.view.IOrderEditView;
import com.telnovia.v2.dispatch.orders.ordereditdetail.view.OrderEditDetailActivity;
import com.telnovia.v2.dtos.EditOrderDIspatchDTO;
import com.telnovia.v2.dtos.EditOrderDTO;
import com.telnovia.v2.dtos.orderBean.DispatchStopBean;
import com.telnovia.v2.dtos.orderBean.DispatchStops;
import com.telnovia.v2.dtos.orderBean.DispatchTimeBean;
import com.telnovia.v2.dtos.orderBean.PredefineContactBean;
import com.telnovia.v2.dtos.orderBean.PredefineOrderItemBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderEditPresenter implements IOrderEditPresenter, ILoginModal.WSResponse, IOrderEditModal.IDispatchListData {

    private IOrderEditView view;
    /**
     * Created once in the constructor and never reassigned in this class, so every request goes
     * through this one instance.
     */
    private OrderEditModal modal;

    /**
     * Takes the concrete activity but stores it only as IOrderEditView, so the presenter uses just
     * the view interface's methods.
     */
    public OrderEditPresenter(OrderEditDetailActivity view) {
        this.view = view;
        modal = new OrderEditModal();
    }

    @Override
    public void getEditOrderData(String orderId) {
        // Unlike the other requests, this one is skipped when no view is attached, rather than
        // when the modal is missing.
        if (view != null) {
            modal.getEditOrderData(orderId, this);
        }
    }

    @Override
    public void getDispatchlist(String headerId, String consigneeId, String date) {
        if (modal != null) modal.getDispatchListData(headerId, consigneeId, date, this);
    }

    @Override
    public void getDispatchTime(String headerId, String assetId, String dateTime) {
        if (modal != null) modal.getDispatchTime(headerId, assetId, dateTime, this);
    }

    @Override
    public void getStopList(String headerId, String dispatchId) {
        if (modal != null) modal.getStopList(headerId, dispatchId, this);
    }

    @Override
    public void getDistanceTime(String headerId) {
        if (modal != null) modal.getDistanceTimeDirection(headerId, this);
    }

    @Override
    public void getTagNumber() {
        if (modal != null) modal.getTagNumber(this);
    }

    @Override
    public void setUpdateOrderData(String orderData) {
        if (modal != null) modal.updateOrderData(orderData, this);
    }

    @Override
    public void getUserList() {
        if (modal != null) modal.getUserList(this);
    }

    @Override
    public void getContactList() {
        if (modal != null) modal.getContactList(this);
    }

    @Override
    public void getOrderItemList() {
        if (modal != null) modal.getOrderItemList(this);
    }

    @Override
    public void hideLoading() {
        if (view != null)
            view.hideProgressDialog();
    }

    @Override
    public void response(Object jsonObject, int status) {
        // Receives a raw web-service result. Only a non-null object with status 200 is cast to
        // EditOrderDTO, passed through the modal's getJsonObjFromResponse and shown. Any other
        // status alerts, and so does a null object, even with status 200: that case alerts with
        // the message for 200.
        if (view != null) {
            try {
                if (jsonObject != null && status == 200) {
                    EditOrderDTO TripsData = modal.getJsonObjFromResponse((EditOrderDTO) jsonObject);
                    view.setOrderData(TripsData);
                } else {
                    view.showAlert(CommonUtils.getErrorMsg(status));
                }
            } catch (Exception e) {
                // Any exception, including a ClassCastException when the object is not an
                // EditOrderDTO, is only printed, so the view receives neither data nor an alert.
                e.printStackTrace();
            }
        }
    }

    /**
     * These three WSResponse callbacks have empty bodies here, so calls to them have no effect on
     * the view.
     */
    @Override
    public void validate(JSONObject obj) {

    }

    @Override
    public void versionChecked(Object obj, int status) {

    }

    @Override
    public void responseOfCoDriverSelection(Object jsonObject, int status) {

    }

    @Override
    public void getDispatchListDataRes(ArrayList<EditOrderDIspatchDTO> responseList) {
        // A null list is dropped without notice, whereas the other list callbacks below pass null
        // straight to the view.
        if (responseList != null && view != null) {
            view.setDispatchListData(responseList);
        }
    }

    @Override
    public void getPreDefineContactList(ArrayList<PredefineContactBean> responseList) {
        if (view != null) {
            view.getPredefineContactList(responseList);
        }
    }

    @Override
    public void getPreDefineOrderItemList(ArrayList<PredefineOrderItemBean> responseList) {
        if (view != null) {
            view.getPredfineOrderItemList(responseList);
        }
    }

    @Override
    public void getPreDefineTagList(ArrayList<KeyValueCodeBean> responseList) {
        if (view != null) {
            view.getPreTagList(responseList);
        }
    }

    @Override
    public void getDriverUserList(ArrayList<KeyValueCodeBean> responseList) {
        if (view != null) {
            view.getDriverUserList(responseList);
        }
    }

    /**
     * Result of setUpdateOrderData: success asks the view to reload its table through
     * getDataTable, and failure alerts with the message for the status.
     */
    @Override
    public void updateOrderData(boolean isSucess, int status) {
        if (view != null) {
            if (isSucess) {
                view.getDataTable();
            } else {
                view.showAlert(CommonUtils.getErrorMsg(status));
            }
        }
    }

    /**
     * Overloads the request getStopList(String, String); Java picks between them by parameter
     * types, so this one is only the reply path.
     */
    @Override
    public void getStopList(ArrayList<DispatchStopBean> jsonObject) {
        if (view != null) {
            view.getDispatchStopList(jsonObject);
        }
    }

    @Override
    public void getDispatchTimeValue(DispatchTimeBean jsonObject) {
        if (view != null) {
            view.getDispatchTimeValue(jsonObject);
        }
    }

    /**
     * Likewise overloads the request getDistanceTime(String), taking the stop list with distances
     * that the modal returns.
     */
    @Override
    public void getDistanceTime(ArrayList<DispatchStops> dataList) {
        if (view != null) {
            view.getDistanceTimeValue(dataList);
        }
    }

    @Override
    public void errorResponse(String msg) {
        if (view != null) {
            // The progress dialog is hidden before the alert, so the alert is not left behind a
            // spinner.
            view.hideProgressDialog();
            view.showAlert(msg);
        }
    }
}
