/*
 * Runs one of two Bluetooth RFCOMM jobs for a BluetoothConnection owner, chosen by kind: 0 listens
 * on a server socket and hands accepted sockets to the owner, and 1 reads from a connected socket
 * until the stream fails. The connect constructor stores the socket's streams on the owner, so the
 * owner holds them rather than this thread. Both jobs move the owner through its numeric states
 * with setState. cancel closes whichever socket the thread holds, which ends a blocked accept or
 * read from another thread.
 */
package pelvatia.kdc.sdk;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class BtConnectionThread extends Thread {
    /**
     * Holds a BluetoothServerSocket when kind is 0 and a BluetoothSocket when kind is 1. cancel
     * and run cast it by kind, so the two must stay in step. It is null when the listening socket
     * could not be opened.
     */
    public final Closeable socket;
    public final BluetoothConnection owner;
    /**
     * 0 for the accepting thread and 1 for the connected thread; every switch here treats any
     * value other than 0 as 1.
     */
    public final int kind;

    public BtConnectionThread(BluetoothConnection bluetoothController) {
        super("BtAcceptThread");
        this.kind = 0;
        this.owner = bluetoothController;
        BluetoothServerSocket bluetoothServerSocket = null;
        try {
            // The owner's secure flag chooses an authenticated or an insecure RFCOMM listener.
            // Both register the same service name and the SPP UUID, so peers find the service by
            // that UUID.
            bluetoothServerSocket = bluetoothController.secure ? bluetoothController.adapter.listenUsingRfcommWithServiceRecord("BluetoothKDC", BluetoothConnection.SPP_UUID) : bluetoothController.adapter.listenUsingInsecureRfcommWithServiceRecord("BluetoothKDC", BluetoothConnection.SPP_UUID);
        } catch (Exception e) {
            // On failure the socket stays null. run then gets a NullPointerException from accept,
            // which the generic catch prints before it leaves the loop.
            e.printStackTrace();
        }
        this.socket = bluetoothServerSocket;
    }

    public BtConnectionThread(BluetoothConnection bluetoothController, BluetoothSocket bluetoothSocket) {
        super("BtConnectedThread");
        this.kind = 1;
        this.owner = bluetoothController;
        this.socket = bluetoothSocket;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // If getInputStream fails, both streams stay null. If only getOutputStream fails, the
            // input stream is kept and the output is null.
            inputStream = bluetoothSocket.getInputStream();
            outputStream = bluetoothSocket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The read loop in run reaches the input stream through owner, not through a field of this
        // thread.
        bluetoothController.inputStream = inputStream;
        bluetoothController.output = outputStream;
    }

    /**
     * Closing the socket is what stops run: a blocked accept or read then throws IOException,
     * which ends the matching loop. Errors from close are only printed.
     */
    public final void cancel() {
        switch (this.kind) {
            case 0:
                DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "cancel " + this);
                try {
                    BluetoothServerSocket bluetoothServerSocket = (BluetoothServerSocket) this.socket;
                    if (bluetoothServerSocket != null) {
                        bluetoothServerSocket.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    BluetoothSocket bluetoothSocket = (BluetoothSocket) this.socket;
                    if (bluetoothSocket != null) {
                        bluetoothSocket.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "BEGIN AcceptThread" + this);
                // State 1 marks the owner as listening before the first accept blocks.
                this.owner.setState(1, null);
                // State is rechecked only after accept returns, so the owner reaching state 3 does
                // not by itself unblock a waiting accept. An accept error, including the one
                // cancel causes, ends the loop.
                while (this.owner.state != 3 && !Thread.currentThread().isInterrupted()) {
                    BluetoothSocket bluetoothSocket;
                    try {
                        bluetoothSocket = ((BluetoothServerSocket) this.socket).accept();
                    } catch (IOException e) {
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    if (bluetoothSocket != null) {
                        // The lock on this thread object covers both reading the owner's state and
                        // acting on it, including the onConnected call.
                        synchronized (this) {
                            int state = this.owner.state;
                            if (state != 0) {
                                // States 1 and 2 take the socket as the new connection. Any other
                                // state drops it below.
                                if (state == 1 || state == 2) {
                                    // continue returns to the loop test, which stops listening if
                                    // the owner is in state 3 by then.
                                    BluetoothConnection.onConnected(this.owner, bluetoothSocket, bluetoothSocket.getRemoteDevice());
                                    continue;
                                }
                            }
                            // Not waiting for a connection, or already connected: drop the incoming socket
                            try {
                                // An IOException from close is ignored silently; any other
                                // exception is printed.
                                bluetoothSocket.close();
                            } catch (IOException e) {
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "END mAcceptThread");
                return;
            default: {
                DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "BEGIN mConnectedThread");
                // The flags are set and any earlier disconnect request is cleared before state 3
                // is announced, so the exit path below starts from a fresh flag.
                this.owner.connected = true;
                this.owner.disconnectRequested = false;
                this.owner.setState(3, null);
                // One 2048-byte buffer is reused for every read, so a listener must copy what it
                // needs before returning. Only the first read bytes of each call are new.
                byte[] buffer = new byte[2048];
                try {
                    while (true) {
                        int read = this.owner.inputStream.read(buffer);
                        if (DebugLog.isLoggable(LogCategory.KDC_BT_READ)) {
                            for (int i = 0; i < read; ++i) {
                                // Each byte is logged as signed decimal and unsigned hex; for
                                // example, byte 0xC8 at index 3 logs as read: [3][-56:0xc8].
                                Log.d("KDCBTConn", String.format(Locale.US, "read: [%d][%d:0x%x]", i, buffer[i], buffer[i]));
                            }
                        }
                        // listener is read again on each pass, so a listener set or cleared during
                        // the connection takes effect at the next read.
                        if (this.owner.listener != null) {
                            this.owner.listener.onDataReceived(read, buffer);
                        }
                    }
                }
                catch (IOException e) {
                    // A requested disconnect ends in state 0 and any other stream failure in state
                    // 4; the request flag is reset either way.
                    if (this.owner.disconnectRequested) {
                        this.owner.setState(0, null);
                    } else {
                        this.owner.setState(4, null);
                    }
                    this.owner.disconnectRequested = false;
                }
                catch (Exception e) {
                    // Same outcome as the IOException branch, except that the unexpected exception
                    // is also printed.
                    if (this.owner.disconnectRequested) {
                        this.owner.setState(0, null);
                    } else {
                        this.owner.setState(4, null);
                    }
                    this.owner.disconnectRequested = false;
                    e.printStackTrace();
                }
                Log.d("KDCBTConn", "END mConnectedThread");
                // connected is cleared only after the final state has been set.
                this.owner.connected = false;
                return;
            }
        }
    }
}
