/*
 * Support menu whose four buttons each open a page through the host activity, which must implement
 * OnFragmentInteractionListener. Help, debug and contact all pass the same HelpFragment instance
 * with different titles; share opens a new ShareAppFragment.
 */
package com.telnovia.v2.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telnovia.v2.R;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.Constants;

public class SupportFragment extends BaseFragment {

    private OnFragmentInteractionListener mListener;

    private HelpFragment helpFragment;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_support, container, false);
        // One HelpFragment is created per view creation and reused by three buttons.
        helpFragment = new HelpFragment();
        // Registers the four buttons; onClick below switches on these same ids.
        setClick(R.id.btn_help, view);
        setClick(R.id.btn_debug, view);
        setClick(R.id.btn_share_app, view);
        setClick(R.id.btn_contact_us, view);
        return view;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_help:
                // Each button sets Constants.isBackPressed to true before asking the host to show
                // the chosen fragment with its title.
                Constants.isBackPressed = true;
                mListener.onFragmentInteraction(helpFragment, getString(R.string.help));
                break;
            case R.id.btn_debug:
                Constants.isBackPressed = true;
                mListener.onFragmentInteraction(helpFragment, getString(R.string.debug));
                break;
            case R.id.btn_share_app:
                Constants.isBackPressed = true;
                mListener.onFragmentInteraction(new ShareAppFragment(), getString(R.string.share));
                break;
            case R.id.btn_contact_us:
                Constants.isBackPressed = true;
                mListener.onFragmentInteraction(helpFragment, getString(R.string.contact));
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a host without the listener fails at once rather than later on a click.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment no longer holds the host activity.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Fragment fragment, String title);
    }
}
