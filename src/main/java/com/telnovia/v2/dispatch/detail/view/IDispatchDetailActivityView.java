/*
 * View contract for delivering a loaded dispatch to the detail activity.
 */
package com.telnovia.v2.dispatch.detail.view;

import com.telnovia.v2.realmdbmodels.DispatchDTO;

public interface IDispatchDetailActivityView {
    void setDispatchDetail(DispatchDTO dispatchlist);
}
