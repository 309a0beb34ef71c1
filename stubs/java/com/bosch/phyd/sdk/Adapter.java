// Stand-in for the Bosch PHYD SDK's Adapter: the phone's Bluetooth adapter (Robolectric's shadow in
// tests).
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class Adapter {

    private final BluetoothAdapter mBluetoothAdapter;

    Adapter(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
    }

    boolean isBluetoothEnabled() {
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }
}
