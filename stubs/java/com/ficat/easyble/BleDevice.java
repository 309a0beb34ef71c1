// Stand-in for EasyBle's BleDevice: a BLE device seen in a scan, by name and address.
package com.ficat.easyble;

public class BleDevice {

    public String name;
    public String address;

    // What the device advertises, handed to every scan that sees it.
    int rssi;
    byte[] scanRecord;

    BleDevice(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }
}
