/*
 * Shows a title-less dialog sized to 90% of the screen, with a title and one image taken from the
 * fragment arguments. onCreateDialog builds the dialog, stores it in mDialog and fills it through
 * init. init either loads the "uri" argument into one image view with Glide, or passes the
 * "imageuri" argument to CommonUtils.getBitmapFrom64 for a second image view.
 * onConfigurationChanged reuses mDialog to re-apply the same 90% size, so it depends on
 * onCreateDialog having run first.
 */
package com.telnovia.v2.pod.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.CommonUtils;

public class ReasonDialogFragment extends DialogFragment  {

    Dialog mDialog;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The casts truncate: on a 1080 x 1920 screen this gives height 1728 and width 972.
        int height = (int) (displayMetrics.heightPixels * 0.9);
        int width = (int) (displayMetrics.widthPixels * 0.9);
        // Uses the dialog stored by onCreateDialog, so it would fail if a configuration change
        // arrived before the dialog was created.
        mDialog.getWindow().setLayout(width, height);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        mDialog = new Dialog(getActivity());
        // If the dialog has no window, no layout or content is set and the bare dialog is
        // returned.
        if (mDialog.getWindow()!=null) {
            // The no-title feature must be requested before setContentView, because Android
            // rejects feature requests once content has been added.
            mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.custom_show_reason_dialog);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = (int) (displayMetrics.heightPixels * 0.9);
            int width = (int) (displayMetrics.widthPixels * 0.9);
            mDialog.getWindow().setLayout(width, height);
            // init looks views up by id, so it must come after setContentView.
            init(mDialog);
            mDialog.show();
        }

        return mDialog;


    }

    private void init(Dialog dialog){
        try {


            TextView titleText = dialog.findViewById(R.id.reason_text);

            // A missing or empty "title" argument falls back to the physical_pod string resource.
            if (!TextUtils.isEmpty(getArguments().getString("title"))) {
                titleText.setText(getArguments().getString("title"));
            } else {
                titleText.setText(getString(R.string.physical_pod));
            }
            ImageView crossImg;

            ImageView reasonImage, wfImage;
            crossImg = dialog.findViewById(R.id.cross_img);
            reasonImage = dialog.findViewById(R.id.reason_image);
            crossImg.setOnClickListener(view -> dialog.dismiss());

            String imageuri = getArguments().getString("uri");

            // Exactly one of the two image views is visible: a non-null "uri" shows reason_image,
            // and otherwise wf_image is shown.
            if (imageuri != null){
                Uri uri = Uri.parse(imageuri);
                reasonImage.setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.wf_image).setVisibility(View.GONE);
                Glide.with(getActivity().getApplicationContext())
                        .load(uri)
                        .into(reasonImage);
            }else{
                reasonImage.setVisibility(View.GONE);
                wfImage = dialog.findViewById(R.id.wf_image);
                wfImage.setVisibility(View.VISIBLE);
                // Disk caching is switched off for this image, which comes from a bitmap built
                // from the "imageuri" argument rather than from a URI.
                Glide.with(getActivity())
                        .load(CommonUtils.getBitmapFrom64(getArguments().getString("imageuri")))
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(wfImage);
            }

        } catch (Exception e) {
            // Any failure in init is logged and swallowed, so the dialog still shows whatever
            // views were already set.
            CommonUtils.appendLog("Error in showing image in ReasonDialogFragment :: " + CommonUtils.stackTrackInString(e));
            e.printStackTrace();
        }
    }
}
