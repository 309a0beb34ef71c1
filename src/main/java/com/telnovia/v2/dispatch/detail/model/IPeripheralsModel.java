/*
 * Declares operations for lock lists, lock and unlock calls, and form lists at dispatch, stop and
 * order level. Most methods take a WSResponse that receives lists, alerts and numeric action
 * codes. getFormsList and getOrdersFormsList take no WSResponse parameter.
 */
package com.telnovia.v2.dispatch.detail.model;

import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.LockDetailObject;

import io.realm.Realm;

import java.util.List;

public interface IPeripheralsModel {

    public void getFormsList(String date, String dispatchID);
    public void callOverrideLockUnlockAPI(String braceletKey,boolean isUnlock,WSResponse wsResponse);
    public void getNokeLockList(String dispatchID,int stopId ,WSResponse wsResponse);
    public void callLockUnlockAPI(String braceletKey, boolean isUnlock, WSResponse wsResponse);
    public void getLockList(String dispatchID, String date, WSResponse wsResponse);

    void getYFormsList(String date, int stopId, WSResponse wsResponse);

    void getOrdersFormsList(String date, String dispatchID,String stopId);

    /**
     * Several result callbacks hand over a Realm together with their list. showAlertMessage has
     * two overloads: one takes a message with a failure flag, the other takes three strings.
     */
    interface WSResponse{
        void setNokeLockList(List<LockDetailObject> nokeLockList, Realm realm);
        void showAlertMessage(String messageToDisplay,boolean isFailure);
        void setFormsDispatchList(List<FormsDetailObject> fileList, Realm realminstance);
        void setFormsStopsList(List<FormsDetailObject> fileList, Realm mockRealm);
        void setFormsOrdersList(List<FormsOrderDetails> fileList, Realm mockRealm);
        void showAlert(String noKeyFound);
        void unlockTokenAPI(String token);
        void setNokeStopLockList(List<LockDetailObject> nokeLockList, Realm mockRealm);
        void unlockAPIResult(String result);
        void showAlertMessage(String success, String statusDone, String ok);

        void response(int action);
    }



}
