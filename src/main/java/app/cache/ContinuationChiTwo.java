/*
 * Suspension frame for PickerBinding.updatePicker. It keeps the resumed value, step label and
 * saved owner across a suspension. invokeSuspend re-enters updatePicker with this frame as
 * continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.PickerBinding;

public final class ContinuationChiTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public PickerBinding savedOwner;
    public final PickerBinding target;

    public ContinuationChiTwo(PickerBinding owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // The null argument carries no data; only this frame's fields survive into the resumed
        // call.
        return this.target.updatePicker(null, this);
    }
}
