/*
 * Lists the locks of the dispatch's stops by reusing the list, empty-page and presenter wiring of
 * NokeLocksFragment, supplying only its own layout text and list type.
 */
package com.telnovia.v2.dispatch.detail.view.lock_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentLockStatusBinding;
import com.telnovia.v2.dispatch.detail.presenter.PeripheralsPresenter;

/**
 * The locks assigned to the dispatch's stops, each row naming its stop, to unlock or
 * override-unlock.
 */
public class NokeStopFragment extends NokeLocksFragment implements IperipheralsView.NokeStopPeripheralView {

    /**
     * Fixed list type this subclass gives in place of the base class's listType().
     */
    @Override
    int listType() {
        return 1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockStatusBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_status, container, false);
        binding.blackPageNokeStops.setText(R.string.no_lock_assigned);
        // PeripheralsPresenter is given this fragment, typed as the NokeStopPeripheralView it
        // implements.
        presenter = new PeripheralsPresenter(this);
        return bindViews(binding.getRoot(), binding.recyclerViewLocks, binding.blackPageNokeStops);
    }
}
