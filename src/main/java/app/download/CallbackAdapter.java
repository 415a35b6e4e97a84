package app.download;

import kotlin.jvm.internal.Intrinsics;

import ml.k;

import ll.c_2;

import ea.e_2;
import ea.f_2;

/**
 * Success values and failures both reach the same callback, so it must accept either kind of
 * argument.
 */
public final class CallbackAdapter implements e_2, f_2 {
    
    public final c_2 callback;
    
    public CallbackAdapter(k lambda) {
        callback = (c_2) lambda;
    }
    
    @Override
    public void b(Object obj) {
        c_2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
    
    @Override
    public void d(Exception exception) {
        c_2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$onFailure");
        callback.invoke(exception);
    }
}
