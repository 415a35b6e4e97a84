/*
 * Continuation frame for Synchronizer.runSteps. Besides the resume value and label, it saves the
 * caller, a CoroutineScope and an Iterator, so runSteps can pick its iteration back up after a
 * suspension.
 */
package app.sync2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class SyncIteratorContinuation extends ContinuationImpl {
    public Synchronizer caller;

    public CoroutineScope currentBatch;
    public Iterator iterator;
    public Object result;

    public int label;

    public final Synchronizer manager;

    public SyncIteratorContinuation(Synchronizer manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // On resumption, runSteps receives null as its second argument together with this frame.
        return Synchronizer.runSteps(manager, null, this);
    }
}
