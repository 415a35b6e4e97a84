/*
 * Suspension frame for InventoryStore.clearInventory. It keeps the resumed value and step label,
 * plus an InventoryRepository, the owner and an InventoryEntity saved across a suspension.
 * invokeSuspend re-enters clearInventory with a null argument and this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.inventory3.InventoryRepository;
import app.inventory5.InventoryEntity;

public final class ContinuationZeta extends ContinuationImpl {
   public Object result;
   public int label;
   public InventoryRepository savedStore;
   public InventoryStore savedOwner;
   public InventoryEntity savedFlow;
   public final InventoryStore target;

   public ContinuationZeta(InventoryStore owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      return this.target.clearInventory(null, this);
   }
}
