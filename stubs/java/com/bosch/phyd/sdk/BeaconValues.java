// Stand-in for the Bosch PHYD SDK's BeaconValues: the iBeacon major and minor a unit advertises.
package com.bosch.phyd.sdk;

import java.util.Random;

public final class BeaconValues {

    private final int mMajor;
    private final int mMinor;

    BeaconValues(int major, int minor) {
        mMajor = major;
        mMinor = minor;
    }

    /**
     * A fresh pair of 16-bit values, as a mock unit gets one.
     */
    static BeaconValues getRandomValues() {
        Random random = new Random();
        return new BeaconValues(random.nextInt(0x10000), random.nextInt(0x10000));
    }

    public int getMajor() {
        return mMajor;
    }

    public int getMinor() {
        return mMinor;
    }
}
