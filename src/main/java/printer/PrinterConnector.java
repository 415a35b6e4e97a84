package printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import jobs.PrintJobListener;

/**
 * Connects to a Bluetooth printer over an RFCOMM socket on the serial port profile, tells its
 * listener (a {@link PrintJobListener}) that it is connected or why it failed, and sends it bytes.
 */
public final class PrinterConnector {
    /**
     * The serial port profile's service id, the one Bluetooth label printers listen on.
     */
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public final int kind;
    public Object context;
    public Object listener;
    public BluetoothSocket socket;

    public PrinterConnector(int kind, char marker) {
        this.kind = kind;
    }

    /**
     * Opens the socket to the device; on success the listener gets onConnected, on failure onError.
     */
    public final void connect(BluetoothDevice device) {
        PrintJobListener jobListener = (PrintJobListener) this.listener;
        try {
            BluetoothSocket newSocket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            this.socket = newSocket;
            newSocket.connect();
        } catch (IOException | SecurityException e) {
            close();
            if (jobListener != null) {
                jobListener.onError(e);
            }
            return;
        }
        if (jobListener != null) {
            jobListener.onConnected(device);
        }
    }

    public final void send(byte[] data) throws IOException {
        OutputStream out = this.socket.getOutputStream();
        out.write(data);
        out.flush();
    }

    public final void close() {
        BluetoothSocket current = this.socket;
        this.socket = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                // The socket is dropped either way.
            }
        }
    }
}
