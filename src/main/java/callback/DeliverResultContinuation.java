/*
 * Coroutine body that hands a stored VersionData to a ResultCallback. A present result goes to
 * onSuccess, and a null one becomes a new NullPointerException passed to onError, so each run
 * calls exactly one callback method. create copies the captured result and callback into a fresh
 * instance bound to the given continuation, and invoke runs that instance once with Unit.
 */
package callback;


import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.version.VersionData;






public final class DeliverResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultCallback callback;
    public final VersionData result;

    public DeliverResultContinuation(VersionData versionData, ResultCallback resultCallback, Continuation continuation) {
        super(2, continuation);
        this.result = versionData;
        this.callback = resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeliverResultContinuation(this.result, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, before either callback method is
        // reached.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        VersionData input = this.result;
        ResultCallback type = this.callback;

        if (input == null) {
            type.onError(new NullPointerException());
        } else {
            type.onSuccess(input);
        }
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument must be a CoroutineScope for the cast, though the body never uses it.
        return ((DeliverResultContinuation) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
