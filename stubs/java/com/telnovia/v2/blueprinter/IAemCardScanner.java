// Stand-in for the printer SDK's wrapper interface IAemCardScanner (AEM Scrybe SDK, which can't be had): the
// card reads that a Scrybe device with a card reader reports.
package com.telnovia.v2.blueprinter;

public interface IAemCardScanner {
    void onScanMSR(String data, CardReader.CARD_TRACK cardTrack);

    void onScanDLCard(String data);

    void onScanRCCard(String data);

    void onScanRFD(String data);

    void onScanPacket(String data);
}
