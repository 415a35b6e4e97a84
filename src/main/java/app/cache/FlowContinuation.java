/*
 * Suspended-call frame for ComponentHolder.loadUserSuspend. It holds the resumed value, the state
 * label and two holder references saved across suspensions. invokeSuspend stores the value and
 * re-enters loadUserSuspend with this frame.
 */
package app.cache;

import app.core2.ComponentHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {

    public FlowContinuation(ComponentHolder holderRef, Continuation completion) {
        super(completion);
        this.holder = holderRef;
    }

    public final ComponentHolder holder;
    public Object result;
    public int label;
    public ComponentHolder savedHolder;
    public ComponentHolder savedSecondHolder;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Bit 31 marks the label as coming from a resumption.
        this.label |= (1 << 31);
        return this.holder.loadUserSuspend(this);
    }
}
