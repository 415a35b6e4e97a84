/*
 * Carries the state of a suspended Order2.update call: flags, a saved Order2 and the resume value.
 * invokeSuspend stores that value, sets the resume bit and calls update(false, this) again with
 * this same object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {

    public int stateFlags;
    public Order2 savedOrder;
    public Object result;
    public final Order2 owner;

    public FlagContinuation(Order2 owner, Continuation completion){
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspended call is being resumed.
        stateFlags |= 0x80000000;
        return owner.update(false, this);
    }
}
