/*
 * Hosts a dispatch's detail screens behind a bottom navigation bar and swaps one fragment at a
 * time into a single container. onCreate reads the dispatch identifiers, date, start and end times
 * and assignment flags from the launching intent. Unless the screen was reopened from back, it
 * asks the presenter for the stop list, then shows the detail fragment first. selectFragment
 * builds a fresh fragment for the chosen menu item and gives it one argument bundle copied from
 * those intent fields. A fragment can call interactFragment to jump to the fourth navigation item.
 */
package com.telnovia.v2.dispatch.detail.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telnovia.v2.R;
import com.telnovia.v2.commonmvpview.ILoader;
import com.telnovia.v2.databinding.ActivityDispatchDetailBinding;
import com.telnovia.v2.dispatch.detail.presenter.DispatchDetailActivityPresenter;
import com.telnovia.v2.dispatch.detail.presenter.IDispatchDetailActivityPresenter;
import com.telnovia.v2.dispatch.detail.view.lock_view.PeripheralsFragment;
import com.telnovia.v2.realmdbmodels.DispatchDTO;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.telnovia.YLogApplication;

public class DispatchDetailActivity extends BaseActivity implements IDispatchDetailActivityView, ILoader, InteractFragmentListener {

    private ActivityDispatchDetailBinding binding;
    private IDispatchDetailActivityPresenter presenter;
    private String dispatchdate, _dispatchId, _actualDispatchId, dispatchStatus, dispatchStartTime, dispatchEndTime;
    private boolean isFormsAssigned, isLockAssigned;
    private boolean previous_running = false;
    Alerts alerts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the handler for the whole process, not just this screen, and does so before
        // layout inflation so crashes in the later setup steps also reach it.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        setTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch_detail);
        // The toolbar is an included layout, so app_bar is looked up inside it; the title view is
        // later found inside it the same way.
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar).findViewById(R.id.app_bar);
        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dispatchStartTime = getIntent().getStringExtra("dispatchStartTime");
        dispatchEndTime = getIntent().getStringExtra("dispatchEndTime");
        _dispatchId = getIntent().getStringExtra("dispatchId");
        dispatchdate = getIntent().getStringExtra("dispatchdate");
        isFormsAssigned = getIntent().getBooleanExtra("forms_assigned", false);
        isLockAssigned = getIntent().getBooleanExtra("lock_assigned", false);
        // Publishes the date in a static field shared across the app, so it stays set until
        // something overwrites it.
        YLogApplication.DISPATCH_DATE = dispatchdate;
        _actualDispatchId = getIntent().getStringExtra("actualDispatchId");
        dispatchStatus = getIntent().getStringExtra("dispatchStatus");
        previous_running = getIntent().getBooleanExtra("previous_running", false);
        alerts = new Alerts(this);
        presenter = new DispatchDetailActivityPresenter(this);
        // When the intent says isFromBack the stop list is not fetched again; otherwise it is
        // fetched only when online, and an alert is shown instead when offline.
        if (!getIntent().getBooleanExtra("isFromBack", false)) {
            if (CommonUtils.isOnline(this)) presenter.getStopList(_dispatchId, dispatchdate, isFormsAssigned);
            else alerts.singleButtonAlertDialog(getString(R.string.no_internet), getString(R.string.ok), null, 0);
        }

        // Net effect: the fourth navigation item is visible when a lock or forms are assigned and
        // hidden when neither is, since inside this branch isFormsAssigned is known to be false.
        if (!isLockAssigned && !isFormsAssigned) {
            if (isFormsAssigned)
                binding.dispatchdetailBottomNavigation.getMenu().getItem(3).setVisible(true);
            else binding.dispatchdetailBottomNavigation.getMenu().getItem(3).setVisible(false);
        } else binding.dispatchdetailBottomNavigation.getMenu().getItem(3).setVisible(true);
        if (binding != null) {
            // A null item selects the default detail fragment, so the screen opens on details
            // without a menu tap.
            selectFragment(null);
            binding.dispatchdetailBottomNavigation.setOnNavigationItemSelectedListener(
                    item -> {
                        selectFragment(item);
                        // Returning true lets the bar mark the tapped item as selected.
                        return true;
                    });
        }
    }

    /**
     * Creates a new fragment on each call, so no fragment state survives a tab switch, and
     * replaces the container's content without adding to the back stack.
     */
    private void selectFragment(MenuItem item) {
        Fragment frag = null;
        if (item != null) {
            switch (item.getItemId()) {
                case R.id.action_details:
                    frag = new DispatchDetailFragment();
                    setViewVisibility(R.id.color_legends_ll, View.GONE);
                    break;
                // The stops case leaves the legend view's visibility as it was, while the other
                // three cases hide it.
                case R.id.action_stops:
                    frag = new StopListFragment();
                    break;
                case R.id.action_map:
                    frag = new DispatchMapFragment();
                    setViewVisibility(R.id.color_legends_ll, View.GONE);
                    break;
                case R.id.action_lock:
                    frag = new PeripheralsFragment();
                    setViewVisibility(R.id.color_legends_ll, View.GONE);
                    break;
            }
        } else {
            frag = new DispatchDetailFragment();
        }
        ((PlayTextView) findViewById(R.id.toolbar).findViewById(R.id.txt_title)).setText(getString(R.string.dispatch_details));
        // Every fragment receives these same arguments; the forms flag goes under the key
        // isFormsAssigned, not the intent's forms_assigned name.
        Bundle bundle = new Bundle();
        bundle.putString("dispatchId", this._dispatchId);
        bundle.putString("dispatchdate", this.dispatchdate);
        bundle.putString("actualDispatchId", _actualDispatchId);
        bundle.putString("dispatchStatus", dispatchStatus);
        bundle.putBoolean("previous_running", previous_running);
        bundle.putBoolean("isFormsAssigned", isFormsAssigned);
        bundle.putString("dispatchStartTime", dispatchStartTime);
        bundle.putString("dispatchEndTime", dispatchEndTime);
        if (frag != null) {
            frag.setArguments(bundle);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fT = fragmentManager.beginTransaction();
            if (fT != null)
                fT.replace(R.id.dispatchdetail_container, frag).commit();
        }
    }

    @Override
    public void setDispatchDetail(DispatchDTO dispatchlist) {

    }

    @Override
    public void showProgressDialog() {
        CommonProgressDialog.showLoader(this);
    }

    @Override
    public void hideProgressDialog() {
        CommonProgressDialog.hideLoader();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave exactly like the system back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference so the destroyed view hierarchy is no longer held by this
        // activity.
        binding = null;
    }

    @Override
    public void interactFragment() {
        //it will navigate forms screen
        Constants.GO_FORMS_SCREEN = true;
        // The shared flag above is set first, so it is already true when the new fragment is
        // created. Index 3 is the same item whose visibility onCreate sets, and selecting it by id
        // fires the navigation listener, which runs selectFragment for it.
        MenuItem menutItem = binding.dispatchdetailBottomNavigation.getMenu().getItem(3);
        binding.dispatchdetailBottomNavigation.setSelectedItemId(menutItem.getItemId());
    }
}
