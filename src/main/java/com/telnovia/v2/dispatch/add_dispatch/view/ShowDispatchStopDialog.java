/*
 * Shows a dialog fragment that fills the full screen width and 90 percent of its height, with an
 * add-stop title and a close button. The stop list is packed into the arguments bundle under
 * STOP_BEAN_DATA by newInstance, and onCreateDialog builds the window, sizes it, wires the header
 * through init and shows it.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.utils.Alerts;

import java.util.ArrayList;

public class ShowDispatchStopDialog extends DialogFragment implements View.OnClickListener {
    private Alerts alerts;
    private Dialog addDispatchStopDialog;
    private static String STOP_BEAN_DATA = "STOP_BEAN_DATA";

    public ShowDispatchStopDialog() {
    }

    /**
     * Arguments are used instead of constructor parameters so the stop list is saved with the
     * fragment and survives recreation.
     */
    public static ShowDispatchStopDialog newInstance(ArrayList<StopDetailBean> stopList) {
        ShowDispatchStopDialog frag = new ShowDispatchStopDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(STOP_BEAN_DATA, stopList);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addDispatchStopDialog = new Dialog(getActivity());
        // Content, sizing and header setup run only when the dialog has a window; otherwise the
        // bare dialog is returned.
        if (addDispatchStopDialog.getWindow() != null) {
            addDispatchStopDialog.setContentView(R.layout.add_stop_detail_item);
            alerts = new Alerts(getActivity());
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // For example, a display 2000 px tall and 1080 px wide gives a 1800 by 1080 window.
            int height = (int) (displaymetrics.heightPixels * .9);
            int width = (int) (displaymetrics.widthPixels * 1.0);

            addDispatchStopDialog.getWindow().setLayout(width, height);

            // Runs after setContentView, because init looks up views in that layout.
            init();
            addDispatchStopDialog.show();
        }
        return addDispatchStopDialog;
    }

    /**
     * Hides the logo, sets the title and shows the close button, which is wired to onClick.
     */
    void init() {
        TextView txt_title = addDispatchStopDialog.findViewById(R.id.txt_title);
        addDispatchStopDialog.findViewById(R.id.logo_header).setVisibility(View.GONE);
        txt_title.setText(R.string.add_stop);
        ImageView closeDialogBtn = addDispatchStopDialog.findViewById(R.id.img_close_btn);
        closeDialogBtn.setVisibility(View.VISIBLE);

        closeDialogBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_close_btn) {

            addDispatchStopDialog.dismiss();
        }
    }
}
