/*
 * Shows a read-only popup with the details of one DOT log entry, built from string arguments. It
 * uses the framework android.app.DialogFragment. onCreateDialog builds a title-less dialog sized
 * to 80% of the screen, then initDotItem binds each argument to its text view and wires the close
 * button. Neither the back key nor an outside tap closes the popup, so the close button is the way
 * out, and it also clears DotFragment.isPopupShowing. An exception while binding is logged, and
 * the dialog keeps whatever fields were filled before the failure.
 */
package com.telnovia.v2.dotmanager.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.PlayBoldTextView;
import com.telnovia.v2.utils.PlayTextView;

public class DotListItemDialogFragment extends DialogFragment {



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDialogDotItem = new Dialog(getActivity());
        // Layout, sizing and binding run only when a window exists; otherwise a bare dialog with
        // no content is returned.
        if (mDialogDotItem.getWindow() != null) {
            mDialogDotItem.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            mDialogDotItem.setContentView(R.layout.view_dot_driver_log);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Dialog takes 80% of the screen in each direction
            int height = (int) (displayMetrics.heightPixels * 0.8);
            // The int casts truncate, so a 1080x1920 display gives a 864x1536 dialog.
            int width = (int) (displayMetrics.widthPixels * 0.8);

            // Setting the size after setContentView keeps it from being overridden by the layout's
            // own dimensions.
            mDialogDotItem.getWindow().setLayout(width,height);

            initDotItem(mDialogDotItem);

            // Both the Dialog and the fragment are made non-cancelable, which blocks the back key
            // and outside taps.
            mDialogDotItem.setCancelable(false);
            setCancelable(false);
            mDialogDotItem.show();
        }

        return mDialogDotItem;
    }

    private void initDotItem(Dialog mDialogDotItem) {
        try {
            // With no arguments this is null, and the first getString below throws; the catch then
            // logs it, leaving the close button wired but the fields empty.
            Bundle mBundle =getArguments();

            ((ImageView) mDialogDotItem.findViewById(R.id.close_dotItem_dialog)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Within this class the flag is reset only here, because the popup has no
                    // other way to be closed.
                    DotFragment.isPopupShowing=false;
                    mDialogDotItem.dismiss();
                }
            });

            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvStartTimeDotListItemPopup)).setText(mBundle.getString("listItemdot_starttime"));
            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvEndTimeDotListItemPopup)).setText(mBundle.getString("listItemdot_endtime"));
            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvStartlocationDotListItemPopup)).setText(mBundle.getString("listItemdot_startlocation"));
            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvEndlocationDotListItemPopup)).setText(mBundle.getString("listItemdot_endlocation"));
            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvStatusDotListItemPopup)).setText(mBundle.getString("listItemdot_status"));
            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvStartOdometerDotListItemPopup)).setText(mBundle.getString("listItemdot_startodometer"));
            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvEndOdometerDotListItemPopup)).setText(mBundle.getString("listItemdot_endodometer"));
            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvVehicleDotListItemPopup)).setText(mBundle.getString("listItemdot_vehicle"));
            ((PlayTextView)mDialogDotItem.findViewById(R.id.tvDistanceDotListItemPopup)).setText(mBundle.getString("listItemdot_distance"));

            // This suffix is appended to the distance and both odometer labels, for example
            // "Distance " followed by the value; an absent key produces the text "null".
            String kmMileValue =mBundle.getString("listItemdot_kmMileValuepop");

            ((PlayBoldTextView)mDialogDotItem.findViewById(R.id.tvDistanceLableDotListItemPopup)).setText("Distance "+kmMileValue);
            ((PlayBoldTextView)mDialogDotItem.findViewById(R.id.tvStartOdometerLableDotListItemPopup)).setText("Start Odometer "+kmMileValue);
            ((PlayBoldTextView)mDialogDotItem.findViewById(R.id.tvEndOdometerLableDotListItemPopup)).setText("End Odometer  "+kmMileValue);

        } catch (Exception e) {
            CommonUtils.appendLog("Error in showing image in ReasonDialogFragment :: "+CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }
}
