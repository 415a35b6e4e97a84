/*
 * Suspension frame for InventoryStore.addItemsTo. It holds the resumed value, the step label, and
 * the owner and InventoryEntity kept across a suspension. On resume it calls addItemsTo again with
 * itself as the continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.inventory5.InventoryEntity;

public final class ContinuationAlpha extends ContinuationImpl {
   public Object result;
   public int label;
   public InventoryStore savedOwner;
   public InventoryEntity savedFlow;
   public final InventoryStore target;

   public ContinuationAlpha(InventoryStore owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // The nulls carry no data, so whatever addItemsTo needs after resuming has to come from this
      // frame's fields.
      return this.target.addItemsTo(null, null, this);
   }
}
