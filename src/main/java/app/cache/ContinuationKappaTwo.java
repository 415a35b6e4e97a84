package app.cache;

import app.coroutines.SuspendFrame;
import app.core2.PickerBinding;
import coroutines.Completion;

import java.util.ArrayList;

/**
 * Resume frame for PickerBinding.fetchList. savedOwner and savedList are held across suspensions.
 */
public final class ContinuationKappaTwo extends SuspendFrame {
    public Object result;
    public int label;
    public PickerBinding savedOwner;
    public ArrayList savedList;
    public final PickerBinding target;

    public ContinuationKappaTwo(PickerBinding owner, Completion completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchList with this same frame after the result and sign bit are set.
        return this.target.fetchList(this);
    }
}
