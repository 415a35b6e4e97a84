/*
 * Suspend block that evicts one order from the submitter's entity holder service. create copies
 * the captured submitter and order into a fresh instance for the given continuation, and invoke
 * runs that copy starting with Unit. invokeSuspend first rethrows any failure in the incoming
 * result, then evicts the order and returns Unit with no suspension point.
 */
package app.submission;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.order3.OrderEntity;






public final class ClearCacheLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderEntity request;
    public final OrderSubmitter this$0;

    public ClearCacheLambda(OrderSubmitter orderSubmitter, OrderEntity orderEntity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = orderSubmitter;
        this.request = orderEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheLambda(this.this$0, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.this$0.entityHolder.service.evict(this.request);
        return Unit.INSTANCE;
    }
}
