/*
 * Suspension frame for PickerBinding.delay. It keeps the resumed value, the step label and the
 * saved owner. invokeSuspend re-enters delay with this frame, passing 0L, which carries no
 * duration, as the first argument.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.PickerBinding;

public final class ContinuationOmicronTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public PickerBinding savedOwner;
    public final PickerBinding target;

    public ContinuationOmicronTwo(PickerBinding owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.delay(0L, this);
    }
}
