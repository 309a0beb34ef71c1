/*
 * Hosts the orders screen: a bottom navigation bar whose tabs each put a new OrdersListFragment
 * into orders_container. Today's date is fixed when the view is created and is passed with a tab
 * index as fragment arguments; the child uses the index to pick which statuses to show.
 * onCreateView must run before onActivityCreated, because the first tab is shown from there using
 * the binding, activity and date that onCreateView sets.
 */
package com.telnovia.v2.dispatch.orders.orderlist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentOrdersBinding;
import com.telnovia.v2.navigationdrawer.Drawer;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.BottomNavigationViewHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Order extends BaseFragment  {

    private Drawer activity;
    private FragmentOrdersBinding binding;
    private String selectedDate;
    private SimpleDateFormat sdfDate;
    private Calendar myCalendar;


    public Order() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders, container, false);
        activity = (Drawer) getActivity();
        myCalendar = Calendar.getInstance();
        // dd/MM/yyyy with Locale.US keeps the digits and separators fixed whatever the device
        // locale; this string becomes both ends of the date range in the order request.
        sdfDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        selectedDate = sdfDate.format(myCalendar.getTime());
        return binding.getRoot();
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(binding!=null){
            // A null item selects the default tab on entry, before any tab has been tapped.
            selectFragment(null);
            BottomNavigationViewHelper.removeShiftMode(binding.ordersBottomNavigation);
            binding.ordersBottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    selectFragment(item);
                    // Returning true lets the navigation view mark the tapped item as selected.
                    return true;
                }
            });
        }
    }


    private void selectFragment(MenuItem item) {
        Fragment frag = null;
        // Defaults to 0, which the list fragment's filter maps to entered and confirmed orders.
        int fragNumber = 0;
        if(item!=null){
            switch (item.getItemId()) {
                case R.id.action_entered: {
                    frag = new OrdersListFragment();
                    fragNumber=0;
                    break;
                }
                case R.id.action_intranist: {
                    frag = new OrdersListFragment();
                    fragNumber=1;
                    break;
                }
                case R.id.action_delivered: {
                    frag = new OrdersListFragment();
                    fragNumber=2;
                    break;
                }
                case R.id.action_canceled: {
                    frag = new OrdersListFragment();
                    fragNumber=3;
                    break;
                }
            }
        } else{
            frag = new OrdersListFragment();
        }
        Bundle bundle = new Bundle();
        // These keys must match the ones OrdersListFragment reads in onCreateView.
        bundle.putInt("fragNumber", fragNumber);
        bundle.putString("current_date", selectedDate);
        if(frag!=null){
            frag.setArguments(bundle);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if(fm!=null){
            FragmentTransaction ft = fm.beginTransaction();
            if(ft!=null){
                // replace drops the list fragment that was shown, so each tab switch starts a new
                // fragment that requests the day's orders again.
                ft.replace(R.id.orders_container, frag).commit();
            }
        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy; onActivityCreated checks binding before using it.
        activity = null;
        binding=null;
    }
}
