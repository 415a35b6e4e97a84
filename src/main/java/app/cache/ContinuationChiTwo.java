package app.cache;

import app.coroutines.SuspendFrame;
import app.core2.PickerBinding;
import coroutines.Completion;

/**
 * Resume frame for PickerBinding.updatePicker. savedOwner is held between suspensions.
 */
public final class ContinuationChiTwo extends SuspendFrame {
    public Object result;
    public int label;
    public PickerBinding savedOwner;
    public final PickerBinding target;

    public ContinuationChiTwo(PickerBinding owner, Completion completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets updatePicker continue from the stored label and result.
        return this.target.updatePicker(null, this);
    }
}
