// Stand-in for the Bosch PHYD SDK's ConnectionError: why a connection could not be made, with the
// GATT status the unit's link ended with.
package com.bosch.phyd.sdk;

public final class ConnectionError {

    public enum ConnectionErrorType {
        CONNECTION_FAILED
    }

    private final ConnectionErrorType mType;
    private final int mGattStatus;

    ConnectionError(ConnectionErrorType type, int gattStatus) {
        mType = type;
        mGattStatus = gattStatus;
    }

    public ConnectionErrorType getConnectionErrorType() {
        return mType;
    }

    @Override
    public String toString() {
        return mType + " (GATT status " + mGattStatus + ")";
    }
}
