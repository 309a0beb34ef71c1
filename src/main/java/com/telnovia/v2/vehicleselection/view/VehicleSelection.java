/*
 * Dialog fragment that loads the vehicles a user may pick, lets the user narrow the list by
 * typing, and hands the chosen key to an IAssetSelection callback. onCreateDialog builds the
 * window and calls init. init wires up the search box and buttons and, when the device is online,
 * asks the presenter for the list. The presenter answers through responseAvailableVehicle or
 * showAlert. responseAvailableVehicle fills two copies of the list and an adapter, and row clicks
 * on that adapter reach onSelectClick, which sets selectedVehicle for the OK button.
 * setAssetCallback must be called before OK or logout can report anything.
 */
package com.telnovia.v2.vehicleselection.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.utils.Alerts;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.utils.IAssetSelection;
import com.telnovia.v2.vehicleselection.adapter.AvailableVehicleAdapter;
import com.telnovia.v2.vehicleselection.adapter.VehicleAdapter;
import com.telnovia.v2.vehicleselection.adapter.VehicleAdapter2;
import com.telnovia.v2.vehicleselection.models.ResponseAvailableVehicle;
import com.telnovia.v2.vehicleselection.presenter.IVehicleSelectionPresenter;
import com.telnovia.v2.vehicleselection.presenter.VehicleSelectionPresenter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * This Class is responsible for listing all available asset List & select to user
 */

public class VehicleSelection extends DialogFragment  implements VehicleSelectionView, AvailableVehicleAdapter.VehicleSelectionListener {

    public static final String TAG = "VehicleSelection";
    /**
     * Set only through setAssetCallback; while it is null, OK with a selection does nothing and
     * logout only dismisses the dialog.
     */
    private IAssetSelection assetCallback;
    private Alerts alerts;
    /**
     * Null until onCreateDialog runs with an attached activity; init and responseAvailableVehicle
     * look up their views through it.
     */
    private Dialog dialog = null;
    EditText et_search;
    ProgressBar progressbar;
    RecyclerView rv_available_vehicle;
    private Alerts _alerts;
    private IVehicleSelectionPresenter presenter;
    String vehicle = "";

    VehicleAdapter vehicleAdapter = null;
    VehicleAdapter2 vehicleAdapter2 = null;

    /**
     * Full list that the search filters over; vehicleFilter is a separate copy of the same items,
     * shown again when the search text is cleared.
     */
    private List<ResponseAvailableVehicle> vehicleList = null;
    private List<ResponseAvailableVehicle> vehicleFilter = null;
    private AvailableVehicleAdapter availableVehicleAdapter = null;

    /**
     * Key of the last row tapped; empty means nothing is chosen, which makes OK show an alert
     * instead of validating.
     */
    private String selectedVehicle = "";

    /**
     * This is to create Asset Selection Dialog as per ref  design
     * @param savedInstanceState
     * @return dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without an attached activity no dialog is built and null is returned.
        if (null != getActivity()) {
            dialog = new Dialog(getActivity());
            if (dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.setContentView(R.layout.asset_selection_layout);

            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int height = metrics.heightPixels;
            int width = metrics.widthPixels;

            // Wrap-content lets the layout decide the dialog's size, and touches outside the
            // dialog do not close it.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            // init looks up views through dialog, so it has to run after setContentView.
            init();
            dialog.show();
        }
        return dialog;
    }

    private void init() {
        et_search = (EditText) dialog.findViewById(R.id.et_search);
        rv_available_vehicle = (RecyclerView) dialog.findViewById(R.id.rv_available_vehicle);
        progressbar = (ProgressBar) dialog.findViewById(R.id.progressbar);
        _alerts = new Alerts(getContext());

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edtSearch) {
                // Empty text restores the unfiltered copy, and any other text filters vehicleList.
                // Exceptions are recorded to Crashlytics and logged rather than thrown out of the
                // text callback.
                try {
                    String s = edtSearch.toString();
                    if (s != null) {
                            if (s.isEmpty()) {
                                availableVehicleAdapter.updateList(vehicleFilter);
                            } else {
                                filter(s);
                            }
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Timber.e("afterTextChanged: Exception: %s", e.getLocalizedMessage());
                }
            }
        });
        // The presenter holds this fragment as its view and answers through
        // responseAvailableVehicle or showAlert.
        presenter = new VehicleSelectionPresenter(this);
        // The progress bar is shown only when a request is actually sent; when offline, an alert
        // appears and the list stays empty.
        if (CommonUtils.isOnline(getActivity())) {
            showProgressDialog();
            presenter.getAvailableVehicleList();
        } else {
            _alerts.singleButtonAlertDialog(getString(R.string.no_internet),
                    getString(R.string.ok), null, 0);
        }

        /**
         * This is to close Asset Selection Dialog and log out.
         */
        dialog.findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != dialog) {
                    // The dialog is dismissed before the callback hears of the logout, with the
                    // source label VEHICLE.
                    dialog.dismiss();
                    if (null != assetCallback) {
                        assetCallback.logoutEvent("VEHICLE");
                    }
                }
            }
        });

        /**
         * This is to validate the selected vehicle.
         */
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A non-empty key from onSelectClick goes to the callback for validation; the
                // dialog does not dismiss itself here.
                if(!TextUtils.isEmpty(selectedVehicle)) {
                    if (null != assetCallback) {
                        assetCallback.validateVehicle(selectedVehicle);
                    }
                } else {
                    if (_alerts != null) {
                        _alerts.singleButtonAlertDialog("Please select vehicle.", getString(R.string.ok), null, 236);
                    }
                }
            }
        });

    }

    private void setItemsOnRecyclerView() {
        // Each call attaches a new vertical adapter over vehicleList, with this fragment receiving
        // row selections.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_available_vehicle.setLayoutManager(layoutManager);
        availableVehicleAdapter = new AvailableVehicleAdapter(getContext(), vehicleList, this);
        rv_available_vehicle.setAdapter(availableVehicleAdapter);
    }

    /**
     * @param  callback object for listener
     */
    public void setAssetCallback(Object callback) {
        // The argument must implement IAssetSelection; otherwise the cast throws
        // ClassCastException.
        this.assetCallback = (IAssetSelection) callback;
    }

    @Override
    public void showProgressDialog() {
        progressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressDialog() {
        progressbar.setVisibility(View.GONE);
    }

    @Override
    public void showAlert(String msg) {
        Timber.e("showAlert: msg: %s", msg);
        if (_alerts != null) {
            // Confirming the alert (success true) dismisses the whole fragment, so an error from
            // loading closes the picker.
            _alerts.singleButtonAlertDialog(msg, getString(R.string.ok),
                    (success, data) -> {
                        if(success) {
                            dismiss();
                        }
                    }, 235);
        }
    }

    /**
     * Case-insensitive substring match on each item's value, for example "ab" matches "TAB12".
     * When nothing matches, an empty list is shown.
     */
    private void filter(String text) {
        List<ResponseAvailableVehicle> filterList = new ArrayList<>();
        // Works on vehicleList, not on the adapter's current rows, so each keystroke filters the
        // full set afresh; for example, typing "ab" and then "abc" still searches every vehicle.
        for (ResponseAvailableVehicle item : vehicleList) {
            if (item.getValue().toLowerCase().contains(text.toLowerCase())) {
                filterList.add(item);
            }
        }

        // The adapter is null only when no vehicles came back, and then nothing matches.
        if (availableVehicleAdapter != null) {
            availableVehicleAdapter.filterList(filterList);
        }
    }

    @Override
    public void responseAvailableVehicle(List<ResponseAvailableVehicle> responseAvailableVehicle) {
        hideProgressDialog();
        // Both lists are new copies, so filtering and restoring never change the presenter's list
        // or each other.
        vehicleList = new ArrayList<>();
        vehicleFilter = new ArrayList<>();
        vehicleList.addAll(responseAvailableVehicle);
        vehicleFilter.addAll(responseAvailableVehicle);

        // With three vehicles, for example, the no-data text is hidden, OK is enabled and the
        // adapter is built; with zero, OK is disabled, the no-data text is shown and no adapter is
        // created.
        if (vehicleList.size() > 0) {
            dialog.findViewById(R.id.tv_no_data_found).setVisibility(View.GONE);
            dialog.findViewById(R.id.btn_ok).setEnabled(true);
            setItemsOnRecyclerView();
        } else {
            dialog.findViewById(R.id.btn_ok).setEnabled(false);
            dialog.findViewById(R.id.tv_no_data_found).setVisibility(View.VISIBLE);
        }
        // Search is enabled whether or not anything came back.
        et_search.setEnabled(true);
        Timber.e("responseAvailableVehicle: vehicleList: %s", vehicleList.size());
        Timber.e("responseAvailableVehicle: vehicleFilter: %s", vehicleFilter.size());
    }

    @Override
    public void onSelectClick(String key) {
        Timber.e("onSelectClick: key : %s", key);
        // Enables the logout button and replaces any earlier choice; the key is sent only when OK
        // is pressed.
        dialog.findViewById(R.id.btn_logout).setEnabled(true);
        selectedVehicle = key;
    }
}
