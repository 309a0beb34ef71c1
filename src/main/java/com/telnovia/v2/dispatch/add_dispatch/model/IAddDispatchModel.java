/*
 * Declares the asynchronous operations that AddDispatchModel implements. Each operation reports
 * only through the WSResponse it is given, using just the callbacks that fit its result.
 */
package com.telnovia.v2.dispatch.add_dispatch.model;

import com.telnovia.v2.commonmvpview.IShowAlert;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.KeyValueCodeBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;

import java.util.ArrayList;
import java.util.List;

public interface IAddDispatchModel {
    void getDepartmentList(WSResponse listener);

    void getVehicleList(String ids, WSResponse wsResponse);

    void getUserList(String departmentId, WSResponse listener);

    void getAddressDetails(String id, WSResponse response);

    void submitAddDispatchRequest(String requestBody, WSResponse response, IShowAlert alert);

    void getDistanceTimeDirection(final String url, final WSResponse response);

    /**
     * A single listener receives every result kind; note that vehicleResponse can receive null,
     * and getDistanceTime receives the parsed legs together with the raw direction JSON.
     */
    interface WSResponse {
        void departmentResponse(ArrayList<KeyValueCodeBean> keyValueCodeBeans);

        void vehicleResponse(ArrayList<KeyValueCodeBean> vehicleListBean);

        void errorResponse(String error);

        void getDriverUserList(ArrayList<KeyValueCodeBean> keyValueCodeBeans);

        void alertMessage(String alertSms);

        void getGeofenceDetails(List<GeofenceDetailsRealmObject> geofenceDetails);

        void getDistanceTime(ArrayList<StopDetailBean> distanceTime, String directionApiJSON);
    }
}
