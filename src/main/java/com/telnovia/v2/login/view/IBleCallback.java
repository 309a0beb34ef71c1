package com.telnovia.v2.login.view;

/**
 * Callbacks for the BLE scan and connection lifecycle, one method per step including failure and
 * disconnect.
 */
public interface IBleCallback {
    /**
     * Start scanning BLE
     */
    void startScanBle();

    /**
     * Stop scanning BLE
     */
    void stopScanBle();

    /**
     * connect BLE
     */
    void connectToBle();


    /**
     * reconnect BLE
     */
    void reConnectToBle();

    /**
     * BLE connection failed
     */
    void failedConnectToBle();

    /**
     * disconnect BLE
     */
    void disConnectToBle();
}
