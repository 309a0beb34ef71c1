/*
 * Lists the submitted orders of one stop under two tabs, pick-up and drop-off. onCreateView reads
 * the stop arguments and wires both tabs to btnclicklistener. Unless the dispatch status is
 * "ENTER", it asks SubmittedPodPresenter for the orders, which arrive later through
 * setSubmittedPodList together with a Realm. That method splits the orders by comparing each
 * order's ship-to address id with the stop's address id, stores both lists in fields and selects a
 * tab. The tab listener and setSubmitPODAdapter later rebuild the shared adapter from those
 * fields.
 */
package com.telnovia.v2.pod.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentSubmittedPodBinding;
import com.telnovia.v2.pod.adapter.SubmittedListPodAdapter;
import com.telnovia.v2.pod.presenter.ISubmittedPodPresenter;
import com.telnovia.v2.pod.presenter.SubmittedPodPresenter;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.StopsDTORealm;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SubmittedPodFragment extends BaseFragment implements ISubmittedPodView {
    private FragmentSubmittedPodBinding submittedPodBinding;
    private String stopId, dispatchId, dispatchStatus, stopname, dispatchDate;
    private ISubmittedPodPresenter submittedPodPresenter;
    private SubmittedListPodAdapter submittedListPodAdapter;
    private List<OrderDetailRealm> orderDetailRealmpickupList, orderDetailRealmdropoffList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        submittedPodBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_submitted_pod, container, false);
        if (getArguments() != null) {
            stopId = getArguments().getString("stopId");
            dispatchId = getArguments().getString("dispatchId");
            dispatchStatus = getArguments().getString("dispatchStatus");
            stopname = getArguments().getString("stopname");
            dispatchDate = getArguments().getString("dispatchDate");
        }
        // Without a dispatch status, neither tab gets a click listener and no orders are
        // requested.
        if (dispatchStatus != null && submittedPodBinding != null) {
            submittedPodBinding.pickUpLayout.setOnClickListener(btnclicklistener);
            submittedPodBinding.dropUpLayout.setOnClickListener(btnclicklistener);
            // The comparison ignores case, so "enter" also shows the no-data text and skips
            // loading.
            if (dispatchStatus.equalsIgnoreCase("ENTER")) {
                submittedPodBinding.noDataTxt.setVisibility(View.VISIBLE);
            } else {
                submittedPodPresenter = new SubmittedPodPresenter(this);
                submittedPodPresenter.getSubmitOrderFromModel(stopId, dispatchDate);
            }
        }
        // The pick-up tab is styled as selected at start, before any data has arrived. Unlike the
        // block above, this runs without a null check on the binding.
        submittedPodBinding.pickUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
        submittedPodBinding.btnPickup.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
        submittedPodBinding.pickUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
        submittedPodBinding.btnPickup.setBackgroundColor(Color.WHITE);
        return submittedPodBinding.getRoot();
    }

    /**
     * Selecting a tab gives it a white button with theme-coloured text and icon and the
     * tab_background drawable. The other tab gets the theme colour with white text and icon.
     * Before setSubmittedPodList has filled the lists they are null, so a click only restyles the
     * tabs.
     */
    View.OnClickListener btnclicklistener = view -> {
        if (view.getId() == R.id.pick_up_layout) {
            submittedPodBinding.btnDropoff.setTextColor(Color.WHITE);
            submittedPodBinding.dropUpLayout.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            submittedPodBinding.dropUpImg.setColorFilter(Color.WHITE);
            submittedPodBinding.btnDropoff.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            submittedPodBinding.pickUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
            submittedPodBinding.btnPickup.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            submittedPodBinding.pickUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            submittedPodBinding.btnPickup.setBackgroundColor(Color.WHITE);
            if (orderDetailRealmpickupList != null) {
                // "Y" marks the adapter as showing pick-up orders, and "N" (below) marks drop-off.
                submittedListPodAdapter = new SubmittedListPodAdapter(getContext(), orderDetailRealmpickupList,stopname,dispatchStatus,"Y");
                submittedPodBinding.rvOrderdetail.setAdapter(submittedListPodAdapter);
            }
        } else if (view.getId() == R.id.drop_up_layout) {
            submittedPodBinding.btnPickup.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            submittedPodBinding.btnPickup.setTextColor(Color.WHITE);
            submittedPodBinding.pickUpImg.setColorFilter(Color.WHITE);
            submittedPodBinding.pickUpLayout.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            submittedPodBinding.btnDropoff.setBackgroundColor(Color.WHITE);
            submittedPodBinding.btnDropoff.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            submittedPodBinding.dropUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            submittedPodBinding.dropUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
            if (orderDetailRealmdropoffList != null) {
                submittedListPodAdapter = new SubmittedListPodAdapter(getContext(), orderDetailRealmdropoffList,stopname,dispatchStatus,"N");
                submittedPodBinding.rvOrderdetail.setAdapter(submittedListPodAdapter);
            }
        }
    };

    @Override
    public void setSubmittedPodList(List<OrderDetailRealm> orderDetailRealmList, Realm realm) {
        try {
            // Requires a non-empty list whose first order has a header id. Otherwise the call does
            // nothing and the current display stays.
            if (orderDetailRealmList != null && orderDetailRealmList.size() > 0 && submittedPodBinding != null && orderDetailRealmList.get(0).getOrderHeaderId() != null) {
                Log.d(SubmittedPodFragment.class.getSimpleName(), "setSubmittedPodList: Realm Connection count is :: " + Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
                if (getActivity() != null) {
                    // The stop is read on the Realm passed in and copied with copyFromRealm into a
                    // detached object, so the UI-thread lambda can read its address id. A missing
                    // stop ends up in the outer catch.
                    StopsDTORealm stopsDTORealm = realm.where(StopsDTORealm.class)
                            .equalTo("stopId", stopId)
                            .findFirst();
                    stopsDTORealm = realm.copyFromRealm(stopsDTORealm);
                    StopsDTORealm finalStopsDTORealm = stopsDTORealm;
                    getActivity().runOnUiThread(() -> {
                        // Only the first delivery builds the lists; once an adapter exists, later
                        // calls change nothing.
                        if (getActivity() != null && submittedListPodAdapter == null) {
                            orderDetailRealmpickupList = new ArrayList<>();
                            orderDetailRealmdropoffList = new ArrayList<>();
                            // The split runs only on the first pass, because it sets the adapter.
                            // Each later pass opens a transaction, finds the adapter already set
                            // and skips the body.
                            for (int i = 0; i < orderDetailRealmList.size(); i++) {
                                Realm realmItem = YLogApplication.getRealm();
                                try {
                                    // executeTransaction runs synchronously here on the UI thread,
                                    // so the lists are complete when the tab choice below reads
                                    // them.
                                    realmItem.executeTransaction(r -> {
                                        try {
                                            if (submittedListPodAdapter == null) {
                                                orderDetailRealmpickupList = new ArrayList<>();
                                                orderDetailRealmdropoffList = new ArrayList<>();
                                                for (int j = 0; j < orderDetailRealmList.size(); j++) {
                                                    // The match ignores case, and an empty ship-to id
                                                    // always counts as pick-up. With stop address "A12",
                                                    // ship-to "a12" goes to drop-off, while "B7" or ""
                                                    // go to pick-up.
                                                    if (!TextUtils.isEmpty(orderDetailRealmList.get(j).getShipToAddressId()) && orderDetailRealmList.get(j).getShipToAddressId().equalsIgnoreCase(finalStopsDTORealm.getAddressId())) {
                                                        orderDetailRealmdropoffList.add(orderDetailRealmList.get(j));
                                                    } else {
                                                        orderDetailRealmpickupList.add(orderDetailRealmList.get(j));
                                                    }
                                                }

                                                submittedPodBinding.rvOrderdetail.setLayoutManager(new LinearLayoutManager(getContext()));
                                                // This drop-off adapter is replaced right after the
                                                // loop by setSubmitPODAdapter.
                                                submittedListPodAdapter = new SubmittedListPodAdapter(getContext(), orderDetailRealmdropoffList,stopname,dispatchStatus,"N");
                                                submittedPodBinding.rvOrderdetail.setAdapter(submittedListPodAdapter);
                                                submittedPodBinding.rvOrderdetail.setNestedScrollingEnabled(false);
                                            }

                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            e.printStackTrace();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Pick-up is preferred whenever it has orders. For example, 2 pick-up
                            // and 3 drop-off orders open the pick-up tab showing 2 rows, and 0
                            // pick-up with 3 drop-off opens the drop-off tab.
                            if (orderDetailRealmpickupList.size() > 0) {
                                submittedPodBinding.dropUpLayout.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                submittedPodBinding.btnDropoff.setTextColor(Color.WHITE);
                                submittedPodBinding.dropUpImg.setColorFilter(Color.WHITE);
                                submittedPodBinding.btnDropoff.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                submittedPodBinding.pickUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
                                submittedPodBinding.btnPickup.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                submittedPodBinding.pickUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                submittedPodBinding.btnPickup.setBackgroundColor(Color.WHITE);
                                setSubmitPODAdapter(orderDetailRealmpickupList);
                            } else if (orderDetailRealmdropoffList.size() > 0) {
                                submittedPodBinding.pickUpLayout.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                submittedPodBinding.btnPickup.setTextColor(Color.WHITE);
                                submittedPodBinding.pickUpImg.setColorFilter(Color.WHITE);
                                submittedPodBinding.btnPickup.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                submittedPodBinding.dropUpLayout.setBackground(getResources().getDrawable(R.drawable.tab_background));
                                submittedPodBinding.btnDropoff.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                submittedPodBinding.dropUpImg.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
                                submittedPodBinding.btnDropoff.setBackgroundColor(Color.WHITE);
                                setSubmitPODAdapter(orderDetailRealmdropoffList);
                            } else {
                                // Both lists are empty here, so an empty pick-up list is shown
                                // with the pick-up tab's styling from onCreateView.
                                setSubmitPODAdapter(orderDetailRealmpickupList);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing stop, is reported to Crashlytics and leaves the
            // list as it was.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The "Y"/"N" flag is chosen by reference: only the very list object held in
     * orderDetailRealmpickupList gets "Y". Any other list gets "N", even one with the same
     * contents. A new LinearLayoutManager is set on each call.
     */
    private void setSubmitPODAdapter(List<OrderDetailRealm> orderDetailRealmList) {
        submittedPodBinding.rvOrderdetail.setLayoutManager(new LinearLayoutManager(getContext()));
        submittedListPodAdapter = new SubmittedListPodAdapter(getContext(), orderDetailRealmList,stopname,dispatchStatus,orderDetailRealmList == orderDetailRealmpickupList ? "Y" : "N");
        submittedPodBinding.rvOrderdetail.setAdapter(submittedListPodAdapter);
        submittedPodBinding.rvOrderdetail.setNestedScrollingEnabled(false);
    }
}
