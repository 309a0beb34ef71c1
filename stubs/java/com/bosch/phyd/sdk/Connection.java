// Stand-in for the Bosch PHYD SDK's Connection: the open link to one TEP unit, its state kept in
// memory, and what the unit sends passed on to the listeners on the main looper.
// Test-facing (what the connected unit sends): receiveDrivingEvent (START/STOP make a trip),
// receiveCrash, receiveData (raw bytes; offline event messages go through OfflineEventMessage),
// changeAutocalibrationStatus, indicateHardwareErrors, loseConnection.
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class Connection {

    private static final int CONNECTING = 0, ESTABLISHED = 1, CLOSED = 2;

    private final DeviceManager mDeviceManager;
    private final Device mDevice;
    private final ConnectionConfiguration mConfiguration;
    private final ConnectionEstablishmentListener mEstablishmentListener;
    private final Gatt mGatt;
    private final List<ConnectionListener> mListeners = new ArrayList<>();
    private final List<CorruptedOfflineMessageListener> mCorruptedOfflineMessageListeners = new ArrayList<>();
    private HardwareErrorListener mHardwareErrorListener;
    private EnumSet<IndicatedHardwareError> mIndicatedHardwareErrors = EnumSet.noneOf(IndicatedHardwareError.class);
    private boolean mOfflineEventStorageEnabled;
    private int mState = CONNECTING;

    Connection(DeviceManager deviceManager, Device device, ConnectionConfiguration configuration,
               ConnectionEstablishmentListener establishmentListener) {
        mDeviceManager = deviceManager;
        mDevice = device;
        mConfiguration = configuration;
        mEstablishmentListener = establishmentListener;
        GattCallbacks callbacks = new GattCallbacks();
        mGatt = device.getPeripheral().connectGatt(callbacks);
        mGatt.setCommunicationCallback(callbacks);
    }

    boolean isEstablished() {
        return mState == ESTABLISHED;
    }

    public Device getDevice() {
        return mDevice;
    }

    public ConnectionConfiguration getConfiguration() {
        return mConfiguration;
    }

    public VersionInformation getVersionInformation() {
        return new VersionInformation(mGatt.getFirmwareVersion());
    }

    public BeaconValues getBeaconValues() {
        return mGatt.getBeaconValues();
    }

    public EnumSet<IndicatedHardwareError> getIndicatedHardwareErrors() {
        return EnumSet.copyOf(mIndicatedHardwareErrors);
    }

    public boolean isOfflineEventStorageEnabled() {
        return mOfflineEventStorageEnabled;
    }

    public void setOfflineEventStorageEnabled(boolean enabled, final ActionResultListener listener) {
        mOfflineEventStorageEnabled = enabled;
        mDeviceManager.postToMainLooper(new Runnable() {
            @Override
            public void run() {
                listener.onActionResult(Action.OFFLINE_EVENT_STORAGE_CHANGE, ActionResult.SUCCESS);
            }
        });
    }

    public void addListener(ConnectionListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void addCorruptedOfflineMessageListener(CorruptedOfflineMessageListener listener) {
        if (!mCorruptedOfflineMessageListeners.contains(listener)) {
            mCorruptedOfflineMessageListeners.add(listener);
        }
    }

    public void setHardwareErrorListener(HardwareErrorListener listener) {
        mHardwareErrorListener = listener;
    }

    /**
     * Closes the link; the listeners are told through onDisconnect (or, before the link was up,
     * onConnectionFailed).
     */
    public void cancelConnection() {
        mGatt.disconnect();
    }

    // Test-facing: what the connected unit sends. Ignored unless the connection is established.

    public void receiveDrivingEvent(DrivingEventType eventType, int eventHeaviness) {
        final DrivingEventMessage message = new DrivingEventMessage(eventType, eventHeaviness);
        deliver(new Runnable() {
            @Override
            public void run() {
                for (ConnectionListener listener : new ArrayList<>(mListeners)) {
                    listener.onDrivingEventMessage(message);
                }
            }
        });
    }

    public void receiveCrash(CrashSeverity crashSeverity, int crashIndex) {
        final CrashMessage message = new CrashMessage(crashSeverity, crashIndex);
        deliver(new Runnable() {
            @Override
            public void run() {
                for (ConnectionListener listener : new ArrayList<>(mListeners)) {
                    listener.onCrashMessage(message);
                }
            }
        });
    }

    /**
     * Raw bytes as the unit notifies them, e.g. a 15-byte offline event message.
     */
    public void receiveData(final byte[] data) {
        deliver(new Runnable() {
            @Override
            public void run() {
                handleData(data);
            }
        });
    }

    public void changeAutocalibrationStatus(final AutocalibrationStatus status) {
        deliver(new Runnable() {
            @Override
            public void run() {
                mDevice.setAutocalibrationStatus(status);
                for (ConnectionListener listener : new ArrayList<>(mListeners)) {
                    listener.onAutocalibrationStatusChange(status);
                }
            }
        });
    }

    public void indicateHardwareErrors(final EnumSet<IndicatedHardwareError> errors) {
        deliver(new Runnable() {
            @Override
            public void run() {
                mIndicatedHardwareErrors = EnumSet.copyOf(errors);
                if (mHardwareErrorListener != null) {
                    mHardwareErrorListener.onIndicatedHardwareErrorsChanged(Connection.this, getIndicatedHardwareErrors());
                }
            }
        });
    }

    /**
     * The unit drops the link (goes out of range or is switched off).
     */
    public void loseConnection() {
        mGatt.disconnect();
    }

    private void deliver(final Runnable runnable) {
        mDeviceManager.postToMainLooper(new Runnable() {
            @Override
            public void run() {
                if (isEstablished()) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * An offline event message with a matching checksum goes to the connection listeners, one with
     * a wrong checksum to the corrupted-message listeners; other data is only logged.
     */
    private void handleData(byte[] data) {
        if (OfflineEventMessage.canHandleData(data)) {
            OfflineEventMessage message = new OfflineEventMessage(data);
            if (message.isCRCCheckValid()) {
                for (ConnectionListener listener : new ArrayList<>(mListeners)) {
                    listener.onOfflineEventMessage(message);
                }
            } else {
                for (CorruptedOfflineMessageListener listener : new ArrayList<>(mCorruptedOfflineMessageListeners)) {
                    listener.onReceivedCorrupterOfflineEventMessage(data);
                }
            }
        } else {
            SdkContext.getInstance().getLog().appendLog(Log.getTimeStamp() + " - unhandled data "
                    + DataUtils.hexEncodedString(data));
        }
    }

    /**
     * Link state and data of the unit, delivered on the main looper by the Gatt.
     */
    private class GattCallbacks implements Gatt.ConnectionCallback, Gatt.CommunicationCallback {

        @Override
        public void onConnectionStateChange(Gatt gatt, int status, int newState) {
            if (mState == CONNECTING && status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                mState = ESTABLISHED;
                mEstablishmentListener.onConnectionEstablished(Connection.this);
            } else if (mState != CLOSED && newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasEstablished = isEstablished();
                mState = CLOSED;
                mDeviceManager.connectionClosed(Connection.this);
                if (wasEstablished) {
                    for (ConnectionListener listener : new ArrayList<>(mListeners)) {
                        listener.onDisconnect();
                    }
                } else {
                    mEstablishmentListener.onConnectionFailed(
                            new ConnectionError(ConnectionError.ConnectionErrorType.CONNECTION_FAILED, status));
                }
            }
        }

        @Override
        public void onCharacteristicChanged(Gatt gatt, byte[] value) {
            if (isEstablished()) {
                handleData(value);
            }
        }

        // The unit's GATT set-up steps carry nothing the listeners are told of.
        @Override
        public void onServicesDiscovered(Gatt gatt, int status) {
        }

        @Override
        public void onCharacteristicWrite(Gatt gatt, int status) {
        }

        @Override
        public void onDescriptorWrite(Gatt gatt, BluetoothGattDescriptor descriptor, int status) {
        }
    }
}
