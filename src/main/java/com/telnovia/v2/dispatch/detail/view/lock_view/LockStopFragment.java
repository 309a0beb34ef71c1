package com.telnovia.v2.dispatch.detail.view.lock_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentLockStopBinding;
import com.telnovia.v2.utils.BaseFragment;

/**
 * Locks tab of the dispatch: the dispatch's own locks (NokeDispatchFragment) or its stops' locks
 * (NokeStopFragment), picked by the two buttons on top. Both get this fragment's arguments.
 */
public class LockStopFragment extends BaseFragment {

    private FragmentLockStopBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_stop, container, false);
        binding.nokeDispatchLayout.setOnClickListener(this);
        binding.stopContainerLayout.setOnClickListener(this);
        showLocks(true);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.noke_dispatch_layout) {
            showLocks(true);
        } else if (v.getId() == R.id.stop_container_layout) {
            showLocks(false);
        }
    }

    /**
     * True shows the dispatch locks, false the stop locks; the chosen tab is drawn selected.
     */
    private void showLocks(boolean isDispatch) {
        binding.dispatchLockLayout.setVisibility(isDispatch ? View.VISIBLE : View.GONE);
        binding.stopLockLayout.setVisibility(isDispatch ? View.GONE : View.VISIBLE);
        binding.nokeDispatchLayout.setSelected(isDispatch);
        binding.stopContainerLayout.setSelected(!isDispatch);
        Fragment fragment = isDispatch ? new NokeDispatchFragment() : new NokeStopFragment();
        fragment.setArguments(getArguments());
        getChildFragmentManager().beginTransaction()
                .replace(isDispatch ? R.id.dispatch_lock_container : R.id.stop_lock_container, fragment)
                .commit();
    }
}
