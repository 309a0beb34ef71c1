// Stand-in for the Bosch PHYD SDK's LogAbstract: where the SDK writes its log lines.
package com.bosch.phyd.sdk;

public abstract class LogAbstract {
    public abstract void appendLog(String message);
}
