/*
 * Hands one block of received RX bytes to the connection's dataReceiver on the handler thread.
 * Modes 0 (characteristic read) and 1 (notification) are handled the same way. The receiver is
 * looked up when the task runs, so one set after posting still gets the data; with none set, the
 * bytes are dropped.
 */
package pelvatia.kdc.sdk;

public final class NotifyDataTask implements Runnable {
    public final byte[] bytes;
    public final int mode;

    public final LeGattCallback callback;

    public NotifyDataTask(LeGattCallback leGattCallback, byte[] bArr, int i10) {
        this.mode = i10;
        this.callback = leGattCallback;
        this.bytes = bArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                KDCDeviceAgent kDCDeviceAgent = this.callback.connection.dataReceiver;
                if (kDCDeviceAgent != null) {
                    byte[] bArr = this.bytes;
                    // The count passed is always the full array length.
                    kDCDeviceAgent.onDataReceived(bArr.length, bArr);
                    return;
                }
                return;
            default:
                KDCDeviceAgent kDCDeviceAgent2 = this.callback.connection.dataReceiver;
                if (kDCDeviceAgent2 != null) {
                    byte[] bArr2 = this.bytes;
                    kDCDeviceAgent2.onDataReceived(bArr2.length, bArr2);
                    return;
                }
                return;
        }
    }
}
