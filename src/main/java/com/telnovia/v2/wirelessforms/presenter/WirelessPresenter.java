/*
 * Sits between the form screens and WirelessModal. Each request method checks that a view is still
 * attached, turns on the progress dialog, and passes itself to the modal as the response listener.
 * The modal answers through the WirelessResponse methods, which hide the dialog where the code
 * does so and forward the data to the view. After onDestroy clears the view, new requests return
 * without reaching the modal, and late callbacks touch no UI.
 */
package com.telnovia.v2.wirelessforms.presenter;

import com.google.gson.Gson;
import com.telnovia.v2.dtos.MetaDataDTO;
import com.telnovia.v2.dtos.WirelessValuesDTO;
import com.telnovia.v2.wirelessforms.modal.IWirelessModal;
import com.telnovia.v2.wirelessforms.modal.WirelessModal;
import com.telnovia.v2.wirelessforms.view.IWirelessView;
import com.telnovia.v2.wirelessforms.view.ViewDispatchWirelessForms;
import com.telnovia.v2.wirelessforms.view.ViewWirelessForms;
import com.telnovia.v2.wirelessforms.view.WirelessForm;
import com.telnovia.v2.wirelessforms.view.YLogFormsActivity;

import java.util.List;

import org.json.JSONObject;

import timber.log.Timber;

public class WirelessPresenter implements IWirelessPresenter, IWirelessModal.WirelessResponse {

    /**
     * Screen that receives the results; it is null after onDestroy, and every method except the
     * constructors checks it before acting.
     */
    private IWirelessView view;
    private IWirelessModal modal;

    /**
     * The four constructors take the concrete screen classes, each used as an IWirelessView, and
     * each creates its own WirelessModal, so two presenters never share a modal.
     */
    public WirelessPresenter(YLogFormsActivity view) {
        this.view = view;
        modal = new WirelessModal();
    }

    public WirelessPresenter(ViewDispatchWirelessForms view) {
        this.view = view;
        modal = new WirelessModal();
    }

    public WirelessPresenter(WirelessForm view) {
        this.view = view;
        modal = new WirelessModal();
    }

    public WirelessPresenter(ViewWirelessForms view) {
        this.view = view;
        modal = new WirelessModal();
    }

    @Override
    public void submitForm(JSONObject jsonObject,boolean isDraft) {
        if (view != null) {
            // Logs the whole payload at error level before sending; isDraft goes to the modal
            // unchanged.
            Timber.e("submitForm: params: %s", new Gson().toJson(jsonObject));
            view.progressDialogCallback(true);
            modal.submitFuelDetails(jsonObject, this,isDraft);
        }
    }

    @Override
    public void getDispatchFormDataFromModalWithActionTypeFormId(String formId, String actionType) {
        if (view != null) {
            view.progressDialogCallback(true);
            modal.getDispatchFormDataFromModalWithActionTypeFormId(formId, actionType, this);
        }
    }

    @Override
    public void getFormDataFromModalWithActionType(String formId, String actionType) {
        if (view != null) {
            view.progressDialogCallback(true);
            modal.getWirelessFormDataWithActionType(formId, actionType, this);
        }
    }

    @Override
    public void getFormDataFromDisptachSectionModal(String sectionId) {
        if (view != null) {
            view.progressDialogCallback(true);
            modal.getWirelessFormDataForDispatchSection(sectionId, this);
        }
    }

    @Override
    public void getFormDataFromModal(String formId) {
        if (view != null) {
            view.progressDialogCallback(true);
            modal.getWirelessFormData(formId, this);
        }
    }

    @Override
    public void onDestroy() {
        if (view != null) {
            view = null;
        }
    }

    /**
     * Ends a request that returned no data by hiding the dialog; a code of 400 also makes the view
     * refresh its token, and any other code does nothing more.
     */
    @Override
    public void hideLoading(int code) {
        if (view != null) {
            view.progressDialogCallback(false);
            if(code==400)
                view.refreshToken();
        }
    }

    /**
     * Successful last-record lookup: the dialog is hidden first, then the JSON is handed to the
     * view.
     */
    @Override
    public void lastRecord(JSONObject jsonObject) {
        if (view != null) {
            view.progressDialogCallback(false);
            view.lastRecordCallback(jsonObject);
        }
    }

    @Override
    public void formDataByAttribID(JSONObject jsonObject) {
        if (view != null) {
            view.progressDialogCallback(false);
            view.formDataByAttribsId(jsonObject);
        }
    }

    @Override
    public void getLastRecord(String formId, String flowId, String typeId) {
        if (view != null) {
            view.progressDialogCallback(true);
            modal.getLastUpdatedRecord(formId, flowId, typeId, this);
        }
    }

    @Override
    public void getFormDataByAttribId(String formId, String attributeId) {
        if (view != null) {
            view.progressDialogCallback(true);
            modal.getFormDataByAttibuteId(formId, attributeId, this);
        }
    }

    @Override
    public void getDependableData(String formId, String dependentId, MetaDataDTO metaDataDTO, boolean isPattrn, String apiName) {
        if (view != null) {
            view.progressDialogCallback(true);
            modal.getDependableData(formId, dependentId, metaDataDTO, isPattrn, apiName, this);
        }
    }

    @Override
    public void generateAddableViewList(String apiName, MetaDataDTO metaDataDTO, List<WirelessValuesDTO> dependableValuesDTOS) {
        if (view != null) {
            view.generateAddableViewList(apiName, metaDataDTO, dependableValuesDTOS);
        }
    }

    @Override
    public void generateView(String fieldName, MetaDataDTO metaActivitiesDTO, List<WirelessValuesDTO> dependableValuesDTOS) {
        if (view != null) {
            view.generateView(fieldName, metaActivitiesDTO, dependableValuesDTOS);
        }
    }

    @Override
    public void viewGenerationComplete() {
        if (view != null) {
            view.layoutIsVisible();
        }
    }

    @Override
    public void onFormSubmission(String message) {
        if (view != null) {
            if (message == null) {
                view.showAlert("Something went wrong.", false);
            } else {
                view.showAlert(message, true);
            }
        }
    }

    @Override
    public void dependableData(Object response, MetaDataDTO metaDataDTO) {
        if (view != null) {
            view.progressDialogCallback(false);
            view.setDependableData(response, metaDataDTO);
        }
    }
}
