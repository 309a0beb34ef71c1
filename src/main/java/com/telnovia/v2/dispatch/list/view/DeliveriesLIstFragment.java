/*
 * Lists the dispatches of one status for one date inside the deliveries screen. The tab number is
 * read from the arguments at creation and the date on each resume; both come from the deliveries
 * screen's tab selection. Every resume asks DispatchListPresenter for that status, and the answer
 * arrives in setDispatchByStatus. That method fills the RecyclerView, or shows a no-data message
 * naming the date.
 */
package com.telnovia.v2.dispatch.list.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentDeliveriesListBinding;
import com.telnovia.v2.dispatch.list.adapter.DispatchListItemAdapter;
import com.telnovia.v2.dispatch.list.presenter.DispatchListPresenter;
import com.telnovia.v2.dispatch.list.presenter.IDispatchListPresenter;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.utils.BaseFragment;

import java.util.List;

import timber.log.Timber;

public class DeliveriesLIstFragment extends BaseFragment implements IDispatchListView {
    private Drawer _activity;

    private IDispatchListPresenter presenter;

    private final String TAG = this.getClass().getSimpleName();
    private FragmentDeliveriesListBinding listBinding;

    /**
     * 0 Upcoming, 1 In transit, 2 Completed. It stays 0 when no arguments were given.
     */
    private int fragmentPos;

    private String selectedDate;
    private DispatchListItemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_deliveries_list, container, false);
        _activity = (Drawer) getActivity();
        presenter = new DispatchListPresenter(this);
        if (getArguments() != null) {
            fragmentPos = getArguments().getInt("fragNumber");
            Timber.d("onCreateView: fragNumber from argument is:: %s", fragmentPos);
        }
        return listBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            // The date is read on every resume, before the presenter call, so the adapter and the
            // message use the current argument.
            selectedDate = getArguments().getString("dispatchdate");
        }
        /**
         * 0 to show UPCOMING dispatches
         * 1 to show ACTIVE dispatch
         * 2 to show COMPLETED dispatches
         * */
        presenter.getDispatchesByStatus(fragmentPos);
    }

    @Override
    public void setDispatchByStatus(List<DispatchDTO> dispatchDTOS) {
        // The field is copied into a local variable so the null check and the later uses see the
        // same reference, even if onDestroy clears the field in between.
        Drawer activity = _activity;
        if (activity == null) {
            return;
        }
        // The view update is posted to the UI thread, so the presenter may call this from any
        // thread.
        activity.runOnUiThread(() -> {
            if (listBinding != null) {
                if (dispatchDTOS != null && !dispatchDTOS.isEmpty()) {
                    listBinding.noDataTxt.setVisibility(View.GONE);
                    listBinding.dispatchRv.setVisibility(View.VISIBLE);
                    // The layout manager is set once per view; each non-empty result gets a new
                    // adapter holding that list and the current date.
                    if (listBinding.dispatchRv.getLayoutManager() == null) {
                        listBinding.dispatchRv.setLayoutManager(new LinearLayoutManager(activity));
                    }
                    // Each non-empty result gets a new adapter built from that list and the
                    // selected date.
                    adapter = new DispatchListItemAdapter(activity, dispatchDTOS,selectedDate);
                    listBinding.dispatchRv.setAdapter(adapter);
                } else {
                    listBinding.noDataTxt.setVisibility(View.VISIBLE);
                    // The no-data string contains the placeholder SELECTED_DATE, which is replaced
                    // by the date this tab was opened for.
                    listBinding.noDataTxt.setText(getString(R.string.no_data_present).replace("SELECTED_DATE",selectedDate));
                    listBinding.dispatchRv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these makes a late setDispatchByStatus return early or skip the views.
        _activity = null;
        listBinding = null;
    }
}
