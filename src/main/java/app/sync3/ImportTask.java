/*
 * Abstract base for the sync import steps. Each subclass implements runImport as a suspend
 * function, shares the ImporterListener passed in at construction, and can report progress through
 * showProgress. The static launchImport starts a separate coroutine in a caller-supplied scope to
 * wait on the SyncManager.
 */
package app.sync3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import app.backend.calls.SyncManager;
import app.sync.ImporterListener;
import app.sync2.Synchronizer;
import com.priverel.TivaApp;
import com.priverel.fragments.dialogs.progress.ProgressHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ImportTask {
    public final ImporterListener importerListener;
    /**
     * The constructor initializes this to false.
     */
    public final AtomicBoolean started;

    public abstract Object runImport(CoroutineScope coroutineScope, Continuation continuation);

    public ImportTask(ImporterListener importerListener) {
        Intrinsics.checkNotNullParameter(importerListener, "importerListener");
        this.importerListener = importerListener;
        this.started = new AtomicBoolean();
    }

    /**
     * Starts a coroutine right away on the IO dispatcher inside the given scope and returns
     * without waiting. The Deferred yields the Long returned by
     * SyncTimeoutWait(syncManager).fetch, and cancelling the scope cancels it.
     */
    public static kotlinx.coroutines.Deferred<Long> launchImport(CoroutineScope coroutineScope, SyncManager syncManager) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        return BuildersKt.async(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SyncTimeoutWait(syncManager).fetch((Continuation) continuation));
    }

    /**
     * Posts one progress entry whose message is string resource i. The cast requires the listener
     * to be a Synchronizer, otherwise ClassCastException is thrown.
     */
    public final void showProgress(int i) {
        ProgressHolder[] progressHolderArr = new ProgressHolder[1];
        ProgressHolder progressHolder = new ProgressHolder();
        progressHolder.message = TivaApp.instance.getString(i);
        progressHolderArr[0] = progressHolder;
        ((Synchronizer) this.importerListener).notifyProgress(progressHolderArr);
    }
}
