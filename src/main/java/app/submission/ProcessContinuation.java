/*
 * Resume frame for OrderSubmitter.submitOrders that holds an iterator, an OrderEntity entry and a
 * pending submitter across a suspension. Resuming stores the result, sets the sign bit of
 * suspendFlags, and calls submitOrders with null, passing itself as the continuation.
 */
package app.submission;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.order3.OrderEntity;


import java.util.Iterator;

public final class ProcessContinuation extends ContinuationImpl {
    public OrderEntity entry;
    public Iterator iterator;
    public final OrderSubmitter owner;
    public OrderSubmitter pending;
    public Object result;
    public int suspendFlags;

    public ProcessContinuation(OrderSubmitter orderSubmitter, Continuation continuation) {
        super(continuation);
        this.owner = orderSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.submitOrders(null, this);
    }
}
