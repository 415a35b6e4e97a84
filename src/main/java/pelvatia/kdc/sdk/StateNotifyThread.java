/*
 * Each constructor captures an owner, a state number and an optional Bundle. run casts the owner
 * back by kind, reads its listener and device at that moment, and calls onStateChanged only when
 * that owner's gate allows it.
 */
package pelvatia.kdc.sdk;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Delivers one state change to the owner's listener on the owner's worker (inOrder), so the
 * caller does not block on listener code. kind records the owner type: 0 Bluetooth, 1 LE, 2 USB.
 */
public final class StateNotifyThread extends Thread {
    public final int kind;
    public final Object owner;
    public final int state;
    public final Bundle stateBundle;

    public StateNotifyThread(BluetoothConnection owner, int state, Bundle stateBundle) {
        super("BtStateThread");
        this.kind = 0;
        this.owner = owner;
        this.state = state;
        this.stateBundle = stateBundle;
    }

    public StateNotifyThread(UsbConnection owner, int state, Bundle stateBundle) {
        super("UsbStateThread");
        this.kind = 2;
        this.owner = owner;
        this.state = state;
        this.stateBundle = stateBundle;
    }

    public StateNotifyThread(LeSmartConnection owner, int state, Bundle stateBundle) {
        super("LeStateThread");
        this.kind = 1;
        this.owner = owner;
        this.state = state;
        this.stateBundle = stateBundle;
    }

    /** An owner's worker: its state changes run one at a time, in the order of the calls. */
    public static Executor inOrder() {
        // One core and one maximum thread over an unbounded queue gives first-in, first-out order,
        // and no task is rejected for lack of queue space.
        ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // With the core timeout on, the worker exits after 1 second idle and a new one starts with
        // the next task, so an idle owner keeps no thread.
        worker.allowCoreThreadTimeOut(true);
        return worker;
    }

    @Override
    public final void run() {
        BluetoothConnection bluetoothController;
        LeSmartConnection leSmartConnection;
        UsbConnection usbConnection;
        KDCReader listener;
        // Listener and device are read when run executes, not when the change was queued, so a
        // listener removed in between gets nothing. Bluetooth and USB also require their enabled
        // flag; LE checks only for a listener.
        switch (kind) {
            case 0:
                bluetoothController = (BluetoothConnection) this.owner;
                listener = bluetoothController.reader;
                if (listener != null && bluetoothController.notifyEnabled) {
                    listener.onStateChanged(bluetoothController.device, this.state, this.stateBundle);
                }
                return;
            case 1:
                leSmartConnection = (LeSmartConnection) this.owner;
                listener = leSmartConnection.initListener;
                if (listener != null) {
                    listener.onStateChanged(leSmartConnection.device, this.state, this.stateBundle);
                }
                return;
            // Any kind other than 0 or 1 is treated as USB.
            default:
                usbConnection = (UsbConnection) this.owner;
                listener = usbConnection.listener;
                if (listener != null && usbConnection.enabled) {
                    listener.onStateChanged(usbConnection.currentDevice, this.state, this.stateBundle);
                }
                return;
        }
    }
}
