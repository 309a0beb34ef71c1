// Stand-in for EasyBle's BleNotifyCallback: notifications of one characteristic once they are
// enabled, on the main looper.
package com.ficat.easyble.gatt.callback;

import com.ficat.easyble.BleDevice;

public interface BleNotifyCallback {
    void onCharacteristicChanged(byte[] data, BleDevice device);

    void onNotifySuccess(String notifySuccess, BleDevice device);

    void onFailure(int failCode, String info, BleDevice device);
}
