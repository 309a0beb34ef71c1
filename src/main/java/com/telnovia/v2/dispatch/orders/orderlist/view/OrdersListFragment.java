/*
 * Shows one status tab of a day's orders and serves as both view and loader for
 * OrderListPresenter. It reads its tab index and date from its arguments and asks the presenter
 * for the whole day's orders. Any non-empty result goes back to the presenter to be filtered for
 * this tab, and the filtered list either fills the RecyclerView or shows the empty text. Tapping
 * an item asks for confirmation and marks the order inactive; on success the presenter calls
 * getOrderList to reload.
 */
package com.telnovia.v2.dispatch.orders.orderlist.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.ILoader;
import com.telnovia.v2.databinding.FragmentOrderListBinding;
import com.telnovia.v2.dispatch.orders.orderlist.adapter.OrderListItemAdapter;
import com.telnovia.v2.dispatch.orders.orderlist.presenter.IOrderListPresenter;
import com.telnovia.v2.dispatch.orders.orderlist.presenter.OrderListPresenter;
import com.telnovia.v2.dtos.OrdersDTO;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.IListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrdersListFragment extends BaseFragment implements IOrderListView, ILoader, IListItemClickListener {


    private final String TAG = "OrdersLIstFragment";
    private Drawer activity;
    private FragmentOrderListBinding binding;
    private IOrderListPresenter presenter;
    private Alerts alerts;
    /**
     * Tab index, 0 to 3, that picks the statuses kept by the filter.
     */
    private int fragmentPos;
    private String currentDate;

    /**
     * The list currently shown; onRecyclerClick reads order numbers from it by position.
     */
    private List<OrdersDTO> ordersDTOList;
    private OrderListItemAdapter adapter;



    public OrdersListFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        activity = (Drawer) getActivity();
        // The presenter keeps this fragment as both its view and its loader.
        presenter = new OrderListPresenter(this);
        alerts = new Alerts(activity);
        // Without arguments, fragmentPos stays 0 and currentDate stays null.
        if(getArguments()!=null){
            fragmentPos = getArguments().getInt("fragNumber");
            currentDate = getArguments().getString("current_date");
            Log.d(TAG, "onCreateView: fragNumber from argument is:: "+fragmentPos);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads once when the activity is ready; a pull-to-refresh repeats the same request for
        // the same date.
        presenter.getOrderList(currentDate);
        binding.ordersRefresh.setOnRefreshListener(() -> presenter.getOrderList(currentDate));
    }



    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(activity);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public void setUpList(List<OrdersDTO> resultDTO) {
        // The loader is hidden on every result, empty or not, before any filtering.
        hideProgressDialog();
        // Only a non-empty list goes on to be filtered; null (failed or unreadable response) and
        // empty both show the no-data state and stop the refresh spinner.
        if(resultDTO!=null&&(!resultDTO.isEmpty())){
            presenter.getOrderByStatus(fragmentPos, resultDTO);
        }else if(binding!=null){
            binding.ordersRefresh.setRefreshing(false);
            binding.noDataTxt.setVisibility(View.VISIBLE);
            binding.ordersRv.setVisibility(View.GONE);
        }

    }

    @Override
    public void getOrderList() {
        presenter.getOrderList(currentDate);
    }

    @Override
    public void setOrderByStatus(List<OrdersDTO> ordersDTOList) {
        if(binding!=null){
            // The field is reset first, so after an empty result it holds an empty list rather
            // than the previous one.
            this.ordersDTOList=new ArrayList<>();
            if(!ordersDTOList.isEmpty()){
                this.ordersDTOList = ordersDTOList;
                binding.ordersRefresh.setRefreshing(false);
                binding.noDataTxt.setVisibility(View.GONE);
                binding.ordersRv.setVisibility(View.VISIBLE);
            // The layout manager is set once; each result gets an adapter over the new list.
            if(adapter==null){
                binding.ordersRv.setLayoutManager(new LinearLayoutManager(activity));
            }
                 // A new adapter over the filtered list replaces the old one and gets this
                 // fragment as its click listener.
                 adapter = new OrderListItemAdapter(activity,ordersDTOList,getFragmentManager());
                binding.ordersRv.setAdapter(adapter);
                adapter.onRecyclerClick(this);
        }else{
                binding.ordersRefresh.setRefreshing(false);
                binding.noDataTxt.setVisibility(View.VISIBLE);
                binding.ordersRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAlert(String errorMsg) {
        hideProgressDialog();
        // No alert is shown once onDestroy has cleared alerts.
        if(alerts!=null)
            alerts.singleButtonAlertDialog(errorMsg, getString(R.string.ok), null, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
        binding=null;
        alerts=null;
    }

    @Override
    public void onRecyclerClick(String s, int pos) {
        // pos indexes the shown list to build the confirmation text, while s, the value passed by
        // the adapter, is what gets sent as the order id.
        alerts.doubleButtonAlertDialog(getString(R.string.delete_msg)+ordersDTOList.get(pos).getOrderNumber(),
                getString(R.string.yes), getString(R.string.no), (isOk, code) -> {
                    if (isOk){
                      // The loader opened here is closed by showAlert on failure, or by setUpList
                      // after the reload on success.
                      showProgressDialog();
                      presenter.inactiveOrder(s);
                    }
                }, 1001);
    }
}
