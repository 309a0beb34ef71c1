/*
 * Shows a fixed-width prompt asking the user to complete an inspection at login or at logout,
 * chosen by the "ISLogin" argument. Go closes it and starts InspectionActivityDot with the same
 * flag. Skip clears inspection flags in AppPreferences and, when "isSkipLogout" is set, clears
 * that flag and calls the IInspectionCallBack given to setCallback. The dialog width is set to 90%
 * of the screen on creation and again on each configuration change.
 */
package com.telnovia.v2.dashboardDriver.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.telnovia.v2.R;
import com.telnovia.v2.inspection.InspectionActivityDot;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.IInspectionCallBack;
import com.telnovia.v2.utils.PlayTextView;

public class InspectionDialog extends DialogFragment {

    public static final String TAG = "InspectionDialog";
    private Dialog dialog = null;
    private AppCompatActivity _parent;
    private AppPreferences _prefs;
    /**
     * Copied from the "ISLogin" argument; it picks the prompt text and is forwarded to the
     * inspection screen.
     */
    private boolean isLogin;

    private IInspectionCallBack iInspectionCallBack;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Recomputed because widthPixels changes with rotation; a 1080-pixel-wide screen gives a
        // 972-pixel dialog.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (int) (displayMetrics.widthPixels * 0.9);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(width, height);
    }




    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            dialog = new Dialog(getActivity());
            if (dialog.getWindow() != null)
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.inspection_dialog_lay);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = (int) (displayMetrics.widthPixels * 0.9);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            // Taps outside the dialog leave it open, so the prompt waits for a button.
            dialog.setCanceledOnTouchOutside(false);

            _parent = (AppCompatActivity) getActivity();
            PlayTextView txt = dialog.findViewById(R.id.edt_txt_shape);

            if (getArguments() != null) {
                isLogin = getArguments().getBoolean("ISLogin");
                if (isLogin){
                    txt.setText(getString(R.string.inspection_mendaory_please_complete_login));
                }else {
                    txt.setText(getString(R.string.inspection_mendaory_please_complete_logout));
                }
                // _prefs is set only when arguments exist, and the Skip handler reads it, so
                // callers need to supply arguments.
                _prefs = AppPreferences.getAppPreferences(_parent);
            }

            // Go writes no preferences here and passes isLogin on so the inspection screen knows
            // which event it is for.
            dialog.findViewById(R.id.go_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null){
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), InspectionActivityDot.class);
                        intent.putExtra("ISLogin",isLogin);
                        startActivity(intent);

                    }
                }
            });


            dialog.findViewById(R.id.skip_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog != null){
                        // Skip always clears the ISLogin preference; in the logout case it also
                        // switches the prompt text to the login message before the dialog closes.
                        _prefs.putBooleanValue("ISLogin", false);
                        if (isLogin){
                            _prefs.putBooleanValue("ISLogin", false);
                        }else {
                            txt.setText(getString(R.string.inspection_mendaory_please_complete_login));
                        }
                        dialog.dismiss();
                        // Within this handler the callback runs only when a logout skip is
                        // pending, and ISLogout and isSkipLogout are reset first, so a later skip
                        // does not repeat it unless isSkipLogout is set again.
                        if (_prefs.getBooleanValue("isSkipLogout")){
                            _prefs.putBooleanValue("ISLogout", false);
                            _prefs.putBooleanValue("isSkipLogout", false);
                            _prefs.putBooleanValue("isSkipLogout", false);
                            iInspectionCallBack.inspectionCallBack();
                        }
                    }
                }
            });
            dialog.show();
        }
        return dialog;
    }

    /**
     * The context must implement IInspectionCallBack or the cast throws ClassCastException; this
     * should be called before the user can press Skip.
     */
    public void setCallback(Context context) {
        iInspectionCallBack = (IInspectionCallBack) context;;
    }
}
