/*
 * The Forms tab host, where three buttons pick which list fragment fills forms_container. Each
 * pick builds a fresh child fragment, gives it this fragment's arguments and replaces the previous
 * child. The buttons' selected state follows the new child's type.
 */
package com.telnovia.v2.dispatch.detail.view.lock_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentFormStopBinding;
import com.telnovia.v2.utils.BaseFragment;

/**
 * Forms tab of the dispatch: the forms assigned to the dispatch, to its stops or to its orders,
 * picked by the three buttons on top and shown in forms_container with this fragment's arguments.
 */
public class FormStopFragment extends BaseFragment {

    private FragmentFormStopBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_form_stop, container, false);
        binding.formsDispatchLayout.setOnClickListener(this);
        binding.stopContainerLayout.setOnClickListener(this);
        binding.orderContainerLayout.setOnClickListener(this);
        // Opens on the dispatch list.
        showForms(R.id.forms_dispatch_layout);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // showForms treats any id other than the stop and order buttons as the dispatch button.
        showForms(v.getId());
    }

    private void showForms(int tabId) {
        Fragment fragment;
        if (tabId == R.id.stop_container_layout) {
            fragment = new FormsStopsTab();
        } else if (tabId == R.id.order_container_layout) {
            fragment = new FormsOrdersTab();
        } else {
            fragment = new FormsDispatchTab();
        }
        // Derived from the child's type, so exactly one button is drawn selected.
        binding.formsDispatchLayout.setSelected(fragment instanceof FormsDispatchTab);
        binding.stopContainerLayout.setSelected(fragment instanceof FormsStopsTab);
        binding.orderContainerLayout.setSelected(fragment instanceof FormsOrdersTab);
        // The children read dispatchId from these arguments, and FormsAdapter reads selectedDate
        // and actualDispatchId from them.
        fragment.setArguments(getArguments());
        // replace keeps one child in the container. Tapping the current button again builds a new
        // child, which reloads its list in onResume.
        getChildFragmentManager().beginTransaction().replace(R.id.forms_container, fragment).commit();
    }
}
