/*
 * Hosts the vehicle edit flow: it installs the crash handler and theme, sets up a toolbar with up
 * navigation, reads the VehicleDto extra and places the basic-details fragment in the container.
 * As the fragments' listener, it lets them replace themselves, and every replacement receives the
 * same DTO from the intent as arguments.
 */
package com.telnovia.v2.resources.vehicle.view;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.ResourceVehicleViewBinding;
import com.telnovia.v2.driverprofile.presenter.InteractActivityFragmentListener;
import com.telnovia.v2.dtos.LoginResponseDTO;
import com.telnovia.v2.dtos.resourceBean.VehicleDto;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;

/**
 * To show edit vehicle view
 */
public class EditVehicleActivity extends BaseActivity implements InteractActivityFragmentListener {

    private ResourceVehicleViewBinding binding;
    private EditBaseVehicleDetailFragment editBaseVehicleDetailFragment;
    private Toolbar toolbar;
    private VehicleDto vehicleDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the rest of setup so that a crash during setup also reaches the handler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(EditVehicleActivity.this));
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.resource_vehicle_view);
        toolbar = findViewById(R.id.toolbar).findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        vehicleDto = new VehicleDto();
        // This is null when the intent has no extra, a case that replaceFragment checks for.
        vehicleDto = getIntent().getParcelableExtra("VEHICLE_DTO");
        PlayTextView title = findViewById(R.id.toolbar).findViewById(R.id.txt_title);
        title.setText(getString(R.string.edit_vehicle));
        editBaseVehicleDetailFragment = new EditBaseVehicleDetailFragment();
        replaceFragment(editBaseVehicleDetailFragment);
    }


    FragmentTransaction transaction;

    /**
     * Each fragment gets a new bundle, with the DTO only if it is non-null, and the replace is not
     * added to the back stack, so Back leaves the activity.
     */
    void replaceFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        if (vehicleDto != null) {
            bundle.putParcelable("VEHICLE_DTO", vehicleDto);
        }
        fragment.setArguments(bundle);

        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.edit_vehicle_fragment_container, fragment).commit();
    }

    @Override
    public void replaceFrameContainer(Fragment fragment) {
        replaceFragment(fragment);
    }

    /**
     * The variant that takes a login response does nothing here.
     */
    @Override
    public void replaceFrameContainer(Fragment fragment, LoginResponseDTO loginResponseDTO) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like Back.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
