/*
 * Shows modal alert dialogs with one or two buttons and passes each button press to an
 * IAlertCallback along with the caller's request code. Each instance keeps at most one dialog:
 * building a new one dismisses and drops the previous one, so dismissDialog only closes the
 * latest. The Context is held weakly, so dialogs must be built while that Context is still alive;
 * once it is cleared, the builder receives null. Exceptions thrown by the callback are written to
 * the app log and Crashlytics rather than propagated, and the dialog is dismissed either way.
 */
package com.telnovia.v2.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;

/**
 * The type Alerts.
 */
public class Alerts {
    /**
     * A weak reference does not keep the Context from being garbage collected, so get() may return
     * null later.
     */
    private WeakReference<Context> context;
    /**
     * The most recently created dialog. Every show call replaces it, and dismissDialog reads it.
     */
    private AlertDialog dialog;

    /**
     * Instantiates a new Alerts.
     *
     * @param ctx the ctx
     */
    public Alerts(Context ctx) {
        this.context = new WeakReference<Context>(ctx);
    }

    /**
     * it is used to show alter with only one button.
     *
     * @param message the message
     * @param btn_lbl the btn  label
     */
    public void singleButtonAlertDialog(String message, String btn_lbl, final IAlertCallback callback, final Integer request) {
        // The Context is read when the dialog is shown, not when this helper is constructed.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context.get());

        // A positive press reports true with the request value. A null Integer request reaches the
        // callback as null.
        dialog.setPositiveButton(btn_lbl, (dialogInterface, i) -> {
            if (callback != null) {
                try {
                    callback.alertCallback(true, request);
                } catch (Exception e) {
                    // A failing callback is logged and reported instead of thrown, so the dismiss
                    // below still runs.
                    CommonUtils.appendLog(Alerts.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            }
            dialogInterface.dismiss();
        });

        // Any earlier dialog is closed first, so only one alert from this instance is on screen
        // and the field points at it.
        if (this.dialog != null) {
            if (this.dialog.isShowing()) this.dialog.dismiss();
            this.dialog = null;
        }

        this.dialog = dialog.create();
        // Window features must be requested before the dialog is shown, which is why this comes
        // before show().
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither a back press nor an outside tap closes the alert, so the user has to press a
        // button, and that press triggers the callback.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        this.dialog.setMessage(message);
        // A freshly created dialog is not yet showing, so the first branch is the one normally
        // taken.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        } else {
            this.dialog.dismiss();
            this.dialog.show();
        }
    }

    /**
     * it is used to show alter with only two button.
     *
     * @param message        the message
     * @param positiveBtnLbl the btn  label for positive button.
     * @param negativeBtnLbl the btn  label for Negative button
     */
    public void doubleButtonAlertDialog(String message, String positiveBtnLbl, String negativeBtnLbl, final IAlertCallback alertCallback, final int requestCode) {

        // This follows the same build, replace and show sequence as singleButtonAlertDialog, with
        // a second button added.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context.get());
        dialog.setPositiveButton(positiveBtnLbl, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (alertCallback != null) {
                    try {
                        alertCallback.alertCallback(true, requestCode);
                    } catch (Exception e) {
                        CommonUtils.appendLog(Alerts.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                dialogInterface.dismiss();
            }
        });
        // The negative button reports false with the same requestCode, so one callback can tell
        // both answers, and several dialogs, apart.
        dialog.setNegativeButton(negativeBtnLbl, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (alertCallback != null) {
                    try {
                        alertCallback.alertCallback(false, requestCode);
                    } catch (Exception e) {
                        CommonUtils.appendLog(Alerts.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                dialogInterface.dismiss();
            }
        });

        // As in the single-button case, any earlier dialog is closed before the new one replaces
        // it.
        if (this.dialog != null) {
            if (this.dialog.isShowing()) this.dialog.dismiss();
            this.dialog = null;
        }

        this.dialog = dialog.create();
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);
        this.dialog.setMessage(message);
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        } else {
            this.dialog.dismiss();
            this.dialog.show();
        }
    }

    /**
     * Dismiss dialog.
     */
    public void dismissDialog() {
        // Does nothing when no dialog was ever created or the current one is already closed.
        if (this.dialog != null && this.dialog.isShowing())
            this.dialog.dismiss();
    }

}
