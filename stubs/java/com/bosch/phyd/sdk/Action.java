// Stand-in for the Bosch PHYD SDK's Action: the change whose outcome onActionResult reports.
package com.bosch.phyd.sdk;

public enum Action {
    BEACON_VALUES_CHANGE,
    OFFLINE_EVENT_STORAGE_CHANGE
}
