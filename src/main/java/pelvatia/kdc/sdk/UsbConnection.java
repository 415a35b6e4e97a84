/*
 * Connects a reader to a USB serial device. connect checks that the device has type "USB" and is
 * on the supported list, then reports state 2 and stops any old read thread. It then opens
 * UsbCdcSerial, discards pending input and starts a UsbReadThread, which reports state 3 and
 * passes incoming bytes to callback. write sends commands under a write lock, either whole or one
 * byte at a time with a delay. disconnect and release stop the thread and close the port, and
 * errors close the port and report state 5. Every state change goes through setState3, which also
 * sets the connected flag that the read loop checks.
 */
package pelvatia.kdc.sdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * ReaderConnection over a USB CDC serial port.
 */
public final class UsbConnection implements ReaderConnection {
    /**
     * Maps a vendor ID to the product IDs accepted for it; isSupportedDevice requires a match on
     * both. The table holds one vendor with one product.
     */
    public static final LinkedHashMap<Integer/*vendorId*/, int[]/*productIds*/> supportedDevices = new LinkedHashMap<>();
    static {
        supportedDevices.put(0x1c40, new int[]{0x0439});
    }

    public KDCDeviceAgent callback;
    public KDCDevice currentDevice;
    /**
     * Volatile because the read thread polls it in its loop while other threads change it through
     * setState3.
     */
    public volatile boolean connected;
    public int state;
    /**
     * This class takes only the write lock, to keep write calls from overlapping.
     */
    public final ReentrantReadWriteLock stateLock;
    public final KDCReader listener;
    public boolean disconnecting;
    public UsbCdcSerial usbPort;
    public UsbReadThread readThread;

    public final boolean enabled;

    private final Executor stateNotifier = StateNotifyThread.inOrder();

    public UsbConnection(Context context, KDCReader scannerOwner) {
        stateLock = new ReentrantReadWriteLock();
        this.enabled = true;
        new WeakReference<>(context);
        usbPort = new UsbCdcSerial(context);
        this.listener = scannerOwner;
        callback = null;
    }

    /**
     * Returns false for a null device, an unlisted vendor, or a product ID not listed for that
     * vendor.
     */
    public static boolean isSupportedDevice(UsbDevice device) {
        int[] productIds;
        if (device != null && (productIds = supportedDevices.get(device.getVendorId())) != null) {
            int productId = device.getProductId();
            for (int id : productIds) {
                if (productId == id)
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void start() {

    }

    @Override
    public void setCallback(KDCDeviceAgent agent) {
        this.callback = agent;
    }

    @Override
    public boolean connect(KDCDevice device) {
        // Rejects null devices and any device whose type is not exactly "USB". device.device must
        // then hold an Android UsbDevice for the cast below.
        if (device == null || !device.type.equals("USB")) {
            return false;
        }

        boolean success = false;
        final UsbDevice usbDevice = (UsbDevice) device.device;
        if (usbDevice != null && isSupportedDevice(usbDevice)) {
            currentDevice = device;
            disconnecting = false;
            // State 2 leaves connected unchanged. A still-connected old thread torn down below
            // therefore reports state 4 after this, since disconnecting was just cleared.
            setState3(2, null); //CONNECTING
            try {
                // Uses the same monitor as startReading and setState3 while the old thread is
                // stopped and cleared.
                synchronized (this) {
                    /* If a readThread is running, cancel it.*/
                    if (readThread != null){
                        if (readThread.isAlive()) {
                            readThread.interrupt();
                        }
                        readThread.handleFailure();//Close Port if it is alive.
                    }
                    readThread = null;
                }
                // open may throw IOException, for example when the interface cannot be claimed.
                // The catch below turns that into state 5.
                success = usbPort.open(usbDevice);
                // if the Port did open, start reading from it.
                if (success) {
                    final byte[] buf = new byte[2048];
                    int c;
                    //Clear buffer
                    while ((c = usbPort.read(buf, 100)) > 0) {
                        DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial", "Flushed : " + c);
                    }
                    // State 3 comes from the new thread when it runs, not from here.
                    startReading();
                } else {
                    reportError("USB open API failed");
                }
            } catch (IOException e) {
                e.printStackTrace();
                reportError(e.getMessage());
            }
        }
        return success;
    }

    @Override
    public void disconnect(boolean turnBtOff) {
        // Set before the thread is stopped so that handleFailure reports 0 (stopped) instead of 4
        // (failed) while connected. handleFailure then clears it again.
        disconnecting = true;
        if (readThread != null) {
            if (readThread.isAlive()) {
                readThread.interrupt();
            }
            readThread.handleFailure();
        }
        readThread = null;
        // handleFailure may already have closed the port. Closing again with no connection only
        // clears fields.
        if(usbPort != null) {
            try {
                usbPort.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        currentDevice = null;
    }

    @Override
    public void release() {
        // Cleared before the teardown below. disconnecting is not set here, so a still-connected
        // port reports state 4 through handleFailure.
        callback = null;
        if (readThread != null) {
            if (readThread.isAlive()) {
                readThread.interrupt();
            }
            readThread.handleFailure();//Close Port if it is alive.
        }
        readThread = null;
        if(usbPort != null) {
            try {
                usbPort.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Unlike disconnect, this also drops the port object itself.
        usbPort = null;
        currentDevice = null;
    }

    /**
     * Returns true when at least one byte was written. usbPort.write throws rather than return 0
     * for a non-empty array, so false comes only from an empty command. A packetDelay above zero
     * sends the command one byte per transfer.
     */
    @Override
    public boolean write(long packetDelay, byte[] command) throws IOException, InterruptedException {

        final ReentrantReadWriteLock.WriteLock lock = stateLock.writeLock();
        boolean success;

        if (packetDelay  > 0)
        {
            success = false;
            final byte[] tempArray = new byte[1];
            // For example, 3 bytes with packetDelay 10 make three 1-byte transfers. Each transfer
            // is followed by a 10 ms sleep while the lock is still held, and the lock is released
            // between bytes.
            for (int i = 0; i < command.length; i+=1) {
                try {
                    lock.lock();
                    tempArray[0] = command[i];//give pkt one byte at a time.
                    if (DebugLog.enabledCategories.contains(LogCategory.KDC_USB_WRITE)) {
                        Log.d("KDCUsbConn", String.format(Locale.US, "Write: [%d][%d:0x%x]", i, command[i],
                                command[i]));
                    }
                    int amt = usbPort.write(tempArray);
                    if (amt >0) success = true;
                    Thread.sleep(packetDelay);
                }
                catch (IOException | InterruptedException e) {
                    throw e;
                }
                finally {
                    lock.unlock();
                }
            }
        } else {

            if (DebugLog.enabledCategories.contains(LogCategory.KDC_USB_WRITE)) {
                for (int i = 0; i < command.length; i+=1) {
                Log.d("KDCUsbConn", String.format(Locale.US, "write: [%d][%d:0x%x]", i, command[i],
                        command[i]));
                }
            }

            success = false;
            try {
                lock.lock();
                // Sent in one call; UsbCdcSerial.write splits anything over 2048 bytes into
                // chunks.
                int amt = usbPort.write(command);
                if (amt > 0) {
                    success = true;
                }

            } finally {
                lock.unlock();
            }
        }
        return success;
    }

    /**
     * The new thread reports state 3 itself once it starts running.
     */
    public synchronized void startReading() {
        DebugLog.log(LogCategory.KDC_USB, "KDCUsbConn", "connected");
        readThread = new UsbReadThread(this, usbPort);
        readThread.start();
    }

    /**
     * Set the current state of the connection
     *
     * @param state An integer defining the current connection state @State
     */
    public synchronized void setState3(int state, Bundle data) {
        DebugLog.log(LogCategory.KDC_USB, "KDCUsbConn", "setState() " + this.state + " -> " + state);

        // State 2 falls through without touching connected, so connected keeps its old value while
        // connecting.
        switch (state) {
            case 0: //STOPPED
                connected = false;
                break;
            case 3: //CONNECTED
                connected = true;
                break;
            case 5: //RESET FAILED
            case 4: //FAILED
                connected = false;
                break;
        }
        this.state = state;
        // Changes are notified one at a time on a single worker, in the order of the calls.
        stateNotifier.execute(new StateNotifyThread(this, state, data));
    }


    @Override
    public KDCDeviceInfo getDeviceInfo() {
        return null;
    }

    @Override
    public KDCDevice getDevice() {
        return currentDevice;
    }

    @Override
    public void reset() {
    }

    @Override
    public void updateDeviceInfo(KDCDeviceInfo deviceInfo) {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Closes the port first, so a running read loop then gets 0 from each read. State 5 then sets
     * connected to false, which ends that loop.
     */
    public void reportError(String msg) {
        if(usbPort != null) {
            try {
                usbPort.close();
            } catch (IOException e) {
                // Ignore
                e.printStackTrace();
            }
        }
        Bundle bundle = new Bundle();
        // The key names and the code are fixed. msg may be null when the exception had no message.
        bundle.putInt("KEY_ERROR_INTERNAL", 61953);
        bundle.putString("KEY_ERROR_DESCRIPTION", msg);
        setState3(5, bundle);
    }

    // ReaderConnection's members under the names this transport gives them.

    @Override
    public void setListener(KDCDeviceAgent agent) {
        setCallback(agent);
    }

    @Override
    public void close() {
        release();
    }

    @Override
    public void stop(boolean disconnectRequested) {
        disconnect(disconnectRequested);
    }

    @Override
    public void setDeviceInfo(KDCDeviceInfo deviceInfo) {
        updateDeviceInfo(deviceInfo);
    }
}
