/*
 * Shows the string array passed under the argument key "items" in a dialog with no title bar,
 * sized to 90% of the display width and 80% of its height. It uses the platform
 * android.app.DialogFragment. The shared dialog layout's first section is hidden, leaving only the
 * list, which DataListAdapter fills.
 */
package com.telnovia.v2.wirelessforms.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.telnovia.v2.R;
import com.telnovia.v2.wirelessforms.adapter.DataListAdapter;

public class DataListDialog extends DialogFragment implements TraceFieldInterface {
    
    private LinearLayout linearLayout_1;
    private String[] items;
    private RecyclerView recyclerView;
    private DataListAdapter adapter;
    private Dialog dialog;

    public  Trace _nr_trace;

    /**
     * Set by the New Relic agent, as its build plugin adds to each TraceFieldInterface.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view and adapter references when the fragment is destroyed, so they can be
        // collected even if the fragment object lingers.
        recyclerView = null;
        adapter = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        // Must come before setContentView; the platform rejects requestFeature once content has
        // been set.
        if (dialog.getWindow() != null)
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_fragment);

        linearLayout_1 = dialog.findViewById(R.id.linearLayout_1);
        // This section of the shared layout is used by other dialogs; here only the list is shown.
        linearLayout_1.setVisibility(View.GONE);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        int dialogWindowHeight = (int) (displayHeight * 0.8);
        int dialogWindowWidth = (int) (displayWidth * 0.9);
        dialog.getWindow().setLayout(dialogWindowWidth, dialogWindowHeight);

        // Requires arguments holding a non-null array under "items", because the adapter reads its
        // length.
        items = getArguments().getStringArray("items");

        // Runs after items is read, since the adapter is built over that array.
        init(dialog);

        dialog.show();
        return dialog;
    }

    private void init(Dialog dialog) {
        recyclerView = dialog.findViewById(R.id.item_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DataListAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
    }
}
