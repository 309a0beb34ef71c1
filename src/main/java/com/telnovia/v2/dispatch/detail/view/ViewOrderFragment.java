/*
 * Shows one order read-only in a dialog. When arguments exist, onCreateView shows the loader and
 * asks OrderEditModal for the order named by the HEADER_ID argument, with this fragment as the
 * callback. response then hides the loader and fills all four sections and the item list from the
 * EditOrderDTO at once. The bottom navigation only switches which section layout is visible.
 * binding lives from onCreateView to onDestroyView, and response checks it, so an answer that
 * comes after the view is gone changes nothing.
 */
package com.telnovia.v2.dispatch.detail.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentViewOrderBinding;
import com.telnovia.v2.dispatch.orders.ordereditdetail.adapter.EditOrderItemAdapter;
import com.telnovia.v2.dispatch.orders.ordereditdetail.modal.OrderEditModal;
import com.telnovia.v2.dtos.EditOrderDTO;
import com.telnovia.v2.login.modal.ILoginModal;
import com.telnovia.v2.utils.CommonProgressDialog;

import org.json.JSONObject;

/**
 * Read-only view of one order (argument HEADER_ID), loaded from the server: the order, its
 * addresses, its items and its dispatching, one section per bottom tab.
 */
public class ViewOrderFragment extends DialogFragment implements ILoginModal.WSResponse {

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private FragmentViewOrderBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar. Theme 0 lets DialogFragment pick its default theme, and the layout's own
        // title text takes the place of the title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_order, container, false);
        // A placeholder title until response replaces it with the order number.
        binding.titleOrderViewDialog.setText(R.string.view_order);
        binding.orderViewCloseIcon.setOnClickListener(v -> dismiss());
        binding.ordersBottomNavigation.setOnNavigationItemSelectedListener(this::showSection);
        // The loader is shown only when a request is really sent, so without arguments there is
        // nothing to hide later.
        if (getArguments() != null) {
            CommonProgressDialog.showLoader(getActivity());
            new OrderEditModal().getEditOrderData(getArguments().getString("HEADER_ID"), this);
        }
        return binding.getRoot();
    }

    /**
     * Shows the section whose menu id matches and hides the other three, so an id matching none
     * hides all four. Returning true lets the navigation draw the item as selected.
     */
    private boolean showSection(MenuItem item) {
        int id = item.getItemId();
        binding.orderOrderLayout.setVisibility(id == R.id.action_ordered ? View.VISIBLE : View.GONE);
        binding.addressOrderLayout.setVisibility(id == R.id.action_address ? View.VISIBLE : View.GONE);
        binding.itemOrderLayout.setVisibility(id == R.id.action_item ? View.VISIBLE : View.GONE);
        binding.dispatchOrderLayout.setVisibility(id == R.id.action_Dispatching ? View.VISIBLE : View.GONE);
        return true;
    }

    @Override
    public void response(Object res, int errorCode) {
        // Hidden first, so the loader closes even when the answer is dropped on the next line.
        CommonProgressDialog.hideLoader();
        // Anything other than an EditOrderDTO leaves the screen as it is; errorCode is not read.
        if (binding == null || !(res instanceof EditOrderDTO)) return;
        EditOrderDTO order = (EditOrderDTO) res;
        binding.titleOrderViewDialog.setText(order.getOrderNumber());
        binding.valCustomer.setText(order.getCustomerFullName());
        binding.valPo.setText(order.getPoNumber());
        binding.valOrderDate.setText(order.getOrderDate());
        binding.valOrderNumber.setText(order.getOrderNumber());
        binding.valFreightTerm.setText(order.getPaymentTerm());
        binding.valPackingInstruction.setText(order.getPackingIns());
        binding.valShippingInstruction.setText(order.getShippingIns());
        binding.valContact.setText(order.getContactName());
        binding.valPickUp.setText(order.getShipFromFullAddress());
        binding.valDropUp.setText(order.getShipToFullAddress());
        binding.orderItemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.orderItemRecyclerView.setAdapter(new EditOrderItemAdapter(getActivity(), order.getItemList()));
        binding.valSalesRep.setText(order.getSalesRepId());
        binding.valScheduleShipDate.setText(order.getScheduleShipDate());
        binding.valOrderType.setText(order.getOrderTypeName());
        binding.valDispatch.setText(order.getDispatchId());
        binding.valStopStartTimeF.setText(order.getShipFromStartTime());
        binding.valStopEndTimeF.setText(order.getShipFromEndTime());
        binding.valStopStartTimeT.setText(order.getShipToStartTime());
        binding.valStopEndTimeT.setText(order.getShipToEndTime());
    }

    @Override
    public void hideLoading() {
        CommonProgressDialog.hideLoader();
    }

    /**
     * The other ILoginModal.WSResponse callbacks do nothing here; getEditOrderData is the only
     * request this fragment sends.
     */
    @Override
    public void validate(JSONObject vehicle) {
    }

    @Override
    public void responseOfCoDriverSelection(Object res, int errorCode) {
    }

    @Override
    public void versionChecked(Object res, int errorCode) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so that a response arriving after the view is destroyed is ignored and
        // does not write to dead views.
        binding = null;
    }
}
