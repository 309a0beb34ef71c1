// Stand-in for the Bosch PHYD SDK's PublishResponseReturnCode: the unit's answer to a published
// firmware block, by name and number.
package com.bosch.phyd.sdk;

public final class PublishResponseReturnCode {

    private final String mName;
    private final int mReturnCode;

    PublishResponseReturnCode(String name, int returnCode) {
        mName = name;
        mReturnCode = returnCode;
    }

    public String name() {
        return mName;
    }

    public int getReturnCodeAsInt() {
        return mReturnCode;
    }
}
