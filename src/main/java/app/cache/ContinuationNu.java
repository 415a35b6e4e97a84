/*
 * Suspension frame for InventoryStore.removeItemsFrom. It holds the resumed value, the step label,
 * the owner and an InventoryEntity saved across a suspension. invokeSuspend calls removeItemsFrom
 * again with this frame as its continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.inventory5.InventoryEntity;

public final class ContinuationNu extends ContinuationImpl {
   public Object result;
   public int label;
   public InventoryStore savedOwner;
   public InventoryEntity savedFlow;
   public final InventoryStore target;

   public ContinuationNu(InventoryStore owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // Both nulls carry no data, so the resumed call depends on this frame's saved fields.
      return this.target.removeItemsFrom(null, null, this);
   }
}
