/*
 * Contract for loading stored dispatches for one status page by number.
 */
package com.telnovia.v2.dispatch.list.presenter;

public interface IDispatchListPresenter {

    void getDispatchesByStatus(int pageNumber);
}
