/*
 * Suspend lambda that blocks its calling thread until the captured java.util.concurrent.Semaphore
 * has a free permit, then takes that permit. create builds a fresh copy that shares the same
 * semaphore but has a new completion. invoke runs that copy's body at once and returns Unit.
 */
package app.sync3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Semaphore;

public final class AcquireSemaphoreAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Semaphore $semaphore;

    public AcquireSemaphoreAction(Semaphore semaphore, Continuation continuation) {
        super(2, continuation);
        this.$semaphore = semaphore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcquireSemaphoreAction(this.$semaphore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        AcquireSemaphoreAction acquireSemaphoreAction = (AcquireSemaphoreAction) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        acquireSemaphoreAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown here, before any permit is taken.
        ResultKt.throwOnFailure(obj);
        try {
            // This blocks the whole thread, not only the coroutine, and nothing in this class
            // releases the permit afterwards.
            this.$semaphore.acquire();
        } catch (InterruptedException e) {
            // Rethrown unchanged, without wrapping it in an unchecked exception
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
