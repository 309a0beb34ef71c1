// Stand-in for the printer SDK's CardReader (AEM Scrybe SDK, which can't be had): only its track names, which
// the card-scanner callback names.
package com.telnovia.v2.blueprinter;

public class CardReader {

    /** The magnetic stripe track that a read came from. */
    public enum CARD_TRACK {
        TRACK1, TRACK2, TRACK3
    }
}
