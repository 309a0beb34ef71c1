/*
 * Callback through which a status tab receives its dispatches for that status.
 */
package com.telnovia.v2.dispatch.list.view;

import com.telnovia.v2.realmdbmodels.DispatchDTO;

import java.util.List;

public interface IDispatchListView {
    void setDispatchByStatus(List<DispatchDTO> dispatchListByStatus);
}
