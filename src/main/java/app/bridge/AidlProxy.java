/*
 * Wraps a binder and interface name through the zzbl base; the int argument is not stored.
 */
package app.bridge;

import android.os.IBinder;

public final class AidlProxy extends com.google.android.gms.internal.measurement.zzbl implements DataListener {
    public AidlProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }
}
