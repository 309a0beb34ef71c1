/*
 * Receives the from and to dates chosen for the card identified by rangeIndexId.
 */
package com.telnovia.v2.dashboardDriver.view;

public interface DateRangeCallBack {
    void getFromToDateRange(int rangeIndexId, String fromDate, String toDate);
}
