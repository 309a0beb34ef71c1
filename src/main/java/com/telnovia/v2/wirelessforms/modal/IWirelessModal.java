/*
 * Defines the contract between a wireless-form screen and its network layer. Each request method
 * takes ids plus a WirelessResponse, and results come back asynchronously through that callback
 * rather than as return values. One request can trigger several callbacks, such as per-field view
 * calls followed by viewGenerationComplete.
 */
package com.telnovia.v2.wirelessforms.modal;

import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;

import java.util.List;

import org.json.JSONObject;

public interface IWirelessModal {
    interface WirelessResponse {
        void generateView(String formId, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> values);
        void generateAddableViewList(String formId, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> values);
        void dependableData(Object attribValues, MetaDataDTO metaDataDTO);
        void viewGenerationComplete();
        void formDataByAttribID(JSONObject results);
        void lastRecord(JSONObject jsonObject);
        /**
         * Receives a success message, or null when the submission failed or the reply status was
         * not 200.
         */
        void onFormSubmission(String message);
        /**
         * Receives the HTTP status of a failed request, or 0 when no HTTP reply arrived, for
         * example on a timeout.
         */
        void hideLoading(int error);
    }

    void getWirelessFormData(String formId, WirelessResponse listener);
    void getWirelessFormDataForDispatchSection(String formId, WirelessResponse listener);
    void getDispatchFormDataFromModalWithActionTypeFormId(String formId, String actionType, WirelessResponse listener);
    void getWirelessFormDataWithActionType(String formId, String actionType, WirelessResponse listener);
    void getLastUpdatedRecord(String attribName, String attribValue, String formId, WirelessResponse listener);
    void getFormDataByAttibuteId(String attribDataId, String formId, WirelessResponse listener);
    void getDependableData(String fetchId, String fetchUrl, MetaDataDTO metaDataDTO, boolean isPost, String formId, WirelessResponse listener);
    void submitFuelDetails(JSONObject params, WirelessResponse listener, boolean isUpdate);

}
