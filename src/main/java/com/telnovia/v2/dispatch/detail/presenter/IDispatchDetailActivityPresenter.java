/*
 * Single-method contract the dispatch detail activity uses to request a stop list.
 */
package com.telnovia.v2.dispatch.detail.presenter;

public interface IDispatchDetailActivityPresenter {
    void getStopList(String dispatchDetail, String actualPKDispatch, boolean getFromRealm);
}
