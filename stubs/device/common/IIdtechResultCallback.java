// Stand-in for the Point Mobile device SDK's device.common.IIdtechResultCallback (not served by
// the registry): the binder callback through which the MSR service reports a command's result and
// a swipe's track data (IdtechManager.IdtechResultCallbackWrapper extends its Stub). Local only:
// no transactions are parcelled.
package device.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IIdtechResultCallback extends IInterface {

    void onResult(int cmd, int status) throws RemoteException;

    void onResultData(int cmd, int status, byte[] trackData) throws RemoteException;

    /** The local side of the callback. */
    abstract class Stub extends Binder implements IIdtechResultCallback {
        private static final String DESCRIPTOR = "device.common.IIdtechResultCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
