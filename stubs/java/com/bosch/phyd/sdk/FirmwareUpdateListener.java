// Stand-in for the Bosch PHYD SDK's FirmwareUpdateListener: the steps of a firmware update. The app
// starts no update, so this stand-in never calls it.
package com.bosch.phyd.sdk;

public interface FirmwareUpdateListener {
    void onWillStartInstallationOnPartition(FirmwareUpdate firmwareUpdate, FirmwarePartition firmwarePartition);

    void onInstalledUpdateOnPartition(FirmwareUpdate firmwareUpdate, FirmwarePartition firmwarePartition);

    void onFailedToInstallUpdateOnPartition(FirmwareUpdate firmwareUpdate, FirmwarePartition firmwarePartition,
                                            PublishResponseReturnCode publishResponseReturnCode);

    void onUpdateProgress(FirmwareUpdate firmwareUpdate, double progress, FirmwarePartition firmwarePartition);

    void onSuccessfullyFinishedUpdate(FirmwareUpdate firmwareUpdate);
}
