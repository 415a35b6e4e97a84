/*
 * Suspension frame for PickerBinding.fetchList. It keeps the resumed value and step label, plus
 * the owner and an ArrayList built before the suspension. invokeSuspend calls fetchList again with
 * this frame so the partly built list carries over.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core2.PickerBinding;

import java.util.ArrayList;

public final class ContinuationKappaTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public PickerBinding savedOwner;
    public ArrayList savedList;
    public final PickerBinding target;

    public ContinuationKappaTwo(PickerBinding owner, Continuation completion) {
        super(completion);
        this.target = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the owner that this frame is resuming
        this.label |= Integer.MIN_VALUE;
        return this.target.fetchList(this);
    }
}
