// Stand-in for the Point Mobile device SDK's device.common.BeaconInterruptCallback (not served by
// the registry): the plain class that a beacon client subclasses, whose binder callback
// (getInterruptCallback) BeaconManager registers with the beacon service. The callback is made
// once and kept; no interrupts arrive on the host.
package device.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BeaconInterruptCallback {
    private IBeaconInterruptCallback callback;

    public synchronized IBeaconInterruptCallback getInterruptCallback() {
        if (callback == null) {
            callback = new Transport();
        }
        return callback;
    }

    /** The binder callback that the beacon service holds. */
    public interface IBeaconInterruptCallback extends IInterface {
    }

    private static final class Transport extends Binder implements IBeaconInterruptCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
