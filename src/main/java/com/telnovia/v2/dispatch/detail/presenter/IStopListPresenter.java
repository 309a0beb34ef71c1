/*
 * Stop list fragment requests: load the stops and read a dispatch flag.
 */
package com.telnovia.v2.dispatch.detail.presenter;

public interface IStopListPresenter {
    void getStopListFromModel(String dispactchPk, String currentTrip);
    void getDispatchFlag(String actualDispatchPk);

}
