/*
 * Defines the three DOT network calls and the listener they report back through. Every data
 * callback carries the driverId of its request, so the receiver can match a response to its
 * driver.
 */
package com.telnovia.v2.dotmanager.model;

import org.json.JSONObject;

public interface IDotActivityModel {
    void getDotData(String driverId, String date, String period, String dotLogType, dotWsResponse dotWsResponseListner);

    void approveRejectEditDot(String comment, String approvalStatus, String date, String driverId, dotWsResponse dotWsResponseListner);

    /**
     * On success, hideProgressDialog is called before dotResponseCallBack or
     * editDotResponseCallBack.
     */
    interface dotWsResponse {
        void hideProgressDialog();

        void dotResponseCallBack(JSONObject jsonResponse, String driverId);

        void editDotResponseCallBack(JSONObject jsonResponse, String driverId);

        void exceptionResponseCallBack(JSONObject jsonResponse, String driverId);
    }

    void checkExceptionAndUpdate(String driverId, boolean isYardMoves, dotWsResponse dotWsResponseListner);
}
