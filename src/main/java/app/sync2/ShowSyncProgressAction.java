/*
 * Suspend lambda that starts a sync timer and pushes a synchronizing progress message to the
 * Synchronizer's context. create builds a fresh instance bound to the same manager, and invoke
 * runs that instance at once with Unit. invokeSuspend does its work without suspending, so the
 * whole body has finished by the time invoke returns. The only state it shares is the manager's
 * startTime and context.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.update.ErrorReporter;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.fragments.dialogs.progress.ProgressHolder;

public final class ShowSyncProgressAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Synchronizer manager;

    public ShowSyncProgressAction(Synchronizer manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Synchronizer manager = this.manager;
        return new ShowSyncProgressAction(manager, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;

        // invokeSuspend runs to completion before k returns, and k always returns Unit.INSTANCE.
        ShowSyncProgressAction action = (ShowSyncProgressAction) create(p1, completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);

        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failed Result, before any side effect takes place.
        ResultKt.throwOnFailure(obj);
        long startTime = ErrorReporter.startTimer("DownloadDataTask", "SYNCHRONIZATION__");
        Synchronizer manager = this.manager;
        // The timer's start value is stored on the manager, which is the only place this lambda
        // keeps it.
        manager.startTime = startTime;
        ProgressHolder holder = new ProgressHolder();
        holder.message = TivaApp.instance.getString(R.string.d_msg_sync_progress_synchronizing);
        // The holder is passed wrapped in a one-element array.
        manager.context.invoke(new ProgressHolder[]{holder});
        return Unit.INSTANCE;
    }
}
