package com.telnovia.v2.ble.utils;

/**
 * GATT UUIDs of the vehicle BLE unit.
 */
public class SampleGattAttributes {

    public static final String TX_CREDIT = "F3B3DC02-0451-1126-4029-BAB249EA4311";
}
