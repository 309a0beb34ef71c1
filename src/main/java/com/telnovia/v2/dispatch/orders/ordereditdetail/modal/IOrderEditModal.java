/*
 * Declares the data operations the order-edit screen calls, most of which return nothing and hand
 * results back through an IDispatchListData callback. A single callback type carries a separate
 * method for each kind of result plus errorResponse for a message string.
 */
package com.telnovia.v2.dispatch.orders.ordereditdetail.modal;

import com.telnovia.v2.dtos.EditOrderDIspatchDTO;
import com.telnovia.v2.dtos.EditOrderDTO;
import com.telnovia.v2.dtos.orderBean.DispatchStopBean;
import com.telnovia.v2.dtos.orderBean.DispatchStops;
import com.telnovia.v2.dtos.orderBean.DispatchTimeBean;
import com.telnovia.v2.dtos.orderBean.PredefineContactBean;
import com.telnovia.v2.dtos.orderBean.PredefineOrderItemBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.login.modal.ILoginModal;

import java.util.ArrayList;

public interface IOrderEditModal {

    void getDispatchListData(String date,String uID,String str,IDispatchListData iDispatchListData);

    void updateOrderData(String header,IDispatchListData iDispatchListData);

    void getUserList(IDispatchListData iDispatchListData);

    void getDistanceTimeDirection(String str,IDispatchListData iDispatchListData);

    void getOrderItemList(IDispatchListData iDispatchListData);

    void getTagNumber(IDispatchListData iDispatchListData);

    void getStopList(String strStopID,String pagerIndex ,IDispatchListData iDispatchListData);

    void getContactList(IDispatchListData iDispatchListData);

    void getDispatchTime(String orderId,String date,String startTime,IDispatchListData iDispatchListData);

    /**
     * The only operation here that returns its result directly; it takes an EditOrderDTO, gives
     * one back, and may throw.
     */
    EditOrderDTO getJsonObjFromResponse(EditOrderDTO editOrderDTO) throws Exception;

    /**
     * Reports through the WSResponse callback of the login module rather than IDispatchListData.
     */
    void getEditOrderData(final String id, final ILoginModal.WSResponse wsResponse);


    /**
     * Implementers must supply all ten methods, even those a given request never triggers, since
     * none has a default body.
     */
    interface  IDispatchListData {
        void getDispatchListDataRes(ArrayList<EditOrderDIspatchDTO> emtyObj);
          void errorResponse(String error);

        /**
         * Reports an outcome as a flag together with a numeric response code.
         */
        void updateOrderData(boolean status, int responceCode);

        void getDriverUserList(ArrayList<KeyValueCodeBean> keyValueCodeBeans);

        void getDistanceTime(ArrayList<DispatchStops> list);

        void getPreDefineOrderItemList(ArrayList<PredefineOrderItemBean> list);

        void getPreDefineTagList(ArrayList<KeyValueCodeBean> list);

        void getStopList(ArrayList<DispatchStopBean> list);

        void getPreDefineContactList(ArrayList<PredefineContactBean> list);

        void getDispatchTimeValue(DispatchTimeBean dispatchTimeBean);
    }
}
