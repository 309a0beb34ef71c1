// Stand-in for the Bosch PHYD SDK's ConnectionConfiguration: the customer id and mode that
// DeviceManager.connect is given; the Connection keeps it.
package com.bosch.phyd.sdk;

public final class ConnectionConfiguration {

    private final String mCustomerId;
    private final ConnectionMode mConnectionMode;

    public ConnectionConfiguration(String customerId, ConnectionMode connectionMode) {
        mCustomerId = customerId;
        mConnectionMode = connectionMode;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }
}
