package app.remote;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

/**
 * Binder proxy for {@link RemoteService}.
 */
public final class RemoteServiceProxy extends x_2 implements RemoteService {
  /**
   * Passes binder, descriptor and code to the superclass unchanged; this class adds no behaviour
   * of its own.
   */
  public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
    super(binder, descriptor, code);
  }
}
