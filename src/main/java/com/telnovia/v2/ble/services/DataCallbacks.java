package com.telnovia.v2.ble.services;

import org.json.JSONObject;

/**
 * Result of storing a vehicle-bus record read from the BLE unit.
 */
public interface DataCallbacks {

    void addRecordsOnDBSuccess(JSONObject jsonObject);

    void addRecordsOnDBError(Throwable e);
}
