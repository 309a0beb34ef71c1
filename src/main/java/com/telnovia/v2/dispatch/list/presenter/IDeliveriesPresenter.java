/*
 * Contract for asking a presenter to load dispatches for a given date.
 */
package com.telnovia.v2.dispatch.list.presenter;

public interface IDeliveriesPresenter {

    void getDispatchList(String dispatchedDate);
}
