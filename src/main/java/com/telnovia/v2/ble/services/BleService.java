/*
 * Runs as a started Android service that scans for a BLE device with one fixed advertised name,
 * connects to it, and polls it for vehicle data, which it saves to a local Realm database. The
 * connect callback starts a timed chain in writeBufferSizeValue: a credit write, TX notifications,
 * a serial-number read, RX_CREDIT notify and read, and then one of two commands written to
 * DATA_RX. TX notifications are joined in a shared buffer until a CRLF-terminated message arrives.
 * While the static isVINFound flag is false, that message is checked against the stored VIN. After
 * a match it is parsed as a record, and the main-looper handler reruns the chain every VBUS_TIMER
 * milliseconds. Connection state lives in YLogApplication statics and AppPreferences, and every
 * status line is also broadcast as an Intent.
 */
package com.telnovia.v2.ble.services;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.ficat.easyble.BleDevice;
import com.ficat.easyble.BleManager;
import com.ficat.easyble.gatt.bean.CharacteristicInfo;
import com.ficat.easyble.gatt.bean.ServiceInfo;
import com.ficat.easyble.gatt.callback.BleConnectCallback;
import com.ficat.easyble.gatt.callback.BleNotifyCallback;
import com.ficat.easyble.gatt.callback.BleReadCallback;
import com.ficat.easyble.gatt.callback.BleWriteCallback;
import com.ficat.easyble.scan.BleScanCallback;
import com.google.gson.Gson;
import com.telnovia.v2.ble.model.BleBusResponse;
import com.telnovia.v2.ble.model.BleBusResponseModel;
import com.telnovia.v2.ble.model.BleVBusRecords;
import com.telnovia.v2.ble.utils.BLEUtils;
import com.telnovia.v2.ble.utils.SampleGattAttributes;
import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.utils.CommonUtils;
import com.telnovia.v2.telnovia.YLogApplication;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.Realm;

import timber.log.Timber;

/**
 * Only addRecordsOnDBSuccess from DataCallbacks carries logic, and this class calls it directly
 * from getVBusRecord after each parsed record.
 */
public class BleService extends Service implements DataCallbacks {

    // Define - UUIDs
    public static String RX_CREDIT = "F3B3DC04-0451-1126-4029-BAB249EA4311";
    /**
     * The custom service UUID SERVICE groups four characteristics used in the chain: TX_CREDIT is
     * written first, TX is subscribed for incoming data, RX_CREDIT is subscribed and then read,
     * and DATA_RX receives the command bytes. They are compared with equalsIgnoreCase during
     * logging, so letter case in these strings does not matter there.
     */
    public static String TX_CREDIT = "F3B3DC02-0451-1126-4029-BAB249EA4311";
    public static String SERVICE = "F3B3DC00-0451-1126-4029-BAB249EA4311";
    public static String TX = "F3B3DC01-0451-1126-4029-BAB249EA4311";
    public static String DATA_RX = "F3B3DC03-0451-1126-4029-BAB249EA4311";
    public static final UUID DATA_TX_CREDIT_UUID = UUID.fromString(SampleGattAttributes.TX_CREDIT);

    // SERIAL NUMBER
    public static String SERIAL_NUMBER_SERVICE = "0000180A-0000-1000-8000-00805F9B34FB";
    public static String GENERIC_SERVICE = "180A";
    /**
     * Read once per chain, under SERIAL_NUMBER_SERVICE, after TX notifications are enabled; the
     * value is only logged.
     */
    public static String SERIAL_NUMBER_CHARACTERISTIC = "00002A25-0000-1000-8000-00805F9B34FB";
    public static String SERIAL_NUMBER = "2A25";

    /**
     * The device last matched by name in onLeScan; it is replaced on every match and is the one
     * passed to connect.
     */
    private BleDevice bleDevice;
    BleManager.ConnectOptions connectOptions;
    private List<BleDevice> deviceList = new ArrayList<>();
    private List<ServiceInfo> servicesList = new ArrayList<>();
    private List<List<CharacteristicInfo>> characteristicsList = new ArrayList<>();
    private boolean isDeviceConnected = false;
    AppPreferences _pref = null;

    /**
     * Runs the VBUS polling, the delayed rescans and the startup scan check. onDestroy clears
     * every message on it. The steps inside writeBufferSizeValue use fresh Handlers instead, so a
     * chain already running is not cancelled by clearing this one.
     */
    private final Handler bleHandlerVBus = new Handler(Looper.getMainLooper());
    /**
     * Set only by callVBusHandler; getVBusRecord and the disconnect and destroy paths post or
     * remove this same instance, so they only work once a VIN match has created it.
     */
    private Runnable runnableBleVBus;
    /**
     * Incremented both on each connection and on each sendCommand call, so it counts events rather
     * than connections.
     */
    private int count = 0;

    /**
     * Both values are in milliseconds and go into the scan and connect options built once in
     * initBleManager, so changing them after onCreate has no effect.
     */
    public int SCAN_TIMER = 10000;
    public int TIMEOUT_TIMER = 10000;
    /**
     * Delay in milliseconds before a rescan after a deliberate disconnect: 60000 ms is one minute.
     */
    public long RETRY_TIMER = 60000;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.e("onCreate()");
        // Every other path depends on YLogApplication.manager, which only initBleManager assigns.
        initBleManager();
    }

    private void initBleManager() {
        _pref = AppPreferences.getAppPreferences(YLogApplication.getInstance());
        // The interval is stored as a string of seconds. A value that is not an integer makes
        // Integer.parseInt throw NumberFormatException, which is not caught here.
        String interval = _pref.getStringValue("LOG_CAPTURE_INTERVAL", "20");

        // Worked example: the default "20" gives 20 × 1000 = 20000 ms, and the next step lowers it
        // to 17000 ms, the delay between polling cycles.
        YLogApplication.VBUS_TIMER = Integer.parseInt(interval) * 1000L;
        Timber.e("VBUS_TIMBER: %s", YLogApplication.VBUS_TIMER);

        YLogApplication.VBUS_TIMER -= 3000L; // subtract 3 seconds
        Timber.e("VBUS_TIMBER: %s", YLogApplication.VBUS_TIMER);

        // Check if BLE is supported on the device.
        if (!BleManager.supportBle(this)) {
            // On hardware without BLE the method returns before the manager is built, so no scan
            // options, connect options or manager are set up by this call.
            BlePutLogs("BLE DEVICE REPORT: DEVICE DOSE NOT SUPPORT BLE.");
            return;
        }

        // open Bluetooth
        BleManager.toggleBluetooth(true);
        // A null device-name filter lets every advertiser reach onLeScan, where the name is
        // checked by hand. Each scan runs for SCAN_TIMER, 10 seconds.
        BleManager.ScanOptions scanOptions = BleManager.ScanOptions.newInstance()
                .scanPeriod(SCAN_TIMER)
                .scanDeviceName(null);

        connectOptions = BleManager.ConnectOptions.newInstance().connectTimeout(TIMEOUT_TIMER);

        // Stored in an application-wide static, which is why the other methods read
        // YLogApplication.manager instead of a field.
        YLogApplication.manager = BleManager.getInstance().setScanOptions(scanOptions)
                .setConnectionOptions(connectOptions)
                .setLog(true, "TAG").init(getApplication());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients start this service and receive state only through
        // broadcasts and preferences.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.e("onStartCommand");

        // The check is posted on the main-looper VBUS handler, so onDestroy clears it. Every start
        // command posts another check, and the isScanning test keeps a second scan from starting
        // while one runs.
        Handler handler = bleHandlerVBus;
        handler.postDelayed(new Runnable() {
            public void run() {
                // open Bluetooth
                if (!BleManager.isBluetoothOn()) {
                    BleManager.toggleBluetooth(true);
                }
                if (YLogApplication.manager != null && !YLogApplication.manager.isScanning()) {
                    startScan();
                }
            }
        }, 10000);

        // START_STICKY asks the system to recreate the service after it is killed. The recreated
        // service goes through onCreate and this method again, which schedules a new scan check.
        return START_STICKY;
    }

    /**
     * Scans with the options set in initBleManager. The first device whose name matches ends the
     * scan and starts a connection with connectCallback. Any exception thrown while starting is
     * logged and broadcast, and no retry is scheduled here.
     */
    private void startScan() {
        try {
            YLogApplication.manager.startScan(new BleScanCallback() {
                @Override
                public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                    String deviceName = device.name;
                    // The match is exact and case-sensitive on the advertised name. The scan is
                    // stopped before connect so later results cannot replace bleDevice or start a
                    // second connection.
                    if ("CalAmp BT".equals(deviceName)) {
                        broadcastUpdate("com.yloglite.activity:ACTION_BLE_STATUS", "SCAN: DEVICE FOUND");
                        BlePutLogs("BLE DEVICE REPORT: BLE DEVICE FOUND: "
                                + " DEVICE NAME: " + device.name + ", DEVICE ADDRESS: " + device.address);
                        bleDevice = device;
                        YLogApplication.manager.stopScan();
                        YLogApplication.manager.connect(bleDevice, connectOptions, connectCallback);
                    }
                }

                @Override
                public void onStart(boolean startScanSuccess, String info) {
                    BlePutLogs("BLE DEVICE REPORT: START SCAN BEGIN : "
                            + "startScanSuccess: " + startScanSuccess + ", INFO: " + info);
                    broadcastUpdate("com.yloglite.activity:ACTION_BLE_STATUS", "SCAN: STARTED");
                    if (startScanSuccess) {
                        // deviceList is emptied only when the scan actually started; a failed
                        // start leaves it as it was.
                        deviceList.clear();
                    } else {
                        BlePutLogs("BLE DEVICE REPORT: START SCAN BEGIN FAILS : " + info);
                    }
                }

                @Override
                public void onFinish() {
                    BlePutLogs("BLE DEVICE REPORT: SCAN FINISH");
                }
            });
        } catch (Exception e) {
            BlePutLogs("BLE DEVICE REPORT: SCAN EXCEPTION: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Timber.e(" onTaskRemoved");
        // stopSelf leads to onDestroy, which disconnects every device and tears down the manager
        // when the user swipes the app away.
        stopSelf();
    }

    // ble instances
    private final BleConnectCallback connectCallback = new BleConnectCallback() {

        // Logs and broadcasts the start of a connection attempt; success or failure arrives later
        // in onConnected or onFailure.
        @Override
        public void onStart(boolean startConnectSuccess, String info, BleDevice device) {
            BlePutLogs("BLE DEVICE REPORT: START CONNECTING :" + startConnectSuccess + "    INFO =" + info);
            broadcastUpdate("com.yloglite.activity:ACTION_BLE_STATUS", "START CONNECTING");
        }

        @Override
        public void onConnected(BleDevice device) {
            broadcastUpdate("com.yloglite.activity:ACTION_BLE_STATUS", "BLE: CONNECTED");
            BlePutLogs("BLE DEVICE REPORT: DEVICE CONNECTED SUCCESSFULLY: DEVICE ADDRESS: " + device.address);

            // The connected state is written under two preference keys: IS_BLE_CONNECTED here and
            // IS_BLE_CONNECTION below. Only IS_BLE_CONNECTION is set back to false on disconnect
            // or failure.
            AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext())
                    .putBooleanValue("IS_BLE_CONNECTED", true);

            isDeviceConnected = true;

            // Connected to the device
            // Please do not perform time-consuming operations here. If necessary, please start a separate thread to execute it
            count++;
            // ACTION_GATT_CONNECTED is sent only when count is exactly 1. Because sendCommand also
            // raises count, a reconnect after any command has been sent never sends this broadcast
            // again.
            if (count == 1) {
                broadcastUpdate("com.yloglite.activity:ACTION_GATT_CONNECTED");
            }
            _pref.putBooleanValue("IS_BLE_CONNECTION", true);
            // Clearing the flag makes the next complete TX message on this connection go through
            // the VIN check again before any record is stored.
            YLogApplication.isVINFound = false;

            Map<ServiceInfo, List<CharacteristicInfo>> deviceInfo = BleManager.getInstance().getDeviceServices(device.address);
            Timber.e("onConnected: deviceInfo: %s", new Gson().toJson(deviceInfo));
            // With no service map the method returns before the delayed writeBufferSizeValue call,
            // so the command chain never starts for this connection.
            if (deviceInfo == null) return;

            // services
            for (Map.Entry<ServiceInfo, List<CharacteristicInfo>> infoEntry : deviceInfo.entrySet()) {
                servicesList.add(infoEntry.getKey());
                characteristicsList.add(infoEntry.getValue());
            }

            // CHECK SERVICES AND CHARACTERISTICS, UUIDS
            BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(device.address);
            // These loops only log which known UUIDs the device exposes and do not change any
            // state. After them, writeBufferSizeValue is posted one second later, and it adds its
            // own 500 ms, so the first write happens about 1.5 s after the connection.
            for (int i = 0; i < bluetoothGatt.getServices().size(); i++) {
                Timber.e("Services: %s", bluetoothGatt.getServices().get(i).getUuid().toString());

                // check service
                if (bluetoothGatt.getServices().get(i).getUuid().toString().equalsIgnoreCase(SERVICE)) {
                    BlePutLogs("BLE DEVICE REPORT: FOUND SERVICE: UUID "
                            + bluetoothGatt.getServices().get(i).getUuid().toString());
                }

                for (int j = 0; j < bluetoothGatt.getServices().get(i).getCharacteristics().size(); j++) {
                    Timber.e("- Characteristic: %s", bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString());

                    // check characteristic
                    if (bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString().equalsIgnoreCase(SERIAL_NUMBER_CHARACTERISTIC)) {
                        BlePutLogs("BLE DEVICE REPORT: CHARACTERISTICS: UUID "
                                + bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString()
                                + " IS SERIAL NUMBER UUID");
                    } else if (bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString().equalsIgnoreCase(TX)) {
                        BlePutLogs("BLE DEVICE REPORT: CHARACTERISTICS: UUID "
                                + bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString()
                                + " IS TX UUID");
                    } else if (bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString().equalsIgnoreCase(TX_CREDIT)) {
                        BlePutLogs("BLE DEVICE REPORT: CHARACTERISTICS: UUID "
                                + bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString()
                                + " IS TX_CREDIT UUID");
                    } else if (bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString().equalsIgnoreCase(DATA_RX)) {
                        BlePutLogs("BLE DEVICE REPORT: CHARACTERISTICS: UUID "
                                + bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString()
                                + " IS DATA_RX UUID");
                    } else if (bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString().equalsIgnoreCase(RX_CREDIT)) {
                        BlePutLogs("BLE DEVICE REPORT: CHARACTERISTICS: UUID "
                                + bluetoothGatt.getServices().get(i).getCharacteristics().get(j).getUuid().toString()
                                + " IS RX_CREDIT UUID");
                    }

                }
            }

            // create delay here
            new Handler(Looper.getMainLooper()).postDelayed(() -> writeBufferSizeValue(device), 1000);
        }

        @Override
        public void onDisconnected(String info, int status, BleDevice device) {
            // Connection disconnected
            if (YLogApplication.manager != null) {
                // Every state change here is skipped when the manager is null. No rescan is
                // scheduled from this callback; only onFailure, reconnect and a VIN mismatch
                // schedule one.
                BlePutLogs("BLE DEVICE REPORT: DEVICE DISCONNECTED: "
                        + "INFO: " + info + ", STATUS: " + status + ", DEVICE ADDRESS: " + device.address);

                isDeviceConnected = false;
                // Removing the pending poll stops the VBUS cycle, so a later connection must pass
                // the VIN check again before polling resumes.
                bleHandlerVBus.removeCallbacks(runnableBleVBus);

                YLogApplication.isVINFound = false;
                _pref.putBooleanValue("IS_BLE_CONNECTION", false);
            }
        }

        @Override
        public void onFailure(int failCode, String info, BleDevice device) {
            // Connection failure
            BlePutLogs("BLE DEVICE REPORT: DEVICE CONNECTION FAILURE: INFO: "
                    + info + ", FAILCODE: " + failCode + ", DEVICE ADDRESS: " + device.address);

            isDeviceConnected = false;

            YLogApplication.isVINFound = false;
            _pref.putBooleanValue("IS_BLE_CONNECTION", false);

            // Only these three fail codes lead to reconnect. Any other code leaves the service
            // idle until the next onStartCommand scan check.
            if (failCode == 300 || failCode == 201 || failCode == 200) {
                reconnect(device);
            }
        }
    };

    /**
     * Drops the link, clears the connection flags, and schedules a rescan after RETRY_TIMER on
     * bleHandlerVBus, so onDestroy cancels a pending rescan. Nothing happens when the manager is
     * null.
     */
    private void reconnect(BleDevice device) {
        if (YLogApplication.manager != null) {
            isDeviceConnected = false;
            _pref.putBooleanValue("IS_BLE_CONNECTION", false);

            YLogApplication.isVINFound = false;
            YLogApplication.manager.disconnect(device.address);
            BlePutLogs("BLE DEVICE REPORT: DEVICE DISCONNECTED");

            try {
                // The check runs when the delay ends, so a connection or scan begun in the
                // meantime stops a duplicate scan. For example, a scan started by onStartCommand
                // 30 s later is still running or has connected when this fires after 60 s.
                bleHandlerVBus.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!YLogApplication.manager.isConnected(device.address) && !YLogApplication.manager.isScanning()) {
                            startScan();
                        }


                    }
                }, RETRY_TIMER);
            } catch (Exception e) {
                // The catch path repeats the flag reset and the disconnect, then posts the same
                // delayed rescan.
                e.printStackTrace();

                isDeviceConnected = false;

                YLogApplication.isVINFound = false;
                _pref.putBooleanValue("IS_BLE_CONNECTION", false);

                YLogApplication.manager.disconnect(device.address);

                bleHandlerVBus.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!YLogApplication.manager.isConnected(device.address) && !YLogApplication.manager.isScanning()) {
                            startScan();
                        }


                    }
                }, RETRY_TIMER);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.e("onDestroy");

        try {
            // disconnectAll and destroy run before the handler is cleared. An exception from
            // either one skips the handler cleanup and goes to the catch block, which only resets
            // the flags.
            if (YLogApplication.manager != null) {
                YLogApplication.manager.disconnectAll();
                YLogApplication.manager.destroy();
                broadcastUpdate("com.yloglite.activity:ACTION_GATT_DISCONNECTED");

                // remove VBUS Handler
                bleHandlerVBus.removeCallbacks(runnableBleVBus);
                // With a null token this removes every pending message on the handler: the VBUS
                // poll, delayed rescans and the startup scan check.
                bleHandlerVBus.removeCallbacksAndMessages(null);

                _pref.putBooleanValue("IS_BLE_CONNECTION", false);
                YLogApplication.isVINFound = false;
                isDeviceConnected = false;
                BlePutLogs("BLE DEVICE REPORT: DEVICE DISCONNECTED.");
            }
        } catch (Exception e) {
            BlePutLogs("BLE DEVICE REPORT: DEVICE DISCONNECTED: EXCEPTION: " + e.getLocalizedMessage());
            _pref.putBooleanValue("IS_BLE_CONNECTION", false);
            YLogApplication.isVINFound = false;
            isDeviceConnected = false;
            e.printStackTrace();
        }

    }

    /**
     * Steps are chained through success callbacks and delays: 500 ms, write to TX_CREDIT; 500 ms
     * later, notify on TX. Once notify succeeds, the serial number is read at 500 ms and RX_CREDIT
     * notify starts at 1200 ms. After that succeeds, RX_CREDIT is read 500 ms later, and a command
     * follows another 500 ms later. A failure at any step is logged and ends the chain.
     * callVBusHandler calls this method again for each poll.
     */
    private void writeBufferSizeValue(BleDevice device) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            BlePutLogs("BLE DEVICE REPORT: COMMAND SEND : 0255 TO TX CREDIT");
            // The hex string is turned into bytes by BLEUtils.hexStringToBytes and written to
            // TX_CREDIT in SERVICE; the next steps run only from onWriteSuccess.
            YLogApplication.manager.write(device, SERVICE, TX_CREDIT,
                    BLEUtils.hexStringToBytes("0255"), new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(byte[] data, BleDevice device) {
                            BlePutLogs("BLE DEVICE REPORT: COMMAND SUCCESS : 0255 TO TX CREDIT");

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                                BlePutLogs("BLE DEVICE REPORT: NOTIFY REQUEST TO TX");
                                // A new notify callback is registered on every run of the chain,
                                // because each poll calls writeBufferSizeValue again.
                                YLogApplication.manager.notify(device, SERVICE, TX,
                                        new BleNotifyCallback() {
                                            @Override
                                            public void onCharacteristicChanged(byte[] data, BleDevice device) {
                                                Timber.e("onCharacteristicChanged: TX: data: %s", new String(data, StandardCharsets.UTF_8));

                                                // Each notification must carry at least one byte
                                                // after the 3-byte prefix that is cut off below.
                                                // Shorter packets are dropped without touching the
                                                // shared buffer.
                                                if (data.length < 4) {
                                                    BlePutLogs("BLE DEVICE REPORT: INVALID DATA LENGTH");
                                                    return;
                                                }

                                                // payload starts after the first 3 bytes
                                                byte[] subStringDataBytes = Arrays.copyOfRange(data, 3, data.length);
                                                String dataStr = new String(subStringDataBytes, StandardCharsets.UTF_8);
                                                BlePutLogs("BLE DEVICE REPORT: DATA: length: " + subStringDataBytes.length + "String Value: " + dataStr);

                                                // Spaces are removed only for this test, so a
                                                // payload ending in "\r\n " still counts as the end
                                                // of a message. Example: packets whose payloads are
                                                // {"VIN":"12 and 3"}\r\n — the first is only
                                                // buffered, and the second completes
                                                // {"VIN":"123"}\r\n for processing.
                                                if (dataStr.replace(" ", "").endsWith("\r\n")) {
                                                    // BLEUtils.vBusDataArray is a static buffer shared
                                                    // with BLEUtils, so any partial data left in it is
                                                    // joined onto the next message.
                                                    BLEUtils.vBusDataArray = BLEUtils.addAll(BLEUtils.vBusDataArray, subStringDataBytes);
                                                    String receivedDataStr = new String(BLEUtils.vBusDataArray, StandardCharsets.UTF_8);

                                                    // Before a match, a completed message that lacks
                                                    // "VIN" is discarded, so the buffer holds only the
                                                    // next message.
                                                    if (!YLogApplication.isVINFound) {
                                                        // The presence check is a plain substring test, so
                                                        // any message containing the text VIN goes to JSON
                                                        // parsing. vinValueMatched handles a match by
                                                        // scheduling polling and a mismatch by
                                                        // disconnecting.
                                                        if (receivedDataStr.contains("VIN")) {
                                                            if (vinValueMatched(device, receivedDataStr)) {
                                                                YLogApplication.isVINFound = true;
                                                            } else {
                                                                YLogApplication.isVINFound = false;
                                                            }

                                                            // The buffer is emptied on every path once a message
                                                            // is complete, so each message is handled at most
                                                            // once.
                                                            BLEUtils.vBusDataArray = new byte[0];
                                                        } else {
                                                            BLEUtils.vBusDataArray = new byte[0];
                                                        }
                                                    } else {
                                                        // convert bytes to JSON Object
                                                        getVBusRecord(BLEUtils.vBusDataArray, device);

                                                        // getVBusRecord works on the array it was given, so
                                                        // the buffer can be reset right after it returns.
                                                        BLEUtils.vBusDataArray = new byte[0];
                                                    }
                                                } else {
                                                    // Without a CRLF terminator the payload is only
                                                    // appended, and processing waits for the final
                                                    // packet.
                                                    BLEUtils.vBusDataArray = BLEUtils.addAll(BLEUtils.vBusDataArray, subStringDataBytes);
                                                }
                                            }

                                            @Override
                                            public void onNotifySuccess(String notifySuccess, BleDevice device) {
                                                BlePutLogs("BLE DEVICE REPORT: SUCCESS: NOTIFY REQUEST TO TX");

                                                // Serial number
                                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        BlePutLogs("BLE DEVICE REPORT: COMMAND SEND :  REQUEST TO SERIAL NUMBER");
                                                        // The serial number read starts 500 ms after TX
                                                        // notify succeeds and runs alongside the RX_CREDIT
                                                        // steps posted at 1200 ms; its result is only
                                                        // logged.
                                                        YLogApplication.manager.read(device, SERIAL_NUMBER_SERVICE, SERIAL_NUMBER_CHARACTERISTIC,
                                                                new BleReadCallback() {
                                                                    @Override
                                                                    public void onReadSuccess(byte[] data, BleDevice device) {
                                                                        String serialNumber = new String(data, StandardCharsets.UTF_8);
                                                                        BlePutLogs("BLE DEVICE REPORT: COMMAND SEND :  SERIAL NUMBER DATA RECEIVED: " + serialNumber);
                                                                    }

                                                                    @Override
                                                                    public void onFailure(int failCode, String info, BleDevice device) {
                                                                        BlePutLogs("BLE DEVICE REPORT: COMMAND SEND :  FAILED, REQUEST TO SERIAL NUMBER: FAILED CODE: " + failCode + ", INFO: " + info);
                                                                    }
                                                                });
                                                    }
                                                }, 500);


                                                // The 1200 ms delay places RX_CREDIT notify after
                                                // the 500 ms serial-number read has been issued, so
                                                // the two GATT requests start 700 ms apart.
                                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        BlePutLogs("BLE DEVICE REPORT: NOTIFY REQUEST TO RX_CREDIT");
                                                        YLogApplication.manager.notify(device, SERVICE, RX_CREDIT,
                                                                new BleNotifyCallback() {
                                                                    @Override
                                                                    public void onCharacteristicChanged(byte[] data, BleDevice device) {
                                                                        Timber.e("onCharacteristicChanged: RX_CREDIT: data: %s", new String(data, StandardCharsets.UTF_8));
                                                                    }

                                                                    @Override
                                                                    public void onNotifySuccess(String notifySuccess, BleDevice device) {
                                                                        BlePutLogs("BLE DEVICE REPORT: SUCCESS: NOTIFY REQUEST TO RX_CREDIT");

                                                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                BlePutLogs("BLE DEVICE REPORT: READ REQUEST TO RX_CREDIT");
                                                                                // Only a successful read of RX_CREDIT leads to a
                                                                                // command; its data is not used.
                                                                                YLogApplication.manager.read(device, SERVICE, RX_CREDIT,
                                                                                        new BleReadCallback() {
                                                                                            @Override
                                                                                            public void onReadSuccess(byte[] data, BleDevice device) {
                                                                                                BlePutLogs("BLE DEVICE REPORT: SUCCESS: READ REQUEST TO RX_CREDIT");
                                                                                                // The flag decides which command is sent. It is
                                                                                                // false on the first chain after connecting and
                                                                                                // becomes true after a VIN match, so the chains
                                                                                                // started by polling send the first command.
                                                                                                if (YLogApplication.isVINFound) {
                                                                                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                                                        @Override
                                                                                                        public void run() {
                                                                                                            BlePutLogs("BLE DEVICE REPORT: 164002110A TO TX");
                                                                                                            sendCommand("164002110A", device);
                                                                                                        }
                                                                                                    }, 500);
                                                                                                } else {
                                                                                                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                                                                        @Override
                                                                                                        public void run() {
                                                                                                            BlePutLogs("BLE DEVICE REPORT: 164002120A TO TX");
                                                                                                            sendCommand("164002120A", device);
                                                                                                        }
                                                                                                    }, 500);
                                                                                                }
                                                                                            }

                                                                                            @Override
                                                                                            public void onFailure(int failCode, String info, BleDevice device) {
                                                                                                BlePutLogs("BLE DEVICE REPORT: FAILED: READ REQUEST TO RX_CREDIT");
                                                                                            }
                                                                                        });
                                                                            }
                                                                        }, 500);


                                                                    }

                                                                    @Override
                                                                    public void onFailure(int failCode, String info, BleDevice device) {
                                                                        BlePutLogs("BLE DEVICE REPORT: FAILED: NOTIFY REQUEST TO RX_CREDIT");
                                                                    }
                                                                });
                                                    }
                                                }, 1200);

                                            }

                                            @Override
                                            public void onFailure(int failCode, String info, BleDevice device) {
                                                BlePutLogs("BLE DEVICE REPORT: FAILED: NOTIFY REQUEST TO TX");
                                            }
                                        });
                            }, 500);

                        }

                        @Override
                        public void onFailure(int failCode, String info, BleDevice device) {
                            BlePutLogs("BLE DEVICE REPORT: COMMAND FAILED : 0255 TO TX CREDIT: INFO: " + info + ", FAILCODE: " + failCode);
                        }
                    });
        }, 500);
    }

    /**
     * Bypasses the manager's write helper and writes directly on the BluetoothGatt. A missing
     * service or characteristic throws NullPointerException, which the catch only logs, so the
     * chain stops without a broadcast.
     */
    private void sendCommand(String command, BleDevice device) {
        try {
            count += 1;
            BluetoothGatt gatt = YLogApplication.manager.getBluetoothGatt(device.address);
            BluetoothGattCharacteristic dataRx = gatt.getService(UUID.fromString(SERVICE))
                    .getCharacteristic(UUID.fromString(DATA_RX));

            byte[] data = BLEUtils.hexStringToBytes(command);
            dataRx.setValue(data);
            // A write without response gets no acknowledgement; any reply comes back through the
            // TX notifications.
            dataRx.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            YLogApplication.manager.getBluetoothGatt(device.address).writeCharacteristic(dataRx);
        } catch (Exception e) {
            Timber.e("sendCommand: Exception: %s", e.getLocalizedMessage());
        }
    }

    /**
     * Returns true only when the message parses as JSON and its VIN field equals the stored
     * VEHICLE_VIN. The caller sets isVINFound from the result. Both a mismatch and a parse error
     * disconnect the device and schedule a rescan.
     */
    private boolean vinValueMatched(BleDevice device, String response) {
        try {
            if (TextUtils.isEmpty(response)) return false;

            Timber.e("vinValueMatched: response: %s", new Gson().toJson(response));
            // A message that is not a JSON object, or one without a VIN key, throws JSONException,
            // which goes to the catch block below.
            JSONObject jsonObject = new JSONObject(response);
            // The field is compared through String.valueOf, so a numeric VIN such as 123 matches a
            // stored "123". Case and whitespace must match exactly, and an unset preference is
            // compared as the default value.
            if (_pref.getStringValue("VEHICLE_VIN", "")
                    .equals(String.valueOf(jsonObject.get("VIN")))) {
                BlePutLogs("BLE DEVICE REPORT: VIN NUMBER MATCHED");
                Timber.e("vinValueMatched: VIN Number matched");
                _pref.putStringValue("BLE_DEVICE_NAME", device.name);
                _pref.putLongValue("BLE_CONNECTION_DATE", CommonUtils.getMilliSecondsInGMT());
                // here we send data from service if vin number is match.
                Intent vinIntent = new Intent("com.yloglite.activity:ACTION_VIN_MATCHED");
                vinIntent.putExtra("BLE_DEVICE_NAME", device.name);
                vinIntent.putExtra("BLE_CONNECTION_DATE", CommonUtils.getMilliSecondsInGMT());
                sendBroadcast(vinIntent);

                // Polling starts 500 ms after the match. By then the caller has set isVINFound to
                // true, so the chain started by callVBusHandler sends the record command.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callVBusHandler(device);
                        BlePutLogs("BLE DEVICE REPORT: SEND VBUS COMMAND");
                    }
                }, 500);

                return true;
            } else {
                BlePutLogs("BLE DEVICE REPORT: VIN NUMBER NOT MATCHED");
                // A mismatch disconnects now and rescans after RETRY_TIMER if the device is still
                // not connected and no scan is running.
                YLogApplication.isVINFound = false;
                if (YLogApplication.manager != null) {
                    YLogApplication.manager.disconnect(device.address);
                    BlePutLogs("BLE DEVICE REPORT: DEVICE DISCONNECTED");
                    bleHandlerVBus.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!YLogApplication.manager.isConnected(device.address) && !YLogApplication.manager.isScanning()) {
                                startScan();
                            }
                        }
                    }, RETRY_TIMER);
                }
                return false;
            }

        } catch (JSONException e) {
            // A parse error is handled through reconnect, which also disconnects and schedules the
            // delayed rescan.
            e.printStackTrace();
            YLogApplication.isVINFound = false;
            BlePutLogs("BLE DEVICE REPORT: VIN NUMBER EXCEPTION: " + e.getLocalizedMessage());
            reconnect(device);
            return false;
        }
    }

    /**
     * Sends the action with no extras; this is used for the connected and disconnected events.
     */
    private void broadcastUpdate(final String action) {
        Timber.e("broadcastUpdate: action: %s", action);
        sendBroadcast(new Intent(action));
    }

    /**
     * Sends the action with a status text under KEY_BLE_STATUS; this is used for scan and connect
     * progress.
     */
    private void broadcastUpdate(String action, String state) {
        Timber.e("broadcastUpdate: action: %s", action);
        Intent intent = new Intent(action);
        intent.putExtra("KEY_BLE_STATUS", state);
        sendBroadcast(intent);
    }

    /**
     * Removing the previous runnable before replacing it keeps only one poll pending. Otherwise an
     * older instance could still fire, and getVBusRecord and onDisconnected could no longer remove
     * it.
     */
    private void callVBusHandler(BleDevice device) {
        bleHandlerVBus.removeCallbacks(runnableBleVBus);
        runnableBleVBus = new Runnable() {
            @Override
            public void run() {
                writeBufferSizeValue(device);
            }
        };

        // With the default interval the next chain starts 17000 ms after this call.
        bleHandlerVBus.postDelayed(runnableBleVBus, YLogApplication.VBUS_TIMER);
    }

    /**
     * Turns one complete TX message into a record: a shared response list entry, speed and RPM
     * globals, and a database row. It then reposts the poll so that the next chain starts
     * VBUS_TIMER later.
     */
    private void getVBusRecord(byte[] byteArray, BleDevice device) {
        try {
            String jsonStr = new String(byteArray, StandardCharsets.UTF_8);
            // An empty message returns before the repost, which ends polling until a new VIN match
            // calls callVBusHandler.
            if (TextUtils.isEmpty(jsonStr)) return;

            JSONObject jsonObject = new JSONObject(jsonStr);
            BleBusResponse bleBusResponse = new Gson().fromJson(jsonObject.toString(), BleBusResponse.class);
            // Each record is added to a static list in YLogApplication; nothing in this class
            // removes entries from it.
            YLogApplication.bleBusResponseList.add(bleBusResponse);

            BleBusResponseModel model = new Gson().fromJson(jsonObject.toString(), BleBusResponseModel.class);
            Timber.e("getVBusRecord: model: %s", new Gson().toJson(model));

            // RPM and speed are updated together, and only when both fields are present, so a
            // message missing either one leaves both globals unchanged.
            if (bleBusResponse.getVs() != null && bleBusResponse.getVr() != null) {
                YLogApplication.GET_RPM_VALUE = bleBusResponse.getVr();
                YLogApplication.GET_SPEED_VALUE = bleBusResponse.getVs();
            }

            // The database write is queued asynchronously. The poll that follows is posted whether
            // or not the write later succeeds.
            addRecordsOnDBSuccess(jsonObject);

            // here we set the VBUS Timer
            bleHandlerVBus.postDelayed(runnableBleVBus, YLogApplication.VBUS_TIMER);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e("getVBusRecord: JSONException: %s ", e.getLocalizedMessage());
            // On bad JSON every message on the handler is removed, including any pending rescan,
            // and then the poll is reposted so polling continues after a corrupt message.
            bleHandlerVBus.removeCallbacks(runnableBleVBus);
            bleHandlerVBus.removeCallbacksAndMessages(null);
            bleHandlerVBus.postDelayed(runnableBleVBus, YLogApplication.VBUS_TIMER);

        }
    }

    /**
     * Saves one record per parsed message. It posts to the main looper, and Realm's async
     * transaction runs the write off the calling thread. The extra fields are read as strings, and
     * the finished record is broadcast from inside the transaction.
     */
    @Override
    public void addRecordsOnDBSuccess(JSONObject jsonObject) {
        Timber.e("onSuccess");

        new Handler(Looper.getMainLooper()).post(() -> {
            BleVBusRecords bleVBusRecord = new BleVBusRecords();
            YLogApplication.getRealm().executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        // The next id is one more than the current maximum, or 1 when the table is
                        // empty. For example, a maximum of 41 gives 42.
                        Number currentIdNum = realm.where(BleVBusRecords.class).max("id");
                        int nextId;
                        if (currentIdNum == null) {
                            nextId = 1;
                        } else {
                            nextId = currentIdNum.intValue() + 1;
                        }

                        bleVBusRecord.setId(nextId);
                        bleVBusRecord.setDateTime(CommonUtils.getMilliSecondsInGMT());
                        bleVBusRecord.setUserId(YLogApplication.userGlobalData.getuGlobleId());
                        bleVBusRecord.setCompanyId(YLogApplication.userGlobalData.getuCompanyId());

                        // getString throws when any of these keys is missing. The catch below then
                        // ends the write before copyToRealmOrUpdate and before the broadcast, so
                        // that message is not stored.
                        bleVBusRecord.setCoolentTemp(jsonObject.getString("VC"));
                        bleVBusRecord.setDeviceESN(jsonObject.getString("S"));
                        bleVBusRecord.setDtc(jsonObject.getString("A11"));
                        bleVBusRecord.setEngineOilTemp(jsonObject.getString("A6"));
                        bleVBusRecord.setEngineRunTime(jsonObject.getString("A7"));
                        bleVBusRecord.setEngineSpeed(jsonObject.getString("VR"));
                        bleVBusRecord.setEngineState(jsonObject.getString("A10"));
                        bleVBusRecord.setFuelLevel(jsonObject.getString("VL"));
                        bleVBusRecord.setFuelRate(jsonObject.getString("VF"));
                        bleVBusRecord.setGpsHeading(jsonObject.getString("GH"));
                        bleVBusRecord.setGpsLatitude(jsonObject.getString("GLA"));
                        bleVBusRecord.setGpsLongitude(jsonObject.getString("GLO"));
                        bleVBusRecord.setGpsSpeed(jsonObject.getString("GS"));
                        bleVBusRecord.setLocalBluetooth(0);
                        bleVBusRecord.setOdometer(jsonObject.getString("VO"));
                        bleVBusRecord.setThrottlePosition(jsonObject.getString("VT"));
                        bleVBusRecord.setTurnSignalStatus(jsonObject.getString("A9"));
                        bleVBusRecord.setVehicleLogId(jsonObject.getString("A11"));
                        bleVBusRecord.setVehicleSpeed(jsonObject.getString("VS"));
                        bleVBusRecord.setVehicleVIN(jsonObject.getString("VV"));

                        bleVBusRecord.setVehicleId(AppPreferences.getAppPreferences(YLogApplication.getInstance())
                                .getStringValue("VEHICLE_ID", ""));

                        // The broadcast below is sent from inside the transaction, before the
                        // commit has finished.
                        realm.copyToRealmOrUpdate(bleVBusRecord);

                        Intent intent = new Intent("com.yloglite.activity:ACTION_RECEIVED_BLE_RECORD");
                        intent.putExtra("KEY_BLE_RECORD", bleVBusRecord);
                        sendBroadcast(intent);
                    } catch (Exception e) {
                        // Because the exception is caught inside execute, the transaction itself
                        // still completes, and OnSuccess logs even when no record was written.
                        Timber.e("onSuccess: Exception: %s", e.getLocalizedMessage());
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    Timber.e("onSuccess: data inserted successfully");
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    Timber.e("onError: onError: %s", error.getLocalizedMessage());
                }
            });
        });
    }

    /**
     * Every status line goes both to Timber and to an ACTION_BLE_LOGS broadcast with the text
     * under KEY_BLE_LOG, so any registered receiver sees the same log as logcat.
     */
    private void BlePutLogs(String message) {
        Timber.e(message);
        Intent intent = new Intent("com.yloglite.activity:ACTION_BLE_LOGS");
        intent.putExtra("KEY_BLE_LOG", message);
        sendBroadcast(intent);
    }

    @Override
    public void addRecordsOnDBError(Throwable e) {
    }

}
