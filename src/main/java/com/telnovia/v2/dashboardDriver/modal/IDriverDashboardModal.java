/*
 * Declares the data requests behind the driver dashboard, each over a from and to date string,
 * with a range id for the two count requests. Results come back through the nested
 * IResponseCallBackDashboard: count text tagged with the range id, or chart content tagged with an
 * index.
 */
package com.telnovia.v2.dashboardDriver.modal;

import com.telnovia.v2.dashboardDriver.persenter.DriverDashboardPersenter;

public interface IDriverDashboardModal {
    interface IResponseCallBackDashboard{
        void dispatchCountRes(String dispatchCountRes, int rangeIndexId);
        void DispatchChartData(String  detailsRes, int index) ;
    }
    void getDispatchCount(int rangeIndexId, String fromDate, String toDate, IResponseCallBackDashboard responseCallBack);
    /**
     * Unlike getDispatchCount, these take the concrete presenter, which implements
     * IResponseCallBackDashboard.
     */
    void getOrderCount(int rangeIndexId, String fromDate, String toDate, DriverDashboardPersenter driverDashboardPersenter);
    void getOrderStatus(String fromDate, String toDate, DriverDashboardPersenter driverDashboardPersenter);
    void getDataUsageStatus(String fromDate, String toDate, DriverDashboardPersenter driverDashboardPersenter);
    void getVehicleCheckInOut(String fromDate, String toDate, DriverDashboardPersenter driverDashboardPersenter);
    void getDriverPerformance(String fromDate, String toDate, DriverDashboardPersenter driverDashboardPersenter);
    void getDispatchDetails(String fromDate, String toDate, DriverDashboardPersenter driverDashboardPersenter);
    void getDispatchDistance(String fromDate, String toDate, DriverDashboardPersenter driverDashboardPersenter);

}
