package app.sync3;

import android.os.Looper;

import com.priverel.TivaApp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that clears Glide's disk cache for the application instance and returns Unit. It
 * refuses to run on the main thread.
 */
public final class ClearImageCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public ClearImageCacheAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and the copy is always built with arity 2, whatever arity
        // this instance was given.
        return new ClearImageCacheAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ClearImageCacheAction clearImageCacheAction = (ClearImageCacheAction) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and the caller always gets Unit.
        clearImageCacheAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Glide.get returns the shared Glide instance, creating it from the application context on
        // first use.
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(TivaApp.instance);
        // getClass() here only forces a null check on the returned instance.
        glide.getClass();
        // Glide's disk cache may only be cleared off the main thread
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            glide.clearDiskCache();
            return Unit.INSTANCE;
        }
        // On the main thread nothing is cleared, and this exception propagates out of invoke to
        // the caller.
        throw new IllegalArgumentException("You must call this method on a background thread");
    }
}
