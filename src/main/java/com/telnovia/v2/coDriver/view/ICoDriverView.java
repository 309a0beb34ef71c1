package com.telnovia.v2.coDriver.view;

import com.telnovia.v2.dtos.CoDriverListDTO;

import java.util.List;

/**
 * View for the co-driver selection list.
 */
public interface ICoDriverView{
    /**
     * Shows the alert dialog.
     *
     * @param message error messge.
     */
    void showAlert(String message);

    /**
     * Shows the progress dialog.
     */
    void showProgressDialog();

    /**
     * Hides the progress dialog.
     */
    void hideProgressDialog();

    /**
     * used for response to process list of codriver
     *
     * @param infoModelList
     */
    void resOfCoDriverList(List<CoDriverListDTO.ResultsBean> infoModelList);


}
