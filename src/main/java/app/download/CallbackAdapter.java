/*
 * Bridges Play Services task listeners to one Kotlin function, which receives either the success
 * value or the exception.
 */
package app.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;



import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class CallbackAdapter implements OnSuccessListener, OnFailureListener {
    
    public final Function1 callback;
    
    /**
     * The lambda must implement Function1, or the cast throws ClassCastException.
     */
    public CallbackAdapter(Lambda lambda) {
        callback = (Function1) lambda;
    }
    
    /**
     * Both listeners have Intrinsics throw if the stored function is null, then pass their
     * argument straight through.
     */
    @Override
    public void onSuccess(Object obj) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
    
    @Override
    public void onFailure(Exception exception) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$onFailure");
        callback.invoke(exception);
    }
}
