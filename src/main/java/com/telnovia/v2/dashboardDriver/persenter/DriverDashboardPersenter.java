/*
 * Sits between the dashboard fragment and the data model. Each request method forwards its dates,
 * and its range id where there is one, to the model and passes itself as the callback. The model
 * reports back through dispatchCountRes, which hides the loader and sends count text to the view
 * by range id, and through DispatchChartData, which passes chart content and its index straight to
 * the view.
 */
package com.telnovia.v2.dashboardDriver.persenter;

import com.telnovia.v2.dashboardDriver.modal.DriverDashboardModal;
import com.telnovia.v2.dashboardDriver.modal.IDriverDashboardModal;
import com.telnovia.v2.dashboardDriver.view.DashboardDriverView;
import com.telnovia.v2.dashboardDriver.view.IDashboardDriverView;

public class DriverDashboardPersenter implements IDriverDashboardPersenter, IDriverDashboardModal.IResponseCallBackDashboard {
    /**
     * Each presenter creates its own DriverDashboardModal when it is constructed.
     */
    IDriverDashboardModal dashboardModal = new DriverDashboardModal();
    IDashboardDriverView driverView;
    /**
     * Takes the concrete fragment but keeps it only through IDashboardDriverView.
     */
    public DriverDashboardPersenter(DashboardDriverView driverView) {
        this.driverView= driverView;
    }

    @Override
    public void getDispatchCount(int rangeIndexId, String fromDate, String toDate) {
        if(dashboardModal!=null)
            dashboardModal.getDispatchCount(rangeIndexId,fromDate,toDate,this);
    }

    @Override
    public void getOrderCount(int rangeIndexId, String fromDate, String toDate) {
        if(dashboardModal!=null)
            dashboardModal.getOrderCount(rangeIndexId,fromDate,toDate,this);
    }

    @Override
    public void getOrderStatus(String fromDate, String toDate) {
        if(dashboardModal!=null)
            dashboardModal.getOrderStatus(fromDate,toDate,this);
    }

    @Override
    public void getDataUsageStatus(String fromDate, String toDate) {
        if(dashboardModal!=null)
            dashboardModal.getDataUsageStatus(fromDate,toDate,this);
    }

    @Override
    public void getVehicleCheckInOut(String fromDate, String toDate) {
        if(dashboardModal!=null)
            dashboardModal.getVehicleCheckInOut(fromDate,toDate,this);
    }

    @Override
    public void getDriverPerformance(String fromDate, String toDate) {
        if(dashboardModal!=null)
            dashboardModal.getDriverPerformance(fromDate,toDate,this);
    }

    @Override
    public void getDispatchDetails(String fromDate, String toDate) {
        if(dashboardModal!=null)
            dashboardModal.getDispatchDetails(fromDate,toDate,this);
    }

    @Override
    public void getDispatchDistance(String fromDate, String toDate) {
        if(dashboardModal!=null)
            dashboardModal.getDispatchDistance(fromDate,toDate,this);
    }


    /**
     * Of the two callbacks, only this one hides the loader; the view then writes the text into the
     * dispatch or order count label chosen by rangeIndexId, 1 or 2.
     */
    @Override
    public void dispatchCountRes(String dispatchCountRes,int rangeIndexId) {
        driverView.hideProgressDialog();
        if(driverView!=null)
            driverView.updateCounts(rangeIndexId,dispatchCountRes);
    }

    /**
     * Chart content is forwarded unchanged; the view picks the target WebView by index, 1 to 6.
     */
    @Override
    public void DispatchChartData(String detailsRes,int index) {
        if(driverView!=null)
            driverView.DispatchChartData(detailsRes,index);
    }
}
