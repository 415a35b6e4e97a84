package app.cache;

import app.changes.InventoryChange;
import app.coroutines.SuspendFrame;
import app.inventory5.InventoryEntity;
import coroutines.Completion;

/**
 * Resume frame for InventoryStore.clearInventory. It holds savedStore, savedOwner and savedFlow
 * between suspensions.
 */
public final class ContinuationZeta extends SuspendFrame {
   public Object result;
   public int label;
   public InventoryChange savedStore;
   public InventoryStore savedOwner;
   public InventoryEntity savedFlow;
   public final InventoryStore target;

   public ContinuationZeta(InventoryStore owner, Completion completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // Re-enters clearInventory with this frame, which carries the stored result and flagged
      // label.
      return this.target.clearInventory(null, this);
   }
}
