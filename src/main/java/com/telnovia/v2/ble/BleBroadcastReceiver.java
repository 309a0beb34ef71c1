/*
 * Reacts to BLE status broadcasts by their action string. A connect posts a Connected
 * notification. A disconnect posts Disconnected only while the stored IS_BLE_CONNECTED preference
 * is true. A received record is parsed from its KEY_BLE_RECORD extra as JSON and is only logged.
 */
package com.telnovia.v2.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.telnovia.v2.utils.AppPreferences;
import com.telnovia.v2.telnovia.YLogApplication;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class BleBroadcastReceiver extends BroadcastReceiver {
    Handler mHandler = new Handler();

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.e("bleUpdateReceiver: intent.getAction(): %s", intent.getAction());

        // Switching on a String throws NullPointerException if the intent carries no action.
        // Actions not listed here are ignored.
        switch (intent.getAction()) {

            case "com.yloglite.activity:ACTION_GATT_CONNECTED":
                YLogApplication.showNotification("Connected");
                break;

            case "com.yloglite.activity:ACTION_GATT_DISCONNECTED":
                // The flag is read through the application context, not the receiver's context
                // argument.
                if (AppPreferences.getAppPreferences(YLogApplication.getInstance().getApplicationContext())
                        .getBooleanValue("IS_BLE_CONNECTED")){
                    YLogApplication.showNotification("Disconnected");
                }
                break;

            case "com.yloglite.activity:ACTION_RECEIVED_BLE_RECORD":
                try {
                    String jsonData = intent.getStringExtra("KEY_BLE_RECORD");
                    // Malformed record text makes this constructor throw JSONException. The catch
                    // below only logs it, so a bad record is dropped.
                    JSONObject jsonObject = new JSONObject(jsonData);
                    Timber.e("ACTION_RECEIVED_BLE_RECORD: %s", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Timber.e("ACTION_RECEIVED_BLE_RECORD: %s", e.getLocalizedMessage());
                }
                break;
        }
    }
}
