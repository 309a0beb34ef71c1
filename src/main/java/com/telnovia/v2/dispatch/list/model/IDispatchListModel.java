/*
 * Contract for loading dispatches: a date-filtered web fetch reported through
 * ILoginModal.WSResponse, parsing that JSON into DispatchDTO objects, and a status-group query
 * whose list arrives through IDispatchByStatus.
 */
package com.telnovia.v2.dispatch.list.model;

import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.realmdbmodels.DispatchDTO;

import java.util.List;

import org.json.JSONObject;

public interface IDispatchListModel {

    void getDispatchList(String dispatchedDate, ILoginModal.WSResponse listener);

    List<DispatchDTO> getListFromResponse(JSONObject jsonObject) throws Exception;

    void getDispatchesByStatus(int pageNumber, IDispatchByStatus dispatchByStatus);

    interface IDispatchByStatus {
        void dispatchesByStatus(List<DispatchDTO> dispatchDTOList);
    }
}
