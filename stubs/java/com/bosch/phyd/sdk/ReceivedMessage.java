// Stand-in for the Bosch PHYD SDK's ReceivedMessage: marks a message read from the unit.
package com.bosch.phyd.sdk;

interface ReceivedMessage {
}
