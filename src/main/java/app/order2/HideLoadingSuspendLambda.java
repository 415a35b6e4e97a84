/*
 * A coroutine body that hides the fragment's hint area on whichever thread runs it. It has no
 * suspension point, so it completes in one step.
 */
package app.order2;



import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;




public final class HideLoadingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderAttributesFragment fragment;

    public HideLoadingSuspendLambda(OrderAttributesFragment orderAttributesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = orderAttributesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the hint area is hidden only on
        // a normal start.
        ResultKt.throwOnFailure(obj);
        this.fragment.setHintAreaVisible(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body directly with Unit,
        // returning Unit.
        HideLoadingSuspendLambda lambda = (HideLoadingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
