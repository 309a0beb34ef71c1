// Stand-in for the Bosch PHYD SDK's HardwareErrorListener: told when the unit's flagged hardware
// errors change.
package com.bosch.phyd.sdk;

import java.util.EnumSet;

public interface HardwareErrorListener {
    void onIndicatedHardwareErrorsChanged(Connection connection, EnumSet<IndicatedHardwareError> indicatedHardwareErrors);
}
