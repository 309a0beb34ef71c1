/*
 * Lists the operations the dispatch detail fragment calls on its presenter. These are loading
 * detail by dispatch ID or actual dispatch key, starting a dispatch, reading a stored actual
 * dispatch and fetching mandatory forms.
 */
package com.telnovia.v2.dispatch.detail.presenter;

import com.telnovia.v2.realmdbmodels.ActualDipatchDTO;

public interface IDispatchDetailPresenter {
    void getDispatchDetailByDispatchID(String dispatchid, String lang, String user_id, String authToken);
    void hideLoader();
    void onStartDispatch(String actualDispPK, Object object, boolean isStartDispatch, String status, int statusCode);
    ActualDipatchDTO getDispatchDateValue(String actualDispatchPK);
    void getDispatchDetailByDispatchActualID(String actualDispatchPk,String lang, String user_id, String authToken);
    void getMandatoryFormsList(String dispID, String actualStop);
}
