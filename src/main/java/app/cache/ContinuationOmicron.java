package app.cache;

import app.coroutines.SuspendFrame;
import coroutines.Completion;

/**
 * Resume frame for SparseStatusCache.requestAll. savedOwner is held between suspensions.
 */
public final class ContinuationOmicron extends SuspendFrame {
    public Object result;
    public int label;
    public SparseStatusCache savedOwner;
    public final SparseStatusCache target;

    public ContinuationOmicron(SparseStatusCache owner, Completion completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets requestAll continue from the stored label and result.
        return this.target.requestAll(this);
    }
}
