// Stand-in for EasyBle's BleReadCallback: the outcome of a characteristic read, on the main looper.
package com.ficat.easyble.gatt.callback;

import com.ficat.easyble.BleDevice;

public interface BleReadCallback {
    void onReadSuccess(byte[] data, BleDevice device);

    void onFailure(int failCode, String info, BleDevice device);
}
