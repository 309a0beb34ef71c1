/*
 * Wraps a 'V' publish datagram that AutocalibrationMessage does not claim, keeps its bytes
 * unchanged for resending, and formats them for display. getDataBreakDown splits everything after
 * the three header bytes into 12-byte blocks, each labelled as one buffered value, and prints any
 * shorter tail as a remainder.
 */
package com.bosch.phyd.sdk;

import java.util.Locale;

class SecondAutocalibrationMessage implements ReceivedMessage, SentMessage {
	
	/**
	 * The length guard comes first so that reading index 2 stays in range; data that
	 * AutocalibrationMessage accepts is left to that class.
	 */
	static boolean canHandleData(byte[] data) {
		// A 'V' publish datagram that is not a regular autocalibration message
		return (data.length >= 3 && !AutocalibrationMessage.canHandleData(data) && DataUtils.byteAtIndex(0, data) == 0x30 && DataUtils.byteAtIndex(2, data) == 0x56);
	}
	
	private byte[] mRawData;

    SecondAutocalibrationMessage(byte[] data) {
        if (data == null || !canHandleData(data)) {
            throw new InvalidInputException("SecondAutocalibrationMessage cannot handle data.");
        }
        mRawData = data;
    }
    
    @Override
    public byte[] serializeData() {
        return mRawData;
    }

	// FMT    LEN    'V'   followed by blocks of 12 bytes, each shown as one buffered IEEE 754 value

	public String getDataBreakDown() {
		// For a 32-byte message, two blocks cover indexes 3 to 26, byteCount ends at 27, and
		// indexes 27 to 31 are printed as the remainder.
		final int startIndexForFmt = 3;
		int byteCount = startIndexForFmt;
		int calibValueCount = 1;
		
		StringBuilder bytesAsHexForFmt = new StringBuilder();

		// Print every complete block of 12 bytes
		while ( (byteCount+12) <= mRawData.length)
		{
			// Blocks are numbered from 1, and each line holds twelve hex bytes followed by its
			// label.
			bytesAsHexForFmt.append(String.format(Locale.getDefault(),"%02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x %02x\tBuffered Value %d IEEE754",
					(byte) DataUtils.byteAtIndex(byteCount, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+1, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+2, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+3, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+4, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+5, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+6, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+7, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+8, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+9, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+10, mRawData),
					(byte) DataUtils.byteAtIndex(byteCount+11, mRawData),
					calibValueCount));

			// Next block please
			byteCount+=12;
			calibValueCount++;
			
			bytesAsHexForFmt.append("\n");
		}

		// If data has not been full blocks of 12, we have extra payload data we should print
		if (byteCount != mRawData.length)
		{
			StringBuilder trailingBytes = new StringBuilder();
			int trailingByteCount = byteCount;
			while (trailingByteCount < mRawData.length)
			{
				trailingBytes.append( String.format("%02x",DataUtils.byteAtIndex(trailingByteCount, mRawData)));
				// Bytes are separated by single spaces, with none after the last byte.
				trailingBytes.append( (trailingByteCount == mRawData.length-1) ? "" : " ");
				trailingByteCount++;
			}
			
			bytesAsHexForFmt.append("\t\tRemainder of data: ").append(trailingBytes.toString());
		}
		
		String dataBreakdown = "";
		dataBreakdown += "30\t\t\tMQTT Publish" + "\n";
		// The length is printed from byte 1 of the data because, unlike the fixed header bytes, it
		// varies with the message.
		dataBreakdown += String.format("%02x\t\t\tLEN", (byte) DataUtils.byteAtIndex(1, mRawData)) + "\n";
		dataBreakdown += "56\t\t\t'V' Calibration <V>alues" + "\n";
		dataBreakdown += bytesAsHexForFmt.toString();

		return dataBreakdown;
	}
}
