/*
 * Suspension frame for AnalyticsHolder.sendEvents. It keeps the resumed value, the step label and
 * the saved owner between suspensions. invokeSuspend re-enters sendEvents with this frame so the
 * method can pick up where it stopped.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.AnalyticsHolder;

public final class ContinuationBeta extends ContinuationImpl {
    public Object result;
    public int label;
    public AnalyticsHolder savedOwner;
    public final AnalyticsHolder target;

    public ContinuationBeta(AnalyticsHolder owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.sendEvents(this);
    }
}
