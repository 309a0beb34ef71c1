/*
 * Lists the forms tied to the dispatch's orders. onResume requests list type 2 for the dispatchId
 * argument. getYlogFormsOrdersList shows what it receives through FormsAdapter.show, posted to the
 * UI thread.
 */
package com.telnovia.v2.dispatch.detail.view.lock_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentFormsOrderBinding;
import com.telnovia.v2.dispatch.detail.presenter.IPeripheralsPresenter;
import com.telnovia.v2.dispatch.detail.presenter.PeripheralsPresenter;
import com.telnovia.v2.realmdbmodels.FormsOrderDetails;
import com.telnovia.v2.utils.BaseFragment;

import io.realm.Realm;

import java.util.List;

/**
 * The forms assigned to the dispatch's orders, read from Realm each time the tab shows, so a form
 * submitted meanwhile shows as submitted.
 */
public class FormsOrdersTab extends BaseFragment implements IperipheralsView.YlogFormsOrderView {

    private FragmentFormsOrderBinding binding;
    private IPeripheralsPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forms_order, container, false);
        // The presenter is built with this fragment as the view it reports to.
        presenter = new PeripheralsPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without arguments, no list is requested.
        if (getArguments() != null) {
            // The list is requested again on every resume, so a form filled in YLogFormsActivity
            // shows as submitted on return.
            presenter.getYLogFormsList(getArguments().getString("dispatchId"), 2);
        }
    }

    @Override
    public void getYlogFormsOrdersList(List<FormsOrderDetails> forms, Realm realm) {
        if (getActivity() != null) {
            // The update is posted to the UI thread because the callback may arrive on another
            // thread. The null check covers a view torn down in the meantime.
            getActivity().runOnUiThread(() -> {
                if (binding != null) {
                    FormsAdapter.show(this, binding.getRoot(), forms);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, a pending runnable finds binding null and skips the update.
        binding = null;
    }
}
