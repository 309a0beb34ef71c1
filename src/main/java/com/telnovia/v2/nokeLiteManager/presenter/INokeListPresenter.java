/*
 * Entry point a view uses to request the lock list for a gateway.
 */
package com.telnovia.v2.nokeLiteManager.presenter;

public interface INokeListPresenter {
    void getDataTableNokeList(String sensorTypeCode);
}
