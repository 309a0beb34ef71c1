/*
 * Parses one fixed 15-byte offline event datagram into a timestamp, a power cycle count, an event
 * type and an event value, and records whether its trailing 16-bit checksum matches. canHandleData
 * gates the constructor. The constructor decodes every field and runs the checksum once, so the
 * getters only return stored values. A checksum mismatch does not throw, so callers have to
 * consult isCRCCheckValid. getDataBreakDown prints the raw bytes next to the decoded values.
 */
package com.bosch.phyd.sdk;

import java.util.Locale;

/*
    [0]     [1]    [2]    [3] [4] [5] [6]    [7] [8] [9] [10]    [11]    [12] [13] [14]
    FMT    LEN     'O'    [TIMESTAMP]        [POWERCYCLES]         [EVTTYPE]  [EVTVALUE]  [CRC]

    TIMESTAMP -> 32 Bit value of Event timestamp
    POWERCYCLES -> 32 Bit overall powercycles
    EVTTYPE -> 8 Bit Event type
    EVTVALUE -> 8 Bit Event value
    CRC -> 16 Bit checksum


    CRC:
    checksum = 0
    given bytes[10] = {
                       [0] = POWERCYCLES_0,         [1] = POWERCYCLES_1,         [2] = POWERCYCLES_2,         [3] = POWERCYCLES_3,
                       [4] = TIMESTAMP_0,           [5] = TIMESTAMP_1,           [6] = TIMESTAMP_2,           [7] = TIMESTAMP_3,
                       [8] = EVTTYPE,               [9] = EVTVALUE
                      }

    for each byte in bytes:
        checksum = (checksum << 8 & 0xffff | checksum >> 8) ^ byte;
        checksum ^= (checksum & 0xff) >> 4;
        checksum ^= (checksum << 12) & 0xffff;
        checksum ^= ((checksum & 0xff) << 5) & 0xffff;
*/

public final class OfflineEventMessage implements ReceivedMessage {

    /**
     * Accepts exactly 15 bytes that start with the publish byte, the length byte and 'O'; the
     * length value 0x0d equals the 13 bytes after the first two. The array must be non-null, which
     * the constructor checks before calling this.
     */
    static boolean canHandleData(byte[] data) {
        final byte[] prefix = new byte[]{0x30, 0x0d, 0x4f};
        return data.length == 15 && DataUtils.hasPrefix(data, prefix);
    }

    /**
     * Kept as the caller's array, not a copy, and read again only by getDataBreakDown.
     */
    private byte[] mRawData;

    private int mTimeStamp;
    private int mNumberOfPowerCycles;
    private DrivingEventType mEventType;
    private int mEventHeaviness;

    private boolean mIsCRCCheckValid;

    OfflineEventMessage(byte[] data) {
        if (data == null || !canHandleData(data)) {
            throw new InvalidInputException("OfflineEventMessage cannot handle data.");
        }
        mRawData = data;

        // Both 32-bit fields are read with the shared helper and then byte-swapped with
        // Integer.reverseBytes; the timestamp sits at indexes 3 to 6 and the power cycle count at
        // 7 to 10.
        mTimeStamp = Integer.reverseBytes(DataUtils.unsigned32BitIntegerStartingAtIndex(3,data));
        mNumberOfPowerCycles = Integer.reverseBytes(DataUtils.unsigned32BitIntegerStartingAtIndex(7,data));
        // Byte 11 is mapped through DrivingEventType, while byte 12 is kept as a plain 0 to 255
        // int.
        mEventType = DrivingEventType.getValueAsType(DataUtils.unsignedByteAtIndex(11,data));
        mEventHeaviness = DataUtils.unsignedByteAtIndex(12,data);
        
        // The checksum is computed once here, and a failing check still yields a usable object.
        mIsCRCCheckValid = validateCrcChecksumForData(data);
    }
    
    /**
     * Builds the ten checksummed bytes in the order the header comment gives, which is not the
     * wire order: power cycles first, then timestamp, then event type and event value.
     */
    private boolean validateCrcChecksumForData(byte[] data) {
        byte[] toBeChecksummedBytes = new byte[10];
        // Copies indexes 7 to 10 into slots 0 to 3 and indexes 3 to 6 into slots 4 to 7 as raw
        // bytes, so each field keeps its wire byte order inside the buffer.
        System.arraycopy(data, 7, toBeChecksummedBytes, 0, 4);
        System.arraycopy(data, 3, toBeChecksummedBytes, 4, 4);
        toBeChecksummedBytes[8] = (byte) DataUtils.byteAtIndex(11, data);
        toBeChecksummedBytes[9] = (byte) DataUtils.byteAtIndex(12, data);

        int checksum = 0;
        for (int i = 0; i < toBeChecksummedBytes.length; i++) {
            // Each round swaps the two bytes of the 16-bit register and XORs in the next byte as 0
            // to 255. The masks on this line and the last line of the round keep the register
            // within 16 bits, and the >> 8 of the next round relies on that.
            checksum = (checksum << 8 & 0xffff | checksum >> 8) ^ DataUtils.unsignedByteAtIndex(i, toBeChecksummedBytes);
            checksum ^= (checksum & 0xff) >> 4;
            checksum = (checksum ^ ((checksum << 12) & 0xffff));
            checksum = (checksum ^ ((checksum & 0xff) << 5)) & 0xffff;
        }

        // The stored checksum is little-endian, so byte 13 must equal the low byte and byte 14 the
        // high byte; a register of 0x1A2B needs byte 13 = 0x2B and byte 14 = 0x1A.
        return (DataUtils.unsignedByteAtIndex(13, data) == (checksum & 0xff)) && (DataUtils.unsignedByteAtIndex(14, data) == ((checksum >> 8) & 0xff));
    }

    public boolean isCRCCheckValid() {
        return mIsCRCCheckValid;
    }

    public int getEventHeaviness() {
        return mEventHeaviness;
    }

    public int getNumberOfPowerCycles() {
        return mNumberOfPowerCycles;
    }

    public int getTimeStamp() {
        return mTimeStamp;
    }

    public DrivingEventType getEventType() {
        return mEventType;
    }

    /**
     * The first three lines are fixed text because canHandleData already guarantees those byte
     * values. The other lines show each field's raw hex beside its decoded number.
     */
    public String getDataBreakDown() {
        String dataBreakdown = "";
        dataBreakdown += "30\t\t\tPublish\n";
        dataBreakdown += "0d\t\t\tLEN\n";
        dataBreakdown += "4f\t\t\t'O' offline event\n";

        dataBreakdown += String.format(Locale.getDefault(),"%02x %02x %02x %02x\tTimestamp -> %d", DataUtils.unsignedByteAtIndex(3,mRawData), DataUtils.unsignedByteAtIndex(4,mRawData), DataUtils.unsignedByteAtIndex(5,mRawData), DataUtils.unsignedByteAtIndex(6,mRawData), mTimeStamp) + "\n";
        dataBreakdown += String.format(Locale.getDefault(),"%02x %02x %02x %02x\tPower cycles -> %d", DataUtils.unsignedByteAtIndex(7,mRawData), DataUtils.unsignedByteAtIndex(8,mRawData), DataUtils.unsignedByteAtIndex(9,mRawData), DataUtils.unsignedByteAtIndex(10,mRawData), mNumberOfPowerCycles) + "\n";
        dataBreakdown += String.format(Locale.getDefault(),"%02x\t\t\tEvent Type", DataUtils.unsignedByteAtIndex(11,mRawData)) + "\n";
        dataBreakdown += String.format(Locale.getDefault(),"%02x\t\t\tEvent Value", mEventHeaviness) + "\n";
        dataBreakdown += String.format(Locale.getDefault(),"%02x %02x\t\t\tCRC", DataUtils.unsignedByteAtIndex(13,mRawData), DataUtils.unsignedByteAtIndex(14,mRawData));

        return dataBreakdown;
    }
}
