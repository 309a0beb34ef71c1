// Stand-in for the Bosch PHYD SDK's DrivingEventMessage: a driving event the connected unit
// reports (a trip's START and STOP among them), with its heaviness.
package com.bosch.phyd.sdk;

public final class DrivingEventMessage {

    private final DrivingEventType mEventType;
    private final int mEventHeaviness;

    DrivingEventMessage(DrivingEventType eventType, int eventHeaviness) {
        mEventType = eventType;
        mEventHeaviness = eventHeaviness;
    }

    public DrivingEventType getEventType() {
        return mEventType;
    }

    public int getEventHeaviness() {
        return mEventHeaviness;
    }
}
