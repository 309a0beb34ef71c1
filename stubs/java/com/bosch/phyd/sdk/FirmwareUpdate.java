// Stand-in for the Bosch PHYD SDK's FirmwareUpdate: one firmware update run. The app starts none,
// so nothing here creates one; SdkContext only holds it.
package com.bosch.phyd.sdk;

public final class FirmwareUpdate {
}
