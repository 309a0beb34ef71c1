/*
 * Shows a modal dialog for entering a remark. onCreateDialog builds a plain Dialog from a layout,
 * sizes it to the screen, labels it with the "remarkFor" argument and wires two buttons. OK passes
 * the typed text, the "remarkAdapter" flag and the "remarkIndex" value to the listener registered
 * through setRemarkCallback.
 */
package com.telnovia.v2.inspection;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayEditText;
import com.telnovia.v2.utils.PlayTextView;

/**
 * Remark Dialog Fragment class
 */

public class RemarkFragmentDialog extends DialogFragment {
    /**
     * Kept in a field so the button listeners can dismiss it; it stays null, and null is returned,
     * when no activity is attached.
     */
    private Dialog dialog = null;
    private IRemaksEditer iRemaksEditer;
    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(getActivity() != null) {
            dialog = new Dialog(getActivity());
            if (dialog.getWindow() != null) {
                // Must come before setContentView, since Android rejects window feature requests
                // once content is set.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.setContentView(R.layout.remark_dialog_layout);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The dialog takes 45% of screen height on phones and 30% on tablets; a
            // 1920-pixel-tall phone gets 864 pixels, and width is 90%, e.g. 972 of 1080.
            double height = .45;
            if (CommonUtils.isTablet(getActivity())) {
                height = .3;
            }
            int dialogWindowHeight = (int) (displayMetrics.heightPixels * height);
            int dialogWindowWidth = (int) (displayMetrics.widthPixels * .9);
            dialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);
            dialog.setCanceledOnTouchOutside(false);

            String remarkfor = "";
            if (getArguments()!=null) {
                // Bundle.getString yields null for a missing key, and the label then reads "Enter
                // remark for null".
                remarkfor = getArguments().getString("remarkFor");
            }
            ((PlayEditText)dialog.findViewById(R.id.edt_remarkDese)).setText("");
            ((PlayTextView)dialog.findViewById(R.id.tv_remarkfor)).setText("Enter remark for "+
                    remarkfor);
            dialog.findViewById(R.id.btnRemarkCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.findViewById(R.id.btnRemarkOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no callback set, OK neither reports the text nor closes the dialog.
                    if(iRemaksEditer != null) {
                        iRemaksEditer.remarkDeseCallBack(((PlayEditText)dialog.findViewById(R.id.edt_remarkDese)).getText().toString(),
                                getArguments().getBoolean("remarkAdapter"),
                                getArguments().getInt("remarkIndex")
                        );
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
        return dialog;
    }
    public void setRemarkCallback(Object object) {
        // Throws ClassCastException right here unless the object implements IRemaksEditer.
        iRemaksEditer = (IRemaksEditer) object;
    }
}
