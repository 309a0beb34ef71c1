package com.telnovia.v2.pod.presenter;

/**
 * The shown implementation forwards only while a view is set.
 */
public interface ISubmittedPodPresenter {

    /**
     * Get the attributes stop id and date to Model.
     * @param stopId    stop id to get POD from DB.
     * @param date      captured date to get POD from DB.
     */
    void getSubmitOrderFromModel(String stopId, String date);
}
