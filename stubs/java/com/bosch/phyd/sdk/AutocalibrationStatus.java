// Stand-in for the Bosch PHYD SDK's AutocalibrationStatus: the unit's calibration state; UNKNOWN
// until the unit reports one.
package com.bosch.phyd.sdk;

public enum AutocalibrationStatus {
    UNKNOWN,
    CALIBRATING,
    CALIBRATED
}
