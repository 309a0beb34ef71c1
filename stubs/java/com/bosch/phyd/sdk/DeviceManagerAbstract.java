// Stand-in for the Bosch PHYD SDK's DeviceManagerAbstract: what SdkContext and the app ask of the
// device manager (DeviceManager implements it).
package com.bosch.phyd.sdk;

public abstract class DeviceManagerAbstract {

    abstract void bluetoothAvailabilityChanged();

    abstract void initializeAndStartInactiveDeviceScanner();

    public abstract void setDeviceManagerListener(DeviceManagerListener listener);

    public abstract void addInconsistentStateListener(InconsistentStateListener listener);

    public abstract void connect(Device device, ConnectionConfiguration configuration, ConnectionEstablishmentListener listener);

    public abstract Connection getCurrentConnection();
}
