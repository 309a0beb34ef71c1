/*
 * Fragment for the IoT screen that inflates a data-bound layout and enables an options menu whose
 * search item opens IOTSearchDialog, with this fragment as its IIOTSearch. When the ISLogin
 * preference is true, it also shows an inspection dialog on creation. searchIOTData, the method
 * the dialog is given access to, has an empty body, so a search does not change this screen.
 */
package com.telnovia.v2.iot.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.dashboardDriver.view.InspectionDialog;
import com.telnovia.v2.databinding.FragmentIotLayoutBinding;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;

import java.util.Date;

public class IOTFragment extends BaseFragment implements IIOTSearch{
    private View view;
    private FragmentIotLayoutBinding iotLayoutBinding;
    IOTSearchDialog iotSearchDialog;
    Alerts alerts;
    AppPreferences _prefs;

    private String startDate,endDate;


    public IOTFragment(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        iotLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_iot_layout, container, false);
        view = iotLayoutBinding.getRoot();

        // Runs on every view creation, so the inspection dialog appears again each time the view
        // is recreated while ISLogin stays true.
        initFields();


        return view;
    }

    private void initFields(){
        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
        _prefs = AppPreferences.getAppPreferences(getActivity());
        alerts = new Alerts(getActivity());


        if (AppPreferences.getAppPreferences(getActivity()).getBooleanValue("ISLogin")){
            InspectionDialog inspectionDialog = new InspectionDialog();
            Bundle b = new Bundle();
            // Passes ISLogin=true as an argument, matching the preference that triggered the
            // dialog.
            b.putBoolean("ISLogin",true);
            inspectionDialog.setArguments(b);
            inspectionDialog.show(getActivity().getSupportFragmentManager(),"INSPECTION SELECTION");
        }

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.iot_menu,menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()){
            case R.id.searchview:
                        showForSearchDialog();
                break;
        }
        // The superclass result is returned in every case, including after the search item has
        // opened the dialog.
        return super.onOptionsItemSelected(item);
    }

    private void showForSearchDialog() {
        Bundle b = new Bundle();
        iotSearchDialog = new IOTSearchDialog();
        iotSearchDialog.setInterface(this);

        iotSearchDialog.setArguments(b);
        // Shown through the activity's platform fragment manager, while the inspection dialog uses
        // the support manager.
        iotSearchDialog.show(getActivity().getFragmentManager(),"IOT_search_dialog");
    }

    @Override
    public void searchIOTData(Date startDate, Date endDate, ISearchIOTData iSearchIOTData) {


    }


}
