// Stand-in for the Bosch PHYD SDK's GattImplMock: the GATT link of a simulated TEP unit, with its
// firmware version and beacon values.
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

class GattImplMock extends Gatt {

    static final int MOCK_FIRMWARE_VERSION_10_4 = 10 << 8 | 4;

    private final int mFirmwareVersion;
    private final BeaconValues mBeaconValues;

    GattImplMock(int firmwareVersion, BeaconValues beaconValues) {
        mFirmwareVersion = firmwareVersion;
        mBeaconValues = beaconValues;
    }

    @Override
    void disconnect() {
        TestLooper.getInstance().scheduleRunnable(new TestLooper.Runnable() {
            @Override
            public void run(TestLooper.Execution execution) {
                getConnectionCallback().onConnectionStateChange(GattImplMock.this, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
            }
        }, 0);
    }

    @Override
    int getFirmwareVersion() {
        return mFirmwareVersion;
    }

    @Override
    BeaconValues getBeaconValues() {
        return mBeaconValues;
    }
}
