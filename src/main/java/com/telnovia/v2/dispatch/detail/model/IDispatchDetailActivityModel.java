/*
 * Declares a single request for a stop list by ID and date.
 */
package com.telnovia.v2.dispatch.detail.model;

public interface IDispatchDetailActivityModel {
    void getStopList(String stopID, String Date, boolean isActualDispatchID);
}
