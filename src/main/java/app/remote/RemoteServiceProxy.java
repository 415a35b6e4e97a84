package app.remote;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.zzbl;

/**
 * Binder proxy for {@link RemoteService}.
 */
public final class RemoteServiceProxy extends zzbl implements RemoteService {
  /**
   * Passes binder and descriptor to the superclass (code is not used); this class adds no behaviour
   * of its own.
   */
  public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
    super(binder, descriptor);
  }
}
