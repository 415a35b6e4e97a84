/*
 * Holds state for a suspended DeliveryOverviewQuery.loadOverview call. On resume it stores the
 * result, sets the top bit of stateBits and passes itself back to loadOverview.
 */
package app.inventory3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PagedContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final DeliveryOverviewQuery owner;

    public PagedContinuation(DeliveryOverviewQuery owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.loadOverview(this);
    }
}
