// Stand-in for the printer SDK's wrapper interface IAemScrybe (the AEM Scrybe Bluetooth thermal printer SDK
// can't be had): what an AEMScrybeDevice tells its owner.
package com.telnovia.v2.blueprinter;

import java.util.ArrayList;

public interface IAemScrybe {
    /** The names of the printers a discovery found. */
    void onDiscoveryComplete(ArrayList<String> printerNames);
}
