/*
 * Suspension frame for InventoryRepository.refreshInventory. It keeps the resumed value and step
 * label. It also saves a CgoStatusViewModel, a PriceChangeStore, a NewItemsRepository, a
 * RetailPriceRepository, an ItemImageCache, a PreferenceStore, an ItemDetails and the owner across
 * a suspension. invokeSuspend re-enters refreshInventory with this frame.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.entity.ItemDetails;
import app.inventory3.InventoryRepository;

public final class ContinuationTau extends ContinuationImpl {
   public Object result;
   public int label;
   public CgoStatusViewModel savedViewModel;
   public PriceChangeStore savedPriceChanges;
   public NewItemsRepository savedNewItemsRepository;
   public RetailPriceRepository savedPriceRepository;
   public ItemImageCache savedImageCache;
   public PreferenceStore savedPreferenceStore;
   public ItemDetails savedState;
   public InventoryRepository savedOwner;
   public final InventoryRepository target;

   public ContinuationTau(InventoryRepository owner, Continuation completion) {
      super(completion);
      this.target = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the owner that this frame is resuming
      this.label |= Integer.MIN_VALUE;
      // false and the seven nulls carry no inputs, so the collaborators used after resuming are
      // those saved in the fields above.
      return this.target.refreshInventory(false, null, null, null, null, null, null, null, this);
   }
}
