/*
 * Contract for asking a presenter to load submitted POD details by a string and an int.
 */
package com.telnovia.v2.pod.presenter;

public interface ISubmittedPodDetailPresenter {

    void getSubmitOrderDetail(String currentDate, int position);

}
