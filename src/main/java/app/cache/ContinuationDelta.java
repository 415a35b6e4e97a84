/*
 * Suspension frame for RemoteConfigBuilder.loadConfig. It stores the value delivered on resume,
 * the step label and the saved owner. invokeSuspend feeds itself back into loadConfig so execution
 * continues at the recorded step.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.RemoteConfigBuilder;

public final class ContinuationDelta extends ContinuationImpl {
    public Object result;
    public int label;
    public RemoteConfigBuilder savedOwner;
    public final RemoteConfigBuilder target;

    public ContinuationDelta(RemoteConfigBuilder owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadConfig(this);
    }
}
