// Stand-in for the Noke mobile library's NokeDevice: a Noke lock in range, its session and lock
// state, and the commands the app sends it.
package com.noke.nokemobilelibrary;

public class NokeDevice {

    private final String mName;
    private final String mMac;
    private final String mSession;
    private int mLockState;
    private boolean mConnected;
    private String mCommands;

    NokeDevice(String name, String mac, String session, int lockState) {
        mName = name;
        mMac = mac;
        mSession = session;
        mLockState = lockState;
    }

    public String getName() {
        return mName;
    }

    public String getMac() {
        return mMac;
    }

    public String getSession() {
        return mSession;
    }

    /**
     * -1 unknown, 0 unlocked, 1 unshackled, 2 locked.
     */
    public int getLockState() {
        return mLockState;
    }

    /**
     * The lock keeps the commands until it acts on them (NokeDeviceManagerService.unlock).
     */
    public void sendCommands(String commands) {
        mCommands = commands;
    }

    /**
     * Test-facing: the commands the lock holds, or null.
     */
    public String getCommands() {
        return mCommands;
    }

    boolean isConnected() {
        return mConnected;
    }

    void setConnected(boolean connected) {
        mConnected = connected;
    }

    void unlockWithCommands() {
        mCommands = null;
        mLockState = 0;
    }
}
