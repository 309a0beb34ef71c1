/*
 * Declares the callback interfaces that presenters use to report back to the dispatch-detail
 * screens: lock lists and unlock-command results for the Noke lock views, and form lists for
 * dispatches, stops and orders. PeripheralsFragment implements PeripheralView and hides its
 * progress dialog in both of its methods.
 */
package com.telnovia.v2.dispatch.detail.view.lock_view;

import com.telnovia.v2.realmdbmodels.FormsDetailObject;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.realmdbmodels.LockDetailObject;

import io.realm.Realm;

import java.util.List;

public interface IperipheralsView {

    interface PeripheralView {
        public void showAlert(String message);

        /**
         * PeripheralsFragment treats 200 as success and only then checks Bluetooth; it opens the
         * lock screen for any code.
         */
        public void responseResult(int status_code);
    }

    interface NokePeripheralView
    {
        public void unlockTokenAPI(String result);
        public void showAlert(String message);
        public void setUnlockCmd(String unlockCmd);
        public void setLockList(List<LockDetailObject> lockList, Realm realm);
        public void showAlertMsg(String message, boolean status);

        /**
         * Overload that takes a separate title and button label, beside the two-argument form
         * above.
         */
        void showAlertMsg(String titleMsg, String msg, String buttonTitle);
    }

    interface NokeStopPeripheralView
    {
        public void unlockTokenAPI(String result);
        public void showAlert(String message);
        public void setUnlockCmd(String unlockCmd);
        public void showAlertMsg(String message, boolean status);
        public void setLockList(List<LockDetailObject> lockList, Realm realm);

        void showAlertMsg(String titleMsg, String msg, String buttonTitle);
    }

    interface NokeUnlockResult
    {
        public void unlockCmdResult(String  unlockCmdResultStatus, String unlockCmdResultMessage);
        public void showAlert(String message);
    }

    interface YlogFormsStopsView
    {
        public void getYlogFormsStopsList(List<FormsDetailObject> formsDetailObjectList, Realm realm);
    }

    interface YlogFormsDispatchView
    {
        public void getYlogFormsDispatchList(List<FormsDetailObject> formsDetailObjectList, Realm realm);
    }

    interface YlogFormsOrderView
    {
        public void getYlogFormsOrdersList(List<FormsOrderDetails> formsOrderDetailObjectList, Realm realm);
    }
}
