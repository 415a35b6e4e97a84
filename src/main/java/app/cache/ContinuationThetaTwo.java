/*
 * Suspension frame for CustomerSource.loadGroup. It keeps the resumed value, the step label, the
 * owner and an ItemDetails saved across a suspension. invokeSuspend re-enters loadGroup with a
 * null argument and this frame, so the saved ItemDetails is what survives.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.entity.ItemDetails;
import customers.CustomerSource;

public final class ContinuationThetaTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public CustomerSource savedOwner;
    public ItemDetails savedGroup;
    public final CustomerSource target;

    public ContinuationThetaTwo(CustomerSource owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.loadGroup(null, this);
    }
}
