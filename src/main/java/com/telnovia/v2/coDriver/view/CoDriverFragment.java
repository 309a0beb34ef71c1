/*
 * Inflates a base-values layout with data binding and registers its image for clicks through
 * BaseFragment. While the stored "ISLogin" preference is true, each creation of the view opens the
 * inspection selection dialog, passing an ISLogin argument set to true. A click on the image only
 * stores the base-values string in the title field.
 */
package com.telnovia.v2.coDriver.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.coDriver.presenter.ICoDriverPresenter;
import com.telnovia.v2.dashboardDriver.view.InspectionDialog;
import com.telnovia.v2.databinding.FragmentProfileValuesFragmentBinding;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;

/**
 * Fragment showing the base values entry; on first login it opens the
 * inspection selection dialog.
 */
public class CoDriverFragment extends BaseFragment {

    /**
     * Binding for the inflated layout; set anew on each onCreateView.
     */
    private FragmentProfileValuesFragmentBinding binding;
    private String title;
    private View view;
    private Intent intent;
    ICoDriverPresenter presenter;

    /**
     * Constructor
     */
    public CoDriverFragment() {
    }

    /**
     * @param savedInstanceState to keep the data across configuration changes
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and shows the inspection dialog after login.
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_values_fragment, container, false);
        view =binding.getRoot();
        // The id and view go to BaseFragment.setClick, and onClick below matches the same id.
        setClick(binding.imgBaseValues.getId(), binding.imgBaseValues);
                // This runs on every onCreateView, so the dialog opens again each time the view is
                // recreated while the preference stays true.
                if (AppPreferences.getAppPreferences(getActivity()).getBooleanValue("ISLogin")) {
            InspectionDialog inspectionDialog = new InspectionDialog();
            Bundle args = new Bundle();
            args.putBoolean("ISLogin", true);
            inspectionDialog.setArguments(args);
            // The tag names the dialog in the activity's fragment manager; getActivity must be
            // non-null here, so the fragment has to be attached.
            inspectionDialog.show(getActivity().getSupportFragmentManager(), "INSPECTION SELECTION");


                }

        return view;

    }

    @Override
    public void onClick(View v) {
        // BaseFragment's click handling runs first.
        super.onClick(v);
        if (v.getId() == R.id.img_base_values) {
            title = getString(R.string.base_values);
        }
    }

}
