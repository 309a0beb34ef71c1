// Stand-in for the Bosch PHYD SDK's CrashMessage: a crash the connected unit reports.
package com.bosch.phyd.sdk;

public final class CrashMessage {

    private final CrashSeverity mCrashSeverity;
    private final int mCrashIndex;

    CrashMessage(CrashSeverity crashSeverity, int crashIndex) {
        mCrashSeverity = crashSeverity;
        mCrashIndex = crashIndex;
    }

    public CrashSeverity getCrashSeverity() {
        return mCrashSeverity;
    }

    public int getCrashIndex() {
        return mCrashIndex;
    }
}
