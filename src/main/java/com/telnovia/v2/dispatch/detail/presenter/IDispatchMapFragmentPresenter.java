/*
 * Map fragment requests: dispatch source and destination, and a vehicle GPS trail between two
 * dates.
 */
package com.telnovia.v2.dispatch.detail.presenter;

import java.util.Date;

public interface IDispatchMapFragmentPresenter {
    void getdDispatchSourceDesti(String stopsFormUrl);
    void getGpsTrailsVehicleData(String vinNumber, Date startDate, Date endDate);
}
