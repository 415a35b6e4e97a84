package app.device3;

import app.listeners.MessageListener;

/**
 * Passes a command text from the reader to the MessageListener held in owner.K, as
 * NotifyDeviceTask passes a scan (SendCommandTask runs it on the main thread). A guess: the sources
 * have only its caller, and nothing creates SendCommandTask.
 */
public final class NotifyCommandTask {
    public final KdcScanSession owner;
    public final String command;

    public NotifyCommandTask(KdcScanSession owner, String command) {
        this.owner = owner;
        this.command = command;
    }

    /** With no listener set, the command is dropped. */
    public final void run() {
        MessageListener listener = (MessageListener) this.owner.K;
        if (listener != null) {
            listener.onMessage(this.command);
        }
    }
}
