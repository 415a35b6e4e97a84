/*
 * Coroutine body holding a callback and an exception. create rebuilds it around a new
 * continuation, and invoke runs that copy once with Unit and returns Unit.
 */
package callback;


import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import errors.TivaException;






/**
 * Delivers a stored TivaException through onError; it never calls onSuccess.
 */
public final class ErrorDeliveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultCallback callback;
    public final TivaException value;

    /**
     * appException is passed to onError, which takes RuntimeException, so TivaException must be a
     * subtype of it.
     */
    public ErrorDeliveryContinuation(ResultCallback resultCallback, TivaException appException, Continuation continuation) {
        super(2, continuation);
        this.callback = resultCallback;
        this.value = appException;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorDeliveryContinuation(this.callback, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption is rethrown here, so onError is skipped in that case.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        ResultCallback type = this.callback;
        TivaException throwable = this.value;

        // The stored value is passed on without a null check.
        type.onError(throwable);
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        ((ErrorDeliveryContinuation) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
        return unit;
    }
}
