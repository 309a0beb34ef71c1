/*
 * Requests the fragment makes of its presenter: two counts keyed by a range id and six other
 * queries, each over from and to dates as the fragment formats them, dd/MM/yyyy.
 */
package com.telnovia.v2.dashboardDriver.persenter;

public interface IDriverDashboardPersenter {
    void getDispatchCount(int rangeIndexId, String fromDate, String toDate);
    void getOrderCount(int rangeIndexId, String fromDate, String toDate);
    void getOrderStatus(String fromDate, String toDate);
    void getDataUsageStatus(String fromDate, String toDate);
    void getVehicleCheckInOut(String fromDate, String toDate);
    void getDriverPerformance(String fromDate, String toDate);
    void getDispatchDetails(String fromDate, String toDate);
    void getDispatchDistance(String fromDate, String toDate);
}
