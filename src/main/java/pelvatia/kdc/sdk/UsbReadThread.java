/*
 * Reads the USB port in a loop and hands each batch of bytes to a separate handler thread, so
 * consumers do not hold up reading. It first reports state 3, which sets owner.connected, the
 * condition the loop runs on. The loop ends on interrupt, on a state change that clears connected,
 * or on an exception. handleFailure closes the port and reports the end once.
 */
package pelvatia.kdc.sdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.IOException;
import java.util.Locale;


/**
 * Background Thread used to handle KDC to APP messages.
 */
public final class UsbReadThread extends Thread {
    public final UsbCdcSerial port;
    public final byte[] readBuffer;
    public int bytesRead;
    public final Handler notifyHandler;
    public final HandlerThread notifyThread;
    public final UsbConnection owner;

    public UsbReadThread(UsbConnection owner, UsbCdcSerial port) {
        this.owner = owner;
        setName("UsbReadThread");
        this.port = port;
        readBuffer = new byte[2048];
        // Started in the constructor; run quits it after the loop ends.
        notifyThread = new HandlerThread("UsbNotifyThread");
        notifyThread.start();
        notifyHandler = new Handler(notifyThread.getLooper());
    }

    @Override
    public void run() {
        DebugLog.log(LogCategory.KDC_USB, "KDCUsbConn", "BEGIN UsbReadThread");
        // setState3 sets connected to true before returning, so the loop condition holds on its
        // first check.
        owner.setState3(3, null); //CONNECTED
        while (owner.connected && !isInterrupted()) {
            try {
                // The 300 ms timeout bounds how long an interrupt or disconnect goes unnoticed.
                bytesRead = port.read(readBuffer, 300);
                if (DebugLog.enabledCategories.contains(LogCategory.KDC_USB_READ))
                {
                    for (int i = 0; i < bytesRead; i++) {
                        Log.d("KDCUsbConn", String.format(Locale.US, "read: [%d][%d:0x%x]", i,
                                readBuffer[i], readBuffer[i]));
                    }
                }
                if (bytesRead > 0) {
                    // Copied out because the next read reuses readBuffer while this event waits on
                    // the handler.
                    byte[] result = new byte[bytesRead];
                    System.arraycopy(readBuffer, 0, result, 0, bytesRead);
                    if (notifyThread != null && notifyThread.isAlive()) {
                        // callback is read when the event is posted, so the event carries null if
                        // no callback is set at that moment.
                        notifyHandler.post(new ReadEvent(owner.callback, result));
                    }
                }
            } catch (IOException e) {
                //need to close.
                handleFailure();
                break;
            } catch (Exception e) {
                //need to close.
                handleFailure();
                e.printStackTrace();
                break;
            }
        }
        if (notifyHandler != null) {
            notifyHandler.removeCallbacksAndMessages(null);
        }
        if (notifyThread != null) {
            notifyThread.interrupt();
            notifyThread.quit();
        }
        DebugLog.log(LogCategory.KDC_USB, "KDCUsbConn", "END UsbReadThread");
    }

    public void handleFailure() {
        try {
            if (port != null) {
                port.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reports only while connected. The state it sets clears connected, so a second call
        // reports nothing.
        if (owner.connected) {
            if (owner.disconnecting) {
                owner.setState3(0, null); //STOPPED
            }else {
                owner.setState3(4, null); //FAILED
            }
            owner.disconnecting = false;
        }
    }
}
