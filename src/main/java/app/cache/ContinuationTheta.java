/*
 * Suspension frame for AnalyticsSource.flushEvents. It holds the resumed value, the step label and
 * the saved owner. invokeSuspend calls flushEvents again with this frame so the method continues
 * at the step in label.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import analytics.AnalyticsSource;

public final class ContinuationTheta extends ContinuationImpl {
    public Object result;
    public int label;
    public AnalyticsSource savedOwner;
    public final AnalyticsSource target;

    public ContinuationTheta(AnalyticsSource owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.flushEvents(this);
    }
}
