// Stand-in for the Bosch PHYD SDK's CrashSeverity: the severity a crash message carries.
package com.bosch.phyd.sdk;

public enum CrashSeverity {
    NONE,
    START,
    SMALL,
    MEDIUM,
    MASSIVE
}
