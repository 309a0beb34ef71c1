// Stand-in for the Bosch PHYD SDK's version information of a connected unit: the firmware version
// as major << 8 | minor.
package com.bosch.phyd.sdk;

public final class VersionInformation {

    private final int mFirmwareVersion;

    VersionInformation(int firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    public int getSoftwareVersionMinor() {
        return mFirmwareVersion & 0xff;
    }
}
