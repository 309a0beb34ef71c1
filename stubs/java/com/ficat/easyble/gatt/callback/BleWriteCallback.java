// Stand-in for EasyBle's BleWriteCallback: the outcome of a characteristic write, on the main
// looper.
package com.ficat.easyble.gatt.callback;

import com.ficat.easyble.BleDevice;

public interface BleWriteCallback {
    void onWriteSuccess(byte[] data, BleDevice device);

    void onFailure(int failCode, String info, BleDevice device);
}
