// Stand-in for the Bosch PHYD SDK's ConnectionEstablishmentListener: the outcome of
// DeviceManager.connect, on the main looper.
package com.bosch.phyd.sdk;

public interface ConnectionEstablishmentListener {
    void onConnectionEstablished(Connection connection);

    void onConnectionFailed(ConnectionError error);
}
