/*
 * Carries a barcode reader link over a Bluetooth RFCOMM socket that uses the Serial Port Profile
 * UUID. connect() starts a ConfigThread that opens the socket. On success that thread calls
 * onConnected, which cancels the other worker threads and starts a BtConnectionThread on the open
 * socket. start() instead creates a BtConnectionThread without a socket. Every state change goes
 * through setState, which sets the connected flag and queues a listener notification. The object
 * monitor guards the thread fields and state, while a separate lock keeps calls to write from
 * running at the same time.
 */
package pelvatia.kdc.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public final class BluetoothConnection implements ReaderConnection {

    /**
     * The well-known Serial Port Profile UUID; ConfigThread uses it for both secure and insecure
     * sockets.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Held for the whole of each write, so the bytes of two writes never interleave; it is
     * separate from the monitor, so a slow paced write does not block stop() or setState().
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final boolean ready;
    /**
     * Reused by every unpaced write for its log text, and only touched while lock is held.
     */
    public final StringBuffer logBuffer;
    public final KDCReader reader;
    /**
     * Volatile because setState writes it under the monitor while isConnected reads it without any
     * lock.
     */
    public volatile boolean connected;
    public OutputStream output;
    public KDCDevice device;
    public InputStream inputStream;
    /**
     * Set by stop(); cleared again by connect() and start().
     */
    public boolean disconnectRequested;
    /**
     * ConfigThread sets 2 when an attempt begins and 5, with an error bundle, when it fails;
     * setState ties 3 to connected.
     */
    public int state;
    /**
     * Chooses between the secure and insecure RFCOMM socket in ConfigThread's constructor.
     */
    public boolean secure;
    public KDCDeviceAgent listener;
    public BluetoothAdapter adapter;
    /**
     * The pending connect attempt; connectedThread runs on an open socket, and acceptThread is the
     * socketless thread made by start().
     */
    public ConfigThread connectThread;
    public BtConnectionThread connectedThread;
    public BtConnectionThread acceptThread;

    private final Executor stateNotifier = StateNotifyThread.inOrder();

    public BluetoothConnection(KDCReader reader, boolean secure) {
        this.secure = secure;
        this.ready = true;
        this.logBuffer = new StringBuffer();
        // BluetoothAdapter.getDefaultAdapter returns null when the device has no Bluetooth;
        // connect() fetches it again if it is null.
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.reader = reader;
        this.listener = null;
    }

    /**
     * Reads state under the connection's monitor, so ConfigThread sees the value that setState
     * last wrote.
     */
    public static int getState(BluetoothConnection bluetoothConnection) {
        int state;
        synchronized (bluetoothConnection) {
            state = bluetoothConnection.state;
        }
        return state;
    }

    /**
     * Holding the monitor makes cancelling the old workers and installing the new one atomic with
     * respect to stop, start and connect.
     */
    public static void onConnected(BluetoothConnection bluetoothConnection, BluetoothSocket socket, BluetoothDevice device) {
        synchronized (bluetoothConnection) {
            DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "connected");
            if (bluetoothConnection.connectThread != null) {
                bluetoothConnection.connectThread.cancel();
                bluetoothConnection.connectThread = null;
            }
            if (bluetoothConnection.connectedThread != null) {
                bluetoothConnection.connectedThread.cancel();
                bluetoothConnection.connectedThread = null;
            }
            if (bluetoothConnection.acceptThread != null) {
                bluetoothConnection.acceptThread.cancel();
                bluetoothConnection.acceptThread = null;
            }
            // The new BtConnectionThread is given the socket that ConfigThread just opened.
            bluetoothConnection.connectedThread = new BtConnectionThread(bluetoothConnection, socket);
            bluetoothConnection.connectedThread.start();
            // Updates the existing KDCDevice in place, so holders of that object see the new
            // BluetoothDevice; a new wrapper is made only when there is none and device is
            // non-null.
            if (bluetoothConnection.device != null) {
                bluetoothConnection.device.setDevice(device);
            } else if (device != null) {
                bluetoothConnection.device = new KDCDevice(device);
            }
        }
    }

    @Override
    public final void reset() {

    }

    @Override
    public final boolean isConnected() {
        return this.connected;
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }

    @Override
    public final void close() {
        // stop(false) cancels the workers without marking the stop as a requested disconnect;
        // state 1 is then forced to 0 so listeners get a final notification.
        this.stop(false);
        if (this.state == 1) {
            this.setState(0, null);
        }
        this.listener = null;
        this.adapter = null;
    }

    @Override
    public final synchronized void stop(boolean disconnectRequested) {
        DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "stop");
        this.disconnectRequested = disconnectRequested;
        if (this.connectThread != null) {
            if(connectThread.isAlive())
                connectThread.interrupt();

            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            if(connectedThread.isAlive())
                connectedThread.interrupt();

            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        if (this.acceptThread != null) {
            if(acceptThread.isAlive())
                acceptThread.interrupt();

            this.acceptThread.cancel();
            this.acceptThread = null;
        }
    }

    @Override
    public final KDCDeviceInfo getDeviceInfo() {
        return null;
    }

    @Override
    public final void setDeviceInfo(KDCDeviceInfo deviceInfo) {
    }

    @Override
    public final boolean write(long charDelay, byte[] writeData) throws IOException, InterruptedException {
        boolean ret = false;
        StringBuffer stringBuilder = this.logBuffer;
        this.lock.lock();
        try {
            if (charDelay > 0) {
                for (byte b : writeData) {
                    // A byte of -1 logs as [-1:0xff], because %x formats a Byte at byte width.
                    DebugLog.log(LogCategory.KDC_BT_WRITE, "KDCBTConnW", String.format(Locale.US, "write: [%d:0x%x]", b, b));
                    this.output.write(b);
                    Thread.sleep(charDelay);
                }
            } else {
                // The log text is built only when that category is loggable; trimToSize shrinks
                // the buffer left over from a large earlier write.
                if (DebugLog.isLoggable(LogCategory.KDC_BT_WRITE)) {
                    stringBuilder.setLength(0);
                    stringBuilder.trimToSize();
                    stringBuilder.append("write: ");
                    for (byte ch : writeData) {
                        stringBuilder.append(String.format(Locale.US, "[%d:0x%x]", ch, ch));
                    }
                    Log.d("KDCBTConnW", stringBuilder.toString());
                }
                this.output.write(writeData);
                this.output.flush();
            }
            return true;
        } catch (IOException | InterruptedException e) {
            throw e;
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            this.lock.unlock();
        }
        return ret;
    }


    @Override
    public final void setListener(KDCDeviceAgent agent) {
        this.listener = agent;
    }

    @Override
    public final synchronized boolean connect(KDCDevice device) {
        try {
            this.device = device;
            this.disconnectRequested = false;
            BluetoothDevice btDevice = (BluetoothDevice)device.device;
            if (this.adapter == null) {
                this.adapter = BluetoothAdapter.getDefaultAdapter();
            }
            DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "connect to: " + btDevice);
            // A pending connectThread is cancelled only while the state is 2.
            if (this.state == 2) {
                if (this.connectThread != null) {
                    if(connectThread.isAlive())
                        connectThread.interrupt();
                    this.connectThread.cancel();
                    this.connectThread = null;
                }
            }
            if (this.connectedThread != null) {
                if(connectedThread.isAlive())
                    connectedThread.interrupt();
                this.connectedThread.cancel();
                this.connectedThread = null;
            }
            this.connectThread = new ConfigThread(this, btDevice);
            this.connectThread.start();
            return true;
        }catch (ClassCastException e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final KDCDevice getDevice() {
        return this.device;
    }

    /**
     * connected becomes true only for state 3 and false for 0, 4 and 5; other states leave it
     * unchanged. Listeners are notified on one worker thread, in the order of the calls, with the
     * state captured now.
     */
    public final synchronized void setState(int newState, Bundle bundle) {
        Log.d("KDCBTConn", "setState() " + this.state + " -> " + newState);
        if (newState != 0) {
            if (newState == 3) {
                this.connected = true;
            } else if (newState == 4 || newState == 5) {
                this.connected = false;
            }
        } else {
            this.connected = false;
        }
        this.state = newState;
        stateNotifier.execute(new StateNotifyThread(this, this.state, bundle));
    }

    @Override
    public final synchronized void start() {
        DebugLog.log(LogCategory.KDC_BT, "KDCBTConn", "start");
        if (this.connectThread != null) {
            this.connectThread.cancel();
            this.connectThread = null;
        }
        if (this.connectedThread != null) {
            this.connectedThread.cancel();
            this.connectedThread = null;
        }
        if (this.acceptThread != null) {
            this.acceptThread.cancel();
            this.acceptThread = null;
        }
        this.acceptThread = new BtConnectionThread(this);
        this.acceptThread.start();
        this.disconnectRequested = false;
    }

    /**
     * State changes are reported to the reader (StateNotifyThread), as the USB transport's
     * enabled flag does; no caller turns it off.
     */
    public final boolean notifyEnabled = true;
}
