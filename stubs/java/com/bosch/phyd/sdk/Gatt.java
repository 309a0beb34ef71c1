// Stand-in for the Bosch PHYD SDK's Gatt: an open GATT link to a TEP unit, with the callbacks that
// its link state and its data go to.
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGattDescriptor;

abstract class Gatt {

    interface ConnectionCallback {
        void onConnectionStateChange(Gatt gatt, int status, int newState);
    }

    interface CommunicationCallback {
        void onServicesDiscovered(Gatt gatt, int status);

        void onCharacteristicWrite(Gatt gatt, int status);

        void onCharacteristicChanged(Gatt gatt, byte[] value);

        void onDescriptorWrite(Gatt gatt, BluetoothGattDescriptor descriptor, int status);
    }

    private ConnectionCallback mConnectionCallback;
    private CommunicationCallback mCommunicationCallback;

    void setConnectionCallback(ConnectionCallback connectionCallback) {
        mConnectionCallback = connectionCallback;
    }

    ConnectionCallback getConnectionCallback() {
        return mConnectionCallback;
    }

    void setCommunicationCallback(CommunicationCallback communicationCallback) {
        mCommunicationCallback = communicationCallback;
    }

    CommunicationCallback getCommunicationCallback() {
        return mCommunicationCallback;
    }

    /**
     * Closes the link; the connection callback then reports the disconnected state.
     */
    abstract void disconnect();

    /**
     * Firmware version (major << 8 | minor) and beacon values: a real unit's would be read over
     * GATT, which this stand-in does not do, so only the mock unit has them.
     */
    int getFirmwareVersion() {
        return 0;
    }

    BeaconValues getBeaconValues() {
        return null;
    }
}
