// Stand-in for the Bosch PHYD SDK's connection mode, which ConnectionConfiguration carries.
package com.bosch.phyd.sdk;

public enum ConnectionMode {
    STANDARD("Standard");

    private final String mStringValue;

    ConnectionMode(String stringValue) {
        mStringValue = stringValue;
    }

    public String getStringValue() {
        return mStringValue;
    }
}
