/*
 * invoke builds a fresh IntCollector for each value through create, then runs it once.
 * invokeSuspend rethrows a failed result, passes the stored int to $onValue and returns Unit
 * without suspending.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;




// Suspend lambda that hands each collected int to the callback.
public final class IntCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onValue;
    /**
     * Set only by create; an instance made directly by the constructor holds 0.
     */
    public int value;

    public IntCollector(Function1 bindingInflater, Continuation continuation) {
        super(2, continuation);
        this.$onValue = bindingInflater;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IntCollector continuation2 = new IntCollector(this.$onValue, continuation);
        continuation2.value = ((Number) value).intValue();
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        this.$onValue.invoke(new Integer(this.value));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // obj must be a Number, or the cast throws; only its int part is kept.
        return ((IntCollector) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
