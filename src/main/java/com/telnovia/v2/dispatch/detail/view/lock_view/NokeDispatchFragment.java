/*
 * The dispatch-level lock list. It inflates the shared lock-list layout and sets its empty text,
 * and leaves loading, scanning and unlocking to NokeLocksFragment.
 */
package com.telnovia.v2.dispatch.detail.view.lock_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentLockListBinding;
import com.telnovia.v2.dispatch.detail.presenter.PeripheralsPresenter;

/**
 * The locks assigned to the dispatch itself, each to unlock or override-unlock.
 */
public class NokeDispatchFragment extends NokeLocksFragment implements IperipheralsView.NokePeripheralView {

    @Override
    int listType() {
        // Type 0 also hides the stop column in each lock row.
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_list, container, false);
        binding.blackPageNokeDispatch.setText(R.string.no_lock_assigned);
        // Must be set before bindViews, which calls presenter.getNokeLockList straight away.
        presenter = new PeripheralsPresenter(this);
        return bindViews(binding.getRoot(), binding.recyclerViewLocks, binding.blackPageNokeDispatch);
    }
}
