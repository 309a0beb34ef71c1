/*
 * Callback through which the deliveries screen receives the selected date's dispatches.
 */
package com.telnovia.v2.dispatch.list.view;

import com.telnovia.v2.realmdbmodels.DispatchDTO;

import java.util.List;

public interface IDeliveriesView {
    void setUpList(List<DispatchDTO> dispatchDTOS);
}
