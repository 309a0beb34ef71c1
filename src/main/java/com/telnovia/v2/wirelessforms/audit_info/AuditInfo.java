/*
 * Builds the approval history dialog itself, sized to 90% of the display width and 80% of its
 * height. It fills the list with an ApprovalHistoryAdapter over the records passed in the
 * arguments, and closes from a cross icon. When no activity is attached, no dialog is built and
 * the default from DialogFragment is returned instead. The New Relic agent sets the trace field
 * through _nr_setTrace.
 */
package com.telnovia.v2.wirelessforms.audit_info;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.telnovia.v2.R;
import com.telnovia.v2.wirelessforms.audit_info.adapter.ApprovalHistoryAdapter;

import java.util.ArrayList;

/**
 * Approval history dialog. It expects an ArrayList of com.telnovia.v2.dtos.AuditInfo under the
 * argument key "audit_info_list"; the DTO shares this class's simple name, hence the fully
 * qualified type.
 */
public class AuditInfo extends DialogFragment  implements TraceFieldInterface {

    /**
     * Null until onCreateDialog builds it; init and the close listener both read it.
     */
    private Dialog mDialog;
    public  Trace _nr_trace;

    /**
     * Set by the New Relic agent, as its build plugin adds to each TraceFieldInterface.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity mDialog stays null, so the return below falls back to
        // super.onCreateDialog.
        if (getActivity() != null) {
            mDialog = new Dialog(getActivity());
            mDialog.setContentView(R.layout.fragment_audit_info);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int displayWidth = displayMetrics.widthPixels;
            int displayHeight = displayMetrics.heightPixels;
            // The cast truncates, e.g. a 1080 x 1920 display gives a 972 x 1536 window.
            int dialogWindowWidth = (int) (displayWidth * 0.9);
            int dialogWindowHeight = (int) (displayHeight * 0.8);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);
            }

            // Runs after setContentView, because init looks up views inside the dialog's content.
            init();

            // Taps outside the dialog do not close it; the cross icon dismisses it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }

        return mDialog == null ? super.onCreateDialog(savedInstanceState) : mDialog;
    }

    /**
     * method to initialize UI
     */
    private void init() {
        if (mDialog != null) {

            RecyclerView audit_list = mDialog.findViewById(R.id.audit_list);
            audit_list.setLayoutManager(new LinearLayoutManager(getActivity()));

            ImageView cross_img = mDialog.findViewById(R.id.cross_img);
            cross_img.setOnClickListener(view-> mDialog.dismiss());

            // With no arguments the list gets no adapter and stays empty.
            if (getArguments() != null) {
                // Unchecked cast: the argument must hold an ArrayList of the DTO type, which the
                // adapter indexes directly.
                ArrayList<com.telnovia.v2.dtos.AuditInfo> auditInfos = (ArrayList<com.telnovia.v2.dtos.AuditInfo>) getArguments().getSerializable("audit_info_list");
                ApprovalHistoryAdapter adapter = new ApprovalHistoryAdapter(getActivity(), auditInfos);
                audit_list.setAdapter(adapter);
            }
        }
    }
}
