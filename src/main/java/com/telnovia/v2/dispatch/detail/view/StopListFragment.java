/*
 * Lists the stops of one dispatch in a RecyclerView. onCreateView reads the dispatch id, date,
 * actual id, status and forms flag from the arguments and asks StopListPresenter to load the
 * stops; the presenter answers through setStopList, which builds the adapter on the UI thread. The
 * host activity must implement InteractFragmentListener, which onResume calls while
 * Constants.IS_MANDATORY is set.
 */
package com.telnovia.v2.dispatch.detail.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentDeliveriesListBinding;
import com.telnovia.v2.dispatch.detail.adapter.StopListAdapter;
import com.telnovia.v2.dispatch.detail.presenter.StopListPresenter;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.Constants;

import java.util.List;

public class StopListFragment extends BaseFragment implements IStopListView {

    private FragmentDeliveriesListBinding listBinding;
    private String _dispatchdate;
    private String dispatchId;
    private String actualDispatchId;
    private String dispatchStatus;
    private StopListAdapter stopListAdapter;
    private InteractFragmentListener interactFragmentListener;
    private boolean isFormsAssigned;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_deliveries_list, container, false);
        // Reset for every new view so setStopList builds a fresh adapter bound to this view's
        // RecyclerView.
        stopListAdapter = null;

        if (getArguments() != null) {
            dispatchId = getArguments().getString("dispatchId");
            _dispatchdate = getArguments().getString("dispatchdate");
            actualDispatchId = getArguments().getString("actualDispatchId");
            dispatchStatus = getArguments().getString("dispatchStatus");
            isFormsAssigned = getArguments().getBoolean("isFormsAssigned", false);
        }
        setHasOptionsMenu(true);
        // The load starts during view creation, so setStopList may run before or after this view
        // is returned; the binding is already set either way.
        new StopListPresenter(this).getStopListFromModel(dispatchId, _dispatchdate);
        return listBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides the activity's "more" item while this list is shown.
        if (menu.findItem(R.id.more) != null) {
            menu.findItem(R.id.more).setVisible(false);
        }
    }

    @Override
    public void setStopList(List<StopsDTORealm> stopsDTORealmList) {
       try {
           if (getActivity() != null) {
               // Work is posted to the UI thread so the presenter may call from any thread;
               // nothing happens once the fragment has no activity.
               getActivity().runOnUiThread(() -> {
                   // A null binding means the view was destroyed before the list arrived, so the
                   // result is dropped.
                   if (listBinding != null) {
                       if (!stopsDTORealmList.isEmpty()) {
                           listBinding.noDataTxt.setVisibility(View.GONE);
                           listBinding.dispatchRv.setVisibility(View.VISIBLE);
                           // The adapter is built only once per view. While it exists, later non-empty
                           // lists do not replace the first one.
                           if (stopListAdapter == null) {
                               listBinding.dispatchRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                               stopListAdapter = new StopListAdapter(getActivity(), stopsDTORealmList, dispatchId, _dispatchdate, actualDispatchId, dispatchStatus, isFormsAssigned);
                               listBinding.dispatchRv.setAdapter(stopListAdapter);
                               // The colour legend lives in the activity layout and is shown only
                               // when the first non-empty list is displayed.
                               getActivity().findViewById(R.id.color_legends_ll).setVisibility(View.VISIBLE);
                           }
                       } else {
                           listBinding.noDataTxt.setVisibility(View.VISIBLE);
                           listBinding.noDataTxt.setText(getString(R.string.no_stop_found));
                           listBinding.dispatchRv.setVisibility(View.GONE);
                       }
                   }
               });
           }
       } catch (Exception e) {
           FirebaseCrashlytics.getInstance().recordException(e);
           e.printStackTrace();
       }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // When the host does not implement the interface, the ClassCastException is recorded
            // and the listener stays null.
            interactFragmentListener = (InteractFragmentListener) context;
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactFragmentListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (stopListAdapter != null) {
            // Redraws the existing rows from the same list on return; the list itself is not
            // reloaded.
            stopListAdapter.notifyDataSetChanged();
        }
        // Constants.IS_MANDATORY is a global flag; while it is set, the host is told on every
        // resume.
        if (Constants.IS_MANDATORY) {
            interactFragmentListener.interactFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listBinding = null;
    }
}
