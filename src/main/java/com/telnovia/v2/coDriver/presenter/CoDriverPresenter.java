package com.telnovia.v2.coDriver.presenter;

import com.telnovia.v2.coDriver.model.CoDriverModel;
import com.telnovia.v2.coDriver.model.ICoDriverModel;
import com.telnovia.v2.coDriver.view.CoDriverListDialog;
import com.telnovia.v2.coDriver.view.ICoDriverView;
import com.telnovia.v2.dtos.CoDriverListDTO;
import com.telnovia.v2.utils.CommonUtils;

import java.util.List;

/**
 * Connects the dialog to the model and acts as the model's own callback.
 */
public class CoDriverPresenter implements ICoDriverPresenter, ICoDriverModel.ICoDriverCallback {
    /**
     * View instance which used to return response to view.
     */
    private ICoDriverView coDriverView;
    /**
     * Model used to fetch the co-driver list from the web service.
     */
    private ICoDriverModel profileValuesModel;

    /**
     * Constructor to assign view and init profileValuesModel.
     *
     * @param coDriverView the co-driver list dialog acting as the view
     */
    public CoDriverPresenter(CoDriverListDialog coDriverView) {
        this.coDriverView = coDriverView;
        profileValuesModel = new CoDriverModel();
    }

    @Override
    public void getCoDriverList() {
        // The loader is hidden on success by the view's resOfCoDriverList, and on failure by
        // errorResponse below.
        coDriverView.showProgressDialog();
        if (profileValuesModel != null) {
            profileValuesModel.getCoDriverList(CoDriverPresenter.this);
        }
    }

    @Override
    public void errorResponse(int statusCode) {
        if (null != coDriverView) {
            coDriverView.hideProgressDialog();
            // statusCode may be 0 when there was no HTTP response.
            coDriverView.showAlert(CommonUtils.getErrorMsg(statusCode));
        }
    }

    @Override
    public void resOfCoDriver(List<CoDriverListDTO.ResultsBean> coDriverDTOList) {
        if (coDriverView != null) {
            coDriverView.resOfCoDriverList(coDriverDTOList);
        }
    }
}
