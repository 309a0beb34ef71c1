/*
 * View contract for the dispatch detail screen. It receives the dispatch and its daily record,
 * shows an alert from an integer message, and records start and stop events; one overload takes an
 * open Realm.
 */
package com.telnovia.v2.dispatch.detail.view;

import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;
import com.telnovia.v2.realmdbmodels.DispatchDTO;

import io.realm.Realm;

public interface IDispatchDetailView {
    void setDispatchDetail(DispatchDTO dispatchlist);
    void setDispatchDailyFlag(ActualDipatchDTO actualDispatchDTO);
    void showAlert(int alertMsg);
    void saveValueOfStartAndStop(String logType,String record_id,String logEvent, String dispatchId);
    void saveValueOfStartAndStop(String actualDispatchId,boolean isDispatchRun,String status, String date, String starttime, String stoptime,Realm realm);
}
