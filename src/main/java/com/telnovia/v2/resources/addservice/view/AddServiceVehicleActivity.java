/*
 * Hosts the add-service flow. It sets up the toolbar, reads the vehicle passed in the launching
 * intent, and shows AddServiceFragmentView in its container. Fragments ask it to switch screens
 * through replaceFrameContainer. Each replacement gets a new arguments bundle that carries the
 * same vehicle.
 */
package com.telnovia.v2.resources.addservice.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ResourceAddServiceVehicleActivityBinding;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;

public class AddServiceVehicleActivity extends BaseActivity implements InteractActivityFragmentListener {
    ResourceAddServiceVehicleActivityBinding binding;
    FragmentTransaction transaction;
    private VehicleDto vehicleDto;
    private Toolbar toolbar;
    /**
     * Being static, this one instance outlives each activity instance. onCreate does not reset it,
     * so values entered in an earlier run of the flow remain until they are overwritten.
     */
    public static AddServiceRequestProvider requestProvider = new AddServiceRequestProvider();
    AddServiceFragmentView serviceFragmentView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Replaces the default handler for every thread in the process. It is installed before the
        // layout is built, so a crash during setup also reaches it.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        // The theme is applied before setContentView so that the inflated views pick it up.
        setTheme();
        binding = DataBindingUtil.setContentView(this,R.layout.resource_add_service_vehicle_activity);
        View appBarLayout = findViewById(R.id.toolbar);
        toolbar = appBarLayout.findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        PlayTextView txtTitle = findViewById(R.id.toolbar).findViewById(R.id.txt_title);
        txtTitle.setText(getString(R.string.service_details));
        // The next assignment always replaces this object. If the intent has no "VEHICLE_DTO"
        // extra, vehicleDto ends up null.
        vehicleDto=new VehicleDto();


        vehicleDto=getIntent().getParcelableExtra("VEHICLE_DTO");



        serviceFragmentView=new AddServiceFragmentView();
        replaceFragment(serviceFragmentView);
    }


    /**
     * Builds a fresh bundle for each fragment and adds the vehicle only when it is non-null, so a
     * fragment must handle a missing "VEHICLE_DTO" key.
     */
    void replaceFragment(Fragment f) {

        Bundle bundle=new Bundle();
        if (vehicleDto!= null) {
            bundle.putParcelable("VEHICLE_DTO", vehicleDto);
        }

        f.setArguments(bundle);
        transaction = getSupportFragmentManager().beginTransaction();

        // The replace is not added to the back stack, so pressing back finishes the activity
        // instead of returning to the previous fragment.
        transaction.replace(R.id.add_service_vehicle_fragment_container, f).commit();

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * This two-argument form ignores both of its arguments and does nothing.
     */
    @Override
    public void replaceFrameContainer(Fragment fragment, LoginResponseDTO loginResponseDto) {

    }

    @Override
    public void replaceFrameContainer(Fragment fragment) {
        replaceFragment(fragment);
    }
}
