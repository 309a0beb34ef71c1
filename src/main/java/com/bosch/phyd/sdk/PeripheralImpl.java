/*
 * Adapts an Android BluetoothDevice to the Peripheral interface. connectGatt opens a GATT
 * connection and wraps it in a GattImpl, and a private BluetoothGattCallback moves every Bluetooth
 * event onto the main thread before forwarding it. Connection state changes go to the
 * ConnectionCallback passed to connectGatt. Service discovery, writes, notifications and
 * descriptor writes go to the wrapped Gatt's communication callback. getAddress reports the device
 * address decremented by one, which is computed on first use and cached.
 */
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

class PeripheralImpl implements Peripheral {

    private Context mContext;
    private BluetoothDevice mDevice;
    private LogAbstract mLog;

    PeripheralImpl(Context context, BluetoothDevice device, LogAbstract log) {
        mContext = context;
        mDevice = device;
        mLog = log;
    }

    /**
     * The callback must exist before the raw connection because connectGatt needs it, so its mGatt
     * is set only afterwards; the posted runnables read mGatt when they run on the main thread.
     * autoConnect is false.
     */
    public Gatt connectGatt(Gatt.ConnectionCallback connectionCallback) {
        GattCallback gattCallback = new GattCallback(connectionCallback);
        BluetoothGatt rawGatt = mDevice.connectGatt(mContext, false, gattCallback);
        gattCallback.mGatt = new GattImpl(rawGatt, gattCallback, mLog);
        return gattCallback.mGatt;
    }

    /**
     * Null until the first getAddress call, after which the decremented address is reused.
     */
    private String mCachedCorrectAddress;

    private String getCorrectAddress() {
        if (mCachedCorrectAddress != null) {
            return mCachedCorrectAddress;
        }

        String reportedAddress = mDevice.getAddress();
        String correctAddress = getSubtractedMAC(reportedAddress);

        mCachedCorrectAddress = correctAddress;

        return correctAddress;
    }

    /**
     * Decrements the 48-bit address by one with borrow. A byte that was 00 wraps to FF and the
     * loop moves on to the previous byte; any other byte ends the loop. For example,
     * "AA:BB:CC:DD:EE:00" becomes "AA:BB:CC:DD:ED:FF".
     */
    private String getSubtractedMAC(String originalMAC) {
        byte[] correctMAC = DataUtils.hexToBytes(originalMAC.replace(":", ""));
        for (int i = correctMAC.length - 1; i >= 0; i--) {
            boolean isZero = (correctMAC[i] == 0x00);
            correctMAC[i] = (byte) (correctMAC[i] - 1);
            if (!isZero) {
                break;
            }
        }
        String correctMACNoSeparators = DataUtils.hexEncodedString(correctMAC).toUpperCase();
        StringBuilder correctMACStringBuilder = new StringBuilder(correctMACNoSeparators);
        // Each colon goes after two hex digits, shifted right by the colons already inserted; for
        // 12 digits, i runs from 0 to 4 and inserts at 2, 5, 8, 11 and 14.
        for (int i = 0; i < (correctMACNoSeparators.length() / 2) - 1; i++) {
            correctMACStringBuilder.insert(((i + 1) * 2) + i, ':');
        }
        String correctMAC1 = correctMACStringBuilder.toString();
        return correctMAC1;
    }

    @Override
    public String getAddress() {
        return getCorrectAddress();
    }

    @Override
    public String getName() {
        // Without a device name, the decremented address is used instead.
        if (mDevice.getName() == null) {
            return getAddress();
        }
        return mDevice.getName();
    }

    /**
     * Each override posts to a main-looper Handler, so listeners run on the main thread in the
     * order the events were posted.
     */
    private class GattCallback extends BluetoothGattCallback {

        Gatt mGatt;
        Gatt.ConnectionCallback mConnectionCallback;
        Handler mHandler;

        GattCallback(Gatt.ConnectionCallback connectionCallback) {
            mConnectionCallback = connectionCallback;
            mHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mConnectionCallback.onConnectionStateChange(mGatt, status, newState);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mGatt.getCommunicationCallback().onServicesDiscovered(mGatt, status);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mGatt.getCommunicationCallback().onCharacteristicWrite(mGatt, status);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // The value is read here on the callback thread, so the runnable forwards this
            // notification's bytes rather than whatever the characteristic holds when the runnable
            // runs.
            final byte[] value = characteristic.getValue();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mGatt.getCommunicationCallback().onCharacteristicChanged(mGatt, value);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mGatt.getCommunicationCallback().onDescriptorWrite(mGatt, descriptor, status);
                }
            });
        }
    }
}
