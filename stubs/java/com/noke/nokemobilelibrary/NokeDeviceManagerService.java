// Stand-in for the Noke mobile library's NokeDeviceManagerService: a bound service that keeps the
// locks in range in memory, scans and connects them, and tells its listener on the main looper.
// Test-facing: nokeInRange / nokeOutOfRange (a lock comes into or goes out of range) and unlock (the
// connected lock acts on the commands the app sent it). Under Robolectric a test creates the
// service itself and hands its binder to bindService (ShadowApplication).
package com.noke.nokemobilelibrary;

import android.app.Service;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class NokeDeviceManagerService extends Service {

    public class LocalBinder extends Binder {
        public NokeDeviceManagerService getService(int mode) {
            return NokeDeviceManagerService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, NokeDevice> mNokesInRange = new LinkedHashMap<>();
    private NokeServiceListener mListener;
    private boolean mScanning;
    private boolean mAllowAllDevices;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public boolean initialize() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager != null && bluetoothManager.getAdapter() != null;
    }

    public void registerNokeListener(NokeServiceListener listener) {
        mListener = listener;
    }

    /**
     * No locks are registered with this stand-in, so a scan reports locks only while all devices
     * are allowed.
     */
    public void setAllowAllDevices(boolean allowAllDevices) {
        mAllowAllDevices = allowAllDevices;
    }

    /**
     * Each lock in range that is not connected is reported, and those that come into range while
     * the scan runs.
     */
    public void startScanningForNokeDevices() {
        mScanning = true;
        for (NokeDevice noke : mNokesInRange.values()) {
            report(noke);
        }
    }

    public void stopScanning() {
        mScanning = false;
    }

    /**
     * The stand-in scans without pause, so the length of a scan round changes nothing.
     */
    public void setBluetoothScanDuration(int duration) {
    }

    public void connectToNoke(final NokeDevice noke) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener == null) {
                    return;
                }
                mListener.onNokeConnecting(noke);
                if (mNokesInRange.get(noke.getMac()) == noke && !noke.isConnected()) {
                    noke.setConnected(true);
                    mListener.onNokeConnected(noke);
                }
            }
        });
    }

    // Test-facing

    public NokeDevice nokeInRange(String name, String mac, String session, int lockState) {
        NokeDevice noke = new NokeDevice(name, mac, session, lockState);
        mNokesInRange.put(mac, noke);
        report(noke);
        return noke;
    }

    public void nokeOutOfRange(String mac) {
        final NokeDevice noke = mNokesInRange.remove(mac);
        if (noke != null && noke.isConnected()) {
            noke.setConnected(false);
            post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onNokeDisconnected(noke);
                    }
                }
            });
        }
    }

    /**
     * The connected lock acts on the commands it was sent: it unlocks if it holds any, and returns
     * whether it did.
     */
    public boolean unlock(String mac) {
        final NokeDevice noke = mNokesInRange.get(mac);
        if (noke == null || !noke.isConnected() || noke.getCommands() == null) {
            return false;
        }
        noke.unlockWithCommands();
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onNokeUnlocked(noke);
                }
            }
        });
        return true;
    }

    private void report(final NokeDevice noke) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mScanning && mAllowAllDevices && mNokesInRange.get(noke.getMac()) == noke && !noke.isConnected()
                        && mListener != null) {
                    mListener.onNokeDiscovered(noke);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }
}
