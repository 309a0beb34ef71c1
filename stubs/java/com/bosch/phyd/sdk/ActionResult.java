// Stand-in for the Bosch PHYD SDK's ActionResult: how a requested change on the device ended.
package com.bosch.phyd.sdk;

public enum ActionResult {
    SUCCESS,
    UNKNOWN_ERROR,
    INVALID_MODE,
    TIMEOUT
}
