/*
 * Operations the add-dispatch view asks of its presenter; none returns a value, and results reach
 * the view through its own callbacks.
 */
package com.telnovia.v2.dispatch.add_dispatch.presenter;

public interface IAddDispatchPresenter {
    void getDepartmentList();

    void getDistanceTime(String latlong);

    /*getting vehicle list*/
    void getVehicleList(String depCode);

    /*getting driver list*/
    void getDriverList(String depCode);

    void getPredefineAddressList();

    void getAddressDetails(String pickupAddress);

    void submitAddDispatchRequest(String mRequest);
}
