// Stand-in for the Bosch PHYD SDK's DeviceManagerListener: told on the main looper when a TEP unit
// comes into or goes out of range, and asked about automatic connection.
package com.bosch.phyd.sdk;

public interface DeviceManagerListener {
    void onDeviceDiscovered(Device device);

    void onDeviceRemoved(Device device);

    boolean onDeviceShouldBeAutomaticallyConnected(Device device);

    void onDeviceAutomaticallyConnected(Connection connection);

    void onAutomaticDeviceConnectionFailed(Device device, ConnectionError connectionError);
}
