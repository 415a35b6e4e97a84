/*
 * Continuation for InventoryViewModel.fetchInventory. On each resume it stores the result, flags
 * the label and calls fetchInventory again with null and itself, so the method can pick up where
 * it paused.
 */
package app.inventory4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ReloadContinuation extends ContinuationImpl {
    public int label;
    public InventoryViewModel holder;
    public Object lastResult;
    public final InventoryViewModel owner;

    public ReloadContinuation(InventoryViewModel inventoryViewModel, Continuation continuation) {
        super(continuation);
        this.owner = inventoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // sign bit marks a resumed call for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        return InventoryViewModel.fetchInventory(this.owner, null, this);
    }
}
