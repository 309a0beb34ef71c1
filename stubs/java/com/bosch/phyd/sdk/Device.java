// Stand-in for the Bosch PHYD SDK's Device: a TEP unit the DeviceManager has found, by name and MAC
// address, with its last reported calibration state.
package com.bosch.phyd.sdk;

public class Device {

    private final Peripheral mPeripheral;
    private AutocalibrationStatus mAutocalibrationStatus = AutocalibrationStatus.UNKNOWN;

    Device(Peripheral peripheral) {
        mPeripheral = peripheral;
    }

    public String getDeviceName() {
        return mPeripheral.getName();
    }

    public String getMacAddress() {
        return mPeripheral.getAddress();
    }

    public AutocalibrationStatus getAutocalibrationStatus() {
        return mAutocalibrationStatus;
    }

    void setAutocalibrationStatus(AutocalibrationStatus autocalibrationStatus) {
        mAutocalibrationStatus = autocalibrationStatus;
    }

    Peripheral getPeripheral() {
        return mPeripheral;
    }
}
