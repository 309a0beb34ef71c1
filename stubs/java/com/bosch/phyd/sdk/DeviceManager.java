// Stand-in for the Bosch PHYD SDK's DeviceManager: keeps the TEP units in range and the one
// connection in memory, and tells its listeners on the main looper.
// Test-facing: discoverDevice / removeDevice (a unit comes into or goes out of range),
// reachInconsistentState, and reset (Robolectric keeps statics between tests). What a connected
// unit sends is given through its Connection.
package com.bosch.phyd.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceManager extends DeviceManagerAbstract {

    private final SdkContext mSdkContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Device> mDevices = new LinkedHashMap<>();
    private final List<InconsistentStateListener> mInconsistentStateListeners = new ArrayList<>();
    private DeviceManagerListener mListener;
    private Connection mConnection;

    DeviceManager(SdkContext sdkContext) {
        mSdkContext = sdkContext;
    }

    /**
     * Null until the SDK has been initialised.
     */
    public static DeviceManager getInstance() {
        return SdkContext.isInitialized() ? (DeviceManager) SdkContext.getInstance().getDeviceManager() : null;
    }

    public Device getDevice(String macAddress) {
        return mDevices.get(macAddress);
    }

    /**
     * The units in range, in the order they were found.
     */
    public List<Device> getDevices() {
        return new ArrayList<>(mDevices.values());
    }

    @Override
    void bluetoothAvailabilityChanged() {
        mSdkContext.getLog().appendLog(Log.getTimeStamp() + " - Bluetooth "
                + (mSdkContext.getAdapter().isBluetoothEnabled() ? "available" : "unavailable"));
    }

    @Override
    void initializeAndStartInactiveDeviceScanner() {
        // Units come into range through discoverDevice.
        mSdkContext.getLog().appendLog(Log.getTimeStamp() + " - device scanner started");
    }

    @Override
    public void setDeviceManagerListener(DeviceManagerListener listener) {
        mListener = listener;
    }

    @Override
    public void addInconsistentStateListener(InconsistentStateListener listener) {
        if (!mInconsistentStateListeners.contains(listener)) {
            mInconsistentStateListeners.add(listener);
        }
    }

    /**
     * One connection at a time: a second connect while one is open or being opened throws. The
     * outcome reaches the listener when the unit's link comes up or fails.
     */
    @Override
    public void connect(Device device, ConnectionConfiguration configuration, ConnectionEstablishmentListener listener) {
        if (mConnection != null) {
            throw new IllegalStateException("A connection to " + mConnection.getDevice().getDeviceName() + " is already open");
        }
        mConnection = new Connection(this, device, configuration, listener);
    }

    /**
     * The established connection, or null while none is.
     */
    @Override
    public Connection getCurrentConnection() {
        return mConnection != null && mConnection.isEstablished() ? mConnection : null;
    }

    void connectionClosed(Connection connection) {
        if (mConnection == connection) {
            mConnection = null;
        }
    }

    void postToMainLooper(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    // Test-facing

    /**
     * A simulated unit with this name and MAC address comes into range; it connects one second
     * (main looper time) after the app asks.
     */
    public Device discoverDevice(String name, String macAddress) {
        final Device device = new Device(new PeripheralImplMock(name, macAddress));
        mDevices.put(macAddress, device);
        postToMainLooper(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onDeviceDiscovered(device);
                }
            }
        });
        return device;
    }

    public void removeDevice(String macAddress) {
        final Device device = mDevices.remove(macAddress);
        if (device == null) {
            return;
        }
        postToMainLooper(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onDeviceRemoved(device);
                }
            }
        });
    }

    public void reachInconsistentState(String reason) {
        final InconsistentState state = new InconsistentState(reason);
        postToMainLooper(new Runnable() {
            @Override
            public void run() {
                for (InconsistentStateListener listener : new ArrayList<>(mInconsistentStateListeners)) {
                    listener.onReachedInconsistentState(state);
                }
            }
        });
    }

    /**
     * Forgets the SDK context with its units, connection and listeners.
     */
    public static void reset() {
        SdkContext.resetInstance();
    }
}
