// Stand-in for the Bosch PHYD SDK's InconsistentState: the unrecoverable state the SDK reached,
// with the reason a test gives (DeviceManager.reachInconsistentState).
package com.bosch.phyd.sdk;

public final class InconsistentState {

    private final String mReason;

    InconsistentState(String reason) {
        mReason = reason;
    }

    @Override
    public String toString() {
        return mReason;
    }
}
