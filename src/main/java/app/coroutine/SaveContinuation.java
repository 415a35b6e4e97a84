/*
 * Carries the state of a suspended EntityHolder.save call: flags, a saved EntityHolder and the
 * resume value. invokeSuspend stores that value, sets the resume bit and calls owner.save(this)
 * again with this same object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public int stateFlags;
    public EntityHolder savedHolder;
    public Object result;
    public final EntityHolder owner;

    public SaveContinuation(EntityHolder owner, Continuation completion){
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspended call is being resumed.
        stateFlags |= 0x80000000;
        return owner.save(this);
    }
}
