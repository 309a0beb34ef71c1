// Stand-in for the Bosch PHYD SDK's Peripheral: a TEP unit in range that a GATT link can be opened
// to (PeripheralImpl for a real Bluetooth device, PeripheralImplMock for a simulated one).
package com.bosch.phyd.sdk;

interface Peripheral {
    Gatt connectGatt(Gatt.ConnectionCallback connectionCallback);

    String getName();

    String getAddress();
}
