// Stand-in for EasyBle's BleScanCallback: the start, each device seen, and the end of a scan, on the
// main looper.
package com.ficat.easyble.scan;

import com.ficat.easyble.BleDevice;

public interface BleScanCallback {
    void onLeScan(BleDevice device, int rssi, byte[] scanRecord);

    void onStart(boolean startScanSuccess, String info);

    void onFinish();
}
