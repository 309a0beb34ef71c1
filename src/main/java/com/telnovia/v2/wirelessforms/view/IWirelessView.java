/*
 * Callbacks a form screen implements so WirelessPresenter can drive it: progress dialog on and
 * off, token refresh, delivery of last-record, attribute and dependent data, building field views,
 * revealing the layout and showing alerts.
 */
package com.telnovia.v2.wirelessforms.view;

import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;

import java.util.List;

import org.json.JSONObject;

public interface IWirelessView {
    void refreshToken();

    void progressDialogCallback(boolean status);

    void lastRecordCallback(JSONObject jsonObject);

    void formDataByAttribsId(JSONObject jsonObject);

    void generateAddableViewList(String dependentId,MetaDataDTO metaDataDTO, List<WirelessValuesDTO> dependableValuesDTOS);

    void generateView(String fieldName,MetaDataDTO metaDataDTO, List<WirelessValuesDTO> dependableValuesDTOS);

    void layoutIsVisible();

    void showAlert(String message,boolean forReload);

    void setDependableData(Object object,MetaDataDTO metaDataDTO);
}
