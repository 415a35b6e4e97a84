/*
 * Coroutine body that reports a sync task's progress. When run, it passes the task's progress
 * holder to the task's listener, which must be a Synchronizer or the cast fails. create makes a
 * fresh instance per launch, and invoke runs it at once with Unit.
 */
package app.sync;

import app.sync2.Synchronizer;
import com.priverel.fragments.dialogs.progress.ProgressHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final SyncTask syncTask;

    public ProgressUpdate(SyncTask syncTask, Continuation continuation) {
        super(2, continuation);
        this.syncTask = syncTask;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressUpdate(this.syncTask, completion);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        // Rethrows when the resumed result is a failure, before any progress is read.
        ResultKt.throwOnFailure(it);
        SyncTask syncTask = this.syncTask;
        ProgressHolder holder = syncTask.progressHolder;
        // The holder and the listener must both be set; otherwise nothing is sent, and null is
        // returned instead of Unit.
        if (holder != null) {
            ImporterListener scope = syncTask.scope;
            if (scope != null) {
                ((Synchronizer) scope).notifyProgress(new ProgressHolder[]{holder});
                return Unit.INSTANCE;
            }
        }

        return null;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The body has no suspension point, so it completes within this call.
        return ((ProgressUpdate) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
