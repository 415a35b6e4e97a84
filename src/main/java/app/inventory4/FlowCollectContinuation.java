/*
 * Resumption point for collector.j: when resumed, it stores the incoming value in result, sets the
 * sign bit of label, and calls j again with this continuation.
 */
package app.inventory4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final am.e_2 collector;

    public FlowCollectContinuation(am.e_2 collectorVar, Continuation continuation) {
        super(continuation);
        this.collector = collectorVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.j(null, this);
    }
}
