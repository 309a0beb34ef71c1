/*
 * Holds the process-wide SDK state in a single instance. init creates it and getInstance returns
 * it. The instance carries the device manager, any running firmware update, and the configuration
 * whose preferences, adapter, log and context it exposes. init must run before getInstance, and a
 * second init throws until resetInstance clears the instance.
 */
package com.bosch.phyd.sdk;

import android.content.Context;

public class SdkContext {

    private static SdkContext sInstance;

    private DeviceManagerAbstract mDeviceManager;
    private FirmwareUpdate mFirmwareUpdate;

    private SdkConfiguration mSdkConfiguration;

    public static synchronized SdkContext getInstance() {
        if (!isInitialized()) {
            throw new RuntimeException("SdkContext has not been initialized");
        }
        return sInstance;
    }

    /**
     * sInstance is assigned before the DeviceManager is built because the manager receives it. The
     * availability check and the inactive device scanner then start on that manager before the log
     * line is written.
     */
    public static void init(SdkConfiguration configuration) {
        if (isInitialized()) {
            throw new RuntimeException("SdkContext has already been initialized");
        }
        sInstance = new SdkContext(configuration);
        sInstance.setDeviceManager(new DeviceManager(sInstance));
        sInstance.getDeviceManager().bluetoothAvailabilityChanged();
        sInstance.getDeviceManager().initializeAndStartInactiveDeviceScanner();

        sInstance.getLog().appendLog(Log.getTimeStamp() + " - SDK 2.3.3 (40) has been initialized");
    }

    public static boolean isInitialized() {
        return sInstance != null;
    }

    static void resetInstance() {
        sInstance = null;
    }

    public SdkContext(SdkConfiguration configuration) {
        mSdkConfiguration = configuration;
    }

    void setFirmwareUpdate(FirmwareUpdate firmwareUpdate) {
        mFirmwareUpdate = firmwareUpdate;
    }

    /**
     * A non-null mFirmwareUpdate is what isFirmwareUpdateInProgress reports, so clearing it here
     * ends the in-progress state.
     */
    void cleanUpFirmwareUpdate() {
        mFirmwareUpdate = null;
    }

    void setDeviceManager(DeviceManagerAbstract deviceManager) {
        mDeviceManager = deviceManager;
    }

    void setSdkConfiguration(SdkConfiguration sdkConfiguration) {
        mSdkConfiguration = sdkConfiguration;
    }

    FirmwareUpdate getFirmwareUpdate() {
        return mFirmwareUpdate;
    }

    public boolean isFirmwareUpdateInProgress() {
        return mFirmwareUpdate != null;
    }

    public DeviceManagerAbstract getDeviceManager() {
        return mDeviceManager;
    }

    /**
     * These getters delegate to the current configuration, so setSdkConfiguration changes what all
     * of them return.
     */
    public Preferences getPreferences() {
        return mSdkConfiguration.getPreferences();
    }

    public Adapter getAdapter() {
        return mSdkConfiguration.getAdapter();
    }

    public LogAbstract getLog() {
        return mSdkConfiguration.getLog();
    }

    public Context getContext() {
        return mSdkConfiguration.getContext();
    }

    SdkConfiguration getSdkConfiguration() {
        return mSdkConfiguration;
    }
}
