package app.cache;

import analytics.AnalyticsSource;
import app.coroutines.SuspendFrame;
import coroutines.Completion;

/**
 * Resume frame for AnalyticsSource.flushEvents. target is fixed at construction.
 */
public final class ContinuationTheta extends SuspendFrame {
    public Object result;
    public int label;
    public AnalyticsSource savedOwner;
    public final AnalyticsSource target;

    public ContinuationTheta(AnalyticsSource owner, Completion completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets flushEvents continue from the stored label and result.
        return this.target.flushEvents(this);
    }
}
