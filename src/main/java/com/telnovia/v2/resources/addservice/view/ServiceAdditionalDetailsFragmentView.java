/*
 * A fragment that inflates its data-bound layout and keeps a reference to its host activity. It
 * loads no data and registers no listeners. The binding, the root view and the parent reference
 * are all assigned in onCreateView, so they are only valid after that method has run.
 */
package com.telnovia.v2.resources.addservice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentadditionalservicevehicleBinding;
import com.telnovia.v2.utils.BaseFragment;

public class ServiceAdditionalDetailsFragmentView extends BaseFragment {
    FragmentadditionalservicevehicleBinding binding;
    private View view;
    AddServiceVehicleActivity _parent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmentadditionalservicevehicle, container, false);
        // The binding was inflated with attachToRoot set to false because the fragment manager
        // adds the returned root view to the container itself.
        view = binding.getRoot();
        // The cast means this fragment can only be hosted by AddServiceVehicleActivity; any other
        // host throws a ClassCastException here.
        _parent = (AddServiceVehicleActivity) getActivity();

        return view;
    }
}
