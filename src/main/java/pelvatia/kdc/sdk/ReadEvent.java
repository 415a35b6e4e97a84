package pelvatia.kdc.sdk;

/**
 * Hands one block of bytes read from the USB port to the transport's agent, on the USB
 * transport's notify thread (UsbReadThread posts it). Nothing happens when the agent is gone.
 */
public final class ReadEvent implements Runnable {
    public final KDCDeviceAgent agent;
    public final byte[] data;

    public ReadEvent(KDCDeviceAgent agent, byte[] data) {
        this.agent = agent;
        this.data = data;
    }

    @Override
    public void run() {
        if (this.agent != null) {
            this.agent.onDataReceived(this.data.length, this.data);
        }
    }
}
