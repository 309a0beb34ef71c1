// Stand-in for the Bosch PHYD SDK's CorruptedOfflineMessageListener: told of an offline event
// message whose checksum does not match, with its raw bytes.
package com.bosch.phyd.sdk;

public interface CorruptedOfflineMessageListener {
    void onReceivedCorrupterOfflineEventMessage(byte[] bytes);
}
