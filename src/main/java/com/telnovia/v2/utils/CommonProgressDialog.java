package com.telnovia.v2.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telnovia.v2.R;

/**
 * The app's blocking wait indicators. The loader is a bare spinner; the progress dialog adds a
 * "please wait" line. At most one of each is shown at a time, and hiding one that is not showing
 * does nothing.
 */
public class CommonProgressDialog {

    private static final String TAG = "CommonProgressDialog";

    private static Dialog loader;
    private static Dialog progDialog;

    private CommonProgressDialog() {
    }

    public static void showLoader(Context context) {
        loader = show(loader, context, null);
    }

    public static void hideLoader() {
        loader = dismiss(loader);
    }

    /**
     * Hides the loader; the activity is not needed, as only one loader can be showing.
     */
    public static void hideLoader(Activity activity) {
        hideLoader();
    }

    public static void dismissLoader() {
        hideLoader();
    }

    public static void showProgDialog(Context context) {
        progDialog = show(progDialog, context, context.getString(R.string.please_wait));
    }

    public static void hideProgDialog() {
        progDialog = dismiss(progDialog);
    }

    private static Dialog show(Dialog current, Context context, String message) {
        if (current != null && current.isShowing()) {
            return current;
        }
        // A finishing activity cannot show a window; the wait is then simply not shown.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        if (message != null) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            content.addView(text);
        }
        dialog.setContentView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // The window of the context is gone (for example a destroyed activity).
            Log.e(TAG, "show: " + e);
            return null;
        }
        return dialog;
    }

    private static Dialog dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // Its activity has already been destroyed.
                Log.e(TAG, "dismiss: " + e);
            }
        }
        return null;
    }
}
