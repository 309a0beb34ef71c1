/*
 * Hosts the two tabs of a dispatch's peripherals screen, locks and forms, and swaps
 * LockStopFragment or FormStopFragment into R.id.frame_container. onCreateView reads the dispatch
 * arguments, shows a progress dialog and asks PeripheralsPresenter for the lock list. The
 * presenter answers through responseResult or showAlert, and each of them hides that dialog. The
 * static Constants.GO_FORMS_SCREEN flag sets the starting tab styling, and it opens the forms
 * screen in place of the locks screen for one response. After a 200 result the lock path also
 * checks that Bluetooth exists and is switched on.
 */
package com.telnovia.v2.dispatch.detail.view.lock_view;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentPeripheralsBinding;
import com.telnovia.v2.dispatch.detail.presenter.IPeripheralsPresenter;
import com.telnovia.v2.dispatch.detail.presenter.PeripheralsPresenter;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonProgressDialog;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.Constants;
import com.telnovia.v2.utils.IAlertCallback;

public class PeripheralsFragment extends BaseFragment implements
        IperipheralsView.PeripheralView {
    private IPeripheralsPresenter presenter;
    private String _dispatchId;
    private String selectDate;
    private FragmentPeripheralsBinding fragmentPeripheralsBinding;
    private Alerts _alerts;
    private String _actualDispatchID;
    /**
     * Fetched again from the default adapter on every checkBlueTooth call; it is null on devices
     * without Bluetooth.
     */
    private BluetoothAdapter mBluetoothAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentPeripheralsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_peripherals, container, false);
        // Both tab views are registered here, and onClick below switches on their ids.
        setClick(fragmentPeripheralsBinding.ylogFormList.getId(), fragmentPeripheralsBinding.ylogFormList);
        setClick(fragmentPeripheralsBinding.nokeLockList.getId(), fragmentPeripheralsBinding.nokeLockList);

        presenter = new PeripheralsPresenter(this);
        _alerts = new Alerts(getActivity());
        // Styles the tabs to match the screen responseResult will open: forms when the flag is
        // set, locks otherwise.
        if (Constants.GO_FORMS_SCREEN) {
            setBackgroundColorView(false);
        } else {
            setBackgroundColorView(true);
        }


        // Without arguments no lock-list request is sent, so nothing here triggers responseResult
        // or places a child fragment.
        if (getArguments() != null) {
            _dispatchId = getArguments().getString("dispatchId");
            selectDate = getArguments().getString("dispatchdate");
            _actualDispatchID = getArguments().getString("actualDispatchId");

            // responseResult or showAlert hides this dialog, whichever one the presenter calls.
            CommonProgressDialog.showProgDialog(getActivity());
            presenter.getLockList(_dispatchId, selectDate);
        }

        return fragmentPeripheralsBinding.getRoot();
    }

    /**
     * Swaps the look of the two tabs. With true, the form tab is filled with the theme's
     * background colour and shows white text and icon, and the lock tab gets the tab_background
     * drawable with theme-coloured text on white. False applies the mirror image.
     */
    private void setBackgroundColorView(boolean lockTabSelected) {
        if (lockTabSelected) {
            fragmentPeripheralsBinding.txtYlogForm.setTextColor(Color.WHITE);
            fragmentPeripheralsBinding.ylogFormList.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            fragmentPeripheralsBinding.iconYlogForm.setColorFilter(Color.WHITE);
            fragmentPeripheralsBinding.txtYlogForm.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));

            fragmentPeripheralsBinding.nokeLockList.setBackground(getResources().getDrawable(R.drawable.tab_background));
            fragmentPeripheralsBinding.txtLock.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            fragmentPeripheralsBinding.iconLock.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            fragmentPeripheralsBinding.txtLock.setBackgroundColor(Color.WHITE);

        } else {
            fragmentPeripheralsBinding.txtLock.setTextColor(Color.WHITE);
            fragmentPeripheralsBinding.nokeLockList.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            fragmentPeripheralsBinding.iconLock.setColorFilter(Color.WHITE);
            fragmentPeripheralsBinding.txtLock.setBackgroundColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));

            fragmentPeripheralsBinding.ylogFormList.setBackground(getResources().getDrawable(R.drawable.tab_background));
            fragmentPeripheralsBinding.txtYlogForm.setTextColor(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            fragmentPeripheralsBinding.iconYlogForm.setColorFilter(CommonUtils.getAttributeColor(getActivity(), R.attr.themeBackgroundColor));
            fragmentPeripheralsBinding.txtYlogForm.setBackgroundColor(Color.WHITE);
        }


    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {


            // Each tab first restyles, then replaces the child screen with a new fragment built
            // from the stored dispatch values.
            case R.id.noke_lock_list:
                setBackgroundColorView(true);
                replaceFragment(new LockStopFragment());
                break;

            case R.id.ylogForm_list:
                setBackgroundColorView(false);
                replaceFragment(new FormStopFragment());
                break;

        }

    }


    /**
     * Builds fresh arguments for the child. The date read as "dispatchdate" is passed on under the
     * key "selectedDate", so child fragments must read that key.
     */
    void replaceFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("dispatchId", _dispatchId);
        bundle.putString("actualDispatchId", _actualDispatchID);
        bundle.putString("selectedDate", selectDate);

        if (fragment != null)
            fragment.setArguments(bundle);

        // getActivity() is dereferenced without a check, so this must run while the fragment is
        // attached.
        FragmentManager fragmentManager = getActivity()
                .getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            if (fragmentTransaction != null) {
                // commit() schedules the replacement instead of running it at once.
                fragmentTransaction.replace(R.id.frame_container, fragment)
                        .commit();
            }
        }
    }

    /**
     * The forms branch resets GO_FORMS_SCREEN, so the forms screen opens for one response only.
     * Later responses go to the lock screen, which opens whatever the status code is; only a 200
     * adds the Bluetooth check.
     */
    @Override
    public void responseResult(int status_code) {
        CommonProgressDialog.hideProgDialog();
        if (Constants.GO_FORMS_SCREEN) {
            Constants.GO_FORMS_SCREEN = false;
            replaceFragment(new FormStopFragment());
        } else {
            if (status_code == 200) {
                // The boolean from checkBlueTooth is dropped, and any problem reaches the user
                // through its dialogs.
                checkBluetoothConnection();
            }
            replaceFragment(new LockStopFragment());
        }
    }


    private void checkBluetoothConnection() {
        checkBlueTooth();
    }

    /**
     * Returns true only when the device has an adapter and it is enabled. A missing adapter gets a
     * single-button notice. A disabled one gets a two-button dialog with request code 101. Both of
     * these return false.
     */
    public boolean checkBlueTooth() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            _alerts.singleButtonAlertDialog(getString(R.string.no_bluetooth_support), getString(R.string.ok), null, 0);
        } else if (!mBluetoothAdapter.isEnabled()) { //Bluetooth is off
            _alerts.doubleButtonAlertDialog(getString(R.string.no_bluetooth),
                    getString(R.string.setting), getString(R.string.close),
                    new IAlertCallback() {

                        @Override
                        public void alertCallback(boolean YesORNo, int resultCode) {
                            // When the callback reports true it opens the system Bluetooth
                            // settings; otherwise nothing happens.
                            if (YesORNo) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                                startActivity(intent);
                            }
                        }
                    }, 101);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Only ends the loading state; the message itself is not shown.
     */
    @Override
    public void showAlert(String message) {
        CommonProgressDialog.hideProgDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
