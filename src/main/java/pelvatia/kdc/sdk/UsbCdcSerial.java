/*
 * Drives a USB CDC serial link through Android's UsbManager, and open must run first. open takes
 * the first CDC data interface, claims it, picks an OUT endpoint for writing and another for
 * reading, sends a line coding of 115200 baud, 8 data bits and no parity, then raises DTR and RTS.
 * read and write then move data by bulk transfer through 2048-byte buffers, each guarded by its
 * own lock, so a read and a write can run at the same time. close releases the interface, drops
 * DTR and nulls the connection and endpoints. After that, read returns 0 and write of a non-empty
 * array throws.
 */
package pelvatia.kdc.sdk;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import java.io.IOException;


public final class UsbCdcSerial {
    public UsbEndpoint writeEndpoint;
    public UsbEndpoint readEndpoint;
    public UsbInterface dataInterface;
    public final UsbManager usbManager;
    public final int baudRate, dataBits, stopBits;
    /**
     * Separate monitors let a read and a write proceed together; each guards only its own buffer.
     */
    public final Object readLock = new Object();
    public final Object writeLock = new Object();
    public UsbDeviceConnection connection;
    /**
     * read asks for at most 2048 bytes per call, and write sends at most 2048 bytes per transfer.
     */
    public final byte[] readBuffer;
    public final byte[] writeBuffer;


    public UsbCdcSerial(Context context) {
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        readBuffer = new byte[2048];
        writeBuffer = new byte[2048];
        baudRate = 115200;
        dataBits = 8;
        stopBits = 1;
    }

    /**
     * Returns true only when permission is held, the device opens, and a CDC data interface is
     * found and claimed with both endpoints. Control transfer failures are logged but do not fail
     * it. Every false result leaves the port closed; a failed claim throws instead.
     */
    public boolean open(UsbDevice device) throws IOException {
        boolean success = false;
        if (usbManager.hasPermission(device)) {
            connection = usbManager.openDevice(device);
            if (connection != null) {

                DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial", "claiming interfaces, count=" + device.getInterfaceCount());

                for (int i = 0; i < device.getInterfaceCount(); i++) {
                    UsbInterface intf = device.getInterface(i);

                    // Only the first interface of the CDC data class is used; the loop stops
                    // there.
                    if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                        dataInterface = intf;
                        break;
                    }
                }

                if (dataInterface != null) {
                    DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial", "Claiming data interface. " + dataInterface);

                    if (!connection.claimInterface(dataInterface, true)) {
                        throw new IOException("Could not claim data interface.");
                    }
                    // Every OUT endpoint overwrites writeEndpoint and every other endpoint
                    // overwrites readEndpoint, so with several of either the last one listed wins.
                    for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
                        UsbEndpoint endpoint = dataInterface.getEndpoint(i);
                        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                            writeEndpoint = endpoint;
                            DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial", "Write endpoint direction: " + writeEndpoint.getDirection());
                        } else {
                            readEndpoint = endpoint;
                            DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial", "Read endpoint direction: " + readEndpoint.getDirection());
                        }
                    }

                    // Both directions are needed. close here also releases the interface claimed
                    // above.
                    if (writeEndpoint == null || readEndpoint == null) {
                        close();
                        return false;
                    }

                    DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial", "Setting line coding to " + baudRate + "/" + dataBits + "N" + stopBits);

                    // Set line coding for ACM device
                    byte[] encodedParams = new byte[7];
                    int stop;
                    // Maps stopBits to the stop byte as written: 1 gives 1, 2 gives 3, and 3 gives
                    // 2. Any other value throws before a transfer is sent.
                    switch (stopBits) {
                        case 1:
                            stop = 1;
                            break;
                        case 2:
                            stop = 3;
                            break;

                        case 3:
                            stop = 2;
                            break;

                        default:
                            throw new IllegalArgumentException("Bad value for stopBits: " + stopBits);
                    }

                    // The baud rate goes out low byte first. 115200 is 0x0001C200, giving the
                    // bytes 0x00, 0xC2, 0x01, 0x00.
                    encodedParams[0] = (byte) (baudRate & 0xff);
                    encodedParams[1] = (byte) ((baudRate >> 8) & 0xff);
                    encodedParams[2] = (byte) ((baudRate >> 16) & 0xff);
                    encodedParams[3] = (byte) ((baudRate >> 24) & 0xff);
                    encodedParams[4] = (byte) stop;
                    encodedParams[5] = 0; // no parity
                    encodedParams[6] = (byte) dataBits;
                    //set line
                    int res = controlTransfer(0x20, 0, encodedParams);
                    if (res < 0) {
                        //Failure, but continue.
                        Log.e("KDCCdcSerial", "Control transfer failed : " + res);
                    }
                    // Raises DTR. setDtrRts always sets RTS too, so the value sent is 3.
                    setDtrRts(true);
                    success = true;
                }
            }
        } else {
                Log.e("KDCCdcSerial", "User has not given permission to the usb device");
        }
        // Covers the no-permission, failed-open and no-data-interface paths; close copes with a
        // null connection.
        if (!success) {
            close();
        }
        return success;
    }


    /**
     * Returns how many bytes were copied into bytes, from 0 up to min(bytes.length, 2048). A
     * timeout, a transfer error and a closed connection all return 0, so callers cannot tell them
     * apart.
     */
    public int read(byte[] bytes, int timeout) throws IOException {

        int bytesRead = 0;
        synchronized (readLock) {
            int length = bytes.length;
            // Clamps the request so bulkTransfer never writes past readBuffer. A 4096-byte target
            // still gets at most 2048 bytes per call.
            if (readBuffer.length < length) {
                length = readBuffer.length;
            }

            if (connection != null) {
                bytesRead = connection.bulkTransfer(readEndpoint, readBuffer, length, timeout);
                if (bytesRead < 0) {
                    //Read error.
                    bytesRead = 0;
                } else {
                    System.arraycopy(readBuffer, 0, bytes, 0, bytesRead);
                }
            }
        }
        return bytesRead;
    }

    /**
     * Sends a class request to the interface: 0x21 means host-to-device, class type, interface
     * recipient, here with index 0 and a 1000 ms timeout. Returns the byte count, or a negative
     * value on failure. The connection must be open.
     */
    public int controlTransfer(int request, int value, byte[] buffer) {
        int res = connection.controlTransfer(0x21, request, value, 0, buffer, buffer != null ? buffer.length : 0, 1000);
        DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial", "sendAcmControlMessage Result: " + res);
        return res;
    }

    /**
     * Sends SET_CONTROL_LINE_STATE (0x22), where bit 0 is DTR and bit 1 is RTS. RTS is fixed on,
     * so true sends 3 and false sends 2. A failure is only logged.
     */
    public final void setDtrRts(boolean dtr){
        boolean rts = true;
        DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial","setDtrRts DTR:" + dtr + " RTS:"+ rts);
        int value = (rts ? 0x2 : 0) | (dtr ? 0x1 : 0);
        int res = controlTransfer(0x22, value, null);
        if (res < 0) {
            Log.e("KDCCdcSerial", "Control transfer failed : " + res);
        }
    }


    /**
     * Sends the whole array and returns its length. It throws IOException when a transfer writes
     * nothing or the connection is closed. An empty array sends nothing and returns 0.
     */
    public int write(byte[] bytes) throws IOException {

        int offset = 0;
        while (offset < bytes.length) {
            int write = 0;
            int amtToWrite = 0;
            synchronized (writeLock) {
                // Chunks are capped at 2048 bytes. A 5000-byte array goes out as 2048, 2048 and
                // 904 bytes when each transfer writes in full. A partial write moves offset only
                // by what was written.
                amtToWrite = Math.min(bytes.length - offset, writeBuffer.length);
                byte[] writeMe = bytes;
                // The first chunk is sent straight from the caller's array, starting at index 0.
                // Later chunks are copied to the front of writeBuffer because this bulkTransfer
                // overload takes no offset.
                if (offset != 0) {
                    System.arraycopy(bytes, offset, writeBuffer, 0, amtToWrite);
                    writeMe = writeBuffer;
                }
                if (connection != null) {
                    // Each chunk has a 200 ms timeout. A timeout returns a negative value, which
                    // ends in the exception below.
                    write = connection.bulkTransfer(writeEndpoint, writeMe, amtToWrite, 200);
                }
            }
            if (write <= 0) {
                throw new IOException(new StringBuilder("Error attempted: ").append(amtToWrite).append(" bytes at offset: ").append(offset).append(" length: ")
                        .append(bytes.length).append(" Written: ").append(write).toString());
            }
            offset += write;
            DebugLog.log(LogCategory.KDC_USB_CDC, "KDCCdcSerial", "Written: " + write + " attempted: " + amtToWrite);
        }
        return offset;
    }


    /**
     * Can be called again after an earlier close; with no connection it only clears the fields.
     * DTR is dropped before the connection closes, while RTS stays set.
     */
    public void close() throws IOException {
        if(connection != null) {
            if(dataInterface != null) {
                connection.releaseInterface(dataInterface);
            }
            setDtrRts(false);
            connection.close();
        }
        connection = null;
        dataInterface = null;
        writeEndpoint = null;
        readEndpoint = null;
    }
}
