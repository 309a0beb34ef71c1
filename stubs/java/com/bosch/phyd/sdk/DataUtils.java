// Stand-in for the Bosch PHYD SDK's DataUtils: byte and hex helpers for the unit's messages.
package com.bosch.phyd.sdk;

final class DataUtils {

    private DataUtils() {
    }

    static int byteAtIndex(int index, byte[] data) {
        return data[index];
    }

    static int unsignedByteAtIndex(int index, byte[] data) {
        return data[index] & 0xff;
    }

    /**
     * The four bytes from index on, the first one highest.
     */
    static int unsigned32BitIntegerStartingAtIndex(int index, byte[] data) {
        return unsignedByteAtIndex(index, data) << 24 | unsignedByteAtIndex(index + 1, data) << 16
                | unsignedByteAtIndex(index + 2, data) << 8 | unsignedByteAtIndex(index + 3, data);
    }

    static boolean hasPrefix(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    static String hexEncodedString(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static byte[] hexToBytes(String hex) {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }
}
