/*
 * Serves as the Kotlin coroutine continuation for SyncViewModel.performSync. When resumed,
 * invokeSuspend saves the result, sets the sign bit of label_state and calls performSync again
 * with this same object.
 */
package app.inventory4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ContinuationWrapper extends ContinuationImpl {

    public Object result;
    public int label_state;
    public final SyncViewModel parent;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label_state |= Integer.MIN_VALUE;
        return this.parent.performSync(this);
    }

    public ContinuationWrapper(SyncViewModel syncViewModel, Continuation continuation) {
        super(continuation);
        this.parent = syncViewModel;
    }
}
