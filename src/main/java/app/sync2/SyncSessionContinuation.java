/*
 * Continuation frame for SyncController.runSync. It saves the caller and a TivaException named
 * session alongside the resume value and label, and on resumption it calls runSync with itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import errors.TivaException;

public final class SyncSessionContinuation extends ContinuationImpl {
    public SyncController caller;

    public Object result;

    public int label;

    public TivaException session;

    public final SyncController manager;

    public SyncSessionContinuation(SyncController manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells runSync that this frame is being resumed rather than newly created.
        label |= Integer.MIN_VALUE;
        return manager.runSync(this);
    }
}
