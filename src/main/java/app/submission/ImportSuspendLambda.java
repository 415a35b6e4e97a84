/*
 * Runs FetchSecondaryListCoroutine for the captured id as an async child on Dispatchers.IO and
 * hands back its Deferred. L$0 receives the scope in create, which invoke calls before
 * invokeSuspend, so a block must be created for a scope before it can run.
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




public final class ImportSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int id;

    public ImportSuspendLambda(int i, Continuation continuation) {
        super(2, continuation);
        this.id = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImportSuspendLambda importSuspendLambda = new ImportSuspendLambda(this.id, continuation);
        importSuspendLambda.L$0 = obj;
        return importSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before anything launches, so no fetch starts in
        // that case.
        ResultKt.throwOnFailure(obj);
        int i = this.id;
        return BuildersKt.async((CoroutineScope) this.L$0, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchSecondaryListCoroutine(i, null));
    }
}
