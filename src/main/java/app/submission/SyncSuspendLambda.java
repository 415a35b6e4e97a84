/*
 * Suspend block that launches FetchFilteredListCoroutine on the IO dispatcher with its id and
 * filtered flag and returns the resulting Deferred immediately. create copies both captured values
 * and stores the CoroutineScope receiver in L$0. invoke builds such a copy and runs it with Unit,
 * so each run gets its own scope.
 */
package app.submission;



import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;




public final class SyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int id;
    public final boolean filtered;

    public SyncSuspendLambda(int i, boolean z, Continuation continuation) {
        super(2, continuation);
        this.id = i;
        this.filtered = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncSuspendLambda syncSuspendLambda = new SyncSuspendLambda(this.id, this.filtered, continuation);
        syncSuspendLambda.L$0 = obj;
        return syncSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the incoming result is rethrown here, so no child starts; otherwise async
        // adds a child to the L$0 scope.
        ResultKt.throwOnFailure(obj);
        int i = this.id;
        return BuildersKt.async((CoroutineScope) this.L$0, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchFilteredListCoroutine(i, this.filtered, null));
    }
}
