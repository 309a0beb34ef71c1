/*
 * Declares the two driver-behaviour queries and their callback. In DriverBehaviourModel,
 * responseCallBack receives the response JSON, or null after a request error.
 */
package com.telnovia.v2.tep.model;

import org.json.JSONObject;

public interface IDriverBehaviourModel {

    void GetDriverBehaviourData(String startDate, String endDate, String driverId, DriverBehaviourWsResponse driverBehaviourWsResponse);

    void GetTEPEventData(String startDate, String endDate, String driverId,String eventName, DriverBehaviourWsResponse driverBehaviourWsResponse);

    public interface DriverBehaviourWsResponse {

        void hideProgressDialog();

        void responseCallBack(JSONObject response);

    }
}
