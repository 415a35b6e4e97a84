package app.cache;

import app.coroutines.SuspendFrame;
import app.core2.AnalyticsHolder;
import coroutines.Completion;

/**
 * Resume frame for AnalyticsHolder.sendEvents. target is fixed at construction.
 */
public final class ContinuationBeta extends SuspendFrame {
    public Object result;
    public int label;
    public AnalyticsHolder savedOwner;
    public final AnalyticsHolder target;

    public ContinuationBeta(AnalyticsHolder owner, Completion completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets sendEvents continue from the stored label and result.
        return this.target.sendEvents(this);
    }
}
