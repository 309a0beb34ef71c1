// Stand-in for EasyBle's BleManager: scans, connections and characteristic values kept in memory,
// callbacks on the main looper. The BluetoothGatt it hands out comes from the Bluetooth adapter
// (Robolectric's shadows in tests).
// Test-facing: deviceFound / deviceLost (a device comes into or goes out of range),
// setCharacteristicValue (what a read returns) and notifyCharacteristic (a notification, e.g. a
// chunk of the VIN or of a VBUS record with RPM and speed).
package com.ficat.easyble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ficat.easyble.gatt.bean.CharacteristicInfo;
import com.ficat.easyble.gatt.bean.ServiceInfo;
import com.ficat.easyble.gatt.callback.BleConnectCallback;
import com.ficat.easyble.gatt.callback.BleNotifyCallback;
import com.ficat.easyble.gatt.callback.BleReadCallback;
import com.ficat.easyble.gatt.callback.BleWriteCallback;
import com.ficat.easyble.scan.BleScanCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BleManager {

    // This stand-in's failure codes.
    private static final int FAIL_CONNECT_TIMEOUT = 300;
    private static final int FAIL_NOT_CONNECTED = 1;
    private static final int FAIL_NO_VALUE = 2;

    public static final class ScanOptions {
        int scanPeriod = 12000;
        String scanDeviceName;

        public static ScanOptions newInstance() {
            return new ScanOptions();
        }

        public ScanOptions scanPeriod(int scanPeriod) {
            this.scanPeriod = scanPeriod;
            return this;
        }

        public ScanOptions scanDeviceName(String scanDeviceName) {
            this.scanDeviceName = scanDeviceName;
            return this;
        }
    }

    public static final class ConnectOptions {
        int connectTimeout = 10000;

        public static ConnectOptions newInstance() {
            return new ConnectOptions();
        }

        public ConnectOptions connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }
    }

    /**
     * An open connection.
     */
    private static final class Link {
        final BleDevice device;
        final BluetoothGatt gatt;
        final BleConnectCallback callback;

        Link(BleDevice device, BluetoothGatt gatt, BleConnectCallback callback) {
            this.device = device;
            this.gatt = gatt;
            this.callback = callback;
        }
    }

    private static BleManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> mDevicesInRange = new LinkedHashMap<>();
    private final Map<String, Link> mLinks = new HashMap<>();
    private final Map<String, byte[]> mValues = new HashMap<>();
    private final Map<String, BleNotifyCallback> mNotifyCallbacks = new HashMap<>();
    private final Runnable mScanEnd = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };
    private Context mContext;
    private ScanOptions mScanOptions = ScanOptions.newInstance();
    private ConnectOptions mConnectOptions = ConnectOptions.newInstance();
    private boolean mLogEnabled;
    private String mLogTag;
    private BleScanCallback mScanCallback;

    private BleManager() {
    }

    public static synchronized BleManager getInstance() {
        if (sInstance == null) {
            sInstance = new BleManager();
        }
        return sInstance;
    }

    public static boolean supportBle(Context context) {
        return BluetoothAdapter.getDefaultAdapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isBluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void toggleBluetooth(boolean on) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            if (on) {
                adapter.enable();
            } else {
                adapter.disable();
            }
        }
    }

    public BleManager setScanOptions(ScanOptions scanOptions) {
        mScanOptions = scanOptions;
        return this;
    }

    public BleManager setConnectionOptions(ConnectOptions connectOptions) {
        mConnectOptions = connectOptions;
        return this;
    }

    public BleManager setLog(boolean enabled, String tag) {
        mLogEnabled = enabled;
        mLogTag = tag;
        return this;
    }

    public BleManager init(Context context) {
        mContext = context.getApplicationContext();
        return this;
    }

    public boolean isScanning() {
        return mScanCallback != null;
    }

    /**
     * Every device in range (and matching the scan's device name, if set) is reported, those that
     * come into range during the scan too; the scan ends after the scan period or stopScan.
     */
    public void startScan(final BleScanCallback callback) {
        if (isScanning() || !isBluetoothOn()) {
            final String info = isScanning() ? "a scan is already running" : "Bluetooth is off";
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(false, info);
                }
            });
            return;
        }
        mScanCallback = callback;
        log("scan started");
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(true, "scan started");
            }
        });
        for (BleDevice device : mDevicesInRange.values()) {
            report(device);
        }
        mMainHandler.postDelayed(mScanEnd, mScanOptions.scanPeriod);
    }

    public void stopScan() {
        final BleScanCallback callback = mScanCallback;
        if (callback == null) {
            return;
        }
        mScanCallback = null;
        mMainHandler.removeCallbacks(mScanEnd);
        log("scan finished");
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }

    /**
     * Connects a device that is in range; one that is not fails after the connect timeout.
     */
    public void connect(final BleDevice device, ConnectOptions connectOptions, final BleConnectCallback callback) {
        final boolean alreadyConnected = isConnected(device.address);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(!alreadyConnected, alreadyConnected ? "device already connected" : "start connecting", device);
            }
        });
        if (alreadyConnected) {
            return;
        }
        if (!mDevicesInRange.containsKey(device.address)) {
            int timeout = (connectOptions != null ? connectOptions : mConnectOptions).connectTimeout;
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(FAIL_CONNECT_TIMEOUT, "connect timeout", device);
                }
            }, timeout);
            return;
        }
        // The BluetoothGattCallback is empty and no link state is awaited: the library reports
        // onConnected only once the GATT connection comes up, while this stub reports it for any
        // device in range, straight away.
        BluetoothGatt gatt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address)
                .connectGatt(mContext, false, new BluetoothGattCallback() {
                });
        mLinks.put(device.address, new Link(device, gatt, callback));
        log("connected " + device.address);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onConnected(device);
            }
        });
    }

    public boolean isConnected(String address) {
        return mLinks.containsKey(address);
    }

    public void disconnect(String address) {
        closeLink(address, "disconnected", BluetoothGatt.GATT_SUCCESS);
    }

    public void disconnectAll() {
        for (String address : new ArrayList<>(mLinks.keySet())) {
            disconnect(address);
        }
    }

    public void destroy() {
        stopScan();
        disconnectAll();
    }

    public BluetoothGatt getBluetoothGatt(String address) {
        Link link = mLinks.get(address);
        return link != null ? link.gatt : null;
    }

    /**
     * The services the device's BluetoothGatt has discovered, or null when it is not connected.
     */
    public Map<ServiceInfo, List<CharacteristicInfo>> getDeviceServices(String address) {
        BluetoothGatt gatt = getBluetoothGatt(address);
        if (gatt == null) {
            return null;
        }
        Map<ServiceInfo, List<CharacteristicInfo>> services = new LinkedHashMap<>();
        for (BluetoothGattService service : gatt.getServices()) {
            List<CharacteristicInfo> characteristics = new ArrayList<>();
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                characteristics.add(new CharacteristicInfo(characteristic.getUuid().toString()));
            }
            services.put(new ServiceInfo(service.getUuid().toString()), characteristics);
        }
        return services;
    }

    /**
     * The value is kept as the characteristic's value; a read returns it.
     */
    public void write(final BleDevice device, String serviceUuid, String characteristicUuid, final byte[] data,
                      final BleWriteCallback callback) {
        if (!isConnected(device.address)) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(FAIL_NOT_CONNECTED, "device not connected", device);
                }
            });
            return;
        }
        // Nothing is sent to the device: the bytes are only stored under the address and
        // characteristic UUID, and serviceUuid is ignored. The library looks the characteristic up
        // within that service and writes the bytes to it over GATT.
        mValues.put(key(device.address, characteristicUuid), data.clone());
        post(new Runnable() {
            @Override
            public void run() {
                callback.onWriteSuccess(data, device);
            }
        });
    }

    public void read(final BleDevice device, String serviceUuid, String characteristicUuid, final BleReadCallback callback) {
        // Gives the last bytes stored here by write, setCharacteristicValue or
        // notifyCharacteristic, not a value read from the device as in the library; serviceUuid is
        // ignored.
        final byte[] value = mValues.get(key(device.address, characteristicUuid));
        post(new Runnable() {
            @Override
            public void run() {
                if (!isConnected(device.address)) {
                    callback.onFailure(FAIL_NOT_CONNECTED, "device not connected", device);
                } else if (value == null) {
                    callback.onFailure(FAIL_NO_VALUE, "characteristic has no value", device);
                } else {
                    callback.onReadSuccess(value.clone(), device);
                }
            }
        });
    }

    /**
     * Later notifications of the characteristic go to this callback, in place of an earlier one.
     */
    public void notify(final BleDevice device, String serviceUuid, final String characteristicUuid,
                       final BleNotifyCallback callback) {
        if (!isConnected(device.address)) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(FAIL_NOT_CONNECTED, "device not connected", device);
                }
            });
            return;
        }
        // No notification descriptor is written to the device, unlike the library: the callback is
        // only registered, and serviceUuid is ignored. Only notifyCharacteristic ever reaches it.
        mNotifyCallbacks.put(key(device.address, characteristicUuid), callback);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onNotifySuccess("notification enabled: " + characteristicUuid, device);
            }
        });
    }

    // Test-facing

    /**
     * A device comes into range advertising this name; scans (running or later) see it.
     */
    public void deviceFound(String name, String address, int rssi, byte[] scanRecord) {
        BleDevice device = new BleDevice(name, address, rssi, scanRecord);
        mDevicesInRange.put(address, device);
        if (isScanning()) {
            report(device);
        }
    }

    /**
     * The device goes out of range; a connection to it ends with this status.
     */
    public void deviceLost(String address, int status) {
        mDevicesInRange.remove(address);
        closeLink(address, "device lost", status);
    }

    public void setCharacteristicValue(String address, String characteristicUuid, byte[] value) {
        mValues.put(key(address, characteristicUuid), value.clone());
    }

    /**
     * The connected device notifies a new value of the characteristic; it reaches the callback
     * that notify enabled.
     */
    public void notifyCharacteristic(String address, String characteristicUuid, final byte[] value) {
        String key = key(address, characteristicUuid);
        mValues.put(key, value.clone());
        final BleNotifyCallback callback = mNotifyCallbacks.get(key);
        final Link link = mLinks.get(address);
        if (callback != null && link != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onCharacteristicChanged(value.clone(), link.device);
                }
            });
        }
    }

    private void report(final BleDevice device) {
        if (mScanOptions.scanDeviceName != null && !mScanOptions.scanDeviceName.equals(device.name)) {
            return;
        }
        final BleScanCallback callback = mScanCallback;
        post(new Runnable() {
            @Override
            public void run() {
                // A scan stopped in the meantime reports nothing more.
                if (mScanCallback == callback) {
                    callback.onLeScan(device, device.rssi, device.scanRecord);
                }
            }
        });
    }

    private void closeLink(String address, final String info, final int status) {
        final Link link = mLinks.remove(address);
        if (link == null) {
            return;
        }
        String prefix = key(address, "");
        for (String key : new ArrayList<>(mNotifyCallbacks.keySet())) {
            if (key.startsWith(prefix)) {
                mNotifyCallbacks.remove(key);
            }
        }
        link.gatt.disconnect();
        link.gatt.close();
        log(info + " " + address);
        post(new Runnable() {
            @Override
            public void run() {
                link.callback.onDisconnected(info, status, link.device);
            }
        });
    }

    private static String key(String address, String characteristicUuid) {
        return address + "/" + characteristicUuid.toUpperCase(Locale.ROOT);
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    private void log(String message) {
        if (mLogEnabled) {
            Log.d(mLogTag, message);
        }
    }
}
