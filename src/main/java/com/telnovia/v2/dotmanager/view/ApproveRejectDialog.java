/*
 * Shows a title-less dialog that collects a comment and passes it, with the status from the
 * "status" argument, to an IApproveRejectCallback. If no callback was set beforehand, the fragment
 * in R.id.body_layout is cast to the callback. Cancel only dismisses the dialog. Submit dismisses
 * it and then calls approveCallback with the comment text and the status. The exception is the
 * "Reject" status, where an empty comment shows a toast and leaves the dialog open.
 */
package com.telnovia.v2.dotmanager.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayEditText;

public class ApproveRejectDialog extends DialogFragment {

    /**
     * Stays null when there is no activity, and then onCreateDialog returns null.
     */
    private Dialog dialog = null;
    /**
     * The empty default means that, with no arguments bundle, submit takes the non-reject branch.
     */
    String status = "";
    private IApproveRejectCallback approveRejectCallback;

    /**
     * Should be called before submit is tapped; after a recreation the DOT log shown in
     * body_layout is used. The object must implement IApproveRejectCallback or the cast throws.
     */
    public void setCallback(Object object){
        approveRejectCallback =(IApproveRejectCallback) object;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getActivity() != null) {
            // A callback already set through setCallback takes priority over the body_layout
            // fallback.
            if (approveRejectCallback == null) {
                setCallback(getActivity().getSupportFragmentManager().findFragmentById(R.id.body_layout));
            }
            this.dialog = new Dialog(getActivity());
            if (dialog.getWindow() != null) {
                // Android requires requestFeature before setContentView, so this has to stay ahead
                // of the layout call.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.setContentView(R.layout.approve_reject_dialog);
            // Tapping outside closes the dialog without any callback, just like cancel.
            dialog.setCanceledOnTouchOutside(true);

            if(getArguments()!=null){
                status =getArguments().getString("status");
            }

            dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ApproveRejectDialog.this.dialog!=null){
                        dialog.dismiss();
                    }
                }
            });

            dialog.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A rejection requires a non-empty comment
                    if(status.equals("Reject")){
                        if(((PlayEditText)dialog.findViewById(R.id.edt_comment)).getText().toString()!=null
                                && ((PlayEditText)dialog.findViewById(R.id.edt_comment)).getText().toString().length()>0){

                            if(ApproveRejectDialog.this.dialog!=null){
                                ApproveRejectDialog.this.dialog.dismiss();
                            }
                            // The dismissed Dialog object still exists, so reading edt_comment
                            // after dismiss still returns the typed text.
                            approveRejectCallback.approveCallback(((PlayEditText)dialog.findViewById(R.id.edt_comment)).getText().toString(),status);

                        }else{
                            Toast.makeText(getActivity(),getString(R.string.please_fill_comment),Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        if(ApproveRejectDialog.this.dialog!=null){
                            ApproveRejectDialog.this.dialog.dismiss();
                        }
                        // Every status other than "Reject" is submitted even when the comment is
                        // empty.
                        approveRejectCallback.approveCallback(((PlayEditText)dialog.findViewById(R.id.edt_comment)).getText().toString(),status);
                    }


                }
            });

            dialog.show();
        }
        return this.dialog;
    }


}
