// Stand-in for the Bosch PHYD SDK's AutocalibrationMessage, reduced to the test that tells it from
// SecondAutocalibrationMessage.
package com.bosch.phyd.sdk;

final class AutocalibrationMessage {

    private AutocalibrationMessage() {
    }

    /**
     * In this stand-in a regular autocalibration message is the 4-byte publish 0x30, LEN 0x02, 'V'
     * (0x56) and one status byte; longer 'V' publishes are SecondAutocalibrationMessages.
     */
    static boolean canHandleData(byte[] data) {
        return data.length == 4 && DataUtils.hasPrefix(data, new byte[]{0x30, 0x02, 0x56});
    }
}
