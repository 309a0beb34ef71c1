// Stand-in for the Bosch PHYD SDK's GattModifier: changes a simulated unit's GATT link before it
// connects.
package com.bosch.phyd.sdk;

interface GattModifier {
    void modifyGatt(GattImplMock gatt);
}
