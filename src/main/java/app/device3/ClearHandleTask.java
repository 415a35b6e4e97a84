package app.device3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Sets owner.H to null each time it runs.
 */
public final class ClearHandleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KdcScanSession owner;

    public ClearHandleTask(KdcScanSession owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearHandleTask(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before the write, so if it throws, owner.H keeps its value.
        ResultKt.throwOnFailure(result);
        this.owner.H = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new task per call; it finishes before invoke returns.
        ClearHandleTask task = (ClearHandleTask) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    /** The task as the Kotlin session tasks make it, to run at once with {@link #run()}. */
    public ClearHandleTask(KdcScanSession owner) {
        this(owner, null);
    }

    /** Runs the task on the calling thread (the Kotlin tasks call it on the main dispatcher). */
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }
}
