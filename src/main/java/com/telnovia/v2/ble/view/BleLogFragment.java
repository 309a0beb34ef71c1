/*
 * Inflates the BLE log screen through data binding and fills it once from the preferences and a
 * Realm query. It then keeps the screen current with a receiver that is registered in onCreateView
 * and unregistered in onDestroyView. The receiver works on the binding, preferences and adapter
 * that onCreateView sets up, and reuses the same helpers: a VIN match re-runs
 * setBleConnectionData, and a new record re-runs setListVisibility.
 */
package com.telnovia.v2.ble.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnovia.v2.R;
import com.telnovia.v2.ble.adapter.VehicleBleLogAdapter;
import com.telnovia.v2.ble.model.BleVBusRecords;
import com.telnovia.v2.databinding.FragmentBleLogBinding;
import com.telnovia.v2.telnovia.YLogApplication;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.CommonUtils;

import java.util.ArrayList;

import io.realm.Sort;

/**
 * The vehicle's BLE unit: its name, the vehicle's VIN and the connection status while it is
 * connected, else the Bluetooth status; the VBUS records stored for the vehicle, newest first, with
 * each new one added as BleService stores it; and the service's log lines.
 */
public class BleLogFragment extends BaseFragment {

    FragmentBleLogBinding binding;
    AppPreferences _prefs;
    VehicleBleLogAdapter bleLogAdapter;

    /**
     * Each case matches one action added to the filter in onCreateView, so a new action needs both
     * a filter entry and a case here.
     */
    private final BroadcastReceiver bleUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case YLogApplication.ACTION_BLE_STATUS:
                    // A missing extra gives null, which setText shows as empty text.
                    binding.bleConnectionStatusTv.setText(intent.getStringExtra("KEY_BLE_STATUS"));
                    break;
                case YLogApplication.ACTION_VIN_MATCHED:
                    setBleConnectionData();
                    break;
                case YLogApplication.ACTION_RECEIVED_BLE_RECORD:
                    // Hands the broadcast record to the adapter instead of querying Realm again;
                    // setListVisibility then swaps the no-data text for the list once the adapter
                    // holds a record.
                    bleLogAdapter.addEntry((BleVBusRecords) intent.getSerializableExtra("KEY_BLE_RECORD"));
                    setListVisibility();
                    break;
                case YLogApplication.ACTION_BLE_LOGS:
                    // Appends rather than replaces, so the view keeps every line received while it
                    // exists.
                    binding.logTextView.append(intent.getStringExtra("KEY_BLE_LOG") + "\n");
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ble_log, container, false);
        _prefs = AppPreferences.getAppPreferences(getActivity());

        setBleConnectionData();

        // Copies the Realm results, filtered by the VEHICLE_ID preference with the newest dateTime
        // first, into an ArrayList. The adapter therefore holds a snapshot, and later records
        // reach it only through ACTION_RECEIVED_BLE_RECORD.
        bleLogAdapter = new VehicleBleLogAdapter(new ArrayList<>(YLogApplication.getRealm().where(BleVBusRecords.class)
                .equalTo("vehicleId", _prefs.getStringValue("VEHICLE_ID", ""))
                .findAllSorted("dateTime", Sort.DESCENDING)), getActivity());
        binding.bleLogRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.bleLogRv.setAdapter(bleLogAdapter);
        setListVisibility();

        IntentFilter filter = new IntentFilter();
        filter.addAction(YLogApplication.ACTION_BLE_STATUS);
        filter.addAction(YLogApplication.ACTION_VIN_MATCHED);
        filter.addAction(YLogApplication.ACTION_RECEIVED_BLE_RECORD);
        filter.addAction(YLogApplication.ACTION_BLE_LOGS);
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps; because the receiver is
        // registered on the activity, it must be unregistered on that same activity.
        ContextCompat.registerReceiver(getActivity(), bleUpdateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; left registered, the receiver would keep
        // writing into the binding of a destroyed view.
        getActivity().unregisterReceiver(bleUpdateReceiver);
    }

    /**
     * The unit shows once BleService has matched the vehicle's VIN on this connection.
     */
    void setBleConnectionData() {
        if (YLogApplication.isVINFound) {
            binding.bleConnectionLay.setVisibility(View.VISIBLE);
            binding.bluetoothStatusLay.setVisibility(View.GONE);
            binding.bleNameTv.setText(_prefs.getStringValue("BLE_DEVICE_NAME", ""));
            binding.bleVinTv.setText("VIN: " + _prefs.getStringValue("VEHICLE_VIN", ""));
        } else {
            binding.bleConnectionLay.setVisibility(View.GONE);
            binding.bluetoothStatusLay.setVisibility(View.VISIBLE);
            binding.vehicleTv.setText(_prefs.getStringValue("VEHICLE_NUMBER", ""));
            // The Bluetooth text shows the state at the time of the call; it is refreshed only by
            // a VIN match or a new view.
            binding.bluetoothStatusTv.setText(getString(CommonUtils.isBleEnabled() ? R.string.scan_started : R.string.bluetooth_is_off));
        }
    }

    private void setListVisibility() {
        // Shows exactly one of the list and the no-data text.
        boolean hasRecords = bleLogAdapter.getItemCount() > 0;
        binding.bleLogRv.setVisibility(hasRecords ? View.VISIBLE : View.GONE);
        binding.noDataTxt.setVisibility(hasRecords ? View.GONE : View.VISIBLE);
    }
}
