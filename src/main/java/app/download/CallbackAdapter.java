package app.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;



import ea.e_2;
import ea.f_2;

/**
 * Success values and failures both reach the same callback, so it must accept either kind of
 * argument.
 */
public final class CallbackAdapter implements e_2, f_2 {
    
    public final Function1 callback;
    
    public CallbackAdapter(Lambda lambda) {
        callback = (Function1) lambda;
    }
    
    @Override
    public void b(Object obj) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
    
    @Override
    public void d(Exception exception) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$onFailure");
        callback.invoke(exception);
    }
}
