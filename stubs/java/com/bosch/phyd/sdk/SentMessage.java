// Stand-in for the Bosch PHYD SDK's SentMessage: a message that can be written to the unit.
package com.bosch.phyd.sdk;

interface SentMessage {
    byte[] serializeData();
}
