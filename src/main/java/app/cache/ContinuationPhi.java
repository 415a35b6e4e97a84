/*
 * Suspension frame for InventoryRepository.updateNewItems. It keeps the resumed value and step
 * label. It also saves an InventoryRepository, a NewItemsRepository, an ItemImageCache and four
 * untyped slots across a suspension. invokeSuspend calls updateNewItems with this frame and seven
 * nulls.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.inventory3.InventoryRepository;

public final class ContinuationPhi extends ContinuationImpl {
   public Object result;
   public int label;
   public InventoryRepository savedState;
   public NewItemsRepository savedStore;
   public ItemImageCache savedOwner;
   public Object savedA;
   public Object savedB;
   public Object savedC;
   public Object savedD;
   public final InventoryRepository target;

   public ContinuationPhi(InventoryRepository owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // None of the seven nulls carries data, so every value the method needs after resuming must
      // be held in the fields above.
      return this.target.updateNewItems(null, null, null, null, null, null, null, this);
   }
}
