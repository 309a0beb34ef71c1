/*
 * Operations the GPS trails view asks of its presenter: load a vehicle's trail for a date range,
 * and act on the answer to the more-data alert.
 */
package com.telnovia.v2.logs.gpstrails.presenter;

import java.util.Date;

public interface IGpsTrailsMapPresenter {

    void getGpsTrailsVehicleData(Date start, Date end, String userID, String activeVehicleId,
                                 boolean isLogRefreshCall);

    void moreDataAlertAction(boolean isAddMoreData, Date startdate, Date enddate);
}
