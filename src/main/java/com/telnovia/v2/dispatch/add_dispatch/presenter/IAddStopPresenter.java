/*
 * Requests the add-stop view makes of its presenter; none returns a value.
 */
package com.telnovia.v2.dispatch.add_dispatch.presenter;

public interface IAddStopPresenter {

    void getAddressDetails(String addressName);

    void submitAddDispatchRequest(String request);

    void getDistanceTime(String latlong);

    void getPredefineAddressList();
}
