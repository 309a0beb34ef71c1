/*
 * Shows a read-only popup for one edited log record: edit time, remark, start and end times and
 * duty status, all read as strings from the fragment arguments. onCreateDialog builds a title-less
 * Dialog sized to 90 percent of the screen, fills the text views and wires the cancel button to
 * dismiss it.
 */
package com.telnovia.v2.dotmanager.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

public class EditedDotHistoryDialog extends DialogFragment implements TraceFieldInterface {
    private Dialog dialog = null;
    /**
     * Holds the trace object handed in through _nr_setTrace; nothing else in this class reads it.
     */
    public Trace _nr_trace;

    /**
     * New Relic's build plugin adds this to each TraceFieldInterface class; the build here has no such plugin.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity no dialog is built and null is returned.
        if (getActivity() != null) {
            dialog = new Dialog(getActivity());
            // The no-title feature has to be requested before setContentView, which is why this
            // step comes first.
            if (dialog.getWindow() != null)
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_edited_dot_history);
            DisplayMetrics displaymetrics = new DisplayMetrics();

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            // Example: a 1080 by 1920 pixel screen gives a 972 by 1728 pixel dialog.
            int width = (int) (displaymetrics.widthPixels * 0.90);
            int height = (int) (displaymetrics.heightPixels * 0.90);
            dialog.getWindow().setLayout(width, height);
            // Touching outside closes the dialog, as does the cancel button.
            dialog.setCanceledOnTouchOutside(true);
            Bundle args = getArguments();
            // Without arguments the text views keep whatever text the layout gives them.
            if (args != null) {
                ((PlayTextView) dialog.findViewById(R.id.edit_timestamp_txt)).setText(args.getString("recordUpdatedTime"));
                ((PlayTextView) dialog.findViewById(R.id.edit_comment_txt)).setText(args.getString("remarkDesc"));
                ((PlayBoldTextView) dialog.findViewById(R.id.start_time_txt)).setText(args.getString("startTime"));
                ((PlayBoldTextView) dialog.findViewById(R.id.end_time_txt)).setText(args.getString("endTime"));
                ((PlayBoldTextView) dialog.findViewById(R.id.duty_status_txt)).setText(args.getString("logType"));

            }
            dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (dialog != null)
                        dialog.dismiss();
                }
            });
            dialog.show();
        }
        return dialog;
    }
}
