/*
 * Resume frame for QuantityOnHandSubmitter.submitQuantityOnHand. invokeSuspend keeps the result,
 * raises the top bit of suspendFlags as the resume marker, and calls the submitter again with
 * three zero placeholders and itself.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



public final class QueueContinuation extends ContinuationImpl {
    public final QuantityOnHandSubmitter owner;
    public Object result;
    public int suspendFlags;

    public QueueContinuation(QuantityOnHandSubmitter quantityOnHandSubmitter, Continuation continuation) {
        super(continuation);
        this.owner = quantityOnHandSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.submitQuantityOnHand(0, 0, 0, this);
    }
}
