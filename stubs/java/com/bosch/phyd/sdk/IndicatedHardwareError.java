// Stand-in for the Bosch PHYD SDK's IndicatedHardwareError: the hardware faults a unit can flag.
package com.bosch.phyd.sdk;

public enum IndicatedHardwareError {
    NONE,
    ERROR_IN_ACCELERATION_MODULE,
    ERROR_IN_BLUETOOTH,
    ERROR_IN_EEPROM,
    ERROR_IN_G_SENSOR
}
