/*
 * Declares the two date-range data requests a driver-behaviour presenter must accept.
 */
package com.telnovia.v2.tep.presenter;

public interface IDriverBehaviourPresenter {
    void GetDriverBehaviourData(String apiType,String fromDate,String toDate);
    void GetTEPEventData(String apiType,String fromDate,String toDate,String vehicle_id);
}
