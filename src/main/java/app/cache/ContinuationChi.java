/*
 * Suspension frame for FinderLoader.loadValue. It carries the value delivered on resume, the step
 * label and the saved owner. invokeSuspend hands itself back to loadValue so the method continues
 * at the step in label.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.view.finder.FinderLoader;

public final class ContinuationChi extends ContinuationImpl {
    public Object result;
    public int label;
    public FinderLoader savedOwner;
    public final FinderLoader target;

    public ContinuationChi(FinderLoader owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadValue(this);
    }
}
