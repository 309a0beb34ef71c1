/*
 * Stands in for a real Peripheral in tests. connectGatt builds a GattImplMock from the stored
 * firmware version and beacon values, optionally lets a GattModifier adjust it, and schedules a
 * simulated connection state change on the TestLooper. Three static flags, shared by all
 * instances, choose the outcome: ignore the request, report failure, report status 133 once, or
 * report a connection.
 */
package com.bosch.phyd.sdk;

class PeripheralImplMock implements Peripheral {

    private String mAddress;
    private String mName;
    private int mFirmwareVersion;
    private BeaconValues mBeaconValues;
    private GattModifier mGattModifier;

    PeripheralImplMock() {
        // Default name and address used by tests that need no specific device.
        this("TEP_094", "fcd6bd18f1ac");
    }

    PeripheralImplMock(String name, String address) {
        this(name, address, null);
    }

    PeripheralImplMock(String name, String address, GattModifier gattModifier) {
        mAddress = address;
        mName = name;

        mFirmwareVersion = GattImplMock.MOCK_FIRMWARE_VERSION_10_4;
        // Each instance gets random beacon values unless setBeaconValues replaces them.
        mBeaconValues = BeaconValues.getRandomValues();

        mGattModifier = gattModifier;
    }

    public Gatt connectGatt(final Gatt.ConnectionCallback connectionCallback) {
        // The firmware version and beacon values are read at this point, so setters called
        // afterwards only affect later connectGatt calls.
        final Gatt gatt = new GattImplMock(mFirmwareVersion, mBeaconValues);

        if (mGattModifier != null) {
            mGattModifier.modifyGatt((GattImplMock) gatt);
        }

        gatt.setConnectionCallback(connectionCallback);

        // The flags are checked in order: ignoring beats failure, failure beats status 133, and a
        // connection is scheduled only when all three are false.
        if (sIgnoreConnectionRequests) {
            return gatt;
        }

        if (sPerformConnectionFailure) {
            TestLooper.getInstance().scheduleRunnable(new TestLooper.Runnable() {
                @Override
                public void run(TestLooper.Execution execution) {
                    // After delay 1000, reports status 0 with newState 0, which is
                    // BluetoothProfile.STATE_DISCONNECTED.
                    connectionCallback.onConnectionStateChange(gatt,0, 0);
                }
            }, 1000);
        } else if (sReturnStatus133WhenConnecting) {
            TestLooper.getInstance().scheduleRunnable(new TestLooper.Runnable() {
                @Override
                public void run(TestLooper.Execution execution) {
                    connectionCallback.onConnectionStateChange(gatt,133, 0);
                }
            }, 100);

            // One-shot: the flag is cleared right after scheduling, so the next connectGatt with
            // no other flag set connects.
            sReturnStatus133WhenConnecting = false;
        } else {
            TestLooper.getInstance().scheduleRunnable(new TestLooper.Runnable() {
                @Override
                public void run(TestLooper.Execution execution) {
                    // newState 2 is BluetoothProfile.STATE_CONNECTED.
                    connectionCallback.onConnectionStateChange(gatt,0, 2);
                }
            }, 1000);
        }


        return gatt;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    public void setBeaconValues(BeaconValues beaconValues) {
        mBeaconValues = beaconValues;
    }

    @Override
    public String getName() {
        if (mName == null) {
            return mAddress;
        } else {
            return mName;
        }
    }

    @Override
    public String getAddress() {
        return mAddress;
    }

    // static control

    static private boolean sIgnoreConnectionRequests;

    /**
     * The static flags persist across instances and tests until they are set again.
     */
    static void setIgnoreConnectionRequests(boolean ignore) {
        sIgnoreConnectionRequests = ignore;
    }

    static private boolean sPerformConnectionFailure;

    static void setPerformConnectionFailure(boolean fail) {
        sPerformConnectionFailure = fail;
    }

    static private boolean sReturnStatus133WhenConnecting;

    static void setReturnStatus133WhenConnecting(boolean return133) {
        sReturnStatus133WhenConnecting = return133;
    }
}
