/*
 * Callbacks that deliver count text, chart JSON by position, and a progress-dialog dismissal to a
 * view.
 */
package com.telnovia.v2.dashboardDriver.view;

public interface IDashboardDriverView  {
    void updateCounts(int position,String data);
    void hideProgressDialog();
    void DispatchChartData(String jsonObject, int position);
}
