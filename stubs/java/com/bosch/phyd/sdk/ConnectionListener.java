// Stand-in for the Bosch PHYD SDK's ConnectionListener: what a connected TEP unit sends, and the
// end of the connection, on the main looper.
package com.bosch.phyd.sdk;

public interface ConnectionListener {
    void onDisconnect();

    void onCrashMessage(CrashMessage message);

    void onDrivingEventMessage(DrivingEventMessage message);

    void onOfflineEventMessage(OfflineEventMessage message);

    void onAutocalibrationStatusChange(AutocalibrationStatus status);
}
