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
 * Two-argument suspend lambda that starts the secondary-list fetch for id.
 */
public final class ImportSuspendLambda extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    public final int id;

    public ImportSuspendLambda(int i, Continuation continuation) {
        super(2, continuation);
        this.id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh lambda with the same id and the scope stored in L$0.
        ImportSuspendLambda importSuspendLambda = new ImportSuspendLambda(this.id, continuation);
        importSuspendLambda.L$0 = obj;
        return importSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportSuspendLambda) create((Scope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        int i = this.id;
        // Starts FetchSecondaryListCoroutine on the background pool inside the scope held in L$0.
        return CoroutineLauncher.async((Scope) this.L$0, ThreadPools.background, new FetchSecondaryListCoroutine(i, null), 2);
    }
}
