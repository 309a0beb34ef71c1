// Stand-in for the Bosch PHYD SDK's FirmwarePartition: the numbered partition a firmware update
// writes.
package com.bosch.phyd.sdk;

public final class FirmwarePartition {

    private final int mValue;

    FirmwarePartition(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
