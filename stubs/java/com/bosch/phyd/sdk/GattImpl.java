// Stand-in for the Bosch PHYD SDK's GattImpl: a Gatt over a real BluetoothGatt (Robolectric's shadow
// in tests), whose events PeripheralImpl's callback passes on.
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

class GattImpl extends Gatt {

    private final BluetoothGatt mBluetoothGatt;
    private final LogAbstract mLog;

    GattImpl(BluetoothGatt bluetoothGatt, BluetoothGattCallback bluetoothGattCallback, LogAbstract log) {
        mBluetoothGatt = bluetoothGatt;
        mLog = log;
    }

    @Override
    void disconnect() {
        mLog.appendLog(Log.getTimeStamp() + " - disconnecting " + mBluetoothGatt.getDevice().getAddress());
        mBluetoothGatt.disconnect();
    }
}
