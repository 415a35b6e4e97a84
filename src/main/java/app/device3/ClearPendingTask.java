package app.device3;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Sets owner.F to null each time it runs.
 */
public final class ClearPendingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KdcScanSession owner;

    public ClearPendingTask(KdcScanSession owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearPendingTask(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before the write, so if it throws, owner.F keeps its value.
        ResultKt.throwOnFailure(result);
        this.owner.F = null;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new task per call; it finishes before invoke returns.
        ClearPendingTask task = (ClearPendingTask) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    /** The task as the Kotlin session tasks make it, to run at once with {@link #run()}. */
    public ClearPendingTask(KdcScanSession owner) {
        this(owner, null);
    }

    /** Runs the task on the calling thread (the Kotlin tasks call it on the main dispatcher). */
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }
}
