package app.submission;



import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import functions.TwoArgFunction;

import concurrency.CoroutineLauncher;
import concurrency.Scope;
import concurrency.ThreadPools;

/**
 * Two-argument suspend lambda that starts the location-list fetch for id.
 */
public final class ExportSuspendLambda extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    public final int id;

    public ExportSuspendLambda(int i, Continuation continuation) {
        super(2, continuation);
        this.id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh lambda with the same id and the scope stored in L$0.
        ExportSuspendLambda exportSuspendLambda = new ExportSuspendLambda(this.id, continuation);
        exportSuspendLambda.L$0 = obj;
        return exportSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportSuspendLambda) create((Scope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        int i = this.id;
        // Starts FetchLocationListCoroutine on the background pool inside the scope held in L$0.
        return CoroutineLauncher.async((Scope) this.L$0, ThreadPools.background, new FetchLocationListCoroutine(i, null), 2);
    }
}
