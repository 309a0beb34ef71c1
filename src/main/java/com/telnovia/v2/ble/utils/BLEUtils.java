package com.telnovia.v2.ble.utils;

/**
 * Byte helpers for the vehicle BLE unit's data.
 */
public class BLEUtils {

    /**
     * The vehicle-bus data received so far; BleService appends each chunk until the record ends.
     */
    public static byte[] vBusDataArray = new byte[0];

    /**
     * Returns a new array holding first, then second.
     */
    public static byte[] addAll(byte[] first, byte[] second) {
        byte[] joined = new byte[first.length + second.length];
        System.arraycopy(first, 0, joined, 0, first.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    /**
     * "0255" becomes {0x02, 0x55}.
     */
    public static byte[] hexStringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
