// Stand-in for the printer SDK's AEMScrybeDevice (AEM Scrybe Bluetooth thermal printer SDK, which can't be
// had): lists the paired Bluetooth devices as printers and connects to one over a serial-port (RFCOMM) socket.
// Under Robolectric a test pairs a printer with ShadowBluetoothAdapter.setBondedDevices and reads what was
// printed from the socket's ShadowBluetoothSocket.getOutputStreamSink().
package com.telnovia.v2.blueprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class AEMScrybeDevice {

    /** The serial port profile that Bluetooth printers offer. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final IAemScrybe owner;
    private BluetoothSocket socket;
    private AEMPrinter printer;

    public AEMScrybeDevice(IAemScrybe owner) {
        this.owner = owner;
    }

    /** The names of the paired Bluetooth devices; empty when Bluetooth is missing or off. */
    public ArrayList<String> getPairedPrinters() {
        ArrayList<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled() && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                names.add(device.getName());
            }
        }
        return names;
    }

    /** Connects to the paired printer of this name; an unknown or unreachable one is an IOException. */
    public void connectToPrinter(String printerName) throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                if (printerName.equals(device.getName())) {
                    if (socket != null) {
                        socket.close();
                    }
                    socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
                    socket.connect();
                    printer = new AEMPrinter(socket.getOutputStream());
                    return;
                }
            }
        }
        throw new IOException("Service discovery failed: " + printerName);
    }

    /** The connected printer, or null before connectToPrinter. */
    public AEMPrinter getAemPrinter() {
        return printer;
    }
}
