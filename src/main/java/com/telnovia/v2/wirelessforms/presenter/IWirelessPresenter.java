/*
 * Declares the requests a form screen can pass to its presenter: loading form definitions by form,
 * action type, dispatch section or attribute, fetching dependent field data and the last record,
 * submitting a form or draft, and detaching the screen.
 */
package com.telnovia.v2.wirelessforms.presenter;

import com.telnovia.v2.dtos.MetaDataDTO;

import org.json.JSONObject;

public interface IWirelessPresenter {

    void submitForm(JSONObject jsonObject,boolean isDraft);

    void getFormDataFromModalWithActionType(String formId, String actionType);

    void getFormDataFromDisptachSectionModal(String sectionId);

    void getFormDataFromModal(String formId);

    /**
     * Detaches the screen so that later callbacks no longer reach it.
     */
    void onDestroy();

    void getDependableData(String formId, String dependentId, MetaDataDTO metaDataDTO, boolean isPattrn, String apiName);

    void getLastRecord(String formId, String flowId, String typeID);

    void getDispatchFormDataFromModalWithActionTypeFormId(String formId, String actionType);

    void getFormDataByAttribId(String formId, String attributeId);
}
