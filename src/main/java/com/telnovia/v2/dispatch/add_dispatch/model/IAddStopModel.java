/*
 * Declares AddStopModel's address lookup, dispatch submission and direction-leg operations, with
 * results returned asynchronously through WsResponse.
 */
package com.telnovia.v2.dispatch.add_dispatch.model;

import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;

import java.util.ArrayList;
import java.util.List;

public interface IAddStopModel {
    void getAddressDetailDB(String address,WsResponse response);
    void submitAddDispatchRequest(final String requestBody, final IAddStopModel.WsResponse response);
    void getDistanceTimeDirection(final String url, final IAddStopModel.WsResponse response);

    /**
     * addressListDB is called only with a non-empty list, and getDistanceTime also carries the raw
     * direction JSON.
     */
    interface WsResponse {
        void errorResponse(String error);
        void alertMessage(String alertSms);
        void addressListDB(List<GeofenceDetailsRealmObject> geofenceDetails);
        void getDistanceTime(ArrayList<StopDetailBean> distanceTime,String directionApiJSON);

    }
}
