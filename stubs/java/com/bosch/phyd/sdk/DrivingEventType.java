// Stand-in for the Bosch PHYD SDK's DrivingEventType: the kind of a driving event, and its one-byte
// code in offline event messages (unknown codes read as NONE).
package com.bosch.phyd.sdk;

public enum DrivingEventType {
    NONE(0),
    START(1),
    STOP(2),
    ACCELERATION(3),
    BRAKING(4),
    LATERAL_LEFT(5),
    LATERAL_RIGHT(6);

    private final int mValue;

    DrivingEventType(int value) {
        mValue = value;
    }

    static DrivingEventType getValueAsType(int value) {
        for (DrivingEventType type : values()) {
            if (type.mValue == value) {
                return type;
            }
        }
        return NONE;
    }
}
