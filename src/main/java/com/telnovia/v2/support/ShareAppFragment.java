/*
 * Builds a plain-text share message that ends in the app's store link and hands it to a system
 * chooser when the share button is pressed.
 */
package com.telnovia.v2.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.BaseFragment;

/**
 * Share screen of the support menu: the share button offers a link to this app to any app that
 * can send text.
 */
public class ShareAppFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_app, container, false);
        // BaseFragment.setClick finds btn_share under this view and routes its clicks to onClick
        // below; if the layout lacks that id, nothing is wired.
        setClick(R.id.btn_share, view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The BaseFragment onClick is empty, so this call adds nothing today.
        super.onClick(v);
        if (v.getId() == R.id.btn_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The link uses the running package name, so for a package com.telnovia.v2 it ends in
            // id=com.telnovia.v2 and follows any change of application id.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)
                    + " https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
            // Wrapping in a chooser shows the app picker every time, titled with the share string.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
        }
    }
}
